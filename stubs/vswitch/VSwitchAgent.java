/*
 * Stand-in for the vSwitch, the storage virtualization switch that the server manages over SNMP,
 * which these machines lack. A plain SNMP v1/v2c agent on 127.0.0.1 built on snmp4j-agent: its
 * objects are those of mibs/talbenor-mibs.xml (read from the class path, as the server reads
 * them), its starting state and the rows it builds itself come from a small data file, and it
 * sends v2c traps to the managers of its srManagersTable. A line console on its telnet port
 * stands for the switch's CLI.
 *
 * Start: cd target && java -cp "classes:lib/*" vswitch.VSwitchAgent [settings file]
 * (default vswitch/vswitch.properties: the build copies it and the data file into the run folder).
 * Lines typed at its terminal change it as the switch itself would, with the traps of the change:
 * "ifOperStatus.2 = down", "remove srPhysStorEntityName.1.1" (see change).
 * In a test: new VSwitchAgent(settings).start(), then stop(); a port of 0 takes a free port
 * (getSnmpPort, getTelnetPort).
 *
 * Settings: address (127.0.0.1), snmpPort (1161), readCommunity (public), writeCommunity
 * (private), telnetPort (2323), cliUser and cliPassword (admin), dataFile
 * (vswitch/vswitch-data.txt, relative to the working directory).
 */
package vswitch;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Properties;

import monfox.toolkit.snmp.SnmpValueException;
import monfox.toolkit.snmp.metadata.SnmpMetadata;
import monfox.toolkit.snmp.metadata.SnmpMetadataException;
import monfox.toolkit.snmp.metadata.SnmpNotificationInfo;

import org.snmp4j.CommandResponderEvent;
import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.agent.CommandProcessor;
import org.snmp4j.agent.DefaultMOServer;
import org.snmp4j.agent.DuplicateRegistrationException;
import org.snmp4j.agent.mo.snmp.CoexistenceInfo;
import org.snmp4j.agent.request.SnmpRequest;
import org.snmp4j.agent.mo.snmp.CoexistenceInfoProvider;
import org.snmp4j.agent.security.VACM;
import org.snmp4j.mp.MPv1;
import org.snmp4j.mp.MPv2c;
import org.snmp4j.mp.MPv3;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;
import org.snmp4j.MessageDispatcherImpl;

public class VSwitchAgent {

	private static final String DEFAULT_SETTINGS = "vswitch/vswitch.properties";
	private static final String MIB_RESOURCE = "mibs/talbenor-mibs.xml";
	private static final OctetString VIEW = new OctetString("all");
	/** Room left in a UDP datagram for the PDU after the message header. */
	private static final int MAX_RESPONSE_SIZE = 65000;
	private static final int MAX_REPETITIONS = 300;

	private final Properties mySettings;
	private final OctetString myEngineId = new OctetString(MPv3.createLocalEngineID());
	private MibStore myStore;
	private Snmp mySnmp;
	private DefaultUdpTransportMapping myTransport;
	private TelnetConsole myConsole;

	/**
	 * @param aSettings the settings named above; missing ones take their defaults
	 */
	public VSwitchAgent(Properties aSettings) {
		mySettings = aSettings;
	}

	private String setting(String aKey, String aDefault) {
		return mySettings.getProperty(aKey, aDefault).trim();
	}

	private OctetString readCommunity() {
		return new OctetString(setting("readCommunity", "public"));
	}

	private OctetString writeCommunity() {
		return new OctetString(setting("writeCommunity", "private"));
	}

