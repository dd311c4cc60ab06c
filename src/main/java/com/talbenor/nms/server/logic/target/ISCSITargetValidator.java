/*
 * Adds a cap on the number of iSCSI targets to the general target checks. The cap is parsed once,
 * at class load, from the server's constants bundle, so a non-numeric value fails class
 * initialization. isValid rejects a new target when getTargetListMgr().size() is already at or
 * above the cap; with a cap of 64, for example, the 65th create is refused.
 */
package com.talbenor.nms.server.logic.target;

import com.talbenor.nms.server.Server;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.util.SrConstantsBundleKeys;

import java.rmi.RemoteException;

public class ISCSITargetValidator extends TargetValidator
{
    public final static int ISCSI_TARGET_MAX_NUMBER;

    static
    {
        ISCSI_TARGET_MAX_NUMBER =
            Integer.parseInt(Server.
                             CONSTANSTS_BUNDLE.
                             getString(SrConstantsBundleKeys.
                                       ISCSI_TARGET_MAX_NUMBER));
    }

    public ISCSITargetValidator(ClusterImpl cluster, String name, String alias, String vSwitchExposedOn)
    {
        super(cluster, name, alias, vSwitchExposedOn);
    }

    public boolean isValid()
    throws RemoteException
    {
        if (!super.isValid()) return false;
        else if (cluster.getTargetListMgr().size() >= ISCSI_TARGET_MAX_NUMBER)
        {
            setErrorMsg("You cannot create more than " + ISCSI_TARGET_MAX_NUMBER + " " + ClassID.ISCSI_TARGET + "s");
            return false;
        }

        return true;
    }
}
