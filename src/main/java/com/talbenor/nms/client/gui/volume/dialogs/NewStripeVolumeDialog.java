/*
 * Builds the dialog that creates a stripe volume over the given children. The base dialog supplies
 * the alias row, and this class adds a size row made of an integer field and a unit combo.
 * getVolumeSize turns those two into a BigInteger size. The OK action stays blocked while that
 * size is missing, or while it is not strictly below the space of each child. Typing in the field
 * or changing the unit re-runs that check.
 */
package com.talbenor.nms.client.gui.volume.dialogs;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.actions.View;
import com.talbenor.swing.components.SrComboBox;
import com.talbenor.swing.components.SrIntegerTextField;
import com.talbenor.util.StorageSize;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.FlowLayout;
import java.math.BigInteger;
import java.util.Collection;
import java.util.Collections;
import java.util.Vector;

import javax.swing.JFrame;

public class NewStripeVolumeDialog extends NewVolumeDialog {

	private SrIntegerTextField sizeFld;
	private SrClientLabel sizeLbl;
	private SrComboBox<StorageSize> unitCombo;

	/**
	 * Units offered by the combo, in display order.
	 */
	private final StorageSize[] UNITS = {StorageSize.KILO, StorageSize.MEGA, StorageSize.GIGA};

	public NewStripeVolumeDialog(JFrame owner, Vector<VolumeTreeNode> children, ClusterNode workingCluster) {
		super(owner, "New Stripe Volume", children, workingCluster);

		initComponents();

		sizeLbl.setPreferredSize(aliasLbl.getPreferredSize());

		setSizeAndMoveToCenter(280, 150);

		SrAction myOKAction = new MyOKAction();
		sizeFld.getDocument().addDocumentListener(new View.ViewTextListener(myOKAction));
		// A new unit changes the computed size, so unit changes also re-run the OK action's check.
		unitCombo.addItemListener(new View.ToggleButtonListener(myOKAction));
		setOKAction(myOKAction);

		show();
	}

	private void initComponents() {
		sizeLbl = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_VOLUME_NEW_STRIPE_VOLUME_DIALOG_SIZE));
		sizeFld = new SrIntegerTextField();
		unitCombo = new SrComboBox<StorageSize>(UNITS);

		SrPanel sizePanel = new SrPanel();
		sizePanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		sizePanel.add(sizeLbl);
		sizePanel.add(sizeFld);
		sizePanel.add(unitCombo);

		mainPanel.add(sizePanel);
	}

	public void removeListeners() {}

	/**
	 * Replaces the base behaviour, which disposes the dialog, with a no-op.
	 */
	@Override
	public void doOnCancel(){}

	private class MyOKAction extends SrClientAction<Void, Void> {
		public MyOKAction(){
			super(SrLicenseTreePath.GENERAL_PATH);
		}
		
		@Override
		public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {
			return Collections.singleton(VolumeManager.getInstance().createStripeVolume(aliasFld.getText(), children, getVolumeSize()));
		}

		/**
		 * An empty field gives a null size and the mandatory-field message. Any other size must
		 * pass compareVolumesSizeToStripeSize, and only then is null returned.
		 */
		@Override
		protected String derivedClientUpdateEnabled() {
			BigInteger stripeSize = getVolumeSize();
			if (stripeSize == null) {
				return "Stripe size field is mandatory.";			
			} else {
				if (!compareVolumesSizeToStripeSize(children, stripeSize)) {
					return "This Stripe size is too high, please insert a lower value. ";
				}
				return null;

			}
		}
	}

	/**
	 * Multiplies the typed number by the selected unit's value, so text 4 with MEGA selected gives
	 * 4 times MEGA.getValue(). Null or empty text gives null. Text the BigInteger constructor
	 * cannot parse would make it throw NumberFormatException.
	 */
	public BigInteger getVolumeSize(){
		String sizeStr = sizeFld.getText();

		if (sizeStr == null || sizeStr.equals("")){
			return null;
		}

		BigInteger retVal = new BigInteger(sizeFld.getText());
		StorageSize unit = (StorageSize)unitCombo.getSelectedItem();
		BigInteger bunit = unit.getValue();

		return retVal.multiply(bunit);
	}

	/**
	 * Returns true only when every child has strictly more space than volSize. Direct-access
	 * devices are measured by getTotalSpace and other nodes by getAccessibleSpace. With children
	 * of 10 and 20 and a size of 10, the first check finds 10 <= 10 and returns false. With no
	 * children the loop never runs and the result is true.
	 */
	private boolean compareVolumesSizeToStripeSize(Vector<VolumeTreeNode> children, BigInteger volSize) {
		int size = children.size();

		if (volSize == null) {
			return false;
		} else {
			for (int i=0; i < size; i++) {
				VolumeTreeNode node = children.get(i);
				if (node instanceof DirectAccessDeviceNode) {
					if (((DirectAccessDeviceNode)node).getTotalSpace().compareTo(volSize) <= 0) {
						return false;
					}
				} else {
					if  (node.getAccessibleSpace().compareTo(volSize) <= 0) {
						return false;
					}
				}
			}
		}
		return true;
	}
}
