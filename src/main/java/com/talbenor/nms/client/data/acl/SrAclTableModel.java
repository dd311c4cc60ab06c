package com.talbenor.nms.client.data.acl;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.AliasObject;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.identity.IdentityNode;
import com.talbenor.nms.client.data.target.TargetManager;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.event.MainTreeEvent;
import com.talbenor.nms.client.event.MainTreeListener;
import com.talbenor.nms.client.event.acl.PolicyManagerEvent;
import com.talbenor.nms.client.event.acl.PolicyManagerListener;
import com.talbenor.nms.client.event.target.TargetAdapter;
import com.talbenor.nms.client.event.target.TargetEvent;
import com.talbenor.nms.client.event.target.TargetListener;
import com.talbenor.nms.client.gui.acl.AclTableHeader;
import com.talbenor.nms.server.logic.acl.Permission;
import com.talbenor.swing.SrKeyObjectSelectionTableModel;
import com.talbenor.swing.SrTableColumns;
import com.talbenor.swing.TableHeader;

import java.util.Vector;

/**
 * This class defines the model of the ACL table.
 */


public class SrAclTableModel extends SrKeyObjectSelectionTableModel implements MainTreeListener, PolicyManagerListener
{
	/** The identification of the class in the logger.*/
	protected static SrLogger theLogger = SrLogger.getLogger();

	/** The target node of the model. */    
	protected TargetNode m_target;

	/** The <code>AclEntryNode</code> object cointaing data of entry for DEF-ALL identity alias. */	
	protected AclEntryNode DEF_ALL_ENTRY;

	/** The listener of target nodes.*/
	private TargetListener m_targetListener;

	/**
	 * Initializes the listeners for relevant models and and the table model.
	 * @param targetNode The target node.
	 * @param cols The definition of the table columns.
	 */
	public SrAclTableModel( TargetNode targetNode, SrTableColumns cols )
	{
		// initModel runs before m_targetListener is created and before any subclass field
		// initializers, so an override of initModel must not rely on either.
		super( cols );	
		m_target = targetNode;//can be null
		initModel();
		m_targetListener = new TargetAdapter()
							{
								public void targetRemove( TargetEvent e )
								{
									// Null events or stubs are rejected. Only the removal of the
									// target being shown clears the table.
									if( e == null )
										throw new IllegalArgumentException("Null event");
										if( e.getStub() == null )
									throw new IllegalArgumentException("Null event stub");
									// After clear() m_target is null, so later removal events are
									// ignored.
									if(  m_target == null )
										return;
									if( e.getStub().equals( m_target.getStub() ) )
									{
										// clear() also sets m_target to null, so this listener
										// reacts to one removal only.
										clear();
									}
								}				    				    
							};
	}
	
	/**
	 * Adds the target listener and policy manager to ACL table model.
	 * @see TargetManager
	 * @see PolicyManager
	 */
	 public void addListeners()
	 {
		  // The target listener is registered even with no target. The policy listener is
		  // registered only while a target is shown.
		  TargetManager.getInstance().addTargetListener( m_targetListener );
		  if( m_target != null )
		  {
				  ClusterNode clusterNode = 
				  		SystemRootNode.getInstance().getClusterNodeOfSource(m_target);
				  if( clusterNode != null )
				  {
					  PolicyManager policyMgr = clusterNode.getPolicyManager();
					  policyMgr.addPolicyManagerListener( this );
				  }
		  }
	}

	/**
	 * Removes the target and policy listeners from the ACL table model.
	 * @see TargetManager
	 * @see PolicyManager
	 */
	public void removeListeners()
	{
		  // Unregisters from the cluster of the current m_target, so this must run before m_target
		  // is replaced.
		  TargetManager.getInstance().removeTargetListener( m_targetListener );
		  removePolicyListener();
	}

	/**
	 * Unregisters from the policy manager of the current m_target's cluster, if any.
	 */
	private void removePolicyListener()
	{
		  if( m_target != null )
		  {
		 	 ClusterNode clusterNode = 
			 				SystemRootNode.getInstance().getClusterNodeOfSource(m_target);
			 if( clusterNode != null )
			 {
				 PolicyManager policyMgr = clusterNode.getPolicyManager();
				 policyMgr.removePolicyManagerListener( this );
			 }
		  }
	}

	/**
	 * Returns the given string unchanged.
	 */
	protected String addAscendingMark(String str, int column)
	{
		return str;
	}

	/**
	 * Returns the index of the column with the given header,
	 * or -1 if there is no such column.
	 */
	public int getColumnIndex( TableHeader columnName )
	{
		for( int i = 0; i <  getColumnCount(); ++i )
		{
			String colName = getColumnName( i );
			if( columnName.equals( colName ) )
				return i;
		}
		return -1;
	}
	    
