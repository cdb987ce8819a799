package unnamed;

import com.google.apps.tiktok.contrib.work.TikTokListenableWorker;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The app's WorkManager front, which the sync scheduler (TaskScheduler) hands its work to: client
 * enqueues the requests, workerNames gives the tag name of each worker class, and monitors are
 * told of each scheduling. Requests run the TikTok worker.
 */
public final class TikTokWorkManager {

  public final Object client;
  public final Map workerNames;
  public final SchedulingMonitors monitors;

  /**
   * Turns a spec into a request for the TikTok worker, copying its input, delay, constraints and
   * tags.
   */
  public static final WorkRequest2 buildWorkRequest(WorkSpec spec) {
    Checks.checkArgument(true);
    OneTimeWorkRequestBuilder workRequestBuilder = new OneTimeWorkRequestBuilder(TikTokListenableWorker.class);
    WorkData inputData = spec.inputData;
    inputData.getClass();
    WorkSpecData workSpec = (WorkSpecData) workRequestBuilder.workSpec;
    workSpec.inputData = inputData;
    long duration = spec.initialDelay.amount;
    // The delay is stored in milliseconds whatever unit the spec uses.
    workSpec.initialDelay = spec.initialDelay.unit.toMillis(duration);
    // Rejects a delay that would overflow once added to the current time; for example a delay near
    // Long.MAX_VALUE fails here.
    long initialDelayInMillis = Long.MAX_VALUE - System.currentTimeMillis();
    WorkSpecData currentSpec = (WorkSpecData) workRequestBuilder.workSpec;
    if (initialDelayInMillis <= currentSpec.initialDelay) {
      throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
    }
    WorkConstraints constraints = spec.constraints;
    constraints.getClass();
    currentSpec.constraints = constraints;
    // Each tag is null-checked before it is added.
    Iterator tags = spec.tags.iterator();
    while (tags.hasNext()) {
      String tag = (String) tags.next();
      tag.getClass();
      ((Set) workRequestBuilder.tags).add(tag);
    }
    return (WorkRequest2) workRequestBuilder.build();
  }

  public TikTokWorkManager(WorkManagerClient client, Map map, SchedulingMonitors delegate) {
    this.client = client;
    this.workerNames = map;
    this.monitors = delegate;
  }
}
