package com.talbenor.nms.server.alarm;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.Server;
import com.talbenor.nms.server.ServerPropertiesFetcher;
import com.talbenor.nms.server.alarm.event.AlarmChangedEvent;
import com.talbenor.nms.server.alarm.event.AlarmChangedListener;
import com.talbenor.nms.server.alarm.event.AlarmEvent;
import com.talbenor.nms.server.alarm.event.AlarmEventImpl;
import com.talbenor.nms.server.alarm.event.AlarmEventListener;
import com.talbenor.nms.server.logic.DataWarehouse;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.GeneralLogicObjectImpl;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.logic.LogicObjectImpl;
import com.talbenor.nms.server.logic.SystemRootImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterLogicObjectImpl;
import com.talbenor.nms.server.logic.dr.DRLogicObject;
import com.talbenor.nms.server.logic.dr.DRLogicObjectImpl;
import com.talbenor.nms.server.logic.dr.DRRootImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.user.UserManagerImpl;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.types.constants.DrSiteConstant;
import com.talbenor.security.StringCodec;
import com.talbenor.util.MailSender;
import com.talbenor.util.SrEventListenerManager;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Holds the open alarms per source object and keeps each source's severity and acknowledge state
 * in step with its non-silent alarms.
 */
public class AlarmList implements Cloneable, AlarmChangedListener
{
	/**
	 * Hashtable of lists of alarms, keyed by the source object of the alarms.
	 */
	protected Hashtable<GeneralLogicObject, List<Alarm>> list = new Hashtable<GeneralLogicObject, List<Alarm>>();
	
	private SrEventListenerManager m_listeners = new SrEventListenerManager();
    private static SrLogger theLogger = SrLogger.getLogger();
    private static MailSender mailSender = new MailSender(); 
    // email parameters
    private static String from = null;
    private static String host = null;
    private static String to = null;
    private static String smtpUser = null;
    private static String smtpPassword = null;
    
    /**
     * These informers pass the fired event to the listener method that matches it.
     */
    SrEventListenerManager.RemoteInformer<AlarmEventListener, AlarmEvent> alarmOpenedInformer =
        new SrEventListenerManager.RemoteInformer<AlarmEventListener, AlarmEvent>()
    {
        public void inform(AlarmEventListener listener, AlarmEvent event)
        {
            listener.alarmOpened(event);
        }
    };
    
    SrEventListenerManager.RemoteInformer<AlarmEventListener, AlarmEvent> alarmClosedInformer =
        new SrEventListenerManager.RemoteInformer<AlarmEventListener, AlarmEvent>()
    {
        public void inform(AlarmEventListener listener, AlarmEvent event)
        {
            listener.alarmClosed(event);
        }
    };
    
    /**
     * Creates an empty alarm list and loads the email notification parameters.
     */
	public AlarmList() throws RemoteException
	{
	    setEmailParameters();
	}
	
	/**
	 * The SMTP password is stored encoded and is decoded with the user manager codec key. All of
	 * these values are static and are overwritten for every instance.
	 */
	private void setEmailParameters() throws RemoteException
	{
		String key = UserManagerImpl.getInstance().getCodecKey();
		
		AlarmsNotificationData data = AlarmMgrImpl.getInstance().getAlarmsNotificationData();  
		
		from = data.getContactFromAddress();
	    host = data.getContactSMTPHost();
	    to = data.getContactToAddressList();
	    smtpUser = data.getContactSMTPUser();
	    smtpPassword = StringCodec.decryptString(key, data.getContactSMTPPassword());
	}
	
	
	/**
	 * Hashtable.clone is shallow, so the per-source lists stay shared with the original. This
	 * constructor does not reload the email settings.
	 */
	protected AlarmList(AlarmList alarmList) throws RemoteException
	{
	    list = (Hashtable) alarmList.list.clone();
	}
	
	

	public void setAlarmList(Hashtable<GeneralLogicObject, List<Alarm>> alarmLists)
	{
		list = alarmLists;
	}
	
	
	
	/**
	 * The list of the DR vSwitch group entry is shared, not copied, so that entry must be present
	 * in the map.
	 */
	public AlarmList(Hashtable<Integer, ? extends AlarmList> alarmLists)
	{
		AlarmList alarmList = alarmLists.get(
				DrSiteConstant.DR_VSWITCH_GROUP_ID.getValue());
		list = alarmList.list;
	}
	
