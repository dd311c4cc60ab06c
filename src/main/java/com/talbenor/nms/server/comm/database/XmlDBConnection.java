/*
 * Persists a storage-network topology of sites, clusters and vSwitches, plus alarm settings, in a
 * JDOM tree backed by an XML file under the config directory. setXMLDocument parses the main file
 * once and caches it in sanConfigurationDoc, so every reader and writer works on the same
 * in-memory tree. Writers change that tree and then call saveXMLFile, which rewrites the whole
 * file. Clusters sit either directly under the root or inside a Site element, and vSwitches sit
 * inside clusters, keeping their settings as child elements. Read methods turn elements into
 * CommVarBindList rows of DBVarBind entries. Alarm type definitions come from a separate alarms
 * file, with per-type mail flags taken from the main file when it has them.
 */
package com.talbenor.nms.server.comm.database;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.Server;
import com.talbenor.nms.server.comm.CommVarBind;
import com.talbenor.nms.server.comm.CommVarBindKey;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.database.exception.SrDatabaseException;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.DataBaseCommKey;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.VSwitchClusterMap;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrIpAddress;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.util.XmlFileUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.jdom.Attribute;
import org.jdom.DataConversionException;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

/**
 * XML DB Connection
 *
 */
public class XmlDBConnection implements DBConnection {

    // Directory of the configuration files
    public static final String CONFIG_DIR = "config";
    // Name of the database file
    public static final String DATABASE_FILE_NAME = "san.xml";
    // Name of the alarms configuration file
    public static final String ALARMS_CONFIG_FILE_NAME = "alarms.xml";
    // Full path to the XML database file
    private static final String DATABASE_FULL_FILE_NAME =
        CONFIG_DIR + File.separator + DATABASE_FILE_NAME;
    // Full path to the alarms configuration XML file
    private static final String ALARMS_CONFIG_FULL_FILE_NAME =
        CONFIG_DIR + File.separator + ALARMS_CONFIG_FILE_NAME;

    /**
     * Cached parse of the main database file, null until setXMLDocument first runs. After that
     * every method reads and changes this same tree, so writers that use it directly (contact,
     * alarm type, site and cluster updates) need an earlier load.
     */
    private Document sanConfigurationDoc = null;
    /**
     * Cached parse of the alarms file, loaded once by setAlarmsDocument. It stays null when that
     * file cannot be parsed, and readAlarmTypesFromDb reports that case as corruption.
     */
    private Document alarmsConfigurationDoc;

    // Tags in the XML file
    private static final String SITE_TAG = "Site";
    private static final String CLUSTER_TAG = "Cluster";
    private static final String VSWITCH_TAG = "VSwitch";
    private static final String ALARM_TYPES_TAG = "AlarmTypes";
    private static final String ALARM_TYPE_TAG = "AlarmType";
    private static final String ALARMS_TAG = "Alarms";
    private static final String CONTACT_TAG = "Contact";

    /**
     * Tag of the document element written by createEmptyDatabase; sites, top-level clusters and
     * the Alarms section are its children.
     */
    private static final String ROOT_TAG = "Root";

    // Attributes names in the XML file
    private static final String MAIL_ATTRIBUTE = "mail";
    /**
     * Attribute names used by the contact and alarm-type writers; the readers look up the same
     * data through DBItem names instead.
     */
    private static final String NAME_ATTRIBUTE = "name";
    private static final String TO_ATTRIBUTE = "to";
    private static final String FROM_ATTRIBUTE = "from";

    // ID of elements
    private static final String ID = "id";

    // Logger instance
    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * Wraps the single bind in a one-element list and reuses dbGetList. dbGetList leaves out
     * entries whose vSwitch or value is not found, so this relies on the lookup producing one
     * entry at index 0.
     */
    public DBVarBind DBGet(CommVarBind val) throws SrDatabaseException {
        CommVarBindList list = new CommVarBindList();
        list.add(val);
        DBVarBindList newList = dbGetList(list);
        return (DBVarBind) newList.get(0);
    }

    @Override
    public void writeToNewDatabase(HashMap[] newDBValues) throws SrDatabaseException {
        // An empty array writes nothing and leaves the file untouched. Otherwise one cluster
        // aliased "Cluster" with id 0 is built; the null parent site makes getSiteElement return
        // the root, so the cluster lands directly under the root element.
        if (newDBValues.length > 0) {
            Element clusterElement = createNewClusterElement("Cluster",new Integer(0), null);
            for (int i = 0; i < newDBValues.length; i++) {
                // remove both reads the IP and takes it out of the caller's map, so the loop below
                // does not also write it as a child element. The caller's map is therefore changed
                // by this call.
                String vSwitchIp = (String) newDBValues[i].remove(DBItem.VSWITCH_IP_ADDRESS);
                Element vSwitchElement =
                    createNewVSwitchElement(vSwitchIp);
                // Every remaining entry becomes a child element named by its DBItem's string form,
                // with the string value as text. For example, a key rendering as "timeout" with
                // value "5" yields <timeout>5</timeout>.
                Iterator iter = newDBValues[i].keySet().iterator();
                while (iter.hasNext()) {
                    DBItem key = (DBItem) iter.next();
                    String value = (String) newDBValues[i].get(key);
                    Element element = new Element(key.toString());
                    element.setText(value);
                    vSwitchElement.addContent(element);
                }
                clusterElement.addContent(vSwitchElement);
            }
            // One save after all vSwitches are attached, so the file is rewritten once per call.
            saveXMLFile();
        }
    }

/**
 * Returns the value(s) of the objects in object list.
 */
    @Override
    public DBVarBindList dbGetList(CommVarBindList list)
        throws SrDatabaseException {
        // Entries that are not DBVarBind are skipped. Each key string carries the item name before
        // its first dot and the vSwitch IP after it. The IP is resolved to a cluster through
        // VSwitchClusterMap and then to the vSwitch element.
        DBVarBindList newList = new DBVarBindList();
        for (int i = 0; i < list.size(); i++) {
            if (list.elementAt(i) instanceof DBVarBind) {
                CommVarBindKey key = ((DBVarBind) list.elementAt(i)).getVarBindKey();
                String keyName = getKeyName(key);
                String vSwitchIp = getVSwitchIpFromCommKeyValue(key);
                Element vSwitchElement = getVSwitchElement(vSwitchIp);
                // A missing vSwitch or a missing child element drops the entry without notice. The
                // result can therefore be shorter than the input, and its positions need not match
                // the input's.
                if (vSwitchElement != null) {
                    String value = getValue(vSwitchElement, keyName);
                    if (value != null) {
                        DBKey dbKey = (DBKey) ((DBVarBind) list.elementAt(i)).getVarBindKey();
                        DBItem dbItem = DBItem.convertStringToDBItem(dbKey.getVarBindName());
                        // The stored text is converted to a typed value by the DBItem named in the
                        // key, the same conversion getDBVarBind uses.
                        newList.addElement(new DBVarBind(dbKey, dbItem.getByType(value)));
                    }
                }
            }
        }
        return newList;
    }

    /**
 * Writes the alarm email contact info into the DB file
 */
    @Override
    public void writeContactDataToDb(
        Integer clusterId,
        String fromAddress,
        String toAddresses,
        String smtpHost,
        String smtpUser,
        String smtpPassword)
        throws SrDatabaseException {
        // Works on the cached tree, so the database must already be loaded. Missing Alarms and
        // Contact sections are created on demand. getChild returns the first match, so only the
        // first Contact element is ever updated.
        Element root = sanConfigurationDoc.getRootElement();
        Element alarms = root.getChild(ALARMS_TAG);
        Attribute attr;
        if (alarms == null) {
            alarms = new Element(ALARMS_TAG);
            root.addContent(alarms);
        }

        Element contactElement = alarms.getChild(CONTACT_TAG);
        if (contactElement == null) {
            contactElement = new Element(CONTACT_TAG);
            alarms.addContent(contactElement);
        }

        // The same rule applies to each of the five fields. A null argument leaves any stored
        // attribute as it is; a non-null one overwrites the existing attribute or adds it. So
        // passing only smtpHost changes just that attribute.
        if (fromAddress != null) {
            attr = contactElement.getAttribute(FROM_ATTRIBUTE);
            if (attr != null) {
                attr.setValue(fromAddress);
            } else {
                contactElement.addAttribute(FROM_ATTRIBUTE, fromAddress);
            }
        }

        if (toAddresses != null) {
            attr = contactElement.getAttribute(TO_ATTRIBUTE);
            if (attr != null) {
                attr.setValue(toAddresses);
            } else {
                contactElement.addAttribute(TO_ATTRIBUTE, toAddresses);
            }
        }

        if (smtpHost != null) {
            attr = contactElement.getAttribute("smtpHost");
            if (attr != null) {
                attr.setValue(smtpHost);
            } else {
                contactElement.addAttribute("smtpHost", smtpHost);
            }
        }

        if (smtpUser != null) {
            attr = contactElement.getAttribute("smtpUser");
            if (attr != null) {
                attr.setValue(smtpUser);
            } else {
                contactElement.addAttribute("smtpUser", smtpUser);
            }
        }

        if (smtpPassword != null) {
            attr = contactElement.getAttribute("smtpPassword");
            if (attr != null) {
                attr.setValue(smtpPassword);
            } else {
                contactElement.addAttribute("smtpPassword", smtpPassword);
            }
        }

        // Saves even when every argument was null, rewriting the file with unchanged content.
        saveXMLFile();
    }
    
