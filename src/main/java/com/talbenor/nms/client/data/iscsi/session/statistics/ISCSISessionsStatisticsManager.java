/*
 * Singleton that turns server-side iSCSI session statistics stubs into client nodes and registers
 * each one in the SystemRootNode stub-to-node registry. It also keeps each vswitch node's list of
 * statistics nodes in step with create and remove events from the communication layer. Because
 * discovery looks a stub up in the registry first, repeated create events or table reads reuse the
 * same node per stub. Listeners are told of creation, change and removal through the inherited
 * listener manager, which uses one informer per callback to pick the
 * ISCSISessionsStatisticsListener method.
 */
package com.talbenor.nms.client.data.iscsi.session.statistics;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.ElementManager;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.iscsi.session.show.ISCSISessionNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.iscsi.session.ISCSISessionsStatisticsListener;
import com.talbenor.nms.client.event.statistics.StatisticsEvent;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.iscsi.ISCSISessionStatistics;
import com.talbenor.nms.server.logic.iscsi.ISCSISessionsGroupStatistics;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.util.SrEventListenerManager;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Vector;

public class ISCSISessionsStatisticsManager extends ElementManager
{
    private static ISCSISessionsStatisticsManager m_instance = null;
    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * Adapts the generic fireEvent dispatch to the statisticsElementChanged callback. The two
     * informers that follow do the same for the created and removed callbacks.
     */
    SrEventListenerManager.Informer statisticsElementChangedInformer = new SrEventListenerManager.Informer<ISCSISessionsStatisticsListener, StatisticsEvent>()
    {
        public void inform( ISCSISessionsStatisticsListener listener, StatisticsEvent e )
        {
            listener.statisticsElementChanged( e );
        }
    };

    SrEventListenerManager.Informer iscsiSessionStatisticsCreatedInformer = new SrEventListenerManager.Informer<ISCSISessionsStatisticsListener, StatisticsEvent>()
    {
        public void inform(ISCSISessionsStatisticsListener listener, StatisticsEvent e)
        {
            listener.iscsiSessionStatisticsCreated(e);
        }
    };

    SrEventListenerManager.Informer iscsiSessionStatisticsRemovedInformer = new SrEventListenerManager.Informer<ISCSISessionsStatisticsListener, StatisticsEvent>()
    {
        public void inform(ISCSISessionsStatisticsListener listener, StatisticsEvent e)
        {
            listener.iscsiSessionStatisticsRemoved(e);
        }
    };

    private ISCSISessionsStatisticsManager()
    {
    }

    /**
     * Builds the instance lazily. The synchronized modifier keeps concurrent first calls from
     * creating two instances, and the private constructor blocks any other route.
     */
    public static synchronized ISCSISessionsStatisticsManager getInstance()
    {
        if (m_instance == null)
        {
            m_instance = new ISCSISessionsStatisticsManager();
        }
        return m_instance;
    }

    public void addISCSISessionsStatisticsListener( ISCSISessionsStatisticsListener l )
    {
        // m_listeners is inherited from ElementManager and is the same manager that the fire
        // methods below dispatch through.
        m_listeners.add( l );
    }

    public void removeISCSISessionsStatisticsListener( ISCSISessionsStatisticsListener l )
    {
        m_listeners.remove( l );
    }

    /**
     * Returns no element. Nodes here are built on demand by the read and discover methods.
     */
    protected Object discoverElement()
    {
        return null;
    }

    /**
     * Does not look in the registry first, so every call builds a new group node and registers it
     * for the stub. On a remote failure it reports a connection error and returns null, which
     * callers must handle.
     */
    public SessionsGroupStatisticsNode readISCSISessionsGroupStatistics( VSwitchNode aVSwitchNode )
    {
        try
        {
            ISCSISessionsGroupStatistics sessionsGroupStatistics = aVSwitchNode.getStub().getISCSISessionsGroupStatistics();
            SessionsGroupStatisticsNode sessionsGroupStatisticsNode = new SessionsGroupStatisticsNode( sessionsGroupStatistics, aVSwitchNode );
            SystemRootNode.getInstance().putRefAndStub( sessionsGroupStatistics, sessionsGroupStatisticsNode );

            return sessionsGroupStatisticsNode;
        }
        catch ( RemoteException re )
        {
            theLogger.trace( SrLogCategories.LEGACY, "Failed to create ISCSISessions Statistics Group." );
            theLogger.error( SrLogCategories.LEGACY, re );
            onConnectionError("Failed to create ISCSISessions Statistics Group.");
            return null;
        }
    }

