/*
 * Shows read-only iSCSI instance details for one vSwitch: supported version range and counts of
 * portals, nodes, targets and sessions. The constructor fills each field from the first iSCSI
 * instance info of the vSwitch, with the target count taken from the vSwitch node itself. It then
 * lays out label/field pairs in a two-column grid. While addListeners is in effect, two listeners
 * keep the fields current: iSCSI instance change events rewrite whichever values the event
 * carries, and vSwitch property events refresh the target count. Creation and removal events are
 * ignored.
 */
package com.talbenor.nms.client.gui.iscsi.instance;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.iscsi.instance.ISCSIInstanceInfo;
import com.talbenor.nms.client.data.iscsi.instance.ISCSIInstancesManager;
import com.talbenor.nms.client.data.vswitch.VSwitchManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.iscsi.instance.ISCSIInstanceEvent;
import com.talbenor.nms.client.event.iscsi.instance.ISCSIInstancesListener;
import com.talbenor.nms.client.event.vswitch.VSwitchAdapter;
import com.talbenor.nms.client.event.vswitch.VSwitchEvent;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrCloseDialog;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.client.gui.components.SrClientTextField;
import com.talbenor.nms.client.gui.util.Utility;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.components.SrTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.math.BigInteger;
import java.util.HashMap;

import javax.swing.JFrame;

/**
 * @see ISCSIInstanceInfo
 */
public class ISCSIInstanceInfoDialog extends SrCloseDialog implements ISCSIInstancesListener{

	// dialog specific title
	private static final String DIALOG_SPECIFIC_TITLE = ClientLoader.BUNDLE.getString(
			SrClientBundleKeys.CLIENT_GUI_ISCSI_INSTANCE_INFO_DIALOG_SPECIFIC_TITLE);
	
	// vswitch
	private VSwitchNode m_vswitchNode;
	
