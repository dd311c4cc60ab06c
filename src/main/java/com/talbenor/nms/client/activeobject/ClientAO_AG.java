/*
 * Wraps each client operation in a task object that is queued on one SrActiveObject, so the caller
 * gets an SrFuture back at once and the work runs when myAO executes the task. Each operation
 * method builds a private inner task that keeps its arguments in fields, builds a readable
 * description and takes the next task index from myAO while it is being constructed. The method
 * then hands the task to myAO.submit, or to schedule in one case, and casts the result to
 * SrFuture<Void>. When the task runs, execute forwards the stored fields to the matching abstract
 * double-underscore method that a subclass supplies. Most of those methods receive the control
 * future and are left to complete it themselves; seven return Void instead, and for those execute
 * stores the returned value in the control future. myAO is the only state shared by all tasks: it
 * is created in the constructors and stopped by the no-argument shutdown.
 */
package com.talbenor.nms.client.activeobject;

import com.talbenor.nms.client.data.SrConfigurationDiscoverer;
import com.talbenor.nms.server.RemoteEvent;
import com.talbenor.nms.server.comm.snmp.SnmpVersion;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.acl.Permission;
import com.talbenor.nms.server.mgr.polling.PollingGroupType;
import com.talbenor.nms.server.util.ClientConfigElementData;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageTypeConstant;
import com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants;
import com.talbenor.util.concurrent.IFuture;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import com.talbenor.util.concurrent.SrTask;
import com.talbenor.util.concurrent.SrTaskPriority;

import java.io.File;
import java.math.BigInteger;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Being abstract, it cannot be used directly: a subclass must implement every double-underscore
 * method, including the three __createAsyncPair overloads and the two __recover overloads, before
 * any operation can run.
 */
public abstract class ClientAO_AG
{
	/**
	 * The executor that every task here goes through. It is protected so subclasses can use it,
	 * and each inner task constructor also reads it to draw an index. The two constructors shown
	 * are the only places that assign it.
	 */
	protected SrActiveObject myAO;

	/**
	 * Creates the active object under the fixed name ClientAO with no comparator; setName can
	 * replace the name afterwards.
	 */
	public ClientAO_AG()
	{
		myAO = new SrActiveObject("ClientAO");
	}

	/**
	 * Lets the caller order queued work with a comparator over Runnable. The raw (Comparator) cast
	 * fits the wildcard type to whatever SrActiveObject's constructor declares, so the
	 * comparator's generic type is no longer checked past this point.
	 */
	public ClientAO_AG(Comparator<? super Runnable> aComparator)
	{
		myAO = new SrActiveObject("ClientAO", (Comparator) aComparator);
	}

	/**
	 * Stops the whole active object through shutdownNow and sends nothing to a server. Contrast
	 * this with shutdown(Collection) further down, which only queues a task for __shutdown; the
	 * two are told apart by their argument lists.
	 */
	public void shutdown()
	{
		myAO.shutdownNow();
	}

	/**
	 * Answers from myAO's own state; this class keeps no separate shutdown flag.
	 */
	public boolean isShutdown()
	{
		return myAO.isShutdown();
	}

	/**
	 * Renames the active object; until this is called, the name is the ClientAO passed by the
	 * constructors.
	 */
	public void setName(String aName)
	{
		myAO.setName(aName);
	}

	/**
	 * Protected, so only subclasses can queue this step. The future returned here is completed
	 * with __default_callback's return value; aControlFuture is a separate future that this class
	 * only carries along and never touches.
	 */
	protected SrFuture<Void> default_callback(SrFuture<Void> aControlFuture, Collection<? extends IFuture<?>> aFuturesToWait, boolean aIsUseLog)
	{
		return (SrFuture<Void>) myAO.submit(new Default_callbackTask(aControlFuture, aFuturesToWait, aIsUseLog));
	}

	/**
	 * Passes SrTaskPriority.HIGH to SrTask. Only this task and ProcessEventTask give an explicit
	 * priority; every other task here uses the two-argument SrTask constructor.
	 */
	private class Default_callbackTask extends SrTask<Void>
	{
		private SrFuture<Void> myControlFuture;
		private Collection<? extends IFuture<?>> myFuturesToWait;
		private boolean myIsUseLog;

		Default_callbackTask(SrFuture<Void> aControlFuture, Collection<? extends IFuture<?>> aFuturesToWait, boolean aIsUseLog)
		{
			// The description includes aFuturesToWait's toString, taken now in the caller's
			// thread, so a long collection makes this string long. The index is drawn from myAO
			// while the task is constructed, before submit receives the task.
			super("Default_callbackTask: SrFuture<Void> ControlFuture = " + aControlFuture + "; Collection<? extends IFuture<?>> FuturesToWait = " + aFuturesToWait + "; boolean IsUseLog = " + aIsUseLog + "", SrTaskPriority.HIGH, myAO.getAndIncrementNextTaskIndex());
			myControlFuture = aControlFuture;
			myFuturesToWait = aFuturesToWait;
			myIsUseLog = aIsUseLog;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			// Stores the abstract method's return value in the control future. If
			// __default_callback throws, set is never reached and the exception leaves execute.
			aCtrlFuture.set(__default_callback(myControlFuture, myFuturesToWait, myIsUseLog));
		}
	}

	/**
	 * Declared to return Void, so an implementation can only return null, and that null becomes
	 * the caller's result. It does not receive the control future, so it cannot complete that
	 * future early.
	 */
	protected abstract Void __default_callback(SrFuture<Void> aControlFuture, Collection<? extends IFuture<?>> aFuturesToWait, boolean aIsUseLog) throws Exception;

	/**
	 * Queues aOperations for __abortCopyOperations and returns without waiting. The collection is
	 * stored by reference, so changes the caller makes before the task runs are what the
	 * implementation sees, while the description keeps the text captured at call time.
	 */
	public SrFuture<Void> abortCopyOperations(Collection<CommKeyClassId> aOperations)
	{
		return (SrFuture<Void>) myAO.submit(new AbortCopyOperationsTask(aOperations));
	}

	private class AbortCopyOperationsTask extends SrTask<Void>
	{
		private Collection<CommKeyClassId> myOperations;

		AbortCopyOperationsTask(Collection<CommKeyClassId> aOperations)
		{
			super("AbortCopyOperationsTask: Collection<CommKeyClassId> Operations = " + aOperations + "", myAO.getAndIncrementNextTaskIndex());
			myOperations = aOperations;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			// Hands over the control future itself. execute does not set it, so the outcome the
			// caller sees depends on what __abortCopyOperations does with aCtrlFuture.
			__abortCopyOperations(aCtrlFuture, myOperations);
		}
	}

	/**
	 * Runs on the task path with the control future. An exception thrown here propagates out of
	 * execute to whatever handling myAO applies to failed tasks.
	 */
	protected abstract void __abortCopyOperations(SrFuture<Void> aCtrlFuture, Collection<CommKeyClassId> aOperations) throws Exception;

	/**
	 * aPeriod is a long that is carried through unchanged; this class gives it no unit, so its
	 * meaning is set by __acknowledgeAlarms.
	 */
	public SrFuture<Void> acknowledgeAlarms(List<String> aAlarms, long aPeriod)
	{
		return (SrFuture<Void>) myAO.submit(new AcknowledgeAlarmsTask(aAlarms, aPeriod));
	}

	private class AcknowledgeAlarmsTask extends SrTask<Void>
	{
		private List<String> myAlarms;
		private long myPeriod;

		AcknowledgeAlarmsTask(List<String> aAlarms, long aPeriod)
		{
			// Both the alarm list and the period are written into the description; the list's
			// toString is taken at construction, not when the task runs.
			super("AcknowledgeAlarmsTask: List<String> Alarms = " + aAlarms + "; long Period = " + aPeriod + "", myAO.getAndIncrementNextTaskIndex());
			myAlarms = aAlarms;
			myPeriod = aPeriod;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			// As with the other void-shaped tasks, the control future goes to the implementation
			// and execute leaves it unset.
			__acknowledgeAlarms(aCtrlFuture, myAlarms, myPeriod);
		}
	}

	protected abstract void __acknowledgeAlarms(SrFuture<Void> aCtrlFuture, List<String> aAlarms, long aPeriod) throws Exception;

	/**
	 * Pairs a statistics id with a switch id. Both are CommKeyClassId values passed through
	 * untouched, including null, since nothing here checks them.
	 */
	public SrFuture<Void> activateStatistics(CommKeyClassId aStatistics, CommKeyClassId aVSwitch)
	{
		return (SrFuture<Void>) myAO.submit(new ActivateStatisticsTask(aStatistics, aVSwitch));
	}

	private class ActivateStatisticsTask extends SrTask<Void>
	{
		private CommKeyClassId myStatistics;
		private CommKeyClassId myVSwitch;

		ActivateStatisticsTask(CommKeyClassId aStatistics, CommKeyClassId aVSwitch)
		{
			super("ActivateStatisticsTask: CommKeyClassId Statistics = " + aStatistics + "; CommKeyClassId VSwitch = " + aVSwitch + "", myAO.getAndIncrementNextTaskIndex());
			myStatistics = aStatistics;
			myVSwitch = aVSwitch;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__activateStatistics(aCtrlFuture, myStatistics, myVSwitch);
		}
	}

	protected abstract void __activateStatistics(SrFuture<Void> aCtrlFuture, CommKeyClassId aStatistics, CommKeyClassId aVSwitch) throws Exception;

	/**
	 * Takes the same two ids in the same order as activateStatistics but routes them to
	 * __deactivateStatistics; keep the two argument orders in step if either one changes.
	 */
	public SrFuture<Void> deactivateStatistics(CommKeyClassId aStatistics, CommKeyClassId aVSwitch)
	{
		return (SrFuture<Void>) myAO.submit(new DeactivateStatisticsTask(aStatistics, aVSwitch));
	}

	private class DeactivateStatisticsTask extends SrTask<Void>
	{
		private CommKeyClassId myStatistics;
		private CommKeyClassId myVSwitch;

		DeactivateStatisticsTask(CommKeyClassId aStatistics, CommKeyClassId aVSwitch)
		{
			super("DeactivateStatisticsTask: CommKeyClassId Statistics = " + aStatistics + "; CommKeyClassId VSwitch = " + aVSwitch + "", myAO.getAndIncrementNextTaskIndex());
			myStatistics = aStatistics;
			myVSwitch = aVSwitch;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__deactivateStatistics(aCtrlFuture, myStatistics, myVSwitch);
		}
	}

	protected abstract void __deactivateStatistics(SrFuture<Void> aCtrlFuture, CommKeyClassId aStatistics, CommKeyClassId aVSwitch) throws Exception;

	/**
	 * The alias comes before the site here, which is the reverse of createSite(aSite, aAlias)
	 * further down, so each caller must follow its own signature.
	 */
	public SrFuture<Void> addCluster(String aAlias, CommKeyClassId aSite)
	{
		return (SrFuture<Void>) myAO.submit(new AddClusterTask(aAlias, aSite));
	}

	private class AddClusterTask extends SrTask<Void>
	{
		private String myAlias;
		private CommKeyClassId mySite;

		AddClusterTask(String aAlias, CommKeyClassId aSite)
		{
			super("AddClusterTask: String Alias = " + aAlias + "; CommKeyClassId Site = " + aSite + "", myAO.getAndIncrementNextTaskIndex());
			myAlias = aAlias;
			mySite = aSite;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__addCluster(aCtrlFuture, myAlias, mySite);
		}
	}

	protected abstract void __addCluster(SrFuture<Void> aCtrlFuture, String aAlias, CommKeyClassId aSite) throws Exception;

	/**
	 * aOldChild and aNewChild are both CommKeyClassId, so passing them in swapped order still
	 * compiles; aIsAutoSync is a primitive and cannot be null.
	 */
	public SrFuture<Void> addMirror(CommKeyClassId aOldChild, CommKeyClassId aNewChild, String aAlias, boolean aIsAutoSync)
	{
		return (SrFuture<Void>) myAO.submit(new AddMirrorTask(aOldChild, aNewChild, aAlias, aIsAutoSync));
	}

	private class AddMirrorTask extends SrTask<Void>
	{
		private CommKeyClassId myOldChild;
		private CommKeyClassId myNewChild;
		private String myAlias;
		private boolean myIsAutoSync;

		AddMirrorTask(CommKeyClassId aOldChild, CommKeyClassId aNewChild, String aAlias, boolean aIsAutoSync)
		{
			super("AddMirrorTask: CommKeyClassId OldChild = " + aOldChild + "; CommKeyClassId NewChild = " + aNewChild + "; String Alias = " + aAlias + "; boolean IsAutoSync = " + aIsAutoSync + "", myAO.getAndIncrementNextTaskIndex());
			myOldChild = aOldChild;
			myNewChild = aNewChild;
			myAlias = aAlias;
			myIsAutoSync = aIsAutoSync;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			// Forwards the four values in the order the constructor received them.
			__addMirror(aCtrlFuture, myOldChild, myNewChild, myAlias, myIsAutoSync);
		}
	}

	protected abstract void __addMirror(SrFuture<Void> aCtrlFuture, CommKeyClassId aOldChild, CommKeyClassId aNewChild, String aAlias, boolean aIsAutoSync) throws Exception;

	/**
	 * aServerIp is a plain String; no address parsing or validation happens before the task is
	 * queued.
	 */
	public SrFuture<Void> addNewISNSServer(CommKeyClassId aCluster, String aServerIp)
	{
		return (SrFuture<Void>) myAO.submit(new AddNewISNSServerTask(aCluster, aServerIp));
	}

	private class AddNewISNSServerTask extends SrTask<Void>
	{
		private CommKeyClassId myCluster;
		private String myServerIp;

		AddNewISNSServerTask(CommKeyClassId aCluster, String aServerIp)
		{
			super("AddNewISNSServerTask: CommKeyClassId Cluster = " + aCluster + "; String ServerIp = " + aServerIp + "", myAO.getAndIncrementNextTaskIndex());
			myCluster = aCluster;
			myServerIp = aServerIp;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__addNewISNSServer(aCtrlFuture, myCluster, myServerIp);
		}
	}

	protected abstract void __addNewISNSServer(SrFuture<Void> aCtrlFuture, CommKeyClassId aCluster, String aServerIp) throws Exception;

	/**
	 * aPort is a String rather than an int, so any check on the port value is left to
	 * __addNewRadiusServer.
	 */
	public SrFuture<Void> addNewRadiusServer(CommKeyClassId aCluster, String aServerIp, String aPort, String aKey)
	{
		return (SrFuture<Void>) myAO.submit(new AddNewRadiusServerTask(aCluster, aServerIp, aPort, aKey));
	}

	private class AddNewRadiusServerTask extends SrTask<Void>
	{
		private CommKeyClassId myCluster;
		private String myServerIp;
		private String myPort;
		private String myKey;

		AddNewRadiusServerTask(CommKeyClassId aCluster, String aServerIp, String aPort, String aKey)
		{
			// The description writes **** in place of aKey, while myKey keeps the real value so
			// that execute can pass it on.
			super("AddNewRadiusServerTask: CommKeyClassId Cluster = " + aCluster + "; String ServerIp = " + aServerIp + "; String Port = " + aPort + "; String Key = ****", myAO.getAndIncrementNextTaskIndex());
			myCluster = aCluster;
			myServerIp = aServerIp;
			myPort = aPort;
			myKey = aKey;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__addNewRadiusServer(aCtrlFuture, myCluster, myServerIp, myPort, myKey);
		}
	}

	protected abstract void __addNewRadiusServer(SrFuture<Void> aCtrlFuture, CommKeyClassId aCluster, String aServerIp, String aPort, String aKey) throws Exception;

	/**
	 * aProperties is a raw HashMap, so its key and value types are not checked at compile time,
	 * and aElements accepts elements of any type.
	 */
	public SrFuture<Void> changeElements(Collection<? extends Object> aElements, HashMap aProperties)
	{
		return (SrFuture<Void>) myAO.submit(new ChangeElementsTask(aElements, aProperties));
	}

	private class ChangeElementsTask extends SrTask<Void>
	{
		private Collection<? extends Object> myElements;
		private HashMap myProperties;

		ChangeElementsTask(Collection<? extends Object> aElements, HashMap aProperties)
		{
			// Building this description calls toString on both arguments, which walks every
			// element and map entry at construction time in the caller's thread.
			super("ChangeElementsTask: Collection<? extends Object> Elements = " + aElements + "; HashMap Properties = " + aProperties + "", myAO.getAndIncrementNextTaskIndex());
			myElements = aElements;
			myProperties = aProperties;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__changeElements(aCtrlFuture, myElements, myProperties);
		}
	}

	protected abstract void __changeElements(SrFuture<Void> aCtrlFuture, Collection<? extends Object> aElements, HashMap aProperties) throws Exception;

	/**
	 * Both passwords are stored as given and reach __changePassword in old-then-new order; this
	 * class makes no comparison between them.
	 */
	public SrFuture<Void> changePassword(String aOldPassword, String aNewPassword)
	{
		return (SrFuture<Void>) myAO.submit(new ChangePasswordTask(aOldPassword, aNewPassword));
	}

	private class ChangePasswordTask extends SrTask<Void>
	{
		private String myOldPassword;
		private String myNewPassword;