    /**
     * Returns an empty vector when the server table is null or empty. It also returns an empty
     * vector when fetching the table fails, because discoverSessionStatistics catches its own
     * remote errors.
     */
    public Vector readAllISCSISessionsStatistics( VSwitch vSwitch )
    {
        Vector iscsiSessionStatisticsNodes = new Vector();

        try
        {
            Vector iscsiSessionsStatisticsTable = vSwitch.getISCSISessionsStatisticsTable();

            if (iscsiSessionsStatisticsTable != null && !iscsiSessionsStatisticsTable.isEmpty())
            {
                for (int i = 0; i < iscsiSessionsStatisticsTable.size(); i++)
                {
                    ISCSISessionStatistics initiator = (ISCSISessionStatistics)iscsiSessionsStatisticsTable.get(i);
                    ISCSISessionStatisticsNode sessionStatisticsNode = discoverSessionStatistics(initiator);
                    iscsiSessionStatisticsNodes.addElement(sessionStatisticsNode);
                }
            }
        }
        catch (RemoteException re)
        {
            theLogger.error( SrLogCategories.LEGACY, re );
            onConnectionError( "Failed to get ISCSI Session Statistics Table from the Server.");
        }

        return iscsiSessionStatisticsNodes;
    }

    /**
     * Copies the counters only when the node is first created. The node is registered only after
     * all six counter reads succeed. A stub that is already registered returns its existing node
     * unchanged.
     */
    protected ISCSISessionStatisticsNode discoverSessionStatistics( ISCSISessionStatistics sessionStatistics )
    {
        ISCSISessionStatisticsNode sessionStatisticsNode = (ISCSISessionStatisticsNode)SystemRootNode.getInstance().getRefByStub( sessionStatistics );
        if ( sessionStatisticsNode == null )
        {
            try
            {
                sessionStatisticsNode = new ISCSISessionStatisticsNode( sessionStatistics, sessionStatistics.getVSwitchStub(), sessionStatistics.getSessionStub() );
                sessionStatisticsNode.setCmdPDUs( sessionStatistics.getCmdPDUs() );
                sessionStatisticsNode.setRspPDUs( sessionStatistics.getRspPDUs() );
                sessionStatisticsNode.setTxBytes( sessionStatistics.getTxBytes() );
                sessionStatisticsNode.setRxBytes( sessionStatistics.getRxBytes() );
                sessionStatisticsNode.setDigestsErr( sessionStatistics.getDigestsErr() );
                sessionStatisticsNode.setTimeoutErr( sessionStatistics.getTimeoutErr() );

                SystemRootNode.getInstance().putRefAndStub( sessionStatistics, sessionStatisticsNode );
            }
            catch ( RemoteException re )
            {
                theLogger.error( SrLogCategories.LEGACY, re );
                onConnectionError("Failed to discover Session Statistics." );
            }
        }
        return sessionStatisticsNode;
    }

    //==  our familiar eventListener's dispatch methods ==========================================================================

    public void elementCreate(CommunicationEvent e)
    {
        Object element = e.getElement();

        // Create events that arrive while the cluster is still being discovered are ignored.
        if ( isClusterInDiscovery( element ) )
            return;

        if (alreadyExist(element))
            //it means that is was already added to manager
            return;

        theLogger.trace( SrLogCategories.LEGACY, "ISCSISessionsStatisticsManager: Session created" );

        ISCSISessionStatistics session = (ISCSISessionStatistics)element;
        try
        {
            // The vswitch stub is read before discovery so it can be used as a fallback when no
            // session node is registered.
            VSwitch vswitch = session.getVSwitchStub();
            ISCSISessionStatisticsNode sessionStatisticsNode = discoverSessionStatistics(session);
            // A null here means discovery failed and the error has already been reported.
            if ( sessionStatisticsNode == null )
                return;
            ISCSISessionNode sessionNode = (ISCSISessionNode)SystemRootNode.getInstance().getRefByStub(sessionStatisticsNode.getSessionShowStub());

            // Prefers the vswitch of the matching registered session node. If there is none, it
            // resolves the vswitch node from the statistics stub's own vswitch stub.
            VSwitchNode sessionVswitchNode = sessionNode != null ? sessionNode.getVswitch() : (VSwitchNode)SystemRootNode.getInstance().getRefByStub( vswitch );
            // The node is added to the vswitch before the event fires, so listeners find it in the
            // vswitch's table.
            sessionVswitchNode.addISCSISessionStatisticsNode( sessionStatisticsNode );
            fireISCSISessionStatisticsCreatedEvent( sessionStatisticsNode );
        }
        catch ( RemoteException re )
        {
            theLogger.error( SrLogCategories.LEGACY, re );
            onConnectionError("Failed to create Session Statistics." );
        }
    }

