/*
 * Part of the vSwitch stand-in (the storage virtualization switch that the server manages, which
 * these machines lack): the switch's managed objects, one snmp4j-agent ManagedObject over every
 * scalar and table of mibs/talbenor-mibs.xml. It answers GET, GETNEXT and GETBULK from a sorted
 * map of instances; a SET PDU is checked as a whole and then applied at once: RowStatus
 * createAndGo(4) (or createAndWait(5), which the switch activates itself) makes a row of the PDU's
 * columns, destroy(6) removes it, other writable objects
 * change. Each change moves the *LastUpdate values, keeps the *IndexNext scalars on a free index,
 * makes the rows that the switch itself builds for a new row (the "on" lines of the data file)
 * and reports the traps of the MIB file that name the changed rows. The operations of the "run"
 * lines move on once a second.
 */
package vswitch;

import java.io.BufferedReader;
import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import monfox.toolkit.snmp.SnmpValueException;
import monfox.toolkit.snmp.metadata.SnmpMetadata;
import monfox.toolkit.snmp.metadata.SnmpNotificationInfo;
import monfox.toolkit.snmp.metadata.SnmpObjectInfo;
import monfox.toolkit.snmp.metadata.SnmpOidInfo;
import monfox.toolkit.snmp.metadata.SnmpTableInfo;

import org.snmp4j.PDU;
import org.snmp4j.agent.DefaultMOScope;
import org.snmp4j.agent.MOScope;
import org.snmp4j.agent.mo.GenericManagedObject;
import org.snmp4j.agent.request.SnmpRequest;
import org.snmp4j.agent.request.SubRequest;
import org.snmp4j.smi.Counter32;
import org.snmp4j.smi.Counter64;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;

class MibStore implements GenericManagedObject {

	/**
	 * Where the traps of the changes go.
	 */
	interface TrapSink {
		void send(SnmpNotificationInfo aTrap, List<VariableBinding> aVarBinds);
	}

	private static final OID theSrObjects = new OID("1.3.6.1.4.1.10059.1.20");
	private static final Pattern theToken = Pattern.compile("\\{([^}]+)\\}");
	private static final int ROW_ACTIVE = 1;
	private static final int ROW_NOT_IN_SERVICE = 2;
	private static final int ROW_CREATE_AND_GO = 4;
	private static final int ROW_CREATE_AND_WAIT = 5;
	private static final int ROW_DESTROY = 6;

	private final SnmpMetadata myMetadata;
	private final TreeMap<OID, Variable> myCells = new TreeMap<OID, Variable>();
	/**
	 * Instances whose value is computed when read: "uptime" (TimeTicks), "clock" (DateAndTime), or
	 * the growth a second of a counter given as "start+N/s".
	 */
	private final Map<OID, String> myLiveCells = new HashMap<OID, String>();
	private final long myStartMillis = System.currentTimeMillis();
	private final MOScope myScope = new DefaultMOScope(new OID("0"), true, null, false);
	/** Table name to its "on" lines: instance template, value template[, condition column=value]. */
	private final Map<String, List<String[]>> myRules = new HashMap<String, List<String[]>>();
	/** *IndexNext scalar instance to its table and 1-based index component. */
	private final Map<OID, Object[]> myIndexNexts = new LinkedHashMap<OID, Object[]>();
	/** Table or scalar name to the *LastUpdate scalar instances that move when it changes. */
	private final Map<String, Set<OID>> myLastUpdates = new HashMap<String, Set<OID>>();
	/** Cells that a row's creation made or changed elsewhere, with their values before. */
	private final Map<Row, List<Object[]>> myDerived = new HashMap<Row, List<Object[]>>();
	/** Table name to its "run" lines: condition column=value, status, progress (or -), seconds, running, done[, remove]. */
	private final Map<String, List<String[]>> myRuns = new HashMap<String, List<String[]>>();
	/** Rows whose operation runs: the "run" line and its start time. */
	private final Map<Row, Object[]> myRunning = new LinkedHashMap<Row, Object[]>();
	private Timer myTimer;
	/** Column name to the table and 1-based index component of the rows it points at ("refs" lines). */
	private final Map<String, Object[]> myRefs = new HashMap<String, Object[]>();
	/** Followed column to the following column, the pointer column and a trap ("follows" lines). */
	private final Map<String, String[]> myFollows = new HashMap<String, String[]>();
	private long myLastTicks;
	private TrapSink myTrapSink;

	/**
	 * A table row: the table and the index part of its instance OIDs.
	 */
	private static final class Row {
		final SnmpTableInfo myTable;
		final OID myIndex;

		Row(SnmpTableInfo aTable, OID aIndex) {
			myTable = aTable;
			myIndex = aIndex;
		}

		public boolean equals(Object aOther) {
			return aOther instanceof Row && ((Row) aOther).myTable == myTable && ((Row) aOther).myIndex.equals(myIndex);
		}

		public int hashCode() {
			return myTable.getName().hashCode() * 31 + myIndex.hashCode();
		}

		public String toString() {
			return myTable.getName() + "." + myIndex;
		}
	}

	/**
	 * What one SET PDU does, worked out in the prepare phase and applied in the commit phase.
	 */
	private static final class Plan {
		int myErrorIndex = -1;
		int myErrorStatus;
		final Map<Row, Map<OID, Variable>> myCreates = new LinkedHashMap<Row, Map<OID, Variable>>();
		final Map<Row, Row> myImplicitCreates = new LinkedHashMap<Row, Row>();
		final Map<Row, Map<OID, Variable>> myImplicitValues = new LinkedHashMap<Row, Map<OID, Variable>>();
		final Set<Row> myDestroys = new LinkedHashSet<Row>();
		final Map<OID, Variable> mySets = new LinkedHashMap<OID, Variable>();
		boolean myCommitted;
		Changes myChanges;

		Plan fail(int aIndex, int aStatus) {
			myErrorIndex = aIndex;
			myErrorStatus = aStatus;
			return this;
		}
	}

	/**
	 * The cells one operation changed, with their first values before it, and its new and gone
	 * rows.
	 */
	private static final class Changes {
		final Map<OID, Variable> myBefore = new LinkedHashMap<OID, Variable>();
		final Set<Row> myCreated = new LinkedHashSet<Row>();
		/** New rows that the switch made itself; they send no traps. */
		final Set<Row> myMade = new LinkedHashSet<Row>();
		final Set<Row> myRemoved = new LinkedHashSet<Row>();
	}

	MibStore(SnmpMetadata aMetadata) {
		myMetadata = aMetadata;
		List<SnmpOidInfo> named = new ArrayList<SnmpOidInfo>(aMetadata.getTables());
		named.addAll(aMetadata.getScalars());
		for (SnmpOidInfo info : named) {
			Set<OID> scalars = new LinkedHashSet<OID>();
			OID oid = new OID(info.getOidString());
			if (oid.startsWith(theSrObjects) && oid.size() > theSrObjects.size()) {
				OID groupScalars = new OID(theSrObjects).append(oid.get(theSrObjects.size())).append(1);
				for (SnmpObjectInfo scalar : aMetadata.getScalars()) {
					if (new OID(scalar.getOidString()).startsWith(groupScalars) && isTimeStamp(scalar)) {
						scalars.add(new OID(scalar.getOidString()).append(0));
					}
				}
			}
			myLastUpdates.put(info.getName(), scalars);
		}
	}

