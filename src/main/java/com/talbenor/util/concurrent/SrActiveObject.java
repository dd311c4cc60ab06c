package com.talbenor.util.concurrent;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * SrActiveObject main purpose is to schedule and execute tasks in a separate
 * thread to allow asynch and thread isolation processing. This class builds on
 * the JDK5 executor framework.
 * <p/>
 * Tasks are specified as {@link SrTask}s. They can be submitted to run as soon
 * as possible or scheduled to run after a given delay; each returns a
 * {@link SrFuture} representing the pending result.
 */
public class SrActiveObject {

    /* delays are in ms */
	private BigInteger myNextTaskIndex = BigInteger.ONE;
    /**
     * A future not started 120000 ms (2 minutes) after its expected time draws a warning.
     */
    private static final long EXECUTION_START_MAX_DELAY = 1000 * 60 * 2;
    /**
     * A future running longer than 60000 ms draws a warning; longer than 240000 ms (four times
     * this) draws an error.
     */
    private static final long  EXECUTION_END_LOW_DELAY = 1000 * 60 * 1;

    private static final long EXECUTION_END_MAX_DELAY = EXECUTION_END_LOW_DELAY * 4;
    /**
     * Period between completion checks, 60000 ms. Each check schedules the next one.
     */
    private static final long FUTURE_COMPLETEION_CHECK_DELAY = 1000 *60 *1;

    /**
     * One executor thread and one scheduler thread, so tasks run one at a time in queue order.
     */
    private static final int theExecutorCoreSize = 1;
	private static final int theExecutorMaxCoreSize = 1;
	private static final TimeUnit theTimeUnit = TimeUnit.MILLISECONDS;

	private static final int theSchedulerCoreSize = 1;
	private ScheduledThreadPoolExecutor myScheduler;
	private ThreadPoolExecutor myExecutor;
	private Set<SrFuture> myFutures = new HashSet<SrFuture>();

	private static SrLogger theLogger = null;
	
	static{
		theLogger = SrLogger.getLogger();
	}
    
    /**
	 * Takes 2 SrFutures and updates the second by the first (return specific returned object).
	 * 
	 * @param <T>
	 * 		The return type of the 2 futures.
	 * @param aSourceFuture 
	 * 		The Future holding the actual value or exception.
	 * @param aTargetFuture
	 * 		The future that is holding the aggregated value.
	 * @return Void
	 */
	public static <T> Void updateFutureByGivenFuture(SrFuture<T> aSourceFuture, SrFuture<T> aTargetFuture){
		if ((aSourceFuture == null)||(aTargetFuture == null)){
			String msg = "The given parameters should not be null. aSourceFuture = " + aSourceFuture + "; aTargetFuture = )" +aTargetFuture;
			theLogger.logAndAssert(SrLogCategories.ERROR, msg);
			throw new IllegalArgumentException(msg);
		}
		try {
			// A source that is not done is only logged. get() is still called and then waits until
			// the source completes.
			if (!aSourceFuture.isDone()) {
				theLogger.fatal(SrLogCategories.SYSTEM, "The future ", aSourceFuture, ", which has the stack trace: ", aSourceFuture.getStackTraceString(), " has been given to the update future by given future before ", "it has been updated. The stack trace is: ", Thread.currentThread().getStackTrace());
			}
			T val = aSourceFuture.get();
			aTargetFuture.set(val);
		} catch (ExecutionException e) {
			// The ExecutionException is passed on as is, not wrapped again.
			aTargetFuture.setException(e);
		} catch (InterruptedException e) {
			// An interrupt while waiting is also recorded as the target's failure.
			aTargetFuture.setException(e);
		}
		
		return null;
	}

