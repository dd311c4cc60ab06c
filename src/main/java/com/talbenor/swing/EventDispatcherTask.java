package com.talbenor.swing;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;

import java.util.LinkedList;
import java.util.Queue;

import javax.swing.SwingUtilities;

/**
    Ensures that tasks are executed in FIFO order and do not overlap in time.
    
    To submit a {@link Runnable} for sequential execution, perform the following:
    <pre>
    Runnable task = . . .
    EventDispatcherTask.submit(task);
    </pre>

    Note that the task will be invoked using 
    {@link javax.swing.SwingUtilities#invokeLater}.
    Neither {@link Thread#start()} nor {@link Runnable#run()} will be invoked 
    directly on the task.     
*/
public class EventDispatcherTask implements Runnable {

    //=== Constructors ===

    private EventDispatcherTask(Runnable aRunnable) {
        myRunnable = aRunnable;
    }

    //=== Instance Methods Implementing Runnable ===

    public void run() {
        try {
            myRunnable.run();
        }
        catch(Throwable th) {
            theLogger.logAndAssert(SrLogCategories.ERROR,
                    th, 
                    new Object[]{"Caught a throwable during task execution."});
            // The throwable is logged, then rethrown wrapped so it still reaches the event
            // thread's handler.
            throw new IllegalStateException(
                    "Caught a throwable during task execution.",
                    th);                    
        }
        finally {
            // Runs even when the task throws, so one failing task does not stall the queue.
            invokeNext();
        }
    }

    //=== Class Methods Implementing Task Serialization ===

    public static synchronized void submit(Runnable aRunnable) {
        theQueue.add(aRunnable);
        // While a task is scheduled or running, the new one only waits. The finally block in run
        // schedules it.
        if (!theIsIdle) {
            return;
        }
        invokeNext();
    }

    /**
     * At most one wrapper is handed to invokeLater at a time. theIsIdle becomes true only when the
     * queue is found empty.
     */
    private static synchronized void invokeNext() {
        if (theQueue.isEmpty()) {
            theIsIdle = true;
            return;
        }
        theIsIdle = false;
        SwingUtilities.invokeLater(
        new EventDispatcherTask(theQueue.remove()));
    }

    //=== Class Data ===

    private static final SrLogger theLogger = SrLogger.getLogger();

    /**
     * The queue and the flag are touched only inside the class-synchronized methods, shared by
     * submitters and the event thread.
     */
    private static Queue<Runnable> theQueue = new LinkedList<Runnable>();
    private static boolean theIsIdle = true;

    //=== Instance Data ===

    private Runnable myRunnable;
}
