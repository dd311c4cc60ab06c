/*
 * Shows a virtual switch's interfaces in a single-selection table whose alias and MTU cells can be
 * edited, with a popup that offers an interface reset and an SFP properties dialog. Cell edits go
 * to InterfaceEditorListener, which sends one changed parameter to InterfaceManager when the value
 * really changed. It passes the returned future to SrClientAction.blockActions with the status
 * panel. Both popup actions take their argument from getSelectedInterface, which yields a row only
 * when exactly one row is selected. Table row numbers are used directly as indexes into the
 * switch's interface list, so the two are treated as sharing one order.
 */
package com.talbenor.nms.client.gui.vswitch.dialogs;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.InterfaceManager;
import com.talbenor.nms.client.data.vswitch.InterfaceTableRowNode;
import com.talbenor.nms.client.data.vswitch.SFPConnectedInterfaceTableRow;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.data.vswitch.dialogs.SrInterfaceTableModel;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrClientTablePanel;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.components.ClientComponentsUtil;
import com.talbenor.nms.client.gui.vswitch.interfaces.InterfacePopupMenu;
import com.talbenor.nms.client.gui.vswitch.interfaces.SrSFPConnetcedInterfacePropertiesDialog;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.util.types.constants.IfJumboMtuConstant;
import com.talbenor.swing.SrDefaultCellEditor;
import com.talbenor.swing.SrTableModel;
import com.talbenor.swing.StatusPanel;
import com.talbenor.swing.actions.OperationController;
import com.talbenor.swing.actions.SrTableView;
import com.talbenor.swing.components.SrComboBox;
import com.talbenor.swing.table.SrTableCellTooltip;
import com.talbenor.swing.table.event.TableCellEditAdapter;
import com.talbenor.swing.table.event.TableCellEditEvent;
import com.talbenor.util.concurrent.SrFuture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumn;

/**
 * Interface rows are never deleted here, and edits are sent to the device rather than stored in
 * the model directly.
 */
public class SrInterfaceTablePanel extends SrClientTablePanel {

