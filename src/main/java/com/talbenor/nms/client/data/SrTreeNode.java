package com.talbenor.nms.client.data;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.alarm.AlarmsManager;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmType;
import com.talbenor.nms.server.license.LicenseManager;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.util.types.constants.SrBITSConstant;
import com.talbenor.swing.tree.SrRootTreeNode;
import com.talbenor.util.MultiHashMap;

import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 ** A super object for all tree nodes in the system. it contains a reference to the node of tree tree and methods to
 * access it.
 */
@SuppressWarnings("rawtypes")
public abstract class SrTreeNode<T extends RemoteObject, I> extends SrRootTreeNode implements Comparable {
    /**
     * The log mechanism
     */
    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     ** Reference to the Alarm icon of the node of tree: null is invalid last alarm
     */
    protected Icon alarmIcon;

    /**
     ** Reference to the icon of the node of tree
     */
    protected ImageIcon nodeIcon;

    /**
     * alias set by the user that will change the node name after commit
     */
    protected String newAlias = "";

    /**
     ** the status of alarms of this node and its sons
     */
    protected ObjectStatus status;
    
    /**
     ** a map that maps current dialogs for this node.
     */
    private HashMap<Class<? extends Window>, Window> m_dialogsMap =
            new HashMap<Class<? extends Window>, Window>();

    /**
	 * Is this node enabled by the current license
	 */
	private boolean enabled = true;
	
	/**
	 * the list of all the children should be visible by license
	 */
	private ArrayList m_maxLicensedChildrenList = new ArrayList();
	
	private int myHashCode = -1;

    /** holds a list of additional graphical indication used by the tree. */
    protected MultiHashMap<SrTreeNode,String> myGraphicalIndications = new MultiHashMap<SrTreeNode,String> ();
    
    /**
     ** Protected constructor use to prevent instantiation
     */
    protected SrTreeNode() {}

    /**
     ** All the objects (except of the user objects) will have to define at least its server reference to map to this
     * object.
     * 
     * @param stub
     *            the reference.
     * @param id
     *            the unique identifier of the stub.
     */
    protected SrTreeNode(T stub, I id) {
         // Passing -1 keeps the three-argument constructor from storing an explicit hash code,
         // because only values above -1 are stored.
         this(stub,id,-1);
    }

    /**
     ** All the objects (except of the user objects) will have to define at least its server reference to map to this
     * object.
     * 
     * @param stub
     *            the reference.
     * @param id
     *            the unique identifier of the stub.
     * @param hashCode
     *            can override the regular hash code.
     */
    protected SrTreeNode(T stub, I id, int hashCode) {
        // Checked before anything is registered, so a rejected node never reaches Manager.
        if (id == null) {
            throw new IllegalArgumentException("Identifier may not be null");
        }
        if (hashCode > -1) {
            myHashCode = hashCode;
        }

        // If we have a stub
        // put it in the map
        if (stub != null) {
            // With a null stub nothing is registered here, so getStub and getIdentifier depend on
            // whatever Manager already holds for this node. Registration happens before any
            // subclass constructor body has run.
            Manager.putRefToMapping(this,id,stub);
        }
    }

    /**
     ** return the stub mapped to this reference.
     * 
     * @return the stub .
     */
    @SuppressWarnings("unchecked")
    public T getStub() {
        // Unchecked cast: the result is whatever Manager maps this node to, typed as T by the
        // subclass.
        return (T)Manager.getStubByRef(this);
    }

    /**
     ** A method to access the alram icon feature of the tree controller in order to show the recent alarm on the object
     * icon of the node of tree
     * 
     * @return the the icon of the last alarm assigned with the node of tree
     */
    public Icon getAlarmIcon() {
        return alarmIcon;
    }

    /**
     ** A method to set the alarm icon feature of the tree controller in order to show the newest alarm on the object
     * icon of the node of tree
     * 
     * @param icon
     *            the icon of the last alarm to be assigned with the node of tree
     */
    protected void setAlarmIcon(Icon icon) {
        alarmIcon = icon;
    }

