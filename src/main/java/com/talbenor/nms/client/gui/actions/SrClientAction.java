/*
 * Adds server-connection, license, DB-state and cluster checks around the generic action base
 * class, and leaves the work and any extra enable rule to subclasses through
 * derivedActionPerformed and derivedClientUpdateEnabled. derivedUpdateEnabled runs the checks in a
 * fixed order and returns the first disabling text. baseActionPerformed may stop after a
 * cluster-initializing warning before delegating. The static block registers listeners that
 * forward connection errors and server data events to theActionStartStop with theUpdateInformer.
 * onActionFinished waits on each returned future and reports a connection error when a failure has
 * a RemoteException among its causes.
 */
package com.talbenor.nms.client.gui.actions;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.comm.CommunicationEventService;
import com.talbenor.nms.client.comm.DataListener;
import com.talbenor.nms.client.data.Manager;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.event.ConnectionErrorEvent;
import com.talbenor.nms.client.event.ConnectionErrorListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.nms.server.RemoteEvent;
import com.talbenor.nms.server.license.LicenseManager;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.actions.View;
import com.talbenor.util.Util;
import com.talbenor.util.concurrent.SrExecutionException;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Collections;
import java.util.EventObject;
import java.util.Vector;
import java.util.concurrent.ExecutionException;

import javax.swing.Icon;
import javax.swing.JOptionPane;

/**
 * This class is an extension of SrAction class. The client's action is associated with
 * event-based mechanism between the server and client. Each client's action could get as argument one
 * of the following:
 *
 * 1. Tree node or collection of tree nodes
 * 2. Any other object or collection of objects
 * 3. Void
 *
 */
