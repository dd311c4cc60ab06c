/*
 * Keeps remote initiators keyed by initiator name in a Hashtable. Adding one whose name is already
 * present replaces the earlier entry, and removal matches by name rather than by object identity.
 */
package com.talbenor.nms.server.logic.initiator;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

// Collection of ISCSIRemoteInitiator
public class ISCSIRemoteInitiatorsList {
    /**
     * Hashtable rejects null keys, so an initiator whose name is null makes add and remove throw
     * NullPointerException.
     */
    private Hashtable m_list = new Hashtable(); // initiator's names associated to initiators

    public ISCSIRemoteInitiatorsList() {
    }

    public void addRemoteInitiator(ISCSIRemoteInitiator remoteInitiator) throws RemoteException {
        m_list.put(remoteInitiator.getInitiatorName(), remoteInitiator);
    }

    public ISCSIRemoteInitiator removeRemoteInitiator(ISCSIRemoteInitiator remoteInitiator)
        throws RemoteException {
        return (ISCSIRemoteInitiator) m_list.remove(remoteInitiator.getInitiatorName());
    }

    public void removeAll() {
        m_list.clear();
    }

    /**
     * Copies the entries into a new Vector, so callers can change the result without touching the
     * map; the order follows the Hashtable's internal order, not insertion order.
     */
    public Vector getAllRemoteInitiators() throws RemoteException {
        Enumeration remoteInitiatorList = m_list.elements();
        Vector remoteInitiators = new Vector();

        while (remoteInitiatorList.hasMoreElements()) {
            ISCSIRemoteInitiator remoteInitiator = (ISCSIRemoteInitiator) remoteInitiatorList.nextElement();
            remoteInitiators.addElement(remoteInitiator);
        }

        return remoteInitiators;
    }

    /**
     * Returns null for an unknown name.
     */
    public ISCSIRemoteInitiator getRemoteInitiatorByName(String initiatorName) {
        return (ISCSIRemoteInitiator) m_list.get(initiatorName);
    }
}
