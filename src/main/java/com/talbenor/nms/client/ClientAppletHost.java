package com.talbenor.nms.client;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Does the applet host's part for ClientApplet, as a browser would: gives the applet a stub with
 * the code base (the working directory as a file: URL, so the server is looked for on localhost)
 * and the rmiRegPort parameter, then calls init and start. The login dialog and the main window
 * follow as in the applet.
 * Usage: java com.talbenor.nms.client.ClientAppletHost [rmiRegPort]; without it the applet uses
 * the default RMI registry port (1099).
 */
public class ClientAppletHost implements AppletStub
{
    private final URL myCodeBase;
    private final String myRmiRegPort;

    public ClientAppletHost(URL aCodeBase, String aRmiRegPort)
    {
        myCodeBase = aCodeBase;
        myRmiRegPort = aRmiRegPort;
    }

    public boolean isActive()
    {
        return true;
    }

    public URL getDocumentBase()
    {
        return myCodeBase;
    }

    public URL getCodeBase()
    {
        return myCodeBase;
    }

    public String getParameter(String aName)
    {
        return ClientLoader.RMI_REGISTRY_PORT_PROPERTY.equals(aName) ? myRmiRegPort : null;
    }

    public AppletContext getAppletContext()
    {
        return null;
    }

    public void appletResize(int aWidth, int aHeight)
    {
    }

    public static void main(String[] args) throws MalformedURLException
    {
        URL codeBase = new File(".").getAbsoluteFile().toURI().toURL();
        ClientApplet applet = new ClientApplet();
        applet.setStub(new ClientAppletHost(codeBase, (args.length > 0) ? args[0] : null));
        applet.init();
        applet.start();
    }
}
