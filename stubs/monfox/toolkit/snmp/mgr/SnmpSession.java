/*
 * Stand-in for monfox.toolkit.snmp.mgr.SnmpSession of the monfox DSNMP toolkit: an SNMP manager
 * session, handing on to an SNMP4J Snmp on a UDP socket. GET and SET (the whole varbind list in one
 * PDU) go to a peer with its read or write community; performBulkGetAllInstances walks table
 * columns with GETBULK (GETNEXT for v1) through SNMP4J TableUtils, one varbind list per row. No
 * response is an SnmpTimeoutException, an error-status an SnmpErrorException, an I/O failure an
 * SnmpTransportException; noSuchObject, noSuchInstance and endOfMibView come back as SnmpNull.
 * A trap session listens on 127.0.0.1 and hands each trap (v1 or v2c) to its listeners.
 */
package monfox.toolkit.snmp.mgr;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import monfox.log.Logger;
import monfox.toolkit.snmp.SnmpException;
import monfox.toolkit.snmp.SnmpOid;
import monfox.toolkit.snmp.SnmpValue;
import monfox.toolkit.snmp.SnmpVarBind;
import monfox.toolkit.snmp.SnmpVarBindList;
import monfox.toolkit.snmp.engine.SnmpTransportException;
import monfox.toolkit.snmp.engine.TransportEntity;
import monfox.toolkit.snmp.engine.UdpEntity;
import monfox.toolkit.snmp.metadata.SnmpMetadata;

import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;
import org.snmp4j.util.DefaultPDUFactory;
import org.snmp4j.util.RetrievalEvent;
import org.snmp4j.util.TableEvent;
import org.snmp4j.util.TableUtils;

public class SnmpSession {

	/**
	 * Settings shared by the sessions.
	 */
	public static class Config {

		/**
		 * Nothing to do here: SNMP4J numbers the requests itself.
		 */
		public void setReuseRequestIds(boolean aReuse) {
		}
	}

	private static final Config theDefaultConfig = new Config();
	private static final String LOGGER_NAME = "monfox.toolkit.snmp.mgr.SnmpSession";

	private final Snmp mySnmp;
	private final SnmpPeer myPeer;
	private final SnmpMetadata myMetadata;
	private final List<SnmpTrapListener> myTrapListeners = new CopyOnWriteArrayList<SnmpTrapListener>();

	/**
	 * A session on a free local port whose default peer is aPeer.
	 */
	public SnmpSession(SnmpPeer aPeer) throws SnmpException {
		this(aPeer, null, null);
	}

	/**
	 * A session bound to aLocalAddress:aLocalPort whose default peer is aPeer.
	 */
	public SnmpSession(SnmpPeer aPeer, int aLocalPort, InetAddress aLocalAddress) throws SnmpException {
		this(aPeer, null, new UdpAddress(aLocalAddress, aLocalPort));
	}

	/**
	 * A session that receives traps on 127.0.0.1:aTrapPort.
	 */
	public SnmpSession(int aTrapPort) throws SnmpException {
		this(null, aTrapPort);
	}

	/**
	 * A session that receives traps on 127.0.0.1:aTrapPort and names their OIDs from aMetadata
	 * first.
	 */
	public SnmpSession(SnmpMetadata aMetadata, int aTrapPort) throws SnmpException {
		this(null, aMetadata, new UdpAddress("127.0.0.1/" + aTrapPort));
		mySnmp.addCommandResponder(new TrapResponder());
	}

	private SnmpSession(SnmpPeer aPeer, SnmpMetadata aMetadata, UdpAddress aLocal) throws SnmpException {
		myPeer = aPeer;
		myMetadata = aMetadata;
		try {
			mySnmp = new Snmp(aLocal == null ? new DefaultUdpTransportMapping() : new DefaultUdpTransportMapping(aLocal));
			mySnmp.listen();
		} catch (IOException e) {
			throw new SnmpTransportException("Cannot open an SNMP session on UDP " + (aLocal == null ? "" : aLocal)
					+ ": " + e.getMessage());
		}
	}

