/*
 * Runs as RefreshScheduler's delayed check. It measures how far from its planned deadline it ran
 * and reads the process's memory state. If it ran within 60 seconds and importance is at or above
 * the threshold, it kills its own process; otherwise it calls the optional listener and schedules
 * the next check.
 */
package unnamed;

import android.app.ActivityManager;

import java.util.concurrent.Callable;

final class MemoryWatchdog implements Callable{
  final RefreshScheduler owner;
  final long deadlineMillis;
  final String key;
  final boolean immediate;

  @Override
  public final Object call() {
  	// This is the absolute gap in ms between now and the planned deadline. For example, a deadline
  	// of 100000 run at 190000 gives 90000, which is past 60000, so the check is stale.
  	long deadlineMillis = Math.abs(owner.clock.elapsedRealtimeMillis() - this.deadlineMillis);

  	ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
  	ActivityManager.getMyMemoryState(runningAppProcessInfo);
    RefreshScheduler sched = owner;
    int importance = runningAppProcessInfo.importance;

  	// The threshold comes from listenerProvider's Optional2 and is 400 when absent; larger Android
  	// importance values mean a less important process.
  	int criticalImportance = ((Number) ((Optional2) sched.listenerProvider.get()).or(400)).intValue();
  	boolean isStale = deadlineMillis > 60000L;

  	// Ran on time while the process is not important enough: restart it
  	if(!isStale && importance >= criticalImportance){
  		android.os.Process.killProcess(android.os.Process.myPid());
  		System.exit(0);
  		throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
  	}else{
  			Callback3 memoryLowListener = (Callback3)owner.flags.orNull();
    		if(memoryLowListener != null){
    			owner.clock.wallTimeMillis();
    			owner.lastScheduledAt.get();
    			int reportedImportance = runningAppProcessInfo.importance;
    			int importanceReasonCode = runningAppProcessInfo.importanceReasonCode;
    			memoryLowListener.invoke();
    		}

    		if(isStale){
      		// A stale check that was itself the quick retry goes back to the normal delay from
      		// delayProvider.
      		if(immediate){
      			RefreshScheduler sched2 = owner;
      			String str = key;
      			Provider longProvider = sched2.delayProvider;
      			boolean isIdle = false;
      			Object longDelay = longProvider.get();
      			long delay = ((Number) longDelay).longValue();
      			sched2.schedule(str, delay, isIdle);
      		}else{
      			boolean isIdle = true;
      			RefreshScheduler sched2 = owner;
      			String str = key;

      			// A stale regular check retries after 60 seconds and marks that retry as
      			// immediate.
      			sched2.schedule(str, 60L, isIdle);
      		}

      	}else{
      		// Reached only when the check ran on time but importance was below the threshold: uses
      		// the usual delay, not immediate.
      		RefreshScheduler sched2 = owner;
      				String str = key;
      				Provider longProvider = sched2.delayProvider;
      				boolean isIdle = false;
      				Object longDelay = longProvider.get();
      				long delay = ((Number) longDelay).longValue();
      				sched2.schedule(str, delay, isIdle);
      		}

    		return null;
  		}
	}

  public MemoryWatchdog(RefreshScheduler owner, long deadlineMillis,  String key, boolean immediate){
    super();

    this.owner = owner;
    this.deadlineMillis = deadlineMillis;
    this.key = key;
    this.immediate = immediate;
  }

}
