/*
 * Tracks an ActivityHost2's activities through lifecycle callbacks: createdActivities holds each
 * activity from creation to destruction, and startedActivities from start to stop. When the last
 * started activity stops, it queues a one-shot idle handler on the main looper. That handler may
 * recreate every created activity, provided the host is not already recreating and reports itself
 * recreatable.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

	final ActivityHost2 host;


  @Override
  public final void onActivityCreated(Activity activity, Bundle bundle) {
    this.host.createdActivities.add(activity);
  }



  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    this.host.createdActivities.remove(activity);
  }

  @Override
  public final void onActivityPaused(Activity activity) {
  }

  @Override
  public final void onActivityResumed(Activity activity) {
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    this.host.startedActivities.add(activity);
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    this.host.startedActivities.remove(activity);
		ActivityHost2 activityHost2 = this.host;
		ActivityUtil.checkMainThread();

		// RecreateIdleHandler checks these conditions again at idle time, since an activity may
		// start between now and then.
		if (activityHost2.recreating || !activityHost2.startedActivities.isEmpty() || !activityHost2.isRecreatable()) {
				return;
		}

		// Recreate once the main thread is idle and no activity is started
		MessageQueue messageQueue = Looper.myQueue();
		RecreateIdleHandler idelHandler = new RecreateIdleHandler(activityHost2);
		long startTime = TraceWrappers.startTime;
		TraceSpan currentSpan = TraceSection.currentSpan();

		// Wrapping keeps the current trace span for the handler's run.
		messageQueue.addIdleHandler(new TracedIdleHandler(currentSpan, idelHandler));
		return;
  }

	public ActivityTracker(ActivityHost2 host) {
    this.host = host;
	}
}
