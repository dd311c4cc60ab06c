/*
 * Holds one notification about a managed element. It carries either an element with a parameter
 * map, or a bare Properties set, plus an optional vSwitch address and error message. A supplied
 * parameter map is rewritten by the static convertParameterList into client form. Server parameter
 * codes become client codes, and some values are reduced to strings, plain values or references
 * looked up through the element's cluster. The element must be assigned before conversion because
 * that lookup goes through it. toString builds a one-line log summary from the event type,
 * element, vSwitch address and converted parameters.
 */
package com.talbenor.nms.server.logic;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.EventType;
import com.talbenor.nms.server.RemoteEventImpl;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.AnnexData;
import com.talbenor.nms.server.util.types.SrISCSISessionISID;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.nms.server.util.types.constants.ConnectionStateConstant;
import com.talbenor.nms.server.util.types.constants.DRActivateConstant;
import com.talbenor.nms.server.util.types.constants.DRInitialSyncStateConstant;
import com.talbenor.nms.server.util.types.constants.DRModeConstant;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.nms.server.util.types.constants.DRPiTStateConstant;
import com.talbenor.nms.server.util.types.constants.DRStateConstant;
import com.talbenor.nms.server.util.types.constants.ISCSIRemotePortalDiscoveryFailureTypeConstant;
import com.talbenor.nms.server.util.types.constants.ISCSIRemotePortalDiscoveryStateConstant;
import com.talbenor.nms.server.util.types.constants.ISCSITargetLoginFailureTypeConstant;
import com.talbenor.nms.server.util.types.constants.IdentityPurposeConstant;
import com.talbenor.nms.server.util.types.constants.IfOperStatConstant;
import com.talbenor.nms.server.util.types.constants.IscsiPortalRolesConstant;
import com.talbenor.nms.server.util.types.constants.IscsiTgtQosActivityConstant;
import com.talbenor.nms.server.util.types.constants.IscsiTgtQosRateTypeConstant;
import com.talbenor.nms.server.util.types.constants.JournalErrorStatusConstant;
import com.talbenor.nms.server.util.types.constants.JournalOperStatusConstant;
import com.talbenor.nms.server.util.types.constants.JournalVolumeActivityConstants;
import com.talbenor.nms.server.util.types.constants.NetConfigActivityConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageDriveTypeConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageOperStatusConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageRaidLevelConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageRaidStatusConstant;
import com.talbenor.nms.server.util.types.constants.SCSILunStateConstant;
import com.talbenor.nms.server.util.types.constants.SCSILunStatusConstant;
import com.talbenor.nms.server.util.types.constants.SCSITargetDeviceStatusConstant;
import com.talbenor.nms.server.util.types.constants.SDTakeOverStateConstant;
import com.talbenor.nms.server.util.types.constants.SessionDirectionConstant;
import com.talbenor.nms.server.util.types.constants.SessionTypeConstant;
import com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants;
import com.talbenor.nms.server.util.types.constants.SnapshotConfigFlagsConstant;
import com.talbenor.nms.server.util.types.constants.SnapshotSchedulerStateConstant;
import com.talbenor.nms.server.util.types.constants.SrBITSConstant;
import com.talbenor.nms.server.util.types.constants.SubDirectAccessDeviceOperStatusConstant;
import com.talbenor.nms.server.util.types.constants.TCPConStateConstant;
import com.talbenor.nms.server.util.types.constants.TempetureUnitConstant;
import com.talbenor.nms.server.util.types.constants.VSwitchStatusConstant;
import com.talbenor.nms.server.util.types.constants.VirtualGroupStateConstant;
import com.talbenor.nms.server.util.types.constants.VolumeOperationOperStatusConstant;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

/**
 * ElementEventImpl is a class which is used as a wrapper for elements' events
 * that are sent from the server to the client side by the Remote Event
 * Mechanism.
 */
public class ElementEventImpl extends RemoteEventImpl implements ElementEvent {

