/*
 * Client-side RMI proxy for a remote Site. Each interface method packs its arguments into an
 * Object array, passes them to the inherited RemoteRef along with a cached
 * java.lang.reflect.Method and a fixed long operation hash, and then casts or unboxes the reply to
 * the declared return type. The void setAcknowledgeStateSeverity is the one method that discards
 * the reply. The static initializer resolves every Method once, at class initialization, through
 * loadClass and a set of lazily filled Class fields, so no remote call can run unless that step
 * succeeded. Every method sorts exceptions the same way: unchecked exceptions, RemoteException
 * and, where declared, IllegalValueException pass through, and anything else is wrapped in
 * UnexpectedException.
 */
package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.comm.snmp.SnmpVersion;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.dr.DRActivate;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.util.concurrent.SrFuture;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * stub class for RMI calls for Site
 */
public final class SiteImpl_Stub extends RemoteStub implements Site, VSwitchGroup, BasicLogicObject, LogicObject, GeneralLogicObject, RemoteObject {

    
	/**
	 * Stubs are Serializable through RemoteStub and are sent between JVMs, so this value has to
	 * agree on both ends. If it does not, deserializing the stub fails with InvalidClassException.
	 */
	private static final long serialVersionUID = 2L;

    
	/**
	 * Reflective handles, one per remote operation, that are handed to ref.invoke. They are
	 * assigned only inside the static initializer. Each overload gets its own field:
	 * methodAbortReplicate serves abortReplicate() and methodAbortReplicateWithActivates serves
	 * abortReplicate(DRActivate[]).
	 */
	private static  Method methodAbortReplicate;
	private static  Method methodAbortReplicateWithActivates;
	/**
	 * Resolves the nine-parameter addVSwitch, which takes a single address string. It is used by
	 * the nine-argument method below.
	 */
	private static  Method methodAddVSwitch;
	/**
	 * Resolves the ten-parameter addVSwitch, which takes separate group and cluster address
	 * strings. It is used by the ten-argument method below.
	 */
	private static  Method methodAddVSwitchAlt;
	/**
	 * Resolves the (ClientParameterCode, Object) overload, while methodChangeElementFromMap
	 * resolves the overload taking one HashMap.
	 */
	private static  Method methodChangeElement;
	private static  Method methodChangeElementFromMap;
	private static  Method methodCheckConsistencyBetweenVSwitches;
	private static  Method methodCreateCluster;
	private static  Method methodCreateSite;
	private static  Method methodDeleteElement;
	private static  Method methodDisasterOccured;
	private static  Method methodDisasterOccuredWithActivates;
	private static  Method methodFallback;
	private static  Method methodFallbackWithActivates;
	private static  Method methodGetActiveVswitch;
	private static  Method methodGetAlarmGenerator;
	private static  Method methodGetAlias;
	private static  Method methodGetAllClusters;
	private static  Method methodGetClassId;
	private static  Method methodGetClientParameterList;
	private static  Method methodGetCluster;
	private static  Method methodGetClusters;
	private static  Method methodGetCommKeyClassId;
	private static  Method methodGetCommKeyRefMap;
	private static  Method methodGetCommKeys;
	private static  Method methodGetConnectedVSwitchCounter;
	private static  Method methodGetConnectedVSwitchesAsList;
	private static  Method methodGetConnectedVSwitchesList;
	private static  Method methodGetInactiveVSwitch;
	private static  Method methodGetParentSite;
	private static  Method methodGetPropagatedState;
	private static  Method methodGetPropagationStateDependent;
	private static  Method methodGetSites;
	private static  Method methodGetVSwitchGroupId;
	private static  Method methodGetVSwitchGroups;
	private static  Method methodHashKey;
	private static  Method methodIsDiscoverCompleted;
	private static  Method methodIsInDeletionProcess;
	private static  Method methodIsParameterCodeExsist;
	private static  Method methodIsRedundant;
	private static  Method methodPlannedFailover;
	private static  Method methodPlannedFailoverWithActivates;
	private static  Method methodRediscover;
	private static  Method methodRefresh;
	private static  Method methodRefreshFields;
	private static  Method methodSetAcknowledgeStateSeverity;
	private static  Method methodStartReplicate;
	private static  Method methodStartReplicateWithActivates;
	private static  Method methodSynchronize;
    
	
	/**
	 * Class objects that serve both as declaring interfaces and as parameter types during lookup.
	 * Each is loaded through loadClass the first time the static initializer needs it and is
	 * reused after that because of the null check. For example, siteClass is loaded once and then
	 * shared by every lookup of a Site method.
	 */
	static Class siteClass;
	/**
	 * Holds the DRActivate[] class. It is loaded by the "[L...;" binary name that Class.forName
	 * accepts for array types, because an array class has no plain class name to load.
	 */
	static Class drActivateArrayClass;
	static Class stringClass;
	static Class snmpVersionClass;
	static Class generalLogicObjectClass;
	static Class clientParameterCodeClass;
	static Class objectClass;
	static Class hashMapClass;
	static Class vSwitchGroupClass;
	static Class logicObjectClass;
	static Class remoteObjectClass;
	static Class parameterCodeClass;
	/**
	 * The array counterpart of clientParameterCodeClass, loaded by binary array name in the same
	 * way, and needed only for the refreshFields lookup.
	 */
	static Class clientParameterCodeArrayClass;
	static Class alarmSeverityClass;
    
