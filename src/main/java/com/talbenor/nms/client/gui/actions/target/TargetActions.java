/*
 * Provides two toggle-style client actions that put an iSCSI target into a QoS group or take it
 * out, reached through a single instance that init builds from the main frame. The low-QoS action
 * looks up the QoS group of the vswitch the target is exposed on and sends that group's identifier
 * through ClientAOImpl.changeElements. The high-QoS action sends null for the same parameter. Both
 * actions use isTargetVswitchConnected and the same enablement checks, and each marks itself
 * selected from whether the target currently has a QoS group.
 */
package com.talbenor.nms.client.gui.actions.target;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.data.target.qos.TargetQosGroupNode;
import com.talbenor.nms.client.data.target.qos.TargetQosGroupsManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.gui.MainFrame;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.swing.actions.TreeView;
import com.talbenor.util.concurrent.SrFuture;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;

public class TargetActions {
	
	private static final String LOW_QOS_ALIAS = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_QOS_LOW_GROUP_ALIAS_VALUE); 
	
	private static final String HIGH_QOS_ALIAS = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_QOS_HIGH_GROUP_ALIAS_VALUE); 
	
	private static TargetActions theInstance;
	
	/**
	 * Returns null until init has been called, so init must run with the main frame before any
	 * caller asks for the actions.
	 */
	public static TargetActions getInstance() {return theInstance;}
	
	private MainFrame myMainFrame;
	
	
	private SrClientAction<TargetNode, Void> mySetLowQosAction;
	private SrClientAction<TargetNode, Void> mySetHighQosAction;
	
	
	private TargetActions(MainFrame aMainFrame) {
		// Assigned before the actions are built, because their constructors read myMainFrame to
		// reach the main tree panel.
		myMainFrame = aMainFrame;
		
		mySetLowQosAction = new SetLowQosAction();
		mySetHighQosAction = new SetHighQosAction();
	}
	
	public static void init(MainFrame aMainFrame) {
		// Each call replaces the instance, so actions fetched earlier through the getters still
		// belong to the previous instance.
		theInstance = new TargetActions(aMainFrame);
	}
	
	public SrClientAction<TargetNode, Void> getSetLowQosAction() {
		return mySetLowQosAction;
	}
	
	public SrClientAction<TargetNode, Void> getSetHighQosAction() {
		return mySetHighQosAction;
	}
	
	/**
	 * False both when the target is not exposed on any vswitch and when that vswitch reports it is
	 * not connected.
	 */
	private boolean isTargetVswitchConnected(TargetNode aTarget) {
		final VSwitchNode expsoedOnVs = aTarget.getExposedOnVSwitchNode();
		return (expsoedOnVs != null && expsoedOnVs.isConnected());
		
	}
	
	private class SetLowQosAction extends SrClientAction<TargetNode, Void> {
		
		private static final long serialVersionUID = 1L;

		SetLowQosAction() {
			super(LOW_QOS_ALIAS, true, true, 
					new TreeView(myMainFrame.getMainTreePanel().getTreeObject(), TargetNode.class), 
					SrLicenseTreePath.GENERAL_PATH, true);
		}

		@Override
		public Collection<SrFuture<Void>> derivedActionPerformed(Collection<TargetNode> aArg) {
			// Only the first selected target is used; an empty collection makes next() throw
			// NoSuchElementException.
			final TargetNode target = aArg.iterator().next();
			
			final TargetQosGroupNode qosGroup = TargetQosGroupsManager.getInstance().getQosGroup(target.getExposedOnVSwitchNode());
			
			HashMap<ClientParameterCode, Object> params = new HashMap<ClientParameterCode, Object>();
			// The group is looked up from the target's own vswitch, so the target is assigned that
			// vswitch's QoS group; the map carries this one parameter to changeElements for the
			// single target identifier.
			params.put(ClientParameterCode.ISCSI_TARGET_QOS_GROUP_ID, qosGroup.getIdentifier());
			
			return Collections.singleton( ClientAOImpl.getInstance().changeElements(
					Collections.singleton(target.getIdentifier()), params));
		}

		@Override
		protected String derivedClientUpdateEnabled() {
			final TargetNode target = myView.getValue().iterator().next();
			
			// Selection is set before any check can return, so the toggle shows the target's
			// current state (selected when it already has a QoS group) even while a reason string
			// is returned below.
			putValue("SwingSelectedKey", (target.getQosGroup() != null));
			
			// Checks run in order and the first failing one's message is returned: a missing or
			// disconnected vswitch first, then a vswitch with no QoS group; null is returned only
			// when both pass.
			if (!isTargetVswitchConnected(target)) {
				return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VSWITCH_DISCONNECTED);
			}
			
			final TargetQosGroupNode qosGroup = TargetQosGroupsManager.getInstance().getQosGroup(target.getExposedOnVSwitchNode());
			
			if (qosGroup == null) {
				return "QoS not available";
			}
			
			return null;
		}
	}

	private class SetHighQosAction extends SrClientAction<TargetNode, Void> {
		
		private static final long serialVersionUID = 1L;

		SetHighQosAction() {
			super(HIGH_QOS_ALIAS, true, true, 
					new TreeView(myMainFrame.getMainTreePanel().getTreeObject(), TargetNode.class), 
					SrLicenseTreePath.GENERAL_PATH, true);
		}
		
		@Override
		public Collection<SrFuture<Void>> derivedActionPerformed(	Collection<TargetNode> aArg) {
			final TargetNode target = aArg.iterator().next();
			
			final HashMap<ClientParameterCode,Object> params = new HashMap<ClientParameterCode, Object>();
			// High QoS is expressed as no group: the parameter is put with a null value rather
			// than left out of the map.
			params.put(ClientParameterCode.ISCSI_TARGET_QOS_GROUP_ID, null);
			
			return Collections.singleton(ClientAOImpl.getInstance().changeElements(
					Collections.singleton(target.getIdentifier()), params));
		}
		
		@Override
		protected String derivedClientUpdateEnabled() {
			final TargetNode target = myView.getValue().iterator().next();
			
			// Mirror of the low-QoS action: selected when the target has no QoS group, while the
			// checks below are identical, so both actions are enabled or disabled together.
			putValue("SwingSelectedKey", (target.getQosGroup() == null));
			
			if (!isTargetVswitchConnected(target)) {
				return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VSWITCH_DISCONNECTED);
			}
			
			final TargetQosGroupNode qosGroup = TargetQosGroupsManager.getInstance().getQosGroup(target.getExposedOnVSwitchNode());
			
			if (qosGroup == null) {
				return "QoS not available";
			}
			
			return null;
		}
	}
}
