/*
 * Serves as the client-side proxy for a remote manager object: each interface method packs its
 * arguments, hands them to the RemoteRef given to the constructor together with a prebuilt Method
 * and a long operation hash, then casts or unboxes whatever comes back. The static initializer
 * runs once, when the class is initialized, and resolves every Method by name and exact parameter
 * types from one of the implemented interfaces. It caches each interface Class in a static field,
 * so a class is loaded by name only the first time a lookup needs it. The methods share only that
 * static Method table and the inherited ref; the stub keeps no other state. Every method sorts
 * failures the same way: unchecked exceptions and RemoteException pass through, a declared
 * IllegalValueException passes through, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package com.talbenor.nms.server.logic.vswitch;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.BasicLogicObject;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.CommKeyRefMap;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.logic.cluster.Cluster;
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
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * RMI client stub for the remote Manager object.
 * Every call is forwarded through the remote reference together with the RMI hash of the invoked method.
 */
public final class ManagerImpl_Stub extends RemoteStub implements Manager, TableRow, BasicLogicObject, LogicObject ,GeneralLogicObject,  RemoteObject{
    /** Constants */
    private static final long serialVersionUID = 2;
    /** Variables Object*/
    static Class generalLogicObjectClass; static Class clientParameterCodeClass; static Class objectClass; static Class hashMapClass; static Class logicObjectClass;
    /**
     * Class objects cached by the static initializer: each starts null and is filled the first
     * time a lookup needs it, then reused by later lookups instead of calling loadClass again.
     * clientParameterCodeArrayClass holds the array type ClientParameterCode[], and objectClass
     * holds java.lang.Object, which is needed to match a parameter declared as Object.
     */
    static Class managerClass; static Class tableRowClass; static Class remoteObjectClass; static Class parameterCodeClass; static Class clientParameterCodeArrayClass; static Class alarmSeverityClass;      
    /**
     * One resolved Method per remote operation, set only in the static initializer and passed to
     * ref.invoke to name the interface method being called. The two changeElement overloads share
     * a name, so they need separate fields, ByCode and ByMap.
     */
    private static Method changeElementByCodeMethod; private static Method changeElementByMapMethod; private static Method checkConsistencyBetweenVSwitchesMethod;
    private static Method deleteElementMethod; private static Method getActiveVswitchMethod; private static Method getAlarmGeneratorMethod;
    private static Method getAllClustersMethod; private static Method getClassIdMethod; private static Method getClientParameterListMethod;  private static Method getClusterMethod;
    private static Method getCommKeyClassIdMethod;  private static Method getCommKeyRefMapMethod;  private static Method getCommKeysMethod; private static Method getConnectedVSwitchCounterMethod;
    private static Method getConnectedVSwitchesAsListMethod; private static Method getConnectedVSwitchesListMethod;  
    private static Method getIPAddressMethod; private static Method getInactiveVSwitchMethod; private static Method getParentVSwitchMethod; private static Method getPropagatedStateMethod; private static Method getPropagationStateDependentMethod;
    private static Method getReadCommunityMethod; private static Method getTrapPortMethod; private static Method getWriteCommunityMethod; 
    private static Method hashKeyMethod; private static Method isInDeletionProcessMethod; private static Method isParameterCodeExsistMethod; private static Method isRedundantMethod; private static Method isTrapEnableMethod; 
    private static Method refreshMethod; private static Method refreshFieldsMethod; private static Method setAcknowledgeStateSeverityMethod;


    
    /** Resolves the remote interface methods invoked by this stub. */
    static
    {
        // Every lookup below uses getMethod, which throws NoSuchMethodException when the name or
        // the exact parameter type list matches no public method of the loaded interface; one
        // catch covers them all, so a single mismatch aborts initialization of the whole stub.
        try
        {
            // Selects the two-argument changeElement overload by its parameter types
            // (ClientParameterCode, Object); the Object class has to be supplied explicitly
            // because getMethod matches declared types exactly, not by assignability.
            changeElementByCodeMethod = (generalLogicObjectClass != null ? 
            		                     generalLogicObjectClass : 
            		                     (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
                                         getMethod("changeElement", new Class[] {clientParameterCodeClass != null ?
                                                		                   clientParameterCodeClass : (clientParameterCodeClass =        loadClass("com.talbenor.nms.server.logic.ClientParameterCode")),
                                                		                   objectClass != null ? objectClass : (objectClass =    loadClass("java.lang.Object")) });

            // Same name as the previous lookup but with a single HashMap parameter, so the Class
            // array alone decides which overload is bound; getMethod would not match a parameter
            // declared as Map with this array.
            changeElementByMapMethod = (generalLogicObjectClass != null ? 
            		                     generalLogicObjectClass : 
            		                     (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
            		                     getMethod("changeElement", new Class[] {hashMapClass != null ? 
            		                                                             hashMapClass : (hashMapClass = loadClass("java.util.HashMap"))}); 
            
            // An empty Class array selects the no-argument form; every parameterless operation
            // below follows the same pattern.
            checkConsistencyBetweenVSwitchesMethod = (generalLogicObjectClass != null ? 
            		                                  generalLogicObjectClass : 
            		                                  (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
            		                                      getMethod("checkConsistencyBetweenVSwitches", new Class[] {});
            
            // Reuses generalLogicObjectClass, which the first lookup already cached, so the
            // ternary takes its first branch from here on.
            deleteElementMethod = (generalLogicObjectClass != null ? 
    		                       generalLogicObjectClass : 
    		                       (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
                                       getMethod("deleteElement", new Class[] {});
            
            getActiveVswitchMethod = (generalLogicObjectClass != null ? 
		                              generalLogicObjectClass : 
		                              (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
	                                  getMethod("getActiveVswitch", new Class[] {});
            
            getAlarmGeneratorMethod = (generalLogicObjectClass != null ? 
		                               generalLogicObjectClass : 
		                              (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
                                          getMethod("getAlarmGenerator", new Class[] {});
            
            getAllClustersMethod = (generalLogicObjectClass != null ? 
		                            generalLogicObjectClass : 
		                              (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
	                                  getMethod("getAllClusters", new Class[] {});
            
            getClassIdMethod = (generalLogicObjectClass != null ? 
		                        generalLogicObjectClass : 
		                              (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
	                               getMethod("getClassId", new Class[] {});
            
            getClientParameterListMethod = (generalLogicObjectClass != null ? 
	                                        generalLogicObjectClass : 
	                                        (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
                                                getMethod("getClientParameterList", new Class[] {});
            
            getClusterMethod = (generalLogicObjectClass != null ? 
	                            generalLogicObjectClass : 
	                            (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
	                                getMethod("getCluster", new Class[] {});
            
            // The six lookups from getCommKeyClassId through getConnectedVSwitchesList use
            // LogicObject rather than GeneralLogicObject; this is the first one that needs
            // logicObjectClass, so it is loaded here and reused by the next five.
            getCommKeyClassIdMethod = (logicObjectClass != null ? 
		                               logicObjectClass : 
		                               (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).
                                           getMethod("getCommKeyClassId", new Class[] {});

            getCommKeyRefMapMethod = (logicObjectClass != null ? 
                    logicObjectClass : 
                    (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).
                        getMethod("getCommKeyRefMap", new Class[] {});
            
            getCommKeysMethod = (logicObjectClass != null ? 
                    logicObjectClass : 
                    (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).
                        getMethod("getCommKeys", new Class[] {});

            getConnectedVSwitchCounterMethod = (logicObjectClass != null ? 
                                                logicObjectClass : 
                                                (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).
                                                    getMethod("getConnectedVSwitchCounter", new Class[] {});

            getConnectedVSwitchesAsListMethod = (logicObjectClass != null ? 
                                                 logicObjectClass : 
                                                 (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).
                                                     getMethod("getConnectedVSwitchesAsList", new Class[] {});

            getConnectedVSwitchesListMethod = (logicObjectClass != null ? 
                                               logicObjectClass : 
                                               (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"))).
                                                   getMethod("getConnectedVSwitchesList", new Class[] {});
            
            // getIPAddress, getReadCommunity, getTrapPort, getWriteCommunity and isTrapEnable are
            // resolved on the Manager interface itself; managerClass is first loaded here.
            getIPAddressMethod = (managerClass != null ? 
		                          managerClass : 
		                          (managerClass = loadClass("com.talbenor.nms.server.logic.vswitch.Manager"))).
		                              getMethod("getIPAddress", new Class[] {});

            
            // Back to GeneralLogicObject after the Manager lookup; its cached Class is reused with
            // no reload.
            getInactiveVSwitchMethod = (generalLogicObjectClass != null ? 
		                                generalLogicObjectClass : 
		                                (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
			                                getMethod("getInactiveVSwitch", new Class[] {});            
            
            // getParentVSwitch is the only method resolved on TableRow, so tableRowClass is loaded
            // just for this lookup.
            getParentVSwitchMethod = (tableRowClass != null ? 
                                      tableRowClass : 
                                      (tableRowClass = loadClass("com.talbenor.nms.server.logic.vswitch.TableRow"))).
                                          getMethod("getParentVSwitch", new Class[] {});
            
            getPropagatedStateMethod = (generalLogicObjectClass != null ? 
                                        generalLogicObjectClass : 
                                        (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
                                            getMethod("getPropagatedState", new Class[] {});
            
            getPropagationStateDependentMethod = (generalLogicObjectClass != null ? 
                                                  generalLogicObjectClass : 
                                                  (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
                                                      getMethod("getPropagationStateDependent", new Class[] {});
            
            getReadCommunityMethod = (managerClass != null ? 
                                      managerClass : 
                                      (managerClass = loadClass("com.talbenor.nms.server.logic.vswitch.Manager"))).
                                          getMethod("getReadCommunity", new Class[] {});

            getTrapPortMethod = (managerClass != null ? 
                                 managerClass : 
                                 (managerClass = loadClass("com.talbenor.nms.server.logic.vswitch.Manager"))).
                                     getMethod("getTrapPort", new Class[] {});
            
            getWriteCommunityMethod = (managerClass != null ? 
                                       managerClass : 
                                       (managerClass = loadClass("com.talbenor.nms.server.logic.vswitch.Manager"))).
                                           getMethod("getWriteCommunity", new Class[] {});

            // This is the application's RemoteObject interface from com.talbenor.nms.server, not
            // java.rmi.server.RemoteObject.
            hashKeyMethod = (remoteObjectClass != null ? 
                             remoteObjectClass : 
                             (remoteObjectClass = loadClass("com.talbenor.nms.server.RemoteObject"))).
                                 getMethod("hashKey", new Class[] {});
            
            isInDeletionProcessMethod = (generalLogicObjectClass != null ? 
                                         generalLogicObjectClass : 
                                         (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
                                             getMethod("isInDeletionProcess", new Class[] {});
            
            // The name string must match the interface declaration character for character,
            // because getMethod compares names exactly; the parameter type ParameterCode is loaded
            // on first use here.
            isParameterCodeExsistMethod = (generalLogicObjectClass != null ? 
                                           generalLogicObjectClass : 
                                           (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
                                               getMethod("isParameterCodeExsist", new Class[] {parameterCodeClass != null ? 
		                                                 parameterCodeClass : (parameterCodeClass = loadClass("com.talbenor.nms.server.util.ParameterCode"))});

            isRedundantMethod = (generalLogicObjectClass != null ? 
                                 generalLogicObjectClass : 
                                 (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
                                     getMethod("isRedundant", new Class[] {});

            // Last of the Manager lookups; managerClass is already cached from getIPAddress.
            isTrapEnableMethod = (managerClass != null ? 
                                  managerClass : 
                                  (managerClass = loadClass("com.talbenor.nms.server.logic.vswitch.Manager"))).
                                      getMethod("isTrapEnable", new Class[] {});
            
            refreshMethod = (generalLogicObjectClass != null ? 
                                 generalLogicObjectClass : 
                                 (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
                                     getMethod("refresh", new Class[] {});

            // The parameter is an array, so its Class is loaded by the JVM binary name with the
            // leading "[L" and trailing ";"; Class.forName accepts that form and returns the
            // ClientParameterCode[] type.
            refreshFieldsMethod = (generalLogicObjectClass != null ? 
                             generalLogicObjectClass : 
                             (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
                                 getMethod("refreshFields", new Class[] { clientParameterCodeArrayClass != null ? 
		                                               clientParameterCodeArrayClass : (clientParameterCodeArrayClass = loadClass("[Lcom.talbenor.nms.server.logic.ClientParameterCode;"))});

            // Final lookup; it takes an AlarmSeverity argument, whose Class is loaded here on
            // first use.
            setAcknowledgeStateSeverityMethod = (generalLogicObjectClass != null ? 
                                       generalLogicObjectClass : 
                                       (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).
                                               getMethod("setAcknowledgeStateSeverity", new Class[] { alarmSeverityClass != null ? 
		                                                       alarmSeverityClass : (alarmSeverityClass = loadClass("com.talbenor.nms.server.alarm.AlarmSeverity"))});
        }
        catch (NoSuchMethodException e)
        {
            // Turning the checked exception into an Error lets it leave the static initializer;
            // the JVM then reports ExceptionInInitializerError for this first initialization, and
            // any later use of the class fails with NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    
    /** Constructor */
    public ManagerImpl_Stub(RemoteRef r)
    {
        // RemoteStub keeps the reference in the protected field ref, on which every forwarding
        // method below calls invoke.
        super(r);
    }
    
    /** Override Methods */

    public SrFuture changeElement(ClientParameterCode code, Object value) throws IllegalValueException, RemoteException {
        // The catch clauses run most specific first: runtime failures and RemoteException are
        // rethrown unchanged, IllegalValueException is rethrown because this method declares it,
        // and only other checked exceptions reach the final Exception clause.
        try
        {
            // Both arguments travel in one Object array in declaration order; the hash is
            // different for each overload, so it must stay paired with changeElementByCodeMethod.
            Object object = ref.invoke(this, changeElementByCodeMethod, new Object[] {code, value}, 1293501357212466646L);
            // invoke returns Object, so the result is cast back to SrFuture; a reply of another
            // type raises ClassCastException here, which the RuntimeException clause rethrows as
            // is.
            return (SrFuture)object;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (IllegalValueException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            // UnexpectedException is a subclass of RemoteException, so wrapping here keeps the
            // method within its throws clause while keeping the original exception as the cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same operation name as the two-argument overload, but bound to changeElementByMapMethod and
     * its own hash, which is how the remote side tells the two apart.
     */
    public SrFuture changeElement(HashMap map) throws IllegalValueException, RemoteException               
    {
            try
            {
                Object object = ref.invoke(this, changeElementByMapMethod, new Object[] {map}, 6338657612982642964L);
                return (SrFuture)object;
            }
            catch (RuntimeException e)
            {
                throw e;
            }
            catch (RemoteException e)
            {
                throw e;
            }
            catch (IllegalValueException e)
            {
                throw e;
            }
            catch (Exception e)
            {
                throw new UnexpectedException("undeclared checked exception", e);
            }
    }
        
    
    /**
     * Declares no IllegalValueException, so only RuntimeException and RemoteException pass through
     * and every other checked failure is wrapped.
     */
    public HashMap checkConsistencyBetweenVSwitches() throws RemoteException
    {
        try
        {
        	// No-argument operations pass null instead of an argument array; every parameterless
        	// method in this stub uses the same convention.
        	Object object = ref.invoke(this, checkConsistencyBetweenVSwitchesMethod, null, 3115589605696290764L);
            return (HashMap)object;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /** Static Methods */
    static Class loadClass(String className)
    {
        try
        {
            // The one-argument Class.forName loads through the class loader that defined this stub
            // and initializes the named class.
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // The static initializer cannot throw the checked ClassNotFoundException, so it is
            // turned into an Error carrying the original message only.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Declares IllegalValueException, so it has the extra pass-through clause; the SrFuture comes
     * straight from the reply, and the stub does no local waiting on it.
     */
    public SrFuture deleteElement() throws IllegalValueException, RemoteException
    {
        try
        {
            Object object = ref.invoke(this, deleteElementMethod, null, 781814968280677785L);
            return (SrFuture)object;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (IllegalValueException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
        
    /**
     * The cast is the only local processing, and no result is kept between calls, so each call is
     * a fresh round trip.
     */
    public VSwitch getActiveVswitch() throws RemoteException
    {
        try
        {
            Object object = ref.invoke(this, getActiveVswitchMethod, null, -1006928878294940006L);
            return (VSwitch)object;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    

    
    /**
     * Nothing here remembers the AlarmGenerator received, so every call repeats the remote
     * invocation.
     */
    public AlarmGenerator getAlarmGenerator() throws RemoteException
    {
        try
        {
            Object object = ref.invoke(this, getAlarmGeneratorMethod, null, 8600909499335642750L);
            return (AlarmGenerator)object;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public Cluster[] getAllClusters() throws RemoteException
    {
        try
        {
            Object object = ref.invoke(this, getAllClustersMethod, null, -1557538636471547524L);
            // The reply is cast to Cluster[] as a whole; an empty or null array reaches the caller
            // unchanged.
            return (Cluster[])object;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * This method return the ClassId of this object.
     * 
     */
    public ClassID getClassId() throws RemoteException
    {
        try
        {
            // A null reply casts to ClassID without error and is returned as null.
            Object object = ref.invoke(this, getClassIdMethod, null, -647321904742679923L);
            return (ClassID)object;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * @throws RemoteException 
     * @throws IllegalValueException 
     */
    public HashMap getClientParameterList() throws IllegalValueException, RemoteException
    {
        try
        {
            // Because IllegalValueException is declared, one raised by the remote call reaches the
            // caller as itself rather than wrapped in UnexpectedException.
            Object object = ref.invoke(this, getClientParameterListMethod, null, 7292826524320771673L);
            return (HashMap)object;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (IllegalValueException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Returns one Cluster, unlike getAllClusters, which returns the array; both forward the call
     * with no local filtering.
     */
    public Cluster getCluster() throws RemoteException
    {
        try
        {
            Object object = ref.invoke(this, getClusterMethod, null, -7155838461756835145L);
            return (Cluster)object;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * @throws RemoteException 
     */
    public CommKeyClassId getCommKeyClassId() throws RemoteException {
        try
        {
            // Resolved from LogicObject in the static initializer; apart from its Method and hash
            // it forwards exactly like the GeneralLogicObject getters.
            Object object = ref.invoke(this, getCommKeyClassIdMethod, null, -2914857323018574173L);
            return (CommKeyClassId)object;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public CommKeyRefMap getCommKeyRefMap() throws RemoteException {
        try
        {
            Object object = ref.invoke(this, getCommKeyRefMapMethod, null, 7407624565848999204L);
            // Cast straight to CommKeyRefMap, with no checks on its contents.
            return (CommKeyRefMap)object;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public CommKey[] getCommKeys() throws RemoteException {
        try
        {
            Object object = ref.invoke(this, getCommKeysMethod, null, 3895225564601034616L);
            // Elements of the CommKey array are whatever the reply holds; the stub does not
            // inspect them.
            return (CommKey[])object;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getConnectedVSwitchCounter() throws RemoteException {
        try
        {
            Object object = ref.invoke(this, getConnectedVSwitchCounterMethod, null, 8371012995316967356L);
            // The remote int arrives boxed because invoke returns Object; intValue unwraps it, so
            // a reply that is not an Integer fails here with ClassCastException, and a null reply
            // with NullPointerException, both rethrown by the RuntimeException clause.
            return ((Integer) object).intValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getConnectedVSwitchesAsList and getConnectedVSwitchesList are separate remote operations
     * with their own Method and hash; this one returns a raw List, the other a VSwitch array.
     */
    public List getConnectedVSwitchesAsList() throws RemoteException {
        try
        {
            Object object = ref.invoke(this, getConnectedVSwitchesAsListMethod, null, -731690517278719941L);
            return (List)object;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public VSwitch[] getConnectedVSwitchesList() throws RemoteException {
        try
        {
            Object object = ref.invoke(this, getConnectedVSwitchesListMethod, null, -5112930532163731920L);
            // The reply is cast to VSwitch[]; a reply holding another array type fails here with
            // ClassCastException.
            return (VSwitch[])object;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
        
    /**
     * The method get theIP Address. 
     * 
     */
    public String getIPAddress() throws RemoteException
    {
        try
        {
            // Resolved on Manager rather than the shared logic interfaces; the address is returned
            // as the String in the reply, with no parsing or validation here.
            Object object = ref.invoke(this, getIPAddressMethod, null, -8180877467200576021L);
            return (String)object;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
        
    public VSwitch getInactiveVSwitch() throws RemoteException
    {
        try
        {
            // Forwards exactly like getActiveVswitch but through its own Method and hash, so the
            // two must not be swapped.
            Object object = ref.invoke(this, getInactiveVSwitchMethod, null, 8293869625623699063L);
            return (VSwitch)object;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
         
    
    public VSwitch getParentVSwitch() throws RemoteException
    {
        try
        {
            // The sole TableRow operation, so it depends on tableRowClass having been resolved in
            // the static initializer.
            Object object = ref.invoke(this, getParentVSwitchMethod, null, -1363429187521387568L);
            return (VSwitch)object;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
        
    public AlarmSeverity getPropagatedState() throws RemoteException
    {
        try
        {
            Object object = ref.invoke(this, getPropagatedStateMethod, null, 6908719442655560844L);
            // Returned as the AlarmSeverity object from the reply, or null when the reply is null.
            return (AlarmSeverity)object;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
        

    
    public Vector getPropagationStateDependent() throws RemoteException
    {
        try
        {
            Object object = ref.invoke(this, getPropagationStateDependentMethod, null, 5111976889589858180L);
            // Returns a raw Vector, so element types are not checked at compile time and callers
            // must cast each element themselves.
            return (Vector)object;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
   
        
    public String getReadCommunity() throws RemoteException
    {
        try
        {
            // getReadCommunity and getWriteCommunity both return a String but are separate
            // operations with distinct Method fields and hashes; swapping them would return the
            // other value without any error.
            Object object = ref.invoke(this, getReadCommunityMethod, null, 8693792266951812093L);
            return (String)object;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
          
    public Integer getTrapPort() throws RemoteException
    {
        try
        {
            Object object = ref.invoke(this, getTrapPortMethod, null, 6308546591082913255L);
            // Returns an Integer object rather than int, so a null reply reaches the caller as
            // null instead of failing on unboxing.
            return (Integer)object;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
           
    public String getWriteCommunity() throws RemoteException
    {
        try
        {
            Object object = ref.invoke(this, getWriteCommunityMethod, null, 8444213925832409452L);
            return (String)object;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
  
    public String hashKey() throws RemoteException
    {
        try
        {
            // Resolved on the application's RemoteObject interface; the key is the String in the
            // reply and is not derived from this stub's own identity.
            Object object = ref.invoke(this, hashKeyMethod, null, 875499086182497564L);
            return (String)object;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
                
    /**
     * @return true if the object is in deletion process.
     */
    public boolean isInDeletionProcess() throws RemoteException {
        try
        {
            Object object = ref.invoke(this, isInDeletionProcessMethod, null, -305414752302810038L);
            // A Boolean reply is unwrapped with booleanValue; a null reply throws
            // NullPointerException here, which the RuntimeException clause rethrows as is.
            return ((Boolean) object).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isParameterCodeExsist(ParameterCode parameterCode) throws RemoteException {
        try
        {
            // The single ParameterCode argument is wrapped in a one-element array; a null argument
            // is still sent as a null element rather than rejected locally.
            Object object = ref.invoke(this, isParameterCodeExsistMethod, new Object[] {parameterCode}, 4780407859101082L);
            return ((Boolean) object).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isRedundant() throws RemoteException {
        try
        {
            Object object = ref.invoke(this, isRedundantMethod, null, 6689983509445842894L);
            // Same unboxing as isInDeletionProcess, so a null reply fails here instead of reaching
            // the caller.
            return ((Boolean) object).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
        
    public Boolean isTrapEnable() throws RemoteException {
        try
        {
            Object object = ref.invoke(this, isTrapEnableMethod, null, -2234787932739628117L);
            // Unlike isRedundant and isInDeletionProcess, the Boolean wrapper is returned without
            // unboxing, so a null reply passes through as null.
            return (Boolean)object;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
                
    public SrFuture refresh() throws RemoteException {
        try
        {
            Object object = ref.invoke(this, refreshMethod, null, 5778113532951736463L);
            // Returns the SrFuture from the reply; the stub neither waits on it nor inspects it.
            return (SrFuture)object;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
        
    public SrFuture refreshFields(ClientParameterCode[] clientParameterCodes) throws RemoteException {
        try
        {
            // The whole array is one argument, so it goes inside a new one-element Object array;
            // passing the ClientParameterCode[] itself as params would let each element count as a
            // separate argument, because such an array is also an Object[].
            Object object = ref.invoke(this, refreshFieldsMethod, new Object[] {clientParameterCodes}, 1208326277942130683L);
            return (SrFuture)object;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
        
    public void setAcknowledgeStateSeverity(AlarmSeverity severity) throws RemoteException
    {
        try
        {
            // The result of invoke is discarded because the operation is void; returning from
            // invoke means the remote call completed, while a failure surfaces through the catch
            // clauses below.
            ref.invoke(this, setAcknowledgeStateSeverityMethod, new Object[] {severity}, 8174725445783303444L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    } 
    
    
}
