/*
 * Backs a storage-device table in which each row holds the cells for one StorageDeviceNode, and
 * the AliasObject in the disk-alias column is the key that later lookups match against. The
 * selected tree node is the shared state. updateModelByStorageNode clears the rows, loads the
 * storages of that node's cluster from StorageManager and filters them through acceptStorageNode:
 * only RAID members for a RaidNode, otherwise only the same cluster. Volume, LU, disk and sub-disk
 * event handlers then add, rebuild, remove or repaint rows by comparing the node resolved from the
 * event's stub with the alias cell. Query methods turn rows back into nodes, remote stubs, splits
 * and sizes. compare sorts mixed placeholder and size cells and breaks ties with further sort
 * columns.
 */
package com.talbenor.nms.client.data.storage;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.AliasObject;
import com.talbenor.nms.client.data.EntityName;
import com.talbenor.nms.client.data.Manager;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.raid.RaidNode;
import com.talbenor.nms.client.data.raid.RaidSystem;
import com.talbenor.nms.client.data.volume.VolumeNode;
import com.talbenor.nms.client.event.DirectAccessDeviceEvent;
import com.talbenor.nms.client.event.SubDirectAccessDeviceEvent;
import com.talbenor.nms.client.event.lu.LUEvent;
import com.talbenor.nms.client.event.storage.StorageManagerEvent;
import com.talbenor.nms.client.event.storage.StorageTableModelEvent;
import com.talbenor.nms.client.event.storage.StorageTableModelListener;
import com.talbenor.nms.client.event.volume.VolumeEvent;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.storage.StorageTableHeader;
import com.talbenor.nms.client.gui.storage.VolOperStorageTableHeader;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDevice;
import com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDevice;
import com.talbenor.swing.SrKeyObjectSelectionTableModel;
import com.talbenor.swing.SrTableColumns;
import com.talbenor.swing.table.KeyObject;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.Util;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

public class SrStorageTableModel extends SrKeyObjectSelectionTableModel
{
  /**
   * Placeholder put in the space and block-size cells of rows whose node is not a
   * DirectAccessDeviceNode; compare turns any String in those columns into the lowest value of the
   * column type.
   */
  protected static String NO_DATA = "-----";

  /**
   * Localized text read from the client bundle once, when the class loads; it fills the
   * non-allocated cell of a configured disk in place of a size.
   */
  private static final String notAvailableValue = ClientLoader.BUNDLE
      .getString( SrClientBundleKeys.CLIENT_DIALOG_NOT_AVAILABLE_VALUE );
  static private SrLogger theLogger = SrLogger.getLogger();

  /**
   * Tree node that drives the row filter; null means nothing is selected, and then bulk additions
   * from addStorageData(StorageManagerEvent) are dropped.
   */
  private SrTreeNode mySelectedNode = null;

  public SrStorageTableModel( SrTableColumns cols )
  {
    super( cols );
  }

  public void addStorageTableModelListener( StorageTableModelListener l )
  {
    m_listeners.add( l );
  }

  public void removeStorageTableModelListener( StorageTableModelListener l )
  {
    m_listeners.remove( l );
  }

  /**
   * Appends a row for the node without filtering; callers that need the cluster or RAID filter go
   * through addOrFilterStorageNode.
   */
  public void addStorageData( StorageDeviceNode node )
  {
    addRow( buildStorageRowData( node ) );
  }

