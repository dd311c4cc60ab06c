/*
 * Abstract base for disaster recovery popup menus. It renames the actions it is given from the
 * bundle and puts them into an ordered menu tree: a replicate group, planned failover, fallback,
 * disaster occurred, the alarms menu, delete and properties, with separators between the sections.
 * It then hands the whole tree to attachActions in a single call.
 */
package com.talbenor.nms.client.gui.dr;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrDefaultPopupMenu;
import com.talbenor.nms.client.gui.actions.EmptyAction;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.server.license.SrLicenseTreePath;

import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;

/**
 * 
 * SrDRActionsPopupMenu Creates the popup menu with the disaster recovery actions
 */
public abstract class SrDRActionsPopupMenu extends SrDefaultPopupMenu
{

	protected SrClientAction m_delete;
	
	protected SrDRActionsPopupMenu(JComponent workWith, SrClientAction disasterOccurredAction, 
		SrClientAction replicateStartAction, SrClientAction replicateAbortAction, 
		SrClientAction plannedFailoverAction, SrClientAction fallbackAct, 
		SrClientAction propertiesAct )
	{
		super(workWith);
		// getDeleteAction is called inside this constructor, before any subclass constructor body
		// has run. An implementation must therefore not depend on fields that the subclass
		// initializes.
		m_delete = getDeleteAction();
		ArrayList menuTree = new ArrayList();
		
		// setName changes the caller's action objects, so every other place that uses these
		// instances shows the new names.
		replicateStartAction.setName( ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_START));
		
		replicateAbortAction.setName(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_ABORT));
		
		ArrayList replicateActions = new ArrayList(); 
		// The replicate entries form a nested list. Its first item is an EmptyAction that carries
		// the group's label, followed by start and abort.
		replicateActions.add(new EmptyAction( ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_REPLICATE_MENU), 
			true, true, SrLicenseTreePath.GENERAL_PATH));
		replicateActions.add(replicateStartAction);
		replicateActions.add(replicateAbortAction);
		menuTree.add(replicateActions);
		
		plannedFailoverAction.setName( ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_PLANNED_FAILOVER) ); 
		menuTree.add(plannedFailoverAction);
		
		fallbackAct.setName( ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_FALLBACK) ); 
		menuTree.add(fallbackAct);
		
		disasterOccurredAction.setName( ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CG_TABLE_POPUP_MENU_DISASTER_OCCURRED) );
		menuTree.add(disasterOccurredAction);
		
		menuTree.add(new JPopupMenu.Separator());
		Vector alarmVector = getAlarmsMenu();
		menuTree.add(alarmVector);
		
		menuTree.add(new JPopupMenu.Separator());
		menuTree.add(m_delete);
		
		menuTree.add(new JPopupMenu.Separator());
		menuTree.add(asProperties(propertiesAct));
		
		attachActions(menuTree);
	}

}
