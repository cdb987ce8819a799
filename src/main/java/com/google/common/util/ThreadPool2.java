package com.google.common.util;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.google.common.stats.BasicStat;

import java.util.LinkedList;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A thread pool.  When dispatching a task, the thread pool tries to
 * do so with an existing idle thread.  If no idle thread can be obtained,
 * the task stays queued until a runner thread becomes available.
 *
 * The implementation is a thin wrapper on top of {@link ObjectPool2}.
 */
@Deprecated
public final class ThreadPool2 extends ObjectPool2 implements Executor {

	/**
	 * The duration for which getNumberOutOfMemoryErrorsFiveMinutes uses.
	 */
	private static final long OOM_INTERVAL = 1000 * 60 * 5;
	/**
	 * Counts thread start failures caused by OutOfMemoryError across every pool, since the stat is
	 * static. The window is 1000 * 60 * 5 = 300000 ms.
	 */
	private static final BasicStat outOfMemoryErrorsFiveMinutesStat =
			new BasicStat(OOM_INTERVAL);

	private static final Logger logger = Logger.getLogger(ThreadPool2.class.getName());

	/** Total number of threads created. */
	private int threadsCreatedCount_ = 0;
	
	/** Must hold this lock to access. */
	private final LinkedList<Runnable> runnableQueue_ = Lists.newLinkedList();
	
	/** Runnables will be executed in threads with this stack depth. */
	private final int stackSize_;

	/**
	 * @param name description
	 * @param minimumSize of pool, 0 for no minimum
	 * @param maximumSize of pool, 0 for unlimited
	 * @param retainIdleTimeout -&gt; after (at least) this many ms. idle, close thread
	 * @param leakTimeout maximum gets (ms.) before suspected object leak, 0 means don't check
	 * @param logDelta mininum # of ms. between suspected leak logging messages, 0 means never
	 * @param stackSize for runnable execution stack
	 *
	 * @throws PoolRuntimeException if invalid parameters.
	 */
	public ThreadPool2(String name, int minimumSize, int maximumSize, int retainIdleTimeout,
			int leakTimeout, int logDelta, int stackSize) {

		// The fifth superclass argument is passed as 0 for every thread pool. The pool must be
		// fully configured before initialize() runs, because that may create the minimum number of
		// threads.
		super(name, minimumSize, maximumSize, retainIdleTimeout, 0, leakTimeout, logDelta);
		stackSize_ = stackSize;
		// This check comes after super() and stackSize_ is assigned first, so the exception is
		// raised before initialize() starts any thread. Zero is allowed; Thread treats a stack
		// size of zero as the platform default.
		if (stackSize_ < 0) {
			throw new ObjectPool2.PoolRuntimeException(this, "bad configuration");
		}
		initialize();
	}

	/**
	 * The defaults are no minimum, a 30000 ms idle timeout before a thread closes, no leak
	 * checking and the default stack size.
	 */
	public ThreadPool2(int maximumSize) {
		this("threadpool2", 0, maximumSize, 30000, 0, 0, 0);
    }

	/** Return the number of tasks waiting to be run. */
	public synchronized int queueSize() {
		return runnableQueue_.size();
	}
	
	/** Schedule a runnable for execution sometime in the future. */
	public void schedule(Runnable runnable) {
		synchronized (this) {
			runnableQueue_.addLast(runnable);
		}
		// The lock is released before resume() is called. resume() takes the pool lock again on
		// every pass.
		resume();  //have it happen in a different thread so as not to deadlock
	}

	/** Used by Executor interface. */
	@Override
    public void execute(Runnable runnable) {
		schedule(runnable);
	}

	/**
	 * Cancel a runnable that has been scheduled but not yet run.
	 * However, if the runnable is currently running, or has already run, then
	 * this call has no effect.
	 */
	@VisibleForTesting
	void cancel(Runnable runnable) {
		synchronized (this) {
			// A removed runnable never held a runner, so no pooled thread needs releasing. Only
			// the first queued occurrence of an equal runnable is removed.
			if (runnableQueue_.remove(runnable)) {
				//removed, so threadsInUse_ unaffected
			}
		}
	}

	/**
	 * If possible, run waiting runnables.
	 * Called by a new runnable and by a runnable's finishing.
	 */
	@VisibleForTesting
	void resume() {
		RunnerThread runnerThread;
		Runnable runnable;
		// Each pass pairs at most one queued runnable with one runner. Looping drains the queue
		// while runners can be obtained.
		while (true) {	//repeat as long as there's work to be done
			synchronized(this) {
				if (runnableQueue_.isEmpty()) {	//if nothing to do, quit
		        	return;
				}
				try {
		        	// A runner is obtained while holding the pool lock. A runner that finishes a
		        	// task also releases itself and calls resume() under this same lock, so an
		        	// enqueue and the availability of a runner cannot both be missed.
		        	runnerThread = (ThreadPool2.RunnerThread)getObjectNoTimeoutException();
		        }
		        catch (InterruptedException ex) {
		        	throw new ObjectPool2.PoolRuntimeException(this, "unexpected exception", ex);
		        }
				// A null runner means no runner is available, for example because the pool is at
				// its maximum or a thread failed to start. The runnable stays queued until a
				// running task finishes and calls resume().
				if (runnerThread == null) {
					return;	//if we failed to get a runner, quit
				}
				// The task is dequeued only after a runner is secured, so a failure to get a
				// runner never loses a task.
				runnable = runnableQueue_.removeFirst();
			}
			//do outside sync to allow new schedule's to happen concurrently
			runnerThread.run(runnable);
		}
	}
	
