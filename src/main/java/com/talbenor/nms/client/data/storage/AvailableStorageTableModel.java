/*
 * Keeps a three-column table of storage per drive type and RAID level in step with a cluster's
 * disks. updateTable gathers the cluster's disks and groups them under RaidParams keys built by
 * getSortBy. It sums the total and non-allocated space of each group, then adds, edits or removes
 * rows so that each group with free space has a row and every other row is dropped. RaidParams is
 * both the grouping key and the value stored in the first column, so its equals and hashCode
 * decide which row a group matches.
 */
package com.talbenor.nms.client.data.storage;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.gui.storage.AvailableStorageTableHeader;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageDriveTypeConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageRaidLevelConstant;
import com.talbenor.swing.SrDefaultTableColumns;
import com.talbenor.swing.SrTableModel;
import com.talbenor.util.Util;
import com.talbenor.util.filter.SortKeyProvider;
import com.talbenor.util.filter.SrSortingMap;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Model for the table viewiing available storage in the cluster.<br/>
 * The available storage is represented as a list of rows, each containing information regarding the free space of the
 * same raid and drive type.
 */
public class AvailableStorageTableModel extends SrTableModel
{
    private static final long serialVersionUID = 1L;

    public AvailableStorageTableModel()
    {
        super( new SrDefaultTableColumns( AvailableStorageTableHeader.getColumnNames() ) );
    }

    /**
     * Update the available storage table.<br/>
     * New table rows will be added to the table.<br/>
     * Existing table rows will be modified.<br/>
     * Rows which correspond to no proper disks will be removed from the table.
     * 
     * @param aCluster The cluster node whose disks are to be taken into consideration
     */
    public void updateTable( ClusterNode aCluster )
    {
        // A null cluster means there is nothing to show, so every row is cleared instead of
        // computing groups.
        if( aCluster == null )
        {
            removeAllRows();
            return;
        }
        List< DirectAccessDeviceNode > disks = StoragePoolSelector.getClusterDisks( aCluster );
        Map< RaidParams, List< DirectAccessDeviceNode > > map = SrSortingMap.sort( new RaidParams(), disks );
        // A copy of the key set is taken so that groups with no free space can be dropped from it
        // below without changing the map. The keys that remain are the ones that keep a row.
        List< RaidParams > allParams = new ArrayList< RaidParams >( map.keySet() );
        for( Iterator< RaidParams > i = allParams.iterator() ; i.hasNext() ; )
        {
            RaidParams params = i.next();
            int row = findRow( params );
            List< DirectAccessDeviceNode > sortedGroup = map.get( params );
            BigInteger totalSpace = getTotalSpace( sortedGroup );
            BigInteger freeSpace = getFreeSpace( sortedGroup );
            // A group whose disks have no non-allocated space gets no row. Removing its key here
            // lets the cleanup below delete any row left from an earlier update; for example, two
            // disks of one type and level with 0 free each sum to 0, so their key is dropped.
            if( freeSpace.equals( BigInteger.ZERO ) )
            {
                i.remove();
                continue;
            }
            // findRow gives a negative value when no row holds this key, so a new row is appended.
            // Otherwise the existing row is overwritten in place.
            if( row < 0 )
            {
                addRow( createRow( params, totalSpace, freeSpace ) );
            }
            else
            {
                editRow( row, createRow( params, totalSpace, freeSpace ) );
            }
        }
        // Reads every key now in the TYPE column and keeps only those no longer in allParams,
        // relying on RaidParams.equals to match them.
        List< RaidParams > allParamsInTable = getColumnValues( AvailableStorageTableHeader.TYPE.getColumnName() );
        allParamsInTable.removeAll( allParams );
        ArrayList< Integer > oldRowsIndices = new ArrayList< Integer >();
        for( RaidParams prevParams : allParamsInTable )
        {
            int oldRowIndex = findRow( prevParams );
            if( oldRowIndex > -1 )
            {
                oldRowsIndices.add( oldRowIndex );
            }
        }
        // Rows are removed from the highest index down, because removing a lower row first shifts
        // the later ones. With stale rows 1 and 3, removing row 1 first would move the old row 3
        // to index 2, and removeRow(3) would then hit the wrong row.
        Collections.sort( oldRowsIndices );
        Collections.reverse( oldRowsIndices );
        for( Integer i : oldRowsIndices )
        {
            removeRow( i );
        }
    }

