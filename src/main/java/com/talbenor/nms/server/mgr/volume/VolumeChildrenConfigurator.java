/*
 * Reads and rebuilds the virtual volume children table through the base ElementConfigurator. The
 * constructor binds the table name, its row-status item and its last-update scalar.
 * getAllForRebuild reads the whole table and repeats the read until the last-update scalar stops
 * changing. It then turns each row into a parent id, child id and position triple.
 */
package com.talbenor.nms.server.mgr.volume;

import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrTimeTicks;

import java.util.HashMap;

public class VolumeChildrenConfigurator extends ElementConfigurator {

	public VolumeChildrenConfigurator() {
		super(ClassID.GENERAL_VOLUME,"srVirtVolChildrenTable",
				MibItem.VIRTUAL_VOLUME_CHILDREN_RS,MibItem.VIRTUAL_VOLUME_CHILDREN_TBL_LAST_UPDATE);
	}

	@Override
	public HashMap<ParameterCodes, Object> getListOfParams() {
		// No parameter map is supplied for this table.
		return null;
	}
	
	public Object[][] getAllForRebuild(char aAgentIndex,SrTimeTicks aLastUpdate)throws SrCommException{

		// The caller's last-update value is used when given; otherwise it is fetched before the
		// table is read.
		SrTimeTicks lastUpdate = aLastUpdate;
		if(lastUpdate == null)
			lastUpdate = (SrTimeTicks)getScalarFromComm(myLastUpdateMib,aAgentIndex);
		
		CommVarBindList[] volumeChildren = commGetAll(myTableName,aAgentIndex);
		
		if(myLastUpdateMib != null){
			
			//check if the last update is the same
			SrTimeTicks newLastUpdate = (SrTimeTicks)getScalarFromComm(myLastUpdateMib,aAgentIndex);
			// If the scalar changed while the table was read, the whole table is read again, until
			// two readings in a row match; a null reading on either side ends the loop.
			while((lastUpdate != null) && (newLastUpdate != null) && (!lastUpdate.equals(newLastUpdate))){
				//need to restart all over, someone changed something
				lastUpdate = newLastUpdate;
				volumeChildren = commGetAll(myTableName,aAgentIndex);
				newLastUpdate = (SrTimeTicks)getScalarFromComm(myLastUpdateMib,aAgentIndex);
			}
		}
		
		// Each row holds the parent id string at 0, the child id string at 1 and the position at
		// 2.
		Object[][] parentChildVolumesData = new Object[volumeChildren.length][3];
		for (int i = 0; i < volumeChildren.length; i++) {
			String keyStr = volumeChildren[i].elementAt(0).getIndexForCommKey();
			// For an index string a.5.7, childId is "7" (after the last dot) and parentId is "5"
			// (between the first and last dot).
			String childId = keyStr.substring(keyStr.lastIndexOf(".")+1);
			String parentId = keyStr.substring(keyStr.indexOf(".")+1,
					keyStr.lastIndexOf("."));
			
			SrInteger position =
				(SrInteger)getVarBindValueFromList(volumeChildren[i],MibItem.VIRTUAL_VOLUME_CHILDREN_POSITION);

			parentChildVolumesData[i][0] = new String(parentId);
			parentChildVolumesData[i][1] = new String(childId);
			parentChildVolumesData[i][2] = position;
		}
		
		return parentChildVolumesData;
	}

	/**
	 * Uses the element's own key instead of calculating a new index.
	 */
	@Override
	protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement) {
		return aElement.getCommKeyClassId();
	}
}
