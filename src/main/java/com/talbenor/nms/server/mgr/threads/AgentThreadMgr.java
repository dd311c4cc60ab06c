/*
 * Coordinates the worker threads of one agent on this object's monitor. The coordinated work is V
 * switch discovery, virt vol discovery, operations on managed items, and polling by group type,
 * and trap handling is blocked during discovery. Each kind follows three calls: a
 * create...Possible check that may throw SrThreadCreationException, a synchronized manage... call
 * that waits on this object until conflicting work clears and then marks the caller running, and a
 * ...DoneProcess call that undoes the marks, restarts polling through PollingMgr and wakes
 * waiters. Discovery waits until no operation or polling is active, operations and virtualization
 * or ACL polling wait for each other, and polling creation is refused while a discovery waits or
 * runs. The flags and counters are read and written only under the monitor, so each done call must
 * follow one manage call with the same argument to keep the counters balanced.
 */
package com.talbenor.nms.server.mgr.threads;

import com.talbenor.log.LogMgr;
import com.talbenor.nms.server.mgr.polling.PollingGroupType;
import com.talbenor.nms.server.mgr.polling.PollingMgr;
import com.talbenor.nms.server.util.ClassID;

/**
 * Coordinates discovery, operation, polling and trap threads of one agent.
 */
public class AgentThreadMgr {

    /**
     * Every public method except allowTraps tests this switch first. When it is false they return
     * at once, without waiting, counting or throwing. It is assigned only here.
     */
    private boolean m_withThreadMgrSupport = true;

    /**
     * Gates printDebugInfo. While it is false, callers still build their debug strings but nothing
     * is printed.
     */
    private boolean m_withDebugInfo = false;

    /**
     * These labels only name the asker in debug text passed to the is... checks. They never change
     * a decision.
     */
    private static final String VSWITCH_DISCOVERY = "VSwitchDiscovery";
    private static final String VSWITCH_VIRT_VOL_DISCOVERY = "VSwitchVirtVolDiscovery";
    private static final String REBUILD = "Rebuild";
    private static final String VOL_VIRTVOL_OPERATION = "Volume/VirtVol operation";
    private static final String ACL_OPERATION = "Acl operation";
    private static final String ISCSI_TARGET_OPERATION = "IscsiTarget operation";
    private static final String VIRT_VOL_POLLING = "VirtPolling";
    private static final String ACL_POLLING = "AclPolling";
    private static final String GENERAL_POLLING = "General Polling";
    private static final String NET_AND_INT_POLLING = "Networking and Interface Polling";
    private static final String STATISTIC_POLLING = "Statistics Polling";

    /** Agent index */
    private char m_agentIndex;

    //////// CONDITIONAL FLAGS

    /** V switch Discovery thread on wait */
    private boolean m_isVSwitchDiscoveryOnWait = false;

    /** V switch Discovery thread active */
    private boolean m_isVSwitchDiscoveryActive = false;

    /** V switch Virt vol Discovery thread on wait */
    private boolean m_isVSwitchVirtVolDiscoveryOnWait = false;

    /** V switch Virt vol Discovery thread active */
    private boolean m_isVSwitchVirtVolDiscoveryActive = false;

    /** Is Operation active <b>See Connection to the ClassID types.</b> */
    private boolean m_isOperationsActive = false;

    /** Is Virt vol operation active <b>See Connection to the ClassID types.</b> */
    private boolean m_isVirVolOperationActive = false;

    /** Is DR operation active <b>See Connection to the ClassID types.</b> */
    private boolean m_isDROperationActive = false;

    /** Is Acl operation active <b>See Connection to the ClassID types.</b> */
    private boolean m_isAclOperationActive = false;

    /** Is Volumne operation active <b>See Connection to the ClassID types.</b> */
    private boolean m_isVolumeOperationActive = false;

    /** Is Virt Vol polling active */
    private boolean m_isVirtVolPollingActive = false;

    /** Is Acl polling active */
    private boolean m_isAclPollingActive = false;

    /** Is Other polling active */
    private boolean m_isOtherPollingActive = false;

    /** Are Traps blocked. */
    private boolean m_blockTraps = false;

    /////////////////

    /** Num of running V switch Discovery process */
    private int m_numOfVSwitchDiscoveryRunning = 0;

    /** Num of running V switch Virt vol Discovery process */
    private int m_numOfVSwitchVirtVolDiscoveryRunning = 0;

    /** Num of running operation process */
    private int m_numOfOperationsRunning = 0;

    /** Num of V switch Discovery process on wait */
    private int m_numOfVSwitchDiscoveryOnWait = 0;

    /** Num of running Virt vol and DR operation process */
    private int m_numOfVirtVolOperationsRunning = 0;

    /** Num of running Acl operation process */
    private int m_numOfAclOperationsRunning = 0;

    /** Num of running Other polling process */
    private int m_numOfOtherPollingRunning = 0;

    /**
     * Constructor.
     *
     * @param agentIndex	Agent index
     */
    public AgentThreadMgr(char agentIndex) {
        // The agent index is the only agent identity this object holds. reInitPolling passes it to
        // PollingMgr each time polling is restarted.
        m_agentIndex = agentIndex;
    }

    /**
     * Set agent index
     *
     * @param agentIndex	Agent index
     */
    public void setAgentIndex(char agentIndex) {
        // Changing the index affects only later reInitPolling calls. The flags and counters are
        // left as they are.
        m_agentIndex = agentIndex;
    }

    /**
     * Get agent index
     *
     * @return	Agent index
     */
    public char getAgentIndex() {
        return m_agentIndex;
    }

    /**
     * Print flag related debug info.
     *
     * @param debugInfo	Debug information for printing
     */
    private void printDebugInfo(String debugInfo) {
        // Output goes to standard output, not to LogMgr, and only when m_withDebugInfo is set.
        if (m_withDebugInfo) {
            System.out.println(debugInfo);
        }
    }


    /**
     * Is V switch Discovery on wait to start (initial phase).
     *
     * @param asked		Asker
     */
    private boolean isVSwitchDiscoveryOnWait(String asked) {
        // Like the other private is... checks, this runs only inside a synchronized caller. The
        // flag it reads is therefore consistent with the other fields, and the thread name in the
        // debug line shows which waiter asked.
        Thread currThread = Thread.currentThread();
        StringBuffer sb = new StringBuffer(">>>> ");
        sb.append(asked).append(": Is ").append(ClassID.VSWITCH).
                append(" discovery on wait ? ").append(
                        m_isVSwitchDiscoveryOnWait).
                append(". Thread asked: name = ").
                append(currThread.getName());
        printDebugInfo(sb.toString());
        return m_isVSwitchDiscoveryOnWait;
    }