		ChangePasswordTask(String aOldPassword, String aNewPassword)
		{
			// The whole description is a constant with **** for both values, so no part of either
			// password is joined into the text.
			super("ChangePasswordTask: String OldPassword = ****; String NewPassword = ****", myAO.getAndIncrementNextTaskIndex());
			myOldPassword = aOldPassword;
			myNewPassword = aNewPassword;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__changePassword(aCtrlFuture, myOldPassword, myNewPassword);
		}
	}

	protected abstract void __changePassword(SrFuture<Void> aCtrlFuture, String aOldPassword, String aNewPassword) throws Exception;

	/**
	 * Takes only the alarm list with no period, unlike acknowledgeAlarms and unacknowledgeAlarms,
	 * which both also carry a long.
	 */
	public SrFuture<Void> silentAlarms(List<String> aAlarms)
	{
		return (SrFuture<Void>) myAO.submit(new SilentAlarmsTask(aAlarms));
	}

	private class SilentAlarmsTask extends SrTask<Void>
	{
		private List<String> myAlarms;

		SilentAlarmsTask(List<String> aAlarms)
		{
			super("SilentAlarmsTask: List<String> Alarms = " + aAlarms + "", myAO.getAndIncrementNextTaskIndex());
			myAlarms = aAlarms;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__silentAlarms(aCtrlFuture, myAlarms);
		}
	}

	protected abstract void __silentAlarms(SrFuture<Void> aCtrlFuture, List<String> aAlarms) throws Exception;

	/**
	 * Both lists are raw, so their element types are unchecked. The enabled list comes first and
	 * the disabled list second, and execute keeps that order.
	 */
	public SrFuture<Void> setEmailEnabledAlarmTypes(List aEnabledAlarmTypes, List aDisabledAlarmTypes)
	{
		return (SrFuture<Void>) myAO.submit(new SetEmailEnabledAlarmTypesTask(aEnabledAlarmTypes, aDisabledAlarmTypes));
	}

	private class SetEmailEnabledAlarmTypesTask extends SrTask<Void>
	{
		private List myEnabledAlarmTypes;
		private List myDisabledAlarmTypes;

		SetEmailEnabledAlarmTypesTask(List aEnabledAlarmTypes, List aDisabledAlarmTypes)
		{
			super("SetEmailEnabledAlarmTypesTask: List EnabledAlarmTypes = " + aEnabledAlarmTypes + "; List DisabledAlarmTypes = " + aDisabledAlarmTypes + "", myAO.getAndIncrementNextTaskIndex());
			myEnabledAlarmTypes = aEnabledAlarmTypes;
			myDisabledAlarmTypes = aDisabledAlarmTypes;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__setEmailEnabledAlarmTypes(aCtrlFuture, myEnabledAlarmTypes, myDisabledAlarmTypes);
		}
	}

	protected abstract void __setEmailEnabledAlarmTypes(SrFuture<Void> aCtrlFuture, List aEnabledAlarmTypes, List aDisabledAlarmTypes) throws Exception;

	/**
	 * aIsRadiusEnabled is a primitive and always has a value; the user name is printed in the
	 * description, while the password is masked.
	 */
	public SrFuture<Void> createCHAPCredentials(CommKeyClassId aIdentity, String aUserName, String aPassword, boolean aIsRadiusEnabled)
	{
		return (SrFuture<Void>) myAO.submit(new CreateCHAPCredentialsTask(aIdentity, aUserName, aPassword, aIsRadiusEnabled));
	}

	private class CreateCHAPCredentialsTask extends SrTask<Void>
	{
		private CommKeyClassId myIdentity;
		private String myUserName;
		private String myPassword;
		private boolean myIsRadiusEnabled;

		CreateCHAPCredentialsTask(CommKeyClassId aIdentity, String aUserName, String aPassword, boolean aIsRadiusEnabled)
		{
			super("CreateCHAPCredentialsTask: CommKeyClassId Identity = " + aIdentity + "; String UserName = " + aUserName + "; String Password = ****; boolean IsRadiusEnabled = " + aIsRadiusEnabled + "", myAO.getAndIncrementNextTaskIndex());
			myIdentity = aIdentity;
			myUserName = aUserName;
			myPassword = aPassword;
			myIsRadiusEnabled = aIsRadiusEnabled;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__createCHAPCredentials(aCtrlFuture, myIdentity, myUserName, myPassword, myIsRadiusEnabled);
		}
	}

	protected abstract void __createCHAPCredentials(SrFuture<Void> aCtrlFuture, CommKeyClassId aIdentity, String aUserName, String aPassword, boolean aIsRadiusEnabled) throws Exception;

	/**
	 * The children are an array of ids; an empty array or null is forwarded as is, since nothing
	 * here checks the array's length.
	 */
	public SrFuture<Void> createConcatinationVolume(String aStorage, String aAlias, CommKeyClassId[] aChildren)
	{
		return (SrFuture<Void>) myAO.submit(new CreateConcatinationVolumeTask(aStorage, aAlias, aChildren));
	}

	private class CreateConcatinationVolumeTask extends SrTask<Void>
	{
		private String myStorage;
		private String myAlias;
		private CommKeyClassId[] myChildren;

		CreateConcatinationVolumeTask(String aStorage, String aAlias, CommKeyClassId[] aChildren)
		{
			// Joining an array into a string yields its type and identity hash, so this
			// description names the array object rather than listing the child ids.
			super("CreateConcatinationVolumeTask: String Storage = " + aStorage + "; String Alias = " + aAlias + "; CommKeyClassId[] Children = " + aChildren + "", myAO.getAndIncrementNextTaskIndex());
			myStorage = aStorage;
			myAlias = aAlias;
			myChildren = aChildren;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__createConcatinationVolume(aCtrlFuture, myStorage, myAlias, myChildren);
		}
	}

	protected abstract void __createConcatinationVolume(SrFuture<Void> aCtrlFuture, String aStorage, String aAlias, CommKeyClassId[] aChildren) throws Exception;

	/**
	 * The target name is a byte array here, while the iSCSI variant takes a String. The same array
	 * object is stored, so bytes the caller changes before the task runs are the ones the
	 * implementation receives.
	 */
	public SrFuture<Void> createGeneralFiberChannelDevice(String aStorage, PhysicalStorageTypeConstant aType, String aAlias, byte[] aTargetName, int aLun, String aSerialNumber)
	{
		return (SrFuture<Void>) myAO.submit(new CreateGeneralFiberChannelDeviceTask(aStorage, aType, aAlias, aTargetName, aLun, aSerialNumber));
	}

	private class CreateGeneralFiberChannelDeviceTask extends SrTask<Void>
	{
		private String myStorage;
		private PhysicalStorageTypeConstant myType;
		private String myAlias;
		private byte[] myTargetName;
		private int myLun;
		private String mySerialNumber;

		CreateGeneralFiberChannelDeviceTask(String aStorage, PhysicalStorageTypeConstant aType, String aAlias, byte[] aTargetName, int aLun, String aSerialNumber)
		{
			// As with the other array arguments, the description prints the target-name array's
			// identity, not its bytes; the LUN is printed as a number.
			super("CreateGeneralFiberChannelDeviceTask: String Storage = " + aStorage + "; PhysicalStorageTypeConstant Type = " + aType + "; String Alias = " + aAlias + "; byte[] TargetName = " + aTargetName + "; int Lun = " + aLun + "; String SerialNumber = " + aSerialNumber + "", myAO.getAndIncrementNextTaskIndex());
			myStorage = aStorage;
			myType = aType;
			myAlias = aAlias;
			myTargetName = aTargetName;
			myLun = aLun;
			mySerialNumber = aSerialNumber;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__createGeneralFiberChannelDevice(aCtrlFuture, myStorage, myType, myAlias, myTargetName, myLun, mySerialNumber);
		}
	}

	protected abstract void __createGeneralFiberChannelDevice(SrFuture<Void> aCtrlFuture, String aStorage, PhysicalStorageTypeConstant aType, String aAlias, byte[] aTargetName, int aLun, String aSerialNumber) throws Exception;

	/**
	 * Cluster, alias and description are forwarded in that order; aDescription is free text and
	 * goes into the task description unchanged.
	 */
	public SrFuture<Void> createIdentity(CommKeyClassId aCluster, String aAlias, String aDescription)
	{
		return (SrFuture<Void>) myAO.submit(new CreateIdentityTask(aCluster, aAlias, aDescription));
	}

	private class CreateIdentityTask extends SrTask<Void>
	{
		private CommKeyClassId myCluster;
		private String myAlias;
		private String myDescription;

		CreateIdentityTask(CommKeyClassId aCluster, String aAlias, String aDescription)
		{
			super("CreateIdentityTask: CommKeyClassId Cluster = " + aCluster + "; String Alias = " + aAlias + "; String Description = " + aDescription + "", myAO.getAndIncrementNextTaskIndex());
			myCluster = aCluster;
			myAlias = aAlias;
			myDescription = aDescription;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__createIdentity(aCtrlFuture, myCluster, myAlias, myDescription);
		}
	}

	protected abstract void __createIdentity(SrFuture<Void> aCtrlFuture, CommKeyClassId aCluster, String aAlias, String aDescription) throws Exception;

	/**
	 * Forwards an identity id and a name; nothing here checks that the identity exists.
	 */
	public SrFuture<Void> createIdentityName(CommKeyClassId aIdentity, String aName)
	{
		return (SrFuture<Void>) myAO.submit(new CreateIdentityNameTask(aIdentity, aName));
	}

	private class CreateIdentityNameTask extends SrTask<Void>
	{
		private CommKeyClassId myIdentity;
		private String myName;

		CreateIdentityNameTask(CommKeyClassId aIdentity, String aName)
		{
			super("CreateIdentityNameTask: CommKeyClassId Identity = " + aIdentity + "; String Name = " + aName + "", myAO.getAndIncrementNextTaskIndex());
			myIdentity = aIdentity;
			myName = aName;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__createIdentityName(aCtrlFuture, myIdentity, myName);
		}
	}

	protected abstract void __createIdentityName(SrFuture<Void> aCtrlFuture, CommKeyClassId aIdentity, String aName) throws Exception;

	/**
	 * Queues one task for the whole collection of switch ids, not one task per switch; any
	 * per-switch handling happens inside __createIPRouteTableRow.
	 */
	public SrFuture<Void> createIPRouteTableRow(Collection<CommKeyClassId> aSwitchIds, String aDestIP, String aDestMask, String aGateway, String aInterfaceName)
	{
		return (SrFuture<Void>) myAO.submit(new CreateIPRouteTableRowTask(aSwitchIds, aDestIP, aDestMask, aGateway, aInterfaceName));
	}

	private class CreateIPRouteTableRowTask extends SrTask<Void>
	{
		private Collection<CommKeyClassId> mySwitchIds;
		private String myDestIP;
		private String myDestMask;
		private String myGateway;
		private String myInterfaceName;

		CreateIPRouteTableRowTask(Collection<CommKeyClassId> aSwitchIds, String aDestIP, String aDestMask, String aGateway, String aInterfaceName)
		{
			super("CreateIPRouteTableRowTask: Collection<CommKeyClassId> SwitchIds = " + aSwitchIds + "; String DestIP = " + aDestIP + "; String DestMask = " + aDestMask + "; String Gateway = " + aGateway + "; String InterfaceName = " + aInterfaceName + "", myAO.getAndIncrementNextTaskIndex());
			mySwitchIds = aSwitchIds;
			myDestIP = aDestIP;
			myDestMask = aDestMask;
			myGateway = aGateway;
			myInterfaceName = aInterfaceName;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__createIPRouteTableRow(aCtrlFuture, mySwitchIds, myDestIP, myDestMask, myGateway, myInterfaceName);
		}
	}

	protected abstract void __createIPRouteTableRow(SrFuture<Void> aCtrlFuture, Collection<CommKeyClassId> aSwitchIds, String aDestIP, String aDestMask, String aGateway, String aInterfaceName) throws Exception;

	/**
	 * Has the same shape as createIPRouteTableRow, with an address, mask and activity string in
	 * place of destination, mask and gateway, and one task carrying all the switch ids.
	 */
	public SrFuture<Void> createIPTableRow(Collection<CommKeyClassId> aSwitchIds, String aIP, String aMask, String aActivity, String aInterfaceName)
	{
		return (SrFuture<Void>) myAO.submit(new CreateIPTableRowTask(aSwitchIds, aIP, aMask, aActivity, aInterfaceName));
	}

	private class CreateIPTableRowTask extends SrTask<Void>
	{
		private Collection<CommKeyClassId> mySwitchIds;
		private String myIP;
		private String myMask;
		private String myActivity;
		private String myInterfaceName;

		CreateIPTableRowTask(Collection<CommKeyClassId> aSwitchIds, String aIP, String aMask, String aActivity, String aInterfaceName)
		{
			super("CreateIPTableRowTask: Collection<CommKeyClassId> SwitchIds = " + aSwitchIds + "; String IP = " + aIP + "; String Mask = " + aMask + "; String Activity = " + aActivity + "; String InterfaceName = " + aInterfaceName + "", myAO.getAndIncrementNextTaskIndex());
			mySwitchIds = aSwitchIds;
			myIP = aIP;
			myMask = aMask;
			myActivity = aActivity;
			myInterfaceName = aInterfaceName;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__createIPTableRow(aCtrlFuture, mySwitchIds, myIP, myMask, myActivity, myInterfaceName);
		}
	}

	protected abstract void __createIPTableRow(SrFuture<Void> aCtrlFuture, Collection<CommKeyClassId> aSwitchIds, String aIP, String aMask, String aActivity, String aInterfaceName) throws Exception;

	/**
	 * Counterpart of the Fibre Channel device creator: the target is a String, and the other
	 * parameters come in the same order.
	 */
	public SrFuture<Void> createGeneralISCSIDevice(String aStorage, PhysicalStorageTypeConstant aType, String aAlias, String aTarget, int aLun, String aSerialNumber)
	{
		return (SrFuture<Void>) myAO.submit(new CreateGeneralISCSIDeviceTask(aStorage, aType, aAlias, aTarget, aLun, aSerialNumber));
	}

	private class CreateGeneralISCSIDeviceTask extends SrTask<Void>
	{
		private String myStorage;
		private PhysicalStorageTypeConstant myType;
		private String myAlias;
		private String myTarget;
		private int myLun;
		private String mySerialNumber;

		CreateGeneralISCSIDeviceTask(String aStorage, PhysicalStorageTypeConstant aType, String aAlias, String aTarget, int aLun, String aSerialNumber)
		{
			super("CreateGeneralISCSIDeviceTask: String Storage = " + aStorage + "; PhysicalStorageTypeConstant Type = " + aType + "; String Alias = " + aAlias + "; String Target = " + aTarget + "; int Lun = " + aLun + "; String SerialNumber = " + aSerialNumber + "", myAO.getAndIncrementNextTaskIndex());
			myStorage = aStorage;
			myType = aType;
			myAlias = aAlias;
			myTarget = aTarget;
			myLun = aLun;
			mySerialNumber = aSerialNumber;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__createGeneralISCSIDevice(aCtrlFuture, myStorage, myType, myAlias, myTarget, myLun, mySerialNumber);
		}
	}

	protected abstract void __createGeneralISCSIDevice(SrFuture<Void> aCtrlFuture, String aStorage, PhysicalStorageTypeConstant aType, String aAlias, String aTarget, int aLun, String aSerialNumber) throws Exception;

	/**
	 * aPort is a boxed Integer, so a null port passes through this class untouched and the
	 * implementation decides what null means; createISCSIRemoteTargetPortal instead takes a
	 * primitive int.
	 */
	public SrFuture<Void> createRemoteDiscoveryPortal(CommKeyClassId aCluster, String aIpAddress, Integer aPort)
	{
		return (SrFuture<Void>) myAO.submit(new CreateRemoteDiscoveryPortalTask(aCluster, aIpAddress, aPort));
	}

	private class CreateRemoteDiscoveryPortalTask extends SrTask<Void>
	{
		private CommKeyClassId myCluster;
		private String myIpAddress;
		private Integer myPort;

		CreateRemoteDiscoveryPortalTask(CommKeyClassId aCluster, String aIpAddress, Integer aPort)
		{
			super("CreateRemoteDiscoveryPortalTask: CommKeyClassId Cluster = " + aCluster + "; String IpAddress = " + aIpAddress + "; Integer Port = " + aPort + "", myAO.getAndIncrementNextTaskIndex());
			myCluster = aCluster;
			myIpAddress = aIpAddress;
			myPort = aPort;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__createRemoteDiscoveryPortal(aCtrlFuture, myCluster, myIpAddress, myPort);
		}
	}

	protected abstract void __createRemoteDiscoveryPortal(SrFuture<Void> aCtrlFuture, CommKeyClassId aCluster, String aIpAddress, Integer aPort) throws Exception;

	/**
	 * The storage is named by a String here, while the remote target itself is described by a name
	 * and an alias, also Strings.
	 */
	public SrFuture<Void> createISCSIRemoteTarget(String aStorage, String aRemoteTargetName, String aRemoteTargetAlias)
	{
		return (SrFuture<Void>) myAO.submit(new CreateISCSIRemoteTargetTask(aStorage, aRemoteTargetName, aRemoteTargetAlias));
	}

	private class CreateISCSIRemoteTargetTask extends SrTask<Void>
	{
		private String myStorage;
		private String myRemoteTargetName;
		private String myRemoteTargetAlias;

