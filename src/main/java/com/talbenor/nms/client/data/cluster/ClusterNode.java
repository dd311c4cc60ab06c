/*
 * Client-side tree node for one cluster: it holds the cluster's settings, builds its child subtree
 * (exposed and unexposed volumes, storage, identities and vSwitches) and keeps lists of RADIUS and
 * iSNS server nodes. The constructor reads the storage and copy-operation manager keys once from
 * the remote stub. addChildrenNodes rebuilds the subtree, optionally pulling vSwitch and target
 * data from the server through singleton managers. Every vSwitch query here looks at the current
 * VSwitchNode children, so results reflect the last rebuild. Policy lookups work only after
 * initPolicyManager, and the discovery flag drives both a graphical indication and the
 * attached-RAID popup flag.
 */
package com.talbenor.nms.client.data.cluster;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.Client;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.ElementManager;
import com.talbenor.nms.client.data.IdentitiesNode;
import com.talbenor.nms.client.data.ManagersConfigurator;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.StubToReference;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.VSwitchGroupNode;
import com.talbenor.nms.client.data.acl.PolicyManager;
import com.talbenor.nms.client.data.raid.AttachedRaidManager;
import com.talbenor.nms.client.data.raid.RaidManager;
import com.talbenor.nms.client.data.raid.RaidSystem;
import com.talbenor.nms.client.data.srv.ExternalServerNode;
import com.talbenor.nms.client.data.srv.isns.ISNSServerManager;
import com.talbenor.nms.client.data.srv.radius.RadiusServerManager;
import com.talbenor.nms.client.data.storage.StorageNode;
import com.talbenor.nms.client.data.target.TargetManager;
import com.talbenor.nms.client.data.volume.ExposedVolumesRootNode;
import com.talbenor.nms.client.data.volume.UnExposedVolumeRootNode;
import com.talbenor.nms.client.data.volume.VolumeRootNode;
import com.talbenor.nms.client.data.vswitch.VSwitchManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.types.constants.SDTakeOverStateConstant;
import com.talbenor.nms.server.util.types.constants.SrBITSConstant;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;

/**
 * Generic over the remote Cluster stub, which is passed up to VSwitchGroupNode together with the
 * group id.
 */
public class ClusterNode extends VSwitchGroupNode <Cluster>
{

    private SrBITSConstant capability;
    private Integer keepAlive;
    private Integer faultyInterval;
    private Integer suspiciousInterval;
    private Boolean failoverEnable = Boolean.FALSE;
    private SDTakeOverStateConstant takeoverState = null;
    private ExposedVolumesRootNode exposedVolumesNode = null;
    private UnExposedVolumeRootNode unExposedVolumesNode = null;
    private StorageNode storageNode = null;
    private IdentitiesNode identitiesNode;
    private BigInteger totalCapacity;
    private BigInteger accessibleSpace;
    /**
     * Created once per node and handed out by getStubToReference; it is never replaced.
     */
    private StubToReference stubToRef = new StubToReference();
    private String alias;
    private boolean myIsInDiscoveryProcess = false;
    private PolicyManager policyMgr = null;
    /**
     * Replaced wholesale by readRadiusServers and changed in place by addRadiusServer and
     * removeRadiusServer; isnsServers below follows the same pattern.
     */
    private Vector<ExternalServerNode> radiusServers = new Vector<ExternalServerNode>();
    private Vector<ExternalServerNode> isnsServers = new Vector<ExternalServerNode>();
    /**
     * Raw map from ManagersConfigurator integer ids to managers; it stays null until
     * initPolicyManager runs, and getManager4ClassId checks for that.
     */
    private HashMap  m_cluster2Manager;

    /**
     * Both ids are fixed at construction from hashKey() on the stub's storage and copy-operation
     * manager, so they do not change for the node's lifetime.
     */
    private final  String myStorageID;
    private final  String myCopyOperManagerID;

    private boolean myIsDBCorrupted;

    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * Resolved from the client bundle once, when the class loads, and used as the discovery
     * indication text.
     */
    private static final String IN_DISCOVERY_PROCESS = ClientLoader.BUNDLE.getString(SrClientBundleKeys.IN_DISCOVERY_PROCESS);

    /**
     * Starts false, but the constructor sets it to true right away.
     */
    private boolean myAttachedRaidDlgPopUpEnableFlag = false;


