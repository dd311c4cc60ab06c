/*
 * Lays out a targets list above an authentication panel in a vertical split and passes
 * identity-selection and cluster-change events on to both. Callers fetch the two selection
 * listeners and register them with an identity source, and a cluster change resets both child
 * panels.
 */
package com.talbenor.nms.client.gui.identity;

import com.talbenor.nms.client.gui.target.TargetsListPanel;
import com.talbenor.swing.DetailsViewPanel;
import com.talbenor.swing.SrSplitPane;

import java.awt.BorderLayout;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JSplitPane;

public class IdentitiesDetailsViewPanel extends DetailsViewPanel{
	private AuthPanel authPanel;
	private TargetsListPanel targetsListPanel;
	
	public IdentitiesDetailsViewPanel(JFrame owner){
		init(owner);
	}
	
	protected void init(JFrame owner) {
		this.setBorder(null);
		this.setOpaque(false);

		authPanel = new AuthPanel();
		targetsListPanel = new TargetsListPanel(owner);
		SrSplitPane split = new SrSplitPane();
		split.setOrientation(JSplitPane.VERTICAL_SPLIT);
		split.setTopComponent(targetsListPanel);
		split.setBottomComponent(authPanel);
		// The divider starts 200 pixels from the top, which gives the targets list that height.
		split.setDividerLocation(200);
		this.add(split,BorderLayout.CENTER);
		
	}
	
	public Vector getIdentitySelectionListeners(){
		Vector listeners = new Vector();
		// The vector is new on each call, with the authentication listener at index 0 and the
		// targets listener at index 1.
		listeners.addElement(authPanel.getIdentitySelectionListener());
		listeners.addElement(targetsListPanel.getIdentitySelectionListener());
		return listeners;
	}

	public void newClusterHasBeenSelected() {
		authPanel.newClusterHasBeenSelected();
		targetsListPanel.newClusterHasBeenSelected();
		
	}

}