    /**
     * Unlike create and remove, this handler does not check for cluster discovery. It stores the
     * parameter map on the node instead of updating its counter fields, and change events for
     * unregistered stubs are dropped.
     */
    public void elementChanged( CommunicationEvent e )
    {
        RemoteObject element = e.getElement();
        HashMap map = e.getParameterList();
        Object obj = SystemRootNode.getInstance().getRefByStub( element );
        if ( obj != null )
        {
            ISCSISessionStatisticsNode node = (ISCSISessionStatisticsNode) obj;
            node.setChangedValues(map);
            fireSessionStatisticsChanged( node );
        }
    }

    public void elementRemove( CommunicationEvent e )
    {
        RemoteObject element = e.getElement();

        if ( isClusterInDiscovery( element ) )
            return;

        theLogger.trace( SrLogCategories.LEGACY, "ISCSISessionsStatisticsManager: session removed" );

        // Removal events for stubs that have no registered node are dropped. The order matters: detach from the vswitch,
        // notify listeners, then unregister, so listeners can still resolve the stub while
        // handling the event.
        ISCSISessionStatisticsNode sessionStatisticsNode = (ISCSISessionStatisticsNode)SystemRootNode.getInstance().getRefByStub( element );
        if ( sessionStatisticsNode == null )
            return;
        // The parent vswitch is resolved through the registry, so this must happen before the stub
        // is unregistered below.
        VSwitchNode sessionVswitch = sessionStatisticsNode.getVSwitch();
        sessionVswitch.removeISCSISessionStatisticsNode( sessionStatisticsNode );
        fireISCSISessionStatisticsRemovedEvent( sessionStatisticsNode );
        SystemRootNode.getInstance().removeRefAndIdByStub( element );
    }

    /**
     * Resets the changed-values map to null on every statistics node of the vswitch. A null node
     * vector is skipped.
     */
    public void clearISCSISessionStatisticNodeParamsList(VSwitchNode node)
    {
        Vector nodes = node.getISCSISessionsStatisticsTableNodes();
        if (nodes != null)
        {
            for (int i=0; i<nodes.size(); i++)
            {
                ISCSISessionStatisticsNode statisticsNode = (ISCSISessionStatisticsNode)nodes.get(i);
                statisticsNode.setChangedValues(null);
            }
        }
    }

    private void fireSessionStatisticsChanged( ISCSISessionStatisticsNode node )
    {
        // The event carries this manager as its source and the affected node. The created and
        // removed events are built the same way.
        StatisticsEvent statisticsEvent = new StatisticsEvent( this, node );
        m_listeners.fireEvent( ISCSISessionsStatisticsListener.class, statisticsEvent, statisticsElementChangedInformer );
    }

    protected void fireISCSISessionStatisticsCreatedEvent( ISCSISessionStatisticsNode node )
    {
        StatisticsEvent statisticsEvent = new StatisticsEvent( this, node );
        m_listeners.fireEvent( ISCSISessionsStatisticsListener.class, statisticsEvent, iscsiSessionStatisticsCreatedInformer );
    }

    protected void fireISCSISessionStatisticsRemovedEvent( ISCSISessionStatisticsNode sessionStatisticsNode )
    {
        StatisticsEvent statisticsEvent = new StatisticsEvent( this, sessionStatisticsNode );
        m_listeners.fireEvent( ISCSISessionsStatisticsListener.class, statisticsEvent, iscsiSessionStatisticsRemovedInformer );
    }
}
