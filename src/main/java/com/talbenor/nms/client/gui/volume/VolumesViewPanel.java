/*
 * Combines a volumes table view and a details view into one panel, both made by subclass factory
 * methods during construction. When the factory returns no table, the split panel is removed and
 * the details view fills the centre. Clearing, refreshing and cluster changes are passed to
 * whichever views exist; most paths test the table for null but expect the details view to exist.
 */
package com.talbenor.nms.client.gui.volume;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.volume.VolumesTableModelCollection;
import com.talbenor.swing.DetailsViewPanel;
import com.talbenor.swing.ElementViewPanel;
import com.talbenor.swing.TableViewPanel;

import javax.swing.JFrame;

public abstract class VolumesViewPanel extends ElementViewPanel
{
	VolumesTableViewPanel volumesTableViewPanel;
	VolumesDetailsViewPanel volumesDetailsViewPanel;
	
	public VolumesViewPanel(JFrame owner)
	{
		volumesTableViewPanel = createVolumesTableViewPanel(owner);
		volumesDetailsViewPanel = createVolumesDetailsViewPanel(owner);
    	
		// A null table means a details-only view, such as the unexposed volumes view.
		if (volumesTableViewPanel != null)
		{
			addTablePanel(volumesTableViewPanel);    	
			addDetailsPanel(volumesDetailsViewPanel);
		}
		else
		{
			remove(splitPanel);
			add(volumesDetailsViewPanel, "Center");
		}			
	}
		
	public TableViewPanel getTableViewPanel()
	{
		return volumesTableViewPanel;
	}
	
	public DetailsViewPanel getDetailsViewPanel()
	{
		return volumesDetailsViewPanel;
	}
	
    private void revalidateAndRepaintTableViewPanel()
	{
    	if(volumesTableViewPanel != null)
    	{
    		volumesTableViewPanel.getTable().revalidate();
    		volumesTableViewPanel.getTable().repaint();
    		    		
    		volumesTableViewPanel.revalidate();
    		volumesTableViewPanel.repaint();
    	}
	}

    public void clear(ClusterNode clusterNode)
    {
        // Clears the stored model for the given cluster only when the subclass reports that a
        // model collection exists.
        if(hasModelCollection())
		{
    		getModelCollection().clearModelOf(clusterNode);
		}

        // The visible views are cleared only when the given cluster is the current one; the
        // details view is then cleared again below.
        if(clusterNode.isCurrentCluster())
        {
            this.clear();	
        }
        
        volumesDetailsViewPanel.clear();
    }

    public void clear()
    {
    	if(volumesTableViewPanel != null)
    	{
    		volumesTableViewPanel.clear();
    	}

        if(volumesDetailsViewPanel != null)
        {
            volumesDetailsViewPanel.clear();
        }
        
        // Forces the now empty table to lay out and paint again.
        revalidateAndRepaintTableViewPanel();
    }

	public void refresh()
	{
    	if(volumesTableViewPanel != null)
        {
    		volumesTableViewPanel.refresh();
        }
	}

	public void newClusterHasBeenSelected()
	{
    	if(volumesTableViewPanel != null)
    	{
    		volumesTableViewPanel.newClusterHasBeenSelected();
    	}
    	
    	// Not checked for null: the details view is always expected to be present.
    	volumesDetailsViewPanel.newClusterHasBeenSelected();
	}
		
	protected abstract VolumesTableViewPanel createVolumesTableViewPanel(JFrame owner);
	
	protected abstract VolumesDetailsViewPanel createVolumesDetailsViewPanel(JFrame owner);
	
	protected abstract VolumesTableModelCollection getModelCollection();
	
	protected abstract boolean hasModelCollection();	   		
}