    /**
     * The element the event is about. It stays null for events built from a Properties set, and
     * convertParameterList uses it to resolve CommKeyClassId values.
     */
    private RemoteObject element;
    /**
     * Set only by the Properties constructor, so it is null for element-based events.
     */
    private Properties props;
    /**
     * Read by toString. It is null until setVSwitchIp is called, and a null value prints as
     * "null".
     */
    private String vSwitchIp;
    private String errorMsg;
    /**
     * Never null: it starts empty and is replaced only by the new map that convertParameterList
     * returns. An event built without parameters therefore reports an empty map.
     */
    private HashMap parameterList = new HashMap();
    /**
     * Shared by all instances and used only when toString fails to read the event's remote data.
     */
    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * This constructor creates a new element event.
     *
     * @param   source      The source that fires this event.
     * @param   element     The element that this event is about.
     *
     * @exception RemoteException   If a problem occurs while trying to make
     * this class remotely accessible.
     */
    public ElementEventImpl(Object source, RemoteObject element)
        throws RemoteException {
        super(source);
        this.element = element;
    }

    /**
     * This constructor creates a new element event with a parameter list.
     *
     * @param   source      The source that fires this event.
     * @param   element     The element that this event is about.
     * @param   parameterList   The list of parameters that this event is about.
     *
     * @exception RemoteException   If a problem occurs while trying to make
     * this class remotely accessible.
     */
    public ElementEventImpl(Object source, RemoteObject element, HashMap parameterList)
        throws RemoteException {
        // Delegating first matters because setParameterList reads the element field, and
        // CommKeyClassId values can only be resolved once it is assigned.
        this(source, element);
        // A null map here throws NullPointerException from convertParameterList.
        setParameterList(parameterList);
    }

    /**
     * This constructor creates a new event that carries a set of properties.
     *
     * @param   source      The source that fires this event.
     * @param   props       The properties that this event carries.
     *
     * @exception RemoteException   If a problem occurs while trying to make
     * this class remotely accessible.
     */
    public ElementEventImpl(Object source, Properties props)
        throws RemoteException {
        // Leaves element null, so parameterList keeps its empty default for this kind of event.
        super(source);
        this.props = props;
    }

    /**
     * Only stored; nothing in this class derives it from the element.
     */
    public void setVSwitchIp(String vSwitchIp) {
        this.vSwitchIp = vSwitchIp;
    }

    /**
     * Null for events built from a Properties set.
     */
    @Override
    public RemoteObject getElement() {
        return element;
    }

    /**
     * Null for events built with an element.
     */
    @Override
    public Properties getProperties() {
        return props;
    }


    @Override
    public String getVSwitchIp()
        {
                return vSwitchIp;
        }

    /**
     * Stores the message unchanged; getErrorMesaage returns null until this is called.
     */
    public void setErrorMesaage(String errorMsg){
    this.errorMsg = errorMsg;
    }

    @Override
    public String getErrorMesaage()
    {
       return this.errorMsg;
    }

    /**
     * Returns the held map itself rather than a copy, so a caller in the same process that edits
     * it changes this event's parameters.
     */
    @Override
    public HashMap getParameterList() {
        return parameterList;
    }

    /**
     * setParameterList method fills the map 'parameterList' with a valid
     * parameter that are send from the server (vSwitch).
     *
     * @param   params      A map of parameters (by their codes) that has a
     * values set by the vSwitch.
     */
    public void setParameterList(HashMap params) {
        // Replaces rather than merges: earlier parameters are dropped and only the converted copy
        // is kept. The passed map is only read, never modified.
        parameterList = convertParameterList(params, element);
    }

