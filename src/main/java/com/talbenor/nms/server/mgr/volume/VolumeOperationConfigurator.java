/*
 * Keeps an agent's volume operation table in step with the management model. It reads rows,
 * creates and changes copy and restore operations, and carries out volume tree operations such as
 * add child, upgrade, remove children, downgrade, replace and expand. The tree operations each
 * create a short-lived operation row and then send change events. Most calls come in through
 * operate, which either changes an existing copy operation through internalChange or dispatches by
 * operation type; mirror sync work goes to a new MirrorVolumeSyncConfigurator each time. New rows
 * get their index from getNextOperIndex, which works on the static per-agent lastOperIndex array;
 * setOperIndex, called from readDiscoverPostOperation, is its only other writer. After each device
 * write the code sends add, change, remove, refresh or check list events so the model matches the
 * agent.
 */
package com.talbenor.nms.server.mgr.volume;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.CommItem;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.comm.snmp.trap.SrTrap;
import com.talbenor.nms.server.comm.snmp.trap.SrTrapType;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.mgr.CheckListConfigElementData;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.DataMgrAOImpl;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.SrTimeTicks;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.nms.server.util.types.constants.VolumeOperationAdminStatusConstant;
import com.talbenor.nms.server.util.types.constants.VolumeOperationOperStatusConstant;
import com.talbenor.nms.server.util.types.constants.VolumeOperationType;
import com.talbenor.util.SrDebugLogObject;
import com.talbenor.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Configurator for the COPY_OPERATION class, bound through the constructor to the
 * srVirtVolOperTable table, its row status item and its last update item.
 */
public class VolumeOperationConfigurator extends ElementConfigurator{
	
	/**
	 * Highest operation index seen for each SNMP agent, with the agent's char value as the array
	 * position. It starts empty and grows on demand. Entries stay null for agents not yet seen. It
	 * is shared by every instance and read or written only while holding the class lock.
	 */
	static Integer[] lastOperIndex = new Integer[0];
	private static SrLogger theLogger = SrLogger.getLogger();
	/**
	 * Admin statuses that getAllExtended keeps. It holds abort copy, copy volume and restore.
	 * Abort restore is not in this list, so getAllExtended drops those rows even though
	 * getAllAndRemoveIfNeed keeps them.
	 */
	private static final ArrayList<VolumeOperationAdminStatusConstant> copyOperAdminStatusList = new ArrayList<VolumeOperationAdminStatusConstant>(); 
	static{
		copyOperAdminStatusList.add(VolumeOperationAdminStatusConstant.VOLUME_OPERATION_ADMIN_STATUS_ABORT_COPY);
		copyOperAdminStatusList.add(VolumeOperationAdminStatusConstant.VOLUME_OPERATION_ADMIN_STATUS_COPY_VOLUME);
		copyOperAdminStatusList.add(VolumeOperationAdminStatusConstant.VOLUME_OPERATION_ADMIN_STATUS_RESTORE);
	}
	
