package com.talbenor.nms.server.mgr.config;

import com.talbenor.nms.server.comm.snmp.trap.SrTrap;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.operation.ElementOperationList;
import com.talbenor.nms.server.mgr.polling.PollingGroupType;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.constants.VolumeOperationType;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import com.talbenor.util.concurrent.SrTask;
import com.talbenor.util.concurrent.SrTaskPriority;

import java.util.Comparator;

/**************************************************************************************
* ActiveObject class for VSwitchData.<br>
* Each public method queues a task which calls the matching abstract method.<br>
***************************************************************************************/
public abstract class VSwitchDataAO_AG
{

	/**
	 * The SrActiveObject instance which serializes VSwitchData method calls.
	 */
	protected SrActiveObject myAO;


	/**
	* Default constructor. Creates VSwitchDataAO_AG instance
	* with a default SrActiveObject instance.
	*/
	public VSwitchDataAO_AG()
	{
		// Both constructors give the active object the name "VSwitchDataAO", and setName can
		// change it later.
		myAO = new SrActiveObject( "VSwitchDataAO" );
	}


	/**
	* Created VSwitchDataAO_AG instance with SrActiveObject
	* instance which uses the given comparator.
	*/
	public VSwitchDataAO_AG(Comparator<? super Runnable> aComparator)
	{
		// aComparator is passed straight to SrActiveObject. This class does not check it for null.
		myAO = new SrActiveObject( "VSwitchDataAO" , aComparator);
	}


	/**
	* Shutdown this VSwitchDataAO_AG.
	*/
	public void shutdown()
	{
		// This delegates to shutdownNow on myAO. What becomes of tasks already queued is decided
		// there, not here.
		myAO.shutdownNow();
	}


	/**
	* @return True if this VSwitchDataAO_AG is closed or is in a closing process. 
	*/
	public boolean isShutdown()
	{
		// This only reports myAO's state; this class keeps no shutdown flag of its own.
		return myAO.isShutdown();
	}


	/**
	* Set the name of SrActiveObject thread(s).
	*/
	public void setName(String aName)
	{
		// Renaming goes through myAO. Descriptions of tasks already created are fixed strings and
		// do not change.
		myAO.setName( aName );
	}


	/**
	* This class represents the task for the changeElement method.
	*/
	private class ChangeElementTask extends SrTask<Void>
	{
		/**
		* The method argument values.
		*/
		private ConfigElementData myCed;


		/**
		* Creates the task.
		*/
		ChangeElementTask( ConfigElementData aCed )
		{
			// The description is built here on the calling thread when the task is created, so
			// aCed.toString() runs before queuing and a null argument shows as "null". The index
			// is taken from myAO at the same moment, and the constructor runs inside the public
			// method just before submit.
			super( "ChangeElementTask: ConfigElementData Ced = " + aCed + "" , myAO.getAndIncrementNextTaskIndex() );
			myCed = aCed;
		}


		@Override
		protected void execute(SrFuture<Void> aCtrlFuture)
		  throws Exception
		{
			// __changeElement is declared to return Void, so the value set here can only be null.
			// If the abstract method throws, set is not reached and the exception leaves execute.
			aCtrlFuture.set( __changeElement( myCed ) );
		}

	}   // Inner Class - Task


	/**
	* Queues the public changeElement method in the VSwitchDataAO_AG's SrActiveObject.
	*/
	public SrFuture<Void> changeElement( ConfigElementData aCed )
	{
		// This returns as soon as the task is handed to submit. The element work is done by
		// __changeElement when the task executes, not during this call.
		return myAO.submit( new ChangeElementTask( aCed ) );
	}


	/**
	* The protected method which is called by the changeElement Task.
	*
	* @return A {@link Void} type object
	*/
	protected abstract Void __changeElement( ConfigElementData aCed )
	  throws Exception;


	/**
	* This class represents the task for the createElement method.
	*/
	private class CreateElementTask extends SrTask<Void>
	{
		/**
		* The method argument values.
		*/
		private ConfigElementData myCed;


		/**
		* Creates the task.
		*/
		CreateElementTask( ConfigElementData aCed )
		{
			super( "CreateElementTask: ConfigElementData Ced = " + aCed + "" , myAO.getAndIncrementNextTaskIndex() );
			myCed = aCed;
		}


