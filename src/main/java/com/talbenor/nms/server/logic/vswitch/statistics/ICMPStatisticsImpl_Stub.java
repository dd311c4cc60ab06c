/*
 * Forwards every call on an ICMP statistics object to a remote server object over Java RMI. Each
 * public method hands the stub itself, a shared Method object, the argument array (or null when
 * there are no arguments) and a fixed method hash to the inherited RemoteRef's invoke. It then
 * casts the reply to the declared return type. The static initializer must resolve all of those
 * Method objects through loadClass and getMethod before any instance can be used. Every method
 * handles exceptions the same way: unchecked ones, RemoteException and any declared
 * IllegalValueException are rethrown as they are, and any other checked exception becomes an
 * UnexpectedException.
 */
package com.talbenor.nms.server.logic.vswitch.statistics;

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
import com.talbenor.nms.server.logic.statistics.Statistics;
import com.talbenor.nms.server.logic.vswitch.TableRow;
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
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Client-side RMI stub: every method packs its arguments and forwards the call through the
 * inherited remote reference, so it must implement the same remote interfaces as the server object
 * it stands for.
 */
public final class ICMPStatisticsImpl_Stub extends RemoteStub implements ICMPStatistics, NetworkingStatistics, Statistics, TableRow, BasicLogicObject, LogicObject, GeneralLogicObject, RemoteObject
{
	/**
	 * Stub instances are serialized to the peers that use them, so both sides must agree on this
	 * value or deserialization of the stub fails.
	 */
	private static final long serialVersionUID = 2L;
	/**
	 * These Method objects are resolved once in the static initializer below and shared by every
	 * stub instance, since they do not depend on which remote object the stub points at.
	 */
	private static Method changeElementCodeMethod;
	/**
	 * Holds the (HashMap) overload of changeElement, kept apart from changeElementCodeMethod.
	 * Passing one overload's Method with the other's arguments or hash would pair a signature with
	 * arguments that do not fit it.
	 */
	private static Method changeElementMapMethod;
	private static Method checkConsistencyBetweenVSwitchesMethod;
	private static Method deleteElementMethod;
	/**
	 * The lower-case "w" in getActiveVswitch must match the interface's spelling exactly, because
	 * getMethod finds methods by exact name.
	 */
	private static Method getActiveVswitchMethod;
	private static Method getAlarmGeneratorMethod;
	private static Method getAllClustersMethod;
	private static Method getClassIdMethod;
	private static Method getClientParameterListMethod;
	private static Method getClusterMethod;
	private static Method getCommKeyClassIdMethod;
	private static Method getCommKeyRefMapMethod;
	private static Method getCommKeysMethod;
	private static Method getConnectedVSwitchCounterMethod;
	private static Method getConnectedVSwitchesAsListMethod;
	/**
	 * Two similar names are in play: getConnectedVSwitchesAsList returns a List and
	 * getConnectedVSwitchesList returns a VSwitch array. Each has its own Method and hash, so they
	 * must not be swapped.
	 */
	private static Method getConnectedVSwitchesListMethod;
	private static Method getInactiveVSwitchMethod;
	private static Method getParentVSwitchMethod;
	private static Method getPropagatedStateMethod;
	private static Method getPropagationStateDependentMethod;
	private static Method hashKeyMethod;
	private static Method isInDeletionProcessMethod;
	/**
	 * The spelling "Exsist" is part of the looked-up name and must stay identical to the
	 * interface's declaration for the lookup to succeed.
	 */
	private static Method isParameterCodeExsistMethod;
	private static Method isRedundantMethod;
	private static Method refreshMethod;
	private static Method refreshFieldsMethod;
	private static Method setAcknowledgeStateSeverityMethod;
	/**
	 * startPollingMethod and stopPollingMethod are the only two resolved against Statistics
	 * instead of the logic-object interfaces.
	 */
	private static Method startPollingMethod;
	private static Method stopPollingMethod;
	/**
	 * The remote reference is the only per-instance state; all calls go through it.
	 */
	public ICMPStatisticsImpl_Stub( RemoteRef ref )
	{
		// RemoteStub stores the reference in its protected field ref, which every method below
		// reads as this.ref.
		super( ref );
	}