    /**
     * Is V switch Discovery active (last phase).
     *
     * @param asked		Asker
     */
    private boolean isVSwitchDiscoveryActive(String asked) {
        // Active means at least one V switch discovery has passed its wait and not yet finished.
        // The done call clears it when the running count returns to zero.
        Thread currThread = Thread.currentThread();
        StringBuffer sb = new StringBuffer(">>>> ");
        sb.append(asked).append(": Is ").append(ClassID.VSWITCH).
                append(" discovery active ? ").append(
                        m_isVSwitchDiscoveryActive).
                append(". Thread asked: name = ").
                append(currThread.getName());
        printDebugInfo(sb.toString());
        return m_isVSwitchDiscoveryActive;
    }

    /**
     * Is V switch Virt vol Discovery on wait to start (initial phase).
     *
     * @param asked		Asker
     */
    private boolean isVSwitchVirVolDiscoveryOnWait(String asked) {
        // This on-wait flag is a plain boolean with no counter. The first virt vol discovery to
        // start running clears it even if another one is still waiting.
        Thread currThread = Thread.currentThread();
        StringBuffer sb = new StringBuffer(">>>> ");
        sb.append(asked).append(": Is ").append(ClassID.VSWITCH).
                append(" virt vol discovery on wait ? ").append(
                        m_isVSwitchVirtVolDiscoveryOnWait).
                append(". Thread asked: name = ").
                append(currThread.getName());
        printDebugInfo(sb.toString());
        return m_isVSwitchVirtVolDiscoveryOnWait;
    }

    /**
     * Is V switch Virt vol Discovery active (last phase).
     *
     * @param asked		Asker
     */
    private boolean isVSwitchVirVolDiscoveryActive(String asked) {
        // Set when a virt vol discovery starts running and cleared when the last running one is
        // done.
        Thread currThread = Thread.currentThread();
        StringBuffer sb = new StringBuffer(">>>> ");
        sb.append(asked).append(": Is ").append(ClassID.VSWITCH).
                append(" virt vol discovery on active ? ").append(
                        m_isVSwitchVirtVolDiscoveryActive).
                append(". Thread asked: name = ").
                append(currThread.getName());
        printDebugInfo(sb.toString());
        return m_isVSwitchVirtVolDiscoveryActive;
    }

    /**
     * Is Operation active (all operations).
     *
     * @param asked		Asker
     */
    private boolean isOperationsActive(String asked) {
        // True from the first operation start until the overall operation count returns to zero,
        // whatever the class IDs involved.
        Thread currThread = Thread.currentThread();
        StringBuffer sb = new StringBuffer(">>>> ");
        sb.append(asked).append(": Is Operation active ? ").append(
                        m_isOperationsActive).
                append(". Thread asked: name = ").
                append(currThread.getName());
        printDebugInfo(sb.toString());
        return m_isOperationsActive;
    }

    /**
     * Is Virt Vol Operation active.
     *
     * @param asked		Asker
     */
    private boolean isVirtVolOperationActive(String asked) {
        // Read by virtualization polling before it starts. It is set by operations whose class is
        // virt vol, DR or iSCSI target, or whose class ID is null.
        Thread currThread = Thread.currentThread();
        StringBuffer sb = new StringBuffer(">>>> ");
        sb.append(asked).append(": Is Virt Vol Operation active ? ").append(
                        m_isVirVolOperationActive).
                append(". Thread asked: name = ").
                append(currThread.getName());
        printDebugInfo(sb.toString());
        return m_isVirVolOperationActive;
    }

    /**
     * Is DR Operation active.
     *
     * @param asked		Asker
     */
    private boolean isDROperationActive(String asked) {
        Thread currThread = Thread.currentThread();
        StringBuffer sb = new StringBuffer(">>>> ");
        sb.append(asked).append(": Is DR Operation active ? ").append(
                        m_isDROperationActive).
                append(". Thread asked: name = ").
                append(currThread.getName());
        printDebugInfo(sb.toString());
        return m_isDROperationActive;
    }

    /**
     * Is Acl Operation active.
     *
     * @param asked		Asker
     */
    private boolean isAclOperationActive(String asked) {
        // Read by ACL polling before it starts. It is set by operations on an ACL or iSCSI target
        // class, or with a null class ID.
        Thread currThread = Thread.currentThread();
        StringBuffer sb = new StringBuffer(">>>> ");
        sb.append(asked).append(": Is Acl Operation active ? ").append(
                        m_isAclOperationActive).
                append(". Thread asked: name = ").
                append(currThread.getName());
        printDebugInfo(sb.toString());
        return m_isAclOperationActive;
    }

    /**
     * Is Virt Vol Polling active.
     *
     * @param asked		Asker
     */
    private boolean isVirtVolPollingActive(String asked) {
        // A single boolean rather than a count, so one virtualization polling done call clears it.
        Thread currThread = Thread.currentThread();
        StringBuffer sb = new StringBuffer(">>>> ");
        sb.append(asked).append(": Is Virtualization polling active ? ").append(
                        m_isVirtVolPollingActive).
                append(". Thread asked: name = ").
                append(currThread.getName());
        printDebugInfo(sb.toString());
        return m_isVirtVolPollingActive;
    }

    /**
     * Is Acl Polling active.
     *
     * @param asked		Asker
     */
    private boolean isAclPollingActive(String asked) {
        // Also a single boolean. One ACL polling done call clears it, whatever other ACL polling
        // is running.
        Thread currThread = Thread.currentThread();
        StringBuffer sb = new StringBuffer(">>>> ");
        sb.append(asked).append(": Is Acl polling active ? ").append(
                        m_isAclPollingActive).
                append(". Thread asked: name = ").
                append(currThread.getName());
        printDebugInfo(sb.toString());
        return m_isAclPollingActive;
    }

