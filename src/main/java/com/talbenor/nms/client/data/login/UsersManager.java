package com.talbenor.nms.client.data.login;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.comm.Communication;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.ElementManager;
import com.talbenor.nms.client.event.login.UserEvent;
import com.talbenor.nms.client.event.login.UserListener;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.security.StringCodec;
import com.talbenor.swing.actions.OperationController;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

/**
 * @description User manager concrete implementation
 */
public class UsersManager extends ElementManager {

	/**
	 * Created lazily on first getInstance, which is synchronized so only one instance is made.
	 */
	private static UsersManager instance = null;

	private Vector users;

	private String key = null;

	private com.talbenor.nms.server.user.User currentUser = null;

	private static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * Constructor
	 */
	private UsersManager() {
		super();
		users = new Vector();
	}
	
	public void addUserListener(UserListener aListener){
		m_listeners.add(aListener);
	}
	
	public void removeUserListener(UserListener aListener){
		m_listeners.remove(aListener);
	}

	/**
	 * Returns an instance of UserManager
	 *
	 * @return the manager
	 */
	public synchronized static UsersManager getInstance() {
		if (instance == null)
			instance = new UsersManager();
		return instance;
	}

	/**
	 * Changes the user's password on the server
	 *
	 * @param oldPassword
	 * @param newPassword
	 */
	public SrFuture<Void> changePassword(String oldPassword, String newPassword){
		// With assertions disabled the check still returns an already completed future before
		// login, so no remote call is made.
		theLogger.logAndAssert(SrLogCategories.ERROR,currentUser != null, "Change password before login!");
		if (currentUser == null) {
			return (SrFuture) new CompleteFuture("changePassword");
		}

		// Both passwords are encrypted with the key set through setKey before being sent.
		String encOldPassword = StringCodec.encryptString(key,oldPassword);
		String encNewPassword = StringCodec.encryptString(key,newPassword);

		return ClientAOImpl.getInstance().changePassword(encOldPassword, encNewPassword);
	}

	/**
	 * Adds a new user to the server and to the manager's record
	 *         of users.
	 *
	 * @param username
	 * @param password
	 */
	public SrFuture<Void> addUser(String username, String password){

		// Unlike changePassword, no current user is required here.
		String encPassword = StringCodec.encryptString(key,password);

		return ClientAOImpl.getInstance().addUser(username, encPassword);
	}

	/**
	 * Does nothing.
	 *
	 * @param username
	 */
	public void removeUser(String username, OperationController aController) {

	}

	/**
	 * Removes a set of users from the server and
	 *         from the manager's record of users
	 *
	 * @param usersToRemove
	 */
	public SrFuture<Void> removeUsers(Vector usersToRemove){

		int size;
		User user;

		size = usersToRemove.size();
		// This local vector shadows the field. Only identifiers, taken from each stub's hashKey,
		// are sent to the server.
		Vector<String> users = new Vector<String>(size);

		for (int i = 0; i < size; i++){
			// Every element must be a User from this package or the cast throws.
			user = (User)usersToRemove.get(i);
			users.addElement(user.getIdentifier());
		}
		
		return ClientAOImpl.getInstance().removeUsers(users);
	}

	/**
	 * Returns an array of all the users in the
	 *         manager's record of users.
	 *
	 * @return Vector
	 */
	public Vector getAllUsers(){
		// Returns the live vector that elementCreate and elementRemove modify.
		return users;
	}

	/**
	 * Returns the active user.
	 *
	 * @return the active user
	 */
	public com.talbenor.nms.server.user.User getCurrentUser() {
		return currentUser;
	}

	/**
	 * Returns the name of the active user
	 *
	 * @return the active user's name
	 */
	public String getCurrentUserName() {
		try {
			return currentUser.getUsername();
		} catch (RemoteException re) {
			theLogger.error(SrLogCategories.LEGACY,re);
			onConnectionError();
		}
		// Reached only when the remote call fails, after the connection error is handled.
		return "User";
	}

	public String getKey(){
		return key;
	}

	public void setKey(String aKey){
		key = aKey;
	}

