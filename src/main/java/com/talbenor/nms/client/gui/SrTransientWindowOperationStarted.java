package com.talbenor.nms.client.gui;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.swing.SrDefaultUIBundleKeys;

import java.awt.Color;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

/**
 * This class is a SrTransientWindow for started operations.
 *
 */
public class SrTransientWindowOperationStarted extends SrTransientWindow {
	/**
	 * Read once at class load; started windows share the border color of the completed windows.
	 */
	private static final Color BORDER_COLOR = ClientLoader.UI_BUNDLE.getColorResource(SrDefaultUIBundleKeys.TRANSIENT_WINDOW_OPERATION_COMPLETED_BORDER_COLOR);

	/**
	 * Constructs a SrTransientWindowOperationStarted.
	 * @param owner The owner of the window.
	 * @param linkableMsg The linkable msg of the window.
	 * @param additionalMsg The additional msg of the window.
	 * @param listener The listener set on the link.
	 * @param icon The icon of the window.
	 */
	public SrTransientWindowOperationStarted(JFrame owner, String linkableMsg, String additionalMsg,
                                               ActionListener listener, ImageIcon icon) {
		super(owner, linkableMsg, additionalMsg, listener, icon,
              ClientImageObject.TRANSIENT_WINDOW_OPERATION_STARTED.getImageIcon(),
              ClientImageObject.TRANSIENT_WINDOW_OK_TITLE_BAR.getImageIcon(),
              ClientImageObject.TRANSIENT_WINDOW_OK_BACKGROUND_IMAGE.getImageIcon(),
		      BORDER_COLOR);
	}
}