  /**
   * Builds a row in StorageTableHeader layout, placing each cell at the index this model's columns
   * give for that header name. The alias cell holds the node as both value and additional value,
   * which every row lookup below relies on. Cells not set here, such as TYPE for a device that is
   * not a DirectAccessDeviceNode, stay null.
   */
  private Object[] buildStorageRowData( StorageDeviceNode node )
  {
    Object[] row = new Object[StorageTableHeader.getColumnNames().size()];

    row[getColumnIndex( StorageTableHeader.DISK_ALIAS.getColumnName() )] = new AliasObject( node, node );
    row[getColumnIndex( StorageTableHeader.ENTITY_NAME.getColumnName() )] = new KeyObject(new EntityName( node.getEntityName() ));
    row[getColumnIndex( StorageTableHeader.REMOTE_LU.getColumnName() )] = new KeyObject(node.getRemoteLU());
    if( node instanceof DirectAccessDeviceNode )
    {
      String driveTypeStr = ( (DirectAccessDeviceNode)node ).getDriveAsString();
      row[getColumnIndex( StorageTableHeader.TYPE.getColumnName() )] = driveTypeStr;
      StorageDeviceSpace totalSpace = new StorageDeviceSpace( ( (DirectAccessDeviceNode)node ).getTotalSpace() );
      row[getColumnIndex( StorageTableHeader.TOTAL_SPACE.getColumnName() )] = totalSpace;

      // Only an unconfigured disk shows a non-allocated size, expressed against its total; a
      // configured disk shows the not-available text.
      if( !node.isConfigured() )
      {
        StorageDeviceSpace nonAllocatedSpace = new StorageDeviceSpace( ( (DirectAccessDeviceNode)node ).getNonAllocatedSpace() );
        nonAllocatedSpace.setPercentageOf( totalSpace );
        row[getColumnIndex( StorageTableHeader.NON_ALLOCATED_SPACE.getColumnName() )] = nonAllocatedSpace;
      }
      else
        row[getColumnIndex( StorageTableHeader.NON_ALLOCATED_SPACE.getColumnName() )] = notAvailableValue;
        
      row[getColumnIndex( StorageTableHeader.BLOCK_SIZE.getColumnName() )] = node.getBlockSize();
    }
    else
    {
      row[getColumnIndex( StorageTableHeader.TOTAL_SPACE.getColumnName() )] = NO_DATA;
      row[getColumnIndex( StorageTableHeader.NON_ALLOCATED_SPACE.getColumnName() )] = NO_DATA;
      row[getColumnIndex( StorageTableHeader.BLOCK_SIZE.getColumnName() )] = NO_DATA;
    }

    return row;
  }

  /**
   * Builds a whole-disk row in VolOperStorageTableHeader layout; the sub-disk alias cell is left
   * null, which lets the four-argument updateRow tell whole-disk rows from sub-disk rows.
   */
  private Object[] buildStorageOperationRowData( DirectAccessDeviceNode node )
  {
    Object[] row = new Object[VolOperStorageTableHeader.getColumnNames().size()];

    row[getColumnIndex( VolOperStorageTableHeader.DISK_ALIAS.getColumnName() )] = new AliasObject( node, node );
    row[getColumnIndex( VolOperStorageTableHeader.SUBDISK_ALIAS.getColumnName() )] = null;

    StorageDeviceSpace totalSpace = new StorageDeviceSpace( node.getTotalSpace() );
    row[getColumnIndex( VolOperStorageTableHeader.TOTAL_SPACE.getColumnName() )] = totalSpace;

    if( !node.isConfigured() )
    {
      StorageDeviceSpace nonAllocatedSpace = new StorageDeviceSpace( node.getNonAllocatedSpace() );
      nonAllocatedSpace.setPercentageOf( totalSpace );
      row[getColumnIndex( VolOperStorageTableHeader.NON_ALLOCATED_SPACE.getColumnName() )] = nonAllocatedSpace;
    }
    else
    {
      row[getColumnIndex( VolOperStorageTableHeader.NON_ALLOCATED_SPACE.getColumnName() )] = notAvailableValue;
    }
      
    row[getColumnIndex( VolOperStorageTableHeader.BLOCK_SIZE.getColumnName() )] = node.getBlockSize();

    return row;
  }

  /**
   * Resolves the row's disk node to its remote stub through Manager and asks the server for its
   * sub-devices; a RemoteException is logged and null is returned, so callers must handle null as
   * well as an empty Vector.
   */
  public Vector getSelectedSubdisks( int row )
  {
    try
    {
      int col = getColumnIndex( StorageTableHeader.DISK_ALIAS.getColumnName() );
      AliasObject obj = (AliasObject)getValueAt( row, col );
      DirectAccessDevice device = (DirectAccessDevice)Manager.getStubByRef( (DirectAccessDeviceNode)obj.getAdditionalValue() );
  
      return device.getSubDirectAccessDevices();
    }
    catch( RemoteException re )
    {
      theLogger.error(SrLogCategories.LEGACY, re);
    }

    return null;

  }

  public int getNonAllocatedSpace()
  {
    return 0;
  }

  /**
   * Wraps the inclusive row range in an event and hands it, through the inserted informer, to each
   * registered StorageTableModelListener.
   */
  protected void fireStorageElementsInserted( int firstRow, int lastRow )
  {
    StorageTableModelEvent event = new StorageTableModelEvent( this, firstRow, lastRow );
    m_listeners.fireEvent( StorageTableModelListener.class, event, storageElementsInsertedInformer );
  }

  /**
   * The event carries only the changed node, not a row range; getStorageDeviceNodeRow can map it
   * back to a row.
   */
  protected void fireStorageElementBlinkingStateChanged( StorageDeviceNode src )
  {
    StorageTableModelEvent event = new StorageTableModelEvent( src );
    m_listeners
        .fireEvent( StorageTableModelListener.class, event, storageElementsBlinkingStateChangedInformer );

  }

