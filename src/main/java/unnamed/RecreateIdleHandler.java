/*
 * Idle handler queued by ActivityTracker. Once the main thread is idle, it recreates every created
 * activity of the host, but only if none is started and no recreation is running. It marks the
 * host as recreating and posts RecreateTask(host, 0) before the recreate calls and
 * RecreateTask(host, 2) after them.
 */
package unnamed;

import android.app.Activity;
import android.os.MessageQueue;

import java.util.Iterator;
import java.util.Set;

final class RecreateIdleHandler implements MessageQueue.IdleHandler{
  final ActivityHost2 host;

  @Override
  public final boolean queueIdle() {
    if (!this.host.recreating && this.host.startedActivities.isEmpty()) {
      ScopedResource recreateSpan = TraceSection.begin("Recreating all activities");
      ActivityHost2 activityHost2 = this.host;
      try {
        if (activityHost2.isRecreatable()) {
	        activityHost2.recreating = true;
	        RecreateTask recreateTask = new RecreateTask(activityHost2, 0);
	        ActivityUtil.postMain(TraceWrappers.wrapRunnable(recreateTask));

	        Iterator<Activity> iterator = activityHost2.createdActivities.iterator();
	        while (iterator.hasNext()) {
	          Activity target = iterator.next();
	          ActivityRecreator.recreate(target);
	        }

	        RecreateTask recreateTask2 = new RecreateTask(activityHost2, 2);
	        ActivityUtil.postMain(recreateTask2);
        }
      } catch (Throwable t) {
        // Closes the trace span with the error attached before rethrowing; the normal path closes
        // it with null.
        CollectionUtils.closeWithCause(recreateSpan, t);
        throw t;
      }
      CollectionUtils.closeWithCause(recreateSpan, null);
    }
    // Returning false removes the handler after this single run.
    return false;
  }

	public RecreateIdleHandler(ActivityHost2 host) {
    super();
    this.host = host;
	}
}
