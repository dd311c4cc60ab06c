/*
 * Base class for OK/Cancel dialogs that work on one cluster and can show a combo box of system
 * object nodes at the top. Constructors that take a cluster build the title from it through
 * SystemRootNode, and show() runs a license check against the cluster's capability before the
 * dialog appears. Every addTopContextBox overload ends in the one that takes a built box. That
 * method lays out the box in a north panel, clears its selection and then sends each SELECTED
 * event to the systemNodeSelected hook. setOKAction and dispose attach listeners to that box and
 * remove them, so the box has to be added before setOKAction if the OK action is to follow it.
 */
package com.talbenor.nms.client.gui;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemObjectNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.gui.components.ClientComponentsUtil;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.server.util.types.constants.SrBITSConstant;
import com.talbenor.swing.OKCancelDialog;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.actions.View;
import com.talbenor.swing.components.SrLabelField;
import com.talbenor.util.Util;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.border.EmptyBorder;

public abstract class SrOKCancelDialog<T extends SystemObjectNode> extends OKCancelDialog
{

	/**
	 * Used only to assert a non-null site alias in setSiteTitle.
	 */
	private static final SrLogger theLogger = SrLogger.getLogger();

	/**
	 * Cluster the dialog works on; it stays null under the cluster-less constructors, so no
	 * cluster title is set and show() passes a null capability to the license check.
	 */
	protected ClusterNode m_workingCluster;
	/**
	 * Null until an addTopContextBox call; the selection and listener methods below check it
	 * before use.
	 */
	private SrSystemObjectComboBox myTopContextBox;

	protected SrOKCancelDialog( JFrame owner, String title, ClusterNode workingCluster )
	{
		// Owner-typed constructors without a modal flag default to modal and cast the owner to
		// Window so every path reaches one constructor.
		this( (Window)owner,  title, true, workingCluster );
	}

	protected SrOKCancelDialog( JDialog owner, String title, ClusterNode workingCluster )
	{
		this( (Window)owner,  title, true, workingCluster );
	}

	protected SrOKCancelDialog( JFrame frame, String title, boolean modal,
		ClusterNode workingCluster )
	{
		this( (Window) frame, title, modal, workingCluster );
	}

	protected SrOKCancelDialog( JDialog dialog, String title, boolean modal,
		ClusterNode workingCluster )
	{
		this( (Window) dialog, title, modal, workingCluster );
	}

	protected SrOKCancelDialog( Window owner, String title, boolean modal, ClusterNode workingCluster)
	{
		super( owner, title, modal );
		// The cluster has to be stored before setClusterTitle, which reads it to wrap the title
		// that super set.
		m_workingCluster = workingCluster;
		setClusterTitle();
	}

	/**
	 * These constructors leave m_workingCluster null, so the title stays as given.
	 */
	public SrOKCancelDialog(JFrame frame, String title,
			boolean modal) 
	{
		super(frame, title, modal);
	}

	public SrOKCancelDialog(JDialog dialog, String title,
			boolean modal) 
	{
		super(dialog, title, modal);
	}

	/**
	 * Swaps the current title for SystemRootNode's cluster form of it; a second call would wrap an
	 * already wrapped title.
	 */
	protected void setClusterTitle()
	{
		String oldTitle = getTitle();
		if( m_workingCluster != null )
		{
			setTitle( SystemRootNode.getInstance().getClusterTitle( oldTitle, m_workingCluster ) );
		}
	}


	protected void setSiteTitle(String siteAlias)
	{
		// The assertion only logs, so a null alias still reaches getSiteTitle.
		theLogger.logAndAssert( SrLogCategories.ERROR, siteAlias != null,
			"site alias shouldn't be null" );
		
		String oldTitle = getTitle();
		setTitle( SystemRootNode.getInstance().getSiteTitle( oldTitle, siteAlias) );
	}

	public void show()
	{
		// With no cluster the license check gets a null capability; it runs on every show, before
		// super.show makes the dialog visible.
		SrBITSConstant vswitchCapability = m_workingCluster != null ? m_workingCluster.getCapability() : null;
		ClientComponentsUtil.checkLicenseAvailability( getContentPane(), vswitchCapability );
		super.show();
	}