		CreateISCSIRemoteTargetTask(String aStorage, String aRemoteTargetName, String aRemoteTargetAlias)
		{
			super("CreateISCSIRemoteTargetTask: String Storage = " + aStorage + "; String RemoteTargetName = " + aRemoteTargetName + "; String RemoteTargetAlias = " + aRemoteTargetAlias + "", myAO.getAndIncrementNextTaskIndex());
			myStorage = aStorage;
			myRemoteTargetName = aRemoteTargetName;
			myRemoteTargetAlias = aRemoteTargetAlias;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__createISCSIRemoteTarget(aCtrlFuture, myStorage, myRemoteTargetName, myRemoteTargetAlias);
		}
	}

	protected abstract void __createISCSIRemoteTarget(SrFuture<Void> aCtrlFuture, String aStorage, String aRemoteTargetName, String aRemoteTargetAlias) throws Exception;

	/**
	 * aPort and aPortalGroupTag are primitive ints, so they cannot be null and this class supplies
	 * no default for either.
	 */
	public SrFuture<Void> createISCSIRemoteTargetPortal(CommKeyClassId aISCSIRemoteTarget, String aIp, int aPort, int aPortalGroupTag)
	{
		return (SrFuture<Void>) myAO.submit(new CreateISCSIRemoteTargetPortalTask(aISCSIRemoteTarget, aIp, aPort, aPortalGroupTag));
	}

	private class CreateISCSIRemoteTargetPortalTask extends SrTask<Void>
	{
		private CommKeyClassId myISCSIRemoteTarget;
		private String myIp;
		private int myPort;
		private int myPortalGroupTag;

		CreateISCSIRemoteTargetPortalTask(CommKeyClassId aISCSIRemoteTarget, String aIp, int aPort, int aPortalGroupTag)
		{
			super("CreateISCSIRemoteTargetPortalTask: CommKeyClassId ISCSIRemoteTarget = " + aISCSIRemoteTarget + "; String Ip = " + aIp + "; int Port = " + aPort + "; int PortalGroupTag = " + aPortalGroupTag + "", myAO.getAndIncrementNextTaskIndex());
			myISCSIRemoteTarget = aISCSIRemoteTarget;
			myIp = aIp;
			myPort = aPort;
			myPortalGroupTag = aPortalGroupTag;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__createISCSIRemoteTargetPortal(aCtrlFuture, myISCSIRemoteTarget, myIp, myPort, myPortalGroupTag);
		}
	}

	protected abstract void __createISCSIRemoteTargetPortal(SrFuture<Void> aCtrlFuture, CommKeyClassId aISCSIRemoteTarget, String aIp, int aPort, int aPortalGroupTag) throws Exception;

	/**
	 * aDefaultAccess appears in the description through Permission's toString; aVS is a String
	 * forwarded unchanged.
	 */
	public SrFuture<Void> createISCSITarget(String aStorage, String aName, String aAlias, Permission aDefaultAccess, String aVS)
	{
		return (SrFuture<Void>) myAO.submit(new CreateISCSITargetTask(aStorage, aName, aAlias, aDefaultAccess, aVS));
	}

	private class CreateISCSITargetTask extends SrTask<Void>
	{
		private String myStorage;
		private String myName;
		private String myAlias;
		private Permission myDefaultAccess;
		private String myVS;

		CreateISCSITargetTask(String aStorage, String aName, String aAlias, Permission aDefaultAccess, String aVS)
		{
			super("CreateISCSITargetTask: String Storage = " + aStorage + "; String Name = " + aName + "; String Alias = " + aAlias + "; Permission DefaultAccess = " + aDefaultAccess + "; String VS = " + aVS + "", myAO.getAndIncrementNextTaskIndex());
			myStorage = aStorage;
			myName = aName;
			myAlias = aAlias;
			myDefaultAccess = aDefaultAccess;
			myVS = aVS;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__createISCSITarget(aCtrlFuture, myStorage, myName, myAlias, myDefaultAccess, myVS);
		}
	}

	protected abstract void __createISCSITarget(SrFuture<Void> aCtrlFuture, String aStorage, String aName, String aAlias, Permission aDefaultAccess, String aVS) throws Exception;

	/**
	 * aThreshold is a boxed Integer and may be null here, unlike createSnapshotVolume, whose
	 * threshold is a primitive int.
	 */
	public SrFuture<Void> createJournalVolume(String aStorage, String aAlias, Integer aThreshold, CommKeyClassId aVolumeNodeChildId, CommKeyClassId aActiveOnVswitchId)
	{
		return (SrFuture<Void>) myAO.submit(new CreateJournalVolumeTask(aStorage, aAlias, aThreshold, aVolumeNodeChildId, aActiveOnVswitchId));
	}

	private class CreateJournalVolumeTask extends SrTask<Void>
	{
		private String myStorage;
		private String myAlias;
		private Integer myThreshold;
		private CommKeyClassId myVolumeNodeChildId;
		private CommKeyClassId myActiveOnVswitchId;

		CreateJournalVolumeTask(String aStorage, String aAlias, Integer aThreshold, CommKeyClassId aVolumeNodeChildId, CommKeyClassId aActiveOnVswitchId)
		{
			super("CreateJournalVolumeTask: String Storage = " + aStorage + "; String Alias = " + aAlias + "; Integer Threshold = " + aThreshold + "; CommKeyClassId VolumeNodeChildId = " + aVolumeNodeChildId + "; CommKeyClassId ActiveOnVswitchId = " + aActiveOnVswitchId + "", myAO.getAndIncrementNextTaskIndex());
			myStorage = aStorage;
			myAlias = aAlias;
			myThreshold = aThreshold;
			myVolumeNodeChildId = aVolumeNodeChildId;
			myActiveOnVswitchId = aActiveOnVswitchId;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__createJournalVolume(aCtrlFuture, myStorage, myAlias, myThreshold, myVolumeNodeChildId, myActiveOnVswitchId);
		}
	}

	protected abstract void __createJournalVolume(SrFuture<Void> aCtrlFuture, String aStorage, String aAlias, Integer aThreshold, CommKeyClassId aVolumeNodeChildId, CommKeyClassId aActiveOnVswitchId) throws Exception;

	/**
	 * The children are an array; as with the concatenation creator, an empty array is forwarded
	 * because nothing here checks its length.
	 */
	public SrFuture<Void> createMirrorVolume(String aStorage, String aVolAlias, CommKeyClassId[] aChildrenCommKeyClassId)
	{
		return (SrFuture<Void>) myAO.submit(new CreateMirrorVolumeTask(aStorage, aVolAlias, aChildrenCommKeyClassId));
	}

	private class CreateMirrorVolumeTask extends SrTask<Void>
	{
		private String myStorage;
		private String myVolAlias;
		private CommKeyClassId[] myChildrenCommKeyClassId;

		CreateMirrorVolumeTask(String aStorage, String aVolAlias, CommKeyClassId[] aChildrenCommKeyClassId)
		{
			super("CreateMirrorVolumeTask: String Storage = " + aStorage + "; String VolAlias = " + aVolAlias + "; CommKeyClassId[] ChildrenCommKeyClassId = " + aChildrenCommKeyClassId + "", myAO.getAndIncrementNextTaskIndex());
			myStorage = aStorage;
			myVolAlias = aVolAlias;
			myChildrenCommKeyClassId = aChildrenCommKeyClassId;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__createMirrorVolume(aCtrlFuture, myStorage, myVolAlias, myChildrenCommKeyClassId);
		}
	}

	protected abstract void __createMirrorVolume(SrFuture<Void> aCtrlFuture, String aStorage, String aVolAlias, CommKeyClassId[] aChildrenCommKeyClassId) throws Exception;

	/**
	 * aVSwitch is a collection of ids and reaches the implementation as one collection in a single
	 * task.
	 */
	public SrFuture<Void> createPortalTableRow(Collection<CommKeyClassId> aVSwitch, String aIP, int aPort)
	{
		return (SrFuture<Void>) myAO.submit(new CreatePortalTableRowTask(aVSwitch, aIP, aPort));
	}

	private class CreatePortalTableRowTask extends SrTask<Void>
	{
		private Collection<CommKeyClassId> myVSwitch;
		private String myIP;
		private int myPort;

		CreatePortalTableRowTask(Collection<CommKeyClassId> aVSwitch, String aIP, int aPort)
		{
			super("CreatePortalTableRowTask: Collection<CommKeyClassId> VSwitch = " + aVSwitch + "; String IP = " + aIP + "; int Port = " + aPort + "", myAO.getAndIncrementNextTaskIndex());
			myVSwitch = aVSwitch;
			myIP = aIP;
			myPort = aPort;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__createPortalTableRow(aCtrlFuture, myVSwitch, myIP, myPort);
		}
	}

	protected abstract void __createPortalTableRow(SrFuture<Void> aCtrlFuture, Collection<CommKeyClassId> aVSwitch, String aIP, int aPort) throws Exception;

	/**
	 * Addresses the device by port, bus and LUN, three primitive ints in that order; because all
	 * three are int, passing them in a different order still compiles.
	 */
	public SrFuture<Void> createGeneralParallelSCSIDevice(String aStorage, PhysicalStorageTypeConstant aType, String aAlias, int aPort, int aBus, int aLun, String aSerialNumber)
	{
		return (SrFuture<Void>) myAO.submit(new CreateGeneralParallelSCSIDeviceTask(aStorage, aType, aAlias, aPort, aBus, aLun, aSerialNumber));
	}

	private class CreateGeneralParallelSCSIDeviceTask extends SrTask<Void>
	{
		private String myStorage;
		private PhysicalStorageTypeConstant myType;
		private String myAlias;
		private int myPort;
		private int myBus;
		private int myLun;
		private String mySerialNumber;

		CreateGeneralParallelSCSIDeviceTask(String aStorage, PhysicalStorageTypeConstant aType, String aAlias, int aPort, int aBus, int aLun, String aSerialNumber)
		{
			super("CreateGeneralParallelSCSIDeviceTask: String Storage = " + aStorage + "; PhysicalStorageTypeConstant Type = " + aType + "; String Alias = " + aAlias + "; int Port = " + aPort + "; int Bus = " + aBus + "; int Lun = " + aLun + "; String SerialNumber = " + aSerialNumber + "", myAO.getAndIncrementNextTaskIndex());
			myStorage = aStorage;
			myType = aType;
			myAlias = aAlias;
			myPort = aPort;
			myBus = aBus;
			myLun = aLun;
			mySerialNumber = aSerialNumber;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__createGeneralParallelSCSIDevice(aCtrlFuture, myStorage, myType, myAlias, myPort, myBus, myLun, mySerialNumber);
		}
	}

	protected abstract void __createGeneralParallelSCSIDevice(SrFuture<Void> aCtrlFuture, String aStorage, PhysicalStorageTypeConstant aType, String aAlias, int aPort, int aBus, int aLun, String aSerialNumber) throws Exception;

	/**
	 * The threshold is a primitive int, so a caller cannot leave it unset; zero is passed as a
	 * real value.
	 */
	public SrFuture<Void> createSnapshotVolume(String aStorage, String aVolAlias, CommKeyClassId aSourceVolume, CommKeyClassId aChildCKCI, int aThreshold)
	{
		return (SrFuture<Void>) myAO.submit(new CreateSnapshotVolumeTask(aStorage, aVolAlias, aSourceVolume, aChildCKCI, aThreshold));
	}

	private class CreateSnapshotVolumeTask extends SrTask<Void>
	{
		private String myStorage;
		private String myVolAlias;
		private CommKeyClassId mySourceVolume;
		private CommKeyClassId myChildCKCI;
		private int myThreshold;

		CreateSnapshotVolumeTask(String aStorage, String aVolAlias, CommKeyClassId aSourceVolume, CommKeyClassId aChildCKCI, int aThreshold)
		{
			super("CreateSnapshotVolumeTask: String Storage = " + aStorage + "; String VolAlias = " + aVolAlias + "; CommKeyClassId SourceVolume = " + aSourceVolume + "; CommKeyClassId ChildCKCI = " + aChildCKCI + "; int Threshold = " + aThreshold + "", myAO.getAndIncrementNextTaskIndex());
			myStorage = aStorage;
			myVolAlias = aVolAlias;
			mySourceVolume = aSourceVolume;
			myChildCKCI = aChildCKCI;
			myThreshold = aThreshold;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__createSnapshotVolume(aCtrlFuture, myStorage, myVolAlias, mySourceVolume, myChildCKCI, myThreshold);
		}
	}

	protected abstract void __createSnapshotVolume(SrFuture<Void> aCtrlFuture, String aStorage, String aVolAlias, CommKeyClassId aSourceVolume, CommKeyClassId aChildCKCI, int aThreshold) throws Exception;

	/**
	 * Takes an identity id, a name and a password in that order; only the password is masked in
	 * the description.
	 */
	public SrFuture<Void> createSRPCredentials(CommKeyClassId aIdentity, String aName, String aPassword)
	{
		return (SrFuture<Void>) myAO.submit(new CreateSRPCredentialsTask(aIdentity, aName, aPassword));
	}

	private class CreateSRPCredentialsTask extends SrTask<Void>
	{
		private CommKeyClassId myIdentity;
		private String myName;
		private String myPassword;

		CreateSRPCredentialsTask(CommKeyClassId aIdentity, String aName, String aPassword)
		{
			super("CreateSRPCredentialsTask: CommKeyClassId Identity = " + aIdentity + "; String Name = " + aName + "; String Password = ****", myAO.getAndIncrementNextTaskIndex());
			myIdentity = aIdentity;
			myName = aName;
			myPassword = aPassword;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__createSRPCredentials(aCtrlFuture, myIdentity, myName, myPassword);
		}
	}

	protected abstract void __createSRPCredentials(SrFuture<Void> aCtrlFuture, CommKeyClassId aIdentity, String aName, String aPassword) throws Exception;

	/**
	 * aStripeSize is a BigInteger, so sizes beyond the range of long are carried without overflow;
	 * a null size is not rejected here.
	 */
	public SrFuture<Void> createStripeVolume(String aStorage, String aVolAlias, CommKeyClassId[] aChildrenCommKeyClassId, BigInteger aStripeSize)
	{
		return (SrFuture<Void>) myAO.submit(new CreateStripeVolumeTask(aStorage, aVolAlias, aChildrenCommKeyClassId, aStripeSize));
	}

	private class CreateStripeVolumeTask extends SrTask<Void>
	{
		private String myStorage;
		private String myVolAlias;
		private CommKeyClassId[] myChildrenCommKeyClassId;
		private BigInteger myStripeSize;

		CreateStripeVolumeTask(String aStorage, String aVolAlias, CommKeyClassId[] aChildrenCommKeyClassId, BigInteger aStripeSize)
		{
			super("CreateStripeVolumeTask: String Storage = " + aStorage + "; String VolAlias = " + aVolAlias + "; CommKeyClassId[] ChildrenCommKeyClassId = " + aChildrenCommKeyClassId + "; BigInteger StripeSize = " + aStripeSize + "", myAO.getAndIncrementNextTaskIndex());
			myStorage = aStorage;
			myVolAlias = aVolAlias;
			myChildrenCommKeyClassId = aChildrenCommKeyClassId;
			myStripeSize = aStripeSize;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__createStripeVolume(aCtrlFuture, myStorage, myVolAlias, myChildrenCommKeyClassId, myStripeSize);
		}
	}

	protected abstract void __createStripeVolume(SrFuture<Void> aCtrlFuture, String aStorage, String aVolAlias, CommKeyClassId[] aChildrenCommKeyClassId, BigInteger aStripeSize) throws Exception;

	/**
	 * Start address and size are BigInteger, so the region is not limited to long; this class does
	 * not check that either value is non-negative or non-null.
	 */
	public SrFuture<Void> createSubDirectAccessDevice(CommKeyClassId aDirectAccessDevice, String aAlias, BigInteger aStartAddr, BigInteger aSize)
	{
		return (SrFuture<Void>) myAO.submit(new CreateSubDirectAccessDeviceTask(aDirectAccessDevice, aAlias, aStartAddr, aSize));
	}

	private class CreateSubDirectAccessDeviceTask extends SrTask<Void>
	{
		private CommKeyClassId myDirectAccessDevice;
		private String myAlias;
		private BigInteger myStartAddr;
		private BigInteger mySize;

		CreateSubDirectAccessDeviceTask(CommKeyClassId aDirectAccessDevice, String aAlias, BigInteger aStartAddr, BigInteger aSize)
		{
			super("CreateSubDirectAccessDeviceTask: CommKeyClassId DirectAccessDevice = " + aDirectAccessDevice + "; String Alias = " + aAlias + "; BigInteger StartAddr = " + aStartAddr + "; BigInteger Size = " + aSize + "", myAO.getAndIncrementNextTaskIndex());
			myDirectAccessDevice = aDirectAccessDevice;
			myAlias = aAlias;
			myStartAddr = aStartAddr;
			mySize = aSize;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__createSubDirectAccessDevice(aCtrlFuture, myDirectAccessDevice, myAlias, myStartAddr, mySize);
		}
	}

	protected abstract void __createSubDirectAccessDevice(SrFuture<Void> aCtrlFuture, CommKeyClassId aDirectAccessDevice, String aAlias, BigInteger aStartAddr, BigInteger aSize) throws Exception;

	/**
	 * Takes a single child id, while the mirror, stripe and concatenation creators each take an
	 * array of children.
	 */
	public SrFuture<Void> createTransparentVolume(String aStorage, String aVolAlias, CommKeyClassId aChildCommKeyClassId)
	{
		return (SrFuture<Void>) myAO.submit(new CreateTransparentVolumeTask(aStorage, aVolAlias, aChildCommKeyClassId));
	}

