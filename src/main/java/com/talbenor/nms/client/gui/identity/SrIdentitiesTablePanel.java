/*
 * Shows identities in a table with multi-row selection and turns row selection into identity
 * selection events for registered listeners. A row's identity is always read from the ALIAS column
 * of the SrIdentitiesTableModel. The selected rows feed one View, which the properties, alarm and
 * delete actions and the popup menu share. Selection also flows the other way: an adapter
 * registered with the AlarmsManager singleton selects the row whose identity stub matches an alarm
 * source. setModel reapplies the selection stored in the new model, and removeListeners detaches
 * the adapter from AlarmsManager.
 */
package com.talbenor.nms.client.gui.identity;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.acl.AclEntryNode;
import com.talbenor.nms.client.data.acl.AclMap;
import com.talbenor.nms.client.data.acl.AclNode;
import com.talbenor.nms.client.data.acl.PolicyManager;
import com.talbenor.nms.client.data.alarm.AlarmsManager;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.identity.IdentityNode;
import com.talbenor.nms.client.data.identity.IdentityValidator;
import com.talbenor.nms.client.data.identity.SrIdentitiesTableModel;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.event.alarm.AlarmSourceSelectionAdapter;
import com.talbenor.nms.client.event.alarm.AlarmSourceSelectionEvent;
import com.talbenor.nms.client.event.identity.IdentitySelectionEvent;
import com.talbenor.nms.client.event.identity.IdentitySelectionListener;
import com.talbenor.nms.client.gui.SrClientTablePanel;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.nms.client.gui.actions.AlarmAction;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.nms.client.gui.components.ClientComponentsUtil;
import com.talbenor.nms.client.gui.identity.dialogs.IdentityPropertiesDialog;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.StatusPanel;
import com.talbenor.swing.actions.SrTableView;
import com.talbenor.swing.actions.View;
import com.talbenor.swing.table.KeyObject;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.SrFuture;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;

public class SrIdentitiesTablePanel extends SrClientTablePanel
{

    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * listens to alarm source selection and selects the matching identity row.
     */
    protected IdentitySelectionAdapter m_identitySelectionAdapter = new IdentitySelectionAdapter();

    protected javax.swing.JFrame m_owner;

    /**
     * constructor.
     *
     * @param model data source.
     */
    public SrIdentitiesTablePanel(SrIdentitiesTableModel model)
    {
        this(model, null);
    }

    /**
     * constructor.
     *
     * @param model data source.
     * @param owner parent ui element.
     */
    public SrIdentitiesTablePanel(final SrIdentitiesTableModel model, javax.swing.JFrame owner)
    {
        // The action fields (myView, identityPropertiesAction, myDeleteAction) are initialized
        // right after this call and before the lines below, so getTable() already works for myView
        // and the popup menu built below can read the actions.
        super(model);

        m_owner = owner;

        // Whole rows are selected, never single cells, because each row stands for one identity.
        getTable().setColumnSelectionAllowed(false);
        getTable().setCellSelectionEnabled(false);
        getTable().setRowSelectionAllowed(true);

        setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        SrIdentitiesTablePopupMenu m_popup = new SrIdentitiesTablePopupMenu(this);
        setTablePopUpMenuObject(m_popup);

        // Every column, the ALIAS column included, gets its own IdentitiesTableRenderer instance.
        for (int i = 0; i < getTable().getColumnCount(); i++)
        {
            getTable().getColumnModel().getColumn(i).setCellRenderer(new IdentitiesTableRenderer());
        }

        // The adapter is an inner class, so this registration keeps the panel reachable from
        // AlarmsManager until removeListeners is called.
        AlarmsManager.getInstance().addAlarmSourceSelectionListener(m_identitySelectionAdapter);
    }

    /**
     * Undoes the registration made in the constructor; call it when the panel is discarded.
     */
    public void removeListeners()
    {
        AlarmsManager.getInstance().removeAlarmSourceSelectionListener(m_identitySelectionAdapter);
    }

    /**
     * Also detaches the adapter when the panel is garbage collected, then lets the superclass
     * finalize.
     */
    protected void finalize() throws Throwable
    {
        removeListeners();
        super.finalize();
    }

    /**
     * refresh the table data.
     */
    public void refresh()
    {
        ((SrIdentitiesTableModel) getModel()).refresh();
    }

