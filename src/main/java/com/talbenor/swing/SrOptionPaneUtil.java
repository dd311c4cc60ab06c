/*
 * Supplies ready-made dialogs in two styles. The Window-based methods build an SrOptionPane with
 * shared, localized Yes, No, OK and Cancel options and return the Option that was clicked. The
 * Component-based methods call JOptionPane directly and return its int codes, and only these apply
 * the message and title prefixes.
 */
package com.talbenor.swing;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.swing.actions.SrAction;

import java.awt.Component;
import java.awt.Window;

import javax.swing.JOptionPane;

public class SrOptionPaneUtil 
{
    /**
     * Shared instances whose text is read from the client bundle once at class load; because
     * SrOptionPane returns the clicked instance itself, callers can compare the result with ==
     * against these.
     */
    public static final SrOptionPane.Option<String> YES_BUTTON = new SrOptionPane.Option<String>(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_OPTION_PANE_YES));
    public static final SrOptionPane.Option<String> NO_BUTTON = new SrOptionPane.Option<String>(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_OPTION_PANE_NO));
    public static final SrOptionPane.Option<String> OK_BUTTON = new SrOptionPane.Option<String>(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_OPTION_PANE_OK));
    public static final SrOptionPane.Option<String> CANCEL_BUTTON = new SrOptionPane.Option<String>(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_OPTION_PANE_CANCEL));
    
    private SrOptionPaneUtil() {}  // no instances required
    
    /**
     * The first three use the same values JOptionPane returns for yes, no and cancel (0, 1, 2).
     */
    public static final int YES_OPTION = 0;
    public static final int NO_OPTION = 1;
    public static final int CANCEL_OPTION = 2;
    public static final int YES_TO_ALL_OPTION = 3;

    /**
     * Prepended to message and title only by the JOptionPane-based methods; the SrOptionPane-based
     * ones show the text unchanged.
     */
    private static String MESSAGE_PREFIX = "";
    private static String TITLE_PREFIX = "";
    
    /**
     * Read from the SrAction bundle at class load; showErrorMessage uses it as the title.
     */
    private static final String ERROR_TITLE = SrAction.BUNDLE.getString(SrDefaultUIBundleKeys.ERROR_DIALOG_TITLE);

    public static SrOptionPane.Option<String> showYesNoConfirmDialog(
             String aTitle
            ,String aMessage
            , SrOptionPane.MessageType aMessageType
            , Window aOwner)
    {
        SrOptionPane optionPane = new SrOptionPane(aTitle
                                         , aMessage
                                         , aMessageType
                                         , aOwner); 
        
        optionPane.addButtons(YES_BUTTON, NO_BUTTON);
        // Returns YES_BUTTON, NO_BUTTON, or null if the window is closed.
        return optionPane.show();
    }
    
    public static void showErrorMsg(Window aOwner, String aMessage, String aTitle)
    {
        SrOptionPane optionPane = new SrOptionPane(aTitle, aMessage, SrOptionPane.MessageType.ERROR_DIALOG, aOwner);
        optionPane.addButtons(OK_BUTTON);
        // Blocks until the dialog is dismissed; the clicked option is ignored.
        optionPane.show();
    }

    public static void showInfoMsg(Component parentComponent, String message,
         String title)
    {
        JOptionPane.showMessageDialog(parentComponent, MESSAGE_PREFIX + message,
             TITLE_PREFIX + title, JOptionPane.INFORMATION_MESSAGE);
    }

    public static int showYesNoConfirmDialog(Component parentComponent,
         String message, String title)
    {
        // Returns JOptionPane.YES_OPTION, NO_OPTION or CLOSED_OPTION.
        return JOptionPane.showConfirmDialog(parentComponent, 
            MESSAGE_PREFIX + message,
            TITLE_PREFIX + title, JOptionPane.YES_NO_OPTION);
    }

    public static int showYesNoCancelConfirmDialog(Component parentComponent,
         String message, String title)
    {
        // Returns JOptionPane.YES_OPTION, NO_OPTION, CANCEL_OPTION or CLOSED_OPTION.
        return JOptionPane.showConfirmDialog(parentComponent, 
            MESSAGE_PREFIX + message,
            TITLE_PREFIX + title, JOptionPane.YES_NO_CANCEL_OPTION);
    }

    
    public static SrOptionPane.Option<String> showOkCancelConfirmDialog(Window aOwner,
         String aMessage, String aTitle)
    {
        // Shows the warning icon; returns OK_BUTTON, CANCEL_BUTTON, or null if the window is
        // closed.
        SrOptionPane optionPane = new SrOptionPane(aTitle, aMessage, SrOptionPane.MessageType.WARNING_DIALOG, aOwner);
        optionPane.addButtons(OK_BUTTON, CANCEL_BUTTON);
        return optionPane.show();
    }

    public static String getTitlePrefix()
    {
        return TITLE_PREFIX;
    }
    
    public static void showErrorMessage(Window aOwner, String aMessage)
    {
        showErrorMsg(aOwner, aMessage, ERROR_TITLE);
    }
}
