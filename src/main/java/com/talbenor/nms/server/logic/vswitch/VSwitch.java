/*
 * Declares the remote contract for one managed switch: SNMP access settings, device actions,
 * system descriptors, configuration tables, and traffic and iSCSI statistics. Every method
 * declares RemoteException, so each call site must handle it. Actions and row creation return
 * SrFuture<Void>, so their outcome arrives through the future rather than a return value. The
 * three display strings are read once, from the "constants" bundle, when the interface's fields
 * are initialized.
 */
package com.talbenor.nms.server.logic.vswitch;

import com.talbenor.nms.server.comm.snmp.SnmpVersion;
import com.talbenor.nms.server.logic.BasicLogicObject;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.hardware.Hardware;
import com.talbenor.nms.server.logic.initiator.ISCSIInitiator;
import com.talbenor.nms.server.logic.initiator.ISCSIRemoteInitiator;
import com.talbenor.nms.server.logic.initiator.ISCSIRemoteInitiatorStatistics;
import com.talbenor.nms.server.logic.initiator.ISCSIRemoteInitiatorsGroupStatistics;
import com.talbenor.nms.server.logic.iscsi.ISCSIInstance;
import com.talbenor.nms.server.logic.iscsi.ISCSISession;
import com.talbenor.nms.server.logic.iscsi.ISCSISessionStatistics;
import com.talbenor.nms.server.logic.iscsi.ISCSISessionsGroupStatistics;
import com.talbenor.nms.server.logic.vswitch.statistics.ICMPStatistics;
import com.talbenor.nms.server.logic.vswitch.statistics.IPStatistics;
import com.talbenor.nms.server.logic.vswitch.statistics.InterfaceStatisticsTableRow;
import com.talbenor.nms.server.logic.vswitch.statistics.InterfacesGroupStatistics;
import com.talbenor.nms.server.logic.vswitch.statistics.TCPConnectionStatisticsTableRow;
import com.talbenor.nms.server.logic.vswitch.statistics.TCPStatistics;
import com.talbenor.nms.server.logic.vswitch.statistics.UDPListenerStatisticsTableRow;
import com.talbenor.nms.server.logic.vswitch.statistics.UDPStatistics;
import com.talbenor.nms.server.util.types.constants.SDTakeOverStateConstant;
import com.talbenor.nms.server.util.types.constants.TempetureUnitConstant;
import com.talbenor.nms.server.util.types.constants.VSwitchSysOID;
import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.SrResourceBundle;
import com.talbenor.util.concurrent.SrFuture;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.Locale;
import java.util.Vector;

