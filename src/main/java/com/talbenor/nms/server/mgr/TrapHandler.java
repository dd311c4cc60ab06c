package com.talbenor.nms.server.mgr;

import com.talbenor.log.LogMgr;
import com.talbenor.nms.server.comm.snmp.trap.SrTrap;
import com.talbenor.nms.server.comm.snmp.trap.SrTrapType;
import com.talbenor.nms.server.mgr.threads.ThreadMgr;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.util.Queue;

/**
 * Single shared trap queue. Creating it starts one consumer thread that takes traps from this same
 * queue.
 */
class TrapHandler extends Queue {

    /**
     * Takes traps from the queue and passes them to the matching configurator
     */
    static class TrapInvoker extends Thread {

        private Queue theQueue;
        private final TrapHandler trapHandler;

        TrapInvoker(TrapHandler i_trapHandler, Queue i_trapQueue) {
            super("Trap Queue Thread");
            trapHandler = i_trapHandler;
            theQueue = null;

            theQueue = i_trapQueue;
        }

        /**
         * Loops for the life of the thread, blocking in removeHead until a trap is available and
         * traps are not blocked. A failure on one trap is logged and the loop moves on to the
         * next.
         */
        public void run() {
            for (;;) {
                SrTrap headTrap = (SrTrap)theQueue.removeHead();
                try {
                    ClassID classId = trapHandler.getClassIdFromTrapType(headTrap
                            .getTrapType());
                    ElementConfigurator elementConfigurator = DataMgr
                            .getElementConfigFromClassID(classId);
                    char agentIndex = headTrap.getSourceIndex();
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
     * Static, but read and written only under this instance's monitor, which is the one removeHead
     * waits on.
     */
    private static boolean blockTraps = false;
    private static TrapHandler theInstance = null;
    private static TrapInvoker trapInvoker = null;

    private TrapHandler() {
        super();
        trapInvoker = new TrapInvoker(this, this);
        trapInvoker.start();
    }

    /**
     * The first call creates the instance and starts its consumer thread.
     */
    public static TrapHandler getInstance() {
        if (theInstance == null) {
            theInstance = new TrapHandler();
        }
        return theInstance;
    }

    public synchronized void blockTraps() {
        blockTraps = true;
    }

    /**
     * Wakes the consumer waiting in removeHead, so traps queued while blocked are handed out now.
     */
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
     * Blocks while the queue is empty or traps are blocked. Traps keep queuing while blocked. An
     * interrupt is only logged, and waiting goes on.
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
		// Ids with no case, such as 10 or anything above 31, return null. The caller then fails,
		// catches that failure and logs it.
		ClassID classId=null;
		switch (i_trapType.getTrapId()) {
			case 0:
			case 1:
			case 2: 
			case 12:
				classId=ClassID.GENERAL_SCSI_DEVICE;
				break;
			case 3:
				classId=ClassID.GENERAL_VOLUME;
				break;
			case 4:
				classId=ClassID.VOLUME_OPERATION;
				break;
			case 5:
				classId=ClassID.MIRROR_SYNC;
				break;
			case 6:
				classId=ClassID.LUN;
				break;
			case 7:
				classId=ClassID.NEIGHBORE;
				break;
			case 8:
			case 9:
			case 14:
				classId=ClassID.VSWITCH;
				break;
			case 11:
				classId=ClassID.SUB_DIRECT_ACCESS_DEVICE;
				break;
			case 13:
				classId=ClassID.SNAPSHOT_VOLUME;
				break;
			case 15:
			case 16:
				classId=ClassID.INTERFACE;
				break;
			case 17:
				classId=ClassID.HARDWARE;
				break;
			case 18: 
				classId=ClassID.HARDWARE;
				break;
			case 19: 
				classId=ClassID.HARDWARE;
				break;
			case 20: 
				classId=ClassID.HARDWARE;
				break;
			case 21:
				classId=ClassID.ISCSI_INSTANCE;
				break;
			case 22:
				classId=ClassID.ISCSI_TARGET;
				break;
			case 23:
				classId=ClassID.ISCSI_INITIATOR;
				break;
			case 24:
				classId=ClassID.JOURNAL_VOLUME;
				break;
			case 25:
			case 26:
				classId=ClassID.GENERAL_PAIR;
				break;
			case 27:
				classId=ClassID.SYNC_PAIR;
				break;
			case 28:
				classId=ClassID.ASYNC_PAIR;
				break;
			case 29:
			case 30:
			case 31:
				classId=ClassID.CONSISTENCY_GROUP;
				break;
		}
		return classId;
	}

}
