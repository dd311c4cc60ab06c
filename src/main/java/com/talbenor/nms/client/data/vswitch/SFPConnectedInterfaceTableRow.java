/*
 * Base for interface rows whose interface has an SFP connector; it adds the connector type, vendor
 * name, vendor OUI and speed to the common interface-row fields. None of these is set by the
 * constructor: they remain null until the setters are called after construction.
 */
package com.talbenor.nms.client.data.vswitch;

import com.talbenor.nms.server.logic.vswitch.SFPConnectedInterface;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.types.constants.InterfaceSFPConnectorConstant;

import java.math.BigInteger;
import java.rmi.RemoteException;

public abstract class SFPConnectedInterfaceTableRow<T extends SFPConnectedInterface> extends InterfaceTableRowNode<T>
{
  public SFPConnectedInterfaceTableRow(T stub, VSwitch parentStub, String alias, String descriptor, BigInteger highSpeed,
                                       String name, String physAddress, String type, String operStatus) throws RemoteException
  {
    super(stub, parentStub, alias, descriptor, highSpeed, name, physAddress, type, operStatus);
  }

  public InterfaceSFPConnectorConstant getSFPType()
  {
    return m_sfpType;
  }

  public void setSFPType(InterfaceSFPConnectorConstant sfpType)
  {
    this.m_sfpType = sfpType;
  }

  public String getSFPVendorName()
  {
    return m_sfpVendorName;
  }

  public void setSFPVendorName(String sfpVendorName)
  {
    this.m_sfpVendorName = sfpVendorName;
  }

  public Integer getSFPSpeed()
  {
    return m_sfpSpeed;
  }

  public void setSFPSpeed(Integer sfpSpeed)
  {
    this.m_sfpSpeed = sfpSpeed;
  }

  public String getSFPVendorOUI()
  {
    return m_sfpVendorOUI;
  }

  public void setSFPVendorOUI(String sfpVendorOUI)
  {
    this.m_sfpVendorOUI = sfpVendorOUI;
  }

  /**
   * Needs setSFPType to have been called first; while m_sfpType is null this throws
   * NullPointerException.
   */
  public boolean isConnectorTypeUnknown()
  {
    return m_sfpType.isUnknown();
  }

  /**
   * Package-private, so other classes in this package can write them directly, bypassing the
   * setters.
   */
  InterfaceSFPConnectorConstant m_sfpType;
  String m_sfpVendorName;
  Integer m_sfpSpeed;
  String m_sfpVendorOUI;
}
