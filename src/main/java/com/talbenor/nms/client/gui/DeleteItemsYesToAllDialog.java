/*
 * Asks once whether to delete the selected rows and, when option index 0 is chosen with more than
 * one row, asks again for each row by alias. The answers go into a static array that callers read
 * through getSelected after the call. The returned code says whether that array or a single batch
 * answer applies.
 */
package com.talbenor.nms.client.gui;

import com.talbenor.swing.YesToAllDialogPane;

import java.awt.Container;
import java.util.Arrays;

import javax.swing.JOptionPane;

/**
 *
 * The purpose of this dialog is to allow users to delete all
 * selected itemes, skip one and before every delete action
 * asks user for approve. when choosing 'cancel' all the actions
 * will be canceled.
 *
 */
public class DeleteItemsYesToAllDialog extends YesToAllDialogPane {
    /**
     * Returned when per-row answers were collected, so callers must read getSelected to know which
     * rows to delete.
     */
    public static final int SEVERAL_SELECTED = -1;

    /**
     * Replaced on every showYesToAllDialog call and shared by all callers; index i matches
     * aliases[i].
     */
    private static boolean [] rowsToDelete;

    public static boolean [] getSelected()
    {
        return rowsToDelete;
    }

    public static int showYesToAllDialog(Container window, String message, String title,
                                         int selectedRows, String[] aliases, String singleDeleteItemMsg)
    {
        int response = JOptionPane.showOptionDialog(window, message, title,
                                                        JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE,
                                                        null, options, options[2]);
        // Allocated before the switch, so batch answers also leave an all-false array of length
        // selectedRows.
        rowsToDelete = new boolean [selectedRows];

        switch(response)
        {
            case 0:
                  if(selectedRows == 1)
                      return YES_TO_ALL_OPTION;
                  // For each selected row, confirm delete action
                  for (int i=0; i<selectedRows; i++) {
                      int answer = JOptionPane.showOptionDialog(window, singleDeleteItemMsg + aliases[i] + "?",
                              title, JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE,
                              null, options, options[2]);
                      switch(answer) {
                          case 1:
                              // Answer 1 marks this row and every later one, e.g. with 5 rows and
                              // answer 1 at i=2, rows 2 to 4 become true while rows 0 and 1 keep
                              // their earlier answers.
                              Arrays.fill(rowsToDelete, i, selectedRows, true);
                              return SEVERAL_SELECTED;
                          case 2:
                              rowsToDelete[i] = false;
                              break;
                          case 0:
                              rowsToDelete[i] = true;
                              continue;
                          case 3:
                              return CANCEL_OPTION;
                      }
                  }
                  return SEVERAL_SELECTED;
            case 1:
                return YES_TO_ALL_OPTION;
            case 2:
                  return NO_OPTION;
            case 3:
                return CANCEL_OPTION;
        }

        // Any other response, such as the value returned when the dialog is closed, is passed back
        // unchanged.
        return response;
    }
}