    /**
	 * Takes series of future and combine a void result.
	 * After all tasks in the list has finished this method aggregate the errors
	 * and set the newFuture with them.
	 * 
	 * @param aSourceFuture 
	 * 		The Future holding the actual value or exception.
	 * @param aTargetFuture
	 * 		The future that is holding the aggregated value.
	 * @return Void
	 */
	public static Void updateFutureByGivenFutures(List<SrFuture<Void>> aSourceFuture, SrFuture<Void> aTargetFuture){
		return updateFutureByGivenFutures(aSourceFuture, aTargetFuture, null);
	}
		
	
    /**
     * Takes series of future and combine them into one result, taken from the
     * first future, or the default value if there is none.
     * After all tasks in the list has finished this method aggregate the errors 
     * and set the newFuture with them.
     * 
     * @param aSourceFuture 
     * 		The Future holding the actual value or exception.
     * @param aTargetFuture
     * 		The future that is holding the aggregated value.
     * @param aDefaultVal
     * 		The Default value in case no value was set in the Source.
     * @return Void
     */
    public static <T> Void updateFutureByGivenFutures(List<SrFuture<T>> aSourceFuture, SrFuture<T> aTargetFuture, T aDefaultVal){
        if ((aSourceFuture == null)||(aTargetFuture == null)){
            String msg = "The given parameters should not be null. aSourceFuture = " + aSourceFuture + "; aTargetFuture = )" +aTargetFuture;
            theLogger.logAndAssert(SrLogCategories.ERROR, msg);
            throw new IllegalArgumentException(msg);
        }
        
        // An empty list completes the target at once with the default value.
        if (aSourceFuture.isEmpty()){
            aTargetFuture.set(aDefaultVal);
            return null;
        }
    
        //Initialization.
        List<Throwable> exceptions = new ArrayList<Throwable>();
        
        //The processing of the successful and error results.
        for (SrFuture<T> curFuture : aSourceFuture) {
            // Every source is waited for, even after a failure, so all errors are gathered into
            // one SrExecutionException.
            try{
            	curFuture.get();
            } catch (ExecutionException exp){
            	exceptions.add(exp);
            } catch (InterruptedException exp){
            	exceptions.add(exp);
            } 
        }
        
        //In case of an error set the agregated exception in the future.
        if (exceptions.size() > 0){
            SrExecutionException expt = new SrExecutionException(exceptions);
            aTargetFuture.setException(expt);
        } else {
            //In case of a successful result.
            try {
				// On success the result comes only from the first future; the values of the others
				// are dropped.
				SrFuture<T> retFuture = aSourceFuture.get(0);
				if (retFuture == null){
					aTargetFuture.set(aDefaultVal);
				} else {
					aTargetFuture.set(retFuture.get());
				}
			} catch (InterruptedException exp) {
				// The first future already returned normally in the loop above, so these catches
				// are not expected to run.
				theLogger.logAndAssert(SrLogCategories.ERROR, "An exception was returned from the get although it was not returned from a previous get call.");
			} catch (ExecutionException exp) {
				theLogger.logAndAssert(SrLogCategories.ERROR, "An exception was returned from the get although it was not returned from a previous get call.");
			}
        }
        //Returning.
        return null;
    }
	
	/**
	 * CTOR
	 */
	public SrActiveObject(String aName) {
		this(aName, new SrScheduleComparator());
	}
	
	/**
	 * CTOR
	 */
	public SrActiveObject(String aName, Comparator<? super Runnable> aComparator) {
		if (aComparator == null) {
			throw new IllegalArgumentException("aComparator argument is null");
		}
		
		myScheduler = new ScheduledThreadPoolExecutor(theSchedulerCoreSize);
		// With both policies false, delayed and periodic tasks still pending at shutdown are
		// dropped rather than run.
		myScheduler.setContinueExistingPeriodicTasksAfterShutdownPolicy(false);
		myScheduler.setExecuteExistingDelayedTasksAfterShutdownPolicy(false);
	
		// The queue is unbounded, so submissions are never rejected for capacity and the pool
		// never grows past its core thread.
		LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<Runnable>();
		
		myExecutor = new ThreadPoolExecutor(theExecutorCoreSize,
								  theExecutorMaxCoreSize,
								  myScheduler.getKeepAliveTime(theTimeUnit),
								  theTimeUnit,
								  queue);

		setName(aName);
		scheduleFutureCompletionCheck();
	}