	/**
	 * Returns <code>true</code> if the alarm list already contains
	 * an alarm with the same type and source.
	 */
	private boolean isAlarmAlreadyExists(Alarm alarm) throws RemoteException
	{
		// Only alarms on the same source and vSwitch are checked, and they are matched with
		// equals.
		List<Alarm> alarms = getAlarms((GeneralLogicObjectImpl)alarm.getSource(), 
				alarm.getVSwitch());
		for (Alarm openedAlarm : alarms)
		{
			if (openedAlarm.equals(alarm))
			{
				return true;
			}
		}
		return false;
	}

    /**
     * Adds an <code>AlarmEventListener</code> listener.
     * @param listener listener to add
     */
    public synchronized void addAlarmEventListener(AlarmEventListener listener)
    {
        m_listeners.add(listener);
    }
    
    /**
     * Removes an <code>AlarmEventListener</code> listener.
     * @param listener listener to remove
     */
    public synchronized void removeAlarmEventListener(AlarmEventListener listener)
    {
        m_listeners.remove(listener);
    }
    
	/**
	 * Returns the equivalent <code>AlarmEvent</code> to the <code>
	 * Alarm</code> given as a parameter.
	 */
	private AlarmEvent getAlarmEvent(Alarm alarm) throws RemoteException
	{
		return new AlarmEventImpl(alarm.getSource(), alarm);
	}

	/**
	 * Adds a list of Alarms for this group of LogicObjects in this AlarmList
	 * if the current AlarmList doesn't contain this alarm.
	 */
	public synchronized void addAlarmIfNotExists(GeneralLogicObject source, List<AlarmImpl> alarms) 
		throws RemoteException
	{
		for (AlarmImpl alarm : alarms)
		{
			addAlarmIfNotExists(source, alarm);
		}
	}

	public synchronized void addAlarmIfNotExists(GeneralLogicObject source, Alarm alarm)
			throws RemoteException
	{
		if (isAlarmAlreadyExists(alarm))
		{
			return;
		}
		
		List<Alarm> alarms = getAlarms((GeneralLogicObjectImpl)alarm.getSource());
		
		StringBuffer debugMsg = new StringBuffer("Alarm ");
		debugMsg.append(alarm.getType());
		debugMsg.append(" on source ");
		debugMsg.append(alarm.getSource());
		if (alarm.getVSwitch() != null)
		{
			debugMsg.append(" on ");
			debugMsg.append(ClassID.VSWITCH);
			debugMsg.append(" ");
			debugMsg.append(alarm.getVSwitch());
		}
		debugMsg.append(" was added to AlarmList");
		
		((AlarmImpl)alarm).addAlarmChangedListener(this);
		if (alarms == null)
		{
			alarms = new ArrayList<Alarm>();
			alarms.add(alarm);
			list.put(source, alarms);
			
			debugMsg.append(" - this is the first alarm on this source");
    	}
		else
		{
			alarms.add(alarm);
		}
		theLogger.trace(SrLogCategories.ERROR, 
				(LogicMgrAOImpl.getInstance().getLogicObject(alarm.hashKey()) != null) , 
				"The alarm cannot be found");
		theLogger.trace(SrLogCategories.LEGACY, debugMsg);
		
		// The source severity is recomputed after the list changes so that it includes the new
		// alarm.
		notifySourceNewState(((AlarmImpl)alarm).getSource());

		// for reopened alarms, event is not needed
		if (!((AlarmImpl)alarm).isReopened())
		{
			// generate ALARM_OPENED_EVENT
			AlarmEvent event = getAlarmEvent(alarm);
			// Local listeners are told about every new alarm that was not reopened. The logic
			// manager and email are skipped for alarms matching a silenced one.
			m_listeners.fireEvent(AlarmEventListener.class, event, alarmOpenedInformer);

			// fire alarmOpened only if alarm is not equals to an (already) silenced alarm  
			if (!AlarmMgrImpl.getInstance().isAlarmExistsInTheSilencedList((AlarmImpl)alarm))
			{
				// If the source object is a Cluster_DR and the clusterSubObjects 
				// hadle the alarms, then an alarm should NOT be sent to the clients  
				if (!(event.getSource() instanceof DRClusterLogicObjectImpl))
				{
					LogicMgrAOImpl.getInstance().__alarmOpened(event);
				}
				
				// The email settings are reloaded before each mail, so changed notification data
				// takes effect. They are static, so every AlarmList shares them.
				setEmailParameters();
			    // Mail is sent only when the alarm type allows it and a To list is configured.
			    if (alarm.getType().isMailEnabled() &&
			        to != null)
				{
			    	theLogger.info(SrLogCategories.INFORMATIVE, "Sending Email about alarm: '", alarm.getType(), "' to - ", to);
			    	mailSender.initMessage(host, smtpUser, smtpPassword, from, to, 
			    			"Alarm from " + Server.FULL_PRODUCT_NAME + ": " + alarm.getMessage());
			    	mailSender.sendMail(((AlarmImpl)alarm).getAlarmEmailText());
				}
			}
		}
	}

	
	
