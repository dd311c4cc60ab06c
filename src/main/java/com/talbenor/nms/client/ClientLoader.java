/*
 * Boots the client: the constructor sets up logging, the version string, look and feel, a Java
 * version check and a splash window, and stores host, port and storage-manager paths in static
 * fields that the rest of the client reads through static getters. login then waits for the login
 * dialog to succeed and either loads the main frame at once or, if server discovery is not done,
 * waits for the discovery event while a timer checks that the server still answers. Once the main
 * frame is shown, this object listens for its exit and tears down the frame, the server session
 * and the splash. Because most state is static, a later loader, as the applet builds on re-init,
 * overwrites the earlier one's host, port, mode and main frame.
 */
package com.talbenor.nms.client;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.comm.Communication;
import com.talbenor.nms.client.comm.CommunicationEventService;
import com.talbenor.nms.client.data.Manager;
import com.talbenor.nms.client.event.SystemEvent;
import com.talbenor.nms.client.event.SystemListener;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.MainFrame;
import com.talbenor.nms.client.gui.MainFrameEvent;
import com.talbenor.nms.client.gui.MainFrameListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.login.LoginDialog;
import com.talbenor.swing.EventDispatcherTask;
import com.talbenor.swing.SplashWindow;
import com.talbenor.swing.SrDefaultUIBundleKeys;
import com.talbenor.swing.SrOptionPaneUtil;
import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.SrResourceBundle;
import com.talbenor.util.Util;

import java.awt.AWTEvent;
import java.awt.AWTException;
import java.awt.Color;
import java.awt.Font;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.rmi.RemoteException;
import java.security.AccessControlException;
import java.util.Arrays;
import java.util.Locale;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.Timer;

/**
 *This class is implementing MainFrame listener.
 *The role of this listener is to get the "exit" event of the mainFrame (extends JFrame).
 *  
 */


