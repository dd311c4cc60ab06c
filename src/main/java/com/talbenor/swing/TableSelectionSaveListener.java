package com.talbenor.swing;

import java.util.EventListener;

/**
 * Implementers store a table's selection on save and reapply it on restore.
 */
public interface TableSelectionSaveListener extends EventListener
{
	/**
	 * Event handler to persist indices
	 */
	public void saveTableSelectionSet();
	
	/*
	 * Event handler to restore indices
	 */
	public void restoreTableSelectionSet();
}