  /**
   * Adapter that lets the generic listener manager call storageElementsInserted on each listener.
   */
  SrEventListenerManager.Informer<StorageTableModelListener, StorageTableModelEvent> storageElementsInsertedInformer = new SrEventListenerManager.Informer<StorageTableModelListener, StorageTableModelEvent>()
  {
    public void inform( StorageTableModelListener listener, StorageTableModelEvent event )
    {
      listener.storageElementsInserted( event );
    }
  };

  /**
   * Adapter that calls storageElementsBlinkingStateChanged on each listener.
   */
  SrEventListenerManager.Informer<StorageTableModelListener, StorageTableModelEvent> storageElementsBlinkingStateChangedInformer = new SrEventListenerManager.Informer<StorageTableModelListener, StorageTableModelEvent>()
  {
    public void inform( StorageTableModelListener listener, StorageTableModelEvent event )
    {
      listener.storageElementsBlinkingStateChanged( event );
    }
  };

  /**
   * Bulk addition from the storage manager. Each node passes through the same filter as a reload,
   * so only nodes that match the current selection become rows. The event data must be a
   * StorageDeviceNode array for the cast to succeed.
   */
  public final void addStorageData( StorageManagerEvent e )
  {
    if(mySelectedNode == null)
      return; //nothing relevent - stay cool and quiet...

    StorageDeviceNode[] data = (StorageDeviceNode[])e.getStorageData();
    for( StorageDeviceNode storageNode : data )
    {
      addOrFilterStorageNode( storageNode );
    }
  }
  
  private void addOrFilterStorageNode(StorageDeviceNode aStorageNode)
  {
    if(acceptStorageNode( aStorageNode ))
      addStorageData( aStorageNode );
  }

  /**
   * Filter rule: with a RaidNode selected, only disks of that RAID pass; with any other node, only
   * storage whose cluster (looked up in StorageManager) equals the cluster above the selected
   * node; with nothing selected, a node is rejected only when this model is the one
   * StorageTableModelCollection.getModel returns. Example: selecting a RAID of two disks yields
   * two rows even if the cluster holds ten.
   */
  private boolean acceptStorageNode(StorageDeviceNode aStorageNode)
  {
    if( mySelectedNode instanceof RaidNode )
    {
      RaidSystem raidSys = ( (RaidNode)mySelectedNode ).getRaid();
      if( !raidSys.getDisks().contains( aStorageNode ) )
      {
        return false;
      }
    }
    else
      if( mySelectedNode != null )
      {
        // The selected node must have a ClusterNode ancestor, since equals is called on the
        // result.
        ClusterNode cluster = (ClusterNode)mySelectedNode.getAncestorOfType( ClusterNode.class );
        if( !cluster.equals( StorageManager.getInstance().getClusterOfStorage( aStorageNode ) )  )
        {
          return false;
        }
      }
      else
        if( mySelectedNode == null &&
            this == StorageTableModelCollection.getModel())
        {
          return false;
        }
    return true;
  }

  /**
   * Selecting the same node again, null included, returns at once, so repeated selection events do
   * not rebuild the rows. Otherwise every row is dropped first and the cluster's storages are
   * reloaded through the same filter that incremental additions use.
   */
  public void updateModelByStorageNode( SrTreeNode aNode )
  {
    if( Util.equalsWithNull( mySelectedNode, aNode ))
    {
      return;
    }
    mySelectedNode = aNode;

    removeAllRows();
    
    if(mySelectedNode == null)
      return;

    ClusterNode cluster = (ClusterNode)mySelectedNode.getAncestorOfType( ClusterNode.class );

    List<StorageDeviceNode> storages =  StorageManager.getInstance().getStorages( cluster );

    for( StorageDeviceNode node : storages )
    {
      addOrFilterStorageNode( node );
    }
  }

  /**
   * Cluster above the current selection, or null when nothing is selected.
   */
  public ClusterNode getCluster()
  {
    if( mySelectedNode != null )
    {
      return (ClusterNode)mySelectedNode.getAncestorOfType( ClusterNode.class );
    }
    else
    {
      return null;
    }
  }

  /**
   * Refreshes the disk row for each child stub of the new volume; stubs that do not resolve to a
   * DirectAccessDeviceNode are ignored by updateRow.
   */
  public void volumeCreate( VolumeEvent e )
  {
    Vector children = e.getChildrenStubs();
    Enumeration iter = children.elements();

    while( iter.hasMoreElements() )
    {
      updateRow( (RemoteObject)iter.nextElement() );
    }
  }

