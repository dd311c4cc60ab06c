package com.talbenor.nms.server.mgr.storage;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.CommItem;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.comm.snmp.SrOid;
import com.talbenor.nms.server.comm.snmp.SrSnmpVarBind;
import com.talbenor.nms.server.comm.snmp.trap.SrTrap;
import com.talbenor.nms.server.comm.snmp.trap.SrTrapType;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.exception.MissingValueException;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.volume.SimpleVolumeConfigurator;
import com.talbenor.nms.server.mgr.volume.SimpleVolumeMgr;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyFetcher;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrLunFormat;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.SrType;

import java.util.HashMap;

/**
 * Configures sub disks (split parts of a physical disk) held in srPhysDiskSplitTable. A sub disk
 * key has the form 1.diskId.endAddress, and the disk key is that key without the end address.
 */
public class SubDirectAccessDeviceConfigurator extends AbstractPhysicalStorageConfigurator
{
	private static SrLogger theLogger = SrLogger.getLogger();

	         /**
	          * Constructor of the SubDirectAccessDeviceConfigurator.
	         	 * Sets all relevant parameters of this class. Most parameters are passed
	         	 * via an abstract class that this class is derived from.
	         	 */
	public SubDirectAccessDeviceConfigurator()
	{
		// Passes the table name, row status item and last update item to the base class, with
		// extended read turned on.
		super(ClassID.SUB_DIRECT_ACCESS_DEVICE, "srPhysDiskSplitTable", MibItem.SUB_DIRECT_ACCESS_DEVICE_RS, MibItem.SUB_DIRECT_ACCESS_DEVICE_TABLE_LAST_UPDATE, /*extendedRead =*/true);
	}

	 /**
	 * Discover <code>DiskPartEntry</code> objects of a Vswitch.
	 * @param vSwitchData contains information for discovery.
	 * @return disk partitions list.
	 * @throws SrCommException
	 */
	ConfigElementDataList discoverAll(CommKeyClassId vSwitchData) throws SrCommException
	{
		// Null last update time and null check list mean a full read, taken from the first agent
		// of the vSwitch only.
		return getAll(vSwitchData.getMyFirstSnmpAgentIndex(), null, null);
	}

		  /**
		   * This method adds the Simple Volume in the sub disk element to the
		   * map of simple volumes.
		   * @param aSubdiskData - configuration element data object of sub direct access device.
		   * @param aAgentIndex - the snmp agent index of the vSwitch of the sub disk entry.
		   */
	private void addSubdiskSimpleVolMapping(ConfigElementData aSubdiskData, char aAgentIndex)
	{
	   int simpleId;

	   SrType curVal = (SrType) aSubdiskData.getValue(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_VOL_ID);
	   // The type is checked before the null test, so a value of the wrong type is logged and
	   // skipped rather than failing with a ClassCastException.
	   if (curVal != null && !(curVal instanceof SrInteger))
	   {
	      theLogger.logAndAssert(SrLogCategories.ERROR, new Object[] {
	          "DB Corruption found! The field SrPhysDiskSplitVolId in the ",
	          "srPhysDiskSplitTable table should be an integer." });
	      return;
	   }

	   // no volume id - nothing to map.
	   if (curVal == null)
	   {
	      return;
	   }

	   simpleId = ((SrInteger) curVal).intValue();

	   // A volume id of 0 means no simple volume sits on this sub disk, so no mapping is added.
	   if (simpleId == 0)
	   {
	      return;
	   }

	   // The simple volume key is "1." followed by the id. For example, id 7 gives "1.7".
	   SimpleVolumeMgr.getInstance().addSimpleToPhysMapping(aAgentIndex, "1." + simpleId, aSubdiskData.getCommKeyClassId());
	}

