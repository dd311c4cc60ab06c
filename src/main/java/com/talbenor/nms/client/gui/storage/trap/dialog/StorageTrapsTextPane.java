/*
 * A text pane whose document constructor registers two named styles, REGULAR and COLORED_TEXT.
 * Both derive from the default style of the default style context and take their font family and
 * size from LookAndFill.GENERAL_FONT; COLORED_TEXT also forces black text. Text inserted with
 * getStyle on one of these names uses that style. The no-argument constructor registers no styles,
 * and no style is added here for the BOLD or ICON names.
 */
package com.talbenor.nms.client.gui.storage.trap.dialog;

import com.talbenor.swing.LookAndFill;

import java.awt.Color;

import javax.swing.JTextPane;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.StyledDocument;

public class StorageTrapsTextPane extends JTextPane {
	private static final long serialVersionUID = 215894454878343782L;
	public static final String REGULAR = "Regular";
	public static final String BOLD = "Bold";
	public static final String ICON_SEVERITY = "IconSeverity";
	public static final String ICON_SOURCE = "IconSource";
	public static final String COLORED_TEXT = "Colored";
	

	public StorageTrapsTextPane() {
	}
	

	
	public void removeListeners() {		
	}
	
	public StorageTrapsTextPane(StyledDocument doc) {
		super(doc);
		// Any attribute these styles leave unset falls back to the shared default style.
		StyleContext context = StyleContext.getDefaultStyleContext();  
        Style def = context.getStyle(StyleContext.DEFAULT_STYLE); 

		Style regular = addStyle (REGULAR, def);
		StyleConstants.setFontFamily(regular, LookAndFill.GENERAL_FONT.getFamily());
        StyleConstants.setFontSize(regular, LookAndFill.GENERAL_FONT.getSize());
        
        Style coloredText = addStyle (COLORED_TEXT, def);
        StyleConstants.setForeground(coloredText, Color.black);
        StyleConstants.setFontFamily(coloredText, LookAndFill.GENERAL_FONT.getFamily());
        StyleConstants.setFontSize(coloredText, LookAndFill.GENERAL_FONT.getSize());
	}





}
