/*
 * Implements a future whose result is supplied from outside through the public set and
 * setException rather than computed by the FutureTask itself, and that can be exported over RMI.
 * Each instance gets an ID and a description, and keeps a Throwable holding the creating thread's
 * stack, which is logged on cancel and on failure. Scheduled, start and end times are stamped once
 * each, in that order, as the owning task is queued, run and completed. When FutureTask reports
 * completion through done(), registered FutureListeners are called once each. Listeners added
 * after completion are called at once. setExecutionFuture must be called before cancel, because
 * cancel uses that future without a null check.
 */
package com.talbenor.util.concurrent;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class SrFuture<T> extends FutureTask<T> implements IFuture<T> {
	private static SrLogger theLogger = SrLogger.getLogger();
	/**
	 * Does nothing, so running this FutureTask completes nothing useful by itself; the result is
	 * expected through set or setException.
	 */
	private static final Runnable theDummyTask = new Runnable() {

		public void run() {

		}
	};
	
	/**
	 * Shared by all instances and only touched inside the synchronized getNextID, so concurrent
	 * constructors never receive the same ID.
	 */
	private static long theFutureCounter = 0;

	private List<FutureListener> myListenerList = new ArrayList<FutureListener>();
	private Future myExecutionFuture;
	private long myScheduleTime;
	private long myStartTime;
	private long myEndTime;
	private long myID;
	private String myDescription;
	private Throwable myCallingThreadTrace;
	private boolean myIsFailed = false;

	
	
    @SuppressWarnings("unchecked")
	public SrFuture(String aDescription) {
        super(theDummyTask, null);
        myID = getNextID();
        setDescription(aDescription);
        theLogger.trace(SrLogCategories.INFORMATIVE, "Created future (", myID, "): ", getDescription());
        // Created only to capture the constructing thread's stack; it is never thrown.
        myCallingThreadTrace = new Throwable("The calling thread trace");
    }

    /**
     * Pre-increments, so the first ID is 1; when the counter reaches Long.MAX_VALUE the next ID
     * wraps to 1 instead of overflowing to a negative value.
     */
    private static synchronized long getNextID(){
    	if(theFutureCounter < Long.MAX_VALUE){
    		theFutureCounter++;
    	}
    	else {
    		theFutureCounter = 1;
    	}
        return theFutureCounter;
    }

    void setExecutionFuture(Future aExecutionFuture){
        myExecutionFuture = aExecutionFuture;
    }

    /**
     * The stamp is absolute, for example a delay of 500 at time T stores T+500. SrTask reports it
     * as the expected execution time, and SrScheduleComparator orders tasks by it. Zero means
     * unset, hence the single-call assertion.
     */
    void initSchedulingTimeStamp(long delay){
        theLogger.logAndAssert(SrLogCategories.ERROR, myScheduleTime == 0,
                new Object[]{"future (" + myID + "), SchedulingTimeStamp is already initialized"});
        long timestamp = System.currentTimeMillis()+delay;
        myScheduleTime = timestamp;
    }
	/**
	 * Zero means unset; done() is the only caller, and FutureTask invokes done() once per future.
	 */
	private void setEndTime(){
        theLogger.logAndAssert(SrLogCategories.ERROR, myEndTime == 0,
                new Object[]{"future (" + myID + "), shouldn't be called more then once"});
        myEndTime = System.currentTimeMillis();
    }

        public long getEndTime(){
            return myEndTime;
        }

        public long getExpectedExecutionTime(){
            return myScheduleTime;
        }

    void setStartTime(){
        theLogger.logAndAssert(SrLogCategories.ERROR, myStartTime == 0,
                new Object[]{"future (" + myID + "), shouldn't be called more then once"});
        myStartTime = System.currentTimeMillis();
    }

        public long getStartTime(){
        return myStartTime;
    }

        public String getDescription(){
        return myDescription;
    }

    void setDescription(String aDescription){
        myDescription = aDescription;
    }

    long getID(){
        return myID;
    }


        /**
         * The creation trace is logged at error level so that the cancel can be traced back to
         * where the future was made. The execution future is cancelled first, then this one, and
         * only this future's result is returned.
         */
        public boolean cancel(boolean aMayInterruptIfRunning){
            theLogger.error(SrLogCategories.EXCEPTION, myCallingThreadTrace,
                    new Object[]{"Canceling future (" + myID + ":" + myDescription + "). " +
                                 "May interrupt if running: ", aMayInterruptIfRunning});
    	
            myExecutionFuture.cancel(aMayInterruptIfRunning);
            return super.cancel(aMayInterruptIfRunning);
    }

        /**
         * FutureTask.set is protected; overriding it as public lets the task body complete the
         * future.
         */
        @Override
    public void set(T aValue) {
        super.set(aValue);
    }

        /**
         * super.setException runs done(), and therefore the listeners, on this thread before
         * myIsFailed is assigned.
         */
        @Override
    public void setException(Throwable aException) {
    	theLogger.error(SrLogCategories.EXCEPTION, aException,
    			new Object[]{"Setting exception for future (" + myID + "): "});
    	theLogger.error(SrLogCategories.EXCEPTION, myCallingThreadTrace,
    			new Object[]{"Calling trace: "});
        super.setException(aException);
        myIsFailed = true;
    }

        public boolean isFailed(){
        	return myIsFailed;
        }

        /**
         * The copy is taken under the lock, and listeners are called outside it, so a listener can
         * call addFutureListener or removeFutureListener without blocking. A RemoteException from
         * one listener is logged and the remaining listeners still run. Only the notified
         * listeners are removed afterwards, so each is called once.
         */
        private void informFutureDone(){
        	List<FutureListener> clonedList;
        	synchronized(myListenerList){
        		clonedList = new ArrayList<FutureListener>(myListenerList);
        	}
            Event event = new Event(this);
        	for(FutureListener listener : clonedList){
                try {
                    listener.futureDone(event);
                } catch (RemoteException e) {
                    theLogger.error(SrLogCategories.ERROR, e,
                           new Object[]{"SrFuture (" + myID + ") " + myDescription +
                                        " failed to call FutureListener.futureDone() for " + listener});
                }
        	}
	    	synchronized(myListenerList){
	    		for(FutureListener listener : clonedList){
	    			myListenerList.remove(listener);
	    		}
	    	}
        }
        
        /**
         * isDone is read under the same lock that informFutureDone uses for its copy. A listener
         * is therefore either stored and later included in that copy, or called directly here,
         * outside the lock. A listener that is already stored (by equals) is not added twice.
         */
        public void addFutureListener(FutureListener aListener) throws RemoteException {
            boolean alreadyDone;
	    	synchronized(myListenerList){
	    		alreadyDone = isDone();
	    		if(!alreadyDone && myListenerList.contains(aListener) == false){
	        		myListenerList.add(aListener);
	    		}
	    	}
            if(alreadyDone){
            	aListener.futureDone(new Event(this));
            }
        }

        public void removeFutureListener(FutureListener aListener){
    		synchronized(myListenerList){
    			myListenerList.remove(aListener);
    		}
        }

        /**
         * FutureTask calls this once on success, exception or cancel. The end time is stamped
         * before listeners run, so they can read it.
         */
        @Override
	protected void done() {
            setEndTime();
	    super.done();
	    theLogger.trace(SrLogCategories.INFORMATIVE, "Future is done   (", myID, ")");	    
            informFutureDone();
	}

        /**
         * The following subclass represents the event object passed to the
         * FutureListener's futureDone() method.
         */
        public static class Event<V> extends EventObject {
            private static final long serialVersionUID = 1L;
            private IFuture<V> myFuture;

            /**
             * Creates a new event for the given future, which also serves as
             * the event source.
             *
             * @param aFuture Reference to the future object that is available
             */
            public Event(IFuture<V> aFuture) {
                super(aFuture);
                theLogger.logAndAssert(SrLogCategories.ERROR, (aFuture != null),
                        new Object[]{"aFuture argument cannot be null"});
                myFuture = aFuture;
            }

            /**
             * Returns a reference to the object that is available.
             *
             * @return Reference to the future object that is available
             */
            public IFuture<V> getFuture() {
                return myFuture;
            }

            /**
             * This method handles the serialization of this class.
             */
            private void writeObject(ObjectOutputStream out) throws IOException {
                // A leading version number lets readObject reject streams in any other layout.
                out.writeInt(1);           // version
                out.writeObject(myFuture);
            }

            /**
             * This method handles the deserialization of this class.
             */
            private void readObject(ObjectInputStream in)
                            throws IOException, ClassNotFoundException {
                int version = in.readInt();
                if (version != 1) {
                    throw new IOException("Unsupported object version");
                }
                this.myFuture = (IFuture) in.readObject();
            }
        }

    public IFuture<T> exportMe() throws RemoteException {
        return (IFuture)UnicastRemoteObject.exportObject(this);
    }

    /**
     * Callers see SrExecutionException instead of the plain ExecutionException. An
     * SrExecutionException found directly or as the cause is rethrown unchanged. Any other cause
     * is wrapped, and the wrapper takes the original stack trace so the report still points to
     * where get failed.
     */
    @Override
    public T get() throws InterruptedException, SrExecutionException {
        try {
        	return super.get();
        }
        catch (ExecutionException e){
        	if (e instanceof SrExecutionException) {
        		throw (SrExecutionException)e;
        	}		

        	Throwable cause = e.getCause();
        	if (cause instanceof SrExecutionException) {
        		throw (SrExecutionException)cause;
        	}
        	else {
        		SrExecutionException rethrown = new SrExecutionException(cause);
        		rethrown.setStackTrace(e.getStackTrace());
        		throw rethrown; 
        	}
        }
        catch (InterruptedException e){
        	throw e;
        }
    }
    
    @Override
    public String toString() {
    	StringBuilder retStr = new StringBuilder("SrFuture (");
    	retStr.append(myID).append("); isDone = ").append(isDone());
    	retStr.append("; hasException = ").append(myIsFailed);
    	
    	return retStr.toString();
    }
    
    /**
     * Returns the stack captured when this future was constructed.
     */
    public String getStackTraceString() {
    	return SrLogger.getThrowableOutput(myCallingThreadTrace);
    }
}