public abstract class SrClientAction<A, V> extends SrAction<A, V> {
  private static final String DB_CORRUPTION_TOOLTIP = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ACTIONS_DB_CORRUPTED);
  public static final String LICENSE_TOOLTIP = ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.LICENSE_OPERATION_BLOCK);
  private static final String DISCONNECTION_TOOLTIP = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ACTIONS_SERVER_DISCONNECTION);
  private static SrLogger theLogger = SrLogger.getLogger();

  /**
   * Set from the constructor arguments; they switch the connection and DB checks in
   * derivedUpdateEnabled and the cluster warning in baseActionPerformed.
   */
  private boolean myIsRequiresConnection, myIsNoDBCorruption;
  private SrLicenseTreePath myLicensePath;
  /**
   * Passed to Manager.onConnectionError on remote failures; null until a subclass calls
   * setConnectionErrorMessage.
   */
  private String myConnectionErrorMessage = null;

  /**
   * One static listener shared by every action instance, not one per action.
   */
  private final static ConnectionErrorListener theConnectionListener = new ConnectionErrorListener() {
    public void onConnectionError(ConnectionErrorEvent e) {
      theActionStartStop.fireEvent(SrClientAction.class, e, theUpdateInformer);
    }
  };

  private final static DataListener theDataListener = new DataListener() {
    public void dataReady(RemoteEvent aEvent) {
      theActionStartStop.fireEvent(SrClientAction.class, new EventObject(aEvent), theUpdateInformer);
    }
  };

  private static final String WARNING = ClientLoader.BUNDLE.getString(SrClientBundleKeys.WARNING);


  static {
    // Runs once, when the class is loaded, so the listeners are registered a single time for all
    // actions.
    Manager.addErrorConnectionListener(theConnectionListener);
    CommunicationEventService.getInstance().addDataListener(theDataListener);
  }

  public SrClientAction(SrLicenseTreePath licensePath) {
    // Convenience form with no name, icon or view, requiring connection and no DB corruption,
    // multi-selection and blocking.
    this(null, null, true, true, (View<A>)null, licensePath, false, true);
  }

  public SrClientAction(boolean requiresConnection, boolean noDBCorruption, View<A> view, SrLicenseTreePath licensePath) {
    this(null, null, requiresConnection, noDBCorruption, view, licensePath);
  }

  public SrClientAction(String name, boolean requiresConnection, boolean noDBCorruption, View<A> view, SrLicenseTreePath licensePath) {
    this(name, null, requiresConnection, noDBCorruption, view, licensePath);
  }

  public SrClientAction(String name, Icon icon, boolean requiresConnection, boolean noDBCorruption, View<A> view, SrLicenseTreePath licensePath) {
    this(name, icon, requiresConnection, noDBCorruption, view, licensePath, false, true);
  }

  public SrClientAction(boolean requiresConnection, boolean noDBCorruption, View<A> view, SrLicenseTreePath licensePath, boolean singleSelection) {
    this(null, null, requiresConnection, noDBCorruption, view, licensePath, singleSelection, true);
  }

  public SrClientAction(String name, boolean requiresConnection, boolean noDBCorruption, View<A> view, SrLicenseTreePath licensePath, boolean singleSelection) {
    this(name, null, requiresConnection, noDBCorruption, view, licensePath, singleSelection, true);
  }

  public SrClientAction(String aName, Icon aIcon, boolean aIsRequiresConnection, boolean aIsNoDBCorruption, View<A> aView, SrLicenseTreePath aLicensePath, boolean aIsSingleSelection, boolean aIsShouldBlockActions) {
    super(aName, aIcon, aView, aIsSingleSelection, aIsShouldBlockActions);
    // Also called by SrTransientAction.setProxy to reapply parameters later; it ends with
    // updateEnabled so the enabled state matches the new fields at once.
    initClientActionParameters(aName, aIcon, aIsRequiresConnection, aIsNoDBCorruption, aView, aLicensePath, aIsSingleSelection, aIsShouldBlockActions);
  }

  protected void initClientActionParameters(String aName, Icon aIcon, boolean aIsRequiresConnection, boolean aIsNoDBCorruption, View<A> aView, SrLicenseTreePath aLicensePath, boolean aIsSingleSelection, boolean aIsShouldBlockActions) {
    super.initActionParameters(aName, aIcon, aView, aIsSingleSelection, aIsShouldBlockActions);
    // A null license path is rejected here.
    Util.validateInputNotNull(aLicensePath, "Client action license path");
    myIsRequiresConnection = aIsRequiresConnection;
    myIsNoDBCorruption = aIsNoDBCorruption;
    myLicensePath = aLicensePath;
    updateEnabled();
  }

  public final Collection<? extends SrFuture<V>> baseActionPerformed(Collection<A> arg) {
    // The cluster warning only applies when a view exists and the DB-corruption check is on.
    if(myView != null && myIsNoDBCorruption) {
      Collection<ClusterNode> col = getSelectedClusters(arg);
      for (ClusterNode cluster : col) {
        if (cluster.isInitializing()) {
          // Cancel is the default button; cancelling or closing returns an empty list and
          // derivedActionPerformed never runs.
          if (JOptionPane.showOptionDialog(getConfirmationOwner(), ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLUSTER_INITIALIZING_MESSAGE, new String[]{cluster.getAlias()}), WARNING, JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE, null, null, JOptionPane.CANCEL_OPTION) != JOptionPane.OK_OPTION) {
            return Collections.EMPTY_LIST;
          }
        }
      }
    }
    return derivedActionPerformed(arg);
  }

  public abstract Collection<? extends SrFuture<V>> derivedActionPerformed(Collection<A> aArgs);

  protected final String derivedUpdateEnabled() {
    // A subclass's preferred text overrides every other check.
    String headDisabledMessage = getPreferredDisabledText();
    if (headDisabledMessage != null) return headDisabledMessage;

    // A null path ends the checks with enabled, so even derivedClientUpdateEnabled is not
    // consulted.
    if(myLicensePath == null) return null;
    if (myIsRequiresConnection && !Manager.isConnected())
      return DISCONNECTION_TOOLTIP;
    if(!LicenseManager.getInstance().isEnabled(myLicensePath, null)) return LICENSE_TOOLTIP;
    if(myIsNoDBCorruption && dbCorrupted()) return DB_CORRUPTION_TOOLTIP;

    if (myView != null) {
      Collection<? extends A> arg = myView.getValue();
      Collection<ClusterNode> col = getSelectedClusters(arg);
      for (ClusterNode cluster : col) {
        // Each selected cluster's capability must also be licensed, beyond the general check
        // above.
        if (!LicenseManager.getInstance().isEnabled(myLicensePath, cluster.getCapability()))
          return LICENSE_TOOLTIP;
      }
    }

    return derivedClientUpdateEnabled();
  }

  protected String getPreferredDisabledText() {
    return null;
  }

  private Collection<ClusterNode> getSelectedClusters(Collection<? extends A> arg) {
    // A cluster reached from several selected nodes is added once per node, so its checks and
    // warning repeat.
    Collection<ClusterNode> col = new Vector<>();
    for (A item : arg) {
      if (item instanceof SrTreeNode) {
        ClusterNode clusterNode = SystemRootNode.getInstance().getClusterNodeOfSource((SrTreeNode) item);
        if(clusterNode != null)
          col.add(clusterNode);
      }
    }
    return col;
  }

  protected final boolean shouldBeVisible() {
    // A null path makes the action visible; otherwise both the license and the subclass hook must
    // allow it.
    if(myLicensePath == null) return true;
    return LicenseManager.getInstance().isVisible(myLicensePath, null) && shouldClientActionBeVisible();
  }

  protected boolean shouldClientActionBeVisible() {
    return true;
  }

  protected abstract String derivedClientUpdateEnabled();

  private static boolean dbCorrupted() {
    return false;
  }

  public void setConnectionErrorMessage(String message) {
    myConnectionErrorMessage = message;
  }

  /**
   * Returns the first RemoteException found by recursing through causes, or null; each branch runs
   * only while nothing has been found yet.
   */
  private Throwable getRemoteOrNetworkCauseException(Throwable aThr) {
    Throwable retVal = null;
    if(retVal == null && aThr instanceof RemoteException) {
      retVal = aThr;
    }
    if(retVal == null && aThr instanceof SrExecutionException) {
      SrExecutionException see = (SrExecutionException)aThr;
      // Searches the cause list in order, depth first; the first match wins.
      for (Throwable th : see.getCauses()) {
        retVal = getRemoteOrNetworkCauseException(th);
        if (retVal != null) break;
      }
    }
    if(retVal == null && aThr instanceof ExecutionException) {
      retVal = getRemoteOrNetworkCauseException(aThr.getCause());
    }
    return retVal;
  }

  @Override
  protected void onActionFinished(Collection<? extends SrFuture<V>> futures) {
    // get blocks until each future completes, in collection order.
    for(SrFuture<V> future : futures) {
      try {
        future.get();
      } catch(InterruptedException e) {
        theLogger.logAndAssert(SrLogCategories.EXCEPTION, e);
      } catch(ExecutionException e) {
        // Failures without a remote cause are not reported here.
        Throwable th = getRemoteOrNetworkCauseException(e);
        if(th != null) {
          Manager.onConnectionError(myConnectionErrorMessage);
          theLogger.error(SrLogCategories.INFORMATIVE, th);
        }
      }
    }
  }
}
