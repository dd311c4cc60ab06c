/*
 * Synchronizes one selected vswitch group through a single server call and disables itself for
 * clusters that cannot be synchronized.
 */
package com.talbenor.nms.client.gui.actions;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.VSwitchGroupNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.swing.actions.OperationController;
import com.talbenor.swing.actions.View;
import com.talbenor.util.concurrent.SrFuture;

import java.util.Collection;
import java.util.Collections;

public class SynchronizeElementAction<T extends VSwitchGroupNode<?>> extends SrClientAction<T, Void> {
  public static final String SYNCHRONIZE = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_POPUP_MENU_CLUSTER_SYNC_LABEL);

  public SynchronizeElementAction(View<T> view, OperationController controller) {
    // Single selection is on, so derivedActionPerformed uses only the first node.
    super(SYNCHRONIZE, true, true, view, SrLicenseTreePath.GENERAL_PATH, true);
    addControllerAsListener(controller);
    setConnectionErrorMessage("Failure during synchronization");
  }

  public Collection<SrFuture<Void>> derivedActionPerformed(Collection<T> aArgs) {
    // Only the first selected node's identifier is sent.
    CommKeyClassId id = aArgs.iterator().next().getIdentifier();
    return Collections.singleton(ClientAOImpl.getInstance().synchronize(id));
  }

  public String derivedClientUpdateEnabled() {
    String retVal = null;
    Collection<T> arg = myView.getValue();
    // Stops at the first node that returns a reason.
    for (VSwitchGroupNode node : arg) {
      retVal = validateNode(node);
      if (retVal!= null)
        return retVal;
    }
    return retVal;
  }

  private String validateNode(VSwitchGroupNode node){
    // Nodes other than clusters always pass.
    if (!(node instanceof ClusterNode)){
      return null;
    }
    ClusterNode cluster = (ClusterNode) node;
    // A cluster with one connected vswitch fails here with a message naming its alias.
    if (cluster.getConnectedVSwitches().length < 2){
        return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.CLUSTER_SYNC_VALIDATION_THE_CLUSTER_HOLDS_LESS_THAN_2_VSWITCHES, new String[]{cluster.getAlias()});
    }
    // The in-discovery tooltip is the reason; null leaves the action enabled.
    return cluster.getInDiscoveryTooltip();
  }
}
