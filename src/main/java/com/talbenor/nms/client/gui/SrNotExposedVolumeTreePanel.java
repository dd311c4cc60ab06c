/*
 * Shows a tree of volumes from a SrNotExposedVolumeTreeModel, drawn by a cell renderer tied to a
 * VolumeOperationHandler, with a popup menu and expose and delete actions that act through one
 * shared TreeView over the tree. The constructor installs the renderer and the model, then
 * registers the panel as the tree's mouse listener. Each mouse release fires events through
 * m_listeners: unless Ctrl is held, VolumeCreationSelectionListeners are first asked to clear
 * their table selection, and then TreeSelectionListeners are passed a null event.
 * newClusterHasBeenSelected swaps in the current not-exposed model taken from
 * ExposedVolumesManager.
 */
package com.talbenor.nms.client.gui;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.volume.ExposedVolumesManager;
import com.talbenor.nms.client.data.volume.SrNotExposedVolumeTreeModel;
import com.talbenor.nms.client.data.volume.VolumeOperationHandler;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.event.VolumeCreationSelectionEvent;
import com.talbenor.nms.client.event.VolumeCreationSelectionListener;
import com.talbenor.nms.client.gui.actions.ExposeInternalVolumeAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteTreeAction;
import com.talbenor.nms.client.gui.volume.SrNotExposedVolumeTreePopupMenu;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.SrPopupMenu;
import com.talbenor.swing.SrTree;
import com.talbenor.swing.SrTreeModel;
import com.talbenor.swing.StatusPanel;
import com.talbenor.swing.actions.TreeView;
import com.talbenor.swing.actions.View;
import com.talbenor.util.SrEventListenerManager;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JFrame;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

public class SrNotExposedVolumeTreePanel extends SrVolumeTreePanel implements MouseListener{

	private static final SrLogger theLogger = SrLogger.getLogger();

	/**
	 * This informer is passed to fireEvent so that each VolumeCreationSelectionListener reached
	 * receives clearTableSelection with the event.
	 */
	SrEventListenerManager.Informer<VolumeCreationSelectionListener, VolumeCreationSelectionEvent> clearTableSelectionInformer = 
		new SrEventListenerManager.Informer<VolumeCreationSelectionListener, VolumeCreationSelectionEvent>(){
			@Override
			public void inform(VolumeCreationSelectionListener listener, VolumeCreationSelectionEvent event) {
				listener.clearTableSelection(event);			
			}
		};

		/**
		 * mouseReleased always uses this informer with a null event, so any valueChanged
		 * implementation reached through it must cope with a null argument.
		 */
		SrEventListenerManager.Informer<TreeSelectionListener, TreeSelectionEvent> valueChangedInformer = 
			new SrEventListenerManager.Informer<TreeSelectionListener, TreeSelectionEvent>(){
		@Override
		public void inform(TreeSelectionListener listener, TreeSelectionEvent event) {
				listener.valueChanged(event);			
			}
		};

		
		private VolumeOperationHandler m_volOperHandler;
		private View<VolumeTreeNode> myView;
		
		private DeleteAction myDeleteAction;
		private ExposeInternalVolumeAction exposeVolumeAction;
		
		/**
		 * Instantiates a new sr not exposed volume tree panel.
		 * 
		 * @param model the model
		 * @param owner the owner
		 * @param volOperHandler the vol oper handler
		 */
		public SrNotExposedVolumeTreePanel(SrNotExposedVolumeTreeModel model, JFrame owner, VolumeOperationHandler volOperHandler) {
			super(model, owner);
			// The handler must be assigned before initTreeRenderer runs, because that method reads
			// m_volOperHandler to build the renderer. Swapping these two lines would give the
			// renderer a null handler.
			m_volOperHandler = volOperHandler;
			initTreeRenderer();
			setModel(model);
			getTreeObject().addMouseListener(this);
			getTreeObject().setOpaque(false);
		}

		/* (non-Javadoc)
		 * @see com.talbenor.nms.client.gui.SrVolumeTreePanel#getTreeInstance(com.talbenor.swing.SrTreeModel)
		 */
		@Override
		protected SrTree getTreeInstance(SrTreeModel model) {
			return new SrNotExposedVolumeTree(model, this);
		}


