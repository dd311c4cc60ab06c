package com.talbenor.nms.server;

import java.io.IOException;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;

/**
 * RMI socket factory for one host. Its client sockets connect to that host, whatever host the
 * stub names, and its server sockets listen on that host's address only. It travels inside the
 * stubs it exports. Without a host, sockets go where RMI asks and listen on all addresses.
 */
public class SrSocketFactory implements RMIClientSocketFactory, RMIServerSocketFactory, Serializable {

    private static final long serialVersionUID = 1L;

    private final String myHost;

    /**
     * @param aHost the server's host name or address, or null
     */
    public SrSocketFactory(String aHost) {
        myHost = aHost;
    }

    public Socket createSocket(String aHost, int aPort) throws IOException {
        return new Socket((myHost == null) ? aHost : myHost, aPort);
    }

    public ServerSocket createServerSocket(int aPort) throws IOException {
        if (myHost == null) {
            return new ServerSocket(aPort);
        }
        return new ServerSocket(aPort, 0, InetAddress.getByName(myHost));
    }

    public boolean equals(Object aObj) {
        if (!(aObj instanceof SrSocketFactory)) {
            return false;
        }
        String otherHost = ((SrSocketFactory) aObj).myHost;
        return (myHost == null) ? otherHost == null : myHost.equals(otherHost);
    }

    public int hashCode() {
        return (myHost == null) ? 0 : myHost.hashCode();
    }
}
