/*
 * Stand-in for org.jvnet.substance.color.ColorScheme of the Substance look and feel, which no
 * registry serves: the seven colours of a theme, from ultra light to ultra dark, and the
 * foreground.
 */
package org.jvnet.substance.color;

import java.awt.Color;

public interface ColorScheme {
    Color getUltraLightColor();

    Color getExtraLightColor();

    Color getLightColor();

    Color getMidColor();

    Color getDarkColor();

    Color getUltraDarkColor();

    Color getForegroundColor();
}