	private static boolean isTimeStamp(SnmpObjectInfo aInfo) {
		return aInfo.getSyntax().equals("TimeTicks")
				&& (aInfo.getName().endsWith("LastUpdate") || aInfo.getName().endsWith("LastChange"));
	}

	void setTrapSink(TrapSink aSink) {
		myTrapSink = aSink;
	}

	/**
	 * Reads the data file: "name.index = value" instances, "on table [column=value] instance =
	 * value" cells made with a new row of the table (when its column has that value),
	 * "indexnext scalar = table component" and "lastupdate table-or-scalar = scalar ...". Lines
	 * starting with # are comments.
	 */
	synchronized void load(BufferedReader aReader) throws IOException {
		String line;
		int number = 0;
		while ((line = aReader.readLine()) != null) {
			number++;
			line = line.trim();
			// In an "on" line the separator is the first '=' after a space (a condition has none).
			int equals = line.startsWith("on ") || line.startsWith("run ") ? line.indexOf(" =") + 1 : line.indexOf('=');
			if (line.length() == 0 || line.startsWith("#")) {
				continue;
			}
			if (equals <= 0) {
				throw new IOException("Line " + number + " has no '=': " + line);
			}
			String left = line.substring(0, equals).trim();
			String right = line.substring(equals + 1).trim();
			String[] words = left.split("\\s+");
			try {
				if (words[0].equals("on") && (words.length == 3 || words.length == 4)) {
					table(words[1]);
					List<String[]> rules = myRules.get(words[1]);
					if (rules == null) {
						rules = new ArrayList<String[]>();
						myRules.put(words[1], rules);
					}
					String[] rule = words.length == 3 ? new String[] {words[2], right}
							: new String[] {words[3], right, words[2]};
					// The object must exist and a value without {..} must fit it.
					String target = rule[0];
					SnmpObjectInfo object = myMetadata.getObject(target.substring(0, target.indexOf('.')));
					if (right.indexOf('{') < 0 && !right.matches("\\d+\\+\\d+/s")
							&& !(object.getSyntax().equals("OBJECT IDENTIFIER") && right.matches("[A-Za-z].*"))) {
						MibValues.parse(object, right);
					}
					rules.add(rule);
				} else if (words[0].equals("run") && words.length == 6) {
					table(words[1]);
					if (!myRuns.containsKey(words[1])) {
						myRuns.put(words[1], new ArrayList<String[]>());
					}
					myRuns.get(words[1]).add((words[2] + " " + words[3] + " " + words[4] + " " + words[5] + " " + right).split(" +"));
				} else if (words[0].equals("refs") && words.length == 2) {
					String[] target = right.split("\\s+");
					myRefs.put(words[1], new Object[] {table(target[0]), Integer.valueOf(target[1])});
				} else if (words[0].equals("follows") && words.length == 2) {
					String[] source = right.split("\\s+");
					oid(words[1]);
					oid(source[0]);
					oid(source[1]);
					myFollows.put(source[1], new String[] {words[1], source[0], source.length > 2 ? source[2] : null});
				} else if (words[0].equals("indexnext") && words.length == 2) {
					String[] target = right.split("\\s+");
					myIndexNexts.put(oid(words[1] + ".0"),
							new Object[] {table(target[0]), Integer.valueOf(target[1])});
				} else if (words[0].equals("lastupdate") && words.length == 2) {
					if (!myLastUpdates.containsKey(words[1])) {
						throw new IllegalArgumentException("No table or scalar " + words[1]);
					}
					for (String scalar : right.split("\\s+")) {
						myLastUpdates.get(words[1]).add(oid(scalar + ".0"));
					}
				} else {
					OID oid = oid(left);
					putParsed(oid, object(oid), right);
				}
			} catch (RuntimeException e) {
				throw new IOException("Line " + number + ": " + e.getMessage() + ": " + line, e);
			} catch (SnmpValueException e) {
				throw new IOException("Line " + number + ": " + e.getMessage() + ": " + line, e);
			}
		}
		for (SnmpTableInfo table : myMetadata.getTables()) {
			for (OID index : rowIndexes(table)) {
				completeRow(new Row(table, index), null);
			}
		}
		updateIndexNexts();
	}

	private SnmpTableInfo table(String aName) throws SnmpValueException {
		return myMetadata.getTable(aName);
	}

	private SnmpObjectInfo object(OID aOid) {
		SnmpOidInfo info = myMetadata.getOidInfo(longs(aOid));
		if (!(info instanceof SnmpObjectInfo)) {
			throw new IllegalArgumentException("No MIB object at " + aOid);
		}
		return (SnmpObjectInfo) info;
	}

	/**
	 * The OID of "name", "name.index" or a dotted OID.
	 */
	private OID oid(String aName) throws SnmpValueException {
		long[] numbers = myMetadata.toOid(aName);
		int[] oid = new int[numbers.length];
		for (int i = 0; i < oid.length; i++) {
			oid[i] = (int) numbers[i];
		}
		return new OID(oid);
	}

	private static long[] longs(OID aOid) {
		long[] oid = new long[aOid.size()];
		for (int i = 0; i < oid.length; i++) {
			oid[i] = aOid.getUnsigned(i);
		}
		return oid;
	}

	private void putParsed(OID aOid, SnmpObjectInfo aInfo, String aText) {
		myLiveCells.remove(aOid);
		if (aText.equals("uptime") || aText.equals("clock")) {
			myLiveCells.put(aOid, aText);
			myCells.put(aOid, Null.instance);
		} else if (aText.matches("\\d+\\+\\d+/s")) {
			myLiveCells.put(aOid, aText.substring(aText.indexOf('+') + 1, aText.length() - 2));
			myCells.put(aOid, MibValues.parse(aInfo, aText.substring(0, aText.indexOf('+'))));
		} else if (aInfo.getSyntax().equals("OBJECT IDENTIFIER") && aText.matches("[A-Za-z].*")) {
			try {
				myCells.put(aOid, oid(aText));
			} catch (SnmpValueException e) {
				throw new IllegalArgumentException(e.getMessage());
			}
		} else {
			myCells.put(aOid, MibValues.parse(aInfo, aText));
		}
	}

	/**
	 * sysUpTime in hundredths of a second.
	 */
	long upTime() {
		return (System.currentTimeMillis() - myStartMillis) / 10;
	}

	private Variable resolve(OID aOid, Variable aValue) {
		String live = myLiveCells.get(aOid);
		if (live == null) {
			return aValue;
		}
		if (live.equals("uptime")) {
			return new TimeTicks(upTime());
		} else if (live.equals("clock")) {
			return MibValues.dateAndTime(new Date());
		}
		// a counter that grows by N a second since the start
		long grown = Long.parseLong(live) * (System.currentTimeMillis() - myStartMillis) / 1000;
		if (aValue instanceof Counter64) {
			return new Counter64(((Counter64) aValue).getValue() + grown);
		}
		return new Counter32((((Counter32) aValue).getValue() + grown) & 0xffffffffL);
	}

	/**
	 * The value of an instance given by name, e.g. ("srManagerTrapPort", index), or null.
	 */
	synchronized Variable get(String aName, OID aIndex) {
		try {
			OID oid = oid(aName).append(aIndex);
			Variable value = myCells.get(oid);
			return value == null ? null : resolve(oid, value);
		} catch (SnmpValueException e) {
			return null;
		}
	}