    /**
     * set the selected row indexes and notify listeners about selection.
     *
     * @param rowIndexs indexes to set.
     */
    protected void rowSelectionChanged(int rowIndexs[])
    {
        // The model's selection is cleared, then each selected row's KeyObject is marked, so it
        // records the gaps too. For example, rows {1, 4, 7} are stored as 1, 4 and 7.
        if ((rowIndexs != null) && (rowIndexs.length > 0))
        {
            ((SrIdentitiesTableModel) getModel()).setRowSelected(-1, -1);
            for (int i = 0; i < rowIndexs.length; i++)
            {
                // Every cell of the row is checked, so any KeyObject in it is marked, not only the
                // alias cell.
                for (Object cell : getModel().getRow(rowIndexs[i]))
                {
                    if (cell instanceof KeyObject)
                    {
                        ((KeyObject) cell).setSelected(true);
                    }
                }
            }
            // Only rowIndexs[0] is reported to listeners, with its identity read from the ALIAS
            // column; the other selected rows are marked in the model but not announced.
            int col = ((SrIdentitiesTableModel) getModel()).getColumnIndex(IdentitiesTableHeader.ALIAS.getColumnName());
            notifyIdentitySelected(rowIndexs[0], col);
        }
        else
        {
            ((SrIdentitiesTableModel) getModel()).setRowSelected(-1, -1);
            // A null or empty selection clears the model's marks and sends an event with a null
            // identity.
            notifyIdentitySelected(-1, -1);
        }
    }

    //notify all listeners that subscribed for identity selection.
    private void notifyIdentitySelected(int row, int col)
    {
        // Stays null when row or column is -1, so listeners then receive an event with no
        // identity.
        IdentityNode identityNode = null;
        if (row != -1 && col != -1)
        {
            try
            {
                identityNode = (IdentityNode) getModel().getValueAt(row, col);
            }
            catch (Exception e)
            {
                // If the cell can't be read or isn't an IdentityNode, the failure is logged and no
                // event is fired at all.
                theLogger.warn(SrLogCategories.LEGACY, new Object[]{e});
                return;
            }
        }
        IdentitySelectionEvent event = new IdentitySelectionEvent(this, identityNode);
        // fireEvent hands each IdentitySelectionListener to identitySelectedInformer, which calls
        // identitySelected on it.
        m_listeners.fireEvent(IdentitySelectionListener.class, event,
                identitySelectedInformer);
    }

    /**
     * get an array of the selected identities.
     *
     * @return array of IdentityNode.
     */
    public IdentityNode[] getSelectedIdentityNodes()
    {
        // The array has one slot per selected row, in the order getSelectedRows returns them; a
        // row whose ALIAS cell is null leaves a null slot. A null from getSelectedRows makes the
        // method return null.
        IdentityNode[] nodes = null;
        int selectedRows[] = getSelectedRows();
        if (selectedRows != null)
        {
            nodes = new IdentityNode[selectedRows.length];
            for (int i = 0; i < selectedRows.length; i++)
            {
                // Looked up again on every pass; the result is the same for each row.
                int col = ((SrIdentitiesTableModel) getModel()).getColumnIndex(IdentitiesTableHeader.ALIAS.getColumnName());

                IdentityNode node = (IdentityNode) getModel().getValueAt(selectedRows[i], col);

                if (node != null)
                {
                    nodes[i] = node;
                }
            }
            return nodes;
        }
        return null;
    }

    /**
     * add a list of identity selection listeners to the listeners list.
     *
     * @param listeners list of identity selection listeners.
     */
    public void addIdentitySelectionListeners(Vector listeners)
    {
        // The Vector is raw, so its elements are not checked to be IdentitySelectionListener here.
        m_listeners.addAll(listeners);
    }

    /**
     * add a identity selection listener to the listeners list.
     *
     * @param listener identity selection listener.
     */
    public void addIdentitySelectionListener(IdentitySelectionListener listener)
    {
        m_listeners.add(listener);
    }

    /**
     * remove a identity selection listener from the listeners list.
     *
     * @param listener identity selection listener.
     */
    public void removeIdentitySelectionListener(IdentitySelectionListener listener)
    {
        m_listeners.remove(listener);
    }

    /**
     * remove selected identities.
     *
     * @return deleted nodes.
     */
    public IdentityNode[] removeSelectedIdentities()
    {
        // The nodes removed are the ones selected at call time; the same array, null slots
        // included, goes to the model and back to the caller.
        IdentityNode[] identities = getSelectedIdentityNodes();
        ((SrIdentitiesTableModel) getModel()).removeIdentities(identities);
        return identities;
    }