    /**
     * Two remote calls on the stub happen here, so construction fails with RemoteException if the
     * server cannot be reached.
     */
    public ClusterNode(Cluster stub, String alias, boolean singleVSwitch, Integer groupId) throws RemoteException
    {
        super(stub,groupId);
        myStorageID = stub.getStorage().hashKey();
        myCopyOperManagerID = stub.getCopyOperManager().hashKey();
        setAlias(alias);
        // Enabling the flag lets the attached-RAID dialog be offered the first time
        // shouldAttachedRaidDlgPopUpAppear is checked.
        setAttachedRaidDlgPopUpEnableFlag(true);
    }

    /**
     * ACL_ENTRY and ACL both map to the same PolicyManager instance. Calling this again replaces
     * both the map and the manager.
     */
    public void initPolicyManager()
    {
        //Policies - PolicyManager
        policyMgr = new PolicyManager(this);
        m_cluster2Manager = new HashMap(2);
        m_cluster2Manager.put(ManagersConfigurator.getIntegerForId(ClassID.ACL_ENTRY), policyMgr );
        m_cluster2Manager.put(ManagersConfigurator.getIntegerForId(ClassID.ACL), policyMgr );
    }

    public void setAttachedRaidDlgPopUpEnableFlag(boolean aEnablePopUp)
    {
        myAttachedRaidDlgPopUpEnableFlag = aEnablePopUp;
    }

    /**
     * The global client setting is checked first; after that, && short-circuits, so the manager
     * queries run only when the local flag is set. For example, with the flag true, one vSwitch
     * with no attached RAID and one unattached managed RAID, the result is true.
     */
    public boolean shouldAttachedRaidDlgPopUpAppear()
    {
        if(!Client.getPopUpAttachRAIDDialogEnable())
            return false;

        return myAttachedRaidDlgPopUpEnableFlag &&
               hasVswitchWithNoRaidAttached() &&
               hasNonAttachedRaids();
    }


    /**
     * Returns null when initPolicyManager has not run or when the class id has no entry, so
     * callers must handle null.
     */
    public ElementManager getManager4ClassId( ClassID classId )
    {
        ElementManager mgr = null;

        Integer id = ManagersConfigurator.getIntegerForId(classId);

        if((m_cluster2Manager != null) && m_cluster2Manager.containsKey(id))
        {
            mgr = (ElementManager)m_cluster2Manager.get(id);
        }

        return mgr;
    }


    /**
     * Overwrites the whole list with the manager's result, so any nodes added earlier through
     * addRadiusServer are dropped.
     */
    public void readRadiusServers(boolean sendEvent) 
    {
        radiusServers = RadiusServerManager.getInstance().readAllExternalServers(this,sendEvent);
    }

    public void readISNSServers(boolean sendEvent) 
    {
         isnsServers = ISNSServerManager.getInstance().readAllExternalServers(this,sendEvent);
    }


    //Getters && Setters
    public void setAccessibleSpace(BigInteger accessibleSpace)
    {
        this.accessibleSpace = accessibleSpace;
    }
    public BigInteger getAccessibleSpace()
    {
        return this.accessibleSpace;
    }

    public void setKeepAlive(Integer keepAlive)
    {
        this.keepAlive = keepAlive;
    }
    public Integer getKeepAlive()
    {
        return this.keepAlive;
    }

    public void setFaultyInterval(Integer faultyInterval)
    {
        this.faultyInterval = faultyInterval;
    }
    public Integer getFaultyInterval()
    {
        return this.faultyInterval;
    }

    public void setSuspiciousInterval(Integer suspiciousInterval)
    {
        this.suspiciousInterval = suspiciousInterval;
    }
    public Integer getSuspiciousInterval()
    {
        return this.suspiciousInterval;
    }

    public void setTotalCapacity(BigInteger totalCapacity)
    {
        this.totalCapacity = totalCapacity;
    }
    public BigInteger getTotalCapacity()
    {
        return this.totalCapacity;
    }

    /**
     * The misspelled name is the setter paired with getCapability.
     */
    public void setCapablity(SrBITSConstant capability)
    {
        this.capability = capability;
    }
    public SrBITSConstant getCapability()
    {
        return this.capability;
    }

    public String type()
    {
        return "Cluster";
    }

    public void setAlias(String alias)
    {
        this.alias = alias;
    }

    public String getAlias()
    {
        return this.alias;
    }

    /**
     * Compares by equals with the current cluster node held by the SystemRootNode singleton.
     */
    public boolean isCurrentCluster()
    {
        return equals( SystemRootNode.getInstance().getCurrentClusterNode() ) ;
    }
    /**
     * Displays the alias, which may be null if the constructor was given null.
     */
    public String toString()
    {
        return getAlias();
    }

    public VolumeRootNode getExposedVolumesNode()
    {
        return exposedVolumesNode;
    }

