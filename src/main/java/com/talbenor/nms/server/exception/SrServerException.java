package com.talbenor.nms.server.exception;

import com.talbenor.SrException;
import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ParameterCode;

/**
 * This is the base class for all SR real undeterminated status exceptions.
 * All new status exceptions should extend this class.
 * This class has functional methods that enable the functionality of
 * setting the error element and its parameter code, and the getting of them.
 */
public abstract class SrServerException
    extends SrException {
    
    /**
     * The logger that the class use for logging,
     */
    private static SrLogger theLogger = SrLogger.getLogger();
    
    /**
     * The Virtual Switch' ID for which the exception is thrown.
     */
    private char myVSwitchID;
    
    /**
     * The leaf config element that the exception is thrown against (on).
     * All of the elements between this element, including it, up to the Virtual Switch config element,
     * are defined as discarded.<br>
     * Read the javadoc of ConfigManager.cleanServerUndeterminatedStatus() for further explanation.
     */
    private ConfigElementData myErrorElement = null;
    
    /**
     * The parameter code of the error element, for which the error occurred.
     */
    private ParameterCode myErrorParameterCode;
    
    /**
     * Constructs an SrServerException for the given Virtual Switch identified by the
     * specified <code>aSwitchID</code> which have the specified <code>aMessage</code>.
     * @param aSwitchID the VSwitch's ID for which the exception is thrown.
     * @param aMessage The message of the exception.
     */
    public SrServerException(char aSwitchID, String aMessage) {
        // The error element and parameter code stay null here until a subclass calls
        // setErrorConfigElementAndParameterCode.
        super(aMessage);
        myVSwitchID = aSwitchID;
    }
    
    /**
     * Constructs an SrServerException for the given Virtual Switch identified by the
     * specified <code>aSwitchID</code> which have the specified <code>aMessage</code>.
     * @param aSwitchID the VSwitch's ID for which the exception is thrown.
     * @param aMessage The message of the exception.
     * @param aCause The cause of the exception.
     */
    public SrServerException(char aSwitchID, String aMessage, Throwable aCause) {
        // Keeps the cause for chaining; the switch ID is stored just as in the message-only form.
        super(aMessage, aCause);
        myVSwitchID = aSwitchID;
    }
    
    /**
     * Sets the error element and its parameter code which was discarded from its refreshing,
     * in order for the client(s) to be able to fix the error.
     * @param aElement The element which was discarded from its refreshing because of this error; must not be null.
     * @param aParameterCode The code of the parameter for which the error occurred.
     */
    protected void setErrorConfigElementAndParameterCode(ConfigElementData aElement, ParameterCode aParameterCode) {
        // Checks the rule that the element is non-null; getErrorElement checks the same rule when
        // it is read.
        theLogger.logAndAssert(SrLogCategories.ERROR,
                               aElement != null,
                               new Object[]{"aElement must NOT be null"});
        myErrorElement = aElement;
        // The parameter code may be null when the error is not tied to one parameter.
        myErrorParameterCode = aParameterCode;
    }
    
    /**
     * Returns the Virtual Switch's ID for which the exception is thrown.
     * @return the VSwitch's ID for which the exception is thrown.
     */
    public char getVSwitchID() {
        return myVSwitchID;
    }
    
    /**
     * Returns the element against which the discarding occurred. The error element is expected
     * to have been assigned before this method is called; otherwise the assertion is logged.
     * @return the element against which the discarding occurred.
     */
    public ConfigElementData getErrorElement() {
        // Reading before the setter has run breaks the rule checked here; the field then still
        // holds null.
        theLogger.logAndAssert(SrLogCategories.ERROR,
                               myErrorElement != null,
                               new Object[]{"At this point, the myErrorElement should have already been assigned, otherwise, this method shouldn't have been called."});
        return myErrorElement;
    }
    
    /**
     * Returns the error parameter code, for which the error occurred.
     * Note that this method may return null if the exception was not constructed for error on a specific parameter.
     * @return the error parameter code, for which the error occurred.
     */
    public ParameterCode getErrorParameterCode() {
        // No assertion here, because null is a valid result.
        return myErrorParameterCode;
    }
}
