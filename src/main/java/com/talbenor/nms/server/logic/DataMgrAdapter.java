/*
 * Gives the logic layer a single entry point to the data manager. Each asynchronous method calls
 * the matching DataMgrAOImpl method and gets back its SrFuture. When the flag read in the
 * constructor is true, that future is not handed to the caller: a new SrFuture named after the
 * method is returned instead, and updateThroughLogic registers a listener so that LogicMgrAOImpl
 * updates it from the data manager's future. When the flag is false, the data manager's own future
 * is returned. The listener-add methods and the synchronous file, shutdown and SNMP calls never
 * wrap, while discover and configureElements always do.
 */
package com.talbenor.nms.server.logic;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.ServerPropertiesFetcher;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.event.DataMgrListener;
import com.talbenor.nms.server.event.DbErrorListener;
import com.talbenor.nms.server.event.ErrorListener;
import com.talbenor.nms.server.event.SnmpErrorListener;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.DataMgrAOImpl;
import com.talbenor.nms.server.mgr.operation.ElementOperationList;
import com.talbenor.nms.server.mgr.polling.PollingGroupType;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.constants.VolumeOperationType;
import com.talbenor.util.alarm.HistoryAlarmData;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.SrFuture;

import java.util.List;
import java.util.Properties;

/**
 * Forwards method calls to the data manager component of the server.
 * When the 'logicUpdateFutureEnable' flag is set, the returned futures
 * are updated through the logic manager.
 */
public class DataMgrAdapter
{
    /**
     * Created during class initialization, before theLogger on the next line is assigned, because
     * static fields are initialized in textual order. Any use of theLogger inside the constructor
     * would therefore see null.
     */
    private static final DataMgrAdapter theInstance = new DataMgrAdapter();

    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * Boolean.FALSE is overwritten by the constructor before any method can read it. The value is
     * read only once, so a later change to the server property is not seen by this instance.
     */
    private Boolean myIsLogicUpdateFutureEnabled = Boolean.FALSE;

    private DataMgrAdapter()
    {
        myIsLogicUpdateFutureEnabled = ServerPropertiesFetcher.isLogicUpdateFutureEnabled();

        // Printed to standard output; theLogger is still null at this point (see theInstance).
        System.out.println("The 'logicUpdateFutureEnable' flag is set to " + myIsLogicUpdateFutureEnabled); 
    }

    /**
     * The constructor is private, so every caller shares this one instance and the single flag
     * value it read at class load.
     */
    public static DataMgrAdapter getInstance()
    {
        return theInstance;
    }

    /**
     * The add*Listener methods return the data manager's future as is, whatever the flag. Their
     * remove*Listener counterparts below are wrapped when the flag is true.
     */
    public SrFuture<Void> addDbErrorListener( DbErrorListener aListener )
    {
        return DataMgrAOImpl.getInstance().addDbErrorListener( aListener );
    }

   /**
    * Same direct pass-through as addDbErrorListener; the flag is not consulted.
    */
   public SrFuture<Void> addErrorListener( ErrorListener aListener )
   {
       return DataMgrAOImpl.getInstance().addErrorListener( aListener );
   }

    public SrFuture<Void> addEventListener( DataMgrListener aListener )
    {
        return DataMgrAOImpl.getInstance().addEventListener( aListener );
    }

    public SrFuture<Void> addSnmpErrorListener( SnmpErrorListener aListener )
    {
        return DataMgrAOImpl.getInstance().addSnmpErrorListener( aListener );
    }

    /**
     * Every wrapped method has this shape. The data manager call is always made first, so the
     * operation starts whatever the flag is; only the future handed back differs.
     */
    public SrFuture<Void> attachIdentityToTargetACL( ConfigElementData aIdentityCed, CommKeyClassId aTargetId )
    {
        SrFuture<Void> dmFuture = DataMgrAOImpl.getInstance().
                                        attachIdentityToTargetACL( aIdentityCed, aTargetId );

        if( myIsLogicUpdateFutureEnabled ) {
            SrFuture<Void> retFuture = new SrFuture<Void>( "DataMgrAdapter"
                    + ".attachIdentityToTargetACL" );
            updateThroughLogic( dmFuture, retFuture );
            return retFuture;
        }
        else {
            return dmFuture;
        }
    }

