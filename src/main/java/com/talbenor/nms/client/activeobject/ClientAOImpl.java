/*
 * Turns each management request into one or more calls on a remote server facade, then completes a
 * caller-supplied SrFuture once every returned future finishes. Login fetches the user manager and
 * log settings, logs in with an encrypted password, opens an RMI session that carries an exported
 * event listener, starts a watchdog and only then publishes the static singleton, which logout
 * clears. Most request methods gather facade futures and pass them to handleFutures, whose
 * listener leads to __default_callback. That callback, on the event dispatcher task, turns
 * failures into one exception or completes the future with null. Configuration export,
 * configuration-tree lists and configuration discovery chain further steps through future
 * listeners.
 */
package com.talbenor.nms.client.activeobject;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.comm.Communication;
import com.talbenor.nms.client.comm.CommunicationEventService;
import com.talbenor.nms.client.data.Manager;
import com.talbenor.nms.client.data.SrConfigurationDiscoverer;
import com.talbenor.nms.client.data.dr.DRManager;
import com.talbenor.nms.client.data.log.LogParameterMgr;
import com.talbenor.nms.client.data.login.UsersManager;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.server.EventType;
import com.talbenor.nms.server.RemoteEvent;
import com.talbenor.nms.server.SrSocketFactory;
import com.talbenor.nms.server.comm.snmp.SnmpVersion;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.ServerConnectionMgr;
import com.talbenor.nms.server.logic.ServerEventsListener;
import com.talbenor.nms.server.logic.ServerFacade;
import com.talbenor.nms.server.logic.acl.Permission;
import com.talbenor.nms.server.mgr.polling.PollingGroupType;
import com.talbenor.nms.server.user.User;
import com.talbenor.nms.server.user.UserManager;
import com.talbenor.nms.server.util.ClientConfigElementData;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.nms.server.util.types.constants.NetConfigActivityConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageTypeConstant;
import com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants;
import com.talbenor.security.StringCodec;
import com.talbenor.swing.EventDispatcherTask;
import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.IFuture;
import com.talbenor.util.concurrent.SrExecutionException;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.security.AccessControlException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import javax.swing.Timer;

/**
 * Implements the double-underscore hooks of ClientAO_AG. Follow-up steps are requested through the
 * un-prefixed base methods such as default_callback, tryFindConfiguration,
 * exportConfigurationFile_step2 and innerConfigureElementsTreeList, not by calling these overrides
 * directly.
 */
public class ClientAOImpl extends ClientAO_AG
{
	/**
	 * Delay in milliseconds before retrying the configuration discovery
	 * when the configuration was not found yet.
	 */
	private static final int FOLLOW_UP_DELAY_PATCH = 3000;

	/**
	 * Session facade returned by openSession in __login. Request methods, the watchdog timer and
	 * the shutdown hook all dereference it, so they rely on a completed login.
	 */
	private ServerFacade myFacade;

	/**
	 * Created anew on each login and exported with UnicastRemoteObject; the exported stub is what
	 * openSession receives.
	 */
	private ServerListener myListener;

	private static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * Non-null only from the end of a successful __login until __logout. It is read by
	 * getInstance, isUpdatedByServer and the shutdown hook.
	 */
	private static ClientAOImpl theInstance = null;

	/**
	 * Extra log category whose level follows both the client level and the server level in
	 * __replaceLoggingLevels.
	 */
	private static final String UTIL_LOG_PROPERTY_NAME = "log4j.logger.com.talbenor.util";
	
	/**
	 * Extra log category updated only with the client level in __replaceLoggingLevels.
	 */
	private static final String ACTIONS_LOG_PROPERTY_NAME = "log4j.logger.com.talbenor.swing.actions";
	
	/**
	 * Watchdog period in milliseconds: 3600000 / 1000 / 60 gives 60 minutes between connectivity
	 * checks.
	 */
	private static final int RMI_WATCHDOG_DELAY = 3600000;
	
	
	/**
	 * Runs once when the class loads and registers one JVM shutdown hook for all instances. The
	 * hook closes the server session only if an instance is logged in at exit time.
	 */
	static
	{
        try {
            Runtime.getRuntime().addShutdownHook(new Thread("Shutdown")
			{

                @Override
				public void run()
                {
                    // Evaluated when the JVM exits, so after a logout the hook finds null and
                    // closes nothing.
                    if (theInstance != null)
                    {
                        try
                        {
                            // Any Throwable from closing is logged at info level so it cannot
                            // disturb the rest of JVM shutdown.
                            theInstance.myFacade.closeSession();
                        }
                        catch (Throwable t)
                        {
                            theLogger.info(SrLogCategories.EXCEPTION, new Object[] { t });
                        }
                    }
                }
            });
        } catch (SecurityException se) {
            // A security manager may forbid shutdown hooks; the class still loads and only this
            // warning is recorded.
            theLogger.warn(SrLogCategories.EXCEPTION, new Object[]{se});
        }
	}
	
	/**
	 * @return The active instance, available between login and logout.
	 */
	public static ClientAOImpl getInstance()
	{
		// Guards the window before login and after logout, when theInstance is null.
		if(theInstance == null)
		{
			throw new IllegalStateException("Pre-login or post-logout ClientAOImpl.getInstance() invocation");
		}
		 
		return theInstance;
	}
	
	
	/**
	 * Creates a private instance and starts its login. The instance becomes reachable through
	 * getInstance only after __login assigns theInstance.
	 */
	public static SrFuture<Void> init(String aUserName, String aPassword, String aHost, int aPort)
	{
	    return(new ClientAOImpl().login(aUserName, aPassword, aHost, aPort));
	}
	
	private ClientAOImpl()
	{
		//Leave the constructor private
	}
	
	/**
	 * Calls get() on each future to find its outcome, so it is meant to run after they have
	 * finished. Each cause of an SrExecutionException is either logged (RuntimeException and
	 * IllegalValueException as warnings, others as errors) or printed when aIsUseLog is false, and
	 * is then recorded. Interruptions and RemoteException are reported but never recorded. When
	 * nothing is recorded, aControlFuture is left untouched for the caller to complete.
	 */
	@SuppressWarnings("cast")
	private void commonCallback(SrFuture<?> aControlFuture, final Collection<? extends IFuture> futures, boolean aIsUseLog)
	{
        //List of errors, without duplicate messages
		final ArrayList<Throwable> errors = new ArrayList<Throwable>(futures.size());
		// Holds messages already recorded, so failures that repeat a message are reported once.
		// For example, causes with messages A, B and A give the errors [A, B].
		final Set<String> messages = new HashSet<String>(futures.size());

		for(IFuture<?> future : futures)
		{
            // Used in printed messages if getDescription itself throws before the real description
            // is read.
            String description = "unknown future";
			try
			{
				description = future.getDescription();
				
				// Called only for its exception; the value is discarded.
				future.get();
			}
			catch (SrExecutionException e)
			{
                final Set<Throwable> causes=e.getCauses();
                
                // An execution exception with no causes is recorded itself, so its failure still
                // reaches the control future.
                if(causes.isEmpty())
                {
                    addNewCause(errors,e,messages);
                }
				
				//One future may have multiple causes. We add them separately
				for (Throwable cause : causes)
				{
                    if (aIsUseLog) {
                        if (cause instanceof RuntimeException || cause instanceof IllegalValueException) {
                            theLogger.warn(SrLogCategories.EXCEPTION, new Object[] { cause });
                        } else {
                            theLogger.error(SrLogCategories.EXCEPTION, cause, new Object[0]);
                        }
                    } else {
                        System.err.println("There was a problem during the execution of " + description);
                    }
                    addNewCause(errors,cause,messages);
                }
			}
			catch (InterruptedException ie)
			{
                if (aIsUseLog) {
                    theLogger.logAndAssert(SrLogCategories.EXCEPTION, ie);
                } else {
                    System.err.println(description + " was interrupted.");
                    ie.printStackTrace();
                }
            }
            catch(RemoteException re)
			{
                // A lost remote connection hands control to Manager.onConnectionError instead of
                // adding an error to the control future.
                re.printStackTrace();
				Manager.onConnectionError();
			}
		}
		
		if(! errors.isEmpty())
		{
		    // A single error is passed through unchanged; two or more are wrapped in one
		    // SrExecutionException that holds all of them.
		    if(errors.size()==1)
		    {
		        aControlFuture.setException(errors.get(0));
		    }
		    else
		    {
		        aControlFuture.setException(new SrExecutionException(errors));
		    }
		}
	}
	
	/**
	 * Deduplicates by getMessage. A HashSet accepts a null key, so only the first cause with a
	 * null message is kept.
	 */
	private void addNewCause(ArrayList<Throwable> errors,final Throwable cause,final Set<String> messages)
	{
	    if (!messages.contains(cause.getMessage()))
	    {
	        errors.add(cause);
	        messages.add(cause.getMessage());
	    }
	}
	
	/**
	 * Returns at once and does the work on the event dispatcher task. commonCallback runs first
	 * and may set an exception. The future is set to null only if it is not already done, because
	 * a completed future cannot be completed again.
	 */
	@Override
    protected Void __default_callback(final SrFuture<Void> aControlFuture, final Collection<? extends IFuture<?>> futures, final boolean aIsUseLog)
	{
		EventDispatcherTask.submit(new Runnable()
		{
			public void run()
			{
			    commonCallback(aControlFuture, futures, aIsUseLog);
			    
			    if(! aControlFuture.isDone())
			    {
			    	aControlFuture.set(null);
			    }
			}
		});
		
		return null;
	}
	
