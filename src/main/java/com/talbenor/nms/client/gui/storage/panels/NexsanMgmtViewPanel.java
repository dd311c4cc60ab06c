/*
 * Shows a web page in an embedded browser panel that fills a lowered-bevel area, and reports a
 * fixed license path for license checks. loadWebPage hides the whole panel before starting the
 * load. The inner browser subclass makes the panel visible again when loading ends, so it stays
 * hidden while a page loads. refresh reloads the current page without hiding anything.
 */
package com.talbenor.nms.client.gui.storage.panels;

import com.talbenor.nms.client.gui.components.SrLicensedComponent;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.SrPanel;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;

import org.mozilla.browser.IMozillaWindow;
import org.mozilla.browser.MozillaPanel;

public class NexsanMgmtViewPanel extends SrPanel implements SrLicensedComponent {

	private static final long serialVersionUID = 1L;

	private static final SrLicenseTreePath myLicensePath = SrLicenseTreePath.GENERAL_PATH;

	/**
	 * Toolbar is forced hidden and the status bar keeps its default visibility; the browser is
	 * built with the field, before the constructor body adds it.
	 */
	private SrMozillaPanel myMozillaBrowser = new SrMozillaPanel(
			IMozillaWindow.VisibilityMode.FORCED_HIDDEN, IMozillaWindow.VisibilityMode.DEFAULT);

	public NexsanMgmtViewPanel() {
		initComponents();

		this.setVisible(true);
	}

	private void initComponents() {

		setBorder(BorderFactory.createLoweredBevelBorder());

		setLayout(new BorderLayout());
		add(myMozillaBrowser, BorderLayout.CENTER);

		myMozillaBrowser.setVisible(true);
	}

	public void loadWebPage(String aURL) {
		// Must come before load so the hide is in place before the loading-ended callback can show
		// the panel again.
		this.setVisible(false);
		myMozillaBrowser.load(aURL);
	}

	public void refresh() {
		myMozillaBrowser.reload();
	}

	/**
	 * Returns null rather than an empty array, so callers must handle null.
	 */
	public SrLicenseTreePath[] getInvisiblePaths() {
		return null;
	}

	public SrLicenseTreePath getLicensePath() {
		return myLicensePath;
	}

	private class SrMozillaPanel extends MozillaPanel {

		private static final long serialVersionUID = 8060689283121245259L;

		public SrMozillaPanel(IMozillaWindow.VisibilityMode aToolBarVisabilityMode,
				IMozillaWindow.VisibilityMode aStatusBarVisabilityMode) {
			super(aToolBarVisabilityMode, aStatusBarVisabilityMode);
		}

		/**
		 * Empty override, so page titles reported by the browser are ignored.
		 */
		public void setTitle(String aStr) {
		}

		/**
		 * Runs when a page finishes loading, and shows again the panel hidden by loadWebPage.
		 */
		public void onLoadingEnded() {
			NexsanMgmtViewPanel.this.setVisible(true);
		}

	}

}
