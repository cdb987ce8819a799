/*
 * A click resubmits the stored action through the callback's listener, which starts a new request
 * with the same square, users and type.
 */
package unnamed;

import android.view.View;

public final class RetryClickListener3 implements View.OnClickListener {
  public final MemberModerationAction action;
  public final EditMembershipCallback callback;

  @Override
  public final void onClick(View v) {
EditMembershipCallback editMembershipCallback = this.callback;
MemberModerationAction action = this.action;
// The callback is not called directly; results of the new request come back through the listener's
// registration.
editMembershipCallback.listener.submitAction(action);
  }

  public RetryClickListener3(EditMembershipCallback editMembershipCallback, MemberModerationAction action) {
this.callback = editMembershipCallback;
this.action = action;
  }
}
