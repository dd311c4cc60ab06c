package com.talbenor.nms.server.util.types;

import com.talbenor.util.Util;

import java.util.ArrayList;

/**
 * Representation of an entity name format value.
 * It can be initialized either by a monfox's format string or an array of bytes.
 *
 */
public class SrEntityNameFormat extends SrType {
    /**
     * Set once from the input at construction; toString pads or cuts the bytes to this length.
     */
    int length = 0; // this is the max length, i.e also the actual length may be smaller if there are trailing zeroes

    private SrEntityNameFormat() {
        super("SrEntityNameFormat");
    }

    /**
     * Construct an entity name according to the input format
     * @param srString a monfox hexa-string or plain text
     */
    public SrEntityNameFormat(SrString srString) {
        this();
        // A null argument leaves length at 0 and sets no value here.
        if (srString != null) {
            setValue(parseString(srString.toString()));
            length = ((byte[]) value).length;
        }
    }

    /**
     * Construct an entity name according to the input format
     * @param value An array of bytes or uint8 representing the entity name format
     */
    public SrEntityNameFormat(byte[] value) {
        this();
        // setValue rejects null with NullPointerException before length is set.
        setValue(value);
        if (value != null) {
            length = value.length;
        }
    }

    /**
     * Construct an entity name according to the input format
     * @param text A string representing the entity name format
     */
    public SrEntityNameFormat(String text) {
        this();
        if (text != null) {
            setValue(parseString(text));
            length = ((byte[]) value).length;
        }
    }

    /**
     * @return the max length of the entity name, i.e this also include the trailing zeroes
     */
    public int length() {
        // Returns the larger of the stored length and the current array length.
        return (value != null) ? Math.max(length, ((byte[]) value).length) : length;
    }

    /**
     * Getter of the entity name bytes
     */
    public byte[] getBytes() {
        return (byte[]) value;
    }

    /**
     * Any index outside the array, negative included, yields 0 instead of throwing.
     */
    public byte getByteAt(int index) {
        byte ret = 0;
        try {
            ret = ((byte[]) value)[index];
        } catch (ArrayIndexOutOfBoundsException aioobe) {
            // nop
        }
        return ret;
    }

