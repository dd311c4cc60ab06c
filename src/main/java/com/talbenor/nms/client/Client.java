/*
 * Reads client settings from client.properties in the working directory, using a per-key default
 * when a key or the file is missing, and writes host, registry port and storage-manager location
 * back to it. Every getter goes through getPropertyValue, which reopens and reparses the file, so
 * a change to the file shows up on the next call. main combines the host and port from the file
 * with the debug flag from the command line, builds a non-applet ClientLoader and starts its
 * login. setHost copies the storage-manager values that ClientLoader took from this class when it
 * was constructed.
 */
package com.talbenor.nms.client;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class Client 
{
    private static final String DEBUG_ARG = "-debug";
    private static final String DEFAULT_HOST = "localhost";
	private static final String HOST_PROPERTY = "host";
    private static final String PROPERTIES_FILE_NAME = "client.properties";
    /**
     * Keys and defaults for the storage-manager client location; setHost writes both keys back, so
     * a rewritten file keeps them.
     */
    public static final String STORAGE_MANAGER_WINDIR_PROPERTY = "StorageManager.WinDir";
    public static final String STORAGE_MANAGER_WINDIR_DEFAULT_LOCATION = "C:\\Program Files\\IBM_DS3000\\client";
    public static final String STORAGE_MANAGER_CLIENT_FILE_PROPERTY = "StorageManager.ClientFile";
    public static final String POPUP_ATTACH_RAID_DIALOG_PROPERTY = "PopUpAttachRAIDDialogEnable";
    public static final String STORAGE_MANAGER_WINFILE_DEFAULT      = "SMclient.bat";
    
    public static String getStorageManagerDir()
    {
    	return getPropertyValue (STORAGE_MANAGER_WINDIR_PROPERTY,STORAGE_MANAGER_WINDIR_DEFAULT_LOCATION);
    }
    
    public static String getStorageManagerFile()
    {
    	return getPropertyValue (STORAGE_MANAGER_CLIENT_FILE_PROPERTY, STORAGE_MANAGER_WINFILE_DEFAULT);
    }
    
    public static boolean getPopUpAttachRAIDDialogEnable()
    {
    	// Any other value, such as "yes" or "1", gives false; a missing key or unreadable file
    	// gives the default "true".
    	String value = getPropertyValue (POPUP_ATTACH_RAID_DIALOG_PROPERTY,"true");
    	return value.equalsIgnoreCase("true") ? true : false;
    }
    /**
     * Get the maximum data samples per history list property value
     * @return the maximum data samples per history list property value
     */
    public static int getStatisticsMaxData()
    {
        // A value that is not a decimal int, such as "1k", makes Integer.valueOf throw
        // NumberFormatException to the caller.
        String value = getPropertyValue("StatisticsMaxData","1000");
        return Integer.valueOf(value).intValue();
    }
    
    /**
     * Get the intervals property value
     * @return the intervals property value
     */
    public static String getStatisticsIntervals()
    {
        // The string is returned without parsing; a missing key gives the default shown.
        return getPropertyValue("StatisticsIntervals","[1h,10s][3h,1m][24h,10m]");
    }
    
	public static int getRMIRgistryPort ()
	{
		// A null default tells a missing key apart from a set one: with no rmiRegPort key or no
		// readable file the result is NO_RMI_REGISTRY_PORT (0) and nothing is parsed.
		String port = getPropertyValue(ClientLoader.RMI_REGISTRY_PORT_PROPERTY, null);
		if (port == null)
		{
			return ClientLoader.NO_RMI_REGISTRY_PORT;
		}
		else
		{
			return Integer.parseInt(port);
		}
	}
	
	public static String getHost()
	{
		return getPropertyValue(HOST_PROPERTY, DEFAULT_HOST);
	}

	/**
	 * Returns the value for aKey, or aDefaultValue when the key is absent; any IOException while
	 * opening or reading, not only a missing file, is printed and also yields aDefaultValue.
	 */
	private static String getPropertyValue(String aKey, String aDefaultValue)
	{
		try 
		{
	        Properties clientData = new Properties ();
	        FileInputStream inFile = new FileInputStream(PROPERTIES_FILE_NAME);
	        // The finally block closes the stream even when load throws, before the catch below
	        // turns the failure into the default.
	        try
	        {
	            clientData.load(inFile);
	        }
	        finally
	        {
	            inFile.close();
	        }
	        return clientData.getProperty(aKey, aDefaultValue);
	    } 
	    catch (IOException ioe) 
	    {
	        ioe.printStackTrace();
	        System.err.println("File " + PROPERTIES_FILE_NAME + " not found: failed to get value for " + aKey);	
	        return aDefaultValue;
	    }
	}

	/**
	 * Replaces client.properties with exactly these four entries, so any other key in the file,
	 * such as StatisticsMaxData, is gone after the rewrite; a write failure is printed and the
	 * caller is not told.
	 */
	public static void setHost(String host, String port) 
	{
	    try 
	    {
	        Properties propertiesToSave = new Properties();
	        propertiesToSave.put(HOST_PROPERTY, host);
	        propertiesToSave.put(ClientLoader.RMI_REGISTRY_PORT_PROPERTY, port);
	        propertiesToSave.put(STORAGE_MANAGER_WINDIR_PROPERTY,ClientLoader.getRaidConfigurationLocation());
	        propertiesToSave.put(STORAGE_MANAGER_CLIENT_FILE_PROPERTY, ClientLoader.getRaidConfigurationFile());
	         
	        FileOutputStream outFile = new FileOutputStream(PROPERTIES_FILE_NAME);
	        propertiesToSave.store(outFile, null);
	        outFile.flush();
	        outFile.close();
	    } 
	    catch (IOException ioe) 
	    {
	        ioe.printStackTrace();
	        System.err.println("File " + PROPERTIES_FILE_NAME + " not found: " + DEFAULT_HOST + " is set");	
	        host = DEFAULT_HOST;
	    }
	}	
	
	/**
	 * With no arguments debug is false; with one, that argument is checked; with two, only the
	 * second is checked; any other count prints usage and exits with status -1. Only an exact,
	 * case-sensitive "-debug" turns debug on, e.g. {"host", "-debug"} gives true.
	 */
	public static boolean getDebug(String[] args)
	{
		boolean debug = false;
		if (args.length > 0) // process arguments
		{
		   int debugArgIndex = 0;
		   if (args.length == 2)
		   {
			  debugArgIndex = 1; // debug is the last arg
		   }
		   else if (args.length != 1)
		   {
		      usage();
		      System.exit(-1);
		   }

		   String debugArg = args[debugArgIndex];
		   debug = debugArg.equals(DEBUG_ARG);
		}

		return debug;
	}
	
    public static void main(String[] args) 
    {
    	// Host and registry port come from the properties file; args only feed the debug flag.
    	String host = getHost();
    	int rmiRegistryPort = getRMIRgistryPort();
        boolean debug = getDebug(args);
        
        // start the client
        ClientLoader loader = new ClientLoader(false, host, rmiRegistryPort, debug); //not applet instance
        // false marks a first login, not a refresh of an existing main frame.
        loader.login(false);
    }
    
    public static void usage() 
    {
        System.out.println("Usage:\n\tjava -jar client.jar [server ip[:port]] [-d]");
    }
}