	/**
	 * Initializes the table model.
	 * There are added row to the model which shows ACL data of the current
	 * targetNode.
	 */
	protected void initModel()
	{
		// Rows are always cleared first. A reload therefore replaces the table even when there is
		// no target, cluster or ACL.
		removeAllRows();
		
		if( m_target != null )
		{
			ClusterNode clusterNode = 
							SystemRootNode.getInstance().getClusterNodeOfSource(m_target);
			// With no cluster the table stays empty and no insert event is fired.
			if( clusterNode == null )			    
				return;
		
			PolicyManager policyMgr = clusterNode.getPolicyManager();
			AclNode aclNode = policyMgr.getAcl( m_target );    
			if( aclNode != null )
			{
				Vector entries = aclNode.getAclEntries();
		       
				int size = entries.size();
				for( int i = 0; i < size; i++ )
				{
					AclEntryNode entry = (AclEntryNode)entries.get( i );
					if( entry.getIdentity() == null )
						continue;
					// The DEF_ALL entry is kept in DEF_ALL_ENTRY and never becomes a row.
					if( entry.getIdentity().getAlias().equals( "DEF_ALL" )  )
					{
						//the entry of DEF-ALL is not displayed in the ACL table
						DEF_ALL_ENTRY = entry; 
					}
					else
					{	
						// Identities that are not displayed get no row, but the trace is still
						// written for them.
						if( entry.getIdentity().isDisplayed() )
							addEntryNode( entry );
						theLogger.trace(SrLogCategories.LEGACY,"initModel: addEntry- ",entry);
					}
		        	    	
				}
			}
		    
			// One insert event covers all rows added quietly above. It is fired even when the ACL
			// has no entries.
			fireTableRowsInserted( 0, getLastRowIndex() );
		}
	}

	/**
	 * Using for ACL refreshing.
	 */
	public void refresh()
	{
		initModel();
	}

	/**
	 * Adds a new row to the model.
	 * @param entry  The entry that must be added to the model. 
	 */
	protected void addEntryNode( AclEntryNode entry )
	{	    
		AliasObject combinedEntry = new AliasObject( entry.getIdentity(), entry ); 
		// The alias cell holds the identity as its value and the ACL entry as its additional
		// value. removeEntry and aclEntryChanged find rows by that additional value.
		addRow( combinedEntry, entry.getPermission() );//add a new row to the model
	}

	/**
	 * Adds a new row (a line in the table).
	 * @param combinedEntry The entry that is used to adds.
	 * @param permission The <code>Permission</code> object which is 
	 * associated with the entry.
	 * @see Permission
	 */
	protected void addRow( AliasObject combinedEntry, Permission permission )
	{
		Vector rowData = prepareRow( combinedEntry, permission );
		// Index 0 puts the row on top. initModel walks the entries in order, so the last ACL entry
		// ends up first, and the workbench getAcl walks the rows backwards. Callers fire the table
		// event themselves.
		addRowQuetly( rowData.toArray(), 0 );
	}
    
	/**
	 * Adds a row to the end of the table.   
	 * @param combinedEntry The <code>AliasObject</code> object used for adding.
	 * @param permission The new <code>Permission</code> that is associated with
	 * the row.
	 * @see Permission
	 */
// if it makes no sense to override, make it public
	protected void addRowToEnd( AliasObject combinedEntry, Permission permission )
	{
		Vector rowData = prepareRow( combinedEntry, permission );	
		addRowQuetly( rowData.toArray(), -1 );
	}
    
	/**
	 * Prepares a new row.
	 * @param combinedEntry The object that used for row preparing.
	 * @param permission The new <code>Permission</code> that is associated with
	 * the new identity (a <code>Permission.N_A</code> as an example).
	 * @return A <code>Vector</code> (which is actually a row) carrying the
	 * permission data of the current identity.
	 * @see Permission
	 */	
	private Vector prepareRow( AliasObject combinedEntry, Permission permission )
	{
		// Cells are positional: alias object, description, permission. This order must match the
		// columns passed to the constructor.
		Vector rowData = new Vector( getColumnCount() );
	    
		// Both callers put an IdentityNode as the alias value.
		IdentityNode identityNode = (IdentityNode)combinedEntry.getValue();
	    
		rowData.addElement( combinedEntry );
		rowData.addElement( identityNode.getDescription() );
		rowData.addElement( permission );   
		return rowData;
	}

