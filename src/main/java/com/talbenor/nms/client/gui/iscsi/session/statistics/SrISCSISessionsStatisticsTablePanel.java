/*
 * Base table panel for iSCSI session statistics that turns a selected row into a selection event
 * carrying the matching statistics node. Its constructor hides the three stub columns and lets the
 * subclass build header groups through the abstract hook. It then locks the initiator name column.
 * Subclasses hide further columns by overriding initTableColumnsInvisible. Listeners are kept in
 * the inherited m_listeners and are called through the informer below.
 */
package com.talbenor.nms.client.gui.iscsi.session.statistics;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.iscsi.session.statistics.ISCSISessionStatisticsNode;
import com.talbenor.nms.client.data.iscsi.session.statistics.SrISCSISessionsStatisticsTableModel;
import com.talbenor.nms.client.event.iscsi.session.ISCSISessionsStatisticsRowSelectionEvent;
import com.talbenor.nms.client.event.iscsi.session.ISCSISessionsStatisticsRowSelectionListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.swing.SrTablePanel;
import com.talbenor.util.SrEventListenerManager;

public abstract class SrISCSISessionsStatisticsTablePanel extends SrTablePanel {
	
	/**
	 * Instance fields are set after the superclass constructor returns but before this
	 * constructor's body runs, so these titles are ready when the subclass's
	 * initTableColumnsGroups uses them.
	 */
	protected String INITIATOR_HEADER_GROUP_TITLE = ClientLoader.BUNDLE
		.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_CONNECTIONS_INITIATOR_LABEL);

	protected String TARGET_HEADER_GROUP_TITLE = ClientLoader.BUNDLE
		.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_CONNECTIONS_TARGET_LABEL);
	

	/**
	 * Adapts the generic fireEvent call to the listener's sessionStatisticsRowSelected method.
	 */
	SrEventListenerManager.Informer<ISCSISessionsStatisticsRowSelectionListener, ISCSISessionsStatisticsRowSelectionEvent>  sessionStatisticsRowSelectedInformer
		= new SrEventListenerManager.Informer<ISCSISessionsStatisticsRowSelectionListener, ISCSISessionsStatisticsRowSelectionEvent>() {

			public void inform(ISCSISessionsStatisticsRowSelectionListener listener, ISCSISessionsStatisticsRowSelectionEvent event) {
				listener.sessionStatisticsRowSelected(event);
			}
		};
		
		
	/**
	 * The hooks called here run before any subclass field initializer, so overrides must not
	 * depend on subclass fields.
	 */
	protected SrISCSISessionsStatisticsTablePanel(SrISCSISessionsStatisticsTableModel model) {
		super(model);
		
		initTableColumnsInvisible();
		initTableColumnsGroups();
		//make the INITIATOR name column uneditable
		setColumnUnEditable(ISCSISessionsStatisticsTableHeader.INITIATOR_NAME);
	}
	
	public void addSessionsSelectionListener( ISCSISessionsStatisticsRowSelectionListener listener ){
		m_listeners.add(listener);
	}
	
	public void removeSessionsSelectionListener( ISCSISessionsStatisticsRowSelectionListener listener ){
		m_listeners.remove(listener);
	}
	
	protected abstract void initTableColumnsGroups();
	
	protected void initTableColumnsInvisible() {
		
		hideTableColumn(ISCSISessionsStatisticsTableHeader.SESSION_STUB.getColumnName());
		hideTableColumn(ISCSISessionsStatisticsTableHeader.SESSION_STATISTICS_STUB.getColumnName());
		hideTableColumn(ISCSISessionsStatisticsTableHeader.VSWITCH_STUB.getColumnName());
	}
	
	/**
	 * Only the first selected index is used, and a negative one is ignored without sending an
	 * event. An empty or null selection sends an event with a null node, which tells listeners
	 * that nothing is selected.
	 */
	protected void rowSelectionChanged(int[] rowIndices) {
		if( rowIndices != null && rowIndices.length > 0 ) {
			int selectedRow = rowIndices[0];
			if( selectedRow < 0 ) {
				return;
			}
			// get the selected row's Session Statistics stub
			SrISCSISessionsStatisticsTableModel model = (SrISCSISessionsStatisticsTableModel) getModel();
			// The stub column is hidden from view but is still read from the model to identify the
			// row.
			int rowStubCol = model.getColumnIndex(ISCSISessionsStatisticsTableHeader.SESSION_STATISTICS_STUB.getColumnName());
			Object selectedSessionStub = model.getValueAt(selectedRow, rowStubCol);
			// get selected Session from list
			ISCSISessionStatisticsNode[] sessionStatisticsTableNodes = model.getSessionStatisticsNodes();
			
			// A linear scan by stub equality. The first match fires the event and returns; if no
			// node matches, no event is sent.
			for (int index1 = 0; index1 < sessionStatisticsTableNodes.length; index1++) {
				ISCSISessionStatisticsNode node = sessionStatisticsTableNodes[index1];
				if( selectedSessionStub.equals(node.getStub())) {
					ISCSISessionsStatisticsRowSelectionEvent event = new ISCSISessionsStatisticsRowSelectionEvent(this,node);
					// fire event process to interested listeners
					m_listeners.fireEvent(ISCSISessionsStatisticsRowSelectionListener.class,
							event, sessionStatisticsRowSelectedInformer);
					return;
				}
			}
		}else{
			ISCSISessionsStatisticsRowSelectionEvent event = new ISCSISessionsStatisticsRowSelectionEvent(this,null);
			// fire event process to interested listeners
			m_listeners.fireEvent(ISCSISessionsStatisticsRowSelectionListener.class,
					event, sessionStatisticsRowSelectedInformer);
		}
	}


}
