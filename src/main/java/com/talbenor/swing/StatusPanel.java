package com.talbenor.swing;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.log.LogParameterMgr;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.swing.actions.OperationController;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.components.SrLabelField;
import com.talbenor.swing.components.SrTextField;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * Acts as Status Bar for the GUI.
 * Also serves as an operation controller for the actions, see {@link OperationController}
 */
public class StatusPanel extends SrPanel implements OperationController
{
	/**
	 * Single shared bar. It is created on the first getInstance call and never replaced.
	 */
	private static StatusPanel instance;
    private SrLabelField statusLabel;
	private JLabel constantStatusLabel;  
	
	public static final String CLIENT_LOG_LABEL_TOOLTIP = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.CLIENT_LOG_LABEL_TOOLTIP);
	public static final String SERVER_LOG_LABEL_TOOLTIP = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.SERVER_LOG_LABEL_TOOLTIP);
	
    public static final String READY = ClientLoader.BUNDLE
    		.getString(SrClientBundleKeys.CLIENT_GUI_STATUS_PANEL_READY); 
	
	public static final String CONNECTING_TO_SERVER = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.CLIENT_GUI_STATUS_PANEL_CONNECT_TO_SERVER);

    
    /**
     * Levels of the messages come to the status bar.
     * The level effects the visual representation in the bar.
     */
    public static final Level WARNING = new Level("WARNING", 0);
    public static final Level INFO = new Level("INFO", 1);
    public static final Level ERROR = new Level("ERROR", 2);
    public static final Level NO_INFO = new Level("NO_INFO", 3);
    
	/**
	 * Visual elements of the status bar.
	 */
    private static ImageIcon redIcon = ImageObject.RED_LIGHT.getImageIcon();
    private static ImageIcon greenIcon = ImageObject.GREEN_LIGHT.getImageIcon();
    private static ImageIcon grayIcon = ImageObject.GRAY_LIGHT.getImageIcon();
    private static ImageIcon yellowIcon = ImageObject.YELLOW_LIGHT.getImageIcon();
    
    /*
     * The strings that surround an error message in a dialog message.
     */
    private static final String 
    			DIALOG_STATUS_START_ERROR_MSG_STRING	= "<font color=red>",
    			DIALOG_STATUS_END_ERROR_MSG_STRING		= "</font>";
    
    
    /*
     * Text fields for loggers
     */
    private  SrTextField myClientLogLabel;
    private  SrTextField myServerLogLabel;
 
    private Color myDefColor;
    
    /**
     * Three lights. setLevel lights the left one green for INFO and NO_INFO, the middle one yellow
     * for WARNING and the right one red for ERROR.
     */
    private JLabel left = new JLabel(grayIcon), 
    		mid = new JLabel(grayIcon), 
    			right = new JLabel(grayIcon);
    
    private StatusPanel()
    {
    	super();	
    	init();
    }
    
    /**
     * createLoggingPanel also sets myDefColor, which setText later uses to restore the label
     * color.
     */
    private void init()
    {
    	statusLabel = new SrLabelField();
    	
    	constantStatusLabel = new JLabel();
    	
    	setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 10)); 
    	setLayout(new BorderLayout(0, 0));

		statusLabel.setFont(LookAndFill.STATUSBAR_LABEL_FONT);
		statusLabel.setForeground(LookAndFill.STATUSBAR_LABEL_FOREGROUND);
		
		constantStatusLabel.setFont(LookAndFill.STATUSBAR_LABEL_FONT);
		constantStatusLabel.setForeground(Color.RED);
		
		add(statusLabel, BorderLayout.WEST);
		add(constantStatusLabel, BorderLayout.CENTER);
		
		FlowLayout layout = new FlowLayout();
		layout.setVgap(0);
		SrPanel eastPanel = new SrPanel(layout);
		/*
		 * Add the dual logger panel to the status bar
		 */
		eastPanel.add(createLoggingPanel());
		/*
		 * Add the light panel to the status bar
		 */
		eastPanel.add(initLightPanel());
		add(eastPanel, BorderLayout.EAST);
    }
    
    private SrPanel initLightPanel()
	{
		SrPanel panel = new SrPanel();
	    panel.setLayout(new FlowLayout(FlowLayout.LEFT));
	    panel.add(this.left);
	    panel.add(this.mid);
	    panel.add(this.right);    
	    return panel;
	}
    
    public void setClientLogLevel(String aLevel)
    {
    	// The client level is shown without the validity check that setServerLogLevel applies.
    	myClientLogLabel.setForeground(myDefColor);
    	myClientLogLabel.setText(SrLogger.log4jStringRepToTalbenorStringRep(aLevel));
    }
    
    public void setServerLogLevel(String aLevel)
    {
    	String curLevel = aLevel;
		org.apache.log4j.Level dispLevel = org.apache.log4j.Level
				.toLevel(curLevel);
		// log4j's toLevel falls back to DEBUG for unknown names and null, so a round-trip mismatch
		// marks the value invalid. Lowercase names such as "debug" also fail, because the result
		// prints as "DEBUG".
		if (!dispLevel.toString().equals(curLevel))
		{
			curLevel = "INVALID";
			myServerLogLabel.setForeground(Color.RED);
		}
		else
		{
			myServerLogLabel.setForeground(myDefColor);
		}
		myServerLogLabel.setText(SrLogger.log4jStringRepToTalbenorStringRep(curLevel));
    }
    
    /**
	 * Creates a dual logging panel, consists of a pair of text fields representing 
	 * client logging and server logging respectively 
	 * @return The mainPanel
	 */
	private SrPanel createLoggingPanel()
	{
		SrPanel mainPanel = new SrPanel();		
	    String maxVal = SrLogger.getMaxLengthLevel();
	    // Sizes both fields to the byte length of the longest level name, so any level fits.
	    myClientLogLabel = new SrTextField(maxVal.getBytes().length);
		myServerLogLabel = new SrTextField(maxVal.getBytes().length);
		myClientLogLabel.setToolTipText(CLIENT_LOG_LABEL_TOOLTIP);
		myServerLogLabel.setToolTipText(SERVER_LOG_LABEL_TOOLTIP);
		
		myClientLogLabel.setEditable(false) ;
		myServerLogLabel.setEditable(false);
		// Captured from a fresh field before any red is applied. It serves as the "normal" color
		// for the log fields and the status label.
		myDefColor = myClientLogLabel.getForeground();
		mainPanel.add(myClientLogLabel);
		mainPanel.add(myServerLogLabel);
		
		// Initial values go through the same check as setServerLogLevel, first for the server
		// field and then for the client field.
		String curLevel = LogParameterMgr.getInstance().getServerLogLabel();
		org.apache.log4j.Level dispLevel = org.apache.log4j.Level
				.toLevel(curLevel);
		if (!dispLevel.toString().equals(curLevel))
		{
			curLevel = "INVALID";
			myServerLogLabel.setForeground(Color.RED);
		}
		else
		{
			myServerLogLabel.setForeground(myDefColor);
		}
		myServerLogLabel.setText(SrLogger
				.log4jStringRepToTalbenorStringRep(curLevel));
		
		curLevel = LogParameterMgr.getInstance().getClientLogLabel();
		dispLevel = org.apache.log4j.Level.toLevel(curLevel);
		if (!dispLevel.toString().equals(curLevel))
		{
			curLevel = "INVALID";
			myClientLogLabel.setForeground(Color.RED);
		}
		else
		{
			myClientLogLabel.setForeground(myDefColor);
		}		
		myClientLogLabel.setText(SrLogger
				.log4jStringRepToTalbenorStringRep(curLevel));
		
		
	    return mainPanel;
	}

    /**
     * Get instance.(Singleton)
     * @return StatusPanel Instance. 
     */
    public synchronized static StatusPanel getInstance()
    {
    	// Synchronized, so concurrent first calls still build only one panel.
    	if (instance == null)
    	{
    		instance = new StatusPanel();
    	}
    	return instance;
    }
    
    /**
     * Sets the status bar text, with given message and level of status.
     * An optional Object parameter can be received. This parameter is used to identify
     * the object that caused the status changing.
     * If the caller is a {@link SrComponentStatusBarInterface} the formatted message is
     * passed to it instead of being shown on the status bar.
     * @param msg String to display
     * @param level The level of the message. 
     * @param owner The object that effected status bar should cause the status bar to show this <code>msg</code> 
     * String
     * @see Level to check legal values
     */
    public void setText(String msg, Level level, Object owner)
    {
    	// Owners implementing the interface get the formatted string instead. The bar's text and
    	// lights stay untouched. A null owner always goes to the bar.
    	if (owner instanceof SrComponentStatusBarInterface)
    	{
    		setComponentStatusBar(msg, level, (SrComponentStatusBarInterface)owner);
    	}
    	else
    	{
    		// level must not be null, because setLevel calls equals on it.
    		setLevel(level);
   			statusLabel.setText(msg);
   			if (level.equals(ERROR))
    		{
    			statusLabel.setForeground(Color.RED);
    		}
   			else
   			{
  	    		statusLabel.setForeground(myDefColor);
   			}
    		
    	}
    }

    /**
     * Sets the given message on the status bar.
     * The level is NO_INFO.
     * @param msg
     * @param owner
     */
    public void setText(String msg, Object owner)
    {
    	setText(msg, NO_INFO, owner);
    }    
    
    private void setComponentStatusBar(String msg, Level level, SrComponentStatusBarInterface owner)
    {
    	owner.setStatusStr(buildStatusBarString(msg, level));
    }
    
    /*
     * Builds a status bar string from the given message; warnings and errors are wrapped in error html tags.
     */
    private String buildStatusBarString(String msg, Level level)
    {
    	StringBuffer statusStr = new StringBuffer();
    	
    	// WARNING and ERROR both get the red wrapper. INFO and NO_INFO pass through as plain text.
    	if (level.equals(WARNING) || level.equals(ERROR))
    	{
    		statusStr.append(DIALOG_STATUS_START_ERROR_MSG_STRING);
    		statusStr.append(msg);
    		statusStr.append(DIALOG_STATUS_END_ERROR_MSG_STRING);
    	}
    	else
    	{
    		statusStr.append(msg);
    	}
    	return statusStr.toString();
    }
    
    /**
     * Gets the current status message (displayed on the status bar). The message includes the html tags
     * needed for display inside a dialog.
     * If the current status message is an error message it shows it surrounded with error html tags.
     * @return the formatted status message
     */
    public String getStatusBarString()
    {
    	String msg = null;
		// The error state is read back from the right light. The identity compare works because
		// the icons are shared static instances. A WARNING therefore comes back unwrapped.
		if (right.getIcon() == redIcon)
		{
			msg = buildStatusBarString(statusLabel.getText(), ERROR);
		}
		else
		{
			msg = buildStatusBarString(statusLabel.getText(), NO_INFO);
		}
		return msg;
    }
    
    /**
     * Sets a text that will remain apart of the status bar no matter what level of other messages 
     * will appear there.
     * @param msg The string message to set
     */
    public void setConstantText(String msg)
    {
    	constantStatusLabel.setText(msg);
    }
    
    /**
     * Set the level of the status.
     * The level determines the visual representation of the status.
     * @param l The new level.
     */
    public void setLevel(Level l)
    {
    	// Only the four constants can exist, so one branch always matches.
    	if(l.equals(WARNING))
    	{
    		left.setIcon(grayIcon);
    		mid.setIcon(yellowIcon);
    		right.setIcon(grayIcon);
    	}
    	else if(l.equals(INFO) || l.equals(NO_INFO))
    	{
    		left.setIcon(greenIcon);
    		mid.setIcon(grayIcon);
    		right.setIcon(grayIcon);
    	}
    	else if(l.equals(ERROR))
   		{
			left.setIcon(grayIcon);
    		mid.setIcon(grayIcon);
    		right.setIcon(redIcon);
   		}
    }
    
    public String getText()
    {
    	return statusLabel.getText();
    }
    
    /**
     * Add the given string value to the current status string (displayed in status bar)
     * @param msg String message
     */
    public void append(String msg)
    {
    	// The level, lights and color are left as they were.
    	statusLabel.setText(statusLabel.getText() + msg);
    }
    
    
    /**
     * The class represents the levels of the messages for this GUI.
     * Any of the messages to be come in the status bar should have
     * one of these levels.
     * According to the level, different information might be displayed
     * differently.
     */    
    public static class Level
    {
        /**
         * Private, so WARNING, INFO, ERROR and NO_INFO are the only levels.
         */
        private Level(String level, int id)
    	{
    	    this.id = id;
    	    this.level = level;
    	}
    		
    	
    	/**
    	 * The id of the level. 
    	 */
    	private int id;
    	/**
    	 * A short description of the level.
    	 */
    	private String level;
    	
    	/**
    	 * Equality compares id only; the name is not consulted.
    	 */
    	public boolean equals(Object obj)
    	{
    	    if (obj instanceof Level)
    	    {
    	        return ((Level)obj).id == id;
    	    }
    	    return false;
    	}        	
    	
    	/**
    	 * Returns the short description of the level.
    	 */
    	public String toString()
    	{
    	   return level;
    	}    	
    }


	/*
	 * (non-Javadoc)
	 * 
	 * @see com.talbenor.swing.actions.OperationController#success(com.talbenor.swing.actions.SrAction)
	 */
	public void success(SrAction aAction)
	{
		// Resets the bar to READY with a green light. Passing null clears the wait cursor set by
		// inProcess.
		getInstance().setText(StatusPanel.READY, StatusPanel.INFO, null);
		ClientLoader.getMainFrame().setCursor(null);
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.talbenor.swing.actions.OperationController#fail(java.lang.String)
	 */
	public void fail(String aMessage)
	{
		// The bar goes back to READY before the message appears. The failure text is shown only in
		// the dialog, never on the bar.
		getInstance().setText(StatusPanel.READY, StatusPanel.INFO, null);
		SrOptionPaneUtil.showErrorMessage(ClientLoader.getMainFrame(), aMessage);
		ClientLoader.getMainFrame().setCursor(null); 
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.talbenor.swing.actions.OperationController#inProcess(java.lang.String)
	 */
	public void inProcess(String aMessage)
	{
		// aMessage is not displayed. Only the lights reset and the wait cursor appears.
		getInstance().setLevel(StatusPanel.NO_INFO);
		ClientLoader.getMainFrame().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	}

}
