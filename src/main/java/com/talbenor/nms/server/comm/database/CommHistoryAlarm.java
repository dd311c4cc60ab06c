/*
 * Holds one closed alarm record in fields set once by the constructor and hands them out through
 * the HistoryAlarmData getters. Times and the acknowledged flag are stored as primitives and boxed
 * on return. Severity, source type and alarm type are kept as text and converted to AlarmSeverity,
 * ClassID and AlarmType by a lookup on every getter call, so no converted object is kept.
 */
package com.talbenor.nms.server.comm.database;

import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.alarm.AlarmType;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.util.alarm.HistoryAlarmData;

public class CommHistoryAlarm implements HistoryAlarmData
{
	
	private long myClosedDateAndTime;
	private String mySourceType;
	private String mySource;
	private String myTypeDesc;
	private long myDateAndTime;
	private boolean myAck;
	private String myVS;
	private String myMsg;
	private String myCluster;
	private String myAlarmClosedBy;
	private String mySeverity;
	
	/**
	 * The close time comes first and the open time fifth; both are long, so the compiler cannot
	 * catch the two being swapped.
	 */
	public CommHistoryAlarm(long aClosedDateAndTime, String aSourceType,
			String aSource, String aTypeDesc,
			long aDateAndTime, boolean aAck,
			String aVS, String aMsg, String aCluster, String aAlarmClosedBy, String aSeverity)
	{
		myClosedDateAndTime = aClosedDateAndTime;
		mySourceType = aSourceType;
		mySource = aSource;
		myTypeDesc = aTypeDesc;
		myDateAndTime = aDateAndTime;
		myAck = aAck;
		myVS = aVS;
		myMsg = aMsg;
		myCluster = aCluster;
		myAlarmClosedBy = aAlarmClosedBy;
		mySeverity = aSeverity;
	}

	
	/* (non-Javadoc)
	 * @see com.talbenor.util.alarm.HistoryAlarmData#getClosedBy()
	 */
	public String getClosedBy()
	{
		return myAlarmClosedBy;
	}
	
	/* (non-Javadoc)
	 * @see com.talbenor.util.alarm.HistoryAlarmData#getClosedDateAndTime()
	 */
	public Long getClosedDateAndTime()
	{
		// The primitive field is boxed into a new Long here, so this getter never returns null.
		return myClosedDateAndTime;
	}

	/* (non-Javadoc)
	 * @see com.talbenor.util.alarm.HistoryAlarmData#getClusterAlias()
	 */
	public String getClusterAlias()
	{
		return myCluster;
	}

	/* (non-Javadoc)
	 * @see com.talbenor.util.alarm.HistoryAlarmData#getDateAndTime()
	 */
	public Long getDateAndTime()
	{
		return myDateAndTime;
	}

	/* (non-Javadoc)
	 * @see com.talbenor.util.alarm.HistoryAlarmData#getMessage()
	 */
	public String getMessage()
	{
		return myMsg;
	}

	/* (non-Javadoc)
	 * @see com.talbenor.util.alarm.HistoryAlarmData#getSeverity()
	 */
	public AlarmSeverity getSeverity()
	{
		// The stored text is looked up again on each call; callers wanting the same object
		// repeatedly should keep the result.
		return AlarmSeverity.getAlarmSeverity(mySeverity);
	}

	/* (non-Javadoc)
	 * @see com.talbenor.util.alarm.HistoryAlarmData#getSource()
	 */
	public String getSource()
	{
		return mySource;
	}

	/* (non-Javadoc)
	 * @see com.talbenor.util.alarm.HistoryAlarmData#getSourceType()
	 */
	public ClassID getSourceType()
	{
		// Converts the stored source-type text on every call.
		return ClassID.getClassId(mySourceType);
	}

	/* (non-Javadoc)
	 * @see com.talbenor.util.alarm.HistoryAlarmData#getType()
	 */
	public AlarmType getType()
	{
		// Converts the stored type description on every call.
		return AlarmType.getAlarmType(myTypeDesc);
	}

	/* (non-Javadoc)
	 * @see com.talbenor.util.alarm.HistoryAlarmData#getVSwitch()
	 */
	public String getVSwitch()
	{
		return myVS;
	}

	/* (non-Javadoc)
	 * @see com.talbenor.util.alarm.HistoryAlarmData#isAcknowledged()
	 */
	public Boolean isAcknowledged()
	{
		// Boxes the primitive flag, so the result is never null.
		return myAck;
	}

}
