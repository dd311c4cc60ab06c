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
 * AlarmList holds a Hashtable that maps between alarm sources and the sources'
 * alarms, and adds some functions on this Hashtable
 * 
 */
public class AlarmList implements Cloneable, AlarmChangedListener
{
	/**
	 * Keys are source implementation objects, because removal and lookup resolve stubs to
	 * implementations before reading. An entry is dropped only when its last alarm is finally
	 * removed; alarms cleared by a user stay in their list, marked silent.
	 */
	protected Hashtable<GeneralLogicObject, List<Alarm>>  list = new Hashtable<GeneralLogicObject, List<Alarm>>();
	
	private SrEventListenerManager m_listeners = new SrEventListenerManager();
	private static SrLogger theLogger = SrLogger.getLogger();
	private static MailSender mailSender = new MailSender();
	
	private static String from = null;
	private static String host = null;
    private static String to   = null;
    private static String smtpUser = null;
    private static String smtpPassword = null;
    
	public AlarmList() throws RemoteException
	{
		// get email parameters
		setEmailParameters();
	}
	
	/**
	 * The mail settings are static, so each call overwrites them for every AlarmList instance. The
	 * SMTP password is stored encrypted and is decrypted here with the user manager's codec key.
	 */
	private void setEmailParameters() throws RemoteException {
		String key = UserManagerImpl.getInstance().getCodecKey();
		AlarmsNotificationData data = AlarmMgrImpl.getInstance().getAlarmsNotificationData();
		
		from     = data.getContactFromAddress();
		host     = data.getContactSMTPHost();
		to       = data.getContactToAddressList();
		smtpUser = data.getContactSMTPUser();
		smtpPassword = StringCodec.decryptString(key, data.getContactSMTPPassword());		
    }


    protected AlarmList(AlarmList alarmList) throws RemoteException
	{
		// Hashtable.clone is shallow: the per-source lists are shared with the original, so adding
		// an alarm to an existing source shows in both copies. This constructor does not reread
		// the mail settings.
		list = (Hashtable<GeneralLogicObject, List<Alarm>>)alarmList.list.clone();
	}
	
	/**
	 * @param alarmList
	 */
	public void setAlarmList(Hashtable<GeneralLogicObject, List<Alarm>> alarmList)
	{
		// The given table is used as is, not copied, so later changes through this AlarmList are
		// visible to the caller's table.
		list = alarmList;
	}

	/**
	 * Takes the list of the alarm list that is kept under the DR VSwitch group id.
	 * 
	 * @param alarmsLists
	 */
	public AlarmList(Hashtable<Integer, ? extends AlarmList> alarmsLists)
	{
		// If no list is kept under the group id, get returns null and the next line throws
		// NullPointerException.
		AlarmList alarmList = (AlarmList)alarmsLists.get(DrSiteConstant.DR_VSWITCH_GROUP_ID.getValue());
		// The map is shared, not copied: both AlarmList objects then add to and remove from the
		// same table.
		list = alarmList.list;
	}

	/**
	 * Check if the Alarm is already in the list
	 * 
	 * @param alarm the Alarm being checked
	 * @return boolean true if the alarm already in the list, false if not
	 * @throws RemoteException
	 */
	private boolean isAlarmAlreadyExists(Alarm alarm) throws RemoteException
	{
		// Only alarms on the same source and VSwitch are compared, using Alarm.equals. The cast
		// requires the alarm's source to be an implementation.
		boolean alarmExists = false;

		// get the alarm's source list
		List<Alarm> alarms = getAlarms((GeneralLogicObjectImpl)alarm.getSource(),
				 alarm.getVSwitch());

		// go over alarm list and check if one of the alarms is like the current
		// one.
		// each alarm on the list should have different:
		// Source, Type, VSwitch and Additional Key
		if(alarms != null)
		{
			for (Alarm openedAlarm : alarms)
			{
				// if we found an alarm that is like the new alarm,
				// break, no need to add the new alarm
				if (openedAlarm.equals(alarm))
				{
					alarmExists = true;
					break;
				}
			}
		}

		return alarmExists;
	}

	public synchronized void addAlarmEventListener(AlarmEventListener listener)
	{
		m_listeners.add(listener);
	}	
	
	public synchronized void removeAlarmEventListener(AlarmEventListener listener)
	{
		m_listeners.remove(listener);
	}
	
	private AlarmEvent getAlarmEvent(Alarm alarm) throws RemoteException
	{
	    return new AlarmEventImpl(alarm.getSource(), alarm);
	}
	