  /**
   * Refreshes the row of the disk resolved from the volume's stub, if the stub resolves to one.
   */
  public void volumeExposed( VolumeEvent e )
  {
    updateRow( e.getStub() );
  }

  public void volumeDeExposed( VolumeEvent e )
  {
    updateRow( e.getStub() );
  }

  public void volumeAliasChanged( VolumeEvent e )
  {}

  /**
   * Repaints every row without rebuilding any cell.
   */
  public void volumeStatusChanged( VolumeEvent e )
  {
    fireAllRowsUpdated();
  }

  public void volumeRemove( VolumeEvent e )
  {
    fireAllRowsUpdated();
  }

  public void volumeConfigChanged( VolumeEvent e )
  {}

  /**
   * LU creation and removal refresh the row for the volume's stub; LU status and change events
   * only repaint.
   */
  public void luRemoved( LUEvent event )
  {
    updateRow( event.getVolumeStub() );
  }

  public void luStatusChanged( LUEvent event )
  {
    fireAllRowsUpdated();
  }

  public void luCreated( LUEvent event )
  {
    updateRow( event.getVolumeStub() );
  }

  public void luChanged( LUEvent event )
  {
    fireAllRowsUpdated();
  }

  public void directAccessDeviceInfoChanged( DirectAccessDeviceEvent event )
  {}

  public void directAccessDeviceStatusChanged( DirectAccessDeviceEvent event )
  {
    fireAllRowsUpdated();
  }

  /**
   * The node is found through the root node's stub-to-node mapping. Blink listeners are told which
   * node changed before the whole table is repainted.
   */
  public void directAccessDeviceBlinkStateChange( DirectAccessDeviceEvent event )
  {
    StorageDeviceNode src = (StorageDeviceNode)SystemRootNode.getInstance().getRefByStub( event
        .getStub() );
    fireStorageElementBlinkingStateChanged( src );
    fireAllRowsUpdated();
  }

  /**
   * Finds the first row whose alias cell refers to the node behind the event's stub, renames that
   * node and repaints only that cell. When no row matches, nothing happens.
   */
  public void directAccessDeviceAliasChanged( DirectAccessDeviceEvent e )
  {
    int size = getRowCount();
    int col = getColumnIndex( StorageTableHeader.DISK_ALIAS.getColumnName() );
    List rowData = null;
    for( int i = 0; i < size; i++ )
    {
      rowData = getRow( i );
      AliasObject aliasObj = (AliasObject)rowData.get( col );

      if( aliasObj.getAdditionalValue().equals( SystemRootNode.getInstance().getRefByStub( e.getStub() ) ) )
      {
        StorageDeviceNode node = (StorageDeviceNode)aliasObj.getValue();
        node.setAlias( e.getAlias() );
        fireTableCellUpdated( i, col );
        return;
      }
    }
  }

  /**
   * Keeps a changed device's row consistent with the current filter. A matching row is removed if
   * the device no longer passes acceptStorageNode, otherwise it is rebuilt in whichever layout
   * this model's columns use. Example: a disk moved to another cluster leaves the table, while a
   * disk that now passes but had no row is appended after the loop.
   */
  public void directAccessDeviceChanged( DirectAccessDeviceEvent event )
  {
    int diskCol = getColumnIndex( StorageTableHeader.DISK_ALIAS.getColumnName() );

    StorageDeviceNode storageNode = event.getStorageNode();
    boolean isStorageInTable = false;
    // Scans from the last row to the first, so removeRow(i) cannot shift any row still to be
    // visited.
    for(int i =getRowCount(); i-- > 0 ;)
    {
      AliasObject aliasObj = (AliasObject)getValueAt( i, diskCol );
      if( aliasObj == null )
      {
        // A null alias cell is logged and skipped, and the scan goes on with the remaining rows.
        theLogger.error( SrLogCategories.ILLEGAL_STATE, "The row :", getRow(i), ", contains null in column ", diskCol );
      }
      else
        if( SystemRootNode.getInstance().getRefByStub( event.getStub() ).equals( aliasObj.getAdditionalValue() ) )
        {
          isStorageInTable = true;
          if( !acceptStorageNode( storageNode ) )
          {
            removeRow( i );
            break;
          }
          // The columns class picks the row builder; with any other columns class the matching row
          // is left as it is.
          if( getTableColumnsObject() instanceof SrStorageTableColumns )
          {
            editRow( i, buildStorageRowData( storageNode ) );
          }
          else if( getTableColumnsObject() instanceof SrVolOperStorageTableColumns )
          {
            // The operation layout requires the changed device to be a DirectAccessDeviceNode.
            editRow( i, buildStorageOperationRowData( (DirectAccessDeviceNode)storageNode ) );
          }
        }    
      }
    if(! isStorageInTable && acceptStorageNode( storageNode ) )
    {
      addStorageData( storageNode );
    }
  }

