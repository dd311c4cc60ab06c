package com.talbenor.nms.server.logic;

import com.talbenor.SrTestUtils;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDevice;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDevice;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.target.Target;
import com.talbenor.nms.server.logic.volume.Volume;
import com.talbenor.nms.server.user.User;
import com.talbenor.nms.server.user.UserManagerImpl;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.security.StringCodec;
import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ExecutionException;

import junit.framework.TestCase;

/**
 * Integration tests that run against a live cluster through myFacade. Each test builds what it
 * needs, checks the server's state and removes what it built in finally, so that later tests find
 * unused disks and free names again.
 */
public class LogicMgrTest extends TestCase implements ServerEventsListener
{
	private static SrTestUtils myTestUtils;
	private ServerFacade myFacade = null;

	public void testStorage7()
	{
		DirectAccessDevice simpleDisk = null;
		Target newTarget = null;
		ClusterImpl curCluster = null;

		try
		{
			List<ClusterImpl> clusters = myTestUtils.getClusters();
			
			// fail() throws, so get(0) below is reached only with a non-empty list. The same holds
			// for the disk checks in every test.
			if(clusters.size() == 0) fail("Could not find a cluster needed for the test.");
			
			curCluster = clusters.get(0);
			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(curCluster, 1);
			
			if(disks == null) fail("Could not find an unused disk.");

			simpleDisk = disks.get(0);
			try
			{
				newTarget = myTestUtils.createNewTarget(curCluster, "test");
				
				if(newTarget == null) fail("A target could not be created");
				
				// get() blocks until the server has finished the expose. A server-side failure
				// arrives wrapped in ExecutionException, so the assertion below runs only after a
				// completed operation.
				myFacade.exposeVolume(curCluster.getStorage().hashKey(), 0, simpleDisk.getCommKeyClassId(), newTarget.getCommKeyClassId()).get();
				
				assertTrue("The disk was not exposed.", simpleDisk
						.isExposed());

			} catch (RemoteException e)
			{
				fail("Could not expose the disk.");
			} catch(InterruptedException exp)
			{
				fail("The expose operation was interrupted.");
			} catch(ExecutionException exp)
			{
				fail("The expose operation failed because of the following error: " + exp);
			}
		} finally
		{
			try
			{
				if (newTarget != null)
				{
					myTestUtils.removeTarget(newTarget);
				}
				SubDirectAccessDevice sub1 = null;
				
				
				// This runs after the target is removed, even when the test failed. A sub disk is
				// created on the same disk and removed again straight away.
				sub1 = myTestUtils.createSubDisk(simpleDisk, "sub1", new BigInteger(
				"1000000000"));
				if(sub1 != null) myTestUtils.removeSubDisk(sub1);
				
			} catch (RemoteException e1)
			{
				fail("Could not create\remove the sub disk.");
			}

		}
	}
	
	public void testStorage8()
	{
		ClusterImpl curCluster = null;
		Target curTarget = null;
		
		try
		{
			List<ClusterImpl> clusters = myTestUtils.getClusters();
			
			if(clusters.size() == 0) fail("Could not find a cluster needed for the test.");
			
			curCluster = clusters.get(0);

			// The target is created through the facade but looked up through myTestUtils. The
			// assertion therefore checks the server's state, not a returned value.
			myFacade.createISCSITarget(curCluster.getStorage().hashKey(), "test", "test", curCluster.getActiveVswitch().getName()).get();
			
			curTarget = myTestUtils.getTarget(curCluster, "test");
			
			assertNotNull("The target was not created.", curTarget);
			
		} catch(RemoteException exp)
		{
			fail("The test failed because of a remote error.");
		} catch(InterruptedException exp)
		{
			fail("The test was interrupted.");
		} catch(ExecutionException exp)
		{
			fail("The test failed because of the following error; " + exp);
		}
		finally
		{
			// Cleanup runs only if the lookup found the target. A target created but not found is
			// left behind.
			if(curTarget != null) myTestUtils.removeTarget(curTarget);
		}
	}
	
	public void testVolumeTree1()
	{
		SubDirectAccessDeviceImpl sub1 = null;
		Volume jour1 = null;
		Volume jour2 = null;
		ClusterImpl curCluster = null;
		try
		{
			List<ClusterImpl> clusters = myTestUtils.getClusters();
			
			if(clusters.size() == 0) fail("Could not find a cluster needed for the test.");
			
			curCluster = clusters.get(0);

			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(curCluster, 1);
			
			if(disks == null) fail("Could not find the disk needed for the test.");
			
			sub1 = myTestUtils.createSubDisk(disks.get(0), "sub1", new BigInteger("1000000"));
		
			myFacade.createJournalVolume(curCluster.getStorage().hashKey(), "jour1", 80, sub1.getCommKeyClassId(), sub1.getActiveVswitch().getCommKeyClassId()).get();
		
			jour1 = myTestUtils.getVolumeByAlias(curCluster, "jour1");
		
			// The helper lookup and the facade lookup must resolve the same alias to equal
			// volumes.
			jour2 = (Volume) myFacade.getVolumeByAlias(curCluster.getStorage().hashKey(), "jour1").get();
		
			assertEquals("The journal was not found.", jour1, jour2);
		}
		
		catch(RemoteException exp)
		{
			fail("The test failed because of a remote error.");
		} catch(InterruptedException exp)
		{
			fail("The test was interrupted.");
		} catch(ExecutionException exp)
		{
			fail("The test failed because of the following error; " + exp);
		}
		finally
		{
			try
			{
				// The journal is removed before the sub disk it was created on.
				if(jour1 != null) myTestUtils.removeJournal(curCluster, jour1);
				if(sub1 != null) myTestUtils.removeSubDisk(sub1);
			} catch(RemoteException exp)
			{
				fail("Could not clean the sub disk or the journal.");
			}		}
	}
	
