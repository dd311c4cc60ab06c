/*
 * Shows and edits one consistency group's alias and its replication and transfer policies in a
 * dialog built around a properties panel. On OK, changeGroupProperties compares the panel's values
 * with the node and sends only the changed ones to ClientAOImpl.changeElements for that node's
 * identifier. If nothing changed, it returns an already completed future instead. While registered
 * with the four DR and site managers, the dialog closes itself with an error message when its
 * group is removed or a DR discovery starts. It refreshes the panel when a site of the group's
 * first pair changes.
 */
package com.talbenor.nms.client.gui.dr;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.dr.ConsistencyGroupNode;
import com.talbenor.nms.client.data.dr.DRASyncPairManager;
import com.talbenor.nms.client.data.dr.DRASyncPairNode;
import com.talbenor.nms.client.data.dr.DRConsistencyGroupManager;
import com.talbenor.nms.client.data.dr.DRManager;
import com.talbenor.nms.client.data.dr.ExtendedElementNode;
import com.talbenor.nms.client.data.site.SiteManager;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.event.dr.DRAsyncPairEvent;
import com.talbenor.nms.client.event.dr.DRAsyncPairListener;
import com.talbenor.nms.client.event.dr.DRConsistencyGroupEvent;
import com.talbenor.nms.client.event.dr.DRConsistencyGroupListener;
import com.talbenor.nms.client.event.dr.DREvent;
import com.talbenor.nms.client.event.dr.DRListener;
import com.talbenor.nms.client.event.site.SiteEvent;
import com.talbenor.nms.client.event.site.SiteListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrOKCancelDialog;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.util.types.constants.PolicyTypeConstant;
import com.talbenor.swing.SrOptionPaneUtil;
import com.talbenor.swing.StatusPanel;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.FailedFuture;
import com.talbenor.util.concurrent.SrFuture;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;

import javax.swing.JFrame;

