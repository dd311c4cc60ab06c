package com.talbenor.nms.client.data.vswitch.statistics.icmp;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.statistics.StatisticsManager;
import com.talbenor.nms.client.event.statistics.StatisticsEvent;
import com.talbenor.nms.client.event.vswitch.statistics.icmp.ICMPStatisticsListener;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.util.SrEventListenerManager;

import java.util.HashMap;

/**
 * Data manager for ICMP statistics manager
 *
 *
 */
public class ICMPStatisticsManager extends StatisticsManager<ICMPStatisticsNode> {


  private static ICMPStatisticsManager m_instance = null;
  private static SrLogger theLogger = SrLogger.getLogger();



  /**
   * Default constructor
   */
  private ICMPStatisticsManager() {

  }


  /**
   * Gets the instance of the ICMPStatisticsManager?
   *
   * @return ICMPStatisticsManager instance
   */
  synchronized public static ICMPStatisticsManager getInstance() {

    // Lazily created singleton. Synchronization keeps concurrent first callers from creating two
    // instances.
    if (m_instance == null) {
      m_instance = new ICMPStatisticsManager();
    }

    return m_instance;
  }


  /**
   * Adds an ICMPStatisticsListener
   *
   * @param listener new ICMPStatisticsListener
   */
  public void addICMPStatisticsListener(ICMPStatisticsListener listener) {
    m_listeners.add(listener);
  }


  /**
   * Removes an ICMPStatisticsListener
   *
   * @param listener ICMPStatisticsListener to remove
   */
  public void removeICMPStatisticsListener(ICMPStatisticsListener listener) {
    m_listeners.remove(listener);
  }

  @Override
  @SuppressWarnings({"unchecked"})
  protected Object discoverElement() {

    // This manager discovers no elements and returns null.
    return null;
  }

  /**
   * Invoked when a ICMP statistics element is created
   */
  @Override
  @SuppressWarnings({"unchecked"})
  public void elementCreate(CommunicationEvent e) {

  }


  /**
   * Invoked when a ICMP statistics element is changed
   */
  @Override
  @SuppressWarnings({"unchecked"})
  public void elementChanged(CommunicationEvent e) {
    RemoteObject element = e.getElement();
    // Changed values are read straight from the event and forwarded unchanged. The ICMP node
    // itself stores none of them.
    HashMap elementsMap = e.getParameterList();
    Object dataElement = SystemRootNode.getInstance().getRefByStub(element);

    // Events for stubs that have no registered tree node are ignored.
    if (dataElement != null) {
      // Any other node type registered for this stub causes a ClassCastException.
      ICMPStatisticsNode icmpStatisticsNode = (ICMPStatisticsNode) dataElement;
      fireICMPStatisticsChanged(icmpStatisticsNode, elementsMap);
    }

  }

  /**
   * This method is used to fire a {@link StatisticsEvent} event.
   *
   * @param node a {@link ICMPStatisticsNode} where the change occurred.
   * @param changedValsMap HashMap with changed values
   */
  private void fireICMPStatisticsChanged(ICMPStatisticsNode node, HashMap changedValsMap) {
    StatisticsEvent event = new StatisticsEvent(this, node, changedValsMap);
    // Listeners are looked up by the ICMPStatisticsListener type. The informer below calls
    // statisticsElementChanged on each one.
    m_listeners.fireEvent(ICMPStatisticsListener.class, event, statisticsElementChangedInformer);
  }

  /**
   * Helper class for firing ICMP Statistics events
   */
  SrEventListenerManager.Informer statisticsElementChangedInformer = new SrEventListenerManager.Informer<ICMPStatisticsListener, StatisticsEvent>() {

    @Override
    public void inform(ICMPStatisticsListener listener, StatisticsEvent event) {
      listener.statisticsElementChanged(event);
    }
  };

}
