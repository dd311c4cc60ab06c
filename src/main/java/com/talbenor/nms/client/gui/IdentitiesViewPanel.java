/*
 * Assembles the identities view as a split element view, with a table panel and a details panel
 * built for the same owner frame. The details panel's identity selection listeners are registered
 * on the table's current table panel, so selecting an identity in the table drives the details
 * panel. A new cluster selection is passed on to both panels.
 */
package com.talbenor.nms.client.gui;

import com.talbenor.nms.client.gui.identity.IdentitiesDetailsViewPanel;
import com.talbenor.nms.client.gui.identity.IdentitiesTableViewPanel;
import com.talbenor.nms.client.gui.identity.SrIdentitiesTablePanel;
import com.talbenor.swing.DetailsViewPanel;
import com.talbenor.swing.ElementViewPanel;
import com.talbenor.swing.TableViewPanel;

import java.util.Vector;

import javax.swing.JFrame;

/**
 * Identities view
 *
 */

public class IdentitiesViewPanel extends ElementViewPanel
{
	// Table panels
	private IdentitiesTableViewPanel identitiesTableViewPanel;

	// Details panels
	private IdentitiesDetailsViewPanel identitiesDetailsViewPanel;

	/**
	 * @param owner - the parent component
	 */
	public IdentitiesViewPanel(JFrame owner)
	{
		identitiesTableViewPanel = new IdentitiesTableViewPanel(owner);
		identitiesDetailsViewPanel = new IdentitiesDetailsViewPanel(owner);
		// The listeners belong to the details panel and are handed to the table's current panel.
		// The cast on the next line throws ClassCastException if that panel is not an
		// SrIdentitiesTablePanel.
		Vector listeners = identitiesDetailsViewPanel.getIdentitySelectionListeners();
		((SrIdentitiesTablePanel)identitiesTableViewPanel.getCurrentTablePanel()).addIdentitySelectionListeners(listeners);
		addTablePanel(identitiesTableViewPanel);
		addDetailsPanel(identitiesDetailsViewPanel);
		// Fixed divider position of 450, applied once both panels are in place.
		setDividerLocation(450);
	}

	/**
	 * Gets the table panel.
	 * @return the table panel 
	 */
	public TableViewPanel getTableViewPanel()
	{
		return identitiesTableViewPanel;
	}

	/**
	 * @return the details panel
	 */
	public DetailsViewPanel getDetailsViewPanel()
	{
		return identitiesDetailsViewPanel;
	}

	/**
	 * A new cluster has been selected.
	 */
	public void newClusterHasBeenSelected()
	{
		// The table panel is notified before the details panel.
		identitiesTableViewPanel.newClusterHasBeenSelected();
		identitiesDetailsViewPanel.newClusterHasBeenSelected();
	}
}