	/**
	 * Sets an instance given by name ("srGenTelnetPort.0") from the text of the data file.
	 */
	synchronized void set(String aInstance, String aText) throws SnmpValueException {
		OID oid = oid(aInstance);
		putParsed(oid, object(oid), aText);
	}

	/**
	 * Changes an instance as the switch itself does (a link goes down, a device goes away): with a
	 * text, the instance takes that value of the data file's form; with null, the row of the
	 * instance is removed. Then, as after a SET, the *LastUpdate values move and the traps that
	 * name the change are sent.
	 */
	synchronized void change(String aInstance, String aText) throws SnmpValueException {
		OID oid = oid(aInstance);
		SnmpObjectInfo object = object(oid);
		Changes changes = new Changes();
		if (aText == null) {
			destroyRow(rowOf(object, oid), changes);
		} else {
			changes.myBefore.put(oid, myCells.get(oid));
			putParsed(oid, object, aText);
		}
		afterChanges(changes);
	}

	/**
	 * The indexes of the rows of a table, in order.
	 */
	synchronized Set<OID> rowIndexes(String aTable) throws SnmpValueException {
		return rowIndexes(table(aTable));
	}

	private Set<OID> rowIndexes(SnmpTableInfo aTable) {
		Set<OID> indexes = new TreeSet<OID>();
		for (SnmpObjectInfo column : aTable.getColumns()) {
			OID columnOid = new OID(column.getOidString());
			for (OID oid : cellsOf(columnOid).keySet()) {
				indexes.add(new OID(oid.getValue(), columnOid.size(), oid.size() - columnOid.size()));
			}
		}
		return indexes;
	}

	/** The cells of a column (aColumn: the column's OID with no index), in their order. */
	private SortedMap<OID, Variable> cellsOf(OID aColumn) {
		return myCells.subMap(aColumn, false, aColumn.nextPeer(), false);
	}

	private boolean rowExists(Row aRow) {
		for (SnmpObjectInfo column : aRow.myTable.getColumns()) {
			if (myCells.containsKey(new OID(column.getOidString()).append(aRow.myIndex))) {
				return true;
			}
		}
		return false;
	}

	private static boolean isRowStatus(SnmpObjectInfo aInfo) {
		return aInfo.getTypeInfo() != null && aInfo.getTypeInfo().getName().equals("RowStatus");
	}

	// ----- ManagedObject: reading

	public MOScope getScope() {
		return myScope;
	}

	public synchronized OID find(MOScope aRange) {
		OID key = aRange.isLowerIncluded() ? myCells.ceilingKey(aRange.getLowerBound())
				: myCells.higherKey(aRange.getLowerBound());
		if (key == null || aRange.getUpperBound() == null) {
			return key;
		}
		int compare = key.compareTo(aRange.getUpperBound());
		return compare < 0 || (compare == 0 && aRange.isUpperIncluded()) ? key : null;
	}

	public synchronized void get(SubRequest<?> aRequest) {
		VariableBinding vb = aRequest.getVariableBinding();
		Variable value = myCells.get(vb.getOid());
		if (value != null) {
			vb.setVariable(resolve(vb.getOid(), value));
		} else {
			SnmpOidInfo info = myMetadata.getOidInfo(longs(vb.getOid()));
			boolean known = info instanceof SnmpObjectInfo && ((SnmpObjectInfo) info).isReadable()
					&& info.getOid().length < vb.getOid().size();
			vb.setVariable(known ? Null.noSuchInstance : Null.noSuchObject);
		}
		aRequest.completed();
	}

	public synchronized boolean next(SubRequest<?> aRequest) {
		OID key = find(aRequest.getScope());
		if (key == null) {
			return false;
		}
		aRequest.getVariableBinding().setOid(key);
		aRequest.getVariableBinding().setVariable(resolve(key, myCells.get(key)));
		aRequest.completed();
		return true;
	}

	// ----- ManagedObject: SET in phases; the whole PDU is planned once and applied once

	public synchronized void prepare(SubRequest<?> aRequest) {
		Plan plan = plan(aRequest);
		if (plan.myErrorIndex == aRequest.getIndex()) {
			aRequest.getStatus().setErrorStatus(plan.myErrorStatus);
		} else {
			aRequest.getStatus().setPhaseComplete(true);
		}
	}

	public synchronized void commit(SubRequest<?> aRequest) {
		Plan plan = plan(aRequest);
		if (!plan.myCommitted) {
			plan.myCommitted = true;
			plan.myChanges = new Changes();
			try {
				apply(plan, plan.myChanges);
			} catch (RuntimeException e) {
				// A fault of the data file's rows; the request answers commitFailed.
				System.err.println("vSwitch stand-in: SET failed: " + e);
				throw e;
			}
		}
		aRequest.getStatus().setPhaseComplete(true);
	}

	public synchronized void undo(SubRequest<?> aRequest) {
		Plan plan = plan(aRequest);
		if (plan.myChanges != null) {
			for (Map.Entry<OID, Variable> before : plan.myChanges.myBefore.entrySet()) {
				restore(before.getKey(), before.getValue());
			}
			myDerived.keySet().removeAll(plan.myCreates.keySet());
			plan.myChanges = null;
		}
		aRequest.getStatus().setPhaseComplete(true);
	}

	public synchronized void cleanup(SubRequest<?> aRequest) {
		Plan plan = plan(aRequest);
		if (plan.myChanges != null) {
			Changes changes = plan.myChanges;
			plan.myChanges = null;
			afterChanges(changes);
		}
		aRequest.getStatus().setPhaseComplete(true);
	}

	private void restore(OID aOid, Variable aValue) {
		if (aValue == null) {
			myCells.remove(aOid);
		} else {
			myCells.put(aOid, aValue);
		}
	}

	private Plan plan(SubRequest<?> aRequest) {
		SnmpRequest request = (SnmpRequest) aRequest.getRequest();
		Plan plan = (Plan) request.getProcessingUserObject(this);
		if (plan == null) {
			List<VariableBinding> vbs = new ArrayList<VariableBinding>();
			for (Iterator<SnmpRequest.SnmpSubRequest> subs = request.iterator(); subs.hasNext();) {
				SnmpRequest.SnmpSubRequest sub = subs.next();
				while (vbs.size() <= sub.getIndex()) {
					vbs.add(null);
				}
				vbs.set(sub.getIndex(), sub.getVariableBinding());
			}
			plan = plan(vbs);
			request.setProcessingUserObject(this, plan);
		}
		return plan;
	}

