/*
 * Keeps one shared table of journal volumes, one row per journal, with columns for stub, node,
 * site, cluster, active vSwitch, threshold and utilization. initModelData fills it by walking
 * every cluster's not-exposed volume model and keeping only JournalVolumeNode entries.
 * addClusterJournals and removeClusterJournals add or drop one cluster's rows. After addListeners,
 * the inner listeners keep rows current: volume events are matched to rows by stub, and cluster
 * property changes rewrite the site and cluster aliases. The journal node itself sits in the alias
 * column, and several methods read it back from there by casting.
 */
package com.talbenor.nms.client.data.dr;

import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterManager;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.data.volume.JournalVolumeNode;
import com.talbenor.nms.client.data.volume.NotExposedVolumeTreeModelCollection;
import com.talbenor.nms.client.data.volume.SrNotExposedVolumeTreeModel;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.cluster.ClusterAdapter;
import com.talbenor.nms.client.event.cluster.ClusterEvent;
import com.talbenor.nms.client.event.volume.VolumeAdapter;
import com.talbenor.nms.client.event.volume.VolumeEvent;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.swing.SrTableModel;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

public class SrJournalsTableModel extends SrTableModel
{

	/**
	 * Created lazily by getInstance; with the constructor private, that is the only way to obtain
	 * the model.
	 */
	private static SrJournalsTableModel m_instance = null;

	private JournalTableVolumeListener	myJournalVolumeListener;
	private JournalClusterAdapter		myJournalClusterAdapter;

	private SrJournalsTableModel()
	{
		super(new SrJournalsTableColumns());
	}

	/**
	 * Synchronized so that concurrent first calls still create only one instance.
	 */
	public static synchronized SrJournalsTableModel getInstance()
	{
		if (m_instance == null)
		{
			m_instance = new SrJournalsTableModel();
		}

		return m_instance;
	}

	/**
	 * Appends rows for every cluster under the system root; existing rows are not cleared first.
	 */
	public void initModelData()
	{
		for (Enumeration e = SystemRootNode.getInstance()
				.getClusterNodes().elements(); e.hasMoreElements();)
		{
			ClusterNode clusterNode = (ClusterNode) e.nextElement();
			addClusterJournals(clusterNode);
		}
	}

	/**
	 * A null cluster is ignored. The cluster's stub selects its not-exposed volume model, and of
	 * all its volumes only JournalVolumeNode entries become rows.
	 */
	public void addClusterJournals(ClusterNode cluster)
	{
		if (cluster != null)
		{
			SrNotExposedVolumeTreeModel model = (SrNotExposedVolumeTreeModel) NotExposedVolumeTreeModelCollection
					.getInstance().getModel(cluster.getStub());
			List children = model.getAllVolumes();
			Iterator it = children.iterator();
			while (it.hasNext())
			{
				Object nextVol = it.next();
				if (nextVol instanceof JournalVolumeNode)
				{
					addJournalRow(cluster, (JournalVolumeNode) nextVol);
				}
			}
		}
	}

	/**
	 * Scans rows in order and returns the first journal whose active vSwitch node equals the
	 * argument, or null when none matches or the table is empty.
	 */
	public JournalVolumeNode getJournal(VSwitchNode activeOnVSwitch)
	{
		int journalCol = getColumnIndex(JournalTableHeader.ALIAS.getColumnName());
		for (int i = 0; i < getRowCount(); i++)
		{
			JournalVolumeNode journal = (JournalVolumeNode) getValueAt(i, journalCol);
			VSwitchNode jounalVswitch = journal.getActiveOnVSwitchNode();
			if (jounalVswitch != null && jounalVswitch.equals(activeOnVSwitch))
				return journal;
		}
		return null;
	}

