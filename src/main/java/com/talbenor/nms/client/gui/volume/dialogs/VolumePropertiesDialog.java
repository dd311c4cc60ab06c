/*
 * Shows a volume's name, type, capacities, block size and state as labelled fields, of which only
 * the name is editable. A changed name goes to the server as a VOLUME_ALIAS parameter through
 * ClientAOImpl.changeElements. Rows are added in order using one shared GridBagConstraints and the
 * row counter myNumOfLines, and subclasses insert extra rows through addSpecificVolumeData. After
 * addListeners registers the dialog with VolumeManager, volume events refresh the state, alias and
 * capacity fields, and removeListeners undoes that. Closing or cancelling clears the volume's user
 * object.
 */
package com.talbenor.nms.client.gui.volume.dialogs;

import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.event.volume.VolumeEvent;
import com.talbenor.nms.client.event.volume.VolumeListener;
import com.talbenor.nms.client.gui.SrOKCancelDialog;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrScrollPane;
import com.talbenor.swing.SrTextPane;
import com.talbenor.swing.StatusPanel;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.util.StorageSize;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;

public class VolumePropertiesDialog extends SrOKCancelDialog implements VolumeListener {
	

	private static final String theVolumeAliasLbl = "Name:";
	protected SrTextField myVolAliasField;

	private static final String theVolumeTypeLbl = "Type:";
	protected SrTextField myVolTypeField;
	
	private static final String theVolumeActualCapacityLbl = "Actual Capacity:";
	protected SrTextField myVolActualCapacityField;
	
	private static final String theVolumePotentialCapacityLbl = "Potential Capacity:";
	protected SrTextField myVolPotetialCapacityField;
	
	private static final String theVolumeBlockSizeLbl = "Block Size:";
	protected SrTextField myVolBlockSizeField;
	
	private static final String theVolumeStateLbl = "Volume State:";
	/**
	 * Created at field initialization so it already exists when initComponents fills it through
	 * setStateLabel.
	 */
	protected SrTextPane myVolStatePane = new SrTextPane();

	protected VolumeNode<?> volume;
	
	/**
	 * Row index for the next addLabelAndField call; each call site post-increments it.
	 */
	protected int myNumOfLines = 0;
	
	protected SrPanel myMainPanel;
	
	/**
	 * Shared by every row; addLabelAndField receives it together with the row index.
	 */
	protected GridBagConstraints myGridConstraints = getGridBagConstraintsForSimpleFields();
	
