/*
 * JMX management interface for ClusterImplJmx: read-only discovery state and vswitch names, plus a
 * readable and writable not-removable vswitch value.
 */
package com.talbenor.nms.server.logic.cluster;

import java.rmi.RemoteException;
import java.util.List;

public interface ClusterImplJmxMBean {
    public boolean isDiscoverCompleted() throws RemoteException;

    public List<String> getVSwitchesIPs();

    public String getNotRemovableVswitch();

    public void setNotRemovableVswitch(String notRemovableVswitch);
}