	/**
	 * Closes all alarms on a given source and vSwitch.
	 */
	public synchronized void removeAlarm(GeneralLogicObjectImpl source, VSwitch vSwitch)
		throws RemoteException
	{
		removeAlarm(getAlarms(source, vSwitch));
	}

	
	
	/**
	 * Closes all alarms on a given source that are not on any vSwitch.
	 */
	public synchronized void removeAlarm(GeneralLogicObjectImpl source)
		throws RemoteException
	{
		removeAlarm(getAlarms(source, null));
	}

	
	
	public synchronized void removeAlarm(List<Alarm> alarms) 
		throws RemoteException
	{
		removeAlarms(alarms, null, false);
	}
	
	
	
	public synchronized void removeAlarms(List<Alarm> alarms, String removedBy, boolean isSilent)
		throws RemoteException
	{
		if (alarms != null && 
			!alarms.isEmpty())
		{
			// The alarms are copied to an array before the loop because removeAlarm removes from
			// the stored per-source list. That list may be the same object passed in here.
			Alarm[] alarmsObj = alarms.toArray(new Alarm[alarms.size()]);
			int i = alarmsObj.length;
			// Alarms are closed from the last one to the first.
			while (i-- > 0)
			{
				removeAlarm(alarmsObj[i], removedBy, isSilent);
			}
		}
	}
	
	

	
	/**
	 * Removes the alarm from the list and calls the alarm history list.
	 */
	public synchronized void removeAlarm(Alarm alarm) 
		throws RemoteException
	{
		removeAlarm(alarm, null);
	}

	
	private void removeAlarm(Alarm alarm, String removedBy)
		throws RemoteException
	{
		removeAlarm(alarm, removedBy, false);
	}
	
	
	/**
	 * Removes the alarm from the list and calls the alarm history list.
	 */
	public synchronized void removeAlarm(Alarm alarm, String removedBy, boolean isRemovedByUser) 
		throws RemoteException
	{
		GeneralLogicObject source = alarm.getSource();
		List<Alarm> alarms = null;
		GeneralLogicObjectImpl sourceImpl = null;
		// The stored key is the local implementation object. DR sources resolve through
		// DRRootImpl, and other stubs through SystemRootImpl by comm keys and class id.
		if (source instanceof DRLogicObject)
		{
			// there are several cases in which the source is of type DRLogicObject
			if (source instanceof DRLogicObjectImpl)
			{
				// source is already initialized - set it as sourceImpl
				sourceImpl = (GeneralLogicObjectImpl)source;
			}
			else
			{
				sourceImpl = DRRootImpl.getInstance().getDRObject((DRLogicObject)source);
			}
		}
		else if (source instanceof LogicObjectImpl)
		{
			sourceImpl = (LogicObjectImpl)source;
		}
		else 	// source isn't DRLogicObject nor  LogicObjectImpl
		{
			// The source is a stub, so the local instance is looked up
			// in SystemRootImpl by its comm keys and class id
			sourceImpl = (LogicObjectImpl)SystemRootImpl.getInstance().getRefByStub(
						  ((LogicObject)source).getCommKeys(), source.getClassId());
		}

		if (sourceImpl != null)
		{
			alarms = getAlarms(sourceImpl);
		}
		
		if (alarms != null)
		{
			AlarmImpl alarmImpl = getAlarmImplFromAlarm(alarm);
			if (alarmImpl != null)
			{					
				alarmImpl.removeAlarmChangedListener(this);
				boolean closedAlarmSucceeded = false;
				// A user removal keeps the alarm in the list and only marks it silent. It still
				// counts as closed, so it goes to history. getState and getAllAlarms skip silent
				// alarms, so it stops affecting severity and is not sent.
				if (isRemovedByUser)
				{
					alarmImpl.setSilent();
					closedAlarmSucceeded = true;
				}
				else
				{
					closedAlarmSucceeded = alarms.remove(alarmImpl);
				}
				
				StringBuffer debugMsg = new StringBuffer("Alarm ");
				debugMsg.append(alarm.getType());
				debugMsg.append(" on source ");
				debugMsg.append(alarm.getSource());
				if (alarm.getVSwitch() != null)
				{
					debugMsg.append(" on ");
					debugMsg.append(ClassID.VSWITCH);
					debugMsg.append(" ");
					debugMsg.append(alarm.getVSwitch());
				}
				
				if (closedAlarmSucceeded)
				{
					debugMsg.append(" was removed from AlarmList");
					
					// The source entry is dropped only when its list becomes empty through a real
					// removal. A user removal leaves the silenced alarm in place.
					if (alarms.isEmpty() && !isRemovedByUser)
					{
						list.remove(alarm.getSource());
						
						debugMsg.append(" - this was the last alarm on this source");
					}
					
					theLogger.trace(SrLogCategories.LEGACY, debugMsg);
					
					// History is written on a user removal, or when a non-silent alarm is closed.
					// When the system later closes an alarm that a user already silenced, it is
					// not recorded a second time.
					if (isRemovedByUser || !alarmImpl.isSilent())
					{
						addToHistory(alarm, removedBy, false, sourceImpl);
					}
				}
				else
				{
					debugMsg.insert(0, "Failed to remove ");
					theLogger.warn(SrLogCategories.LEGACY, debugMsg);
				}
			}
		}
		// This runs whether or not the alarm was found and removed.
		DataWarehouse.getInstance().removeAlarm(alarm.hashKey());
	}
	
	
	/**
	 * Adds a list of alarms to the history list.
	 */
	public void addToHistory(List<Alarm> alarms, boolean pendingAlarm) 
		throws RemoteException
	{
		for (Alarm alarm : alarms)
		{
			addToHistory(alarm, null, pendingAlarm, alarm.getSource());
		}
	}

