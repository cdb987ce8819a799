package com.google.android.apps.uploader.utils;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class which provides a way to execute work on an internal thread.
 * When executed, a thread is started which will process a queue of work objects
 * until the queue is empty.
 * <p>
 * To use, subclass it; the owner should call onDestroy() from its own
 * onDestroy() method.
 */
public class Worker {
    private static final int THREAD_TERMINATION_TIMEOUT = 1000 * 5;

    private Thread worker = null;
    private Object workerLock = new Object();
    private List<Runnable> toDoList = new ArrayList<Runnable>(10);
    private boolean destroyed = false;
    private final String threadName;

    protected Worker(String threadName) {
        this.threadName = threadName;
    }

    /**
     * Should be called in the owner's onCreate.
     */
    public void onCreate() {
    }

    /**
     * Should be called in the owner's onDestroy.
     */
    public void onDestroy() {
        synchronized (workerLock) {
            destroyed = true;
            workerLock.notifyAll();
        }
    }

    /**
     * Adds a runnable to the worker queue to be executed. If a worker thread is
     * not running this will also start the thread.
     */
    protected void execute(Runnable r) {
        synchronized (workerLock) {
            toDoList.add(r);
            workerLock.notifyAll();
            if (worker == null) {
                Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        mainLoop();
                    }
                };
                worker = new Thread(task, threadName);
                worker.start();
            }
        }
    }

    /**
     * @return true if there are any runnables waiting in the queue to be
     *         executed and false otherwise.
     */
    public boolean workIsInQueue() {
        synchronized (workerLock) {
            return !toDoList.isEmpty();
        }
    }

    private void mainLoop() {
        while (true) {
            Runnable runnable;
            synchronized (workerLock) {
                if (destroyed || Thread.interrupted()) {
                    worker = null;
                    return;
                }
                if (toDoList.isEmpty()) {
                    try {
                        workerLock.wait(THREAD_TERMINATION_TIMEOUT);
                    } catch (InterruptedException ex) {
                        destroyed = true;
                    }
                    if (destroyed || toDoList.isEmpty()) {
                        worker = null;
                        return;
                    }
                }
                runnable = toDoList.remove(0);
            }

            try {
                runnable.run();
            } catch (RuntimeException ex) {
                Log.e("MediaUploader", "Internal Error in Worker " + threadName + "!", ex);
            }
        }
    }
}