  /**
   * Removes only the first row whose alias cell refers to the node behind the stub and stops
   * there, so the size taken before the loop stays valid.
   */
  public void directAccessDeviceRemoved( DirectAccessDeviceEvent event )
  {
    int size = getRowCount();
    int col = getColumnIndex( StorageTableHeader.DISK_ALIAS.getColumnName() );

    for( int i = 0; i < size; i++ )
    {
      List rowData = getRow( i );
      AliasObject aliasObj = (AliasObject)rowData.get( col );

      if( aliasObj.getAdditionalValue().equals( SystemRootNode.getInstance().getRefByStub( event.getStub() ) ) )
      {
        removeRow( i );
        break;
      }
    }
  }

  public void directAccessDeviceCreated( DirectAccessDeviceEvent event )
  {}

  public void directAccessDeviceExposed( DirectAccessDeviceEvent event )
  {}

  public void directAccessDeviceDeExposed( DirectAccessDeviceEvent event )
  {}

  /**
   * Refreshes the parent disk's row so that its non-allocated cell is recomputed.
   */
  public void subDirecetAccessDeviceCreated( SubDirectAccessDeviceEvent event )
  {
    updateRow( event.getParentStub() );
  }

  public void subDirecetAccessDeviceAliasChanged( SubDirectAccessDeviceEvent event )
  {}

  public void subDirectAccessDeviceExposed( SubDirectAccessDeviceEvent event )
  {}

  public void subDirectAccessDeviceDeExposed( SubDirectAccessDeviceEvent event )
  {}

  public void subDirecetAccessDeviceStatusChanged( SubDirectAccessDeviceEvent event )
  {}

  public void subDirecetAccessDeviceInfoChanged( SubDirectAccessDeviceEvent event )
  {}

  public void subDirecetAccessDeviceRemoved( SubDirectAccessDeviceEvent event )
  {
    updateRow( event.getParentStub() );
  }

  /**
   * Refresh for the full layout: the column indices come from the header constants' toString, and
   * -1 as the sub-disk column makes every row a candidate.
   */
  protected void updateRow( RemoteObject diskStub )
  {
    Object node = SystemRootNode.getInstance().getRefByStub( diskStub );
    if( node instanceof DirectAccessDeviceNode )
    {
      int nonAllCol = getColumnIndex( StorageTableHeader.NON_ALLOCATED_SPACE.toString() );
      int deviceCol = getColumnIndex( StorageTableHeader.DISK_ALIAS.toString() );
      updateRow( diskStub, nonAllCol, deviceCol, -1 );
    }
  }

  /**
   * Finds the first candidate row whose disk is the stub's node and refreshes it in place. For an
   * unconfigured disk, the StorageDeviceSpace object already in the cell gets the new
   * non-allocated size and percentage, and then only that row is repainted. When a sub-disk column
   * is given, only rows whose sub-disk cell is null count, so sub-disk rows of the same disk are
   * passed over.
   */
  protected final void updateRow( RemoteObject diskStub, int nonAllcatedColumn, int deviceColumn,
      int subDiscCol )
  {
    Object node = SystemRootNode.getInstance().getRefByStub( diskStub );
    if( node instanceof DirectAccessDeviceNode )
    {
      DirectAccessDeviceNode diskNode = (DirectAccessDeviceNode)node;
      for( int i = 0; i < getRowCount(); i++ )
      {
        int deviceColumnForDebug = deviceColumn;
        List rowData = getRow( i );
        AliasObject diskAliasObj = (AliasObject)rowData.get( deviceColumn );
        boolean update = false;
        AliasObject subDiskAliasObj = null;
        // A sub-disk column of -1 turns off the sub-disk check.
        if( subDiscCol == -1 )
        {
          update = true;
        }
        else
        {
          // When a sub-disk column is given, the error message reports that column.
          deviceColumnForDebug = subDiscCol;
          subDiskAliasObj = (AliasObject)rowData.get( subDiscCol );
          if( subDiskAliasObj == null )
          {
            update = true;
          }
        }
        // Resolves the same node as diskNode again; it is what the alias cell's value is compared
        // against.
        StorageDeviceNode storageNode = (StorageDeviceNode)SystemRootNode.getInstance()
            .getRefByStub( diskStub );

        if( diskAliasObj == null )
          theLogger.error( SrLogCategories.ILLEGAL_STATE, "The row :", rowData, ", contains null in column ", deviceColumnForDebug );
        else
          if( update && diskAliasObj.getValue().equals( storageNode ) )
          {
            StorageDeviceSpace totalSpace = new StorageDeviceSpace( diskNode.getTotalSpace() );
            // Only the unconfigured case touches the non-allocated cell, matching the rows in
            // which the builders store a StorageDeviceSpace; the total is built here only to
            // compute the percentage.
            if( !diskNode.isConfigured() )
            {
              StorageDeviceSpace nonAllocatedSpace = (StorageDeviceSpace)rowData.get(nonAllcatedColumn) ;
              ( (StorageDeviceSpace)rowData.get(nonAllcatedColumn)).setSize( diskNode.getNonAllocatedSpace() );
              nonAllocatedSpace.setPercentageOf( totalSpace );
            }
            // Returns after the first match, so at most one row is repainted per call.
            fireTableRowsUpdated( i, i );
            return;
          }
      }
    }

  }

