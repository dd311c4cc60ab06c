/*
 * A wizard step that lets the user pick the target on which a volume is exposed as an LU for a DR
 * pair, or branch off to create a new target. display() registers target and LU listeners, fills
 * the combo from getTargetList (filtered by DR role and by any predefined target name or vSwitch),
 * and locks fields when the volume is already exposed or a target or LUN is predefined. For an
 * unexposed volume it queues ExposeVolumeTransaction, which exposes the volume on the chosen
 * target and LUN; LUCreationListener then records the resulting LU so next() can publish it in the
 * wizard context. Pressing the new-target button drops that transaction and advances into
 * SrNewTargetWizardPanel; otherwise next() hands over to the outer wizard's panel taken from the
 * context.
 */
package com.talbenor.nms.client.gui.dr.wizards.target;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.LUManager;
import com.talbenor.nms.client.data.LUNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.DRASyncPairManager;
import com.talbenor.nms.client.data.dr.DRPairNode;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceNode;
import com.talbenor.nms.client.data.target.TargetManager;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.lu.LUEvent;
import com.talbenor.nms.client.event.lu.LUListener;
import com.talbenor.nms.client.event.target.TargetEvent;
import com.talbenor.nms.client.event.target.TargetListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.client.gui.dr.wizards.SrDRWizardPanel;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.util.types.constants.DRRoleConstant;
import com.talbenor.swing.PropertyPanelValidationEvent;
import com.talbenor.swing.PropertyPanelValidationListener;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrPropertyPanel;
import com.talbenor.swing.components.SrButton;
import com.talbenor.swing.components.SrComboBox;
import com.talbenor.swing.components.SrIntegerTextField;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.swing.components.SrWidget;
import com.talbenor.swing.jwf.WizardContext;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.jwf.WizardTransaction;
import com.talbenor.swing.wizard.SrWizardPanel;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class SrAttachTargetWizardPanel extends SrDRWizardPanel
		implements PropertyPanelValidationListener, TargetListener {
	private static SrLogger theLogger = SrLogger.getLogger();

	private SrComboBox m_targetListCombo;
	private SrTextField m_targetNameField;
    private SrTextField m_exposedOnVswitchField;
	private SrIntegerTextField m_lunField;
	private SrButton m_newTargetBtt;
	private TargetPropertyPanel m_prop;
	/**
	 * Non-null only between pressing the new-target button and the following next(), which returns
	 * this panel once and clears the field; getConfirmMessage skips its warning while it is set.
	 */
	private SrWizardPanel m_createTargetStep;
	/**
	 * Set true when the new-target action runs and reset to false by every display() call.
	 */
	private boolean m_isCreateTargetStep = false;
	
	/**
	 * Resolved from the volume's source in the constructor and left null when no volume is given;
	 * getTargetList reads its exposed-volumes node.
	 */
	protected ClusterNode m_cluster;

	private VolumeTreeNode m_vol;
	private String m_panelTitle;

	private DRRoleConstant m_drRole;

	/**
	 * The LU exposing m_vol: copied from the volume when it is already exposed, or filled in by
	 * LUCreationListener once the expose transaction's LU appears; next() publishes it as
	 * SELECTED_LUN.
	 */
	private LUNode m_createdLUNode;

    /**
     * Kept as a single instance so the same object can be removed again when the user switches to
     * creating a new target.
     */
    private ExposeVolumeTransaction m_exposeVolumeTransaction = new ExposeVolumeTransaction();
	private LUCreationListener myLUListener = new LUCreationListener();;

	public SrAttachTargetWizardPanel(VolumeTreeNode vol, DRRoleConstant drRole,
			String panelTitle) {
		super();
		m_vol = vol;
		if (m_vol != null) {
			m_cluster = SystemRootNode.getInstance().getClusterNodeOfSource(m_vol);
		}
		m_drRole = drRole;
		m_panelTitle = panelTitle;
		initComponents();
	}

	ClusterNode getCluster(){
		return m_cluster;
	}

	private void initComponents() {
		SrPanel mainPanel = new SrPanel(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.NORTHWEST;
		constraints.weightx = 1;
		constraints.insets = new Insets(20, 10, 0, 0);
		constraints.fill = GridBagConstraints.BOTH;
		SrClientLabel descLabel = new SrClientLabel(m_panelTitle);
		mainPanel.add(descLabel, constraints);
		m_prop = new TargetPropertyPanel();
		m_prop.addValidationListener(this);
		constraints.gridy = 1;
		mainPanel.add(m_prop, constraints);
		// CreateTargetButton.
		m_newTargetBtt = new SrButton(ClientLoader.BUNDLE
				.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_ATTACH_TARGET_NEW_TARGET_BUTTON));
		constraints.gridy = 2;
		constraints.weighty = 1;
		constraints.fill = GridBagConstraints.NONE;
		constraints.insets.left = 27;
		mainPanel.add(m_newTargetBtt, constraints);
		this.add(mainPanel,BorderLayout.CENTER);
	}

	@Override
	public void display() {
		// The LU listener must be in place before the expose transaction runs, since the
		// transaction checks m_createdLUNode afterwards; it is removed only in removeListeners.
		LUManager.getInstance().addLUListener(myLUListener);
		m_isCreateTargetStep = false;
		// Add an Action to the button.
		SrClientAction newTargetAction = new SrClientAction<Void, Void>(
				ClientLoader.BUNDLE
						.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_ATTACH_TARGET_NEW_TARGET_BUTTON),
				null, true, true, null, SrLicenseTreePath.GENERAL_PATH) {
			@Override
			public Collection<SrFuture<Void>> derivedActionPerformed(
					Collection<Void> arg) {
				SrAttachTargetWizardPanel.this.m_isCreateTargetStep = true;
				// Dropping the transaction keeps the volume from being exposed on the combo's
				// target when the user creates a new target instead.
				removeWizardTransaction(m_exposeVolumeTransaction);
				m_createTargetStep = new SrNewTargetWizardPanel(
						SrAttachTargetWizardPanel.this);
				// Advancing the wizard makes it call next(), which returns the panel stored just
				// above.
				fireNextButtonAction();
				return Collections.emptyList();
			}

			@Override
			protected String derivedClientUpdateEnabled() {
			// A non-null message is returned when the volume already has an LU or when a target
			// name is predefined; null is returned otherwise.
			if (m_vol != null && m_vol.isExposed() && m_vol.getLUNode() != null) {
                return "The volume " + m_vol + " is exposed on " + m_vol.getLUNode();
            }

            String predefinedTargetName = getPredefinedTargetName();
            if (predefinedTargetName != null) {
                return "The volume " + m_vol + " has predefined target name " + predefinedTargetName;
            }

				return null;
			}
		};
		m_newTargetBtt.setAction(newTargetAction);
		TargetManager.getInstance().addTargetListener(this);
		// Removing before adding keeps exactly one registration even though the constructor
		// already added this listener and display() can run many times.
		m_prop.removeValidationListener(this);
		m_prop.addValidationListener(this);

		// Rebuilt on every display so targets created or changed during other steps show up.
		m_targetListCombo.removeAllItems();
		ArrayList targetList = getTargetList(wizardContext);
		// The loop runs downward, so a list [A, B, C] appears in the combo as C, B, A.
		for (int i = targetList.size(); i-- > 0;) {
			m_targetListCombo.addItem(targetList.get(i));
		}
		// Check if any target was created on previous steps
		TargetNode newTarget = (TargetNode) wizardContext
				.getAttribute(TargetWizardContextKeys.NEW_TARGET);
		// Clearing NEW_TARGET means a target made in the create-target step is auto-selected once
		// and not again on a later display.
		wizardContext.setAttribute(TargetWizardContextKeys.NEW_TARGET, null,
				this);
		if (newTarget != null) {
			// The new target may not pass the filter in getTargetList, so it is appended here to
			// keep it selectable.
			if (!targetList.contains(newTarget)) {
				targetList.add(newTarget);
				m_targetListCombo.addItem(newTarget);
			}
			m_targetListCombo.setSelectedItem(newTarget);
		}

		if (m_vol != null) {
			// An unexposed volume queues the expose transaction; an exposed one with an LU locks
			// combo, name and LUN to that LU's target and LUN.
			if (!m_vol.isExposed()) {
				addExposeVolumeTransaction();
			} else {
				if (m_vol.getLUNode() != null) {
					m_createdLUNode = m_vol.getLUNode();
					LUNode luNode = m_vol.getLUNode();
					if (luNode != null) {
						m_targetListCombo.setSelectedItem(luNode
								.getTargetParent());
						m_targetListCombo.setEnabled(false);
						m_targetNameField.setEnabled(false);
						m_lunField.setText(luNode.getLUN().toString());
						m_lunField.setEnabled(false);
					}
				}
			}
		}

		// A predefined target name forces the selection and locks the combo; with duplicate names
		// the match nearest the list start wins because the loop runs downward and overwrites.
		String forcedTargetName = getPredefinedTargetName();
		if (forcedTargetName != null) {
			TargetNode forcedTarget = null;
			for (int idx = targetList.size(); idx-- > 0;) {
				if (((TargetNode) targetList.get(idx)).getName().equals(
						forcedTargetName)) {
					forcedTarget = (TargetNode) targetList.get(idx);
				}
			}
			m_targetListCombo.setSelectedItem(forcedTarget);
			m_targetListCombo.setEnabled(false);
		}

		// A predefined LUN is shown and locked so the user cannot change it.
		if (wizardContext
				.getAttribute(TargetWizardContextKeys.PREDEFINED_LUN) != null) {
			m_lunField
					.setText(wizardContext
							.getAttribute(TargetWizardContextKeys.PREDEFINED_LUN)
							.toString());
			m_lunField.setEnabled(false);
		}
	}

    private String getPredefinedTargetName() {
        return (String)wizardContext.getAttribute(TargetWizardContextKeys.PREDEFINED_TARGET_NAME);
	}

    protected void addExposeVolumeTransaction() {
        addWizardTransaction(m_exposeVolumeTransaction);
	}

	/**
	 * Returns the cluster's targets whose paired LU volumes all play this
	 * panel's DR role, narrowed to the predefined target name or vSwitch if set.
	 */
	public ArrayList getTargetList(WizardContext ctxt) {
		ArrayList targetList = new ArrayList();
		Enumeration e = m_cluster.getExposedVolumesNode().children();
		while (e.hasMoreElements()) {
			boolean addToList = true;
			TargetNode target = (TargetNode) e.nextElement();
			// LUs whose volume is in no DR pair do not disqualify the target; any paired LU must
			// be the pair's primary volume for the LOCAL role or its secondary volume for any
			// other role. For LOCAL, a target holding one LU on a pair's secondary volume is
			// dropped, and a target with no LUs is kept.
			for (LUNode luNode : target.getLuNodes()) {
				VolumeTreeNode luVolume = luNode.getVolumeChild();
				DRPairNode pair = DRASyncPairManager.getInstance()
						.getPairContainingVolume(luVolume);
				if (pair == null) {
					continue;
				}
				VolumeTreeNode pairVolume = null;
				if (DRRoleConstant.LOCAL.equals(m_drRole)) {
					pairVolume = pair.getPairPrimaryVolume();
				} else {
					pairVolume = pair.getPairSecondaryVolume();
				}
				// Compared by reference, so the LU volume must be the very node the pair returns.
				if (pairVolume != luVolume) {
					addToList = false;
					break;
				}
			}
			if (addToList) {
				targetList.add(target);
			}
		}

		// A predefined name takes precedence over the vSwitch filter: the result holds at most
		// that one target, and is empty when the name is not among the role-filtered targets.
		String forcedTargetName = (String) ctxt.getAttribute(TargetWizardContextKeys.PREDEFINED_TARGET_NAME);
		if (forcedTargetName != null) {
			TargetNode forcedTarget = getTargetByName(targetList,
					forcedTargetName);
			targetList.clear();
			if (forcedTarget != null) {
				targetList.add(forcedTarget);
            }

			return targetList;
		}

		VSwitchNode vsNode = (VSwitchNode) ctxt
				.getAttribute(TargetWizardContextKeys.PREDEFINED_EXPOSED_ON_VSWITCH);
		if (vsNode != null) {
			// remove targets which on other vswitches
			Iterator i = targetList.iterator();
			while (i.hasNext()) {
				TargetNode target = (TargetNode) i.next();
				// Targets whose exposed-on vSwitch name differs from the predefined vSwitch node's
				// name are removed in place through the iterator.
				if (!target.getExposedOnVSwitchName()
						.equals(vsNode.getName())) {
					i.remove();
				}
			}
		}
		return targetList;
	}

	private TargetNode getTargetByName(ArrayList targetList, String targetName) {
		// Searching from the end returns the match with the highest index when names repeat.
		for (int i = targetList.size(); i-- > 0;) {
			TargetNode target = (TargetNode) targetList.get(i);
			if (target.getName().equals(targetName)) {
				return target;
			}
		}
		return null;
	}

	@Override
	public String getConfirmMessage() {
		// Warns when the chosen target already holds other LUs: more than one LU, or exactly one
		// while this volume has no LU yet. A volume already exposed on a target with one LU gives
		// count 1 and a non-null LU, so no warning.
		if (m_createTargetStep == null) {
			TargetNode selectedTarget = (TargetNode) m_targetListCombo
					.getSelectedItem();
			int luCount = selectedTarget == null ? 0 : selectedTarget.getLuCount();
			if ((luCount > 1)
					|| ((luCount == 1) && (m_vol.getLUNode() == null))) {

				return ClientLoader.BUNDLE
						.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_NOT_EMPTY_TARGET_WARNING_MSG);
			}
		}
		return null;
	}

	public boolean hasNext() {
		// Next is allowed only when the property panel reports no invalid mandatory fields.
		return m_prop.getNonValidMandatoryFields().isEmpty();
	}

	public WizardPanel next() {
		WizardPanel nextStep = null;
		// The create-target branch clears the selections, returns the stored panel and nulls the
		// field, so the next call to next() takes the outer route.
		if (m_createTargetStep != null) { // create target chosen
			wizardContext.setAttribute(TargetWizardContextKeys.SELECTED_TARGET,
					null, this);
			wizardContext.setAttribute(TargetWizardContextKeys.SELECTED_LUN,
					null, this);
			nextStep = m_createTargetStep;
			m_createTargetStep = null;
		} else {
			wizardContext.setAttribute(TargetWizardContextKeys.SELECTED_TARGET,
					m_targetListCombo.getSelectedItem(), this);
			wizardContext.setAttribute(TargetWizardContextKeys.SELECTED_LUN,
					m_createdLUNode, this);
			nextStep = (SrWizardPanel) wizardContext
					.getAttribute(TargetWizardContextKeys.NEXT_OUTER_WIZARD_PANEL);
			// Leaving for the outer panel stops target and validation events; the LU listener
			// stays until removeListeners.
			TargetManager.getInstance().removeTargetListener(this);
			m_prop.removeValidationListener(this);
		}

		return nextStep;
	}

	public boolean validateNext(List list) {
		return true;
	}

	public class TargetPropertyPanel extends SrPropertyPanel {
		public TargetPropertyPanel() {
			// Building this panel also creates the shared combo and fields of the outer class, so
			// display() and the listeners rely on initComponents having run first.
			super(TargetPropertyPanel.class.toString(), false, true, false);
			// Add a blank line
			skipLines(1);
			// TargetAlias
			m_targetListCombo = new SrComboBox();
			m_targetListCombo.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					// The state change is not checked, so every item event rewrites
					// SELECTED_TARGET with the current selection and copies the event item's name
					// and vSwitch into the read-only fields.
					TargetNode target = (TargetNode) e.getItem();
					if (target != null) {
						wizardContext
								.setAttribute(
										TargetWizardContextKeys.SELECTED_TARGET,
										m_targetListCombo.getSelectedItem(),
										SrAttachTargetWizardPanel.this);
						m_targetNameField.setText(target.getName());
                    m_exposedOnVswitchField.setText(target.getExposedOnVSwitchName());
					}
				}
			});
			addProperty(
					ClientLoader.BUNDLE
							.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_ATTACH_TARGET_KEY_TARGET_ALIAS_DESC),
					m_targetListCombo);

			// The initial name comes from the first combo item if there is one, otherwise it is an
			// empty string; later selections update it through the item listener.
			String targetName = "";
			if (m_targetListCombo.getItemCount() > 0) {
				TargetNode target = (TargetNode) m_targetListCombo.getItemAt(0);
				targetName = target.getName();
			}

			skipLines(1);

			// TargetName
			m_targetNameField = new SrTextField(targetName);
			addProperty(
					ClientLoader.BUNDLE
							.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_ATTACH_TARGET_KEY_TARGET_NAME),
					new SrWidget(null, m_targetNameField, false, true, false,
							false, null));

			skipLines(1);

			m_lunField = new SrIntegerTextField();
			// Caps the LUN the user can enter at 255.
			m_lunField.setMaxValue(255);
			addProperty(
					ClientLoader.BUNDLE
							.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_ATTACH_TARGET_KEY_LUN),
					m_lunField);

			skipLines(1);

            m_exposedOnVswitchField = new SrTextField();
            addProperty(
                    ClientLoader.BUNDLE
                            .getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_ATTACH_TARGET_KEY_VSWITCH),
                    new SrWidget(null, m_exposedOnVswitchField, false, true,
                            false, false, null));
		}
	}

	public void onPanelPropertyChanged(PropertyPanelValidationEvent e) {
		Vector nonValidFields = e.getNonValidFields();
		// Mirrors hasNext: the Next button is enabled only while no field is invalid.
		setNextButtonEnabled(nonValidFields.isEmpty());
	}

	@Override
	public void removeListeners() {
		TargetManager.getInstance().removeTargetListener(this);
		LUManager.getInstance().removeLUListener(myLUListener);
	}

	public void newTargetCreate(TargetEvent e) {
		// New targets are offered only while the volume is still unexposed, and only if they pass
		// the same filter used to fill the combo.
		if (!m_vol.isExposed()) {
			ArrayList targetList = getTargetList(wizardContext);
			TargetNode target = (TargetNode) SystemRootNode.getInstance()
					.getRefByStub(e.getStub());
			if (targetList.contains(target)) {
				m_targetListCombo.addItem(target);
			}
		}
	}

	public void targetAliasChanged(TargetEvent e) {
		TargetNode t = (TargetNode) SystemRootNode.getInstance().getRefByStub(
				e.getStub());
		refreshTargetComboBox(t);
	}

	public void targetNameChanged(TargetEvent e) {
		TargetNode t = (TargetNode) SystemRootNode.getInstance().getRefByStub(
				e.getStub());
		refreshTargetComboBox(t);
	}

	public void targetRemove(TargetEvent e) {
		TargetNode t = (TargetNode) SystemRootNode.getInstance().getRefByStub(
				e.getStub());
		m_targetListCombo.removeItem(t);
	}

	public void targetStatusCanged(TargetEvent e) {
		TargetNode t = (TargetNode) SystemRootNode.getInstance().getRefByStub(
				e.getStub());
		refreshTargetComboBox(t);
	}

	public void targetUserNameChanged(TargetEvent e) {
	}

	public void targetVSwitchNameChanged(TargetEvent e) {
		TargetNode t = (TargetNode) SystemRootNode.getInstance().getRefByStub(
				e.getStub());
		refreshTargetComboBox(t);
	}

	private void refreshTargetComboBox(TargetNode t) {
		// Re-runs the full filter and reconciles one item: add it if newly legal, remove it if no
		// longer legal, refresh it if still legal; an absent, illegal target is left alone.
		ArrayList newTargetList = getTargetList(wizardContext);
		boolean isLegalTarget = newTargetList.contains(t);
		int index = m_targetListCombo.indexOf(t);
		if (index < 0 && isLegalTarget) {
			m_targetListCombo.addItem(t);
		} else if (index >= 0 && false == isLegalTarget) {
			m_targetListCombo.removeItemAt(index);
		} else if (index >= 0 && isLegalTarget) {
			m_targetListCombo.refreshItem(t);
		}
	}

	/**
	 * Going back clears both selections so earlier steps do not see a stale target or LU.
	 */
	public void back() {
		wizardContext
				.setAttribute(TargetWizardContextKeys.SELECTED_TARGET, null,
						this);
		wizardContext.setAttribute(TargetWizardContextKeys.SELECTED_LUN, null,
				this);
	}

	@Override
	public String getDescription() {
		// Falls back to the description stored in the wizard context when the panel has none of
		// its own.
		return m_description != null ? m_description : (String) wizardContext
				.getAttribute(TargetWizardContextKeys.EXPOSE_PANEL_DESCRIPTION);
	}

    private class ExposeVolumeTransaction extends WizardTransaction {
        @Override
        protected void transaction() {
            // The LUN is read as text by its property label and parsed with new Integer, so a
            // non-numeric value throws NumberFormatException.
            String lun = (String)m_prop.getPropertyVal(ClientLoader.BUNDLE
                    .getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_ATTACH_TARGET_KEY_LUN));
            TargetNode targetNode = (TargetNode)m_targetListCombo.getSelectedItem();
            if (!m_vol.isExposed()) {
                String luSerialNumber = (String)wizardContext.getAttribute(TargetWizardContextKeys.PREDEFINED_LUN_SERIAL_NUMBER);
                SrFuture<Void> actFuture = VolumeManager.getInstance().exposeVolume(
                        new Integer(lun), luSerialNumber, m_vol, targetNode.getIdentifier());

                // Blocks until the expose future completes; by then LUCreationListener is expected
                // to have set m_createdLUNode, and an error is logged and asserted if it has not.
                waitAndBlockActions(actFuture, SrAttachTargetWizardPanel.this.getOwner());

                if (m_createdLUNode == null) {
                    theLogger.logAndAssert(SrLogCategories.ERROR, "LU wizard: creation future returned before LU data");
                }
            }
            else {
                // An already-exposed volume needs no exposure, so the transaction is stopped
                // instead.
                stop();
            }
        }
    }
	
	private class LUCreationListener implements LUListener {

		@Override
		public void luChanged(LUEvent event) {
		}

		@Override
		public void luCreated(LUEvent event) {
			LUNode luNode = (LUNode) SystemRootNode.getInstance().getRefByStub(
					event.getStub());
			// A disk is exposed through its total-space subdisk, which is then the LU's volume.
			VolumeTreeNode child = luNode.getVolumeChild();
			// Each matching creation overwrites m_createdLUNode, so the latest LU for this volume
			// wins; LUs for other volumes are ignored.
			if (m_vol.equals(child) || (child instanceof SubDirectAccessDeviceNode
					&& m_vol.equals(((SubDirectAccessDeviceNode) child).getDirectAccessDeviceParent()))) {
				m_createdLUNode = luNode;
			}
		}

		@Override
		public void luRemoved(LUEvent event) {
		}

		@Override
		public void luStatusChanged(LUEvent event) {
		}

	}

}
