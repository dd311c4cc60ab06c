/*
 * Keeps, per virtual switch id, a bounded in-memory list of storage notifications, and reports
 * each addition, removal and replacement to the logic manager as element events. A single instance
 * is built in the static initializer, which also loads mail settings from the alarm notification
 * data and decrypts the SMTP password with the user manager's codec key. When a list is full, a
 * new entry replaces the one at index 0 and is appended at the end, so each list runs oldest to
 * newest. For Nexsan and IBM trap types an HTML mail follows, sent only when a recipient list is
 * set. All methods share the one map, and the getters hand it out directly.
 */
package com.talbenor.nms.server.logic.storage;

import com.talbenor.log.SrLogCategories;
import com.talbenor.nms.server.RemoteObjectImpl;
import com.talbenor.nms.server.alarm.AlarmMgrImpl;
import com.talbenor.nms.server.alarm.AlarmsNotificationData;
import com.talbenor.nms.server.comm.snmp.raid.RaidSnmpMgr;
import com.talbenor.nms.server.comm.snmp.trap.SrTrapType;
import com.talbenor.nms.server.logic.ElementEventImpl;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.user.UserManagerImpl;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.SrIpAddress;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.security.StringCodec;
import com.talbenor.util.MailSender;
import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.SrResourceBundle;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SrStorageNotificationMgrImpl extends RemoteObjectImpl  implements SrStorageNotificationMgr {
  
  /**
   * Declared before MAX_NOTIFICATIONS_PER_VS because static fields are set in textual order, so
   * the bundle exists when the cap is read.
   */
  private static SrResourceBundle consts = SrResourceBundle.getInstance("constants" , Locale.US);

	/**
	 * Read once at class load; addNotification compares list sizes against it and also uses it as
	 * the initial capacity of new lists.
	 */
	private static final Integer MAX_NOTIFICATIONS_PER_VS = consts.getIntResource( SrConstantsBundleKeys.MAX_STORAGE_NOTIFICATIONS_PER_VS );

	/**
	 * Stays null if the constructor throws RemoteException, and getInstance then returns null.
	 */
	private static SrStorageNotificationMgrImpl theObj = null;
	
	/**
	 * Keyed by getVSwitchId of each notification; lists are created lazily by addNotification and
	 * dropped by clearAllNotificationsForVS.
	 */
	private Map<CommKeyClassId , ArrayList<SrStorageNotificationImpl>> theVsCKCIToStorageNotificationsMap 
				= new HashMap<CommKeyClassId , ArrayList<SrStorageNotificationImpl>>();
	
	private static MailSender theMailSender = new MailSender();
	/**
	 * These null initializers run before the static block below, so the values set by
	 * setEmailParameters are not overwritten afterwards.
	 */
	private static String theSenderString = null;
	private static String theHostString = null;
	/**
	 * A null recipient list turns mail off in addNotification.
	 */
	private static String theRecipientString = null;
	private static String theSmtpUserString = null;
	private static String theSmtpPasswordString = null;
	
	private enum EventType {	ADDED , REMOVED , REPLACED ;  };
	
	/**
	 * The instance is created before the mail settings are read, so a RemoteException from
	 * construction also skips setEmailParameters.
	 */
	static 
	{
		try 
		{
			theObj = new SrStorageNotificationMgrImpl();
			setEmailParameters();
		} 
		catch (RemoteException e) 
		{
			theLogger.fatal(SrLogCategories.EXCEPTION , e, "An RMI exception has occured inside a server context.");
		}		
	}
	
	/**
	 * Private, so the static block makes the only instance.
	 */
	private SrStorageNotificationMgrImpl() throws RemoteException
	{
	
	}
	
	public static SrStorageNotificationMgrImpl getInstance() throws RemoteException
	{
		return theObj;
	}
	
	/**
	 * Returns false only when the replacement or the append fails. Example with a cap of 3: the
	 * list [a,b,c] plus d goes through replaceNotification(d, a) and becomes [b,c,d].
	 */
	public boolean addNotification(SrStorageNotificationImpl aNotification, SrTrapType aType)
	{
		assert (aNotification != null) : "The given notification should not be null.";
		
		// Both mail branches overwrite these, and other trap types return before they are used.
		String subject = "";
		String text = "";
		
		ArrayList<SrStorageNotificationImpl> currentList = theVsCKCIToStorageNotificationsMap.get(aNotification.getVSwitchId());
		// A list at or above the cap takes the replacement path, which sends its own REPLACED
		// event instead of ADDED.
		if(currentList != null && currentList.size() >= MAX_NOTIFICATIONS_PER_VS.intValue())
		{//since we save only a fixed number of notifications per VS , the attempt to add another notif. results in replacing the oldest.
			// The replacement is appended at the end, so index 0 always holds the oldest entry and
			// the list behaves as a first-in, first-out window. Mail is then sent as for an added entry.
			if(!replaceNotification(aNotification, currentList.get(0), aType))
			{
				return false;
			}
		}
		else
		{
			if(currentList == null)
			{
				// Stored in the map before the add, so later lookups for this switch find the same
				// list.
				currentList = new ArrayList<SrStorageNotificationImpl>(MAX_NOTIFICATIONS_PER_VS);
				theVsCKCIToStorageNotificationsMap.put(aNotification.getVSwitchId() , currentList);
			}
			if(!currentList.add(aNotification))
			{
				return false;
			}
			// The logic is told about the entry before any mail is sent.
			sendEvent(EventType.ADDED, aNotification, null);
		}
			
		// Trap types other than Nexsan and IBM stop here, with no mail.
		if (SrTrapType.NEXSAN_RAID_TRAP_EVENT.equals(aType))
		{
			subject = getNexsanEmailSubject(aNotification);
			text = getNexsanEmailText(aNotification);
		}
		else if (SrTrapType.IBM_RAID_TRAP_EVENT.equals(aType))
		{
			subject = getIbmEmailSubject(aNotification);
			text = getIbmEmailText(aNotification);
		}
		else{
			return true;
		}
		
		// Host, user and password are passed as loaded, so empty or null values there reach the
		// mail sender unchanged.
		if (theRecipientString != null)
		{
			theMailSender.initMessage(theHostString, theSmtpUserString, theSmtpPasswordString, theSenderString, theRecipientString, subject);
			theMailSender.sendMail(text);
		}
		
		return true;
	}
	
	private String getNexsanEmailSubject(SrStorageNotificationImpl aNotification)
    {
		SrString srDeviceHostName = aNotification.getDeviceHostName();
		String deviceHostName    = (srDeviceHostName!=null)? srDeviceHostName.toDisplayString() : "Nexsan" ;
		
		SrIpAddress srDeviceHostIp = aNotification.getDeviceHostIP();
		String deviceHostIp = (srDeviceHostIp!=null)? srDeviceHostIp.toDisplayString() : "" ;

		String severity        = aNotification.getSeverity();

		StringBuffer retVal = new StringBuffer();

		retVal.append(deviceHostName);
		retVal.append(" http://");
		retVal.append(deviceHostIp);
		retVal.append(" ");
		retVal.append(severity);
		retVal.append(" Event");
		
		return retVal.toString();
    }
	
	/**
	 * HTML body: severity, " Event from ", host name, link, a blank line, then the RAID
	 * description or an empty string.
	 */
	private String getNexsanEmailText(SrStorageNotificationImpl aNotification)
    {

		SrString srDeviceHostName = aNotification.getDeviceHostName();
		String deviceHostName    = (srDeviceHostName!=null)? srDeviceHostName.toDisplayString() : "Nexsan" ;
		
		SrIpAddress srDeviceHostIp = aNotification.getDeviceHostIP();
		String deviceHostIp = (srDeviceHostIp!=null)? srDeviceHostIp.toDisplayString() : "" ;
		
		SrString srDesc = aNotification.getRaidDescription();
		String description =  (srDesc!=null)? srDesc.toDisplayString() : "";
		
		String severity        = aNotification.getSeverity();

		StringBuffer retVal = new StringBuffer();

		retVal.append("<html>");
		
		retVal.append("<body>");
		retVal.append("<br>");
		retVal.append(severity);
		retVal.append(" Event from ");
		retVal.append(deviceHostName);
		retVal.append(". http://");
		retVal.append(deviceHostIp);
		retVal.append("<br>");
		retVal.append("<br>");
		retVal.append(description);
		retVal.append("</body>");
		
		retVal.append("</html>");
		
		return retVal.toString();
    }
	
	/**
	 * Gives "<host name or IBM> <user label> Event"; a null label leaves two spaces between the
	 * name and "Event".
	 */
	private String getIbmEmailSubject(SrStorageNotificationImpl aNotification)
    {
		SrString srDeviceHostName = aNotification.getDeviceHostName();
		String deviceHostName    = (srDeviceHostName!=null)? srDeviceHostName.toDisplayString() : "IBM" ;
		
		SrString srDeviceUserLabel = aNotification.getDeviceUserLabel();
		String deviceUserLabel = (srDeviceUserLabel!=null)? srDeviceUserLabel.toDisplayString() : "";

		StringBuffer retVal = new StringBuffer();

		retVal.append(deviceHostName);
		retVal.append(" ");
		retVal.append(deviceUserLabel);
		retVal.append(" Event");
		
		return retVal.toString();
    }
	
	/**
	 * The IBM body carries only the RAID description, wrapped in minimal HTML.
	 */
	private String getIbmEmailText(SrStorageNotificationImpl aNotification)
    {
	
		SrString srDesc = aNotification.getRaidDescription();
		String description =  (srDesc!=null)? srDesc.toDisplayString() : "";
		
		StringBuffer retVal = new StringBuffer();

		retVal.append("<html>");
		
		retVal.append("<body>");
		retVal.append("<br>");
		retVal.append(description);
		retVal.append("</body>");
		
		retVal.append("</html>");
		
		return retVal.toString();
    }
	
	/**
	 * Returns false for a null argument or when the old entry is not in the list. A missing or
	 * empty list is treated as a plain add.
	 */
	private boolean replaceNotification(SrStorageNotificationImpl aNewNotification
										, SrStorageNotificationImpl aOldNotification
										, SrTrapType aType)
	{
		if ((aNewNotification == null) || (aOldNotification == null))
		{
			return false;
		}
		
		ArrayList<SrStorageNotificationImpl> currentList = theVsCKCIToStorageNotificationsMap.get(aNewNotification.getVSwitchId());
		if (currentList == null || currentList.isEmpty())
		{
			return addNotification(aNewNotification, aType);
		}
		
		if (currentList.contains(aOldNotification))
		{
			// Kept so the old entry can go back to its original index if the removal worked but
			// the append did not.
			Integer oldNotificationPosition = currentList.indexOf(aOldNotification);
			
			/** remove the old , add the new , notify the logic about the replacement,
			 *  if anything fails during this process , revert to the original state **/
			if (currentList.remove(aOldNotification) &&
				currentList.add(aNewNotification))
			{
				// The logic sees a removal of the old entry followed by a creation of the new one.
				sendEvent(EventType.REPLACED, aOldNotification, aNewNotification);
				
				return true;
			}
			else if (!currentList.contains(aOldNotification))
			{
				// Reinsert only if the old entry is really gone, which avoids duplicating it.
				currentList.add(oldNotificationPosition, aOldNotification);
			}
		}
		
		return false;
		
	}
	
	/**
	 * Removal uses the list's equals match. An emptied list stays in the map until
	 * clearAllNotificationsForVS removes the key.
	 */
	private boolean removeNotification(SrStorageNotificationImpl aNotification)
	{
		assert (aNotification != null) : "The given notification should not be null";
		
		CommKeyClassId currentVS = aNotification.getVSwitchId();
		ArrayList<SrStorageNotificationImpl> curList = theVsCKCIToStorageNotificationsMap.get(currentVS);
		
		if (curList == null)
		{
			return false;
		}
		
		if (curList.remove(aNotification))
		{
			sendEvent(EventType.REMOVED, aNotification, null);
			return true;
		}
		
		return false;
	}

	public boolean clearAllNotificationsForVS(CommKeyClassId aVswitchId)
	{
			ArrayList<SrStorageNotificationImpl> existingList = theVsCKCIToStorageNotificationsMap.get(aVswitchId);
			if (existingList == null)
			{
				return false;
			}
			// The loop runs over a copy because removeNotification changes the stored list.
			// Iterating that list directly would raise ConcurrentModificationException.
			ArrayList<SrStorageNotificationImpl> curList = new ArrayList<SrStorageNotificationImpl>(existingList);
			Iterator<SrStorageNotificationImpl> iter = curList.iterator();
			SrStorageNotificationImpl notification;
			while(iter.hasNext())
			{
				notification = iter.next();
				// Each entry sends its own REMOVED event before the map key is dropped.
				removeNotification(notification);
			}
			
			// Returns false only if another path already removed the key.
			return (theVsCKCIToStorageNotificationsMap.remove(aVswitchId) != null);
			
	}
	
	public void clearAllNotifications()
	{
		// Keys are copied because clearAllNotificationsForVS removes map entries during the loop.
		HashSet<CommKeyClassId> setKeys = new HashSet<CommKeyClassId>(theVsCKCIToStorageNotificationsMap.keySet());
		Iterator<CommKeyClassId> iter = setKeys.iterator();
		CommKeyClassId key;
		
		while(iter.hasNext())
		{
			key = iter.next();
			// False here means the key had no list by the time it was reached.
			if(!clearAllNotificationsForVS(key))
				theLogger.error(SrLogCategories.ILLEGAL_STATE, "Trying to remove existing VS Key: " + key.toString() + " but the was not found");
		}
	}

	public List<? extends SrStorageNotification> getNotifications(CommKeyClassId aVswitchId) throws RemoteException
	{
		// Returns the live stored list, so callers see later changes. The empty fallback list is
		// not stored in the map.
		List<? extends SrStorageNotification> retList = theVsCKCIToStorageNotificationsMap.get(aVswitchId);
		if(retList == null)
		{
			retList = new ArrayList<SrStorageNotification>();
		}
		
		return retList;
	}
	
	/**
	 * A RemoteException from the logic manager is logged and not rethrown, so add, remove and
	 * replace still report success when the notify fails.
	 */
	private void sendEvent(EventType aType, SrStorageNotificationImpl aNotification, SrStorageNotificationImpl aOldNotification)
	{
		try 
		{
			switch (aType)
			{
				case ADDED:
				{
					ElementEventImpl eventAdded = new ElementEventImpl(aNotification.getVSwitchId(), aNotification);
					// Only creation events carry the client parameter list; removal events are
					// sent without it.
					eventAdded.setParameterList(aNotification.getClientParameterList());
					
					LogicMgrAOImpl.getInstance().__elementCreated(eventAdded);
					
					break;
				}
				case REMOVED:
				{
					ElementEventImpl eventRemove = new ElementEventImpl(aNotification.getVSwitchId(), aNotification);
					LogicMgrAOImpl.getInstance().__elementRemoved(eventRemove);
					
					break;
				}
				case REPLACED:
				{
					ElementEventImpl eventRemoved = new ElementEventImpl(aOldNotification.getVSwitchId(), aOldNotification);
					ElementEventImpl eventCreated = new ElementEventImpl(aNotification.getVSwitchId(), aNotification);
					eventCreated.setParameterList(aNotification.getClientParameterList());
					
					LogicMgrAOImpl.getInstance().__elementRemoved(eventRemoved);
					LogicMgrAOImpl.getInstance().__elementCreated(eventCreated);
					
					break;
				}
				
				default:
				{
					theLogger.error(SrLogCategories.ERROR , new IllegalArgumentException("Trace: Got invalid eventType=" + aType.toString() + " when trying to send Event."));
				}
			}
		}
		catch (RemoteException exp) 
		{
			theLogger.error(SrLogCategories.ERROR , exp , "A remote exception has occured while trying to notify the logic");
		}
	}

	public Map<CommKeyClassId, ? extends List<? extends SrStorageNotification>> getAllNotifications() throws RemoteException
	{
		// Hands out the live map itself, not a snapshot.
		return theVsCKCIToStorageNotificationsMap;
	}

  public boolean isInitializationExceptionOccured() throws RemoteException
  {
    // Passes through the RAID SNMP manager's static initialization flag.
    return RaidSnmpMgr.isInitializationExceptionOccured();
  }

	/**
	 * Reads sender, SMTP host, recipient list and SMTP user from the alarm notification data. The
	 * stored SMTP password is decrypted with the codec key. The next mail sent by addNotification
	 * uses these values.
	 */
	public static void setEmailParameters()
	{
		String key = UserManagerImpl.getInstance().getCodecKey();
		
		AlarmsNotificationData data = AlarmMgrImpl.getInstance().getAlarmsNotificationData();
		
		theSenderString = data.getContactFromAddress();
		theHostString = data.getContactSMTPHost();
		theRecipientString = data.getContactToAddressList();
		theSmtpUserString = data.getContactSMTPUser();
		theSmtpPasswordString = StringCodec.decryptString(key, data.getContactSMTPPassword());
	}
}
