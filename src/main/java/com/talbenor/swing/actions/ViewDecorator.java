/*
 * Base for views that present another view's value as a different element type: subclasses supply
 * getValue, while listener registration goes straight to the wrapped view.
 */
package com.talbenor.swing.actions;

public abstract class ViewDecorator<A1, A2> implements View<A1> {

    protected final View<A2> myView;

    public ViewDecorator(View<A2> view) {
        myView = view;
    }

    public void addListener(SrAction<A1, ?> aAction) {
        @SuppressWarnings({"unchecked"})
        SrAction<A2, ?> nonTypedAction = (SrAction) aAction;
        myView.addListener(nonTypedAction);
    }

    public void removeListener(SrAction<A1, ?> aAction) {
        @SuppressWarnings({"unchecked"})
        SrAction<A2, ?> nonTypedAction = (SrAction) aAction;
        myView.removeListener(nonTypedAction);
    }
}
