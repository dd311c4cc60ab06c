package com.talbenor.nms.client.gui;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.swing.SrDefaultUIBundleKeys;

import java.awt.Color;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

/**
 * This class is a SrTransientWindow for success operations.
 *
 */
public class SrTransientWindowSuccess extends SrTransientWindow {
	/**
	 * Read once at class load; all success windows share this border color.
	 */
	private static final Color BORDER_COLOR = ClientLoader.UI_BUNDLE.getColorResource(SrDefaultUIBundleKeys.TRANSIENT_WINDOW_OPERATION_COMPLETED_BORDER_COLOR);

	/**
	 * Constructs a SrTransientWindowSuccess.
	 * @param owner The owner of the window.
	 * @param linkableMsg The linkable msg of the window.
	 * @param additionalMsg The additional msg of the window.
	 * @param listener The listener set on the link.
	 * @param icon The icon of the window.
	 * @param operationType The UI operation type of the operation.
	 */
	public SrTransientWindowSuccess(JFrame owner, String linkableMsg, String additionalMsg,
                                    ActionListener listener, ImageIcon icon, ImageIcon operationType) {
		// Only the title bar, background and border are fixed to the success set. The caller
		// supplies the operation type icon.
		super(owner, linkableMsg, additionalMsg, listener, icon, operationType,
              ClientImageObject.TRANSIENT_WINDOW_OK_TITLE_BAR.getImageIcon(),
              ClientImageObject.TRANSIENT_WINDOW_OK_BACKGROUND_IMAGE.getImageIcon(),
              BORDER_COLOR);
	}
}
