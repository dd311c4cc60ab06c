/*
 * Keeps a Swing table of per-initiator iSCSI statistics in step with three event sources.
 * Statistics create, remove and change events add, delete and rewrite whole rows, while target
 * alias and vswitch property events patch single columns. Each row is found again by comparing a
 * stub stored in one of its cells with the stub carried by the event. A list of the shown
 * statistics nodes is kept beside the rows: adds append to both, and removals prune both.
 * Subclasses fill the first rows, and events are followed only after addListeners.
 */
package com.talbenor.nms.client.data.iscsi.remoteinitiator.statistics;

import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.target.TargetManager;
import com.talbenor.nms.client.data.vswitch.VSwitchManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.iscsi.remoteinitiator.ISCSIRemoteInitiatorsStatisticsListener;
import com.talbenor.nms.client.event.statistics.StatisticsEvent;
import com.talbenor.nms.client.event.target.TargetEvent;
import com.talbenor.nms.client.event.target.TargetListener;
import com.talbenor.nms.client.event.vswitch.VSwitchEvent;
import com.talbenor.nms.client.event.vswitch.VSwitchListener;
import com.talbenor.nms.client.gui.iscsi.remoteinitiator.statistics.ISCSIRemoteInitiatorsStatisticsTableHeader;
import com.talbenor.nms.client.gui.util.Utility;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.initiator.ISCSIRemoteInitiatorStatistics;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.swing.SrDefaultTableColumns;
import com.talbenor.swing.SrTableModel;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

/**
 * Target and vswitch callbacks that the table does not depend on are left empty; only target alias
 * changes and vswitch property changes touch rows.
 */
public class SrISCSIRemoteInitiatorsStatisticsTableModel extends SrTableModel implements ISCSIRemoteInitiatorsStatisticsListener, TargetListener, VSwitchListener
{
	// the nodes shown in the table
	private ArrayList m_tableNodes = new ArrayList();

	protected SrISCSIRemoteInitiatorsStatisticsTableModel()
	{
		// Column positions are looked up by these header names everywhere else, so each row built
		// below must list its values in the same order as these names.
		super(new SrDefaultTableColumns(ISCSIRemoteInitiatorsStatisticsTableHeader.getColumnNames()));
	}

	@Override
    public void removeListeners()
	{
		// Unregisters from the same three singletons that addListeners registers with; until this
		// runs, each manager keeps delivering events to this model.
		ISCSIRemoteInitiatorsStatisticsManager.getInstance().removeISCSIRemoteInitiatorsStatisticsListener(this);
		TargetManager.getInstance().removeTargetListener(this);
		VSwitchManager.getInstance().removeVSwitchListener(this);
	}

	@Override
    public void addListeners()
	{
		// The constructor does not call this, so a new model shows its first rows but follows no
		// events until this is called.
		ISCSIRemoteInitiatorsStatisticsManager.getInstance().addISCSIRemoteInitiatorsStatisticsListener(this);
		TargetManager.getInstance().addTargetListener(this);
		VSwitchManager.getInstance().addVSwitchListener(this);
	}


    /**
     * the initiator name column is editable
     */
    @Override
    public boolean isCellEditable(int row, int col)
    {
        // The index is looked up by name on every call, so the rule follows the column even if the
        // header order changes; every other column defers to the superclass.
        int initiatorNameIndex = getColumnIndex(ISCSIRemoteInitiatorsStatisticsTableHeader.INITIATOR_NAME.getColumnName());
        if (col == initiatorNameIndex)
        {
            return true;
        }
        return super.isCellEditable(row, col);
    }


