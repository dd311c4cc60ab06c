package com.talbenor.nms.server.util.types;

import java.util.BitSet;

/**
 * Represents an array of bits whose size matches a value given in number of
 * Bytes
 * <P>
 */

public class SrBITS extends SrType
{
    private static final int BITS_IN_BYTE = 8;
    /**
     * This is a byte count, not bits. The String constructor leaves it at this default of 8, which
     * toHexString then uses.
     */
    private int myNumberOfBytes = BITS_IN_BYTE;

    /**
     * Consructor with length
     * parameter
     * 
     * @param sizeInBytes
     *                number of Bytes which is the real size of
     *                bit array
     */
    protected SrBITS(int sizeInBytes)
    {
        this(sizeInBytes, -1); // -1 means 'no init value'

    }

    /**
     * Constructor with length and initial value in bits.
     * 
     * @param sizeInBytes
     *                size in bytes
     * @param intVal
     *                value in bits
     */
    private SrBITS(int sizeInBytes, int intVal)
    {
        super("SrBITS");
        myNumberOfBytes = sizeInBytes;
        // setIntVal only sets bits, so it relies on starting from an empty set.
        this.value = new BitSet(sizeInBytes * BITS_IN_BYTE);
        if (intVal >= 0)
            setIntVal(intVal);
    }

    /**
     * Creates bits from a String. The string should be : each byte as binary
     * 
     * @param value
     *                the sequence of bits
     */
    public SrBITS(String value)
    {
        super("SrBITS");
        int strLen = (value).length();
        String newStr = "";
        int radix = 2;
        // if str is in monfox hexa format (including the single quotes) then
        // take off the format data
        if (isMonfoxHexaString(value))
        {
            // Strips the leading quote and the trailing quote and H. For example, "'1F'H" gives
            // "1F", parsed as 31 with bits 0 to 4 set. Inputs shorter than five characters are not
            // recognised and go to the binary parse.
            newStr = (value).substring(1, strLen - 2);
            radix = 16;
        }
        // else assume it is the string of bits

        else
            newStr = value;
        this.value = new BitSet(newStr.length());
        // Values outside the int range, or text not valid in the radix, throw
        // NumberFormatException.
        int intVal = Integer.parseInt(newStr, radix);
        this.setIntVal(intVal);

    }

    @Override
    public boolean equals(Object obj)
    {
        // Also equal to a raw BitSet with the same bits. The byte count is not compared.
        if (obj instanceof SrBITS)
        {
            return ((SrBITS) obj).value().equals(value);
        }
        else if (obj instanceof BitSet)
        {
            return (obj.equals(value));
        }

        return false;

    }


    /**
     * @return the decimal value represented by the byte array
     */
    public Integer intVal()
    {
        // Reads only bits 7 down to 0, most significant first, so bits 0 and 2 set give 5. Higher
        // bits are ignored.
        int val = 0;
        for (int i = BITS_IN_BYTE - 1; i >= 0; i--)
        {
            if (((BitSet) value).get(i))
                val = val * 2 + 1;
            else
                val = val * 2;
        }
        return new Integer(val);
    }

    protected void setIntVal(int intVal)
    {

        // Sets only the lowest 8 bits and never clears any. Example: 0x1A5 is 110100101 in binary,
        // so bits 0, 2, 5 and 7 are set. A negative value's two's-complement string still supplies
        // its low 8 bits.
        String str = Integer.toBinaryString(intVal);
        for (int i = 0; i < BITS_IN_BYTE && i < str.length(); i++)
        {
            if (str.charAt(str.length() - i - 1) == '1')
                ((BitSet) value).set(i);
        }
    }

    /**
     * Set a bit in index given in 'bitNumber' param. Note that index=0 is the
     * lowest value bit ( 2^0 )
     */
    public void setBit(int bitNumber)
    {
        ((BitSet) value).set(bitNumber);
    }

    /**
     * Clear a bit in index given in 'bitNumber' param
     */
    public void clearBit(int bitNumber)
    {
        ((BitSet) value).clear(bitNumber);
    }

    /**
     * @return the hex value string represented by the byte array
     */
    public String toHexString()

    {
        StringBuilder valueBuilder = new StringBuilder();
        for (int i = 0; i < myNumberOfBytes; i++)
        {
            String hexVal;
            StringBuilder bitString = new StringBuilder();
            for (int j = 0; j < BITS_IN_BYTE; j++)
            {
                if (((BitSet) value).get(i * BITS_IN_BYTE + j))
                    bitString.append('1');
                else
                    bitString.append('0');
            }
            int intval = Integer.parseInt(bitString.toString(), 2);
            hexVal = String.format("%02x", intval);
            valueBuilder.append(hexVal);

        }
        return valueBuilder.toString();

    }

    /**
     * @param bitIndex
     * @return the value (true/false) of a bit given in index (0-base)
     */
    public boolean getBit(int bitIndex)
    {
        return ((BitSet) value).get(bitIndex);
    }

    /*
     * @see com.talbenor.nms.server.util.types.SrType#errorDisplayString()
     */
    @Override
    public String errorDisplayString()
    {
        return "SrCBITS: " + value.toString();
    }

    /*
     * @see com.talbenor.nms.server.util.types.SrType#getTypeNumber()
     */
    @Override
    public int getTypeNumber()
    {
        return SrType.SR_BITS;
    }

    /**
     * @param str
     * @return true if str has the form 'xx'H (or 'xx'h).
     */
    private boolean isMonfoxHexaString(String str)
    {
        if (str == null)
            return false;
        if (str.length() < 5)
            return false;
        int len = str.length();

        if ((str.charAt(0) == '\'') && (str.charAt(len - 2) == '\'') && ((str.charAt(len - 1) == 'H') || (str.charAt(len - 1) == 'h')))
            return true;
        return false;
    }

    /**
     * @return larger significant bit index. -1 if all bits=0. Note that index=0
     *         is the lowest bit, with power of 2^0
     */
    public int getSignificantBitUp()
    {
        // BitSet.length() is the highest set bit plus one, so the loop returns on its first pass
        // when any bit is set. With bits 0 and 3 set, the result is 3.
        int i = ((BitSet) value).length();
        while (i-- > 0)
            if (((BitSet) value).get(i))
                return i;
        return -1;
    }

}
