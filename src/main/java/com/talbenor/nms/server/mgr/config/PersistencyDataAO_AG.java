/*
 * Turns each persistency call into a task on one SrActiveObject and returns an SrFuture at once.
 * Each request method builds a private inner task that keeps its arguments and takes a label and
 * the next task index from the active object when built. When run, the task calls the matching
 * abstract double-underscore method and stores its return value in the future. Subclasses supply
 * those methods, and callers read the result or wait on the future.
 */
package com.talbenor.nms.server.mgr.config;

import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.util.alarm.HistoryAlarmData;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import com.talbenor.util.concurrent.SrTask;

import java.util.Comparator;
import java.util.List;
import java.util.Properties;

/**
 * This class submits persistency requests as tasks to a single active object,
 * serializing them and thus preventing any unwanted interleaving.
 */
public abstract class PersistencyDataAO_AG
{
/**
 * Every inner task reads this in its constructor to get its index, so it must exist before any
 * task is built; both constructors set it.
 */
protected SrActiveObject myAO;

public PersistencyDataAO_AG()
{
myAO = new SrActiveObject( "PersistencyDataAO" );
}

public PersistencyDataAO_AG( Comparator<? super Runnable> aComparator )
{
// The comparator over Runnables goes to the active object together with the name.
myAO = new SrActiveObject( "PersistencyDataAO", aComparator );
}


public void shutdown()
{
myAO.shutdownNow();
}

public boolean isShutdown()
{
return myAO.isShutdown();
}

public void setName( String aName )
{
myAO.setName( aName );
}


public SrFuture<Void> changeElement(ConfigElementData aCed)
{
// Returns before the change runs; the work happens later, when the active object runs the task.
return myAO.submit(new ChangeElementTask_1( aCed ));
}

protected abstract Void __changeElement(ConfigElementData aCed)
	throws Exception;

/**
 * An inner, non-static class, so it can reach myAO and the enclosing __changeElement.
 */
private class ChangeElementTask_1
	extends SrTask<Void> 
{
private ConfigElementData myCed;

ChangeElementTask_1(ConfigElementData aCed)
{
	// The label concatenates aCed, so its toString runs here in the caller, and a null aCed shows
	// as null. The index is taken before submit, so tasks are numbered in the order they are
	// built.
	super("ChangeElementTask: ConfigElementData Ced = " + aCed + "" , myAO.getAndIncrementNextTaskIndex() );
	myCed = aCed;
   }

protected void execute( SrFuture<Void> aCtrlFuture) throws Exception
{
	// The future gets whatever __changeElement returns, which is null for Void; if it throws,
	// execute exits before set is reached.
	aCtrlFuture.set( __changeElement(myCed));
}

}

public SrFuture<Void> createElement(ConfigElementData aCed)
{
return myAO.submit(new CreateElementTask_2( aCed ));
}

protected abstract Void __createElement(ConfigElementData aCed)
	throws Exception;

private class CreateElementTask_2
	extends SrTask<Void> 
{
private ConfigElementData myCed;

CreateElementTask_2(ConfigElementData aCed)
{
	super("CreateElementTask: ConfigElementData Ced = " + aCed + "" , myAO.getAndIncrementNextTaskIndex() );
	myCed = aCed;
   }

protected void execute( SrFuture<Void> aCtrlFuture) throws Exception
{
	aCtrlFuture.set( __createElement(myCed));
}

}

public SrFuture<Void> removeElement(ConfigElementData aCed)
{
return myAO.submit(new RemoveElementTask_3( aCed ));
}

protected abstract Void __removeElement(ConfigElementData aCed)
	throws Exception;

private class RemoveElementTask_3
	extends SrTask<Void> 
{
private ConfigElementData myCed;

RemoveElementTask_3(ConfigElementData aCed)
{
	super("RemoveElementTask: ConfigElementData Ced = " + aCed + "" , myAO.getAndIncrementNextTaskIndex() );
	myCed = aCed;
   }

protected void execute( SrFuture<Void> aCtrlFuture) throws Exception
{
	aCtrlFuture.set( __removeElement(myCed));
}

}

public SrFuture<ConfigElementDataList> load()
{
return myAO.submit(new LoadTask_4());
}

protected abstract ConfigElementDataList __load()
	throws Exception;

private class LoadTask_4
	extends SrTask<ConfigElementDataList> 
{

LoadTask_4()
{
	super("LoadTask" , myAO.getAndIncrementNextTaskIndex() );
   }

protected void execute( SrFuture<ConfigElementDataList> aCtrlFuture) throws Exception
{
	// load has no arguments, so its label is fixed and only the index tells two load tasks apart.
	aCtrlFuture.set( __load());
}

}

public SrFuture<List<HistoryAlarmData>> loadFromFile(String aFileName)
{
return myAO.submit(new LoadFromFileTask_5( aFileName ));
}

protected abstract List<HistoryAlarmData> __loadFromFile(String aFileName)
	throws Exception;

private class LoadFromFileTask_5
	extends SrTask<List<HistoryAlarmData>> 
{
private String myFileName;

LoadFromFileTask_5(String aFileName)
{
	super("LoadFromFileTask: String FileName = " + aFileName + "" , myAO.getAndIncrementNextTaskIndex() );
	myFileName = aFileName;
   }

protected void execute( SrFuture<List<HistoryAlarmData>> aCtrlFuture) throws Exception
{
	aCtrlFuture.set( __loadFromFile(myFileName));
}

}

public SrFuture<Void> setToFile(String aFileName, Iterable<? extends HistoryAlarmData> aAlarms)
{
return myAO.submit(new SetToFileTask_6( aFileName, aAlarms ));
}

protected abstract Void __setToFile(String aFileName, Iterable<? extends HistoryAlarmData> aAlarms)
	throws Exception;

private class SetToFileTask_6
	extends SrTask<Void> 
{
private String myFileName;
private Iterable<? extends HistoryAlarmData> myObject;

SetToFileTask_6(String aFileName, Iterable<? extends HistoryAlarmData> aAlarms)
{
	// Only the reference to aAlarms is kept, so whatever that Iterable holds when the task runs is
	// what gets written, and its toString is also built into the label here.
	super("SetToFileTask: String FileName = " + aFileName + "; Alarms = " + aAlarms + "" , myAO.getAndIncrementNextTaskIndex() );
	myFileName = aFileName;
	myObject = aAlarms;
   }

protected void execute( SrFuture<Void> aCtrlFuture) throws Exception
{
	aCtrlFuture.set( __setToFile(myFileName,myObject));
}

}

public SrFuture<Void> setPropertiesToFile(String aFileName, Properties aProperties)
{
return myAO.submit(new SetPropertiesToFileTask_7( aFileName, aProperties ));
}

protected abstract Void __setPropertiesToFile(String aFileName, Properties aProperties)
	throws Exception;

private class SetPropertiesToFileTask_7
	extends SrTask<Void> 
{
private String myFileName;
private Properties myProperties;

SetPropertiesToFileTask_7(String aFileName, Properties aProperties)
{
	// aProperties is kept by reference and its toString becomes part of the label, so its entries
	// are built into the label when the task is created.
	super("SetPropertiesToFileTask: String FileName = " + aFileName + "; Properties Properties = " + aProperties + "" , myAO.getAndIncrementNextTaskIndex() );
	myFileName = aFileName;
	myProperties = aProperties;
   }

protected void execute( SrFuture<Void> aCtrlFuture) throws Exception
{
	aCtrlFuture.set( __setPropertiesToFile(myFileName,myProperties));
}

}

public SrFuture<Properties> loadPropertiesFromFile(String aFileName)
{
return myAO.submit(new LoadPropertiesFromFileTask_8( aFileName ));
}

protected abstract Properties __loadPropertiesFromFile(String aFileName)
	throws Exception;

private class LoadPropertiesFromFileTask_8
	extends SrTask<Properties> 
{
private String myFileName;

LoadPropertiesFromFileTask_8(String aFileName)
{
	super("LoadPropertiesFromFileTask: String FileName = " + aFileName + "" , myAO.getAndIncrementNextTaskIndex() );
	myFileName = aFileName;
   }

protected void execute( SrFuture<Properties> aCtrlFuture) throws Exception
{
	aCtrlFuture.set( __loadPropertiesFromFile(myFileName));
}

}

public SrFuture<ConfigElementDataList> loadCluster(String aCluster)
{
return myAO.submit(new LoadClusterTask_5( aCluster ));
}

protected abstract ConfigElementDataList __loadCluster(String aCluster)
	throws Exception;

private class LoadClusterTask_5
	extends SrTask<ConfigElementDataList> 
{
private String myCluster;

LoadClusterTask_5(String aCluster)
{
	// The cluster name goes into the label as is; a null name only fails later, inside
	// __loadCluster.
	super("LoadClusterTask: String Cluster = " + aCluster + "" , myAO.getAndIncrementNextTaskIndex() );
	myCluster = aCluster;
   }

protected void execute( SrFuture<ConfigElementDataList> aCtrlFuture) throws Exception
{
	aCtrlFuture.set( __loadCluster(myCluster));
}

}

public SrFuture<List<String>> getAllVSs(String aCluster, String aSite)
{
return myAO.submit(new GetAllVSsTask_12( aCluster, aSite ));
}

protected abstract List<String> __getAllVSs(String aCluster, String aSite)
	throws Exception;

private class GetAllVSsTask_12
	extends SrTask<List<String>> 
{
private String myCluster;
private String mySite;

GetAllVSsTask_12(String aCluster, String aSite)
{
	// Both strings are only stored and labelled here; this class places no rule on null or empty
	// values.
	super("GetAllVSsTask: String Cluster = " + aCluster + "; String Site = " + aSite + "" , myAO.getAndIncrementNextTaskIndex() );
	myCluster = aCluster;
	mySite = aSite;
   }

protected void execute( SrFuture<List<String>> aCtrlFuture) throws Exception
{
	aCtrlFuture.set( __getAllVSs(myCluster,mySite));
}

}

}