    /**
     * Writes the alarm type into the DB file
     *
     * @param clusterId the cluster id
     * @param typeName type of the alarm you want to set
     * @param emailEnabled mail flag of the alarm you want to set (true/false values)
     */
        @Override
        public void writeAlarmTypeDataToDb(Integer clusterId,String typeName,Boolean emailEnabled) throws SrDatabaseException {
            // Like the contact writer, this creates the Alarms and AlarmTypes sections when they
            // are absent, and it needs the tree loaded beforehand.
            Element root = sanConfigurationDoc.getRootElement();
            Element alarms = root.getChild(ALARMS_TAG);
            Attribute attr;
            if (alarms == null) {
              alarms = new Element(ALARMS_TAG);
              root.addContent(alarms);
            }

            Element alarmTypesElement = alarms.getChild(ALARM_TYPES_TAG);
            if (alarmTypesElement == null) {
              alarmTypesElement = new Element(ALARM_TYPES_TAG);
              alarms.addContent(alarmTypesElement);
            }

            // Names match ignoring case, so "LinkDown" updates an entry stored as "linkdown". The
            // first match is updated in place and the method returns after saving, without
            // appending a duplicate. A matching entry must already carry a mail attribute, since
            // only its value is set.
            List alarmTypes = alarmTypesElement.getChildren(ALARM_TYPE_TAG);
            for (int j = 0; j < alarmTypes.size(); j++) {
                Element alarmType = (Element) alarmTypes.get(j);
                if (typeName.equalsIgnoreCase(alarmType.getAttributeValue(NAME_ATTRIBUTE))) {
                    attr = alarmType.getAttribute(MAIL_ATTRIBUTE);
                    attr.setValue(emailEnabled.toString());
                    saveXMLFile();
                    return;
                }
            }

            // No entry matched, so a new AlarmType is appended after the existing ones, holding
            // the name and the flag as "true" or "false".
            Element typeElement = new Element(ALARM_TYPE_TAG);
            typeElement.addAttribute(NAME_ATTRIBUTE, typeName);
            typeElement.addAttribute(MAIL_ATTRIBUTE, emailEnabled.toString());
            alarmTypesElement.addContent(typeElement);

            saveXMLFile();
        }

    /**
 * Returns the Alarm Email contact info from the DB file
 *
 * @return an array of CommVarBindList, one list for each alarm contact
 */
    @Override
    public CommVarBindList[] readAlarmEmailContact(Integer clusterId) throws SrDatabaseException {
        // Reads the default database path; the cluster id is only copied into each returned row.
        return readAlarmEmailContact(DATABASE_FULL_FILE_NAME, clusterId);
    }

    /**
 * Returns an array of CommVarBindLists, one for each configured alarm parameters.
 */
	@Override
	public CommVarBindList[] readAlarmTypesFromDb(Integer clusterId) throws SrDatabaseException {
	    // Delegates with the default database path. The alarm definitions themselves come from the
	    // alarms file, and only mail flags are looked up in the database.
	    return readAlarmTypesFromDb(DATABASE_FULL_FILE_NAME, clusterId);
	}

    /**
 * Returns an array of CommVarBindLists, one for each configured cluster.
 */
    @Override
    public CommVarBindList[] readClustersDataFromDb() throws SrDatabaseException {
        // Returns both root-level clusters and clusters nested in sites, root-level ones first.
        return readClusterDataFromDb(DATABASE_FULL_FILE_NAME);
    }

    @Override
    public CommVarBindList[] readSitesDataFromDb() throws SrDatabaseException {
        // Reads every Site child of the root from the default database file.
        return readSiteDataFromDb(DATABASE_FULL_FILE_NAME);
    }
    
    @Override
    public List<String> getVsIPs(String aClusterAlias, String aSiteAlias) throws SrDatabaseException {
        // Rejects nulls up front because both aliases are compared with equals below.
        if ((aClusterAlias == null) || (aSiteAlias == null)) {
            throw new IllegalArgumentException("The given parameters should not be null. aClusterAlias = " + 
                                                aClusterAlias + "; aSiteAlias = " + aSiteAlias);
        }

        List<String> retList = new ArrayList<String>();

        CommVarBindList[] allClusters = null;

        // The system root site is not a Site element; its clusters are the ones placed directly
        // under the root, so they are read separately. Any other alias must name a Site element,
        // and an unknown alias yields an empty list rather than an error.
        if (!aSiteAlias.equals(Server.SYS_ROOT_SITE_NAME)) {
            Integer id = getSiteIdFromAlias(aSiteAlias);
            if (id == null) {
                return retList;
            }

            allClusters = readClusterDataFromDb(id);
        } else {
            allClusters = readSysRootClusterDataFromDb();
        }

        // Only the first cluster whose alias matches is used. Its group id selects the cluster
        // element, and the IPs of all its vSwitches are collected as strings in document order. An
        // alias that matches no cluster gives an empty list.
        for (CommVarBindList curList : allClusters) {
            if (aClusterAlias.equals(curList.getValue(DBItem.CLUSTER_ALIAS).value())) {
                Integer clusterId = (Integer) curList.getValue(DBItem.VSWITCH_GROUP_ID).value();
                CommVarBindList[] vsList = getVSwitchesData(getClusterElement(clusterId));
                for (CommVarBindList curBind : vsList) {
                    Object curIP = curBind.getValue(DBItem.VSWITCH_IP_ADDRESS);
                    retList.add(curIP.toString());
                }
                break;
            }
        }

        return retList;
    }
	/**
 * Returns an array of CommVarBindLists, one for each configured vSwitch.
 */
    @Override
    public CommVarBindList[] readVSwitchDataFromDb() throws SrDatabaseException {
        // A null file name selects the default database path in the String overload. The cast is
        // needed to pick that overload over the Integer one, since a bare null would be ambiguous.
        return readVSwitchDataFromDb((String) null);
    }

    public CommVarBindList[] readClusterDataFromDb(Integer siteId) throws SrDatabaseException {
        // A null or unknown site id makes getSiteElement return the root, so the clusters are then
        // read from the root element.
        Element siteElement = getSiteElement(siteId);
        return readClusterDataFromDb(siteElement);

    }

    /**
 * Returns an array of CommVarBindLists, one for each configured vSwitch,
 * that belong to a specific cluster.
 */
    @Override
    public CommVarBindList[] readVSwitchDataFromDb(Integer clusterId)
        throws SrDatabaseException {
        // getClusterElement searches the root first and then each site for a cluster with this
        // group id.
        Element clusterElement = getClusterElement(clusterId);
        return readVSwitchDataFromDb(clusterElement);
    }


    @Override
    public void removeVSwitch(String ipToRemove) throws SrDatabaseException {
        // The owning cluster is found through VSwitchClusterMap, not by scanning the document, so
        // the map must still list this IP. If the map gives no cluster, nothing is removed or
        // saved.
        Element clusterElement = getClusterElement(ipToRemove);
        if (clusterElement != null) {
            Element vSwitchElement = getVSwitchElement(clusterElement, ipToRemove);
            clusterElement.removeContent(vSwitchElement);
            saveXMLFile();
        }
    }

    @Override
    public void removeCluster(Integer vSwitchGroupId) throws SrDatabaseException {
        // Detaches the cluster, together with all its vSwitches, from whichever parent holds it:
        // the root or a site.
        Element clusterElement = getClusterElement(vSwitchGroupId);
        if (clusterElement != null) {
            clusterElement.getParent().removeContent(clusterElement);
            saveXMLFile();
        }
    }

