package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * How a screen wants the toolbar of its activity: a background colour and a title, set by the
 * screen and shown by {@link #apply()}.
 */
public final class ToolbarConfig {
  private final Activity activity;
  /** A colour resource; 0 leaves the bar's background as it is. */
  public int backgroundColorRes;
  /** Null leaves the activity's title as it is. */
  public CharSequence title;
  /** Whether the bar shows Up; null leaves it as it is. */
  private Boolean upEnabled;

  public ToolbarConfig(Activity activity) {
    this.activity = activity;
  }

  public void setUpEnabled(boolean upEnabled) {
    this.upEnabled = upEnabled;
  }

  /** The ids of the options menu items that the screen shows, in the order asked. */
  public final List<Integer> shownMenuItems = new ArrayList<>();

  /** Shows the options menu item of that id (HostFragmentActivity adds it to its menu). */
  public void showMenuItem(int itemId) {
    if (!shownMenuItems.contains(itemId)) {
      shownMenuItems.add(itemId);
    }
  }

  /** Shows the title, Up and the background on the activity and its action bar, if it has one. */
  public void apply() {
    if (title != null) {
      activity.setTitle(title);
    }
    ActionBar bar = activity.getActionBar();
    if (bar == null) {
      return;
    }
    if (title != null) {
      bar.setTitle(title);
    }
    if (upEnabled != null) {
      bar.setDisplayHomeAsUpEnabled(upEnabled);
    }
    if (backgroundColorRes != 0) {
      bar.setBackgroundDrawable(new ColorDrawable(activity.getColor(backgroundColorRes)));
    }
  }
}
