/*
 * Tree panel that shows the details of a journal volume through a SrJournalDetailsTreeModel. It
 * uses the DR volume popup menu, ignores cluster selection and creates its delete action lazily.
 */
package com.talbenor.nms.client.gui.dr;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.dr.SrJournalDetailsTreeModel;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.SrVolumeTreePanel;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.nms.client.gui.volume.SrDRVolumeTreePopupMenu;
import com.talbenor.swing.SrPopupMenu;
import com.talbenor.swing.SrTreeModel;
import com.talbenor.swing.StatusPanel;
import com.talbenor.swing.actions.TreeView;
import com.talbenor.swing.actions.View;

import javax.swing.JFrame;

/**
 * SrJournalDetailsTreePanel displays the journal volume details in a tree
 */
public class SrJournalDetailsTreePanel extends SrVolumeTreePanel {

    private static final SrLogger theLogger = SrLogger.getLogger();

	private View<VolumeTreeNode> myView;
	private DeleteAction myDeleteAction;
	public SrJournalDetailsTreePanel(JFrame owner) {
		super(new SrJournalDetailsTreeModel(), owner);
		// The root is shown but set to null, so the tree starts empty until the model receives a
		// root.
		this.getTreeObject().setRootVisible(true);
		((SrTreeModel) this.getTreeObject().getModel()).setRoot(null);
	}

	protected SrPopupMenu getPopupObject()
	{
		return new SrDRVolumeTreePopupMenu(this);
	}
	
	public void newClusterHasBeenSelected()
	{
		//we don't react on cluster selcetion
	}		
	
	/**
	 * The first call creates a TreeView over m_tree, restricted to VolumeTreeNode, and a delete
	 * action with journal-specific confirmation text. Later calls return that same cached
	 * instance.
	 */
	public DeleteAction getDeleteAction() {
		if (myDeleteAction == null) {
			myView = new TreeView<VolumeTreeNode>(m_tree,VolumeTreeNode.class);
            myDeleteAction = new DeleteAction<VolumeTreeNode>(myView, StatusPanel.getInstance(), null, true);
            myDeleteAction.setConfirmationString("Are you sure you want to delete the journal?");
            myDeleteAction.setConfirmationTitle("Delete Journal");
		}
		return myDeleteAction;
	}
}
