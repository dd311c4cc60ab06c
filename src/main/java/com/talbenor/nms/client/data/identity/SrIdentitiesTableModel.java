package com.talbenor.nms.client.data.identity;

import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.acl.PolicyManager;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.event.acl.PolicyManagerEvent;
import com.talbenor.nms.client.event.identity.IdentityEvent;
import com.talbenor.nms.client.event.lu.LUEvent;
import com.talbenor.nms.client.gui.identity.IdentitiesTableHeader;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.acl.Permission;
import com.talbenor.swing.SrKeyObjectSelectionTableModel;
import com.talbenor.swing.SrTableColumns;
import com.talbenor.swing.table.KeyObject;
import com.talbenor.util.StorageSize;

import java.math.BigInteger;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * The Table Model for the Identities table.
 */
public class SrIdentitiesTableModel extends SrKeyObjectSelectionTableModel
{

	/**
	 * Constructs a new Sr Identity Table model.
	 * @param cols the columns of the table.
	 */
	public SrIdentitiesTableModel(SrTableColumns cols)
	{
		super(cols);
	}
	
	/**
	 * Refresh the table (No-Op).
	 */
	public void refresh()
	{
	    
	}

	/**
	 * add a new SrIdentityNode to the table. The created row
	 * contains IdentityNode and a KeyObject as it's elements.
	 * <p>The IdentityNode represents the identity, and the KeyObject is 
	 * the identity's description.
	 * @param identityNode the IdentityNode to add to the table.
	 */
	protected void addNodeToTable(IdentityNode identityNode)
	{
		// Row elements are added by position, while the other methods find columns by header name,
		// so this order must match the column order passed to the constructor: identity node
		// (ALIAS), description, read-write total, read-only total.
		Vector rowData = new Vector();
		rowData.addElement(identityNode);
		// The description must not be null; trim() on null throws NullPointerException.
		String description = identityNode.getDescription().trim();
		rowData.addElement(new KeyObject(description));
		ClusterNode clusterNode = SystemRootNode.getInstance().getClusterNodeOfSource(identityNode);
		PolicyManager policyMgr = clusterNode.getPolicyManager();
		// With no policy manager the totals are shown as zero, so a new row always has a value in
		// both total columns.
		BigInteger totalReadWrite = (policyMgr == null) ? new BigInteger("0") :
									policyMgr.calculateTotalStorageAccess(identityNode, Permission.READ_WRITE);
		BigInteger totalReadOnly = (policyMgr == null) ? new BigInteger("0") :
									policyMgr.calculateTotalStorageAccess(identityNode, Permission.READ_ONLY);
		rowData.addElement(StorageSize.getSizeAsString(totalReadWrite));
		rowData.addElement(StorageSize.getSizeAsString(totalReadOnly));
		// The row is appended without an insertion event here; callers fire it themselves, as
		// addIdentities does once after its loop.
		addRowQuetly(rowData.toArray(), -1);
	}

	/**
	 * Remove an identity from the table.
	 * @param identity the removed identity.
	 */
    protected void removeFromTable(IdentityNode identity)
    {
    	int size = getRowCount();
    	int aliasCol = getAliasColumn();
    	// Rows are matched by stub, so another node instance with the same stub still matches.
    	// Only the first match found scanning from the end is removed.
    	for(int i=size-1; i >=0; i--)
    	{
			IdentityNode identityNode = (IdentityNode) getValueAt(i, aliasCol);  
    		if (identityNode.getStub().equals(identity.getStub()))
    		{
    			removeRow(i);
    			break;
    		}
    	}
    }
  
    /**
    * Get the index of the identity alias column
    */
    protected int getAliasColumn()
    {
        return getColumnIndex(IdentitiesTableHeader.ALIAS.getColumnName());
    }

	/**
	 * Removes the selected Identities from the table.
	 * @param identities the selected identities.
	 */
    public void removeIdentities(IdentityNode[] identities)
    {
    	for (int i=0; i < identities.length; i++)
    		removeFromTable(identities[i]);
    }    