	protected void addToHistory(Alarm alarm, 
			String removedBy, boolean pendingAlarm, GeneralLogicObject element)
		throws RemoteException
	{
		// Pending alarms skip the state update and close events. They still go to history, if
		// enabled, and are removed from the managers and the warehouse.
		if(pendingAlarm == false) // accepted alarm
		{
			notifySourceNewState((GeneralLogicObjectImpl)element);
			if (alarm.getSource() != null)
			{
				AlarmEvent event = getAlarmEvent(alarm);
				m_listeners.fireEvent(AlarmEventListener.class, event, alarmClosedInformer);
				
				// ALWAYS notify LogicMgrAOImpl of the removal
				LogicMgrAOImpl.getInstance().__alarmClosed(event);
			}
		}
		
		// History is kept only when the server property enables it.
		if (ServerPropertiesFetcher.isHistoryAlarmsEnabled())
		{
			AlarmHistoryList.getInstance().addToAlarmHistoryList(alarm, removedBy);
		}
		GeneralAlarmMgrImpl.removeAlarmFromMgrs(alarm);
		DataWarehouse.getInstance().removeAlarm(alarm.hashKey());
	}

	
	
	/**
	 * Removes all alarms in the given array and calls the alarm history list.
	 */
	public synchronized void removeAlarm(Alarm[] alarms) throws RemoteException
	{
		removeAlarm(alarms, null);
	}
	
	/**
	 * Removes all alarms in the given array and calls the alarm history list.
	 */
	public synchronized void removeAlarm(Alarm[] alarms, String removedBy) throws RemoteException
	{
		for(int i = 0; i < alarms.length; i++)
		{
			removeAlarm(alarms[i], removedBy);
		}
	}

	

	/**
	 * Gets a list of current alarm for this source.
	 */
	public synchronized List<Alarm> getAlarms(GeneralLogicObjectImpl source, VSwitch vSwitch)
		throws RemoteException
	{
		ArrayList<Alarm> alarms = new ArrayList<Alarm>();
		List<Alarm> allAlarms = getAlarms(source);
		if (allAlarms != null)
		{
			for (Alarm alarm : allAlarms)
			{
				// && binds tighter than ||. An alarm matches when its vSwitch equals the given
				// one, or when both are null. With a null vSwitch, only alarms with no vSwitch are
				// returned.
				if (alarm.getVSwitch() != null &&
					alarm.getVSwitch().equals(vSwitch) ||
					vSwitch == null &&
					alarm.getVSwitch() == null)
				{
					alarms.add(alarm);
				}
			}
		}
		return alarms;
	}
	
	