public class ClientLoader implements MainFrameListener
{
	//load bundles
	public static SrResourceBundle    BUNDLE                  = SrResourceBundle.getInstance("product_client",Locale.US);
	public static SrResourceBundle    CONSTANSTS_BUNDLE       = SrResourceBundle.getInstance("constants",Locale.US);
	public static SrResourceBundle    UI_BUNDLE               = SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME,Locale.US);
	public static SrResourceBundle    COMP_NAMES_BUNDLE       = SrResourceBundle.getInstance("component_names",Locale.US);

    /**
     * Assigned in the constructor, so it is null until the first ClientLoader is built.
     */
    private static SrLogger theLogger = null;

	/**
	 * Not final: the constructor replaces it when the bundle has no value and appends the running
	 * JVM version.
	 */
	public static String VERSION = BUNDLE.getString(SrClientBundleKeys.CLIENT_VERSION);
	
	public static final String VENDOR_NAME = CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.VENDOR_NAME);
	public static final String PRODUCT_NAME = CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.PRODUCT_NAME);
	public static final String VSWITCH_DISPLAY_STRING = CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.PRODUCT_BOX_NAME);
	public static final String VSWITCHES_DISPLAY_STRING = CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.PRODUCT_MULTIPLE_BOX_NAME);    
    public static final String CLUSTER_DISPLAY_STRING = BUNDLE.getString(SrClientBundleKeys.CLUSTER_DISPLAY_STRING);
    public static final String SINGLE_SWITCH_DISPLAY_STRING = BUNDLE.getString(SrClientBundleKeys.SINGLE_SWITCH_DISPLAY_STRING);
    public static final String STORAGE_RESOURCE_GROUP_DISPLAY_STRING = BUNDLE.getString(SrClientBundleKeys.STORAGE_RESOURCE_GROUP_DISPLAY_STRING);
    
	public static final String SPACE = " ";
	public static final String SPACEANDCOMMA = "; ";
	public static final String HELP_URL = BUNDLE.getString(SrClientBundleKeys.MAIN_HELP_URL);
	public static final String HELP_MAIN_PAGE = UI_BUNDLE.getString(SrClientBundleKeys.MAIN_HELP_HOME_ID);
	public static final String NOT_AVAILABLE = BUNDLE.getString(SrClientBundleKeys.CLIENT_DIALOG_NOT_AVAILABLE_VALUE);
	
	public static final int CONFIGURATION_IMPORT = 0;
	public static final int CONFIGURATION_EXPORT = 1;

	public static final String PORT_DELIMITER = ":";
	
	/**
	 * 0 marks that no registry port was configured; Client and ClientApplet pass it when the
	 * setting is absent.
	 */
	public static final int NO_RMI_REGISTRY_PORT = 0;
	public static final String RMI_REGISTRY_PORT_PROPERTY = "rmiRegPort";
	/**
	 * Static, so it holds the frame of the most recent load; loadMainFrame disposes any earlier
	 * frame before creating a new one.
	 */
	private static MainFrame mainFrame = null; 	
	
	private SplashWindow splash;
	/**
	 * Static though set per instance: the latest constructor call decides applet behaviour for
	 * every loader, including terminate and the error path in loadMainFrame.
	 */
	private static boolean isApplet;
	/**
	 * Guards dispose so frame disposal, logout and splash disposal run at most once per loader.
	 */
	private boolean disposed = false;
	private static String host; 
	private static String storageManagerDir = null;
	private static String storageManagerFile = null;
	private static int rmiRegistryPort;

	public static SrResourceBundle    DATA_VALIDATION_BUNDLE       = SrResourceBundle.getInstance("client_data_validation",Locale.US);

	/**
	 * Becomes true once a main frame has been created and is never reset.
	 */
	private static boolean isLoaded = false;
	/**
	 * JVM-wide guard so the AWT key listener is added once, even when several loaders are built.
	 */
	private static boolean systemEventsListenerAdded = false;

	/**
	 * Created only when discovery is still running at login; the discovery listener stops it
	 * before loading the frame.
	 */
	Timer keepAliveTimer=null;
	private SystemListener m_systemListener;

    /**
     * Any exception in the setup below is logged as fatal and not rethrown, so the caller gets a
     * loader whose later fields may be unset.
     */
    public ClientLoader(boolean applet, String hostname, int rmiRegistryPort, boolean debug)
    {
   		try
   		{
	      try
	      {
	    	  // Log setup can fail under a security manager, as in an applet sandbox; the failure
	    	  // goes to stderr and startup continues with the logger obtained next.
	    	  SrLogger.initWithDefaultProperties("com.talbenor.nms.client", "default_client.log", "${user.home}/NMS_log");
	      }
	      catch (AccessControlException ace)
	      {
	    	  System.err.println("Could not initialize the log configuration, because a security issue: " + ace.getMessage() + ".");
	    	  ace.printStackTrace();
	      }
	      
	      theLogger = SrLogger.getLogger();
	      theLogger.info(SrLogCategories.SYSTEM, new Object[]{"OS: ", Util.getOSName(), "; version: ", Util.getOSVersion()});
	      theLogger.info(SrLogCategories.SYSTEM, new Object[]{"JVM version: ", Util.getCurrentJVMVersion()});
	      theLogger.info(SrLogCategories.SYSTEM, new Object[]{"Locale: ", Util.getLocale()});
	      
	      // When the bundle has no version, the version from Util is used instead.
	      if (VERSION == null)
	      {
	        VERSION = Util.getCVSTagVersionString();
	      }

	      // The endsWith check keeps the JVM suffix from being added twice when a second loader is
	      // built in the same JVM: a VERSION of "X" becomes "X (J)", with J the running JVM
	      // version, and a later loader finds the suffix and leaves it.
	      if (VERSION == null || !VERSION.endsWith(" (" + Util.getCurrentJVMVersion() + ")"))
	      {
	        VERSION = VERSION + " (" + Util.getCurrentJVMVersion() + ")";
	      }
	      theLogger.info(SrLogCategories.SYSTEM, new Object[]{PRODUCT_NAME + " version: ", VERSION});

          isApplet = applet;
          
          String SUBSTANCE_LOOK_AND_FEEL_STYLE_1 = SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME).getString(SrDefaultUIBundleKeys.SUBSTANCE_LOOK_AND_FEEL_STYLE_1);
          String SUBSTANCE_LOOK_AND_FEEL_STYLE_2 = SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME).getString(SrDefaultUIBundleKeys.SUBSTANCE_LOOK_AND_FEEL_STYLE_2);

   		  Util.setLookAndFeel(SUBSTANCE_LOOK_AND_FEEL_STYLE_1, SUBSTANCE_LOOK_AND_FEEL_STYLE_2);
          
          boolean isCompatibleJDK = true;
          String compiledJavaVersionStr = CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.JAVA_VERSION);
          if (!compiledJavaVersionStr.equals("")) //if jdk version is missing, skip next check
          {
            int[] currentJavaVersion = Util.getCurrentJVMVersionTokens(); 
            int[] compiledJavaVersion = Util.getJVMVersionTokens(CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.JAVA_VERSION));
            
            // Tokens are compared from the first onward: the first smaller current token marks it
            // incompatible, the first larger one compatible; e.g. current {1,5,0} against required
            // {1,6,0} fails at index 1. The loop indexes the current array by the required array's
            // length, so the current array needs at least that many tokens.
            if (!Arrays.equals(currentJavaVersion, compiledJavaVersion))
            {
              for (int i = 0; i < compiledJavaVersion.length; i++)
              {
                if (currentJavaVersion[i] < compiledJavaVersion[i])
                {
                  isCompatibleJDK = false;
                  break;
                }
                else if (currentJavaVersion[i] > compiledJavaVersion[i])
                {
                  break;
                }
              }
            }
            else
            {
              // Equal version tokens fall back to the update numbers, so an older update of the
              // same version is rejected too.
              isCompatibleJDK = Util.getCurrentJVMVersionUpdateNumber() >= Util.getJVMVersionUpdateNumber(compiledJavaVersionStr);
            }
            if (!isCompatibleJDK)
            {
              JOptionPane.showMessageDialog(null,
                      "You must use Java(TM) version " + CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.JAVA_VERSION) +" (or higher) in order to run " + PRODUCT_NAME +
                      "\nCurrently you use Java(TM) version " + Util.getCurrentJavaVersion() + ".\n" +
                      "The Java Runtime Environment can be downloaded from:\n" + "http://java.sun.com", PRODUCT_NAME + " Error", JOptionPane.ERROR_MESSAGE);
                // terminate exits the JVM for the desktop client, but in applet mode it only
                // disposes this loader and the constructor carries on.
                terminate();
            }
          }
   		  String title = BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_SPLASH_TITLE);
   		  ImageIcon icon = ClientImageObject.APP_ICON.getImageIcon();
   		  //draw version on splash
   		  int versionX = Integer.parseInt(UI_BUNDLE.getString(SrDefaultUIBundleKeys.SPLASH_WINDOW_VERSION_X).trim());
   		  int versionY = Integer.parseInt(UI_BUNDLE.getString(SrDefaultUIBundleKeys.SPLASH_WINDOW_VERSION_Y).trim());
   		  Color colorVersion = UI_BUNDLE.getColorResource(SrDefaultUIBundleKeys.ABOUT_WINDOW_VERSION_COLOR);
   		  Font fontVersion = UI_BUNDLE.getFontResource(SrDefaultUIBundleKeys.ABOUT_WINDOW_VERSION_FONT);
   		  splash = new SplashWindow(ClientImageObject.SPLASH.getImageIcon(), title, icon, VERSION, versionX, versionY, colorVersion, fontVersion);
   		  // Showing the splash is handed to EventDispatcherTask, which keeps the Swing call off
   		  // this thread.
   		  EventDispatcherTask.submit(new Runnable(){public void run(){    		  
   		   splash.setVisible(true);}});
   		  host = hostname;
   		  // Class-qualified because the parameter shadows the static field of the same name.
   		  ClientLoader.rmiRegistryPort = rmiRegistryPort;
   		  // Cached here so Client.setHost can write them back later without rereading the file.
   		  storageManagerDir = Client.getStorageManagerDir();
   		  storageManagerFile = Client.getStorageManagerFile();

   		  // The JVM-wide AWT listener is registered by the first construction only.
   		  addListenersToSystemEvents();
   		}
   		catch (Exception e)
   		{
   			theLogger.fatal(SrLogCategories.LEGACY, e, new Object[]{" in ", this.getClass(), "::ClientLoader()"});
   		}
    }
    
    /**
     * Polls every 500 ms until the dialog reports success, with no timeout, holding the calling
     * thread meanwhile; refreshMode is passed through to MainFrame.
     */
    public void login(final boolean refreshMode)
    {
        try 
        {
            final LoginDialog ld = new LoginDialog(splash, this);
            splash.toFront();
            while (! ld.isLoginSuccessful())
            {
                // wait for successful login
                Thread.sleep(500);
            }
            // If discovery already finished, the frame loads on this thread; otherwise a listener
            // and keep-alive timer are set up and login returns without waiting.
            if (Communication.getInstance().getSystemRootStub().isDiscoverCompleted())
            {
            	splash.drawMessage(BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_SPLASH_CLIENT_LOADING_MSG), false);
            	loadMainFrame(refreshMode);

            }
            else
            {
            	m_systemListener = new SystemListener()
            	{
            		private boolean completed = false;
            		public void systemDiscoveryCompleted(SystemEvent e)
            		{
                    	synchronized (this)
                    	{
                    		if (completed)
                    		{
                    			return;
                    		}
                    		completed = true;
                    	}
                    	// The completed flag makes the event and the direct call below load the main
                    	// frame only once; the listener then removes itself.
                    	CommunicationEventService.getInstance().removeSystemListener(this);
                    	
                    	// keepAliveTimer is assigned below before the listener is registered, so
                    	// it is set here; stopping it first keeps a failed check from terminating
                    	// the client while the frame loads.
                    	keepAliveTimer.stop();
                    	
                    	EventDispatcherTask.submit(new Runnable() {public void run() {
                    		splash.drawMessage(BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_SPLASH_CLIENT_LOADING_MSG), false);
                    	}});
            			// A new thread builds the frame so neither the event service's thread nor
            			// the caller is held during the load.
            			new Thread()
            			{
            				public void run()
            				{
            					loadMainFrame(refreshMode);
            				}
            			}.start();
            		}
            	}; 
            	// Every 2 s, after a 2 s initial delay, a remote call checks that the server still
            	// answers; a RemoteException stops the timer, shows an error on the splash and
            	// terminates. A Swing Timer fires on the event dispatch thread.
            	keepAliveTimer = new Timer(2000, new ActionListener()
            	{
            		public void actionPerformed(ActionEvent e)
            		{
            			try
            			{
            				Communication.getInstance().getSystemRootStub().getAlias();//check if alive
            			}
            			catch(RemoteException e1)
            			{
            				keepAliveTimer.stop();
            				String errorMsg = BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_SPLASH_SERVER_COMMUNICATION_ERROR);  
                            splash.error(BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_SPLASH_ERROR_LABEL));
                            SrOptionPaneUtil.showErrorMessage(splash, errorMsg);
            				terminate();
            			}
            		}
            	});
            	keepAliveTimer.setInitialDelay(2000);
            	keepAliveTimer.start();

            	EventDispatcherTask.submit(new Runnable(){public void run(){
            		splash.drawMessage(BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_SPLASH_SERVER_LOADING_MSG), true);
            	}});
            	CommunicationEventService.getInstance().addSystemListener(m_systemListener);
            	// Checking again after registering catches discovery that finished between the
            	// first check and registration: either the event fires or this check sees it, and
            	// the completed flag stops a double load.
            	if (Communication.getInstance().getSystemRootStub().isDiscoverCompleted())
            	{
            		m_systemListener.systemDiscoveryCompleted(null);
            	}

            }
        }
        catch(InterruptedException re)
        {
        	// An interrupt during the wait is logged and login returns without loading the frame.
        	theLogger.error(SrLogCategories.EXCEPTION, re, new Object[]{});
        }
        catch(RemoteException e)
        {
        	theLogger.error(SrLogCategories.EXCEPTION, e, new Object[]{});
        	Manager.onConnectionError();
        }
    }
    
    private void loadMainFrame(boolean refreshMode)
    { 
		try 
		{
			// Disposes the previous frame, as on applet re-init, so one main frame exists at a
			// time.
			if(mainFrame != null)
			{
				mainFrame.dispose();
				mainFrame = null;
			}
			mainFrame = new MainFrame(isApplet, refreshMode);	
			// Set before the listener is added and the frame is shown, so isClientLoaded is true
			// as soon as the frame exists.
			setClientLoaded();
			mainFrame.addMainFrameListener(this);			

			EventDispatcherTask.submit(new Runnable(){public void run(){
				splash.dispose();
			}});
			
			mainFrame.setVisible(true);
		}
		catch (RemoteException ce)
		{
			theLogger.trace(SrLogCategories.LEGACY, new Object[]{ce});
			// A temporary owner frame gives the error dialog the application icon and is disposed
			// right after.
			JFrame owner = new JFrame();
		    owner.setIconImage(ClientImageObject.APP_ICON.getImageIcon().getImage());
		    JOptionPane.showMessageDialog(owner, "Connection refused to host: " + host, PRODUCT_NAME +" - Error", 
		    		JOptionPane.ERROR_MESSAGE);
		    owner.dispose();
		    
		    // Outside an applet a refused connection exits with status -1; in an applet the method
		    // just returns after the dialog.
		    if (!isApplet)
        	{
        		System.exit(-1);
        	}
        }
    }
    
    /**
     * Desktop mode exits the JVM with status 0; applet mode leaves the browser's JVM running and
     * releases this loader instead.
     */
    public void terminate()
    {
    	if (! isApplet)
        {
            System.exit(0);
        }
        else
        {
            dispose();
        }
    }
    
    private void dispose()
    {
    	if (!disposed)
        {
            theLogger.trace(SrLogCategories.LEGACY, new Object[]{"Start dispose..."});
            try
            {
                if (mainFrame != null)
                {
                	mainFrame.removeMainFrameListener(this);
                    mainFrame.dispose();
                }
                ClientAOImpl.getInstance().logout();
                theLogger.trace(SrLogCategories.LEGACY, new Object[]{"Unregistered from server"});
            }
            finally
            {
                // The finally block disposes the splash and marks this loader disposed even if
                // frame disposal or logout throws, so a second call does not repeat them.
                disposeSplash();
                disposed = true;
                theLogger.trace(SrLogCategories.LEGACY, new Object[]{"Finished dispose"});         
            }            
        }	
    }
    
    private void disposeSplash()
    {
        if (splash != null)
        {
        	EventDispatcherTask.submit(new Runnable(){public void run(){
                splash.dispose();
                splash = null;
        	}});
        }
    }

    /**
     * Called when the main frame exits: dispose logs out first, then terminate exits in desktop
     * mode, while in applet mode its second dispose is skipped by the disposed flag.
     */
    public void exitMainFrame(MainFrameEvent event)
    {
    	dispose();
    	terminate();
    }
    
    public static MainFrame getMainFrame()
    {
    	return mainFrame;
    }
    
    public boolean  isApplet()
    {
        return isApplet;
    }
        
    /**
     * Static, so it returns the host given to the latest loader.
     */
    public static String getHostname()
    {
        return host;
    }
    
    public static int getHostPort()
    {
    	return rmiRegistryPort;
    }

	/**
	 * Returns the value cached by the constructor; null until a loader has been built.
	 */
	public static String getRaidConfigurationLocation ()
	{
		return storageManagerDir;
	}	
    public static String getRaidConfigurationFile()
    {
    	return storageManagerFile;
    }
    
    public static boolean isClientLoaded()
    {
    	return isLoaded;
    }
    private static void setClientLoaded()
    {
    	isLoaded = true;
    }
    
    private void addListenersToSystemEvents()
    {
    	// The listener is registered on the default toolkit for all key events and is never
    	// removed.
    	if (systemEventsListenerAdded)
    	{
    		return;
    	}
    	systemEventsListenerAdded = true;
    	// Ctrl+G followed by releasing Ctrl simulates a right mouse click
		Toolkit kit = Toolkit.getDefaultToolkit();
		kit.addAWTEventListener(new AWTEventListener()
		{
			long timeOfCtrlGPressed = 0;
			public void eventDispatched(AWTEvent event)
			{
				// KEY_EVENT_MASK below limits delivery to key events, so the cast holds.
				KeyEvent keyEvent = (KeyEvent) event;
				// getModifiers must equal CTRL_MASK exactly, so Ctrl+Shift+G does not count.
				// Releasing Ctrl within 300 ms triggers the click: pressed at t=1000 and released
				// at t=1250 gives 250 < 300 and clicks, at t=1400 it does not; the initial 0 keeps
				// a first Ctrl release from clicking.
				if ((event.getID() == KeyEvent.KEY_PRESSED) && (keyEvent.getModifiers() == KeyEvent.CTRL_MASK) && (keyEvent.getKeyCode() == KeyEvent.VK_G))
				{
					timeOfCtrlGPressed = System.currentTimeMillis();
				}
				else if ((event.getID() == KeyEvent.KEY_RELEASED) && (keyEvent.getKeyCode() == KeyEvent.VK_CONTROL)&& (System.currentTimeMillis() - timeOfCtrlGPressed < 300))
				{
					try
					{
						// Robot presses and releases the right button at the current pointer
						// position, so the popup opens wherever the mouse is.
						Robot robot = new Robot();
						robot.mousePress(InputEvent.BUTTON3_MASK);
						robot.mouseRelease(InputEvent.BUTTON3_MASK);
					}
					catch (AWTException e)
					{
						// Robot creation fails where the platform refuses low-level input control;
						// the error is logged and no click happens.
						theLogger.error(SrLogCategories.LEGACY, e, new Object[]{});
					}
				}

			}
		}, AWTEvent.KEY_EVENT_MASK);
    }
}
