package com.talbenor.nms.client.data.acl;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.comm.Communication;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.ElementManager;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.identity.IdentityManager;
import com.talbenor.nms.client.data.identity.IdentityNode;
import com.talbenor.nms.client.data.target.TargetManager;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.event.acl.PolicyManagerEvent;
import com.talbenor.nms.client.event.acl.PolicyManagerListener;
import com.talbenor.nms.client.event.alarm.PropagatedStateEvent;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.acl.Acl;
import com.talbenor.nms.server.logic.acl.AclEntry;
import com.talbenor.nms.server.logic.acl.Permission;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.identity.Identity;
import com.talbenor.nms.server.logic.target.ISCSITarget;
import com.talbenor.nms.server.logic.target.Target;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.SrFuture;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * Client-side cache of the ACLs of one cluster. aclMap holds one AclNode per target, and
 * identTargetMap lists, for each identity, the targets it has an entry on. Remote ACL entry events
 * keep both in step, and a full read from the server rebuilds them.
 */
public class PolicyManager extends ElementManager {

    private static SrLogger theLogger = SrLogger.getLogger();
    private AclMap aclMap = new AclMap();
    // Hashtable of (IdentityNode, [List of targets]). A target is a TargetNode, or a Target stub
    // when no TargetNode exists for it yet.
    private Hashtable identTargetMap = new Hashtable();
    /**
     * Bound to the cluster given at construction; every server read in this class goes through
     * this stub.
     */
    private com.talbenor.nms.server.logic.acl.PolicyManager policyMgrStub = null;
    private ClusterNode clusterNode;

    //Constructor
    public PolicyManager(ClusterNode clusterNode) {
        super();
        this.clusterNode = clusterNode;
        policyMgrStub = Communication.getInstance().getPolicyManager(clusterNode.getStub());
        // No listener can be registered before the constructor returns, so no refresh event is
        // fired and identities are not re-read here.
        readAllAclMapFromServer(false);
    }

    public void addPolicyManagerListener(PolicyManagerListener l) {
        m_listeners.add(l);
    }

    public void removePolicyManagerListener(PolicyManagerListener l) {
        m_listeners.remove(l);
    }

    public void clear() {
        aclMap.clear();
        identTargetMap.clear();

        // Identities of this cluster are cleared together with the ACL maps, so a later read with
        // notify set starts from a fresh identity list.
        IdentityManager.getInstance().clearIdentities(clusterNode);
    }

    public void clusterRemoved() {
        clusterNode = null;
    }

    /**
     * Only the entry at index 0 is treated as the default entry. An ACL with no entries gets an
     * already-completed future, and the server is not contacted.
     */
    public SrFuture<Void> editDefaultAclEntry(TargetNode targetNode, Permission permission) {
        AclNode aclNode = getAcl(targetNode);
        Vector aclEntries = aclNode.getAclEntries();

        if (!aclEntries.isEmpty()) {
            AclEntryNode entry = (AclEntryNode) aclEntries.get(0);
            HashMap params = new HashMap();
            params.put(ClientParameterCode.ACL_ENTRY_ACCESS, permission);

            theLogger.trace(SrLogCategories.LEGACY, "PolicyManager : trying to edit acl entry: ", entry);
            return ClientAOImpl.getInstance().changeElements(Collections.singleton(entry.getIdentifier()), params);
        } else {
            return new CompleteFuture("PolicyManager.editDefaultAclEntry");
        }
    }

