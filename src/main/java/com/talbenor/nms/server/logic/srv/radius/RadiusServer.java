package com.talbenor.nms.server.logic.srv.radius;

import com.talbenor.nms.server.logic.srv.ExternalServer;

import java.rmi.RemoteException;

/**
 * @.responsibility Keeps things specific to RADIUS authentication server in the
 *                  switch (The RADIUS server is external to the switch
 *                  itself)
 */
public interface RadiusServer extends ExternalServer
{

    /**
     * getter for radiusServerPort attribute
     * @return Integer
     * @throws RemoteException
     */
    public Integer getRadiusServerPort() throws RemoteException;

    /**
     * getter for radiusServerKey attribute
     * @return String
     * @throws RemoteException
     */
    public String getRadiusServerKey() throws RemoteException;
}
