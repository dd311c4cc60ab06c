package com.talbenor.nms.client.data.iscsi.remoteinitiator.show;

import com.talbenor.nms.client.data.vswitch.VSwitchNode;

import java.util.Vector;

/**
* This is the table model, and data handling class, for the SrISCSIRemoteInitiatorsTableView table.(Vswitch view)
* All data access is achieved only through the public methods of this class.
*/
public class SrISCSIRemoteInitiatorsVswitchViewTableModel extends SrISCSIRemoteInitiatorsTableModel
{
   //=================================================================================================
   // construction

   public SrISCSIRemoteInitiatorsVswitchViewTableModel(VSwitchNode vswitchNode)
   {
      // Runs after the base constructor has set up the columns; no listeners are added here.
      initModel(vswitchNode);
   }
   //=================================================================================================
   // instance methods 
   protected void initModel(VSwitchNode vswitchNode)
   {
      ISCSIRemoteInitiatorNode remoteInitiatorNode;
      // Rows are cleared first so the model holds only this vswitch's initiators.
      removeAllRows();
      Vector initiators = vswitchNode.getISCSIRemoteInitiatorsTableNodes();
      for(int index = 0; index < initiators.size(); index++)
      {
         remoteInitiatorNode = (ISCSIRemoteInitiatorNode)initiators.elementAt(index);
         // Each initiator adds its session rows or a sessionless placeholder, and this call fires
         // its own insert event.
         addRemoteInitiatorSessionsNodesToTable(remoteInitiatorNode);
      }
      fireTableRowsInserted(0, getLastRowIndex());
   }
}
