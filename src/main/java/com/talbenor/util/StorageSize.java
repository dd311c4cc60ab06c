/*
 * Formats a storage size as a number of units plus a unit label, using fixed TB, GB, MB, KB and
 * byte units. getSizeAsString tries the units from largest to smallest and uses the first one in
 * which the size is at least one whole unit.
 */
package com.talbenor.util;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;

public class StorageSize {
    private String myValue;
    private String myExtension;

    public static final StorageSize MEGA = new StorageSize(Constants.MEGA_BYTES, "MB");
    public static final StorageSize GIGA = new StorageSize(Constants.GIGA_BYTES, "GB");
    public static final StorageSize TERA = new StorageSize(Constants.TERA_BYTES, "TB");
    public static final StorageSize KILO = new StorageSize(Constants.KILO_BYTES, "KB");
    public static final StorageSize BYTE = new StorageSize(1, "Bytes");

    /**
     * Truncates the double to a whole number and keeps it as a decimal string, from which getValue
     * and getDecimalValue build new objects.
     */
    private StorageSize(double aValue, String aExtension) {

        Double doubleValue = new Double(aValue);

        myValue = Long.toString(doubleValue.longValue());
        myExtension = aExtension;
    }

    public BigInteger getValue() {
        return new BigInteger(myValue);
    }

    public BigDecimal getDecimalValue() {
        return new BigDecimal(myValue);
    }
    
    public static String getSizeAsString(BigInteger aSize) {
        if (aSize == null) {
            return "0";
        } else {
            return getSizeAsString(new BigDecimal(aSize));
        }
    }
    
    public static String getSizeAsString(BigDecimal aDecimalSize) {
        // Zero is compared with compareTo, so 0.00 also gives "0".
        if (aDecimalSize == null || aDecimalSize.compareTo(BigDecimal.ZERO) == 0) {
            return "0";
        }
        
        final StorageSize[] arr = {TERA, GIGA, MEGA, KILO, BYTE};
        BigDecimal temp;
        for (int i = 0; i < arr.length; i++) {
            temp = new BigDecimal(arr[i].getValue());
            // Rounding mode UNNECESSARY throws ArithmeticException if the exact quotient needs
            // more than 200 decimal places. This call is outside the try below.
            temp = aDecimalSize.divide(temp, 200, BigDecimal.ROUND_UNNECESSARY);
            // A negative size, or one below one byte, never yields a positive whole part, so the
            // loop falls through and returns null.
            if (temp.longValue() > 0) {
                try {
                    // get the rounded value of two 
                    // digits at the most 
                    StringBuffer sb = new StringBuffer();
                    // At most two fraction digits are kept, e.g. a quotient of 1.5 with GIGA gives
                    // "1.5 GB".
                    DecimalFormat format = new DecimalFormat("###.##");
                    double doubleValue = new Double(temp.toString()).doubleValue();
                    sb.append(format.format(doubleValue));
                    sb.append(" ");
                    sb.append(arr[i].toString());
                    
                    
                    return sb.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                    return temp.toString();
                }
            }
        }
        return null;
    }

    public String toString() {
        return myExtension;
    }
    
}