	/**
	 * Builds a panel holding an optional information icon that carries the tooltip, the label
	 * (indented 10 pixels on the left) and the box, then adds it as the north panel.
	 */
	protected void addTopContextBox( String aLabel, SrSystemObjectComboBox aTopContextBox,
		String aInfoTooltip )
	{
		myTopContextBox = aTopContextBox;
		SrPanel p = new SrPanel( new BorderLayout() );
		SrLabelField label = new SrLabelField( aLabel );
		label.setBorder( new EmptyBorder(0,10,0,0) );
		
		p.setOpaque( false );

		
		SrPanel comboPanel = new SrPanel( new FlowLayout( FlowLayout.LEFT ) );
		if ( aInfoTooltip != null )
		{
			SrClientLabel informationLabel = new SrClientLabel();
			informationLabel.setIcon( ClientImageObject.INFORMATION.getImageIcon() );
			informationLabel.setToolTipText( aInfoTooltip );
			comboPanel.add( informationLabel );
		}
		
		comboPanel.add( label );
		comboPanel.add( myTopContextBox );

		p.add( comboPanel, BorderLayout.CENTER );

		// Width gets a floor of 150 pixels: a preferred width of 90 becomes 150, and 200 stays
		// 200.
		Dimension boxPrefrredDim = myTopContextBox.getPreferredSize();
			boxPrefrredDim.width = Math.max( 150, boxPrefrredDim.width );
		myTopContextBox.setPreferredSize( boxPrefrredDim );
		
		addNorthPanel( p );

		// start with no selection, before the selection listener is attached
		myTopContextBox.setSelectedItem( null );
		// The cast to T is unchecked; a null item passes through as a null node, and DESELECTED
		// events never reach the hook.
		myTopContextBox.addItemListener( new ItemListener(){
		public void itemStateChanged( ItemEvent e ){
			if ( e.getStateChange()==ItemEvent.SELECTED && (e.getItem()==null || e.getItem() instanceof SystemObjectNode) )
				systemNodeSelected( (T) ((SystemObjectNode)e.getItem()) );
			}
		});
	}

	/**
	 * Roots the box at the SystemRootNode singleton with no constraints.
	 */
	protected final void addTopContextBox( String aLabel, Class<? extends SystemObjectNode> aSystemContext,
		int aSystemObjectComboMode,
		String aInfoTooltip )
	{
		addTopContextBox( aLabel, SystemRootNode.getInstance(), aSystemContext, null, aInfoTooltip );
	}

	protected final void addTopContextBox( String aLabel, Class<? extends SystemObjectNode> aSystemContext,
		String aInfoTooltip )
	{
		addTopContextBox( aLabel, SystemRootNode.getInstance(), aSystemContext, null, aInfoTooltip );
	}

	protected final void addTopContextBox( String aLabel, Class<? extends SystemObjectNode> aSystemContext,
		SrSystemObjectComboBox.SysNodeProperties aConstraints,
		String aInfoTooltip )
	{
		// Same as above, but passes constraints to the box.
		addTopContextBox( aLabel, SystemRootNode.getInstance(), aSystemContext, aConstraints, aInfoTooltip );
	}

	protected final void addTopContextBox( String aLabel, SystemObjectNode aRootNode,
		Class<? extends SystemObjectNode> aSystemContext,
		SrSystemObjectComboBox.SysNodeProperties aConstraints,
		String aInfoTooltip )
	{
		// The box lists nodes under aRootNode that match the context class and constraints.
		SrSystemObjectComboBox box = new SrSystemObjectComboBox( aRootNode, aSystemContext, aConstraints );
		addTopContextBox( aLabel, box, aInfoTooltip );
	}

	/**
	 * Throws IllegalStateException before a box exists. When aNode equals the current selection
	 * (both null included), the hook is called directly so it runs even if no new selection event
	 * fires; otherwise the change goes through the box and its listener.
	 */
	protected final void setTopContextBoxSelection( SystemObjectNode aNode )
	{
		if( myTopContextBox == null )
			throw new IllegalStateException( "The Top-Context-ComboBox is not initialized" );

		Object currSelection = myTopContextBox.getSelectedItem();
		if( Util.equalsWithNull( currSelection, aNode )){
			systemNodeSelected((T) aNode );
		} else {
			myTopContextBox.setSelectedItem( (SrTreeNode) aNode );
		}
	}

	/**
	 * Reads the box's enabled selection cast unchecked to T, or null when no box was added.
	 */
	protected final T getTopContextBoxSelection()
	{
		if ( myTopContextBox != null ){
			return  (T) myTopContextBox.getEnabledSelectedItem();
		} else {
			return null;
		}
	}

	/**
	 * No-op hook that subclasses override to react to a top-box selection.
	 */
	protected void systemNodeSelected( T aSysNode )
	{}

	/**
	 * With no box the listener is dropped silently.
	 */
	protected void addItemListenerToTopContextBox( ItemListener aListener ){
		if( myTopContextBox != null )
			myTopContextBox.addItemListener( aListener );
		
	}

	protected void removeItemListenerToTopContextBox( ItemListener aListener ){
		if( myTopContextBox != null )
			myTopContextBox.removeItemListener( aListener );
	}
	
	// ties the OK action's enabled state to the Top-Context-ComboBox selection
	protected void setOKAction( SrAction action ){
		// The toggle listener is only attached if the box already exists, so with no box the OK
		// action does not follow the selection.
		if ( myTopContextBox != null ){
			myTopContextBox.addItemListener( new View.ToggleButtonListener(action) );
		}
		super.setOKAction( action );
	}

	public void dispose() {
		if(myTopContextBox != null)
		{
			// Box listeners are removed before super.dispose tears the window down.
			myTopContextBox.removeListeners();
		}
		super.dispose();
	}
	
	
}
