/*
 * Renders storage table cells with colours and fonts chosen from each row's device state, found
 * through the alias column named by the header given to the constructor. Rows without an alias
 * object get plain base rendering. Alias cells also blink, by toggling a phase kept per node in
 * m_blinkStatus on each paint, and show the alarm icon joined to an icon for the device type.
 * Other cells show their value's text, or a dash placeholder when the value is null.
 */
package com.talbenor.nms.client.gui.storage;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.AliasObject;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.data.storage.SequentialAccessDeviceNode;
import com.talbenor.nms.client.data.storage.StorageDeviceNode;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.data.volume.copy.CopyOperManager;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.SrClientTableHeader;
import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.SrSwingUtils;
import com.talbenor.swing.SrTableCellRenderer;
import com.talbenor.swing.SrTableModel;

import java.awt.Component;
import java.awt.Font;
import java.util.HashMap;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.SwingConstants;

public class StorageTableCellRenderer extends SrTableCellRenderer {
  private static final String EMPTY_VALUE_STR = "-----";
  private static SrLogger theLogger = SrLogger.getLogger();
  /**
   * Maps each blinking node to the phase last drawn; a node's entry is removed once it stops
   * blinking.
   */
  private HashMap m_blinkStatus = new HashMap();
  private SrClientTableHeader myAliasHeader;

  public StorageTableCellRenderer(SrClientTableHeader aAliasHeader) {
    myAliasHeader = aAliasHeader;
    setHorizontalAlignment(SwingConstants.LEFT);
  }

  public StorageTableCellRenderer(SrClientTableHeader aAliasHeader,
                                  int aAlignment) {
    this(aAliasHeader);
    setHorizontalAlignment(aAlignment);
  }

  public Component getTableCellRendererComponent(JTable table, Object value,
                                                 boolean isSelected,
                                                 boolean hasFocus, int row,
                                                 int column) {
    SrTableModel model = (SrTableModel)table.getModel();
    // The alias column is found in model order and converted to view order so it can be compared
    // with the view column being painted.
    int aliasColInModel =
        model.getColumnIndex(myAliasHeader.getColumnName());
    int aliasColInTable =
        table.convertColumnIndexToView(aliasColInModel);
    AliasObject aliasObj =
        (AliasObject)model.getValueAt(row, aliasColInModel);
    if (aliasObj == null) {
      return super.getTableCellRendererComponent(table, value,
                                                 isSelected, hasFocus, row,
                                                 column);
    }
    StorageDeviceNode node =
        (StorageDeviceNode)aliasObj.getValue();
    boolean isExposed = node.isExposed();
    boolean isFree = isFree(node);
    setForgroundColor(isExposed, isFree);
    // Non-alias cells get text only, with a dash placeholder for a null value and an error logged
    // when toString returns null.
    if (column != aliasColInTable) {
      if (value != null) {
        if (value.toString() == null) {
          theLogger.error(SrLogCategories.LEGACY,
                          new Exception("Method toString() returned null from class " + value.getClass()),
                          new Object[] {});
          setText("");
        } else {
          setText(value.toString());
        }
      } else {
        setText(EMPTY_VALUE_STR);
      }
      return super.getTableCellRendererComponent(table, value,
                                                 isSelected, hasFocus, row,
                                                 column);
    }
    if (value.toString() == null) {
      theLogger.error(SrLogCategories.LEGACY,
                      new Exception("Method toString() returned null from class " + value.getClass()),
                      new Object[] {});
      setText("");
    } else {
      setText(value.toString());
    }
    // Blinking runs after the state colour is set, so the normal phase restores state and
    // selection colours while the other phase overrides them.
    blinkCell(table, node.isBlinking(),
              node, row, aliasColInTable, isExposed,
              isFree, isSelected);
    ImageIcon alarmIcon = (ImageIcon)node.getAlarmIcon();
    ImageIcon nodeIcon = null;
    if (node instanceof DirectAccessDeviceNode) {
      nodeIcon = ClientImageObject.DISK.getImageIcon();
    } else if (node instanceof SequentialAccessDeviceNode) {
      nodeIcon = ClientImageObject.TAPE.getImageIcon();
    } else {
      nodeIcon = ClientImageObject.GENERAL_SCSI_DEVICE.getImageIcon();
    }

    // The alarm icon comes first and the device icon second, with 3 as the spacing argument;
    // disks, tapes and any other device type each get their own icon.
    setIcon(SrSwingUtils.horizontallyJoinTwoIcons(alarmIcon, nodeIcon,
                                                  3));
    return super.getTableCellRendererComponent(table, value,
                                               isSelected, hasFocus, row,
                                               column);
  }
  
  
  /**
   * A node is free only if it is not under a volume, not a disk with subdisks, not part of a pair,
   * not in an active offline copy and not a snapshot source; the snapshot check runs only when the
   * node has a cluster. A disk split into subdisks is therefore never free and, unless exposed,
   * gets the split-or-volumized colour.
   */
  protected boolean isFree(StorageDeviceNode node) {
    ClusterNode clusterNode = SystemRootNode.getInstance().getClusterNodeOfSource(node);
    boolean isSnapSrc;
    if (clusterNode == null) {
      isSnapSrc = false;
    } else {
      isSnapSrc = VolumeManager.getInstance().getClusterSnapshotMap().isSourceOfSnapshot(clusterNode, node);
    }
    return 
    !(node.getParent() instanceof VolumeTreeNode) &&
    !(node instanceof DirectAccessDeviceNode && 
        ((DirectAccessDeviceNode)node).hasSubdisks()) && 
    !(node.isPartOfPair()) &&
    !CopyOperManager.getInstance().isInvolvedInActiveOfflineCopy(node) &&
    !isSnapSrc;
  }
  
