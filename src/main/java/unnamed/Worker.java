/*
 * Holds one pool thread's state: run() takes task nodes from the shared queue and, when it is
 * empty, either consumes a wake-up counted in the marker node atop the pool's lock-free stack or
 * pushes its own node and parks until execute() or shutdown changes state. A task that throws ends
 * the thread; unless shutdown has begun, a new thread resumes the same worker.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

final class Worker implements Runnable {

  
  static final int PARKED = 2;

  
  static final int SCANNING = 1;

  
  static final int TERMINATED = 3;

  final WorkerPoolExecutor pool;

  final int index;

  /**
   * Null until a spawned thread enters run(); execute() then starts a thread instead of unparking.
   */
  Thread runningThread;

  /**
   * Volatile so shutdownNow() on another thread sees it when interrupting.
   */
  volatile Thread parkedThread;

  
  volatile long publishedTick;

  long tickCount;

  int spareCount;

  // Recycled stack nodes, linked through their link field
  WorkerStackNode spareNodes;

  /**
   * Volatile because other threads write it before unparking the worker.
   */
  volatile int state;

  public Worker(WorkerPoolExecutor pool, int index) {
    this.pool = pool;
    state = PARKED;
    this.index = index;
  }


  private void recordTick() {
    if (pool.progressTracking) {
      publishedTick = ++tickCount;
    }
  }

  public void markTerminated() {
    if (runningThread != null) {
      pool.parkCount.incrementAndGet();
    }
    runningThread = null;
    parkedThread = null;
    state = TERMINATED;
    pool.terminationLatch.countDown();
  }

  
  public void pushSpare(WorkerStackNode node) {
    // Keeps at most five spares; the id is reset to this worker's index so the node can serve as
    // its stack entry.
    if (spareCount < 5) {
      node.link = spareNodes;
      node.countOrWorkerId = index;
      spareNodes = node;
      spareCount++;
    }
  }

  public void spawn() {
    var factory = pool.threadFactory;
    var r = this;
    var thread = factory.newThread(r);
    thread.start();
  }

  @Override
  public void run() {
    parkedThread = runningThread = Thread.currentThread();
    // A thread started after shutdownNow() began skips the loop and terminates at once.
    if (!pool.shutdownStarted.get()) {
      taskLoop:
      while (true) {
        WorkerStackNode taskNode = (WorkerStackNode) pool.queue.poll();
        if (taskNode == null) {
          // Queue is empty: either take a pending wake-up from the stack or push this worker and park
          int nextState = PARKED;
          state = PARKED;
          WorkerStackNode ownNode = null;
          stackLoop:
          while (true) {
            WorkerStackNode top = (WorkerStackNode) pool.stackTop.get();
            Object link = top.link;
            boolean wasInterrupted = false;
            if (link == WorkerPoolExecutor.SHUTDOWN_MARKER) {
              int count = top.countOrWorkerId;
              if (count == 0) {
                nextState = TERMINATED;
              } else {
                // Shutdown node with count c: consume one wake-up by swapping in releaseNodes[c-1]
                // and scan again, e.g. 2 becomes 1; count 0 means nothing is left, so the worker
                // ends.
                if (!Utils.compareAndSet(pool.stackTop, top, pool.releaseNodes[count - 1])) {
                  continue;
                }
                if (ownNode != null) {
                  pushSpare(ownNode);
                }
                nextState = SCANNING;
              }
            } else if (link == WorkerPoolExecutor.PARKED_MARKER && top.countOrWorkerId > 0) {
              // Parked node counting c>0 wake-ups from execute(): consume one by swapping in
              // workerNodes[c-1].
              if (!Utils.compareAndSet(pool.stackTop, top, pool.workerNodes[top.countOrWorkerId - 1])) {
                continue;
              }
              if (ownNode != null) {
                pushSpare(ownNode);
              }
              nextState = SCANNING;
            } else {
              if (ownNode == null) {
                ownNode = spareNodes;
                if (ownNode == null) {
                  ownNode = new WorkerStackNode(pool.workerNodes[0], index);
                } else {
                  spareNodes = (WorkerStackNode) ownNode.link;
                  spareCount--;
                }
              }
              ownNode.link = top;
              // A failed CAS means the top moved, so the decision is redone.
              if (!Utils.compareAndSet(pool.stackTop, top, ownNode)) {
                continue;
              }
            }
            switch (nextState) {
              case SCANNING:
                state = SCANNING;
                continue taskLoop;
              case TERMINATED:
                state = TERMINATED;
                break stackLoop;
              default:
                // Pushed onto the stack; wait until execute() or shutdown changes the state
                while (true) {
                  // park may return spuriously, so state is rechecked each time.
                  LockSupport.park(pool);
                  switch (state) {
                    case SCANNING:
                      if (wasInterrupted) {
                        runningThread.interrupt();
                      }
                      continue taskLoop;
                    case PARKED:
                      // Clears the flag so park blocks again; it is restored once the worker is
                      // woken to scan.
                      wasInterrupted |= Thread.interrupted();
                      continue;
                    case TERMINATED:
                      break stackLoop;
                    default:
                      continue;
                  }
                }
            }
          }
        } else {
          pool.releaseCount();
          Runnable task = (Runnable) taskNode.link;
          pushSpare(taskNode);
          try {
            pool.beforeTask.run();
            try {
              task.run();
            } finally {
              try {
                pool.afterTask.run();
              } finally {
                recordTick();
              }
            }
          } catch (RuntimeException | Error fatal) {
            // After shutdownNow() the worker ends; otherwise a new thread takes over this worker
            // as the exception ends this one.
            if (pool.shutdownStarted.get()) {
              markTerminated();
            } else {
              spawn();
            }
            throw fatal;
          }
          // Clears any interrupt left by the task or by shutdownNow() before looping.
          Thread.interrupted();
          if (!pool.stopRequested) {
            continue;
          }
        }
        break;
      }
    }
    markTerminated();
  }

}
