/*
 * Keeps a single table model of replication pairs, one row per async or sync pair node, with cells
 * built from the node's sites, volumes, mode, state, pending data, initial sync progress and
 * replication times. Pair create, remove and change events from the async and sync pair managers
 * add, drop or rebuild rows, and consistency group, site and cluster changes rebuild the rows they
 * affect. Pairs in fallback or planned failover get their own timer, kept in a map, that rewrites
 * the mode cell with a changing value. A shared timer asks the pair manager to refresh pairs whose
 * initial sync is in progress, and checkPairsNeedRefresh starts or stops it after every pair
 * event. The instance comes from getInstance, and events reach it only after addListeners has run.
 */
package com.talbenor.nms.client.data.dr;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.cluster.ClusterManager;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.site.SiteManager;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.event.cluster.ClusterAdapter;
import com.talbenor.nms.client.event.cluster.ClusterEvent;
import com.talbenor.nms.client.event.dr.DRAsyncPairEvent;
import com.talbenor.nms.client.event.dr.DRAsyncPairListener;
import com.talbenor.nms.client.event.dr.DRConsistencyGroupEvent;
import com.talbenor.nms.client.event.dr.DRConsistencyGroupListener;
import com.talbenor.nms.client.event.dr.DRSyncPairEvent;
import com.talbenor.nms.client.event.dr.DRSyncPairListener;
import com.talbenor.nms.client.event.site.SiteAdapter;
import com.talbenor.nms.client.event.site.SiteEvent;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.util.types.constants.DRInitialSyncStateConstant;
import com.talbenor.nms.server.util.types.constants.DRPairTypeConstant;
import com.talbenor.nms.server.util.types.constants.DRReplicationStateConstant;
import com.talbenor.swing.EventDispatcherTask;
import com.talbenor.swing.SrTableModel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.Timer;