	/**
	 * Checks a SET PDU as a whole: RowStatus columns first (a createAndGo row takes the PDU's
	 * other columns of that row), then every other object.
	 */
	private Plan plan(List<VariableBinding> aVarBinds) {
		Plan plan = new Plan();
		List<Integer> columns = new ArrayList<Integer>();
		for (int i = 0; i < aVarBinds.size(); i++) {
			OID oid = aVarBinds.get(i).getOid();
			Variable value = aVarBinds.get(i).getVariable();
			SnmpOidInfo info = myMetadata.getOidInfo(longs(oid));
			if (!(info instanceof SnmpObjectInfo) || info.getOid().length == oid.size()) {
				return plan.fail(i, info == null ? PDU.notWritable : PDU.noCreation);
			}
			SnmpObjectInfo object = (SnmpObjectInfo) info;
			OID index = new OID(oid.getValue(), info.getOid().length, oid.size() - info.getOid().length);
			if (!object.isColumn() && !index.equals(new OID("0"))) {
				return plan.fail(i, PDU.noCreation);
			}
			if (!object.isWritable()) {
				return plan.fail(i, PDU.notWritable);
			}
			if (!MibValues.isCompatible(object, value)) {
				return plan.fail(i, PDU.wrongType);
			}
			if (!MibValues.isInRange(object, value)) {
				return plan.fail(i, PDU.wrongValue);
			}
			if (!object.isColumn()) {
				plan.mySets.put(oid, value);
			} else if (isRowStatus(object)) {
				Row row = new Row(object.getTable(), index);
				int status = value.toInt();
				// createAndWait (a DR pair): the switch makes the row active itself, as for createAndGo
				if (status == ROW_CREATE_AND_GO || status == ROW_CREATE_AND_WAIT) {
					if (rowExists(row) || plan.myCreates.containsKey(row)) {
						return plan.fail(i, PDU.inconsistentValue);
					}
					plan.myCreates.put(row, new LinkedHashMap<OID, Variable>());
				} else if (status == ROW_DESTROY) {
					if (rowExists(row)) {
						plan.myDestroys.add(row);
					}
				} else if (status == ROW_ACTIVE || status == ROW_NOT_IN_SERVICE) {
					if (!rowExists(row)) {
						return plan.fail(i, PDU.inconsistentValue);
					}
					plan.mySets.put(oid, value);
				} else {
					return plan.fail(i, PDU.wrongValue);
				}
			} else {
				columns.add(i);
			}
		}
		for (int i : columns) {
			OID oid = aVarBinds.get(i).getOid();
			SnmpObjectInfo object = (SnmpObjectInfo) myMetadata.getOidInfo(longs(oid));
			OID index = new OID(oid.getValue(), object.getOid().length, oid.size() - object.getOid().length);
			Row row = new Row(object.getTable(), index);
			if (plan.myCreates.containsKey(row)) {
				plan.myCreates.get(row).put(oid, aVarBinds.get(i).getVariable());
			} else if (rowExists(row)) {
				plan.mySets.put(oid, aVarBinds.get(i).getVariable());
			} else {
				// A table that extends another one (without RowStatus, or one whose RowStatus the
				// PDU leaves out, as the CHAP row of a new credential) gets its row with the row
				// of the same index that the PDU creates.
				Row creator = null;
				for (Row created : plan.myCreates.keySet()) {
					if (created.myIndex.equals(index)) {
						creator = created;
					}
				}
				if (creator == null) {
					return plan.fail(i, PDU.noCreation);
				}
				plan.myImplicitCreates.put(row, creator);
				if (!plan.myImplicitValues.containsKey(row)) {
					plan.myImplicitValues.put(row, new LinkedHashMap<OID, Variable>());
				}
				plan.myImplicitValues.get(row).put(oid, aVarBinds.get(i).getVariable());
			}
		}
		return plan;
	}

	private void apply(Plan aPlan, Changes aChanges) {
		for (Row row : aPlan.myDestroys) {
			destroyRow(row, aChanges);
		}
		for (Map.Entry<Row, Map<OID, Variable>> create : aPlan.myCreates.entrySet()) {
			Row row = create.getKey();
			for (Map.Entry<OID, Variable> cell : create.getValue().entrySet()) {
				put(cell.getKey(), cell.getValue(), aChanges);
			}
			completeRow(row, aChanges);
			aChanges.myCreated.add(row);
			List<Object[]> derived = new ArrayList<Object[]>();
			myDerived.put(row, derived);
			Set<OID> given = new HashSet<OID>(create.getValue().keySet());
			for (Map.Entry<Row, Row> implicit : aPlan.myImplicitCreates.entrySet()) {
				if (implicit.getValue().equals(row)) {
					given.addAll(aPlan.myImplicitValues.get(implicit.getKey()).keySet());
					for (Map.Entry<OID, Variable> cell : aPlan.myImplicitValues.get(implicit.getKey()).entrySet()) {
						derived.add(new Object[] {cell.getKey(), myCells.get(cell.getKey())});
						put(cell.getKey(), cell.getValue(), aChanges);
					}
					completeRow(implicit.getKey(), aChanges, derived);
					aChanges.myMade.add(implicit.getKey());
				}
			}
			applyRules(row, given, derived, aChanges, null);
		}
		for (Map.Entry<OID, Variable> cell : aPlan.mySets.entrySet()) {
			put(cell.getKey(), cell.getValue(), aChanges);
		}
		// a SET that gives an existing row another value of an "on" line's condition (a discovery
		// starts): what the switch makes then stays when the row goes
		for (Map.Entry<OID, Variable> cell : aPlan.mySets.entrySet()) {
			SnmpObjectInfo object = object(cell.getKey());
			if (object.isColumn() && !cell.getValue().equals(aChanges.myBefore.get(cell.getKey()))) {
				applyRules(rowOf(object, cell.getKey()), aPlan.mySets.keySet(), new ArrayList<Object[]>(), aChanges, object.getName());
			}
		}
		for (Row row : aPlan.myCreates.keySet()) {
			if (row.myTable.getName().equals("srVirtVolOperTable")) {
				operateVolumes(row, aChanges);
			}
		}
		sizeVolumes(aChanges);
		for (OID oid : aChanges.myBefore.keySet().toArray(new OID[0])) {
			SnmpObjectInfo object = object(oid);
			if (object.isColumn() && rowExists(rowOf(object, oid))) {
				startRuns(rowOf(object, oid), oid, aChanges);
			}
		}
	}

	/**
	 * Starts the operation of a "run" line whose condition column the change set to its value: its
	 * status column takes the running value and its progress 0; a line of 0 seconds is done at once
	 * and ends the row's running operation.
	 */
	private void startRuns(Row aRow, OID aChanged, Changes aChanges) {
		List<String[]> runs = myRuns.get(aRow.myTable.getName());
		for (int i = 0; runs != null && i < runs.size(); i++) {
			String[] run = runs.get(i);
			String column = run[0].substring(0, run[0].indexOf('='));
			if (!holds(run[0], aRow) || !aChanged.equals(oidOf(column, aRow.myIndex))) {
				continue;
			}
			myRunning.remove(aRow);
			if (Integer.parseInt(run[3]) == 0) {
				putRun(oidOf(run[1], aRow.myIndex), run[5], aChanges);
				continue;
			}
			putRun(oidOf(run[1], aRow.myIndex), run[4], aChanges);
			if (!run[2].equals("-")) {
				putRun(oidOf(run[2], aRow.myIndex), "0", aChanges);
			}
			myRunning.put(aRow, new Object[] {run, Long.valueOf(System.currentTimeMillis())});
			if (myTimer == null) {
				myTimer = new Timer("vSwitch operations", true);
				myTimer.schedule(new TimerTask() {
					public void run() {
						try {
							runOperations();
						} catch (RuntimeException e) {
							System.err.println("vSwitch stand-in: operation step failed: " + e);
						}
					}
				}, 1000, 1000);
			}
		}
	}

