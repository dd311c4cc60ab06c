/*
 * Builds a dialog that exposes a volume as a logical unit on a target, either an automatically
 * named new target or an existing one from the working cluster, with a LUN that can be filled in
 * automatically. Item listeners on the two checkboxes and the target combo keep the controls and
 * the LUN field in step, and setOKAction ties the OK action's enabled state to the combo and the
 * LUN text. Once addListeners is called, target and LU events refresh the auto target name, the
 * combo contents and the suggested LUN, until removeListeners is called. On OK the action builds
 * one nested configuration element and submits it through ClientAOImpl.configureElementsTree.
 */
package com.talbenor.nms.client.gui;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.LUManager;
import com.talbenor.nms.client.data.LUNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.target.TargetManager;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.data.volume.SnapshotVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.data.volume.snapshot.SnapshotSchedulerManager;
import com.talbenor.nms.client.data.volume.snapshot.SnapshotSchedulerNode;
import com.talbenor.nms.client.event.lu.LUEvent;
import com.talbenor.nms.client.event.lu.LUListener;
import com.talbenor.nms.client.event.target.TargetEvent;
import com.talbenor.nms.client.event.target.TargetListener;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.target.dialogs.NewTargetDialog;
import com.talbenor.nms.client.gui.volume.NewVolumeWindow;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ClientConfigElementData;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ConfigOperation;
import com.talbenor.nms.server.util.types.constants.SnapshotConfigFlagsConstant;
import com.talbenor.nms.server.util.types.constants.SnapshotSchedulerStateConstant;
import com.talbenor.swing.SrOptionPane;
import com.talbenor.swing.SrOptionPaneUtil;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.actions.View;
import com.talbenor.swing.components.SrButton;
import com.talbenor.swing.components.SrCheckbox;
import com.talbenor.swing.components.SrComboBox;
import com.talbenor.swing.components.SrIntegerTextField;
import com.talbenor.swing.components.SrLabelField;
import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class ExposeVolumeDialog extends SrOKCancelDialog implements TargetListener, LUListener {

    private static final long serialVersionUID = 959570964026669467L;
	private static final SrLogger theLogger = SrLogger.getLogger();
    /**
     * Parsed from the constants bundle when the class loads and used as the maximum value of the
     * LUN field.
     */
    private static final int MAX_LUN_VALUE = Integer.parseInt(ClientLoader.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.MAX_LUN_VALUE));
    private static final String TARGET_SHOULD_BE_SELECTED = ClientLoader.DATA_VALIDATION_BUNDLE.getString(
            SrDataValidationResourceBundleKeys.NEW_VOLUME_WINDOW_TARGET_SHOULD_BE_SELECTED);            
    private static final String EXPOSED_ON_LABEL_TEXT = ClientLoader.BUNDLE.getString(
    		SrClientBundleKeys.NEW_VOLUME_WINDOW_EXPOSED_ON_LABEL_TEXT);
    private static final String NEW_TARGET_BUTTON_TEXT = ClientLoader.BUNDLE.getString(
    		SrClientBundleKeys.NEW_VOLUME_WINDOW_NEW_TARGET_BUTTON_TEXT);
    private static final String LU_AUTO_NUMBER_CHECKBOX_TEXT = ClientLoader.BUNDLE.getString(
    		SrClientBundleKeys.NEW_VOLUME_WINDOW_LU_AUTO_NUMBER_CHECKBOX_TEXT);
    private static final String LU_PANEL_TITLE = ClientLoader.BUNDLE.getString(
    		SrClientBundleKeys.NEW_VOLUME_WINDOW_LU_PANEL_TITLE);
    private static final String TARGET_PANEL_TITLE = ClientLoader.BUNDLE.getString(
    		SrClientBundleKeys.NEW_VOLUME_WINDOW_TARGET_PANEL_TITLE);    
    private static final String LUN_SHOULD_BE_ENTERED = ClientLoader.DATA_VALIDATION_BUNDLE.getString(
            SrDataValidationResourceBundleKeys.NEW_VOLUME_WINDOW_LUN_SHOULD_BE_ENTERED);
    private static final String theTitle = ClientLoader.BUNDLE.getString(
    		SrClientBundleKeys.CLIENT_GUI_EXPOSE_DIALOG_TITLE);
    private static final String TARGET_AUTO_NAME_CHECKBOX_TEXT = ClientLoader.BUNDLE.
		getString(SrClientBundleKeys.NEW_VOLUME_WINDOW_TARGET_AUTO_NAME_CHECKBOX);
    private static final String LUN_LABEL_TEXT = ClientLoader.BUNDLE.getString(
    		SrClientBundleKeys.NEW_VOLUME_WINDOW_LUN_LABEL_TEXT);

    private SrCheckbox myLuAutoNumberCheckbox = new SrCheckbox(LU_AUTO_NUMBER_CHECKBOX_TEXT);
    private SrIntegerTextField myLunTextField = new SrIntegerTextField();
    /**
     * Holds the existing TargetNode entries plus, while auto naming is on, the shared
     * myAutoTargetNameItem placeholder.
     */
    private SrComboBox<NewVolumeWindow.AutoTargetNameItem> myTargetComboBox = new SrComboBox<NewVolumeWindow.AutoTargetNameItem>();
    private SrCheckbox myTargetAutoNameCheckbox = new SrCheckbox(TARGET_AUTO_NAME_CHECKBOX_TEXT);
    
    private VolumeTreeNode myVolume;
    
    /**
     * Single placeholder whose name is recomputed from the volume alias; the same instance is
     * added to and removed from the combo as auto naming toggles.
     */
    private NewVolumeWindow.AutoTargetNameItem myAutoTargetNameItem = new NewVolumeWindow.AutoTargetNameItem();

	public ExposeVolumeDialog(JFrame owner, VolumeTreeNode aVolume) {
		super(owner, theTitle + " Volume " + aVolume.getAlias(),
				SystemRootNode.getInstance().getClusterNodeOfSource(aVolume));
		myVolume = aVolume;
		
		// Runs before the panels are built, so the OK action already listens to the combo when the
		// checkboxes are preselected during panel creation; setTargetList then appends the cluster
		// targets after the placeholder, and setDefaultTargetName names and selects it.
		setOKAction();
		
		SrPanel panel = createTargetAndLuPanel();
		addCenterPanel(panel);
		
		setTargetList();
		
		setDefaultTargetName();
             
		pack();
	}

    private void updateLuFieldItem() {
        myLunTextField.setValue(getNextLu());
    }
	
	/**
	 * Suggests a LUN: 0 when auto naming will create a new target, otherwise the next free number
	 * of the selected TargetNode, or N/A when the selection is null or is not a TargetNode.
	 */
	private String getNextLu()
	{
        if (myTargetAutoNameCheckbox.isSelected())
            return "0";
        
        Object selectedItem = myTargetComboBox.getSelectedItem(); 
		if (!(selectedItem instanceof TargetNode))
			return "N/A";
		
		return String.valueOf(LUManager.getNextFreeLuNumber((TargetNode)selectedItem));
	}
	
	private SrPanel createLuPanel(){
		SrPanel retVal = new SrPanel(new GridBagLayout());
	
		final SrLabelField luNumberLabel = new SrLabelField(LUN_LABEL_TEXT);

		myLuAutoNumberCheckbox.setFocusPainted(false);
        // The listener is attached before setSelected(true) below, so the initial selection
        // already disables the field and fills it. At that point auto naming is not yet on and the
        // combo is empty, so the field first shows N/A until the target checkbox is selected and
        // recomputes it as 0.
        myLuAutoNumberCheckbox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    luNumberLabel.setEnableComponent(false);
                    myLunTextField.setEnableComponent(false);
                    
                    updateLuFieldItem();
                }
                else if (e.getStateChange() == ItemEvent.DESELECTED) {
                    myLunTextField.setEnableComponent(true);
                    luNumberLabel.setEnableComponent(true);
                }
            }
        });
        
        myLuAutoNumberCheckbox.setSelected(true);
        
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;
        c.weightx = 1;
        c.insets = new Insets(0,0,5,0);
        c.anchor = GridBagConstraints.NORTHWEST;
        retVal.add(myLuAutoNumberCheckbox, c);
        
        // GridBagLayout copies the constraints on each add, so the same object can be changed and
        // reused; the left inset of 23 indents the LUN field under the checkbox.
        c.insets.top = 5;
        c.insets.left = 23;
        c.gridx = 0;
        c.gridy = 1;
        
        myLunTextField.setMaxValue(MAX_LUN_VALUE);
        retVal.add(myLunTextField, c);
        
		retVal.setBorder(BorderFactory.createTitledBorder(
				BorderFactory.createEtchedBorder(), LU_PANEL_TITLE, TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION));

		return retVal;
	}

	private SrPanel createTargetAndLuPanel() {
		SrPanel panel = new SrPanel(new BorderLayout(0,5));
		
		SrPanel targetPanel = new SrPanel(new GridBagLayout());
		
		SrPanel luPanel = createLuPanel();
		
		final SrLabelField exposedOnLabel = new SrLabelField(EXPOSED_ON_LABEL_TEXT);
		
		// The created target reaches the combo only through newTargetCreate, which needs
		// addListeners to have been called.
		final SrButton newTargetButton = new SrButton(new AbstractAction(NEW_TARGET_BUTTON_TEXT) {
			public void actionPerformed(ActionEvent e) {
				new NewTargetDialog(ExposeVolumeDialog.this, m_workingCluster);
			}
		});
        
        myTargetAutoNameCheckbox.setFocusPainted(false);
        myTargetAutoNameCheckbox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                // Auto naming puts the placeholder into the combo and selects it, so validation
                // sees a target while the manual controls are locked.
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    myTargetComboBox.addItem(myAutoTargetNameItem);
                    myTargetComboBox.setSelectedItem(myAutoTargetNameItem);
                    myTargetComboBox.setEnableComponent(false);
                    exposedOnLabel.setEnableComponent(false);
                    newTargetButton.setEnableComponent(false);
                }
                
                // Clearing the selection after removing the placeholder makes isValidForCreation
                // report a missing target until the user picks one.
                if (e.getStateChange() == ItemEvent.DESELECTED) {
                    myTargetComboBox.removeItem(myAutoTargetNameItem);
                    myTargetComboBox.setEnableComponent(true);
                    myTargetComboBox.setSelectedItem(null);
                    exposedOnLabel.setEnableComponent(true);
                    newTargetButton.setEnableComponent(true);
                }
                
                // Runs on both changes, even when the LUN was typed by hand; e.g. switching auto
                // naming on always resets the field to 0.
                updateLuFieldItem();                
            }
        });        
        
        myTargetComboBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                 // A hand-typed LUN is kept while auto numbering is off.
                 if (!myLuAutoNumberCheckbox.isSelected())
                     return;
                 
                 updateLuFieldItem();
            }
        });
        
        // Selecting after the listener is attached puts the placeholder first in the combo;
        // setTargetList later appends the real targets behind it.
        myTargetAutoNameCheckbox.setSelected(true);
			  
		GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(0,0,5,0);
        c.anchor = GridBagConstraints.NORTHWEST;
        c.gridwidth = 3;
        targetPanel.add(myTargetAutoNameCheckbox, c);	        

        c.gridwidth = 1;
        c.insets.top = 5;
        c.insets.left = 23;
        c.gridx = 0;
        c.gridy = 1;
        targetPanel.add(exposedOnLabel, c);
        
        c.gridx = 1;
        c.gridy = 1;
        targetPanel.add(myTargetComboBox, c);
        
        c.gridx = 2;
        c.gridy = 1;
        c.weightx = 1;
        targetPanel.add(newTargetButton, c);	
		
		targetPanel.setBorder(BorderFactory.createTitledBorder(
				BorderFactory.createEtchedBorder(), TARGET_PANEL_TITLE, TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION));
			
		panel.add(targetPanel, BorderLayout.CENTER);
		panel.add(luPanel, BorderLayout.SOUTH);
	    panel.setBorder(new EmptyBorder(5,0,0,0));
	    
		return panel;
	}
	
    /**
     * Registration is left to the caller; without it the combo and the LUN field do not follow
     * target and LU changes.
     */
    public void addListeners() {
        TargetManager.getInstance().addTargetListener(this);
        LUManager.getInstance().addLUListener(this);
    }

    public void removeListeners() {
        TargetManager.getInstance().removeTargetListener(this);
        LUManager.getInstance().removeLUListener(this);
    }

    /**
     * A new target may change the auto name, so the placeholder is refreshed; the new target is
     * selected only in manual mode, so auto naming keeps its placeholder selected.
     */
    public void newTargetCreate(TargetEvent e) {
        updateAutoTargetNameItem();        
        
        TargetNode newTarget = (TargetNode)e.getValue();
        myTargetComboBox.addItem(newTarget);
        
        if (!myTargetAutoNameCheckbox.isSelected())
            myTargetComboBox.setSelectedItem(newTarget);
    }

	private void updateAutoTargetNameItem() {       
        // Deferred to the event dispatch thread, so the new name is set after the current event
        // handling finishes; the combo is then told to redraw the changed item.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                myAutoTargetNameItem.setName(
                        TargetManager.getInstance().getAutoTargetNameForVolume(myVolume.getAlias()));
                
                myTargetComboBox.refreshItem(myAutoTargetNameItem);                 
            }
        });
	}

	/**
	 * Removes only the first TargetNode whose stub equals the event's stub, then stops scanning.
	 */
	public void targetRemove(TargetEvent e) {
		Object stub = e.getStub();
                
        updateAutoTargetNameItem();

        for (int i = 0; i < myTargetComboBox.getItemCount(); i++) {
            Object tn = myTargetComboBox.getItemAt(i);
            if (tn instanceof TargetNode && ((TargetNode) tn).getStub().equals(stub))
            {
                myTargetComboBox.removeItemAt(i);
                break;
            }
        }
	}

	/**
	 * Items are not replaced; the combo is repainted only when one of its targets has the changed
	 * stub, so the renderer shows the new alias.
	 */
	public void targetAliasChanged(TargetEvent e) {
		Object stub = e.getStub();
		
		updateAutoTargetNameItem();

		boolean changed = false;
		for (int i = 0; i < myTargetComboBox.getItemCount(); i++) {
			Object tn = myTargetComboBox.getItemAt(i);
			if (tn instanceof TargetNode && ((TargetNode) tn).getStub().equals(stub)) {
				changed = true;
			}
		}
		
		if (changed) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    myTargetComboBox.repaint();
                }
            });
		}
	}

	/**
	 * These target and LU notifications do not affect the dialog.
	 */
	public void targetStatusCanged(TargetEvent e) {}

    public void targetNameChanged(TargetEvent e) {}

    public void targetUserNameChanged(TargetEvent e) {}

    public void targetVSwitchNameChanged(TargetEvent e) { }

    public void luStatusChanged(LUEvent event) {
    }

    public void luChanged(LUEvent event) {
	}
    
    /**
     * Initialized as a field, so it already exists when the constructor body calls setOKAction.
     */
    SrAction myOKAction = new SrClientAction<Void, Void>(SrLicenseTreePath.GENERAL_PATH) {   
   
        @Override
        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {
            // Exposing a snapshot that has a scheduler asks for confirmation first; the message
            // argument is 0 when the scheduler runs and 1 otherwise, and cancelling returns an
            // empty list so nothing is submitted.
            if (myVolume instanceof SnapshotVolumeNode) {
    			SnapshotSchedulerNode scheduler = SnapshotSchedulerManager.getInstance().
    			 		getSchedulerOfSnapshot((SnapshotVolumeNode) myVolume);
    			
    			if (scheduler != null) {
    				Integer msgArg = new Integer(scheduler.isRunning() ? 0 : 1);
    				String message = ClientLoader.BUNDLE.getString(SrClientBundleKeys.
    						CLIENT_GUI_SNAPSHOT_SCHEDULE_EXPOSE_SNAP_MSG, new Object[] {msgArg});
    				String title = ClientLoader.BUNDLE.
    						getString(SrClientBundleKeys.CLIENT_GUI_SNAPSHOT_SCHEDULE_EXPOSE_SNAP_MSG_CAPTION);
    				SrOptionPane.Option<String> choice = SrOptionPaneUtil.showOkCancelConfirmDialog(
    							ExposeVolumeDialog.this, message, title);
    				
    				if (SrOptionPaneUtil.CANCEL_BUTTON.equals(choice)) {
    					return Collections.emptyList();
    				}
    			}
    		}
            
            // Builds the whole request, including any new target and any snapshot scheduler
            // changes, and submits it as one configureElementsTree call whose future is the only
            // result.
            ClientConfigElementData ced = null;
            ced = createExposeVolumeCed(ClassID.GENERAL_VOLUME);
            
            return Collections.singleton(
                    ClientAOImpl.getInstance().configureElementsTree(ced));
        }  
        
        @Override
        protected String derivedClientUpdateEnabled() {
            // The validation text doubles as the enablement result: null when both inputs are
            // present, otherwise the message for the first missing input.
            return isValidForCreation();
        }
    };
    
	/**
	 * Nothing needs undoing on cancel, because requests are only built inside the OK action.
	 */
	public void doOnCancel() {
	}
	
	private void setOKAction()
	{
        // Re-evaluates the OK action whenever the LUN text or the combo selection changes.
        myLunTextField.getDocument().addDocumentListener(new View.ViewTextListener(myOKAction));
        myTargetComboBox.addItemListener(new View.ToggleButtonListener(myOKAction));
        setOKAction(myOKAction);
	}

    /**
     * The placeholder counts as a selected target; the LUN is checked only for being non-blank.
     */
    private String isValidForCreation() {      
        // Check target
        Object target = myTargetComboBox.getSelectedItem();
        if (target == null) {
        	return TARGET_SHOULD_BE_SELECTED;    
        }
            
        // Check LUN
        String lun = myLunTextField.getText();
        if (lun.trim().equals("")) {
        	return LUN_SHOULD_BE_ENTERED;
        }
        
        return null;
    }
    
    private ClientConfigElementData createExposeVolumeCed(ClassID aVolumeType) {   	
    	
		ClientConfigElementData tgtCed = null;
		// In auto mode a new target is created in the same request, with alias and name both taken
		// from the placeholder's text and exposed on the vSwitch from getExposedOnVswitch.
		if (myTargetAutoNameCheckbox.isSelected()) {
			tgtCed = new ClientConfigElementData(ClassID.ISCSI_TARGET, 
					m_workingCluster.getIdentifier(), ConfigOperation.CREATE);
		
			tgtCed.putValue(ClientParameterCode.TARGET_ALIAS, myAutoTargetNameItem.toString());
			tgtCed.putValue(ClientParameterCode.TARGET_NAME, myAutoTargetNameItem.toString());
			tgtCed.putValue(ClientParameterCode.TARGET_EXPOSED_ON, getExposedOnVswitch());
		}

        ClientConfigElementData ced = new ClientConfigElementData(ClassID.LUN, 
                m_workingCluster.getIdentifier(), ConfigOperation.CREATE);
        // The LUN is parsed from the field text as a Long, and the volume is linked by its
        // identifier.
        ced.putValue(ClientParameterCode.LU_LUN, new Long(myLunTextField.getText()));
        ced.putValue(ClientParameterCode.LU_VOLUME_CHILD, myVolume.getIdentifier());

        // The LU's parent is either the nested target creation or, in manual mode, the identifier
        // of the selected TargetNode, which isValidForCreation has required to be non-null.
        if (tgtCed != null) {            
			ced.putNestedElementData(ClientParameterCode.LU_PARENT_TARGET, tgtCed);
		}
		else {
			TargetNode selectedTgt = (TargetNode)myTargetComboBox.getSelectedItem();
			ced.putValue(ClientParameterCode.LU_PARENT_TARGET, selectedTgt.getIdentifier());
		}

        //For Snapshots scheduler should be shutdown if started and created from Schedule
        if (myVolume instanceof SnapshotVolumeNode) 
        {
            SnapshotVolumeNode snapshot = (SnapshotVolumeNode)myVolume;
            SnapshotSchedulerNode scheduler = SnapshotSchedulerManager.getInstance().
                                                    getSchedulerOfSnapshot(snapshot);                            
            // Snapshot has a scheduler: stop it and turn off its schedule config flags.
            if (scheduler != null) 
            {
            	// Collected changes run as pre-configuration of the LUN element, e.g. a running
            	// scheduler with readable flags yields two entries: stop the scheduler, then clear
            	// the schedule flags.
            	ArrayList<ClientConfigElementData> preConfigCeds = new ArrayList<ClientConfigElementData>();
            	// Stop snapshot scheduler if it is running.
            	if (scheduler.isRunning()) { 
            		// Stop scheduler
            		ClientConfigElementData stopScheduleCed = new ClientConfigElementData(
            				scheduler.getIdentifier(), 
                            m_workingCluster.getIdentifier(), ConfigOperation.CHANGE);
            		stopScheduleCed.putValue(ClientParameterCode.SNAPSHOT_SCHEDULER_STATE, 
            				SnapshotSchedulerStateConstant.STOPPED);
            		
            		// Update ced pre-configuration elements
            		preConfigCeds.add(stopScheduleCed);
            	}
            	                
                // Null flags are logged as database corruption, and only the scheduler stop, if
                // any, is kept.
                SnapshotConfigFlagsConstant snapNodeFlags = 
                	snapshot.getConfigFlags();
                if (snapNodeFlags != null) {
                	SnapshotConfigFlagsConstant flags = snapNodeFlags.turnOffBitConstant(SnapshotConfigFlagsConstant.SCHEDULED_BASED);
					flags = flags.turnOffBitConstant(SnapshotConfigFlagsConstant.EXTERNAL_SCHEDULER);
                	
                	// Remove SCHEDULED_BASED & EXTERNAL_SCHEDULER config flags.
                    ClientConfigElementData turnOffBitCed = new ClientConfigElementData(snapshot.getIdentifier(),  
                            m_workingCluster.getIdentifier(), ConfigOperation.CHANGE);                        
                    turnOffBitCed.putValue(ClientParameterCode.SNAPSHOT_VOLUME_CONFIG_FLAGS, flags);
                    
                    // Update ced pre-configuration elements
                    preConfigCeds.add(turnOffBitCed);
                }
                else {
                	//report inconsistent db
                	theLogger.error(SrLogCategories.DB_CORRUPTION,
                			new Object[] {"The snapshot ", snapshot, " has null config flags."});
                }          	                	
   
                // Update ced pre-configuration elements
                if (!preConfigCeds.isEmpty()){
                	// Set only when something was collected, so a stopped scheduler with null
                	// flags adds nothing.
                	ced.setPreConfigurationElement(preConfigCeds);
                }
            }
        }            	
        
        return ced;
    }
	
	/**
	 * A snapshot uses the vSwitch of its source volume's target when the source has an LU;
	 * otherwise, and for ordinary volumes, the first vSwitch connected to the working cluster is
	 * used, which needs at least one.
	 */
	private String getExposedOnVswitch() {	       		
    	if (myVolume instanceof SnapshotVolumeNode) { 
    		VolumeTreeNode sourceVolume = ((SnapshotVolumeNode)myVolume).getSourceVolume();
        
    		LUNode sourceVolLu = sourceVolume.getLUNode();
    		if (sourceVolLu != null)
    			return sourceVolLu.getTargetParent().getExposedOnVSwitchName();
		
    	}
    	
    	return m_workingCluster.getConnectedVSwitches()[0].getName();
	}
    
    /**
     * Lists every target in the cluster subtree, narrowed by VolumeManager for snapshots; with no
     * working cluster, only the placeholder stays in the combo.
     */
    private void setTargetList() {
        if (m_workingCluster != null) {
            List<TargetNode> targetList = 
            	m_workingCluster.findAllInSubTree(TargetNode.class);
            
            if (myVolume instanceof SnapshotVolumeNode) {
            	targetList = VolumeManager.getInstance().filterTargetsForSnapshotVolume(targetList, 
            			(SnapshotVolumeNode)myVolume);
            }
                
            for (TargetNode target : targetList) {
            	myTargetComboBox.addItem(target);
            }
        }
    }
    
    /**
     * Unlike updateAutoTargetNameItem this runs immediately, so the placeholder has its name
     * before pack sizes the dialog.
     */
    private void setDefaultTargetName() {
    	myAutoTargetNameItem.setName(
                TargetManager.getInstance().getAutoTargetNameForVolume(myVolume.getAlias()));
        myTargetComboBox.setSelectedItem(myAutoTargetNameItem);
        myTargetComboBox.repaint();        
    }

    /**
     * A created or removed LU can change both the auto target name and the next free LUN; the LUN
     * is rewritten only in auto-number mode.
     */
    public void luCreated(LUEvent event) {
        updateAutoTargetNameItem();
        if (myLuAutoNumberCheckbox.isSelected())
    	    updateLuFieldItem();
    }

    public void luRemoved(LUEvent event) {
        updateAutoTargetNameItem();
        if (myLuAutoNumberCheckbox.isSelected())
            updateLuFieldItem();
    }
}