	SrEventListenerManager.RemoteInformer<AlarmEventListener, AlarmEvent> alarmOpenedInformer
	= new SrEventListenerManager.RemoteInformer<AlarmEventListener, AlarmEvent> ()
	{
		public void inform(AlarmEventListener listener, AlarmEvent event)
		{			
			listener.alarmOpened(event);
		}
	};

	SrEventListenerManager.RemoteInformer<AlarmEventListener, AlarmEvent> alarmClosedInformer
	= new SrEventListenerManager.RemoteInformer<AlarmEventListener, AlarmEvent> ()
	{
		public void inform(AlarmEventListener listener, AlarmEvent event)
		{	    
			listener.alarmClosed(event);
		}
	};
	
	/**
	 * Check if the list contains already an alarm like this one with this
	 * specific source, type, and additional key, if it does, then doesn't add
	 * the alarm to the list
	 * 
	 * @param alarmList the alarms that the user wants to add to the list
	 * @throws RemoteException
	 */
	public synchronized void addAlarmIfNotExists(GeneralLogicObject source, List<AlarmImpl> alarmList) throws RemoteException
	{
		for(AlarmImpl alarm : alarmList)
		{
			addAlarmIfNotExists(source, alarm);
		}
	}

	public synchronized void addAlarmIfNotExists(GeneralLogicObject source,
			Alarm alarm) throws RemoteException
	{
		// Don't add an alarm that is already on the list, send an email only if
		// the alarm didn't already exists on list
		if(isAlarmAlreadyExists(alarm))
		{
			return;
		}

		// get the alarm's source list
		List<Alarm> alarms = getAlarms((GeneralLogicObjectImpl)alarm.getSource());
		StringBuffer debugMsg = new StringBuffer("Alarm ");
		debugMsg.append(alarm.getType());
		debugMsg.append(" on source ");
		debugMsg.append(alarm.getSource());

		// if this alarm source has a VSwitch alarm add it (the string) to the
		// debug message
		if (alarm.getVSwitch() != null)
		{
			debugMsg.append(" on ");
			debugMsg.append(ClassID.VSWITCH);
			debugMsg.append(" ");
			debugMsg.append(alarm.getVSwitch());
		}

		debugMsg.append(" was added to AlarmList");

		// as we have a new Alarm we should be subscribed to it's AlarmChanged
		// events, so if the alarmChanged event will happen,
		// we will know that the acknowledge state have been changed
		((AlarmImpl) alarm).addAlarmChangedListener(this);

		// If this source has no alarms
		if (alarms == null)
		{
			// create a new AlarmList of the source
			alarms = new ArrayList<Alarm>();

			// add the alarm to the new list
			alarms.add(alarm);

			// add the new list to the hashtable as the list of the current
			// source
			list.put(source, alarms);

			debugMsg.append(" - this is the first alarm on this source");
		}

		// if the source already had alarms, add current alarm to it.
		else
		{
			alarms.add(alarm);
		}
		
		theLogger.trace(SrLogCategories.ERROR, LogicMgrAOImpl.getInstance().getLogicObject(alarm.hashKey()) != null, "The alarm cannot be found");

		// write the debug message to the log
		theLogger.trace(SrLogCategories.LEGACY, debugMsg);

		// update the source state
		notifySourceNewState(((AlarmImpl)alarm).getSource());
		
		// A reopened alarm goes back into the list and updates the severity, but it fires no
		// opened event, no logic manager notice and no mail.
		if(!((AlarmImpl) alarm).isReopened())
		{
			AlarmEvent event = getAlarmEvent(alarm);
			m_listeners.fireEvent(AlarmEventListener.class, event, alarmOpenedInformer);
		    // A silenced alarm still reaches the registered listeners, but it skips the logic
		    // manager and the mail.
		    if( !AlarmMgrImpl.getInstance().isAlarmExistsInTheSilencedList((AlarmImpl)alarm) )
		    {
	        if( !(event.getSource() instanceof DRClusterLogicObjectImpl))
	        {
	            // notify the logic manager
	            LogicMgrAOImpl.getInstance().__alarmOpened(event);
	        }
	
	        //sending mail
	        setEmailParameters();		
	        // The settings are reread for every new alarm, so configuration changes apply without
	        // a restart. Mail goes out only for mail-enabled types that have a to-address set.
	        if (alarm.getType().isMailEnabled() && to != null)
	        {
	          theLogger.info(SrLogCategories.INFORMATIVE, "Sending Email about alarm: '", alarm.getType() , "' to - ", to);
	          
	          mailSender.initMessage(host, smtpUser, smtpPassword,
                from, to, "Alarm from " 
                + Server.FULL_PRODUCT_NAME + ": "	+ alarm.getMessage());            
	          mailSender.sendMail(((AlarmImpl)alarm).getAlarmEmailText());
	        }
	    }
		}
	}
	public synchronized void removeAlarm(GeneralLogicObjectImpl source, VSwitch vSwitch) throws RemoteException
	{
		List<Alarm> alarms = getAlarms(source, vSwitch);
		removeAlarm(alarms);
	}