	/**
	 * Executes the given SrTask at some time in the future. The task may execute 
	 * in a new thread or in an existing pooled thread.
	 * <br/> Tasks submitted for execution with this method are immediately 
	 * executed by an executing thread where as a 0 delayed task may wait for
	 * other instances of simultaneous 0 delay tasks execution.</br>
	 * Thus this method should be used where the fact that the task was submitted 
	 * is more significant than as soon as possible execution.
	 * 
	 * @param <T> the type of value to be returned.
	 * @param aTask the SrTask to submit
	 * @return a {@link SrFuture} representing pending completion of the task
	 * @throws RejectedExecutionException if the task cannot be scheduled for execution
	 * @throws IllegalArgumentException if the task is null
	 */
	public <T> SrFuture<T> submit(SrTask<T> aTask) {
		if (aTask == null) {
			throw new IllegalArgumentException("aTask argument is null");
		}
		//Initializing
		SrFuture<T> retFuture = new SrFuture<T>(aTask.getDescription());
		retFuture.initSchedulingTimeStamp(0);
		// The task gets its future before it is queued, because the executor may start it
		// immediately.
		aTask.setFuture(retFuture);
		// Unlike schedule(), this future is not tracked, so the completion check and shutdownNow()
		// never see it.
		Future future = myExecutor.submit(aTask);
		retFuture.setExecutionFuture(future);
		
		return retFuture;
	}
	
	/**
	 * Schedules the given SrTask to be executed after the given delay. The task may execute 
	 * in a new thread or in an existing pooled thread.
	 * Using the given "aDelay" the actual execution start time is also set here and is the
	 * sum of the current time plus this delay.
	 * If using this method it is recommended to use the {@link SrTask#SrTask(String, BigInteger)}
	 * constructor and to initialize the expected execution time on it.
	 * 
	 * @param <T> the type of value to be returned.
	 * @param aTask the SrTask to schedule
	 * @param aDelay the executionStartTime time from now to execute the SrTask
	 * @return a {@link SrFuture} representing pending completion of the task
	 * @throws RejectedExecutionException if task cannot be scheduled for execution
	 */
	public <T> SrFuture<T> schedule(SrTask<T> aTask, long aDelay) {
		if (aTask == null) {
			throw new IllegalArgumentException("aTask argument is null");
		}

		SrFuture<T> retFuture = new SrFuture<T>(aTask.getDescription());
		retFuture.initSchedulingTimeStamp(aDelay);
		aTask.setFuture(retFuture);
		
		// The scheduler thread only hands the task to the executor once the delay elapses.
		// Scheduled and submitted tasks therefore share the single executor thread and never
		// overlap.
		SchedulingTask sTask = new SchedulingTask(aTask);		
		Future future = myScheduler.schedule(sTask, aDelay, theTimeUnit);
		retFuture.setExecutionFuture(future);
		// The future stays tracked until it is done, for the completion check and for cancellation
		// in shutdownNow().
		addToWaitingFutureList(retFuture);
		return retFuture;
	}
	
	/**
	 * Set given name for this active object threads.
	 * 
	 * @param aName
	 * 		The name to set.
	 */
	public void setName(final String aName) {
		myExecutor.submit(new Runnable() {
			@Override
			public void run() {
				Thread.currentThread().setName(aName + "Executor");
			}
		});
		myScheduler.submit(new Runnable() {
			@Override
			public void run() {
				Thread.currentThread().setName(aName + "Scheduler");
			}
		});
	}
	
	private class ScheduleFutureCompletionCheckTask extends SrTask<Void> {
		
		ScheduleFutureCompletionCheckTask() {
			// Each check instance takes the next task index.
			super("scheduleFutureCompletionCheckTask", getAndIncrementNextTaskIndex());
		}
		