	/**
	 * Declares IllegalValueException, so that checked exception is passed through instead of being
	 * wrapped like other undeclared checked exceptions.
	 */
	public SrFuture changeElement( ClientParameterCode parameterCode, Object value ) throws IllegalValueException, RemoteException
	{
		// The two arguments go in declared order (parameterCode, value), matching the parameter
		// types given to getMethod in the static initializer. value is declared Object, so
		// whatever is passed must be marshalable for RMI, or the call fails before reaching the
		// server.
		try
		{
			// The long is the RMI method hash sent with the call; it must match the value the
			// server computes for this exact method signature, or the server rejects the call.
			return (SrFuture) this.ref.invoke( this, changeElementCodeMethod, new Object[]
			{ parameterCode, value }, 1293501357212466646L );
		} catch( RuntimeException exc )
		{
			// RuntimeException is caught first so unchecked failures pass through unchanged
			// instead of falling into the catch-all Exception branch below.
			throw exc;
		} catch( RemoteException exc )
		{
			// RemoteException comes before the catch-all, so transport and remote failures reach
			// the caller unwrapped and are not turned into UnexpectedException.
			throw exc;
		} catch( IllegalValueException exc )
		{
			// Placing IllegalValueException ahead of the catch-all Exception branch is what keeps
			// it from being wrapped. Dropping this branch would turn it into an
			// UnexpectedException.
			throw exc;
		} catch( Exception exc )
		{
			// Any checked exception the interface does not declare cannot be thrown from here, so
			// it is wrapped in UnexpectedException, which is a RemoteException.
			throw new UnexpectedException( "undeclared checked exception",
					exc );
		}
	}

	/**
	 * Overload of changeElement taking a map; it needs its own Method object and hash because the
	 * two overloads share a name.
	 */
	public SrFuture changeElement( HashMap param )
			throws IllegalValueException, RemoteException
	{
		try
		{
			// param is always sent as the single element of a one-element array. A null map is
			// still sent as that one null element, not as a null argument list.
			return (SrFuture) this.ref.invoke( this, changeElementMapMethod,
					new Object[]
					{ param }, 6338657612982642964L );
		} catch( RuntimeException exc )
		{
			throw exc;
		} catch( RemoteException exc )
		{
			throw exc;
		} catch( IllegalValueException exc )
		{
			throw exc;
		} catch( Exception exc )
		{
			throw new UnexpectedException( "undeclared checked exception",
					exc );
		}
	}

	/**
	 * Declares only RemoteException, so unlike changeElement there is no IllegalValueException
	 * branch. Any other checked exception coming back ends up wrapped in UnexpectedException.
	 */
	public HashMap checkConsistencyBetweenVSwitches() throws RemoteException
	{
		try
		{
			// No-argument calls pass null rather than an empty array as the argument list.
			return (HashMap) this.ref.invoke( this,
					checkConsistencyBetweenVSwitchesMethod, null,
					3115589605696290764L );
		} catch( RuntimeException exc )
		{
			throw exc;
		} catch( RemoteException exc )
		{
			throw exc;
		} catch( Exception exc )
		{
			throw new UnexpectedException( "undeclared checked exception",
					exc );
		}
	}

