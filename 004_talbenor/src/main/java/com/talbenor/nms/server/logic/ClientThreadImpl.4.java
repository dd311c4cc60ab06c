package com.talbenor.nms.server.logic;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;

/**
 * ClientThreadImpl.<br>
 * This is the server side implementation of the RMI clients thread.<br>
 * Each request is passed to the logic-manager, and once the logic-manager's future is done<br>
 * its result is passed on to the client's future.
 */

@SuppressWarnings("serial")
public class ClientThreadImpl extends ClientThread_AG implements ServerEventsListener {
  /**
   * This is one logger shared by all instances. It is used only to report a RemoteException thrown
   * inside a completion listener.
   */
  static private SrLogger theLogger = SrLogger.getLogger();

  /**
   * This copies the logic manager's result into the client's future, in the same way as the other
   * __...Finished methods.
   */
  @Override
  protected Void __changeElementFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
    SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
    return null;
  }

  /**
   * This returns as soon as the listener is registered and never waits on the logic manager.
   * aFuture is not touched here; the listener fills it from fromLogicFuture. aFuture and aObject
   * are final because the anonymous Runnable captures them.
   */
  @Override
  protected void __checkConsistencyBetweenVSwitches(final SrFuture<HashMap> aFuture, final CommKeyClassId aObject) throws IllegalArgumentException {
    // Call logic manager internally (in server context), and get a future of it.
    final SrFuture<HashMap> fromLogicFuture = LogicMgrAOImpl.getInstance().checkConsistencyBetweenVSwitches(aObject);

    // Once the logic-manager's future is done, update the client's future with its result.
    DefaultFutureListener.listenTo(new Runnable() {

      @Override
      public void run() {
        try {
          // This calls checkConsistencyBetweenVSwitchesFinished, not
          // __checkConsistencyBetweenVSwitchesFinished directly, which is why RemoteException has
          // to be caught.
          checkConsistencyBetweenVSwitchesFinished(aFuture, fromLogicFuture);

        } catch (RemoteException exp) {
          // The exception is logged and asserted but not rethrown, so run() returns normally. The
          // catch compiles only because the ...Finished methods are declared to throw
          // RemoteException. Here they are called locally on the enclosing object, not across RMI.
          theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
        }

      }
    }, fromLogicFuture);

  }

  @Override
  protected Void __checkConsistencyBetweenVSwitchesFinished(SrFuture<HashMap> aFutureToUpdate, SrFuture<HashMap> aFromLogicFuture) {
    // Argument order is source first, target second: the logic manager's future is copied into the
    // client's future. Swapping them would copy in the opposite direction.
    SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
    // Void has no instances, so null is the only value this can return.
    return null;
  }

  /**
   * Severity changes are not recorded through logUserAction, and neither are the refresh and check
   * requests in this class.
   */
  @Override
  protected void __setStateSeverity(final SrFuture<Boolean> aFuture, final CommKeyClassId aObject, final AlarmSeverity aState) throws IllegalArgumentException {
    final SrFuture<Boolean> fromLogicFuture = LogicMgrAOImpl.getInstance().setStateSeverity(aObject, aState);

    // Once the logic-manager's future is done, update the client's future with its result.
    DefaultFutureListener.listenTo(new Runnable() {

      @Override
      public void run() {
        try {
          setStateSeverityFinished(aFuture, fromLogicFuture);

        } catch (RemoteException exp) {
          theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
        }

      }
    }, fromLogicFuture);
  }

  @Override
  protected Void __setStateSeverityFinished(SrFuture<Boolean> aFutureToUpdate, SrFuture<Boolean> aFromLogicFuture) {
    SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
    return null;
  }

  @Override
  protected void __setAcknowledgeStateSeverity(final SrFuture<Void> aFuture, final CommKeyClassId aObject, final AlarmSeverity aSeverity) throws IllegalArgumentException {
    final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().setAcknowledgeStateSeverity(aObject, aSeverity);

    // Once the logic-manager's future is done, update the client's future with its result.
    DefaultFutureListener.listenTo(new Runnable() {

      @Override
      public void run() {
        try {
          setAcknowledgeStateSeverityFinished(aFuture, fromLogicFuture);

        } catch (RemoteException exp) {
          theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
        }

      }
    }, fromLogicFuture);
  }

  @Override
  protected Void __setAcknowledgeStateSeverityFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
    SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
    return null;
  }
  
  /**
   * aObject and aCodes are handed to the logic manager unchanged; this method does not read them.
   * It declares Exception, wider than the other requests.
   */
  @Override
  protected void __refreshFields(final SrFuture<Void> aFuture, final List<Object> aObject, final ClientParameterCode[] aCodes) throws Exception {
    final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().refreshFields(aObject, aCodes);
    
    // Once the logic-manager's future is done, update the client's future with its result.
    DefaultFutureListener.listenTo(new Runnable() {

      @Override
      public void run() {
        try {
          refreshFieldsFinished(aFuture, fromLogicFuture);

        } catch (RemoteException exp) {
          theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
        }

      }
    }, fromLogicFuture);    
  }

  @Override
  protected Void __refreshFieldsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
    SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
    return null;
  }

  /**
   * The action is logged with the object's type and name before the logic manager is called, so a
   * throw from the logic call still leaves the log entry.
   */
  @Override
	protected void __startReplicate(final SrFuture<Void> aFuture, final String aObject) throws IllegalArgumentException, IllegalValueException {
    // log.
    logUserAction("Start replicate", getObjTypeString(aObject), getObjString(aObject));

    final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().startReplicate(aObject);

    // Once the logic-manager's future is done, update the client's future with its result.
    DefaultFutureListener.listenTo(new Runnable() {

      @Override
      public void run() {
        try {
          startReplicateFinished(aFuture, fromLogicFuture);

        } catch (RemoteException exp) {
          theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
        }

      }
    }, fromLogicFuture);

	}

	/**
	 * This does the same as the String overload. Both end in startReplicateFinished, so one
	 * __startReplicateFinished serves both.
	 */
	@Override
	protected void __startReplicate(final SrFuture<Void> aFuture, final CommKeyClassId aObject) throws IllegalArgumentException, IllegalValueException {
    // log.
    logUserAction("Start replicate", getObjTypeString(aObject), getObjString(aObject));

    final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().startReplicate(aObject);

    // Once the logic-manager's future is done, update the client's future with its result.
    DefaultFutureListener.listenTo(new Runnable() {

      @Override
      public void run() {
        try {
          startReplicateFinished(aFuture, fromLogicFuture);

        } catch (RemoteException exp) {
          theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
        }

      }
    }, fromLogicFuture);

	}

  @Override
  protected Void __startReplicateFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
    SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
    return null;
  }

  /**
   * The log entry is always "Abort", "Replicate", "N/A" and does not name aObject, so aborts of
   * different objects leave identical entries. Both abortReplicate overloads log this way and both
   * complete through abortReplicateFinished.
   */
  @Override
	protected void __abortReplicate(final SrFuture<Void> aFuture, final String aObject) throws IllegalArgumentException, IllegalValueException {
    // log.
    logUserAction("Abort", "Replicate", "N/A");

    final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().abortReplicate(aObject);

    // Once the logic-manager's future is done, update the client's future with its result.
    DefaultFutureListener.listenTo(new Runnable() {

      @Override
      public void run() {
        try {
          abortReplicateFinished(aFuture, fromLogicFuture);

        } catch (RemoteException exp) {
          theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
        }

      }
    }, fromLogicFuture);

	}

	@Override
	protected void __abortReplicate(final SrFuture<Void> aFuture, final CommKeyClassId aObject) throws IllegalArgumentException, IllegalValueException {
    // log.
    logUserAction("Abort", "Replicate", "N/A");

    final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().abortReplicate(aObject);

    // Once the logic-manager's future is done, update the client's future with its result.
    DefaultFutureListener.listenTo(new Runnable() {

      @Override
      public void run() {
        try {
          abortReplicateFinished(aFuture, fromLogicFuture);

        } catch (RemoteException exp) {
          theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
        }

      }
    }, fromLogicFuture);

	}

  /**
   * This is logged before the logic call, like start replicate. Completion goes through
   * plannedFailoverFinished.
   */
  @Override
	protected void __plannedFailover(final SrFuture<Void> aFuture, final String aObject) throws IllegalArgumentException, IllegalValueException {
    // log.
    logUserAction("Planned failover", getObjTypeString(aObject), getObjString(aObject));

    final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().plannedFailover(aObject);

    // Once the logic-manager's future is done, update the client's future with its result.
    DefaultFutureListener.listenTo(new Runnable() {

      @Override
      public void run() {
        try {
          plannedFailoverFinished(aFuture, fromLogicFuture);

        } catch (RemoteException exp) {
          theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
        }

      }
    }, fromLogicFuture);

	}

  /**
   * This is logged before the logic call. The outcome reaches aFuture through fallbackFinished and
   * __fallbackFinished.
   */
  @Override
	protected void __fallback(final SrFuture<Void> aFuture, final String aObject) throws IllegalArgumentException, IllegalValueException {
	  // log.
    logUserAction("Fallback", getObjTypeString(aObject), getObjString(aObject));
    
    final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().fallback(aObject);

    // Once the logic-manager's future is done, update the client's future with its result.
    DefaultFutureListener.listenTo(new Runnable() {

      @Override
      public void run() {
        try {
          fallbackFinished(aFuture, fromLogicFuture);

        } catch (RemoteException exp) {
          theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
        }

      }
    }, fromLogicFuture);
	}
	
  @Override
  protected Void __fallbackFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
    SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
    return null;
  }

  /**
   * Unlike the other actions here, the logic manager is called before the user action is logged.
   * The disaster handling has already started when logUserAction runs, so it is not held back if
   * logging throws.
   */
  @Override
	protected void __disasterOccured(final SrFuture<Void> aFuture, final String aObject) throws IllegalArgumentException, IllegalValueException {
	  final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().disasterOccured(aObject);

	  // log.
    logUserAction("Disaster occured", getObjTypeString(aObject), getObjString(aObject));
    
    // Once the logic-manager's future is done, update the client's future with its result.
    DefaultFutureListener.listenTo(new Runnable() {

      @Override
      public void run() {
        try {
          disasterOccuredFinished(aFuture, fromLogicFuture);

         } catch (RemoteException exp) {
          theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
        }

      }
    }, fromLogicFuture);
	}

  @Override
	protected void __forceReplicate(final SrFuture<Void> aFuture, final CommKeyClassId aObject) throws IllegalArgumentException, IllegalValueException {
    // The action is logged before the logic manager is called, so it is recorded even if that call
    // throws.
    logUserAction("Force replicate", getObjTypeString(aObject), getObjString(aObject));
    // Run logic manager and get its future
    final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().forceReplicate(aObject);

    // Once the logic-manager's future is done, update the client's future with its result.
    DefaultFutureListener.listenTo(new Runnable() {

      @Override
      public void run() {
        try {
          forceReplicateFinished(aFuture, fromLogicFuture);

        } catch (RemoteException exp) {
          theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
        }

      }
    }, fromLogicFuture);
	}

  @Override
  protected Void __forceReplicateFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
    SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
    return null;
  }

  /**
   * This is not logged as a user action. Completion goes through refreshPiTsFinished.
   */
  @Override
	protected void __refreshPiTs(final SrFuture<Void> aFuture, final String aObject) throws IllegalArgumentException {
    // Run logic manager and get its future
    final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().refreshPiTs(aObject);

    // Once the logic-manager's future is done, update the client's future with its result.
    DefaultFutureListener.listenTo(new Runnable() {

      @Override
      public void run() {
        try {
          refreshPiTsFinished(aFuture, fromLogicFuture);

        } catch (RemoteException exp) {
          theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
        }

      }
    }, fromLogicFuture);
	}

  @Override
  protected Void __refreshPiTsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
    SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
    return null;
  }
  
  /**
   * The volume is logged through getObjString under a "Volume" label after the object's type and
   * name.
   */
  @Override
  protected void __recover(final SrFuture<Void> aFuture, final String aObject, final CommKeyClassId aVolume) throws IllegalArgumentException, IllegalValueException { 

    // log.
    logUserAction("Recover", getObjTypeString(aObject), getObjString(aObject), "Volume", getObjString(aVolume));

    // Run logic manager and get its future
    final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().recover(aObject, aVolume);

    // Once the logic-manager's future is done, update the client's future with its result.
    DefaultFutureListener.listenTo(new Runnable() {

      @Override
      public void run() {
        try {
          recoverFinished(aFuture, fromLogicFuture);
        } catch (RemoteException exp) {
          theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
        }

      }
    }, fromLogicFuture);    
  }
  
  @Override
  protected Void __recoverFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
    SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
    return null;
  }

  /**
   * Volume, snapshot and journal are logged as the objects themselves, not through getObjString as
   * in the three-argument overload. Both recover overloads complete through recoverFinished and
   * the same __recoverFinished.
   */
  @Override
  protected void __recover(final SrFuture<Void> aFuture, final String aObject, final CommKeyClassId aVolume, final  CommKeyClassId aSnapshot, 
      final CommKeyClassId aJournal) throws IllegalArgumentException, IllegalValueException {

    // log.
    logUserAction("Recover", getObjTypeString(aObject), getObjString(aObject), "Volume", aVolume, "Snapshot", aSnapshot, "Journal", aJournal);
    
    // Run logic manager and get its future
    final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().recover(aObject, aVolume, aSnapshot, aJournal);

    // Once the logic-manager's future is done, update the client's future with its result.
    DefaultFutureListener.listenTo(new Runnable() {

      @Override
      public void run() {
        try {
          recoverFinished(aFuture, fromLogicFuture);
        } catch (RemoteException exp) {
          theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
        }

      }
    }, fromLogicFuture);
  }
  
  /**
   * The Boolean from the logic manager reaches the client unchanged through
   * checkNonFunctionalOfVolumesFinished.
   */
  @Override
  protected void __checkNonFunctionalOfVolumes(final SrFuture<Boolean> aFuture, final String aObject) throws IllegalArgumentException {

    // Run logic manager and get its future
    final SrFuture<Boolean> fromLogicFuture = LogicMgrAOImpl.getInstance().checkNonFunctionalOfVolumes(aObject);

    // Once the logic-manager's future is done, update the client's future with its result.
    DefaultFutureListener.listenTo(new Runnable() {

      @Override
      public void run() {
        try {
          checkNonFunctionalOfVolumesFinished(aFuture, fromLogicFuture);
        } catch (RemoteException exp) {
          theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
        }

      }
    }, fromLogicFuture);

  }
  
  @Override
  protected Void __checkNonFunctionalOfVolumesFinished(SrFuture<Boolean> aFutureToUpdate, SrFuture<Boolean> aFromLogicFuture) {
    SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
    return null;
  }
	
	/**
	 * The pair is logged under a "Pair" label after an "N/A" object field, unlike start initial
	 * sync, which logs it as the object itself.
	 */
	@Override
	protected void __endInitialSync(final SrFuture<Void> aFuture, final String aObject) throws IllegalArgumentException, IllegalValueException {
	  // log.
    logUserAction("End", "Initial sync", "N/A", "Pair", getObjString(aObject));
    
    // Run logic manager and get its future
    final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().endInitialSync(aObject);

    // Once the logic-manager's future is done, update the client's future with its result.
    DefaultFutureListener.listenTo(new Runnable() {

      @Override
      public void run() {
        try {
          endInitialSyncFinished(aFuture, fromLogicFuture);
        } catch (RemoteException exp) {
          theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
        }

      }
    }, fromLogicFuture);
	}
	
	@Override
	protected Void __endInitialSyncFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
    SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
    return null;
	}
	
  /**
   * The object field is "N/A", and the object's type and name follow as an extra label and value.
   */
  @Override
  protected void __abortInitialSync(final SrFuture<Void> aFuture, final String aObject) throws IllegalArgumentException, IllegalValueException {
    // log.
    logUserAction("Abort", "Initial sync", "N/A", getObjTypeString(aObject), getObjString(aObject));
    
    // Run logic manager and get its future
    final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().abortInitialSync(aObject);

    // Once the logic-manager's future is done, update the client's future with its result.
    DefaultFutureListener.listenTo(new Runnable() {

      @Override
      public void run() {
        try {
          abortInitialSyncFinished(aFuture, fromLogicFuture);
        } catch (RemoteException exp) {
          theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
        }

      }
    }, fromLogicFuture);
}

	@Override
  protected Void __abortInitialSyncFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
    SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
    return null;
  }

	/**
	 * This is logged before the logic call. The outcome reaches aFuture through
	 * startInitialSyncFinished.
	 */
	@Override
	protected void __startInitialSync(final SrFuture<Void> aFuture, final String aObject) throws IllegalArgumentException, IllegalValueException {

    // log.
    logUserAction("Start initial sync", getObjTypeString(aObject), getObjString(aObject));

    final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().startInitialSync(aObject);

    // Once the logic-manager's future is done, update the client's future with its result.
    DefaultFutureListener.listenTo(new Runnable() {

      @Override
      public void run() {
        try {
          startInitialSyncFinished(aFuture, fromLogicFuture);

        } catch (RemoteException exp) {
          theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
        }

      }
    }, fromLogicFuture);
	}
	
	@Override
	protected Void __startInitialSyncFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
	    SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
	    return null;
	}

	/**
	 * This is not logged as a user action. The logic manager's outcome is copied to aFuture once
	 * it is done.
	 */
	@Override
	protected void __refreshInitialSyncProgress(final SrFuture<Void> aFuture, final String aObject) throws IllegalArgumentException {

    final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().refreshInitialSyncProgress(aObject);

    // Once the logic-manager's future is done, update the client's future with its result.
    DefaultFutureListener.listenTo(new Runnable() {

      @Override
      public void run() {
        try {
          refreshInitialSyncProgressFinished(aFuture, fromLogicFuture);

        } catch (RemoteException exp) {
          theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
        }

      }
    }, fromLogicFuture);  
	}
	
	@Override
	protected Void __refreshInitialSyncProgressFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
    SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
    return null;
	}
}