    /**
     * Example with the flag true: dmFuture comes from the data manager, and the caller gets a
     * future named "DataMgrAdapter.changeElement". That future is updated only after dmFuture's
     * listener runs. With the flag false, the caller holds dmFuture itself.
     */
    public SrFuture<Void> changeElement( ConfigElementData aCed )
    {
        SrFuture<Void> dmFuture = DataMgrAOImpl.getInstance().
                                            changeElement( aCed );

        if( myIsLogicUpdateFutureEnabled ) {
            SrFuture<Void> retFuture = new SrFuture<Void>( "DataMgrAdapter"
                                                          + ".changeElement" );
            updateThroughLogic( dmFuture, retFuture );
            return retFuture;
        }
        else {
            return dmFuture;
        }
    }

    /**
     * The no-argument form maps to suspendAllPolling rather than to
     * suspendPolling(PollingGroupType), and its future name has no type suffix.
     */
    public SrFuture<Void> suspendPolling()
    {
        SrFuture<Void> dmFuture = DataMgrAOImpl.getInstance().suspendAllPolling();
        if( myIsLogicUpdateFutureEnabled ) {
            SrFuture<Void> retFuture = new SrFuture<Void>( "DataMgrAdapter"
                                                           + ".suspendPolling" );
            updateThroughLogic( dmFuture, retFuture );
            return retFuture;
        }
        else {
            return dmFuture;
        }
    }

    public SrFuture<Void> suspendPolling(PollingGroupType aPollingType)
    {
        SrFuture<Void> dmFuture = DataMgrAOImpl.getInstance().suspendPolling(aPollingType);
        if( myIsLogicUpdateFutureEnabled ) {
            // The type is appended through string concatenation. A type printing as X gives
            // "DataMgrAdapter.suspendPolling(X)", and a null type gives
            // "DataMgrAdapter.suspendPolling(null)".
            SrFuture<Void> retFuture = new SrFuture<Void>( "DataMgrAdapter"
                                                           + ".suspendPolling(" + aPollingType + ")" );
            updateThroughLogic( dmFuture, retFuture );
            return retFuture;
        }
        else {
            return dmFuture;
        }
    }

    public SrFuture<Void> resumePolling(PollingGroupType aPollingType)
    {
        SrFuture<Void> dmFuture = DataMgrAOImpl.getInstance().
                                            resumePolling( aPollingType );

        if( myIsLogicUpdateFutureEnabled ) {
            SrFuture<Void> retFuture = new SrFuture<Void>( "DataMgrAdapter"
                                                           + ".resumePolling(" + aPollingType + ")" );
            updateThroughLogic( dmFuture, retFuture );
            return retFuture;
        }
        else {
            return dmFuture;
        }
    }

    /**
     * The no-argument form maps to resumeAllPolling, mirroring suspendPolling().
     */
    public SrFuture<Void> resumePolling()
    {
        SrFuture<Void> dmFuture = DataMgrAOImpl.getInstance().
                                            resumeAllPolling();

        if( myIsLogicUpdateFutureEnabled ) {
            SrFuture<Void> retFuture = new SrFuture<Void>( "DataMgrAdapter"
                                                           + ".resumePolling" );
            updateThroughLogic( dmFuture, retFuture );
            return retFuture;
        }
        else {
            return dmFuture;
        }
    }

    /**
     * Create the given heirarchial element for the specified element.
     */
    public SrFuture<Void> createElement( ConfigElementData aCed )
    {
        SrFuture<Void> dmFuture = DataMgrAOImpl.getInstance().
                                            createElement( aCed );

        if( myIsLogicUpdateFutureEnabled ) {
            SrFuture<Void> retFuture = new SrFuture<Void>( "DataMgrAdapter"
                                                           + ".createElement" );
            updateThroughLogic( dmFuture, retFuture );
            return retFuture;
        }
        else {
            return dmFuture;
        }
    }

    /**
     * This list overload uses the same future name as the single-element createElement, so the
     * name alone does not tell the two apart in logs.
     */
    public SrFuture<Void> createElement(ConfigElementDataList aCedList)
    {
        SrFuture<Void> dmFuture = DataMgrAOImpl.getInstance().createElement(aCedList);

        if( myIsLogicUpdateFutureEnabled ) {
            SrFuture<Void> retFuture = new SrFuture<Void>( "DataMgrAdapter"
                                                           + ".createElement" );
            updateThroughLogic( dmFuture, retFuture );
            return retFuture;
        }
        else {
            return dmFuture;
        }
    }

