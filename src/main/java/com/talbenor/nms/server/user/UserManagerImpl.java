/*
 * Server-side singleton that owns the user accounts, stores them encrypted in users.dat and acts
 * as the RMI login entry point. loadUsersFromFile fills the in-memory map and sets a completion
 * flag that loginClient polls, so logins wait until a load finishes. Each add, remove or password
 * change rewrites the whole file through saveUsers. The manager listens to every user it holds, so
 * password changes get saved. When no users are stored only the default accounts can log in, and a
 * file in the old format is converted once by an external program before reloading.
 */
package com.talbenor.nms.server.user;

import com.talbenor.log.LogManager;
import com.talbenor.log.LogManagerImpl;
import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.AbstractBoundedStub;
import com.talbenor.nms.server.Server;
import com.talbenor.nms.server.ServerPropertiesFetcher;
import com.talbenor.nms.server.alarm.AlarmMgr;
import com.talbenor.nms.server.alarm.AlarmMgrImpl;
import com.talbenor.nms.server.alarm.DrAlarmMgrImpl;
import com.talbenor.nms.server.logic.DataMgrAdapter;
import com.talbenor.nms.server.logic.ElementEventImpl;
import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.EventService;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.SystemRoot;
import com.talbenor.nms.server.logic.SystemRootImpl;
import com.talbenor.nms.server.logic.volume.SimpleVolumeFinder;
import com.talbenor.nms.server.logic.volume.SimpleVolumeFinderImpl;
import com.talbenor.security.StringCodec;
import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.ErrorAssertingListener;
import com.talbenor.util.concurrent.SrExecutionException;
import com.talbenor.util.concurrent.SrFuture;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

