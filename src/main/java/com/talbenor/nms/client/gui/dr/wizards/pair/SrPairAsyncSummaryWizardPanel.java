/*
 * Builds the last step of a wizard that pairs a primary and a secondary volume for asynchronous
 * replication: it shows what earlier steps chose and then submits the pair creation. The
 * constructor only lays out a title label and registers a transaction that disables Next and Back.
 * The side panels and the policy panel are built in display(), which reads everything from the
 * shared WizardContext and then registers CreatePairTransaction. When that transaction runs,
 * createAsyncPair picks one of three DRASyncPairManager.createPair overloads and waits on the
 * returned future. Shown values come either from an existing ConsistencyGroupNode stored under
 * CG_OBJECT or from display strings that earlier steps left in the context.
 */
package com.talbenor.nms.client.gui.dr.wizards.pair;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.LUNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.ConsistencyGroupNode;
import com.talbenor.nms.client.data.dr.DRASyncPairManager;
import com.talbenor.nms.client.data.dr.MergePolicyNode;
import com.talbenor.nms.client.data.dr.ReplicationPolicyNode;
import com.talbenor.nms.client.data.dr.SrJournalsTableModel;
import com.talbenor.nms.client.data.dr.TransferPolicyNode;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.data.volume.JournalVolumeNode;
import com.talbenor.nms.client.data.volume.SnapshotVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.nms.server.util.types.constants.PolicyTypeConstant;
import com.talbenor.swing.EventDispatcherTask;
import com.talbenor.swing.SrDefaultUIBundleKeys;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.components.SrDateField;
import com.talbenor.swing.components.SrEnterTimeField;
import com.talbenor.swing.components.SrTimeField;
import com.talbenor.swing.jwf.Wizard;
import com.talbenor.swing.jwf.WizardContext;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.jwf.WizardTransaction;
import com.talbenor.swing.wizard.SrWizardPanel;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * Summary wizard step. All of its data is read from the WizardContext, and it writes nothing back
 * into the context.
 */
public class SrPairAsyncSummaryWizardPanel extends SrWizardPanel
{

	/**
	 * Logger for this class.
	 */
	private static SrLogger theLogger = SrLogger.getLogger();
	/**
	 * Context passed to the constructor. The panel-building methods read attributes from it, while
	 * createAsyncPair reads the context returned by getWizardContext().
	 */
	private WizardContext m_context;
	/**
	 * Foreground colour for value labels, resolved once here. getPolicyPanel looks the same bundle
	 * key up again on its own.
	 */
	private Color m_valuesFgColor;

	/**
	 * Created together with the panel but added to the wizard's transactions only in display(),
	 * after the panels exist.
	 */
	private CreatePairTransaction m_createPairTransaction = new CreatePairTransaction();
	
    /**
     * Builds only the title row. Everything that depends on the user's choices is deferred to
     * display(), because the context is not read here.
     */
    public SrPairAsyncSummaryWizardPanel(WizardContext context)
	{
		super();
		m_context = context;
		
		m_valuesFgColor = ClientLoader.UI_BUNDLE.getColorResource(
		        SrDefaultUIBundleKeys.WIZARD_VALUE_LABEL_COLOR);
		
		// initComponents calls the overridable getTitle(), so a subclass override runs before the
		// subclass's own fields are initialised.
		initComponents();

		// disable the navigation buttons once the transactions run
		addWizardTransaction(new WizardTransaction()
		{
			@Override
			protected void transaction()
			{
			    // Transactions may run off the Swing event thread. For that reason the button
			    // changes are handed to EventDispatcherTask instead of being made directly.
			    EventDispatcherTask.submit(new Runnable()
			    {
			        @Override
			        public void run()
			        {
			            SrPairAsyncSummaryWizardPanel.this.setNextButtonEnabled(false);
			            SrPairAsyncSummaryWizardPanel.this.setBackButtonEnabled(false);
			        }
			    });
				// stop() is called as soon as the button update is queued, without waiting for the
				// Runnable to execute.
				this.stop();
			}
		});
	}

	/**
     * @return the createPairTrasaction
     */
    protected WizardTransaction getCreatePairTrasaction()
    {
        // Returns the single instance created with the panel. display() registers it through this
        // getter.
        return m_createPairTransaction;
    }
	
	/**
	 * This method is intended to be overriden by sub-classes so they can
	 * register "themselves" under the transactions framework
	 */
	protected void registerTransaction(){}
	
	/**
	 * Sets the components in the panel.
	 */
	private void initComponents()
	{
	    // print description of the wizard panel
	    setLayout(new GridBagLayout());
	    // The label text comes from getTitle(), so subclasses can change the heading by overriding
	    // that method.
	    SrClientLabel descLabel = new SrClientLabel(getTitle());
	    descLabel.setHtmlMode(false);
	    // No gridx or gridy is set, so the label takes the first cell (0,0). displayAllPanels then
	    // fills rows 1 and 2 beneath it.
	    GridBagConstraints gbc = new GridBagConstraints();
	    gbc.weightx = 1.0;
	    gbc.weighty = 0.0;
	    gbc.insets = new Insets(5, 10, 10, 0);
	    gbc.anchor = GridBagConstraints.NORTHWEST;
	    add(descLabel, gbc);
	}

