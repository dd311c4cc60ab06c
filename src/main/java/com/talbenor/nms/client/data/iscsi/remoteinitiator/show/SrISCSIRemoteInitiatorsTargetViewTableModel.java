package com.talbenor.nms.client.data.iscsi.remoteinitiator.show;

import com.talbenor.nms.client.data.iscsi.session.show.ISCSISessionNode;
import com.talbenor.nms.client.data.target.TargetNode;

import java.util.ArrayList;

/**
* This is the table model, and data handling class, for the SrISCSIRemoteInitiatorsTableView table.(TargetView)
* All data access is achieved only through the public methods of this class.
*/
public class SrISCSIRemoteInitiatorsTargetViewTableModel extends SrISCSIRemoteInitiatorsTableModel
{
   //=================================================================================================
   // construction

   public SrISCSIRemoteInitiatorsTargetViewTableModel(TargetNode targethNode)
   {
      // Runs after the base constructor has set up the columns; no listeners are added here.
      initModel(targethNode);
   }
   //=================================================================================================
   // instance methods 
   protected void initModel(TargetNode targetNode)
   {
      ISCSISessionNode sessionNode;
      // Rows are cleared first so the model holds only this target's sessions.
      removeAllRows();
      ArrayList targetSessions = targetNode.getISCSISessions();
      for(int index = 0; index < targetSessions.size(); index++)
      {
         sessionNode = (ISCSISessionNode) targetSessions.get(index);
         // A session whose initiator has a sessionless row is written over that row instead of
         // getting a new one.
         addEntryBySessionToTable(sessionNode);
      }
      fireTableRowsInserted(0, getLastRowIndex());
   }
}
