package unnamed;

import android.app.Activity;

/** What a menu item or link does in the activity that shows it; true when it was handled. */
public interface ActivityAction {
  boolean run(Activity activity);
}
