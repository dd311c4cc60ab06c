package com.talbenor.nms.client.data.identity;

import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.identity.auth.CHAPCredentialsNode;
import com.talbenor.nms.client.data.identity.auth.CredentialsManager;
import com.talbenor.nms.client.data.identity.auth.CredentialsNode;
import com.talbenor.nms.client.data.identity.auth.SRPCredentialsNode;
import com.talbenor.nms.client.event.identity.IdentityEvent;
import com.talbenor.nms.client.event.identity.IdentityListener;
import com.talbenor.nms.client.event.identity.IdentitySelectionEvent;
import com.talbenor.nms.client.event.identity.IdentitySelectionListener;
import com.talbenor.nms.client.event.identity.auth.CredentialsEvent;
import com.talbenor.nms.client.event.identity.auth.CredentialsListener;
import com.talbenor.nms.client.gui.identity.IdentityAuthenticationTableHeader;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.swing.SrTableModel;

import java.util.Iterator;
import java.util.Vector;

/**
 * This class represents the table model for the table that holds the authentication
 * methods of a identity.
 */
public class SrIdentityAuthenticationTableModel extends SrTableModel implements 
	IdentityListener, IdentitySelectionListener, CredentialsListener
{
	/**
	 * The identity whose credentials are listed; while it is null the table has no rows.
	 */
	private IdentityNode m_identityOwner;
	
	/**
	 * Constructs a new empty SrIdentityAuthenticationTableModel.
	 */
	public SrIdentityAuthenticationTableModel()
	{
		super(new SrIdentityAuthenticationTableColumns());
	}
	
	/**
	 * Constructs a new SrIdentityAuthenticationTableModel.
	 * @param aIdentity the identity which owns the credentials.
	 */
	public SrIdentityAuthenticationTableModel(IdentityNode aIdentity)
	{
		// this() sets up the columns before the rows are filled.
		this();
		initModel(aIdentity);
	}
	
	/**
	 * Init the model with the identity supplied, and update the model with
	 * all the authentication methods.
	 * @param identityNode the identity node.
	 */
	private void initModel(IdentityNode identityNode)
	{
		// The owner is replaced and the old rows are cleared before refilling, so selecting the
		// same identity again does not duplicate rows.
		m_identityOwner = identityNode;
		removeAllRows();
		if (identityNode != null)
		{
			Vector credentials = m_identityOwner.getCredentials();
			Iterator iter = credentials.iterator();
			while (iter.hasNext())
			{
				CredentialsNode node = (CredentialsNode)iter.next();
				addCredentialsRow(node);
			}
			// One insertion event covers all credential rows added above.
			fireTableRowsInserted(0, getLastRowIndex());
		}
	}
	
	/**
	 * Removes the listeners
	 */
	public void removeListeners()
	{
		CredentialsManager.getInstance().removeCredentialsListener(this);
		IdentityManager.getInstance().removeIdentityListener(this);
	}
	
	/**
	 * Adds the listeners for this component.
	 */
	public void addListeners()
	{
		CredentialsManager.getInstance().addCredentialsListener(this);
		IdentityManager.getInstance().addIdentityListener(this);
	}
	
	
    /**
     * Only the RADIUS cell of a CHAP credential with a user name is editable,
     * and only when the cluster has RADIUS servers.
     */
	public boolean isCellEditable(int row, int col)
	{
		// A cell is editable only when it is in the RADIUS column, the row holds a CHAP
		// credential, the user name is non-empty, and the cluster has at least one RADIUS server.
		int radiusCol = getColumnIndex(IdentityAuthenticationTableHeader.RADIUS.getColumnName());
		int methodCol = getColumnIndex(IdentityAuthenticationTableHeader.METHOD.getColumnName());
		int userCol = getColumnIndex(IdentityAuthenticationTableHeader.USER_NAME.getColumnName());
		Object method = getValueAt(row, methodCol);
		Object userName = getValueAt(row, userCol);
		ClusterNode cluster = null;
		if (m_identityOwner != null)
		{
			// The cluster is taken from the owning identity, or from the current cluster when
			// there is no owner.
			cluster = SystemRootNode.getInstance().getClusterNodeOfSource(m_identityOwner);
		}
		else
		{
			cluster = SystemRootNode.getInstance().getCurrentClusterNode();
		}
		boolean isRadiusEdiatable = (cluster.getRadiusServers().size() > 0);		
		// The user name cell must not be null, or equals() throws.
		isRadiusEdiatable = isRadiusEdiatable && !userName.equals("");
		return (col == radiusCol && method instanceof CHAPCredentialsNode  && isRadiusEdiatable);
	}
	
	/**
	 * Adds a new row for the credentials. The objects in the row are:
	 * <ul>
	 * 	<li> a CredentialsNode.
	 * 	<li> the user name of the credentials.
	 *  <li> a Boolean, containing the use of radius for this authentication.
	 * </ul>
	 * @param node the credentials node.
	 */ 
	protected void addCredentialsRow(CredentialsNode node)
	{
	    // Row elements are positional and must match the column order (METHOD, USER_NAME, RADIUS).
	    // The Vector grows past its initial capacity of 2 to hold the third element.
	    Vector rowData = new Vector(2);
  	    rowData.addElement(node);
	    rowData.addElement(node.getUserName());
	    rowData.addElement(new Boolean(node.isRadiusEnabled()));
		addRowQuetly(rowData.toArray(), -1);
	}
	
    /**
     * Removes the credential row from the table.
     * @param node the node to remove.
     */
    protected void removeCredentialsRow(CredentialsNode node)
    {
    	int methodCol = getColumnIndex(IdentityAuthenticationTableHeader.METHOD.getColumnName());
        // Credentials are matched by stub, and only the first matching row is removed.
        for(int i=0; i < getRowCount(); i++)
        {
              CredentialsNode nextCred = (CredentialsNode)getValueAt(i, methodCol);
              if (nextCred.getStub().equals(node.getStub()))
              {
                  removeRow(i);
                  break;
              }
        }
    }

	/**
	 * Returns an array of the selected credential nodes.
	 * @param indices the indices to the rows selected 
	 * @return an array of the selected credential nodes.
	 */
    public CredentialsNode[] getSelectedCredentialsNodes(int[] indices)
    {
       // Each index is a model row index; an index outside the row range throws.
       CredentialsNode[] selected = new CredentialsNode[indices.length];
	int credCol = getColumnIndex(IdentityAuthenticationTableHeader.METHOD.getColumnName());
       for (int i=0; i < indices.length; i++)
           selected[i] = (CredentialsNode) getValueAt(indices[i], credCol);
       return selected;
    }
	
	/**
	 * Update the model with this identity.
	 * @param event the identity selection event.
	 */
	public void identitySelected(IdentitySelectionEvent event)
	{
		IdentityNode node = event.getIdentityNode();
		// A null selection keeps the current rows and owner.
		if (node != null) 
		{
			initModel(node);
		}	  
	}	
	
	/**
	 * Called when a identity is created.
	 * @param e the source node.
	 */
	public void identityCreated(IdentityEvent e)
	{
		
	}	

	/**
	 * Called when a identity is removed.
	 * @param e the source node.
	 */
	public void identityRemoved(IdentityEvent e)
	{
		// The table is cleared only when the removed identity is the current owner.
		if ((m_identityOwner != null) && (m_identityOwner.getStub() != null))
		{
			if (m_identityOwner.getStub().equals(e.getStub()))
				removeAllRows();
		}
	}

	/**
     * Called when a identity is changed.
	 * @param e the source node.	 */  		
	public void identityChanged(IdentityEvent e)
	{
		
	}

	/**
	 * Called when a identity's status has changed.
	 * @param e the source node.
	 */
	public void identityStatusChanged(IdentityEvent e)
	{
		
	}
	
    /**
     * Called when a Credential is created.
     * @param e the Credentials event.
     */
	public void credentialsCreated(CredentialsEvent e)
    {
    	Object stub = e.getParentStub();
        // Only credentials whose parent is the current owner are added.
        if ((m_identityOwner != null) && (m_identityOwner.getStub().equals(stub)))
        {
			// A credential whose stub cannot be resolved is ignored.
			Object credNode = SystemRootNode.getInstance().getRefByStub(e.getStub());
            if (credNode != null)
			{
				CredentialsNode node = (CredentialsNode)credNode;
                addCredentialsRow(node);
                fireTableRowsInserted(getLastRowIndex(), getLastRowIndex());
			}
        }
    }	
		
    /**
     * Called when a Credential is removed.
     * @param e the Credentials event.
     */
	public void credentialsRemoved(CredentialsEvent e)
    {		
    	Object stub = e.getParentStub();
    	if ((m_identityOwner != null) && (m_identityOwner.getStub().equals(stub)))
    	{
			// The row is removed only while the credential can still be resolved from its stub.
			Object credNode = SystemRootNode.getInstance().getRefByStub(e.getStub());
            if (credNode != null)
            {
				CredentialsNode node = (CredentialsNode)credNode;
                removeCredentialsRow(node);
            }
    	}
    }
    
    /**
     * Called when a Credential is changed.
     * @param e the Credentials event.
     */
	public void credentialsChanged(CredentialsEvent e)
    {
    	// There is no owner check here; any row holding an equal credential node is updated.
    	RemoteObject stub = e.getStub();
    	Object credentialsNode = SystemRootNode.getInstance().getRefByStub(stub);
    	int credCol = getColumnIndex(IdentityAuthenticationTableHeader.METHOD.getColumnName());
    	int radiusCol = getColumnIndex(IdentityAuthenticationTableHeader.RADIUS.getColumnName());
    	int userCol = getColumnIndex(IdentityAuthenticationTableHeader.USER_NAME.getColumnName());
    	if (credentialsNode != null)
    	{
    		for(int i=0; i < getRowCount(); i++)
	    	{
	    	  if (getValueAt(i, credCol).equals(credentialsNode))
	    	  {
	    	  	// Any credential that is not CHAP is cast to SRP; another credential type would
	    	  	// throw ClassCastException.
	    	  	if (credentialsNode instanceof CHAPCredentialsNode)
	    	  	{
	    	  		CHAPCredentialsNode chapNode = (CHAPCredentialsNode)credentialsNode;	    	  		
					// Only CHAP rows get a new RADIUS value; SRP rows update just the user name.
					setValueAt(new Boolean(chapNode.isRadiusEnabled()), i, radiusCol);
					setValueAt(chapNode.getUserName(), i, userCol);
	    	  	}
	    	  	else
	    	  	{
	    	  		SRPCredentialsNode srpNode = (SRPCredentialsNode)credentialsNode;
					setValueAt(srpNode.getUserName(), i, userCol);
	    	  	}
	    	  	break;
	    	  }   
	    	}
    	}
    }

    /**
     * reset this table model.
     */
    public void clear()
    {
        removeAllRows();
    }
}
