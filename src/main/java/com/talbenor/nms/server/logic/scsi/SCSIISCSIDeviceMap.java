/*
 * Bidirectional lookup between SCSI and iSCSI device ids, held in one HashMap that stores each
 * pair in both directions, so getISCSIId and getSCSIId are the same lookup. Every add and remove
 * is logged and appended to a running text log. toString prints that log with the cluster name and
 * the map, and clearAllEntries resets both the map and the log.
 */
package com.talbenor.nms.server.logic.scsi;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.util.CommKeyClassId;

import java.util.HashMap;

public class SCSIISCSIDeviceMap {
	
	private static SrLogger theLogger = SrLogger.getLogger();
	
	private HashMap<CommKeyClassId, CommKeyClassId> m_map = new HashMap<CommKeyClassId, CommKeyClassId>();
	private StringBuilder m_mapLog = new StringBuilder();

	private String myClusterName;
	
	public void setClusterName(String aClusterName) {
		myClusterName = aClusterName;
	}
	
	/**
	 * Two puts, one per direction; an existing key is overwritten and its previous value is only
	 * logged.
	 */
	public void addEntryToMap(CommKeyClassId scsiId, CommKeyClassId iscsiId) {
		CommKeyClassId oldVal = m_map.put(scsiId, iscsiId);
		
		theLogger.info(SrLogCategories.SCSI_ISCSI_MAPPING, "Adding SCSI --> ISCSI entry: ", scsiId, " --> ", iscsiId, " old value = ", oldVal);
		m_mapLog.append("Added entries [<" + scsiId + " : " + iscsiId + ">, ");
		
		oldVal = m_map.put(iscsiId, scsiId);
		theLogger.info(SrLogCategories.SCSI_ISCSI_MAPPING, "Adding ISCSI --> SCSI entry: ", iscsiId, " --> ", scsiId, " old value = ", oldVal);
		m_mapLog.append("<" + iscsiId + ":" + scsiId + ">]; " );
	}
	
	/**
	 * Takes the iSCSI id, removes it, then removes the SCSI id it pointed to as a second key. The
	 * assertion expects that reverse entry to point back to iscsiId. An unknown iscsiId gives a
	 * null scsiVal, and the assertion then reports the mismatch.
	 */
	public void removeEntryFromMap(CommKeyClassId iscsiId) {
		CommKeyClassId scsiVal = m_map.remove(iscsiId);
		
		theLogger.info(SrLogCategories.SCSI_ISCSI_MAPPING, "Removing ISCSI --> SCSI entry: ", iscsiId, " --> ", scsiVal);
		m_mapLog.append("Removed entries [<" + iscsiId + " : " + scsiVal + ">, ");

		CommKeyClassId iscsiVal = m_map.remove(scsiVal);
		
		theLogger.info(SrLogCategories.SCSI_ISCSI_MAPPING, "Removing SCSI --> ISCSI entry: ", scsiVal, " --> ", iscsiVal);
		theLogger.logAndAssert(SrLogCategories.SCSI_ISCSI_MAPPING, iscsiVal != null && iscsiVal.equals(iscsiId),
			new Object[] {"mapping error, a double mapping was invalidated. iscsiId: ", iscsiId, "; scsiId: ", scsiVal, "; obj: ", iscsiVal});
		m_mapLog.append("<" + scsiVal + ":" + iscsiVal + ">]; " );
	}
	
	public void clearAllEntries() {
		theLogger.info(SrLogCategories.SCSI_ISCSI_MAPPING, "Clearing the bi-directional SCSI <--> ISCSI mapping.");
		
		m_map.clear();

		m_mapLog = new StringBuilder();
	}

	public CommKeyClassId getISCSIId(CommKeyClassId scsiId) {
		return getOppositeId(scsiId);
	}

	public CommKeyClassId getSCSIId(CommKeyClassId iscsiId) {
		return getOppositeId(iscsiId);
	}
	
	/**
	 * A missing key returns null after a warning that dumps the whole map, text log included,
	 * through toString.
	 */
	private CommKeyClassId getOppositeId(CommKeyClassId aID) {
		CommKeyClassId retId = m_map.get(aID);
		if(retId == null) {
			theLogger.warn(SrLogCategories.SCSI_ISCSI_MAPPING, "Returned value is null for key: ", aID
				, ". The entire map is: ", this);
		}
		
		return retId;
	}
	
	public String toString() {
		return "SCSIISCSIDeviceMap [Associated cluster: " + myClusterName + "; Inner Mapping: " + m_map + "; Map Log: " + m_mapLog + "]";
	}

}