	/**
	 * Overload that reports failures through theLogger rather than standard error.
	 */
	private void handleFutures(final SrFuture<Void> aFutureToFill, final Collection<? extends IFuture<?>> aFuturesToWait)
	{
	    handleFutures(aFutureToFill, aFuturesToWait, true);
	}

    /**
     * Registers one listener over all the futures. When the listener fires, default_callback fills
     * aFutureToFill with null or with the collected failures.
     */
    private void handleFutures(final SrFuture<Void> aFutureToFill, final Collection<? extends IFuture<?>> aFuturesToWait, final boolean aIsUseLog)
	{
		// Inside an assert, so descriptions are gathered and logged only when assertions are
		// enabled. logFutures returns true, so the assert itself never fails.
		assert logFutures(aFutureToFill, aFuturesToWait);
		
		DefaultFutureListener.listenTo(new Runnable(){
			public void run()
			{
				default_callback(aFutureToFill, aFuturesToWait, aIsUseLog);
			}
		}, aFuturesToWait);
	}
	
	/**
	 * Gathers each future's description and skips any whose remote call throws. It writes one
	 * informative line naming the waiting future and returns true for use in an assert.
	 */
	private static boolean logFutures(SrFuture<Void> aFutureToFill, Collection<? extends IFuture<?>> aFuturesToWait)
	{
		Collection<String> descriptions = new ArrayList<String>(aFuturesToWait.size());
		
		for(IFuture<?> f : aFuturesToWait)
		{
			try
			{
				descriptions.add(f.getDescription());
			}
			catch (RemoteException e)
			{
				e.printStackTrace();
			}
		}
		
		theLogger.info(SrLogCategories.INFORMATIVE, new Object[]{aFutureToFill.getDescription(), " waits for ", descriptions});
		
		return true;
	}
	
	/**
	 * Issues one abortOperation call per id before anything is awaited. A single handleFutures
	 * then waits for the whole set, so aFuture completes once and carries every distinct failure.
	 */
	@Override
    protected void __abortCopyOperations(SrFuture<Void> aFuture, Collection<CommKeyClassId> aOperations) throws RemoteException
	{
		Collection<IFuture<Void>> futuresToWait = new ArrayList<IFuture<Void>>(aOperations.size());

		for(CommKeyClassId operation : aOperations)
		{
			futuresToWait.add(myFacade.abortOperation(operation));
		}
		
		handleFutures(aFuture, futuresToWait);
	}

	/**
	 * Tags the acknowledgement with the current user's name from UsersManager.
	 */
	@Override
    protected void __acknowledgeAlarms(SrFuture<Void> aFuture, List<String> aAlarms, long aPeriod) throws RemoteException
	{
		handleFutures(aFuture, Collections.singleton(myFacade.acknowledgeAlarms(aAlarms, aPeriod, UsersManager.getInstance().getCurrentUserName())));
	}

	/**
	 * Only the class id of the statistics key is sent; the switch key is sent whole.
	 */
	@Override
    protected void __activateStatistics(SrFuture<Void> aFuture, CommKeyClassId aStatistics, CommKeyClassId aVSwitch) throws RemoteException
	{
		handleFutures(aFuture, Collections.singleton(myFacade.startStatisticsPolling(aVSwitch, aStatistics.getClassID())));
	}

	/**
	 * Mirrors __activateStatistics: the statistics key is reduced to its class id before the stop
	 * request.
	 */
	@Override
    protected void __deactivateStatistics(SrFuture<Void> aFuture, CommKeyClassId aStatistics, CommKeyClassId aVSwitch) throws RemoteException, IllegalValueException
	{
		handleFutures(aFuture, Collections.singleton(myFacade.stopStatisticsPolling(aVSwitch, aStatistics.getClassID())));
	}

	/**
	 * The facade takes the site first and the alias second, the reverse of this method's parameter
	 * order.
	 */
	@Override
    protected void __addCluster(SrFuture<Void> aFuture, String aAlias, CommKeyClassId aSite) throws RemoteException, IllegalValueException
	{
		handleFutures(aFuture, Collections.singleton(myFacade.createCluster(aSite, aAlias)));
	}

	/**
	 * The old child, the new child, the alias and the auto-sync flag go to the facade unchanged in
	 * one call.
	 */
	@Override
    protected void __addMirror(SrFuture<Void> aFuture, CommKeyClassId aOldChild, CommKeyClassId aNewChild, String aAlias, boolean aIsAutoSync) throws RemoteException
	{
		handleFutures(aFuture, Collections.singleton(myFacade.addMirror(aOldChild, aNewChild, aAlias, aIsAutoSync)));
	}
	
	/**
	 * The server address is sent as the given string; it is not parsed or validated here.
	 */
	@Override
    protected void __addNewISNSServer(SrFuture<Void> aFuture, CommKeyClassId aCluster, String aServerIp) throws RemoteException, IllegalValueException
	{
		handleFutures(aFuture, Collections.singleton(myFacade.createISNSServer(aCluster, aServerIp)));
	}
	
	/**
	 * The port and key are passed as strings, exactly as received.
	 */
	@Override
    protected void __addNewRadiusServer(SrFuture<Void> aFuture, CommKeyClassId aCluster, String aServerIp, String aPort, String aKey) throws RemoteException
	{
		handleFutures(aFuture, Collections.singleton(myFacade.createRadiusServer(aCluster, aServerIp, aPort, aKey)));
	}

	/**
	 * Each element may be a CommKeyClassId or a String key, and each gets its own changeElement
	 * call with the same property map. Any other type throws IllegalArgumentException before
	 * handleFutures runs, and calls already issued for earlier elements are not awaited.
	 */
	@Override
    protected void __changeElements(final SrFuture<Void> aFuture, final Collection<? extends Object> aElements,
            final HashMap aProperties) throws RemoteException {
        Collection<IFuture<Void>> futuresToWait = new ArrayList<IFuture<Void>>(aElements
                .size());

        for (Object element : aElements)
        {
            if (element instanceof CommKeyClassId)
            {
                futuresToWait.add(myFacade.changeElement((CommKeyClassId) element, aProperties));
            }
            else if (element instanceof String)
            {
                futuresToWait.add(myFacade.changeElement((String) element, aProperties));
            } 
            else 
            {
                throw new IllegalArgumentException("Unsupported class of edited object: " + element.getClass());
            }
        }
        handleFutures(aFuture, futuresToWait);
    }
	
	/**
	 * Needs a logged-in user from UsersManager, which the facade identifies by hashKey. Both
	 * passwords go to the facade as received, whereas __login encrypts its password with the codec
	 * key.
	 */
	@Override
    protected void __changePassword(SrFuture<Void> aFuture, String aOldPassword, String aNewPassword) throws RemoteException
	{
		User loggedUser = UsersManager.getInstance().getCurrentUser();
		
        if(loggedUser == null)
        {
        	throw new IllegalStateException("Could not find the logged user.");
        }
        
		handleFutures(aFuture, Collections.singleton(myFacade.changePassword(loggedUser.hashKey(), aOldPassword, aNewPassword)));
	}
	
	@Override
    protected void __silentAlarms(SrFuture<Void> aFuture, List<String> aAlarms) throws RemoteException
	{
		// The whole alarm list goes to the facade in one call, giving one future for all alarms.
		handleFutures(aFuture, Collections.singleton(myFacade.silentAlarms(aAlarms)));
	}

	@Override
    protected void __setEmailEnabledAlarmTypes(SrFuture<Void> aFuture, List aEnabledAlarmTypes, List aDisabledAlarmTypes) throws RemoteException
	{
		// The enabled and disabled lists go to the facade together in a single request.
		handleFutures(aFuture, Collections.singleton(myFacade.setEmailEnabledAlarmTypes(aEnabledAlarmTypes, aDisabledAlarmTypes)));
	}
	
	@Override
    protected void __createCHAPCredentials(SrFuture<Void> aFuture, CommKeyClassId aIdentity, String aUserName, String aPassword, boolean aIsRadiusEnabled) throws RemoteException
	{
		// The RADIUS flag is passed along with the credentials in the same call.
		handleFutures(aFuture, Collections.singleton(
				myFacade.createCHAPCredentials(aIdentity, aUserName, aPassword, aIsRadiusEnabled)));
	}
	
	@Override
    protected void __createConcatinationVolume(SrFuture<Void> aFuture, String aStorage, String aAlias, CommKeyClassId[] aChildren) throws RemoteException, IllegalValueException
	{
		// The child array is passed as is, so the order of the children is set by the caller.
		handleFutures(aFuture, Collections.singleton(myFacade.createConcatinationVolume(aStorage, aAlias, aChildren)));
	}
	
	@Override
    protected void __createGeneralFiberChannelDevice(SrFuture<Void> aFuture, String aStorage, PhysicalStorageTypeConstant aType, String aAlias, byte[] aTargetName, int aLun, String aSerialNumber) throws RemoteException
	{
		// The target name goes to the facade as raw bytes, unlike the iSCSI variant, which takes a
		// String.
		handleFutures(aFuture, Collections.singleton(myFacade.createGeneralFiberChannelDevice(aStorage, aType, aAlias, aTargetName, aLun, aSerialNumber)));
	}
	
	@Override
    protected void __createIdentity(SrFuture<Void> aFuture, CommKeyClassId aCluster, String aAlias, String aDescription) throws RemoteException
	{
		handleFutures(aFuture, Collections.singleton(myFacade.createIdentity(aCluster, aAlias, aDescription)));
	}
	
	@Override
    protected void __createIdentityName(SrFuture<Void> aFuture, CommKeyClassId aIdentity, String aName) throws RemoteException
	{
		handleFutures(aFuture, Collections.singleton(myFacade.createIdentityName(aIdentity, aName)));
	}
	
