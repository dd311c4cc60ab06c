/*
 * Holds client-wide UI constants that are shared statically. The status bar label font and
 * foreground are read from the default UI resource bundle once, when the class is first loaded.
 * The three disk colors are fixed AWT colors. The private constructor keeps the class a
 * static-only holder.
 */
package com.talbenor.nms.client.gui;

import com.talbenor.swing.SrDefaultUIBundleKeys;
import com.talbenor.util.SrResourceBundle;

import java.awt.Color;
import java.awt.Font;

/** 
 * Class which provides global client look and feel values.
 * 
 *
 */
public class LookAndFill
{
	public static final Font STATUSBAR_LABEL_FONT = SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME).getFontResource(SrDefaultUIBundleKeys.STATUSBAR_LABEL_FONT);
	public static final Color STATUSBAR_LABEL_FOREGROUND = SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME).getColorResource(SrDefaultUIBundleKeys.STATUSBAR_LABEL_FOREGROUND);
	public static final Color FREE_DISK_COLOR = Color.black;
	/**
	 * Split/volumized and exposed disks both use dark gray, so they are drawn alike.
	 */
	public static final Color SPLIT_OR_VOLUMIZED_DISK_COLOR = Color.darkGray;
	public static final Color EXPOSED_DISK_COLOR = Color.darkGray;
	
	
	
	/**
	 * No instance creation for this class
	 */
	private LookAndFill()
	{
		// empty
	}
	
}
