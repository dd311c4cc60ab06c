package com.talbenor.swing;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class SrOptionPan
{

    /**
     * YES, NO and CANCEL equal JOptionPane's values 0, 1 and 2, so showConfirmDialog results
     * compare directly against them. The value 3 is only for the yes-to-all dialog.
     */
    public static final int YES_OPTION = 0;
    public static final int NO_OPTION = 1;
    public static final int CANCEL_OPTION = 2;
    public static final int YES_TO_ALL_OPTION = 3;


    /**
     * The prefixes are static, so setting one affects every later dialog from this class across
     * the application. A null prefix appears as the text null.
     */
    private static String MESSAGE_PREFIX = "";
    private static String TITLE_PREFIX = "";

    /**
     * The private constructor prevents instances, because the class is static-only.
     */
    private SrOptionPan()
    {
    }

    /**
     * Error Message dialog box.
     * @param parentComponent the component which is parent to the error dialog box.
     * @param message display message in dialog box.
     * @param title display title in dialog box.
     */
    public static void showErrorMsg( Component parentComponent,String message,String title )
    {
        JOptionPane.showMessageDialog( parentComponent,MESSAGE_PREFIX + message,TITLE_PREFIX + title, JOptionPane.ERROR_MESSAGE );
    }

    /**
     * Warnning Message dialog box.
     * @param parentComponent the component which is parent to the warning dialog box.
     * @param message display message in dialog box.
     * @param title display title in dialog box.
     */
    public static void showWarningMsg( Component parentComponent,String message,String title )
    {
        JOptionPane.showMessageDialog( parentComponent, MESSAGE_PREFIX + message, TITLE_PREFIX + title, JOptionPane.WARNING_MESSAGE );
    }

    /**
     * Information Message dialog box.
     * @param parentComponent the component which is parent to the information dialog box.
     * @param message display message in dialog box.
     * @param title display title in dialog box.
     */
    public static void showInfoMsg( Component parentComponent,String message,String title )
    {
        JOptionPane.showMessageDialog(parentComponent, MESSAGE_PREFIX + message, TITLE_PREFIX + title, JOptionPane.INFORMATION_MESSAGE );
    }

    /**
     * Shows yes/no dialog box.
     * @param parentComponent the component which is parent to the dialog box.
     * @param message display message in dialog box.
     * @param title display title in dialog box.
     */
    public static int showYesNoConfirmDialog( Component parentComponent,String message,String title )
    {
        // These confirm methods return JOptionPane's result, so closing the dialog yields
        // JOptionPane.CLOSED_OPTION (-1) rather than one of the constants above.
        return JOptionPane.showConfirmDialog( parentComponent, MESSAGE_PREFIX + message, TITLE_PREFIX + title, JOptionPane.YES_NO_OPTION );
    }

    /**
     * Shows yes/no/cancel dialog box.
     * @param parentComponent the component which is parent to the dialog box.
     * @param message display message in dialog box.
     * @param title display title in dialog box.
     */
    public static int showYesNoCancelConfirmDialog( Component parentComponent,String message,String title )
    {
        return JOptionPane.showConfirmDialog( parentComponent, MESSAGE_PREFIX + message, TITLE_PREFIX + title, JOptionPane.YES_NO_CANCEL_OPTION );
    }

    /**
     * Shows ok/cancel dialog box.
     * @param parentComponent the component which is parent to the dialog box.
     * @param message display message in dialog box.
     * @param title display title in dialog box.
     */
    public static int showOkCancelConfirmDialog( Component parentComponent,String message,String title )
    {
        // OK comes back as 0, the same value as YES_OPTION.
        return JOptionPane.showConfirmDialog( parentComponent, MESSAGE_PREFIX + message, TITLE_PREFIX + title, JOptionPane.OK_CANCEL_OPTION );
    }

    public static int showYesToAllConfirmDialog( Component parentComponent,String message,String title )
    {
        // parentComponent must be a Container or null, otherwise this cast throws
        // ClassCastException.
        return YesToAllDialogPane.showYesToAllDialog( ( Container )parentComponent, MESSAGE_PREFIX + message, TITLE_PREFIX + title );
    }

    /**
     * Retuens the prefix string to the message of the dialogs.
     * @return message prefix string.
     */
    public static String getMessagePrefix()
    {
        return MESSAGE_PREFIX;
    }

    /**
     * Retuens the prefix string to the title of the dialogs.
     * @return title prefix string.
     */
    public static String getTitlePrefix()
    {
        return TITLE_PREFIX;
    }

    /**
     * Set the prefix string to to the message of the dialogs.
     */
    public static void setMessagePrefix( String messagePrefix )
    {
        MESSAGE_PREFIX = messagePrefix;
    }

    /**
     * Set the prefix string to to the title of the dialogs.
     */
    public static void setTitlePrefix( String titlePrefix )
    {
        TITLE_PREFIX = titlePrefix;
    }


    public static void main(String[] args)
    {
        try
        {
            // If any step throws, the remaining dialogs are skipped silently.
            UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");

            showErrorMsg(null, "Hello", "title");
            showInfoMsg(null, "Hello", "title");
            showWarningMsg(null, "Hello", "title");

            showOkCancelConfirmDialog(null, "message", "title");
            showYesNoCancelConfirmDialog(null, "message", "title");


        }
        catch (Exception e)
        {
        }
    }


}