	/**
	 * Creates the same route row on every switch in aSwitchIds, with one future per switch.
	 */
	@Override
    protected void __createIPRouteTableRow(SrFuture<Void> aFuture, Collection<CommKeyClassId> aSwitchIds, String aDestIP, String aDestMask, String aGateway, String aInterfaceName) throws RemoteException
	{
		Collection<IFuture<Void>> futuresToWait = new ArrayList<IFuture<Void>>(aSwitchIds.size());
		
		for(CommKeyClassId vSwitchId : aSwitchIds)
		{
			futuresToWait.add(myFacade.createIPRouteTableRow(vSwitchId, aDestIP, aDestMask, aGateway, aInterfaceName));
		}
		
		handleFutures(aFuture, futuresToWait);
	}
	
	/**
	 * The first switch gets aActivity as given, and each later switch gets the opposite state. For
	 * example, two switches with the inactive constant give inactive on the first and active on
	 * the second.
	 */
	@Override
    protected void __createIPTableRow(SrFuture<Void> aFuture, Collection<CommKeyClassId> aSwitchIds, String aIP, String aMask, String aActivity, String aInterfaceName) throws RemoteException
	{
		Collection<IFuture<Void>> futuresToWait = new ArrayList<IFuture<Void>>(aSwitchIds.size());
		
		// If this table is for a VG we must differentiate the active state between its switches
		boolean isFirst = true;
		
		for(CommKeyClassId switchId : aSwitchIds)
		{
			String activityOnVSwitch = aActivity;
			// Toggle the active state for rows in a VG table so that an IP appears with
			// its active state only on one VS.
            theLogger.logAndAssert(SrLogCategories.ERROR, aSwitchIds.size() < 3, new Object[]{"There are more than 2 VSs, therefore the toggeling of the active state produces a bug"});
			if (!isFirst)
			{
				// Any value other than the inactive constant's string, including unknown text, is
				// treated as active here and becomes inactive.
				if (aActivity.equals(NetConfigActivityConstant.NET_CONFIG_ACTIVITY_INACTIVE.toString()))
				{
					activityOnVSwitch = NetConfigActivityConstant.NET_CONFIG_ACTIVITY_ACTIVE.toString();
				}
				else
				{
					activityOnVSwitch = NetConfigActivityConstant.NET_CONFIG_ACTIVITY_INACTIVE.toString();
				}
			}
			
			futuresToWait.add(myFacade.createIPTableRow(switchId, aIP, aMask, activityOnVSwitch, aInterfaceName));

			isFirst = false;
		}
		
		handleFutures(aFuture, futuresToWait);
	}
	
	@Override
    protected void __createGeneralISCSIDevice(SrFuture<Void> aFuture, String aStorage, PhysicalStorageTypeConstant aType, String aAlias, String aTarget, int aLun, String aSerialNumber) throws RemoteException
	{
		handleFutures(aFuture, Collections.singleton(myFacade.createGeneralISCSIDevice(aStorage, aType, aAlias, aTarget, aLun, aSerialNumber)));
	}
	
	@Override
    protected void __createRemoteDiscoveryPortal(SrFuture<Void> aFuture, CommKeyClassId aCluster, String aIpAddress, Integer aPort) throws RemoteException
	{
		// The port is a boxed Integer and is passed through without unboxing.
		handleFutures(aFuture, Collections.singleton(myFacade.createRemoteDiscoveryPortal(aCluster, aIpAddress, aPort)));
	}
	
	@Override
    protected void __createISCSIRemoteTarget(SrFuture<Void> aFuture, String aStorage, String aRemoteTargetName, String aRemoteTargetAlias) throws RemoteException
	{
		handleFutures(aFuture, Collections.singleton(myFacade.createISCSIRemoteTarget(aStorage, aRemoteTargetName, aRemoteTargetAlias)));
	}
	
	@Override
    protected void __createISCSIRemoteTargetPortal(SrFuture<Void> aFuture, CommKeyClassId aISCSIRemoteTarget, String aIp, int aPort, int aPortalGroupTag) throws RemoteException
	{
		// The portal group tag goes along with the IP and port.
		handleFutures(aFuture, Collections.singleton(myFacade.createISCSIRemoteTargetPortal(aISCSIRemoteTarget, aIp, aPort, aPortalGroupTag)));
	}
	
	@Override
    protected void __createISCSITarget(SrFuture<Void> aFuture, String aStorage, String aName, String aAlias, Permission aDefaultAccess, String aVS) throws RemoteException
	{
		// aDefaultAccess is the permission the facade applies to the new target, and aVS is passed
		// as a string.
		handleFutures(aFuture, Collections.singleton(myFacade.createISCSITarget(aStorage, aName, aAlias, aDefaultAccess, aVS)));
	}
	
	@Override
    protected void __createJournalVolume(SrFuture<Void> aFuture, String aStorage, String aAlias, Integer aThreshold, CommKeyClassId aVolumeNodeChildId, CommKeyClassId aActiveOnVswitchId) throws RemoteException
	{
		// The threshold is a boxed Integer and is passed unchanged together with the child and
		// active-switch keys.
		handleFutures(aFuture, Collections.singleton(myFacade.createJournalVolume(aStorage, aAlias, aThreshold, aVolumeNodeChildId, aActiveOnVswitchId)));
	}
	
	@Override
    protected void __createMirrorVolume(SrFuture<Void> aFuture, String aStorage, String aVolAlias, CommKeyClassId[] aChildrenCommKeyClassId) throws RemoteException
	{
		handleFutures(aFuture, Collections.singleton(myFacade.createMirrorVolume(aStorage, aVolAlias, aChildrenCommKeyClassId)));
	}
	
	/**
	 * Adds the same portal, with the same IP and port, to every given switch.
	 */
	@Override
    protected void __createPortalTableRow(SrFuture<Void> aFuture, Collection<CommKeyClassId> aVSwitches, String aIP, int aPort) throws RemoteException
	{
		Collection<IFuture<Void>> futuresToWait = new ArrayList<IFuture<Void>>(aVSwitches.size());
		
		for(CommKeyClassId vSwitch : aVSwitches)
		{
			futuresToWait.add(myFacade.createPortalTableRow(vSwitch, aIP, aPort));
		}
		
		handleFutures(aFuture, futuresToWait);
	}
	
	@Override
    protected void __createGeneralParallelSCSIDevice(SrFuture<Void> aFuture, String aStorage, PhysicalStorageTypeConstant aType, String aAlias, int aPort, int aBus, int aLun, String aSerialNumber) throws RemoteException
	{
		// Parallel SCSI devices are addressed by port, bus and LUN instead of a target name.
		handleFutures(aFuture, Collections.singleton(myFacade.createGeneralParallelSCSIDevice(aStorage, aType, aAlias, aPort, aBus, aLun, aSerialNumber)));
	}
	
	@Override
    protected void __createSnapshotVolume(SrFuture<Void> aFuture, String aStorage, String aVolAlias, CommKeyClassId aSourceVolume, CommKeyClassId aChildCKCI, int aThreshold) throws RemoteException
	{
		// The source volume, the child volume and the threshold go to the facade in one call.
		handleFutures(aFuture, Collections.singleton(myFacade.createSnapshotVolume(aStorage, aVolAlias, aSourceVolume, aChildCKCI, aThreshold)));
	}
	
	@Override
    protected void __createSRPCredentials(SrFuture<Void> aFuture, CommKeyClassId aIdentity, String aName, String aPassword) throws RemoteException
	{
		handleFutures(aFuture, Collections.singleton(myFacade.createSRPCredentials(aIdentity, aName, aPassword)));
	}
	
	@Override
    protected void __createStripeVolume(SrFuture<Void> aFuture, String aStorage, String aVolAlias, CommKeyClassId[] aChildrenCommKeyClassId, BigInteger aStripeSize) throws RemoteException
	{
		// The stripe size is a BigInteger and is forwarded without checks.
		handleFutures(aFuture, Collections.singleton(myFacade.createStripeVolume(aStorage, aVolAlias, aChildrenCommKeyClassId, aStripeSize)));
	}
	
	/**
	 * Picks the facade overload by which optional values are present. With a start address, both
	 * start and size are sent, and size may be null. With only a size, the size overload is used;
	 * with neither, only the alias is sent. Example: start 0 and size 1024 take the first branch.
	 */
	@Override
    protected void __createSubDirectAccessDevice(SrFuture<Void> aFuture, CommKeyClassId aDirectAccessDevice, String aAlias, BigInteger aStartAddr, BigInteger aSize) throws RemoteException
	{
		IFuture<Void> futureToWait;
		
		if(aStartAddr != null)
		{
			futureToWait = myFacade.createSubDirectAccessDevice(aDirectAccessDevice, aAlias, aStartAddr, aSize);
		}
		else if(aSize != null)
		{
			futureToWait = myFacade.createSubDirectAccessDevice(aDirectAccessDevice, aAlias, aSize);
		}
		else
		{
			futureToWait = myFacade.createSubDirectAccessDevice(aDirectAccessDevice, aAlias);
		}
		
		handleFutures(aFuture, Collections.singleton(futureToWait));
	}
	
	@Override
    protected void __createTransparentVolume(SrFuture<Void> aFuture, String aStorage, String aVolAlias, CommKeyClassId aChildCommKeyClassId) throws RemoteException
	{
		handleFutures(aFuture, Collections.singleton(myFacade.createTransparentVolume(aStorage, aVolAlias, aChildCommKeyClassId)));
	}