		@Override
		protected void execute(SrFuture<Void> aCtrlFuture)
		  throws Exception
		{
			aCtrlFuture.set( __createElement( myCed ) );
		}

	}   // Inner Class - Task


	/**
	* Queues the public createElement method in the VSwitchDataAO_AG's SrActiveObject.
	*/
	public SrFuture<Void> createElement( ConfigElementData aCed )
	{
		return myAO.submit( new CreateElementTask( aCed ) );
	}


	/**
	* The protected method which is called by the createElement Task.
	*
	* @return A {@link Void} type object
	*/
	protected abstract Void __createElement( ConfigElementData aCed )
	  throws Exception;


	/**
	* This class represents the task for the createElement method.
	*/
	private class CreateElementTask1 extends SrTask<Void>
	{
		/**
		* The method argument values.
		*/
		private ConfigElementDataList myCedList;


		/**
		* Creates the task.
		*/
		CreateElementTask1( ConfigElementDataList aCedList )
		{
			// The list overload reuses the "CreateElementTask:" prefix, so the two createElement
			// overloads differ only in the parameter text. For example, "ConfigElementDataList
			// CedList = ..." is shown against "ConfigElementData Ced = ...".
			super( "CreateElementTask: ConfigElementDataList CedList = " + aCedList + "" , myAO.getAndIncrementNextTaskIndex() );
			myCedList = aCedList;
		}


		@Override
		protected void execute(SrFuture<Void> aCtrlFuture)
		  throws Exception
		{
			// Java resolves this by the static type ConfigElementDataList, so the list overload of
			// __createElement is called, never the single-element one.
			aCtrlFuture.set( __createElement( myCedList ) );
		}

	}   // Inner Class - Task


	/**
	* Queues the public createElement method in the VSwitchDataAO_AG's SrActiveObject.
	*/
	public SrFuture<Void> createElement( ConfigElementDataList aCedList )
	{
		return myAO.submit( new CreateElementTask1( aCedList ) );
	}


	/**
	* The protected method which is called by the createElement Task.
	*
	* @return A {@link Void} type object
	*/
	protected abstract Void __createElement( ConfigElementDataList aCedList )
	  throws Exception;


	/**
	* This class represents the task for the removeElement method.
	*/
	private class RemoveElementTask extends SrTask<Void>
	{
		/**
		* The method argument values.
		*/
		private ConfigElementData myCed;


		/**
		* Creates the task.
		*/
		RemoveElementTask( ConfigElementData aCed )
		{
			super( "RemoveElementTask: ConfigElementData Ced = " + aCed + "" , myAO.getAndIncrementNextTaskIndex() );
			myCed = aCed;
		}


		@Override
		protected void execute(SrFuture<Void> aCtrlFuture)
		  throws Exception
		{
			aCtrlFuture.set( __removeElement( myCed ) );
		}

	}   // Inner Class - Task


	/**
	* Queues the public removeElement method in the VSwitchDataAO_AG's SrActiveObject.
	*/
	public SrFuture<Void> removeElement( ConfigElementData aCed )
	{
		return myAO.submit( new RemoveElementTask( aCed ) );
	}


	/**
	* The protected method which is called by the removeElement Task.
	*
	* @return A {@link Void} type object
	*/
	protected abstract Void __removeElement( ConfigElementData aCed )
	  throws Exception;


	/**
	* This class represents the task for the removeElement method.
	*/
	private class RemoveElementTask1 extends SrTask<Void>
	{
		/**
		* The method argument values.
		*/
		private ConfigElementDataList myCedList;


		/**
		* Creates the task.
		*/
		RemoveElementTask1( ConfigElementDataList aCedList )
		{
			// The list overload reuses the "RemoveElementTask:" prefix, so the two removeElement
			// overloads differ only in the parameter text that follows it.
			super( "RemoveElementTask: ConfigElementDataList CedList = " + aCedList + "" , myAO.getAndIncrementNextTaskIndex() );
			myCedList = aCedList;
		}


		@Override
		protected void execute(SrFuture<Void> aCtrlFuture)
		  throws Exception
		{
			// This resolves to the ConfigElementDataList overload of __removeElement, because
			// myCedList has that static type.
			aCtrlFuture.set( __removeElement( myCedList ) );
		}

	}   // Inner Class - Task


