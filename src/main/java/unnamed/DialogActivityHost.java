package unnamed;

import android.app.Activity;
import android.widget.Toast;

/**
 * The activity side of DispatchingCallback kinds 0 to 2: shows a short message, or closes the
 * activity when its sheet goes away.
 */
public final class DialogActivityHost {
  public final Activity activity;

  public DialogActivityHost(Activity activity) {
    this.activity = activity;
  }

  public void showMessage(int messageId) {
    Toast.makeText(activity, messageId, Toast.LENGTH_SHORT).show();
  }
}
