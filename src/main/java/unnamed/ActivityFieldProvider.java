package unnamed;

import android.app.Activity;

/**
 * Provides a value read from the component's activity: kind 0 the activity as an optional (absent
 * for a component made without one), kind 2 the intent that started it.
 */
public final class ActivityFieldProvider implements Factory2 {
  private final Provider2 activityProvider;
  private final int kind;

  public ActivityFieldProvider(Provider2 activityProvider, int kind) {
    this.activityProvider = activityProvider;
    this.kind = kind;
  }

  @Override
  public Object get() {
    Activity activity = (Activity) activityProvider.get();
    switch (kind) {
      case 0:
        return Optional2.ofNullable(activity);
      case 2:
        return activity.getIntent();
      default:
        throw new AssertionError(kind);
    }
  }
}
