/*
 * Swing list of an identity's names, rendered with a custom cell renderer. The list model holds
 * listeners only while it is installed: setModel removes them from the previous model and adds
 * them to the new one. A selection-backed view supplies the selected IdentityNameNode values to
 * the public delete action used by the names tab.
 */
package com.talbenor.nms.client.gui.identity.dialogs;

import com.talbenor.nms.client.data.identity.IdentityNameNode;
import com.talbenor.nms.client.data.identity.IdentityNamesListModel;
import com.talbenor.nms.client.data.identity.IdentityNode;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.actions.SrTableView;
import com.talbenor.swing.actions.View;

import java.awt.Color;
import java.util.Collection;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.ListModel;

public class IdentityNamesList extends JList
{

	// ----------------------------------------------------------------------------- Construction ---
	protected IdentityPropertiesDialog myOwner;
	
	public IdentityNamesList(IdentityPropertiesDialog owner, IdentityNode identityNode)
	{
	    // The list starts with a model for a null identity. The real identity's model is installed
	    // a few lines below through the overridden setModel.
	    super(new IdentityNamesListModel(null));
	    setBackground(Color.WHITE);
	    myOwner = owner;
	    // myView is created by its field initializer after the superclass constructor returns, so
	    // it is ready here. The delete action acts on whatever the view reports as selected.
	    myDeleteAction = new DeleteAction<IdentityNameNode>(myView, myOwner , new DeleteAction.Confirmator());
	    // The override removes the listeners of the placeholder model before installing this one.
	    setModel(new IdentityNamesListModel(identityNode));
	    setFont(LookAndFill.GENERAL_FONT);
	    setCellRenderer(new IdentityNamesListCellRenderer());
	}

    void setIdentity(IdentityNode aIdentity) {
        ((IdentityNamesListModel)getModel()).removeListeners();
        setModel(new IdentityNamesListModel(aIdentity));
    }
    
    public void setModel(ListModel model) {
       
        // The cast assumes every model is an IdentityNamesListModel, so passing any other
        // ListModel fails with a ClassCastException. The null check covers the case where no model
        // is installed yet.
        IdentityNamesListModel prevModel = (IdentityNamesListModel)getModel();
        
        if (prevModel != null)
            prevModel.removeListeners();
        
        super.setModel(model);
        
    
        ((IdentityNamesListModel)model).addListeners();
    }
	// --------------------------------------------------------------------------------- Variables ---
	
	private final View<IdentityNameNode> myView =
	    new SrTableView<IdentityNameNode>(getSelectionModel())
	{
	    public Collection<IdentityNameNode> getValue()
	    {
	        // The current selection is copied into a new Vector on each call. An empty selection
	        // yields an empty collection.
	        Object[] selectedValues = IdentityNamesList.this.getSelectedValues();
	        Collection<IdentityNameNode> retVal = new Vector<IdentityNameNode>(selectedValues.length);
	        for (int i=0;i<selectedValues.length;i++)
	        {
	            retVal.add((IdentityNameNode) selectedValues[i]);
	        }
	        return retVal;
	    }
	};
	
	/**
	 * Exposed so the names tab can wire its Delete button to it.
	 */
	public final DeleteAction myDeleteAction;

}