	/**
	 *
	 * Disk entry's commKey is in the form:
	 * snmpSubDiskKey=1.diskId.LUN(diskId is int, LUN is string)
	 * disk entry's key is the subDisk key without the Lun.
	 * <br>
	 * Only snmp keys of the sub disk are converted. If none of the given keys
	 * is an snmp key it returns null.
	 * @param subDiskKey - subDisk key array.
	 * @return disk key array, holding a disk key for each snmp key of the sub disk.
	 */
	 private CommKey[] createDiskKeyFromSubDiskKey(CommKey[] subDiskKey)
	 {
	    // Sized for every input key, then trimmed below when some keys are not snmp keys.
	    CommKey[] newKey = new CommKey[subDiskKey.length];
	    int newKeyIndex = 0;
	    String diskKey = null;
	    for (int i = 0; i < subDiskKey.length; i++)
	    {
	       // verifies that the subDisk key is a snmpCommKey.
	       if (((CommKeyFetcher) subDiskKey[i]).getSnmpCommKey() != null)
	       {
	          String indices = subDiskKey[i].getKey();
	          // Cuts the subdisk key in the first dot: 1.
	          int firstDot = indices.indexOf(".");
	          // Example: for "1.12.0.0.0.5", firstDot is 1, tmp is "12.0.0.0.5" and secondDot is
	          // 2, so the disk key is substring(0, 4), which is "1.12".
	          String tmp = indices.substring(firstDot + 1);
	          // Cuts the subdisk key in the second dot, includes the dot.
	          int secondDot = tmp.indexOf(".");
	          // gets a key of 1.diskId
	          diskKey = indices.substring(0, firstDot + secondDot + 1);
	          newKey[newKeyIndex++] = new SnmpCommKey(diskKey, ((CommKeyFetcher) subDiskKey[i]).getSnmpCommKey().getSnmpAgentIndex());
	       }
	    }

	    // If every key is an snmp key, the array is returned as built. If only some are, a trimmed
	    // copy is returned. If none are, the result is null.
	    if (newKeyIndex == subDiskKey.length)
	    {
	       return newKey;
	    }
	    if (newKeyIndex > 0)
	    {
	       CommKey[] resizedNewKey = new CommKey[newKeyIndex];
	       System.arraycopy(newKey, 0, resizedNewKey, 0, newKeyIndex);
	       return resizedNewKey;
	    }
	    return null;
	 }

	/**
	 * Create a sub direct access device element. <br>
	 * calls the abstract class internal create which sends the post requests.
	 * @param element - the element to create.
	 */
	@Override
	public void internalCreate(ConfigElementData element) throws SrCommException
	{
	   char snmpAgentIndex = element.getSnmpAgentFromParameter();
	   SrLunFormat endAddress = (SrLunFormat) element.getValue(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_END_ADDR);
	   // we get starting point of the disk (not specific for the IP).
	   CommKeyClassId diskData = (CommKeyClassId) element.getValue(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_DISK_ID);
	   // we get the specific CommKeyClassId for the given IP.
	   CommKeyClassId diskSpecificData = CommKeyUtil.getSpecificCommKeyClassId(diskData, snmpAgentIndex);
	   if (diskSpecificData == null)
	   {
	      // A create cannot go on when the disk has no key for this agent.
	      throw new MissingValueException("SubDisk Create - Missing Data of Physical Storage for Agent: " + CommKeyUtil.getIpFromIndex(snmpAgentIndex));
	   }
	   // remove the simple volume on the disk if exists.
	   SimpleVolumeConfigurator simpleCnf = new SimpleVolumeConfigurator();
	   // Any simple volume on the disk is removed before the create request is sent.
	   simpleCnf.removeSimpleVolume(diskSpecificData, snmpAgentIndex);
	   CommKey[] diskKeys = diskSpecificData.getCommKeys();
	   SnmpCommKey snmpKey = CommKeyUtil.getSnmpCommKey(diskKeys);
	   // this creates the commKey part of the request: a sub disk key 1.diskid.endAddrr.
	   SnmpCommKey snmpSubDiskKey = new SnmpCommKey(snmpKey.toString() + "." + endAddress.toSNMPIndexString(), snmpAgentIndex);
	   element.setCommKey(snmpSubDiskKey);
	   Object alias = element.getValue(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_ALIAS);
	   // Only a missing or empty alias is replaced; a given alias is sent unchanged.
	   if (alias == null || alias.equals(""))
	   {
	      // Takes the end address index, in String format.
	      String subDiskIndex = endAddress.toString();
	      // Trims the zeros from the left.
	      for (int i = 0; i < subDiskIndex.length(); i++)
	      {
	         // Only leading '0' characters are dropped. If every character is '0', the loop never
	         // breaks and the string stays unchanged.
	         if (subDiskIndex.charAt(i) != '0')
	         {
	            subDiskIndex = subDiskIndex.substring(i);
	            break;
	         }
	      }
	      // create the string for the parent snmp index. (The disk index).
	      // The part after the first dot is taken, and the disk id is the
	      // part of it up to the next dot.
	      String tmpStr = snmpSubDiskKey.toString().substring(snmpSubDiskKey.toString().indexOf(".") + 1);
	      // Example: from "1.12.0.0.0.5", tmpStr is "12.0.0.0.5" and parentIndex is "12". With end
	      // address "5", the alias becomes "Split_5_disk12".
	      String parentIndex = tmpStr.substring(0, tmpStr.indexOf("."));
	      // the new alias to be sent to nas.
	      SrString newAlias = new SrString("Split_" + subDiskIndex + "_disk" + parentIndex);
	      element.setValue(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_ALIAS, newAlias);
	   }
	   // The key and alias must be set on the element before the base class sends the request.
	   super.internalCreate(element);
	}

