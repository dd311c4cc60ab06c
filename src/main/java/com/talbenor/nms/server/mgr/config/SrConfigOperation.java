package com.talbenor.nms.server.mgr.config;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.exception.SrConnectionException;
import com.talbenor.nms.server.comm.snmp.exception.SrSnmpTimeoutException;
import com.talbenor.nms.server.event.ErrorEvent;
import com.talbenor.nms.server.event.SnmpErrorEvent;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.DataMgrAOImpl;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.ConfigElementDataList;

import java.util.Iterator;

/**
 * Base class for various configuration operations e.g. Read, Remove, etc. Each operation runs its own execute, read
 * and event steps over every provided element.
 */
public abstract class SrConfigOperation {
    /** Logger <code>theLogger</code> */
    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * Taken from the last element that carries a V-switch ID. It stays null when every element
     * belongs to one of the exempt classes.
     */
    private CommKeyClassId myVswitchId; // V-switch ID associated with this operation
    private ConfigElementDataList myCedList = new ConfigElementDataList();

    /**
     * <p>
     * Create an operation for a single ConfigElementData, held internally in a ConfigElementData list container.
     * </p>
     *
     * @param aCED a {@link com.talbenor.nms.server.mgr.ConfigElementData}
     *             instance
     */
    protected SrConfigOperation(final ConfigElementData aCED) {
        // Wrapping the single element lets one constructor hold all validation and storage.
        this(new ConfigElementDataList(aCED));
    }

    /**
     * <p>
     * Constructor for SrConfigOperation.
     * </p>
     *
     * @param aCEDList a {@link com.talbenor.nms.server.util.types.ConfigElementDataList}
     *                 instance
     */
    protected SrConfigOperation(final ConfigElementDataList aCEDList) {
        // All elements are checked before any is added, so when one is rejected the constructor
        // throws and no operation exists.
        for (final Iterator iterator = aCEDList.iterator(); iterator.hasNext(); ) {
            final ConfigElementData cedObj = (ConfigElementData) iterator.next();
            assertVswitchID(cedObj);
        }
        myCedList.addAll(aCEDList);
    }

    /**
     * <p>
     * Verifies that a non-persistency element carries a V-switch ID and stores it for this operation.
     * </p>
     *
     * @param aCED a {@link com.talbenor.nms.server.mgr.ConfigElementData}
     *             object.
     */
    private void assertVswitchID(final ConfigElementData aCED) {
        final ClassID cid = aCED.getClassId();
        // These classes are exempt from the V-switch ID check.
        final boolean isPersistency = ClassID.VSWITCH.equals(cid) || ClassID.CLUSTER.equals(cid)
                || ClassID.SITE.equals(cid) || ClassID.ALARM_TYPE.equals(cid) || ClassID.EMAIL_CONTACT.equals(cid);
        if (!isPersistency) {
            final CommKeyClassId cedVswitchId = aCED.getVswitchId();
            if (cedVswitchId == null) {
                // An element of any other class with no V-switch ID is rejected at construction
                // time.
                throw new IllegalArgumentException("CED must contain a V-Switch ID, CED: " + aCED);
            }
            // With several elements, each assignment replaces the previous one, so the ID of the
            // last checked element is kept.
            myVswitchId = cedVswitchId;
        }
    }

    /**
     * <p>
     * Getter for the field <code>vswitchId</code>.
     * </p>
     *
     * @return the id pointing to the V-switch that this operation is
     *         dealing with
     */
    public CommKeyClassId getVswitchId() {
        return myVswitchId;
    }

    /**
     * <p>
     * Start the operation: for each provided element run the execute step, the read step and send the event. On a
     * communication failure other than a connection failure, operationFailed is called for the current element and the
     * exception is rethrown.
     * </p>
     *
     * @throws com.talbenor.nms.server.comm.exception.SrCommException
     *          if any.
     */
    public void execute() throws SrCommException {
        // Declared outside the loop so the catch can log and report the element that was being
        // processed when the failure happened.
        ConfigElementData ced = null;
        try {
            for (final Iterator i = myCedList.iterator(); i.hasNext(); ) {
                ced = (ConfigElementData) i.next();
                // A configurator is looked up for each element. Execute, read and event run in
                // that order, and all three finish before the next element starts.
                final ElementConfigurator config = DataMgrAOImpl.getElementConfigFromElementData(ced);
                internalExecute(ced, config);
                readAfterExecute(ced, config);
                sendEvent(ced, config);
            }
        } catch (final SrConnectionException e) {
            // Connection failures are rethrown without logging or operationFailed, so no failure
            // event is sent for them.
            throw e;
        } catch (final SrCommException e) {
            theLogger.error(SrLogCategories.ERROR, "calling operationFailed; ", ced, "; ", e.getMessage());
            // Only the current element gets a failure event. Earlier elements already had their
            // events, and later ones are never processed.
            operationFailed(ced);
            throw e;
        }
    }

    /**
     * <p>
     * Sends an SNMP time-out error event.
     * </p>
     *
     * @param source a {@link java.lang.Object} object.
     * @param aCed   a {@link com.talbenor.nms.server.mgr.ConfigElementData}
     *               object.
     * @param e      a {@link com.talbenor.nms.server.comm.snmp.exception.SrSnmpTimeoutException}
     *               object.
     */
    protected void sendTimeOutEvent(final Object source, final ConfigElementData aCed, final SrSnmpTimeoutException e) {
        final SnmpErrorEvent event = new SnmpErrorEvent(source, e.getMessage(), e.getVSwitchData(), aCed, ErrorEvent.SNMP_TIMEOUT);
        SrEventHandler.getSnmpErrorMgr().sendSnmpTimeOutEvent(event);
    }

    /**
     * <p>
     * Performs the operation's main step on the element.
     * </p>
     *
     * @param aCed a {@link com.talbenor.nms.server.mgr.ConfigElementData}
     *             object.
     * @throws com.talbenor.nms.server.comm.exception.SrCommException
     *          if any.
     */
    protected abstract void internalExecute(final ConfigElementData aCed, final ElementConfigurator aConfigurator) throws SrCommException;

    /**
     * <p>
     * Reads the element after the main step.
     * </p>
     *
     * @param aCed a {@link com.talbenor.nms.server.mgr.ConfigElementData}
     *             object.
     * @throws com.talbenor.nms.server.comm.exception.SrCommException
     *          if any.
     */
    protected abstract void readAfterExecute(final ConfigElementData aCed, final ElementConfigurator aConfigurator) throws SrCommException;

    /**
     * <p>
     * Sends the event reporting the operation's result.
     * </p>
     *
     * @param aCed a {@link com.talbenor.nms.server.mgr.ConfigElementData}
     *             object.
     * @throws com.talbenor.nms.server.comm.exception.SrCommException
     *          if any.
     */
    protected abstract void sendEvent(final ConfigElementData aCed, final ElementConfigurator aConfigurator) throws SrCommException;

    /**
     * Called when the operation has failed for the given element.
     *
     * @param aCed a {@link com.talbenor.nms.server.mgr.ConfigElementData}
     *             object.
     */
    protected abstract void operationFailed(final ConfigElementData aCed);

    /** {@inheritDoc} */
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        // This produces, for example, "RemoveElementOperation:" followed by the ID, or just the
        // class name when no ID was stored.
        if (myVswitchId != null) {
            sb.append(':').append(myVswitchId);
        }
        return sb.toString();
    }

}
