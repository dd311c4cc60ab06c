package com.talbenor.nms.server.util.types;

import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.MasterParameterCode;
import com.talbenor.nms.server.util.types.constants.CFErrorReasonConstant;
import com.talbenor.nms.server.util.types.constants.CFStateConstant;

/**
 * represents cf element in device xml.
 */

public class AnnexControlFunction extends AnnexData
{
    /**
     * creates {@link AnnexControlFunction} with the specified attributes.
     * 
     * @param aIndex
     *                item id in table.
     * @param aAction
     *                action.
     * @param aState
     *                state.
     * @param aReason
     *                reason.
     */
    public AnnexControlFunction(CommKeyClassId aIndex, SrType aAction, CFStateConstant aState, CFErrorReasonConstant aReason)
    {
        // The table id becomes this element's ELEMENT_ID. Action, state and reason are stored as
        // ordinary parameters under the CF codes.
        super(MasterParameterCode.CF, aIndex);
        put(MasterParameterCode.CF_ACTION, aAction);
        put(MasterParameterCode.CF_STATE, aState);
        put(MasterParameterCode.CF_REASON, aReason);
    }

    /**
     * Leaves no CF parameters, so the getters return null until they are filled in.
     */
    public AnnexControlFunction()
    {
        super();
    }

    /***************************************************************************
     * @return currently executed action in this annex.
     */
    public SrType getAction()
    {
        return (SrType) getParametersList().get(MasterParameterCode.CF_ACTION);
    }

    /***************************************************************************
     * @return reason for starting this CF, or error reason of error state.
     */
    public CFErrorReasonConstant getReason()
    {
        return (CFErrorReasonConstant) getParametersList().get(MasterParameterCode.CF_REASON);
    }

    /**
     * @return true if state is {@link CFStateConstant#CF_WAIT}.
     */
    public boolean isWaiting()
    {
        // Requires CF_STATE to be present. equals is called on the stored value, so a missing
        // state throws NullPointerException.
        return getParametersList().get(MasterParameterCode.CF_STATE).equals(CFStateConstant.CF_WAIT);
    }

    /***************************************************************************
     * @return true if state is {@link CFStateConstant#CF_FAIL}.
     */
    public boolean isFail()
    {
        // Same precondition as isWaiting: CF_STATE must be set.
        return getParametersList().get(MasterParameterCode.CF_STATE).equals(CFStateConstant.CF_FAIL);
    }

    /***************************************************************************
     * @return state of this annex.
     */
    public CFStateConstant getState()
    {
        return (CFStateConstant) getParametersList().get(MasterParameterCode.CF_STATE);
    }
}