	public static Config getDefaultConfig() {
		return theDefaultConfig;
	}

	public SnmpVarBindList performGet(SnmpPeer aPeer, SnmpVarBindList aVarBinds) throws SnmpException {
		return send(aPeer, PDU.GET, aVarBinds);
	}

	/**
	 * A GET to the session's default peer.
	 */
	public SnmpVarBindList performGet(SnmpVarBindList aVarBinds) throws SnmpException {
		return performGet(defaultPeer(), aVarBinds);
	}

	/**
	 * @param aOids "name.index" or dotted numbers
	 */
	public SnmpVarBindList performGet(SnmpPeer aPeer, String[] aOids) throws SnmpException {
		return performGet(aPeer, new SnmpVarBindList(aOids));
	}

	/**
	 * One SET request holding all the varbinds.
	 */
	public SnmpVarBindList performSet(SnmpPeer aPeer, SnmpVarBindList aVarBinds) throws SnmpException {
		return send(aPeer, PDU.SET, aVarBinds);
	}

	/**
	 * Walks the columns named by aColumns (their OIDs; the values are ignored) and gives one list
	 * per row, holding the row's varbind of each column in that order (SnmpNull where the row has
	 * none).
	 */
	public SnmpVarBindList[] performBulkGetAllInstances(SnmpPeer aPeer, SnmpVarBindList aColumns, int aMaxRepetitions)
			throws SnmpException {
		CommunityTarget<UdpAddress> target = aPeer.getTarget(false);
		OID[] columns = new OID[aColumns.size()];
		for (int i = 0; i < columns.length; i++) {
			columns[i] = (OID) aColumns.get(i).getOid().toVariable();
		}
		TableUtils tableUtils = new TableUtils(mySnmp, new DefaultPDUFactory(PDU.GETBULK));
		tableUtils.setMaxNumRowsPerPDU(aMaxRepetitions);
		comms("walk ", aPeer, ": ", aColumns);
		List<SnmpVarBindList> rows = new ArrayList<SnmpVarBindList>();
		for (TableEvent event : tableUtils.getTable(target, columns, null, null)) {
			if (event.isError()) {
				throw tableError(event, aPeer);
			}
			VariableBinding[] cells = event.getColumns();
			SnmpVarBindList row = new SnmpVarBindList();
			for (int i = 0; i < columns.length; i++) {
				row.add(cells[i] != null ? toVarBind(cells[i], myMetadata)
						: toVarBind(new VariableBinding(new OID(columns[i]).append(event.getIndex()), new Null()), myMetadata));
			}
			rows.add(row);
		}
		comms("walk ", aPeer, ": ", rows.size(), " rows");
		return rows.toArray(new SnmpVarBindList[rows.size()]);
	}

	/**
	 * performBulkGetAllInstances to the session's default peer.
	 */
	public SnmpVarBindList[] performBulkGetAllInstances(SnmpVarBindList aColumns, int aMaxRepetitions)
			throws SnmpException {
		return performBulkGetAllInstances(defaultPeer(), aColumns, aMaxRepetitions);
	}

	public void addTrapListener(SnmpTrapListener aListener) {
		myTrapListeners.add(aListener);
	}

	public void removeTrapListener(SnmpTrapListener aListener) {
		myTrapListeners.remove(aListener);
	}

	/**
	 * Closes the socket.
	 */
	public void shutdown() {
		try {
			mySnmp.close();
		} catch (IOException e) {
			Logger.getInstance(LOGGER_NAME).warn("Closing the SNMP session failed", e);
		}
	}

	private SnmpPeer defaultPeer() throws SnmpException {
		if (myPeer == null) {
			throw new SnmpException("The session has no default peer");
		}
		return myPeer;
	}