  /**
   * True only when the disk stub of the first selected row equals the event's parent stub; with no
   * selection, or a negative first index, it returns false.
   */
  protected boolean isShownInGraphicsPanel( SubDirectAccessDeviceEvent event )
  {
    Integer[] selectedRows = getSelectedRowIndices();
    int row;
    if( selectedRows == null || selectedRows.length == 0 )
    {
      return false;
    }
    else
    {
      row = selectedRows[0];
    }
    if( row < 0 )
    {
      return false;
    }

    int col = getColumnIndex( StorageTableHeader.DISK_ALIAS.toString() );
    AliasObject obj = (AliasObject)getValueAt( row, col );
    DirectAccessDevice device = (DirectAccessDevice)Manager.getStubByRef( (DirectAccessDeviceNode)obj
        .getAdditionalValue() );
    if( event.getParentStub().equals( device ) )
    {
      return true;
    }
    else
      {
      return false;
      }
  }

  /**
   * True when any sub-disk split of the row's disk sits under a VolumeNode or is exposed. Splits
   * that are not SubDirectAccessDevice stubs, or that resolve to no node, are skipped, and an
   * empty split list gives false.
   */
  public boolean containsSubdisksWithVolumes( int row )
  {
    int col = getColumnIndex( StorageTableHeader.DISK_ALIAS.getColumnName() );
    List rowData = getRow( row );
    AliasObject node = (AliasObject)rowData.get( col );
    DirectAccessDeviceNode deviceNode = (DirectAccessDeviceNode)node.getValue();

    List splits = deviceNode.getSplits();

    for( int i = 0; i < splits.size(); i++ )
    {
      RemoteObject obj = (RemoteObject)splits.get( i );
      if( obj instanceof SubDirectAccessDevice )
      {
        Object subdisk = SystemRootNode.getInstance().getRefByStub( obj );
        if( subdisk != null )
        {

          Object parent = ( (SubDirectAccessDeviceNode)subdisk ).getParent();

          if( parent instanceof VolumeNode )
          {
            return true;
          }
          else
            if( ( (SubDirectAccessDeviceNode)subdisk ).isExposed() )
            {
              return true;
            }
        }
      }
    }

    return false;
  }

  /**
   * Asks the server for the row's sub-devices and returns their sizes in the same order; no
   * sub-devices and a RemoteException both give null rather than an empty array.
   */
  public int[] getSelectedSubdiskSizes( int row )
  {
    int[] sizes = null;

    try
    {
      int col = getColumnIndex( StorageTableHeader.DISK_ALIAS.getColumnName() );
      AliasObject obj = (AliasObject)getValueAt( row, col );
      DirectAccessDevice device = (DirectAccessDevice)Manager.getStubByRef( (DirectAccessDeviceNode)obj
          .getAdditionalValue() );
      Vector subDevices = device.getSubDirectAccessDevices();
      int len = subDevices.size();
      if( len == 0 )
      {
        return null;
      }
      sizes = new int[len];
      for( int i = 0; i < len; i++ )
      {
        SubDirectAccessDevice subDevice = (SubDirectAccessDevice)subDevices.get( i );
        // BigInteger.intValue keeps only the low 32 bits, so a size above Integer.MAX_VALUE does
        // not come through unchanged.
        sizes[i] = subDevice.getSize().intValue();
      }
    }
    catch( RemoteException re )
    {
      theLogger.error(SrLogCategories.LEGACY, re);
      sizes = null;
    }

    return sizes;
  }

  /**
   * Copies the selected row indices into a primitive array, in the order getSelectedRowIndices
   * returns them.
   */
  public int[] getSelectedRows()
  {
    Integer[] selectedRows = getSelectedRowIndices();
    int[] sel = new int[selectedRows.length];
    for( int i = 0; i < selectedRows.length; i++ )
    {
      sel[i] = selectedRows[i].intValue();
    }
    return sel;
  }

