/*
 * Runs a modal dialog that attaches RAID systems to the V-Switches of a cluster and detaches them.
 * A cluster is chosen in the top combo box, where only clusters with connected V-Switches are
 * enabled. The center panel owns two AttachRaidPanel instances and binds one to each of the
 * cluster's first two V-Switches, showing one or two of them and resizing the dialog when that
 * count changes. While its listeners are registered, raid manager events keep the panels' raid
 * lists and attached selections current. On OK, the action compares each active panel's selection
 * with the raids already attached, builds DELETE and CREATE configuration elements, and sends them
 * chained as one tree.
 */
package com.talbenor.nms.client.gui.vswitch.dialogs;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.raid.AttachedRaidManager;
import com.talbenor.nms.client.data.raid.AttachedRaidNode;
import com.talbenor.nms.client.data.raid.RaidManager;
import com.talbenor.nms.client.data.raid.RaidSystem;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.data.vswitch.VSwitchManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.raid.RaidEvent;
import com.talbenor.nms.client.event.raid.RaidManagerListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.nms.client.gui.SrOKCancelDialog;
import com.talbenor.nms.client.gui.SrSystemObjectComboBox;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.raid.AttachedRaid;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ClientConfigElementData;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ConfigOperation;
import com.talbenor.nms.server.util.types.SrEntityNameFormat;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.actions.View;
import com.talbenor.util.Util;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.border.EmptyBorder;

/**
 * The Class AttachRaidDialog.
 */
public class AttachRaidDialog extends SrOKCancelDialog <ClusterNode> {

	/** serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/** member myCenterPanel. */
	private AttachRaidCenterPanel myCenterPanel = null;
	
