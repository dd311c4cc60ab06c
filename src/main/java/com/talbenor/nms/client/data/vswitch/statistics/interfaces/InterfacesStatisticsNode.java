package com.talbenor.nms.client.data.vswitch.statistics.interfaces;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.data.vswitch.statistics.StatisticsNode;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.vswitch.statistics.InterfaceStatisticsTableRow;
import com.talbenor.nms.server.util.types.constants.IANAifTypeConstant;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * This class represents a Interfaces Statistics node (a node contains a stub of an object in the server).
 *
 * 
 */
public class InterfacesStatisticsNode extends StatisticsNode<InterfaceStatisticsTableRow> {


  /**
   * This map holds the full set of counters for the interface. It is seeded with defaults by
   * initValues and then overwritten key by key as changes arrive.
   */
  private HashMap m_allSetOfValuesForInterfaceStatistics = new HashMap();
  private String m_interfaceType;
  /**
   * This map holds only the values carried by the most recent change.
   */
  private HashMap m_values = new HashMap();

  private static SrLogger theLogger = SrLogger.getLogger();

  /**
   * A constructor.
   *
   * @param aStub a Stub associated with this {@link InterfacesStatisticsNode}.
   * @param aVswitchNode the vSwitch node this statistics node belongs to.
   * @throws RemoteException if an error occurs during communication
   */
  public InterfacesStatisticsNode(InterfaceStatisticsTableRow aStub, VSwitchNode aVswitchNode) throws RemoteException {
    super(aStub, aVswitchNode);
    // initValues reads the interface type from the stub, so it must run after super has stored the
    // stub.
    initValues();
  }

  /**
   * This method returns the interface alias
   *
   * @return the interface alias
   */
  public String interfaceAlias() {
    try {
      // On a communication failure the error is logged and null is returned, so callers must
      // handle a null alias.
      return getStub().getInterfaceAlias();  
    } catch (RemoteException e) {
      theLogger.error(SrLogCategories.LEGACY, e);
      return null;
    }
  }