    @Override
    public String errorDisplayString() {
        return "SrEntityNameFormat: " + ((value != null) ? toHexStringFormat() : "null");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SrEntityNameFormat) {
            SrEntityNameFormat otherObj = (SrEntityNameFormat) obj;
            byte[] val = (byte[]) value;
            byte[] otherVal = (byte[]) otherObj.value;
            // Two instances are equal only when both the byte arrays and the stored lengths match.
            if (val.length == otherVal.length && this.length == otherObj.length) {
                int i = val.length;
                while (i-- > 0) {
                    if (val[i] != otherVal[i]) {
                        break;
                    }
                }

                // i reaches -1 only if the loop ran past index 0 without a mismatch.
                return i == -1;
            }
        }
        return false;
    }

    @Override
    public int getTypeNumber() {
        return SrType.SR_OCTET_STRING;
    }

    private void setValue(Object value) {
        if (value == null) {
            throw new NullPointerException("value shouldn't be null");
        }
        this.value = value;
    }

    @Override
    public String toString() {
        // Bytes beyond length are dropped; a shorter array is padded with zero bytes up to length.
        byte[] ret = new byte[length];
        System.arraycopy(value, 0, ret, 0, Math.min(ret.length, ((byte[]) value).length));
        for (int i = ((byte[]) value).length; i < ret.length; i++) {
            ret[i] = 0x00;
        }
        return Util.toHexStringFormat(ret, "");
    }

    public String toHexStringFormat() {
        return Util.toHexStringFormat((byte[]) value, ":");
    }

    /**
     * Parsing string input in "hexa-string monfox-style" or plain text to byte[]
     * @param text string containing the entity name
     * @return the parsed bytes
     */
    private byte[] parseString(String text) {
        // The hex form is tried first. The octal form throws UnsupportedOperationException.
        // Anything else becomes bytes in the platform default charset.
        if (isMonfoxHexaString(text)) {
            return parseMonfoxHexaString(text);
        } else if (isMonfoxOctalString(text)) {
            throw new UnsupportedOperationException("Parsing monfox's octal String is not implemented");
        }
        // just return an ASCII format
        return text.getBytes();
    }

    /**
     * Checks if text is a Monfox Hexa-string that contains "'" in the beginning and
     * 'H' or 'h' at the end
     * @param text string to be checked
     * @return true if it is a Monfox Hexa-string format, false otherwise.
     */
    private boolean isMonfoxHexaString(String text) {
        // The shortest form is a quote, two hex digits, a quote and the suffix, e.g. "'0A'H" (5
        // chars). len - 1 being even means the hex digit count is even.
        if (text == null || text.length() < 5) {
            return false;
        }
        int len = text.length();
        if (text.charAt(0) != '\'' || text.charAt(len - 2) != '\''
                || (text.charAt(len - 1) != 'H' && text.charAt(len - 1) != 'h')
                || (len - 1) % 2 != 0) {
            return false;
        }

        // Lowercasing lets upper-case hex digits pass isHexa.
        String hexStr = text.substring(1, len - 2).toLowerCase();
        return isHexa(hexStr, null);
    }

    /**
     * Checks if text is a Monfox Octal-string that contains "'" in the beginning and
     * 'O' or 'o' at the end
     * @param text string to be checked
     * @return true if it is a Monfox Octal-string format, false otherwise.
     */
    private boolean isMonfoxOctalString(String text) {
        if (text == null || text.length() < 5) {
            return false;
        }
        int len = text.length();
        if (text.charAt(0) != '\'' || text.charAt(len - 2) != '\''
                || (text.charAt(len - 1) != 'O' && text.charAt(len - 1) != 'o')) {
            return false;
        }

        int i = len - 3;
        while (i-- > 1) {
            if (!Character.isDigit(text.charAt(i))) {
                break;
            }
        }

        return i == 0;
    }

    /**
     * Parsing Hexa-string format (without delimiter) to byte[]
     */
    private byte[] parseMonfoxHexaString(String text) {
        String hexStr = text.substring(1, text.length() - 2);
        return parseHexaStringFormat(hexStr, null);
    }

    /**
     * Parsing Hexa-string format to byte[]
     */
    private byte[] parseHexaStringFormat(String text, String delimiter) {
        // The delimiter is used as a regular expression, both here and in isHexa's split.
        String hexStr = (delimiter == null || delimiter.isEmpty()) ? text : text.replaceAll(delimiter, "");
        ArrayList<String> strList = new ArrayList<>();
        // Characters are taken in pairs; an odd trailing character is ignored, e.g. "0a1" gives
        // only "0a".
        for (int i = 0; i + 1 < hexStr.length(); i = i + 2) {
            strList.add(hexStr.substring(i, i + 2));
        }

        byte[] ret = new byte[strList.size()];
        int i = strList.size();
        while (i-- > 0) {
            int intval = Integer.parseInt(strList.get(i), 16);
            // Values above 0x7F map to negative bytes, e.g. 0xFF gives 255 - 256 = -1.
            ret[i] = (intval > 0x7F) ? (byte) (intval - 256) : (byte) intval;
        }
        return ret;
    }

    /**
     * @param text string contains the hexa-string
     * @param delimiter the split characters in the hexa-string if any, otherwise null
     * @return true if the input string is a hexa-string with a given delimiter, false otherwise
     */
    private boolean isHexa(String text, String delimiter) {
        String hexStr = text.toLowerCase();
        String[] tokens;
        if (delimiter == null || delimiter.isEmpty()) {
            if (hexStr.length() % 2 != 0) {
                return false;
            }
            tokens = new String[hexStr.length() / 2];
            for (int i = 0; i < tokens.length; ++i) {
                tokens[i] = hexStr.substring(i * 2, i * 2 + 2);
            }
        } else {
            tokens = hexStr.split(delimiter);
        }

        for (String token : tokens) {
            // Every token must be exactly two characters from 0-9 or a-f.
            if (token.length() != 2) {
                return false;
            }
            int i = token.length();
            while (i-- > 0) {
                char c = token.charAt(i);
                if (!Character.isDigit(c) && (c < 'a' || c > 'f')) {
                    return false;
                }
            }
        }

        return true;
    }
}