	/**
	 * Adds the two side panels on row 1 and the policy panel on row 2. It must run only once the
	 * context holds the primary and secondary selections, which is why display() calls it and the
	 * constructor does not.
	 */
	private void displayAllPanels()
	{
	    // add primary and secondary detail panels
	    SrPanel primAndSecDetailsPanel = new SrPanel(new GridLayout());
	    SrPanel primPanel = createPriSidePanel();
	    SrPanel secondaryPanel  = createSecSidePanel();
	    primAndSecDetailsPanel.add(primPanel);
	    primAndSecDetailsPanel.add(secondaryPanel);
	    GridBagConstraints c = new GridBagConstraints();
	    c.weightx = 1.0;
	    c.fill = GridBagConstraints.BOTH;
	    c.gridx = 0;
	    c.gridy = 1;
	    c.insets = new Insets(0, 10, 10, 10);
	    add(primAndSecDetailsPanel, c);
	    
	    // add center policy panel
	    c.gridy = 2;
	    // Rows 0 and 1 keep weighty 0, so all spare vertical space goes to the policy row. The 0.1
	    // only needs to be non-zero for that to happen.
	    c.weighty = 0.1;
        add(createCenterPanel(), c);
	}
	
    /**
     * Creates the panel containing information about primary side.
     * @return The primary side panel.
     */
    private SrPanel createPriSidePanel()
    {
        // Gathers the PRIMARY_* attributes and hands them to the shared builder. The snapshot may
        // be absent, and the builder then omits its row.
        String title = ClientLoader.BUNDLE.getString(
                SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_SUM_PRIMARY_TITLE);
        SiteNode siteNide = (SiteNode)m_context.getAttribute(
                SrPairWizardFrame.Key.PRIMARY_SITE);
        ClusterNode clusterNode = (ClusterNode)m_context.getAttribute(
                SrPairWizardFrame.Key.PRIMARY_CLUSTER);
        VolumeTreeNode volumeNode = (VolumeTreeNode)m_context.getAttribute(
                SrPairWizardFrame.Key.PRIMARY_VOLUME);
        VolumeTreeNode snaphot = (VolumeTreeNode)m_context.getAttribute(
                SrPairWizardFrame.Key.PRIMARY_SNAPSHOT);
        
        return createSingleSidePanel(title, siteNide
                , clusterNode, volumeNode, snaphot);
    }
    
    /**
     * Creates the panel containing information about secondary side.
     * @return The secondary side panel.
     */
    private SrPanel createSecSidePanel()
    {
        // Mirror of createPriSidePanel using the SECONDARY_* keys, so both columns show the same
        // rows in the same order.
        String title = ClientLoader.BUNDLE.getString(
                SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_SUM_SECONDARY_TITLE);
        SiteNode siteNide = (SiteNode)m_context.getAttribute(
                SrPairWizardFrame.Key.SECONDARY_SITE);
        ClusterNode clusterNode = (ClusterNode)m_context.getAttribute(
                SrPairWizardFrame.Key.SECONDARY_CLUSTER);
        VolumeTreeNode volumeNode = (VolumeTreeNode)m_context.getAttribute(
                SrPairWizardFrame.Key.SECONDARY_VOLUME);
        VolumeTreeNode snaphot = (VolumeTreeNode)m_context.getAttribute(
                SrPairWizardFrame.Key.SECONDARY_SNAPSHOT);
        
        return createSingleSidePanel(title, siteNide
                , clusterNode, volumeNode, snaphot);
    }
    
