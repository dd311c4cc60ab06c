/*
 * Stand-in for org.jvnet.substance.theme.SubstanceAquaTheme of the Substance look and feel, which
 * no registry serves: a theme whose colour scheme is a set of light blues. Subclasses give their
 * own scheme; SubstanceLookAndFeel.setCurrentTheme feeds it to the JDK look and feel.
 */
package org.jvnet.substance.theme;

import java.awt.Color;

import org.jvnet.substance.color.ColorScheme;

public class SubstanceAquaTheme {
    private static final ColorScheme AQUA = new ColorScheme() {
        public Color getUltraLightColor() { return new Color(0xE6, 0xF2, 0xFC); }
        public Color getExtraLightColor() { return new Color(0xCC, 0xE4, 0xF8); }
        public Color getLightColor() { return new Color(0xA8, 0xD0, 0xF2); }
        public Color getMidColor() { return new Color(0x78, 0xB4, 0xE8); }
        public Color getDarkColor() { return new Color(0x3C, 0x7C, 0xC0); }
        public Color getUltraDarkColor() { return new Color(0x24, 0x4C, 0x80); }
        public Color getForegroundColor() { return Color.BLACK; }
    };

    public SubstanceAquaTheme() {
    }

    public ColorScheme getColorScheme() {
        return AQUA;
    }
}
