/*
 * Models a logical unit that exposes one volume node at a LUN number on a parent target, and keeps
 * its per-vSwitch parameters through the synchronizeable base class. changeParameterList resolves
 * the LUN, parent target and child volume from the cluster's comm-key map. parentTaregt,
 * volumeChild and lun stay null until it sets them, and it also registers the LU as a synchronize
 * listener on the target and the volume. Synchronization handles the child volume first, then
 * checks that the target and volume are ready, validates, and asks storage to expose the volume.
 * It finishes when listener callbacks report that no more sync is needed. Other paths copy serial
 * numbers between vSwitches, read back the matching SCSI LUN and build deletion requests.
 */
package com.talbenor.nms.server.logic.lu;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.Server;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.lu.LUAlarmGenerator;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.DataMgrAdapter;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.logic.LogicObjectImpl;
import com.talbenor.nms.server.logic.SynchronizeEvent;
import com.talbenor.nms.server.logic.SynchronizeListener;
import com.talbenor.nms.server.logic.SynchronizeableImpl;
import com.talbenor.nms.server.logic.VirtualizationHierarchyObject;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.storage.StorageImpl;
import com.talbenor.nms.server.logic.target.TargetImpl;
import com.talbenor.nms.server.logic.volume.VolumeImpl;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.volume.VolumeParentable;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrGauge;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.nms.server.util.types.constants.LUOperStatusConstant;
import com.talbenor.nms.server.util.types.constants.SCSILunStateConstant;
import com.talbenor.nms.server.util.types.constants.SCSILunStatusConstant;
import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.ErrorAssertingListener;
import com.talbenor.util.concurrent.SrFuture;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * As a SynchronizeListener it receives completion callbacks from the target and volume it
 * registers with, and as a VolumeParentable it can act as the parent of a volume node.
 */
public class LUImpl extends SynchronizeableImpl implements LU, SynchronizeListener, VolumeParentable,VirtualizationHierarchyObject {

