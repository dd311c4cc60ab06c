/*
 * Builds a "RAID Events" frame with a storage-notification table in the centre and, below it, a
 * read-only styled text pane, a "Total N items" label and a right-aligned Close button. The
 * constructor runs init, which lays out the components and then subscribes to the table's model so
 * that each model change rewrites the label. The layout builders assign myTable and
 * myTotalRowsLbl, so they must run before the listener is added and before the first status
 * update. The Close button and the window-closing event both go through exit, which disposes the
 * frame.
 */
package com.talbenor.nms.client.gui.storage.trap.dialog;

import com.talbenor.nms.client.data.storage.traps.SrStorageNotificationTableModel;
import com.talbenor.nms.client.gui.storage.trap.SrStorageNotificationTablePanel;
import com.talbenor.swing.ImageObject;
import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrScrollPane;
import com.talbenor.swing.SrTable;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.text.DefaultStyledDocument;

public class StorageTrapsDialog extends JFrame {
	private static final long serialVersionUID = 8699038733599698477L;
	
	/**
	 * Assigned in createTablePanel from the notification table panel; its model is the one the
	 * row-count listener watches.
	 */
	protected SrTable myTable;
	protected JButton myCloseBtn;
	/**
	 * Assigned in createStorageTrapsPanel, so it stays null until layoutComponents has run; an
	 * override of that method must still set it.
	 */
	protected JLabel myTotalRowsLbl;
	
	public StorageTrapsDialog() {
		super("RAID Events");
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		init();
	}
	
	protected void init() {
		setIconImage(ImageObject.APP_ICON.getImageIcon().getImage());
		layoutComponents();
		// Every model event, whether an insert, delete or update, triggers a full recount rather
		// than an adjustment of the old number.
		myTable.getModel().addTableModelListener(new TableModelListener() {
			@Override public void tableChanged(TableModelEvent e) {
				setStatusMessage();
			}
		});
		// The listener reacts only to later changes, so this call shows the starting count; an
		// empty table reads "Total 0 items".
		setStatusMessage();
		setSize(750,500);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Puts the top-left corner at a quarter of the screen size, for example (480, 270) on a
		// 1920x1080 screen.
		this.setLocation(screenSize.width / 4, screenSize.height / 4);
	}
	private void setStatusMessage() {
		myTotalRowsLbl.setText("Total " + myTable.getRowCount() + " items");
	}
	
	private void layoutComponents() {
		getContentPane().setLayout(new BorderLayout());
		// These builders set the fields that init reads next, so they must all finish before
		// layoutComponents returns.
		SrPanel storageTrapsPanel = createStorageTrapsPanel();
		SrPanel buttonsPanel = createButtonsPanel();
		SrPanel tablePanel = createTablePanel();
		SrPanel southPanel = new SrPanel();
		southPanel.setLayout(new BorderLayout());
		southPanel.add(storageTrapsPanel, BorderLayout.CENTER);
		southPanel.add(buttonsPanel, BorderLayout.SOUTH);
		getContentPane().add(tablePanel, BorderLayout.CENTER);
		getContentPane().add(southPanel, BorderLayout.SOUTH);
	}
	
	protected SrPanel createStorageTrapsPanel() {
		SrPanel panel = new SrPanel();
		StorageTrapsTextPane pane = new StorageTrapsTextPane(
				new DefaultStyledDocument()
				);
		pane.setEditable(false);
		pane.setBorder(BorderFactory.createLineBorder(Color.gray, 3));
		myTotalRowsLbl = new JLabel();
		myTotalRowsLbl.setFont(LookAndFill.STATUSBAR_LABEL_FONT);
		myTotalRowsLbl.setForeground(LookAndFill.STATUSBAR_LABEL_FOREGROUND);
		SrPanel labelPanel = new SrPanel();
		labelPanel.setLayout(new FlowLayout());
		labelPanel.add(myTotalRowsLbl);
		
		panel.setLayout(new BorderLayout());
		panel.add(pane, BorderLayout.CENTER);
		panel.add(labelPanel, BorderLayout.SOUTH);
		panel.setBorder(new EmptyBorder(3,3,3,3));
		return panel;
	}
	
	protected SrPanel createButtonsPanel() {
		SrPanel buttonsPanel = new SrPanel();
		buttonsPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
		
		myCloseBtn = new JButton ("Close");
		myCloseBtn.addActionListener(
			new ActionListener () {
				public void actionPerformed(ActionEvent e) {
					exit();
				}
			}
		);
		
		// Closing the window also calls exit, and the DISPOSE_ON_CLOSE set in the constructor
		// disposes the frame too.
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				exit();
			}
		});

		buttonsPanel.add(myCloseBtn);
		
		SrPanel labelPanel = createLabelPanel();
		
		SrPanel panel = new SrPanel();
		panel.setLayout(new BorderLayout());
		panel.add(labelPanel, BorderLayout.WEST);
		panel.add(buttonsPanel, BorderLayout.EAST);
		
		return panel;
	}
	
	/**
	 * Hook for subclasses: its panel goes to the left of the Close button, and the default is
	 * empty.
	 */
	protected SrPanel createLabelPanel () {
		return new SrPanel ();
	}
	
	protected SrPanel createTablePanel() {
		SrPanel mainPanel = new SrPanel();
		mainPanel.setLayout(new BorderLayout());
		mainPanel.setBorder(new EmptyBorder(8,8,8,8));
		SrStorageNotificationTablePanel pan = new SrStorageNotificationTablePanel(new SrStorageNotificationTableModel());
		myTable = pan.getTable();
		
		SrScrollPane scroll = new SrScrollPane(myTable);
		scroll.getViewport().setBackground(LookAndFill.TABLE_SCROLL_BACKGROUND_COLOR);
		mainPanel.add(scroll, BorderLayout.CENTER);
		return mainPanel;
	}
	
	/**
	 * Marked final so both close paths always end in dispose.
	 */
	protected final void exit () {
		dispose();
	}

}
