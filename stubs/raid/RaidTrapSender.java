/*
 * Part of the RAID stand-in (the IBM DS storage subsystems that the SMcli stand-in beside it
 * manages, which these machines lack): sends the storageArrayCritical trap of mibs/raid-mibs.xml
 * (read from the class path, as the server reads it) that such a subsystem sends when one of its
 * components fails, as SNMP v2c to the trap destinations that "SMcli -a trap:COMMUNITY,ADDRESS"
 * registered for it (raid/SMcli.traps; the subsystem's WWN and first controller address come from
 * raid/SMcli.subsystems, both relative to the working directory). A destination takes traps on
 * UDP port 162 unless -p names another (the server takes a free port when 162 is busy).
 *
 * Start: cd target && java -cp "classes:lib/*" raid.RaidTrapSender [-p PORT] NAME ERROR-CODE
 * DESCRIPTION COMPONENT-TYPE COMPONENT-LOCATION
 * e.g. ... raid.RaidTrapSender Raid1 0x2801 "Drive failed" Drive "Enclosure 0, Slot 3"
 */
package raid;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import monfox.toolkit.snmp.metadata.SnmpMetadata;
import monfox.toolkit.snmp.metadata.SnmpNotificationInfo;
import monfox.toolkit.snmp.metadata.SnmpObjectInfo;

import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

public class RaidTrapSender {

	private static final String MIB_RESOURCE = "mibs/raid-mibs.xml";

	private static final String TRAP = "storageArrayCritical";

	/** deviceHostIPType ipv4(1): the value and the index of the trap's infoTable objects. */
	private static final int IPV4 = 1;

	public static void main(String[] anArgs) throws Exception {
		int port = 162;
		int first = 0;
		if (anArgs.length > 1 && anArgs[0].equals("-p")) {
			port = Integer.parseInt(anArgs[1]);
			first = 2;
		}
		if (anArgs.length != first + 5) {
			System.err.println("usage: raid.RaidTrapSender [-p PORT] NAME ERROR-CODE DESCRIPTION COMPONENT-TYPE COMPONENT-LOCATION");
			System.exit(2);
		}
		String name = anArgs[first];
		String[] subsystem = null;
		for (String line : Files.readAllLines(Paths.get("raid/SMcli.subsystems"), StandardCharsets.UTF_8)) {
			String[] fields = line.split("\t");
			if (fields[0].equals(name)) {
				subsystem = fields;
			}
		}
		if (subsystem == null) {
			System.err.println("The storage subsystem " + name + " is not listed");
			System.exit(1);
		}
		Map<String, String> values = new HashMap<String, String>();
		values.put("deviceHostIPAddr", subsystem[2]);
		values.put("deviceHostName", InetAddress.getLocalHost().getHostName());
		values.put("deviceUserLabel", name);
		values.put("deviceErrorCode", anArgs[first + 1]);
		values.put("eventTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		values.put("trapDescription", anArgs[first + 2]);
		values.put("componentType", anArgs[first + 3]);
		values.put("componentLocation", anArgs[first + 4]);

		SnmpMetadata metadata;
		try (InputStream mib = RaidTrapSender.class.getClassLoader().getResourceAsStream(MIB_RESOURCE)) {
			if (mib == null) {
				throw new IOException(MIB_RESOURCE + " is not on the class path");
			}
			metadata = SnmpMetadata.loadXML(mib, null);
		}
		SnmpNotificationInfo trap = (SnmpNotificationInfo) metadata.getOidInfo(TRAP);
		PDU pdu = new PDU();
		pdu.setType(PDU.TRAP);
		pdu.add(new VariableBinding(SnmpConstants.sysUpTime, new TimeTicks(0)));
		pdu.add(new VariableBinding(SnmpConstants.snmpTrapOID, new OID(trap.getOidString())));
		for (SnmpObjectInfo object : trap.getObjects()) {
			OID oid = new OID(object.getOidString() + "." + IPV4);
			pdu.add(new VariableBinding(oid, object.getSyntax().equals("INTEGER")
					? new Integer32(IPV4) : new OctetString(values.get(object.getName()))));
		}

		int sent = 0;
		Snmp snmp = new Snmp(new DefaultUdpTransportMapping());
		try {
			List<String> destinations = Files.readAllLines(Paths.get("raid/SMcli.traps"), StandardCharsets.UTF_8);
			for (String line : destinations) {
				// WWN, community, address
				String[] fields = line.split("\t");
				if (fields[0].equals(subsystem[1])) {
					CommunityTarget<UdpAddress> target = new CommunityTarget<UdpAddress>(
							new UdpAddress(InetAddress.getByName(fields[2]), port), new OctetString(fields[1]));
					target.setVersion(SnmpConstants.version2c);
					snmp.send(pdu, target);
					System.out.println("Sent " + TRAP + " of " + name + " to " + fields[2] + "/" + port);
					sent++;
				}
			}
		} finally {
			snmp.close();
		}
		if (sent == 0) {
			System.err.println("The storage subsystem " + name + " has no trap destination");
			System.exit(1);
		}
	}
}
