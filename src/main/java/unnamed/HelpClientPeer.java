package unnamed;

import android.app.Activity;

/**
 * The activity that opens help, with the supplier of its feedback client (moved from Peer's
 * (Activity) constructor, which only HelpLauncher calls; HelpLauncher reads these two fields).
 */
public final class HelpClientPeer {
  public final Object activity;
  public final Object supplier;

  public HelpClientPeer(Activity activity) {
    this.activity = activity;
    // Supplies the activity's help client.
    supplier = (SupplierHolder) () -> new FeedbackHolder(activity);
  }
}
