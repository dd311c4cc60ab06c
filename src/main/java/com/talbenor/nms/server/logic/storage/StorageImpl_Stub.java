package com.talbenor.nms.server.logic.storage;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.acl.Permission;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.target.ISCSIRemotePortalDiscovery;
import com.talbenor.nms.server.logic.volume.JournalVolume;
import com.talbenor.nms.server.logic.volume.SnapshotVolume;
import com.talbenor.nms.server.logic.volume.Volume;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageTypeConstant;
import com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants;
import com.talbenor.util.concurrent.SrFuture;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Vector;

/**
 * Client-side proxy for a remote Storage object. Every interface method follows the same pattern:
 * pack the arguments into an Object array, hand them to ref.invoke together with the matching
 * reflected Method and its method hash, then cast whatever comes back. The class is final and
 * keeps no per-call state; the only instance state is the RemoteRef held by RemoteStub. Callers
 * therefore see only the exception types the interface declares.
 */
public final class StorageImpl_Stub extends RemoteStub implements Storage, RemoteObject {
  
    /** Constructor Of The Stub Class That Is Created By The RMI Compiler
     * @param ref Generic References For Accessing Remote Objects
     */
    public StorageImpl_Stub(RemoteRef ref) {
        // RemoteStub keeps this reference in its protected ref field, and every method below sends
        // its call through it. The stub adds no checks of its own: if ref is null, each call fails
        // with a NullPointerException, which the RuntimeException branch passes through unchanged.
        super(ref);
    }
    /** activateDeactivateSnapshots Method In SkeletonImpl Class
     * @param snapshotVolumes An Array Of SnapshotVolumes
     * @param activateType A Constant From SnapshotActivateTypeConstants Class
     * @return A SrFuture Object To Examine The Result of the Operation
     * @throws com.talbenor.nms.server.logic.IllegalValueException Exception That Is Related To Some Wrong Logical Assignment
     * @throws RemoteException Exception That Is Related To Communication Problem
     */
    public SrFuture activateDeactivateSnapshots(SnapshotVolume[] snapshotVolumes,  SnapshotActivateTypeConstants activateType ) throws IllegalValueException, RemoteException {
        try {
            // The long argument is the RMI method hash. The server uses it to select the
            // implementation method, so it must equal the hash computed from this method's exact
            // name and parameter types. Renaming the method or changing any parameter type in
            // Storage without updating both the hash and the reflected Method makes calls fail on
            // the server side. The array elements must stay in the same order as the parameter
            // list given to getMethod in the static block.
            Object TmpObj = ref.invoke(this, activateDeactivateSnapshotsMethod, new Object[]{snapshotVolumes, activateType }, 7879155742061383169L);
            // The server's result is cast without a check first. A mismatched type raises
            // ClassCastException, which is a RuntimeException and so leaves through the first
            // catch branch unwrapped.
            return (SrFuture)TmpObj;
        } catch (RuntimeException E) {
            // This branch comes first so that unchecked exceptions propagate as they are. Without
            // it they would fall into the final Exception branch and be wrapped in
            // UnexpectedException.
            throw E;
        } catch (RemoteException E) {
            // RemoteException is rethrown as is. It must be caught before the generic Exception
            // branch, or transport failures would be wrapped a second time.
            throw E;
        } catch (IllegalValueException E) {
            // The only checked application exception the interface declares for this method. It
            // reaches the caller unchanged.
            throw E;
        } catch (Exception E) {
            // Any other checked exception is not declared by the interface, so it cannot be
            // rethrown directly. It is wrapped in UnexpectedException, a RemoteException subclass,
            // so the method still only throws its declared types and the original stays available
            // as the cause.
            throw new UnexpectedException("undeclared checked exception", E);
        }
    }
    /** createConcatinationVolume Method In SkeletonImpl Class
     * @param s String That Contains The Volume Alias
     * @param InpCommKeyClassId An Array Of Volumes
     * @return A SrFuture Object To Examine The Result of the Operation
     * @throws com.talbenor.nms.server.logic.IllegalValueException Exception That Is Related To Some Wrong Logical Assignment
     * @throws RemoteException Exception That Is Related To Communication Problem
     */
    public SrFuture createConcatinationVolume(String s, CommKeyClassId[] InpCommKeyClassId) throws IllegalValueException, RemoteException {
        try {
            // The whole CommKeyClassId array travels as a single argument. A null or empty array
            // is sent as it is; the stub does not inspect it.
            Object TmpObj = ref.invoke(this, createConcatinationVolumeMethod, new Object[]{s, InpCommKeyClassId }, 4986187724682619308L);
            return (SrFuture)TmpObj;
        } catch (RuntimeException E) {
            throw E;
        } catch (RemoteException E) {
            throw E;
        } catch (IllegalValueException E) {
            throw E;
        } catch (Exception E) {
            throw new UnexpectedException("undeclared checked exception", E);
        }
    }
    /** createGeneralFiberChannelDevice Method In SkeletonImpl Class
     * @param InpTypeConst A Const Integer From PhysicalStorageTypeConstant Class
     * @param s String That Contains The Volume Alias
     * @param bytea A Tmp Array With The Same Length As The Network Name
     * @param i An Integer Representing WWN
     * @param s1 Information About The Storage Device
     * @return A SrFuture Object To Examine The Result of the Operation
     * @throws com.talbenor.nms.server.logic.IllegalValueException Exception That Is Related To Some Wrong Logical Assignment
     * @throws RemoteException Exception That Is Related To Communication Problem
     */
    public SrFuture createGeneralFiberChannelDevice(PhysicalStorageTypeConstant InpTypeConst, String s, byte[] bytea, int i, String s1) throws IllegalValueException, RemoteException {
        try {
            // The int parameter is boxed because invoke takes an Object array. The reflected
            // signature in the static block uses Integer.TYPE, so on the server it arrives as the
            // primitive int again. Because of the boxing it can never be null, while the byte
            // array and both strings may be.
            Object TmpObj = ref.invoke(this, createGeneralFiberChannelDeviceMethod, new Object[]{InpTypeConst, s, bytea, new Integer(i), s1 }, -125567539252659142L);
            return (SrFuture)TmpObj;
        } catch (RuntimeException E) {
            throw E;
        } catch (RemoteException E) {
            throw E;
        } catch (IllegalValueException E) {
            throw E;
        } catch (Exception E) {
            throw new UnexpectedException("undeclared checked exception", E);
        }
    }
    /** createGeneralISCSIDevice Method In SkeletonImpl Class
     * @param InpTypeConst A Const Integer From PhysicalStorageTypeConstant Class
     * @param s String That Contains The Logical Device Name
     * @param s1 Contains The Device's IP Address
     * @param i A Port Number
     * @param s2 Information About The Storage Device
     * @return A SrFuture Object To Examine The Result of the Operation
     * @throws com.talbenor.nms.server.logic.IllegalValueException Exception That Is Related To Some Wrong Logical Assignment
     * @throws RemoteException Exception That Is Related To Communication Problem
     */
    public SrFuture createGeneralISCSIDevice(PhysicalStorageTypeConstant InpTypeConst, String s, String s1, int i, String s2) throws IllegalValueException, RemoteException {
        try {
            // The boxed int is the fourth element, matching Integer.TYPE in the fourth position of
            // the getMethod parameter list for this method.
            Object TmpObj = ref.invoke(this, createGeneralISCSIDeviceMethod, new Object[]{InpTypeConst, s, s1, new Integer(i), s2 }, 5916953239891117654L);
            return (SrFuture)TmpObj;
        } catch (RuntimeException E) {
            throw E;
        } catch (RemoteException E) {
            throw E;
        } catch (IllegalValueException E) {
            throw E;
        } catch (Exception E) {
            throw new UnexpectedException("undeclared checked exception", E);
        }
    }
    /** createGeneralParallelSCSIDevice Method In SkeletonImpl Class
     * @param InpTypeConst A Const Integer From PhysicalStorageTypeConstant Class
     * @param s String That Contains The Logical Device Name
     * @param i Represents The Target Id
     * @param i1 A Lun Representing This Logical Drive
     * @param i2 Represents The Channel Through Which It Is Connected
     * @param s1 Information About The Storage Device
     * @return A SrFuture Object To Examine The Result of the Operation
     * @throws com.talbenor.nms.server.logic.IllegalValueException Exception That Is Related To Some Wrong Logical Assignment
     * @throws RemoteException Exception That Is Related To Communication Problem
     */
    public SrFuture createGeneralParallelSCSIDevice(PhysicalStorageTypeConstant InpTypeConst, String s, int i, int i1, int i2, String s1) throws IllegalValueException, RemoteException {
        try {
            // The three ints are boxed separately and keep their order i, i1, i2. Swapping any two
            // sends the values to the wrong server parameters without any error, because all three
            // have the same type.
            Object TmpObj = ref.invoke(this, createGeneralParallelSCSIDeviceMethod, new Object[]{InpTypeConst, s, new Integer(i), new Integer(i1), new Integer(i2), s1 }, 2883908446520577725L);
            return (SrFuture)TmpObj;
        } catch (RuntimeException E) {
            throw E;
        } catch (RemoteException E) {
            throw E;
        } catch (IllegalValueException E) {
            throw E;
        } catch (Exception E) {
            throw new UnexpectedException("undeclared checked exception", E);
        }
    }
    /** createISCSIRemoteTarget Method In SkeletonImpl Class
     * @param iqn String Name
     * @param s1 Description
     * @return A SrFuture Object To Examine The Result of the Operation
     * @throws com.talbenor.nms.server.logic.IllegalValueException Exception That Is Related To Some Wrong Logical Assignment
     * @throws RemoteException Exception That Is Related To Communication Problem
     */
    public SrFuture createISCSIRemoteTarget(String iqn, String s1) throws IllegalValueException, RemoteException {
        try {
            Object TmpObj = ref.invoke(this, createISCSIRemoteTargetMethod, new Object[]{iqn, s1 }, -1764414994265608438L);
            return (SrFuture)TmpObj;
        } catch (RuntimeException E) {
            throw E;
        } catch (RemoteException E) {
            throw E;
        } catch (IllegalValueException E) {
            throw E;
        } catch (Exception E) {
            throw new UnexpectedException("undeclared checked exception", E);
        }
    }
    /** createISCSITarget Method In SkeletonImpl Class, With An Access Permission
     * @return A SrFuture Object To Examine The Result of the Operation
     * @throws com.talbenor.nms.server.logic.IllegalValueException Exception That Is Related To Some Wrong Logical Assignment
     * @throws RemoteException Exception That Is Related To Communication Problem
     */
    public SrFuture createISCSITarget(String s, String s1, Permission InpAcl, String s2) throws IllegalValueException, RemoteException {
        try {
            // This overload uses createISCSITargetWithPermissionMethod and its own hash, not the
            // three-String variant's. Both share one name and differ only in the Permission
            // argument, so passing the wrong Method or hash would invoke the other overload or
            // fail.
            Object TmpObj = ref.invoke(this, createISCSITargetWithPermissionMethod, new Object[]{s, s1, InpAcl, s2 }, 2181020767938074315L);
            return (SrFuture)TmpObj;
        } catch (RuntimeException E) {
            throw E;
        } catch (RemoteException E) {
            throw E;
        } catch (IllegalValueException E) {
            throw E;
        } catch (Exception E) {
            throw new UnexpectedException("undeclared checked exception", E);
        }
    }
    /** createISCSITarget Method In SkeletonImpl Class
     * @param s String Name
     * @param s1 Alias
     * @param s2 Description
     * @return A SrFuture Object To Examine The Result of the Operation
     * @throws com.talbenor.nms.server.logic.IllegalValueException Exception That Is Related To Some Wrong Logical Assignment
     * @throws RemoteException Exception That Is Related To Communication Problem
     */
    public SrFuture createISCSITarget(String s, String s1, String s2) throws IllegalValueException, RemoteException {
        try {
            // This is the three-String createISCSITarget overload. It is resolved separately from
            // the Permission variant and carries its own hash.
            Object TmpObj = ref.invoke(this, createISCSITargetMethod, new Object[]{s, s1, s2 }, -7048121492778335361L);
            return (SrFuture)TmpObj;
        } catch (RuntimeException E) {
            throw E;
        } catch (RemoteException E) {
            throw E;
        } catch (IllegalValueException E) {
            throw E;
        } catch (Exception E) {
            throw new UnexpectedException("undeclared checked exception", E);
        }
    }
    /** createJournalVolume Method In SkeletonImpl Class
     * @param s String That Contains The Logical Device Name
     * @param integer Integer That Contains The Volume Logical Size
     * @param InpCommKeyClassId Communication Object To Get Volume From
     * @param InpCommKeyClassId1 Communication Object To Get Volume From
     * @return A SrFuture Object To Examine The Result of the Operation
     * @throws com.talbenor.nms.server.logic.IllegalValueException Exception That Is Related To Some Wrong Logical Assignment
     * @throws RemoteException Exception That Is Related To Communication Problem
     */
    public SrFuture createJournalVolume(String s, Integer integer, CommKeyClassId InpCommKeyClassId, CommKeyClassId InpCommKeyClassId1) throws IllegalValueException, RemoteException {
        try {
            // Unlike the int parameters elsewhere, integer is already an Integer object and is
            // passed without boxing, so a null value is sent as null. Its reflected signature uses
            // java.lang.Integer rather than Integer.TYPE, and the two are not interchangeable for
            // getMethod.
            Object TmpObj = ref.invoke(this, createJournalVolumeMethod, new Object[]{s, integer, InpCommKeyClassId, InpCommKeyClassId1 }, 3975898543164517258L);
            return (SrFuture)TmpObj;
        } catch (RuntimeException E) {
            throw E;
        } catch (RemoteException E) {
            throw E;
        } catch (IllegalValueException E) {
            throw E;
        } catch (Exception E) {
            throw new UnexpectedException("undeclared checked exception", E);
        }
    }
    /** createMirrorVolume Method In SkeletonImpl Class
     * @param s String That Contains The Logical Device Name
     * @param InpCommKeyClassId An Array Of Volumes
     * @return A SrFuture Object To Examine The Result of the Operation
     * @throws com.talbenor.nms.server.logic.IllegalValueException Exception That Is Related To Some Wrong Logical Assignment
     * @throws RemoteException Exception That Is Related To Communication Problem
     */
    public SrFuture createMirrorVolume(String s, CommKeyClassId[] InpCommKeyClassId) throws IllegalValueException, RemoteException {
        try {
            Object TmpObj = ref.invoke(this, createMirrorVolumeMethod, new Object[]{s, InpCommKeyClassId }, -7433600145477971301L);
            return (SrFuture)TmpObj;
        } catch (RuntimeException E) {
            throw E;
        } catch (RemoteException E) {
            throw E;
        } catch (IllegalValueException E) {
            throw E;
        } catch (Exception E) {
            throw new UnexpectedException("undeclared checked exception", E);
        }
    }
    /** createSnapshotVolume Method In SkeletonImpl Class
     * @param s String That Contains The Logical Device Name
     * @param InpCommKeyClassId Communication Object To Get Volume From
     * @param InpCommKeyClassId1 Communication Object To Get Volume From
     * @param i Created Volume Type
     * @return A SrFuture Object To Examine The Result of the Operation
     * @throws com.talbenor.nms.server.logic.IllegalValueException Exception That Is Related To Some Wrong Logical Assignment
     * @throws RemoteException Exception That Is Related To Communication Problem
     */
    public SrFuture createSnapshotVolume(String s, CommKeyClassId InpCommKeyClassId, CommKeyClassId InpCommKeyClassId1, int i) throws IllegalValueException, RemoteException {
        try {
            // This is the four-argument createSnapshotVolume overload. The trailing int is boxed
            // here and matched to Integer.TYPE in createSnapshotVolumeMethod.
            Object TmpObj = ref.invoke(this, createSnapshotVolumeMethod, new Object[]{s, InpCommKeyClassId, InpCommKeyClassId1, new Integer(i) }, 6074374594510476680L);
            return (SrFuture)TmpObj;
        } catch (RuntimeException E) {
            throw E;
        } catch (RemoteException E) {
            throw E;
        } catch (IllegalValueException E) {
            throw E;
        } catch (Exception E) {
            throw new UnexpectedException("undeclared checked exception", E);
        }
    }
    /** createSnapshotVolume Method In SkeletonImpl Class
     * @param s String That Contains The Logical Device Name
     * @param InpCommKeyClassId Communication Object To Get Volume From
     * @param InpCommKeyClassId1 Communication Object To Get Volume From
     * @param i Created Volume Type
     * @param activateType A Constant Representing Activate&Deactivate Type
     * @return A SrFuture Object To Examine The Result of the Operation
     * @throws com.talbenor.nms.server.logic.IllegalValueException Exception That Is Related To Some Wrong Logical Assignment
     * @throws RemoteException Exception That Is Related To Communication Problem
     */
    public SrFuture createSnapshotVolume(String s, CommKeyClassId InpCommKeyClassId, CommKeyClassId InpCommKeyClassId1, int i, SnapshotActivateTypeConstants activateType) throws IllegalValueException, RemoteException {
        try {
            // This is the five-argument overload with an activate type. It must use
            // createSnapshotVolumeWithActivateTypeMethod and its own hash; the shorter overload's
            // Method has one parameter fewer and would not match these arguments.
            Object TmpObj = ref.invoke(this, createSnapshotVolumeWithActivateTypeMethod, new Object[]{s, InpCommKeyClassId, InpCommKeyClassId1, new Integer(i), activateType }, -1436623845924093989L);
            return (SrFuture)TmpObj;
        } catch (RuntimeException E) {
            throw E;
        } catch (RemoteException E) {
            throw E;
        } catch (IllegalValueException E) {
            throw E;
        } catch (Exception E) {
            throw new UnexpectedException("undeclared checked exception", E);
        }
    }
    /** createStripeVolume Method In SkeletonImpl Class
     * @param s String That Contains The Logical Device Name
     * @param InpCommKeyClassId An Array Of Volumes
     * @param InpBigInteger Represents The Volume Block Size
     * @return A SrFuture Object To Examine The Result of the Operation
     * @throws com.talbenor.nms.server.logic.IllegalValueException Exception That Is Related To Some Wrong Logical Assignment
     * @throws RemoteException Exception That Is Related To Communication Problem
     */
    public SrFuture createStripeVolume(String s, CommKeyClassId[] InpCommKeyClassId, BigInteger InpBigInteger) throws IllegalValueException, RemoteException {
        try {
            // The BigInteger is passed as an object reference and may be null; no range or sign
            // check happens on this side.
            Object TmpObj = ref.invoke(this, createStripeVolumeMethod, new Object[]{s, InpCommKeyClassId, InpBigInteger }, 7105040936932425447L);
            return (SrFuture)TmpObj;
        } catch (RuntimeException E) {
            throw E;
        } catch (RemoteException E) {
            throw E;
        } catch (IllegalValueException E) {
            throw E;
        } catch (Exception E) {
            throw new UnexpectedException("undeclared checked exception", E);
        }
    }
    /** createTransparentVolume Method In SkeletonImpl Class
     * @param s String That Contains The Logical Device Name
     * @param InpCommKeyClassId Communication Object To Get Volume From
     * @return A SrFuture Object To Examine The Result of the Operation
     * @throws com.talbenor.nms.server.logic.IllegalValueException Exception That Is Related To Some Wrong Logical Assignment
     * @throws RemoteException Exception That Is Related To Communication Problem
     */
    public SrFuture createTransparentVolume(String s, CommKeyClassId InpCommKeyClassId) throws IllegalValueException, RemoteException {
        try {
            Object TmpObj = ref.invoke(this, createTransparentVolumeMethod, new Object[]{s, InpCommKeyClassId }, 3690408144206856110L);
            return (SrFuture)TmpObj;
        } catch (RuntimeException E) {
            throw E;
        } catch (RemoteException E) {
            throw E;
        } catch (IllegalValueException E) {
            throw E;
        } catch (Exception E) {
            throw new UnexpectedException("undeclared checked exception", E);
        }
    }
    /** discoverRemoteTargets Method In SkeletonImpl Class
     * @param ISCSIRemotePortalDiscoveryArray An Array Of ISCSIRemotePortalDiscovery
     * @return A SrFuture Object To Examine The Result of the Operation
     * @throws com.talbenor.nms.server.logic.IllegalValueException Exception That Is Related To Some Wrong Logical Assignment
     * @throws RemoteException Exception That Is Related To Communication Problem
     */
    public SrFuture discoverRemoteTargets(ISCSIRemotePortalDiscovery[] ISCSIRemotePortalDiscoveryArray) throws IllegalValueException, RemoteException {
        try {
            // The single array argument is wrapped in its own Object array. Passing the
            // ISCSIRemotePortalDiscovery array directly as params would spread its elements as
            // separate arguments.
            Object TmpObj = ref.invoke(this, discoverRemoteTargetsMethod, new Object[]{ISCSIRemotePortalDiscoveryArray }, 5729371962769559347L);
            return (SrFuture)TmpObj;
        } catch (RuntimeException E) {
            throw E;
        } catch (RemoteException E) {
            throw E;
        } catch (IllegalValueException E) {
            throw E;
        } catch (Exception E) {
            throw new UnexpectedException("undeclared checked exception", E);
        }
    }
    /** exposeVolume Method In SkeletonImpl Class
     * @param i Priority Of Volume
     * @param InpCommKeyClassId1 Communication Object To Get Volume From
     * @param InpCommKeyClassId2 Communication Object To Get Target From
     * @return A SrFuture Object To Examine The Result of the Operation
     * @throws com.talbenor.nms.server.logic.IllegalValueException Exception That Is Related To Some Wrong Logical Assignment
     * @throws RemoteException Exception That Is Related To Communication Problem
     */
    public SrFuture exposeVolume(int i, CommKeyClassId InpCommKeyClassId1, CommKeyClassId InpCommKeyClassId2) throws IllegalValueException, RemoteException {
        try {
            // This is the three-argument exposeVolume. It is distinguished from the named variant
            // only by the missing trailing String, so each overload keeps its own Method field and
            // hash.
            Object TmpObj = ref.invoke(this, exposeVolumeMethod, new Object[]{new Integer(i), InpCommKeyClassId1, InpCommKeyClassId2 }, -4134717886090644561L);
            return (SrFuture)TmpObj;
        } catch (RuntimeException E) {
            throw E;
        } catch (RemoteException E) {
            throw E;
        } catch (IllegalValueException E) {
            throw E;
        } catch (Exception E) {
            throw new UnexpectedException("undeclared checked exception", E);
        }
    }
    /** exposeVolume Method In SkeletonImpl Class
     * @param i Priority Of Volume
     * @param InpCommKeyClassId1 Communication Object
     * @param InpCommKeyClassId2 Communication Object
     * @param s String That Contains The Logical Device Name
     * @return A SrFuture Object To Examine The Result of the Operation
     * @throws com.talbenor.nms.server.logic.IllegalValueException Exception That Is Related To Some Wrong Logical Assignment
     * @throws RemoteException Exception That Is Related To Communication Problem
     */
    public SrFuture exposeVolume(int i, CommKeyClassId InpCommKeyClassId1, CommKeyClassId InpCommKeyClassId2, String s) throws IllegalValueException, RemoteException {
        try {
            // This is the exposeVolume overload with a trailing String name. It is resolved as
            // exposeVolumeWithNameMethod with four parameters.
            Object TmpObj = ref.invoke(this, exposeVolumeWithNameMethod, new Object[]{new Integer(i), InpCommKeyClassId1, InpCommKeyClassId2, s }, -4034252833911062128L);
            return (SrFuture)TmpObj;
        } catch (RuntimeException E) {
            throw E;
        } catch (RemoteException E) {
            throw E;
        } catch (IllegalValueException E) {
            throw E;
        } catch (Exception E) {
            throw new UnexpectedException("undeclared checked exception", E);
        }
    }
    /** getCluster Method In SkeletonImpl Class
     * @return An Object Of Cluster.See Their Appropriate Javadoc
     * @throws RemoteException Exception That Is Related To Communication Problem
     */
    public Cluster getCluster() throws RemoteException {
        try {
            // No-argument methods pass null instead of an empty array as the argument list.
            Object TmpObj = ref.invoke(this,getClusterMethod, null,  -7155838461756835145L);
            return (Cluster)TmpObj;
        } catch (RuntimeException E) {
            throw E;
        } catch (RemoteException E) {
            throw E;
        } catch (Exception E) {
            // getCluster declares no application exception, so every checked exception other than
            // RemoteException, including an IllegalValueException, reaches the caller wrapped in
            // UnexpectedException.
            throw new UnexpectedException("undeclared checked exception", E);
        }
    }
    /** getExposedOrUnexposedVolumeByAlias Method In SkeletonImpl Class
     * @param s String Indicates The Volume Alias
     * @return A Volume
     * @throws RemoteException Exception That Is Related To Communication Problem
     */
    public Volume getExposedOrUnexposedVolumeByAlias(String s) throws RemoteException {
        try {
            Object TmpObj = ref.invoke(this, getExposedOrUnexposedVolumeByAliasMethod, new Object[]{s }, 4710557786592900036L);
            return (Volume)TmpObj;
        } catch (RuntimeException E) {
            throw E;
        } catch (RemoteException E) {
            throw E;
        } catch (Exception E) {
            throw new UnexpectedException("undeclared checked exception", E);
        }
    }
    /** getJournalVolume Method In SkeletonImpl Class
     * @param vswitch A Reference To Get A Journal Volume From
     * @return A Journal Volume
     * @throws RemoteException Exception That Is Related To Communication Problem
     */
    public JournalVolume getJournalVolume(VSwitch vswitch) throws RemoteException {
        try {
            Object TmpObj = ref.invoke(this, getJournalVolumeMethod, new Object[]{vswitch }, -150755170658082285L);
            return (JournalVolume)TmpObj;
        } catch (RuntimeException E) {
            throw E;
        } catch (RemoteException E) {
            throw E;
        } catch (Exception E) {
            throw new UnexpectedException("undeclared checked exception", E);
        }
    }
    /** getStorageDevices Method In SkeletonImpl Class
     * @return A List Of Storage Devices
     * @throws RemoteException Exception That Is Related To Communication Problem
     */
    public List getStorageDevices() throws RemoteException {
        try {
            Object TmpObj = ref.invoke(this, getStorageDevicesMethod, null,  -1815019319718672575L);
            // Raw List cast: the element types are not checked here. A wrong element type only
            // shows up when the caller reads and casts an element.
            return (List)TmpObj;
        } catch (RuntimeException E) {
            throw E;
        } catch (RemoteException E) {
            throw E;
        } catch (Exception E) {
            throw new UnexpectedException("undeclared checked exception", E);
        }
    }
    /** getTargetList Method In SkeletonImpl Class
     * @return A Vector Of Logical Targets
     * @throws RemoteException Exception That Is Related To Communication Problem
     */
    public Vector getTargetList() throws RemoteException {
        try {
            Object TmpObj = ref.invoke(this, getTargetListMethod, null,  -1139684073865698546L);
            // Raw Vector cast. As with getStorageDevices, element types are unchecked until the
            // caller uses them.
            return (Vector)TmpObj;
        } catch (RuntimeException E) {
            throw E;
        } catch (RemoteException E) {
            throw E;
        } catch (Exception E) {
            throw new UnexpectedException("undeclared checked exception", E);
        }
    }
    /** getVolumeByAlias Method In SkeletonImpl Class
     * @param s String Indicates The Volume Alias
     * @return A Volume
     * @throws RemoteException Exception That Is Related To Communication Problem
     */
    public Volume getVolumeByAlias(String s) throws RemoteException {
        try {
            Object TmpObj = ref.invoke(this, getVolumeByAliasMethod, new Object[]{s },  -7835584335136844461L);
            return (Volume)TmpObj;
        } catch (RuntimeException E) {
            throw E;
        } catch (RemoteException E) {
            throw E;
        } catch (Exception E) {
            throw new UnexpectedException("undeclared checked exception", E);
        }
    }
    /** getVolumeForest Method In SkeletonImpl Class
     * @return A Vector Of Volumes
     * @throws RemoteException Exception That Is Related To Communication Problem
     */
    public Vector getVolumeForest() throws RemoteException {
        try {
            Object TmpObj = ref.invoke(this, getVolumeForestMethod, null,  -1978936803322216518L);
            return (Vector)TmpObj;
        } catch (RuntimeException E) {
            throw E;
        } catch (RemoteException E) {
            throw E;
        } catch (Exception E) {
            throw new UnexpectedException("undeclared checked exception", E);
        }
    }
    /** getVolumeTrees Method In SkeletonImpl Class
     * @return A Vector Of Volumes
     * @throws RemoteException Exception That Is Related To Communication Problem
     */
    public Vector getVolumeTrees() throws RemoteException {
        try {
            Object TmpObj = ref.invoke(this, getVolumeTreesMethod, null,  7827779814491026573L);
            return (Vector)TmpObj;
        } catch (RuntimeException E) {
            throw E;
        } catch (RemoteException E) {
            throw E;
        } catch (Exception E) {
            throw new UnexpectedException("undeclared checked exception", E);
        }
    }
    /** hashKey Method In SkeletonImpl Class
     * @return A String That Represents Hash
     * @throws RemoteException Exception That Is Related To Communication Problem
     */
    public String hashKey() throws RemoteException {
        try {
            Object TmpObj = ref.invoke(this, hashKeyMethod, null,  875499086182497564L);
            // hashKey is routed through hashKeyMethod, which is resolved on RemoteObject rather
            // than Storage; see the static block.
            return (String)TmpObj;
        } catch (RuntimeException E) {
            throw E;
        } catch (RemoteException E) {
            throw E;
        } catch (Exception E) {
            throw new UnexpectedException("undeclared checked exception", E);
        }
    }
    /** readSnapshotVolumes Method In SkeletonImpl Class
     * @return A SrFuture Object To Examine The Result of the Operation
     * @throws RemoteException Exception That Is Related To Communication Problem
     */
    public SrFuture readSnapshotVolumes() throws RemoteException {
        try {
            Object TmpObj = ref.invoke(this, readSnapshotVolumesMethod, null,  -2981196448352187959L);
            return (SrFuture)TmpObj;
        } catch (RuntimeException E) {
            throw E;
        } catch (RemoteException E) {
            throw E;
        } catch (Exception E) {
            throw new UnexpectedException("undeclared checked exception", E);
        }
    }
    
