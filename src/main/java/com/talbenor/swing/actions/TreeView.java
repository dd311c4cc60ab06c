/*
 * A view over a tree selection that returns the selected nodes of one type. Each selection change
 * calls updateEnabled on the registered action through a wrapper whose equality follows the
 * action, which lets removal find it.
 */
package com.talbenor.swing.actions;

import java.util.ArrayList;
import java.util.Collection;

import javax.swing.JTree;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class TreeView<A> implements View<A> {
    private TreeSelectionModel myModel;
    public Class<A> myCls;

    public TreeView(JTree tree, Class<A> aCls) {
        this(tree.getSelectionModel(), aCls);
    }

    public TreeView(TreeSelectionModel model, Class<A> aCls) {
        myModel = model;
        myCls = aCls;
    }
    /**
     * Builds a new list on each call from the last component of every selected path.
     */
    public Collection<A> getValue() {
        ArrayList<A> retVal = new ArrayList<A>();
        TreePath[] selectionPaths = myModel.getSelectionPaths();
        // With no selection, the model may return null, and the result is then an empty list.
        if (selectionPaths == null) return retVal;
        for (TreePath path : selectionPaths) {
            Object value = path.getLastPathComponent();
            // Nodes of another type are skipped, so 3 selected paths can give fewer than 3
            // elements.
            if (myCls.isInstance(value)) retVal.add(myCls.cast(value));
        }
        return retVal;
    }

    public void addListener(SrAction<A, ?> aAction) {
        myModel.addTreeSelectionListener(new ViewTreeSelectionListener(aAction));
    }

    public void removeListener(SrAction<A, ?> aAction) {
        myModel.removeTreeSelectionListener(new ViewTreeSelectionListener(aAction));

    }
}
