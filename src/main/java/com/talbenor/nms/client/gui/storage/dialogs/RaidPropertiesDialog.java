/*
 * Builds a read-only properties panel for a RAID system and shows it inside a close dialog. The
 * constructor stores the raid and calls initComponents, which asks createRaidPropertiesPanel to
 * pick a builder by raid type, wraps the result in the main panel and adds it as the center panel;
 * the dialog is then packed and shown. Both builders lay out label and disabled text-field pairs
 * in a two-column GridBagLayout using one shared, repeatedly mutated constraints object, filling
 * the fields from the raid's getters and taking the transport type from the first disk. The static
 * builders need no dialog instance, so other screens can reuse them.
 */
package com.talbenor.nms.client.gui.storage.dialogs;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.raid.NexsanManagedRaidSystem;
import com.talbenor.nms.client.data.raid.RaidSystem;
import com.talbenor.nms.client.data.raid.UnmanagedRaidSystem;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrCloseDialog;
import com.talbenor.nms.server.util.types.constants.SrBITSConstant;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.components.SrIPTextField;
import com.talbenor.swing.components.SrLabelField;
import com.talbenor.swing.components.SrTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.math.BigInteger;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.swing.JFrame;

/**
 * This dialog displays the Raid Properties
 */

public class RaidPropertiesDialog extends SrCloseDialog {
    private static final long serialVersionUID = 6341004019599100379L;
    /**
     * Shown in the status field instead of the status constant's text when the constant's bit
     * number is 0.
     */
    private static final String RAID_STATUS_NORMAL_STRING = "NORMAL";
    