	public void testVolumeTree2()
	{
		SubDirectAccessDeviceImpl sub1 = null;
		Volume jour1 = null;
		Volume jour2 = null;
		ClusterImpl curCluster = null;
		try
		{
			List<ClusterImpl> clusters = myTestUtils.getClusters();
			
			if(clusters.size() == 0) fail("Could not find a cluster needed for the test.");
			
			curCluster = clusters.get(0);

			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(curCluster, 1);
			
			if(disks == null) fail("Could not find the disk needed for the test.");
			
			sub1 = myTestUtils.createSubDisk(disks.get(0), "sub1", new BigInteger("1000000"));
		
			myFacade.createJournalVolume(curCluster.getStorage().hashKey(), "jour1", 80, sub1.getCommKeyClassId(), sub1.getActiveVswitch().getCommKeyClassId()).get();
		
			jour1 = myTestUtils.getVolumeByAlias(curCluster, "jour1");
		
			// No volume with this alias is ever created. An unknown alias must come back as null,
			// not as an exception or a placeholder volume.
			jour2 = (Volume) myFacade.getVolumeByAlias(curCluster.getStorage().hashKey(), "jour1-new").get();
		
			assertNull("The method returned an invalid volume instead of null.", jour2);
		}
		
		catch(RemoteException exp)
		{
			fail("The test failed because of a remote error.");
		} catch(InterruptedException exp)
		{
			fail("The test was interrupted.");
		} catch(ExecutionException exp)
		{
			fail("The test failed because of the following error; " + exp);
		}
		finally
		{
			try
			{
				if(jour1 != null) myTestUtils.removeJournal(curCluster, jour1);
				if(sub1 != null) myTestUtils.removeSubDisk(sub1);
			} catch(RemoteException exp)
			{
				fail("Could not clean the sub disk or the journal.");
			}
		}
	}
	
	public void testUser1()
	{
		User newUser = null;
		
		try
		{
			// The facade receives the password already encrypted with the user manager's codec
			// key, not in plain text.
			String key = UserManagerImpl.getInstance().getCodecKey();
			
			String encPassword = StringCodec.encryptString(key, "testuser");
			
			myFacade.addUser("testuser", encPassword).get();
			
			newUser = myTestUtils.getUser("testuser");
			
			assertNotNull("The user was not added.", newUser);
		}
		catch(RemoteException exp)
		{
			fail("The test failed because of a remote error.");
		} catch(InterruptedException exp)
		{
			fail("The test was interrupted.");
		} catch(ExecutionException exp)
		{
			fail("The test failed because of the following error: " + exp);
		}
		finally
		{
			if(newUser != null)
				try
				{
					myTestUtils.removeUser(newUser.hashKey());
				} catch(RemoteException exp)
				{
					// assert only fires when the JVM runs with assertions enabled. Otherwise a
					// failed cleanup passes without notice.
					assert(false) : "Could not clean up the user.";
				}
		}
	}
	
	public void testUser2()
	{
		User newUser = null;
		
		try
		{
			String key = UserManagerImpl.getInstance().getCodecKey();
			
			String encPassword = StringCodec.encryptString(key, "testuser");
			
			// The user is created through the helper, so only the facade's remove path is under
			// test.
			newUser = myTestUtils.addUser("testuser", encPassword);
			
			assertNotNull("The user required for the test could not be created.", newUser);
			
			myFacade.removeUser(newUser.hashKey()).get();
			
			// After a successful removal, newUser is null, so finally has nothing to clean.
			newUser = myTestUtils.getUser("TestUser");
			
			assertNull("The user was not removed.", newUser);
		}
		catch(RemoteException exp)
		{
			fail("The test failed because of a remote error.");
		} catch(InterruptedException exp)
		{
			fail("The test was interrupted.");
		} catch(ExecutionException exp)
		{
			fail("The test failed because of the following error: " + exp);
		}
		finally
		{
			if(newUser != null)
				try
				{
					myTestUtils.removeUser(newUser.hashKey());
				} catch(RemoteException exp)
				{
					assert(false) : "Could not clean up the user.";
				}
		}
	}
	