	/**
	 * Class caches for the static initializer; they start out null and each is filled on first use
	 * so every class name is loaded only once.
	 */
	static Class generalLogicObjectClass;
	static Class clientParameterCodeClass;
	/**
	 * objectClass is java.lang.Object, the second parameter type of
	 * changeElement(ClientParameterCode, Object).
	 */
	static Class objectClass;
	static Class hashMapClass;
	static Class alarmSeverityClass;
	/**
	 * statisticsClass caches Statistics and is used only for the startPolling and stopPolling
	 * lookups.
	 */
	static Class statisticsClass;
	static Class parameterCodeClass;
	/**
	 * tableRowClass is used only for the getParentVSwitch lookup.
	 */
	static Class tableRowClass;
	/**
	 * remoteObjectClass caches the project's com.talbenor.nms.server.RemoteObject interface, not
	 * java.rmi.server.RemoteObject, which RemoteStub extends. It is used only for hashKey.
	 */
	static Class remoteObjectClass;
	static Class logicObjectClass;
	/**
	 * Caches the array type ClientParameterCode[], the parameter type of refreshFields.
	 */
	static Class clientParameterCodeArrayClass;
	/**
	 * If any lookup here fails, class initialization fails and every later use of this stub class
	 * fails as well.
	 */
	static
	{
		// Each Method is looked up on the interface that declares it, not on ICMPStatistics;
		// moving a method to another interface means changing the class used here.
		try
		{ changeElementCodeMethod = (generalLogicObjectClass != null ? generalLogicObjectClass
						: (generalLogicObjectClass = loadClass( "com.talbenor.nms.server.logic.GeneralLogicObject" ))).getMethod("changeElement", (clientParameterCodeClass != null ? clientParameterCodeClass : (clientParameterCodeClass = loadClass( "com.talbenor.nms.server.logic.ClientParameterCode" ))), (objectClass != null ? objectClass : (objectClass = loadClass( "java.lang.Object" ))));

			// The parameter types picked here choose between the two changeElement overloads;
			// (ClientParameterCode, Object) and (HashMap) resolve to different Method objects.
			changeElementMapMethod = (generalLogicObjectClass != null ? generalLogicObjectClass
						: (generalLogicObjectClass = loadClass( "com.talbenor.nms.server.logic.GeneralLogicObject" ))).getMethod("changeElement", new Class[]
					{ (hashMapClass != null ? hashMapClass : (hashMapClass = loadClass( "java.util.HashMap" ))) });

			// A zero-length Class array finds the no-argument overload. getMethod also searches
			// inherited public methods, so the declaring interface is enough.
			checkConsistencyBetweenVSwitchesMethod = (generalLogicObjectClass != null ? generalLogicObjectClass
						: (generalLogicObjectClass = loadClass( "com.talbenor.nms.server.logic.GeneralLogicObject" ))).getMethod("checkConsistencyBetweenVSwitches", new Class[0]);

			// By this point generalLogicObjectClass was filled by the first changeElement lookup,
			// so the ternary takes its non-null branch and no new class load happens.
			deleteElementMethod = (generalLogicObjectClass != null ? generalLogicObjectClass
						: (generalLogicObjectClass = loadClass( "com.talbenor.nms.server.logic.GeneralLogicObject" ))).getMethod("deleteElement", new Class[0]);

			getActiveVswitchMethod = (generalLogicObjectClass != null ? generalLogicObjectClass
						: (generalLogicObjectClass = loadClass( "com.talbenor.nms.server.logic.GeneralLogicObject" ))).getMethod("getActiveVswitch", new Class[0]);

			getAlarmGeneratorMethod = (generalLogicObjectClass != null ? generalLogicObjectClass
						: (generalLogicObjectClass = loadClass( "com.talbenor.nms.server.logic.GeneralLogicObject" ))).getMethod("getAlarmGenerator", new Class[0]);

			getAllClustersMethod = (generalLogicObjectClass != null ? generalLogicObjectClass
						: (generalLogicObjectClass = loadClass( "com.talbenor.nms.server.logic.GeneralLogicObject" ))).getMethod("getAllClusters", new Class[0]);

			getClassIdMethod = (generalLogicObjectClass != null ? generalLogicObjectClass
						: (generalLogicObjectClass = loadClass( "com.talbenor.nms.server.logic.GeneralLogicObject" ))).getMethod("getClassId", new Class[0]);

			getClientParameterListMethod = (generalLogicObjectClass != null ? generalLogicObjectClass
						: (generalLogicObjectClass = loadClass( "com.talbenor.nms.server.logic.GeneralLogicObject" ))).getMethod("getClientParameterList", new Class[0]);

			getClusterMethod = (generalLogicObjectClass != null ? generalLogicObjectClass
						: (generalLogicObjectClass = loadClass( "com.talbenor.nms.server.logic.GeneralLogicObject" ))).getMethod("getCluster", new Class[0]);

			// These methods are looked up on LogicObject, so a second class cache is filled for
			// it.
			getCommKeyClassIdMethod = (logicObjectClass != null ? logicObjectClass
						: (logicObjectClass = loadClass( "com.talbenor.nms.server.logic.LogicObject" ))).getMethod("getCommKeyClassId", new Class[0]);

			getCommKeyRefMapMethod = (logicObjectClass != null ? logicObjectClass
						: (logicObjectClass = loadClass( "com.talbenor.nms.server.logic.LogicObject" ))).getMethod("getCommKeyRefMap", new Class[0]);

			getCommKeysMethod = (logicObjectClass != null ? logicObjectClass
						: (logicObjectClass = loadClass( "com.talbenor.nms.server.logic.LogicObject" ))).getMethod("getCommKeys", new Class[0]);

			getConnectedVSwitchCounterMethod = (logicObjectClass != null ? logicObjectClass
						: (logicObjectClass = loadClass( "com.talbenor.nms.server.logic.LogicObject" ))).getMethod("getConnectedVSwitchCounter", new Class[0]);

			getConnectedVSwitchesAsListMethod = (logicObjectClass != null ? logicObjectClass
						: (logicObjectClass = loadClass( "com.talbenor.nms.server.logic.LogicObject" ))).getMethod("getConnectedVSwitchesAsList", new Class[0]);

			getConnectedVSwitchesListMethod = (logicObjectClass != null ? logicObjectClass
						: (logicObjectClass = loadClass( "com.talbenor.nms.server.logic.LogicObject" ))).getMethod("getConnectedVSwitchesList", new Class[0]);

			// After the run of LogicObject lookups this goes back to GeneralLogicObject. It reuses
			// the cache filled earlier instead of loading the class again.
			getInactiveVSwitchMethod = (generalLogicObjectClass != null ? generalLogicObjectClass
						: (generalLogicObjectClass = loadClass( "com.talbenor.nms.server.logic.GeneralLogicObject" ))).getMethod("getInactiveVSwitch", new Class[0]);

			// getParentVSwitch is declared by TableRow, so it is looked up there.
			getParentVSwitchMethod = (tableRowClass != null ? tableRowClass
						: (tableRowClass = loadClass( "com.talbenor.nms.server.logic.vswitch.TableRow" ))).getMethod("getParentVSwitch", new Class[0]);

			getPropagatedStateMethod = (generalLogicObjectClass != null ? generalLogicObjectClass
						: (generalLogicObjectClass = loadClass( "com.talbenor.nms.server.logic.GeneralLogicObject" ))).getMethod("getPropagatedState", new Class[0]);

			getPropagationStateDependentMethod = (generalLogicObjectClass != null ? generalLogicObjectClass
						: (generalLogicObjectClass = loadClass( "com.talbenor.nms.server.logic.GeneralLogicObject" ))).getMethod("getPropagationStateDependent", new Class[0]);

			// loadClass gets the fully qualified name, so there is no confusion with the
			// java.rmi.server.RemoteObject superclass of RemoteStub.
			hashKeyMethod = (remoteObjectClass != null ? remoteObjectClass
						: (remoteObjectClass = loadClass( "com.talbenor.nms.server.RemoteObject" ))).getMethod("hashKey", new Class[0]);

			isInDeletionProcessMethod = (generalLogicObjectClass != null ? generalLogicObjectClass
						: (generalLogicObjectClass = loadClass( "com.talbenor.nms.server.logic.GeneralLogicObject" ))).getMethod("isInDeletionProcess", new Class[0]);

			// The parameter is ParameterCode from the util package, a different type from the
			// ClientParameterCode used by changeElement. Naming the wrong one here would make
			// getMethod throw NoSuchMethodException.
			isParameterCodeExsistMethod = (generalLogicObjectClass != null ? generalLogicObjectClass
						: (generalLogicObjectClass = loadClass( "com.talbenor.nms.server.logic.GeneralLogicObject" ))).getMethod("isParameterCodeExsist", new Class[]
					{ (parameterCodeClass != null ? parameterCodeClass : (parameterCodeClass = loadClass( "com.talbenor.nms.server.util.ParameterCode" ))) });

			isRedundantMethod = (generalLogicObjectClass != null ? generalLogicObjectClass
						: (generalLogicObjectClass = loadClass( "com.talbenor.nms.server.logic.GeneralLogicObject" ))).getMethod("isRedundant", new Class[0]);

			refreshMethod = (generalLogicObjectClass != null ? generalLogicObjectClass
						: (generalLogicObjectClass = loadClass( "com.talbenor.nms.server.logic.GeneralLogicObject" ))).getMethod("refresh", new Class[0]);

			// Array classes must be named in the "[L...;" form for Class.forName; the plain
			// element class name would resolve to the element type and not to the array.
			refreshFieldsMethod = (generalLogicObjectClass != null ? generalLogicObjectClass
						: (generalLogicObjectClass = loadClass( "com.talbenor.nms.server.logic.GeneralLogicObject" ))).getMethod("refreshFields", new Class[]
					{ (clientParameterCodeArrayClass != null ? clientParameterCodeArrayClass : (clientParameterCodeArrayClass = loadClass( "[Lcom.talbenor.nms.server.logic.ClientParameterCode;" ))) });

			// setAcknowledgeStateSeverity is the only lookup that needs the AlarmSeverity cache.
			setAcknowledgeStateSeverityMethod = (generalLogicObjectClass != null ? generalLogicObjectClass
						: (generalLogicObjectClass = loadClass( "com.talbenor.nms.server.logic.GeneralLogicObject" ))).getMethod("setAcknowledgeStateSeverity", new Class[]
					{ (alarmSeverityClass != null ? alarmSeverityClass : (alarmSeverityClass = loadClass( "com.talbenor.nms.server.alarm.AlarmSeverity" ))) });

			// startPolling is resolved on Statistics, so a class load is needed here the first
			// time statisticsClass is used.
			startPollingMethod = (statisticsClass != null ? statisticsClass
						: (statisticsClass = loadClass( "com.talbenor.nms.server.logic.statistics.Statistics" ))).getMethod("startPolling", new Class[0]);

			stopPollingMethod = (statisticsClass != null ? statisticsClass
						: (statisticsClass = loadClass( "com.talbenor.nms.server.logic.statistics.Statistics" ))).getMethod("stopPolling", new Class[0]);

		} catch( NoSuchMethodException e )
		{
			// A missing method means the interface and this stub no longer match; the unchecked
			// error lets the failure leave the static initializer. The original
			// NoSuchMethodException message is not kept.
			throw new NoSuchMethodError( "stub class initialization failed" );
		}
	}