	/**
	 * Rejects a null collection, or one that contains null, before any delete is sent, and logs
	 * the message at ILLEGAL_STATE level before throwing. Otherwise each CommKeyClassId or String
	 * gets its own deleteElement call.
	 */
	@Override
    protected void __deleteObjects(final SrFuture<Void> aFuture, final Collection<Object> aObjectsToDelete) throws RemoteException {
        if (aObjectsToDelete == null || aObjectsToDelete.contains(null)) {
            // toString is called only when the collection exists, so for a null argument the
            // message ends in "null".
            final String value = (aObjectsToDelete == null) ? null : aObjectsToDelete.toString();
            final String msg = "The given parameter shouldn't be or contains null: aObjectsToDelete = " + value;
            theLogger.error(SrLogCategories.ILLEGAL_STATE, new Object[]{msg});
            throw new IllegalArgumentException(msg);
        } else {
            ArrayList<IFuture<Void>> futures = new ArrayList<IFuture<Void>>(aObjectsToDelete.size());
            for (final Object object : aObjectsToDelete) {
                if (object instanceof CommKeyClassId)
                {
                    futures.add(myFacade.deleteElement((CommKeyClassId) object));
                }
                else if (object instanceof String)
                {
                    futures.add(myFacade.deleteElement((String) object));
                }
                else
                {
                    // Reached after deletes for earlier elements have already been sent; those are
                    // not awaited because handleFutures is never called.
                    throw new IllegalArgumentException("Unsupported class of deleted object: " + object.getClass());
                }
            }

            handleFutures(aFuture, futures);
        }
    }
	
	/**
	 * One restart request per copy operation, all awaited together.
	 */
	@Override
    protected void __restartOperation(SrFuture<Void> aFuture, Collection<CommKeyClassId> aCopyOperations) throws RemoteException
	{
		Collection<IFuture<Void>> futures = new ArrayList<IFuture<Void>>(aCopyOperations.size());
		
		for(CommKeyClassId copyOperation : aCopyOperations)
		{
			futures.add(myFacade.restartOperation(copyOperation));
		}
		
		handleFutures(aFuture, futures);
	}
	
	@Override
    protected void __rediscover(SrFuture<Void> aFuture, CommKeyClassId aSwitchOrGroup) throws RemoteException
	{
		handleFutures(aFuture, Collections.singleton(myFacade.rediscover(aSwitchOrGroup)));
	}
	
	@Override
    protected void __manualDiscover(SrFuture<Void> aFuture, CommKeyClassId aCluster) throws RemoteException
	{
		handleFutures(aFuture, Collections.singleton(myFacade.manualDiscover(aCluster)));
	}
	
	/**
	 * Follows the same per-id abort pattern as __abortCopyOperations.
	 */
	@Override
    protected void __abortOperations(SrFuture<Void> aFuture, Collection<CommKeyClassId> aCopyOperations) throws RemoteException
	{
		Collection<IFuture<Void>> futuresToWait = new ArrayList<IFuture<Void>>(aCopyOperations.size());

		for(CommKeyClassId copyOperation : aCopyOperations)
		{
			futuresToWait.add(myFacade.abortOperation(copyOperation));
		}
		
		handleFutures(aFuture, futuresToWait);
	}

	/**
	 * Each entry may be a CommKeyClassId or a String and selects the matching abortReplicate
	 * overload; any other type throws before anything is awaited.
	 */
	@Override
    protected void __abortReplicate(final SrFuture<Void> aFuture,final Collection<? extends Object> aDRActivatesAndSites) throws RemoteException
    {
        Collection<IFuture<Void>> futuresToWait = new ArrayList<IFuture<Void>>(aDRActivatesAndSites.size());
        for(Object drActivateOrSite : aDRActivatesAndSites)
        {
            if(drActivateOrSite instanceof CommKeyClassId)
            {
                futuresToWait.add(myFacade.abortReplicate((CommKeyClassId) drActivateOrSite));
            }
            else if(drActivateOrSite instanceof String)
            {
                futuresToWait.add(myFacade.abortReplicate((String) drActivateOrSite));
            }
            else
            {
                throw new IllegalArgumentException("Unsupported class of deleted object: " + drActivateOrSite.getClass());
            }
        }
        handleFutures(aFuture, futuresToWait);
    }
	
	@Override
    protected void __activateDeactivateSnapshots(final SrFuture<Void> aFuture, final String aStorage, final CommKeyClassId[] aSnapshots, final SnapshotActivateTypeConstants aSnapActivateType) throws RemoteException
	{
	   // The whole snapshot array and the activation type go in one request, so a single future
	   // covers every snapshot.
	   handleFutures(aFuture, Collections.singleton(myFacade.activateDeactivateSnapshots(aStorage, aSnapshots, aSnapActivateType)));
	}
	
	@Override
    protected void __synchronize(SrFuture<Void> aFuture, CommKeyClassId aVSwitchGroup) throws RemoteException
	{
		handleFutures(aFuture, Collections.singleton(myFacade.synchronize(aVSwitchGroup)));
	}
	
	@Override
    protected void __moveToSite(SrFuture<Void> aFuture, CommKeyClassId aCluster, CommKeyClassId aSite) throws RemoteException
	{
		// Both the cluster and the destination site are passed as keys in one call.
		handleFutures(aFuture, Collections.singleton(myFacade.moveToSite(aCluster, aSite)));
	}
	
	@Override
    protected void __clusterSync(SrFuture<Void> aFuture) throws RemoteException
	{
		// Takes no target; the facade call covers the cluster sync as a whole.
		handleFutures(aFuture, Collections.singleton(myFacade.clusterSync()));
	}
	
	@Override
    protected void __breakMirror(SrFuture<Void> aFuture, CommKeyClassId aMirrorVolume, CommKeyClassId[] aChildren) throws RemoteException
	{
		// The mirror and the children to detach are sent together.
		handleFutures(aFuture, Collections.singleton(myFacade.breakMirror(aMirrorVolume, aChildren)));
	}
	
	/**
	 * Expands each volume with its own request; every future is awaited together.
	 */
	@Override
    protected void __expand(SrFuture<Void> aFuture, Collection<CommKeyClassId> aConcatenationOrMirrorVolumes) throws RemoteException
	{
		Collection<IFuture<Void>> futures = new ArrayList<IFuture<Void>>(aConcatenationOrMirrorVolumes.size());
		
		for(CommKeyClassId concatenationOrMirrorVolume : aConcatenationOrMirrorVolumes)
		{
			futures.add(myFacade.expand(concatenationOrMirrorVolume));
		}
		
		handleFutures(aFuture, futures);
	}
	
	/**
	 * Syncs each volume separately, with one future per volume.
	 */
	@Override
    protected void __mirrorSync(SrFuture<Void> aFuture, Collection<CommKeyClassId> aVolumes) throws RemoteException
	{
		Collection<IFuture<Void>> futures = new ArrayList<IFuture<Void>>(aVolumes.size());
		
		for(CommKeyClassId volume : aVolumes)
		{
			futures.add(myFacade.mirrorSync(volume));
		}
		
		handleFutures(aFuture, futures);
	}
	
	@Override
    protected void __discoverRemoteTargets(SrFuture<Void> aFuture, String aStorage, CommKeyClassId[] aRemoteDiscoveryPortals) throws RemoteException
	{
		// The storage name and all portal keys go in one request.
		handleFutures(aFuture, Collections.singleton(myFacade.discoverRemoteTargets(aStorage, aRemoteDiscoveryPortals)));
	}
	
	@Override
    protected void __exposeVolume(final SrFuture<Void> aFuture, 
	                              final String aStorage, 
	                              final int aLuNumber, 
	                              final CommKeyClassId aVolumeCommKeyClassId, 
	                              final CommKeyClassId aTargetCommKeyClassId, 
	                              final String aSerialNumber) 
	                                  throws RemoteException
	{
		// Arguments are forwarded in the order received: storage, LUN number, volume key, target
		// key, serial number.
		handleFutures(aFuture, Collections.singleton(myFacade.exposeVolume(aStorage, aLuNumber, aVolumeCommKeyClassId, aTargetCommKeyClassId, aSerialNumber)));
	}
	
	@Override
    protected void __offlineCopy(SrFuture<Void> aFuture, CommKeyClassId aSourceVolume, CommKeyClassId aDestinationVolume) throws RemoteException
	{
		// Source first, destination second, as in the parameter list.
		handleFutures(aFuture, Collections.singleton(myFacade.offlineCopy(aSourceVolume, aDestinationVolume)));
	}
	
	@Override
    protected void __refreshPercentUtilization(SrFuture<Void> aFuture, CommKeyClassId aJournalVolume) throws RemoteException
	{
		handleFutures(aFuture, Collections.singleton(myFacade.refreshPercentUtilization(aJournalVolume)));
	}
	
	@Override
    protected void __refreshCopyTable(SrFuture<Void> aFuture, String aSourceCopyOperationManager) throws RemoteException
	{
		// Addressed by the copy-operation manager's string key, not by a CommKeyClassId.
		handleFutures(aFuture, Collections.singleton(myFacade.refreshCopyTable(aSourceCopyOperationManager)));
	}
	
	/**
	 * Refreshes the discovery-portal table of each switch separately.
	 */
	@Override
    protected void __refreshRemoteDiscoveryPortalsTable(SrFuture<Void> aFuture, Collection<CommKeyClassId> aVSwitches) throws RemoteException
	{
		Collection<IFuture<Void>> futures = new ArrayList<IFuture<Void>>(aVSwitches.size());
		
		for(CommKeyClassId vSwitch : aVSwitches)
		{
			futures.add(myFacade.refreshRemoteDiscoveryPortalsTable(vSwitch));
		}
		
		handleFutures(aFuture, futures);
	}
	
