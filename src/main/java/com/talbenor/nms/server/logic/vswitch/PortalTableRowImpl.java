/*
 * Models an iSCSI portal (IP address, port, role and network interface) that belongs to a parent
 * VSwitch, and mirrors target-role portals onto a remote cluster. Each parameter is read through
 * inherited getters keyed by the parent VSwitch, and the portal group tag is worked out from the
 * activity of the VSwitch's IP table row for the same address. On creation or discovery, the
 * portal is created in the remote equivalent of every local target whose portal list contains it;
 * before removal, matching remote portals are deleted. Both sync paths gather per-target futures
 * and hand them to DefaultFutureListener, whose runnable folds them into one returned future.
 */
package com.talbenor.nms.server.logic.vswitch;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.SitesSynchronizeable;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.target.ISCSIRemoteTargetImpl;
import com.talbenor.nms.server.logic.target.ISCSIRemoteTargetPortal;
import com.talbenor.nms.server.logic.target.ISCSITargetImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.IscsiPortalRolesConstant;
import com.talbenor.nms.server.util.types.constants.NetConfigActivityConstant;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.SrFuture;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class PortalTableRowImpl extends TableRowImpl implements PortalTableRow, SitesSynchronizeable
{
	private static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * Parameters this row adds on top of those its superclasses validate; the map is wrapped
	 * unmodifiable once in the static block below and shared by every instance.
	 */
	private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;

	static
	{
		Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();

		parameterCodeFlagsMap.put(ParameterCode.ISCSI_PORTAL_IP_ADDRESS, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.ISCSI_PORTAL_PORT, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.ISCSI_PORTAL_ROLE, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.NETWORK_CONFIG_INTERFACE, new ParameterCode.Flags(true, false));
		theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
	}

	///////////////////////////////////////////////////////////////////////////////////////
	//  Constructors
	///////////////////////////////////////////////////////////////////////////////////////
	public PortalTableRowImpl(ClusterImpl cluster, ConfigElementData aCED)
	        throws RemoteException, IllegalValueException, InvalidElementException
	{
		super(cluster, ClassID.PORTAL, aCED);
		// Runs after the TableRowImpl constructor has already validated VSWITCH_ID, so this call
		// checks only the four portal parameters.
		validateAndInit(aCED, theParameterCodeFlagsMap);
	}

	@Override
	public HashMap changeParameterList(ConfigElementData aCED)
	        throws RemoteException, IllegalValueException, InvalidElementException
	{
		HashMap changedValues = super.changeParameterList(aCED);

		toStringValue = getIPAddress() + ":" + getPort();

		return changedValues;
	}

	/**
	 * @return an error message if the object cannot be deleted, otherwise null
	 */
	@Override
	protected String canBeDeleted()
	{
		// Deletion is refused only while the parent VSwitch is under takeover and the IP row for
		// this address is SWITCHED; with no IP row, or any other activity, null is returned and
		// deletion proceeds.
		IPTableRowImpl ipTableRow = getParentVSwitch().getIPTableRow(getIPAddress());
		if (getParentVSwitch().isUnderTakeover() && ipTableRow != null && ipTableRow.getActivity().equals(
		        NetConfigActivityConstant.NET_CONFIG_ACTIVITY_SWITCHED.getDescriptionName()))
		{
			return "You cannot remove portal on IP that is " + ipTableRow.getActivity();
		}
		else
			return null;
	}

	/**
	 * Not supported for portal rows.
	 */
	@Override
	protected String isValid(HashMap paramList)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public String getIPAddress()
	{
		return getDisplayStringOf(getParentVSwitch(), ParameterCode.ISCSI_PORTAL_IP_ADDRESS);
	}

	@Override
	public Integer getPort()
	{
		// The port is stored as a BigInteger and converted through its decimal string, so a value
		// outside int range would throw NumberFormatException here.
		BigInteger port = (BigInteger) getValueOf(getParentVSwitch(), ParameterCode.ISCSI_PORTAL_PORT);
		return (port == null) ? null : new Integer(port.toString());
	}

	@Override
	public IscsiPortalRolesConstant getRole()
	{
		return (IscsiPortalRolesConstant) getSrValueOf(getParentVSwitch(), ParameterCode.ISCSI_PORTAL_ROLE);
	}

	/**
	 * Lets callers check for the IP row before calling getTag, which throws IllegalStateException
	 * when that row is missing.
	 */
	public boolean isIpTableRowExist()
	{
		VSwitchImpl parentVSwitch = getParentVSwitch();
		if (parentVSwitch == null)
			return false;

		if (parentVSwitch.getIPTableRow(getIPAddress()) == null)
			return false;

		return true;
	}

	@Override
	public Integer getTag()
	{
		// Tag rules: no parent gives null; ACTIVE gives the parent's switch ID; SWITCHED gives the
		// other ID of the pair; any other activity gives the other VSwitch's ID from the cluster,
		// or null if there is none.
		Integer retTag = null;
		VSwitchImpl parentVSwitch = getParentVSwitch();
		if (parentVSwitch != null)
		{
			IPTableRowImpl ipTableRow = parentVSwitch.getIPTableRow(getIPAddress());
			if (ipTableRow == null)
			{
				String msg = "The ipTableRow should never be null in: " + getClassId() + " ip: " + getIPAddress() + ". " + this;
				theLogger.error(SrLogCategories.ERROR, msg);
				throw new IllegalStateException(msg);
			}
			else if (ipTableRow.getActivity().equals(NetConfigActivityConstant.NET_CONFIG_ACTIVITY_ACTIVE.getDescriptionName()))
			{
				retTag = parentVSwitch.getSwitchID();
			}
			else if (ipTableRow.getActivity().equals(NetConfigActivityConstant.NET_CONFIG_ACTIVITY_SWITCHED.getDescriptionName()))
			{
				Integer activeVSwitchTag = parentVSwitch.getSwitchID();
				// Only ID 1 maps to 0, and every other ID maps to 1; for example parent ID 0 with
				// a SWITCHED IP gives tag 1.
				retTag = (activeVSwitchTag.intValue() == 1) ? new Integer(0) : new Integer(1);
			}
			else
			{
				VSwitchImpl otherVSwitch = getCluster().getOtherVSwitch(parentVSwitch);
				if (otherVSwitch != null)
					retTag = otherVSwitch.getSwitchID();
			}
		}
		return retTag;
	}

	/**
	 * @return true - if role == target or role == target_and_initiator.
	 */
	public boolean isTargetRole()
	{
		IscsiPortalRolesConstant role = getRole();

		// Portals with the initiator-only role return false and are skipped by both sync paths
		// below.
		return (role.equals(IscsiPortalRolesConstant.TARGET) || role.equals(IscsiPortalRolesConstant.TARGET_AND_INITIATOR));
	}

	/////////////////////////////////////////////////////////////////////////////////////////
	//    SitesSynchronizeable
	/////////////////////////////////////////////////////////////////////////////////////////

	@Override
	public SrFuture<Void> synchronizeNewElementOnRemoteCluster(ClusterImpl remoteCluster)
	{
		final SrFuture<Void> retFuture = new SrFuture<Void>("PortalTableRowImpl.synchronizeNewElementOnRemoteCluster");
		final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();

		// Unlike the pre-remove path, creation is pushed only after the remote cluster has
		// finished discovery; otherwise midFutures stays empty.
		if (isTargetRole() && remoteCluster.isDiscoverCompleted())
		{
			Vector<ISCSITargetImpl> localTargets = getCluster().getStorage().getTargetList();

			for (ISCSITargetImpl target : localTargets)
			{
				VSwitchImpl vswitch = target.getExposedOnVSwitchObject();
				ArrayList targetPortals;
				// Gathers the portals of the VSwitch the target is exposed on; this row is copied
				// to the remote target only when it appears in that list.
				targetPortals = getCluster().getAllTargetPortals(vswitch);

				ISCSIRemoteTargetImpl equivalentRemoteTarget = getCluster().findLocalTargetInRemoteCluster(remoteCluster, target.getName());
				if (equivalentRemoteTarget != null)
				{
					if (targetPortals.contains(this))
					{
						VSwitchImpl[] createOnVSwitch = equivalentRemoteTarget.getConnectedVSwitches();
						// The portal is created on every VSwitch the remote target is connected
						// to, and one future is added per matching target.
						midFutures.add(equivalentRemoteTarget.createLocalPortalInRemoteCluster(this, createOnVSwitch));
					}
				}
			}
		}

		Runnable toRun = new Runnable()
		{
			@Override
			public void run()
			{
				LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, retFuture);
			}
		};
		// The listener is registered even when midFutures is empty, so how retFuture completes
		// then depends on updateFutureByGivenFutures.
		DefaultFutureListener.listenTo(toRun, midFutures);

		return retFuture;
	}

	@Override
	public SrFuture<Void> synchronizeDiscoveryElementOnRemoteCluster(ClusterImpl remoteCluster) throws RemoteException
	{
		// Discovery of an existing portal is synchronized exactly like the creation of a new one.
		return synchronizeNewElementOnRemoteCluster(remoteCluster);
	}

	/**
	 * No remote work is needed after removal, because the pre-remove step has already deleted the
	 * matching remote portals.
	 */
	@Override
	public void synchronizePostRemoveElementOnRemoteCluster(ClusterImpl remoteCluster) throws RemoteException
	{
	}

	/**
	 * Parameter changes are not propagated to the remote cluster.
	 */
	@Override
	public void synchronizeChangeElementOnRemoteCluster(ClusterImpl remoteCluster, HashMap changedValues) throws RemoteException
	{
	}

	@Override
	public SrFuture<Void> synchronizePreRemoveElementOnRemoteCluster(ClusterImpl remoteCluster) throws RemoteException
	{
		final SrFuture<Void> retFuture = new SrFuture<Void>("PortalTableRowImpl.synchronizePreRemoveElementOnRemoteCluster");
		final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();

		if (isTargetRole())
		{
			Vector<ISCSITargetImpl> localTargets = getCluster().getStorage().getTargetList();

			for (ISCSITargetImpl target : localTargets)
			{
				ISCSIRemoteTargetImpl equivalentRemoteTarget = getCluster().findLocalTargetInRemoteCluster(remoteCluster, target.getName());

				if (equivalentRemoteTarget != null)
				{
					try
					{
						// An IllegalValueException thrown inside this block is swallowed: the rest
						// of this target's portals go unchecked, futures already added are kept,
						// and the loop moves on to the next target.
						ISCSIRemoteTargetPortal[] remotePortals = equivalentRemoteTarget.getISCSIPortals();
						for (int index = 0; index < remotePortals.length; index++)
						{
							ISCSIRemoteTargetPortal remotePortal = remotePortals[index];

							if (equivalentTo(remotePortal))
							{
								midFutures.add(remotePortal.deleteElement());
							}
						}
					}
					catch (IllegalValueException ive)
					{
					}
				}
			}
		}

		Runnable toRun = new Runnable()
		{
			@Override
			public void run()
			{
				LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, retFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, midFutures);

		return retFuture;
	}

	/**
	 * A remote portal matches when its IP text, its port compared as int and its portal group tag
	 * all equal this row's; getTag may throw IllegalStateException if this portal's IP row is
	 * missing.
	 */
	private boolean equivalentTo(ISCSIRemoteTargetPortal remotePortal) throws RemoteException
	{
		String ip = remotePortal.getIPAddress();
		BigInteger port = remotePortal.getPort();
		Integer tag = remotePortal.getPortalGroupTag();

		return (ip.equals(getIPAddress()) && (port.intValue() == getPort().intValue()) && (tag.intValue() == getTag().intValue()));
	}
}
