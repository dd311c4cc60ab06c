/*
 * Manages virtual volume rows in an SNMP agent table on top of the base element configurator: it
 * creates rows under an agent-supplied next index, reads the state, type and parent columns, and
 * gives each element a class id that follows its volume type. After a read or a trap,
 * readDiscoverPostOperation replaces small block size values, builds the parent key and fills the
 * children array, which postSendCreateEvent later walks to send change events to each child.
 * Simple volumes are handled through SimpleVolumeMgr, which maps each one to a physical storage
 * element. Their state, parent and position are copied onto that element before events go out, and
 * refreshAll takes them out of the refreshed list for that reason. Stripe, snapshot and journal
 * tables are read by their own configurators and merged into the general volume list.
 */
package com.talbenor.nms.server.mgr.volume;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.CommItem;
import com.talbenor.nms.server.comm.CommVarBind;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.comm.snmp.SrOid;
import com.talbenor.nms.server.comm.snmp.SrSnmpVarBind;
import com.talbenor.nms.server.comm.snmp.trap.SrTrap;
import com.talbenor.nms.server.comm.snmp.trap.SrTrapType;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.mgr.CheckListConfigElementData;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrGauge;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrTimeTicks;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.nms.server.util.types.constants.BlockSizeConstant;
import com.talbenor.nms.server.util.types.constants.VolumeTypeConstants;

import java.util.HashMap;
import java.util.Iterator;

/**
*	Configuration manager class for volume objects
*/
public class VolumeConfigurator extends ElementConfigurator
{

    /**
     * Set only by the protected constructors. It is read when building a create request, to fill
     * the type column and to choose the children count.
     */
    VolumeTypeConstants volumeType;

    private static SrLogger theLogger = SrLogger.getLogger( );

    /**
    *	Constructor of Volume Configurator object.
    */
    public VolumeConfigurator( )
    {
	// General volume table, with the shared last-update item and the same trailing flag used by
	// every constructor here.
	super( ClassID.GENERAL_VOLUME, "srVirtVolTable", MibItem.VIRTUAL_VOLUME_RS, MibItem.VIRTUAL_VOLUME_TBL_LAST_UPDATE, true );
    }

    /**
     * For volume kinds that share the general table's last-update item but have their own table
     * and row status item.
     */
    protected VolumeConfigurator( ClassID classId, String tableName, MibItem rs, VolumeTypeConstants volType )
    {
	super( classId, tableName, rs, MibItem.VIRTUAL_VOLUME_TBL_LAST_UPDATE, true );
	volumeType = volType;
    }

    /**
     * Same as above, but the caller also supplies the last-update item.
     */
    protected VolumeConfigurator( ClassID classId, String tableName, MibItem rs, MibItem lastUpdateMib, VolumeTypeConstants volType )
    {
	super( classId, tableName, rs, lastUpdateMib, true );
	volumeType = volType;
    }

    /**
    *	Update the agent about new object.
    *	Parameter List:	 	element -	the volume to create; gets the next free index if it has no key yet.
    *	@exception  SrCommException	 The updating of the new object to agent failed.
    */
    @Override
    public void internalCreate( ConfigElementData element ) throws SrCommException
    {
	char snmpAgentIndex = element.getSnmpAgentFromParameter( );
	SnmpCommKey key = null;

	// A missing key or the key "0" means the row has no index yet. The agent's next-free-index
	// scalar is read and prefixed with "1.", so a next index of 7 gives the key "1.7".
	if ( element.getSnmpKey( ) == null || element.getSnmpKey( ).getKey( ).equals( "0" ) )
	{
	    // The cast assumes the agent returns this scalar as an Integer.
	    Integer nextIndex = (Integer)getScalarFromComm( MibItem.VIRTUAL_VOLUME_INDEX_NEXT, snmpAgentIndex ).value( );
	    key = new SnmpCommKey( "1." + nextIndex.toString( ), snmpAgentIndex );
	    element.setCommKey( key );
	}

	// The base create runs with whatever key the element holds now, so the key must be set before
	// this call.
	super.internalCreate( element );
    }