	/**
	 * Declares IllegalValueException like changeElement, so it keeps the extra catch branch. With
	 * no arguments, it passes null as the argument list.
	 */
	public SrFuture deleteElement() throws IllegalValueException,
			RemoteException
	{
		try
		{
			return (SrFuture) this.ref.invoke( this, deleteElementMethod, null,
					781814968280677785L );
		} catch( RuntimeException exc )
		{
			throw exc;
		} catch( RemoteException exc )
		{
			throw exc;
		} catch( IllegalValueException exc )
		{
			throw exc;
		} catch( Exception exc )
		{
			throw new UnexpectedException( "undeclared checked exception",
					exc );
		}
	}

	/**
	 * If the reply is not a VSwitch, the cast throws ClassCastException. The first catch branch
	 * passes that through unchanged.
	 */
	public VSwitch getActiveVswitch() throws RemoteException
	{
		try
		{
			return (VSwitch) this.ref.invoke( this, getActiveVswitchMethod,
					null, -1006928878294940006L );
		} catch( RuntimeException exc )
		{
			throw exc;
		} catch( RemoteException exc )
		{
			throw exc;
		} catch( Exception exc )
		{
			throw new UnexpectedException( "undeclared checked exception",
					exc );
		}
	}

	/**
	 * The cast to AlarmGenerator is the only processing done on the reply.
	 */
	public AlarmGenerator getAlarmGenerator() throws RemoteException
	{
		try
		{
			return (AlarmGenerator) this.ref.invoke( this,
					getAlarmGeneratorMethod, null, 8600909499335642750L );
		} catch( RuntimeException exc )
		{
			throw exc;
		} catch( RemoteException exc )
		{
			throw exc;
		} catch( Exception exc )
		{
			throw new UnexpectedException( "undeclared checked exception",
					exc );
		}
	}