    /**
     * Builds a two-column key/value grid for one side. volumeNode must have an LU node with a
     * target parent, and siteNode and clusterNode must be non-null, because all of them are
     * dereferenced. The journal and snapshot rows appear only when those objects exist.
     */
    private SrPanel createSingleSidePanel(String title, SiteNode siteNode
            , ClusterNode clusterNode, VolumeTreeNode volumeNode
            , VolumeTreeNode snaphot)
    {
        LUNode luNode = volumeNode.getLUNode();
        TargetNode targetNode = luNode.getTargetParent();
        // The journal is found from the target the volume is exported through. It may be null, in
        // which case its row is skipped.
        JournalVolumeNode journal = getJournal(targetNode);
        
        SrPanel retVal = new SrPanel(new GridBagLayout());
        retVal.setBorder(new TitledBorder(new EtchedBorder(), title));
        
        SrClientLabel siteKey = new SrClientLabel(ClientLoader.BUNDLE.getString(
                SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_SUM_SITE_KEY));
        siteKey.setHtmlMode(false);
        SrClientLabel clusterKey = new SrClientLabel(ClientLoader.BUNDLE.getString(
                SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_SUM_CLUSTER_KEY));
        clusterKey.setHtmlMode(false);
        SrClientLabel volumeKey = new SrClientLabel(ClientLoader.BUNDLE.getString(
                SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_SUM_VOLUME_KEY));
        volumeKey.setHtmlMode(false);
        SrClientLabel journalKey = new SrClientLabel(ClientLoader.BUNDLE.getString(
                SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_SUM_JOURNAL_KEY));
        journalKey.setHtmlMode(false);

        SrClientLabel targetKey = new SrClientLabel(ClientLoader.BUNDLE.getString(
                SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_SUM_TARGET_KEY));
        targetKey.setHtmlMode(false);
        SrClientLabel lunKey = new SrClientLabel(ClientLoader.BUNDLE.getString(
                SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_SUM_LUN_KEY));
        lunKey.setHtmlMode(false);
        SrClientLabel snapshotKey = new SrClientLabel(ClientLoader.BUNDLE.getString(
                SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_SUM_SNAPSHOT_KEY));
        snapshotKey.setHtmlMode(false);
        
        SrClientLabel siteVal = new SrClientLabel(siteNode.getAlias());
        siteVal.setForeground(m_valuesFgColor);
        siteVal.setHtmlMode(false);
        SrClientLabel clusterVal = new SrClientLabel(clusterNode.getAlias());
        clusterVal.setForeground(m_valuesFgColor);
        clusterVal.setHtmlMode(false);
        SrClientLabel volumeVal = new SrClientLabel(volumeNode.getAlias());
        volumeVal.setForeground(m_valuesFgColor);
        volumeVal.setHtmlMode(false);
        // Created empty because its text is known only if a journal exists. It is filled and added
        // further down under the same condition as its key.
        SrClientLabel journalVal = new SrClientLabel();
        journalVal.setForeground(m_valuesFgColor);
        journalVal.setHtmlMode(false);
        SrClientLabel targetVal = new SrClientLabel(targetNode.getAlias());
        targetVal.setForeground(m_valuesFgColor);
        targetVal.setHtmlMode(false);
        SrClientLabel lunVal = new SrClientLabel(luNode.toString());
        lunVal.setForeground(m_valuesFgColor);
        lunVal.setHtmlMode(false);
        
        SrClientLabel primSnapshotVal = new SrClientLabel();
        primSnapshotVal.setForeground(m_valuesFgColor);
        primSnapshotVal.setHtmlMode(false);
        
        //add all key fields
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        c.gridx = 0;
        c.gridy = 0;
        // keyInsets is declared further down as an instance field. It is already set here because
        // field initialisers run before any constructor body.
        c.insets = keyInsets;
        retVal.add(siteKey, c);
        // Each gridy++ must match the value column below, step for step and condition for
        // condition, or keys and values drift apart. Example: with no journal and a snapshot, the
        // rows are site 0, cluster 1, volume 2, target 3, LUN 4 and snapshot 5.
        c.gridy++;
        retVal.add(clusterKey, c);
        c.gridy++;
        retVal.add(volumeKey, c);
        
        if(journal != null)
        {
            c.gridy++;
            retVal.add(journalKey, c);
        }
        
        c.gridy++;
        retVal.add(targetKey, c);
        c.gridy++;
        retVal.add(lunKey, c);
        
        if(snaphot != null)
        {
            c.gridy++;
            retVal.add(snapshotKey, c);
        }
        
        //add all value fields
        c.insets = valInsets;
        // Values go in column 1 with weightx 1.0, so spare width goes to the values and the keys
        // stay at their preferred width.
        c.gridx = 1;
        c.gridy = 0;
        c.weightx = 1.0;
        retVal.add(siteVal, c);
        c.gridy++;
        retVal.add(clusterVal, c);
        c.gridy++;
        retVal.add(volumeVal, c);
        
        if(journal != null)
        {
            journalVal.setText(journal.getAlias());
            c.gridy++;
            retVal.add(journalVal, c);
        }
        
        c.gridy++;
        retVal.add(targetVal, c);
        c.gridy++;
        
        // The last row gets weighty 1.0 so that spare height collects beneath it and the rows stay
        // packed at the top. Without a snapshot the LUN row is last; otherwise the snapshot row
        // takes the weight.
        if(snaphot == null)
        {
            c.weighty = 1.0;
        }
        
        retVal.add(lunVal, c);
        
        if(snaphot != null)
        {
            // The snapshot alias is set only here, so the label stays empty and unattached when
            // there is no snapshot.
            primSnapshotVal.setText(snaphot.getAlias());
            c.weighty = 1.0;
            c.gridy++;
            retVal.add(primSnapshotVal, c);
        }
        
        return retVal;
    }

    /**
     * @param target
     * @return The first journal that is destined to exported unders the
     * target node, <code>null</code> if none was found.
     */
    protected JournalVolumeNode getJournal(TargetNode target)
    {
        // Looks the journal up in the SrJournalsTableModel singleton by the vSwitch node the
        // target is exposed on. target must be non-null, and the result may be null.
        return SrJournalsTableModel.getInstance().getJournal(
                target.getExposedOnVSwitchNode());
    }
	