	/**
	 * Returns all non-silent alarms in a Hashtable in the form of
	 * Hashtable<GeneralLogicObject, List<Alarm>>
	 * @throws RemoteException 
	 */
	public java.util.Hashtable<GeneralLogicObject, List<Alarm>> getAllAlarms()
		throws RemoteException
	{

		// Create the new list for sending
		Hashtable<GeneralLogicObject, List<Alarm>> sendList = new Hashtable<GeneralLogicObject, List<Alarm>>();

		// Create a copy of the live list, for iterating over it internally
		Hashtable<GeneralLogicObject, List<Alarm>> iterList = new Hashtable<GeneralLogicObject, List<Alarm>>(list);

		// The loop walks a snapshot of the table, so adds and removes on the live table do not
		// disturb it. The per-source lists are still shared with the live table.
		for (Iterator<GeneralLogicObject> iter = iterList.keySet().iterator(); iter.hasNext();)
		{
			GeneralLogicObject key = iter.next();
			List<Alarm> alarms = iterList.get(key);
			if (alarms != null)
			{
				// adding only non-silent alarms 
				ArrayList<Alarm> sendAlarms = new ArrayList<Alarm>();
				for (int i = 0 ; i < alarms.size() ; i++)
				{
					if (!alarms.get(i).isSilent())
					{
						sendAlarms.add(alarms.get(i));
					}
				}
				if (!sendAlarms.isEmpty())
				{	
					sendList.put(key, sendAlarms);
				}
			}
		}

		return sendList;
	}

	
	/**
	 * Returns all of the <code>Alarm</code>s with vSwitch
	 * equal to the vSwitch given as a parameter. in the AlarmList
	 * @param vSwitch the vSwitch to look for
	 * @return a list of alarms
	 * @throws RemoteException 
	 */
	public List<Alarm> getAllAlarmsOnVSwitch(VSwitch vSwitch)
		throws RemoteException
	{
		ArrayList<Alarm> alarmsOnVSwitch = new ArrayList<Alarm>();
		// Only sources with at least one non-silent alarm are visited. getAlarms(source, vSwitch)
		// then returns silent alarms on those sources as well.
		Enumeration<GeneralLogicObject>	e = getAllAlarms().keys();
		while (e.hasMoreElements())
		{
			LogicObjectImpl source = (LogicObjectImpl)e.nextElement();
			List<Alarm> alarms = getAlarms(source, vSwitch);
			alarmsOnVSwitch.addAll(alarms);
		}
		return alarmsOnVSwitch;
	}
	
	

	/**
	 * gets a list of current alarm for this source.
	 * @throws RemoteException 
	 */
	public List<Alarm> getAlarms(CommKey[] sourceCommKey, ClassID sourceClassId) throws RemoteException
	{
	    LogicObjectImpl source = (LogicObjectImpl)SystemRootImpl.getInstance().getRefByStub(sourceCommKey, sourceClassId);

		if(source != null)
		{
			return getAlarms(source);
		}
		// null means the source has no local instance, which is different from an empty alarm
		// list.
		theLogger.trace(SrLogCategories.LEGACY, "Source ", sourceClassId, ", ", sourceCommKey, " is null");
		return null;
	}
	
	
	/**
	 * gets a list of current alarm for this source.
	 * @throws RemoteException 
	 */
	public List<Alarm> getAlarms(GeneralLogicObjectImpl source) throws RemoteException
	{
		if (list != null && source != null)
		{
			return list.get(source); 
		}
		// This empty list is returned only when the source or the table is null. For a source with
		// no entry, list.get returns null, so callers must handle both null and empty.
		return new ArrayList<Alarm>();  //Returns ok status 
	}