	/**
	 * The array cast succeeds only if the reply's runtime type is a Cluster array (or a subtype
	 * array). A null reply passes the cast and is returned as null.
	 */
	public Cluster[] getAllClusters() throws RemoteException
	{
		try
		{
			return (Cluster[]) this.ref.invoke( this, getAllClustersMethod,
					null, -1557538636471547524L );
		} catch( RuntimeException exc )
		{
			throw exc;
		} catch( RemoteException exc )
		{
			throw exc;
		} catch( Exception exc )
		{
			throw new UnexpectedException( "undeclared checked exception",
					exc );
		}
	}

	public ClassID getClassId() throws RemoteException
	{
		try
		{
			return (ClassID) this.ref.invoke( this, getClassIdMethod, null,
					-647321904742679923L );
		} catch( RuntimeException exc )
		{
			throw exc;
		} catch( RemoteException exc )
		{
			throw exc;
		} catch( Exception exc )
		{
			throw new UnexpectedException( "undeclared checked exception",
					exc );
		}
	}

	/**
	 * Although it only reads data, it declares IllegalValueException and so has the same
	 * four-branch catch chain as changeElement.
	 */
	public HashMap getClientParameterList()
			throws IllegalValueException, RemoteException
	{
		try
		{
			return (HashMap) this.ref.invoke( this, getClientParameterListMethod,
					null, 7292826524320771673L );
		} catch( RuntimeException exc )
		{
			throw exc;
		} catch( RemoteException exc )
		{
			throw exc;
		} catch( IllegalValueException exc )
		{
			throw exc;
		} catch( Exception exc )
		{
			throw new UnexpectedException( "undeclared checked exception",
					exc );
		}
	}

