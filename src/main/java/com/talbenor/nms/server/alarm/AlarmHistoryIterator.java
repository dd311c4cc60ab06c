package com.talbenor.nms.server.alarm;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.ClientParameterCode;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;

/**
 * This interface gives remote access to the history alarms.
 *
 */
public interface AlarmHistoryIterator extends RemoteObject {

	/**
	 * Check this before next(); past the end the implementation returns null rather than a list.
	 */
	public boolean hasNext() throws RemoteException;
	
	public boolean hasPrevious() throws RemoteException;
	
	/**
	 * Gets the next (archived) history alarms.
	 * 
	 * @return list of Hashmaps where each hashmap represents
	 * 			a history alarm.
	 * 			the hashmap contains pairs of types:
	 *			<{@link ClientParameterCode}, Object> 
	 * 
	 */
	public List<HashMap<ClientParameterCode, Object>> next() throws RemoteException;
	
	/**
	 * Moves the cursor back one step and returns alarms in the same map form as next().
	 */
	public List<HashMap<ClientParameterCode, Object>> previous() throws RemoteException;

}
