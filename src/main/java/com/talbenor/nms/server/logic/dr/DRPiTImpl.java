/*
 * Holds one DR point-in-time row of a cluster table, built and checked from a ConfigElementData
 * against a fixed set of parameter codes. On each change it works out a transfer rate from how
 * much pending data dropped between the stored sample and the incoming one. It adds that rate to
 * the incoming data and then lets the superclass apply the change. The DR parent is attached later
 * through setDRObjectParent, while the cluster-side parent is looked up by its stored ID.
 */
package com.talbenor.nms.server.logic.dr;

import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterLogicObjectImpl;
import com.talbenor.nms.server.logic.vswitch.TableRowImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrDouble;
import com.talbenor.nms.server.util.types.SrGauge;
import com.talbenor.nms.server.util.types.SrTimeTicks;
import com.talbenor.nms.server.util.types.constants.DRPiTStateConstant;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class DRPiTImpl extends TableRowImpl implements DRPiT {

	/**
	 * Shared, unmodifiable set of parameter codes that every instance passes to validateAndInit;
	 * all eight entries carry the same flags.
	 */
	private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;
	/**
	 * Not set by the constructor: it stays null until setDRObjectParent is called, and that null
	 * is what getClientParameterList and getDRObjectParent hand out meanwhile.
	 */
	private DRLogicObject m_drObjectParent;

	static {
		Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();
		parameterCodeFlagsMap.put(ParameterCode.DR_PIT_PARENT_ID, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.DR_PIT_DATE, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.DR_PIT_STATE, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.DR_PIT_TOTAL_DATA, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.DR_PIT_PENDING_DATA, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.DR_PIT_LAST_UPDATE, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.DR_PIT_TRANSFER_RATE, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.VSWITCH_ID, new ParameterCode.Flags(true, false));
		theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
	}

	public DRPiTImpl(ClusterImpl cluster, ClassID classId, ConfigElementData aCED) throws java.rmi.RemoteException, IllegalValueException, InvalidElementException {
		super(cluster, classId, aCED);
		validateAndInit(aCED, theParameterCodeFlagsMap);
	}

	DRClusterLogicObjectImpl getClusterObjectParent() throws RemoteException {
		// Finds the cluster-side parent by the comm key stored under DR_PIT_PARENT_ID in the
		// cluster's reference map; the cast throws ClassCastException if that reference is of
		// another type.
		return (DRClusterLogicObjectImpl) cluster.getCommKeyRefMap().getRefByCommKeyClassID(getCommKeyClassIdValueOf(ParameterCode.DR_PIT_PARENT_ID));
	}

	// Override this method in order to return extra values
	// that should be shown in the dialog GUI.
	public HashMap getClientParameterList() throws RemoteException {
		HashMap params = super.getClientParameterList();
		params.put(ClientParameterCode.DR_PIT_PARENT, m_drObjectParent);
		params.put(ClientParameterCode.DR_PIT_CLUSTER, cluster);
		return (params);
	}

	public HashMap changeParameterList(ConfigElementData aCED) throws java.rmi.RemoteException, IllegalValueException, InvalidElementException {

		DRPiTStateConstant pitState = (DRPiTStateConstant)aCED.getValue(ParameterCode.DR_PIT_STATE);

		// The previous sample comes from this row's stored values and the new one from aCED, so
		// this must run before aCED is passed to the superclass at the end.
		SrTimeTicks prevLastUpdate = (SrTimeTicks) getSrValueOf(ParameterCode.DR_PIT_LAST_UPDATE);
		SrGauge prevPendingData = (SrGauge)getSrValueOf(ParameterCode.DR_PIT_PENDING_DATA);
		SrGauge pendingData = (SrGauge) aCED.getValue(ParameterCode.DR_PIT_PENDING_DATA);
		// -1.0 marks an unknown rate: it is used when there is no earlier sample, no new pending
		// value, or the point in time is still FORMING.
		if (prevLastUpdate == null || prevPendingData == null || pendingData == null || DRPiTStateConstant.FORMING.equals(pitState)) {
			aCED.addParameter(ParameterCode.DR_PIT_TRANSFER_RATE, new SrDouble(-1.0));
		}
		else {
			SrTimeTicks lastUpdate = (SrTimeTicks) aCED.getValue(ParameterCode.DR_PIT_LAST_UPDATE);
			// A drop in pending data counts as data transferred; if pending data grew, the rate
			// comes out negative.
			long transferredData = prevPendingData.longValue() - pendingData.longValue();
			long timePassed = lastUpdate.longValue() - prevLastUpdate.longValue();
			// Only samples taken at least 100 and less than 30000 ticks apart, moving forward in
			// time, give a rate.
			if (timePassed < 1000 * 30 && timePassed >= 100){
				// timePassed / 100 is long division, so the divisor runs from 1 to 299 and the
				// rate is per whole 100 ticks: e.g. pending 5000 to 3000 over 550 ticks gives 2000
				// / 5 = 400.0.
				double rate = ((double) transferredData / (timePassed / 100));
				aCED.addParameter(ParameterCode.DR_PIT_TRANSFER_RATE, new SrDouble(rate));
			}
			else {
				aCED.addParameter(ParameterCode.DR_PIT_TRANSFER_RATE, new SrDouble(-1.0));
			}
		}
		// The rate is put into aCED first so it reaches the superclass together with the other
		// changed values.
		HashMap result = super.changeParameterList(aCED);

		return (result);
	}

	protected String canBeDeleted() {
		return null;
	}

	protected String isValid(HashMap aParameterList) {
		return null;
	}

	/* Override this method in objects that implement the ConfigurableLogicObject interface
	* in order to register to propagated state changes from local or remote objects.
	*/
	public void registerToPropagatedStateChange() {}

	public AlarmGenerator getAlarmGenerator(){
		return (null);
	}
	
	public Long getDateAndTime() throws RemoteException {
		return (Long) getValueOf(ParameterCode.DR_PIT_DATE);
	}

	public Long getTotalDataMBytes() throws RemoteException {
		return (Long) getValueOf(ParameterCode.DR_PIT_TOTAL_DATA);
	}

	public Long getPendingDataMBytes() throws RemoteException {
		return (Long) getValueOf(ParameterCode.DR_PIT_PENDING_DATA);
	}

	public DRPiTStateConstant getState() throws RemoteException {
		return (DRPiTStateConstant) getValueOf(ParameterCode.DR_PIT_STATE);
	}

	public DRLogicObject getDRObjectParent() throws RemoteException {
		return m_drObjectParent;
	}

	public void setDRObjectParent(DRLogicObject drLogicObject) {
		this.m_drObjectParent = drLogicObject;
	}
}