		@Override
		protected void execute(SrFuture<Void> aFuture) 
		throws Exception 
		{
			Set<SrFuture> clonedSet;
			synchronized (myFutures) {
				// The set is copied under the lock because completion listeners remove futures
				// from other threads while the check runs.
				clonedSet = new HashSet(myFutures);
			}
			for (SrFuture future: clonedSet) {
				// Times are absolute milliseconds. For example, a future expected at t and still
				// unstarted at t + 130000 exceeds 120000 and is warned about.
				if (future.getStartTime() == 0 && System.currentTimeMillis() - future.getExpectedExecutionTime() > EXECUTION_START_MAX_DELAY) {
					theLogger.warn(SrLogCategories.INFORMATIVE, "the Future (" + future.getID() + ")'" + future.getDescription() + "' hasn't started for " + EXECUTION_START_MAX_DELAY + ".");
				}
				// The error and the warning are exclusive: a future running 300000 ms gets only
				// the error, one running 90000 ms only the warning.
				if (!future.isDone() && future.getStartTime() != 0 && (System.currentTimeMillis() - future.getStartTime()) > EXECUTION_END_MAX_DELAY) {
					theLogger.error(SrLogCategories.ERROR, "FUTURE NOT DONE. The Future (" + future.getID() + ")'" + future.getDescription() + "' is not done for "+ EXECUTION_END_MAX_DELAY +".");
				} else if (!future.isDone() && future.getStartTime() != 0 && (System.currentTimeMillis() - future.getStartTime()) > EXECUTION_END_LOW_DELAY) {
					theLogger.warn(SrLogCategories.INFORMATIVE, "FUTURE NOT DONE. The Future (" + future.getID() + ")'" + future.getDescription() + "' is not done for "+ EXECUTION_END_LOW_DELAY +".");
				}
			}
			// The next check is scheduled before this one completes, so checks repeat every
			// minute. Each check is itself a tracked, scheduled future.
			scheduleFutureCompletionCheck();
			aFuture.set(null);
		}
	}
	
	
	private void scheduleFutureCompletionCheck() {
		schedule(new ScheduleFutureCompletionCheckTask(), FUTURE_COMPLETEION_CHECK_DELAY);
	}
	
	/**
	 * Adds the given SrFuture to the list of executed futures and sets up a listener
	 * so that when this future completes, remove is called on the list to remove 
	 * this future.
	 * 
	 * @param aFuture the SrFuture to add to the list of waiting SrFutures
	 */
	private void addToWaitingFutureList(final SrFuture<?> aFuture){
		synchronized (myFutures) {
			// The future is added before the listener is registered. A future that completes at
			// once then removes an entry that already exists, rather than leaving one behind.
			myFutures.add(aFuture);
		}
		Runnable run = new Runnable() {
			@Override
			public void run() {
				synchronized (myFutures) {
					myFutures.remove(aFuture);
				}
			}
		};
		DefaultFutureListener.listenTo(run,aFuture);
	}

	/**
	 * Helper class that separate the added delay between the inner time of a given task
	 * and defined execution time. 
	 * The implementation is very simple. At time which defined by the given scheduling 
	 * properties the inner task is executed. 
	 * This class is internal and will not be reached from external component, 
	 * therefore nothing is needed from SrTask class and it can be defined as a simple 
	 * Runnable class.
	 * 
	 */
	private class SchedulingTask<T> implements Runnable {
		private SrTask<T> myTask;
		
		SchedulingTask(SrTask<T> aTask) {
			myTask = aTask;
		}

		@Override
		public void run() {
			// This only queues the task on the executor, so a long-running task never delays other
			// scheduled hand-offs.
			myExecutor.execute(myTask);
		}
	}
	
	/**
	 * Shuts down this SrActiveObject by attempting to stop all active execution 
	 * tasks, halting the processing of the waiting tasks, and canceling the
	 * futures of the scheduled tasks.
	 * <p/>
	 * This method does not wait for activeExecution tasks to terminate or scheduled 
	 * tasks to pass the schedule time.
	 * 
	 */
	public void shutdownNow() {
		// Both pools are shut down before tracked futures are cancelled. cancel(false) does not
		// interrupt tasks already running.
		myExecutor.shutdownNow();
		myScheduler.shutdownNow();
		
		Set<SrFuture> clonedSet; 
		synchronized (myFutures) {
			clonedSet = new HashSet<SrFuture>(myFutures);		
		}
		for (SrFuture future: clonedSet) {
			future.cancel(false);
		}
	}
	
	/**
	 * Returns true if this SrActiveObject is shutdown.
	 * 
	 * @return true iff this SrActiveObject is shutdown.
	 */
	public boolean isShutdown() {
		// True if either pool has been shut down.
		return myExecutor.isShutdown() || myScheduler.isShutdown();
	}
	
	/**
	 * A BigInteger index cannot overflow. The first index returned is 1.
	 */
	public BigInteger getAndIncrementNextTaskIndex(){
		BigInteger retVal = null;
		// the index field is reassigned, so the lock must be a stable object
		synchronized (this) {
			retVal = myNextTaskIndex;
			myNextTaskIndex = myNextTaskIndex.add(BigInteger.ONE);
		}
		return retVal;
	}
}
