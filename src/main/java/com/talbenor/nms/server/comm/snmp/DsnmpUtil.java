package com.talbenor.nms.server.comm.snmp;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.CommVarBind;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.snmp.exception.SnmpOidFormatErrorException;
import com.talbenor.nms.server.comm.snmp.exception.SnmpUnknownValueTypeException;
import com.talbenor.nms.server.comm.snmp.exception.SrSnmpConversionException;
import com.talbenor.nms.server.comm.snmp.trap.SrTrapType;
import com.talbenor.nms.server.util.types.SrBITS;
import com.talbenor.nms.server.util.types.SrCounter32;
import com.talbenor.nms.server.util.types.SrCounter64;
import com.talbenor.nms.server.util.types.SrDateAndTime;
import com.talbenor.nms.server.util.types.SrGauge;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrIpAddress;
import com.talbenor.nms.server.util.types.SrOidType;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.SrTimeTicks;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.nms.server.util.types.constants.MibItemConstant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import monfox.toolkit.snmp.NoSuchObjectException;
import monfox.toolkit.snmp.SnmpCounter;
import monfox.toolkit.snmp.SnmpCounter64;
import monfox.toolkit.snmp.SnmpGauge;
import monfox.toolkit.snmp.SnmpInt;
import monfox.toolkit.snmp.SnmpIpAddress;
import monfox.toolkit.snmp.SnmpNull;
import monfox.toolkit.snmp.SnmpOid;
import monfox.toolkit.snmp.SnmpString;
import monfox.toolkit.snmp.SnmpTimeTicks;
import monfox.toolkit.snmp.SnmpValue;
import monfox.toolkit.snmp.SnmpValueException;
import monfox.toolkit.snmp.SnmpVarBind;
import monfox.toolkit.snmp.SnmpVarBindList;
import monfox.toolkit.snmp.ext.SnmpRow;
import monfox.toolkit.snmp.metadata.SnmpMetadataException;
import monfox.toolkit.snmp.metadata.SnmpTypeInfo;

/**
 * Static helpers that convert values, varbinds and OIDs between the monfox DSNMP toolkit types and
 * the SR types, and that group varbinds by table entry. The private constructor keeps the class
 * from being instantiated.
 */
public class DsnmpUtil {

    private DsnmpUtil(){}

    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * Converts a DSNMP Collection of VarBinds - SnmpVarBindList to
     * SR Collection of Varbinds - SrSnmpVarBindList
     * @param dList - DSNMP Collection of VarBinds
     * @return SR Collection of Varbinds
     */
    public static SrSnmpVarBindList convertDSnmpVarBindListToSrSnmpVarBindList(
        SnmpVarBindList dList) throws SrSnmpConversionException {
        // A null list yields null rather than an empty list.
        if (dList == null){
            return null;
        }
        SrSnmpVarBindList srList = new SrSnmpVarBindList();
        // The first varbind that fails to convert aborts the whole list; no partial list is
        // returned.
        for (int i=0; i < dList.size(); i++){
                srList.add(convertDSnmpVarBindToSrSnmpVarBind(
                    dList.get(i)));
        }
        return srList;
    }

    /**
     * Converts a DSNMP VarBind to SR VarBind
     * @param aVarBind - DSNMP VarBind (SnmpVarBind)
     * @return SR Varbind (SrSnmpVarBind)
     * @throws com.talbenor.nms.server.comm.snmp.exception.SrSnmpConversionException
     */
    public static SrSnmpVarBind convertDSnmpVarBindToSrSnmpVarBind(
        SnmpVarBind aVarBind) throws SrSnmpConversionException{
        SrSnmpVarBind                   srVarBind = null;
        String oid = "";

        try{
            // The index is computed first so that an OID starting with a dot is rejected before
            // any other parsing.
            String                      index = 
                getIndexStringFromOid(aVarBind.getOid());
            SrOid                       srOid;
            SrType                      value;
            // The OID name is the text before the first dot, e.g. "sysDescr.0" gives the name
            // "sysDescr" and the index "0". Without a dot the whole string is the name.
            int indexOfDot = 
                aVarBind.getOid().toString().indexOf(".");
            String oidStr = aVarBind.getOid().toString();
            oid = oidStr.substring(0, indexOfDot<0? oidStr.length(): indexOfDot);

            srOid = new SrOid(oid, index);
            value = convertDSnmpValueToSrType(aVarBind);
            srVarBind = new SrSnmpVarBind(srOid, value);
        } catch (SnmpOidFormatErrorException e) {
            theLogger.error(SrLogCategories.LEGACY,e);
            throw new SrSnmpConversionException("SNMP Error - Oid Format Error for " + aVarBind);
        } catch (IndexOutOfBoundsException e){
            theLogger.error(SrLogCategories.LEGACY,e);
            throw new SrSnmpConversionException("SNMP Error - Index Out Of Bound for: " + aVarBind);
        } catch (SnmpUnknownValueTypeException e){
            theLogger.error(SrLogCategories.LEGACY,e);
            throw new SrSnmpConversionException("SNMP Error - Unknown Value Type for: " + aVarBind);
        }
        return srVarBind;
    }