public interface VSwitch extends BasicLogicObject
{
    /**
     * Interface fields are implicitly public, static and final. The bundle is fixed to Locale.US,
     * so both display names below stay the same whatever the server's default locale is.
     */
    final static SrResourceBundle CONSTANSTS_BUNDLE = SrResourceBundle.getInstance("constants", Locale.US);
    final static String VSWITCH_DISPLAY_STRING = CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.PRODUCT_BOX_NAME);
    final static String VSWITCHES_DISPLAY_STRING = CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.PRODUCT_MULTIPLE_BOX_NAME);

    public String getMgmIPAddr() throws RemoteException;
    public String getMgmMask() throws RemoteException; 
    public int getSnmpPort() throws RemoteException;
    /**
     * Unlike the int SNMP port, the trap port is boxed, so a caller that unboxes it must guard
     * against a null result.
     */
    public Integer getTrapPort() throws RemoteException;
    public String getReadCommunity() throws RemoteException;
    public String getWriteCommunity() throws RemoteException;
    public long getTimeout() throws RemoteException;
    public int getNumberOfRetries() throws RemoteException;
    public SnmpVersion getSnmpVersion() throws RemoteException;

    /**
     * These actions carry no result value; a caller learns of completion or failure only through
     * the returned future.
     */
    public SrFuture<Void> rediscover() throws RemoteException ;
    public SrFuture<Void> manualDiscover() throws RemoteException ;
    public SrFuture<Void> reset() throws RemoteException ;
    public SrFuture<Void> shutdown() throws RemoteException ;
    /**
     * Of the actions, only wakeOnLAN also declares IllegalValueException, so callers must handle
     * it as well as RemoteException.
     */
    public SrFuture<Void> wakeOnLAN() throws RemoteException, IllegalValueException;

    public String getName() throws RemoteException ;
    public String getDescription() throws RemoteException ;
    public String getContact() throws RemoteException ;
    public String getLocation() throws RemoteException ;
    public Long getLastReset() throws RemoteException ;
    public Long getLastKeepAlive() throws RemoteException ;
    public Long getDateAndTime() throws RemoteException ;
    public SDTakeOverStateConstant getTakeOverState() throws RemoteException ;
    public VSwitchSysOID getVSwitchType() throws RemoteException ;
    public Hardware getHardware() throws RemoteException ;
    public TempetureUnitConstant getTempUnits() throws RemoteException ;
    public Long getPreviousDateAndTime() throws RemoteException ;

    public boolean isConnected() throws RemoteException ;
    /**
     * Because of the wildcard types, callers can read rows as the row interface but cannot add
     * rows to the returned vectors, except null.
     */
    public Vector<? extends IPTableRow> getIPTable() throws RemoteException ;
    public Vector<? extends InterfaceTableRow> getInterfaceTable() throws RemoteException ;
    public Vector<? extends PortalTableRow> getPortalTable() throws RemoteException ;
    public Vector<? extends IPRouteTableRow> getIPRouteTable() throws RemoteException ;
    public Vector<? extends Neighbor> getNeighborTable() throws RemoteException ;
    public Vector<? extends Manager> getManagerTable() throws RemoteException ;

    /**
     * Addresses, masks and types are passed as strings. A rejected value surfaces as
     * IllegalValueException, and the row's creation is reported through the returned future.
     */
    public SrFuture<Void> createIPTableRow(String ipAddress, String mask, String broadcast, String type) throws RemoteException, IllegalValueException;
    public SrFuture<Void> createIPRouteTableRow(String destination, String mask, String nextHop, String type) throws RemoteException, IllegalValueException;
    public SrFuture<Void> createPortalTableRow(String ipAddress, int port) throws RemoteException, IllegalValueException;

    /**
     * @return the interfaces of type 'Ethernet'
     * @throws RemoteException
     */
    public Vector<? extends InterfaceTableRow> getEthernetInterfaces() throws RemoteException;

    public BigInteger getTelnetPort() throws RemoteException;
    public Integer getSwitchID() throws RemoteException;
    public Boolean isReportLUNsDiscoveryEnable() throws RemoteException;
    public String getWWNN() throws RemoteException;
    public String getFunctions()throws RemoteException;

    /**
     * These statistics getters return either whole-group counters or per-row tables; each table
     * element is a single interface, listener or connection row.
     */
    public Vector<? extends InterfaceStatisticsTableRow> getInterfacesStatisticsTable() throws RemoteException ;
    public InterfacesGroupStatistics getInterfacesGroupStatistics() throws RemoteException ;
    public IPStatistics getIPStatistics() throws RemoteException ;
    public ICMPStatistics getICMPStatistics() throws RemoteException ;
    public TCPStatistics getTCPStatistics() throws RemoteException ;
    public UDPStatistics getUDPStatistics() throws RemoteException ;
    public Vector<? extends UDPListenerStatisticsTableRow> getUDPListenerStatisticsTable() throws RemoteException ;
    public Vector<? extends TCPConnectionStatisticsTableRow> getTCPConnectionStatisticsTable() throws RemoteException ;

    /**
     * The iSCSI getters return instance, session and remote-initiator tables, with per-row
     * statistics tables beside them. Group totals come from the two methods that follow.
     */
    public Vector<? extends ISCSIInstance> getISCSIInstancesTable() throws RemoteException ;
    public Vector<? extends ISCSISession> getISCSISessionsTable() throws RemoteException ;
    public Vector<? extends ISCSIRemoteInitiator> getISCSIRemoteInitiatorsTable() throws RemoteException ;
    public Vector<? extends ISCSIRemoteInitiatorStatistics> getISCSIRemoteInitiatorsStatisticsTable() throws RemoteException ;
    public Vector<? extends ISCSISessionStatistics> getISCSISessionsStatisticsTable() throws RemoteException ;

    public ISCSIRemoteInitiatorsGroupStatistics getISCSIRemoteInitiatorsGroupStatistics() throws RemoteException ;
    public ISCSISessionsGroupStatistics getISCSISessionsGroupStatistics() throws RemoteException ;
    public ISCSIInitiator[] getISCSIInitiators() throws RemoteException;

    public SrFuture<Void> refreshRemoteDiscoveryPortalsTable() throws RemoteException;
    public boolean isUnderTakeover() throws RemoteException;
}
