package com.talbenor.nms.client.gui.iscsi.remotetarget;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteTargetNode;
import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteTargetsTableModel;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.event.iscsi.remotetarget.SrISCSIRemoteTargetsRowSelectionEvent;
import com.talbenor.nms.client.event.iscsi.remotetarget.SrISCSIRemoteTargetsRowSelectionListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.actions.AlarmAction;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.nms.client.gui.iscsi.session.show.ISCSISessionsShowRemoteTargetViewDialog;
import com.talbenor.nms.client.gui.storage.dialogs.NewPhysStorageDeviceDialog;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.util.types.constants.PhysStorTransportTypeConstant;
import com.talbenor.swing.SrTablePanel;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.actions.View;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.concurrent.SrFuture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import javax.swing.JFrame;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumn;

/**
 * Title:        ISCSI remote target table
 */


public class SrISCSIRemoteTargetsTablePanel extends SrTablePanel implements View<SrISCSIRemoteTargetNode> {
    /** panel's  popup menu   */
    private SrISCSIRemoteTargetDefaultPopupMenu m_popup;
    /**  panel's parent dialog*/
    protected SrISCSIRemoteTargetsShowDialog    myParentDialog;

    protected JFrame                            m_frameOwner;

    /** is the table is a table rooted from vmserver */
    private boolean m_isVswitchView = false;


    /**
     * Field initializers, including the action fields that take this, run right after super() and
     * before this body. So every action exists before the popup menu is built at line 72.
     */
    public SrISCSIRemoteTargetsTablePanel(JFrame        frameOwner,
                                          SrISCSIRemoteTargetsShowDialog    parentDlg,
                                          SrISCSIRemoteTargetsTableModel    tableModel,
                                                      boolean       isVswitchView)
    {

        super(tableModel);

        m_frameOwner     = frameOwner;
        myParentDialog   = parentDlg;
        m_isVswitchView = isVswitchView;

        // Several rows may be selected. Actions get every selected node through getValue, but
        // row-selection listeners only hear about the first one.
        setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        setRenderersAndEditors();

        // myDeleteAction is final and has no initializer, so this is its one and only assignment.
        myDeleteAction = new DeleteAction<SrISCSIRemoteTargetNode>(this, myParentDialog,
                                                                   new DeleteAction.Confirmator());

        // This must run after line 63 because the choice of menu depends on m_isVswitchView. Run
        // earlier, the flag would still be false and the cluster menu would always be chosen.
        setPopupMenu();

    }


    public void selectFirstRow ()
    {
        // This replaces any current selection with row 0.
        getTable ().getSelectionModel ().setSelectionInterval (0, 0);
    }


    /**
     * selects remote target object in the table.
     * @param remoteTargetNode specific remote target node to select
     */
    public void selectRemoteTarget( SrISCSIRemoteTargetNode  remoteTargetNode )
    {
        SrISCSIRemoteTargetsTableModel  model = ( SrISCSIRemoteTargetsTableModel )getModel();

        int row = model.findRow( remoteTargetNode );
        // findRow gives -1 when the node is not in the model. In that case the current selection
        // stays as it is.
        if ( row > -1 )
        {
            getTable().getSelectionModel().setSelectionInterval( row, row );
        }
    }


    /**
     * sets the renderer for each column.
     */
    protected void setRenderersAndEditors ()
    {
        // Only the columns present now get the renderer. A column added later keeps its default
        // renderer.
        int columnCount = getTable().getColumnCount();
        for (int i = 0; i < columnCount; i++) {
            TableColumn tableColumn = getTable().getColumnModel().getColumn(i);
            tableColumn.setCellRenderer(new SrRemoteTargetTableCellRenderer());
        }
    }


    /**
     * set the popup menu
     */
    protected void setPopupMenu()
    {
        // The vswitch view gets the plain default menu. Every other view gets the cluster menu,
        // which the field type shows is a SrISCSIRemoteTargetDefaultPopupMenu subtype.
        if( m_isVswitchView )
        {
            m_popup = new SrISCSIRemoteTargetDefaultPopupMenu( this );
        }
        else
        {
            m_popup = new SrISCSIRemoteTargetClusterPopupMenu( this );
        }

        setTablePopUpMenuObject( m_popup );
    }


