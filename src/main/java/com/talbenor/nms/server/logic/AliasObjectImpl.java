/*
 * Base for logic objects that carry an alias on each connected VSwitch and can compare those
 * aliases. Both constructors pass construction up to the parent and then run validateAndInit with
 * one shared flag map. Subclasses supply the alias seen on a given VSwitch through getAlias, which
 * the consistency check reads. Alias text validation is handed to the static check in
 * AliasObjectValidator.
 */
package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class AliasObjectImpl extends LogicObjectImpl implements AliasObject {

	/////////////////////////////////////////////////////////////////////////////
	// Static fields
	
	private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;
	
	static {
		// Define flags for fields
		Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();
		// Prevent changing
		theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
	}
	
	/////////////////////////////////////////////////////////////////////////////
	
	protected AliasObjectImpl(ClusterImpl cluster, ClassID classId, ConfigElementData aCED) throws RemoteException, InvalidElementException, IllegalValueException {
		super(cluster, classId, aCED);
		// Runs after the parent constructor, passing the class-wide flag map, which is empty and
		// unmodifiable because the static block adds no entries.
		validateAndInit(aCED, theParameterCodeFlagsMap);
	}

	protected AliasObjectImpl(ClassID classId, ConfigElementData aCED) throws RemoteException, InvalidElementException, IllegalValueException{
		super(classId, aCED);
		// Same validation step as the cluster-aware constructor, with the same shared map.
		validateAndInit(aCED, theParameterCodeFlagsMap);
	}
	
	/////////////////////////////////////////////////////////////////////////////

	/**
	 * This function check if the alias for this object is consistent between the VSwitches
	 * @return null if consistent, otherwise returns string array containing the two aliases. 
	 * @throws RemoteException
	 */
	public String[] checkAliasConsistencyBetweenVSwitches() throws RemoteException {
		VSwitchImpl[] vSwitches = getConnectedVSwitches();
		// With zero or one connected VSwitch there is nothing to compare, so the result is null.
		if (vSwitches.length > 1) {
			String alias1 = getAlias(vSwitches[0]);
			String alias2 = getAlias(vSwitches[1]);
			// Only the first two VSwitches are compared; any further ones are not checked.
			if (!alias1.equals(alias2)) {
				// The array has one slot per VSwitch but only the first two are filled, so with
				// three VSwitches the result is {alias1, alias2, null}.
				String[] aliases = new String[vSwitches.length];
				aliases[0] = alias1;
				aliases[1] = alias2;
				return aliases;
			}
		}
		return null;
	}
	
	/////////////////////////////////////////////////////////////////////////////
	// Abstract methods
	
	public abstract String getAlias(VSwitchImpl aVSwitch);

	/////////////////////////////////////////////////////////////////////////////	

	protected String isAliasValid(String alias) {
		// Returns null when the alias is acceptable, otherwise a user-facing error message.
		return AliasObjectValidator.isAliasValid(alias);
	}
	
	
	
}
