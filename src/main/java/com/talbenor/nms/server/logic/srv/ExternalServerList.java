/*
 * Holds the servers of one kind in a Hashtable keyed by each server's cached IP, so lookup,
 * existence check and removal by IP all use the key stored at insertion. A server whose IP is
 * already present replaces the earlier entry. synchronize tries every server and collects
 * IllegalValueException messages instead of stopping at the first one. isServerExistOnVSwitches
 * reports whether any stored server is connected to one of the given vSwitches.
 */
package com.talbenor.nms.server.logic.srv;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

/**
 * @.responsibility Save all the current external servers of one single
 *                  type (e.g. only Radius servers, or only LDAP servers)
 */
public class ExternalServerList
{
    /**
     * Keys come from getServerIP() at insert time. Hashtable rejects null keys and values with a
     * NullPointerException.
     */
    private Hashtable<String, ExternalServerImpl> serverList = new Hashtable<String, ExternalServerImpl>();
    private static SrLogger                       theLogger  = SrLogger.getLogger();

    /** 
     * @see #serverList
     */
    public void addExternalServer(ExternalServerImpl server)
                                  throws RemoteException
    {
        // If a server with the same IP is already stored, it is silently overwritten.
        serverList.put(server.getServerIP(), server);
    }

    /** 
     * @see #serverList
     */
    public ExternalServerImpl getExternalServerByIP(String ip)
    {
        return serverList.get(ip);
    }

    /**
     * @see #serverList
     */
    public void removeExternalServerByIP(String ip)
    {
        serverList.remove(ip);
    }

    /**
     * @see #serverList
     */
    public void removeExternalServer(ExternalServer server)
                                     throws RemoteException
    {
        // Removal looks up the server's current cached IP, so it finds the entry only while that
        // IP still equals the key used when the server was added.
        serverList.remove(server.getServerIP());
    }

    /**
     * @see #serverList
     */
    public Vector<ExternalServerImpl> getAllServers()
    {
        // Returns a new Vector filled from the table's values. Adding to it or removing from it
        // does not change the table, and its order follows Hashtable iteration.
        Vector<ExternalServerImpl> servers = new Vector<ExternalServerImpl>(
                                                                            serverList.size());
        for (ExternalServerImpl server : serverList.values())
            servers.addElement(server);

        return servers;
    }

    public boolean isServerExist(String ipAddress)
    {
        return serverList.containsKey(ipAddress);
    }

    /** 
     * @see #serverList
     */
    public boolean synchronize() throws RemoteException,
                                IllegalValueException
    {
        StringBuffer errMsg = new StringBuffer();
        boolean errOccured = false;
        // Every server is tried even after one fails. Each failure is logged as a warning and its
        // message is appended after a newline.
        for (ExternalServerImpl extServer : serverList.values())
        {
            try
            {
                extServer.synchronize();
            }
            catch (IllegalValueException ive)
            {
                errMsg.append("\n");
                errMsg.append(ive.getMessage());
                errOccured = true;

                theLogger.warn(
                               SrLogCategories.LEGACY,
                               ive.getMessage(),
                               " when trying to synchronize ",
                               extServer.getClassId(),
                               " ",
                               extServer);
            }
        }

        // The throw comes only after the loop, so one bad server does not keep the rest from
        // synchronizing. Two failures with messages A and B give a message of a newline, A, a
        // newline, then B.
        if (errOccured)
        {
            throw new IllegalValueException(errMsg.toString());
        }

        // The return value carries no status; failure reaches the caller only through the
        // exception.
        return false;

    }

    public boolean isServerExistOnVSwitches(List<VSwitchImpl> vSwitches)
                                            throws RemoteException
    {
        boolean exist = false;
        Enumeration<ExternalServerImpl> servers = serverList.elements();
        while (servers.hasMoreElements())
        {
            ExternalServerImpl server = servers.nextElement();
            // A match uses List.contains, so it follows VSwitchImpl's equals. The method returns
            // true at the first hit, and false when the table is empty or no connection matches.
            VSwitchImpl[] connectedVSwitches = server.getConnectedVSwitches();
            for (int i = 0; i < connectedVSwitches.length; i++)
            {
                if (vSwitches.contains(connectedVSwitches[i]))
                {
                    return true;
                }
            }
        }
        return exist;
    }

    public void clear()
    {
        this.serverList.clear();
    }

    public int size()
    {
        return this.serverList.size();
    }
}
