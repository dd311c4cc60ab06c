/*
 * Contract for where an action gets its arguments and how it learns that they changed. The nested
 * listener classes adapt list selection, tree selection, document, item and change events so that
 * each one calls updateEnabled on its action. Each defines equals and hashCode by the wrapped
 * action, so a new wrapper for the same action equals the one registered earlier.
 * SingleElementView is a fixed view that returns one element.
 */
package com.talbenor.swing.actions;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Collection;
import java.util.Collections;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

public interface View<A> {
    /**
     * Callers such as SrAction.validate expect a non-null collection.
     */
    public Collection<A> getValue();
    /**
     * Implementations register something that calls updateEnabled on the action whenever the value
     * may have changed.
     */
    public void addListener(SrAction<A, ?> aAction);
    public void removeListener(SrAction<A, ?> aAction);

    /**
     * Calls updateEnabled on every selection event, including those that arrive while a selection
     * is still being adjusted.
     */
    public static class ViewListSelectionListener implements ListSelectionListener {
        private SrAction<?, ?> myAction;

        public ViewListSelectionListener(SrAction aAction) {
            super();
            myAction = aAction;
        }

        public void valueChanged(ListSelectionEvent event) {
            myAction.updateEnabled();
        }

        /**
         * Two wrappers are equal when they wrap equal actions, which lets a remove with a freshly
         * made wrapper match the registered one.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj instanceof ViewListSelectionListener) return myAction.equals(((ViewListSelectionListener) obj).myAction);
            return false;
        }

        @Override
        public int hashCode() {
            return myAction.hashCode();
        }
    }

    /**
     * Same pattern as the list wrapper, for tree selection events.
     */
    public static class ViewTreeSelectionListener implements TreeSelectionListener {
        private SrAction<?, ?> myAction;

        public ViewTreeSelectionListener(SrAction<?, ?> aAction) {
            super();
            myAction = aAction;
        }

        public void valueChanged(TreeSelectionEvent event) {
            myAction.updateEnabled();
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof ViewTreeSelectionListener) return myAction.equals(((ViewTreeSelectionListener) obj).myAction);
            return false;
        }

        @Override
        public int hashCode() {
            return myAction.hashCode();
        }
    }

    /**
     * Every insert, remove or attribute change in the document recomputes the action's state.
     */
    public static class ViewTextListener implements DocumentListener {
        private SrAction<?, ?> myAction;
        public ViewTextListener(SrAction anAction) {
            super();
            myAction = anAction;
        }

        public void insertUpdate(DocumentEvent e) {
            myAction.updateEnabled();
        }

        public void removeUpdate(DocumentEvent e) {
            myAction.updateEnabled();
        }

        public void changedUpdate(DocumentEvent e) {
            myAction.updateEnabled();
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof ViewTextListener) return myAction.equals(((ViewTextListener) obj).myAction);
            return false;
        }

        @Override
        public int hashCode() {
            return myAction.hashCode();
        }
    }

    /**
     * Fired for both selection and deselection of the item, so updateEnabled runs on each toggle.
     */
    public static class ToggleButtonListener implements ItemListener {
        private SrAction<?,?> myAction;
        public ToggleButtonListener(SrAction aAction) {
            super();
            myAction = aAction;
        }

        public void itemStateChanged(ItemEvent e) {
            myAction.updateEnabled();
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof ToggleButtonListener) return myAction.equals(((ToggleButtonListener) obj).myAction);
            return false;
        }

        @Override
        public int hashCode() {
            return myAction.hashCode();
        }
    }

    /**
     * Any ChangeEvent from the source component recomputes the action's state.
     */
    public static class ChangeComponentListener implements ChangeListener {
        private SrAction<?, ?> myAction;
        public ChangeComponentListener(SrAction aAction) {
            super();
            myAction = aAction;
        }

        public void stateChanged(ChangeEvent e) {
            myAction.updateEnabled();
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof ChangeComponentListener) return myAction.equals(((ChangeComponentListener) obj).myAction);
            return false;
        }

        @Override
        public int hashCode() {
            return myAction.hashCode();
        }
    }

    /**
     * Always returns a one-element list, even when the element is null. It never changes, so
     * listener registration does nothing.
     */
    public static class SingleElementView<T> implements View<T>{
            private T myElement;
            public SingleElementView(T aElement) {
                myElement = aElement;
            }
            public void addListener(SrAction<T, ?> aAction) {

            }
            public Collection<T> getValue() {
                return Collections.singletonList(myElement);
            }
            public void removeListener(SrAction<T, ?> aAction) {

            }
    }
}
