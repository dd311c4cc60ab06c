package com.talbenor.nms.server.mgr.volume;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCodes;

import java.util.HashMap;

/**
 * ConfigElementData derivative for Mirror volume class
 *  
 */

public class MirrVolConfigElementData extends ConfigElementData {

	private static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * The default is overwritten by every constructor.
	 */
	private boolean myAutoMirrSync = true;
	private CommKeyClassId myActiveVswitch = null;

	/**
	 * C'Tor
	 * 
	 * @param key
	 *            : the snmp commKey structure.
	 * @param classId
	 *            : the class id.
	 * @param aActiveVS : the active vs
	 * @param aAutoSync	: true if sync mirror is needed after creation.

	 */
	public MirrVolConfigElementData(CommKey[] key, ClassID classId, CommKeyClassId aActiveVS, boolean aAutoSync) {
		super(key, classId);
		assertForIllegalArgs(aActiveVS, aAutoSync);
		myAutoMirrSync = aAutoSync;
		myActiveVswitch = aActiveVS;
	}

	/**
	 * The only combination rejected is auto sync with no active vswitch, since the sync after
	 * creation needs one. It is reported through logAndAssert.
	 */
	private void assertForIllegalArgs(CommKeyClassId aActiveVS,	boolean aAutoSync) {
		if(aAutoSync && aActiveVS == null)
			theLogger.logAndAssert(SrLogCategories.ERROR , new Object[] {"An auto mirror sync was requested but a null active VS was given."});
	}

	/**
	 * C'Tor
	 * 
	 * @param classId
	 *            the class id.
	 * @param aActiveVS : the active vs
	 * @param aAutoSync	: true if sync mirror is needed after creation.
	 */
	public MirrVolConfigElementData(ClassID classId, CommKeyClassId aActiveVS, boolean aAutoSync) {
		super(classId);
		assertForIllegalArgs(aActiveVS, aAutoSync);
		myAutoMirrSync = aAutoSync;
		myActiveVswitch = aActiveVS;
	}

	/**
	 * C'tor
	 * 
	 * @param key
	 *            : the snmp commKey structure.
	 * @param classId
	 *            : the class id.
	 * @param parameters
	 *            : the parameters list
	 * @param operInvoker
	 *            : virtual switch oid
	 * @param aActiveVS : the active vs
	 * @param aAutoSync	: true if sync mirror is needed after creation.
	 */
	private MirrVolConfigElementData(CommKey[] key, ClassID classId, HashMap<ParameterCodes, Object> parameters, CommKeyClassId operInvoker,
			CommKeyClassId aActiveVS, boolean aAutoSync) {
		// Used only by clone, so the copy keeps the parameters and invoker as well as both mirror
		// fields.
		super(key, classId, parameters, operInvoker);
		assertForIllegalArgs(aActiveVS, aAutoSync);
		myAutoMirrSync = aAutoSync;
		myActiveVswitch = aActiveVS;
	}

	/**
	 * @return true for immediate sync of mirrored volumes
	 */
	public boolean getAutoSync() {
		return myAutoMirrSync;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.talbenor.nms.server.mgr.ConfigElementData#clone()
	 */
	@Override
	public Object clone() {
		
		// A plain ConfigElementData clone would drop the active vswitch and the auto-sync flag, so
		// both are passed on here.
		return new MirrVolConfigElementData(
				this.getCommKey(), this.getClassId(), this.getParametersList(), this.getOperationInvoker(),
				myActiveVswitch, this.getAutoSync());
	}

	/**
	 * @return active vs
	 */
	public CommKeyClassId getActiveVswitch() { 
		return myActiveVswitch;
	}
}
