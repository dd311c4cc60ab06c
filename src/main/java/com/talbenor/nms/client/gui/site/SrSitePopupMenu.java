/*
 * Builds the right-click menu for a site node in the main tree. The constructor gathers menu
 * entries into a nested Vector: a "New" group, rediscover, a replicate group, planned failover,
 * fallback, disaster, recover, alarms, edit and delete. It then passes them to attachActions. Each
 * disaster-recovery entry picks its targets with a private selector that filters the site's
 * primary or secondary pairs and consistency groups from the shared table models. When the
 * selector finds nothing, the entry's enable check returns a message naming the site; otherwise it
 * returns null. The selectors run again when the action executes, so targets reflect the model
 * state at that moment.
 */
package com.talbenor.nms.client.gui.site;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SrMainTreeModel;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.DRASyncPairNode;
import com.talbenor.nms.client.data.dr.DRManager;
import com.talbenor.nms.client.data.dr.DRPairNode;
import com.talbenor.nms.client.data.dr.DRSyncPairNode;
import com.talbenor.nms.client.data.dr.ExtendedElementNode;
import com.talbenor.nms.client.data.dr.SrConsistencyGroupsTableModel;
import com.talbenor.nms.client.data.dr.SrPairDetailsTableModel;
import com.talbenor.nms.client.data.site.SiteManager;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrDefaultPopupMenu;
import com.talbenor.nms.client.gui.SrMainTreePanel;
import com.talbenor.nms.client.gui.actions.AlarmAction;
import com.talbenor.nms.client.gui.actions.EmptyAction;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.actions.SynchronizeElementAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.nms.client.gui.dr.wizards.recover.SrRecoverWizardFrame;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.util.types.constants.CFStateConstant;
import com.talbenor.nms.server.util.types.constants.DRInitialSyncStateConstant;
import com.talbenor.nms.server.util.types.constants.DRModeConstant;
import com.talbenor.nms.server.util.types.constants.DRReplicationStateConstant;
import com.talbenor.swing.StatusPanel;
import com.talbenor.swing.actions.TreeView;
import com.talbenor.swing.actions.View;
import com.talbenor.swing.wizard.SrWizardFrame;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import javax.swing.JPopupMenu;

public class SrSitePopupMenu extends SrDefaultPopupMenu {


  /**
   * Shared logger; replicateStart uses it to report elements of an unexpected class.
   */
  private        static final SrLogger theLogger = SrLogger.getLogger();


  /**
   * Tree panel given to the constructor; supplies the owner window and the shared rediscover, edit
   * and remove-site actions.
   */
  private        SrMainTreePanel myMainTree;


  /**
   * Both alarm actions watch the selected site through the same view type; the specific one is
   * built with true and the propagated one with false, and the overridden getters below return
   * them.
   */
  private final AlarmAction      myPropagatedAlarmsAction;
  private final AlarmAction      mySpecificAlarmsAction;

  /**
   * The order of the entries added to the actions Vector is the order they are passed to
   * attachActions.
   */
  public SrSitePopupMenu(SrMainTreePanel workWith) {
    super(workWith);

    // The alarm fields are set here, before getAlarmsMenu is called near the end of the
    // constructor, so the getters never return null during construction.
    View<SiteNode> siteView = new TreeView<SiteNode>(workWith.getTreeObject(),SiteNode.class);
    mySpecificAlarmsAction = new AlarmAction(siteView, true);
    myPropagatedAlarmsAction = new AlarmAction(siteView, false);

    this.myMainTree = workWith;


    //init menu collection, add all the parts, and attach at the end of this ctor

    Vector actions = new Vector(8);

    // A nested Vector forms a group whose first entry is a label-only EmptyAction; the replicate
    // group below uses the same shape.
    Vector newActions = new Vector(3);
    newActions.addElement(new EmptyAction(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_SITE_POPUP_MENU_NEW_LBL),true,true, SrLicenseTreePath.GENERAL_PATH));
    TreeView<SiteNode> treeView = new TreeView<SiteNode>(workWith.getTreeObject(),SiteNode.class);
    newActions.addElement(new SrMainTreePanel.NewClusterAction(treeView, myMainTree.getOwner()));
    newActions.addElement(new SrMainTreePanel.NewVswitchAction(workWith,true,true));
    actions.addElement(newActions);


