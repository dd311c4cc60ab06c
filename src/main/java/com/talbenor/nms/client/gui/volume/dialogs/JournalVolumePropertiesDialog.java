/*
 * Adds journal-specific rows to the volume properties dialog. These are an editable threshold
 * percentage capped by a configured maximum, a read-only utilization, a disabled combo of vswitch
 * names, and read-only activity, operational and error status. getChangedParameters adds the
 * threshold and the vswitch identifier to the base parameter map only when they differ from the
 * values loaded at construction. The journal event handlers update a field only when the event's
 * stub resolves to this dialog's journal.
 */
package com.talbenor.nms.client.gui.volume.dialogs;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.volume.JournalVolumeNode;
import com.talbenor.nms.client.data.vswitch.VSwitchManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.volume.VolumeEvent;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.swing.components.SrComboBox;
import com.talbenor.swing.components.SrPercentTextField;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.util.SrConstantsBundleKeys;

import java.awt.GridBagConstraints;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.JFrame;

public class JournalVolumePropertiesDialog extends VolumePropertiesDialog {

    private JournalVolumeNode m_journal;
    private SrPercentTextField m_thresholdVal;
    private String m_threshold;

    private String m_vswitch;
    private SrComboBox m_activeOnVswitcheCombo;

    private static final String theThresholdLbl = "Threshold:";
    private static final String thePersentageUtilLbl = "Percentage Utilization:";
    private static final String theActiveOnVSwitchLbl = "Active On " + ClientLoader.VSWITCH_DISPLAY_STRING + ":";
    private static final String theCurrentActivityLbl = "Current Activity:";
    private static final String theJournalOperStatusLabel = "Operational Status:";
    private static final String theJournalErrorStatusLabel = "Error Status:";

    private SrPercentTextField m_persentageUtilVal; // read-only field
    private SrTextField m_currentActivityValue;
    private SrTextField myJournalOperStatusField;
    private SrTextField myJournalErrorStatusField;
    
    
    public JournalVolumePropertiesDialog(JFrame owner, JournalVolumeNode vol) {
        super(owner, vol);

        // m_journal must be set before initNewProperties, which reads every value from it. pack
        // runs last so that the added rows are included in the size.
        m_journal = vol;
        initNewProperties();

        pack();
    }

    private void initNewProperties() {

        GridBagConstraints c = getGridBagConstraintsForSimpleFields();

        // The loaded value is kept as a string so getChangedParameters can compare text. For
        // example, threshold 80 is stored as "80".
        m_threshold = String.valueOf(m_journal.getPercentageThreshold()); //the number of % for the selected Journal threshold
        m_thresholdVal = new SrPercentTextField();
        m_thresholdVal.setValue(m_threshold);
        m_thresholdVal.setEnableComponent(true);
        // The maximum is read from the constants bundle and parsed. A non-numeric entry throws
        // NumberFormatException while the dialog is being built.
        int maxTreshold = Integer.parseInt(ClientLoader.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.JOURNAL_MAX_THRESHOLD));
        m_thresholdVal.setMaxValue(maxTreshold);
        // Each row takes the next grid line through myNumOfLines++, so rows appear in the order
        // they are added.
        addLabelAndField(myMainPanel, c, theThresholdLbl, m_thresholdVal, myNumOfLines++);


        String persentageUtil = String.valueOf(m_journal.getPercentageUtilization());
        m_persentageUtilVal = new SrPercentTextField();
        m_persentageUtilVal.setValue(persentageUtil);
        m_persentageUtilVal.setEnableComponent(false);
        addLabelAndField(myMainPanel, c, thePersentageUtilLbl, m_persentageUtilVal, myNumOfLines++);

        m_vswitch = m_journal.getActivateOnVSwitch(); //set the selected vswitch to the journal vswitch
        // The combo holds vswitch names rather than nodes, one per available vswitch in the
        // journal's cluster. getChangedParameters must therefore map the name back to an
        // identifier.
        Vector vs = VSwitchManager.getInstance().getAvailableVSwitches(SystemRootNode.getInstance().getClusterNodeOfSource(m_journal));//choose from all available vswitches
        Object[] comboItems = new Object[vs.size()];
        for (int i = 0; i < comboItems.length; i++) {
            VSwitchNode vswitch = (VSwitchNode) vs.get(i);
            comboItems[i] = vswitch.getName();
        }
       
        m_activeOnVswitcheCombo = new SrComboBox(comboItems);
        m_activeOnVswitcheCombo.setSelectedItem(m_vswitch);
        m_activeOnVswitcheCombo.setEditable(false);
        // The combo is disabled, so its selection changes only through
        // journalVolActivateOnVSwitchChanged.
        m_activeOnVswitcheCombo.setEnabled(false);
        addLabelAndField(myMainPanel, c, theActiveOnVSwitchLbl, m_activeOnVswitcheCombo, myNumOfLines++);
        
        
        m_currentActivityValue = new SrTextField(m_journal.getActivityState().toString());
        m_currentActivityValue.setEnableComponent(false);
        addLabelAndField(myMainPanel, c, theCurrentActivityLbl, m_currentActivityValue, myNumOfLines++);
        