    /**
     * Is Other Polling active.
     *
     * @param asked		Asker
     */
    private boolean isOtherPollingActive(String asked) {
        // Covers general, networking and interface, and statistics polling. It is backed by
        // m_numOfOtherPollingRunning, so it stays set until the last of them is done.
        Thread currThread = Thread.currentThread();
        StringBuffer sb = new StringBuffer(">>>> ");
        sb.append(asked).append(": Is Other polling active ? ").append(
                        m_isOtherPollingActive).
                append(". Thread asked: name = ").
                append(currThread.getName());
        printDebugInfo(sb.toString());
        return m_isOtherPollingActive;
    }

    /**
     * Is Polling active (Virt vol, Acl or Other).
     *
     * @param asked		Asker
     */
    private boolean isPollingActive(String asked) {
        // The checks short-circuit: once one group reports active, the later checks and their
        // debug lines are skipped.
        printDebugInfo(new StringBuffer().append(getClass()).append(
                                "::").append(
                                "isPollingActive(").append(asked).toString());
        boolean result = (isVirtVolPollingActive(asked) ||
                          isAclPollingActive(asked) ||
                          isOtherPollingActive(asked));
        return result;
    }

    /**
     * Are Traps active.
     *
     * @param asked		Asker
     */
    private boolean areTrapsActive(String asked) {
        // Reports the inverse of m_blockTraps, so true means traps are still allowed.
        Thread currThread = Thread.currentThread();
        StringBuffer sb = new StringBuffer(">>>> ");
        sb.append(asked).append(": Are Traps active ? ").append(
                        !m_blockTraps).
                append(". Thread asked: name = ").
                append(currThread.getName());
        printDebugInfo(sb.toString());
        return !m_blockTraps;
    }

    /**
     * Are All running threads in active.
     *
     * @param asked		Asker
     */
    private boolean allRunningThreadsInactive(String asked) {
        // Discovery may start only when this is true. It looks at operations and polling only, not
        // at discovery flags, so two discoveries admitted together can both pass it.
        printDebugInfo(new StringBuffer().append(getClass()).
                                append("::").append(
                                "allRunningThreadsInactive(String asked)").
                                toString());
        boolean result = (!isOperationsActive(asked) &&
                          !isPollingActive(asked));
        return result;
    }

    /**
     * Are traps waiting.
     *
     * @param asked		Asker
     */
    private boolean trapsWaiting(String asked) {
        // Returns areTrapsActive, which is true while traps are not yet blocked. The discovery
        // waits use it to decide whether to set m_blockTraps.
        printDebugInfo(new StringBuffer().append(getClass()).
                                append("::").append("trapsWaiting(").
                                append(asked).toString());
        boolean result = areTrapsActive(asked);
        return result;
    }

    /**
     * Is Virt vol Operation ?<br>
     * See Connection to the ClassID types.
     *
     * @param classId	Class ID
     */
    private boolean isVirtVolOperationConcern(ClassID classId) {
        // Compares numeric ids against sixteen volume and storage class IDs. Callers handle a null
        // class ID before calling, because classId.getId() would throw on null.
        printDebugInfo(new StringBuffer().append(getClass()).
                                append("::").append(
                                "isVirtVolOperationConcern(").
                                append(classId).toString());
        boolean result = (
                classId.getId() == ClassID.LU_IDENTIFIER.getId() ||
                classId.getId() == ClassID.GENERAL_SCSI_DEVICE.getId() ||
                classId.getId() == ClassID.DIRECT_ACCESS_DEVICE.getId() ||
                classId.getId() == ClassID.GENERAL_PHYSICAL_STORAGE.getId() ||
                classId.getId() == ClassID.SUB_DIRECT_ACCESS_DEVICE.getId() ||
                classId.getId() == ClassID.GENERAL_VOLUME.getId() ||
                classId.getId() == ClassID.STRIPE_VOLUME.getId() ||
                classId.getId() == ClassID.SNAPSHOT_VOLUME.getId() ||
                classId.getId() == ClassID.SIMPLE_VOLUME.getId() ||
                classId.getId() == ClassID.MIRROR_VOLUME.getId() ||
                classId.getId() == ClassID.CUBE_VOLUME.getId() ||
                classId.getId() == ClassID.CONCAT_VOLUME.getId() ||
                classId.getId() == ClassID.TRANSPARENT_VOLUME.getId() ||
                classId.getId() == ClassID.LUN.getId() ||
                classId.getId() == ClassID.COPY_OPERATION.getId() ||
                classId.getId() == ClassID.VOLUME_OPERATION.getId());
        return result;
    }

    /**
     * Is Operation over DR items ?<br>
     * See Connection to the ClassID types.
     *
     * @param classId	Class ID
     */
    private boolean isDROperationConcern(ClassID classId) {
        // Matches seven policy, pair, consistency group and point-in-time class IDs by numeric id.
        // Callers keep a null class ID away from it.
        printDebugInfo(new StringBuffer().append(getClass()).
                                append("::").
                                append("isDROperationConcern(").
                                append(classId).
                                toString());
        boolean result = (classId.getId() == ClassID.POLICY_START.getId() ||
                          classId.getId() == ClassID.POLICY_PARAMS.getId() ||
                          classId.getId() == ClassID.ASYNC_PAIR.getId() ||
                          classId.getId() == ClassID.SYNC_PAIR.getId() ||
                          classId.getId() == ClassID.CONSISTENCY_GROUP.getId() ||
                          classId.getId() == ClassID.DR_ASYNC_PAIR_PIT.getId() ||
                          classId.getId() ==
                          ClassID.DR_CONSISTENCY_GROUP_PIT.getId());
        return result;
    }

    /**
     * Is Acl Operation ?<br>
     * See Connection to the ClassID types.
     *
     * @param classId	Class ID
     */
    private boolean isAclOperationConcern(ClassID classId) {
        // Matches five identity, credential and ACL entry class IDs. Unlike its siblings, it
        // prints no debug line.
        boolean result = (classId.getId() == ClassID.IDENTITY.getId() ||
                          classId.getId() == ClassID.IDENTITY_NAME.getId() ||
                          classId.getId() ==
                          ClassID.CHAP_CREDENTIALS.getId() ||
                          classId.getId() ==
                          ClassID.SRP_CREDENTIALS.getId() ||
                          classId.getId() == ClassID.ACL_ENTRY.getId());
        return result;
    }

