/*
 * Checks a proposed iSNS server IP before creation. It stops at the first failure and records that
 * failure's message through setErrorMsg. The order is: the cluster is already at the server limit,
 * the IP is empty, the IP is malformed, then the IP is already in the cluster's iSNS list.
 */
package com.talbenor.nms.server.logic.srv.isns;

import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.srv.ExternalServerValidator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.util.NetUtil;

import java.rmi.RemoteException;

public class ISNSServerValidator extends ExternalServerValidator
{
    private static final int MAX_ISNS_SERVERS = 2;

    public ISNSServerValidator(ClusterImpl cluster, String serverIp)
    {
        this.cluster = cluster;
        this.serverIp = serverIp;
    }


    /**
     * @precondition
     *   server is good for validation
     * @postcondition
     *   server is valid for creation
     */
    public boolean isValid() throws RemoteException
    {
        // With two iSNS servers stored, any new IP is refused here before its format is checked,
        // so the limit message takes precedence over every other one.
        if (cluster.getISNSServersList().getAllServers().size() == MAX_ISNS_SERVERS)
        {
            setErrorMsg(ErrorMessage.MAX_ISNS_SERVERS_IN_SYSTEM.getMessage(serverIp));
            return false;
        }

        if (serverIp.equals(""))
        {
            setErrorMsg("IP of "+ClassID.ISNS_SERVER+" cannot be empty");
            return false;
        }

        // A false result and an IllegalArgumentException from NetUtil give the same
        // IP_IS_NOT_VALID message, so the caller cannot tell them apart.
        try
        {
            if (!NetUtil.isNetworkIpValid(serverIp))
            {
                setErrorMsg(ErrorMessage.IP_IS_NOT_VALID.getMessage(serverIp));
                return false;
            }
        }
        catch (IllegalArgumentException iae)
        {
            setErrorMsg(ErrorMessage.IP_IS_NOT_VALID.getMessage(serverIp));
            return false;
        }

        // The duplicate check is exact string equality against the stored keys. The error body
        // lists the class name first, then the IP.
        if (cluster.getISNSServersList().isServerExist(serverIp))
        {
            String[] errorBody = new String[2];
            errorBody[0] = ClassID.ISNS_SERVER.toString();
            errorBody[1] = serverIp;

            setErrorMsg(ErrorMessage.SERVER_ALREADY_EXIST.getMessage(errorBody));
            return false;
        }

        return true;
    }
}
