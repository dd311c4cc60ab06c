/*
 * Base for a VSwitch dialog tab that shows one table with an Add button and, if a delete action
 * exists, a Delete button. The constructor stores its arguments and lets the subclass build the
 * table in initComponents. init then lays out the table and buttons and subscribes to row
 * selection. Each selection change recomputes only the Add button's enabled state.
 * updateVswitchTabPanel switches to another node, rebinds the delete action and asks the subclass
 * to refresh the table.
 */
package com.talbenor.nms.client.gui.vswitch.dialogs;

import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.OKCancelFrame;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrTablePanel;
import com.talbenor.swing.components.SrButton;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public abstract class TabPanel extends SrPanel implements ListSelectionListener {

	/**
	 * Must be assigned by the subclass in initComponents, because init places it and attaches the
	 * selection listener to it right after.
	 */
	protected SrTablePanel table;
	protected JButton addButton;
	protected JButton deleteButton;
	protected VSwitchNode vSwitchNode;
	protected OKCancelFrame owner;
	protected boolean buttonsExist;
	
	public TabPanel(OKCancelFrame owner, VSwitchNode node) {
		this(owner, node, true);
	}
	
	/**
	 * Builds a tab panel with a table and, optionally, its Add/Delete buttons.
	 * @param owner owning frame
	 * @param node VSwitch node
	 * @param buttonsExist whether the buttons panel is shown
	 */
	public TabPanel(OKCancelFrame owner, VSwitchNode node, boolean buttonsExist) {
		vSwitchNode = node;
		this.owner = owner;		
		this.buttonsExist = buttonsExist;
		// Order matters: initComponents must create the table before init uses it, and both run
		// before any subclass field initializers.
		initComponents();
		init();
	}
	
	/**
	 * Relies on deleteButton having been created in init, which happens only if getDeleteAction
	 * returned non-null at that time.
	 */
	void updateVswitchTabPanel(VSwitchNode aNode) {
		this.vSwitchNode = aNode;
		DeleteAction deleteAction = getDeleteAction();
		if(deleteAction != null) {
			deleteButton.setAction(deleteAction);
		}
		updateTable();
	}

	private void init() {
		setLayout(new BorderLayout());		
		
		SrPanel mainPanel = new SrPanel();
		mainPanel.setLayout(new BorderLayout());
		mainPanel.add(table, BorderLayout.CENTER);
		add(mainPanel, BorderLayout.CENTER);
		mainPanel.setBackground(LookAndFill.DIALOG_COLOR);

		//Buttons Panel create buttons panel and put buttons on 
		SrPanel buttonsPanel = new SrPanel(new FlowLayout(FlowLayout.LEFT));

		addButton = new JButton("Add...");
		addButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				addButtonPressed();
			}
		});
		buttonsPanel.add(addButton);
	
		DeleteAction deleteAction = getDeleteAction();
		if(deleteAction != null) {
			deleteButton = new SrButton(deleteAction);
			buttonsPanel.add(deleteButton);
		}
		buttonsPanel.setBackground(LookAndFill.DIALOG_COLOR);
		// The buttons are built either way; buttonsExist only decides whether their panel is added
		// to the layout.
		if (buttonsExist) {
			add(buttonsPanel, BorderLayout.SOUTH);
		}
		table.getTable().getSelectionModel().addListSelectionListener(this);
	}
	
	public void valueChanged(ListSelectionEvent e) {
		updateButtonsState();
	}
	
	
	SrTablePanel getTablePanel(){
		return table;
	}
	
	void updateButtonsState(){
		// Both checks must pass; the private one is always true, so subclasses control the Add
		// button through innerGetAddButtonEnabledState.
		addButton.setEnabled(getAddButtonEnabledState() && innerGetAddButtonEnabledState());
	}
	
	private boolean getAddButtonEnabledState(){
		return true;
	}
	
	protected boolean innerGetAddButtonEnabledState() {
		return true;
	}
	
	protected abstract void initComponents();
	
	protected abstract void updateTable();
	
	public abstract DeleteAction getDeleteAction();
	
	protected abstract void addButtonPressed(); 
}
