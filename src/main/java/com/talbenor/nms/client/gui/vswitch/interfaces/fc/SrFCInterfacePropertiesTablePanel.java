/*
 * Configures the Fibre Channel interface properties table: every column gets a generic cell
 * renderer, and the topology and speed columns get tree combo boxes as editors. The speed combo
 * lists a fixed set of speeds and gets properties built from the maximum FC speed of the model's
 * virtual switch type, so speeds ranked above that maximum carry an unsupported-speed tooltip. The
 * header class returned here tells the base panel which columns exist.
 */
package com.talbenor.nms.client.gui.vswitch.interfaces.fc;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.data.vswitch.interfaces.fc.FCTopologyConstants;
import com.talbenor.nms.client.data.vswitch.interfaces.fc.SrFCInterfacePropertiesTableModel;
import com.talbenor.nms.client.gui.GenericTableCellRenderer;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.vswitch.interfaces.SrInterfacePropertiesTablePanel;
import com.talbenor.nms.server.util.types.constants.FcAdminSpeedConstant;
import com.talbenor.swing.actions.OperationController;
import com.talbenor.swing.components.SrTreeComboBox;

import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.JFrame;

public class SrFCInterfacePropertiesTablePanel extends SrInterfacePropertiesTablePanel {

	/**
	 * Speed choices offered in the combo, in insertion order: auto, then one, two and four; shared
	 * by all instances and filled once when the class loads.
	 */
	private static ArrayList<FcAdminSpeedConstant> theFCSpeedValuesList = new ArrayList<FcAdminSpeedConstant>();
	static{
		theFCSpeedValuesList.add(FcAdminSpeedConstant.FC_PORT_SPEED_AUTO);
		theFCSpeedValuesList.add(FcAdminSpeedConstant.FC_PORT_SPEED_ONE);
		theFCSpeedValuesList.add(FcAdminSpeedConstant.FC_PORT_SPEED_TWO);
		theFCSpeedValuesList.add(FcAdminSpeedConstant.FC_PORT_SPEED_FOUR);
	}

	public SrFCInterfacePropertiesTablePanel(SrFCInterfacePropertiesTableModel model, OperationController controller, JFrame owner) {
		super(model, controller, owner);
	}

	protected void setRendererAndEditor() {

		// Every column, including topology and speed, first gets the same generic renderer.
		for (int i = 0; i < getTable().getColumnCount(); i++) {
			getTable().getColumnModel().getColumn(i).setCellRenderer(new GenericTableCellRenderer());
		}

		SrFCInterfacePropertiesTableModel model = (SrFCInterfacePropertiesTableModel) getModel();

		SrTreeComboBox topologyCombo = createComboBoxForTable(FCTopologyConstants.class);
        for (FCTopologyConstants value : FCTopologyConstants.getTopologies()) {
            topologyCombo.addTreeNodeItem(value);
        }
		setComboBoxColumn(FCInterfacePropertiesTableHeader.TOPOLOGY, topologyCombo, false);

		VSwitchNode vSwitch = model.getVSwitchNode();

		SrTreeComboBox speedCombo = createComboBoxForTable(FcAdminSpeedConstant.class);
		// The maximum comes from the switch type, so the model must return a switch node here; the
		// properties object compares each offered speed against it.
		speedCombo.setTreeNodeProperties(new SpeedComboProperties(vSwitch.getVSwitchType().getFCSpeed()));
		for (FcAdminSpeedConstant value : theFCSpeedValuesList) {
			speedCombo.addTreeNodeItem(value);
		}
		setComboBoxColumn(FCInterfacePropertiesTableHeader.SPEED, speedCombo, false);

	}

	protected Class getTableHeaderClass() {
		return FCInterfacePropertiesTableHeader.class;
	}

	private SrTreeComboBox createComboBoxForTable(Class c){
		// Returns a combo with zero indentation for every node, so items appear flat rather than
		// nested, and with its left and right cell insets set to 1 pixel.
		SrTreeComboBox combo = new SrTreeComboBox(FcAdminSpeedConstant.class){
			protected int getIndentationForNode(Object aNode){
				return 0;
			}
		};
		Insets cellInsets = combo.getCellInsets();
		cellInsets.left = 1;
		cellInsets.right = 1;
		combo.setCellInsets(cellInsets);
		return combo;
	}
	private static class SpeedComboProperties implements SrTreeComboBox.TreeNodeProperties {
		private FcAdminSpeedConstant myMaxSpeed;
		SpeedComboProperties(FcAdminSpeedConstant aMaxSpeed) {
			myMaxSpeed = aMaxSpeed;
		}
		public String getDisabledToolTip(Object aNode) {
			// A speed that compares greater than the maximum gets the unsupported-speed tooltip;
			// the maximum itself and any lower speed get null.
			if ( ((FcAdminSpeedConstant) aNode).compareTo(myMaxSpeed) > 0 ) {
				return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_FC_IF_UNSUPPORTED_SPEED_TOOLTIP);			
			}
			return null;
		}
		public Icon getNodeIcon(Object aNode) {
			return null;
		}
	
		public String getTextForNode(Object aNode) {
			return null;
		}	
	} 
	
}
