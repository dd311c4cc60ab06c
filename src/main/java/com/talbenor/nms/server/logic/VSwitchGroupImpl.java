/*
 * Base for virtual-switch groups that belong to a site. The constructor validates the element data
 * against a fixed map of two parameter codes. Each later changeParameterList refreshes the display
 * alias. When the parent-site parameter changes, it also moves the group from its old site to the
 * new one. The parent site stored here is needed by registerToPropagatedStateChange, so that call
 * must come after a parent has been set. Synchronization is always allowed, but synchronizeMe is
 * not supported for this type.
 */
package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.util.concurrent.ErrorAssertingListener;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

abstract public class VSwitchGroupImpl extends BasicLogicObjectImpl implements VSwitchGroup, PollingElement
{

	/**
	 * Shared by all instances and unmodifiable, so every group is validated against the same two
	 * codes.
	 */
	private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;

	static
	{
		Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();
		parameterCodeFlagsMap.put(ParameterCode.VSWITCH_GROUP_ID, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.PARENT_SITE_ID, new ParameterCode.Flags(true, true));

		theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
	}

	private SiteImpl m_siteParent;

	// ---------------------------------------------------
	// --- Construction
	// ---------------------------------------------------
	protected VSwitchGroupImpl(ClassID classId, ConfigElementData aCED)
			throws RemoteException, IllegalValueException, InvalidElementException
	{
		super(classId, aCED);
		// Checks the element data against the shared code map; the constructor can fail with
		// IllegalValueException or InvalidElementException.
		validateAndInit(aCED, theParameterCodeFlagsMap);
	}

	public HashMap changeParameterList(ConfigElementData aCED)
			throws RemoteException, IllegalValueException, InvalidElementException
	{
		HashMap changedValues = super.changeParameterList(aCED);
		
		toStringValue = getAlias();

		// A null entry skips the move. The system root is excluded because it has no parent site.
		CommKeyClassId siteCommKeyClassId = (CommKeyClassId)changedValues.get(ParameterCode.PARENT_SITE_ID);
		// in system root site should be null, so should not process parent
		if (siteCommKeyClassId != null && !equals(SystemRootImpl.getInstance()))
		{
			SiteImpl newParentSite = (SiteImpl)SystemRootImpl.getInstance().getRefByStub(siteCommKeyClassId);
			// The add runs through a future; that future is handed to ErrorAssertingListener
			// instead of being returned to the caller.
			ErrorAssertingListener.listenTo(setParentSite(newParentSite));
		}
		return changedValues;
	}

	public Integer getVSwitchGroupId()
	{
		return (Integer)getSrValueOf(null, ParameterCode.VSWITCH_GROUP_ID).value();
	}

	public String getAlias(VSwitch vSwitch) throws RemoteException
	{
		throw new UnsupportedOperationException();
	}

	protected String canBeSynchronized() throws RemoteException
	{
		return null;  // always OK to synchronize
	}

	protected int synchronizeMe() throws RemoteException, IllegalValueException
	{
		throw new UnsupportedOperationException(); // should not be here
	}

	private SrFuture<Void> setParentSite(SiteImpl site) throws RemoteException
	{
		// remove myself from previous site
		if (m_siteParent != null)
		{
			// The old site is told before the field is overwritten; after the overwrite, the old
			// reference would be gone and that site never notified.
			m_siteParent.vswitchGroupMoved(this);
		}
		m_siteParent = site;
		return m_siteParent.addVSwitchGroup(this);
	}

	public SiteImpl getParentSite()
	{
		return m_siteParent;
	}

	public SrInteger getIntervalValue(ParameterCode pollIntervalParam, VSwitchImpl vSwitch)
	{
		Parameter pollInterval = getParameter((VSwitchImpl)null, pollIntervalParam);

		if (pollInterval != null)
		{
			SrInteger interval = (SrInteger)pollInterval.getValue();
			// A missing parameter, a null value and a value equal to 0 (per SrInteger.equals) all
			// return null, so a zero interval is reported like no interval.
			if (interval != null && !interval.equals(0))
			{
				return interval;
			}
		}
		return null;
	}

	public void registerToPropagatedStateChange()
	{
		// Dereferences the parent site, so this must run only after changeParameterList has set a
		// parent.
		m_siteParent.addPropagationStateDependentObjectAndListener(this);
	}
}
