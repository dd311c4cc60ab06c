/*
 * Shows a white panel, filling the center of a BorderLayout, that holds one label for a no-data
 * state.
 */
package com.talbenor.nms.client.gui.site;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class SiteViewPanel extends JPanel {

    private JPanel noDataPanel = new JPanel();
    private JLabel noDataLabel = new JLabel();

    public SiteViewPanel(){
        noDataPanel.setLayout(new FlowLayout());
        setLayout(new BorderLayout());
        noDataPanel.setBackground(Color.white);
        add(noDataPanel, BorderLayout.CENTER);
        // The label is added with no text.
        noDataPanel.add(noDataLabel);
       
    }

}
