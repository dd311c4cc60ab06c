/*
 * Stand-in for monfox.toolkit.snmp.metadata.SnmpMetadata of the monfox DSNMP toolkit, which no
 * registry serves: the MIB metadata read from the plain XML files mibs/talbenor-mibs.xml and
 * mibs/raid-mibs.xml. It maps names to OIDs and back (an instance OID to its object name plus index
 * suffix) and keeps each object's syntax, textual convention, access, enums and BITS names, each
 * table's columns and index objects, and each trap's objects.
 */
package monfox.toolkit.snmp.metadata;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import monfox.toolkit.snmp.SnmpValueException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class SnmpMetadata {

	private static final Pattern theNamedNumber = Pattern.compile("([^\\s()]+)\\((-?\\d+)\\)");

	private final Map<String, SnmpTypeInfo> myTypes = new HashMap<String, SnmpTypeInfo>();
	private final Map<String, SnmpOidInfo> myInfos = new HashMap<String, SnmpOidInfo>();
	private final OidNode myRoot = new OidNode();
	private final List<SnmpObjectInfo> myScalars = new ArrayList<SnmpObjectInfo>();
	private final List<SnmpTableInfo> myTables = new ArrayList<SnmpTableInfo>();
	private final List<SnmpNotificationInfo> myNotifications = new ArrayList<SnmpNotificationInfo>();

	/**
	 * One arc of the OID tree, holding the named OID that ends there, if any.
	 */
	private static class OidNode {
		private final Map<Long, OidNode> myChildren = new HashMap<Long, OidNode>();
		private SnmpOidInfo myInfo;
	}

	/**
	 * Reads the metadata XML. With aBase the definitions are added to aBase and aBase is returned;
	 * with null a new metadata is made.
	 */
	public static SnmpMetadata loadXML(InputStream aStream, SnmpMetadata aBase)
			throws IOException, SnmpMetadataException {
		SnmpMetadata metadata = aBase == null ? new SnmpMetadata() : aBase;
		Element mib;
		try {
			mib = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(aStream).getDocumentElement();
		} catch (SAXException e) {
			throw new SnmpMetadataException("Malformed MIB metadata: " + e.getMessage());
		} catch (ParserConfigurationException e) {
			throw new SnmpMetadataException(e.getMessage());
		}
		metadata.read(mib);
		return metadata;
	}

	private void read(Element aMib) throws SnmpMetadataException {
		for (Element type : children(aMib, "type")) {
			myTypes.put(type.getAttribute("name"), new SnmpTypeInfo(type.getAttribute("name"),
					type.getAttribute("syntax"), attribute(type, "hint"), namedNumbers(type, "enums"),
					namedNumbers(type, "bits")));
		}
		for (Element node : children(aMib, "node")) {
			add(new SnmpOidInfo(node.getAttribute("name"), parseOid(node.getAttribute("oid"))));
		}
		for (Element object : children(aMib, "object")) {
			myScalars.add(add(newObject(object)));
		}
		// Index objects and trap objects may be defined further on, so they are resolved last.
		Map<SnmpTableInfo, Element> tableElements = new HashMap<SnmpTableInfo, Element>();
		for (Element table : children(aMib, "table")) {
			List<Element> columnElements = children(table, "column");
			SnmpObjectInfo[] columns = new SnmpObjectInfo[columnElements.size()];
			for (int i = 0; i < columns.length; i++) {
				columns[i] = add(newObject(columnElements.get(i)));
			}
			SnmpTableInfo tableInfo = add(new SnmpTableInfo(table.getAttribute("name"),
					parseOid(table.getAttribute("oid")), table.getAttribute("entry"), columns,
					"true".equals(table.getAttribute("implied"))));
			for (SnmpObjectInfo column : columns) {
				column.setTable(tableInfo);
			}
			myTables.add(tableInfo);
			tableElements.put(tableInfo, table);
		}
		for (Map.Entry<SnmpTableInfo, Element> entry : tableElements.entrySet()) {
			String[] names = entry.getValue().getAttribute("index").trim().split("\\s+");
			entry.getKey().setIndexes(objects(names, entry.getKey().getName()));
		}
		for (Element trap : children(aMib, "trap")) {
			SnmpNotificationInfo trapInfo = add(new SnmpNotificationInfo(trap.getAttribute("name"),
					parseOid(trap.getAttribute("oid"))));
			List<Element> varbinds = children(trap, "varbind");
			String[] names = new String[varbinds.size()];
			for (int i = 0; i < names.length; i++) {
				names[i] = varbinds.get(i).getAttribute("name");
			}
			trapInfo.setObjects(objects(names, trapInfo.getName()));
			myNotifications.add(trapInfo);
		}
	}

	private SnmpObjectInfo newObject(Element aObject) throws SnmpMetadataException {
		SnmpTypeInfo typeInfo = null;
		String type = attribute(aObject, "type");
		if (type != null) {
			typeInfo = myTypes.get(type);
			if (typeInfo == null) {
				throw new SnmpMetadataException("Unknown type " + type + " of " + aObject.getAttribute("name"));
			}
		}
		String size = attribute(aObject, "size");
		return new SnmpObjectInfo(aObject.getAttribute("name"), parseOid(aObject.getAttribute("oid")),
				aObject.getAttribute("syntax"), typeInfo, aObject.getAttribute("access"),
				namedNumbers(aObject, "enums"), namedNumbers(aObject, "bits"),
				size == null ? 0 : Integer.parseInt(size));
	}

	/**
	 * Registers a named OID. A name defined twice keeps its first definition; an OID defined twice
	 * is an error.
	 */
	private <T extends SnmpOidInfo> T add(T aInfo) throws SnmpMetadataException {
		OidNode node = myRoot;
		for (long arc : aInfo.getOid()) {
			OidNode child = node.myChildren.get(arc);
			if (child == null) {
				child = new OidNode();
				node.myChildren.put(arc, child);
			}
			node = child;
		}
		if (node.myInfo != null) {
			throw new SnmpMetadataException("OID of " + aInfo.getName() + " is already that of " + node.myInfo.getName());
		}
		node.myInfo = aInfo;
		if (!myInfos.containsKey(aInfo.getName())) {
			myInfos.put(aInfo.getName(), aInfo);
		}
		return aInfo;
	}

	private SnmpObjectInfo[] objects(String[] aNames, String aUser) throws SnmpMetadataException {
		SnmpObjectInfo[] objects = new SnmpObjectInfo[aNames.length];
		for (int i = 0; i < aNames.length; i++) {
			SnmpOidInfo info = myInfos.get(aNames[i]);
			if (!(info instanceof SnmpObjectInfo)) {
				throw new SnmpMetadataException("Unknown object " + aNames[i] + " in " + aUser);
			}
			objects[i] = (SnmpObjectInfo) info;
		}
		return objects;
	}

	private static List<Element> children(Element aParent, String aTag) {
		List<Element> list = new ArrayList<Element>();
		NodeList nodes = aParent.getElementsByTagName(aTag);
		for (int i = 0; i < nodes.getLength(); i++) {
			list.add((Element) nodes.item(i));
		}
		return list;
	}

	private static String attribute(Element aElement, String aName) {
		return aElement.hasAttribute(aName) ? aElement.getAttribute(aName) : null;
	}

	/**
	 * Reads "active(1) notInService(2) ..." into number to name.
	 */
	private static Map<Integer, String> namedNumbers(Element aElement, String aAttribute) {
		Map<Integer, String> map = new TreeMap<Integer, String>();
		Matcher matcher = theNamedNumber.matcher(aElement.getAttribute(aAttribute));
		while (matcher.find()) {
			map.put(Integer.valueOf(matcher.group(2)), matcher.group(1));
		}
		return Collections.unmodifiableMap(map);
	}

	private static long[] parseOid(String aOid) throws SnmpMetadataException {
		try {
			return parseNumbers(aOid);
		} catch (NumberFormatException e) {
			throw new SnmpMetadataException("Bad OID " + aOid);
		}
	}

	private static long[] parseNumbers(String aDotted) {
		String dotted = aDotted.startsWith(".") ? aDotted.substring(1) : aDotted;
		String[] parts = dotted.split("\\.");
		long[] numbers = new long[parts.length];
		for (int i = 0; i < parts.length; i++) {
			numbers[i] = Long.parseLong(parts[i]);
			if (numbers[i] < 0) {
				throw new NumberFormatException(aDotted);
			}
		}
		return numbers;
	}

	static String toDotted(long[] aOid, int aFrom) {
		StringBuilder sb = new StringBuilder();
		for (int i = aFrom; i < aOid.length; i++) {
			if (i > aFrom) {
				sb.append('.');
			}
			sb.append(aOid[i]);
		}
		return sb.toString();
	}

	/**
	 * The textual convention of that name, or null.
	 */
	public SnmpTypeInfo getType(String aName) {
		return myTypes.get(aName);
	}

	/**
	 * The scalar or column of that name.
	 */
	public SnmpObjectInfo getObject(String aName) throws SnmpValueException {
		SnmpOidInfo info = myInfos.get(aName);
		if (!(info instanceof SnmpObjectInfo)) {
			throw new SnmpValueException("Unknown MIB object: " + aName);
		}
		return (SnmpObjectInfo) info;
	}

	/**
	 * The table of that name.
	 */
	public SnmpTableInfo getTable(String aName) throws SnmpValueException {
		SnmpOidInfo info = myInfos.get(aName);
		if (!(info instanceof SnmpTableInfo)) {
			throw new SnmpValueException("Unknown MIB table: " + aName);
		}
		return (SnmpTableInfo) info;
	}

	/**
	 * The node, object, table or trap of that name, or null.
	 */
	public SnmpOidInfo getOidInfo(String aName) {
		return myInfos.get(aName);
	}

	/**
	 * The named OID that is the longest prefix of aOid (an instance OID gives its object, the rest of
	 * aOid being the index), or null when no prefix is named.
	 */
	public SnmpOidInfo getOidInfo(long[] aOid) {
		SnmpOidInfo found = null;
		OidNode node = myRoot;
		for (int i = 0; i < aOid.length && node != null; i++) {
			node = node.myChildren.get(aOid[i]);
			if (node != null && node.myInfo != null) {
				found = node.myInfo;
			}
		}
		return found;
	}

	/**
	 * The symbolic form "name.index" of an OID, e.g. "sysUpTime.0" or "ifDescr.3"; "name" when the
	 * OID is the named one itself, and the dotted numbers when no prefix is named.
	 */
	public String toSymbolic(long[] aOid) {
		SnmpOidInfo info = getOidInfo(aOid);
		if (info == null) {
			return toDotted(aOid, 0);
		}
		int length = info.getOid().length;
		return length == aOid.length ? info.getName() : info.getName() + "." + toDotted(aOid, length);
	}

	/**
	 * The OID of "name", "name.index" or a dotted number string.
	 */
	public long[] toOid(String aOid) throws SnmpValueException {
		try {
			if (aOid.length() > 0 && (Character.isDigit(aOid.charAt(0)) || aOid.charAt(0) == '.')) {
				return parseNumbers(aOid);
			}
			int dot = aOid.indexOf('.');
			String name = dot < 0 ? aOid : aOid.substring(0, dot);
			SnmpOidInfo info = myInfos.get(name);
			if (info == null) {
				throw new SnmpValueException("Unknown MIB name: " + name);
			}
			long[] base = info.getOid();
			if (dot < 0) {
				return base;
			}
			long[] index = parseNumbers(aOid.substring(dot + 1));
			long[] oid = new long[base.length + index.length];
			System.arraycopy(base, 0, oid, 0, base.length);
			System.arraycopy(index, 0, oid, base.length, index.length);
			return oid;
		} catch (NumberFormatException e) {
			throw new SnmpValueException("Bad OID: " + aOid);
		}
	}

	/**
	 * The scalars in the order of the XML.
	 */
	public List<SnmpObjectInfo> getScalars() {
		return Collections.unmodifiableList(myScalars);
	}

	/**
	 * The tables in the order of the XML.
	 */
	public List<SnmpTableInfo> getTables() {
		return Collections.unmodifiableList(myTables);
	}

	/**
	 * The traps in the order of the XML.
	 */
	public List<SnmpNotificationInfo> getNotifications() {
		return Collections.unmodifiableList(myNotifications);
	}
}