    /**
     * Retrieves from OID the index of the table entry to which the VarBind belongs.
     * In case that the OID is of a scalar the index is "0".<br>
     * Examples: <br>
     * <li>sapConnPortSamplesEntry.1.2.3.4<br>
     * --> 1.2.3.4 will be the index</li>
     * <li>sysDescr.0<br>
     * --> 0 will be the index </li>
     * <li>sapConnPortSamplesValNumberOfOverTemperDueToDetectors.0<br>
     * --> 0 will be the index </li>
     *
     * @param oid Oid String from which the index will be retrived from.
     * @return Index of the table entry.
     */
    private static String getIndexStringFromOid(SnmpOid oid) {
        String oidByName = oid.toString();
        int indexLocationInOid = oidByName.indexOf(".");

        // A leading dot leaves no object name, so the OID cannot be split into a name and an
        // index.
        if( indexLocationInOid == 0 ){
            throw new SnmpOidFormatErrorException(oid.toString());
        }
        if(indexLocationInOid < 0){ // Its a scalar
            return "0";
        }
        return oid.getString().substring(indexLocationInOid+1);
    }

    /**
     * Checks the type of the SNMP VarBind and converts the VarBinds
     * data into a SrType
     * @param varBind DSNMP Variable Binding
     * @return      SrType representing the value that was inside the Varbind.
     * @throws      SrSnmpConversionException in which it will specify the error
     */
    private static SrType convertDSnmpValueToSrType(SnmpVarBind varBind)
    throws SrSnmpConversionException {
        SnmpValue value = varBind.getValue();
        if(value == null) return null;

        // The case labels are the SMI/BER type tags: 2 INTEGER, 4 OCTET STRING, 5 NULL, 6 OBJECT
        // IDENTIFIER, 64 IpAddress, 65 Counter32, 66 Gauge32, 67 TimeTicks and 70 Counter64.
        switch( value.getType() ){
            case 2: { // INTEGER
                // When the metadata has a type name, it replaces the object name, so the mapping
                // is chosen by type. Without type info the object name is used. A failed metadata
                // lookup aborts the conversion.
                String name = varBind.getOid().getOidInfo().getName();
                try{
                    SnmpTypeInfo typeInfo = 
                        DefaultSnmpMgr.metaData.getObject(name).getTypeInfo();
                    if (typeInfo != null && typeInfo.getName() != null){
                        // the typeInfo may be null for some oids,
                        // so in such case the type name is kept as is.
                        name = typeInfo.getName();
                    }
                } catch (SnmpValueException e){
                    theLogger.warn(SrLogCategories.LEGACY, e);
                    throw new SrSnmpConversionException(
                        "Cannot get the oid type name for: " + varBind.toString());
                }
                
                return MibNameToSrType.get(
                        name, ((SnmpInt) value).intValue());
            }

            case 65: { // Counter32
                return new SrCounter32(value.getBigInteger());
            }

            // Unlike INTEGER, no type lookup is done here, so the mapping is chosen by the object
            // name only.
            case 66: { // Gauge
                String name = varBind.getOid().getOidInfo().getName();
                return MibNameToSrType.get(
                    name, new SrGauge(value.longValue()));
            }

            case 67: { // TimeTicks
                return new SrTimeTicks(value.longValue());
            }
            case 70: // Counter64
                return new SrCounter64(value.getBigInteger());

            case 4: { // OCTET STRING
                // The type name is looked up only for names that MibItem.valueOf recognises; other
                // strings are mapped by their object name. The formatted string is passed on, not
                // the raw bytes.
                String name = varBind.getOid().getOidInfo().getName();
                try{
                    if( MibItem.valueOf(name) != null ){
                        SnmpTypeInfo typeInfo = 
                            DefaultSnmpMgr.metaData.getObject(name).getTypeInfo();
                        if (typeInfo != null && typeInfo.getName() != null){
                            // the typeInfo may be null for some oids,
                            // so in such case the type name is kept as is.
                            name = typeInfo.getName();
                        }
                    }
                } catch ( SnmpValueException e ){
                    String msg = "Cannot get the oid type name for: " + varBind.toString();
                    theLogger.error(SrLogCategories.ERROR, e, msg);
                    throw new SrSnmpConversionException( msg );
                }
                return MibNameToSrType.get(name, varBind.getFormattedString());
                
            }

            case 6: { // OBJECT IDENTIFIER
                long[] components = value.toLongArray();
                return new SrOidType(components);
            }

            case 64: { // IpAddress
                return new SrIpAddress(value.getByteArray());
            }

            // NULL carries no value, so the SR value is null.
            case 5: { // NULL
                return null;
            }

            default:    // unknown type
                // SnmpNull values with a tag not listed above also map to null; any other tag
                // fails the conversion.
                if ( value instanceof SnmpNull ){
                    return null;
                }else{
                    throw new SrSnmpConversionException(
                        "Unknown Value in SnmpValue for: " + varBind.toString());
                }
        } //end switch value.getType()
    }   // end convertDSnmpValuetoSrType()

