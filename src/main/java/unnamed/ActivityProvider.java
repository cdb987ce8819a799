package unnamed;

import android.app.Activity;

/**
 * Provides the activity of an activity's component, from the provider that the component wraps
 * the activity in; the factories of the component's bindings ask it for their activity.
 */
public final class ActivityProvider implements Factory2 {
  private final Provider2 activityProvider;

  /** Kind 0, the only one that the component makes, gives the activity itself. */
  public ActivityProvider(Provider2 activityProvider, int kind) {
    this.activityProvider = activityProvider;
  }

  public Activity getActivity() {
    return (Activity) activityProvider.get();
  }

  @Override
  public Activity get() {
    return getActivity();
  }
}