	/**
	* Queues the public removeElement method in the VSwitchDataAO_AG's SrActiveObject.
	*/
	public SrFuture<Void> removeElement( ConfigElementDataList aCedList )
	{
		return myAO.submit( new RemoveElementTask1( aCedList ) );
	}


	/**
	* The protected method which is called by the removeElement Task.
	*
	* @return A {@link Void} type object
	*/
	protected abstract Void __removeElement( ConfigElementDataList aCedList )
	  throws Exception;


	/**
	* This class represents the task for the readElement method.
	*/
	private class ReadElementTask extends SrTask<Void>
	{
		/**
		* The method argument values.
		*/
		private ConfigElementData myCed;


		/**
		* Creates the task.
		*/
		ReadElementTask( ConfigElementData aCed )
		{
			super( "ReadElementTask: ConfigElementData Ced = " + aCed + "" , myAO.getAndIncrementNextTaskIndex() );
			myCed = aCed;
		}


		@Override
		protected void execute(SrFuture<Void> aCtrlFuture)
		  throws Exception
		{
			aCtrlFuture.set( __readElement( myCed ) );
		}

	}   // Inner Class - Task


	/**
	* Queues the public readElement method in the VSwitchDataAO_AG's SrActiveObject.
	*/
	public SrFuture<Void> readElement( ConfigElementData aCed )
	{
		return myAO.submit( new ReadElementTask( aCed ) );
	}


	/**
	* The protected method which is called by the readElement Task.
	*
	* @return A {@link Void} type object
	*/
	protected abstract Void __readElement( ConfigElementData aCed )
	  throws Exception;


	/**
	* This class represents the task for the readElementFields method.
	*/
	private class ReadElementFieldsTask extends SrTask<Void>
	{
		/**
		* The method argument values.
		*/
		private ConfigElementData myCed;


		/**
		* Creates the task.
		*/
		ReadElementFieldsTask( ConfigElementData aCed )
		{
			super( "ReadElementFieldsTask: ConfigElementData Ced = " + aCed + "" , myAO.getAndIncrementNextTaskIndex() );
			myCed = aCed;
		}


		@Override
		protected void execute(SrFuture<Void> aCtrlFuture)
		  throws Exception
		{
			aCtrlFuture.set( __readElementFields( myCed ) );
		}

	}   // Inner Class - Task


	/**
	* Queues the public readElementFields method in the VSwitchDataAO_AG's SrActiveObject.
	*/
	public SrFuture<Void> readElementFields( ConfigElementData aCed )
	{
		return myAO.submit( new ReadElementFieldsTask( aCed ) );
	}


	/**
	* The protected method which is called by the readElementFields Task.
	*
	* @return A {@link Void} type object
	*/
	protected abstract Void __readElementFields( ConfigElementData aCed )
	  throws Exception;


	/**
	* This class represents the task for the refreshTableFields method.
	*/
	private class RefreshTableFieldsTask extends SrTask<Void>
	{
		/**
		* The method argument values.
		*/
		private ConfigElementData myCed;


		/**
		* Creates the task.
		*/
		RefreshTableFieldsTask( ConfigElementData aCed )
		{
			super( "RefreshTableFieldsTask: ConfigElementData Ced = " + aCed + "" , myAO.getAndIncrementNextTaskIndex() );
			myCed = aCed;
		}


		@Override
		protected void execute(SrFuture<Void> aCtrlFuture)
		  throws Exception
		{
			aCtrlFuture.set( __refreshTableFields( myCed ) );
		}

	}   // Inner Class - Task


	/**
	* Queues the public refreshTableFields method in the VSwitchDataAO_AG's SrActiveObject.
	*/
	public SrFuture<Void> refreshTableFields( ConfigElementData aCed )
	{
		return myAO.submit( new RefreshTableFieldsTask( aCed ) );
	}


	/**
	* The protected method which is called by the refreshTableFields Task.
	*
	* @return A {@link Void} type object
	*/
	protected abstract Void __refreshTableFields( ConfigElementData aCed )
	  throws Exception;


	/**
	* This class represents the task for the executeVolumeOperation method.
	*/
	private class ExecuteVolumeOperationTask extends SrTask<Void>
	{
		/**
		* The method argument values.
		*/
		private ConfigElementData myCed;

		/**
		 * Only the references are stored, so the task sees whatever state myCed and the operation
		 * type have when it runs, not when it was queued.
		 */
		private VolumeOperationType myOperType;