	/**
	 * Read once at class load from the server constants bundle; an entry that is not an integer
	 * makes Integer.parseInt throw, and the class then fails to initialize.
	 */
	public static final int MAX_LUN_VALUE = Integer.parseInt(Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.MAX_LUN_VALUE));

    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * Parameter codes this element accepts, each flagged Flags(true, false), which the constructor
     * hands to validateAndInit; the static block wraps the map read-only so all instances share it
     * unchanged.
     */
    private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;

	/**
	 * Set on the first changeParameterList call from the LU_PARENT value and not replaced
	 * afterwards; while it is null, changeParameterList treats the element as new.
	 */
	private TargetImpl parentTaregt = null;
	/**
	 * The volume this LU currently exposes; it is replaced through setVol when LU_VOLUME_ID
	 * changes and cleared by removeVol.
	 */
	private VolumeNodeImpl volumeChild = null;
    
	/**
	 * Cached copy of LU_LUN_NUMBER, read from the value not tied to a vSwitch in
	 * changeParameterList, so getLUN needs no lookup.
	 */
	private Integer lun = null;

	/**
	 * Set only through setScsiLun; until then every device getter below returns null.
	 */
	private SCSILunImpl scsiLun = null;

    static {
        Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();

        parameterCodeFlagsMap.put(ParameterCode.LU_LUN_NUMBER, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.LU_PARENT, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.LU_VOLUME_ID, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.LU_OPER_STATUS, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.LU_SERIAL_NUMBER, new ParameterCode.Flags(true, false));

        theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
    }

    public  LUImpl( ClusterImpl cluster, ConfigElementData aCED ) throws RemoteException, IllegalValueException, InvalidElementException {
        super(cluster,ClassID.LUN, aCED);
        // validateAndInit checks aCED against this class's flags map before the object is used.
        validateAndInit(aCED, theParameterCodeFlagsMap);
    }

    /**
     * The delete request carries the LU's own keys plus LU_VOLUME_ID naming the child, so the
     * receiver knows which volume the LU exposed.
     */
    @Override
    public SrFuture<Void> deleteElement() throws RemoteException, IllegalValueException {
        ConfigElementData ced = new ConfigElementData(getCommKeys(), getClassId());

        LogicObject volume = getVolumeChild();
        Parameter childVolume = new Parameter(ParameterCode.LU_VOLUME_ID, new CommKeyClassId(volume.getCommKeys(), volume.getClassId()));
        ced.addParameter(childVolume);

        // A transparent volume is removed together with its LU in one list request; any other
        // volume kind is left to the single-element path.
        if (volume.getClassId().equals(ClassID.TRANSPARENT_VOLUME)) {
            return deleteLuAndTransparent((VolumeNode) volume, ced);
        } else {
            return deleteElement(ced);
        }
    }

    private SrFuture<Void> deleteLuAndTransparent( VolumeNode volume, ConfigElementData ced) throws RemoteException {
        ConfigElementDataList list = new ConfigElementDataList();
        list.add(ced);
        // The second entry is built from the volume's comm keys and class id only, with no
        // parameters.
        list.add(new ConfigElementData(volume.getCommKeyClassId()));
        return DataMgrAdapter.getInstance().removeElement( list );
    }

    /**
     * Applies the incoming values, then rebuilds the LU's links from them: LUN cache, string form,
     * parent target on first use, and child volume when one is named.
     */
    @Override
    public HashMap changeParameterList(ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException {

    	// The base class applies the new values first, so the reads below see them.
    	HashMap changedValues = super.changeParameterList(aCED);

		// Reads the LUN with no vSwitch and the flag set to true; intValue truncates a BigInteger
		// that is beyond int range.
		BigInteger luNumber = (BigInteger)getSrValueOf(null, ParameterCode.LU_LUN_NUMBER, true).value();
        lun = new Integer(luNumber.intValue());
		// Interim string form used by the error messages below until the target is known.
		toStringValue = getLUN().toString();

		// Captured before parentTaregt is assigned: a null target means this is the first
		// configuration of the LU.
		boolean newElement = parentTaregt == null;

		VSwitchImpl vSwitch =  getVSwitch(aCED);

		// The parent target is resolved only once, so later LU_PARENT changes are not read again
		// here.
		if (parentTaregt == null) {
			parentTaregt = getParentTarget( vSwitch );
			if (parentTaregt == null) {
				throw new IllegalValueException(ClassID.VSWITCH + " " + vSwitch + ".  Target of LU " + lun + " is null");
			}
		}

		VolumeNode oldVolume = null;
		// The volume is resolved again only when this change names LU_VOLUME_ID, otherwise the
		// current child is kept. oldVolume stays null when the key is absent, and that skips the
		// swap below.
		if (aCED.getParametersList().containsKey(ParameterCode.LU_VOLUME_ID)) {
			oldVolume = volumeChild;
			volumeChild = getVolumeChild( vSwitch );
		}

		// Reached both on a first configuration without a volume and when the comm-key map cannot
		// resolve the named volume.
		if (volumeChild == null) {
			throw new IllegalValueException(ClassID.VSWITCH + " " + vSwitch + ".  Volume of LU " + lun + " on target " + parentTaregt + " is null");
		}


		// Final string form; for example, a target shown as T1 with LUN 3 gives T1/3.
		toStringValue = parentTaregt.toString() + "/" + getLUN().toString();

		// On a real swap the old volume stops notifying this LU. If it still names this LU as
		// parent it returns to the storage forest; otherwise only the state-propagation link is
		// dropped. The new volume is then attached and exposed.
		if (oldVolume != null && !volumeChild.equals(oldVolume)) {
			((SynchronizeableImpl)oldVolume).removeSynchronizeListener(this);

            if (oldVolume.getParentLU() != null && oldVolume.getParentLU().equals(this)) {
                cluster.getStorage().returnVolumeToForest((VolumeNodeImpl) oldVolume);
            } else {
                removePropagationStateDependentObjectAndListener((VolumeNodeImpl) oldVolume);
            }
            setVol(volumeChild);
		}
		
		// A new LU listens to its target and attaches its volume here; on the first call oldVolume
		// was null, so the swap branch above did not attach it.
		if ( newElement ) {
			parentTaregt.addSynchronizeListener(this);
			setVol(volumeChild);
		}
    	
    	// The serial-number sync is started and not awaited, so this method returns before any
    	// resulting change completes.
    	ErrorAssertingListener.listenTo(synchronizeSerialNumber());
    	
    	return changedValues;

    }
    
	/**
	 * Copies the serial number from the vSwitch the target is exposed on to the other vSwitch. It
	 * does so only when more than one vSwitch is connected, the LU has a comm key for both
	 * vSwitches' first SNMP agent indexes, the two values differ, and the other side's value
	 * counts as null.
	 */
	public SrFuture<Void> synchronizeSerialNumber() throws RemoteException, IllegalValueException {
		VSwitchImpl []vSwitches = getConnectedVSwitches();
		
		if (vSwitches.length > 1) {
			VSwitchImpl exposedOnVSwitch = getExposedOnVSwitch();
			VSwitchImpl notExposedOnVSwitch = getNotExposedOnVSwitch();
			
			// A missing specific key means the LU has no entry on that vSwitch's agent, so there
			// is nothing to compare.
			CommKey exposedKey = CommKeyUtil.getSpecificCommKey(getCommKeyClassId(), exposedOnVSwitch.getCommKeyClassId().getMyFirstSnmpAgentIndex());
			CommKey notExposedKey = CommKeyUtil.getSpecificCommKey(getCommKeyClassId(), notExposedOnVSwitch.getCommKeyClassId().getMyFirstSnmpAgentIndex());
			if (exposedKey != null && notExposedKey != null) {
				SrType luSerialNumberOnExposed = getLUSerialNumber( exposedOnVSwitch );
				SrType luSerialNumberOnNotExposed = getLUSerialNumber( notExposedOnVSwitch );
				if ( !luSerialNumberOnExposed.equals(luSerialNumberOnNotExposed)) {
					// A serial on the not-exposed side that is neither empty nor zero is left
					// alone, even when it differs.
					if ( isNullSerialNumberValue((SrString)luSerialNumberOnNotExposed)) {
						ConfigElementData element = new ConfigElementData(getCommKeyClassId());
						element.setValue(ParameterCode.LU_SERIAL_NUMBER, luSerialNumberOnExposed);
						element.setValue(ParameterCode.VSWITCH_ID, notExposedOnVSwitch.getCommKeyClassId());
						// VSWITCH_ID directs the change to the not-exposed vSwitch only.
						return DataMgrAdapter.getInstance().changeElement(element);		
						
					} 
				}
			}
		}
		// Any case that sends no change ends with an already-completed future.
		return new CompleteFuture<Void>("LUImpl.synchronizeSerialNumber");
	}
	
    /**
     * Treats a serial as null when its text is empty or is a quoted hex string of value zero; for
     * example '0000'H parses 0000 to zero and gives true, while '00A1'H gives false.
     */
    private boolean isNullSerialNumberValue( SrString value ) {
        
        if (value.toString().length() == 0) {
            return true;
        }
        
        if (isMonfoxHexaString(value.toString())) {
        
            String strval = value.toString();
            // substring(1, length-2) strips the opening quote and the closing quote with its H,
            // the same span the hex check verified.
            BigInteger bigint = new BigInteger(strval.substring(1,strval.length()-2), 16);
            return bigint.compareTo(BigInteger.ZERO) == 0;
        
        }
        
        return false;
	}
    
    /**
     * Returns true if the given str is a hexa string as accepted by the SNMP agent
     */
    private boolean isMonfoxHexaString(String str) {
        // Requires at least five characters: a quote, two hex digits, a quote and H.
        if ( str == null || str.length() < 5) {
            return false;
        }
        int len = str.length();
        // Since len-1 equals the digit count plus two, (len-1) % 2 == 0 demands an even number of
        // digits; '0A1'H has length 6 and is rejected.
        if (str.charAt(0)=='\'' && str.charAt(len-2)=='\'' && (str.charAt(len-1)=='H' || str.charAt(len-1)=='h') && (len-1) % 2 == 0) {
            str = str.substring(1, len-2).toLowerCase();
            int i = str.length();
            // Walks the digits from the end; a character that is not hex breaks out with i at its
            // index, and only a full pass leaves i at -1.
            while (i-- > 0) {
                char c = str.charAt(i);
                if (!Character.isDigit(c) && (c < 'a' || c > 'f')) {
                    break;
                }
            }
            return i == -1;
        }
        return false;
    }

    /**
     * The target stores its exposing vSwitch by name, and the cluster maps that name back to the
     * object; getSerialNumber falls back when the result is null.
     */
    private VSwitchImpl getExposedOnVSwitch() {
		TargetImpl parent = getParentTarget();
		String vSwitchName = parent.getExposedOnVSwitch();
		return getCluster().getVSwitchByName(vSwitchName);
	}

	/**
	 * Asks the cluster for the vSwitch that is not the exposing one.
	 */
	private VSwitchImpl getNotExposedOnVSwitch() {
		VSwitchImpl exposedOnVSwitch = getExposedOnVSwitch();
		return getCluster().getOtherVSwitch(exposedOnVSwitch);
	}
	/**
	 * Prefers the exposing vSwitch and uses the first vSwitch when none is found.
	 */
	@Override
	public String getSerialNumber() {
		
		VSwitchImpl vs = getExposedOnVSwitch();
		if (vs == null) {
			vs = getFirstVSwitch();
		}
		
		return getSerialNumber( vs );
	}

	public String getSerialNumber( VSwitchImpl vSwitch) {
		return (String)getValueOf( getExposedOnVSwitch(), ParameterCode.LU_SERIAL_NUMBER);
	}
	
	public SrType getLUSerialNumber() {
		return getLUSerialNumber( getExposedOnVSwitch() );
	}
	
	/**
	 * The flag is true exactly when no vSwitch is given, the same form as the read with no vSwitch
	 * in changeParameterList.
	 */
	private SrType getLUSerialNumber(VSwitchImpl vSwitch) {
		return getSrValueOf( vSwitch , ParameterCode.LU_SERIAL_NUMBER, vSwitch==null);
	}
	
	/**
	 * Marks the child exposed, points it back at this LU and clears any parent volume with
	 * setParent(null, 0), so the volume hangs off the LU alone.
	 */
	private void setVolumeExposed() {
		if (volumeChild != null) {
			volumeChild.setExposed(true);
			volumeChild.setParentLU(this);
			volumeChild.setParent(null, 0);
		}
	}
    
    @Override
    public Integer getLUN() {
        return lun;
    }

    /**
     * Reads the LUN for one vSwitch instead of the cached field; returns null when that vSwitch
     * has no value.
     */
    public Integer getLUN(VSwitchImpl vSwitch) {
        SrGauge lun = (SrGauge)getSrValueOf( vSwitch, ParameterCode.LU_LUN_NUMBER, vSwitch==null );
        if (lun != null) {
            return new Integer(((BigInteger)lun.value()).intValue());
        } else {
            return null;
        }
	}

    /**
     * Unlike getParentTarget(), resolves LU_PARENT through the cluster's comm-key map on each
     * call; changeParameterList uses it once to fill parentTaregt.
     */
    public TargetImpl getParentTarget(VSwitchImpl vSwitch) {
        CommKeyClassId targetCommKeyClassId = (CommKeyClassId)getSrValueOf( vSwitch, ParameterCode.LU_PARENT, vSwitch==null);
        return (TargetImpl)cluster.getCommKeyRefMap().getRefByCommKeyClassID(targetCommKeyClassId);
    }

	@Override
	public TargetImpl getParentTarget() {
		return parentTaregt;
	}

	/**
	 * Resolves LU_VOLUME_ID through the comm-key map; changeParameterList compares the result with
	 * the current child to detect a swap.
	 */
	public VolumeNodeImpl getVolumeChild(VSwitchImpl vSwitch) {
        CommKeyClassId volumeCommKeyClassId = (CommKeyClassId)getSrValueOf(vSwitch, ParameterCode.LU_VOLUME_ID, vSwitch==null);
        return (VolumeNodeImpl)cluster.getCommKeyRefMap().getRefByCommKeyClassID(volumeCommKeyClassId);
	}

	@Override
	public VolumeNodeImpl getVolumeChild() {
		return volumeChild;
	}

    @Override
    protected String canBeDeleted() {
        return null;
    }

	@Override
	protected String isValid(HashMap parameterList) {
		throw new UnsupportedOperationException();
	}

	public BigInteger getAccessibleSpace() {
		VolumeNodeImpl volume = getVolumeChild();
		return volume.getAccessibleSpace();
	}

	/**
	 * Counts the child itself only if it is a VolumeImpl, then adds its children of virtual-volume
	 * type; for example, a VolumeImpl with two such children gives 3.
	 */
	public int getTotalVolumeCount() {
        int totalVolumeCount = 0;
        VolumeNodeImpl volume = getVolumeChild();
        if (volume instanceof VolumeImpl) {
            ++totalVolumeCount;
        }
        totalVolumeCount += volume.getChildrenOfVirtualVolumeTypeCount();

        return totalVolumeCount;
	}

	/**
	 * Two LUs are equal when LUN and parent target match and their child volumes are both null or
	 * equal; a RemoteException from the other LU is logged and treated as unequal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof LU) {
			try {
				if ((((LU)obj).getLUN().equals(getLUN())) &&
						(((LU)obj).getParentTarget().equals(getParentTarget()))) {
					VolumeNode volumeNode = ((LU)obj).getVolumeChild();
					if ((volumeNode != null) && (getVolumeChild() != null)) {
						return (((LU)obj).getVolumeChild().equals(getVolumeChild()));
					} else if ((volumeNode == null) && (getVolumeChild() == null)) {
						return true;
					} else {
						return false;
					}
				} else {
					return false;
				}
			} catch (RemoteException re) {
				theLogger.logAndAssert(SrLogCategories.EXCEPTION, re, new Object[] {"got a remote exception in the server."});
				return false;
			}
		} else {
			return false;
		}
	}

	private LUOperStatusConstant getState(VSwitchImpl vSwitch) {
		return (LUOperStatusConstant)getSrValueOf( vSwitch, ParameterCode.LU_OPER_STATUS, vSwitch==null );
	}

	/**
	 * equals is called on the wanted constant, so a null stored state gives false.
	 */
	private boolean isInState( VSwitchImpl vSwitch, LUOperStatusConstant state ) {
		return state.equals(getState( vSwitch ));
	}

    public boolean isWaitingForTarget(VSwitchImpl vSwitch) {
		return isInState(vSwitch, LUOperStatusConstant.LU_OPER_STATUS_WAITING_FOR_TARGET);
	}

    public boolean isInitializing(VSwitchImpl vSwitch) {
		return isInState(vSwitch, LUOperStatusConstant.LU_OPER_STATUS_INITIALIZING);
	}

    public boolean isActive(VSwitchImpl vSwitch) {
		return isInState(vSwitch, LUOperStatusConstant.LU_OPER_STATUS_ACTIVE);
	}

	/**
	 * Makes the volume a state dependency of this LU and this LU a dependency of its target. It
	 * then removes the volume's own registration with the cluster, through all its leaves when it
	 * is a VolumeImpl.
	 */
	@Override
	public void registerToPropagatedStateChange() {
		addPropagationStateDependentObjectAndListener(getVolumeChild());
		getParentTarget().addPropagationStateDependentObjectAndListener(this);

		VolumeNodeImpl volume = getVolumeChild();
		if (volume instanceof VolumeImpl) {
			((VolumeImpl)volume).unRegisterToPropagatedStateListenerForAllLeafs(cluster);
		} else {
			cluster.removePropagationStateDependentObjectAndListener(volume);
		}
	}

	@Override
	public void unregisterToPropagatedStateChange() {
	    // Only the target link is undone; the volume dependency added at registration stays.
	    getParentTarget().removePropagationStateDependentObjectAndListener(this);
	}

	@Override
	public AlarmGenerator getAlarmGenerator() {
		return LUAlarmGenerator.getInstance();
	}

    public boolean isLU0() {
        // False while lun is still unset.
        return lun != null && lun.intValue() == 0;
    }

    /**
     * Checks the target first, then the volume. One that needs sync and has a sync pending yields
     * a wait message, one that needs sync with none pending raises an error, and null means both
     * are ready.
     */
    @Override
    protected String canBeSynchronized() throws RemoteException, IllegalValueException {
    	TargetImpl target = getParentTarget();
    	if (target.isNeedToSynchronize()) {
    		if (!target.isSynchronizePending()) {
    			StringBuffer msg = new StringBuffer("LU ");
                msg.append(toString());
                msg.append(" cannot be synchronized. ");
                msg.append(target.getClassId());
                msg.append(" ");
                msg.append(target);
                msg.append("is not synchronized yet");
                throw new IllegalValueException(msg.toString());
            } else {
                return "Target " + target.getAlias() + " is not synchronized.";
            }
        }

        VolumeNodeImpl volume = getVolumeChild();
        if (volume.isNeedToSynchronize()) {
        	if (!volume.isSynchronizePending()) {
        		StringBuffer msg = new StringBuffer("LU ");
                msg.append(toString());
                msg.append(" cannot be synchronized. ");
                msg.append(volume.getClassId());
                msg.append(" ");
                msg.append(volume);
                msg.append("is not synchronized yet");
                throw new IllegalValueException(msg.toString());
            } else {
                return "Volume " + volume.getAlias() + " is not synchronized.";
            }
        }

        return null;
    }

	/**
	 * Synchronizes the child volume first and this LU only after it. If the volume is already
	 * synching or waiting, the result is waiting with the pending flag still set; a volume error
	 * clears the flag. If the volume is done and the LU needs nothing, the flag clears and the
	 * volume's status is returned; otherwise synchronizeMe takes over.
	 */
	@Override
	public synchronized int synchronize() throws RemoteException, IllegalValueException {
		theLogger.trace(SrLogCategories.LEGACY, "Start Sync of Lu " , this.toString());
		// The pending flag guards against re-entry: a second call while one is pending returns at
		// once.
		if (isSynchronizePending()) {
			theLogger.trace(SrLogCategories.LEGACY, "Already synchronizing " , this.getClassId(), " " , this.toString());
			return SYNC_STATUS_ALREADY_SYNCHING;
		}
		theLogger.trace(SrLogCategories.LEGACY, "Start to synchronize " , this.getClassId(), " " , this.toString());
		setSynchronizePending(true);
		int retVal = 0;
		try {
			retVal = getVolumeChild().synchronize();
			theLogger.trace(SrLogCategories.LEGACY, "Sync of Lu ", this.toString(), " Vol ", getVolumeChild().getAlias(), " Vol Sync status " , retVal);
			switch(retVal) {
			case SYNC_STATUS_ALREADY_SYNCHING:
			case SYNC_STATUS_WAITING_TO_SNMP_COMPLETION:
				return SYNC_STATUS_WAITING_TO_SNMP_COMPLETION;
			case SYNC_STATUS_ERROR:
                setSynchronizePending(false);
                return SYNC_STATUS_ERROR;
			}
			
            if (!isNeedToSynchronize()) {
                setSynchronizePending(false);
                return retVal; 
            }

            retVal = synchronizeMe();
            theLogger.trace(SrLogCategories.LEGACY, "Sync of Lu ", this.toString(), " SyncMe status " , retVal);
            return retVal;
		} catch (IllegalValueException ive) {
			theLogger.warn(SrLogCategories.LEGACY,ive);
			this.setSynchronizePending(false);
			throw ive;
		}
	}

	/**
	 * Returns waiting whether the target or volume is not ready or the expose request has gone
	 * out, now or earlier; completion arrives later through syncDataWasChanged.
	 */
	@Override
	public int synchronizeMe() throws RemoteException, IllegalValueException {
		String msg = canBeSynchronized();
		if (msg != null) {
			return SYNC_STATUS_WAITING_TO_SNMP_COMPLETION;
		} 
		
		// Synchronizing mode records that the expose request is already out, so repeated calls
		// from syncDataWasChanged do not send it again.
		if (!isInSynchronizingMode()) {
		    theLogger.info(SrLogCategories.LEGACY, "Sync Me for Lu " ,this.toString());			
			StorageImpl storage = cluster.getStorage();
			// The validator gets the LUN, volume, target and the cluster's other vSwitches; an
			// invalid result aborts with its message before anything is sent.
			LUSyncValidator validator = new LUSyncValidator(cluster, getLUN(), getVolumeChild(), getParentTarget(), cluster.getOtherVSwitches(getVSwitches()));

			if (!validator.isValid()) {
				throw new IllegalValueException(validator.getErrorMsg());
			}
			String serialNumber = null;
			// Transparent volumes are exposed with a null serial number; other kinds carry the
			// serial read for the active vSwitch.
			if (!getVolumeChild().getClassId().equals(ClassID.TRANSPARENT_VOLUME)) {
				serialNumber = getSerialNumber( getActiveVswitch() );
			}
			ErrorAssertingListener.listenTo(storage.exposeVolume(getLUN(). intValue(), getVolumeChild(), getParentTarget(), cluster.getOtherVSwitches(getVSwitches()), getCommKeyClassId(), serialNumber));
		    theLogger.info(SrLogCategories.LEGACY, "After send SNMP in Sync Me for Lu " , this.toString());

			setSynchronizingMode(true);
		}

		return SYNC_STATUS_WAITING_TO_SNMP_COMPLETION;
	}

	/**
	 * Callback from the target or volume this LU listens to; its signature declares no exceptions,
	 * so failures are logged and dropped.
	 */
	@Override
	public void synchronizingCompleted(SynchronizeEvent event) {
        try {
            syncDataWasChanged();
        } catch(RemoteException re) {
            theLogger.warn(SrLogCategories.LEGACY, re);
            return;
        } catch(IllegalValueException ive) {
            theLogger.warn(SrLogCategories.LEGACY, ive);
            return;
        }
	}

	@Override
	public void doneSynchronizing() throws RemoteException {
				
		super.doneSynchronizing();
	}

		
	/**
	 * Moves a pending sync forward. While sync is still needed, synchronizeMe runs again and
	 * either waits or sends the expose request; once nothing is needed, doneSynchronizing ends it.
	 * An IllegalValueException goes to errorInSynchronizing and does not propagate.
	 */
	@Override
	public synchronized void syncDataWasChanged() throws RemoteException, IllegalValueException {
		theLogger.info(SrLogCategories.LEGACY,"syncDataWasChanged called  ", this.toString());
		if (!isSynchronizePending()) {
            return; // nothing to do unless a synchronize was issued
        }

		try {
			if (isNeedToSynchronize()) {
				synchronizeMe();
				return;
			}
			
		} catch(IllegalValueException ive) {
			theLogger.error(SrLogCategories.LEGACY, ive, new Object[0]);
			errorInSynchronizing();
			return;
		}

		doneSynchronizing();
	}

    /**
     * Neither alias getter is supported for an LU; both throw.
     */
    @Override
    public String getAlias() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getAlias(VSwitchImpl vSwitch) {
        throw new UnsupportedOperationException();
    }

    
   
    /**
     * A volume with neither a parent LU nor a parent volume is removed from the volume manager's
     * forest before it is attached. The check has to come first, because setVolumeExposed then
     * overwrites those parents.
     */
    private void setVol( VolumeNodeImpl newVol ) {        
        
        if ( (newVol.getParentLU() == null) && (newVol.getParentVolume() == null)) {
        	cluster.getVolumeMgr().removeVolumeFromForest(newVol);
        }
    	
		volumeChild = newVol;
        newVol.addSynchronizeListener(this);
        
        addPropagationStateDependentObjectAndListener(newVol);
		
        setVolumeExposed();
        
	}
    
    /**
     * Detaches both listeners from vol; the child field is cleared only when vol is the current
     * child.
     */
    public void removeVol( VolumeNodeImpl vol ) {
    	
        vol.removeSynchronizeListener(this);
        vol.removePropagatedStateEventListener(this);
        if ( volumeChild.equals(vol)) {
        	volumeChild = null;
        }
        
    }

	/**
	 * Volume change callbacks are ignored by an LU.
	 */
	@Override
	public void childVolumeStateWasChanged() {
	}

	@Override
	public void childCapacityWasChanged() {
	}

	@Override
	public boolean isLegitimateForVolumeOperation() {
		return parentTaregt.isLegitimateForVolumeOperation();
	}

	public SCSILunImpl getScsiLun() {
		return scsiLun;
	}

	public void setScsiLun(SCSILunImpl scsiLun) {
		this.scsiLun = scsiLun;
	}

	/**
	 * Each device getter reads from the SCSI LUN and gives null until one is set.
	 */
	@Override
	public String getDeviceRevisionID() throws RemoteException {
		return scsiLun!=null?scsiLun.getRevisionID():null;
	}
	public String getDeviceRevisionID(VSwitchImpl vSwitch) {
		return scsiLun!=null?scsiLun.getRevisionID( vSwitch ):null;
	}

	@Override
	public SCSILunStateConstant getDeviceState() {
		return scsiLun!=null?scsiLun.getState():null;
	}
	public SCSILunStateConstant getDeviceState( VSwitchImpl vSwitch ) {
		return scsiLun!=null?scsiLun.getState( vSwitch ):null;
	}

	@Override
	public SCSILunStatusConstant getDeviceStatus() {
		return scsiLun!=null?scsiLun.getStatus():null;
	}
	
	public SCSILunStatusConstant getDeviceStatus( VSwitchImpl vSwitch ) throws RemoteException {
	    return scsiLun != null ? scsiLun.getStatus(vSwitch) : null;
	}
	
	/**
	 * Before cluster discovery completes, it sends nothing and returns a completed future.
	 * Afterwards it merges the SCSI keys mapped to the target on each connected vSwitch. It then
	 * asks the cluster to create a SCSI_LUN element with those keys, this LU's LUN and the vSwitch
	 * ids.
	 */
	public SrFuture<Void> readSCSILunElement() throws RemoteException {
	    
	    if (cluster.isDiscoverCompleted()) {
		    
            VSwitchImpl [] vSwitches = getConnectedVSwitches();      
            CommKeyClassId [] vSwitchesData = new CommKeyClassId[vSwitches.length];
            CommKeyClassId targetID = getParentTarget().getCommKeyClassId();
            CommKey [] scsiKeys = null;
            int vsCount = vSwitches.length;
            for (int i = 0; i < vsCount; ++i) {
                CommKeyClassId vsKey = vSwitches[i].getCommKeyClassId();
                vSwitchesData[i] = vsKey;
                // The target's keys narrowed to one vSwitch, which serve as the lookup key into
                // the SCSI mapping.
                CommKeyClassId targetSpecific = CommKeyUtil.getSpecificCommKeyClassId(targetID, vsKey);
                // The first vSwitch's lookup seeds scsiKeys, and a null result there stops the
                // method with the full mapping in the message; each later vSwitch's keys are
                // merged in.
                if (i == 0) {
                    CommKeyClassId ckcid = cluster.getSCSIId(targetSpecific);
                    if (ckcid == null) {
                        final String errMsg = "The returned ckcid must not be null. myID: " + getCommKeyClassId() +
                                "; targetID: " + targetID + "; vsKey: " + vsKey + "; " +
                                "targetSpecific: " + targetSpecific + "; cluster's SCSI/iSCSI mapping: " +
                                cluster.getPrintableSCSIISCSIDeviceMap();
                        theLogger.logAndAssert(SrLogCategories.ERROR, new Object[]{errMsg});
                        throw new IllegalStateException(errMsg);
                    }
                    scsiKeys = ckcid.getCommKeys();
                } else {
                    scsiKeys = CommKeyUtil.mergerCommKeyLists(scsiKeys, cluster.getSCSIId(targetSpecific).getCommKeys());
                }
            }
            
            ConfigElementData element = new ConfigElementData(ClassID.SCSI_LUN);
            // The merged keys become the device id under the SCSI_TARGET class.
            CommKeyClassId scsiDeviceID = new CommKeyClassId(scsiKeys, ClassID.SCSI_TARGET);
            element.setValue(ParameterCode.SCSI_DEVICE_ID, scsiDeviceID);
            element.setValue(ParameterCode.LU_LUN_NUMBER, getSrValueOf(ParameterCode.LU_LUN_NUMBER));
            element.addParameter(new Parameter(ParameterCode.VSWITCH_ID, vSwitchesData));
            return cluster.createElement(element, "read SCSI LUN after LU creation", null);
	    
	    } else {
	        return new CompleteFuture<Void>("LUImpl.readSCSILunElement");
	    }	    
	}

	/**
	 * Adds the device revision, state and status, each null when there is no SCSI LUN, together
	 * with the child volume, to the base list sent to clients.
	 */
	@Override
	public HashMap getClientParameterList() throws RemoteException {
		HashMap list = super.getClientParameterList();
		list.put(ClientParameterCode.LU_DEVICE_REVISION_ID, getDeviceRevisionID());
		list.put(ClientParameterCode.LU_DEVICE_STATE, getDeviceState());
		list.put(ClientParameterCode.LU_DEVICE_STATUS, getDeviceStatus());
		list.put(ClientParameterCode.LU_VOLUME_CHILD, volumeChild);
		return list;
	}
	@Override
	protected ArrayList<ParameterCode> getParamsForCreation() {
	    ArrayList<ParameterCode> params = new ArrayList<ParameterCode>();
	    params.add(ParameterCode.LU_LUN_NUMBER);
	    params.add(ParameterCode.LU_SERIAL_NUMBER);
	    params.add(ParameterCode.LU_PARENT);
	    params.add(ParameterCode.LU_VOLUME_ID);
	    return params;
	}
    /**
     * A child of class DIRECT_ACCESS_DEVICE is left out of cascaded deletion; any other child
     * volume is deleted with the LU.
     */
    @Override
    protected List<LogicObjectImpl> getChildElementsForDeletion() {
        ArrayList<LogicObjectImpl> children = new ArrayList<LogicObjectImpl>();
        VolumeNodeImpl luChild = getVolumeChild();
        if (!ClassID.DIRECT_ACCESS_DEVICE.equals(luChild.getClassId())) {
            children.add(luChild);
        }
        return children;
    }
}
