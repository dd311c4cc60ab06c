package com.talbenor.nms.server.util.types;

import java.math.BigInteger;

/**
 * SrISCSISessionISID holds an unsigned integer
 * WRAPPER class !!
 *
 */
public class SrISCSISessionISID extends SrOctetStringFormat {
    /**
     * Constructor
     */
    public SrISCSISessionISID(String text) {
        // The length passed is the character count of text, not a byte count.
        super(text.length(), text);
    }

    @Override
    public String displayString(int displayLen, String delimiter) {
        if (myLength == 0) {
            return "";
        }

        // toByteArray gives the minimal two's-complement form, so a leading 0x00 sign byte is
        // skipped and dropped leading zero bytes are restored up to the 6-byte ISID width.
        byte[] bytesArr = ((BigInteger) value).toByteArray();
        StringBuffer strVal = new StringBuffer();

        int start = (bytesArr.length > 1 && bytesArr[0] == 0) ? 1 : 0;

        for (int i = bytesArr.length - start; i < 6; i++) {
            strVal.append("00");
            strVal.append(delimiter);
        }

        for (int i = start; i < bytesArr.length; i++) {
            int intVal = positiveByte(bytesArr[i]);
            String hexStr = Integer.toHexString(intVal);
            if (hexStr.length() == 1) {
                hexStr = "0" + hexStr;
            }

            strVal.append(hexStr);
            strVal.append(delimiter);
        }

        // Only a one-character trailing delimiter is stripped; a longer delimiter stays at the
        // end.
        if (strVal.substring(strVal.length() - 1).equals(delimiter)) {
            strVal.deleteCharAt(strVal.length() - 1);
        }

        return new String(strVal);
    }
}