    /**
     * Discovers the given vswitch. The returned future is always
     * updated through the logic, regardless of the flag.
     */
    public SrFuture<Void> discover( CommKeyClassId aVswitchId )
    {
        // Because this path always goes through updateThroughLogic, a discover result reaches the
        // caller only after the listener on dmFuture fires and LogicMgrAOImpl updates retFuture.
        SrFuture<Void> dmFuture = DataMgrAOImpl.getInstance().
                                            discover( aVswitchId );

        SrFuture<Void> retFuture = new SrFuture<Void>("DataMgrAdapter.discover");
        updateThroughLogic( dmFuture, retFuture );
        return retFuture;
    }

    public SrFuture<Void> executeOperations( ElementOperationList aOperationsList )
    {
        SrFuture<Void> dmFuture = DataMgrAOImpl.getInstance().
                                            executeOperations( aOperationsList );

        if( myIsLogicUpdateFutureEnabled ){
            SrFuture<Void> retFuture = new SrFuture<Void>( "DataMgrAdapter"
                                                         + ".executeOperations" );
            updateThroughLogic( dmFuture, retFuture );
            return retFuture;
        }
        else {
            return dmFuture;
        }
    }

    /**
     * The generic parameter of updateThroughLogic forces dmFuture and retFuture to share the type
     * String. This lets the logic manager move the address result from one to the other.
     */
    public SrFuture<String> getSnmpManagerIPAddress( CommKey[] aVSwitchCommKeys )
    {
        SrFuture<String> dmFuture = DataMgrAOImpl.getInstance().
                                            getSnmpManagerIPAddress( aVSwitchCommKeys );

        if( myIsLogicUpdateFutureEnabled ) {
            SrFuture<String> retFuture = new SrFuture<String>( "DataMgrAdapter"
                                                             + ".getSnmpManagerIPAddress" );
            updateThroughLogic( dmFuture, retFuture );
            return retFuture;
        }
        else {
            return dmFuture;
        }
    }

   /**
    * Wrapped under the flag like the element methods. A caller waiting for the load to finish
    * waits on whichever future is returned.
    */
   public SrFuture<Void> load()
    {
        SrFuture<Void> dmFuture = DataMgrAOImpl.getInstance().
                                            load();

        if( myIsLogicUpdateFutureEnabled ) {
            SrFuture<Void> retFuture = new SrFuture<Void>( "DataMgrAdapter"
                                                         + ".load" );
            updateThroughLogic( dmFuture, retFuture );
            return retFuture;
        }
        else {
            return dmFuture;
        }
    }

   public SrFuture<ConfigElementDataList> loadCluster(String aCluster)
    {
        // When wrapped, the ConfigElementDataList result becomes visible to the caller only
        // through retFuture, once the logic manager has updated it.
        SrFuture<ConfigElementDataList> dmFuture = DataMgrAOImpl.getInstance().loadCluster(aCluster);

        if(myIsLogicUpdateFutureEnabled)
        {
            SrFuture<ConfigElementDataList> retFuture = new SrFuture<ConfigElementDataList>("DataMgrAdapter" + ".loadCluster");
            updateThroughLogic(dmFuture, retFuture);
            return retFuture;
        }
        else
        {
            return dmFuture;
        }
    }
   /**
    * Synchronous: the alarm list is returned directly rather than through a future, so the flag
    * has no effect here.
    */
   public List<HistoryAlarmData> loadFromFile(String aFileName){
    	return DataMgrAOImpl.getInstance().synchLoadHistoryAlarmsFromFile(aFileName);
   } 

    public SrFuture<Void> operate( ConfigElementData aCed,
                                  VolumeOperationType aOperType )
    {
        // operate is this adapter's name for the data manager's executeVolumeOperation; aOperType
        // selects the volume operation.
        SrFuture<Void> dmFuture = DataMgrAOImpl.getInstance().
                                            executeVolumeOperation( aCed,
                                                                    aOperType );

        if( myIsLogicUpdateFutureEnabled ) {
            SrFuture<Void> retFuture = new SrFuture<Void>( "DataMgrAdapter"
                                                         + ".operate" );
            updateThroughLogic( dmFuture, retFuture );
            return retFuture;
        }
        else {
            return dmFuture;
        }
    }

