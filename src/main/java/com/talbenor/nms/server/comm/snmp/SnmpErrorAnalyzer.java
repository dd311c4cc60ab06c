package com.talbenor.nms.server.comm.snmp;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrConnectionException;
import com.talbenor.nms.server.comm.exception.SrOperationException;
import com.talbenor.nms.server.comm.exception.SrUnknownException;

import java.net.UnknownHostException;

import monfox.toolkit.snmp.SnmpException;
import monfox.toolkit.snmp.engine.SnmpTransportException;
import monfox.toolkit.snmp.mgr.SnmpErrorException;
import monfox.toolkit.snmp.mgr.SnmpTimeoutException;

/**
 * Parse exceptions thrown by the JDSMP layer and translate them into Comm exceptions.
 */
public class SnmpErrorAnalyzer {
    // Error status values in SNMP
    private final static int TOO_BIG_ERROR              =  1;
    /**
     * SNMP error-status values. There are no constants for 0 and 2 to 5, so errorStatusToString
     * rejects those values.
     */
    private final static int NO_ACCESS_ERROR            =  6;
    private final static int WRONG_TYPE_ERROR           =  7;
    private final static int WRONG_LENGTH_ERROR         =  8;
    private final static int WRONG_ENCODING_ERROR       =  9;
    private final static int WRONG_VALUE_ERROR          = 10;
    private final static int NO_CREATION_ERROR          = 11;
    private final static int INCONSISTENT_VALUE_ERROR   = 12;
    private final static int RESOURCE_UNAVAILABLE_ERROR = 13;
    private final static int COMMIT_FAILED_ERROR        = 14;
    private final static int UNDO_FAILED_ERROR          = 15;
    private final static int AUTHORIZATION_ERROR        = 16;
    private final static int NOT_WRITEABLE_ERROR        = 17;
    private final static int INCONSISTENT_NAME_ERROR    = 18;
    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * All access goes through the single theInstance; the rethrow methods and errorStatusToString
     * are static and need no instance.
     */
    private SnmpErrorAnalyzer() {
    }

    static private SnmpErrorAnalyzer theInstance = new SnmpErrorAnalyzer();

    public static SnmpErrorAnalyzer getInstance() {
        return theInstance;
    }

    /**
     * throws a Commexception constructed according to the error.
     * @param see the Snmp exception to parse.
     * @param aVarBindsToSet SrOids being handled in the problematic operation.
     * @param aAgentIndex agentIndex containing the problematic index.
     * @param aAgentMgmtIP the agent IP with which problems occurred.
     * @param aAdditionalInfos Auxiliary data to output to the error log.
     * @throws SrOperationException always (uses the error status returned by the agent to set the exception type).
     */
    public static void rethrow(SnmpErrorException see,
                               CommVarBindList aVarBindsToSet,
                               char aAgentIndex,
                               String aAgentMgmtIP,
                               String... aAdditionalInfos) throws SrOperationException {
        // The agent's own varbind list is logged with the caller's extra info so the failing
        // varbinds are visible. aAdditionalInfos goes in as a single nested array element.
        theLogger.error(SrLogCategories.ERROR, see, new Object[] {see.getVarBindList(), aAdditionalInfos});
        // The agent's error index and status go into the exception, which decides its type. The
        // status can be turned into text with errorStatusToString.
        throw
                new SrOperationException(
                        aAgentIndex,
                        aVarBindsToSet,
                        see.getErrorIndex(),
                        see.getErrorStatus(),
                        aAgentMgmtIP,
                        see);
    }

    /**
     * rethrows a timeout exception as a Comm Exception
     * @param stoe the timeout exception thrown by the Jdsmp layer.
     * @param aVarBindsToSet SrOid being handled in the problematic operation.
     * @param aAgentIndex agentIndex to put in the exception thrown.
     * @param aAgentMgmtIP the agent IP to which the operation was sent.
     * @param aAdditionalInfos Auxiliary data to output to the error log.
     * @throws SrConnectionException always
     */
    public static void rethrow(SnmpTimeoutException stoe,
                               CommVarBindList aVarBindsToSet,
                               char aAgentIndex,
                               String aAgentMgmtIP,
                               String... aAdditionalInfos) throws SrConnectionException {
        // A timeout carries no agent error status, so it is reported as a connection failure, the
        // same as a transport error.
        theLogger.error(SrLogCategories.ERROR, stoe, new Object[] {aAdditionalInfos});
        throw
                new SrConnectionException(
                        aAgentIndex,
                        aVarBindsToSet,
                        aAgentMgmtIP,
                        stoe);
    }

