/*
 * Toolbar for the ACL workbench, with one label button each for the main panel's attach, detach,
 * move-up and move-down actions.
 */
package com.talbenor.nms.client.gui.acl;

import com.talbenor.swing.SrActionLabel;
import com.talbenor.swing.ToolBarPanel;

public class AclToolBarPanel extends ToolBarPanel
{
	private AclWorkbenchMainPanel myWorkWith;

	public AclToolBarPanel(AclWorkbenchMainPanel workWith)
	{
		 myWorkWith = workWith;
		 // The main panel's public action fields must already be built, so this toolbar has to be
		 // created after the panel.
		 addButton(new SrActionLabel(myWorkWith.attachAction));
		 addButton(new SrActionLabel(myWorkWith.detachAction));
		 addButton(new SrActionLabel(myWorkWith.moveUpAction));
		 addButton(new SrActionLabel(myWorkWith.moveDownAction));
	}
}