	@Override
    protected void __readSnapshotVolumes(SrFuture<Void> aFuture, String aStorage) throws RemoteException
	{
		handleFutures(aFuture, Collections.singleton(myFacade.readSnapshotVolumes(aStorage)));
	}
	
	/**
	 * 
	 * @param aPropName  Log category name for the specific property.
	 * @param aLevel	 Log level to be set in the given property.
	 * @param aProps	 Log property set.
	 * @return The given property set, updated.
	 */
	private static Properties replaceLevel(final String aPropName, final String aLevel, final Properties aProps)
	{
		String oldVal = aProps.getProperty(aPropName);
		
		if(oldVal == null || oldVal.equals(""))
		{
			return aProps;
		} 
		else 
		{
			String[] propVals = oldVal.split(",");
			StringBuffer newVal = new StringBuffer(aLevel);
			
			// Starts at index 1 so the old level token is dropped.
			for(int index = 1; index < propVals.length; index++)
			{
				newVal.append(",").append(propVals[index]);
			}
			
			aProps.setProperty(aPropName, newVal.toString());
		}
		
		return aProps;
	}
	
	/**
	 * The client level is applied to aClientPropName and to the util and actions categories. The
	 * server level is applied to aServerPropName and to the util category only. Both sets start
	 * from what LogParameterMgr holds, and aFuture waits for both facade calls.
	 */
	@Override
    protected void __replaceLoggingLevels(final SrFuture<Void> aFuture, final String aClientPropName, final String aClientLevel,
	                                      final String aServerPropName, final String aServerLevel) throws RemoteException
    {
		Collection<IFuture<Void>> futuresToWait = new ArrayList<IFuture<Void>>(2);
		//Updating Client Levels
		Properties newClientProps = replaceLevel(aClientPropName, aClientLevel, LogParameterMgr.getInstance().getClientProps());
		newClientProps = replaceLevel(UTIL_LOG_PROPERTY_NAME, aClientLevel, newClientProps);
		newClientProps = replaceLevel(ACTIONS_LOG_PROPERTY_NAME, aClientLevel, newClientProps);
		futuresToWait.add(myFacade.setClientLogProperties(newClientProps));
		// Applied locally at once, without waiting for the server to confirm the client
		// properties.
		SrLogger.reInit(newClientProps);
		
		//Updating server levels
		Properties newServerProps = replaceLevel(aServerPropName, aServerLevel, LogParameterMgr.getInstance().getServerProps());
		newServerProps = replaceLevel(UTIL_LOG_PROPERTY_NAME, aServerLevel, newServerProps);
		futuresToWait.add(myFacade.setServerLogProperties(newServerProps));
		
		handleFutures(aFuture, futuresToWait);
    }
	
	/**
	 * Reads the server and client log properties from the server's log manager and sends them back
	 * through the facade, server first, then waits for both calls.
	 */
	@Override
    protected void __reloadProperties(final SrFuture<Void> aFuture) throws Exception
    {
		Collection<IFuture<Void>> futuresToWait = new ArrayList<IFuture<Void>>(2);
		
		Properties serverProps = Communication.getInstance().getUserManager().getLogManager().getServerLogProps();
		futuresToWait.add(myFacade.setServerLogProperties(serverProps));
		
		Properties clientProps = Communication.getInstance().getUserManager().getLogManager().getClientLogProps();
		futuresToWait.add(myFacade.setClientLogProperties(clientProps));

		handleFutures(aFuture, futuresToWait);
    }
	
	@Override
    protected void __replace(SrFuture<Void> aFuture, CommKeyClassId aOldVolume, CommKeyClassId aNewVolume) throws RemoteException
	{
		// The old volume is replaced by the new one in a single facade call.
		handleFutures(aFuture, Collections.singleton(myFacade.replace(aOldVolume, aNewVolume)));
	}
	
	/**
	 * Resets each switch with its own request.
	 */
	@Override
    protected void __reset(SrFuture<Void> aFuture, Collection<CommKeyClassId> aVSwitches) throws RemoteException
	{
		Collection<IFuture<Void>> futures = new ArrayList<IFuture<Void>>(aVSwitches.size());
		
		for(CommKeyClassId vSwitch : aVSwitches)
		{
			futures.add(myFacade.reset(vSwitch));
		}
		
		handleFutures(aFuture, futures);
	}
	
	@Override
    protected void __resize(SrFuture<Void> aFuture, CommKeyClassId aVolumeToResize, CommKeyClassId aVolumeToResizeWith, String aAlias) throws RemoteException
	{
		handleFutures(aFuture, Collections.singleton(myFacade.resize(aVolumeToResize, aVolumeToResizeWith, aAlias)));
	}
	
	/**
	 * The collection is copied into an array of exactly its size, because the facade takes an
	 * array.
	 */
	@Override
    protected void __restoreSnapshots(final SrFuture<Void> aFuture, final String aCopyOperationManager, final Collection<CommKeyClassId> aSnapshots) throws RemoteException
	{
		handleFutures(aFuture, Collections.singleton(myFacade.restoreSnapshots(aCopyOperationManager, aSnapshots.toArray(new CommKeyClassId[aSnapshots.size()]))));
	}
	
	/**
	 * One retract request per concatenation volume.
	 */
	@Override
    protected void __retract(SrFuture<Void> aFuture, Collection<CommKeyClassId> aConcatenationVolumes) throws RemoteException
	{
		Collection<IFuture<Void>> futures = new ArrayList<IFuture<Void>>(aConcatenationVolumes.size());
		
		for(CommKeyClassId concatenationVolume : aConcatenationVolumes)
		{
			futures.add(myFacade.retract(concatenationVolume));
		}
		
		handleFutures(aFuture, futures);
	}
	
	@Override
    protected void __setEmailContactParameters(SrFuture<Void> aFuture, HashMap aParameters) throws RemoteException
	{
		// The raw map is handed to the facade unchanged.
		handleFutures(aFuture, Collections.singleton(myFacade.setEmailContactParameters(aParameters)));
	}
	
	/**
	 * Sends one shutdown request per switch.
	 */
	@Override
    protected void __shutdown(SrFuture<Void> aFuture, Collection<CommKeyClassId> aVSwitches) throws RemoteException
	{
		Collection<IFuture<Void>> futures = new ArrayList<IFuture<Void>>(aVSwitches.size());
		
		for(CommKeyClassId vSwitch : aVSwitches)
		{
			futures.add(myFacade.shutdown(vSwitch));
		}
		
		handleFutures(aFuture, futures);
	}
	
	@Override
    protected void __unacknowledgeAlarms(SrFuture<Void> aFuture, List<String> aAlarms, long aPeriod) throws RemoteException
	{
		handleFutures(aFuture, Collections.singleton(myFacade.unacknowledgeAlarms(aAlarms)));
	}
	
	/**
	 * Sends one wake-on-LAN request per switch; every future is awaited together.
	 */
	@Override
    protected void __wakeOnLAN(SrFuture<Void> aFuture, Collection<CommKeyClassId> aVSwitches) throws RemoteException
	{
		Collection<IFuture<Void>> futures = new ArrayList<IFuture<Void>>(aVSwitches.size());
		
		for(CommKeyClassId vSwitch : aVSwitches)
		{
			futures.add(myFacade.wakeOnLAN(vSwitch));
		}
		
		handleFutures(aFuture, futures);
	}
	
	@Override
    protected void __removeUsers(SrFuture<Void> aFuture, Vector aUsersList) throws RemoteException
	{
		// The whole vector goes in one request, so one future covers every user removed.
		handleFutures(aFuture, Collections.singleton(myFacade.removeUsers(aUsersList)));
	}
	
	@Override
    protected void __addUser(SrFuture<Void> aFuture, String aUserName, String aPassword) throws RemoteException
	{
		// Unlike __login, the password is passed to the facade without encryption here.
		handleFutures(aFuture, Collections.singleton(myFacade.addUser(aUserName, aPassword)));
	}
	
	@Override
    protected void __updateAcl(SrFuture<Void> aFuture, String aACL, Vector aData) throws RemoteException
	{
		handleFutures(aFuture, Collections.singleton(myFacade.updateAcl(aACL, aData)));
	}
	
	
	/**
	 * Aborts the initial sync of each DR pair separately; pairs are identified by string.
	 */
	@Override
    protected void __abortInitialSync(SrFuture<Void> aFuture, Collection<String> aDRPairs) throws RemoteException
	{
		Collection<IFuture<Void>> futuresToWait = new ArrayList<IFuture<Void>>(aDRPairs.size());
		
		for(String drPair : aDRPairs)
		{
			futuresToWait.add(myFacade.abortInitialSync(drPair));
		}
		
		handleFutures(aFuture, futuresToWait);
	}
	

	/**
	 * Overload with a consistency-group string and no policy maps.
	 */
	@Override
    protected void __createAsyncPair(SrFuture<Void> aFuture,
			DRPairInitialSyncTypeConstant aInitialSyncType,
			CommKeyClassId aPrimaryId, 
			CommKeyClassId aSecondaryId, 
			String aLocalTarget, 
			Integer aLocalLun, 
			String aRemoteTarget, 
			Integer aRemoteLun, 
			CommKeyClassId aPrimarySnapshotId,
			CommKeyClassId aSecondarySnapshotId,
			HashMap aSecondarySnapshotParams,
			CommKeyClassId aPrimaryJournalId,
			CommKeyClassId aSecondaryJournalId,
			String aCG) throws RemoteException
	{
		handleFutures(aFuture,
						Collections.singleton(myFacade.
										createAsyncPair(aInitialSyncType,
														aPrimaryId, 
														aSecondaryId, 
														aLocalTarget,
														aLocalLun,
														aRemoteTarget,
														aRemoteLun,
														aPrimarySnapshotId,
														aSecondarySnapshotId,
														aSecondarySnapshotParams,
														aPrimaryJournalId,
														aSecondaryJournalId,
														aCG)));
	}
	
