/*
 * Base for views over a table or list selection: each selection change calls updateEnabled on the
 * registered action, and subclasses supply getValue.
 */
package com.talbenor.swing.actions;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public abstract class SrTableView<A> implements View<A> {
    private ListSelectionModel myModel;

    public SrTableView(JTable table) {
        this(table.getSelectionModel());
    }

    public SrTableView(ListSelectionModel model) {
        myModel = model;
    }

    public void addListener(SrAction<A, ?> aAction) {
        myModel.addListSelectionListener(new ViewListSelectionListener(aAction));
    }

    public void removeListener(SrAction<A, ?> aAction) {
        // Removal with a fresh wrapper can match the added one because wrapper equality follows
        // the wrapped action.
        myModel.removeListSelectionListener(new ViewListSelectionListener(aAction));
    }
}
