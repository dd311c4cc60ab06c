/*
 * Shows a VSwitch's FibreChannel settings in two tabs. General holds the read-only WWNN and
 * Functions values, and Interfaces holds an editable table of its FC interfaces. The superclass
 * constructor calls setTitle and initComponents, which build both tabs and the table through
 * createTable. This constructor then aligns the labels, resizes to 420 by 400 and installs the OK
 * action. On OK, each row's topology and speed cells are compared with the interface's current
 * values, and the differences are sent to InterfaceManager.
 */
package com.talbenor.nms.client.gui.vswitch.interfaces.fc;

import com.talbenor.nms.client.data.InterfaceManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.data.vswitch.interfaces.fc.FCInterfaceTableRow;
import com.talbenor.nms.client.data.vswitch.interfaces.fc.SrFCInterfacePropertiesTableModel;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.client.gui.vswitch.interfaces.InterfacePropertiesDialog;
import com.talbenor.nms.client.gui.vswitch.interfaces.SrInterfacePropertiesTablePanel;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrTabbedPane;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.Collection;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JFrame;

public class FCInterfacePropertiesDialog extends InterfacePropertiesDialog {

	/**
	 * These have no initializers because they are assigned while the superclass constructor runs
	 * initComponents; an initializer here would run afterward and overwrite them.
	 */
	private SrClientLabel wwnnLbl;
	private SrClientLabel funcLbl;
	private SrTextField wwnnFld;
	private SrTextField funcFld;
	
	public FCInterfacePropertiesDialog(JFrame owner, VSwitchNode vswitchNode) {
		super(owner, vswitchNode);
		fixSizes();
		// Replaces the 400 by 400 size set by the superclass constructor.
		setSizeAndMoveToCenter(420, 400);
		// myOKAction is an instance field, so it is initialized once the superclass constructor
		// has returned, which is before this line runs.
		setOKAction(myOKAction);
	}

	protected void fixSizes(){
		// Gives both labels the same preferred size so the WWNN and Functions rows line up.
		wwnnLbl.setPreferredSize(funcLbl.getPreferredSize());
	}
	
	protected void setTitle(){
		setTitle(ClassID.VSWITCH + " " + vSwitchNode.getName() + " - FibreChannel Parameters");
	}

	protected SrInterfacePropertiesTablePanel createTable() {
		SrFCInterfacePropertiesTableModel model = new SrFCInterfacePropertiesTableModel(vSwitchNode);
		// Also stores the panel in interfacesTable, which the OK action and removeListeners read.
		interfacesTable = new SrFCInterfacePropertiesTablePanel(model, this, owner);
		return interfacesTable;
	}

	protected void initComponents() {
		SrPanel mainPanel = new SrPanel();
		mainPanel.setLayout(new BorderLayout());
		mainPanel.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
		SrTabbedPane tabsPanel = new SrTabbedPane();
		SrPanel generalPanel = createGeneralPanel();
		SrPanel interfacesPanel = createInterfacesPanel();
		tabsPanel.addTab("General", generalPanel);
		tabsPanel.addTab("Interfaces", interfacesPanel);
		mainPanel.add(tabsPanel, BorderLayout.CENTER);
		addCenterPanel(mainPanel);
	}
	
	private SrPanel createGeneralPanel(){
		SrPanel generalPanel = new SrPanel();
		// Two rows: the WWNN and Functions rows go in the first and an empty panel fills the
		// second, which keeps the fields in the top half.
		generalPanel.setLayout(new GridLayout(2,1));
		
		// The WWNN panel must be built first because createFunctionsPanel copies wwnnFld's
		// preferred size.
		SrPanel wwnnPanel = createWWNNPanel();
		SrPanel funcPanel = createFunctionsPanel();
		
		SrPanel panel = new SrPanel(new GridLayout(2,1));
		panel.add(wwnnPanel);
		panel.add(funcPanel);
		
		generalPanel.add(panel);
		generalPanel.add(new SrPanel());
		return generalPanel;
	}
	