	private class CreateTransparentVolumeTask extends SrTask<Void>
	{
		private String myStorage;
		private String myVolAlias;
		private CommKeyClassId myChildCommKeyClassId;

		CreateTransparentVolumeTask(String aStorage, String aVolAlias, CommKeyClassId aChildCommKeyClassId)
		{
			super("CreateTransparentVolumeTask: String Storage = " + aStorage + "; String VolAlias = " + aVolAlias + "; CommKeyClassId ChildCommKeyClassId = " + aChildCommKeyClassId + "", myAO.getAndIncrementNextTaskIndex());
			myStorage = aStorage;
			myVolAlias = aVolAlias;
			myChildCommKeyClassId = aChildCommKeyClassId;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__createTransparentVolume(aCtrlFuture, myStorage, myVolAlias, myChildCommKeyClassId);
		}
	}

	protected abstract void __createTransparentVolume(SrFuture<Void> aCtrlFuture, String aStorage, String aVolAlias, CommKeyClassId aChildCommKeyClassId) throws Exception;

	/**
	 * Accepts exactly Collection<Object>, so a caller holding a Collection<CommKeyClassId> must
	 * convert it first. deleteObjectsTree takes a map from objects to Boolean instead.
	 */
	public SrFuture<Void> deleteObjects(Collection<Object> aObjectsToDelete)
	{
		return (SrFuture<Void>) myAO.submit(new DeleteObjectsTask(aObjectsToDelete));
	}

	private class DeleteObjectsTask extends SrTask<Void>
	{
		private Collection<Object> myObjectsToDelete;

		DeleteObjectsTask(Collection<Object> aObjectsToDelete)
		{
			super("DeleteObjectsTask: Collection<Object> ObjectsToDelete = " + aObjectsToDelete + "", myAO.getAndIncrementNextTaskIndex());
			myObjectsToDelete = aObjectsToDelete;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__deleteObjects(aCtrlFuture, myObjectsToDelete);
		}
	}

	protected abstract void __deleteObjects(SrFuture<Void> aCtrlFuture, Collection<Object> aObjectsToDelete) throws Exception;

	/**
	 * Forwards the whole collection of copy-operation ids in one task.
	 */
	public SrFuture<Void> restartOperation(Collection<CommKeyClassId> aCopyOperation)
	{
		return (SrFuture<Void>) myAO.submit(new RestartOperationTask(aCopyOperation));
	}

	private class RestartOperationTask extends SrTask<Void>
	{
		private Collection<CommKeyClassId> myCopyOperation;

		RestartOperationTask(Collection<CommKeyClassId> aCopyOperation)
		{
			super("RestartOperationTask: Collection<CommKeyClassId> CopyOperation = " + aCopyOperation + "", myAO.getAndIncrementNextTaskIndex());
			myCopyOperation = aCopyOperation;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__restartOperation(aCtrlFuture, myCopyOperation);
		}
	}

	protected abstract void __restartOperation(SrFuture<Void> aCtrlFuture, Collection<CommKeyClassId> aCopyOperation) throws Exception;

	/**
	 * Takes one id, which the parameter name allows to be a switch or a group; this class does not
	 * tell the two apart.
	 */
	public SrFuture<Void> rediscover(CommKeyClassId aSwitchOrGroup)
	{
		return (SrFuture<Void>) myAO.submit(new RediscoverTask(aSwitchOrGroup));
	}

	private class RediscoverTask extends SrTask<Void>
	{
		private CommKeyClassId mySwitchOrGroup;

		RediscoverTask(CommKeyClassId aSwitchOrGroup)
		{
			super("RediscoverTask: CommKeyClassId SwitchOrGroup = " + aSwitchOrGroup + "", myAO.getAndIncrementNextTaskIndex());
			mySwitchOrGroup = aSwitchOrGroup;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__rediscover(aCtrlFuture, mySwitchOrGroup);
		}
	}

	protected abstract void __rediscover(SrFuture<Void> aCtrlFuture, CommKeyClassId aSwitchOrGroup) throws Exception;

	/**
	 * Carries a single cluster id to __manualDiscover.
	 */
	public SrFuture<Void> manualDiscover(CommKeyClassId aCluster)
	{
		return (SrFuture<Void>) myAO.submit(new ManualDiscoverTask(aCluster));
	}

	private class ManualDiscoverTask extends SrTask<Void>
	{
		private CommKeyClassId myCluster;

		ManualDiscoverTask(CommKeyClassId aCluster)
		{
			super("ManualDiscoverTask: CommKeyClassId Cluster = " + aCluster + "", myAO.getAndIncrementNextTaskIndex());
			myCluster = aCluster;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__manualDiscover(aCtrlFuture, myCluster);
		}
	}

	protected abstract void __manualDiscover(SrFuture<Void> aCtrlFuture, CommKeyClassId aCluster) throws Exception;

	/**
	 * Has the same parameter type as abortCopyOperations but uses a separate task and abstract
	 * method, so a subclass can give the two different behaviour.
	 */
	public SrFuture<Void> abortOperations(Collection<CommKeyClassId> aCopyOperations)
	{
		return (SrFuture<Void>) myAO.submit(new AbortOperationsTask(aCopyOperations));
	}

	private class AbortOperationsTask extends SrTask<Void>
	{
		private Collection<CommKeyClassId> myCopyOperations;

		AbortOperationsTask(Collection<CommKeyClassId> aCopyOperations)
		{
			super("AbortOperationsTask: Collection<CommKeyClassId> CopyOperations = " + aCopyOperations + "", myAO.getAndIncrementNextTaskIndex());
			myCopyOperations = aCopyOperations;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__abortOperations(aCtrlFuture, myCopyOperations);
		}
	}

	protected abstract void __abortOperations(SrFuture<Void> aCtrlFuture, Collection<CommKeyClassId> aCopyOperations) throws Exception;

	/**
	 * Takes Collection<? extends Object>, so callers may pass ids or strings; fallback,
	 * disasterOccured and plannedFailover take Collection<String> instead.
	 */
	public SrFuture<Void> abortReplicate(Collection<? extends Object> aDRActivateOrSite)
	{
		return (SrFuture<Void>) myAO.submit(new AbortReplicateTask(aDRActivateOrSite));
	}

	private class AbortReplicateTask extends SrTask<Void>
	{
		private Collection<? extends Object> myDRActivateOrSite;

		AbortReplicateTask(Collection<? extends Object> aDRActivateOrSite)
		{
			super("AbortReplicateTask: Collection<? extends Object> DRActivateOrSite = " + aDRActivateOrSite + "", myAO.getAndIncrementNextTaskIndex());
			myDRActivateOrSite = aDRActivateOrSite;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__abortReplicate(aCtrlFuture, myDRActivateOrSite);
		}
	}

	protected abstract void __abortReplicate(SrFuture<Void> aCtrlFuture, Collection<? extends Object> aDRActivateOrSite) throws Exception;

	/**
	 * One task and one abstract method serve both activation and deactivation; aSnapActivateType
	 * is passed along to tell the two cases apart.
	 */
	public SrFuture<Void> activateDeactivateSnapshots(String aStorage, CommKeyClassId[] aSnapshots, SnapshotActivateTypeConstants aSnapActivateType)
	{
		return (SrFuture<Void>) myAO.submit(new ActivateDeactivateSnapshotsTask(aStorage, aSnapshots, aSnapActivateType));
	}

	private class ActivateDeactivateSnapshotsTask extends SrTask<Void>
	{
		private String myStorage;
		private CommKeyClassId[] mySnapshots;
		private SnapshotActivateTypeConstants mySnapActivateType;

		ActivateDeactivateSnapshotsTask(String aStorage, CommKeyClassId[] aSnapshots, SnapshotActivateTypeConstants aSnapActivateType)
		{
			super("ActivateDeactivateSnapshotsTask: String Storage = " + aStorage + "; CommKeyClassId[] Snapshots = " + aSnapshots + "; SnapshotActivateTypeConstants SnapActivateType = " + aSnapActivateType + "", myAO.getAndIncrementNextTaskIndex());
			myStorage = aStorage;
			mySnapshots = aSnapshots;
			mySnapActivateType = aSnapActivateType;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__activateDeactivateSnapshots(aCtrlFuture, myStorage, mySnapshots, mySnapActivateType);
		}
	}

	protected abstract void __activateDeactivateSnapshots(SrFuture<Void> aCtrlFuture, String aStorage, CommKeyClassId[] aSnapshots, SnapshotActivateTypeConstants aSnapActivateType) throws Exception;

	/**
	 * Carries one group id to __synchronize.
	 */
	public SrFuture<Void> synchronize(CommKeyClassId aVSwitchGroup)
	{
		return (SrFuture<Void>) myAO.submit(new SynchronizeTask(aVSwitchGroup));
	}

	private class SynchronizeTask extends SrTask<Void>
	{
		private CommKeyClassId myVSwitchGroup;

		SynchronizeTask(CommKeyClassId aVSwitchGroup)
		{
			super("SynchronizeTask: CommKeyClassId VSwitchGroup = " + aVSwitchGroup + "", myAO.getAndIncrementNextTaskIndex());
			myVSwitchGroup = aVSwitchGroup;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__synchronize(aCtrlFuture, myVSwitchGroup);
		}
	}

	protected abstract void __synchronize(SrFuture<Void> aCtrlFuture, CommKeyClassId aVSwitchGroup) throws Exception;

	/**
	 * The cluster id comes first and the site id second; both are CommKeyClassId, so a swapped
	 * call still compiles.
	 */
	public SrFuture<Void> moveToSite(CommKeyClassId aCluster, CommKeyClassId aSite)
	{
		return (SrFuture<Void>) myAO.submit(new MoveToSiteTask(aCluster, aSite));
	}

	private class MoveToSiteTask extends SrTask<Void>
	{
		private CommKeyClassId myCluster;
		private CommKeyClassId mySite;

		MoveToSiteTask(CommKeyClassId aCluster, CommKeyClassId aSite)
		{
			super("MoveToSiteTask: CommKeyClassId Cluster = " + aCluster + "; CommKeyClassId Site = " + aSite + "", myAO.getAndIncrementNextTaskIndex());
			myCluster = aCluster;
			mySite = aSite;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__moveToSite(aCtrlFuture, myCluster, mySite);
		}
	}

	protected abstract void __moveToSite(SrFuture<Void> aCtrlFuture, CommKeyClassId aCluster, CommKeyClassId aSite) throws Exception;

	/**
	 * Takes no arguments, so the description is a fixed string and only the task index sets one
	 * call apart from another.
	 */
	public SrFuture<Void> clusterSync()
	{
		return (SrFuture<Void>) myAO.submit(new ClusterSyncTask());
	}

	private class ClusterSyncTask extends SrTask<Void>
	{
		ClusterSyncTask()
		{
			super("ClusterSyncTask", myAO.getAndIncrementNextTaskIndex());
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__clusterSync(aCtrlFuture);
		}
	}

	protected abstract void __clusterSync(SrFuture<Void> aCtrlFuture) throws Exception;

	/**
	 * Takes the mirror volume plus an array of child volumes; the description shows the array's
	 * identity, not its elements.
	 */
	public SrFuture<Void> breakMirror(CommKeyClassId aMirrorVolume, CommKeyClassId[] aChildrenVolumes)
	{
		return (SrFuture<Void>) myAO.submit(new BreakMirrorTask(aMirrorVolume, aChildrenVolumes));
	}

	private class BreakMirrorTask extends SrTask<Void>
	{
		private CommKeyClassId myMirrorVolume;
		private CommKeyClassId[] myChildrenVolumes;

		BreakMirrorTask(CommKeyClassId aMirrorVolume, CommKeyClassId[] aChildrenVolumes)
		{
			super("BreakMirrorTask: CommKeyClassId MirrorVolume = " + aMirrorVolume + "; CommKeyClassId[] ChildrenVolumes = " + aChildrenVolumes + "", myAO.getAndIncrementNextTaskIndex());
			myMirrorVolume = aMirrorVolume;
			myChildrenVolumes = aChildrenVolumes;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__breakMirror(aCtrlFuture, myMirrorVolume, myChildrenVolumes);
		}
	}

	protected abstract void __breakMirror(SrFuture<Void> aCtrlFuture, CommKeyClassId aMirrorVolume, CommKeyClassId[] aChildrenVolumes) throws Exception;

	/**
	 * Forwards the collection in one task, whatever the mix of volume kinds inside it.
	 */
	public SrFuture<Void> expand(Collection<CommKeyClassId> aConcatenationOrMirrorVolume)
	{
		return (SrFuture<Void>) myAO.submit(new ExpandTask(aConcatenationOrMirrorVolume));
	}

	private class ExpandTask extends SrTask<Void>
	{
		private Collection<CommKeyClassId> myConcatenationOrMirrorVolume;

		ExpandTask(Collection<CommKeyClassId> aConcatenationOrMirrorVolume)
		{
			super("ExpandTask: Collection<CommKeyClassId> ConcatenationOrMirrorVolume = " + aConcatenationOrMirrorVolume + "", myAO.getAndIncrementNextTaskIndex());
			myConcatenationOrMirrorVolume = aConcatenationOrMirrorVolume;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__expand(aCtrlFuture, myConcatenationOrMirrorVolume);
		}
	}

	protected abstract void __expand(SrFuture<Void> aCtrlFuture, Collection<CommKeyClassId> aConcatenationOrMirrorVolume) throws Exception;

	/**
	 * Sends the whole volume collection in one task to __mirrorSync.
	 */
	public SrFuture<Void> mirrorSync(Collection<CommKeyClassId> aVolume)
	{
		return (SrFuture<Void>) myAO.submit(new MirrorSyncTask(aVolume));
	}

	private class MirrorSyncTask extends SrTask<Void>
	{
		private Collection<CommKeyClassId> myVolume;

		MirrorSyncTask(Collection<CommKeyClassId> aVolume)
		{
			super("MirrorSyncTask: Collection<CommKeyClassId> Volume = " + aVolume + "", myAO.getAndIncrementNextTaskIndex());
			myVolume = aVolume;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__mirrorSync(aCtrlFuture, myVolume);
		}
	}

	protected abstract void __mirrorSync(SrFuture<Void> aCtrlFuture, Collection<CommKeyClassId> aVolume) throws Exception;

	/**
	 * The storage is a String and the portals are an array of ids; the array is stored as given,
	 * not copied.
	 */
	public SrFuture<Void> discoverRemoteTargets(String aStorage, CommKeyClassId[] aRemoteDiscoveryPortals)
	{
		return (SrFuture<Void>) myAO.submit(new DiscoverRemoteTargetsTask(aStorage, aRemoteDiscoveryPortals));
	}

	private class DiscoverRemoteTargetsTask extends SrTask<Void>
	{
		private String myStorage;
		private CommKeyClassId[] myRemoteDiscoveryPortals;

		DiscoverRemoteTargetsTask(String aStorage, CommKeyClassId[] aRemoteDiscoveryPortals)
		{
			super("DiscoverRemoteTargetsTask: String Storage = " + aStorage + "; CommKeyClassId[] RemoteDiscoveryPortals = " + aRemoteDiscoveryPortals + "", myAO.getAndIncrementNextTaskIndex());
			myStorage = aStorage;
			myRemoteDiscoveryPortals = aRemoteDiscoveryPortals;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__discoverRemoteTargets(aCtrlFuture, myStorage, myRemoteDiscoveryPortals);
		}
	}

	protected abstract void __discoverRemoteTargets(SrFuture<Void> aCtrlFuture, String aStorage, CommKeyClassId[] aRemoteDiscoveryPortals) throws Exception;

	/**
	 * The LU number is a primitive int and sits between the storage string and the two ids; the
	 * volume id comes before the target id.
	 */
	public SrFuture<Void> exposeVolume(String aStorage, int aLuNumber, CommKeyClassId aVolumeCommKeyClassId, CommKeyClassId aTargetCommKeyClassId, String aSerialNumber)
	{
		return (SrFuture<Void>) myAO.submit(new ExposeVolumeTask(aStorage, aLuNumber, aVolumeCommKeyClassId, aTargetCommKeyClassId, aSerialNumber));
	}

	private class ExposeVolumeTask extends SrTask<Void>
	{
		private String myStorage;
		private int myLuNumber;
		private CommKeyClassId myVolumeCommKeyClassId;
		private CommKeyClassId myTargetCommKeyClassId;
		private String mySerialNumber;

		ExposeVolumeTask(String aStorage, int aLuNumber, CommKeyClassId aVolumeCommKeyClassId, CommKeyClassId aTargetCommKeyClassId, String aSerialNumber)
		{
			super("ExposeVolumeTask: String Storage = " + aStorage + "; int LuNumber = " + aLuNumber + "; CommKeyClassId VolumeCommKeyClassId = " + aVolumeCommKeyClassId + "; CommKeyClassId TargetCommKeyClassId = " + aTargetCommKeyClassId + "; String SerialNumber = " + aSerialNumber + "", myAO.getAndIncrementNextTaskIndex());
			myStorage = aStorage;
			myLuNumber = aLuNumber;
			myVolumeCommKeyClassId = aVolumeCommKeyClassId;
			myTargetCommKeyClassId = aTargetCommKeyClassId;
			mySerialNumber = aSerialNumber;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__exposeVolume(aCtrlFuture, myStorage, myLuNumber, myVolumeCommKeyClassId, myTargetCommKeyClassId, mySerialNumber);
		}
	}