	/**
	 * adds a row for the given statistics node with its vswitch stub and name
	 */
	protected void addEntryToTable(ISCSIRemoteInitiatorStatisticsNode remoteInitiatorStatisticsNode, VSwitchNode vswitchNode)
	{
		// Values follow the header order: statistics stub, target stub, vswitch stub, vswitch
		// name, then initiator and target identity and the four counters. The vswitch cells are
		// filled from the statistics node itself, not from the vswitchNode argument.
		Vector rowData = new Vector();
		rowData.addElement(remoteInitiatorStatisticsNode.getStub());
		rowData.addElement(remoteInitiatorStatisticsNode.getTargetStub());
		rowData.addElement(remoteInitiatorStatisticsNode.getParentStub());
		rowData.addElement(remoteInitiatorStatisticsNode.getVSwitchName());
		rowData.addElement(remoteInitiatorStatisticsNode.getInitiatorAlias());
		rowData.addElement(remoteInitiatorStatisticsNode.getInitiatorName());
		rowData.addElement(remoteInitiatorStatisticsNode.getTargetAlias());
        rowData.addElement(remoteInitiatorStatisticsNode.getTargetName());
		rowData.addElement(remoteInitiatorStatisticsNode.getAttachedTimes());
		rowData.addElement(remoteInitiatorStatisticsNode.getOutCommands());
		rowData.addElement(remoteInitiatorStatisticsNode.getReadMB());
		rowData.addElement(remoteInitiatorStatisticsNode.getWrittenMB());


		// The node is appended to m_tableNodes at the same moment as its row, so
		// getRemoteInitiatorStatisticsNodes lists nodes in the order the rows were added.
		m_tableNodes.add(remoteInitiatorStatisticsNode);
		addRowQuetly(rowData.toArray(), -1);
		// The quiet add is followed by one explicit insertion event for the last row, which relies
		// on position -1 placing the new row at the end.
		fireTableRowsInserted(getLastRowIndex(), getLastRowIndex());

	}

	/**
	 * create a new row in the table without vswitch values
	 *
	 * @param remoteInitiatorStatisticsNode
	 *            the statistics node of the row
	 */
	protected void addEntryToTable(ISCSIRemoteInitiatorStatisticsNode remoteInitiatorStatisticsNode)
	{
		Vector rowData = new Vector();
		rowData.addElement(remoteInitiatorStatisticsNode.getStub());
		rowData.addElement(remoteInitiatorStatisticsNode.getTargetStub());
        // Utility.NO_VAL fills both the vswitch stub cell and the vswitch name cell, so the row
        // has the same width and order as rows from the other overload.
        rowData.addElement(Utility.NO_VAL);
        rowData.addElement(Utility.NO_VAL);
		rowData.addElement(remoteInitiatorStatisticsNode.getInitiatorAlias());
		rowData.addElement(remoteInitiatorStatisticsNode.getInitiatorName());
		rowData.addElement(remoteInitiatorStatisticsNode.getTargetAlias());
        rowData.addElement(remoteInitiatorStatisticsNode.getTargetName());
		rowData.addElement(remoteInitiatorStatisticsNode.getAttachedTimes());
		rowData.addElement(remoteInitiatorStatisticsNode.getOutCommands());
		rowData.addElement(remoteInitiatorStatisticsNode.getReadMB());
		rowData.addElement(remoteInitiatorStatisticsNode.getWrittenMB());


		m_tableNodes.add(remoteInitiatorStatisticsNode);
		addRowQuetly(rowData.toArray(), -1);
		fireTableRowsInserted(getLastRowIndex(), getLastRowIndex());

	}

	/**
	 * @return an array of the table Nodes.
	 */
	public ISCSIRemoteInitiatorStatisticsNode[] getRemoteInitiatorStatisticsNodes()
	{
		// Passing a presized array makes toArray fill and return that array; an empty table yields
		// a zero-length array, never null.
		ISCSIRemoteInitiatorStatisticsNode[] array = new ISCSIRemoteInitiatorStatisticsNode[m_tableNodes.size()];
		return (ISCSIRemoteInitiatorStatisticsNode[]) m_tableNodes.toArray(array);
	}

