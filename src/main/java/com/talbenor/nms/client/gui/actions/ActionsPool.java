/*
 * Holds one shared registry that groups transient actions by the object that requested them, so
 * all of a requester's actions can be released together. provide creates and records a new action
 * on every call. releaseActions removes the proxy of each recorded action and then forgets the
 * requester.
 */
package com.talbenor.nms.client.gui.actions;

import java.util.ArrayList;
import java.util.HashMap;

public class ActionsPool {
	
	private static ActionsPool theInstance = new ActionsPool();
	/**
	 * Requesters are matched by their equals and hashCode; one requester can own any number of
	 * actions.
	 */
	private HashMap<Object, ArrayList<SrTransientAction>> myRequesterToActionsMap = new HashMap<Object, ArrayList<SrTransientAction>>(); 
	
	private ActionsPool() {
	}

	public static ActionsPool getInstance() {
		return theInstance;
	}
	
	
	public <A, V> SrTransientAction<A, V> provide(Object aRequester) {
		SrTransientAction<A, V> action = new SrTransientAction<A, V>();
		ArrayList<SrTransientAction> requesterActions = myRequesterToActionsMap.get(aRequester);
		if(requesterActions == null) {
			requesterActions = new ArrayList<SrTransientAction>();
			myRequesterToActionsMap.put(aRequester, requesterActions);
		}
		requesterActions.add(action);
		return action;
	}
	
	public void releaseActions(Object aRequester) {
		ArrayList<SrTransientAction> requesterActions = myRequesterToActionsMap.get(aRequester);
		if(requesterActions != null) {
			for (SrTransientAction action : requesterActions) {
				action.removeProxy();
			}
		}
		// Runs even for an unknown requester, where it has no effect, so releasing twice is
		// harmless.
		myRequesterToActionsMap.remove(aRequester);
	}
}