	protected abstract void __exposeVolume(SrFuture<Void> aCtrlFuture, String aStorage, int aLuNumber, CommKeyClassId aVolumeCommKeyClassId, CommKeyClassId aTargetCommKeyClassId, String aSerialNumber) throws Exception;

	/**
	 * Source comes first and destination second; both are CommKeyClassId, so the compiler cannot
	 * catch a swapped call.
	 */
	public SrFuture<Void> offlineCopy(CommKeyClassId aSourceVolume, CommKeyClassId aDestinationVolume)
	{
		return (SrFuture<Void>) myAO.submit(new OfflineCopyTask(aSourceVolume, aDestinationVolume));
	}

	private class OfflineCopyTask extends SrTask<Void>
	{
		private CommKeyClassId mySourceVolume;
		private CommKeyClassId myDestinationVolume;

		OfflineCopyTask(CommKeyClassId aSourceVolume, CommKeyClassId aDestinationVolume)
		{
			super("OfflineCopyTask: CommKeyClassId SourceVolume = " + aSourceVolume + "; CommKeyClassId DestinationVolume = " + aDestinationVolume + "", myAO.getAndIncrementNextTaskIndex());
			mySourceVolume = aSourceVolume;
			myDestinationVolume = aDestinationVolume;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__offlineCopy(aCtrlFuture, mySourceVolume, myDestinationVolume);
		}
	}

	protected abstract void __offlineCopy(SrFuture<Void> aCtrlFuture, CommKeyClassId aSourceVolume, CommKeyClassId aDestinationVolume) throws Exception;

	/**
	 * Carries a single journal volume id to __refreshPercentUtilization.
	 */
	public SrFuture<Void> refreshPercentUtilization(CommKeyClassId aJournalVolume)
	{
		return (SrFuture<Void>) myAO.submit(new RefreshPercentUtilizationTask(aJournalVolume));
	}

	private class RefreshPercentUtilizationTask extends SrTask<Void>
	{
		private CommKeyClassId myJournalVolume;

		RefreshPercentUtilizationTask(CommKeyClassId aJournalVolume)
		{
			super("RefreshPercentUtilizationTask: CommKeyClassId JournalVolume = " + aJournalVolume + "", myAO.getAndIncrementNextTaskIndex());
			myJournalVolume = aJournalVolume;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__refreshPercentUtilization(aCtrlFuture, myJournalVolume);
		}
	}

	protected abstract void __refreshPercentUtilization(SrFuture<Void> aCtrlFuture, CommKeyClassId aJournalVolume) throws Exception;

	/**
	 * The manager is named by a String rather than an id.
	 */
	public SrFuture<Void> refreshCopyTable(String aSourceCopyOperationManager)
	{
		return (SrFuture<Void>) myAO.submit(new RefreshCopyTableTask(aSourceCopyOperationManager));
	}

	private class RefreshCopyTableTask extends SrTask<Void>
	{
		private String mySourceCopyOperationManager;

		RefreshCopyTableTask(String aSourceCopyOperationManager)
		{
			super("RefreshCopyTableTask: String SourceCopyOperationManager = " + aSourceCopyOperationManager + "", myAO.getAndIncrementNextTaskIndex());
			mySourceCopyOperationManager = aSourceCopyOperationManager;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__refreshCopyTable(aCtrlFuture, mySourceCopyOperationManager);
		}
	}

	protected abstract void __refreshCopyTable(SrFuture<Void> aCtrlFuture, String aSourceCopyOperationManager) throws Exception;

	/**
	 * Refreshes for a collection of switch ids in one task rather than one task per switch.
	 */
	public SrFuture<Void> refreshRemoteDiscoveryPortalsTable(Collection<CommKeyClassId> aVSwitches)
	{
		return (SrFuture<Void>) myAO.submit(new RefreshRemoteDiscoveryPortalsTableTask(aVSwitches));
	}

	private class RefreshRemoteDiscoveryPortalsTableTask extends SrTask<Void>
	{
		private Collection<CommKeyClassId> myVSwitches;

		RefreshRemoteDiscoveryPortalsTableTask(Collection<CommKeyClassId> aVSwitches)
		{
			super("RefreshRemoteDiscoveryPortalsTableTask: Collection<CommKeyClassId> VSwitches = " + aVSwitches + "", myAO.getAndIncrementNextTaskIndex());
			myVSwitches = aVSwitches;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__refreshRemoteDiscoveryPortalsTable(aCtrlFuture, myVSwitches);
		}
	}

	protected abstract void __refreshRemoteDiscoveryPortalsTable(SrFuture<Void> aCtrlFuture, Collection<CommKeyClassId> aVSwitches) throws Exception;

	/**
	 * Takes only the storage string.
	 */
	public SrFuture<Void> readSnapshotVolumes(String aStorage)
	{
		return (SrFuture<Void>) myAO.submit(new ReadSnapshotVolumesTask(aStorage));
	}

	private class ReadSnapshotVolumesTask extends SrTask<Void>
	{
		private String myStorage;

		ReadSnapshotVolumesTask(String aStorage)
		{
			super("ReadSnapshotVolumesTask: String Storage = " + aStorage + "", myAO.getAndIncrementNextTaskIndex());
			myStorage = aStorage;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__readSnapshotVolumes(aCtrlFuture, myStorage);
		}
	}

	protected abstract void __readSnapshotVolumes(SrFuture<Void> aCtrlFuture, String aStorage) throws Exception;

	/**
	 * Four Strings in the order client property name, client level, server property name, server
	 * level; all four are typed String, so only their order separates them.
	 */
	public SrFuture<Void> replaceLoggingLevels(String aClientPropName, String aClientLevel, String aServerPropName, String aServerLevel)
	{
		return (SrFuture<Void>) myAO.submit(new ReplaceLoggingLevelsTask(aClientPropName, aClientLevel, aServerPropName, aServerLevel));
	}

	private class ReplaceLoggingLevelsTask extends SrTask<Void>
	{
		private String myClientPropName;
		private String myClientLevel;
		private String myServerPropName;
		private String myServerLevel;

		ReplaceLoggingLevelsTask(String aClientPropName, String aClientLevel, String aServerPropName, String aServerLevel)
		{
			super("ReplaceLoggingLevelsTask: String ClientPropName = " + aClientPropName + "; String ClientLevel = " + aClientLevel + "; String ServerPropName = " + aServerPropName + "; String ServerLevel = " + aServerLevel + "", myAO.getAndIncrementNextTaskIndex());
			myClientPropName = aClientPropName;
			myClientLevel = aClientLevel;
			myServerPropName = aServerPropName;
			myServerLevel = aServerLevel;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__replaceLoggingLevels(aCtrlFuture, myClientPropName, myClientLevel, myServerPropName, myServerLevel);
		}
	}

	protected abstract void __replaceLoggingLevels(SrFuture<Void> aCtrlFuture, String aClientPropName, String aClientLevel, String aServerPropName, String aServerLevel) throws Exception;

	/**
	 * Takes no arguments; its description is the fixed text ReloadPropertiesTask.
	 */
	public SrFuture<Void> reloadProperties()
	{
		return (SrFuture<Void>) myAO.submit(new ReloadPropertiesTask());
	}

	private class ReloadPropertiesTask extends SrTask<Void>
	{
		ReloadPropertiesTask()
		{
			super("ReloadPropertiesTask", myAO.getAndIncrementNextTaskIndex());
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__reloadProperties(aCtrlFuture);
		}
	}

	protected abstract void __reloadProperties(SrFuture<Void> aCtrlFuture) throws Exception;

	/**
	 * Old volume first, new volume second, both forwarded unchanged.
	 */
	public SrFuture<Void> replace(CommKeyClassId aOldVolume, CommKeyClassId aNewVolume)
	{
		return (SrFuture<Void>) myAO.submit(new ReplaceTask(aOldVolume, aNewVolume));
	}

	private class ReplaceTask extends SrTask<Void>
	{
		private CommKeyClassId myOldVolume;
		private CommKeyClassId myNewVolume;

		ReplaceTask(CommKeyClassId aOldVolume, CommKeyClassId aNewVolume)
		{
			super("ReplaceTask: CommKeyClassId OldVolume = " + aOldVolume + "; CommKeyClassId NewVolume = " + aNewVolume + "", myAO.getAndIncrementNextTaskIndex());
			myOldVolume = aOldVolume;
			myNewVolume = aNewVolume;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__replace(aCtrlFuture, myOldVolume, myNewVolume);
		}
	}

	protected abstract void __replace(SrFuture<Void> aCtrlFuture, CommKeyClassId aOldVolume, CommKeyClassId aNewVolume) throws Exception;

	/**
	 * Forwards the whole switch collection in one task to __reset.
	 */
	public SrFuture<Void> reset(Collection<CommKeyClassId> aVSwitch)
	{
		return (SrFuture<Void>) myAO.submit(new ResetTask(aVSwitch));
	}

	private class ResetTask extends SrTask<Void>
	{
		private Collection<CommKeyClassId> myVSwitch;

		ResetTask(Collection<CommKeyClassId> aVSwitch)
		{
			super("ResetTask: Collection<CommKeyClassId> VSwitch = " + aVSwitch + "", myAO.getAndIncrementNextTaskIndex());
			myVSwitch = aVSwitch;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__reset(aCtrlFuture, myVSwitch);
		}
	}

	protected abstract void __reset(SrFuture<Void> aCtrlFuture, Collection<CommKeyClassId> aVSwitch) throws Exception;

	/**
	 * The volume to resize, the volume to resize with, and an alias, in that order.
	 */
	public SrFuture<Void> resize(CommKeyClassId aVolumeToResize, CommKeyClassId aVolumeToResizeWith, String aAlias)
	{
		return (SrFuture<Void>) myAO.submit(new ResizeTask(aVolumeToResize, aVolumeToResizeWith, aAlias));
	}

	private class ResizeTask extends SrTask<Void>
	{
		private CommKeyClassId myVolumeToResize;
		private CommKeyClassId myVolumeToResizeWith;
		private String myAlias;

		ResizeTask(CommKeyClassId aVolumeToResize, CommKeyClassId aVolumeToResizeWith, String aAlias)
		{
			super("ResizeTask: CommKeyClassId VolumeToResize = " + aVolumeToResize + "; CommKeyClassId VolumeToResizeWith = " + aVolumeToResizeWith + "; String Alias = " + aAlias + "", myAO.getAndIncrementNextTaskIndex());
			myVolumeToResize = aVolumeToResize;
			myVolumeToResizeWith = aVolumeToResizeWith;
			myAlias = aAlias;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__resize(aCtrlFuture, myVolumeToResize, myVolumeToResizeWith, myAlias);
		}
	}

	protected abstract void __resize(SrFuture<Void> aCtrlFuture, CommKeyClassId aVolumeToResize, CommKeyClassId aVolumeToResizeWith, String aAlias) throws Exception;

	/**
	 * The manager is a String and the snapshots a collection of ids, forwarded together in one
	 * task.
	 */
	public SrFuture<Void> restoreSnapshots(String aCopyOperationManager, Collection<CommKeyClassId> aSnapshots)
	{
		return (SrFuture<Void>) myAO.submit(new RestoreSnapshotsTask(aCopyOperationManager, aSnapshots));
	}

	private class RestoreSnapshotsTask extends SrTask<Void>
	{
		private String myCopyOperationManager;
		private Collection<CommKeyClassId> mySnapshots;

		RestoreSnapshotsTask(String aCopyOperationManager, Collection<CommKeyClassId> aSnapshots)
		{
			super("RestoreSnapshotsTask: String CopyOperationManager = " + aCopyOperationManager + "; Collection<CommKeyClassId> Snapshots = " + aSnapshots + "", myAO.getAndIncrementNextTaskIndex());
			myCopyOperationManager = aCopyOperationManager;
			mySnapshots = aSnapshots;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__restoreSnapshots(aCtrlFuture, myCopyOperationManager, mySnapshots);
		}
	}

	protected abstract void __restoreSnapshots(SrFuture<Void> aCtrlFuture, String aCopyOperationManager, Collection<CommKeyClassId> aSnapshots) throws Exception;

	/**
	 * Forwards the collection of concatenation volume ids in one task.
	 */
	public SrFuture<Void> retract(Collection<CommKeyClassId> aConcatenationVolumes)
	{
		return (SrFuture<Void>) myAO.submit(new RetractTask(aConcatenationVolumes));
	}

	private class RetractTask extends SrTask<Void>
	{
		private Collection<CommKeyClassId> myConcatenationVolumes;

		RetractTask(Collection<CommKeyClassId> aConcatenationVolumes)
		{
			super("RetractTask: Collection<CommKeyClassId> ConcatenationVolumes = " + aConcatenationVolumes + "", myAO.getAndIncrementNextTaskIndex());
			myConcatenationVolumes = aConcatenationVolumes;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__retract(aCtrlFuture, myConcatenationVolumes);
		}
	}

	protected abstract void __retract(SrFuture<Void> aCtrlFuture, Collection<CommKeyClassId> aConcatenationVolumes) throws Exception;

	/**
	 * The parameters are a raw HashMap, so their keys and values are unchecked; the whole map is
	 * printed into the description.
	 */
	public SrFuture<Void> setEmailContactParameters(HashMap aParameters)
	{
		return (SrFuture<Void>) myAO.submit(new SetEmailContactParametersTask(aParameters));
	}

	private class SetEmailContactParametersTask extends SrTask<Void>
	{
		private HashMap myParameters;

		SetEmailContactParametersTask(HashMap aParameters)
		{
			super("SetEmailContactParametersTask: HashMap Parameters = " + aParameters + "", myAO.getAndIncrementNextTaskIndex());
			myParameters = aParameters;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__setEmailContactParameters(aCtrlFuture, myParameters);
		}
	}

	protected abstract void __setEmailContactParameters(SrFuture<Void> aCtrlFuture, HashMap aParameters) throws Exception;

	/**
	 * Overloads the no-argument shutdown but does something quite different: it queues a task for
	 * __shutdown and leaves myAO running.
	 */
	public SrFuture<Void> shutdown(Collection<CommKeyClassId> aVSwitches)
	{
		return (SrFuture<Void>) myAO.submit(new ShutdownTask(aVSwitches));
	}

	private class ShutdownTask extends SrTask<Void>
	{
		private Collection<CommKeyClassId> myVSwitches;

		ShutdownTask(Collection<CommKeyClassId> aVSwitches)
		{
			super("ShutdownTask: Collection<CommKeyClassId> VSwitches = " + aVSwitches + "", myAO.getAndIncrementNextTaskIndex());
			myVSwitches = aVSwitches;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__shutdown(aCtrlFuture, myVSwitches);
		}
	}

	protected abstract void __shutdown(SrFuture<Void> aCtrlFuture, Collection<CommKeyClassId> aVSwitches) throws Exception;

	/**
	 * Same argument shape as acknowledgeAlarms, an alarm list plus a long period, routed to
	 * __unacknowledgeAlarms.
	 */
	public SrFuture<Void> unacknowledgeAlarms(List<String> aAlarms, long aPeriod)
	{
		return (SrFuture<Void>) myAO.submit(new UnacknowledgeAlarmsTask(aAlarms, aPeriod));
	}

	private class UnacknowledgeAlarmsTask extends SrTask<Void>
	{
		private List<String> myAlarms;
		private long myPeriod;

		UnacknowledgeAlarmsTask(List<String> aAlarms, long aPeriod)
		{
			super("UnacknowledgeAlarmsTask: List<String> Alarms = " + aAlarms + "; long Period = " + aPeriod + "", myAO.getAndIncrementNextTaskIndex());
			myAlarms = aAlarms;
			myPeriod = aPeriod;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__unacknowledgeAlarms(aCtrlFuture, myAlarms, myPeriod);
		}
	}

	protected abstract void __unacknowledgeAlarms(SrFuture<Void> aCtrlFuture, List<String> aAlarms, long aPeriod) throws Exception;

	/**
	 * Sends the switch collection in one task to __wakeOnLAN.
	 */
	public SrFuture<Void> wakeOnLAN(Collection<CommKeyClassId> aVSwitches)
	{
		return (SrFuture<Void>) myAO.submit(new WakeOnLANTask(aVSwitches));
	}

	private class WakeOnLANTask extends SrTask<Void>
	{
		private Collection<CommKeyClassId> myVSwitches;

		WakeOnLANTask(Collection<CommKeyClassId> aVSwitches)
		{
			super("WakeOnLANTask: Collection<CommKeyClassId> VSwitches = " + aVSwitches + "", myAO.getAndIncrementNextTaskIndex());
			myVSwitches = aVSwitches;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__wakeOnLAN(aCtrlFuture, myVSwitches);
		}
	}

	protected abstract void __wakeOnLAN(SrFuture<Void> aCtrlFuture, Collection<CommKeyClassId> aVSwitches) throws Exception;

	/**
	 * aUsersList is a raw Vector, so its element type is unchecked here.
	 */
	public SrFuture<Void> removeUsers(Vector aUsersList)
	{
		return (SrFuture<Void>) myAO.submit(new RemoveUsersTask(aUsersList));
	}

	private class RemoveUsersTask extends SrTask<Void>
	{
		private Vector myUsersList;

