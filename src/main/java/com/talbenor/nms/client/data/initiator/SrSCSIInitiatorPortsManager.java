/*
 * Builds client-side node objects for SCSI initiator ports from remote server stubs, keeps them
 * current, and tells registered listeners when a port changes. readAllInitiatorPorts asks an
 * initiator for its ports and hands each one to discoverPort. discoverPort reuses the node already
 * cached in the SystemRootNode stub map, or else builds one from the port's remote getters and
 * caches it. Change events go through elementChanged to initializeInitiatorPortNode, which updates
 * the cached node, and then to fireInitiatorPortChanged. Remote failures are logged and reported
 * through onConnectionError, and the class is a lazily created singleton.
 */
package com.talbenor.nms.client.data.initiator;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.ElementManager;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.event.initiator.SrSCSIInitiatorPortEvent;
import com.talbenor.nms.client.event.initiator.SrSCSIInitiatorPortsListener;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.initiator.ISCSIInitiator;
import com.talbenor.nms.server.logic.initiator.SCSIInitiatorPort;
import com.talbenor.nms.server.logic.scsi.SCSIPort;
import com.talbenor.util.SrEventListenerManager;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;

public class SrSCSIInitiatorPortsManager extends ElementManager
{
    /**
     * Holds the single instance, created on the first getInstance call.
     */
    private static SrSCSIInitiatorPortsManager s_instance = null;
    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * Adapts the generic fireEvent dispatch to the listener's scsiInitiatorPortChanged method;
     * fireInitiatorPortChanged passes it to m_listeners.fireEvent.
     */
    SrEventListenerManager.Informer scsiInitiatorPortChangedInformer = new SrEventListenerManager.Informer<SrSCSIInitiatorPortsListener, SrSCSIInitiatorPortEvent>()
        {
            @Override
            public void inform(SrSCSIInitiatorPortsListener l, SrSCSIInitiatorPortEvent e)
            {
                l.scsiInitiatorPortChanged(e);
            }
        };

    /**
     * Private, so instances come only from getInstance.
     */
    private SrSCSIInitiatorPortsManager()
    {
    }

    /**
     * Synchronized so two threads making the first call at the same moment cannot create two
     * instances.
     */
    public static synchronized SrSCSIInitiatorPortsManager getInstance()
    {
        if (s_instance == null)
            s_instance = new SrSCSIInitiatorPortsManager();

        return s_instance;
    }

    public void addInitiatorPortsListener(SrSCSIInitiatorPortsListener listener)
    {
        m_listeners.add(listener);
    }

    public void removeInitiatorPortsListener(SrSCSIInitiatorPortsListener listener)
    {
        m_listeners.remove(listener);
    }

    /**
     * Discover initiator ports
     * @param initiator initiator object
     * @return ArrayList with all initiator ports
     */
    public ArrayList readAllInitiatorPorts(ISCSIInitiator initiator)
    {
        // Returned even when the remote call fails, holding whatever nodes were collected before
        // the exception.
        ArrayList portNodes = new ArrayList();

        try
        {
            SCSIPort[] ports = initiator.getPorts();
            if (ports != null && ports.length > 0)
            {
                for (int i = 0; i < ports.length; i++)
                {
                    // The cast assumes every port an initiator returns is a SCSIInitiatorPort; any
                    // other type throws ClassCastException.
                    SCSIInitiatorPort port = (SCSIInitiatorPort) ports[i];
                    // If a remote read inside discoverPort fails, the node added here is null or
                    // partly filled.
                    SrSCSIInitiatorPortNode portNode = discoverPort(initiator, port);
                    portNodes.add(portNode);
                }
            }
        }
        catch (RemoteException re)
        {
            theLogger.error(SrLogCategories.LEGACY, re);
            onConnectionError("Failed to get initiators ports table from the Server.");
        }

        return portNodes;
    }

    /**
     * Discover a SCSI initiator port
     * @param initiator initiator Object
     * @param port initiator port object
     * @return port node
     */
    protected SrSCSIInitiatorPortNode discoverPort(ISCSIInitiator initiator, SCSIInitiatorPort port)
    {
        // The cache lookup comes first, so one stub always maps to one node, and a repeat
        // discovery makes no remote calls.
        SrSCSIInitiatorPortNode portNode = (SrSCSIInitiatorPortNode) SystemRootNode.getInstance().getRefByStub(port);
        if (portNode == null)
        {
            try
            {
                portNode = new SrSCSIInitiatorPortNode(port, port.getParentVSwitch(), initiator);
                portNode.setName(port.getName());
                portNode.setISID(port.getISID());
                portNode.setOutCommands(port.getOutCommands());
                portNode.setReadMBs(port.getReadMB());
                portNode.setWrittenMBs(port.getWrittenMB());
                // The node is cached only after every attribute was read, so a failed read leaves
                // nothing in the cache.
                SystemRootNode.getInstance().putRefAndStub(port, portNode);
            }
            catch (RemoteException re)
            {
                theLogger.error(SrLogCategories.LEGACY, re);
                onConnectionError("Failed to discover initiator port.");
            }
        }

        return portNode;
    }


