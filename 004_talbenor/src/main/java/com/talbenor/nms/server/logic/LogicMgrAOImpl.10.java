package com.talbenor.nms.server.logic;

import antlr.CharScanner;
import antlr.LLkParser;
import antlr.ParserSharedInputState;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenStreamException;
import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.Server;
import com.talbenor.nms.server.SrServerBundleKeys;
import com.talbenor.nms.server.cli.CliCommand;
import com.talbenor.nms.server.cli.SpCliLexer;
import com.talbenor.nms.server.cli.SpCliParser;
import com.talbenor.nms.server.cli.executor.CliCommandExecutor;
import com.talbenor.nms.server.cli.executor.CliCommandExecutorMap;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.SnmpVersion;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.volume.SnapshotVolumeImpl;
import com.talbenor.nms.server.logic.volume.VolumeImpl;
import com.talbenor.nms.server.logic.vswitch.Manager;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.polling.PollingGroupType;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ClientConfigElementData;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.client.ClientCedExecutor;
import com.talbenor.nms.server.util.types.SrBoolean;
import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.ErrorAssertingListener;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrExecutionException;
import com.talbenor.util.concurrent.SrFuture;

import java.io.StringReader;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Active object whose __ methods each do one step and never wait on a pending future. The next
 * step is scheduled through DefaultFutureListener, so a follow-up's get() runs only after its
 * future has completed.
 */
public class LogicMgrAOImpl extends LogicMgr_AG implements Remote, ServerConnectionMgr, ClientStateListener {

    private static SrLogger theLogger;

    private static void disableTraps(Manager aManager, VSwitch aVS) {
        setTraps(aManager, aVS, false);
    }

    /**
     * A match needs both the SNMP manager IP and the trap port stored for the VS to equal the
     * manager's. A RemoteException is logged and counts as no match.
     */
    private static boolean isSameManager(CommKeyClassId aVs, Manager aMgr) throws SrCommException {
        if (aVs == null ||
            aMgr == null) {
            throw new IllegalArgumentException("The given agruments should not be null. " +
                                               "aVs = " + aVs + "; " +
                                               "aMgr = " + aMgr);
        }

        try {
            boolean isSameIp = DataMgrAdapter.getInstance().getSnmpManagerIp(aVs).equals(aMgr.getIPAddress());

            if (!isSameIp) {
                return false; // there is no point testing the port number if the IP numbers
                              // are different.
            }
            return DataMgrAdapter.getInstance().getManagerTrapPort(aVs) ==
                       aMgr.getTrapPort().intValue();
        }
        catch (RemoteException exp) {
            theLogger.error(SrLogCategories.EXCEPTION,
                            exp,
                            new Object[] { "A remote exception has been thrown inside a server context." });
            return false;
        }
    }

    /**
     * Sends a trap-enable change for the manager, scoped to the given VS. It returns at once when
     * the manager is already in the requested state, so no change request is sent then.
     */
    private static void setTraps(Manager aManager, VSwitch aVS, boolean aVal) {
        if (aManager == null) {
            throw new IllegalArgumentException("The given manager should not be null");
        }

        try {
            if (aVal == aManager.isTrapEnable().booleanValue()) {
                return; // nothing to do, the traps are already in the requested state.
            }

            ConfigElementData trapCED = new ConfigElementData(aManager.getCommKeyClassId());
            trapCED.addParameter(new Parameter(ParameterCode.MANAGER_TRAP_ENABLE,
                                               new SrBoolean(aVal)));
            trapCED.addParameter(new Parameter(ParameterCode.VSWITCH_ID,
                                               aVS.getCommKeyClassId()));
            // The change result is not awaited here. The listener handles its outcome, and the
            // caller never sees it.
            ErrorAssertingListener.listenTo(DataMgrAdapter.getInstance().changeElement(trapCED));
        }
        catch (RemoteException exp) {
            theLogger.error(SrLogCategories.EXCEPTION,
                            exp,
                            new Object[] { "A remote exception has been thrown inside a server context" });
        }
    }

    /**
     * aVS is only null-checked and logged. suspendPolling() itself receives no VS.
     */
    private static void stopAllPollingForVS(CommKeyClassId aVS) {
        if (aVS == null) {
            throw new IllegalArgumentException("the given VS should not be null.");
        }

        theLogger.info(SrLogCategories.INFORMATIVE, "Stopping polling for VS " + aVS);
        ErrorAssertingListener.listenTo(DataMgrAdapter.getInstance().suspendPolling());
    }

