package com.talbenor.nms.server.logic;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.Arrays;

/**
 * Each __ request here hands its work to the LogicMgrAOImpl instance and returns at once. The
 * caller's future is settled later, by the matching Finished call, from the future the logic layer
 * returned.
 */
public class ClientThreadImpl extends ClientThread_AG implements ServerEventsListener
{
	private static SrLogger theLogger = SrLogger.getLogger();
	
	@Override
	protected void __resize(final SrFuture<Void> aFuture, final CommKeyClassId aObject, final CommKeyClassId aChild, String aMirrVolAlias) throws IllegalArgumentException, IllegalValueException
	{
		// The user action is logged before the logic call, so it is recorded even if that call
		// throws.
		logUserAction("Resize", getObjTypeString(aObject), getObjString(aObject), "Child", getObjString(aChild), "MirrorVolumeAlias", aMirrVolAlias);
		// aMirrVolAlias is not captured by the listener below, so unlike the other parameters it
		// does not need to be final.
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().resize(aObject,aChild,aMirrVolAlias);

		// This runs once fromLogicFuture completes. It goes through resizeFinished, not
		// __resizeFinished, so the inherited entry point handles the call. This same listener
		// shape is repeated by every request in this class.
		DefaultFutureListener.listenTo(new Runnable ()
		{
			public void run ()
			{
				try
				{
					resizeFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					// Runnable.run cannot throw a checked exception, so a RemoteException from
					// resizeFinished has to be handled here. The caller's future is then left
					// unsettled by this path.
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}
	
	/**
	 * Argument order matters: aFromLogicFuture is the source and aFutureToUpdate is the target.
	 */
	@Override
	protected Void __resizeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		// A Void return type still needs an explicit null.
		return null;
	}
	
	/**
	 * This overload takes only a size. All three overloads report through
	 * createSubDirectAccessDeviceFinished, since each yields a Void future.
	 */
	@Override
	protected void __createSubDirectAccessDevice(final SrFuture<Void> aFuture, final CommKeyClassId aObject, final String aAlias, final BigInteger aSize) throws IllegalArgumentException
	{
		// Only the values given to this overload are logged. No start address appears in the log
		// here.
		logUserCreate(ClassID.SUB_DIRECT_ACCESS_DEVICE, "Alias", aAlias, "Size", aSize);
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createSubDirectAccessDevice(aObject,aAlias,aSize);
	
		DefaultFutureListener.listenTo(new Runnable ()
		{
			public void run ()
			{	
				try
				{
					createSubDirectAccessDeviceFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}
	
	@Override
	protected Void __createSubDirectAccessDeviceFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	/**
	 * This overload also takes an explicit start address, and logs it between the alias and the
	 * size.
	 */
	@Override
	protected void __createSubDirectAccessDevice(final SrFuture<Void> aFuture, final CommKeyClassId aObject, final String aAlias, BigInteger aStartAddr, BigInteger aSize) throws IllegalArgumentException
	{
		logUserCreate(ClassID.SUB_DIRECT_ACCESS_DEVICE, "Alias", aAlias, "StartAddress", aStartAddr, "Size", aSize);
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createSubDirectAccessDevice(aObject, aAlias, aStartAddr, aSize);
		

		DefaultFutureListener.listenTo(new Runnable ()
		{
			public void run ()
			{
				try
				{
					createSubDirectAccessDeviceFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	/**
	 * This overload takes an alias only. Any size or address is left to the logic layer's
	 * createSubDirectAccessDevice.
	 */
	@Override
	protected void __createSubDirectAccessDevice(final SrFuture<Void> aFuture, final CommKeyClassId aObject, final String aAlias) throws IllegalArgumentException
	{
		logUserCreate(ClassID.SUB_DIRECT_ACCESS_DEVICE, "Alias", aAlias);
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createSubDirectAccessDevice(aObject,aAlias);
		

		DefaultFutureListener.listenTo(new Runnable ()
		{
			public void run ()
			{
				try
				{
					createSubDirectAccessDeviceFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	/**
	 * Expands aObject. It follows the same order as __resize: log, call the logic layer, then
	 * listen.
	 */
	@Override
	protected void __expand(final SrFuture<Void> aFuture, final CommKeyClassId aObject) throws IllegalArgumentException
	{
		logUserAction("Expand", getObjTypeString(aObject), getObjString(aObject));
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().expand(aObject);
		
		DefaultFutureListener.listenTo(new Runnable ()
		{
			public void run ()
			{
				try
				{
					expandFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}
	
	@Override
	protected Void __expandFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	/**
	 * Retracts aObject, in the same log, call, listen order as __resize.
	 */
	@Override
	protected void __retract(final SrFuture<Void> aFuture, final CommKeyClassId aObject) throws IllegalArgumentException, IllegalValueException
	{
		logUserAction("Retract", getObjTypeString(aObject), getObjString(aObject));
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().retract(aObject);
		
		DefaultFutureListener.listenTo(new Runnable ()
		{
			public void run ()
			{
				try
				{
					retractFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}
	
	@Override
	protected Void __retractFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	/**
	 * No user action is logged for this request. Only the forwarding and the completion listener
	 * apply.
	 */
	@Override
	protected void __refreshPercentUtilization(final SrFuture<Void> aFuture, final CommKeyClassId aObject) throws IllegalArgumentException
	{
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().refreshPercentUtilization(aObject);
		
		DefaultFutureListener.listenTo(new Runnable ()
		{
			public void run ()
			{
				try
				{
					refreshPercentUtilizationFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}
	
	@Override
	protected Void __refreshPercentUtilizationFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}
	
	/**
	 * Breaks the mirror between aObject and the given children in one logic call.
	 */
	@Override
	protected void __breakMirror(final SrFuture<Void> aFuture, final CommKeyClassId aObject, final CommKeyClassId[] aChildren) throws IllegalArgumentException
	{
		// Arrays.asList makes the log show the child elements rather than an array reference. A
		// null aChildren throws NullPointerException while these arguments are built, so neither
		// the log nor breakMirror is reached.
		logUserAction("Break mirror", getObjTypeString(aObject), getObjString(aObject), "Children", Arrays.asList(aChildren));
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().breakMirror(aObject,aChildren);

		DefaultFutureListener.listenTo(new Runnable ()
		{
			public void run ()
			{
				try
				{				
					breakMirrorFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	@Override
	protected Void __breakMirrorFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	/**
	 * Forwards the snapshot activation state to setActivedState. Like __refreshPercentUtilization,
	 * it logs no user action.
	 */
	@Override
	protected void __setActivedState(final SrFuture<Void> aFuture, final CommKeyClassId aObject, final SnapshotActivateTypeConstants aState) throws IllegalArgumentException
	{
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().setActivedState(aObject,aState);
		
		DefaultFutureListener.listenTo(new Runnable ()
		{
			public void run ()
			{
				try
				{
					setActivedStateFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);	
		
	}	
	
	@Override
	protected Void __setActivedStateFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	/**
	 * Restores aObject, in the same log, call, listen order as __resize.
	 */
	@Override
	protected void __restore(final SrFuture<Void> aFuture, final CommKeyClassId aObject) throws IllegalArgumentException
	{
		logUserAction("Restore", getObjTypeString(aObject), getObjString(aObject));
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().restore(aObject);
		
		DefaultFutureListener.listenTo(new Runnable ()
		{
			public void run ()
			{
				try
				{
					restoreFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	@Override
	protected Void __restoreFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}
	
	/**
	 * Starts polling aObject. No user action is logged.
	 */
	@Override
	protected void __startPolling(final SrFuture<Void> aFuture, final CommKeyClassId aObject) throws IllegalArgumentException
	{
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().startPolling(aObject);

		DefaultFutureListener.listenTo(new Runnable ()
		{
			public void run ()
			{
				try
				{
					startPollingFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	@Override
	protected Void __startPollingFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	/**
	 * This is the only request here whose futures carry a value. Both sides are typed Integer, so
	 * the logic layer's Integer result type matches the caller's future.
	 */
	@Override
	protected void __stopPolling(final SrFuture<Integer> aFuture, final CommKeyClassId aObject) throws IllegalArgumentException, IllegalValueException
	{
		final SrFuture<Integer> fromLogicFuture = LogicMgrAOImpl.getInstance().stopPolling(aObject);

		DefaultFutureListener.listenTo(new Runnable ()
									   {
									   	public void run ()
									   	{
									   		try
									   		{
									   			stopPollingFinished(aFuture, fromLogicFuture);
									   		}
									   		catch (RemoteException exp)
									   		{
									   			theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
									   		}
									   	}
	    								}, fromLogicFuture);
	}
	
	/**
	 * The Integer type parameters must match __stopPolling. Changing one side alone breaks the
	 * updateFutureByGivenFuture call.
	 */
	@Override
	protected Void __stopPollingFinished(SrFuture<Integer> aFutureToUpdate, SrFuture<Integer> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}
	
	/**
	 * Rediscovers aObject, in the same log, call, listen order as __resize.
	 */
	@Override
	protected void __rediscover(final SrFuture<Void> aFuture, final CommKeyClassId aObject) throws IllegalArgumentException
	{
		logUserAction("Rediscover", getObjTypeString(aObject), getObjString(aObject));
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().rediscover(aObject);
		
		DefaultFutureListener.listenTo(new Runnable ()
		{
			public void run ()
			{
				try
				{
					rediscoverFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}
	
	@Override
	protected Void __rediscoverFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	/**
	 * Runs a manual discovery on aObject. It is logged under its own action name, separate from
	 * Rediscover.
	 */
	@Override
	protected void __manualDiscover(final SrFuture<Void> aFuture, final CommKeyClassId aObject) throws IllegalArgumentException
	{
		logUserAction("Manual discover", getObjTypeString(aObject), getObjString(aObject));
		final SrFuture<Void> fromLogicFuture =LogicMgrAOImpl.getInstance().manualDiscover(aObject);
		
		DefaultFutureListener.listenTo(new Runnable ()
		{
			public void run ()
			{
				try
				{
					manualDiscoverFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}
	
	@Override
	protected Void __manualDiscoverFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	/**
	 * Resets aObject. The log entry is written before the logic layer is asked to act.
	 */
	@Override
	protected void __reset(final SrFuture<Void> aFuture, final CommKeyClassId aObject) throws IllegalArgumentException
	{
		logUserAction("Reset", getObjTypeString(aObject), getObjString(aObject));
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().reset(aObject);
		
		DefaultFutureListener.listenTo(new Runnable ()
		{
			public void run ()
			{
				try
				{
					resetFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}
	
	@Override
	protected Void __resetFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}
	

	/**
	 * Shuts down aObject. The log entry is written before the logic layer is asked to act.
	 */
	@Override
	protected void __shutdown(final SrFuture<Void> aFuture, final CommKeyClassId aObject) throws IllegalArgumentException
	{
		logUserAction("Shutdown", getObjTypeString(aObject), getObjString(aObject));
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().shutdown(aObject);
		
		DefaultFutureListener.listenTo(new Runnable ()
		{
			public void run ()
			{
				try
				{
					shutdownFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}
	
	@Override
	protected Void __shutdownFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}
	
	/**
	 * Wake-on-LAN for aObject. No user action is logged.
	 */
	@Override
	protected void __wakeOnLAN(final SrFuture<Void> aFuture, final CommKeyClassId aObject) throws IllegalArgumentException, IllegalValueException
	{
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().wakeOnLAN(aObject);

		DefaultFutureListener.listenTo(new Runnable()
		{
			public void run ()
			{
				try
				{
					wakeOnLANFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}
	
	@Override
	protected Void __wakeOnLANFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}
	
	/**
	 * Adds an IP table row to aObject. No user creation is logged, unlike __createIPRouteTableRow.
	 */
	@Override
	protected void __createIPTableRow(final SrFuture<Void> aFuture, final CommKeyClassId aObject, final String aIP, final String aMask, final String aActivity, String aInterfaceName) throws IllegalArgumentException, IllegalValueException
	{
		// The row values go to the logic layer in the same order they arrive: IP, mask, activity,
		// interface name.
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createIPTableRow(aObject, aIP, aMask, aActivity, aInterfaceName);
		
		DefaultFutureListener.listenTo(new Runnable()
		{
			public void run ()
			{
				try
				{
				createIPTableRowFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}
	
	@Override
	protected Void __createIPTableRowFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}
	
	/**
	 * Adds an IP route row to aObject. It is logged as an IP_ROUTE creation with aObject shown as
	 * the VSwitch.
	 */
	@Override
	protected void __createIPRouteTableRow(final SrFuture<Void> aFuture, final CommKeyClassId aObject, final String aDestIP, final String aDestMask, final String aGateway, String aInterfaceName) throws IllegalArgumentException, IllegalValueException
	{
		// Every route field is logged before the logic call, so a request that then fails is still
		// on record.
		logUserCreate(ClassID.IP_ROUTE, "VSwitch", getObjString(aObject) , "Dest IP", aDestIP, "Dest Mask", aDestMask, "Gateway", aGateway, "Interface Name", aInterfaceName);
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createIPRouteTableRow(aObject, aDestIP, aDestMask, aGateway, aInterfaceName);
		
		DefaultFutureListener.listenTo(new Runnable()
		{
			public void run ()
			{
				try
				{
					createIPRouteTableRowFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}
	
	@Override
	protected Void __createIPRouteTableRowFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

}
