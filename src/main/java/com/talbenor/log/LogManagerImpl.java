package com.talbenor.log;

import com.talbenor.nms.server.RemoteObjectImpl;
import com.talbenor.nms.server.logic.ElementEventImpl;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Properties;

/**
 * An implementation of the {@link LogManager} interface.
 */
public class LogManagerImpl extends RemoteObjectImpl implements LogManager {

	/**
	 * The log manager's instance.
	 */
	private static LogManager theInstance;

	/**
	 * The configuration file used for setting the client's log
	 * properties.
	 */
	private static String CLIENT_CONFIG_FILE_NAME =
		"config" + File.separator + "clientLog.properties";

	/**
	 * The configuration file used for setting the CLI's log
	 * properties.
	 */
	private static String CLI_CONFIG_FILE_NAME =
		"config" + File.separator + "cliLog.properties";

	/**
	 * The configuration file used for setting the server's log
	 * properties.
	 */
	private static String SERVER_CONFIG_FILE_NAME =
		"config" + File.separator + "log.properties";

	/**
	 * General constructor for the class.
	 */
	protected LogManagerImpl() throws RemoteException {
		
	}

	/**
	 * @return The client's logger properties
	 */
	@Override
	public Properties getClientLogProps() throws RemoteException {
		return getPropertiesByFile(CLIENT_CONFIG_FILE_NAME);
	}

	/**
	 * Stores the logger properties in the given file and logs the
	 * configuration change.
	 * 
	 * @param aProps	The new properties to use.
	 * @param aFileName	The name of the file
	 */
	private void setLogProps(Properties aProps, String aFileName) 
	throws RemoteException {
	    if (aProps == null){
			assert false: "The given properties should not be null.";
			return ;
	    }
	    
        // Write the properties to the properties file. 
        FileOutputStream outFile = null;
        try {
	        outFile = new FileOutputStream(aFileName, false); 
            aProps.store(outFile, "");
        } 
        catch (IOException e) {
        	throw new RemoteException("Could not write the log properties file.", e);
        } 
        finally {
        	if (outFile != null) {
        		try {
        			outFile.close();
        		} catch (IOException e) {
        			e.printStackTrace();
        		}
        	}
        }
		
		// Log the change requests
		LogicMgrAOImpl.getInstance().logConfigChange(
					new ElementEventImpl(this, aProps));
	}
	
	/* (non-Javadoc)
	 * @see com.talbenor.log.LogManager#setClientLogProperties(java.util.Properties)
	 */
	@Override
	public void setClientLogProperties(Properties aProps) 
	throws RemoteException{
		if (aProps == null){
			assert false: "The given properties should not be null.";
			return ;
		}
		
		setLogProps(aProps, CLIENT_CONFIG_FILE_NAME);
		
		// TODO not sure if we need to update the client's logger
		// TODO it should be done when client processes will run in the server.
	}
	
	/* (non-Javadoc)
	 * @see com.talbenor.log.LogManager#setServerLogProperties(java.util.Properties)
	 */
	@Override
	public void setServerLogProperties(Properties aProps) 
	throws RemoteException {
		if (aProps == null){
			assert false: "The given properties should not be null.";
			return ;
		}
		
		setLogProps(aProps, SERVER_CONFIG_FILE_NAME);
		SrLogger.reInit(aProps);
	}

	/**
	 * @see com.talbenor.log.LogManager#getServerLogProps()
	 */
	@Override
	public Properties getServerLogProps() throws RemoteException{
		return getPropertiesByFile(SERVER_CONFIG_FILE_NAME);
	}

	/**
	 * @return The properties stored in a configuration file name given as
	 *         parameter.
	 */
	private Properties getPropertiesByFile(String aFileName) {
		if (aFileName != null && !aFileName.equals("")){
			Properties retProp = new Properties();
		    FileInputStream inFile = null;
		    try {
			    inFile = new FileInputStream(aFileName);
			    retProp.load(inFile);
		    } 
		    catch (FileNotFoundException e) {
		        // TODO added since the lc instantly runs the getProperties
		        // method before the log manager initialization -
		        // The properties files are written after the log manager is
		        // initialized.
		        System.err.println("Could not find the log properties file.");
		    } 
		    catch (IOException e) {
		        // The file exists but could not be read; no partly read properties are returned.
		        System.err.println("Could not read the log properties file.");
		        retProp.clear();
		    }catch(NullPointerException e){
		        // TODO added since the lc instantly runs the getProperties
		        // method before the log manager initialization -
		        // The properties files are written after the log manager is
		        // initialized.
		        System.err.println("Could not find the log properties file.");
		    }
		    finally{
		    	if (inFile != null) {
		    		try {
						inFile.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
		    	}
		    }
		    return retProp;
		}
		assert false : "Invalid configuration file given as a parameter.";
		// TODO added since the lc instantly runs the getProperties
		// method before the log manager initialization -
		// The properties files are written after the log manager is
		// initialized.
        System.err.println("Could not find the log properties file.");
		return new Properties();
	}

	static{
		theLogger = SrLogger.getLogger();
		try {
			theInstance = new LogManagerImpl();
		} catch (RemoteException e) {
			System.err.println("Could not initialize the log manager.");
			theInstance = null;
		}
	}	

	/**
	 * Returns the instance of the <code>LogManager</code> singleton.
	 * 
	 * @return the instance of the <code>LogManager</code> singleton.
	 */
	public static LogManager getInstance() throws RemoteException
	{
		return theInstance;
	}

	/**
	 * @see com.talbenor.log.LogManager#setCliLogProperties(java.util.Properties)
	 */
	@Override
	public void setCliLogProperties(Properties aProps) throws RemoteException {
		if (aProps == null){
			assert false: "The given properties should not be null.";
			return ;
		}
		setLogProps(aProps, CLI_CONFIG_FILE_NAME);
		
		// TODO not sure if we need to update the cli logger
		// TODO it should be done when client processes will run in the server.
		
	}

	/**
	 * @see com.talbenor.log.LogManager#getCliLogProps()
	 */
	@Override
	public Properties getCliLogProps() throws RemoteException {
		return getPropertiesByFile(CLI_CONFIG_FILE_NAME);
	}
}