    @Override
    public void removeSite(Integer vSwitchGroupId) throws SrDatabaseException {
        // The id must name an existing Site element, because getSiteElement falls back to the root
        // for any other id.
        Element siteElement = getSiteElement(vSwitchGroupId);
        sanConfigurationDoc.getRootElement().removeContent(siteElement);
        saveXMLFile();
    }

    @Override
    public void writeVSwitchDataToDb(CommVarBindList values) throws SrDatabaseException {
        // Records whether any vSwitch was found, so a list naming only unknown vSwitches does not
        // rewrite the file.
        boolean isChange = false;
        for (Enumeration e = values.elements(); e.hasMoreElements();) {
            CommVarBind value = (CommVarBind) e.nextElement();
            CommVarBindKey commKey = value.getVarBindKey();
            // Keys use the same format as in dbGetList: the name comes before the first dot and
            // the vSwitch IP after it.
            if (commKey instanceof DBKey) {
                String keyName = getKeyName(commKey);
                String vSwitchIp = getVSwitchIpFromCommKeyValue(commKey);
                SrType val = value.getValue();
                Element vSwitchElement = getVSwitchElement(vSwitchIp);
                if (vSwitchElement != null) {
                    // The child is created first if absent, so an update always has a target. A
                    // null value then removes the first child with that name, so null acts as
                    // "delete this setting".
                    Element valueElement = vSwitchElement.getChild(keyName);
                    if (valueElement == null) {
                        valueElement = new Element(keyName);
                        vSwitchElement.addContent(valueElement);
                    }
                    if (val!=null)
                        valueElement.setText(val.toString());
                    else
                    	{
                    	vSwitchElement.removeChild(keyName);
                    	SrLogger.getLogger().info(SrLogCategories.INFORMATIVE, "The Element " , vSwitchElement , " with the KeyName " ,keyName , " has been removed from the XML since it's value is null");
                    	}
                    // Set both for an update and for a removal.
                    isChange = true;
                }
            }
        }

        if (isChange) {
            saveXMLFile();
        }
    }

    /**
     * The destination site id is taken from the first comm key. When the key class holds no keys,
     * the id stays null and getSiteElement returns the root, so the cluster moves to the top
     * level.
     */
    private void moveClusterToSite(Element clusterElement, CommKeyClassId dstSite) {
        Integer dstSiteId = null;
        CommKey[] commKeys = dstSite.getCommKeys();
        if (commKeys != null) {
            DataBaseCommKey key = (DataBaseCommKey) commKeys[0];
            dstSiteId = new Integer(key.getKey());
        }
        Element dstSiteElement = getSiteElement(dstSiteId);
        // Detaching before re-adding keeps the element under a single parent; JDOM refuses to add
        // an element that still has a parent.
        clusterElement.getParent().removeContent(clusterElement);
        dstSiteElement.addContent(clusterElement);
    }

    @Override
    public void writeSiteDataToDb(CommVarBindList values) throws SrDatabaseException {
        // Each key's index is the site id and its name is an attribute of the Site element. The
        // attribute must already exist, since only its value is replaced.
        for (Enumeration e = values.elements(); e.hasMoreElements();) {
            CommVarBind value = (CommVarBind) e.nextElement();
            CommVarBindKey commKey = value.getVarBindKey();
            if (commKey instanceof DBKey) {
                Element siteElement = getSiteElement(new Integer(commKey.getIndex()));
                String keyName = getKeyName(commKey);
                SrType val = value.getValue();
                Attribute attribute = siteElement.getAttribute(keyName);
                attribute.setValue(val.toString());
            }
        }
        // Saves once after all changes, even for an empty list.
        saveXMLFile();
    }
    @Override
    public void writeClusterDataToDb(CommVarBindList values) throws SrDatabaseException {
        // The key index is the cluster group id. A PARENT_SITE_ID value is a CommKeyClassId and
        // moves the cluster instead of being stored as an attribute. Any other name overwrites an
        // existing attribute of the cluster element.
        for (Enumeration e = values.elements(); e.hasMoreElements();) {
            CommVarBind value = (CommVarBind) e.nextElement();
            CommVarBindKey commKey = value.getVarBindKey();
            if (commKey instanceof DBKey) {
                Element clusterElement = getClusterElement(new Integer(commKey.getIndex()));
                String keyName = getKeyName(commKey);
                SrType val = value.getValue();
                if (keyName.equals(DBItem.PARENT_SITE_ID.toString())) {
                    moveClusterToSite(clusterElement, (CommKeyClassId) val);
                    
                } else {
                    Attribute attribute = clusterElement.getAttribute(keyName);
                    attribute.setValue(val.toString());
                }
            }
        }
        saveXMLFile();
    }

    @Override
    public void addSite(CommVarBindList values) throws SrDatabaseException {
        // Group id, alias and parent site id are read through value() of their binds, so all three
        // must be present. createNewSiteElement appends the new Site directly to the root.
        Integer siteId = (Integer) values.getValue(ParameterCode.VSWITCH_GROUP_ID).value();
        String siteAlias = (String) values.getValue(ParameterCode.SITE_ALIAS).value();
        Integer parentSiteId = (Integer) values.getValue(ParameterCode.PARENT_SITE_ID).value();

        // A null interval is left out of the element by setElementStringValue, so each interval is
        // optional in the stored Site.
        Double generalPollInterval =
            (Double) values.getValueOfParameterCode(ParameterCode.GENERAL_POLL_INTERVAL);
        Double iscsiPollInterval =
            (Double) values.getValueOfParameterCode(ParameterCode.ISCSI_POLL_INTERVAL);
        Double virtPollInterval =
            (Double) values.getValueOfParameterCode(ParameterCode.VIRTUALIZATION_POLL_INTERVAL);
        Double aclPollInterval =
            (Double) values.getValueOfParameterCode(ParameterCode.ACL_POLL_INTERVAL);
        Double netPollInterval =
            (Double) values.getValueOfParameterCode(ParameterCode.NET_POLL_INTERVAL);
        Double statisticsPollInterval =
            (Double) values.getValueOfParameterCode(ParameterCode.STATISTIC_POLL_INTERVAL);

        // The argument order here follows the parameter list (general, virtualization, ACL,
        // network, iSCSI, statistics), which differs from the order the values were read above.
        createNewSiteElement(
                siteAlias,
                siteId,
                parentSiteId,
                generalPollInterval,
                virtPollInterval,
                aclPollInterval,
                netPollInterval,
                iscsiPollInterval,
                statisticsPollInterval);
        saveXMLFile();
    }

    @Override
    public void addCluster(CommVarBindList values) throws SrDatabaseException {
        Integer clusterId = (Integer) values.getValue(ParameterCode.VSWITCH_GROUP_ID).value();
        String clusterAlias = (String) values.getValue(ParameterCode.CLUSTER_ALIAS).value();
        // Here the parent site arrives as a CommKeyClassId rather than an Integer, and its first
        // comm key holds the site id. With no keys the id stays null and the cluster is placed
        // under the root.
        CommKeyClassId parentSiteCommKeyClassId =
            (CommKeyClassId) values.getValue(ParameterCode.PARENT_SITE_ID);
        Integer parentSiteId = null;
        if (parentSiteCommKeyClassId.getCommKeys() != null) {
            DataBaseCommKey dbCommKey =
                (DataBaseCommKey) parentSiteCommKeyClassId.getCommKeys()[0];

            parentSiteId = new Integer(dbCommKey.getKey());
        }

        Double generalPollInterval =
            (Double) values.getValueOfParameterCode(ParameterCode.GENERAL_POLL_INTERVAL);
        Double iscsiPollInterval =
            (Double) values.getValueOfParameterCode(ParameterCode.ISCSI_POLL_INTERVAL);
        Double virtPollInterval =
            (Double) values.getValueOfParameterCode(ParameterCode.VIRTUALIZATION_POLL_INTERVAL);
        Double aclPollInterval =
            (Double) values.getValueOfParameterCode(ParameterCode.ACL_POLL_INTERVAL);
        Double netPollInterval =
            (Double) values.getValueOfParameterCode(ParameterCode.NET_POLL_INTERVAL);
        Double statisticsPollInterval =
            (Double) values.getValueOfParameterCode(ParameterCode.STATISTIC_POLL_INTERVAL);

        // createNewClusterElement loads the document if needed and attaches the cluster to its
        // parent site or the root, so the save below writes it out.
        createNewClusterElement(
                clusterAlias,
                clusterId,
                parentSiteId,
                generalPollInterval,
                virtPollInterval,
                aclPollInterval,
                netPollInterval,
                iscsiPollInterval,
                statisticsPollInterval);
        saveXMLFile();
    }

