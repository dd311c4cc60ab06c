/*
 * Remote contract for an FC node, exposing its WWNN and functions text over RMI.
 */
package com.talbenor.nms.server.logic.vswitch.fc;

import com.talbenor.nms.server.logic.LogicObject;

import java.rmi.RemoteException;

public interface FCNode extends LogicObject {

    String getWWNN() throws RemoteException;
    String getFunctions() throws RemoteException;

}
