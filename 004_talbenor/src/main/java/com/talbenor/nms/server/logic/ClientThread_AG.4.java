package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.RemoteObjectImpl;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.util.concurrent.IFuture;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import com.talbenor.util.concurrent.SrTask;
import java.rmi.RemoteException;
import java.util.HashMap;

// Remote entry points for events, file transfer, element changes and consistency checks,
// each handed to the active object as a task.

public abstract class ClientThread_AG extends RemoteObjectImpl implements ServerFacade{
	/**
	 * Every entry point shares this field, and it must be set before the first remote call. Each
	 * task constructor reads it, so a null here fails inside the constructor before anything is
	 * submitted.
	 */
	protected SrActiveObject myAO;
		/**
		 * Follow-up task that carries the future to update and the future filled by the logic. Its
		 * own Void result only signals that the handler ran.
		 */
		private class CheckConnectivityFinishedTask_49 extends SrTask<Void>
		{
			private SrFuture<Void> myFutureToUpdate;
			private SrFuture<Void> myFromLogicFuture;
			CheckConnectivityFinishedTask_49( SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) 
			{
				// The task index is taken from myAO here, while the task is still being built on
				// the calling thread. Every submitted task therefore uses up one index before it
				// runs, and the description string is also built at this point.
				super("CheckConnectivityFinishedTask:"
					+ " SrFuture<Void> FutureToUpdate = " + aFutureToUpdate
					+ "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",  myAO.getAndIncrementNextTaskIndex());
				myFutureToUpdate = aFutureToUpdate;
				myFromLogicFuture = aFromLogicFuture;
			}

			@Override 
			protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
			{ aCtrlFuture.set(__checkConnectivityFinished(myFutureToUpdate,myFromLogicFuture)); }
		}

		@Override 
		public IFuture<Void> serverWasShutdown( ElementEvent aEvent) throws RemoteException
		{ return myAO.submit(new ServerWasShutdownTask_50(aEvent)).exportMe(); }
		protected abstract Void __serverWasShutdown( ElementEvent aEvent) throws Exception;

		private class ServerWasShutdownTask_50 extends SrTask<Void>
		{
			private ElementEvent myEvent;
			ServerWasShutdownTask_50( ElementEvent aEvent) 
			{
				super("ServerWasShutdownTask:"
					 + " ElementEvent Event = " + aEvent + "",  myAO.getAndIncrementNextTaskIndex());
				myEvent = aEvent;
			}

			@Override 
			protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
			{ aCtrlFuture.set(__serverWasShutdown(myEvent)); }
		}

		@Override 
		public IFuture<Void> drDiscoveryStarted( ElementEvent aEvent) throws RemoteException
		{ return myAO.submit(new DrDiscoveryStartedTask_51(aEvent)).exportMe(); }
		protected abstract Void __drDiscoveryStarted( ElementEvent aEvent) throws Exception;

		private class DrDiscoveryStartedTask_51 extends SrTask<Void>
		{
			private ElementEvent myEvent;
			DrDiscoveryStartedTask_51( ElementEvent aEvent) 
			{
				super("DrDiscoveryStartedTask:"
					 + " ElementEvent Event = " + aEvent + "",  myAO.getAndIncrementNextTaskIndex());
				myEvent = aEvent;
			}

			@Override 
			protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
			{ aCtrlFuture.set(__drDiscoveryStarted(myEvent)); }
		}

		@Override 
		public IFuture<Void> drDiscoveryCompleted( ElementEvent aEvent) throws RemoteException
		{ return myAO.submit(new DrDiscoveryCompletedTask_52(aEvent)).exportMe(); }
		protected abstract Void __drDiscoveryCompleted( ElementEvent aEvent) throws Exception;

		private class DrDiscoveryCompletedTask_52 extends SrTask<Void>
		{
			private ElementEvent myEvent;
			DrDiscoveryCompletedTask_52( ElementEvent aEvent) 
			{
				super("DrDiscoveryCompletedTask:"
					 + " ElementEvent Event = " + aEvent + "",  myAO.getAndIncrementNextTaskIndex());
				myEvent = aEvent;
			}

			@Override 
			protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
			{ aCtrlFuture.set(__drDiscoveryCompleted(myEvent)); }
		}

		@Override 
		public IFuture<Void> systemDiscoveryCompleted( ElementEvent aEvent) throws RemoteException
		{ return myAO.submit(new SystemDiscoveryCompletedTask_53(aEvent)).exportMe(); }
		protected abstract Void __systemDiscoveryCompleted( ElementEvent aEvent) throws Exception;

