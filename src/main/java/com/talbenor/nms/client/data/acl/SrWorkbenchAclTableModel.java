package com.talbenor.nms.client.data.acl;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.AliasObject;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.identity.IdentityNode;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.event.MainTreeEvent;
import com.talbenor.nms.client.event.acl.PolicyManagerEvent;
import com.talbenor.nms.client.gui.acl.AclTableHeader;
import com.talbenor.nms.server.logic.acl.Permission;

import java.util.ArrayList;
import java.util.List;

/**
 * This class defines the model for fixing a set of changes in the ACL
 * workbench table.
 * It provides some capabilities like changing ACL contents locally (without
 * any operations on the server). 
 */
public class SrWorkbenchAclTableModel  extends SrAclTableModel
{
       /**
	* The permissions of the rows in the current model.
	* Actually, there is an array of permissions, 
	* where m_origPermissions[0] corresponds to row index 0.
	* @see Permission
	* @see #saveOriginalPermissions()
	*/   
    protected int[] m_origPermissions;

	/**
	* A copy of the data of the rows being displayed.
	* Used for fixing changes in m_data.
	*/
    protected Object[] m_originalData= new ArrayList<Object>( m_data ).toArray();
    
	/** The identification of the class in the logger. */
	private static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * The constructor of the <code>SrAclTableModel</code> with
	 * the workbench table columns.
	 */
	public SrWorkbenchAclTableModel( TargetNode targetNode )
	{ 
		// Field initializers, including the m_originalData snapshot, run only after super(...)
		// returns, so they capture the rows loaded by initModel.
		super( targetNode, new SrWorkbenchAclTableColumns() );
		// Permissions are saved as ints by row index, and isPermissionEqual compares against them
		// by position.
		saveOriginalPermissions();
	}

	/**
	 * Only the rows are reloaded. m_originalData and m_origPermissions keep the values taken at
	 * construction.
	 */
	public void refresh()
	{
		super.refresh();	
	}

	/**
	 * Saves the permission of all rows being displayed.
	 * @see #m_origPermissions
	 */
	private void saveOriginalPermissions()
	{
		int size= getRowCount();
		int permissionCol= getColumnIndex( AclTableHeader.ACCESS.getColumnName() );  
		m_origPermissions= new int[size];        
	    	    
			for(int i= 0; i< size; ++i )
			{
				// Every access cell must hold a Permission at this point.
				m_origPermissions[i]= 
							((Permission)getValueAt( i, permissionCol)).intValue();
			}
	}
   
	/**
	 * Returns the data for the all changes in the current ACL.
	 * This includes the deletion of a row, changing the permission of the row,
	 * adding a row or moving it up/down. The identifier of the
	 * <code>IdentityNode</code>, the <code>Permission</code> and the identifier
	 * of the ACL entry associated with the row are added to the results set.  
	 * @return The <code>List</code> of <code>List</code> of <code>Object</code>.
	 * 
	 * WARNING,if data is not changed, the return value is <code>null</code>.
	 * @see IdentityNode
	 * @see Permission
	 * @see AclEntryNode
	 */
	public List<List<Object>> getAcl()
	{
		// Unchanged data yields null, not an empty list.
		if( isDataChanged() )
		{
			int totalSize= getRowCount();
			ArrayList<List<Object>> data= new ArrayList<List<Object>>();	    
            int identCol= getColumnIndex( AclTableHeader.ALIAS.getColumnName() );
            int accessCol= getColumnIndex( AclTableHeader.ACCESS.getColumnName() );
            
			// Rows are walked from last to first, which reverses the top insertion done by
			// initModel.
			for(int i= totalSize- 1; i>=0; --i)
		    {
				List<Object> rowData= getRow(i);	    
				ArrayList<Object> entryData= new ArrayList<Object>();
				
				AliasObject 
					combinedEntry= (AliasObject)rowData.get(identCol);
				IdentityNode 
					identity= (IdentityNode)combinedEntry.getValue();
                Object aclEntry= combinedEntry.getAdditionalValue();
	    	
				// Each element is [identity identifier, Permission, identifier of the additional
				// value].
				entryData.add(identity.getIdentifier() );
				entryData.add(rowData.get(  accessCol) );
                           
                // For rows added by addEntries the additional value is the identity, so its
                // identifier is repeated here.
                entryData.add(((SrTreeNode)aclEntry).getIdentifier());

		
				theLogger.trace(SrLogCategories.LEGACY,"add to data : ",identity.getAlias());
	    	    
				data.add(entryData);
		    }
			return data;
		}
		return null;
	}

