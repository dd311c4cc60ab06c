/*
 * Lets a disaster recovery view supply its delete action.
 */
package com.talbenor.nms.client.gui.dr;

import com.talbenor.nms.client.gui.actions.delete.DeleteAction;

public interface SrDRActions
{

	DeleteAction getDeleteAction();
}