	/**
	 * Add a collection of identities to the table. The method receives a
	 * Collection object and iterates over it, adding the IdentityNode
	 * objects to the table.
	 * @param identities a collection of identities to add to the table.
	 */
    public void addIdentities(Collection<IdentityNode> identities)
    {
        // Taken before any row is added, so the single event below covers all rows appended by the
        // loop.
        int currIndex = getRowCount();
        
        Iterator iter = identities.iterator();
        while (iter.hasNext())
        {
            IdentityNode identityNode = (IdentityNode) iter.next();
			// Identities that are not displayed get no row.
			if (identityNode.isDisplayed())
			    addNodeToTable(identityNode);
        }
        
        if (getRowCount() > currIndex)
            fireTableRowsInserted(currIndex, getLastRowIndex());
    }

    /**
	 * Update the table data.
 	 */
	public void updateTableData()
	{
		int rows = getRowCount();
		int totalRWcol = getColumnIndex(IdentitiesTableHeader.TOTAL_R_W.getColumnName());
		int totalROcol = getColumnIndex(IdentitiesTableHeader.TOTAL_R_O.getColumnName());
		int identityCol = getColumnIndex(IdentitiesTableHeader.ALIAS.getColumnName());
		for (int i=0; i < rows; i++)
		{
			IdentityNode identity = (IdentityNode)getValueAt(i, identityCol);
			ClusterNode clusterNode = SystemRootNode.getInstance().getClusterNodeOfSource(identity);
			PolicyManager policyMgr = clusterNode.getPolicyManager();
			// Unlike addNodeToTable, a missing policy manager leaves the row's previous totals in
			// place instead of writing zero.
			if (policyMgr == null)
				continue;
			BigInteger totalReadWrite = policyMgr.calculateTotalStorageAccess(identity, Permission.READ_WRITE);
			BigInteger totalReadOnly = policyMgr.calculateTotalStorageAccess(identity, Permission.READ_ONLY);		
			setValueAt(StorageSize.getSizeAsString(totalReadWrite), i, totalRWcol);
			setValueAt(StorageSize.getSizeAsString(totalReadOnly), i, totalROcol);
		}
	}

	/**
	 * Update the table data, but only for the supplied identity.
 	 */
	private void updateTableData(IdentityNode identityNode)
	{
		int rows = getRowCount();
		int totalRWcol = getColumnIndex(IdentitiesTableHeader.TOTAL_R_W.getColumnName());
		int totalROcol = getColumnIndex(IdentitiesTableHeader.TOTAL_R_O.getColumnName());
		int identityCol = getColumnIndex(IdentitiesTableHeader.ALIAS.getColumnName());
		for (int i=0; i < rows; i++)
		{
			IdentityNode identity = (IdentityNode)getValueAt(i, identityCol);
			// This matches with equals() on the node rather than on the stub. There is no break,
			// so every equal row is recomputed.
			if (identity.equals(identityNode))
			{
				ClusterNode clusterNode = SystemRootNode.getInstance().getClusterNodeOfSource(identity);
				PolicyManager policyMgr = clusterNode.getPolicyManager();
				if (policyMgr != null)
				{
					BigInteger totalReadWrite = policyMgr.calculateTotalStorageAccess(identity, Permission.READ_WRITE);
					BigInteger totalReadOnly = policyMgr.calculateTotalStorageAccess(identity, Permission.READ_ONLY);					
					setValueAt(StorageSize.getSizeAsString(totalReadWrite), i, totalRWcol);
					setValueAt(StorageSize.getSizeAsString(totalReadOnly), i, totalROcol);
				}
			}
		}
	}

