/*
 * Server-side user account exported over RMI. It holds a name and the decoded password. Passwords
 * arrive encoded with getCodecKey and are decoded once before being stored. changePassword checks
 * the old password, stores the new one and then notifies registered UserListeners, which can
 * persist the change. The listener manager and its informer are transient, so both constructors
 * and readResolve rebuild them through initTransientProperties.
 */
package com.talbenor.nms.server.user;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.security.StringCodec;
import com.talbenor.util.SrEventListenerManager;

import java.io.ObjectStreamException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Vector;

public class UserImpl extends UnicastRemoteObject implements User
{
	private String username;
	/**
	 * Kept decoded; equals compares it, and UserManagerImpl encrypts it again with its file key
	 * when saving.
	 */
	private String password;
	private static SrLogger theLogger = SrLogger.getLogger();
	@Deprecated
	private Vector listeners = new Vector();
	private transient SrEventListenerManager m_listeners;
	private transient SrEventListenerManager.Informer<UserListener, UserEvent> userChangedInformer; 

	public UserImpl(String username, String password) throws RemoteException
	{
		this(username,password,true);
	}
	/**
	 * With deCode false the password is taken as already decoded, as when users are read back from
	 * the users file.
	 */
	public UserImpl(String username, String password,boolean deCode) throws RemoteException
	{
		super();
		// Must run before any listener is added, or addUserListener would hit a null manager.
		initTransientProperties();
		this.username = username;
		if (deCode)
		{
			setPassword(password);
		}
		else
		{
			this.password = password;
		}
	}
	private void initTransientProperties()
	{
		m_listeners = new SrEventListenerManager();
		userChangedInformer = new SrEventListenerManager.Informer<UserListener, UserEvent>()
				{
			public void inform(UserListener listener, UserEvent event)
			{
				listener.userChanged(event);
			}
				};
	}
	/**
	 * Transient fields are null after deserialization; rebuilding them here keeps addUserListener
	 * and fireUserChanged working on the restored object.
	 */
	@SuppressWarnings("unused")
	private Object readResolve() throws ObjectStreamException { 
		initTransientProperties();
		return this;
	}
	/**
	 * The key is the ALIAS_ALREADY_IN_USE message text formatted with
	 * UserManagerImpl.DEFAULT_USER; clients receive it through UserManager.getCodecKey.
	 */
	public static String getCodecKey()
	{

		return ErrorMessage.ALIAS_ALREADY_IN_USE.getMessage(UserManagerImpl.DEFAULT_USER);
	}
	/**
	 * utility method for code the password
	 */
	public static String getCodePassword(String codeKey, String password)
	{
		return StringCodec.encryptString(codeKey, password);
	}
	public static String getCodePassword(String password)
	{
		return getCodePassword(getCodecKey(), password);
	}
	public static String getDecodePassword(String codeKey, String password)
	{
		return StringCodec.decryptString(codeKey, password);
	}
	public static String getDecodePassword(String password)
	{
		return getDecodePassword(getCodecKey(), password);
	}
	public void changePassword(String currentPsw, String newPsw) throws RemoteException, IllegalValueException
	{
		// Both arguments arrive encoded, so they are decoded before comparison with the stored
		// decoded password.
		String deEncNewPsw =getDecodePassword(newPsw);
		String deEncCurPsw =getDecodePassword(currentPsw);
		if (!deEncCurPsw.equals(password))
		{
			String msg = "User " + username + ": wrong password.";
			theLogger.trace(SrLogCategories.LEGACY,msg);
			throw new IllegalValueException(msg);
		}
		else if (deEncCurPsw.equals(deEncNewPsw))
		{
			String msg = "User " + username + ": new password should be different from old password.";
			theLogger.trace(SrLogCategories.LEGACY,msg);
			throw new IllegalValueException(msg);
		}
		// setPassword decodes its argument itself, so the encoded newPsw is passed, not
		// deEncNewPsw.
		setPassword(newPsw);
		// Fired only after the new password is stored, because listeners such as UserManagerImpl
		// save the users file in response.
		fireUserChanged();
	}
	private void setPassword(String password) throws RemoteException
	{
		this.password = getDecodePassword(password);
	}
	public void addUserListener(UserListener listener)
	{
		m_listeners.add(listener);
	}
	public void removeUserListener(UserListener listener)
	{
		m_listeners.remove(listener);
	}
	public String getPassword()
	{
		return password;
	}

	public String getUsername() throws RemoteException
	{
		return username;
	}
	private void fireUserChanged()
	{
		UserEvent event = new UserEvent(this);
		m_listeners.fireEvent(UserListener.class, event, userChangedInformer); 
	}
	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.RemoteObject#hashKey()
	 */
	public String hashKey() throws RemoteException
	{
		// For example, username alice gives USERIMPL.alice.
		return UserImpl.class.getSimpleName().toUpperCase() + "." + username;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj)
	{
		// Matches on both name and password, which is how login checks credentials; hashCode uses
		// only the name, so equal users still hash alike.
		if(obj instanceof UserImpl)
		{
			String objUserName = ((UserImpl)obj).username;
			String objPassWord = ((UserImpl)obj).password;
			return objUserName.equals(username) && objPassWord.equals(password);
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode()
	{
		return username == null ? 0 : username.hashCode();
	}
}
