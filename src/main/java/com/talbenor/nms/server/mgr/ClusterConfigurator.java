/*
 * Configurator for cluster elements, database-keyed by VSWITCH_GROUP_ID. getAll reads every
 * cluster record through the 'z' comm layer, keys each by its group ID, turns a PARENT_SITE_ID
 * into a reference to a SITE element, then reports the list. Create, change and remove each issue
 * a single comm call, and no read follows a create or a change. recalculateNextIndex derives the
 * index from the group ID itself.
 */
package com.talbenor.nms.server.mgr;

import com.talbenor.nms.server.comm.CommMgr;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.DataBaseCommKey;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrInteger;

public class ClusterConfigurator extends ElementConfigurator {

	public ClusterConfigurator() {
		super(ClassID.CLUSTER, "",null, null);
	}

	public ConfigElementDataList getAll() throws SrCommException {
		CommVarBindList[] clusterList = commGetAllClustersData('z');

		ConfigElementDataList elementList = new ConfigElementDataList();
		// One element per record, in the order the comm call returns them.
		for (int i = 0; i < clusterList.length; i++) {
			ConfigElementData element = createDbCedFromVarbindList(clusterList[i]);
			SrInteger key = (SrInteger)element.getValue(ParameterCode.VSWITCH_GROUP_ID);
			element.setCommKey(new DataBaseCommKey(key.toString()));
			SrInteger parentKey = (SrInteger)element.getValue(ParameterCode.PARENT_SITE_ID);
			// The parent ID is replaced in place. Parent 7, for example, becomes a CommKeyClassId
			// holding one database key "7" with class SITE. A cluster with no parent keeps no
			// entry.
			if (parentKey != null) {
				CommKey[] parentKeys = new CommKey[1];
				parentKeys[0] = new DataBaseCommKey(parentKey.toString());
				element.setValue(ParameterCode.PARENT_SITE_ID, new CommKeyClassId(parentKeys, ClassID.SITE));
			}
			elementList.add(element);
		}
		// The list is reported even when it is empty.
		sendDiscoveredElementsToEventMgr(elementList, null);
		return elementList;
	}

	@Override
	public void internalCreate(ConfigElementData element)
			throws SrCommException {
		
		SrInteger clusterID = (SrInteger)element.getValue(ParameterCode.VSWITCH_GROUP_ID);
		// The key string is the group ID's toString form, the same form getAll and
		// recalculateNextIndex use.
		element.setCommKey(new DataBaseCommKey(clusterID.toString()));
		CommVarBindList varBindList = new CommVarBindList();
		convertParamsToVarBinds(element, varBindList);
		CommMgr.getInstance('z').addCluster(varBindList);
	}


	@Override
	public boolean readAfterCreate(ConfigElementData element)
			throws SrCommException {
		// Returning false skips the re-read after a create.
		return false;
	}


	@Override
	public void internalRemove(ConfigElementData element)
			throws SrCommException {
		
		CommKey[] commKey = element.getCommKey();
		// The first key's string must parse as an integer, e.g. "12" gives 12; anything else
		// throws NumberFormatException.
		Integer vSwitchGroupId = new Integer(commKey[0].getKey());
		commRemoveCluster(vSwitchGroupId, 'z');
	}

	@Override
	public void internalChange(ConfigElementData element)
			throws SrCommException {
		
		CommVarBindList varBindList = new CommVarBindList();
		convertParamsToVarBinds(element, varBindList);
		addCommVarBindsToChangeList(varBindList, element);
		commChangeClusterParams(varBindList, 'z');
	}

	@Override
	public boolean readAfterChange(ConfigElementData element)
			throws SrCommException {
		// Returning false skips the re-read after a change.
		return false;
	}

	protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement)
	{
		SrInteger clusterId = (SrInteger)aElement.getValue(ParameterCode.VSWITCH_GROUP_ID);
		if(clusterId==null)		{
			// An element without a group ID cannot yield an index.
			throw new IllegalArgumentException("ConfigElementData doesn't contains VSWITCH_GROUP_ID, element: " + aElement);
		}
		DataBaseCommKey dbKey= new DataBaseCommKey(clusterId.toString());
		// Gives the same database key internalCreate would set, paired with the element's own
		// class.
		return new CommKeyClassId(dbKey,aElement.getClassId());
	}

}