	/**
	 * gets a list of current alarm for this source.
	 * @throws RemoteException 
	 */
	public List<Alarm> getAlarms(GeneralLogicObject source) throws RemoteException
	{
		// DR sources are looked up in DRRootImpl. All other sources are cast to LogicObject and
		// resolved by comm keys and class id.
		if (source instanceof DRLogicObject)
		{
			return getAlarms(DRRootImpl.getInstance().getDRObject((DRLogicObject)source));
		}
		else
		{
			return getAlarms(((LogicObject)source).getCommKeys(), ((LogicObject)source).getClassId());
		}
	}

	
	
	/**
	 * Sets the severity state based on this list current state. 
	 */
	private GeneralLogicObject notifySourceNewState(GeneralLogicObjectImpl source)
		throws RemoteException
	{
		if (source != null)
		{
			AlarmSeverity newState = getState((GeneralLogicObject)source);

			// Assuming the modified state indicates an acknowledge state modification
			if (source.setStateSeverity(newState))
			{
				notifySourceNewAcknowledgeState(source);
			}
		}
		return source;
	}
	
	
	
	private void notifySourceNewAcknowledgeState(GeneralLogicObject source) 
		throws RemoteException
	{
		AlarmSeverity newAckState = getAckState(source);
		source.setAcknowledgeStateSeverity(newAckState);
	}
	
	

	public void clear()
	{
		list.clear();
	}
	
	

	private synchronized AlarmSeverity getState(GeneralLogicObject source)
		throws RemoteException
	{
		List<Alarm> alarms = getAlarms(source);
		// OK is the floor. Silent alarms are ignored, so a null or empty list, or one holding only
		// silent alarms, gives OK.
		AlarmSeverity severity = AlarmSeverity.OK;
		if (alarms != null)
		{
			for (Alarm alarm : alarms)
			{
				if (!alarm.isSilent())
				{
					AlarmSeverity alarmSeverity = alarm.getSeverity();
					if (alarmSeverity.isMoreSevereThan(severity))
					{
						severity = alarmSeverity; 
					}
				}
			}
		}

		return severity;
	}
	
	
	
	private synchronized AlarmSeverity getAckState(GeneralLogicObject source) 
		throws RemoteException
	{
		List<Alarm> alarms = getAlarms(source);
		AlarmSeverity severity = AlarmSeverity.OK;
		if (alarms != null)
		{
			for (Alarm  alarm : alarms)
			{
				// The acknowledge state covers only alarms that are neither acknowledged nor
				// silent. When all of them are acknowledged, the result is OK.
				if (alarm.isAcknowledged() || alarm.isSilent())
				{
					continue;
				}
				AlarmSeverity alarmSeverity = alarm.getSeverity();
				if (alarmSeverity.isMoreSevereThan(severity))
				{
					severity = alarmSeverity; 
				}
			}
		}
		return severity;
	}
	
	
	public Object clone()
	{
		try
		{
			AlarmList newList = new AlarmList();
			// The new list shares the per-source lists with this one. The constructor call reloads
			// the shared email settings. null is returned if that reload throws.
			newList.list = (Hashtable)list.clone();
			return newList;
		}
		catch (RemoteException re)
		{
			theLogger.error(SrLogCategories.LEGACY, re);
		}
		return null;
	}
	
	
	
	public void closeAlarmsOnVSwitch(VSwitch vSwitch) throws RemoteException
	{
		List<Alarm> alarms = getAllAlarmsOnVSwitch(vSwitch);
		// This takes no lock of its own, so alarms opened between the two passes are not included.
		removeAlarm(alarms); // this is a new list containing all the alarms on vSwitch from all lists
		alarms = getAllAlarmsOnVSwitch(null);
		removeAlarm(alarms); // this is a new list containing all the alarms NOT on any vSwitch from all lists
	}


	public synchronized void acknowledgePendingAlarms(List<Alarm> pendingAlarms) 
	    throws RemoteException
	{
		if (pendingAlarms != null)
		{
			for (Alarm alarm : pendingAlarms)
			{
				acknowledgeAlarm(alarm, true, 
						alarm.getAcknowledgedBy(), alarm.getAckDateAndTime());
			}
		}
	}
	
	

	public synchronized void acknowledgeAlarms(List<Alarm> alarms, String ackBy) 
	    throws RemoteException
	{
		if (alarms != null)
		{
			for (Alarm curAlarm : alarms)
			{
				acknowledgeAlarm(curAlarm, true, ackBy);
			}
		}
	}
	
	
	
