/*
 * Checks a batch of new portals for a remote target before they are created, optionally on one
 * vSwitch. The batch is given as parallel arrays of IPs, ports and group tags. isValid stops at
 * the first failure and records the reason through setErrorMsg. When a remote target is given,
 * each IP is checked against that target's existing portals and against addresses already in use
 * in the cluster or on the chosen vSwitch. After that, every IP must pass
 * NetUtil.isNetworkIpValid, and no IP may appear twice in the batch.
 */
package com.talbenor.nms.server.logic.target;

import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.LogicObjectValidator;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.util.NetUtil;

import java.math.BigInteger;
import java.rmi.RemoteException;

public class ISCSIRemoteTargetPortalValidator extends LogicObjectValidator
{
    private ISCSIRemoteTargetImpl m_remoteTarget;
    /**
     * m_ip, m_port and m_portalGroupTag are read at the same index, so entry i of each describes
     * one portal and the other two arrays need at least m_ip.length entries.
     */
    private String[] m_ip;
    private BigInteger[] m_port;
    private Integer[] m_portalGroupTag;
    /**
     * Null means the portal is not tied to one vSwitch; the local-address conflict checks then run
     * against the cluster instead.
     */
    private VSwitchImpl m_vswitchToCreateOn;
        
    public ISCSIRemoteTargetPortalValidator(
            ISCSIRemoteTargetImpl remoteTarget,
            String[] ip,
            BigInteger[] port,
            Integer[] groupTag,
            VSwitchImpl vswitchToCreateOn)
    {
        m_remoteTarget = remoteTarget;
        m_ip = ip;
        m_port = port;
        m_portalGroupTag = groupTag;
        m_vswitchToCreateOn = vswitchToCreateOn;
    }
    