	/**
	 * Adds new rows to the end of the table. The data of the rows come from 
	 *  <code>IdentityNode</code> objects.
	 * @param identities The source of the row data. 
	 * @see IdentityNode
	 */    
	public void addEntries( IdentityNode[] identities )
	{
		// The old row count is the index of the first new row. For example, 3 rows plus 2
		// identities fires rows 3 to 4.
		int currentRow = getRowCount();
		for( int i = 0; i < identities.length; ++i )
		{	    	    
			// New rows carry the identity itself as the additional value instead of an
			// AclEntryNode, and they start with Permission.N_A.
			addRowToEnd( new AliasObject( identities[i], identities[i] ), Permission.N_A );
		}
	    
		int newRowIndx = getLastRowIndex();
		// An empty array leaves the last index below currentRow, so no event is fired.
		if( currentRow <= newRowIndx )
		{
			if( currentRow == -1 )
				currentRow = currentRow - 1;
			fireTableRowsInserted( currentRow, getLastRowIndex() );
		}
	}

	/**
	 * Removes a set of rows.
	 * @param rows The set of <code>int</code> objects specifying the 
	 * indices of rows to be removed.
	 */	
	public void removeEntries( int[] rows )
	{
		if( rows != null )
		{
			if( rows.length > 0 )
			{
								               
				// Removing from the end of the array keeps earlier indices valid when rows are
				// ascending. For {1, 3}, removing 1 first would shift old row 3 to 2. The event
				// range also assumes ascending order.
				for( int i = rows.length - 1; i >= 0; --i )
				{
					removeRowQuetly( rows[i] );
				}
				fireTableRowsDeleted( rows[0], rows[rows.length - 1] );
			}
		}			  
	}

	/**
	 * Returns a selected set of <code>IdentityNode</code>.
	 * @param rows A set of indices of selected rows.
	 * @return A <code>Vector</code> of <code>IdentityNode</code> objects.
	 * @see IdentityNode
	 */
	public Vector<IdentityNode> getSelectedIdentities( int[] rows )
	{
		Vector<IdentityNode> identities = new Vector<IdentityNode>();
		if( rows != null )
		{
			if( rows.length > 0 )
			{
				int col = getColumnIndex( AclTableHeader.ALIAS.getColumnName() );

				for( int i = 0; i < rows.length; ++i )
				{
					AliasObject aliasObject = (AliasObject)this.getValueAt( rows[i], col );
					identities.addElement( (IdentityNode)aliasObject.getValue() );
				}
			}
		}
		return identities;
	}

	/**
	 * Removes the row by specifying of <code>AclEntryNode</code> object.
	 * @param entryNode The ACL entry that is corresponds to the row.
	 * WARNING, it removes the first occurence of the row having the specified 
	 * ACL entry.
	 */
	protected void removeEntry( AclEntryNode entryNode )
	{
		int rowsCount = getRowCount();
		int aliasCol = getColumnIndex( AclTableHeader.ALIAS.getColumnName() );
		for( int i = 0; i < rowsCount; ++i )
		{
			AliasObject value = (AliasObject)getValueAt( i, aliasCol );
			AclEntryNode node = (AclEntryNode)value.getAdditionalValue();

			if( node.equals( entryNode ) )
			{
				removeRow( i );
				break;
			}

		}	
	}
    
	/**
	 * Returns all data of the current row being displayed.
	 * @param rowIndex An index of the row to be obtained.
	 * @return A row (represented as a <code>Vector</code>)
	 * actually containing all data that is being displayed.
	 */
	private Vector getCurrentRowData( int rowIndex )
	{	    
		int colCount = getColumnCount();
		Vector rowData = new Vector( colCount );
	    
		for( int i = 0; i < colCount; ++i )
		{
			rowData.addElement( getValueAt( rowIndex, i ) );
		}
		return rowData;
	}
    
	/**
	 * Moves a selected entry (row) by an integer offset.
	 * The entries above and below are also moved.
	 * @param rowIndex The index of the row to be moved.
	 * @param offset The offset (positive or negative) by which the row 
	 * should be moved.
	 */
	public void moveSelectedEntry( int rowIndex, int offset )
	{
		// -1 means no row is selected.
		if( rowIndex != -1 )
		  {
			Vector rowData = null;
			
			try
			{
			    // An index outside the table moves nothing.
			    rowData = getCurrentRowData( rowIndex );       
			} catch( ArrayIndexOutOfBoundsException ex )
			{
			    theLogger.trace(SrLogCategories.LEGACY,ex);
			    return;
			}
	        
			try
			{	       
			    int index = rowIndex + offset;
			    // The target index is checked against the count before removal. After removal it
			    // is at most the new size, so the insert stays valid. For example, row 2 of 5
			    // moved by +2 lands at index 4.
			    if( index >= 0 && index < getRowCount() )
			    {
				    removeRow( rowIndex );
					addRow( rowData.toArray(), index );
			    }
			}
			catch( Exception e )
			{
				 theLogger.warn(SrLogCategories.LEGACY,e);
			    
			    //roll back and add the row deleted
			    addRow( rowData.toArray(), rowIndex );
			    return;
			}
		  }
	}
    
