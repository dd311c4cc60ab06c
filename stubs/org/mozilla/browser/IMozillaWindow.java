/*
 * Stand-in for org.mozilla.browser.IMozillaWindow of MozSwing (an embedded Mozilla browser), which
 * no registry serves. Only the visibility modes of the browser's tool bar and status bar are here.
 */
package org.mozilla.browser;

public interface IMozillaWindow {
    /** Whether a bar of the browser window shows. */
    enum VisibilityMode {
        /** The bar shows. */
        DEFAULT,
        /** The bar never shows. */
        FORCED_HIDDEN
    }
}
