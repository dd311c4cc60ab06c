/*
 * Holds a client-side snapshot of one iSCSI connection's attributes, bound to the connection's
 * server stub and to the stub of its parent session. The node never reads the stub for these
 * values itself: ISCSIConnectionsManager fills them in through the setters after construction. The
 * two IP setters keep addresses without a leading slash. getSessionOfConnection finds the owning
 * session node through the shared SystemRootNode registry, using the parent stub as the key.
 */
package com.talbenor.nms.client.data.iscsi.connection;

import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.iscsi.session.show.ISCSISessionNode;
import com.talbenor.nms.server.logic.iscsi.ISCSIConnection;
import com.talbenor.nms.server.logic.iscsi.ISCSISession;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.ConnectionStateConstant;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.HashMap;

/**
 * ISCSI Connection representation
 */

public class ISCSIConnectionNode extends SrTreeNode<ISCSIConnection, CommKeyClassId>
{

    /**
     * Parameter map given to the three-argument constructor; it stays null when the two-argument
     * constructor is used, and getValues hands it out unchanged.
     */
    private HashMap m_values;

    private Integer m_cid;

    private ConnectionStateConstant m_state;

    private String m_initiatorIP;

    private BigInteger m_initiatorPort;

    private String m_targetIP;

    private BigInteger m_targetPort;

    private Integer m_maxReceivedPDULength;

    private Integer m_maxTransmittedPDULength;

    private Integer m_headerIntegrity;

    private Integer m_dataIntegrity;

    /**
     * Server stub of the owning session, used as the lookup key for the session node in
     * SystemRootNode.
     */
    private ISCSISession m_parentStub;

    /**
     * The registry key comes from a remote call on the stub, which is why construction can throw
     * RemoteException.
     */
    public ISCSIConnectionNode(ISCSIConnection stub, ISCSISession parentStub) throws RemoteException {
        super(stub, stub.getCommKeyClassId());
        m_parentStub = parentStub;
    }

    public ISCSIConnectionNode(ISCSIConnection stub, ISCSISession parentStub, HashMap values) throws RemoteException {
        this(stub, parentStub);
        m_values = values;
    }

    public String type()
    {
        return "ISCSI Connection Node";
    }

    public HashMap getValues()
    {
        return m_values;
    }

    /**
     * Resolves through the registry on each call rather than caching, so it returns whatever
     * session node is registered for the parent stub at that moment, or null if none is.
     */
    public ISCSISessionNode getSessionOfConnection()
    {
        return (ISCSISessionNode) SystemRootNode.getInstance().getRefByStub(getParentStub());
    }

    public void setCid(Integer cid)
    {
        m_cid = cid;
    }

    public Integer getCID()
    {
        return m_cid;
    }

    public void setInitiatorPort(BigInteger initiatorPort)
    {
        m_initiatorPort = initiatorPort;
    }

    public BigInteger getInitiatorPort()
    {
        return m_initiatorPort;
    }

    public void setTargetPort(BigInteger targetPort)
    {
        m_targetPort = targetPort;
    }

    public BigInteger getTargetPort()
    {
        return m_targetPort;
    }

    public void setMaxReceivedPDULength(Integer maxReceivedPDULength)
    {
        m_maxReceivedPDULength = maxReceivedPDULength;
    }

    public Integer getMaxReceivedPDULength()
    {
        return m_maxReceivedPDULength;
    }

    public void setMaxTransmittedPDULength(Integer maxTransmittedPDULength)
    {
        m_maxTransmittedPDULength = maxTransmittedPDULength;
    }

    public Integer getMaxTransmittedPDULength()
    {
        return m_maxTransmittedPDULength;
    }

    public void setHeaderIntegrity(Integer headerIntegrity)
    {
        m_headerIntegrity = headerIntegrity;
    }

    public Integer getHeaderIntegrity()
    {
        return m_headerIntegrity;
    }

    public void setDataIntegrity(Integer dataIntegrity)
    {
        m_dataIntegrity = dataIntegrity;
    }

    public Integer getDataIntegrity()
    {
        return m_dataIntegrity;
    }

    public void setState(ConnectionStateConstant state)
    {
        m_state = state;
    }

    public ConnectionStateConstant getState()
    {
        return m_state;
    }

    public void setInitiatorIP(String initiatorIP)
    {
        m_initiatorIP = initiatorIP;
        if (m_initiatorIP.startsWith("/"))
        {
            m_initiatorIP = m_initiatorIP.substring(1);
        }
    }

    public String getInitiatorIP()
    {
        return m_initiatorIP;
    }

    public void setTargetIP(String targetIP)
    {
        m_targetIP = targetIP;
        if (m_targetIP.startsWith("/"))
        {
            m_targetIP = m_targetIP.substring(1);
        }
    }

    public String getTargetIP()
    {
        return m_targetIP;
    }

    /**
     * Every connection node renders with the same fixed label, not its address or CID.
     */
    public String toString()
    {
        return type();
    }

    public ISCSISession getParentStub()
    {
        return m_parentStub;
    }

}
