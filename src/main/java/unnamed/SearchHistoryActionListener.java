/*
 * Opens a stored intent when a preference item is clicked. Ids 0 and 1 launch it from the
 * SearchHistoryFragment host's context, any other id passes it to an IntentHostFragment, and the
 * click always returns false.
 */
package unnamed;

import android.content.Intent;

public final class SearchHistoryActionListener implements PreferenceClickHandler {
  /** Потрібен для розрізнення лямбд */
  private final int actionId;

  final BaseFragment host;
  final Intent intent;

  /** {@inheritDoc} */
  @Override
  public final boolean onPreferenceClick(ActionItem item) {
    // The id must match the constructor used, because ids 0 and 1 cast host to
    // SearchHistoryFragment and the rest cast it to IntentHostFragment.
    switch(this.actionId) {
      case 1:
        IntentLauncher.launch(((SearchHistoryFragment)this.host).hostContext,
                this.intent);
        break;

      case 0:
        IntentLauncher.launch(((SearchHistoryFragment)this.host).hostContext,
                this.intent);
        break;

      default:
        final IntentHostFragment intentFragment = (IntentHostFragment) this.host;
        final Intent intent = this.intent;
        intentFragment.handleIntent(intent);
        break;
    }

    return false;
  }

  public SearchHistoryActionListener(IntentHostFragment fragment, Intent intent, int id) {
    this.actionId = id;
    this.host = fragment;
    this.intent = intent;
  }

  public SearchHistoryActionListener(SearchHistoryFragment fragment, Intent intent, int id) {
    this.actionId = id;
    this.host = fragment;
    this.intent = intent;
  }

}