    /**
     * Label texts are read from the client bundle once, at class load, and every builder reuses
     * them.
     */
    private static final String theRaidNameLabel = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_NEW_VSWITCH_DLG_RAID_NAME_LABEL);
    private static final String theRaidFirstIpLabel = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_NEW_VSWITCH_DLG_RAID_FIRST_IP_LABEL);
    private static final String theRaidSecondIpLabel = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_NEW_VSWITCH_DLG_RAID_SECOND_IP_LABEL);
    private static final String theRaidWWNLabel = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_RAID_PROPERTIES_RAID_WWN_LABEL);
    private static final String theRaidSystemNameLabel = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_RAID_PROPERTIES_RAID_SYSTEM_NAME_LABEL);
    private static final String theRaidModelLabel = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_RAID_PROPERTIES_RAID_MODEL_LABEL);
    private static final String theRaidLevelLabel = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_RAID_PROPERTIES_RAID_LEVEL_LABEL);
    private static final String theRaidFwRevisionLabel = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_RAID_PROPERTIES_RAID_FW_REV_LABEL);
    private static final String theRaidStatusLabel = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_RAID_PROPERTIES_RAID_STATUS_LABEL);
    private static final String theRaidCreationTimeLabel = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_RAID_PROPERTIES_RAID_CREATION_TIME_LABEL);
    private static final String theRaidCtrlIpLabel = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_RAID_PROPERTIES_RAID_CTRL_IP_LABEL);
    private static final String theTransportTypeLabel = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_CREATE_STORAGE_DLG_TRANSPORTTYPE_LBL);
    
    /**
     * Assigned by the constructor before initComponents reads it.
     */
    private RaidSystem myRaid = null;
    private SrPanel myMainPanel = new SrPanel();

    
       
    /** Creates a new instance of RaidPropertiesDialog */
    public RaidPropertiesDialog(final JFrame pParent, 
	                            final String pTitle,
	                            final RaidSystem pRaid) {
	
	// The super constructor gets the raid's first cluster, so the raid must belong to at least one
	// cluster or this get(0) fails before the dialog exists.
	super(pParent,pTitle,pRaid.getClusters().get(0));
	
	// Must precede initComponents, which builds the panel from myRaid.
	this.myRaid = pRaid;
	initComponents();
	
	// The constructor both sizes and shows the dialog, so the caller does not call setVisible
	// itself.
	pack();
	setVisible(true);
	
    }

    /**
     *
     * @param pRaid the raid this dialog was opened for
     */
    public static SrPanel createRaidPropertiesPanel(RaidSystem pRaid){
	 SrPanel raidPanel = null;
	 // Unmanaged raids go to the general builder through a cast, and both managed types share the
	 // managed builder; any other type throws, so a returned panel is never null.
	 switch (pRaid.getType()){
		 case GENERAL_UNMANAGED_RAID:
			 raidPanel = createGeneralRaidPropertiesPanel((UnmanagedRaidSystem) pRaid);
			 break;
	 	case GENERAL_MANAGED_RAID:
		case NEXSAN_MANAGED_RAID:
		    // The managed builder casts its argument to NexsanManagedRaidSystem, so a
		    // GENERAL_MANAGED_RAID object must also be of that class.
		    raidPanel = createGeneralManagedRaidPropertiesPanel(pRaid);
			break;
		 default:
			 throw new IllegalArgumentException("The raid type: "+pRaid.getType()+" is not supported.");
	 }
	 return raidPanel;
    }
    
    /**
     * This method is called from within the constructor
     */
    private void initComponents() {
	SrPanel raidPanel = createRaidPropertiesPanel(this.myRaid);

	if (raidPanel != null){
	    myMainPanel.add(raidPanel);

	} else {
	    throw new IllegalStateException("The Raid Subsystem type provided for the Raid Properties Dialog is invalid");
	}

	// The wrapped panel becomes the dialog's center content.
	this.addCenterPanel(myMainPanel);
    }
    
    /**
     * 
     * @param pRaid the system to display
     * @return A Panel containing the properties of the given raid
     */
    public static SrPanel createGeneralManagedRaidPropertiesPanel(RaidSystem pRaid){
	// A single constraints object is reused for every add; GridBagLayout copies the constraints
	// when a component is added, so later changes to gridx, gridy or weighty affect only
	// components added afterwards.
	GridBagConstraints   constrans = new GridBagConstraints();	
	// Each cell gets 0 pixels on top, 5 on the left, 5 below and 10 on the right.
	Insets fieldInsets = new Insets(0,5,5,10);
	constrans.anchor = GridBagConstraints.FIRST_LINE_START;
	constrans.insets = fieldInsets;
	// Every cell carries weightx 1, so both columns share any extra width.
	constrans.weightx = 1;
	SrPanel raidPanel = new SrPanel(new GridBagLayout());

	SrLabelField raidSysNameLabel = new SrLabelField(theRaidSystemNameLabel+": ");
	SrTextField raidSysNameField = new SrTextField(20);
	raidSysNameField.setEnabled(false);

	SrLabelField raidModelLabel = new SrLabelField(theRaidModelLabel+": ");
	SrTextField raidModelField = new SrTextField(20);
	raidModelField.setEnabled(false);

	SrLabelField raidFwRevLabel = new SrLabelField(theRaidFwRevisionLabel+": ");
	SrTextField raidFwRevField = new SrTextField(20);
	raidFwRevField.setEnabled(false);

	SrLabelField raidStatusLabel = new SrLabelField(theRaidStatusLabel+": ");
	SrTextField raidStatusField = new SrTextField(20);
	raidStatusField.setEnabled(false);

	SrLabelField raidCreationTimeLabel = new SrLabelField(theRaidCreationTimeLabel+": ");
	SrTextField raidCreationTimeField = new SrTextField(20);
	raidCreationTimeField.setEnabled(false);

	SrLabelField raidCtrlUrl1Label = new SrLabelField(theRaidCtrlIpLabel+ " 1: ");
	SrTextField raidCtrlUrl1Field = new SrTextField(20);
	raidCtrlUrl1Field.setEnabled(false);

	SrLabelField raidCtrlUrl2Label = new SrLabelField(theRaidCtrlIpLabel+ " 2: ");
	SrTextField raidCtrlUrl2Field = new SrTextField(20);
	raidCtrlUrl2Field.setEnabled(false);

	SrLabelField transportTypeLabel = new SrLabelField(theTransportTypeLabel+": ");
	SrTextField transportTypeField = new SrTextField(20);
	transportTypeField.setEnabled(false);

	// All values below are read through the Nexsan-specific getters; any other RaidSystem subtype
	// fails here with a ClassCastException.
	NexsanManagedRaidSystem raidSys = (NexsanManagedRaidSystem)pRaid;

	// Set the field values according to the selection object..
	raidSysNameField.setText(raidSys.getDisplayName());
	raidModelField.setText(raidSys.getModelName());
	raidFwRevField.setText(raidSys.getFirmwareRevision());
	// A null status leaves the field empty; bit number 0 shows "NORMAL" and any other bit shows
	// the constant's own text.
	SrBITSConstant raidStatus = raidSys.getStatus();
	if (raidStatus!=null){
		String status = RAID_STATUS_NORMAL_STRING;
		if (raidStatus.getBitNumber()!=0){
			status = raidStatus.toString();
		}
	    raidStatusField.setText(status);
	}
	// The creation time is handled as seconds since the epoch: it goes through its decimal string
	// into a Long and is multiplied by 1000 for Date, so 1000000000 becomes 1000000000000
	// milliseconds. A value too large for a long makes the Long constructor throw
	// NumberFormatException.
	BigInteger creationTime = raidSys.getCreationTime();
	if (creationTime != null){
		Long longVal = new Long(creationTime.toString());
	    longVal *= 1000;
	    // The date is always written in the LONG date and SHORT time style of the English locale,
	    // whatever the user's locale is.
	    String textToSet = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT, Locale.ENGLISH).format(new Date(longVal.longValue()));
	    raidCreationTimeField.setText(textToSet);
	}
	// A null controller address leaves its field empty.
	String ip1 = raidSys.getCtrlIp1();
	if (ip1 != null){
	    raidCtrlUrl1Field.setText(ip1);
	}
	String ip2 = raidSys.getCtrlIp2();
	if (ip2 != null){
	    raidCtrlUrl2Field.setText(ip2);
	}
	raidCtrlUrl1Field.setEnabled(false);
	raidCtrlUrl2Field.setEnabled(false);
	
	// The transport type comes from the first disk only; a null or empty disk list leaves the
	// field blank.
	List<DirectAccessDeviceNode> raidDisks = raidSys.getDisks();
	if (raidDisks != null && !raidDisks.isEmpty()){
	    String transportType = raidDisks.get(0).getTransportType();
	    transportTypeField.setText(transportType);
	}

	//Add the fields with there labels to the panel.
	constrans.gridy = 0;
	constrans.gridx = 0;
	raidPanel.add(raidSysNameLabel,constrans);

	constrans.gridx = 1;
	constrans.weightx = 1; // To prevent the field from elongating due to the expansion.
	raidPanel.add(raidSysNameField,constrans);

	constrans.gridy = 1;
	constrans.gridx = 0;
	raidPanel.add(raidModelLabel,constrans);

	constrans.gridx = 1;
	raidPanel.add(raidModelField,constrans);

	constrans.gridy = 2;
	constrans.gridx = 0;
	raidPanel.add(raidFwRevLabel,constrans);

	constrans.gridx = 1;
	raidPanel.add(raidFwRevField,constrans);

	constrans.gridy = 3;
	constrans.gridx = 0;
	raidPanel.add(raidStatusLabel,constrans);

	constrans.gridx = 1;
	raidPanel.add(raidStatusField,constrans);

	constrans.gridy = 4;
	constrans.gridx = 0;
	raidPanel.add(raidCreationTimeLabel,constrans);

	constrans.gridx = 1;
	raidPanel.add(raidCreationTimeField,constrans);

	constrans.gridy = 5;
	constrans.gridx = 0;
	raidPanel.add(raidCtrlUrl1Label,constrans);

	constrans.gridx = 1;
	raidPanel.add(raidCtrlUrl1Field,constrans);
	
	constrans.gridy = 6;
	constrans.gridx = 0;
	// Because the constraints are never reset, weighty 1 also applies to the row 7 pair, so rows 6
	// and 7 split any extra height while rows 0 to 5 stay packed at the top under the
	// FIRST_LINE_START anchor.
	constrans.weighty = 1; // To prevent the field from being squeezed due to the expansion, note that in this case the expansion also occurs in the y-direction.
	raidPanel.add(raidCtrlUrl2Label,constrans);

	constrans.gridx = 1;
	raidPanel.add(raidCtrlUrl2Field,constrans);
	
	constrans.gridy = 7;
	constrans.gridx = 0;
	raidPanel.add(transportTypeLabel,constrans);

	constrans.gridx = 1;
	raidPanel.add(transportTypeField,constrans);

	return raidPanel;
    }

    /**
     * Creates the general Raid properties panel out of the raid system
     * @param pRaid the system to display
     * @return A Panel containing the properties of the given raid
     */
    public static SrPanel createGeneralRaidPropertiesPanel(final UnmanagedRaidSystem pRaid){
	// Same grid, insets and anchor as the managed builder; here only the transport type label gets
	// a ": " suffix.
	GridBagConstraints   constrans = new GridBagConstraints();	
	Insets fieldInsets = new Insets(0,5,5,10);
	constrans.anchor = GridBagConstraints.FIRST_LINE_START;
	constrans.insets = fieldInsets;
	constrans.weightx = 1;
	SrPanel raidPanel = new SrPanel(new GridBagLayout());

	// Field Labels
	SrLabelField raidNameLabel = new SrLabelField(theRaidNameLabel);
	SrLabelField raidFWLabel = new SrLabelField(theRaidFwRevisionLabel);
	SrLabelField raidWWNLabel = new SrLabelField(theRaidWWNLabel);
	SrLabelField raidFirstIPLabel = new SrLabelField(theRaidFirstIpLabel);
	SrLabelField raidSecondIPLabel = new SrLabelField(theRaidSecondIpLabel);

	// Fields themselves
	SrTextField raidNameField = new SrTextField(15);
	// Name, firmware and WWN fields are 15 columns wide; the two address fields use the IP text
	// field type.
	SrTextField raiFwField = new SrTextField(15);
	SrTextField raidWWNField = new SrTextField(15);
	SrIPTextField raidFirstIPField = new SrIPTextField();
	SrIPTextField raidSecondIPField = new SrIPTextField();
	SrLabelField transportTypeLabel = new SrLabelField(theTransportTypeLabel+": ");
	SrTextField transportTypeField = new SrTextField(20);

	// This data is absolute and so for the time being is not available to be changed.
	transportTypeField.setEnabled(false);
	raidNameField.setEnabled(false);
	raidNameField.setText(pRaid.getDisplayName());

	raiFwField.setEnabled(false);
	raiFwField.setText(pRaid.getFirmwareRevision());

	raidWWNField.setEnabled(false);
	
	// The first disk supplies both the transport type and the WWN, the WWN being that disk's
	// entity name; a null list, an empty list or a null first disk leaves both fields blank.
	List<DirectAccessDeviceNode> raidDisks = pRaid.getDisks();
	if (raidDisks != null && !raidDisks.isEmpty()){
	    DirectAccessDeviceNode disk = raidDisks.get(0);
	    if (disk != null){
		// The disk's transport type must be non-null, since toString is called on it directly.
		transportTypeField.setText(disk.getTransportType().toString());
		raidWWNField.setText(disk.getEntityName());
	    }
	}

	
	// A null controller address leaves the matching IP field empty.
	String ip1 = pRaid.getCtrlIp1();
	if (ip1 != null){
	    raidFirstIPField.setText(ip1);
	}
	String ip2 = pRaid.getCtrlIp2();
	if (ip2 != null){
	    raidSecondIPField.setText(ip2);
	}
	
	raidFirstIPField.setEnabled(false);
	raidSecondIPField.setEnabled(false);
	
	//Add the fields with there labels to the panel.
	constrans.gridy = 0;
	constrans.gridx = 0;
	raidPanel.add(raidNameLabel,constrans);

	constrans.gridx = 1;
	raidPanel.add(raidNameField,constrans);

	constrans.gridy = 1;
	constrans.gridx = 0;
	raidPanel.add(raidFWLabel,constrans);

	constrans.gridx = 1;
	raidPanel.add(raiFwField,constrans);

	constrans.gridy = 2;
	constrans.gridx = 0;
	raidPanel.add(raidWWNLabel,constrans);

	constrans.gridx = 1;
	raidPanel.add(raidWWNField,constrans);

	constrans.gridy = 3;
	constrans.gridx = 0;
	raidPanel.add(raidFirstIPLabel,constrans);

	constrans.gridx = 1;
	raidPanel.add(raidFirstIPField,constrans);

	constrans.gridy = 4;
	constrans.gridx = 0;
	raidPanel.add(raidSecondIPLabel,constrans);

	constrans.gridx = 1;
	raidPanel.add(raidSecondIPField,constrans);
	
	constrans.gridy = 5;
	constrans.gridx = 0;
	raidPanel.add(transportTypeLabel,constrans);

	constrans.gridx = 1;
	raidPanel.add(transportTypeField,constrans);

	return raidPanel;
    }

    /**
     * Nothing to undo on cancel, and no listeners are registered by this dialog, so both hooks are
     * empty.
     */
    @Override
    public void doOnCancel() {
    }
    
	@Override
	public void removeListeners() {
	}
}