    static {
		// Each lookup runs against the interface that declares the method (Site,
		// GeneralLogicObject, VSwitchGroup, LogicObject or RemoteObject) with its exact parameter
		// types. getMethod finds only public members, and any missing name or mismatched parameter
		// list throws NoSuchMethodException.
		try {
			// create all the method objects
			methodAbortReplicate = (siteClass != null ? siteClass : (siteClass = loadClass("com.talbenor.nms.server.logic.Site"))).getMethod("abortReplicate",new Class[]{});
			methodAbortReplicateWithActivates = (siteClass != null ? siteClass : (siteClass = loadClass("com.talbenor.nms.server.logic.Site"))).getMethod("abortReplicate",new Class[]{((drActivateArrayClass != null) ? drActivateArrayClass : (drActivateArrayClass = loadClass("[Lcom.talbenor.nms.server.logic.dr.DRActivate;")))});
			// Primitive parameters are matched with Integer.TYPE and Long.TYPE, so the interface
			// must declare int and long here, not Integer or Long. The listed order String,
			// String, int, int, String, String, long, int, SnmpVersion must also equal the
			// declaration order exactly.
			methodAddVSwitch = (siteClass != null ? siteClass : (siteClass = loadClass("com.talbenor.nms.server.logic.Site"))).getMethod("addVSwitch",new Class[]{ ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))), Integer.TYPE, Integer.TYPE, ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))), Long.TYPE, Integer.TYPE, ((snmpVersionClass != null) ? snmpVersionClass : (snmpVersionClass = loadClass("com.talbenor.nms.server.comm.snmp.SnmpVersion")))});
			// Same as the nine-parameter lookup with one more leading String, giving three strings
			// before the two ints. The lookup succeeds only if Site declares both overloads.
			methodAddVSwitchAlt = (siteClass != null ? siteClass : (siteClass = loadClass("com.talbenor.nms.server.logic.Site"))).getMethod("addVSwitch",new Class[]{ ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))), Integer.TYPE, Integer.TYPE, ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))), Long.TYPE, Integer.TYPE, ((snmpVersionClass != null) ? snmpVersionClass : (snmpVersionClass = loadClass("com.talbenor.nms.server.comm.snmp.SnmpVersion")))});
			// The second parameter type is java.lang.Object, so this finds only a changeElement
			// whose value parameter is declared exactly as Object.
			methodChangeElement = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement",new Class[]{ ((clientParameterCodeClass != null) ? clientParameterCodeClass : (clientParameterCodeClass = loadClass("com.talbenor.nms.server.logic.ClientParameterCode"))), ((objectClass != null) ? objectClass : (objectClass = loadClass("java.lang.Object")))});
			methodChangeElementFromMap = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement",new Class[]{ ((hashMapClass != null) ? hashMapClass : (hashMapClass = loadClass("java.util.HashMap")))});
			methodCheckConsistencyBetweenVSwitches = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches",new Class[]{});
			methodCreateCluster = (siteClass != null ? siteClass : (siteClass = loadClass("com.talbenor.nms.server.logic.Site"))).getMethod("createCluster",new Class[]{ ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")))});
			methodCreateSite = (siteClass != null ? siteClass : (siteClass = loadClass("com.talbenor.nms.server.logic.Site"))).getMethod("createSite",new Class[]{ ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")))});
			methodDeleteElement = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement",new Class[]{});
			methodDisasterOccured = (siteClass != null ? siteClass : (siteClass = loadClass("com.talbenor.nms.server.logic.Site"))).getMethod("disasterOccured",new Class[]{});
			methodDisasterOccuredWithActivates = (siteClass != null ? siteClass : (siteClass = loadClass("com.talbenor.nms.server.logic.Site"))).getMethod("disasterOccured",new Class[]{((drActivateArrayClass != null) ? drActivateArrayClass : (drActivateArrayClass = loadClass("[Lcom.talbenor.nms.server.logic.dr.DRActivate;")))});
			methodFallback = (siteClass != null ? siteClass : (siteClass = loadClass("com.talbenor.nms.server.logic.Site"))).getMethod("fallback",new Class[]{});
			methodFallbackWithActivates = (siteClass != null ? siteClass : (siteClass = loadClass("com.talbenor.nms.server.logic.Site"))).getMethod("fallback",new Class[]{((drActivateArrayClass != null) ? drActivateArrayClass : (drActivateArrayClass = loadClass("[Lcom.talbenor.nms.server.logic.dr.DRActivate;")))});
			methodGetActiveVswitch = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch",new Class[]{});
			methodGetAlarmGenerator = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator",new Class[]{});
			methodGetAlias = (vSwitchGroupClass != null ? vSwitchGroupClass : (vSwitchGroupClass = loadClass("com.talbenor.nms.server.logic.VSwitchGroup"))).getMethod("getAlias",new Class[]{});
			methodGetAllClusters = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters",new Class[]{});
			methodGetClassId = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId",new Class[]{});
			methodGetClientParameterList = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList",new Class[]{});
			methodGetCluster = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster",new Class[]{});
			methodGetClusters = (siteClass != null ? siteClass : (siteClass = loadClass("com.talbenor.nms.server.logic.Site"))).getMethod("getClusters",new Class[]{});
			methodGetCommKeyClassId = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId",new Class[]{});
			methodGetCommKeyRefMap = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap",new Class[]{});
			methodGetCommKeys = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys",new Class[]{});
			methodGetConnectedVSwitchCounter = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter",new Class[]{});
			methodGetConnectedVSwitchesAsList = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList",new Class[]{});
			methodGetConnectedVSwitchesList = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList",new Class[]{});
			methodGetInactiveVSwitch = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch",new Class[]{});
			methodGetParentSite = (vSwitchGroupClass != null ? vSwitchGroupClass : (vSwitchGroupClass = loadClass("com.talbenor.nms.server.logic.VSwitchGroup"))).getMethod("getParentSite",new Class[]{});
			methodGetPropagatedState = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState",new Class[]{});
			methodGetPropagationStateDependent = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent",new Class[]{});
			methodGetSites = (siteClass != null ? siteClass : (siteClass = loadClass("com.talbenor.nms.server.logic.Site"))).getMethod("getSites",new Class[]{});
			methodGetVSwitchGroupId = (vSwitchGroupClass != null ? vSwitchGroupClass : (vSwitchGroupClass = loadClass("com.talbenor.nms.server.logic.VSwitchGroup"))).getMethod("getVSwitchGroupId",new Class[]{});
			methodGetVSwitchGroups = (siteClass != null ? siteClass : (siteClass = loadClass("com.talbenor.nms.server.logic.Site"))).getMethod("getVSwitchGroups",new Class[]{});
			// hashKey is the only operation resolved on RemoteObject. Every other handle comes
			// from Site, GeneralLogicObject, VSwitchGroup or LogicObject.
			methodHashKey = (remoteObjectClass != null ? remoteObjectClass : (remoteObjectClass = loadClass("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey",new Class[]{});
			methodIsDiscoverCompleted = (vSwitchGroupClass != null ? vSwitchGroupClass : (vSwitchGroupClass = loadClass("com.talbenor.nms.server.logic.VSwitchGroup"))).getMethod("isDiscoverCompleted",new Class[]{});
			methodIsInDeletionProcess = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess",new Class[]{});
			methodIsParameterCodeExsist = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist",new Class[]{ ((parameterCodeClass != null) ? parameterCodeClass : (parameterCodeClass = loadClass("com.talbenor.nms.server.util.ParameterCode")))});
			methodIsRedundant = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant",new Class[]{});
			methodPlannedFailover = (siteClass != null ? siteClass : (siteClass = loadClass("com.talbenor.nms.server.logic.Site"))).getMethod("plannedFailover",new Class[]{});
			methodPlannedFailoverWithActivates = (siteClass != null ? siteClass : (siteClass = loadClass("com.talbenor.nms.server.logic.Site"))).getMethod("plannedFailover",new Class[]{((drActivateArrayClass != null) ? drActivateArrayClass : (drActivateArrayClass = loadClass("[Lcom.talbenor.nms.server.logic.dr.DRActivate;")))});
			methodRediscover = (vSwitchGroupClass != null ? vSwitchGroupClass : (vSwitchGroupClass = loadClass("com.talbenor.nms.server.logic.VSwitchGroup"))).getMethod("rediscover",new Class[]{});
			methodRefresh = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh",new Class[]{});
			// refreshFields takes a ClientParameterCode[], so its parameter type must be the array
			// class loaded through its binary name.
			methodRefreshFields = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields",new Class[]{((clientParameterCodeArrayClass != null) ? clientParameterCodeArrayClass : (clientParameterCodeArrayClass = loadClass("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")))});
			methodSetAcknowledgeStateSeverity = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity",new Class[]{ ((alarmSeverityClass != null) ? alarmSeverityClass : (alarmSeverityClass = loadClass("com.talbenor.nms.server.alarm.AlarmSeverity")))});
			methodStartReplicate = (siteClass != null ? siteClass : (siteClass = loadClass("com.talbenor.nms.server.logic.Site"))).getMethod("startReplicate",new Class[]{});
			methodStartReplicateWithActivates = (siteClass != null ? siteClass : (siteClass = loadClass("com.talbenor.nms.server.logic.Site"))).getMethod("startReplicate",new Class[]{((drActivateArrayClass != null) ? drActivateArrayClass : (drActivateArrayClass = loadClass("[Lcom.talbenor.nms.server.logic.dr.DRActivate;")))});
			methodSynchronize = (vSwitchGroupClass != null ? vSwitchGroupClass : (vSwitchGroupClass = loadClass("com.talbenor.nms.server.logic.VSwitchGroup"))).getMethod("synchronize",new Class[]{});
		} catch (NoSuchMethodException e) {
			// NoSuchMethodException is checked and cannot escape a static initializer, so it is
			// turned into an Error. Class initialization then fails, and any later attempt to use
			// this class in the same JVM fails as well.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

    //------------------------------------------------------------------------
    // constructors
    //------------------------------------------------------------------------

    /**
     * Constructor.
     */
    public SiteImpl_Stub(RemoteRef ref) {
        // RemoteObject keeps the reference in its protected ref field, and every method below
        // makes its call through that field. The stub itself holds no other state and does no
        // network work of its own.
        super(ref);
    }

    //------------------------------------------------------------------------
    // methods
    //------------------------------------------------------------------------

    /**
     * See logic.Site#startReplicate()
     */
    public SrFuture startReplicate() throws IllegalValueException, RemoteException 
    {
        try 
        {
            // For an operation without arguments, null is passed instead of an empty array. invoke
            // marshals the call, waits for the reply and returns the unmarshalled value. The long
            // identifies the startReplicate() operation to the remote side and stays tied to this
            // exact signature.
            Object result = ref.invoke(this,methodStartReplicate,null,1872669577183307904L);
            return ((SrFuture) result);
        } catch (RuntimeException e) {
            // The catch order matters. RuntimeException comes first so that unchecked failures,
            // including a ClassCastException from the cast, reach the caller unchanged instead of
            // being wrapped by the final Exception clause.
            throw e;
        } catch (RemoteException e) {
            // RemoteException passes through unchanged. UnexpectedException is itself a
            // RemoteException, so callers only ever see the exception types this method declares.
            throw e;
        } catch (IllegalValueException e) {
            // IllegalValueException is rethrown unchanged because startReplicate declares it, so a
            // rejection raised on the server surfaces to the caller as its own type.
            throw e;
        } catch (Exception e) {
            // Any other checked exception is outside the throws clause and gets wrapped. The
            // original stays reachable through getCause on the UnexpectedException.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    //------------------------------------------------------------------------
    /**
     * See logic.Site#startReplicate(drActivates)
     */
    public SrFuture startReplicate(DRActivate[] drActivates) throws IllegalValueException, RemoteException 
    {
        try 
        {
        	// The only element is the drActivates reference itself, so a null array is sent as one
        	// null argument. The overload that runs is fixed by methodStartReplicateWithActivates,
        	// not by the runtime value.
        	Object parameters[] = {drActivates};
            // This hash differs from the one used by startReplicate() because the two overloads
            // are separate operations on the remote side.
            Object result = ref.invoke(this,methodStartReplicateWithActivates,parameters,-1790481352471370397L);
            return ((SrFuture) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    //------------------------------------------------------------------------
    /**
     * See logic.Site#abortReplicate()
     */
    public SrFuture abortReplicate() throws IllegalValueException, RemoteException 
    {
        try 
        {
            // Same flow as startReplicate(): no arguments, reply cast to SrFuture, and a different
            // long for abortReplicate().
            Object result = ref.invoke(this,methodAbortReplicate,null,-7016704670376326621L);
            return ((SrFuture) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    //------------------------------------------------------------------------
    /**
     * see logic.Site#abortReplicate(drActivates)
     */
    public SrFuture abortReplicate(DRActivate[] drActivates) throws IllegalValueException, RemoteException 
    {
        try 
        {
        	// The drActivates array is wrapped as the single element so that invoke receives one
        	// argument matching the DRActivate[] parameter of methodAbortReplicateWithActivates.
        	Object parameters[] = {drActivates};
            Object result = ref.invoke(this,methodAbortReplicateWithActivates,parameters,-7293947858230194862L);
            return ((SrFuture) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    //------------------------------------------------------------------------
    /**
     * See logic.Site#disasterOccured()
     */
    public SrFuture disasterOccured() throws IllegalValueException, RemoteException 
    {
        try 
        {
            // Forwards disasterOccured() without arguments. The SrFuture cast throws
            // ClassCastException if the reply is of another type, and that exception passes
            // through unchanged.
            Object result = ref.invoke(this,methodDisasterOccured,null,-5674764972444007037L);
            return ((SrFuture) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    //------------------------------------------------------------------------
    /**
     * See logic.Site#disasterOccured(drActivates)
     */
    public SrFuture disasterOccured(DRActivate[] drActivates) throws IllegalValueException, RemoteException 
    {
        try 
        {
        	// One-element argument array for the DRActivate[] overload of disasterOccured, paired
        	// with its own Method handle and hash.
        	Object parameters[] = {drActivates};
            Object result = ref.invoke(this,methodDisasterOccuredWithActivates,parameters,-451460954112269106L);
            return ((SrFuture) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    //------------------------------------------------------------------------
    /**
     * see logic.Site#fallback()
     */
    public SrFuture fallback() throws IllegalValueException, RemoteException 
    {
        try 
        {
            // Forwards fallback() with null arguments under the no-argument overload handle.
            Object result = ref.invoke(this,methodFallback,null,6107956370969111977L);
            return ((SrFuture) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    //------------------------------------------------------------------------
    /**
     * see logic.Site#fallback(drActivates)
     */
    public SrFuture fallback(DRActivate[] drActivates) throws IllegalValueException, RemoteException 
    {
        try 
        {
        	// Declared with Java-style array syntax, unlike the sibling methods, but it builds the
        	// same one-element array holding drActivates.
        	Object[] parameters = {drActivates};
            Object result = ref.invoke(this,methodFallbackWithActivates,parameters,-808358111006048791L);
            return ((SrFuture) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    //------------------------------------------------------------------------
    /**
     * see logic.Site#plannedFailover()
     */
    public SrFuture plannedFailover() throws IllegalValueException, RemoteException 
    {
        try 
        {
            // Forwards plannedFailover() without arguments. The reply is the SrFuture produced on
            // the remote side.
            Object result = ref.invoke(this,methodPlannedFailover,null,5690326436861912943L);
            return ((SrFuture) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    //------------------------------------------------------------------------
    /**
     * see logic.Site#plannedFailover(drActivates)
     */
    public SrFuture plannedFailover(DRActivate[] drActivates) throws IllegalValueException, RemoteException 
    {
        try 
        {
        	// Pairs the DRActivate[] argument with methodPlannedFailoverWithActivates. Using the
        	// no-argument handle with this array would not match that Method's empty parameter
        	// list.
        	Object parameters[] = {drActivates};
            Object result = ref.invoke(this,methodPlannedFailoverWithActivates,parameters,-6428418406601703881L);
            return ((SrFuture) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    //------------------------------------------------------------------------
    /**
     * see logic.Site#createCluster(name)
     */
    public SrFuture createCluster(String name) throws IllegalValueException, RemoteException 
    {
        try 
        {
        	// The name is sent as the sole argument. A null name is marshalled as null rather than
        	// being rejected here, so any check on it happens on the remote side.
        	Object parameters[] = {name};
            Object result = ref.invoke(this,methodCreateCluster,parameters,-2825675154022806925L);
            return ((SrFuture) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    //------------------------------------------------------------------------
    /**
     * see logic.Site#createSite(name)
     */
    public SrFuture createSite(String name) throws IllegalValueException, RemoteException 
    {
        try 
        {
        	// Same single-String shape as createCluster, but dispatched through methodCreateSite
        	// and its own hash.
        	Object parameters[] = {name};
            Object result = ref.invoke(this,methodCreateSite,parameters,8539622187328838556L);
            return ((SrFuture) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    //------------------------------------------------------------------------
    /**
     * see logic.Site#addVSwitch(alias, group's address, cluster address, 
     * type, sub type, community, password, timeOut, maxRetry, snmp version)
     */
    public SrFuture addVSwitch(String alias, String groupAddress, String clusterAddress, int type, int subType,
                                String community, String password, long timeOut, int maxRetry, SnmpVersion snmpVersion)
                                throws IllegalValueException, RemoteException 
    {
        try 
        {
        	
        	// invoke takes an Object array, so the primitives are boxed: for example, timeOut 5000
        	// becomes a Long and maxRetry 3 becomes an Integer. The ten entries must keep the
        	// declared order alias, groupAddress, clusterAddress, type, subType, community,
        	// password, timeOut, maxRetry, snmpVersion.
        	Object parameters[] = {alias, groupAddress, clusterAddress, new Integer(type), new Integer(subType),
				community, password, new Long(timeOut), new Integer(maxRetry), snmpVersion};
            // The ten-argument call goes through methodAddVSwitchAlt, whose lookup lists three
            // leading Strings. Pairing it with methodAddVSwitch would mismatch both count and
            // types.
            Object result = ref.invoke(this,methodAddVSwitchAlt,parameters,-300766745837542072L);
            return ((SrFuture) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    //------------------------------------------------------------------------
    /**
     * see logic.Site#addVSwitch(alias, address, type, sub type, community,
     * password, timeOut, maxRetry, snmp version)
     */
    public SrFuture addVSwitch(String alias, String address, int type, int subType, String community,
                       String password, long timeOut, int maxRetry, SnmpVersion snmpVersion)
                       throws IllegalValueException, RemoteException 
    {
        try 
        {
        	
        	// Nine entries in declared order, with type, subType and maxRetry boxed as Integer and
        	// timeOut as Long, matching the int and long slots of methodAddVSwitch.
        	Object parameters[] = {alias, address, new Integer(type), new Integer(subType),
				community, password, new Long(timeOut), new Integer(maxRetry), snmpVersion};
            // Uses methodAddVSwitch, the nine-parameter handle, with the hash that belongs to that
            // overload.
            Object result = ref.invoke(this,methodAddVSwitch,parameters,4880043628045788755L);
            return ((SrFuture) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * see logic.GeneralLogicObject#changeElement
     */
    public SrFuture changeElement(ClientParameterCode clientParameterCode, Object value)
                                   throws IllegalValueException, RemoteException 
    {
        try 
        {
            // value is declared as Object, so it can be any object. It still has to be
            // serializable for invoke to marshal it, otherwise the call fails with a
            // RemoteException subclass.
            Object parameters[] = {clientParameterCode,value};
            // Dispatched through methodChangeElement, the (ClientParameterCode, Object) overload
            // resolved on GeneralLogicObject.
            Object result = ref.invoke(this,methodChangeElement,parameters,1293501357212466646L);
            return ((SrFuture) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    //------------------------------------------------------------------------
    /**
     * see logic.GeneralLogicObject#changeElement(hashMap)
     */
    public SrFuture changeElement(HashMap paramMap) throws IllegalValueException, RemoteException 
    {
        try 
        {
            // The map travels as the single argument of the HashMap overload. Any change the
            // remote side makes to its copy is not reflected back into paramMap.
            Object[] parameters = {paramMap};
            
            Object result = ref.invoke(this,methodChangeElementFromMap,parameters,6338657612982642964L);
            return ((SrFuture) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    //------------------------------------------------------------------------
	public SrFuture deleteElement()
								throws IllegalValueException, RemoteException 
	{
				try 
				{
					// No arguments are sent, and the SrFuture the remote side returns is passed
					// back to the caller.
					Object result = ref.invoke(this,methodDeleteElement,null,781814968280677785L);
					return ((SrFuture) result);
				} catch (RuntimeException e) {
					throw e;
				} catch (RemoteException e) {
					throw e;
				} catch (IllegalValueException e) {
					throw e;
				} catch (Exception e) {
					throw new UnexpectedException("undeclared checked exception", e);
				}
	}
    //------------------------------------------------------------------------
	public AlarmGenerator getAlarmGenerator() throws RemoteException {
				try 
				{
					// This method does not declare IllegalValueException, so if the server raised
					// one it would arrive wrapped in UnexpectedException by the last catch clause.
					Object result = ref.invoke(this,methodGetAlarmGenerator,null,8600909499335642750L);
					return ((AlarmGenerator) result);
				} catch (RuntimeException e) {
					throw e;
				} catch (RemoteException e) {
					throw e;
				} catch (Exception e) {
					throw new UnexpectedException("undeclared checked exception", e);
				}
	}
    //------------------------------------------------------------------------
	public CommKeyClassId getCommKeyClassId() throws RemoteException {
				try 
				{
					// The reply is cast to CommKeyClassId. A remote method that declares no extra
					// checked exceptions has only the RuntimeException, RemoteException and
					// wrapping clauses.
					Object result = ref.invoke(this,methodGetCommKeyClassId,null,-2914857323018574173L);
					return ((CommKeyClassId) result);
				} catch (RuntimeException e) {
					throw e;
				} catch (RemoteException e) {
					throw e;
				} catch (Exception e) {
					throw new UnexpectedException("undeclared checked exception", e);
				}
	}
    //------------------------------------------------------------------------
	public String hashKey() throws RemoteException {
				try 
				{
					// hashKey is resolved on RemoteObject, but it is dispatched through the same
					// ref as every other operation and returns the String from the remote side.
					Object result = ref.invoke(this,methodHashKey,null,875499086182497564L);
					return ((String) result);
				} catch (RuntimeException e) {
					throw e;
				} catch (RemoteException e) {
					throw e;
				} catch (Exception e) {
					throw new UnexpectedException("undeclared checked exception", e);
				}
	}
    //------------------------------------------------------------------------
	public boolean isInDeletionProcess() throws RemoteException {
				try 
				{
					// A boolean result arrives boxed as Boolean and is unboxed before returning. A
					// null reply would raise NullPointerException at booleanValue, which the
					// RuntimeException clause passes on unchanged.
					Object result = ref.invoke(this,methodIsInDeletionProcess,null,-305414752302810038L);
					Boolean resultBoolean = ((Boolean)result);
					return (resultBoolean.booleanValue());
				} catch (RuntimeException e) {
					throw e;
				} catch (RemoteException e) {
					throw e;
				} catch (Exception e) {
					throw new UnexpectedException("undeclared checked exception", e);
				}
	}
    //------------------------------------------------------------------------
	public boolean isParameterCodeExsist(ParameterCode parameterCode) throws RemoteException {
				try 
				{
					// The parameterCode is the single argument. The answer comes back as a Boolean
					// and is unboxed.
					Object parameters[] = {parameterCode};
					Object result = ref.invoke(this,methodIsParameterCodeExsist,parameters,4780407859101082L);
					Boolean exsist = (Boolean)result; 
					return exsist.booleanValue();
				} catch (RuntimeException e) {
					throw e;
				} catch (RemoteException e) {
					throw e;
				} catch (Exception e) {
					throw new UnexpectedException("undeclared checked exception", e);
				}
	}
    //------------------------------------------------------------------------
	public AlarmSeverity getPropagatedState() throws RemoteException {
				try 
				{
					// The reply is cast to AlarmSeverity with no further conversion.
					Object result = ref.invoke(this,methodGetPropagatedState,null,6908719442655560844L);
					return ((AlarmSeverity) result);
				} catch (RuntimeException e) {
					throw e;
				} catch (RemoteException e) {
					throw e;
				} catch (Exception e) {
					throw new UnexpectedException("undeclared checked exception", e);
				}
	}
    //------------------------------------------------------------------------
	public Vector getPropagationStateDependent() throws RemoteException {
				try 
				{
					// Returned as a raw Vector, so element types are not checked here. A wrong
					// element type shows up only when the caller reads from it.
					Object result = ref.invoke(this,methodGetPropagationStateDependent,null,5111976889589858180L);
					return ((Vector) result);
				} catch (RuntimeException e) {
					throw e;
				} catch (RemoteException e) {
					throw e;
				} catch (Exception e) {
					throw new UnexpectedException("undeclared checked exception", e);
				}
	}
    //------------------------------------------------------------------------
	public ClassID getClassId() throws RemoteException {
				try 
				{
					// The reply is cast to ClassID and returned.
					Object result = ref.invoke(this,methodGetClassId,null,-647321904742679923L);
					return ((ClassID) result);
				} catch (RuntimeException e) {
					throw e;
				} catch (RemoteException e) {
					throw e;
				} catch (Exception e) {
					throw new UnexpectedException("undeclared checked exception", e);
				}
	}
    //------------------------------------------------------------------------
	public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
				try 
				{
					// The reply is cast to HashMap. This getter declares IllegalValueException, so
					// that exception is rethrown unchanged rather than wrapped.
					Object result = ref.invoke(this,methodGetClientParameterList,null,7292826524320771673L);
					return ((HashMap) result);
				} catch (RuntimeException e) {
					throw e;
				} catch (RemoteException e) {
					throw e;
				} catch (IllegalValueException e) {
					// Unlike most getters in this stub, getClientParameterList lets
					// IllegalValueException through as itself.
					throw e;
				} catch (Exception e) {
					throw new UnexpectedException("undeclared checked exception", e);
				}
	}
    //------------------------------------------------------------------------
	public CommKey[] getCommKeys() throws RemoteException {
				try 
				{
					// The reply is cast to CommKey[], which works only if the runtime array class
					// is CommKey[] or an array of a subtype.
					Object result = ref.invoke(this,methodGetCommKeys,null,3895225564601034616L);
					return ((CommKey[]) result);
				} catch (RuntimeException e) {
					throw e;
				} catch (RemoteException e) {
					throw e;
				} catch (Exception e) {
					throw new UnexpectedException("undeclared checked exception", e);
				}
	}
    //------------------------------------------------------------------------
	public CommKeyRefMap getCommKeyRefMap() throws RemoteException {
				try 
				{
					// The reply is cast to CommKeyRefMap and returned.
					Object result = ref.invoke(this,methodGetCommKeyRefMap,null,7407624565848999204L);
					return ((CommKeyRefMap) result);
				} catch (RuntimeException e) {
					throw e;
				} catch (RemoteException e) {
					throw e;
				} catch (Exception e) {
					throw new UnexpectedException("undeclared checked exception", e);
				}
	}
    //------------------------------------------------------------------------
	public List getConnectedVSwitchesAsList() throws RemoteException {
				try 
				{
					// The reply is cast to the raw List type, so element types are not checked
					// here.
					Object result = ref.invoke(this,methodGetConnectedVSwitchesAsList,null,-731690517278719941L);
					return ((List) result);
				} catch (RuntimeException e) {
					throw e;
				} catch (RemoteException e) {
					throw e;
				} catch (Exception e) {
					throw new UnexpectedException("undeclared checked exception", e);
				}
	}
	//------------------------------------------------------------------------
	public Site getParentSite() throws RemoteException {
				try 
				{
					// The reply is cast to Site. getParentSite is resolved on VSwitchGroup, one of
					// the interfaces this stub also implements.
					Object result = ref.invoke(this,methodGetParentSite,null,5678182238290991820L);
					return ((Site) result);
				} catch (RuntimeException e) {
					throw e;
				} catch (RemoteException e) {
					throw e;
				} catch (Exception e) {
					throw new UnexpectedException("undeclared checked exception", e);
				}
	}
    //------------------------------------------------------------------------
	public int getConnectedVSwitchCounter() throws RemoteException {
				try 
				{
					// The count arrives boxed as Integer and is unboxed: a reply of Integer 4
					// returns 4.
					Object result = ref.invoke(this,methodGetConnectedVSwitchCounter,null,8371012995316967356L);
					Integer resultInt = (Integer)result;
					return (resultInt.intValue());
				} catch (RuntimeException e) {
					throw e;
				} catch (RemoteException e) {
					throw e;
				} catch (Exception e) {
					throw new UnexpectedException("undeclared checked exception", e);
				}
	}
    //------------------------------------------------------------------------
	// see logic.VSwitchGroup#getAlias()
	public String getAlias() throws RemoteException {
				try 
				{
					// getAlias is resolved on VSwitchGroup, and its String reply is returned as
					// is.
					Object result = ref.invoke(this,methodGetAlias,null,4656532785810303280L);
					return ((String) result);
				} catch (RuntimeException e) {
					throw e;
				} catch (RemoteException e) {
					throw e;
				} catch (Exception e) {
					throw new UnexpectedException("undeclared checked exception", e);
				}
	}
    //------------------------------------------------------------------------
	public VSwitch getActiveVswitch() throws RemoteException {
				try 
				{
					// The reply is cast to VSwitch.
					Object result = ref.invoke(this,methodGetActiveVswitch,null,-1006928878294940006L);
					return ((VSwitch) result);
				} catch (RuntimeException e) {
					throw e;
				} catch (RemoteException e) {
					throw e;
				} catch (Exception e) {
					throw new UnexpectedException("undeclared checked exception", e);
				}
	}
    //------------------------------------------------------------------------
	public VSwitch getInactiveVSwitch() throws RemoteException {
				try 
				{
					// Same shape as getActiveVswitch, but dispatched through its own handle and
					// hash.
					Object result = ref.invoke(this,methodGetInactiveVSwitch,null,8293869625623699063L);
					return ((VSwitch) result);
				} catch (RuntimeException e) {
					throw e;
				} catch (RemoteException e) {
					throw e;
				} catch (Exception e) {
					throw new UnexpectedException("undeclared checked exception", e);
				}
	}
    //------------------------------------------------------------------------
	public VSwitch[] getConnectedVSwitchesList() throws RemoteException {
				try 
				{
					// The reply is cast to VSwitch[], which needs the runtime array type to be
					// VSwitch[] or a subtype array.
					Object result = ref.invoke(this,methodGetConnectedVSwitchesList,null,-5112930532163731920L);
					return ((VSwitch[]) result);
				} catch (RuntimeException e) {
					throw e;
				} catch (RemoteException e) {
					throw e;
				} catch (Exception e) {
					throw new UnexpectedException("undeclared checked exception", e);
				}
	}
    //------------------------------------------------------------------------
	public Integer getVSwitchGroupId() throws RemoteException {
				try 
				{
					// The Integer is returned without unboxing, so a null reply reaches the caller
					// as null instead of causing an exception here.
					Object result = ref.invoke(this,methodGetVSwitchGroupId,null,-5992270031741194710L);
					return ((Integer) result);
				} catch (RuntimeException e) {
					throw e;
				} catch (RemoteException e) {
					throw e;
				} catch (Exception e) {
					throw new UnexpectedException("undeclared checked exception", e);
				}
	}
    //------------------------------------------------------------------------
	public ArrayList getVSwitchGroups() throws RemoteException {
				try 
				{
					// The reply is cast to the raw ArrayList type, so element types are not
					// checked here.
					Object result = ref.invoke(this,methodGetVSwitchGroups,null,-2408569313319277247L);
					return ((ArrayList) result);
				} catch (RuntimeException e) {
					throw e;
				} catch (RemoteException e) {
					throw e;
				} catch (Exception e) {
					throw new UnexpectedException("undeclared checked exception", e);
				}
	}
    //------------------------------------------------------------------------
	public boolean isDiscoverCompleted() throws RemoteException {
				try 
				{
					// The Boolean reply is unboxed before returning, just as in
					// isInDeletionProcess.
					Object result = ref.invoke(this,methodIsDiscoverCompleted,null,-3055170990872695154L);
					Boolean resultBoolean = (Boolean)result;
					return (resultBoolean.booleanValue());
				} catch (RuntimeException e) {
					throw e;
				} catch (RemoteException e) {
					throw e;
				} catch (Exception e) {
					throw new UnexpectedException("undeclared checked exception", e);
				}
	}
    //------------------------------------------------------------------------
	public SrFuture rediscover() throws RemoteException {
				try 
				{
					// rediscover declares no IllegalValueException, so any checked exception other
					// than RemoteException is wrapped in UnexpectedException.
					Object result = ref.invoke(this,methodRediscover,null,-6279908234195505973L);
					return ((SrFuture) result);
				} catch (RuntimeException e) {
					throw e;
				} catch (RemoteException e) {
					throw e;
				} catch (Exception e) {
					throw new UnexpectedException("undeclared checked exception", e);
				}
	}
    //------------------------------------------------------------------------
	public int synchronize() throws IllegalValueException,RemoteException {
				try 
				{
					// Returns an int taken from the Integer reply. Because synchronize declares
					// IllegalValueException, that exception passes through unwrapped.
					Object result = ref.invoke(this,methodSynchronize,null,1447625439601802839L);
					Integer resultQueue = (Integer)result;
					return resultQueue.intValue();
				} catch (RuntimeException e) {
					throw e;
				} catch (RemoteException e) {
					throw e;
				} catch (IllegalValueException e) {
					throw e;
				} catch (Exception e) {
					throw new UnexpectedException("undeclared checked exception", e);
				}
	}
    //------------------------------------------------------------------------
	public ArrayList getClusters() throws RemoteException {
				try 
				{
					// Resolved on Site, and the reply is cast to the raw ArrayList type.
					Object result = ref.invoke(this,methodGetClusters,null,-975001552868862044L);
					return ((ArrayList) result);
				} catch (RuntimeException e) {
					throw e;
				} catch (RemoteException e) {
					throw e;
				} catch (Exception e) {
					throw new UnexpectedException("undeclared checked exception", e);
				}
	}
    //------------------------------------------------------------------------
	public ArrayList getSites() throws RemoteException {
				try 
				{
					// Same as getClusters but dispatched through methodGetSites.
					Object result = ref.invoke(this,methodGetSites,null,-5647989970259662118L);
					return ((ArrayList) result);
				} catch (RuntimeException e) {
					throw e;
				} catch (RemoteException e) {
					throw e;
				} catch (Exception e) {
					throw new UnexpectedException("undeclared checked exception", e);
				}
	}
    //------------------------------------------------------------------------
	public SrFuture refresh() throws RemoteException {
				try 
				{
					// The reply is cast to SrFuture. refresh is resolved on GeneralLogicObject.
					Object result = ref.invoke(this,methodRefresh,null,5778113532951736463L);
					return ((SrFuture) result);
				} catch (RuntimeException e) {
					throw e;
				} catch (RemoteException e) {
					throw e;
				} catch (Exception e) {
					throw new UnexpectedException("undeclared checked exception", e);
				}
	}
    //------------------------------------------------------------------------
	public Cluster[] getAllClusters() throws RemoteException {
				try 
				{
					// The reply is cast to Cluster[] and needs a compatible runtime array type.
					Object result = ref.invoke(this,methodGetAllClusters,null,-1557538636471547524L);
					return ((Cluster[]) result);
				} catch (RuntimeException e) {
					throw e;
				} catch (RemoteException e) {
					throw e;
				} catch (Exception e) {
					throw new UnexpectedException("undeclared checked exception", e);
				}
	}
    //------------------------------------------------------------------------
	public Cluster getCluster() throws RemoteException {
				try 
				{
					// Returns the single Cluster reply, where getAllClusters returns an array.
					Object result = ref.invoke(this,methodGetCluster,null,-7155838461756835145L);
					return ((Cluster) result);
				} catch (RuntimeException e) {
					throw e;
				} catch (RemoteException e) {
					throw e;
				} catch (Exception e) {
					throw new UnexpectedException("undeclared checked exception", e);
				}
	}
    //------------------------------------------------------------------------
	public boolean isRedundant() throws RemoteException {
		try 
		{
			// The Boolean reply is unboxed in the same way as the other boolean operations.
			Object result = ref.invoke(this,methodIsRedundant,null,6689983509445842894L);
			Boolean resultBoolean = (Boolean)result;
			return (resultBoolean.booleanValue());
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	//------------------------------------------------------------------------
	public void setAcknowledgeStateSeverity(AlarmSeverity severity) throws RemoteException 
	{
		try 
		{
			// severity is sent as the single argument.
			Object parameters[] = {severity};
			// The return value of invoke is ignored because the operation is void. The call still
			// blocks until the reply or an exception comes back.
			ref.invoke(this,methodSetAcknowledgeStateSeverity,parameters,8174725445783303444L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	//------------------------------------------------------------------------
	public SrFuture refreshFields(ClientParameterCode[] clientParameterCodes)
			throws RemoteException {
		try 
		{
			// The argument array is built inline with clientParameterCodes as its only element.
			// This keeps the code array as one argument instead of spreading its contents as
			// separate arguments.
			Object result = ref.invoke(this,methodRefreshFields,new Object[] { clientParameterCodes },1208326277942130683L);
			return (SrFuture) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * see logic.GeneralLogicObject#checkConsistencyBetweenVSwitches()
	 */
	public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
		try 
		{
			// The reply is cast to HashMap. checkConsistencyBetweenVSwitches is resolved on
			// GeneralLogicObject.
			Object result = ref.invoke(this, methodCheckConsistencyBetweenVSwitches, null, 3115589605696290764L);
			return (HashMap) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Loads a class by name for the static initializer and turns the checked
	 * ClassNotFoundException into an unchecked NoClassDefFoundError. This lets callers run inside
	 * field-initializing expressions, and the error keeps the original message.
	 */
	static Class loadClass(String name) {
		Class clazz = null;
		try {
			// Class.forName with one argument uses the class loader that defined this stub, so the
			// interfaces and parameter types must be visible from it.
			clazz = Class.forName(name);
		} catch (ClassNotFoundException ce) {
			throw new NoClassDefFoundError(ce.getMessage());
		}
		return clazz;
	}
    
}
