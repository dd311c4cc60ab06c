/*
 * A fixed eight-octet octet-string format for LUN values that adds integer-array input checked
 * octet by octet and a display that shows a plain number when only the second octet is set.
 */
package com.talbenor.nms.server.util.types;

import com.talbenor.nms.server.exception.TypeMismatchException;

import java.math.BigInteger;

public class SrLunFormat extends SrOctetStringFormat {
    /**
     * Read as a signed BigInteger this is 0x00ff000000000000, a mask covering only the second
     * octet.
     */
    private static final byte[] MAX_BYTE_VALUE = {0,-1,0,0,0,0,0,0};

    public SrLunFormat() {
        super(8);
    }

    public SrLunFormat(BigInteger intVal) {
        super(8, intVal);
    }

    public SrLunFormat(Integer val) {
        this(new BigInteger(val.toString()));
    }

    public SrLunFormat(int val) {
    	this(new Integer(val));
    }

    public SrLunFormat(SrString val) {
	super(8, val);
    }

    public SrLunFormat(byte[] val) {
        super(8,val);
    }

    public SrLunFormat(int[] val ) {
        this();
        if(val.length != 8) {
            throw new TypeMismatchException("Illegal input length");
        }
        byte[] tmpval = new byte[val.length];
        for (int i = 0; i < val.length; i++) {
            if(val[i] > 255 || val[i] < 0) {
                throw new TypeMismatchException("input value is not byte value");
            }
            tmpval[i] = (byte) val[i];
        }
        // Signum 1 keeps octets with the high bit set positive, e.g. {255,0,...} stays
        // 0xff00000000000000.
        value = new BigInteger(1, tmpval);
    }

    public SrLunFormat(String strVal) {
        super (8, strVal);
    }

    public SrLunFormat add(SrLunFormat val) {
        // The sum is rebuilt through the BigInteger constructor, so a result past eight octets
        // throws TypeMismatchException.
        return new SrLunFormat(super.add(val));
    }

    public String errorDisplayString() {
        return "SrLunFormat: " + toDisplayString();
    }

    public String toDisplayString() {
        BigInteger maxValue = new BigInteger(SrLunFormat.MAX_BYTE_VALUE);
        BigInteger orResult = maxValue.or((BigInteger)value);
        // OR with the mask equals the mask only when every set bit lies in the second octet, e.g.
        // 0x0003000000000000 displays "3" through toInt; any other value uses the colon-separated
        // hex form.
        if (orResult.compareTo(maxValue) == 0) {
            return String.valueOf(toInt().intValue());
        }
        return super.toDisplayString();
    }
}
