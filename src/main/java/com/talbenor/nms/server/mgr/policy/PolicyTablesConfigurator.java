/*
 * Creates the policy-parameter rows and policy-start rows that a batch of policy elements needs,
 * and reuses any row whose id already resolves to a key on the agent. updatePolicies first groups
 * the elements by parameter request, which is either an existing param id or a type plus param1
 * and param2. Inside each group it groups them again by start time and param pointer, so equal
 * requests share one row. It then creates each parameter row before its policies, because a
 * policy's pointer OID is built from the parameter's key. Every input element finally receives the
 * policy id it maps to.
 */
package com.talbenor.nms.server.mgr.policy;

import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.comm.snmp.SrOid;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrDateAndTime;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrOctetStringFormat;
import com.talbenor.nms.server.util.types.SrOidType;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.nms.server.util.types.constants.PolicyTypeConstant;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class PolicyTablesConfigurator {

	/**
	 * One policy-parameters row to create or reuse, together with the policy requests that must
	 * point at it.
	 */
	private static class PolicyParamCreateRequest {

		PolicyTypeConstant type;

		SrInteger param1;

		SrInteger param2;

		CommKeyClassId paramId;

		/**
		 * Maps each policy request to itself, so a later equal request can find the stored
		 * instance and merge into it. It is created lazily on the first add.
		 */
		HashMap policyList;

		CommKeyClassId vSwitch;

		PolicyParamCreateRequest(PolicyTypeConstant myType, SrInteger p1, SrInteger p2, CommKeyClassId myParamId, CommKeyClassId myVSwitch) {
			type = myType;
			param1 = p1;
			param2 = p2;
			paramId = myParamId;
			vSwitch = myVSwitch;
		}

		/**
		 * When a param id is known, identity is that id alone. Otherwise it is the type plus the
		 * integer values of param1 and param2. For example, two new requests of the same type with
		 * 5 and 10 match even when their vSwitch differs.
		 */
		public boolean equals(Object o) {
			PolicyParamCreateRequest other = (PolicyParamCreateRequest)o;
			if (paramId != null) {
				return paramId.equals(other.paramId);
			}
			return type == other.type
					&& param1.intValue() == other.param1.intValue()
					&& param2.intValue() == other.param2.intValue();
		}

		public int hashCode() {
			return new StringBuffer().append(String.valueOf(paramId)).append(String.valueOf(type)).append(String.valueOf(param1)).append(String.valueOf(param2))
					.toString().hashCode();
		}

		/**
		 * When an equal request is already stored, the element joins that stored request and the
		 * new one is dropped. All elements sharing a start time and param pointer therefore end on
		 * one policy row.
		 */
		void addPolicyCreateRequest(PolicyCreateRequest req, ConfigElementData element) {
			if (policyList == null) {
				policyList = new HashMap();
			}
			if (!policyList.keySet().contains(req)) {
				policyList.put(req, req);
				req.addElementData(element);
			} else {
				PolicyCreateRequest r = (PolicyCreateRequest)policyList.get(req);
				r.addElementData(element);
			}
		}

		void create(char snmpAgentIndex) throws SrCommException {
			// A new parameter row is created only when there is no id, or when the id has no key
			// on this agent. Otherwise the existing row is reused as is.
			if (paramId == null || CommKeyUtil.getSpecificCommKey(paramId, snmpAgentIndex) == null) {
				ConfigElementData element = new ConfigElementData(ClassID.POLICY_PARAMS);
				element.setValue(ParameterCode.VSWITCH_ID, vSwitch);
				element.setValue(ParameterCode.POLICY_PARAM_TYPE, type);
				element.setValue(ParameterCode.POLICY_PARAM_PARAM1, param1);
				element.setValue(ParameterCode.POLICY_PARAM_PARAM2, param2);

				PolicyParamConfigurator conf = new PolicyParamConfigurator();
				conf.internalCreate(element);
				conf.internalRead(element);

				SrEventHandler.getEventMgr().sendAddElementEvent(element, this);

				// The id is taken from the element after the create and read calls. The policy
				// requests below point at it.
				paramId = element.getCommKeyClassId();
			}
			if (policyList != null) {

				// Every policy request gets the param id before its own create, because setParamID
				// derives the pointer value that create writes.
				for (Iterator i = policyList.values().iterator(); i.hasNext();) {
					PolicyCreateRequest req = (PolicyCreateRequest)i.next();
					req.setParamID(paramId);
					req.create(snmpAgentIndex);
				}
			}
		}
	}

	/**
	 * One policy-start row, plus the input elements that must receive its id once it exists.
	 */
	private static class PolicyCreateRequest {

		/**
		 * Holds either the given start time or a fixed one-octet value. It is null when the
		 * element carried no start time.
		 */
		SrType startAt;

		CommKeyClassId policyId;

		SrOidType paramIdValue;

		CommKeyClassId paramId;

		ArrayList elements;

		CommKeyClassId vSwitch;

		PolicyCreateRequest(SrDateAndTime st, CommKeyClassId myParamId, CommKeyClassId policyId, CommKeyClassId vSwith) {
			this.policyId = policyId;
			if (st != null) {
				// Start values above zero are kept. Zero or negative values are replaced by the
				// fixed one-octet value, so for example a start of 0 never reaches the row as a
				// time.
				if (((Long)st.value()).longValue() > 0) {

					startAt = st;
				} else {
					startAt = new SrOctetStringFormat(1, new BigInteger(new byte[] { 0 })) {};

				}
			}
			vSwitch = vSwith;

			// The pointer is set at construction only for a parameter row that already exists on
			// the vSwitch's first agent. New parameter rows get it later, through the param
			// request's create.
			if (myParamId != null && CommKeyUtil.getSpecificCommKey(myParamId, vSwitch.getMyFirstSnmpAgentIndex()) != null) {
				setParamID(myParamId);
			}
		}

		/**
		 * Two requests match when their start values and param pointer OIDs are equal, with null
		 * matching only null.
		 */
		public boolean equals(Object o) {
			PolicyCreateRequest other = (PolicyCreateRequest)o;
			boolean isEqualsStarts = startAt != null ? startAt.equals(other.startAt) : other.startAt == null;
			boolean isEqualsParamId = paramIdValue != null ? paramIdValue.equals(other.paramIdValue) : paramIdValue == null && other.paramIdValue == null;
			return isEqualsStarts && isEqualsParamId;
		}

		public int hashCode() {
			return new StringBuffer().append(String.valueOf(startAt)).append(String.valueOf(paramId)).toString().hashCode();
		}

		/**
		 * Builds the pointer OID from the DR_POLICY_PARAM_INX prefix and the param key on the
		 * vSwitch's first agent. If that key is missing, paramIdValue keeps its previous value.
		 */
		void setParamID(CommKeyClassId myParamId) {
			paramId = myParamId;
			CommKey paramKey = CommKeyUtil.getSpecificCommKey(myParamId, vSwitch.getMyFirstSnmpAgentIndex());
			if (paramKey != null) {
				SrOid paramOid = new SrOid(MibItem.DR_POLICY_PARAM_INX.toString(), paramKey.getKey());
				paramIdValue = new SrOidType(paramOid.getComponents());
			}

		}

		void addElementData(ConfigElementData element) {
			if (elements == null) {
				elements = new ArrayList();
			}
			elements.add(element);
		}

		void create(char snmpAgentIndex) throws SrCommException {
			// The row is created only when there is no policy id or it does not resolve on this
			// agent. Either way, the id below is written to the elements.
			if (policyId == null || CommKeyUtil.getSpecificCommKey(policyId, snmpAgentIndex) == null) {
				ConfigElementData element = new ConfigElementData(ClassID.POLICY_START);
				element.setValue(ParameterCode.VSWITCH_ID, vSwitch);
				element.setValue(ParameterCode.POLICY_START_AT, startAt);
				element.setValue(ParameterCode.POLICY_POINTER_TO_PARAM, paramIdValue);

				PolicyConfigurator conf = new PolicyConfigurator();
				conf.internalCreate(element);
				conf.internalRead(element);

				SrEventHandler.getEventMgr().sendAddElementEvent(element, this);

				policyId = element.getCommKeyClassId();
			}
			if (elements != null) {
				// Every merged input element gets the policy id, whether the row was just created
				// or already existed.
				for (Iterator i = elements.iterator(); i.hasNext();) {
					ConfigElementData transferredElement = (ConfigElementData)i.next();
					transferredElement.setValue(ParameterCode.POLICY_ID, policyId);
				}
			}
		}

	}

	/**
	 * Groups the elements into parameter requests, then creates each group. Each group's create
	 * handles its own policy requests.
	 */
	public void updatePolicies(ConfigElementData[] elements) throws SrCommException {
		char snmpAgentIndex = 0;
		HashMap policyParamRequests = new HashMap();
		// The loop runs from the last element to the first. The agent index is read on the final
		// pass, from elements[0], and every create uses it. With an empty array nothing is
		// created.
		for (int i = elements.length; i-- > 0;) {
			if (i == 0) {

				snmpAgentIndex = elements[i].getSnmpAgentFromParameter();
			}
			PolicyParamCreateRequest policyParamReq = createPolicyParamRequest(elements[i]);
			PolicyCreateRequest policyReq = createPolicyRequest(elements[i]);
			// The first request seen for a parameter key is stored. Later equal ones hand their
			// policy request and element to the stored instance.
			if (!policyParamRequests.keySet().contains(policyParamReq)) {
				policyParamRequests.put(policyParamReq, policyParamReq);
				policyParamReq.addPolicyCreateRequest(policyReq, elements[i]);
			} else {
				PolicyParamCreateRequest req = (PolicyParamCreateRequest)policyParamRequests.get(policyParamReq);
				req.addPolicyCreateRequest(policyReq, elements[i]);
			}
		}
		for (Iterator i = policyParamRequests.values().iterator(); i.hasNext();) {
			PolicyParamCreateRequest req = (PolicyParamCreateRequest)i.next();
			req.create(snmpAgentIndex);
		}
	}

	private PolicyParamCreateRequest createPolicyParamRequest(ConfigElementData element) {
		PolicyTypeConstant type = (PolicyTypeConstant)element.getValue(ParameterCode.POLICY_PARAM_TYPE);
		ConfigElementData param = element;
		// The run-every conversion is called on the same element before param1 and param2 are
		// read. The values read therefore come after that conversion.
		PolicyParamConfigurator.convertRunEveryToParam1And2(param);
		SrInteger param1 = (SrInteger)element.getValue(ParameterCode.POLICY_PARAM_PARAM1);
		SrInteger param2 = (SrInteger)element.getValue(ParameterCode.POLICY_PARAM_PARAM2);

		CommKeyClassId key = (CommKeyClassId)element.getValue(ParameterCode.POLICY_PARAM_ID);
		CommKeyClassId vSwitch = (CommKeyClassId)element.getValue(ParameterCode.VSWITCH_ID);
		return new PolicyParamCreateRequest(type, param1, param2, key, vSwitch);
	}

	/**
	 * POLICY_PARAM_ID also feeds the policy request, so that its pointer can be set right away
	 * when the parameter row exists.
	 */
	private PolicyCreateRequest createPolicyRequest(ConfigElementData element) {
		CommKeyClassId id = (CommKeyClassId)element.getValue(ParameterCode.POLICY_ID);
		SrDateAndTime startAt = (SrDateAndTime)element.getValue(ParameterCode.POLICY_START_AT);
		CommKeyClassId paramId = (CommKeyClassId)element.getValue(ParameterCode.POLICY_PARAM_ID);
		CommKeyClassId vSwitch = (CommKeyClassId)element.getValue(ParameterCode.VSWITCH_ID);

		return new PolicyCreateRequest(startAt, paramId, id, vSwitch);
	}

}
