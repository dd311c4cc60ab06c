/*
 * Forwards change notices for a switch's TCP statistics to registered listeners. elementChanged
 * looks up the client TCPStatisticsNode mapped to the notice's stub. When one is found, it fires a
 * StatisticsEvent carrying that node and the raw changed-values map, and listeners interpret the
 * map themselves. Creation notices are ignored, and the single shared instance comes from
 * getInstance.
 */
package com.talbenor.nms.client.data.vswitch.statistics.tcp;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.statistics.StatisticsManager;
import com.talbenor.nms.client.event.statistics.StatisticsEvent;
import com.talbenor.nms.client.event.vswitch.statistics.tcp.TCPStatisticsListener;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.util.SrEventListenerManager;

import java.util.HashMap;

public class TCPStatisticsManager extends StatisticsManager<TCPStatisticsNode>
{

	private static TCPStatisticsManager m_instance;

	private static SrLogger theLogger = SrLogger.getLogger();

	private TCPStatisticsManager()
	{
	}

	public synchronized static TCPStatisticsManager getInstance()
	{
		if (m_instance == null)
		{
			m_instance = new TCPStatisticsManager();
		}

		return m_instance;
	}
	
	/*
	 * add a listener 
	 */
	public void addTCPStatisticsListener(TCPStatisticsListener listener)
	{
		m_listeners.add(listener);
	}
	
	/*
	 * remove a listener 
	 */
	public void removeTCPStatisticsListener(TCPStatisticsListener listener)
	{
		m_listeners.remove(listener);
	}


	@Override
	protected Object discoverElement()
	{
		// This manager performs no discovery of its own.
		return null;
	}

	/**
	 * Creation notices are ignored; only nodes already mapped to a stub receive changes.
	 */
	@Override
	public void elementCreate(CommunicationEvent e)
	{

	}

	@Override
	public void elementChanged(CommunicationEvent e)
	{
		RemoteObject element = e.getElement();
		HashMap map = e.getParameterList();
		Object obj = SystemRootNode.getInstance().getRefByStub(element);

		// Notices for stubs with no mapped node are dropped without an event.
		if (obj != null) 
		{	
			TCPStatisticsNode node = (TCPStatisticsNode)obj;
			fireTCPStatisticsChanged(node, map);
		}
	}
	
	/*
	 * fire statistics changed event
	 * @param aStatisticsNode, changedValsMaps
	 */
	private void fireTCPStatisticsChanged(TCPStatisticsNode aStatisticsNode, HashMap changedValsMaps)
	{
		// The manager itself is the event source, with the node and the full parameter map as
		// payload.
		StatisticsEvent event = new StatisticsEvent(this, aStatisticsNode, changedValsMaps);
		m_listeners.fireEvent(TCPStatisticsListener.class, event, statisticsElementChangedInformer);
	}

		//==============information============================================	
		
		/**
		 * informer object for statisticsElementChanged
		 */
		SrEventListenerManager.Informer statisticsElementChangedInformer = new SrEventListenerManager.Informer<TCPStatisticsListener, StatisticsEvent>()
		{
			public void inform(TCPStatisticsListener listener, StatisticsEvent event)
			{
				listener.statisticsElementChanged(event);
			}
		};
}