    private SrPanel createWWNNPanel() {
        wwnnLbl = new SrClientLabel("WWNN :");
        wwnnFld = new SrTextField();
    	String wwnn = vSwitchNode.getWWNN();
    	if (wwnn == null)
    		wwnn = "";
    	// A null WWNN shows as empty; any other value is displayed in upper case.
    	wwnnFld.setText(wwnn.toUpperCase());
    	wwnnFld.setEditable(false);
    	
        return createSrPanel(wwnnLbl, wwnnFld);
    }
    
    private SrPanel createFunctionsPanel() {
        funcLbl = new SrClientLabel("Functions :");
        funcFld = new SrTextField();
        funcFld.setPreferredSize(wwnnFld.getPreferredSize());
    	String func = vSwitchNode.getFunctions();
    	if (func == null)
    		func = "";
    	else
    		func = removeExtraChars(func);
    	funcFld.setText(func);
    	funcFld.setEditable(false);
    	
        return createSrPanel(funcLbl, funcFld);
    }

    /**
     * Needs at least two characters, or substring throws StringIndexOutOfBoundsException; for
     * example "(ab)" becomes "ab".
     */
    private String removeExtraChars(String str){
    	// strips the first and last character
    	return str.substring(1, str.length() - 1);
    }
    
	private SrPanel createInterfacesPanel(){
		SrPanel panel = new SrPanel(new BorderLayout());
		panel.add(createTable(), BorderLayout.CENTER);
		panel.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));		
		return panel; 
	}
	
	public void doOnCancel() {		
	}

	public SrAction myOKAction = new SrClientAction<Void, Void>(SrLicenseTreePath.GENERAL_PATH) {

		@Override
		public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {
			SrFCInterfacePropertiesTableModel model = (SrFCInterfacePropertiesTableModel)
							interfacesTable.getModel();
			
			// Column positions are looked up by header name, so they follow the model's column
			// order.
			int interfaceCol = model.getColumnIndex(FCInterfacePropertiesTableHeader.ALIAS.getColumnName());
			int topologyCol = model.getColumnIndex(FCInterfacePropertiesTableHeader.TOPOLOGY.getColumnName());
			int speedCol = model.getColumnIndex(FCInterfacePropertiesTableHeader.SPEED.getColumnName());
			HashMap<FCInterfaceTableRow, HashMap> newValues = new HashMap<FCInterfaceTableRow, HashMap>();
			
			for (int row = 0; row < interfacesTable.getTable().getRowCount(); row++){
				// The alias column holds the row object itself, which serves both as the map key
				// and as the source of current values.
				FCInterfaceTableRow fcInterface =
					(FCInterfaceTableRow) interfacesTable.getTable().getValueAt(row, interfaceCol); 
				// Only values that differ from the interface's current ones are added; for
				// example, if topology matches getTopology() but speed differs, params holds only
				// FC_IF_SPEED.
				HashMap<ClientParameterCode, String> params = new HashMap<ClientParameterCode, String>(2);  
				Object topologyValue = interfacesTable.getTable().getValueAt(row, topologyCol);
				if (!fcInterface.getTopology().equals(topologyValue.toString())){
					params.put(ClientParameterCode.FC_IF_TOPOLOGY, topologyValue.toString());
				}
				Object speedValue = interfacesTable.getTable().getValueAt(row, speedCol);
				if (!fcInterface.getSpeed().equals(speedValue.toString())){
					params.put(ClientParameterCode.FC_IF_SPEED, speedValue.toString());
				}
				// Every row is put in the map, including rows with no changes, which map to an
				// empty parameter map.
				newValues.put(fcInterface, params);
			}
			// The futures returned by InterfaceManager are handed back as the action's result.
			return InterfaceManager.getInstance().editInterfaceTableRow(newValues);
		}

		@Override
		protected String derivedClientUpdateEnabled() {
			return null;
		}
	};

	public void removeListeners() {
    	// Delegates to the FC table model created in createTable.
    	SrFCInterfacePropertiesTableModel model = 
    		(SrFCInterfacePropertiesTableModel)interfacesTable.getModel();
    	model.removeListeners();
	}
}
