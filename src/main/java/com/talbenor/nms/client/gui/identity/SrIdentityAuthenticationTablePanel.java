/*
 * Shows identity credentials in a row-selection table whose RADIUS column is a checkbox that
 * switches RADIUS use for the selected credentials. Selection changes fire a
 * CredentialsSelectionEvent that carries only this panel, so listeners read the selection back
 * through getSelectedValues or the view. A credential node is always taken from the METHOD column,
 * both for the view that feeds the delete action and for the renderer's SRP check. Ticking or
 * clearing the checkbox calls setRadiusEnabled, which builds one changeElements request for all
 * selected rows and passes it to SrClientAction.blockActions with the StatusPanel.
 */
package com.talbenor.nms.client.gui.identity;

import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.identity.SrIdentityAuthenticationTableModel;
import com.talbenor.nms.client.data.identity.auth.CredentialsManager;
import com.talbenor.nms.client.data.identity.auth.CredentialsNode;
import com.talbenor.nms.client.data.identity.auth.SRPCredentialsNode;
import com.talbenor.nms.client.event.identity.auth.CredentialsSelectionEvent;
import com.talbenor.nms.client.event.identity.auth.CredentialsSelectionListener;
import com.talbenor.nms.client.gui.SrClientTablePanel;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.SrCheckboxTableCellEditor;
import com.talbenor.swing.SrCheckboxTableCellRenderer;
import com.talbenor.swing.SrLineComponent;
import com.talbenor.swing.StatusPanel;
import com.talbenor.swing.actions.SrTableView;
import com.talbenor.swing.actions.View;
import com.talbenor.util.SrEventListenerManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public class SrIdentityAuthenticationTablePanel extends SrClientTablePanel
{


    @Override
    protected Class getTableHeaderClass()
    {
        return IdentityAuthenticationTableHeader.class;
    }


    /**
     * constructor.
     *
     * @param model data source.
     */
    public SrIdentityAuthenticationTablePanel(SrIdentityAuthenticationTableModel model)
    {
        super(model);
        getTable().setColumnSelectionAllowed(false);
        getTable().setCellSelectionEnabled(false);
        getTable().setRowSelectionAllowed(true);

        setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        setTableRenderer();
    }

    public void addCredentialsSelectionListener(CredentialsSelectionListener l)
    {
        m_listeners.add(l);
    }

    /**
     * remove a credentials selection listener from the listeners list.
     *
     * @param listener credentials selection listener.
     */
    public void removeCredentialsSelectionListener(CredentialsSelectionListener listener)
    {
        m_listeners.remove(listener);
    }


    /**
     * Returns an empty list, never null, when nothing is selected; each METHOD-column value is
     * cast to CredentialsNode.
     */
    private View<CredentialsNode> myView = new SrTableView<CredentialsNode>(getTable())
    {
        public Collection<CredentialsNode> getValue()
        {
            Object[] selectedValues = getSelectedValues();
            if(selectedValues == null || selectedValues.length == 0)
            {
                return Collections.emptyList();
            }
            Collection<CredentialsNode> retVal = new Vector(selectedValues.length);
            for (int i = 0; i < selectedValues.length; i++)
            {
                retVal.add((CredentialsNode)selectedValues[i]);

            }
            return retVal;
        }
    };

    /**
     * Delete action over the selected credentials from the view above.
     */
    public DeleteAction myDeleteAction = new DeleteAction<>(myView,
            StatusPanel.getInstance(), new DeleteAction.Confirmator());


    /**
     * get an array of the selected credentials nodes.
     *
     * @return array of CredentialsNode.
     */
    public Object[] getSelectedValues()
    {
        // Stays null when getSelectedRows gives null; otherwise the array holds one METHOD cell
        // per selected row, in selection order.
        Object[] retVal = null;
        int[] selectedRows = getSelectedRows();
        int methodCol = ((SrIdentityAuthenticationTableModel) getModel()).getColumnIndex(IdentityAuthenticationTableHeader.METHOD.getColumnName());
        if (selectedRows != null)
        {
            retVal = new Object[selectedRows.length];
            for (int i = 0; i < selectedRows.length; i++)
            {
                retVal[i] = getModel().getValueAt(selectedRows[i], methodCol);
            }
        }
        return retVal;
    }


    /**
     * set the table columns Renderer and Editor.
     */
    protected void setTableRenderer()
    {
        // Only the RADIUS column gets the checkbox renderer and editor; the other columns keep the
        // defaults.
        int radiusColIndex = ((SrIdentityAuthenticationTableModel) getModel()).getColumnIndex(IdentityAuthenticationTableHeader.RADIUS.getColumnName());
        getTable().getColumnModel().getColumn(radiusColIndex).setCellRenderer(new RadiusCheckboxTableCellRenderer());
        getTable().getColumnModel().getColumn(radiusColIndex).setCellEditor(new RadiusColEditor(new JCheckBox()));
    }

    /**
     * notifies all credentials selection listeners.
     */
    protected void rowSelectionChanged(int rowIndexs[])
    {
        // The row indexes are ignored; the event names only this panel.
        CredentialsSelectionEvent event = new CredentialsSelectionEvent(this);
        m_listeners.fireEvent(CredentialsSelectionListener.class, event,
                credentialsSelectedInformer);
    }


    protected CredentialsNode[] getSelectedCredentialsNodes() {

        // The model maps the raw selected row indexes to their credentials nodes.
        return ((SrIdentityAuthenticationTableModel) getModel()).getSelectedCredentialsNodes(getSelectedRows());

    }

    protected void setRadiusEnabled(boolean enable) {

        CredentialsNode[] credNodes = getSelectedCredentialsNodes();

        // For example, enable = true with three selected rows sends a single request whose map
        // holds CHAP_CREDENTIALS_RADIUS_ENABLED set to CHAP_RADIUS_ENABLED and whose id list holds
        // three identifiers.
        HashMap params = new HashMap();
        int radiusEnabled = CredentialsManager.CHAP_RADIUS_DISABLED;
        if (enable)
            radiusEnabled = CredentialsManager.CHAP_RADIUS_ENABLED;

        params.put(ClientParameterCode.CHAP_CREDENTIALS_RADIUS_ENABLED, new Integer(radiusEnabled));

        Collection<CommKeyClassId> ids = new ArrayList<CommKeyClassId>(credNodes.length);
        for (CredentialsNode<?> credNode : credNodes)
        {
            ids.add(credNode.getIdentifier());
        }
        // One request covers every selected credential, not only the row whose checkbox was
        // clicked; it is wrapped in a one-element collection for blockActions.
        SrClientAction.blockActions(
                Collections.singleton(
                        ClientAOImpl.getInstance().changeElements(
                                ids,
                                params)),
                StatusPanel.getInstance());

    }

    /**
     * Success and progress are ignored; only failures are shown.
     */
    public void success() {}

    public void inProccess(String string) {}

    public void fail(String string) {

        // The error text goes to the shared StatusPanel with this panel as its source.
        StatusPanel.getInstance().setText(string, StatusPanel.ERROR, this);
    }


    /************ Inner class Section **********/
    class RadiusColEditor extends SrCheckboxTableCellEditor {

        /**
         * The checkbox starts disabled; each click it fires sends its new state to
         * setRadiusEnabled.
         */
        public RadiusColEditor(JCheckBox checkbox) {
            super(checkbox);

            checkbox.setEnabled(false);

            checkbox.addActionListener(new ActionListener(){

                public void actionPerformed(ActionEvent e) {
                    setRadiusEnabled(checkbox.isSelected());

                }

            });

        }

    }

    class RadiusCheckboxTableCellRenderer extends SrCheckboxTableCellRenderer {
        public RadiusCheckboxTableCellRenderer() {
            super();
        }
        public java.awt.Component getTableCellRendererComponent(JTable table,
                Object value,
                boolean isSelected,
                boolean hasFocus,
                int row,
                int column)
        {
            // A null cell is treated as unchecked.
            if ( value==null ) value = new Boolean(false);

            boolean shouldSelect = ((Boolean)value).booleanValue();

            // credCol is a model index, while JTable.getValueAt takes view coordinates, so it is
            // converted to stay correct when columns are reordered.
            int credCol = ((SrIdentityAuthenticationTableModel) table.getModel()).getColumnIndex(IdentityAuthenticationTableHeader.METHOD.getColumnName());
            Object credentialsNode = table.getValueAt(row, table.convertColumnIndexToView(credCol));


            // An unchecked SRP credential is drawn as a blue line panel instead of a checkbox.
            if (!shouldSelect && credentialsNode instanceof SRPCredentialsNode) {
                value = "--";
                return createLineRenderer(isSelected);

            }

            // The checkbox is enabled only when the current cluster has at least one RADIUS
            // server; with zero servers it is greyed out, whether checked or not.
            boolean isSelectable =  SystemRootNode.getInstance().getCurrentClusterNode().getRadiusServers().size() > 0;

            setSelected(shouldSelect);
            setEnabled(isSelectable);

            setHorizontalAlignment(JLabel.CENTER);

            setSelectionColor(this, isSelected);

            return this;

        }

        /**
         * select/unselect row color.
         * @param component component from the Table.
         * @param isSelected selected or not.
         */
        private void setSelectionColor(Component component, boolean isSelected) {
            // Uses the table's selection colors for selected rows and the normal table colors
            // otherwise.
            if(isSelected) {
                component.setBackground(LookAndFill.TABLE_SELECTION_BACKGROUND);
                component.setForeground(LookAndFill.TABLE_SELECTION_FOREGROUND);
            }else{
                component.setBackground(LookAndFill.TABLE_BACKGROUND);
                component.setForeground(LookAndFill.TABLE_FOREGROUND);
            }
        }

        /**
         *
         * @return get the line renderer for SRP
         */
        private JComponent createLineRenderer(boolean isSelected) {
            // A new panel is built on each call and colored like its row.
            JPanel p = new JPanel();
            p.setLayout(new BorderLayout());
            SrLineComponent line = new SrLineComponent(Color.blue);
            p.add(line, BorderLayout.CENTER);
            setSelectionColor(p, isSelected);
            return p;
        }
    }

    /**
     * Adapter that fireEvent uses to deliver each event to a listener's credentialsSelected.
     */
    SrEventListenerManager.Informer<CredentialsSelectionListener, CredentialsSelectionEvent> credentialsSelectedInformer =
            new SrEventListenerManager.Informer<CredentialsSelectionListener, CredentialsSelectionEvent>()
            {
                public void inform(CredentialsSelectionListener listener, CredentialsSelectionEvent event)
                {
                    listener.credentialsSelected(event);
                }
            };




}
