package com.talbenor.nms.server;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.rmi.server.RMISocketFactory;

/**
 * The JVM-wide RMI socket factory of the server: it opens each socket on exactly the port that
 * RMI asks for, so an object exported on a fixed port listens on that port.
 */
public class FixedPortRMISocketFactory extends RMISocketFactory {

    public Socket createSocket(String aHost, int aPort) throws IOException {
        return new Socket(aHost, aPort);
    }

    public ServerSocket createServerSocket(int aPort) throws IOException {
        return new ServerSocket(aPort);
    }
}