    @Override
    protected void addCommVarBindsToCreateList( CommVarBindList list, ConfigElementData element )
    {
	SnmpCommKey key = element.getSnmpKey( );

	// The key must already be set, as internalCreate ensures. The type column is written from the
	// configurator's own volumeType, not from the element's parameters.
	SrOid typeOid = new SrOid( MibItem.VIRTUAL_VOLUME_TYPE.toString( ), key.toString( ) );
	list.add( new SrSnmpVarBind( typeOid, volumeType ) );

	int numOfChildren = 0;
	Object tmp = element.getValue( ParameterCode.VOLUME_CHILDREN );

	// Simple and transparent volumes report 0 children. Any other type reports the length of the
	// children array, or 1 when the element has none set; for example, three child keys give 3.
	if ( volumeType.equals( VolumeTypeConstants.VOLUME_TYPE_SIMPLE ) || volumeType.equals( VolumeTypeConstants.VOLUME_TYPE_TRANSPARENT ) )
	    numOfChildren = 0;
	else
	{
	    if ( tmp == null )
		numOfChildren = 1;
	    else
		numOfChildren = ( (CommKeyClassId[])tmp ).length;
	}

	// The count is sent as a Gauge in the children column of the same row.
	SrOid oid = new SrOid( MibItem.VIRTUAL_VOLUME_NUM_OF_CHILDREN.toString( ), key.toString( ) );
	SrSnmpVarBind snmpVB = new SrSnmpVarBind( oid, new SrGauge( numOfChildren ) );
	list.add( snmpVB );
    }

    /**
    *   Returns all the Volume parameters.
    */
    @Override
    public HashMap< ParameterCodes, Object > getListOfParams( )
    {
	// Only the keys matter here; the null values mark which parameters to read. checkCreateSuccess
	// uses this set to read back all rows.
	HashMap< ParameterCodes, Object > paramList = new HashMap< ParameterCodes, Object >( );
	paramList.put( ParameterCode.VOLUME_ALIAS, null );
	paramList.put( ParameterCode.VIRTUAL_VOLUME_BLOCK_SIZE, null );
	paramList.put( ParameterCode.VIRTUAL_VOLUME_ACTUAL_NUM_OF_BLOCKS, null );
	paramList.put( ParameterCode.VIRTUAL_VOLUME_POTENTIAL_NUM_OF_BLOCKS, null );
	paramList.put( ParameterCode.VOLUME_STATE, null );
	paramList.put( ParameterCode.VIRTUAL_VOLUME_TYPE, null );
	paramList.put( ParameterCode.VIRTUAL_VOLUME_LU_ID, null );

	return paramList;
    }

    @Override
    protected void readDiscoverPostOperation( ConfigElementData element, CommVarBindList rowList ) throws SrCommException
    {
	// update element's class id from the volume type, if the type was read
	SrType volumeType = getVarBindValueFromList( rowList, MibItem.VIRTUAL_VOLUME_TYPE );
	// This local is the type read from the row, and it hides the field of the same name.
	if ( volumeType != null )
	{
	    // Throws UnsupportedOperationException for a type the mapping does not know, which stops
	    // the rest of this method.
	    ClassID volClassId = VolumeConfigurator.getClassIdFromVolumeType( volumeType );
	    element.setClassId( volClassId );
	}
	else
	{
	    // When the row has no type, the element keeps its current class id, and the remaining
	    // steps still run.
	    theLogger.error( SrLogCategories.LEGACY, "can't find volume type in list " , rowList, " in ", ClassID.VSWITCH, " ", element.getVswitchId( ), " with commKeyClassId ", element.getCommKeyClassId( ) );
	}

	// block size fix
	SrInteger blockSize = (SrInteger)element.getValue( ParameterCode.VIRTUAL_VOLUME_BLOCK_SIZE );
	// Values below 10 are passed to BlockSizeConstant.getType and replaced by that type's block
	// size. Values of 10 or more are kept as read.
	if ( blockSize != null && blockSize.intValue( ) < 10 )
	{
	    SrInteger newSize = new SrInteger( BlockSizeConstant.getType( blockSize ).getBlockSize( ) );
	    element.setValue( ParameterCode.VIRTUAL_VOLUME_BLOCK_SIZE, newSize );
	}

	// parent fix
	SrInteger parentVolId = (SrInteger)getVarBindValueFromList( rowList, MibItem.VIRTUAL_VOLUME_PARENT_ID );
	// The parent column holds a bare index, which is prefixed with "1." and paired with the row's
	// agent. For example, parent 4 becomes key "1.4" with class GENERAL_VOLUME.
	if ( parentVolId != null )
	{
	    CommKeyClassId volData = new CommKeyClassId( new SnmpCommKey( ( "1." + parentVolId.toString( ) ), rowList.getSnmpAgentIndex( ) ),
			    ClassID.GENERAL_VOLUME );
	    element.setValue( ParameterCode.VIRTUAL_VOLUME_PARENT, volData );
	}

	// set children
	setVolumeChildren( element );
    }

