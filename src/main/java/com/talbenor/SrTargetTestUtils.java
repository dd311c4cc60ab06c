package com.talbenor;

import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.identity.CHAPCredentials;
import com.talbenor.nms.server.logic.identity.Credentials;
import com.talbenor.nms.server.logic.identity.IdentitiesList;
import com.talbenor.nms.server.logic.identity.Identity;
import com.talbenor.nms.server.logic.lu.LU;
import com.talbenor.nms.server.logic.target.Target;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ConfigOperation;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.util.concurrent.IFuture;
import com.talbenor.util.concurrent.SrExecutionException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ExecutionException;

/**
 * Test helpers for iSCSI targets, identities and CHAP credentials. Each create method sends a
 * service operation, waits on its future, and then reads the new object back from the cluster.
 * Failures are reported through assertions and a null result.
 */
public class SrTargetTestUtils
{
    ////////////////////////////////////////////////////////////////////////
    ////////////////////// + createNewTarget +
    ////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////
    /**
     * Creates a new iscsi target. The alias of the target equals to the target name.
     *
     * @param aCluster the cluster that will contain the newly created target.
     * @param aTargetName the name of the new iscsi target
     * @return the newly created iscsi target.
     */
    public Target createNewTarget(ClusterImpl aCluster, String aTargetName)
    {
        // The target name doubles as its alias. An empty name is rejected before any server call.
        if (aCluster == null || aTargetName == null || aTargetName.equals(""))
        {
            assert(false) : "The parameters are invalid. aCluster = " + aCluster + "; aTargetName = " + aTargetName;
            return null;
        }

        try
        {
            // the id of the cluster in which the target will be created.
            String hashKey = aCluster.getStorage().hashKey();
            // expose the target on the first virtual switch of the cluster
            VSwitchImpl actVs = aCluster.getVSwitches().get(0);
            // This overload exposes the target on the first switch in the cluster's list. The
            // three-argument overload uses the active switch instead.
            String vsName = actVs.getName();
            // send the service operation
            IFuture<Void> actionFuture = SrTestUtils.getInstance().getServerLogic().createISCSITarget(hashKey, aTargetName,
                                                                                                       aTargetName, vsName);

            // Waits until the server has created the target, so the lookup by name below can find
            // it.
            actionFuture.get();

            // The lookup is by name, not alias. Null means no target with that name was found.
            return getTarget(aCluster, aTargetName);
        }
        catch (RemoteException exp)
        {
            assert(false) : "The create target action failed because of the following exception: " + exp;
        }
        catch (InterruptedException exp)
        {
            assert(false) : "The create target action failed because of the following exception: " + exp;
        }
        catch (ExecutionException exp)
        {
            assert(false) : "The create target action failed because of the following exception: " + exp;
        }

        return null;
    }
    ////////////////////////////////////////////////////////////////////////
    ////////////////////// - createNewTarget -
    ////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////
    ////////////////////// + createNewIdentity +
    ////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////
    /**
     * Create a new none identity on the given cluster.
     *
     * @param aCluster the cluster that the identity is going to be access on.
     * @param aAlias the alias of the new identity to be created.
     * @param aDescription the description of the new identity to be
     * @return the newly created identity.
     */
    public Identity createNewIdentity(Cluster aCluster, String aAlias, String aDescription)
    {
        // Only the alias is required. The description is not checked and is passed as given.
        if (aCluster == null || aAlias == null || aAlias.equals(""))
        {
            assert(false) : "The parameters are invalid. aCluster = " + aCluster + "; aAlias = " + aAlias +
                            "; aDescription = " + aDescription;
            return null;
        }

        try
        {
            // Identities are created under the cluster's comm key and class id, whereas targets
            // use the storage hash key.
            IFuture<Void> actionFuture = SrTestUtils.getInstance().getServerLogic().createIdentity(aCluster.getCommKeyClassId(), aAlias, aDescription);

            actionFuture.get();

            // Read back by alias from the cluster's identity list.
            return getIdentity(aCluster, aAlias);
        }
        catch (RemoteException exp)
        {
            assert(false) : "The create identity action failed because of the following exception: " + exp;
        }
        catch (InterruptedException exp)
        {
            assert(false) : "The create identity action failed because of the following exception: " + exp;
        }
        catch (ExecutionException exp)
        {
            assert(false) : "The create identity action failed because of the following exception: " + exp;
        }

        return null;
    }
    ////////////////////////////////////////////////////////////////////////
    ////////////////////// - createNewIdentity -
    ////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////
    ////////////////////// + createNewTarget +
    ////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////
    /**
     * Creates a new target with specified name and alias on a specified cluster, exposed on the
     * active virtual switch of the cluster.
     *
     * @param aCluster the cluster that will contain the newly created target.
     * @param aTargetName the name of the new iscsi target.
     * @param aAlias the alias of the new iscsi target.
     * @return the newly created iscsi target.
     */
    public Target createNewTarget(ClusterImpl aCluster, String aTargetName, String aAlias)
    {
        // Only the target name must be non-empty. An empty alias is allowed and passed through.
        if (aCluster == null || aTargetName == null || aAlias == null || aTargetName.equals(""))
        {
            assert(false) : "The parameters are invalid. aCluster = " + aCluster +
                            "; aTargetName = " + aTargetName + "; aAlias = " + aAlias;
            return null;
        }

        try
        {
            // This overload exposes the target on the active virtual switch, not the first one in
            // the list.
            IFuture<Void> actionFuture = SrTestUtils.getInstance().getServerLogic().createISCSITarget(aCluster.getStorage().hashKey(), aTargetName,
                                                                                                       aAlias, aCluster.getActiveVswitch().getName());

            actionFuture.get();

            // Looked up by target name, so the alias plays no part in finding the result.
            return getTarget(aCluster, aTargetName);
        }
        catch (RemoteException exp)
        {
            assert(false) : "The create target action failed because of the following exception: " + exp;
        }
        catch (InterruptedException exp)
        {
            assert(false) : "The create target action failed because of the following exception: " + exp;
        }
        catch (ExecutionException exp)
        {
            assert(false) : "The create target action failed because of the following exception: " + exp;
        }

        return null;
    }
    ////////////////////////////////////////////////////////////////////////
    ////////////////////// - createNewTarget -
    ////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////
    ////////////////////// + createChapCredential +
    ////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////
    /**
     * Creates a chap credential on a specified identity
     *
     * @param aIden the identity that the credentials are going to be created.
     * @param aName the name of the credential.
     * @param aPassword the password of the credential.
     * @param aIsRadiusEnabled whether RADIUS is enabled for the credential.
     * @return the newly created chap credentials.
     */
    public CHAPCredentials createChapCredential(Identity aIden, String aName, String aPassword, boolean aIsRadiusEnabled)
    {
        // The name and password are sent as given and are not checked here.
        try
        {
            IFuture<Void> actionFuture = SrTestUtils.getInstance().getServerLogic().createCHAPCredentials(aIden.getCommKeyClassId(), aName, aPassword, aIsRadiusEnabled);

            actionFuture.get();

            // Looked up by the user name equal to aName. A null result passes through the cast
            // unchanged.
            return (CHAPCredentials)getCredentials(aIden, aName);
        }
        catch (RemoteException exp)
        {
            assert(false) : "The create credentials action failed because of the following exception: " + exp;
        }
        catch (InterruptedException exp)
        {
            assert(false) : "The create credentials action failed because of the following exception: " + exp;
        }
        catch (ExecutionException exp)
        {
            assert(false) : "The create credentials action failed because of the following exception: " + exp;
        }

        return null;
    }
    ////////////////////////////////////////////////////////////////////////
    ////////////////////// - createChapCredential -
    ////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////
    ////////////////////// + getTarget +
    ////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////
    /**
     * Gets a target by name on a specified cluster
     *
     * @param aCluster the source cluster.
     * @param aTargetName the name of the wanted target.
     * @return the target with the given name from the source cluster.
     */
    public Target getTarget(Cluster aCluster, String aTargetName)
    {
        if (aCluster == null || aTargetName == null || aTargetName.equals(""))
        {
            assert(false) : "The given parameters are invalid. aCluster = " + aCluster + "; aTargetName = " + aTargetName;
            return null;
        }

        try
        {
            // A remote failure is asserted and gives null, the same result as an unknown name.
            List targets = aCluster.getStorage().getTargetList();

            for (Object curObj : targets)
            {
                if (!(curObj instanceof Target))
                {
                    assert(false) : "The list contains a non ISCSITarget instance";
                    continue;
                }

                Target curTarget = (Target)curObj;
                // Exact, case-sensitive name match. The first matching target is returned.
                if (curTarget.getName().equals(aTargetName))
                {
                    return curTarget;
                }
            }
        }
        catch (RemoteException e)
        {
            assert(false) : "The target list could not be queried.";
        }

        return null;
    }
    ////////////////////////////////////////////////////////////////////////
    ////////////////////// - getTarget -
    ////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////
    ////////////////////// + getIdentity +
    ////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////
    /**
     * Gets an identity by alias on the specified cluster.
     *
     * @param aCluster the source cluster.
     * @param aIdentityAlias the alias of the wanted identity.
     * @return the identity on the cluster with the specified alias.
     */
    public Identity getIdentity(Cluster aCluster, String aIdentityAlias)
    {
        if (aCluster == null || aIdentityAlias == null || aIdentityAlias.equals(""))
        {
            assert(false) : "The given parameters are invalid. aCluster = " + aCluster + "; aIdentityAlias = " + aIdentityAlias;
            return null;
        }

        // The cluster must be a ClusterImpl, because the identity list is read from the
        // implementation class.
        IdentitiesList identities = ((ClusterImpl)aCluster).getIdentitiesList();

        return identities.getIdentityByAlias(aIdentityAlias);
    }
    ////////////////////////////////////////////////////////////////////////
    ////////////////////// - getIdentity -
    ////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////
    ////////////////////// + getCredentials +
    ////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////
    /**
     * Gets a credentials by the given name. The credentials are searched inside a specified identity.
     *
     * @param aIden the given identity.
     * @param aName the name of the given credentials.
     * @return the credentials with the specified name, or null if there is no such credentials in the given identity.
     *
     * @throws RemoteException thrown if we cannot communicate with the server.
     */
    public Credentials getCredentials(Identity aIden, String aName) throws RemoteException
    {
        // An empty name is accepted here and compared like any other name.
        if (aIden == null || aName == null)
        {
            assert(false) : "The parameters are invalid. aIden = " + aIden + "; aName = " + aName;
            return null;
        }

        // A null credential vector means the identity has none, and yields null.
        Vector credentials = aIden.getCredentials();

        if (credentials == null)
        {
            return null;
        }

        for (Object curObj : credentials)
        {
            // Entries of other types are skipped without an assertion.
            if (!(curObj instanceof Credentials))
            {
                continue;
            }

            Credentials curCred = ((Credentials)curObj);
            // aName is the receiver of equals, so a credential with a null user name simply does
            // not match.
            if (aName.equals(curCred.getUserName()))
            {
                return curCred;
            }
        }

        return null;
    }
    ////////////////////////////////////////////////////////////////////////
    ////////////////////// - getCredentials -
    ////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////
    ////////////////////// + removeTarget +
    ////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////
    /**
     * The method destroys the given target after removing its LUs.
     *
     * @param aTarget the target that needs to be removed.
     */
    public void removeTarget(Target aTarget)
    {
        if (aTarget == null)
        {
            assert(false) : "The given target should not be null";
            return;
        }

        try
        {
            // The LUs are copied into a local list first, so the loop reads a snapshot rather than
            // the target's live collection while LUs are being deleted.
            List<Object> lus = new ArrayList<Object>();
            lus.addAll(aTarget.getLUs());
            // first remove the LUs of that target
            for (Object curLu : lus)
            {
                // Each LU deletion is awaited before the next one starts, and the target itself is
                // deleted only after all of its LUs.
                IFuture<Void> actionFuture = SrTestUtils.getInstance().getServerLogic().deleteElement(((LU)curLu).getCommKeyClassId());
                // A failure here ends the loop and skips the target deletion.
                actionFuture.get();
            }

            // remove the actual target
            IFuture<Void> actionTarget = SrTestUtils.getInstance().getServerLogic().deleteElement(aTarget.getCommKeyClassId());
            // Waits so the target is gone before the method returns.
            actionTarget.get();
        }
        catch (InterruptedException exp)
        {
            assert(false) : "The target could not be removed because of the following exception: " + exp;
        }
        catch (RemoteException exp)
        {
            assert(false) : "The target could not be removed because of the following exception: " + exp;
        }
        catch (ExecutionException exp)
        {
            assert(false) : "The target could not be removed because of the following exception: " + exp;
        }
    }
    ////////////////////////////////////////////////////////////////////////
    ////////////////////// - removeTarget -
    ////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////
    ////////////////////// + removeIdentity +
    ////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////
    /**
     * The method will remove the given identity.
     *
     * @param aIden the identity that needs to be removed.
     */
    public void removeIdentity(Identity aIden)
    {
        if (aIden == null)
        {
            assert(false) : "The parameters are invalid. aIden = " + aIden;
            return;
        }

        // Identities and CHAP credentials are removed through deleteObjects on their cluster, not
        // through deleteElement.
        removeLogicObject(aIden);
    }
    ////////////////////////////////////////////////////////////////////////
    ////////////////////// - removeIdentity -
    ////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////
    ////////////////////// + removeChapCredentials +
    ////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////
    /**
     * The method will remove the given chap credentials.
     *
     * @param aCredentials the credentials that need to be removed.
     */
    public void removeChapCredentials(CHAPCredentials aCredentials)
    {
        if (aCredentials == null)
        {
            assert(false) : "The parameters are invalid. aCredentials = " + aCredentials;
            return;
        }

        removeLogicObject(aCredentials);
    }
    ////////////////////////////////////////////////////////////////////////
    ////////////////////// - removeChapCredentials -
    ////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////
    ////////////////////// + removeLogicObject +
    ////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////
    /**
     * The method removes a logic object and waits for the operation to complete.
     *
     * @param aObj the object that needs to be deleted.
     */
    private void removeLogicObject(LogicObject aObj)
    {
        if (aObj == null)
        {
            assert(false) : "The parameters are invalid. aObj = " + aObj;
            return;
        }

        try
        {
            // The object is deleted as a one-element batch scoped by its cluster's comm key and
            // class id. get() blocks until the server has finished.
            SrTestUtils.getInstance().getServerLogic().deleteObjects(aObj.getCluster().getCommKeyClassId(),
                                                      new CommKeyClassId[] { aObj.getCommKeyClassId() }).get();
        }
        catch (RemoteException exp)
        {
            assert(false) : "The removal operation could not be completed because of the following exception: " + exp;
        }
        catch (SrExecutionException exp)
        {
            assert(false) : "The removal operation could not be completed because of the following exception: " + exp;
        }
        catch (InterruptedException exp)
        {
            assert(false) : "The removal operation could not be completed because of the following exception: " + exp;
        }
    }
    ////////////////////////////////////////////////////////////////////////
    ////////////////////// - removeLogicObject -
    ////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////
    // + getCEDForTargetCreation +
    ////////////////////////////////////////////////////////////////////////
    public static ConfigElementData getCEDForTargetCreation(String aTargetAlias, ClusterImpl aCluster)
    {
        // Builds an iSCSI target creation request without sending it. The alias is used as both
        // the target name and the target alias.
        ConfigElementData ced = new ConfigElementData(ClassID.ISCSI_TARGET, ConfigOperation.CREATE);
        ced.setValue(ParameterCode.ISCSI_TARGET_NAME, new SrString(aTargetAlias));
        ced.setValue(ParameterCode.ISCSI_TARGET_ALIAS, new SrString(aTargetAlias));
        // provide the first vswitch in cluster as 'expose on' param
        VSwitchImpl[] vswitches = aCluster.getConnectedVSwitches();
        // A cluster with no connected switches cannot supply the expose-on value, so this throws
        // rather than returning a partial request.
        if (vswitches.length == 0)
            throw new IllegalArgumentException("Cluster " + aCluster + " doesn't contain connected V-Switches");
        String vsName = vswitches[0].getName();
        ced.setValue(ParameterCode.ISCSI_TARGET_DEFAULT_EXPOSE_ON, new SrString(vsName));

        // Prepares the switch ids as the last step, after the expose-on value has been set on the
        // request.
        aCluster.prepareVSwitchIDs(ced, "SrTargetTestUtils.getCEDForNewTarget", null);

        return ced;
    }
    ////////////////////////////////////////////////////////////////////////
    // - getCEDForTargetCreation -
    ////////////////////////////////////////////////////////////////////////

}
