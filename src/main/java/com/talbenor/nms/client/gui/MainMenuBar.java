/*
 * Builds the client's main menu bar, laid out left to right: a logo label, six top-level menus,
 * then an exit menu inside a panel with the second background color. Each menu added through the
 * overridden add(JMenu) is recorded in myMenuList. The exit menu is appended to that list
 * directly. The menu-index overrides answer from this list rather than from child components, so
 * the logo and exit panel are skipped, while the exit menu is counted. Menu titles are read from
 * the client bundle when the class loads. SrMainMenu paints idle top-level menus flat, with
 * centered text.
 */
package com.talbenor.nms.client.gui;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.actions.volume.VolumeActions;
import com.talbenor.swing.SrDefaultUIBundleKeys;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.components.SrMenu;
import com.talbenor.swing.components.SrMenuItem;
import com.talbenor.util.Util;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.ArrayList;

import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.help.HelpSetException;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;

/**
 * Main menu bar of the client application
 *
 */

public class MainMenuBar extends JMenuBar
{
	/** The logger */
	private static SrLogger thelogger = SrLogger.getLogger();
	
	/** The background color */
	private static final Color theBGColor = ClientLoader.UI_BUNDLE.getColorResource(SrDefaultUIBundleKeys.MAIN_MENU_BAR_BACKGROUND_COLOR);
	/**
	 * Used only as the exit panel's background.
	 */
	private static final Color theBGColor2 = ClientLoader.UI_BUNDLE.getColorResource(SrDefaultUIBundleKeys.MAIN_MENU_BAR_BACKGROUND_COLOR2);
	