    /**
     * returns if this a table rooted from vmserver in the GUI
     */
    public boolean isVSwitchView()
    {
        return m_isVswitchView;
    }

    /**
     * adds the given listener to the panel
     * @param listener
     */
    public void addISCSIRemoteTargetSelectionListener( SrISCSIRemoteTargetsRowSelectionListener listener )
    {
        // These listeners are told by rowSelectionChanged about every selection change, including
        // the change to no selection.
        m_listeners.add(listener);
    }


    /**
     * removes the given listener from the panel
     * @param listener
     */
    public void removeISCSIRemoteTargetSelectionListener( SrISCSIRemoteTargetsRowSelectionListener listener )
    {
        m_listeners.remove(listener);
    }


    /**
     * Called when a new row have been selected
     * @param  rowIndices   indicate the selected rows (this table may be multiselect)
     */
    protected void rowSelectionChanged(int[]  rowIndices)
    {
        //      emulate multiselect so select first index for the event
        if( null != rowIndices && rowIndices.length > 0 )
        {
            // Only the first selected index is reported, even when several rows are selected.
            int             selectedRow = rowIndices[ 0 ];

            // get the remote target node from the specific row
            int nodeCol = SrISCSIRemoteTargetsTableHeader.REMOTE_TARGET_NODE.getIndexInModel();
            // The node column is found by its model index from the header, so moving columns on
            // screen does not change which value is read.
            SrISCSIRemoteTargetNode remoteTargetNode =
                ( SrISCSIRemoteTargetNode )getModel().getValueAt(selectedRow, nodeCol );
            // When rows are selected this event carries the first row's node. When nothing is
            // selected, the else branch sends the same event type with a null node, so listeners
            // must accept null.
            SrISCSIRemoteTargetsRowSelectionEvent   event =
                new SrISCSIRemoteTargetsRowSelectionEvent( this, remoteTargetNode );

            // inform the listener about the new row selected
            m_listeners.fireEvent( SrISCSIRemoteTargetsRowSelectionListener.class,
                                   event, iscsiRemoteTargetRowSelectedInformer );
        }
        else
        {
            // there is no selection -> inform the listeners with a null node
            SrISCSIRemoteTargetsRowSelectionEvent   event = new SrISCSIRemoteTargetsRowSelectionEvent( this, null );

            // inform the listener about the new row selected
            m_listeners.fireEvent( SrISCSIRemoteTargetsRowSelectionListener.class,
                                   event, iscsiRemoteTargetRowSelectedInformer );
        }
    }


    /**
     * Sink event informer
     */
    SrEventListenerManager.Informer<SrISCSIRemoteTargetsRowSelectionListener, SrISCSIRemoteTargetsRowSelectionEvent>  iscsiRemoteTargetRowSelectedInformer
            = new SrEventListenerManager.Informer<SrISCSIRemoteTargetsRowSelectionListener, SrISCSIRemoteTargetsRowSelectionEvent>() {
        // This adapts the generic fireEvent call to the listener's single callback, and is used
        // for both the selected and the empty case.
        public void inform( SrISCSIRemoteTargetsRowSelectionListener    listener,
                            SrISCSIRemoteTargetsRowSelectionEvent   evt )
        {
            listener.iscsiRemoteTargetRowSelected( evt );
        }
    };

