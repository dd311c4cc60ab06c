package com.talbenor.nms.server.util.types;

/**
 * SR SNMP extension defines SCSI LUN format. The LUN is embedded in 4 identifier
 * bytes. This call provides an interface to set and display SCSI LUN.
 */
public class SrScsiLUNFormat
    extends SrOctetStringFormat {
  /**
   * This is the format name returned by getSnmpFormatName.
   */
  private static final String SNMP_FORMAT_NAME = "ScsiLUN";

  public SrScsiLUNFormat(String strVal) {
    // The fixed width of 4 matches the four identifier bytes that hold the LUN.
    super(4, strVal);
  }

  /**
   * Returns the SNMP format name for the template that is used for displaying
   * a SCSI LUN value as 4 hex tokens separated by colon.
   * @return SNMP format name
   */
  public static String getSnmpFormatName() {
    return SrScsiLUNFormat.SNMP_FORMAT_NAME;
  }
}