    @Override
    public void addVSwitch(CommVarBindList values) throws SrDatabaseException {
        // The first pass sorts the binds. The group id picks the parent cluster, the IP becomes
        // the vSwitch attribute in display form, and everything else is kept for the second pass.
        // The list must contain the group id of an existing cluster, because the new element is
        // added to clusterElement.
        Element clusterElement = null;
        String vSwitchIp = null;
        CommVarBindList newValues = new CommVarBindList();
        for (Enumeration e = values.elements(); e.hasMoreElements();) {
            CommVarBind value = (CommVarBind) e.nextElement();
            CommVarBindKey commKey = value.getVarBindKey();
            if (commKey instanceof DBKey) {
                String keyName = getKeyName(commKey);
                if (keyName.equals(DBItem.VSWITCH_GROUP_ID.toString())) {
                    SrInteger clusterId = (SrInteger) value.getValue();
                    clusterElement = getClusterElement((Integer) clusterId.value());
                } else if (keyName.equals(DBItem.VSWITCH_IP_ADDRESS.toString())) {
                    SrIpAddress ip = (SrIpAddress) value.getValue();
                    vSwitchIp = ip.toDisplayString();

                } else {
                    newValues.add(value);
                }
            }
        }

        // Built only after the whole list is scanned, since the IP may appear anywhere in it.
        Element vSwitchElement = createNewVSwitchElement(vSwitchIp);

        // add the rest VSwitch parameters to the new vSwitch element
        for (Enumeration e = newValues.elements(); e.hasMoreElements();) {
            // Each remaining setting becomes a child element with the value's string form as text,
            // the same layout getVSwitchesData reads back.
            CommVarBind value = (CommVarBind) e.nextElement();
            CommVarBindKey commKey = value.getVarBindKey();
            if (commKey instanceof DBKey) {
                String keyName = getKeyName(commKey);
                SrType val = value.getValue();
                Element element = new Element(keyName);
                element.setText(val.toString());
                vSwitchElement.addContent(element);
            }
        }
        // The vSwitch is not part of the tree until it is attached here, and the save then
        // persists it.
        clusterElement.addContent(vSwitchElement);
        saveXMLFile();

    }

  /**
   * The IP is the element's only attribute. getVSwitchElement matches on it, and getVSwitchesData
   * uses it as the key index of every returned bind.
   */
  private Element createNewVSwitchElement(String vSwitchIp) {
	    Element vSwitchElement = new Element(VSWITCH_TAG);
	    Attribute ip = new Attribute(DBItem.VSWITCH_IP_ADDRESS.toString(),vSwitchIp);
	    vSwitchElement.addAttribute(ip);
	    
		return vSwitchElement;
	}

	/**
	 * Convenience form with no polling intervals, so the new cluster gets only its alias and id
	 * attributes.
	 */
	private Element createNewClusterElement(String clusterAlias,Integer clusterId,Integer parentSiteId) throws SrDatabaseException {
		return createNewClusterElement(clusterAlias, clusterId, parentSiteId, null, null, null, null, null, null);
	}

    /**
     * A null value adds no attribute, which is how optional intervals are skipped. A non-null
     * value is stored through toString; for example, the Double 30.0 becomes "30.0".
     */
    private void setElementStringValue(Element element, DBItem dbItem, Object value) {
        if (value != null) {
            Attribute attribute = new Attribute(dbItem.toString(), value.toString());
            element.addAttribute(attribute);
        }
    }

    private void setPollingIntervals(Element element, Double generalPollInterval,
        Double virtualizationPollInterval, Double aclPollInterval, Double networkingPollInterval,
        Double iscsiPollInterval, Double statisticsPollInterval) {
        // Each interval maps to its own DBItem attribute name. Nulls are skipped one by one, so
        // any subset of intervals can be stored.
        setElementStringValue(element, DBItem.GENERAL_POLL_INTERVAL, generalPollInterval);
        setElementStringValue(element, DBItem.ISCSI_POLL_INTERVAL, iscsiPollInterval);
        setElementStringValue(
            element,
            DBItem.VIRTUALIZATION_POLL_INTERVAL,
            virtualizationPollInterval);
        setElementStringValue(element, DBItem.ACL_POLL_INTERVAL, aclPollInterval);
        setElementStringValue(element, DBItem.NET_POLL_INTERVAL, networkingPollInterval);
        setElementStringValue(element, DBItem.STATISTIC_POLL_INTERVAL, statisticsPollInterval);
    }

    private Element createNewVSwitchGroupElement(
        String tag,
        Integer parentSiteId,
        DBItem aliasKey,
        String alias,
        Integer id,
        Double generalPollInterval,
        Double virtualizationPollInterval,
        Double aclPollInterval,
        Double networkingPollInterval,
        Double iscsiPollInterval,
        Double statisticsPollInterval)
        throws SrDatabaseException {
        // Sites and clusters share this layout: an alias attribute under the given alias key, a
        // group id attribute, and the optional intervals. The id must be non-null, since toString
        // is called on it.
        Element element = new Element(tag);

        Attribute aliasAttribute = new Attribute(aliasKey.toString(), alias);
        Attribute idAttribute = new Attribute(DBItem.VSWITCH_GROUP_ID.toString(), id.toString());
        element.addAttribute(aliasAttribute);
        element.addAttribute(idAttribute);

        setPollingIntervals(
            element,
            generalPollInterval,
            virtualizationPollInterval,
            aclPollInterval,
            networkingPollInterval,
            iscsiPollInterval,
            statisticsPollInterval);
        // Loads the database on first access, so callers can attach the element to
        // sanConfigurationDoc right after this returns. Once the database is loaded, the call does
        // nothing.
        setXMLDocument(DATABASE_FULL_FILE_NAME);
        return element;
    }

    private Element createNewSiteElement(
        String siteAlias,
        Integer siteId,
        Integer parentSiteId,
        Double generalPollInterval,
        Double virtualizationPollInterval,
        Double aclPollInterval,
        Double networkingPollInterval,
        Double iscsiPollInterval,
        Double statisticsPollInterval)
        throws SrDatabaseException {
        // Sites are always appended directly to the root element.
        Element siteElement =
            createNewVSwitchGroupElement(
                SITE_TAG,
                parentSiteId,
                DBItem.SITE_ALIAS,
                siteAlias,
                siteId,
                generalPollInterval,
                virtualizationPollInterval,
                aclPollInterval,
                networkingPollInterval,
                iscsiPollInterval,
                statisticsPollInterval);
        sanConfigurationDoc.getRootElement().addContent(siteElement);
        return siteElement;
    }

    private Element createNewClusterElement(
        String clusterAlias,
        Integer clusterId,
        Integer parentSiteId,
        Double generalPollInterval,
        Double virtualizationPollInterval,
        Double aclPollInterval,
        Double networkingPollInterval,
        Double iscsiPollInterval,
        Double statisticsPollInterval)
        throws SrDatabaseException {
        Element clusterElement =
            createNewVSwitchGroupElement(
                CLUSTER_TAG,
                parentSiteId,
                DBItem.CLUSTER_ALIAS,
                clusterAlias,
                clusterId,
                generalPollInterval,
                virtualizationPollInterval,
                aclPollInterval,
                networkingPollInterval,
                iscsiPollInterval,
                statisticsPollInterval);
        // A null or unknown parent site id yields the root element, so the cluster then sits at
        // the top level.
        Element parentSiteElement = getSiteElement(parentSiteId);
        parentSiteElement.addContent(clusterElement);
        return clusterElement;
    }

    private Element getClusterElement(String vSwitchIp) {
        // Maps the IP to a cluster id through the shared VSwitchClusterMap singleton; the document
        // itself is not searched by IP.
        Integer clusterId = VSwitchClusterMap.getInstance().getClusterId(vSwitchIp);
        return getClusterElement(clusterId);
    }

