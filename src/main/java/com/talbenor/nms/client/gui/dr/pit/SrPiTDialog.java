/*
 * Supplies the shared behaviour of the non-modal PiT dialogs: a table of PiTs for one parent
 * element, a last-refresh label, periodic refreshes, and closing when the parent disappears. The
 * constructor builds the UI, asks the subclass to refresh, then starts a repeating timer and a
 * one-shot timer that both call refreshPiTs again. An inner monitor listens for parent updates.
 * Each update stamps the current time, and the second one registers the table listeners, calls the
 * subclass's init and restores the cursor. dispose stops both timers and detaches the listeners
 * added here.
 */
package com.talbenor.nms.client.gui.dr.pit;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.dr.DRASyncPairManager;
import com.talbenor.nms.client.data.dr.DRConsistencyGroupManager;
import com.talbenor.nms.client.data.dr.DRManager;
import com.talbenor.nms.client.data.dr.pit.DRPiTManager;
import com.talbenor.nms.client.data.dr.pit.DRPiTNode;
import com.talbenor.nms.client.data.dr.pit.PiTContainer;
import com.talbenor.nms.client.data.dr.pit.SrPiTTableHeader;
import com.talbenor.nms.client.data.dr.pit.SrPiTTableModel;
import com.talbenor.nms.client.event.dr.DRAsyncPairEvent;
import com.talbenor.nms.client.event.dr.DRAsyncPairListener;
import com.talbenor.nms.client.event.dr.DRConsistencyGroupEvent;
import com.talbenor.nms.client.event.dr.DRConsistencyGroupListener;
import com.talbenor.nms.client.event.dr.DREvent;
import com.talbenor.nms.client.event.dr.DRListener;
import com.talbenor.nms.client.event.dr.DRPiTEvent;
import com.talbenor.nms.client.event.dr.DRPiTListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.swing.OKCancelDialog;
import com.talbenor.swing.SrDefaultUIBundleKeys;
import com.talbenor.swing.SrOptionPaneUtil;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrTablePanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.GregorianCalendar;

import javax.swing.JFrame;
import javax.swing.ListSelectionModel;
import javax.swing.Timer;

/**
 * Base dialog for displaying dr pits.
 * 
 */