	/**
	 * Once a second: the progress of each running operation moves; when its time is up its status
	 * takes the done value (and its row goes, for a "remove" line), with the traps of the change.
	 */
	private synchronized void runOperations() {
		Changes changes = new Changes();
		for (Iterator<Map.Entry<Row, Object[]>> i = myRunning.entrySet().iterator(); i.hasNext();) {
			Map.Entry<Row, Object[]> running = i.next();
			Row row = running.getKey();
			String[] run = (String[]) running.getValue()[0];
			long percent = (System.currentTimeMillis() - ((Long) running.getValue()[1]).longValue()) / (10L * Integer.parseInt(run[3]));
			if (!rowExists(row) || !holds(run[0], row)) {
				i.remove();
				continue;
			}
			if (!run[2].equals("-")) {
				putRun(oidOf(run[2], row.myIndex), Long.toString(Math.min(percent, 100)), changes);
			}
			if (percent >= 100) {
				i.remove();
				putRun(oidOf(run[1], row.myIndex), run[5], changes);
				if (row.myTable.getName().equals("srVirtVolSpecMirrorTable")) {
					synced(row.myIndex, changes);
				}
				if (run.length > 6) {
					sendTrap(run[6], row.myIndex, changes);
				}
				if (run.length > 6 && run[6].equals("remove")) {
					// the status change is reported first, then the row goes
					afterChanges(changes);
					changes = new Changes();
					destroyRow(row, changes);
				}
			}
		}
		if (!changes.myBefore.isEmpty()) {
			afterChanges(changes);
		}
	}

	private OID oidOf(String aColumn, OID aIndex) {
		try {
			return oid(aColumn).append(aIndex);
		} catch (SnmpValueException e) {
			throw new IllegalStateException("Bad column " + aColumn + " in a 'run' line");
		}
	}

	private void putRun(OID aOid, String aText, Changes aChanges) {
		if (!aChanges.myBefore.containsKey(aOid)) {
			aChanges.myBefore.put(aOid, myCells.get(aOid));
		}
		SnmpObjectInfo object = object(aOid);
		putParsed(aOid, object, aText);
		String[] follow = myFollows.get(object.getName());
		if (follow != null) {
			// the rows whose pointer column holds this row's index take the value too, and their runs start
			String index = aOid.getSuffix(new OID(object.getOidString())).toDottedString();
			OID pointer = oidOf(follow[1], new OID());
			List<OID> followers = new ArrayList<OID>();
			for (Map.Entry<OID, Variable> cell : cellsOf(pointer).entrySet()) {
				if (cell.getValue().toString().equals(index)) {
					followers.add(oidOf(follow[0], cell.getKey().getSuffix(pointer)));
				}
			}
			for (OID follower : followers) {
				putRun(follower, aText, aChanges);
				startRuns(rowOf(object(follower), follower), follower, aChanges);
				sendTrap(follow[2], follower.getSuffix(oidOf(follow[0], new OID())), aChanges);
			}
		}
	}

	private void put(OID aOid, Variable aValue, Changes aChanges) {
		Variable old = myCells.put(aOid, aValue);
		myLiveCells.remove(aOid);
		if (aChanges != null && !aChanges.myBefore.containsKey(aOid)) {
			aChanges.myBefore.put(aOid, old);
		}
	}

	private void remove(OID aOid, Changes aChanges) {
		Variable old = myCells.remove(aOid);
		if (old != null && !aChanges.myBefore.containsKey(aOid)) {
			aChanges.myBefore.put(aOid, old);
		}
	}

	private void completeRow(Row aRow, Changes aChanges) {
		completeRow(aRow, aChanges, null);
	}

	/**
	 * Gives a row what the switch fills itself: its readable index columns, RowStatus active and
	 * its *LastUpdate columns. Cells made are added to aDerived when it is given.
	 */
	private void completeRow(Row aRow, Changes aChanges, List<Object[]> aDerived) {
		Map<OID, Variable> filled = new LinkedHashMap<OID, Variable>();
		Map<SnmpObjectInfo, Variable> indexValues = MibValues.decodeIndex(aRow.myTable, aRow.myIndex);
		if (indexValues != null) {
			for (Map.Entry<SnmpObjectInfo, Variable> index : indexValues.entrySet()) {
				if (index.getKey().getTable() == aRow.myTable && index.getKey().isReadable()) {
					filled.put(new OID(index.getKey().getOidString()).append(aRow.myIndex), index.getValue());
				}
			}
		}
		for (SnmpObjectInfo column : aRow.myTable.getColumns()) {
			OID oid = new OID(column.getOidString()).append(aRow.myIndex);
			if (isRowStatus(column)) {
				filled.put(oid, new Integer32(ROW_ACTIVE));
			} else if (isTimeStamp(column)) {
				filled.put(oid, new TimeTicks(upTime()));
			}
		}
		for (Map.Entry<OID, Variable> cell : filled.entrySet()) {
			if (!myCells.containsKey(cell.getKey())) {
				if (aDerived != null) {
					aDerived.add(new Object[] {cell.getKey(), null});
				}
				put(cell.getKey(), cell.getValue(), aChanges);
			}
		}
	}

	/**
	 * Applies the "on" lines of the new row's table whose condition holds: each names an instance
	 * and its value, both templates in which {n} is the n-th sub-identifier of the new row's
	 * index, {column} the new row's value of that column (a line is skipped when it has none),
	 * {siblings} the number of rows of the table whose index starts like the new one's but for its
	 * last sub-identifier and {next:table:n} a free n-th index part of that table. A cell of the
	 * new row itself that the PDU set is left as set. Rows made in other tables are completed.
	 * With aSetColumn (a SET gave the row a value of it), only the lines whose condition names it.
	 */
	private void applyRules(Row aRow, Set<OID> aGiven, List<Object[]> aDerived, Changes aChanges, String aSetColumn) {
		List<String[]> rules = myRules.get(aRow.myTable.getName());
		if (rules == null) {
			return;
		}
		Map<Row, List<Object[]>> made = new LinkedHashMap<Row, List<Object[]>>();
		Map<String, String> nexts = new HashMap<String, String>();
		for (String[] rule : rules) {
			if (rule.length > 2 && !holds(rule[2], aRow)
					|| aSetColumn != null && (rule.length == 2 || !rule[2].startsWith(aSetColumn + "="))) {
				continue;
			}
			String target = substitute(rule[0], aRow, nexts);
			String value = substitute(rule[1], aRow, nexts);
			if (target == null || value == null) {
				continue;
			}
			OID oid;
			try {
				oid = oid(target);
			} catch (SnmpValueException e) {
				throw new IllegalStateException("Bad instance " + target + " in an 'on " + aRow.myTable.getName() + "' line");
			}
			if (aGiven.contains(oid)) {
				continue;
			}
			SnmpObjectInfo object = object(oid);
			// a line of any value (column=*) makes only rows that are not there, and they go with the row
			boolean any = rule.length > 2 && rule[2].endsWith("=*");
			if (any && !myDerived.containsKey(aRow)) {
				myDerived.put(aRow, new ArrayList<Object[]>());
			}
			List<Object[]> derived = any ? myDerived.get(aRow) : aDerived;
			if (object.isColumn()) {
				Row row = rowOf(object, oid);
				if (!row.equals(aRow) && !rowExists(row)) {
					made.put(row, derived);
				} else if (any && !made.containsKey(row)) {
					continue;
				}
			}
			Variable before = myCells.get(oid);
			derived.add(new Object[] {oid, before});
			if (!aChanges.myBefore.containsKey(oid)) {
				aChanges.myBefore.put(oid, before);
			}
			putParsed(oid, object, value);
		}
		for (Map.Entry<Row, List<Object[]>> row : made.entrySet()) {
			completeRow(row.getKey(), aChanges, row.getValue());
			aChanges.myMade.add(row.getKey());
		}
	}