    /**
     * Converts a DSNMP Row to SR Row
     * @param row DSNMP Row
     * @return SR Row
     */
    public static SrSnmpVarBindList convertDSnmpRowToSrSnmpRow(SnmpRow row) {
        // A null row yields null.
        if(row == null) return null;

        SrSnmpVarBindList   srRow = new SrSnmpVarBindList();

        // SrSnmpConversionException is unchecked, since this method does not declare it. A varbind
        // that fails to convert therefore propagates unchanged and aborts the whole row.
        for(int i=0; i < row.size(); i++){
            try {
                srRow.addElement(convertDSnmpVarBindToSrSnmpVarBind(
                    row.getVarBind(i)));
            } catch (NoSuchObjectException e){
                // The detailed message with the index and the row goes only to the trace log; the
                // thrown exception carries no detail.
                StringBuffer msg = new StringBuffer(
                    "DSNMP Error - cannot get a VarBind from a row at index: ");
                msg.append(i);
                msg.append(" in row: ");
                msg.append(row.toString());
                theLogger.trace(SrLogCategories.LEGACY,e, msg);
                throw new SrSnmpConversionException(
                    "DSNMP Error - cannot get a VarBind from row");
            }
        }
        return srRow;
    }

    /**
     * Converts a VarBind of SR format to a VarBind of DSNMP<br>
     * The OID String is the full OID of the varBind's key, which
     * is of a scalar or of a row:
     * <br>e.g if the OID is:
     * <li>scalar: sysGraphicSynopticMapPresentationInterval.0</li>
     * <li>a row: sapNameTableEntry.2.10.1.10.10.2 </li>
     *
     * @param varBind VarBind of SR type to be converted.
     * @return VarBind of DSNMP
     * @throws com.talbenor.nms.server.comm.snmp.exception.SrSnmpConversionException if the conversion fails
     */
    public static SnmpVarBind convertSrSnmpVarBindToDSnmpVarBInd(
        SrSnmpVarBind varBind) throws SrSnmpConversionException {
        // The full OID, name plus index, addresses the varbind. The name alone is what the
        // metadata lookup for IP values needs.
        String oid = ((SrOid)varBind.getVarBindKey()).getFullOid();
        String oidName = ((SrOid)varBind.getVarBindKey()).getOid();
        SnmpValue val = null;

        // A null SR value gives a null SnmpValue, which is passed to the SnmpVarBind constructor
        // as is.
        val = convertSrTypeToDSnmpValue(varBind.getValue(), oidName);

        SnmpVarBind    newVarBind;
        try{
            newVarBind = new SnmpVarBind( oid, val );
        } catch (SnmpValueException e){
            theLogger.trace(SrLogCategories.LEGACY,e);
            throw new SrSnmpConversionException(e.getMessage() + " for varBind: " + varBind);
        }
        return newVarBind;
    }