    /**
     * Calculate all the storage that an identity has permission to get access.
     * @param identityNode the identity node object.
     * @param permission the permission the identity must have on a target for it to be counted.
     * @return Storage Size.
     */
    public BigInteger calculateTotalStorageAccess(IdentityNode identityNode, Permission permission) {
        // Starts at zero, so an identity with no targets, or no matching entries, gives zero.
        BigInteger total = new BigInteger("0"), targetAccess;
        // first of all get all the targets that this identity access ro it's ACL Tables.
        Object targets = identTargetMap.get(identityNode);

        if (targets != null) {
            List targetsVector = (List) targets;

            // go through each target supporting with this identity, and get the storage
            // for each target and add it to the total with with the identity nameCode settings.
            for (int i = 0; i < targetsVector.size(); i++) {
                // A list element may be a TargetNode or a Target stub. The first lookup uses the
                // element as it is; the fallbacks below retry with the other form.
                Object target = targetsVector.get(i);
                AclNode aclNode = (AclNode) aclMap.get(target);

                // A stub is swapped for its TargetNode, because the storage is always computed on
                // the node.
                if (target instanceof Target) {
                    // The map may hold a Target stub; use the target node
                    // that is mapped to that Target stub.
                    target = (TargetNode) SystemRootNode.getInstance().getRefByStub((Target) target);

                    if ((target != null) && (aclNode == null)) {
                        aclNode = (AclNode) aclMap.get(target);
                    }
                } else if (aclNode == null) {
                    aclNode = (AclNode) aclMap.get(((TargetNode) target).getStub());
                }

                // A target counts only when its ACL has an entry for this identity with this exact
                // permission. Each target appears once in the list, so its storage is added at
                // most once.
                if ((aclNode != null) && aclNode.isEntryExist(identityNode, permission)) {
                    targetAccess = TargetManager.getInstance().calculateTotalStorageAccess(
                                           (TargetNode) target);
                    total = total.add(targetAccess);
                }
            }
        }

        return total;
    }

    public boolean isReadOnlyTarget(TargetNode tgt) {
        // NOTE: no check is performed whether an Acl exists for that target.
        AclNode aclNode = (AclNode) aclMap.get(tgt);

        if (aclNode == null) {
            aclNode = (AclNode) aclMap.get(tgt.getStub());
        }

        // A null entry list, like an empty one, leaves the target read-only.
        Vector entries = aclNode.getAclEntries();

        if (entries != null) {
            for (int i = 0; i < entries.size(); i++) {
                AclEntryNode entry = (AclEntryNode) entries.get(i);
                Permission permission = entry.getPermission();

                // Entries with no permission are skipped, so one READ_WRITE entry is enough to
                // return false.
                if ((permission != null) && permission.equals(Permission.READ_WRITE)) {
                    return false;
                }
            }
        }

        return true;
    }

    public SrFuture<Void> updateAcl(TargetNode targetNode, List<List<Object>> newAclTable) {
        AclNode aclNode = getAcl(targetNode);

        // The table is copied into a Vector before it is handed to ClientAOImpl.
        return ClientAOImpl.getInstance().updateAcl(aclNode.getIdentifier(),
                                                    new Vector<List<Object>>(newAclTable));
    }

    protected Object discoverElement() {
        // nothing is discovered here - always returns null
        return null;
    }

