/*
 * Keeps a single shared table of disaster-recovery consistency groups and pairs, where each row is
 * built from one ExtendedElementNode and the node itself sits in the NODE column. Rows come in
 * through addExtendedElementRows or addConsistencyGroupRow, and they are rebuilt or dropped when
 * group and async-pair events arrive. Once addListeners has registered the model with
 * DRConsistencyGroupManager, the group events call the add, remove and edit methods. The query
 * methods all scan the NODE column and filter the nodes by type, emptiness, cluster or site. Rows
 * are matched by object identity, so events must carry the same node instances that were put into
 * the table.
 */
package com.talbenor.nms.client.data.dr;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.event.dr.DRAsyncPairEvent;
import com.talbenor.nms.client.event.dr.DRAsyncPairListener;
import com.talbenor.nms.client.event.dr.DRConsistencyGroupEvent;
import com.talbenor.nms.client.event.dr.DRConsistencyGroupListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.util.types.constants.DRReplicationStateConstant;
import com.talbenor.swing.SrTableModel;
import com.talbenor.util.concurrent.SrFuture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class SrConsistencyGroupsTableModel extends SrTableModel implements DRConsistencyGroupListener, DRAsyncPairListener
{
    /**
     * Parsed once when the class loads; if the bundle text is not an integer, Integer.parseInt
     * throws and the class fails to initialize.
     */
    private static final int myRefreshPitInterval = Integer.parseInt(ClientLoader.BUNDLE.getString(SrClientBundleKeys.PIT_REFRESH_INTERVAL));

    private static String m_notAvailableValue =
            ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_DIALOG_NOT_AVAILABLE_VALUE);

    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * The two fields that refreshPendingPITs asks the server to refresh, so the pending PITs
     * column can be rebuilt from fresh values.
     */
    private static ClientParameterCode[] m_pendingPitsFields = new ClientParameterCode[]{
            ClientParameterCode.DR_CONSISTENCY_GROUP_PENDING_PITS,
            ClientParameterCode.DR_CONSISTENCY_GROUP_PENDING_DATA
    };


    private static SrConsistencyGroupsTableModel m_instance;


    private SrConsistencyGroupsTableModel()
    {
        super(new SrConsistencyGroupsTableColumns());
    }


    public void initModelData()
    {
        readAll();
    }

    /**
     * Synchronized on the class, so concurrent first calls still create only one instance.
     */
    public static synchronized SrConsistencyGroupsTableModel getInstance()
    {
        if (m_instance == null)
        {
            m_instance = new SrConsistencyGroupsTableModel();
        }
        return m_instance;
    }

    private void readAll()
    {
        DRConsistencyGroupManager.getInstance().readConsistencyGroupsFromServer();
    }


    /**
     * Rows are added without events, and then one insertion event covering row 0 through
     * getLastRowIndex() is fired, rather than one event per node.
     */
    public void addExtendedElementRows(ExtendedElementNode[] nodes)
    {
        for (int i = 0; i < nodes.length; i++)
        {
            addConsistencyGroupRow(nodes[i], false);
        }
        fireTableRowsInserted(0, getLastRowIndex());
    }

    /**
     * Walks rows from last to first, so the returned array is in reverse table order.
     */
    public ExtendedElementNode[] getAllExtendedElementNodes()
    {
        ArrayList nodeList = new ArrayList();
        int col = getColumnIndex(SrConsistencyGroupsTableHeader.NODE.getColumnName());
        int row = getRowCount();
        while (row-- > 0)
        {
            nodeList.add(getValueAt(row, col));
        }

        ExtendedElementNode[] ret = new ExtendedElementNode[nodeList.size()];
        return (ExtendedElementNode[]) nodeList.toArray(ret);
    }

    /**
     * With fire false, the row is added silently through addRowQuetly(row, -1), and the caller
     * must fire the table event itself, as addExtendedElementRows does.
     */
    public void addConsistencyGroupRow(ExtendedElementNode node, boolean fire)
    {
        Object[] row = buildRowData(node);
        if (!fire)
        {
            addRowQuetly(row, -1);
        }
        else
        {
            addRow(row);
        }
    }

    /**
     * Zero or negative values give an empty string. Otherwise the value, the unit and a trailing
     * space are joined, with "s" added for plurals: 1 gives "1 <unit> " and 3 gives "3 <unit>s ".
     */
    private String getTimeUnitString(long value, String units)
    {
        StringBuffer timeUnitString = new StringBuffer();
        if (value > 0)
        {
            timeUnitString.append(String.valueOf(value));
            timeUnitString.append(" ");
            timeUnitString.append(units);
            timeUnitString.append(value == 1 ? " " : "s ");
        }
        return timeUnitString.toString();
    }

    /**
     * Splits minutes into days, hours, minutes and seconds and drops zero parts. For example, 1500
     * minutes is 90000 seconds, which gives 1 day with 3600 left, then 1 hour with 0 left, so the
     * text is the day part followed by the hour part. Seconds are always 0 because the input is
     * whole minutes, and an input of 0 gives "".
     */
    private String getRunEveryText(long valueInMin)
    {
        StringBuffer runEvery = new StringBuffer();
        long timeInSeconds = valueInMin * 60;
        long days = timeInSeconds / (24 * 60 * 60);
        timeInSeconds -= days * 60 * 60 * 24;
        long hours = timeInSeconds / (60 * 60);
        timeInSeconds -= hours * 60 * 60;
        long minutes = timeInSeconds / 60;
        timeInSeconds -= minutes * 60;
        long seconds = timeInSeconds;

        runEvery.append(getTimeUnitString(days, ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CG_TABLE_COLUMN_POLICY_RUN_EVERY_DAY)));
        runEvery.append(getTimeUnitString(hours, ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CG_TABLE_COLUMN_POLICY_RUN_EVERY_HOUR)));
        runEvery.append(getTimeUnitString(minutes, ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CG_TABLE_COLUMN_POLICY_RUN_EVERY_MINUTE)));
        runEvery.append(getTimeUnitString(seconds, ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CG_TABLE_COLUMN_POLICY_RUN_EVERY_SECOND)));

        return runEvery.toString();
    }

    private Object[] buildRowData(ExtendedElementNode node)
    {
        // The row is sized from the header's column names, and any cell not set below stays null,
        // such as a run-every cell when its policy is missing.
        Object[] row = new Object[SrConsistencyGroupsTableHeader.getColumnNames().size()];

        row[getColumnIndex(SrConsistencyGroupsTableHeader.NODE.getColumnName())] = node;
        // The cell holds the policy object itself, not text.
        row[getColumnIndex(SrConsistencyGroupsTableHeader.REPLICATION_POLICY_METHOD.getColumnName())] = node.getReplicationPolicy();
        if (node.getReplicationPolicy() != null)
        {
            row[getColumnIndex(SrConsistencyGroupsTableHeader.REPLICATION_POLICY_RUN_EVERY.getColumnName())] = getRunEveryText(node.getReplicationPolicy().getRunEvery());
        }
        else
        {
            theLogger.error(SrLogCategories.LEGACY,"CG Table Model: ", node,"'s  replication policy is null");
        }
        // fall back to the replication policy when no transfer policy is set
        PolicyNode transferPolicy = node.getTransferPolicy();
        if (transferPolicy == null) transferPolicy = node.getReplicationPolicy();
        row[getColumnIndex(SrConsistencyGroupsTableHeader.TRANSFER_POLICY_METHOD.getColumnName())] = transferPolicy;
        // The transfer policy is only null here when the replication policy is null too, because
        // of the fallback above.
        if (transferPolicy != null)
        {
            row[getColumnIndex(SrConsistencyGroupsTableHeader.TRANSFER_POLICY_RUN_EVERY.getColumnName())] = getRunEveryText(transferPolicy.getRunEvery());
        }
        else
        {
            theLogger.error(SrLogCategories.LEGACY,"CG Table Model: ", node,"'s transfer policy is null");
        }
        row[getColumnIndex(SrConsistencyGroupsTableHeader.MERGE_POLICY.getColumnName())] = node.getMergePolicy();
        row[getColumnIndex(SrConsistencyGroupsTableHeader.ACTIVITY.getColumnName())] = node.getState();
        // Pending counts are formatted only for nodes whose replication state is not INACTIVE.
        // INACTIVE nodes show the bundle's not-available text instead.
        if (!DRReplicationStateConstant.INACTIVE.equals(node.getReplicationState()))
        {
            String[] args = new String[]{String.valueOf(node.getNotReplicatedPits()), String.valueOf(node.getNotReplicatedData())};
            String pendingPitsStr =
                    ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CG_TABLE_COLUMN_PENDING_PITS_VALUE, args);
            row[getColumnIndex(SrConsistencyGroupsTableHeader.PENDING_PITS.getColumnName())] = pendingPitsStr;
        }
        else
        {
            row[getColumnIndex(SrConsistencyGroupsTableHeader.PENDING_PITS.getColumnName())] = m_notAvailableValue;
        }

        // The ALIAS column also holds the node object, the same value as the NODE column.
        row[getColumnIndex(SrConsistencyGroupsTableHeader.ALIAS.getColumnName())] = node;
        // The pair count is the length of the node's pair stubs array.
        row[getColumnIndex(SrConsistencyGroupsTableHeader.NUM_OF_PAIRS.getColumnName())] = new Integer(node.getPairsStubs().length);
        return row;
    }

    /**
     * Removes the first row whose node is the same instance (==, not equals) and returns its
     * index, or -1 when no row holds it.
     */
    public int removeConsistencyGroupRow(ExtendedElementNode removedNode)
    {

        int nodeIndex = getColumnIndex(SrConsistencyGroupsTableHeader.NODE.getColumnName());
        for (int i = 0; i < getRowCount(); i++)
        {
            ExtendedElementNode node = (ExtendedElementNode) getRow(i).get(nodeIndex);
            if (removedNode == node)
            {
                removeRow(i);
                return i;
            }
        }
        return -1;
    }

    /**
     * Searches from the last row for the same instance and replaces the whole row with freshly
     * built data. When the node is not in the table, nothing happens.
     */
    public void editConsistencyGroupRow(ExtendedElementNode node)
    {

        int nodeCol = getColumnIndex(SrConsistencyGroupsTableHeader.NODE.getColumnName());
        for (int i = getRowCount(); i-- > 0; )
        {

            ExtendedElementNode rowNode = (ExtendedElementNode) getRow(i).get(nodeCol);
            if (rowNode == node)
            {

                editRow(i, buildRowData(node));

                break;
            }
        }
    }

    /**
     * With the flag true, only ConsistencyGroupNodes are returned, and with it false, only
     * ExtendedPairNodes. Groups with zero pairs are dropped unless returnEmptyGroups is set, and
     * pair nodes are never filtered for emptiness.
     */
    private ArrayList getExtendedElementNodes(boolean getConsistencyGroupNodes,
                                              boolean returnEmptyGroups)
    {

        ArrayList cgs = new ArrayList(getRowCount());
        int nodeIndex = getColumnIndex(SrConsistencyGroupsTableHeader.NODE.getColumnName());
        for (int i = 0; i < getRowCount(); i++)
        {

            ExtendedElementNode node = (ExtendedElementNode) getValueAt(i, nodeIndex);
            if ((getConsistencyGroupNodes && node instanceof ConsistencyGroupNode) ||
                    (!getConsistencyGroupNodes && node instanceof ExtendedPairNode))
            {

                if (node instanceof ConsistencyGroupNode)
                {

                    int num = ((ConsistencyGroupNode) node).getPairs().length;
                    if (num == 0 && !returnEmptyGroups)
                    {

                        continue;
                    }
                }
                cgs.add(node);
            }
        }
        return cgs;
    }

    /**
     * Collects groups whose local cluster is the given one, in reverse row order. Empty groups,
     * judged by isEmpty(), are skipped unless includeEmptyGroups is set.
     */
    public ConsistencyGroupNode[] getLocalCGNodesOfCluster(ClusterNode clusterNode,
                                                           boolean includeEmptyGroups)
    {

        ArrayList cgs = new ArrayList();
        int nodeIndex = getColumnIndex(SrConsistencyGroupsTableHeader.NODE.getColumnName());

        int i = getRowCount();
        while (i-- > 0)
        {

            ExtendedElementNode node = (ExtendedElementNode) getValueAt(i, nodeIndex);
            if (node instanceof ConsistencyGroupNode && node.isLocalCluster(clusterNode)
                    && (!((ConsistencyGroupNode) node).isEmpty() || includeEmptyGroups))
            {

                cgs.add(node);
            }
        }

        ConsistencyGroupNode[] nodes = new ConsistencyGroupNode[cgs.size()];
        return (ConsistencyGroupNode[]) cgs.toArray(nodes);
    }

    /**
     * Same as getLocalCGNodesOfCluster, except that the node's remote cluster is matched instead.
     */
    public ConsistencyGroupNode[] getRemoteCGNodesOfCluster(ClusterNode clusterNode, boolean includeEmptyGroups)
    {
        ArrayList cgs = new ArrayList();
        int nodeIndex = getColumnIndex(SrConsistencyGroupsTableHeader.NODE.getColumnName());

        int i = getRowCount();
        while (i-- > 0)
        {

            ExtendedElementNode node = (ExtendedElementNode) getValueAt(i, nodeIndex);
            if (node instanceof ConsistencyGroupNode && node.isRemoteCluster(clusterNode)
                    && (!((ConsistencyGroupNode) node).isEmpty() || includeEmptyGroups))
            {

                cgs.add(node);
            }
        }

        ConsistencyGroupNode[] nodes = new ConsistencyGroupNode[cgs.size()];
        return (ConsistencyGroupNode[]) cgs.toArray(nodes);
    }


    /**
     * Nodes of any type that report isEmpty() are skipped before isPrimaryOnSite reads their first
     * pair.
     */
    public List<ExtendedElementNode> getAllGroupsPrimaryOnSite(SiteNode siteNode)
    {
        List<ExtendedElementNode> cgList = new ArrayList<ExtendedElementNode>();
        int nodeIndex = getColumnIndex(SrConsistencyGroupsTableHeader.NODE.getColumnName());

        int i = getRowCount();
        while (i-- > 0)
        {
            ExtendedElementNode node = (ExtendedElementNode) getValueAt(i, nodeIndex);
            if (node.isEmpty()) continue;

            if (isPrimaryOnSite(node, siteNode))
            {
                cgList.add(node);
            }
        }

        return cgList;
    }

    public ExtendedElementNode[] getNodesPrimaryOnSite(SiteNode siteNode)
    {
        List<ExtendedElementNode> nodeList = getAllGroupsPrimaryOnSite(siteNode);
        return nodeList.toArray(new ExtendedElementNode[nodeList.size()]);
    }

    /**
     * A node counts as secondary on the site when its remote cluster's parent is that same site
     * instance. Nodes without a remote cluster are skipped.
     */
    public ExtendedElementNode[] getNodesSecondaryOnSite(SiteNode siteNode)
    {
        ArrayList cgList = new ArrayList();
        int nodeIndex = getColumnIndex(SrConsistencyGroupsTableHeader.NODE.getColumnName());

        int i = getRowCount();
        while (i-- > 0)
        {

            ExtendedElementNode node = (ExtendedElementNode) getValueAt(i, nodeIndex);
            if (node.isEmpty()) continue;

            if ((node.getRemoteCluster() != null) &&
                    node.getRemoteCluster().getParent() == siteNode)
            {
                cgList.add(node);
            }
        }

        return (ExtendedElementNode[]) cgList.toArray(new ExtendedElementNode[cgList.size()]);
    }


    /**
     * Only the first pair's primary site is checked, so the primary site of the whole node is
     * taken from pairs[0].
     */
    private boolean isPrimaryOnSite(ExtendedElementNode node, SiteNode siteNode)
    {
        return node.getPairs()[0].getPairPrimarySite() == siteNode;
    }

    /**
     * Starts from every node of the requested type, empty groups included, and removes through the
     * iterator those not on the given remote cluster, which avoids a
     * ConcurrentModificationException.
     */
    public ArrayList getRemoteExtendedElementNodes(boolean getConsistencyGroupNodes,
                                                   ClusterNode remoteCluster)
    {
        ArrayList cgs = getExtendedElementNodes(getConsistencyGroupNodes, true);
        Iterator iter = cgs.iterator();
        while (iter.hasNext())
        {
            ExtendedElementNode node = (ExtendedElementNode) iter.next();
            if (!node.isRemoteCluster(remoteCluster))
            {
                iter.remove();
            }
        }
        return cgs;
    }


    /**
     * Walks rows from last to first and requests a refresh of the pending fields for the first
     * node that is not INACTIVE. The loop then breaks, so the returned collection holds at most
     * one future.
     */
    private Collection<SrFuture<Void>> refreshPendingPITs()
    {
        Collection<SrFuture<Void>> retVal = new Vector<SrFuture<Void>>(getRowCount());
        int i = getRowCount();
        while (i-- > 0)
        {
            ExtendedElementNode node = (ExtendedElementNode) getRow(i).get(getColumnIndex(SrConsistencyGroupsTableHeader.NODE.getColumnName()));
            if (!DRReplicationStateConstant.INACTIVE.equals(node.getReplicationState()))
            {
                retVal.add(ClientAOImpl.getInstance().refreshFields(node.getIdentifier(), m_pendingPitsFields));
                break;
            }
        }
        return retVal;
    }

    public void consistencyGroupAliasChanged(DRConsistencyGroupEvent e)
    {
    }

    public void consistencyGroupCreated(DRConsistencyGroupEvent e)
    {
        addConsistencyGroupRow(e.getExtendedElementNode(), true);
    }

    public void consistencyGroupRemoved(DRConsistencyGroupEvent e)
    {
        removeConsistencyGroupRow(e.getExtendedElementNode());
    }

    public void consistencyGroupChanged(DRConsistencyGroupEvent e)
    {
        editConsistencyGroupRow(e.getExtendedElementNode());
    }

    /**
     * Adding or removing a pair changes the owning group's pair count, so that group's whole row
     * is rebuilt.
     */
    public void asyncPairCreated(DRAsyncPairEvent e)
    {
        editConsistencyGroupRow(e.getPair().getConsistencyGroup());
    }

    public void asyncPairRemoved(DRAsyncPairEvent e)
    {
        editConsistencyGroupRow(e.getPair().getConsistencyGroup());
    }

    public void asyncPairChanged(DRAsyncPairEvent e)
    {
    }

    public void removeListeners()
    {
    }

    /**
     * Registers only as a consistency group listener. Until this runs, the create, remove and
     * change handlers above are never called.
     */
    public void addListeners()
    {
        DRConsistencyGroupManager.getInstance().addDRConsistencyGroupListener(this);
    }

}