    ///////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////
    //              Actions ///////////////////////////
    /**
     * The action maps will call to it if needed.
     */
    public final  SrClientAction addPortalAction = new SrClientAction<SrISCSIRemoteTargetNode, Void>(SrISCSIRemoteTargetClusterPopupMenu.ADD_PORTAL, true, true, this, SrLicenseTreePath.GENERAL_PATH, true) {

        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<SrISCSIRemoteTargetNode> arg) {

            // Only the first selected node is used. arg must not be empty, or next() throws
            // NoSuchElementException.
            final SrISCSIRemoteTargetNode node = arg.iterator().next();

            ClusterNode cnode = SystemRootNode.getInstance().getClusterNodeOfSource(node);
            final ClusterNode clusterNode = cnode;
            // The dialog is built and shown later on the event thread. The action returns at once
            // with no futures, so callers have nothing to wait on.
            SwingUtilities.invokeLater( new Runnable() {
                public void run()
                {
                    // The cast assumes the cluster node's parent is a SiteNode; any other parent
                    // throws ClassCastException.
                    SrISCSIRemoteTargetAddPortalDialog  addPortalDialog = new SrISCSIRemoteTargetAddPortalDialog( m_frameOwner,
                            ( ( SiteNode )clusterNode.getParent() ).getAlias(), clusterNode, node );

                    addPortalDialog.show();
                }
            });
            return Collections.emptyList();
        }


