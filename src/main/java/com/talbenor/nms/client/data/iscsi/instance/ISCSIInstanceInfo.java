/*
 * Holds a client-side snapshot of one iSCSI instance as a table row tied to its remote stub and
 * parent virtual switch. The fields are plain values with no checks. ISCSIInstancesManager fills
 * them either by reading each stub getter during discovery or from the parameter map of a server
 * event, so any field stays null until its setter runs.
 */
package com.talbenor.nms.client.data.iscsi.instance;

import com.talbenor.nms.client.data.vswitch.TableRowNode;
import com.talbenor.nms.server.logic.iscsi.ISCSIInstance;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.types.constants.SessionFailureTypeConstant;

import java.math.BigInteger;
import java.rmi.RemoteException;

public class ISCSIInstanceInfo extends TableRowNode<ISCSIInstance>
{
    /**
     * The supported version range is stored as received; neither setter compares the minimum with
     * the maximum.
     */
    private Integer m_minVersionSupported;
    private Integer m_maxVersionSupported;
    private String m_vendorId;
    private String m_vendorVersion;
    /**
     * The counters are BigInteger, so values beyond the long range are held without overflow; null
     * means the value was never set.
     */
    private BigInteger m_numOfPortals;
    private BigInteger m_numOfNodes;
    private BigInteger m_numOfSessions;
    private BigInteger m_numOfSessionsFailures;
    /**
     * The last failure type and remote node name are copied like the other fields, either from the
     * stub or from an event map entry.
     */
    private SessionFailureTypeConstant m_lastFailureType;
    private String m_lastRemoteNodeName;

    /**
     * Callers must handle the declared RemoteException; the manager logs it and reports a
     * connection error rather than passing it on.
     */
    public ISCSIInstanceInfo(ISCSIInstance stub, VSwitch parentStub) throws RemoteException
    {
        super(stub, parentStub);
    }

    @Override
    public String type()
    {
        // The same fixed label is returned for every instance, whatever its data.
        return "ISCSI Instance";
    }

    public void setMinVersionSupported(Integer minVersionSupported)
    {
        m_minVersionSupported = minVersionSupported;
    }

    public Integer getMinVersionSupported()
    {
        return m_minVersionSupported;
    }

    public void setMaxVersionSupported(Integer maxVersionSupported)
    {
        m_maxVersionSupported = maxVersionSupported;
    }

    public Integer getMaxVersionSupported()
    {
        return m_maxVersionSupported;
    }

    public void setVendorId(String vendorId)
    {
        m_vendorId = vendorId;
    }

    public String getVendorId()
    {
        return m_vendorId;
    }

    public void setVendorVersion(String vendorVersion)
    {
        m_vendorVersion = vendorVersion;
    }

    public String getVendorVersion()
    {
        return m_vendorVersion;
    }

    public void setNumOfPortals(BigInteger numOfPortals)
    {
        m_numOfPortals = numOfPortals;
    }

    public BigInteger getNumOfPortals()
    {
        return m_numOfPortals;
    }

    public void setNumOfNodes(BigInteger numOfNodes)
    {
        m_numOfNodes = numOfNodes;
    }

    public BigInteger getNumOfNodes()
    {
        return m_numOfNodes;
    }

    public void setNumOfSessions(BigInteger numOfSessions)
    {
        m_numOfSessions = numOfSessions;
    }

    public BigInteger getNumOfSessions()
    {
        return m_numOfSessions;
    }

    public void setNumOfSessionFailures(BigInteger numOfSessionsFailures)
    {
        m_numOfSessionsFailures = numOfSessionsFailures;
    }

    public BigInteger getNumOfSessionFailures()
    {
        return m_numOfSessionsFailures;
    }

    public void setLastFailureType(SessionFailureTypeConstant lastFailureType)
    {
        m_lastFailureType = lastFailureType;
    }

    public SessionFailureTypeConstant getLastFailureType()
    {
        return m_lastFailureType;
    }

    public void setLastRemoteNodeName(String lastRemoteNodeName)
    {
        m_lastRemoteNodeName = lastRemoteNodeName;
    }

    public String getLastRemoteNodeName()
    {
        return m_lastRemoteNodeName;
    }
}
