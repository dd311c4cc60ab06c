package com.talbenor.nms.server.logic.policies;

import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.GeneralLogicObjectImpl;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.Parameters;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract base for policies. Most LogicObject members are fixed here to return null or false or
 * to throw UnsupportedOperationException; subclasses supply update, getType and getValue.
 */
public abstract class PolicyImpl extends GeneralLogicObjectImpl implements Policy {
	private Long startAt = null;

	public PolicyImpl() throws RemoteException {
		super();
	}

	/**
	 * constructor.
	 *
	 * @param aStartAt
	 * @throws RemoteException
	 */
	public PolicyImpl(Long aStartAt) throws RemoteException {
		// The implicit super() call can throw RemoteException, which is why this constructor
		// declares it. aStartAt may be null, the same as with the no-arg constructor.
		startAt = aStartAt;
	}

	/**
	 * set the start at.
	 *
	 * @param aStartAt
	 */
	public void setStartAt(Long aStartAt) {
		startAt = aStartAt;
	}

	/**
	 * get the start at.
	 *
	 * @return Long start at.
	 */
	@Override
	public Long getStartAt() {
		return startAt;
	}

	/**
	 * update the specific elements for request
	 *
	 * @param aStartAt
	 * @param aMethod
	 * @param aRunEvery
	 */
	public abstract void update(Long aStartAt, Integer aMethod, Integer aRunEvery);

	/**
	 * get specific class ID
	 *
	 * @return ClassID
	 */
	@Override
	public ClassID getClassId() {
		return null;
	}

	/**
	 * get this element's client parameter list
	 * @return HashMap
	 * @throws RemoteException
	 */
	@Override
	public HashMap getClientParameterList() throws RemoteException {
		// A null start time is stored as a null value under its key rather than left out, because
		// HashMap accepts null values.
		HashMap parameterList = new HashMap();
		parameterList.put(ClientParameterCode.DR_POLICY_START_AT_DATE_AND_TIME, getStartAt());
		// The method entry comes from getType and the run-every entry from getValue, both supplied
		// by the subclass.
		parameterList.put(ClientParameterCode.DR_POLICY_METHOD, getType());
		parameterList.put(ClientParameterCode.DR_POLICY_RUN_EVERY, getValue());
		return parameterList;
	}

	/**
	 * check Consistency Between VSwitches
	 *
	 * @return HashMap
	 */
	@Override
	public HashMap checkConsistencyBetweenVSwitches() {
		// There is no consistency map for a policy, so callers get null instead of an empty map.
		return null;
	}

	@Override
	public VSwitchImpl[] getConnectedVSwitches() {
		return null;
	}

	public CommKeyClassId getCommKeyClassId() throws RemoteException {
		return null;
	}

	public CommKey[] getCommKeys() throws RemoteException {
		return null;
	}

	@Override
	public AlarmGenerator getAlarmGenerator() {
		return null;
	}

	/**
	 * get all the clusters
	 *
	 * @return - array of Cluster
	 * @throws RemoteException
	 */
	@Override
	public Cluster[] getAllClusters() throws RemoteException {
		return null;
	}

	/**
	 * get the cluster
	 *
	 * @return - ClusterImpl
	 * @throws RemoteException
	 */
	@Override
	public ClusterImpl getCluster() throws RemoteException {
		return null;
	}

	/**
	 * check if this managed object has a redundant partner
	 *
	 * @return - boolean. true, if yes and false otherwise
	 */
	@Override
	public boolean isRedundant() throws RemoteException {
		// A policy is never reported as redundant.
		return false;
	}

	/**
	 * @see com.talbenor.nms.server.logic.LogicObject#deleteElement()
	 */
	@Override
	public SrFuture<Void> deleteElement() throws RemoteException, IllegalValueException {
		// The unchecked exception reaches callers that only catch RemoteException or
		// IllegalValueException.
		throw new UnsupportedOperationException("deleteElement unsupported for class " + getClass());
	}

	/**
	 * @see com.talbenor.nms.server.logic.LogicObject#deleteElementTree()
	 */
	@Override
	public List<SrFuture<Void>> deleteElementTree() throws IllegalValueException {
		throw new UnsupportedOperationException("deleteElementTree unsupported for class " + getClass());

	}

	/**
	 * @see com.talbenor.nms.server.logic.LogicObject#changeElement(ClientParameterCode,
	 *      Object)
	 */
	@Override
	public SrFuture<Void> changeElement(ClientParameterCode aClientParameterCode, Object aNewValue)
			throws RemoteException, IllegalValueException {

		throw new UnsupportedOperationException("changeElement unsupported for class " + getClass());
	}

	/**
	 * @see com.talbenor.nms.server.logic.LogicObject#changeElement(HashMap)
	 */
	@Override
	public SrFuture<Void> changeElement(HashMap aParameterList) throws IllegalValueException {

		throw new UnsupportedOperationException("changeElement unsupported for class " + getClass());
	}

	@Override
	public VSwitchImpl getActiveVswitch() {
		return null;
	}

	@Override
	public VSwitch getInactiveVSwitch() {
		return null;
	}

	@Override
	protected String isValid(HashMap oldParamaterList) {
		return null;
	}

	/**
	 * This method checks if the client parameter code aRequestVariable exists
	 * in the CommKeyClassId of the specific vswitch class.
	 */
	@Override
	public boolean isParameterCodeExsist(ParameterCode aRequestVariable) {
		// No parameter code is ever reported as existing for a policy.
		return false;
	}

	/**
	 * Checks if the value of the given parameter is equal to the value of
	 * the other vswitch (aVswitch).
	 *
	 * @return boolean - true if the values are equal, else false.
	 */
	@Override
	public boolean isParameterEqual(Parameters aParameterName, VSwitchImpl aVswitch) {
		// This is always false, whatever the parameter or vswitch.
		return false;
	}

	/**
	 * if there is any logic object that blocks this from being deleted (for
	 * example - voip subscribers, phone carriers and members of groups) return
	 * a String with code.
	 *
	 * @return String code if you can't delete this element, null if you can
	 *         delete it
	 */
	@Override
	protected String canBeDeleted() {
		return null;
	}

	/**
	 * @see com.talbenor.nms.server.logic.LogicObject#equalsForPendingAlarmsCheck(Object)
	 */
	public boolean equalsForPendingAlarmsCheck(Object obj) {
		// This matches only when equals does, so pending-alarm matching follows whatever equals
		// defines for this class.
		return this.equals(obj);
	}

	/**
	 * @see com.talbenor.nms.server.logic.LogicObject#equalsByCommKey(Object)
	 */
	@Override
	public boolean equalsByCommKey(Object obj) {
		return this.equals(obj);
	}

	/**
	 * @see com.talbenor.nms.server.logic.GeneralLogicObjectImpl#validateChange(Map)
	 */
	@Override
	public String validateChange(Map<ClientParameterCode, Object> aParams) {
		// Change validation is unsupported, so callers get an exception instead of a null or
		// error-code string.
		throw new UnsupportedOperationException("validateChange unsupported for class " + getClass());
	}

	/**
	 * @see com.talbenor.nms.server.logic.GeneralLogicObjectImpl#validateDeletion()
	 */
	@Override
	public String validateDeletion() {
		throw new UnsupportedOperationException("validateDeletion unsupported for class " + getClass());
	}

}
