package com.talbenor.nms.server.logic;

import com.talbenor.SrTestUtils;
import com.talbenor.nms.server.alarm.Alarm;
import com.talbenor.nms.server.alarm.AlarmMgrImpl;
import com.talbenor.nms.server.alarm.AlarmType;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDevice;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.logic.volume.copy.CopyOperation;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.util.concurrent.IFuture;
import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ExecutionException;

import junit.framework.TestCase;

public class LogicMgrTest extends TestCase implements ServerEventsListener {

    private static SrTestUtils myTestUtils = null;
    private ServerFacade myFacade = null;

    @Override
    public String hashKey() {
        return (null);
    }

    public void testAlarmHistoryIterator1() {

    }

    public void testAlarmHistoryIterator2() {

    }

    public void testAlarmHistoryIterator3() {

    }

    public void testAlarmHistoryIterator4() {

    }

    public void testAlarmMgr1() {

        try {

            Collection<List<Alarm>> alarms = AlarmMgrImpl.getInstance().getAllAlarms().values();

            // fail() throws, so the test stops here and never reads from an empty collection.
            if (alarms.size() == 0)
                fail("The test could not be run because there were no alarms found.");

            // Only the first alarm of the first list in the map is used.
            List<Alarm> alarmsVec = alarms.iterator().next();
            if (alarmsVec.size() == 0)
                fail("The test could not be run because there were no alarms found.");

            Alarm curAlarm = alarmsVec.get(0);
            Vector<String> alarmsToSilence = new Vector<String>();
            alarmsToSilence.add(curAlarm.hashKey());
            IFuture<Void> actFuture = myFacade.silentAlarms(alarmsToSilence);

            try {
                // get() blocks until the server finishes. A failure on the server side arrives
                // wrapped in an ExecutionException.
                actFuture.get();

            } catch (InterruptedException exp) {
                fail("The silence operation was interrupted.");
            } catch (ExecutionException exp) {
                fail("The silence operation throw the following exception: " + exp);
            }

            assertTrue("The alarm has not been silenced.", curAlarm.isSilent());

        } catch (RemoteException exp) {
            fail("A remote error has occured while running the test.");
        }
    }

    public void testAlarmMgr2() {

        try {

            Collection<List<Alarm>> alarms = AlarmMgrImpl.getInstance().getAllAlarms().values();

            if (alarms.size() == 0)
                fail("The test could not be run because there were no alarms found.");

            List<Alarm> alarmsVec = alarms.iterator().next();
            if (alarmsVec.size() == 0)
                fail("The test could not be run because there were no alarms found.");

            Alarm curAlarm = alarmsVec.get(0);
            Vector<Alarm> ackAlarms = new Vector<Alarm>();
            ackAlarms.add(curAlarm);

            // An alarm that is already acknowledged is reset first, so that the acknowledge call
            // produces a change that can be observed.
            if (curAlarm.isAcknowledged())
                AlarmMgrImpl.getInstance().unacknowledgeAlarms(ackAlarms);

            // The alarms are passed as Alarm objects here. testAlarmMgr3 covers the overload that
            // takes hash keys.
            IFuture<Void> actFuture = myFacade.acknowledgeAlarms(ackAlarms, 1000L,
                "admin");

            try {
                actFuture.get();

            } catch (InterruptedException exp) {
                fail("The acknowledge operation was interrupted.");
            } catch (ExecutionException exp) {
                fail("The acknowledge operation throw the following exception: " + exp);
            }

            assertTrue("The alarm has not been acknowledged.", curAlarm.isAcknowledged());

        } catch (RemoteException exp) {
            fail("A remote error has occured while running the test.");
        }
    }