	/**
	 * removes all rows of the given statistics node
	 */
	private void removeEntriesFromTable(ISCSIRemoteInitiatorStatisticsNode initiatorNode)
	{
		int rowCount = getRowCount();
		int initiatorStubCol = getColumnIndex(ISCSIRemoteInitiatorsStatisticsTableHeader.REMOTE_INITIATOR_STATISTICS_STUB.getColumnName());

		// Walks from the last row down so removeRow(i) only shifts rows already checked. For
		// example, with matches at rows 1 and 2, an upward walk would remove row 1, move the old
		// row 2 to index 1, and then skip it. Every matching row is removed, not just the first.
		for(int i = rowCount - 1; i >= 0; i--) {
			ISCSIRemoteInitiatorStatistics initiatorStub = (ISCSIRemoteInitiatorStatistics) getValueAt(i, initiatorStubCol);
			//compare Statistics Node of initiator
			if (((Object) initiatorNode.getStub()).equals(initiatorStub)) {
				// this is the row, we want to remove
				removeRow(i);
			}
		}
		// The node list is pruned by the same stub comparison, also from the end, so it stays
		// aligned with the rows left in the table.
		for(int j = m_tableNodes.size() - 1; j >= 0; j--) {
			if (((Object) initiatorNode.getStub()).equals(((ISCSIRemoteInitiatorStatisticsNode) m_tableNodes.get(j)).getStub())) {
				m_tableNodes.remove(j);
			}
		}
	}



	@Override
    public void iscsiRemoteInitiatorStatisticsCreated(StatisticsEvent e)
	{
		// The event's node is cast without a check, so only events carrying remote initiator
		// statistics nodes may reach this listener.
		ISCSIRemoteInitiatorStatisticsNode statisticsNode = (ISCSIRemoteInitiatorStatisticsNode) e.getStatisticsNode();

        // the vswitch of the statistics
        VSwitch vswitch = statisticsNode.getParentStub();
        // VSwitch Node of initiator
        VSwitchNode vswitchNode = (VSwitchNode) SystemRootNode.getInstance().getRefByStub(vswitch);

		// The VSwitchNode found by stub is passed on, but the row's vswitch cells come from
		// statisticsNode, so the row is filled in the same way whatever the lookup returns.
		addEntryToTable(statisticsNode, vswitchNode);
	}

	@Override
    public void iscsiRemoteInitiatorStatisticsRemoved(StatisticsEvent e)
	{
		ISCSIRemoteInitiatorStatisticsNode statisticsNode = (ISCSIRemoteInitiatorStatisticsNode) e.getStatisticsNode();

		// Removal matches by stub, so a different node instance still removes the row as long as
		// its stub is equal.
		removeEntriesFromTable(statisticsNode);
	}

