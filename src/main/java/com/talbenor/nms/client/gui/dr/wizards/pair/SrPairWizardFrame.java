/*
 * Wizard frame for creating a DR pair. Each constructor picks the first page: a pre-primary-side
 * page (optionally seeded with a chosen primary volume) when replication is possible, or a finish
 * page explaining that it is not. Replication counts as possible when more than one site has a
 * cluster whose available vSwitches are not all disconnected. After each page change the frame
 * rebuilds its title from the primary and secondary clusters stored in the shared wizard context.
 * Key supplies the context keys every page uses to share choices, and CreatePairAction opens this
 * wizard for the first selected volume.
 */
package com.talbenor.nms.client.gui.dr.wizards.pair;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.actions.View;
import com.talbenor.swing.jwf.Wizard;
import com.talbenor.swing.wizard.ContextKey;
import com.talbenor.swing.wizard.SrFinishWizardPanel;
import com.talbenor.swing.wizard.SrWizardFrame;
import com.talbenor.util.concurrent.SrFuture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.swing.JFrame;

public class SrPairWizardFrame extends SrWizardFrame {

	/**
	 * Both separators are read from the bundle once, at class load, and placed between the base
	 * title and the cluster aliases in wizardPanelChanged.
	 */
	private static final String LOCAL_CLUSTER_MSG = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_LOCAL_CLUSTER_TITLE);

	private static final String REMOTE_CLUSTER_MSG = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_REMOTE_CLUSTER_TITLE);
	
	/**
	 * No size is set here, unlike the volume-seeded constructor, so the base frame's size applies.
	 */
	public SrPairWizardFrame(JFrame owner) {
        super(
                owner,
                ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_TITLE),
                ClientImageObject.WIZARD.getImageIcon());
        if(isDRPosible()){
        	setFirstPanel(new SrPairPrePrimSideWizardPanel());
        }else{
        	// The abort page has nothing to show or listen to, so both hooks are empty; only its
        	// description text is filled in.
        	SrFinishWizardPanel abortPanel = new SrFinishWizardPanel() {

				@Override
				public void initDisplay() {
				}

				@Override
				public void removeListeners() {
				}
        	};
        	abortPanel.setDescription(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_DR_NOT_AVAILABLE));
        	setFirstPanel(abortPanel);
        }
    }
	
	/**
	 * Same choice of first page as the other constructor, but the primary volume is passed on to
	 * the first page, and the frame is sized to 560 by 570.
	 */
	public SrPairWizardFrame(JFrame owner, VolumeTreeNode primVol) {
        super(
                owner,
                ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_TITLE),
                ClientImageObject.WIZARD.getImageIcon());
        if(isDRPosible()){
        	setFirstPanel(new SrPairPrePrimSideWizardPanel(primVol));
        }else{
        	SrFinishWizardPanel abortPanel = new SrFinishWizardPanel() {
				
				@Override
				public void initDisplay() {
				}

				@Override
				public void removeListeners() {
				}
        	};
        	abortPanel.setDescription(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_DR_NOT_AVAILABLE));
        	setFirstPanel(abortPanel);
        }
        setSize(560, 570);
    }
	
	/**
	 * Counts sites with at least one connected cluster and needs more than one. For example, sites
	 * A (connected), B (all vSwitches disconnected) and C (connected) give 2, so true; A alone
	 * gives 1, so false; no sites gives 0, so false.
	 */
	private boolean isDRPosible(){
		SiteNode[] sites = SystemRootNode.getInstance().getSiteNodes();
    	int connectedSitesCount = 0;
    	for (int i = 0; i < sites.length; i++) {
			if(hasConnectedClusters(sites[i])){
				connectedSitesCount++; 
			}
		}
    	return connectedSitesCount > 1;
	}
	
	/**
	 * Returns true at the first cluster whose available vSwitches are not all disconnected; a site
	 * with no clusters gives false. The argument is cast to SiteNode, so any other type throws
	 * ClassCastException.
	 */
	private boolean hasConnectedClusters(Object site){ 
	    SiteNode siteNode = (SiteNode) site;
        ClusterNode[] clusters = siteNode.getSiteClusters();
        new ArrayList<ClusterNode>();
        for (int i = 0; i < clusters.length; i++) {
            if(!clusters[i].allAvailableVSwitchesDisconnected()){
                return true;
            }
        }
        return false;
	}
	
    protected String getClosingMessage() {
        return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_CANCELED);
    }
    protected String getFinishMessage() {
    	return null;
    }
    /**
     * Runs only when a current page exists. With a primary cluster aliased P1 and a secondary
     * aliased S1, the title becomes base title + LOCAL_CLUSTER_MSG + "P1" + REMOTE_CLUSTER_MSG +
     * "S1". With no secondary, the remote part is left off, and with no primary the plain base
     * title is restored.
     */
    public void wizardPanelChanged(Wizard wizard) {
    	// Change the label of the wizard by the name of the current primary cluster
    	String title = null;
    	if(wizard.getCurrentPanel() != null){
    		ClusterNode primCluster = (ClusterNode) wizard.getCurrentPanel().getWizardContext().getAttribute(Key.PRIMARY_CLUSTER);
            if(primCluster != null ){
                StringBuffer titleBuff = new StringBuffer(m_wizTitle);
                titleBuff.append(LOCAL_CLUSTER_MSG);
                titleBuff.append(primCluster.getAlias());
                
                // Get the secondary cluster if exists
                ClusterNode secCluster = (ClusterNode) wizard.getCurrentPanel().getWizardContext().getAttribute(Key.SECONDARY_CLUSTER);
                if(secCluster != null){
                    titleBuff.append(REMOTE_CLUSTER_MSG);
                    titleBuff.append(secCluster.getAlias());
                }
                title = titleBuff.toString();
            }else
            {
            	title = m_wizTitle;
            }
            setTitle(title);
            // Clears any status text left by the previous page whenever the title is refreshed.
            m_statusPanel.setStatusStr("");
    	}
    }