    /**
     * Converts a SrType to DSNMP VarBind Type.<br>
     * @param val           SR value
     * @param oidName       name of the oid (used only for IP values,
     *                      to check whether they are inet addresses)
     * @return              DSNMP VarBind Type value - SnmpValue
     * @throws com.talbenor.nms.server.comm.snmp.exception.SrSnmpConversionException
     */
    public static SnmpValue convertSrTypeToDSnmpValue(SrType val, String oidName)
        throws SrSnmpConversionException {
        if ( val == null ){
            return null;
        }

        // SR type numbers have their own numbering, unrelated to the SMI tags used in
        // convertDSnmpValueToSrType.
        int typeNumber = val.getTypeNumber();
        String errorData = null;
        try{
            switch(typeNumber){
                case SrType.SR_COUNTER32: { // Counter32
                    return new SnmpCounter(((SrCounter32) val).longValue());
                }

                case SrType.SR_GAUGE: { // Gauge
                    return new SnmpGauge(((SrGauge) val).longValue());
                }

                case SrType.SR_COUNTER64: { // Counter64
                    return new SnmpCounter64(((SrCounter64) val).longValue());
                }

                case SrType.SR_INTEGER: { // Integer
                    return new SnmpInt(((SrInteger) val).intValue());
                }

                case SrType.SR_TIMETICKS: { // TimeTicks
                    return new SnmpTimeTicks(((SrTimeTicks) val).longValue());
                }

                case SrType.SR_STRING: { // String
                    return new SnmpString(val.toString()); //val.toString() returns the value of the string
                }

                case SrType.SR_IP_ADDRESS: { // IP address
                    // While the metadata lookup runs, errorData holds the OID name, so a failure
                    // there reports the name. It is reset afterwards, so a failure building the
                    // address reports the value.
                    errorData = oidName;
                    SnmpTypeInfo typeInfo = DefaultSnmpMgr.metaData.getObject(oidName).getTypeInfo();
                    // Objects whose type is InetAddress are sent as octet strings; all others are
                    // sent as the IpAddress type.
                    if (typeInfo != null && typeInfo.getName().equals("InetAddress")) {
                        // an InetAddress typed object is sent as an inet address string
                        return new SnmpString(((SrIpAddress) val).toInetAddressSnmpString());
                    }
                    errorData = null;
                    return new SnmpIpAddress(((SrIpAddress) val).toString());
                }

                case SrType.SR_OID_TYPE: { // OID
                    return new SnmpOid(((SrOidType) val).toDisplayString());
                }

                case SrType.SR_MIB_CONSTANT: { // action
                    // Action constants are sent as their integer value.
                    return new SnmpInt(((MibItemConstant)val).intValue());
                }

                case SrType.SR_OCTET_STRING: { // octet string, sent as hex
                    // Hex octet strings use the 'hex'H notation, e.g. "0A1B" is sent as "'0A1B'H".
                    return new SnmpString("'"+val.toString()+"'H");
                }
                case SrType.SR_DATE_AND_TIME: { // DateAndTime
                    return new SnmpString(((SrDateAndTime)val).getSnmpFormat());
                }
                case SrType.SR_BITS: { // BITS, sent as hex
                    return new SnmpString("'"+((SrBITS)val).toHexString()+"'H");
                }
                case SrType.SR_TADDRESS: { // TAddress
                    return new SnmpString(val.toString());
                }

                case SrType.SR_BOOLEAN: { // boolean, sent as TruthValue
                    // TruthValue encoding: true is sent as 1 and false as 2.
                    int boolValue = ((Boolean) val.value()).booleanValue() ? 1:2;
                    return new SnmpInt(boolValue);
                }

                // Every new SR type number needs a case here; otherwise every value of that type
                // fails to convert.
                default: { // always check for all types!!!
                    throw new SrSnmpConversionException(
                        "Cannot convert unknown type: " + val.toString());
                }

            }//end of switch(val)

        }catch(SnmpValueException e){
            // The detailed message, with the OID name or the value, goes only to the trace log;
            // the thrown exception names just the SR type.
            StringBuffer msg = new StringBuffer("Cannot convert ");
            msg.append(val.getTypeName());
            if(errorData == null){
                errorData = val.toString();
            }
            msg.append(errorData);
            theLogger.trace(SrLogCategories.LEGACY,e, msg);
            throw new SrSnmpConversionException( "Error converting " + val.getTypeName() );
        }

    }

