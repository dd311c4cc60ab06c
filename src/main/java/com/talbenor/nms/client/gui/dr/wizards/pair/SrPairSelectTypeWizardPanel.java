/*
 * Wizard step where the user chooses whether the pair replicates asynchronously or synchronously,
 * with asynchronous preselected. On display it collects what the target sub-wizard left in the
 * shared context. A selected target becomes the primary target; a selected LUN becomes the primary
 * LUN, and its volume child becomes the primary volume. Both target-wizard keys are then cleared,
 * so a later secondary target step starts empty. Next stores the chosen type and moves on to the
 * policies panel. Back and exit together disable the Back button when the primary volume was
 * predefined.
 */
package com.talbenor.nms.client.gui.dr.wizards.pair;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.LUNode;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.client.gui.dr.wizards.SrDRWizardPanel;
import com.talbenor.nms.client.gui.dr.wizards.target.TargetWizardContextKeys;
import com.talbenor.nms.server.util.types.constants.DRPairTypeConstant;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.components.SrRadioButtonsPanel;
import com.talbenor.swing.jwf.WizardPanel;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;

public class SrPairSelectTypeWizardPanel extends SrDRWizardPanel {

    private SrRadioButtonsPanel m_typeRadioButtons;

    /**
     * Constructor.
     */
    public SrPairSelectTypeWizardPanel() {
        // Created before initComponents, which adds the radios to it.
        m_typeRadioButtons = new SrRadioButtonsPanel();
        initComponents();
    }

    private void initComponents() {
        final SrClientLabel descLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_PAIR_TYPE_TITLE));

        final SrPanel descriptionPanel = new SrPanel(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.weighty = 1;
        // Margins in pixels, in top, left, bottom, right order: 20, 10, 20, 20. The label is
        // pinned to the top left, and weighty 1 gives it the spare height.
        constraints.insets = new Insets(20, 10, 20, 20);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        descriptionPanel.add(descLabel, constraints);

        // Each radio carries the constant itself as its value, so getValue in next returns a
        // DRPairTypeConstant.
        m_typeRadioButtons.addRadio(DRPairTypeConstant.ASYNC.toDisplayString(), DRPairTypeConstant.ASYNC);
        m_typeRadioButtons.addRadio(DRPairTypeConstant.SYNC.toDisplayString(), DRPairTypeConstant.SYNC);

        // ASYNC is preselected, so a type is chosen even if the user clicks nothing.
        m_typeRadioButtons.setValue(DRPairTypeConstant.ASYNC);
        // Column 1 places the radios beside the label, and weightx 1 gives them the spare width.
        constraints.gridx = 1;
        constraints.weightx = 1;
        descriptionPanel.add(m_typeRadioButtons, constraints);

        add(descriptionPanel, BorderLayout.CENTER);

    }

    @Override
    public void display() {
        // if a target was created, set it as the primary target and reset the created target (to allow selection of
        // secondary target if needed).
        TargetNode targetNode = (TargetNode) wizardContext.getAttribute(TargetWizardContextKeys.SELECTED_TARGET);
        if (null != targetNode) {
            wizardContext.setAttribute(SrPairWizardFrame.Key.PRIMARY_TARGET, targetNode, this);
            // Cleared so the same target is not taken again as primary when a secondary target is
            // chosen later.
            wizardContext.setAttribute(TargetWizardContextKeys.SELECTED_TARGET, null, this);
        }
        LUNode lun = (LUNode) wizardContext.getAttribute(TargetWizardContextKeys.SELECTED_LUN);
        if (null != lun) {
            wizardContext.setAttribute(SrPairWizardFrame.Key.PRIMARY_LUN, lun, this);
            // the exposed volume (for a disk: the subdisk its LU was created on) is the primary
            wizardContext.setAttribute(SrPairWizardFrame.Key.PRIMARY_VOLUME, lun.getVolumeChild(), this);
            // Cleared for the same reason as the selected target.
            wizardContext.setAttribute(TargetWizardContextKeys.SELECTED_LUN, null, this);
        }
    }

    @Override
    public WizardPanel next() {
        // The panel's own context accessor is used here, while display uses the wizardContext
        // field.
        this.getWizardContext().setAttribute(SrPairWizardFrame.Key.PAIR_TYPE, m_typeRadioButtons.getValue(), this);
        return new SrPairPrePoliciesWizardPanel();
    }

    @Override
    public boolean validateNext(List list) {
        // No checks are needed because one pair type is always selected.
        return true;
    }

    @Override
    public void back() {
        // Only records that Back was pressed; exit reads and resets the flag.
        isBackAction = true;
    }
    
    private boolean isBackAction = false;

    @Override
    public void removeListeners() {
    }

    @Override
    public void exit() {
        if (isBackAction) {
            // Unboxing a null flag throws NullPointerException, so this key must be set whenever
            // the user goes Back from here.
            if ((Boolean) wizardContext.getAttribute(SrPairWizardFrame.Key.IS_PRIMARY_VOLUME_PREDEFINED)) {
                // case primary volume was predefined, so we want to disable back button
                this.setBackButtonEnabled(false);
            }
        }
        // Reset on every exit, so a later exit by Next is not treated as a Back.
        isBackAction = false;
    }

    @Override
    public String getDescription() {
        return (null != m_description) ? m_description : ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_PAIR_TYPE_SELECT_DESC);
    }
}