    public VolumeRootNode getUnExposedVolumesNode()
    {
        return unExposedVolumesNode;
    }

    public StorageNode getStorageNode()
    {
        return storageNode;
    }
    public IdentitiesNode getIdentitiesNode()
    {
        return identitiesNode;
    }

    /**
     * All children are removed first, so repeated calls rebuild the subtree rather than duplicate
     * it. Children are added in this order: exposed volumes, unexposed volumes, storage,
     * identities, then vSwitches. When the argument is false, the node has no vSwitch children, so
     * getVSwitches and the count-based checks see zero.
     */
    public void addChildrenNodes(boolean aIsAddVSwitchData)
    {
        removeAllChildren();

        exposedVolumesNode = new ExposedVolumesRootNode();
        unExposedVolumesNode = new UnExposedVolumeRootNode();
        add(exposedVolumesNode);
        add(unExposedVolumesNode);

        storageNode = new StorageNode(this);
        add(storageNode);

        identitiesNode = new IdentitiesNode( this );
        add(identitiesNode);

        if(aIsAddVSwitchData)
        {
            List<VSwitchNode> vSwitchNodes = VSwitchManager.getInstance().readVSwitchesFromServer(this);
            // Targets are not added as direct children; they go under the exposed-volumes node.
            List targetNodes = TargetManager.getInstance().readTargetsDataFromServer(this);

            //adding all targets to the exposedVolumes
            if (targetNodes != null)
            {
                for (Object curNode : targetNodes)
                {
                    // Each element is cast to SrTreeNode, so any other type in the list throws
                    // ClassCastException.
                    exposedVolumesNode.add((SrTreeNode) curNode);
                }
            }

            if(vSwitchNodes != null && vSwitchNodes.size()>0)
            {
                for (VSwitchNode node : vSwitchNodes)
                    add(node);
            }
        }
    }

    public StubToReference getStubToReference()
    {
        return stubToRef;
    }

    /**
     * Setting true adds the discovery indication and re-enables the attached-RAID popup. Setting
     * false clears every graphical indication, not only the discovery one.
     */
    public void setDiscoveryProcess( boolean state )
    {
        myIsInDiscoveryProcess = state;

        String value = IN_DISCOVERY_PROCESS;
        SrTreeNode node = this;

        if(state == true)
        {
            addGraphicalIndication(node, value);
            setAttachedRaidDlgPopUpEnableFlag(true);
        }
        else
           myGraphicalIndications.clear();
    }

    public boolean isInDiscoveryProcess()
    {
        return myIsInDiscoveryProcess;
    }

