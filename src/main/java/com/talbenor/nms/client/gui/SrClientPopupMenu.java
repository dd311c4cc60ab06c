/*
 * Popup menu that rebuilds its items from the currently valid actions only when that list changes.
 * It then sets separator visibility so no separator leads, trails or doubles. It pops up over the
 * inner tree or table of a wrapping panel, and only when at least one child is visible.
 */
package com.talbenor.nms.client.gui;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.swing.SrTablePanel;
import com.talbenor.swing.SrTreePanel;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public abstract class SrClientPopupMenu extends com.talbenor.swing.SrPopupMenu
{
	private static final String LICENSE_BLOCK_TOOL_TIP = ClientLoader
			.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.LICENSE_OPERATION_BLOCK);
	
    public SrClientPopupMenu(JComponent workWith)
    {
        super(workWith);
    }

    public void show(MouseEvent mouseEvent)
    {
    	show(mouseEvent,null);
    }
    
    public void show(MouseEvent mouseEvent,ClusterNode clusterNode)
    {
       	List currentActions = validateActions(mouseEvent);
    	if (currentActions != null && currentActions.size() > 0)
	    {    	
	    	
	        // List equality compares elements in order, so the same actions in a different order
	        // also cause a rebuild.
	        if (!m_lastActionSet.equals(currentActions))
	        {
	            removeAllActions();
	            addAllActions(this, currentActions);
	            // A copy is kept so later changes to the returned list cannot alter the cached
	            // set.
	            m_lastActionSet = new ArrayList();
	            m_lastActionSet.addAll(currentActions);
	        }

	        setSeparatorsVisibility(this);

	        // For tree and table panels the menu is shown relative to the inner tree or table
	        // component.
	        Component invoker = m_comToWorkWith;
	        if (m_comToWorkWith instanceof SrTreePanel)
	        	invoker = ((SrTreePanel)m_comToWorkWith).getTreeObject();
	        else if (m_comToWorkWith instanceof SrTablePanel)
	        	invoker = ((SrTablePanel)m_comToWorkWith).getTable();
	        if (hasVisibleComponents())
	        {
	        	show(invoker, mouseEvent.getX(), mouseEvent.getY());
	        }
	    }
    }

	private boolean hasVisibleComponents() {
        Component[] comps = getComponents();
        for (int i = comps.length ; i-- > 0; ) {
			if (comps[i].isVisible())
				return true;
		}
		return false;
	}

	/**
	 * First pass: a separator stays visible only when a visible item appears since the start or
	 * the previous separator, which hides leading and doubled separators; submenus are handled
	 * recursively. Second pass: from the end, the last separator is hidden when no visible item
	 * follows it. Example: [Sep, A hidden, Sep, B, Sep] gives hidden, hidden, then visible after
	 * the first pass, and the second pass hides the final one, so only B shows.
	 */
	private void setSeparatorsVisibility(JComponent menu) {
        Component[] comps = menu.getComponents();
        boolean foundVisibleItem = false;
        for (int i = 0; i < comps.length; i++) {
			if (comps[i] instanceof JMenuItem) {
				if (comps[i].isVisible())
					foundVisibleItem = true;
				if (comps[i] instanceof javax.swing.JMenu)
					setSeparatorsVisibility(((javax.swing.JMenu)comps[i]).getPopupMenu());
			} else if (comps[i] instanceof JPopupMenu.Separator) {
				comps[i].setVisible(foundVisibleItem);
				foundVisibleItem = false;
			}
		}
        
        foundVisibleItem = false;
        for (int i = comps.length ; i-- > 0; ) {
			if (comps[i] instanceof JMenuItem) {
				if (comps[i].isVisible())
					foundVisibleItem = true;
			} else if (comps[i] instanceof JPopupMenu.Separator) {
				comps[i].setVisible(foundVisibleItem);
				break;
			}
		}
	}
}
