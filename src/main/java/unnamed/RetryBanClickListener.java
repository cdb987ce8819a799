package unnamed;

import android.view.View;

/**
 * Snackbar action that repeats the ban that failed: a reported post's author ban, or the ban or
 * unban request of a membership edit.
 */
public final class RetryBanClickListener implements View.OnClickListener {
    public final BanUserCallback callback;
    public final ReportedPost post;
    public final EditMembershipFutureCallbacks callbacks;
    /**
     * Kept as the original request direction, so a retry sends the same operation again.
     */
    public final Boolean shouldBan;

    @Override
    public final void onClick(View view) {
        if (this.callbacks != null) {
            EditMembershipFutureCallbacks editMembershipFutureCallbacks = callbacks;
            Boolean bool = shouldBan;
            // Auto-unboxing here throws if shouldBan is null.
            editMembershipFutureCallbacks.mixin.banMember(bool);
            return;
        }
        this.callback.presenter.banUser(this.post);
    }

    public RetryBanClickListener(BanUserCallback callback, ReportedPost post) {
        this.callback = callback;
        this.post = post;
        this.callbacks = null;
        this.shouldBan = null;
    }

    public RetryBanClickListener(EditMembershipFutureCallbacks editMembershipFutureCallbacks, Boolean bool) {
        callbacks = editMembershipFutureCallbacks;
        shouldBan = bool;
        this.callback = null;
        this.post = null;
    }
}
