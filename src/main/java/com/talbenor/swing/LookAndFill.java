package com.talbenor.swing;

import com.talbenor.util.SrResourceBundle;
import com.talbenor.util.SrSubstanceAquaTheme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import org.jvnet.substance.color.ColorScheme;

/**
 * This class is responsible for the definition of the visualization 
 * related properties of the application components. Read from property file.
 */
public class LookAndFill
{
			// The font of the upper panel title
			public static final Font UPPER_PANEL_TITLE_LABEL_FONT = 
				SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME).getFontResource(SrDefaultUIBundleKeys.UPPER_PANEL_TITLE_LABEL_FONT);
			
			// The text color of the upper panel title
			public static final Color UPPER_PANEL_TITLE_LABEL_FOREGROUND = SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME).getColorResource(SrDefaultUIBundleKeys.UPPER_PANEL_TITLE_LABEL_FOREGROUND);
			
			// The background color of the upper panel title
			public static final Color UPPER_PANEL_TITLE_PANEL_COLOR =  SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME).getColorResource(SrDefaultUIBundleKeys.UPPER_PANEL_TITLE_PANEL_COLOR);
		
			// default for all the labels in status bar
			public static final Font STATUSBAR_LABEL_FONT = SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME).getFontResource(SrDefaultUIBundleKeys.STATUSBAR_LABEL_FONT);	
			
			// default for all the labels in the application
			public static final Font GENERAL_FONT = SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME).getFontResource(SrDefaultUIBundleKeys.GENERAL_FONT);	
			
			// default for all italic labels in the application
			public static final Font GENERAL_ITALIC_FONT = SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME).getFontResource(SrDefaultUIBundleKeys.GENERAL_ITALIC_FONT);	
			
			// default for all the labels in status bar
			public static final Color STATUSBAR_LABEL_FOREGROUND = SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME).getColorResource(SrDefaultUIBundleKeys.STATUSBAR_LABEL_FOREGROUND);	
			
			// default for all the labels in a dialog panel 
			public static final Color DIALOG_COLOR = SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME).getColorResource(SrDefaultUIBundleKeys.DIALOG_COLOR);	
			
			// default for all the background of disable components 
			public static final Color DISABLE_COLOR = SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME).getColorResource(SrDefaultUIBundleKeys.DISABLE_COLOR);	
						
			// The background color of a selected table line
			public static Color TABLE_SELECTION_BACKGROUND= SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME).getColorResource(SrDefaultUIBundleKeys.TABLE_SELECTION_BACKGROUND);
			
		   /**
		    * Static initialization for this class variables.
		    * Runs before the list and tree colors below are copied from the table selection background.
		    */
		     static {
		    	 // use the mid color of the configured theme, if available
				 SrSubstanceAquaTheme theme = SrSubstanceAquaTheme.getThemeByName(SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME).getString(SrDefaultUIBundleKeys.SUBSTANCE_LOOK_AND_FEEL_STYLE_1));
				 
				 // A null theme or a null color scheme is not an error. TABLE_SELECTION_BACKGROUND
				 // then keeps the color read from the bundle. The theme name comes from the same
				 // UI bundle as the colors.
				 if (theme != null)
				 {
					ColorScheme colorScheme = theme.getColorScheme();
					
					if (colorScheme != null)
					{
						// This reassignment is why TABLE_SELECTION_BACKGROUND is not final.
						// LIST_SELECTION_BACKGROUND_COLOR copies it below, and
						// TREE_SELECTION_BACKGROUND_COLOR copies that, so all three end up with
						// the theme mid color. The copies take the reference once during class
						// initialization, so assigning TABLE_SELECTION_BACKGROUND again later does
						// not update the list or tree colors.
						TABLE_SELECTION_BACKGROUND = colorScheme.getMidColor();
					}			
				 }
		     }
			
			// The color of a selected table line
			public static final Color TABLE_SELECTION_FOREGROUND= SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME).getColorResource(SrDefaultUIBundleKeys.TABLE_SELECTION_FOREGROUND);
			
			// The background color of table
			public static final Color TABLE_BACKGROUND = SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME).getColorResource(SrDefaultUIBundleKeys.TABLE_BACKGROUND);
			
			// The color of a the line in table
			public static final Color TABLE_FOREGROUND = SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME).getColorResource(SrDefaultUIBundleKeys.TABLE_FOREGROUND);
			
			// The background color of the scroll line of a table	
			public static final Color TABLE_SCROLL_BACKGROUND_COLOR = SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME).getColorResource(SrDefaultUIBundleKeys.TABLE_SCROLL_BACKGROUND_COLOR);
			
			// The Grid color of the scroll line of a table	
			public static final Color TABLE_SCROLL_GRID_COLOR = SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME).getColorResource(SrDefaultUIBundleKeys.TABLE_SCROLL_GRID_COLOR);
			
			// The highlight color of a table
			public static final Color TABLE_HIGHLIGHT_COLOR = SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME).getColorResource(SrDefaultUIBundleKeys.TABLE_HIGHLIGHT_COLOR);
			
			/**
			 * Read straight from the bundle like the other table colors. Only the selection
			 * background gets the theme override above.
			 */
			public static final Color TABLE_INACTIVE_LINE_FOREGROUND = SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME).getColorResource(SrDefaultUIBundleKeys.TABLE_INACTIVE_LINE_FOREGROUND);
			
			/* List properties */
			
			// The background color of a selected list line
		    public static Color LIST_SELECTION_BACKGROUND_COLOR = TABLE_SELECTION_BACKGROUND;
			
			// The color of a selected list line
		    public static final Color LIST_SELECTION_FORGROUND_COLOR= TABLE_SELECTION_FOREGROUND;
			
			// The background color of list
			public static final Color LIST_BACKGROUND_COLOR = SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME).getColorResource(SrDefaultUIBundleKeys.LIST_BACKGROUND_COLOR);
			
			// The color of a the line in list
			public static final Color LIST_FORGROUND_COLOR = SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME).getColorResource(SrDefaultUIBundleKeys.LIST_FORGROUND_COLOR);
		    
			/* Tree properties */
			
			// The background color of tree
			public static final Color TREE_BACKGROUND_COLOR = LIST_BACKGROUND_COLOR;
		    
			// The background color of a selected tree line
		    public static final Color TREE_SELECTION_BACKGROUND_COLOR = LIST_SELECTION_BACKGROUND_COLOR;
			
			// The color of a selected tree line
		    public static final Color TREE_SELECTION_FOREGROUND_COLOR = LIST_SELECTION_FORGROUND_COLOR;
			
		    /* Button bar properties */
		    
		    
		    // The background color of the toolbar buttons
		    public static final Color TOOLBAR_BUTTON_BACKGROUND_COLOR = 
		    	SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME).getColorResource(SrDefaultUIBundleKeys.TOOLBAR_BUTTON_BACKGROUND_COLOR);
		    
		    
		    
		    
		    /**
		     * A bare int rather than a Dimension like the sizes below, so its unit is whatever the
		     * caller passes it to.
		     */
		    public static final int RECOMMENDED_TEXT_FIELD_WIDTH = 15;
		    
		    /* Default component size best fitted to this application skin */
		    
		    // The recommended text field size
		    public static final Dimension TEXT_FIELD_PREFFERED_SIZE = new Dimension(100, 22);
		    
		    // The recommended combo box size
		    public static final Dimension COMBOBOX_PREFFERED_SIZE = new Dimension(70, 22);;
		     
		     // Private constructor
		     private LookAndFill()
		     {
		     	
		     }
	
}