	/** dialog title. */
	private static final String DIALOG_TITLE = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_ATTACH_RAID_WINDOW_TITLE);
	
	private static final String SELECT_CLUSTER_TEXT = ClientLoader.BUNDLE.getString(SrClientBundleKeys.NEW_VOLUME_WINDOW_SELECT_CLUSTER_TEXT);
	/* dialog information layouts */
	private static final String INFORMATION_TEXT = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_ATTACH_RAID_WINDOW_INFORMATION);
	
	/** maximum of 2 panels */
	private static final int MAX_PANELS_PER_CLUSTER = 2;
	
	private static SrLogger theLogger = SrLogger.getLogger();
	
	/**
     * listener for RaidEvents.
     */
    private RaidManagerListener myRaidListener = new RaidManagerListener () {
        // Changes to an existing raid are ignored; only creation, removal, attach and detach
        // events touch the panels.
        @Override
        public void RaidChanged (RaidEvent raidEvent) {
        }

        @Override
        public void RaidCreated (RaidEvent raidEvent) {
        	RaidSystem raidSys = raidEvent.getRaid();
        	// Only raids that belong to the working cluster reach the panels; addRaidToPanel
        	// checks cluster membership again on its own.
        	if(raidSys!=null && raidSys.getClusters().contains(m_workingCluster)) {
        		myCenterPanel.addRaidToPanel(raidSys);
        	}
        }

        @Override
        public void RaidRemoved (RaidEvent raidEvent) {
        	RaidSystem raidSys = raidEvent.getRaid();
        	if(raidSys!=null && raidSys.getClusters().contains(m_workingCluster)) {
        		myCenterPanel.removeRaidFromPanel(raidSys);
        	}
        }
        
        @Override
        public void RaidAttached(RaidEvent raidEvent) {
        	// Attach and detach events are not filtered by cluster, so each panel re-reads its
        	// attached raids on any such event.
        	myCenterPanel.updatedPanelsWithAttachedRaidSelection();
        }
        
        @Override
        public void RaidDetached(RaidEvent raidEvent) {
        	myCenterPanel.updatedPanelsWithAttachedRaidSelection();
        }
        
	};
	
	/**
	 * Method showDialog.
	 * 
	 * @param aOwner
	 *            the owner
	 */
	public static void showDialog (JFrame aOwner, ClusterNode aCluster) {

	    // The cluster is required because it holds the registry of open dialogs that is consulted
	    // next.
	    Util.validateInputNotNull (aCluster, "Cluster");
	    	    
		// Reuses the dialog already registered on this cluster and only brings it to the front, so
		// this entry point keeps at most one attach dialog per cluster.
		AttachRaidDialog attachDialog = (AttachRaidDialog) aCluster.getDialog(AttachRaidDialog.class);
		if (attachDialog == null) {
			attachDialog = new AttachRaidDialog(aOwner, aCluster);
			aCluster.addDialog(attachDialog);
			// The constructor makes the dialog modal, so show() blocks here until the dialog is
			// closed.
			attachDialog.show();
		} else {
			attachDialog.toFront();
		}
	}
	
	/**
	 * private Ctor.
	 * @param owner jframe
	 */
	private AttachRaidDialog (JFrame owner, ClusterNode aCluster) {
		
		// set all properties to the dialog
		super(owner, DIALOG_TITLE, aCluster);
		
		Util.validateInputNotNull(aCluster, "Cluster");
		
		// Creates myCenterPanel, which the OK action, the resize logic and the raid listener all
		// dereference, so it must run first.
		initComponents();

		pack();

	    setTopContextBoxSelection (aCluster);
	    // set modality
		setModal(true);
		
		// createOKAction adds its enable-state listeners to every panel that initComponents
		// created, so it must come after initComponents.
		setOKAction(createOKAction());
		
		// Runs after pack so panel 0 already has a real width, which clearAndSetNewCluster uses to
		// grow or shrink the dialog when a second panel appears.
		clearAndSetRaidPanels();
	}
	
	@Override
	public String toString() {
		
		// Produces text such as AttachRaidDialog[cluster], with the working cluster's own toString
		// inside the brackets.
		final StringBuilder sb = new StringBuilder();
		sb.append(getClass().getSimpleName());
		sb.append('[');		
		sb.append(m_workingCluster);
		sb.append(']');
		return sb.toString();
	}
	
	/**
	 * override from dialog
	 * @see java.awt.Component#reshape(int, int, int, int)
	 */
	@Override
	public void reshape (int x, int y, int width, int height) {

		super.reshape(x, y, width, height);

	}

	/**
	 * Method initComponents.
	 */
	private void initComponents () {


		// Clusters without connected V-Switches are out of context, so the combo box shows them
		// disabled with the tooltip below instead of letting them be selected.
		SrSystemObjectComboBox.SysNodeProperties comboBoxNodeProp = new SrSystemObjectComboBox.SysNodeProperties() {
			
			// cluster needs to have connected vswitches
			@Override
			protected boolean isItemInContext (Object aNode) {
				
				if (!(aNode instanceof ClusterNode)) {
					return false;
				}
				
				ClusterNode cluster = (ClusterNode) aNode;
				
				return cluster.hasConnectedVSwitches();
			}
			
			@Override
			public String getDisabledToolTip (SrTreeNode node) {
				
				// get the default message
				String msg = super.getDisabledToolTip (node);
				
				// the cluster can be selected only if at least one vswitch is connected
				if (node instanceof ClusterNode) {
					ClusterNode cluster = (ClusterNode) node;
					if (!cluster.hasConnectedVSwitches()) {
						// Replaces the default disabled tooltip only for clusters that fail the
						// V-Switch check; other nodes keep the message from super.
						msg = "You forgot to add connected V-Switches";
					}
				}
				
				return msg;
			}
		};
		
		myCenterPanel = new AttachRaidCenterPanel();
		myCenterPanel.setBorder (new EmptyBorder (10, 10, 10, 10));
		
		addTopContextBox (SELECT_CLUSTER_TEXT, ClusterNode.class, comboBoxNodeProp, INFORMATION_TEXT);
		

		addCenterPanel (myCenterPanel);
	}
	
	/**
	 * derivedActionPerformed turns the panel selections into a single configuration request.
	 * derivedClientUpdateEnabled returns an error text that disables OK, or null to enable it.
	 */
	private SrAction createOKAction () {
		
		SrClientAction<Void,Void> retOKAction = new SrClientAction<Void, Void> (
				SrLicenseTreePath.GENERAL_PATH) {

			@Override
			public Collection<SrFuture<Void>> derivedActionPerformed (
					Collection<Void> arg) {

				// Only panels bound to a V-Switch take part; a panel with no V-Switch has nothing
				// to attach or detach.
				List<AttachRaidPanel> curPanels = myCenterPanel.getActivePanels();
				
				ArrayList<ClientConfigElementData> raidsConfigurationList = new ArrayList<ClientConfigElementData>();
				// The first pass collects detaches, so they come before the attaches in the list
				// and therefore earlier in the chain sent to the server.
				for (AttachRaidPanel curPanel : curPanels) {
					VSwitchNode curVs = curPanel.getVSwitch();
					List<RaidSystem> attachedRaids = AttachedRaidManager.getInstance().getAttachedRaidSystems(curVs);
				
					List<RaidSystem> unselectedRaids = curPanel.getUnselectedRaids();
					
					// add Detach of the unselected raids
					for (RaidSystem raidSys : unselectedRaids) {
						// A raid left unselected becomes a DELETE only if it is attached to this
						// panel's V-Switch; unselected raids that were never attached produce
						// nothing.
						if (attachedRaids.contains(raidSys)) { // the raid was connected and need to be disconnected
							
							AttachedRaidNode attachedRaidNode = AttachedRaidManager.getInstance().findEquivalent(raidSys);
							
							// The DELETE targets the attached raid's identifier under the working
							// cluster. Controller IPs are added only when known, and the V-Switch
							// id is always added.
							ClientConfigElementData detachRaidCed =
								new ClientConfigElementData(attachedRaidNode.getIdentifier(), m_workingCluster.getIdentifier(), ConfigOperation.DELETE);
							
							String raidIp1 = attachedRaidNode.getCtrlIp1();
							if (raidIp1 != null) {
								detachRaidCed.putValue(ClientParameterCode.ATTACHED_RAID_CTRL_IP1, raidIp1);
							}

							String raidIp2 = attachedRaidNode.getCtrlIp2();
							if (raidIp2 != null) {
								detachRaidCed.putValue(ClientParameterCode.ATTACHED_RAID_CTRL_IP2, raidIp2);
							}
							
							detachRaidCed.putValue(ClientParameterCode.VSWITCH_ID, curVs.getIdentifier());
							
							raidsConfigurationList.add(detachRaidCed);
						}
					}

				}

				// The second pass builds CREATE elements for selected raids on each active panel's
				// V-Switch.
				for (AttachRaidPanel curPanel : curPanels) {
					VSwitchNode curVs = curPanel.getVSwitch();
					List<RaidSystem> selectedRaids = curPanel.getSelectedRaids();
					for (RaidSystem selectedRaid : selectedRaids) {
						// check if this raid is already connected - if it does - no need to act upon it
						if (AttachedRaidManager.getInstance().isAttached(selectedRaid, curVs)) {
							// A raid that is selected and already attached to this V-Switch is
							// skipped, so no duplicate CREATE is sent.
							continue;
						}
						
						// A CREATE carries the class id instead of an element identifier because
						// the attached raid does not exist yet.
						ClientConfigElementData attachRaidCed =
								new ClientConfigElementData(ClassID.ATTACHED_RAID, m_workingCluster.getIdentifier(), ConfigOperation.CREATE);

						if (selectedRaid.isIscsiRaid()) {
							
							SrEntityNameFormat wwn = selectedRaid.getWWN();
							
							// For iSCSI raids the unique name is the fixed AttachedRaid constant,
							// and the WWN bytes become the name.
							attachRaidCed.putValue(ClientParameterCode.ATTACHED_RAID_UNIQUE_NAME, AttachedRaid.ISCSI_RAID_UNIQUE_NAME);
							
							if(wwn!=null) {
							attachRaidCed.putValue(ClientParameterCode.ATTACHED_RAID_NAME, new String(wwn.getBytes()));
							}
						}
						else { // fiber
							String raidName = selectedRaid.getName();
							String userRaidName = curPanel.getRaidName();
							// The user-typed name overrides the raid's own name only when exactly
							// one raid is selected in this panel. With two selected raids, each
							// keeps its own name, since one text field cannot name both.
							if (userRaidName != null && selectedRaids.size() == 1) { // raidName is defined, use it
								raidName = userRaidName;
							}
							
							if (raidName != null) { // name is set , add it to the parameters
								attachRaidCed.putValue(ClientParameterCode.ATTACHED_RAID_NAME, raidName);
							}

							SrEntityNameFormat wwn = selectedRaid.getWWN();
							if (wwn != null) {
								attachRaidCed.putValue(ClientParameterCode.ATTACHED_RAID_UNIQUE_NAME, wwn);
							}					
						}
						
						String raidIp1 = selectedRaid.getCtrlIp1();
						// The same single-selection rule applies to IPs: the panel's IP fields
						// fill a missing controller IP only when one raid is selected.
						if (raidIp1 == null && selectedRaids.size() == 1) {
							raidIp1 = curPanel.getRaidFirstIP();
						}
						if (raidIp1 != null) {
							attachRaidCed.putValue(ClientParameterCode.ATTACHED_RAID_CTRL_IP1, raidIp1);
						}

						String raidIp2 = selectedRaid.getCtrlIp2();
						if (raidIp2 == null && selectedRaids.size() == 1) {
							raidIp2 = curPanel.getRaidSecondIP();
						}
						if (raidIp2 != null) {
							attachRaidCed.putValue(ClientParameterCode.ATTACHED_RAID_CTRL_IP2, raidIp2);
						}
						
						attachRaidCed.putValue(ClientParameterCode.VSWITCH_ID, curVs.getIdentifier());

						// add physical storage vendor name to the configuration, taken from the first disk of the raid
						final List<DirectAccessDeviceNode> raidDisks = selectedRaid.getDisks();
						// The vendor comes from the raid's first disk. This relies on the enable
						// check, which reports any selected raid that has no disks.
						attachRaidCed.putValue (ClientParameterCode.PHYSICAL_STORAGE_VENDOR_NAME,  raidDisks.get (0).getVendor());
						
						raidsConfigurationList.add(attachRaidCed);
						}
				}
				
				// For example, if nothing changed relative to the current attachments, no request
				// is sent and an empty future list is returned.
				if (raidsConfigurationList.isEmpty()) { // nothing to do
					return Collections.emptyList();
				}
				
				// The first element becomes the root and the rest ride along as its
				// post-configuration elements. For example, one detach and two attaches give a
				// detach root followed by the two attaches.
				ClientConfigElementData raidConfigurationCed = raidsConfigurationList.remove(0);
				if (!raidsConfigurationList.isEmpty()) {
					raidConfigurationCed.setPostConfigurationElement(raidsConfigurationList);
				}
				
				// The whole chain goes out in one configureElementsTree call, and its single
				// future is returned.
				return Collections.singletonList(ClientAOImpl.getInstance().configureElementsTree(raidConfigurationCed));
			}
			
			@Override
			protected String derivedClientUpdateEnabled() {
				// The checks run in order and the first message found disables OK and explains
				// why.
				if (m_workingCluster == null) {
					return ClientLoader.BUNDLE.getString(SrDataValidationResourceBundleKeys.CLUSTER_NOT_SELECTED);
				}
		        
		        // A non-null result is an error message; the cluster needs a connected V-Switch
		        // before anything can be attached.
		        String err = VSwitchManager.getInstance().validateConnectedVswitchExists (m_workingCluster);
		        if (err != null) {
		            return err;
		        }
		        
		        for (AttachRaidPanel curPanel : myCenterPanel.getActivePanels()) {
		        	if (curPanel != null && curPanel.isRaidSelected()) {
		        	
		        	List<RaidSystem> selectedRaids = curPanel.getSelectedRaids();
		        	for (RaidSystem selectedRaid : selectedRaids) {
		        		if (!curPanel.validateSelectedRaidParameters()) {
		        		}
		        		// Every selected raid needs a WWN, because the attach request uses it as
		        		// the unique name or as the iSCSI name.
		        		if (selectedRaid.getWWN() == null) {
		        			return "The RAID doesn't have WWN";
		        		}
		        		
		        		final List<DirectAccessDeviceNode> raidDisks = selectedRaid.getDisks();
						
		                // An empty disk list is rejected here, which keeps the vendor lookup in
		                // the OK action from reading a missing first disk.
		                if (raidDisks.isEmpty()) {
		                    return "RAID "+selectedRaid+" doesn't contain disks";
		                }		        		
		        	}
		        	}	
		        }        
		        
		        // Null means no objection, and OK becomes enabled.
		        return null;
			}

		};
		
		// Re-evaluates the OK state whenever a table selection or a raid details field changes, on
		// both panels, including one that is not yet shown.
		for (AttachRaidPanel panel :myCenterPanel.getAllPanels()) {
			panel.addListSelectionListenerToTable(new View.ViewListSelectionListener (retOKAction));
			panel.addDocumentListenerToRaidDetails(new View.ViewTextListener (retOKAction));			
		}
		return retOKAction;
	}

	@Override
	public void doOnCancel() {
		// Cancel only disposes the dialog; nothing is sent to the server.
		dispose();
		
	}
	
	@Override
	public void addListeners() {
		// The anonymous listener reaches into myCenterPanel, so it must be paired with
		// removeListeners to stop events reaching a closed dialog.
		RaidManager.getInstance().addListener (this.myRaidListener);
	}
	

	@Override
	public void removeListeners() {
		RaidManager.getInstance().removeListener(this.myRaidListener);
	}

	private void clearAndSetRaidPanels() {	
		
		// A null working cluster clears both panels instead of binding V-Switches.
		this.myCenterPanel.clearAndSetNewCluster(m_workingCluster);
	}
	

    // =============================================================================  
    //                            cluster selection 
    // =============================================================================  
	
	/**
	 * react to selected cluster
	 */
	@Override
	protected void systemNodeSelected (ClusterNode aSelectedClusterNode) {
		
	    // The previous cluster is kept so the dialog can be unregistered from it after being
	    // registered on the new one.
	    ClusterNode prevCluster = m_workingCluster;
	    m_workingCluster = aSelectedClusterNode;
	    
	    // if title not custom set default title
        if (m_workingCluster != null) {
            // The title is rebuilt from the base title for the new cluster, and the dialog is
            // added to that cluster's registry.
            setTitle (com.talbenor.nms.client.data.SystemRootNode.getInstance().getClusterTitle(DIALOG_TITLE, m_workingCluster));
            // add dialog to newly selected Cluster.
            m_workingCluster.addDialog (this);
        }
		
	    // Panels are rebound even when the selection is null, which clears them.
	    clearAndSetRaidPanels();
	    
	    if (prevCluster != null) {
	        // Reselecting the same cluster keeps its registration; a different previous cluster
	        // drops this dialog by its class.
	        if (Util.equalsWithNull(prevCluster, m_workingCluster)== false) {
	            // remove dialog from old cluster.
	            ClusterNode cluster = prevCluster;
	            cluster.removeDialog(getClass());
	        }
	    }
	    
	}
	
	// AttachRaidCenterPanel
    // ==========================================================================
    /**
     * The Class AttachRaidCenterPanel.
     */
    private class AttachRaidCenterPanel extends SrPanel{
        
        /** serialVersionUID. */
        private static final long serialVersionUID = 483050511091228365L;
  
        /** all viable panels for current cluster */
        private ArrayList<AttachRaidPanel> myPanels = new ArrayList<AttachRaidPanel>();
 
        /**
         * One row with two columns and a 5 pixel horizontal gap, so the second panel sits beside
         * the first when added.
         */
        private AttachRaidCenterPanel() {
            super(new GridLayout(1, 2, 5, 0));

            this.initComponents();
        }

        /**
         * create the raid panels, as many as MAX_PANELS_PER_CLUSTER,
         * and show only the first one
         */
        private void initComponents() {

            // Both panels are built up front, so listeners added in createOKAction also cover the
            // second panel before it is shown.
            for (int i = 0; i < MAX_PANELS_PER_CLUSTER; i++) {
            	AttachRaidPanel newPanel = new AttachRaidPanel(AttachRaidDialog.this);
                myPanels.add(newPanel);
            }
            
            // Only the first panel starts inside the layout, matching the initial visible count of
            // one.
            add(myPanels.get(0));

            myVisiblePanelsCount = 1;
        }
        
        
        public List<AttachRaidPanel> getAllPanels() {
        	return new ArrayList<AttachRaidPanel>(myPanels);
        }
        
        /**
         * A panel counts as active only while it holds a V-Switch, which excludes the panel left
         * without one.
         */
        public List<AttachRaidPanel> getActivePanels() {
        	List<AttachRaidPanel> retlist = new ArrayList<AttachRaidPanel>();
        	for (AttachRaidPanel curPanel : myPanels) {
        		if (curPanel.getVSwitch() != null) {
        			retlist.add(curPanel);
        		}
        	}
        	
        	return retlist;
        }
        
        
		/**
		 * The raid goes to every panel, including a hidden one, so its list is already current if
		 * it is shown later.
		 */
		public void addRaidToPanel(RaidSystem aRaid) {
			
			if (!aRaid.getClusters().contains(m_workingCluster)) {
				return;
			}
			
			for (AttachRaidPanel curPanel : myPanels) {
            	curPanel.addRaidToPanel(aRaid);
        	}	
		}
		
		public void removeRaidFromPanel(RaidSystem aRaid) {			
			if (!aRaid.getClusters().contains(m_workingCluster)) {
				return;
			}
			
			for (AttachRaidPanel curPanel : myPanels) {
            	curPanel.removeRaidFromPanel(aRaid);
        	}	
		}

        /**
         * the number of visible panels is equal to the number of
         * VSwitches defined for the working cluster
         * @return Returns the number of visible panels.
         */
        public int getNumberOfVisiblePanels () {
        	// Can exceed the two panels that exist, unlike myVisiblePanelsCount, which is capped
        	// at MAX_PANELS_PER_CLUSTER.
        	return m_workingCluster.getVswitchesCount();
        }

        /**
         * init the panels with selected cluster
         * 
         * @param aCluster
         */
        public void clearAndSetNewCluster (ClusterNode aCluster) {

            // With no cluster, the panels are cleared but the visible count and the dialog size
            // stay as they were.
            if (aCluster == null) {
            	for (AttachRaidPanel panel : myPanels) {
                	panel.clearAndSetPanel(null);
            	}

                return;
            }
   
            VSwitchNode[] vswitches = aCluster.getVSwitches();            
            
            for (int i = 0; i < myPanels.size(); i++) {
            	// Panel i gets V-Switch i. For example, with one V-Switch panel 1 gets null and
            	// drops out of getActivePanels; V-Switches beyond the second get no panel.
            	VSwitchNode vsToSet = vswitches.length > i ? vswitches[i] : null; 
            			myPanels.get(i).clearAndSetPanel(vsToSet);
            }
            
            int prevPanelCount = this.myVisiblePanelsCount; 
            // The visible count is capped by the panel maximum; for example, three V-Switches
            // still give two.
            int newPanelCount = Math.min(vswitches.length, MAX_PANELS_PER_CLUSTER);
            if(prevPanelCount!=newPanelCount) {
            	int panelCountDifference = Math.abs(newPanelCount - prevPanelCount);
            	GridLayout gridLayout = (GridLayout)AttachRaidDialog.this.myCenterPanel.getLayout();
            	int gridLayoutGap = gridLayout.getHgap();
            	// The width to add or remove per panel is panel 0's width plus the grid gap. For
            	// example, a 300 pixel panel and a 5 pixel gap make going from one to two panels
            	// widen the dialog by 305 pixels.
            	int widthDiff = this.myPanels.get(0).getWidth() + gridLayoutGap;

            	int oldH = AttachRaidDialog.this.getHeight();
                int oldW = AttachRaidDialog.this.getWidth();
                int newW = newPanelCount > prevPanelCount ? oldW+(panelCountDifference * widthDiff) : oldW-(panelCountDifference*widthDiff);  
                AttachRaidDialog.this.setSize (new Dimension (newW, oldH));
                // step is the sign of the change: a positive step adds the second panel, and any
                // other step removes it.
                int step = (newPanelCount - prevPanelCount) / panelCountDifference;
                if(step > 0) {
                	this.add(myPanels.get(1));
                }
                else {
                    this.remove(myPanels.get(1));
                }
            	
            }
            
            this.myVisiblePanelsCount = newPanelCount;
            
            // After rebinding, each panel re-marks the raids already attached to its V-Switch.
            updatedPanelsWithAttachedRaidSelection();
        }
        

       private void updatedPanelsWithAttachedRaidSelection() {
    	   for (AttachRaidPanel panel : myPanels) {
    		   panel.selectAttachedRaid();
    	   }
        }
    	
            /** number of visible panels. */
            private int myVisiblePanelsCount;
    }

	/**
	 * Sets the raid's row in every other panel to enabled when it is deselected and disabled when
	 * it is selected, so a raid picked in one panel cannot also be picked in the other.
	 */
	public void updatedTablesRaidSelection(AttachRaidPanel aPanel, RaidSystem aRaid, boolean isSelection) {
		for (AttachRaidPanel curPanel : myCenterPanel.myPanels) {
			if(!aPanel.equals(curPanel)) {
		    	curPanel.setEnableRaidRowTable(aRaid, !isSelection);
			}
	    }	
	}	
}
