/*
 * Builds the right-click menu for a cluster node in the main tree, with items made from actions
 * taken from the tree panel given to the constructor. The constructor lays out fixed sections
 * divided by separators. The move-to-site submenu starts empty: buildMoveSubMenu fills it and
 * innerReset empties it, so a reset should come before each rebuild or entries pile up. Each move
 * entry is a ClusterMoveAction that reports a blocking message when the destination already holds
 * a cluster with the same alias, and that asks the client active object to do the move when run.
 * The menu also acts as the comparator that orders destinations by name.
 */
package com.talbenor.nms.client.gui.cluster;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.SrMainTreeModel;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrMainTreePanel;
import com.talbenor.nms.client.gui.SrPopupMenu;
import com.talbenor.nms.client.gui.actions.AlarmAction;
import com.talbenor.nms.client.gui.actions.EmptyAction;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.nms.server.license.SrFeatureNameConstant;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.StatusPanel;
import com.talbenor.swing.actions.TreeView;
import com.talbenor.swing.components.SrMenu;
import com.talbenor.swing.components.SrMenuItem;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;

public class ClusterPopupMenu extends SrPopupMenu implements Comparator {

  private static SrLogger theLogger = SrLogger.getLogger();

  /**
   * A License Tree Path handler for Creating (Add) a new STORAGE
   */
  public static final SrLicenseTreePath createStoragePath =
	  new SrLicenseTreePath(SrLicenseTreePath.STORAGE_PATH, SrFeatureNameConstant.CREATE);

  /**
   * The move-to-site submenu, kept as a field so buildMoveSubMenu can add entries and innerReset
   * can remove them after construction.
   */
  private SrMenu m_moveItem;

  // ******************************************************************************************************
  // * CONSTRUCTOR
  // ******************************************************************************************************

  public ClusterPopupMenu(SrMainTreePanel workWith) {
    super(workWith);

    // New item
    SrMenu newItem = createNewItemsMenu();

    add(newItem);

    // Move item
    EmptyAction emptyAction = new EmptyAction( ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_MOVE_CLUSTER_OR_VSWITCH_TO_SITE_POPUP_LABEL), false, true , SrLicenseTreePath.GDR_PATH);    
    // The submenu starts with only a labelled action bound to the GDR license path; its site
    // entries are added later by buildMoveSubMenu.
    m_moveItem = new SrMenu(emptyAction);
    
    add(m_moveItem);

    SrMenuItem accessListItem = createAccessListMenuItem();

    add(accessListItem);

    SrMenuItem storageDiscoveryItem = createStorageDiscoveryMenuItem();

    SrMenuItem rediscoverItem = createRediscoverMenuItem();

    addSeparator();

    add(rediscoverItem);
    add(storageDiscoveryItem);

    add(new SrMenuItem(workWith.attachRaidActionForCluster));

    addSeparator();

    SrMenu myIscsiMenu = createIscsiMenu();

    add(myIscsiMenu);

    SrMenuItem radiusItem = createRadiusMenuItem();
    SrMenuItem isnsItem = createIsnsMenuItem();

     add(radiusItem);
     add(isnsItem);

    addSeparator();

    add(new SrMenuItem(myWorkWith.mySynchronizeCluster));
    addSeparator();