		private class SystemDiscoveryCompletedTask_53 extends SrTask<Void>
		{
			private ElementEvent myEvent;
			SystemDiscoveryCompletedTask_53( ElementEvent aEvent) 
			{
				super("SystemDiscoveryCompletedTask:"
					 + " ElementEvent Event = " + aEvent + "",  myAO.getAndIncrementNextTaskIndex());
				myEvent = aEvent;
			}

			@Override 
			protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
			{ aCtrlFuture.set(__systemDiscoveryCompleted(myEvent)); }
		}

		@Override 
		public IFuture<Boolean> isRegisterAsListener( ElementListener aListener) throws RemoteException
		{ return myAO.submit(new IsRegisterAsListenerTask_54(aListener)).exportMe(); }
		/**
		 * Unlike the Void handlers above, this one does not return its result. The implementation
		 * receives the control future and must complete it itself, or the future returned to the
		 * remote caller never finishes.
		 */
		protected abstract void __isRegisterAsListener(SrFuture<Boolean> aCtrlFuture, ElementListener aListener) throws Exception;

		private class IsRegisterAsListenerTask_54 extends SrTask<Boolean>
		{
			private ElementListener myListener;
			IsRegisterAsListenerTask_54( ElementListener aListener) 
			{
				super("IsRegisterAsListenerTask:"
					 + " ElementListener Listener = " + aListener + "",  myAO.getAndIncrementNextTaskIndex());
				myListener = aListener;
			}

			/**
			 * Handing over the future rather than setting it lets the answer arrive after execute
			 * has returned.
			 */
			@Override 
			protected void execute(SrFuture<Boolean> aCtrlFuture) throws Exception
			{ __isRegisterAsListener(aCtrlFuture,myListener); }
		}

		/**
		 * Counterpart of isRegisterAsListener, with the same pair of futures. The result is Void,
		 * whatever Boolean the two futures carry.
		 */
		@Override 
		public IFuture<Void> isRegisterAsListenerFinished(SrFuture<Boolean> aFutureToUpdate,SrFuture<Boolean> aFromLogicFuture) throws RemoteException
		{ return myAO.submit(new IsRegisterAsListenerFinishedTask_55(aFutureToUpdate,aFromLogicFuture)).exportMe(); }
		protected abstract Void __isRegisterAsListenerFinished(SrFuture<Boolean> aFutureToUpdate,SrFuture<Boolean> aFromLogicFuture) throws Exception;

		private class IsRegisterAsListenerFinishedTask_55 extends SrTask<Void>
		{
			private SrFuture<Boolean> myFutureToUpdate;
			private SrFuture<Boolean> myFromLogicFuture;
			IsRegisterAsListenerFinishedTask_55( SrFuture<Boolean> aFutureToUpdate,SrFuture<Boolean> aFromLogicFuture) 
			{
				super("IsRegisterAsListenerFinishedTask:"
					+ " SrFuture<Boolean> FutureToUpdate = " + aFutureToUpdate
					+ "; SrFuture<Boolean> FromLogicFuture = " + aFromLogicFuture + "",  myAO.getAndIncrementNextTaskIndex());
				myFutureToUpdate = aFutureToUpdate;
				myFromLogicFuture = aFromLogicFuture;
			}

			@Override 
			protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
			{ aCtrlFuture.set(__isRegisterAsListenerFinished(myFutureToUpdate,myFromLogicFuture)); }
		}

		@Override 
		public IFuture<byte[]> downloadFile( String aFileName) throws RemoteException
		{ return myAO.submit(new DownloadFileTask_56(aFileName)).exportMe(); }
		/**
		 * The handler completes the byte array future itself, the same contract as
		 * __isRegisterAsListener.
		 */
		protected abstract void __downloadFile(SrFuture<byte[]> aCtrlFuture, String aFileName) throws Exception;

		private class DownloadFileTask_56 extends SrTask<byte[]>
		{
			private String myFileName;
			DownloadFileTask_56( String aFileName) 
			{
				super("DownloadFileTask:"
					 + " String FileName = " + aFileName + "",  myAO.getAndIncrementNextTaskIndex());
				myFileName = aFileName;
			}

			@Override 
			protected void execute(SrFuture<byte[]> aCtrlFuture) throws Exception
			{ __downloadFile(aCtrlFuture,myFileName); }
		}

