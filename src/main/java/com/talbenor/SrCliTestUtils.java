package com.talbenor;

import com.talbenor.scripts.CliExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**This is helper class that is used by some tests and test case to reduce code duplication
 * and generally to delegate functionality to this specific class rather then 
 * maintaining all the test functionality within the tests.
 * it provides the following functionality:- 
 *                                           1) Manipulating CLI
 * 
 * Note: Maintainers of this class should remember that additions to this class should only 
 * contain foolproof functions that are still relevant or may become relevant in the future
 * development i.e. functions that are related to other tests that are shared codebased, rather
 * then additions for specific needs. These should be implemented within the Test case of the specific test
 * itself on JavaDoc mechanism is in use please remember to notify in the javadoc methods that might be used by other
 * tests, this method should not be modified in a manner that will break the test it was intended for but also
 * by any other test.
 *
 */
public class SrCliTestUtils {

	/**Removes a neighbor to another server via the CLI.
	 * 
	 * @param aHost - the Host on which the CLI is running.
	 * @param aUser - the user name for logging into the SSH server.
	 * @param aPassword - the password for logging into the SSH server.
	 * @param aNeighborName - the name of the neighbor to be removed.
	 */
	public void cliRemoveNeighbor(String aHost, String aUser, String aPassword, String aNeighborName) {
		// The trailing newline ends the command, as in every other command text this class sends.
		String cliCommand = "neighbor remove -nb " + aNeighborName + '\n';
		CliExecutor.getInstance().execCommand(aHost, aUser, aPassword, cliCommand);
	}
	/**Sets the 2 given Vswitches (represented by their IP addresses)
	 * as neighbors by executing the 'neighbor add' command.
	 *   
	 * @param a1stVswitchIP - The IP address of the first Vswitch to be set as neighbors.
	 * @param a2ndVswitchIP - The IP address of the second Vswitch to be set as neighbors.
	 * @param aUser - The user name to the CLI machine.
	 * @param aPassword - The password to the CLI machine.
	 */
	public void cliSetAsNeighbors(String a1stVswitchIP, String a2ndVswitchIP, String aUser, String aPassword) {
		// The first Vswitch gets device ID 0 and the second ID 1, and each is added as the other's
		// neighbor, so the pairing is set on both sides.
		cliAddNeighbor(a1stVswitchIP, aUser, aPassword, a2ndVswitchIP, 0);
		cliAddNeighbor(a2ndVswitchIP, aUser, aPassword, a1stVswitchIP, 1);
	}
	/**Sets the given neighbor and Id via the CLI to the given IP (aHost) with the given user name and password.
	 * 
	 * 
	 * @param aHost - The IP of the CLI machine to add neighbors to.
	 * @param aUser - The user name to the CLI machine.
	 * @param aPassword - The password to the CLI machine.
	 * @param aNeighborIP - The IP of the neighbor to be added.
	 * @param aSwitchID - The ID of the neighbor to be added.
	 */
	public void cliAddNeighbor(String aHost, String aUser, String aPassword, String aNeighborIP, int aSwitchID) {
		// One command text first sets the host's own device ID to aSwitchID and then adds the
		// neighbor.
		CliExecutor.getInstance().execCommand(aHost, aUser, aPassword,
				setIdAndAddNeighbor(aNeighborIP, aSwitchID));
	}
	/**Builds the CLI commands that set the given ID and add the given neighbor.
	 * 
	 * @param aNeighborIP - The IP of the neighbor to add to the CLI. It is also used as a unique identifier (name) for this action.
	 * @param aId - The Id of the neighbor to add to the CLI.
	 * @return The CLI command text that sets the ID and adds the neighbor.
	 */
	private String setIdAndAddNeighbor(String aNeighborIP, int aId) {
		// Only the IP is checked, because aId is a primitive and cannot be null.
		if (aNeighborIP == null) {
			throw new IllegalArgumentException("The given arguments should not be null. aNeighbor = " +
					aNeighborIP + "; aId = " + aId);
		}
		StringBuilder retVal = new StringBuilder("device set -id ");
		retVal.append(aId).append('\n');
		// The IP is used as both the neighbor name and its address, so cliRemoveNeighbor must be
		// given the IP as the name.
		retVal.append("neighbor add -nb ").append(aNeighborIP);
		retVal.append(" -ip ").append(aNeighborIP).append('\n');
		return retVal.toString();
	}
	/**Returns the IP address of the first neighbor that is listed for the machine (Vswitch) that
	 * the CLI connected to on the given host IP, user and password.
	 * 
	 * @param aHost - The host IP of the CLI to be used.
	 * @param aUser - The user name to the CLI machine.
	 * @param aPassword - The password to the CLI machine.
	 * 
	 * @return - The IP of the found neighbor (element 1 in the list), or null if it was not found.
	 */
	public String cliGetNeighborIP(String aHost, String aUser, String aPassword) {
		List<String> result = cliGetNeighbor(aHost, aUser, aPassword);
		// At least two tokens are needed, so a line holding only a name gives null.
		if ((result != null) && (result.size() > 1)) {
			return result.get(1);
		} else {
			return null;
		}
	}
	/**Returns the name of the first neighbor that is listed for the machine (Vswitch) that
	 * the CLI connected to on the CLI machine.
	 * 
	 * @param aHost - The host IP of the CLI to be used.
	 * @param aUser - The user name to the CLI machine.
	 * @param aPassword - The password to the CLI machine.
	 * @return - The name of the found neighbor (element 0 in the list), or null if it was not found.
	 */
	public String cliGetNeighborName(String aHost, String aUser, String aPassword) {
		List<String> result = cliGetNeighbor(aHost, aUser, aPassword);
		// This needs two tokens like the IP getter does, so a name with no IP after it also gives
		// null.
		if ((result != null) && (result.size() > 1)) {
			return result.get(0);
		} else {
			return null;
		}
	}
	