	// labels
	private SrClientLabel m_minVersionSupportedLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(
			SrClientBundleKeys.CLIENT_GUI_ISCSI_INSTANCE_INFO_DIALOG_MIN_VERSION_SUPPORTED));
	private SrClientLabel m_maxVersionSupportedLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(
			SrClientBundleKeys.CLIENT_GUI_ISCSI_INSTANCE_INFO_DIALOG_MAX_VERSION_SUPPORTED));
	private SrClientLabel m_numOfPortalsLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(
			SrClientBundleKeys.CLIENT_GUI_ISCSI_INSTANCE_INFO_DIALOG_NUM_OF_PORTALS));
	private SrClientLabel m_numOfNodesLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(
			SrClientBundleKeys.CLIENT_GUI_ISCSI_INSTANCE_INFO_DIALOG_NUM_OF_NODES));
	private SrClientLabel m_numOfTargetsLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(
			SrClientBundleKeys.CLIENT_GUI_ISCSI_INSTANCE_INFO_DIALOG_NUM_OF_NODES_BASIC_CAPABILITY));
	private SrClientLabel m_numOfSessionsLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(
			SrClientBundleKeys.CLIENT_GUI_ISCSI_INSTANCE_INFO_DIALOG_NUM_OF_SESSIONS));	
	
	// Text fields	
	private SrTextField m_minVersionSupportedTextField = new SrTextField();
	private SrTextField m_maxVersionSupportedTextField = new SrTextField();
	private SrTextField m_numOfPortalsTextField = new SrTextField();
	private SrTextField m_numOfNodesTextField = new SrTextField();
	private SrClientTextField m_numOfTargetsTextField = new SrClientTextField();
	private SrTextField m_numOfSessionsTextField = new SrTextField();
	
	/**
	 * Updates the target count when the vSwitch properties change
	 */
	private VSwitchAdapter m_vSwitchListener = new VSwitchAdapter(){			
		
		public void vSwitchPropertiesChanged(VSwitchEvent e) {
			// Property events arrive for every vSwitch, so the stub is resolved to its node and
			// compared with this dialog's node; only the dialog's own vSwitch updates the field.
			VSwitchNode vswitch = (VSwitchNode)SystemRootNode.getInstance().getRefByStub(e.getStub());
			if(vswitch.equals(m_vswitchNode)){
				// The new count is read from the stored node rather than from the event.
				m_numOfTargetsTextField.setText(m_vswitchNode.getTargetCount().toString());
			}
		} 
	};		

	/**
	 * ctor
	 */
	public ISCSIInstanceInfoDialog(JFrame owner, VSwitchNode vswitchNode) {
		
		// The superclass is built before m_vswitchNode is set, so the title uses the parameter.
		// For a vSwitch named vs1 the title is the vSwitch display string, then " vs1: ", then the
		// dialog-specific title.
		super(owner, ClientLoader.VSWITCH_DISPLAY_STRING + " " + vswitchNode.getName() + 
				": " + DIALOG_SPECIFIC_TITLE, SystemRootNode.getInstance().getCurrentClusterNode());
		
		// Must be assigned before initDialogComponents, which reads the node's instance infos and
		// target count.
		m_vswitchNode = vswitchNode;

		// Fields get their text and width before initDialogLayout places them.
		initDialogComponents();
		initDialogLayout();
		
		//init should be changed only by initiator feature
		SrLicenseTreePath initiatorPath = SrLicenseTreePath.INITIATOR_PATH;
		// The targets label and field are both registered with the initiator license path, so the
		// row is handled as a unit.
		m_numOfTargetsLabel.addInvisibleLicensePaths(initiatorPath);
		m_numOfTargetsTextField.addInvisibleLicensePaths(initiatorPath);
		
		// Sizes the dialog to the six rows only after layout has added them.
		pack();
	}

	
	/**
	 * No action on cancel, because every field is uneditable and nothing needs reverting.
	 */
	public void doOnCancel() {
	}
	
	
	/**
	 * Registers this dialog and the vSwitch adapter with their singleton managers. removeListeners
	 * must later remove these same two objects.
	 */
	public void addListeners(){
		ISCSIInstancesManager.getInstance().addISCSIInstancesListener(this);
		VSwitchManager.getInstance().addVSwitchListener(m_vSwitchListener);
	}
	
	
	public void removeListeners(){
		ISCSIInstancesManager.getInstance().removeISCSIInstancesListener(this);
		VSwitchManager.getInstance().removeVSwitchListener(m_vSwitchListener);
	}
	
	
	/**
	 * Creation events do not change what this dialog shows.
	 */
	public void iscsiInstanceCreated(ISCSIInstanceEvent e){
		
	}	
	
	
    /**
     * Updates the text fields with the changed iSCSI instance values
     * @param e the iSCSI instance change event
     */
	public void iscsiInstanceChanged(ISCSIInstanceEvent e){
		// The map holds only the parameters carried by the event. Each key is looked up
		// separately, and a missing key leaves that field's previous text unchanged.
		HashMap values = e.getValuesMap();
		
		Object newVal = values.get(ClientParameterCode.ISCSI_INSTANCE_MIN_VERSION_SUPPORTED);
		if(newVal != null){
			// Version values are expected as Integer. Any other type fails this cast with
			// ClassCastException.
			Integer newValInt = (Integer)newVal;
			m_minVersionSupportedTextField.setText(newValInt.toString());
		}
		newVal = values.get(ClientParameterCode.ISCSI_INSTANCE_MAX_VERSION_SUPPORTED);
		if(newVal != null){
			Integer newValInt = (Integer)newVal;
			m_maxVersionSupportedTextField.setText(newValInt.toString());
		}
		newVal = values.get(ClientParameterCode.ISCSI_INSTANCE_NUM_OF_PORTALS);
		if(newVal != null){
			// Count values are expected as BigInteger, unlike the Integer versions above.
			BigInteger newValBigInt = (BigInteger)newVal;
			m_numOfPortalsTextField.setText(newValBigInt.toString());
		}
		newVal = values.get(ClientParameterCode.ISCSI_INSTANCE_NUM_OF_NODES);
		if(newVal != null){
			BigInteger newValBigInt = (BigInteger)newVal;
			m_numOfNodesTextField.setText(newValBigInt.toString());
		}
		newVal = values.get(ClientParameterCode.ISCSI_INSTANCE_NUM_OF_SESSIONS);
		if(newVal != null){
			BigInteger newValBigInt = (BigInteger)newVal;
			m_numOfSessionsTextField.setText(newValBigInt.toString());
		}
	}	
	
	
	/**
	 * Removal events are ignored, so the fields keep their last values.
	 */
	public void iscsiInstanceRemoved(ISCSIInstanceEvent e){
		
	}	
	
	
    /**
     * Initializes dialog's components
     */
	private void initDialogComponents(){

		// Always reads element 0 of the instance info vector. The vector must not be empty, or
		// elementAt throws ArrayIndexOutOfBoundsException.
		ISCSIInstanceInfo infoNode = (ISCSIInstanceInfo)m_vswitchNode
				.getISCSIInstanceInfos().elementAt(0);

		initTextField(m_minVersionSupportedTextField, infoNode.getMinVersionSupported().toString());
		initTextField(m_maxVersionSupportedTextField, infoNode.getMaxVersionSupported().toString());
		initTextField(m_numOfPortalsTextField, infoNode.getNumOfPortals().toString());
		initTextField(m_numOfNodesTextField, infoNode.getNumOfNodes().toString());
		// The target count comes from the vSwitch node, matching the source the vSwitch listener
		// refreshes it from.
		initTextField(m_numOfTargetsTextField, m_vswitchNode.getTargetCount().toString());
		initTextField(m_numOfSessionsTextField, infoNode.getNumOfSessions().toString());
				
		String failureTypeText = Utility.NO_VAL;
		String remoteNodeNameText = Utility.NO_VAL;
		if(infoNode.getLastFailureType()!=null){
			failureTypeText = infoNode.getLastFailureType().toString();
			remoteNodeNameText = infoNode.getLastRemoteNodeName();			
		}
	}	
	
	
    /**
     * Initializes a given TextField to be uneditable with the given text
     * @param textField uneditable textField
     * @param txt the initial text
     */
	private void initTextField(SrTextField textField, String txt){
		// Fifteen columns sets the preferred width, so every field has the same width before pack.
		textField.setColumns(15);
		textField.setEditable(false);
		textField.setText(txt);
	}
	
	
    /**
     * Manages dialogs' Layout
     */
	private  void initDialogLayout(){
		
		// One constraints object is shared and mutated by every addGuiRow call.
		SrPanel panel = new SrPanel(new GridBagLayout());

		GridBagConstraints c = new GridBagConstraints();
		int rowIndex = 0;
		
		// Equal weightx for both columns splits extra width evenly between labels and fields, and
		// fill BOTH stretches each cell.
		c.weighty = 0.1;
		c.weightx = 0.5;		
		c.anchor = GridBagConstraints.FIRST_LINE_START;
		c.fill = GridBagConstraints.BOTH;		

		// first 
		Insets leftInsets = new Insets(10, 10, 5, 5);
		// The first row gets a top inset of 10 so the grid sits away from the dialog's top edge.
		Insets rightInsets = new Insets(10, 5, 5, 10);
		
		// gui rows-------------------------------------------------------------
		this.addGuiRow(panel, m_minVersionSupportedLabel, m_minVersionSupportedTextField,
				c, rowIndex++, leftInsets, rightInsets);	

		// Later rows use a top inset of 5. With the bottom inset of 5 from the previous row, rows
		// end up 10 apart.
		leftInsets = new Insets(5, 10, 5, 5);
		rightInsets = new Insets(5, 5, 5, 10);
		
		// Post-increment gives the six rows the indices 0 to 5 in the order they are added.
		this.addGuiRow(panel, m_maxVersionSupportedLabel, m_maxVersionSupportedTextField,
				c, rowIndex++, leftInsets, rightInsets);
		
		this.addGuiRow(panel, m_numOfPortalsLabel, m_numOfPortalsTextField,
				c, rowIndex++, leftInsets, rightInsets);
		
		this.addGuiRow(panel, m_numOfNodesLabel, m_numOfNodesTextField,
				c, rowIndex++, leftInsets, rightInsets);
		
		this.addGuiRow(panel, m_numOfTargetsLabel, m_numOfTargetsTextField,
				c, rowIndex++, leftInsets, rightInsets);

		this.addGuiRow(panel, m_numOfSessionsLabel, m_numOfSessionsTextField,
				c, rowIndex++, leftInsets, rightInsets);
		
		// put panel in superclass
		addCenterPanel(panel);
	}


    /**
     * Adds two components as a row to a given panel, using the given GridBagConstraints.
     */
	private void addGuiRow(SrPanel panel, SrClientLabel label, SrTextField textField, 
			GridBagConstraints c, int rowIndex, Insets leftInsets, Insets rightInsets){

		// first component
		c.insets = leftInsets;
		// Insets and gridx are set on every call, so values left in the shared constraints by the
		// previous row never carry over.
		c.gridx = 0;
		c.gridy = rowIndex;
		panel.add(label, c);
		
		// second component
		if(textField != null){
			// A null text field leaves the row with only its label in column 0.
			c.insets = rightInsets;
			c.gridx = 1;
			panel.add(textField, c);
		}
	}
}
