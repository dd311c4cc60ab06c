/*
 * Declares the remote API that a client calls on the management server. Every operation except
 * closeSession returns an IFuture<T> at once. Most operations also have a method named with a
 * "Finished" suffix that takes two SrFuture<T> of the same T and returns IFuture<Void>. Elements
 * are addressed either by CommKeyClassId or by a String alias, and several operations are
 * overloaded on exactly that choice. Every method declares the checked RemoteException, so each
 * caller must handle transport failure separately from whatever the returned future reports. The
 * interface also carries shared constants, some of which are resolved from a resource bundle when
 * the interface is first initialized.
 */
package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.alarm.event.AlarmEvent;
import com.talbenor.nms.server.alarm.event.PropagatedStateEvent;
import com.talbenor.nms.server.comm.snmp.SnmpVersion;
import com.talbenor.nms.server.logic.acl.Permission;
import com.talbenor.nms.server.logic.dr.DRSyncPair;
import com.talbenor.nms.server.logic.iscsi.ISCSISession;
import com.talbenor.nms.server.logic.volume.Volume;
import com.talbenor.nms.server.mgr.polling.PollingGroupType;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ClientConfigElementData;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.FileInterface;
import com.talbenor.nms.server.util.ParameterList;
import com.talbenor.nms.server.util.types.constants.DRActivateConstant;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageTypeConstant;
import com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants;
import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.SrResourceBundle;
import com.talbenor.util.concurrent.IFuture;
import com.talbenor.util.concurrent.SrFuture;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

/**
 * Facade interface for server.
 */
public interface ServerFacade extends RemoteObject {
    /**
     * A byte compile-time constant. Callers inline its value when they compile, so changing it
     * means recompiling every class that reads it, and reading it does not initialize the
     * interface or load the resource bundle.
     */
    public static final byte MAX_SERIAL_NUMBER = 122;
    public static final byte MIN_SERIAL_NUMBER = 127;
    /**
     * Unlike the byte and String constants, this is not a compile-time constant. It is built from
     * its decimal string when the interface initializes, and that one instance is shared. A
     * BigInteger that arrives through RMI serialization is a different object, so test against
     * this marker with equals or compareTo, not with ==.
     */
    public static final BigInteger SNAPSHOT_DATE_AND_TIME_NOT_SET = new BigInteger("-62170164000000");

    /**
     * The bundle is always requested with Locale.US, whatever the JVM default locale is. The
     * lookup runs during interface initialization, which the first read of a non-constant field
     * such as VSWITCH_DISPLAY_STRING triggers. If getInstance throws, the JVM reports
     * ExceptionInInitializerError, and later uses of the interface fail with NoClassDefFoundError.
     */
    public static final SrResourceBundle CONSTANSTS_BUNDLE =
            SrResourceBundle.getInstance("constants", Locale.US);