	/**
	 * Loads the MIB and the data file, then listens for SNMP and telnet.
	 */
	public synchronized void start() throws IOException {
		InetAddress address = InetAddress.getByName(setting("address", "127.0.0.1"));
		InputStream mib = VSwitchAgent.class.getClassLoader().getResourceAsStream(MIB_RESOURCE);
		if (mib == null) {
			throw new IOException(MIB_RESOURCE + " is not on the class path");
		}
		SnmpMetadata metadata;
		try {
			metadata = SnmpMetadata.loadXML(mib, null);
		} catch (SnmpMetadataException e) {
			throw new IOException(e.getMessage(), e);
		} finally {
			mib.close();
		}
		myStore = new MibStore(metadata);
		BufferedReader data = new BufferedReader(new InputStreamReader(
				new FileInputStream(setting("dataFile", "vswitch/vswitch-data.txt")), StandardCharsets.UTF_8));
		try {
			myStore.load(data);
		} finally {
			data.close();
		}
		myStore.setTrapSink(this::sendTrap);

		MessageDispatcherImpl dispatcher = new MessageDispatcherImpl();
		dispatcher.addMessageProcessingModel(new MPv1());
		dispatcher.addMessageProcessingModel(new MPv2c());
		myTransport = new DefaultUdpTransportMapping(
				new UdpAddress(address, Integer.parseInt(setting("snmpPort", "1161"))));
		mySnmp = new Snmp(dispatcher, myTransport);
		CommandProcessor processor = new CommandProcessor(myEngineId) {
			@Override
			protected <A extends Address> void sendResponse(CommandResponderEvent<A> aEvent, PDU aResponse) {
				// A GETBULK answer keeps only the variable bindings that fit in one message.
				int max = Math.min(aEvent.getMaxSizeResponsePDU(), MAX_RESPONSE_SIZE);
				if (aEvent.getPDU().getType() == PDU.GETBULK && aResponse.getErrorStatus() == PDU.noError) {
					int size = aResponse.getBERLength();
					while (size > max && aResponse.size() > 1) {
						size -= aResponse.get(aResponse.size() - 1).getBERLength();
						aResponse.trim();
					}
				}
				super.sendResponse(aEvent, aResponse);
			}
		};
		// Repetitions beyond what one message holds are not worked out at all.
		SnmpRequest.setMaxRepetitionsLimit(MAX_REPETITIONS);
		processor.setCoexistenceProvider(new Communities());
		processor.setVacm(new Views());
		DefaultMOServer server = new DefaultMOServer();
		try {
			server.register(myStore, null);
		} catch (DuplicateRegistrationException e) {
			throw new IllegalStateException(e);
		}
		processor.addMOServer(server);
		mySnmp.addCommandResponder(processor);
		mySnmp.listen();

		myConsole = new TelnetConsole(address, Integer.parseInt(setting("telnetPort", "2323")),
				setting("cliUser", "admin"), setting("cliPassword", "admin"));
		myConsole.start();
		try {
			// The switch reports where it is reached: its management address and telnet port.
			myStore.set("srGenMyMgmAddress.0", address.getHostAddress() + ":" + getSnmpPort());
			myStore.set("srGenTelnetPort.0", Integer.toString(getTelnetPort()));
		} catch (SnmpValueException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Stops listening.
	 */
	public synchronized void stop() {
		if (myConsole != null) {
			myConsole.stop();
			myConsole = null;
		}
		if (mySnmp != null) {
			try {
				mySnmp.close();
			} catch (IOException e) {
				// already closed
			}
			mySnmp = null;
		}
	}

	/**
	 * Changes an instance as the switch itself does, sending the traps that name the change:
	 * change("ifOperStatus.2", "down") takes a link down (value text as in the data file),
	 * change("srPhysStorEntityName.1.1", null) removes that row (a disk goes away).
	 */
	public void change(String aInstance, String aValue) throws SnmpValueException {
		myStore.change(aInstance, aValue);
	}

	/**
	 * The UDP port the agent listens on.
	 */
	public int getSnmpPort() {
		return myTransport.getListenAddress().getPort();
	}

	/**
	 * The TCP port of the console.
	 */
	public int getTelnetPort() {
		return myConsole.getPort();
	}

	/**
	 * Sends a v2c trap to each manager in srManagersTable whose traps are enabled (a missing
	 * srManagerTrapsEnabled counts as enabled), with the manager's read community.
	 */
	private void sendTrap(SnmpNotificationInfo aTrap, List<VariableBinding> aVarBinds) {
		PDU pdu = new PDU();
		pdu.setType(PDU.TRAP);
		pdu.add(new VariableBinding(SnmpConstants.sysUpTime, new TimeTicks(myStore.upTime())));
		pdu.add(new VariableBinding(SnmpConstants.snmpTrapOID, new OID(aTrap.getOidString())));
		pdu.addAll(aVarBinds.toArray(new VariableBinding[aVarBinds.size()]));
		try {
			for (OID index : myStore.rowIndexes("srManagersTable")) {
				Variable ip = myStore.get("srManagerIPAddress", index);
				Variable port = myStore.get("srManagerTrapPort", index);
				Variable enabled = myStore.get("srManagerTrapsEnabled", index);
				Variable community = myStore.get("srManagerReadCommunity", index);
				if (ip == null || port == null || (enabled != null && enabled.toInt() != 1)) {
					continue;
				}
				InetAddress host = ip instanceof IpAddress ? ((IpAddress) ip).getInetAddress()
						: InetAddress.getByAddress(((OctetString) ip).getValue());
				CommunityTarget<Address> target = new CommunityTarget<Address>(new UdpAddress(host, port.toInt()),
						community == null ? readCommunity() : (OctetString) community);
				target.setVersion(SnmpConstants.version2c);
				mySnmp.send(pdu, target);
			}
		} catch (IOException e) {
			System.err.println("vSwitch stand-in: trap " + aTrap.getName() + " not sent: " + e.getMessage());
		} catch (SnmpValueException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * v1/v2c communities: the read and the write community are known, others are dropped.
	 */
	private class Communities implements CoexistenceInfoProvider {

		public CoexistenceInfo[] getCoexistenceInfo(OctetString aCommunity) {
			if (aCommunity.equals(readCommunity()) || aCommunity.equals(writeCommunity())) {
				return new CoexistenceInfo[] {new CoexistenceInfo(aCommunity, myEngineId, new OctetString())};
			}
			return null;
		}

		public OctetString getCommunity(OctetString aSecurityName, OctetString aContextEngineId,
				OctetString aContextName) {
			return aSecurityName;
		}

		public boolean passesFilter(Address aAddress, CoexistenceInfo aInfo) {
			return true;
		}
	}

	/**
	 * One view of everything: read with either community, write with the write community.
	 */
	private class Views implements VACM {

		public OctetString getViewName(OctetString aContext, OctetString aSecurityName, int aSecurityModel,
				int aSecurityLevel, int aViewType) {
			if (aSecurityName.equals(writeCommunity())
					|| (aViewType != VIEW_WRITE && aSecurityName.equals(readCommunity()))) {
				return VIEW;
			}
			return null;
		}

		public int isAccessAllowed(OctetString aContext, OctetString aSecurityName, int aSecurityModel,
				int aSecurityLevel, int aViewType, OID aOid) {
			return getViewName(aContext, aSecurityName, aSecurityModel, aSecurityLevel, aViewType) == null
					? VACM_NO_SUCH_VIEW : VACM_OK;
		}

		public int isAccessAllowed(OctetString aViewName, OID aOid) {
			return VIEW.equals(aViewName) ? VACM_OK : VACM_NO_SUCH_VIEW;
		}
	}

	public static void main(String[] args) throws IOException {
		Properties settings = new Properties();
		InputStream in = new FileInputStream(args.length > 0 ? args[0] : DEFAULT_SETTINGS);
		try {
			settings.load(in);
		} finally {
			in.close();
		}
		final VSwitchAgent agent = new VSwitchAgent(settings);
		agent.start();
		Runtime.getRuntime().addShutdownHook(new Thread(agent::stop));
		System.out.println("vSwitch stand-in: SNMP on " + agent.setting("address", "127.0.0.1") + ":"
				+ agent.getSnmpPort() + ", telnet on port " + agent.getTelnetPort());
		// Lines typed here change the switch: "name.index = value" (as in the data file) or
		// "remove name.index" (the row of that instance).
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = console.readLine()) != null) {
			line = line.trim();
			try {
				if (line.startsWith("remove ")) {
					agent.change(line.substring(7).trim(), null);
				} else if (line.indexOf('=') > 0) {
					agent.change(line.substring(0, line.indexOf('=')).trim(), line.substring(line.indexOf('=') + 1).trim());
				} else if (line.length() > 0) {
					System.out.println("Type \"name.index = value\" or \"remove name.index\"");
				}
			} catch (SnmpValueException | RuntimeException e) {
				System.out.println(line + ": " + e.getMessage());
			}
		}
	}
}