    public void testAlarmMgr3() {

        try {

            Collection<?> alarms = AlarmMgrImpl.getInstance().getAllAlarms().values();

            if (alarms.size() == 0)
                fail("The test could not be run because there were no alarms found.");

            // The cast assumes every value in the alarm map is a Vector.
            Vector alarmsVec = (Vector) alarms.iterator().next();
            if (alarmsVec.size() == 0)
                fail("The test could not be run because there were no alarms found.");

            Alarm curAlarm = (Alarm) alarmsVec.get(0);
            Vector<String> ackAlarms = new Vector<String>();
            ackAlarms.add(curAlarm.hashKey());

            Vector<Alarm> unackVec = new Vector<Alarm>();
            unackVec.add(curAlarm);

            // The alarm starts unacknowledged, so a passing result depends on both calls below
            // taking effect.
            if (curAlarm.isAcknowledged())
                AlarmMgrImpl.getInstance().unacknowledgeAlarms(unackVec);

            IFuture<Void> actFuture = myFacade.acknowledgeAlarms(ackAlarms, 1000L,
                "admin");

            try {
                actFuture.get();

            } catch (InterruptedException exp) {
                fail("The acknowledge operation was interrupted.");
            } catch (ExecutionException exp) {
                fail("The acknowledge operation throw the following exception: " + exp);
            }

            // The same hash-key vector is reused, so exactly the alarm acknowledged above is
            // unacknowledged.
            actFuture = myFacade.unacknowledgeAlarms(ackAlarms);

            try {
                actFuture.get();

            } catch (InterruptedException exp) {
                fail("The unacknowledge operation was interrupted.");
            } catch (ExecutionException exp) {
                fail("The unacknowledge operation throw the following exception: " + exp);
            }

            assertFalse("The alarm has not been unacknowledged.", curAlarm
                .isAcknowledged());

        } catch (RemoteException exp) {
            fail("A remote error has occured while running the test.");
        }
    }

    public void testAlarmMgr4() {

        try {

            List<AlarmType> allTypes = AlarmMgrImpl.getInstance().getAllAlarmTypes();
            // The first vector lists the types to enable and the second the types to disable. Here
            // every type is enabled and none is disabled.
            IFuture<Void> actFuture = myFacade.setEmailEnabledAlarmTypes(
                new Vector<AlarmType>(allTypes), new Vector<AlarmType>());
            List<AlarmType> currentTypes = null;

            try {
                actFuture.get();
            } catch (InterruptedException exp) {
                fail("The operation of enabling all the types was interrupted.");
            } catch (ExecutionException exp) {
                fail("The operation of enabling all the types failed because of the following exception: "
                    + exp);
            }

            currentTypes = AlarmMgrImpl.getInstance().getEmailEnabledAlarmTypes();
            // List equality depends on order, so the enabled types must come back in the same
            // order getAllAlarmTypes returned them.
            assertEquals("The alarm types were not set correctly.", allTypes,
                currentTypes);

            // Swapping the two arguments disables every type, which should leave the enabled list
            // empty.
            actFuture = myFacade
                .setEmailEnabledAlarmTypes(new Vector<AlarmType>(),
                    new Vector<AlarmType>(allTypes));

            try {
                actFuture.get();
            } catch (InterruptedException exp) {
                fail("The operation of disabling all the types was interrupted.");
            } catch (ExecutionException exp) {
                fail("The operation of disabling all the types failed because of the following exception: "
                    + exp);
            }

            currentTypes = AlarmMgrImpl.getInstance().getEmailEnabledAlarmTypes();
            assertEquals("The alarm types were not set correctly.",
                new ArrayList<AlarmType>(), currentTypes);

        } catch (RemoteException exp) {
            fail("A remote error has occured while running the test.");
        }
    }

    public void testAlarmMgr5() {

        try {

            HashMap<Object, Object> params = AlarmMgrImpl.getInstance()
                .getEmailContactParameters();
            HashMap<Object, Object> newParams;

            // Only the SMTP password is changed. The whole map, including every untouched entry,
            // is then expected back unchanged.
            params.put(ClientParameterCode.EMAIL_CONTACT_SMTP_PASSWORD,
                "Test");
            IFuture<Void> actFuture = myFacade.setEmailContactParameters(params);

            try {
                actFuture.get();
            } catch (InterruptedException exp) {
                fail("The operation of changing the parameters was interrupted.");
            } catch (ExecutionException exp) {
                fail("The operation of changing the parameters failed because of the following exception: "
                    + exp);
            }

            // A fresh read from the manager checks the stored state, not the local map that was
            // edited.
            newParams = AlarmMgrImpl.getInstance().getEmailContactParameters();
            assertEquals("The alarm parameters were not set correctly.",
                params, newParams);

        } catch (RemoteException exp) {
            fail("A remote error has occured while running the test.");
        }
    }