	private static Row rowOf(SnmpObjectInfo aColumn, OID aOid) {
		int length = aColumn.getOid().length;
		return new Row(aColumn.getTable(), new OID(aOid.getValue(), length, aOid.size() - length));
	}

	/**
	 * Whether the new row's column has the value of "column=value" (any value for "column=*"), and
	 * of each further ",column=value".
	 */
	private boolean holds(String aCondition, Row aRow) {
		int comma = aCondition.indexOf(',');
		if (comma > 0) {
			return holds(aCondition.substring(0, comma), aRow) && holds(aCondition.substring(comma + 1), aRow);
		}
		int equals = aCondition.indexOf('=');
		try {
			OID oid = oid(aCondition.substring(0, equals)).append(aRow.myIndex);
			if (aCondition.endsWith("=*")) {
				return myCells.containsKey(oid);
			}
			return MibValues.parse(object(oid), aCondition.substring(equals + 1)).equals(myCells.get(oid));
		} catch (SnmpValueException e) {
			throw new IllegalStateException("Bad condition " + aCondition);
		}
	}

	private String substitute(String aTemplate, Row aRow, Map<String, String> aNexts) {
		Matcher matcher = theToken.matcher(aTemplate);
		StringBuffer result = new StringBuffer();
		while (matcher.find()) {
			String token = matcher.group(1);
			String value;
			if (token.matches("\\d+")) {
				int component = Integer.parseInt(token);
				if (component < 1 || component > aRow.myIndex.size()) {
					return null;
				}
				value = Long.toString(aRow.myIndex.getUnsigned(component - 1));
			} else if (token.equals("siblings")) {
				value = Integer.toString(siblings(aRow));
			} else if (token.startsWith("next:")) {
				value = aNexts.get(token);
				if (value == null) {
					value = next(token.substring(5));
					aNexts.put(token, value);
				}
			} else {
				Variable cell = get(token, aRow.myIndex);
				if (cell == null) {
					return null;
				}
				value = MibValues.text(cell);
			}
			matcher.appendReplacement(result, Matcher.quoteReplacement(value));
		}
		matcher.appendTail(result);
		return result.toString();
	}

	/**
	 * For {next:table:n}: one more than the largest n-th index sub-identifier of the table's rows
	 * (the same for every line of one new row).
	 */
	private String next(String aTableAndComponent) {
		String[] parts = aTableAndComponent.split(":");
		try {
			return Long.toString(maxComponent(table(parts[0]), Integer.parseInt(parts[1])) + 1);
		} catch (SnmpValueException e) {
			throw new IllegalStateException("Bad {next:" + aTableAndComponent + "}");
		}
	}

	private long maxComponent(SnmpTableInfo aTable, int aComponent) {
		long max = 0;
		for (OID index : rowIndexes(aTable)) {
			if (index.size() >= aComponent) {
				max = Math.max(max, index.getUnsigned(aComponent - 1));
			}
		}
		return max;
	}

	private int siblings(Row aRow) {
		OID parent = new OID(aRow.myIndex.getValue(), 0, aRow.myIndex.size() - 1);
		int count = 0;
		for (OID index : rowIndexes(aRow.myTable)) {
			if (index.size() == aRow.myIndex.size() && index.startsWith(parent)) {
				count++;
			}
		}
		return count;
	}

	/**
	 * Removes a row and the rows that depend on it: those of every table whose index objects begin
	 * with this table's (its extensions, children, ports ...) under the same index. What the
	 * creation of a removed row made elsewhere is undone: cells made go, cells changed get their
	 * value back.
	 */
	private void destroyRow(Row aRow, Changes aChanges) {
		if (!aChanges.myRemoved.add(aRow)) {
			return;
		}
		for (SnmpObjectInfo column : aRow.myTable.getAllColumns()) {
			remove(new OID(column.getOidString()).append(aRow.myIndex), aChanges);
		}
		List<Object[]> derived = myDerived.remove(aRow);
		if (derived != null) {
			for (int i = derived.size(); i-- > 0;) {
				OID oid = (OID) derived.get(i)[0];
				Variable before = (Variable) derived.get(i)[1];
				if (before == null) {
					remove(oid, aChanges);
					// a row made with its RowStatus goes whole, with what the server set in it since
					if (isRowStatus(object(oid))) {
						destroyRow(rowOf(object(oid), oid), aChanges);
					}
				} else {
					put(oid, before, aChanges);
				}
			}
		}
		// Columns that point at the removed row point at none (0).
		for (Map.Entry<String, Object[]> ref : myRefs.entrySet()) {
			if (ref.getValue()[0] == aRow.myTable) {
				Variable id = new Integer32((int) aRow.myIndex.getUnsigned(((Integer) ref.getValue()[1]).intValue() - 1));
				OID column = oidOf(ref.getKey(), new OID());
				for (OID oid : new ArrayList<OID>(cellsOf(column).keySet())) {
					if (id.equals(myCells.get(oid))) {
						put(oid, new Integer32(0), aChanges);
					}
				}
			}
		}
		// (a table of the same index objects depends on this one only when this one defines its
		// last index object: a mirror sync's row goes without its volume)
		List<SnmpObjectInfo> indexes = Arrays.asList(aRow.myTable.getIndexes());
		for (SnmpTableInfo table : myMetadata.getTables()) {
			List<SnmpObjectInfo> tableIndexes = Arrays.asList(table.getIndexes());
			if (table != aRow.myTable && tableIndexes.size() >= indexes.size()
					&& tableIndexes.subList(0, indexes.size()).equals(indexes)
					&& (tableIndexes.size() > indexes.size() || indexes.get(indexes.size() - 1).getTable() == aRow.myTable)) {
				for (OID index : rowIndexes(table)) {
					if (index.startsWith(aRow.myIndex)) {
						destroyRow(new Row(table, index), aChanges);
					}
				}
			}
		}
		// Rows whose last cell went with the undone cells are gone too.
		for (Map.Entry<OID, Variable> before : aChanges.myBefore.entrySet()) {
			SnmpObjectInfo object = object(before.getKey());
			if (object.isColumn() && before.getValue() != null && !myCells.containsKey(before.getKey())) {
				Row row = rowOf(object, before.getKey());
				if (!rowExists(row)) {
					aChanges.myRemoved.add(row);
				}
			}
		}
	}