	/**
	 * Returns a single Cluster, unlike getAllClusters, and uses a different Method and hash.
	 */
	public Cluster getCluster() throws RemoteException
	{
		try
		{
			return (Cluster) this.ref.invoke( this, getClusterMethod, null,
					-7155838461756835145L );
		} catch( RuntimeException exc )
		{
			throw exc;
		} catch( RemoteException exc )
		{
			throw exc;
		} catch( Exception exc )
		{
			throw new UnexpectedException( "undeclared checked exception",
					exc );
		}
	}

	/**
	 * This and the other LogicObject getters use the Method objects resolved against LogicObject.
	 */
	public CommKeyClassId getCommKeyClassId() throws RemoteException
	{
		try
		{
			return (CommKeyClassId) this.ref.invoke( this, getCommKeyClassIdMethod,
					null, -2914857323018574173L );
		} catch( RuntimeException exc )
		{
			throw exc;
		} catch( RemoteException exc )
		{
			throw exc;
		} catch( Exception exc )
		{
			throw new UnexpectedException( "undeclared checked exception",
					exc );
		}
	}

	public CommKeyRefMap getCommKeyRefMap() throws RemoteException
	{
		try
		{
			return (CommKeyRefMap) this.ref.invoke( this, getCommKeyRefMapMethod,
					null, 7407624565848999204L );
		} catch( RuntimeException exc )
		{
			throw exc;
		} catch( RemoteException exc )
		{
			throw exc;
		} catch( Exception exc )
		{
			throw new UnexpectedException( "undeclared checked exception",
					exc );
		}
	}

	/**
	 * As with getAllClusters, the reply must be a CommKey array at runtime for the cast to
	 * succeed.
	 */
	public CommKey[] getCommKeys() throws RemoteException
	{
		try
		{
			return (CommKey[]) this.ref.invoke( this, getCommKeysMethod, null,
					3895225564601034616L );
		} catch( RuntimeException exc )
		{
			throw exc;
		} catch( RemoteException exc )
		{
			throw exc;
		} catch( Exception exc )
		{
			throw new UnexpectedException( "undeclared checked exception",
					exc );
		}
	}

	/**
	 * If the reply were null, unboxing would throw NullPointerException, which leaves through the
	 * RuntimeException branch.
	 */
	public int getConnectedVSwitchCounter() throws RemoteException
	{
		try
		{
			// The reply arrives boxed as an Integer and is unboxed for the int return type.
			return ((Integer) this.ref.invoke( this,
					getConnectedVSwitchCounterMethod, null, 8371012995316967356L ));
		} catch( RuntimeException exc )
		{
			throw exc;
		} catch( RemoteException exc )
		{
			throw exc;
		} catch( Exception exc )
		{
			throw new UnexpectedException( "undeclared checked exception",
					exc );
		}
	}

	/**
	 * Returns the raw List, so callers must cast elements themselves.
	 */
	public List getConnectedVSwitchesAsList() throws RemoteException
	{
		try
		{
			return (List) this.ref.invoke( this, getConnectedVSwitchesAsListMethod,
					null, -731690517278719941L );
		} catch( RuntimeException exc )
		{
			throw exc;
		} catch( RemoteException exc )
		{
			throw exc;
		} catch( Exception exc )
		{
			throw new UnexpectedException( "undeclared checked exception",
					exc );
		}
	}

