/*
 * Stand-in for org.jvnet.lafwidget.utils.LafConstants of the laf-widget library (used with the
 * Substance look and feel), which no registry serves. Only the animation kind that the code sets
 * as the "lafwidgets.animationKind" client property is here; the JDK look and feel that stands in
 * for Substance does not animate, so the property is only stored.
 */
package org.jvnet.lafwidget.utils;

public class LafConstants {
    /** Kinds of look-and-feel animation. */
    public enum AnimationKind {
        NONE
    }
}
