/*
 * Provides one lazily created alarm manager, built on GeneralAlarmMgrImpl and registered as a
 * DataMgrListener, and obtained only through getInstance. All three list hooks it overrides return
 * null.
 */
package com.talbenor.nms.server.alarm;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.event.DataMgrListener;

import java.rmi.RemoteException;

public class AlarmMgrImpl extends GeneralAlarmMgrImpl implements AlarmMgr, DataMgrListener {

  private static final SrLogger theLogger = SrLogger.getLogger();

  private static AlarmMgrImpl theInstance = null;

  public static synchronized AlarmMgrImpl getInstance() {

    // getInstance is synchronized, so concurrent first calls create only one instance. If the
    // constructor throws RemoteException, the error is logged and null is returned, and because
    // theInstance stays null, the next call tries again.
    if (theInstance == null) {

      try {
        theInstance = new AlarmMgrImpl();
      }
      catch (RemoteException re) {
        theLogger.error(SrLogCategories.EXCEPTION, re,
            new Object[] {"Couldn't initialize AlarmMgrImpl because ", re.getMessage()});
      }
    }
    return theInstance;
  }

  @Override
  protected AlarmList getAlarmList() {
    return null;
  }

  @Override
  protected PendingAlarmList getPendingAlarmList() {
    return null;
  }

  @Override
  protected PendingAlarmList createPendingAlarmList() {
    return null;
  }

  /**
   * Creates a new instance of Alarm manager.
   * @throws RemoteException Remote exception.
   */
  private AlarmMgrImpl() throws RemoteException {


  }






}