public class SrConsistencyGroupPropertiesDialog extends SrOKCancelDialog implements DRConsistencyGroupListener,
		SiteListener, DRAsyncPairListener, DRListener {

	/**
	 * Holds the edited node and the user's current values; OK handling and every listener callback
	 * read through it.
	 */
	private SrConsistencyGrouprPropertiesPanel myPropertiesPanel;

	public SrConsistencyGroupPropertiesDialog(JFrame frm, ExtendedElementNode cg) {
		super(frm, ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CONSISTENCY_GROUP_PROPERTIES_DIALOG_TITLE),
				false);
		myPropertiesPanel = new SrConsistencyGrouprPropertiesPanel(cg);
		addCenterPanel(myPropertiesPanel);
		setOKAction();
		// Packing comes after the center panel is added, so the window is sized to fit it.
		pack();
	}

	@Override
	public void addListeners() {
		// removeListeners undoes exactly these four registrations, so the two methods must be kept
		// in step when a listener type is added.
		DRConsistencyGroupManager.getInstance().addDRConsistencyGroupListener(this);
		SiteManager.getInstance().addSiteListener(this);
		DRASyncPairManager.getInstance().addDRAsyncPairListener(this);
		DRManager.getInstance().addDRListener(this);
	}

	@Override
	public void removeListeners() {
		DRConsistencyGroupManager.getInstance().removeDRConsistencyGroupListener(this);
		SiteManager.getInstance().removeSiteListener(this);
		DRASyncPairManager.getInstance().removeDRAsyncPairListener(this);
		DRManager.getInstance().removeDRListener(this);
	}

	protected void setOKAction() {
		// The action runs under the general license path and wraps the single future from
		// changeGroupProperties in a one-element collection.
		SrAction myOKAction = new SrClientAction<Void, Void>(SrLicenseTreePath.GENERAL_PATH) {
			@Override
			public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {
				return Collections.singleton(changeGroupProperties());
			}

			@Override
			protected String derivedClientUpdateEnabled() {
				return null;
			}
		};
		setOKAction(myOKAction);
	}

	/**
	 * Sends only the properties that differ from the current node; fails if a policy interval is not positive.
	 */
	private SrFuture<Void> changeGroupProperties() {
		// Raw map keyed by ClientParameterCode; policy entries hold nested maps, and an empty map
		// means nothing is sent.
		HashMap params = new HashMap();

		ExtendedElementNode cgNode = myPropertiesPanel.getConsistencyGroupNode();
		// Only ConsistencyGroupNode carries an alias here, so other ExtendedElementNode kinds
		// never send an alias entry.
		if (cgNode instanceof ConsistencyGroupNode) {
			// add the alias only when it was changed
			if (!((ConsistencyGroupNode) cgNode).getAlias().equals(myPropertiesPanel.getAlias())) {
				params.put(ClientParameterCode.DR_CONSISTENCY_GROUP_ALIAS, myPropertiesPanel.getAlias());
			}
		}

		// compare replication properties
		if (myPropertiesPanel.getReplicationRunEvery() != cgNode.getReplicationPolicy().getRunEvery()
				|| myPropertiesPanel.getReplicationStartAt() != cgNode.getReplicationPolicy().getStartAtDateAndTime()) {
			// The interval is validated only when a policy value differs, so an unchanged stored
			// value is not rechecked. With runEvery 0 the method returns a FailedFuture and sends
			// nothing, not even a changed alias.
			if (myPropertiesPanel.getReplicationRunEvery() <= 0) {
				return new FailedFuture(new IllegalValueException("Replication period interval should be bigger than 0"),
						"SrConsistencyGroupPropertiesDialog.OKAction, replicationInterval<=0");
			}
			// The whole policy is sent as one nested map, including the type, even when only one
			// field changed.
			params.put(ClientParameterCode.DR_CONSISTENCY_GROUP_REPLICATION_POLICY, createPolicyHashMap(
					myPropertiesPanel.getReplicationRunEvery(), myPropertiesPanel.getReplicationStartAt(),
					myPropertiesPanel.getReplicationPolicyType()));
		}

		// compare transfer properties
		if (myPropertiesPanel.getTransferRunEvery() != cgNode.getTransferPolicy().getRunEvery()
				|| myPropertiesPanel.getTransferStartAt() != cgNode.getTransferPolicy().getStartAtDateAndTime()) {
			// This is reached only if the replication check passed, so at most one failure is
			// reported per OK.
			if (myPropertiesPanel.getTransferRunEvery() <= 0) {
				return new FailedFuture(new IllegalValueException("Transfer period interval should be bigger than 0"),
						"SrConsistencyGroupPropertiesDialog.OKAction, transferInterval<=0");
			}
			params.put(ClientParameterCode.DR_CONSISTENCY_GROUP_TRANSFER_POLICY, createPolicyHashMap(myPropertiesPanel
					.getTransferRunEvery(), myPropertiesPanel.getTransferStartAt(), myPropertiesPanel
					.getTransferPolicyType()));
		}

		// For example, if only the alias changed, params has one entry and one changeElements call
		// covers the single identifier.
		if (!params.isEmpty()) {
			return ClientAOImpl.getInstance().changeElements(Collections.singleton(myPropertiesPanel.getConsistencyGroupNode().getIdentifier()), params);
		} else
			return new CompleteFuture("SrConsistencyGroupPropertiesDialog.changeGroupProperties()");
	}

	/**
	 * Builds the three-entry nested map for one policy, storing the method, interval and start
	 * time under their DR_POLICY codes.
	 */
	private HashMap createPolicyHashMap(Long runEvery, Long startAt, PolicyTypeConstant type) {
		HashMap policies = new HashMap();
		policies.put(ClientParameterCode.DR_POLICY_METHOD, type);
		policies.put(ClientParameterCode.DR_POLICY_RUN_EVERY, runEvery);
		policies.put(ClientParameterCode.DR_POLICY_START_AT_DATE_AND_TIME, startAt);
		return policies;
	}

	/**
	 * Cancel sends nothing to the server, so any edits are dropped.
	 */
	@Override
	public void doOnCancel() {
	}

	// implementation of DRConsistencyGroupListener

	@Override
	public void consistencyGroupAliasChanged(DRConsistencyGroupEvent e) {
		// do nothing
	}

	@Override
	public void consistencyGroupCreated(DRConsistencyGroupEvent e) {
		// do nothing
	}

	@Override
	public void consistencyGroupRemoved(DRConsistencyGroupEvent e) {
		// Identity comparison: the dialog closes only when the event carries the same node
		// instance the panel was built with.
		ExtendedElementNode eventNode = e.getExtendedElementNode();
		ExtendedElementNode myNode = myPropertiesPanel.getConsistencyGroupNode();
		if (eventNode == myNode) {
			String[] args = new String[] { myNode.toString() };
			String msg = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CONSISTENCY_GROUP_PROPERTIES_CG_DELETED_MSG,
					args);
			String title = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CONSISTENCY_GROUP_PROPERTIES_CG_DELETED_MSG_TITLE,
					args);
			SrOptionPaneUtil.showErrorMsg(SrConsistencyGroupPropertiesDialog.this, msg, title);
			dispose();
		}
	}

	@Override
	public void consistencyGroupChanged(DRConsistencyGroupEvent e) {
		// do nothing
	}

	// implementation of SiteListener

	@Override
	public void siteCreated(SiteEvent event) {
		// do nothing
	}

	@Override
	public void sitePropertiesChanged(SiteEvent event) {
		ExtendedElementNode myNode = myPropertiesPanel.getConsistencyGroupNode();
		// Only the first pair's primary and secondary sites are checked; a group with no pairs
		// never refreshes on site changes.
		DRASyncPairNode[] pairs = myNode.getPairs();
		if (pairs.length > 0) {
			SiteNode site = event.getSiteNode();
			if (pairs[0].getPairPrimarySite() == site || pairs[0].getPairSecondarySite() == site)
				myPropertiesPanel.updateFields();
		}
	}

	@Override
	public void siteRemoved(SiteEvent event) {
		// do nothing
	}

	@Override
	public void siteStatusChanged(SiteEvent event) {
		// do nothing
	}

	// implementation of DRAsyncPairListener
	@Override
	public void asyncPairChanged(DRAsyncPairEvent e) {
		// do nothing
	}

	@Override
	public void asyncPairCreated(DRAsyncPairEvent e) {
		// do nothing
	}

	@Override
	public void asyncPairRemoved(DRAsyncPairEvent e) {
		// do the removal by DRConsistencyGroupListener
	}

	// success
	public void success() {
		// Resets the status bar to READY before closing.
		StatusPanel.getInstance().setText(StatusPanel.READY, StatusPanel.INFO, this);
		dispose();
	}

	// implementation of DRListener
	@Override
	public void drDiscoveryStarted(DREvent e) {
		// Any discovery start closes the dialog, whatever group it shows, after the error message
		// is dismissed.
		String msg = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_DIALOG_DR_DISCOVERY_START_ERROR_MSG);
		String title = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_DIALOG_DR_DISCOVERY_START_ERROR_TITLE);
		SrOptionPaneUtil.showErrorMsg(SrConsistencyGroupPropertiesDialog.this, msg, title);
		SrConsistencyGroupPropertiesDialog.this.dispose();
	}

	@Override
	public void drDiscoveryCompleted(DREvent e) {
		// do nothing
	}
}