	public synchronized void removeAlarm(GeneralLogicObjectImpl source) throws RemoteException
	{
		List<Alarm> alarms = getAlarms(source, null);
		removeAlarm(alarms);
	}

	public synchronized void removeAlarm(List<Alarm> alarms)  throws RemoteException
	{
		removeAlarms(alarms, null,false);
	}

	/**
	 * 
	 * @param alarms
	 * @param removedBy
	 * @param isSilent - clear the alarm only from the GUI tables.
	 * @throws RemoteException
	 */
	public synchronized void removeAlarms(List<Alarm> alarms,String removedBy,boolean isSilent)  throws RemoteException
	{
        if (alarms != null && !alarms.isEmpty())    
        {
            Alarm[] alarmsObj = alarms.toArray(new Alarm[alarms.size()]);
            // The loop runs over a snapshot array, because the given list may be the live list in
            // the map, which removeAlarm shrinks. It runs last to first: for three alarms the
            // indices are 2, 1, 0.
            for (int i = alarmsObj.length; i-->0;)    
            {
                removeAlarm(alarmsObj[i],removedBy,isSilent);
            }
        }
	}
	
	public synchronized void removeAlarm(Alarm alarm) throws RemoteException
	{
		removeAlarm(alarm, null);
	}
	
	private void removeAlarm(Alarm alarm, String removedBy) throws RemoteException
	{
		removeAlarm(alarm,removedBy,false);
	}
	
