/*
 * Represents one server-side alarm raised on a logic object, optionally tied to a vSwitch, a
 * cluster and an extra key object. Construction stamps the current time, stores the type and
 * message, registers the alarm in the DataWarehouse under hashKey(), and takes the silent flag
 * from the type. Every acknowledgement change goes through one private method. That method updates
 * the state, notifies registered AlarmChangedListeners, then reports an AlarmEvent to
 * LogicMgrAOImpl. equals decides whether two alarms describe the same condition, and
 * getAlarmEmailText renders the alarm as an HTML email body.
 */
package com.talbenor.nms.server.alarm;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.RemoteObjectImpl;
import com.talbenor.nms.server.Server;
import com.talbenor.nms.server.alarm.event.AlarmChangedEvent;
import com.talbenor.nms.server.alarm.event.AlarmChangedListener;
import com.talbenor.nms.server.alarm.event.AlarmEvent;
import com.talbenor.nms.server.alarm.event.AlarmEventImpl;
import com.talbenor.nms.server.logic.DataWarehouse;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.GeneralLogicObjectImpl;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.logic.LogicObjectImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.dr.DRLogicObject;
import com.talbenor.nms.server.logic.dr.DRLogicObjectImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.types.constants.DrSiteConstant;
import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.SrEventListenerManager;

import java.rmi.RemoteException;
import java.util.Date;

/**
 * <P>AlarmImpl . AlarmImpl is server side implementation class for NMS alarms.
 *
 */
@SuppressWarnings("serial")
public class AlarmImpl extends RemoteObjectImpl implements Alarm{
	