    protected Object discoverElement()
    {
        return null;//for override - not required
    }

    /**
     * Builds a new node when isCreate is true, or updates the cached node otherwise, using map
     * values where present and remote getters where absent. Example: if the map holds only a new
     * read MB value, read MBs comes from the map while name, ISID, written MBs and out commands
     * are fetched from the port remotely.
     */
    protected SrSCSIInitiatorPortNode initializeInitiatorPortNode(SCSIInitiatorPort element, HashMap values, boolean isCreate)
    {
        try
        {
            Object nameObj = getObjectForParam(values, ClientParameterCode.SCSI_INITIATOR_PORT_NAME, isCreate);
            Object isidObj = getObjectForParam(values, ClientParameterCode.SCSI_INITIATOR_PORT_ISID, isCreate);
            Object readMBsObj = getObjectForParam(values, ClientParameterCode.SCSI_INITIATOR_PORT_READ_MB, isCreate);
            Object writtenMBsObj = getObjectForParam(values, ClientParameterCode.SCSI_INITIATOR_PORT_WRITTEN_MB, isCreate);
            Object outCommandsObj = getObjectForParam(values, ClientParameterCode.SCSI_INITIATOR_PORT_OUT_COMMANDS, isCreate);

            SCSIInitiatorPort port = element;
            // The initiator stub is used both to construct a new node and to find the initiator's
            // node in the cache.
            com.talbenor.nms.server.logic.initiator.ISCSIInitiator inititorStub = port.getInitiator();
                                                              
            SrSCSIInitiatorPortNode portNode;
            if (isCreate == true)
            {
                portNode = new SrSCSIInitiatorPortNode(port, port.getParentVSwitch(), inititorStub);   
            }
            else // if not create take node from cache
            {
                // For a port that was never cached this yields null, and the method returns null
                // without changing anything.
                portNode = (SrSCSIInitiatorPortNode)SystemRootNode.getInstance().getRefByStub(element);    
            }

            if (portNode != null)
            {
                portNode.setName(nameObj == null ? port.getName() : (String) nameObj);
                // The casts assume the map holds a String name, an Integer ISID and BigInteger
                // counters.
                portNode.setISID(isidObj == null ? port.getISID() : (Integer) isidObj);
                portNode.setReadMBs(readMBsObj == null ? port.getReadMB() : (BigInteger) readMBsObj);
                portNode.setWrittenMBs(writtenMBsObj == null ? port.getWrittenMB() : (BigInteger) writtenMBsObj);
                portNode.setOutCommands(outCommandsObj == null ? port.getOutCommands() : (BigInteger) outCommandsObj);

                if (isCreate)
                {
                    // On create, the node is registered in the cache and attached to its
                    // initiator's node if that node is cached; otherwise it is cached but not
                    // attached.
                    com.talbenor.nms.client.data.SystemRootNode rn = com.talbenor.nms.client.data.SystemRootNode.getInstance();
                    rn.putRefAndStub(element, portNode);
                    Object initiator = rn.getRefByStub(inititorStub);    
                    if (initiator != null)
                    {
                        ((SrInitiatorNode)initiator).addSCSIPort(portNode);
                    }
                }
            }

            return portNode;
        }
        catch (RemoteException re)
        {
            // Returning null makes elementChanged skip firing the event.
            theLogger.error(SrLogCategories.LEGACY, re, "ISCSISessionsManager: failed to create an ISCSI initiator.");
            onConnectionError();

            return null;
        }
    }

    /**
     * Remove events are not handled by this manager.
     */
    public void elementRemove(CommunicationEvent e)
    {
    }

    /**
     * Create events are not handled by this manager.
     */
    public void elementCreate(CommunicationEvent e)
    {
    }

    public void elementChanged(CommunicationEvent e)
    {
        Object element = e.getElement();
        if (isClusterInDiscovery(element)) //in discovery operation
        {
            return;
        }

        SrSCSIInitiatorPortsManager.theLogger.trace(SrLogCategories.LEGACY, "SCSIInitiatorPortsManager: initiator port");
        HashMap map = getParameterList(e);
        // The cast assumes the event's element is an initiator port.
        SCSIInitiatorPort port = (SCSIInitiatorPort)element;
        // Passing false means only an already cached node is updated, so an unknown port produces
        // no event.
        SrSCSIInitiatorPortNode portNode = initializeInitiatorPortNode(port, map, false); 

        if (portNode != null)
        {
            fireInitiatorPortChanged(portNode, map);
        }
    }

    protected void fireInitiatorPortChanged(SrSCSIInitiatorPortNode portNode, HashMap map)
    {
        // The event carries the parameter map along with the updated node.
        SrSCSIInitiatorPortEvent event = new SrSCSIInitiatorPortEvent(this, portNode, map);
        m_listeners.fireEvent(SrSCSIInitiatorPortsListener.class,
                              event,
                              scsiInitiatorPortChangedInformer);
    }
}
