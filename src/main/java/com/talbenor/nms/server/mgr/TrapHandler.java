/*
 * A single queue of SNMP traps, drained by one worker thread that the private constructor starts
 * on first getInstance. The worker passes itself this same object as the queue. removeHead waits
 * on the instance monitor while the queue is empty or blockTraps is set, and unBlockTraps calls
 * notifyAll to wake it. For each trap, the worker maps its trap id to a ClassID, fetches that
 * class's ElementConfigurator from DataMgr, and hands the trap over if the source agent's thread
 * manager allows traps.
 */
package com.talbenor.nms.server.mgr;

import com.talbenor.log.LogMgr;
import com.talbenor.nms.server.comm.snmp.trap.SrTrap;
import com.talbenor.nms.server.comm.snmp.trap.SrTrapType;
import com.talbenor.nms.server.mgr.threads.ThreadMgr;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.util.Queue;

class TrapHandler extends Queue {

    /**
     * Takes traps from the queue and passes them to the matching configurator
     */
    static class TrapInvoker extends Thread {

        /**
         * The queue this worker drains; the constructor below passes the enclosing TrapHandler
         * itself.
         */
        private Queue theQueue;
        /**
         * Used only for the trap id to ClassID mapping.
         */
        private final TrapHandler trapHandler;

        TrapInvoker(TrapHandler i_trapHandler, Queue i_trapQueue) {
            super("Trap Queue Thread");
            trapHandler = i_trapHandler;
            theQueue = null;

            theQueue = i_trapQueue;
        }

        public void run() {
            for (;;) {
                // Blocks inside TrapHandler.removeHead until a trap is queued and traps are not
                // blocked.
                SrTrap headTrap = (SrTrap)theQueue.removeHead();
                try {
                    ClassID classId = trapHandler.getClassIdFromTrapType(headTrap
                            .getTrapType());
                    ElementConfigurator elementConfigurator = DataMgr
                            .getElementConfigFromClassID(classId);
                    char agentIndex = headTrap.getSourceIndex();
                    // A trap whose agent does not allow traps is dropped here, not put back on the
                    // queue.
                    if (ThreadMgr.getInstance().getAgentThreadMgr(agentIndex)
                            .allowTraps()) {
                        LogMgr.getTrapsLog().debug(
                                "Handling trap: "
                                        + headTrap.getVarBindList().toString());
                        elementConfigurator.handleTrap(headTrap);
                    }
                } catch (NullPointerException e) {
                    if (ThreadMgr.getInstance().getAgentThreadMgr(
                            headTrap.getSourceIndex()) == null) {
                        LogMgr.getServerLog().warning(
                                "ReadFieldsThread was called even though "
                                        + ClassID.VSWITCH + " "
                                        + headTrap.getHost()
                                        + " does not exist");
                    } else {
                        LogMgr.getTrapsLog().debug("Error Handeling Trap!", e);
                        LogMgr
                                .getServerLog()
                                .info(
                                        "Error Handeling Trap! "
                                                + headTrap.getTrapType()
                                                        .toString());
                        continue;
                    }
                } catch (Exception e) {
                    LogMgr.getTrapsLog().debug("Error Handeling Trap!", e);
                    LogMgr.getServerLog().info(
                            "Error Handeling Trap! "
                                    + headTrap.getTrapType().toString());
                    continue;
                }
            }
        }

    }

    /**
     * Static, but read and written only by synchronized instance methods, so the single instance's
     * monitor guards it.
     */
    private static boolean blockTraps = false;
    private static TrapHandler theInstance = null;
    private static TrapInvoker trapInvoker = null;

    private TrapHandler() {
        super();
        // The worker gets this object as both the mapping source and the queue, so traps added
        // through addTrap are the ones it consumes.
        trapInvoker = new TrapInvoker(this, this);
        trapInvoker.start();
    }

    public static TrapHandler getInstance() {
        if (theInstance == null) {
            theInstance = new TrapHandler();
        }
        return theInstance;
    }

    public synchronized void blockTraps() {
        blockTraps = true;
    }

    public synchronized void unBlockTraps() {
        blockTraps = false;
        notifyAll();
    }

    public void addTrap(SrTrap i_trapThread) {
        addElement(i_trapThread);
    }

    public void clearTrapsQueue() {
        clear();
    }

    /**
     * Returns only when the queue is non-empty and traps are unblocked, re-checking after each
     * wait. An interrupt is logged and the wait resumes, so this call never returns null from an
     * empty queue.
     */
    public synchronized Object removeHead() {
        while (true) {
            if (!queue.isEmpty() && !blockTraps) {
                Object value = queue.remove(0);
                return value;
            }
            try {
                wait();
            } catch (InterruptedException ie) {
                LogMgr.getServerLog().debug(ie);
            }

            if (!blockTraps && !queue.isEmpty()) {
                Object value = queue.remove(0);
                return value;
            }
        }
    }
    