  /**
   * Builds a new map from the given one in a single pass, locking on the class while it runs.
   * ParameterCode keys are translated through ClientParameterCode and their values rewritten,
   * while any other key, including null, is copied with its value as is. A null map throws
   * NullPointerException at keySet. For example, a ParameterCode key whose value is a Parameter
   * wrapping an SrISCSISessionISID comes out under the client code, with the ISID's string as the
   * value.
   */
  public static synchronized HashMap convertParameterList(HashMap parameterList, Object element)
  {
    // Convert the map of parameters to their client version if needed.
    // And convert some classes to pre-defined java classes(String).
    HashMap covertedParameterList = new HashMap();
    Set keys = parameterList.keySet();

    for(Iterator i = keys.iterator(); i.hasNext(); )
    {
      Object code = i.next();
      Object value = parameterList.get(code);

      if (code instanceof ParameterCode)
      {
        // From here on code holds the client code, which is what the output map is keyed by.
        code = ClientParameterCode.getClientParameterCode((ParameterCode)code);

        // If the is no corresponding client parameter code, skip it.
        if(code == null)
          continue;
          // The instanceof chain stops at its first match, so each value gets at most one rewrite,
          // and a null value matches nothing and is kept as null. Types listed in the empty branch
          // below pass through unchanged and, by matching first, never reach the later Parameter
          // or SrType handling.
          if(value instanceof NetConfigActivityConstant)
          {
            value = ((NetConfigActivityConstant)value).getDescriptionName();
          }
          else if(
            (value instanceof VolumeOperationOperStatusConstant) ||
            (value instanceof SrBITSConstant)||
            (value instanceof AnnexData) ||
            (value instanceof TempetureUnitConstant)||
            (value instanceof SnapshotActivateTypeConstants)||
            (value instanceof TCPConStateConstant)||
           (value instanceof JournalVolumeActivityConstants)||
           (value instanceof JournalOperStatusConstant)||
           (value instanceof JournalErrorStatusConstant)||
            (value instanceof IscsiPortalRolesConstant)||
            (value instanceof SCSILunStateConstant)||
            (value instanceof PhysicalStorageDriveTypeConstant)||
            (value instanceof PhysicalStorageRaidStatusConstant)||
            (value instanceof PhysicalStorageRaidLevelConstant)||
            (value instanceof IscsiTgtQosActivityConstant)||
            (value instanceof IscsiTgtQosRateTypeConstant)||
            (value instanceof SCSILunStatusConstant)||
            (value instanceof SCSITargetDeviceStatusConstant)||
            (value instanceof ConnectionStateConstant)||
            (value instanceof SDTakeOverStateConstant) ||
            (value instanceof IdentityPurposeConstant) ||
            (value instanceof ISCSITargetLoginFailureTypeConstant) ||
            (value instanceof ISCSIRemotePortalDiscoveryStateConstant) ||
            (value instanceof ISCSIRemotePortalDiscoveryFailureTypeConstant) ||
            (value instanceof DRModeConstant) ||
            (value instanceof DRActivateConstant) ||
            (value instanceof DRPiTStateConstant)||
            (value instanceof SubDirectAccessDeviceOperStatusConstant) ||
            (value instanceof VSwitchStatusConstant)||
            (value instanceof SnapshotConfigFlagsConstant) ||
            (value instanceof SnapshotSchedulerStateConstant)
            )
          {
          }
          else if(value instanceof IfOperStatConstant)
          {
            // Interface status values become their description name, the same treatment
            // NetConfigActivityConstant gets above. PhysicalStorageOperStatusConstant, in the next
            // empty branch, is kept as the object.
            value = ((IfOperStatConstant)value).getDescriptionName();
          }
          else if(value instanceof PhysicalStorageOperStatusConstant)
                  {
                  }
          else if(value instanceof SrISCSISessionISID){
            // ISIDs are sent in their string form.
            value=value.toString();
          }
          else if ( (value instanceof CommKeyClassId) && (element instanceof LogicObjectImpl) ){
              // Resolved only when the element is a LogicObjectImpl. Otherwise the CommKeyClassId
              // continues down the chain and, unless a later branch matches, is kept as is.
              value = ((LogicObjectImpl)element).getCluster().getCommKeyRefMap().getRefByCommKeyClassID((CommKeyClassId)value);
          }
          else if ( (value instanceof CommKeyClassId[]) && (element instanceof LogicObjectImpl)){
             // Each id is resolved in position. An array of three ids yields an Object array of
             // three references in the same order, and an empty array yields an empty one.
             CommKeyClassId[] valArrey= (CommKeyClassId[])value;
             Object[] stubs = new Object[valArrey.length];
             for(int j=0 ; j < valArrey.length ; j++){
               stubs[j] = ((LogicObjectImpl)element).getCluster().getCommKeyRefMap().getRefByCommKeyClassID(valArrey[j]);
             }
             value = stubs;
          }
        else if(value instanceof Parameter)
        {
          // Unwraps the Parameter and runs a second, narrower chain on its inner value. A
          // Parameter whose inner value matches none of the branches is still replaced by that
          // inner value.
          value = ((Parameter)value).getValue();
          // Types listed here stay as objects. IfOperStatConstant and NetConfigActivityConstant
          // are absent from this inner chain, so when wrapped in a Parameter they are not turned
          // into description names.
          if(
                  (value instanceof TCPConStateConstant)||
                  (value instanceof SrBITSConstant)||
                  (value instanceof AnnexData) ||
                 (value instanceof SessionDirectionConstant)||
                 (value instanceof JournalVolumeActivityConstants)||
                 (value instanceof JournalOperStatusConstant)||
                 (value instanceof JournalErrorStatusConstant)||
                 (value instanceof IscsiPortalRolesConstant)||
                 (value instanceof SessionTypeConstant)||
                 (value instanceof ConnectionStateConstant)||
                  (value instanceof SDTakeOverStateConstant)||
                  (value instanceof VirtualGroupStateConstant)||
                  (value instanceof PhysicalStorageDriveTypeConstant)||
                  (value instanceof PhysicalStorageRaidStatusConstant)||
                  (value instanceof PhysicalStorageRaidLevelConstant)||
                  (value instanceof IscsiTgtQosActivityConstant)||
                  (value instanceof IscsiTgtQosRateTypeConstant)||
                  (value instanceof DRInitialSyncStateConstant) ||
                  (value instanceof IdentityPurposeConstant) ||
                    (value instanceof DRStateConstant) ||
                    (value instanceof DRPairInitialSyncTypeConstant) ||
                    (value instanceof DRModeConstant) ||
                    (value instanceof DRActivateConstant) ||
                    (value instanceof DRPiTStateConstant) ||
                  (value instanceof SCSILunStateConstant)||
                    (value instanceof SCSILunStatusConstant)||
                    (value instanceof SCSITargetDeviceStatusConstant)||
                    (value instanceof ISCSIRemotePortalDiscoveryStateConstant) ||
                    (value instanceof ISCSIRemotePortalDiscoveryFailureTypeConstant) ||
                    (value instanceof SubDirectAccessDeviceOperStatusConstant)||
                    (value instanceof PhysicalStorageOperStatusConstant)||
                    (value instanceof VSwitchStatusConstant)||
                    (value instanceof SnapshotConfigFlagsConstant)||
                    (value instanceof SnapshotSchedulerStateConstant)
                    )
          {
            //do nothing!
          }
          else if(value instanceof SrISCSISessionISID){
            value=value.toString();
          }
          else if(value instanceof CommKeyClassId)
          {
            // Resolves a wrapped id through the element's cluster reference map, as the unwrapped
            // case does.
            value = ((LogicObjectImpl)element).getCluster().getCommKeyRefMap().getRefByCommKeyClassID((CommKeyClassId)value);
          }
          else if(value instanceof SrType)
          {
            // Remaining wrapped SrType values are reduced to the plain value they carry.
            value = ( (SrType)value).value();
          }
        }
        else if(value instanceof SrType)
        {
           // Top-level SrType values not caught by an earlier branch are reduced the same way.
           value = ( (SrType)value).value();
        }

      }

      // Reached for every key except skipped ParameterCodes. If two server codes map to one client
      // code, the later put overwrites the earlier, so only one value survives, chosen by HashMap
      // iteration order.
      covertedParameterList.put(code, value);
    }
    return covertedParameterList;
  }