    private Element getSiteElement(Integer siteId) {
        // Sites are matched by comparing the id attribute as text with the id's decimal string, so
        // siteId 7 matches id="7" but not "07". Sites without the attribute are skipped. When
        // siteId is null or matches nothing, the root element is returned rather than null.
        if (siteId != null) {
            for (Iterator i = sanConfigurationDoc.getRootElement().getChildren(SITE_TAG).iterator();
                i.hasNext();
                ) {
                Element siteElement = (Element) i.next();
                Attribute id = siteElement.getAttribute(DBItem.VSWITCH_GROUP_ID.toString());
                if (id != null && id.getValue().equals(siteId.toString())) {
                    return siteElement;
                }
            }
        }
        return sanConfigurationDoc.getRootElement();
    }

    /**
     * Helper method to find a site's id by it's alias.
     * @param aAlias The alias of the site to find.
     * @return The id of the requested site if found, otherwise null.
     */
    private Integer getSiteIdFromAlias(String aAlias) {
        // Compares aliases exactly, including case, and returns the first match; every Site
        // element is expected to carry an alias attribute. An id that is not an integer is logged
        // and treated as not found.
        if (aAlias == null) {
            throw new IllegalArgumentException("The given argument should not be null.");
        }

        List<Element> allSites = sanConfigurationDoc.getRootElement().getChildren(SITE_TAG);
        for (Element curSite : allSites) {
            if (aAlias.equals(curSite.getAttribute(DBItem.SITE_ALIAS.toString()).getValue())) {
                try {
                    return curSite.getAttribute(DBItem.VSWITCH_GROUP_ID.toString()).getIntValue();
                } catch (DataConversionException exp) {
                    theLogger.error(SrLogCategories.EXCEPTION, exp, "The id stored in the DB for the site ", aAlias, " is not an integer.");
                    return null;
                }
            }
        }

        // couldn't find a site with such an alias...
        return null;
    }

    private Element getClusterElement(Element parentSiteElement, Integer clusterId) {
        // Only direct Cluster children of the given element are searched, so clusters are found at
        // one level only.
        for (Iterator i = parentSiteElement.getChildren(CLUSTER_TAG).iterator(); i.hasNext(); ) {
            Element clusterElement = (Element) i.next();
            Attribute id = clusterElement.getAttribute(DBItem.VSWITCH_GROUP_ID.toString());
            if (id != null && id.getValue().equals(clusterId.toString())) {
                return clusterElement;
            }
        }
        return null;
    }

    private Element getClusterElement(Integer clusterId) {
        // The root is searched first and then each Site in document order; the first match wins. A
        // null id, or an id found nowhere, gives null.
        if (clusterId != null) {
            Element clusterElement =
                getClusterElement(sanConfigurationDoc.getRootElement(), clusterId);
            if (clusterElement != null) {
                return clusterElement;
            } else {
                for (Iterator i =
                    sanConfigurationDoc.getRootElement().getChildren(SITE_TAG).iterator();
                    i.hasNext();
                    ) {
                    Element siteElement = (Element) i.next();
                    clusterElement = getClusterElement(siteElement, clusterId);
                    if (clusterElement != null) {
                        return clusterElement;
                    }
                }
            }

        }
        return null;
    }

    private Element getVSwitchElement(String vSwitchIp) {
        // Two lookups: the IP selects the cluster through the map, then that cluster's children
        // are scanned for the IP.
        Element clusterElement = getClusterElement(vSwitchIp);
        return getVSwitchElement(clusterElement, vSwitchIp);
    }

    private Element getVSwitchElement(Element clusterElement, String vSwitchIp) {
        // Matches on the exact IP string, and every vSwitch child is expected to carry its IP
        // attribute. A null cluster gives null.
        if (clusterElement != null) {
            for (Iterator i = clusterElement.getChildren(VSWITCH_TAG).iterator(); i.hasNext();) {
                Element vSwitchElement = (Element) i.next();
                Attribute ip = vSwitchElement.getAttribute(DBItem.VSWITCH_IP_ADDRESS.toString());
                if (ip.getValue().equals(vSwitchIp)) {
                    return vSwitchElement;
                }
            }
        }
        return null;
    }

    private String getKeyName(CommVarBindKey key) {
        String keyString = key.getKey();
        return getKeyName(keyString);
    }

    /**
     * The item name is everything before the first dot, or the whole string when there is no dot.
     * So "timeout.10.0.0.1" gives "timeout", and "timeout" also gives "timeout".
     */
    private String getKeyName(String keyString) {
        int endIndex = keyString.indexOf(".");
        if (endIndex < 0) {
            endIndex = keyString.length();
        }
        return keyString.substring(0, endIndex);
    }

    private String getVSwitchIpFromCommKeyValue(CommVarBindKey key) {
        String keyString = key.getKey();
        return getVSwitchIpFromCommKeyValue(keyString);
    }

    private String getVSwitchIpFromCommKeyValue(String keyString) {
        String keyName = getKeyName(keyString);
        return keyString.substring(keyName.length() + 1);
    }

    private String getValue(Element vSwitchElement, String key) {
        // Returns the raw, untrimmed text of the first child with this name, or null when there is
        // none.
        Element valueElement = vSwitchElement.getChild(key);
        if (valueElement == null) {
            return null;
        } else {
            return valueElement.getText();
        }

    }

    private DBVarBind getDBVarBind(DBItem dbItem, String commKeyIndex, String value) {
        // Pairs the item name with commKeyIndex to form the key and converts the text to the
        // item's type. Callers pass the group id, vSwitch IP, alarm type name or from-address as
        // that index.
        return new DBVarBind(new DBKey(dbItem.toString(), commKeyIndex), dbItem.getByType(value));
    }

    private void createEmptyDatabase(String fileName) throws SrDatabaseException {
        try {

            // Replaces the cached tree with an empty Root document, so later writes build on that
            // empty tree.
            Element rootElement = new Element(ROOT_TAG);
            sanConfigurationDoc = new Document(rootElement);

            // The stream is closed in the finally block even when output fails, and the output
            // uses a tab indent with new lines. Open and write errors are logged and rethrown as
            // SrDatabaseException with the original message.
            FileOutputStream fos = new FileOutputStream(DATABASE_FULL_FILE_NAME);
            XMLOutputter xmlFile = new XMLOutputter("\t", true);

            try {
                xmlFile.output(sanConfigurationDoc, fos);
            } finally {
                fos.close();
            }
        } catch (FileNotFoundException fnfe) {
            theLogger.trace(SrLogCategories.LEGACY, fnfe);
            throw new SrDatabaseException(fnfe.getMessage());
        } catch (IOException ioe) {
            theLogger.trace(SrLogCategories.LEGACY, ioe);
            throw new SrDatabaseException(ioe.getMessage());
        }
    }

    private CommVarBindList[] readClusterDataFromDb(Element siteElement) throws SrDatabaseException {
        // Wraps getClustersData, so each row also carries the parent site id read from the given
        // element.
        ArrayList siteDataList = getClustersData(siteElement);
        CommVarBindList[] siteData = new CommVarBindList[siteDataList.size()];
        return (CommVarBindList[]) siteDataList.toArray(siteData);

    }

    private CommVarBindList[] readVSwitchDataFromDb(Element clusterElement)
        throws SrDatabaseException {
        // Element overload that the public vSwitch readers funnel into.
        return getVSwitchesData(clusterElement);

    }

    private ArrayList getAllClusterElements() {
        // Root-level clusters come first, then the clusters of each site in document order.
        ArrayList allClusters = new ArrayList();

        Element root = sanConfigurationDoc.getRootElement();
        allClusters.addAll(root.getChildren(CLUSTER_TAG));
        for (Iterator i = root.getChildren(SITE_TAG).iterator(); i.hasNext();) {
            Element site = (Element) i.next();
            allClusters.addAll(site.getChildren(CLUSTER_TAG));
        }
        return allClusters;

    }

    /**
 * Returns an array of CommVarBindLists, one for each configured vSwitch,
 * that currently written to the given DB file.
 */
    public CommVarBindList[] readVSwitchDataFromDb(String fileName) throws SrDatabaseException {
        // The given name is used only if the database has not been loaded yet. Once it is cached,
        // the same tree is read whatever the argument.
        if (fileName == null) {
            fileName = DATABASE_FULL_FILE_NAME;
        }
        setXMLDocument(fileName);
        // Rows are concatenated cluster by cluster in the order of getAllClusterElements, so the
        // vSwitches of one cluster stay together.
        Vector systemData = new Vector();
        ArrayList allClusters = getAllClusterElements();
        for (Iterator i = allClusters.iterator(); i.hasNext();) {
            Element cluster = (Element) i.next();
            CommVarBindList[] clusterData = readVSwitchDataFromDb(cluster);
            systemData.addAll(Arrays.asList(clusterData));
        }
        CommVarBindList[] systemDataArray = new CommVarBindList[systemData.size()];
        systemData.toArray(systemDataArray);
        return systemDataArray;
    }

