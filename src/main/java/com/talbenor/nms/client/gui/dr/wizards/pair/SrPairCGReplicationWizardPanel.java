/*
 * A wizard step that collects replication policy settings for a new pair's consistency group and
 * stores them in the shared wizard context. It lays out a title row, a policy parameters panel and
 * an optional button row. An Advanced button sends the user to a separate transfer-policy step.
 * Otherwise `next` copies the replication values into the transfer keys and moves on to secondary
 * site and cluster selection. Next is enabled only while the property panel reports no non-valid
 * fields.
 */
package com.talbenor.nms.client.gui.dr.wizards.pair;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.client.gui.dr.wizards.SrDRWizardPanel;
import com.talbenor.nms.client.gui.dr.wizards.SrPolicyParamsPanel;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.PropertyPanelValidationEvent;
import com.talbenor.swing.PropertyPanelValidationListener;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.components.SrButton;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.wizard.SrWizardPanel;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

public class SrPairCGReplicationWizardPanel extends SrDRWizardPanel
        implements PropertyPanelValidationListener
{
    /**
     * Policy editor whose values `next` writes into the wizard context.
     */
    protected SrPolicyParamsPanel m_paramsPanel;
    /**
     * Set only by the Advanced action, consumed and reset to null by `next`, so a later plain Next
     * goes down the default path.
     */
    private SrWizardPanel m_theNextStep;
    /**
     * Null if a subclass overrides `getButtonPanel` without creating it. It is also still null
     * during construction, because the validation listener is registered before the button is
     * built.
     */
    private SrButton m_advancedBtt;

    public SrPairCGReplicationWizardPanel()
    {
        this.initComponents();
    }

    private void initComponents()
    {
        setLayout(new GridBagLayout());

        // Row 0 holds the description with weighty 0.1 and row 1 the parameters with 0.9, so extra
        // height goes mostly to the parameters.
        GridBagConstraints mainPanelconstraints = new GridBagConstraints();
        mainPanelconstraints.weightx = 1;
        mainPanelconstraints.weighty = 0.1;
        mainPanelconstraints.fill = GridBagConstraints.BOTH;
        mainPanelconstraints.gridx = 0;
        mainPanelconstraints.gridy = 0;

        final SrClientLabel descLabel = new SrClientLabel(getTitle());
        final SrPanel descriptionPanel = new SrPanel(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 1;
        constraints.weighty = 1;
        constraints.insets = new Insets(20, 10, 10, 40);
        constraints.fill = GridBagConstraints.BOTH;
        descriptionPanel.add(descLabel, constraints);
        add(descriptionPanel, mainPanelconstraints);

        // The listener is added before the button panel exists, so validation events can arrive
        // while `m_advancedBtt` is still null.
        m_paramsPanel = getCgParamPanel();
        m_paramsPanel.getPropertyPanel().addValidationListener(this);

        mainPanelconstraints.weighty = 0.9;
        mainPanelconstraints.gridy = 1;
        mainPanelconstraints.insets = new Insets(0, 10, getBottomInsets(), 10);
        add(m_paramsPanel, mainPanelconstraints);

        // `getButtonPanel` moves the shared constraints to row 2 with zero weight and insets
        // before returning, which is why the same constraints object is reused here. A null return
        // leaves the layout with two rows.
        final SrPanel bttPanel = getButtonPanel(mainPanelconstraints);
        if (bttPanel != null)
        {
            add(bttPanel, mainPanelconstraints);
        }
    }

    protected String getTitle()
    {
        return ClientLoader.BUNDLE
                .getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_PAIR_REP_NEW_CG_PARAMS_PANEL_TITLE);
    }

    /**
     * Overridable hook for the parameters row's bottom inset; the default is none.
     */
    protected int getBottomInsets()
    {
        return 0;
    }

    protected SrPolicyParamsPanel getCgParamPanel()
    {
        return new SrPolicyParamsPanel(
                ClientLoader.BUNDLE
                        .getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_PAIR_NEW_CG_REPLICATION_POLICY_PANEL_TITLE));
    }

    /**
     * Besides building the button, this mutates the caller's constraints to place the returned
     * panel. Overrides that return a panel must position it themselves.
     */
    protected SrPanel getButtonPanel(final GridBagConstraints mainPanelconstraints)
    {
        m_advancedBtt = new SrButton(new SrClientAction<Void, Void>(
                ClientLoader.BUNDLE
                        .getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_PAIR_NEW_CG_ADVANCED_BUTTON_LABEL),
                null, true, true, null, SrLicenseTreePath.GENERAL_PATH)
        {
            @Override
            public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg)
            {
                // Records the transfer step first so the `next` call triggered by
                // `fireNextButtonAction` takes the advanced branch.
                m_theNextStep = SrPairCGReplicationWizardPanel.this.getTransferPanel();
                fireNextButtonAction();
                return Collections.emptyList();
            }

            @Override
            protected String derivedClientUpdateEnabled()
            {
                // Returns a message naming the first non-valid mandatory field, or null when all
                // mandatory fields are set.
                final Vector<String> nonValidMandatoryFields = m_paramsPanel.getPropertyPanel()
                        .getNonValidMandatoryFields();
                if (!nonValidMandatoryFields.isEmpty())
                {
                    return "Field " + nonValidMandatoryFields.get(0) + " is mandatory and not set";
                }
                return null;
            }
        });

        final SrPanel bttPanel = new SrPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));
        bttPanel.add(m_advancedBtt);

        mainPanelconstraints.gridy = 2;
        mainPanelconstraints.weighty = 0;
        mainPanelconstraints.insets = new Insets(0, 0, 0, 0);
        return bttPanel;
    }

    private SrWizardPanel getTransferPanel()
    {
        return new SrPairCGTransferWizardPanel(getWizardContext());
    }

    @Override
    public void display()
    {
        // Runs the property panel's update each time the step is shown, which can fire validation
        // events that update the button states.
        m_paramsPanel.getPropertyPanel().onUpdateEvent(null);
    }

    @Override
    public boolean hasNext()
    {
        return false;
    }

    @Override
    public WizardPanel next()
    {
        WizardPanel nextStep = null;
        // Replication values are stored first because `setTransferPolicyDefaults` and the transfer
        // step read these keys.
        getWizardContext().setAttribute(SrPairWizardFrame.Key.REPLICATION_METHOD, m_paramsPanel.getPolicyType(), this);

        getWizardContext().setAttribute(SrPairWizardFrame.Key.REPLICATION_RUN_EVERY, m_paramsPanel.getRunEveryValue(),
                this);
        getWizardContext().setAttribute(SrPairWizardFrame.Key.REPLICATION_RUN_EVERY_DISPLAY,
                m_paramsPanel.getRunEveryField().getDisplayString(), this);

        final Long replicationStartat = m_paramsPanel.getStartatValue();
        getWizardContext().setAttribute(SrPairWizardFrame.Key.REPLICATION_START_AT, replicationStartat, this);
        // A positive start-at value is a scheduled start, shown as the date and time field values
        // joined by a space. Zero or below is shown as the bundle's "immediate" text.
        if (replicationStartat > 0)
        {
            final StringBuffer startatBuff = new StringBuffer();
            startatBuff.append(m_paramsPanel.getDataTimeStartatField().getDateField().getValue());
            startatBuff.append(' ');
            startatBuff.append(m_paramsPanel.getDataTimeStartatField().getTimeField().getValue());
            getWizardContext()
                    .setAttribute(SrPairWizardFrame.Key.REPLICATION_STARTAT_DISPLAY, startatBuff.toString(), this);
        }
        else
        {
            final String immediate = ClientLoader.BUNDLE
                    .getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_PAIR_NEW_CG_PARAMS_START_AT_IMMEDIATE_RADIO_DESC);
            getWizardContext().setAttribute(SrPairWizardFrame.Key.REPLICATION_STARTAT_DISPLAY, immediate, this);
        }

        // The Advanced path initializes the transfer panel only after the replication keys are
        // set, and clears the field so it is used once.
        if (m_theNextStep != null)
        {
            nextStep = m_theNextStep;
            ((SrPairCGTransferWizardPanel)nextStep).initDefaults();
            m_theNextStep = null;
        }
        else
        {
            // user hasn't chosen any advanced option so the transfer policy is
            // the same as the replication policy.
            setTransferPolicyDefaults();
            nextStep = new SrPairSelectSecSiteClusterPanel();
        }
        return nextStep;
    }

    /**
     * Copies each replication key into its transfer counterpart, including both display strings,
     * so the summary shows the same schedule for transfer as for replication.
     */
    private void setTransferPolicyDefaults()
    {
        getWizardContext().setAttribute(SrPairWizardFrame.Key.TRANSFER_METHOD,
                getWizardContext().getAttribute(SrPairWizardFrame.Key.REPLICATION_METHOD), this);

        getWizardContext().setAttribute(SrPairWizardFrame.Key.TRANSFER_RUN_EVERY,
                getWizardContext().getAttribute(SrPairWizardFrame.Key.REPLICATION_RUN_EVERY), this);

        getWizardContext().setAttribute(SrPairWizardFrame.Key.TRANSFER_RUN_EVERY_DISPLAY,
                getWizardContext().getAttribute(SrPairWizardFrame.Key.REPLICATION_RUN_EVERY_DISPLAY), this);

        // the user hasn't chosen any advanced option so startat should be
        // updated automatically.
        getWizardContext().setAttribute(SrPairWizardFrame.Key.TRANSFER_STARTAT_DISPLAY,
                getWizardContext().getAttribute(SrPairWizardFrame.Key.REPLICATION_STARTAT_DISPLAY), this);

        getWizardContext().setAttribute(SrPairWizardFrame.Key.TRANSFER_START_AT,
                getWizardContext().getAttribute(SrPairWizardFrame.Key.REPLICATION_START_AT), this);
    }

    @Override
    public boolean validateNext(List list)
    {
        return true;
    }

    @Override
    public void onPanelPropertyChanged(final PropertyPanelValidationEvent e)
    {
        // Next is enabled only when the event reports no non-valid fields. The Advanced button
        // recomputes its own enabled state from the mandatory fields.
        final Vector nonValidFields = e.getNonValidFields();

        if (m_advancedBtt != null)
        {
            ((SrAction)m_advancedBtt.getAction()).updateEnabled();
        }

        setNextButtonEnabled(nonValidFields.isEmpty());
    }

    @Override
    public void back()
    {
    }

    @Override
    public void removeListeners()
    {
    }

    @Override
    public String getDescription()
    {
        // Uses the description set on the panel when present, otherwise the bundled
        // replication-policy text.
        return m_description != null ? m_description
                : ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_REPLICATION_POLICY_DESC);
    }
}
