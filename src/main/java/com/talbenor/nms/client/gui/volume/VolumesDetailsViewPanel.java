package com.talbenor.nms.client.gui.volume;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.event.volume.VolumeEvent;
import com.talbenor.nms.client.event.volume.VolumeListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrNotExposedVolumeTreePanel;
import com.talbenor.nms.client.gui.SrVolumeTreePanel;
import com.talbenor.swing.DetailsViewPanel;
import com.talbenor.swing.SrTreeExpandSelectionRestorer;

import javax.swing.JFrame;
import javax.swing.tree.TreeNode;

/**
 * Details panel that shows a volume tree and keeps it in step with volume events. It registers
 * itself with the volume manager on creation, and subclasses supply the tree through a factory
 * method. Most structural or state events redraw the tree while keeping the user's expanded and
 * selected nodes. The journal and snapshot-activity events and the node add and remove callbacks
 * do nothing here.
 */
public abstract class VolumesDetailsViewPanel extends DetailsViewPanel implements VolumeListener
{
	protected SrVolumeTreePanel volumeTreeViewPanel;
	
	public VolumesDetailsViewPanel(JFrame owner)
	{
		super(ClientLoader.BUNDLE.getString(SrClientBundleKeys.VOLUMES_DETAILS_LABEL));
        		
		// The panel receives events from here until removeListeners runs, either called directly
		// or from finalize.
		VolumeManager.getInstance().addVolumeListener(this);
		
		// The factory runs inside this constructor, before any subclass fields are initialised, so
		// overrides must not rely on their own instance state.
		volumeTreeViewPanel = createVolumeTreeViewPanel(owner);
		
		// Places the tree in the centre region of the panel's layout.
		add(volumeTreeViewPanel, "Center");
	}
	
	protected abstract SrVolumeTreePanel createVolumeTreeViewPanel(JFrame owner);
	
	public void removeListeners()
	{
		VolumeManager.getInstance().removeVolumeListener(this);		
	}
    
	protected void finalize() throws Throwable 
	{
		removeListeners();

		super.finalize();
	}
		
	public void newClusterHasBeenSelected()
	{
		volumeTreeViewPanel.newClusterHasBeenSelected();
	}

	public SrVolumeTreePanel getVolumeTree()
	{
		return volumeTreeViewPanel;
	}
	
	protected void refreshTree()
	{		
		// Records which nodes are expanded and selected, because a structure change on the root
		// makes the tree collapse them.
		SrTreeExpandSelectionRestorer restorer = new SrTreeExpandSelectionRestorer(volumeTreeViewPanel.getTreeObject());
	
		restorer.save();
		
		// The not-exposed tree skips the structure event; it only gets the save, restore and
		// redraw.
		if(!(volumeTreeViewPanel instanceof SrNotExposedVolumeTreePanel))
		{
			volumeTreeViewPanel.getTreeModel().nodeStructureChanged((TreeNode)volumeTreeViewPanel.getTreeModel().getRoot());
		}		
		
		restorer.restore();
		
		volumeTreeViewPanel.getTreeObject().revalidate();
		volumeTreeViewPanel.getTreeObject().repaint();
	}
	
	public void volumeExposed(VolumeEvent e)
	{
		refreshTree();
	}
	
	public void volumeDeExposed(VolumeEvent e)
	{
		refreshTree();		
	}

	/**
	 * Left empty: node insertions and removals reach this panel only through the refreshing
	 * events.
	 */
	public void addVolumeNodeToParent(VolumeEvent event, VolumeTreeNode parentNode, VolumeTreeNode childNode)
	{
	}

	public void removeVolumeNodeFromParent(VolumeEvent event, VolumeTreeNode childNode)
	{
	}

	public void volumeCreate(VolumeEvent e)
	{
		refreshTree();		
	}

	public void volumeRemove(VolumeEvent e)
	{
		refreshTree();		
	}

	public void volumeAliasChanged(VolumeEvent e)
	{
		refreshTree();		
	}

	public void volumeStatusChanged(VolumeEvent e)
	{
		refreshTree();		
	}

	public void volumeConfigChanged(VolumeEvent e)
	{
		refreshTree();		
	}

	public void volumeStateChanged(VolumeEvent e)
	{
		refreshTree();		
	}	   	
	
	public void volumeParametersChanged(VolumeEvent e)
	{
		refreshTree();		
	}	   	
	
	public void snapshotVolActiveStateChanged(VolumeEvent event)
	{
	}
	
	public void snapshotSourceChanged(VolumeEvent e)
	{
		refreshTree();		
	}	   	
	
	public void journalVolActivityStateChanged(VolumeEvent e)
	{
	}
	
	public void journalVolDateAndTimeChanged(VolumeEvent e)
	{
	}
	
	public void journalVolPercentageUtilizationChanged(VolumeEvent e)
	{
	}
	
	public void journalVolPercentageThresholdChanged(VolumeEvent e)
	{
	}
	
	public void journalVolActivateOnVSwitchChanged(VolumeEvent e)
	{
	}

	public void volumeCapacityChanged(VolumeEvent e)
	{
		refreshTree();		
	}
		
	public void clear()
	{
		volumeTreeViewPanel.clearTree();
	}
}
