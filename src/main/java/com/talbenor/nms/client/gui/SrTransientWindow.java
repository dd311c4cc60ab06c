package com.talbenor.nms.client.gui;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.swing.SrDefaultUIBundleKeys;
import com.talbenor.swing.TransientWindow;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

/**
 * This class implements the TransientWindow class and loads the relevant images
 * according to the input.
 *
 * It also uses some default value from the ClientLoader bundle.
 *
 */
public class SrTransientWindow extends TransientWindow {
	/**
	 * All of these are read from the UI bundle once, when the class loads, and are shared by every
	 * window. If the delay value is not an integer, parseInt throws here and the class fails to
	 * initialize.
	 */
	private static final int DELAY = Integer.parseInt(ClientLoader.UI_BUNDLE.getString(SrDefaultUIBundleKeys.TRANSIENT_WINDOW_DELAY));
	private static final ImageIcon CLOSE_BUTTON_ICON = ClientImageObject.TRANSIENT_WINDOW_CLOSE_IMAGE.getImageIcon();
	private static final ImageIcon CLOSE_BUTTON_PRESSED_ICON = ClientImageObject.TRANSIENT_WINDOW_CLOSE_PRESSED_IMAGE.getImageIcon();
	private static final ImageIcon CLOSE_BUTTON_MOUSE_OVER_ICON = ClientImageObject.TRANSIENT_WINDOW_CLOSE_MOUSE_OVER_IMAGE.getImageIcon();
	private static final Color ENABLED_LINK_COLOR = ClientLoader.UI_BUNDLE.getColorResource(SrDefaultUIBundleKeys.TRANSIENT_WINDOW_ENABLED_LINK_COLOR);
	private static final Color DISABLED_LINK_COLOR = ClientLoader.UI_BUNDLE.getColorResource(SrDefaultUIBundleKeys.TRANSIENT_WINDOW_DISABLED_LINK_COLOR);
	private static final Color ADDITIONAL_TEXT_COLOR = ClientLoader.UI_BUNDLE.getColorResource(SrDefaultUIBundleKeys.TRANSIENT_WINDOW_ADDITIONAL_TEXT_COLOR);
	private static final Font ADDITIONAL_TEXT_FONT = ClientLoader.UI_BUNDLE.getFontResource(SrDefaultUIBundleKeys.TRANSIENT_WINDOW_ADDITIONAL_TEXT_FONT);
	private static final Font LINK_FONT = ClientLoader.UI_BUNDLE.getFontResource(SrDefaultUIBundleKeys.TRANSIENT_WINDOW_FONT);
	private static final Color BACKGROUND_COLOR = ClientLoader.UI_BUNDLE.getColorResource(SrDefaultUIBundleKeys.TRANSIENT_WINDOW_COLOR);

	/**
	 * Constructs a SrTransientWindow.
	 * @param owner The owner of the window.
	 * @param linkableMsg The main message of the window.
	 * @param additionalMsg The additional message of the window
	 * @param listener The action listener needed when user clicks the link.
	 * @param icon The icon of the window.
	 * @param operationType The UI operation type of the operation.
	 * @param titleBarImage The title bar image of the window.
	 * @param backgroundImage The background image of the window.
	 * @param borderColor The border color of the window.
	 */
	public SrTransientWindow(JFrame owner, String linkableMsg, String additionalMsg, ActionListener listener,
	                         ImageIcon icon, ImageIcon operationType, ImageIcon titleBarImage,
							 ImageIcon backgroundImage, Color borderColor) {
		// Every window gets the same bundle delay. Only the messages, listener, icons, background
		// and border vary per instance.
		super(owner, linkableMsg, additionalMsg, DELAY, listener);
		setBackgroundImage(backgroundImage);
		setBackground(BACKGROUND_COLOR);
		setCloseButtonIcon(CLOSE_BUTTON_ICON);
		setCloseButtonMousePressedIcon(CLOSE_BUTTON_PRESSED_ICON);
		setCloseButtonMouseOverIcon(CLOSE_BUTTON_MOUSE_OVER_ICON);
		setLinkEnabledColor(ENABLED_LINK_COLOR);
		setLinkDisabledColor(DISABLED_LINK_COLOR);
		setAdditionalTextColor(ADDITIONAL_TEXT_COLOR);
		setLinkFont(LINK_FONT);
		setAdditionalTextFont(ADDITIONAL_TEXT_FONT);
		// The icon, title bar, type icon and border color below come from the caller, as does the
		// background image above. The rest are shared bundle defaults.
		setIcon(icon);
		setTitleBar(titleBarImage);
		setTypeIcon(operationType);
		setBorderColor(borderColor);
	}
}
