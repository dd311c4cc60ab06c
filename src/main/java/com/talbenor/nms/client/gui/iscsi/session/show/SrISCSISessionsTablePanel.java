/*
 * Abstract base for the session tables. The constructor runs three hooks in a fixed order:
 * selection mode, hidden columns, then header groups; it then makes the initiator name column
 * non-editable. When the row selection changes, it finds the session node whose stub matches the
 * first selected row's stub and fires a row-selected event to registered listeners. An empty
 * selection fires an empty-selection notice instead.
 */
package com.talbenor.nms.client.gui.iscsi.session.show;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.iscsi.session.show.ISCSISessionNode;
import com.talbenor.nms.client.data.iscsi.session.show.SrISCSISessionsTableModel;
import com.talbenor.nms.client.event.iscsi.session.ISCSISessionRowSelectionEvent;
import com.talbenor.nms.client.event.iscsi.session.ISCSISessionRowSelectionListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.swing.SrTablePanel;
import com.talbenor.util.SrEventListenerManager;

import java.util.Vector;

public abstract class SrISCSISessionsTablePanel extends SrTablePanel
{
	/**
	 * Instance initializers run after super(model) returns and before the hooks in the constructor
	 * body, so subclass initTableColumnsGroups sees these titles set.
	 */
	protected String INITIATOR_HEADER_GROUP_TITLE = 
		ClientLoader.BUNDLE.getString(
				SrClientBundleKeys.CLIENT_GUI_ISCSI_CONNECTIONS_INITIATOR_LABEL);
	protected String TARGET_HEADER_GROUP_TITLE = 
		ClientLoader.BUNDLE.getString(
				SrClientBundleKeys.CLIENT_GUI_ISCSI_CONNECTIONS_TARGET_LABEL);
	
	/**
	 * Delivers a row-selected event to one listener.
	 */
	SrEventListenerManager.Informer<ISCSISessionRowSelectionListener, ISCSISessionRowSelectionEvent>  
		iscsiSessionRowSelectedInformer =	
			new SrEventListenerManager.Informer<ISCSISessionRowSelectionListener, ISCSISessionRowSelectionEvent>() 
		{
			public void inform(ISCSISessionRowSelectionListener listener, 
					ISCSISessionRowSelectionEvent event)
			{
				listener.iscsiSessionRowSelected(event);
			}
		};
		
		/**
		 * Empty selection has no event object, so a non-null event is rejected. This keeps the two
		 * informers from being swapped.
		 */
		SrEventListenerManager.Informer<ISCSISessionRowSelectionListener, ISCSISessionRowSelectionEvent>  
			iscsiSessionRowEmptySelectionInformer =	
				new SrEventListenerManager.Informer<ISCSISessionRowSelectionListener, ISCSISessionRowSelectionEvent>() 
			{
				public void inform(ISCSISessionRowSelectionListener listener, 
						ISCSISessionRowSelectionEvent event)
				{
					if (event != null)
					{
						throw new IllegalArgumentException("event (" + event + ") must be null, it is disregarded!");
					}
					
					listener.iscsiSessionRowEmptySelection();
				}
			};
			
	
	/**
	 * Hooks are called from the constructor, so overrides run before any subclass field
	 * initializers.
	 */
	protected SrISCSISessionsTablePanel(SrISCSISessionsTableModel model)
	{
		super(model);
		
		initSelectionMode();
		initTableColumnsInvisible();
		initTableColumnsGroups();
		
		setColumnUnEditable(ISCSISessionsTableHeader.INITIATOR_NAME);
	}
	
	protected void initSelectionMode()
	{
		// On a non-empty table the first row is preselected; an empty table keeps no selection.
		if (getTable().getRowCount() > 0)
		{
			getTable().getSelectionModel().setSelectionInterval(0, 0);
		}
	}
	
	/**
	 * Detaches the model's listeners; the dialog's dispose calls this.
	 */
	public void removeListeners() 
	{
		((SrISCSISessionsTableModel)getModel()).removeListeners();
	}
	
	/* methods for adding and removing ISCSISessionRowSelectionListener */
	public void addISCSISessionSelectionListener(ISCSISessionRowSelectionListener listener)
	{
		// Listeners land in the inherited listener manager that rowSelectionChanged fires through.
		m_listeners.add(listener);
	}
	
	public void removeISCSISessionSelectionListener(ISCSISessionRowSelectionListener listener)
	{
		m_listeners.remove(listener);
	}
	
	protected void initTableColumnsInvisible()
	{
		hideTableColumn(ISCSISessionsTableHeader.SESSION_STUB.getColumnName());
		hideTableColumn(ISCSISessionsTableHeader.VSWITCH_STUB.getColumnName());
	}
	
	protected abstract void initTableColumnsGroups();
	
	/**
	 * Only the first index is used. For rows {3, 5}, row 3's stub is matched against the session
	 * nodes in order. A null or empty array sends the empty-selection notice, a negative first
	 * index sends nothing, and no match sends nothing.
	 */
	protected void rowSelectionChanged(int[] rowIndices)
	{
		if (rowIndices != null && rowIndices.length > 0)
		{
			try
			{
				int selectedRow = rowIndices[0];
				
				if (selectedRow >= 0)
				{
					SrISCSISessionsTableModel model = (SrISCSISessionsTableModel) getModel();
					
					Object selectedSessionStub = model.getSelectedSessionStub(selectedRow);
					
					Vector iscsiSessionsTableNodes = model.getISCSISessionsTableNodes();
					
					for (int index1 = 0; index1 < iscsiSessionsTableNodes.size(); index1++)
					{
						ISCSISessionNode sessionNode = 
							(ISCSISessionNode)iscsiSessionsTableNodes.elementAt(index1);
						
						if (((Object)sessionNode.getStub()).equals(selectedSessionStub))
						{
							ISCSISessionRowSelectionEvent event = 
								new ISCSISessionRowSelectionEvent(this, sessionNode);
							
							m_listeners.
									fireEvent(ISCSISessionRowSelectionListener.class, 
											  event, 
											  iscsiSessionRowSelectedInformer);
							
							// Stops at the first match, so each call fires at most one event.
							break;
						}
					}
				}
			}
			catch(ArrayIndexOutOfBoundsException e)
			{
				e.printStackTrace();
			}
		} 
		else
		{
			// The null event is required by the empty-selection informer.
			m_listeners.
			fireEvent(ISCSISessionRowSelectionListener.class,
					  null,
					  iscsiSessionRowEmptySelectionInformer);
		}
	}
}
