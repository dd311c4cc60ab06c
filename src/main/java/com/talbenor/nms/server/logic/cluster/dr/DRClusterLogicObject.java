package com.talbenor.nms.server.logic.cluster.dr;

import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.util.ParameterList;

import java.rmi.RemoteException;

/**
 * introduces interface for logic object to be used by cluster implementation
 */
public interface DRClusterLogicObject extends LogicObject {

    /**
     * refer the given parameter list to be processed.
     * @throws IllegalValueException upon an invalid parameter.
     * @param parameterList the parameter list to be processed.
     * @throws RemoteException upon a connection failure.
     */
	public void validAndActivate(ParameterList parameterList)
			throws RemoteException, IllegalValueException;
}