		/**
		* Creates the task.
		*/
		ExecuteVolumeOperationTask( ConfigElementData aCed ,
		                            VolumeOperationType aOperType )
		{
			// Two-argument descriptions join the values with "; ". For example:
			// "ExecuteVolumeOperationTask: ConfigElementData Ced = X; VolumeOperationType OperType
			// = Y".
			super( "ExecuteVolumeOperationTask: ConfigElementData Ced = " + aCed + "; VolumeOperationType OperType = " + aOperType + "" , myAO.getAndIncrementNextTaskIndex() );
			myCed = aCed;
			myOperType = aOperType;
		}


		@Override
		protected void execute(SrFuture<Void> aCtrlFuture)
		  throws Exception
		{
			aCtrlFuture.set( __executeVolumeOperation( myCed , myOperType ) );
		}

	}   // Inner Class - Task


	/**
	* Queues the public executeVolumeOperation method in the VSwitchDataAO_AG's SrActiveObject.
	*/
	public SrFuture<Void> executeVolumeOperation( ConfigElementData aCed ,
	                                              VolumeOperationType aOperType )
	{
		return myAO.submit( new ExecuteVolumeOperationTask( aCed , aOperType ) );
	}


	/**
	* The protected method which is called by the executeVolumeOperation Task.
	*
	* @return A {@link Void} type object
	*/
	protected abstract Void __executeVolumeOperation( ConfigElementData aCed ,
	                                                  VolumeOperationType aOperType )
	  throws Exception;


	/**
	* This class represents the task for the executeOperations method.
	*/
	private class ExecuteOperationsTask extends SrTask<Void>
	{
		/**
		* The method argument values.
		*/
		private ElementOperationList myOperationsList;


		/**
		* Creates the task.
		*/
		ExecuteOperationsTask( ElementOperationList aOperationsList )
		{
			super( "ExecuteOperationsTask: ElementOperationList OperationsList = " + aOperationsList + "" , myAO.getAndIncrementNextTaskIndex() );
			myOperationsList = aOperationsList;
		}


		@Override
		protected void execute(SrFuture<Void> aCtrlFuture)
		  throws Exception
		{
			aCtrlFuture.set( __executeOperations( myOperationsList ) );
		}

	}   // Inner Class - Task


	/**
	* Queues the public executeOperations method in the VSwitchDataAO_AG's SrActiveObject.
	*/
	public SrFuture<Void> executeOperations( ElementOperationList aOperationsList )
	{
		return myAO.submit( new ExecuteOperationsTask( aOperationsList ) );
	}


	/**
	* The protected method which is called by the executeOperations Task.
	*
	* @return A {@link Void} type object
	*/
	protected abstract Void __executeOperations( ElementOperationList aOperationsList )
	  throws Exception;


	/**
	* This class represents the task for the discover method.
	*/
	private class DiscoverTask extends SrTask<Void>
	{

		/**
		* Creates the task.
		*/
		DiscoverTask()
		{
			// Tasks without arguments carry only their name as description, so two queued
			// DiscoverTask instances differ only by their index.
			super( "DiscoverTask" , myAO.getAndIncrementNextTaskIndex() );
		}


		@Override
		protected void execute(SrFuture<Void> aCtrlFuture)
		  throws Exception
		{
			aCtrlFuture.set( __discover() );
		}

	}   // Inner Class - Task


	/**
	* Queues the public discover method in the VSwitchDataAO_AG's SrActiveObject.
	*/
	public SrFuture<Void> discover()
	{
		return myAO.submit( new DiscoverTask() );
	}


	/**
	* The protected method which is called by the discover Task.
	*
	* @return A {@link Void} type object
	*/
	protected abstract Void __discover()
	  throws Exception;


	/**
	* This class represents the task for the handleTrap method.
	*/
	private class HandleTrapTask extends SrTask<Void>
	{
		/**
		* The method argument values.
		*/
		private SrTrap myTrap;


		/**
		* Creates the task.
		*/
		HandleTrapTask( SrTrap aTrap )
		{
			super( "HandleTrapTask: SrTrap Trap = " + aTrap + "" , myAO.getAndIncrementNextTaskIndex() );
			myTrap = aTrap;
		}


