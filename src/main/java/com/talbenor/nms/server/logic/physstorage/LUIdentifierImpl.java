/*
 * Models a logical unit identifier built from configuration element data as a code set,
 * association, type and string value. The constructor hands the four identifier parameters and the
 * SCSI device id to validateAndInit. changeParameterList then copies the stored parameters into
 * cached fields and resolves the owning SCSI device through the cluster's comm key map. equals
 * compares those cached fields, while compareTo and isEqual read the stored parameters through the
 * getters.
 */
package com.talbenor.nms.server.logic.physstorage;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.logic.ElementEventImpl;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.SynchronizeableImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class LUIdentifierImpl extends SynchronizeableImpl implements LUIdentifier, Comparable {

    /**
     * Stays null until changeParameterList receives a SCSI device id that resolves; later calls
     * without that id keep the earlier parent.
     */
    private GeneralSCSIDeviceImpl deviceParent = null;

    /**
     * Cached copies of the stored parameters, refreshed in changeParameterList and compared by
     * equals.
     */
    private BigInteger codeSet = null;

    private BigInteger association = null;

    private BigInteger type = null;

    private String value = null;

    private static SrLogger theLogger = SrLogger.getLogger();

    private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;

    static {
	Map<ParameterCode, ParameterCode.Flags> tmpMap = new HashMap<>();
	ParameterCode.Flags tmpFlags = new ParameterCode.Flags(true, false);
	tmpMap.put(ParameterCode.LU_ID_CODE_SET, tmpFlags);

	tmpFlags = new ParameterCode.Flags(true, false);
	tmpMap.put(ParameterCode.LU_ID_ASSOC, tmpFlags);

	tmpFlags = new ParameterCode.Flags(true, false);
	tmpMap.put(ParameterCode.LU_ID_TYPE, tmpFlags);

	tmpFlags = new ParameterCode.Flags(true, false);
	tmpMap.put(ParameterCode.LU_ID_VALUE, tmpFlags);

	tmpFlags = new ParameterCode.Flags(true, false);
	tmpMap.put(ParameterCode.SCSI_DEVICE_ID, tmpFlags);

	// Wrapped as unmodifiable so the shared map handed to validateAndInit cannot be altered
	// through this reference after class loading.
	theParameterCodeFlagsMap = Collections.unmodifiableMap(tmpMap);
    }

    public LUIdentifierImpl(ClusterImpl cluster, ConfigElementData aCED)
	    throws RemoteException, IllegalValueException,
	    InvalidElementException {
	// The superclass is set up with the LU identifier class id before validation runs against this
	// class's parameter map.
	super(cluster, ClassID.LU_IDENTIFIER, aCED);
	validateAndInit(aCED, theParameterCodeFlagsMap);
    }

    @Override
    public HashMap changeParameterList(ConfigElementData aCED)
	    throws RemoteException, IllegalValueException,
	    InvalidElementException {

	// The superclass call runs first so the getters below read whatever parameter values it leaves
	// in place; its map of changes is what this method returns.
	HashMap changedValues = super.changeParameterList(aCED);

	this.value = getValue();

	// A null value leaves the inherited display string unchanged.
	if (value != null)
	    toStringValue = value.toString();

	this.codeSet = getCodeSet();
	this.association = getAssociation();
	this.type = getType();
	// The device id is taken straight from the incoming data rather than the stored parameters;
	// when it is absent the parent is not touched.
	CommKeyClassId tmpCommKeyClassId = (CommKeyClassId) aCED
		.getValue(ParameterCode.SCSI_DEVICE_ID);
	if (tmpCommKeyClassId != null) {
	    deviceParent = (GeneralSCSIDeviceImpl) (cluster.getCommKeyRefMap())
		    .getRefByCommKeyClassID(tmpCommKeyClassId);
	    // A missing parent is logged as fatal and reported to the logic manager as an event with
	    // this object as both arguments; the method still returns normally afterwards.
	    if (deviceParent == null) {
		String errorMsg = ClassID.GENERAL_SCSI_DEVICE
			+ " parent not found for " + getClassId() + " "
			+ toString();
		theLogger.fatal(SrLogCategories.LEGACY, "Snmp Configuration Error: ", errorMsg);
		ElementEventImpl failureEvent = new ElementEventImpl(this, this);
		failureEvent.setErrorMesaage(errorMsg);
		LogicMgrAOImpl.getInstance().__fatalConfigurationError(failureEvent);
	    }
	}

	return changedValues;

    }

    /**
     * Both this override and isValid throw UnsupportedOperationException for every caller.
     */
    @Override
    protected String canBeDeleted() {
	throw new UnsupportedOperationException();
    }

    @Override
    protected String isValid(HashMap parameterList) {
	throw new UnsupportedOperationException();
    }

    /*
     * non-Javadoc
     *
     * @see com.talbenor.nms.server.logic.LogicObjectImpl#
     * registerToPropagatedStateChange()
     */
    @Override
    public void registerToPropagatedStateChange() {
	// do nothing

    }

    /*
     * non-Javadoc
     *
     * @see com.talbenor.nms.server.logic.LogicObjectImpl#getAlarmGenerator()
     */
    @Override
    public AlarmGenerator getAlarmGenerator() {
	// LU Identifier will not generate traps
	return null;
    }

    public BigInteger getCodeSet() {
	return (BigInteger) getValueOf(ParameterCode.LU_ID_CODE_SET);
    }

    public BigInteger getAssociation() {
	return (BigInteger) getValueOf(ParameterCode.LU_ID_ASSOC);
    }

    public BigInteger getType() {
	return (BigInteger) getValueOf(ParameterCode.LU_ID_TYPE);
    }

    public String getValue() {
	return (String) getValueOf(ParameterCode.LU_ID_VALUE);
    }

    /**
     * Matches only when all four cached fields are equal, so content is judged as last recorded by
     * changeParameterList.
     */
    @Override
    public boolean equals(Object o) {
	if (o instanceof LUIdentifier) {
	    LUIdentifierImpl id = (LUIdentifierImpl) o;
	    return codeSet.equals(id.codeSet)
		    && association.equals(id.association)
		    && type.equals(id.type) && value.equals(id.value);
	} else {
	    return false;
	}
    }

    /**
     * Returns false when any of this object's four parts is unset; otherwise each matching entry
     * of the given map must equal the stored part, e.g. code set 1 and value x in the map against
     * stored 1 and x gives true.
     */
    public boolean isEqual(HashMap parameterList) throws RemoteException {
	Object cs = getCodeSet();
	Object assoc = getAssociation();
	Object type = getType();
	Object value = getValue();
	if (cs == null || assoc == null || type == null || value == null)
	    return false;
	Object cs1 = parameterList.get(ParameterCode.LU_ID_CODE_SET);
	Object assoc1 = parameterList.get(ParameterCode.LU_ID_ASSOC);
	Object type1 = parameterList.get(ParameterCode.LU_ID_TYPE);
	Object value1 = parameterList.get(ParameterCode.LU_ID_VALUE);
	return cs1.equals(cs) && assoc1.equals(assoc) && type1.equals(type)
		&& value1.equals(value);
    }

    /**
     * Orders by association, then code set, then type, then value, each read fresh through the
     * getters; association 1 sorts before 2 whatever the other parts hold.
     */
    @Override
    public int compareTo(Object arg) {
	LUIdentifierImpl lui = (LUIdentifierImpl) arg;
	int comp = getAssociation().compareTo(lui.getAssociation());
	if (comp != 0)
	    return comp;
	comp = getCodeSet().compareTo(lui.getCodeSet());
	if (comp != 0)
	    return comp;
	comp = getType().compareTo(lui.getType());
	if (comp != 0)
	    return comp;

	return getValue().compareTo(lui.getValue());
    }

    public GeneralSCSIDevice getSCSIDeviceParent() {
	return this.deviceParent;
    }

    @Override
    protected int synchronizeMe() throws RemoteException,
	    IllegalValueException {
	// Reports success without doing any work.
	return SYNC_STATUS_END_OK;
    }

    @Override
    protected ArrayList<ParameterCode> getParamsForCreation() {
	// A new empty list on each call, so no parameters are listed for creation.
	return new ArrayList<>();
    }

    /*
     * non-Javadoc
     *
     * @see com.talbenor.nms.server.RemoteObject#getAlias()
     */
    @Override
    public String getAlias() {
	// no alias for LU
	return null;
    }

  /*
   * non-Javadoc
   *
   * @see com.talbenor.nms.server.logic.volume.VolumeNode#getAlias(com.talbenor
   * .nms.server.logic.vswitch.VSwitchImpl)
   */
  @Override
  public String getAlias(VSwitchImpl vsw) {
    return null;
  }

}