    /**
     * This field must stay declared below CONSTANSTS_BUNDLE. Interface fields initialize in
     * textual order, and a forward reference by simple name in an initializer does not compile.
     * The string is read once during initialization, so later changes to the bundle are not
     * reflected here.
     */
    public static final String VSWITCH_DISPLAY_STRING =
            CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.PRODUCT_BOX_NAME);

    /**
     * Built from the same bundle as the line above, but with the plural key. The same ordering
     * rule holds, and the value is fixed after initialization.
     */
    public static final String VSWITCHES_DISPLAY_STRING =
            CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.PRODUCT_MULTIPLE_BOX_NAME);

    /**
     * This field and the two below it are compile-time String constants. They are interned and
     * inlined into callers, so reading them never triggers the bundle lookup above.
     */
    public static final String FAN = "fan";

    public static final String POWER_SUPPLIER = "power supply";

    public static final String CPU = "CPU";

    /**
     * The first operation of the request/Finished pattern used throughout this interface. The
     * operation's result type T (here Void) reappears as the type argument of both SrFuture
     * parameters of addUserFinished. The final modifiers on interface parameters bind no
     * implementer and do not affect callers.
     */
    public IFuture<Void> addUser(final String username, final String password) throws RemoteException;

    /**
     * Both parameters are SrFuture<Void>, matching the IFuture<Void> result of addUser. The
     * declared return type is IFuture, while the parameters use the concrete SrFuture.
     */
    public IFuture<Void> addUserFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * Both removeUser and the Vector-based removeUsers are paired with the single
     * removeUserFinished below. No removeUsersFinished is declared.
     */
    public IFuture<Void> removeUser(String username) throws RemoteException;

    /**
     * The Vector is raw, so the compiler does not check the element type of the usernames.
     */
    public IFuture<Void> removeUsers(Vector usernames) throws RemoteException;

    public IFuture<Void> removeUserFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * Alarm ids travel in a raw List, and the same kind of list is used by the acknowledge and
     * unacknowledge calls below.
     */
    public IFuture<Void> silentAlarms(List alarmsIdsList) throws RemoteException;

    public IFuture<Void> silentAlarmsFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * The acknowledged severity is passed as a primitive long, while setStateSeverity and
     * setAcknowledgeStateSeverity take the AlarmSeverity type. Callers must convert between these
     * representations themselves.
     */
    public IFuture<Void> acknowledgeAlarms(List alarmsIdsList,
                                           long acknowledgedSeverity, String comment) throws RemoteException;

    public IFuture<Void> acknowledgeAlarmsFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * Takes only the id list. There is no severity or comment, unlike acknowledgeAlarms.
     */
    public IFuture<Void> unacknowledgeAlarms(List alarmsIdsList) throws RemoteException;

    public IFuture<Void> unacknowledgeAlarmsFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * Two parallel raw Lists. Nothing in the signature ties their lengths or element types
     * together.
     */
    public IFuture<Void> setEmailEnabledAlarmTypes(List alarmsList, List alarmType) throws RemoteException;

    public IFuture<Void> setEmailEnabledAlarmTypesFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * The parameters arrive as a raw HashMap, so keys and values are unchecked at compile time.
     */
    public IFuture<Void> setEmailContactParameters(HashMap emailContactParameters) throws RemoteException;

    public IFuture<Void> setEmailContactParametersFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * This call and the username-taking calls after it pass the user name explicitly, rather than
     * taking it from any session state visible here.
     */
    public IFuture<Void> abortCopyOper(String username,
                                       CommKeyClassId srcElement) throws RemoteException;

    public IFuture<Void> abortCopyOperFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Void> refreshCopyTable(String username) throws RemoteException;

    public IFuture<Void> refreshCopyTableFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Void> restoreSnapshots(String username,
                                          CommKeyClassId[] selectedChildren) throws RemoteException;

    public IFuture<Void> restoreSnapshotsFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * createAsyncPair has three overloads, told apart only by arity. This one takes 13 parameters
     * and ends with description; the one below takes 16 (description plus three HashMaps); the one
     * at 110 takes 15 (the three maps without description). All three are paired with the single
     * createAsyncPairFinished declared between them.
     */
    public IFuture<Void> createAsyncPair(DRPairInitialSyncTypeConstant initialSyncType, CommKeyClassId sourceId, CommKeyClassId destinationId, String pairName, Integer replicationGroupId, String targetName, Integer activateTimeout, CommKeyClassId drSrcSnapshotId, CommKeyClassId drTgtSnapshotId, HashMap options, CommKeyClassId old_slave_SrcLun, CommKeyClassId old_slave_TgtLun, String description) throws RemoteException;

    /**
     * Several adjacent parameters share a type (sourceId and destinationId; drSrcSnapshotId and
     * drTgtSnapshotId; old_slave_SrcLun and old_slave_TgtLun). Swapping two of them still
     * compiles, so argument order must be checked by hand.
     */
    public IFuture<Void> createAsyncPair(DRPairInitialSyncTypeConstant initialSyncType, CommKeyClassId sourceId, CommKeyClassId destinationId, String pairName, Integer replicationGroupId, String targetName, Integer activateTimeout, CommKeyClassId drSrcSnapshotId, CommKeyClassId drTgtSnapshotId, HashMap options, CommKeyClassId old_slave_SrcLun, CommKeyClassId old_slave_TgtLun, String description, HashMap srcIDParams, HashMap tagIDParams, HashMap pairParams) throws RemoteException;

    public IFuture<Void> createAsyncPairFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * Differs from the 16-parameter overload only by leaving out description. A call with 15
     * arguments where the thirteenth is a HashMap binds here.
     */
    public IFuture<Void> createAsyncPair(DRPairInitialSyncTypeConstant initialSyncType, CommKeyClassId sourceId, CommKeyClassId destinationId, String pairName, Integer replicationGroupId, String targetName, Integer activateTimeout, CommKeyClassId drSrcSnapshotId, CommKeyClassId drTgtSnapshotId, HashMap options, CommKeyClassId old_slave_SrcLun, CommKeyClassId old_slave_TgtLun, HashMap srcIDParams, HashMap tagIDParams, HashMap pairParams) throws RemoteException;

    /**
     * Its seven parameters are the first seven of createAsyncPair, in the same order and with the
     * same types. It has its own Finished method below.
     */
    public IFuture<Void> createSyncPair(DRPairInitialSyncTypeConstant initialSyncType, CommKeyClassId sourceId, CommKeyClassId destinationId, String pairName, Integer replicationGroupId, String targetName, Integer activateTimeout) throws RemoteException;

    public IFuture<Void> createSyncPairFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * clusterSync takes no arguments, so it addresses no particular element.
     */
    public IFuture<Void> clusterSync() throws RemoteException;

    public IFuture<Void> clusterSyncFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * This method and the ones through fireElementRemoveFromVSwitch each take one ElementEvent and
     * return IFuture<Void>. None of them has a Finished companion in this interface.
     */
    public IFuture<Void> elementCreated(ElementEvent fromElementEvent) throws RemoteException;

    public IFuture<Void> elementRemoved(ElementEvent fromElementEvent) throws RemoteException;

    public IFuture<Void> elementChanged(ElementEvent fromElementEvent) throws RemoteException;

    public IFuture<Void> startDiscovering(ElementEvent fromElementEvent) throws RemoteException;

    public IFuture<Void> discoverCompleted(ElementEvent fromElementEvent) throws RemoteException;

    public IFuture<Void> connectionTimeOut(ElementEvent fromElementEvent) throws RemoteException;

    public IFuture<Void> configurationError(ElementEvent fromElementEvent) throws RemoteException;

    public IFuture<Void> fatalConfigurationError(ElementEvent fromElementEvent) throws RemoteException;

    public IFuture<Void> logConfigChange(ElementEvent fromElementEvent) throws RemoteException;

    public IFuture<Void> startManualDiscovering(ElementEvent fromElementEvent) throws RemoteException;

    public IFuture<Void> startReset(ElementEvent fromElementEvent) throws RemoteException;

    public IFuture<Void> alreadyKnownByVSwitch(ElementEvent fromElementEvent) throws RemoteException;

    public IFuture<Void> fireElementRemoveFromVSwitch(ElementEvent fromElementEvent) throws RemoteException;

    /**
     * The three alarm callbacks take an AlarmEvent and, like the element callbacks, have no
     * Finished method.
     */
    public IFuture<Void> alarmOpened(AlarmEvent alarmEvent) throws RemoteException;

    public IFuture<Void> alarmClosed(AlarmEvent alarmEvent) throws RemoteException;

    public IFuture<Void> alarmChanged(AlarmEvent alarmEvent) throws RemoteException;

    /**
     * Takes a PropagatedStateEvent instead of an AlarmEvent or ElementEvent. It also has no
     * Finished companion.
     */
    public IFuture<Void> propagatedStateChanged(PropagatedStateEvent event) throws RemoteException;

    /**
     * Another ElementEvent callback with no Finished method. serverWasShutdown and the three
     * discovery callbacks below follow the same shape.
     */
    public IFuture<Void> snmpError(ElementEvent fromElementEvent) throws RemoteException;

    /**
     * Takes no arguments and is paired with checkConnectivityFinished, unlike the event callbacks
     * around it.
     */
    public IFuture<Void> checkConnectivity() throws RemoteException;

    public IFuture<Void> checkConnectivityFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Void> serverWasShutdown(ElementEvent fromElementEvent) throws RemoteException;

    public IFuture<Void> drDiscoveryStarted(ElementEvent fromElementEvent) throws RemoteException;

    public IFuture<Void> drDiscoveryCompleted(ElementEvent fromElementEvent) throws RemoteException;

    public IFuture<Void> systemDiscoveryCompleted(ElementEvent fromElementEvent) throws RemoteException;

    /**
     * The listener object is an argument of a remote call. Its result is a Boolean future, so the
     * Finished method below is typed SrFuture<Boolean>, not Void.
     */
    public IFuture<Boolean> isRegisterAsListener(ElementListener listener) throws RemoteException;

    public IFuture<Void> isRegisterAsListenerFinished(SrFuture<Boolean> in, SrFuture<Boolean> out) throws RemoteException;

    /**
     * Returns the whole file content as one byte[]. Both SrFuture parameters of
     * downloadFileFinished are typed byte[] to match.
     */
    public IFuture<byte[]> downloadFile(String path) throws RemoteException;

    public IFuture<Void> downloadFileFinished(SrFuture<byte[]> in, SrFuture<byte[]> out) throws RemoteException;

    /**
     * The upload takes only the bytes, with no destination path, unlike downloadFile, which takes
     * a path.
     */
    public IFuture<Void> uploadFile(byte[] byteArray) throws RemoteException;

    public IFuture<Void> uploadFileFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * deleteElement is overloaded on CommKeyClassId and String. A call with a literal null
     * argument is ambiguous and will not compile unless the null is cast to one of the two types.
     */
    public IFuture<Void> deleteElement(CommKeyClassId elementKey) throws RemoteException;

    public IFuture<Void> deleteElement(String alias) throws RemoteException;

    public IFuture<Void> deleteElementFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * changeElement has four overloads, one for each combination of key kind (CommKeyClassId or
     * alias) and payload (a single ClientParameterCode with an Object value, or a raw HashMap of
     * several). All four share changeElementFinished.
     */
    public IFuture<Void> changeElement(CommKeyClassId elementKey,
                                       ClientParameterCode parameterCode, Object value) throws RemoteException;

    public IFuture<Void> changeElement(CommKeyClassId elementKey, HashMap params) throws RemoteException;

    public IFuture<Void> changeElement(String elementAlias,
                                       ClientParameterCode parameterCode, Object value) throws RemoteException;

    /**
     * As with deleteElement, passing null as the first argument of the HashMap overloads is
     * ambiguous between the CommKeyClassId and String versions.
     */
    public IFuture<Void> changeElement(String elementAlias, HashMap params) throws RemoteException;

    public IFuture<Void> changeElementFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * Returns a raw HashMap, and the Finished method mirrors that type in both SrFuture
     * parameters.
     */
    public IFuture<HashMap> checkConsistencyBetweenVSwitches(CommKeyClassId elementKey) throws RemoteException;

    public IFuture<Void> checkConsistencyBetweenVSwitchesFinished(SrFuture<HashMap> in,
                                                                  SrFuture<HashMap> out) throws RemoteException;

    /**
     * This call returns a Boolean future, while the similar setAcknowledgeStateSeverity returns
     * Void. Their Finished methods are typed to match each.
     */
    public IFuture<Boolean> setStateSeverity(CommKeyClassId elementKey,
                                             AlarmSeverity stateSeverity) throws RemoteException;

    public IFuture<Void> setStateSeverityFinished(SrFuture<Boolean> in, SrFuture<Boolean> out) throws RemoteException;

    public IFuture<Void> setAcknowledgeStateSeverity(CommKeyClassId elementKey,
                                                     AlarmSeverity stateSeverity) throws RemoteException;

    public IFuture<Void> setAcknowledgeStateSeverityFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * Unlike the raw Lists elsewhere, this one is parameterized as List<Object>. The field codes
     * come as an array.
     */
    public IFuture<Void> refreshFields(List<Object> updatedObjectKAs,
                                       ClientParameterCode[] parameters) throws RemoteException;

    public IFuture<Void> refreshFieldsFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * startReplicate has three overloads: alias, CommKeyClassId, and CommKeyClassId with a
     * String[] of child ids (at 498). Only one startReplicateFinished is declared.
     */
    public IFuture<Void> startReplicate(String alias) throws RemoteException;

    public IFuture<Void> startReplicate(CommKeyClassId element) throws RemoteException;

    public IFuture<Void> startReplicateFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * The alias and key overloads here and the key-plus-children overload at 494 are all paired
     * with abortReplicateFinished, which is declared after the last of them.
     */
    public IFuture<Void> abortReplicate(String alias) throws RemoteException;

    public IFuture<Void> abortReplicate(CommKeyClassId element) throws RemoteException;

    /**
     * The children-taking overload is at 484, and plannedFailoverFinished follows it there.
     */
    public IFuture<Void> plannedFailover(String alias) throws RemoteException;

    public IFuture<Void> fallback(String alias) throws RemoteException;

    public IFuture<Void> fallbackFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * The String and CommKeyClassId-plus-children forms both pair with disasterOccuredFinished at
     * 492.
     */
    public IFuture<Void> disasterOccured(String alias) throws RemoteException;

    public IFuture<Void> forceReplicate(CommKeyClassId elementKey) throws RemoteException;

    public IFuture<Void> forceReplicateFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Void> refreshPiTs(String alias) throws RemoteException;

    public IFuture<Void> refreshPiTsFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * The two-argument recover and the four-argument one at 248 share recoverFinished, declared
     * between them.
     */
    public IFuture<Void> recover(String pairAlias, CommKeyClassId slaveecoveryLuAfterFailoverId) throws RemoteException;

    public IFuture<Void> recoverFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * Three consecutive CommKeyClassId parameters. Their order is enforced by position only, so a
     * swapped argument still compiles.
     */
    public IFuture<Void> recover(String pairAlias, CommKeyClassId recoveryLuAsSourceId,
                                 CommKeyClassId slaveStableSnapshotId,
                                 CommKeyClassId slaveRecoveryLuAfterFailoverId) throws RemoteException;

    /**
     * Returns a Boolean future, so its Finished method uses SrFuture<Boolean>.
     */
    public IFuture<Boolean> checkNonFunctionalOfVolumes(String alias) throws RemoteException;

    public IFuture<Void> checkNonFunctionalOfVolumesFinished(SrFuture<Boolean> in, SrFuture<Boolean> out) throws RemoteException;

    /**
     * The end, abort, start and refresh calls for the initial sync are each keyed by alias, and
     * each has its own Finished method.
     */
    public IFuture<Void> endInitialSync(String alias) throws RemoteException;

    public IFuture<Void> endInitialSyncFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Void> abortInitialSync(String alias) throws RemoteException;

    public IFuture<Void> abortInitialSyncFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Void> startInitialSync(String alias) throws RemoteException;

    public IFuture<Void> startInitialSyncFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Void> refreshInitialSyncProgress(String alias) throws RemoteException;

    public IFuture<Void> refreshInitialSyncProgressFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * The result is a DRSyncPair, carried through SrFuture<DRSyncPair> in the Finished method.
     */
    public IFuture<DRSyncPair> returnSource(String alias) throws RemoteException;

    public IFuture<Void> returnSourceFinished(SrFuture<DRSyncPair> in, SrFuture<DRSyncPair> out) throws RemoteException;

    /**
     * A primitive boolean sits after the DRActivateConstant, so a caller cannot leave it unset.
     * The Boolean result flows into validAndActivateFinished.
     */
    public IFuture<Boolean> validAndActivate(String alias, DRActivateConstant activateType, boolean disasterRecovery) throws RemoteException;

    public IFuture<Void> validAndActivateFinished(SrFuture<Boolean> in, SrFuture<Boolean> out) throws RemoteException;

    /**
     * Returns a String[]. Its Finished parameters are named input and result, not in and out,
     * though the shape is the same.
     */
    public IFuture<String[]> checkAliasConsistencyBetweenVSwitches(CommKeyClassId element) throws RemoteException;

    public IFuture<Void> checkAliasConsistencyBetweenVSwitchesFinished(SrFuture<String[]> input,
                                                                       SrFuture<String[]> result) throws RemoteException;

    /**
     * The Integer result is mirrored in synchronizeFinished.
     */
    public IFuture<Integer> synchronize(CommKeyClassId ka) throws RemoteException;

    public IFuture<Void> synchronizeFinished(SrFuture<Integer> in, SrFuture<Integer> out) throws RemoteException;

    public IFuture<Void> createIdentityName(CommKeyClassId subElementKey, String elementName) throws RemoteException;

    public IFuture<Void> createIdentityNameFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * Credentials are passed as plain String arguments through the remote call.
     */
    public IFuture<Void> createSRPCredentials(CommKeyClassId subElementKey, String userName,
                                              String userPassword) throws RemoteException;

    public IFuture<Void> createSRPCredentialsFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * Same shape as createSRPCredentials, plus a boolean that selects mutual CHAP.
     */
    public IFuture<Void> createCHAPCredentials(CommKeyClassId subElementKey, String userName,
                                               String userPassword, boolean mutualCHAP) throws RemoteException;

    public IFuture<Void> createCHAPCredentialsFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Void> discoverRemoteTargets(CommKeyClassId subElementKey) throws RemoteException;

    public IFuture<Void> discoverRemoteTargetsFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * The status and subnetMask are primitive ints, while the portal address is a String.
     */
    public IFuture<Void> createISCSIRemoteTargetPortal(CommKeyClassId subElementKey, String hostPortalIPAddr,
                                                       int status, int subnetMask) throws RemoteException;

    public IFuture<Void> createISCSIRemoteTargetPortalFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Void> setExposed(CommKeyClassId subElementKey, boolean isExposed) throws RemoteException;

    public IFuture<Void> setExposedFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Void> setFree(CommKeyClassId subElementKey, boolean isFree) throws RemoteException;

    public IFuture<Void> setFreeFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * setParent carries an int numOfComponent, which setParentLU below does not. Each has its own
     * Finished method.
     */
    public IFuture<Void> setParent(CommKeyClassId subElementKey, CommKeyClassId parentKey,
                                   int numOfComponent) throws RemoteException;

    public IFuture<Void> setParentFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Void> setParentLU(CommKeyClassId subElementKey, CommKeyClassId parentKey) throws RemoteException;

    public IFuture<Void> setParentLUFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Void> mirrorSync(CommKeyClassId subElementKey) throws RemoteException;

    public IFuture<Void> mirrorSyncFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * This call and replace, addMirror and resize take a source and a target of the same type.
     * Their order is positional only.
     */
    public IFuture<Void> offlineCopy(CommKeyClassId source, CommKeyClassId target) throws RemoteException;

    public IFuture<Void> offlineCopyFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Void> replace(CommKeyClassId source, CommKeyClassId target) throws RemoteException;

    public IFuture<Void> replaceFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Void> addMirror(CommKeyClassId source, CommKeyClassId target, String strategy, boolean stableOnly) throws RemoteException;

    public IFuture<Void> addMirrorFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * The kind of the source is given as a free String, not as one of the typed constants imported
     * here.
     */
    public IFuture<Void> resize(CommKeyClassId source, CommKeyClassId target, String sourceType) throws RemoteException;

    public IFuture<Void> resizeFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * createSubDirectAccessDevice has three overloads, with arities 3, 4 and 2. The four-argument
     * one adds sectionLUSize, and the two-argument one takes only a parent key and a name. All
     * share the Finished method below.
     */
    public IFuture<Void> createSubDirectAccessDevice(CommKeyClassId subElementKey, String directAccessDeviceName, BigInteger startLBA) throws RemoteException;

    public IFuture<Void> createSubDirectAccessDeviceFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Void> createSubDirectAccessDevice(CommKeyClassId subElementKey, String directAccessDeviceName, BigInteger startLBA, BigInteger sectionLUSize) throws RemoteException;

    public IFuture<Void> createSubDirectAccessDevice(CommKeyClassId parentElementKey, String newDASectionName) throws RemoteException;

    public IFuture<Void> expand(CommKeyClassId subElementKey) throws RemoteException;

    public IFuture<Void> expandFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Void> retract(CommKeyClassId subElementKey) throws RemoteException;

    public IFuture<Void> retractFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Void> refreshPercentUtilization(CommKeyClassId subElementKey) throws RemoteException;

    public IFuture<Void> refreshPercentUtilizationFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Void> breakMirror(CommKeyClassId subElementKey, CommKeyClassId[] selectedChildren) throws RemoteException;

    public IFuture<Void> breakMirrorFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Void> setActivedState(CommKeyClassId subElementKey, SnapshotActivateTypeConstants newState) throws RemoteException;

    public IFuture<Void> setActivedStateFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Void> restore(CommKeyClassId originId) throws RemoteException;

    public IFuture<Void> restoreFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * startPolling yields Void, while stopPolling yields an Integer. Each Finished method is typed
     * to its own call.
     */
    public IFuture<Void> startPolling(CommKeyClassId subElementKey) throws RemoteException;

    public IFuture<Void> startPollingFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Integer> stopPolling(CommKeyClassId subElementKey) throws RemoteException;

    public IFuture<Void> stopPollingFinished(SrFuture<Integer> in, SrFuture<Integer> out) throws RemoteException;

    /**
     * Returns an ISCSISession object through the future.
     */
    public IFuture<ISCSISession> getSessionStub(CommKeyClassId subElementKey) throws RemoteException;

    public IFuture<Void> getSessionStubFinished(SrFuture<ISCSISession> in, SrFuture<ISCSISession> out) throws RemoteException;

    public IFuture<Void> rediscover(CommKeyClassId subElementKey) throws RemoteException;

    public IFuture<Void> rediscoverFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Void> manualDiscover(CommKeyClassId subElementKey) throws RemoteException;

    public IFuture<Void> manualDiscoverFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Void> reset(CommKeyClassId subElementKey) throws RemoteException;

    public IFuture<Void> resetFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Void> shutdown(CommKeyClassId subElementKey) throws RemoteException;

    public IFuture<Void> shutdownFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Void> wakeOnLAN(CommKeyClassId subElementKey) throws RemoteException;

    public IFuture<Void> wakeOnLANFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * Every address field, including the MAC, is a String, so the signature enforces no format.
     */
    public IFuture<Void> createIPTableRow(CommKeyClassId subElementKey, String ethIP, String subnetmask, String defaultGateway, String macAdd) throws RemoteException;

    public IFuture<Void> createIPTableRowFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * The route metric is a String here, not a number.
     */
    public IFuture<Void> createIPRouteTableRow(CommKeyClassId subElementKey, String destination, String mask, String gateway, String metric) throws RemoteException;

    public IFuture<Void> createIPRouteTableRowFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Void> createPortalTableRow(CommKeyClassId subElementKey, String ethIP, int tagID) throws RemoteException;

    public IFuture<Void> createPortalTableRowFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Void> refreshRemoteDiscoveryPortalsTable(CommKeyClassId subElementKey) throws RemoteException;

    public IFuture<Void> refreshRemoteDiscoveryPortalsTableFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * This ten-parameter addVSwitch takes one IP, and the overload below adds a secondary IP right
     * after the primary. Both use the order port, timeout, read community, write community,
     * interval, retries, snmpVersion.
     */
    public IFuture<Void> addVSwitch(CommKeyClassId siteId, String vSwitchName, String vSwitchIP, int vSwitchPort, int timeout, String vSwitchReadCommunity, String vSwitchWriteCommunity, long discoveryInterval, int retries, SnmpVersion snmpVersion) throws RemoteException;

    public IFuture<Void> addVSwitch(CommKeyClassId siteId, String vSwitchName, String vSwitchPrimaryIP, String vSwitchSecondaryIP, int vSwitchPort, int timeout, String vSwitchReadCommunity, String vSwitchWriteCommunity, long discoveryInterval, int retries, SnmpVersion snmpVersion) throws RemoteException;

    public IFuture<Void> addVSwitchFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Boolean> isDiscoverCompleted(CommKeyClassId subElementKey) throws RemoteException;

    public IFuture<Void> isDiscoverCompletedFinished(SrFuture<Boolean> in, SrFuture<Boolean> out) throws RemoteException;

    /**
     * Here retries comes before the communities and timeout after the interval, which differs from
     * addVSwitch. Both are ints, so a call copied from addVSwitch still compiles with the two
     * values exchanged.
     */
    public IFuture<Void> addClusterVSwitch(CommKeyClassId clusterId, String vSwitchName, String vSwitchIP, int vSwitchPort, int retries, String vSwitchReadCommunity, String vSwitchWriteCommunity, long discoveryInterval, int timeout, SnmpVersion snmpVersion) throws RemoteException;

    public IFuture<Void> addClusterVSwitchFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Void> createIdentity(CommKeyClassId lunKey, String iqn, String alias) throws RemoteException;

    public IFuture<Void> createIdentityFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * Takes one identity key plus an array of node keys.
     */
    public IFuture<Void> deleteObjects(CommKeyClassId identityKA, CommKeyClassId[] nodesKA) throws RemoteException;

    public IFuture<Void> deleteObjectsFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * The shared secret is passed as a String argument of the remote call.
     */
    public IFuture<Void> createRadiusServer(CommKeyClassId vSwitchKA, String inetAddress, String sharedSecret, String message) throws RemoteException;

    public IFuture<Void> createRadiusServerFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Void> createISNSServer(CommKeyClassId vSwitchKA, String inetAddress) throws RemoteException;

    public IFuture<Void> createISNSServerFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * The lun is a boxed Integer here, while exposeVolume takes an int logical unit number.
     */
    public IFuture<Void> createAclEntry(String iqn, CommKeyClassId virtualDiskKA, Permission permission, Integer lun) throws RemoteException;

    public IFuture<Void> createAclEntryFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * The new entries arrive in a raw Vector, with no element type checked.
     */
    public IFuture<Void> updateAcl(String alias, Vector newAclEntriesVector) throws RemoteException;

    public IFuture<Void> updateAclFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Void> moveToSite(CommKeyClassId site1, CommKeyClassId site2) throws RemoteException;

    public IFuture<Void> moveToSiteFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * autoLogin is a boxed Integer, so the signature allows null.
     */
    public IFuture<Void> createRemoteDiscoveryPortal(CommKeyClassId vSwitchKey, String inetAddress, Integer autoLogin) throws RemoteException;

    public IFuture<Void> createRemoteDiscoveryPortalFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Void> createCluster(CommKeyClassId siteKey, String name) throws RemoteException;

    public IFuture<Void> createClusterFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Void> createSite(CommKeyClassId siteKey, String name) throws RemoteException;

    public IFuture<Void> createSiteFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;


    /**
     * This form and the fallback, disasterOccured, abortReplicate and startReplicate overloads
     * below take a CommKeyClassId plus a String[] of child ids, instead of an alias.
     */
    public IFuture<Void> plannedFailover(CommKeyClassId elementKA, String[] myChildrenIds) throws RemoteException;

    public IFuture<Void> plannedFailoverFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Void> fallback(CommKeyClassId elementKA, String[] myChildrenIds) throws RemoteException;

    public IFuture<Void> disasterOccured(CommKeyClassId elementKA, String[] myChildrenIds) throws RemoteException;

    public IFuture<Void> disasterOccuredFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Void> abortReplicate(CommKeyClassId elementKA, String[] myChildrenIds) throws RemoteException;

    public IFuture<Void> abortReplicateFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Void> startReplicate(CommKeyClassId elementKA, String[] childrenIds) throws RemoteException;

    /**
     * Returns a FileInterface object rather than file contents.
     */
    public IFuture<FileInterface> getFileInterface() throws RemoteException;

    public IFuture<Void> getFileInterfaceFinished(SrFuture<FileInterface> in, SrFuture<FileInterface> out) throws RemoteException;

    /**
     * The export and import calls take no arguments, so no file name or content passes through
     * these signatures.
     */
    public IFuture<Void> exportConfigurationFile() throws RemoteException;

    public IFuture<Void> exportConfigurationFileFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Void> importConfigurationFile() throws RemoteException;

    public IFuture<Void> importConfigurationFileFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * Returns an Integer, mirrored in getCopyPercentageFinished.
     */
    public IFuture<Integer> getCopyPercentage(CommKeyClassId my_ka) throws RemoteException;

    public IFuture<Void> getCopyPercentageFinished(SrFuture<Integer> in, SrFuture<Integer> out) throws RemoteException;

    public IFuture<Void> abortOperation(CommKeyClassId element) throws RemoteException;

    public IFuture<Void> abortOperationFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Void> restartOperation(CommKeyClassId element) throws RemoteException;

    public IFuture<Void> restartOperationFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * The cluster activation parameters arrive as a ParameterList, unlike the HashMap used by
     * other calls.
     */
    public IFuture<Void> validAndActivateCluster(CommKeyClassId clusterKA, ParameterList params) throws RemoteException;

    public IFuture<Void> validAndActivateClusterFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * Client and server log properties each have a set call taking Properties and a get call
     * returning Properties. Each of the four has its own Finished method.
     */
    public IFuture<Void> setClientLogProperties(Properties props) throws RemoteException;

    public IFuture<Void> setClientLogPropertiesFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Void> setServerLogProperties(Properties props) throws RemoteException;

    public IFuture<Void> setServerLogPropertiesFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Properties> getClientLogProps() throws RemoteException;

    public IFuture<Void> getClientLogPropsFinished(SrFuture<Properties> in, SrFuture<Properties> out) throws RemoteException;

    public IFuture<Properties> getServerLogProps() throws RemoteException;

    public IFuture<Void> getServerLogPropsFinished(SrFuture<Properties> in, SrFuture<Properties> out) throws RemoteException;

    /**
     * This lookup and getSimpleVolByPhysStor below are inverse in shape. One maps a char and a
     * String to a CommKeyClassId, the other maps a char and a CommKeyClassId to a String.
     */
    public IFuture<CommKeyClassId> getPhysStorBySimpleVol(char volAdminName, String simpleVolName) throws RemoteException;

    public IFuture<Void> getPhysStorBySimpleVolFinished(SrFuture<CommKeyClassId> in, SrFuture<CommKeyClassId> out) throws RemoteException;

    public IFuture<String> getSimpleVolByPhysStor(char volAdminName, CommKeyClassId physStor) throws RemoteException;

    public IFuture<Void> getSimpleVolByPhysStorFinished(SrFuture<String> in, SrFuture<String> out) throws RemoteException;

    /**
     * The volume-creation calls from here through createJournalVolume take a pool name and a
     * description String first, then the members or sources.
     */
    public IFuture<Void> createConcatinationVolume(String a_PoolName, String a_DesrName, CommKeyClassId[] a_MemberList) throws RemoteException;

    public IFuture<Void> createConcatinationVolumeFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Void> createMirrorVolume(String a_PoolName, String a_DesrName, CommKeyClassId[] a_MemberList) throws RemoteException;

    public IFuture<Void> createMirrorVolumeFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * The int a_Percentage is the last argument of this overload. The overload at 564 adds a
     * SnapshotActivateTypeConstants after it and shares createSnapshotVolumeFinished.
     */
    public IFuture<Void> createSnapshotVolume(String a_PoolName, String a_DesrName, CommKeyClassId a_SourceVD, CommKeyClassId a_PoolID, int a_Percentage) throws RemoteException;

    public IFuture<Void> createSnapshotVolumeFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Void> createSnapshotVolume(String a_PoolName, String a_DesrName, CommKeyClassId a_SourceVD, CommKeyClassId a_PoolID, int a_Percentage, SnapshotActivateTypeConstants creationState) throws RemoteException;

    /**
     * The block value is a BigInteger, placed after the member array.
     */
    public IFuture<Void> createStripeVolume(String a_PoolName, String a_DesrName, CommKeyClassId[] a_MemberList, BigInteger a_Block) throws RemoteException;

    public IFuture<Void> createStripeVolumeFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Void> createTransparentVolume(String a_PoolName, String a_DesrName, CommKeyClassId mirrorID) throws RemoteException;

    public IFuture<Void> createTransparentVolumeFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * Both poolId and snapshotId are CommKeyClassId, and their order is positional.
     */
    public IFuture<Void> createJournalVolume(String a_PoolName, String a_DesrName, Integer size, CommKeyClassId poolId, CommKeyClassId snapshotId) throws RemoteException;

    public IFuture<Void> createJournalVolumeFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * The five-argument overload at 582 adds a trailing lunLocation String, and both share
     * exposeVolumeFinished.
     */
    public IFuture<Void> exposeVolume(String a_PoolName, int a_LogicalUnitNumber, CommKeyClassId a_LogicalUnitID, CommKeyClassId a_TargetPortalID) throws RemoteException;

    public IFuture<Void> exposeVolumeFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Void> exposeVolume(String a_PoolName, int a_LogicalUnitNumber, CommKeyClassId a_LogicalUnitID, CommKeyClassId a_TargetPortalID, String lunLocation) throws RemoteException;

    /**
     * The overload at 588 inserts a Permission before tcpPort. Both share
     * createISCSITargetFinished.
     */
    public IFuture<Void> createISCSITarget(String a_PoolName, String a_OrubID, String inetAddress, String tcpPort) throws RemoteException;

    public IFuture<Void> createISCSITargetFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Void> createISCSITarget(String a_PoolName, String a_OrubID, String inetAddress, Permission permision, String tcpPort) throws RemoteException;

    public IFuture<Void> readSnapshotVolumes(String directoryURN) throws RemoteException;

    public IFuture<Void> readSnapshotVolumesFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * The createGeneral device calls each take a PhysicalStorageTypeConstant second and their own
     * transport-specific fields. The fiber channel variant passes a WWPN as a byte[] alongside a
     * String externalWWPN.
     */
    public IFuture<Void> createGeneralISCSIDevice(String a_PoolName, PhysicalStorageTypeConstant a_DeviceType, String a_TargetName, String a_TargetIP, int lun, String a_TcpPort) throws RemoteException;

    public IFuture<Void> createGeneralISCSIDeviceFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Void> createGeneralParallelSCSIDevice(String a_PoolName, PhysicalStorageTypeConstant a_DeviceType, String networkPortName, int lun, int sizeData, int maxSectorsPerRequest, String externalWWPN) throws RemoteException;

    public IFuture<Void> createGeneralParallelSCSIDeviceFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    public IFuture<Void> createGeneralFiberChannelDevice(String a_PoolName, PhysicalStorageTypeConstant a_DeviceType, String a_Wwnn, byte[] a_ArrWWPN, int sizeData, String externalWWPN) throws RemoteException;

    public IFuture<Void> createGeneralFiberChannelDeviceFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * Takes two name Strings around the address. Both are Strings, so swapping them compiles.
     */
    public IFuture<Void> createISCSIRemoteTarget(String name, String inetAddress, String name2) throws RemoteException;

    public IFuture<Void> createISCSIRemoteTargetFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * Overloads discoverRemoteTargets from 303 with an address and an array of children. The only
     * Finished method with this name is the one at 305.
     */
    public IFuture<Void> discoverRemoteTargets(String inetAddress, CommKeyClassId[] selectedChildren) throws RemoteException;

    /**
     * Takes an activation state for the selected children, and has its own Finished method.
     */
    public IFuture<Void> activateDeactivateSnapshots(String inetAddress, CommKeyClassId[] selectedChildren, SnapshotActivateTypeConstants activateSavedState) throws RemoteException;

    public IFuture<Void> activateDeactivateSnapshotsFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * Returns a Volume. The Exposed-or-Unexposed variant below takes the same two Strings, and
     * each has its own Finished method.
     */
    public IFuture<Volume> getVolumeByAlias(String alias, String iscsiTarget) throws RemoteException;

    public IFuture<Void> getVolumeByAliasFinished(SrFuture<Volume> in, SrFuture<Volume> out) throws RemoteException;

    public IFuture<Volume> getExposedOrUnexposedVolumeByAlias(String alias, String iscsiTarget) throws RemoteException;

    public IFuture<Void> getExposedOrUnexposedVolumeByAliasFinished(SrFuture<Volume> in, SrFuture<Volume> out) throws RemoteException;

    /**
     * The old password, new password and confirmation all pass as Strings, and the signature
     * leaves any check of the confirmation to the implementation.
     */
    public IFuture<Void> changePassword(String oldPassword, String newPassword, String confirmPassword) throws RemoteException;

    public IFuture<Void> changePasswordFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * The only method here that returns void instead of an IFuture, so it gives the caller no
     * future to wait on. RemoteException is its only declared failure signal.
     */
    public void closeSession() throws RemoteException;


    /**
     * startStatisticsPolling and stopStatisticsPolling mirror startPolling and stopPolling in
     * result types (Void and Integer). They also take a ClassID query type and have no Finished
     * methods.
     */
    public IFuture<Void> startStatisticsPolling(CommKeyClassId elementKey, ClassID queryType) throws RemoteException;

    public IFuture<Integer> stopStatisticsPolling(CommKeyClassId elementKey, ClassID queryType) throws RemoteException;


    /**
     * Execute a CLI command.
     *
     * @param command The Command To Execute.
     * @throws java.rmi.RemoteException
     */

    public IFuture<Void> execCLICommand(String command) throws RemoteException;


    /**
     * Configures the elements order in the client tree.
     */

    public IFuture<Void> configureElementsTree(ClientConfigElementData data) throws RemoteException;


    /**
     * Suspends polling for the given polling group.
     */

    public IFuture<Void> suspendPolling(PollingGroupType pollingGroup) throws RemoteException;


    /**
     * Resumes polling for the given polling group.
     */

    public IFuture<Void> resumePolling(PollingGroupType pollingGroup) throws RemoteException;


    /**
     * Paired with suspendPolling above and typed Void to match its result.
     */
    public IFuture<Void> suspendPollingFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * Paired with resumePolling and shaped the same as suspendPollingFinished.
     */
    public IFuture<Void> resumePollingFinished(SrFuture<Void> in, SrFuture<Void> out) throws RemoteException;

    /**
     * Takes a single CommKeyClassId and has no Finished companion in this interface.
     */
    public IFuture<Void> deleteElementTree(CommKeyClassId currentElement) throws RemoteException;
}
