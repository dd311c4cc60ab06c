/*
 * Lets an action's name, icon, flags, view, license path, behaviour and enable rule come from a
 * Proxy attached after construction and detached later. setProxy reapplies the client-action
 * parameters from the proxy and then calls its addListeners; removeProxy detaches the action from
 * its view and from theActionStartStop and calls removeListeners. AbstractProxy supplies defaults,
 * leaving the action, enable rule and name to implementors.
 */
package com.talbenor.nms.client.gui.actions;

import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.actions.View;
import com.talbenor.util.concurrent.SrFuture;

import java.util.Collection;

import javax.swing.Icon;

public class SrTransientAction<A, V> extends SrClientAction<A, V> {
  private static final long serialVersionUID = 1L;

  private Proxy<A, V> myProxy;
  /**
   * Starts with the general license path and no proxy; the real parameters arrive through
   * setProxy.
   */
  SrTransientAction() {
    super(SrLicenseTreePath.GENERAL_PATH);
  }

  public static interface Proxy<A, V> {
    public Collection<? extends SrFuture<V>> derivedActionPerformed(Collection<A> aArgs);
    public String derivedClientUpdateEnabled();
    public boolean isConnectionRequired();
    public boolean isNoDbCorruptionRequired();

    public View<A> getView();
    public Icon getIcon();
    public String getName();
    public boolean isSingleSelection();
    public boolean isBlockActions();
    public void addListeners();
    public void removeListeners();

    public SrLicenseTreePath getLicensePath();
  }

  public final void setProxy(Proxy<A, V> aProxy) {
    myProxy = aProxy;
    // Parameters must be applied before addListeners so listeners see the proxy's view and flags.
    initClientActionParameters(myProxy.getName(), myProxy.getIcon(), myProxy.isConnectionRequired(), myProxy.isNoDbCorruptionRequired(), myProxy.getView(), myProxy.getLicensePath(), myProxy.isSingleSelection(), myProxy.isBlockActions());
    myProxy.addListeners();
  }
  public final void removeProxy() {
    // Calling it with no proxy attached does nothing, so repeated removal is harmless.
    if(myProxy == null) return;
    if(myView != null) myView.removeListener(this);
    theActionStartStop.remove(this);
    myProxy.removeListeners();
    myProxy = null;
  }

  public final Collection<? extends SrFuture<V>> derivedActionPerformed(Collection<A> aArgs) {
    return myProxy.derivedActionPerformed(aArgs);
  }

  protected final String derivedClientUpdateEnabled() {
    // Without a proxy no extra rule applies and the action stays enabled as far as this check
    // goes.
    if(myProxy != null) return myProxy.derivedClientUpdateEnabled();
    return null;
  }

  /**
   * Defaults: no view or icon, single selection, blocking, connection and no DB corruption
   * required, general license path, no listeners.
   */
  public static abstract class AbstractProxy<A, V> implements Proxy<A, V> {

    public View<A> getView() {
      return null;
    }

    public Icon getIcon() {
      return null;
    }

    public boolean isBlockActions() {
      return true;
    }

    public boolean isConnectionRequired() {
      return true;
    }

    public boolean isNoDbCorruptionRequired() {
      return true;
    }


    public boolean isSingleSelection() {
      return true;
    }

    public SrLicenseTreePath getLicensePath() {
      return SrLicenseTreePath.GENERAL_PATH;
    }

    public void addListeners() {

    }

    public void removeListeners() {

    }
  }

}