		@Override
		protected void execute(SrFuture<Void> aCtrlFuture)
		  throws Exception
		{
			// The trap is handled when this task runs, not when it was received. myTrap is the
			// reference captured at queue time.
			aCtrlFuture.set( __handleTrap( myTrap ) );
		}

	}   // Inner Class - Task


	/**
	* Queues the public handleTrap method in the VSwitchDataAO_AG's SrActiveObject.
	*/
	public SrFuture<Void> handleTrap( SrTrap aTrap )
	{
		return myAO.submit( new HandleTrapTask( aTrap ) );
	}


	/**
	* The protected method which is called by the handleTrap Task.
	*
	* @return A {@link Void} type object
	*/
	protected abstract Void __handleTrap( SrTrap aTrap )
	  throws Exception;


	/**
	* This class represents the task for the startPollingProcess method.
	*/
	private class StartPollingProcessTask extends SrTask<Void>
	{

		/**
		* Creates the task.
		*/
		StartPollingProcessTask()
		{
			super( "StartPollingProcessTask" , myAO.getAndIncrementNextTaskIndex() );
		}


		@Override
		protected void execute(SrFuture<Void> aCtrlFuture)
		  throws Exception
		{
			aCtrlFuture.set( __startPollingProcess() );
		}

	}   // Inner Class - Task


	/**
	* Queues the public startPollingProcess method in the VSwitchDataAO_AG's SrActiveObject.
	*/
	public SrFuture<Void> startPollingProcess()
	{
		return myAO.submit( new StartPollingProcessTask() );
	}


	/**
	* The protected method which is called by the startPollingProcess Task.
	*
	* @return A {@link Void} type object
	*/
	protected abstract Void __startPollingProcess()
	  throws Exception;


	/**
	* This class represents the task for the startPolling method.
	*/
	private class StartPollingTask extends SrTask<Void>
	{
		/**
		* The method argument values.
		*/
		private PollingGroupType myPollingType;


		/**
		* Creates the task.
		*/
		StartPollingTask( PollingGroupType aPollingType )
		{
			super( "StartPollingTask: PollingGroupType PollingType = " + aPollingType + "" , myAO.getAndIncrementNextTaskIndex() );
			myPollingType = aPollingType;
		}


		@Override
		protected void execute(SrFuture<Void> aCtrlFuture)
		  throws Exception
		{
			aCtrlFuture.set( __startPolling( myPollingType ) );
		}

	}   // Inner Class - Task


	/**
	* Queues the public startPolling method in the VSwitchDataAO_AG's SrActiveObject.
	*/
	public SrFuture<Void> startPolling( PollingGroupType aPollingType )
	{
		// aPollingType is passed on unchecked. A null shows as "null" in the description and
		// reaches __startPolling as given.
		return myAO.submit( new StartPollingTask( aPollingType ) );
	}


	/**
	* The protected method which is called by the startPolling Task.
	*
	* @return A {@link Void} type object
	*/
	protected abstract Void __startPolling( PollingGroupType aPollingType )
	  throws Exception;


	/**
	* This class represents the task for the stopPolling method.
	*/
	private class StopPollingTask extends SrTask<Void>
	{
		/**
		* The method argument values.
		*/
		private PollingGroupType myPollingType;


		/**
		* Creates the task.
		*/
		StopPollingTask( PollingGroupType aPollingType )
		{
			super( "StopPollingTask: PollingGroupType PollingType = " + aPollingType + "" , myAO.getAndIncrementNextTaskIndex() );
			myPollingType = aPollingType;
		}


		@Override
		protected void execute(SrFuture<Void> aCtrlFuture)
		  throws Exception
		{
			aCtrlFuture.set( __stopPolling( myPollingType ) );
		}

	}   // Inner Class - Task


	/**
	* Queues the public stopPolling method in the VSwitchDataAO_AG's SrActiveObject.
	*/
	public SrFuture<Void> stopPolling( PollingGroupType aPollingType )
	{
		return myAO.submit( new StopPollingTask( aPollingType ) );
	}


	/**
	* The protected method which is called by the stopPolling Task.
	*
	* @return A {@link Void} type object
	*/
	protected abstract Void __stopPolling( PollingGroupType aPollingType )
	  throws Exception;


	/**
	* This class represents the task for the attachIdentityToTargetACL method.
	*/
	private class AttachIdentityToTargetACLTask extends SrTask<Void>
	{
		/**
		* The method argument values.
		*/
		private ConfigElementData myIdentityCed;

