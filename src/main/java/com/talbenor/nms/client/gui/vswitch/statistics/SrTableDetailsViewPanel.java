/*
 * Abstract table panel that can place a title label above its table; subclasses call
 * initDetailLabel with the text to show.
 */
package com.talbenor.nms.client.gui.vswitch.statistics;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.swing.SrDefaultUIBundleKeys;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrTableModel;
import com.talbenor.swing.SrTablePanel;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

public abstract class SrTableDetailsViewPanel extends SrTablePanel {

    public SrTableDetailsViewPanel(SrTableModel model) {
        super(model);
    }

    protected void initDetailLabel(String label) {
        SrClientLabel listenersLabel = new SrClientLabel(label);
        // The font is the UI bundle's panel title font, so these titles match other panel titles.
        Font titleFont = ClientLoader.UI_BUNDLE.getFontResource(SrDefaultUIBundleKeys.PANEL_TITLE_LABEL_FONT);
        listenersLabel.setFont(titleFont);

        SrPanel labelPanel = new SrPanel(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weighty = 0.1;
        constraints.weightx = 0.3;
        constraints.gridx = 0;
        constraints.gridy = 0;
        // The label sits in the panel's top-left cell with 10 pixels above and to its left, and
        // the panel is added to the north region above whatever occupies the centre.
        constraints.insets = new Insets(10, 10, 0, 0);
        constraints.anchor = GridBagConstraints.FIRST_LINE_START;
        constraints.fill = GridBagConstraints.BOTH;

        labelPanel.add(listenersLabel, constraints);

        add(labelPanel, BorderLayout.NORTH);
    }

}