		/**
		 * Counterpart of downloadFile. Both futures are typed byte[], but this task only yields
		 * Void.
		 */
		@Override 
		public IFuture<Void> downloadFileFinished(SrFuture<byte[]> aFutureToUpdate,SrFuture<byte[]> aFromLogicFuture) throws RemoteException
		{ return myAO.submit(new DownloadFileFinishedTask_57(aFutureToUpdate,aFromLogicFuture)).exportMe(); }
		protected abstract Void __downloadFileFinished(SrFuture<byte[]> aFutureToUpdate,SrFuture<byte[]> aFromLogicFuture) throws Exception;

		private class DownloadFileFinishedTask_57 extends SrTask<Void>
		{
			private SrFuture<byte[]> myFutureToUpdate;
			private SrFuture<byte[]> myFromLogicFuture;
			DownloadFileFinishedTask_57( SrFuture<byte[]> aFutureToUpdate,SrFuture<byte[]> aFromLogicFuture) 
			{
				super("DownloadFileFinishedTask:"
					+ " SrFuture<byte[]> FutureToUpdate = " + aFutureToUpdate
					+ "; SrFuture<byte[]> FromLogicFuture = " + aFromLogicFuture + "",  myAO.getAndIncrementNextTaskIndex());
				myFutureToUpdate = aFutureToUpdate;
				myFromLogicFuture = aFromLogicFuture;
			}

			@Override 
			protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
			{ aCtrlFuture.set(__downloadFileFinished(myFutureToUpdate,myFromLogicFuture)); }
		}

		@Override 
		public IFuture<Void> uploadFile( byte[] aFiledata) throws RemoteException
		{ return myAO.submit(new UploadFileTask_58(aFiledata)).exportMe(); }
		/**
		 * The upload handler also owns the completion of its Void future. It is not set from a
		 * return value.
		 */
		protected abstract void __uploadFile(SrFuture<Void> aCtrlFuture, byte[] aFiledata) throws Exception;

		private class UploadFileTask_58 extends SrTask<Void>
		{
			private byte[] myFiledata;
			UploadFileTask_58( byte[] aFiledata) 
			{
				super("UploadFileTask:"
					 + " byte[] Filedata = " + aFiledata + "",  myAO.getAndIncrementNextTaskIndex());
				// The array is kept by reference until the task runs.
				myFiledata = aFiledata;
			}

			@Override 
			protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
			{ __uploadFile(aCtrlFuture,myFiledata); }
		}

		@Override 
		public IFuture<Void> uploadFileFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws RemoteException
		{ return myAO.submit(new UploadFileFinishedTask_59(aFutureToUpdate,aFromLogicFuture)).exportMe(); }
		protected abstract Void __uploadFileFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws Exception;

		private class UploadFileFinishedTask_59 extends SrTask<Void>
		{
			private SrFuture<Void> myFutureToUpdate;
			private SrFuture<Void> myFromLogicFuture;
			UploadFileFinishedTask_59( SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) 
			{
				super("UploadFileFinishedTask:"
					+ " SrFuture<Void> FutureToUpdate = " + aFutureToUpdate
					+ "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",  myAO.getAndIncrementNextTaskIndex());
				myFutureToUpdate = aFutureToUpdate;
				myFromLogicFuture = aFromLogicFuture;
			}

			@Override 
			protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
			{ aCtrlFuture.set(__uploadFileFinished(myFutureToUpdate,myFromLogicFuture)); }
		}