    /**
    Reads all the Acl mappings from the server.
    <p>
    When notify is set, the identities are read first and an `acl map refreshed`
    event is fired to the listeners once the reading is over.
    @param notify a flag representing whether a notification should be sent, once the building of the
    acl is completed
    */
    public void readAllAclMapFromServer(boolean notify) {
        // Nothing is removed from aclMap or identTargetMap here. Keys returned by the server are
        // overwritten, and targets are added to the identity lists without duplicates. A
        // RemoteException leaves whatever was added before it and fires no refresh event.
        try {
            if (notify) {
                // This runs before any entry is built, because each entry looks up its identity
                // stub through SystemRootNode.
                IdentityManager.getInstance().getAllIdentities(clusterNode);
            }

            // Steps to performed:
            // 1. Go over all the Acls from server and convert them to AclNodes.
            // 2. For each Acl node create AclEntryNode for the Acl entries.
            // 3. Add each Acl node to AclMap (mapped to TargetNode).
            Hashtable map = policyMgrStub.getAllAcl();
            Set keys = map.keySet();
            Iterator iter = keys.iterator();

            while (iter.hasNext()) { //while acl (targets) discovery
                Target targetStub = (Target) iter.next();

                // get TargetNode for that stub if exists, else discover it (targets discovery may
                // not have been done yet).
                TargetNode targetNode = (TargetNode) SystemRootNode.getInstance().
                                        getRefByStub(targetStub);

                if (targetNode == null) {
                    targetNode = TargetManager.getInstance().discoverTarget((ISCSITarget) targetStub);
                }

                Acl acl = (Acl) map.get(targetStub);
                // create AclNode for that Acl.
                AclNode aclNode = createAclNode(acl, targetNode);
                // create all the AclEntryNode objects and add them to destination AclNode.
                List entries = acl.getEntries();
                Iterator iterEntries = entries.iterator();
                AclEntry aclEntry;
                AclEntryNode entry;

                while (iterEntries.hasNext()) { //while aclEntries
                    aclEntry = (AclEntry) iterEntries.next();

                    // Entries for the DR all-identities case are kept out of both the AclNode and
                    // the identity map, here and in every element event below.
                    if (!aclEntry.isEntryForDRIdentityAll()) {
                        entry = createAclEntryNode(aclEntry, null);
                        aclNode.addAclEntry(entry);
                        // Get the TargetNode for the Target stub of the AclEntry.
                        addToTargetIdentityMap(targetStub, entry);
                    }
                }

                // update the Global ACL map.
                // The key is the TargetNode found by stub or discovered at the top of this loop; it
                // is never null here, since createAclNode dereferences it. Only iSCSI targets pass
                // the discovery cast.
                aclMap.put(targetNode, aclNode);
                SystemRootNode.getInstance().putRefAndStub(acl, aclNode);
            }

            if (notify) {
                fireAclMapRefreshed();
            }
        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re,
                            "Could not read the ACl from the server...");
            onConnectionError();
        }
    }

    /**
     * Asserts that the node passed in is the target this Acl belongs to. The new AclNode is
     * registered under the Acl stub, and getAcl's last fallback relies on that registration.
     */
    private AclNode createAclNode(Acl acl, TargetNode targetParent) throws RemoteException {
        Target targetParentStub = acl.getTargetParent();
        theLogger.logAndAssert(SrLogCategories.ERROR, targetParent.getStub().equals(targetParentStub),
                               "Wrong target was passed: ", targetParent.getAlias());

        AclNode aclNode = new AclNode(acl, targetParent, targetParentStub);
        SystemRootNode.getInstance().putRefAndStub(acl, aclNode);

        return aclNode;
    }

    /**
     * Must run before the entry is removed from its AclNode. isEntryExistMoreThanOnce still counts
     * the entry being removed, so the target is dropped from the identity's list only when no
     * other entry for that identity remains in the ACL.
     */
    private void removeFromTargetIdentityMap(AclEntryNode aclEntryNode) {
        IdentityNode identity = aclEntryNode.getIdentity();
        AclNode acl = aclEntryNode.getAclNodeParent();

        // Get the Targets for this identity.
        Object targets = identity == null ? null : identTargetMap.get(identity);

        // An identity with no list is only traced; nothing else is changed.
        if (targets == null) {
            theLogger.trace(SrLogCategories.LEGACY, "failed to remove identity from [identity][target] map.....");
            return;
        }

        // because we have only one ACL Entry per identity per AclNode. weNeed to remove the AclNode from the list only
        // if there are no more Identties in that AclNode (after we reomve this identty).
        if ((acl != null) && !acl.isEntryExistMoreThanOnce(identity)) {
            //go over all targets connected to this identity (using a ACL Entry).
            TargetNode target = acl.getTargetParentNode();
            ((List) targets).remove(target);
        }
    }

    /**
     * Stores the TargetNode when one exists and the Target stub otherwise.
     * calculateTotalStorageAccess accepts both forms.
     */
    private void addToTargetIdentityMap(Target targetStub, AclEntryNode aclEntry) {
        TargetNode targetNode = (TargetNode) SystemRootNode.getInstance().getRefByStub(targetStub);

        // check for the TargetNode. if unkown (not exist) add to map the target stub.
        if (targetNode == null) {
            addTargetToIdentityList(targetStub, aclEntry);
        } else {
            addTargetToIdentityList(targetNode, aclEntry);
        }
    }

    /**
     * The first target creates the identity's Vector. Later targets are added only when not
     * already present, so each list holds each target once.
     */
    private void addTargetToIdentityList(Object target, AclEntryNode aclEntry) {
        Vector targetsVec;
        IdentityNode identity = aclEntry.getIdentity();
        if (identity == null) {
            return;
        }
        Object targets = identTargetMap.get(identity);

        if (targets == null) {
            targetsVec = new Vector();
            targetsVec.addElement(target);
            identTargetMap.put(identity, targetsVec);
        } else {
            if (!((List) targets).contains(target)) {
                ((List) targets).add(target);
            }
        }
    }

    /**
     * Called from elementCreate with a node that is already resolved. The Target overload is used
     * during the full read.
     */
    private void addToTargetIdentityMap(TargetNode targetNode, AclEntryNode aclEntry) {
        theLogger.trace(SrLogCategories.LEGACY, "Adding to Target-Identity Map: ", targetNode.getAlias(), ", ",
                        aclEntry);
        addTargetToIdentityList(targetNode, aclEntry);
    }

    /**
     * Returns the live list stored in the map, so changes made by a caller show up here. An
     * unknown identity gets a new empty list that is not stored.
     */
    public List getTargetsForIdentity(IdentityNode identityNode) {
        if (identTargetMap.containsKey(identityNode)) {
            return (List) identTargetMap.get(identityNode);
        } else {
            return new ArrayList();
        }
    }

    /**
     * Each value comes from params when getObjectForParam yields one, and otherwise from the
     * remote AclEntry. The full read passes null params.
     */
    private AclEntryNode createAclEntryNode(AclEntry aclEntry, HashMap params) throws
            RemoteException {
        Identity identityStub = (Identity) getObjectForParam(params,
                                "Missing code " + "- ClientParameterCode.ACL_ENTRY_IDENTITY", true);
        Object permissionObj = getObjectForParam(params,
                               "Missing code " + "- ClientParameterCode.ACL_ENTRY_PERMISSION", true);
        Object positionObj = getObjectForParam(params,
                             "Missing code " + "- ClientParameterCode.ACL_ENTRY_POSITION", true);
        Object aclParentStubObj = getObjectForParam(params,
                                  "Missing code " + "- ClientParameterCode.ACL_ENTRY_PARENT_STUB", true);

        if (identityStub == null) {
            identityStub = aclEntry.getIdentity();
        }

        if (permissionObj == null) {
            permissionObj = aclEntry.getPermission();
        }

        if (positionObj == null) {
            positionObj = aclEntry.getPosition();
        }

        if (aclParentStubObj == null) {
            aclParentStubObj = aclEntry.getAclParent();
        }

        // Null when no IdentityNode is registered for the stub yet.
        IdentityNode identity = (IdentityNode) SystemRootNode.getInstance().getRefByStub(
                                        identityStub);
        Permission permission = (Permission) permissionObj;
        Integer position = (Integer) positionObj;
        Acl aclParentStub = (Acl) aclParentStubObj;

        theLogger.trace(SrLogCategories.LEGACY, "creating a new Acl entry node: []");

        //create tree node for Acl Entry
        AclEntryNode aclEntryNode = new AclEntryNode(aclEntry, identity, permission, position,
                aclParentStub);
        // Registered under the entry stub, so later remove and change events can find this node.
        SystemRootNode.getInstance().putRefAndStub(aclEntry, aclEntryNode);

        return aclEntryNode;
    }

    /**
     * The live map, not a copy.
     */
    public AclMap getAllAcl() {
        return aclMap;
    }
    // get the Acl node for a given TargetNode

    public AclNode getAcl(TargetNode target) {
        // This has changed, we need to find the Acl of the requested TargetNode according to TargetNode object (stub is not valid anymore - the stub is only for synchronize from user to this client).
        // If for some reason we can't get the acl from the map (by TargetNode instance) we will check it by the map (until we fix it if so).
        // We leave such a Target in the map if we fixed it and if not so we just return the ACL from the map (without fixing it - this will get us to this path again and again for that TargetNode :-( ).
        Object aclNode = aclMap.get(target);

        if (aclNode == null) {
            theLogger.warn(SrLogCategories.LEGACY, "ACL NODE is NULL !!!!!! for target- ", target);
            //there is something wrong here!!! we did'nt get the Acl node by TargetNode instance.
            // so we will try by the stub (just in order to get it temporary).
            aclNode = aclMap.get(target.getStub());

            if (aclNode == null) {
                // Well.. seems something wrong with the AclMap!!!.
                // This is bad... (but we will keep working with our temporary and ugly patch).
                theLogger.error(SrLogCategories.LEGACY, "ACL NODE is NULL !!!!!! for target stub- ",
                                target);

                try {
                    Acl aclStub = target.getStub().getAclForTarget();

                    if (aclStub == null) {
                        theLogger.error(SrLogCategories.LEGACY,
                                        "ACL NODE is NULL !!!!!! for target stub- ", target,
                                        " the ACL doesn't exist in the server");
                    } else {
                        theLogger.warn(SrLogCategories.LEGACY,
                                       "ACL NODE is NULL !!!!!! for target stub- ", target,
                                       " the ACL exist only in the server");
                    }

                    return (AclNode) SystemRootNode.getInstance().getRefByStub(aclStub);
                } catch (RemoteException e) {
                    theLogger.error(SrLogCategories.LEGACY, e);
                    onConnectionError(e.getMessage());

                    return null;
                }
            } else {
                theLogger.trace(SrLogCategories.LEGACY,
                                "ACL NODE is OK !!!!!! for target stub ", target);
                // The Acl node was found by the stub of the target. thus, we will keep the AclNode,
                // and just add it to the map by the TardetNode instance.
                // TardetNode stub mapping to AclNode wasn't needed anymore.

                // remove and update: keep this ACl node, but use it only under the TargetNode instance.
                aclMap.remove(target.getStub());
                // After this move, later lookups for this target hit on the first try.
                aclMap.put(target, aclNode); //this will cause that the Acl will be ok from now on.
            }
        }

        return (AclNode) aclNode;
    }

    /**
     * Unregisters every entry stub and then the Acl stub. The map removals below run even when no
     * AclNode was found.
     */
    public void removeAclForTarget(TargetNode targetNode) {
        // remove tree objects for that target
        AclNode acl = getAcl(targetNode);

        if (acl != null) {
            Vector entries = acl.getAclEntries();
            Enumeration en = entries.elements();

            while (en.hasMoreElements()) {
                AclEntry stub = ((AclEntryNode) en.nextElement()).getStub();
                SystemRootNode.getInstance().removeRefAndIdByStub(stub);
            }

            SystemRootNode.getInstance().removeRefAndIdByStub(acl.getStub());
        }

        //remove from the global acl map and the identity map
        aclMap.remove(targetNode);
        removeFromIdentityTargetMap(targetNode);
    }

    /**
     * Removes the node from every identity's list. Lists that become empty stay in the map.
     */
    private void removeFromIdentityTargetMap(TargetNode targetNode) {
        //having the TargetNode - remove it from the map - if exist.
        Enumeration values = identTargetMap.elements();

        while (values.hasMoreElements()) {
            List targets = (List) values.nextElement();

            targets.remove(targetNode);
        }
    }

    /**
     * Return a vector of all the Identities that CAN be displayed in the combo box
     * of the specified TargetNode.
     * E.g.: Get all the Identities that are not already a part of the TargetNode ACL Table.
     * @param targetNode the TargetNode object of the target that the user want to
     * add a new Identity to it's ACL Table (this is called after the user choose the target from the select-target combo box).
     * @return a vector of IdentityNode objects.
     */
    public Vector<IdentityNode> getAvailableIdentitiesForTarget(TargetNode targetNode) {
        Object acl = aclMap.get(targetNode);
        ClusterNode clusterNode = SystemRootNode.getInstance().getClusterNodeOfSource(targetNode);
        Vector<IdentityNode> allIdentities = IdentityManager.getInstance().getAllIdentities(clusterNode);

        if (acl == null) {
            return allIdentities;
        }

        // create a new vector of all the identities and remove the intesecting identities
        // with the already existing identities in that ACL.
        Vector<IdentityNode> available = new Vector<IdentityNode>(allIdentities);
        Vector entries = ((AclNode) acl).getAclEntries();
        Iterator iter = entries.iterator();
        AclEntryNode entry;

        while (iter.hasNext()) {
            entry = (AclEntryNode) iter.next();
            // Removes the first matching occurrence, one per entry.
            available.remove(entry.getIdentity());
        }

        return available;
    }

    /**
     * Entries with no parent ACL are ignored.
     */
    private void removeFromAcl(AclEntryNode entryNode) {
        AclNode aclNode = entryNode.getAclNodeParent();

        if (aclNode != null) {
            aclNode.removeAclEntry(entryNode);
        }
    }

    private void addToAcl(AclEntryNode entryNode) {
        if (entryNode.getAclNodeParent() != null) {
            entryNode.getAclNodeParent().addAclEntry(entryNode);
        }
    }

    private void fireAclMapRefreshed() {
        PolicyManagerEvent event = new PolicyManagerEvent(this, null);

        m_listeners.fireEvent(PolicyManagerListener.class, event, aclMapRefreshedInformer);
    }

    /**
     * Instance field initializers run before the constructor body, so the informers already exist
     * once listeners can be added.
     */
    SrEventListenerManager.Informer aclMapRefreshedInformer =
        new SrEventListenerManager.Informer<PolicyManagerListener, PolicyManagerEvent>() {
        public void inform(PolicyManagerListener listener, PolicyManagerEvent event) {
            listener.aclMapRefreshed(event);
        }
    };

    private void fireAclEntryNodeCreatedEvent(AclEntryNode aclEntryNode) {
        PolicyManagerEvent event = new PolicyManagerEvent(this, aclEntryNode);
        m_listeners.fireEvent(PolicyManagerListener.class, event, aclEntryCreatedInformer);
    }

    SrEventListenerManager.Informer aclEntryCreatedInformer =
        new SrEventListenerManager.Informer<PolicyManagerListener, PolicyManagerEvent>() {
        public void inform(PolicyManagerListener listener, PolicyManagerEvent event) {
            listener.aclEntryCreated(event);
        }
    };

    private void fireAclEntryChanged(AclEntryNode aclEntryNode) {
        PolicyManagerEvent event = new PolicyManagerEvent(this, aclEntryNode);
        m_listeners.fireEvent(PolicyManagerListener.class, event, aclEntryChangedInformer);
    }

    SrEventListenerManager.Informer aclEntryChangedInformer =
        new SrEventListenerManager.Informer<PolicyManagerListener, PolicyManagerEvent>() {
        public void inform(PolicyManagerListener listener, PolicyManagerEvent event) {
            listener.aclEntryChanged(event);
        }
    };

    private void fireAclEntryNodeRemovedEvent(AclEntryNode aclEntryNode) {
        PolicyManagerEvent event = new PolicyManagerEvent(this, aclEntryNode);
        m_listeners.fireEvent(PolicyManagerListener.class, event, aclEntryRemovedInformer);
    }

    SrEventListenerManager.Informer aclEntryRemovedInformer =
        new SrEventListenerManager.Informer<PolicyManagerListener, PolicyManagerEvent>() {
        public void inform(PolicyManagerListener listener, PolicyManagerEvent event) {
            listener.aclEntryRemoved(event);
        }
    };

    /**
     * Fetches the whole ACL table from the server to pick out one target's Acl. The new AclNode
     * starts with no entries, and identTargetMap is not touched.
     */
    public void createACLForTarget(TargetNode targetNode) throws RemoteException {
        // get the ACL stub from the server and create the other objects.
        Hashtable map = policyMgrStub.getAllAcl();
        Acl acl = (Acl) map.get(targetNode.getStub());

        if (acl == null) {
            theLogger.error(SrLogCategories.LEGACY,
                            "Failed to get ACL stub from server for Target ", targetNode.getName());
            return;
        }

        // update and create local copies of that Acl.
        AclNode aclNode = createAclNode(acl, targetNode);
        aclMap.put(targetNode, aclNode);

    }

    /**
     * Ignored while the cluster is in discovery, for DR all-identities entries, for entries of
     * other clusters, and for entries already known. In the first two cases the full read covers
     * them.
     */
    public void elementCreate(CommunicationEvent e) {
        Object element = e.getElement();
        // Check for element creation only when the discovery is not in progress.
        // if on going DR discovery than ignore the Acl Entry creation - handled in the ACL refresh.
        if (isClusterInDiscovery(element)) {
            return;
        }

        AclEntry aclEntry;

        try {
            aclEntry = (AclEntry) element;

            if (aclEntry.isEntryForDRIdentityAll()) {
                return;
            }

            // get the cluster stub for the received element.
            Cluster clusterStub = SystemRootNode.getCluster(aclEntry);

            if (!clusterStub.equals(clusterNode.getStub())) {
                //skip this element.
                return;
            }

            if (!alreadyExist(element)) {
                theLogger.trace(SrLogCategories.LEGACY, "PolicyManager: Acl entry created");

                HashMap params = getParameterList(e);
                AclEntryNode aclEntryNode = createAclEntryNode(aclEntry, params);

                // A null parent means the target's ACL no longer exists locally. The created event
                // is still fired for the orphan entry.
                if (aclEntryNode.getAclNodeParent() != null) {
                    TargetNode targetParent = aclEntryNode.getAclNodeParent().getTargetParentNode();

                    addToAcl(aclEntryNode);
                    addToTargetIdentityMap(targetParent, aclEntryNode);

                    theLogger.trace(SrLogCategories.LEGACY,
                                    "PolicyManager:  Acl entry created- ", aclEntryNode.getPermission());
                } else {
                    // the ACl node doesn't exists -> the target was removed so there is no ACL for it.
                    theLogger.warn(SrLogCategories.LEGACY,
                                   "ACL node parent of ", aclEntryNode, " is null");
                }

                fireAclEntryNodeCreatedEvent(aclEntryNode);
            }
        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re);
            onConnectionError(re.getMessage());
        }
    }

    public void elementRemove(CommunicationEvent e) {
        RemoteObject element = e.getElement();
        AclEntry aclEntry;

        // Check for element removal only when the discovery is not in progress.
        // if on going DR discovery than ignore the Acl Entry removal - handled in the ACL refresh.
        if (isClusterInDiscovery(element)) {
            return;
        }

        try {
            aclEntry = (AclEntry) element;

            if (aclEntry.isEntryForDRIdentityAll()) {
                return;
            }

            // get the cluster stub for the received element.
            Cluster clusterStub = SystemRootNode.getCluster(aclEntry);

            if (!clusterStub.equals(clusterNode.getStub())) {
                //skip this element.
                return;
            }

            AclEntryNode entryNode;
            Object node;
            theLogger.trace(SrLogCategories.LEGACY, "PolicyManager: Acl entry removed");

            // Unknown entries are ignored. The identity map is updated before the entry leaves its
            // AclNode, and the stub is unregistered only after listeners are told.
            node = SystemRootNode.getInstance().getRefByStub(element);

            if (node != null) {
                entryNode = (AclEntryNode) node;
                theLogger.trace(SrLogCategories.LEGACY,
                                "PolicyManager: Acl entry removed- ", ((AclEntryNode) node).getPermission());
                removeFromTargetIdentityMap(entryNode);
                removeFromAcl(entryNode);
                fireAclEntryNodeRemovedEvent((AclEntryNode) node);
                SystemRootNode.getInstance().removeRefAndIdByStub(element);
            }
        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re);
            onConnectionError(re.getMessage());
        }
    }

    public void elementChanged(CommunicationEvent e) {
        RemoteObject element = e.getElement();
        AclEntry aclEntry;
        AclEntryNode aclEntryNode;
        Object entry;

        // Check for element change only when the discovery is not in progress.
        // if on going DR discovery than ignore the Acl Entry change - handled in the ACL refresh.
        if (isClusterInDiscovery(element)) {
            return;
        }

        try {
            aclEntry = (AclEntry) element;

            if (aclEntry.isEntryForDRIdentityAll()) {
                return;
            }

            // get the cluster stub for the received element.
            Cluster clusterStub = SystemRootNode.getCluster(aclEntry);

            if (!clusterStub.equals(clusterNode.getStub())) {
                //skip this element.
                return;
            }

            entry = SystemRootNode.getInstance().getRefByStub(element);

            if (entry != null) {
                aclEntryNode = (AclEntryNode) entry;

                //set the values - only the access right is updated
                HashMap parameters = getParameterList(e);
                // Only the access right is read. It arrives as an Integer and is mapped through
                // Permission.getPermission. The changed event fires even when no access value is
                // present.
                Object access = getObjectForParam(parameters, ClientParameterCode.ACL_ENTRY_ACCESS, false);

                if (access != null) {
                    Integer val = (Integer) access;
                    Permission permit = Permission.getPermission(val);
                    theLogger.trace(SrLogCategories.LEGACY,
                                    "PolicyManager: acl entry changed: access-right");
                    aclEntryNode.setPermission(permit);
                }

                fireAclEntryChanged(aclEntryNode);
            } // if there is TreeNode for the stub
        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re);
            onConnectionError(re.getMessage());
        }
    }

    public void propagatedStateChanged(PropagatedStateEvent e) {
        Object element = e.getStub();

        // Check for element's property change only when the discovery is not in progress.
        // if on going DR discovery than ignore the Acl Entry property change.
        if (isClusterInDiscovery(element)) {
            return;
        }
    }
}