    /**
 * Loads the given DB file, or the default one if none is given.
 */
    public void readVSwitchGroupDataFromDb(String fileName) throws SrDatabaseException {
        // Triggers only the first load; later calls have no effect, and all readers share the
        // resulting tree.
        if (fileName == null) {
            fileName = DATABASE_FULL_FILE_NAME;
        }
        setXMLDocument(fileName);
    }

    /**
 * Returns an array of CommVarBindLists, one for each configured site,
 * that currently written to the given DB file.
 */
    public CommVarBindList[] readSiteDataFromDb(String fileName) throws SrDatabaseException {
        readVSwitchGroupDataFromDb(fileName);
        Element root = sanConfigurationDoc.getRootElement();
        List siteList = root.getChildren(SITE_TAG);
        // One row per Site element, in document order; every Site must carry its group id
        // attribute.
        CommVarBindList[] sitesData = new CommVarBindList[siteList.size()];

        DBItem[] siteData =
            {
                DBItem.SITE_ALIAS,
                DBItem.GENERAL_POLL_INTERVAL,
                DBItem.ISCSI_POLL_INTERVAL,
                DBItem.VIRTUALIZATION_POLL_INTERVAL,
                DBItem.ACL_POLL_INTERVAL,
                DBItem.NET_POLL_INTERVAL,
                DBItem.STATISTIC_POLL_INTERVAL };

        for (int i = 0; i < siteList.size(); i++) {
            Element siteElement = (Element) siteList.get(i);
            Attribute id = siteElement.getAttribute(DBItem.VSWITCH_GROUP_ID.toString());
            String siteId = id.getValue();

            sitesData[i] = new CommVarBindList();
            // Every row starts with the site's group id, using the id itself as the key index; for
            // example, id "3" gives a bind indexed "3" holding that id.
            sitesData[i].add(getDBVarBind(DBItem.VSWITCH_GROUP_ID, siteId, siteId));

            // Only attributes present on the element are added, so rows can differ in length.
            for (int j = 0; j < siteData.length; j++) {
                Attribute data = siteElement.getAttribute(siteData[j].toString());
                if (data != null) { //not always all the items will appear under the XML file
                    sitesData[i].add(getDBVarBind(siteData[j], siteId, data.getValue()));
                }
            }

        }
        return sitesData;
    }

    /**
 * Returns an array of CommVarBindLists, one for each configured cluster,
 * that currently written to the given DB file.
 *
 * Returns clusters direct children of the 'root' element
 * and of the site elements.
 */
    public CommVarBindList[] readClusterDataFromDb(String fileName) throws SrDatabaseException {
        readVSwitchGroupDataFromDb(fileName);
        Element root = sanConfigurationDoc.getRootElement();
        // Root-level clusters get no PARENT_SITE_ID bind and include the PITS poll interval.
        // Site-nested clusters come from getClustersData, which adds PARENT_SITE_ID and reads a
        // list without that interval.
        List clusterList = root.getChildren(CLUSTER_TAG);
        DBItem[] clusterData =
            {
                DBItem.CLUSTER_ALIAS,
                DBItem.GENERAL_POLL_INTERVAL,
                DBItem.ISCSI_POLL_INTERVAL,
                DBItem.VIRTUALIZATION_POLL_INTERVAL,
                DBItem.ACL_POLL_INTERVAL,
                DBItem.NET_POLL_INTERVAL,
                DBItem.STATISTIC_POLL_INTERVAL,
                DBItem.PITS_POLL_INTERVAL,
                DBItem.CLUSTER_STORAGE_COMPARISON };

        // The initial capacity covers only root-level clusters; the list grows when site clusters
        // are appended.
        ArrayList clustersDataList = new ArrayList(clusterList.size());

        // First collect all the clusters directly under the 'root' element
        for (int i = 0; i < clusterList.size(); i++) {
            Element clusterElement = (Element) clusterList.get(i);
            // Each root-level cluster must carry its group id attribute, since its value becomes
            // the key index.
            Attribute id = clusterElement.getAttribute(DBItem.VSWITCH_GROUP_ID.toString());

            String clusterId = id.getValue();

            CommVarBindList clusterVarBindList = new CommVarBindList();

            clusterVarBindList.add(getDBVarBind(DBItem.VSWITCH_GROUP_ID, clusterId, clusterId));

            for (int j = 0; j < clusterData.length; j++) {
                Attribute data = clusterElement.getAttribute(clusterData[j].toString());
                if (data != null) { //not always all the items will appear under the XML file
                    clusterVarBindList.add(getDBVarBind(clusterData[j], clusterId, data.getValue()));
                }
            }
            clustersDataList.add(clusterVarBindList);
        }

        // now collect all clusters nested under the 'site' elements
        List siteList = root.getChildren(SITE_TAG);
        // Site clusters are gathered per site in document order and then appended after all
        // root-level ones.
        ArrayList list = new ArrayList();
        for (int i = 0; i < siteList.size(); i++) {
            Element siteElement = (Element) siteList.get(i);
            ArrayList currentList = getClustersData(siteElement);
            list.addAll(currentList);

        }
        clustersDataList.addAll(list);

        // finally - convert the list of clusters to an array...
        CommVarBindList[] clustersData = new CommVarBindList[clustersDataList.size()];
        return (CommVarBindList[]) clustersDataList.toArray(clustersData);
    }
    
    /**
     * Uses the same row layout as the root-level part of readClusterDataFromDb but leaves out
     * clusters inside sites. getVsIPs relies on this for the system root site.
     */
    public CommVarBindList[] readSysRootClusterDataFromDb(String fileName) throws SrDatabaseException {
        readVSwitchGroupDataFromDb(fileName);
        Element root = sanConfigurationDoc.getRootElement();
        List<?> clusterList = root.getChildren(CLUSTER_TAG);
        DBItem[] clusterData =
            {
                    DBItem.CLUSTER_ALIAS,
                    DBItem.GENERAL_POLL_INTERVAL,
                    DBItem.ISCSI_POLL_INTERVAL,
                    DBItem.VIRTUALIZATION_POLL_INTERVAL,
                    DBItem.ACL_POLL_INTERVAL,
                    DBItem.NET_POLL_INTERVAL,
                    DBItem.STATISTIC_POLL_INTERVAL,
                    DBItem.PITS_POLL_INTERVAL,
                    DBItem.CLUSTER_STORAGE_COMPARISON };

        ArrayList<CommVarBindList> clustersDataList = new ArrayList<CommVarBindList>();

        // First collect all the clusters directly under the 'root' element
        for (int i = 0; i < clusterList.size(); i++) {
            Element clusterElement = (Element) clusterList.get(i);
            Attribute id = clusterElement.getAttribute(DBItem.VSWITCH_GROUP_ID.toString());

            String clusterId = id.getValue();

            CommVarBindList clusterVarBindList = new CommVarBindList();

            clusterVarBindList.add(getDBVarBind(DBItem.VSWITCH_GROUP_ID, clusterId, clusterId));

            for (int index = 0; index < clusterData.length; index++) {
                Attribute data = clusterElement.getAttribute(clusterData[index].toString());
                if (data != null) { //not always all the items will appear under the XML file
                    clusterVarBindList.add(getDBVarBind(clusterData[index], clusterId, data.getValue()));
                }
            }
            clustersDataList.add(clusterVarBindList);
        }

        
        // finally - convert the list of clusters to an array...
        CommVarBindList[] clustersData = new CommVarBindList[clustersDataList.size()];
        return clustersDataList.toArray(clustersData);
	}

