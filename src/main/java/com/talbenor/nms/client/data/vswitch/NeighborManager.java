/*
 * Keeps the client's tree of neighbor nodes in step with server communication events. On a create
 * event, elementCreate reads the neighbor's parameters, filling any that are missing from the
 * remote stub. It wraps them in a Neighbor node, attaches it to its already-registered VSwitchNode
 * and maps the stub to the node in SystemRootNode. elementRemove reverses those steps. Both clear
 * the cluster's pending graphical indication, show a completion pane when it was cleared, and then
 * notify the registered NeighborListeners through the two informers. Change and propagated-state
 * events are ignored.
 */
package com.talbenor.nms.client.data.vswitch;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.ElementManager;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.event.alarm.PropagatedStateEvent;
import com.talbenor.nms.client.event.vswitch.NeighborEvent;
import com.talbenor.nms.client.event.vswitch.NeighborListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrTransientWindowPane;
import com.talbenor.nms.client.gui.alarm.SrAlarmsTablePanel;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.swing.actions.ConstantView;
import com.talbenor.util.SrEventListenerManager;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;

/**
 * Builds the client-side neighbor nodes from communication events and notifies
 * neighbor listeners when neighbors are created or removed.
 */
public class NeighborManager extends ElementManager
{

  private NeighborManager()
  {
  }

  /**
   * Creates the single instance lazily; synchronized so that concurrent first calls still build
   * only one manager.
   */
  public static synchronized NeighborManager getInstance()
  {
    if (instance == null)
    {
      instance = new NeighborManager();
    }

    return instance;
  }

  /**
   * Registered listeners receive both neighborCreated and neighborRemoved events.
   */
  public void addNeighborListener(NeighborListener listener)
  {
    m_listeners.add(listener);
  }

  public void removeNeighborListener(NeighborListener listener)
  {
    m_listeners.remove(listener);
  }

  public void elementCreate(CommunicationEvent e)
  {
    com.talbenor.nms.server.logic.vswitch.Neighbor neighbor =
        (com.talbenor.nms.server.logic.vswitch.Neighbor) e.getElement();
    try
    {
      // A repeated create event for a stub that is already mapped is dropped, so no second node or
      // event is produced.
      if (alreadyExist(neighbor))
        return;


      // Every lookup below passes true as its last argument; any value that comes back null is
      // then read from the stub instead.
      HashMap params = getParameterList(e);
      String code = "Missing code - ClientParameterCode.NEIGHBOR_IP_ADDRESS";
      String ipAddress = (String) getObjectForParam(params, code,true);
      Object temp = getObjectForParam(params, ClientParameterCode.NEIGHBOR_LAST_KEEPALIVE,true);
      Object lastKeepAlive = temp;
      code = "Missing code - ClientParameterCode.NEIGHBOR_NAME";
      Object name = getObjectForParam(params, code,true);
      temp = getObjectForParam(params, "Missing code - ClientParameterCode.NEIGHBOR_PARENT_VSWITCH",true);
      VSwitch parentVSwitch = (VSwitch) temp;
      temp = getObjectForParam(params, "Missing code - ClientParameterCode.NEIGHBOR_STATUS",true);
      Object status = temp;

      // fall back to the stub's values for parameters that were not supplied
      if (ipAddress == null)
        ipAddress = neighbor.getIPAddress();
      if (lastKeepAlive == null)
        lastKeepAlive = neighbor.getLastKeepAliveReceived();
      if (name == null)
        name = neighbor.getName();
      if (parentVSwitch == null)
        parentVSwitch = neighbor.getParentVSwitch();
      if (status == null)
        status = neighbor.getStatus();

      // The node wraps the server stub, and the stub later serves as the key in SystemRootNode and
      // as the element of NeighborEvent.
      Neighbor nbr = new Neighbor(neighbor);
      nbr.setIPAddress(ipAddress);
      nbr.setLastKeepAliveReceived((Long) lastKeepAlive);
      nbr.setName((String) name);

      // The parent VSwitchNode is found through the stub-to-node map, so the VSwitch's create
      // event must have been handled first; otherwise an assertion is logged and nothing is
      // registered or fired.
      VSwitchNode parent = (VSwitchNode) SystemRootNode.getInstance().getRefByStub(parentVSwitch);
      theLogger.logAndAssert(SrLogCategories.ERROR, parent != null, new Object[]{
          "Neighbor is created before VSwitch"});
      if (parent == null)
        return;
      nbr.setVSwitchParent(parent);
      nbr.setNeighborStatus((String) status);

      // Adding the node to the parent's list and mapping stub to node are what later let
      // elementRemove find and detach it.
      parent.getNeighbors().add(nbr);
      theLogger.trace(SrLogCategories.LEGACY, new Object[]{"Neighbor created: ", nbr.getName(), " parent= ", parent.getName()});
      SystemRootNode.getInstance().putRefAndStub(neighbor, nbr);

      // The cluster is the parent of the VSwitchNode.
      ClusterNode clusterNode= (ClusterNode)parent.getParent();

      // Clears the "adding neighbor" indication, whose text carries the stub's IP; the completion
      // pane appears only when an indication was actually removed.
      boolean wasRemoved =clusterNode.removeGraphicalIndication(clusterNode, ClientLoader.BUNDLE.getString(SrClientBundleKeys.ADDING_NEIGHBOR,
              new String[]{neighbor.getIPAddress()}));

      if (wasRemoved) {
        SrTransientWindowPane.showAddNeighborCompleted(ClientLoader.getMainFrame(),
                                                       clusterNode.getAlias(),
                                                       ipAddress,
                                                       new SrAlarmsTablePanel.SourceAction<>(new ConstantView<>(Collections.singleton(clusterNode))));
      }


      // Listeners are told last, once the node is fully linked and mapped, so they can resolve the
      // stub to its node.
      fireNeighborCreated(nbr);
    }
    catch (RemoteException re)
    {
      // Any RemoteException from a stub call above is logged, and the connection-error handling
      // runs instead of finishing the create.
      theLogger.error(SrLogCategories.LEGACY, re, new Object[0]);
      onConnectionError();
    }
  }

