package com.talbenor.nms.server.mgr.volume;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.DsnmpUtil;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.comm.snmp.SrOid;
import com.talbenor.nms.server.comm.snmp.SrSnmpVarBind;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.exception.MissingValueException;
import com.talbenor.nms.server.mgr.CheckListConfigElementData;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.ElementData;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.nms.server.util.types.constants.RowStatusConstants;
import com.talbenor.nms.server.util.types.constants.VolumeTypeConstants;

import java.util.HashMap;
import java.util.List;

/**
 * Virtual volume configurator. Creating one first creates or collects its child volumes, then
 * creates the volume row, then links each child through the virtual volume children table.
 */
public class VirtualVolumeConfigurator extends VolumeConfigurator {

	protected VirtualVolumeConfigurator(ClassID classId, String tableName,
			MibItem rs, VolumeTypeConstants volType) {
		super(classId, tableName, rs, volType);
	}

	private static SrLogger theLogger = SrLogger.getLogger();
	
	protected VirtualVolumeConfigurator(ClassID classId, String tableName,
			MibItem rs, MibItem lastUpdateMib, VolumeTypeConstants volType) {
		super(classId, tableName, rs, lastUpdateMib, volType);
	}
	
	@Override
	public void internalCreate(ConfigElementData element) throws SrCommException{
		
		// Null when the element has no VOLUME_CHILDREN. The volume itself is still created, but
		// attaching and the position read are skipped.
		CommKey [][]allChildrenCommKey = createVolumeNoAttachVolume(element);
		if(allChildrenCommKey != null){
			attachVolumeToChildren(element,allChildrenCommKey);
			//read the volume positions.
			CommKeyClassId [] children = (CommKeyClassId[])element.getValue(ParameterCode.VOLUME_CHILDREN);
			// Reached only if attaching did not throw, so positions are read once the children
			// rows exist.
			readVolumePosition(children,element.getCommKeyClassId());
		}
	}


	/**
	 * Create all virtual volume children and then the virtual volume itself.
	 * @param aElement - virtual volume.
	 * @return the comm keys of each child, or null if the volume has no children.
	 * @throws SrCommException
	 */
	protected CommKey[][] createVolumeNoAttachVolume(ConfigElementData aElement) throws SrCommException{
		char snmpAgentIndex = aElement.getSnmpAgentFromParameter();
		
		
		//create all the simple volumes
		CommKeyClassId[] children = (CommKeyClassId[])aElement.getValue(ParameterCode.VOLUME_CHILDREN);
		CommKey[][] allChildrenCommKey = null;
		
		if(children != null){
			//check if I have all the children for all Agents.
			for (int i = 0; i < children.length; i++) {
				// Every child must carry a key for this agent. All children are checked before
				// anything is created, so a missing key fails with no side effects.
				SnmpCommKey snmpKey =
					CommKeyUtil.getSpecificSnmpKey(children[i].getCommKeys(),
								snmpAgentIndex);
				if(snmpKey == null)
					throw new MissingValueException(aElement.getClassId().toString()+
							" Create - Missing Data of Children for Agent: " +
							CommKeyUtil.getIpFromIndex(snmpAgentIndex));
			}
			
			//collect or create the children volumes
			allChildrenCommKey = new CommKey[children.length][];
			CommKeyClassId vSwithcData = (CommKeyClassId)aElement.getValue(ParameterCode.VSWITCH_ID);
			
			SrCommException commExp=null;
			int child;
			for (child = 0; child < children.length; child++) {
				//create simple volumes, others just clone
				if((!children[child].getClassID().equals(ClassID.DIRECT_ACCESS_DEVICE)) &&
					(!children[child].getClassID().equals(ClassID.SUB_DIRECT_ACCESS_DEVICE))){
					// Children other than direct access devices already exist as volumes, so their
					// keys are reused as they are.
					allChildrenCommKey[child] = children[child].getCommKeys();
				}
				else{
					// Direct access children get a new simple volume. The single returned key is
					// wrapped as a one-element array so every slot has the same shape.
					SimpleVolumeConfigurator simpleCnf =
						new SimpleVolumeConfigurator();
					//create only for one agent , the system will clone to all other agents.
					try{
						allChildrenCommKey[child] = new CommKey[]{simpleCnf.createSimpleVolume(children[child],vSwithcData)};
					}
					catch(SrCommException e){
						commExp = e;
						break;
					}
				}
			}
			if(commExp != null){
				//closing simple volume children in the current agent
				removeMySimpleVolumeChildren(children,snmpAgentIndex,child);
				throw commExp;
			}

		}
		// The volume row is created only after every child exists. It is also created when there
		// are no children.
		super.internalCreate(aElement);
		return allChildrenCommKey;
	}
	
