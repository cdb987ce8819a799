package unnamed;

import android.app.Activity;

/**
 * Bound in an activity's registry: told when the launch screen has done its account work, so that
 * it goes on to the screen that the accounts call for.
 */
public interface ActivityCallback {
  void onActivityReady(Activity activity);

  void invoke(Object argument);
}