	/**
	 * Checks to see if the entry belongs to the table model.
	 * @param entryNode An <code>AclEntryNode</code> that must be checked.
	 * @return <code>true</code> if the entry really belongs to the table model.
	 * Else, returns <code>false</code>.
	 */   
	private boolean isEntryBelongToTheModel( AclEntryNode entryNode )
	{
	     // An entry without a parent ACL, or belonging to another target, never belongs. With no
	     // target shown, no entry belongs.
	     if( entryNode.getAclNodeParent() != null )
	     {
		 TargetNode parentNode = 
			 entryNode.getAclNodeParent().getTargetParentNode();
		 if( parentNode.equals( m_target ) )
		     return true;
	     }
	     return false;
	}
    
	/**
	 * The implementation of the interface <code>PolicyManagerListener</code>.
	 * Process the case of refreshing the whole ACL map. 
	 */
	public void aclMapRefreshed( PolicyManagerEvent evt )
	{
		//Nothing to do
	}
	
	public void aclEntryCreated(PolicyManagerEvent e )
	{
		AclEntryNode entryNode = e.getAclEntryNode();
		// A new entry reloads the whole table instead of inserting one row. This keeps the
		// top-first order of initModel.
		if( isEntryBelongToTheModel( entryNode ) )
			initModel();
	}
    
	/**
	 * Implementing an interface method.
	 */      
	 public void aclEntryChanged(PolicyManagerEvent e )
	 {
		  AclEntryNode node= e.getAclEntryNode();
		  int rows= getRowCount();
		  int aliasCol = getColumnIndex( AclTableHeader.ALIAS.getColumnName() );
		  int accessCol = getColumnIndex( AclTableHeader.ACCESS.getColumnName() );
		  for( int i= 0; i< rows; ++i )
		  {
				AliasObject value= (AliasObject) getValueAt(i, aliasCol);
				// Only the access cell of the matching row is updated. Entries of other targets
				// match no row.
				if(value.getAdditionalValue().equals( node ))
				{
					 setValueAt(node.getPermission(), i ,accessCol);
					 break;
				}
		  }
	 }

    
	/**
	 * Implementation of the appropriate method defined in
	 * <code>PolicyManagerListener</code>.
	 * @see com.talbenor.nms.client.event.acl.PolicyManagerListener
	 */   
	 public void aclEntryRemoved( PolicyManagerEvent e )
	 {
		  AclEntryNode entryNode = e.getAclEntryNode();
		  if( isEntryBelongToTheModel( entryNode ) )
		  {
			  initModel();
		  }
	 }
	    
	 /**
	  * Implementing an interface method/
	  */
	  public void showTargetView( MainTreeEvent e )
	  {
		  //Changing of ACLs can be only for targets.
		  //There is no need to check other cases.

		  TargetNode tgt = e.getTargetNode();
		  
		  //Clean up before (if any)
		  removeListeners();
		  
		  // Order matters here. Listeners are removed from the old target's cluster, then the
		  // target is swapped and the rows reloaded, then listeners are added for the new target.
		  m_target = tgt;
		  initModel();
		 
		  addListeners();
		 
	  }
    

	  /**
	   * Implementing an interface method.
	   */
	  public void showRootView( MainTreeEvent e ){}

	  /**
	   * Implementing an interface method.
	   */
	  public void showClusterView( MainTreeEvent e ){}

	  /**
	   * Implementing an interface method.
	   */
	  public void showExposedVolumesView( MainTreeEvent e ){}

	  /**
	   * Implementing an interface method.
	   */  
	  public void showUnExposedVolumesView( MainTreeEvent e ){}

	  /**
	   * Implementing an interface method.
	   */  
	  public void showStorageMgmtView( MainTreeEvent e ){}
    
	  /**
	   * Implementing an interface method.
	   */
	  public void showIdentitiesView( MainTreeEvent e ){}
   
	  /**
	   * Implementing an interface method.
	   */
	  public void showVSwitchView( MainTreeEvent e ){}
   
	  /**
	   * Implementing an interface method.
	   */
    
	  public void newClusterHasBeenSelected(MainTreeEvent e){}
    
    
	  public void showConsistencyGroupsView( MainTreeEvent e ){}
	  public void showJournalsView( MainTreeEvent e ){}
	  public void showPairDetailsView( MainTreeEvent e ){}

	  public void showSiteView( MainTreeEvent e ){}
	  
	  public void showNexsanMgmtView( MainTreeEvent e ){}
	 
	  public void clear()
	  {
		   // After clear no target is shown until showTargetView sets one, and initModel then
		   // yields an empty table.
		   DEF_ALL_ENTRY= null;
		   removePolicyListener();
		   m_target= null;
		   
		   removeAllRows();
	  }
   
} // class SrAclTableModel