	/**
	 * Walks rows from the last index down so that removing a row shifts only rows already visited:
	 * with rows 0 to 3 and row 2 removed, old row 3 becomes row 2 after the loop has passed it.
	 */
	public void removeClusterJournals(ClusterNode cluster)
	{
		int jourColIndex = getColumnIndex(JournalTableHeader.ALIAS.getColumnName());
		for (int i = getRowCount(); i-- > 0;)
		{
			JournalVolumeNode journal = (JournalVolumeNode) getValueAt(i,
					jourColIndex);
			// Membership is decided by asking the system root which cluster owns the journal, not
			// by reading the stored cluster cell.
			ClusterNode jourCluster = SystemRootNode.getInstance()
					.getClusterNodeOfSource(journal);
			if (cluster.equals(jourCluster))
			{
				removeRow(i);
			}
		}
	}

	/**
	 * Each cell is placed by looking up its header name, so the row layout follows the column set
	 * rather than the order of these assignments; the array is sized from JournalTableHeader's
	 * column count.
	 */
	private void addJournalRow(ClusterNode cluster, JournalVolumeNode journalNode)
	{
		Object[] row = new Object[JournalTableHeader.getColumnNames().size()];
		row[getColumnIndex(JournalTableHeader.STUB.getColumnName())] = journalNode
				.getStub();
		row[getColumnIndex(JournalTableHeader.ALIAS.getColumnName())] = journalNode;
		// Assumes the cluster's parent is a SiteNode; the cast fails otherwise.
		SiteNode site = (SiteNode) cluster.getParent();
		row[getColumnIndex(JournalTableHeader.SITE.getColumnName())] = site
				.getAlias();
		row[getColumnIndex(JournalTableHeader.CLUSTER.getColumnName())] = cluster
				.getAlias();
		row[getColumnIndex(JournalTableHeader.ACTIVE_ON_VSWICTH.getColumnName())] = journalNode
				.getActivateOnVSwitch();
		row[getColumnIndex(JournalTableHeader.THRESHOLD.getColumnName())] = new Integer(
				journalNode.getPercentageThreshold());
		row[getColumnIndex(JournalTableHeader.UTIL_PERCENT.getColumnName())] = new Integer(
				journalNode.getPercentageUtilization());

		addRow(row);
	}

	/**
	 * Compares stubs with ==, so a row matches only when it holds the very same stub object;
	 * returns -1 when no row matches or the table is empty.
	 */
	private int findJournalRow(Object stub)
	{
		int found = -1;
		for (int i = 0; i < getRowCount(); i++)
		{
			Object rowStub = getRow(i)
					.get(getColumnIndex(JournalTableHeader.STUB.getColumnName()));
			if (rowStub == stub)
			{
				found = i;
				break;
			}
		}
		return found;
	}

	/**
	 * Does nothing when no row holds the stub, so events for journals not in the table are
	 * dropped.
	 */
	private void updateRow(Object stub, String col, Object journaldata)
	{
		int rowIndex = findJournalRow(stub);
		if (rowIndex > -1)
		{
			setValueAt(journaldata, rowIndex, getColumnIndex(col));
		}
	}

	public void removeListeners()
	{
	}

	/**
	 * Each call creates and registers new listener instances, replacing the ones held in the
	 * fields.
	 */
	public void addListeners()
	{
		myJournalVolumeListener = new JournalTableVolumeListener();
		VolumeManager.getInstance().addVolumeListener(myJournalVolumeListener);
		myJournalClusterAdapter = new JournalClusterAdapter();
		ClusterManager.getInstance().addClusterListener(myJournalClusterAdapter);
	}

	/**
	 * When a cluster's properties change, refreshes the site and cluster aliases on every row whose journal
	 * belongs to that cluster.
	 */
	private class JournalClusterAdapter extends ClusterAdapter
	{

