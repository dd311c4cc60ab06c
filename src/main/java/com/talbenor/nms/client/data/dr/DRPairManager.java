/*
 * Maintains client-side DR pair nodes: server creation events become pair nodes through a subclass
 * factory, and preparePairNode fills a node from the event's parameter map, turning server stubs
 * into tree nodes. While filling, it compares the node's old mode, initial-sync state and
 * replication state with the new values and shows a transient notification window for recognised
 * transitions. Static helpers search the pair list held by SrPairDetailsTableModel for the pair
 * using a volume or journal, and check whether replication may be started. Each transition check
 * reads the node's current value, so it has to run before the matching setter overwrites it.
 */
package com.talbenor.nms.client.data.dr;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.ElementManager;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.data.volume.JournalVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrTransientWindowPane;
import com.talbenor.nms.client.gui.alarm.SrAlarmsTablePanel;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.dr.DRPair;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.util.types.constants.CFStateConstant;
import com.talbenor.nms.server.util.types.constants.DRInitialSyncStateConstant;
import com.talbenor.nms.server.util.types.constants.DRModeConstant;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.nms.server.util.types.constants.DRReplicationStateConstant;
import com.talbenor.nms.server.util.types.constants.DRStateConstant;
import com.talbenor.nms.server.util.types.constants.SrBITSConstant;
import com.talbenor.swing.actions.ConstantView;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;

public abstract class DRPairManager extends ElementManager {
  /**
   * One logger shared by every subclass instance and by the static helpers.
   */
  private static SrLogger theLogger = SrLogger.getLogger();
  
  protected DRPairManager() {}
  
  /**
   * Wraps the single pair identifier in a one-element set for the active object's batch call; the
   * returned future completes when the request does.
   */
  public static SrFuture<Void> abortInitialSync(DRPairNode aPair) {
    return ClientAOImpl.getInstance().abortInitialSync(Collections.singleton(aPair.getIdentifier()));
  }
  
  public static SrFuture<Void> refreshInitialSyncProgress(DRPairNode aPair) {
    return ClientAOImpl.getInstance().refreshInitialSyncProgress(aPair.getIdentifier());
  }
  
  /**
   * Returns the first pair in table order where the volume is the same object (==) as one of five
   * roles: pair primary, pair secondary, local secondary, remote primary or async offline local
   * copy; null if none match. A null vol matches the first pair with any of these roles unset, for
   * example any pair that is not exactly DRASyncPairNode, whose offline copy stays null.
   */
  public static DRPairNode getPairContainingVolume(VolumeTreeNode vol) {
    DRPairNode[] pairs = SrPairDetailsTableModel.getInstance().getListOfPairs();
    for (int i = 0; i < pairs.length; i++) {
      VolumeTreeNode primVol = pairs[i].getPairPrimaryVolume();
      VolumeTreeNode secVol = pairs[i].getPairSecondaryVolume();
      VolumeTreeNode localSecVol = pairs[i].getLocalSecondaryVolume();
      VolumeTreeNode remotePrimVol = pairs[i].getRemotePrimaryVolume();
      VolumeTreeNode localOfflineCopy = null;
      // Exact class match, so subclasses of DRASyncPairNode are not checked for an offline copy,
      // unlike the instanceof test in getJournalVolumeUsedByPair.
      if (pairs[i].getClass().equals(DRASyncPairNode.class))
        localOfflineCopy = ((DRASyncPairNode)pairs[i]).getOfflineLocalCopy(); 
      if (vol == primVol || vol == secVol || vol == localSecVol || vol == remotePrimVol || vol == localOfflineCopy)
        return pairs[i]; 
    } 
    return null;
  }
  
  /**
   * Scans only async pairs and matches when the journal's stub is the same object as the pair's
   * primary or secondary journal stub; a missing journal on either side is skipped instead of
   * compared, and null is returned when no pair uses the journal.
   */
  public static DRPairNode getJournalVolumeUsedByPair(JournalVolumeNode vol) {
    DRPairNode[] pairs = SrPairDetailsTableModel.getInstance().getListOfPairs();
    for (int i = 0; i < pairs.length; i++) {
      if (pairs[i] instanceof com.talbenor.nms.client.data.dr.DRASyncPairNode) {
        DRASyncPairNode asyncPair = (DRASyncPairNode)pairs[i];
        JournalVolumeNode primaryJournal = asyncPair.getPrimaryJournal();
        JournalVolumeNode secondaryJournal = asyncPair.getSecondaryJournal();
        if ((primaryJournal != null && vol.getStub() == primaryJournal.getStub()) || (secondaryJournal != null && vol.getStub() == secondaryJournal.getStub()))
          return asyncPair; 
      } 
    } 
    return null;
  }
  
