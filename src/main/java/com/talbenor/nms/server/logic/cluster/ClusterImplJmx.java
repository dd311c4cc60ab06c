/*
 * JMX bean that exposes a ClusterImpl for inspection and tuning. Reads go to the cluster directly:
 * its discovery flag, and the getName value of each of its vswitches. The not-removable value
 * lives in the private ClusterImpl field "myNotRemovableIP". The constructor finds that field by
 * reflection and makes it accessible, and the getter and setter then read and write it on the
 * wrapped cluster.
 */
package com.talbenor.nms.server.logic.cluster;

import com.talbenor.jmx.SrMBean;
import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;

import java.lang.reflect.Field;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class ClusterImplJmx extends SrMBean implements ClusterImplJmxMBean {

    private static SrLogger theLogger = SrLogger.getLogger();

    private ClusterImpl myCluster;

    private static final String NOT_REMOVABLE_IP = "myNotRemovableIP";
    private Field myNotRemovable;

    public ClusterImplJmx(ClusterImpl aCluster) {
        // The bean name combines alias and key, e.g. alias "c1" gives "ClusterImpl [c1(<key>)]".
        super("ClusterImpl [" + aCluster.getAlias() + "(" + aCluster.getCommKeyClassId() + ")" + "]");
        myCluster = aCluster;
        try {
            // getDeclaredField searches only the exact runtime class, so the field must be
            // declared on that class itself, not inherited.
            myNotRemovable = myCluster.getClass().getDeclaredField(NOT_REMOVABLE_IP);
        } catch (SecurityException exp) {
            theLogger.error(SrLogCategories.EXCEPTION,exp, "Could not access ClusterImpl through reflection.");
        } catch (NoSuchFieldException exp) {
            theLogger.error(SrLogCategories.EXCEPTION,exp, "Could not access ClusterImpl through reflection.");
        }
        // Needed because the field is private; without it, get and set throw
        // IllegalAccessException.
        myNotRemovable.setAccessible(true);
    }

    @Override
    public String getNotRemovableVswitch() {
        try {
            Object retVal = myNotRemovable.get(myCluster);
            // An unset field (null) is shown as "None" rather than null.
            if (retVal == null) {
                return "None";
            }
            return (String) retVal;
        } catch (SecurityException exp) {
            theLogger.error(SrLogCategories.EXCEPTION, exp,"Could not access the field ", NOT_REMOVABLE_IP, " of cluster ", myCluster);
            // Reflection failures are logged and reported as text, so the caller gets a value
            // instead of an exception.
            return "Reflection Error";
        } catch (IllegalArgumentException exp) {
            theLogger.error(SrLogCategories.EXCEPTION, exp,"Could not access the field ", NOT_REMOVABLE_IP, " of cluster ", myCluster);
            return "Reflection Error";
        } catch (IllegalAccessException exp) {
            theLogger.error(SrLogCategories.EXCEPTION, exp,"Could not access the field ", NOT_REMOVABLE_IP, " of cluster ", myCluster);
            return "Reflection Error";
        }
    }

    @Override
    public List<String> getVSwitchesIPs() {
        List<VSwitchImpl> allVSs = myCluster.getVSwitches();
        // Names are added in the cluster's list order, and the list is presized to the vswitch
        // count.
        ArrayList<String> retVal = new ArrayList<String>(allVSs.size());
        for (VSwitchImpl curVS : allVSs) {
            retVal.add(curVS.getName());
        }
        return retVal;
    }

    @Override
    public boolean isDiscoverCompleted() throws RemoteException {
        return myCluster.isDiscoverCompleted();
    }

    @Override
    public void setNotRemovableVswitch(String notRemovableVswitch) {
        try {
            String valToSet = notRemovableVswitch;
            if ("".equals(notRemovableVswitch.trim())) {
                valToSet = null;
            }
            myNotRemovable.set(myCluster, valToSet);
        } catch (SecurityException exp) {
            theLogger.error(SrLogCategories.EXCEPTION, exp,"Could not access the field ", NOT_REMOVABLE_IP, " of cluster ", myCluster);
        } catch (IllegalArgumentException exp) {
            theLogger.error(SrLogCategories.EXCEPTION, exp,"Could not access the field ", NOT_REMOVABLE_IP, " of cluster ", myCluster);
        } catch (IllegalAccessException exp) {
            theLogger.error(SrLogCategories.EXCEPTION, exp,"Could not access the field ", NOT_REMOVABLE_IP, " of cluster ", myCluster);
        }
    }
}
