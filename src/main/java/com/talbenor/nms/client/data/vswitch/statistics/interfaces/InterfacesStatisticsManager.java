package com.talbenor.nms.client.data.vswitch.statistics.interfaces;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.statistics.StatisticsManager;
import com.talbenor.nms.client.event.statistics.StatisticsEvent;
import com.talbenor.nms.client.event.vswitch.statistics.interfaces.InterfacesStatisticsListener;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.util.SrEventListenerManager;

import java.util.HashMap;

/**
 * Data manager for Interfaces Statistics Manager
 *
 * 
 */
public class InterfacesStatisticsManager extends StatisticsManager<InterfacesGroupStatisticsNode> {


  private static InterfacesStatisticsManager m_instance = null;
  private static SrLogger theLogger = SrLogger.getLogger();



  /**
   * Default constructor
   */
  private InterfacesStatisticsManager() {

  }


  /**
   * Gets the instance of the InterfacesStatisticsManager?
   *
   * @return InterfacesStatisticsManager instance
   */
  synchronized public static InterfacesStatisticsManager getInstance() {

    // Lazily created singleton. Synchronization keeps concurrent first callers from creating two
    // instances.
    if (m_instance == null) {
      m_instance = new InterfacesStatisticsManager();
    }

    return m_instance;
  }


  /**
   * Adds an InterfacesStatisticsListener
   *
   * @param listener new InterfacesStatisticsListener
   */
  public void addInterfacesStatisticsListener(InterfacesStatisticsListener listener) {
    m_listeners.add(listener);
  }


  /**
   * Removes an InterfacesStatisticsListener
   *
   * @param listener InterfacesStatisticsListener to remove
   */
  public void removeInterfacesStatisticsListener(InterfacesStatisticsListener listener) {
    m_listeners.remove(listener);
  }

  @Override
  @SuppressWarnings({"unchecked"})
  protected Object discoverElement() {

    // This manager discovers no elements and returns null.
    return null;
  }

  /**
   * Invoked when a Interfaces statistics element is created
   */
  @Override
  @SuppressWarnings({"unchecked"})
  public void elementCreate(CommunicationEvent e) {

  }


  /**
   * Invoked when a Interfaces statistics element is changed
   */
  @Override
  @SuppressWarnings({"unchecked"})
  public void elementChanged(CommunicationEvent e) {
    RemoteObject element = e.getElement();
    HashMap elementsMap = e.getParameterList();
    Object dataElement = SystemRootNode.getInstance().getRefByStub(element);

    // Events for stubs that have no registered tree node are ignored.
    if (dataElement != null) {
      // The registered node must be an InterfacesStatisticsNode, not the group node type named in
      // the class declaration, or a ClassCastException is thrown.
      InterfacesStatisticsNode interfacesStatisticsNode = (InterfacesStatisticsNode) dataElement;
      // The node is updated before listeners are told, so a handler that reads
      // getAllSetOfValuesForInterface already sees the new values.
      interfacesStatisticsNode.setChangedValues(elementsMap);
      fireInterfacesStatisticsChanged(interfacesStatisticsNode, elementsMap);
    }
  }

  /**
   * This method is used to fire a {@link StatisticsEvent} event.
   *
   * @param node a {@link InterfacesStatisticsNode} where the change occurred.
   * @param changedValsMap HashMap with changed values
   */
  private void fireInterfacesStatisticsChanged(InterfacesStatisticsNode node, HashMap changedValsMap) {
    StatisticsEvent event = new StatisticsEvent(this, node, changedValsMap);
    // Listeners are looked up by the InterfacesStatisticsListener type. The informer below calls
    // statisticsElementChanged on each one.
    m_listeners.fireEvent(InterfacesStatisticsListener.class, event, statisticsElementChangedInformer);
  }

  /**
   * Helper class for firing Interfaces Statistics events
   */
  SrEventListenerManager.Informer statisticsElementChangedInformer = new SrEventListenerManager.Informer<InterfacesStatisticsListener, StatisticsEvent>() {

    @Override
    public void inform(InterfacesStatisticsListener listener, StatisticsEvent event) {
      listener.statisticsElementChanged(event);
    }
  };

}
