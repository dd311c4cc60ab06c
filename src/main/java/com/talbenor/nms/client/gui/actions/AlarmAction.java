/*
 * Opens filtered alarm dialogs for the nodes in a view, one dialog per selected node. In specific
 * mode a dialog covers only that node. Otherwise it covers the node's dependencies as returned by
 * the alarms manager. The inner proxy does the work, and the owner component, when set, decides
 * which window the dialogs belong to.
 */
package com.talbenor.nms.client.gui.actions;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.alarm.AlarmsManager;
import com.talbenor.nms.client.gui.alarm.dialogs.FilteredAlarmsDialog;
import com.talbenor.nms.client.gui.alarm.dialogs.FilteredAlarmsDialogsPool;
import com.talbenor.swing.actions.View;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.Component;
import java.awt.Window;
import java.util.Collection;
import java.util.Collections;
import java.util.Vector;

import javax.swing.SwingUtilities;

public class AlarmAction<T extends SrTreeNode> extends SrTransientAction<T, Void> {
	
	private boolean myIsSpecific;
	private Component myOwnerComponent;
	
	public AlarmAction(View<T> aView, boolean aIsSpecific) {
		super();
		setProxy(new AlarmActionProxy(aView));
		myIsSpecific = aIsSpecific;
	}
	
	public boolean isSpecific() {
		return myIsSpecific;
	}
	
	public void setOwnerComponent(Component aComponent) {
		myOwnerComponent = aComponent;
	}
	
	private class AlarmActionProxy extends SrTransientAction.AbstractProxy<T, Void> {
		
		private View<T> myView;
				
		AlarmActionProxy(View<T> aView) {
			super();
			myView = aView;
		}

		@Override
		public View<T> getView() {
			return myView;
		}

		@Override
		public Collection<? extends SrFuture<Void>> derivedActionPerformed(
				Collection<T> aArgs) {
			// Each dialog is shifted by index*20 pixels on both axes; for three nodes the offsets
			// are 0, 20 and 40, so the dialogs cascade instead of covering one another.
			int index = 0;
			for (T node : aArgs) {
				Vector<SrTreeNode> nodes = new Vector<SrTreeNode>();
				if(myIsSpecific) {
					nodes.add(node);
				} else {
					nodes.addAll(AlarmsManager.getInstance().getDependenciesFor(node));
				}
				// get the window of the panel where action was executed
				Window windowOwner = ClientLoader.getMainFrame();
				// Falls back to the main frame when no owner component was set or when it has no
				// window ancestor.
				if(myOwnerComponent != null) {
					Window tempOwner = SwingUtilities.getWindowAncestor(myOwnerComponent);
					if(tempOwner != null) {
						windowOwner = tempOwner;
					}
				}
				FilteredAlarmsDialog dialog = FilteredAlarmsDialogsPool.getInstance().getFilteredDialog(windowOwner, nodes, myIsSpecific);
				dialog.requestFocus();
				dialog.setLocation(dialog.getX() + (index*20), dialog.getY() + (index*20));
				dialog.show();
				index++; 
			}
			// No future is returned, since the work ends once the dialogs are shown.
			return Collections.<SrFuture<Void>>emptyList();
		}

		@Override
		public String getName() {
			// No name is supplied, neither a connection nor an intact database is required, and
			// derivedClientUpdateEnabled gives no reason to disable the action.
			return null;
		}

		@Override
		public boolean isNoDbCorruptionRequired() {
			return false;
		}

		@Override
		public boolean isConnectionRequired() {
			return false;
		}

		@Override
		public String derivedClientUpdateEnabled() {
			return null;
		}

	}
}