    /**
     * Keys get a 5-pixel left indent, and keys and values both get 3 pixels below, so rows are
     * spaced evenly.
     */
    private Insets keyInsets = new Insets(0, 5, 3, 0);
    private Insets valInsets = new Insets(0, 0, 3, 0);
	/**
	 * Created the panel displaying the CG policies info
	 * @return the created panel
	 */
	protected SrPanel createCenterPanel()
	{
	    // The result has two parts. The north part holds the initial-sync/CG panel above the
	    // replication policy and keeps its preferred height. The centre part holds the transfer
	    // policy above the merge policy and takes the remaining space.
	    SrPanel centerPanel = new SrPanel(new BorderLayout());
	    SrPanel northPanel = new SrPanel(new GridBagLayout());
	    // CG_OBJECT is read as Object because it may hold an existing ConsistencyGroupNode, a
	    // String naming a new CG, or nothing.
	    Object cgObj = m_context.getAttribute(SrPairWizardFrame.Key.CG_OBJECT);

	    String replicationMethodString = null;
	    String replicationStartAtString = null;
	    String replicationRunEveryString = null;
	    //extract the CGs replication and transfer policies
	    //take these values closest to the CG object
        if(cgObj != null && cgObj instanceof ConsistencyGroupNode)
        {
            //the CG was selected - use its data
            ConsistencyGroupNode cgNode = (ConsistencyGroupNode)cgObj;
            // For an existing CG, the replication values come from its policy node. The start time
            // is formatted by getDateAndTimeString, and the interval by
            // SrEnterTimeField.getDisplayString.
            ReplicationPolicyNode repNode = cgNode.getReplicationPolicy();
            replicationMethodString = repNode.toString(); 
            replicationStartAtString = getDateAndTimeString(repNode.getStartAtDateAndTime());
            replicationRunEveryString = SrEnterTimeField.getDisplayString(repNode.getRunEvery());

        }
        else
        {
            //use the values entered in the wizard
            replicationMethodString = m_context.getAttribute(
                    SrPairWizardFrame.Key.REPLICATION_METHOD).toString();
            replicationStartAtString = (String)m_context.getAttribute(
                    SrPairWizardFrame.Key.REPLICATION_STARTAT_DISPLAY);
            replicationRunEveryString = (String)m_context.getAttribute(
                    SrPairWizardFrame.Key.REPLICATION_RUN_EVERY_DISPLAY);
        }
        
        // A null start-at or run-every string makes getPolicyPanel leave out that key/value pair.
        SrPanel replicationPolicyPanel = getPolicyPanel(replicationMethodString,
            replicationStartAtString, replicationRunEveryString);
        replicationPolicyPanel.setBorder(new TitledBorder(new EtchedBorder(),
                ClientLoader.BUNDLE.getString(
            SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_SUM_PERLICATION_POLICY_KEY)));
            
	    
	    // The initial-sync panel fills row 0 of its own grid. The CG key and value are added to
	    // row 1 of that same panel below.
	    SrPanel initialSyncCGpanel = getInitialSyncPanel();
	    
		// CG field
	    SrClientLabel cgKey = new SrClientLabel(ClientLoader.BUNDLE.getString(
	    		SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_SUM_CG_KEY ));
	    // needs to get the value from the WizardContext
	    SrClientLabel cgVal = new SrClientLabel( );
	    cgVal.setHtmlMode(false);
	    cgVal.setForeground(m_valuesFgColor);
	    String cgAlias = null;
	    // Chooses the CG text: "---" when no CG is set, the alias for an existing node, and the
	    // name itself for a String. Any other type leaves the text null.
	    if( cgObj == null ) // no cg
	    	cgAlias = "---";
	    else{
	    	if( cgObj instanceof ConsistencyGroupNode )
	    		cgAlias = ((ConsistencyGroupNode)cgObj).getAlias();
	    	else{
	    		if( cgObj instanceof String )
	    			cgAlias = (String)cgObj;
	    	}
	    }
	    cgVal.setText(cgAlias);

	    //add the CG key and value fields
	    Insets keyInsets = new Insets(5, 5, 0, 0);
        Insets valInsets = new Insets(5, 5, 0, 0);
	    GridBagConstraints  gridBagConstraints   = new GridBagConstraints();
	    
	    gridBagConstraints.fill = GridBagConstraints.BOTH;
	    gridBagConstraints.anchor = GridBagConstraints.WEST;
		
	    if( cgVal != null ){
	    	gridBagConstraints.gridx = 0;
	    	// Row 1 is used because getInitialSyncPanel already placed the initial-sync key and
	    	// value on row 0 of this panel.
	    	gridBagConstraints.gridy = 1;
	    	gridBagConstraints.weightx = 0f;
	    	gridBagConstraints.insets = keyInsets;
	    	initialSyncCGpanel.add( cgKey, gridBagConstraints);
	    	gridBagConstraints.gridx = 1;
	    	gridBagConstraints.gridy = 1;
	    	gridBagConstraints.insets = valInsets;
	    	gridBagConstraints.weightx = 1.0f;
	    	initialSyncCGpanel.add( cgVal, gridBagConstraints);
	    }
	    
	    // Stacks the initial-sync/CG panel (row 0) over the replication policy (row 1). HORIZONTAL
	    // fill stretches them to full width without growing their height.
	    GridBagConstraints constraints = new GridBagConstraints();
	    constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.insets = new Insets(5, 0, 0, 0);
        northPanel.add(initialSyncCGpanel, constraints);
        constraints.gridy = 1;
        northPanel.add(replicationPolicyPanel, constraints);
        SrPanel transPanel = new SrPanel(new GridBagLayout());
        // Defaults to MERGE_ONLY_CURRENT, the same method createAsyncPair sends for a new CG. Only
        // an existing CG's own merge policy replaces it.
        String mergeMethod = PolicyTypeConstant.MERGE_ONLY_CURRENT.toString();
	    if(cgObj != null && cgObj instanceof ConsistencyGroupNode)
	    {
	        ConsistencyGroupNode cgNode = (ConsistencyGroupNode)cgObj;
	        MergePolicyNode mergeNode = cgNode.getMergePolicy();
	        mergeMethod = mergeNode.toString();
	    }
	    // The merge policy is shown with its method only, since null start-at and run-every values
	    // suppress those columns.
	    SrPanel mergerPolicyPanel = getPolicyPanel(mergeMethod, null, null);
	    mergerPolicyPanel.setBorder(new TitledBorder(new EtchedBorder(),
	            ClientLoader.BUNDLE.getString(
	                SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_SUM_MERGE_POLICY_KEY)));

	    //fetch transfer policy
        String transferMethodString = null;
        String transferStartAtString = null;
        String transferRunEveryString = null;
            
        // Transfer values follow the replication pattern, with one difference. An existing CG
        // without a transfer policy shows its replication values instead. Without an existing CG,
        // TRANSFER_METHOD must be present because toString() is called on it.
        if(cgObj != null && cgObj instanceof ConsistencyGroupNode)
        {
            ConsistencyGroupNode cgNode = (ConsistencyGroupNode)cgObj;
            TransferPolicyNode transNode = cgNode.getTransferPolicy();
            if(transNode != null)
            {
                transferMethodString = transNode.toString();
                transferStartAtString = getDateAndTimeString(transNode.getStartAtDateAndTime());
                transferRunEveryString = SrEnterTimeField.getDisplayString(transNode.getRunEvery());
            }
            else
            {
                transferMethodString = replicationMethodString;
                transferStartAtString = replicationStartAtString;
                transferRunEveryString = replicationRunEveryString;
            }
        }
        else
        {
            //use the values entered in the wizard
            transferMethodString = m_context.getAttribute(
                    SrPairWizardFrame.Key.TRANSFER_METHOD).toString();
            transferStartAtString = (String)m_context.getAttribute(
                    SrPairWizardFrame.Key.TRANSFER_STARTAT_DISPLAY);
            transferRunEveryString = (String)m_context.getAttribute(
                    SrPairWizardFrame.Key.TRANSFER_RUN_EVERY_DISPLAY);
        }
        SrPanel transferPolicyPanel = getPolicyPanel(transferMethodString,
            transferStartAtString, transferRunEveryString);
        transferPolicyPanel.setBorder(new TitledBorder(new EtchedBorder(),
                ClientLoader.BUNDLE.getString(
            SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_SUM_TRANSFER_POLICY_KEY)));
	    
	    
	    //add policies to center panel
	    GridBagConstraints transPanelConstraints = new GridBagConstraints();
	    transPanelConstraints.weightx = 1.0;
	    transPanelConstraints.weighty = 1.0;
	    transPanelConstraints.fill = GridBagConstraints.BOTH;
	    transPanelConstraints.gridx = 0;
	    transPanelConstraints.gridy = 0;
	    transPanelConstraints.insets = new Insets(0, 0, 5, 0);
	    
	    //add transPanel
	    transPanel.add(transferPolicyPanel, transPanelConstraints);
	    transPanelConstraints.gridy = 1;
	    transPanel.add(mergerPolicyPanel, transPanelConstraints);
	    
	    // BorderLayout gives NORTH only its preferred height, so the transfer and merge panels in
	    // CENTER absorb any resizing.
	    centerPanel.add(northPanel, BorderLayout.NORTH);
	    centerPanel.add(transPanel, BorderLayout.CENTER);
	    
		return centerPanel;
	}
	
