/*
 * Runs tasks on a fixed set of workers: execute() queues a task node, then through one lock-free
 * stack either wakes a parked worker, starts its thread on first use, or counts a pending wake-up
 * in the marker node at the bottom. That marker also records whether the pool is running or shut
 * down. Shutdown swaps in a shutdown node and releases parked workers; a latch with one count per
 * worker tracks termination.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.LockSupport;

public final class WorkerPoolExecutor extends AbstractExecutorService {

  
  /**
   * Markers are compared by identity in a node's link: this one means shut down, the next means
   * running with no more parked workers below.
   */
  public static final Object SHUTDOWN_MARKER = new Object();

  
  public static final Object PARKED_MARKER = new Object();

  
  public final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();

  
  /**
   * Queued tasks not yet taken; the bound check runs only when maxPending is below
   * Integer.MAX_VALUE.
   */
  public final AtomicInteger inFlightCount = new AtomicInteger();

  
  public final AtomicInteger wakeCount = new AtomicInteger();

  
  public final AtomicInteger parkCount = new AtomicInteger();

  
  public final AtomicBoolean shutdownStarted = new AtomicBoolean();

  
  /**
   * Created with one count per worker; each markTerminated() counts it down.
   */
  public final CountDownLatch terminationLatch;

  
  public final boolean progressTracking;

  
  public final Runnable beforeTask;

  
  public final Runnable afterTask;

  
  private final boolean countTasks;

  
  public final WorkerStackNode[] workerNodes;

  
  public final WorkerStackNode[] releaseNodes;

  
  /**
   * Top of the stack of parked workers, ending in a marker node.
   */
  public final AtomicReference stackTop;

  
  public final ThreadFactory threadFactory;

  
  private final Worker[] workers;

  
  private final int maxPending;

  private boolean shuttingDown;

  
  public WorkerPoolExecutor(int numThreads, ThreadFactory factory, Runnable runbefore, Runnable runafter) {
    if (numThreads <= 0) {
      throw new IllegalArgumentException(Utils.appendNumber(numThreads, "numThreads must be positive: "));
    }

    this.maxPending = Integer.MAX_VALUE;
    this.threadFactory = factory;
    this.progressTracking = true;
    this.beforeTask = runbefore;
    this.afterTask = runafter;
    this.countTasks = true;
    this.terminationLatch = new CountDownLatch(numThreads);

    // One PARKED node and one SHUTDOWN node for every count from 0 to numThreads
    this.workerNodes = new WorkerStackNode[numThreads + 1];
    this.releaseNodes = new WorkerStackNode[numThreads + 1];
    for (int slot = 0; slot <= numThreads; slot++) {
      workerNodes[slot] = new WorkerStackNode(PARKED_MARKER, slot);
      releaseNodes[slot] = new WorkerStackNode(SHUTDOWN_MARKER, slot);
    }

    // Initially every worker is on the stack, chained down to the PARKED node with count 0
    this.workers = new Worker[numThreads];
    // Example with two threads: worker 1's node, then worker 0's, then workerNodes[0]; no thread
    // exists until execute() pops a worker.
    WorkerStackNode top = workerNodes[0];
    for (int i = 0; i < numThreads; i++) {
      top = new WorkerStackNode(top, i);
      workers[i] = new Worker(this, i);
    }
    this.stackTop = new AtomicReference<>(top);
  }

  /**
   * Swaps the whole stack for a shutdown node in one CAS, then walks the removed chain to its
   * marker, terminating each parked worker and unparking any that has a thread.
   */
  private void signalWorkers(boolean forceTerminationNow) {
    shuttingDown = true;
    for (; ; ) {
      var top = (WorkerStackNode) stackTop.get();
      Object slotStatus = top.link;

      if (slotStatus == SHUTDOWN_MARKER) {
        return;
      }

      // A plain shutdown keeps unclaimed wake-ups, e.g. parked count 3 becomes releaseNodes[3], so
      // running workers can still scan the queue; shutdownNow, or a top holding a worker's node,
      // gets count 0.
      var targetStatus = (slotStatus == PARKED_MARKER && !forceTerminationNow)
                ? releaseNodes[top.countOrWorkerId]
                : releaseNodes[0];
        
      // After a successful swap the loop runs again and returns at the shutdown marker.
      if (Utils.compareAndSet(stackTop, top, targetStatus)) {
          WorkerStackNode level = top;
          for (; level.link != PARKED_MARKER; level = (WorkerStackNode) level.link) {
            var worker = workers[level.countOrWorkerId];
            var running = worker.runningThread;
            worker.state = Worker.TERMINATED;
            if (running != null) {
              LockSupport.unpark(running);
            } else {
              worker.markTerminated();
            }
          }
      }
    }
  }

  public void releaseCount() {
    if (countTasks) {
      inFlightCount.decrementAndGet();
    }
  }

  @Override
  public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
    return terminationLatch.await(timeout, unit);
  }

  @Override
  public void execute(Runnable task) {
    if (task == null) {
      throw null;
    }
    enqueue:
    {
      if (!shuttingDown) {
        if (countTasks) {
          // Bounded path: a CAS loop reserves a slot and rejects once the count reaches
          // maxPending.
          if (maxPending != Integer.MAX_VALUE) {
            int pending;
            do {
              pending = inFlightCount.get();
              if (pending == maxPending) {
                break enqueue;
              }
            } while (!inFlightCount.compareAndSet(pending, pending + 1));
          } else {
            inFlightCount.incrementAndGet();
          }
        }

        WorkerStackNode taskNode = new WorkerStackNode(task, -1);
        queue.add(taskNode);

        while (true) {
          var top = (WorkerStackNode) stackTop.get();
          Object v = top.link;

          if (v == PARKED_MARKER) {
            // No parked worker: record one more wake-up for a worker that is about to park
            int count = top.countOrWorkerId;
            // Caps pending wake-ups at the worker count, e.g. with 4 workers a count of 4 stays 4
            // and no CAS is needed.
            int next = Math.min(count + 1, workers.length);
            if (next != count && !Utils.compareAndSet(stackTop, top, workerNodes[next])) {
              continue;
            }
          } else {
            if (v != SHUTDOWN_MARKER) {
              // Pop a parked worker and wake it, or start its thread if it has none
              int workerIndex = top.countOrWorkerId;
              // Pops the top worker by swapping in the node beneath it.
              if (Utils.compareAndSet(stackTop, top, (WorkerStackNode) v)) {
                var worker = workers[workerIndex];
                var thread = worker.runningThread;
                // state is set before unpark so the woken worker's check sees SCANNING.
                worker.state = Worker.SCANNING;
                if (thread != null) {
                  LockSupport.unpark(thread);
                  return;
                }
                worker.pool.wakeCount.incrementAndGet();
                worker.spawn();
                return;
              }
              continue;
            }
            // If the pool shut down meanwhile, the task is withdrawn and rejected; if a worker
            // already took it, execute() returns normally.
            if (queue.remove(taskNode)) {
              releaseCount();
              throw new RejectedExecutionException();
            }
          }
          return;
        }
      }
    }
    throw new RejectedExecutionException();
  }

  @Override
  public boolean isShutdown() {
    // True once signalWorkers has swapped in a shutdown node.
    return ((WorkerStackNode) stackTop.get()).link == SHUTDOWN_MARKER;
  }

  @Override
  public boolean isTerminated() {
    return terminationLatch.getCount() == 0L;
  }

  @Override
  public void shutdown() {
    signalWorkers(false);
  }

  @Override
  public List<Runnable> shutdownNow() {
    signalWorkers(true);

    var pendingTasks = new ArrayList<Runnable>();

    // Only the first caller drains the queue; later calls return an empty list.
    if (shutdownStarted.compareAndSet(false, true)) {
      for (; ; ) {
        var taskNode = (WorkerStackNode) queue.poll();
        if (taskNode != null) {
          releaseCount();
          pendingTasks.add((Runnable) taskNode.link);
        } else {
          // Set before interrupting workers so each stops after its current task.
          stopRequested = true;
          for (var worker : workers) {
            var thread = worker.parkedThread;
            if (thread != null) {
              thread.interrupt();
            }
          }

          return pendingTasks;
        }
      }
    }

    return pendingTasks;
  }

  
  public boolean stopRequested;
}