	private SnmpVarBindList send(SnmpPeer aPeer, int aType, SnmpVarBindList aVarBinds) throws SnmpException {
		CommunityTarget<UdpAddress> target = aPeer.getTarget(aType == PDU.SET);
		PDU pdu = new PDU();
		pdu.setType(aType);
		for (int i = 0; i < aVarBinds.size(); i++) {
			SnmpValue value = aVarBinds.get(i).getValue();
			pdu.add(new VariableBinding((OID) aVarBinds.get(i).getOid().toVariable(),
					aType == PDU.SET && value != null ? value.toVariable() : new Null()));
		}
		comms(PDU.getTypeString(aType), " ", aPeer, ": ", aVarBinds);
		ResponseEvent<UdpAddress> event;
		try {
			event = mySnmp.send(pdu, target);
		} catch (IOException e) {
			throw new SnmpTransportException("Sending to " + aPeer + " failed: " + e.getMessage());
		}
		PDU response = event == null ? null : event.getResponse();
		if (response == null) {
			if (event != null && event.getError() != null) {
				throw new SnmpTransportException("Sending to " + aPeer + " failed: " + event.getError());
			}
			throw new SnmpTimeoutException("No response from " + aPeer);
		}
		SnmpVarBindList result = new SnmpVarBindList();
		for (VariableBinding binding : response.getVariableBindings()) {
			result.add(toVarBind(binding, myMetadata));
		}
		comms("RESPONSE ", aPeer, ": status ", response.getErrorStatus(), " ", result);
		if (response.getErrorStatus() != 0) {
			throw new SnmpErrorException(response.getErrorStatus(), response.getErrorIndex(), result);
		}
		return result;
	}

	private static SnmpException tableError(TableEvent aEvent, SnmpPeer aPeer) {
		if (aEvent.getStatus() == RetrievalEvent.STATUS_TIMEOUT) {
			return new SnmpTimeoutException("No response from " + aPeer);
		} else if (aEvent.getStatus() > 0) {
			return new SnmpErrorException(aEvent.getStatus(), 0, new SnmpVarBindList());
		} else if (aEvent.getStatus() == RetrievalEvent.STATUS_EXCEPTION) {
			return new SnmpTransportException("Walking " + aPeer + " failed: " + aEvent.getErrorMessage());
		}
		return new SnmpException("Walking " + aPeer + " failed: " + aEvent.getErrorMessage());
	}

	/**
	 * An SNMP4J varbind, its OID named from aMetadata first (null: the framework's metadata).
	 */
	static SnmpVarBind toVarBind(VariableBinding aBinding, SnmpMetadata aMetadata) {
		return new SnmpVarBind(new SnmpOid(aBinding.getOid().toUnsignedLongArray(), aMetadata),
				SnmpValue.fromVariable(aBinding.getVariable()));
	}

	private static void comms(Object... aParts) {
		Logger logger = Logger.getInstance(LOGGER_NAME);
		if (logger.isCommEnabled()) {
			StringBuilder sb = new StringBuilder();
			for (Object part : aParts) {
				sb.append(part);
			}
			logger.comms(sb);
		}
	}

	/**
	 * Hands each TRAP (v2c) and V1TRAP to the trap listeners.
	 */
	private class TrapResponder implements CommandResponder {

		public <A extends Address> void processPdu(CommandResponderEvent<A> aEvent) {
			PDU pdu = aEvent.getPDU();
			if (pdu == null || (pdu.getType() != PDU.TRAP && pdu.getType() != PDU.V1TRAP)) {
				return;
			}
			aEvent.setProcessed(true);
			Address source = aEvent.getPeerAddress();
			TransportEntity entity = source instanceof UdpAddress
					? new UdpEntity(((UdpAddress) source).getInetAddress(), ((UdpAddress) source).getPort())
					: new TransportEntity(String.valueOf(source));
			SnmpTrap trap = new SnmpTrap(entity, pdu, myMetadata);
			comms("TRAP ", trap);
			for (SnmpTrapListener listener : myTrapListeners) {
				listener.handleTrap(trap);
			}
		}
	}
}
