/*
 * Base for VSwitch table rows in the client tree: it keys the node by the stub's CommKeyClassId
 * and links it to its parent VSwitchNode. getVSwitchName prefers a name set by a subclass, then
 * the remote VSwitch name, and falls back to Utility.NO_VAL.
 */
package com.talbenor.nms.client.data.vswitch;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.gui.util.Utility;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.CommKeyClassId;

import java.rmi.RemoteException;

public abstract class TableRowNode<T extends LogicObject> extends SrTreeNode<T, CommKeyClassId>
{
  /**
   * The parent is looked up only here; if the VSwitch node is not yet registered, getParent stays
   * null for the life of the row.
   */
  protected TableRowNode(T stub, VSwitch vSwitchParentStub) throws RemoteException {
        super(stub, stub.getCommKeyClassId());
        setParent(vSwitchParentStub);
  }

  /**
   * set the parent vswitch node of this row
   */
  private void setParent(VSwitch vSwitchParentStub) {
        vSwitchParent = (VSwitchNode)SystemRootNode.getInstance().getRefByStub(vSwitchParentStub);
  }

  /**
   * Returns null when no parent node was found, rather than throwing.
   */
  public VSwitch getParentStub() {
    VSwitchNode parent = getParent();
    return parent == null ? null : parent.getStub();
  }

  public VSwitchNode getParent() {
    return vSwitchParent;
    }

  /**
   * Order: cached name, then remote getName on the parent stub; a missing parent or a
   * RemoteException yields NO_VAL.
   */
  public String getVSwitchName() {
        if (m_vswitchName != null) {
            return m_vswitchName;
        }
        if (getParentStub() != null) {
            try {
                return getParentStub().getName();
            } catch (RemoteException re) {
                theLogger.error(SrLogCategories.LEGACY, re, new Object[0]);
            }
        }

        return Utility.NO_VAL;
    }

    /**
     * Once set, this name takes precedence over the remote call in getVSwitchName.
     */
    protected void setVSwitchName(String name) {
        m_vswitchName = name;
    }


  protected static SrLogger theLogger = SrLogger.getLogger();
    private String m_vswitchName;
    private VSwitchNode vSwitchParent;
}
