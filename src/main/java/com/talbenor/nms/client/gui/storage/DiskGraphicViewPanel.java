/*
 * A single shared panel hosts a DiskViewComponent and keeps it in step with the storage managers.
 * Device and sub-device events are forwarded to the component. Selecting a sub-disk as an alarm
 * source opens or focuses the parent device's properties dialog and selects the sub-disk in the
 * view. The delete and alarm actions all work on the component's view. Sub-device and device
 * listeners are added when the panel is built, the alarm-selection listener only through
 * addAlarmSourceSelectionListener, and removeListeners drops all three.
 */
package com.talbenor.nms.client.gui.storage;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.alarm.AlarmsManager;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceManager;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.data.storage.StorageDeviceNode;
import com.talbenor.nms.client.data.storage.StorageDeviceSpace;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceManager;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.event.DirectAccessDeviceAdapter;
import com.talbenor.nms.client.event.DirectAccessDeviceEvent;
import com.talbenor.nms.client.event.SubDirectAccessDeviceEvent;
import com.talbenor.nms.client.event.SubDirectAccessDeviceListener;
import com.talbenor.nms.client.event.alarm.AlarmSourceSelectionAdapter;
import com.talbenor.nms.client.event.alarm.AlarmSourceSelectionEvent;
import com.talbenor.nms.client.gui.actions.AlarmAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.nms.client.gui.components.ClientComponentsUtil;
import com.talbenor.nms.client.gui.storage.dialogs.DirectAccessDevicePropertiesDialog;
import com.talbenor.swing.StatusPanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class DiskGraphicViewPanel extends JPanel implements SubDirectAccessDeviceListener {
  private static SrLogger theLogger = SrLogger.getLogger();
  /**
   * Member variable containing the Disk View Component used by this Panel.
   */
  private DiskViewComponent diskViewComp = new DiskViewComponent(this);
  private DiskListener myDiskListener = new DiskListener();

    private JFrame myOwner;
  /**
   * Field initializers, including the actions built from diskViewComp.myView, have already run
   * before this body, so myDeleteAction can be configured here.
   */
  private DiskGraphicViewPanel(final JFrame owner) {
    myOwner=owner;
    myDeleteAction.setConfirmationString("Do you want to delete the selected subdisk?");
    myDeleteAction.setConfirmationTitle("Delete Subdisk");
    diskViewComp.setPopup(owner);
    setLayout(new BorderLayout());
    add(diskViewComp, BorderLayout.CENTER);
    // rendering default values
    setBackground(Color.white);
    // The panel and myDiskListener stay registered with both managers until removeListeners is
    // called.
    SubDirectAccessDeviceManager.getInstance().addSubDirectDeviceListener(this);
    DirectAccessDeviceManager.getInstance().addDirectAccessDeviceListener(myDiskListener);
  }
  
  private static DiskGraphicViewPanel instance;
  
  /**
   * The owner only matters on the first call, which builds the panel; later calls return that
   * instance and ignore their argument. Synchronized so two first calls cannot build two panels.
   */
  public static synchronized DiskGraphicViewPanel getInstance(final JFrame owner){
      if (instance == null)
          instance = new DiskGraphicViewPanel(owner);
      return instance;
  }
  
    /**
     * Kept out of the constructor, so alarm selections reach this panel only after this call;
     * removeListeners removes the listener again.
     */
    public void addAlarmSourceSelectionListener() {
      AlarmsManager.getInstance().addAlarmSourceSelectionListener(  m_subdiskSelection);
    }
  
  public void removeListeners() {
    SubDirectAccessDeviceManager.getInstance().removeSubDirectDeviceListener(this);
    DirectAccessDeviceManager.getInstance().removeDirectAccessDeviceListener(myDiskListener);
    AlarmsManager.getInstance().removeAlarmSourceSelectionListener(  m_subdiskSelection);
  }
  
  @Override
  public void subDirecetAccessDeviceCreated(SubDirectAccessDeviceEvent event) {
    // Creation, removal and alias changes are forwarded to the view; exposure, status and info
    // events are ignored here.
    diskViewComp.subDirecetAccessDeviceCreated(event);
  }
  
  @Override
  public void subDirecetAccessDeviceRemoved(SubDirectAccessDeviceEvent event) {
    diskViewComp.subDirecetAccessDeviceRemoved(event);
  }
  
  @Override
  public void subDirectAccessDeviceExposed(SubDirectAccessDeviceEvent event) {
  }
  
    @Override
    public void subDirectAccessDeviceDeExposed(SubDirectAccessDeviceEvent event) {
  }
    
  @Override
  public void subDirecetAccessDeviceAliasChanged(SubDirectAccessDeviceEvent event) {
    diskViewComp.subDirecetAccessDeviceAliasChanged(event);

  }
  
  @Override
  public void subDirecetAccessDeviceStatusChanged(SubDirectAccessDeviceEvent event) {
  }
  
  @Override
  public void subDirecetAccessDeviceInfoChanged(SubDirectAccessDeviceEvent event) {
  }
   

  /**
   * The subdisks which are being drawn by the Component.
   */
  private List subdisks;

  /**
   * This Method sets the subdisks which are being drawn by the Component.
   * @param subdisks A List of Subdisks which will be drawn by the Component
   */
  public void setSubdisks(List subdisks, StorageDeviceNode parent) {
    // The list is stored even when null, but only a non-null list reaches the component, so
    // passing null leaves the drawn subdisks and parent disk unchanged.
    this.subdisks=subdisks;
    if (subdisks!=null)
    {
      diskViewComp.setSubdisks(subdisks);
      diskViewComp.setParentDisk(parent);
    }
  }
  
  
  public void clear()
  {
    // Resets to an empty list with no parent disk and a total space of zero;
    // newClusterHasBeenSelected uses this reset.
    subdisks=new ArrayList();
    setSubdisks(subdisks,null);
    setTotalSpace(new StorageDeviceSpace(new BigInteger("0")));
     
  }
  
  private boolean isFree(SubDirectAccessDeviceNode node)
  {
    // A sub-disk counts as free when it is neither exposed nor placed under a VolumeTreeNode.
    boolean isExposed = node.isExposed();
    boolean hasVolume = node.getParent() instanceof VolumeTreeNode;
    return (!isExposed && !hasVolume);
  }
  
  /**
   * Does nothing.
   * @param sizes ignored
   */
  public void setSubdisksSize(int[] sizes) {
  }
    
 /**
  * These actions are built from diskViewComp.myView, so diskViewComp must stay declared above
  * them.
  */
 public final AlarmAction myOpenSpecificAlarmsAction = new AlarmAction(diskViewComp.myView,true);
 public final AlarmAction<SubDirectAccessDeviceNode> myOpenPropagatedAlarmsAction = new AlarmAction<SubDirectAccessDeviceNode>(diskViewComp.myView,false);
  
  
  
  /**
   * This Method sets the Total Space which is being drawn by the DiskComponent.
   * @param totalSpace The total space of the disk which is being drawn by the DiskComponent.
   */
  public void setTotalSpace(StorageDeviceSpace totalSpace) {
    diskViewComp.setTotalSpace(totalSpace);
  }
  
  
  class SubDiskAlarmSourceSelection extends AlarmSourceSelectionAdapter {
      @Override
      public void subDirectAccessDeviceSelected(AlarmSourceSelectionEvent e) {
          // Assumes the event carries a SubDirectAccessDeviceNode; any other node type throws
          // ClassCastException.
          SubDirectAccessDeviceNode node = (SubDirectAccessDeviceNode)e.getNode();
          DirectAccessDeviceNode parent = node.getDirectAccessDeviceParent();
          // A shared frame serves only as the icon-bearing owner of the properties dialog.
          JFrame frame = ClientComponentsUtil.getIconOwnerFrame();
          // The parent device's user object holds its open properties dialog. If none is there, a
          // new dialog is created, stored and shown; otherwise the existing one is focused, so
          // this path gives a device at most one dialog.
          Object uo = parent.getUserObject();
          if (uo == null)
          {
              DirectAccessDevicePropertiesDialog props = new DirectAccessDevicePropertiesDialog(frame, parent, node);
              parent.setUserObject(props);
              props.show();
          }
          else
          {
              ((JDialog)uo).requestFocus();
          }
          
          // Runs in both cases, so the sub-disk is also selected in the view.
          diskViewComp.select(node);
      }
  }
  private SubDiskAlarmSourceSelection m_subdiskSelection = new SubDiskAlarmSourceSelection();
  
  public void newClusterHasBeenSelected() {
      clear();
  }
  
    public final DeleteAction myDeleteAction = new DeleteAction(diskViewComp.myView,  StatusPanel.getInstance(),null, true);
  
  /**
   * Forwards device changes and exposure changes to the view; no other device events are
   * overridden here.
   */
  private class DiskListener extends DirectAccessDeviceAdapter {
    @Override
    public void directAccessDeviceChanged(DirectAccessDeviceEvent event) {
      diskViewComp.directAccessDeviceChanged(event);
    }

    @Override
    public void directAccessDeviceDeExposed(DirectAccessDeviceEvent event) {
      diskViewComp.directAccessDeviceDeExposed(event);
    }

    @Override
    public void directAccessDeviceExposed(DirectAccessDeviceEvent event) {
      diskViewComp.directAccessDeviceExposed(event);
    }

  }
  
  
} // END class DiskGraphicViewPanel
