/*
 * Answers SNMP requests for the tests from a sorted map keyed by OID and turns MIB names into OIDs
 * through the metadata passed in. The constructor binds a loopback UDP port chosen by the OS and
 * starts listening. Each incoming request goes through respond, which checks the community and
 * returns what answer builds. put and answer are synchronized on the agent, so test-thread writes
 * and listener-thread reads do not interleave. Traps are sent out through the same Snmp session.
 */
package com.talbenor.nms.server.comm;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import monfox.toolkit.snmp.metadata.SnmpMetadata;
import monfox.toolkit.snmp.metadata.SnmpObjectInfo;
import monfox.toolkit.snmp.metadata.SnmpOidInfo;

import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.CommunityTarget;
import org.snmp4j.MessageException;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.Snmp;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.mp.StatusInformation;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

/**
 * A small SNMP v2c agent for the tests: an SNMP4J CommandResponder on 127.0.0.1 (a free port) that
 * answers GET, GETNEXT, GETBULK and SET from an in-memory map. Reads take the read or the write
 * community, a SET only the write one; other requests get no answer. A SET is all or nothing: an
 * instance that is not in the map is made only when the same PDU sets its row's RowStatus to
 * createAndGo(4) (else noCreation), and that RowStatus then reads active(1).
 */
public class SnmpTestAgent {

	/**
	 * Caps the bindings in one GETBULK answer; the repetition loop stops before a round could pass
	 * it.
	 */
	private static final int MAX_BULK_VARBINDS = 200;

	/**
	 * TreeMap keeps OIDs in their natural order, which higherEntry relies on for GETNEXT and
	 * GETBULK.
	 */
	private final TreeMap<OID, Variable> myValues = new TreeMap<OID, Variable>();
	private final SnmpMetadata myMetadata;
	private final String myReadCommunity;
	private final String myWriteCommunity;
	private final Snmp mySnmp;
	private final int myPort;

	public SnmpTestAgent(SnmpMetadata aMetadata, String aReadCommunity, String aWriteCommunity) throws IOException {
		myMetadata = aMetadata;
		myReadCommunity = aReadCommunity;
		myWriteCommunity = aWriteCommunity;
		DefaultUdpTransportMapping transport = new DefaultUdpTransportMapping(new UdpAddress("127.0.0.1/0"));
		mySnmp = new Snmp(transport);
		mySnmp.addCommandResponder(new CommandResponder() {
			public <A extends Address> void processPdu(CommandResponderEvent<A> aEvent) {
				respond(aEvent);
			}
		});
		mySnmp.listen();
		// Read after listen so the bound port is known.
		myPort = transport.getListenAddress().getPort();
	}

	public int getPort() {
		return myPort;
	}

	/**
	 * @param aOid "name.index"
	 */
	public synchronized void put(String aOid, Variable aValue) throws Exception {
		myValues.put(oid(aOid), aValue);
	}

	public OID oid(String aOid) throws Exception {
		// Metadata yields long sub-ids; SNMP4J's OID takes ints.
		return new OID(toInts(myMetadata.toOid(aOid)));
	}

	/**
	 * Sends a trap (a PDUv1 as v1, else as v2c) to 127.0.0.1:aPort.
	 */
	public void sendTrap(int aPort, PDU aTrap) throws IOException {
		CommunityTarget<UdpAddress> target = new CommunityTarget<UdpAddress>(new UdpAddress("127.0.0.1/" + aPort),
				new OctetString(myReadCommunity));
		target.setVersion(aTrap instanceof PDUv1 ? SnmpConstants.version1 : SnmpConstants.version2c);
		mySnmp.send(aTrap, target);
	}

	public void close() throws IOException {
		mySnmp.close();
	}

	private <A extends Address> void respond(CommandResponderEvent<A> aEvent) {
		PDU request = aEvent.getPDU();
		// For v1 and v2c, SNMP4J carries the community in the security name.
		String community = new String(aEvent.getSecurityName());
		// The write community may do anything, the read community anything but SET; any other
		// request is dropped with no response, so the manager times out.
		if (request == null || !(community.equals(myWriteCommunity)
				|| (community.equals(myReadCommunity) && request.getType() != PDU.SET))) {
			return;
		}
		PDU response = answer(request);
		// Marks the request as handled on SNMP4J's event.
		aEvent.setProcessed(true);
		try {
			aEvent.getMessageDispatcher().returnResponsePdu(aEvent.getMessageProcessingModel(),
					aEvent.getSecurityModel(), aEvent.getSecurityName(), aEvent.getSecurityLevel(), response,
					aEvent.getMaxSizeResponsePDU(), aEvent.getStateReference(), new StatusInformation());
		} catch (MessageException e) {
			// processPdu cannot throw checked exceptions, so the failure is wrapped.
			throw new IllegalStateException(e);
		}
	}

