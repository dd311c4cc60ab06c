/*
 * Shared logic for control-function tables that sit as annexes of a base table and are keyed by
 * the base row's index. Reads merge the raw OID and value into one action parameter, and annex
 * generation strips the state, reason and action from the element. After a command is sent, delay
 * polls the table until a newer date-and-time entry appears. Subclasses supply the parameter map
 * and the action code that these steps use.
 */
package com.talbenor.nms.server.mgr.dr.cf;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.DsnmpUtil;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.AnnexConfigurator;
import com.talbenor.nms.server.mgr.CheckListConfigElementData;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.MasterParameterCode;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.AnnexControlFunction;
import com.talbenor.nms.server.util.types.AnnexData;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrDateAndTime;
import com.talbenor.nms.server.util.types.SrOidType;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.nms.server.util.types.constants.CFErrorReasonConstant;
import com.talbenor.nms.server.util.types.constants.CFStateConstant;

import java.util.ArrayList;
import java.util.Collections;

public abstract class CfConfigurator extends AnnexConfigurator {
	private static SrLogger theLogger = SrLogger.getLogger();
	public CfConfigurator(ClassID classId, String tableName, MibItem rowStatusMib, MibItem lastUpdateMib, ClassID sourceClassId) {
		super(classId, tableName, rowStatusMib, lastUpdateMib, sourceClassId);
	}
	
	/*CF is an annex to the table so the values of the elemen will be indexed by the index of the base*/

	@Override
	protected AnnexData generateAnnexValuesFromBase(ConfigElementData ced) {
		// The index of the element is given by the index of the base element
		CommKeyClassId index = new CommKeyClassId(calculateCommKeyOfBase(ced), m_baseClassId);
		// removeParameter both returns the value and strips it from the element, so state, reason
		// and action appear only in the returned annex.
		CFStateConstant cfState = (CFStateConstant)ced.removeParameter(MasterParameterCode.CF_STATE.getParameterCode(getListOfParams()));
		CFErrorReasonConstant reason = (CFErrorReasonConstant)ced.removeParameter(MasterParameterCode.CF_REASON.getParameterCode(getListOfParams()));
		SrType action = (SrType)ced.removeParameter(getCfActionParameterCode());
		
		return new AnnexControlFunction(index, action, cfState, reason);
	}
	
	@Override
	protected SnmpCommKey calculateCommKeyOfBase(ConfigElementData ced) {
		// The new array is replaced at once by the element's own key array. The key is then turned
		// into an SNMP key, and its parent is taken as the base row's key.
		CommKey[] commKey = new CommKey[ced.getCommKey().length];
		commKey = ced.getCommKey();
		return CommKeyUtil.getParentCommKey(CommKeyUtil.getSnmpCommKey(commKey));
	}
	
	@Override
	protected void readDiscoverPostOperation(ConfigElementData element,
			 CommVarBindList list) throws SrCommException {
		// First we must insert the Action Type and the Action Code into the structure
		SrOidType action = ((SrOidType)element.removeParameter
				(MasterParameterCode.CF_OID.getParameterCode(getListOfParams())));
		SrType value = ((SrType)element.removeParameter
				(MasterParameterCode.CF_VALUE.getParameterCode(getListOfParams())));
		element.setValue(getCfActionParameterCode(),
				DsnmpUtil.getSrValueOfAction(action, value));
		super.readDiscoverPostOperation(element, list);
	}
	
	protected abstract ParameterCode getCfActionParameterCode();	

	@Override
	protected void delay(ConfigElementData baseElement, CheckListConfigElementData annexElement) throws SrCommException {
		
		// The date-and-time on the base element is the baseline: polling ends once the newest
		// table entry differs from it.
		SrDateAndTime dateAndTime = ((SrDateAndTime)baseElement.getParametersList().get(MasterParameterCode.CF_DATE_AND_TIME.getParameterCode(getListOfParams())));
		ConfigElementDataList annexValues = null;
		ArrayList list = null;
		SrDateAndTime date = null;
		boolean isCFTableEmpty = true;
		int counter = 0;
		// Poll the CF table until a new date-and-time entry shows up, or the attempts run out
		do{
			annexValues = getAll(baseElement.getMyFirstSnmpAgentIndex(), null,
					annexElement);
			list = annexValues.getValues
				(MasterParameterCode.CF_DATE_AND_TIME.getParameterCode(getListOfParams()));
			// With no entries there is nothing to compare, so the loop keeps waiting.
			if (list.isEmpty()) isCFTableEmpty = true;
			else{
				// The newest entry found is compared against the baseline.
				date = (SrDateAndTime)Collections.max(list);
				isCFTableEmpty = false;
			}
			// Short pause between polls
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				theLogger.logAndAssert(SrLogCategories.EXCEPTION,e, new Object[]{"Interrupted during sleep for CF to take place. CF: ", annexElement});
				Thread.currentThread().interrupt();
				// Breaks out without throwing, so the caller goes on as if the wait had ended.
				break;
			}
		}
		while(( isCFTableEmpty|| date.equals(dateAndTime))&& counter++ < 5000);
	}

	@Override
	protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement) 
	{
		// Control-function rows are keyed by their base element, so no next index exists.
		throw new IllegalStateException(getClass() + "doesn't supply an index-next");
	}


}