    private static final String s_webSite;  
    private static final String s_techSupportEmail;
	static {
		// Both values are read once, when the class loads, and are used only by getAlarmEmailText
		// to build the optional contact block.
		s_webSite = Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.VENDOR_WEBSITE);
		s_techSupportEmail = Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.VENDOR_TECH_SUPPORT_EMAIL);
	}

    private static SrLogger theLogger = SrLogger.getLogger();

    
    /**
     * Held as the Impl type. setSource casts whatever it receives, so a GeneralLogicObject that is
     * not a GeneralLogicObjectImpl causes a ClassCastException.
     */
    private GeneralLogicObjectImpl source;
    private AlarmType type;
    private boolean acknowledged = false;
    private long dateAndTime;
    private long ackDateAndTime=0;
    private String ackBy="";
    private VSwitchImpl vSwitch = null;
    private ClusterImpl m_cluster = null;
    /**
     * Separates alarms of the same type on the same source. It takes part in equals, and null
     * means no extra key.
     */
    private Object additionalKeyObject = null;
    private String message;
    /**
     * Only set to true by setReopened; nothing in this class clears it.
     */
    private boolean reopened = false;
	private boolean m_replacedByANewAlarm = false;
	/**
	 * Starts from type.getSilentValue() in the constructor. setSilent can only turn it on.
	 */
	private boolean isSilent;
	protected SrEventListenerManager m_listeners = new SrEventListenerManager();
    

    /**
     * Creates the alarm and registers it in the DataWarehouse.
     * @param type
     * @param message
     * 
     * @throws RemoteException
     */
    protected AlarmImpl(AlarmType type ,String message) throws RemoteException {
        super();
        this.setDateAndTime(System.currentTimeMillis());
        this.type = type;
        this.message = message;
        // Registration happens here, before the four-argument constructor assigns source and
        // vSwitch. The alarm is therefore already in the DataWarehouse while those fields are
        // still null. isSilent is also assigned only after this call.
        DataWarehouse.getInstance().addAlarm(hashKey(),this);
        isSilent = type.getSilentValue();
    }//c'tor
	
	public AlarmImpl(AlarmType type,GeneralLogicObject source, VSwitchImpl vSwitch,String message) throws RemoteException{
		// Delegates time stamping and registration to the protected constructor, then attaches the
		// source and vSwitch.
		this(type,message);
		setSource(source);
		setVSwitch(vSwitch);
	}
	
	public void addAlarmChangedListener (AlarmChangedListener listener) {
		m_listeners.add(listener);
	}
	
	public void removeAlarmChangedListener (AlarmChangedListener listener) {
		m_listeners.remove(listener);
	}
    
    /**
     * Add additional distiguished key for alarms created for same Source
     * @param obj
     */
    public void addAdditionalKeyObject(Object obj){
        // Replaces any earlier key. Passing null goes back to no extra key, and equals then
        // requires the other alarm's key to be null too.
        this.additionalKeyObject  = obj;
    }
    /**
     * @return Object additionalKeyObject
     */
    @Override
    public Object getAdditionalKeyObject() throws RemoteException{
        return this.additionalKeyObject;
    }
    
    /**
     * @return Alarm sender.
     */
    @Override
	public GeneralLogicObjectImpl getSource() throws RemoteException {
        return source;
    }
    
    protected void setSource(GeneralLogicObject source) {
		this.source = (GeneralLogicObjectImpl)source;
	}

	protected void setVSwitch(VSwitchImpl vSwitch) {
		this.vSwitch = vSwitch;
	}

	@Override
	public VSwitchImpl getVSwitch() {
		return this.vSwitch;
	}
    
    /**
     * @return AlarmType
     */
    @Override
	public AlarmType getType() {
        return this.type;
    }
    
    /**
     * @return AlarmSeverity
     */
    @Override
	public AlarmSeverity getSeverity() throws RemoteException {
        return this.type.getSeverity();
    }
    
    /**
     * @return long
     */
    @Override
	public long getDateAndTime() throws RemoteException {
        return this.dateAndTime;
    }
    
    /**
     * 
     * @param dateAndTime
     */
    public void setDateAndTime(long dateAndTime){
        // Public, so callers can overwrite the creation time stamped by the constructor;
        // getAlarmEmailText prints whatever is stored here.
        this.dateAndTime = dateAndTime;
    }
    
    /**
     * @return boolean
     */
    @Override
	public boolean isAcknowledged() throws RemoteException {
        return this.acknowledged;
    }
    
    /**
     * Test alarm equality. <code>true</code> if for the same AlarmType 
     * <code>type</code>, same sender <code>source</code>, same vSwitch and
     * same additionalKey <code>additionalKeyObject</code><br><br>
     * 
     * @param obj 
     * @return boolean
     */
    @Override
	public boolean equals(Object obj){
        // The same instance is equal at once. Otherwise the other object must be an Alarm, and the
        // checks below combine type, source, vSwitch and additional key.
        if(this == obj) return true;
        if(obj instanceof Alarm){
            Alarm alarmObj = (Alarm) obj;
            try{
                boolean result;
                GeneralLogicObject objSource = alarmObj.getSource();
                // A DR source on the other alarm is compared with equals. Any other source is cast
                // to LogicObject on both sides and compared by getCommKeyClassId.
                if (objSource instanceof DRLogicObject) {
                	result = alarmObj.getType().equals(this.type) && alarmObj.getSource().equals(source);
                }
                else {
                    result = alarmObj.getType().equals(this.type) && ((LogicObject)alarmObj.getSource()).getCommKeyClassId().equals(((LogicObject)source).getCommKeyClassId());
                }
                
                if(result){
                	// Two non-null vSwitches match by comm key. Otherwise they match only when
                	// both are null, because the reference comparison below fails whenever exactly
                	// one is null.
                	if(vSwitch != null && alarmObj.getVSwitch() != null){
                		result = alarmObj.getVSwitch().getCommKeyClassId().equals(vSwitch.getCommKeyClassId());
                	}
                	else{
                		if(vSwitch != alarmObj.getVSwitch()){
                			result = false;
                    	}
                	}
                }
                
                Object objAdditionalKeyObject = alarmObj.getAdditionalKeyObject();
                // When both keys are present, the comparison depends on the other alarm's key. A
                // LogicObjectImpl key uses equals. A plain LogicObject key compares comm keys
                // after casting this alarm's key to LogicObject. Any other key uses equals.
                if(this.additionalKeyObject != null && objAdditionalKeyObject != null){
                    if(objAdditionalKeyObject instanceof LogicObjectImpl){
                        result &= objAdditionalKeyObject.equals(this.additionalKeyObject);
                    }
                    else{
                        if(objAdditionalKeyObject instanceof LogicObject){
                            result &= ((LogicObject)objAdditionalKeyObject).getCommKeyClassId().equals(((LogicObject)this.additionalKeyObject).getCommKeyClassId());
                        }
                        else{
                            result &= objAdditionalKeyObject.equals(this.additionalKeyObject);
                        }
                    }
                }
                else{
                    // Exactly one key null returns false at once. Both null keep the earlier
                    // result. Example: same type, sources with equal comm keys, no vSwitches and
                    // no keys gives true.
                    if(this.additionalKeyObject != objAdditionalKeyObject) return false;
                }
                return result;
            }
            catch(RemoteException re){
            	theLogger.warn(SrLogCategories.LEGACY, re);
                // A remote failure while reading the other alarm is logged as a warning and
                // treated as not equal.
                return false;
            }
        }
        return false;
    }
    
    /**
     * @return String human readable message.
     */
    @Override
	public String getMessage() throws RemoteException {
        return message;
    }
    
    /**
     * set human readable message.
     * @param msg
     */
    @SuppressWarnings("javadoc")
	public void setMessage(String msg){
        this.message = msg;
    }
    
    /**
     * @return alarm type, source class id and source
     */
    @Override
    public String toString(){
    	try{
	    	// Produces "<type> on <source class id> <source>". If the source call throws
	    	// RemoteException, the error is logged and Object-style text from the superclass is
	    	// returned.
	    	StringBuffer toString = new StringBuffer(type.toString());
	    	toString.append(" on ");
	    	toString.append(getSource().getClassId());
	    	toString.append(" ");
	    	toString.append(getSource());
	    	return toString.toString();
    	}
    	catch(RemoteException re){
             theLogger.error(SrLogCategories.LEGACY, re);
             return super.toString();
    	}
    }
    
    /**
     * @return vSwitchGroupId
     */
    @Override
	public Integer getVSwitchGroupId() throws RemoteException{
    	// DR sources report the fixed DR group id. Every other source is cast to LogicObject, and
    	// the id is read from its cluster.
    	if (source instanceof DRLogicObjectImpl) {
    		return DrSiteConstant.DR_VSWITCH_GROUP_ID.getValue();
    	}
    	else {
    		return ((LogicObject)source).getCluster().getVSwitchGroupId();
    	}
    }
    
    /**
     * Set acknowledged
     * 
     * @throws RemoteException	exception from RMI machinery
     */
    public void setAcknowledged(String ackBy) throws RemoteException {
    	// The acknowledgement time is always the current time, so acknowledging again stores
    	// the moment of the new acknowledgement.
    	long dataAndTime = System.currentTimeMillis();
        setAcknowledged(ackBy, dataAndTime);
    }
        
    /**
     * @param ackBy
     * @param dataAndTime
     * @throws RemoteException
     */
    public void setAcknowledged (String ackBy, long dataAndTime) throws RemoteException {
    	setAcknowledged(true, ackBy, dataAndTime);
    }
    
    public void setUnacknowledged() throws RemoteException {
    	// Passing 0 does not leave the time at 0. setAcknowledgedDateAndTime stores the current
    	// time for any value of 0 or less. A later one-argument setAcknowledged then stores its
    	// own current time.
    	setAcknowledged(false, "", 0);    	
    }
    
    /**
     * Adapter that SrEventListenerManager.fireEvent uses to call acknowledgeAlarmStateChanged on
     * each registered listener.
     */
    SrEventListenerManager.Informer<AlarmChangedListener,AlarmChangedEvent> acknowledgeAlarmStateChangedInformer =
    	new SrEventListenerManager.Informer<AlarmChangedListener,AlarmChangedEvent>() {
    		@Override
    		public void inform	(AlarmChangedListener listener, AlarmChangedEvent event) {
    			listener.acknowledgeAlarmStateChanged(event);
    		}
    	};

    
    /**
     * State is written before any notification, so listeners and LogicMgrAOImpl read the new
     * values. There is no check for an actual change, so acknowledging an alarm that is already
     * acknowledged still fires both notifications.
     */
    private void setAcknowledged(boolean ack, String ackBy, long dateAndTime) throws RemoteException {
        this.acknowledged = ack;
        this.setAcknowledgedBy(ackBy);
        this.setAcknowledgedDateAndTime(dateAndTime);
        AlarmChangedEvent event = new AlarmChangedEvent(this);
        // Local listeners are told first, and the manager-wide alarm change is reported only after
        // they return.
        m_listeners.fireEvent(AlarmChangedListener.class, event, acknowledgeAlarmStateChangedInformer);
        AlarmEvent e = new AlarmEventImpl(getSource(), this);
        LogicMgrAOImpl.getInstance().__alarmChanged(e);
    }
    
    private void setAcknowledgedDateAndTime(long ackDateAndTime){
    	// An explicit positive time is kept as given, for example 1000 stays 1000. A time of 0 or
    	// -5 is replaced by the current clock.
    	if (ackDateAndTime <= 0) {
    		ackDateAndTime = System.currentTimeMillis();
    	}
        this.ackDateAndTime = ackDateAndTime;
    }
    
    /**
     * 
     * @return acknowledgeDate
     */
    @Override
	public long getAckDateAndTime() throws RemoteException{
        return this.ackDateAndTime;
    }
    
   
    private void setAcknowledgedBy(String ackBy) throws RemoteException{
        this.ackBy = ackBy;
    }
    
    /**
     * 
     * @return String
     */
    @Override
	public String getAcknowledgedBy() throws RemoteException{
        return this.ackBy;
    }
    
    /**
     * 
     * @return String
     */
    @Override
	public String getProbableCause() throws RemoteException {
               
        // Probable cause, category and description all come from the AlarmType, so they are the
        // same for every alarm of one type.
        return type.getProbableCause();
    }
    
    /**
     * 
     * @return String - alarm category
     */
    @Override
	public String getCategory() throws RemoteException{
    	return type.getCategory();
    }
    
    /**
     * @return name from {@link com.talbenor.nms.server.alarm.AlarmType AlarmType} enumeration
     */
    @Override
	public String getTypeDescription() throws RemoteException{
        return this.type.toString();
    }
    
    /**
     * Mark this Alarm as reopened.
     */
    public void setReopened() {
        // One-way flag; there is no method here to reset it.
        this.reopened = true;
    }
    
    /**
     * @return TRUE if this alarm was marked as reopened
     */
    public boolean isReopened() {
        return this.reopened;
    }
    
    /**
     * Toubleshooting information for email
     * @return string representation of the alarm.
     * @throws RemoteException
     */
    public String getAlarmEmailText() throws RemoteException{
    	ClusterImpl cluster = null;
    	// The cluster is looked up through the source only when the source is a LogicObjectImpl.
    	// The m_cluster field set by setCluster is not used here.
    	if(source instanceof LogicObjectImpl){
    		cluster = ((LogicObjectImpl)getSource()).getCluster();
    	}
    	StringBuffer msg = new StringBuffer();
    	if(cluster != null){
    		msg.append(ClassID.CLUSTER);
    		msg.append(" ");
    		msg.append(cluster);
    		msg.append(" - ");
    	}
    	// When a cluster is known, the message gets a prefix, giving "CLUSTER-id-text <cluster> -
    	// <message>", where the first part is ClassID.CLUSTER's string form.
    	msg.append(getMessage());
    	
        StringBuffer text = new StringBuffer();
        text.append("<html>");
        text.append("<body>");
        // Date.toString formats with the JVM default time zone.
        Date date = new Date(getDateAndTime());
        text.append("<br>");
        text.append(Server.FULL_PRODUCT_NAME);
        text.append(" Alarm<br><br>");
        text.append("Message:<br>");
        text.append(msg);
        text.append("<br>Opened at: ");
        text.append(date.toString());
        text.append("<br><br>ID: ");
        text.append(this.getType().getAlarmId());
        text.append("<br>Type: ");
        text.append(this.getType());
        text.append("<br><br>Troubleshooting:<br>");
        text.append(this.getType().getTroubleShooting());
        text.append("<br><br><br>");
        // The contact block appears only when the email is non-empty and is not the literal
        // placeholder key. The website line is nested inside it, so a website with no email is
        // never shown.
        if (s_techSupportEmail != null && !s_techSupportEmail.equals("") && !s_techSupportEmail.equals("NMS_VENDOR_TECH_SUPPORT_EMAIL")) {
        	text.append("For Technical Support, please contact mailto:");
        	text.append(s_techSupportEmail);
        	text.append("<br>");
        	if (s_webSite != null && !s_webSite.equals("")) {
        		text.append("-------------------------------------------------------------------------");
        		text.append("<br><br>");
        		text.append("Visit us at ");
        		text.append(s_webSite);
        	}
        }        
        text.append("</body>");
        text.append("</html>");
        return text.toString();
    }
    
    public boolean isReplacedByANewAlarm() {
		// Only this getter and its setter use the flag in this class.
		return m_replacedByANewAlarm;
	}

	/**
	 * @param flag
	 */
	public void setReplacedByANewAlarm(boolean flag) {
		this.m_replacedByANewAlarm = flag;
	}

	public void setSilent(){
		// Marks the alarm silent regardless of what its type specified at construction.
		isSilent = true;
	}
	
	@Override
	public boolean isSilent(){
		return isSilent;
	}
	
	public void setCluster(ClusterImpl cluster){
		// Stored separately from the source's cluster. getCluster returns this value, which stays
		// null unless this setter is called.
		this.m_cluster = cluster;
	}
	
	@Override
	public ClusterImpl getCluster() throws RemoteException{
		return m_cluster;
	}
}//end  AlarmImpl