	/**
	 * Created the panel displaying the CG Initial Sync policy info
	 * @return the created panel
	 */
	protected SrPanel getInitialSyncPanel()
	{
	    // Returns a panel whose row 0 holds the initial-sync key and value. INITIAL_SYNC_TYPE must
	    // be set in the context because toString() is called on it.
	    SrPanel initialSyncCGpanel = new SrPanel( new GridBagLayout());
	    Insets insets = new Insets(5, 5, 0, 0);
	    // The Initial Sync policy titled label 
	    SrClientLabel initialSyncKey = new SrClientLabel( ClientLoader.BUNDLE.getString(
	    		SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_SUM_INITIAL_SYNC_POLICY_KEY ) );
	    DRPairInitialSyncTypeConstant initialSyncPolicy = (DRPairInitialSyncTypeConstant)m_context.getAttribute(SrPairWizardFrame.Key.INITIAL_SYNC_TYPE);
	    // needs to get the value of the initial sync policy field from the WizardContext
	    SrClientLabel initialSyncVal = new SrClientLabel( initialSyncPolicy.toString());
	    initialSyncVal.setForeground(m_valuesFgColor);
	    GridBagConstraints  gridBagConstraints   = new GridBagConstraints();
	    gridBagConstraints.gridx = 0;
	    gridBagConstraints.gridy = 0;
	    gridBagConstraints.fill = GridBagConstraints.BOTH;
	    gridBagConstraints.insets = insets;
	    gridBagConstraints.anchor = GridBagConstraints.WEST;
	    gridBagConstraints.weightx = 0f;
	    initialSyncCGpanel.add( initialSyncKey, gridBagConstraints);
	    
	    gridBagConstraints.gridx = 1;
	    gridBagConstraints.gridy = 0;
	    // createCenterPanel later puts the CG value in this column with weightx 1.0. GridBagLayout
	    // uses the largest weight in a column, so the column's weight becomes 1.0, not 0.7.
	    gridBagConstraints.weightx = 0.7;
	    gridBagConstraints.insets = insets;
	    initialSyncCGpanel.add( initialSyncVal, gridBagConstraints);
	    
	    // Only an etched outline is used, with no title, unlike the titled policy panels.
	    initialSyncCGpanel.setBorder(new EtchedBorder());
	    
	    return 	initialSyncCGpanel;
	}
	

	
	/**
	 * Overridable heading used for the top label. It is called during construction, from
	 * initComponents.
	 */
	protected String getTitle(){
		return ClientLoader.BUNDLE.getString(
				SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_SUM_PANEL_TITLE);
	}
	
