package com.talbenor.util.concurrent;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * A Future represents the result of a future event.
 * It will enable method invoker to wait efficiently in a blocking way for 
 * the result of the invocation. 
 * <p/>
 * IFuture also enable method caller to ask whether an invocation was canceled 
 * and whether it's done. It is possible to cancel an invocation unless 
 * execution has already started.
 * <p/>
 * Cancel will either immediately apply the cancellation and return true, 
 * or will return false if the invocation can't be canceled (already started).
 * <p/>
 * If the invocation have thrown an exception, IFuture will throw 
 * {@link SrExecutionException} that will hold the original exception in it's 
 * hierarchy.
 * 
 * 
 * @param <T> The type of the return value from this IFuture.
 */
public interface IFuture<T> extends Remote {

	/**
	 * @see Future#cancel(boolean)
	 */
	boolean cancel(boolean mayInterruptIfRunning) 
	throws RemoteException;

	/**
	 * @see Future#isCancelled()
	 */
	boolean isCancelled()
	throws RemoteException;

	/**
	 * @see Future#isDone()
	 */
	boolean isDone() 	
	throws RemoteException;

	/**
	 * @see Future#get()
	 */
	T get()			
	throws InterruptedException,SrExecutionException,RemoteException;

	/**
	 * Returns the expected execution time of the assigned 
	 * {@link SrTask}, defined by the absolute time the execution of the task
	 * is expected to start properly.
	 * <br/> This value is relevant to Futures assigned to scheduled 
	 * {@link SrTask}s, and will be <code>0</code> for futures assigned to 
	 * non scheduled tasks.
	 * <br/> This value should be used only in the case where the time resolution
	 * is in the range of seconds, in other cases taking into account the time 
	 * from the scheduling.
	 * 
	 * @return The expectedExecutionTime of this {@link SrTask} in standard 
	 * 			milliseconds formatted <code>System.currentTimeMillis()</code> 
	 * 			time.
	 */
	long getExpectedExecutionTime()
	throws RemoteException;

	/**
	 * Returns the execution start time of the assigned 
	 * {@link SrTask}.
	 * <br/> If the related task is not executed then <code>0</code> is 
	 * returned.
	 * 
	 * @return The execution start time of this {@link SrTask} in standard 
	 * 			milliseconds formatted <code>System.currentTimeMillis()</code> 
	 * 			time.
	 * @see SrTask#execute(SrFuture)
	 */
	long getStartTime() 
	throws RemoteException;
	
	/**
	 * Returns the execution end time of the assigned 
	 * {@link SrTask}.
	 * <br/> If the task failed this value is the time the exception was 
	 * returned.
	 * <br/> If the future was canceled then this value is the time of the 
	 * cancel() execution.
	 * 
	 * @return The end time of this {@link SrTask} in standard milliseconds 
	 * 			formatted <code>System.currentTimeMillis()</code> time.
	 * @see SrTask#execute(SrFuture)
	 */
	long getEndTime() 
	throws RemoteException;


	/**
	 * Returns the description of this future and thereby the description of
	 * the task which has set this future.
	 * 
	 * @return a description of this future and the task which has set this future.
	 */
	String getDescription()
	throws RemoteException;

	/**
	 * Adds the given {@link FutureListener} to the list of objects to be notified 
	 * on completion of this SrFuture. This method implements the PUBLISHER side of  
	 * of the LISTENER (OBSERVER) pattern.
	 * Multiple instance of the same FutureListener will not be added.
	 * 
	 * @param aListener - the FutureListener to add.
	 */
	void addFutureListener(FutureListener aListener) throws RemoteException;

	/**
	 * Removes the given {@link FutureListener} from the list of objects to be notified 
	 * on completion of this SrFuture. This method implements the PUBLISHER side of  
	 * of the LISTENER (OBSERVER) pattern.
	 * 
	 * @param aFutureListener - the FutureListener to remove.
	 * 
	 */
	void removeFutureListener(FutureListener aFutureListener) throws RemoteException;

}