    /**
     * Maps a trap id to the class of the element that handles the trap
     */
    private ClassID getClassIdFromTrapType(SrTrapType i_trapType) {
		// Stays null for any trap id with no case below.
		ClassID classId=null;
		switch (i_trapType.getTrapId()) {
			case SrTrapType.PHYSICAL_STORAGE_REMOVED_TRAP_ID:
			case SrTrapType.PHYSICAL_STORAGE_ADDED_TRAP_ID:
			case SrTrapType.PHYSICAL_STORAGE_STATUS_CHANGE_TRAP_ID: 
			case SrTrapType.PHYSICAL_STORAGE_COM_OPER_STATUS_CHANGE_TRAP_ID:
				classId=ClassID.GENERAL_SCSI_DEVICE;
				break;
			case SrTrapType.VOLUME_STATE_CHANGE_TRAP_ID:
				classId=ClassID.GENERAL_VOLUME;
				break;
			case SrTrapType.VOLUME_MIRROR_SYNC_CHANGE_TRAP_ID:
				classId=ClassID.VOLUME_OPERATION;
				break;
			case SrTrapType.VOLUME_OPERATION_CHANGE_TRAP_ID:
				classId=ClassID.MIRROR_SYNC;
				break;
			case SrTrapType.LU_OPERATION_STATUS_CHANGE_TRAP_ID:
				classId=ClassID.LUN;
				break;
			case SrTrapType.CLUSTER_NEIGHBOUR_STATUS_CHANGE_TRAP_ID:
				classId=ClassID.NEIGHBORE;
				break;
			case SrTrapType.VSWITCH_TAKE_OVER_STATE_CHANGE_TRAP_ID:
			case SrTrapType.VSWITCH_COLD_START_TRAP_ID:
			case SrTrapType.VSWITCH_STATUS_ID:
				classId=ClassID.VSWITCH;
				break;
			case SrTrapType.SUB_DISK_ADDED_TRAP_ID:
				classId=ClassID.SUB_DIRECT_ACCESS_DEVICE;
				break;
			case SrTrapType.SNAPSHOT_LOAD_PERCENTAGE_ABOVE_THRESH_ID:
				classId=ClassID.SNAPSHOT_VOLUME;
				break;
			case SrTrapType.INTERFACE_LINK_UP_ID:
			case SrTrapType.INTERFACE_LINK_DOWN_ID:
				classId=ClassID.INTERFACE;
				break;
			case SrTrapType.POWER_SUPPLY_NUMBER_CHANGED_ID:
				classId=ClassID.HARDWARE;
				break;
			case SrTrapType.FAN_NUMBER_CHANGED_ID: 
				classId=ClassID.HARDWARE;
				break;
			case SrTrapType.FACTORY_TEMP_TRESHOLD_ID: 
				classId=ClassID.HARDWARE;
				break;
			case SrTrapType.WARNING_TEMP_TRESHOLD_ID: 
				classId=ClassID.HARDWARE;
				break;
			case SrTrapType.ISCSI_SESSION_FAILURE_ID:
				classId=ClassID.ISCSI_INSTANCE;
				break;
			case SrTrapType.ISCSI_TARGET_LOGIN_FAILURE_ID:
				classId=ClassID.ISCSI_TARGET;
				break;
			case SrTrapType.ISCSI_INITIATOR_LOGIN_FAILURE_ID:
				classId=ClassID.ISCSI_INITIATOR;
				break;
			case SrTrapType.JOURNAL_LOAD_PERCENTAGE_ABOVE_THRESH_ID:
				classId=ClassID.JOURNAL_VOLUME;
				break;
			case SrTrapType.PAIR_CREATED_TRAP_ID:
			case SrTrapType.PAIR_DELETED_TRAP_ID:
				classId=ClassID.GENERAL_PAIR;
				break;
			case SrTrapType.SYNC_PAIR_STATE_CHANGED_TRAP_ID:
				classId=ClassID.SYNC_PAIR;
				break;
			case SrTrapType.ASYNC_PAIR_STATE_CHANGED_TRAP_ID:
				classId=ClassID.ASYNC_PAIR;
				break;
			case SrTrapType.DR_GROUP_CREATED_TRAP_ID:
			case SrTrapType.DR_GROUP_DELETED_TRAP_ID:
			case SrTrapType.DR_GROUP_STATE_CHANGED_TRAP_ID:
				classId=ClassID.CONSISTENCY_GROUP;
				break;
		}
		return classId;
	}

}
