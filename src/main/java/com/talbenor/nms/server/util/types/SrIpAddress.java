/*
 * Holds an IPv4 address as an InetAddress in the inherited value field and builds it from URLs,
 * dotted or host strings, a quoted hex form, byte arrays and other addresses. Each constructor and
 * setVal ends in InetAddress.getByName on a textual form, and an UnknownHostException from it is
 * rethrown as TypeMismatchException. Output goes back as dotted text, as the quoted hex form that
 * the String constructor reads, or as one unsigned 32-bit decimal number. Equality also accepts
 * raw InetAddress, Byte[] and String values by parsing them first.
 */
package com.talbenor.nms.server.util.types;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.exception.TypeMismatchException;

import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SrIpAddress extends SrType {
    /**
     * Octet count of an IPv4 address, used by both byte-array converters, the hex parser and
     * getIntValAsString.
     */
    static final int IP_ADDRESS_LEN = 4;
    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * Matches one decimal octet 0..255: 25[0-5] covers 250-255, 2[0-4][0-9] covers 200-249 and the
     * last branch covers 0-199 with optional leading digits.
     */
    private static final String _255_REG_EX =
            "(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)";

    private static final String IP_BASE_REG_EX =
            "(?:" + _255_REG_EX + "\\.){3}" + _255_REG_EX;

    private static final String IP_URL_REG_EX = "http://" + IP_BASE_REG_EX + "($|/)";

    private static final String IP_REG_EX = "^" + IP_BASE_REG_EX + "$";

    private Pattern myIpRegExPattern = Pattern.compile(IP_REG_EX);

    public SrIpAddress() {
        super("SrIpAddress");
        try {
            value = InetAddress.getByName("0.0.0.0");
        } catch (UnknownHostException e) {
            throw new TypeMismatchException();
        }
    }

    public SrIpAddress(URL url) {
        super("SrIpAddress");
        String urlStr = url.toString();

        Pattern IpUrlRegExPattern = Pattern.compile(IP_URL_REG_EX);
        Matcher ipMatcher = IpUrlRegExPattern.matcher(urlStr);
        try {
            if(ipMatcher.find()) {
                String urlIp = ipMatcher.group();
                // Drops the seven-character scheme prefix.
                urlIp = urlIp.substring(new String("http://").length());

                // Trim the last /
                if(urlIp.endsWith("/")) {
                    urlIp = urlIp.substring(0, urlIp.length() - 1);
                }

                value = InetAddress.getByName(urlIp);
            } else {
                value = InetAddress.getByName(url.getHost());
            }
        } catch (UnknownHostException e) {
            theLogger.trace(SrLogCategories.LEGACY,e);
                throw new TypeMismatchException();
        }
    }

    public SrIpAddress(String ip) {
        super("SrIpAddress");
        // A dot after index 0 means a dotted address or host name; if getByName fails, the text is
        // tried again as a URL and its host is resolved.
        if (ip.indexOf(".") > 0) {
            try {
                value = InetAddress.getByName(ip);
            } catch (UnknownHostException e) {
                try {
                    URL url = new URL(ip);
                    value = InetAddress.getByName(url.getHost());
                } catch (MalformedURLException e1) {
                    throw new TypeMismatchException(ip);
                } catch (UnknownHostException e1) {
                    throw new TypeMismatchException(ip);
                }
            }
        } else {
            // Probably an ip converted to hex string, should be converted back
            String dotIp = "";
            if (ip.indexOf("'") == 0) {
                for (int i = 0; i < IP_ADDRESS_LEN; i++) {
                    dotIp += Integer.parseInt(ip.substring(2 * i + 1, 2 * i + 3), 16);
                    if (i < 3) {

                        dotIp += ".";
                    }
                }
            } else {
                // Text with no dot, or a dot only at index 0, and no leading quote is rejected.
                throw new TypeMismatchException(ip);
            }
            // Here dot ip should be a real ip address in dot form
            try {
                value = InetAddress.getByName(dotIp);
            } catch (UnknownHostException e) {
                theLogger.error(SrLogCategories.EXCEPTION, e);
                throw new TypeMismatchException("ip=" + ip + "; dotIp=" + dotIp);
            }
        }
    }

    /**
     * The array must hold exactly four elements, checked in byteArrayToString.
     */
    public SrIpAddress(Byte ip[]) {
        super("SrIpAddress");
        try {
            value = InetAddress.getByName(byteArrayToString(ip));
        } catch (UnknownHostException e) {
            theLogger.trace(SrLogCategories.LEGACY,e);
            throw new TypeMismatchException();
        }
    }

    public SrIpAddress(byte ip[]) {
        super("SrIpAddress");
        try {
            value = InetAddress.getByName(byteArrayToString(ip));
        } catch (UnknownHostException e) {
            theLogger.trace(SrLogCategories.LEGACY,e);
            throw new TypeMismatchException();
        }
    }

    public SrIpAddress(SrIpAddress ip) {
        super("SrIpAddress");
        try {
            value = InetAddress.getByName(ip.toString());
        } catch (UnknownHostException e) {
            theLogger.trace(SrLogCategories.LEGACY,e);
            throw new TypeMismatchException();
        }
    }

    public SrIpAddress(InetAddress ip) {
        super("SrIpAddress");
        try {
            // Rebuild the address from its textual host address
            value = InetAddress.getByName(ip.getHostAddress());
        } catch (UnknownHostException e) {
            theLogger.trace(SrLogCategories.LEGACY,e);
            throw new TypeMismatchException();
        }
    }

    public String toString() {
        // Returns the numeric form, never a host name.
        return ((InetAddress) value).getHostAddress();
    }

    private String byteArrayToString(byte ip[]) {
        // Any length other than four is rejected before formatting.
        if (ip.length != IP_ADDRESS_LEN) {
            throw new TypeMismatchException();
        }
        int intVal[] = new int[ip.length];
        for (int i = 0; i < ip.length; i++) {
            byte b = ip[i];
            // Shifting left 24 and then unsigned right 24 keeps only the low eight bits, so byte
            // -1 becomes 255 and -64 becomes 192.
            int j = b << 24;
            j >>>= 24;

            intVal[i] = j;
        }
        return String.valueOf(intVal[0]) + "." + String.valueOf(intVal[1])
                + "." + String.valueOf(intVal[2]) + "." + String.valueOf(intVal[3]);

    }

    /**
     * Elements are printed as unsigned values 0..255, as in the byte[] overload.
     */
    private String byteArrayToString(Byte ip[]) {
        if (ip.length != IP_ADDRESS_LEN) {
            throw new TypeMismatchException();
        }
        return (ip[0] & 0xFF) + "." + (ip[1] & 0xFF) + "." + (ip[2] & 0xFF)
                + "." + (ip[3] & 0xFF);
    }

    public Object clone() {
        // Goes through the String constructor, whose dotted-text branch rebuilds the address.
        return new SrIpAddress(((InetAddress) value).getHostAddress());
    }

    public void setVal(String ip) {
        try {
            // Unlike the String constructor, no hex form or URL fallback is tried here.
            value = InetAddress.getByName(ip);
        } catch (UnknownHostException e) {
            theLogger.trace(SrLogCategories.LEGACY,e);
            throw new TypeMismatchException();
        }
    }

    public void setVal(Byte ip[]) {
        try {
            value = InetAddress.getByName(byteArrayToString(ip));
        } catch (UnknownHostException e) {
            theLogger.trace(SrLogCategories.LEGACY,e);
            throw new TypeMismatchException();
        }
    }

    public void setVal(SrIpAddress ip) {
        try {
            value = InetAddress.getByName(ip.toString());
        } catch (UnknownHostException e) {
            theLogger.trace(SrLogCategories.LEGACY,e);
            throw new TypeMismatchException();
        }
    }

    /**
     * Byte[] and String arguments are parsed into an SrIpAddress first, so a malformed one throws
     * TypeMismatchException instead of returning false; other types give false.
     */
    public boolean equals(Object obj) {
        if (obj instanceof SrIpAddress) {
            return ((InetAddress) value).equals(((SrIpAddress) obj).value());
        }
        if (obj instanceof InetAddress) {
            return value.equals(obj);
        }
        // Object will be casted to Byte[] if possible
        else if (obj instanceof Byte[]) {
            SrIpAddress ip = new SrIpAddress((Byte[]) obj);
            return equals(ip);
        } else if (obj instanceof String) {
            SrIpAddress ip = new SrIpAddress((String) obj);
            return equals(ip);
        }
        return false;
    }

    public String toDisplayString() {
        return toString();
    }

    public String errorDisplayString() {
        return "SrIpAddress: " + toDisplayString();
    }

    public String toInetAddressSnmpString() {
        String ip = ((InetAddress) value).getHostAddress();
        String hexIp = "\'";
        String tmpStr = ip;
        String hexVal = null;
        while (tmpStr.indexOf(".") >= 0) {
            hexVal = Integer.toHexString(Integer.parseInt(tmpStr.substring(0, tmpStr
                    .indexOf("."))));
            // Pads a single digit so each octet takes two characters, e.g. 10 gives "a" and then
            // "0a".
            if (hexVal.length() == 1) {
                hexVal = "0" + hexVal;
            }

            hexIp += hexVal;
            tmpStr = tmpStr.substring(tmpStr.indexOf(".") + 1);
        }

        // The last octet has no trailing dot, so it is converted after the loop.
        hexVal = Integer.toHexString(Integer.parseInt(tmpStr));
        if (hexVal.length() == 1) {
            hexVal = "0" + hexVal;
        }

        hexIp += hexVal + "\'H";
        return hexIp;
    }

    public String getIntValAsString() {
        byte[] bVal = ((InetAddress) value).getAddress();
        long lVal = 0;
        for (int i = 0; i < IP_ADDRESS_LEN; i++) {
            // Accumulate each byte as an unsigned value (0..255)
            if (bVal[i] >= 0) {
                lVal = lVal * 256 + bVal[i];
            } else {
                // Adding 256 to a negative byte gives its unsigned value, e.g. -64 becomes 192.
                lVal = lVal * 256 + 256 + bVal[i];
            }
        }

        return String.valueOf(lVal);
    }

    public int getTypeNumber() {
        return SrType.SR_IP_ADDRESS;
    }
}
