/*
 * Client-side proxy for a remote DR cluster pair object. Each interface method packs its arguments
 * into an Object array and passes them to the RemoteRef given at construction, together with a
 * reflected Method and a fixed long operation hash, then casts or unboxes the reply. The static
 * initializer must finish before any call, because it fills the Method fields that every invoke
 * passes. It resolves them by name and parameter types from the interfaces that declare them,
 * caching each Class it loads in a static field. Every method sorts exceptions the same way:
 * runtime and remote ones, plus IllegalValueException where declared, pass through, and any other
 * checked exception is wrapped in UnexpectedException.
 */
package com.talbenor.nms.server.logic.cluster.dr;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.AliasObject;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.CommKeyRefMap;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.logic.Synchronizeable;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterList;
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
 * Holds no state of its own beyond the inherited remote reference and the static Method table, so
 * one instance serves callers that see it through any of the listed interfaces, and every such
 * call reaches the same remote object.
 */
public final class DRClusterPairImpl_Stub extends RemoteStub implements DRClusterPair, DRClusterLogicObject, Synchronizeable, AliasObject, LogicObject, GeneralLogicObject, RemoteObject
{

    /**
     * RemoteStub keeps the reference in its protected ref field, which every method below calls
     * invoke on; construction does nothing else.
     */
    public DRClusterPairImpl_Stub(RemoteRef ref)
    {
        super(ref);
    }

