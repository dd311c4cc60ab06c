/*
 * Client-side row node for one iSCSI session's statistics, built from a statistics stub, its
 * parent vswitch stub and an optional session stub. The constructor reads the session's initiator
 * and target identity once from the session stub. The traffic and error counters start null and
 * are filled through their setters by the manager that creates the node. Later change events do
 * not touch those counters; they arrive as a parameter map stored through setChangedValues and
 * read back through getChangedValues.
 */
package com.talbenor.nms.client.data.iscsi.session.statistics;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.vswitch.TableRowNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.server.logic.iscsi.ISCSISession;
import com.talbenor.nms.server.logic.iscsi.ISCSISessionStatistics;
import com.talbenor.nms.server.logic.vswitch.VSwitch;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.HashMap;

public class ISCSISessionStatisticsNode extends TableRowNode<ISCSISessionStatistics>
{
    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * May be null. When it is, every identity field below stays null and type() returns the plain
     * label.
     */
    private ISCSISession m_sessionShowStub;
    private String m_initiatorAlias;
    private String m_initiatorName;
    private String m_isid;
    private String m_targetAlias;
    private String m_targetName;
    private Integer m_tsih;

    private BigInteger m_cmdPDUs;
    private BigInteger m_rspPDUs;
    private BigInteger m_txBytes;
    private BigInteger m_rxBytes;
    private BigInteger m_digestsErr;
    private BigInteger m_timeoutErr;

    /**
     * Parameter map from the most recent change event. It is null until the first change and again
     * after the manager clears it.
     */
    private HashMap m_values;


    public ISCSISessionStatisticsNode( ISCSISessionStatistics stub, VSwitch parentStub, ISCSISession sessionStub ) throws RemoteException
    {
        super( stub, parentStub );

        m_sessionShowStub = sessionStub;
        // Only the session reads are caught here. A failure partway through keeps the fields read
        // so far and leaves the rest null, and the error is logged instead of thrown.
        try
        {
            if (m_sessionShowStub != null)
            {
                m_initiatorAlias = m_sessionShowStub.getInitiatorAlias();
                m_initiatorName = m_sessionShowStub.getInitiatorName();
                m_isid = m_sessionShowStub.getISID();
                m_targetAlias = m_sessionShowStub.getTargetAlias();
                m_targetName = m_sessionShowStub.getTargetName();
                m_tsih = m_sessionShowStub.getTSIH();
            }
        }
        catch(RemoteException re)
        {
            theLogger.error(SrLogCategories.LEGACY, re);
        }
    }

    protected void finalize() throws Throwable
    {
        super.finalize();
    }

    public String toString()
    {
        return type();
    }

    /**
     * Asks the remote session stub on every call and ignores the cached fields, so the label can
     * disagree with getInitiatorName after setInitiatorName. With initiator A and target B it
     * gives "Session Statistics Node: A <-> B". A null stub or a remote failure gives the bare
     * label.
     */
    public String type()
    {
        if (m_sessionShowStub == null)
        {
            return "Session Statistics Node";
        }
        try
        {
            return "Session Statistics Node: " +  m_sessionShowStub.getInitiatorName() + " <-> " +  m_sessionShowStub.getTargetName();
        }
        catch(RemoteException re)
        {
            return "Session Statistics Node";
        }
    }

    public ISCSISession getSessionShowStub()
    {
        return m_sessionShowStub;
    }

    public String getInitiatorAlias()
    {
        return m_initiatorAlias;
    }

    public String getInitiatorName()
    {
        return m_initiatorName;
    }

    public void setInitiatorName(String name)
    {
        m_initiatorName = name;
    }

    public void setChangedValues(HashMap values)
    {
        m_values = values;
    }

    public HashMap getChangedValues()
    {
        return m_values;
    }

    /**
     * Looks up the parent vswitch node in the root registry by the parent stub. The result is only
     * as current as that registry.
     */
    public VSwitchNode getVSwitch()
    {
        return (VSwitchNode)SystemRootNode.getInstance().getRefByStub( getParentStub() );
    }

    public String getTargetAlias()
    {
        return m_targetAlias;
    }

    public void setTargetAlias(String alias)
    {
        m_targetAlias = alias;
    }

    public String getTargetName()
    {
        return m_targetName;
    }

    public void setTargetName(String name)
    {
        m_targetName = name;
    }
    /**
     * The counters hold what the manager copied when it created the node. Later updates come only
     * through the changed-values map.
     */
    public void setCmdPDUs( BigInteger cmdPDUs )
    {
        m_cmdPDUs = cmdPDUs;
    }

    public BigInteger getCmdPDUs()
    {
        return m_cmdPDUs;
    }

    public void setRspPDUs( BigInteger rspPDUs )
    {
        m_rspPDUs = rspPDUs;
    }

    public BigInteger getRspPDUs()
    {
        return m_rspPDUs;
    }

    public void setTxBytes( BigInteger txBytes )
    {
        m_txBytes = txBytes;
    }

    public BigInteger getTxBytes()
    {
        return m_txBytes;
    }

    public void setRxBytes( BigInteger rxBytes )
    {
        m_rxBytes = rxBytes;
    }

    public BigInteger getRxBytes()
    {
        return m_rxBytes;
    }

    public void setDigestsErr( BigInteger digestsErr )
    {
        m_digestsErr = digestsErr;
    }

    public BigInteger getDigestsErr()
    {
        return m_digestsErr;
    }

    public void setTimeoutErr( BigInteger timeoutErr )
    {
        m_timeoutErr = timeoutErr;
    }

    public BigInteger getTimeoutErr()
    {
        return m_timeoutErr;
    }

    /**
     * ISID and TSIH have no setters and keep the values read in the constructor.
     */
    public String getISID()
    {
        return m_isid;
    }

    public Integer getTSIH()
    {
        return m_tsih;
    }
}
