/*
 * Drives the leave-restriction activity through account events. The constructor reads and checks
 * the square id from the launching intent, registers itself for events, adds the activity menu and
 * starts the activity controller. An account error finishes the activity. Each account change
 * replaces the content area with a new `SynchronizedMemberLeaveFragment` carrying the square id.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.google.android.apps.plus.squares.leaverestriction.SynchronizedMemberLeaveActivity;

public final class SynchronizedMemberLeavePresenter implements ActivityCallbacks {
  private final SynchronizedMemberLeaveActivity activity;
  private final String squareId;

  public SynchronizedMemberLeavePresenter(final SynchronizedMemberLeaveActivity synchronizedMemberLeaveActivity, final EventRegistry eventRegistry, final MenuNavigator menuNavigator, final ActivityController activityController) {
    activity = synchronizedMemberLeaveActivity;
    // The id comes from the `"EXTRA_SQUARE_ID"` intent extra; if it is absent or empty,
    // `checkArgument` fails and construction stops.
    final String squareId = synchronizedMemberLeaveActivity.getIntent().getStringExtra("EXTRA_SQUARE_ID");
    this.squareId = squareId;
    Checks.checkArgument(!TextUtils.isEmpty(squareId));
    // The presenter is registered before the controller starts, so it is in place for the account
    // events that follow.
    eventRegistry.register(this);
    menuNavigator.addMenu(2131755009);
    activityController.start();
  }

  @Override
  public final void onAccountLoading() {
  }

  @Override
  public final void onAccountError() {
    this.activity.finish();
  }

  @Override
  public final void onNoAccount() {
    // With no account, cleanup is run on this presenter.
    ActivityUtil.runCleanup(this);
  }

  @Override
  public final void onAccountChanged(final FragmentRequest fragmentRequest) {
    final FragmentTransaction transaction = this.activity.supportFragmentManager().beginTransaction();
    final String squareId = this.squareId;
    // A new fragment is created on every account change, and `replace` discards the one shown for
    // the previous account.
    final SynchronizedMemberLeaveFragment synchronizedMemberLeaveFragment = new SynchronizedMemberLeaveFragment();
    ContextUnwrapper.initializeArguments(synchronizedMemberLeaveFragment);
    ContextUnwrapper.putArgument(synchronizedMemberLeaveFragment, squareId);
    // The fragment fills the activity's root content view, so no layout file is needed.
    transaction.replace(android.R.id.content, synchronizedMemberLeaveFragment);
    transaction.commit();
  }
}
