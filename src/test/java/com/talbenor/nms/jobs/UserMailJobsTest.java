package com.talbenor.nms.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Callable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.talbenor.nms.RunningSystem;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.alarm.AlarmsManager;
import com.talbenor.nms.client.data.login.LoginValidator;
import com.talbenor.nms.client.data.login.User;
import com.talbenor.nms.client.data.login.UsersManager;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmHistoryIterator;
import com.talbenor.nms.server.alarm.AlarmType;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.util.concurrent.SrExecutionException;

/**
 * Users and e-mail jobs through the client's managers and ClientAOImpl: users added, logging in and
 * removed; the mail of an opened alarm of a mail-enabled type, sent to a small SMTP receiver on
 * 127.0.0.1; the alarm history and the users kept over a server restart, after which the added
 * user logs in from the client and changes the password (the server takes one session per client
 * JVM, so this second login waits for the restart); and the users' length rules. The tests run in
 * name order. No display needed.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class UserMailJobsTest {

	private static RunningSystem theSystem;

	@BeforeClass
	public static void startServerAndLogIn() throws Exception {
		RunningSystem.startClientLog();
		theSystem = new RunningSystem("userMailJobs");
		theSystem.startServer();
		ClientAOImpl.init(RunningSystem.getDefaultUser(), RunningSystem.getDefaultUser(), "127.0.0.1", theSystem.getRegistryPort()).get();
	}

	@AfterClass
	public static void stopServer() throws Exception {
		theSystem.close();
	}

	private static void waitFor(Callable<Boolean> aCondition) throws Exception {
		long end = System.currentTimeMillis() + 30000;
		while (!aCondition.call()) {
			if (System.currentTimeMillis() > end) {
				fail("timed out");
			}
			Thread.sleep(200);
		}
	}

	private static void assertRefused(String aUser, String aPassword) throws Exception {
		try {
			theSystem.login(aUser, aPassword);
			fail(aUser + " logged in with " + aPassword);
		} catch (IllegalValueException e) {
			// refused
		}
	}

	@Test
	public void aUsersAddedLogInAndAreRemoved() throws Exception {
		UsersManager.getInstance().addUser("operator1", "secret11").get();
		UsersManager.getInstance().addUser("operator2", "secret22").get();
		assertTrue(theSystem.getUserManager().getAllUsers().containsKey("operator1"));
		theSystem.login("operator1", "secret11");
		assertRefused("operator1", "secret22");
		// the default user is let in only while users.dat holds no user
		assertRefused(RunningSystem.getDefaultUser(), RunningSystem.getDefaultUser());

		// the users dialog's remove, with the user as the client's users list holds it
		Vector<User> toRemove = new Vector<User>();
		toRemove.add(new User("operator2", (RemoteObject) theSystem.getUserManager().getAllUsers().get("operator2")));
		UsersManager.getInstance().removeUsers(toRemove).get();
		assertFalse(theSystem.getUserManager().getAllUsers().containsKey("operator2"));
		assertRefused("operator2", "secret22");
	}

	@Test
	public void bMailOfAnOpenedAlarmOfAMailEnabledType() throws Exception {
		try (SmtpReceiver smtp = new SmtpReceiver()) {
			HashMap<Object, Object> contact = new HashMap<Object, Object>();
			contact.put(ClientParameterCode.EMAIL_CONTACT_FROM_ADDRESS, "nms@example.com");
			contact.put(ClientParameterCode.EMAIL_CONTACT_TO_ADDRESS, "admin@example.com");
			contact.put(ClientParameterCode.EMAIL_CONTACT_SMTP_HOST, "127.0.0.1:" + smtp.getPort());
			AlarmsManager.getInstance().setEmailContactParameters(null, contact).get();
			assertEquals("admin@example.com", AlarmsManager.getInstance().getEmailContactParameters(null).get(ClientParameterCode.EMAIL_CONTACT_TO_ADDRESS));
			List<AlarmType> disabled = new ArrayList<AlarmType>(AlarmsManager.getInstance().getAllAlarmTypes());
			disabled.remove(AlarmType.LINK_DOWN);
			AlarmsManager.getInstance().configureAlarmTypes(null, Collections.singletonList(AlarmType.LINK_DOWN), disabled).get();
			assertEquals(Collections.singletonList(AlarmType.LINK_DOWN), AlarmsManager.getInstance().getEmailEnabledAlarmTypes(null));

			// a missing disk opens an alarm of a type that sends no mail, the link down one that does
			theSystem.getAgent().change("srPhysStorOperStatus.1.2", "storageIsMissing");
			theSystem.getAgent().change("ifOperStatus.2", "down");
			waitFor(() -> smtp.getMessages().size() > 0);
			Thread.sleep(2000);
			assertEquals(1, smtp.getMessages().size());
			String mail = smtp.getMessages().get(0);
			assertTrue(mail.contains("RCPT TO:<admin@example.com>"));
			assertTrue(mail.contains("Content-Type: text/html"));
			assertTrue(mail.contains("Type: Link down"));
		}
	}

	@Test
	public void cHistoryAndUsersKeptOverARestartAndTheNewUserChangesThePassword() throws Exception {
		theSystem.getAgent().change("ifOperStatus.2", "up");
		waitFor(() -> history().contains(AlarmType.LINK_DOWN));
		theSystem.close();
		theSystem.startServer();
		assertTrue(history().contains(AlarmType.LINK_DOWN));

		// the user that the client added logs in from the client and changes the password
		ClientAOImpl.init("operator1", "secret11", "127.0.0.1", theSystem.getRegistryPort()).get();
		assertChangeRefused("wrong", "secret33", "wrong password");
		assertChangeRefused("secret11", "secret11", "should be different");
		UsersManager.getInstance().changePassword("secret11", "secret33").get();
		theSystem.login("operator1", "secret33");
		assertRefused("operator1", "secret11");
	}

	private static void assertChangeRefused(String aOldPassword, String aNewPassword, String aReason) throws Exception {
		try {
			UsersManager.getInstance().changePassword(aOldPassword, aNewPassword).get();
			fail("changed the password from " + aOldPassword + " to " + aNewPassword);
		} catch (SrExecutionException e) {
			assertTrue(e.getMessage(), e.getMessage().contains(aReason));
		}
	}

	@Test
	public void passwordAndUserNameLengthRules() {
		String longest = "12345678901234567890123456789012";
		assertTrue(new LoginValidator("o", "s").isValidForCreation());
		assertTrue(new LoginValidator(longest, longest).isValidForCreation());
		assertFalse(new LoginValidator("operator1", longest + "3").isValidForCreation());
		assertFalse(new LoginValidator("operator1", "   ").isValidForCreation());
		assertFalse(new LoginValidator(longest + "3", "secret11").isValidForCreation());
		assertFalse(new LoginValidator(" ", "secret11").isValidForCreation());
	}

	/** The types of the alarms in the server's history, as the history dialog reads them. */
	private static List<AlarmType> history() throws Exception {
		List<AlarmType> types = new ArrayList<AlarmType>();
		AlarmHistoryIterator iterator = theSystem.getUserManager().getAlarmMgr().getAlarmHistoryIterator();
		while (iterator.hasNext()) {
			for (HashMap<ClientParameterCode, Object> alarm : iterator.next()) {
				types.add((AlarmType) alarm.get(ClientParameterCode.ALARM_TYPE));
			}
		}
		return types;
	}

	/**
	 * A tiny SMTP server on 127.0.0.1 (a free port) that takes every message and keeps each
	 * session's commands and data as one text.
	 */
	static class SmtpReceiver implements Closeable, Runnable {
		private final ServerSocket mySocket = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
		private final List<String> myMessages = Collections.synchronizedList(new ArrayList<String>());

		SmtpReceiver() throws IOException {
			Thread thread = new Thread(this, "smtp");
			thread.setDaemon(true);
			thread.start();
		}

		int getPort() {
			return mySocket.getLocalPort();
		}

		List<String> getMessages() {
			return myMessages;
		}

		public void run() {
			while (!mySocket.isClosed()) {
				try (Socket socket = mySocket.accept()) {
					BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.US_ASCII));
					PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
					StringBuilder text = new StringBuilder();
					out.print("220 localhost\r\n");
					out.flush();
					boolean data = false;
					for (String line; (line = in.readLine()) != null;) {
						text.append(line).append('\n');
						String reply = "250 OK";
						if (data) {
							if (!line.equals(".")) {
								continue;
							}
							data = false;
							myMessages.add(text.toString());
						} else if (line.toUpperCase().startsWith("DATA")) {
							data = true;
							reply = "354 go on";
						} else if (line.toUpperCase().startsWith("QUIT")) {
							out.print("221 bye\r\n");
							out.flush();
							break;
						}
						out.print(reply + "\r\n");
						out.flush();
					}
				} catch (IOException e) {
					// closed
				}
			}
		}

		public void close() throws IOException {
			mySocket.close();
		}
	}
}