		@Override 
		public IFuture<Void> deleteElement( CommKeyClassId aObject) throws RemoteException
		{ return myAO.submit(new DeleteElementTask_60(aObject)).exportMe(); }
		protected abstract void __deleteElement(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;

		private class DeleteElementTask_60 extends SrTask<Void>
		{
			private CommKeyClassId myObject;
			DeleteElementTask_60( CommKeyClassId aObject) 
			{
				super("DeleteElementTask:"
					 + " CommKeyClassId Object = " + aObject + "",  myAO.getAndIncrementNextTaskIndex());
				myObject = aObject;
			}

			@Override 
			protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
			{ __deleteElement(aCtrlFuture,myObject); }
		}

		@Override 
		public IFuture<Void> deleteElement( String aObject) throws RemoteException
		{ return myAO.submit(new DeleteElementTask_61(aObject)).exportMe(); }
		/**
		 * Overloaded on the key type; it must stay distinct from the CommKeyClassId form.
		 */
		protected abstract void __deleteElement(SrFuture<Void> aCtrlFuture, String aObject) throws Exception;

		private class DeleteElementTask_61 extends SrTask<Void>
		{
			private String myObject;
			DeleteElementTask_61( String aObject) 
			{
				super("DeleteElementTask:"
					 + " String Object = " + aObject + "",  myAO.getAndIncrementNextTaskIndex());
				myObject = aObject;
			}

			@Override 
			protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
			{ __deleteElement(aCtrlFuture,myObject); }
		}

		/**
		 * Shared by both deleteElement forms. Only one finishing handler exists for the pair.
		 */
		@Override 
		public IFuture<Void> deleteElementFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws RemoteException
		{ return myAO.submit(new DeleteElementFinishedTask_62(aFutureToUpdate,aFromLogicFuture)).exportMe(); }
		protected abstract Void __deleteElementFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws Exception;

		private class DeleteElementFinishedTask_62 extends SrTask<Void>
		{
			private SrFuture<Void> myFutureToUpdate;
			private SrFuture<Void> myFromLogicFuture;
			DeleteElementFinishedTask_62( SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) 
			{
				super("DeleteElementFinishedTask:"
					+ " SrFuture<Void> FutureToUpdate = " + aFutureToUpdate
					+ "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",  myAO.getAndIncrementNextTaskIndex());
				myFutureToUpdate = aFutureToUpdate;
				myFromLogicFuture = aFromLogicFuture;
			}

			@Override 
			protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
			{ aCtrlFuture.set(__deleteElementFinished(myFutureToUpdate,myFromLogicFuture)); }
		}

		@Override 
		public IFuture<Void> changeElement( CommKeyClassId aObject, ClientParameterCode aCode, Object aValue) throws RemoteException
		{ return myAO.submit(new ChangeElementTask_63(aObject,aCode,aValue)).exportMe(); }
		/**
		 * The handler completes the control future. The value is passed on as an untyped Object.
		 */
		protected abstract void __changeElement(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject,	ClientParameterCode aCode, Object aValue) throws Exception;

		private class ChangeElementTask_63 extends SrTask<Void>
		{
			private CommKeyClassId myObject;
			private ClientParameterCode myCode;
			private Object myValue;
			ChangeElementTask_63( CommKeyClassId aObject, ClientParameterCode aCode, Object aValue) 
			{
				super("ChangeElementTask:"
					 + " CommKeyClassId Object = " + aObject + ";"
					 + " ClientParameterCode Code = " + aCode + ";"
					 + " Object Value = " + aValue + "",  myAO.getAndIncrementNextTaskIndex());
				myObject = aObject;
				myCode = aCode;
				myValue = aValue;
			}

			@Override 
			protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
			{ __changeElement(aCtrlFuture,myObject,	myCode,myValue); }
		}

		@Override 
		public IFuture<Void> changeElement( CommKeyClassId aObject, HashMap aParameterList) throws RemoteException
		{ return myAO.submit(new ChangeElementTask_64(aObject,aParameterList)).exportMe(); }
		protected abstract void __changeElement(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject,	HashMap aParameterList) throws Exception;

		private class ChangeElementTask_64 extends SrTask<Void>
		{
			private CommKeyClassId myObject;
			/**
			 * Raw HashMap kept by reference. Changes made to this map before the task runs are
			 * seen by the handler.
			 */
			private HashMap myParameterList;
			ChangeElementTask_64( CommKeyClassId aObject, HashMap aParameterList) 
			{
				super("ChangeElementTask:"
					 + " CommKeyClassId Object = " + aObject + ";"
					+ " HashMap ParameterList = " + aParameterList + "",  myAO.getAndIncrementNextTaskIndex());
				myObject = aObject;
				myParameterList = aParameterList;
			}

			@Override 
			protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
			{ __changeElement(aCtrlFuture,myObject,	myParameterList); }
		}

		/**
		 * The four changeElement overloads cover two key types times a single code/value pair or a
		 * whole map. Each pairs with its own task class and handler.
		 */
		@Override 
		public IFuture<Void> changeElement( String aObject, ClientParameterCode aCode, Object aValue) throws RemoteException
		{ return myAO.submit(new ChangeElementTask_65(aObject,aCode,aValue)).exportMe(); }
		protected abstract void __changeElement(SrFuture<Void> aCtrlFuture, String aObject,	ClientParameterCode aCode, Object aValue) throws Exception;

		private class ChangeElementTask_65 extends SrTask<Void>
		{
			private String myObject;
			private ClientParameterCode myCode;
			private Object myValue;
			ChangeElementTask_65( String aObject, ClientParameterCode aCode, Object aValue) 
			{
				super("ChangeElementTask:"
					 + " String Object = " + aObject + ";"
					 + " ClientParameterCode Code = " + aCode + ";"
					 + " Object Value = " + aValue + "",  myAO.getAndIncrementNextTaskIndex());
				myObject = aObject;
				myCode = aCode;
				myValue = aValue;
			}

			@Override 
			protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
			{ __changeElement(aCtrlFuture,myObject,	myCode,myValue); }
		}

		@Override 
		public IFuture<Void> changeElement( String aObject, HashMap aParameterList) throws RemoteException
		{ return myAO.submit(new ChangeElementTask_66(aObject,aParameterList)).exportMe(); }
		protected abstract void __changeElement(SrFuture<Void> aCtrlFuture, String aObject,	HashMap aParameterList) throws Exception;

		private class ChangeElementTask_66 extends SrTask<Void>
		{
			private String myObject;
			private HashMap myParameterList;
			ChangeElementTask_66( String aObject, HashMap aParameterList) 
			{
				super("ChangeElementTask:"
					 + " String Object = " + aObject + ";"
					+ " HashMap ParameterList = " + aParameterList + "",  myAO.getAndIncrementNextTaskIndex());
				myObject = aObject;
				myParameterList = aParameterList;
			}

			@Override 
			protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
			{ __changeElement(aCtrlFuture,myObject,	myParameterList); }
		}

		/**
		 * One finishing entry point serves all four changeElement forms.
		 */
		@Override 
		public IFuture<Void> changeElementFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws RemoteException
		{ return myAO.submit(new ChangeElementFinishedTask_67(aFutureToUpdate,aFromLogicFuture)).exportMe(); }
		protected abstract Void __changeElementFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws Exception;

		private class ChangeElementFinishedTask_67 extends SrTask<Void>
		{
			private SrFuture<Void> myFutureToUpdate;
			private SrFuture<Void> myFromLogicFuture;
			ChangeElementFinishedTask_67( SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) 
			{
				super("ChangeElementFinishedTask:"
					+ " SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + ";"
					+ " SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",  myAO.getAndIncrementNextTaskIndex());
				myFutureToUpdate = aFutureToUpdate;
				myFromLogicFuture = aFromLogicFuture;
			}

			@Override 
			protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
			{ aCtrlFuture.set(__changeElementFinished(myFutureToUpdate,myFromLogicFuture)); }
		}

		/**
		 * Returns a raw HashMap. As with the other queries, the handler must complete the control
		 * future itself.
		 */
		@Override 
		public IFuture<HashMap> checkConsistencyBetweenVSwitches( CommKeyClassId aObject) throws RemoteException
		{ return myAO.submit(new CheckConsistencyBetweenVSwitchesTask_68(aObject)).exportMe(); }
		protected abstract void __checkConsistencyBetweenVSwitches(SrFuture<HashMap> aCtrlFuture, CommKeyClassId aObject) throws Exception;

		private class CheckConsistencyBetweenVSwitchesTask_68 extends SrTask<HashMap>
		{
			private CommKeyClassId myObject;
			CheckConsistencyBetweenVSwitchesTask_68( CommKeyClassId aObject) 
			{
				super("CheckConsistencyBetweenVSwitchesTask:"
					 + " CommKeyClassId Object = " + aObject + "",  myAO.getAndIncrementNextTaskIndex());
				myObject = aObject;
			}

			@Override 
			protected void execute(SrFuture<HashMap> aCtrlFuture) throws Exception
			{ __checkConsistencyBetweenVSwitches(aCtrlFuture,myObject); }
		}

		/**
		 * Counterpart of checkConsistencyBetweenVSwitches. The futures carry HashMap, while this
		 * call's own result is Void.
		 */
		@Override 
		public IFuture<Void> checkConsistencyBetweenVSwitchesFinished(SrFuture<HashMap> aFutureToUpdate,SrFuture<HashMap> aFromLogicFuture) throws RemoteException
		{ return myAO.submit(new CheckConsistencyBetweenVSwitchesFinishedTask_69(aFutureToUpdate,aFromLogicFuture)).exportMe(); }
		/**
		 * The result is set from the return value, like the other finishing handlers.
		 */
		protected abstract Void __checkConsistencyBetweenVSwitchesFinished(SrFuture<HashMap> aFutureToUpdate,SrFuture<HashMap> aFromLogicFuture) throws Exception;

}