	public VolumePropertiesDialog(java.awt.Window owner,VolumeNode vol){
		// The cluster node is looked up from the given volume before the next line stores it in
		// the volume field.
		super(owner, "Volume Properties", false, SystemRootNode.getInstance().getClusterNodeOfSource(vol));
		volume = vol;
		myMainPanel = new SrPanel(new GridBagLayout());

		initComponents();
		
		// Closing the window clears the volume's user object, as doOnCancel does.
		addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
				volume.setUserObject(null);
			}
		});
		
		// An action event on the alias field runs the OK action at once, without waiting for the
		// OK button.
		myVolAliasField.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				volAliasChanged();
			}
		});

		setSizeAndMoveToCenter(275 , 420);

		// myOKAction is a field initializer, so it is already set when the constructor body
		// reaches this line.
		setOKAction(myOKAction);
		
		pack();
	}

	/**
	 * Builds the rows in order: name, type, any subclass rows, actual capacity, potential
	 * capacity, block size and state. With no subclass rows that makes six rows, indexes 0 to 5.
	 */
	private void initComponents() {
		myVolAliasField = new SrTextField(15);
		myVolAliasField.setText(volume.getAlias());
		myVolAliasField.setEditable(true);
		addLabelAndField(myMainPanel, myGridConstraints, theVolumeAliasLbl, myVolAliasField, myNumOfLines++);

		myVolTypeField = new SrTextField(15);
		myVolTypeField.setText(volume.getVolType());
		myVolTypeField.setEditable(false);
		addLabelAndField(myMainPanel, myGridConstraints, theVolumeTypeLbl, myVolTypeField, myNumOfLines++);
		
		addSpecificVolumeData();

		String actCapacity = StorageSize.getSizeAsString(volume.getAccessibleSpace());
		myVolActualCapacityField = new SrTextField(15);
		myVolActualCapacityField.setText(actCapacity);
		myVolActualCapacityField.setEditable(false);
		addLabelAndField(myMainPanel, myGridConstraints, theVolumeActualCapacityLbl, myVolActualCapacityField, myNumOfLines++);

		String potCapacity = StorageSize.getSizeAsString(volume.getPotentialSpace());
		myVolPotetialCapacityField = new SrTextField(15);
		myVolPotetialCapacityField.setText(potCapacity);
		myVolPotetialCapacityField.setEditable(false);
		addLabelAndField(myMainPanel, myGridConstraints, theVolumePotentialCapacityLbl, myVolPotetialCapacityField, myNumOfLines++);

		String blockSize = volume.getBlockSize().toString();
		myVolBlockSizeField = new SrTextField(15);
		myVolBlockSizeField.setText(blockSize);
		myVolBlockSizeField.setEditable(false);
		addLabelAndField(myMainPanel, myGridConstraints, theVolumeBlockSizeLbl, myVolBlockSizeField, myNumOfLines++);

		SrScrollPane stateScroll = new SrScrollPane(myVolStatePane);
		setStateLabel();

		myVolStatePane.setEditable(false);
		stateScroll.setMaximumSize(new Dimension(15, 3));
		addLabelAndField(myMainPanel, myGridConstraints, theVolumeStateLbl, myVolStatePane, myNumOfLines++);

		addCenterPanel(myMainPanel);
	}
	
	/**
	 * Can be overridden to provide a different layout.
	 */
	protected SrPanel createMainPanel(){
		return new SrPanel(new GridLayout(7,2));
	}
	
	/**
	 * Empty hook called between the type and actual-capacity rows. Overrides add rows with
	 * addLabelAndField and myNumOfLines++.
	 */
	protected void addSpecificVolumeData(){
		//this is the template method that gets the for-real implementation
	}
	
	public void addListeners(){
		VolumeManager.getInstance().addVolumeListener(this);
	}

	
	public void removeListeners(){
		VolumeManager.getInstance().removeVolumeListener(this);
	}
	
	public void doOnCancel()
	{
		volume.setUserObject(null);
		StatusPanel.getInstance().setText(StatusPanel.READY, StatusPanel.INFO, this);
		dispose();
	}

	private SrAction myOKAction = new SrClientAction<Void, Void>(SrLicenseTreePath.GENERAL_PATH){
		@Override
		public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {
			// An unchanged alias gives an empty map, so nothing is sent and an empty future list
			// is returned. The null check covers overrides of getChangedParameters.
			HashMap params = getChangedParameters();
			if (params == null || params.isEmpty()){
				return Collections.emptyList();
			}

			return Collections.singleton(ClientAOImpl.getInstance().changeElements(Collections.singleton(volume.getIdentifier()), params));
		}
		
		@Override
		protected String derivedClientUpdateEnabled() {
			return null;
		}
	};


	/**
	 * Only the alias is compared. If the volume is named vol1 and the field holds vol2, the map
	 * holds VOLUME_ALIAS mapped to vol2. If the field still holds vol1, the map is empty.
	 */
	protected HashMap getChangedParameters(){		
		String newAlias = myVolAliasField.getText();
		HashMap params = new HashMap();
		if(!newAlias.equals(volume.getAlias())){
			params.put(ClientParameterCode.VOLUME_ALIAS, newAlias);
		}

		return params;
	}
	
	
	public void volumeExposed(VolumeEvent e) {
		setStateLabel();
	}

	public void volumeDeExposed(VolumeEvent e) {
		setStateLabel();
	}

	public void volumeCreate(VolumeEvent e) {
		//does nothing, already exists
	}


	public void volumeRemove(VolumeEvent e) {
		if(e.getSource().equals(volume)){
			//does nothing, it means that the properties dialog should not listen anymore
		}
	}


	public void volumeAliasChanged(VolumeEvent e) {
		// Resets the field to the volume's current alias on any alias event, so an unsaved edit in
		// the field is replaced.
		myVolAliasField.setText(volume.getAlias());
	}


	public void volumeStatusChanged(VolumeEvent e) {
		setStateLabel();
	}


	public void volumeParametersChanged(VolumeEvent e) {
		//does nothing, updates are irrelevant
	}


	public void snapshotSourceChanged(VolumeEvent e) {
		//does nothing, updates are irrelevant
	}

	public void volumeStateChanged(VolumeEvent e){
		setStateLabel();
	}
	
	public void volumeConfigChanged(VolumeEvent e){
		//does nothing, updates are irrelevant
	}

	/**
	 * Re-reads the state text from the volume each time, so handlers can call it for any event
	 * without checking the event's source.
	 */
	private void setStateLabel(){
		String state = volume.getVolStateStr();
		myVolStatePane.setText(state);
	}
	
	private void volAliasChanged(){
		myOKAction.actionPerformed(null);
	}
	
	public void volumeCapacityChanged(VolumeEvent e){
		// Resolves the event's stub to a node and refreshes both capacity fields only when that
		// node is this dialog's volume; events for other volumes are ignored.
		Object vol = SystemRootNode.getInstance().getRefByStub(e.getStub());
		if(vol != null && vol.equals(volume)){
			String actCapacity = StorageSize.getSizeAsString(volume.getAccessibleSpace());
			myVolActualCapacityField.setText(actCapacity);

			String potCapacity = StorageSize.getSizeAsString(volume.getPotentialSpace());
			myVolPotetialCapacityField.setText(potCapacity);
		}
	}

	@Override
	public void addVolumeNodeToParent(VolumeEvent event, VolumeTreeNode parentNode, VolumeTreeNode childNode) {}
	@Override
	public void removeVolumeNodeFromParent(VolumeEvent event, VolumeTreeNode childNode) {}
	@Override
	public void snapshotVolActiveStateChanged(VolumeEvent event) {}
	@Override
	public void journalVolActivateOnVSwitchChanged(VolumeEvent event) {}
	@Override
	public void journalVolActivityStateChanged(VolumeEvent event) {}
	@Override
	public void journalVolDateAndTimeChanged(VolumeEvent event) {}
	@Override
	public void journalVolPercentageThresholdChanged(VolumeEvent event) {}
	@Override
	public void journalVolPercentageUtilizationChanged(VolumeEvent event) {}
}