	public synchronized void unacknowledgeAlarms(List<Alarm> alarms) 
	    throws RemoteException
	{
		if (alarms != null)
		{
			for (Alarm curAlarm : alarms)
			{
				unAcknowledgeAlarm(curAlarm);
			}
		}
	}

	
	
	/**
	 * Alarms match when equals says so, or when source, type, vSwitch and additional key all
	 * match. A DR source never matches a non-DR source.
	 */
	private boolean compare(Alarm alarm, Alarm otherAlarm)
		throws RemoteException
	{
		if (alarm.equals(otherAlarm))
		{
			return true;
		}
		else
		{
			// Sources are compared by comm keys and class id for logic objects
			// and by hash key for DR objects
			boolean isSourceEqual;
			if (!(alarm.getSource() instanceof DRLogicObject))
			{
				if (otherAlarm.getSource() instanceof DRLogicObject)
				{
					return false;
				}
				isSourceEqual = ((LogicObject)alarm.getSource()).
					getCommKeyClassId().equals(((LogicObject)otherAlarm.getSource()).getCommKeyClassId());
			}
			else
			{
				isSourceEqual = alarm.getSource().hashKey().equals(otherAlarm.getSource().hashKey());
			}
			boolean isTypeEqual = alarm.getType().equals(otherAlarm.getType());
			
			
			boolean isVSwitchEqual;
			 
			// Two vSwitches match by comm key and class id. A null vSwitch matches only another
			// null.
			if (alarm.getVSwitch() != null  && 
				otherAlarm.getVSwitch() != null)
			{
				isVSwitchEqual = alarm.getVSwitch().getCommKeyClassId().equals(
					otherAlarm.getVSwitch().getCommKeyClassId());
			}
			else
			{
				isVSwitchEqual = alarm.getVSwitch() == null && 
					otherAlarm.getVSwitch() == null;
			}
			
			Object alarmAdditionalKeyObject = alarm.getAdditionalKeyObject();
			Object otherAlarmAdditionalKeyObject = otherAlarm.getAdditionalKeyObject();
			
			// Logic object additional keys are compared by comm keys and class id,
			// any other additional keys by equals
			boolean isAdditionalKeyEqual;
			if (alarmAdditionalKeyObject != null  &&
				otherAlarmAdditionalKeyObject != null)
			{
				if(alarmAdditionalKeyObject instanceof LogicObject &&
					otherAlarmAdditionalKeyObject instanceof LogicObject)
				{
					isAdditionalKeyEqual = ((LogicObject)alarmAdditionalKeyObject).
						getCommKeyClassId().equals(
						((LogicObject)otherAlarmAdditionalKeyObject).getCommKeyClassId());
				}
				else
				{
					isAdditionalKeyEqual = alarmAdditionalKeyObject.equals(
						otherAlarmAdditionalKeyObject);
				}
			}
			else
			{
				isAdditionalKeyEqual = alarmAdditionalKeyObject == null && 
					otherAlarmAdditionalKeyObject == null;
			}
			
			return (isSourceEqual && 
					isTypeEqual && 
					isVSwitchEqual &&
					isAdditionalKeyEqual);
		}
	}

	
	protected void unAcknowledgeAlarm(Alarm alarm)
	    throws RemoteException
	{
		acknowledgeAlarm(alarm, false, "");
	}
	
	
	