    /**
     * Is IscsiTarget Operation ?<br>
     * See Connection to the ClassID types.
     *
     * @param classId	Class ID
     */
    private boolean isIscsiTargetOperationConcern(ClassID classId) {
        printDebugInfo(new StringBuffer().append(getClass()).
                                append("::").append(
                                "isIscsiTargetOperationConcern(").
                                append(classId).toString());
        // Only ISCSI_TARGET matches. operationThreadRun counts such an operation as both a virt
        // vol and an ACL operation.
        boolean result = (classId.getId() == ClassID.ISCSI_TARGET.getId());
        return result;
    }

    /**
     * Re-init polling.
     *
     * @param pollGroupType	Polling group type
     */
    private void reInitPolling(PollingGroupType pollGroupType) {
        // Runs while the calling done method still holds this object's monitor, so PollingMgr's
        // work happens under that lock.
        PollingMgr.getInstance().startPollingProcess(m_agentIndex,
                pollGroupType,
                0L);
    }

    /**
     * Are traps allowed ?
     */
    public synchronized boolean allowTraps() {
        // Not gated by m_withThreadMgrSupport. Trap handlers read the current m_blockTraps state
        // under the monitor, so they see a value set by a discovery wait immediately.
        Thread currThread = Thread.currentThread();
        StringBuffer sb = new StringBuffer(">>>> Trap handeler ");
        sb.append(currThread.getName()).
                append(" check: allow trap ? ").
                append(!m_blockTraps);
        printDebugInfo(sb.toString());
        return !m_blockTraps;
    }

    /**
     * Is V Switch Discovery Thread creation possible.
     */
    public synchronized void createVSwitchDiscoveryThreadPossible() throws
            SrThreadCreationException {
        if (m_withThreadMgrSupport) {
            Thread currThread = Thread.currentThread();
            // Only callers whose thread name starts with "Queue" can be refused. Any other thread
            // is admitted even when a V switch discovery is already waiting or running.
            if (currThread.getName().startsWith("Queue")) {
                if (isVSwitchDiscoveryOnWait(VSWITCH_DISCOVERY) ||
                    isVSwitchDiscoveryActive(VSWITCH_DISCOVERY)) {
                    StringBuffer sb = new StringBuffer(new StringBuffer().
                            append(">>>> ").
                            append(ClassID.VSWITCH).
                            append(" discovery thread cannot be created: name = ").
                            toString());
                    sb.append(currThread.getName());
                    printDebugInfo(sb.toString());
                    // A refused caller reserves nothing, so the on-wait flag and counter stay as
                    // they were.
                    throw new SrThreadCreationException(SrThreadCreationException.
                            DISCOVERY_ON_PROCESS);
                }
            }
            // Setting the on-wait flag here makes createPollingPossible refuse new polling of
            // every group except general. Polling already running can then drain before this
            // discovery's wait ends. Example: two admitted creations leave the counter at 2.
            m_isVSwitchDiscoveryOnWait = true;
            m_numOfVSwitchDiscoveryOnWait++;
            StringBuffer sb = new StringBuffer(new StringBuffer().
                    append(">>>> ").
                    append(ClassID.VSWITCH).
                    append(" discovery thread created: name = ").toString());
            sb.append(currThread.getName());
            printDebugInfo(sb.toString());
        }
    }

    /**
     * Manage V Switch Discovery Thread.
     */
    public synchronized void manageVSwitchDiscoveryThread() {
        // The wait and the start marking happen in one synchronized call. No other thread can act
        // between the condition becoming true and the flags being set, except while wait() has
        // released the monitor.
        if (m_withThreadMgrSupport) {
            waitForVSwitchDiscoveryStartFlag();
            vSwitchDiscoveryThreadRun();
        }
    }

    /**
     * Wait for V Switch Discovery Thread start flag.
     */
    private void waitForVSwitchDiscoveryStartFlag() {
        Thread currThread = Thread.currentThread();
        // Traps are blocked before waiting, so trap handling stops while the discovery still waits
        // for operations and polling to finish.
        if (trapsWaiting(VSWITCH_DISCOVERY)) {
            StringBuffer sb = new StringBuffer(new StringBuffer().
                    append(">>>> ").
                    append(ClassID.VSWITCH).
                    append(" discovery thread traps blocked: name = ").
                    toString());
            sb.append(currThread.getName());
            printDebugInfo(sb.toString());
            m_blockTraps = true;
        }
        // The condition is re-tested after every wakeup, because notifyAll wakes all waiters and
        // another thread may have started work first. wait() releases the monitor so the done
        // methods can run.
        while (!allRunningThreadsInactive(VSWITCH_DISCOVERY)) {
            try {
                StringBuffer sb = new StringBuffer(new StringBuffer().
                        append(">>>> ").
                        append(ClassID.VSWITCH).
                        append(" discovery thread waiting due to other threads running: name = ").
                        toString());
                sb.append(currThread.getName());
                printDebugInfo(sb.toString());
                wait();
            } catch (InterruptedException e) {
                LogMgr.getServerLog().error(e);
            }
        }
        StringBuffer sb = new StringBuffer(new StringBuffer().
                append(">>>> ").
                append(ClassID.VSWITCH).
                append(" discovery thread stops polling: name = ").toString());
        sb.append(currThread.getName());
        printDebugInfo(sb.toString());
    }

    /**
     * V Switch Discovery Thread running.
     */
    private void vSwitchDiscoveryThreadRun() {
        // Active is set as soon as the wait ends. This keeps createPollingPossible refusing
        // polling while the discovery works.
        m_isVSwitchDiscoveryActive = true;
        // The on-wait flag stays set while another discovery that set it is still waiting.
        if (m_numOfVSwitchDiscoveryOnWait > 0) {
            // Example: with two discoveries created, the counter is 2. The first to run leaves 1,
            // so the flag stays true; the second leaves 0 and clears it. The guard stops the
            // counter going below zero if a discovery arrives without a create call.
            m_numOfVSwitchDiscoveryOnWait--;
        }
        m_isVSwitchDiscoveryOnWait = (m_numOfVSwitchDiscoveryOnWait > 0);
        // Balanced by vSwitchDiscoveryThreadDoneProcess. m_isVSwitchDiscoveryActive stays set
        // until this count returns to zero.
        m_numOfVSwitchDiscoveryRunning++;
        Thread currThread = Thread.currentThread();
        StringBuffer sb = new StringBuffer(new StringBuffer().
                append(">>>> ").
                append(ClassID.VSWITCH).
                append(" discovery thread running: name = ").toString());
        sb.append(currThread.getName());
        printDebugInfo(sb.toString());
    }

