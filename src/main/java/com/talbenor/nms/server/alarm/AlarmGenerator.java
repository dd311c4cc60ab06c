package com.talbenor.nms.server.alarm;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.GeneralLogicObjectImpl;
import com.talbenor.nms.server.logic.LogicObjectImpl;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterLogicObjectImpl;
import com.talbenor.nms.server.logic.dr.DRLogicObjectImpl;
import com.talbenor.nms.server.logic.dr.DRRootImpl;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.MasterParameterCode;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Abstract class of all alarm generators. Provides methods for checking 
 * whether alarms should be opened for a given object and whether open alarms 
 * should be closed for a given object.
 * 
 * The pendingAlarmList holds alarms that were open before the server was 
 * stopped. When an alarm that is about to be opened matches a pending alarm, 
 * it is marked as reopened and keeps the pending alarm's date, acknowledgement 
 * and silence.
 */
public abstract class  AlarmGenerator
	{

////////////////// STATIC MEMBERS //////////////////
	
	/** The logger object to be used. */
	protected static SrLogger logger = SrLogger.getLogger();
	
////////////////// MEMBERS //////////////////
	
	/** This StringBuffer is used to create alarm messages. */
	protected StringBuffer msg = null;	
	/** A list of all pending alarms. */
	private PendingAlarmList pendingAlarmList = null;

////////////////// METHODS (common) //////////////////

	/**
	 * Empty default constructor
	 */
	protected AlarmGenerator()
		{
		}
		/**
		 * Gets pendingAlarmList.
		 */
		protected PendingAlarmList getPendingAlarmList()
		{
		return pendingAlarmList;
		}
		
		/**
		 * Sets pendingAlarmList.
		 */
		protected void setPendingAlarmList(PendingAlarmList pendingAlarmList)
		{
		this.pendingAlarmList = pendingAlarmList;
		}



	/**
	 * @param source - the LogicObjectImpl which was created/changed
	 * @param vSwitch - acutal VSwitch; NULL if source is physical storage object
	 * @param pendingAlarmList - All Alarms that were open prior to the server 
	 * shutdown.
	 * @return List of all alarms that need to be created as a result of the 
	 * change.
	 */
	public List<AlarmImpl> checkForAlarmsToOpen(GeneralLogicObject source, VSwitchImpl vSwitch, PendingAlarmList pendingAlarmList) throws RemoteException
		{		
		// The pending list is kept on the generator after this call, so later addAlarm calls made
		// through other entry points also match against it.
		setPendingAlarmList(pendingAlarmList);
		return checkForAlarmsToOpen(source, vSwitch);
		}
	
	/**
	 * @param source - the LogicObjectImpl which was created/changed
	 * @param vSwitch - acutal VSwitch, NULL if source is physical storage object
	 * @return List of all alarms that need to be created as a result of the 
	 * change.
	 */
	public List<AlarmImpl> checkForAlarmsToOpen(GeneralLogicObject source, VSwitchImpl vSwitch) throws RemoteException
		{		
		List<AlarmImpl> openAlarms = new ArrayList<AlarmImpl>();
		
		// an object that is not redundant gets a not-redundant alarm
		if(isRedundant(source) == false)
			{
			StringBuffer msg = new StringBuffer("The ");			
			msg.append(source.getClassId());
			msg.append(" ");			
			msg.append(source.toString());
			msg.append(" is defined only in the ");			
			
			if(vSwitch != null)
				{
				// DR objects name the cluster instead of the vSwitch
				if( source instanceof DRLogicObjectImpl )
					{
					msg.append(vSwitch.getCluster().getClassId().toString());
					msg.append(" ");
					msg.append(vSwitch.getCluster().getAlias());					
					}
				else
					{
					msg.append(vSwitch.getClassId().toString());
					msg.append(" ");
					msg.append(vSwitch.getName());						
					
					}
				}
			msg.append(". Check consistency of the parent volume when applicable.");		
			// DR cluster objects pass their cluster as the additional key object;
			// checkForAlarmsToClose compares against it to close the matching not-redundant alarm.
			if(source instanceof DRLogicObjectImpl)
				addAlarm(openAlarms, AlarmType.NOT_SYMTRIC_DR, source, msg.toString());
			else if (source instanceof DRClusterLogicObjectImpl)
				addAlarm(openAlarms, AlarmType.OBJ_NOT_REDUNDANT, source, null, msg.toString(), source.getCluster());
			else
				addAlarm(openAlarms, AlarmType.OBJ_NOT_REDUNDANT, source, msg.toString());
			}			
				
		// find all inconsistent attributes of itself	
		if (((GeneralLogicObjectImpl) source).getConnectedVSwitches().length > 1)
			{	 
			 // The map is keyed by parameter code. Each value is an array whose first two entries
			 // go into the message. A null map means no inconsistent values.
			 HashMap inconsistentValues = ((GeneralLogicObjectImpl) source).checkConsistencyBetweenVSwitches();
			 if (inconsistentValues != null)
				 {					 
				 // ALARM - has inconsistent values resulting in alarm
				 for( Iterator i = inconsistentValues.keySet().iterator(); i.hasNext(); )				
					 {
					 Object code = i.next();
					 Object value = null;
					 Object [] values = null;

					 // DR objects never raise an alarm for the DR_ROLE parameter.
					 if(source instanceof DRLogicObjectImpl && MasterParameterCode.DR_ROLE.equals(code))
						 continue;
					 else					
						 values = (Object [])inconsistentValues.get(code);
					 
					 
					 StringBuffer msg = new StringBuffer("The ");						
					 msg.append(source.getClassId());			
					 msg.append(" ");			
					 msg.append(source.toString());
					 msg.append(" has two different values for the parameter ");			
					 msg.append(code.toString());
					 msg.append(" (");	
					 if(value != null)
						 msg.append(value);						 
					 else						 
						 msg.append(values[0] + ", " + values[1]);						 
					 msg.append(")");
					 
					 if (source instanceof DRLogicObjectImpl)
						 {
						 // The parameter code becomes the additional key object, so each
						 // inconsistent parameter is a separate alarm. Each one closes on its own
						 // once its code leaves the consistency map.
						 addAlarm(openAlarms, AlarmType.ASYMETRIC_ATTRIBUTE, source, msg.toString(), code);
						 }
					 else if(source instanceof DirectAccessDeviceImpl)
						 {
						 // a disabled disk raises no inconsistency alarm
						 DirectAccessDeviceImpl disk = (DirectAccessDeviceImpl)source;
						 if (!disk.isDisabled())
							 {
							 addAlarm(openAlarms, AlarmType.ATTRIBUTE_INCONS, source, msg.toString(), code);	
							 }
						 }
					 else						
						 addAlarm(openAlarms, AlarmType.ATTRIBUTE_INCONS, source, msg.toString(), code);					
					 }
				 }
			}
		
		return openAlarms;
		}
	
	/**
	 * @param source - the LogicObjectImpl which was created/changed
	 * @param vSwitch - the actual VSwitch
	 * @param openAlarms - All alarms that are open and could be closed as a 
	 * result of the change.
	 * @return List of all alarms that should be removed.
	 */
	public List<AlarmImpl> checkForAlarmsToClose(GeneralLogicObject source, VSwitchImpl vSwitch, List<AlarmImpl> openAlarms) throws RemoteException
		{
		List<AlarmImpl> closeAlarms = new ArrayList<AlarmImpl>();		
		for (AlarmImpl alarm : openAlarms)
			{
			if (alarm.getType().equals(AlarmType.OBJ_NOT_REDUNDANT)) 
				{
				// A not-redundant alarm closes only for LogicObjectImpl sources that are now
				// redundant. For DR cluster objects, only the alarm keyed by that object's cluster
				// closes.
				if(source instanceof LogicObjectImpl && isRedundant(source))
					{					
					if (source instanceof DRClusterLogicObjectImpl)
						{
						if (alarm.getAdditionalKeyObject().equals(source.getCluster()))
							{
							closeAlarms.add(alarm);
							}
						}
					else
						{
						closeAlarms.add(alarm);
						}
					}
				}
			
			else if (alarm.getType().equals(AlarmType.NOT_SYMTRIC_DR)) 
				{
				if(source instanceof DRLogicObjectImpl && isRedundant(source))
					{
					closeAlarms.add(alarm);					
					}
				}
			
			else if (alarm.getType().equals(AlarmType.ATTRIBUTE_INCONS) || alarm.getType().equals(AlarmType.ASYMETRIC_ATTRIBUTE))
				{
				// The consistency check is recomputed for every matching alarm. A null map or a
				// missing code means the parameter is consistent again.
				HashMap inconsistentValues = ((GeneralLogicObjectImpl) source).checkConsistencyBetweenVSwitches();
				if( inconsistentValues == null || !inconsistentValues.containsKey(alarm.getAdditionalKeyObject()))
					{
					closeAlarms.add(alarm);
					}				
				}						
			}
		
		return closeAlarms;
		}
	
	
	/**
	 * @param openAlarms - Alarms to be checked.
	 * @param source - The logic object to be checked.
	 * @param vSwitch - The VSwitch.
	 * @return The given list of alarms.
	 */
	protected List<AlarmImpl> hasBadValues(List<AlarmImpl> openAlarms, GeneralLogicObject source, VSwitch vSwitch) throws RemoteException
	{
		// Hook that returns the list unchanged; subclasses may override it to add alarms.
		return openAlarms;
	}
	
	
	/**
	 * @param source - The logic object that has the alarm.
	 * @param vSwitch - The VSwitch, may be null.
	 * @return An already initialized string buffer with default message.
	 */
	protected StringBuffer getDefaultMessage(GeneralLogicObject source, VSwitch vSwitch) throws RemoteException
	{
		// With a null vSwitch the name is omitted, leaving the class id, a space and ". ".
		StringBuffer msg = new StringBuffer(ClassID.VSWITCH.toString());			
		msg.append(" ");			
		if(vSwitch != null) 
		    msg.append(vSwitch.getName());			
		msg.append(". ");				
		msg.append("The ");
		msg.append(source.getClassId());
		msg.append(" ");
		msg.append(source.toString());
		return msg;
	}
	
	/**
	 * @param vSwitch - The VSwitch, may be null.
	 * @return An already initialized string buffer with default message.
	 */
	protected StringBuffer getDefaultMessage(VSwitch vSwitch) throws RemoteException
	{
		StringBuffer msg = new StringBuffer(ClassID.VSWITCH.toString());			
		msg.append(" ");			
		if(vSwitch != null) 
			msg.append(vSwitch.getName());			
		msg.append(". ");			
		return msg;
	}
	
	
	/**
	 * Builds the default message for a logic object associated with a Cluster,
	 * naming the cluster, the vSwitch and the object.
	 * 
	 * @param source - The logic object that has the alarm.
	 * @param vSwitch - The VSwitch.
	 * @param cluster - The Cluster.
	 * @return An already initialized string buffer with default message.
	 */
	protected StringBuffer getDefaultMessage(GeneralLogicObject source, VSwitch vSwitch, Cluster cluster) throws RemoteException
	{
		// Unlike the other overloads, cluster and vSwitch must not be null here. Note the two
		// spaces after the period.
		StringBuffer msg = new StringBuffer(cluster.getClassId().toString());			
		msg.append(" ");			
		msg.append(cluster.getAlias());			
		msg.append(" ");
				
		msg.append(vSwitch.getClassId().toString());
		msg.append(" ");
		msg.append(vSwitch.getName());
		msg.append(".  ");	
		
		msg.append("The ");
		msg.append(source.getClassId());
		msg.append(" ");
		msg.append(source.toString());
		return msg;
	}
	
	
	
	/**
	 * @param source - The item.
	 * @return Whether the item is redundant.
	 */
	protected boolean isRedundant(GeneralLogicObject source) throws RemoteException
	{	
		return ((GeneralLogicObjectImpl) source).isRedundant();		
	}		
	
	/**
	 * Adds an alarm to the list.
	 * @param alarms - The list.
	 * @param type - The type of the alarm.
	 * @param source - The source of the alarm.
	 * @param msg - The msg of the alarm.
	 */		
	protected void addAlarm(List<AlarmImpl> alarms, AlarmType type, GeneralLogicObject source, String msg) throws RemoteException
	{
		// The cast selects the five-argument overload. A bare null would be ambiguous with the
		// (String, Object) overload.
		addAlarm(alarms, type, source, (VSwitchImpl)null, msg);
	}
	
	/**
	 * Adds an alarm to the list.
	 * @param alarms - The list.
	 * @param type - The type of the alarm.
	 * @param source - The source of the alarm.
	 * @param vSwitch - The VSwitch of the alarm (NULL if the source is the physical storage).
	 * @param msg - The msg of the alarm.
	 */		
	protected void addAlarm(List<AlarmImpl> alarms, AlarmType type, GeneralLogicObject source, VSwitchImpl vSwitch, String msg) throws RemoteException
	{
		addAlarm(alarms, type, source, vSwitch, msg, null);		
	}
	
	/**
	 * Adds an alarm to the list, with an additionalKeyObject contribution, when applicable.
	 * @param alarms - The list.
	 * @param type - The type of the alarm.
	 * @param source - The source of the alarm.
	 * @param msg - The msg of the alarm.
	 * @param additionalKeyObject - Optional parameter that may not be relevant for the alarm type
	 * (e.g. a Master Parameter Code for an attribute inconsistency).
	 */	
	protected void addAlarm(List<AlarmImpl> alarms, AlarmType type, GeneralLogicObject source, String msg, Object additionalKeyObject) throws RemoteException
	{
		addAlarm(alarms, type, source, null, msg, additionalKeyObject);
	}
	
	
	
	/**
	 * Adds an alarm to the list, with an additionalKeyObject contribution, when applicable.
	 * @param alarms - The list.
	 * @param type - The type of the alarm.
	 * @param source - The source of the alarm.
	 * @param vSwitch - The VSwitch of the alarm (NULL if the source is the physical storage).
	 * @param msg - The msg of the alarm.
	 * @param additionalKeyObject - Optional parameter that may not be relevant for the alarm type
	 * (e.g. a Master Parameter Code for an attribute inconsistency).
	 */	
	protected void addAlarm(List<AlarmImpl> alarms, AlarmType type, GeneralLogicObject source, VSwitchImpl vSwitch, String msg, Object additionalKeyObject) throws RemoteException
	{
		// A period is appended to every message, so callers leave it off.
		msg += ".";	
		
		AlarmImpl alarm = null;					
		
		// A DR cluster object is replaced by the DR object that DRRootImpl finds, before the alarm
		// is built. The pending lookup and the new alarm then both use the replacement.
		if(source instanceof DRClusterLogicObjectImpl)
			source = DRRootImpl.getInstance().findDRObjectWithIdenticalElement((DRClusterLogicObjectImpl)source);
		
		alarm = new AlarmImpl(type, source, vSwitch, msg);
		
		if(getPendingAlarmList() != null)
			{
			// A pending alarm matches on type, source, vSwitch and additional key object together.
			AlarmImpl pendingAlarm = getPendingAlarmList().getAlarm(type, source, vSwitch, additionalKeyObject);
			
			if(pendingAlarm != null)
				{
				// A reopened alarm keeps the original time, acknowledgement and silence of the
				// alarm that was open before shutdown.
				alarm.setReopened();
				alarm.setSource(source);
				alarm.setDateAndTime(pendingAlarm.getDateAndTime());
				if(pendingAlarm.isAcknowledged())
					alarm.setAcknowledged(pendingAlarm.getAcknowledgedBy(), pendingAlarm.getAckDateAndTime());
				
				if (pendingAlarm.isSilent())
					alarm.setSilent();			
				}
			}
			
		// alarms of a silent type are not added
		if (type.getSilentValue())
			return;
		
		// The key object is attached only to alarms that are actually added, after the silent-type
		// check.
		alarm.addAdditionalKeyObject(additionalKeyObject);		
		alarms.add(alarm);
	}
	
	/**
	 * Checks if an alarm of such a type has already been opened.
	 * @param alarms - The list.
	 * @param alarmType - The type of the alarm.
	 * @return Whether the list holds an alarm of the given type.
	 */			
	protected boolean isAlarmOpen(List<AlarmImpl> alarms, AlarmType alarmType) throws RemoteException
	{
		for (AlarmImpl alarm : alarms)
			{
			if (alarm.getType().equals(alarmType))
				{
				return true;
				}
			}
		return false;
	}
	
	
	/**
	 * Add a message based on addedMsg and add an alarm to a list.
	 * @param source - The source of the alarm.
	 * @param vSwitch - The VSwitch of the alarm (NULL if the source is the physical storage).
	 * @param openAlarms - The list.
	 * @param addedMsg - The msg of the alarm.
	 * @param alarm - The type of the alarm.
	 */
	protected void addAlarmAndMsg(GeneralLogicObject source, VSwitchImpl vSwitch, List<AlarmImpl> openAlarms, String addedMsg, AlarmType alarm) throws RemoteException
		{
		// This overwrites the msg field shared by all calls on this generator.
		msg = getDefaultMessage(source, vSwitch);
		msg.append(addedMsg);				
		addAlarm(openAlarms, alarm, source, vSwitch, msg.toString());		
		}
	
 
	/**
	 * Finds the nearest common ancestor of the given class and the class of 
	 * this generator, searching the given class's superclasses up to AlarmGenerator.
	 * @param innerClass - The class object of the extending alarm class.
	 * @return The common ancestor class, or AlarmGenerator if innerClass is null.
	 */
	public Class calculateAnacestor(Class innerClass) 
		{
		// innerClass must descend from AlarmGenerator, or walking its superclasses reaches null.
		// Example: this class is B extends A, and innerClass is C extends A. The first pass finds
		// no B, the outer loop moves to A, and A is returned. If innerClass is this class, it is
		// returned directly.
		if(innerClass == null)
			return AlarmGenerator.class;
		
		Class anacestor1 = innerClass;
		Class anacestor2 = this.getClass();
		
		while(anacestor1 != anacestor2)
			{
			while(anacestor1 != AlarmGenerator.class)
				{
				anacestor1 = anacestor1.getSuperclass();
				if (anacestor1 == anacestor2)					
					{
					return anacestor1; 										
					}
				}
			anacestor2 = anacestor2.getSuperclass();
			anacestor1 = innerClass;
			}
		return anacestor1; 
		}
	
	/**
	 * Checks whether an alarm of the given type is already open for the given logic object.
	 * @param logicObj - the logic object to check.
	 * @param alarmType - current Alarm Type processing.
	 * @return Whether such an alarm is already open.
	 */
	protected boolean alarmAlreadyIncluded(GeneralLogicObjectImpl logicObj, AlarmType alarmType) throws RemoteException
		{
		List<Alarm> alreadyOpenAlarmsFromMgr = null;
		List<AlarmImpl> alreadyOpenAlarms = null;
		
		// A null result counts as no open alarms. Every returned alarm is assumed to be an
		// AlarmImpl.
		alreadyOpenAlarmsFromMgr = AlarmMgrImpl.getInstance().getAlarms(logicObj);
	
		if(alreadyOpenAlarmsFromMgr != null)
			{
			alreadyOpenAlarms = new ArrayList<AlarmImpl>();
			for (Alarm alarm : alreadyOpenAlarmsFromMgr)
				{
				alreadyOpenAlarms.add((AlarmImpl)alarm);						
				}
			}
		
		if ( alreadyOpenAlarms != null )
			{
			for (AlarmImpl alarm : alreadyOpenAlarms)
				{
				AlarmType type = alarm.getType();
				if(type.equals(alarmType))
					return true;   // alarm already created - stop.
				}
			}
		return false;
		}
	}
