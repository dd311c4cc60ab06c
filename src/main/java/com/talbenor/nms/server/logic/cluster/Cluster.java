package com.talbenor.nms.server.logic.cluster;

import com.talbenor.nms.server.comm.snmp.SnmpVersion;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.VSwitchGroup;
import com.talbenor.nms.server.logic.acl.PolicyManager;
import com.talbenor.nms.server.logic.identity.Identity;
import com.talbenor.nms.server.logic.raid.AttachedRaid;
import com.talbenor.nms.server.logic.srv.ExternalServer;
import com.talbenor.nms.server.logic.storage.Storage;
import com.talbenor.nms.server.logic.target.TargetQosGroup;
import com.talbenor.nms.server.logic.volume.copy.CopyOperationManager;
import com.talbenor.nms.server.logic.volume.snapshot.SnapshotScheduler;
import com.talbenor.nms.server.logic.vswitch.Neighbor;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.SDTakeOverStateConstant;
import com.talbenor.nms.server.util.types.constants.SrBITSConstant;
import com.talbenor.util.concurrent.SrFuture;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

/**
 * This is a remote interface, so every call can fail with RemoteException. Calls that return
 * SrFuture finish asynchronously, and callers must wait on the future for the outcome.
 */
public interface Cluster extends VSwitchGroup {

    /**
     * @return the storage for this cluster.
     */
    public Storage getStorage() throws RemoteException;

    /**
     * Return true when a discovery action was completed in the cluster level
     */
    @Override
    public boolean isDiscoverCompleted() throws RemoteException;

    /**
     * Returns at once. Adding the vswitch, and any failure in doing so, is reported through the
     * returned future.
     */
    public SrFuture<Void> addVSwitch(
            String ipAddr,
            String alias,
            int authRetries,
            int operRetries,
            String authenticator,
            String passumer,
            long waitTime,
            int timeout,
            SnmpVersion genuineSnmpVersion) throws RemoteException, IllegalValueException;

    public boolean isDBCorrupted() throws RemoteException;

    public List<? extends VSwitch> getVSwitches() throws RemoteException;

    public List<? extends Neighbor> getNeighbors() throws RemoteException;

    /**
     * Starts a discovery on demand. The returned future tracks when it is done.
     */
    public SrFuture<Void> manualDiscover() throws RemoteException;

    /**
     * Capacities use BigInteger, so sizes are not limited to the range of a long.
     */
    public BigInteger getTotalCapacity() throws RemoteException;

    public BigInteger getAccessibleSpace() throws RemoteException;


    public Integer getKeepAlive() throws RemoteException;

    public Integer getSuspiciousInterval() throws RemoteException;

    public Integer getFaultyInterval() throws RemoteException;

    /**
     * This method creates a new Identity.
     *
     * @param commKcid is the commKcid that identifies the objects on the CommAgent side
     * @param alias    is the alias of the new object
     * @throws java.rmi.RemoteException
     * @throws com.talbenor.nms.server.logic.IllegalValueException
     */
    public SrFuture<Void> createIdentity(String commKcid, String alias) throws RemoteException, IllegalValueException;

    public Vector<? extends Identity> getAllIdentities() throws RemoteException;

    // ================ ExternalServer Stuff ====================================================
    public Vector<? extends ExternalServer> getAllRadiusServers() throws RemoteException;

    public Vector<? extends ExternalServer> getAllISNSServers() throws RemoteException;

    public PolicyManager getPolicyManager() throws RemoteException;

    public boolean isSingleVSwitchMode() throws RemoteException;

    // ================ End of ExternalServer  Stuff =============================

    public CopyOperationManager getCopyOperManager() throws RemoteException;

    /**
     * Each element names one object to delete. The returned future covers the whole batch.
     */
    public SrFuture<Void> deleteObjects(CommKeyClassId[] commKeyClassIdList) throws RemoteException, IllegalValueException;

    /**
     * @param ip       is the IP of the new REDIUS server
     * @param secret   is the secret of the new REDIUS server
     * @param servName
     * @throws java.rmi.RemoteException
     * @throws com.talbenor.nms.server.logic.IllegalValueException
     */
    public SrFuture<Void> createRadiusServer(String ip, String secret, String servName) throws RemoteException, IllegalValueException;

    public SrFuture<Void> createISNSServer(String inputAddress) throws RemoteException, IllegalValueException;

    public Boolean isFailoverEnable() throws RemoteException;

    public SDTakeOverStateConstant getTakeoverState() throws RemoteException;

    public SrFuture<Void> moveToSite(CommKeyClassId inputVolume) throws RemoteException, IllegalValueException;

    /**
     * Creates a new remote discovery portal on the vswitch side.
     *
     * @param vswitchIp
     * @param portalIp
     * @throws RemoteException
     * @throws IllegalValueException
     */
    SrFuture<Void> createRemoteDiscoveryPortal(String vswitchIp, Integer portalIp) throws RemoteException, IllegalValueException;

    /**
     * SrBITS capabilities
     *
     * @throws RemoteException
     */
    public SrBITSConstant getCapability() throws RemoteException;
    /**
     * Given one vswitch of the cluster, returns another vswitch of the same cluster.
     */
    public VSwitch getOtherVSwitch(VSwitch inputVSwitch) throws RemoteException;

    public List<TargetQosGroup> getIscsiTargetQosGroups() throws RemoteException;

    List<AttachedRaid> getAttachedRaids() throws RemoteException;

    List<SnapshotScheduler> getSnapshotSchedulers() throws RemoteException;

}
