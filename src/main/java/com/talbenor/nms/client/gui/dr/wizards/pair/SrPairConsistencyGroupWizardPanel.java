/*
 * Wizard step that picks the initial sync type and how the new pair relates to a consistency
 * group: join an existing group, create a new named one, or use none. display registers this panel
 * with the consistency group manager, snapshots every known group node and fills the combo with
 * the primary cluster's eligible groups from prepareGroupList. While the panel is registered, the
 * group event callbacks keep that combo current, and removeListeners undoes the registration. The
 * Next button follows the selected radio button and, for a new group, a non-empty name that
 * matches no known group. next stores the choices in the wizard context and returns the following
 * panel: a new group or none leads to replication parameters, an existing group skips to secondary
 * cluster selection.
 */
package com.talbenor.nms.client.gui.dr.wizards.pair;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.LUNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.ConsistencyGroupNode;
import com.talbenor.nms.client.data.dr.DRASyncPairNode;
import com.talbenor.nms.client.data.dr.DRConsistencyGroupManager;
import com.talbenor.nms.client.data.dr.ExtendedElementNode;
import com.talbenor.nms.client.data.dr.SrConsistencyGroupsTableModel;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.event.dr.DRConsistencyGroupEvent;
import com.talbenor.nms.client.event.dr.DRConsistencyGroupListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.client.gui.dr.wizards.SrDRWizardPanel;
import com.talbenor.nms.server.util.types.constants.DRModeConstant;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.nms.server.util.types.constants.DRReplicationStateConstant;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrPropertyPanel;
import com.talbenor.swing.components.SrComboBox;
import com.talbenor.swing.components.SrRadioButton;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.text.LengthLimitedDocument;
import com.talbenor.swing.wizard.SrWizardPanel;
import com.talbenor.util.SrConstantsBundleKeys;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;

