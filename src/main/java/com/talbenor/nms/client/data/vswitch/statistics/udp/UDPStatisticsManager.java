/*
 * Singleton statistics manager that forwards server change events for UDP statistics stubs to
 * registered UDPStatisticsListener objects. elementChanged finds the client node mapped to the
 * event's stub in SystemRootNode and fires a StatisticsEvent carrying that node and the event's
 * changed-value map. Create events and discovery do nothing here, so the nodes must be mapped
 * elsewhere for changes to reach listeners.
 */
package com.talbenor.nms.client.data.vswitch.statistics.udp;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.statistics.StatisticsManager;
import com.talbenor.nms.client.event.statistics.StatisticsEvent;
import com.talbenor.nms.client.event.vswitch.statistics.udp.UDPStatisticsListener;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.util.SrEventListenerManager;

import java.util.HashMap;

/**
 * Statistics manager for UDPStatistics stubs.
 *
 */
public class UDPStatisticsManager extends StatisticsManager<UDPStatisticsNode> {

	private static UDPStatisticsManager m_instance = null;
	private static SrLogger theLogger = SrLogger.getLogger();
	
	/**
	 * Passed to fireEvent so that each registered listener receives the event through
	 * statisticsElementChanged.
	 */
	SrEventListenerManager.Informer statisticsElementChangedInformer = new SrEventListenerManager.Informer<UDPStatisticsListener,StatisticsEvent>() {

		public void inform(UDPStatisticsListener listener, StatisticsEvent event) {
			listener.statisticsElementChanged(event);
		}
	};

	private UDPStatisticsManager() {
		super();
	}

	/**
	 * Synchronized lazy creation, so concurrent first calls still share a single instance.
	 */
	public static synchronized UDPStatisticsManager getInstance() {
		if (m_instance == null) {
			m_instance = new UDPStatisticsManager();
		}
		return m_instance;
	}

	public void addUDPStatisticsListener(UDPStatisticsListener listener) {
		m_listeners.add(listener);
	}

	public void removeUDPStatisticsListener(UDPStatisticsListener listener) {
		m_listeners.remove(listener);
	}

	protected Object discoverElement() {
		return null;
	}

	public void elementChanged(CommunicationEvent e) {
		RemoteObject element = e.getElement();
		HashMap map = e.getParameterList();
		Object obj = SystemRootNode.getInstance().getRefByStub(element);
		// A change for a stub with no mapped node is dropped without notifying anyone.
		if(obj!=null){
			UDPStatisticsNode node = (UDPStatisticsNode)obj;
			fireUDPStatisticsChanged(node,map);
		}
		
	}

	public void elementCreate(CommunicationEvent e) {
		//nothing to do
		
	}


	private void fireUDPStatisticsChanged(UDPStatisticsNode node,
			HashMap changedValsMap) {
		// The manager is the event source, and the node and changed-value map travel with it to
		// every listener.
		StatisticsEvent event = new StatisticsEvent(this, node, changedValsMap);
		m_listeners.fireEvent(UDPStatisticsListener.class, event, statisticsElementChangedInformer);
	}

}
