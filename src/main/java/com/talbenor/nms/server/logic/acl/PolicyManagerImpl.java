package com.talbenor.nms.server.logic.acl;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.RemoteObjectImpl;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.SynchronizeableImpl;
import com.talbenor.nms.server.logic.identity.IdentityImpl;
import com.talbenor.nms.server.logic.target.Target;
import com.talbenor.nms.server.logic.target.TargetImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Holds one AclImpl per target, keyed by the target object. Whether a target already has an ACL is
 * decided by name in checkForTargetExistance, not by key equality.
 */
public class PolicyManagerImpl extends RemoteObjectImpl implements PolicyManager {

    private Hashtable aclMap = new Hashtable();
    private static SrLogger theLogger = SrLogger.getLogger();

    public PolicyManagerImpl() throws RemoteException {
        super();
    }

    public void clear() {
        aclMap.clear();
    }

    public void removeAcl(final Target target) throws RemoteException {
        if (this.checkForTargetExistance(target)) {
            aclMap.remove(target);
            theLogger.trace(SrLogCategories.LEGACY,
                    "Removed an ACL for target - ", target.getAlias());
        } else
            theLogger.error(SrLogCategories.LEGACY,
                    "Cannot removed an ACL for non existed target ", target.getAlias());
    }

    /**
     * @return Returns the aclMap.
     */
    @Override
    public Hashtable getAllAcl() {
        // Returns the live table rather than a copy, so changes made by callers change this
        // manager's ACLs.
        return aclMap;
    }

    /**
     * This method goes over all AclImpl and return true, if at least one of them is
     * connected to the input identity.
     *
     * @param theIdentity is the Identity to look for.
     * @return true if at least one AclImpl is connected to the input identity.
     */
    public boolean isConnectedToTarget(IdentityImpl theIdentity) {
        //For each ACL in the table
        Enumeration elements = aclMap.elements();
        while (elements.hasMoreElements()) {
            final AclImpl acl = (AclImpl) elements.nextElement();

            //If this ACL is connected to the input identity, return true
            if (acl.isTargetConnected(theIdentity))
                return true;
        }
        return false;

    }


    /**
     * This method goes over all AclImpl and deletes all ACL entries that
     * are connected to the input identity.
     *
     * @param networkIdentityImpl is the Identity to look for.
     * @return a future that completes when all the ACL entries connected to
     *         the input identity have been handled.
     * @throws java.rmi.RemoteException
     * @throws com.talbenor.nms.server.logic.IllegalValueException
     */
    public SrFuture<Void> deleteCorrespondingAclEntries(final IdentityImpl networkIdentityImpl) throws RemoteException, IllegalValueException {

        final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
        // Completes only after every per-ACL future in midFutures has been handled.
        final SrFuture<Void> retFuture = new SrFuture<Void>("PolicyManagerImpl.deleteCorresponingAclEntries_" + "Identity");

        Enumeration elements = aclMap.elements();
        while (elements.hasMoreElements()) {

            //Delete all ALCImpl  entries connected to the input identity
            final AclImpl acl = (AclImpl) elements.nextElement();

            // Each ACL starts its own deletion, and its future is collected so all of them can be
            // joined below.
            midFutures.add(acl.deleteCorrespondingAclEntries(networkIdentityImpl));
        }

        Runnable toRun = new Runnable() {
            @Override
            public void run() {
                LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, retFuture);
            }
        };
        // Runs toRun once the collected futures are done, which is when retFuture gets its result.
        DefaultFutureListener.listenTo(toRun, midFutures);

        return retFuture;
    }

    public void newTarget(TargetImpl targetImpl) throws RemoteException, IllegalValueException, InvalidElementException {

        // The new ACL is added only when no existing target has the same name. A target whose name
        // is null counts as existing, so nothing is added for it.
        if (!this.checkForTargetExistance(targetImpl)) {

            final ConfigElementData aclCED = new ConfigElementData(ClassID.ACL);

            aclMap.put(targetImpl, new AclImpl(targetImpl, aclCED));
            theLogger.trace(SrLogCategories.LEGACY,
                    "create a new ACL for target - ", targetImpl.getAlias());
        } else
            theLogger.error(SrLogCategories.LEGACY,
                    "Failed to create new ACL for target!!!!");

    }

    private boolean checkForTargetExistance(final Target targetImpl) throws RemoteException {

        Set keys = aclMap.keySet();

        // A null name makes the check return true, so newTarget skips the target and removeAcl
        // logs an error instead of removing.
        String targetName = targetImpl.getName();
        if (targetName == null) {
            theLogger.error(SrLogCategories.LEGACY,
                    "Trying to create new ACL for target with no name!!!!");
            return true;
        }

        Iterator iter = keys.iterator();
        while (iter.hasNext()) {
            final Target targetFromMap = (Target) iter.next();

            // Matching is by name, so two distinct target objects with the same name count as the
            // same target.
            if (targetFromMap.getName().equals(targetName)) {
                theLogger.error(SrLogCategories.LEGACY,
                        "Trying to create new ACL for already existed target: ", targetName);
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the largest value any single ACL returns, or 0 when there are no ACLs. For example,
     * results 0, 2 and 1 give 2.
     */
    public synchronized int synchronize() throws RemoteException, IllegalValueException {
        int result = 0;

        Enumeration e = getAllAcl().keys();
        while (e.hasMoreElements()) {
            Target target = (Target) e.nextElement();
            int retVal = synchronizeACLEntries(target);
            if (retVal > result)
                result = retVal;
        }
        return result;
    }

    private int synchronizeACLEntries(Target target) throws RemoteException, IllegalValueException {
        AclImpl acl = (AclImpl) getAllAcl().get(target);
        // A target with no ACL in the table adds 0 to the result.
        if (acl != null)
            return acl.synchronize();
        else
            return SynchronizeableImpl.SYNC_STATUS_END_OK;
    }
}
