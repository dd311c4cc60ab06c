package com.talbenor.nms.client.data.vswitch.statistics.ethernet;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.ElementManager;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.event.statistics.StatisticsEvent;
import com.talbenor.nms.client.event.statistics.StatisticsListener;
import com.talbenor.nms.client.event.vswitch.statistics.ethernet.EthernetStatisticsListener;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.util.SrEventListenerManager;

import java.util.HashMap;

/**
 * Data manager for Ethernet Statistics Manager
 *
 * 
 */
public class EthernetStatisticsManager extends ElementManager {


  private static EthernetStatisticsManager m_instance = null;
  private static SrLogger theLogger = SrLogger.getLogger();



  /**
   * Default constructor
   */
  private EthernetStatisticsManager() {

  }


  /**
   * Gets the instance of the EthernetStatisticsManager?
   *
   * @return EthernetStatisticsManager instance
   */
  synchronized public static EthernetStatisticsManager getInstance() {

    // Lazily created singleton. The method is synchronized so that concurrent first callers cannot
    // build two instances.
    if (m_instance == null) {
      m_instance = new EthernetStatisticsManager();
    }

    return m_instance;
  }


  /**
   * Adds an EthernetStatisticsListener
   *
   * @param listener new EthernetStatisticsListener
   */
  public void addEthernetStatisticsListener(EthernetStatisticsListener listener) {
    m_listeners.add(listener);
  }


  /**
   * Removes an EthernetStatisticsListener
   *
   * @param listener EthernetStatisticsListener to remove
   */
  public void removeEthernetStatisticsListener(EthernetStatisticsListener listener) {
    m_listeners.remove(listener);
  }

  @Override
  @SuppressWarnings({"unchecked"})
  protected Object discoverElement() {

    // This manager discovers no elements and returns null.
    return null;
  }

  /**
   * Invoked when a ethernet statistics element is created
   */
  @Override
  @SuppressWarnings({"unchecked"})
  public void elementCreate(CommunicationEvent e) {

  }


  /**
   * Invoked when a ethernet statistics element is changed
   */
  @Override
  @SuppressWarnings({"unchecked"})
  public void elementChanged(CommunicationEvent e) {
    // The changed values are taken through the inherited getParameterList helper and passed to
    // listeners as they are. No node state is updated here.
    RemoteObject element = e.getElement();
    HashMap elementsMap = getParameterList(e);
    Object dataElement = SystemRootNode.getInstance().getRefByStub(element);

    // Changes for stubs that have no registered tree node are dropped silently.
    if (dataElement != null) {
      // The node registered for this stub must be an EthernetStatisticsNode, or a
      // ClassCastException is thrown.
      EthernetStatisticsNode etsNode = (EthernetStatisticsNode) dataElement;
      fireEthernetStatisticsChanged(etsNode, elementsMap);
    }
  }

  /**
   * This method is used to fire a {@link StatisticsEvent} event.
   *
   * @param node a {@link EthernetStatisticsNode} where the change occurred.
   * @param changedValsMap HashMap with changed values
   */
  private void fireEthernetStatisticsChanged(EthernetStatisticsNode node, HashMap changedValsMap) {
    StatisticsEvent event = new StatisticsEvent(this, node, changedValsMap);
    // Listeners are looked up under the StatisticsListener type. The shared informer below calls
    // statisticsElementChanged on each one.
    m_listeners.fireEvent(StatisticsListener.class, event, statisticsElementChangedInformer);
  }

  /**
   * Helper class for firing Ethernet Statistics events
   */
  SrEventListenerManager.Informer statisticsElementChangedInformer = new SrEventListenerManager.Informer<StatisticsListener, StatisticsEvent>() {

    @Override
    public void inform(StatisticsListener listener, StatisticsEvent event) {
      listener.statisticsElementChanged(event);
    }
  };

}
