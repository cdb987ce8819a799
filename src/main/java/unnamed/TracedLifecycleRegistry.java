package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The lifecycle that an activity shows to others: once its tracer is attached (as the activity is
 * created), it follows the activity's steps, as the application reports them, each step within a
 * section of the activity's trace, so that the work of the observers is traced to the activity.
 */
public final class TracedLifecycleRegistry extends LifecycleTracer implements Application.ActivityLifecycleCallbacks {
  private final Activity activity;
  private ActivityTracer tracer;

  public <T extends Activity & Lifecycled> TracedLifecycleRegistry(T activity) {
    super(activity);
    this.activity = activity;
  }

  /** From now on the activity's steps move this lifecycle, traced by tracer. */
  public void attachTracer(ActivityTracer tracer) {
    if (this.tracer == null) {
      activity.getApplication().registerActivityLifecycleCallbacks(this);
    }
    this.tracer = tracer;
  }

  private void forward(Event event, TraceScope scope) {
    try (TraceScope section = scope) {
      handleLifecycleEvent(event);
    }
  }

  @Override
  public void onActivityCreated(Activity from, Bundle savedInstanceState) {
    if (from == activity) {
      forward(Event.ON_CREATE, TraceSection.begin(activity.getClass().getSimpleName() + " lifecycle onCreate"));
    }
  }

  @Override
  public void onActivityStarted(Activity from) {
    if (from == activity) {
      forward(Event.ON_START, tracer.traceStart());
    }
  }

  @Override
  public void onActivityResumed(Activity from) {
    if (from == activity) {
      forward(Event.ON_RESUME, tracer.traceResume());
    }
  }

  @Override
  public void onActivityPaused(Activity from) {
    if (from == activity) {
      forward(Event.ON_PAUSE, tracer.tracePause());
    }
  }

  @Override
  public void onActivityStopped(Activity from) {
    if (from == activity) {
      forward(Event.ON_STOP, tracer.traceStop());
    }
  }

  @Override
  public void onActivitySaveInstanceState(Activity from, Bundle outState) {}

  @Override
  public void onActivityDestroyed(Activity from) {
    if (from == activity) {
      activity.getApplication().unregisterActivityLifecycleCallbacks(this);
      forward(Event.ON_DESTROY, tracer.traceDestroy());
    }
  }
}