	/**
	 * Returns an array, unlike getConnectedVSwitchesAsList, and so needs the VSwitch[] cast.
	 */
	public VSwitch[] getConnectedVSwitchesList() throws RemoteException
	{
		try
		{
			return (VSwitch[]) this.ref.invoke( this,
					getConnectedVSwitchesListMethod, null, -5112930532163731920L );
		} catch( RuntimeException exc )
		{
			throw exc;
		} catch( RemoteException exc )
		{
			throw exc;
		} catch( Exception exc )
		{
			throw new UnexpectedException( "undeclared checked exception",
					exc );
		}
	}

	public VSwitch getInactiveVSwitch() throws RemoteException
	{
		try
		{
			return (VSwitch) this.ref.invoke( this, getInactiveVSwitchMethod,
					null, 8293869625623699063L );
		} catch( RuntimeException exc )
		{
			throw exc;
		} catch( RemoteException exc )
		{
			throw exc;
		} catch( Exception exc )
		{
			throw new UnexpectedException( "undeclared checked exception",
					exc );
		}
	}

	/**
	 * Uses the Method resolved on TableRow. It is the only call routed through that interface's
	 * lookup.
	 */
	public VSwitch getParentVSwitch() throws RemoteException
	{
		try
		{
			return (VSwitch) this.ref.invoke( this, getParentVSwitchMethod,
					null, -1363429187521387568L );
		} catch( RuntimeException exc )
		{
			throw exc;
		} catch( RemoteException exc )
		{
			throw exc;
		} catch( Exception exc )
		{
			throw new UnexpectedException( "undeclared checked exception",
					exc );
		}
	}

	/**
	 * The reply is cast to AlarmSeverity, the same type that setAcknowledgeStateSeverity sends.
	 */
	public AlarmSeverity getPropagatedState() throws RemoteException
	{
		try
		{
			return (AlarmSeverity) this.ref.invoke( this,
					getPropagatedStateMethod, null, 6908719442655560844L );
		} catch( RuntimeException exc )
		{
			throw exc;
		} catch( RemoteException exc )
		{
			throw exc;
		} catch( Exception exc )
		{
			throw new UnexpectedException( "undeclared checked exception",
					exc );
		}
	}

	/**
	 * Returns the raw Vector as received, without checking element types.
	 */
	public Vector getPropagationStateDependent() throws RemoteException
	{
		try
		{
			return (Vector) this.ref.invoke( this,
					getPropagationStateDependentMethod, null, 5111976889589858180L );
		} catch( RuntimeException exc )
		{
			throw exc;
		} catch( RemoteException exc )
		{
			throw exc;
		} catch( Exception exc )
		{
			throw new UnexpectedException( "undeclared checked exception",
					exc );
		}
	}

	/**
	 * The reply is cast to String. A non-String reply fails with ClassCastException, which is
	 * passed through unchanged.
	 */
	public String hashKey() throws RemoteException
	{
		try
		{
			return (String) this.ref.invoke( this, hashKeyMethod, null,
					875499086182497564L );
		} catch( RuntimeException exc )
		{
			throw exc;
		} catch( RemoteException exc )
		{
			throw exc;
		} catch( Exception exc )
		{
			throw new UnexpectedException( "undeclared checked exception",
					exc );
		}
	}

	/**
	 * As with the int getter, a null reply would fail during unboxing with a NullPointerException.
	 */
	public boolean isInDeletionProcess() throws RemoteException
	{
		try
		{
			// The reply arrives boxed as a Boolean and is unboxed for the boolean return type.
			return ((Boolean) this.ref.invoke( this, isInDeletionProcessMethod,
					null, -305414752302810038L ));
		} catch( RuntimeException exc )
		{
			throw exc;
		} catch( RemoteException exc )
		{
			throw exc;
		} catch( Exception exc )
		{
			throw new UnexpectedException( "undeclared checked exception",
					exc );
		}
	}

	/**
	 * Calls booleanValue explicitly where the other boolean methods rely on auto-unboxing. Both
	 * give the same result, including a NullPointerException on a null reply.
	 */
	public boolean isParameterCodeExsist( ParameterCode code )
			throws RemoteException
	{
		try
		{
			return ((Boolean) this.ref.invoke( this, isParameterCodeExsistMethod,
					new Object[]
        			{ code }, 4780407859101082L )).booleanValue();
		} catch( RuntimeException exc )
		{
			throw exc;
		} catch( RemoteException exc )
		{
			throw exc;
		} catch( Exception exc )
		{
			throw new UnexpectedException( "undeclared checked exception",
					exc );
		}
	}