		/**
		 * Looks up the column indexes once, then compares every row's owning cluster with the
		 * event's cluster using equals; matching rows get both aliases rewritten from the current
		 * cluster and its parent site.
		 */
		public void clusterPropertiesChanged(ClusterEvent event)
		{
			ClusterNode eventCluster = event.getClusterNode();
			int journalCol = SrJournalsTableModel.this.getColumnIndex(JournalTableHeader.ALIAS.getColumnName());
			int siteCol = SrJournalsTableModel.this.getColumnIndex(JournalTableHeader.SITE.getColumnName());
			int clusterCol = SrJournalsTableModel.this.getColumnIndex(JournalTableHeader.CLUSTER.getColumnName());
			for (int i = SrJournalsTableModel.this.getRowCount(); i-- > 0;)
			{
				ClusterNode journalCluster = SystemRootNode.getInstance()
						.getClusterNodeOfSource((SrTreeNode) SrJournalsTableModel.this
								.getValueAt(i, journalCol));
				if (journalCluster.equals(eventCluster))
				{
					SiteNode site = (SiteNode) eventCluster.getParent();
					SrJournalsTableModel.this.setValueAt(site.getAlias(), i,
							siteCol);
					SrJournalsTableModel.this.setValueAt(eventCluster.getAlias(), i,
							clusterCol);
				}
			}
		}
	}

	/**
	 * Mirrors volume events into the table. Each handler resolves the node from the event's stub
	 * through the system root; the alias, create and remove handlers ignore volumes that are not
	 * journals.
	 */
	private class JournalTableVolumeListener extends VolumeAdapter
	{

		public void journalVolActivateOnVSwitchChanged(VolumeEvent event)
		{
			RemoteObject stub = event.getStub();
			// The three journal handlers cast without a type check, relying on these events being
			// raised only for journal volumes.
			JournalVolumeNode journal = (JournalVolumeNode) SystemRootNode.getInstance()
					.getRefByStub(stub);
			updateRow(stub, JournalTableHeader.ACTIVE_ON_VSWICTH.getColumnName(),
					journal.getActivateOnVSwitch());
		}

		public void journalVolPercentageThresholdChanged(VolumeEvent event)
		{
			RemoteObject stub = event.getStub();
			JournalVolumeNode journal = (JournalVolumeNode) SystemRootNode.getInstance()
					.getRefByStub(stub);
			updateRow(stub, JournalTableHeader.THRESHOLD.getColumnName(), new Integer(
					journal.getPercentageThreshold()));
		}

		public void journalVolPercentageUtilizationChanged(VolumeEvent event)
		{
			RemoteObject stub = event.getStub();
			JournalVolumeNode journal = (JournalVolumeNode) SystemRootNode.getInstance()
					.getRefByStub(stub);
			updateRow(stub, JournalTableHeader.UTIL_PERCENT.getColumnName(),
					new Integer(journal.getPercentageUtilization()));
		}

		public void volumeAliasChanged(VolumeEvent e)
		{
			RemoteObject stub = e.getStub();
			VolumeTreeNode volume = (VolumeTreeNode) SystemRootNode.getInstance()
					.getRefByStub(stub);
			// The alias cell holds the node itself, so the node is written back rather than an
			// alias string.
			if (volume instanceof JournalVolumeNode)
			{
				updateRow(stub, JournalTableHeader.ALIAS.getColumnName(),
						(JournalVolumeNode) volume);
			}
		}

		public void volumeCreate(VolumeEvent e)
		{
			RemoteObject stub = e.getStub();
			VolumeTreeNode volume = (VolumeTreeNode) SystemRootNode.getInstance()
					.getRefByStub(stub);
			if (volume instanceof JournalVolumeNode)
			{
				// The owning cluster is resolved from the stub, and the new row takes that
				// cluster's alias and its parent site's alias.
				addJournalRow(SystemRootNode.getInstance().getClusterNodeOfStub(stub),
						(JournalVolumeNode) volume);
			}
		}

		public void volumeRemove(VolumeEvent e)
		{
			RemoteObject stub = e.getStub();
			// The volume is resolved only to check its type; the row itself is found by stub
			// identity.
			VolumeTreeNode volume = (VolumeTreeNode) SystemRootNode.getInstance()
					.getRefByStub(stub);
			if (volume instanceof JournalVolumeNode)
			{
				int row = findJournalRow(e.getStub());
				if (row > -1)
				{
					removeRow(row);
				}
			}
		}
	}
}