    /**
     * V Switch Discovery Thread done process.
     */
    public synchronized void vSwitchDiscoveryThreadDoneProcess() {
        if (m_withThreadMgrSupport) {
            // Must pair with exactly one earlier manageVSwitchDiscoveryThread call. Otherwise the
            // zero tests below stop matching.
            m_numOfVSwitchDiscoveryRunning--;
            Thread currThread = Thread.currentThread();
            // Traps are allowed again only when no V switch or virt vol discovery is running or
            // waiting.
            if (m_numOfVSwitchDiscoveryRunning == 0 &&
                m_numOfVSwitchVirtVolDiscoveryRunning == 0 &&
                !m_isVSwitchDiscoveryOnWait &&
                !m_isVSwitchVirtVolDiscoveryOnWait) {
                m_blockTraps = false;
            }
            StringBuffer sb = new StringBuffer(new StringBuffer().
                    append(">>>> ").
                    append(ClassID.VSWITCH).
                    append(" discovery re-init polling: name = ").toString());
            sb.append(currThread.getName());
            printDebugInfo(sb.toString());
            // Every polling group is restarted on each V switch discovery done call, even while
            // another discovery still runs.
            reInitPolling(PollingGroupType.ALL_GROUP_TYPE);
            sb = new StringBuffer(new StringBuffer().
                    append(">>>> ").
                    append(ClassID.VSWITCH).
                    append(" discovery done: name = ").toString());
            sb.append(currThread.getName());
            printDebugInfo(sb.toString());
            // Only the last V switch discovery to finish clears the active flag and wakes every
            // thread waiting on this object. Each woken thread then re-tests its own condition.
            if (m_numOfVSwitchDiscoveryRunning == 0) {
                m_isVSwitchDiscoveryActive = false;
                sb = new StringBuffer(new StringBuffer().
                        append(">>>> There is no ").
                        append(ClassID.VSWITCH).
                        append(" discovery running: name = ").toString());
                sb.append(currThread.getName());
                printDebugInfo(sb.toString());
                notifyAll();
            }
        }
    }

    /**
     * Is V Switch Virt vol Discovery Thread creation possible.
     */
    public synchronized void createVSwitchVirtVolDiscoveryThreadPossible() throws
            SrThreadCreationException {
        if (m_withThreadMgrSupport) {
            Thread currThread = Thread.currentThread();
            // As with V switch discovery, only threads named with the "Queue" prefix are refused;
            // other threads pass the check.
            if (currThread.getName().startsWith("Queue")) {
                if (isVSwitchVirVolDiscoveryOnWait(VSWITCH_VIRT_VOL_DISCOVERY)
                    ||
                    isVSwitchVirVolDiscoveryActive(VSWITCH_VIRT_VOL_DISCOVERY)) {
                    StringBuffer sb = new StringBuffer(">>>> Virt Vol discovery thread cannot be created: name = ");
                    sb.append(currThread.getName());
                    printDebugInfo(sb.toString());
                    throw new SrThreadCreationException(SrThreadCreationException.
                            DISCOVERY_ON_PROCESS);
                }
            }
            // No counter backs this flag. While it is set, createPollingPossible refuses
            // virtualization and ACL polling.
            m_isVSwitchVirtVolDiscoveryOnWait = true;
            StringBuffer sb = new StringBuffer(">>>> Virt Vol discovery thread created: name = ");
            sb.append(currThread.getName());
            printDebugInfo(sb.toString());
        }
    }

    /**
     * Manage v Switch Virt Vol Discovery Thread.
     */
    public synchronized void manageVSwitchVirtVolDiscoveryThread() {
        if (m_withThreadMgrSupport) {
            waitForVSwitchVirtVolDiscoveryStartFlag();
            vSwitchVirtVolDiscoveryThreadRun();
        }
    }

    /**
     * Wait for v Switch Virt Vol Discovery Thread start flag.
     */
    private void waitForVSwitchVirtVolDiscoveryStartFlag() {
        Thread currThread = Thread.currentThread();
        // Blocks traps the same way V switch discovery does. The wait below also needs all
        // operations and every polling group to be inactive, not only virtualization and ACL.
        if (trapsWaiting(VSWITCH_VIRT_VOL_DISCOVERY)) {
            StringBuffer sb = new StringBuffer(">>>> Virt Vol discovery thread traps blocked: name = ");
            sb.append(currThread.getName());
            printDebugInfo(sb.toString());
            m_blockTraps = true;
        }
        // The same re-test loop as the V switch wait. An interrupt is logged and the loop keeps
        // waiting.
        while (!allRunningThreadsInactive(VSWITCH_VIRT_VOL_DISCOVERY)) {
            try {
                StringBuffer sb = new StringBuffer(">>>> Virt Vol discovery thread waiting due to other threads running: name = ");
                sb.append(currThread.getName());
                printDebugInfo(sb.toString());
                wait();
            } catch (InterruptedException e) {
                LogMgr.getServerLog().error(e);
            }
        }
        StringBuffer sb = new StringBuffer(">>>> Virt Vol discovery thread stops virt vol polling: name = ");
        sb.append(currThread.getName());
        printDebugInfo(sb.toString());
        sb = new StringBuffer(">>>> Virt Vol discovery thread stops acl polling: name = ");
        sb.append(currThread.getName());
        printDebugInfo(sb.toString());
    }

    /**
     * v Switch Virt Vol Discovery Thread running.
     */
    private void vSwitchVirtVolDiscoveryThreadRun() {
        // Marks the discovery active before returning, so virtualization and ACL polling creation
        // stays refused until the done call.
        m_isVSwitchVirtVolDiscoveryActive = true;
        m_isVSwitchVirtVolDiscoveryOnWait = false;
        m_numOfVSwitchVirtVolDiscoveryRunning++;
        Thread currThread = Thread.currentThread();
        StringBuffer sb = new StringBuffer(">>>> Virt Vol discovery thread running: name = ");
        sb.append(currThread.getName());
        printDebugInfo(sb.toString());
    }