        // A null result leaves the action enabled. A non-null string is the reason it is disabled,
        // as line 296 shows.
        protected String derivedClientUpdateEnabled() {

            return null;
        }
    };//add portal

    /**
     * The action maps will call to it if needed.
     */
    public final  SrClientAction addStorageAction = new SrClientAction<SrISCSIRemoteTargetNode, Void>(SrISCSIRemoteTargetClusterPopupMenu.ADD_STORAGE, true, true, this, SrLicenseTreePath.GENERAL_PATH, true) {

        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<SrISCSIRemoteTargetNode> arg) {

            final SrISCSIRemoteTargetNode node = arg.iterator().next();

            SwingUtilities.invokeLater( new Runnable() {
                public void run()
                {

                    // The node's name becomes the device name in the new dialog, with the
                    // transport fixed to iSCSI.
                    NewPhysStorageDeviceDialog  diag = new NewPhysStorageDeviceDialog(m_frameOwner, node.getName(),
                            PhysStorTransportTypeConstant.PHYS_STOR_TRANS_TYPE_ISCSI);
                    diag.show();
                }
            } );
            return Collections.emptyList();
        }

        protected String derivedClientUpdateEnabled() {
            return null;
        }
    };//add storage



    /**
     * Bound onDelete Action
     */
    public final  DeleteAction myDeleteAction ;

    /**
     * sessionLoginLogoutAction - to be decided when the action if performed
     */
    public final  SrClientAction sessionLoginLogoutAction = new SrClientAction<SrISCSIRemoteTargetNode, Void>(true, true, this, SrLicenseTreePath.GENERAL_PATH, true) {

        // This is recomputed on every enablement check from the first selected node. It is true
        // when that node is not logged in.
        private boolean myIsLogin ;

        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<SrISCSIRemoteTargetNode> arg) {

            if ( myIsLogin )
            {
            }
            return Collections.emptyList();
        }

        //overrides the  function derivedClientUpdateEnabled, client logic .
        protected String derivedClientUpdateEnabled() {

            // This assumes at least one row is selected; with an empty selection next() throws.
            SrISCSIRemoteTargetNode selectedRemoteTargetNode = myView.getValue().iterator().next();
            myIsLogin = !selectedRemoteTargetNode.isLoggedIn();
            // The menu label switches between login and logout to match the node's state, even
            // though the method always returns a disable reason below.
            setName( ClientLoader.BUNDLE.getString( myIsLogin ?
                                                    SrClientBundleKeys.CLIENT_GUI_REMOTE_TARGET_POP_UP_MENU_LOGIN:
                                                    SrClientBundleKeys.CLIENT_GUI_REMOTE_TARGET_POP_UP_MENU_LOGOUT) );

            // the action is always disabled
            return "This action is not supported in the current version of StoragePro";
        }
    };

    /**
     * Bound OnShow Action
     */
    public final SrClientAction sessionsShowAction = new SrClientAction<SrISCSIRemoteTargetNode, Void>(SrISCSIRemoteTargetDefaultPopupMenu.SHOW, true, true, this, SrLicenseTreePath.GENERAL_PATH, true) {


        // Each selected node gets its own sessions dialog, opened in selection order directly from
        // this method without invokeLater.
        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<SrISCSIRemoteTargetNode> arg) {

            for (Iterator<SrISCSIRemoteTargetNode> iter = arg.iterator(); iter.hasNext(); )
            {
                final SrISCSIRemoteTargetNode selectedRemoteTargetNode = iter.next();


                // show all the portals login of the device
                ISCSISessionsShowRemoteTargetViewDialog     sessionsDialog =
                    new ISCSISessionsShowRemoteTargetViewDialog( m_frameOwner, selectedRemoteTargetNode );

                sessionsDialog.show();
            }
            return Collections.emptyList();
        }

        //overrides the  function derivedClientUpdateEnabled, client logic .
        protected String derivedClientUpdateEnabled() {


            return null;
        }
    };

    /**
     *  Show specific alarms
     */
    public final AlarmAction myOpenSpecificAlarmsAction =
        new AlarmAction<>(this, true);


    /**
     *  Show propagated alarms
     */
    public final AlarmAction myOpenPropagatedAlarmsAction =
        new AlarmAction<>(this, false);


    /**
     * Implement the View of the table
     * @ see com.talbenor.swing.actions.View
     */
    public Collection<SrISCSIRemoteTargetNode> getValue() {

        // get all the selected rows in the panel
        int[]  selected = getSelectedRows();
        // The list follows selection order and is empty when nothing is selected.
        ArrayList<SrISCSIRemoteTargetNode>  selectedRemoteTargetNodes = new ArrayList<SrISCSIRemoteTargetNode>( selected.length );

        SrISCSIRemoteTargetsTableModel model = ( SrISCSIRemoteTargetsTableModel )getModel();
        for( int i = 0; i < selected.length; ++i )
        {
            // get the remote target node from the specific row
            int nodeCol = SrISCSIRemoteTargetsTableHeader.REMOTE_TARGET_NODE.getIndexInModel();
            SrISCSIRemoteTargetNode remoteTargetNode = ( SrISCSIRemoteTargetNode )model.getValueAt(selected[i], nodeCol );
            selectedRemoteTargetNodes.add(remoteTargetNode);
        }

        return selectedRemoteTargetNodes;

    }

    /**
     * Implement the View of the table
     * @ see com.talbenor.swing.actions.View
     */
    public void addListener(SrAction<SrISCSIRemoteTargetNode, ?>   updateEnabledObj) {
        // Each selection change lets the given action re-check whether it is enabled.
        getTable().getSelectionModel().addListSelectionListener
        (new View.ViewListSelectionListener(updateEnabledObj));
    }

    /**
     * Implement the View of the table
     * @see com.talbenor.swing.actions.View
     */
    public void removeListener(SrAction<SrISCSIRemoteTargetNode, ?>   updateEnabledObj) {
        // Swing removes listeners by equals, so this only works if a new wrapper around the same
        // action equals the one that was added.
        getTable().getSelectionModel().removeListSelectionListener(new View.ViewListSelectionListener(updateEnabledObj));
    }

    ///////////////// end View interface  ///////////////////////////////

    /**
     * returns the parent dialog
     */
    public SrISCSIRemoteTargetsShowDialog getParentDialog()
    {
        return myParentDialog;
    }

    /**
     * called from iscsi remote target node when a portal was created
     * @param remoteTargetNode
     */
    public void iscsiRemoteTargetPortalCreated( SrISCSIRemoteTargetNode remoteTargetNode )
    {
    	SrISCSIRemoteTargetsTableModel  model = ( SrISCSIRemoteTargetsTableModel )getModel();
    	// Adding a portal only refreshes that node's portal count in the model.
    	model.updateRemoteTargetNumOfPortals( remoteTargetNode );
    }


    /**
     * called from iscsi remote target node when a portal was removed
     * @param remoteTargetNode
     */
    public void iscsiRemoteTargetPortalRemoved( SrISCSIRemoteTargetNode remoteTargetNode )
    {
    	SrISCSIRemoteTargetsTableModel  model = ( SrISCSIRemoteTargetsTableModel )getModel();
    	// Removing a portal likewise only refreshes that node's portal count.
    	model.updateRemoteTargetNumOfPortals( remoteTargetNode );
    }
}