	/**
	  * Called when a identity is created.
	  * @param e The new identity which was created
	  */
	 public void identityCreated(IdentityEvent e)
	 {
           RemoteObject stub = e.getStub();
	    // Returns null for a stub with no known node; no row is added then.
	    Object node = SystemRootNode.getInstance().getRefByStub(stub);   
        IdentityNode identityNode = (IdentityNode) node; 
        if (identityNode != null && identityNode.isDisplayed())
        {
            addNodeToTable((IdentityNode) node);
            fireTableRowsInserted(getLastRowIndex(), getLastRowIndex());
        }
	 }
	 
	 /**
      * Called when a identity is removed.
      * @param e The identity which was removed
      */ 
	 public void identityRemoved(IdentityEvent e)
	 {
         RemoteObject stub = e.getStub();
         Object node = SystemRootNode.getInstance().getRefByStub(stub);
         // If the node can no longer be resolved from the stub, the table is left unchanged.
         if (node != null) {
           IdentityNode identityNode = (IdentityNode) node;
           removeFromTable(identityNode);
         }
	}
	 
	 /** Called when a identity is changed.
	 * Updates the identity's description.
      * @param e The identity which was changed
      */ 
	 public void identityChanged(IdentityEvent e)
	 {
        int size = getRowCount();
        int aliasCol = getColumnIndex(IdentitiesTableHeader.ALIAS.getColumnName());
        int descriptionCol = getColumnIndex(IdentitiesTableHeader.DESCRIPTION.getColumnName());
	    for(int i=0; i < size; i++)
	    {
			Object value = getValueAt(i, aliasCol);
	        // The new description comes from the event, not from the node.
	        if (e.getStub().equals(((IdentityNode)value).getStub()))
            {
                setValueAt(new KeyObject(e.getDescription()), i, descriptionCol);
                fireTableCellUpdated(i, aliasCol);
                break;
            }
	    }        
	}
		 	  	
     /**
      * Called when the status of a identity has changed
      * @param e The identity
      */ 	  	
	 public void identityStatusChanged(IdentityEvent e)
	 {		 	
		// The event carries no row data, so every row is reported as updated.
		fireTableRowsUpdated(0, getLastRowIndex());	
	}	

	/**
	  * Called when a LU is removed.
	  */
	public void removedLU(LUEvent event)
	{
		// Removing a LU can change any identity's storage totals, so all rows are recomputed.
		updateTableData();
	}

	/**
	  * Called when a LU is changed.
	  */
	public void changeLU(LUEvent event) {}

	/**
	  * Called when a LU is created.
	  */
	public void createdLU(LUEvent event)
	{
		// Creating a LU can change any identity's storage totals, so all rows are recomputed.
		updateTableData();
	}

	/**
	 * Called when the LU's status changes.
	 */
	public void statusChanged(LUEvent event) {}

	/**
	 * Called when an ACL entry is created.
	 * @param e the PolicyManager event.
	 */	
	public void aclEntryCreated(PolicyManagerEvent e)
	{
			// An ACL entry belongs to one identity, so only that identity's rows are recomputed.
			IdentityNode identity = e.getAclEntryNode().getIdentity();
			updateTableData(identity);
	}
	
	/**
	 * Called when an ACL entry is removed.
	 * @param e the PolicyManager event.
	 */			
	public void aclEntryRemoved(PolicyManagerEvent e)
	{
			IdentityNode identity = e.getAclEntryNode().getIdentity();
			updateTableData(identity);
	}
	
	/**
	 * Called when the ACL map is refreshed.
	 * @param e the PolicyManager event.
	 */
	public void aclMapRefreshed(PolicyManagerEvent e)
	{
	}

	/**
	 * Called when an ACL entry is changed.
	 * @param e the PolicyManager event.
	 */	
	public void aclEntryChanged(PolicyManagerEvent e)
	{
			IdentityNode identity = e.getAclEntryNode().getIdentity();
			updateTableData(identity);
	}

/**
     * Removes the listeners
     */
	public void removeListeners()
	{
	
	}
	
	/**
     * Adds the listeners for this component.
     */
	public void addListeners()
	{
		
	}

}
