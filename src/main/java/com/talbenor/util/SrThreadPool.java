/*
 * Runs Runnable tasks on a fixed set of worker threads, each with its own queue. Immediate tasks
 * go to the worker whose queue currently holds the fewest tasks. Delayed tasks are kept in a
 * time-sorted map by a separate manager thread, which hands each due task back to that same
 * routing once its time is reached. All worker threads and the manager thread are started in the
 * constructor and loop without an exit.
 */
package com.talbenor.util;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class SrThreadPool {
    
    private static final int DEFAULT_POOL_SIZE = 10;
    private static final String DEFAULT_POOL_NAME = "SrThreadPool";
    
    private QueueThread[] workers;
    
    /**
     * Created as a field initializer but started only at the end of the constructor, so invalid
     * arguments throw before any thread is started.
     */
    private DelayedTasksManager delayedTasksManager = new DelayedTasksManager(); 
    
    public SrThreadPool(int poolSize, String poolName) {
        if (poolSize <= 0) {
            throw new IllegalArgumentException("Non-positive pool size value");
        }
        
        if (poolName == null) {
            throw new IllegalArgumentException("No pool name value");
        }
        
        workers = new QueueThread[poolSize];
        // Counts down from length-1 to 0, so with the defaults the workers are named
        // "SrThreadPool9" down to "SrThreadPool0".
        for (int i = workers.length; i--> 0; ) {
            workers[i] = new QueueThread(poolName + String.valueOf(i));
            workers[i].start();
        }
        
        delayedTasksManager.start();
    }
    
    public SrThreadPool() {
        this(DEFAULT_POOL_SIZE, DEFAULT_POOL_NAME);
    }
    
    public void addTask(Runnable task) {
        getLeastOccupied().addTask(task);
    }
        
    public void addTask(Runnable task, int delay) {
        // Zero is accepted and means "run now"; only negative delays are rejected.
        if (delay < 0) {
            throw new IllegalArgumentException("Non-positive delay value");
        }
        
        if (delay > 0) {
            // Stored as an absolute deadline in milliseconds, e.g. a delay of 2000 at time T is
            // keyed at T+2000.
            delayedTasksManager.addDelayedTask(System.currentTimeMillis() + delay, task);
        } else {
            getLeastOccupied().addTask(task);
        }
    }
        
    /**
     * Linear scan where ties keep the lower index, so with all queues empty worker 0 is chosen.
     * Counts are read without locking, so the choice reflects a momentary snapshot.
     */
    private QueueThread getLeastOccupied() {
        QueueThread minTaskThread = workers[0];
        for (int i = 1; i < workers.length; i++) {
            if (workers[i].taskCount() < minTaskThread.taskCount()) {
                minTaskThread = workers[i];
            }
        }
        return minTaskThread;
    }
    
        
    private class QueueThread extends Thread {
        Queue<Runnable> taskQueue = new Queue<Runnable>();
                
        public QueueThread(String name) {
            super (name);
        }
        
        public void run() {
            while (true) {
                Runnable task = taskQueue.removeHead();
                // Catching Throwable keeps one failing task from ending the worker thread.
                try {
                    task.run();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        }
        
        public int taskCount() {
            return taskQueue.size(); 
        }
        
        public void addTask(Runnable task) {
            taskQueue.addElement(task);
        }
        
    }
    
    private class DelayedTasksManager extends Thread {
        Object qLock = new Object();
        /**
         * Keyed by execution time in milliseconds. Tasks due in the same millisecond share one
         * list and are dispatched in insertion order. All access is guarded by qLock.
         */
        TreeMap<Long, List<Runnable>> taskSortedMap = new TreeMap<Long, List<Runnable>>();
        
        void addDelayedTask(long executeTime, Runnable task) {
            synchronized (qLock) { 
                Long exeKey = new Long(executeTime);
                List<Runnable> listOfSameTimeTasks = taskSortedMap.get(exeKey); 
                if (listOfSameTimeTasks == null) {
                    listOfSameTimeTasks = new ArrayList<Runnable>();
                    taskSortedMap.put(exeKey, listOfSameTimeTasks);
                }
                
                listOfSameTimeTasks.add(task);
                
                // finish wait in run method
                qLock.notifyAll(); 
            }
        }
        
        /**
         * Each pass either waits or drains exactly one due time key. Because a wait may end early
         * on a notify, the loop always re-reads the clock and the first key before acting.
         */
        public void run() {
            long timeToWait = 0;
            
            // wait forever
            while (true) {
                try { 
                    synchronized (qLock) {
                        long currTime = System.currentTimeMillis();

                        if (!taskSortedMap.isEmpty()) {
                            Long nextExecutionTime = taskSortedMap.firstKey();
                            timeToWait = nextExecutionTime.longValue() - currTime;
    
                            if (timeToWait > 0) {
                                // wait releases qLock, which lets addDelayedTask insert tasks
                                // meanwhile.
                                qLock.wait(timeToWait);
                            } else {
                                // execute task
                                List<Runnable> listOfSameTimeTasks = taskSortedMap.remove(nextExecutionTime); 
                                
                                for (Runnable task : listOfSameTimeTasks) {
                                    // Hands the task to addTask(Runnable), so due tasks go to the
                                    // least occupied worker.
                                    SrThreadPool.this.addTask(task);
                                }
                            }
                            // if no tasks - in the next iteration will wait in qLock.wait()
                        } else {
                            // but if now queue is empty wait until a task is added
                            qLock.wait();
                        }
                    }
                    
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        }
    }
    
    /**
     * Demo in which tasks are added out of order. They print in delay order, 1 through 10 seconds;
     * the repeated 1- and 7-second tasks get their own, slightly later keys.
     */
    public static void main(String[] args) throws InterruptedException {
        SrThreadPool pool = new SrThreadPool();
        pool.addTask(new PrintTask(2), 2000);
        pool.addTask(new PrintTask(7), 7000);
        
        Thread.sleep(10);
        
        pool.addTask(new PrintTask(10), 10000);
        pool.addTask(new PrintTask(4), 4000);
        
        Thread.sleep(10);
        
        pool.addTask(new PrintTask(5), 5000);
        pool.addTask(new PrintTask(6), 6000);
        pool.addTask(new PrintTask(3), 3000);
        pool.addTask(new PrintTask(1), 1000);
        
        Thread.sleep(10);
        
        pool.addTask(new PrintTask(7), 7000);
        pool.addTask(new PrintTask(1), 1000);
    }
    
    static class PrintTask implements Runnable {
        /**
         * Only a label for printing; the actual delay is the separate argument given to addTask.
         */
        int delay;

        public PrintTask(int delay) {
            this.delay = delay;
        }

        public void run() {
            System.out.println("Delay is " + delay + " sec.");
            
        }        
    }

}