	/**
	 * Attaches the virtual volume to its children in the children table.
	 * @throws SrCommException
	 */
	protected void attachVolumeToChildren(ConfigElementData aElement, CommKey [][] aChildrenData)
		throws SrCommException{
	
		SnmpCommKey parentKey = aElement.getSnmpKey();
		String parentIndex = parentKey.toString();
		//create entries
		CommVarBindList newChildrenList = new CommVarBindList();
		// All rows go in one set request to the element's first agent, and each child key is
		// looked up for that same agent.
		char snmpAgentIndex = aElement.getMyFirstSnmpAgentIndex();
		
		//create a children table row for each child
		for (int i = 0; i < aChildrenData.length; i++) {
			SnmpCommKey snmpKey =
				CommKeyUtil.getSpecificSnmpKey(aChildrenData[i],snmpAgentIndex);
			String childIndex = snmpKey.toString();
			// The child part keeps its leading dot. If the parent key prints as 5 and the child as
			// 1.9, the row index is 5.9. A child key with no dot throws
			// StringIndexOutOfBoundsException.
			String childId = childIndex.substring(childIndex.indexOf("."));
			SrOid oid =
				new SrOid(MibItem.VIRTUAL_VOLUME_CHILDREN_RS.toString(),
						parentIndex + childId);
			newChildrenList.add(new SrSnmpVarBind(oid,
					RowStatusConstants.ROW_STATUS_CREATE_AND_GO));
		}
		try{
			commSetList(newChildrenList,snmpAgentIndex);
		}
		catch(SrCommException e){
			// A failed set may still have created the rows. The table is re-read, and the
			// exception is rethrown only if some row is absent.
			theLogger.error(SrLogCategories.LEGACY, "Failed to attach volume to children: ", aElement, e.getMessage());
			//verify that the children are attached
			//if not all the all the children are attached throw an
			//exception, else ignore the exception.
			if(!isCreationInChildrenTableSucceed(newChildrenList, snmpAgentIndex))
				throw e;
		};
	}

	/**
	 * This method will go to the virtualVolumeChildrenTable and check if all
	 * the entries that were sent exist.
	 * This method  will be called only to check if the creation to the children table
	 * succeeded and ignore failure exception.
	 * @param aNewChildrenList
	 * @param aAgentIndex
	 * @return true if all the sent entries exist in the table.
	 * @throws SrCommException
	 */
	private boolean isCreationInChildrenTableSucceed(CommVarBindList aNewChildrenList,
			char aAgentIndex) throws SrCommException {
		//break commvarbindlist to list of commvarbindlist with only one entry

		List<CommVarBindList> listOfEntries = DsnmpUtil.breakVarBindListByIndices(aNewChildrenList);
		// The whole children table is fetched once and hashed, so each sent row is a map lookup.
		// It returns false at the first missing row and true for an empty list.
		VolumeChildrenConfigurator volChildConf = new VolumeChildrenConfigurator();
		//get all the virtual volume children from the agent
		ConfigElementDataList allChildren = volChildConf.getAll(aAgentIndex, null, null);
		//create hash map for quick search
		HashMap<SnmpCommKey, ElementData> existingElements = createMapFromList(allChildren);
		//for each construct index, try to find it before deviding on success or failure
		for(CommVarBindList sentPdu : listOfEntries) {
			theLogger.logAndAssert(SrLogCategories.ERROR, sentPdu.size()>0
					,"Zero length CommVarBindList");
			// Each broken-out list holds one row, so its first varbind gives that row's index.
			SnmpCommKey sentEntryIndex =new SnmpCommKey(sentPdu.get(0).getVarBindKey().getIndex(),
					aAgentIndex);
			if(!existingElements.containsKey(sentEntryIndex))
				return false;
		}
		// if we got all the indecis - success
		return true;
	}
	


	
	@Override
	public void internalRemove(ConfigElementData aElement) throws SrCommException{
		
		// Children are read before the volume is removed.
		CommKeyClassId [] children = (CommKeyClassId[])aElement.getValue(ParameterCode.VOLUME_CHILDREN);
		super.internalRemove(aElement);
		if(children != null){
			
			ConfigElementDataList childrenData = new ConfigElementDataList();
			CommKeyClassId vSwitchData =
				(CommKeyClassId)aElement.getValue(ParameterCode.VSWITCH_ID);
			
			for (int i = 0; i < children.length; i++) {
				// A change event reports each former child with its position cleared, so listeners
				// see it detached.
				ConfigElementData child = new ConfigElementData(children[i]);
				child.setValue(ParameterCode.VSWITCH_ID, vSwitchData);
				child.setValue(ParameterCode.VOLUME_POSITION, (SrType) null);
				childrenData.add(child);
			}
			
			SrEventHandler.getEventMgr().sendChangeElementEvent(
					childrenData,this);
	
			
		}
		//remove all the copy actions that were related to this volume
		VolumeOperationConfigurator volumeOperCfg = new VolumeOperationConfigurator();
		volumeOperCfg.refreshTable(aElement.getMyFirstSnmpAgentIndex(), null, 
				new CheckListConfigElementData(ClassID.COPY_OPERATION));
	}
	
	
	/**
	 * Removes the first aEndIndex children. A negative end, or one beyond the array length,
	 * removes all of them.
	 */
	protected void removeMySimpleVolumeChildren(CommKeyClassId[] aChildren,char aAgentIndex,
			int aEndIndex) throws SrCommException {
		
		int lastIndexToRemove = aEndIndex;
		if((aChildren != null) &&
		   ((aEndIndex > aChildren.length) ||
		    (aEndIndex < 0)))
			lastIndexToRemove = aChildren.length;

		for (int i = 0; i < lastIndexToRemove; i++) {
			CommKeyClassId child = aChildren[i];
			
			SimpleVolumeConfigurator simpleCnf =
				new SimpleVolumeConfigurator();
			simpleCnf.removeSimpleVolume(child,aAgentIndex);
		}
	}
	
	/**
	 * Virtual volumes have no extension table to read, so this is a no-op.
	 */
	@Override
	protected void internalReadExtentionTable(ConfigElementData element,ConfigElementDataList retrievedElements) throws SrCommException{
		return;
	}
	
}
