/*
 * Frame counterpart of the OK/Cancel dialog base: non-resizable, tied to a working cluster whose
 * title decoration and license check on show() match the dialog's. The addTopContextBox overloads
 * each build an SrSystemObjectComboBox and pass it to one private method. That method attaches the
 * selection listener that calls systemNodeSelected, then lays out label and box in a north panel.
 * Unlike the dialog, it does not clear the initial selection or show an information icon.
 */
package com.talbenor.nms.client.gui;

import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemObjectNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.gui.components.ClientComponentsUtil;
import com.talbenor.nms.server.util.types.constants.SrBITSConstant;
import com.talbenor.swing.OKCancelFrame;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.components.SrLabelField;
import com.talbenor.util.Util;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JFrame;

public abstract class SrOKCancelFrame<T extends SystemObjectNode> extends OKCancelFrame
{

	/**
	 * May be null; then no cluster title is set and show() passes a null capability.
	 */
	protected ClusterNode m_workingCluster;
	/**
	 * Null until an addTopContextBox overload runs; setTopContextBoxSelection throws while it is
	 * null.
	 */
	private SrSystemObjectComboBox myTopContextBox;
	
	protected SrOKCancelFrame( JFrame owner, String title, ClusterNode workingCluster )
	{
		// The cluster is stored before setClusterTitle reads it; the frame is then fixed in size.
		super( owner, title );
		m_workingCluster = workingCluster;
		setClusterTitle();
		setResizable( false );
	}

	/**
	 * Replaces the title with SystemRootNode's cluster form of it; no change when there is no
	 * cluster.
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
		// The alias is passed straight through, with no null assertion.
		String oldTitle = getTitle();
		setTitle( SystemRootNode.getInstance().getSiteTitle( oldTitle, siteAlias) );
	}

	public void show()
	{
		// The license check on the content pane runs every time, before super.show.
		SrBITSConstant vswitchCapability = m_workingCluster != null ? m_workingCluster.getCapability() : null;
		ClientComponentsUtil.checkLicenseAvailability( getContentPane(), vswitchCapability );
		super.show();
	}

	private void addTopContextBox( String aLabel, SrSystemObjectComboBox aTopContextBox )
	{
		myTopContextBox = aTopContextBox;
		// The listener is attached before layout, and only SELECTED events with a null or
		// SystemObjectNode item reach the hook, cast unchecked to T.
		myTopContextBox.addItemListener( new ItemListener(){
		public void itemStateChanged( ItemEvent e ){
			if ( e.getStateChange()==ItemEvent.SELECTED && (e.getItem()==null || e.getItem() instanceof SystemObjectNode) )
				systemNodeSelected( (T) ((SystemObjectNode)e.getItem()) );
			}
		});
		SrPanel p = new SrPanel( new FlowLayout( FlowLayout.LEFT ) );
		SrLabelField label = new SrLabelField( aLabel );
		p.setOpaque( false );
		p.add( label );
		p.add( myTopContextBox );

		// Floors the preferred width at 150 pixels, so 120 becomes 150.
		Dimension boxPrefrredDim = myTopContextBox.getPreferredSize();
			boxPrefrredDim.width = Math.max( 150, boxPrefrredDim.width );
		myTopContextBox.setPreferredSize( boxPrefrredDim );
		
		addNorthPanel( p );
	}


	protected final void addTopContextBox( String aLabel, SystemObjectNode aRootNode,
		Class<? extends SystemObjectNode> aSystemContext,
		int aSystemObjectComboMode )
	{

		// Builds a box over the given root and context class with no constraints.
		SrSystemObjectComboBox box = new SrSystemObjectComboBox( aRootNode, aSystemContext );
		addTopContextBox( aLabel, box );


	}

	protected final void addTopContextBox( String aLabel, SystemObjectNode aRootNode,
		Class<? extends SystemObjectNode> aSystemContext )
	{

		SrSystemObjectComboBox box = new SrSystemObjectComboBox( aRootNode, aSystemContext );
		addTopContextBox( aLabel, box );
	}


	protected final void addTopContextBox( String aLabel, SystemObjectNode aRootNode,
		Class<? extends SystemObjectNode> aSystemContext, SrSystemObjectComboBox.SysNodeProperties aConstraints )
	{
		// Builds a box with the given constraints.
		SrSystemObjectComboBox box = new SrSystemObjectComboBox( aRootNode, aSystemContext, aConstraints );
		addTopContextBox( aLabel, box );
	}

	protected final void addTopContextBox( String aLabel, SystemObjectNode aRootNode,
		Class<? extends SystemObjectNode> aSystemContext, int aSystemObjectComboMode, SrSystemObjectComboBox.SysNodeProperties aConstraints )
	{
		SrSystemObjectComboBox box = new SrSystemObjectComboBox( aRootNode, aSystemContext, aConstraints );
		addTopContextBox( aLabel, box );
	}

	/**
	 * If aNode already equals the selection, the hook is called directly; otherwise the box
	 * changes selection and its listener calls the hook.
	 */
	protected final void setTopContextBoxSelection( SystemObjectNode aNode )
	{
		if( myTopContextBox == null )
			throw new IllegalStateException( "The Top-Context-ComboBox is not initialized" );

		Object currSelection = myTopContextBox.getSelectedItem();
		if( Util.equalsWithNull( currSelection, aNode ))
			systemNodeSelected( (T) aNode );
		else
			myTopContextBox.setSelectedItem( (SrTreeNode) aNode );
	}

	/**
	 * No-op hook for subclasses.
	 */
	protected void systemNodeSelected( T aSysNode )
	{}

	public void dispose() {
		if(myTopContextBox != null)
		{
			// Releases the box's listeners before the frame is disposed.
			myTopContextBox.removeListeners();
		}
		super.dispose();
	}
	
	
}