    /**
    *	Translate the volume type to class Id.
    *	Parameter List:	 	volumeType - the volume's type.
    *	@return	Returns translated id from volume type.
    */
    public static ClassID getClassIdFromVolumeType( SrType volumeType )
    {
	// Each test uses ==, so a match requires one of the VolumeTypeConstants instances itself.
	ClassID classId = null;
	if ( volumeType == VolumeTypeConstants.VOLUME_TYPE_CONCAT )
	{
	    classId = ClassID.CONCAT_VOLUME;
	}
	else if ( volumeType == VolumeTypeConstants.VOLUME_TYPE_CUBE )
	{
	    classId = ClassID.CUBE_VOLUME;
	}
	else if ( volumeType == VolumeTypeConstants.VOLUME_TYPE_MIRROR )
	{
	    classId = ClassID.MIRROR_VOLUME;
	}
	else if ( volumeType == VolumeTypeConstants.VOLUME_TYPE_SIMPLE )
	{
	    classId = ClassID.SIMPLE_VOLUME;
	}
	else if ( volumeType == VolumeTypeConstants.VOLUME_TYPE_SNAPSHOT )
	{
	    classId = ClassID.SNAPSHOT_VOLUME;
	}
	else if ( volumeType == VolumeTypeConstants.VOLUME_TYPE_STRIPE )
	{
	    classId = ClassID.STRIPE_VOLUME;
	}
	else if ( volumeType == VolumeTypeConstants.VOLUME_TYPE_TRANSPARENT )
	{
	    classId = ClassID.TRANSPARENT_VOLUME;
	}
	else if ( volumeType == VolumeTypeConstants.VOLUME_TYPE_JOURNAL )
	{
	    classId = ClassID.JOURNAL_VOLUME;
	}
	else
	{
	    // Any other value, including null, ends here.
	    throw new UnsupportedOperationException( "The volume type is not supported" );
	}

	return classId;
    }

    /**
    *	Get volume commKey and commKeyClassId.
    *	Parameter List:	 	aVolumeIndex - index of the volume.
    *						aAgentIndex -  the snmp agent number.
    *	@exception  SrCommException - If reading the volume row fails.
    *	@return	Returns the volume's CommKeyClassId.
    */
    public static CommKeyClassId getCkidByVolumeIndex( String aVolumeIndex, char aAgentIndex ) throws SrCommException
    {
	// Uses a fresh general-table configurator. Reading one row sets the element's class id through
	// readDiscoverPostOperation.
	VolumeConfigurator configurator = new VolumeConfigurator( );
	ConfigElementData volData = new ConfigElementData( new SnmpCommKey( aVolumeIndex, aAgentIndex ), null );
	configurator.readOneRowFromTable( volData );

	CommKeyClassId volID = volData.getCommKeyClassId( );

	// Volumes other than simple ones are returned under their own key and class. A simple volume
	// is resolved to the physical storage that SimpleVolumeMgr maps it to.
	if ( !ClassID.SIMPLE_VOLUME.equals( volID.getClassID( ) ) )
	    return volData.getCommKeyClassId( );

	return SimpleVolumeMgr.getInstance( ).getPhysStorBySimpleVol( aAgentIndex, aVolumeIndex.toString( ) );
    }