	/**
	 * Same pattern as isInDeletionProcess: no arguments, and a Boolean reply unboxed.
	 */
	public boolean isRedundant() throws RemoteException
	{
		try
		{
			return ((Boolean) this.ref.invoke( this, isRedundantMethod, null,
					6689983509445842894L ));
		} catch( RuntimeException exc )
		{
			throw exc;
		} catch( RemoteException exc )
		{
			throw exc;
		} catch( Exception exc )
		{
			throw new UnexpectedException( "undeclared checked exception",
					exc );
		}
	}

	/**
	 * Declares only RemoteException, unlike deleteElement, so no IllegalValueException branch is
	 * needed.
	 */
	public SrFuture refresh() throws RemoteException
	{
		try
		{
			return (SrFuture) this.ref.invoke( this, refreshMethod, null,
					5778113532951736463L );
		} catch( RuntimeException exc )
		{
			throw exc;
		} catch( RemoteException exc )
		{
			throw exc;
		} catch( Exception exc )
		{
			throw new UnexpectedException( "undeclared checked exception",
					exc );
		}
	}

	/**
	 * new Object[]{ codes } wraps the whole array as one argument. For example, two codes give an
	 * argument list of length 1 whose single element has length 2, matching the one-parameter
	 * signature resolved for refreshFields.
	 */
	public SrFuture refreshFields( ClientParameterCode[] codes )
			throws RemoteException
	{
		try
		{
			return (SrFuture) this.ref.invoke( this, refreshFieldsMethod,
					new Object[]
					{ codes }, 1208326277942130683L );
		} catch( RuntimeException exc )
		{
			throw exc;
		} catch( RemoteException exc )
		{
			throw exc;
		} catch( Exception exc )
		{
			throw new UnexpectedException( "undeclared checked exception",
					exc );
		}
	}

	public void setAcknowledgeStateSeverity( AlarmSeverity severity )
			throws RemoteException
	{
		try
		{
			// The method is void, so whatever invoke returns is ignored; only exceptions carry
			// information back.
			this.ref.invoke( this, setAcknowledgeStateSeverityMethod, new Object[]
			{ severity }, 8174725445783303444L );
			// The explicit return only leaves the try block; the method would end here anyway.
			return;
		} catch( RuntimeException exc )
		{
			throw exc;
		} catch( RemoteException exc )
		{
			throw exc;
		} catch( Exception exc )
		{
			throw new UnexpectedException( "undeclared checked exception",
					exc );
		}
	}

	/**
	 * Declares only RemoteException, while stopPolling also declares IllegalValueException, so the
	 * two polling calls have different catch chains.
	 */
	public SrFuture startPolling() throws RemoteException
	{
		try
		{
			return (SrFuture) this.ref.invoke( this, startPollingMethod, null,
					1308130391049595497L );
		} catch( RuntimeException exc )
		{
			throw exc;
		} catch( RemoteException exc )
		{
			throw exc;
		} catch( Exception exc )
		{
			throw new UnexpectedException( "undeclared checked exception",
					exc );
		}
	}

	/**
	 * Same Statistics-based lookup as startPolling, plus the IllegalValueException branch.
	 */
	public SrFuture stopPolling()
			throws IllegalValueException, RemoteException
	{
		try
		{
			return (SrFuture) this.ref.invoke( this, stopPollingMethod, null,
					-4365682206884805777L );
		} catch( RuntimeException exc )
		{
			throw exc;
		} catch( RemoteException exc )
		{
			throw exc;
		} catch( IllegalValueException exc )
		{
			throw exc;
		} catch( Exception exc )
		{
			throw new UnexpectedException( "undeclared checked exception",
					exc );
		}
	}

	/**
	 * Wraps ClassNotFoundException in the unchecked NoClassDefFoundError so it can be called
	 * inside the static initializer, which cannot throw checked exceptions.
	 */
	static Class loadClass( String name )
	{
		// The one-argument Class.forName uses the class loader that defined this stub class, and
		// it initializes the class it loads.
		try
		{
			// For an array name such as the ClientParameterCode[] one, forName returns the array
			// type itself.
			return Class.forName( name );
		} catch( ClassNotFoundException e )
		{
			// Only the message of the ClassNotFoundException is carried over, not the exception
			// itself as a cause.
			throw new NoClassDefFoundError( e.getMessage() );
		}
	}
}
