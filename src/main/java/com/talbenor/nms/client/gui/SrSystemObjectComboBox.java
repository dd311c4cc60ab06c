package com.talbenor.nms.client.gui;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SrMainTreeModel;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemObjectNode;
import com.talbenor.nms.client.data.cluster.ClusterManager;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.swing.components.SrTreeComboBox;
import com.talbenor.util.Util;

import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.Icon;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeNode;

/**
 * A combobox showing the system object nodes below a root node.
 * The combo is updated every time the main tree model reports a change.
 */
public class SrSystemObjectComboBox extends SrTreeComboBox
{
   private static final SrLogger theLogger = SrLogger.getLogger();

   private static final String theNonSelectionText = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_DIALOG_SYS_OBJ_COMBO_NON_SELECTION_TEXT);
   private SysNodeProperties mySysNodeProperties;
   // The root node; it is shown only when the root is visible.
   private SystemObjectNode myRootNode;
   private boolean myIsRootVisible = false;
   private MainTreeListener myMainTreeListener = new MainTreeListener();
   
    /**
     * Constructor using single type properties for the given context.
     * @param aRootNode
     * @param aSystemContext
     */
   public SrSystemObjectComboBox(SystemObjectNode aRootNode, Class<? extends SystemObjectNode> aSystemContext)
   {
      this(aRootNode, aSystemContext, new SingleTypeProperties(aSystemContext), false);
   }

   public SrSystemObjectComboBox(SystemObjectNode aRootNode, Class<? extends SystemObjectNode> aSystemContext, SysNodeProperties aSysObjConstraints)
   {
      this(aRootNode, aSystemContext, aSysObjConstraints, false);
   }
   
    /**
     *
     * @param aRootNode The root node where all "eligible" nodes should be compared to
     * @param aSystemContext The class object denoting the context of the combo
     * @param aSysObjConstraints Defines what are the eligible items in the combo data collection
     * @param aIsRootVisible
     */
   public SrSystemObjectComboBox(SystemObjectNode aRootNode, Class<? extends SystemObjectNode> aSystemContext,
           SysNodeProperties aSysObjConstraints, boolean aIsRootVisible)
   {
      // The fallback is repeated because the super call cannot use the field. With null
      // constraints, super and this class get separate but equivalent SingleTypeProperties.
      super(aSystemContext, aSysObjConstraints != null ? aSysObjConstraints : new SingleTypeProperties(aSystemContext));
      mySysNodeProperties = aSysObjConstraints;
      if(mySysNodeProperties == null) mySysNodeProperties = new SingleTypeProperties(aSystemContext);
      myIsRootVisible = aIsRootVisible;
      setRootNode(aRootNode);
      setNonSelectionText(theNonSelectionText);
      // The singleton model keeps this listener, and through it the combo. removeListeners must be
      // called when the combo is no longer used.
      SrMainTreeModel.getInstance().addTreeModelListener(myMainTreeListener);
   }

   public void setRootVisible(boolean aVisible)
   {
      // Changing the flag rebuilds the whole list. The same value does nothing.
      if(myIsRootVisible != aVisible)
      {
         myIsRootVisible = aVisible;
         removeAllItems();
         setRootNode(myRootNode);
      }
   }
   
   public boolean isRootVisible()
   {
      return myIsRootVisible;
   }

    public void removeListeners()
    {
      SrMainTreeModel.getInstance().removeTreeModelListener(myMainTreeListener);
    }

   private void setRootNode(SystemObjectNode aRootNode)
   {
      if(aRootNode == null) throw new IllegalArgumentException("The root node cannot be null");
      myRootNode = aRootNode;
      addParentAndChildren(aRootNode);
   }

   /**
    * Return true iff the node properties consider 'aTreeNode' valid.
    * @param aTreeNode
    * @return boolean
    */
   private boolean isValidSystemNode(SrTreeNode aTreeNode)
   {
       return mySysNodeProperties.isValid(aTreeNode);
   }

   private boolean hasValidSystemNodeChild(SrTreeNode aParent)
   {
      // Stops at the first valid node. An empty subtree gives false.
      List<SystemObjectNode> contextSubTreeChildren = aParent.findAllInSubTree(SystemObjectNode.class);
      for (SystemObjectNode subTreeChild : contextSubTreeChildren)
      {
         if (isValidSystemNode((SrTreeNode) subTreeChild))
         {
            return true;
         }
      }
      return false;
   }

    private void addParentAndChildren(SystemObjectNode parent)
    {
      // A node is listed if it is valid itself or has a valid node below it, so ancestors appear
      // as path context. The root is listed only when visible. Recursion is depth-first, so items
      // follow tree order.
      boolean isValid = isValidSystemNode((SrTreeNode) parent);
      boolean hasValidChild = hasValidSystemNodeChild((SrTreeNode) parent);
      if ((isValid || hasValidChild) && (!parent.equals(myRootNode) || myIsRootVisible))
      {
         addTreeNodeItem((SrTreeNode) parent);
      }
      List<SystemObjectNode> children = ((SrTreeNode) parent).getChildrenOfType(SystemObjectNode.class);

        for (SystemObjectNode child : children)
        {
            addParentAndChildren(child);
        }
    }

    @Override
    protected int getIndentationForNode(Object aNode)
    {
        TreeNode parent = (TreeNode) aNode;
        int depth = 0;
        // Counts the steps up to the root. If the root is visible: root 0, child 1, grandchild 2.
        // If hidden: child 0, grandchild 1.
        if (myRootNode != null)
        {
            while(parent != null && !parent.equals(myRootNode))
            {
                ++depth;
                parent = parent.getParent();
            }
        }

        if(myIsRootVisible) return depth;
        return depth > 0 ? depth -1 : 0;
    }

   // A Tree Model listener registered for the sole purpose
   // of updating the combo when tree modification occurs.
   private class MainTreeListener implements TreeModelListener
   {

      public void treeNodesChanged(TreeModelEvent e)
      {
         comboboxTreeNodesChanged();
      }

      /**
       * A tree node was inserted to the tree.
       * If the node is applicable insert it accordingly.
       * @param e
       */
      public void treeNodesInserted(TreeModelEvent e)
      {
         Object[] childNodes = e.getChildren();
         if (childNodes != null)
         {
            for (Object node : childNodes)
            {
               // isMyRootChild starts from the parent, so only strict descendants of the root
               // qualify.
               if (node instanceof SrTreeNode && isMyRootChild((SrTreeNode) node) && 
                       (isValidSystemNode((SrTreeNode) node) || hasValidSystemNodeChild((SrTreeNode) node)))
               {
                  // get the node path and add its elements to the combo in that order
                  TreeNode[] newNodePath = ((SrTreeNode) node).getPath();
                  
                  // we need only to consider the nodes in the path that are below the root, but 
                  // are ancestors of node
                  int myRootDepth = ((SrTreeNode)myRootNode).getLevel();
                  
                  // Walks the path from the top, skipping levels at or above the root. Ancestors
                  // already listed are kept. A missing ancestor is inserted right after its own
                  // parent's index, and the node itself is last in the path.
                  int lastAncestorIndex = -1;
                  for(int i = 0; i < newNodePath.length; i++)
                  {
                     SrTreeNode ancestor = (SrTreeNode)newNodePath[i];
                     if(myRootDepth >= ancestor.getLevel()) continue;                  
                     
                     // Let us check whether we already have this node in the combo.
                     int ancestorIndex = indexOf(ancestor);
                     if (ancestorIndex < 0)
                     {
                        // insert it in name order
                        lastAncestorIndex = insertOrderedByName(ancestor, lastAncestorIndex);
                     }
                     else
                     {
                        lastAncestorIndex = ancestorIndex;
                     }
                  }

                  // A node inserted with children of its own (a cluster moved with its vSwitch)
                  // brings the descendants that a rebuild lists, each after its parent; the
                  // subtree gives each parent before its descendants.
                  for (Object descendant : ((SrTreeNode) node).findAllInSubTree(SystemObjectNode.class))
                  {
                     if (indexOf(descendant) < 0
                             && (isValidSystemNode((SrTreeNode) descendant) || hasValidSystemNodeChild((SrTreeNode) descendant)))
                     {
                        insertOrderedByName((SrTreeNode) descendant, indexOf(((SrTreeNode) descendant).getParent()));
                     }
                  }
               }
            }
         }
      }
      
      private boolean isMyRootChild(SrTreeNode aNode)
      {
         TreeNode parent = aNode.getParent();
         while(parent != null)
         {
            if (myRootNode.equals(parent)) return true;
            parent = parent.getParent();
         }
         return false;
      }
     /**
      * Insert a node among its siblings, sorted by names, after the index of its parent.
      * @param aNodeToInsert
      * @param parentIndex
      * @return the index the node was inserted at
      */
     private int insertOrderedByName(SrTreeNode aNodeToInsert, int parentIndex)
      {
         int newChildIndex;
         // search the display list for the first item whose name is greater than aChild
         
         // Optimization:
         // adding a children implies that its ancestors already exist and at the right places. so the insertion point
         // is greater by minimum by 1 from the index of the item that is the child's parent, if any
         newChildIndex = parentIndex + 1;

         // For example, with the parent at index 2 and siblings "a" at 3 and "c" at 4, inserting
         // "b" returns 4. With parentIndex -1 only siblings are compared, and the node may end up
         // last.
         int i = parentIndex + 1;
         while (i < getItemCount())
         {
            TreeNode currChild = (TreeNode) getItemAt(i);

            if (Util.equalsWithNull(currChild.getParent(), aNodeToInsert.getParent()))
            {
               int compareResult = compareSysNodes(aNodeToInsert, currChild);

               if (compareResult < 0)
               {
                  // we're in diplay list prior to the child we need to insert
                  newChildIndex = i;
                  break;
               }
            }
            else if(parentIndex >= 0 && !((SrTreeNode) currChild).isNodeAncestor(aNodeToInsert.getParent()))
            {
               // We left the parent's subtree (a sibling's own descendants are passed over)
               newChildIndex = i;
               break;
            }
            
            newChildIndex = i + 1;
            ++i;
         }
         insertTreeNodeItemAt(aNodeToInsert, newChildIndex);
         
         return newChildIndex;
      }
     
      /**
       * Orders clusters before sites, otherwise compares by name.
       * 
       * @param aNode1
       * @param aNode2
       * @return A negative integer, zero, or a positive integer as this object
       *         is less than, equal to, or greater than the specified object.
       */
      private int compareSysNodes(TreeNode aNode1, TreeNode aNode2)
      {
         if (aNode1 instanceof SiteNode && aNode2 instanceof ClusterNode)
         {
            return 1;
         }
         else if (aNode2 instanceof SiteNode && aNode1 instanceof ClusterNode)
         {
            return -1;
         }
         
         // String.compareTo compares UTF-16 code units, so case matters: "Z" sorts before "a".
         return aNode1.toString().compareTo(aNode2.toString());
      }
     /**
      * Implementation of <code>TreeModelLister</code> interface
      * Delete all items reported as removed from the tree.
      * @param e
      */
      public void treeNodesRemoved(TreeModelEvent e)
      {
         Object[] childNodes = e.getChildren();
         if(childNodes != null)
         {
            // Removes the nodes named in the event, and the descendants listed with them, which
            // left the tree with them.
            for(Object node : childNodes)
            {
               removeItem(node);
               if (node instanceof SrTreeNode)
               {
                  for (Object descendant : ((SrTreeNode) node).findAllInSubTree(SystemObjectNode.class)) removeItem(descendant);
               }
            }
         }
      }

      public void treeStructureChanged(TreeModelEvent e)
      {
         Object selection = getSelectedItem();

         // Item listeners are detached while the list is rebuilt, so clearing and refilling fire
         // no item events. They are then added back in their original order.
         ItemListener[] listeners = getItemListeners();
         for (ItemListener listener : listeners)
         {
            removeItemListener(listener);
         }

         removeAllItems();
         addParentAndChildren(myRootNode);

         // force the selection to remain (if at all there).
         if (indexOf(selection) >= 0)
         {
            setSelectedItem(selection);
         }

         for (ItemListener listener : listeners)
         {
            addItemListener(listener);
         }
         setSelectedItem(selection);         
      }

   }

   public static abstract class SysNodeProperties implements SrTreeComboBox.TreeNodeProperties<SrTreeNode>
   {
      protected static final String theClusterInDiscoveryMsg = ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.CLUSTER_IN_DISCOVERY_PROCESS);

      public Icon getNodeIcon(SrTreeNode aNode)
      {
         return (aNode instanceof SrTreeNode ? aNode.getNodeIcon() : null);
      }

      public String getTextForNode(SrTreeNode aNode)
      {
         return (aNode instanceof SystemObjectNode ? ((SystemObjectNode) aNode).getAlias() : null);
      }

        /**
         * The discovery message takes precedence. The context message is given only for nodes
         * outside the context type.
         */
        public String getDisabledToolTip(SrTreeNode aNode)
        {
            ClusterNode cluster = null;
            if (isItemInContext(aNode))
            {
                cluster = (ClusterNode) aNode.getAncestorOfType(ClusterNode.class);
            }
            if (cluster != null && cluster.isInDiscoveryProcess())
            {
                return theClusterInDiscoveryMsg;
            }
            if (!isItemInContext(aNode))
            {
                return getContextDisabledMessage(SrTreeNodeType.getTypeDisplay(aNode));
            }
            return null;
        }

      /**
       * Any SystemObjectNode is valid. Null gives false.
       */
      boolean isValid(Object aNode)
    {
          return (aNode instanceof SystemObjectNode); 
      }

      protected abstract boolean isItemInContext(Object aNode);

      /**
       * @param aTypesInContext
       * @return the message to be used in tool tip
       */
      public String getContextDisabledMessage(String aTypesInContext)
      {
         return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.ELEMENT_NOT_A_VALID_TYPE, new String[] { aTypesInContext });
      }
   }
   
   public static class SingleTypeProperties extends SysNodeProperties
   {
      private Class<? extends SystemObjectNode> myContextType;
      
      public SingleTypeProperties(Class<? extends SystemObjectNode> aContextType)
      {
         super();
         if(aContextType == null) throw new IllegalArgumentException("Context must be supplied");
         myContextType = aContextType;
      }
      
      protected boolean isItemInContext(Object aNode)
      {
         // Subclasses of the context type also match. aNode must not be null.
         return myContextType.isAssignableFrom(aNode.getClass());
      }
   }
   
   public static final SysNodeProperties CLUSTER_PROPERTIES = new SingleTypeProperties(ClusterNode.class)
   {
      // The extra cluster check runs only when the base tooltip is null, so base messages take
      // precedence.
      public String getDisabledToolTip(SrTreeNode aNode)
      {
         String errMsg = super.getDisabledToolTip(aNode);
         if (errMsg == null && aNode instanceof ClusterNode)
         {
            errMsg = ClusterManager.validateCreateVirtualizationOnCluster((ClusterNode) aNode);
         }
         return errMsg;
      }
   };

}
