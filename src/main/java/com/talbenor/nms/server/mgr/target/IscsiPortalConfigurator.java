package com.talbenor.nms.server.mgr.target;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.comm.snmp.SrOid;
import com.talbenor.nms.server.comm.snmp.SrSnmpVarBind;
import com.talbenor.nms.server.exception.MissingValueException;
import com.talbenor.nms.server.mgr.CheckListConfigElementData;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.mgr.SCSIRemoteTargetConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrTimeTicks;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.nms.server.util.types.constants.IscsiPortalRolesConstant;

import java.util.HashMap;

/**
 * Configures iSCSI portals. It keeps the highest portal index per agent so a create can pick the
 * next free one.
 */
public class IscsiPortalConfigurator extends ElementConfigurator
{
	private static final String TARGET_ROLE_BITS_CONST = "10000000";

	private static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * Highest known portal index per agent, indexed by the agent index char. The array grows on
	 * demand to agentIndex + 1, and null means the index is still unknown.
	 */
	static Integer lastPortalIndex[] = new Integer[0];

	/** Guards lastPortalIndex, which is replaced when it grows. */
	private static final Object lastPortalIndexLock = new Object();

	public IscsiPortalConfigurator()
	{
		super(ClassID.PORTAL, "iscsiPortalAttributesTable", MibItem.ISCSI_PORTAL_RS, MibItem.ISCSI_TARGET_TBL_LAST_UPDATE);
	}

	/**
	 * This method records the highest portal index in use for the agent of the element.
	 * @param element - The ConfigElementData on which operation is performed.
	 * @param list - A CommVarBindList containing all the VarBinds for a single row that was read
	 * @throws SrCommException By the relevant getters of the ConfigElementData element.
	 */
	@Override
	protected void readDiscoverPostOperation(ConfigElementData element, CommVarBindList list) throws SrCommException
	{
		String portalIndices = element.getSnmpKey().toString();
		// The portal index is the last part of the key. For example, "1.4" gives 4.
		Integer portalIndex = new Integer(portalIndices.substring(portalIndices.lastIndexOf(".") + 1));

		// Save the last portal index in use.
		char agentIndex = element.getMyFirstSnmpAgentIndex();
		synchronized (lastPortalIndexLock)
		{
			if (lastPortalIndex.length <= agentIndex)
			{
				// Example: agent 3 with an array of length 2 gives a new array of length 4, with
				// the old entries copied in.
				Integer newArray[] = new Integer[agentIndex + 1];
				System.arraycopy(lastPortalIndex, 0, newArray, 0, lastPortalIndex.length);
				newArray[agentIndex] = portalIndex;
				lastPortalIndex = newArray;
			}
			else if (lastPortalIndex[agentIndex] == null || portalIndex.intValue() > lastPortalIndex[agentIndex].intValue())
			{
				lastPortalIndex[agentIndex] = portalIndex;
			}
		}

	}

	/**
	 * Do an internal create of a new portal on NAS, then sets its port through the
	 * target portal configurator. If setting the port fails the portal is removed again.
	 *
	 * @param element The portal to create, <br>
	 * also uses:  ISCSI_PORTAL_PORT parameter.
	 * @throws <code>SrCommException</code>
	 *         <code> MissingValueException</code> in case there is no ISCSI_PORTAL_PORT param in input data.
	 */
	@Override
	public void internalCreate(ConfigElementData element) throws SrCommException
	{
		theLogger.info(SrLogCategories.INFORMATIVE, "internal create starts");
		SrType portNumber = (SrType) element.getValue(ParameterCode.ISCSI_PORTAL_PORT);

		// Just to be on the safe side, exception verifies a logical port number was given.
		if (portNumber == null)
		{
			// Checked before anything is sent, so a missing port leaves the agent untouched.
			throw new MissingValueException("Portal creation: Missing value for Port number");
		}
		/*
		 * each post operation calls a read-all in order to get the latest
		 * portal index, and a lock is put around the last portalIndex field.
		 * eventually it will lock all post operation on the class of portal.
		 */
		synchronized (lastPortalIndexLock)
		{
			char agentIndex = element.getSnmpAgentFromParameter();
			// Seeds 0, so the first portal on an agent with no portals gets index 1.
			if (lastPortalIndex.length <= agentIndex)
			{
				Integer newArray[] = new Integer[agentIndex + 1];
				System.arraycopy(lastPortalIndex, 0, newArray, 0, lastPortalIndex.length);
				newArray[agentIndex] = new Integer(0);
				lastPortalIndex = newArray;
			}
			else if (lastPortalIndex[agentIndex] == null)
			{
				lastPortalIndex[agentIndex] = new Integer(0);
			}
			// call read to get the latest portal index.
			getAll(agentIndex, null, null);
			// Example: if the highest index read is 4, the new key is "1.5". This stays inside the
			// lock so two creates cannot pick the same index.
			Integer newIndex = new Integer(lastPortalIndex[agentIndex].intValue() + 1);
			/*
			 * the new key is in the form: 1.[the last known portal index + 1].
			 */
			element.setCommKey(new SnmpCommKey("1." + newIndex.toString(), agentIndex));
			// The port is not part of the create request. It is set afterwards through
			// IscsiTgtPortalConfigurator.
			element.removeParameter(ParameterCode.ISCSI_PORTAL_PORT);
			// calls the base class post executor.
			super.internalCreate(element);
		}
		// A separate element that carries only the new key and the port.
		ConfigElementData exData = new ConfigElementData(element.getCommKey(), element.getClassId());
		// Creates an additional parameter - contains the port number
		exData.addParameter(new Parameter(ParameterCode.ISCSI_PORTAL_PORT, portNumber));

		// calls the delegate method.
		IscsiTgtPortalConfigurator tgtPortalConfig = new IscsiTgtPortalConfigurator();
		try
		{
			tgtPortalConfig.internalChange(exData);
		}
		catch (SrCommException e)
		{
			theLogger.error(SrLogCategories.ERROR, "rolling back after: ", e.getMessage());
			// Removes the portal just created, then rethrows the original error. If the remove
			// itself throws, that exception propagates instead.
			internalRemove(element);
			throw e;
		}
		theLogger.info(SrLogCategories.INFORMATIVE, "internal create finishes");
	}