		RemoveUsersTask(Vector aUsersList)
		{
			super("RemoveUsersTask: Vector UsersList = " + aUsersList + "", myAO.getAndIncrementNextTaskIndex());
			myUsersList = aUsersList;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__removeUsers(aCtrlFuture, myUsersList);
		}
	}

	protected abstract void __removeUsers(SrFuture<Void> aCtrlFuture, Vector aUsersList) throws Exception;

	/**
	 * The user name is printed in the description; the password is masked as ****.
	 */
	public SrFuture<Void> addUser(String aUserName, String aPassword)
	{
		return (SrFuture<Void>) myAO.submit(new AddUserTask(aUserName, aPassword));
	}

	private class AddUserTask extends SrTask<Void>
	{
		private String myUserName;
		private String myPassword;

		AddUserTask(String aUserName, String aPassword)
		{
			super("AddUserTask: String UserName = " + aUserName + "; String Password = ****", myAO.getAndIncrementNextTaskIndex());
			myUserName = aUserName;
			myPassword = aPassword;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__addUser(aCtrlFuture, myUserName, myPassword);
		}
	}

	protected abstract void __addUser(SrFuture<Void> aCtrlFuture, String aUserName, String aPassword) throws Exception;

	/**
	 * The ACL is named by a String, and the data is a raw Vector forwarded unchanged.
	 */
	public SrFuture<Void> updateAcl(String aACL, Vector aData)
	{
		return (SrFuture<Void>) myAO.submit(new UpdateAclTask(aACL, aData));
	}

	private class UpdateAclTask extends SrTask<Void>
	{
		private String myACL;
		private Vector myData;

		UpdateAclTask(String aACL, Vector aData)
		{
			super("UpdateAclTask: String ACL = " + aACL + "; Vector Data = " + aData + "", myAO.getAndIncrementNextTaskIndex());
			myACL = aACL;
			myData = aData;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__updateAcl(aCtrlFuture, myACL, myData);
		}
	}

	protected abstract void __updateAcl(SrFuture<Void> aCtrlFuture, String aACL, Vector aData) throws Exception;

	/**
	 * The pairs are passed as a collection of Strings rather than CommKeyClassId values.
	 */
	public SrFuture<Void> abortInitialSync(Collection<String> aDRPair)
	{
		return (SrFuture<Void>) myAO.submit(new AbortInitialSyncTask(aDRPair));
	}

	private class AbortInitialSyncTask extends SrTask<Void>
	{
		private Collection<String> myDRPair;

		AbortInitialSyncTask(Collection<String> aDRPair)
		{
			super("AbortInitialSyncTask: Collection<String> DRPair = " + aDRPair + "", myAO.getAndIncrementNextTaskIndex());
			myDRPair = aDRPair;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__abortInitialSync(aCtrlFuture, myDRPair);
		}
	}

	protected abstract void __abortInitialSync(SrFuture<Void> aCtrlFuture, Collection<String> aDRPair) throws Exception;

	/**
	 * The first of three createAsyncPair overloads, chosen by argument count: 13 arguments, the
	 * last a String consistency-group value, pick this one; 16 arguments pick the one with a group
	 * alias and three policy maps; 15 pick the one with policy maps and no group alias.
	 */
	public SrFuture<Void> createAsyncPair(DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun, CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId, HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId, CommKeyClassId aSecondaryJournalId, String aCG)
	{
		return (SrFuture<Void>) myAO.submit(new CreateAsyncPairTask(aInitialSyncType, aPrimaryId, aSecondaryId, aLocalTarget, aLocalLun, aRemoteTarget, aRemoteLun, aPrimarySnapshotId, aSecondarySnapshotId, aSecondarySnapshotParams, aPrimaryJournalId, aSecondaryJournalId, aCG));
	}

	private class CreateAsyncPairTask extends SrTask<Void>
	{
		private DRPairInitialSyncTypeConstant myInitialSyncType;
		private CommKeyClassId myPrimaryId;
		private CommKeyClassId mySecondaryId;
		private String myLocalTarget;
		private Integer myLocalLun;
		private String myRemoteTarget;
		private Integer myRemoteLun;
		private CommKeyClassId myPrimarySnapshotId;
		private CommKeyClassId mySecondarySnapshotId;
		private HashMap mySecondarySnapshotParams;
		private CommKeyClassId myPrimaryJournalId;
		private CommKeyClassId mySecondaryJournalId;
		private String myCG;

		CreateAsyncPairTask(DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun, CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId, HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId, CommKeyClassId aSecondaryJournalId, String aCG)
		{
			// The LUNs are boxed Integers and may be null; a null turns into the text null in the
			// description and is forwarded without unboxing.
			super("CreateAsyncPairTask: DRPairInitialSyncTypeConstant InitialSyncType = " + aInitialSyncType + "; CommKeyClassId PrimaryId = " + aPrimaryId + "; CommKeyClassId SecondaryId = " + aSecondaryId + "; String LocalTarget = " + aLocalTarget + "; Integer LocalLun = " + aLocalLun + "; String RemoteTarget = " + aRemoteTarget + "; Integer RemoteLun = " + aRemoteLun + "; CommKeyClassId PrimarySnapshotId = " + aPrimarySnapshotId + "; CommKeyClassId SecondarySnapshotId = " + aSecondarySnapshotId + "; HashMap SecondarySnapshotParams = " + aSecondarySnapshotParams + "; CommKeyClassId PrimaryJournalId = " + aPrimaryJournalId + "; CommKeyClassId SecondaryJournalId = " + aSecondaryJournalId + "; String CG = " + aCG + "", myAO.getAndIncrementNextTaskIndex());
			myInitialSyncType = aInitialSyncType;
			myPrimaryId = aPrimaryId;
			mySecondaryId = aSecondaryId;
			myLocalTarget = aLocalTarget;
			myLocalLun = aLocalLun;
			myRemoteTarget = aRemoteTarget;
			myRemoteLun = aRemoteLun;
			myPrimarySnapshotId = aPrimarySnapshotId;
			mySecondarySnapshotId = aSecondarySnapshotId;
			mySecondarySnapshotParams = aSecondarySnapshotParams;
			myPrimaryJournalId = aPrimaryJournalId;
			mySecondaryJournalId = aSecondaryJournalId;
			myCG = aCG;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__createAsyncPair(aCtrlFuture, myInitialSyncType, myPrimaryId, mySecondaryId, myLocalTarget, myLocalLun, myRemoteTarget, myRemoteLun, myPrimarySnapshotId, mySecondarySnapshotId, mySecondarySnapshotParams, myPrimaryJournalId, mySecondaryJournalId, myCG);
		}
	}

	/**
	 * Paired with the 13-argument createAsyncPair; the other two __createAsyncPair overloads
	 * differ only in their trailing parameters, so an implementation must override all three.
	 */
	protected abstract void __createAsyncPair(SrFuture<Void> aCtrlFuture, DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun, CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId, HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId, CommKeyClassId aSecondaryJournalId, String aCG) throws Exception;

	/**
	 * The 16-argument form adds aCgAlias and three raw HashMap policies after the journal ids; the
	 * policies are stored by reference.
	 */
	public SrFuture<Void> createAsyncPair(DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun, CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId, HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId, CommKeyClassId aSecondaryJournalId, String aCgAlias, HashMap aPitPolicy, HashMap aTransferPolicy, HashMap aMergePolicy)
	{
		return (SrFuture<Void>) myAO.submit(new CreateAsyncPairWithCgPoliciesTask(aInitialSyncType, aPrimaryId, aSecondaryId, aLocalTarget, aLocalLun, aRemoteTarget, aRemoteLun, aPrimarySnapshotId, aSecondarySnapshotId, aSecondarySnapshotParams, aPrimaryJournalId, aSecondaryJournalId, aCgAlias, aPitPolicy, aTransferPolicy, aMergePolicy));
	}

	private class CreateAsyncPairWithCgPoliciesTask extends SrTask<Void>
	{
		private DRPairInitialSyncTypeConstant myInitialSyncType;
		private CommKeyClassId myPrimaryId;
		private CommKeyClassId mySecondaryId;
		private String myLocalTarget;
		private Integer myLocalLun;
		private String myRemoteTarget;
		private Integer myRemoteLun;
		private CommKeyClassId myPrimarySnapshotId;
		private CommKeyClassId mySecondarySnapshotId;
		private HashMap mySecondarySnapshotParams;
		private CommKeyClassId myPrimaryJournalId;
		private CommKeyClassId mySecondaryJournalId;
		private String myCgAlias;
		private HashMap myPitPolicy;
		private HashMap myTransferPolicy;
		private HashMap myMergePolicy;

		CreateAsyncPairWithCgPoliciesTask(DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun, CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId, HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId, CommKeyClassId aSecondaryJournalId, String aCgAlias, HashMap aPitPolicy, HashMap aTransferPolicy, HashMap aMergePolicy)
		{
			// The description starts with CreateAsyncPairTask, the same label used by the
			// 13-argument task, so the parameter list in the text is what tells these calls apart
			// in output.
			super("CreateAsyncPairTask: DRPairInitialSyncTypeConstant InitialSyncType = " + aInitialSyncType + "; CommKeyClassId PrimaryId = " + aPrimaryId + "; CommKeyClassId SecondaryId = " + aSecondaryId + "; String LocalTarget = " + aLocalTarget + "; Integer LocalLun = " + aLocalLun + "; String RemoteTarget = " + aRemoteTarget + "; Integer RemoteLun = " + aRemoteLun + "; CommKeyClassId PrimarySnapshotId = " + aPrimarySnapshotId + "; CommKeyClassId SecondarySnapshotId = " + aSecondarySnapshotId + "; HashMap SecondarySnapshotParams = " + aSecondarySnapshotParams + "; CommKeyClassId PrimaryJournalId = " + aPrimaryJournalId + "; CommKeyClassId SecondaryJournalId = " + aSecondaryJournalId + "; String CgAlias = " + aCgAlias + "; HashMap PitPolicy = " + aPitPolicy + "; HashMap TransferPolicy = " + aTransferPolicy + "; HashMap MergePolicy = " + aMergePolicy + "", myAO.getAndIncrementNextTaskIndex());
			myInitialSyncType = aInitialSyncType;
			myPrimaryId = aPrimaryId;
			mySecondaryId = aSecondaryId;
			myLocalTarget = aLocalTarget;
			myLocalLun = aLocalLun;
			myRemoteTarget = aRemoteTarget;
			myRemoteLun = aRemoteLun;
			myPrimarySnapshotId = aPrimarySnapshotId;
			mySecondarySnapshotId = aSecondarySnapshotId;
			mySecondarySnapshotParams = aSecondarySnapshotParams;
			myPrimaryJournalId = aPrimaryJournalId;
			mySecondaryJournalId = aSecondaryJournalId;
			myCgAlias = aCgAlias;
			myPitPolicy = aPitPolicy;
			myTransferPolicy = aTransferPolicy;
			myMergePolicy = aMergePolicy;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__createAsyncPair(aCtrlFuture, myInitialSyncType, myPrimaryId, mySecondaryId, myLocalTarget, myLocalLun, myRemoteTarget, myRemoteLun, myPrimarySnapshotId, mySecondarySnapshotId, mySecondarySnapshotParams, myPrimaryJournalId, mySecondaryJournalId, myCgAlias, myPitPolicy, myTransferPolicy, myMergePolicy);
		}
	}

	protected abstract void __createAsyncPair(SrFuture<Void> aCtrlFuture, DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun, CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId, HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId, CommKeyClassId aSecondaryJournalId, String aCgAlias, HashMap aPitPolicy, HashMap aTransferPolicy, HashMap aMergePolicy) throws Exception;

	/**
	 * The 15-argument form is the 16-argument one without aCgAlias, so the String that separates
	 * the overloads is the only difference in the call.
	 */
	public SrFuture<Void> createAsyncPair(DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun, CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId, HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId, CommKeyClassId aSecondaryJournalId, HashMap aPitPolicy, HashMap aTransferPolicy, HashMap aMergePolicy)
	{
		return (SrFuture<Void>) myAO.submit(new CreateAsyncPairWithPoliciesTask(aInitialSyncType, aPrimaryId, aSecondaryId, aLocalTarget, aLocalLun, aRemoteTarget, aRemoteLun, aPrimarySnapshotId, aSecondarySnapshotId, aSecondarySnapshotParams, aPrimaryJournalId, aSecondaryJournalId, aPitPolicy, aTransferPolicy, aMergePolicy));
	}

	private class CreateAsyncPairWithPoliciesTask extends SrTask<Void>
	{
		private DRPairInitialSyncTypeConstant myInitialSyncType;
		private CommKeyClassId myPrimaryId;
		private CommKeyClassId mySecondaryId;
		private String myLocalTarget;
		private Integer myLocalLun;
		private String myRemoteTarget;
		private Integer myRemoteLun;
		private CommKeyClassId myPrimarySnapshotId;
		private CommKeyClassId mySecondarySnapshotId;
		private HashMap mySecondarySnapshotParams;
		private CommKeyClassId myPrimaryJournalId;
		private CommKeyClassId mySecondaryJournalId;
		private HashMap myPitPolicy;
		private HashMap myTransferPolicy;
		private HashMap myMergePolicy;

		CreateAsyncPairWithPoliciesTask(DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun, CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId, HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId, CommKeyClassId aSecondaryJournalId, HashMap aPitPolicy, HashMap aTransferPolicy, HashMap aMergePolicy)
		{
			// Also labelled CreateAsyncPairTask in its description; the absence of a CgAlias entry
			// is how it can be told apart.
			super("CreateAsyncPairTask: DRPairInitialSyncTypeConstant InitialSyncType = " + aInitialSyncType + "; CommKeyClassId PrimaryId = " + aPrimaryId + "; CommKeyClassId SecondaryId = " + aSecondaryId + "; String LocalTarget = " + aLocalTarget + "; Integer LocalLun = " + aLocalLun + "; String RemoteTarget = " + aRemoteTarget + "; Integer RemoteLun = " + aRemoteLun + "; CommKeyClassId PrimarySnapshotId = " + aPrimarySnapshotId + "; CommKeyClassId SecondarySnapshotId = " + aSecondarySnapshotId + "; HashMap SecondarySnapshotParams = " + aSecondarySnapshotParams + "; CommKeyClassId PrimaryJournalId = " + aPrimaryJournalId + "; CommKeyClassId SecondaryJournalId = " + aSecondaryJournalId + "; HashMap PitPolicy = " + aPitPolicy + "; HashMap TransferPolicy = " + aTransferPolicy + "; HashMap MergePolicy = " + aMergePolicy + "", myAO.getAndIncrementNextTaskIndex());
			myInitialSyncType = aInitialSyncType;
			myPrimaryId = aPrimaryId;
			mySecondaryId = aSecondaryId;
			myLocalTarget = aLocalTarget;
			myLocalLun = aLocalLun;
			myRemoteTarget = aRemoteTarget;
			myRemoteLun = aRemoteLun;
			myPrimarySnapshotId = aPrimarySnapshotId;
			mySecondarySnapshotId = aSecondarySnapshotId;
			mySecondarySnapshotParams = aSecondarySnapshotParams;
			myPrimaryJournalId = aPrimaryJournalId;
			mySecondaryJournalId = aSecondaryJournalId;
			myPitPolicy = aPitPolicy;
			myTransferPolicy = aTransferPolicy;
			myMergePolicy = aMergePolicy;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__createAsyncPair(aCtrlFuture, myInitialSyncType, myPrimaryId, mySecondaryId, myLocalTarget, myLocalLun, myRemoteTarget, myRemoteLun, myPrimarySnapshotId, mySecondarySnapshotId, mySecondarySnapshotParams, myPrimaryJournalId, mySecondaryJournalId, myPitPolicy, myTransferPolicy, myMergePolicy);
		}
	}

	protected abstract void __createAsyncPair(SrFuture<Void> aCtrlFuture, DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun, CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId, HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId, CommKeyClassId aSecondaryJournalId, HashMap aPitPolicy, HashMap aTransferPolicy, HashMap aMergePolicy) throws Exception;

	/**
	 * Takes the first seven parameters of the async forms, with no snapshots, journals or
	 * policies; the LUNs stay boxed Integers.
	 */
	public SrFuture<Void> createSyncPair(DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun)
	{
		return (SrFuture<Void>) myAO.submit(new CreateSyncPairTask(aInitialSyncType, aPrimaryId, aSecondaryId, aLocalTarget, aLocalLun, aRemoteTarget, aRemoteLun));
	}

	private class CreateSyncPairTask extends SrTask<Void>
	{
		private DRPairInitialSyncTypeConstant myInitialSyncType;
		private CommKeyClassId myPrimaryId;
		private CommKeyClassId mySecondaryId;
		private String myLocalTarget;
		private Integer myLocalLun;
		private String myRemoteTarget;
		private Integer myRemoteLun;

		CreateSyncPairTask(DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun)
		{
			super("CreateSyncPairTask: DRPairInitialSyncTypeConstant InitialSyncType = " + aInitialSyncType + "; CommKeyClassId PrimaryId = " + aPrimaryId + "; CommKeyClassId SecondaryId = " + aSecondaryId + "; String LocalTarget = " + aLocalTarget + "; Integer LocalLun = " + aLocalLun + "; String RemoteTarget = " + aRemoteTarget + "; Integer RemoteLun = " + aRemoteLun + "", myAO.getAndIncrementNextTaskIndex());
			myInitialSyncType = aInitialSyncType;
			myPrimaryId = aPrimaryId;
			mySecondaryId = aSecondaryId;
			myLocalTarget = aLocalTarget;
			myLocalLun = aLocalLun;
			myRemoteTarget = aRemoteTarget;
			myRemoteLun = aRemoteLun;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__createSyncPair(aCtrlFuture, myInitialSyncType, myPrimaryId, mySecondaryId, myLocalTarget, myLocalLun, myRemoteTarget, myRemoteLun);
		}
	}

