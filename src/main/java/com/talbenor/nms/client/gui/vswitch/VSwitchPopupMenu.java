/*
 * Builds the right-click menu for a vswitch node in the main tree, mostly wrapping actions already
 * held by the SrMainTreePanel passed to the constructor. The constructor adds items in display
 * order with separators, including an iSCSI submenu with initiator, session and
 * connected-initiator submenus, a statistics submenu, alarms, delete and properties entries. One
 * action defined here, openTelnetSession, opens a telnet window for the first selected switch
 * through TelnetInvoker, which keeps one window per switch by registering it on the node.
 * Overridden hooks give the base menu the tree panel's vswitch delete and alarm actions.
 */
package com.talbenor.nms.client.gui.vswitch;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrMainTreePanel;
import com.talbenor.nms.client.gui.SrPopupMenu;
import com.talbenor.nms.client.gui.actions.AlarmAction;
import com.talbenor.nms.client.gui.actions.EmptyAction;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.SrSwingUtils;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.actions.TreeView;
import com.talbenor.swing.components.SrMenu;
import com.talbenor.swing.components.SrMenuItem;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.SrFuture;

import de.mud.jta.TelnetFrame;

import java.math.BigInteger;
import java.util.Collection;
import java.util.Collections;

import javax.swing.JFrame;

public class VSwitchPopupMenu extends SrPopupMenu {

	private static final SrLogger theLogger = SrLogger.getLogger();
        
        public VSwitchPopupMenu(SrMainTreePanel workWith)
        {
            super(workWith);
            add(new SrMenuItem(workWith.resetVSwitch));
            add(new SrMenuItem(workWith.shutdownVSwitch));
            add(new SrMenuItem(workWith.wakeOnLANVSwitch));
            addSeparator();
            add(new SrMenuItem(workWith.attachOrDetachRaidActionForVs));
            // The iSCSI menu is built here but added only after the FC and parallel SCSI property
            // items, so it appears below them and not at this position.
            SrMenu myIscsiMenu = createIscsiMenu(workWith);
            addSeparator();
            // openTelnetSession is set by a field initializer, which Java runs after
            // super(workWith) and before this body, so it is already non-null here.
            add(new SrMenuItem(openTelnetSession));
            addSeparator();
            add(new SrMenuItem(workWith.openFCProperties));
            add(new SrMenuItem(workWith.openPScsiProperties));
            add(myIscsiMenu);
            add(createStatisticsMenu(workWith));
            addSeparator();
            add(new SrMenuItem(workWith.vSwitchHardwareStatus));
            addSeparator();
            add(alarmsMenu);
            addSeparator();
            add(getDeleteItem());
            addSeparator();
            add(createPropertiesItem(myWorkWith.openVSwitchProperties));
	}
        
        private SrMenu createIscsiMenu(SrMainTreePanel workWith)
        {
            // The iSCSI header's enabled state comes from regularVSwitchTest on the first switch
            // of the tree view's value, the same test EmptyVSwitchAction uses.
            SrMenu iscsiMenu = new SrMenu(new IscsiMenuAction<VSwitchNode>(new TreeView<>(myWorkWith.getTreeObject(), VSwitchNode.class))
            {
                @Override
                protected String derivedClientUpdateEnabled()
                {
                    return SrMainTreePanel.regularVSwitchTest(myView.getValue().iterator().next());
                }
            });
            iscsiMenu.add(new SrMenuItem(workWith.openIscsiInstanceInfo));
            // The initiator submenu uses a plain EmptyAction tied to
            // SrLicenseTreePath.INITIATOR_PATH, unlike the iSCSI and statistics headers, which use
            // the vswitch test.
            SrMenu iscsiInitiatorMenu = new SrMenu(new EmptyAction(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_POP_UP_MENU_INITIATOR), true, true, SrLicenseTreePath.INITIATOR_PATH));
            iscsiInitiatorMenu.add(new SrMenuItem(workWith.openIscsiInitiator));
            iscsiInitiatorMenu.add(new SrMenuItem(workWith.iscsiInitiatorPortsStatistics));
            iscsiMenu.add(iscsiInitiatorMenu);
            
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
        
