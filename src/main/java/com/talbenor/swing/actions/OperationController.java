/*
 * Callbacks for an action's lifecycle: inProcess when it starts, then either success or fail with
 * a message once its futures are checked.
 */
package com.talbenor.swing.actions;

import com.talbenor.swing.SrOptionPaneUtil;

import java.util.EventListener;

public interface OperationController extends EventListener {
    /**
     * Shows a failure in an error dialog with no parent window and ignores the other two
     * callbacks.
     */
    static final OperationController ERROR_CONTROLLER = new OperationController() {
        public void fail(String aMessage) {
            SrOptionPaneUtil.showErrorMessage(null, aMessage);
        }

        public void inProcess(String message) {}

        public void success(SrAction action) {
        }
    };

    void success(SrAction action);

    void fail(String message);

    void inProcess(String message);
}