    /**
    *	Set the volume children.
    *	Parameter List:	 	element - the element that we set the children.
    *	@exception  SrCommException	 The reading of the volume's children from agent failed.
    */
    protected void setVolumeChildren( ConfigElementData element ) throws SrCommException
    {
	ClassID classId = element.getClassId( );
	char agentIndex = element.getMyFirstSnmpAgentIndex( );
	CommKeyClassId[] childrenData = null;

	// These composite types list their children in the children table, whose row indexes begin
	// with the parent's key.
	if ( classId.equals( ClassID.MIRROR_VOLUME ) || classId.equals( ClassID.CONCAT_VOLUME ) || classId.equals( ClassID.STRIPE_VOLUME )
		|| classId.equals( ClassID.SNAPSHOT_VOLUME ) || classId.equals( ClassID.JOURNAL_VOLUME ) || classId.equals( ClassID.CUBE_VOLUME ) )
	{
	    CommVarBindList list = new CommVarBindList( );
	    list.add( new SrSnmpVarBind( MibItem.VIRTUAL_VOLUME_CHILDREN_RS.toString( ) ) );

	    String keyPrefix = element.getSnmpKey( ).toString( );
	    // Each returned list is one child row whose index starts with this volume's key prefix.
	    CommVarBindList[] childrenList = commGetListsByKeyPrefix( list, keyPrefix, agentIndex );
	    childrenData = new CommKeyClassId[childrenList.length]; // get the children of this volume

	    for ( int i = 0; i < childrenList.length; i++ )
	    {
		// The last index component is the child's volume index. For example, "1.4.9" gives "9", so
		// the child key is "1.9".
		String parentChildIndex = childrenList[i].elementAt( 0 ).getIndexForCommKey( );
		String childKey = "1." + parentChildIndex.substring( parentChildIndex.lastIndexOf( "." ) + 1 );
		SnmpCommKey childCommKey = new SnmpCommKey( childKey, agentIndex );
		// A child that SimpleVolumeMgr maps to physical storage is stored as that storage.
		// Otherwise it is stored as a general volume under its own key.
		CommKeyClassId childData = SimpleVolumeMgr.getInstance( ).getPhysStorBySimpleVol( agentIndex, childKey );
		if ( childData == null )
		{
		    childData = new CommKeyClassId( childCommKey, ClassID.GENERAL_VOLUME );
		}
		childrenData[i] = childData;
	    }
	}
	else if ( classId.equals( ClassID.TRANSPARENT_VOLUME ) )
	{
	    // get all physical storage volume ids
	    CommVarBindList list = new CommVarBindList( );
	    // Reads the volume id column of every physical storage row in bulk, to find the row
	    // backing this volume.
	    list.add( new SrSnmpVarBind( MibItem.PHYSICAL_STORAGE_VOL_ID.toString( ) ) );

	    CommVarBindList[] physStorVolIds = commSnmpGetBulk( list, agentIndex );
	    SrInteger volId;
	    String volIdFromPrefix = element.getSnmpKey( ).toString( );
	    String compareStr;
	    for ( int index = 0; index < physStorVolIds.length; index++ )
	    {
		CommVarBindList rowList = physStorVolIds[index];
		CommVarBind varBind = rowList.elementAt( 0 );
		String currCommKey = varBind.getIndexForCommKey( );
		volId = (SrInteger)varBind.getValue( );
		compareStr = "1." + volId.toString( );
		// A row matches when "1." plus its volume id equals this volume's key. Each match replaces
		// the array, so the last match wins, and no match leaves childrenData null.
		if ( compareStr.equals( volIdFromPrefix ) )
		{
		    childrenData = new CommKeyClassId[1];
		    childrenData[0] = new CommKeyClassId( new SnmpCommKey( currCommKey, agentIndex ), ClassID.DIRECT_ACCESS_DEVICE );
		}
	    }
	}
	else if ( classId.equals( ClassID.SIMPLE_VOLUME ) )
	{
	    // pass the volume id in order to get the associate physical storage
	    String volId = element.getSnmpKey( ).getKey( );
	    // This array has one entry, which holds whatever SimpleVolumeMgr returns for this volume
	    // index.
	    childrenData = new CommKeyClassId[1];
	    childrenData[0] = SimpleVolumeMgr.getInstance( ).getPhysStorBySimpleVol( agentIndex, volId );
	}

	// For class ids not listed above, such as GENERAL_VOLUME, childrenData stays null and null is
	// stored.
	element.setValues( ParameterCode.VOLUME_CHILDREN, childrenData );
    }

    @Override
    protected CommItem getCommItemForTrapCommKey( SrTrap trap )
    {
	// Only the volume state and mirror sync traps are handled. This list must stay in step with the
	// switch in trapProccessingPostOperation.
	switch ( trap.getTrapType( ).getTrapId( ) )
	{
	    // For both handled traps, the volume type item is the column used to find the element's
	    // key in the trap.
	    case SrTrapType.VOLUME_STATE_CHANGE_TRAP_ID:
	    case SrTrapType.VOLUME_MIRROR_SYNC_CHANGE_TRAP_ID:
		return MibItem.VIRTUAL_VOLUME_TYPE;
	    default:
		// Any other trap id throws here.
		throw new UnsupportedOperationException( "Operation not supported for trap " + trap.toString( ) );
	}
    }

