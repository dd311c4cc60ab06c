/*
 * Shows one target's current ACL, with an Edit button and a table of that target's pairs, and
 * picks the next wizard step from what the user did. Construction reads the target alias and the
 * SELECTED_CGS and SELECTED_SYNC_PAIRS context attributes to build the alias row, the ACL view
 * table and the pairs table. Pressing Edit stores a new SrACLEditWizardPanel in m_editACLStep and
 * then fires the Next action. next() returns that stored step once and clears it, and otherwise
 * moves on to a new SrACLConfigWizardPanel for the same target.
 */
package com.talbenor.nms.client.gui.dr.wizards.activation;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.acl.SrAclTableModel;
import com.talbenor.nms.client.data.dr.DRSyncPairNode;
import com.talbenor.nms.client.data.dr.ExtendedElementNode;
import com.talbenor.nms.client.data.dr.wizards.SrPlannedFailoverTargetPairsTableModel;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.gui.GenericTableCellRenderer;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.acl.AclTableHeader;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.client.gui.target.dialogs.SrAclTablePanel;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.SrDefaultTableColumns;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrTablePanel;
import com.talbenor.swing.components.SrMultiLineLabel;
import com.talbenor.swing.jwf.WizardContext;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.wizard.SrWizardPanel;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.border.TitledBorder;

/**
 * Wizard Step - allows the user to see the current acl of the target and start editing.
 */

public class SrACLTargetViewWizardPanel extends SrWizardPanel
{
    /** target we view */
    private TargetNode m_target;

    /** edit acl step chosen by the edit button */
    private SrWizardPanel m_editACLStep;

    /** wizard context */
    private WizardContext m_context;

    /** is it the first target */
    private boolean m_firstTarget;


    /**
     * constructor
     */
    public SrACLTargetViewWizardPanel(TargetNode target, WizardContext context, boolean firstTarget)
    {
        // The target and context must be assigned before initComponents runs, because the view and
        // edit panels read the target alias and the context attributes while they are being built.
        m_target = target;
        m_context = context;
        m_firstTarget = firstTarget;
        initComponents();
    }


    /**
     * Init the components with the GUI components.
     */
    private void initComponents()
    {

        // MAIN LAYOUT
        // components:
        // 1. targetAliasPanel - target Alias label
        // 2. mainAclViewAndEditPanel - the acl view and edit panels
        setLayout(new GridBagLayout());
        // One constraints object is reused for both rows. GridBagLayout keeps its own copy of the
        // constraints, insets included, when a component is added, so changing this object for row
        // 1 does not move the alias row.
        GridBagConstraints mainConstraints = new GridBagConstraints();
        mainConstraints.gridx = 0;
        mainConstraints.gridy = 0;
        mainConstraints.anchor = GridBagConstraints.WEST;
        mainConstraints.weightx = 1.0;
        // Row 0 gets only a right inset of 10. Row 1 later raises bottom and left as well, so the
        // ACL area ends up with insets (0, 10, 10, 10).
        mainConstraints.insets = new Insets(0, 0, 0, 10);
        mainConstraints.fill = GridBagConstraints.HORIZONTAL;

        SrClientLabel targetAliasLbl = new SrClientLabel(ClientLoader.BUNDLE
                .getString(SrClientBundleKeys.CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_ACL_VIEW_TARGET_ALIAS_LABEL));
        SrClientLabel targetAliasTxt = new SrClientLabel(m_target.getAlias());

        // Left-aligned flow with 10 pixel gaps, so the label and the alias sit side by side at
        // their natural widths.
        SrPanel targetAliasPanel = new SrPanel(new FlowLayout(FlowLayout.LEFT, 10, 10));
        targetAliasPanel.add(targetAliasLbl);
        targetAliasPanel.add(targetAliasTxt);
        add(targetAliasPanel, mainConstraints);

        SrPanel mainAclViewAndEditPanel = new SrPanel(new BorderLayout());
        mainAclViewAndEditPanel.setBorder(BorderFactory.createEtchedBorder());

        // The view panel goes NORTH and so keeps its preferred height. The edit panel goes CENTER
        // and takes whatever vertical space is left.
        SrPanel aclViewPanel = createACLViewPanel();
        SrPanel aclEditPanel = createACLEditPanel();

        mainAclViewAndEditPanel.add(aclViewPanel, BorderLayout.NORTH);
        mainAclViewAndEditPanel.add(aclEditPanel, BorderLayout.CENTER);

        // Giving row 1 all of the vertical weight and BOTH fill makes the ACL area absorb
        // resizing, while the alias row stays at its preferred height.
        mainConstraints.gridy = 1;
        mainConstraints.weighty = 1.0;
        mainConstraints.insets.bottom = 10;
        mainConstraints.insets.left = 10;
        mainConstraints.fill = GridBagConstraints.BOTH;
        add(mainAclViewAndEditPanel, mainConstraints);

    }