	/**Returns a neighbor that is listed for the machine (Vswitch) that the CLI connected to on the CLI machine on the 
	 * 		given host IP, user and password. 
	 * @param aHost - The host IP of the CLI to be used.
	 * @param aUser - The user name to the CLI machine.
	 * @param aPassword - The password to the CLI machine.
	 * @return - A list of the tokens of the line that follows the neighbors table header.
	 * 			The first element contains the name of the neighbor, and the second element (if exists) contains the IP.
	 * 			Or returns null if no neighbor line was found.
	 * 
	 * Note: please do not use this method, there might be to much info and better to make this method be called by the other specific methods (i.e.
	 * getNeighborIP and getneighborname)
	 */
	
	private List<String> cliGetNeighbor(String aHost, String aUser, String aPassword) {
		String getNeighborCommand = "neighbor show" + '\n';
		String cliResponse = CliExecutor.getInstance().execCommand(aHost, aUser, aPassword,
				getNeighborCommand);
		// Any "\r" at line ends is kept, but the header match uses indexOf, so it still works.
		String[] cliLines = cliResponse.split("\\n");
		String resultLine = null;
		// Parsing cliResponse for its lines
		String[] nbrTableColumns = new String[] {"Name", "IP Address", "UDP",
											"SNMP Timeout(msec)", "SNMP # of Retries"};
		// The scheme for the neighbors table is that there is always a line that specifies
		// the header format. A line is taken as the header if it contains all the column names.
		// If the next line after that line exists, it is taken as the neighbor line; the last
		// header found wins.
		for (int i = 0; i < cliLines.length; i++) {
			// This is reset for every line, so only a line that holds all the columns counts as a
			// header.
			boolean tableExists = false;
			for (int j = 0; j < nbrTableColumns.length; ++j) {
				// The first missing column name stops the check for this line.
				if (cliLines[i].indexOf(nbrTableColumns[j]) < 0) {
					break;
				} else {
					if (j == (nbrTableColumns.length - 1)) {
						tableExists = true;
					}
				}
			} 
			// A later header overrides an earlier one. A header on the last line yields no
			// neighbor line.
			if (tableExists && (i + 1 < cliLines.length)) {
				resultLine = cliLines[i + 1];
			}
		}
		// A blank line after the header means no neighbor is listed.
		if ((resultLine != null) && (resultLine.trim().length() != 0)) {
			// Only spaces split tokens, so a value that contains a space shifts the later
			// positions. Only positions 0 and 1 are read.
			StringTokenizer tokenizer = new StringTokenizer(resultLine, " ");
			ArrayList<String> cliGetNbrResult = null;
			while (tokenizer.hasMoreTokens()) {
				String curToken = tokenizer.nextToken().trim();
				// A token made only of tabs or a carriage return trims to empty and is skipped.
				if ((curToken != null) && (!curToken.equals(""))) {
					if (cliGetNbrResult == null) {
						cliGetNbrResult = new ArrayList<String>();
					}
					cliGetNbrResult.add(curToken);
				}
			}
			// This is never null here, because a line that trims to non-empty always yields at
			// least one token.
			return cliGetNbrResult;
		} else {
			return null;
		}
	}
	
}
