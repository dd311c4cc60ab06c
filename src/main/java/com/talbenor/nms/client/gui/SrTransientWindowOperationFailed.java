package com.talbenor.nms.client.gui;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.swing.SrDefaultUIBundleKeys;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * This class is a SrTransientWindow for failure operations.
 *
 */
public class SrTransientWindowOperationFailed extends SrTransientWindow {
	/**
	 * Read once at class load; all failure windows share this border color.
	 */
	private static final Color BORDER_COLOR = ClientLoader.UI_BUNDLE.getColorResource(SrDefaultUIBundleKeys.TRANSIENT_WINDOW_OPERATION_FAILED_BORDER_COLOR);

	/**
	 * Constructs a SrTransientWindowOperationFailed.
	 * @param owner The owner of the window.
	 * @param linkableMsg The linkable msg of the window.
	 * @param additionalMsg The additional msg of the window.
	 * @param listener The listener set on the link.
	 * @param icon The icon of the window.
	 */
	public SrTransientWindowOperationFailed(JFrame owner, String linkableMsg, String additionalMsg,
                                            ActionListener listener, ImageIcon icon) {
		// The type icon is fixed to the failed-operation image, so unlike the success window,
		// callers cannot pass an operation type.
		super(owner, linkableMsg, additionalMsg, listener, icon,
              ClientImageObject.TRANSIENT_WINDOW_OPERATION_FAILED.getImageIcon(),
              ClientImageObject.TRANSIENT_WINDOW_ERROR_TITLE_BAR.getImageIcon(),
              ClientImageObject.TRANSIENT_WINDOW_ERROR_BACKGROUND_IMAGE.getImageIcon(),
		      BORDER_COLOR);
	}

	/**
	 * Standalone entry point that opens an offline copy failure window with sample names and
	 * prints the action command of each link click.
	 */
	public static void main(String[] args) {
		ActionListener listener = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				System.out.println(e.getActionCommand());
			}
		};

		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				SrTransientWindowPane.showOfflineCopyFailed(new JFrame(), "MyVol", "vol828", listener);
			}
		});
	}
}
