/*
 * Models a disaster-recovery consistency group in a cluster: it holds a list of async pairs and
 * hands all alias work to a private nested alias object. The constructor validates the given
 * element data against a flag map that admits only the group alias code, and then builds the
 * nested alias object. Alias reads, per-vswitch alias lookups, alias consistency checks,
 * validation and parameter changes go to that nested object. changeParameterList updates the alias
 * object before the inherited state.
 */
package com.talbenor.nms.server.logic.cluster.dr;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.logic.AliasObject;
import com.talbenor.nms.server.logic.AliasObjectImpl;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.dr.DRRootImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.SrType;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class DRClusterConsistencyGroupImpl extends DRClusterAbstractConsistencyGroupImpl implements DRClusterConsistencyGroup, AliasObject
{
	private static SrLogger theLogger = SrLogger.getLogger();
	/**
	 * Shared by every instance and unmodifiable after the static block; its only key is
	 * DR_VIRT_GROUP_ALIAS.
	 */
	private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;
	DRAliasConsistencyGroupImpl cg_alias = null;

	static
	{
		Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();
		parameterCodeFlagsMap.put(ParameterCode.DR_VIRT_GROUP_ALIAS, new ParameterCode.Flags(true, false));
		theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
	}

	public DRClusterConsistencyGroupImpl(ClusterImpl cluster, ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException
	{
		super(cluster, ClassID.CONSISTENCY_GROUP, aCED);

		validateAndInit(aCED, theParameterCodeFlagsMap);

		// The alias object gets a new ConfigElementData of the same class id, not aCED, so no
		// alias value from aCED is used to build it here.
		ConfigElementData ced = new ConfigElementData(getClassId());
		cg_alias = new DRAliasConsistencyGroupImpl(getCluster(), getClassId(), ced);
	}
	
	@Override
	public void addPairToGroup(DRClusterAsyncPairImpl newPair)
	{
		// The list is created on the first add, so getPairs and removePair must both handle a null
		// list.
		if (m_pairs == null)
		{
			m_pairs = new ArrayList<DRClusterAsyncPairImpl>();
		}
		m_pairs.add(newPair);
	}

	@Override
	public DRClusterAsyncPair[] getPairs() 
	{
		// Returns null, not an empty array, until a pair has been added, so getClientParameterList
		// then stores null under the pairs code.
		if(m_pairs == null)
		{
			return null;
		}
		DRClusterAsyncPair[] pairsArray = new DRClusterAsyncPair[m_pairs.size()];
		return m_pairs.toArray(pairsArray);
	}
	
	public void removePair(DRClusterAsyncPairImpl pair)
	{
		if (m_pairs == null)
		{
			return;
		}
		m_pairs.remove(pair);
	}
	
	public boolean isSameAlias(String aAlias) throws RemoteException 
	{
		// With no connected vswitches the answer is false. Otherwise every vswitch's alias must
		// equal aAlias: vswitches reporting "A","A" give true for "A", while "A","B" returns false
		// at the second one.
		VSwitchImpl vSwitches[] = getConnectedVSwitches();
		if(vSwitches.length == 0)
		{
			return false;
		}
		for (VSwitchImpl vs : vSwitches)
		{
			if(!aAlias.equals(getAlias(vs)))
			{
				return false;
			}
		}
		return true;
	}

	@Override
	protected String canBeDeleted()
	{
		return null;
	}

	@Override
	protected String isValid(HashMap parameterList)
	{
		// Validation is left entirely to the alias object, which may also rewrite entries in
		// parameterList.
		return cg_alias.isValid(parameterList);
	}
	
	@Override
	public void registerToPropagatedStateChange()
	{
	}
	
	@Override
	public AlarmGenerator getAlarmGenerator()
	{
		return null;
	}

	@Override
	public HashMap getClientParameterList() throws RemoteException
	{
		HashMap  parameterList = super.getClientParameterList();
		parameterList.put(ClientParameterCode.DR_CONSISTENCY_GROUP_PAIRS, getPairs());
		return parameterList;
	}

	@Override
	public String toString()
	{
		// Uses the alias as the display text when one is set; otherwise falls back to the
		// inherited text.
		SrType alias = getSrValueOf(ParameterCode.DR_VIRT_GROUP_ALIAS);
		if (alias != null)
		{
			return alias.toString();
		}
		return super.toString();
	}
	
	// -- Alias
	@Override
	public String getAlias()
	{
		return cg_alias.getAlias();

	}

	@Override
	public String getAlias(VSwitchImpl aVSwitchImpl)
	{
		return cg_alias.getAlias(aVSwitchImpl);
	}
	
	@Override
	public String[] checkAliasConsistencyBetweenVSwitches() throws RemoteException
	{
		return cg_alias.checkAliasConsistencyBetweenVSwitches();
	}
	@Override
	public HashMap changeParameterList(ConfigElementData aCED) throws RemoteException,
			IllegalValueException, InvalidElementException
	{
		// The alias object is changed first; if it throws, the inherited parameter change is never
		// applied.
		cg_alias.changeParameterList(aCED);
		return super.changeParameterList(aCED);
	}

	private static class DRAliasConsistencyGroupImpl extends AliasObjectImpl implements AliasObject
	{
		/**
		 * Same single-key content as the outer class's map, kept separate for the nested class.
		 */
		private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;

		static
		{
			Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();
			parameterCodeFlagsMap.put(ParameterCode.DR_VIRT_GROUP_ALIAS, new ParameterCode.Flags(true, false));
			theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
		}

		protected DRAliasConsistencyGroupImpl(ClusterImpl cluster, ClassID classId, ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException
		{
			super(cluster, classId, aCED);
			validateAndInit(aCED, theParameterCodeFlagsMap);
		}

		@Override
		protected String canBeDeleted()
		{
			// Unlike the outer group, the alias object always returns a refusal message.
			return "Can't remove alias";
		}

		@Override
		protected String isValid(HashMap parameterList)
		{
			// Only a String stored under the consistency group alias code is checked; if it is
			// missing or of another type, validation passes.
			Object alias = parameterList.get(ClientParameterCode.DR_CONSISTENCY_GROUP_ALIAS);
			if (alias != null && alias instanceof String)
			{

				// The format check runs first, then uniqueness through DRRootImpl, so a badly
				// formed alias is reported even if it also duplicates another one.
				String aliasValidator = isAliasValid((String) alias);
				if (aliasValidator != null)
				{
					return aliasValidator;
				}
				DRRootImpl drRoot = DRRootImpl.getInstance();
				if (drRoot.isAliasExist((String) alias))
				{
					return "a consistency group with this alias already exists";
				}
				// Replaces the raw String with an SrString in the caller's map, so the map changes
				// only when validation succeeds.
				parameterList.put(ClientParameterCode.DR_CONSISTENCY_GROUP_ALIAS, new SrString((String) alias));				
			}
			return null;
		}

		@Override
		public AlarmGenerator getAlarmGenerator()
		{
			return null;
		}
		
		@Override
		public void registerToPropagatedStateChange()
		{
		}

		// -- Alias
		@Override
		public String getAlias()
		{
			// The stored value is cast to String, so it is expected to be held as a String under
			// this code.
			return (String) getValueOf(ParameterCode.DR_VIRT_GROUP_ALIAS);

		}

		@Override
		public String getAlias(VSwitchImpl aVSwitchImpl)
		{
			return (String) getValueOf(aVSwitchImpl, ParameterCode.DR_VIRT_GROUP_ALIAS);
		}
		
	}

	@Override
	protected ArrayList<ParameterCode> getParamsForCreation()
	{
		// Only the alias is listed as a creation parameter.
		ArrayList<ParameterCode> list = new ArrayList<ParameterCode>();
		list.add(ParameterCode.DR_VIRT_GROUP_ALIAS);
		return list;
	}
}