public class SrPairDetailsTableModel
    extends SrTableModel
    implements DRAsyncPairListener,DRSyncPairListener,DRConsistencyGroupListener
{
  /**
   * Parsed once at class load from the client resource bundle, so a non-numeric value makes
   * Integer.parseInt throw and class initialisation fails.
   */
  private static final int myRefreshPitInterval =
      Integer.parseInt( ClientLoader.BUNDLE.getString( SrClientBundleKeys.PIT_REFRESH_INTERVAL ) );
  private         static SrPairDetailsTableModel m_instance = null;
  /**
   * Text shown in the pending data, last replication and next replication cells when the pair has
   * no usable value there.
   */
  private static String  m_notAvailableValue               =
      ClientLoader.BUNDLE.getString( SrClientBundleKeys.CLIENT_DIALOG_NOT_AVAILABLE_VALUE );
  private static         ClientParameterCode[] m_pendingPitsFields         =
  {
    ClientParameterCode.DR_ASYNC_PAIR_PENDING_PITS, ClientParameterCode.DR_ASYNC_PAIR_PENDING_DATA
  };
  /**
   * Maps each pair node in fallback or planned failover to its running ModeProgressTimer.
   * addProgressTimer and removeProgressTimer keep at most one timer per node, and removal stops
   * the timer before dropping the entry.
   */
  private HashMap m_nodeToTimerMap = new HashMap();

  private PairTableSiteListener    m_siteListener    = new PairTableSiteListener();
  private PairTableClusterListener m_clusterListener = new PairTableClusterListener();

  /**
   * Fires every 10000 ms to request fresh initial sync progress; checkPairsNeedRefresh decides
   * when it runs, and the constructor shortens its first delay.
   */
  private Timer m_initSyncProgressTimer = new Timer( 10000, new ActionListener()
  {
    public void actionPerformed( ActionEvent e )
    {
      refreshInitialSyncProgress();
    }
  } );

  // animates the mode cell of a pair while it is in fallback or planned failover
  private class ModeProgressTimer
      extends Timer
  {
    /**
     * Kept so that stop can disable the action before the underlying Swing timer stops.
     */
    ModeProgressAction myActionListener;

    ModeProgressTimer( DRPairNode node, ModeProgressAction actionListerner )
    {
      // Swing timers fire on the event dispatch thread, so each 400 ms tick can update the table
      // model directly.
      super( 400, actionListerner );
      myActionListener = actionListerner;
    }

    /**
     * Disabling the action first means a tick that still runs after the stop request leaves the
     * mode cell untouched.
     */
    public void stop()
    {
      myActionListener.setEnabled( false );
      super.stop();
    }
  }

  /**
   * Each tick writes a two-element array of the pair's replication state and a tick counter into
   * that pair's mode cell, so the cell value differs on every tick.
   */
  private class ModeProgressAction
      implements ActionListener
  {
    private boolean m_isEnabled = true;
    private DRPairNode m_node;
    /**
     * Starts at 0 and advances only on ticks where the pair's row was found, giving cell values 0,
     * 1, 2 and so on.
     */
    int counter = 0;

    ModeProgressAction( DRPairNode node )
    {
      m_node = node;
    }

    public void actionPerformed( ActionEvent e )
    {
      if( m_isEnabled )
      {
        // The row is looked up on every tick because rows can be added or removed between ticks; a
        // pair with no row skips the tick and the counter stays put.
        int row = findRow( m_node );
        if( row >= 0 )
        {
          int col = getColumnIndex( SrPairDetailsTableHeader.MODE.getColumnName() );
          setValueAt( new Object[] {m_node.getReplicationState(), new Integer( counter )}, row, col );
          counter++;
        }
      }
    }

    void setEnabled( boolean b )
    {
      m_isEnabled = b;
    }
  }

  /**
   * Private so that the only instance comes from getInstance; the first in-progress check is
   * handed to EventDispatcherTask instead of running inline.
   */
  private SrPairDetailsTableModel()
  {
    super( new SrPairDetailsTableColumns() );
    m_initSyncProgressTimer.setInitialDelay( 1000 ); // 1 seconds for the first time
    EventDispatcherTask.submit( new Runnable()
    {
      public void run()
      {
        checkPairsNeedRefresh();
      }
    } );

  }

  /**
   * Delegates to readAll, which asks the async manager and then the sync manager to read their
   * pairs from the server.
   */
  public void initModelData()
  {
    readAll();
  }

  public void removeListeners()
  {
    // nothing listened
  }

  /**
   * Registers this model for async, sync and consistency group events, and the two inner listeners
   * for site and cluster property changes.
   */
  public void addListeners()
  {
    DRASyncPairManager.getInstance().addDRAsyncPairListener( this );
    DRSyncPairManager.getInstance().addDRSyncPairListener( this );
    DRConsistencyGroupManager.getInstance().addDRConsistencyGroupListener( this );
    SiteManager.getInstance().addSiteListener( m_siteListener );
    ClusterManager.getInstance().addClusterListener( m_clusterListener );
  }

  /**
   * Synchronized so concurrent first calls still create only one instance; the constructor runs on
   * the first call only.
   */
  public static synchronized SrPairDetailsTableModel getInstance()
  {
    if( m_instance == null )
    {
      m_instance = new SrPairDetailsTableModel();
    }
    return m_instance;
  }

  private void readAll()
  {
    DRASyncPairManager.getInstance().readAsyncPairsFromServer();
    DRSyncPairManager.getInstance().readSyncPairsFromServer();
  }

  private void clear()
  {
    DRASyncPairManager.getInstance().clearAll();
    DRSyncPairManager.getInstance().clearAll();
  }

  /**
   * Stops and forgets the node's progress timer before dropping the row, so no timer keeps running
   * for a pair that is no longer shown; a node without a row is ignored.
   */
  public void removePair( DRPairNode node )
  {
    int row = findRow( node );
    if( row != -1 )
    {
      removeProgressTimer( node );
      removeRow( row );
    }
  }

  /**
   * Rebuilds the whole row from the node, which also starts or stops the mode progress timer as
   * the current replication state requires; a node without a row is ignored.
   */
  public void changePair( DRPairNode node )
  {
    int row = findRow( node );
    if( row != -1 )
    {
      editRow( row, buildRowData( node ) );
    }
  }

  /**
   * The fire flag chooses between the quiet add and addRow; the event handlers here always pass
   * true.
   */
  public void addPairRow( DRPairNode node,
                          boolean fire )
  {
    Object[] row = buildRowData( node );
    if( !fire )
    {
      addRowQuetly( row, -1 );
    }
    else
    {
      addRow( row );
    }
  }

  /**
   * Builds one cell per header column, placing each by getColumnIndex on its name. The NODE and
   * STATUS cells both hold the node itself. Building a row also starts or stops the node's
   * progress timer, so every row rebuild can change timer state.
   */
  private Object[] buildRowData( DRPairNode node )
  {
    Object[] row = new Object[SrPairDetailsTableHeader.getColumnNames().size()];
    row[getColumnIndex( SrPairDetailsTableHeader.NODE.getColumnName() )] = node;
    row[getColumnIndex( SrPairDetailsTableHeader.STATUS.getColumnName() )] = node;
    if( node instanceof DRASyncPairNode )
    {
      row[getColumnIndex( SrPairDetailsTableHeader.CONSISTENCY_GROUP.getColumnName() )] =
          ( (DRASyncPairNode)node ).getConsistencyGroup();
    }
    else
    {
      row[getColumnIndex( SrPairDetailsTableHeader.CONSISTENCY_GROUP.getColumnName() )] = null;
    }
    // A missing primary or secondary site shows as an empty string rather than null.
    SiteNode primarySite = node.getPairPrimarySite();
    row[getColumnIndex( SrPairDetailsTableHeader.PRIM_SITE.getColumnName() )] =
        ( primarySite == null ) ? "" : primarySite.getAlias();
    row[getColumnIndex( SrPairDetailsTableHeader.PRIM_VOL.getColumnName() )] =
        node.getPairPrimaryVolume();
    SiteNode secondarySite = node.getPairSecondarySite();
    row[getColumnIndex( SrPairDetailsTableHeader.SECOND_SITE.getColumnName() )] =
        ( secondarySite == null ) ? "" : secondarySite.getAlias();
    row[getColumnIndex( SrPairDetailsTableHeader.SECOND_VOL.getColumnName() )] =
        node.getPairSecondaryVolume();
    // In fallback or planned failover the mode cell is set to null and the progress timer supplies
    // its animated values; any other replication state stops the timer and shows the plain mode.
    if( node.getReplicationState().contains( DRReplicationStateConstant.FALLBACK ) ||
        node.getReplicationState().contains( DRReplicationStateConstant.PLANNED_FAILOVER ) )
    {
      addProgressTimer( node );
      row[getColumnIndex( SrPairDetailsTableHeader.MODE.getColumnName() )] = null;
    }
    else
    {
      removeProgressTimer( node );
      row[getColumnIndex( SrPairDetailsTableHeader.MODE.getColumnName() )] = node.getMode();
    }
    row[getColumnIndex( SrPairDetailsTableHeader.STATE.getColumnName() )] = node.getPairState();
    // An async pair that is not INACTIVE gets a two-element array of not-replicated PITs and data;
    // an INACTIVE async pair shows the not-available text; any other pair type gets null. The cast
    // to DRASyncPairNode relies on the pair type being ASYNC.
    if( DRPairTypeConstant.ASYNC.equals( node.getPairType() ) )
    {
      if( !DRReplicationStateConstant.INACTIVE.equals( node.getReplicationState() ) )
      {
        DRASyncPairNode asyncPair = (DRASyncPairNode)node;
        Object[] args =
        {
          asyncPair.getNotReplicatedPits(),
          asyncPair.getNotReplicatedData()};
        row[getColumnIndex( SrPairDetailsTableHeader.PENDING_PITS.getColumnName() )] = args;
      }
      else
      {
        row[getColumnIndex( SrPairDetailsTableHeader.PENDING_PITS.getColumnName() )] =
            m_notAvailableValue;
      }
    }
    else
    {
      row[getColumnIndex( SrPairDetailsTableHeader.PENDING_PITS.getColumnName() )] = null;
    }
    row[getColumnIndex( SrPairDetailsTableHeader.INIT_SYNC.getColumnName() )] =
        node.getInitialSyncProgress();
    // Only async nodes fill the last and next replication cells. A null Long leaves the cell null,
    // 0 or a negative value shows the not-available text, and a positive value is formatted with
    // the bundle's date and time format. For example, a lastMerge of 0 gives the not-available
    // text.
    if( node instanceof DRASyncPairNode )
    {
      DRASyncPairNode asyncPair = (DRASyncPairNode)node;
      Long lastMerge = asyncPair.getLastMerge();
      if( null != lastMerge )
      {
        if( lastMerge.longValue() > 0L )
        {
          String date = ClientLoader.BUNDLE.getDateFormatString( SrClientBundleKeys.
                                         CLIENT_DIALOG_DATE_AND_TIME_FORMAT,
                                         lastMerge.longValue() );
          row[getColumnIndex( SrPairDetailsTableHeader.LAST_REPLICATION.getColumnName() )] = date;
        }
        else
        {
          row[getColumnIndex( SrPairDetailsTableHeader.LAST_REPLICATION.getColumnName() )] =
              m_notAvailableValue;
        }
      }
      // The next replication time comes from the pair's consistency group rather than from the
      // pair, so a consistency group change must rebuild its pairs' rows.
      Long nextReplication = asyncPair.getConsistencyGroup().getNextRelication();
      if( null != nextReplication )
      {
        if( nextReplication.longValue() > 0L )
        {
          String date = ClientLoader.BUNDLE.getDateFormatString( SrClientBundleKeys.
                                         CLIENT_DIALOG_DATE_AND_TIME_FORMAT,
                                         nextReplication.longValue() );
          row[getColumnIndex( SrPairDetailsTableHeader.NEXT_REPLICATION.getColumnName() )] = date;
        }
        else
        {
          row[getColumnIndex( SrPairDetailsTableHeader.NEXT_REPLICATION.getColumnName() )] =
              m_notAvailableValue;
        }
      }
    }
    return row;
  }

  /**
   * A timer is created and started only when the node has none, so repeated row rebuilds during
   * fallback keep the same timer and its counter running.
   */
  private void addProgressTimer( DRPairNode node )
  {
    Timer timer;
    timer = (Timer)m_nodeToTimerMap.get( node );
    if( null == timer )
    {
      timer = new ModeProgressTimer( node, new ModeProgressAction( node ) );
      m_nodeToTimerMap.put( node, timer );
      timer.start();
    }
  }

  /**
   * Calls stop before removing the entry, so the action is disabled and the timer halted.
   */
  private void removeProgressTimer( DRPairNode node )
  {
    Timer timer;
    timer = (Timer)m_nodeToTimerMap.get( node );
    if( null != timer )
    {
      timer.stop();
      m_nodeToTimerMap.remove( node );
    }
  }

  /**
   * Returns the nodes in table row order, read from the NODE column; an empty table gives an empty
   * array.
   */
  public DRPairNode[] getListOfPairs()
  {
    int nodeCol = getColumnIndex( SrPairDetailsTableHeader.NODE.getColumnName() );
    DRPairNode[] pairs = new DRPairNode[getRowCount()];
    for( int i = 0; i < getRowCount(); i++ )
    {
      pairs[i] = (DRPairNode)getValueAt( i, nodeCol );
    }
    return pairs;
  }

  /**
   * Walks rows from last to first so that removing row i does not shift the rows still to visit.
   * Progress timers are stopped for every row visited, not only for removed ones. The rows are
   * removed quietly and one table-data-changed event follows, and the returned array lists pairs
   * in reverse row order.
   */
  public DRASyncPairNode[] removeAllAsyncPairRows()
  {
    int nodeCol = getColumnIndex( SrPairDetailsTableHeader.NODE.getColumnName() );
    ArrayList list = new ArrayList();
    for( int i = getRowCount(); i-- > 0; )
    {
      DRPairNode pair = (DRPairNode)getValueAt( i, nodeCol );
      removeProgressTimer( pair );
      if( pair instanceof DRASyncPairNode )
      {
        list.add( pair );
        removeRowQuetly( i );
      }
    }
    fireTableDataChanged();
    DRASyncPairNode[] pairs = new DRASyncPairNode[list.size()];
    return (DRASyncPairNode[])list.toArray( pairs );
  }

  /**
   * Same backward walk and single change event as the async version, keeping only DRSyncPairNode
   * rows for removal and return.
   */
  public DRSyncPairNode[] removeAllSyncPairRows()
  {
    int nodeCol = getColumnIndex( SrPairDetailsTableHeader.NODE.getColumnName() );
    ArrayList list = new ArrayList();
    for( int i = getRowCount(); i-- > 0; )
    {
      DRPairNode pair = (DRPairNode)getValueAt( i, nodeCol );
      removeProgressTimer( pair );
      if( pair instanceof DRSyncPairNode )
      {
        list.add( pair );
        removeRowQuetly( i );
      }
    }
    fireTableDataChanged();
    DRSyncPairNode[] pairs = new DRSyncPairNode[list.size()];
    return (DRSyncPairNode[])list.toArray( pairs );
  }

  /**
   * Timer callback: for each row whose initial sync state is IN_PROGRESS, asks DRPairManager to
   * refresh that node's progress.
   */
  private void refreshInitialSyncProgress()
  {
    for( int i = getRowCount(); i-- > 0; )
    {
      DRPairNode node =
          (DRPairNode)getRow( i ).get( getColumnIndex( SrPairDetailsTableHeader.NODE.getColumnName() ) );
      if( DRInitialSyncStateConstant.IN_PROGRESS.equals( node.getInitialSyncState() ) )
      {
        DRPairManager.refreshInitialSyncProgress( node );
      }
    }
  }

  /**
   * If any row has an initial sync in progress, the refresh timer is started, using restart only
   * when it is not already running so that an active schedule is not reset. Otherwise the timer is
   * stopped. Runs once from the constructor and after every pair event.
   */
  private void checkPairsNeedRefresh()
  {
    boolean hasPairsInProgress = false;
    for( int i = getRowCount(); i-- > 0; )
    {
      DRPairNode node =
          (DRPairNode)getRow( i ).get( getColumnIndex( SrPairDetailsTableHeader.NODE.getColumnName() ) );
      if( DRInitialSyncStateConstant.IN_PROGRESS.equals( node.getInitialSyncState() ) )
      {
        hasPairsInProgress = true;
      }
    }
    if( hasPairsInProgress )
    {
      if( !m_initSyncProgressTimer.isRunning() )
      {
        m_initSyncProgressTimer.restart();
      }
    }
    else
    {
      m_initSyncProgressTimer.stop();
    }
  }

  //handle DRASyncPairListener events
  public void asyncPairCreated( DRAsyncPairEvent e )
  {
    // Every pair event first updates the rows, then rechecks whether the initial sync refresh
    // timer should run.
    addPairRow( e.getPair(), true );
    checkPairsNeedRefresh();
  }

  public void asyncPairRemoved( DRAsyncPairEvent e )
  {
    removePair( e.getPair() );
    checkPairsNeedRefresh();
  }

  public void asyncPairChanged( DRAsyncPairEvent e )
  {
    changePair( e.getPair() );
    checkPairsNeedRefresh();
  }

  public void syncPairChanged( DRSyncPairEvent e )
  {
    changePair( e.getPair() );
    checkPairsNeedRefresh();
  }

  public void syncPairCreated( DRSyncPairEvent e )
  {
    addPairRow( e.getPair(), true );
    checkPairsNeedRefresh();
  }

  public void syncPairRemoved( DRSyncPairEvent e )
  {
    removePair( e.getPair() );
    checkPairsNeedRefresh();
  }

  //handle DRConsistancyGroupListener event
  public void consistencyGroupCreated( DRConsistencyGroupEvent e )
  {
  }

  public void consistencyGroupRemoved( DRConsistencyGroupEvent e )
  {
  }

  public void consistencyGroupAliasChanged( DRConsistencyGroupEvent e )
  {
  }

  /**
   * Rebuilds each pair of the changed group, since async rows show the group and its next
   * replication time.
   */
  public void consistencyGroupChanged( DRConsistencyGroupEvent e )
  {
    DRPairNode[] nodes = e.getExtendedElementNode().getPairs();
    for( int i = nodes.length; i-- > 0; )
    {
      changePair( nodes[i] );
    }
  }

  /**
   * Sites are compared by reference, so only the same SiteNode object matches; results come back
   * in reverse row order.
   */
  public DRPairNode[] getPairsSecondaryOnSite( SiteNode site )
  {
    int nodeCol = getColumnIndex( SrPairDetailsTableHeader.NODE.getColumnName() );
    ArrayList nodeList = new ArrayList();
    for( int i = getRowCount(); i-- > 0; )
    {
      DRPairNode node = (DRPairNode)getValueAt( i, nodeCol );
      if( node.getPairSecondarySite() == site )
      {
        nodeList.add( node );
      }
    }
    return (DRPairNode[])nodeList.toArray( new DRPairNode[ nodeList.size() ] );
  }

  /**
   * Unlike the reference checks nearby, this compares sites with equals, so aSite must be
   * non-null; only sync pairs are returned.
   */
  public java.util.List<DRSyncPairNode> getSyncPairsPrimaryOnSite( SiteNode aSite )
  {
    java.util.List<DRSyncPairNode> list = new ArrayList<DRSyncPairNode>(  );
    int nodeCol = getColumnIndex( SrPairDetailsTableHeader.NODE.getColumnName() );
    for( int i = getRowCount(); i-- > 0; )
    {
      DRPairNode pair = (DRPairNode)getValueAt( i, nodeCol );
      if( aSite.equals( pair.getPairPrimarySite() ) && pair instanceof DRSyncPairNode )
      {
        list.add( (DRSyncPairNode)pair );
      }
    }
    return list;
  }

  /**
   * Reference comparison on the primary site; results come back in reverse row order.
   */
  public DRPairNode[] getPairsPrimaryOnSite( SiteNode site )
  {
    int nodeCol = getColumnIndex( SrPairDetailsTableHeader.NODE.getColumnName() );
    ArrayList nodeList = new ArrayList();
    for( int i = getRowCount(); i-- > 0; )
    {
      DRPairNode node = (DRPairNode)getValueAt( i, nodeCol );
      if( node.getPairPrimarySite() == site )
      {
        nodeList.add( node );
      }
    }
    return (DRPairNode[])nodeList.toArray( new DRPairNode[ nodeList.size() ] );
  }

  /**
   * A pair whose primary and secondary sites are both the given site is added once, since the
   * checks are joined by a single or.
   */
  public java.util.List<DRPairNode> getPairsOfSiteList( SiteNode site )
  {
    int nodeCol = getColumnIndex( SrPairDetailsTableHeader.NODE.getColumnName() );
    ArrayList<DRPairNode> nodeList = new ArrayList<DRPairNode>();
    for( int i = getRowCount(); i-- > 0; )
    {
      DRPairNode node = (DRPairNode)getValueAt( i, nodeCol );
      if( node.getPairSecondarySite() == site ||
          node.getPairPrimarySite() == site )
      {
        nodeList.add( node );
      }
    }
    return nodeList;
  }

  /**
   * Matches on either the local or the remote cluster using equals, so cluster must be non-null.
   */
  public java.util.List<DRPairNode> getPairsOfCluster( ClusterNode cluster )
  {
    int nodeCol = getColumnIndex( SrPairDetailsTableHeader.NODE.getColumnName() );
    ArrayList<DRPairNode> nodeList = new ArrayList<DRPairNode>();
    for( int i = getRowCount(); i-- > 0; )
    {
      DRPairNode node = (DRPairNode)getValueAt( i, nodeCol );
      if( cluster.equals( node.getLocalCluster() )  ||
          cluster.equals( node.getRemoteCluster() ) )
      {
        nodeList.add( node );
      }
    }
    return nodeList;
  }

  /**
   * Rebuilds the rows of every pair that has the changed site on either side, so the site alias
   * cells follow property changes.
   */
  private class PairTableSiteListener
      extends SiteAdapter
  {
    public void sitePropertiesChanged( SiteEvent event )
    {
      java.util.List<DRPairNode> pairList = getPairsOfSiteList( event.getSiteNode() );
      for( DRPairNode pair : pairList )
      {
        changePair( pair );
      }
    }
  }

  private class PairTableClusterListener
      extends ClusterAdapter
  {
    /**
     * A local cluster match resets the primary site to the cluster's parent; otherwise a remote
     * match resets the secondary site. A pair whose local and remote clusters both match gets only
     * its primary site reset. The parent is cast to SiteNode before either assignment.
     */
    public void clusterPropertiesChanged( ClusterEvent event )
    {
      int nodeCol = getColumnIndex( SrPairDetailsTableHeader.NODE.getColumnName() );
      ClusterNode cluster = event.getClusterNode();
      for( int i = getRowCount(); i-- > 0; )
      {
        DRPairNode node = (DRPairNode)getValueAt( i, nodeCol );
        if( cluster.equals( node.getLocalCluster() ) )
        {
          node.setPrimSiteNode( (SiteNode)cluster.getParent() );
          changePair( node );
        }
        else if( cluster.equals( node.getRemoteCluster() ) )
        {
          node.setSecSiteNode( (SiteNode)cluster.getParent() );
          changePair( node );
        }
      }
    }
  }

}
