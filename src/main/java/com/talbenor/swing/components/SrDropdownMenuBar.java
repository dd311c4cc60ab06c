/*
 * Stacks dropdown menus in a single column, each one stretched to full width, anchored top-left
 * with a 5-pixel top gap; the shared constraints move down one row after each addition.
 */
package com.talbenor.swing.components;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

public class SrDropdownMenuBar extends JPanel
{
	GridBagConstraints c = new GridBagConstraints();

	public SrDropdownMenuBar()
	{
		this.setLayout(new GridBagLayout());

		c.insets = new Insets(5,0,0,0);
		c.anchor = GridBagConstraints.NORTHWEST;
		c.fill = GridBagConstraints.HORIZONTAL; // resize horizontally
		c.weightx = 1d; // when resizing, fill up horizontal space
		c.gridx = 0;
		c.gridy = 0;
	}

	public void addMenu(SrDropdownMenu aMenu)
	{
		c.gridx = 0;
		this.add(aMenu, c);
		c.gridy++;
	}
}