    /**
     ** A method to set the icon feature of the tree controller
     * 
     * @param icon
     *            is the icon to be assigned to this node of tree
     */
    protected void setNodeIcon(ClientImageObject icon) {
        // A null icon leaves the current node icon in place.
        if (icon != null) {
            nodeIcon = icon.getImageIcon();
        }
    }

    /**
     ** A method to get the icon feature of the tree controller This means, to get the icon which this node of tree is
     * assigned with
     * 
     * @return the icon which this node of tree is assigned with
     */
    public ImageIcon getNodeIcon() {
        return nodeIcon;
    }

    /**
     ** set the status of this node.
     * 
     * @param status
     *            the status to set
     */
    public void setStatus(ObjectStatus status) {
        // status must not be null, since equals is called on it. A status other than the five
        // below leaves the previous alarm icon in place.
        this.status = status;
        if (status.equals(ObjectStatus.OK)) {
            setAlarmIcon(ClientImageObject.OK_ALARM.getImageIcon());
        } else if (status.equals(ObjectStatus.INFO)) {
            setAlarmIcon(ClientImageObject.INFO_ALARM.getImageIcon());
        } else if (status.equals(ObjectStatus.WARNING)) {
            setAlarmIcon(ClientImageObject.WARNING_ALARM.getImageIcon());
        } else if (status.equals(ObjectStatus.ERROR)) {
            setAlarmIcon(ClientImageObject.ERROR_ALARM.getImageIcon());
        } else if (status.equals(ObjectStatus.FATAL)) {
            setAlarmIcon(ClientImageObject.FATAL_ALARM.getImageIcon());
        }
    }

    /**
     ** get the status of this node.
     * 
     * @return the status of this node.
     */
    public ObjectStatus getStatus() {
        return status;
    }

