/*
 * Keeps one identities table model per cluster and routes identity, LU and policy-manager events
 * into the model of the cluster each event belongs to. The single instance registers itself as a
 * listener with IdentityManager, LUManager and the PolicyManager of each cluster known when it is
 * built. Every listener method looks up a model through the base ModelCollection, by event, stub
 * or cluster node. It then casts the model to SrIdentitiesTableModel and forwards the event to the
 * matching model method, so each cluster's table reacts only to its own changes.
 */
package com.talbenor.nms.client.data.identity;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.LUManager;
import com.talbenor.nms.client.data.ModelCollection;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.acl.AclEntryNode;
import com.talbenor.nms.client.data.acl.PolicyManager;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.event.acl.PolicyManagerEvent;
import com.talbenor.nms.client.event.acl.PolicyManagerListener;
import com.talbenor.nms.client.event.identity.IdentityEvent;
import com.talbenor.nms.client.event.identity.IdentityListener;
import com.talbenor.nms.client.event.lu.LUEvent;
import com.talbenor.nms.client.event.lu.LUListener;
import com.talbenor.nms.client.gui.identity.IdentitiesTableHeader;
import com.talbenor.swing.SrDefaultTableColumns;

import java.util.Vector;

public class IdentitiesTableModelCollection extends ModelCollection implements IdentityListener, LUListener, PolicyManagerListener {
	
	/**
	 * Set once by getInstance; because the constructor registers listeners, a second instance
	 * would also receive every event.
	 */
	private static IdentitiesTableModelCollection theInstance = null;
	private static SrLogger theLogger = SrLogger.getLogger();
	
	/**
	 * Only clusters present in SystemRootNode at this moment get a policy-manager registration;
	 * clusters added later are not subscribed here.
	 */
	private IdentitiesTableModelCollection() {
        IdentityManager.getInstance().addIdentityListener(this);
		LUManager.getInstance().addLUListener(this);
		Vector clusters = SystemRootNode.getInstance().getClusterNodes();
        for (int i = 0; i < clusters.size(); i++) {
            final ClusterNode clusterNode = (ClusterNode) clusters.get(i);
            PolicyManager policyMgr = clusterNode.getPolicyManager();
            if (policyMgr != null) {                
                policyMgr.addPolicyManagerListener(this);
            } else  {
                // The cluster is skipped, so ACL entry events of that cluster never reach its
                // table model.
                theLogger.warn(SrLogCategories.LEGACY, new Object[] {"Policy Manager is null for cluster ", clusterNode.getAlias(), "in IdentitiesTableModelCollection()"});
            }
        }		
	}
	
	/**
	 * Synchronized so that two threads asking at once still build, and register as a listener, a
	 * single instance.
	 */
	public static synchronized IdentitiesTableModelCollection getInstance() {
		if (theInstance == null) {			
			theInstance = new IdentitiesTableModelCollection();
      	}        
		return theInstance;
	}
		
	/**
	 * Each call builds a new model with its own SrDefaultTableColumns, so models of different
	 * clusters never share column state; the column names all come from IdentitiesTableHeader.
	 */
	protected Object creatNewModel(ClusterNode clusterNode) {						
		SrIdentitiesTableModel model; 
	
		model = new SrIdentitiesTableModel(
			new SrDefaultTableColumns(
			IdentitiesTableHeader.getColumnNames()));
	
		return model;
	}
	
	/**
	 * No extra cleanup is done on the model object itself when the base collection clears it.
	 */
	protected void clearModel(Object model) { 	
	}
	