	/**
	 * After a SET: moves the *LastUpdate values of the changed rows, tables and scalars, the
	 * *IndexNext scalars, and sends the traps that name what changed.
	 */
	private void afterChanges(Changes aChanges) {
		Map<Row, Set<String>> changedRows = new LinkedHashMap<Row, Set<String>>();
		Set<String> changedScalars = new HashSet<String>();
		for (OID oid : aChanges.myBefore.keySet()) {
			SnmpObjectInfo object = object(oid);
			if (!object.isColumn()) {
				changedScalars.add(object.getName());
				continue;
			}
			Row row = rowOf(object, oid);
			if (!changedRows.containsKey(row)) {
				changedRows.put(row, new HashSet<String>());
			}
			changedRows.get(row).add(object.getName());
		}
		long ticks = Math.max(upTime(), myLastTicks + 1);
		myLastTicks = ticks;
		Set<SnmpTableInfo> tables = new HashSet<SnmpTableInfo>();
		for (Row row : changedRows.keySet()) {
			tables.add(row.myTable);
			if (!aChanges.myRemoved.contains(row) && rowExists(row)) {
				for (SnmpObjectInfo column : row.myTable.getColumns()) {
					if (isTimeStamp(column)) {
						myCells.put(new OID(column.getOidString()).append(row.myIndex), new TimeTicks(ticks));
					}
				}
			}
		}
		Set<String> changed = new HashSet<String>(changedScalars);
		for (SnmpTableInfo table : tables) {
			changed.add(table.getName());
		}
		for (String name : changed) {
			for (OID scalar : myLastUpdates.get(name)) {
				myCells.put(scalar, new TimeTicks(ticks));
			}
		}
		updateIndexNexts();
		if (myTrapSink != null) {
			sendTraps(aChanges, changedRows, changedScalars);
		}
	}

	private void updateIndexNexts() {
		for (Map.Entry<OID, Object[]> indexNext : myIndexNexts.entrySet()) {
			SnmpTableInfo table = (SnmpTableInfo) indexNext.getValue()[0];
			int component = ((Integer) indexNext.getValue()[1]).intValue();
			myCells.put(indexNext.getKey(), new Integer32((int) maxComponent(table, component) + 1));
		}
	}

	// ----- volumes: the volume tree and the sizes that the switch works out itself

	private static final int VOLUME_STRIPE = 2;
	private static final int VOLUME_MIRROR = 4;
	private static final int VOLUME_SNAPSHOT = 5;
	private static final int OPER_REPLACE_VOLUME = 2;
	private static final int OPER_ADD_CHILD = 3;
	private static final int OPER_REMOVE_CHILD = 6;
	private static final int OPER_UPGRADE = 7;
	private static final int OPER_DOWNGRADE = 8;
	/** The needSync bit of srVirtVolState. */
	private static final int NEED_SYNC_BIT = 12;

	private SnmpTableInfo tableOf(String aName) {
		try {
			return table(aName);
		} catch (SnmpValueException e) {
			throw new IllegalStateException(e.getMessage());
		}
	}

	private static OID volume(long aId) {
		return new OID(new int[] {1, (int) aId});
	}

	private int intCell(String aColumn, OID aIndex) {
		Variable value = myCells.get(oidOf(aColumn, aIndex));
		return value == null ? 0 : value.toInt();
	}

	/**
	 * The rows of srVirtVolChildrenTable under a volume, in the order of their positions.
	 */
	private List<OID> children(long aParent) {
		List<OID> children = new ArrayList<OID>();
		for (OID index : rowIndexes(tableOf("srVirtVolChildrenTable"))) {
			if (index.size() == 3 && index.startsWith(volume(aParent))) {
				children.add(index);
			}
		}
		children.sort((a, b) -> intCell("srVirtVolChildrenPosition", a) - intCell("srVirtVolChildrenPosition", b));
		return children;
	}

	/**
	 * The change of the volume tree that a new srVirtVolOperTable row asks for (From and To are
	 * volume ids): addChild puts To under From, removeChild takes it out again, replaceVolume puts To
	 * in the place of From, upgrade puts the new volume To in the place of From and From under it,
	 * downgrade puts From, the last child of To, in the place of To, which goes.
	 */
	private void operateVolumes(Row aOper, Changes aChanges) {
		int from = intCell("srVirtVolOperFrom", aOper.myIndex);
		int to = intCell("srVirtVolOperTo", aOper.myIndex);
		switch (intCell("srVirtVolOperAdminStatus", aOper.myIndex)) {
		case OPER_ADD_CHILD:
			link(from, to, null, aChanges);
			break;
		case OPER_REMOVE_CHILD:
			unlink(from, to, aChanges);
			synced(volume(to), aChanges);
			int position = 1;
			for (OID child : children(from)) {
				put(oidOf("srVirtVolChildrenPosition", child), new Integer32(position++), aChanges);
			}
			break;
		case OPER_REPLACE_VOLUME:
			takePlace(from, to, aChanges);
			break;
		case OPER_UPGRADE:
			takePlace(from, to, aChanges);
			link(to, from, null, aChanges);
			break;
		case OPER_DOWNGRADE:
			unlink(to, from, aChanges);
			takePlace(to, from, aChanges);
			destroyRow(new Row(tableOf("srVirtVolTable"), volume(to)), aChanges);
			break;
		default:
			break;
		}
	}

	/** A volume out of a mirror, or whose mirror sync is done, needs no sync: its needSync bit goes. */
	private void synced(OID aVolume, Changes aChanges) {
		Variable state = myCells.get(oidOf("srVirtVolState", aVolume));
		if (state instanceof OctetString && ((OctetString) state).length() > NEED_SYNC_BIT / 8
				&& (((OctetString) state).get(NEED_SYNC_BIT / 8) & (0x80 >> NEED_SYNC_BIT % 8)) != 0) {
			byte[] bits = ((OctetString) state).getValue();
			bits[NEED_SYNC_BIT / 8] &= ~(0x80 >> NEED_SYNC_BIT % 8);
			put(oidOf("srVirtVolState", aVolume), new OctetString(bits), aChanges);
		}
	}

	/** Puts a child under a volume, at aPosition or after its last child. */
	private void link(long aParent, long aChild, Variable aPosition, Changes aChanges) {
		OID row = volume(aParent).append((int) aChild);
		put(oidOf("srVirtVolChildrenPosition", row), aPosition != null ? aPosition : new Integer32(children(aParent).size() + 1), aChanges);
		completeRow(new Row(tableOf("srVirtVolChildrenTable"), row), aChanges);
		put(oidOf("srVirtVolParId", volume(aChild)), new Integer32((int) aParent), aChanges);
		countChildren(aParent, aChanges);
	}

	private void unlink(long aParent, long aChild, Changes aChanges) {
		destroyRow(new Row(tableOf("srVirtVolChildrenTable"), volume(aParent).append((int) aChild)), aChanges);
		put(oidOf("srVirtVolParId", volume(aChild)), new Integer32(0), aChanges);
		countChildren(aParent, aChanges);
	}

	private void countChildren(long aParent, Changes aChanges) {
		OID count = oidOf("srVirtVolNumOfChildren", volume(aParent));
		put(count, MibValues.parse(object(count), Integer.toString(children(aParent).size())), aChanges);
	}

	/** Puts aNew where aOld is: under aOld's parent at its position, or on its LU. */
	private void takePlace(long aOld, long aNew, Changes aChanges) {
		int parent = intCell("srVirtVolParId", volume(aOld));
		if (parent != 0) {
			Variable position = myCells.get(oidOf("srVirtVolChildrenPosition", volume(parent).append((int) aOld)));
			unlink(parent, aOld, aChanges);
			link(parent, aNew, position, aChanges);
		}
		int lu = intCell("srVirtVolLUIndex", volume(aOld));
		if (lu != 0) {
			for (OID index : rowIndexes(tableOf("srVirtLogUnTable"))) {
				OID volumeId = oidOf("srVirtLogUnVolumeId", index);
				if (intCell("srVirtLogUnVolumeId", index) == aOld) {
					put(volumeId, MibValues.parse(object(volumeId), Long.toString(aNew)), aChanges);
				}
			}
			Variable state = myCells.get(oidOf("srVirtVolState", volume(aOld)));
			put(oidOf("srVirtVolState", volume(aOld)), myCells.get(oidOf("srVirtVolState", volume(aNew))), aChanges);
			put(oidOf("srVirtVolState", volume(aNew)), state, aChanges);
			put(oidOf("srVirtVolLUIndex", volume(aNew)), new Integer32(lu), aChanges);
			put(oidOf("srVirtVolLUIndex", volume(aOld)), new Integer32(0), aChanges);
		}
	}