    /**
     * rethrows an SnmpTransportException as a connectionException.
     * @param ste the exception to parse.
     * @param aVarBindsToSet SrOid being handled in the problematic operation.
     * @param aAgentIndex agentIndex to put in the exception thrown.
     * @param aAgentMgmtIP the agent IP to which the operation was sent.
     * @param aAdditionalInfos Auxiliary data to output to the error log.
     * @throws SrConnectionException always
     */
    public static void rethrow(SnmpTransportException ste,
                               CommVarBindList aVarBindsToSet,
                               char aAgentIndex,
                               String aAgentMgmtIP,
                               String... aAdditionalInfos) throws SrConnectionException {
        // Transport failures are grouped with timeouts as SrConnectionException so callers can
        // handle both the same way.
        theLogger.error(SrLogCategories.ERROR, ste, new Object[] {aAdditionalInfos});
        throw
                new SrConnectionException(
                        aAgentIndex,
                        aVarBindsToSet,
                        aAgentMgmtIP,
                        ste);
    }

    /**
     * rethrows the SnmpException as an SrUnknownException
     * @param se the exception thrown from the JDSMP layer.
     * @param aVarBindsToSet SrOid being handled in the problematic operation.
     * @param aAgentIndex agentIndex to put in the exception thrown.
     * @param aAgentMgmtIP the agent IP to which the operation was sent.
     * @param aAdditionalInfos Auxiliary data to output to the error log.
     * @throws SrUnknownException always
     */
    public static void rethrow(SnmpException se,
                               CommVarBindList aVarBindsToSet,
                               char aAgentIndex,
                               String aAgentMgmtIP,
                               String... aAdditionalInfos) throws SrUnknownException {
        // The overload is picked by the argument's static type at compile time. An exception held
        // as SnmpException lands here even if its runtime class has its own overload.
        theLogger.error(SrLogCategories.ERROR, se, new Object[] {aAdditionalInfos});
        throw
                new SrUnknownException(
                        aAgentIndex,
                        aVarBindsToSet,
                        aAgentMgmtIP,
                        se);
        }

    /**
     * rethrows the UnknownHostException as an SrUnknownException
     * @param uhe the unconnectable host exception.
     * @param aVarBindsToSet SrOid being handled in the problematic operation.
     * @param aAgentIndex agentIndex to put in the exception thrown.
     * @param aAgentMgmtIP the agent IP to which the operation was sent.
     * @param aAdditionalInfos Auxiliary data to output to the error log.
     * @throws SrUnknownException always
     */
    public static void rethrow(UnknownHostException uhe,
                               CommVarBindList aVarBindsToSet,
                               char aAgentIndex,
                               String aAgentMgmtIP,
                               String... aAdditionalInfos) throws SrUnknownException {
       // The thrown exception carries the IP with ", failed connection." appended, not the bare
       // address.
       theLogger.error(SrLogCategories.ERROR, uhe, new Object[] {aAdditionalInfos});
        throw
                new SrUnknownException(
                        aAgentIndex,
                        aVarBindsToSet,
                        aAgentMgmtIP + ", failed connection.",
                        uhe);
    }

    /**
     * Maps an agent error status to a label ending in '.'; for example 13 gives
     * "resourceUnavailable.". Zero, 2 to 5 and anything above 18 throw IllegalArgumentException.
     */
    public static String errorStatusToString (int aErrorStatus) {
        String retVal = null;
        switch (aErrorStatus) {
            case TOO_BIG_ERROR:
                retVal = "TOOBIGError.";
                break;
            case NO_ACCESS_ERROR:
                retVal = "noAccess.";
                break;
            case WRONG_TYPE_ERROR:
                retVal = "wrongType.";
                break;
            case WRONG_LENGTH_ERROR:
                retVal = "wrongLength.";
                break;
            case WRONG_ENCODING_ERROR:
                retVal = "wrongEncoding.";
                break;
            case WRONG_VALUE_ERROR:
                retVal = "wrongValue.";
                break;
            case NO_CREATION_ERROR:
                retVal = "noCreation.";
                break;
            case INCONSISTENT_VALUE_ERROR:
                retVal = "inconsistentValue.";
                break;
            case RESOURCE_UNAVAILABLE_ERROR:
                retVal = "resourceUnavailable.";
                break;
            case COMMIT_FAILED_ERROR:
                retVal = "commitFailed.";
                break;
            case UNDO_FAILED_ERROR:
                retVal = "undoFailed.";
                break;
            case AUTHORIZATION_ERROR:
                retVal = "authorizationError.";
                break;
            case NOT_WRITEABLE_ERROR:
                retVal = "notWritable.";
                break;
            case INCONSISTENT_NAME_ERROR:
                retVal = "inconsistentName.";
                break;
            default:
                // Unmapped statuses fail with an unchecked exception rather than returning null.
                throw new IllegalArgumentException("invalid SNMP error status: " + aErrorStatus);
        }
        // Never null here, because the default branch always throws.
        return retVal;
    }
}
