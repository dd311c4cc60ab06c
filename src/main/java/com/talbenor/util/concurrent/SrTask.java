/*
 * Supplies the fixed run() of a schedulable unit of work; subclasses supply execute(). run logs,
 * stamps the start time on the control future and then calls execute with that future. Any
 * Throwable, including an Error, is passed to setException instead of escaping the executor
 * thread. setFuture must be called before run or getExpectedExecutionTime, since both use the
 * future directly. Priority defaults to NORMAL. SrScheduleComparator uses the index to break ties
 * between equal weighted priorities.
 */
package com.talbenor.util.concurrent;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;

import java.math.BigInteger;

public abstract class SrTask<T> implements Runnable{
    private static SrLogger theLogger = SrLogger.getLogger();

    private BigInteger myIndex=null;
    private static final SrTaskPriority theDefaultPriority = SrTaskPriority.NORMAL;
    private SrTaskPriority myPriority;
    private SrFuture<T> myCtrlFuture;
    private String myDescription;
       
    public SrTask(String aDescription, BigInteger aIndex) {
       this(aDescription, theDefaultPriority, aIndex);
    }

    public SrTask(String aDescription, SrTaskPriority aPriority, BigInteger aIndex) {
        myPriority = aPriority;
        myDescription = aDescription;
        myIndex=aIndex;
    }

    public long getExpectedExecutionTime() {
        return myCtrlFuture.getExpectedExecutionTime();
    }

    void setFuture(SrFuture<T> aFuture) {
        myCtrlFuture = aFuture;
    }

    SrFuture<T> getFuture() {
        return myCtrlFuture;
    }

    public SrTaskPriority getPriority() {
        return myPriority;
    }

    public String getDescription(){
        return myDescription;
    }

    public void setDescription(String aDescription){
        myDescription = aDescription;
    }

    final public void run() {
    	try {
    		theLogger.trace(SrLogCategories.INFORMATIVE, "Started task (", myCtrlFuture.getID(), "): ",
                                getDescription());
                myCtrlFuture.setStartTime();
                execute(myCtrlFuture);
    		theLogger.trace(SrLogCategories.INFORMATIVE, "Finished task (", myCtrlFuture.getID(), ")");
    	}
    	catch (Throwable th){
            myCtrlFuture.setException(th);
    	}
    }

    protected abstract void execute(SrFuture<T> aFuture) throws Exception;

   
    
    BigInteger getMyIndex(){
    	return myIndex;
    }
}
