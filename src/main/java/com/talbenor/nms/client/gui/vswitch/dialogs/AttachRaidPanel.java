/*
 * Shows the RAID systems of a VSwitch's cluster in a table, with a details panel below it, and
 * passes the user's row choices to the owning AttachRaidDialog. clearAndSetPanel must run first:
 * it stores the VSwitch, loads the cluster's RAIDs into the table and titles the border.
 * selectAttachedRaid then reselects the RAIDs already attached to that VSwitch. Every selection
 * change re-runs the listener built in initComponents, which refreshes the details panel and calls
 * the owner's updatedTablesRaidSelection. The dialog then reads the selection and the typed name
 * and IPs through the getters and validation methods.
 */
package com.talbenor.nms.client.gui.vswitch.dialogs;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.raid.AttachedRaidManager;
import com.talbenor.nms.client.data.raid.RaidManager;
import com.talbenor.nms.client.data.raid.RaidSystem;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.gui.storage.panels.RaidPanel;
import com.talbenor.swing.SrPanel;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * AttachRaidPanel A panel for the attach raid properties dialog.
 */
public class AttachRaidPanel extends SrPanel {

	private static final long serialVersionUID = 7557591106084174969L;

	/**
	 * Stays null until clearAndSetPanel sets it, and goes back to null when that method gets null;
	 * selectAttachedRaid and toString both read it.
	 */
	private VSwitchNode myVS = null;
	private AttachRaidTablePanel myTablePanel = null;
	private RaidPanel myRaidDetailsPanel = null;
	
	private static final int VERTICAL_GAP_SIZE = 15;
	private static final int HORIZONTAL_GAP_SIZE = 60;
	
	/**
	 * This is assigned after initComponents runs. That is harmless because the selection listener
	 * only reads it when an event fires, after the constructor has finished.
	 */
	private AttachRaidDialog myOwner = null;
	
	public AttachRaidPanel(AttachRaidDialog aOwner) {
		// The table goes in CENTER and the details in SOUTH, with 15 pixels of vertical gap
		// between them.
		super(new BorderLayout(HORIZONTAL_GAP_SIZE, VERTICAL_GAP_SIZE));
		initComponents();
		
		myOwner = aOwner;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Before any VSwitch is set this gives "AttachRaidPanel[null]".
		StringBuilder sb = new StringBuilder ();
		sb.append(this.getClass().getSimpleName());
		sb.append('[');
		sb.append(myVS);
		sb.append(']');
		return sb.toString();
	}