    add(alarmsMenu);
    addSeparator();
    add(createRenameMenuItem());
    add(getDeleteItem());
    addSeparator();
    add(createPropertiesItem(myWorkWith.openClusterPropertiesAction));

    }

  /**
   * Builds the iSCSI submenu, whose status text depends on the selected cluster: the fixed
   * no-vswitches message when the cluster has zero vswitches, otherwise the cluster's in-discovery
   * tooltip. The nested sessions and connected-initiators submenus get their two items each before
   * they are attached.
   */
  protected SrMenu createIscsiMenu()
	{

	final SrMenu iscsiMenu =
		new SrMenu(new IscsiMenuAction<ClusterNode>(new TreeView<ClusterNode>(
			myWorkWith.getTreeObject(), ClusterNode.class))
		{

		  @Override
		  protected String derivedClientUpdateEnabled()
			{
			  // Uses only the first cluster in the view; an empty selection would make next()
			  // throw NoSuchElementException.
			  ClusterNode cluster = myView.getValue().iterator().next();
			  if (SrMainTreeModel.getInstance().getNumberOfVswitches(cluster) == 0)
			  {
				return SrMainTreePanel.THE_CLUSTER_CONTAINS_NO_V_SWITCHES;
			  }

			  return cluster.getInDiscoveryTooltip();
			}

		});

	iscsiMenu.add(m_iscsiRemoteTargetShowItem);
	iscsiMenu.add(m_iscsiRemoteDiscoveryPortalsShowItem);

	m_iscsiSessionsMenu.add(m_iscsiSessionsShowItem);
	m_iscsiSessionsMenu.add(m_iscsiSessionsStatisticsItem);

	iscsiMenu.add(m_iscsiSessionsMenu);
	iscsiMenu.add(m_iscsiConnectionsItem);

	m_iscsiConnectedInitiatorsMenu.add(m_iscsiConnectedInitiatorsShowItem);
	m_iscsiConnectedInitiatorsMenu.add(m_iscsiConnectedInitiatorsStatisticsItem);

	iscsiMenu.add(m_iscsiConnectedInitiatorsMenu);
	return iscsiMenu;
	}

  private SrMenuItem createAccessListMenuItem()
	{
	  return new SrMenuItem(myWorkWith.accessListAction);
	}

  private SrMenuItem createIsnsMenuItem()
	{
	  return new SrMenuItem(myWorkWith.isnsAction);
	}

  private SrMenuItem createRadiusMenuItem()
	{
	  return new SrMenuItem(myWorkWith.radiusAction);
	}

  private SrMenuItem createRenameMenuItem()
	{
	  SrMenuItem renameItem = new SrMenuItem(myWorkWith.startEditAction);
	  // Overrides the action's own text so the item reads "Rename".
	  renameItem.setItemText("Rename");
	  return renameItem;
	}

  private SrMenuItem createRediscoverMenuItem()
	{
	  return new SrMenuItem(myWorkWith.rediscoverClusterAction);
	}

  private SrMenuItem createStorageDiscoveryMenuItem()
	{
	  return new SrMenuItem(myWorkWith.storageDiscoveryAction);
	}

  private SrMenu createNewItemsMenu() {
    SrMenu newItem = new SrMenu("New");

    SrMenuItem newTargetItem = new SrMenuItem(myWorkWith.newTargetAction);
    newTargetItem.setItemText("Target...");

    SrMenuItem m_newRemoteTargetItem = new SrMenuItem(myWorkWith.newRemoteTargetAction);

    SrMenuItem newIdItem = new SrMenuItem(myWorkWith.newIdentityAction);
    newIdItem.setItemText("Host Group...");

    // Two vswitch creation entries, differing only in the first boolean passed to
    // NewVswitchAction.
    newItem.add(new SrMenuItem(new SrMainTreePanel.NewVswitchAction(myWorkWith, true, false)));
    newItem.add(new SrMenuItem(new SrMainTreePanel.NewVswitchAction(myWorkWith, false, false)));
    newItem.add(newIdItem);
    newItem.add(newTargetItem);
    newItem.add(m_newRemoteTargetItem);

    return newItem;
  }

  /**
   * Adds one move entry for every site except the cluster's current parent, plus the system root
   * node, sorted by name. Existing entries are not cleared here.
   */
  public void buildMoveSubMenu()
	{

	  ClusterNode currentClusterNode = SystemRootNode.getInstance().getCurrentClusterNode();

	  // The cluster must exist and its parent must be a SiteNode, or this line throws.
	  SiteNode currentSiteNode = (SiteNode) currentClusterNode.getParent();
	  SiteNode[] siteNodes = SystemRootNode.getInstance().getSiteNodes();

	  ArrayList siteList = new ArrayList();

	  int i = siteNodes.length;

	  // Copies the sites in reverse order; the order does not matter because the list is sorted
	  // below.
	  while (i-- > 0)
		siteList.add(siteNodes[i]);

	  // adding the Nms root node too
	  siteList.add(SystemRootNode.getInstance());

	  // remove the site we came from
	  siteList.remove(currentSiteNode);

	  // Size is taken after the current site is removed. Example: three sites with the cluster in
	  // one gives two sites plus the root, so three entries. It is zero only when there are no
	  // sites and the cluster sits directly under the root.
	  int size = siteList.size();

	  if (size > 0)
		{
		Collections.sort(siteList, this);
		for (int index = 0; index < size; index++)
		  {
		  // The root node was added to the same list, so this cast needs it to be a SiteNode too.
		  SiteNode destinationSite = (SiteNode) siteList.get(index);
		  SrMenuItem item = new SrMenuItem(new ClusterMoveAction(currentClusterNode, destinationSite));

		  // Blue marks the root node entry so it stands apart from the ordinary sites.
		  if (destinationSite.equals(SystemRootNode.getInstance()))
			item.setForeground(Color.BLUE);
		  m_moveItem.add(item);
		  }

		m_moveItem.setEnabled(true);

		}
	  else
		{
		// With no destination the submenu stays visible but disabled.
		m_moveItem.setEnabled(false);

		}
	}

  /**
   * An inner class representing the Menu's actionEvent (SrClientAction)
   * used for the submenu related to the Move Cluster to another Site
   */
  public class ClusterMoveAction extends SrClientAction<Void,Void> {

    private ClusterNode m_currentClusterNode;

    private SiteNode myDestinationSiteNode;

    /**
     * A null cluster is rejected at once; a null destination fails later at setName with a
     * NullPointerException.
     */
    public ClusterMoveAction(ClusterNode currentClusterNode, SiteNode destinationSiteNode) {
      super(SrLicenseTreePath.GENERAL_PATH);
      if (currentClusterNode == null)
		{
		throw new IllegalArgumentException("ClusterPopupMenu received null as currentClusterNode");
		}

      m_currentClusterNode = currentClusterNode;
      myDestinationSiteNode = destinationSiteNode;

      setConnectionErrorMessage("Failed to move Cluster " + m_currentClusterNode);

      // The entry label is the destination's toString, the same text the comparator sorts by.
      setName(destinationSiteNode.toString());

      // Enablement is evaluated here, against the destination's children as they are at
      // construction.
      updateEnabled();

      addControllerAsListener(StatusPanel.getInstance());
    }

    /**
     * Posts a status line and a trace, then returns a single future from the active object's
     * moveToSite, keyed by the two node identifiers.
     */
    @Override
    public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg)
    {
      StatusPanel.getInstance().setText("Moving cluster " + m_currentClusterNode + " to site " + myDestinationSiteNode,
            ClusterMoveAction.this);
      theLogger.trace(SrLogCategories.LEGACY, "Try to move cluster: ", m_currentClusterNode,
            " to site: ", myDestinationSiteNode);

     return Collections.singleton(ClientAOImpl.getInstance().moveToSite(m_currentClusterNode.getIdentifier(),
           myDestinationSiteNode.getIdentifier()));
	 }

	/**
	 * Returns a message explaining why the move is blocked, or null when nothing blocks it.
	 */
	@Override
	protected String derivedClientUpdateEnabled()
	{
	  if (m_currentClusterNode == null)
		{
		return ("No cluster is selected (initially)");
		}
	  String currentClusterAlias = m_currentClusterNode.getAlias();
	  // Only direct children are scanned, and children that are not ClusterNode are skipped. The
	  // alias match is case-sensitive, so "Main" does not block a move of "main".
	  Enumeration e = myDestinationSiteNode.children();
	  while (e.hasMoreElements())
		{
		Object child = e.nextElement();
		if (child instanceof ClusterNode)
		  {
		  if(currentClusterAlias.equals(((ClusterNode) child).getAlias()))
			{
			return ("Container " + myDestinationSiteNode + " already has a cluster with alias " + currentClusterAlias);

			}
		  }
		}
	  return null;

	}
  }

  /**
   * Orders nodes by toString ignoring case, so "alpha" sorts before "Beta", which sorts before
   * "gamma".
   */
  @Override
  public int compare(Object o1, Object o2)
	{
	  String s1 = o1.toString();
	  String s2 = o2.toString();

	  return s1.compareToIgnoreCase(s2);

	}

  /**
   * The alarm and delete hooks give the base popup the tree panel's cluster-specific actions.
   */
  @Override
  public AlarmAction getSpecificAlarmAction()
	{
	  return myWorkWith.myOpenSpecificAlarmsAction;
	}

  @Override
  public AlarmAction getPropagatedAlarmAction()
	{
	  return myWorkWith.myOpenPropagatedAlarmsAction;
	}

  @Override
  protected DeleteAction getDeleteAction()
	{
	  return myWorkWith.myRemoveClusterAction;
		}

  /**
   * Empties the move submenu so the next buildMoveSubMenu starts from no entries.
   */
  @Override
  protected void innerReset()
   {
	   	  m_moveItem.removeAll();

   }
}
