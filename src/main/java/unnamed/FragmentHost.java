package unnamed;

import android.app.Activity;

/** The activity that a fragment's component lives under, as the component hands it out. */
public final class FragmentHost {
  public final Activity owner;

  public FragmentHost(Activity owner) {
    this.owner = owner;
  }
}
