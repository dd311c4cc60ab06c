/*
 * Base class for rows owned by a VSwitch. It validates VSWITCH_ID and, on every parameter change,
 * resolves that key through the cluster's comm key reference map to a VSwitchImpl. The row is
 * registered with the first non-null VSwitch found and is removed from it once its count of
 * connected VSwitches drops to zero. Rows supply no alarm generator and ignore propagated state
 * changes.
 */
package com.talbenor.nms.server.logic.vswitch;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.logic.BasicLogicObjectImpl;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class TableRowImpl extends BasicLogicObjectImpl implements TableRow
{
	private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;

	static
	{
		Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();

		parameterCodeFlagsMap.put(ParameterCode.VSWITCH_ID, new ParameterCode.Flags(true, false));
		theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
	}

	private static SrLogger theLogger;
	/**
	* Reference to the parent VSwitch
	*/
	private VSwitchImpl parentVSwitch = null;

		static
	{
		theLogger = SrLogger.getLogger();
	}

	///////////////////////////////////////////////////////////////////////////////////////
	//  Constructors
	///////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Constructor
	 */
	protected TableRowImpl(ClusterImpl cluster, ClassID classId, ConfigElementData aCED)
        throws RemoteException, IllegalValueException, InvalidElementException
	{
		super(cluster, classId, aCED);
		validateAndInit(aCED, theParameterCodeFlagsMap);
	}

	/**
	 * @param aCED
	 */
	@Override
	public HashMap changeParameterList(ConfigElementData aCED)
	        throws RemoteException, IllegalValueException, InvalidElementException
	{
		HashMap changedValues = super.changeParameterList(aCED);

		// VSWITCH_ID is expected to hold a CommKeyClassId, and the cast fails on any other type.
		CommKeyClassId vSwitchCommKeyClassId = (CommKeyClassId) aCED.getValue(ParameterCode.VSWITCH_ID);

		VSwitchImpl vSwitch = (VSwitchImpl) cluster.getCommKeyRefMap().getRefByCommKeyClassID(vSwitchCommKeyClassId);

		// Called on every change, but only the first non-null VSwitch takes effect, so later
		// changes to VSWITCH_ID do not move the row.
		setParentVSwitch(vSwitch);

		return changedValues;
	}

	protected void setParentVSwitch(VSwitchImpl vSwitch)
	{
		// Keeps one parent per row and calls addTableRow at most once through this method; a null
		// argument or an existing parent leaves the row untouched.
		if (parentVSwitch == null && vSwitch != null)
		{
			parentVSwitch = vSwitch;
			parentVSwitch.addTableRow(this);
		}
	}

	@Override
	public VSwitchImpl getParentVSwitch()
	{
		return parentVSwitch;
	}

	@Override
	public int decrementConnectedVSwitchCounter(CommKey[] vSwitchCommKeys) throws RemoteException
	{
		int vSwitchCounter = super.decrementConnectedVSwitchCounter(vSwitchCommKeys);

		// if no connected VSwitch remains, remove table row
		if (vSwitchCounter == 0)
			parentVSwitch.removeTableRow(this);

		return vSwitchCounter;
	}

	@Override
	public void registerToPropagatedStateChange()
	{
	}

	@Override
	public AlarmGenerator getAlarmGenerator()
	{
		// Table rows raise no alarms of their own, so callers receive null.
		return null;
	}
}