	@Override
	protected Object createObject() {
		RunnerThread runnerThread;
		
		// A new thread is not started from an interrupted thread. Returning null makes the caller
		// leave work queued.
		if (Thread.currentThread().isInterrupted()) {
  		//can't nicely start thread
			runnerThread = null;
		}
		else {
			//most common case by far
			runnerThread = new RunnerThread(stackSize_, this, ++threadsCreatedCount_);
			try {
	  		runnerThread.start();
	  	}
	  	catch (OutOfMemoryError ex) {
	  		// Running out of memory or address space for a thread stack shows up as
	  		// OutOfMemoryError from start(). It is counted and logged instead of propagated, so a
	  		// failure to grow the pool does not kill the scheduling thread.
	  		outOfMemoryErrorsFiveMinutesStat.incBy(1);
	  		logger.info("Warning: " + this + " failed to grow -- insufficient memory or address space for stack.");
	  		//don't return the runnerThread as it will probably never be started
	  		runnerThread = null;
	  	}
		}
		
		return runnerThread;
	}

	@Override
	protected boolean isObjectDead(Object obj) {
		RunnerThread runnerThread = (RunnerThread)obj;
    	// A thread that is closed, has exited or was interrupted is reported dead, so the pool
    	// discards it instead of handing it out.
    	return runnerThread.closed_ || !runnerThread.isAlive() || runnerThread.isInterrupted();
	}

	@Override
	protected void closeObject(Object obj) {
    	RunnerThread runnerThread = (RunnerThread)obj;
    	// close() throws if the thread still holds a runnable, so only idle runners may be closed.
    	runnerThread.close();
	}
	
	/**
	 * Returns the number of out of memory errors in the last five minutes.
	 */
	public static long getNumberOutOfMemoryErrorsFiveMinutes() {
		return outOfMemoryErrorsFiveMinutesStat.get();
	}

	/**
	 * I execute runnables scheduled with the {@link ThreadPool2}.
	 * I am also an object of the {@link ThreadPool2}'s {@link ObjectPool2}.
	 */
	static class RunnerThread extends Thread {

		/** Currently running runnable, or null if idle and waiting for work. */
		private Runnable runnable_ = null;

	    /*
	     * We have to use some signaling protocol between threads.  Scheduler thread
	     * to RunnerThread cases are covered by run's synchronization.  For RunnerThread
	     * to Scheduler we signal in the loop protected by a single, canonical
	     * ThreadPool2 object monitor lock so as not to loose signals.
	     */

		private boolean closed_ = false;
		private ThreadPool2 pool_;
		private int serialNumber_;

		/** Constructor is not public. */
		private RunnerThread(int stackSize, ThreadPool2 pool, int serialNumber) {
			// The thread group and target are null, so run() below is the body. The name is
			// replaced with the current task while one is running.
			super(null, null, "(idle) ["+pool+" #"+serialNumber+"]", stackSize);
			pool_ = pool;
			serialNumber_ = serialNumber;
		}

		/** Marks this thread closed and wakes it so that it exits. */
		private synchronized void close() {
			if (runnable_ != null) {
				// Closing a busy runner is rejected so that a task in progress is never abandoned.
				throw new ObjectPool2.PoolRuntimeException(pool_, "illegal close of running thread " + this);
			}
			closed_ = true;
			notifyAll();
		}

		/**
		 * Called from the scheduling thread and hands exactly one task to this idle runner. Both
		 * checks guard against a runner being handed out twice or after close.
		 */
		private synchronized void run(Runnable runnable) {
			if (runnable_ != null) {
				throw new RuntimeException("runnable_ already set");
			}
			if (closed_) {
				throw new RuntimeException("closed");
			}
			runnable_ = runnable;
			// While busy, the name combines the task, the pool, this runner's serial number and
			// the name of the thread that scheduled the task.
			setName(runnable+" ["+pool_+" #"+serialNumber_+"] ["+Thread.currentThread().getName()+"]");
			notifyAll();
		}

		/**
		 * This holds the runner's own monitor for its whole life. wait() releases it, which lets
		 * run(Runnable) and close() get in.
		 */
		private synchronized void runnerLoop() {
			while (!closed_) {
				try {
					while (runnable_ == null && !closed_) {
						wait();
					}
				}
				catch (InterruptedException ex) {
					// An interrupt ends this runner for good. The interrupt flag is set again
					// because catching InterruptedException cleared it.
					closed_ = true;
					interrupt();	//in case it gets called elsewhere (presumably at a known time)
					logger.log(Level.INFO, "interrupted - exiting "+this, ex);
				}
				if (runnable_ != null) {
					try {
						// The task runs while this runner's monitor is held. close() and
						// run(Runnable) from other threads block until it finishes.
						runnable_.run();
					}
					catch (Throwable ex) {
						// Throwables from a task are logged and swallowed so that one failing task
						// does not kill a reusable runner.
						logger.log(Level.WARNING, pool_+" - unhandled exception", ex);
					}
					runnable_ = null;
					setName("(idle) ["+pool_+" #"+serialNumber_+"]");
					// The runner releases itself and then drains the queue under the pool lock.
					// This must happen in the same critical section that resume() uses to check
					// the queue, or a schedule racing with this release could be left waiting.
					synchronized (pool_) {
						pool_.releaseObject(this);
						pool_.resume();
					}
				}
			}
		}

		@Override
        public String toString() {
			return getName();
		}

		@Override
        public void run() {
			try {
				runnerLoop();
			}
			catch (Throwable ex) {
				// This is a last-resort log. When it is reached the runner thread ends.
				logger.log(Level.WARNING, pool_+" - unexpected exception", ex);
			}
		}
	}
}
