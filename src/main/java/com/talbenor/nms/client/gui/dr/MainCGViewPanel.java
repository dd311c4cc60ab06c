/*
 * Stacks a consistency groups table and a consistency group pair details table in a split pane,
 * and lets callers select a single consistency group in the groups table.
 */
package com.talbenor.nms.client.gui.dr;

import com.talbenor.nms.client.data.dr.ConsistencyGroupNode;
import com.talbenor.swing.SrSplitPane;

import java.util.Collections;

import javax.swing.SwingConstants;

public class MainCGViewPanel extends SrSplitPane
{
    private ConsistencyGroupsViewPanel m_cgTable;
    private CGPairDetailsView m_cgDetailsTable;

    public MainCGViewPanel()
    {
        super(SwingConstants.HORIZONTAL);
        // Fixed divider position in pixels; the groups table is added first, so it gets this
        // space.
        setDividerLocation(270);
        m_cgTable = new ConsistencyGroupsViewPanel();
        m_cgDetailsTable = new CGPairDetailsView();
        this.add(m_cgTable);
        this.add(m_cgDetailsTable);
    }

    public CGPairDetailsView getCgDetailsTable()
    {
        return m_cgDetailsTable;
    }

    public ConsistencyGroupsViewPanel getCgTable()
    {
        return m_cgTable;
    }

    public void selectConsistencyGroup(ConsistencyGroupNode cgNodeToSelect)
    {
        ((SrConsistencyGroupsTablePanel)(getCgTable().getCurrentTablePanel())).
                selectConsistencyGroups(Collections.singleton(cgNodeToSelect));
    }
}
