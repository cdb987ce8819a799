package unnamed;

import android.view.View;

/** Where a host's views are found by id: a fragment's view, a dialog's, or an activity's. */
public abstract class ViewHost {
  public abstract View findViewById(int id);

  /** Whether findViewById may be called now. */
  public abstract boolean isViewAvailable();
}