	/**
	 * 
     * @param alarm
     * @param removedBy
     * @param isRemovedByUser - clear the alarm from the GUI tables and not from the list of alarm on the element
	 * @throws RemoteException
	 */
	public synchronized void removeAlarm(Alarm alarm, String removedBy, boolean isRemovedByUser) throws RemoteException
	{
		// find the List of ActiveAlarms that is on the source of the alarm
        GeneralLogicObject source = alarm.getSource();
        List<Alarm> alarms = null ;
        GeneralLogicObjectImpl sourceImpl = null;
        // Map keys are implementations, so a stub is first resolved: DR objects through
        // DRRootImpl, other objects by comm keys and class id.
        if( source instanceof DRLogicObject)    // The a DR
        {
            if( source instanceof DRLogicObjectImpl)
            {
                sourceImpl = (GeneralLogicObjectImpl)source;  // If the given source is already Implementation
            }
            else
            {
                sourceImpl = DRRootImpl.getInstance().getDRObject((DRLogicObject)source);
            }
        }
        else if( source instanceof LogicObjectImpl)
        {
            sourceImpl = (GeneralLogicObjectImpl)source;
        }
        else    // NMS LogicObject that is not implementation
        {
            sourceImpl = (LogicObjectImpl)SystemRootImpl.getInstance().getRefByStub(((LogicObject)source).getCommKeys(), source.getClassId());
        }
        if( sourceImpl != null ) // If no implementation was found, the alarms list stays null.
        {
            alarms = getAlarms(sourceImpl);
        }
		
		if (alarms != null)
		{
			// get the alarmImpl from the alarm
			AlarmImpl alarmImpl = getAlarmImplFromAlarm(alarm);
			
			// if the method found the alarm on the list, then we can remove it
			if (alarmImpl != null)
			{
				// unsubscribe to the alarmchanged event
				alarmImpl.removeAlarmChangedListener(this);

				// remove it from the list
				boolean closedAlarmSucceeded = false;
				// A user removal only marks the alarm silent. It stays in the list, so the source
				// entry is kept, and the alarm is still returned when the list is read directly.
				if(isRemovedByUser)
				{
						alarmImpl.setSilent();
					    closedAlarmSucceeded = true;
				}
				else
				{
					closedAlarmSucceeded = alarms.remove(alarmImpl); // Final clearance of the alarm from the list
				}
				
				// debug message
				StringBuffer debugMsg = new StringBuffer("Alarm ");
				debugMsg.append(alarm.getType());
				debugMsg.append(" on source ");
				debugMsg.append(alarm.getSource());

				// if this alarm source has a VSwitch alarm add it (the string)
				// to the debug message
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
					// if after the removal of the alarm there is no alarms
					// left, remove this AlarmSource
					if( alarms.isEmpty() && !isRemovedByUser )
					{
						// remove from list
						list.remove(alarm.getSource());

						// add to debug message text
						debugMsg.append(" - this was the last alarm on this source");
					}										
				    theLogger.trace(SrLogCategories.LEGACY, debugMsg);
				    
					// History and the closed events run for every user removal. On a final removal
					// they run only for alarms that are not silent, because a user-silenced alarm
					// already went through them when it was silenced.
					if(isRemovedByUser || !alarmImpl.isSilent())
					{
						addToHistory(alarm,removedBy,false,sourceImpl);
					}
				}
				else
				{
					debugMsg.insert(0, "Failed to remove ");

					theLogger.warn(SrLogCategories.LEGACY, debugMsg);
				}				
			}
		}
		// This runs even when the alarm or its source was not found.
		DataWarehouse.getInstance().removeAlarm(alarm.hashKey());
	}
	
	public void addToHistory(List<Alarm> alarms,boolean pendingAlarm) throws RemoteException
	{
	    for(Alarm alarm : alarms)
	    {
            addToHistory(alarm,null,pendingAlarm,alarm.getSource());
	    }
	    
	}
	
	/**
	 * With pendingAlarm set, the source state update and the closed events are skipped; only
	 * history and the manager cleanup run.
	 */
	protected void addToHistory(Alarm alarm,String removedBy,boolean pendingAlarm,GeneralLogicObject element) throws RemoteException
	{
		if(!pendingAlarm)
		{	   
			// Will update the source state according to its remaining alarms.
		    notifySourceNewState((GeneralLogicObjectImpl)element);
		    // A null source is handled by notifySourceNewState, but no closed event can be built
		    // without one.
		    if(alarm.getSource() != null)
		    {
		        AlarmEvent event = getAlarmEvent(alarm);
		        m_listeners.fireEvent(AlarmEventListener.class, event, alarmClosedInformer);
		        
		        // notify the logic manager
		        LogicMgrAOImpl.getInstance().__alarmClosed(event);
		    }
		}
		// Will add the alarm the history list of removedAlarms.
		if( ServerPropertiesFetcher.isHistoryAlarmsEnabled())
		{
	    		AlarmHistoryList.getInstance().addToAlarmHistoryList(alarm,removedBy);
		}
		// Will remove the alarm from the GeneralAlarmMgr.
		GeneralAlarmMgrImpl.removeAlarmFromMgrs(alarm);
		DataWarehouse.getInstance().removeAlarm(alarm.hashKey());
	}

	public synchronized void removeAlarm(Alarm[] alarms) throws RemoteException
	{
		removeAlarm(alarms, null);
	}
	
	public synchronized void removeAlarm(Alarm[] alarms, String removedBy) throws RemoteException
	{
		for( int i=0; i<alarms.length; i++ )
		{
			removeAlarm(alarms[i],removedBy);
		}
	}
	
	
	/**
	 * Get all of the alarms of the specific source, that were generated from/on
	 * some specific VSwitch.
	 * 
	 * @param source refer to the source of the alarm
	 * @param vSwitch refer to the Vswitch on which the alarm was generated 
	 * @return return a list of all the alarms on this source, that were
	 * generated from/on the given VSwitch
	 */
	public synchronized List<Alarm> getAlarms(GeneralLogicObjectImpl source, VSwitch vSwitch) throws RemoteException
	{
		ArrayList<Alarm> alarms = new ArrayList<Alarm>();

		// get a list of all the alarms on the given source
		List<Alarm> allAlarms = getAlarms(source);
		if( allAlarms != null )
		{
			Alarm alarm = null;

			Iterator<Alarm> iter = allAlarms.iterator();
			
			// seek the list for alarms that were generated on the given VSwitch
			while (iter.hasNext())
			{
				alarm = iter.next();

				// if the actual Vswitch is not null and is equal to the given VSwitch
				// Or if both the given VSwitch and the alarm's VSwitch are null
				// Then add the alarm to the list
				if ((alarm.getVSwitch() != null && alarm.getVSwitch().equals(vSwitch))
						|| (vSwitch == null && alarm.getVSwitch() == null))
				{
					alarms.add(alarm);
				}
			}
		}

		return alarms;
	}
	
	/**
	 * Get all the non silent alarms in the system
	 * 
	 * @return a Hashtable containing all alarms, connected to their specific
	 * source, in the system
	 */
	public Hashtable<GeneralLogicObject, List<Alarm>> getAllAlarms()  throws RemoteException
	{
		Hashtable<GeneralLogicObject, List<Alarm>> sendList = new Hashtable<GeneralLogicObject, List<Alarm>>();
		// The loop works on a copy of the table, so changes to the table during the loop do not
		// disturb the key iteration. The lists inside are still the live ones.
		Hashtable<GeneralLogicObject, List<Alarm>> iterList = new Hashtable<GeneralLogicObject, List<Alarm>>(list);
		Iterator<GeneralLogicObject> iter = iterList.keySet().iterator(); 
		
		
		while(iter.hasNext())
		{
			GeneralLogicObject key = iter.next();			
			List<Alarm> alarms = iterList.get(key);
			if (alarms != null) 
			{
				ArrayList<Alarm> sendAlarms = new ArrayList<Alarm>();
				
				for(int i=0;i<alarms.size();i++)
				{
					if (!alarms.get(i).isSilent())
						sendAlarms.add(alarms.get(i));
				}
				// Sources whose alarms are all silent are left out of the result.
				if (!sendAlarms.isEmpty()) 
				{
					sendList.put(key,sendAlarms);
				}
			}
		}
		
		return sendList;
	}
	
	public List<Alarm> getAllAlarmsOnVSwitch(VSwitch vSwitch) throws RemoteException
	{
		ArrayList<Alarm> alarmsOnVSwitch = new ArrayList<Alarm>();
		
		Enumeration<GeneralLogicObject> e = (getAllAlarms()).keys();

		while (e.hasMoreElements())
		{
			/*
			 * all alarm sources are implementations at this point.
			 */
			LogicObjectImpl source = (LogicObjectImpl)e.nextElement();
			
			// Only sources that have a non-silent alarm are visited, but silent alarms on those
			// sources are still returned here.
			List<Alarm> alarms = getAlarms(source, vSwitch);
			alarmsOnVSwitch.addAll(alarms);
		}

		return alarmsOnVSwitch;
	}
	
	/**
	 * Get the list of alarms of the source, or null if the source cannot be found
	 * 
	 * @param sourceCommKey the comm keys of the source of the alarms
	 * @param sourceClassId the class id of the source of the alarms
	 * @return List of all the alarms on the given source
	 */
	public List<Alarm> getAlarms(CommKey[] sourceCommKey, ClassID sourceClassId) throws RemoteException
	{
		// Returns null when the comm keys resolve to no object.
		LogicObjectImpl source =  (LogicObjectImpl)SystemRootImpl.getInstance().getRefByStub(sourceCommKey, sourceClassId);
		if (source != null)
		{
			return getAlarms(source);
		}
		else
		{
			theLogger.trace(SrLogCategories.LEGACY, "Source ", sourceClassId, ", ", sourceCommKey, " is null");
			
			return null;
		}
	}

	/**
	 * Get the list of alarms of the source; null if the source has no alarms,
	 * an empty list if the source is null
	 * 
	 * @param source refer to the source of the alarms
	 * @return List of all the alarms on the given source
	 */
	public List<Alarm> getAlarms(GeneralLogicObjectImpl source) throws RemoteException
	{
		// Returns an empty list for a null source but null for a source with no entry, so callers
		// must handle both.
		if (list == null || source == null)
			return new ArrayList<Alarm>();
		else
		{
			return (list.get(source));
		}
	}

	/**
	 * Get the list of alarms of the source, resolving it to its implementation first
	 * 
	 * @param source refer to the source of the alarms
	 * @return List of all the alarms on the given source
	 */
	public List<Alarm> getAlarms(GeneralLogicObject source) throws RemoteException
	{
		if (source instanceof DRLogicObject)
		{
			return getAlarms(DRRootImpl.getInstance().getDRObject((DRLogicObject)source));
		}
		// Non-DR sources are resolved through their comm keys, so a stub finds the
		// implementation's list.
		return getAlarms(((LogicObject)source).getCommKeys(), ((LogicObject)source).getClassId());
	}
	
	/**
	 * 
	 * @param source
	 * @return the given source
	 * @throws RemoteException
	 */
	private GeneralLogicObject notifySourceNewState(GeneralLogicObjectImpl source) throws RemoteException
	{
        if (source == null)
        {
            return source;
        }

		AlarmSeverity newState = getState(source);
		// The acknowledge state is recomputed only when the severity actually changed.
		boolean stateModified = source.setStateSeverity(newState);
		if( stateModified)
		{
	        notifySourceNewAcknowledgeState(source);
		}
		return source;
	}
	
	private void notifySourceNewAcknowledgeState(GeneralLogicObject source) throws RemoteException
	{
		AlarmSeverity newAckState = getAckState(source);
		source.setAcknowledgeStateSeverity(newAckState);
	}

	
	/**
	 * Empties the list
	 */
	public void clear()
	{
		list.clear();
	}

		
	
	/**
	 * Get the state/severity of a source, the source severity should be the one
	 * of to reported Alarm that is the most severe, e.g., if a source has an alarm with
	 * severity minor and alarm with severity critical, then the source severity need to
	 * be critical
	 * 
	 * @param source refer to the source that we want to get the state
	 * @return the state of the source
	 * @throws RemoteException
	 */
	private synchronized AlarmSeverity getState(GeneralLogicObject source) throws RemoteException
	{
		// get the all the sources alarms
		List<Alarm> alarms = getAlarms(source);
		
		// OK is the floor, and silent alarms never count. A minor alarm plus a silent critical
		// alarm gives minor.
		AlarmSeverity severity = AlarmSeverity.OK;

		if(alarms != null)
		{
			Alarm a;
			// seek the list and find the alarm that has highest severity
			for(Iterator<Alarm> iter = alarms.iterator(); iter.hasNext() ;)
			{
				a = iter.next();
				if(!a.isSilent())
				{
					AlarmSeverity sev;
					sev = a.getSeverity();
					if (sev.isMoreSevereThan(severity))
					{
						severity = sev;
					}
				}
			}		
		}
		return severity;
	}
	
	private synchronized AlarmSeverity getAckState(GeneralLogicObject source) throws RemoteException
	{
		// get the all the sources alarms
		List<Alarm> alarms = getAlarms(source);
		
		// Only unacknowledged, non-silent alarms count, so a source whose alarms are all
		// acknowledged gets OK.
		AlarmSeverity severity = AlarmSeverity.OK;
		
		if(alarms != null)
		{		
            Alarm a;
            // seek the list and find the unacknowledged alarm that has highest severity
            for(Iterator<Alarm> iter = alarms.iterator(); iter.hasNext() ;)
            {
                a = iter.next();
                if( !a.isAcknowledged() && !a.isSilent())
                {
                    AlarmSeverity sev;
                    sev = a.getSeverity();
                    if (sev.isMoreSevereThan(severity))
                    {
                        severity = sev;
                    }
                }
            }
		}
		return severity;
	}

	public Object clone()
	{
		try
		{
		    // This reruns the mail setup through the public constructor. Like the copy
		    // constructor, the copy is shallow. It returns null if the setup throws
		    // RemoteException.
		    AlarmList newList = new AlarmList();
		    newList.list = (Hashtable<GeneralLogicObject, List<Alarm>>)list.clone();
			return newList;
		}
		catch(RemoteException re)
		{
			theLogger.error(SrLogCategories.LEGACY, re);
			return null;
		}
	}
	
	public void closeAlarmsOnVSwitch(VSwitch vSwitch) throws RemoteException
	{
		// Alarms on the VSwitch are removed first, then every alarm that has no VSwitch. Both
		// steps are final removals, not user clears.
		List<Alarm> alarms = getAllAlarmsOnVSwitch(vSwitch); 
		removeAlarm(alarms);

		// we also remove here all alarms
		// that have their VSwitch IDs set to null
		alarms = getAllAlarmsOnVSwitch(null);
		removeAlarm(alarms);
	}
	
	
	// handle Acknowledged operations
	
	/**
	 * called when the server wants to acknowledge a list of pending alarms,
	 * keeping each alarm's acknowledging user and time
	 * @param alarms
	 * @throws RemoteException
	 */
	public synchronized void acknowledgePendingAlarms(List<Alarm> alarms)  throws RemoteException
	{
		if( alarms != null )
		{
		    for (Alarm curAlarm : alarms) 
		    {
		    	// Each alarm keeps its original acknowledging user and time.
		    	acknowledgeAlarm(curAlarm, true, curAlarm.getAcknowledgedBy(), curAlarm.getAckDateAndTime());
		    }
		}
	}
		
	/**
	 * called when the user ack in the GUI or when the server wants to acknowledge an alarm
	 * @param alarms
	 * @param ackBy
	 */
	public synchronized void acknowledgeAlarms(List<Alarm> alarms, String ackBy) throws RemoteException
	{
		if( alarms != null )
		{
		    for (Alarm curAlarm : alarms) 
		    {
		    	acknowledgeAlarm(curAlarm, true, ackBy);
		    }
		}
	}
	
	/**
	 * called when the user unAck in the GUI
	 * @param alarms
	 */
	public synchronized void unacknowledgeAlarms(List<Alarm> alarms) throws RemoteException
	{
		if( alarms != null )
		{
		    for (Alarm curAlarm : alarms) 
		    {
		    	unAcknowledgeAlarm(curAlarm);
		    }
		}
	}
	
	/**
	 * Two alarms match when equals holds, or when source, type, VSwitch and additional key all
	 * match. Logic objects are compared by comm key and class id, DR sources by hash key.
	 */
	private boolean compare(Alarm alarm, Alarm otherAlarm) throws RemoteException {
		
		if (alarm.equals(otherAlarm))
		{
			return true;
		}
		
		boolean isSourceEqual = false;
		
		//check the source 
		// if this is dr object

		if(!(alarm.getSource() instanceof DRLogicObject ))
		{
		    // A DR source never matches a non-DR source when the first alarm's source is not DR.
		    if(otherAlarm.getSource() instanceof DRLogicObject )
            {
                return false;
            }
			isSourceEqual = ((LogicObject)alarm.getSource()).
				getCommKeyClassId().
				equals(((LogicObject)otherAlarm.getSource()).getCommKeyClassId());	
		}
		else
        {
            isSourceEqual = alarm.getSource().hashKey().equals(otherAlarm.getSource().hashKey());
        }
		
		//check the type
		boolean isTypeEqual = alarm.getType().equals(otherAlarm.getType());
		
		//check the VSwitch
		boolean isVSwitchEqual = false;
		if((alarm.getVSwitch() != null) && (otherAlarm.getVSwitch() != null))
		{
			isVSwitchEqual = 
				alarm.getVSwitch().getCommKeyClassId().
					equals(otherAlarm.getVSwitch().getCommKeyClassId());				
		}
		else
			isVSwitchEqual = ((alarm.getVSwitch() == null) && (otherAlarm.getVSwitch() == null));
		
		//check the AdditionalKeysObject
		boolean isAdditionalKeyEqual = false;
		
		Object alarmAdditionalKeyObject = alarm.getAdditionalKeyObject();
		Object otherAlarmAdditionalKeyObject = otherAlarm.getAdditionalKeyObject();
		
		if((alarmAdditionalKeyObject != null) && (otherAlarmAdditionalKeyObject != null))
		{
			
			if((alarmAdditionalKeyObject instanceof LogicObject) && 
					(otherAlarmAdditionalKeyObject instanceof LogicObject))
			{
				isAdditionalKeyEqual = 
					((LogicObject)alarmAdditionalKeyObject).
						getCommKeyClassId().
						equals(((LogicObject)otherAlarmAdditionalKeyObject).getCommKeyClassId());								
			}
			else
			{
				isAdditionalKeyEqual =
					alarmAdditionalKeyObject.equals(otherAlarmAdditionalKeyObject);
			}
		}
		else
			isAdditionalKeyEqual = 
				((alarmAdditionalKeyObject == null) && (otherAlarmAdditionalKeyObject == null));
		
		return (isSourceEqual && isTypeEqual && isVSwitchEqual && isAdditionalKeyEqual);
	}
	
	protected void unAcknowledgeAlarm(Alarm alarm) throws RemoteException
	{
		// Unacknowledging records an empty user and no time.
		acknowledgeAlarm(alarm, false /*false means unAcknowledge*/ , "");
	}
	
	protected void acknowledgeAlarm(Alarm alarm, boolean ack, String ackBy) throws RemoteException
	{
		acknowledgeAlarm(alarm, ack, ackBy, 0L);
	}
	
	protected void acknowledgeAlarm(Alarm alarm, boolean ack, String ackBy, long dateAndTime) throws RemoteException
	{
		Alarm alarmToAck = getAlarmImplFromAlarm(alarm);
	
		if(alarmToAck != null)
		{
			String debugMsgSuffix;
	
			if(ack)
			{
				debugMsgSuffix = " was acknowledged by " + ackBy;
		
				// A time of zero or less selects the overload without a time.
				if (dateAndTime > 0)
				{
					((AlarmImpl) alarmToAck).setAcknowledged(ackBy, dateAndTime);
				}
				else
				{
					((AlarmImpl) alarmToAck).setAcknowledged(ackBy);
				}
			}
			else
			{
				debugMsgSuffix = " was unacknowledged";
				((AlarmImpl) alarmToAck).setUnacknowledged();
			}
			
			// debug
			StringBuffer debugMsg = new StringBuffer("Alarm ");
			debugMsg.append(alarmToAck.getType());
			debugMsg.append(" on source ");
			debugMsg.append(alarmToAck.getSource());

			// if this alarm source has a VSwitch alarm add it (the string) to the
			// debug message
			if (alarmToAck.getVSwitch() != null)
			{
				debugMsg.append(" on ");
				debugMsg.append(ClassID.VSWITCH);
				debugMsg.append(" ");
				debugMsg.append(alarmToAck.getVSwitch());
			}
			
			//finish debug message
			debugMsg.append(debugMsgSuffix);

			theLogger.trace(SrLogCategories.LEGACY, debugMsg);
		}
	}
	
	private AlarmImpl getAlarmImplFromAlarm(Alarm alarm) throws RemoteException
	{
		// An AlarmImpl is returned as it is, without checking that it is in the list.
		if (alarm instanceof AlarmImpl)
		{
			return (AlarmImpl)alarm;
		}
		
		GeneralLogicObject source = alarm.getSource();
		List<Alarm> alarms = null;

        if(source instanceof DRLogicObject )
        {
            GeneralLogicObjectImpl sourceImpl = DRRootImpl.getInstance().getDRObject((DRLogicObject)source);
            if( sourceImpl != null ) // the drObject may no longer be found
            {
                alarms = getAlarms((GeneralLogicObject)sourceImpl);
            }
        }
        else
        {
                alarms = getAlarms(((LogicObject)source).getCommKeys(), source.getClassId());
        }

		if(alarms != null && !alarms.isEmpty())
		{
			for(int i=0;i<alarms.size();i++)
			{
				Alarm nextAlarm = alarms.get(i);
				
				if(compare(alarm, nextAlarm))
				{
					// The first matching alarm in the source's list is returned.
					return (AlarmImpl)nextAlarm;	
				}	
			}
		}
		return null;
	}
	
	// Implementation of AlarmChanged Listener
	public void acknowledgeAlarmStateChanged(AlarmChangedEvent event)
	{	    
	    GeneralLogicObject source = null;
	    // A RemoteException is only logged here, since this listener method cannot throw it.
	    try 
	    {
		    if(event.getSourceObject() instanceof DRLogicObject )
		    {
		        source = (GeneralLogicObject)findDrObjectFromStub((DRLogicObject)event.getSourceObject()); 
		    }
		    else
		    {
		        source = (GeneralLogicObject) SystemRootImpl.getInstance().getRefByStub(((LogicObject)event.getSourceObject()).getCommKeyClassId());
		    }
			if (source != null)
			{
				notifySourceNewAcknowledgeState(source);
			}
		}
		catch (RemoteException re)
		{
			theLogger.error(SrLogCategories.LEGACY, re);
		}
	}
	
	private Object findDrObjectFromStub(GeneralLogicObject sourceObject) throws RemoteException
    {
	    ArrayList list;
	    list = DRRootImpl.getInstance().getDRObjects();
	    for( int i=0; i < list.size(); i++)
	    {
	        // This is a linear search over all DR objects, matching by hash key. It returns null
	        // when nothing matches.
	        if( ((DRLogicObject)list.get(i)).hashKey().equals(sourceObject.hashKey()))
	        {
	            return list.get(i);
	        }
	    }
    
	    return null;
    }

    class AcknowledeTimerTask extends TimerTask
	{
		private Timer timer;
		private Alarm alarm;
		
		public AcknowledeTimerTask(Timer timer, Alarm alarm)
		{
			this.alarm = alarm;
			this.timer = timer;
		}
		
		@Override
		public void run()
		{
			try 
			{
				unAcknowledgeAlarm(alarm);
			} 
			catch (RemoteException re) 
			{
				theLogger.error(SrLogCategories.LEGACY, re);
			}
			// Cancelling the task's own timer makes it one-shot and ends that timer's thread.
			this.timer.cancel();
		}
	}

	public void addAlarmList(AlarmList alarmList) 
    {
	    // putAll replaces the list of any source already present; the two lists are not merged.
	    list.putAll(alarmList.list);
    }

    /**
     * Is the list empty?
     * @return true the hastabel is empty. otherwise false
     */
    public boolean isListEmpty() 
    {
        return list.isEmpty();
    }
}
