/*
 * A dialog that edits a sync pair's properties and, on OK, sends only the initial sync type, and
 * only when it changed, to DRSyncPairManager.changeSyncPair. It listens for sync-pair, site and DR
 * events and closes with an error message when its own pair is removed or a DR discovery starts.
 * The protected constructor stores the pair and registers the listeners. The public constructor
 * then builds the panel and the OK action.
 */
package com.talbenor.nms.client.gui.dr;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.dr.DRManager;
import com.talbenor.nms.client.data.dr.DRPairNode;
import com.talbenor.nms.client.data.dr.DRSyncPairManager;
import com.talbenor.nms.client.data.dr.DRSyncPairNode;
import com.talbenor.nms.client.data.site.SiteManager;
import com.talbenor.nms.client.event.dr.DREvent;
import com.talbenor.nms.client.event.dr.DRListener;
import com.talbenor.nms.client.event.dr.DRSyncPairEvent;
import com.talbenor.nms.client.event.dr.DRSyncPairListener;
import com.talbenor.nms.client.event.site.SiteEvent;
import com.talbenor.nms.client.event.site.SiteListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrOKCancelDialog;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.swing.SrOptionPaneUtil;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.util.concurrent.SrFuture;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class SrSyncPairPropertiesDialog extends SrOKCancelDialog implements DRSyncPairListener, SiteListener, DRListener {
	/**
	 * The pair being edited; syncPairRemoved compares against it by reference.
	 */
	protected DRPairNode m_pair;
	private SrSyncPairPropertiesPanel panel;

	public SrSyncPairPropertiesDialog(JFrame frm, DRPairNode pair) {
		// Listeners are registered inside the delegated constructor, before panel is created here.
		this(frm, ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_SYNC_PAIR_PROPERTIES_DIALOG_TITLE), pair);
		panel = new SrSyncPairPropertiesPanel(pair);
		addCenterPanel(panel);
		setOKAction();
		pack();
	}

	protected SrSyncPairPropertiesDialog(JFrame frm, String title, DRPairNode pair) {
		super(frm, title, false);

		m_pair = pair;

		addListeners();
	}

	@Override
	public void addListeners() {
		DRSyncPairManager.getInstance().addDRSyncPairListener(this);
		SiteManager.getInstance().addSiteListener(this);
		DRManager.getInstance().addDRListener(this);
	}

	@Override
	public void removeListeners() {
		DRSyncPairManager.getInstance().removeDRSyncPairListener(this);
		SiteManager.getInstance().removeSiteListener(this);
		DRManager.getInstance().removeDRListener(this);
	}

	/**
	 * Collects only the parameters whose value differs from the pair's current one.
	 */
	protected void setOKAction() {
		SrAction myOKAction = new SrClientAction<Void, Void>(SrLicenseTreePath.GENERAL_PATH) {

			@Override
			public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {
				HashMap changedParams = new HashMap();
				DRPairInitialSyncTypeConstant initialSyncType = panel.getInitialSyncType();
				// A null selection, or one equal to the pair's current type, adds nothing.
				if (initialSyncType != null && !initialSyncType.equals(m_pair.getInitialSyncType())) {
					changedParams.put(ClientParameterCode.DR_PAIR_INITIAL_SYNC_TYPE, initialSyncType);
				}
				// For example, if the pair's type is A and the panel shows B, a one-entry map is
				// sent and one future is returned. With no change, an empty list is returned and
				// no request is made.
				if (!changedParams.isEmpty()) {
					// The cast requires m_pair to be a DRSyncPairNode.
					return Collections.singleton(DRSyncPairManager.getInstance().changeSyncPair((DRSyncPairNode) m_pair, changedParams));
				} else {
					return Collections.EMPTY_LIST;
				}
			}

			@Override
			protected String derivedClientUpdateEnabled() {
				return null;
			}
		};
		setOKAction(myOKAction);
	}

	@Override
	public void syncPairCreated(DRSyncPairEvent e) {
	}

	@Override
	public void syncPairRemoved(DRSyncPairEvent e) {
		// Reference equality: only the exact node this dialog was opened for triggers the close.
		if (e.getPair() == m_pair) {
			String msg = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_PROPERTIES_PAIR_WAS_DELETED_MSG);
			String title = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_PROPERTIES_PAIR_WAS_DELETED_MSG_TITLE);
			JOptionPane.showMessageDialog(this, msg, title, JOptionPane.ERROR_MESSAGE);
			// showMessageDialog blocks until the user dismisses it, so the dialog closes only
			// after the message is acknowledged.
			dispose();
		}
	}

	@Override
	public void syncPairChanged(DRSyncPairEvent e) {
	}

	@Override
	public void siteRemoved(SiteEvent event) {
	}

	@Override
	public void sitePropertiesChanged(SiteEvent event) {
	}

	@Override
	public void siteCreated(SiteEvent event) {
	}

	@Override
	public void siteStatusChanged(SiteEvent event) {
	}

	@Override
	public void doOnCancel() {
	}

	/**
	 * Any discovery start closes the dialog with an error, whatever pair it shows.
	 */
	public void drDiscoveryStarted(DREvent e) {
		String msg = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_DIALOG_DR_DISCOVERY_START_ERROR_MSG);
		String title = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_DIALOG_DR_DISCOVERY_START_ERROR_TITLE);
		SrOptionPaneUtil.showErrorMsg(this, msg, title);
		dispose();
	}

	@Override
	public void drDiscoveryCompleted(DREvent e) {
	}
}