    @Override
    public String toString() {
	// If reading the type, the element's CommKeyClassId or its hash key throws RemoteException,
	// the error is logged and the superclass text is returned instead.
	try
	{
	    String elemStr = "Element ";
	    EventType eventType = getType();
	    // The element part reads "none" without an element, shows the CommKeyClassId for logic
	    // objects, and shows the hash key otherwise.
	    if (element==null)
	        elemStr+= "none";
	    else if (element instanceof LogicObjectImpl) {
	        CommKeyClassId elemCKCI = ((LogicObjectImpl)element).getCommKeyClassId();
	        elemStr += "CKCI = "+ elemCKCI;
	    }
	    else
                elemStr += "Hashkey = "+element.hashKey();
	    // myIdKey comes from the superclass. A null vSwitchIp prints as "null", and the map prints
	    // through HashMap's own toString.
	    return  "Event  ["+this.myIdKey+"] : "+" Type = "+eventType+"; "+elemStr+"; " +
                    VSwitch.VSWITCH_DISPLAY_STRING+" = "
	       +vSwitchIp + "; Parameter list = "+parameterList;
	}
	catch (java.rmi.RemoteException exp){
	    theLogger.error(SrLogCategories.EXCEPTION, exp,
                    new Object[]{"A remote exception has occurred inside a server context."});
	    return super.toString();
        }
    }
}
