package com.talbenor.nms.server.logic.cluster;

import com.talbenor.nms.server.event.SrElementEvent;
import com.talbenor.nms.server.logic.DBCorruptionMgr;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.LogicObjectImpl;
import com.talbenor.nms.server.logic.VSwitchGroupImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchConnectivityListener;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.VSwitchClusterMap;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.util.SrPostponedExecutor;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.SrFuture;
import java.rmi.RemoteException;
import java.util.EventObject;

public class ClusterImpl extends VSwitchGroupImpl implements Cluster, VSwitchConnectivityListener{

    private DBCorruptionMgr myCorruptionMgr = new DBCorruptionMgr(this);

     /**
      * Returns true only for an SrElementEvent of the given type with a non-empty element list. A
      * null classId matches any class; otherwise only the first element's class is compared. On a
      * match, the event's stack trace goes to System.err.
      */
     public static boolean debugAlertOnEvent(EventObject e, ClassID classId, int srEventType){
      boolean alert = false;
      if(e instanceof SrElementEvent){
        final SrElementEvent srEvt = (SrElementEvent)e;
        if(srEvt.getType() == srEventType){
          final ConfigElementDataList elements = srEvt.getElements();
          if(elements != null && !elements.isEmpty() && (classId == null || elements.getElementDataAt(0).getClassId().equals(classId))){
            alert = true;
          }
        }
      }
      // The cast cannot fail here, because alert is set only after the instanceof check passed.
      if(alert){
        ((SrElementEvent)e).printStackTrace(System.err);
      }
      return alert;
     }

    /**
     * Changes and reads are not supported on a cluster; these four methods always throw
     * UnsupportedOperationException.
     */
    public void changeElement(ConfigElementData aCED) {
        throw new java.lang.UnsupportedOperationException();
    }

    public void changeElement(ConfigElementDataList aCEDList) {
        throw new java.lang.UnsupportedOperationException();
    }

    public void readElement(ConfigElementData aCED) {
        throw new java.lang.UnsupportedOperationException();
    }

    public void readElement(ConfigElementDataList aCED) {
        throw new java.lang.UnsupportedOperationException();
    }

    private SrFuture<Void> removeElementByEvent(final LogicObjectImpl element, final ConfigElementData aCED, final SrPostponedExecutor aEventMonitor)throws RemoteException, InvalidElementException {
        if (element == null) {
            // unknown element: let the corruption manager account for the removal
            myCorruptionMgr.elementRemoved(aCED.getCommKeyClassId());
            // Nothing is pending for an unknown element, so an already completed future is
            // returned.
            return new CompleteFuture<>("ClusterImpl.removeElementByEvent");
        }
        final ClassID classId = element.getClassId();
        final VSwitchImpl vSwitch = getVSwitch(classId, element.getCommKeys(), aCED);
        final SrFuture<Void> retFuture = elementRemoved (element, vSwitch, vSwitch.getMgmIPAddr(), aEventMonitor);
        // The VSwitch entry leaves the cluster map only after elementRemoved has been called for
        // it.
        if (classId.equals(ClassID.VSWITCH)) {
            VSwitchClusterMap.getInstance().remove((CommKeyClassId)aCED.getValue(ParameterCode.VSWITCH_ID));
        }
        return retFuture;
    }

    public SrFuture<Void> removeElement(LogicObjectImpl element, VSwitchImpl vSwitch, SrPostponedExecutor aEventMonitor, 
            String aVsIp) throws RemoteException, InvalidElementException {
        // The caller supplies the management IP, unlike removeElementByEvent, which reads it from
        // vSwitch.
        return elementRemoved (element, vSwitch, aVsIp, aEventMonitor);
    } 
}
