/*
 * Shows the statistics of one SCSI target port as a two-column grid of caption and value labels:
 * port name, in-commands, read MBs and written MBs. The constructor registers the panel with the
 * SCSITargetsPortsManager singleton as a port statistics listener and then builds the grid.
 * initValues binds the panel to a port node and fills every value label. After that, each
 * statisticsElementChanged event for the same port stub overwrites only the values found in its
 * change map. initValues must run before the first event arrives, because the event handler
 * compares against the bound port, and removeListeners ends the registration.
 */
package com.talbenor.nms.client.gui.target;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.target.SCSITargetPortNode;
import com.talbenor.nms.client.data.target.SCSITargetsPortsManager;
import com.talbenor.nms.client.event.statistics.StatisticsEvent;
import com.talbenor.nms.client.event.target.SCSITargetsPortsStatisticsListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.SrPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.math.BigInteger;
import java.util.HashMap;

public class SrSCSITargetPortsStatisticsDetailsPanel extends SrPanel
	implements SCSITargetsPortsStatisticsListener
{
	/**
	 * Caption labels take their text from the client resource bundle, while each value label
	 * starts with an empty string until initValues or a change event fills it.
	 */
	private SrClientLabel m_portNameLabel  = new SrClientLabel(
			ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_SCSI_TARGET_PORT_TABLE_COLUMN_PORT_NAME));
	
	private SrClientLabel m_portNameValueLabel = new SrClientLabel("");
	
	private SrClientLabel m_numOfInCommandsLabel = new SrClientLabel(
			ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_SCSI_TARGET_PORT_TABLE_COLUMN_IN_COMMANDS));
	
	private SrClientLabel m_numOfInCommandsValueLabel = new SrClientLabel("");
	
	
	private SrClientLabel m_numOfReadMBsLabel = new SrClientLabel(
			ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_SCSI_TARGET_PORT_TABLE_COLUMN_READ_MBS));
	
	private SrClientLabel m_numOfReadMBsValueLabel = new SrClientLabel("");		
			
	
	private SrClientLabel m_numOfWrittenMBsLabel = new SrClientLabel(
			ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_SCSI_TARGET_PORT_TABLE_COLUMN_WRITTEN_MBS));
	
	private SrClientLabel m_numOfWrittenMBsValueLabel = new SrClientLabel("");		
	

	/**
	 * Port whose values are displayed; it stays null until initValues sets it, and
	 * statisticsElementChanged matches incoming nodes against its stub.
	 */
	private SCSITargetPortNode m_targetPort;
	
	public SrSCSITargetPortsStatisticsDetailsPanel()
	{
		// The panel is registered before the grid is built, so it receives events from
		// construction until removeListeners is called.
		SCSITargetsPortsManager.getInstance().addSCSITargetsPortsStatisticsListener(this);
		initPanelComponents();		
	}
	
	public void removeListeners()
	{
		SCSITargetsPortsManager.getInstance().removeSCSITargetsPortsStatisticsListener(this);
	}
	
	private void initPanelComponents()
	{
		// Caption widths are made equal before the grid is built, so the caption column is laid
		// out from the shared size.
		Dimension usedDim = setSizesOfComponents();
		
		buildAllPanels(usedDim);
	}

	private Dimension setSizesOfComponents()
	{
		// The in-commands caption sets the common width: if its preferred width is 100 pixels, the
		// port-name, read and written captions are given 120, which lines up the value column.
		Dimension dim = m_numOfInCommandsLabel.getPreferredSize();
		dim.width += 20;
		
		m_portNameLabel.setPreferredSize(dim);
		
		m_numOfReadMBsLabel.setPreferredSize(dim);
		m_numOfWrittenMBsLabel.setPreferredSize(dim);
		
		return dim;
	}

	private void buildAllPanels(Dimension usedDim)
	{	  
       
		SrPanel panel = buildCountersPanel(usedDim);
		 
        // The counters panel goes in column 0, row 1 and stretches horizontally (weightx 1) but
        // takes no extra height (weighty 0), with a 10-pixel margin on the top, left and right.
        setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.FIRST_LINE_START;
        c.fill = GridBagConstraints.BOTH;
        c.gridx = 0;

        c.gridy = 1;
        c.weighty = 0;
        c.weightx = 1;
        c.insets = new Insets(10, 10, 0, 10);       
        add(panel, c);                  
	}
	
	/**
	 * Wraps the label in a left-aligned FlowLayout panel with zero gaps, so the label keeps its
	 * preferred size at the left of its grid cell. The constraints object is shared and changed on
	 * each call: gridx and gridy are always overwritten, but insets change only when non-null, so
	 * a null argument keeps the previous call's insets. A null panelAll adds the row to this panel
	 * instead.
	 */
	private void addDetailRow(SrPanel panelAll, SrClientLabel label, 
    		Color backColor, GridBagConstraints c, int gridx, int gridy, Insets insets)
    {
    	SrPanel panel = new SrPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    	
		panel.setBackground(backColor);
		
    	c.gridx = gridx;
    	c.gridy = gridy;
    	
    	if (insets != null)
    		c.insets = insets;
    	
    	panel.add(label);
    	    
    	if (panelAll == null)
    		this.add(panel, c);
    	else
    		panelAll.add(panel, c);
    }
	
	private SrPanel buildCountersPanel(Dimension usedDim)
	{
		SrPanel panel = new SrPanel(new GridBagLayout());
		Color whiteBackground = LookAndFill.TABLE_BACKGROUND;
		
		panel.setBackground(whiteBackground);
		
        GridBagConstraints c = new GridBagConstraints();
        
        // Every cell of the counters grid uses these weights, because the same constraints object
        // is passed to each addDetailRow call.
        c.weighty = 0.1;
        c.weightx = 0.3;
        
        c.anchor = GridBagConstraints.FIRST_LINE_START;
        c.fill = GridBagConstraints.BOTH;       
        
        // The call order matters because a null inset reuses the last one set: the row-1 caption
        // sets (0,10,5,0), which the row-2 and row-3 captions inherit, and only then does the
        // row-1 value set (0,0,5,10) for the three value rows. Moving a value call between
        // captions would shift the caption margins.
        addDetailRow(panel, m_portNameLabel, whiteBackground, c, 0, 0, new Insets(5,10,5,0));  
        
        addDetailRow(panel, m_portNameValueLabel, whiteBackground, c, 1, 0, new Insets(5,0,5,10));  
        
        addDetailRow(panel, m_numOfInCommandsLabel, whiteBackground, c, 0, 1, new Insets(0,10,5,0));  
        
        addDetailRow(panel, m_numOfReadMBsLabel, whiteBackground, c, 0, 2, null);
        
        addDetailRow(panel, m_numOfWrittenMBsLabel, whiteBackground, c, 0, 3, null);
        
        addDetailRow(panel, m_numOfInCommandsValueLabel, whiteBackground, c, 1, 1, new Insets(0,0,5,10));
        
        addDetailRow(panel, m_numOfReadMBsValueLabel, whiteBackground, c, 1, 2, null);
        
        addDetailRow(panel, m_numOfWrittenMBsValueLabel, whiteBackground, c, 1, 3, null);

        return panel;
	}
	
	/**
	 * The label changes only when the change map holds the code, so a counter that did not change
	 * keeps its earlier text.
	 */
	private void updateLabelFieldWithVal(HashMap statisticsValues, ClientParameterCode code, SrClientLabel label)
	{
		Object objVal = statisticsValues.get(code);
		
		if (objVal != null)
		{
			// counter values arrive as BigInteger
			String text = ((BigInteger)objVal).toString();
			label.setText(text);
		}
	}

	public void statisticsElementChanged(StatisticsEvent e) 
	{
		SCSITargetPortNode statisticsNode = (SCSITargetPortNode)e.getStatisticsNode();
		// Every registered listener receives events for every port, so the stub comparison keeps
		// only those for the bound port; m_targetPort must already be set by initValues.
		if (m_targetPort.getStub().equals(statisticsNode.getStub()))
		{			
			HashMap statisticsValues = statisticsNode.getChangedValues();
			
			// The port name arrives as a String, so it is handled here rather than through
			// updateLabelFieldWithVal, which casts to BigInteger.
			Object objVal = statisticsValues.get(ClientParameterCode.SCSI_TARGET_PORT_NAME);
			if (objVal != null)
			{
				String text = (String)objVal;
				m_portNameValueLabel.setText(text);
			}
			
			updateLabelFieldWithVal(statisticsValues, ClientParameterCode.SCSI_TARGET_PORT_IN_COMMANDS, m_numOfInCommandsValueLabel);
			updateLabelFieldWithVal(statisticsValues, ClientParameterCode.SCSI_TARGET_PORT_READ_MB, m_numOfReadMBsValueLabel);
			updateLabelFieldWithVal(statisticsValues, ClientParameterCode.SCSI_TARGET_PORT_WRITTEN_MB, m_numOfWrittenMBsValueLabel);		
		}
	}
	
	
	/**
	 * Replaces all four values at once from the node's getters; each counter getter must return
	 * non-null, because toString is called on its result.
	 */
	public void initValues(SCSITargetPortNode targetPortNode)
	{
		m_targetPort = targetPortNode;
		
		m_portNameValueLabel.setText(targetPortNode.getName());
		m_numOfInCommandsValueLabel.setText(targetPortNode.getInCommands().toString());
		m_numOfReadMBsValueLabel.setText(targetPortNode.getReadMBs().toString());	
		m_numOfWrittenMBsValueLabel.setText(targetPortNode.getWrittenMBs().toString());
	}
}
