package unnamed;

import android.view.View;

/**
 * Snackbar action that repeats the ban or unban request that failed.
 */
public final class RetryBanClickListener implements View.OnClickListener {
  public final EditMembershipFutureCallbacks callbacks;
  /**
   * Kept as the original request direction, so a retry sends the same operation again.
   */
  public final Boolean shouldBan;

  @Override
  public final void onClick(View view) {
    EditMembershipFutureCallbacks editMembershipFutureCallbacks = callbacks;
    Boolean bool = shouldBan;
    // Auto-unboxing here throws if shouldBan is null.
    editMembershipFutureCallbacks.mixin.banMember(bool);
  }

  public RetryBanClickListener(EditMembershipFutureCallbacks editMembershipFutureCallbacks, Boolean bool) {
    callbacks = editMembershipFutureCallbacks;
    shouldBan = bool;
  }
}