  /**
   * Every counter key is seeded before any change arrives. Counters that do not apply to the
   * interface type hold the string "NA" instead of zero, so the map values mix Long, BigInteger
   * and String.
   */
  private void initValues() {
    try {
      m_interfaceType = getStub().getInterfaceType();
    } catch (RemoteException e) {
		  theLogger.error(SrLogCategories.LEGACY, e);
    }

    // The interface type is matched against the description name of the IANA type constant with
    // String.equals, which is case sensitive.
    boolean isPSCSIInterface = IANAifTypeConstant.IANA_IF_TYPE_PARALLEL_SCSI.getDescriptionName().equals(m_interfaceType);
    boolean isFCInterface = IANAifTypeConstant.IANA_IF_TYPE_FC.getDescriptionName().equals(m_interfaceType);

    m_allSetOfValuesForInterfaceStatistics.put(ClientParameterCode.IFC_STATISTICS_DISCONTINUITY_TIME, new Long(0)); //TODO: what to do with it?

    // Octet and error counters are "NA" only for parallel SCSI interfaces.
    if (!isPSCSIInterface) { //That's the same values for all interfaces except parallel scsi ones
      m_allSetOfValuesForInterfaceStatistics.put(ClientParameterCode.IFC_STATISTICS_IN_OCTETS, BigInteger.valueOf(0));
      m_allSetOfValuesForInterfaceStatistics.put(ClientParameterCode.IFC_STATISTICS_OUT_OCTETS, BigInteger.valueOf(0));
      m_allSetOfValuesForInterfaceStatistics.put(ClientParameterCode.IFC_STATISTICS_IN_ERRORS, BigInteger.valueOf(0));
      m_allSetOfValuesForInterfaceStatistics.put(ClientParameterCode.IFC_STATISTICS_OUT_ERRORS, BigInteger.valueOf(0));
    } else { //That's the same values for all parallel scsi interfaces
      m_allSetOfValuesForInterfaceStatistics.put(ClientParameterCode.IFC_STATISTICS_IN_OCTETS, "NA");
      m_allSetOfValuesForInterfaceStatistics.put(ClientParameterCode.IFC_STATISTICS_OUT_OCTETS, "NA");
      m_allSetOfValuesForInterfaceStatistics.put(ClientParameterCode.IFC_STATISTICS_IN_ERRORS, "NA");
      m_allSetOfValuesForInterfaceStatistics.put(ClientParameterCode.IFC_STATISTICS_OUT_ERRORS, "NA");
    }

    // Packet, discard, multicast and broadcast counters are "NA" for both FC and parallel SCSI.
    // For example, an FC interface gets numeric octets and errors but "NA" packet counts.
    if (!(isPSCSIInterface || isFCInterface)) { //That's the same values for all interfaces without FC & parallel scsi ones
      m_allSetOfValuesForInterfaceStatistics.put(ClientParameterCode.IFC_STATISTICS_IN_UNICAST_PACKETS, BigInteger.valueOf(0));
      m_allSetOfValuesForInterfaceStatistics.put(ClientParameterCode.IFC_STATISTICS_OUT_UNICAST_PACKETS, BigInteger.valueOf(0));
      m_allSetOfValuesForInterfaceStatistics.put(ClientParameterCode.IFC_STATISTICS_IN_DISCARDS, BigInteger.valueOf(0));
      m_allSetOfValuesForInterfaceStatistics.put(ClientParameterCode.IFC_STATISTICS_OUT_DISCARDS, BigInteger.valueOf(0));
      m_allSetOfValuesForInterfaceStatistics.put(ClientParameterCode.IFC_STATISTICS_IN_MULTICAST_PACKETS, BigInteger.valueOf(0));
      m_allSetOfValuesForInterfaceStatistics.put(ClientParameterCode.IFC_STATISTICS_OUT_MULTICAST_PACKETS, BigInteger.valueOf(0));
      m_allSetOfValuesForInterfaceStatistics.put(ClientParameterCode.IFC_STATISTICS_IN_BROADCAST_PACKETS, BigInteger.valueOf(0));
      m_allSetOfValuesForInterfaceStatistics.put(ClientParameterCode.IFC_STATISTICS_OUT_BROADCAST_PACKETS, BigInteger.valueOf(0));
    } else { //That's the same values for FC & parallel scsi interfaces
      m_allSetOfValuesForInterfaceStatistics.put(ClientParameterCode.IFC_STATISTICS_IN_UNICAST_PACKETS, "NA");
      m_allSetOfValuesForInterfaceStatistics.put(ClientParameterCode.IFC_STATISTICS_OUT_UNICAST_PACKETS, "NA");
      m_allSetOfValuesForInterfaceStatistics.put(ClientParameterCode.IFC_STATISTICS_IN_DISCARDS, "NA");
      m_allSetOfValuesForInterfaceStatistics.put(ClientParameterCode.IFC_STATISTICS_OUT_DISCARDS, "NA");
      m_allSetOfValuesForInterfaceStatistics.put(ClientParameterCode.IFC_STATISTICS_IN_MULTICAST_PACKETS, "NA");
      m_allSetOfValuesForInterfaceStatistics.put(ClientParameterCode.IFC_STATISTICS_OUT_MULTICAST_PACKETS, "NA");
      m_allSetOfValuesForInterfaceStatistics.put(ClientParameterCode.IFC_STATISTICS_IN_BROADCAST_PACKETS, "NA");
      m_allSetOfValuesForInterfaceStatistics.put(ClientParameterCode.IFC_STATISTICS_OUT_BROADCAST_PACKETS, "NA");
    }
  }

  /**
   * Gets the interface type
   *
   * @return  the interface type
   */
  public String getInterfaceType() {
    return m_interfaceType;
  }


  /**
   * A null map leaves both maps untouched. Otherwise m_values is replaced by this change alone,
   * while the full set is merged: keys in the change overwrite, and absent keys keep their earlier
   * values. Every key must be a ClientParameterCode, or the cast fails.
   */
  public void setChangedValues(HashMap values) {
    if (values != null) {
      m_values.clear();
      m_values.putAll(values);
    }

    if (values != null) {
      Set keys = values.keySet();
      Iterator i = keys.iterator();
      while (i.hasNext()) {
        ClientParameterCode key = (ClientParameterCode) i.next();
        m_allSetOfValuesForInterfaceStatistics.put(key, values.get(key));
      }
    }
  }


  /**
   * Gets all set of values for interface
   *
   * @return all set of values for interface
   */
  public HashMap getAllSetOfValuesForInterface() {
    // This returns the live map rather than a copy, so a caller's edits change this node's state.
    return m_allSetOfValuesForInterfaceStatistics;
  }

  /**
   * Gets the values of the last change
   *
   * @return the values of the last change
   */
  public HashMap getChangedValues() {
    // This returns the live map, which the next setChangedValues call clears and refills.
    return m_values;
  }

  /**
   * Troubleshooting function, returns the tree node string name.
   *
   * @return a string representation
   */
  @Override
  public String toString() {
    try {
      // toString makes a remote call. On failure it logs the error and falls back to the bare
      // label.
      return "Interface Statistics Node: " + getStub().getInterfaceAlias(); 
    } catch (RemoteException re) {
      theLogger.error(SrLogCategories.LEGACY, re);
      return "Interface Statistics Node";
    }
  }
}
