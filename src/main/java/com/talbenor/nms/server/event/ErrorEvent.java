/*
 * Error event that adds an integer error type (one of four codes, 1 to 4) to the source, message,
 * vSwitch and element kept by SrEventObject. Every constructor also creates a never-thrown
 * Exception whose stack is that of the event's creation, exposed through printStackTrace and
 * getStackTrace, so a handler can see where the error was raised rather than where it is handled.
 * toString renders the type through errorTypeToString and appends only the parts that are
 * non-null.
 */
package com.talbenor.nms.server.event;

import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.CommKeyClassId;

import java.io.PrintStream;

public class ErrorEvent extends SrEventObject
{
    private int m_errorType;

    public static final int SNMP_TIMEOUT = 1;
    public static final int SNMP_ERROR = 2;
    public static final int CONFIGURATION_ERROR = 3;
    public static final int FATAL_CONFIGURATION_ERROR = 4;
    
    /**
     * Created in each constructor and never thrown; only its captured stack is used.
     */
    private Exception stackTrace;

    public ErrorEvent(Object source, int errorType)
    {
        super(source);
        m_errorType = errorType;
        // The trace message names the type, e.g. "Event SNMP_ERROR creation trace" for type 2.
        stackTrace = new Exception("Event " +
                                   errorTypeToString(m_errorType) +
                                   " creation trace");
    }

    /**
     * The protected constructors are reachable by subclasses and by classes in this package.
     */
    protected ErrorEvent(Object source, String message, int errorType)
    {
        super(source, message);
        m_errorType = errorType;
        stackTrace = new Exception("Event " +
                                   errorTypeToString(m_errorType) +
                                   " creation trace");

    }

    protected ErrorEvent(Object source, String message, CommKeyClassId vSwitch,
                         int errorType)
    {
        super(source, message, vSwitch);
        m_errorType = errorType;
        stackTrace = new Exception("Event " +
                                   errorTypeToString(m_errorType) +
                                   " creation trace");
    }

    protected ErrorEvent(Object source, String message, CommKeyClassId vSwitch,
                         ConfigElementData element, int errorType)
    {
        super(source, message, vSwitch, element);
        m_errorType = errorType;
        stackTrace = new Exception("Event " +
                                   errorTypeToString(m_errorType) +
                                   " creation trace");
    }

    // getters

    public int getErrorType()
    {
        return m_errorType;
    }

    // over-rides

    public String toString()
    {
        // E.g. a CONFIGURATION_ERROR with message "bad port" and no vSwitch or element gives
        // "ErrorEvent source: X", "Error type: CONFIGURATION_ERROR" and "Error message: bad port"
        // on separate lines.
        StringBuffer sb = new StringBuffer();
        sb.append("ErrorEvent source: ").append(getSource());
        sb.append("\nError type: ").append(errorTypeToString(m_errorType));
        String msg = getMessage();
        if (msg != null)
        {
            sb.append("\nError message: ").append(msg);

        }
        CommKeyClassId vSwitchData = getVSwitchData();
        if (vSwitchData != null)
        {
            sb.append("\nV-Switch: ").append(vSwitchData);
        }
        ConfigElementData element = getEventElement();
        if (element != null)
        {
             sb.append("\nConfigElementData: ").append(element);
        }

        return sb.toString();
    }

    public void printStackTrace(PrintStream out)
    {
        stackTrace.printStackTrace(out);
    }

    public Throwable getStackTrace()
    {
        return stackTrace;
    }

    // Private

    private String errorTypeToString(int type)
    {
        switch (type)
        {
            case SNMP_TIMEOUT:
                return "SNMP_TIMEOUT";
            case SNMP_ERROR:
                return "SNMP_ERROR";
            case CONFIGURATION_ERROR:
                return "CONFIGURATION_ERROR";
            case FATAL_CONFIGURATION_ERROR:
                return "FATAL_CONFIGURATION_ERROR";

            // Any other value, such as 0, is still accepted by the constructors and prints as this
            // text.
            default:
                return "type is not defined";

        }
    }
}