	/**
	 * Checks whether the  changes was made.
	 * @return <code>true</code> if the data was changed (the length
	 * of the row collection and the contents of the rows collection).
	 * Else, returns <code>false</code>.
	 * @see #m_originalData
	 */
	protected boolean isDataChanged()
	{
		// A different row count is a change. Otherwise rows are compared by position, so moving a
		// row also counts as a change.
		boolean isChanged= ( m_originalData.length != getRowCount() ); 
		if(!isChanged)
		{    	
			//Check row by row		    
			for( int i= 0; i< m_originalData.length; ++i ) 
			{
		        // Snapshot entries must be row Lists.
		        if( !isRowEqual( (List)m_originalData[i], i ) )
					return true;
			}
	   	}
	  	return isChanged;
	}

    /**
     * Checks whether the permission was changed.
     * @param permission The int value of a permission that should be checked.
     * @param row An index of the row being checked. 
     * @return <code>true</code> if the permission is equal to the
     * permission stored in the appropriate index. 
     * Else the permission of the row was changed and <code>false</code> is returned.
     */
    private boolean isPermissionEqual( int permission, int row )
    {
    	// row must be below the original row count. isRowEqual is reached only when the counts
    	// match.
    	int origPermission= m_origPermissions[row];
    	if( permission != origPermission )
    	    return false;
    	return true;
    }

	/**
	 * Checks whether the row contents having the given index
	 * equals to the corresponding content of m_originalData.
	 * @param row The given row index.
	 * @return <code>true</code> if the contents was not changed.
	 */
	private boolean isRowEqual( List m_originalData, int row )
	{
		int col;
		List<Object> changedRow= getRow(row);

		for(int i= 0; i< m_originalData.size(); ++i)
	    {			
	  		if( ! m_originalData.get(i).equals( changedRow.get(i) ))
		    {
		    	theLogger.trace(SrLogCategories.LEGACY,"ROW IS CHANGED in the workbench table.");
		    	return false;
		    }		
		}
	
	    // The saved int is checked as well because it does not depend on the row objects kept in
	    // m_originalData.
	    col= getColumnIndex( AclTableHeader.ACCESS.getColumnName() );
	    Permission p= (Permission)changedRow.get(col);
	    if(  !isPermissionEqual( p.intValue(), row  ))
	    {
	    	theLogger.trace(SrLogCategories.LEGACY,"Permission changed in workbench table.");
	    	return false;
            }
	    
	    return true;
	}
    
	/**
	 * Implementing an interface method.
	 * Is not used for the <code>SrWorkbenchAclTableModel</code>. 
	 */ 
	public void showTargetView( MainTreeEvent e )
	{
		//It must do nothing for the current model.
	}
    
	/**
	 * Implementing an interface method.
	 * Is not used for the <code>SrWorkbenchAclTableModel</code>.
	 */
	public void aclEntryCreated( PolicyManagerEvent e )
	{
		//It must do nothing for the current model.
	}

	/**
	 * Implementing an interface method.
	 * Is not used for the <code>SrWorkbenchAclTableModel</code>.
	 */
	public void aclEntryRemoved( PolicyManagerEvent e )
	{
		//It must do nothing for the current model.
	}
}
