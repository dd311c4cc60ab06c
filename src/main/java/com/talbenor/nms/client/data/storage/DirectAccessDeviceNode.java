/*
 * Client-side model of a disk-like storage device, holding values pushed in through setters: drive
 * type, RAID details, total and non-allocated space, write flags, and the list of remote split
 * objects carved from the disk. The split list drives the subdisk queries. SubDirectAccessDevice
 * entries are resolved to their client nodes through SystemRootNode, and StorageSpace entries make
 * up the space list. Some answers come from other managers rather than from fields, such as the
 * missing-disk alarm and whether a pair uses the disk. Through Allocable, the amount that can be
 * allocated is the non-allocated space.
 */
package com.talbenor.nms.client.data.storage;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.alarm.AlarmsManager;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.physstorage.StorageSpace;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDevice;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.PhysStorTransportTypeConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageDriveTypeConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageOperStatusConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageRaidLevelConstant;
import com.talbenor.nms.server.util.types.constants.SrBITSConstant;
import com.talbenor.util.virtualization.Allocable;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * A representation of a disk-like storage device
 */
public class DirectAccessDeviceNode< T extends VolumeNode >
        extends StorageDeviceNode< T >
        implements Allocable
{
    private static final SrLogger theLogger = SrLogger.getLogger();
    /**
     * Stays null until setIsAllocable is called. isAllocable unboxes it, so it must first be set
     * to a non-null value.
     */
    private Boolean m_isAllocable;
    /**
     * Defaults to OTHER so that a node built without a drive type still reports one. setDriveType
     * can still set it to null.
     */
    private PhysicalStorageDriveTypeConstant myDriveType = PhysicalStorageDriveTypeConstant.PHYS_STOR_DRIVE_TYPE_OTHER;
    private PhysicalStorageRaidLevelConstant myRaidLevel;
    private SrBITSConstant myRaidStatus;
    private BigInteger myRaidCreationTime;
    private String myRaidSysName;
    private String myRaidSysModelName;
    private String myRaidFirmwareRevision;
    private String myRaidUrlCtrl1;
    private String myRaidUrlCtrl2;

    /**
     * Both space values are null until their setters run. The setters refuse null, so once set,
     * the values stay non-null.
     */
    private BigInteger nonAllocatedSpace;
    private BigInteger myTotalSpace;
    /**
     * A mixed list of remote objects. Only SubDirectAccessDevice and StorageSpace entries are
     * picked out by the queries below, in list order.
     */
    private List< RemoteObject > mySplits;
    private Boolean writeCacheEnabled;
    private Boolean writeProtected;

    public DirectAccessDeviceNode( T stub, String alias, boolean exposed, String transportType ) throws RemoteException
    {
        super( stub, alias, exposed, transportType );

        // Asserts that a SubDirectAccessDevice stub is wrapped only by a node whose exact class is
        // SubDirectAccessDeviceNode. Any other class given such a stub fails the assertion, which
        // is logged under ERROR.
        theLogger.logAndAssert( SrLogCategories.ERROR,
                !( stub instanceof SubDirectAccessDevice ) || getClass().equals( SubDirectAccessDeviceNode.class ) );

        setStorageType( STORAGE_TYPE_DISK );
        setNodeIcon( ClientImageObject.DISK );
    }

    /**
     * Construct a new node with the supplied initial drive type
     */
    public DirectAccessDeviceNode( T aStub, String aAlias, boolean aIsExposed, String aTransportType,
            PhysicalStorageDriveTypeConstant aDriveType )
            throws RemoteException
    {
        this( aStub, aAlias, aIsExposed, aTransportType );
        // Set after the delegated constructor has run, replacing the OTHER default. A null here
        // makes getDriveAsString fall back to the text of OTHER.
        myDriveType = aDriveType;
    }

    /**
     * @param aRaidStatus an enumeration of BITS
     * @param aRaidCreationTime the time when created raid
     */
    public void setRaid( PhysicalStorageRaidLevelConstant aRaidLevel, SrBITSConstant aRaidStatus,
            BigInteger aRaidCreationTime, String aRaidSystemName, String aRaidSystemModelName,
            String aRaidSystemFwRev, String aRaidUrlCtrl1, String aRaidUrlCtrl2 )
    {
        // Sets all RAID details in one call. The separate setters below change only the status,
        // the system name and the two controller URLs.
        myRaidLevel = aRaidLevel;
        myRaidStatus = aRaidStatus;
        myRaidCreationTime = aRaidCreationTime;
        myRaidSysName = aRaidSystemName;
        myRaidSysModelName = aRaidSystemModelName;
        myRaidFirmwareRevision = aRaidSystemFwRev;
        myRaidUrlCtrl1 = aRaidUrlCtrl1;
        myRaidUrlCtrl2 = aRaidUrlCtrl2;
    }

    @Override
    public PhysicalStorageRaidLevelConstant getRaidLevel()
    {
        return myRaidLevel;
    }

    /**
     * @param aRaidStatus an enumeration of BITS
     */
    public void setRaidStatus( SrBITSConstant aRaidStatus )
    {
        myRaidStatus = aRaidStatus;
    }

    /**
     * @return an enumeration of BITS
     */
    public SrBITSConstant getRaidStatus()
    {
        return myRaidStatus;
    }

    /**
     * @return the time when created raid
     */
    public BigInteger getRaidCreationTime()
    {
        return myRaidCreationTime;
    }

    public void setRaidSysName( String aName )
    {
        myRaidSysName = aName;
    }

    public String getRaidSysName()
    {
        return myRaidSysName;
    }

    public String getRaidSysModelName()
    {
        return myRaidSysModelName;
    }

    public String getRaidFirmwareRevision()
    {
        return myRaidFirmwareRevision;
    }

    public void setRaidUrlCtrl1( String aUrl1 )
    {
        myRaidUrlCtrl1 = aUrl1;
    }

    public String getRaidUrlCtrl1()
    {
        return myRaidUrlCtrl1;
    }

    public void setRaidUrlCtrl2( String aUrl2 )
    {
        myRaidUrlCtrl2 = aUrl2;
    }

    public String getRaidUrlCtrl2()
    {
        return myRaidUrlCtrl2;
    }

    public void setNonAllocatedSpace( BigInteger space )
    {
        if( space == null )
        {
            throw new IllegalArgumentException( "Non allocated space must be supplied" );
        }
        nonAllocatedSpace = space;
    }

    public BigInteger getNonAllocatedSpace()
    {
        return nonAllocatedSpace;
    }

    @Override
    public void setTotalSpace( BigInteger totalSpace )
    {
        if( totalSpace == null )
        {
            throw new IllegalArgumentException( "Total space must be supplied" );
        }
        myTotalSpace = totalSpace;
    }

    public BigInteger getTotalSpace()
    {
        return myTotalSpace;
    }

    public void setDriveType( PhysicalStorageDriveTypeConstant aDriveType )
    {
        myDriveType = aDriveType;
    }

    @Override
    public PhysicalStorageDriveTypeConstant getDriveType()
    {
        return myDriveType;
    }

    public String getDriveAsString()
    {
        // A disk in use by a pair reports GDR whatever its drive type, so this check must come
        // before the drive type is read.
        if( StorageManager.getInstance().isStorageNodeUsedByAPair( this ) )
        {
            return "GDR";
        }
        PhysicalStorageDriveTypeConstant driveType = getDriveType();
        if( driveType == null )
        {
            return PhysicalStorageDriveTypeConstant.PHYS_STOR_DRIVE_TYPE_OTHER.toString();
        }
        return driveType.toString();
    }

    public void setIsAllocable( Boolean isAllocable )
    {
        m_isAllocable = isAllocable;
    }

    public boolean isAllocable()
    {
        return m_isAllocable;
    }

    public void setSplits( List< RemoteObject > splits )
    {
        mySplits = splits;
    }

    @Override
    public boolean hasSubdisks()
    {
        // Null or empty splits mean no subdisks. StorageSpace entries alone do not count.
        if( mySplits != null )
        {
            for( RemoteObject split : mySplits )
            {
                if( split instanceof SubDirectAccessDevice )
                {
                    return true;
                }
            }
        }
        return false;
    }

    public List< RemoteObject > getSplits()
    {
        return mySplits;
    }

    public void setWriteCacheEnabled( Boolean writeCacheEnabled )
    {
        this.writeCacheEnabled = writeCacheEnabled;
    }

    public void setWriteProtected( Boolean writeProtected )
    {
        this.writeProtected = writeProtected;
    }

    @Override
    public String toString()
    {
        // The alias is also what the getSubdisks error messages embed for this disk.
        return getAlias();
    }

    public Boolean isWriteCacheEnabled()
    {
        return writeCacheEnabled;
    }

    public Boolean isWriteProtected()
    {
        return writeProtected;
    }

    public boolean isMissing()
    {
        // Missing is not stored on the node. It is read from the alarm manager on each call and is
        // true while a DISK_IS_MISSING alarm exists for this disk.
        return AlarmsManager.getInstance().isAlarmExist(
                this, AlarmsManager.DISK_IS_MISSING );
    }

    public boolean isTransportTypeISCSI()
    {
        String type = getTransportType();
        // Compares the transport type with the text of the ISCSI constant. A null transport type
        // gives false.
        return ( type != null &&
                type.equals( PhysStorTransportTypeConstant.PHYS_STOR_TRANS_TYPE_ISCSI.toString() ) );

    }

    @Override
    public boolean isConfigured()
    {
        // Calling equals on the constant keeps a null oper status from throwing. Only PROVISIONED
        // counts as configured.
        return PhysicalStorageOperStatusConstant.PHYS_STOR_OPER_STAT_PROVISIONED.equals( getStorageOperStatus() );
    }

    /**
     * Gets the subdisk that has the same alias as the one supplied.
     * 
     * @param aAlias The alias of the subdisk whose {@link SubDirectAccessDeviceNode} is required.
     * @return the subdisk that has the same alias as the one supplied.
     */
    public SubDirectAccessDeviceNode getSubdisk( String aAlias )
    {
        if( mySplits == null )
        {
            return null;
        }
        for( RemoteObject subdisk : mySplits )
        {
            if( subdisk instanceof SubDirectAccessDevice )
            {
                // A stub with no client node yet is skipped here, unlike in getSubdisks, which
                // throws. The first resolved subdisk whose alias equals aAlias is returned, and a
                // null aAlias never matches.
                SubDirectAccessDeviceNode sd = ( SubDirectAccessDeviceNode ) SystemRootNode.getInstance()
                        .getRefByStub( subdisk );
                if( sd != null && sd.getAlias().equals( aAlias ) )
                {
                    return sd;
                }
            }
        }

        return null;
    }

    public List< SubDirectAccessDeviceNode > getSubdisks()
    {
        ArrayList< SubDirectAccessDeviceNode > subdisks = new ArrayList< SubDirectAccessDeviceNode >();
        if( mySplits != null )
        {
            for( RemoteObject subdisk : mySplits )
            {
                if( subdisk instanceof SubDirectAccessDevice )
                {
                    SubDirectAccessDeviceNode sd = ( SubDirectAccessDeviceNode ) SystemRootNode.getInstance()
                            .getRefByStub( subdisk );
                    // A subdisk stub with no client node is treated as a broken model, and the
                    // thrown message names the disk and the subdisk's alias and id. If reading
                    // those from the remote stub fails, the error is logged and a shorter
                    // IllegalStateException carries the RemoteException as its cause. The first
                    // throw is not caught by the catch, since IllegalStateException is not a
                    // RemoteException.
                    if( sd == null )
                    {
                        try
                        {
                            CommKeyClassId stubId = ( ( SubDirectAccessDevice ) subdisk ).getCommKeyClassId();
                            String alias = ( ( SubDirectAccessDevice ) subdisk ).getAlias();
                            throw new IllegalStateException( "The disk " + this
                                    + " contains a subdisk stub ," + alias + "(" + stubId + "), without a reference" );
                        }
                        catch( RemoteException e )
                        {
                            theLogger.error( SrLogCategories.EXCEPTION, e,
                                    "RemoteException occured trying to get ID for stub " + subdisk );
                            throw new IllegalStateException( "The disk " + this
                                    + " contains a subdisk stub without a reference", e );
                        }
                    }
                    subdisks.add( sd );
                }
            }
        }
        return subdisks;
    }

    public List< StorageSpace > getStorageSpaceList()
    {
        ArrayList< StorageSpace > spaceList = new ArrayList< StorageSpace >();
        // Unlike the other split queries, this one has no null check. setSplits must have been
        // called with a list first, or a NullPointerException results.
        for( RemoteObject split : mySplits )
        {

            if( split instanceof StorageSpace )
            {
                spaceList.add( ( StorageSpace ) split );
            }
        }
        return spaceList;
    }

    public BigInteger getLastSpace()
    {
        List< StorageSpace > spaceList = getStorageSpaceList();
        if( !spaceList.isEmpty() )
        {
            try
            {
                // Takes the last StorageSpace in split order. A remote failure while reading its
                // size is logged and ZERO is returned, the same result as when there is no space
                // entry.
                return spaceList.get( spaceList.size() - 1 ).getSize();
            }
            catch( RemoteException e )
            {
                theLogger.error( SrLogCategories.EXCEPTION, e );
            }
        }

        return BigInteger.ZERO;
    }

    public boolean belongsToRAID( String aRaidWWN )
    {
        if( aRaidWWN == null )
        {
            return false;
        }
        else
        {
            // Membership is a substring test: the disk belongs when its entity name appears
            // anywhere inside the given identifier string.
            return aRaidWWN.contains( getEntityName() );
        }
    }

    /**
     * For {@link Allocable}.
     * @return The amount of space which should be allocated from the disk.
     */
    public BigInteger getAllocationSpace()
    {
        // Returns the non-allocated space unchanged, so it is null until setNonAllocatedSpace has
        // run.
        return getNonAllocatedSpace();
    }
}