    /**
     * Builds a three-way mirror from three sub disks carved out of one unused disk, finds the copy
     * operation the mirror started, aborts it and then deletes it. Everything created is torn down
     * in the finally block, even when an assertion fails.
     */
    public void testCopyOperMgr1() {

        SubDirectAccessDevice sub1 = null;
        SubDirectAccessDevice sub2 = null;
        SubDirectAccessDevice sub3 = null;
        VolumeNode mirror = null;
        ClusterImpl curCluster = null;
        CopyOperation oper = null;
        List<ClusterImpl> clusters;
        List<DirectAccessDeviceImpl> disks;

        try {

            clusters = myTestUtils.getClusters();
            if (clusters.size() == 0)
                fail("Could not find a cluster needed for the test.");
            curCluster = clusters.get(0);

            // At most one unused disk is requested. A null result means none was available.
            disks = myTestUtils.getUnusedDisks(curCluster, 1);
            if (disks == null)
                fail("Could not find a disk needed for the test.");

            // All three sub disks come from the same disk, because only one unused disk is
            // requested.
            sub1 = myTestUtils.createSubDisk(disks.get(0), "sub1",
                new BigInteger("1000000000"));
            sub2 = myTestUtils.createSubDisk(disks.get(0), "sub2",
                new BigInteger("1000000000"));
            sub3 = myTestUtils.createSubDisk(disks.get(0), "sub3",
                new BigInteger("1000000000"));

            mirror = myTestUtils.createMirror(curCluster, new
                CommKeyClassId[] { sub1.getCommKeyClassId(), sub2.getCommKeyClassId() }, "mir1");
            // Adding sub3 to a mirror that already holds sub1 and sub2 is what starts the copy
            // operation looked for below.
            myTestUtils.addChildToMirror(mirror, sub3.getCommKeyClassId(), true);
            System.out.println("Mirror created.");

            // The copy into sub3 may be recorded with either original member as its source, so
            // both pairings are tried.
            oper = myTestUtils.getCopyOperation(curCluster, sub1, sub3);
            System.out.println("After first get copy op.");
            if (oper == null)
                oper = myTestUtils.getCopyOperation(curCluster, sub2, sub3);
            if (oper == null) {
                System.out.println("The copy oper is still null");
                fail("A copy operation was not created.");
            }
            System.out.println("Got the copy oper");

            IFuture<Void> actionFuture = myFacade.abortCopyOper(
                curCluster.getCopyOperManager().hashKey(), oper.getCommKeyClassId());
            actionFuture.get();
            System.out.println("Aborted the copy oper.");

            // Deletion is asynchronous. Once the future completes, the operation is either gone or
            // still flagged as being deleted.
            actionFuture = myFacade.deleteElement(oper.getCommKeyClassId());
            actionFuture.get();
            System.out.println("Deleted the copy oper.");
            // If the operation can no longer be found, deletion has finished and nothing is left
            // to assert.
            oper = myTestUtils.getCopyOperation(curCluster, sub1, sub3);
            if (oper == null)
                oper = myTestUtils.getCopyOperation(curCluster, sub2, sub3);
            if (oper != null)
                assertTrue("The copy operation was not deleted.", oper
                    .isInDeletionProcess());

        } catch (RemoteException exp) {
            fail("A remote error occured while running the test.");
        } catch (InterruptedException exp) {
            fail("The test was intterupted.");
        } catch (ExecutionException exp) {
            fail("The abort and deletion operations' execution failed because of the following exception: "
                + exp);
        } finally {
            try {

                // Teardown runs in reverse order of creation: the copy operation first, then the
                // mirror built over the sub disks, then the sub disks themselves.
                if (oper != null) {

                    // Removing the operation while its deletion is still in progress is not
                    // attempted. This waits in 1 second steps with no upper limit.
                    while (oper.isInDeletionProcess())
                        Thread.sleep(1000);   // Try again later...

                    myTestUtils.removeCopyOperation(oper);
                }

                if (mirror != null)
                    myTestUtils.removeMirror(curCluster, mirror);

                if (sub2 != null)
                    myTestUtils.removeSubDisk(sub2);

                if (sub1 != null)
                    myTestUtils.removeSubDisk(sub1);

                if (sub3 != null)
                    myTestUtils.removeSubDisk(sub3);

            } catch (RemoteException exp) {
                fail("Could not clean the sub disks or the mirror.");
            } catch (InterruptedException exp) {
                fail("Could not clean the copy operation.");
            }
        }

    }