    /**
     * Sends the parameter code and the new value as a two-element argument array in declaration
     * order. The Method passed is changeElementMethod0, resolved with the parameter types
     * ClientParameterCode and Object, so the argument order must match that signature.
     */
    public SrFuture changeElement(ClientParameterCode clientParameterCode, Object obj)
        throws IllegalValueException, RemoteException
    {
        try
        {
            // The long is the method hash that RemoteRef.invoke takes to identify the operation.
            // It belongs to this exact signature and differs from the hash of the HashMap overload
            // below, so the two overloads are never confused on the wire.
            Object result = ref.invoke(this, changeElementMethod0, new Object[] {
                clientParameterCode, obj
            }, 1293501357212466646L);
            // A reply of another type throws ClassCastException here, and the first catch below
            // rethrows it unchanged.
            return (SrFuture)result;
        }
        catch(RuntimeException e)
        {
            // Runtime exceptions are caught first so that the final catch of Exception does not
            // wrap them; they reach the caller exactly as thrown.
            throw e;
        }
        catch(RemoteException e)
        {
            // RemoteException covers failures reported by the remote reference during the call; it
            // is declared, so it propagates as is.
            throw e;
        }
        catch(IllegalValueException e)
        {
            // IllegalValueException is declared by this method, so it passes straight through. It
            // has to be caught before Exception, or the last catch would wrap it.
            throw e;
        }
        catch(Exception e)
        {
            // Any remaining checked exception is not in the throws clause, so it is wrapped in
            // UnexpectedException. That class is itself a RemoteException, so the declared
            // contract still holds.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The HashMap overload sends the whole map as one argument and is matched through
     * changeElementMethod1, which was resolved with a single HashMap parameter type.
     */
    public SrFuture changeElement(HashMap hashmap)
        throws IllegalValueException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, changeElementMethod1, new Object[] {
                hashmap
            }, 6338657612982642964L);
            return (SrFuture)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(IllegalValueException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * With no parameters, null is passed in place of an argument array. The Method used here comes
     * from GeneralAliasObject, not GeneralLogicObject.
     */
    public String[] checkAliasConsistencyBetweenVSwitches()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, checkAliasConsistencyBetweenVSwitchesMethod, null, 7854334631817989789L);
            return (String[])result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply map as received; the stub inspects neither its keys nor its values.
     */
    public HashMap checkConsistencyBetweenVSwitches()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, checkConsistencyBetweenVSwitchesMethod, null, 3115589605696290764L);
            return (HashMap)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so the static
     * initializer can call it inline without a catch. A class that cannot be loaded then fails
     * initialization of this stub instead of leaving a null Class in the cache.
     */
    static Class classForName(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Declares IllegalValueException like both changeElement overloads, so it has the same extra
     * pass-through catch; the SrFuture is taken from the reply with a cast only.
     */
    public SrFuture deleteElement()
        throws IllegalValueException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, deleteElementMethod, null, 781814968280677785L);
            return (SrFuture)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(IllegalValueException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The name keeps the lowercase s in Vswitch, the same spelling as the name string used to
     * resolve getActiveVswitchMethod. getMethod matches names exactly, so the two must change
     * together.
     */
    public VSwitch getActiveVswitch()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, getActiveVswitchMethod, null, -1006928878294940006L);
            return (VSwitch)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments and one cast, with no declared application exception, so only runtime and
     * remote exceptions pass through unwrapped.
     */
    public AlarmGenerator getAlarmGenerator()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, getAlarmGeneratorMethod, null, 8600909499335642750L);
            return (AlarmGenerator)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved from GeneralAliasObject in the static initializer, like
     * checkAliasConsistencyBetweenVSwitches.
     */
    public String getAlias()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, getAliasMethod, null, 4656532785810303280L);
            return (String)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to a Cluster array; a null reply casts to null and is returned as null.
     */
    public Cluster[] getAllClusters()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, getAllClustersMethod, null, -1557538636471547524L);
            return (Cluster[])result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public ClassID getClassId()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, getClassIdMethod, null, -647321904742679923L);
            return (ClassID)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One of the getters that declares IllegalValueException, so, unlike getCluster below, it
     * rethrows that exception instead of wrapping it.
     */
    public HashMap getClientParameterList()
        throws IllegalValueException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, getClientParameterListMethod, null, 7292826524320771673L);
            return (HashMap)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(IllegalValueException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Carries no IllegalValueException catch, so any checked exception other than RemoteException
     * reaches the caller inside UnexpectedException.
     */
    public Cluster getCluster()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, getClusterMethod, null, -7155838461756835145L);
            return (Cluster)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This method and the next five are resolved from LogicObject rather than GeneralLogicObject.
     */
    public CommKeyClassId getCommKeyClassId()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, getCommKeyClassIdMethod, null, -2914857323018574173L);
            return (CommKeyClassId)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public CommKeyRefMap getCommKeyRefMap()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, getCommKeyRefMapMethod, null, 7407624565848999204L);
            return (CommKeyRefMap)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public CommKey[] getCommKeys()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, getCommKeysMethod, null, 3895225564601034616L);
            return (CommKey[])result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The remote reference returns the int wrapped in an Integer, which is unboxed here. A null
     * reply would throw NullPointerException, which the RuntimeException catch rethrows.
     */
    public int getConnectedVSwitchCounter()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, getConnectedVSwitchCounterMethod, null, 8371012995316967356L);
            return ((Integer)result).intValue();
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The connected switches can be fetched two ways: this method casts the reply to List, and
     * getConnectedVSwitchesList below casts it to a VSwitch array. Each is a separate remote call
     * with its own Method and hash.
     */
    public List getConnectedVSwitchesAsList()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, getConnectedVSwitchesAsListMethod, null, -731690517278719941L);
            return (List)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public VSwitch[] getConnectedVSwitchesList()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, getConnectedVSwitchesListMethod, null, -5112930532163731920L);
            return (VSwitch[])result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Spelled VSwitch here, unlike getActiveVswitch; the name string in the static initializer
     * matches each spelling.
     */
    public VSwitch getInactiveVSwitch()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, getInactiveVSwitchMethod, null, 8293869625623699063L);
            return (VSwitch)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to AlarmSeverity, the same type this stub sends in
     * setAcknowledgeStateSeverity.
     */
    public AlarmSeverity getPropagatedState()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, getPropagatedStateMethod, null, 6908719442655560844L);
            return (AlarmSeverity)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Cast to the raw Vector type; the element types are not checked here.
     */
    public Vector getPropagationStateDependent()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, getPropagationStateDependentMethod, null, 5111976889589858180L);
            return (Vector)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved from RemoteObject. The key is computed on the remote side, so each call costs a
     * full round trip through the reference.
     */
    public String hashKey()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, hashKeyMethod, null, 875499086182497564L);
            return (String)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The boolean travels back as a Boolean and is unboxed, as in isParameterCodeExsist and
     * isRedundant.
     */
    public boolean isInDeletionProcess()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, isInDeletionProcessMethod, null, -305414752302810038L);
            return ((Boolean)result).booleanValue();
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The name is spelled exactly as in the string looked up in the static initializer, so it must
     * stay that way. The single ParameterCode is sent as a one-element array.
     */
    public boolean isParameterCodeExsist(ParameterCode parametercode)
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, isParameterCodeExsistMethod, new Object[] {
                parametercode
            }, 4780407859101082L);
            return ((Boolean)result).booleanValue();
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isRedundant()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, isRedundantMethod, null, 6689983509445842894L);
            return ((Boolean)result).booleanValue();
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes no arguments, and its throws clause lists only RemoteException, so any other checked
     * exception is wrapped.
     */
    public SrFuture refresh()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, refreshMethod, null, 5778113532951736463L);
            return (SrFuture)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The whole array travels as one argument inside a one-element Object array. Its Method was
     * resolved with the array class loaded by its binary name.
     */
    public SrFuture refreshFields(ClientParameterCode aclientparametercode[])
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, refreshFieldsMethod, new Object[] {
                aclientparametercode
            }, 1208326277942130683L);
            return (SrFuture)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The result of invoke is ignored because the method is void. The call still waits for the
     * reply, so a failure arrives as an exception.
     */
    public void setAcknowledgeStateSeverity(AlarmSeverity alarmseverity)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, setAcknowledgeStateSeverityMethod, new Object[] {
                alarmseverity
            }, 8174725445783303444L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declared by Synchronizeable. It unboxes its int from the Integer reply and also lets
     * IllegalValueException through.
     */
    public int synchronize()
        throws IllegalValueException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, synchronizeMethod, null, 1447625439601802839L);
            return ((Integer)result).intValue();
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(IllegalValueException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The only method resolved from DRClusterLogicObject. Its result is discarded, so success
     * shows only as a return without an exception.
     */
    public void validAndActivate(ParameterList parameterlist)
        throws IllegalValueException, RemoteException
    {
        try
        {
            ref.invoke(this, validAndActivateMethod, new Object[] {
                parameterlist
            }, -7809323959751707195L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(IllegalValueException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * RemoteStub is serializable, so a stub serialized with this version number deserializes only
     * against a class with the same value.
     */
    private static final long serialVersionUID = 2L;
    /**
     * Method handles filled once by the static initializer and passed to every invoke. If that
     * initializer fails, the class never becomes usable, so no method here runs with a null
     * handle.
     */
    private static Method changeElementMethod0;
    private static Method changeElementMethod1;
    private static Method checkAliasConsistencyBetweenVSwitchesMethod;
    private static Method checkConsistencyBetweenVSwitchesMethod;
    private static Method deleteElementMethod;
    private static Method getActiveVswitchMethod;
    private static Method getAlarmGeneratorMethod;
    private static Method getAliasMethod;
    private static Method getAllClustersMethod;
    private static Method getClassIdMethod;
    private static Method getClientParameterListMethod;
    private static Method getClusterMethod;
    private static Method getCommKeyClassIdMethod;
    private static Method getCommKeyRefMapMethod;
    private static Method getCommKeysMethod;
    private static Method getConnectedVSwitchCounterMethod;
    private static Method getConnectedVSwitchesAsListMethod;
    private static Method getConnectedVSwitchesListMethod;
    private static Method getInactiveVSwitchMethod;
    private static Method getPropagatedStateMethod;
    private static Method getPropagationStateDependentMethod;
    private static Method hashKeyMethod;
    private static Method isInDeletionProcessMethod;
    private static Method isParameterCodeExsistMethod;
    private static Method isRedundantMethod;
    private static Method refreshMethod;
    private static Method refreshFieldsMethod;
    private static Method setAcknowledgeStateSeverityMethod;
    private static Method synchronizeMethod;
    private static Method validAndActivateMethod;
    /**
     * Cache of the Class objects used by the lookups below. Each is loaded on its first use in the
     * static initializer and reused by every later lookup of the same type.
     */
    static Class generalLogicObjectClass;
    static Class clientParameterCodeClass;
    static Class objectClass;
    static Class hashMapClass;
    static Class generalAliasObjectClass;
    static Class logicObjectClass;
    static Class remoteObjectClass;
    static Class parameterCodeClass;
    static Class clientParameterCodeArrayClass;
    static Class alarmSeverityClass;
    static Class synchronizeableClass;
    static Class drClusterLogicObjectClass;
    static Class parameterListClass;

    // Resolves the remote interface methods invoked through the RMI reference
    static 
    {
        // Each lookup calls getMethod on the interface that declares the method, with the exact
        // parameter classes. Overloads such as changeElement are told apart only by those classes.
        try
        {
            // Shows the caching pattern: here generalLogicObjectClass is still null, so
            // classForName loads it and stores it; the next line finds it set and reuses it
            // without loading again.
            changeElementMethod0 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] {
                clientParameterCodeClass != null ? clientParameterCodeClass : (clientParameterCodeClass = classForName("com.talbenor.nms.server.logic.ClientParameterCode")), objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))
            });
            changeElementMethod1 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] {
                hashMapClass != null ? hashMapClass : (hashMapClass = classForName("java.util.HashMap"))
            });
            // GeneralAliasObject is loaded only by its string name; nothing here needs more than
            // its Method objects.
            checkAliasConsistencyBetweenVSwitchesMethod = (generalAliasObjectClass != null ? generalAliasObjectClass : (generalAliasObjectClass = classForName("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("checkAliasConsistencyBetweenVSwitches", new Class[0]);
            checkConsistencyBetweenVSwitchesMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new Class[0]);
            deleteElementMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new Class[0]);
            getActiveVswitchMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new Class[0]);
            getAlarmGeneratorMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new Class[0]);
            getAliasMethod = (generalAliasObjectClass != null ? generalAliasObjectClass : (generalAliasObjectClass = classForName("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("getAlias", new Class[0]);
            getAllClustersMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new Class[0]);
            getClassIdMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new Class[0]);
            getClientParameterListMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new Class[0]);
            getClusterMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new Class[0]);
            // LogicObject is loaded here on its first use and reused for the five lookups that
            // follow.
            getCommKeyClassIdMethod = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new Class[0]);
            getCommKeyRefMapMethod = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new Class[0]);
            getCommKeysMethod = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new Class[0]);
            getConnectedVSwitchCounterMethod = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new Class[0]);
            getConnectedVSwitchesAsListMethod = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new Class[0]);
            getConnectedVSwitchesListMethod = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new Class[0]);
            getInactiveVSwitchMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new Class[0]);
            getPropagatedStateMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new Class[0]);
            getPropagationStateDependentMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new Class[0]);
            // Loads RemoteObject by name for this single lookup.
            hashKeyMethod = (remoteObjectClass != null ? remoteObjectClass : (remoteObjectClass = classForName("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[0]);
            isInDeletionProcessMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new Class[0]);
            isParameterCodeExsistMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new Class[] {
                parameterCodeClass != null ? parameterCodeClass : (parameterCodeClass = classForName("com.talbenor.nms.server.util.ParameterCode"))
            });
            isRedundantMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new Class[0]);
            refreshMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new Class[0]);
            // The array class is loaded from its binary name, a leading bracket followed by L, the
            // element class name and a semicolon, which Class.forName accepts for arrays of a
            // class type.
            refreshFieldsMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new Class[] {
                clientParameterCodeArrayClass != null ? clientParameterCodeArrayClass : (clientParameterCodeArrayClass = classForName("[Lcom.talbenor.nms.server.logic.ClientParameterCode;"))
            });
            setAcknowledgeStateSeverityMethod = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new Class[] {
                alarmSeverityClass != null ? alarmSeverityClass : (alarmSeverityClass = classForName("com.talbenor.nms.server.alarm.AlarmSeverity"))
            });
            // Synchronizeable is loaded here and used for this lookup only.
            synchronizeMethod = (synchronizeableClass != null ? synchronizeableClass : (synchronizeableClass = classForName("com.talbenor.nms.server.logic.Synchronizeable"))).getMethod("synchronize", new Class[0]);
            // The last lookup. Once it succeeds, every Method field is set.
            validAndActivateMethod = (drClusterLogicObjectClass != null ? drClusterLogicObjectClass : (drClusterLogicObjectClass = classForName("com.talbenor.nms.server.logic.cluster.dr.DRClusterLogicObject"))).getMethod("validAndActivate", new Class[] {
                parameterListClass != null ? parameterListClass : (parameterListClass = classForName("com.talbenor.nms.server.util.ParameterList"))
            });
        }
        catch(NoSuchMethodException e)
        {
            // Converts the checked NoSuchMethodException into an Error. A signature that no longer
            // matches its interface then stops this stub class from initializing instead of
            // leaving a null Method for a later invoke.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