    private static final int INTERFACE_IDLE = 1;
    /**
     * Value sent under the INTERFACE_RESET parameter code to ask the device to reset an interface.
     */
    private static final int INTERFACE_RESET = 2;
    /**
     * Text of the reset popup item, read from the client bundle once when the class loads.
     */
    private static final String theResetPopUpText = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_IF_RESET_POP_UP);

    /**
     * Constructs a new SrInterfaceTablePanel object
     * showing the interfaces of the given virtual switch
     * @param aVS VSwitchNode
     */
    public SrInterfaceTablePanel(VSwitchNode aVS) {
        // The model is built from the given switch, and the popup is installed before the table is
        // configured.
        super(new SrInterfaceTableModel(aVS));
        setPopupMenu();
        getTable().setColumnSelectionAllowed(false);
        getTable().setRowSelectionAllowed(true);
        // With single selection, getSelectedInterface normally sees zero or one row, which is what
        // both popup actions expect.
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        setRendererAndEditor();
        // Without this listener, finished alias or MTU edits would never be sent to
        // InterfaceManager.
        addTableCellEditListener(new InterfaceEditorListener());
    }

    /**
     * Sets the Alias editor and the Combobox to edit the MTU
     */
    private void setRendererAndEditor() {
        //alias cell editor
        int aliasColIndex = getModel().getColumnIndex(InterfaceTableHeader.ALIAS.getColumnName());
        // The alias column gets a plain text-field editor.
        TableColumn aliasColumn = getTable().getColumnModel().getColumn(aliasColIndex);
        SrDefaultCellEditor aliasEditor = new SrDefaultCellEditor(new JTextField());
        // Rollback after editing is switched on. The edit reaches the device through
        // InterfaceEditorListener, which reads the editor's value and old value.
        aliasEditor.setRollbackAfterEditing(true);

        aliasColumn.setCellEditor(aliasEditor);

        //mtu combo
        final SrComboBox mtuCombo = new SrComboBox();
        final List<IfJumboMtuConstant> mtuValues = IfJumboMtuConstant.getValueList();
        //the 0 and 16128 values are not offered
        mtuValues.remove(IfJumboMtuConstant.IF_JUMBO_MTU_0);
        mtuValues.remove(IfJumboMtuConstant.IF_JUMBO_MTU_16128);

        // Combo items follow the order of the constant list, minus the two removed values.
        for (IfJumboMtuConstant val : mtuValues) {
            mtuCombo.addItem(val);
        }

        // The MTU column is edited through the combo built above.
        setComboBoxColumn(InterfaceTableHeader.MTU, mtuCombo, true);
        setColumnTooltip(InterfaceTableHeader.MTU,
                new SrTableCellTooltip() {
                    public String getTooltipText(int aRow, int aCol) {
                        SrInterfaceTableModel model = (SrInterfaceTableModel) getModel();
                        // The tooltip re-reads the switch's interface list on each call, so it
                        // reflects the current rows.
                        List<InterfaceTableRowNode> ifs = model.getCurrentVSwitch().getInterfaceTable();

                        final List<InterfaceTableRowNode> interfaces = new ArrayList<InterfaceTableRowNode>(ifs);

                        // The tooltip row number is used as an index into the copied interface
                        // list.
                        InterfaceTableRowNode ifRow = interfaces.get(aRow);
                        if (!ifRow.isSupportsJumboMtu()) {
                            // Interfaces without jumbo MTU support get this fixed message instead
                            // of their value.
                            return "Changing MTU is not supported for this type of Interface";
                        }

                        // Otherwise the tooltip shows the cell's current value; a null cell shows
                        // the text "null", because String.valueOf(Object) turns null into "null".
                        return String.valueOf(SrInterfaceTablePanel.this.getTable().getValueAt(aRow, aCol));
                    }
                });
    }

    /**
     * Sets the model for this table and sets the popupmenu for this table
     * @param aModel aModel
     */
    public void setModel(SrTableModel aModel) {
        // Replacing the model also rebuilds the popup, so new action instances are made for the
        // new table contents.
        super.setModel(aModel);
        setPopupMenu();
    }

    /**
     * Sets and creates actions for popupmenu
     */
    private void setPopupMenu() {
        ArrayList<SrClientAction> actions = new ArrayList<SrClientAction>();
        actions.add(new InterfaceResetAction());
        actions.add(new SfpPropertiesAction());
        InterfacePopupMenu popup = new InterfacePopupMenu(this, actions);
        // The base panel shows this popup for the table.
        setTablePopUpMenuObject(popup);
    }

    /**
     * Gets current virtual switch
     * @return current virtual switch
     */
    public VSwitchNode getCurrentVSwitch() {
        // Casts the model, so it assumes the panel still holds an SrInterfaceTableModel.
        return ((SrInterfaceTableModel) getModel()).getCurrentVSwitch();
    }

    /**
     * Gets the selected interface
     * @return the selected interface, null unless exactly one is selected
     */
    public InterfaceTableRowNode getSelectedInterface() {
        //get the selected rows
        List<InterfaceTableRowNode> selectedInterfaces = getSelctedValues(
                InterfaceTableHeader.ALIAS.getColumnName());

        // For example, no selection gives an empty list and therefore null; two or more rows also
        // give null.
        if (selectedInterfaces.size() == 1) {
            return selectedInterfaces.get(0);
        }

        return null;
    }

    /**
     * Does nothing; interface rows are not deleted from this table
     * @param controller OperationController
     */
    public void deleteSelectedRows(OperationController controller) {
    }

    /**
     * Resets interfaces
     */
    private class InterfaceResetAction extends SrClientAction<InterfaceTableRowNode, Void> {

        /**
         * Constructor
         */
        public InterfaceResetAction() {
            super(theResetPopUpText,
                    true,
                    true,
                    new SrTableView<InterfaceTableRowNode>(m_table) {
                        // Collections.singleton accepts null, so with nothing selected this view
                        // yields one null element, not an empty collection.
                        public Collection<InterfaceTableRowNode> getValue() {
                            InterfaceTableRowNode selectedInterface = getSelectedInterface();
                            return Collections.singleton(selectedInterface);
                        }
                    },
                    SrLicenseTreePath.GENERAL_PATH,
                    true);
        }

        /**
         * Changes the state of the remote interface to reset
         * @param arg collection interfaces of arguments
         */
        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<InterfaceTableRowNode> arg) {
            // The view gives exactly one element, so the first element is the interface to reset.
            InterfaceTableRowNode selectedInterface = arg.iterator().next();
            HashMap params = new HashMap();
            // The raw map holds the reset code mapped to the boxed integer 2.
            params.put(ClientParameterCode.INTERFACE_RESET, INTERFACE_RESET);
            // The single future from InterfaceManager is returned as a one-element collection.
            return Collections.singleton(InterfaceManager.getInstance().changeInterfaceTableRow(selectedInterface, params));
        }


        /**
         * Gets possible message in the status panel
         * @return possible string message , null if ok
         */
        protected String derivedClientUpdateEnabled() {
            // The view always yields exactly one element, so next() finds one; the element may be
            // null, which the check below handles.
            InterfaceTableRowNode selectedInterface = myView.getValue().iterator().next();

            // A null selection and an interface that refuses reset both produce the message.
            if ((selectedInterface == null) || (!selectedInterface.canBeReset())) {
                return ClientLoader.DATA_VALIDATION_BUNDLE.getString(
                        SrDataValidationResourceBundleKeys.INTERFACES_VALIDATION_IF_IS_CANNNOT_BE_RESET);
            }

            // A null message means the action can be enabled.
            return null;
        }
    }

     /**
     * Shows SFP connected interface properties dialog
     */
    private class SfpPropertiesAction extends SrClientAction<SFPConnectedInterfaceTableRow, Void> {

            /**
             * Constructor
             */
        public SfpPropertiesAction() {
            super("SFP Properties",
                    true,
                    true,
                    new SrTableView<SFPConnectedInterfaceTableRow>(m_table) {
                        public Collection<SFPConnectedInterfaceTableRow> getValue() {
                            InterfaceTableRowNode selectedInterface = getSelectedInterface();

                            // An instanceof test on null is false, so having no selection also
                            // gives an empty list here.
                            if(!(selectedInterface instanceof SFPConnectedInterfaceTableRow)) {
                                return Collections.emptyList();
                            }
                            return Collections.singleton((SFPConnectedInterfaceTableRow) selectedInterface);
                        }
                    },
                    SrLicenseTreePath.GENERAL_PATH,
                    true);
        }

        /**
         * Shows SFP connected interface properties dialog
         * @param arg collection interfaces of arguments
         */
        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<SFPConnectedInterfaceTableRow> arg) {
            InterfaceTableRowNode selectedInterface = arg.iterator().next();
            // Dialogs are kept on the interface row by class, so a second request shows the
            // existing dialog instead of opening another one.
            Object uo = selectedInterface.getDialog(SrSFPConnetcedInterfacePropertiesDialog.class);
            if (uo == null) {
                // Creation is deferred to the Swing event thread. The new dialog is registered
                // with addDialog so later calls find it.
                SwingUtilities.invokeLater(
                        new Runnable() {
                            public void run() {
                                // A shared frame is used as the owner so the dialog carries the
                                // application icon.
                                JFrame frame = ClientComponentsUtil.getIconOwnerFrame();
                                SrSFPConnetcedInterfacePropertiesDialog dlg = new SrSFPConnetcedInterfacePropertiesDialog(
                                        frame, selectedInterface.getParent(), (SFPConnectedInterfaceTableRow) selectedInterface);
                                selectedInterface.addDialog(dlg);
                                dlg.show();
                            }
                        });
            } else {
                ((SrSFPConnetcedInterfacePropertiesDialog) uo).show();
            }

            // Showing the dialog sends nothing to the device, so no future is returned.
            return Collections.emptyList();
        }

        /**
         * Gets possible message in the status panel
         * @return possible string message , null if ok
         */
        protected String derivedClientUpdateEnabled() {
            InterfaceTableRowNode selectedInterface = myView.getValue().iterator().next();
            selectedInterface.getParent();

            // Rows that are not SFP-connected get the not-SFP message.
            if(!(selectedInterface instanceof SFPConnectedInterfaceTableRow)) {
                return ClientLoader.DATA_VALIDATION_BUNDLE.getString(
                        SrDataValidationResourceBundleKeys.INTERFACES_VALIDATION_IF_IS_NOT_SFP_CONNECTED);
            }
            else {
                SFPConnectedInterfaceTableRow ifc = (SFPConnectedInterfaceTableRow) selectedInterface;

                // An SFP row with an unknown connector type also gets a message; only a known
                // connector gives null.
                if((ifc).isConnectorTypeUnknown()) {
                     return ClientLoader.DATA_VALIDATION_BUNDLE.getString(
                        SrDataValidationResourceBundleKeys.INTERFACES_VALIDATION_IF_CONNECTOR_IS_UNKNWON_OR_UNSPECIFIED);
                }
            }

            return null;
        }

        protected boolean shouldClientActionBeVisible() {
            Collection<SFPConnectedInterfaceTableRow> value = myView.getValue();
            // With no SFP row selected, the item stays visible. Enablement then decides whether it
            // can be used.
            if (value.isEmpty()) {
                return true;
            }
            InterfaceTableRowNode selectedInterface = value.iterator().next();
            VSwitchNode vSwitch = selectedInterface.getParent();
            // Otherwise the item is visible only if the selected interface's switch supports SFP.
            return vSwitch.isSupportSFP();
        }

    }

    /**
     * Listener on the interface table events so we can react to editing changes
     */
    class InterfaceEditorListener extends TableCellEditAdapter {

        /**
         * Listener on interface table editing events
         * @param e TableCellEditor event
         */
        public void tableEditingStopped(TableCellEditEvent e) {
            Object newVal = null;
            Object oldVal = null;

            // These stay null unless the edited column is alias or MTU; in that case nothing is
            // sent below.
            ClientParameterCode changedParameter = null;
            int changedColumn = e.getEditingColumn();
            int changedRow = e.getEditingRow();

            //if Alias was changed
            if (changedColumn == InterfaceTableHeader.ALIAS.getIndexInModel()) {

                // For alias, the old value comes from the editor itself.
                changedParameter = ClientParameterCode.INTERFACE_ALIAS;
                newVal = e.getEditorValue();
                oldVal = e.getEditorOldValue();
            }

            //if MTU was changed
            if (changedColumn == InterfaceTableHeader.MTU.getIndexInModel()) {

                changedParameter = ClientParameterCode.INTERFACE_JUMBO_MTU;
                newVal = e.getEditorValue();
                // For MTU, the old value comes from the table cell, not from the editor.
                oldVal = e.getTableCellOldValue();
            }

            // Only a real change is sent. For example, picking the same MTU as before leaves
            // newVal equal to oldVal, so no request is made.
            if ((newVal != null) && (!newVal.equals(oldVal))) {
                final HashMap<ClientParameterCode, Object> paramsMap = new HashMap<ClientParameterCode, Object>();
                paramsMap.put(changedParameter, newVal);
                SrInterfaceTableModel model = (SrInterfaceTableModel)getModel();
                List<InterfaceTableRowNode> interfaces = model.getCurrentVSwitch().getInterfaceTable();
                // The editing row number is used directly as an index into the switch's interface
                // list.
                InterfaceTableRowNode ifRow = interfaces.get(changedRow);
                // The single change request goes out as one future. blockActions gets that future
                // and the shared status panel.
                SrClientAction.blockActions(Collections.singleton(InterfaceManager.getInstance().changeInterfaceTableRow(ifRow, paramsMap)), StatusPanel.getInstance());
            }
        }
    }

    @Override
    protected Class getTableHeaderClass() {
        // The base panel uses this header class to look up the interface table's columns.
        return InterfaceTableHeader.class;
    }
}
