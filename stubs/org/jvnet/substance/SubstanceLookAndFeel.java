/*
 * Stand-in for org.jvnet.substance.SubstanceLookAndFeel, the Substance look and feel, which no
 * registry serves. It hands on to the JDK's Metal look and feel; the current theme's colour scheme
 * gives Metal its primary colours (dark, mid and light). Menus have no search panels and no
 * watermark is painted, so hideMenuSearchPanels and the watermark's dispose have nothing to do.
 */
package org.jvnet.substance;

import java.awt.Color;

import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.metal.DefaultMetalTheme;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.jvnet.substance.color.ColorScheme;
import org.jvnet.substance.theme.SubstanceAquaTheme;

public class SubstanceLookAndFeel extends MetalLookAndFeel {
    private static final Watermark theWatermark = new Watermark();

    public SubstanceLookAndFeel() {
    }

    @Override
    public String getName() {
        return "Substance";
    }

    @Override
    public String getID() {
        return "Substance";
    }

    @Override
    public String getDescription() {
        return "Substance look and feel (stand-in on Metal)";
    }

    /**
     * Makes aTheme the current theme; when this look and feel is installed, it is installed again
     * so the new colours show.
     * @return true when the theme was set.
     */
    public static boolean setCurrentTheme(SubstanceAquaTheme aTheme) {
        if (aTheme == null || aTheme.getColorScheme() == null) {
            return false;
        }
        MetalLookAndFeel.setCurrentTheme(new SchemeMetalTheme(aTheme.getColorScheme()));
        LookAndFeel current = UIManager.getLookAndFeel();
        if (current instanceof SubstanceLookAndFeel) {
            try {
                UIManager.setLookAndFeel(current);
            } catch (UnsupportedLookAndFeelException e) {
                return false;
            }
        }
        return true;
    }

    /**
     * Menus have no search panels here, so there is nothing to hide.
     */
    public static void hideMenuSearchPanels() {
    }

    public static Watermark getCurrentWatermark() {
        return theWatermark;
    }

    /**
     * The background watermark; none is painted here.
     */
    public static class Watermark {
        public void dispose() {
        }
    }

    /**
     * Metal theme whose primary colours come from a colour scheme.
     */
    private static class SchemeMetalTheme extends DefaultMetalTheme {
        private final ColorScheme myScheme;

        SchemeMetalTheme(ColorScheme aScheme) {
            myScheme = aScheme;
        }

        @Override
        public String getName() {
            return "Substance";
        }

        private static ColorUIResource resource(Color aColor, ColorUIResource aDefault) {
            return aColor == null ? aDefault : new ColorUIResource(aColor);
        }

        @Override
        protected ColorUIResource getPrimary1() {
            return resource(myScheme.getDarkColor(), super.getPrimary1());
        }

        @Override
        protected ColorUIResource getPrimary2() {
            return resource(myScheme.getMidColor(), super.getPrimary2());
        }

        @Override
        protected ColorUIResource getPrimary3() {
            return resource(myScheme.getLightColor(), super.getPrimary3());
        }
    }
}
