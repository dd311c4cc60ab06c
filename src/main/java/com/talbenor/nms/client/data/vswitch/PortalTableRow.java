/*
 * Client-side table row for an iSCSI portal belonging to a VSwitch, holding its IP address, tag
 * and role. The role decides whether the row may be deleted: portals whose role does not include
 * target report an initiator-portal tooltip as the deletion problem.
 */
package com.talbenor.nms.client.data.vswitch;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.types.constants.IscsiPortalRolesConstant;

import java.rmi.RemoteException;

public class PortalTableRow extends TableRowNode<com.talbenor.nms.server.logic.vswitch.PortalTableRow>
{

  /**
   * The parent VSwitchNode is resolved from the stub in the superclass, so it must already be
   * registered.
   */
  public PortalTableRow(com.talbenor.nms.server.logic.vswitch.PortalTableRow stub, VSwitch vSwitchParentStub, String ipAddress, Integer tag, IscsiPortalRolesConstant role)
	throws RemoteException
  {
    super(stub, vSwitchParentStub);
    m_ipAddress = ipAddress;
    m_role = role;
    m_tag = tag;
  }

  public void setIPAddress(String ipAddress)
  {
    this.m_ipAddress = ipAddress;
  }

  public String getIPAddress()
  {
    return m_ipAddress;
  }

  public void setRole(IscsiPortalRolesConstant role)
  {
    this.m_role = role;
  }

  public IscsiPortalRolesConstant getRole()
  {
    return m_role;
  }

  public void setTag(Integer tag)
  {
    this.m_tag = tag;
  }

  public Integer getTag()
  {
    return m_tag;
  }

  public String type()
  {
    return "Portal";
  }

    /**
     * True for TARGET and TARGET_AND_INITIATOR; role must be non-null, or equals is called on
     * null.
     */
    public boolean isPortalRoleIncludeTarget() {
        return getRole().equals(IscsiPortalRolesConstant.TARGET) || getRole().equals(IscsiPortalRolesConstant.TARGET_AND_INITIATOR);
    }

  /**
   * A portal that is initiator-only, or has any other non-target role, returns the initiator
   * tooltip; target portals fall through to the superclass's check.
   */
  public String getProblemOnDeletion() {

        final IscsiPortalRolesConstant role = getRole();
        if (!role.equals(IscsiPortalRolesConstant.TARGET) && !role.equals(IscsiPortalRolesConstant.TARGET_AND_INITIATOR)) {
            return INITIATOR_PORTAL_DELETE_TOOLTIP;
        }

      return super.getProblemOnDeletion();
  }

    private String m_ipAddress;

  private IscsiPortalRolesConstant m_role;

  private Integer m_tag;

   /**
    * Resolved once from the client bundle when the class loads.
    */
   private static final String INITIATOR_PORTAL_DELETE_TOOLTIP =
            ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DELETE_ACTION_INITIATOR_PORTAL_DELETE_TOOLTIP);
}