	// Tries to retrieves the user list from the server
	private void getUsersFromServer(){
		try {
			// Keys are user names and values are remote stubs. Entries are appended to the
			// existing list, and an empty map adds nothing.
			HashMap map = Communication.getInstance().getUserManager().getAllUsers();
			
			if (map.isEmpty()){
				return;
			}
			Set set = map.keySet();
			Iterator i = set.iterator();
			while (i.hasNext()){
				Object nextkey = i.next();
				Object value = map.get(nextkey);
				User user = new User((String)nextkey,(RemoteObject)value);
				users.addElement(user);
			}
		} catch (RemoteException re) {
			theLogger.error(SrLogCategories.LEGACY,re);
			onConnectionError();
		} catch (IllegalValueException ive) {
			theLogger.warn(SrLogCategories.LEGACY,ive.getMessage());
		}
	}
	
	/*
	 * call back for login method
	 */
	public void loginSucceed(CommunicationEvent e) {
		
		// get all users
		getUsersFromServer();

		// login succeed, taking current user
		Object obj = e.getElement();
		// The user list is loaded before the current user is set and listeners are informed, so
		// listeners see both.
		currentUser = (com.talbenor.nms.server.user.User)obj;

		UserEvent event = new UserEvent(this);
		m_listeners.fireEvent(UserListener.class,event,loginSucceedInformer);
	}

	/**
	 * Adapts the generic fireEvent call to UserListener.loginSucceed. The same pattern is used for
	 * the removed and created informers below.
	 */
	SrEventListenerManager.Informer loginSucceedInformer =
		new SrEventListenerManager.Informer<UserListener,UserEvent>() {
		public void inform(UserListener listener, UserEvent event) {
			listener.loginSucceed(event);
		}
	};

	/*
	 * call back for removing and creating users methods
	 *
	 * @see com.talbenor.nms.client.data.ElementManager#elementChanged(com.talbenor.nms.client.comm.CommunicationEvent)
	 */
	public void elementChanged(CommunicationEvent e) {
	}

	public void elementCreate(CommunicationEvent e){
		Object element = e.getElement();

		try{
			// The created element must be a server-side user. Reading its name is a remote call.
			com.talbenor.nms.server.user.User u = (com.talbenor.nms.server.user.User)element;
			String username = u.getUsername();
			User user = new User(username,u);
			users.addElement(user);
			fireUserCreated(user);

		}catch (RemoteException re){
			theLogger.error(SrLogCategories.LEGACY,re);
			onConnectionError();
		}
	}

	public void elementRemove(CommunicationEvent e){
		Object element = e.getElement();

		try{
			String username = ((com.talbenor.nms.server.user.User)element).getUsername();
			// The lookup ignores case. A name not in the list is skipped without firing an event.
			User user = getUser(username);

			if (user != null){
				users.remove(user);
				fireUserRemoved(user);
			}

		}catch (RemoteException re){
			theLogger.error(SrLogCategories.LEGACY,re);
			onConnectionError();
	}

	}

	/*
	 * @see com.talbenor.nms.client.data.ElementManager#discoverElement()
	 */
	public Object discoverElement() {
		return null;
	}

	// Gets a User object with a certain name.
	private User getUser(String username){
		User u;

		for (int i=0; i<users.size(); i++){
			u = (User)users.get(i);
			if (u.getUserName().equalsIgnoreCase(username)){
				return u;
			}
		}
		return null;
	}

	private void fireUserRemoved(User user){
		UserEvent event = new UserEvent(this,user);
		m_listeners.fireEvent(UserListener.class,event,userRemovedInformer);
	}

	SrEventListenerManager.Informer userRemovedInformer =
		new SrEventListenerManager.Informer<UserListener,UserEvent>() {
		public void inform(UserListener listener, UserEvent event) {
			listener.userRemoved(event);
		}
	};

	private void fireUserCreated(User user){
		UserEvent event = new UserEvent(this,user);
		m_listeners.fireEvent(UserListener.class,event,userCreatedInformer);
	}

	SrEventListenerManager.Informer userCreatedInformer =
		new SrEventListenerManager.Informer<UserListener,UserEvent>() {
		public void inform(UserListener listener, UserEvent event) {
			listener.userCreated(event);
		}
	};
}
