/*
 * Shows a four-button question dialog and maps the chosen button index to the option constants,
 * which reuse JOptionPane's yes, no and cancel values and add 3 for yes to all.
 */
package com.talbenor.swing;

import java.awt.Container;

import javax.swing.JOptionPane;

public class YesToAllDialogPane {
    public static final int YES_TO_ALL_OPTION = 3;
    public static final int YES_OPTION = JOptionPane.YES_OPTION;
    /**
     * Gives 1 and 2, the same values as JOptionPane.NO_OPTION and CANCEL_OPTION.
     */
    public static final int NO_OPTION = YES_TO_ALL_OPTION - 2;
    public static final int CANCEL_OPTION = YES_TO_ALL_OPTION - 1;

    public static final Object[] options = {"Yes", "Yes to All", "No", "Cancel"};

    public static int showYesToAllDialog(Container window, String message, String title) {
        // DEFAULT_OPTION with a custom options array takes the buttons from options, with No as
        // the initially selected one.
        int response = JOptionPane.showOptionDialog(window, message, title,
            JOptionPane.DEFAULT_OPTION,
            JOptionPane.QUESTION_MESSAGE,
            null, options, options[2]);
        // response is the index of the chosen entry in options
        switch(response) {
            case 0:
                return YES_OPTION;
            case 2:
                return NO_OPTION;
            case 1:
                return YES_TO_ALL_OPTION;
            case 3:
                return CANCEL_OPTION;
            // Closing the dialog without a choice gives JOptionPane.CLOSED_OPTION, -1, which is
            // passed through unchanged.
            default:
                return response;
        }
    }
}
