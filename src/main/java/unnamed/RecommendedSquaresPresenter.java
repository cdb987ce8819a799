/*
 * Activity callbacks for the recommended-squares screen. The constructor starts the activity
 * controller, registers itself for events, adds the main menu and logs the screen label. Account
 * callbacks then drive the UI: a missing account runs cleanup, an error finishes the activity, and
 * each account change puts a fresh RecommendedSquaresFragment2 in the container.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import com.google.android.apps.plus.squares.lists.recommended.MaterialRecommendedSquaresActivity;

public final class RecommendedSquaresPresenter implements ActivityCallbacks {
  public final MaterialRecommendedSquaresActivity activity;

  public RecommendedSquaresPresenter(MaterialRecommendedSquaresActivity activity, EventRegistry eventRegistry, MenuNavigator menuNavigator, ActionLogger actionLogger, ActivityController activityController) {
    this.activity = activity;
    activityController.start();
    eventRegistry.register(this);
    menuNavigator.addMenu(R.menu.main_menu);
    actionLogger.log(SquareLabels.RECOMMENDED_SQUARES);
  }

  @Override
  public final void onNoAccount() {
    ActivityUtil.runCleanup(this);
  }

  @Override
  public final void onAccountLoading() {
  }

  @Override
  public final void onAccountError() {
    activity.finish();
  }

  @Override
  public final void onAccountChanged(FragmentRequest request) {
    FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
    RecommendedSquaresFragment2 fragment = new RecommendedSquaresFragment2();
    ContextUnwrapper.initializeArguments(fragment);
    // Uses replace rather than add, so repeated account changes leave only the newest fragment in
    // the container.
    transaction.replace(R.id.recommended_squares_container, fragment);
    transaction.commit();
  }
}