		/* (non-Javadoc)
		 * @see com.talbenor.nms.client.gui.SrVolumeTreePanel#getPopupObject()
		 */
		@Override
		protected SrPopupMenu getPopupObject() {
			// The expose action is created here, as a side effect of building the popup.
			// getExposeVolumeAction therefore returns null until getPopupObject has run, and each
			// later call replaces the action with a new one.
			exposeVolumeAction = new ExposeInternalVolumeAction(myOwner, getView(), SrLicenseTreePath.GENERAL_PATH);
			return new SrNotExposedVolumeTreePopupMenu(this);
		}


		/**
		 * Creates a single TreeView over m_tree on first use and reuses it afterwards, so the
		 * expose and delete actions work on the same view object.
		 */
		private View<VolumeTreeNode> getView()
		{
			if (myView == null)
			{
				myView = new TreeView<VolumeTreeNode>(m_tree, VolumeTreeNode.class);
			}
			return myView;
		}

		@Override
		protected void onTreeSelectionEvent(TreeSelectionEvent e){
		}

		@Override
		protected VolumeTreeCellRenderer initTreeRenderer(){
			VolumeTreeCellRenderer volumeTreeCellRenderer = new VolumeTreeCellRenderer(m_volOperHandler);
			getTreeObject().setCellRenderer(volumeTreeCellRenderer);
			return volumeTreeCellRenderer;
		}

		/**
		 * Both kinds of listener go into the same m_listeners. mouseReleased fires to each kind
		 * with its own listener class and informer.
		 */
		public void addVolumeCreationSelectionListener(VolumeCreationSelectionListener listener){
			m_listeners.add(listener);
		}

		public void removeVolumeCreationSelectionListener(VolumeCreationSelectionListener listener){
			m_listeners.remove(listener);
		}

		public void addTreeToolBarSanityListener(TreeSelectionListener l){
			m_listeners.add(l);
		}

		public void removeTreeToolBarSanityListener(TreeSelectionListener l){
			m_listeners.remove(l);
		}

		@Override
		public void mouseReleased(MouseEvent e) {
			
			// Holding Ctrl skips the clear request, so releasing the mouse with Ctrl held leaves
			// the table selection in place. The tree-selection notice below is sent either way.
			if (!e.isControlDown()){
				VolumeCreationSelectionEvent event = new VolumeCreationSelectionEvent(this);
				m_listeners.fireEvent(VolumeCreationSelectionListener.class, event, clearTableSelectionInformer);
			}

			m_listeners.fireEvent( TreeSelectionListener.class,  null, valueChangedInformer);

		}

		@Override
		public void mouseClicked(MouseEvent e) {}
		@Override
		public void mousePressed(MouseEvent e) {}
		@Override
		public void mouseExited(MouseEvent e) {}
		@Override
		public void mouseEntered(MouseEvent e) {}
		
		@Override
		public DeleteAction getDeleteAction()
		{
		    if (myDeleteAction==null)
		    {
		        // The delete action is built once and cached in myDeleteAction. Its
		        // validateTreeDeletion returns null for every node.
		        myDeleteAction = new DeleteTreeAction<VolumeTreeNode>(getView(), StatusPanel.getInstance())
		        {
		            @Override
		            protected String validateTreeDeletion(VolumeTreeNode node){
		            	return null;
		            	
		            }
		        };
		    }
		    return myDeleteAction;
		}

		public final ExposeInternalVolumeAction getExposeVolumeAction()
		{
			return exposeVolumeAction;
		}
		
		/* (non-Javadoc)
		 * @see com.talbenor.nms.client.gui.SrVolumeTreePanel#newClusterHasBeenSelected()
		 */
		@Override
		public void newClusterHasBeenSelected() {
			// The model is fetched from ExposedVolumesManager on each call rather than kept by the
			// panel, so the panel shows whatever model that manager holds at that moment.
			SrNotExposedVolumeTreeModel model = ExposedVolumesManager.getInstance().getNotExposedCurrentModel();
			setModel(model);
		}
}
