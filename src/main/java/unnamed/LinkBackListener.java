package unnamed;

import android.view.View;

import com.google.android.apps.plus.phone.HostPostLinkActivity;

/** The link screen's close button: leaves the screen without a link. */
public final class LinkBackListener implements View.OnClickListener {
  private final HostPostLinkActivity activity;

  public LinkBackListener(HostPostLinkActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.setResult(android.app.Activity.RESULT_CANCELED);
    activity.finish();
  }
}