    /**
     * v Switch Virt Vol Discovery Thread done process.
     */
    public synchronized void vSwitchVirtVolDiscoveryThreadDoneProcess() {
        if (m_withThreadMgrSupport) {
            // Pairs with one earlier manageVSwitchVirtVolDiscoveryThread call, which incremented
            // this count.
            m_numOfVSwitchVirtVolDiscoveryRunning--;
            Thread currThread = Thread.currentThread();
            // Traps are unblocked here without looking at the running counts or the on-wait flags.
            m_blockTraps = false;
            StringBuffer sb = new StringBuffer(">>>> Virt Vol discovery re-init virtualization polling: name = ");
            sb.append(currThread.getName());
            printDebugInfo(sb.toString());
            // Only the virtualization and ACL groups are restarted, in that order, before any
            // waiters are woken.
            reInitPolling(PollingGroupType.VIRTUALIZATION_GROUP_TYPE);
            sb = new StringBuffer(">>>> Virt Vol discovery re-init acl polling: name = ");
            sb.append(currThread.getName());
            printDebugInfo(sb.toString());
            reInitPolling(PollingGroupType.ACL_GROUP_TYPE);
            sb = new StringBuffer(">>>> Virt Vol discovery done: name = ");
            sb.append(currThread.getName());
            printDebugInfo(sb.toString());
            // The active flag is cleared and waiters are woken only when the last running virt vol
            // discovery ends.
            if (m_numOfVSwitchVirtVolDiscoveryRunning == 0) {
                m_isVSwitchVirtVolDiscoveryActive = false;
                sb = new StringBuffer(">>>> There is no virt vol discovery running: name = ");
                sb.append(currThread.getName());
                printDebugInfo(sb.toString());
                notifyAll();
            }
        }
    }


    /**
     * Manage operation thread.
     *
     * @param classId	Class ID
     */
    public synchronized void manageOperationThread(ClassID classId) {
        if (m_withThreadMgrSupport) {
            // Operations never look at discovery flags. They wait only on polling, then mark
            // themselves running in the same locked call.
            waitForOperationStartFlag(classId);
            operationThreadRun(classId);
        }
    }

    /**
     * Wait for operation thread start flag (<b>See Connection to the ClassID types.</b>)
     *
     * @param classId	Class ID
     */
    private void waitForOperationStartFlag(ClassID classId) {
        Thread currThread = Thread.currentThread();
        // A thread named with the "VolumeOperation" prefix takes the first branch even when its
        // class ID is outside the virt vol and DR sets.
        boolean isOperationThread =
                (currThread.getName().startsWith("VolumeOperation"));
        // A null class ID counts as every kind. It takes the first branch and, because
        // isAclOperation is then true, also waits for ACL polling.
        boolean isVirtVolOperation = (classId == null) ? true :
                                     isVirtVolOperationConcern(classId);
        boolean isDROperation = (classId == null) ? true :
                                isDROperationConcern(classId);
        boolean isAclOperation = (classId == null) ? true :
                                 isAclOperationConcern(classId);
        boolean isIscsiTargetOperation = (classId == null) ? true :
                                         isIscsiTargetOperationConcern(classId);
        // The branches are tried in order, and only the first match waits. Example: ACL_ENTRY on a
        // thread without the "VolumeOperation" prefix fails the first test and waits only for ACL
        // polling. On such a thread, a class ID in none of the sets does not wait at all.
        if (isOperationThread || isVirtVolOperation || isDROperation) {
            // Always waits for virtualization polling, and also for ACL polling when the class ID
            // is an ACL one. pollingThreadDoneProcess wakes this loop each time a polling ends.
            while (isVirtVolPollingActive(VOL_VIRTVOL_OPERATION) ||
                   (isAclOperation && isAclPollingActive(ACL_OPERATION))) {
                try {
                    StringBuffer sb = new StringBuffer(">>>> Opearion thread on ClassID = ");
                    sb.append(classId).
                            append(" waiting due to virt vol polling: name = ").
                            append(currThread.getName());
                    printDebugInfo(sb.toString());
                    wait();
                } catch (InterruptedException e) {
                    LogMgr.getServerLog().error(e);
                }
            }
            StringBuffer sb = new StringBuffer(">>>> Opearion thread stops virtualization polling: name = ");
            sb.append(currThread.getName());
            printDebugInfo(sb.toString());
        } else if (isAclOperation) {
            // ACL-only operations ignore virtualization polling.
            while (isAclPollingActive(ACL_OPERATION)) {
                try {
                    StringBuffer sb = new StringBuffer(">>>> Opearion thread on ClassID = ");
                    sb.append(classId).
                            append(" waiting due to Acl polling: name = ").
                            append(currThread.getName());
                    printDebugInfo(sb.toString());
                    wait();
                } catch (InterruptedException e) {
                    LogMgr.getServerLog().error(e);
                }
            }
            StringBuffer sb = new StringBuffer(">>>> Opearion thread stops Acl polling: name = ");
            sb.append(currThread.getName());
            printDebugInfo(sb.toString());
        } else if (isIscsiTargetOperation) {
            // An iSCSI target operation waits until both the virtualization and ACL polling flags
            // are clear.
            while (isVirtVolPollingActive(ISCSI_TARGET_OPERATION) ||
                   isAclPollingActive(ISCSI_TARGET_OPERATION)) {
                try {
                    StringBuffer sb = new StringBuffer(">>>> IscsiTarget Opearion thread on ClassID = ");
                    sb.append(classId).
                            append(" waiting due to virt vol/acl polling: name = ").
                            append(currThread.getName());
                    printDebugInfo(sb.toString());
                    wait();
                } catch (InterruptedException e) {
                    LogMgr.getServerLog().error(e);
                }
            }
            StringBuffer sb = new StringBuffer(">>>> IscsiTarget Opearion thread stops virtualization polling: name = ");
            sb.append(currThread.getName());
            printDebugInfo(sb.toString());
            sb = new StringBuffer(">>>> IscsiTarget Opearion thread stops acl polling: name = ");
            sb.append(currThread.getName());
            printDebugInfo(sb.toString());
        }
    }

