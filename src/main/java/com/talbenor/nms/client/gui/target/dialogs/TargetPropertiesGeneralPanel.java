/*
 * Builds a panel with a vswitch selector, and above it an optional line showing the number of LUs.
 * The constructor stores luAmount before calling init(), and a negative value leaves out the LU
 * row. getVswitchLabelDimension lets a caller match its own labels to the width of the vswitch
 * label.
 */
package com.talbenor.nms.client.gui.target.dialogs;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class TargetPropertiesGeneralPanel extends JPanel {

    private int luAmount;

    private JComboBox comboVswitch;

    private JLabel vswitchLbl;

    public TargetPropertiesGeneralPanel(int luAmount) {
        vswitchLbl = new JLabel("Vswitch Exposed on: ");
        // This must be set before init(), because both init and createLabelPanel read it.
        this.luAmount = luAmount;
        init();
    }

    private void init() {
        setLayout(new BorderLayout());
        JPanel panel = new JPanel();
        // The grid is sized for three rows, but at most two panels are added to it.
        panel.setLayout(new GridLayout(3, 1, 3, 3));
        // A value of -1 or below leaves out the LU row; 0 shows "Number of LUs: 0".
        if (luAmount > -1) {
            JPanel labelPanel = createLabelPanel();
            panel.add(labelPanel);
        }
        JPanel vswitchPanel = createVswitchPanel();
        panel.add(vswitchPanel);
        add(panel, BorderLayout.NORTH);
    }

    private JPanel createLabelPanel() {
        JPanel lPanel = new JPanel();
        lPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        lPanel.add(new JLabel("Number of LUs: " + luAmount));
        return lPanel;
    }

    private JPanel createVswitchPanel() {
        JPanel lPanel = new JPanel();
        lPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        lPanel.add(vswitchLbl);
        Vector vswitchVector = new Vector();
        vswitchVector.addElement("Vswitch1");
        vswitchVector.addElement("Vswitch2");
        comboVswitch = new JComboBox(vswitchVector);
        lPanel.add(comboVswitch);
        return lPanel;
    }

    /**
	  * Returns vswitch label dimension.
	  * 
	  * @return vswitch label dimension
	  */
	public Dimension getVswitchLabelDimension() {
		// This is the label's preferred size at call time, so it follows its text and font.
		return vswitchLbl.getPreferredSize();
	}
}