	/**
	 * Lays out one row of up to six cells: method key and value at 0–1, start-at at 2–3 and
	 * run-every at 4–5. A pair is added only when its string is non-null. Columns with no
	 * components have zero width, so a missing start-at leaves no visible gap before run-every.
	 */
	private SrPanel getPolicyPanel(String method, String startAt, String runEvery)
	{
	    SrPanel pan = new SrPanel(new GridBagLayout());

	    // The policy key labels
	    SrClientLabel methodKey = new SrClientLabel(ClientLoader.BUNDLE.getString(
	    		SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_SUM_METHOD_KEY ) );
	    SrClientLabel startAtKey = new SrClientLabel(ClientLoader.BUNDLE.getString(
	            SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_SUM_START_AT_KEY ));
	    SrClientLabel runEveryKey = new SrClientLabel(ClientLoader.BUNDLE.getString(
	            SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_SUM_RUN_EVERY_KEY ));
	    
	    // Same resource key that the constructor resolves into m_valuesFgColor, so these values
	    // share that colour.
	    Color valueFg = ClientLoader.UI_BUNDLE.getColorResource(
	            SrDefaultUIBundleKeys.WIZARD_VALUE_LABEL_COLOR);
	    
	    // the policy value labels, only for the given values
	    SrClientLabel methodVal = new SrClientLabel( method);
	    methodVal.setForeground(valueFg);
	    
	    SrClientLabel startAtVal = null;
	    if(startAt != null)
	    {
	        startAtVal = new SrClientLabel(startAt);
	        startAtVal.setForeground(valueFg);
	    }
	        
	    SrClientLabel runEveryVal = null;
	    if(runEvery != null)
	    {
	        runEveryVal = new SrClientLabel(runEvery);
	        runEveryVal.setForeground(valueFg);
	    }
	    
	    GridBagConstraints  gridBagConstraints   = new GridBagConstraints();
	    gridBagConstraints.gridx = 0;
	    gridBagConstraints.gridy = 0;
	    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	    gridBagConstraints.insets = new Insets(3, 0, 5, 0);
	    gridBagConstraints.anchor = GridBagConstraints.WEST;
	    // Each cell gets weightx 0.1 by default, so with every pair present the spare width is
	    // spread evenly across all six columns.
	    gridBagConstraints.weightx = 0.1;
	    gridBagConstraints.weighty = 0.0;
	    pan.add( methodKey, gridBagConstraints);
	    
	    // When there is no start-at, the method value and every cell after it get weight 1.0.
	    // Example: for the merge policy the key keeps 0.1 and the value takes most of the spare
	    // width.
	    if(startAt == null)
	    {
	        gridBagConstraints.weightx = 1.0;
	    }
	    gridBagConstraints.gridx = 1;
	    gridBagConstraints.gridy = 0;
	    pan.add( methodVal, gridBagConstraints);
	    
	    if(startAt != null)
	    {
	        gridBagConstraints.gridx = 2;
	        gridBagConstraints.gridy = 0;
	        pan.add(startAtKey, gridBagConstraints);
    
	        gridBagConstraints.gridx = 3;
	        gridBagConstraints.gridy = 0;
	        pan.add( startAtVal, gridBagConstraints);
	    }
	    
	    if(runEvery != null)
	    {
	        gridBagConstraints.gridx = 4;
	        gridBagConstraints.gridy = 0;
	        pan.add( runEveryKey, gridBagConstraints);
    
	        gridBagConstraints.gridx = 5;
	        gridBagConstraints.gridy = 0;
	        pan.add( runEveryVal, gridBagConstraints);
	    }
	    return pan;
	}
	
	/**
	 * @see com.talbenor.swing.jwf.WizardPanel#display()
	 */
	@Override
	public void display()
	{
	    // The order matters. The panels are built first. CreatePairTransaction is added next,
	    // after the button-disabling transaction from the constructor. Then registerTransaction
	    // lets subclasses add their own transactions after it. Finally the Next button's text is
	    // set to Wizard.APPLY.
	    displayAllPanels();
	    addWizardTransaction(getCreatePairTrasaction());
	    registerTransaction();
	    setButtonText("NEXT_I18N", Wizard.APPLY);
	}

	/**
	 * @see com.talbenor.swing.jwf.WizardPanel#next()
	 */
	@Override
	public WizardPanel next()
	{
		// A fresh follow-up panel is created on every call, so no state carries over between
		// passes.
		return new SrPairCreateAnotherWizardPanel();
	}
	