	/**
	 * Overload with both a consistency-group alias and the PiT, transfer and merge policy maps.
	 */
	@Override
    protected void  __createAsyncPair(SrFuture<Void> aFuture,
			DRPairInitialSyncTypeConstant aInitialSyncType,
			CommKeyClassId aPrimaryId, 
			CommKeyClassId aSecondaryId, 
			String aLocalTarget, 
			Integer aLocalLun, 
			String aRemoteTarget, 
			Integer aRemoteLun, 
			CommKeyClassId aPrimarySnapshotId,
			CommKeyClassId aSecondarySnapshotId,
			HashMap aSecondarySnapshotParams,
			CommKeyClassId aPrimaryJournalId,
			CommKeyClassId aSecondaryJournalId,
			String aCgAlias,
	        HashMap aPitPolicy,
	        HashMap aTransferPolicy,
	        HashMap aMergePolicy ) throws RemoteException 
	{
	    handleFutures(aFuture,
                Collections.singleton(myFacade.
                                createAsyncPair(aInitialSyncType,
                                                aPrimaryId, 
                                                aSecondaryId, 
                                                aLocalTarget,
                                                aLocalLun,
                                                aRemoteTarget,
                                                aRemoteLun,
                                                aPrimarySnapshotId,
                                                aSecondarySnapshotId,
                                                aSecondarySnapshotParams,
                                                aPrimaryJournalId,
                                                aSecondaryJournalId,
                                                aCgAlias,
                                                aPitPolicy,
                                                aTransferPolicy,
                                                aMergePolicy)));
    }
	
	/**
	 * Overload with the policy maps but no consistency-group alias.
	 */
	@Override
    protected void  __createAsyncPair(SrFuture<Void> aFuture,
			DRPairInitialSyncTypeConstant aInitialSyncType,
			CommKeyClassId aPrimaryId, 
			CommKeyClassId aSecondaryId, 
			String aLocalTarget, 
			Integer aLocalLun, 
			String aRemoteTarget, 
			Integer aRemoteLun, 
			CommKeyClassId aPrimarySnapshotId,
			CommKeyClassId aSecondarySnapshotId,
			HashMap aSecondarySnapshotParams,
			CommKeyClassId aPrimaryJournalId,
			CommKeyClassId aSecondaryJournalId,
	        HashMap aPitPolicy,
	        HashMap aTransferPolicy,
	        HashMap aMergePolicy ) throws RemoteException 
	{
	    handleFutures(aFuture,
                Collections.singleton(myFacade.
                                createAsyncPair(aInitialSyncType,
                                                aPrimaryId, 
                                                aSecondaryId, 
                                                aLocalTarget,
                                                aLocalLun,
                                                aRemoteTarget,
                                                aRemoteLun,
                                                aPrimarySnapshotId,
                                                aSecondarySnapshotId,
                                                aSecondarySnapshotParams,
                                                aPrimaryJournalId,
                                                aSecondaryJournalId,
                                                aPitPolicy,
                                                aTransferPolicy,
                                                aMergePolicy)));
    }
	
	/**
	 * A sync pair takes no snapshot, journal or policy arguments, only the targets and LUNs.
	 */
	@Override
    protected void __createSyncPair(SrFuture<Void> aFuture,
			DRPairInitialSyncTypeConstant aInitialSyncType,
			CommKeyClassId aPrimaryId, 
			CommKeyClassId aSecondaryId, 
			String aLocalTarget, 
			Integer aLocalLun, 
			String aRemoteTarget, 
			Integer aRemoteLun) throws RemoteException
	{
		handleFutures(aFuture,
						Collections.singleton(myFacade.
										createSyncPair(aInitialSyncType,
														aPrimaryId, 
														aSecondaryId, 
														aLocalTarget,
														aLocalLun,
														aRemoteTarget,
														aRemoteLun)));
	}

	/**
	 * Ends the initial sync of each async pair node separately.
	 */
	@Override
    protected void __endInitialSync(SrFuture<Void> aFuture, Collection<String> aDRAsyncPairNode) throws RemoteException
	{
		Collection<IFuture<Void>> futures = new ArrayList<IFuture<Void>>(aDRAsyncPairNode.size());
		
		for(String drAsyncPairNode : aDRAsyncPairNode)
		{
			futures.add(myFacade.endInitialSync(drAsyncPairNode));
		}
		
		handleFutures(aFuture, futures);
	}
	
	/**
	 * First of three steps: asks the server to produce the export, then continues in
	 * exportConfigurationFile_step2 once that future is done. aFuture is completed only by a later
	 * step or by a failure along the way.
	 */
	@Override
    protected void __exportConfigurationFile(final SrFuture<Void> aFuture, final File aDestinationZIPFile) throws RemoteException
	{
		final IFuture<Void> futureToWaitFor = myFacade.exportConfigurationFile();
		
		DefaultFutureListener.listenTo(new Runnable(){
			public void run()
			{
				exportConfigurationFile_step2(aFuture, aDestinationZIPFile, futureToWaitFor);
			}
		}, Collections.singleton(futureToWaitFor));
	}
	
