/*
 * Holds an Activity, a Context and a Handler given at construction, plus its own
 * HostFragmentManager, and starts activities through ActivityLauncher using the held context
 * rather than the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

public class ActivityHost extends ViewHost {
  public final Activity activity;
  public final Context context;
  public final HostFragmentManager resultHelper = new HostFragmentManager();
  public final Handler handler;

  public ActivityHost(Activity activity, Context context, Handler handler) {
    this.activity = activity;
    this.context = context;
    this.handler = handler;
  }

	public final void startActivityWithoutResult(Intent intent, int requestCode, Bundle options) {
    // Only requestCode -1, meaning no result is wanted, gets through. Any other value, such as 0,
    // throws here before ActivityLauncher is called, so no activity starts.
    if (requestCode != -1) {
      throw new IllegalStateException("Starting activity with a requestCode requires a FragmentActivity host");
    }

    ActivityLauncher.startActivity(context, intent, options);
	}

  @Override
  public View findViewById(int viewId) {
    throw null;
  }

  @Override
  public boolean isViewAvailable() {
    throw null;
  }

  public void release() {
  }
}