    /**
     * Makes the maneagment call to create the pair.
     */
    private SrFuture<Void> createAsyncPair()
    {
    	SrFuture<Void> actFuture = null;
    	// Extract the relevant values from the context
    	WizardContext context = getWizardContext();
    	// extract the Initial sync type  
    	DRPairInitialSyncTypeConstant initialSyncType = (DRPairInitialSyncTypeConstant)context.getAttribute( 
    			SrPairWizardFrame.Key.INITIAL_SYNC_TYPE );
    	
    	// NODES:
    	// primary side
    	VolumeTreeNode primaryVolume = (VolumeTreeNode)context.getAttribute(
    			SrPairWizardFrame.Key.PRIMARY_VOLUME);
    	//the LUN node is not necessarily selected
    	LUNode localLu = primaryVolume.getLUNode();
    	// The local target and primary journal stay null when the volume has no LU node. The call
    	// then receives null for the local target name and LUN.
    	TargetNode localTarget = null;
    	if(localLu != null)
    	{
    	    localTarget = localLu.getTargetParent();
    	}
    	SnapshotVolumeNode primarySnapshot = (SnapshotVolumeNode)context.getAttribute(
    			SrPairWizardFrame.Key.PRIMARY_SNAPSHOT);
    	JournalVolumeNode primaryJournal = null;
    	if(localTarget != null)
    	{
    	    primaryJournal = getJournal(localTarget);
    	}
    	// secondary side
    	VolumeTreeNode secondaryVolume = (VolumeTreeNode)context.getAttribute(
    			SrPairWizardFrame.Key.SECONDARY_VOLUME);
    	LUNode remoteLun = (LUNode)context.getAttribute(
    			SrPairWizardFrame.Key.SECONDARY_LUN);
    	TargetNode remoteTarget = (TargetNode)context.getAttribute(
    			SrPairWizardFrame.Key.SECONDARY_TARGET);
    	SnapshotVolumeNode secondarySnapshot = (SnapshotVolumeNode)context.getAttribute(
    			SrPairWizardFrame.Key.SECONDARY_SNAPSHOT);
    	// The secondary journal is looked up only when a secondary target was chosen; otherwise
    	// null is passed.
    	JournalVolumeNode secondaryJournal = null;
    	if(remoteTarget != null)
    	{
    	    secondaryJournal = getJournal(remoteTarget);
    	}
    	
    	//get secondary snapshot parameters
        HashMap scondarySnapshotParams = null;
        
        Boolean isOfflineIsyncVolume = (Boolean)context.getAttribute(
                SrPairWizardFrame.Key.IS_OFFLINE_LOCAL_VOLUME_SELECTED);
        Boolean isSecondarySnapshotSelected = (Boolean)context.getAttribute(
                SrPairWizardFrame.Key.IS_SECONDARY_SNAPSHOT_SELECTED);
        // The flags are tested in order. IS_OFFLINE_LOCAL_VOLUME_SELECTED is unboxed only when the
        // snapshot flag is true, so it must be present in that case.
        if(isSecondarySnapshotSelected != null
                && isSecondarySnapshotSelected
                && isOfflineIsyncVolume)
    	{
	        String snapAlias = (String)context.getAttribute(
	                SrPairWizardFrame.Key.SECONDARY_SNAPSHOT_ALIAS);
    	    Integer snapThreshold = (Integer)context.getAttribute(
    	            SrPairWizardFrame.Key.SECONDARY_SNAPSHOT_THRESHOLD);
    	    VolumeTreeNode snapChild = (VolumeTreeNode)context.getAttribute(
    	            SrPairWizardFrame.Key.SECONDARY_SNAPSHOT_CHILD);
    	    // The extra secondary-snapshot parameters are its alias, threshold and child volume.
    	    // When the condition fails, null is passed instead of a map.
    	    scondarySnapshotParams = new HashMap();
    	    scondarySnapshotParams.put(ClientParameterCode.VOLUME_ALIAS, snapAlias);
    	    scondarySnapshotParams.put(ClientParameterCode.SNAPSHOT_VOLUME_THRESHOLD,
    	            snapThreshold);
    	    scondarySnapshotParams.put(ClientParameterCode.VOLUME_CHILDREN, snapChild);
    	}
    	
        // set the transfer policy
        //extract the new cg if new cg was created
        String newCGName;
        PolicyTypeConstant pitPolicyType, transferPolicyType;
        Long pitRunEvery, transferRunEvery, pitStartAt, transferStartAt;
        HashMap pitPolicy, mergePolicy, transferPolicy;
        // check that it is a cg creation (or a single creation)
    	if( !( (Boolean)wizardContext.getAttribute(
    			SrPairWizardFrame.Key.IS_NEW_CG) ).booleanValue() )
        {
    	    //use an established CG's transfer and replication policies
          	ConsistencyGroupNode cg = (ConsistencyGroupNode)
	    		context.getAttribute(	SrPairWizardFrame.Key.CG_OBJECT);
        	// An existing CG supplies its own policies, so only the CG node is passed and no
        	// policy maps are built.
        	actFuture = DRASyncPairManager.getInstance().createPair(
                    initialSyncType, primaryVolume, secondaryVolume, 
                    localTarget != null ? localTarget.getName() : null,
                    localLu != null ? localLu.getLUN() : null, 
                    remoteTarget != null ? remoteTarget.getName() : null, 
                    remoteLun.getLUN(),
                    primarySnapshot, secondarySnapshot, scondarySnapshotParams,
                    primaryJournal, secondaryJournal, cg);
        }
        else
        {
            //a new CG is created
            newCGName = (String)context.getAttribute(
                SrPairWizardFrame.Key.CG_OBJECT);
            
            pitPolicyType = (PolicyTypeConstant)context.getAttribute(
            		SrPairWizardFrame.Key.REPLICATION_METHOD);
            pitRunEvery = (Long)context.getAttribute(
                    SrPairWizardFrame.Key.REPLICATION_RUN_EVERY);
            pitStartAt = (Long)context.getAttribute(
                    SrPairWizardFrame.Key.REPLICATION_START_AT);
            // Point-in-time policy map built from the replication attributes: method, run-every
            // and start-at as Long values. These are the raw values, not the display strings shown
            // in the summary.
            pitPolicy = new HashMap(3);
            pitPolicy.put(ClientParameterCode.DR_POLICY_METHOD, pitPolicyType);
            pitPolicy.put(ClientParameterCode.DR_POLICY_RUN_EVERY, pitRunEvery);
            pitPolicy.put(ClientParameterCode.DR_POLICY_START_AT_DATE_AND_TIME,
                    pitStartAt);
            
            //lets extract the transfer policy
            transferPolicyType = (PolicyTypeConstant)context.getAttribute(
                SrPairWizardFrame.Key.TRANSFER_METHOD);
            transferRunEvery = (Long)context.getAttribute(
                    SrPairWizardFrame.Key.TRANSFER_RUN_EVERY);
            transferStartAt = (Long)context.getAttribute(
                    SrPairWizardFrame.Key.TRANSFER_START_AT);
            // The transfer policy map has the same three keys as the replication map, filled from
            // the TRANSFER_* attributes.
            transferPolicy = new HashMap(3);
    	    transferPolicy.put(ClientParameterCode.DR_POLICY_METHOD, transferPolicyType);
    	    transferPolicy.put(ClientParameterCode.DR_POLICY_RUN_EVERY, transferRunEvery);
    	    transferPolicy.put(ClientParameterCode.DR_POLICY_START_AT_DATE_AND_TIME,
    	            transferStartAt);
            
    	    //set the merge policy
            //the policy type is always MERGE_ONLY_CURRENT
            mergePolicy = new HashMap(2);
            mergePolicy.put(ClientParameterCode.DR_POLICY_METHOD,
                    PolicyTypeConstant.MERGE_ONLY_CURRENT);
            mergePolicy.put(ClientParameterCode.DR_POLICY_START_AT_DATE_AND_TIME,
                    new Long(60));
            
            //create the pair under the named new CG, if one was given
            if(newCGName != null)
            {
                // Both overloads take the same pair arguments and policy maps. They differ only in
                // whether newCGName is passed.
                actFuture = DRASyncPairManager.getInstance().createPair(
                        initialSyncType, primaryVolume, secondaryVolume, 
                        localTarget != null ? localTarget.getName() : null, 
                        localLu != null ? localLu.getLUN() : null,
                        remoteTarget != null ? remoteTarget.getName() : null
                        , remoteLun.getLUN(), primarySnapshot
                        , secondarySnapshot, scondarySnapshotParams, primaryJournal,
                        secondaryJournal, newCGName, pitPolicy, transferPolicy, mergePolicy);
            }
            else
            {
                actFuture = DRASyncPairManager.getInstance().createPair(
                    initialSyncType, primaryVolume, secondaryVolume,
                    localTarget != null ? localTarget.getName() : null, 
                    localLu != null ? localLu.getLUN() : null, 
                    remoteTarget != null ? remoteTarget.getName() : null,
                    remoteLun.getLUN(), primarySnapshot
                    , secondarySnapshot, scondarySnapshotParams, primaryJournal,
                    secondaryJournal, pitPolicy, transferPolicy, mergePolicy);
            }
        }
    	// Holds the future from whichever createPair branch ran.
    	return actFuture;
    }
    