	@Override
	public HashMap<ParameterCodes, Object> getListOfParams()
	{
		// Only the keys matter here; every value is null.
		HashMap<ParameterCodes, Object> paramList = new HashMap<ParameterCodes, Object>();

		paramList.put(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_INFO, null);
		paramList.put(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_LENGTH, null);
		paramList.put(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_ALIAS, null);
		paramList.put(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_OPER_STATUS, null);
		paramList.put(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_LAST_UPDATE, null);
		return paramList;
	}

	  /*************************helper caveat methods*********************************/
	  /**
	   * This method contains post operation actions that all read discover type read methods have to preform.
	   * @param element - the read discover result.
	   * @param rowList - a list of all the commVarBind that hold all the data for this configuration element.
	   * @throws SrCommException if some of the parameters that are setter fails.
	   */
	  @Override
	  protected void readDiscoverPostOperation(ConfigElementData element, CommVarBindList rowList) throws SrCommException
	  {
	     // Stays null if the element has no snmp key.
	     String endAddress = null;
	     // calls the createDiskKeyFromSubDiskKey() method to create the needed key.
	     CommKey[] diskKeys = createDiskKeyFromSubDiskKey(element.getCommKey());
	     int diskKeyIndex = 0;
	     for (int i = 0; i < element.getCommKey().length; i++)
	     {
	        // Finds the snmp sub disk keys in the array; each has its disk key in order in diskKeys.
	        if (((CommKeyFetcher) element.getCommKey()[i]).getSnmpCommKey() != null)
	        {
	           // gets the length of the disk key.
	           int diskIndexLen = diskKeys[diskKeyIndex++].toString().length();
	           // this extracts the endAddress (last part of the snmp index) out of the snmpKey of the subDisk.
	           endAddress = element.getCommKey()[i].getKey().substring(diskIndexLen + 1);
	        }
	     }
	     // creates a commKeyClassId for the diskId
	     element.setValue(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_DISK_ID, new CommKeyClassId(diskKeys, ClassID.DIRECT_ACCESS_DEVICE));

	     SrLunFormat endAddressInLunFormat = new SrLunFormat();
	     endAddressInLunFormat.setValWithIntDotString(endAddress);
	     element.setValue(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_END_ADDR, endAddressInLunFormat);

	     // Runs last, after the disk id and end address are set on the element.
	     addSubdiskSimpleVolMapping(element, element.getCommKeyClassId().getMyFirstSnmpAgentIndex());
	  }

