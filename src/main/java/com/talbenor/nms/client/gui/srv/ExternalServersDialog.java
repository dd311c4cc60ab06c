/*
 * Base dialog that lists external servers in a table, with Add and remove buttons below it.
 * Subclasses supply the title, the table, the rule for enabling buttons, the delete action and
 * what Add does. The constructor calls setTitle and then initComponents, which builds the table
 * through createTable, registers the model listener and builds the button row. These hooks
 * therefore run inside the superclass constructor, before any subclass field initializer or
 * constructor body. After that, every model change calls controlButtons. addListeners and
 * removeListeners let callers detach that listener and attach it again.
 */
package com.talbenor.nms.client.gui.srv;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.gui.SrOKCancelDialog;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.swing.SrPanel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

abstract public class ExternalServersDialog extends SrOKCancelDialog {
  protected ClusterNode clusterNode;
  
  protected SrExternalServersTablePanel authServersTable;
  
  protected JButton addBtn;
  
  protected JFrame owner;

  /** Recomputes the buttons' state on every change of the table's model, including deletions. */
  private final TableModelListener modelListener = new TableModelListener() {
    public void tableChanged(TableModelEvent e) {
      controlButtons();
    }
  };

  public ExternalServersDialog(JFrame owner, ClusterNode clusterNode) {
    super(owner, "", false, clusterNode);
    
    // Set before setTitle and initComponents, because createTable implementations may read owner
    // while building the table panel.
    this.owner = owner;
    
    setTitle();
    
    this.clusterNode = clusterNode;
    
    // authServersTable and addBtn are null until this call returns.
    initComponents();
    
    setSizeAndMoveToCenter(400, 400);
  }
  
  abstract protected void setTitle();

  abstract protected SrExternalServersTablePanel createTable();

  abstract protected void controlButtons();

  protected void initComponents() {
    authServersTable = createTable();
    authServersTable.getModel().addTableModelListener(modelListener);
    
    SrPanel mainPanel = new SrPanel();
    mainPanel.setLayout(new BorderLayout());
    
    mainPanel.add(authServersTable, BorderLayout.CENTER);
    // The table must be created first, because createButtonsPanel asks the subclass for its delete
    // action, and that action can be read from authServersTable.
    mainPanel.add(createButtonsPanel(), BorderLayout.SOUTH);
    
    addCenterPanel(mainPanel);
    
    btnCancel.setText("Close");
  }

  protected SrPanel createButtonsPanel() {
    SrPanel btnPanel = new SrPanel();
    btnPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
    addBtn = new JButton("Add...");
    addBtn.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        addButtonPressed();
      }
    });
    // A JButton built from an Action takes its label and enabled state from that action, so
    // controlButtons does not manage the remove button.
    JButton removeBtn = new JButton(getDeleteAction());
    btnPanel.add(addBtn);
    btnPanel.add(removeBtn);
    
    return btnPanel;
  }

  /**
   * Puts the model listener back on show; removing it first leaves one after the first show.
   */
  public void addListeners() {
    authServersTable.getModel().removeTableModelListener(modelListener);
    authServersTable.getModel().addTableModelListener(modelListener);
  }

  public void removeListeners() {
    // Until addListeners runs again, model changes no longer update the buttons.
    authServersTable.getModel().removeTableModelListener(modelListener);
  }

  public abstract DeleteAction getDeleteAction();
    
  protected abstract void addButtonPressed();
}
