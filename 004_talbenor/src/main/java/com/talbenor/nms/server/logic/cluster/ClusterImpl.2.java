package com.talbenor.nms.server.logic.cluster;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.Server;
import com.talbenor.nms.server.SrServerBundleKeys;
import com.talbenor.nms.server.comm.snmp.SnmpVersion;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.VSwitchGroupImpl;
import com.talbenor.nms.server.logic.initiator.ISCSIInitiator;
import com.talbenor.nms.server.logic.initiator.ISCSIInitiatorImpl;
import com.talbenor.nms.server.logic.initiator.SCSIInitiatorPortImpl;
import com.talbenor.nms.server.logic.iscsi.ISCSIInstanceImpl;
import com.talbenor.nms.server.logic.srv.isns.ISNSServerValidator;
import com.talbenor.nms.server.logic.vswitch.IPTableRowImpl;
import com.talbenor.nms.server.logic.vswitch.InterfaceTableRowImpl;
import com.talbenor.nms.server.logic.vswitch.TableRowImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchConnectivityListener;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchValidator;
import com.talbenor.nms.server.logic.vswitch.ethernet.EthernetInterfaceTableRowImpl;
import com.talbenor.nms.server.logic.vswitch.fc.FCInterfaceTableRowImpl;
import com.talbenor.nms.server.logic.vswitch.fc.FCNodeImpl;
import com.talbenor.nms.server.logic.vswitch.pscsi.PSCSIInterfaceTableRowImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.VSwitchClusterMap;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrIpAddress;
import com.talbenor.nms.server.util.types.SrLong;
import com.talbenor.nms.server.util.types.SrNumber;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.constants.IANAifTypeConstant;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.ErrorAssertingListener;
import com.talbenor.util.concurrent.FailedFuture;
import com.talbenor.util.concurrent.SrFuture;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * A switch group that manages up to two switches as a cluster and keeps their cluster parameters
 * aligned.
 */
