/*
 * Checks a proposed RADIUS server before creation, in the same order as the iSNS check: server
 * limit, empty IP, malformed IP, then duplicate IP. The first failing check sets the error message
 * and returns false.
 */
package com.talbenor.nms.server.logic.srv.radius;

import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.srv.ExternalServerValidator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.util.NetUtil;

public class RadiusServerValidator extends ExternalServerValidator
{
    /**
     * The constant is public so other code can read the limit. isValid refuses a new server once
     * the list holds exactly this many.
     */
    public static final int MAX_RADIUS_SERVERS = 2;
    private String port;
    private String key;

    public RadiusServerValidator(ClusterImpl cluster, String serverIp, String port,
            String key)
    {
        this.cluster = cluster;
        this.port = port;
        this.key = key;
        this.serverIp = serverIp;
    }

    /**
     * @precondition
     *   server is good for validation
     * @postcondition
     *   server is valid for creation
     */
    public boolean isValid()
    {
        // getAllServers builds a new Vector just to be counted. With two RADIUS servers stored, a
        // third is refused before its IP is examined.
        if (cluster.getRadiusServersList().getAllServers().size() == MAX_RADIUS_SERVERS)
        {
            setErrorMsg(ErrorMessage.MAX_RADIUS_SERVERS_IN_SYSTEM.getMessage(serverIp));
            return false;
        }

        if (serverIp.equals(""))
        {
            setErrorMsg("IP of "+ClassID.RADIUS_SERVER+" cannot be empty");
            return false;
        }

        try
        {
            // A false result and an IllegalArgumentException from NetUtil both produce
            // IP_IS_NOT_VALID with the same text.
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

        // The match is exact string equality on the IP text against the RADIUS list's keys. The
        // error body lists the class name first, then the IP.
        if (cluster.getRadiusServersList().isServerExist(serverIp))
        {
            String[] errorBody = new String[2];
            errorBody[0] = ClassID.RADIUS_SERVER.toString();
            errorBody[1] = serverIp;

            setErrorMsg(ErrorMessage.SERVER_ALREADY_EXIST.getMessage(errorBody));
            return false;
        }

        return true;
    }
}
