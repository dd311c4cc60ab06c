package com.talbenor.nms.client.gui;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Super class for all volume cell renderers - basically here for flexibility
 * to create a huge structural change should needed.
 *
 */
public abstract class VolumeCellRenderer extends DefaultTableCellRenderer {
	/**
	 * Prevents from user using the constructor - Template pattern hook.
	 */
	protected VolumeCellRenderer() {
	}


}