		/**
		 * The target is held as a reference alongside myIdentityCed. Both are passed to
		 * __attachIdentityToTargetACL in that order.
		 */
		private CommKeyClassId myTargetId;


		/**
		* Creates the task.
		*/
		AttachIdentityToTargetACLTask( ConfigElementData aIdentityCed ,
		                               CommKeyClassId aTargetId )
		{
			super( "AttachIdentityToTargetACLTask: ConfigElementData IdentityCed = " + aIdentityCed + "; CommKeyClassId TargetId = " + aTargetId + "" , myAO.getAndIncrementNextTaskIndex() );
			myIdentityCed = aIdentityCed;
			myTargetId = aTargetId;
		}


		@Override
		protected void execute(SrFuture<Void> aCtrlFuture)
		  throws Exception
		{
			aCtrlFuture.set( __attachIdentityToTargetACL( myIdentityCed , myTargetId ) );
		}

	}   // Inner Class - Task


	/**
	* Queues the public attachIdentityToTargetACL method in the VSwitchDataAO_AG's SrActiveObject.
	*/
	public SrFuture<Void> attachIdentityToTargetACL( ConfigElementData aIdentityCed ,
	                                                 CommKeyClassId aTargetId )
	{
		return myAO.submit( new AttachIdentityToTargetACLTask( aIdentityCed , aTargetId ) );
	}


	/**
	* The protected method which is called by the attachIdentityToTargetACL Task.
	*
	* @return A {@link Void} type object
	*/
	protected abstract Void __attachIdentityToTargetACL( ConfigElementData aIdentityCed ,
	                                                     CommKeyClassId aTargetId )
	  throws Exception;


	/**
	* This class represents the task for the postPairCreationRefreshOperation method.
	*/
	private class PostPairCreationRefreshOperationTask extends SrTask<Void>
	{

		/**
		* Creates the task.
		*/
		PostPairCreationRefreshOperationTask()
		{
			super( "PostPairCreationRefreshOperationTask" , myAO.getAndIncrementNextTaskIndex() );
		}


		@Override
		protected void execute(SrFuture<Void> aCtrlFuture)
		  throws Exception
		{
			aCtrlFuture.set( __postPairCreationRefreshOperation() );
		}

	}   // Inner Class - Task


	/**
	* Queues the public postPairCreationRefreshOperation method in the VSwitchDataAO_AG's SrActiveObject.
	*/
	public SrFuture<Void> postPairCreationRefreshOperation()
	{
		return myAO.submit( new PostPairCreationRefreshOperationTask() );
	}


	/**
	* The protected method which is called by the postPairCreationRefreshOperation Task.
	*
	* @return A {@link Void} type object
	*/
	protected abstract Void __postPairCreationRefreshOperation()
	  throws Exception;


	/**
	* This class represents the task for the setPollingInterval method.
	*/
	private class SetPollingIntervalTask extends SrTask<Void>
	{
		/**
		* The method argument values.
		*/
		private PollingGroupType myPollingType;

		private long myPollingInterval;


		/**
		* Creates the task.
		*/
		SetPollingIntervalTask( PollingGroupType aPollingType ,
		                        long aPollingInterval )
		{
			// The long is concatenated in decimal. For example, 30000 appears as "long
			// PollingInterval = 30000".
			super( "SetPollingIntervalTask: PollingGroupType PollingType = " + aPollingType + "; long PollingInterval = " + aPollingInterval + "" , myAO.getAndIncrementNextTaskIndex() );
			myPollingType = aPollingType;
			myPollingInterval = aPollingInterval;
		}


		@Override
		protected void execute(SrFuture<Void> aCtrlFuture)
		  throws Exception
		{
			// The interval is passed unchanged with no range check here, so zero or negative
			// values reach __setPollingInterval as given.
			aCtrlFuture.set( __setPollingInterval( myPollingType , myPollingInterval ) );
		}

	}   // Inner Class - Task


	/**
	* Queues the public setPollingInterval method in the VSwitchDataAO_AG's SrActiveObject.
	*/
	public SrFuture<Void> setPollingInterval( PollingGroupType aPollingType ,
	                                          long aPollingInterval )
	{
		return myAO.submit( new SetPollingIntervalTask( aPollingType , aPollingInterval ) );
	}


