package com.talbenor.util;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.ServerSocket;
import java.net.SocketException;

/**
 * IP address, mask and port helpers. Addresses and masks are IPv4 dotted strings such as
 * "10.0.0.1" and "255.255.255.0".
 */
public class NetUtil {

    //------------------------------------------------------------------------
    // Ports
    //------------------------------------------------------------------------

    /**
     * @return a TCP port that is free now
     */
    public static int getRandomFreePort() throws IOException {
        ServerSocket socket = new ServerSocket(0);
        try {
            return socket.getLocalPort();
        } finally {
            socket.close();
        }
    }

    /**
     * @return true when a TCP server socket cannot be bound on aPort
     */
    public static boolean isPortBusy(int aPort) {
        try {
            new ServerSocket(aPort).close();
            return false;
        } catch (IOException e) {
            return true;
        }
    }

    /**
     * @return true when a UDP socket cannot be bound on aPort
     */
    public static boolean isUDPPortBusy(int aPort) {
        try {
            new DatagramSocket(aPort).close();
            return false;
        } catch (SocketException e) {
            return true;
        }
    }

    //------------------------------------------------------------------------
    // Addresses and masks
    //------------------------------------------------------------------------

    /**
     * @return true when aIp is four decimal numbers 0..255 joined by dots
     */
    public static boolean isIpAddress(String aIp) {
        return toLong(aIp) >= 0;
    }

    /**
     * @return true when aIp is an address a host may have: a valid address other than 0.0.0.0
     *         and 255.255.255.255
     * @throws IllegalArgumentException when aIp is null
     */
    public static boolean isNetworkIpValid(String aIp) {
        Util.validateInputNotNull(aIp, "IP address");
        long ip = toLong(aIp);
        return ip > 0 && ip < 0xFFFFFFFFL;
    }

    /**
     * @return true for an address of the "this network" block 0.0.0.0/8, or of 224.0.0.0 and
     *         above (multicast, reserved, broadcast)
     */
    public static boolean isReservedIP(String aIp) {
        long firstOctet = toLong(aIp) >> 24;
        return firstOctet == 0 || firstOctet >= 224;
    }

    /**
     * @return true when aMask is a valid address whose one bits are all on the left, e.g.
     *         255.255.240.0; 0.0.0.0 and 255.255.255.255 included
     */
    public static boolean isMaskValid(String aMask) {
        long mask = toLong(aMask);
        if (mask < 0) {
            return false;
        }
        long hostBits = ~mask & 0xFFFFFFFFL;
        return (hostBits & (hostBits + 1)) == 0;
    }

    /**
     * @return true when aDest has no bit set outside aMask, i.e. it is a subnet of that mask
     */
    public static boolean isValidRoute(String aDest, String aMask) {
        return (parse(aDest) & ~parse(aMask) & 0xFFFFFFFFL) == 0;
    }

    /**
     * @return the subnet of aIp under aMask, e.g. "10.1.2.0" for 10.1.2.3 and 255.255.255.0
     * @throws IllegalArgumentException when either is not a dotted address
     */
    public static String getSubnet(String aIp, String aMask) {
        return toDotted(parse(aIp) & parse(aMask));
    }

    /**
     * @return true when aIp under aMask is in aSubnet
     */
    public static boolean isIPBelongsToSubnet(String aIp, String aMask, String aSubnet) {
        return getSubnet(aIp, aMask).equals(getSubnet(aSubnet, aMask));
    }

    /**
     * @return true when both addresses, each under its mask, are in the same subnet
     */
    public static boolean isSameSubnet(String aIp1, String aMask1, String aIp2, String aMask2) {
        return getSubnet(aIp1, aMask1).equals(getSubnet(aIp2, aMask2));
    }

    /**
     * @param aMac six hex bytes joined by ':' or '-', e.g. "00:1b:21:0a:ff:01"
     * @return the six bytes
     * @throws IllegalArgumentException when aMac is not of that form
     */
    public static byte[] getMacBytes(String aMac) {
        String[] parts = (aMac == null) ? new String[0] : aMac.split("[:-]");
        if (parts.length != 6) {
            throw new IllegalArgumentException("Invalid MAC address: " + aMac);
        }
        byte[] bytes = new byte[6];
        for (int i = 0; i < 6; i++) {
            if (!parts[i].matches("[0-9a-fA-F]{1,2}")) {
                throw new IllegalArgumentException("Invalid MAC address: " + aMac);
            }
            bytes[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        return bytes;
    }

    /**
     * @return the address as an unsigned 32 bit number, or -1 when it is not a dotted address
     */
    private static long toLong(String aIp) {
        if (aIp == null || !aIp.matches("\\d{1,3}(\\.\\d{1,3}){3}")) {
            return -1;
        }
        long ret = 0;
        for (String octet : aIp.split("\\.")) {
            int value = Integer.parseInt(octet);
            if (value > 255) {
                return -1;
            }
            ret = (ret << 8) | value;
        }
        return ret;
    }

    private static long parse(String aIp) {
        long ret = toLong(aIp);
        if (ret < 0) {
            throw new IllegalArgumentException("Invalid IP address: " + aIp);
        }
        return ret;
    }

    private static String toDotted(long aIp) {
        return ((aIp >> 24) & 0xFF) + "." + ((aIp >> 16) & 0xFF) + "." + ((aIp >> 8) & 0xFF) + "." + (aIp & 0xFF);
    }
}
