package com.talbenor.swing;

import com.talbenor.util.SrResourceBundle;
import com.talbenor.util.SrSubstanceAquaTheme;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jvnet.substance.color.ColorScheme;

/**
 * A SrPanelTitle is a panel painted with a color gradient that ends in an arc
 * in its right part, and it displays a label.<br>
 * It represents the Title of an application panel or an application dialog.
 *
 */
public class SrPanelTitle extends JPanel 
{
    /**
     * Static, so all instances share the colours. Only the no-arg constructor sets them, and each
     * such construction overwrites them for every title panel.
     */
    private static Color theGradientColorFrom = null;
    private static Color theGradientColorTo = null;
    
    private JLabel myLabel = new JLabel();
    
    public SrPanelTitle()
    {
        this("");
        theGradientColorFrom = validateColors(SrDefaultUIBundleKeys.SUBSTANCE_LOOK_AND_FEEL_STYLE_1).getUltraDarkColor();
        theGradientColorTo = validateColors(SrDefaultUIBundleKeys.SUBSTANCE_LOOK_AND_FEEL_STYLE_2).getLightColor();
    }
    
    /**
     * Reads the theme name from the default UI bundle (US locale). Falls back to the CYAN scheme
     * when no theme or scheme is found.
     */
    private ColorScheme validateColors(SrDefaultUIBundleKeys aBundleKey)
    {
        SrSubstanceAquaTheme theme = SrSubstanceAquaTheme.getThemeByName(SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME,Locale.US).getString(aBundleKey));
        if(theme != null)
        {
            ColorScheme colorScheme = theme.getColorScheme();
            if(colorScheme != null)
            {
                return colorScheme;
            }
        }
        
        // return the default color scheme
        return SrSubstanceAquaTheme.CYAN.getColorScheme();
    }
    
    public SrPanelTitle(String text)
    {
        myLabel.setText(text);
        myLabel.setFont(SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME,Locale.US).getFontResource(SrDefaultUIBundleKeys.PANEL_TITLE_LABEL_FONT));
        myLabel.setForeground(SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME,Locale.US).getColorResource(SrDefaultUIBundleKeys.PANEL_TITLE_LABEL_FOREGROUND));
        
        // set the border
        addComponentListener(new ComponentAdapter()
        {
            public void componentResized(ComponentEvent e)
            {
                // A right inset equal to the height reserves the square that the arc occupies.
                // This keeps the label centred over the straight part. For example, a height of 20
                // gives a 20-pixel right inset.
                setBorder(BorderFactory.createEmptyBorder(0, 0, 0, getHeight()));
            }
        });
        setLayout(new FlowLayout(FlowLayout.CENTER,5,2));
        setOpaque(false);
        add(myLabel);
    }
    
    protected void paintComponent(Graphics g)
    {
        // save the previous color
        Color prevColor = g.getColor();
        
        // paint this panel color gradient
        ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
        
        int w = getWidth();
        int h = getHeight();
        
        Color c1 = theGradientColorFrom;
        Color c2 = theGradientColorTo;
        
        // Paint a gradient from top-left to bottom-right
        GradientPaint cGrad = new GradientPaint(0, 0, c1, w, h, c2);
        
        ((Graphics2D)g).setPaint(cGrad);
        // The rectangle stops h pixels short of the right edge, and a quarter pie fills the rest.
        // With w=200 and h=20, the rectangle covers x 0 to 180. The arc's box spans x 160 to 200
        // and y 0 to 40, and the 0 to 90 degree wedge fills x 180 to 200, y 0 to 20.
        g.fillRect(0, 0, w - h, h);
        
        // fill the arc on the right side
        g.fillArc(w-(h*2), 0, h*2, h*2, 0, 90);
        
        // restore the color
        g.setColor(prevColor);
    }
    
    public void setText(String text)
    {
        myLabel.setText(text);
    }
}
