package com.talbenor.nms.client.event;

import java.util.EventListener;

/**
 * This interface defines methods for listening to main-tree events that result from
 * selecting specific nodes of the main tree.
 */
public interface MainTreeListener extends EventListener
{
	/**
	 * Invoked when user is requesting the root view.
	 */
	public void showRootView(MainTreeEvent e);

	/**
	 * Invoked when user is requesting the cluster view.
	 */
	public void showClusterView(MainTreeEvent e);

	/**
	 * Invoked when user is requesting the exposed volumes view.
	 */
	public void showExposedVolumesView(MainTreeEvent e);

	/**
	 * Invoked when user is requesting the unexposed volumes view.
	 */
	public void showUnExposedVolumesView(MainTreeEvent e);

	/**
	 * Invoked when user is requesting the storage-management view.
	 */
	public void showStorageMgmtView(MainTreeEvent e);

	/**
	 * Invoked when user is requesting the identities view.
	 */
	public void showIdentitiesView(MainTreeEvent e);

	/**
	 * Invoked when user is requesting a target view.
	 */
	public void showTargetView(MainTreeEvent e);

	/**
	 * Invoked when user is requesting the vswitch view.
	 */
	public void showVSwitchView(MainTreeEvent e);

	/**
	 * Invoked when user has selected a new cluster.
	 */
	public void newClusterHasBeenSelected(MainTreeEvent e);

	/**
	 * Invoked when user is requesting a pair-details view.
	 */
	public void showPairDetailsView(MainTreeEvent e);

	/**
	 * Invoked when user is requesting the consistency groups view.
	 */
	public void showConsistencyGroupsView(MainTreeEvent e);

	/**
	 * Invoked when user is requesting the journals view.
	 */
	public void showJournalsView(MainTreeEvent e);

	/**
	 * Invoked when user is requesting the site view.
	 */
	public void showSiteView(MainTreeEvent e);

	/**
	 * Invoked when user is requesting the nexsan view.
	 */
	public void showNexsanMgmtView(MainTreeEvent e);
}