    /**
     * Each Method field is assigned exactly once, in the static block below, before any instance
     * can exist. The stub methods read these fields without a null check and rely on that.
     */
    private static java.lang.reflect.Method activateDeactivateSnapshotsMethod;
    
    private static java.lang.reflect.Method createConcatinationVolumeMethod;
    
    private static java.lang.reflect.Method createGeneralFiberChannelDeviceMethod;
    
    private static java.lang.reflect.Method createGeneralISCSIDeviceMethod;
    
    private static java.lang.reflect.Method createGeneralParallelSCSIDeviceMethod;
    
    private static java.lang.reflect.Method createISCSIRemoteTargetMethod;
    
    private static java.lang.reflect.Method createISCSITargetWithPermissionMethod;
    
    private static java.lang.reflect.Method createISCSITargetMethod;
    
    private static java.lang.reflect.Method createJournalVolumeMethod;
    
    private static java.lang.reflect.Method createMirrorVolumeMethod;
    
    private static java.lang.reflect.Method createSnapshotVolumeMethod;
    
    private static java.lang.reflect.Method createSnapshotVolumeWithActivateTypeMethod;
    
    private static java.lang.reflect.Method createStripeVolumeMethod;
    
    private static java.lang.reflect.Method createTransparentVolumeMethod;
    