    @Override
    protected void trapProccessingPostOperation( ConfigElementData element, SrTrap trap ) throws SrCommException
    {
	// Runs the discovery post-processing on the trap's variable bindings, so the class id, block
	// size, parent and children are refreshed before the event is sent.
	readDiscoverPostOperation( element, trap.getVarBindList( ) );

	if ( element.getClassId( ).equals( ClassID.SIMPLE_VOLUME ) )
	{
	    String volCommKey = element.getSnmpKey( ).getKey( );
	    CommKeyClassId physStorData = SimpleVolumeMgr.getInstance( ).getPhysStorBySimpleVol( element.getMyFirstSnmpAgentIndex( ), volCommKey );
	    // A simple volume with no mapped physical storage is passed to
	    // unknownElementTrapOperation, and no change event is sent for it.
	    if ( physStorData == null )
	    {
		unknownElementTrapOperation( element, trap );
		return;
	    }
	    // here we want to modify handeled object from SimpleVolume to PhysicalStorage
	    element.setClassId( physStorData.getClassID( ) );
	    // From here on, the element describes the physical storage, so the event below carries the
	    // storage's class and keys.
	    element.setCommKeys( physStorData.getCommKeys( ) );
	}

	// These cases must match those in getCommItemForTrapCommKey.
	switch ( trap.getTrapType( ).getTrapId( ) )
	{
	    case SrTrapType.VOLUME_STATE_CHANGE_TRAP_ID:
	    case SrTrapType.VOLUME_MIRROR_SYNC_CHANGE_TRAP_ID:
		theLogger.trace( SrLogCategories.LEGACY, "Changed by Trap for ", element.getClassId( ), " CommKey is: ", CommKeyUtil.getKeyForMessage( element.getCommKey( ) ) );
		// The trap itself is passed as the event source.
		SrEventHandler.getEventMgr( ).sendChangeElementEvent( element, trap );
		break;
	    default:
		throw new UnsupportedOperationException( "Operation not supported for trap " + trap.toString( ) );
	}
    }

    @Override
    protected void addCommVarBindsToReadList( CommVarBindList list, ConfigElementData element )
    {
	// The base columns come first. The state, type and parent columns are then added for the row,
	// each with a null value to be filled by the get.
	super.addCommVarBindsToReadList( list, element );

	// Without a key there is no row to address, so only the base columns are requested.
	if ( element.getSnmpKey( ) != null )
	{
	    SrOid oid = null;

	    // get the volume state
	    oid = new SrOid( MibItem.VIRTUAL_VOLUME_STATE.toString( ), element.getSnmpKey( ).toString( ) );
	    list.add( new SrSnmpVarBind( oid, null ) );

	    // get the volume type
	    oid = new SrOid( MibItem.VIRTUAL_VOLUME_TYPE.toString( ), element.getSnmpKey( ).toString( ) );
	    list.add( new SrSnmpVarBind( oid, null ) );

	    // get the parent
	    oid = new SrOid( MibItem.VIRTUAL_VOLUME_PARENT_ID.toString( ), element.getSnmpKey( ).toString( ) );
	    list.add( new SrSnmpVarBind( oid, null ) );

	}
    }

    /**
    *   Returns all the Mirror Volume parameters.
    */
    public HashMap getListOfParamsForMirror( )
    {
	// Key set for the mirror sync parameters plus the volume's last update, with null values like
	// getListOfParams.
	HashMap paramList = new HashMap( 5 );
	paramList.put( ParameterCode.VIRTUAL_VOLUME_MIRROR_SYNCH_ADMIN_STATUS, null );
	paramList.put( ParameterCode.VIRTUAL_VOLUME_MIRROR_SYNCH_PERCENTAGE_COPIED, null );
	paramList.put( ParameterCode.VIRTUAL_VOLUME_MIRROR_SYNCH_OPER_STATUS, null );
	paramList.put( ParameterCode.VIRTUAL_VOLUME_MIRROR_SYNCH_SRC, null );
	paramList.put( ParameterCode.VOLUME_LAST_UPDATE, null );

	return paramList;
    }

