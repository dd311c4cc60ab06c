/*
 * Holds the client-side copy of one iSCSI session as a table row: its attribute values, filled in
 * through setters, the stubs of its initiator and target ends, and its connection nodes. The
 * direction decides which end is local: for inbound sessions the initiator is remote, and for
 * outbound sessions the target is remote. The parent vswitch node is looked up from the parent
 * stub through the SystemRootNode registry when it is requested, so this node stores no reference
 * to it.
 */
package com.talbenor.nms.client.data.iscsi.session.show;

import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.iscsi.connection.ISCSIConnectionNode;
import com.talbenor.nms.client.data.vswitch.TableRowNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.logic.iscsi.ISCSISession;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.types.constants.SessionDirectionConstant;
import com.talbenor.nms.server.util.types.constants.SessionTypeConstant;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Vector;

/**
 * This is a container class for holding information for iSCSI Sessions.
 */
public class ISCSISessionNode extends TableRowNode<ISCSISession> {

	private HashMap m_values;
	// The target stub (local for inbound sessions, remote for outbound).
	private LogicObject m_targetStub;
	// The initiator stub (remote for inbound sessions, local for outbound).
	private LogicObject m_initiatorStub;
	private String m_initiatorAlias;

	private String m_initiatorName;

	private String m_isid;

	private String m_targetAlias;

	private String m_targetName;

	private Integer m_tsih;

	private SessionTypeConstant m_type;

	private String m_identityAlias;

	private SessionDirectionConstant m_direction;

	/**
	 * Starts empty. addConnection keeps the list free of duplicates, but setConnections replaces
	 * the whole list without that check.
	 */
	private Vector m_connections = new Vector();

	/**
	 * Leaves m_targetStub null, so getTargetStub returns null for sessions built this way.
	 */
	public ISCSISessionNode(ISCSISession stub, VSwitch parentStub,
			LogicObject initiatorStub) throws RemoteException {
		super(stub, parentStub);
		m_initiatorStub = initiatorStub;
	}

	/**
	 * Chains to the three-argument constructor, then adds the target end.
	 */
	public ISCSISessionNode(ISCSISession stub, VSwitch parentStub,
			LogicObject initiatorStub, LogicObject targetStub)
			throws RemoteException {
		this(stub, parentStub, initiatorStub);
		m_targetStub = targetStub;
	}

	@Override
	public String type() {
		return "ISCSI Session Node";
	}

	public void setInitiatorAlias(String initiatorAlias) {
		m_initiatorAlias = initiatorAlias;

	}

	public String getInitiatorAlias() {

		return m_initiatorAlias;
	}

	public void setInitiatorName(String initiatorName) {
		m_initiatorName = initiatorName;

	}

	public String getInitiatorName() {

		return m_initiatorName;
	}

	public void setISID(String isid) {
		m_isid = isid;

	}

	public String getISID() {

		return m_isid;
	}

	public void setTargetAlias(String targetAlias) {
		m_targetAlias = targetAlias;

	}

	public String getTargetAlias() {

		return m_targetAlias;
	}

	public void setTargetName(String targetName) {
		m_targetName = targetName;

	}

	public String getTargetName() {

		return m_targetName;
	}

	public void setTSIH(Integer tsih) {
		m_tsih = tsih;

	}

	public Integer getTSIH() {

		return m_tsih;
	}

	public void setType(SessionTypeConstant type) {
		m_type = type;

	}

	public SessionTypeConstant getType() {

		return m_type;
	}

	public void setIdentityAlias(String identityAlias) {
		m_identityAlias = identityAlias;

	}

	public String getIdentityAlias() {

		return m_identityAlias;
	}

	public void setDirection(SessionDirectionConstant direction) {
		m_direction = direction;

	}

	/**
	 * Throws NullPointerException if setDirection has not yet been called with a non-null value.
	 */
	public boolean isInbound() {
		return getDirection().equals(SessionDirectionConstant.IN_BOUND);
	}

	public SessionDirectionConstant getDirection() {

		return m_direction;
	}

	public HashMap getValues() {
		return m_values;
	}

	public Vector getConnections() {
		return m_connections;
	}

	public void setConnections(Vector connections) {
		m_connections = connections;
	}

	/**
	 * Duplicates are detected with equals through Vector.contains, so the same connection added
	 * twice appears once.
	 */
	public void addConnection(ISCSIConnectionNode connection) {
		if (!m_connections.contains(connection)) {
			m_connections.addElement(connection);
		}
	}

	public void removeConnection(ISCSIConnectionNode connection) {
		m_connections.remove(connection);
	}

	/**
	 * The cast assumes that the parent stub is registered to a VSwitchNode. If no node is
	 * registered for it, the result is null.
	 */
	public VSwitchNode getVswitch() {
		return (VSwitchNode) SystemRootNode.getInstance()
				.getRefByStub(getParentStub());
	}

	public LogicObject getTargetStub() {
		return m_targetStub;
	}

	public LogicObject getInitiatorStub() {
		return m_initiatorStub;
	}

	/**
	 * Every session prints the same fixed type label, not its own values.
	 */
	public String toString() {
		return type();
	}

	/**
	 * Throws NullPointerException if the type was never set.
	 */
	public boolean isDiscovery() {
		SessionTypeConstant type = getType();
		return type.equals(SessionTypeConstant.DISCOVER);
	}
}