    /**
     * Returns the SNMP protocol version for DSNMP.
     *
     * @param ver SNMP Protocol version <code>SnmpVersion</code>
     *            This value is to be retrieved only from
     *            SnmpVersion.
     *
     * @return  SNMP Version for DSNMP lib referred by ver.
     * @throws IllegalArgumentException, incase an unknown version is received.
     */
    public static int getdsnmpVsrsion(SnmpVersion ver){

        // This maps to the version numbers the DSNMP library takes: V1 is 0, V2C is 1 and V3 is 3.
        // A null ver throws NullPointerException.
        if (ver.equals(SnmpVersion.V1)){
            return 0;
        }else if (ver.equals(SnmpVersion.V2C)){
            return 1;
        }else if (ver.equals(SnmpVersion.V3)){
            return 3;
        }
        throw new IllegalArgumentException("SnmpVersion Error - Unknown version: " + ver);
    }

    /**
     * Returns the SNMP protocol version for DSNMP.
     *
     * @param ver SNMP Protocol version identifier, <code>SrString</code>
     *
     * @return SNMP Version for DSNMP lib
     * @throws IllegalArgumentException, incase an unknown version is received.
     */
    public static int getdsnmpVsrsion(SrString ver){

        // This uses the same mapping as the SnmpVersion overload, matched against the names of the
        // SnmpVersion constants.
        if (ver.equals(SnmpVersion.V1.toString())){
            return 0;
        }else if (ver.equals(SnmpVersion.V2C.toString())){
            return 1;
        }else if (ver.equals(SnmpVersion.V3.toString())){
            return 3;
        }
        throw new IllegalArgumentException("SnmpVersion Error - Unknown version" + ver.toString());
    }

 /**
   * Converts the oid of a DSNMP trap to the corresponding Talbenor trap type.
   *
   * @param trapOid the trap oid
   * @return corresponding Talbenor trap type
   */
    public static SrTrapType convertDSnmpTrapTypeToSrTrapType(
        SnmpOid trapOid) {
        // Only the trap name before the first dot is used for the lookup; any suffix is dropped.
        String strTrapOid = trapOid.getString();
        int pos = strTrapOid.indexOf(".");
        if(pos >=0) {
            strTrapOid = strTrapOid.substring(0,pos);
        }
        return SrTrapType.getSrTrapType(strTrapOid);
    }

    /**
     * Converts the SR representation of the table names to the names convenient
     * to dsnmp. For dsnmp the table name doesnt need to be changed
     *
     * @param tableName name of the table as used in the sr mibs
     *
     * @return the tableName as it is
     */
    public static String convertSrTableNameToDSnmpTableName(String tableName){

        return tableName;
    }

    /**
     * This method converts between an oid given as the full oid name,
     * and an oid name and an index to a command that accepts an oid as
     * an array of longs.
     * @param mibName the fully qualified oid name.
     * @param index String index string.
     * @return the long array representing the fully qualified mib name and index.
     */
    public static long[] convertMibNameToOidComponents(String mibName, String index){
        try {
            SnmpOid snmpOid = new SnmpOid();
            StringBuffer buff = new StringBuffer();
            // For example, mibName "sysDescr" and index "0" are parsed as "sysDescr.0" and
            // returned as numeric components.
            buff.append(mibName).append('.').append(index);
            snmpOid.fromString(buff.toString());
            return snmpOid.toLongArray();
        } catch (SnmpValueException e) {
            throw new IllegalArgumentException(e.getMessage());
        }
    }