    /**
     * create the AclView Panel
     *
     * @return SrPanel
     */
    private SrPanel createACLViewPanel()
    {
        SrPanel viewAclPanel = new SrPanel(new GridBagLayout());
        GridBagConstraints mainConstraints = new GridBagConstraints();
        mainConstraints.gridx = 0;
        mainConstraints.gridy = 1;
        mainConstraints.anchor = GridBagConstraints.WEST;
        mainConstraints.weightx = 1.0;
        mainConstraints.weighty = 0.0;
        mainConstraints.fill = GridBagConstraints.NONE;

        // The panel description is formatted with the target alias as its only argument.
        String panelTitle = ClientLoader.BUNDLE
                .getString(SrClientBundleKeys.CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_ACL_VIEW_PANEL_DESC,
                        new String[] { m_target.getAlias() });
        SrMultiLineLabel panelTitleLabel = new SrMultiLineLabel(panelTitle);

        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 1.0;
        constraints.weighty = 0.0;
        constraints.insets = new Insets(5, 10, 5, 5);
        constraints.fill = GridBagConstraints.BOTH;

        viewAclPanel.add(panelTitleLabel, constraints);

        mainConstraints.gridy = 2;
        SrPanel tablePanel = new SrPanel(new GridBagLayout());
        // The model is built from the target and the ACL column names, so the table lists that
        // target's current ACL entries.
        SrAclTablePanel table = new SrAclTablePanel(new SrAclTableModel(m_target, new SrDefaultTableColumns(
                AclTableHeader.getColumnNames())));

        // rescale the constraints:
        constraints.insets.top = 0;
        // The title's constraints are reused for the table with zero top and bottom insets and no
        // fill. As a result the table keeps its fixed preferred size instead of stretching.
        constraints.insets.bottom = 0;
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.NONE;
        // The fixed 505 by 100 preferred size is what the table shows, since fill NONE keeps the
        // layout from resizing it.
        table.setPreferredSize(new Dimension(505, 100));
        table.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(), ClientLoader.BUNDLE
                .getString(SrClientBundleKeys.CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_ACL_VIEW_AUTHORIZED_IDENTITIES_TABLE_DESC)));
        tablePanel.add(table, constraints);

        viewAclPanel.add(tablePanel, mainConstraints);
        return viewAclPanel;
    }


    /**
     * create the EditAcl Panel
     *
     * @return SrPanel
     */
    private SrPanel createACLEditPanel()
    {
        // The button is placed at row 0 with 10 pixel insets. The pairs table goes below it at row
        // 1.
        SrPanel editAclPanel = new SrPanel(new GridBagLayout());
        GridBagConstraints mainConstraints = new GridBagConstraints();
        mainConstraints.gridx = 0;
        mainConstraints.gridy = 0;
        mainConstraints.anchor = GridBagConstraints.WEST;
        mainConstraints.weightx = 1.0;
        mainConstraints.insets = new Insets(10, 10, 10, 10);
        mainConstraints.fill = GridBagConstraints.NONE;

        JButton aclEditBtt = new JButton(
                new SrClientAction<Void, Void>(
                        ClientLoader.BUNDLE
                                .getString(SrClientBundleKeys.CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_ACL_VIEW_EDIT_ACL_BTT_LABEL),
                        null, true, true, null, SrLicenseTreePath.GENERAL_PATH)
                {

                    @Override
                    public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg)
                    {

                        // The edit step is created and stored before Next is fired. The next()
                        // call that the Next action triggers then returns this step instead of the
                        // config step.
                        m_editACLStep = new SrACLEditWizardPanel(m_target);
                        // Firing Next from inside the action moves the wizard forward without the
                        // user pressing Next.
                        fireNextButtonAction();

                        // No background work is started, so the action returns no futures.
                        return Collections.emptyList();
                    }


                    @Override
                    protected String derivedClientUpdateEnabled()
                    {

                        return null;
                    }
                });

        editAclPanel.add(aclEditBtt, mainConstraints);

        // Row 1 takes the vertical weight and BOTH fill, so the pairs table grows with the panel
        // while the button keeps its size.
        mainConstraints.gridy = 1;
        mainConstraints.weighty = 1.0;
        mainConstraints.fill = GridBagConstraints.BOTH;

        // we need to retrieve a list of relevant pairs of the target

        ExtendedElementNode[] cgs = (ExtendedElementNode[]) m_context
                .getAttribute(ActivationWizardContextKeys.SELECTED_CGS);
        // Both selections come from the shared wizard context, the same attributes the step that
        // picks the remote targets reads. Either array may be absent and is passed to the table
        // model as it is.
        DRSyncPairNode[] syncPairNodes = (DRSyncPairNode[]) m_context
                .getAttribute(ActivationWizardContextKeys.SELECTED_SYNC_PAIRS);

        SrTargetPairsTablePanel table = new SrTargetPairsTablePanel(m_target, cgs, syncPairNodes);
        table.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(), ClientLoader.BUNDLE
                .getString(SrClientBundleKeys.CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_ACL_VIEW_TARGET_PAIR_LABEL)));
        // The top inset is removed so the pairs table sits directly under the button. Left, right
        // and bottom stay at 10.
        mainConstraints.insets.top = 0;
        editAclPanel.add(table, mainConstraints);

        return editAclPanel;
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.talbenor.swing.jwf.WizardPanel#display()
     */
    @Override
    public void display()
    {

    }


    /*
     * (non-Javadoc)
     * 
     * @see com.talbenor.swing.jwf.WizardPanel#next()
     */
    @Override
    public WizardPanel next()
    {
        WizardPanel nextStep = null;

        // The stored edit step is consumed only once. Clearing it means a later Next without
        // pressing Edit goes to the config step instead.
        if (m_editACLStep != null)
        {
            nextStep = m_editACLStep;
            m_editACLStep = null;
        }
        else
        {
            // Each call builds a new config step for the same target. No state from this panel is
            // passed to it except the target.
            nextStep = new SrACLConfigWizardPanel(m_target);
        }

        return nextStep;
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.talbenor.swing.jwf.WizardPanel#validateNext()
     */
    @Override
    public boolean validateNext(List impacts)
    {
        // No input is checked here, so Next is always allowed.
        return true;
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.talbenor.swing.jwf.WizardPanel#back()
     */
    @Override
    public void back()
    {

    }


    /*
     * (non-Javadoc)
     * 
     * @see com.talbenor.swing.jwf.WizardPanel#removeListeners()
     */
    @Override
    public void removeListeners()
    {

    }

    /**
     * A read-only table of the target's pairs: row and column selection are both turned off, and
     * every cell is drawn with the generic renderer.
     */
    public class SrTargetPairsTablePanel extends SrTablePanel
    {
        public SrTargetPairsTablePanel(TargetNode target, ExtendedElementNode[] cgs, DRSyncPairNode[] syncPairNodes)
        {
            // The model receives the target together with both raw selections.
            super(new SrPlannedFailoverTargetPairsTableModel(target, cgs, syncPairNodes));
            getTable().setRowSelectionAllowed(false);
            getTable().setColumnSelectionAllowed(false);
            GenericTableCellRenderer renderer = new GenericTableCellRenderer();
            setTablePanelCellRenderer(renderer);
        }
    }
}
