/*
 * Activity callbacks for SquareInviteByLinkActivity. The constructor registers with the event
 * registry and starts the activity controller. On an account change, the activity's content is
 * replaced by a new SquareInviteByLinkFragment carrying the square id from the intent. An account
 * error finishes the activity, and having no account runs ActivityUtil.runCleanup.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import com.google.android.apps.plus.squares.invitebylink.SquareInviteByLinkActivity;

public final class SquareInviteByLinkPresenter implements ActivityCallbacks {
    private final SquareInviteByLinkActivity activity;

    public SquareInviteByLinkPresenter(SquareInviteByLinkActivity activity, EventRegistry eventService, ActivityController activityResumer) {
        this.activity = activity;
        eventService.register(this);
        activityResumer.start();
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
        ActivityUtil.runCleanup(this);
    }

    /**
     * Shows the invite-by-link fragment for the square passed in the intent.
     */
    @Override
    public final void onAccountChanged(FragmentRequest request) {
        FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
        // getStringExtra yields null when the extra is absent, and that null is passed on as the
        // fragment argument.
        String squareId = this.activity.getIntent().getStringExtra("invitebylink_squareId");
        SquareInviteByLinkFragment inviteByLinkFragment = new SquareInviteByLinkFragment();
        ContextUnwrapper.initializeArguments(inviteByLinkFragment);
        ContextUnwrapper.setArgument(inviteByLinkFragment, squareId);
        // replace rather than add, so each account change swaps the fragment in
        // android.R.id.content instead of stacking another one.
        transaction.replace(android.R.id.content, inviteByLinkFragment);
        transaction.commit();
    }
}