	/**
	* The protected method which is called by the setPollingInterval Task.
	*
	* @return A {@link Void} type object
	*/
	protected abstract Void __setPollingInterval( PollingGroupType aPollingType ,
	                                              long aPollingInterval )
	  throws Exception;


	/**
	* This class represents the task for the poll method.
	*/
	private class PollTask extends SrTask<Void>
	{
		/**
		* The method argument values.
		*/
		private PollingGroupType myPollingType;


		/**
		* Creates the task.
		*/
		PollTask( PollingGroupType aPollingType )
		{
			// This is the only task built with an explicit priority. Polls are queued as
			// SrTaskPriority.LOW, while every other task uses the constructor without a priority
			// argument.
			super( "PollTask: PollingGroupType PollingType = " + aPollingType + "" , SrTaskPriority.LOW , myAO.getAndIncrementNextTaskIndex() );
			myPollingType = aPollingType;
		}


		@Override
		protected void execute(SrFuture<Void> aCtrlFuture)
		  throws Exception
		{
			// Unlike every other task here, this one hands its control future to the abstract
			// method instead of setting it from a return value. Nothing in this class calls set on
			// it, so whatever completion it gets comes from __poll.
			__poll( aCtrlFuture , myPollingType );
		}

	}   // Inner Class - Task


	/**
	* Queues the protected poll method in the VSwitchDataAO_AG's SrActiveObject.
	*/
	protected SrFuture<Void> poll( long aDelay , PollingGroupType aPollingType )
	{
		// Poll is the only call that goes through schedule with a delay rather than submit. It is
		// protected, so only this class or a subclass can queue one. aDelay is passed on
		// unchanged, and its unit is whatever schedule expects.
		return myAO.schedule( new PollTask( aPollingType ) , aDelay );
	}


	/**
	* The protected method which is called by the poll Task.
	*/
	protected abstract void __poll( SrFuture<Void> aCtrlFuture , PollingGroupType aPollingType )
	  throws Exception;


	/**
	* This class represents the task for the handleColdReset method.
	*/
	private class HandleColdResetTask extends SrTask<Void>
	{

		/**
		* Creates the task.
		*/
		HandleColdResetTask()
		{
			super( "HandleColdResetTask" , myAO.getAndIncrementNextTaskIndex() );
		}


		@Override
		protected void execute(SrFuture<Void> aCtrlFuture)
		  throws Exception
		{
			aCtrlFuture.set( __handleColdReset() );
		}

	}   // Inner Class - Task


	/**
	* Queues the public handleColdReset method in the VSwitchDataAO_AG's SrActiveObject.
	*/
	public SrFuture<Void> handleColdReset()
	{
		return myAO.submit( new HandleColdResetTask() );
	}


	/**
	* The protected method which is called by the handleColdReset Task.
	*
	* @return A {@link Void} type object
	*/
	protected abstract Void __handleColdReset()
	  throws Exception;


	/**
	* This class represents the task for the suspendAllPolling method.
	*/
	private class SuspendAllPollingTask extends SrTask<Void>
	{

		/**
		* Creates the task.
		*/
		SuspendAllPollingTask()
		{
			super( "SuspendAllPollingTask" , myAO.getAndIncrementNextTaskIndex() );
		}


		@Override
		protected void execute(SrFuture<Void> aCtrlFuture)
		  throws Exception
		{
			// This is queued through submit without a priority argument, unlike poll tasks, which
			// are scheduled as LOW.
			aCtrlFuture.set( __suspendAllPolling() );
		}

	}   // Inner Class - Task


	/**
	* Queues the public suspendAllPolling method in the VSwitchDataAO_AG's SrActiveObject.
	*/
	public SrFuture<Void> suspendAllPolling()
	{
		return myAO.submit( new SuspendAllPollingTask() );
	}


	/**
	* The protected method which is called by the suspendAllPolling Task.
	*
	* @return A {@link Void} type object
	*/
	protected abstract Void __suspendAllPolling()
	  throws Exception;


	/**
	* This class represents the task for the resumeAllPolling method.
	*/
	private class ResumeAllPollingTask extends SrTask<Void>
	{

		/**
		* Creates the task.
		*/
		ResumeAllPollingTask()
		{
			super( "ResumeAllPollingTask" , myAO.getAndIncrementNextTaskIndex() );
		}