	/**
	 * No validation is needed in this step.
	 * @see com.talbenor.swing.jwf.WizardPanel#validateNext(java.util.List)
	 */
	@Override
	public boolean validateNext(List list)
	{
		return true;
	}

	/**
	 * Does nothing.
	 * @see com.talbenor.swing.jwf.WizardPanel#back()
	 */
	@Override
	public void back(){	}

	@Override
	public String getDescription(){
        // Uses m_description when it is set; otherwise falls back to the bundle's summary
        // description.
        return ( m_description != null ) ? m_description : ClientLoader.BUNDLE.getString( SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_SUMMARY_DESC );
	}

	/**
	 * @see com.talbenor.swing.jwf.WizardPanel#removeListeners()
	 */
	@Override
	public void removeListeners(){ }

	/**
	 * <code>CreatePairTransaction</code> is subclass of <code>WizardTransaction</code>
	 * responsible for the pair creation process.
	 */
	private class CreatePairTransaction extends WizardTransaction
	{
	    /**
	     * Starts the pair creation process.
	     */
		@Override
		protected void transaction()
		{
			// start pair creation
			SrFuture<Void> actFuture = SrPairAsyncSummaryWizardPanel.this.createAsyncPair();
			// Passes the creation future and the owning window to waitAndBlockActions, so the
			// transaction does not finish until the pair request completes.
			waitAndBlockActions(actFuture, SrPairAsyncSummaryWizardPanel.this.getOwner());
		}
	}
    
    /**
     * Turns a start time in milliseconds into date and time text. 0 is reserved for the
     * "immediate" description rather than formatted as a time. The conversion uses
     * GregorianCalendar's default time zone.
     */
    public String getDateAndTimeString(long time)
    {
        if(time == 0)
        {
            //Immediate means 0
            return ClientLoader.BUNDLE.getString(
                SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_PAIR_NEW_CG_PARAMS_START_AT_IMMEDIATE_RADIO_DESC);
        }
        StringBuffer buff = new StringBuffer();
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTimeInMillis(time);
        int year = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added here and subtracted again to index
        // SrDateField.MONTHS. For example, month 0 becomes 1 and reads MONTHS[0]. The day is
        // indexed the same way: day 31 reads DAYS[30].
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DATE);
        
        buff.append(SrDateField.getDateString(String.valueOf(year), 
                SrDateField.MONTHS[month - 1], 
                    SrDateField.DAYS[day-1]));
        buff.append(" ");
        // HOUR_OF_DAY gives 0–23. Each part is passed as an unpadded string, so nine minutes
        // becomes "9", and any padding is left to SrTimeField.getTimeString.
        int hours = cal.get(Calendar.HOUR_OF_DAY);
        int minutes = cal.get(Calendar.MINUTE);
        int seconds = cal.get(Calendar.SECOND);
        buff.append(SrTimeField.getTimeString(String.valueOf(hours), String.valueOf(minutes),
                String.valueOf(seconds)));
        return buff.toString();
    }
}
