package com.talbenor.nms.client.gui;

import java.util.EventListener;

/**
 * Callback for main frame shutdown. exitMainFrame is its only method.
 */
public interface MainFrameListener extends EventListener
{	
	/** 
	 * Informs listener that MainFrame is closing
	 * @param mme The main frame event
	 */
	public void exitMainFrame(MainFrameEvent mme);
}
