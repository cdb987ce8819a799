/*
 * Hosts the recommended squares screen by reacting to account-state callbacks. Construction starts
 * the activity controller, registers this object for events and logs a view label. After that, an
 * account change fills the content area with a card grid, an account error finishes the activity,
 * and a missing account runs cleanup.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import com.google.android.apps.plus.squares.lists.recommended.RecommendedSquaresActivity;

public final class RecommendedSquaresActivityController
        implements ActivityCallbacks {
    private final RecommendedSquaresActivity activity;

    public RecommendedSquaresActivityController(RecommendedSquaresActivity activity,
                                                EventRegistry eventRegistry,
                                                ActionLogger actionLogger,
                                                ActivityController activityController) {
        this.activity = activity;
        activityController.start();
        eventRegistry.register(this);
        actionLogger.log(SquareLabels.RECOMMENDED_SQUARES);
    }

    @Override
    public final void onAccountError() {
        this.activity.finish();
    }

    @Override
    public final void onAccountChanged(FragmentRequest request) {
        FragmentTransaction transaction = this.activity.fJ().beginTransaction();

        // Replacing rather than adding means a repeated account change swaps in a fresh grid
        // instead of stacking a second one.
        transaction.replace(android.R.id.content, CardGridFragment.newInstance());
        transaction.commit();
    }

    @Override
    public final void onAccountLoading() {
    }

    @Override
    public final void onNoAccount() {
        ActivityUtil.runCleanup(this);
    }
}
