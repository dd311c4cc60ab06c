/*
 * Abstract volume table popup menu built from a delete action and two alarm actions supplied by
 * the caller. The constructor stores the actions and then lays out the menu: an optional
 * synchronize item with a separator, the alarms menu, and, when a delete action is present, a
 * separator followed by delete. It then attaches the list. setWorkWith keeps the working panel as
 * m_table for subclasses.
 */
package com.talbenor.nms.client.gui.volume;

import com.talbenor.nms.client.gui.SrDefaultPopupMenu;
import com.talbenor.nms.client.gui.actions.AlarmAction;
import com.talbenor.nms.client.gui.actions.SynchronizeElementAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.swing.SrTablePanel;
import com.talbenor.swing.actions.SrAction;

import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;

@SuppressWarnings("unchecked")
public abstract class SrVolumePopupMenu extends SrDefaultPopupMenu
{
	protected SrTablePanel	m_table;

	private DeleteAction myDeleteAction;

	private AlarmAction myPropagatedAlarmsAction;

	private AlarmAction mySpecificAlarmsAction;

	/**
	 * Constructor
	 */
	public SrVolumePopupMenu(SrTablePanel workWith, DeleteAction aDeleteAction, AlarmAction aPropagatedAlarmsAction, AlarmAction aSpecificAlarmsAction)
	{
		super(workWith);
		// The actions are stored before the menu is built, so getDeleteAction below returns the
		// constructor argument rather than null.
		myDeleteAction = aDeleteAction;
		myPropagatedAlarmsAction = aPropagatedAlarmsAction;
		mySpecificAlarmsAction = aSpecificAlarmsAction;

		Vector actions = new Vector(5);

		SynchronizeElementAction synchronizeAction = getSynchronizeAction();
		if (synchronizeAction != null)
		{
			actions.add(synchronizeAction);
			actions.add(new JPopupMenu.Separator());
		}
		actions.add(getAlarmsMenu());


		// A null delete action leaves out both the separator and the delete item, so the menu does
		// not end with a separator.
		SrAction delete = getDeleteAction();
		if (delete != null)
		{
			actions.add(new JPopupMenu.Separator());
			actions.add(delete);
		}

		attachActions(actions);
	}

	protected void setWorkWith(JComponent workWith)
	{
		super.setWorkWith(workWith);
		m_table = (SrTablePanel) workWith;
	}


	public final DeleteAction getDeleteAction()
	{
		return myDeleteAction;
	}

	public final AlarmAction getPropagatedAlarmsAction()
	{
		return myPropagatedAlarmsAction;
	}

	public final AlarmAction getSpecificAlarmsAction()
	{
		return mySpecificAlarmsAction;
	}

	protected final SynchronizeElementAction getSynchronizeAction()
	{
		return null;
	}
}