	/**
	 * Runs after the export request has finished. commonCallback moves any failure into
	 * aFutureToFill, which ends the chain. Otherwise the produced file is downloaded from the
	 * server and the bytes go to exportConfigurationFileFinished.
	 */
	@Override
    protected Void __exportConfigurationFile_step2(final SrFuture<Void> aFutureToFill, final File aDestinationZIPFile, 
			final IFuture<Void> aFutureToWait) throws RemoteException
	{
	    commonCallback(aFutureToFill, Collections.singleton(aFutureToWait), true);
	    
	    // Nothing in this step sets a value before this point, so being done means commonCallback
	    // recorded a failure.
	    if(aFutureToFill.isDone())
	    {
	    	return null;
	    }
		
		// Builds the server-side path as the configured directory name, a slash, then the
		// export file name, all taken from the constants bundle.
		StringBuffer serverSideFile = new StringBuffer();
		serverSideFile.append(ClientLoader.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.SERVER_CONFIG_DIR_NAME));
		serverSideFile.append('/');
		serverSideFile.append(ClientLoader.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.EXPORT_CONFIGURATION_FILE_NAME));
		
		final IFuture<byte[]> futureToWaitFor = myFacade.downloadFile(serverSideFile.toString());
		
		DefaultFutureListener.listenTo(new Runnable(){
			public void run()
			{
				exportConfigurationFileFinished(aFutureToFill, aDestinationZIPFile, futureToWaitFor);
			}
		}, Collections.singleton(futureToWaitFor));
		
		return null;
	}
	
	/**
	 * Final step: reports download failures in the same way as step 2, then writes the bytes to
	 * aDestinationZIPFile. The file is created if it is missing; FileOutputStream truncates an
	 * existing file, so its old content is replaced.
	 */
	@Override
    protected Void __exportConfigurationFileFinished(final SrFuture<Void> aFutureToFill, final File aDestinationZIPFile, 
			final IFuture<byte[]> aFutureToWait) throws IOException
	{
	    commonCallback(aFutureToFill, Collections.singleton(aFutureToWait), true);
	    
	    if(aFutureToFill.isDone())
	    {
	    	return null;
	    }
	    
		try
		{
			// get() already succeeded inside commonCallback, so this second call is expected to
			// return the same bytes; the catch-all below logs a failure here as unexpected.
			final byte[] filedata = aFutureToWait.get();
			
			aDestinationZIPFile.createNewFile();
			
			final FileOutputStream fileOutputStream = new FileOutputStream(aDestinationZIPFile);
			try
			{
				fileOutputStream.write(filedata);
				fileOutputStream.flush();
			}
			finally
			{
				// Closes the stream even when write or flush throws; that IOException then reaches
				// the handler below.
				fileOutputStream.close();
			}
		}
	    catch(IOException e)
	    {
	        // Errors from creating or writing the local file go into aFutureToFill.
	        aFutureToFill.setException(e);
	    }
	    catch (Exception e)
	    {
	        theLogger.logAndAssert(SrLogCategories.EXCEPTION, e, new Object[]{aFutureToWait.getDescription(), ": get() passed once and failed later"});
	        aFutureToFill.setException(e);
		}
		
		aFutureToFill.set(null);
		return null;
	}
	
	/**
	 * Async-pair recovery takes a snapshot and a journal as well as the volume.
	 */
	@Override
    protected void __recover(SrFuture<Void> aFuture, String aDRAsyncPair, CommKeyClassId aVolume, CommKeyClassId aSnapshot, CommKeyClassId aJournal) throws RemoteException
	{
		handleFutures(aFuture, Collections.singleton(myFacade.recover(aDRAsyncPair, aVolume, aSnapshot, aJournal)));
	}
	
	/**
	 * Sync-pair recovery needs only the pair and the volume.
	 */
	@Override
    protected void  __recover(SrFuture<Void> aFuture, String aDRSyncPair, CommKeyClassId aVolume) throws RemoteException
	{
	    handleFutures(aFuture, Collections.singleton(myFacade.recover(aDRSyncPair, aVolume)));
	}
	
	@Override
    protected void __refreshFields(SrFuture<Void> aFuture, String aGeneralLogicObject, ClientParameterCode[] aCodes) throws RemoteException
	{
	    // The single object is wrapped in a one-element list, because the facade accepts many
	    // objects at once.
	    handleFutures(aFuture, Collections.singleton(myFacade.refreshFields(Collections.singletonList(aGeneralLogicObject), aCodes)));
	}
	
	@Override
    protected void __refreshInitialSyncProgress(final SrFuture<Void> aFuture, final String aDRPair) throws RemoteException
	{
		//The server may have still not completed the DR discovery, deferring the refresh in this case 
		if (! DRManager.getInstance().isDRDiscoveryCompleted())
		{
			// Waits on a CompleteFuture that carries only a description, not on a server call, so
			// aFuture still completes through the normal handleFutures path.
			handleFutures(aFuture, Collections.singleton(new CompleteFuture<Void>("ClientAOImpl.refreshInitialSyncProgress - DR discover in progress")));
			return;
		}
		
	    handleFutures(aFuture, Collections.singleton(myFacade.refreshInitialSyncProgress(aDRPair)));
	}
	
	/**
	 * Each id may name a DR async pair or a consistency group; each gets its own refreshPiTs call.
	 */
	@Override
    protected void __refreshPiTs(SrFuture<Void> aFuture, Collection<String> aDRAsyncPairOrCG) throws RemoteException
	{
		Collection<IFuture<Void>> futuresToWait = new ArrayList<IFuture<Void>>(aDRAsyncPairOrCG.size());
		
		for(String id : aDRAsyncPairOrCG)
		{
			futuresToWait.add(myFacade.refreshPiTs(id));
		}
		
		handleFutures(aFuture, futuresToWait);
	}
	
	/**
	 * Starts the initial sync for each pair, with one future per pair.
	 */
	@Override
    protected void __startInitialSync(SrFuture<Void> aFuture, Collection<String> aDRPairs) throws RemoteException
	{
		Collection<IFuture<Void>> futures = new ArrayList<IFuture<Void>>(aDRPairs.size());
		
		for(String drPair : aDRPairs)
		{
			futures.add(myFacade.startInitialSync(drPair));
		}
		
		handleFutures(aFuture, futures);
	}
	
	/**
	 * Starts replication for each DR activate id.
	 */
	@Override
    protected void __startReplicate(SrFuture<Void> aFuture, Collection<String> aDRActivates) throws RemoteException
	{
		Collection<IFuture<Void>> futures = new ArrayList<IFuture<Void>>(aDRActivates.size());
		
		for(String drActivate : aDRActivates)
		{
			futures.add(myFacade.startReplicate(drActivate));
		}
		
		handleFutures(aFuture, futures);
	}
	
	/**
	 * One fallback request per DR activate id.
	 */
	@Override
    protected void __fallback(SrFuture<Void> aFuture, Collection<String> aDRActivates) throws RemoteException
	{
		Collection<IFuture<Void>> futures = new ArrayList<IFuture<Void>>(aDRActivates.size());
		
		for(String drActivate : aDRActivates)
		{
			futures.add(myFacade.fallback(drActivate));
		}
		
		handleFutures(aFuture, futures);
	}
	
	/**
	 * Reports the disaster for each DR activate id separately.
	 */
	@Override
    protected void __disasterOccured(SrFuture<Void> aFuture, Collection<String> aDRActivates) throws RemoteException
	{
		Collection<IFuture<Void>> futures = new ArrayList<IFuture<Void>>(aDRActivates.size());
		
		for(String drActivate : aDRActivates)
		{
			futures.add(myFacade.disasterOccured(drActivate));
		}
		
		handleFutures(aFuture, futures);
	}
	
	/**
	 * One planned-failover request per DR activate id, all awaited together.
	 */
	@Override
    protected void __plannedFailover(SrFuture<Void> aFuture, Collection<String> aDRActivates) throws RemoteException
	{
		Collection<IFuture<Void>> futures = new ArrayList<IFuture<Void>>(aDRActivates.size());
		
		for(String drActivate : aDRActivates)
		{
			futures.add(myFacade.plannedFailover(drActivate));
		}
		
		handleFutures(aFuture, futures);
	}
	
	@Override
    protected void __createSite(SrFuture<Void> aFuture, CommKeyClassId aSite, String aAlias) throws RemoteException
	{
		// Unlike __addCluster, the site comes first and the alias second, in the same order as the
		// parameters.
		handleFutures(aFuture, Collections.singleton(myFacade.createSite(aSite, aAlias)));
	}

	/**
	 * The order matters. The connection is cleared first. The user manager and log settings are
	 * then fetched from aHost and aPort, and the password is encrypted with the codec key the
	 * server returns before loginClient runs. Only after that is the RMI session opened.
	 * theInstance and the connected flag are set last, so a failure anywhere leaves getInstance
	 * throwing. An AccessControlException raised outside the log-property step is rethrown with
	 * the host prepended.
	 */
	@Override
    protected Void __login(final String aUserName, final String aPassword, final String aHost, final int aPort) 
	        throws Exception
	{
	    try
	    {
	        Communication.getInstance().clearConnection();
	        UserManager userManager =
	            Communication.getInstance().getUserManager(aHost, aPort);
	        final Properties logProps = LogParameterMgr.getInstance().getClientProps(
	                aHost, aPort);
	        try
	        {
	            // A restrictive policy can forbid applying client log properties; login goes on
	            // after the failure is printed.
	            LogParameterMgr.getInstance().setProps(logProps);
	        }
	        // No policy permission to set client log properties
	        catch (AccessControlException ace)
	        {
	            System.out.println("Failed to set log properties: " + ace.getMessage());
	            ace.printStackTrace();
	        }
	
	        final Properties serverProp = LogParameterMgr.getInstance().getServerProps();
	        // Server log properties are fetched from the server only when none are held locally,
	        // or the held set is empty.
	        if (serverProp == null || serverProp.isEmpty()) {
	            Properties newProp = userManager.getLogManager().getServerLogProps();
	            LogParameterMgr.getInstance().setServerProps(newProp);
	        }
	        VolumeManager.setMaxSnapshotsPerVolume(userManager.getMaxSnapshotsPerVolume());
	        String key = userManager.getCodecKey();
	        UsersManager.getInstance().setKey(key);
	        // The key is stored in UsersManager and used here, and loginClient receives only the
	        // encrypted form of the password.
	        String encPassword = StringCodec.encryptString(key, aPassword);
	        final User fUser = userManager.loginClient(aUserName, encPassword);
	        
	        // Queued for the event dispatcher task, so login listeners run there, not on the
	        // thread performing login.
	        EventDispatcherTask.submit(new Runnable(){
	            public void run()
	            {
	                CommunicationEventService.getInstance().fireLoginSucceedEvent(fUser);
	            }
	        });
	        
	        // The registry is reached at the same host and port as the user manager, through an
	        // SrSocketFactory built for that host.
	        Registry registry = LocateRegistry.getRegistry(aHost, aPort, new SrSocketFactory(aHost));
	        ServerConnectionMgr scm = (ServerConnectionMgr) registry.lookup("ServerConnectionMgr");
	        myListener = new ServerListener();
	        // The listener is exported first so that its stub, not the local object, is what
	        // openSession receives.
	        myFacade = scm.openSession((ServerEventsListener) UnicastRemoteObject.exportObject(myListener));
	        
	        // Checked before the watchdog starts or the singleton is published, so a null facade
	        // is never exposed.
	        if(myFacade == null)
	        {
	        	throw new IllegalStateException("Returned a null facade from the server on " + aHost + ":" + aPort);
	        }
	
	        // Started once per successful login, before theInstance is published.
	        setRmiWatchdog();
	        
	        theInstance = this;
	        Manager.setConnected();
	        
	        return (null);
	    }
	    catch(AccessControlException ace)
	    {
	       throw new Exception("Host: " + aHost + "\n" + ace.getMessage(), ace); 
	    }
	}
	
	/**
	 * Start a RMI watchdog timer, which will ping the server every RMI_WATCHDOG_DELAY milliseconds. If the ping fails
	 * an error is logged. 
	 */
	private void setRmiWatchdog(){
        // A Swing Timer fires its action on the event dispatch thread. myFacade is read on every
        // tick, so each ping uses the facade current at that moment.
        final Timer rmiWatchdogTimer = new Timer(RMI_WATCHDOG_DELAY, new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e){
                try{
                    myFacade.checkConnectivity();
                }catch(RemoteException exp){
                    // A failed ping is only logged; no reconnection or state change happens here.
                    theLogger.error(SrLogCategories.EXCEPTION, exp, new Object[]{"The RMI watchdog could not reach the server."});
                }
            }
            
        });
        rmiWatchdogTimer.setRepeats(true);
        rmiWatchdogTimer.start();
	}
	
	/**
	 * Clears theInstance so that getInstance throws and isUpdatedByServer returns false, then
	 * completes aFuture; no server call is made.
	 */
	@Override
    protected void __logout(final SrFuture<Void> aFuture) throws RemoteException
	{
		theInstance = null;
		aFuture.set(null);
	}

    /**
     * Returns at once and delivers the event on the event dispatcher task. A RemoteException while
     * firing the event is logged and passed to Manager.onConnectionError, like connection failures
     * elsewhere in this class.
     */
    @Override
    protected Void __processEvent(final RemoteEvent aEvent)
    {
        EventDispatcherTask.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    EventType type = aEvent.getType();
                    theLogger.info(SrLogCategories.INFORMATIVE, new Object[] { "Started executing event ", type });
                    // Events are ignored until the client is loaded, except the system discovery completion
                    if (ClientLoader.isClientLoaded() || type.equals(EventType.SYSTEM_DISCOVER_COMPLETED)) {
                        CommunicationEventService.getInstance().fireEvent(aEvent);
                        theLogger.info(SrLogCategories.INFORMATIVE, new Object[] { "Finished executing event ", type });
                    }
                } catch (RemoteException e1) {
                    theLogger.error(SrLogCategories.LEGACY, e1, new Object[]{"Client AO:: RemoteException in running event!!!"});
                    Manager.onConnectionError();
                }
            }
        });
        
        return null;
    }
    
    /**
     * True exactly while theInstance is set; unlike getInstance, it never throws.
     */
    public static boolean isUpdatedByServer(){
        return theInstance != null;
    }
    
    /**
     * Checks the configuration futures, stops at the first failed one, then runs discovery. If the
     * configuration is found, aRunAfterConfigFound runs and is responsible for the rest of the
     * flow. If it is not found and retries remain, the method schedules itself again with
     * FOLLOW_UP_DELAY_PATCH. Otherwise aFutureToUpdate gets an IllegalStateException naming the
     * configuration. This method only ever gives aFutureToUpdate an exception, never a value.
     */
    @Override
    protected Void __tryFindConfiguration(final SrConfigurationDiscoverer aConfigurationDiscoverer, final Runnable aRunAfterConfigFound,
            final List<SrFuture<Void>> aConfigurationFutures, final SrFuture<Void> aFutureToUpdate) throws Exception
    {
        // If any future is still pending, the whole check is deferred. A listener on all the
        // futures recalls tryFindConfiguration with 0, and this call returns without touching
        // aFutureToUpdate.
        for(SrFuture<Void> configFuture : aConfigurationFutures){
            if(!configFuture.isDone()){
            	theLogger.warn(SrLogCategories.BUG, new Object[] { 
            			"__tryFindConfiguration called where aConfigurationFutures are not finished yet. Futures: ", aConfigurationFutures,
            			". __tryFindConfiguration recalled with FutureListener"
                });
                Runnable toRun = new Runnable()
                {
                    public void run()
                    {
                        tryFindConfiguration(0L, aConfigurationDiscoverer, aRunAfterConfigFound, aConfigurationFutures, aFutureToUpdate);
                    }
                };
                DefaultFutureListener.listenTo(toRun, aConfigurationFutures);
                
                //The future will be handled in the recall of tryFindConfiguration.
                //For that reason we won't handle the given aFutureToUpdate here because if already done cannot be reset.
                return null;
            }
        }
        for (SrFuture<Void> configFuture : aConfigurationFutures) {
            try
            {
                // Every future is done by now, so get() returns or throws at once. Only
                // SrExecutionException is caught, so the first failing future in list order
                // decides the exception.
                configFuture.get();
            }
            catch (SrExecutionException e)
            {
                // Could not configure the server. We won't try to discover we just set the exception in the future
                // and return.
                aFutureToUpdate.setException(e);
                return null;
            }
        }

        // The server is configured!
        aConfigurationDiscoverer.discoverConfiguration();
        if (aConfigurationDiscoverer.isFound()) {
            // Configuration discovery succeeded. Running the designated operation.
            aRunAfterConfigFound.run();
        } else if (aConfigurationDiscoverer.hasMoreRetries()) {
            // Retries with FOLLOW_UP_DELAY_PATCH; whether another retry follows depends on
            // hasMoreRetries on the next pass.
            tryFindConfiguration(FOLLOW_UP_DELAY_PATCH, aConfigurationDiscoverer, aRunAfterConfigFound,
                    aConfigurationFutures, aFutureToUpdate);
        } else {
            aFutureToUpdate
                    .setException(new IllegalStateException(
                            "Could not complete operation, configuration not found: "
                                    + aConfigurationDiscoverer.getConfigurationDescription()));
        }
        return null;
    }

    @Override
    protected void __addClusterVSwitch(SrFuture<Void> aFuture, CommKeyClassId aCluster, String aIpAddr, String aMask,
            int aSnmpPort, int aTrapPort, String aReadCommunity, String aWriteCommunity, long aTimeout,
            int aNumOfRetries, SnmpVersion aSnmpVer) throws Exception {
        // All SNMP settings are forwarded unchanged, along with the cluster the switch joins.
        IFuture<Void> futureToWait = myFacade.addClusterVSwitch(aCluster, aIpAddr, aMask, aSnmpPort, aTrapPort,
                aReadCommunity, aWriteCommunity, aTimeout, aNumOfRetries, aSnmpVer);
        handleFutures(aFuture, Collections.singleton(futureToWait));
    }

    @Override
    protected void __addVSwitch(SrFuture<Void> aFuture, CommKeyClassId aSite, String aClusterName, String aIpAddr,
            String aMask, int aSnmpPort, int aTrapPort, String aReadCommunity, String aWriteCommunity, long aTimeout,
            int aNumOfRetries, SnmpVersion aSnmpVer) throws Exception {
        // Unlike __addClusterVSwitch, this takes a site and a cluster name instead of a cluster
        // key.
        IFuture<Void> futureToWait = myFacade.addVSwitch(aSite, aClusterName, aIpAddr, aMask, aSnmpPort, aTrapPort, aReadCommunity,
                aWriteCommunity, aTimeout, aNumOfRetries, aSnmpVer);
        handleFutures(aFuture, Collections.singleton(futureToWait));
    }

    @Override
    protected void __configureElementsTree(SrFuture<Void> aFuture, ClientConfigElementData aCreationData)
            throws Exception {
        // Configures one element tree in a single request; __innerConfigureElementsTreeList calls
        // it once per item.
        IFuture<Void> futureToWait = myFacade.configureElementsTree(aCreationData);
        handleFutures(aFuture, Collections.singleton(futureToWait));
    }

    @Override
    protected void __suspendPolling(SrFuture<Void> aFuture, PollingGroupType aPollingType) throws Exception {
        // One request for the whole polling group type; __resumePolling mirrors it.
        IFuture<Void> futureToWait = myFacade.suspendPolling(aPollingType);
        handleFutures(aFuture, Collections.singleton(futureToWait));
    }

    @Override
    protected void __resumePolling(SrFuture<Void> aFuture, PollingGroupType aPollingType) throws Exception {
        IFuture<Void> futureToWait = myFacade.resumePolling(aPollingType);
        handleFutures(aFuture, Collections.singleton(futureToWait));
    }

    /**
     * For a CommKeyClassId key, the Boolean value chooses deleteElementTree (true) or
     * deleteElement (false). String keys always use deleteElement and their flag is not read. A
     * null flag on a CommKeyClassId key throws NullPointerException on unboxing.
     */
    @Override
    protected void __deleteObjectsTree(final SrFuture<Void> aFuture, final Map<Object, Boolean> aObjectsToDelete) throws Exception
    {
        ArrayList<IFuture<Void>> futures = new ArrayList<IFuture<Void>>();
        for (final Object object : aObjectsToDelete.keySet())
        {
            if (object instanceof CommKeyClassId) {
                if (aObjectsToDelete.get(object)) { // Should delete including children
                    futures.add(myFacade.deleteElementTree((CommKeyClassId) object));
                } else {
                    futures.add(myFacade.deleteElement((CommKeyClassId) object));
                }
            }
            else if (object instanceof String)
            {
                futures.add(myFacade.deleteElement((String) object));
            }
            else
            {
                throw new IllegalArgumentException("Unsupported class of deleted object: " + object.getClass());
            }
        }
        handleFutures(aFuture, futures);
    }

    /**
     * Copies the varargs into a list of their own and starts the sequential chain; with no
     * arguments, the inner call completes aFuture at once.
     */
    @Override
    protected void __configureElementsTreeList(SrFuture<Void> aFuture, ClientConfigElementData... aConfigurationData)
            throws Exception {
        ArrayList<ClientConfigElementData> allCeds = new ArrayList<ClientConfigElementData>(Arrays
                .asList(aConfigurationData));
        innerConfigureElementsTreeList(aFuture, allCeds);
    }

    /**
     * Configures one element tree at a time. It starts the head, waits for it, checks it through
     * tryFindConfiguration with the dummy discoverer, and on success recurses with the tail. For
     * items A, B and C: A runs, then [B, C], then [C], then an empty list sets aAllConfigsFuture
     * to null. A failed step ends the chain with the exception in aAllConfigsFuture.
     */
    @Override
    protected Void __innerConfigureElementsTreeList(final SrFuture<Void> aAllConfigsFuture,
            final List<ClientConfigElementData> aConfigurationData) throws Exception {
        if (aConfigurationData.isEmpty()) {
            aAllConfigsFuture.set(null);
            return null;
        }
        final ClientConfigElementData firstCed = aConfigurationData.get(0);
        final SrFuture<Void> configFuture = configureElementsTree(firstCed);

        final Runnable toDoAfterConfig = new Runnable() {
            public void run() {
                // Copies before removing the head, so the list captured by this call is never
                // changed.
                final ArrayList<ClientConfigElementData> allCeds = new ArrayList<ClientConfigElementData>(
                        aConfigurationData);
                allCeds.remove(0);
                innerConfigureElementsTreeList(aAllConfigsFuture, allCeds);
            }
        };
        final Runnable toRun = new Runnable() {
            public void run() {
                // configFuture is the only configuration future, and aAllConfigsFuture receives
                // any failure, so the next element runs only when this one succeeded and was
                // found.
                tryFindConfiguration(0L, SrConfigurationDiscoverer.DUMMY_DISCOVERER, toDoAfterConfig, Collections
                        .singletonList(configFuture), aAllConfigsFuture);
            }
        };
        // Fires once configFuture is done, so tryFindConfiguration normally finds it finished and
        // does not defer again.
        DefaultFutureListener.listenTo(toRun, new IFuture[] { configFuture });
        return null;
    }
}