    public void testCopyOperMgr2() {

        // The first cluster found is used, and the refresh only has to complete without an
        // exception.
        List<ClusterImpl> clusters = myTestUtils.getClusters();
        if (clusters.size() == 0)
            fail("Could not find a cluster needed for the test.");
        ClusterImpl curCluster = clusters.get(0);

        try {

            IFuture<Void> actFuture = myFacade.refreshCopyTable(curCluster
                .getCopyOperManager().hashKey());
            actFuture.get();

        } catch (RemoteException exp) {
            fail("A remote error occured while the test was running.");
        } catch (InterruptedException exp) {
            fail("The test was interrupted.");
        } catch (ExecutionException exp) {
            fail("The refresh action failed because of the following exception: "
                + exp);
        }

    }

    public void testCopyOperMgr3() {

        SubDirectAccessDevice sub1 = null;
        SubDirectAccessDevice sub2 = null;
        VolumeNode snap = null;
        ClusterImpl curCluster = null;

        try {

            List<ClusterImpl> clusters = myTestUtils.getClusters();
            if (clusters.size() == 0)
                fail("Could not find a cluster needed for the test.");
            curCluster = clusters.get(0);

            List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(curCluster, 1);
            if (disks == null)
                fail("Could not find the disk needed for the test.");

            // Both sub disks are carved from the one unused disk, one as the snapshot source and
            // one as its target.
            sub1 = myTestUtils.createSubDisk(disks.get(0), "sub1", new BigInteger("1000000"));
            sub2 = myTestUtils.createSubDisk(disks.get(0), "sub2", new BigInteger("1000000"));

            snap = myTestUtils.createSnapshot(curCluster, sub1, sub2, "snap1");
            // The snapshot must be activated before it can be restored below.
            if (snap == null)
                fail("Could not create the snapshot needed for the test.");

            else
                myTestUtils.activateSnapshot(curCluster, snap);

            try {

                IFuture<Void> actFuture = myFacade.restoreSnapshots(
                    curCluster.getCopyOperManager().hashKey(),
                    new CommKeyClassId[] { snap.getCommKeyClassId() });

                actFuture.get();
            } catch (RemoteException exp) {
                fail("A remote error occured while the test was running.");
            } catch (InterruptedException exp) {
                fail("The test was interrupted.");
            } catch (ExecutionException exp) {
                fail("The refresh action failed because of the following exception: "
                    + exp);
            }

        } finally {

            // A snapshot is deactivated before it is removed. The sub disks are freed only after
            // the snapshot that uses them is gone.
            if (snap != null) {
                myTestUtils.deactivateSnapshot(curCluster, snap);
                myTestUtils.removeSnapshot(curCluster, snap);
            }

            try {

                if (sub1 != null)
                    myTestUtils.removeSubDisk(sub1);

                if (sub2 != null)
                    myTestUtils.removeSubDisk(sub2);

            } catch (RemoteException exp) {
                fail("Could not clean the sub disks.");
            }
        }

    }

}
