package com.talbenor.nms.client.gui.acl;

import com.talbenor.nms.server.logic.acl.Permission;
import com.talbenor.swing.components.SrComboBox;

/**
 * The combo that edits the access column of the ACL workbench table: the permission of an ACL
 * entry is chosen among N_A, READ_ONLY and READ_WRITE.
 */
public class AccessRightsEditor extends SrComboBox<Permission>
{
	public AccessRightsEditor()
	{
		super(new Permission[] {Permission.N_A, Permission.READ_ONLY, Permission.READ_WRITE});
	}
}