  /**
   * Goes from node to stub through Manager and back to a node through the root mapping, returning
   * splits only when the resolved node is a DirectAccessDeviceNode; an unresolved stub or any
   * other node type gives null.
   */
  public List getDiskSplits( int row )
  {
    int col = getColumnIndex( StorageTableHeader.DISK_ALIAS.getColumnName() );
    AliasObject obj = (AliasObject)getValueAt( row, col );
    GeneralSCSIDevice device = (GeneralSCSIDevice)Manager.getStubByRef( (StorageDeviceNode)obj.getAdditionalValue() );
    if( device != null )
      {
      Object node = SystemRootNode.getInstance().getRefByStub( device );
          if( node != null
              && node instanceof DirectAccessDeviceNode )
          {
          return ( (DirectAccessDeviceNode)node ).getSplits();
      }
    }
    return null;
  }

  /**
   * The alias cell's value is the row's node, as set by the row builders.
   */
  public StorageDeviceNode getDisk( int row )
  {
    int col = getColumnIndex( StorageTableHeader.DISK_ALIAS.getColumnName() );
    AliasObject obj = (AliasObject)getValueAt( row, col );
    return (StorageDeviceNode)obj.getValue();
  }
  
  /**
   * Collects, in row order, the row nodes for which isDisk() is true and casts them to
   * DirectAccessDeviceNode.
   */
  public List<DirectAccessDeviceNode<DirectAccessDevice>> getAllDisks()
  {
    ArrayList<DirectAccessDeviceNode<DirectAccessDevice>> disks = new ArrayList<DirectAccessDeviceNode<DirectAccessDevice> >();
  
    for (int i=0; i < getRowCount( ); i++)
    {
       StorageDeviceNode stor = getDisk(i);
       if (stor.isDisk())
       {
         disks.add( (DirectAccessDeviceNode<DirectAccessDevice>)stor );
       }
    }
    return disks;
  }
    

  /**
   * True as soon as any split of the row's disk is a SubDirectAccessDevice stub.
   */
  public boolean hasSubdisks( int row )
  {
    int col = getColumnIndex( StorageTableHeader.DISK_ALIAS.getColumnName() );
    List rowData = getRow( row );
    AliasObject node = (AliasObject)rowData.get( col );
    DirectAccessDeviceNode deviceNode = (DirectAccessDeviceNode)node.getValue();

    List splits = deviceNode.getSplits();

    for( int i = 0; i < splits.size(); i++ )
    {
      if( splits.get( i ) instanceof SubDirectAccessDevice )
        {
          return true;
        }
    }
    return false;
  }

  /**
   * A disk counts as carrying a volume when its tree parent is a VolumeNode or when it is exposed
   * itself.
   */
  public boolean hasVolumeOn( int row )
  {
    int col = getColumnIndex( StorageTableHeader.DISK_ALIAS.getColumnName() );
    List rowData = getRow( row );
    AliasObject node = (AliasObject)rowData.get( col );
    DirectAccessDeviceNode deviceNode = (DirectAccessDeviceNode)node.getValue();

    Object parent = deviceNode.getParent();
    if( parent instanceof VolumeNode )
    {
      return true;
    }
    else
      if( deviceNode.isExposed() )
      {
        return true;
      }

    return false;
  }

  /**
   * Returns row indices boxed as Integer, one for each row whose node is blinking, in ascending
   * order.
   */
  public ArrayList getBlinkingStorageDevices()
  {
    int col = getColumnIndex( StorageTableHeader.DISK_ALIAS.getColumnName() );
    List rowData = null;
    ArrayList nodes = new ArrayList();

    for( int i = 0; i < getRowCount(); i++ )
    {
      rowData = getRow( i );
      AliasObject aliasObj = (AliasObject)rowData.get( col );
      StorageDeviceNode node = (StorageDeviceNode)aliasObj.getValue();
      if(node.isBlinking())
      {
        nodes.add( new Integer( i ) );
      }
    }
    return nodes;
  }

  /**
   * Matches by identity, not equals, so the caller must pass the same node instance the row holds;
   * returns -1 when no row holds it.
   */
  public int getStorageDeviceNodeRow( StorageDeviceNode src )
  {
    int col = getColumnIndex( StorageTableHeader.DISK_ALIAS.getColumnName() );
    List rowData = null;
    
    for( int i = 0; i < getRowCount(); i++ )
    {
      rowData = getRow( i );
      AliasObject aliasObj = (AliasObject)rowData.get( col );
      StorageDeviceNode node = (StorageDeviceNode)aliasObj.getValue();
      if(src == node)
      {
        return i ;
      }
    }
    
    return -1;
  }
  