public class SrPairConsistencyGroupWizardPanel extends SrDRWizardPanel
		implements ActionListener, DRConsistencyGroupListener {

	/**
	 * Offers every value of DRPairInitialSyncTypeConstant; next stores the selected value as
	 * INITIAL_SYNC_TYPE.
	 */
	private SrComboBox<DRPairInitialSyncTypeConstant> m_initialSyncCombo;

	// name field for a new cg
	private SrTextField m_cgNameField;

	/**
	 * Re-evaluates the Next button on every edit of the new group name.
	 */
	private CGFieldDocumentListener m_newCGListener = new CGFieldDocumentListener();

	private SrComboBox<ConsistencyGroupNode> m_cgListComboBox;

	// rb group
	private ButtonGroup m_bttGroup;

	/**
	 * Primary cluster read from the context in display; the group event callbacks reuse it to
	 * rerun the same eligibility filter.
	 */
	private ClusterNode m_localCluster;

	private SrRadioButton m_useExistingBtt;

	private SrRadioButton m_newCGBtt;

	private SrRadioButton m_noneGCBtt;
	
	/**
	 * Snapshot of every group node in the table model, refreshed by updateCGList in display and in
	 * the created, changed and removed callbacks; updateNextButton reads it to reject names
	 * already in use.
	 */
	private ExtendedElementNode[] m_allCGNodes;

	// select CG by the existing radio button
	private static final String USE_EXISTING_BTT_CMD = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_PAIR_INITIAL_SYNC_CG_USE_EXISTING);

	// create new CG radio button
	private static final String NEW_BTT_CMD = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_PAIR_INITIAL_SYNC_CG_NEW);

	// selecting noneCG
	private static final String NONE_BTT_CMD = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_PAIR_INITIAL_SYNC_CG_NONE);

	public SrPairConsistencyGroupWizardPanel() {
		initComponents();
	}

	/**
	 * Two rows in the main grid: the description label with weighty 0.1, and an etched panel with
	 * weighty 0.9 that holds the sync type property above the consistency group panel.
	 */
	private void initComponents() {

		setLayout(new GridBagLayout());
		GridBagConstraints mainPanelconstraints = new GridBagConstraints();
		mainPanelconstraints.weightx = 1.0;
		mainPanelconstraints.weighty = 0.1;
		mainPanelconstraints.fill = GridBagConstraints.BOTH;
		mainPanelconstraints.gridx = 0;
		mainPanelconstraints.gridy = 0;

		SrClientLabel descLabel = new SrClientLabel(
				ClientLoader.BUNDLE
						.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_PAIR_INITIAL_SYNC_ASYNC_TITLE));
		SrPanel descriptionPanel = new SrPanel(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.insets = new Insets(20, 10, 10, 40);
		constraints.fill = GridBagConstraints.BOTH;
		descriptionPanel.add(descLabel, constraints);

		add(descriptionPanel, mainPanelconstraints);

		SrPanel subMain = new SrPanel(new GridBagLayout());
		subMain.setBorder(BorderFactory.createEtchedBorder());

		// build initial Sync panel
		Object[] original = DRPairInitialSyncTypeConstant.getValues();
		// getValues returns Object[], so the values are copied into a typed array for the generic
		// combo; an element of another type would make copyOf throw ArrayStoreException.
		final DRPairInitialSyncTypeConstant[] listOfTypes = Arrays.copyOf(
				original, original.length,
				DRPairInitialSyncTypeConstant[].class);

		m_initialSyncCombo = new SrComboBox<DRPairInitialSyncTypeConstant>(
				listOfTypes);

		SrPropertyPanel props = new SrPropertyPanel(this.getClass().toString(),
				false, true, false);
		props.addProperty(
				ClientLoader.BUNDLE
						.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_PAIR_INITIAL_SYNC_KEY_DESC),
				m_initialSyncCombo);

		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.insets = new Insets(5, 20, 0, 20);
		subMain.add(props, constraints);

		// build consistency group panel
		SrPanel cgPanel = new SrPanel(new GridBagLayout());
		cgPanel.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(),
				ClientLoader.BUNDLE
						.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_PAIR_INITIAL_SYNC_CG_TITLE)));

		// The constraints object from the description panel is reused: gridy moves to the row
		// under the sync type property, and the top inset is cleared.
		constraints.gridy++;
		constraints.insets.top = 0;
		constraints.insets.bottom = 10;

		buildCGPanel(cgPanel);

		subMain.add(cgPanel, constraints);

		mainPanelconstraints.weighty = 0.9;
		mainPanelconstraints.gridy = 1;
		mainPanelconstraints.insets = new Insets(0, 10, 10, 10);
		add(subMain, mainPanelconstraints);
	}

	/**
	 * Lays out a two-column grid with each radio button in column 0 and its input in column 1; the
	 * none button sits alone in row 2. The ButtonGroup lets only one of the three be selected.
	 */
	private void buildCGPanel(SrPanel cgPanel) {
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.BOTH;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.weightx = 1.0;
		constraints.insets = new Insets(20, 10, 20, 0);
		constraints.gridx = 0;
		constraints.gridy = 0;

		m_useExistingBtt = new SrRadioButton(USE_EXISTING_BTT_CMD);
		m_useExistingBtt.setActionCommand(USE_EXISTING_BTT_CMD);
		m_useExistingBtt.addActionListener(this);

		m_newCGBtt = new SrRadioButton(NEW_BTT_CMD);
		m_newCGBtt.setActionCommand(NEW_BTT_CMD);
		m_newCGBtt.addActionListener(this);

		m_noneGCBtt = new SrRadioButton(NONE_BTT_CMD);
		m_noneGCBtt.setActionCommand(NONE_BTT_CMD);
		m_noneGCBtt.addActionListener(this);

		m_bttGroup = new ButtonGroup();
		m_bttGroup.add(m_useExistingBtt);
		m_bttGroup.add(m_newCGBtt);
		m_bttGroup.add(m_noneGCBtt);

		// keep the use-existing button in step with the combo box contents
		m_cgListComboBox = new SrComboBox<ConsistencyGroupNode>() {
			// JComboBox listens to its own model, so overriding these callbacks lets the combo
			// react when groups are edited or removed from its list.
			public void contentsChanged(ListDataEvent e) {
				super.contentsChanged(e);
				followItemCount();
			}

			public void intervalRemoved(ListDataEvent e) {
				super.intervalRemoved(e);
				followItemCount();
			}

			// When the list empties, "use existing" is disabled, and if it was selected, doClick
			// on the new group button moves the selection and runs actionPerformed so the name
			// field becomes editable.
			private void followItemCount() {
				if (m_cgListComboBox.getItemCount() == 0) {
					m_useExistingBtt.setEnabled(false);
					if (m_useExistingBtt.isSelected()) {
						m_newCGBtt.doClick();
					}

				} else {
					m_useExistingBtt.setEnabled(true);
				}
			}
		};
		m_cgNameField = new SrTextField();
		// The name length limit comes from the constants bundle as text; parseInt throws
		// NumberFormatException if it is not a number.
		final String maxLengthAlias = ClientLoader.CONSTANSTS_BUNDLE.getString(
				SrConstantsBundleKeys.ALIAS_MAX_LENGTH);
		m_cgNameField.setDocument(new LengthLimitedDocument(Integer
				.parseInt(maxLengthAlias)));
		// The listener is attached after setDocument because it belongs to the document; replacing
		// the document later would drop it.
		m_cgNameField.getDocument().addDocumentListener(m_newCGListener);

		cgPanel.add(m_useExistingBtt, constraints);

		constraints.gridx = 1;
		// Column 1 inputs use a right inset of 70 and no left inset; column 0 buttons are reset to
		// left 10, right 0.
		constraints.insets.right = 70;
		constraints.insets.left = 0;
		cgPanel.add(m_cgListComboBox, constraints);

		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.insets.right = 0;
		constraints.insets.left = 10;
		cgPanel.add(m_newCGBtt, constraints);

		constraints.gridx = 1;
		constraints.gridy = 1;
		constraints.insets.right = 70;
		constraints.insets.left = 0;
		cgPanel.add(m_cgNameField, constraints);

		constraints.gridx = 0;
		constraints.gridy = 2;
		constraints.insets.right = 0;
		constraints.insets.left = 10;
		cgPanel.add(m_noneGCBtt, constraints);

	}

	/**
	 * Registers for group events before filling the combo. doClick is used alongside setSelected
	 * so actionPerformed runs and sets the enabled state of the name field, combo and Next button
	 * to match the chosen radio button.
	 */
	public void display() {
		DRConsistencyGroupManager.getInstance()
				.addDRConsistencyGroupListener(this);

		updateCGList();

		m_localCluster = (ClusterNode) wizardContext
				.getAttribute(SrPairWizardFrame.Key.PRIMARY_CLUSTER);

		ConsistencyGroupNode[] cgs = prepareGroupList(m_localCluster);

		m_cgListComboBox
				.setModel(new DefaultComboBoxModel<ConsistencyGroupNode>(cgs));
		if (m_cgListComboBox.getItemCount() > 0) {
			m_useExistingBtt.setSelected(true);
			m_useExistingBtt.doClick();

		} else {
			m_useExistingBtt.setEnabled(false);
			m_newCGBtt.setSelected(true);
			m_newCGBtt.doClick();
			updateNextButton();
		}

	}

	/**
	 * next relies on validateNext having rejected an empty new group name.
	 */
	public WizardPanel next() {

		SrWizardPanel nextPanel = null;

		// set the initial sync type in the context
		DRPairInitialSyncTypeConstant isyncType = (DRPairInitialSyncTypeConstant) m_initialSyncCombo
				.getSelectedItem();

		// For any sync type other than OFFLINE the offline-local-volume flag is forced to FALSE;
		// for OFFLINE it is left as already stored.
		if(!DRPairInitialSyncTypeConstant.OFFLINE.equals(isyncType)){
			wizardContext
					.setAttribute(
							SrPairWizardFrame.Key.IS_OFFLINE_LOCAL_VOLUME_SELECTED,
							Boolean.FALSE, this);
		}
		
		getWizardContext().setAttribute(
				SrPairWizardFrame.Key.INITIAL_SYNC_TYPE, isyncType, this);

		if (m_newCGBtt.isSelected()) {

			getWizardContext().setAttribute(
					SrPairWizardFrame.Key.IS_NEW_CG, Boolean.TRUE, this);

			// get the CG name go to the next panel
			getWizardContext().setAttribute(SrPairWizardFrame.Key.CG_OBJECT,
					m_cgNameField.getText(), this);

			// For a new group CG_OBJECT holds the typed name as a String, while for an existing
			// group it holds the ConsistencyGroupNode, so readers of that key must handle both
			// types.
			nextPanel = new SrPairCGReplicationWizardPanel();
		} else if (m_useExistingBtt.isSelected()) {

			// set the ComboBox Item
			getWizardContext().setAttribute(SrPairWizardFrame.Key.CG_OBJECT,
					m_cgListComboBox.getSelectedItem(), this);

			getWizardContext().setAttribute(SrPairWizardFrame.Key.IS_NEW_CG,
					Boolean.FALSE, this);
			nextPanel = new SrPairSelectSecSiteClusterPanel();
		} else if (m_noneGCBtt.isSelected()) {

			// set nulls for cg-object and remove old primary snapshot.
			// the none cg has been selected
			getWizardContext().setAttribute(SrPairWizardFrame.Key.CG_OBJECT,null, this);
			// With no group chosen, CG_OBJECT and PRIMARY_SNAPSHOT are cleared, and IS_NEW_CG is
			// TRUE just as for a new group, so the same replication parameters panel follows.
			getWizardContext().setAttribute(SrPairWizardFrame.Key.PRIMARY_SNAPSHOT,null, this);

			getWizardContext().setAttribute(SrPairWizardFrame.Key.IS_NEW_CG,
					Boolean.TRUE, this);

			nextPanel = new SrPairCGReplicationWizardPanel();
		}

		return nextPanel;

	}

	/**
	 * Only the new group choice is checked: an empty name adds the localized error to the list and
	 * blocks Next. A name made only of spaces passes this check.
	 */
	public boolean validateNext(List list) {

		ButtonModel btt = m_bttGroup.getSelection();
		String cmd = btt.getActionCommand();
		if (cmd.equals(ClientLoader.BUNDLE
				.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_PAIR_INITIAL_SYNC_CG_NEW))) {
			// if new cg, when name is empty- print error
			if (m_cgNameField.getText().equals("")) {
				list.add(ClientLoader.BUNDLE
						.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_PAIR_NEW_CG_WRONG_NAME));

				return false;
			}
		}

		return true;
	}

	/**
	 * Any command other than "use existing" or "new" is the none button, which disables both
	 * inputs and always enables Next.
	 */
	public void actionPerformed(ActionEvent e) {
		String actionCmd = e.getActionCommand();

		if (actionCmd.equals(USE_EXISTING_BTT_CMD)) {

			m_cgNameField.setEnabled(false);
			m_cgNameField.setEditable(false);
			m_cgListComboBox.setEnabled(true);
			setNextButtonEnabled(true);

		} else if (actionCmd.equals(NEW_BTT_CMD)) {
			m_cgNameField.setEnabled(true);
			m_cgNameField.setEditable(true);
			m_cgNameField.requestFocus();
			m_cgListComboBox.setEnabled(false);

			updateNextButton();

		} else {
			m_cgNameField.setEnabled(false);
			m_cgNameField.setEditable(false);
			m_cgListComboBox.setEnabled(false);
			setNextButtonEnabled(true);
			
		}
	}

	/**
	 * Re-runs the eligibility filter for the changed node, compared by reference. If the node is
	 * still eligible, its combo entry is refreshed or appended; if it is no longer eligible, it is
	 * removed.
	 */
	public void consistencyGroupChanged(DRConsistencyGroupEvent e) {
		updateCGList();
		
		ConsistencyGroupNode[] cgs = prepareGroupList(m_localCluster);

		ExtendedElementNode node = e.getExtendedElementNode();
		int selectedIndex = m_cgListComboBox.getSelectedIndex();

		boolean isChangedGroupInAvailableCGList = false;
		// Scans the whole array without breaking; the result is only whether the node occurs at
		// all.
		for (int i = cgs.length; i-- > 0;) {
			if (cgs[i] == node) {
				isChangedGroupInAvailableCGList = true;
			}
		}

		if (isChangedGroupInAvailableCGList) {
			boolean isChangeGroupInComboBox = false;

			// Inserting the node at its index and then removing its old entry refreshes its shown
			// text without emptying the list.
			for (int comboIndex = m_cgListComboBox.getItemCount(); comboIndex-- > 0;) {

				// Example: for the combo [A, B, C] with B changed at index 1, the insert gives [A,
				// B, B, C] and removing index 2 gives back [A, B, C] with the entry redrawn.
				if (m_cgListComboBox.getItemAt(comboIndex) == node) {
					isChangeGroupInComboBox = true;
					m_cgListComboBox.insertItemAt(
							(ConsistencyGroupNode) node, comboIndex);
					m_cgListComboBox.removeItemAt(comboIndex + 1);
					break;
				}
			}

			// The insert and remove can move the selection, so the index captured before them is
			// restored.
			m_cgListComboBox.setSelectedIndex(selectedIndex);

			if (!isChangeGroupInComboBox) {
				m_cgListComboBox.addItem((ConsistencyGroupNode) node);
			}

		} else {// it was suitable and is no longer suitable.
			m_cgListComboBox.removeItem(node);
		}

	}

	/**
	 * A new group is added only if it passes the same filter used in display.
	 */
	public void consistencyGroupCreated(DRConsistencyGroupEvent e) {
		updateCGList();

		ConsistencyGroupNode[] cgs = prepareGroupList(m_localCluster);

		ExtendedElementNode node = e.getExtendedElementNode();

		boolean isChangedGroupInList = false;
		for (int i = cgs.length; i-- > 0;) {
			if (cgs[i] == node) {
				isChangedGroupInList = true;
			}
		}
		if (isChangedGroupInList) {
			m_cgListComboBox.addItem((ConsistencyGroupNode) node);
		}
	}

	/**
	 * Removal goes through intervalRemoved, so emptying the combo this way also switches the
	 * selection to the new group option.
	 */
	public void consistencyGroupRemoved(DRConsistencyGroupEvent e) {
		updateCGList();
		ExtendedElementNode node = e.getExtendedElementNode();
		m_cgListComboBox.removeItem(node);
	}

	public void consistencyGroupAliasChanged(DRConsistencyGroupEvent e) {
		// do nothing
	}

	public void consistencyGroupStateChanged(DRConsistencyGroupEvent e) {

	}

	/**
	 * Undoes the registration made in display, so this panel stops receiving group events.
	 */
	public void removeListeners() {
		DRConsistencyGroupManager.getInstance()
				.removeDRConsistencyGroupListener(this);
	}

	public void back() {
	}

	/**
	 * Keeps the cluster's local groups that are not partial, have INACTIVE replication and NORMAL
	 * mode, and whose first pair has a primary LU on a target exposed on the same vSwitch as the
	 * chosen primary target and also has a secondary volume. Only the first pair of each group is
	 * examined.
	 */
	private ConsistencyGroupNode[] prepareGroupList(ClusterNode localCluster) {
		// get all the cg's from the current cluster
		ConsistencyGroupNode[] cgs = SrConsistencyGroupsTableModel
				.getInstance().getLocalCGNodesOfCluster(localCluster, false);

		// loop over CGs and pick only Local non-partial CG
		// exposed on the same vSwitch as the chosen primary target

		String selPrimTargetExposedOnVSwitch = ((TargetNode) wizardContext
				.getAttribute(SrPairWizardFrame.Key.PRIMARY_TARGET))
				.getExposedOnVSwitchName();

		ArrayList<ConsistencyGroupNode> finalList = new ArrayList<ConsistencyGroupNode>();
		for (int i = 0; i < cgs.length; i++) {
			if (cgs[i].isPartial()) {
				continue;
			}

			if (!DRReplicationStateConstant.INACTIVE.equals(cgs[i]
					.getReplicationState())) {
				continue;
			}

			if (!DRModeConstant.NORMAL.equals(cgs[i].getMode())) {
				continue;
			}

			// filter according to the primary volume's target
			DRASyncPairNode[] cgPairs = cgs[i].getPairs();

			// A first pair whose primary volume has no LU leaves the vSwitch null, and that group
			// is skipped.
			LUNode primLU = cgPairs[0].getPairPrimaryVolume().getLUNode();
			String primTargetVSwitch = null;
			if (primLU != null) {
				primTargetVSwitch = cgPairs[0].getPairPrimaryVolume()
						.getLUNode().getTargetParent().getExposedOnVSwitchName();
			}
			if (primTargetVSwitch == null) {
				continue;
			} else if (!primTargetVSwitch
					.equals(selPrimTargetExposedOnVSwitch)) {
				continue;
			}

			// filter according to the secondary volume != null..
			if (cgPairs[0].getPairSecondaryVolume() != null) {
				finalList.add(cgs[i]);
			}

		}
		return finalList
				.toArray(new ConsistencyGroupNode[finalList
						.size()]);
	}

	// CG name field listener for updating the next button state
	private class CGFieldDocumentListener implements DocumentListener {
		public void changedUpdate(DocumentEvent e) {
			updateNextButton();
		}

		public void insertUpdate(DocumentEvent e) {
			updateNextButton();
		}

		public void removeUpdate(DocumentEvent e) {
			updateNextButton();
		}
	}
	
	/**
	 * Takes every node in the table model, not only those of the local cluster, so new names are
	 * checked against all known groups.
	 */
	private void updateCGList() {
		m_allCGNodes = SrConsistencyGroupsTableModel.getInstance().getAllExtendedElementNodes();		
	}

	/**
	 * Acts only while the new group button is selected and leaves the Next state alone otherwise.
	 * Empty names are rejected, and so is any name exactly equal, case included, to a node's
	 * toString; for example, if a group shows as "G1", typing "G1" disables Next but "g1" does
	 * not. Null entries in the snapshot are skipped.
	 */
	private void updateNextButton() {
		if (m_newCGBtt.isSelected()) {
			boolean enable = true;
			String newCG = m_cgNameField.getText();
			if (newCG.length() == 0) {
				enable = false;
			} else {
				for (int i = m_allCGNodes.length; i-- > 0;) {
					final ExtendedElementNode cg = m_allCGNodes[i];
					if ((cg != null) && (cg.toString().equals(newCG))) {
						enable = false;
						break;
					}
				}
			}

			setNextButtonEnabled(enable);
		}
	}
	
	/**
	 * A description set on the panel takes precedence over the default group-selection text from
	 * the bundle.
	 */
	@Override
	public String getDescription() {
		if (m_description != null) {
			return m_description;
		}
		
		return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_CG_SELECT_DESC);
	}

}
