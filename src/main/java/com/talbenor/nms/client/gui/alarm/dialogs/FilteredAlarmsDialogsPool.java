/*
 * Caches one FilteredAlarmsDialog per pair of last tree node and specific flag, so asking again
 * for the same node and mode returns the existing dialog instead of creating another. Both
 * getFilteredDialog overloads build a MatchedDialog key from the last element and look it up; on a
 * miss they construct and store a new dialog. The dialog removes its own entry through
 * removeAlarmsDialog when disposed. The pool itself is a lazily created singleton.
 */
package com.talbenor.nms.client.gui.alarm.dialogs;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.SrTreeNode;

import java.awt.Window;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.JFrame;

public class FilteredAlarmsDialogsPool {

    private static SrLogger theLogger = SrLogger.getLogger();

    private static FilteredAlarmsDialogsPool instance;
    private HashMap<MatchedDialog, FilteredAlarmsDialog> myMatchedToDialogMap;

    protected FilteredAlarmsDialogsPool() {
        myMatchedToDialogMap= new HashMap<MatchedDialog, FilteredAlarmsDialog>();
    }

    public static synchronized FilteredAlarmsDialogsPool getInstance() {
        if (instance == null) instance = new FilteredAlarmsDialogsPool();
        return instance;
    }
    
    public FilteredAlarmsDialog getFilteredDialog(Window owner, List<? extends SrTreeNode> nodes, boolean specific) {
        // Only the last node decides the key: [root, site, nodeX] and [nodeX], both with
        // specific=true, map to the same dialog. An empty list throws IndexOutOfBoundsException
        // here.
        Object node = nodes.get(nodes.size() - 1);
        MatchedDialog key = new MatchedDialog(node, specific);
        Object existDialog = myMatchedToDialogMap.get(key);
        if (existDialog != null) return (FilteredAlarmsDialog) existDialog;
 
        FilteredAlarmsDialog dialog = new FilteredAlarmsDialog(owner, nodes, specific);
        myMatchedToDialogMap.put(key, dialog);
        return dialog;
    }

    public FilteredAlarmsDialog getFilteredDialog(JFrame owner, Object[] nodes, boolean specific) {
        Object node = nodes[nodes.length - 1];
        Object existDialog = myMatchedToDialogMap.get(new MatchedDialog(node, specific));
        if (existDialog != null) return (FilteredAlarmsDialog) existDialog;
        
        // Copies the array into a Vector so it fits the List constructor of FilteredAlarmsDialog.
        Vector toShow = new Vector();
        for (int i = 0; i < nodes.length; i++)
            toShow.addElement(nodes[i]);
        FilteredAlarmsDialog dialog = new FilteredAlarmsDialog(owner, toShow, specific);
        myMatchedToDialogMap.put(new MatchedDialog(node, specific), dialog);
        return dialog;
    }

    public void removeAlarmsDialog(SrTreeNode node, boolean specific) {
        myMatchedToDialogMap.remove(new MatchedDialog(node, specific));
    }

    public void disposeAll() {
        // dispose() removes the dialog from the map, so iterate over a copy
        Collection<FilteredAlarmsDialog> alarmDialogsValues = new ArrayList<FilteredAlarmsDialog>(myMatchedToDialogMap.values());
        for(FilteredAlarmsDialog dialog : alarmDialogsValues)
            dialog.dispose();
    }

    class MatchedDialog {
        Object node;
        boolean specific;

        public MatchedDialog(Object node, boolean specific) {
            this.node = node;
            this.specific = specific;
        }

        public boolean equals(Object o) {
            MatchedDialog md = (MatchedDialog) o;
            if (md.node.equals(node) && md.specific == specific) return true;
            return false;
        }

        /**
         * Hashes only the node, so the specific and propagated dialogs of one node share a bucket
         * and equals tells them apart.
         */
        public int hashCode() {
            return node.hashCode();
        }
    }

    /**
     * Lets callers check for the singleton without creating it through getInstance.
     */
    public static boolean hasInstance() {
        return instance != null;
    }
}