	/**
 * Returns an array of CommVarBindLists, one for each configured alarm parameters.
 */
    public CommVarBindList[] readAlarmTypesFromDb(String fileName, Integer clusterId)
        throws SrDatabaseException {
        if (fileName == null) {
            fileName = DATABASE_FULL_FILE_NAME;
        }

        theLogger.trace(SrLogCategories.LEGACY, "Reading alarm types... ");

        // Alarm type definitions come from the alarms file, which is parsed once. A failed parse
        // leaves the document null, and that case is reported here as corruption, as is a missing
        // Alarms section.
        setAlarmsDocument(ALARMS_CONFIG_FULL_FILE_NAME);
        if (alarmsConfigurationDoc == null) {
            throw new SrDatabaseException("Alarms configuration file is corrupted !");
        }
        Element alarmsRoot = alarmsConfigurationDoc.getRootElement();
        Element alarmsElement = alarmsRoot.getChild(ALARMS_TAG);

        if (alarmsElement == null) {
            throw new SrDatabaseException("Alarms configuration file is corrupted !");
        }

        Element alarmTypesElement = alarmsElement.getChild(ALARM_TYPES_TAG);
        // The AlarmTypes section is expected inside Alarms, and each AlarmType child becomes one
        // row.
        List alarmTypesList = alarmTypesElement.getChildren(ALARM_TYPE_TAG);

        CommVarBindList[] alarmTypesData = new CommVarBindList[alarmTypesList.size()];
        for (int i = 0; i < alarmTypesList.size(); i++) {
            Element alarmTypeElement = (Element) alarmTypesList.get(i);
            alarmTypesData[i] = new CommVarBindList();

            // The name attribute is required. It is the key index of every bind in the row, so
            // names should be unique.
            Attribute name = alarmTypeElement.getAttribute(DBItem.ALARM_TYPE_NAME.toString());
            String alarmTypeName = name.getValue();
            alarmTypesData[i].add(getDBVarBind(DBItem.ALARM_TYPE_NAME, alarmTypeName, alarmTypeName));

            // Id, severity and category are optional and are added only when present.
            Attribute id = alarmTypeElement.getAttribute(DBItem.ALARM_TYPE_ID.toString());
            if (id != null) {
                String alarmTypeId = id.getValue();
                alarmTypesData[i].add(getDBVarBind(DBItem.ALARM_TYPE_ID, alarmTypeName, alarmTypeId));
            }

            Attribute severity =
                alarmTypeElement.getAttribute(DBItem.ALARM_TYPE_SEVERITY.toString());
            if (severity != null) {
                String alarmTypeSeverity = severity.getValue();
                alarmTypesData[i].add(
                    getDBVarBind(DBItem.ALARM_TYPE_SEVERITY, alarmTypeName, alarmTypeSeverity));
            }
            Attribute category =
                alarmTypeElement.getAttribute(DBItem.ALARM_TYPE_CATEGORY.toString());
            if (category != null) {
                String alarmTypeCategory = category.getValue();
                alarmTypesData[i].add(
                    getDBVarBind(DBItem.ALARM_TYPE_CATEGORY, alarmTypeName, alarmTypeCategory));
            }
            // try to find DBItem.ALARM_TYPE_EMAIL in DB_FILE
            Attribute email =
                getAttributeFromDBFile(
                    DBItem.ALARM_TYPE_NAME.toString(),
                    alarmTypeName,
                    DBItem.ALARM_TYPE_EMAIL.toString());
            // A case-insensitive match on the type name in the main database takes precedence.
            // Only when the main database has no such attribute is the alarms file's value used,
            // and that value must then exist because it is read unconditionally.
            if (email == null) {
                email = alarmTypeElement.getAttribute(DBItem.ALARM_TYPE_EMAIL.toString());
            }
            String alarmTypeEmail = email.getValue();
            alarmTypesData[i].add(getDBVarBind(DBItem.ALARM_TYPE_EMAIL, alarmTypeName, alarmTypeEmail));

            // read DBItem.ALARM_TYPE_TROUBLESHOOTING if exists
            Attribute troubleshootingAttr =
                alarmTypeElement.getAttribute(DBItem.ALARM_TYPE_TROUBLESHOOTING.toString());
            if (troubleshootingAttr != null) {
                String troubleshooting = troubleshootingAttr.getValue();
                alarmTypesData[i].add(
                    getDBVarBind(DBItem.ALARM_TYPE_TROUBLESHOOTING, alarmTypeName, troubleshooting));
            }

            // read DBItem.ALARM_TYPE_SILENT if exists
            Attribute silentAttr = alarmTypeElement.getAttribute(DBItem.ALARM_TYPE_SILENT.toString());
            if (silentAttr != null) {
                String silent = silentAttr.getValue();
                alarmTypesData[i].add(getDBVarBind(DBItem.ALARM_TYPE_SILENT, alarmTypeName, silent));
            }

            // add the cluster id
            alarmTypesData[i].add(
                getDBVarBind(DBItem.VSWITCH_GROUP_ID, alarmTypeName, clusterId.toString()));
        }

        // Logs how many rows were built, one per AlarmType element.
        theLogger.trace(SrLogCategories.LEGACY, "Read ", alarmTypesData.length, " Alarm Types");

        return alarmTypesData;
    }

    private Attribute getAttributeFromDBFile(
        String keyAttributeName,
        String keyAttributeValue,
        String attributeToFind)
        throws SrDatabaseException {

        // Ensures the main database is loaded. The result is null when there is no Alarms or
        // AlarmTypes section, or no entry with both a matching key (ignoring case) and the wanted
        // attribute.
        setXMLDocument(DATABASE_FULL_FILE_NAME);
        Element root = sanConfigurationDoc.getRootElement();
        Element alarmsElement = root.getChild(ALARMS_TAG);

        if (alarmsElement == null) {
            return null;
        }
        Element alarmTypesElement = alarmsElement.getChild(ALARM_TYPES_TAG);

        if (alarmTypesElement != null) {
            List alarmTypesList = alarmTypesElement.getChildren(ALARM_TYPE_TAG);

            for (int i = 0; i < alarmTypesList.size(); i++) {
                Element alarmTypeElement = (Element) alarmTypesList.get(i);

                // Every AlarmType in the main file must carry the key attribute. A matching entry
                // that lacks the wanted attribute does not stop the scan, so a later entry with
                // the same name can still supply it.
                Attribute key = alarmTypeElement.getAttribute(keyAttributeName);
                String value = key.getValue();
                if (value.equalsIgnoreCase(keyAttributeValue)) {
                    Attribute attr = alarmTypeElement.getAttribute(attributeToFind);
                    if (attr != null) {
                        return attr;
                    }
                }
            }
        }

        return null;
    }

    private CommVarBindList[] readAlarmEmailContact(String fileName,Integer clusterId) throws SrDatabaseException {
        if (fileName == null) {
            fileName = DATABASE_FULL_FILE_NAME;
        }

        theLogger.trace(SrLogCategories.LEGACY, "Reading alarm Email contact parmaeters... ");
        // Loads the main database if needed. Without an Alarms section the method returns null
        // rather than an empty array, so callers must handle null.
        setXMLDocument(fileName);

        Element root = sanConfigurationDoc.getRootElement();
        Element alarmsElement = root.getChild(ALARMS_TAG);
        if (alarmsElement == null) {
            return null;
        }
        // Every Contact element becomes one row, in document order.
        List contactList = alarmsElement.getChildren(CONTACT_TAG);
        CommVarBindList[] contact = new CommVarBindList[contactList.size()];

        for (int i = 0; i < contactList.size(); i++) {
            contact[i] = new CommVarBindList();
            Element contactElement = (Element) contactList.get(i);

            Attribute from = contactElement.getAttribute(DBItem.EMAIL_CONTACT_FROM_ADDRESS.toString());
            // Absent attributes become empty strings rather than being left out, so each row
            // always holds six binds. The from-address is the key index of all of them, so a
            // contact with no from attribute gets binds indexed by the empty string.
            String fromAddress = "";
            if (from != null) {
                fromAddress = from.getValue();
            }
            contact[i].add(
                getDBVarBind(DBItem.EMAIL_CONTACT_FROM_ADDRESS, fromAddress, fromAddress));

            Attribute to = contactElement.getAttribute(DBItem.EMAIL_CONTACT_TO_ADDRESS.toString());
            String toAddress = "";
            if (to != null) {
                toAddress = to.getValue();
            }
            contact[i].add(getDBVarBind(DBItem.EMAIL_CONTACT_TO_ADDRESS, fromAddress, toAddress));


            Attribute smtpHostAttribute = contactElement.getAttribute(DBItem.EMAIL_CONTACT_SMTP_HOST.toString());
            String smtpHost = "";
            if (smtpHostAttribute != null) {
            	smtpHost = smtpHostAttribute.getValue();
            }
            contact[i].add(getDBVarBind(DBItem.EMAIL_CONTACT_SMTP_HOST, fromAddress, smtpHost));
            
            Attribute smtpUser = contactElement.getAttribute(DBItem.EMAIL_CONTACT_SMTP_USER.toString());
            String user = "";
            if (smtpUser != null) {
            	user = smtpUser.getValue();
            }
            contact[i].add(getDBVarBind(DBItem.EMAIL_CONTACT_SMTP_USER, fromAddress, user));

            
            Attribute smtpPassword = contactElement.getAttribute(DBItem.EMAIL_CONTACT_SMTP_PASSWORD.toString());
            String password = "";
            if (smtpPassword != null) {
            	password = smtpPassword.getValue();
            }
            contact[i].add(getDBVarBind(DBItem.EMAIL_CONTACT_SMTP_PASSWORD, fromAddress, password));

            
        	// The cluster id must be non-null, since toString is called on it.
        	contact[i].add( getDBVarBind(DBItem.VSWITCH_GROUP_ID,fromAddress,clusterId.toString()));

        }
        return contact;
    }
    