    /**
     * As with stopping, aVS is only null-checked and logged. resumePolling() receives no VS.
     */
    private static void restartAllPollingForVS(CommKeyClassId aVS) {
        if (aVS == null) {
            throw new IllegalArgumentException("the given VS should not be null.");
        }

        theLogger.info(SrLogCategories.INFORMATIVE, "Restarting polling for VS " + aVS);
        ErrorAssertingListener.listenTo(DataMgrAdapter.getInstance().resumePolling());
    }

    
    @Override
    protected void __updateDB(final SrFuture<Void> aFuture,
                              final ClusterImpl aCluster) throws Exception {
        // While discovery is still running, the update ends as a success with a null result
        // instead of an error.
        if (!aCluster.isDiscoverCompleted()) {
            theLogger.debug(SrLogCategories.NEIGHBOR_DB, "The discovery of cluster ", aCluster, 
                            " is not yet complete, therefore the update DB is stopped since ",
                            "there will be a new one once the discovery is complete.");
            aFuture.set(null);
            return;
        }

        final SrFuture<List<String>> fromDmFuture = DataMgrAdapter.getInstance().getAllVSs(aCluster.getAlias(), 
                                                                                           aCluster.getParentSite().getAlias());

        Runnable toRun = new Runnable() {
                public void run() {
                    updateDBFollowUp(aCluster, aFuture, fromDmFuture);
                }
            };

        DefaultFutureListener.listenTo(toRun, fromDmFuture);
    }

    @Override
    protected void __updateDBFollowUp(final SrFuture<Void> aFuture,
                                      final ClusterImpl aCluster,
                                      final SrFuture<Void> aFutureToUpdate,
                                      SrFuture<List<String>> aFromLogicFuture) throws Exception {

        // Starts as an already completed future, so the listener below fires at once when no
        // removal is needed.
        SrFuture<Void> removeFuture = new CompleteFuture<Void>("LogicMgrAOImpl__updateDBFollowUp");
        List<String> vsIPs = null;

        // The list future has already completed, so this does not wait. If it failed, the
        // exception leaves this method.
        vsIPs = aFromLogicFuture.get();

        // Discovery is checked again because this step runs later than __updateDB. A list of zero
        // or one VS IPs never triggers a removal of redundant VSs.
        if (aCluster.isDiscoverCompleted() &&
            vsIPs != null &&
            vsIPs.size() > 1) {
            removeFuture = aCluster.findAndRemoveRedundantVS(vsIPs);
        }
        
        final SrFuture<Void> toFinishFuture = removeFuture;
        
        Runnable toRun = new Runnable() {
                public void run() {
                    // aFutureToUpdate receives the removal outcome through __updateDBFinished.
                    // aFuture only marks this step as done.
                    updateDBFinished(aFutureToUpdate, toFinishFuture, aCluster);
                    aFuture.set(null);
                }
            };

        DefaultFutureListener.listenTo(toRun, toFinishFuture);
    }

    @Override
    protected Void __updateDBFinished(SrFuture<Void> aFutureToUpdate,
                                      SrFuture<Void> aFromLogicFuture,
                                      ClusterImpl aCluster) throws Exception {
        // The deletion flag of every VS in the cluster is cleared before the removal outcome is
        // passed on to aFutureToUpdate.
        for (VSwitchImpl curVS : aCluster.getVSwitches()) {
            curVS.setAlwaysEnableDeletion(false);
        }
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture,
                                                 aFutureToUpdate);
        