///////////////////////////////////////////////
///////////////////////////////////////////////
//////////////// keys inner class /////////////
///////////////////////////////////////////////
///////////////////////////////////////////////	
	
	public static class Key extends ContextKey {
		/**
		 * Both constructors are private, so these constants are the only keys. Keys built with a
		 * display string pass it on to ContextKey, and the rest use the no-argument constructor.
		 */
		public static final Key IS_PRIMARY_VOLUME_PREDEFINED = new Key();
		public static final Key PAIR_TYPE = new Key("Pair type");
		public static final Key PRIMARY_CLUSTER = new Key("Primary cluster");
		public static final Key PRIMARY_SITE = new Key("Primary site");
		public static final Key PRIMARY_VOLUME = new Key("Primary volume");
		public static final Key PRIMARY_TARGET = new Key("Primary target");
		public static final Key PRIMARY_LUN = new Key("Primary LUN");
		public static final Key PRIMARY_SNAPSHOT = new Key("Primary snapshot");
		public static final Key PRIMARY_JOURNAL = new Key("Primary journal");
		
		public static final Key SECONDARY_CLUSTER = new Key("Secondary cluster");
		public static final Key SECONDARY_SITE = new Key("Secondary site");
		public static final Key SECONDARY_VOLUME = new Key("Secondary volume");
		public static final Key SECONDARY_TARGET = new Key("Secondary target");
		public static final Key SECONDARY_LUN = new Key("Secondary LUN");
		public static final Key SECONDARY_SNAPSHOT = new Key();
		public static final Key SECONDARY_JOURNAL = new Key("Secondary journal");
		public static final Key SECONDARY_SNAPSHOT_DISPLAY = new Key("Secondary snapshot");
		public static final Key SECONDARY_SNAPSHOT_ALIAS = new Key();
		public static final Key SECONDARY_SNAPSHOT_THRESHOLD = new Key();
		public static final Key SECONDARY_SNAPSHOT_CHILD = new Key();
		public static final Key IS_SECONDARY_SNAPSHOT_SELECTED = new Key();
		
		/**
		 * The sync summary page reads this value as a DRPairInitialSyncTypeConstant.
		 */
		public static final Key INITIAL_SYNC_TYPE = new Key("Initial sync. policy");
		
		public static final Key IS_NEW_CG = new Key();
		public static final Key SELECTED_CG_NAME = new Key("CG name");
		public static final Key CG_OBJECT = new Key("New CG name");
		public static final Key CG_SECONDARY_VSWITCH = new Key();
		
		public static final Key REPLICATION_METHOD = new Key("Replication method");		
		public static final Key REPLICATION_RUN_EVERY = new Key();
		public static final Key REPLICATION_RUN_EVERY_DISPLAY = new Key("Replication run every");
		public static final Key REPLICATION_START_AT = new Key();
		public static final Key REPLICATION_STARTAT_DISPLAY = new Key("Replication start at");
		
		public static final Key TRANSFER_METHOD = new Key("Transfer method");
		public static final Key TRANSFER_RUN_EVERY = new Key();
		public static final Key TRANSFER_RUN_EVERY_DISPLAY = new Key("Transfer run every");
		public static final Key TRANSFER_START_AT = new Key();
		public static final Key TRANSFER_STARTAT_DISPLAY = new Key("Transfer start at");
		
		public static final Key IS_OFFLINE_LOCAL_VOLUME_SELECTED = new Key();
		
		private Key() {
			
		}
		
		private Key(String displayText) {
			super(displayText);
		}
	}
	
	///////////////////////////////////////////////
	///////////////////////////////////////////////
	//////////////// actions inner class /////////////
	///////////////////////////////////////////////
	///////////////////////////////////////////////
	
	public static class CreatePairAction<T extends VolumeTreeNode> extends SrClientAction<T, Void> {

		public CreatePairAction(View<T> view)
        {
            super(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_POPUP_MENU_CREATE_PAIR_LABEL), true, true, view,
            		SrLicenseTreePath.GDR_PATH, true);
        }

		@Override
		public Collection<SrFuture<Void>> derivedActionPerformed(Collection<T> selection) {

			// Allows only one pair wizard at a time; a second request returns no futures and opens
			// nothing.
			if (SrWizardFrame.isAlreadyRunningWizard(SrPairWizardFrame.class)) {
				return Collections.EMPTY_LIST;
			}
			
			// Needs a non-empty selection, since only the first selected volume is taken as the
			// predefined primary volume.
			SrPairWizardFrame frm = new SrPairWizardFrame(ClientLoader.getMainFrame(), selection.iterator().next());
			frm.runWizard();

			// The wizard carries out its own work, so the action returns no futures to track.
			return Collections.EMPTY_LIST;
		}

		@Override
		protected String derivedClientUpdateEnabled() {
			StringBuffer reason = new StringBuffer("");
            if(!VolumeManager.getInstance().isCreatePairAllowed(myView.getValue().iterator().next(), reason)){
                return reason.toString();
            }
            
			return null;
		}
		
		@Override
        public String getMultipleSelectionTooltip() {
            return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VALIDAION_MORE_THAN_ONE_SOURCE_WAS_SELECTED);
        }
	}
}