	/** The Configuration menu title.  */
	private static final String theConfigurationName = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_MENU_CONFIG);
	
	/** The Monitor menu title.  */
	private static final String theMonitorName = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_DROP_DOWN_MENU_MONITOR);
	private static final String theMonitorAlarms = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_MENU_ALARMS);
	private static final String theMonitorAlarmsCurrent = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_MENU_ALARMS_CURRENT);
	private static final String theMonitorStorageTrapsCurrent = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_MENU_STORAGE_TRAPS_CURRENT);
	private static final String theMonitorAlarmsHistory = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_MENU_ALARMS_HISTORY);
	private static final String theMonitorAlarmsNotification  = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_MENU_ALARMS_NOTIFICATION);
	private static final String theMonitorAlarmsNotificationAddresses  = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_MENU_ALARMS_NOTIFICATION_EMAIL_ADDR);
	private static final String theMonitorAlarmsNotificationSetup  = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_MENU_ALARMS_NOTIFICATION_EMAIL_SETUP);
	
	
	/** The GDR menu title */
	private static final String theGDRName = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_DROP_DOWN_MENU_GDR);

	/** The Security menu title */
	private static final String theSecurityName = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_MENU_SECURITY);
	private static final String theSecurityUsers = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_MENU_SECURITY_USERS);
	private static final String theSecurityPassword  = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_MENU_SECURITY_PASSWORD);
	
	/** The Tools menu title */
	private static final String theToolsName = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_MENU_TOOLS);
	private static final String theToolsImport = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_MENU_TOOLS_IMPORT);
	private static final String theToolsExport = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_MENU_TOOLS_EXPORT);
	private static final String theToolsLog = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_MENU_TOOLS_LOG);
	private static final String theToolsTopologyName  = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_MENU_TOOLS_TOPOLOGY);
	private static final String theToolsTopologyExport  = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_MENU_TOOLS_TOPOLOGY_EXPORT);
	private static final String theToolsTopologyView  = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_MENU_TOOLS_TOPOLOGY_VIEW);
	/** The Help menu title */
	private static final String theHelpName = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_MENU_HELP);
	private static final String theHelpTopics = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_MENU_HELP_TOPICS);
	private static final String theHelpAbout = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_MENU_HELP_ABOUT);
	
	/**
	 * Passed to the new-system submenu.
	 */
	private SrMainTreePanel myMainTree;
	/**
	 * Owner frame, taken from the tree. Actions, the exit action and the help key binding use it.
	 */
	private MainFrame myFrame;
	/**
	 * Initialized at declaration, so it exists before the constructor body adds any menu.
	 */
	private ArrayList<JMenu> myMenuList = new ArrayList<JMenu>();
	
	
	/**
	 * The main menu bar constructor
	 */
	MainMenuBar(SrMainTreePanel aMainTree)
	{
		// set tree and main frame
		myMainTree = aMainTree;
		// Must be set before the add*Menu calls, because they pass myFrame to their actions.
		myFrame = aMainTree.getOwner();
		
		// Replaces the default menu bar layout, so children line up left to right in the order
		// they are added.
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		
		
		// The logo is added through Component.add, not add(JMenu), so it never enters myMenuList.
		JLabel menuBarImageLabel  = new JLabel(ClientImageObject.LOGO_NORTH.getImageIcon());
		add(menuBarImageLabel);
				
		// set background color
		setBackground(theBGColor);
		
		// Add items to main menu bar
		addConfigurationMenu();
		// Call order fixes both the left-to-right order and the myMenuList indexes, because each
		// add appends.
		addMonitorMenu();
		addGDRMenu();
		addSecurityMenu();
		addToolsMenu();
		addHelpMenu();
		// The exit menu goes into myMenuList by hand, since it is a child of exitPanel rather than
		// of the bar. With six menus before it, it ends up at index 6.
		SrMainMenu exitMenu = createExitMenu();
		myMenuList.add(exitMenu);
		
		// BorderLayout.EAST places the exit menu at the panel's east edge.
		SrPanel exitPanel = new SrPanel(new BorderLayout());
		exitPanel.setOpaque(true);
		exitPanel.setBackground(theBGColor2);
		exitPanel.add(exitMenu, BorderLayout.EAST);
		add(exitPanel);
	}
	
	/**
	 * @see javax.swing.JMenuBar#add(javax.swing.JMenu)
	 */
	public JMenu add(JMenu c)
	{
		// Recording happens before super.add, so list order follows add order.
		myMenuList.add(c);
		return super.add(c);
	}

	/**
	 * @see javax.swing.JMenuBar#getMenuCount()
	 */
	public int getMenuCount()
	{
		// myMenuList is still null while the JMenuBar superclass constructor runs, because field
		// initializers run after it. The guard returns 0 for any call made then.
		if (myMenuList == null)
		{
			return 0;
		}
		return myMenuList.size();
	}
	
	/**
	 * @see javax.swing.JMenuBar#getComponentAtIndex(int)
	 */
	public Component getComponentAtIndex(int i)
	{
		// With seven menus, index 7 or -1 returns null instead of throwing.
		if ((i < 0) || (i >= getMenuCount()))
		{
			return null;
		}
		return myMenuList.get(i);
	}
	
	/**
	 * @see javax.swing.JMenuBar#getComponentIndex(java.awt.Component)
	 */
	public int getComponentIndex(Component c)
	{
		// Gives -1 for the logo label, the exit panel, or any component not in the list.
		return myMenuList.indexOf(c);
	}
	
	/* Build the Configuration menu */
	private void addConfigurationMenu()
	{ 
		// Top-level menus use SrMainMenu to get its custom painting. Submenus such as alarms and
		// topology use plain SrMenu.
		SrMenu configMenu = new SrMainMenu(theConfigurationName);
		
		// The new-system submenu is built from the tree and the frame.
		configMenu.add(MainFrameDropdownToolBar.createNewSystemMenu(myMainTree, myFrame));
		
		configMenu.add(new MainFrameDropdownToolBar.NetworkingAction(myFrame, ClientImageObject.MENU_NETWORK.getImageIcon()));
		configMenu.add(new MainFrameDropdownToolBar.CreateVolumeAction(ClientImageObject.MENU_CREATE_VOLUME.getImageIcon()));
		configMenu.add(VolumeActions.getInstance().getExchangeVolumeWizardMainMenuAction());
		configMenu.add(new MainFrameDropdownToolBar.CreateJournalAction(ClientImageObject.MENU_CREATE_JOURNAL.getImageIcon()));
		configMenu.add(new MainFrameDropdownToolBar.CloneAction(ClientImageObject.MENU_CLONE_VOLUME.getImageIcon()));
		configMenu.add(new MainFrameDropdownToolBar.CreateVolumeAdvancedAction());
		// The separator sets the RAID configuration item apart from the creation items.
		configMenu.addSeparator();
		// Created as an anonymous subclass with an empty body.
		configMenu.add(new MainFrameDropdownToolBar.ConfigureRaidAction(ClientImageObject.MENU_CLONE_VOLUME.getImageIcon()) { });
		add(configMenu);
	}

	/* Build the Monitor menu */
	private void addMonitorMenu()
	{
		SrMenu monitorMenu = new SrMainMenu(theMonitorName);
		
		// Alarms submenu holding current alarms, alarm history and current storage traps. Its text
		// comes from the bundle strings passed in.
		SrMenu alarmsMenu = new SrMenu(theMonitorAlarms);
		alarmsMenu.add(new MainFrameDropdownToolBar.CurrentAlarmsAction(theMonitorAlarmsCurrent, ClientImageObject.MENU_CURRENT_ALARM.getImageIcon()));
		alarmsMenu.add(new MainFrameDropdownToolBar.HistoryAlarmsAction(theMonitorAlarmsHistory, ClientImageObject.MENU_HISTORY_ALARM.getImageIcon()));
		alarmsMenu.add(new MainFrameDropdownToolBar.CurrentStorageTrapsAction(theMonitorStorageTrapsCurrent, ClientImageObject.MENU_CURRENT_ALARM.getImageIcon()));
		monitorMenu.add(alarmsMenu);
		
		monitorMenu.add(new MainFrameDropdownToolBar.SessionsStatisticsAction(myFrame, ClientImageObject.MENU_MONITOR_SESSION_STATISTICS.getImageIcon()));
		monitorMenu.add(new MainFrameDropdownToolBar.MirrorSyncAction(myFrame, ClientImageObject.MENU_MONITOR_MIRROR_SYNC.getImageIcon()));
		monitorMenu.add(new MainFrameDropdownToolBar.OfflineCopyAction(myFrame, ClientImageObject.MENU_MONITOR_OFFLINE_COPY.getImageIcon()));
		monitorMenu.add(new MainFrameDropdownToolBar.OpenSnapshotsAction(myFrame, ClientImageObject.MENU_MONITOR_SNAPSHOT.getImageIcon()));
		monitorMenu.add(new MainFrameDropdownToolBar.MonitorJournalsAction(myFrame, ClientImageObject.MENU_MONITOR_JOURNAL.getImageIcon()));
		monitorMenu.addSeparator();
		
		// Notification submenu with two label-only actions: e-mail addresses and setup.
		SrMenu alarmsNotifications = new SrMenu(theMonitorAlarmsNotification);
		
		alarmsNotifications.add(new MainFrameDropdownToolBar.AlarmsNotificationEmailParamsAction(theMonitorAlarmsNotificationAddresses));
		alarmsNotifications.add(new MainFrameDropdownToolBar.AlarmsNotificationSetupAction(theMonitorAlarmsNotificationSetup));
		
		monitorMenu.add(alarmsNotifications);
		add(monitorMenu);
	}
	
	/* Build the GDR menu */
	private void addGDRMenu()
	{ 
		SrMenu gdrMenu = new SrMainMenu(theGDRName);
		// The GDR menu's pair creation action takes the frame. Replication and monitor take only
		// an icon.
		gdrMenu.add(new MainFrameDropdownToolBar.CreatePairAction(myFrame, ClientImageObject.MENU_GDR_CREATE_PAIR.getImageIcon()));
		gdrMenu.add(new MainFrameDropdownToolBar.GDRReplicationAction(ClientImageObject.MENU_GDR_START_REPLICATION.getImageIcon()));
		gdrMenu.add(new MainFrameDropdownToolBar.GDRMonitorAction(ClientImageObject.MENU_GDR_MONITOR.getImageIcon()));
		add(gdrMenu);
	}
	
	/* Build the Security menu */
	private void addSecurityMenu()
	{ 
		SrMenu securutyMenu = new SrMainMenu(theSecurityName);
		// Identity and ACL actions take the frame and an icon. The items after the separator take
		// only a bundle label.
		securutyMenu.add(new MainFrameDropdownToolBar.OpenNewIdentityAction(myFrame, ClientImageObject.MENU_CREATE_IDENTITY.getImageIcon()));
		securutyMenu.add(new MainFrameDropdownToolBar.OpenGlobalACLAction(myFrame, ClientImageObject.MENU_VIEW_ACL.getImageIcon()));
		securutyMenu.addSeparator();
		
		securutyMenu.add(new MainFrameDropdownToolBar.UsersAction(theSecurityUsers));
		securutyMenu.add(new MainFrameDropdownToolBar.PasswordAction(theSecurityPassword ));
		add(securutyMenu);
	}
	
	/* Build the Tools menu */
	private void addToolsMenu()
	{ 
		SrMenu toolsMenu = new SrMainMenu(theToolsName);
	
		toolsMenu.add(new MainFrameDropdownToolBar.ImportAction(theToolsImport));
		// This export action comes from MainFrame, unlike the other Tools items.
		toolsMenu.add(new MainFrame.ExportAction(theToolsExport));
		toolsMenu.add(new MainFrameDropdownToolBar.LogAction(theToolsLog));
		
		// Topology submenu grouping export and view.
		SrMenu topologyMenu = new SrMenu(theToolsTopologyName);
		topologyMenu.add(new MainFrameDropdownToolBar.ExportTopologyAction(theToolsTopologyExport));
		topologyMenu.add(new MainFrameDropdownToolBar.ViewTopologyAction(theToolsTopologyView));
		
		toolsMenu.add(topologyMenu);
		
		add(toolsMenu);
	}
	
	/* Build the Help menu */
	private void addHelpMenu()
	{
		SrMenu helpMenu = new SrMainMenu(theHelpName);
		// Help topics is a plain item with no action of its own. Its behavior comes from the help
		// broker that attachHelpToMenu installs.
		SrMenuItem helpTopicsItem = new SrMenuItem(theHelpTopics);
		attachHelpToMenu(helpTopicsItem);
		helpMenu.add(helpTopicsItem);
		
		helpMenu.add(new MainFrameDropdownToolBar.AboutDialogAction(theHelpAbout));
		add(helpMenu);
	}
	
	
	/**
	 * Build the exit menu
	 */
	private SrMainMenu createExitMenu()
	{
		// Qualified new binds the inner ExitAction to this bar's frame instance.
		AbstractAction exitAction = myFrame.new ExitAction();
		final SrMainMenu exitMenu = new SrMainMenu(exitAction);
		// A top-level menu opens its popup on click rather than running its action. This listener
		// runs the exit action on mouse release, with the menu as source and its text as the
		// command.
		exitMenu.addMouseListener(new MouseAdapter()
				{
					public void mouseReleased(MouseEvent e)
					{
						exitMenu.getAction().actionPerformed(new ActionEvent(exitMenu, ActionEvent.ACTION_PERFORMED, exitMenu.getText()));
					}
				});
		return exitMenu;
	}
	
	/**
	 * Initializes the Help System for the specified menuItem.
	 */
	private void attachHelpToMenu(SrMenuItem item)
	{
		Util util = new Util();
		// The help set URL is resolved through Util, and the help set is loaded with this class's
		// loader.
		URL helpURL = util.getURL(ClientLoader.HELP_URL);
		ClassLoader loader = getClass().getClassLoader();
		try
		{
			// If the help set cannot be loaded, the HelpSetException is logged and the item is
			// left without help behavior. The Help menu is still built.
			HelpSet helpSet = new HelpSet(loader,helpURL);
			HelpBroker helpBroker = helpSet.createHelpBroker();
			// The help key on the frame's root pane and a click on the item both open
			// HELP_MAIN_PAGE from the same help set.
			helpBroker.enableHelpKey(myFrame.getRootPane(), ClientLoader.HELP_MAIN_PAGE, helpSet);
			helpBroker.enableHelpOnButton(item, ClientLoader.HELP_MAIN_PAGE,helpSet);
			
		}
		catch(HelpSetException hse)
		{
			// Log exception
			thelogger.error(SrLogCategories.EXCEPTION, hse);
		}
	}
	
	/**
	 * Top-level menu that tracks hover and paints itself flat in the bar color while idle.
	 */
	private static class SrMainMenu extends SrMenu 
	{

		/**
		 * Written by the enter and exit listener and read in paintComponent.
		 */
		boolean isMouseOver = false;
		
		SrMainMenu(String aName) 
		{ 
			super(aName); 
			// Both constructors run init, so hover tracking is attached either way.
			init();
		}
		SrMainMenu(Action a) 
		{ 
			super(a);
			init();
		}
		private void init()
		{
			this.addMouseListener(
					new MouseAdapter() 
							{ 
								public void mouseEntered(MouseEvent e) 
								{ isMouseOver = true; } 
								public void mouseExited(MouseEvent e) 
								{ isMouseOver = false; } 
							} 
				);
			
		}

		/**
		 * Returns true even for the exit menu, whose parent is the exit panel rather than the bar.
		 * JMenu consults this for its top-level behavior.
		 */
		public boolean isTopLevelMenu() { return true; }
            
        protected void paintComponent(Graphics g) 
        {
        	// Custom painting happens only when idle. Hovered, armed or selected menus fall back
        	// to the default look.
        	if(!isMouseOver && !isArmed() && !isSelected())
        	{
        		// Font and color are changed on a copy, so the caller's graphics keep their state.
        		Graphics scratchGraphics = (g == null) ? null : g.create();
        		try 
        		{
        			int h = getHeight();
        			int w = getWidth();
        			
        			// Fills the whole bounds with the bar color, hiding any default background.
        			scratchGraphics.setColor(theBGColor);
        			scratchGraphics.fillRect(0,0,w,h);
        			
        			String text = getText();
        			
        			Font font = getFont();
        			scratchGraphics.setFont(font);
        			scratchGraphics.setColor(getForeground());
        			
        			FontMetrics fm = getFontMetrics(font);
        			
        			// Approximates the ascent as font size minus descent. For example, size 12
        			// with descent 3 gives 9.
        			int strH = font.getSize() - fm.getDescent();
        			int strW = fm.stringWidth(text);
        			int iconW = 0;
        			
        			Action action = getAction();
        			
        			// Without an icon, shift and iconW stay 0 and the text x is (w-strW)/2. With
        			// an icon, x = (w-strW)/2 + iconW - shift; w=100, strW=40, iconW=16, shift=5
        			// gives 30+16-5=41. The baseline is (h+strH)/2; h=24, strH=9 gives 16.
        			int shift = 0;
        			
        			if(action != null)
        			{
        				// The cast requires SMALL_ICON to be an ImageIcon; any other Icon type
        				// throws ClassCastException.
        				ImageIcon icon = (ImageIcon)action.getValue(Action.SMALL_ICON);
        				if(icon != null)
        				{
        			        // This is needed: Add  in the icon size:
        			        Insets i = getInsets();
        			        Insets m = getMargin();
        			        Insets b = getBorder().getBorderInsets(this);

        			        // The icon's left offset is the sum of the component, margin and
        			        // border left insets.
        			        shift = i.left + m.left + b.left;
        			        
        			        iconW = icon.getIconWidth();
        			        
        					// Centered vertically: h=24 with a 16-pixel icon draws at y=4.
        					scratchGraphics.drawImage(icon.getImage(), shift, (h-icon.getIconHeight())/2, null);
        				}
        			}
        			
        			
        			// Draw a text Center:
        			scratchGraphics.drawString(text, (w-strW)/2 + iconW - shift, (h+strH)/2);
        		}
        		finally
        		{
        			// Releases the copied graphics whether or not drawing succeeded.
        			scratchGraphics.dispose();
        		}
        	}
        	else
        	{
        		// Default JMenu painting shows the hover, armed and selected states.
        		super.paintComponent(g);
        	}
        }
        
	}
	
}