    /**
     * add a collection of identities to the table model.
     *
     * @param identities collection of identities.
     */
    public void addIdentities(Collection<IdentityNode> identities)
    {
        ((SrIdentitiesTableModel) getModel()).addIdentities(identities);
    }

    /**
     * Shared source of the selected identities for the actions below; it wraps the array from
     * getSelectedIdentityNodes in a fixed-size list.
     */
    private View<IdentityNode> myView = new SrTableView<IdentityNode>(getTable())
    {
        @Override
        public Collection<IdentityNode> getValue()
        {
            return Arrays.asList(getSelectedIdentityNodes());
        }
    };

    public final SrClientAction identityPropertiesAction =
            new SrClientAction<IdentityNode, Void>(true, true, myView, SrLicenseTreePath.GENERAL_PATH)
            {
                @Override
                protected String derivedClientUpdateEnabled()
                {
                    // Returning null gives no message of its own; in the delete action below, a
                    // non-null string is how a reason is returned.
                    return null;
                }

                public Collection<? extends SrFuture<Void>> derivedActionPerformed(Collection<IdentityNode> nodes)
                {
                    IdentityNode[] nodes_ = nodes.toArray(new IdentityNode[nodes.size()]);
                    // A shared JFrame owns the dialogs and gives them the application icon.
                    JFrame frame = ClientComponentsUtil.getIconOwnerFrame();

                    for (int i = 0; i < nodes_.length; i++)
                    {
                        if (nodes_ != null)
                        {
                            // A node's user object holds its open properties dialog, so a second
                            // request for the same node brings that dialog into focus instead of
                            // opening another.
                            Object uo = nodes_[i].getUserObject();
                            if (uo == null)
                            {
                                IdentityPropertiesDialog props = new IdentityPropertiesDialog(frame, nodes_[i]);
                                nodes_[i].setUserObject(props);
                                int x = (int) props.getLocation().getX();
                                int y = (int) props.getLocation().getY();
                                // Dialogs are cascaded 5 pixels per position: the third node (i =
                                // 2) opens 10 pixels right of and below the spot the dialog chose
                                // for itself.
                                props.setLocation(x + (i * 5), y + (i * 5));
                                props.show();
                            }
                            else
                            {
                                ((JDialog) uo).requestFocus();
                            }
                        }
                    }
                    // Nothing is left running, so no futures are returned.
                    return Collections.EMPTY_LIST;
                }
            };


    /**
     * Alarm action over the same selection; the popup menu uses it as its specific-alarms entry.
     */
    public final AlarmAction mySpecificAlarmsAction = new AlarmAction<>(myView, true);

    public final DeleteAction myDeleteAction = new DeleteAction<IdentityNode>(myView, StatusPanel.getInstance(),
            new DeleteAction.Confirmator(), false)
    {

        @Override
        protected String derivedClientUpdateEnabled()
        {
            // A reason from the base check wins and skips the ACL scan.
            String msg = super.derivedClientUpdateEnabled();
            if (msg != null)
            {
                return msg;
            }
            // Without a current cluster no ACL is checked, and the null from the base check is
            // returned.
            ClusterNode cluster = SystemRootNode.getInstance().getCurrentClusterNode();
            if (cluster != null)
            {
                PolicyManager policyMgr = cluster.getPolicyManager();
                AclMap aclMap = policyMgr.getAllAcl();
                // Every target's ACL entries are scanned. The first entry whose identity is among
                // the selected nodes stops the scan. For example, selecting identity A, listed in
                // target T's ACL, returns the IDENTITY_DELETE_ATTACHED_TO_TARGET text filled with
                // A's alias and T's alias.
                Enumeration keys = aclMap.keys();
                Collection<IdentityNode> selectedNodes = myView.getValue();
                while (keys.hasMoreElements())
                {
                    TargetNode targetNode = (TargetNode) keys.nextElement();
                    AclNode acl = (AclNode) aclMap.get(targetNode);
                    Vector entries = acl.getAclEntries();
                    for (Object aclEntryNodeObj : entries)
                    {
                        AclEntryNode entry = (AclEntryNode) aclEntryNodeObj;
                        IdentityNode identity = entry.getIdentity();
                        // contains compares with equals against the view's list of selected nodes.
                        if (selectedNodes.contains(identity))
                        {
                            String[] msgArgs = {identity.getAlias(), targetNode.getAlias()};
                            return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.IDENTITY_DELETE_ATTACHED_TO_TARGET, msgArgs);
                        }
                    }
                }
            }
            return msg;
        }