	public VolumeOperationConfigurator(){
		// Passes COPY_OPERATION, the table name, the row status item and the last update item to
		// the superclass, which reads the table through them.
		super(ClassID.COPY_OPERATION, "srVirtVolOperTable", MibItem.VOLUME_OPERATION_RS, 
				MibItem.VOLUME_OPERATION_TBL_LAST_UPDATE);
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.talbenor.nms.server.mgr.ElementConfigurator#getListOfParams()
	 */
	public HashMap<ParameterCodes, Object> getListOfParams(){
		// Every key maps to null. The map marks these five fields as the ones to read, as addChild
		// does with another configurator's list.
		HashMap<ParameterCodes, Object> paramList = new HashMap<ParameterCodes, Object>();
		paramList.put(ParameterCode.VOLUME_OPERATION_ADMIN_STATUS, null);
		paramList.put(ParameterCode.VOLUME_OPERATION_DST, null);
		paramList.put(ParameterCode.VOLUME_OPERATION_OPER_STATUS, null);
		paramList.put(ParameterCode.VOLUME_OPERATION_PERCENTAGE_COPIED, null);
		paramList.put(ParameterCode.VOLUME_OPERATION_SRC, null);

		return paramList;
	}
	
	/**
	 * Stores operIndex for the agent if no index is stored yet or if operIndex is higher. When
	 * agentIndex lies past the array's end, the array grows to agentIndex+1 and keeps the old
	 * entries. For example, length 2 with agent 4 and index 7 gives length 5, slots 2 and 3 null,
	 * and slot 4 set to 7.
	 */
	private void setOperIndex(Integer operIndex, char agentIndex){
		synchronized (VolumeOperationConfigurator.class) {
			if(lastOperIndex.length <= agentIndex){
				Integer[] newArray = new Integer[agentIndex+1];
				System.arraycopy(lastOperIndex, 0, newArray, 0, lastOperIndex.length);
				newArray[agentIndex] = operIndex;
				lastOperIndex = newArray;
			}else if(lastOperIndex[agentIndex] == null || operIndex > lastOperIndex[agentIndex]){
				lastOperIndex[agentIndex] = operIndex;
			}
		}
	}
	
	/**
	 * Finds a free index by rescanning the agent's table and adding one to the highest key found.
	 * Rows keyed 3 and 9 give 10; an empty table gives 1. The class lock is held for the whole
	 * scan, and Java monitors are reentrant, so a setOperIndex call during the scan can take the
	 * same lock again.
	 */
	private int getNextOperIndex(char agentIndex) throws SrCommException{
		synchronized (VolumeOperationConfigurator.class) {
			if(lastOperIndex.length <= agentIndex){
				Integer[] newArray = new Integer[agentIndex+1];
				System.arraycopy(lastOperIndex, 0, newArray, 0, lastOperIndex.length);
				lastOperIndex = newArray;
			}
			// Resets the entry to 0 so the result reflects only the rows present now, not a higher
			// value left from an earlier scan.
			lastOperIndex[agentIndex] = new Integer(0);
			// Passes false so the scan only collects indexes and does not delete any row whose
			// status is not kept.
			getAllAndRemoveIfNeed(agentIndex, false);
			Integer lastIndex = lastOperIndex[agentIndex];
			// Adds one to the highest index found, which gives the new row's index.
			return lastIndex+1; // return the new value and not the last one.
		}
	}
	
	@Override
	public ConfigElementDataList getAll(char agentIndex, SrTimeTicks lastUpdate, 
			CheckListConfigElementData allCommKeysList) throws SrCommException{
		// Ignores lastUpdate and the check list, so every call reads the full table and removes
		// rows whose status is not kept.
		return getAllAndRemoveIfNeed(agentIndex, true);
	}
	
	/**
	 * Reads every row of the table and builds an element for each. It keeps rows whose admin
	 * status is abort copy, copy volume, restore or abort restore. When removeIfNeed is set, it
	 * deletes the other rows from the agent through internalRemove. It returns null when
	 * commGetAll returns null, and an empty list when the table has no rows.
	 */
	public ConfigElementDataList getAllAndRemoveIfNeed(char agentIndex, boolean removeIfNeed) throws SrCommException{
		CommVarBindList[] table = commGetAll(myTableName, agentIndex);
		if (table != null) {
			ConfigElementDataList tableOfElements = new ConfigElementDataList();
			int numOfRows = table.length;
			CommVarBindList currentRow;
			ConfigElementData element;
			for (int i = 0; i < numOfRows; i++) {
				currentRow = table[i];
				element = createConfigElementFromTableRow(currentRow, agentIndex);
				Object operType = element.getValue(ParameterCode.VOLUME_OPERATION_ADMIN_STATUS);
				// Compares with ==, so a row matches only when its parsed value is the very same
				// constant object.
				if((operType == VolumeOperationAdminStatusConstant.VOLUME_OPERATION_ADMIN_STATUS_ABORT_COPY) ||
					(operType == VolumeOperationAdminStatusConstant.VOLUME_OPERATION_ADMIN_STATUS_COPY_VOLUME) ||
					(operType == VolumeOperationAdminStatusConstant.VOLUME_OPERATION_ADMIN_STATUS_RESTORE) ||
					(operType == VolumeOperationAdminStatusConstant.VOLUME_OPERATION_ADMIN_STATUS_ABORT_RESTORE)){
					tableOfElements.add(element);
				}else if(removeIfNeed){
					// internalRemove picks a path from COPY_OPERATION_TYPE; a row without that
					// value goes to the superclass removal.
					internalRemove(element);
				}
			}
			return tableOfElements;
		} else
			return null;
	}
	
	@Override
	public void discover(CommKeyClassId vSwitchData) throws SrCommException {
		// Discovers through the vSwitch's first agent with no last-update time and no check list,
		// so this is a full read that may also delete rows whose status is not kept.
		ConfigElementDataList elementsList = getAllExtended(vSwitchData.getMyFirstSnmpAgentIndex(), null, null);
		sendDiscoveredElementsToEventMgr(elementsList, vSwitchData);
	}
	@Override
	public ConfigElementDataList getAllExtended(char snmpAgentIndex, SrTimeTicks lastUpdate, 
			CheckListConfigElementData checkListElement) throws SrCommException{
		// Takes the list from getAll, keeps only rows whose admin status is in
		// copyOperAdminStatusList, then appends the agent's mirror sync operations. A null list is
		// returned as null, and no mirror sync operations are added then.
		ConfigElementDataList elementsList = getAll(snmpAgentIndex, lastUpdate, checkListElement);
		if (elementsList != null){
			Iterator itr = elementsList.iterator();
			while (itr.hasNext()) {
				ConfigElementData copyOper = (ConfigElementData) itr.next();
				CommKeyClassId src = (CommKeyClassId) copyOper.getValue(ParameterCode.VOLUME_OPERATION_SRC);
				CommKeyClassId dst = (CommKeyClassId) copyOper.getValue(ParameterCode.VOLUME_OPERATION_DST);
				VolumeOperationOperStatusConstant copyOperStatus = (VolumeOperationOperStatusConstant) copyOper.getValue(ParameterCode.VOLUME_OPERATION_OPER_STATUS);
				//Checks whether the operation is waiting or operating.
				boolean isOperOperatingOrWaiting = copyOperStatus.equals(VolumeOperationOperStatusConstant.VOLUME_OPERATION_OPER_OPERATING) || copyOperStatus.equals(VolumeOperationOperStatusConstant.VOLUME_OPERATION_WAITING);				
				//Checks whether the operation has already aborted and ended OK.
				VolumeOperationAdminStatusConstant adminStatus = (VolumeOperationAdminStatusConstant)copyOper.getValue(ParameterCode.VOLUME_OPERATION_ADMIN_STATUS);
				boolean isOperAbortedAndEndedOk = adminStatus.equals(VolumeOperationAdminStatusConstant.VOLUME_OPERATION_ADMIN_STATUS_ABORT_COPY)&& 
													copyOperStatus.equals(VolumeOperationOperStatusConstant.VOLUME_OPERATION_OPER_END_OK);
				copyOper.getSnmpAgentFromParameter();
				//Keep only copy, abort copy and restore operations.
				if(!copyOperAdminStatusList.contains(adminStatus)){
					// Removes through the iterator, so the list can shrink during the loop without
					// a ConcurrentModificationException.
					itr.remove();
				}
			}

			//Adding Mirror Sync Operations to COPY_OPERATION categories
			MirrorVolumeSyncConfigurator mirrSyncConfig = new MirrorVolumeSyncConfigurator();
			// Mirror sync elements are added after the filter loop, so the admin status filter
			// never touches them.
			elementsList.addAll(mirrSyncConfig.getAllExtended(snmpAgentIndex, lastUpdate, checkListElement));

		}

		return elementsList;

	}
	
	/**
	 * Runs after a row or trap is read. It turns the SNMP key into an integer index and records it
	 * for the agent. It then turns the admin status into a COPY_OPERATION_TYPE. Last, it replaces
	 * the raw source and destination volume numbers with volume keys.
	 */
	protected void readDiscoverPostOperation(ConfigElementData element, CommVarBindList list) throws SrCommException {
		String key = element.getSnmpKey().toString();
		int index = key.indexOf(".");
		// A dotted key keeps only the text after the first dot, so "1.12" becomes "12". Both forms
		// of the key are logged.
		if(index > -1){
			theLogger.warn(SrLogCategories.LEGACY, "readDiscoverPostOperation of VolumeOperationConfigurator - snmp key is not a number! key is: ", key);
			key = key.substring(index+1);
			theLogger.warn(SrLogCategories.LEGACY, "readDiscoverPostOperation of VolumeOperationConfigurator - snmp key is not a number! manipulated key is: ", key);
		}
		// Throws NumberFormatException if what is left is not a plain integer; for example "1.2.3"
		// leaves "2.3".
		Integer operIndex = new Integer(key);
		char agentIndex = element.getMyFirstSnmpAgentIndex();
		setOperIndex(operIndex, agentIndex);
		// The value in the var bind list wins over the element's value. If neither has one, no
		// COPY_OPERATION_TYPE is set.
		VolumeOperationAdminStatusConstant adminStat = (VolumeOperationAdminStatusConstant)(list.getValue(ParameterCode.VOLUME_OPERATION_ADMIN_STATUS));
		if(adminStat == null){
			adminStat = (VolumeOperationAdminStatusConstant)element.getValue(ParameterCode.VOLUME_OPERATION_ADMIN_STATUS);
		}
		VolumeOperationType operType = null;
		if(adminStat != null){
			// Statuses outside the five that getVolOperFromAdminStat maps give null, and null is
			// then stored as COPY_OPERATION_TYPE.
			operType = getVolOperFromAdminStat(adminStat);
			element.setValue(ParameterCode.COPY_OPERATION_TYPE, operType);
		}
		
		// The FROM var bind holds a bare volume number. Putting "1." in front forms the row key,
		// so 5 becomes "1.5". SimpleVolumeMgr maps that key back to its physical storage; when no
		// mapping exists, a GENERAL_VOLUME key is used instead.
		Object srcVolId = getVarBindValueFromList(list, MibItem.VOLUME_OPERATION_FROM);
		if (srcVolId != null) {
			CommKeyClassId srcVolData = SimpleVolumeMgr.getInstance().getPhysStorBySimpleVol(
					list.getSnmpAgentIndex(), "1." + srcVolId.toString());
			if (srcVolData == null) {
				srcVolData =  new CommKeyClassId(new SnmpCommKey("1." +srcVolId.toString(),
						list.getSnmpAgentIndex()), ClassID.GENERAL_VOLUME);
			}
			// From here on SRC holds a CommKeyClassId, the reverse of the number that
			// internalCreate writes.
			element.setValue(ParameterCode.VOLUME_OPERATION_SRC, srcVolData);	
		}
		
		// Same lookup as for the source, using the TO var bind.
		Object dstVolId = getVarBindValueFromList(list, MibItem.VOLUME_OPERATION_TO);
		if (dstVolId != null) {
			CommKeyClassId dstVolData = SimpleVolumeMgr.getInstance().getPhysStorBySimpleVol(
					list.getSnmpAgentIndex(), "1." + dstVolId.toString());
			if (dstVolData == null) {
				dstVolData =  new CommKeyClassId(new SnmpCommKey("1." +dstVolId.toString(),
						list.getSnmpAgentIndex()), ClassID.GENERAL_VOLUME);
			}
			element.setValue(ParameterCode.VOLUME_OPERATION_DST, dstVolData);	
		}
		
	}
	
	
	/**
	 * Changes an existing operation in one of three ways. Mirror sync types go to the mirror
	 * configurator. Abort restore first reads the live oper status and writes only if the
	 * operation is active. All other types write the mapped admin status. Each path that writes
	 * pauses 3 s and reads back, and every path ends with a log entry and a change event.
	 */
	public void internalChange(ConfigElementData element) throws SrCommException{
		// The admin status parameter must hold a VolumeOperationType here, as operate puts it, not
		// the admin status constant that table reads produce.
		VolumeOperationType operType =(VolumeOperationType)element.getValue(ParameterCode.VOLUME_OPERATION_ADMIN_STATUS);
		if(operType.equals(VolumeOperationType.VOL_OPER_ABORT_MIRROR_SYNC) ||
				operType.equals(VolumeOperationType.VOL_OPER_MIRROR_SYNC)){
			// The parameter is removed before handing over, so the mirror configurator does not
			// send the volume operation admin status.
			element.removeParameter(ParameterCode.VOLUME_OPERATION_ADMIN_STATUS);
			MirrorVolumeSyncConfigurator mirrConfig = new MirrorVolumeSyncConfigurator();
			mirrConfig.internalChange(element);
			mirrConfig.readAfterCreate(element);
		}else if(operType.isAbortRestore()){
			// A new element with only the oper status parameter, so the read fetches just that one
			// field.
			ConfigElementData readElement = new ConfigElementData(element.getCommKeyClassId());
			readElement.addParameter(new Parameter(ParameterCode.VOLUME_OPERATION_OPER_STATUS));
			internalReadFields(readElement);
			VolumeOperationOperStatusConstant operStatus = 
						(VolumeOperationOperStatusConstant)readElement.getValue(ParameterCode.VOLUME_OPERATION_OPER_STATUS);
			// When the operation is not active, or its status could not be read, nothing is
			// written to the agent.
			if((operStatus != null) && operStatus.isActive()){
				//set adminStatus according to the operation type.
				element.setValue(ParameterCode.VOLUME_OPERATION_ADMIN_STATUS, getAdminStatFromOperType(operType));
				super.internalChange(element);
				try {
					// Leaves 3 s between the write and the read back. An interrupt is logged, and
					// the read back still happens.
					Thread.sleep(3000);
				} catch (InterruptedException ie) {
					theLogger.logAndAssert(SrLogCategories.EXCEPTION, ie);
				}
				readAfterChange(element);
			}else{
				// Clears the caller's parameters and copies in what was read back, so the change
				// event carries the current state, not the requested abort.
				element.removeAll();
				readAfterChange(readElement);
				element.addParameter(readElement.getParametersList());
			}
		}else{
			//set adminStatus according to the operation type.
			element.setValue(ParameterCode.VOLUME_OPERATION_ADMIN_STATUS, getAdminStatFromOperType(operType));
			super.internalChange(element);
			try {
				Thread.sleep(3000);
			} catch (InterruptedException ie) {
				theLogger.logAndAssert(SrLogCategories.EXCEPTION, ie);
			}
			readAfterChange(element);
		}
		theLogger.info(SrLogCategories.LEGACY, "Operation was Changed ", operType);
		
		// Sent on all three paths, the mirror sync path included.
		SrEventHandler.getEventMgr().sendChangeElementEvent(element, this);
	}

	/**
	 * Picks the removal path from COPY_OPERATION_TYPE: mirror sync goes to the mirror
	 * configurator, offline copy to removeCopyOper, restore to removeRestoreOper. A null type or
	 * any other type uses the superclass removal.
	 */
	public void internalRemove(ConfigElementData element) throws SrCommException{
		VolumeOperationType operType = (VolumeOperationType)element.getValue(ParameterCode.COPY_OPERATION_TYPE);
		if(operType != null){
			if(operType.isMirrSyncOper()){
				MirrorVolumeSyncConfigurator mirrSyncConfig = new MirrorVolumeSyncConfigurator();
				mirrSyncConfig.internalRemove(element);
				return;
			}else if(operType.isOfflineCopy()){
				removeCopyOper(element);
				return;
			}else if(operType.isRestore()){
				removeRestoreOper(element);
				return;
			}
			
		}
		super.internalRemove(element);
	}
	
	/**
	 * Resolves the agent from the element's parameters and then removes the row through the
	 * superclass, the same steps as removeRestoreOper.
	 */
	private void removeCopyOper(ConfigElementData element) throws SrCommException{
		element.getSnmpAgentFromParameter();
        CommKeyClassId srcVol = (CommKeyClassId)element.getValue(ParameterCode.VOLUME_OPERATION_SRC);
        CommKeyClassId dstVol = (CommKeyClassId)element.getValue(ParameterCode.VOLUME_OPERATION_DST);
        CommKeyClassId vSwitch = (CommKeyClassId)element.getValue(ParameterCode.VSWITCH_ID);        
        super.internalRemove(element);
	}

	/**
	 * Resolves the agent from the element's parameters and then removes the row through the
	 * superclass.
	 */
	public void removeRestoreOper(ConfigElementData element) throws SrCommException{
		element.getSnmpAgentFromParameter();
        CommKeyClassId srcVol = (CommKeyClassId)element.getValue(ParameterCode.VOLUME_OPERATION_SRC);
        CommKeyClassId dstVol = (CommKeyClassId)element.getValue(ParameterCode.VOLUME_OPERATION_DST);
        CommKeyClassId vSwitch = (CommKeyClassId)element.getValue(ParameterCode.VSWITCH_ID);        
        super.internalRemove(element);
	}
	
	/**
	 * For a direct access or sub direct access device, returns the key of its simple volume, with
	 * "1." added when the id has no dot ("7" becomes "1.7", "1.7" is kept). It returns null when
	 * the device has no simple volume. Any other class gets its agent-specific key from
	 * CommKeyUtil.
	 */
	private CommKeyClassId getVolumeData(CommKeyClassId volOrStorage, char agentIndex){
		if(volOrStorage.getClassID().equals(ClassID.DIRECT_ACCESS_DEVICE) ||
				volOrStorage.getClassID().equals(ClassID.SUB_DIRECT_ACCESS_DEVICE)){
			String volId = SimpleVolumeMgr.getInstance().getSimpleVolByPhysStor(agentIndex, volOrStorage);	
			if (volId == null) {
				return null;
			}
			if(volId.indexOf(".") < 0){
				volId = "1." + volId;
			}		
			return new CommKeyClassId(new SnmpCommKey(volId, agentIndex),
							ClassID.GENERAL_VOLUME);
		}else{
			return CommKeyUtil.getSpecificCommKeyClassId(volOrStorage, agentIndex);
		}
	}
	
	/**
	 * Creates an operation row. Mirror sync types go to the mirror configurator. Any other type
	 * gets a new index as its key and has SRC and DST turned into bare volume numbers; a physical
	 * device without a simple volume gets one created first. If the superclass create fails, the
	 * simple volumes created in this call are removed and the exception is rethrown.
	 */
	public void internalCreate(ConfigElementData element) throws SrCommException{
		// Admin status holds a VolumeOperationType when it comes from operate, and an admin status
		// constant when it comes from this class's helper methods. It must not be null.
		Object operType =element.getValue(ParameterCode.VOLUME_OPERATION_ADMIN_STATUS);
		if(operType.equals(VolumeOperationType.VOL_OPER_ABORT_MIRROR_SYNC) ||
				operType.equals(VolumeOperationType.VOL_OPER_MIRROR_SYNC)){
			MirrorVolumeSyncConfigurator mirrSyncConfig = new MirrorVolumeSyncConfigurator();
			element.removeParameter(ParameterCode.VOLUME_OPERATION_ADMIN_STATUS);
			mirrSyncConfig.internalCreate(element);
		}else{
			char agentIndex = element.getSnmpAgentFromParameter();
			// The index comes from a full table scan: with rows 3 and 9 present, the new key is
			// "10", with no prefix.
			Integer newIndex = new Integer(getNextOperIndex(agentIndex));
			element.setCommKey(new SnmpCommKey(newIndex.toString(), agentIndex));
			
			CommKeyClassId src = (CommKeyClassId) element.getValue(ParameterCode.VOLUME_OPERATION_SRC);
			CommKeyClassId dst = (CommKeyClassId) element
					.getValue(ParameterCode.VOLUME_OPERATION_DST);
            CommKeyClassId vSwitch = (CommKeyClassId)element.getValue(ParameterCode.VSWITCH_ID);
			
			String srcVolId = null;
			String dstVolId = null;
			boolean srcSimpleWasCreated = false;
			boolean dstSimpleWasCreated = false;
			// SRC is required; DST may be null, as in expandVolume.
			if (src.getClassID().equals(ClassID.DIRECT_ACCESS_DEVICE) ||
					src.getClassID().equals(ClassID.SUB_DIRECT_ACCESS_DEVICE)) {
				srcVolId = SimpleVolumeMgr.getInstance()
						.getSimpleVolByPhysStor(agentIndex, src);
				if (srcVolId == null) {
					SimpleVolumeConfigurator simpleCnf = new SimpleVolumeConfigurator();
					// Creates a simple volume over the device and notes it, so the rollback below
					// removes only what this call added.
					CommKey srcCommKey = simpleCnf.createSimpleVolume(src, vSwitch);
					srcVolId = srcCommKey.getKey();
					srcSimpleWasCreated = true;
				}
			} else {

				srcVolId = CommKeyUtil.getSpecificSnmpKey(src, agentIndex).getKey();
			}
			// Strips everything up to the first dot, so "1.7" becomes "7"; a key with no dot is
			// kept as is.
			if(srcVolId.indexOf(".") >= 0){
				srcVolId = srcVolId.substring(srcVolId.indexOf(".")+1);
			}

			// SRC now holds an SrInteger in place of the CommKeyClassId. Code that reads SRC after
			// this call sees a number.
			element.setValue(ParameterCode.VOLUME_OPERATION_SRC,new SrInteger(srcVolId));
			if(dst != null){
				if (dst.getClassID().equals(ClassID.DIRECT_ACCESS_DEVICE) ||
						dst.getClassID().equals(ClassID.SUB_DIRECT_ACCESS_DEVICE)) {
					dstVolId = SimpleVolumeMgr.getInstance()
							.getSimpleVolByPhysStor(agentIndex, dst);
					if (dstVolId == null) {
						SimpleVolumeConfigurator simpleCnf = new SimpleVolumeConfigurator();
						CommKey dstCommKey = simpleCnf.createSimpleVolume(dst, vSwitch);
						dstVolId = dstCommKey.getKey();
						dstSimpleWasCreated = true;
					}
				} else {
	
					dstVolId = CommKeyUtil.getSpecificSnmpKey(dst, agentIndex).getKey();
				}
				if(dstVolId.indexOf(".") >= 0){
					dstVolId = dstVolId.substring(dstVolId.indexOf(".")+1);
				}
				// DST is rewritten the same way, but only when a destination was given.
				element.setValue(ParameterCode.VOLUME_OPERATION_DST,new SrInteger(dstVolId));
			}
			
			// On failure, any simple volume created above is removed and the same exception is
			// rethrown.
			try{
				super.internalCreate(element);
			}catch(SrCommException e){
				theLogger.error(SrLogCategories.ERROR, "rolling back after: ", e.getMessage());
				SimpleVolumeConfigurator simpleCnf = new SimpleVolumeConfigurator();
				if(srcSimpleWasCreated){
					simpleCnf.removeSimpleVolume(srcVolId, agentIndex);
				}
				if(dstSimpleWasCreated){
					simpleCnf.removeSimpleVolume(dstVolId, agentIndex);
				}
				throw e;
			}			
		}		
	}
	
	/**
	 * Stores operType as the admin status. A COPY_OPERATION element also gets it as
	 * COPY_OPERATION_TYPE and is changed in place through internalChange. Any other element is
	 * dispatched by type. Types not listed below do nothing.
	 */
	public void operate(ConfigElementData element, VolumeOperationType operType)
			throws SrCommException {
		element.setValue(ParameterCode.VOLUME_OPERATION_ADMIN_STATUS, operType);
		if(element.getClassId().equals(ClassID.COPY_OPERATION)){
			element.setValue(ParameterCode.COPY_OPERATION_TYPE, operType);
			internalChange(element);
			return;
		}
		
		// Each helper reads the element's own key, class, vswitch, DST and children and builds its
		// own operation rows.
		if(operType.equals(VolumeOperationType.VOL_OPER_ADD_MIRROR)){
			addMirror(element);
		}else if (operType.equals(VolumeOperationType.VOL_OPER_ABORT_COPY)) {
			abortCopy(element);
		} else if (operType.equals(VolumeOperationType.VOL_OPER_BREAK_MIRROR)) {
			breakMirror(element);
		} else if (operType.equals(VolumeOperationType.VOL_OPER_EXPAND)) {
			expandVolume(element);
		} else if (operType.equals(VolumeOperationType.VOL_OPER_OFFLINE_COPY)) {
			offlineCopy(element);// i.e. create
		} else if (operType.equals(VolumeOperationType.VOL_OPER_REPLACE_VOLUME)) {
			replaceVolume(element);
		} else if (operType.equals(VolumeOperationType.VOL_OPER_RESIZE)) {
			resizeVolume(element);
		} else if (operType.equals(VolumeOperationType.VOL_OPER_RETRACT)) {
			retractVolume(element);
		} else if (operType.equals(VolumeOperationType.VOL_OPER_ADD_CHILD)) {
			addChild(element, element.getClassId());
		}else if(operType.equals(VolumeOperationType.VOL_OPER_ABORT_MIRROR_SYNC) ||
				operType.equals(VolumeOperationType.VOL_OPER_MIRROR_SYNC)){
			MirrorVolumeSyncConfigurator mirrSyncConfig = new MirrorVolumeSyncConfigurator();
			mirrSyncConfig.operate(element, operType);
			return;
		}else if (operType.equals(VolumeOperationType.VOL_OPER_RESTORE)) {
			restore(element);// i.e. create
		}else if (operType.equals(VolumeOperationType.VOL_OPER_ABORT_RESTORE)) {
				abortRestore(element);
		}
	}
	
	/**
	 * Runs after operate. After a break mirror it refreshes the mirror sync table for the
	 * element's first agent and sends refresh and check list events. After expanding a mirror
	 * volume it reads back the two block count fields and sends a read event. Other types do
	 * nothing.
	 */
	public void postOperate(ConfigElementData element, VolumeOperationType operType) throws SrCommException {
		if (operType.equals(VolumeOperationType.VOL_OPER_BREAK_MIRROR)) {
			//get vs key
			char snmpAgent = element.getMyFirstSnmpAgentIndex();			
			CommKeyClassId vswitchData = CommKeyUtil.getVSwitchData(snmpAgent);
			//send check list event
			CheckListConfigElementData checkList = new CheckListConfigElementData(ClassID.COPY_OPERATION, new ArrayList());
			checkList.setValue(ParameterCode.VSWITCH_ID, vswitchData);
			//refresh mirror syncs.
			MirrorVolumeSyncConfigurator mirrVolOperationConfigurator = new MirrorVolumeSyncConfigurator();
			ConfigElementDataList elements = mirrVolOperationConfigurator.refreshTable(snmpAgent, null, checkList);
			SrEventHandler.getEventMgr().sendRefreshElementEvent(elements, this);
			SrEventHandler.getEventMgr().sendCheckListEvent(checkList, this);
			
		} else if (operType.equals(VolumeOperationType.VOL_OPER_EXPAND)
				&& element.getClassId().equals(ClassID.MIRROR_VOLUME)) {
			ConfigElementData newElement = new ConfigElementData(element
					.getCommKeyClassId());
			// A null value marks a field to read; internalReadFields fills in both block counts.
			newElement
					.setValue(
							ParameterCode.VIRTUAL_VOLUME_ACTUAL_NUM_OF_BLOCKS,
							(SrType) null);
			newElement.setValue(
					ParameterCode.VIRTUAL_VOLUME_POTENTIAL_NUM_OF_BLOCKS, (SrType) null);
			internalReadFields(newElement);
			SrEventHandler.getEventMgr().sendReadElementEvent(newElement, this);
		}
	}
	
	/**
	 * Puts a new volume of newVolType in place of the element. It creates the new volume, keeping
	 * the mirror auto sync flag, and runs an UPGRADE row from old to new. It then rewires the
	 * parent or LU links and sends add and change events. On failure it keeps the result only if
	 * the old volume's parent id changed. It returns the new volume, whose children list is just
	 * the old one.
	 */
	private ConfigElementData upgradeVolume(ConfigElementData element,
			ClassID newVolType) throws SrCommException {
		CommKeyClassId vSwitchData = (CommKeyClassId) element
				.getValue(ParameterCode.VSWITCH_ID);
		SrString newVolAlias = (SrString) element
				.getValue(ParameterCode.VOLUME_ALIAS);

		// create the new volume
		ConfigElementData newVol;
		if (element instanceof MirrVolConfigElementData) {
			newVol = new MirrVolConfigElementData(newVolType,
					vSwitchData,
					((MirrVolConfigElementData) element).getAutoSync());
		} else {
			newVol = new ConfigElementData(newVolType);
		}
		newVol.setValue(ParameterCode.VSWITCH_ID, vSwitchData);
		newVol.setValue(ParameterCode.VOLUME_ALIAS, newVolAlias);
		ElementConfigurator volConfig = DataMgrAOImpl
				.getElementConfigFromClassID(newVolType);
		volConfig.internalCreate(newVol);

		CommKeyClassId newVolData = new CommKeyClassId(newVol.getCommKey(),
				newVolType);
		CommKeyClassId oldVolData = new CommKeyClassId(element.getCommKey(),
				element.getClassId());

		// create copy of old volume to new volume
		ConfigElementData oper = new ConfigElementData(
				ClassID.VOLUME_OPERATION);
		oper.setValue(ParameterCode.VOLUME_OPERATION_SRC, oldVolData);
		oper.setValue(ParameterCode.VOLUME_OPERATION_DST, newVolData);
		oper.setValue(ParameterCode.VSWITCH_ID, vSwitchData);
		oper
				.setValue(
						ParameterCode.VOLUME_OPERATION_ADMIN_STATUS,
						VolumeOperationAdminStatusConstant.VOLUME_OPERATION_ADMIN_STATUS_UPGRADE);
		// Reads the parent id before the create, so a failure can be judged by whether it changed.
		SrInteger formerParentId = getParentId(oper,
				ParameterCode.VOLUME_OPERATION_SRC);
		try {	
			internalCreate(oper);
		} catch (SrCommException e) {
			// A changed parent id, including null to a value, counts as success, and the exception
			// is dropped.
			if(checkUpgradeSuccess(oper, formerParentId)){
				// we are fine! success
				theLogger.error(SrLogCategories.INFORMATIVE, e,
						new SrDebugLogObject("ERROR HANDLING, silently dropping failure, bottom line success.", element));
			}else{
				theLogger.logAndAssert(SrLogCategories.ERROR, "rolling back after: ", e.getMessage());
				// Deletes the volume created above before rethrowing, so no empty parent is left
				// behind.
				volConfig.internalRemove(newVol);
				throw e;
			}
		}
		// A failed read back is only logged; the new volume is kept.
		try {
			volConfig.readAfterCreate(newVol);
		} catch (SrCommException e) {
			theLogger.logAndAssert(SrLogCategories.ERROR, "NOT rolling back after: ", e.getMessage());
		}

		// update the volume's parent
		Parameter parentsChildren = null;
		Parameter newVolParent = null;
		CommKeyClassId parentData = (CommKeyClassId) element
				.getValue(ParameterCode.VIRTUAL_VOLUME_PARENT);
		// Puts the new volume in the old one's place in the parent's children, keeping the order:
		// [A, old, C] becomes [A, new, C]. The parent children array must be present whenever a
		// parent is.
		if (parentData != null) {
			CommKeyClassId[] parentChildren = (CommKeyClassId[]) element
					.getValue(ParameterCode.VIRTUAL_VOLUME_MY_PARENTS_CHILDREN);
			CommKeyClassId[] newChildrenList = new CommKeyClassId[parentChildren.length];
			for (int i = 0; i < parentChildren.length; i++) {
				if (parentChildren[i].equals(oldVolData)) {
					newChildrenList[i] = newVolData;
				} else {
					newChildrenList[i] = parentChildren[i];
				}
			}
			parentsChildren = new Parameter(ParameterCode.VOLUME_CHILDREN,
					newChildrenList);
			newVolParent = new Parameter(ParameterCode.VIRTUAL_VOLUME_PARENT,
					parentData);
		} else { // in this case we are working on LU.
			// With no parent volume, the LU becomes the parent. newVolParent is still built when
			// the LU is null and then carries null.
			parentData = (CommKeyClassId) element
					.getValue(ParameterCode.VIRTUAL_VOLUME_LU);
			if (parentData != null) {
				parentsChildren = new Parameter(
						ParameterCode.LU_VOLUME_ID, newVolData);
			}
			newVolParent = new Parameter(ParameterCode.VIRTUAL_VOLUME_LU, parentData);
		}

		// add the child "oldVol" to the new volume
		CommKeyClassId[] childData = { oldVolData };
		newVol.addParameter(new Parameter(ParameterCode.VOLUME_CHILDREN,
				childData));
		newVol.addParameter(newVolParent);
		SrEventHandler.getEventMgr().sendAddElementEvent(newVol, this);

		// send Change Element event to the old volume - will change it's parent
		ConfigElementData oldVol = new ConfigElementData(oldVolData);
		oldVol.setValue(ParameterCode.VIRTUAL_VOLUME_PARENT, newVolData);
		oldVol.setValue(ParameterCode.VSWITCH_ID, vSwitchData);
		SrEventHandler.getEventMgr().sendChangeElementEvent(oldVol, this);
		// Reads the old volume's position under the new one after the events are sent.
		readVolumePosition(childData, newVolData);
		// A grandparent or LU gets a change event only when one exists.
		if (parentData != null) {
			ConfigElementData parentElement = new ConfigElementData(parentData
					.getCommKeys(), parentData.getClassID());
			parentElement.setValue(ParameterCode.VSWITCH_ID, vSwitchData);
			parentElement.addParameter(parentsChildren);
			SrEventHandler.getEventMgr().sendChangeElementEvent(parentElement,
					this);
		}

		theLogger.info(SrLogCategories.LEGACY, "Volume ", oldVolData.getClassID(), " Was upgraded to ", newVolAlias);
		return newVol;
	}

	private boolean checkUpgradeSuccess(ConfigElementData aOperationCed,
			SrInteger aFormerParentId) throws SrCommException {
		SrInteger currentParentId = getParentId(aOperationCed,
				ParameterCode.VOLUME_OPERATION_SRC);
		// Uses equalsWithNull, so two nulls count as unchanged and give false.
		return !Util.equalsWithNull(currentParentId, aFormerParentId);
	}
	
	private boolean checkAddChildSuccess(ConfigElementData aOperationCed)
	throws SrCommException {
		// we check if now the child has parent.
		return (getParentId(aOperationCed, ParameterCode.VOLUME_OPERATION_DST) != null); 
	}

	private SrInteger getParentId(ConfigElementData aOperationCed,
			ParameterCode aChildIdCode) throws SrCommException {
		// The child id is either a CommKeyClassId or, after internalCreate has rewritten the row,
		// an SrInteger. A key "1.12" gives 12 from the part after the last dot; an SrInteger is
		// used as it is.
		SrType childId = (SrType) aOperationCed.getValue(aChildIdCode);
		if(childId instanceof CommKeyClassId){
			String oidIndex = ((CommKeyClassId) childId).getSnmpCommKey().getKey();
			childId = new SrInteger(oidIndex.substring(oidIndex.lastIndexOf('.') + 1));
		}
		// Reads the parent id cell at row "1." plus the child id (for example "1.12"). It returns
		// the first value, or null when nothing comes back.
		SrType[] parentId = readTableCells("1." + childId,aOperationCed.getSnmpAgentFromParameter(),
				MibItem.VIRTUAL_VOLUME_PARENT_ID);
		if (parentId.length > 0) {
			return (SrInteger) parentId[0];
		}
		else return null;
	}

	private void resizeVolume(ConfigElementData element)
			throws SrCommException {
		// A concat volume grows as a concat; any other class grows as a cube and is upgraded to
		// one first if needed.
		if (element.getClassId().equals(ClassID.CONCAT_VOLUME)) {
			addChild(element, ClassID.CONCAT_VOLUME);
		} else {
			addChild(element, ClassID.CUBE_VOLUME);
		}
	}

	private void addMirror(ConfigElementData element)
			throws SrCommException {
		addChild(element, ClassID.MIRROR_VOLUME);
	}

	/**
	 * Adds DST as a child. If the element is not already of parentType, it is upgraded first and
	 * the new volume becomes the parent. An ADD_CHILD row is created; a failure is forgiven if the
	 * child now has a parent. The child is read and re-parented, the parent's children list is
	 * extended, positions are read, and events are sent. For an auto sync mirror, a sync may also
	 * be started.
	 */
	private void addChild(ConfigElementData element, ClassID parentType)
			throws SrCommException {
		char agentIndex = element.getSnmpAgentFromParameter();
		CommKeyClassId vSwitchData = (CommKeyClassId) element
				.getValue(ParameterCode.VSWITCH_ID);
		CommKeyClassId parentVol = null;
		ConfigElementData parentVolElement = null;
		if (!element.getClassId().equals(parentType)) {
			parentVolElement = upgradeVolume(element, parentType);
			parentVol = new CommKeyClassId(parentVolElement.getCommKey(),
					parentVolElement.getClassId());
		} else {
			parentVol = new CommKeyClassId(element.getCommKey(), element
					.getClassId());
			parentVolElement = element;
		}
		// DST of the element itself, which internalCreate on oper does not rewrite.
		CommKeyClassId newChild = (CommKeyClassId) element
				.getValue(ParameterCode.VOLUME_OPERATION_DST);

		ConfigElementData oper = new ConfigElementData(
				ClassID.VOLUME_OPERATION);
		oper.setValue(ParameterCode.VOLUME_OPERATION_SRC, parentVol);
		oper.setValue(ParameterCode.VOLUME_OPERATION_DST, newChild);
		oper.setValue(ParameterCode.VSWITCH_ID, vSwitchData);
		oper
				.setValue(
						ParameterCode.VOLUME_OPERATION_ADMIN_STATUS,
						VolumeOperationAdminStatusConstant.VOLUME_OPERATION_ADMIN_STATUS_ADD_CHILD);
		
		try {
			// The failure check looks at the oper row's DST, which internalCreate has turned into
			// a number.
			internalCreate(oper);
		} catch (SrCommException e) {
			if(checkAddChildSuccess(oper)){
				// we are fine! success
				theLogger.error(SrLogCategories.INFORMATIVE, e,
						new SrDebugLogObject("ERROR HANDLING, silently dropping failure, bottom line success.", element));
			}else{
				throw e;
			}
		}
		

		// A physical device is read through its simple volume key; the element's key is set back
		// to newChild afterwards, so the event names what the caller passed.
		CommKeyClassId childVolData = getVolumeData(newChild, agentIndex);
		
		ConfigElementData chilVolElement = new ConfigElementData(childVolData);
		ElementConfigurator config = DataMgrAOImpl
				.getElementConfigFromClassID(childVolData.getClassID());
		// The child configurator's parameter list marks which fields internalRead fetches.
		chilVolElement.addParameter(config.getListOfParams());
		chilVolElement.setValue(ParameterCode.VSWITCH_ID, vSwitchData);
		config.internalRead(chilVolElement); 
		chilVolElement.setValue(ParameterCode.VIRTUAL_VOLUME_PARENT, parentVol);
		chilVolElement.setCommKeyClassId(newChild);
		SrEventHandler.getEventMgr().sendChangeElementEvent(chilVolElement,
				this);

		ConfigElementData volElement = new ConfigElementData(parentVol
				.getCommKeys(), parentVol.getClassID());
		volElement.setValue(ParameterCode.VSWITCH_ID, vSwitchData);
		CommKeyClassId[] parentVolChildren = (CommKeyClassId[]) parentVolElement
				.getValue(ParameterCode.VOLUME_CHILDREN);
		CommKeyClassId[] parentVolNewChildrenList = parentVolChildren;
		boolean alreadyExist = false;
		// If the child is already listed it is not added again; otherwise the list grows by one,
		// so [V] becomes [V, X].
		for (int i = 0; i < parentVolChildren.length; i++) {
			if (newChild.equals(parentVolChildren[i])) {
				alreadyExist = true;
				break;
			}
		}
		if (!alreadyExist) {
			parentVolNewChildrenList = new CommKeyClassId[parentVolChildren.length + 1];
			System.arraycopy(parentVolChildren, 0, parentVolNewChildrenList, 0,
					parentVolChildren.length);
			parentVolNewChildrenList[parentVolChildren.length] = newChild;

		}

		volElement.addParameter(new Parameter(ParameterCode.VOLUME_CHILDREN,
				parentVolNewChildrenList));
		
		theLogger.info(SrLogCategories.LEGACY, "Add Child: " + " ", newChild.getClassID(), " to: ", parentVol.getClassID());
		
		// if the mirror is created with autosync - do a synchronize
		// operation.
		ConfigElementData syncCed = null;
		// Runs only for a mirror element with auto sync set. The sync element is built and its add
		// event sent whether or not the sync itself is started below.
		if ((element instanceof MirrVolConfigElementData)
				&& ((MirrVolConfigElementData) element).getAutoSync()) {
			
			// the sync is performed only by the mirror's active vswitch.
			MirrorVolumeSyncConfigurator mirSyncCfg = new MirrorVolumeSyncConfigurator();
			syncCed = new ConfigElementData(newChild.getClassID());
			syncCed.setCommKeyClassId(newChild);
			syncCed.addParameter(ParameterCode.VSWITCH_ID, vSwitchData);
			syncCed
					.addParameter(
							ParameterCode.VOLUME_OPERATION_SRC,
							((MirrVolConfigElementData) element)
									.getValue(ParameterCode.VOLUME_OPERATION_SRC));
			syncCed.addParameter(ParameterCode.VOLUME_OPERATION_DST, newChild);
			syncCed
					.addParameter(
							ParameterCode.VOLUME_OPERATION_ADMIN_STATUS,
							VolumeOperationType.VOL_OPER_MIRROR_SYNC);
			
			CommKeyClassId cedActiveVS = ((MirrVolConfigElementData)element).getActiveVswitch();
			CommKeyClassId syncCedVS = syncCed.getVswitchId();
			// No active vswitch is logged and no sync is started; a different active vswitch only
			// leaves a trace entry.
			if (cedActiveVS == null) {
				theLogger.logAndAssert(SrLogCategories.ERROR, "There is no active VS in the mirror CED: ", element);
			}	
			else if (cedActiveVS.equals(syncCedVS)) {
				// operate is called with the mirror element itself, not with syncCed.
				mirSyncCfg.operate(element, VolumeOperationType.VOL_OPER_MIRROR_SYNC);
			}
			else {
				theLogger.trace(SrLogCategories.INFORMATIVE, 
						"The sync operation for mirror ", element,
						" is not performed by the vs ", syncCedVS, 
						" because the active VS is ", cedActiveVS);
			}
		}
		// Positions are read for the full new children list before the parent's change event is
		// sent.
		readVolumePosition(parentVolNewChildrenList, parentVolElement
				.getCommKeyClassId());
		SrEventHandler.getEventMgr().sendChangeElementEvent(volElement, this);
		if (syncCed != null) {
			SrEventHandler.getEventMgr().sendAddElementEvent(syncCed, this);
		}
	}

	private void breakMirror(ConfigElementData element)
			throws SrCommException {
		removeChildren(element);
	}

	private void retractVolume(ConfigElementData element)
			throws SrCommException {
		removeChildren(element);
	}

	/**
	 * Removes each child listed in DST, here an array, by creating and then removing a
	 * REMOVE_CHILD row. It sends a change event for the parent with the shorter list, then one
	 * batch event clearing each removed child's parent and position. If exactly one child is left,
	 * the volume is downgraded to it: [A, B, C] minus [B, C] leaves A.
	 */
	private void removeChildren(ConfigElementData element) throws SrCommException{
        CommKeyClassId parentVolData = new CommKeyClassId(element.getCommKey(), element
                .getClassId());
        CommKeyClassId vSwitch = (CommKeyClassId) element.getValue(ParameterCode.VSWITCH_ID);
        CommKeyClassId[] childrenToRemove = (CommKeyClassId[]) element.getValue(ParameterCode.VOLUME_OPERATION_DST);
        CommKeyClassId[] allVolumeChildren = (CommKeyClassId[]) element.getValue(ParameterCode.VOLUME_CHILDREN);
		ArrayList<CommKeyClassId> allChildren = new ArrayList<CommKeyClassId>(
				Arrays.asList(allVolumeChildren));
		ConfigElementDataList childrenToRemoveElements = new ConfigElementDataList();
        for (int i = 0 ; i < childrenToRemove.length ; i++) {
			CommKeyClassId currentChild = childrenToRemove[i];
			// remove(Object) drops the first equal entry; a child not in the list changes nothing.
			allChildren.remove(currentChild);

			ConfigElementData oper = new ConfigElementData(
					ClassID.VOLUME_OPERATION);
			oper
				.setValue(
						ParameterCode.VOLUME_OPERATION_ADMIN_STATUS,
						VolumeOperationAdminStatusConstant.VOLUME_OPERATION_ADMIN_STATUS_REMOVE_CHILD);
			oper.setValue(ParameterCode.VOLUME_OPERATION_SRC, parentVolData);
			oper.setValue(ParameterCode.VOLUME_OPERATION_DST, currentChild);
			oper.setValue(ParameterCode.VSWITCH_ID, vSwitch);
			
			// The row is created and removed straight away, so it does not stay in the table after
			// this call.
			internalCreate(oper);

			internalRemove(oper);

			ConfigElementData currChildElement = new ConfigElementData(currentChild);	
			currChildElement
			.setValue(ParameterCode.VOLUME_POSITION, (SrType) null);
			currChildElement.setValue(
					ParameterCode.VIRTUAL_VOLUME_PARENT, (SrType) null);
			currChildElement.setValue(ParameterCode.VSWITCH_ID, vSwitch);
			childrenToRemoveElements.add(currChildElement);
		}
		
        ConfigElementData parentNewData = new ConfigElementData(
				parentVolData.getCommKeys(), parentVolData.getClassID());
		CommKeyClassId[] childrenNewList = new CommKeyClassId[allChildren.size()];
		allChildren.toArray(childrenNewList);
		parentNewData.addParameter(new Parameter(
				ParameterCode.VOLUME_CHILDREN, childrenNewList));
		parentNewData.setValue(ParameterCode.VSWITCH_ID, vSwitch);
		SrEventHandler.getEventMgr().sendChangeElementEvent(parentNewData, this);
		
		SrEventHandler.getEventMgr().sendChangeElementEvent(childrenToRemoveElements, this);
		boolean elementWasRemoved = false;
		// Exactly one child left: the single CommKeyClassId is stored as VOLUME_CHILDREN, the form
		// downgrade reads. No children left means no downgrade.
		if (allChildren.size() == 1) {
			element.setValue(ParameterCode.VOLUME_CHILDREN, allChildren.get(0));

			elementWasRemoved = downgrade(element);
		}
		// downgrade returns true, so positions are read only when no downgrade happened.
		if (!elementWasRemoved) {
			readVolumePosition(childrenNewList, parentVolData);
		}
		theLogger.info(SrLogCategories.LEGACY, "Remove Child to:  ", parentVolData.getClassID());

	}

	/**
	 * Replaces the volume with its last child. A DOWNGRADE row from the child to the volume is
	 * created and removed. The child then takes the volume's place in the parent's children list
	 * or as the LU's volume. With neither a parent nor an LU, the child's LU and parent are
	 * cleared. It ends with a remove event for the volume and returns true.
	 */
	private boolean downgrade(ConfigElementData element) throws SrCommException {
		CommKeyClassId lastChild = (CommKeyClassId) element
				.getValue(ParameterCode.VOLUME_CHILDREN);
		CommKeyClassId volData = new CommKeyClassId(element.getCommKey(),
				element.getClassId());
		CommKeyClassId vSwitch = (CommKeyClassId) element.getValue(ParameterCode.VSWITCH_ID);
		// downgrade the volume to its last child
		ConfigElementData downgrade = new ConfigElementData(
				ClassID.VOLUME_OPERATION);
		downgrade.setValue(ParameterCode.VOLUME_OPERATION_ADMIN_STATUS,
				VolumeOperationAdminStatusConstant.VOLUME_OPERATION_ADMIN_STATUS_DOWNGRADE);
		downgrade.setValue(ParameterCode.VSWITCH_ID, vSwitch);
		downgrade.setValue(ParameterCode.VOLUME_OPERATION_SRC, lastChild);
		downgrade.setValue(ParameterCode.VOLUME_OPERATION_DST, volData);
		internalCreate(downgrade);
		internalRemove(downgrade);
		// update the volume's parent
		Parameter parentsChildren = null;
		Parameter lastChildNewParent = new Parameter(
				ParameterCode.LU_VOLUME_ID, null);
		CommKeyClassId parentData = (CommKeyClassId) element
				.getValue(ParameterCode.VIRTUAL_VOLUME_PARENT);
		if (parentData != null) {
			CommKeyClassId[] parentChildren = (CommKeyClassId[]) element
					.getValue(ParameterCode.VIRTUAL_VOLUME_MY_PARENTS_CHILDREN);
			// Same swap as in upgradeVolume: [A, vol, C] becomes [A, lastChild, C].
			CommKeyClassId[] newChildrenList = new CommKeyClassId[parentChildren.length];
			for (int i = 0; i < parentChildren.length; i++) {
				if (parentChildren[i].equals(volData)) {
					newChildrenList[i] = lastChild;
				} else {
					newChildrenList[i] = parentChildren[i];
				}
			}
			parentsChildren = new Parameter(ParameterCode.VOLUME_CHILDREN,
					newChildrenList);
			lastChildNewParent = new Parameter(ParameterCode.VIRTUAL_VOLUME_PARENT,
					parentData);
		} else { // in this case we are working on LU.
			parentData = (CommKeyClassId) element
					.getValue(ParameterCode.VIRTUAL_VOLUME_LU);
			if (parentData != null){
				parentsChildren = new Parameter(
						ParameterCode.LU_VOLUME_ID, lastChild);
				lastChildNewParent =  new Parameter(ParameterCode.VIRTUAL_VOLUME_LU,
						parentData);

			}
		}
		ConfigElementData lastChildElement = new ConfigElementData(lastChild);
		lastChildElement.setValue(ParameterCode.VSWITCH_ID, vSwitch);
		// send Change Element event to the old volume - will change it's parent
		if (parentData != null) {
			ConfigElementData parentElement = new ConfigElementData(parentData
					.getCommKeys(), parentData.getClassID());
			parentElement.setValue(ParameterCode.VSWITCH_ID, vSwitch);
			parentElement.addParameter(parentsChildren);
			SrEventHandler.getEventMgr().sendChangeElementEvent(parentElement,
					this);
			
			lastChildElement.addParameter(lastChildNewParent);
		} else {
			// no parent: clear the last child's LU and parent.
			lastChildElement.setValue(ParameterCode.VIRTUAL_VOLUME_LU, (SrType) null);
			lastChildElement.setValue(ParameterCode.VIRTUAL_VOLUME_PARENT, (SrType) null);
		}
		SrEventHandler.getEventMgr().sendChangeElementEvent(lastChildElement,
				this);
		// Sent last, after the parent and the last child already point past the removed volume.
		SrEventHandler.getEventMgr().sendRemoveElementEvent(element, this);
		
		theLogger.info(SrLogCategories.LEGACY, "Downgrade from:  ", volData.getClassID(), "to: ", lastChild.getClassID());

		return true;
	}

	/**
	 * Swaps one child of a parent for DST. It throws before any agent write if the volume has no
	 * parent. It runs a REPLACE_VOLUME row, swaps the entry in the parent's children list, sends
	 * change events for the parent, the old child and the new child, and reads the new child's
	 * position.
	 */
	private void replaceVolume(ConfigElementData element)
			throws SrCommException {
		char snmpAgentIndex = element.getMyFirstSnmpAgentIndex();
		
		CommKeyClassId oldVol = new CommKeyClassId(element.getCommKey(),
				element.getClassId());
		CommKeyClassId newVol = (CommKeyClassId) element
				.getValue(ParameterCode.VOLUME_OPERATION_DST);
		CommKeyClassId vSwitchData = (CommKeyClassId)element.getValue(ParameterCode.VSWITCH_ID);
		
		ConfigElementData operation = new ConfigElementData(ClassID.VOLUME_OPERATION); 
		operation.setValue(ParameterCode.VOLUME_OPERATION_SRC, oldVol);
		operation.setValue(ParameterCode.VOLUME_OPERATION_DST, newVol);
		operation.setValue(ParameterCode.VSWITCH_ID, vSwitchData);
		operation.setValue(ParameterCode.VOLUME_OPERATION_ADMIN_STATUS,
				VolumeOperationAdminStatusConstant.VOLUME_OPERATION_ADMIN_STATUS_REPLACE_VOLUME);
		CommKeyClassId volParent = (CommKeyClassId) element
				.getValue(ParameterCode.VIRTUAL_VOLUME_PARENT);
		if (volParent == null) {
			throw new UnsupportedOperationException(
					"Replace volume is Not supported to a head of volume's tree");
		}
		// The REPLACE_VOLUME row is created and removed after the parent check above, so the
		// device operation runs only for a volume that has a parent.
		internalCreate(operation);
		internalRemove(operation);
		
		// The parent key is made specific to the element's first agent before the events are
		// built.
		volParent = CommKeyUtil
				.getSpecificCommKeyClassId(volParent, snmpAgentIndex);
		ConfigElementData parent = new ConfigElementData(volParent);
		CommKeyClassId[] parentChildrenList = (CommKeyClassId[]) element
				.getValue(ParameterCode.VIRTUAL_VOLUME_MY_PARENTS_CHILDREN);
		CommKeyClassId[] newParentChildrenList = new CommKeyClassId[parentChildrenList.length];
		// Keeps the order: [A, old, C] becomes [A, new, C].
		for(int i=0; i < parentChildrenList.length; i++){
			if(oldVol.equals(parentChildrenList[i])){
				newParentChildrenList[i] = newVol;
			}else{
				newParentChildrenList[i] = parentChildrenList[i];
			}
		}
		parent.setValue(ParameterCode.VSWITCH_ID, vSwitchData);
		parent.setValues(ParameterCode.VOLUME_CHILDREN, newParentChildrenList);
		SrEventHandler.getEventMgr().sendChangeElementEvent(parent, this);

		ConfigElementData oldChildElement = new ConfigElementData(oldVol);
		oldChildElement.setValue(ParameterCode.VSWITCH_ID, vSwitchData);
		
		oldChildElement.setValue(ParameterCode.VIRTUAL_VOLUME_PARENT, (SrType) null);
		
		oldChildElement.setValue(ParameterCode.VOLUME_POSITION, (SrType) null);
		SrEventHandler.getEventMgr().sendChangeElementEvent(oldChildElement, this);
		
		ConfigElementData newChildElement = new ConfigElementData(newVol);
		newChildElement.setValue(ParameterCode.VSWITCH_ID, vSwitchData);
		newChildElement.setValue(ParameterCode.VIRTUAL_VOLUME_PARENT,
				volParent);
		SrEventHandler.getEventMgr().sendChangeElementEvent(newChildElement, this);
		
		CommKeyClassId[] newChildData = new CommKeyClassId[1];
		newChildData[0] = newVol;
		readVolumePosition(newChildData, volParent);
	}

	/**
	 * Turns the incoming element into a new COPY_OPERATION row with status COPY_VOLUME. It creates
	 * the row, reads it back and sends an add event for it.
	 */
	private void offlineCopy(ConfigElementData element)
			throws SrCommException {
		element.setClassId(ClassID.COPY_OPERATION);
		// Clearing the keys leaves internalCreate to set the new index key.
		element.setCommKeys(null);
		element.setValue(ParameterCode.VOLUME_OPERATION_ADMIN_STATUS, 
				VolumeOperationAdminStatusConstant.VOLUME_OPERATION_ADMIN_STATUS_COPY_VOLUME);
		
		internalCreate(element);
		
		// read the config item again after create.
		readAfterCreate(element);
		
		CommKeyClassId src = (CommKeyClassId) element
				.getValue(ParameterCode.VOLUME_OPERATION_SRC);
		CommKeyClassId dst = (CommKeyClassId) element
				.getValue(ParameterCode.VOLUME_OPERATION_DST);
		
		element.getSnmpAgentFromParameter();
		SrEventHandler.getEventMgr().sendAddElementEvent(element, this);
	}
	
	/**
	 * Same steps as offlineCopy with status RESTORE, plus a 3 s pause between the create and the
	 * read back.
	 */
	private void restore(ConfigElementData element)
			throws SrCommException {
		element.setClassId(ClassID.COPY_OPERATION);
		element.setCommKeys(null);
		element.setValue(ParameterCode.VOLUME_OPERATION_ADMIN_STATUS, 
				VolumeOperationAdminStatusConstant.VOLUME_OPERATION_ADMIN_STATUS_RESTORE);
		internalCreate(element);
		try {
			Thread.sleep(3000);
		} catch (InterruptedException ie) {
			theLogger.logAndAssert(SrLogCategories.EXCEPTION, ie, "The sleeping thread was interrupted. The sleep itself is a patch.");
			
		}
		// read the config item again after create.
		readAfterCreate(element);
		
		CommKeyClassId dst = (CommKeyClassId) element
				.getValue(ParameterCode.VOLUME_OPERATION_DST);
		
		element.getSnmpAgentFromParameter();
		SrEventHandler.getEventMgr().sendAddElementEvent(element, this);
	}

	private void abortCopy(ConfigElementData element) {
	}

	private void abortRestore(ConfigElementData element) {
	}

	/**
	 * Creates and removes an EXPAND_VOLUME row whose only volume is SRC; with DST null,
	 * internalCreate skips the destination. No events are sent here; postOperate reads the block
	 * counts for mirrors.
	 */
	private void expandVolume(ConfigElementData element)
			throws SrCommException {
		ConfigElementData oper = new ConfigElementData(
				ClassID.VOLUME_OPERATION);
		oper.setValue(ParameterCode.VSWITCH_ID,
				(SrType) element.getValue(ParameterCode.VSWITCH_ID));
		CommKeyClassId srcData = new CommKeyClassId(element.getCommKey(),
				element.getClassId());
		oper.setValue(ParameterCode.VOLUME_OPERATION_SRC, srcData);
		oper
				.setValue(
						ParameterCode.VOLUME_OPERATION_ADMIN_STATUS,
						VolumeOperationAdminStatusConstant.VOLUME_OPERATION_ADMIN_STATUS_EXPAND_VOLUME);
		internalCreate(oper);
		internalRemove(oper);
	}
	
	@Override
	protected CommItem getCommItemForTrapCommKey(SrTrap trap) {
		// The mirror sync trap is keyed by the mirror sync oper status item, the volume operation
		// trap by the volume operation oper status item. Any other trap throws.
		switch(trap.getTrapType().getTrapId()){
			case SrTrapType.VOLUME_MIRROR_SYNC_CHANGE_TRAP_ID:
				return MibItem.VIRTUAL_VOLUME_MIRROR_SYNC_OPER_STATUS;
			case SrTrapType.VOLUME_OPERATION_CHANGE_TRAP_ID:
				return MibItem.VOLUME_OPERATION_OPER_STATUS;
			default:
				throw new UnsupportedOperationException(
						"Operation not supported for trap " + trap.toString());
		}
	}
	
	/**
	 * Both trap types are handled the same way: the element becomes a COPY_OPERATION and goes
	 * through readDiscoverPostOperation. That records the index, sets the operation type and
	 * resolves the volumes. A change event is then sent with the trap as its source. Any other
	 * trap id throws.
	 */
	@Override
	protected void trapProccessingPostOperation(ConfigElementData element, SrTrap trap) throws SrCommException {
		switch(trap.getTrapType().getTrapId()){
			case SrTrapType.VOLUME_MIRROR_SYNC_CHANGE_TRAP_ID:
			case SrTrapType.VOLUME_OPERATION_CHANGE_TRAP_ID:
				//set the class id of the trap element.
				element.setClassId(ClassID.COPY_OPERATION);
				readDiscoverPostOperation(element,trap.getVarBindList());
				theLogger.trace(SrLogCategories.LEGACY, "Changed by Trap for ", element.getClassId(), " CommKey is: ", 
						CommKeyUtil.getKeyForMessage(element.getCommKey()));
				SrEventHandler.getEventMgr().sendChangeElementEvent(element, trap);
				break;
			default:
				throw new UnsupportedOperationException(
						"Operation not supported for trap ID "
								+ trap.getTrapType().getTrapId());
		}
	}

	/**
	 * Maps an operation type to the admin status written to the agent; for example
	 * VOL_OPER_ADD_MIRROR gives ADD_CHILD. Types not listed, such as resize, retract or mirror
	 * sync, give null.
	 */
	private VolumeOperationAdminStatusConstant getAdminStatFromOperType(VolumeOperationType operType){
		VolumeOperationAdminStatusConstant val = null;
		if(operType.equals(VolumeOperationType.VOL_OPER_ABORT_COPY)){
			val = VolumeOperationAdminStatusConstant.VOLUME_OPERATION_ADMIN_STATUS_ABORT_COPY;
		}else if(operType.equals(VolumeOperationType.VOL_OPER_ADD_MIRROR)){
			val = VolumeOperationAdminStatusConstant.VOLUME_OPERATION_ADMIN_STATUS_ADD_CHILD;
		}else if(operType.equals(VolumeOperationType.VOL_OPER_BREAK_MIRROR)){
			val = VolumeOperationAdminStatusConstant.VOLUME_OPERATION_ADMIN_STATUS_REMOVE_CHILD;
		}else if(operType.equals(VolumeOperationType.VOL_OPER_EXPAND)){
			val = VolumeOperationAdminStatusConstant.VOLUME_OPERATION_ADMIN_STATUS_EXPAND_VOLUME;
		}else if(operType.equals(VolumeOperationType.VOL_OPER_OFFLINE_COPY)){
			val = VolumeOperationAdminStatusConstant.VOLUME_OPERATION_ADMIN_STATUS_COPY_VOLUME;
		}else if(operType.equals(VolumeOperationType.VOL_OPER_REPLACE_VOLUME)){
			val = VolumeOperationAdminStatusConstant.VOLUME_OPERATION_ADMIN_STATUS_REPLACE_VOLUME;
		}else if(operType.equals(VolumeOperationType.VOL_OPER_RESTORE)){
			val = VolumeOperationAdminStatusConstant.VOLUME_OPERATION_ADMIN_STATUS_RESTORE;
		}else if(operType.equals(VolumeOperationType.VOL_OPER_ABORT_RESTORE)){
			val = VolumeOperationAdminStatusConstant.VOLUME_OPERATION_ADMIN_STATUS_ABORT_RESTORE;
		}
		return val;
	}
	
	/**
	 * Maps five read statuses back to operation types, with IDLE giving VOL_OPER_NONE. Any other
	 * status, such as ADD_CHILD, gives null, so this is not the inverse of
	 * getAdminStatFromOperType.
	 */
	private VolumeOperationType getVolOperFromAdminStat(VolumeOperationAdminStatusConstant adminStat){
		if(adminStat == null){
			return null;
		}
		if(adminStat.equals(VolumeOperationAdminStatusConstant.VOLUME_OPERATION_ADMIN_STATUS_COPY_VOLUME)){
			return VolumeOperationType.VOL_OPER_OFFLINE_COPY;
		}else if(adminStat.equals(VolumeOperationAdminStatusConstant.VOLUME_OPERATION_ADMIN_STATUS_ABORT_COPY)){
			return VolumeOperationType.VOL_OPER_ABORT_COPY;
		}else if(adminStat.equals(VolumeOperationAdminStatusConstant.VOLUME_OPERATION_ADMIN_STATUS_IDLE)){
			return VolumeOperationType.VOL_OPER_NONE;
		}else if(adminStat.equals(VolumeOperationAdminStatusConstant.VOLUME_OPERATION_ADMIN_STATUS_RESTORE)){
			return VolumeOperationType.VOL_OPER_RESTORE;
		}else if(adminStat.equals(VolumeOperationAdminStatusConstant.VOLUME_OPERATION_ADMIN_STATUS_ABORT_RESTORE)){
			return VolumeOperationType.VOL_OPER_ABORT_RESTORE;
		}
		return null;
	}
	
	@Override
	public ConfigElementDataList refreshTableFields(
			ConfigElementData fieldsData) throws SrCommException {
		// Mirror sync fields are refreshed first, then this table's fields, and both lists are
		// returned together.
		MirrorVolumeSyncConfigurator mirrSyncConfig = new MirrorVolumeSyncConfigurator();
		ConfigElementDataList mirrSyncData = mirrSyncConfig.refreshTableFields(fieldsData); 
		ConfigElementDataList tableOfElements = super.refreshTableFields(fieldsData);
		tableOfElements.addAll(mirrSyncData);
		return tableOfElements;
	}
	/**
	 * After a restore row is created, reads the source and destination volumes through a
	 * VolumeConfigurator and sends one refresh event with both. SRC and DST must hold
	 * CommKeyClassId values at this point. Other statuses do nothing.
	 */
	public void postCreateOperation(ConfigElementData element) throws SrCommException{
		VolumeOperationAdminStatusConstant adminStatus = (VolumeOperationAdminStatusConstant)element.getValue(ParameterCode.VOLUME_OPERATION_ADMIN_STATUS);
		if(adminStatus != null){
			VolumeConfigurator volumeConfigurator = new VolumeConfigurator();
			VolumeOperationType operType = getVolOperFromAdminStat(adminStatus);
			if(operType != null && operType.isRestore()){
				CommKeyClassId src = (CommKeyClassId) element
						.getValue(ParameterCode.VOLUME_OPERATION_SRC);
				ConfigElementData srcVolumeElement = new ConfigElementData(src);
				volumeConfigurator.internalRead(srcVolumeElement);
				CommKeyClassId dst = (CommKeyClassId) element
				.getValue(ParameterCode.VOLUME_OPERATION_DST);
				ConfigElementData dstVolumeElement = new ConfigElementData(dst);
				volumeConfigurator.internalRead(dstVolumeElement);
				ConfigElementDataList list = new ConfigElementDataList();
				list.add(srcVolumeElement);
				list.add(dstVolumeElement);
				SrEventHandler.getEventMgr().sendRefreshElementEvent(list, this);
			}
		}
	}
	
	/**
	 * Reads the extended list (copy operations plus mirror syncs), builds the check list, and
	 * sends refresh and check list events. A null check list is replaced by a new COPY_OPERATION
	 * one.
	 */
	public ConfigElementDataList refreshTable(char snmpAgentIndex,
			SrTimeTicks lastUpdate, CheckListConfigElementData checkListElement)
			throws SrCommException {
		ConfigElementDataList elements = getAllExtended(snmpAgentIndex, lastUpdate,
				checkListElement);
		if (checkListElement == null) {
			checkListElement = new CheckListConfigElementData(
					ClassID.COPY_OPERATION);
		}
		buildCheckListElement(elements, checkListElement, snmpAgentIndex, null);

		// The check list is set to the keys of exactly the returned elements, mirror syncs
		// included.
		checkListElement.setCheckList(elements.getAllCommkeyClassIDsInList());
		SrEventHandler.getEventMgr().sendRefreshElementEvent(elements, this);
		SrEventHandler.getEventMgr().sendCheckListEvent(checkListElement, this);
		return elements;
	}

	@Override
	protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement) throws SrCommException {
		// Works from the element's own key through getNextIncrementalIndex, not from the table
		// scan that getNextOperIndex does.
		return getNextIncrementalIndex(aElement.getCommKeyClassId());
	}	
	
}