        //Journal Operational State
		myJournalOperStatusField = new SrTextField(m_journal.getOperationalStatus().toString());
		myJournalOperStatusField.setEnableComponent(false);
		addLabelAndField(myMainPanel, c, theJournalOperStatusLabel, myJournalOperStatusField, myNumOfLines++);
		
		//Journal Error State
		myJournalErrorStatusField = new SrTextField(m_journal.getErrorStatus().toString());
		myJournalErrorStatusField.setEnableComponent(false);
		addLabelAndField(myMainPanel, c, theJournalErrorStatusLabel, myJournalErrorStatusField, myNumOfLines++);
		
    }

    @Override
    protected HashMap getChangedParameters() {

        // The result starts from the base map. Returning null after fail() tells the caller that
        // validation failed.
        HashMap params = super.getChangedParameters();
        String currentThreshold = (String) m_thresholdVal.getValue();
        String selectedVSwitch = (String) m_activeOnVswitcheCombo.getValue();

        // A threshold is added only when it is non-empty and differs from the loaded text. For
        // example, "80" loaded and "90" entered puts Integer 90, while the same text adds nothing
        // and empty text fails.
        if (currentThreshold != null && currentThreshold.length() > 0 && !currentThreshold.equals(m_threshold)) { //Changed threshold
            Integer threshold = new Integer(Integer.parseInt(currentThreshold));
            params.put(ClientParameterCode.JOURNAL_VOLUME_PRECENT_THRESH, threshold);
        } else if (currentThreshold.length() == 0) {
            fail(ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.DR_JOURNAL_VALIDAION_THRESHOLD_EMPTY));
            return null;
        }
        // The selected name is turned back into an identifier by scanning the available vswitches
        // in order, and the first name that matches wins. If nothing matches, no vswitch parameter
        // is added.
        if (selectedVSwitch != null && !selectedVSwitch.equals(m_vswitch)) { //Changed Activation Vswitch
            Vector vs = VSwitchManager.getInstance().getAvailableVSwitches(SystemRootNode.getInstance().getClusterNodeOfSource(m_journal));//choose from all available vswitches
            Object[] comboItems = new Object[vs.size()];
            for (int i = 0; i < comboItems.length; i++) {
                VSwitchNode vswitch = (VSwitchNode) vs.get(i);
                if (vswitch.getName().equals(selectedVSwitch)) {
                    params.put(ClientParameterCode.JOURNAL_VOLUME_ACTIVE_ON_VSWITCH_ID, vswitch.getIdentifier());
                    break;
                }
            }
        }
        return params;
    }

    @Override
    public void journalVolActivateOnVSwitchChanged(VolumeEvent event) {
        // Each journal handler resolves the event's stub through SystemRootNode and compares by
        // identity, so events for other journals are ignored.
        JournalVolumeNode journal =
                (JournalVolumeNode) SystemRootNode.getInstance().getRefByStub(event.getStub());
        if (m_journal == journal) {
            m_activeOnVswitcheCombo.setSelectedItem(journal.getActivateOnVSwitch());
        }
    }

    @Override
    public void journalVolActivityStateChanged(VolumeEvent event) {
        JournalVolumeNode journal =
                (JournalVolumeNode) SystemRootNode.getInstance().getRefByStub(event.getStub());
        if (m_journal == journal) {
            m_currentActivityValue.setText(journal.getActivityState().toString());
        }
    }

    @Override
    public void journalVolDateAndTimeChanged(VolumeEvent event) {
    }

    @Override
    public void journalVolPercentageThresholdChanged(VolumeEvent event) {
        JournalVolumeNode journal =
                (JournalVolumeNode) SystemRootNode.getInstance().getRefByStub(event.getStub());
        if (m_journal == journal) {
            // Only the displayed value changes here. m_threshold keeps the value loaded at
            // construction.
            m_thresholdVal.setValue(String.valueOf(journal.getPercentageThreshold()));
        }
    }

    @Override
    public void journalVolPercentageUtilizationChanged(VolumeEvent event) {
        JournalVolumeNode journal =
                (JournalVolumeNode) SystemRootNode.getInstance().getRefByStub(event.getStub());
        if (m_journal == journal) {
            m_persentageUtilVal.setValue(String.valueOf(journal.getPercentageUtilization()));
        }
    }
    
    @Override public void volumeConfigChanged(VolumeEvent e){
		// The base fields are updated first. Unlike the journal handlers, this one does not check
		// the event's stub and re-reads both statuses from m_journal on every config event.
		super.volumeConfigChanged(e);
		myJournalOperStatusField.setText(m_journal.getOperationalStatus().toString());
		myJournalErrorStatusField.setText(m_journal.getErrorStatus().toString());
	}
}
