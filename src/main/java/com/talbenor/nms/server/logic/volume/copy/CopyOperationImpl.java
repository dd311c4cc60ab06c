/*
 * Server-side copy operation kept as a table row whose values are read from the first connected
 * vSwitch; subclasses supply only the operation types used to abort and to restart. On
 * construction the row is validated against five copy parameter codes. Each later update goes
 * through changeParameterList, which refreshes the cached type name, status name and resolved
 * source and destination nodes, and marks the row aborted when its type equals the abort type.
 * Abort and delete send a ConfigElementData keyed by this row's comm keys, while restart hands the
 * work to the cluster's copy operation manager; all three return a future.
 */
package com.talbenor.nms.server.logic.volume.copy;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.exception.CopyAlreadyExistException;
import com.talbenor.nms.server.logic.DataMgrAdapter;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.vswitch.TableRowImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.nms.server.util.types.constants.VolumeOperationOperStatusConstant;
import com.talbenor.nms.server.util.types.constants.VolumeOperationType;
import com.talbenor.util.concurrent.FailedFuture;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class CopyOperationImpl extends TableRowImpl implements
		CopyOperation {

	private static SrLogger theLogger = SrLogger.getLogger();

	/*************************************************************************************
	 ********************************* CLASS CONST DEFINITION ****************************
	 *************************************************************************************/
	private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;

	static {
		// All five codes get the same Flags(true, false); the map is made unmodifiable because
		// this single static instance is passed to validateAndInit by every constructor call.
		Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();
		parameterCodeFlagsMap
				.put(ParameterCode.VOLUME_OPERATION_PERCENTAGE_COPIED,
						new ParameterCode.Flags(true, false));							
		
		parameterCodeFlagsMap.put(ParameterCode.VOLUME_OPERATION_DST,
				new ParameterCode.Flags(true, false));
		
		parameterCodeFlagsMap.put(ParameterCode.VOLUME_OPERATION_SRC,
				new ParameterCode.Flags(true, false));
	
		parameterCodeFlagsMap.put(ParameterCode.VOLUME_OPERATION_OPER_STATUS,
				new ParameterCode.Flags(true, false));
		
		parameterCodeFlagsMap.put(ParameterCode.COPY_OPERATION_TYPE,
				new ParameterCode.Flags(true, false));

		theParameterCodeFlagsMap = Collections
				.unmodifiableMap(parameterCodeFlagsMap);
	}

	/*************************************************************************************
	 ************************************** VARIABLES ***********************************
	 *************************************************************************************/
	private String m_copyTypeName;
	
	
	/**
	 * Source and destination nodes resolved from the comm keys in the SRC and DST parameters; like
	 * the two name fields, they are assigned only in changeParameterList in this class and stay
	 * null until it runs.
	 */
	private VolumeNodeImpl m_copySrcNode ;
	
	
	private VolumeNodeImpl m_copyDstNode ;

	/**
	 * Set from the status parameter in changeParameterList, where an abort-type update replaces it
	 * with the ABORTED display name.
	 */
	private String m_copyStatusName;
	
	/*************************************************************************************
	 ************************************** CONSTRUCTOR **********************************
	 *************************************************************************************/
	public CopyOperationImpl(ClusterImpl cluster, ConfigElementData aCED)
			throws RemoteException, IllegalValueException, InvalidElementException {
		// The base constructor runs first with the COPY_OPERATION class id, then the row is
		// validated against this class's map; subclass constructors validate again with their own
		// maps afterwards.
		super(cluster, ClassID.COPY_OPERATION, aCED);
		validateAndInit(aCED, theParameterCodeFlagsMap);
	}

	/*************************************************************************************
	 ***************************************** ABSTRACT **********************************
	 *************************************************************************************/
	protected String canBeDeleted() {
		return null;
	}
	
	protected String isValid(HashMap parameterList) {
		return null;
	}
	
	public void registerToPropagatedStateChange() {
	}
	
	public AlarmGenerator getAlarmGenerator() {
		return null;
	}
	
	public boolean synchronize() throws RemoteException, IllegalValueException {
		return true;
		}
	
	/**
	 * Type sent by abortOperation and compared against the row's type in changeParameterList.
	 */
	public abstract VolumeOperationType getAbortType();
	
	/**
	 * Type passed to the manager when restartOperation recreates the copy on the other vSwitch.
	 */
	public abstract VolumeOperationType getRestartType();
	  
	   /*************************************************************************************
	    ****************************************** METHOD ***********************************
	    *************************************************************************************/
	 /**
	  * Describes this operation by its comm keys and the parameters of each connected vSwitch.
	  */
	 public String toStringWhenError() {
			StringBuffer str = new StringBuffer("CopyOperImpl. CommKey is: ");
			str.append(getCommKeys().toString());
			str.append("\n params are: ");
			// Lists the parameter values once per connected vSwitch and reads no cached field.
			VSwitchImpl[] vSwitches = getConnectedVSwitches();
			for (int i = 0; i < vSwitches.length; i++) {
				str.append("\n Params are:");
				str.append( getParameterListValuesMap(vSwitches[i]).toString());
			}
			return str.toString();
		}
	
	public HashMap changeParameterList(ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException {
		// The target vSwitch is taken from aCED before the base class applies the update; the
		// forced ABORTED status below is written to that vSwitch.
		VSwitchImpl vSwitch = getVSwitch(aCED);
		HashMap changedValues = super.changeParameterList(aCED);
		// Cached values are refreshed from the first connected vSwitch, which need not be the one
		// named in aCED.
		m_copyTypeName = getSrValueOf(ParameterCode.COPY_OPERATION_TYPE).toDisplayString();
		// The SRC and DST values are CommKeyClassId keys; the cluster's comm-key map turns them
		// into the VolumeNodeImpl objects returned by getCopySrcNode and getCopyDstNode.
		m_copySrcNode = (VolumeNodeImpl)cluster.getCommKeyRefMap().getRefByCommKeyClassID((CommKeyClassId) getSrValueOf(ParameterCode.VOLUME_OPERATION_SRC));
		m_copyDstNode = (VolumeNodeImpl)cluster.getCommKeyRefMap().getRefByCommKeyClassID((CommKeyClassId) getSrValueOf(ParameterCode.VOLUME_OPERATION_DST));
		m_copyStatusName = getSrValueOf( ParameterCode.VOLUME_OPERATION_OPER_STATUS ).toDisplayString();
		// Example: a mirror sync whose type arrives as VOL_OPER_ABORT_MIRROR_SYNC gets
		// VOLUME_OPERATION_ABORTED on the vSwitch, in the cached name and in the returned map, so
		// callers of this update see the status change too.
		if (getCopyType().equals(getAbortType())) {
			setOneParameter(ParameterCode.VOLUME_OPERATION_OPER_STATUS,
					VolumeOperationOperStatusConstant.VOLUME_OPERATION_ABORTED, vSwitch);
			m_copyStatusName = VolumeOperationOperStatusConstant.VOLUME_OPERATION_ABORTED.toDisplayString();
	          changedValues.put(ParameterCode.VOLUME_OPERATION_OPER_STATUS, VolumeOperationOperStatusConstant.VOLUME_OPERATION_ABORTED);
	      }		
		return changedValues;
	}
	
	public SrFuture<Void> deleteElement() throws RemoteException, IllegalValueException {
	    // The delete request carries the comm keys plus the current type, source and destination,
	    // all read from the first connected vSwitch, and goes to the base class's
	    // deleteElement(ConfigElementData).
	    ConfigElementData ced = new ConfigElementData(getCommKeys(), getClassId());
	    ced.setValue(ParameterCode.COPY_OPERATION_TYPE, getCopyType());
	    ced.setValue(ParameterCode.VOLUME_OPERATION_SRC, getCopySrc());
	    ced.setValue(ParameterCode.VOLUME_OPERATION_DST, getCopyDst());
	    return deleteElement(ced);
	 }
	
	public SrType getSrValueOf(ParameterCode code)
    {
		// Only the first connected vSwitch is consulted, so every getter built on this sees one
		// vSwitch's view of the row; with none connected the result is null.
		VSwitch[] connectedVs = getConnectedVSwitches();
		if (connectedVs.length > 0) {
			VSwitch vSwitch = connectedVs[0];
			return super.getSrValueOf(vSwitch, code);
		}
		//no connected vswitch
		return null;
	    }
    
    public VolumeNodeImpl getCopySrcNode() {
    	return m_copySrcNode;
    }
    
    public VolumeNodeImpl getCopyDstNode() {
    	return m_copyDstNode;
    }
    
    public CommKeyClassId getCopySrc() {
    	return (CommKeyClassId) getSrValueOf(ParameterCode.VOLUME_OPERATION_SRC);
    }
    
    public VolumeOperationType getCopyType() {
    	return (VolumeOperationType) getSrValueOf(ParameterCode.COPY_OPERATION_TYPE);
    }
    
    public String getCopyTypeName() {
    	return m_copyTypeName;
    }
    
    public CommKeyClassId getVSwitchCommKeyClassId() {
        // Requires at least one connected vSwitch; indexing an empty array throws
        // ArrayIndexOutOfBoundsException.
        VSwitchImpl vSwitch = getConnectedVSwitches()[0];
        return new CommKeyClassId( vSwitch.getCommKeys(), vSwitch.getClassId() );
    }
    
  	public VSwitchImpl getCopyVSwitch() {
  		return getConnectedVSwitches()[0];
  	}
    
    public CommKeyClassId getCopyDst() {
    	return (CommKeyClassId) getSrValueOf(ParameterCode.VOLUME_OPERATION_DST);
    }
    
    public Integer getCopyPercentage() {
    	// The parameter is an SrType wrapper; value() unwraps it to the Integer percentage.
    	return (Integer) getSrValueOf(ParameterCode.VOLUME_OPERATION_PERCENTAGE_COPIED).value();
    }
    
    public VolumeOperationOperStatusConstant getCopyStatus() {
    	return (VolumeOperationOperStatusConstant) getSrValueOf(ParameterCode.VOLUME_OPERATION_OPER_STATUS);
    }
    
    public String getCopyStatusName() {
    	return m_copyStatusName;
    }
    
  	public boolean equals(Object obj) {
  		// Two operations are equal when their comm keys are equal, whatever their cached fields or
  		// subclass.
  		if (obj instanceof CopyOperationImpl) {
  			return ((CopyOperationImpl)obj).getCommKeys().equals(getCommKeys());
  		}
  		return false;
  	}
  		
  	public SrFuture<Void> abortOperation() {
    	// Only the comm keys and class id are sent; the subclass's abort type tells the data
    	// manager which operation to perform.
    	ConfigElementData element = new ConfigElementData( getCommKeys(), getClassId() );
        return DataMgrAdapter.getInstance().operate( element, getAbortType() );
    }
	
  	public SrFuture<Void> restartOperation() throws IllegalValueException, RemoteException {
  		// Restart prefers the vSwitch that already carries the operation; if it is connected, the
  		// copy operation manager restarts this same row.
  		VSwitchImpl vSwitch = getConnectedVSwitches()[0];
  		if (vSwitch.isConnected()) {
  			//pass the restart operation to the copy operation manager
  			return getCluster().getCopyOperManager().restartOperation(this);
  		}
  		else {
  			// Otherwise the copy is recreated between the cached source and destination nodes on
  			// the cluster's other vSwitch with the restart type. An existing copy there is
  			// reported through a failed future, and the call throws only when neither vSwitch is
  			// connected.
  			VSwitchImpl otherVswitch = cluster.getOtherVSwitch(vSwitch);
  			if (otherVswitch.isConnected()) {
  				try {
  					return getCluster().getCopyOperManager().addCopyOperation(getCopySrcNode(), getCopyDstNode(), otherVswitch, getRestartType());
  				} catch (CopyAlreadyExistException copyE) {
  					return new FailedFuture<Void>( copyE,  "CopyOperationImpl.restartOperation");
  				}
  			}
  			throw new IllegalValueException("Cannot find any active " + ClassID.VSWITCH + " to set the operation to.");
  		}
  	}
  	
  	public String toString() {
  		// If building the summary throws NullPointerException, it is logged and the
  		// toStringWhenError text is returned instead.
  		try {
  			StringBuffer str = new StringBuffer();
  			str.append(getCopyTypeName());
  			str.append(": src = ");
  			str.append(getCopySrcNode());
  			str.append(": dst = ");
  			str.append(getCopyDstNode());
  			str.append(": status = ");
  			str.append(getCopyStatusName());
  			return str.toString();
  		}
  		catch (NullPointerException npe) {
  			theLogger.error(SrLogCategories.LEGACY, npe);
  			return this.toStringWhenError();
  		}

  	}

}