    @Override
    public void addListeners()
    {
        // intentionally empty
    }

    @Override
    public void removeListeners()
    {
        // intentionally empty
    }

    /**
     * The cell order is key, total space, free space. The key object itself is stored so that rows
     * can be found by RaidParams equality.
     */
    private Object[] createRow( RaidParams aParams, BigInteger aTotalSpace, BigInteger aFreeSpace )
    {
        return new Object[]
        {
                aParams,
                aTotalSpace,
                aFreeSpace
        };
    }

    /**
     * Sums getTotalSpace over the group, and an empty list gives ZERO. A disk whose total has
     * never been set returns null, and BigInteger.add then throws NullPointerException.
     */
    private BigInteger getTotalSpace( List< DirectAccessDeviceNode > aDisks )
    {
        if( aDisks == null )
        {
            throw new IllegalArgumentException( "The given disks should not be null." );
        }
        BigInteger total = BigInteger.ZERO;
        for( DirectAccessDeviceNode disk : aDisks )
        {
            total = total.add( disk.getTotalSpace() );
        }
        return total;
    }

    /**
     * Sums getNonAllocatedSpace in the same way as getTotalSpace. updateTable compares this sum
     * with ZERO to decide whether a group keeps its row.
     */
    private BigInteger getFreeSpace( List< DirectAccessDeviceNode > aDisks )
    {
        if( aDisks == null )
        {
            throw new IllegalArgumentException( "The given disks should not be null." );
        }
        BigInteger total = BigInteger.ZERO;
        for( DirectAccessDeviceNode disk : aDisks )
        {
            total = total.add( disk.getNonAllocatedSpace() );
        }
        return total;
    }

    /**
     * Key class to sort disks according to their type
     */
    public static class RaidParams implements SortKeyProvider< RaidParams, DirectAccessDeviceNode >
    {
        /**
         * equals compares both fields through Util.equalsWithNull, and toString prints a null
         * field as the text null, so keys with unset fields still produce a hash.
         */
        PhysicalStorageDriveTypeConstant myType;
        PhysicalStorageRaidLevelConstant myLevel;

        /**
         * The no-argument instance carries no type or level. It is passed to SrSortingMap.sort
         * only as the key provider, and its getSortBy builds the real keys.
         */
        RaidParams()
        {
        }

        private RaidParams( PhysicalStorageDriveTypeConstant aType, PhysicalStorageRaidLevelConstant aRaidLevel )
        {
            myType = aType;
            myLevel = aRaidLevel;
        }

        public PhysicalStorageDriveTypeConstant getDriveType()
        {
            return myType;
        }

        public PhysicalStorageRaidLevelConstant getRaidLevel()
        {
            return myLevel;
        }

        @Override
        public RaidParams getSortBy( DirectAccessDeviceNode aValue )
        {
            return new RaidParams( aValue.getDriveType(), aValue.getRaidLevel() );
        }

        @Override
        public boolean equals( Object o )
        {
            if( !( o instanceof RaidParams ) )
            {
                return false;
            }
            RaidParams other = ( RaidParams ) o;
            boolean isSameType = Util.equalsWithNull( other.getDriveType(), getDriveType() );
            boolean isSameRaidLevel = Util.equalsWithNull( other.getRaidLevel(), getRaidLevel() );
            return isSameType && isSameRaidLevel;
        }

        @Override
        public String toString()
        {
            StringBuilder sb = new StringBuilder();
            sb.append( getClass().getSimpleName() );
            sb.append( '[' );
            sb.append( String.valueOf( myType ) );
            sb.append( ',' );
            sb.append( String.valueOf( myLevel ) );
            sb.append( ']' );
            return sb.toString();
        }

        @Override
        public int hashCode()
        {
            // Hashing the text "RaidParams[type,level]" keeps hashCode in line with equals: keys
            // with the same type and level print the same text and so get the same hash, which the
            // grouping map depends on.
            return toString().hashCode();
        }
    }
}