	/**
     * Initialize the panel components.
     */
	private void initComponents() {
		myTablePanel = createTable();
		// The listener is registered before myRaidDetailsPanel is created, but it only
		// dereferences that field inside valueChanged, so the order is fine.
		addListSelectionListenerToTable(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				// An event gives only the span of rows whose selection may have changed, so each
				// row in it is checked again. For example, moving the selection from row 3 to row
				// 1 gives first=1 and last=3. Row 1 is selected and fills the details. Rows 2 and
				// 3 are unselected, but since row 1 is still selected the details are kept. All
				// three rows are reported to the owner.
				for (int changedRow = e.getFirstIndex(); changedRow <= e.getLastIndex(); changedRow++) {
					//if no intersection
					if (changedRow < 0) {
						// A negative index ends the whole handler, so no later row in the span
						// reaches the owner.
						return;
					}

					AttachRaidTableModel curModel = (AttachRaidTableModel) myTablePanel.getTable().getModel();
					RaidSystem raidSys = curModel.getRaidSystem(changedRow);
					boolean isSelection = myTablePanel.getTable().getSelectionModel().isSelectedIndex(changedRow);
					
					// If there are no raids selected clear the fields
					if (!isSelection) {
						// The details are cleared only when no row at all remains selected, so a
						// row dropping out of the selection can't wipe what the new selection
						// shows.
						if (myTablePanel.getSelectedRaids().isEmpty()) {
							myRaidDetailsPanel.clearAllFields();
						}
					} else {
						updateRaidDetailsOnTableSelection(raidSys);
					}

					// Inform the parent
					myOwner.updatedTablesRaidSelection(AttachRaidPanel.this, raidSys, isSelection);
				}
			}

		});
		myRaidDetailsPanel = createRaidDetailsPanel();

		add(myTablePanel, BorderLayout.CENTER);
		add(myRaidDetailsPanel, BorderLayout.SOUTH);
	}
	
	/**
	 * The fields are always cleared first, then made editable according to the type. A GDR
	 * unmanaged RAID leaves them empty and locked. A general unmanaged RAID leaves them empty and
	 * editable for user entry. A Nexsan or general managed RAID locks them and fills them from the
	 * RAID. Any other type keeps whatever enabled state the fields had before.
	 */
	private void updateRaidDetailsOnTableSelection(RaidSystem aRaid) {
        myRaidDetailsPanel.clearAllFields();
		//raid Gdr row selected; not allow to edit fields
		if (aRaid.getType() == RaidSystem.Type.GDR_UNMANAGED_RAID) {
			myRaidDetailsPanel.setAllFieldsEnabled(false);
		}
		//raid unmanaged row selected
		if (aRaid.getType() == RaidSystem.Type.GENERAL_UNMANAGED_RAID) {
			myRaidDetailsPanel.setAllFieldsEnabled(true);
		}
		if ((aRaid.getType() == RaidSystem.Type.NEXSAN_MANAGED_RAID) || (aRaid.getType() == RaidSystem.Type.GENERAL_MANAGED_RAID)) {
			myRaidDetailsPanel.setAllFieldsEnabled(false);
			myRaidDetailsPanel.updateFieldsFromRaid(aRaid);
		}
	}
	
	/**
	 * Creates the table panel
	 * @return the new instance of the table panel
	 */
	private AttachRaidTablePanel createTable() {
		return new AttachRaidTablePanel();
	}
	
	private RaidPanel createRaidDetailsPanel() {
		return new RaidPanel("RAID Details");
	}
	
	public VSwitchNode getVSwitch() {
		return myVS;
	}
	
	private void setVSwitch(VSwitchNode aVS) {
		myVS = aVS;
	}

	public void addRaidToPanel(RaidSystem aRaid) {
		myTablePanel.addRaidToTable(aRaid);
	}

	public void removeRaidFromPanel(RaidSystem aRaid) {
		myTablePanel.removeRaidFromTable(aRaid);
	}

	/**
	 * With a null VSwitch the table is emptied and the border keeps its previous title.
	 */
	public void clearAndSetPanel(VSwitchNode aVS) {
		
		setVSwitch(aVS);
		
		myRaidDetailsPanel.clearAllFields();
		
		if (aVS == null) {
			myTablePanel.clearAndSetTable(null);
			return;
		}
		
		// The RAID list belongs to the cluster that contains the VSwitch, not to the VSwitch
		// itself.
		ClusterNode cluster = (ClusterNode) aVS.getAncestorOfType(ClusterNode.class);
		List <RaidSystem> raids = RaidManager.getInstance().getRaids(cluster);

		Border loweredbevel = BorderFactory.createLoweredBevelBorder();
		// For a VSwitch named vs1 the title reads "[ vs1 ] ", centred in a lowered bevel.
		setBorder(BorderFactory.createTitledBorder(loweredbevel, "[ " + aVS.getName() + " ] ", TitledBorder.CENTER, TitledBorder.DEFAULT_POSITION));
		
		myTablePanel.clearAndSetTable(raids);
	}

	/**
	 * Select all RAIDs that are already attached to VSwitch.
	 */
	public void selectAttachedRaid () {
		// Rows left over from an earlier selection are dropped first, so with no VSwitch the table
		// ends up with nothing selected.
		myTablePanel.clearSelection();
		if (myVS == null) {
			return;
		}
		List<RaidSystem> attachedRaids = AttachedRaidManager.getInstance().getAttachedRaidSystems(myVS);
		// Each selectRaid also fires the table listener, which notifies the owner. The details end
		// up showing the last RAID in the list, and they are updated even for a RAID whose row
		// selectRaid could not find.
		for (RaidSystem raid : attachedRaids) {
			myTablePanel.selectRaid(raid);
			updateRaidDetailsOnTableSelection(raid);
		}
	}
	
	public List<RaidSystem> getSelectedRaids() {
		return myTablePanel.getSelectedRaids();	
	}
	
	public List<RaidSystem> getUnselectedRaids() {
		return myTablePanel.getUnselectedRaids();	
	}
	
	public boolean isRaidSelected() {
		return !getSelectedRaids().isEmpty();
	}
	
	public String getRaidName() {
		return myRaidDetailsPanel.getRaidName();
	}
	
	public String getRaidFirstIP() {
		return myRaidDetailsPanel.getRaidFirstIP();
	}
	
	public String getRaidSecondIP() {
		return myRaidDetailsPanel.getRaidSecondIP();
	}
	
	/**
	 * Returns false when nothing is selected, without checking the details fields.
	 */
	public boolean validateSelectedRaidParameters() {
		if (!isRaidSelected()) {
			return false;
		}

		return myRaidDetailsPanel.validateParameters();		
	}
	
	public boolean areRaidParametersFieldsEmpty() {
		return myRaidDetailsPanel.isEmpty();
	}
	
	public void addListSelectionListenerToTable(ListSelectionListener aListSelectionListener) {
		myTablePanel.addListSelectionListener(aListSelectionListener);
	}
	
	public void addDocumentListenerToRaidDetails(DocumentListener aDocumentListener)
	{
		myRaidDetailsPanel.addDocumentListener(aDocumentListener);
	}
	
	/**
	 * GDR unmanaged rows are disabled whatever aEnable says.
	 */
	public void setEnableRaidRowTable(RaidSystem aRaid, boolean aEnable) {
		myTablePanel.setEnableRaid(aRaid, aEnable);
	}
	
}
