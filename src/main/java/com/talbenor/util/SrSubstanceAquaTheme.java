package com.talbenor.util;

import org.jvnet.substance.color.ColorScheme;
import org.jvnet.substance.theme.SubstanceAquaTheme;

/**
 * <P>
 * This class represents the css-like application theme.
 * A theme is build of the color scheme of SrSubstanceColorScheme type.
 * </P>
 * 
 *
 * @see		SrSubstanceColorScheme
 */
public class SrSubstanceAquaTheme extends SubstanceAquaTheme {
    
    /**
     * Both fields are set only by the constructor; the getters below return them as given, with no
     * null check.
     */
    private String myName = null;
    private SrSubstanceColorScheme myColorScheme = null;
    
    public static final SrSubstanceAquaTheme CYAN = new SrSubstanceAquaTheme("CYAN", SrSubstanceColorScheme.CYAN);
    public static final SrSubstanceAquaTheme CYAN_LIGHT = new SrSubstanceAquaTheme("CYAN_LIGHT", SrSubstanceColorScheme.CYAN_LIGHT);
    
    public static final SrSubstanceAquaTheme GRAY = new SrSubstanceAquaTheme("GRAY", SrSubstanceColorScheme.GRAY);
    public static final SrSubstanceAquaTheme GRAY_LIGHT = new SrSubstanceAquaTheme("GRAY_LIGHT", SrSubstanceColorScheme.GRAY_LIGHT);
    
    public static final SrSubstanceAquaTheme PURPLE = new SrSubstanceAquaTheme("PURPLE", SrSubstanceColorScheme.PURPLE);
    public static final SrSubstanceAquaTheme PURPLE_LIGHT = new SrSubstanceAquaTheme("PURPLE_LIGHT", SrSubstanceColorScheme.PURPLE_LIGHT);
    
    /**
     * Static fields initialise in textual order, so this array must stay below the six constants;
     * moved above them, it would hold nulls.
     */
    private static SrSubstanceAquaTheme[] myThemes = {CYAN, CYAN_LIGHT, GRAY, GRAY_LIGHT, PURPLE, PURPLE_LIGHT};
    
    /**
     * Default constructor for a class
     *
     * @param aName the theme name
     * @param aColorScheme the theme's color scheme
     */
    public SrSubstanceAquaTheme(String aName, SrSubstanceColorScheme aColorScheme) {
            myName = aName;
            myColorScheme = aColorScheme;
    }
    
    
    /**
     * Returns the theme's color scheme
     *
     * @return  the color scheme of this theme
     * @see org.jvnet.substance.color.ColorScheme
     */
    public ColorScheme getColorScheme() {
            return myColorScheme;
    }
    
    /**
     * Returns the theme's name
     *
     */
    public String toString() {
            return myName;
    }
    
    /**
     * Returns the theme by it's name. null if not found
     *
     */
    public static SrSubstanceAquaTheme getThemeByName(String aName){
        // Only the six built-in themes are searched, by exact, case-sensitive name; a theme made
        // with the public constructor is never found, and a null name returns null.
        for (SrSubstanceAquaTheme t : myThemes){
            if (t.toString().equals(aName)) {
                return t;
            }
        }
        return null;
    }
}