public abstract class SrPiTDialog extends OKCancelDialog implements
		DRAsyncPairListener, DRConsistencyGroupListener, DRListener {

	private static final String LAST_UPDATE = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.CLIENT_GUI_DR_PITS_DIALOG_LAST_REFRESH);
	/**
	 * Both delays are in milliseconds, as Swing Timer takes them.
	 */
	private static final int LOAD_DELAY = 750;
	private static final int PITS_REFRESH_DELAY = 10000;
	protected PiTContainer m_pitParent;
	protected SrTablePanel m_pitTable;
	protected SrPanel m_mainPanel;

	/**
	 * Reused for every timestamp written to the last-refresh label rather than created per update.
	 */
	protected GregorianCalendar calendar = new GregorianCalendar();

	private SrClientLabel m_lastUpdateField = new SrClientLabel();
	private Timer m_timer;
	private Timer m_dialogLoadTimer;

	private PiTsUpdateMonitor m_pitsMonitor = new PiTsUpdateMonitor();

	public SrPiTDialog(JFrame owner, String title, PiTContainer pitParent) {
		super(owner, title);
		setModal(false);
		m_pitParent = pitParent;
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);

		btnCancel.setText(OKCancelDialog.CLOSE);

		// add listeners to be notified of pit updates
		DRASyncPairManager.getInstance().addDRPiTListener(m_pitsMonitor);
		// The monitor subscribes before the first refresh below is requested, so the parent
		// updates answering the refreshes are counted.
		DRConsistencyGroupManager.getInstance().addDRPiTListener(m_pitsMonitor);

		// The wait cursor stays until the monitor sees the second parent update for this parent.
		setWaitCursor();

		m_mainPanel = new SrPanel(new BorderLayout());
		getContentPane().add(m_mainPanel, BorderLayout.CENTER);

		SrPanel lastUpdPanel = createSrPanel(
				new SrClientLabel(LAST_UPDATE), m_lastUpdateField);

		m_mainPanel.add(lastUpdPanel, BorderLayout.NORTH);

		m_pitTable = new SrTablePanel(new SrPiTTableModel(pitParent));
		m_pitTable
				.hideTableColumn(SrPiTTableHeader.PIT_NODE.getColumnName());
		m_pitTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		Dimension preferredSize = m_pitTable.getPreferredSize();
		// Height is tied to width rather than to the row count, so a preferred width of 600 gives
		// a height of 300.
		preferredSize.height = preferredSize.width / 2;
		m_pitTable.setPreferredSize(preferredSize);
		m_mainPanel.add(m_pitTable, BorderLayout.CENTER);

		Color valueFg = ClientLoader.UI_BUNDLE
				.getColorResource(SrDefaultUIBundleKeys.WIZARD_VALUE_LABEL_COLOR);
		m_lastUpdateField.setForeground(valueFg);
		pack();
		// Calls the subclass hook from inside this constructor, so an override must not depend on
		// its own class's fields there.
		refreshPiTs();

		ActionListener refreshPitsAction = new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				refreshPiTs();
			}
		};
		// periodic refresh of the pits
		m_timer = new Timer(PITS_REFRESH_DELAY, refreshPitsAction);
		// Swing timers fire on the event dispatch thread, so refreshPiTs runs there every ten
		// seconds until dispose stops the timer.
		m_timer.start();

		// one-shot refresh shortly after the dialog is loaded
		m_dialogLoadTimer = new Timer(LOAD_DELAY, refreshPitsAction);
		// Fires once, three quarters of a second after construction, and then stays idle.
		m_dialogLoadTimer.setRepeats(false);
		m_dialogLoadTimer.start();
	}

	/**
	 * The monitor calls this just before init, so the table model only starts hearing from
	 * DRPiTManager from the second parent update onward.
	 */
	protected void registerPiTListeners() {
		SrPiTTableModel model = (SrPiTTableModel) m_pitTable.getModel();
		DRPiTManager.getInstance().addDRPiTListener(model);
	}

	protected void unregisterPiTListeners() {
		SrPiTTableModel model = (SrPiTTableModel) m_pitTable.getModel();
		DRPiTManager.getInstance().removeDRPiTListener(model);
	}

	protected abstract void refreshPiTs();

	@Override
	public void addListeners() {
		// Registers the dialog with DRManager so the discovery callbacks below can reach it.
		DRManager.getInstance().addDRListener(this);
	}

	@Override
	public void removeListeners() {
		DRManager.getInstance().removeDRListener(this);
	}

	@Override
	public void doOnCancel() {
		dispose();
	}

	@Override
	protected void setDefaultButton() {
		getRootPane().setDefaultButton(btnCancel);
	}

	@Override
	public void asyncPairChanged(DRAsyncPairEvent e) {
	}

	@Override
	public void asyncPairCreated(DRAsyncPairEvent e) {
	}

	@Override
	public void asyncPairRemoved(DRAsyncPairEvent e) {
		// Closes with an error only when the removed pair is the very object shown here; removals
		// of other pairs are ignored.
		if (m_pitParent == e.getPair()) {
			SrOptionPaneUtil.showErrorMessage(this,
					getParentDeletionMessage());
			dispose();
		}
	}

	@Override
	public void consistencyGroupAliasChanged(DRConsistencyGroupEvent e) {
	}

	@Override
	public void consistencyGroupChanged(DRConsistencyGroupEvent e) {
	}

	@Override
	public void consistencyGroupCreated(DRConsistencyGroupEvent e) {
	}

	@Override
	public void consistencyGroupRemoved(DRConsistencyGroupEvent e) {
		// Same rule for groups: only removal of this identical group node closes the dialog.
		if (m_pitParent == e.getExtendedElementNode()) {
			SrOptionPaneUtil.showErrorMessage(this,
					getParentDeletionMessage());
			dispose();
		}
	}

	@Override
	public void dispose() {
		// The periodic and one-shot timers are stopped first, so no further refresh is started after disposal.
		m_timer.stop();
		m_dialogLoadTimer.stop();
		// remove the listeners from the model
		DRASyncPairManager.getInstance().removeDRPiTListener(m_pitsMonitor);
		DRConsistencyGroupManager.getInstance()
				.removeDRPiTListener(m_pitsMonitor);
		// The monitor is also removed from DRPiTManager, where it added itself after the second
		// parent update; unregisterPiTListeners then detaches the table models.
		DRPiTManager.getInstance().removeDRPiTListener(m_pitsMonitor);
		unregisterPiTListeners();
		super.dispose();
	}

	/**
	 * @see com.talbenor.nms.client.event.dr.DRListener#drDiscoveryStarted(com.talbenor.nms.client.event.dr.DREvent)
	 */
	@Override
	public void drDiscoveryStarted(DREvent e) {
		// Any discovery start closes the dialog with an error, whichever element it shows.
		String msg = ClientLoader.BUNDLE
				.getString(SrClientBundleKeys.CLIENT_DIALOG_DR_DISCOVERY_START_ERROR_MSG);
		String title = ClientLoader.BUNDLE
				.getString(SrClientBundleKeys.CLIENT_DIALOG_DR_DISCOVERY_START_ERROR_TITLE);
		SrOptionPaneUtil.showErrorMsg(this, msg, title);
		dispose();
	}

	/** empty implementation */
	@Override
	public void drDiscoveryCompleted(DREvent e) {
	}

	/**
	 * Must be implemented by derived classes to return proper error
	 * message text in case pit's parent is deleted.
	 */
	protected abstract String getParentDeletionMessage();

	protected abstract boolean isRelevantPiT(DRPiTNode pit);

	/**
	 * Counts only parent updates whose parent is m_pitParent. Updates for other parents, such as a
	 * group's member pairs, neither stamp the time nor advance the count.
	 */
	private class PiTsUpdateMonitor implements DRPiTListener {

		private int parentUpdateCount = 0;

		@Override
		public void drPiTCreated(DRPiTEvent pit) {
		}

		@Override
		public void drPiTChanged(DRPiTEvent pit) {
		}

		@Override
		public void drPiTRemoved(DRPiTEvent pit) {
		}

		@Override
		public void drPiTsParentUpdated(DRPiTEvent e) {
			if (e.getPiTParent() == m_pitParent) {
				// updating time stamp
				calendar.setTimeInMillis(System.currentTimeMillis());
				m_lastUpdateField.setText(calendar.getTime().toString());

				// initialize the dialog contents after the second parent update
				parentUpdateCount++;
				// Testing for equality rather than >= makes the setup run once. The first update
				// sets the count to 1 and only stamps the time, the second sets it to 2 and runs
				// registration, init and the cursor reset, and the third sets it to 3 and again
				// only stamps the time.
				if (parentUpdateCount == 2) {
					registerPiTListeners();
					init();
					setDefaultCursor();
					// now we wait for all the pits fetch events
					DRPiTManager.getInstance().addDRPiTListener(this);
				}
			}
		}
	}

	protected abstract void init();
}
