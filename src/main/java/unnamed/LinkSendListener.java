package unnamed;

import android.view.View;

import com.google.android.apps.plus.phone.HostPostLinkActivity;

/** The link screen's done button: posts the link that the screen's link fragment holds. */
public final class LinkSendListener implements View.OnClickListener {
  private final HostPostLinkActivity activity;

  public LinkSendListener(HostPostLinkActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    PostLinkFragment fragment = HostPostLinkActivity.getLinkFragment(activity);
    if (fragment != null) {
      fragment.post();
    }
  }
}