    public SrFuture<Void> readElement( ConfigElementData aCed )
    {
        SrFuture<Void> dmFuture = DataMgrAOImpl.getInstance().
                                            readElement( aCed );

        if( myIsLogicUpdateFutureEnabled ) {
            SrFuture<Void> retFuture = new SrFuture<Void>( "DataMgrAdapter"
                                                         + ".readElement" );
            updateThroughLogic( dmFuture, retFuture );
            return retFuture;
        }
        else {
            return dmFuture;
        }
    }

    /**
     * Mirrors readElement but calls readElementFields; the future name is the only other
     * difference.
     */
    public SrFuture<Void> readElementFields( ConfigElementData aCed )
    {
        SrFuture<Void> dmFuture = DataMgrAOImpl.getInstance().
                                            readElementFields( aCed);

        if( myIsLogicUpdateFutureEnabled ) {
            SrFuture<Void> retFuture = new SrFuture<Void>( "DataMgrAdapter"
                                                         + ".readElementFields" );
            updateThroughLogic( dmFuture, retFuture );
            return retFuture;
        }
        else {
            return dmFuture;
        }
    }

    public SrFuture<Void> refreshTableFields( ConfigElementData aCed )
    {
        SrFuture<Void> dmFuture = DataMgrAOImpl.getInstance().
                                            refreshTableFields( aCed);

        if( myIsLogicUpdateFutureEnabled ) {
            SrFuture<Void> retFuture = new SrFuture<Void>( "DataMgrAdapter"
                                                         + ".refreshTableFields" );
            updateThroughLogic( dmFuture, retFuture );
            return retFuture;
        }
        else {
            return dmFuture;
        }
    }

    /**
     * Unlike addDbErrorListener, this method is wrapped under the flag. An add and its matching
     * remove may therefore hand back different kinds of future for the same listener.
     */
    public SrFuture<Void> removeDbErrorListener( DbErrorListener aListener )
    {
        SrFuture<Void> dmFuture = DataMgrAOImpl.getInstance().
                                            removeDbErrorListener( aListener );

        if( myIsLogicUpdateFutureEnabled ) {
            SrFuture<Void> retFuture = new SrFuture<Void>( "DataMgrAdapter"
                                                         + ".removeDbErrorListener" );
            updateThroughLogic( dmFuture, retFuture );
            return retFuture;
        }
        else {
            return dmFuture;
        }
    }

    public SrFuture<Void> removeElement( ConfigElementData aCed )
    {
        SrFuture<Void> dmFuture = DataMgrAOImpl.getInstance().
                                            removeElement( aCed );

        if( myIsLogicUpdateFutureEnabled ) {
            SrFuture<Void> retFuture = new SrFuture<Void>( "DataMgrAdapter"
                                                         + ".removeElement" );
            updateThroughLogic( dmFuture, retFuture );
            return retFuture;
        }
        else {
            return dmFuture;
        }
    }

   public SrFuture<Void> removeElement(ConfigElementDataList aCedList)
    {
        // Shares the future name "DataMgrAdapter.removeElement" with the single-element overload.
        SrFuture<Void> dmFuture = DataMgrAOImpl.getInstance().removeElement(aCedList);

        if( myIsLogicUpdateFutureEnabled ) {
            SrFuture<Void> retFuture = new SrFuture<Void>( "DataMgrAdapter"
                                                         + ".removeElement" );
            updateThroughLogic( dmFuture, retFuture );
            return retFuture;
        }
        else {
            return dmFuture;
        }
    }
   

    public SrFuture<Void> removeErrorListener( ErrorListener aListener )
    {
        SrFuture<Void> dmFuture = DataMgrAOImpl.getInstance().
                                            removeErrorListener( aListener );

        if( myIsLogicUpdateFutureEnabled ) {
            SrFuture<Void> retFuture = new SrFuture<Void>( "DataMgrAdapter"
                                                         + ".removeErrorListener" );
            updateThroughLogic( dmFuture, retFuture );
            return retFuture;
        }
        else {
            return dmFuture;
        }
    }

    public SrFuture<Void> removeEventListener( DataMgrListener aListener )
    {
        SrFuture<Void> dmFuture = DataMgrAOImpl.getInstance().
                                            removeEventListener( aListener );

        if( myIsLogicUpdateFutureEnabled ) {
            SrFuture<Void> retFuture = new SrFuture<Void>( "DataMgrAdapter"
                                                         + ".removeEventListener" );
            updateThroughLogic( dmFuture, retFuture );
            return retFuture;
        }
        else {
            return dmFuture;
        }
    }