public class ClusterImpl
    extends VSwitchGroupImpl implements Cluster, VSwitchConnectivityListener {

    private static SrLogger theLogger = SrLogger.getLogger();

    private ArrayList<VSwitchImpl> myVSwitches = new ArrayList<VSwitchImpl>();

    /**
     * Set once a synchronization change has been sent. Nothing in this class resets it.
     */
    private boolean synchronizeClusterParametersDone = false;

    @Override
    public SrFuture<Void> createISNSServer(String serverIp) throws RemoteException,
        IllegalValueException {
        // Validation happens only in this entry point. The two-argument overload below creates the
        // element without checking the address.
        ISNSServerValidator isnsServerValidator =
            new ISNSServerValidator(this, serverIp);
        if (!isnsServerValidator.isValid())
            throw new IllegalValueException(isnsServerValidator.getErrorMsg());
        return createISNSServer(serverIp, null);
    }

    public SrFuture<Void> createISNSServer(String serverIp, List<VSwitchImpl> vSwitches) throws
        RemoteException,
        IllegalValueException {
        ConfigElementData element = new ConfigElementData(ClassID.ISNS_SERVER);
        Parameter serverIpParam =
            new Parameter(ParameterCode.ISNS_SERVER_IP_ADDRESS,
                          new SrIpAddress(serverIp));
        element.addParameter(serverIpParam);
        return createElement(element, ClassID.ISNS_SERVER, serverIp, vSwitches);
    }

    public SrFuture<Void> addVSwitch(VSwitchImpl vSwitch) throws RemoteException,
        IllegalValueException {
        return addVSwitch(vSwitch.getMgmIPAddr(), vSwitch.getMgmMask(),
                          vSwitch.getSnmpPort(), vSwitch.getTrapPort().intValue(),
                          vSwitch.getReadCommunity(),
                          vSwitch.getWriteCommunity(), vSwitch.getTimeout(),
                          vSwitch.getNumberOfRetries(),
                          vSwitch.getSnmpVersion());

    }

    @Override
    public SrFuture<Void> addVSwitch(String aIpAddr, String aMask, int aSnmpPort,
                            int aTrapPort, String aReadCommunity,
                            String aWriteCommunity,
                            long aTimeout,
                            int aNumberOfRetries,
                            SnmpVersion aSnmpVersion) throws RemoteException,
        IllegalValueException {
        // A lone disconnected switch blocks adding a second one. This is reported through a failed
        // future, not an exception, so callers must inspect the future.
        if ( (getVSwitchesCount() == 1) &&
            (!getVSwitches().get(0).isConnected()))
            return new FailedFuture<Void>
                (new IllegalStateException(Server.BUNDLE.
                    getString(SrServerBundleKeys.ADD_VS_DISCONNECTED_VALIDATION)),
                 "ClusterImpl.addVSwitch");

	// A cluster holds at most two switches. With two already present, the call falls through to
	// the exception below.
	if (getVSwitchesCount() < 2) {
		VSwitchValidator validator =
			new VSwitchValidator(this, aIpAddr, aMask, aReadCommunity,
								aWriteCommunity);
		if (! validator.isValid())
			throw new IllegalValueException(validator.getErrorMsg());
		// An address that already belongs to a switch yields an already completed future and no
		// element is created.
		VSwitch vSwitch = getVSwitchByIPAddress(aIpAddr);
		if (vSwitch == null) {
			ConfigElementData element =
				new ConfigElementData(ClassID.VSWITCH);
			element.addParameter(new Parameter(
				ParameterCode.VSWITCH_GROUP_ID,
				new SrInteger(getVSwitchGroupId()
				)));
			element.addParameter(new Parameter(
				ParameterCode.VSWITCH_IP_ADDRESS,
				new SrIpAddress(aIpAddr)));
			element.addParameter(new Parameter(
				ParameterCode.VSWITCH_IP_MASK,
				new SrIpAddress(aMask)));
			element.addParameter(new Parameter(
				ParameterCode.VSWITCH_READ_COMMUNITY,
				new SrString(aReadCommunity)));
			element.addParameter(new Parameter(
				ParameterCode.VSWITCH_WRITE_COMMUNITY,
				new SrString(aWriteCommunity)));

			element.addParameter(new Parameter(
				ParameterCode.VSWITCH_SNMP_UDP_PORT,
				new SrInteger(aSnmpPort)));
			element.addParameter(new Parameter(
				ParameterCode.VSWITCH_TRAP_UDP_PORT,
				new SrInteger(aTrapPort)));

			element.addParameter(new Parameter(ParameterCode.VSWITCH_SNMP_VERSION, aSnmpVersion));

            element.addParameter(new Parameter(
                    ParameterCode.VSWITCH_MAX_RETRIES,
                    new SrInteger(aNumberOfRetries)));
            element.addParameter(new Parameter(
                    ParameterCode.VSWITCH_TIMEOUT,
                    new SrLong(aTimeout)));

            // Copy the cluster's poll intervals to the new switch
            SrNumber pollIntervalValue = null;
            Parameter pollInterval = null;

            pollInterval = this.getParameter((VSwitch) null, ParameterCode.GENERAL_POLL_INTERVAL);
            // A poll interval is copied only when both the parameter and its value are present.
            // Otherwise the new switch element goes out without that interval.
            if (pollInterval != null) {
                pollIntervalValue = (SrNumber) pollInterval.getValue();
                if (pollIntervalValue != null)
                    element.addParameter(new Parameter(ParameterCode.GENERAL_POLL_INTERVAL, pollIntervalValue));
            }

            pollInterval = this.getParameter((VSwitch) null, ParameterCode.ISCSI_POLL_INTERVAL);
            if (pollInterval != null) {
                pollIntervalValue = (SrNumber) pollInterval.getValue();
                if (pollIntervalValue != null)
                    element.addParameter(new Parameter(ParameterCode.ISCSI_POLL_INTERVAL, pollIntervalValue));
            }

            pollInterval = this.getParameter((VSwitch) null, ParameterCode.VIRTUALIZATION_POLL_INTERVAL);
            if (pollInterval != null) {
                pollIntervalValue = (SrNumber) pollInterval.getValue();
                if (pollIntervalValue != null)
                    element.addParameter(new Parameter(ParameterCode.VIRTUALIZATION_POLL_INTERVAL, pollIntervalValue));
            }

            pollInterval = this.getParameter((VSwitch) null, ParameterCode.ACL_POLL_INTERVAL);
            if (pollInterval != null) {
                pollIntervalValue = (SrNumber) pollInterval.getValue();
                if (pollIntervalValue != null)
                    element.addParameter(new Parameter(ParameterCode.ACL_POLL_INTERVAL, pollIntervalValue));
            }

            pollInterval = this.getParameter((VSwitch) null, ParameterCode.NET_POLL_INTERVAL);
            if (pollInterval != null) {
                pollIntervalValue = (SrNumber) pollInterval.getValue();
                if (pollIntervalValue != null)
                    element.addParameter(new Parameter(ParameterCode.NET_POLL_INTERVAL, pollIntervalValue));
            }

            pollInterval = this.getParameter((VSwitch) null, ParameterCode.STATISTIC_POLL_INTERVAL);
            if (pollInterval != null) {
                pollIntervalValue = (SrNumber) pollInterval.getValue();
                if (pollIntervalValue != null)
                    element.addParameter(new Parameter(ParameterCode.STATISTIC_POLL_INTERVAL, pollIntervalValue));
            }

			setRemovedInconsistentNeighborName(null);
			// Only the first switch added while no switch is marked gets the not-removable mark.
			// Later additions keep the existing one.
			if (getNotRemovableVswitch() == null)
				setNotRemovableVswitch(aIpAddr);

			return createElement(element, ClassID.VSWITCH, aIpAddr, new Vector());
		}
		return new CompleteFuture<Void>("ClusterImpl.addVSwitch");
	}
	// The count in this message must stay in step with the limit checked above.
	String msg = "You cannot manage more than 2 " 
		+ VSwitch.VSWITCHES_DISPLAY_STRING 
		+ " within a cluster";
	theLogger.trace(SrLogCategories.LEGACY, msg);
	throw new IllegalValueException(msg);
    }

    /**
     * Runs at most one round of changes and only when the first two switches list each other as
     * neighbors. Switches beyond index 1 are never compared.
     */
    private void synchronizeClusterParameters() throws RemoteException {
        // Only the first two switches of the cluster are synchronized
        if (!synchronizeClusterParametersDone && myVSwitches.size() > 1) {
            VSwitchImpl vSwitch1 = myVSwitches.get(0);
            VSwitchImpl vSwitch2 = myVSwitches.get(1);
            if (vSwitch1.isNeighborOf(vSwitch2) &&
                vSwitch2.isNeighborOf(vSwitch1)) {
                Integer keepAliveInterval1 = vSwitch1.getKeepAliveInterval();
                Integer suspiciousInterval1 = vSwitch1.getSuspiciousInterval();
                Integer faultyInterval1 = vSwitch1.getFaultyInterval();
                java.lang.Boolean failoverEnable1 = vSwitch1.isFailoverEnable();
                Integer keepAliveInterval2 = vSwitch2.getKeepAliveInterval();
                Integer suspiciousInterval2 = vSwitch2.getSuspiciousInterval();
                Integer faultyInterval2 = vSwitch2.getFaultyInterval();
                java.lang.Boolean failoverEnable2 = vSwitch2.isFailoverEnable();
                HashMap parameterList1 = new HashMap();
                HashMap<ClientParameterCode, Object> parameterList2 = new HashMap<ClientParameterCode, Object>();
                // Switch 1's intervals are the reference and are pushed to switch 2. A value that
                // is null on either side is skipped and never synchronized.
                if (keepAliveInterval1 != null && keepAliveInterval2 != null &&
                    keepAliveInterval1.compareTo(keepAliveInterval2) != 0) {
                    StringBuffer debugMsg = new StringBuffer("Keep-Alive-Interval ");
                    debugMsg.append(keepAliveInterval1);
                    debugMsg.append(" in " + ClassID.VSWITCH + " ");
                    debugMsg.append(vSwitch1);
                    debugMsg.append(" is different than in " + ClassID.VSWITCH + " ");
                    debugMsg.append(vSwitch2);
                    debugMsg.append(" (");
                    debugMsg.append(keepAliveInterval2);
                    debugMsg.append(")");
                    theLogger.trace(SrLogCategories.LEGACY, debugMsg);
                    parameterList2.put(ClientParameterCode.
                        KEEP_ALIVE,
                        keepAliveInterval1);
                }
                if (suspiciousInterval1 != null && suspiciousInterval2 != null &&
                    suspiciousInterval1.compareTo(suspiciousInterval2) != 0) {
                    theLogger.trace(SrLogCategories.LEGACY, "Suspicious-Interval ", suspiciousInterval1,
                        " in ", ClassID.VSWITCH, " ", vSwitch1, " is different than in ",
                        ClassID.VSWITCH, " ", vSwitch2, " (", suspiciousInterval2, ")");
                    parameterList2.put(ClientParameterCode.
                        SUSPICIOUS_INTERVAL,
                        suspiciousInterval1);
                }
                if (faultyInterval1 != null && faultyInterval2 != null &&
                    faultyInterval1.compareTo(faultyInterval2) != 0) {
                    theLogger.trace(SrLogCategories.LEGACY, "Faulty-Interval ", faultyInterval1,
                        " in ", ClassID.VSWITCH, " ", vSwitch1, " is different than in ",
                        ClassID.VSWITCH, " ", vSwitch2, " (", faultyInterval2, ")");
                    parameterList2.put(ClientParameterCode.FAULTY_INTERVAL,
                                       faultyInterval1);
                }
                if (failoverEnable1 != null && failoverEnable2 != null &&
                    !failoverEnable1.equals(failoverEnable2)) {
                    theLogger.trace(SrLogCategories.LEGACY, "Failover Enable ", failoverEnable1,
                        " in ", ClassID.VSWITCH, " ", vSwitch1, " is different than in ",
                        ClassID.VSWITCH, " ", vSwitch2, " (", failoverEnable2, ")");
                    // Failover differences are settled toward enabled. Whichever switch has it off
                    // is told to turn it on, so switch 2 may be changed through parameterList1's
                    // sibling or switch 1 through parameterList1. Only failover can flow from
                    // switch 2 to switch 1.
                    if (!failoverEnable2.booleanValue()) {
                        parameterList2.put(ClientParameterCode.FAILOVER_ENABLE,
                                           java.lang.
                                           Boolean.
                                           TRUE);
                    }
                    else {
                        parameterList1.put(ClientParameterCode.FAILOVER_ENABLE,
                                           java.lang.
                                           Boolean.
                                           TRUE);
                    }
                }
                if (!parameterList2.isEmpty()) {
                    theLogger.trace(SrLogCategories.LEGACY, "Cluster parameters are being synchronized from ",
                        ClassID.VSWITCH, " ", vSwitch1, " to ", ClassID.VSWITCH, " ", vSwitch2);
                    try {
                        // The flag is set before the change is sent, so an IllegalValueException,
                        // or a RemoteException that escapes, still marks synchronization as done
                        // and it is not retried. If every value already matches, both lists stay
                        // empty, the flag stays false, and the comparison runs again on the next
                        // call.
                        synchronizeClusterParametersDone = true;
                        // The returned future is handed to ErrorAssertingListener rather than
                        // waited on, so this method can return before switch 2 applies the change.
                        ErrorAssertingListener.listenTo(vSwitch2.changeElement(parameterList2));
                    }
                    catch (IllegalValueException ive) {
                        theLogger.warn(SrLogCategories.LEGACY, ive);
                    }
                }
                if (!parameterList1.isEmpty()) {
                    theLogger.trace(SrLogCategories.LEGACY, "Cluster parameters are being synchronized from ",
                        ClassID.VSWITCH, " ", vSwitch2, " to ", ClassID.VSWITCH, " ", vSwitch1);
                    try {
                        synchronizeClusterParametersDone = true;
                        ErrorAssertingListener.listenTo(vSwitch1.changeElement(parameterList1));
                    }
                    catch (IllegalValueException ive) {
                        theLogger.warn(SrLogCategories.LEGACY, ive);
                    }
                }
            }
        }
    }

    /**
     * Builds the switch, applies its parameters and adds it to myVSwitches before registering it
     * in the cluster map.
     */
    private VSwitchImpl newVSwitch(ConfigElementData aCED) throws RemoteException,
        IllegalValueException,
        InvalidElementException {
        VSwitchImpl vSwitch = new VSwitchImpl(this, aCED);
        vSwitch.changeParameterList(aCED);
        myVSwitches.add(vSwitch);

        // A switch added here should not still be waiting to move into this same cluster. That
        // case is only logged. In every case the pending move is cleared.
        Cluster cluster = vSwitch.getWatingMovingCluster();
        if (cluster != null) {
            if (cluster.equals(this)) {
                theLogger.trace(SrLogCategories.LEGACY, "Shouldn't be here!!! ClusterImpl::newVSwitch(HashMap)");
                theLogger.error(SrLogCategories.LEGACY, "Cluster ", cluster, " is waiting to ", ClassID.VSWITCH, " ", vSwitch,
                    ", whereas it is added to cluster ", this);
            }
            vSwitch.setWatingMovingCluster(null);
        }

        CommKeyClassId clusterCommKeyClassId = new CommKeyClassId(getCommKeys(),
            getClassId());
        // Maps the switch's id to this cluster's key in the shared VSwitchClusterMap. The
        // VSWITCH_ID value must be a CommKeyClassId or the cast throws.
        VSwitchClusterMap.getInstance().add((CommKeyClassId) aCED.getValue(ParameterCode.VSWITCH_ID),
            clusterCommKeyClassId);

        return vSwitch;
    }

    public FCNodeImpl newFCNode(ConfigElementData aCED) throws RemoteException,
        IllegalValueException,
        InvalidElementException {
        FCNodeImpl fcNode = new FCNodeImpl(this, aCED);
        fcNode.changeParameterList(aCED);
        return fcNode;
    }

    public IPTableRowImpl newIPTableRow(ConfigElementData aCED) throws RemoteException,
        IllegalValueException,
        InvalidElementException {
        IPTableRowImpl ipTableRowImpl = new IPTableRowImpl(this, aCED);
        ipTableRowImpl.changeParameterList(aCED);
        return ipTableRowImpl;
    }

    private InterfaceTableRowImpl newInterfaceRow(ConfigElementData aCED) throws
        RemoteException,
        IllegalValueException,
        InvalidElementException {
        HashMap parameterList = aCED.getParametersList();
        IANAifTypeConstant type = (IANAifTypeConstant) parameterList.get(
            ParameterCode.IF_TYPE);
        TableRowImpl interfaceTableRow = null;
        // A null IF_TYPE throws NullPointerException here. Unlisted types fall back to the plain
        // InterfaceTableRowImpl.
        if (type.equals(IANAifTypeConstant.IANA_IF_TYPE_FC)) {
            interfaceTableRow = new FCInterfaceTableRowImpl(this, aCED);
        }
        else if (type.equals(IANAifTypeConstant.IANA_IF_TYPE_PARALLEL_SCSI)) {
            interfaceTableRow = new PSCSIInterfaceTableRowImpl(this, aCED);
        }
        else if (type.equals(IANAifTypeConstant.IANA_IF_TYPE_ETHERNET)) {
            interfaceTableRow = new EthernetInterfaceTableRowImpl(this, aCED);
        }
        else {
            interfaceTableRow = new InterfaceTableRowImpl(this, aCED);
        }
        interfaceTableRow.changeParameterList(aCED);

        // Every branch's class must be an InterfaceTableRowImpl, or this cast fails at runtime.
        return (InterfaceTableRowImpl) interfaceTableRow;
    }

    private ISCSIInstanceImpl newISCSIInstance(ConfigElementData aCED) throws
        RemoteException,
        IllegalValueException,
        InvalidElementException {
        ISCSIInstanceImpl iscsiInstanceImpl = new ISCSIInstanceImpl(this,
            ClassID.ISCSI_INSTANCE,
            aCED);
        iscsiInstanceImpl.changeParameterList(aCED);

        return iscsiInstanceImpl;
    }

    private ISCSIInitiatorImpl newISCSIInitiator(ConfigElementData aCED) throws
        RemoteException,
        IllegalValueException,
        InvalidElementException {
        ISCSIInitiatorImpl iscsiInitiatorImpl = new ISCSIInitiatorImpl(this,
            aCED);
        iscsiInitiatorImpl.changeParameterList(aCED);

        // The initiator must resolve its parent switch. A null parent throws NullPointerException
        // on the next line.
        VSwitchImpl vSwitch = iscsiInitiatorImpl.getParentVSwitch();
        vSwitch.addISCSIInitiator(iscsiInitiatorImpl);

        return iscsiInitiatorImpl;
    }

    private SCSIInitiatorPortImpl newSCSIInitiatorPort(ConfigElementData aCED) throws
        RemoteException,
        IllegalValueException,
        InvalidElementException {

        SCSIInitiatorPortImpl initiatorPort = new SCSIInitiatorPortImpl(cluster,
            aCED);
        initiatorPort.changeParameterList(aCED);

        ISCSIInitiator initiator = initiatorPort.getInitiator();
        // A port whose initiator is not yet known is returned without being linked to any
        // initiator.
        if (initiator != null) {
            ( (ISCSIInitiatorImpl) initiator).addSCSIPort(initiatorPort);
        }
        return initiatorPort;
            }

}