	@Override
    public void statisticsElementChanged(StatisticsEvent e)
	{
		ISCSIRemoteInitiatorStatisticsNode statisticsNode = (ISCSIRemoteInitiatorStatisticsNode) e.getStatisticsNode();

		// values that have been changed
		HashMap changedValsMap = statisticsNode.getChangedValues();

		// the stub of the statistics node
		Object changedRowStub = statisticsNode.getStub();

		// The row count is read once; setValueAt below neither adds nor removes rows, so this
		// bound stays valid for the whole loop.
		int rows = getRowCount();

		int rowStubCol = getColumnIndex(ISCSIRemoteInitiatorsStatisticsTableHeader.REMOTE_INITIATOR_STATISTICS_STUB.getColumnName());
		int targetStubCol = getColumnIndex(ISCSIRemoteInitiatorsStatisticsTableHeader.TARGET_STUB.getColumnName());
		int initiatorAliasCol = getColumnIndex(ISCSIRemoteInitiatorsStatisticsTableHeader.INITIATOR_ALIAS.getColumnName());
		int initiatorNameCol = getColumnIndex(ISCSIRemoteInitiatorsStatisticsTableHeader.INITIATOR_NAME.getColumnName());
		int targetAliasCol = getColumnIndex(ISCSIRemoteInitiatorsStatisticsTableHeader.TARGET_ALIAS.getColumnName());
        int targetNameCol = getColumnIndex(ISCSIRemoteInitiatorsStatisticsTableHeader.TARGET_NAME.getColumnName());
		int vswitchCol = getColumnIndex(ISCSIRemoteInitiatorsStatisticsTableHeader.VSWITCH_STUB.getColumnName());
		int vswitchNameCol = getColumnIndex(ISCSIRemoteInitiatorsStatisticsTableHeader.VSWITCH.getColumnName());
		int attachedTimesCol = getColumnIndex(ISCSIRemoteInitiatorsStatisticsTableHeader.ATTACHED_TIMES.getColumnName());
		int outCmdsCol = getColumnIndex(ISCSIRemoteInitiatorsStatisticsTableHeader.OUT_COMMANDS.getColumnName());
		int readMbCol = getColumnIndex(ISCSIRemoteInitiatorsStatisticsTableHeader.READ_MB.getColumnName());
		int writtenMbCol = getColumnIndex(ISCSIRemoteInitiatorsStatisticsTableHeader.WRITTEN_MB.getColumnName());

		// Every row is scanned rather than stopping at the first match, so duplicate rows for the
		// same stub are all refreshed.
		for(int i = 0; i < rows; i++) {
			// row stub
			Object tableRowStub = getValueAt(i, rowStubCol);

			if (changedRowStub.equals(tableRowStub))
			{
				// the row of the changed node is found
				// the stubs are equal

				setValueAt(statisticsNode.getTargetStub(), i, targetStubCol);
				// Identity and vswitch columns are overwritten from the node on every change
				// event, whether or not those values changed.
				setValueAt(statisticsNode.getInitiatorAlias(), i, initiatorAliasCol);
				setValueAt(statisticsNode.getInitiatorName(), i, initiatorNameCol);
				setValueAt(statisticsNode.getTargetAlias(), i, targetAliasCol);
                setValueAt(statisticsNode.getTargetName(), i, targetNameCol);
				setValueAt(statisticsNode.getParentStub(), i, vswitchCol);
				setValueAt(statisticsNode.getVSwitchName(), i, vswitchNameCol);

				// Counters are read only from the changed-values map, keyed by parameter code; a
				// missing key yields null.
				BigInteger attachedTimesVal = (BigInteger)changedValsMap.get(ClientParameterCode.ISCSI_REMOTE_INITIATOR_ATTACHED_TIMES);
				BigInteger outCommandsVal = (BigInteger)changedValsMap.get(ClientParameterCode.ISCSI_REMOTE_INITIATOR_OUT_COMMANDS);
				BigInteger readMBVal = (BigInteger)changedValsMap.get(ClientParameterCode.ISCSI_REMOTE_INITIATOR_READ_MB);
				BigInteger writtenMBVal = (BigInteger)changedValsMap.get(ClientParameterCode.ISCSI_REMOTE_INITIATOR_WRITTEN_MB);

				// A null counter means no change was reported, so its cell keeps its old value.
				// For example, if only the read MB key is present, only that one cell is
				// rewritten.
				if (attachedTimesVal != null)
				{
					setValueAt(attachedTimesVal, i, attachedTimesCol);
				}
				if (outCommandsVal != null)
				{
					setValueAt(outCommandsVal, i, outCmdsCol);
				}
				if (readMBVal != null)
				{
					setValueAt(readMBVal, i, readMbCol);
				}
				if (writtenMBVal != null)
				{
					setValueAt(writtenMBVal, i, writtenMbCol);
				}
			}
		}
	}


	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.event.target.TargetListener#newTargetCreate(com.talbenor.nms.client.event.target.TargetEvent)
	 */
	@Override
    public void newTargetCreate(TargetEvent e)
	{
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.event.target.TargetListener#targetRemove(com.talbenor.nms.client.event.target.TargetEvent)
	 */
	@Override
    public void targetRemove(TargetEvent e)
	{
	}


	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.event.target.TargetListener#targetAliasChanged(com.talbenor.nms.client.event.target.TargetEvent)
	 */
	@Override
    public void targetAliasChanged(TargetEvent e)
	{
		 // Rows are matched on the target stub column, so every initiator row connected to the
		 // renamed target gets the new alias, whatever vswitch it sits on.
		 int rows = getRowCount();
		 int targetRowCol = getColumnIndex(ISCSIRemoteInitiatorsStatisticsTableHeader.TARGET_STUB.getColumnName());
		 int targetAliasCol = getColumnIndex(ISCSIRemoteInitiatorsStatisticsTableHeader.TARGET_ALIAS.getColumnName());
		for(int i = 0; i < rows; i++) {
			// row stub
            Object targetRowStub = getValueAt(i, targetRowCol);

            // equals is called on the row's value, so each row is expected to hold a non-null
            // target stub.
            if (targetRowStub.equals(e.getStub()))
            {
                // property changed for the target
                setValueAt(e.getAlias(), i, targetAliasCol);
            }
		}

	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.event.target.TargetListener#targetNameChanged(com.talbenor.nms.client.event.target.TargetEvent)
	 */
	@Override
    public void targetNameChanged(TargetEvent e)
	{
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.event.target.TargetListener#targetVSwitchNameChanged(com.talbenor.nms.client.event.target.TargetEvent)
	 */
	@Override
    public void targetVSwitchNameChanged(TargetEvent e)
	{
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.event.target.TargetListener#targetStatusCanged(com.talbenor.nms.client.event.target.TargetEvent)
	 */
	@Override
    public void targetStatusCanged(TargetEvent e)
	{
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.event.target.TargetListener#targetUserNameChanged(com.talbenor.nms.client.event.target.TargetEvent)
	 */
	@Override
    public void targetUserNameChanged(TargetEvent e)
	{
	}


	/**
	 * @see com.talbenor.nms.client.event.vswitch.VSwitchListener#vSwitchCreated(com.talbenor.nms.client.event.vswitch.VSwitchEvent)
	 */
	@Override
    public void vSwitchCreated(VSwitchEvent e)
	{
	}

	/**
	 * @see com.talbenor.nms.client.event.vswitch.VSwitchListener#vSwitchRemoved(com.talbenor.nms.client.event.vswitch.VSwitchEvent)
	 */
	@Override
    public void vSwitchRemoved(VSwitchEvent e)
	{
	}

	/**
	 * @see com.talbenor.nms.client.event.vswitch.VSwitchListener#vSwitchRediscovered(com.talbenor.nms.client.event.vswitch.VSwitchEvent)
	 */
	@Override
    public void vSwitchRediscovered(VSwitchEvent e)
	{
	}

	/**
	 * @see com.talbenor.nms.client.event.vswitch.VSwitchListener#resetVSwitchStarted(com.talbenor.nms.client.event.vswitch.VSwitchEvent)
	 */
	@Override
    public void resetVSwitchStarted(VSwitchEvent e)
	{
	}

	/**
	 * @see com.talbenor.nms.client.event.vswitch.VSwitchListener#vSwitchPropertiesChanged(com.talbenor.nms.client.event.vswitch.VSwitchEvent)
	 */
	@Override
    public void vSwitchPropertiesChanged(VSwitchEvent e)
	{
		// Both columns are located by header name once, before the scan; only the name cell is
		// ever written here.
		int rows = getRowCount();
		int vswitchCol = getColumnIndex(ISCSIRemoteInitiatorsStatisticsTableHeader.VSWITCH_STUB.getColumnName());
		int vswitchNameCol = getColumnIndex(ISCSIRemoteInitiatorsStatisticsTableHeader.VSWITCH.getColumnName());

		for(int i = 0; i < rows; i++) {
			// stub of vswitch at the current row
			Object vswitchRowStub = getValueAt(i, vswitchCol);
			// name of vswitch that is in the row
			String vswitchName = (String) getValueAt(i, vswitchNameCol);

			// Rows added without vswitch values hold Utility.NO_VAL in this cell and are updated
			// only if that value equals the event stub.
			if (vswitchRowStub.equals(e.getStub()))
			{
				// property changed for the vswitch
				String name = e.getName();

				// A null name leaves the cell alone, and a match that ignores case counts as
				// unchanged. For example, row name VS1 with event name vs1 stays VS1, while event
				// name vs2 replaces it.
				if (name != null && !name.equalsIgnoreCase(vswitchName))
				{
					// a new name for the vswitch
					setValueAt(name, i, vswitchNameCol);
				}
			}
		}
	}
}
