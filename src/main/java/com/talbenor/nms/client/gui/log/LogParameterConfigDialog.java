package com.talbenor.nms.client.gui.log;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.log.LogParameterMgr;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.OKCancelDialog;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.components.SrComboBox;
import com.talbenor.swing.components.SrMultiLineLabel;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.JFrame;

import org.apache.log4j.Level;

/**
 * Responsible for showing the log settings properties on the screen.
 */
public class LogParameterConfigDialog extends OKCancelDialog
{
    
    //the controller
    private LogParameterMgr myManager = null;
    
    //-------------------
    //
    //  GUI Components   
    //
    //-------------------
    
    //general static fields
    private static final String EXPLANATORY_TEXT = ClientLoader.BUNDLE.getString(SrClientBundleKeys.LOG_CFG_GUI_EXP_MSG);
   
    //explanatory label
    private SrMultiLineLabel myExplanLabel;
    
    //specific global data panel 
    private SrPanel mySpecificPanel;
    
    //client and server level labels and combos
    private SrComboBox myClientSysLevelCombo;
    private SrComboBox myServerSysLevelCombo;
    private SrClientLabel myClientLabel;
    private SrClientLabel myServerLabel;
    
    /**
     * Keys in the log4j properties form "log4j.logger.<logger name>". They are passed to the
     * manager with the new level for the client and server package loggers.
     */
    private static final String CLIENT_LOG_PROP_NAME = "log4j.logger.com.talbenor.nms.client";
    private static final String SERVER_LOG_PROP_NAME = "log4j.logger.com.talbenor.nms.server";
    
    /**
     * Performs several actions:
     * 1. Creates the GUI components.
     * 2. Creates the action performers.
     * 3. Updates the contents of the GUI. 
     *
     * @param aOwner the owner frame
     * @param aManager the manager of the data to show
     * @throws IllegalArgumentException if aManager is null.
     */
    public LogParameterConfigDialog(JFrame aOwner, LogParameterMgr aManager)
    {
        // Instance field initializers, including myOKAction, run as soon as this call returns, so
        // the action already exists when setOKAction is reached below. The manager must be stored
        // before createComponents, which reads the current levels from it.
        super(aOwner,"Log Configuration");
        
        //make sure we got valid manager
        if (aManager == null)  { throw new IllegalArgumentException("The given manager should not be null."); }
        else                    {   myManager = aManager; }
    
        //build the GUI
        createComponents();
            
        //size the dialog to its contents
        pack();
        
        //Dialog settings
        setOKAction(myOKAction);
    }
    
    //--------------------------
    //
    //   Actions
    //
    //---------------------------
    
    //perform the Ok action
    private SrAction myOKAction = new SrClientAction<Void, Void>(SrLicenseTreePath.GENERAL_PATH)
    {
        // Both levels are converted from the combo display form to log4j form and sent in one
        // manager call, so the dialog tracks a single future for the whole change.
        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg)
        {
            String clientLevel = null;
            String serverLevel = null;
            
            //get the values
            clientLevel = SrLogger.talbenorStringRepToLog4jStringRep((String)myClientSysLevelCombo.getValue());
            // The cast holds because both combos are filled only with strings: the level strings
            // or the "INVALID" placeholder.
            serverLevel = SrLogger.talbenorStringRepToLog4jStringRep((String)myServerSysLevelCombo.getValue());
                        
            //do the OK action
            return Collections.singleton(myManager.replaceLoggingLevels(CLIENT_LOG_PROP_NAME, clientLevel 
                                                                      , SERVER_LOG_PROP_NAME, serverLevel));
        }