        @Override
        public Collection<? extends SrFuture<Void>> derivedActionPerformed(Collection<IdentityNode> identityNodes)
        {
            Collection<IdentityNode> nodes = identityNodes;
            // A second check at run time: when IdentityValidator rejects the nodes for removal,
            // the user must confirm before anything is deleted.
            IdentityValidator validator = new IdentityValidator(nodes.toArray(new IdentityNode[nodes.size()]));
            if (!validator.isValidForRemoval())
            {
                String questionString = "Some of the selected Host Groups are attached to targets. Are you sure you want to delete them?";
                if (JOptionPane.showConfirmDialog(SrIdentitiesTablePanel.this, questionString, "Delete Host Groups", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION)
                {
                    // Any answer but Yes, closing the dialog included, returns an already
                    // completed future and deletes nothing.
                    return Collections.singleton(new CompleteFuture("SrIdentitiesTablePanel.myDeleteAction, not confirmed"));
                }
            }

            // Nodes that passed validation or were confirmed are handed to the base DeleteAction.
            return super.derivedActionPerformed(identityNodes);
        }
    };

    /**
     * Bridges alarm source selection to this table by matching the alarm node against every row's
     * ALIAS cell by stub equality, not by reference.
     */
    class IdentitySelectionAdapter extends AlarmSourceSelectionAdapter
    {
        /**
         * get the new selection from the event and set the selected row indexes
         * table.
         *
         * @param e identity selection event.
         */
        public void identitySelected(AlarmSourceSelectionEvent e)
        {
            SrTreeNode selected = e.getNode();
            if (selected != null)
            {
                // The source is cast to IdentityNode; any other node type throws
                // ClassCastException here.
                IdentityNode node = (IdentityNode) selected;
                int col = ((SrIdentitiesTableModel) getModel()).getColumnIndex(IdentitiesTableHeader.ALIAS.getColumnName());
                int rowCount = getTable().getRowCount();
                IdentityNode identity = null;
                for (int i = 0; i < rowCount; i++)
                {
                    identity = (IdentityNode) getModel().getValueAt(i, col);
                    Object stub = identity.getStub();
                    if (stub.equals(node.getStub()))
                    {
                        // Each matching row is passed to setRowSelectionSet as a one-row range.
                        setRowSelectionSet(i, i);
                    }
                }
            }
        }
    }

    public void setOwner(JFrame m_owner)
    {
        this.m_owner = m_owner;
    }

    public void setModel(final SrIdentitiesTableModel tableModel)
    {
        super.setModel(tableModel);
        // A TableModelEvent built from the model alone signals that all rows changed, so the table
        // has rebuilt by the time selectSelectedRows reapplies the stored selection.
        TableModelEvent event = new TableModelEvent(tableModel);
        tableModel.fireTableChanged(event);
        selectSelectedRows();
    }

    public void selectSelectedRows()
    {
        // Each stored index is reapplied on its own, so rows between them stay unselected, then
        // the first is scrolled to.
        Integer[] selectedRows = ((SrIdentitiesTableModel) getModel()).getSelectedRowIndices();
        if (selectedRows != null && selectedRows.length > 0)
        {
            // The first index starts the selection, and later ones go through
            // addRowSelectionInterval, which adds to it. For example, stored {2, 5} selects rows 2
            // and 5 and scrolls to row 2.
            setRowSelectionSet(selectedRows[0], selectedRows[0]);
            for (int i = 1; i < selectedRows.length; i++)
            {
                getTable().addRowSelectionInterval(selectedRows[i], selectedRows[i]);
            }
            scrollToRow(selectedRows[0]);
        }
        else
        {
            // With no stored indices, any selection the table still shows is cleared.
            getTable().clearSelection();
        }
    }

    /**
     * Adapter that fireEvent uses to deliver each event to a listener's identitySelected.
     */
    SrEventListenerManager.Informer<IdentitySelectionListener, IdentitySelectionEvent> identitySelectedInformer =
            new SrEventListenerManager.Informer<IdentitySelectionListener, IdentitySelectionEvent>()
            {
                public void inform(IdentitySelectionListener listener, IdentitySelectionEvent event)
                {
                    listener.identitySelected(event);
                }
            };

    /**
     * Names the header type whose columns, such as ALIAS, this table is built from.
     */
    protected Class getTableHeaderClass()
    {
        return IdentitiesTableHeader.class;
    }

    /**
     * Exposes the same view the actions use, so outside callers read the same selection.
     */
    public View<IdentityNode> getView()
    {
        return myView;
    }


}
