/*
 * Wizard step that shows transfer policy parameters for a pair's consistency group. It is
 * prefilled from the replication values already stored in the wizard context. initDefaults copies
 * the replication method, start time and run interval into the inherited params panel. next writes
 * the chosen transfer method, interval and start time back to the context, each alongside a
 * display string, and moves on to the secondary-site cluster selection panel.
 */
package com.talbenor.nms.client.gui.dr.wizards.pair;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.dr.wizards.SrPolicyParamsPanel;
import com.talbenor.nms.server.util.types.constants.PolicyTypeConstant;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.jwf.WizardContext;
import com.talbenor.swing.jwf.WizardPanel;

import java.awt.GridBagConstraints;

/**
 * UI panel to present Consistency Group's transfer parameters as a wizard
 * panel for creation pair
 */

public class SrPairCGTransferWizardPanel extends SrPairCGReplicationWizardPanel {

	/**
	 * Context handed to the constructor; initDefaults reads from this reference, while next writes
	 * through the inherited wizardContext and getWizardContext().
	 */
	private WizardContext m_context;

	public SrPairCGTransferWizardPanel(WizardContext context) {
		m_context = context;

	}

	/**
	 * Seeds the params panel with the replication method, start time and run interval stored under
	 * the REPLICATION_* keys, so the transfer policy starts out matching the replication policy.
	 */
	public void initDefaults() {
		PolicyTypeConstant replicationMethod = (PolicyTypeConstant) m_context
				.getAttribute(SrPairWizardFrame.Key.REPLICATION_METHOD);
		Long replicationStartat = (Long) m_context
				.getAttribute(SrPairWizardFrame.Key.REPLICATION_START_AT);
		Long replicationRunEvery = (Long) m_context
				.getAttribute(SrPairWizardFrame.Key.REPLICATION_RUN_EVERY);

		m_paramsPanel.setPolicyType(replicationMethod);
		m_paramsPanel.setStartatValue(replicationStartat);
		m_paramsPanel.setRunEveryValue(replicationRunEvery);

	}

	protected String getTitle() {
		return ClientLoader.BUNDLE
				.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_PAIR_TRANS_NEW_CG_PARAMS_PANEL_TITLE);
	}

	protected int getBottomInsets() {
		return 10;
	}

	protected SrPolicyParamsPanel getCgParamPanel() {
		return new SrPolicyParamsPanel(
				ClientLoader.BUNDLE
						.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_PAIR_NEW_CG_TRANSFARE_POLICY_PANEL_TITLE));
	}

	protected SrPanel getButtonPanel(GridBagConstraints mainPanelconstraints) {
		return null;
	}

	public WizardPanel next() {

		wizardContext.setAttribute(SrPairWizardFrame.Key.TRANSFER_METHOD,
				m_paramsPanel.getPolicyType(), this);
		wizardContext.setAttribute(SrPairWizardFrame.Key.TRANSFER_RUN_EVERY,
				m_paramsPanel.getRunEveryValue(), this);
		// The run-every field's display string is stored under its own key next to the raw
		// interval value.
		wizardContext.setAttribute(
				SrPairWizardFrame.Key.TRANSFER_RUN_EVERY_DISPLAY, m_paramsPanel
						.getRunEveryField().getDisplayString(), this);
		Long startat = m_paramsPanel.getStartatValue();
		wizardContext.setAttribute(SrPairWizardFrame.Key.TRANSFER_START_AT,
				startat, this);
		// A start-at above zero means a scheduled start, so the display text is the date field
		// value and the time field value joined by one space; otherwise the localized "immediate"
		// text is stored as the display.
		if (startat > 0) {
			StringBuffer startatBuff = new StringBuffer();
			startatBuff.append(m_paramsPanel.getDataTimeStartatField()
					.getDateField().getValue());
			startatBuff.append(' ');
			startatBuff.append(m_paramsPanel.getDataTimeStartatField()
					.getTimeField().getValue());
			this.getWizardContext().setAttribute(
					SrPairWizardFrame.Key.TRANSFER_STARTAT_DISPLAY,
					startatBuff.toString(), this);
		} else {
			final String immediate = ClientLoader.BUNDLE
					.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_PAIR_NEW_CG_PARAMS_START_AT_IMMEDIATE_RADIO_DESC);
			this.getWizardContext().setAttribute(
					SrPairWizardFrame.Key.TRANSFER_STARTAT_DISPLAY, immediate,
					this);
		}

		// Unlike the parent replication panel, this step always continues to secondary-site
		// cluster selection.
		return new SrPairSelectSecSiteClusterPanel();
	}

	/**
	 * A description set on the panel takes precedence over the default transfer policy text from
	 * the bundle.
	 */
	public String getDescription() {
		if (m_description != null) {
			return m_description;
		}

		return ClientLoader.BUNDLE
				.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_TRANSFER_POLICY_DESC);
	}

}