	  /**
	   * This method does all the actions that need to be done after the trap processing internal actions
	   * has finish.
	   * @param element - the trap element for which the trap operation has been preformed.
	   * @param trap - the incoming trap.
	   * @throws SrCommException by send the event method.
	   */
	  @Override
	  protected void trapProccessingPostOperation(ConfigElementData element, SrTrap trap) throws SrCommException
	  {
	     int trapId = trap.getTrapType().getTrapId();
	     // Only the sub disk added trap is handled. Any other ID throws, which matches
	     // getCommItemForTrapCommKey.
	     if (trapId == SrTrapType.SUB_DISK_ADDED_TRAP_ID)
	     {
	        // for an add event does the read.
	        internalRead(element);
	        // The read fills in the element before the add event is sent with it.
	        theLogger.trace(SrLogCategories.LEGACY, "Added by Trap for ", element.getClassId(), " CommKey is: ", CommKeyUtil.getKeyForMessage(element.getCommKey()));
	        // sends the add trap.
	        SrEventHandler.getEventMgr().sendAddElementEvent(element, trap);
	      }
	      else
	      {
	         // not possible.
	         throw new UnsupportedOperationException("Operation not supported for trap ID " + trap.getTrapType().getTrapId());
	      }
	   }

	  /***************************internal operation methods******************************************/
	  /**
	   * Returns the element's own key as its next index.
	   * @param aElement - the element whose key is returned.
	   */
	  @Override
	  protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement) throws SrCommException
	  {
	     // A sub disk's key comes from its disk and end address, not from a counter, so its own
	     // key is returned.
	     return aElement.getCommKeyClassId();
	  }

	/**
	 * This method adds to the base class util the adding of attributes to the commVarBindList
	 * @param list .
	 * @param element .
	 */
	@Override
	protected void addCommVarBindsToReadList(CommVarBindList list, ConfigElementData element)
	{
	   // The base items come first. The volume id read here is what addSubdiskSimpleVolMapping
	   // uses.
	   super.addCommVarBindsToReadList(list, element);
	   SrOid oid;
	   SnmpCommKey snmpKey = element.getSnmpKey();

	   // length oid.
	   oid = new SrOid(MibItem.SUB_DIRECT_ACCESS_DEVICE_LENGTH.toString(), snmpKey.toString());
	   list.add(new SrSnmpVarBind(oid, null));

	   // info oid.
	   oid = new SrOid(MibItem.SUB_DIRECT_ACCESS_DEVICE_INFO.toString(), snmpKey.toString());
	   list.add(new SrSnmpVarBind(oid, null));

	   // alias oid.
	   oid = new SrOid(MibItem.SUB_DIRECT_ACCESS_DEVICE_ALIAS.toString(), snmpKey.toString());
	   list.add(new SrSnmpVarBind(oid, null));

	   // simple volume id oid.
	   oid = new SrOid(MibItem.SUB_DIRECT_ACCESS_DEVICE_VOL_ID.toString(), snmpKey.toString());
	   list.add(new SrSnmpVarBind(oid, null));

	}

	/**
	 * Sub disks have no extension table, so this does nothing.
	 */
	@Override
	protected void internalReadExtentionTable(ConfigElementData element, ConfigElementDataList retrievedElements) throws SrCommException
	{
	}

	/**
	 * Gets the commItem to be used when processing traps, the commItem is used to find the index of the data
	 * within the trap.
	 * @return the commItem to use.
	 * @param trap - the incoming trap.
	 */
	@Override
	protected CommItem getCommItemForTrapCommKey(SrTrap trap)
	{
	   // Must accept the same trap IDs as trapProccessingPostOperation.
	   if (trap.getTrapType().getTrapId() == SrTrapType.SUB_DISK_ADDED_TRAP_ID)
	   {
	      return MibItem.SUB_DIRECT_ACCESS_DEVICE_RS;
	   }
	   throw new UnsupportedOperationException("Operation not supported for trap " + trap.getTrapType().toString());
	}
}