		@Override
		protected void execute(SrFuture<Void> aCtrlFuture)
		  throws Exception
		{
			aCtrlFuture.set( __resumeAllPolling() );
		}

	}   // Inner Class - Task


	/**
	* Queues the public resumeAllPolling method in the VSwitchDataAO_AG's SrActiveObject.
	*/
	public SrFuture<Void> resumeAllPolling()
	{
		return myAO.submit( new ResumeAllPollingTask() );
	}


	/**
	* The protected method which is called by the resumeAllPolling Task.
	*
	* @return A {@link Void} type object
	*/
	protected abstract Void __resumeAllPolling()
	  throws Exception;


	/**
	* This class represents the task for the configureElements method.
	*/
	private class ConfigureElementsTask extends SrTask<Void>
	{
		/**
		* The method argument values.
		*/
		private ConfigElementDataList myCedList;


		/**
		* Creates the task.
		*/
		ConfigureElementsTask( ConfigElementDataList aCedList )
		{
			super( "ConfigureElementsTask: ConfigElementDataList CedList = " + aCedList + "" , myAO.getAndIncrementNextTaskIndex() );
			myCedList = aCedList;
		}


		@Override
		protected void execute(SrFuture<Void> aCtrlFuture)
		  throws Exception
		{
			// The list is passed on as a whole. An empty or null list reaches __configureElements
			// without any check in this class.
			aCtrlFuture.set( __configureElements( myCedList ) );
		}

	}   // Inner Class - Task


	/**
	* Queues the public configureElements method in the VSwitchDataAO_AG's SrActiveObject.
	*/
	public SrFuture<Void> configureElements( ConfigElementDataList aCedList )
	{
		return myAO.submit( new ConfigureElementsTask( aCedList ) );
	}


	/**
	* The protected method which is called by the configureElements Task.
	*
	* @return A {@link Void} type object
	*/
	protected abstract Void __configureElements( ConfigElementDataList aCedList )
	  throws Exception;


	/**
	* This class represents the task for the suspendPolling method.
	*/
	private class SuspendPollingTask extends SrTask<Void>
	{
		/**
		* The method argument values.
		*/
		private PollingGroupType myPollingType;


		/**
		* Creates the task.
		*/
		SuspendPollingTask( PollingGroupType aPollingType )
		{
			super( "SuspendPollingTask: PollingGroupType PollingType = " + aPollingType + "" , myAO.getAndIncrementNextTaskIndex() );
			myPollingType = aPollingType;
		}


		@Override
		protected void execute(SrFuture<Void> aCtrlFuture)
		  throws Exception
		{
			aCtrlFuture.set( __suspendPolling( myPollingType ) );
		}

	}   // Inner Class - Task


	/**
	* Queues the public suspendPolling method in the VSwitchDataAO_AG's SrActiveObject.
	*/
	public SrFuture<Void> suspendPolling( PollingGroupType aPollingType )
	{
		return myAO.submit( new SuspendPollingTask( aPollingType ) );
	}


	/**
	* The protected method which is called by the suspendPolling Task.
	*
	* @return A {@link Void} type object
	*/
	protected abstract Void __suspendPolling( PollingGroupType aPollingType )
	  throws Exception;


	/**
	* This class represents the task for the resumePolling method.
	*/
	private class ResumePollingTask extends SrTask<Void>
	{
		/**
		* The method argument values.
		*/
		private PollingGroupType myPollingType;


		/**
		* Creates the task.
		*/
		ResumePollingTask( PollingGroupType aPollingType )
		{
			super( "ResumePollingTask: PollingGroupType PollingType = " + aPollingType + "" , myAO.getAndIncrementNextTaskIndex() );
			myPollingType = aPollingType;
		}


		@Override
		protected void execute(SrFuture<Void> aCtrlFuture)
		  throws Exception
		{
			aCtrlFuture.set( __resumePolling( myPollingType ) );
		}

	}   // Inner Class - Task


	/**
	* Queues the public resumePolling method in the VSwitchDataAO_AG's SrActiveObject.
	*/
	public SrFuture<Void> resumePolling( PollingGroupType aPollingType )
	{
		return myAO.submit( new ResumePollingTask( aPollingType ) );
	}


	/**
	* The protected method which is called by the resumePolling Task.
	*
	* @return A {@link Void} type object
	*/
	protected abstract Void __resumePolling( PollingGroupType aPollingType )
	  throws Exception;
}