    public SrFuture<Void> removeSnmpErrorListener( SnmpErrorListener aListener )
    {
        SrFuture<Void> dmFuture = DataMgrAOImpl.getInstance().
                                            removeSnmpErrorListener( aListener );

        if( myIsLogicUpdateFutureEnabled ) {
            SrFuture<Void> retFuture = new SrFuture<Void>( "DataMgrAdapter"
                                                         + ".removeSnmpErrorListener" );
            updateThroughLogic( dmFuture, retFuture );
            return retFuture;
        }
        else {
            return dmFuture;
        }
    }


    /**
     * Asynchronous file write; the synchronous variant is synchSetToFile below.
     */
    public SrFuture<Void> setToFile(String aFileName, Iterable<? extends HistoryAlarmData> aAlarm)
    {
         SrFuture<Void> dmFuture = DataMgrAOImpl.getInstance().setToFile(aFileName, aAlarm);

         if(myIsLogicUpdateFutureEnabled)
         {
             SrFuture<Void> retFuture = new SrFuture<Void>("DataMgrAdapter" +".setToFile");
             updateThroughLogic(dmFuture, retFuture);
             return retFuture;
         }
         else
         {
             return dmFuture;
         }
    }

  public void synchSetToFile(String aFileName, Iterable<? extends HistoryAlarmData> aAlarms){
	  // Synchronous counterpart of setToFile, delegating to syncSetToFile. No future is returned,
	  // so the caller has nothing to wait on or check.
	  DataMgrAOImpl.getInstance().syncSetToFile(aFileName, aAlarms);
  }
   public void shutdown(){
	   // Delegated directly without a future, so the adapter gives no completion signal for
	   // shutdown.
	   DataMgrAOImpl.getInstance().shutdown();
   }
    /**
     * Starts the polling process for one vswitch; wrapped under the flag like the other polling
     * controls.
     */
    public SrFuture<Void> startPollingProcess( CommKeyClassId aVswitchId )
    {
        SrFuture<Void> dmFuture = DataMgrAOImpl.getInstance().
                                            startPollingProcess( aVswitchId );

        if( myIsLogicUpdateFutureEnabled ) {
            SrFuture<Void> retFuture = new SrFuture<Void>( "DataMgrAdapter"
                                                         + ".startPollingProcess" );
            updateThroughLogic( dmFuture, retFuture );
            return retFuture;
        }
        else {
            return dmFuture;
        }
    }

    public SrFuture<Void> startPolling( PollingGroupType aPollingType, CommKeyClassId aVswitchId )
    {
        SrFuture<Void> dmFuture = DataMgrAOImpl.getInstance().
                                            startPolling( aPollingType, aVswitchId );

        if( myIsLogicUpdateFutureEnabled ) {
            SrFuture<Void> retFuture = new SrFuture<Void>( "DataMgrAdapter"
                                                         + ".startPolling" );
            updateThroughLogic( dmFuture, retFuture );
            return retFuture;
        }
        else {
            return dmFuture;
        }
    }

    /**
     * Takes the same arguments as startPolling. Both future names leave out the polling type,
     * unlike the suspendPolling and resumePolling overloads.
     */
    public SrFuture<Void> stopPolling( PollingGroupType aPollingType, CommKeyClassId aVswitchId )
    {
        SrFuture<Void> dmFuture = DataMgrAOImpl.getInstance().
                                            stopPolling( aPollingType, aVswitchId);

        if( myIsLogicUpdateFutureEnabled ) {
            SrFuture<Void> retFuture = new SrFuture<Void>( "DataMgrAdapter"
                                                         + ".stopPolling" );
            updateThroughLogic( dmFuture, retFuture );
            return retFuture;
        }
        else {
            return dmFuture;
        }
    }

    public String getSnmpManagerIp(CommKeyClassId aVS) throws SrCommException
    {
        // Calls a static DataMgrAOImpl method rather than going through getInstance(). It returns
        // synchronously and passes any SrCommException on to the caller.
        return DataMgrAOImpl.getSnmpManagerIp( aVS );
    }
    
    public int getManagerTrapPort( CommKeyClassId aVS )
    {
        // Also a static, synchronous call; the port comes back as a plain int with no future.
        return DataMgrAOImpl.getManagerTrapPort( aVS );
    }

