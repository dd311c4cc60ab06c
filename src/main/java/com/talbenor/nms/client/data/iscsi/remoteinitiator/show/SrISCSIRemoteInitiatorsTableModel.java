/*
 * Keeps a Swing table model of remote iSCSI initiators and keeps it in step with initiator,
 * session and vswitch events. Each inbound session has its own row. An initiator without a session
 * has a placeholder row with a null session stub. Rows are found by comparing stub objects held in
 * the stub columns. Removing an initiator deletes all of its rows, while removing a session only
 * blanks its row back into a placeholder, which a later session of the same initiator can fill
 * again. Subclasses fill the model through the protected helpers, and events arrive only after
 * addListeners.
 */
package com.talbenor.nms.client.data.iscsi.remoteinitiator.show;

import com.talbenor.nms.client.data.iscsi.session.show.ISCSISessionNode;
import com.talbenor.nms.client.data.iscsi.session.show.ISCSISessionsManager;
import com.talbenor.nms.client.event.iscsi.remoteinitiator.ISCSIRemoteInitiatorEvent;
import com.talbenor.nms.client.event.iscsi.remoteinitiator.ISCSIRemoteInitiatorsListener;
import com.talbenor.nms.client.event.iscsi.session.ISCSISessionEvent;
import com.talbenor.nms.client.event.iscsi.session.ISCSISessionsListener;
import com.talbenor.nms.client.event.vswitch.VSwitchEvent;
import com.talbenor.nms.client.event.vswitch.VSwitchListener;
import com.talbenor.nms.client.gui.iscsi.remoteinitiator.show.ISCSIRemoteInitiatorsTableHeader;
import com.talbenor.nms.client.gui.util.Utility;
import com.talbenor.nms.server.logic.initiator.ISCSIRemoteInitiator;
import com.talbenor.nms.server.logic.iscsi.ISCSISession;
import com.talbenor.nms.server.util.types.constants.SessionDirectionConstant;
import com.talbenor.swing.SrDefaultTableColumns;
import com.talbenor.swing.SrTableModel;

import java.util.Vector;