	private synchronized PDU answer(PDU aRequest) {
		if (aRequest.getType() == PDU.SET) {
			// A SET response copies the request, keeping its ID and bindings, so set() can put
			// error fields on it and the bindings are echoed back.
			PDU response = new PDU(aRequest);
			response.setType(PDU.RESPONSE);
			set(response);
			return response;
		}
		PDU response = new PDU();
		response.setType(PDU.RESPONSE);
		response.setRequestID(aRequest.getRequestID());
		// For GET and GETNEXT every binding is a repeater handled in a single round.
		int repeaters = aRequest.size();
		int repetitions = 1;
		if (aRequest.getType() == PDU.GETBULK) {
			// The first nonRepeaters bindings, capped at the request size, each get one GETNEXT.
			for (int i = 0; i < Math.min(aRequest.getNonRepeaters(), aRequest.size()); i++) {
				response.add(next(aRequest.get(i).getOid()));
			}
			// For example, 3 bindings with nonRepeaters 1 and maxRepetitions 10 give 1 binding
			// here, then 10 rounds of 2, for 21 in all.
			repeaters = aRequest.size() - response.size();
			repetitions = aRequest.getMaxRepetitions();
		}
		int first = aRequest.size() - repeaters;
		// The check runs before each round: with 2 repeaters, no new round starts once the
		// response holds more than 198.
		for (int r = 0; r < repetitions && response.size() + repeaters <= MAX_BULK_VARBINDS; r++) {
			for (int i = first; i < aRequest.size(); i++) {
				// In later rounds each repeater continues from the binding it produced in the
				// round before. That binding sits exactly repeaters positions back from the end.
				OID oid = r == 0 ? aRequest.get(i).getOid() : response.get(response.size() - repeaters).getOid();
				// GET needs an exact match; otherwise it answers noSuchInstance.
				if (aRequest.getType() == PDU.GET) {
					Variable value = myValues.get(oid);
					response.add(new VariableBinding(oid, value == null ? Null.noSuchInstance : value));
				} else {
					response.add(next(oid));
				}
			}
		}
		return response;
	}

	private VariableBinding next(OID aOid) {
		// Takes the entry strictly after aOid; past the last entry it answers endOfMibView on the
		// requested OID.
		Map.Entry<OID, Variable> next = myValues.higherEntry(aOid);
		return next == null ? new VariableBinding(aOid, Null.endOfMibView) : new VariableBinding(next.getKey(), next.getValue());
	}

	private void set(PDU aResponse) {
		// Every binding is checked before any is stored, so a rejected SET leaves the map
		// unchanged; the error index is 1-based.
		for (int i = 0; i < aResponse.size(); i++) {
			OID oid = aResponse.get(i).getOid();
			if (!myValues.containsKey(oid) && !createsRow(aResponse, oid)) {
				aResponse.setErrorStatus(PDU.noCreation);
				aResponse.setErrorIndex(i + 1);
				return;
			}
		}
		for (VariableBinding binding : aResponse.getVariableBindings()) {
			// A RowStatus of createAndGo(4) is stored as active(1); other values are stored as
			// sent.
			myValues.put(binding.getOid(), isRowStatus(info(binding.getOid()))
					&& binding.getVariable().equals(new Integer32(4)) ? new Integer32(1) : binding.getVariable());
		}
	}

	/**
	 * Whether aPdu sets the RowStatus of aOid's row to createAndGo.
	 */
	private boolean createsRow(PDU aPdu, OID aOid) {
		SnmpOidInfo column = info(aOid);
		// Only table columns can be created; a scalar or unknown OID never is.
		if (!(column instanceof SnmpObjectInfo) || !((SnmpObjectInfo) column).isColumn()) {
			return false;
		}
		for (VariableBinding binding : aPdu.getVariableBindings()) {
			SnmpOidInfo info = info(binding.getOid());
			// Tables are compared by reference. The row index is compared as the OID suffix after
			// each object's own OID.
			if (isRowStatus(info) && ((SnmpObjectInfo) info).getTable() == ((SnmpObjectInfo) column).getTable()
					&& binding.getVariable().equals(new Integer32(4))
					&& index(binding.getOid(), info).equals(index(aOid, column))) {
				return true;
			}
		}
		return false;
	}

	private SnmpOidInfo info(OID aOid) {
		return myMetadata.getOidInfo(aOid.toUnsignedLongArray());
	}

	private static boolean isRowStatus(SnmpOidInfo aInfo) {
		return aInfo instanceof SnmpObjectInfo && ((SnmpObjectInfo) aInfo).getTypeInfo() != null
				&& "RowStatus".equals(((SnmpObjectInfo) aInfo).getTypeInfo().getName());
	}

	private static OID index(OID aOid, SnmpOidInfo aInfo) {
		// For example, an instance OID of 13 sub-ids under a column OID of 12 gives a one-sub-id
		// index.
		int length = aInfo.getOid().length;
		return new OID(aOid.getValue(), length, aOid.size() - length);
	}

	private static int[] toInts(long[] aOid) {
		int[] ints = new int[aOid.length];
		for (int i = 0; i < ints.length; i++) {
			ints[i] = (int) aOid[i];
		}
		return ints;
	}
}