    public SrFuture<Void> setPropertiesToFile(String aFileName, Properties aProperties) {
        // Asynchronous properties write, wrapped under the flag.
        SrFuture<Void> dmFuture = DataMgrAOImpl.getInstance().setPropertiesToFile(aFileName, aProperties);

        if(myIsLogicUpdateFutureEnabled)
        {
            SrFuture<Void> retFuture = new SrFuture<Void>("DataMgrAdapter" +".setPropertiesToFile");
            updateThroughLogic(dmFuture, retFuture);
            return retFuture;
        }
        else
        {
            return dmFuture;
        }
    }

    public SrFuture<Properties> loadPropertiesFromFile(String aFileName) {
        // The Properties result reaches the caller through whichever future is returned; with the
        // flag true, that is the logic-updated copy.
        SrFuture<Properties> dmFuture = DataMgrAOImpl.getInstance().loadPropertiesFromFile(aFileName);

        if(myIsLogicUpdateFutureEnabled)
        {
            SrFuture<Properties> retFuture = new SrFuture<Properties>("DataMgrAdapter" +".loadPropertiesFromFile");
            updateThroughLogic(dmFuture, retFuture);
            return retFuture;
        }
        else
        {
            return dmFuture;
        }
    }

    public SrFuture<List<String>> getAllVSs(String aCluster, String aSite)
    {
        SrFuture<List<String>> dmFuture = DataMgrAOImpl.getInstance().
                                            getAllVSs(aCluster, aSite);

        // With the flag true, the list of names appears in retFuture only after LogicMgrAOImpl has
        // updated it from dmFuture.
        if( myIsLogicUpdateFutureEnabled ) {
            SrFuture<List<String>> retFuture = new SrFuture<List<String>>( "DataMgrAdapter"
                                                         + ".getAllVSs" );
            updateThroughLogic( dmFuture, retFuture );
            return retFuture;
        }
        else {
            return dmFuture;
        }


    }

    /**
     * Updates the given target future through the given source future
     * using the logic manager, once the source future has completed.
     *
     * If the source future is not done when the listener runs, a fatal
     * error is logged before the target future is updated.
     *
     * @param aSource the future returned by the data manager
     * @param aTarget the future to be updated from the source
     */
    private synchronized <T> void updateThroughLogic( SrFuture<T> aSource,
                                                      final SrFuture<T> aTarget )
    {
       // A final copy so that the anonymous Runnable below can capture the source; aTarget is
       // already declared final.
       final SrFuture<T> inner_aSource = aSource;
       // Nothing touches aTarget yet. The work is deferred into this Runnable, which is handed to
       // DefaultFutureListener for the source future.
       Runnable toRun = new Runnable()
       {
            public void run()
            {
                // Guards the assumption that the listener runs only after the source is done. If
                // it is not done, the fatal entry records the source's creation stack trace and
                // the current thread's stack, but execution still falls through to the update.
                if( !inner_aSource.isDone() ) {
                    theLogger.fatal( SrLogCategories.ILLEGAL_STATE,
                                    "The future ", inner_aSource, " which was created by "
                                   + "the following stacktrace: ",
                                    inner_aSource.getStackTraceString(),
                                    " has been given to the update future "
                                   + "by given future before ",
                                    "it has been updated where the target future = ",
                                     aTarget, ";  The stack trace is: ",
                                     Thread.currentThread().getStackTrace() );

                }
                // LogicMgrAOImpl is what updates aTarget from the source; nothing else in this
                // adapter completes the futures it creates.
                LogicMgrAOImpl.getInstance().updateFutureByGivenFuture( inner_aSource, aTarget );
            }
       };

       // Registration is the final step. Because the method is synchronized on the adapter
       // instance, concurrent callers register their listeners one at a time.
       DefaultFutureListener.listenTo(toRun, inner_aSource);
    }

    /**
     * Always wrapped, regardless of the flag, like discover. Building retFuture before the data
     * manager call does not change the outcome, because the update is registered only afterwards.
     */
    public SrFuture<Void> configureElements(ConfigElementDataList aCedList)
    {
        SrFuture<Void> retFuture = new SrFuture<Void>( "DataMgrAdapter"
                                                         + ".configureElements" );
        SrFuture<Void> dmFuture = DataMgrAOImpl.getInstance().
                                            configureElements(aCedList);
        updateThroughLogic( dmFuture, retFuture );
        return retFuture;
        
        
    }
}