    /**
     * Returns the name of the MIB object that the components resolve to.
     */
    public static String getMIBNameFromOidComponents(long[] comps){
        return new SnmpOid(comps).getOidInfo().getName();
    }



    /**
     * Returns the index part of the OID that follows its object. Metadata and value failures
     * surface as IllegalArgumentException.
     */
    public static String getRowIndexFromOidComponents(long[] comps){
        try {
            return new SnmpOid(comps).getIndexOid().toString();
        } catch (SnmpValueException e) {
            throw new IllegalArgumentException(e.getMessage());
        } catch (SnmpMetadataException e) {
            throw new IllegalArgumentException(e.getMessage());
        }
    }

    public static SrType getSrValueOfAction(SrOidType action, SrType value){
        // The action OID selects the MIB name. Integers are mapped by their int value, and every
        // other value by its string form.
        String mibName = DsnmpUtil.getMIBNameFromOidComponents((long[]) action.value());
        if (value instanceof SrInteger){
            return MibNameToSrType.get(mibName, ((SrInteger)value).intValue());
        }else{
            return MibNameToSrType.get(mibName, value.toString());
        }
    }



    /**
     * Breaks the varbind list to several list, each it which holds all the varbinds that belong
     * to the same table entry. For varbinds that have no index a list of them will be created to.<br>
     * So each table index will have a list and each table will have multipule lists as there are
     * several entries in the table.<BR>
     * All the scalars will be in one list even if they belong to different mibs.<BR>
     * Varbinds that are not SnmpVarBinds (like DatabaseVarBind) will also be in one list.<BR>
     * The implementation of this method creates the minimal Lists possible (for only the
     * needed indices i.e., no list will be empty)
     * @param aVarBindList the list to break into several lists by indexes.
     * @return a List of CommVarBindLists, each List contains varbinds
     * pertaining to a single table entry (MIBEntryKey) or scalars.
     * If there are several varbinds belonging to one MIBEntryKey,
     * they ALL appear in that MIBEntryKey's list.
     */
    public static List<CommVarBindList> breakVarBindListByIndices(CommVarBindList
            aVarBindList) {
        // The list keeps the groups in the order their first varbind appears; the map is used only
        // to find a group's list. Within each group, varbinds keep their input order.
        List<CommVarBindList> entriesList = new ArrayList<CommVarBindList>();
        Map<MIBEntryKey, CommVarBindList> entriesMap = new HashMap<MIBEntryKey, CommVarBindList>();

        //key = SrOid separated logically to table name and index valued
        // entry = a list

        for (CommVarBind varBind : aVarBindList) {
            MIBEntryKey entryKey = null;
            // Varbinds with the same parent node and index share a key, and scalars, which have a
            // null index, all share the scalar key.
            if (varBind instanceof SrSnmpVarBind) {
                    SrOid oid = (SrOid) ((SrSnmpVarBind) varBind).getVarBindKey();
                    entryKey = CommVarBindAnalyzer.getMIBEntryKey(oid);
            } else { // non-SNMP varbinds share one list
                entryKey = MIBEntryKey.getDBKey();
            }
            CommVarBindList currentVarBindList = entriesMap.get(entryKey);
            // A list is created only when its key is first met, so no returned list is empty. An
            // empty input gives an empty result.
            if (currentVarBindList == null) {
                currentVarBindList = new CommVarBindList();
                entriesList.add(currentVarBindList);
                entriesMap.put(entryKey, currentVarBindList);
            }
            currentVarBindList.add(varBind);
        }
        return entriesList;
    }


    /**
     * A Util class with static functions to help analyze comm varbinds
     * This is a private static class inside the DSNMPUtil.
     */
    static private class CommVarBindAnalyzer {
        /**
         * Creates a Snmpoid (Dsnmp) out of the input SrOid
         * @param aOid the Sr oid to convert to Snmp oid
         * @return the new SNMPOid
         */
        static private SnmpOid createSnmpOid(SrOid aOid) {
            return new SnmpOid(aOid.getComponents());
        }

