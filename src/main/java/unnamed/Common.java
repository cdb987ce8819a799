package unnamed;

import com.google.android.apps.plus.R;

/**
 * Resources of the active account header: its layout and the placeholder shown behind it until
 * the cover photo loads.
 */
public final class Common {
  public static final int activeAccountViewLayout = R.layout.active_account_view;
  public static final int activeAccountCover = R.drawable.active_account_cover;

  private Common() {
  }
}