	@Override
	protected void addCommVarBindsToCreateList(CommVarBindList list, ConfigElementData element)
	{
		SnmpCommKey portalSnmpKey = element.getSnmpKey();

		SrOid portalRolesOid = new SrOid(MibItem.ISCSI_PORTAL_ROLES.toString(), portalSnmpKey.toString());
		// The create request carries only the roles var bind, set to the target role.
		list.add(new SrSnmpVarBind(portalRolesOid, IscsiPortalRolesConstant.TARGET));
	}

	/**
	 * Discover a <code>PortalConfig</code> objects of a Vswitch.
	 * @param vSwitchData contains information for discovery.
	 * @throws SrCommException.
	 */
	@Override
	public void discover(CommKeyClassId vSwitchData) throws SrCommException
	{
		char snmpAgentIndex = vSwitchData.getMyFirstSnmpAgentIndex();
		ConfigElementDataList elementsList = getAllExtended(snmpAgentIndex, null, null);
		sendDiscoveredElementsToEventMgr(elementsList, vSwitchData);
	}

	/**
	 * return the elements+their table-exetension that relevant for comparison.
	 * @param snmpAgentIndex - Operation snmpAgentIndex
	 * @param lastUpdateTime - Optimiztion param: last time table was changed (null for full comapre).
	 * @param checkListElement - The checkListElement to use for read all. This object is responsible to implement comparison with the
	 * current db state if necesary, otherwise null possible.
	 * @return The elements
	 * @throws SrCommException
	 */
	@Override
	public ConfigElementDataList getAllExtended(char snmpAgentIndex, SrTimeTicks lastUpdateTime, CheckListConfigElementData checkListElement) throws SrCommException
	{
		// Reads the base table
		ConfigElementDataList elementsList = getAll(snmpAgentIndex, lastUpdateTime, checkListElement);

		// Discovery of extended section
		if (elementsList != null && elementsList.size() > 0)
		{
			// The extension table is read only when base rows exist, and its rows are merged into
			// them.
			IscsiTgtPortalConfigurator tgtPortalConfig = new IscsiTgtPortalConfigurator();
			ConfigElementDataList tgtPortalList = tgtPortalConfig.getAll(snmpAgentIndex, lastUpdateTime, null);

			mergeElementLists(elementsList, tgtPortalList, true, true);
		}

		return elementsList;
	}

	@Override
	public HashMap<ParameterCodes, Object> getListOfParams()
	{
		HashMap<ParameterCodes, Object> paramList = new HashMap<ParameterCodes, Object>();

		paramList.put(ParameterCode.ISCSI_PORTAL_IP_ADDRESS, null);
		paramList.put(ParameterCode.ISCSI_PORTAL_PORT, null);
		paramList.put(ParameterCode.ISCSI_PORTAL_ROLE, null);

		return paramList;
	}

	private void refreshDependedTables(char snmpAgent) throws SrCommException
	{
		SCSIRemoteTargetConfigurator remoteTargetCfg = new SCSIRemoteTargetConfigurator();
		// Remote targets depend on portals, so they are refreshed after every create and remove.
		remoteTargetCfg.refreshRemoteTargetsForDependantOnOperations(snmpAgent);
	}

	@Override
	public void postSendCreateEvent(ConfigElementData element) throws SrCommException
	{
		theLogger.info(SrLogCategories.INFORMATIVE, "postSendCreateEvent() started");
		char snmpAgent = element.getSnmpAgentFromParameter();
		refreshDependedTables(snmpAgent);
		theLogger.info(SrLogCategories.INFORMATIVE, "postSendCreateEvent() finished");
	}

	@Override
	public void postSendRemoveEvent(ConfigElementData element) throws SrCommException
	{
		char snmpAgent = element.getMyFirstSnmpAgentIndex();
		refreshDependedTables(snmpAgent);
	}

	/**
	 * Returns the next incremental index after the element's key.
	 * @param aElement - the element whose key the next index is based on.
	 */
	@Override
	protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement) throws SrCommException
	{
		// Unlike a create, this takes the next incremental index after the element's own key.
		return getNextIncrementalIndex(aElement.getCommKeyClassId());
	}

}