        static private SnmpOid getParentMIBNode(SrOid aOid) {
            // The parent node is the table part of the key; together with the index it identifies
            // an entry.
            return createSnmpOid(aOid).getParent();
        }

        /**
         *
         * @param aOid the varbind's corresponding Comm.SrOid
         * @return the MIBEntry key representing the index and table the varbind belongs to
         * or the scalar key
         */
        static private MIBEntryKey getMIBEntryKey(SrOid aOid) {
            // A null index marks a scalar, and all scalars share one logical key.
            if (aOid.getIndex() == null) {
                return MIBEntryKey.getScalarKey();
            } else {
                return new MIBEntryKey(getParentMIBNode(aOid), aOid.getIndex());
            }
        }

    }

    /**
     * A private static class within the DSNMPUtil. Represents the key of a table
     * entry (the parent MIB node and the row index), or one of the logical keys for
     * scalars and for varbinds without oid. These keys are used in a mapping between
     * all varbinds and their list.
     */
    static private class MIBEntryKey {
        /**
         * Both fields are null only in the two logical keys; real keys always have both set.
         */
        private SnmpOid myTableEntry;
        private String myIndex;

        /**
         * These are singletons. Every scalar or non-SNMP varbind gets the same instance, which is
         * what puts them into one list.
         */
        private static MIBEntryKey theDBKey = new MIBEntryKey();
        private static MIBEntryKey theScalarKey = new MIBEntryKey();

        /**
         * A private constructor in order to create a MIBEntryKey that does not represent
         * any real table entry, but can still be used for a logical key.
         */
        private MIBEntryKey() {
        }

        /**
         * Creates a new MIBEntryKey for the given oid and index
         * @param aTableEntry the table entry which holds the columns
         * @param aIndex the index of the row in the table.
         * Together, the TableEntry and the Index cannonically represent
         * a table entry.
         */
        MIBEntryKey(SnmpOid aTableEntry, String aIndex) {
            // Nulls are rejected because a null index is what marks a logical key in equals and
            // hashCode.
            if (aTableEntry == null) {
                throw new IllegalArgumentException("aTableEntry parameter " +
                        "cannot be null");
            }
            if (aIndex == null) {
                throw new IllegalArgumentException("aIndex parameter " +
                        "cannot be null");
            }
            myTableEntry = aTableEntry;
            myIndex = aIndex;
        }

        /**
         * Returns a static MIBEntryKey that represents all varbinds that don't have oid
         * @return MIBEntryKey the key usable in an association for all keys that
         * do not have oid
         */
        private static MIBEntryKey getDBKey() {
            return theDBKey;
        }


        /**
         * Returns a static MIBEntryKey that represents all varbinds that don't belong to a
         * table, i.e, scalars and can be sent in the same request.
         * Do not give this to a Single SetRequest or GetRequest, since it's not a real
         * table entry which is representable in the DB. It is only to be used for identifying
         * all the set of all scalar varbinds.
         * @return MIBEntryKey the key usable in an association for all keys that
         * are scalars.
         */
        private static MIBEntryKey getScalarKey() {
            return theScalarKey;
        }

        /**
         * Returns true iff other is equal to this
         * @param aOther other object
         * @return true iff other is equal to this
         */
        @Override
        public boolean equals(Object aOther) {
            if (this == aOther) {
                return true;
            }
            if (!(aOther instanceof MIBEntryKey)) {
                return false;
            }
            final MIBEntryKey otherKey = (MIBEntryKey) aOther;
            // logical keys are only equal to themselves
            if (myIndex == null || otherKey.myIndex == null) {
                return false;
            }
            return otherKey.myIndex.equals(myIndex) &&
                   otherKey.myTableEntry.equals(myTableEntry);
        }

        @Override
        public int hashCode() {
            // The identity hash matches the identity-only equality of logical keys.
            if (myIndex == null) {
                return System.identityHashCode(this);
            }
            // This combines the same two fields that equals compares, so equal keys hash alike.
            return 31 * myTableEntry.hashCode() + myIndex.hashCode();
        }
    }
}