/**
* This is the table model, and data handling class, for the SrISCSIRemoteInitiatorsTableView table. 
* All data access is achieved only through the public methods of this class.
*/
public class SrISCSIRemoteInitiatorsTableModel extends SrTableModel implements ISCSISessionsListener,
                                                                               ISCSIRemoteInitiatorsListener,
                                                                               VSwitchListener
{
   //=================================================================================================
   // construction

   protected SrISCSIRemoteInitiatorsTableModel()
   {
      // Every method below finds a column by passing its header name to getColumnIndex; only the
      // row arrays built by addTableRow and addEntryByRemoteInitiatorToTable rely on column
      // positions.
      super(new SrDefaultTableColumns(ISCSIRemoteInitiatorsTableHeader.getColumnNames()));
   }

   //=================================================================================================
   // instance methods 

   public void removeListeners()
   {
      // Reverses addListeners for the same two managers.
      ISCSIRemoteInitiatorsManager.getInstance().removeISCSIRemoteInitiatorsListener(this);
      ISCSISessionsManager.getInstance().removeISCSISessionsListener(this);
   }

   public void addListeners()
   {
      // The rows are kept current by events only after this call.
      ISCSIRemoteInitiatorsManager.getInstance().addISCSIRemoteInitiatorsListener(this);
      ISCSISessionsManager.getInstance().addISCSISessionsListener(this);
   }

   public boolean isCellEditable(int row, int col) 
   {
      // The initiator name column is editable on every row, placeholders included; the other
      // columns follow the base class.
      int initiatorNameIndex = getColumnIndex(ISCSIRemoteInitiatorsTableHeader.INITIATOR_NAME.getColumnName());
      if ( col == initiatorNameIndex )
         return true;
      return super.isCellEditable(row, col);
   }

   // implementation of the ISCSIRemoteInitiatorsListener interface

   public void iscsiRemoteInitiatorCreated(ISCSIRemoteInitiatorEvent e)
   {
      // Only an initiator whose session list is null or empty gets a placeholder row here; for an
      // initiator with sessions this event adds nothing, and its rows come from
      // iscsiSessionCreated.
      Vector sessions = e.getISCSIRemoteInitiatorNode().getInitiatorSessions();

      if (sessions == null || sessions.size() == 0)
      {
         addEntryByRemoteInitiatorToTable(e.getISCSIRemoteInitiatorNode());
         // The placeholder is the last row, so the inserted range is that single row.
         fireTableRowsInserted(getLastRowIndex(), getLastRowIndex());
      }
   }

   public void iscsiRemoteInitiatorRemoved(ISCSIRemoteInitiatorEvent e)
   {
      // Deletes every row of the initiator, placeholders and session rows alike, since all of them
      // carry its stub in the initiator stub column.
      removeEntriesFromTable(e.getISCSIRemoteInitiatorNode());
   }

   public void iscsiRemoteInitiatorChanged(ISCSIRemoteInitiatorEvent e)
   {
      // there is no data displayed in attached table, that can be changed by corresponding event.
   }

   // implementation of the ISCSISessionsListener interface

   public void iscsiSessionCreated(ISCSISessionEvent e)
   {
      ISCSISessionNode sessionNode = e.getISCSISessionNode();
      // Outbound sessions are ignored by all three session handlers.
      if (sessionNode.getDirection().equals(SessionDirectionConstant.IN_BOUND))
      {
         // The session may be written over an existing placeholder, which leaves the row count
         // unchanged, so an insert is reported only when a row was appended as the last row.
         int rowCountBefore = getRowCount();
         addEntryBySessionToTable(sessionNode);
         if (getRowCount() > rowCountBefore)
            fireTableRowsInserted(getLastRowIndex(), getLastRowIndex());
      }
   }

   public void iscsiSessionRemoved(ISCSISessionEvent e)
   {
      ISCSISessionNode sessionNode = e.getISCSISessionNode();
      // The matching rows are not deleted; they become placeholders that keep the initiator stub
      // and name.
      if (sessionNode.getDirection().equals(SessionDirectionConstant.IN_BOUND))
         removeEntriesFromTable(sessionNode);
   }

   public void iscsiSessionChanged(ISCSISessionEvent e)
   {
      ISCSISessionNode sessionNode = e.getISCSISessionNode();
      if (sessionNode.getDirection().equals(SessionDirectionConstant.IN_BOUND))
      updateEntryTableBySession(sessionNode);
   }
   
   protected void addRemoteInitiatorSessionsNodesToTable(ISCSIRemoteInitiatorNode remoteInitiatorNode)
   {
      ISCSISessionNode sessionNode;
      // The list is used without a null check, so callers must pass an initiator whose session
      // list is non-null, unlike iscsiRemoteInitiatorCreated, which accepts null.
      Vector initiatorSessions = remoteInitiatorNode.getInitiatorSessions();
      // Counted before any add, so the inserted range starts at the first row added.
      int firstNewRow = getRowCount();
      if (initiatorSessions.size() > 0)
      {
         for(int index = 0; index < initiatorSessions.size(); index++)
         {
            sessionNode = (ISCSISessionNode) initiatorSessions.elementAt(index);
            // Matched by the initiator's own stub, so any placeholder row of this initiator is
            // filled before new rows are appended.
            addEntryBySessionToTable(remoteInitiatorNode, sessionNode);
         }
      }
      else
         addEntryByRemoteInitiatorToTable(remoteInitiatorNode);

      // Example: with 5 rows before and two appended rows, the event covers rows 5 to 6; an empty
      // table makes the range start at 0.
      fireTableRowsInserted(firstNewRow, getLastRowIndex());
   }
 
   /**
    * Matches on the initiator node's stub: the first sessionless row with an equal initiator stub
    * gets this session written over it, and a new row is appended only when none matches.
    */
   protected void addEntryBySessionToTable(ISCSIRemoteInitiatorNode remoteInitiatorNode, ISCSISessionNode sessionNode)
   {
      addEntryBySessionForInitiatorStub(remoteInitiatorNode.getStub(), sessionNode);
   }

   protected void addEntryBySessionToTable(ISCSISessionNode sessionNode)
   {
      addEntryBySessionForInitiatorStub(sessionNode.getInitiatorStub(), sessionNode);
   }

   /**
    * The loop of both addEntryBySessionToTable overloads: writes the session over the first
    * sessionless row whose initiator stub equals the given one, or appends a new row.
    */
   private void addEntryBySessionForInitiatorStub(Object initiatorStub, ISCSISessionNode sessionNode)
   {
      boolean sessionAdded = false;
      ISCSIRemoteInitiator initiatorStubFromCol;
      int rowCount = getRowCount();
      int initiatorStubCol = getColumnIndex(ISCSIRemoteInitiatorsTableHeader.REMOTE_INITIATOR_STUB.getColumnName());
      int sessionStubCol = getColumnIndex(ISCSIRemoteInitiatorsTableHeader.SESSION_STUB.getColumnName());
      // Example: with rows [A, no session] and [B, s1], a new session s3 of A is written over row
      // 0, while s2 of B finds no sessionless B row and is appended as row 2.
      for(int index=0; index < rowCount; index++)
      {
         // Every row's initiator stub must be non-null, because equals is called on it.
         initiatorStubFromCol = (ISCSIRemoteInitiator) getValueAt(index, initiatorStubCol);
         if (initiatorStubFromCol.equals(initiatorStub) && getValueAt(index, sessionStubCol) == null)
         {
            // Only the first sessionless match is filled, so one session never takes over two
            // placeholder rows.
            setTableRow(index, sessionNode);
            sessionAdded = true;
            break;
         }
      }

      if (!sessionAdded)
         addTableRow(sessionNode);
   }
 
   // one entry shall be added per each session
   private void addTableRow(ISCSISessionNode sessionNode)
   {
      // Elements go in column order: initiator stub, session stub, vswitch stub (the session's
      // parent stub), vswitch name, initiator alias, initiator name, ISID, target alias, target
      // name and TSIH; the by-name lookups elsewhere rely on this order matching the header.
      Vector rowData = new Vector();
      rowData.addElement(sessionNode.getInitiatorStub());//remote initiator node stub
      rowData.addElement(sessionNode.getStub());//session  node stub
      rowData.addElement(sessionNode.getParentStub());
      rowData.addElement(sessionNode.getVswitch());
      rowData.addElement(sessionNode.getInitiatorAlias());
      rowData.addElement(sessionNode.getInitiatorName());
      rowData.addElement(sessionNode.getISID());
      rowData.addElement(sessionNode.getTargetAlias());
      rowData.addElement(sessionNode.getTargetName());
      rowData.addElement(sessionNode.getTSIH());
      addRowQuetly(rowData.toArray(), -1);
   }

   private void setTableRow(int rowIndex, ISCSISessionNode sessionNode)
   {
      // A null sessionNode turns the row into a placeholder. The initiator stub column is never
      // written here, so the row stays bound to its initiator in both cases.
      int sessionStubCol = getColumnIndex(ISCSIRemoteInitiatorsTableHeader.SESSION_STUB.getColumnName());
      int vswitchStubCol = getColumnIndex(ISCSIRemoteInitiatorsTableHeader.VSWITCH_STUB.getColumnName());
      int vswitchNameCol = getColumnIndex(ISCSIRemoteInitiatorsTableHeader.VSWITCH.getColumnName());
      int initiatorAliasCol = getColumnIndex(ISCSIRemoteInitiatorsTableHeader.INITIATOR_ALIAS.getColumnName());
      int initiatorNameCol = getColumnIndex(ISCSIRemoteInitiatorsTableHeader.INITIATOR_NAME.getColumnName());
      int isidCol = getColumnIndex(ISCSIRemoteInitiatorsTableHeader.ISID.getColumnName());
      int targetAliasCol = getColumnIndex(ISCSIRemoteInitiatorsTableHeader.TARGET_ALIAS.getColumnName());
      int targetNameCol = getColumnIndex(ISCSIRemoteInitiatorsTableHeader.TARGET_NAME.getColumnName());
      int tsihCol = getColumnIndex(ISCSIRemoteInitiatorsTableHeader.TSIH.getColumnName());
        
      boolean remove = sessionNode == null;
      String currentInitiatorName;
      
      // A null session stub lets addEntryBySessionForInitiatorStub fill the row again and makes
      // the session scans skip it, and a null vswitch stub makes vSwitchPropertiesChanged skip it.
      setValueAt( remove ? null : sessionNode.getStub() , rowIndex, sessionStubCol);
      setValueAt( remove ? null : sessionNode.getParentStub(), rowIndex, vswitchStubCol);
      setValueAt( remove ? Utility.NO_VAL : sessionNode.getVswitch(), rowIndex, vswitchNameCol);
      setValueAt( remove ? Utility.NO_VAL : sessionNode.getInitiatorAlias(), rowIndex, initiatorAliasCol);
      // The name is read before it is written, so a removal writes back the name the row already
      // shows.
      currentInitiatorName = (String)getValueAt(rowIndex, initiatorNameCol);
      setValueAt( remove ? currentInitiatorName : sessionNode.getInitiatorName(), rowIndex, initiatorNameCol);
      setValueAt( remove ? Utility.NO_VAL : sessionNode.getISID(), rowIndex, isidCol);
      setValueAt( remove ? Utility.NO_VAL : sessionNode.getTargetAlias(), rowIndex, targetAliasCol);
      setValueAt( remove ? Utility.NO_VAL : sessionNode.getTargetName(), rowIndex, targetNameCol);
      setValueAt( remove ? Utility.NO_VAL : sessionNode.getTSIH(), rowIndex, tsihCol);
   }

   protected void addEntryByRemoteInitiatorToTable(ISCSIRemoteInitiatorNode initiatorNode)
   {
      // The null session stub marks the row as a placeholder, NO_VAL fills the shown columns a
      // session would supply, and the order matches addTableRow.
      Vector rowData = new Vector();
      rowData.addElement(initiatorNode.getStub());//remote initiator node stub
      rowData.addElement(null);//session node stub
      rowData.addElement(null);//vswitch stub
      rowData.addElement(Utility.NO_VAL);//vswitch
      rowData.addElement(Utility.NO_VAL);//initiator alias
      rowData.addElement(initiatorNode.getInitiatorName());
      rowData.addElement(Utility.NO_VAL);//isid
      rowData.addElement(Utility.NO_VAL);//target alias
      rowData.addElement(Utility.NO_VAL);//target name
      rowData.addElement(Utility.NO_VAL);//tsih
      addRowQuetly(rowData.toArray(), -1);
   }

   private void removeSessionFromTable( ISCSISessionNode sessionNode )
   {
      int rowCount = getRowCount();
      int sessionStubCol = getColumnIndex(ISCSIRemoteInitiatorsTableHeader.SESSION_STUB.getColumnName());
      // Blanks every row that holds this session, the same way removeEntriesFromTable does for a
      // session node.
      for(int i = rowCount - 1; i >= 0; i--)
      {
         Object sessionStub = getValueAt(i, sessionStubCol);
         if ( sessionStub != null )
         {
            if ( sessionNode.getStub().equals(sessionStub))
               setTableRow(i, null);
         }
      }
   }

   private void removeEntriesFromTable( ISCSIRemoteInitiatorNode initiatorNode )
   {
      int rowCount = getRowCount();
      int initiatorStubCol = getColumnIndex(ISCSIRemoteInitiatorsTableHeader.REMOTE_INITIATOR_STUB.getColumnName());
      // Runs from the last row down because removeRow moves later rows up. With matches at rows 1
      // and 2 of four, removing row 2 moves row 3 into index 2, which has already been checked,
      // and then row 1 is removed. An upward loop would skip the row that moved into a removed
      // index.
      for(int i = rowCount - 1; i >= 0; i--)
      {
          ISCSIRemoteInitiator initiatorStub = (ISCSIRemoteInitiator) getValueAt(i, initiatorStubCol);
          if ( initiatorNode.getStub().equals(initiatorStub) )
              removeRow(i);
      }
   }

   private void removeEntriesFromTable( ISCSISessionNode sessionNode )
   {
      int rowCount = getRowCount();
      int sessionStubCol = getColumnIndex(ISCSIRemoteInitiatorsTableHeader.SESSION_STUB.getColumnName());
      // Rows are blanked, not removed, and every row holding the session is cleared, not only the
      // first.
      for(int i = rowCount - 1; i >= 0; i--)
      {
         // Placeholder rows have a null session stub and are skipped before equals is called on
         // the session stub.
         ISCSISession sessionStub = (ISCSISession) getValueAt(i, sessionStubCol);
         if ( sessionStub != null )
         {
            if ( sessionNode.getStub().equals(sessionStub) )
               setTableRow(i, null);
         }
      }
   }

   private void updateEntryTableBySession(ISCSISessionNode sessionNode)
   {
      ISCSISession sessionStub;
      int rowCount = getRowCount();
      int initiatorAliasCol = getColumnIndex(ISCSIRemoteInitiatorsTableHeader.INITIATOR_ALIAS.getColumnName());
      int targetAliasCol = getColumnIndex(ISCSIRemoteInitiatorsTableHeader.TARGET_ALIAS.getColumnName());
      int vswitchNameCol = getColumnIndex(ISCSIRemoteInitiatorsTableHeader.VSWITCH.getColumnName());

      int sessionStubCol = getColumnIndex(ISCSIRemoteInitiatorsTableHeader.SESSION_STUB.getColumnName());
      for(int index=0; index < rowCount; index++)
      {
         sessionStub = (ISCSISession) getValueAt(index, sessionStubCol);
         // The loop stops at the first row holding the session. Only the aliases and the vswitch
         // name are refreshed; ISID, names and TSIH keep the values written when the session was
         // added.
         if ( sessionStub != null && sessionStub.equals( sessionNode.getStub() ) )
         {
            setValueAt( sessionNode.getInitiatorAlias() , index, initiatorAliasCol);
            setValueAt( sessionNode.getTargetAlias() , index, targetAliasCol);
            setValueAt( sessionNode.getVswitch() , index, vswitchNameCol);
            break;
         }
      }
   }

   protected boolean isRemoteInitiatorExistedInModel(ISCSIRemoteInitiatorNode initiatorNode)
   {
      int size = getRowCount();
      int initiatorStubCol = getColumnIndex(ISCSIRemoteInitiatorsTableHeader.REMOTE_INITIATOR_STUB.getColumnName());
      // Returns true as soon as any row, placeholder or session row, carries the initiator's stub;
      // an empty table gives false.
      for(int i = 0; i < size; i++)
      {
         ISCSIRemoteInitiator initiatorStub = (ISCSIRemoteInitiator) getValueAt(i, initiatorStubCol);
         if ( initiatorNode.getStub().equals(initiatorStub) )
            return true;
      }
      return false;
   }

   // implementation of the VSwitchListener interface

   public void vSwitchCreated(VSwitchEvent e)
   {
      // do nothing
   }

   /**
    * Like the other vswitch callbacks except vSwitchPropertiesChanged, this leaves the rows
    * untouched.
    */
   public void vSwitchRemoved(VSwitchEvent e)
   {
      // do nothing
   }


   public void vSwitchRediscovered(VSwitchEvent e)
   {
      // do nothing
   }

   public void resetVSwitchStarted(VSwitchEvent e)
   {
      // do nothing
   }

   public void vSwitchPropertiesChanged(VSwitchEvent e)
   {
      String name;
      int rows;
      Object vswitchRowStub;
      String vswitchName;
      int vswitchCol;
      int vswitchNameCol;
      
      rows = getRowCount();      
      // Rows are matched by the vswitch stub column, not by the shown name, so a renamed vswitch
      // is still found while its rows show the old name.
      vswitchCol             = getColumnIndex(ISCSIRemoteInitiatorsTableHeader.VSWITCH_STUB.getColumnName());
      vswitchNameCol         = getColumnIndex(ISCSIRemoteInitiatorsTableHeader.VSWITCH.getColumnName());
      
     // Every row with this vswitch stub is updated.
     for( int i = 0 ; i < rows ; i++)
      {
         vswitchRowStub         = getValueAt(i, vswitchCol);
         vswitchName = (String) getValueAt(i, vswitchNameCol);
         // rows of initiators without sessions have no vswitch stub
         if ( vswitchRowStub == null || !vswitchRowStub.equals(e.getStub()) )
            continue;
         
         // The name is written only if it is non-null and differs from the shown name when case is
         // ignored; for example, a row showing vs1 keeps that value when the event gives VS1.
         name = e.getName();
         //set the vswitch name in the table row
         if( name != null && !name.equalsIgnoreCase(vswitchName))
         {
            setValueAt(name, i, vswitchNameCol);
         }
      }
   }
}
