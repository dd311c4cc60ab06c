/*
 * Swing panel for a vswitch view, given a white background on construction and no child
 * components.
 */
package com.talbenor.nms.client.gui.vswitch;

import com.talbenor.nms.client.data.vswitch.VSwitchNode;

import java.awt.Color;

import javax.swing.JPanel;

public class VSwitchViewPanel extends JPanel {

	public VSwitchViewPanel(){
		super();
		setBackground(Color.white);
	}
	
	public void setPanelForVSwitchType(VSwitchNode vSwitch){
	}
}