    actions.addElement(new JPopupMenu.Separator());

    actions.addElement(myMainTree.rediscoverSiteAction);

    actions.addElement(new JPopupMenu.Separator());

    Vector replicateActions = new Vector(4);
    replicateActions.addElement(new EmptyAction(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_SITE_POPUP_MENU_REPLICATE),true,true, SrLicenseTreePath.GDR_PATH));
    // The anonymous action keeps the elements it last collected in myElementsForReplicate, and
    // passes them to replicateStart.
    SrClientAction<SiteNode, Void> startReplicate = new SrClientAction<SiteNode, Void>(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_SITE_POPUP_MENU_START_REPLICATE), true,true,treeView, SrLicenseTreePath.GDR_PATH,true){

      private SrTreeNode[] myElementsForReplicate = null;
      
      @Override
      public Collection<SrFuture<Void>> derivedActionPerformed(Collection<SiteNode> arg) {
        // Only the first site of the selection is used; any others are ignored.
        SiteNode site = arg.iterator().next();
        this.myElementsForReplicate = getElementsForReplicate(site);
        return replicateStart(site, myElementsForReplicate);
      }

      @Override
      protected String derivedClientUpdateEnabled() {
        // The enable check asks DRManager again, so the result follows the current model rather
        // than the stored array.
        SiteNode siteNode = this.myView.getValue().iterator().next();
        if (getElementsForReplicate(siteNode).length == 0) {
          return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_SITE_POPUP_MENU_NO_ELEMENT_FOR_REPLICATE_TOOLTIP, new String[]{siteNode.getAlias()});
        } else {
          return null;
        }
      }
    };
    // Start and abort replicate report their progress and refusals to the status panel.
    startReplicate.addControllerAsListener(StatusPanel.getInstance());
    replicateActions.addElement(startReplicate);
    // Abort is offered whenever the site has any replication role at all, as primary or secondary,
    // for pairs or consistency groups.
    SrClientAction replicateAbortAct = new SrClientAction<SiteNode, Void>(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_SITE_POPUP_MENU_ABORT_REPLICATE), true,true, treeView, SrLicenseTreePath.GDR_PATH,true){
      @Override
      public Collection<SrFuture<Void>> derivedActionPerformed(Collection<SiteNode> arg) {
        // The single future from SiteManager is returned, and the main frame then moves the tree
        // selection to the DR root node.
        Collection<SrFuture<Void>> retVal = Collections.singleton(SiteManager.getInstance().abortReplication(arg.iterator().next()));
        ClientLoader.getMainFrame().selectTreeNode(SrMainTreeModel.getInstance().getDRRootNode());
        return retVal;
      }

      @Override
      protected String derivedClientUpdateEnabled() {
        SiteNode siteNode = this.myView.getValue().iterator().next();
        // The four counts are summed. For example, 0 primary pairs, 0 primary groups, 0 secondary
        // pairs and 1 secondary group give 1, so no message is returned.
        if (getPrimaryPairs(siteNode).length + getPrimaryCGs(siteNode).size() + getSecondaryPairs(siteNode).length + getSecondaryCGs(siteNode).length == 0) {
          return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_SITE_POPUP_MENU_NO_ELEMENT_FOR_ABORT_REPLICATE_TOOLTIP, new String[]{siteNode.getAlias()});
        } else {
          return null;
        }
      }
    };
    // Abort carries a confirmation title and message; start replicate does not.
    replicateAbortAct.setConfirmationTitle(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_SITE_POPUP_MENU_ABORT_REPLICATE_CONFIRM_TITLE));
    replicateAbortAct.setConfirmationString(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_SITE_POPUP_MENU_ABORT_REPLICATE_CONFIRM_MSG));
    replicateAbortAct.addControllerAsListener(StatusPanel.getInstance());
    replicateActions.addElement(replicateAbortAct);
    actions.addElement(replicateActions);

    // Planned failover hands its elements and the owner window to SiteManager and returns no
    // futures, so the caller has nothing to wait on.
    actions.addElement(new SrClientAction<SiteNode, Void>(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_SITE_POPUP_MENU_PANNED_FAILOVER_LBL), true, true, treeView, SrLicenseTreePath.GDR_PATH,true){
      @Override
      public Collection<SrFuture<Void>> derivedActionPerformed(Collection<SiteNode> arg) {
        SiteManager.getInstance().plannedFailover(getElementsForPlannedFailover(arg.iterator().next()), SrSitePopupMenu.this.myMainTree.getOwner());
        return Collections.EMPTY_LIST;
      }

      @Override
      protected String derivedClientUpdateEnabled() {
        SiteNode siteNode = this.myView.getValue().iterator().next();
        if (getElementsForPlannedFailover(siteNode).length == 0) {
          return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_SITE_POPUP_MENU_NO_ELEMENT_FOR_FAILOVER_TOOLTIP, new String[]{siteNode.getAlias()});
        } else {
          return null;
        }
      }
    });

    actions.addElement(new SrClientAction<SiteNode, Void>(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_SITE_POPUP_MENU_FALLBACK_LBL), true, true, treeView, SrLicenseTreePath.GDR_PATH,true){
      @Override
      public Collection<SrFuture<Void>> derivedActionPerformed(Collection<SiteNode> arg) {
        // Targets come from the view's current selection rather than from arg, unlike the
        // neighbouring actions.
        SiteManager.getInstance().fallback(getElementsForFallback(this.myView.getValue().iterator().next()), SrSitePopupMenu.this.myMainTree.getOwner());
        return Collections.EMPTY_LIST;
      }

      @Override
      protected String derivedClientUpdateEnabled() {
        SiteNode siteNode = this.myView.getValue().iterator().next();
        if (getElementsForFallback(siteNode).length == 0) {
          return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_SITE_POPUP_MENU_NO_ELEMENT_FOR_FALLBACK_TOOLTIP, new String[]{siteNode.getAlias()});
        } else {
          return null;
        }
      }
    });

    actions.addElement(new SrClientAction<SiteNode, Void>(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_SITE_POPUP_MENU_DISASTER_OCCURRED_LBL), true, true, treeView, SrLicenseTreePath.GDR_PATH,true){
      @Override
      public Collection<SrFuture<Void>> derivedActionPerformed(Collection<SiteNode> arg) {
        // Disaster targets are computed at click time from the secondary side of the site.
        SiteManager.getInstance().disasterOccurred(getElementsForDisaster(arg.iterator().next()), SrSitePopupMenu.this.myMainTree.getOwner());
        return Collections.EMPTY_LIST;
      }

      @Override
      protected String derivedClientUpdateEnabled() {
        SiteNode siteNode = this.myView.getValue().iterator().next();
        if (getElementsForDisaster(this.myView.getValue().iterator().next()).length == 0) {
          return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_SITE_POPUP_MENU_NO_ELEMENT_FOR_DISASTER_TOOLTIP, new String[]{siteNode.getAlias()});
        } else {
          return null;
        }
      }
    });
    actions.addElement(new SrClientAction<SiteNode, Void>(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_SITE_POPUP_MENU_RECOVER_LBL), true, true, treeView, SrLicenseTreePath.GDR_PATH,true){
      @Override
      public Collection<SrFuture<Void>> derivedActionPerformed(Collection<SiteNode> arg) {
        // Only one recover wizard runs at a time; a second request brings the open one to the
        // front and does nothing else.
        if (SrWizardFrame.isAlreadyRunningWizard(SrRecoverWizardFrame.class)){
          SrWizardFrame.bringToFront(SrRecoverWizardFrame.class);
          return Collections.EMPTY_LIST;
        }
        final SiteNode selectedSite = arg.iterator().next();
        // The wizard receives the recoverable pairs computed now, plus the site itself.
        final SrRecoverWizardFrame frm = new SrRecoverWizardFrame(SrSitePopupMenu.this.myMainTree.getOwner(), getElementsForRecover(selectedSite), selectedSite);
        frm.runWizard();
        return Collections.EMPTY_LIST;
      }

      @Override
      protected String derivedClientUpdateEnabled() {
        // This message is a fixed string, not a bundle entry, and does not include the site alias.
        if (getElementsForRecover(this.myView.getValue().iterator().next()).length == 0) {
          return "No pairs to recover";
        } else {
          return null;
        }
      }
    });

    actions.add(new JPopupMenu.Separator());

    actions.add(getAlarmsMenu());

    actions.add(new JPopupMenu.Separator());

    actions.addElement(myMainTree.startEditAction);
    actions.add(this.getDeleteAction());

    attachActions(actions);
  }

  /**
   * Recoverable pairs are secondary pairs on the site that are in SWITCHED mode and partial. A
   * SWITCHED pair that is not partial is skipped, and so is a partial pair in NORMAL mode.
   */
  private DRPairNode[] getElementsForRecover(SiteNode node) {
    ArrayList<DRPairNode> listForRecover = new ArrayList<DRPairNode>();
    for (DRPairNode secondaryPair : this.getSecondaryPairs(node)) {
      if (DRModeConstant.SWITCHED.equals(secondaryPair.getMode()) && secondaryPair.isPartial()) {
        listForRecover.add(secondaryPair);
      }
    }
    return listForRecover.toArray(new DRPairNode[listForRecover.size()]);
  }

  /**
   * Offers no actions when the system root is selected.
   * @param e the triggering mouse event
   * @return current actions
   */

  @Override
   protected List validateActions(MouseEvent e) {
    // The cast runs before the instanceof test, so the test can only be true if SystemRootNode is
    // a SiteNode subtype; a node of any other non-SiteNode class throws here.
    SiteNode selectedSite = (SiteNode)this.myMainTree.getSelectedNode();
    if (selectedSite instanceof SystemRootNode) {
      return null;
    } else {
      return super.validateActions(e);
    }
  }

  /**
   * Nothing is cached between menu showings, so there is nothing to reset.
   */
  @Override
  protected void innerReset() {
  }

  /**
   * Delegates entirely to DRManager; both the enable check and the action body call it.
   */
  private SrTreeNode[] getElementsForReplicate(SiteNode aSite) {
    return DRManager.getInstance().getElementsForReplicate(aSite);
  }

  /**
   * A primary pair qualifies only if it is a synchronous pair, not partial and in NORMAL mode. It
   * must also not be in copy or already marked for planned failover, must not be in initial sync,
   * and must not be in CF_WAIT.
   */
  private SrTreeNode[] getElementsForPlannedFailover(SiteNode node) {
    ArrayList<SrTreeNode> listForPlannedFailover = new ArrayList<SrTreeNode>();
    for (DRPairNode primaryPair : this.getPrimaryPairs(node)) {
      if (primaryPair instanceof DRSyncPairNode && !primaryPair.isPartial() &&
          DRModeConstant.NORMAL.equals(primaryPair.getMode()) && !primaryPair.isInCopy() &&
          !primaryPair.getReplicationState().contains(DRReplicationStateConstant.PLANNED_FAILOVER) &&
          !DRInitialSyncStateConstant.IN_PROGRESS.equals(primaryPair.getInitialSyncState()) &&
          !CFStateConstant.CF_WAIT.equals(primaryPair.getControlFunctionState())) {
        listForPlannedFailover.add(primaryPair);
      }
    }
    // Consistency groups get the same tests except the pair-type and in-copy checks. Initial sync
    // is judged over every member pair instead of on the group itself.
    for (ExtendedElementNode primaryCG : this.getPrimaryCGs(node)) {
      boolean isInProgress = false;
      DRASyncPairNode[] pairs = primaryCG.getPairs();
      int j = pairs.length;
      // Scans members from last to first and stops at the first one in initial sync. With 3 pairs,
      // j takes the values 2, 1, 0; an empty group leaves isInProgress false.
      while (j-- > 0) {
        if (DRInitialSyncStateConstant.IN_PROGRESS.equals(pairs[j].getInitialSyncState())) {
          isInProgress = true;
          break;
        }
      }

      if (!primaryCG.isPartial() &&
          DRModeConstant.NORMAL.equals(primaryCG.getMode()) &&
          !primaryCG.getReplicationState().contains(DRReplicationStateConstant.PLANNED_FAILOVER) &&
          !isInProgress &&
          !CFStateConstant.CF_WAIT.equals(primaryCG.getControlFunctionState())) {
        listForPlannedFailover.add(primaryCG);
      }
    }

    return listForPlannedFailover.toArray(new SrTreeNode[listForPlannedFailover.size()]);
  }

  /**
   * Fallback mirrors planned failover on the secondary side: the mode must be SWITCHED, and the
   * state must not already contain FALLBACK. Async pairs are excluded, and no other pair type is
   * required.
   */
  private SrTreeNode[] getElementsForFallback(SiteNode node) {
    ArrayList<SrTreeNode> listForFallback = new ArrayList<SrTreeNode>();
    for (DRPairNode secondaryPair : this.getSecondaryPairs(node)) {
      if (!(secondaryPair instanceof DRASyncPairNode) && !secondaryPair.isPartial() &&
          DRModeConstant.SWITCHED.equals(secondaryPair.getMode()) &&
          !secondaryPair.getReplicationState().contains(DRReplicationStateConstant.FALLBACK) &&
          !secondaryPair.isInCopy() &&
          !DRInitialSyncStateConstant.IN_PROGRESS.equals(secondaryPair.getInitialSyncState()) &&
          !CFStateConstant.CF_WAIT.equals(secondaryPair.getControlFunctionState())) {
        listForFallback.add(secondaryPair);
      }
    }
    // Group members are scanned the same way as in planned failover; one member in initial sync
    // blocks the whole group.
    for (ExtendedElementNode secondaryCG : this.getSecondaryCGs(node)) {
      boolean isInProgress = false;
      DRASyncPairNode[] pairs = secondaryCG.getPairs();
      int j = pairs.length;
      while (j-- > 0) {
        if (DRInitialSyncStateConstant.IN_PROGRESS.equals(pairs[j].getInitialSyncState())) {
          isInProgress = true;
          break;
        }
      }

      if (!secondaryCG.isPartial() &&
          DRModeConstant.SWITCHED.equals(secondaryCG.getMode()) &&
          !secondaryCG.getReplicationState().contains(DRReplicationStateConstant.FALLBACK) &&
          !isInProgress &&
          !CFStateConstant.CF_WAIT.equals(secondaryCG.getControlFunctionState())) {
        listForFallback.add(secondaryCG);
      }
    }

    return listForFallback.toArray(new SrTreeNode[listForFallback.size()]);
  }

  /**
   * No mode or state test applies here. A secondary synchronous pair, or any secondary group,
   * qualifies when its local cluster is missing or has no connected vswitches.
   */
  private SrTreeNode[] getElementsForDisaster(SiteNode node) {
    ArrayList<SrTreeNode> listForDisaster = new ArrayList<SrTreeNode>();
    ClusterNode localClusterNode;
    for (DRPairNode secondaryPair : this.getSecondaryPairs(node)) {
      if (secondaryPair instanceof DRSyncPairNode) {
        localClusterNode = secondaryPair.getLocalCluster();
        // A null cluster counts the same as a cluster with zero vswitches; the null test must come
        // first so getConnectedVSwitches is never called on null.
        if (localClusterNode == null || localClusterNode.getConnectedVSwitches().length == 0) {
          listForDisaster.add(secondaryPair);
        }
      }
    }
    for (ExtendedElementNode secondaryCG : this.getSecondaryCGs(node)) {
      localClusterNode = secondaryCG.getLocalCluster();
      if (localClusterNode == null || localClusterNode.getConnectedVSwitches().length == 0) {
        listForDisaster.add(secondaryCG);
      }
    }

    return listForDisaster.toArray(new SrTreeNode[listForDisaster.size()]);
  }

  /**
   * @param selectedSite the selected SiteNode
   * @return list of ExtendedElementNode
   */
  private List<ExtendedElementNode> getPrimaryCGs(SiteNode selectedSite) {
    return SrConsistencyGroupsTableModel.getInstance().getAllGroupsPrimaryOnSite(selectedSite);
  }

  /**
   * @param selectedSite the selected SiteNode
   * @return array of DRPairNode
   */
  private DRPairNode[] getPrimaryPairs(SiteNode selectedSite) {
    return SrPairDetailsTableModel.getInstance().getPairsPrimaryOnSite(selectedSite);
  }

  /**
   * Secondary consistency groups on the site, as an array; used by fallback, disaster and abort.
   */
  private ExtendedElementNode[] getSecondaryCGs(SiteNode selectedSite) {
    return SrConsistencyGroupsTableModel.getInstance().getNodesSecondaryOnSite(selectedSite);
  }

  /**
   * Secondary pairs on the site; used by recover, fallback, disaster and abort.
   */
  private DRPairNode[] getSecondaryPairs(SiteNode selectedSite) {
    return SrPairDetailsTableModel.getInstance().getPairsSecondaryOnSite(selectedSite);
  }

  @Override
  public DeleteAction getDeleteAction() {
    // The tree panel's shared remove-site action is reused; the constructor adds it as the last
    // menu entry.
    return this.myMainTree.myRemoveSiteAction;
  }

  /**
   * Splits the mixed element array into consistency groups and pairs for DRManager.startReplicate.
   * ExtendedElementNode is tested first, so anything matching it goes to the group list. An
   * element of any other class is logged and left out.
   */
  private Collection<SrFuture<Void>> replicateStart(SiteNode site, SrTreeNode[] elementsForStartReplicate) {
    Collection<SrFuture<Void>> retVal;
    ArrayList<ExtendedElementNode> cgsList = new ArrayList<ExtendedElementNode>();
    ArrayList<DRPairNode> syncList = new ArrayList<DRPairNode>();
    // Counts down from length-1 to 0, so both lists hold elements in reverse order. An empty input
    // sends two empty arrays to startReplicate.
    for (int i = elementsForStartReplicate.length; i-->0;){
      if (elementsForStartReplicate[i] instanceof ExtendedElementNode){
        cgsList.add((ExtendedElementNode)elementsForStartReplicate[i]);
      } else if (elementsForStartReplicate[i] instanceof DRPairNode) {
        syncList.add((DRPairNode)elementsForStartReplicate[i]);
      } else {
        theLogger.logAndAssert(SrLogCategories.ERROR, new Object[]{"SrSitePopupMenu.replicateStart() received unsupported class " + elementsForStartReplicate[i].getClass()});
      }
    }
    // The pair list is copied into a DRSyncPairNode array, so every collected pair must be a
    // DRSyncPairNode; any other DRPairNode would raise ArrayStoreException.
    retVal = DRManager.getInstance().startReplicate(cgsList.toArray(new ExtendedElementNode[cgsList.size()]), syncList.toArray(new DRSyncPairNode[syncList.size()]));
    return retVal;
  }

  @Override
  public AlarmAction getPropagatedAlarmsAction() {
    return myPropagatedAlarmsAction;
  }

  @Override
  public AlarmAction getSpecificAlarmsAction() {
    return mySpecificAlarmsAction;
  }

  /**
   * Sites offer no synchronize action, so null is returned.
   */
  @Override
  public SynchronizeElementAction getSynchronizeAction() {
    return null;
  }
}
