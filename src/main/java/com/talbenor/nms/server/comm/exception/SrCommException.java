package com.talbenor.nms.server.comm.exception;

import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.exception.SrServerException;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ParameterCode;

/**
 * This class represents the base communication exception
 * that will be thrown if an error occurs accessing the
 * agent. This class holds the var bind list of the original
 * operation, the agent in which the operation failed and the
 * cause.
 */
public abstract class SrCommException 
	extends SrServerException {
	
	/**
	 * The var bind list which has caused the exception.
	 */
	private CommVarBindList myCommVarbindList;
	
	/**
	 * Kept apart from the message given to super so that getMessage can reflect prefixes and the
	 * text subclasses rebuild; protected so SrOperationException can rewrite it.
	 */
	protected String myErrorMessage;
	
	/**
	 * {@inheritDoc}
	 */
	public SrCommException(final char aSwitchID, 
			final CommVarBindList aCommVarbindList,
			final String aMessage) {
		super(aSwitchID, aMessage);
		myCommVarbindList = aCommVarbindList;
		myErrorMessage = aMessage;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public SrCommException(final char aSwitchID, 
			final CommVarBindList aCommVarbindList,
			final String aMessage, 
			final Throwable aCause) {
		super(aSwitchID, aMessage, aCause);
		myCommVarbindList = aCommVarbindList;
		myErrorMessage = aMessage;
	}
	
	/**
	 * Gets the var bind list that caused this exception.
	 * @return the var bind list that caused this exception.
	 */
	public CommVarBindList getCommVarbindList() {
		return myCommVarbindList;
	}
	
	/**
	 * Sets the ParameterCode and the ConfigElementData 
	 * for this exception.
	 * @param anElement - the ConfigElementData 
	 * 	in which the error occurs
	 * @param aParameterCode - the ParameterCode 
	 * 	associated with the error
	 */
	@Override
	public void setErrorConfigElementAndParameterCode(
			final ConfigElementData anElement, 
			final ParameterCode aParameterCode) {
		super.setErrorConfigElementAndParameterCode(anElement, 
				aParameterCode);
	}
	
	@Override
	public String getMessage() {
		// Returns the local copy, not the superclass message, so edits made by addMessagePrefix or
		// a subclass are what callers see.
		return myErrorMessage;
	}	
	
	/**
	 * Prepends the given text, followed by a space, to the error message.
	 * @param aNewMessageAddition the text to prepend
	 */
	public void addMessagePrefix(final String aNewMessageAddition) {
		// Each call prepends again: prefixing "A" then "B" to "failed" gives "B A failed". A null
		// prefix yields the text "null failed".
		myErrorMessage = aNewMessageAddition + " " + myErrorMessage;
	}	
}