        return null; // the return value has no meaning.
    }

    /**
     * Builds a new HashMap and leaves the input untouched. Only the values are converted, never
     * the keys. Iterable values become lists with converted elements, CommKeyClassId values become
     * server ids, and all other values, including null, are copied as they are.
     */
    private Map<Object,Object> convertMapToServerCKCI(Map<?,?> aMap) {
        if (aMap == null) {
            throw new IllegalArgumentException("The given argument should not be null.");
        }

        Map<Object,Object> retVal = new HashMap<Object,Object>();

        for (Object curKey : aMap.keySet()) {
            Object curVal = aMap.get(curKey);
            if (curVal instanceof Iterable) {
                Iterable<Object> convertedIter = convertIterableToServerCKCI((Iterable<?>)curVal);
                theLogger.info(SrLogCategories.CLIENT_SERVER_INTERFACE,
                               "Converted client CKCI list: ", curVal,
                               " to server CKCI list: ", convertedIter);
                retVal.put(curKey, convertedIter);
            }
            else if (curVal instanceof CommKeyClassId) {
                CommKeyClassId convertCKCI = getServerCKCI((CommKeyClassId)curVal);
                theLogger.info(SrLogCategories.CLIENT_SERVER_INTERFACE,
                               "Converted client CKCI: ", curVal,
                               " to server CKCI: ", convertCKCI);
                retVal.put(curKey, convertCKCI);
            }
            else {
                retVal.put(curKey, curVal);
            }
        }

        return retVal;
    }

    /**
     * Always returns a new ArrayList in the input's iteration order. Nested iterables are
     * converted recursively to any depth, so a Set inside the input comes out as a List.
     */
    private Iterable<Object> convertIterableToServerCKCI(Iterable<?> aIterable) {
        if (aIterable == null) {
            throw new IllegalArgumentException("The given argument should not be null.");
        }

        List<Object> retVal = new ArrayList<Object>();

        for (Object curObj : aIterable) {
            if (curObj instanceof Iterable) {
                Iterable<Object> convertedIter = convertIterableToServerCKCI((Iterable<?>)curObj);
                theLogger.info(SrLogCategories.CLIENT_SERVER_INTERFACE,
                               "Converted client CKCI list: ", curObj,
                               " to server CKCI list: ", convertedIter);
                retVal.add(convertedIter);
            }
            else if (curObj instanceof CommKeyClassId) {
                CommKeyClassId convertCKCI = getServerCKCI((CommKeyClassId)curObj);
                theLogger.info(SrLogCategories.CLIENT_SERVER_INTERFACE, 
                               "Converted client CKCI: ", curObj,
                               " to server CKCI: ", convertCKCI);
                retVal.add(convertCKCI);
            }
            else {
                retVal.add(curObj);
            }
        }

        return retVal;
    }

    /**
     * Searches the clusters of the root first, then those of the sites returned by getSites(). The
     * first cluster that knows the IP wins. Returns null when no cluster has a VS with that IP.
     */
    private VSwitchImpl getVsByIp(String aIP) {
        if (aIP == null) {
            throw new IllegalArgumentException("The given argument should not be null.");
        }

        ArrayList<SiteImpl> allSites = new ArrayList<SiteImpl>();
        allSites.add(SystemRootImpl.getInstance());
        allSites.addAll(SystemRootImpl.getInstance().getSites());
        ArrayList<ClusterImpl> allClusters = new ArrayList<ClusterImpl>();
        
        for (SiteImpl curSite : allSites) {
            allClusters.addAll(curSite.getClusters());
        }

        for (ClusterImpl curCluster : allClusters) {
            VSwitchImpl curVS = curCluster.getVSwitchByIPAddress(aIP);
            
            if (curVS != null) {
                return curVS;
            }
        }

        return null;
    }

    @Override
    protected void __getOrAddVSwitch(final SrFuture<VSwitch> aFuture,
                                     final String aIP,
                                     final String aMask,
                                     final String aClusterName,
                                     int aNumOfRetries,
                                     final int aSnmpPort,
                                     final int aTrapPort,
                                     final String aReadCommunity,
                                     final String aWriteCommunity,
                                     final long aTimeout,
                                     SnmpVersion aSnmpVer) throws Exception {
        if (aIP == null || aClusterName == null) {
            throw new IllegalArgumentException("The given parameters should not be null. " + 
                                               "aIP = " + aIP + "; " + 
                                               "aClusterName = " + aClusterName);
        }

        // An already managed VS is returned as it is. The mask, ports, communities, timeout and
        // version given here are then ignored.
        VSwitchImpl existingVS = getVsByIp(aIP);
        
        if (existingVS != null) {
            aFuture.set(existingVS);
            return;
        }

        // addVSwitch takes the timeout before the number of retries, which is the reverse of this
        // method's parameter order.
        final SrFuture<Void> addVSFuture  =
            SystemRootImpl.getInstance()
            .addVSwitch(aClusterName,
                        aIP,
                        aMask,
                        aSnmpPort,
                        aTrapPort,
                        aReadCommunity, 
                        aWriteCommunity,
                        aTimeout,
                        aNumOfRetries,
                        aSnmpVer);

        Runnable toRun = new Runnable() {
                public void run() {
                    getOrAddVSwitchFinished(3000L, aFuture, addVSFuture, aIP);
                }
            };

        DefaultFutureListener.listenTo(toRun, addVSFuture);
    }

    @Override
    protected Void __getOrAddVSwitchFinished(final SrFuture<VSwitch> aFutureToUpdate,
                                             SrFuture<Void> aFromLogicFuture,
                                             String aIP) throws Exception {
        // Text compared with the description of the add future to decide whether another check is
        // allowed.
        final String rerunStr = "LogicMgrAOImpl.__getOrAddVSwitchFinished - Rerun";

        try {
            aFromLogicFuture.get();
        }
        catch (SrExecutionException exp) {
            aFutureToUpdate.setException(exp);
            return null;
        }
        catch (InterruptedException exp) {
            aFutureToUpdate.setException(exp);
            return null;
        }

        // The add future carries no VSwitch, so the new VS is looked up again by IP once the add
        // has completed.
        VSwitchImpl existingVS = getVsByIp(aIP);
        
        if (existingVS == null) {
            // Only an add future whose description equals rerunStr ends the wait with an
            // IllegalStateException. Any other future schedules the same check again.
            if (aFromLogicFuture.getDescription().equals(rerunStr)) {
                String errStr = "The VS was not created even though there was " +
                                "no exception from the SystemRootImpl.getInstance().addVSwitch " + 
                                "method. This might be connected to timing bugs in " + 
                                "SiteImpl.m_waitingVSwitches.";
                theLogger.error(SrLogCategories.ERROR, errStr);
                aFutureToUpdate.setException(new IllegalStateException(errStr));
                return null;
            }

            // The rerun passes the same add future and the same 3000L value as the first
            // scheduling.
            getInstance()  // ==> there may be a timing issue, so we should wait before re-checking.
                .getOrAddVSwitchFinished(3000L, 
                                         aFutureToUpdate, 
                                         aFromLogicFuture,
                                         aIP);
            return null;
        }

        aFutureToUpdate.set(existingVS);
        return null;
    }
    
    /**
     * Returns null both when the alias is unknown and when it names a volume that is not a
     * snapshot. A warning is logged in each case.
     */
    public SnapshotVolumeImpl getSnapshotByAlias(ClusterImpl aCluster,
                                                 String aAlias) {
        if (aCluster == null ||
            aAlias == null) {
            throw new IllegalArgumentException("The given parameters should not be null. " +
                                               "aCluster = " + aCluster + "; " + 
                                               "aAlias = " + aAlias);
        }

        VolumeImpl retVal = aCluster.getVolumeMgr().getVolumeByAlias(aAlias);

        if (retVal == null) {
            theLogger.warn(SrLogCategories.INFORMATIVE,
                           "The volume associated to the alias ",
                           aAlias, " in the cluster ", aCluster,
                           " was not found. A ", ClassID.SNAPSHOT_VOLUME, " was expected."); 
            return null;
        }

        if (ClassID.SNAPSHOT_VOLUME.equals(retVal.getClassId())) {
            return (SnapshotVolumeImpl)retVal;
        }

        theLogger.warn(SrLogCategories.INFORMATIVE,
                       "The volume type found for the alias ",
                       aAlias, " in the cluster ", aCluster, " is ", retVal.getClassId(),
                       " where ", ClassID.SNAPSHOT_VOLUME, " was expected."); 
        return null;
    }



    /**
     * Parses the command text. An unknown command type or a missing IP fails aFuture, whereas
     * parse errors are thrown as IllegalArgumentException rather than set on aFuture.
     */
    @Override
    protected void __execCliCommand(final SrFuture<Void> aFuture, 
                                    String aCliCommand) throws Exception {
        SpCliLexer lexer = null;
        SpCliParser parser = null;
        SrFuture<VSwitch> actFuture = null;

        try {
            lexer = new SpCliLexer(new StringReader(aCliCommand));
            parser = new SpCliParser(lexer);

            parser.cliCommand();

            final CliCommand command = parser.getResult();

            if (command.getType() == CliCommand.CliCommandType.UNKNOWN_TYPE_COMMAND) {
                aFuture.setException(new IllegalArgumentException("A valid command must be " + 
                                                                  "specified using the '-cli' parameter.\n" +
                                                                  "Valid commands are:\n" +
                                                                  "\tvolume snapshot activate\n" + 
                                                                  "\tvolume snapshot deactivate\n" + 
                                                                  "\tqos activate\n" + 
                                                                  "\tqos deactivate\n" +
                                                                  "\tqos limit"));
                return;
            }

            if (command.getIP() == null) {
                aFuture.setException(new IllegalArgumentException("The given IP is invalid."));
                return;
            }

            String snmpIPMask = Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.SNMP_DEFAULT_IP_MASK);
            int snmpNumOfRetries = new Integer(Server.CONSTANSTS_BUNDLE.
                                               getString(SrConstantsBundleKeys.SNMP_DEFAULT_NUM_OF_RETRIES)).intValue();
            int snmpSnmpPort = new Integer(Server.CONSTANSTS_BUNDLE.
                                           getString(SrConstantsBundleKeys.SNMP_DEFAULT_PORT)).intValue();
            int snmpTrapPort = new Integer(Server.CONSTANSTS_BUNDLE.
                                           getString(SrConstantsBundleKeys.SNMP_DEFAULT_TRAP_PORT)).intValue();
            String snmpWriteCommunity = Server.CONSTANSTS_BUNDLE.
                                            getString(SrConstantsBundleKeys.SNMP_DEFAULT_WRITE_COMMUNITY);
            String snmpReadCommunity = Server.CONSTANSTS_BUNDLE.
                                           getString(SrConstantsBundleKeys.SNMP_DEFAULT_READ_COMMUNITY);
            int snmpTimeoutMillisec = new Integer(Server.CONSTANSTS_BUNDLE.
                                                  getString(SrConstantsBundleKeys.SNMP_DEFAULT_TIMEOUT_MILISEC)).intValue();
            SnmpVersion defVersion = SnmpVersion.V2C;
            // The future is completed right away with the lookup result, so the follow-up is
            // scheduled at once. A null VS means the IP is not managed and is reported by the
            // follow-up.
            actFuture = new SrFuture<VSwitch>("LogicMgrAOImpl.__execCliCommand");
            actFuture.set(getVsByIp(command.getIP()));
            final SrFuture<VSwitch> finalFuture = actFuture;

            Runnable toRun = new Runnable() {
                    public void run() {
                        execCliCommandFollowUp(aFuture,
                                               finalFuture,
                                               command);
                    }
                };

            DefaultFutureListener.listenTo(toRun, finalFuture);
        }
        catch (RecognitionException e) {
            // lexer and parser may still be null here if their constructors threw.
            throw new IllegalArgumentException(getAntrlError(aCliCommand, 
                                                             lexer, 
                                                             parser), 
                                               e);
        }
        catch (TokenStreamException e) {
            throw new IllegalArgumentException(getAntrlError(aCliCommand, 
                                                             lexer, 
                                                             parser), 
                                               e);
        }
    }
    
    /**
     * Builds the parse error text from the lexer's current token text and the next token of the
     * parser's input. If reading that token fails, the stream exception is appended instead.
     * Reading it advances the token stream, so this is only useful after parsing has stopped.
     */
    private String getAntrlError(String aInput, CharScanner aLexer, LLkParser aParser){
        String retVal = "Error while parsing the command: " + aInput + '\n'; 
        String tokenStart = aLexer.getText();

        ParserSharedInputState parserState = aParser.getInputState();
        Token curToken = null;
        
        try {
            curToken = parserState.getInput().getInput().nextToken();
        }
        catch (TokenStreamException e1) {
            retVal += e1;
            return retVal;
        }
        
        String tokenEnd = curToken.getText();

        retVal += "Could not parse: " + tokenStart + tokenEnd;
        
        return retVal;
    }

    @Override
    protected void __execCliCommandFollowUp(SrFuture<Void> aFuture,
                                            final SrFuture<Void> aFutureToUpdate,
                                            SrFuture<VSwitch> aVsFuture,
                                            CliCommand aCliCommand) throws Exception {
        VSwitchImpl curVS = null;

        try {
            curVS =  (VSwitchImpl)aVsFuture.get();
        }
        catch (SrExecutionException exp) {
            aFutureToUpdate.setException(exp);
            aFuture.setException(exp);
            return;
        }
        catch (InterruptedException exp) {
            aFutureToUpdate.setException(exp);
            aFuture.setException(exp);
            return;
        }

        // When no VS is managed for the command's IP, both futures fail with the same exception.
        if (curVS == null) 
        {
            IllegalArgumentException exp = new IllegalArgumentException(Server.BUNDLE.getString(SrServerBundleKeys.CLI_VS_IS_NOT_MANAGED, 
                                                                                                new String[] { aCliCommand.getIP()} ));
            aFuture.setException(exp);
            aFutureToUpdate.setException(exp);
            return;
        }
        
        // The executor is chosen by command type and works on the cluster of the VS that owns the
        // IP.
        CliCommandExecutor curExec = 
                CliCommandExecutorMap.getInstance().getCliCommandExecutor(aCliCommand.getType());
        final List<SrFuture<Void>> actFuture = curExec.executeCliCommand(curVS.getCluster(), aCliCommand);
        Runnable toRun = new Runnable() {
            public void run() {
                execCliCommandFinished(aFutureToUpdate,
                                       actFuture);
            }
        };
        DefaultFutureListener.listenTo(toRun, actFuture);
        // aFuture completes as soon as the command has been dispatched. The outcome of the
        // command's own futures reaches only aFutureToUpdate.
        aFuture.set(null);
        return;
    }

    @Override
    protected Void __execCliCommandFinished(SrFuture<Void> aFutureToUpdate,
                                            List<SrFuture<Void>> aFromLogicFuture) throws Exception {
        // aFutureToUpdate takes its outcome from the whole list of command futures.
        SrActiveObject.updateFutureByGivenFutures(aFromLogicFuture,
                                                  aFutureToUpdate);
        return null;
    }

    @Override
    protected void __configureElementsTree(final SrFuture<Void> aFuture, 
                                           ClientConfigElementData aCreationData) throws Exception {
        // The outcome of the client configuration is passed on unchanged to aFuture.
        final SrFuture<Void> future = ClientCedExecutor.getInstance().config(aCreationData);
        Runnable toRun = new Runnable() {
                public void run() {
                    configureElementsTreeFinished(aFuture, future);
                }
            };

        DefaultFutureListener.listenTo(toRun, future);
    }

    @Override
    protected Void __configureElementsTreeFinished(SrFuture<Void> aFutureToUpdate, 
                                                   SrFuture<Void> aSourceFuture) throws Exception {
        SrActiveObject.updateFutureByGivenFuture(aSourceFuture,
                                                 aFutureToUpdate);
        return null;
    }

    @Override
    protected void __suspendPolling(final SrFuture<Void> aFuture,
                                    PollingGroupType aPollingType) throws Exception {
        // Unlike stopAllPollingForVS, this suspends only the given polling group type.
        final SrFuture<Void> dmFuture = DataMgrAdapter.getInstance().suspendPolling(aPollingType);
        Runnable toRun = new Runnable() {
                public void run() {
                    suspendPollingFinished(aFuture, dmFuture);
                }
            };

        DefaultFutureListener.listenTo(toRun, dmFuture);
    }

    @Override
    protected void __resumePolling(final SrFuture<Void> aFuture,
                                   PollingGroupType aPollingType) throws Exception {
        // Resumes only the given polling group type, and the outcome is passed on to aFuture.
        final SrFuture<Void> dmFuture = DataMgrAdapter.getInstance().resumePolling(aPollingType);
        Runnable toRun = new Runnable() {
                public void run() {
                    resumePollingFinished(aFuture, dmFuture);
                }
            };

        DefaultFutureListener.listenTo(toRun, dmFuture);
    }
    
    @Override
    protected Void __suspendPollingFinished(SrFuture<Void> aFutureToUpdate,
                                            SrFuture<Void> aFromLogicFuture) throws Exception {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture,
                                                 aFutureToUpdate);
        return null;
    }

    @Override
    protected Void __resumePollingFinished(SrFuture<Void> aFutureToUpdate,
                                           SrFuture<Void> aFromLogicFuture) throws Exception {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture,
                                                 aFutureToUpdate);
        return null;
    }

    @Override
    protected void __deleteElementTree(final SrFuture<Void> aFuture,
                                       CommKeyClassId aObject) throws Exception {
        GeneralLogicObjectImpl curObj = getLogicObjectAndCheckNotNull(aObject);
        
        // An id without a matching server object is thrown as an error rather than set on aFuture.
        if (curObj == null) {
            throw new IllegalArgumentException("No element was found in the server for the given ID " + aObject);
        }

        // Deleting a tree may yield several futures. aFuture completes from all of them together.
        final List<SrFuture<Void>> dmFuture = curObj.deleteElementTree();

        Runnable toRun = new Runnable() {
                public void run() {
                    SrActiveObject.updateFutureByGivenFutures(dmFuture, aFuture);
                }
            };
        DefaultFutureListener.listenTo(toRun, dmFuture);
    }
}
