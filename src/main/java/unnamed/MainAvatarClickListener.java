package unnamed;

import android.view.View;

/**
 * Click listener for the main user avatar in the account selector.
 *
 */
final class MainAvatarClickListener implements View.OnClickListener {
  private final AvatarRowPresenter owner;
  private final View.OnClickListener delegate;

  public MainAvatarClickListener(AvatarRowPresenter owner, View.OnClickListener delegate) {
    this.owner = owner;
    this.delegate = delegate;
  }

  @Override
  public final void onClick(View v) {
    // Logs the click before passing it on, so it is logged even if the delegate throws.
    owner.logAvatarClick(v);
    delegate.onClick(v);
  }
}