	protected abstract void __createSyncPair(SrFuture<Void> aCtrlFuture, DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun) throws Exception;

	/**
	 * Forwards the pair names as a collection of Strings.
	 */
	public SrFuture<Void> endInitialSync(Collection<String> aDRAsyncPairNode)
	{
		return (SrFuture<Void>) myAO.submit(new EndInitialSyncTask(aDRAsyncPairNode));
	}

	private class EndInitialSyncTask extends SrTask<Void>
	{
		private Collection<String> myDRAsyncPairNode;

		EndInitialSyncTask(Collection<String> aDRAsyncPairNode)
		{
			super("EndInitialSyncTask: Collection<String> DRAsyncPairNode = " + aDRAsyncPairNode + "", myAO.getAndIncrementNextTaskIndex());
			myDRAsyncPairNode = aDRAsyncPairNode;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__endInitialSync(aCtrlFuture, myDRAsyncPairNode);
		}
	}

	protected abstract void __endInitialSync(SrFuture<Void> aCtrlFuture, Collection<String> aDRAsyncPairNode) throws Exception;

	/**
	 * Queues the export with only the destination file; its control future goes to
	 * __exportConfigurationFile like the other void-shaped tasks.
	 */
	public SrFuture<Void> exportConfigurationFile(File aDestinationZIPFile)
	{
		return (SrFuture<Void>) myAO.submit(new ExportConfigurationFileTask(aDestinationZIPFile));
	}

	private class ExportConfigurationFileTask extends SrTask<Void>
	{
		private File myDestinationZIPFile;

		ExportConfigurationFileTask(File aDestinationZIPFile)
		{
			super("ExportConfigurationFileTask: File DestinationZIPFile = " + aDestinationZIPFile + "", myAO.getAndIncrementNextTaskIndex());
			myDestinationZIPFile = aDestinationZIPFile;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__exportConfigurationFile(aCtrlFuture, myDestinationZIPFile);
		}
	}

	protected abstract void __exportConfigurationFile(SrFuture<Void> aCtrlFuture, File aDestinationZIPFile) throws Exception;

	/**
	 * Unlike exportConfigurationFile, the future returned here is completed with
	 * __exportConfigurationFile_step2's return value, while aFutureToFill and aFutureToWait are
	 * only carried along for the implementation.
	 */
	public SrFuture<Void> exportConfigurationFile_step2(SrFuture<Void> aFutureToFill, File aDestinationZIPFile, IFuture<Void> aFutureToWait)
	{
		return (SrFuture<Void>) myAO.submit(new ExportConfigurationFile_step2Task(aFutureToFill, aDestinationZIPFile, aFutureToWait));
	}

	private class ExportConfigurationFile_step2Task extends SrTask<Void>
	{
		private SrFuture<Void> myFutureToFill;
		private File myDestinationZIPFile;
		private IFuture<Void> myFutureToWait;

		ExportConfigurationFile_step2Task(SrFuture<Void> aFutureToFill, File aDestinationZIPFile, IFuture<Void> aFutureToWait)
		{
			super("ExportConfigurationFile_step2Task: SrFuture<Void> FutureToFill = " + aFutureToFill + "; File DestinationZIPFile = " + aDestinationZIPFile + "; IFuture<Void> FutureToWait = " + aFutureToWait + "", myAO.getAndIncrementNextTaskIndex());
			myFutureToFill = aFutureToFill;
			myDestinationZIPFile = aDestinationZIPFile;
			myFutureToWait = aFutureToWait;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			// The result set here comes from the return value, so the control future completes
			// once __exportConfigurationFile_step2 returns, whatever state aFutureToFill is in.
			aCtrlFuture.set(__exportConfigurationFile_step2(myFutureToFill, myDestinationZIPFile, myFutureToWait));
		}
	}

	protected abstract Void __exportConfigurationFile_step2(SrFuture<Void> aFutureToFill, File aDestinationZIPFile, IFuture<Void> aFutureToWait) throws Exception;

	/**
	 * Has the same shape as the step-two method, except that the future to wait on yields a byte
	 * array; the returned future again gets the abstract method's return value.
	 */
	public SrFuture<Void> exportConfigurationFileFinished(SrFuture<Void> aFutureToFill, File aDestinationZIPFile, IFuture<byte[]> aFutureToWait)
	{
		return (SrFuture<Void>) myAO.submit(new ExportConfigurationFileFinishedTask(aFutureToFill, aDestinationZIPFile, aFutureToWait));
	}

	private class ExportConfigurationFileFinishedTask extends SrTask<Void>
	{
		private SrFuture<Void> myFutureToFill;
		private File myDestinationZIPFile;
		private IFuture<byte[]> myFutureToWait;