  protected void blinkCell(JTable table,
                          boolean isBlinking,
                          StorageDeviceNode node,
                          int row, int col, 
                          boolean isExposed,
                          boolean isFree,
                          boolean isSelected) {
    if (isBlinking) {
      boolean blinkColor = false;
      // The phase flips on every paint of a blinking node: the first paint stores false and draws
      // the bold highlight, the next stores true and draws normal colours, so the blink rate
      // follows the repaint rate.
      if (m_blinkStatus.containsKey(node)) {
        blinkColor = !((Boolean)m_blinkStatus.get(node)).booleanValue();
      }
      m_blinkStatus.put(node, new Boolean(blinkColor));
      if (blinkColor) {
        setForgroundColor(isExposed, isFree);
        setSelectionColor(isSelected);
      } else {
        setForeground(LookAndFill.TABLE_HIGHLIGHT_COLOR);
        Font font = getFont();
        setFont(new Font(font.getName(), Font.BOLD, font.getSize()));
      }
    } else {
      // Dropping the entry means the next blink starts again from the highlighted phase.
      m_blinkStatus.remove(node);
      setForgroundColor(isExposed, isFree);
      setSelectionColor(isSelected);
    }
  }
  
  protected void setForgroundColor(boolean isExposed, boolean isFree) {
    // Exposed wins over free: an exposed node is plain in the exposed colour even if also free,
    // and free nodes are bold. These colours come from the client gui LookAndFill, written out in
    // full because the imported LookAndFill is a different class.
    if (isExposed) {
      setForeground(com.talbenor.nms.client.gui.LookAndFill.EXPOSED_DISK_COLOR);
      Font currentFont = getFont();
      setFont(new Font(currentFont.getName(), Font.PLAIN, currentFont.getSize()));
    } else if (isFree) {
      setForeground(com.talbenor.nms.client.gui.LookAndFill.FREE_DISK_COLOR);
      Font currentFont = getFont();
      setFont(new Font(currentFont.getName(), Font.BOLD, currentFont.getSize()));
    } else {
      setForeground(com.talbenor.nms.client.gui.LookAndFill.SPLIT_OR_VOLUMIZED_DISK_COLOR);
      Font currentFont = getFont();
      setFont(new Font(currentFont.getName(), Font.PLAIN, currentFont.getSize()));
    }
  }

  protected void setSelectionColor(boolean isSelected) {
    // Unselected cells only reset the background, keeping the state foreground set earlier.
    if (isSelected) {
      setBackground(LookAndFill.TABLE_SELECTION_BACKGROUND);
      setForeground(LookAndFill.TABLE_SELECTION_FOREGROUND);
    } else {
      setBackground(LookAndFill.TABLE_BACKGROUND);
    }
  }

}
