/*
 * Starts the client inside an applet: init derives the server host from the code base, reads the
 * registry port and debug switch from applet parameters and builds an applet-mode ClientLoader.
 * The static isInitialized flag outlives one applet instance, so the first init in the JVM logs in
 * normally and later ones log in in refresh mode.
 */
package com.talbenor.nms.client;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;

import javax.swing.JApplet;

public class ClientApplet extends JApplet 
{
    private static ClientLoader loader = null;
    private static boolean isInitialized = false;
    private static SrLogger theLogger = SrLogger.getLogger();
    
	public void init()
    {
        String host = null;
        // A file code base means a local page, so localhost is used; http uses the code-base host;
        // any other protocol, such as https, logs a warning and falls back to localhost.
        String protocol = getCodeBase().getProtocol();
        
        if (protocol.equals("file"))
        {
           host = "localhost";
        }
        else if (protocol.equals("http"))
        {
           host = getCodeBase().getHost();
        }
        else
        {
        	theLogger.warn(SrLogCategories.LEGACY, new Object[] {"Unknown protocol ", protocol, " - host is set to localhost"});
            host = "localhost";
        }
        
        int rmiRegistryPort = ClientLoader.NO_RMI_REGISTRY_PORT;
        String rmiRegPort = getParameter(ClientLoader.RMI_REGISTRY_PORT_PROPERTY);
        if (rmiRegPort != null)
        {
        	// A non-numeric rmiRegPort parameter throws NumberFormatException out of init.
        	rmiRegistryPort = Integer.parseInt(rmiRegPort);
        }
        
        //get debug switch        
        boolean debug = false;
        String debugLevel = getParameter("DEBUG");      
        if (debugLevel != null)
        {
        	// Only "ON", in any letter case, enables debug; a missing parameter leaves it false.
        	debug = debugLevel.equalsIgnoreCase("ON") ? true : false;
        }
        
        loadApplet(host, rmiRegistryPort, debug);
    }

	private static void loadApplet(String host, int rmiRegistryPort, boolean debug)
    {
		loader = new ClientLoader(true, host, rmiRegistryPort, debug); // applet instance
		if (!isInitialized)
		{
			isInitialized = true;
			loader.login(false);
		}
		else
		{
			loader.login(true);
		}
    }
    
    public void start()
    {
    }

    public void stop()
    {
    }
   
    public void destroy()
    {
    }
    
}