    private static java.lang.reflect.Method discoverRemoteTargetsMethod;
    
    private static java.lang.reflect.Method exposeVolumeMethod;
    
    private static java.lang.reflect.Method exposeVolumeWithNameMethod;
    
    private static java.lang.reflect.Method getClusterMethod;
    
    private static java.lang.reflect.Method getExposedOrUnexposedVolumeByAliasMethod;
    
    private static java.lang.reflect.Method getJournalVolumeMethod;
    
    private static java.lang.reflect.Method getStorageDevicesMethod;
    
    private static java.lang.reflect.Method getTargetListMethod;
    
    private static java.lang.reflect.Method getVolumeByAliasMethod;
    
    private static java.lang.reflect.Method getVolumeForestMethod;
    
    private static java.lang.reflect.Method getVolumeTreesMethod;
    
    private static java.lang.reflect.Method hashKeyMethod;
    
    private static java.lang.reflect.Method readSnapshotVolumesMethod;
    
    /**
     * Class lookups cached while the static block runs. Each one starts null and is filled the
     * first time its name is needed, so a type used by many methods is resolved by name only once.
     */
    static Class storageClass;
    
    static Class snapshotVolumeArrayClass;
    
    static Class snapshotActivateTypeConstantsClass;
    
    static Class stringClass;
    
