/*
 * Transparent panel that takes over the glass pane of a window and keeps the pane it replaced, so
 * removeGlassPane can put it back. setGlassPane must run before removeGlassPane, since the window
 * reference starts as null. The main method opens a small test frame with three buttons and
 * installs the panel on it.
 */
package com.talbenor.swing;

import java.awt.BasicStroke;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;

public class GlassPanel extends JPanel
{
    private RootPaneContainer   m_rootPane = null;
    private Component   m_prevGlassPane = null;
    private boolean     m_drawing = false;

    public void setGlassPane(RootPaneContainer rootPane) {
        m_rootPane = rootPane;
        m_prevGlassPane = m_rootPane.getGlassPane();
        m_rootPane.setGlassPane(this);
        // The panel is non-opaque so the window content below stays visible through the glass
        // pane.
        this.setOpaque(false);
    }

    /**
     * The panel is made visible whatever the flag is, and repaint makes paint see the new value.
     */
    public void setDrawing(boolean drawing) {
        m_drawing = drawing;
        this.setVisible(true);
        repaint();
    }

    public boolean getDrawing() {
        return m_drawing;
    }

    public void removeGlassPane() {
        this.setVisible(false);
        m_rootPane.setGlassPane(m_prevGlassPane);
    }

    public void paint(Graphics g)
    {
        super.paint(g);

        if (m_drawing) {
            Graphics2D g2 = (Graphics2D)g;

            this.setVisible(true);

            g2.setStroke(new BasicStroke(4f));
        }
    }

    public static void main(String[] args)
    {
        final GlassPanel glass = new GlassPanel();

        JFrame f = new JFrame("TEST GlassPanel");
        f.setBounds(400,400,400,400);
        f.getContentPane().setLayout(new FlowLayout());
        f.getContentPane().add(new JButton("Next"));
        f.getContentPane().add(new JButton("More"));
        f.getContentPane().add(new JButton("Prev"));

        glass.setGlassPane(f);

        f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        f.setVisible(true);
    }
}