        // Null means no client-side error, so this dialog never blocks OK.
        protected String derivedClientUpdateEnabled()
        {
            //no specific client side validations yet.
            return null;
        }
        
    };
   
    public void doOnCancel() {/*done by automatic close(); do nothing here*/}
    
    /**
     * Creates the panel holding the client and server log level selectors.
     * 
     * @return the created panel
     */
    private SrPanel createSpecificPanel()
    {
    	SrPanel specificPanel = new SrPanel();
    	// GridLayout fills row by row, so the add order at the end puts the client label and combo
    	// on the first row and the server pair on the second.
    	specificPanel.setLayout(new GridLayout(2,2));
    	
        // An empty list means the logging configuration failed. Both combos then show a disabled
        // placeholder instead of real levels.
        List<Level> levels = SrLogger.getLogLevels();
        
        //client parameter
        myClientLabel = new SrClientLabel("Client:");
        // toArray builds a new array on each call, so the two combos get separate arrays holding
        // the same strings.
        ArrayList<String> levelStrs = new ArrayList<String>(SrLogger.getLevelStrings(levels));
        myClientSysLevelCombo = new SrComboBox(levelStrs.toArray());
        
        //if something happened in the configuration use auto items
        if(levels.size()  == 0)
        {
            myClientSysLevelCombo.addItem("INVALID");
            myClientSysLevelCombo.setValue("INVALID");
            myClientSysLevelCombo.setEnabled(false);
        }
        else
        { 
            // Must not be null, since equals is called on it below. Level.toLevel maps an unknown
            // name to DEBUG, so the round trip through toString rejects it. For example, "debug"
            // becomes DEBUG, "DEBUG" differs from "debug", and the combo falls back to OFF.
            String curLevel = myManager.getClientLevel();
            
            //convert to a level
            Level convLevel = Level.toLevel(curLevel);
            
            //get the current level, and check its validity
            if(curLevel.equals("") ||!convLevel.toString().equals(curLevel))
            {
                //if the configuration is not valid or it's not a valid value fall back to OFF
                myClientSysLevelCombo.setValue(Level.OFF.toString());
            }
            else
            {
                // The combo items are in display form, so the log4j name is converted back before
                // it is selected.
                myClientSysLevelCombo.setValue(SrLogger.log4jStringRepToTalbenorStringRep(curLevel)); 
            }
        }
        
        //server
        myServerLabel = new SrClientLabel("Server:");
        myServerSysLevelCombo = new SrComboBox(levelStrs.toArray());
        
        //if something happened in the configuration use auto items
        if(levels.size()  == 0)
        {
            myServerSysLevelCombo.addItem("INVALID");
            myServerSysLevelCombo. setValue("INVALID");
            myServerSysLevelCombo.setEnabled(false);
        }
        else
        {
            // Same null rule and round-trip check as for the client level.
            String curLevel = myManager.getServerLevel();
            
            //convert to a level
            Level convLevel = Level.toLevel(curLevel);
            
            //get the current level, and check its validity
            if(curLevel.equals("") ||!convLevel.toString().equals(curLevel))
            {
                //if the configuration is not valid or it's not a valid value fall back to OFF
                myServerSysLevelCombo.setValue(Level.OFF.toString());
            }
            else
            {
                //mark the new value as the default
                myServerSysLevelCombo.setValue(SrLogger.log4jStringRepToTalbenorStringRep(curLevel)); 
            }
        }
        
        //add the components to the panel
        specificPanel.add(myClientLabel);
        specificPanel.add(myClientSysLevelCombo);
        specificPanel.add(myServerLabel);
        specificPanel.add(myServerSysLevelCombo);

        
        // Besides disabling the combos, the status line tells the user why no level can be chosen.
        if(levels.size() == 0)
        {
            myServerSysLevelCombo.setEnableComponent(false);
            myClientSysLevelCombo.setEnableComponent(false);
            setStatusStr("The logging levels are invalid.");
        }
        return specificPanel;
    }
    
    /**
     * Adds a component to a panel using a grid
     * 
     * @param p the panel
     * @param comp the component to add
     * @param c the grid object
     * @param x the x index
     * @param y the y index
     */
    private void addToGrid(SrPanel p,Component comp,GridBagConstraints c,int x,int y)
    {
        // Every add in createComponents shares one constraints object. Only the grid position is
        // changed and then restored, so the next caller sees the original values. GridBagLayout
        // keeps its own copy of the constraints, so restoring them after add does not move the
        // component.
        int oldX = c.gridx;
        int oldY = c.gridy;
        
        c.gridx = x;
        c.gridy = y;
        p.add(comp,c);
        
        c.gridx = oldX;
        c.gridy = oldY;
    }
        
    /**
     * Responsible for creating all the components of the GUI.
     */
    private void createComponents()
    {
        //needed for all grids
        GridBagConstraints c = new GridBagConstraints();
        // These insets, the anchor and the fill apply to every component added with this
        // constraints object.
        c.insets.right = 5;
        c.insets.left = 5;
        c.insets.top = 7;
        c.insets.bottom = 7;
        c.anchor = c.NORTHWEST;
        c.fill = c.HORIZONTAL;
        c.weightx = 0.0;
        
        //the main panel
        SrPanel mainPanel = new SrPanel();
        mainPanel.setLayout(new GridBagLayout());
        
        //explanatory label
        myExplanLabel = new SrMultiLineLabel(EXPLANATORY_TEXT);
        myExplanLabel.setSize(550,200);
        // Rows 0 and 2 stay empty, and GridBagLayout gives empty rows no height, so only the order
        // of the rows matters.
        addToGrid(mainPanel,myExplanLabel,c,0,1);
              
        //specific panel (log levels)
        mySpecificPanel = createSpecificPanel();
        addToGrid(mainPanel,mySpecificPanel,c,0,3);
         
        //make this the center panel of the dialog
        addCenterPanel(mainPanel);
        
        //set the background of the ok-cancel-help panel to match the other panels
        setComponentBgColor(buttonsPanel);

        //---------------------------------
        //       Button Actions settings 
        //---------------------------------
        setBtnActions();        
    }
    
    private void setBtnActions()
    {
        
    }
    
    public void removeListeners() {/* Empty Method */}
}