		ExportConfigurationFileFinishedTask(SrFuture<Void> aFutureToFill, File aDestinationZIPFile, IFuture<byte[]> aFutureToWait)
		{
			super("ExportConfigurationFileFinishedTask: SrFuture<Void> FutureToFill = " + aFutureToFill + "; File DestinationZIPFile = " + aDestinationZIPFile + "; IFuture<byte[]> FutureToWait = " + aFutureToWait + "", myAO.getAndIncrementNextTaskIndex());
			myFutureToFill = aFutureToFill;
			myDestinationZIPFile = aDestinationZIPFile;
			myFutureToWait = aFutureToWait;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__exportConfigurationFileFinished(myFutureToFill, myDestinationZIPFile, myFutureToWait));
		}
	}

	protected abstract Void __exportConfigurationFileFinished(SrFuture<Void> aFutureToFill, File aDestinationZIPFile, IFuture<byte[]> aFutureToWait) throws Exception;

	/**
	 * The four-argument recover takes a pair name plus volume, snapshot and journal ids; the
	 * two-argument overload further down selects RecoverSyncPairTask instead.
	 */
	public SrFuture<Void> recover(String aDRAsyncPair, CommKeyClassId aVolume, CommKeyClassId aSnapshot, CommKeyClassId aJournal)
	{
		return (SrFuture<Void>) myAO.submit(new RecoverTask(aDRAsyncPair, aVolume, aSnapshot, aJournal));
	}

	private class RecoverTask extends SrTask<Void>
	{
		private String myDRAsyncPair;
		private CommKeyClassId myVolume;
		private CommKeyClassId mySnapshot;
		private CommKeyClassId myJournal;

		RecoverTask(String aDRAsyncPair, CommKeyClassId aVolume, CommKeyClassId aSnapshot, CommKeyClassId aJournal)
		{
			super("RecoverTask: String DRAsyncPair = " + aDRAsyncPair + "; CommKeyClassId Volume = " + aVolume + "; CommKeyClassId Snapshot = " + aSnapshot + "; CommKeyClassId Journal = " + aJournal + "", myAO.getAndIncrementNextTaskIndex());
			myDRAsyncPair = aDRAsyncPair;
			myVolume = aVolume;
			mySnapshot = aSnapshot;
			myJournal = aJournal;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__recover(aCtrlFuture, myDRAsyncPair, myVolume, mySnapshot, myJournal);
		}
	}

	protected abstract void __recover(SrFuture<Void> aCtrlFuture, String aDRAsyncPair, CommKeyClassId aVolume, CommKeyClassId aSnapshot, CommKeyClassId aJournal) throws Exception;

	/**
	 * Java picks this overload for exactly a String and one id, so no snapshot or journal is
	 * involved in this path.
	 */
	public SrFuture<Void> recover(String aDRSyncPair, CommKeyClassId aVolume)
	{
		return (SrFuture<Void>) myAO.submit(new RecoverSyncPairTask(aDRSyncPair, aVolume));
	}

	private class RecoverSyncPairTask extends SrTask<Void>
	{
		private String myDRSyncPair;
		private CommKeyClassId myVolume;

		RecoverSyncPairTask(String aDRSyncPair, CommKeyClassId aVolume)
		{
			// The description starts with RecoverTask, the same label as the four-argument task,
			// so the field names in the text are what set the two apart.
			super("RecoverTask: String DRSyncPair = " + aDRSyncPair + "; CommKeyClassId Volume = " + aVolume + "", myAO.getAndIncrementNextTaskIndex());
			myDRSyncPair = aDRSyncPair;
			myVolume = aVolume;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__recover(aCtrlFuture, myDRSyncPair, myVolume);
		}
	}

	protected abstract void __recover(SrFuture<Void> aCtrlFuture, String aDRSyncPair, CommKeyClassId aVolume) throws Exception;

	/**
	 * The codes are an array of ClientParameterCode; the description prints the array's identity,
	 * not the codes.
	 */
	public SrFuture<Void> refreshFields(String aGeneralLogicObject, ClientParameterCode[] aCodes)
	{
		return (SrFuture<Void>) myAO.submit(new RefreshFieldsTask(aGeneralLogicObject, aCodes));
	}

	private class RefreshFieldsTask extends SrTask<Void>
	{
		private String myGeneralLogicObject;
		private ClientParameterCode[] myCodes;

		RefreshFieldsTask(String aGeneralLogicObject, ClientParameterCode[] aCodes)
		{
			super("RefreshFieldsTask: String GeneralLogicObject = " + aGeneralLogicObject + "; ClientParameterCode[] Codes = " + aCodes + "", myAO.getAndIncrementNextTaskIndex());
			myGeneralLogicObject = aGeneralLogicObject;
			myCodes = aCodes;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__refreshFields(aCtrlFuture, myGeneralLogicObject, myCodes);
		}
	}

	protected abstract void __refreshFields(SrFuture<Void> aCtrlFuture, String aGeneralLogicObject, ClientParameterCode[] aCodes) throws Exception;

	/**
	 * Takes a single pair name, unlike startInitialSync and abortInitialSync, which take
	 * collections.
	 */
	public SrFuture<Void> refreshInitialSyncProgress(String aDRPair)
	{
		return (SrFuture<Void>) myAO.submit(new RefreshInitialSyncProgressTask(aDRPair));
	}

	private class RefreshInitialSyncProgressTask extends SrTask<Void>
	{
		private String myDRPair;

		RefreshInitialSyncProgressTask(String aDRPair)
		{
			super("RefreshInitialSyncProgressTask: String DRPair = " + aDRPair + "", myAO.getAndIncrementNextTaskIndex());
			myDRPair = aDRPair;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__refreshInitialSyncProgress(aCtrlFuture, myDRPair);
		}
	}

	protected abstract void __refreshInitialSyncProgress(SrFuture<Void> aCtrlFuture, String aDRPair) throws Exception;

	/**
	 * The collection may hold names of pairs or groups, as the parameter name allows; all of them
	 * go in one task.
	 */
	public SrFuture<Void> refreshPiTs(Collection<String> aDRAsyncPairOrCG)
	{
		return (SrFuture<Void>) myAO.submit(new RefreshPiTsTask(aDRAsyncPairOrCG));
	}

	private class RefreshPiTsTask extends SrTask<Void>
	{
		private Collection<String> myDRAsyncPairOrCG;

		RefreshPiTsTask(Collection<String> aDRAsyncPairOrCG)
		{
			super("RefreshPiTsTask: Collection<String> DRAsyncPairOrCG = " + aDRAsyncPairOrCG + "", myAO.getAndIncrementNextTaskIndex());
			myDRAsyncPairOrCG = aDRAsyncPairOrCG;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__refreshPiTs(aCtrlFuture, myDRAsyncPairOrCG);
		}
	}

	protected abstract void __refreshPiTs(SrFuture<Void> aCtrlFuture, Collection<String> aDRAsyncPairOrCG) throws Exception;

	/**
	 * Forwards the pair names in one task to __startInitialSync.
	 */
	public SrFuture<Void> startInitialSync(Collection<String> aDRPair)
	{
		return (SrFuture<Void>) myAO.submit(new StartInitialSyncTask(aDRPair));
	}

	private class StartInitialSyncTask extends SrTask<Void>
	{
		private Collection<String> myDRPair;

		StartInitialSyncTask(Collection<String> aDRPair)
		{
			super("StartInitialSyncTask: Collection<String> DRPair = " + aDRPair + "", myAO.getAndIncrementNextTaskIndex());
			myDRPair = aDRPair;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__startInitialSync(aCtrlFuture, myDRPair);
		}
	}

	protected abstract void __startInitialSync(SrFuture<Void> aCtrlFuture, Collection<String> aDRPair) throws Exception;

	/**
	 * Sends the collection of Strings in one task to __startReplicate.
	 */
	public SrFuture<Void> startReplicate(Collection<String> aDRActivates)
	{
		return (SrFuture<Void>) myAO.submit(new StartReplicateTask(aDRActivates));
	}

	private class StartReplicateTask extends SrTask<Void>
	{
		private Collection<String> myDRActivates;

		StartReplicateTask(Collection<String> aDRActivates)
		{
			super("StartReplicateTask: Collection<String> DRActivates = " + aDRActivates + "", myAO.getAndIncrementNextTaskIndex());
			myDRActivates = aDRActivates;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__startReplicate(aCtrlFuture, myDRActivates);
		}
	}

	protected abstract void __startReplicate(SrFuture<Void> aCtrlFuture, Collection<String> aDRActivates) throws Exception;

	/**
	 * Collection<String> only, in contrast with abortReplicate's wildcard collection.
	 */
	public SrFuture<Void> fallback(Collection<String> aDRActivateOrSite)
	{
		return (SrFuture<Void>) myAO.submit(new FallbackTask(aDRActivateOrSite));
	}

	private class FallbackTask extends SrTask<Void>
	{
		private Collection<String> myDRActivateOrSite;

		FallbackTask(Collection<String> aDRActivateOrSite)
		{
			super("FallbackTask: Collection<String> DRActivateOrSite = " + aDRActivateOrSite + "", myAO.getAndIncrementNextTaskIndex());
			myDRActivateOrSite = aDRActivateOrSite;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__fallback(aCtrlFuture, myDRActivateOrSite);
		}
	}

	protected abstract void __fallback(SrFuture<Void> aCtrlFuture, Collection<String> aDRActivateOrSite) throws Exception;

	/**
	 * Same argument type as fallback and plannedFailover; each routes to its own abstract method.
	 */
	public SrFuture<Void> disasterOccured(Collection<String> aDRActivateOrSite)
	{
		return (SrFuture<Void>) myAO.submit(new DisasterOccuredTask(aDRActivateOrSite));
	}

	private class DisasterOccuredTask extends SrTask<Void>
	{
		private Collection<String> myDRActivateOrSite;

		DisasterOccuredTask(Collection<String> aDRActivateOrSite)
		{
			super("DisasterOccuredTask: Collection<String> DRActivateOrSite = " + aDRActivateOrSite + "", myAO.getAndIncrementNextTaskIndex());
			myDRActivateOrSite = aDRActivateOrSite;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__disasterOccured(aCtrlFuture, myDRActivateOrSite);
		}
	}

	protected abstract void __disasterOccured(SrFuture<Void> aCtrlFuture, Collection<String> aDRActivateOrSite) throws Exception;

	/**
	 * Forwards the collection unchanged to __plannedFailover.
	 */
	public SrFuture<Void> plannedFailover(Collection<String> aDRActivateOrSite)
	{
		return (SrFuture<Void>) myAO.submit(new PlannedFailoverTask(aDRActivateOrSite));
	}

	private class PlannedFailoverTask extends SrTask<Void>
	{
		private Collection<String> myDRActivateOrSite;

		PlannedFailoverTask(Collection<String> aDRActivateOrSite)
		{
			super("PlannedFailoverTask: Collection<String> DRActivateOrSite = " + aDRActivateOrSite + "", myAO.getAndIncrementNextTaskIndex());
			myDRActivateOrSite = aDRActivateOrSite;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__plannedFailover(aCtrlFuture, myDRActivateOrSite);
		}
	}

	protected abstract void __plannedFailover(SrFuture<Void> aCtrlFuture, Collection<String> aDRActivateOrSite) throws Exception;

	/**
	 * Site id first and alias second, the reverse of addCluster's order.
	 */
	public SrFuture<Void> createSite(CommKeyClassId aSite, String aAlias)
	{
		return (SrFuture<Void>) myAO.submit(new CreateSiteTask(aSite, aAlias));
	}

	private class CreateSiteTask extends SrTask<Void>
	{
		private CommKeyClassId mySite;
		private String myAlias;

		CreateSiteTask(CommKeyClassId aSite, String aAlias)
		{
			super("CreateSiteTask: CommKeyClassId Site = " + aSite + "; String Alias = " + aAlias + "", myAO.getAndIncrementNextTaskIndex());
			mySite = aSite;
			myAlias = aAlias;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__createSite(aCtrlFuture, mySite, myAlias);
		}
	}

	protected abstract void __createSite(SrFuture<Void> aCtrlFuture, CommKeyClassId aSite, String aAlias) throws Exception;

	/**
	 * Protected, so only subclasses can start a login; the returned future is completed with
	 * __login's return value.
	 */
	protected SrFuture<Void> login(String aUserName, String aPassword, String aHost, int aPort)
	{
		return (SrFuture<Void>) myAO.submit(new LoginTask(aUserName, aPassword, aHost, aPort));
	}

	private class LoginTask extends SrTask<Void>
	{
		private String myUserName;
		private String myPassword;
		private String myHost;
		private int myPort;

		LoginTask(String aUserName, String aPassword, String aHost, int aPort)
		{
			// The password is replaced by **** in the description, while the user name, host and
			// port are printed.
			super("LoginTask: String UserName = " + aUserName + "; String Password = ****; String Host = " + aHost + "; int Port = " + aPort + "", myAO.getAndIncrementNextTaskIndex());
			myUserName = aUserName;
			myPassword = aPassword;
			myHost = aHost;
			myPort = aPort;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			// If __login throws, set is never called and the exception leaves execute.
			aCtrlFuture.set(__login(myUserName, myPassword, myHost, myPort));
		}
	}

	protected abstract Void __login(String aUserName, String aPassword, String aHost, int aPort) throws Exception;

	/**
	 * Takes no arguments; unlike login it is public and void-shaped, so __logout receives the
	 * control future.
	 */
	public SrFuture<Void> logout()
	{
		return (SrFuture<Void>) myAO.submit(new LogoutTask());
	}

	private class LogoutTask extends SrTask<Void>
	{
		LogoutTask()
		{
			super("LogoutTask", myAO.getAndIncrementNextTaskIndex());
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__logout(aCtrlFuture);
		}
	}

	protected abstract void __logout(SrFuture<Void> aCtrlFuture) throws Exception;

	/**
	 * Events are queued like any other task but at HIGH priority, the only public operation that
	 * asks for one.
	 */
	public SrFuture<Void> processEvent(RemoteEvent aEvent)
	{
		return (SrFuture<Void>) myAO.submit(new ProcessEventTask(aEvent));
	}

	private class ProcessEventTask extends SrTask<Void>
	{
		private RemoteEvent myEvent;

		ProcessEventTask(RemoteEvent aEvent)
		{
			// Passes SrTaskPriority.HIGH, matching Default_callbackTask.
			super("ProcessEventTask: RemoteEvent Event = " + aEvent + "", SrTaskPriority.HIGH, myAO.getAndIncrementNextTaskIndex());
			myEvent = aEvent;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			// The control future gets __processEvent's return value, which for Void can only be
			// null.
			aCtrlFuture.set(__processEvent(myEvent));
		}
	}

	protected abstract Void __processEvent(RemoteEvent aEvent) throws Exception;

	/**
	 * The only operation that uses myAO.schedule instead of submit. aDelay goes to schedule and is
	 * not stored in the task, so the task itself does not know the delay; its unit is whatever
	 * schedule expects.
	 */
	public SrFuture<Void> tryFindConfiguration(long aDelay, SrConfigurationDiscoverer aConfigurationDiscoverer, Runnable aRunAfterConfigFound, List<SrFuture<Void>> aConfigurationFutures, SrFuture<Void> aFutureToUpdate)
	{
		return (SrFuture<Void>) myAO.schedule(new TryFindConfigurationTask(aConfigurationDiscoverer, aRunAfterConfigFound, aConfigurationFutures, aFutureToUpdate), aDelay);
	}

	private class TryFindConfigurationTask extends SrTask<Void>
	{
		private SrConfigurationDiscoverer myConfigurationDiscoverer;
		private Runnable myRunAfterConfigFound;
		private List<SrFuture<Void>> myConfigurationFutures;
		private SrFuture<Void> myFutureToUpdate;

		TryFindConfigurationTask(SrConfigurationDiscoverer aConfigurationDiscoverer, Runnable aRunAfterConfigFound, List<SrFuture<Void>> aConfigurationFutures, SrFuture<Void> aFutureToUpdate)
		{
			// The description includes aRunAfterConfigFound's toString and the list of futures,
			// both taken at construction.
			super("TryFindConfigurationTask: SrConfigurationDiscoverer ConfigurationDiscoverer = " + aConfigurationDiscoverer + "; Runnable RunAfterConfigFound = " + aRunAfterConfigFound + "; List<SrFuture<Void>> ConfigurationFutures = " + aConfigurationFutures + "; SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "", myAO.getAndIncrementNextTaskIndex());
			myConfigurationDiscoverer = aConfigurationDiscoverer;
			myRunAfterConfigFound = aRunAfterConfigFound;
			myConfigurationFutures = aConfigurationFutures;
			myFutureToUpdate = aFutureToUpdate;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			// The returned future is set from __tryFindConfiguration's return value;
			// aFutureToUpdate is a separate future handed through for the implementation.
			aCtrlFuture.set(__tryFindConfiguration(myConfigurationDiscoverer, myRunAfterConfigFound, myConfigurationFutures, myFutureToUpdate));
		}
	}

	protected abstract Void __tryFindConfiguration(SrConfigurationDiscoverer aConfigurationDiscoverer, Runnable aRunAfterConfigFound, List<SrFuture<Void>> aConfigurationFutures, SrFuture<Void> aFutureToUpdate) throws Exception;

	/**
	 * The ten arguments give SNMP details for a new switch in a cluster: address, mask, two ports,
	 * two community strings, a long timeout, a retry count and the SNMP version.
	 */
	public SrFuture<Void> addClusterVSwitch(CommKeyClassId aCluster, String aIpAddr, String aMask, int aSnmpPort, int aTrapPort, String aReadCommunity, String aWriteCommunity, long aTimeout, int aNumOfRetries, SnmpVersion aSnmpVer)
	{
		return (SrFuture<Void>) myAO.submit(new AddClusterVSwitchTask(aCluster, aIpAddr, aMask, aSnmpPort, aTrapPort, aReadCommunity, aWriteCommunity, aTimeout, aNumOfRetries, aSnmpVer));
	}

	private class AddClusterVSwitchTask extends SrTask<Void>
	{
		private CommKeyClassId myCluster;
		private String myIpAddr;
		private String myMask;
		private int mySnmpPort;
		private int myTrapPort;
		private String myReadCommunity;
		private String myWriteCommunity;
		private long myTimeout;
		private int myNumOfRetries;
		private SnmpVersion mySnmpVer;

		AddClusterVSwitchTask(CommKeyClassId aCluster, String aIpAddr, String aMask, int aSnmpPort, int aTrapPort, String aReadCommunity, String aWriteCommunity, long aTimeout, int aNumOfRetries, SnmpVersion aSnmpVer)
		{
			// Both community strings appear as **** in the description; the ports, timeout and
			// retry count are printed as numbers.
			super("AddClusterVSwitchTask: CommKeyClassId Cluster = " + aCluster + "; String IpAddr = " + aIpAddr + "; String Mask = " + aMask + "; int SnmpPort = " + aSnmpPort + "; int TrapPort = " + aTrapPort + "; String ReadCommunity = ****; String WriteCommunity = ****; long Timeout = " + aTimeout + "; int NumOfRetries = " + aNumOfRetries + "; SnmpVersion SnmpVer = " + aSnmpVer + "", myAO.getAndIncrementNextTaskIndex());
			myCluster = aCluster;
			myIpAddr = aIpAddr;
			myMask = aMask;
			mySnmpPort = aSnmpPort;
			myTrapPort = aTrapPort;
			myReadCommunity = aReadCommunity;
			myWriteCommunity = aWriteCommunity;
			myTimeout = aTimeout;
			myNumOfRetries = aNumOfRetries;
			mySnmpVer = aSnmpVer;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__addClusterVSwitch(aCtrlFuture, myCluster, myIpAddr, myMask, mySnmpPort, myTrapPort, myReadCommunity, myWriteCommunity, myTimeout, myNumOfRetries, mySnmpVer);
		}
	}

	protected abstract void __addClusterVSwitch(SrFuture<Void> aCtrlFuture, CommKeyClassId aCluster, String aIpAddr, String aMask, int aSnmpPort, int aTrapPort, String aReadCommunity, String aWriteCommunity, long aTimeout, int aNumOfRetries, SnmpVersion aSnmpVer) throws Exception;

	/**
	 * Like addClusterVSwitch, but names the cluster by String and adds a site id first, making
	 * eleven arguments.
	 */
	public SrFuture<Void> addVSwitch(CommKeyClassId aSite, String aClusterName, String aIpAddr, String aMask, int aSnmpPort, int aTrapPort, String aReadCommunity, String aWriteCommunity, long aTimeout, int aNumOfRetries, SnmpVersion aSnmpVer)
	{
		return (SrFuture<Void>) myAO.submit(new AddVSwitchTask(aSite, aClusterName, aIpAddr, aMask, aSnmpPort, aTrapPort, aReadCommunity, aWriteCommunity, aTimeout, aNumOfRetries, aSnmpVer));
	}

	private class AddVSwitchTask extends SrTask<Void>
	{
		private CommKeyClassId mySite;
		private String myClusterName;
		private String myIpAddr;
		private String myMask;
		private int mySnmpPort;
		private int myTrapPort;
		private String myReadCommunity;
		private String myWriteCommunity;
		private long myTimeout;
		private int myNumOfRetries;
		private SnmpVersion mySnmpVer;

		AddVSwitchTask(CommKeyClassId aSite, String aClusterName, String aIpAddr, String aMask, int aSnmpPort, int aTrapPort, String aReadCommunity, String aWriteCommunity, long aTimeout, int aNumOfRetries, SnmpVersion aSnmpVer)
		{
			// The communities are masked here too, while the cluster name and address are printed.
			super("AddVSwitchTask: CommKeyClassId Site = " + aSite + "; String ClusterName = " + aClusterName + "; String IpAddr = " + aIpAddr + "; String Mask = " + aMask + "; int SnmpPort = " + aSnmpPort + "; int TrapPort = " + aTrapPort + "; String ReadCommunity = ****; String WriteCommunity = ****; long Timeout = " + aTimeout + "; int NumOfRetries = " + aNumOfRetries + "; SnmpVersion SnmpVer = " + aSnmpVer + "", myAO.getAndIncrementNextTaskIndex());
			mySite = aSite;
			myClusterName = aClusterName;
			myIpAddr = aIpAddr;
			myMask = aMask;
			mySnmpPort = aSnmpPort;
			myTrapPort = aTrapPort;
			myReadCommunity = aReadCommunity;
			myWriteCommunity = aWriteCommunity;
			myTimeout = aTimeout;
			myNumOfRetries = aNumOfRetries;
			mySnmpVer = aSnmpVer;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__addVSwitch(aCtrlFuture, mySite, myClusterName, myIpAddr, myMask, mySnmpPort, myTrapPort, myReadCommunity, myWriteCommunity, myTimeout, myNumOfRetries, mySnmpVer);
		}
	}

	protected abstract void __addVSwitch(SrFuture<Void> aCtrlFuture, CommKeyClassId aSite, String aClusterName, String aIpAddr, String aMask, int aSnmpPort, int aTrapPort, String aReadCommunity, String aWriteCommunity, long aTimeout, int aNumOfRetries, SnmpVersion aSnmpVer) throws Exception;

	/**
	 * Takes one polling-group type and sends it to __suspendPolling; resumePolling takes the same
	 * argument.
	 */
	public SrFuture<Void> suspendPolling(PollingGroupType aPollingType)
	{
		return (SrFuture<Void>) myAO.submit(new SuspendPollingTask(aPollingType));
	}

	private class SuspendPollingTask extends SrTask<Void>
	{
		private PollingGroupType myPollingType;

		SuspendPollingTask(PollingGroupType aPollingType)
		{
			super("SuspendPollingTask: PollingGroupType PollingType = " + aPollingType + "", myAO.getAndIncrementNextTaskIndex());
			myPollingType = aPollingType;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__suspendPolling(aCtrlFuture, myPollingType);
		}
	}

	protected abstract void __suspendPolling(SrFuture<Void> aCtrlFuture, PollingGroupType aPollingType) throws Exception;

	/**
	 * The counterpart of suspendPolling, with the same argument, routed to __resumePolling.
	 */
	public SrFuture<Void> resumePolling(PollingGroupType aPollingType)
	{
		return (SrFuture<Void>) myAO.submit(new ResumePollingTask(aPollingType));
	}

	private class ResumePollingTask extends SrTask<Void>
	{
		private PollingGroupType myPollingType;

		ResumePollingTask(PollingGroupType aPollingType)
		{
			super("ResumePollingTask: PollingGroupType PollingType = " + aPollingType + "", myAO.getAndIncrementNextTaskIndex());
			myPollingType = aPollingType;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__resumePolling(aCtrlFuture, myPollingType);
		}
	}

	protected abstract void __resumePolling(SrFuture<Void> aCtrlFuture, PollingGroupType aPollingType) throws Exception;

	/**
	 * Forwards a single ClientConfigElementData; configureElementsTreeList takes several.
	 */
	public SrFuture<Void> configureElementsTree(ClientConfigElementData aCreationData)
	{
		return (SrFuture<Void>) myAO.submit(new ConfigureElementsTreeTask(aCreationData));
	}

	private class ConfigureElementsTreeTask extends SrTask<Void>
	{
		private ClientConfigElementData myCreationData;

		ConfigureElementsTreeTask(ClientConfigElementData aCreationData)
		{
			super("ConfigureElementsTreeTask: ClientConfigElementData CreationData = " + aCreationData + "", myAO.getAndIncrementNextTaskIndex());
			myCreationData = aCreationData;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__configureElementsTree(aCtrlFuture, myCreationData);
		}
	}

	protected abstract void __configureElementsTree(SrFuture<Void> aCtrlFuture, ClientConfigElementData aCreationData) throws Exception;

	/**
	 * The map's Boolean values travel with each object, and the whole map is printed into the
	 * description, walking every entry.
	 */
	public SrFuture<Void> deleteObjectsTree(Map<Object, Boolean> aObjectsToDelete)
	{
		return (SrFuture<Void>) myAO.submit(new DeleteObjectsTreeTask(aObjectsToDelete));
	}

	private class DeleteObjectsTreeTask extends SrTask<Void>
	{
		private Map<Object, Boolean> myObjectsToDelete;

		DeleteObjectsTreeTask(Map<Object, Boolean> aObjectsToDelete)
		{
			super("DeleteObjectsTreeTask: Map<Object, Boolean> ObjectsToDelete = " + aObjectsToDelete + "", myAO.getAndIncrementNextTaskIndex());
			myObjectsToDelete = aObjectsToDelete;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__deleteObjectsTree(aCtrlFuture, myObjectsToDelete);
		}
	}

	protected abstract void __deleteObjectsTree(SrFuture<Void> aCtrlFuture, Map<Object, Boolean> aObjectsToDelete) throws Exception;

	/**
	 * Varargs: a call with no arguments passes an empty array, which is forwarded as is.
	 */
	public SrFuture<Void> configureElementsTreeList(ClientConfigElementData... aConfigurationData)
	{
		return (SrFuture<Void>) myAO.submit(new ConfigureElementsTreeListTask(aConfigurationData));
	}

	private class ConfigureElementsTreeListTask extends SrTask<Void>
	{
		private ClientConfigElementData[] myConfigurationData;

		ConfigureElementsTreeListTask(ClientConfigElementData[] aConfigurationData)
		{
			// The description joins the array itself, so it shows the array's identity rather than
			// each configuration.
			super("ConfigureElementsTreeListTask: ClientConfigElementData ConfigurationData = " + aConfigurationData + "", myAO.getAndIncrementNextTaskIndex());
			myConfigurationData = aConfigurationData;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			__configureElementsTreeList(aCtrlFuture, myConfigurationData);
		}
	}

	/**
	 * Declared with varargs as well, so an implementation receives the same array the caller
	 * built.
	 */
	protected abstract void __configureElementsTreeList(SrFuture<Void> aCtrlFuture, ClientConfigElementData... aConfigurationData) throws Exception;

	/**
	 * Protected, for subclasses; it takes a List rather than an array, along with a future
	 * covering all the configurations, which is carried through untouched.
	 */
	protected SrFuture<Void> innerConfigureElementsTreeList(SrFuture<Void> aAllConfigsFuture, List<ClientConfigElementData> aConfigurationData)
	{
		return (SrFuture<Void>) myAO.submit(new InnerConfigureElementsTreeListTask(aAllConfigsFuture, aConfigurationData));
	}

	private class InnerConfigureElementsTreeListTask extends SrTask<Void>
	{
		private SrFuture<Void> myAllConfigsFuture;
		private List<ClientConfigElementData> myConfigurationData;

		InnerConfigureElementsTreeListTask(SrFuture<Void> aAllConfigsFuture, List<ClientConfigElementData> aConfigurationData)
		{
			super("InnerConfigureElementsTreeListTask: SrFuture<Void> AllConfigsFuture = " + aAllConfigsFuture + "; List<ClientConfigElementData> ConfigurationData = " + aConfigurationData + "", myAO.getAndIncrementNextTaskIndex());
			myAllConfigsFuture = aAllConfigsFuture;
			myConfigurationData = aConfigurationData;
		}

		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			// The future returned by innerConfigureElementsTreeList gets
			// __innerConfigureElementsTreeList's return value, separate from aAllConfigsFuture.
			aCtrlFuture.set(__innerConfigureElementsTreeList(myAllConfigsFuture, myConfigurationData));
		}
	}

	/**
	 * Returns Void, so an implementation ends with null; an exception instead leaves the returned
	 * future unset by execute.
	 */
	protected abstract Void __innerConfigureElementsTreeList(SrFuture<Void> aAllConfigsFuture, List<ClientConfigElementData> aConfigurationData) throws Exception;
}