public class UserManagerImpl extends AbstractBoundedStub implements UserManager, UserListener
{
	public static String DEFAULT_USER = Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.NMS_DEFAULT_USER_NAME);
	private static SrLogger theLogger = SrLogger.getLogger();
	/**
	 * Set false while loadUsersFromFile runs and true at its end; volatile so the polling loop in
	 * loginClient sees the change without taking the monitor.
	 */
	private volatile boolean myLoadUsersCompleted = false;
	private static final String DEFAULT_PASSWORD;

	static{
		// Falls back to nmsadmin when the bundle value is null or empty.
		DEFAULT_USER = ((DEFAULT_USER!=null)&&(!DEFAULT_USER.equals("")))?DEFAULT_USER:"nmsadmin";
		// The default password is the default user name, encoded with the client key because
		// UserImpl decodes whatever password it is given.
		DEFAULT_PASSWORD = UserImpl.getCodePassword(DEFAULT_USER);
	}

	private static UserManagerImpl theInstance = null;
	private HashMap<String, UserImpl> myUsers = new HashMap<String, UserImpl> ();
	/**
	 * Limits conversion to one attempt, so a file that still fails to decode after conversion is
	 * not converted again in a loop.
	 */
	private boolean myIsUserFileConverted = false;

	private UserManagerImpl()
	{
	}

	/**
	 * Created lazily; synchronized so concurrent first calls share a single instance.
	 */
	public synchronized static UserManagerImpl getInstance()
	{
		if(theInstance == null)
		{
			theInstance = new UserManagerImpl();
		}
		return theInstance;
	}
	/**
	 * The file key is the same message formatted with no argument, unlike UserImpl.getCodecKey,
	 * which passes the default user name.
	 */
	private static String getFileCodecKey()
	{
		return ErrorMessage.ALIAS_ALREADY_IN_USE.getMessage();
	}
	public String getCodecKey()
	{
		return UserImpl.getCodecKey();
	}

	/**
	 * The password arrives encoded with the client key and UserImpl decodes it; a duplicate name
	 * is refused before anything changes.
	 */
	public synchronized SrFuture<Void> addUser(String username, String password) throws RemoteException, IllegalValueException, IOException
	{
		UserImpl user = myUsers.get(username);
		if (user != null)
		{
			String msg = "User " + username + " already exists.";
			theLogger.trace(SrLogCategories.LEGACY,msg);
			throw new IllegalValueException(msg);
		}
		UserImpl newUser = new UserImpl(username, password);
		// Registering as listener makes later password changes on this user trigger saveUsers.
		newUser.addUserListener(this);
		myUsers.put(username, newUser);
		// The file is written before the creation event is sent.
		saveUsers();
        ElementEventImpl event = new ElementEventImpl(newUser,newUser);
        LogicMgrAOImpl.getInstance().__elementCreated(event);
		return new CompleteFuture<Void>("UserManagerImpl.addUser");
	}

	/**
	 * Removes users one at a time and collects each returned future; once all of them finish, the
	 * runnable passes them with retFuture_ to updateFutureByGivenFutures. An IllegalValueException
	 * from any removal propagates at once, and users removed earlier in the loop stay removed.
	 */
	public SrFuture<Void> removeUsers(Vector users) throws RemoteException, IllegalValueException, IOException
	{
		final SrFuture<Void> retFuture_ = new SrFuture<Void>("UserManagerImpl.removeUsers");
		final List<SrFuture<Void>> midFutures_ = new ArrayList<SrFuture<Void>>();
		
		for (Enumeration e = users.elements(); e.hasMoreElements();)
		{
			final User user = (User) e.nextElement();
			SrFuture<Void> currFuture_= removeUser(user);
			midFutures_.add(currFuture_);
		}
		final Runnable toRun = new Runnable() {
			public void run()
			{
				LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures_, retFuture_);				
			}
		};
		DefaultFutureListener.listenTo(toRun, midFutures_);
		return retFuture_;
	}

	public synchronized SrFuture<Void> removeUser(User user) throws IllegalValueException, IOException
	{
		// Lookup is by name only, so any User with a matching name removes the stored account; a
		// missing name throws before the file is touched.
		UserImpl oldUser = myUsers.remove(user.getUsername());
		if (oldUser == null)
		{
			String msg = "User " + user.getUsername() + " not found.";
			theLogger.trace(SrLogCategories.LEGACY,msg);
			throw new IllegalValueException(msg);
		}
		saveUsers();
        ElementEventImpl event = new ElementEventImpl(user,user);
        LogicMgrAOImpl.getInstance().__elementRemoved(event);
        return new CompleteFuture<Void>("UserManagerImpl.removeUser");
	}

	/**
	 * An unknown name gets the same message as a wrong password in loginClient, so callers cannot
	 * tell which one failed.
	 */
	public synchronized User getUser(String username) throws RemoteException, IllegalValueException
	{
		if (myUsers == null){
			String msg="User " + username + " not found.";
			theLogger.trace(SrLogCategories.LEGACY,msg," probably users file was corrupted.");
			throw new IllegalValueException(msg);
		}
		UserImpl user = myUsers.get(username);	
		if (user == null)
		{
			String msg="Incorrect password or unknown user name.";
			theLogger.trace(SrLogCategories.LEGACY,msg);
			throw new IllegalValueException(msg);
		}
		return user;
	}

	public void login(String aUsername, String aPassword) throws RemoteException, IllegalValueException
	{
		loginClient(aUsername,aPassword);
	}
	
	public User loginClient(String aUserName,String aPassword) throws RemoteException,IllegalValueException{
		UserImpl user = null;		
		// Built first so the client's encoded password is decoded with the client key and can be
		// compared with a stored user through equals.
		UserImpl loginUser = new UserImpl(aUserName, aPassword);
		// Blocks the caller and checks once per second until loadUsersFromFile has finished; an
		// interrupt is only logged, and the wait continues.
		while(!myLoadUsersCompleted)
		{
			try
			{
				Thread.sleep(1000);
				theLogger.info(SrLogCategories.INFORMATIVE, "Login: " + aUserName + ". Waiting for load users to complete.");
			}
			catch (InterruptedException ie)
			{
				theLogger.error(SrLogCategories.EXCEPTION, ie);
			}
		}
		// With no stored users, only DEFAULT_USER or the fixed nmsadmin name is accepted. Each
		// gets a temporary user whose password equals its name, and that user is never added to
		// the map.
		if(myUsers.size() == 0) // file is empty
		{
			if (aUserName.equals(DEFAULT_USER))
			{
				user = new UserImpl(DEFAULT_USER, DEFAULT_PASSWORD);
			}
			else
			{  // check for old way - to allow to enter to the system with the old default user/password
				final String oldDefaultUserAndPassword = "nmsadmin";
				if (aUserName.equals(oldDefaultUserAndPassword))
				{
					user = new UserImpl(oldDefaultUserAndPassword, UserImpl.getCodePassword(oldDefaultUserAndPassword));
				}

			}
		}
		else
		{
			// Throws for an unknown name, with the same message as a failed match below.
			user = (UserImpl)getUser(aUserName);
		}
		String errorMsg="Incorrect password or unknown user name.";
		if(user == null){
			String msg = errorMsg;
			theLogger.trace(SrLogCategories.LEGACY,msg);
			throw new IllegalValueException(msg);
		}
		// equals compares name and decoded password; for example, stored (alice, pw) matches only
		// a login that decodes to (alice, pw).
		if (!user.equals(loginUser))
		{
			String msg = errorMsg;
			theLogger.trace(SrLogCategories.LEGACY,msg);
			throw new IllegalValueException(msg);
		}
		return user;
	}
	public HashMap getAllUsers() throws RemoteException, IllegalValueException
	{
		return myUsers;
	}

	/**
	 * Called by each held user after its password changes. It saves the whole file and only logs
	 * failures, because this listener method declares no checked exceptions.
	 */
	public synchronized void userChanged(UserEvent aEvent)
	{
		try
		{
			saveUsers();
		}
		catch (RemoteException e1)
		{
			theLogger.error(SrLogCategories.EXCEPTION,e1); 
		}
		catch (IOException e)
		{
			theLogger.error(SrLogCategories.EXCEPTION,e);		
		}
	}

	/**
	 * Writes every user as an encrypted name mapped to an encrypted password, both using the file
	 * key.
	 */
	private void saveUsers() throws IOException
	{
		Set<String> usernames = myUsers.keySet();		

		Properties usersProp = new Properties();
		UserImpl decodeUser = null;
		String codecKey = getFileCodecKey();

		for (Iterator i = usernames.iterator(); i.hasNext(); )
		{
			decodeUser = myUsers.get(i.next());			
			// Stored passwords are decoded, so they are encrypted here with the file key, not the
			// client key.
			String password = UserImpl.getCodePassword(codecKey, decodeUser.getPassword());
			String username = decodeUser.getUsername();
			String encodedUsername = StringCodec.encryptString(codecKey, username);
			usersProp.setProperty(encodedUsername, password);
		}

		// The write returns a future that is handed to ErrorAssertingListener; this method returns
		// without waiting for it.
		ErrorAssertingListener.listenTo(DataMgrAdapter.getInstance().setPropertiesToFile("users.dat", usersProp));
	}

	/**
	 * Replaces the in-memory users with those read from users.dat and blocks until the load future
	 * completes.
	 */
	public synchronized void loadUsersFromFile() throws RemoteException
	{		
		// Clearing the flag makes loginClient calls that arrive during the reload wait until it
		// ends.
		myLoadUsersCompleted = false;
		myUsers.clear();
		String codecKey = getFileCodecKey(); 
		try
		{
			Properties usersProp = DataMgrAdapter.getInstance().loadPropertiesFromFile("users.dat").get();

			UserImpl decodeUser = null;
			for (Map.Entry<Object, Object> entry : usersProp.entrySet())
			{
				String decodedUsername = "";
				String encodedUesrname = (String)entry.getKey();
				decodedUsername = StringCodec.decryptString(codecKey, encodedUesrname);
				// A name that decodes to null marks the old file format. The file is converted
				// once by an external program and then reloaded by recursion; if decoding still
				// fails afterwards, only that entry is skipped.
				if(decodedUsername == null){
					// an undecodable user name means the file is in the old format
					if(!myIsUserFileConverted){
						ConvertUsersFile cuf = new ConvertUsersFile();
						cuf.convert();
						myIsUserFileConverted = true;
						// The recursive call sets the completion flag itself, so returning here
						// skips nothing that is needed.
						loadUsersFromFile();
						return;
					}
					theLogger.error(SrLogCategories.ERROR, "Failed to decode user entry in users file.");
					continue;
				}

				String encodedPassword = (String)entry.getValue();
				String decodedPassword =  StringCodec.decryptString(codecKey, encodedPassword);
				// Passed false because the value is already decoded with the file key; true would
				// decode it a second time with the client key.
				decodeUser = new UserImpl(decodedUsername, decodedPassword, false);

				decodeUser.addUserListener(this);
				myUsers.put(decodeUser.getUsername(), decodeUser);
			}
		}
		catch (SrExecutionException ee)
		{
			// A missing file is only a warning and leaves the map empty, which enables the
			// default-account login; any other cause is logged as an error.
			for (Throwable exception : ee.getCauses())
			{
				if (exception instanceof FileNotFoundException)
				{
					theLogger.warn(SrLogCategories.INFORMATIVE, "Users file couldn't found: " + exception.getMessage());
					continue;
				}
				theLogger.error(SrLogCategories.ERROR, "Failed to load Users file: " + exception);
			}
		}
		catch (InterruptedException ie)
		{
			theLogger.error(SrLogCategories.ERROR, "The LogicMgr thread was interrupted ", ie);
		}
		// Set even after a failed load, so waiting logins go ahead against whatever was loaded.
		myLoadUsersCompleted = true;
	}

	/**
	 * Drains one output stream of the child process line by line into the log, at error level for
	 * the ERROR category and info level otherwise. Reading each stream in its own thread keeps the
	 * child from blocking on a full pipe.
	 */
	private class StreamReader extends Thread
	{

		private InputStream myInputStream;
		private SrLogCategories myCategory;
		public StreamReader(InputStream inputStream, SrLogCategories aCategory)
		{
			myInputStream=  inputStream;
			myCategory=aCategory;			
		}

		public void run()
		{
			InputStreamReader reader = new InputStreamReader(myInputStream);
			BufferedReader br = new BufferedReader(reader);
			String line=null;
			try
			{
				//log the message by the specific type
				while ((line = br.readLine()) != null)
				{
					if(myCategory.equals(SrLogCategories.ERROR))
					{
						theLogger.error(myCategory,line);
					}
					else
					{
						theLogger.info(myCategory,line);
					}
				}
			}
			catch (IOException ioe)
			{
				theLogger.error(SrLogCategories.EXCEPTION, ioe);
			}
			finally
			{
				try
				{
					br.close();
				}
				catch (IOException ioe)
				{
					theLogger.error(SrLogCategories.EXCEPTION, ioe);
				}
			}
		}
	}

	private class ConvertUsersFile
	{
		public ConvertUsersFile(){}
		public void convert()
		{
			String javaHome = System.getProperty("java.home");
			String[] command = new String[3];
			// Runs convertUsersFile.jar, resolved against the working directory, with the javaw
			// launcher from the running Java home.
			command[0] = javaHome + File.separator + "bin" + File.separator + "javaw" ;
			command[1] = "-jar";
			command[2] = "convertUsersFile.jar";
			try{
				Process process = Runtime.getRuntime().exec(command);
				StreamReader errorGobbler = new StreamReader(process.getErrorStream(),SrLogCategories.ERROR);              
				StreamReader outputGobbler = new StreamReader(process.getInputStream(),SrLogCategories.INFORMATIVE);
				// start gobblers
				errorGobbler.start();
				outputGobbler.start();
				theLogger.info(SrLogCategories.INFORMATIVE, "Users file converting in progress...");
				try{
					// Blocks the reload, which holds the manager's monitor, until the converter
					// exits; the exit value is only logged, so a failed conversion still leads to
					// the reload.
					int exitVal = process.waitFor();
					String completed = ((exitVal == 0)?"SUCCESS":"FAILED");
					theLogger.info(SrLogCategories.INFORMATIVE, "Users file converting completed (" + completed + " exit value: " + exitVal + ")");
				}catch (InterruptedException ie){
					theLogger.error(SrLogCategories.EXCEPTION, ie);
				}
			}
			catch(IOException ioe){
				theLogger.error(SrLogCategories.EXCEPTION, ioe);
			}

		}

	}
	/**
	 * Empty body: a remote call that returns normally is itself the connectivity check.
	 */
	public void checkConnectivity() throws RemoteException {}

	public SystemRoot getSystemRoot() throws RemoteException
	{
		return SystemRootImpl.getInstance();
	}
	public LogManager getLogManager() throws RemoteException
	{
		return LogManagerImpl.getInstance();
	}
	public SimpleVolumeFinder getSimpleVolumeFinder()
	{
		return SimpleVolumeFinderImpl.getInstance();
	}
	@Deprecated
	public EventService getEventService()
	{
		return LogicMgrAOImpl.getInstance().getEventServiceImpl();
	}

	public AlarmMgr getAlarmMgr() throws RemoteException
	{
		return AlarmMgrImpl.getInstance();
	}

	public AlarmMgr getDrAlarmMgr() throws RemoteException
	{
		return DrAlarmMgrImpl.getInstance();
	}
	/**
	 * Returns the RMI binding name.
	 */
	public String toString(){
		return UserManager.RMI_NAME;
	}

	@Override
	public int getMaxSnapshotsPerVolume() throws RemoteException 
	{
		return ServerPropertiesFetcher.getMaxSnapshotPerVolume();
	}
}
