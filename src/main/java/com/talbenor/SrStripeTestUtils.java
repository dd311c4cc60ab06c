package com.talbenor;

import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.util.concurrent.IFuture;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.concurrent.ExecutionException;

/**
 * This class is a utils class for the purpose of creating a stripe volume.
 */
public class SrStripeTestUtils
{
    ////////////////////////////////////////////////////////////////////////
    ////////////////////// + createStripe +
    ////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////
    /**
     * This method will create a stripe volume using the given disks or sub disks. Note that the children
     * that are sent to be the children of the stripe match their order of disks that they appear in the
     * method. The size of the stripe can be sent by the user.
     *
     * @param aCluster the cluster on which the stripe will be created.
     * @param aAlias the alias of the stripe.
     * @param aChildren the children of the striped that form the stripe.
     * @param aSize the stripe size that is passed to the server.
     *
     * @return the newly created stripe volume, or null if the creation failed.
     */
    public VolumeNode createStripe(Cluster aCluster, CommKeyClassId[] aChildren, String aAlias, BigInteger aSize)
    {
        // The children array is passed as given, so its order becomes the member order of the
        // stripe. aSize is also sent unchanged.
        try
        {
            IFuture<Void> actionFuture = SrTestUtils.getInstance().getServerLogic().
                createStripeVolume(aCluster.getStorage().hashKey(), aAlias, aChildren, aSize);

            // Waiting on the future makes sure the volume exists before it is looked up by alias.
            actionFuture.get();

            return SrTestUtils.getInstance().getVolumeByAlias(aCluster, aAlias);
        }
        catch (RemoteException exp)
        {
            assert(false) : "Could not create the stripe volume because of the following exception: " + exp;
        }
        catch (InterruptedException exp)
        {
            assert(false) : "Could not create the stripe volume because of the following exception: " + exp;
        }
        catch (ExecutionException exp)
        {
            assert(false) : "Could not create the stripe volume because of the following exception: " + exp;
        }

        // Reached only after a caught failure. A null from the lookup above instead means the
        // volume was not found.
        return null;
    }
    ////////////////////////////////////////////////////////////////////////
    ////////////////////// - createStripe -
    ////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////
    ////////////////////// + removeStripe +
    ////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////
    /**
     * This method will remove the stripe volume.
     *
     * @param aVolume the stripe volume that needs to be removed.
     */
    public void removeStripe(Cluster aCluster, VolumeNode aVolume)
    {
        // Removed through the same generic volume removal as other volumes.
        SrTestUtils.getInstance().removeVolume(aCluster, aVolume);
    }
    ////////////////////////////////////////////////////////////////////////
    ////////////////////// - removeStripe -
    ////////////////////////////////////////////////////////////////////////
}