  /**
   * Subclass factory that builds the concrete pair node from the server object and the event's
   * parameter map.
   */
  protected abstract DRPairNode createPairNode(DRPair paramDRPair, HashMap paramHashMap) throws RemoteException;
  
  @Override
  public void elementCreate(CommunicationEvent e) {
    Object element = e.getElement();
    if (!DRManager.getInstance().isDRDiscoveryCompleted())
      return; 
    try {
      if (alreadyExist(element))
        return; 
      DRPair drPair = (DRPair)element;
      createPairNode(drPair, e.getParameterList());
      theLogger.trace(SrLogCategories.LEGACY, new Object[] { "DRPairManager: DR Pair created." });
    } catch (RemoteException ex) {
      theLogger.error(SrLogCategories.LEGACY, ex, new Object[0]);
    } 
  }
  
  /**
   * Copies every pair attribute from the parameter map onto the node; missing entries come back as
   * null and are passed to the setters unchanged, except the control function state.
   */
  protected void preparePairNode(DRPairNode node, HashMap clientParams) {
    AlarmSeverity alarm = (AlarmSeverity)clientParams.get(ClientParameterCode.PROPAGATION_STATE);
    DRStateConstant state = (DRStateConstant)clientParams.get(ClientParameterCode.DR_PAIR_STATE);
    // The same parameter code is read again for initialSyncProgress below, so the node receives
    // the same Integer for both data transferred and initial-sync progress.
    Integer dataTransffered = (Integer)clientParams.get(ClientParameterCode.DR_PAIR_ONLINE_INIT_SYNC_DATA_TRANSFFERED);
    DRPairInitialSyncTypeConstant initialSyncType = (DRPairInitialSyncTypeConstant)clientParams.get(ClientParameterCode.DR_PAIR_INITIAL_SYNC_TYPE);
    DRInitialSyncStateConstant initialSyncState = (DRInitialSyncStateConstant)clientParams.get(ClientParameterCode.DR_PAIR_INITIAL_SYNC_STATE);
    DRModeConstant mode = (DRModeConstant)clientParams.get(ClientParameterCode.DR_PAIR_MODE);
    Integer initialSyncProgress = (Integer)clientParams.get(ClientParameterCode.DR_PAIR_ONLINE_INIT_SYNC_DATA_TRANSFFERED);
    VolumeNode primVol = (VolumeNode)clientParams.get(ClientParameterCode.DR_PAIR_PRIMARY_VOLUME);
    // Server stubs are turned into client tree nodes through SystemRootNode; the result is null
    // for a stub with no tree node.
    VolumeTreeNode primVolNode = (VolumeTreeNode)SystemRootNode.getInstance().getRefByStub(primVol);
    Cluster primClusterStub = (Cluster)clientParams.get(ClientParameterCode.DR_LOCAL_CLUSTER);
    ClusterNode primClusterNode = null;
    SiteNode primSiteNode = null;
    // The site is taken as the parent of the local cluster's tree node; with no cluster stub, or a
    // stub not found in the tree, both cluster and site stay null.
    if (primClusterStub != null) {
      primClusterNode = (ClusterNode)SystemRootNode.getInstance().getRefByStub(primClusterStub);
      primSiteNode = (primClusterNode != null) ? (SiteNode)primClusterNode.getParent() : null;
    } 
    VolumeNode secVol = (VolumeNode)clientParams.get(ClientParameterCode.DR_PAIR_SECONDARY_VOLUME);
    VolumeTreeNode secVolNode = (VolumeTreeNode)SystemRootNode.getInstance().getRefByStub(secVol);
    Cluster secClusterStub = (Cluster)clientParams.get(ClientParameterCode.DR_REMOTE_CLUSTER);
    ClusterNode secClusterNode = null;
    SiteNode secSiteNode = null;
    if (secClusterStub != null) {
      secClusterNode = (ClusterNode)SystemRootNode.getInstance().getRefByStub(secClusterStub);
      secSiteNode = (secClusterNode != null) ? (SiteNode)secClusterNode.getParent() : null;
    } 
    VolumeNode localSecondaryVolume = (VolumeNode)clientParams.get(ClientParameterCode.DR_PAIR_LOCAL_SECONDARY_VOLUME);
    VolumeTreeNode localSecondaryNode = (VolumeTreeNode)SystemRootNode.getInstance().getRefByStub(localSecondaryVolume);
    VolumeNode remotePrimaryVolume = (VolumeNode)clientParams.get(ClientParameterCode.DR_PAIR_REMOTE_PRIMARY_VOLUME);
    VolumeTreeNode remotePrimaryNode = (VolumeTreeNode)SystemRootNode.getInstance().getRefByStub(remotePrimaryVolume);
    CFStateConstant cfState = (CFStateConstant)clientParams.get(ClientParameterCode.DR_CF_STATE);
    node.setStatus(getSeverity(alarm));
    node.setState(state);
    node.setDataTransffered(dataTransffered);
    node.setInitialSyncType(initialSyncType);
    node.setPrimVolNode(primVolNode);
    node.setPrimSiteNode(primSiteNode);
    node.setSecVolNode(secVolNode);
    node.setSecSiteNode(secSiteNode);
    // Runs before setMode because it needs the mode the node held before this update; swapping the
    // two lines would compare the new mode with itself and never show a window.
    invokeTransientWindowOnDRModeIfChanged(node.getMode(), mode, node);
    node.setMode(mode);
    invokeTransientWindowOnInitSyncIfChanged(node.getInitialSyncState(), initialSyncState, node);
    node.setInitialSyncState(initialSyncState);
    node.setInitialSyncProgress(initialSyncProgress);
    node.setLocalSecondaryVolume(localSecondaryNode);
    node.setRemotePrimaryVolume(remotePrimaryNode);
    node.setLocalCluster(primClusterNode);
    node.setRemoteCluster(secClusterNode);
    // An absent control function state keeps the node's previous value instead of clearing it.
    if (cfState != null)
      node.setControlFunctionState(cfState); 
    // The parameter code differs per subclass. Here the replication state is only compared with
    // the node's current value to decide on a notification; it is not stored on the node.
    SrBITSConstant replState = (SrBITSConstant)clientParams.get(getReplicationStateCode());
    invokeTransientWindowReplicationStateIfChanged(node.getReplicationState(), replState, node);
  }
  
