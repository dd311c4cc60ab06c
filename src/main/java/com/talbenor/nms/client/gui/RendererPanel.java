/*
 * Wraps a tree cell renderer label with the node's alarm icon on the west side; restorePanel
 * rebuilds its two children for each node and reuses one icon label.
 */
package com.talbenor.nms.client.gui;

import com.talbenor.nms.client.data.SrTreeNode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class RendererPanel extends JPanel {
    private JLabel m_alarmIconLabel;

    public RendererPanel() {
        super();
        setLayout(new BorderLayout());
        m_alarmIconLabel = new JLabel();
        setBackground(Color.white);
    }

    public void restorePanel(JLabel ren, SrTreeNode node) {
        removeAll();

        // When node is null the icon label keeps whatever icon the previous node set.
        if (node != null)
            m_alarmIconLabel.setIcon(node.getAlarmIcon());
        add(m_alarmIconLabel, BorderLayout.WEST);
        add(ren, BorderLayout.CENTER);
    }

    /**
     * Every plain add goes to the center region, so it replaces the renderer label placed there by
     * restorePanel.
     */
    @Override
    public Component add(Component c) {
        super.add(c, BorderLayout.CENTER);
        return c;
    }    
}