  /**
   * Repaints rows 0 through getLastRowIndex() in one event.
   */
  public final void fireAllRowsUpdated()
  {
    fireTableRowsUpdated(0, getLastRowIndex() );
  }
  
  /**
   * Rows compare as Lists by their cell at m_sortColumn. Placeholder strings in the space and
   * block-size columns are first replaced by the lowest value of that column's type, so they are
   * not compared as text against sizes. Ties move on to the next entry of m_sortColVec.
   */
  @SuppressWarnings( "unused" )
  @Override
  public int compare( Object o1, Object o2 )
  {

    // A null first row takes order(-1) only when m_sortOrder is 0; a null second row always takes
    // order(1).
    if( o1 == null && m_sortOrder == 0 )
    {
      return order( -1 );
    }

    if( o2 == null )
    {
      return order( 1 );
    }
    List vect1 = (List)o1;
    List vect2 = (List)o2;

    Object obj1 = vect1.get( m_sortColumn );
    Object obj2 = vect2.get( m_sortColumn );

    // The column indices come from StorageTableHeader, so this mapping assumes the model's columns
    // follow that header's order.
    boolean isTableSortByTotalSpace = m_sortColumn == StorageTableHeader.getIndexOfColumnName( StorageTableHeader.TOTAL_SPACE );
    boolean isTableSortByNonAllocatedSpace = m_sortColumn == StorageTableHeader.getIndexOfColumnName( StorageTableHeader.NON_ALLOCATED_SPACE );
    boolean isTableSortByBlockSize = m_sortColumn == StorageTableHeader.getIndexOfColumnName( StorageTableHeader.BLOCK_SIZE );
    
    if(isTableSortByTotalSpace || 
       isTableSortByNonAllocatedSpace       )
    {
      // NO_DATA and the not-available text become a space of -1, so they can be compared with real
      // StorageDeviceSpace cells.
      if( obj1 != null && (obj1 instanceof String))
          obj1 = new StorageDeviceSpace(BigInteger.valueOf( -1 ));
      if( obj2 != null  && (obj2 instanceof String))
        obj2 = new StorageDeviceSpace(BigInteger.valueOf( -1 ));
    }
    else
    {
        if( isTableSortByBlockSize )
        {
          // Integer.MIN_VALUE places placeholder block sizes below every real block size.
          if( obj1 != null && (obj1 instanceof String))
            obj1 = new Integer( Integer.MIN_VALUE );
          if( obj2 != null  && (obj2 instanceof String))
            obj2 = new Integer( Integer.MIN_VALUE );
        }
      }

    // A cell that is not Comparable is compared by its toString text instead.
    Comparable col1 = null;
    try
    {
      col1 = (Comparable)obj1;
    }
    catch( ClassCastException cce )
    {
        if(obj1 != null)
          col1 = obj1.toString();
    }

    Comparable col2 = null;
    try
    {
      col2 = (Comparable)obj2;
    }
    catch( ClassCastException cce )
    {
        if(obj2 != null)
        col2 = obj2.toString();
    }

    // Null cells, such as an unset TYPE cell, compare through order(-1) or order(1) before any
    // compareTo call.
    if( col1 == null )
    {
      return order( -1 );
    }

    if( col2 == null )
    {
      return order( 1 );
    }

    int result = order( col1.compareTo( col2 ) );

    // Secondary sort: each m_sortColVec entry is {column, order}. On a tie, the next entry's
    // column and order are swapped in and compare recurses; the shared fields are then restored,
    // so the next pair of rows starts again at the primary column. Example: with entries for
    // TOTAL_SPACE and then BLOCK_SIZE, two disks of equal total space are ordered by block size.
    if( result == 0 && m_sortColVec.size() > m_runningIndex + 1 )
    {
      m_runningIndex++;
      int saveSortCol = m_sortColumn;
      int saveSortOrder = m_sortOrder;

      m_sortColumn = ( (int[])m_sortColVec.get( m_runningIndex ) )[0];
      m_sortOrder = ( (int[])m_sortColVec.get( m_runningIndex ) )[1];

      result = compare( o1, o2 );
      m_sortColumn = saveSortCol;
      m_sortOrder = saveSortOrder;
      m_runningIndex--;
    }

    return result;
  }

  /**
   * Both hooks are empty, so neither one adds or removes any listener.
   */
  @Override
  public void removeListeners()
  {}

  @Override
  public void addListeners()
  {}
}
