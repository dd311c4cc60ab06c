/*
 * Lazily created singleton that relays changes of IP statistics to registered IPStatisticsListener
 * objects. elementChanged looks up the client node for the event's remote element through
 * SystemRootNode. When a node is found, it wraps that node and the changed parameter map in a
 * StatisticsEvent and dispatches it to listeners through the informer. Element creation events are
 * ignored, and discoverElement returns null.
 */
package com.talbenor.nms.client.data.vswitch.statistics.ip;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.statistics.StatisticsManager;
import com.talbenor.nms.client.event.statistics.StatisticsEvent;
import com.talbenor.nms.client.event.vswitch.statistics.ip.IPStatisticsListener;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.util.SrEventListenerManager;

import java.util.HashMap;

public class IPStatisticsManager extends StatisticsManager<IPStatisticsNode> {

	/** The Logger */
	private static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * Created on first getInstance call; the constructor is private, so getInstance is the only
	 * way to obtain the manager.
	 */
	private static IPStatisticsManager m_instance = null;

	private IPStatisticsManager() {
	}


	/**
	 * Synchronized so concurrent first calls cannot create two instances.
	 */
	public synchronized static IPStatisticsManager getInstance() {
		if (m_instance == null) {
			m_instance = new IPStatisticsManager();
		}

		return m_instance;
	}

	/**
	 * m_listeners is inherited from StatisticsManager and holds listeners of all registered types.
	 */
	public void addIPStatisticsListener(IPStatisticsListener listener) {
		m_listeners.add(listener);
	}

	public void removeIPStatisticsListener(IPStatisticsListener listener) {
		m_listeners.remove(listener);
	}
	@Override
	protected Object discoverElement() {
		return null;
	}

	@Override
	public void elementCreate(CommunicationEvent e) {

	}

	@Override
	public void elementChanged(CommunicationEvent e) {
    	RemoteObject  element = e.getElement();
    	HashMap       map = e.getParameterList();

    	// Elements with no client node yet are dropped without notice.
    	Object obj = SystemRootNode.getInstance().getRefByStub(element);

    	if ( obj != null ) {
    		IPStatisticsNode  statisticsNode = (IPStatisticsNode) obj;
    		fireIPStatisticsChanged(statisticsNode, map);
    	}
	}

	/**
	 * Tells the listener manager how to deliver a StatisticsEvent to each IPStatisticsListener.
	 */
	SrEventListenerManager.Informer statisticsElementChangedInformer =
		new SrEventListenerManager.Informer<IPStatisticsListener, StatisticsEvent>() {
			public void inform(IPStatisticsListener listener,
					StatisticsEvent event) {
						listener.statisticsElementChanged(event);
			}
		};

	private void fireIPStatisticsChanged(IPStatisticsNode node, HashMap changedValsMap) {
		StatisticsEvent  event = new StatisticsEvent(this,
				node, changedValsMap);
		// Only listeners registered under IPStatisticsListener.class receive the event.
		m_listeners.fireEvent(IPStatisticsListener.class, event, statisticsElementChangedInformer);
	}

}
