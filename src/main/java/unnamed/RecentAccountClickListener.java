/*
 * Handles a tap on a recent-account avatar: it logs the tap, sets the presenter's state to 2 so
 * onLayoutChanged applies the recent-click rotation, then asks dataModel to switch to the captured
 * account.
 */
package unnamed;

import android.view.View;

/**
 * Click listener for the recent account avatars in the account selector.
 *
 */
final class RecentAccountClickListener implements View.OnClickListener {
  private final int accountIndex;
  final AvatarRowPresenter owner;

  public RecentAccountClickListener(AvatarRowPresenter owner, int accountIndex) {
    this.owner = owner;
    this.accountIndex = accountIndex;
  }

  @Override
  public final void onClick(View v) {
    owner.logAvatarClick(v);

    AvatarRowPresenter owner = this.owner;
    int newAccountIndex = accountIndex;
    owner.state = 2;
    owner.dataModel.onAccountUpdated(new LoggerConfig(newAccountIndex));
  }
}
