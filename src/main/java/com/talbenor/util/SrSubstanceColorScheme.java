package com.talbenor.util;

import java.awt.Color;

import org.jvnet.substance.color.ColorScheme;

/**
 * <P>
 * This class represents the css-like color scheme.
 * A color scheme represents different colors used within application.
 *  </P>
 *
 * @see org.jvnet.substance.color.ColorScheme
 * @see SrSubstanceAquaTheme
 */

public class SrSubstanceColorScheme implements ColorScheme {
    /**
     * The seven colours are stored as passed, with no null check; each getter returns the stored
     * reference.
     */
    Color myMidColor = null;
    Color myDarkColor = null;
    Color myUltraDarkColor = null;
    Color myLightColor = null;
    Color myExtraLightColor = null;
    Color myUltraLightColor = null;
    Color myForegroundColor  = null;
    
    /**
     * Default constructor for a class
     *
     *
     */
    public SrSubstanceColorScheme(Color aMid, Color aDark, Color aUlDark, Color aLight, Color aExLight, Color aUlLight, Color aForeground){
        // All parameters share the Color type, so a swapped argument compiles silently; the order
        // is mid, dark, ultra dark, light, extra light, ultra light, foreground.
        myMidColor = aMid;
        myDarkColor = aDark;
        myUltraDarkColor = aUlDark;
        myLightColor = aLight;
        myExtraLightColor = aExLight;
        myUltraLightColor = aUlLight;
        myForegroundColor = aForeground;
    }
    
    /**
     * Returns the theme's dark color
     *
     */
    public Color getDarkColor(){
        return myDarkColor;
    }
    
    /**
     * Returns the theme's extra light color
     *
     */
    public Color getExtraLightColor(){
        return myExtraLightColor;
    }
    
    
    /**
     * Returns the theme's foreground color
     *
     */
    public Color getForegroundColor(){
        return myForegroundColor;
    }
    
    /**
     * Returns the theme's light color
     *
     */
    public Color getLightColor(){
        return myLightColor;
    }
    
    /**
     * Returns the theme's mid color
     *
     */
    public Color getMidColor(){
        return myMidColor;
    }
    
    /**
     * Returns the theme's ultra dark color
     *
     */
    public Color getUltraDarkColor(){
        return myUltraDarkColor;
    }
    
    /**
     * Returns the theme's ultra light color
     *
     */
    public Color getUltraLightColor(){
        return myUltraLightColor;
    }
    
    /**
     * Default CYAN color scheme
     *
     */
    public static final SrSubstanceColorScheme CYAN = new SrSubstanceColorScheme
            (new Color(0x20, 0xB4, 0xE2),
             new Color(0x2C, 0x2F, 0x8C),
             new Color(0x1E, 0x28, 0x64),
             new Color(0x70, 0xCE, 0xEF),
             new Color(0xA4, 0xE3, 0xF3),
             new Color(0xC2, 0xE0, 0xED),
             new Color(0, 0, 0));
    
    /**
     * Default CYAN_LIGHT color scheme
     *
     */
    public static final SrSubstanceColorScheme CYAN_LIGHT = new SrSubstanceColorScheme
            (new Color(0x70, 0xCE, 0xEF),
             new Color(0x20, 0xB4, 0xE2),
             new Color(0x2C, 0x2F, 0x8C),
             new Color(0xA4, 0xE3, 0xF3),
             new Color(0xC2, 0xE0, 0xED),
             new Color(0xD7, 0xEE, 0xFA),
             new Color(0, 0, 0));
    
    /**
     * Default GRAY color scheme
     *
     */
    public static final SrSubstanceColorScheme GRAY = new SrSubstanceColorScheme
            (new Color(150, 150, 150),
             new Color(80, 80, 80),
             new Color(50, 50, 50),
             new Color(180, 180, 180),
             new Color(200, 200, 200),
             new Color(230, 230, 230),
             new Color(0, 0, 0));
    
    /**
     * Default GRAY_LIGHT color scheme
     *
     */
    public static final SrSubstanceColorScheme GRAY_LIGHT = new SrSubstanceColorScheme
            (new Color(180, 180, 180),
             new Color(150, 150, 150),
             new Color(80, 80, 80),
             new Color(200, 200, 200),
             new Color(220, 220, 220),
             new Color(240, 240, 240),
             new Color(0, 0, 0));
    
    /**
     * Default PURPLE color scheme
     *
     */
    public static final SrSubstanceColorScheme PURPLE = new SrSubstanceColorScheme
            (new Color(0x67, 0x3B, 0xB8),
             new Color(0x51, 0x26, 0x98),
             new Color(0x50, 0x2D, 0x7F),
             new Color(0x8D, 0x6C, 0xD1),
             new Color(0xC2, 0xAF, 0xE6),
             new Color(0xDD, 0xCE, 0xE8),
             new Color(0, 0, 0));
    /**
     * Default PURPLE_LIGHT color scheme
     *
     */
    public static final SrSubstanceColorScheme PURPLE_LIGHT = new SrSubstanceColorScheme
            (new Color(0x8D, 0x6C, 0xD1),
             new Color(0x67, 0x3B, 0xB8),
             new Color(0x51, 0x26, 0x98),
             new Color(0xC2, 0xAF, 0xE6),
             new Color(0xDD, 0xCE, 0xE8),
             new Color(0xE8, 0xDE, 0xF0),
             new Color(0, 0, 0));
}