    static Class commKeyClassIdArrayClass;
    
    static Class physicalStorageTypeConstantClass;
    
    static Class byteArrayClass;
    
    static Class permissionClass;
    
    static Class integerClass;
    
    static Class commKeyClassIdClass;
    
    static Class bigIntegerClass;
    
    static Class iscsiRemotePortalDiscoveryArrayClass;
    
    static Class vSwitchClass;
    
    static Class remoteObjectClass;
    /** Resolves The Remote Interface Methods Used By The Stub Calls
     */
    static {
        try {
            // Every parameter type uses the same idiom: reuse the cached Class if it is set,
            // otherwise load it by name and store it. Array types must be given in JVM descriptor
            // form, such as "[L...;", because that is the name Class.forName expects for arrays.
            activateDeactivateSnapshotsMethod = (storageClass != null ? storageClass : (storageClass = classForName("com.talbenor.nms.server.logic.storage.Storage"))).getMethod("activateDeactivateSnapshots", new Class[] {(snapshotVolumeArrayClass != null ? snapshotVolumeArrayClass : (snapshotVolumeArrayClass = classForName("[Lcom.talbenor.nms.server.logic.volume.SnapshotVolume;"))), (snapshotActivateTypeConstantsClass != null ? snapshotActivateTypeConstantsClass : (snapshotActivateTypeConstantsClass = classForName("com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants")))}); 
            createConcatinationVolumeMethod = (storageClass != null ? storageClass : (storageClass = classForName("com.talbenor.nms.server.logic.storage.Storage"))).getMethod("createConcatinationVolume", new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (commKeyClassIdArrayClass != null ? commKeyClassIdArrayClass : (commKeyClassIdArrayClass = classForName("[Lcom.talbenor.nms.server.util.CommKeyClassId;")))}); 
            // "[B" is the descriptor for byte[]. Integer.TYPE stands for the primitive int
            // parameter; java.lang.Integer here would make getMethod throw NoSuchMethodException.
            createGeneralFiberChannelDeviceMethod = (storageClass != null ? storageClass : (storageClass = classForName("com.talbenor.nms.server.logic.storage.Storage"))).getMethod("createGeneralFiberChannelDevice", new Class[] {(physicalStorageTypeConstantClass != null ? physicalStorageTypeConstantClass : (physicalStorageTypeConstantClass = classForName("com.talbenor.nms.server.util.types.constants.PhysicalStorageTypeConstant"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (byteArrayClass != null ? byteArrayClass : (byteArrayClass = classForName("[B"))), Integer.TYPE, (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))}); 
            createGeneralISCSIDeviceMethod = (storageClass != null ? storageClass : (storageClass = classForName("com.talbenor.nms.server.logic.storage.Storage"))).getMethod("createGeneralISCSIDevice", new Class[] {(physicalStorageTypeConstantClass != null ? physicalStorageTypeConstantClass : (physicalStorageTypeConstantClass = classForName("com.talbenor.nms.server.util.types.constants.PhysicalStorageTypeConstant"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), Integer.TYPE, (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))}); 
            createGeneralParallelSCSIDeviceMethod = (storageClass != null ? storageClass : (storageClass = classForName("com.talbenor.nms.server.logic.storage.Storage"))).getMethod("createGeneralParallelSCSIDevice", new Class[] {(physicalStorageTypeConstantClass != null ? physicalStorageTypeConstantClass : (physicalStorageTypeConstantClass = classForName("com.talbenor.nms.server.util.types.constants.PhysicalStorageTypeConstant"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), Integer.TYPE, Integer.TYPE, Integer.TYPE, (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))}); 
            createISCSIRemoteTargetMethod = (storageClass != null ? storageClass : (storageClass = classForName("com.talbenor.nms.server.logic.storage.Storage"))).getMethod("createISCSIRemoteTarget", new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))}); 
            // This lookup has the same method name as the next line. Only the Permission in the
            // third position tells the two overloads apart, and each result goes into its own
            // field.
            createISCSITargetWithPermissionMethod = (storageClass != null ? storageClass : (storageClass = classForName("com.talbenor.nms.server.logic.storage.Storage"))).getMethod("createISCSITarget", new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (permissionClass != null ? permissionClass : (permissionClass = classForName("com.talbenor.nms.server.logic.acl.Permission"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))}); 
            createISCSITargetMethod = (storageClass != null ? storageClass : (storageClass = classForName("com.talbenor.nms.server.logic.storage.Storage"))).getMethod("createISCSITarget", new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))}); 
            // The second parameter is java.lang.Integer, an object type, unlike the Integer.TYPE
            // entries used for the int parameters of other methods.
            createJournalVolumeMethod = (storageClass != null ? storageClass : (storageClass = classForName("com.talbenor.nms.server.logic.storage.Storage"))).getMethod("createJournalVolume", new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))), (commKeyClassIdClass != null ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), (commKeyClassIdClass != null ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")))}); 
            createMirrorVolumeMethod = (storageClass != null ? storageClass : (storageClass = classForName("com.talbenor.nms.server.logic.storage.Storage"))).getMethod("createMirrorVolume", new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (commKeyClassIdArrayClass != null ? commKeyClassIdArrayClass : (commKeyClassIdArrayClass = classForName("[Lcom.talbenor.nms.server.util.CommKeyClassId;")))}); 
            createSnapshotVolumeMethod = (storageClass != null ? storageClass : (storageClass = classForName("com.talbenor.nms.server.logic.storage.Storage"))).getMethod("createSnapshotVolume", new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (commKeyClassIdClass != null ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), (commKeyClassIdClass != null ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), Integer.TYPE}); 
            createSnapshotVolumeWithActivateTypeMethod = (storageClass != null ? storageClass : (storageClass = classForName("com.talbenor.nms.server.logic.storage.Storage"))).getMethod("createSnapshotVolume", new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (commKeyClassIdClass != null ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), (commKeyClassIdClass != null ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), Integer.TYPE, (snapshotActivateTypeConstantsClass != null ? snapshotActivateTypeConstantsClass : (snapshotActivateTypeConstantsClass = classForName("com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants")))}); 
            createStripeVolumeMethod = (storageClass != null ? storageClass : (storageClass = classForName("com.talbenor.nms.server.logic.storage.Storage"))).getMethod("createStripeVolume", new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (commKeyClassIdArrayClass != null ? commKeyClassIdArrayClass : (commKeyClassIdArrayClass = classForName("[Lcom.talbenor.nms.server.util.CommKeyClassId;"))), (bigIntegerClass != null ? bigIntegerClass : (bigIntegerClass = classForName("java.math.BigInteger")))}); 
            createTransparentVolumeMethod = (storageClass != null ? storageClass : (storageClass = classForName("com.talbenor.nms.server.logic.storage.Storage"))).getMethod("createTransparentVolume", new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (commKeyClassIdClass != null ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")))}); 
            discoverRemoteTargetsMethod = (storageClass != null ? storageClass : (storageClass = classForName("com.talbenor.nms.server.logic.storage.Storage"))).getMethod("discoverRemoteTargets", new Class[] {(iscsiRemotePortalDiscoveryArrayClass != null ? iscsiRemotePortalDiscoveryArrayClass : (iscsiRemotePortalDiscoveryArrayClass = classForName("[Lcom.talbenor.nms.server.logic.target.ISCSIRemotePortalDiscovery;")))}); 
            exposeVolumeMethod = (storageClass != null ? storageClass : (storageClass = classForName("com.talbenor.nms.server.logic.storage.Storage"))).getMethod("exposeVolume", new Class[] {Integer.TYPE, (commKeyClassIdClass != null ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), (commKeyClassIdClass != null ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")))}); 
            exposeVolumeWithNameMethod = (storageClass != null ? storageClass : (storageClass = classForName("com.talbenor.nms.server.logic.storage.Storage"))).getMethod("exposeVolume", new Class[] {Integer.TYPE, (commKeyClassIdClass != null ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), (commKeyClassIdClass != null ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))}); 
            getClusterMethod = (storageClass != null ? storageClass : (storageClass = classForName("com.talbenor.nms.server.logic.storage.Storage"))).getMethod("getCluster", new Class[] {}); 
            getExposedOrUnexposedVolumeByAliasMethod = (storageClass != null ? storageClass : (storageClass = classForName("com.talbenor.nms.server.logic.storage.Storage"))).getMethod("getExposedOrUnexposedVolumeByAlias", new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))}); 
            getJournalVolumeMethod = (storageClass != null ? storageClass : (storageClass = classForName("com.talbenor.nms.server.logic.storage.Storage"))).getMethod("getJournalVolume", new Class[] {(vSwitchClass != null ? vSwitchClass : (vSwitchClass = classForName("com.talbenor.nms.server.logic.vswitch.VSwitch")))}); 
            getStorageDevicesMethod = (storageClass != null ? storageClass : (storageClass = classForName("com.talbenor.nms.server.logic.storage.Storage"))).getMethod("getStorageDevices", new Class[] {}); 
            getTargetListMethod = (storageClass != null ? storageClass : (storageClass = classForName("com.talbenor.nms.server.logic.storage.Storage"))).getMethod("getTargetList", new Class[] {}); 
            getVolumeByAliasMethod = (storageClass != null ? storageClass : (storageClass = classForName("com.talbenor.nms.server.logic.storage.Storage"))).getMethod("getVolumeByAlias", new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))}); 
            getVolumeForestMethod = (storageClass != null ? storageClass : (storageClass = classForName("com.talbenor.nms.server.logic.storage.Storage"))).getMethod("getVolumeForest", new Class[] {}); 
            getVolumeTreesMethod = (storageClass != null ? storageClass : (storageClass = classForName("com.talbenor.nms.server.logic.storage.Storage"))).getMethod("getVolumeTrees", new Class[] {}); 
            // Looked up on RemoteObject, not on Storage. If RemoteObject does not declare hashKey
            // with no parameters, getMethod fails and the whole class fails to initialize.
            hashKeyMethod = (remoteObjectClass != null ? remoteObjectClass : (remoteObjectClass = classForName("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[] {}); 
            readSnapshotVolumesMethod = (storageClass != null ? storageClass : (storageClass = classForName("com.talbenor.nms.server.logic.storage.Storage"))).getMethod("readSnapshotVolumes", new Class[] {});
        } catch (NoSuchMethodException NoSuchMethodException) {
            // A missing method becomes an Error thrown from static initialization, so the stub
            // class cannot be used at all. Any later attempt to use it fails with
            // NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    /** classForName
     * @param name Fully Qualified Name Of The Class
     * @return A Class Type
     */
    static Class classForName(String name) {
        try {
            // Class.forName(String) loads through the class loader that defined this stub, so
            // every named type must be visible to that loader.
            return Class.forName(name);
        } catch (ClassNotFoundException ClassNotFoundException) {
            // ClassNotFoundException is turned into an Error. That Error is not caught by the
            // NoSuchMethodException handler in the static block, so a missing parameter class also
            // fails initialization of the stub.
            throw new NoClassDefFoundError(ClassNotFoundException.getMessage());
        }
    }
    /** serialVersionUID of STUB class 
     * ATTENTION: THE NUMBER SHOULD BE 2L **/
    private static final long serialVersionUID = 2L;
}