    /**
     ** return the string representation of the type of this tree node. This is for the table-tree view of the tree.
     * 
     */
    public abstract String type();
    
    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        return (myHashCode == -1 ? super.hashCode() : myHashCode);
    }
    
    /**
     * set new alias.
     * 
     * @param newAlias
     *            the newAlias to set
     */
    public void setNewAlias(String newAlias) {
        this.newAlias = newAlias;
    }

    /**
     * get the newAlias.
     * 
     * @return the newAlias.
     */
    public String getNewAlias() {
        return newAlias;
    }
    
    /**
     ** get the alias prompt . if the node does not support rename then the alias prompt should return null! otherwise
     * return the parameter code of the node.
     * 
     * @return the parameter code of the node name, for example <code>ClientParameterCode.VS_ALIAS</code>
     */
    public ClientParameterCode getMyAliasParamCode() {
        return null;
    }

    /**
     ** This method defines the compare ability of node in the tree. this method will be used by sorted nodes in the
     * tree by <code>SortedMutableTreeNode</code>. The default compare action for each node is alphabetical according to
     * the value of <code>toString()</code>.
     * 
     * @param obj
     *            Object to be compared against.
     * @return Integer Negative integer, zero, or a positive integer as the specified node is less than, equal to, or
     *         greater than this node.
     */
    public int compareTo(Object obj) {
        if (obj == null || toString() == null || obj.toString() == null) {
            return -1;
        }
        // Case is ignored, so "vs1" and "VS1" compare as 0.
        return toString().compareToIgnoreCase(obj.toString());
    }
    
    /**
     ** get the tree path of this node.
     * 
     * @return the tree path of the treenodes.
     */
    public TreePath getTreePath() {
        return new TreePath(getPath());
    }

    /**
     ** find an ancestor treenode of this node according to its class type.
     * 
     * @param c
     *            the class type that we are looking for.
     * @return the found <code>TreeNode</code> of the specified class type. null if not found.
     */
    public TreeNode getAncestorOfType(Class c) {
        // getPath runs from the root to this node, so scanning backwards finds the nearest match,
        // and this node itself is tested first.
        TreeNode [] path = getPath();
        // i-- > 0 decrements before the body, so indexes run from length-1 down to 0.
        for (int i = path.length; i-->0;) {
            if (c.isAssignableFrom(path[i].getClass())) {
                return path[i];
            }
        }
        return null;
    }
    
    /**
     * find a node in the subtree of this node according to its class type.
     * 
     * @param c
     *            the class type that we are looking for.
     * @return the found <code>TreeNode</code> of the specified class type. null if not found.
     */
    public TreeNode findNodeInSubTree(Class c) {
        // Depth-first over the attached children only. This node itself is never tested, and a
        // matching child is returned without searching below it.
        Enumeration e = children();
        while (e.hasMoreElements()) {
            TreeNode child = (TreeNode) e.nextElement();

            if (c.isAssignableFrom(child.getClass())) {
                return child;
            } else if (child instanceof SrTreeNode) {
                TreeNode grandSon = ((SrTreeNode)child).findNodeInSubTree(c);
                if (grandSon != null) {
                    return grandSon;
                }
            }
        }
        return null;
    }

    /**
     ** find the nodes in the subtree of this node according to its class type.
     * 
     * @param <N>
     *            the generic class that extends from <code>TreeNode</code>.
     * @param c
     *            the class type that we are looking for.
     * @return the found <code>TreeNode</code> list of the specified class type. empty if not found.
     */
    public <N extends TreeNode> List<N> findAllInSubTree(Class<? extends N> c) {
        return getAllFromSubTree(this,c);
    }

    /**
     ** a private method that return the found <code>TreeNode</code> list of the specified class type. this method is
     * used recursively in order to get all the tree node with specified class type. not only in the children of this
     * tree node but also in its further descendants.
     * 
     * @param parent
     *            the parent node of the tree node.
     * @param c
     *            the class type that we are looking for.
     * @return the found <code>TreeNode</code> list of the specified class type. empty if not found.
     */
    @SuppressWarnings("unchecked")
    private <N extends TreeNode> List<N> getAllFromSubTree(TreeNode parent, Class<? extends N> c) {
        List<N> list = new ArrayList<N>();
        Enumeration e = parent.children();
        while (e.hasMoreElements()) {
            TreeNode child = (TreeNode) e.nextElement();

            // Unlike findNodeInSubTree, a matching child is also searched below, so nested matches
            // are all collected, each parent before its descendants.
            if (c.isAssignableFrom(child.getClass())) {
                list.add((N) child);
            }

            if (child instanceof SrTreeNode) {
                list.addAll(getAllFromSubTree(child,c));
            }
        }

        return list;
    }

    /**
     ** get all the children of this node according to their class type.
     * 
     * @param <N>
     *            the generic class that extends from <code>TreeNode</code>.
     * @param c
     *            the class type that we are looking for.
     * @return the found <code>TreeNode</code> list of the specified class type. empty if not found.
     */
    @SuppressWarnings("unchecked")
    public <N extends TreeNode> List<N> getChildrenOfType(Class<? extends N> c) {
        List<N> children = new ArrayList<N>();
        // Direct children only; grandchildren are not examined.
        Enumeration e = children();
        while (e.hasMoreElements()) {
            TreeNode child = (TreeNode) e.nextElement();

            if (c.isAssignableFrom(child.getClass())) {
                children.add((N) child);
            }
        }

        return children;
    }
    
    /** 
     * @see javax.swing.tree.DefaultMutableTreeNode#insert(javax.swing.tree.MutableTreeNode, int)
     */
    @Override
    public final void insert(MutableTreeNode node, int index) {
        if (node != null) {
            // The cast makes the call resolve to insert(SrTreeNode, int), the license-aware
            // overload, instead of recursing into this method.
            if (node instanceof SrTreeNode) {
                this.insert((SrTreeNode)node,index);
            } else {
                // Other node types bypass the license check and are always attached. They are
                // still recorded so notifyLicenseChanged can place siblings around them.
                super.insert(node, index);
                addToMaxLicenseList(index, node);
            }
        } else {
            // A null node is logged and ignored rather than thrown.
            theLogger.warn(SrLogCategories.LEGACY, "Trying to insert a null node to index ", index);
        }
    }
    
    /**
     * 
     * this method gets the path of this object in the license table
     */
    public SrLicenseTreePath getLicensePath() {
    	return SrLicenseTreePath.GENERAL_PATH;
    }
    
    /**
     * get the tool tip of the node.
     * 
     *
     */
    public String getToolTipText() {
        return null;
    }

    /**
     ** add a dialog of an action that performed on this node.
     * 
     * @param dialog
     *            dialog that was created.
     */
    public void addDialog(Window dialog) {
        // One dialog is kept per exact dialog class. A different instance of the same class
        // disposes and replaces the registered one.
        Window instance = getDialog(dialog.getClass());
        if (instance != null) {
            // Re-adding the registered instance returns here, so it never gets a second window
            // listener.
            if (instance.equals(dialog)) {
                return;
            }
            instance.dispose();
            removeDialog(dialog.getClass());
        }
        m_dialogsMap.put(dialog.getClass(),dialog);

        // Either event removes the entry keyed by the dialog's class, only while this instance
        // still holds it.
        dialog.addWindowListener(new WindowAdapter() {
            public void windowClosed(WindowEvent e) {
                removeIfStillHeld(e.getSource());
            }

            public void windowClosing(WindowEvent e) {
                removeIfStillHeld(e.getSource());
            }

            private void removeIfStillHeld(Object source) {
                if (m_dialogsMap.get(source.getClass()) == source) {
                    removeDialog(source.getClass());
                }
            }
        });
    }

    /**
     ** get the dialog of the action that performed on this node.
     * 
     * @param key
     *            of the dialog that we want to retrieve.
     */
    @SuppressWarnings("unchecked")
    public <A extends Window> A getDialog(Class key) {
        // Unchecked cast: the caller's type A must match the class used as key, or a
        // ClassCastException surfaces at the call site.
        return (A)m_dialogsMap.get(key);
    }

    /**
     ** remove the dialog from the dialog map.
     * 
     * @param key
     *            of the dialog that we want to remove.
     * @return the removed <code>Window</code>.
     */
    public Window removeDialog(Class key) {
        return m_dialogsMap.remove(key);
    }

    /**
     ** remove all the dialogs that have created.
     * 
     * @return the created dialogs Window array.
     */
    @SuppressWarnings("unchecked")
    public Window[] removeAllDialogs() {
        // The windows are only unregistered, not disposed, and are returned for the caller to
        // close. An empty map gives an empty array.
        ArrayList windows = new ArrayList(m_dialogsMap.values());
        m_dialogsMap.clear();
        return (Window[])windows.toArray(new Window[windows.size()]);
    }
    
    /**
     * get the number of VS to which this node was/is being deployed
     * @return the number of VS, or -1 if the node has no cluster
     */
    public int getVswitchesCount() {
    	ClusterNode cluster = SystemRootNode.getInstance().getClusterNodeOfSource(this); 
    	if (cluster != null) {
    		boolean hasAlarm = AlarmsManager.getInstance().isAlarmExist(this,AlarmType.OBJ_NOT_REDUNDANT.toString());
    		// A not-redundant alarm limits the node to one VS; otherwise it can be on two. The
    		// result is capped by cluster size: one VS and no alarm gives min(2, 1) = 1.
    		int potential = hasAlarm ? 1 : 2;
    		return Math.min(potential, cluster.getVSwitches().length);
    	}
    	return -1;
    }
    
	/**
	 * is this object assigned to a disconnected vswitch of the cluster
	 * @return true if any vswitch of the node's cluster is disconnected
	 */
	public boolean isAssociatedToDisconnectedVs() {
		ClusterNode cluster = SystemRootNode.getInstance().getClusterNodeOfSource(this);
		if (cluster != null) {
			VSwitchNode [] clusterVs = cluster.getVSwitches();
			// No cluster or no VS array counts as not disconnected.
			if (clusterVs != null) {
				for (VSwitchNode curVs : clusterVs) {
					if (!curVs.isConnected() ) {
						return true;
					}
				}
			}
		}
		return false;
	}

    /** 
	 * 
	 * we override the insert method to allow for visibility of nodes through the licensing mechanism
	 * 
     * @param node the node to insert
     * @param index the position to insert at
     */
    public final void insert(SrTreeNode node, int index) {
    	if (node != null) {
    		// With no cluster the capability passed to LicenseManager is null.
    		ClusterNode cluster = SystemRootNode.getInstance().getClusterNodeOfSource(this);
    		// A node the license hides is not attached. It is still recorded in the full list
    		// below, so a later notifyLicenseChanged can attach it.
    		if (LicenseManager.getInstance().isVisible(node.getLicensePath(),cluster != null ? cluster.getCapability() : null)) {
    			super.insert(node,index);
    		}
    		// The enabled flag is set whether or not the node is visible.
    		node.setEnabled(LicenseManager.getInstance().isEnabled(node.getLicensePath(), cluster != null ? cluster.getCapability() : null));
    		addToMaxLicenseList(index,node);
    	} else {
    		theLogger.warn(SrLogCategories.LEGACY, "Trying to insert a null node to index ", index);
    	}
    }

    /** 
	 * @see javax.swing.tree.DefaultMutableTreeNode#add(javax.swing.tree.MutableTreeNode)
	 */
	@Override
	public void add(MutableTreeNode newChild) {
		// Recorded at the end of the full list before super.add. If super.add reaches insert,
		// contains finds the node, so it is not recorded again at a visible-child index.
		addToMaxLicenseList(m_maxLicensedChildrenList.size(), newChild);
		super.add(newChild);
	}
	
	/** 
	 * @see javax.swing.tree.DefaultMutableTreeNode#remove(int)
	 */
	@Override
	public void remove(int childIndex) {
        // childIndex counts attached children only. The child is fetched first because after
        // super.remove the index points at a different node.
        MutableTreeNode child = (MutableTreeNode)getChildAt(childIndex);
        m_maxLicensedChildrenList.remove(child);
		super.remove(childIndex);
	}
	
    /** 
	 * 
	 * this method is called when the license capabilities of the VS change
     * therefore we update the new license capacities to this level of nodes
     * 
     * @param newVswitchCapability  the new Bits constant
	 */
	public void notifyLicenseChanged(SrBITSConstant newVswitchCapability) {
		//update our license state
		checkLicenseAvailability(this,newVswitchCapability);
		//update children list, add items according to the new capabilities
		for (int i=0; i<m_maxLicensedChildrenList.size(); ++i) {
			// Re-read on every pass because each insert below changes the attached children.
			// Children are only added here; none is detached.
			List childrenList = getChildren();
		    MutableTreeNode candidate = (MutableTreeNode)m_maxLicensedChildrenList.get(i);
		    int index = 0;
		    if (childrenList.indexOf(candidate) < 0) {
		    	// Each missing node goes right after the nearest earlier entry of the full list
		    	// that is attached, or at 0 if none is. Example: full list [A, B, C] with [A, C]
		    	// attached puts B after A at index 1, giving [A, B, C].
		    	for (int j=i; j-->0;) {
		            MutableTreeNode nodeAbove = (MutableTreeNode)m_maxLicensedChildrenList.get(j);
		            //find the node above that is VISIBLE
			        int indexOfAboveNode = childrenList.indexOf(nodeAbove);
			        if (indexOfAboveNode >= 0) {
			        	//insert the new visible node after the guy above it that is already in the list
			            index = indexOfAboveNode+1;
			            break;
			        }
		    	}
		        // The node is already in the full list, so insert only attaches it. An SrTreeNode
		        // is attached only if the license check in insert passes.
		        insert(candidate,index);
		    }
		}
	}
	
    /** 
	 * recursively updates the enabled state of the given node and its subtree.
	 * 
	 * @param parent the root of the subtree to update
	 * @param vswitchCapability the license capability to check against
	 */
	private void checkLicenseAvailability(TreeNode parent, SrBITSConstant vswitchCapability) {
		// Non-SrTreeNode nodes carry no enabled flag, but their children are still visited. Only
		// attached children are reached, so license-hidden nodes keep their old enabled state.
		if (parent instanceof SrTreeNode) {
			SrTreeNode srNode = (SrTreeNode)parent;
			srNode.setEnabled(LicenseManager.getInstance().isEnabled(srNode.getLicensePath(), vswitchCapability));
		}
		Enumeration e = parent.children();
		while (e.hasMoreElements()) {
			checkLicenseAvailability((TreeNode)e.nextElement(), vswitchCapability);
		}
	}
	
    /** 
	 * 
	 * we assume that this method should return only nodes ACCORDING to the visibilty!!
	 * 
     * @return the current children of this node
	 */
	@SuppressWarnings("unchecked")
	public List getChildren() {
		// A fresh copy of the attached children: nodes hidden by the license are absent, and
		// editing the list does not change the tree.
		List childrenList = new ArrayList();
		Enumeration e = children();
		while (e.hasMoreElements()) {
			childrenList.add(e.nextElement());
		}
		return childrenList;
	}

    /** 
	 * adds the node to the licensed children list, unless it is already there.
	 * 
	 * @param index the position in the list
	 * @param node the node to add
	 */
	@SuppressWarnings("unchecked")
	private void addToMaxLicenseList(int index, Object node) {
		// Duplicates are ignored by equals, so the first recorded position wins. index must lie in
		// 0..size, or ArrayList.add throws IndexOutOfBoundsException.
		if (!m_maxLicensedChildrenList.contains(node)) {
			m_maxLicensedChildrenList.add(index, node);
		}   
	}

    /** 
	 * @return whether this node is enabled by the current license
	 */
	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * @param enabled the enabled to set
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
    
    /**
     * For those parameters that may have problem on deletion we
     * hold a list that returns the problem.
     * For example: Volume cannot be deleted from disconnected switches.
     * @return problem description or null if there is no problem.
     */
    public String getProblemOnDeletion() {
        //volume cannot be deleted from disconnected switches
        if (isAssociatedToDisconnectedVs()) {
            // Applies to every node type that does not override this method.
            return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_CANNOT_BE_DELETED_DISCONNECTED_SWITCH);
        }
        return null;
    }
    /**
     * returns the stub id saved in the cache 
     * @return the stub id
     */
    @SuppressWarnings("unchecked")
    public I getIdentifier() {
    	// Unchecked cast of whatever Manager maps this node to.
    	return (I)Manager.getIdByRef(this);
    }
    
    /**
     * get a graphical string representation of all the properties that have been modified on this tree node.
     *
     */
    public String getGraphicalIndicationString() {
    	StringBuffer retVal = new StringBuffer();
    	for (Set<String> values : myGraphicalIndications.values()) {
    		for (String value : values) {
    		    // Example: indications {"a"} and {"b", "c"} give " (a...), (b...), (c...)". No
    		    // indications give an empty string.
    		    if (retVal.length() == 0) {
    		        retVal.append(" ");
    		    } else {
    		        retVal.append(", ");
    		    }
    		    retVal.append("(" + value + "...)");
    		}
    	}
    	return retVal.toString();
    }
    /**
     * add a graphical indication string value for the tree.
     * 
     * @param key
     * @param value
     */
    public void addGraphicalIndication(SrTreeNode key, String value){
        myGraphicalIndications.put(key,value);
    }
    
    /**
     * remove a graphical indication string value for the tree.
     *
     * @param key
     * @param value
     */
    @SuppressWarnings("unchecked")
    public boolean removeGraphicalIndication (SrTreeNode key, String value) {
        Set<String> allMyIndications = (Set) myGraphicalIndications.get(key);
        // Stays false when the key is unknown or the value was not present.
        boolean retVal = false;
        if (allMyIndications != null) {
            retVal = allMyIndications.remove(value);
            // An emptied set is dropped with its key, so values() yields no empty set left behind
            // by this method.
            if (allMyIndications.isEmpty()) {
            	myGraphicalIndications.remove(key);
            }
        }
        return retVal;
    }
}