	/**
	 * The model is found by the cluster's stub, and updateTableData asks that model to rebuild its
	 * rows.
	 */
	public void recalculateTotalReadWriteData(ClusterNode clusterNode) {
		((SrIdentitiesTableModel)getModel(clusterNode.getStub()))
			.updateTableData();
	}
	
	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.event.lu.LUListener#luCreated(com.talbenor.nms.client.event.lu.LUEvent)
	 */
	public void luCreated(LUEvent event) {
		((SrIdentitiesTableModel)getModel(event)).createdLU(event);
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.event.lu.LUListener#luRemoved(com.talbenor.nms.client.event.lu.LUEvent)
	 */
	public void luRemoved(LUEvent event) {
		((SrIdentitiesTableModel)getModel(event)).removedLU(event);
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.event.lu.LUListener#luChanged(com.talbenor.nms.client.event.lu.LUEvent)
	 */
	public void luChanged(LUEvent event) {
		((SrIdentitiesTableModel)getModel(event)).changeLU(event);
	}
	
	/**
	 * Like the other LU and identity callbacks, the event is passed whole to the base lookup,
	 * which picks the cluster model, and then forwarded to the model method of the same meaning.
	 */
	public void luStatusChanged(LUEvent event) {
		((SrIdentitiesTableModel)getModel(event)).statusChanged(event);
	}	
	
	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.event.identity.IdentityListener#identityChanged(com.talbenor.nms.client.event.identity.IdentityEvent)
	 */
	public void identityChanged(IdentityEvent event) {
		((SrIdentitiesTableModel)getModel(event)).identityChanged(event);
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.event.identity.IdentityListener#identityCreated(com.talbenor.nms.client.event.identity.IdentityEvent)
	 */
	public void identityCreated(IdentityEvent event) {
		((SrIdentitiesTableModel)getModel(event)).identityCreated(event);
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.event.identity.IdentityListener#identityRemoved(com.talbenor.nms.client.event.identity.IdentityEvent)
	 */
	public void identityRemoved(IdentityEvent event) {
		((SrIdentitiesTableModel)getModel(event)).identityRemoved(event);
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.event.identity.IdentityListener#identityStatusChanged(com.talbenor.nms.client.event.identity.IdentityEvent)
	 */
	public void identityStatusChanged(IdentityEvent event) {
		((SrIdentitiesTableModel)getModel(event)).identityStatusChanged(event);
	}

    /* (non-Javadoc)
     * @see com.talbenor.nms.client.event.acl.PolicyManagerListener#aclEntryCreated(com.talbenor.nms.client.event.acl.PolicyManagerEvent)
     */
    public void aclEntryCreated(PolicyManagerEvent e) {
        ((SrIdentitiesTableModel)getModel(e.getAclEntryNode().getStub())).aclEntryCreated(e);
    }

    /* (non-Javadoc)
     * @see com.talbenor.nms.client.event.acl.PolicyManagerListener#aclEntryRemoved(com.talbenor.nms.client.event.acl.PolicyManagerEvent)
     */
    public void aclEntryRemoved(PolicyManagerEvent e) {
        ((SrIdentitiesTableModel)getModel(e.getAclEntryNode().getStub())).aclEntryRemoved(e);  
    }

    /* (non-Javadoc)
     * @see com.talbenor.nms.client.event.acl.PolicyManagerListener#aclMapRefreshed(com.talbenor.nms.client.event.acl.PolicyManagerEvent)
     */
    public void aclMapRefreshed(PolicyManagerEvent e) {
        // Created, removed and changed ACL events above are read through their entry node without
        // a check; a map refresh may come without one.
        AclEntryNode aclNode = e.getAclEntryNode();
        // With an entry node the model comes from its stub; without one the event names no
        // cluster, so the model of the cluster currently selected in SystemRootNode is refreshed
        // instead.
        if (aclNode != null) {
            ((SrIdentitiesTableModel)getModel(aclNode.getStub())).aclMapRefreshed(e);
        } else {
            ((SrIdentitiesTableModel)getModel(SystemRootNode.getInstance().getCurrentClusterNode())).aclMapRefreshed(e);            
        }
    }

    /* (non-Javadoc)
     * @see com.talbenor.nms.client.event.acl.PolicyManagerListener#aclEntryChanged(com.talbenor.nms.client.event.acl.PolicyManagerEvent)
     */
    public void aclEntryChanged(PolicyManagerEvent e) {
        ((SrIdentitiesTableModel)getModel(e.getAclEntryNode().getStub())).aclEntryChanged(e);
    }
	
	public Object getCurrentModel() {
        return super.getCurrentModel();
    }
}