	protected void acknowledgeAlarm(Alarm alarm, boolean ack, 
			String ackBy) throws RemoteException
	{
		acknowledgeAlarm(alarm, ack, ackBy, 0);
	}

	
	protected void acknowledgeAlarm(Alarm alarm, boolean ack, 
		String ackBy, long dateAndTime)
		throws RemoteException
	{
		Alarm alarmToAck = getAlarmImplFromAlarm(alarm);
		
		if (alarmToAck != null)
		{
			String debugMsgSuffix;
			
			// alarm was found, acknowledge it
			if (ack)
			{
				debugMsgSuffix = " was acknowledged by " + ackBy;
				// Pending alarms keep their original acknowledge time. Other callers pass 0, which
				// takes the single-argument setAcknowledged path.
				if(dateAndTime > 0)
				{
					((AlarmImpl)alarmToAck).setAcknowledged(ackBy, dateAndTime);
				}
				else
				{
					((AlarmImpl)alarmToAck).setAcknowledged(ackBy);
				}
			}
			else
			{
				((AlarmImpl)alarmToAck).setUnacknowledged();
				debugMsgSuffix = " was unacknowledged";
			}
			
			StringBuffer debugMsg = new StringBuffer("Alarm ");
			debugMsg.append(alarmToAck.getType());
			debugMsg.append(" on source ");
			debugMsg.append(alarmToAck.getSource());
			if (alarmToAck.getVSwitch() != null)
			{
				debugMsg.append(" on ");
				debugMsg.append(ClassID.VSWITCH);
				debugMsg.append(" ");
				debugMsg.append(alarmToAck.getVSwitch());
			}
			debugMsg.append(debugMsgSuffix);
			theLogger.trace(SrLogCategories.LEGACY, debugMsg);		
		}
	}
	
	

	
	/**
	 * Finds an alarm equal to <b>alarm</b> in current list.
	 * @param alarm
	 * @return The alarm it found in current list or <code>null</code> if
	 * nothing found.
	 * @throws RemoteException
	 */
	private AlarmImpl getAlarmImplFromAlarm(Alarm alarm)
		throws RemoteException
	{
		// An AlarmImpl is used as given. Other Alarm types are matched by compare against the list
		// of their resolved source.
		if (alarm instanceof AlarmImpl)
		{
			return (AlarmImpl)alarm;
		}
		GeneralLogicObject source = alarm.getSource();
		List<Alarm> alarms = null;
		if (source instanceof DRLogicObject)
		{
			GeneralLogicObjectImpl sourceImpl = 
				DRRootImpl.getInstance().getDRObject((DRLogicObject)source);
			if (sourceImpl != null)
			{
				alarms = getAlarms((GeneralLogicObject)sourceImpl);
			}
		}
		else
		{
			alarms = getAlarms(((LogicObject)source).getCommKeys(), source.getClassId());
		}
		if (alarms != null && !alarms.isEmpty())
		{
			for (int i = 0; i < alarms.size(); i++)
			{
				Alarm nextAlarm = alarms.get(i);
				if (compare(alarm, nextAlarm))
				{
					return (AlarmImpl)nextAlarm;
				}
			}
		}
		return null;
	}
	

	
	/**
	 * Timer task that unacknowledges an alarm and then cancels its timer.
	 */
	class AcknowledeTimerTask extends TimerTask
	{
		private Timer timer;
		private Alarm alarm;
		
		public AcknowledeTimerTask(Timer timer, Alarm alarm)
		{
			this.alarm = alarm;
			this.timer = timer;
		}

		/**
		 * Unacknowledges the alarm and cancels the timer.
		 */
		public void run()
		{
			try
			{
				unAcknowledgeAlarm(alarm);// the alarm's time has expired
			}
			catch (RemoteException re)
			{
				theLogger.error(SrLogCategories.LEGACY, re);
			}
			// Cancelling the timer stops every task on it, so each timer must serve only this one
			// task.
			timer.cancel();
		}
	}



	public void acknowledgeAlarmStateChanged(AlarmChangedEvent event)
	{
	    Object source = null;
		try
		{
			if(event.getSourceObject() instanceof DRLogicObject)
		    {
		        source=findDrObjectFromStub(event.getSourceObject());
		    }
		    else
		    {
		        // The event carries a stub, so the local instance is looked up before its
		        // acknowledge state is recomputed.
		        source=SystemRootImpl.getInstance().getRefByStub(
		               ((LogicObject)event.getSourceObject()).getCommKeyClassId());
		    }
			if (source != null)
			{
				notifySourceNewAcknowledgeState((GeneralLogicObject)source);
			}
		}
		catch (RemoteException re)
		{
			theLogger.error(SrLogCategories.LEGACY, re);
		}
	}

	private Object findDrObjectFromStub(GeneralLogicObject sourceObject)
        throws RemoteException
    {
	    // Sources are matched by hashKey in a linear scan. null is returned when nothing matches.
	    ArrayList list = DRRootImpl.getInstance().getDRObjects();
        for (int i = 0; i < list.size(); i++)
        {
            if(((DRLogicObject)list.get(i)).hashKey().equals(
            		sourceObject.hashKey()))
            {
                return list.get(i);
            }
        }
        return null;
    }

	
	
	public void addAlarmList(AlarmList alarmList)
	{
		// For a source present in both tables, the list from alarmList replaces this one; the two
		// lists are not merged.
		list.putAll(alarmList.list);
	}
	
	
	
	public boolean isListEmpty()
	{
		return list.isEmpty();
	}
}