    /**
     * Operation thread running (<b>See Connection to the ClassID types.</b>)
     *
     * @param classId	Class ID
     */
    private void operationThreadRun(ClassID classId) {
        // Set after the wait, so the polling the operation waited for is inactive at this point. A
        // virtualization or ACL polling arriving later sees the flags below and waits in turn.
        m_isOperationsActive = true;
        m_numOfOperationsRunning++;
        boolean isVirtVolOperation = (classId == null) ? true :
                                     isVirtVolOperationConcern(classId);
        boolean isDROperation = (classId == null) ? true :
                                isDROperationConcern(classId);
        boolean isAclOperation = (classId == null) ? true :
                                 isAclOperationConcern(classId);
        boolean isIscsiTargetOperation = (classId == null) ? true :
                                         isIscsiTargetOperationConcern(classId);
        // These flags follow the class ID only, not the thread name. Example: a "VolumeOperation"
        // thread on an ACL class waited for virtualization and ACL polling above but sets only the
        // ACL flag here. An iSCSI target class or a null class ID sets all three flags.
        if (isVirtVolOperation || isDROperation || isIscsiTargetOperation) {
            m_isVirVolOperationActive = true;
            m_isDROperationActive = true;
            // Virt vol, DR and iSCSI target operations share one counter and set the virt vol and
            // DR flags together.
            m_numOfVirtVolOperationsRunning++;
        }
        if (isAclOperation || isIscsiTargetOperation) {
            m_isAclOperationActive = true;
            // Example: an iSCSI target operation increments both counters. Both operation flags
            // then stay set until its done call.
            m_numOfAclOperationsRunning++;
        }
        Thread currThread = Thread.currentThread();
        StringBuffer sb = new StringBuffer(">>>> Operation thread on ClassID = ");
        sb.append(classId).
                append(" running: name = ").
                append(currThread.getName());
        printDebugInfo(sb.toString());
    }

    /**
     * Operation thread done process (<b>See Connection to the ClassID types.</b>)
     *
     * @param classId	Class ID
     */
    public synchronized void operationThreadDoneProcess(ClassID classId) {
        if (m_withThreadMgrSupport) {
            // The class ID must equal the one passed to manageOperationThread, because it decides
            // which counters go down. A different class can leave a counter above zero or push one
            // negative.
            boolean isVirtVolOperation =
                    (classId == null) ? true :
                    isVirtVolOperationConcern(classId);
            boolean isDROperation = (classId == null) ? true :
                                    isDROperationConcern(classId);
            boolean isAclOperation = (classId == null) ? true :
                                     isAclOperationConcern(classId);
            boolean isIscsiTargetOperation =
                    (classId == null) ? true :
                    isIscsiTargetOperationConcern(classId);
            if (isVirtVolOperation || isDROperation || isIscsiTargetOperation) {
                m_numOfVirtVolOperationsRunning--;
                // The virt vol and DR flags clear together when their shared counter reaches zero.
                if (m_numOfVirtVolOperationsRunning == 0) {
                    m_isVirVolOperationActive = false;
                    m_isDROperationActive = false;
                }
            }
            if (isAclOperation || isIscsiTargetOperation) {
                m_numOfAclOperationsRunning--;
                if (m_numOfAclOperationsRunning == 0) {
                    m_isAclOperationActive = false;
                }
            }
            Thread currThread = Thread.currentThread();
            StringBuffer sb = new StringBuffer(">>>> Opeartion on ClassID = ");
            sb.append(classId).
                    append(" re-init virtualization polling: name = ").
                    append(currThread.getName());
            printDebugInfo(sb.toString());
            // Both the virtualization and ACL groups are restarted after every operation, whatever
            // its class.
            reInitPolling(PollingGroupType.VIRTUALIZATION_GROUP_TYPE);
            sb = new StringBuffer(">>>> Opeartion on ClassID = ");
            sb.append(classId).
                    append(" re-init acl polling: name = ").
                    append(currThread.getName());
            printDebugInfo(sb.toString());
            reInitPolling(PollingGroupType.ACL_GROUP_TYPE);
            sb = new StringBuffer(">>>> Operation on ClassID = ");
            sb.append(classId).
                    append(" done: name = ").
                    append(currThread.getName());
            printDebugInfo(sb.toString());
            // The overall counter goes down last. notifyAll is issued only when it reaches zero,
            // which is also when a waiting discovery can pass its operation check.
            m_numOfOperationsRunning--;
            if (m_numOfOperationsRunning == 0) {
                m_isOperationsActive = false;
                sb = new StringBuffer(">>>> There is no operation running: name = ");
                sb.append(currThread.getName());
                printDebugInfo(sb.toString());
                notifyAll();
            }
        }
    }

    /**
     * Is Polling thread creation possible (<b>See Connecting to ClassID TYPES.</b>)<br>
     *
     * @param pollingType	Polling group type
     */
    public synchronized void createPollingPossible(PollingGroupType
                                                   pollingType) throws
            SrThreadCreationException {
        if (m_withThreadMgrSupport) {
            Thread currThread = Thread.currentThread();
            // Types are compared with equals, so pollingType must not be null.
            boolean isVirtualizationPolling = pollingType.equals(
                    PollingGroupType.VIRTUALIZATION_GROUP_TYPE);
            boolean isAclPolling = pollingType.equals(PollingGroupType.
                    ACL_GROUP_TYPE);
            boolean isGeneralPolling = pollingType.equals(PollingGroupType.
                    GENERAL_GROUP_TYPE);
            boolean isNetAndIntPolling = pollingType.equals(
                    PollingGroupType.NETWORKING_AND_INTERFACE_GROUP_TYPE);
            // General polling is always admitted, even during discovery, and never waits.
            if (isGeneralPolling) {
                return;
            }
            // asked only labels debug lines. Any type that is not virtualization, ACL, general or
            // networking and interface is labelled as statistics.
            String asked = "";
            if (isVirtualizationPolling) {
                asked = VIRT_VOL_POLLING;
            } else if (isAclPolling) {
                asked = ACL_POLLING;
            } else if (isNetAndIntPolling) {
                asked = NET_AND_INT_POLLING;
            } else {
                asked = STATISTIC_POLLING;
            }
            // Every group except general is refused while a V switch discovery waits or runs.
            // Refusal throws instead of waiting.
            if (isVSwitchDiscoveryOnWait(asked) ||
                isVSwitchDiscoveryActive(asked)) {
                StringBuffer sb = new StringBuffer(">>>> Polling on ");
                sb.append(pollingType).
                        append(new StringBuffer().
                               append(" cannot be created due to ").
                               append(ClassID.VSWITCH).
                               append(" discovery: name = ").
                               toString()).
                        append(currThread.getName());
                printDebugInfo(sb.toString());
                throw new SrThreadCreationException(SrThreadCreationException.
                        POLLING_OP_IMPOSSIBLE);
            }
            // Virt vol discovery blocks only the virtualization and ACL groups. Networking and
            // interface and statistics polling can still be created during it.
            if ((isVirtualizationPolling || isAclPolling)) {
                if (isVSwitchVirVolDiscoveryOnWait(asked) ||
                    isVSwitchVirVolDiscoveryActive(asked)) {
                    StringBuffer sb = new StringBuffer(">>>> Polling on ");
                    sb.append(pollingType).
                            append(" cannot be created due to virt vol discovery: name = ").
                            append(currThread.getName());
                    printDebugInfo(sb.toString());
                    throw new SrThreadCreationException(SrThreadCreationException.
                            POLLING_OP_IMPOSSIBLE);
                }
            }
            StringBuffer sb = new StringBuffer(
                    ">>>> New polling task on ");
            sb.append(pollingType).append(" created: name = ").
                    append(currThread.getName());
            printDebugInfo(sb.toString());
        }
    }

