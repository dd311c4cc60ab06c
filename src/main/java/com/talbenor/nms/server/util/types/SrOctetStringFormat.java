/*
 * Holds a non-negative BigInteger limited to a fixed octet count set at construction, parsed from
 * quoted-radix, colon-hex, decimal or dotted-decimal strings or from bytes, and rendered as padded
 * hex or dotted decimal. Each parse path ends with the same size check, and myLength also sets the
 * padding width of toString and toSNMPIndexString.
 */
package com.talbenor.nms.server.util.types;

import com.talbenor.nms.server.exception.TypeMismatchException;

import java.math.BigInteger;
import java.util.Vector;

public abstract class SrOctetStringFormat extends SrType {
    int myLength = 0;

    public SrOctetStringFormat(int len) {

        super(new BigInteger("0"),"SrOctetStringFormat");
        myLength = len;
    }

    public SrOctetStringFormat(int len, BigInteger val) {

        super(val,"SrOctetStringFormat");
        myLength = len;
        // Counts hex digits, so with len 8 up to 16 digits pass: 2^64-1 is accepted and 2^64
        // throws.
        if (((BigInteger)value).toString(16).length() > 2 * len) {
            throw new TypeMismatchException("Value is too big");
        }
        if (((BigInteger)value).signum() == -1) {
            throw new TypeMismatchException("Value can not be negative");
        }
    }

    public SrOctetStringFormat(int len, byte[] val) {
        // Signum 1 reads the bytes unsigned, so {0xff} gives 255, not -1.
        this(len, new BigInteger(1,val));
        myLength = len;

    }

    public SrOctetStringFormat(int len, SrString val) {
        this(len, (String)val.value());
    }

    public SrOctetStringFormat(int len, String strVal) {
        this(len);
        // If received nothing
        if(strVal.length() == 0)
            return;

        int strLen = strVal.length();
        int radix = 0;
        String valStr = "";

        // Quoted format such as 'xx'H, 'xx'O or 'xx'B
        if(strVal.charAt(0) == '\'') {
            // Only the second-to-last character is checked for the closing quote; the last letter
            // picks radix 16, 8 or 2, e.g. "'1F'H" gives 31. With no such suffix the radix stays
            // 0, and new BigInteger then throws NumberFormatException.
            if (strVal.charAt(strLen-2) == '\'') {
                if (strVal.charAt(strLen-1) == 'h' || strVal.charAt(strLen-1) == 'H') {
                    radix = 16;
                } else if (strVal.charAt(strLen-1) == 'o' || strVal.charAt(strLen-1) == 'O') {
                    radix = 8;
                } else if (strVal.charAt(strLen-1) == 'b' || strVal.charAt(strLen-1) == 'B') {
                     radix = 2;
                }
            }
            // Strips the leading quote and the last two characters.
            valStr = strVal.substring(1, strVal.length() - 2);
        } else if (strVal.indexOf(":") != -1) { // colon separated hex bytes
            radix = 16;

            String tmpStr = strVal;
            int lastIndexOfDots = strLen;
            // Walks from the right, prepending each segment. A single hex digit is padded to a
            // full octet, so "a:b" becomes 0x0a0b.
            while (lastIndexOfDots > 0) {
                // The loop ends when lastIndexOf returns -1 on the leftmost segment, e.g. "1:2f"
                // collects "2f" and then "01" into "012f". An empty segment adds nothing here,
                // unlike setValWithHexDotString.
                tmpStr = tmpStr.substring(0, lastIndexOfDots);
                lastIndexOfDots = tmpStr.lastIndexOf(":");
                String lastVal = tmpStr.substring(lastIndexOfDots + 1);
                if (lastVal.length() == 1) {
                    lastVal = "0" + lastVal;
                }
                valStr = lastVal + valStr;
            }
        }
        else {
            // Any other text is read as decimal, e.g. "300".
            radix = 10;
            valStr = strVal;
        }
        // E.g. "''H" or ":" leaves nothing to parse.
        if(valStr.equals("")) {
            throw new TypeMismatchException("Unsupported OctetStringFormat " + strVal);
        }
        value = new BigInteger(valStr, radix);
        if (((BigInteger)value).toString(16).length() > 2 * myLength) {
            throw new TypeMismatchException("Value is too big");
        }
        if (((BigInteger)value).signum() == -1) {
            throw new TypeMismatchException("Value can not be negative");
        }
    }


    // Accepts a colon separated string of hex values, one per octet
    public void setValWithHexDotString(String strVal) {
        String tmpStr = strVal;
        int strLen = strVal.length();
        String lastVal;
        String hexStr = "";
        int lastIndexOfDot = strLen;

        // Walks right to left; e.g. "a::ff" collects "ff", "00" and "0a" into "0a00ff". An empty
        // input skips the loop, and new BigInteger("", 16) throws NumberFormatException.
        while (lastIndexOfDot > 0) {
            tmpStr = tmpStr.substring(0, lastIndexOfDot);
            lastIndexOfDot = tmpStr.lastIndexOf(":");
            lastVal = tmpStr.substring(lastIndexOfDot + 1);

            // Pad a single hex digit to a full octet
            if(lastVal.length() == 1) {
                lastVal = "0" + lastVal;
            } else
                if(lastVal.length() == 0) {
                    // An empty segment stands for 00
                    lastVal = "00";
                }

            hexStr = lastVal + hexStr;
        }

        value = new BigInteger(hexStr, 16);
        if (((BigInteger)value).toString(16).length() > 2 * myLength) {
            throw new TypeMismatchException("Value is too big");
        }
        if (((BigInteger)value).signum() == -1) {
            throw new TypeMismatchException("Value can not be negative");
        }

    }