	public void testUser3()
	{
		User firstUser = null;
		User secondUser = null;
		Vector<String> usersToRemove = null;
		
		try
		{			
			firstUser = myTestUtils.addUser("TestUser1", "testuser");
			
			secondUser = myTestUtils.addUser("TestUser2", "testuser");
			
			assertNotNull("The user required for the test could not be created.", firstUser);
			
			assertNotNull("The user required for the test could not be created.", secondUser);
			
			// Both keys go to the server in one removeUsers call. This checks the batch path, not
			// two single removals.
			usersToRemove = new Vector<String>();
			
			usersToRemove.add(firstUser.hashKey());
			
			usersToRemove.add(secondUser.hashKey());
			
			myFacade.removeUsers(usersToRemove).get();
			
			firstUser = myTestUtils.getUser("TestUser1");
			
			assertNull("The user was not removed.", firstUser);
			
			secondUser = myTestUtils.getUser("TestUser2");
			
			assertNull("The user was not removed.", secondUser);
		}
		catch(RemoteException exp)
		{
			fail("The test failed because of a remote error.");
		} catch(InterruptedException exp)
		{
			fail("The test was interrupted.");
		} catch(ExecutionException exp)
		{
			fail("The test failed because of the following error: " + exp);
		}
		finally
		{
			try
			{
				// Each user variable is still set here only if its lookup found the user or the
				// test stopped earlier. Only those users are removed.
				if(firstUser != null) myTestUtils.removeUser(firstUser.hashKey());
				if(secondUser != null) myTestUtils.removeUser(secondUser.hashKey());
			} catch(RemoteException exp)
			{
				assert(false) : "Could not clean up the users.";
			}
		}
	}

	public void testConsistency1()
	{
		SubDirectAccessDevice sub1 = null;
		ClusterImpl curCluster = null;
		try
		{
			List<ClusterImpl> clusters = myTestUtils.getClusters();
			
			if(clusters.size() == 0) fail("Could not find a cluster needed for the test.");
			
			curCluster = clusters.get(0);

			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(curCluster, 1);
			
			if(disks == null) fail("Could not find the disk needed for the test.");
			
			sub1 = myTestUtils.createSubDisk(disks.get(0), "sub1", new BigInteger("1000000"));
			
			// A null result and an empty map both count as "no inconsistencies". A freshly created
			// sub disk must produce neither an entry nor an error.
			HashMap consis = (HashMap) myFacade.checkConsistencyBetweenVSwitches(sub1.getCommKeyClassId()).get();
			
			if(consis != null && consis.size() > 0) fail("There were inconsistencies found although the subdisk is consistent.");
		}
		catch(RemoteException exp)
		{
			fail("The test failed because of a remote error.");
		} catch(InterruptedException exp)
		{
			fail("The test was interrupted.");
		} catch(ExecutionException exp)
		{
			fail("The test failed because of the following error; " + exp);
		}
		finally
		{
			try
			{
				if(sub1 != null) myTestUtils.removeSubDisk(sub1);
			} catch(RemoteException exp)
			{
				fail("Could not clean the sub disk.");
			}
		}
	}

	public void testConsistency2()
	{
		SubDirectAccessDeviceImpl sub1 = null;
		ClusterImpl curCluster = null;
		try
		{
			List<ClusterImpl> clusters = myTestUtils.getClusters();
			
			if(clusters.size() == 0) fail("Could not find a cluster needed for the test.");
			
			curCluster = clusters.get(0);

			List<DirectAccessDeviceImpl> disks = myTestUtils.getUnusedDisks(curCluster, 1);
			
			if(disks == null) fail("Could not find the disk needed for the test.");
			
			sub1 = myTestUtils.createSubDisk(disks.get(0), "sub1", new BigInteger("1000000"));
			
			// Change the alias on the active switch only, so the switches disagree.
			HashMap change = new HashMap();
			change.put(ParameterCode.VSWITCH_ID, sub1.getActiveVswitch().getSwitchID());
			change.put(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_ALIAS, "NewAlias");
			
			// changeElement can reject the map with IllegalValueException, which is reported below
			// as a failed change rather than as a test error.
			sub1.changeElement(change).get();
			
			HashMap consis = (HashMap) myFacade.checkConsistencyBetweenVSwitches(sub1.getCommKeyClassId()).get();
			
			// This is the inverse of testConsistency1: at least one entry must be reported once
			// the switches disagree on the alias.
			if(consis == null || consis.size() < 1) fail("There were no inconsistencies found although the subdisk's alias is inconsistent.");
		}
		catch(RemoteException exp)
		{
			fail("The test failed because of a remote error.");
		} catch(InterruptedException exp)
		{
			fail("The test was interrupted.");
		} catch(ExecutionException exp)
		{
			fail("The test failed because of the following error; " + exp);
		} catch(IllegalValueException exp)
		{
			fail("Could not perform the change operation.");
		}
		finally
		{
			try
			{
				if(sub1 != null) myTestUtils.removeSubDisk(sub1);
			} catch(RemoteException exp)
			{
				fail("Could not clean the sub disk.");
			}
		}
	}
}
