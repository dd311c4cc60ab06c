/*
 * Wizard step that collects the new journal's vswitch, alias and threshold. The constructor builds
 * a description header and a property panel whose vswitch combo lists only the cluster's vswitches
 * that have no journal yet. display() then focuses the alias field and locks the combo if a
 * predefined vswitch is in the context. next() copies the three values into the context under
 * JOURNAL_VSWITCH, JOURNAL_ALIAS and JOURNAL_THRESHOLD and moves to the summary panel. The
 * property panel reports validation changes back through onPanelPropertyChanged, which decides
 * whether Next is enabled.
 */
package com.talbenor.nms.client.gui.dr.wizards.journal;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.client.gui.dr.wizards.SrDRWizardPanel;
import com.talbenor.swing.PropertyPanelValidationEvent;
import com.talbenor.swing.PropertyPanelValidationListener;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrPropertyPanel;
import com.talbenor.swing.components.SrComboBox;
import com.talbenor.swing.components.SrPercentTextField;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.swing.components.SrWidget;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.text.LengthLimitedDocument;
import com.talbenor.util.SrConstantsBundleKeys;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class SrJournalAliasAndVSwitchWizardPanel extends SrDRWizardPanel implements PropertyPanelValidationListener
{

    /**
     * Created once in the constructor; display and next both read its fields.
     */
    private JournalPropertyPanel m_propPanel;
    
    /**
     * The vswitch list is read from clusterNode only here, so a vswitch that gains or loses a
     * journal later is reflected only when a new panel is built.
     */
    public SrJournalAliasAndVSwitchWizardPanel(ClusterNode clusterNode)
    {
        setLayout(new BorderLayout());
        add(getDescriptionPanel(), BorderLayout.NORTH);
        m_propPanel = new JournalPropertyPanel(this, clusterNode);
        add(m_propPanel, BorderLayout.CENTER);
    }
    
    public JournalPropertyPanel getPropertyPanel()
    {
        return m_propPanel;
    }
    
    /**
     * Static and builds a new label on each call; the insets leave 20 px above and 40 px to the
     * right, and fill BOTH with weights of 1 lets the label stretch.
     */
    public static SrPanel getDescriptionPanel()
    {
        SrClientLabel descLabel = new SrClientLabel(ClientLoader.BUNDLE.getString(
                SrClientBundleKeys.CLIENT_GUI_DR_CREATE_JOURNAL_DLG_INSTRUCTION));
        
        SrPanel descriptionPanel = new SrPanel(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.insets = new Insets(20, 5, 0, 40);
        constraints.fill = GridBagConstraints.BOTH;

        descriptionPanel.add(descLabel, constraints);
        return descriptionPanel;
    }
    
    /**
     * Displays the current wizard on the window.
     */
    public void display()
    {
        m_propPanel.onUpdateEvent(null);
        // Properties are keyed by their localized label text, so this lookup and the ones in next
        // must use the same bundle keys as the constructor.
        m_propPanel.startCurserAt(ClientLoader.BUNDLE.getString(
                SrClientBundleKeys.CLIENT_GUI_DR_CREATE_JOURNAL_PANEL_ALIAS_KEY));
    
        // a predefined vswitch locks the vswitch selection
        VSwitchNode selectedVswitch = (VSwitchNode) wizardContext.
                		getAttribute(JournalWizardContextKeys.PREDEFINED_JOURNAL_VSWITCH);
        // The else branch re-enables the combo, so a lock set during an earlier display of this
        // panel does not carry over when no vswitch is predefined.
        if (selectedVswitch != null)
        {
            m_propPanel.m_vswitchCombo.setSelectedItem(selectedVswitch);
            m_propPanel.m_vswitchCombo.setEnabled(false);
        }
        else
        {
            m_propPanel.m_vswitchCombo.setEnabled(true);
        }
    }
    
    /**
     * Goes to the next wizard panel
     * 
     * @return The next panel to be displayed
     */
    public WizardPanel next()
    {
        // The alias is stored exactly as typed; its length is already limited by the field's
        // document.
        String alias = (String)m_propPanel.getPropertyVal(ClientLoader.BUNDLE.getString(
                SrClientBundleKeys.CLIENT_GUI_DR_CREATE_JOURNAL_PANEL_ALIAS_KEY));
        
        getWizardContext().setAttribute(
                JournalWizardContextKeys.JOURNAL_ALIAS,
                alias, this);
        
        SrComboBox targetVSwitches = (SrComboBox)m_propPanel.getProperty(ClientLoader.BUNDLE.getString(
                SrClientBundleKeys.CLIENT_GUI_DR_CREATE_JOURNAL_PANEL_VSWITCH_KEY));
        VSwitchNode vswitchNode = (VSwitchNode)targetVSwitches.getSelectedItem();
        getWizardContext().setAttribute(
                JournalWizardContextKeys.JOURNAL_VSWITCH,
                vswitchNode, this);
        
        // The threshold is stored as its text and is not parsed here, which matches the String
        // type documented for JOURNAL_THRESHOLD.
        String threshold = (String)m_propPanel.getPropertyVal(
                ClientLoader.BUNDLE.getString(
                        SrClientBundleKeys.CLIENT_GUI_DR_CREATE_JOURNAL_PANEL_PERCENTAGE_THRESHOLD_KEY));
        getWizardContext().setAttribute(
                JournalWizardContextKeys.JOURNAL_THRESHOLD,
                threshold, this);
        
        return new SrJournalSummaryWizardPanel();
    }
    
    /**
     * Validates the content of this panel value-wise
     * 
     * @returns true if the given values are valid
     */

    public boolean validateNext(java.util.List list)
    {
        // Always accepts; Next is enabled or disabled by onPanelPropertyChanged instead.
        return true;
    }
    
    public void removeListeners()
    {
    }
    
    @Override
    public String getDescription()
    {
        // An explicitly set description wins; otherwise the context's PARAMS_DESCRIPTION is used,
        // which may be null.
        return m_description != null ? m_description  :
            
            (String)wizardContext.getAttribute(JournalWizardContextKeys.PARAMS_DESCRIPTION);
    }
    
    public void back()
    {
        // Going back removes the chosen child volume, so later steps see null under
        // JOURNAL_CHILD_VOLUME until a volume is chosen again.
        wizardContext.setAttribute(
                JournalWizardContextKeys.JOURNAL_CHILD_VOLUME,
                null, this);
    }
    
    public class JournalPropertyPanel extends SrPropertyPanel
    {
        /**
         * The outer panel, registered at the end of the constructor to receive validation events.
         */
        private SrJournalAliasAndVSwitchWizardPanel m_parent;
        /**
         * Kept as a field so display() can select and lock a predefined vswitch directly.
         */
        private SrComboBox m_vswitchCombo;
        
        public JournalPropertyPanel(
                SrJournalAliasAndVSwitchWizardPanel parent,
                ClusterNode clusterNode)
        {
            super(SrJournalAliasAndVSwitchWizardPanel.class.toString(), false, true, false);
            m_parent = parent;
            
            List<VSwitchNode> vSwitches = clusterNode.getClusterVSwitches();
            
            // only vswitches without a journal
            List<VSwitchNode> list = new ArrayList<VSwitchNode>();
            for (VSwitchNode vswitch : vSwitches) {
                // Drops any vswitch that already hosts a journal. For example, with three
                // vswitches where one has a journal, the combo offers two.
                if (!VolumeManager.getInstance().hasJournalOnVSwitch(vswitch)) {
                    list.add(vswitch);        
                }
            }           
            
            skipLines(2);
            
            addProperty(
                    ClientLoader.BUNDLE.getString(
                            SrClientBundleKeys.CLIENT_GUI_DR_CREATE_JOURNAL_PANEL_VSWITCH_KEY),
                            m_vswitchCombo = new SrComboBox(list));        
            
            skipLines(1);
            
            String jourAliasLabel = ClientLoader.BUNDLE.getString(
                    SrClientBundleKeys.CLIENT_GUI_DR_CREATE_JOURNAL_PANEL_ALIAS_KEY);
            SrTextField jourAliasVal = new SrTextField();
            // The maximum alias length comes from the constants bundle; a non-numeric value there
            // makes parseInt throw while the panel is being built.
            jourAliasVal.setDocument(new LengthLimitedDocument(
                    Integer.parseInt(ClientLoader.CONSTANSTS_BUNDLE.getString(
                            SrConstantsBundleKeys.ALIAS_MAX_LENGTH))));
            SrWidget jourAliasField = new SrWidget(jourAliasLabel, jourAliasVal);        
            addProperty(jourAliasLabel, jourAliasField);
            
            skipLines(1);
            
            SrPercentTextField threshold = new SrPercentTextField();
            // The threshold field starts at the manager's default journal threshold.
            threshold.setValue(Integer.toString(VolumeManager.JOURNAL_DEFAULT_THRESHOLD_VALUE));
            addProperty(
                    ClientLoader.BUNDLE.getString(
                            SrClientBundleKeys.CLIENT_GUI_DR_CREATE_JOURNAL_PANEL_PERCENTAGE_THRESHOLD_KEY),
                            threshold);
            
            addValidationListener(m_parent);
        }
    }
    
    public void onPanelPropertyChanged(PropertyPanelValidationEvent e)
    {
        // Next is enabled only when no field is invalid; for example, a single invalid threshold
        // entry leaves this vector non-empty and Next disabled.
        Vector<?> fields = e.getNonValidFields();
        boolean allowFinish = false;
        if(fields.isEmpty())
            {
            allowFinish = true;
            }
        setNextButtonEnabled(allowFinish);
    }
}