    @Override
    public void postSendCreateEvent( ConfigElementData myElement )
    {
	// This is the array stored by setVolumeChildren, and it may be null.
	CommKeyClassId[] children = ( (CommKeyClassId[])myElement.getValue( ParameterCode.VOLUME_CHILDREN ) );

	// One map, holding this volume as parent and its vSwitch id, is passed to every child element
	// built below.
	HashMap parameters = new HashMap( 2 );
	CommKeyClassId myCommKeyClassId = new CommKeyClassId( myElement.getCommKey( ), myElement.getClassId( ) );
	parameters.put( ParameterCode.VIRTUAL_VOLUME_PARENT, myCommKeyClassId );
	parameters.put( ParameterCode.VSWITCH_ID, myElement.getValue( ParameterCode.VSWITCH_ID ) );

	for ( int i = 0; children != null && i < children.length; i++ )
	{
	    // Null entries are skipped. They arise, for example, when SimpleVolumeMgr has no storage
	    // for a simple volume.
	    if ( children[i] == null )
		continue;
	    ConfigElementData childElement = new ConfigElementData( children[i].getCommKeys( ), children[i].getClassID( ), parameters );
	    // Each child gets a change event with this configurator as the source, telling it who its
	    // parent is.
	    SrEventHandler.getEventMgr( ).sendChangeElementEvent( childElement, this );
	}
    }

    @Override
    protected ConfigElementData createConfigElementFromTableRow( CommVarBindList rowList, char agentIndex ) throws SrCommException
    {
	return super.createConfigElementFromTableRow( rowList, agentIndex );
    }

    @Override
    protected boolean isFilteredElementForCheckList( CommKeyClassId elementData )
    {
	// Simple volumes are left out of the check list; they are reported through their physical
	// storage instead.
	return elementData.getClassID( ).equals( ClassID.SIMPLE_VOLUME );
    }

    /**
    *    Update the EventManager with all the virtual volume elements.
    *    Parameter List:    vSwitchData - the vSwitch which serves as the source.	
    *
    * @exception  SrCommException	 An error occured during the query to agent.
    */
    public void refreshAll( CommKeyClassId vSwitchData ) throws SrCommException
    {
	char snmpAgentIndex = vSwitchData.getMyFirstSnmpAgentIndex( );
	// No last-update filter and no check list, so every general row is read, along with the merged
	// subtype tables.
	ConfigElementDataList elementsList = getAllExtended( snmpAgentIndex , null, null );
	Iterator itr = elementsList.iterator( );
	while ( itr.hasNext( ) )
	{
	    ConfigElementData current = (ConfigElementData)itr.next( );
	    if ( current.getClassId( ).equals( ClassID.SIMPLE_VOLUME ) )
	    {
		// Removing through the iterator keeps the loop valid while the list changes. Each simple
		// volume is sent as physical storage data instead of as a volume.
		itr.remove( );
		sendSimpleVolumeDataInPhysStor( current );
	    }
	}

	// and send elements to EventMgr
	sendRefreshedElementsToEventMgr( elementsList, vSwitchData );
    }

    @Override
    public ConfigElementDataList getAllExtended( char snmpAgentIndex, SrTimeTicks lastUpdate, CheckListConfigElementData checkListElement ) throws SrCommException
    {
	// The general table is read first. The subtype tables are read only when it has at least one
	// row.
	ConfigElementDataList virtVolList = getAll( snmpAgentIndex, lastUpdate, checkListElement );

	if ( virtVolList.size( ) > 0 )
	{
	    // read stripe volume table
	    StripeVolumeConfigurator stripeVolumeConfig = new StripeVolumeConfigurator( );
	    ConfigElementDataList stripeVolumeList = stripeVolumeConfig.getAll( snmpAgentIndex , lastUpdate, CheckListConfigElementData.NO_CHECK_LIST_NEEDED );
	    // The stripe rows are merged into the general list, then the snapshot rows and then the
	    // journal rows, each by the matching configurator.
	    stripeVolumeConfig.mergeElementLists( virtVolList, stripeVolumeList, true );

	    // read snapshot volume table
	    SnapshotVolumeConfigurator snapshotVolumeConfig = new SnapshotVolumeConfigurator( );
	    ConfigElementDataList snapshotVolumeList = snapshotVolumeConfig.getAll( snmpAgentIndex , lastUpdate, CheckListConfigElementData.NO_CHECK_LIST_NEEDED );
	    snapshotVolumeConfig.mergeElementLists( virtVolList, snapshotVolumeList, true );

	    // read journal volume table
	    JournalVolumeConfigurator journalVolumeConfig = new JournalVolumeConfigurator( );
	    ConfigElementDataList journalVolumeList = journalVolumeConfig.getAll( snmpAgentIndex, lastUpdate, CheckListConfigElementData.NO_CHECK_LIST_NEEDED );
	    journalVolumeConfig.mergeElementLists( virtVolList, journalVolumeList, true );
	}

	return virtVolList;
    }

