/*
 * Left-aligned flow panel that hosts toolbar panels, registering a listener on each toolbar as it
 * is added and detaching it when toolbars are removed; setToolBarPanel swaps the current toolbars
 * for a new one. TitlePanel is a nested panel that paints a title string over its children.
 */
package com.talbenor.swing;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;

public class UpperPanel extends SrPanel {

    public UpperPanel() {
        try {
            // Setup errors are printed rather than thrown, so construction always completes.
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void jbInit() throws Exception {
        this.setLayout(new FlowLayout(FlowLayout.LEFT));
    }

    public void addToolBarPanel(ToolBarPanel toolBarPanel, ToolBarListener listener) {
        toolBarPanel.addToolBarListener(listener);
        this.add(toolBarPanel);
    }

    public void setToolBarPanel(ToolBarPanel toolBarPanel, ToolBarListener listener) {
        // Removes every existing ToolBarPanel first, leaving the new one as the only toolbar.
        this.removeToolBarPanel(listener);
        this.addToolBarPanel(toolBarPanel, listener);
    }

    /**
     * Removes each ToolBarPanel child, not only the first, and detaches the listener from each;
     * looping over a snapshot array keeps removal from disturbing the loop.
     */
    public void removeToolBarPanel(ToolBarListener listener) {
        Component[] components = this.getComponents();
        for (Component currentComponent : components) {                      // Remove the component that is instance of ToolBarPanel
            if (currentComponent instanceof ToolBarPanel) {
                this.remove(currentComponent);
                ((ToolBarPanel) currentComponent).removeToolBarListener(listener);
            }
        }
    }

    public void setViewTitle(String title) {
        // does nothing
    }

    public void paint(Graphics g) {
        super.paint(g);
    }

    /* Helper class for displaying component title */
    public class TitlePanel extends SrPanel {

        private String titleStr;
        public TitlePanel(String titleStr) {
            this.titleStr = titleStr;
            this.setLayout(new FlowLayout(FlowLayout.LEFT));
        }

        public void setTitle(String s) {
            titleStr = s;
        }

        /**
         * Draws after the children so the white title sits on top; the title must not be null,
         * since drawString rejects null.
         */
        public void paint(Graphics g) {
            super.paint(g);
            g.setFont(LookAndFill.UPPER_PANEL_TITLE_LABEL_FONT);
            g.setColor(Color.white);
            g.drawString(titleStr, 20, 20);
        }
    }

}