    /**
     * Returns null when the node is not in discovery, so callers can use it directly as an
     * optional tooltip.
     */
    public String getInDiscoveryTooltip()
    {
        return ((isInDiscoveryProcess()) ?
                (ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_CLUSTER_IN_DISCOVERY, new String[]{toString()})) : null);

    }

    public PolicyManager getPolicyManager()
    {
        return policyMgr;
    }

    public boolean hasVSwitch()
    {
        return (getChildrenOfType(VSwitchNode.class).size() > 0);
    }

    public boolean hasConnectedVSwitches()
    {
        return (getConnectedVSwitches().length > 0);
    }

    public boolean isSingleVSwitchMode()
    {
       // True only for exactly one vSwitch child; zero or two both give false.
       return getVswitchesCount() == 1;
    }

    public int getVswitchesCount(){
        return getVSwitches().length;
    }

    public Vector getRadiusServers() {
        return radiusServers;
    }

    public void addRadiusServer(ExternalServerNode node) {
        radiusServers.add(node);
    }

    public void removeRadiusServer(ExternalServerNode node) {
        radiusServers.remove(node);
    }

    public void setFailoverEnable(Boolean enable){
        this.failoverEnable = enable;
    }
    /**
     * Defaults to FALSE, but the setter accepts null, so callers that unbox the result should
     * expect null.
     */
    public Boolean isFailoverEnable(){
        return failoverEnable;
    }

    public void setTakeoverState(SDTakeOverStateConstant state){
        takeoverState = state;
    }
    public SDTakeOverStateConstant getTakeoverState(){
        return takeoverState;
    }
    /**
     * The constant is the receiver of equals, so a null takeover state gives false here and in
     * isInitializing.
     */
    public boolean isUnderTakeover(){
        return SDTakeOverStateConstant.SD_TAKE_OVER_STATE_UNDER_TAKE_OVER.equals(takeoverState);
    }
    public boolean isInitializing(){
        return SDTakeOverStateConstant.SD_TAKE_OVER_STATE_STANDING.equals(takeoverState);
    }

    public Vector getISNSServers() {
        return isnsServers;
    }

    public void addISNSServer(ExternalServerNode node) {
        isnsServers.add(node);
    }

    public void removeISNSServer(ExternalServerNode node) {
        isnsServers.remove(node);
    }

    public List<VSwitchNode> getClusterVSwitches() {
        return getChildrenOfType(VSwitchNode.class);
    }

    /**
     * Returns the first child vSwitch whose name matches, in child order, or null if none does.
     */
    public VSwitchNode getVSwitchByName(String name) {
        List<VSwitchNode> vSwitches = getClusterVSwitches();
        for(VSwitchNode vs : vSwitches) {
            if(vs.getName().equals(name))
                return vs;
        }
        return null;
    }

    public VSwitchNode getVSwitchByIp(String aIp) {
        List<VSwitchNode> vSwitches = getClusterVSwitches();
        for(VSwitchNode vs : vSwitches) {
            if(vs.getIPAddress().equals(aIp))
                return vs;
        }
        return null;
    }

    /**
     * Returns the first child whose name differs from the given vSwitch. With children A and B and
     * argument A, the result is B. With a single child, or all children sharing the name, the
     * result is null.
     */
    public VSwitchNode getOtherVSwitchInCluster(VSwitchNode vswitch) {
        List<VSwitchNode> vSwitches = getClusterVSwitches();
        for(VSwitchNode vs : vSwitches) {
            if(!vs.getName().equals(vswitch.getName()))
                return vs;
        }
        return null;

    }


    /**
     * Builds a fresh array from the current children on each call.
     */
    public VSwitchNode[] getVSwitches() {
        List<VSwitchNode> vsList = getChildrenOfType(VSwitchNode.class);
        return vsList.toArray(new VSwitchNode[vsList.size()]);
    }

    public boolean hasVswitchTypeVStor()
    {
        List<VSwitchNode> vSwitches = getClusterVSwitches();
        for(VSwitchNode vs : vSwitches) {
            if(vs.isVStor())
                return true;
        }
        return false;
    }

    /**
     * Filters a snapshot from getVSwitches, so vSwitches added to the tree afterwards are not
     * included.
     */
    public VSwitchNode[] getConnectedVSwitches() {
        VSwitchNode[] vsList = getVSwitches();
        ArrayList<VSwitchNode> returnList = new ArrayList<VSwitchNode>();
        for(VSwitchNode vs : vsList)
            if(vs.isConnected())
                returnList.add(vs);
        return returnList.toArray(new VSwitchNode[returnList.size()]);
    }

    public ImageIcon getNodeIcon()
    {
        return ClientImageObject.CLUSTER.getImageIcon();
    }

    /**
     * Uses VSwitchManager's list of available vSwitches rather than this node's children. An empty
     * list returns true.
     */
    public boolean allAvailableVSwitchesDisconnected() {
        Vector availableVSwitches = VSwitchManager.getInstance().getAvailableVSwitches(this);
        for(int index = 0; index < availableVSwitches.size(); index++) {
            VSwitchNode vswitchNode = (VSwitchNode) availableVSwitches.elementAt(index);
            if(vswitchNode.isConnected())
                return false;
        }
        return true;
    }

    public String getStorageID()
    {
        return myStorageID;
    }

    public String getCopyOperManagerID()
    {
        return myCopyOperManagerID;
    }

    public void setDBCorrupted( boolean aIsDBCorrupted )
    {
        myIsDBCorrupted = aIsDBCorrupted;
    }

    public boolean isDBCorrupted()
    {
        return myIsDBCorrupted;
    }


    /**
     * Returns true as soon as one vSwitch has an empty attached-RAID list. With no vSwitches, the
     * result is false.
     */
    private boolean hasVswitchWithNoRaidAttached()
    {
        for(VSwitchNode vs : getVSwitches())
        {
            if(AttachedRaidManager.getInstance().getAttachedRaids(vs).isEmpty())
                return true;
        }

        return false;
    }

    private boolean hasNonAttachedRaids()
    {
        // GDR unmanaged RAIDs and RAIDs that are already attached are skipped. The first remaining
        // RAID makes the result true.
        for(RaidSystem curRaid : RaidManager.getInstance().getRaids(this))
        {
            if( RaidSystem.Type.GDR_UNMANAGED_RAID.equals( curRaid.getType()) ||
                AttachedRaidManager.getInstance().isAttached(curRaid))
                continue;

            return true;
        }
        return false;
    }

    /**
     * Always returns null for this node.
     */
    public String getProblemOnDeletion()
    {
         return null;
    }

}