    /**
    *	Reads all the detailed parameters of extended volume and adds them to element.
    *	Parameter List:	 	element -				Volume to read.
    *						retrievedElements - 	List of already read elements; the element is added to it if missing.
    *	@exception	SrCommException	- 	If one of the get commands fails.
    */
    @Override
    protected void internalReadExtentionTable( ConfigElementData element, ConfigElementDataList retrievedElements ) throws SrCommException
    {
	ClassID virtVolClassId = element.getClassId( );
	SnmpCommKey virtVolumeCommKey = element.getSnmpKey( );
	/*
	 * create element
	 */
	ConfigElementData newElement = new ConfigElementData( virtVolumeCommKey, virtVolClassId );

	// call internalRead of the matching configurator for stripe, snapshot and journal volumes
	if ( ( virtVolClassId.equals( ClassID.STRIPE_VOLUME ) ) )
	{
	    StripeVolumeConfigurator stripeVolumeConfigurator = new StripeVolumeConfigurator( );
	    // Each internalRead here reads the element's row from the matching subtype configurator's
	    // table.
	    stripeVolumeConfigurator.internalRead( newElement );
	}

	else if ( ( virtVolClassId.equals( ClassID.SNAPSHOT_VOLUME ) ) )
	{
	    SnapshotVolumeConfigurator snapshotVolumeConfigurator = new SnapshotVolumeConfigurator( );
	    snapshotVolumeConfigurator.internalRead( newElement );
	}

	else if ( ( virtVolClassId.equals( ClassID.JOURNAL_VOLUME ) ) )
	{
	    JournalVolumeConfigurator journalVolumeConfigurator = new JournalVolumeConfigurator( );
	    journalVolumeConfigurator.internalRead( newElement );
	}

	/*
	 * add all parameters read for the extended volume to element.
	 */
	if ( !virtVolClassId.equals( ClassID.SIMPLE_VOLUME ) )
	{
	    // For every class except simple, newElement's parameters are added to element. For classes
	    // with no subtype read, that is whatever newElement holds after construction.
	    element.addParameter( newElement.getParametersList( ) );
	}

	// if the retrieved Elements table is set - add to it
	if ( retrievedElements != null )
	{
	    // The contains check keeps an element from being added twice when it is read more than
	    // once.
	    if ( !retrievedElements.contains( element ) )
		retrievedElements.add( element );
	}
    }

    @Override
    public void refreshElement( ConfigElementData element, ConfigElementDataList retrievedElementsList ) throws SrCommException
    {
	// read element
	internalRead( element, retrievedElementsList );

	// After the read, a simple volume is also pushed to its physical storage, just as refreshAll
	// does.
	if ( element.getClassId( ).equals( ClassID.SIMPLE_VOLUME ) )
	{
	    sendSimpleVolumeDataInPhysStor( element );
	}
    }