    /**
     * Returns true only after every check passes; on false the reason is in the error message.
     * With no remote target, only the format and duplicate checks run.
     */
    public boolean isValid() throws RemoteException
    {
        if (m_remoteTarget != null)
        {
            for (int index = 0 ; index < m_ip.length ; index++)
            {
                String currIP = m_ip[index];
                
                // Any result above zero rejects the batch as a portal that already exists with
                // this IP, port and tag.
                int existed =
                            m_remoteTarget.isPortalExisted(
                                currIP,
                                m_port[index].intValue(),
                                m_portalGroupTag[index],
                                m_vswitchToCreateOn);

                if ( existed > 0 )
                {
                    StringBuffer sb =
                                    new StringBuffer(
                                                    ClassID.ISCSI_REMOTE_TARGET_PORTAL.toString());
                    sb.append(" ").append(m_ip[index]).append(":").append(m_port[index].intValue());
                    sb.append(" already exists in ").append(
                        ClassID.ISCSI_REMOTE_TARGET).append(" ").append(m_remoteTarget.getName());
                    if (m_vswitchToCreateOn != null)
                    {
                        sb.append(" on ").append(ClassID.VSWITCH).append(" ").append(
                            m_vswitchToCreateOn.getName());
                    }

                    setErrorMsg( sb.toString() );
                    return false;
                }

                // check if the ip exists (for global ips)
                StringBuffer sb = new StringBuffer();
                // The prefix "IP x already exists " is built once, and each failing branch below
                // appends its own reason.
                sb.append("IP ").append(currIP).append(" already exists ");
                // ISNS and radius server addresses are checked across the whole cluster, whether
                // or not a vSwitch is given.
                if ( m_remoteTarget.getCluster().isIPExistedAsISNSServer(currIP) )
                {
                    sb.append("an ISNS server IP in ").append(ClassID.CLUSTER);
                    sb.append(" ").append(m_remoteTarget.getCluster().getAlias());

                    setErrorMsg( sb.toString() );
                    return false;
                }
                else if ( m_remoteTarget.getCluster().isIPExistedAsRadiusServer(currIP) )
                {
                    sb.append("as a radius server in ").append(ClassID.CLUSTER);
                    sb.append(" ").append(m_remoteTarget.getCluster().getAlias());

                    setErrorMsg( sb.toString() );
                    return false;
                }

                // Conflicts with local portals, neighbors, local IPs and SNMP managers are checked
                // in that order, on the chosen vSwitch if there is one and otherwise across the
                // cluster.
                if (m_vswitchToCreateOn != null)
                {
                    // check if the ip exists (for vswitch ips)
                    if ( m_vswitchToCreateOn.isIPExistedAsLocalPortal(currIP) )
                    {
                        sb.append("as a local portal in ").append(ClassID.VSWITCH).append(" ");
                        sb.append(m_vswitchToCreateOn.getName());

                        setErrorMsg( sb.toString() );
                        return false;
                    }
                    else if ( m_vswitchToCreateOn.isIPExistedAsNeighbor(currIP) )
                    {
                        sb.append("as a neighbor in ").append(ClassID.VSWITCH).append(" ");
                        sb.append(m_vswitchToCreateOn.getName());

                        setErrorMsg( sb.toString() );
                        return false;
                    }

                    else if ( m_vswitchToCreateOn.isIPExistedAsLocalIP(currIP) )
                    {
                        sb.append("as a local IP in ").append(ClassID.VSWITCH).append(" ");
                        sb.append(m_vswitchToCreateOn.getName());

                        setErrorMsg( sb.toString() );
                        return false;
                    }

                    else if ( m_vswitchToCreateOn.isIPExistedAsSNMPManager(currIP) )
                    {
                        sb.append("as an SNMP manager IP in ").append(ClassID.VSWITCH).append(" ");
                        sb.append(m_vswitchToCreateOn.getName());

                        setErrorMsg( sb.toString() );
                        return false;
                    }
                }
                else
                {
                    // check if the ip exists (for the cluster ips)
                    if ( m_remoteTarget.getCluster().isIPExistedAsLocalPortal(currIP) )
                    {
                        sb.append("as a local portal in ").append(ClassID.CLUSTER).append(" ");
                        sb.append(m_remoteTarget.getCluster().getAlias());

                        setErrorMsg( sb.toString() );
                        return false;
                    }
                    else if ( m_remoteTarget.getCluster().isIPExistedAsNeighbor(currIP) )
                    {
                        sb.append("as a neighbor in ").append(ClassID.CLUSTER).append(" ");
                        sb.append(m_remoteTarget.getCluster().getAlias());

                        setErrorMsg( sb.toString() );
                        return false;
                    }

                    else if ( m_remoteTarget.getCluster().isIPExistedAsLocalIP(currIP) )
                    {
                        sb.append("as a local IP in ").append(ClassID.CLUSTER).append(" ");
                        sb.append(m_remoteTarget.getCluster().getAlias());

                        setErrorMsg( sb.toString() );
                        return false;
                    }

                    else if ( m_remoteTarget.getCluster().isIPExistedAsSNMPManager(currIP) )
                    {
                        sb.append("as an SNMP manager IP in ").append(ClassID.CLUSTER).append(" ");
                        sb.append(m_remoteTarget.getCluster().getAlias());

                        setErrorMsg( sb.toString() );
                        return false;
                    }
                }
            }
        }
        
        // This format check runs for every IP even without a remote target. It comes after the
        // conflict checks, so with a target set a malformed IP reaches the existence lookups
        // first.
        for (int index = 0 ; index < m_ip.length ; index++)
        {
            try
            {
                if ( !NetUtil.isNetworkIpValid(m_ip[index]))
                {
                    setErrorMsg(ErrorMessage.IP_IS_NOT_VALID.getMessage(m_ip[index]));
                    return false; // If new IP is invalid, it would be rejected
                }
            }
            catch(IllegalArgumentException iae)
            {
                // An IllegalArgumentException from NetUtil gets the same invalid-IP message as a
                // false result.
                setErrorMsg(ErrorMessage.IP_IS_NOT_VALID.getMessage(m_ip[index]));
                return false;
            }
            
        }
        
        // check if there are multiple IPs defined that are equal to this IP
        for (int startFromIndex = 0 ; startFromIndex < m_ip.length - 1 ;
        startFromIndex++)
        {
            // Compares every pair i < j by exact string equality. For example, [a, b, a] fails at
            // i=0, j=2 with MULTIPLE_IP_DEFINED for a.
            String currIP = m_ip[startFromIndex];
            
            for (int iterIndex = startFromIndex + 1 ; iterIndex < m_ip.length ;
                iterIndex++)
            {
                String compareToIP = m_ip[iterIndex];
                
                if (currIP.equals(compareToIP))
                {
                    setErrorMsg(ErrorMessage.MULTIPLE_IP_DEFINED.getMessage(currIP));
                    return false;
                }
            }
        }
        
        // An empty m_ip skips every loop and passes.
        return true;
    }

}
