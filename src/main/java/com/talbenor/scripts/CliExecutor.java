package com.talbenor.scripts;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.python.util.PythonInterpreter;

public class CliExecutor {
	
	/**
	 * Created eagerly with no fields, so one shared instance serves all callers.
	 */
	private static CliExecutor theInstance = new CliExecutor();
	
	public static CliExecutor getInstance() {
		
		return theInstance;
	}
	
	private CliExecutor() { }
	
	/**
	 * Method that executes a CLI command to the IP address given.
	 * @param	aHost				The IP address of the target machine.
	 * @param	aUser				The user name to use to access the target.
	 * @param	aPassword			The password to use to access the target.
	 * @param	aCommand			The CLI command to execute.
	 * @return	The result of the command received if any was received. Warning! can be null. 
	 */
	public String execCommand(String aHost, String aUser, String aPassword, String aCommand) {
		
		// The message prints the other arguments but masks the password.
		if (aHost == null || aUser == null || aPassword == null || aCommand == null) {
			throw new IllegalArgumentException("The given arguments should not be null. aHost = "
					+ aHost + "; aUser = " + aUser + "; aPassword = " + (aPassword == null ? "null" : "****")
					+ "; aCommand = " + aCommand);
		}
		
		// make sure the command ends with a new line.
		String updatedCmd = aCommand;
		// aCommand must be non-empty, since charAt(-1) would throw
		// StringIndexOutOfBoundsException.
		if (aCommand.charAt(aCommand.length() - 1) != '\n') {
			
			// the user did not put the new line at the end of the command. 
			updatedCmd += '\n';
		}
		
		// make a sanity check
		if (System.getProperty("python.home") == null) {
			
			// Checked before any interpreter is created.
			throw new IllegalStateException("The JVM argumrents must include" +
										" a \"python.home\" argument.");
		}
		
		PythonInterpreter interp = new PythonInterpreter();
		FileInputStream script = null;
		
		// The script path is relative to the working directory. A missing file is printed and the
		// method returns null. The script must set retVal, or get() yields nothing to convert.
		try {
			
			// Open the script.
			script = new FileInputStream("./test/com/talbenor/scripts/srExecAndGetCli.py");
			
			// set all parameters
			interp.set("aHost", aHost);
			interp.set("aUser", aUser);
			interp.set("aPassword", aPassword);
			interp.set("aCommand", updatedCmd);
			
			// run the retrieval script
			interp.execfile(script);
			
			return interp.get("retVal").toString();
			
		} catch (FileNotFoundException exp) {
			
			System.out.println(exp);
		} finally {
			
			if (script != null) {
				try {
					script.close();
				} catch (IOException exp) {
					System.out.println(exp);
				}
			}
		}
		
		return null;
	}
}