  protected abstract ClientParameterCode getReplicationStateCode();
  
  /**
   * A null old mode, as on a node's first fill, shows nothing. NORMAL to SWITCHED is a disaster
   * failover when the pair is partial or its local cluster is absent or has zero connected
   * vSwitches; otherwise it is a planned failover, shown only if the replication state is known
   * and does not contain INACTIVE. SWITCHED to NORMAL is a planned failback, and any other change
   * not involving UNKNOWN is asserted as an error.
   */
  private void invokeTransientWindowOnDRModeIfChanged(DRModeConstant aOldMode, DRModeConstant aNewMode, DRPairNode aPairNode) {
    if (aOldMode != null && !aOldMode.equals(aNewMode)) {
      ActionListener action = new SrAlarmsTablePanel.SourceAction(new ConstantView(Collections.singleton(aPairNode)));
      String primaryAlias = (aPairNode.getPairPrimaryVolume() == null) ? "" : aPairNode.getPairPrimaryVolume().getAlias();
      String secondaryAlias = (aPairNode.getPairSecondaryVolume() == null) ? "" : aPairNode.getPairSecondaryVolume().getAlias();
      if (aOldMode.equals(DRModeConstant.NORMAL) && aNewMode.equals(DRModeConstant.SWITCHED)) {
        if (aPairNode.isPartial() || aPairNode.getLocalCluster() == null || (aPairNode.getLocalCluster().getConnectedVSwitches()).length == 0) {
          SrTransientWindowPane.showGDRDisasterFailoverCompleted(ClientLoader.getMainFrame(), primaryAlias, secondaryAlias, action);
        } else {
          SrBITSConstant replicationState = aPairNode.getReplicationState();
          if (replicationState != null && !replicationState.contains(DRReplicationStateConstant.INACTIVE))
            SrTransientWindowPane.showGDRPlannedFailoverCompleted(ClientLoader.getMainFrame(), primaryAlias, secondaryAlias, action); 
        } 
      } else if (aOldMode.equals(DRModeConstant.SWITCHED) && aNewMode.equals(DRModeConstant.NORMAL)) {
        SrTransientWindowPane.showGDRPlannedFailbackCompleted(ClientLoader.getMainFrame(), primaryAlias, secondaryAlias, action);
      } else if (!aOldMode.equals(DRModeConstant.UNKNOWN) && !aNewMode.equals(DRModeConstant.UNKNOWN)) {
        theLogger.logAndAssert(SrLogCategories.ERROR, new Object[] { "Unxpected aNewMode ", aOldMode, " or ", aNewMode });
      } 
    } 
  }
  