    /**
     * Manage polling thread (<b>See Connecting to ClassID TYPES.</b>)<br>
     * this function should be called only after "createPollingPossible"
     *
     * @param pollingType	Polling group type
     */
    public synchronized void managePollingThread(PollingGroupType pollingType) {
        if (m_withThreadMgrSupport) {
            // Polling waits only on operations here. Discovery was checked once in
            // createPollingPossible and is not checked again, so a discovery created between the
            // two calls does not hold this polling back.
            waitForPollingStartFlag(pollingType);
            pollingThreadRun(pollingType);
        }
    }

    /**
     * Wait for polling thread (<b>See Connecting to ClassID TYPES.</b>)<br>
     *
     * @param pollingType	Polling group type
     */
    private void waitForPollingStartFlag(PollingGroupType pollingType) {
        Thread currThread = Thread.currentThread();
        boolean isVirtualizationPolling = pollingType.equals(
                PollingGroupType.VIRTUALIZATION_GROUP_TYPE);
        boolean isAclPolling = pollingType.equals(PollingGroupType.
                ACL_GROUP_TYPE);
        boolean isGeneralPolling = pollingType.equals(PollingGroupType.
                GENERAL_GROUP_TYPE);
        boolean isNetAndIntPolling = pollingType.equals(
                PollingGroupType.NETWORKING_AND_INTERFACE_GROUP_TYPE);
        // General polling returns before any wait, but pollingThreadRun still counts it as other
        // polling.
        if (isGeneralPolling) {
            return;
        }
        String asked = "";
        if (isVirtualizationPolling) {
            asked = VIRT_VOL_POLLING;
        } else if (isAclPolling) {
            asked = ACL_POLLING;
        } else if (isGeneralPolling) {
            asked = GENERAL_POLLING;
        } else if (isNetAndIntPolling) {
            asked = NET_AND_INT_POLLING;
        } else {
            asked = STATISTIC_POLLING;
        }
        // Virtualization polling waits on virt vol operations and ACL polling on ACL operations;
        // other groups start at once. Example: while an iSCSI target operation runs, both of these
        // waits hold.
        if (isVirtualizationPolling) {
            while (isVirtVolOperationActive(asked)) {
                try {
                    StringBuffer sb = new StringBuffer(">>>> New polling task on ");
                    sb.append(pollingType).
                            append(" waiting due to volume/virt vol operation: name = ").
                            append(currThread.getName());
                    printDebugInfo(sb.toString());
                    wait();
                } catch (InterruptedException e) {
                    LogMgr.getServerLog().error(e);
                }
            }
        } else if (isAclPolling) {
            while (isAclOperationActive(asked)) {
                try {
                    StringBuffer sb = new StringBuffer(">>>> Polling on ");
                    sb.append(pollingType).
                            append(" waiting due to Acl operation: name = ").
                            append(currThread.getName());
                    printDebugInfo(sb.toString());
                    wait();
                } catch (InterruptedException e) {
                    LogMgr.getServerLog().error(e);
                }
            }
        }
    }

    /**
     * Polling thread run (<b>See Connecting to ClassID TYPES.</b>)<br>
     *
     * @param pollingType	Polling group type
     */
    private void pollingThreadRun(PollingGroupType pollingType) {
        // Tests the switch again, although the calling manage method has already done so.
        if (m_withThreadMgrSupport) {
            boolean isVirtualizationPolling = pollingType.equals(
                    PollingGroupType.VIRTUALIZATION_GROUP_TYPE);
            boolean isAclPolling = pollingType.equals(PollingGroupType.
                    ACL_GROUP_TYPE);
            // General, networking and interface, and statistics polling all share the
            // other-polling flag. It is cleared when the last of them is done.
            if (isVirtualizationPolling) {
                m_isVirtVolPollingActive = true;
            } else if (isAclPolling) {
                m_isAclPollingActive = true;
            } else {
                m_isOtherPollingActive = true;
                // Example: general and statistics polling running together give a count of 2. The
                // other-polling flag clears only after both done calls.
                m_numOfOtherPollingRunning++;
            }
            Thread currThread = Thread.currentThread();
            StringBuffer sb = new StringBuffer(">>>> Polling on ");
            sb.append(pollingType).
                    append(" running: name = ").
                    append(currThread.getName());
            printDebugInfo(sb.toString());
        }
    }

    /**
     * Polling done process (<b>See Connecting to ClassID TYPES.</b>)<br>
     *
     * @param pollingType	Polling group type
     */
    public synchronized void pollingThreadDoneProcess(PollingGroupType
                                                      pollingType) {
        if (m_withThreadMgrSupport) {
            // Any type other than virtualization or ACL clears the shared other-polling flag
            // when no other such polling is still running.
            if (pollingType.equals(PollingGroupType.VIRTUALIZATION_GROUP_TYPE)) {
                // Virtualization and ACL use plain booleans, so one done call clears the flag even
                // if another polling of that group started meanwhile.
                m_isVirtVolPollingActive = false;
            } else if (pollingType.equals(PollingGroupType.ACL_GROUP_TYPE)) {
                m_isAclPollingActive = false;
            } else {
                m_numOfOtherPollingRunning--;
                if (m_numOfOtherPollingRunning == 0) {
                    m_isOtherPollingActive = false;
                }
            }
            Thread currThread = Thread.currentThread();
            StringBuffer sb = new StringBuffer(">>>> Polling on ");
            sb.append(pollingType).
                    append(" done: name = ").
                    append(currThread.getName());
            printDebugInfo(sb.toString());
            // Unlike the other done methods, this wakes all waiters on every call. Waiting
            // operations and discoveries re-test as soon as any polling ends.
            notifyAll();
        }
    }

}