    /**
    *	Update all the needed parameters of the Simple Volume to the PhysStor Item and then send it to event manager.
    *	Parameter List:	 	simpleVol - the simple volume.
    *	@exception  SrCommException	 Failed to read the volume position.
    */
    public void sendSimpleVolumeDataInPhysStor( ConfigElementData simpleVol ) throws SrCommException
    {
	// The volume's full key, for example "1.9".
	String volIndex = simpleVol.getSnmpKey( ).getKey( );

	// get the volume position from parent
	CommKeyClassId parentVol = (CommKeyClassId)simpleVol.getValue( ParameterCode.VIRTUAL_VOLUME_PARENT );
	if ( parentVol != null )
	{
	    String parentIndex = parentVol.getCommKeys( )[0].getKey( );
	    // The parent's key is joined with the text after the first dot of the volume's key. For
	    // example, parent "1.4" and volume "1.9" give "1.4.9", the row in the children table.
	    String parentChildIndex = parentIndex + volIndex.substring( volIndex.indexOf( "." ) );

	    SrOid positionOid = new SrOid( MibItem.VIRTUAL_VOLUME_CHILDREN_POSITION.toString( ), parentChildIndex );
	    SrSnmpVarBind positionVb = new SrSnmpVarBind( positionOid, null );

	    CommVarBindList vbList = new CommVarBindList( );
	    vbList.add( positionVb );

	    // get children positions
	    char snmpAgentIndex = simpleVol.getMyFirstSnmpAgentIndex( );
	    // The get fills in the value of positionVb in the list.
	    commGetList( vbList, snmpAgentIndex );

	    // get the position data
	    int index = vbList.indexOf( positionVb );
	    // The cast assumes the agent returns the position as an integer type.
	    SrInteger position = (SrInteger)( ( SrSnmpVarBind )vbList.elementAt( index ) ).getValue( );
	    // Without a parent, this step is skipped, and the position copied below is whatever the
	    // element already holds.
	    simpleVol.setValue( ParameterCode.VOLUME_POSITION, position );
	}

	// get the desired physical storage
	char agentIndex = simpleVol.getSnmpAgentFromParameter( );
	CommKeyClassId physStorData = SimpleVolumeMgr.getInstance( ).getPhysStorBySimpleVol( agentIndex, volIndex );
	if ( physStorData != null )
	{
	    // set simple volume data into the physStor
	    ConfigElementData physStor = new ConfigElementData( physStorData.getCommKeys( ), physStorData.getClassID( ) );
	    // The state, vSwitch id, parent and position are copied from the simple volume, so the
	    // event describes the storage with the volume's data.
	    physStor.setValue( ParameterCode.VOLUME_STATE, (SrType)simpleVol.getValue( ParameterCode.VOLUME_STATE ) );
	    physStor.setValue( ParameterCode.VSWITCH_ID, (SrType)simpleVol.getValue( ParameterCode.VSWITCH_ID ) );
	    physStor.setValue( ParameterCode.VIRTUAL_VOLUME_PARENT, (SrType)simpleVol.getValue( ParameterCode.VIRTUAL_VOLUME_PARENT ) );
	    physStor.setValue( ParameterCode.VOLUME_POSITION, (SrType)simpleVol.getValue( ParameterCode.VOLUME_POSITION ) );

	    // send data
	    theLogger.trace( SrLogCategories.LEGACY, "Update Simple Volume State in PhysStor. Vol: ", volIndex, physStorData );
	    SrEventHandler.getEventMgr( ).sendChangeElementEvent( physStor, this );
	}
	else
	{
	    // When no physical storage is mapped, nothing is sent and only a trace is logged.
	    theLogger.trace( SrLogCategories.LEGACY, "Failed to find physStor for volume: ", volIndex, " in VolumeConfigurator::sendSimpleVolumeDataInPhysStor()" );
	}
    }

    @Override
    protected CommKeyClassId checkCreateSuccess( ConfigElementData aElement ) throws SrCommException
    {
	char agentIndex = aElement.getMyFirstSnmpAgentIndex( );
	ConfigElementData fieldsToRead = new ConfigElementData( aElement.getClassId( ) );

	// Reads every row of the table, with the volume parameters and the vSwitch taken from the
	// agent.
	fieldsToRead.addParameter( getListOfParams( ) );
	fieldsToRead.addParameter( ParameterCode.VSWITCH_ID, CommKeyUtil.getVSwitchData( agentIndex ) );

	ConfigElementDataList table = readAllDataFromColumns( fieldsToRead );

	Iterator iterator = table.iterator( );
	while ( iterator.hasNext( ) )
	{
	    Object cedObject = iterator.next( );
	    ConfigElementData existsElement = (ConfigElementData)cedObject;

	    // The first row whose parameters match the requested element is taken as the created one.
	    // Null is returned when no row matches.
	    if ( isSameElementParams( aElement, existsElement ) )
	    {
		return existsElement.getCommKeyClassId( );
	    }
	}

	return null;
    }

    @Override
    protected CommKeyClassId recalculateNextIndex( ConfigElementData aElement ) throws SrCommException
    {
	// Reads the next free index again from the same scalar that internalCreate uses.
	return getNextMIBIndex( aElement.getCommKeyClassId( ), MibItem.VIRTUAL_VOLUME_INDEX_NEXT );
    }
}