  public void elementRemove(CommunicationEvent e)
  {
    RemoteObject obj = e.getElement();
    // A null here means no node was ever registered, for example because its VSwitch node was
    // missing when the create event arrived.
    Neighbor neighbor = (Neighbor) SystemRootNode.getInstance().getRefByStub(obj);

    if (neighbor == null)
    {
      try
      {
        // Reading the name is a remote call on the stub, hence the separate try.
        theLogger.logAndAssert(SrLogCategories.ERROR, new Object[]{"Neighbor " +
            ((com.talbenor.nms.server.logic.vswitch.Neighbor) obj).getName()
            + " is removed but its node does not exist"});
      }
      catch (RemoteException re)
      {
        theLogger.error(SrLogCategories.EXCEPTION, re, new Object[0]);
      }
      return;
    }

    neighbor.getVSWitchParent().getNeighbors().remove(neighbor);
    theLogger.trace(SrLogCategories.LEGACY, new Object[]{"Neighbor removed: ", neighbor.getName()});
    ClusterNode cluster=(ClusterNode)neighbor.getVSWitchParent().getParent();
    // Defaults to true so that, when there is no cluster, the completion pane is still shown, with
    // a null alias.
    boolean wasRemoved=true;
    if(cluster!=null)
       wasRemoved =cluster.removeGraphicalIndication(cluster, ClientLoader.BUNDLE.getString(SrClientBundleKeys.REMOVING_NEIGHBOR,
                         new String[]{neighbor.getIPAddress()}));

    if (wasRemoved) {
      String clusterAlias=null;
      if(cluster!=null)
           clusterAlias= cluster.getAlias();
      SrTransientWindowPane.showRemoveNeighborCompleted(ClientLoader.getMainFrame(), clusterAlias,
                                                     neighbor.getName(),
                                                     new SrAlarmsTablePanel.SourceAction<>(new ConstantView<>(Collections.singleton(cluster))));
    }
    // Listeners are told before the stub mapping is dropped, so a listener that looks up the stub
    // still finds the node.
    fireNeighborRemoved(neighbor);
    SystemRootNode.getInstance().removeRefAndIdByStub(obj);
  }

  /**
   * Neighbors are only created and removed here; changes and state propagation have no effect.
   */
  public void elementChanged(CommunicationEvent e)
  {
  }

  public void propagatedStateChanged(PropagatedStateEvent e)
  {
  }

  /**
   * Returns null; nothing is discovered for neighbors.
   */
  protected Object discoverElement()
  {
    return null;
  }

  private void fireNeighborCreated(Neighbor neighbor)
  {
    // The event carries the server stub rather than the client node.
    NeighborEvent event = new NeighborEvent(this, neighbor.getStub());
    theLogger.trace(SrLogCategories.LEGACY, new Object[]{"fire neighbor created event."});
    m_listeners.fireEvent(NeighborListener.class, event, neighborCreatedInformer);
  }

  private void fireNeighborRemoved(Neighbor neighbor)
  {
    NeighborEvent event = new NeighborEvent(this, neighbor.getStub());
    theLogger.trace(SrLogCategories.LEGACY, new Object[]{"fire neighbor removed event."});
    m_listeners.fireEvent(NeighborListener.class, event, neighborRemovedInformer);
  }

  private static NeighborManager instance = null;
  private static SrLogger theLogger = SrLogger.getLogger();

  /**
   * Adapts the generic fireEvent call to NeighborListener.neighborCreated, once for each listener.
   */
  SrEventListenerManager.Informer neighborCreatedInformer = new SrEventListenerManager.Informer<NeighborListener, NeighborEvent>()
  {
    public void inform(NeighborListener listener, NeighborEvent event)
    {
      listener.neighborCreated(event);
    }
  };

  /**
   * Same as above for neighborRemoved.
   */
  SrEventListenerManager.Informer neighborRemovedInformer = new SrEventListenerManager.Informer<NeighborListener, NeighborEvent>()
  {
    public void inform(NeighborListener listener, NeighborEvent event)
    {
      listener.neighborRemoved(event);
    }
  };
}
