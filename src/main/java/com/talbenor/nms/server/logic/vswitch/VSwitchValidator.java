/*
 * Checks the settings for a switch about to be added before it is managed. isValid runs its checks
 * in a fixed order and stops at the first failure, storing the reason with setErrorMsg and
 * returning false. The order is: the IP is not in any cluster, the IP is well formed and not
 * reserved, the mask is valid, the target cluster does not already hold the IP, and then the read
 * and write communities. isCommunityValid is static and can be called on its own.
 */
package com.talbenor.nms.server.logic.vswitch;

import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.LogicObjectValidator;
import com.talbenor.nms.server.logic.SystemRootImpl;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.util.NetUtil;

import java.rmi.RemoteException;

public class VSwitchValidator extends LogicObjectValidator
{
    private String ip;
    private String mask;
    private ClusterImpl cluster;
    private String readCommunity;
    private String writeCommunity;

    public VSwitchValidator(ClusterImpl cluster, String ip, String mask, String readCommunity, String writeCommunity)
    {
        this.cluster = cluster;
        this.ip = ip;
        this.mask = mask;
        this.readCommunity = readCommunity;
        this.writeCommunity = writeCommunity;
    }

    /**
     * Returns null for an acceptable community, or else the reason it fails. Length is checked
     * before characters, so an 81-character string containing '!' reports "Too long (max length:
     * 80)". The string "pub#lic" reports the forbidden-characters message.
     */
    public static String isCommunityValid(String inCommunity)
    {
        if (inCommunity == null || inCommunity.equals(""))
        {
            return "Community is empty";
        }
        else
        {
            int maxCommunityLength = 80;
            if (inCommunity.length() > maxCommunityLength)
            {
                return "Too long (max length: " + maxCommunityLength + ")";
            }
            else
            {
                char[] invalidChars = new char[] {'!', '#', '&', '*', '+'};
                for (int i = 0; i < invalidChars.length; i++)
                {
                    char invalidChar = invalidChars[i];
                    if (inCommunity.indexOf(invalidChar) > -1)
                    {
                        return "Can't contain the following characters: ! # & * +";
                    }
                }
            }
        }

        return null;
    }

    @Override
    public boolean isValid() throws RemoteException
    {
        // check is not in any cluster
        Cluster c = SystemRootImpl.getInstance().getClusterOfVSwitch(ip);
        // The error names the owning cluster by its alias.
        if (c != null)
        {
            setErrorMsg(ClassID.VSWITCH + " " + ip + " is already managed by " + c.getAlias());
            return false;
        }

        // An IllegalArgumentException from the IP check is reported with the same message as a
        // false result.
        try
        {
            if (!NetUtil.isNetworkIpValid(this.ip))
            {
                setErrorMsg(ErrorMessage.IP_IS_NOT_VALID.getMessage(this.ip));
                return false;
            }
        }
        catch (IllegalArgumentException iae)
        {
            setErrorMsg(ErrorMessage.IP_IS_NOT_VALID.getMessage(this.ip));
            return false;
        }
        if (NetUtil.isReservedIP(ip))
        {       
            setErrorMsg(ErrorMessage.IP_IS_NOT_VALID.getMessage(this.ip));
            return false;
        }

        if (!NetUtil.isMaskValid(this.mask))
        {
            setErrorMsg(ErrorMessage.MASK_IS_NOT_VALID.getMessage(mask));
            return false;
        }

        // With a null cluster this step is skipped; the system-wide cluster lookup above has
        // already run.
        if (cluster != null && cluster.getVSwitchByIPAddress(this.ip) != null)
        {
            setErrorMsg(ClassID.VSWITCH + " with IP address " + this.ip + " is already in cluster");
            return false;
        }

        // The read community is checked first, so when both communities are bad, only the read
        // error is reported.
        String errMsg;
        errMsg = isCommunityValid(readCommunity);
        if (errMsg != null)
        {
            setErrorMsg("Read Community '" + readCommunity + "' string is not valid: " + errMsg);
            return false;
        }
        errMsg = isCommunityValid(writeCommunity);
        if (errMsg != null)
        {
            setErrorMsg("Write Community '" + writeCommunity + "' string is not valid: " + errMsg);
            return false;
        }
        return true;
    }
}