    /**
     * Synchronized, so two saves on the same instance cannot run at once. The whole cached tree is
     * written to the default path each time.
     */
    private synchronized void saveXMLFile() throws SrDatabaseException {
        XmlFileUtil.writeXMLFile(DATABASE_FULL_FILE_NAME, sanConfigurationDoc);
    }

    private void setXMLDocument(String fileName) throws SrDatabaseException {
        // Only the first call on an unloaded instance parses anything; later calls return at once
        // regardless of fileName.
        if (sanConfigurationDoc == null) {
            SAXBuilder builder = new SAXBuilder();
            File xmlFile = new File(fileName);

            // When the file is missing, an empty database is written and cached. The recursive
            // call then returns immediately because the cache is set, and the parse below reloads
            // the file just written.
            if (!xmlFile.isFile()) {
                createEmptyDatabase(fileName);
                setXMLDocument(fileName);
            }

            try {
                sanConfigurationDoc = builder.build(fileName);
            } catch (JDOMException jde) {
                // If the file cannot be parsed, it is renamed with a .corrupt suffix. When the
                // rename succeeds, an empty database takes its place; otherwise an exception is
                // thrown.
                String corruptExt = ".corrupt";
                File currentFile = new File(fileName);
                File oldFile = new File(fileName + corruptExt);
                boolean corruptFileSaved = currentFile.renameTo(oldFile);

                theLogger.error(SrLogCategories.LEGACY, jde);
                if (corruptFileSaved) {
                    theLogger.warn(
                        SrLogCategories.LEGACY,
                        "File ",
                        fileName,
                        " is not well-formed (the corrupted file was saved with the extension ",
                        corruptExt,
                        "). An empty file is being created");
                    // createEmptyDatabase sets the cache to an empty Root, so later calls skip
                    // parsing and writers start from an empty tree.
                    createEmptyDatabase(fileName);
                } else {
                    theLogger.warn(
                        SrLogCategories.LEGACY,
                        "File ",
                        fileName,
                        " is not well-formed and could not be renamed");
                    throw new SrDatabaseException("File " + fileName + " is not well-formed");
                }
            }
        }

    }

    private void setAlarmsDocument(String fileName) {
        // Parsed once. A failure is only logged and leaves the field null for the caller to check,
        // so a later call tries the parse again.
        if (alarmsConfigurationDoc == null) {
            SAXBuilder builder = new SAXBuilder();
            try {
                alarmsConfigurationDoc = builder.build(fileName);
            } catch (JDOMException jde) {
                theLogger.warn(
                    SrLogCategories.LEGACY,
                    jde,
                    "File ",
                    fileName,
                    " not exists or not well-formed.");
            }
        }
    }

    private ArrayList getClustersData(Element siteElement) throws SrDatabaseException {
        // The site's group id is read from its id attribute and added to every cluster row as
        // PARENT_SITE_ID; the cluster's own id is the key index of its binds.
        Attribute id = siteElement.getAttribute(ID);
        String siteId = id.getValue();
        DBItem[] clusterData =
            {
                DBItem.CLUSTER_ALIAS,
                DBItem.GENERAL_POLL_INTERVAL,
                DBItem.ISCSI_POLL_INTERVAL,
                DBItem.VIRTUALIZATION_POLL_INTERVAL,
                DBItem.ACL_POLL_INTERVAL,
                DBItem.NET_POLL_INTERVAL,
                DBItem.STATISTIC_POLL_INTERVAL,
                DBItem.CLUSTER_STORAGE_COMPARISON };

        // Only direct Cluster children are read, and each must carry its group id attribute.
        List clusterElements = siteElement.getChildren(CLUSTER_TAG);
        ArrayList clustersDataList = new ArrayList(clusterElements.size());

        for (int i = 0; i < clusterElements.size(); i++) {
            Element clusterElement = (Element) clusterElements.get(i);
            Attribute idAttr = clusterElement.getAttribute(DBItem.VSWITCH_GROUP_ID.toString());

            String clusterId = idAttr.getValue();

            CommVarBindList clusterDataVarBindList = new CommVarBindList();

            clusterDataVarBindList.add(getDBVarBind(DBItem.VSWITCH_GROUP_ID, clusterId, clusterId));
            clusterDataVarBindList.add(getDBVarBind(DBItem.PARENT_SITE_ID, clusterId, siteId));

            // Optional attributes are added only when present, so rows can differ in length.
            for (int j = 0; j < clusterData.length; j++) {
                Attribute data = clusterElement.getAttribute(clusterData[j].toString());
                if (data != null) { //not always all the items will appear under the XML file
                    clusterDataVarBindList.add(getDBVarBind(clusterData[j], clusterId, data.getValue()));
                }
            }
            clustersDataList.add(clusterDataVarBindList);
        }
        return clustersDataList;
    }

    private CommVarBindList[] getVSwitchesData(Element clusterElement) throws SrDatabaseException {
        // The cluster's id attribute is copied into each vSwitch row as VSWITCH_GROUP_ID, so
        // callers can tell which cluster a vSwitch belongs to.
        Attribute id = clusterElement.getAttribute(ID);
        String clusterId = id.getValue();
        List vSwitchElements = clusterElement.getChildren(VSWITCH_TAG);
        CommVarBindList[] vSwitchesData = new CommVarBindList[vSwitchElements.size()];

        DBItem[] vSwitchDbItemsList =
            {
                DBItem.VSWITCH_READ_COMMUNITY,
                DBItem.VSWITCH_IP_MASK,
                DBItem.VSWITCH_SNMP_PORT,
                DBItem.VSWITCH_SNMP_VERSION,
                DBItem.VSWITCH_TRAP_PORT,
                DBItem.VSWITCH_TIMEOUT,
                DBItem.VSWITCH_RETRIES,
                DBItem.VSWITCH_WRITE_COMMUNITY,
                DBItem.GENERAL_POLL_INTERVAL,
                DBItem.ISCSI_POLL_INTERVAL,
                DBItem.VIRTUALIZATION_POLL_INTERVAL,
                DBItem.ACL_POLL_INTERVAL,
                DBItem.NET_POLL_INTERVAL,
                DBItem.STATISTIC_POLL_INTERVAL,
                DBItem.PITS_POLL_INTERVAL,
                DBItem.DR_POLL_INTERVAL};

        for (int i = 0; i < vSwitchElements.size(); i++) {
            Element vSwitchElement = (Element) vSwitchElements.get(i);
            Attribute ipAttr = vSwitchElement.getAttribute(DBItem.VSWITCH_IP_ADDRESS.toString());
            // Every vSwitch must carry its IP attribute, and the IP is the key index of all binds
            // in its row.
            String ip = ipAttr.getValue();

            vSwitchesData[i] = new CommVarBindList();
            vSwitchesData[i].add(getDBVarBind(DBItem.VSWITCH_GROUP_ID, ip, clusterId));
            vSwitchesData[i].add(getDBVarBind(DBItem.VSWITCH_IP_ADDRESS, ip, ip));

            for (int j = 0; j < vSwitchDbItemsList.length; j++) {
                // Settings are child elements and are read trimmed. A missing child returns null
                // and is skipped, so each row holds two binds plus one per stored setting.
                String data = vSwitchElement.getChildTextTrim(vSwitchDbItemsList[j].toString());
                if (data != null) {
                    vSwitchesData[i].add(getDBVarBind(vSwitchDbItemsList[j], ip, data));
                }
            }
        }
        return vSwitchesData;
    }
    
    @Override
    public CommVarBindList[] readSysRootClusterDataFromDb() throws SrDatabaseException {
    	// Reads root-level clusters from the default database path; getVsIPs uses this for the
    	// system root site.
    	return readSysRootClusterDataFromDb(DATABASE_FULL_FILE_NAME);
    }

}