  /**
   * The click action and aliases are built before any state test, even when no window ends up
   * shown. Only a change away from IN_PROGRESS notifies: to OK it reports completion, to NEED_SYNC
   * it reports failure. Staying IN_PROGRESS or moving to UNKNOWN is silent.
   */
  private void invokeTransientWindowOnInitSyncIfChanged(DRInitialSyncStateConstant aOldState, DRInitialSyncStateConstant aNewState, DRPairNode aPairNode) {
    ActionListener action = new SrAlarmsTablePanel.SourceAction(new ConstantView(Collections.singleton(aPairNode)));
    String primaryAlias = (aPairNode.getPairPrimaryVolume() == null) ? "" : aPairNode.getPairPrimaryVolume().getAlias();
    String secondaryAlias = (aPairNode.getPairSecondaryVolume() == null) ? "" : aPairNode.getPairSecondaryVolume().getAlias();
    if (aOldState != null && aOldState.equals(DRInitialSyncStateConstant.IN_PROGRESS)) {
      if (aNewState.equals(DRInitialSyncStateConstant.OK)) {
        SrTransientWindowPane.showGDRInitialSyncCompleted(ClientLoader.getMainFrame(), primaryAlias, secondaryAlias, action);
      } else if (aNewState.equals(DRInitialSyncStateConstant.NEED_SYNC)) {
        SrTransientWindowPane.showGDRInitialSyncFailed(ClientLoader.getMainFrame(), primaryAlias, secondaryAlias, action);
      } else if (!aNewState.equals(DRInitialSyncStateConstant.IN_PROGRESS) && !aNewState.equals(DRInitialSyncStateConstant.UNKNOWN)) {
        theLogger.logAndAssert(SrLogCategories.ERROR, new Object[] { "Unexpected aNewState = ", aNewState });
      } 
    } else if (aOldState != null && !aOldState.equals(DRInitialSyncStateConstant.OK) && !aOldState.equals(DRInitialSyncStateConstant.NEED_SYNC) && !aOldState.equals(DRInitialSyncStateConstant.UNKNOWN)) {
      theLogger.logAndAssert(SrLogCategories.ERROR, new Object[] { "Unexpected aOldState = ", aOldState });
    } 
  }
  
  /**
   * Reports replication started only when the state moves from a set containing INACTIVE to one
   * without it. For example, from {INACTIVE} to {ACTIVE} it shows the window, but the reverse
   * change, or a change where either side is null, does not.
   */
  private void invokeTransientWindowReplicationStateIfChanged(SrBITSConstant aOldState, SrBITSConstant aNewState, DRPairNode aPairNode) {
    if (aOldState != null && aNewState != null && !aOldState.equals(aNewState) && aOldState.contains(DRReplicationStateConstant.INACTIVE) && !aNewState.contains(DRReplicationStateConstant.INACTIVE)) {
      ActionListener action = new SrAlarmsTablePanel.SourceAction(new ConstantView(Collections.singleton(aPairNode)));
      String primaryAlias = (aPairNode.getPairPrimaryVolume() == null) ? "" : aPairNode.getPairPrimaryVolume().getAlias();
      String secondaryAlias = (aPairNode.getPairSecondaryVolume() == null) ? "" : aPairNode.getPairSecondaryVolume().getAlias();
      SrTransientWindowPane.showGDRReplicateStarted(ClientLoader.getMainFrame(), primaryAlias, secondaryAlias, action);
    } 
  }
  
  /**
   * Returns a localized message explaining why replication cannot start, or null when it may.
   * Checks run in a fixed order and the first failing one wins: async pair in a consistency group,
   * copy in progress, replication not inactive, missing site, control function waiting.
   */
  public static String validatePairStartReplication(DRPairNode aPair) {
    if (aPair instanceof DRASyncPairNode && ((DRASyncPairNode)aPair).getConsistencyGroup() instanceof ConsistencyGroupNode)
      return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_ASYNC_PAIR_IN_CG_MSG); 
    if (aPair.isInCopy())
      return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_VOLUME_IN_COPY_OPERATION_MSG); 
    // Uses equals against INACTIVE rather than the contains test used by the notification methods.
    if (!DRReplicationStateConstant.INACTIVE.equals(aPair.getReplicationState()))
      return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_REPLICATION_ACTIVE_MSG); 
    if (aPair.isPartial())
      return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_MISSING_SITE_MSG); 
    if (CFStateConstant.CF_WAIT.equals(aPair.getControlFunctionState()))
      return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_CF_IN_PROGRESS_MSG); 
    return null;
  }
}