    // dot representation in int format
    public void setValWithIntDotString(String strVal) {
        String tmpStr = strVal;
        String firstVal;
        int intVal;
        Vector intArray = new Vector();
        int firstDotIndex = strVal.indexOf(".");

        // A string starting with a dot stops the loop at once, and the whole remainder goes to new
        // Integer, which throws NumberFormatException.
        while (firstDotIndex > 0) {
            firstVal = tmpStr.substring(0, firstDotIndex);
            intVal = Integer.parseInt(firstVal);
            intArray.add(new Integer(intVal));
            tmpStr = tmpStr.substring(firstDotIndex + 1);
            firstDotIndex = tmpStr.indexOf(".");
        }
        intArray.add(new Integer(tmpStr));
        byte byteArray [] = new byte[intArray.size()];
        for (int i = 0; i < byteArray.length; i++) {
            int octet = ((Integer)intArray.get(i)).intValue();
            if (octet < 0 || octet > 255) {
                throw new TypeMismatchException("Octet out of range " + octet);
            }
            // byteValue turns 255 into -1, which the unsigned BigInteger below reads back as 255.
            byteArray[i] = ((Integer)intArray.get(i)).byteValue();
        }
        value = new BigInteger(1, byteArray);
        if (((BigInteger)value).toString(16).length() > 2 * myLength) {
            throw new TypeMismatchException("Value is too big");
        }
    }

    public int getLen() {
        return myLength;
    }


    /**
     * Only the numeric values are compared, so formats of different lengths holding the same
     * number are equal.
     */
    public boolean equals(Object obj) {
        if (obj instanceof SrOctetStringFormat)
            return value.equals(((SrOctetStringFormat) obj).value);
        else if (obj instanceof BigInteger)
            return value.equals(obj);
        return false;
    }

    public BigInteger add(SrOctetStringFormat val) {
        // Returns the raw sum with no length check.
        return ((BigInteger)value).add((BigInteger)val.value());
    }

    /**
     * Maps -128..-1 to 128..255 and keeps 0..127 as is.
     */
    protected int positiveByte(byte b) {
        if(b >= 0) {
            return b;
        }
        else {
            return (256 + b);
        }
    }

    public String toHexNumber() {
        return ((BigInteger)value).toString(16);
    }

    /**
     * toByteArray can carry a leading sign byte 0 (255 gives {0,-1}) or have fewer bytes than
     * dLen; the last dLen bytes are kept and shorter arrays are left-padded with "00", e.g. 0x1ff
     * with dLen 4 and ":" gives "00:00:01:ff".
     */
    public String displayString(int displayLen,String delimiter) {
        int dLen = displayLen; // The display length
        if (myLength == 0)
            return "";
        byte[] bytesArray = ((BigInteger)value).toByteArray();
        StringBuffer strVal = new StringBuffer();
        int start = 0;
        if (bytesArray.length >= dLen) {
            start = bytesArray.length-dLen;
        } else {
            for (int i = 0; i < dLen - bytesArray.length; i++) {
                strVal.append("00").append(delimiter);
            }
        }
        for (int i = start; i < bytesArray.length; i++) {
            int intVal = positiveByte(bytesArray[i]);
            String hexStr = Integer.toHexString(intVal);
            if (hexStr.length() == 1) {
                hexStr = "0" + hexStr;
            }
            strVal.append( hexStr).append( delimiter);
        }
        // Drops the trailing delimiter; with an empty delimiter the last character never equals
        // "", so nothing is removed.
        if (strVal.substring(strVal.length() - 1).equals(delimiter)) {
            strVal.deleteCharAt(strVal.length() - 1);
        }

        return new String(strVal);
    }

    public String toString() {
        // E.g. length 4 and value 255 give "000000ff".
        return displayString(myLength,"");
    }

    public String toSNMPIndexString() {

     byte[] bytesArray = ((BigInteger)value).toByteArray();
     StringBuffer strVal = new StringBuffer();
     int start = 0;
     if (bytesArray.length >= myLength) {
         start = bytesArray.length - myLength;
     } else {
         for (int i = 0; i < myLength - bytesArray.length; i++) {
             strVal.append("0.");
         }
     }

     for (int i = start; i < bytesArray.length; i++) {
int intVal = positiveByte(bytesArray[i]);
            String intStr = Integer.toString(intVal);
               strVal.append( intStr).append( ".");
     }
 // Removes the final dot.
 strVal.deleteCharAt(strVal.length() - 1);

        return new String(strVal);
    }

    /**
     * Returns the first non-zero byte as unsigned 0..255, not the whole number, e.g.
     * 0x0003000000000000 gives 3 and zero gives 0.
     */
    public Integer toInt() {
        BigInteger val = (BigInteger) value;

        byte[] bytes = val.toByteArray();
        byte evaluationByte = bytes[0];
        // Take the first non-zero byte
        for (int i = 0 ; i < bytes.length ; i++) {
            if(evaluationByte == 0) {
                evaluationByte = bytes[i];
            }
        }
        return new Integer((evaluationByte>=0)?evaluationByte:evaluationByte+256);   // treat the byte as unsigned
    }

    public String toDisplayString() {
        // Pads or trims to eight octets whatever myLength is.
        return displayString(8,":");
    }

    public  String errorDisplayString() {
        return "SrOctetStringFormat: " + toDisplayString();
    }

    public int getTypeNumber() {
        return SrType.SR_OCTET_STRING;
    }

}
