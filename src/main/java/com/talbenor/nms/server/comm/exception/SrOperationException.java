package com.talbenor.nms.server.comm.exception;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.CommVarBind;
import com.talbenor.nms.server.comm.CommVarBindKey;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.util.ParameterCode;

/**
 * This class is a specialization of the communication exception.
 * This exception associates an error handling of a specific 
 * communication with an array from index error status.
 */
public class SrOperationException 
	extends SrCommException {
	
	private static SrLogger theLogger = SrLogger.getLogger();
	
	/**
	 * The index which caused this error according to the
	 * var bind list that is associated with this exception.
	 */
	private int myErrorIndex;
	
	/**
	 * The status which caused this error according to the
	 * var bind list that is associated with this exception.
	 */
	private int myErrorStatus;
	
	/**
	 * {@inheritDoc}
	 */
	public SrOperationException(final char aSwitchID, 
			final CommVarBindList aCommVarbindList,
			final int aErrorIndex, final int aErrorStatus, 
			final String aMessage, final Throwable aCause) {
		super(aSwitchID, aCommVarbindList, aMessage, aCause);
		init(aErrorIndex, aErrorStatus);
	}
	
	/**
	 * Initializes the state of the object.
	 * @param aErrorIndex 
	 * 	the index of the failed var bind in terms 
	 * 	of 1 and not of 0
	 * @param aErrorStatus the error status
	 */
	private void init(final int aErrorIndex, 
			final int aErrorStatus) {
		// Converts the 1-based index to 0-based: 3 becomes 2, and 0 becomes -1.
		myErrorIndex = aErrorIndex - 1;
		myErrorStatus = aErrorStatus;
		// -1 (1-based 0) names no var bind, so the message is left exactly as given.
		if (myErrorIndex == -1) {
			return;
		}
		
		CommVarBindList commVarBindList = getCommVarbindList();
		// Rejects an index past the end of the list or one pointing at a null entry, reporting it
		// through logAndThrow with an IllegalArgumentException.
		if ((myErrorIndex + 1 > commVarBindList.size()) ||
			(commVarBindList.get(myErrorIndex) == null)) {
			String errorMsg = "Index " + myErrorIndex + 
				" is not a valid index in the var bind list: " + 
				getCommVarbindList();
			theLogger.logAndThrow(SrLogCategories.ERROR, 
					new IllegalArgumentException(errorMsg), errorMsg);
		}
		
		myErrorMessage = super.getMessage() + ". ";
		if (myErrorIndex == -1) {
			myErrorMessage += "Internal problem";
		}
		else {
			CommVarBind commVarBind = getCommVarbindList().get(
					myErrorIndex);
			CommVarBindKey comVarBindKey = commVarBind.getVarBindKey();
			ParameterCode parameterCode = comVarBindKey.getParameterCode();
	
			String property = null;
			if (parameterCode == null) {
				property = "The " + comVarBindKey.getVarBindName();
			}
			else {
            	// Lower-cases only the first letter so the code reads inside a sentence, e.g.
            	// "Volume Name" becomes "volume Name".
            	StringBuilder porpertyBuilder = 
            		new StringBuilder(parameterCode.toString());
				char firstChar = 
					Character.toLowerCase(porpertyBuilder.charAt(0));
				porpertyBuilder.setCharAt(0, firstChar);
				property = porpertyBuilder.toString();
			}
			
			// Result has the form "<message>. " then a line break, then "Could not set the value
			// of <property> to <value>."
			myErrorMessage += SrLogger.LINE_SEPARATOR;
			myErrorMessage += "Could not set the value of " + property + 
				" to " + commVarBind.getValue();
		}
		myErrorMessage += ".";
	}
	
	/**
	 * Returns the index which caused this error according 
	 * to the var bind list that is associated with this 
	 * exception. The value returned is in terms of 0 and 
	 * not 1.
	 * @return the index which caused this error
	 */
	public int getErrorIndex() {
		return myErrorIndex;
	}	
	
	/**
	 * Returns the status which caused this error according 
	 * to the var bind list that is associated with this 
	 * exception.
	 * @return the status which caused this error
	 */
	public int getErrorStatus() {
		return myErrorStatus;
	}
}