        private SrMenu createStatisticsMenu(SrMainTreePanel workWith)
        {
            // This is a header action only; EmptyVSwitchAction logs an error if it is ever
            // performed, and the real work is in the five statistics items.
            SrAction menuAction = new EmptyVSwitchAction(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_POP_UP_MENU_STATISTICS), workWith);
            SrMenu statisticsMenu = new SrMenu(menuAction);
            statisticsMenu.add(new SrMenuItem(workWith.interfacesStatistics));
            statisticsMenu.add(new SrMenuItem(workWith.ipStatistics));
            statisticsMenu.add(new SrMenuItem(workWith.icmpStatistics));
            statisticsMenu.add(new SrMenuItem(workWith.tcpStatistics));
            statisticsMenu.add(new SrMenuItem(workWith.udpStatistics));
            return statisticsMenu;
        }

	protected void synchronizeItemSelected()
	{
	}

	private void openSSHSession()
	{
	}

	
	
	/**
	 * This initializer reads myWorkWith, so it relies on the base constructor having run first,
	 * which Java guarantees for instance field initializers.
	 */
	private SrAction openTelnetSession = new SrClientAction<VSwitchNode, Void>(
	    ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_VSWITCH_POP_UP_MENU_ITEM_TELNET),
		true, true, new TreeView<>(myWorkWith.getTreeObject(), VSwitchNode.class), SrLicenseTreePath.GENERAL_PATH, true) 
	{
        @Override
        public Collection<? extends SrFuture<Void>> derivedActionPerformed(Collection<VSwitchNode> arg)
        {
			// Only the first selected switch gets a session. run executes on the calling thread
			// despite the variable name, so the window is created synchronously and the returned
			// future is already complete.
			TelnetInvoker telnetThread = new TelnetInvoker(arg.iterator().next());
			telnetThread.run();
			return Collections.singleton(new CompleteFuture<Void>("VSwitchPopupMenu.openTelnetSession"));
        }

		@Override
		protected String derivedClientUpdateEnabled() 
		{
			// Unlike the iSCSI and statistics headers, this item makes no regularVSwitchTest
			// check.
			return null;
		} 
	};

	class TelnetInvoker
	{
		private VSwitchNode m_vSwitch;

		public TelnetInvoker(VSwitchNode vSwitch)
		{
			m_vSwitch = vSwitch;
		}

		public void run()
		{
			// A JFrame already registered on the node means a session window exists; it is focused
			// and no second window is opened.
			JFrame telnetFrame = m_vSwitch.getDialog(JFrame.class);
			if (telnetFrame == null) 
			{
			    BigInteger telPort = m_vSwitch.getTelnetPort();
			    // A null telnet port falls back to 23: null gives 23, while a reported 2323 gives
			    // 2323.
			    int telnetPort = (telPort == null) ? 23 : telPort.intValue();
				String[] args = new String[] 
					{"-config", "default.conf", m_vSwitch.getIPAddress(), Integer.toString(telnetPort)};

			telnetFrame = new TelnetFrame(args);
			telnetFrame.setIconImage(ClientImageObject.APP_ICON.getImageIcon().getImage());	
			// Registering the frame on the node is what lets the lookup above find it on the next
			// call.
			m_vSwitch.addDialog(telnetFrame);
			
			SrSwingUtils.setLocationOnScreenCenter(telnetFrame);
			telnetFrame.setVisible(true);
			} 
			else
			{
				telnetFrame.requestFocus();
			}
		}
	}

	class SSHInvoker
	{
		public void run()
		{
		}
	}

	/**
	 * This class is public and static so it can serve as a do-nothing submenu header, here for the
	 * statistics menu; its enabled state follows regularVSwitchTest on the first switch in the
	 * view.
	 */
	public static class EmptyVSwitchAction extends SrClientAction<VSwitchNode, Void>
	{
		public EmptyVSwitchAction(String name, SrMainTreePanel workWith)
		{
			super(name, true, true, new TreeView<>(workWith.getTreeObject(), VSwitchNode.class), SrLicenseTreePath.GENERAL_PATH, true);
		}

		@Override
		protected String derivedClientUpdateEnabled() 
		{
			return SrMainTreePanel.regularVSwitchTest(myView.getValue().iterator().next());
		}
		
		@Override
		public Collection<? extends SrFuture<Void>> derivedActionPerformed(Collection<VSwitchNode> arg)
		{
			// Reaching this is treated as a programming error, but a completed future is still
			// returned so callers receive a finished result.
			theLogger.logAndAssert(SrLogCategories.ERROR, "VSwitchPopupMenu.EmptyVSwitchAction performed, although it is empty");
			return Collections.singleton(new CompleteFuture<Void>("VSwitchPopupMenu.EmptyVSwitchAction"));
		}
	}

	@Override
        protected void innerReset()
	{
	}

	
	
        /**
         * These base-menu hooks take the delete action and both alarm actions from the shared tree
         * panel instead of creating them for each menu.
         */
        @Override
        protected DeleteAction getDeleteAction()
        {
            return myWorkWith.myRemoveVswitchAction;
        }
        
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
}