	/**
	 * Gives each volume the size that the switch works out from what is under it: a simple or
	 * transparent volume has the blocks of its disk or sub-disk, a mirror those of its smallest
	 * child, a stripe as many times those as it has children, a snapshot those of its source, the
	 * others the sum of their children's. A volume with nothing under it keeps its size.
	 */
	private void sizeVolumes(Changes aChanges) {
		Map<Long, Long> sizes = new HashMap<Long, Long>();
		blocksOfVolumes(sizes, "srPhysStorVolId", "srPhysDiskNumberOfBlocks");
		blocksOfVolumes(sizes, "srPhysDiskSplitVolId", "srPhysDiskSplitLength");
		for (OID index : rowIndexes(tableOf("srVirtVolTable"))) {
			Long size = size(index.getUnsigned(1), sizes);
			for (String column : new String[] {"srVirtVolActNumberOfBlocks", "srVirtVolPotNumberOfBlocks"}) {
				OID oid = oidOf(column, index);
				Variable blocks = size == null ? null : MibValues.parse(object(oid), "num8:" + size);
				if (blocks != null && !blocks.equals(myCells.get(oid))) {
					put(oid, blocks, aChanges);
				}
			}
		}
	}

	/** The blocks of the disks or sub-disks that a volume id column gives to a volume. */
	private void blocksOfVolumes(Map<Long, Long> aSizes, String aVolumeColumn, String aBlocksColumn) {
		OID column = oidOf(aVolumeColumn, new OID());
		for (Map.Entry<OID, Variable> cell : cellsOf(column).entrySet()) {
			Variable blocks = myCells.get(oidOf(aBlocksColumn, cell.getKey().getSuffix(column)));
			if (cell.getValue().toInt() != 0 && blocks instanceof OctetString) {
				aSizes.put(Long.valueOf(cell.getValue().toInt()), new BigInteger(1, ((OctetString) blocks).getValue()).longValue());
			}
		}
	}

	private Long size(long aVolume, Map<Long, Long> aSizes) {
		if (aSizes.containsKey(aVolume)) {
			return aSizes.get(aVolume);
		}
		aSizes.put(aVolume, null);
		int type = intCell("srVirtVolType", volume(aVolume));
		int source = intCell("srVirtVolSpecSnapSrcVolumeId", volume(aVolume));
		Long size = null;
		if (type == VOLUME_SNAPSHOT && source != 0) {
			size = size(source, aSizes);
		} else {
			List<OID> children = children(aVolume);
			for (OID child : children) {
				Long blocks = size(child.getUnsigned(2), aSizes);
				if (blocks == null) {
					size = null;
					break;
				}
				size = size == null ? blocks : type == VOLUME_MIRROR || type == VOLUME_STRIPE ? Math.min(size, blocks) : size + blocks;
			}
			if (size != null && type == VOLUME_STRIPE) {
				size *= children.size();
			}
		}
		aSizes.put(aVolume, size);
		return size;
	}

	// ----- traps

	private static String kind(SnmpNotificationInfo aTrap) {
		String name = aTrap.getName();
		if (name.matches(".*(Added|Created)")) {
			return "create";
		}
		return name.matches(".*(Removed|Deleted)") ? "remove" : "change";
	}

	/**
	 * A new row sends the "...Added"/"...Created" traps that name its table, or when there are
	 * none its change traps; a removed row its "...Removed"/"...Deleted" traps; a changed row or
	 * scalar the change traps that name a changed object (one named for a state, as linkDown, only
	 * in that state).
	 */
	private void sendTraps(Changes aChanges, Map<Row, Set<String>> aChangedRows, Set<String> aChangedScalars) {
		for (Map.Entry<Row, Set<String>> changed : aChangedRows.entrySet()) {
			Row row = changed.getKey();
			if (aChanges.myMade.contains(row)) {
				continue;
			}
			String what = aChanges.myRemoved.contains(row) ? "remove" : aChanges.myCreated.contains(row) ? "create" : "change";
			List<SnmpNotificationInfo> traps = traps(row.myTable, what, changed.getValue());
			if (traps.isEmpty() && what.equals("create")) {
				traps = traps(row.myTable, "change", null);
			}
			for (SnmpNotificationInfo trap : traps) {
				if (inState(trap, row)) {
					sendTrap(trap, row.myIndex, aChanges);
				}
			}
		}
		for (SnmpNotificationInfo trap : myMetadata.getNotifications()) {
			for (SnmpObjectInfo object : trap.getObjects()) {
				if (!object.isColumn() && aChangedScalars.contains(object.getName()) && kind(trap).equals("change")) {
					sendTrap(trap, new OID("0"), aChanges);
					break;
				}
			}
		}
	}

	/** Whether the row is in the state a trap is named for (linkUp: its ifOperStatus is up); true for other traps. */
	private boolean inState(SnmpNotificationInfo aTrap, Row aRow) {
		for (SnmpObjectInfo object : aTrap.getObjects()) {
			for (String state : object.getEnums().values()) {
				if (aTrap.getName().endsWith(Character.toUpperCase(state.charAt(0)) + state.substring(1))) {
					return holds(object.getName() + "=" + state, aRow);
				}
			}
		}
		return true;
	}

	private List<SnmpNotificationInfo> traps(SnmpTableInfo aTable, String aKind, Set<String> aChangedColumns) {
		List<SnmpNotificationInfo> traps = new ArrayList<SnmpNotificationInfo>();
		for (SnmpNotificationInfo trap : myMetadata.getNotifications()) {
			if (!kind(trap).equals(aKind)) {
				continue;
			}
			for (SnmpObjectInfo object : trap.getObjects()) {
				if (object.getTable() == aTable
						&& (aChangedColumns == null || !aKind.equals("change") || aChangedColumns.contains(object.getName()))) {
					traps.add(trap);
					break;
				}
			}
		}
		return traps;
	}

	/** Sends the trap of that name (none for a name that is no trap) for the row of aIndex. */
	private void sendTrap(String aName, OID aIndex, Changes aChanges) {
		for (SnmpNotificationInfo trap : myMetadata.getNotifications()) {
			if (trap.getName().equals(aName) && myTrapSink != null) {
				sendTrap(trap, aIndex, aChanges);
			}
		}
	}

	private void sendTrap(SnmpNotificationInfo aTrap, OID aIndex, Changes aChanges) {
		List<VariableBinding> varBinds = new ArrayList<VariableBinding>();
		for (SnmpObjectInfo object : aTrap.getObjects()) {
			OID oid = new OID(object.getOidString()).append(object.isColumn() ? aIndex : new OID("0"));
			Variable value = myCells.containsKey(oid) ? resolve(oid, myCells.get(oid)) : aChanges.myBefore.get(oid);
			if (value != null) {
				varBinds.add(new VariableBinding(oid, value));
			}
		}
		myTrapSink.send(aTrap, varBinds);
	}
}
