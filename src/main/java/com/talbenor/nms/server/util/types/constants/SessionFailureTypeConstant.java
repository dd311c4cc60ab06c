/*
 * Maps iSCSI session failure codes 1 to 3 to constants whose user value is the string form of a
 * matching MibItem. Callers can resolve a failure either from its integer code or from an OID. The
 * private constructor appends each constant to a static list, and every lookup scans that list in
 * declaration order.
 */
package com.talbenor.nms.server.util.types.constants;

import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrOidType;

import java.util.Iterator;
import java.util.Vector;

public class SessionFailureTypeConstant extends MibItemConstant {

	private static Vector valuesList;

	protected SessionFailureTypeConstant( int value, String description, Object userVal ) {
		super( value, description, userVal );
	}

	/**
	 * Because MibItem.toString() yields a String, these calls bind to the private String
	 * constructor, which registers the constant; the protected constructor does not.
	 */
	public final static SessionFailureTypeConstant DIGEST_ERROR = new SessionFailureTypeConstant( 1, "Digest error", MibItem.ISCSI_INSTANCE_SESSION_DIGEST_ERROR.toString() );
	public final static SessionFailureTypeConstant DTIMEOUT_ERROR = new SessionFailureTypeConstant( 2, "Timeout error", MibItem.ISCSI_INSTANCE_SESSION_TIMEOUT_ERROR.toString() );
	public final static SessionFailureTypeConstant FORMAT_ERROR = new SessionFailureTypeConstant( 3, "Format error", MibItem.ISCSI_INSTANCE_SESSION_FORMAT_ERROR.toString() );
	

	private SessionFailureTypeConstant( int value, String descriptionName, String userVal ) {
		super( value, descriptionName, userVal );

		if ( valuesList == null )
			valuesList = new Vector( );

		valuesList.add( this );
	}

	
	public static SessionFailureTypeConstant getFailerType( Integer intVal ) {
		for ( Iterator valIter = valuesList.iterator(); valIter.hasNext(); ) {
			SessionFailureTypeConstant currnt = ( SessionFailureTypeConstant )valIter.next();
			if ( currnt.intValue().equals( intVal ) )
				return currnt;
		}
		return null;
	}

	public static SessionFailureTypeConstant getFailerTypeStat( SrInteger intVal ) {
		return getFailerType( ( Integer )intVal.value() );
	}
	
	public static SessionFailureTypeConstant getFailerTypeStat( int intVal ) {
		return getFailerTypeStat( new SrInteger( intVal ) );
	}
	
	/**
	 * Returns the MibItem string stored as the user value, which getFailerTypeIndex compares
	 * against OIDs.
	 */
	public  String toString() {
		return (String)userVal();
	}
	
    /**
     * Matches by text: a constant is found when its MibItem string equals oid.toString(), and its
     * integer code is returned. For example, an OID whose string equals the timeout MibItem's
     * string gives 2. It returns null if no string matches.
     */
    public static Integer getFailerTypeIndex( SrOidType oid ) {
        for ( Iterator valIter = valuesList.iterator(); valIter.hasNext(); ) {
        	SessionFailureTypeConstant currnt = ( SessionFailureTypeConstant )valIter.next();
            if ( currnt.toString().equals( oid.toString( ) ) )
                return currnt.intValue();
        }
        return null;
    }
	
}
