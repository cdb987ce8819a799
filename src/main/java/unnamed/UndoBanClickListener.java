/*
 * Click listener for the undo action on a successful-ban bar; a click sends the opposite request,
 * banMember(false), whose membership type is 6 - 1 = 5.
 */
package unnamed;

import android.view.View;

public final class UndoBanClickListener implements View.OnClickListener {
  public final EditMembershipFutureCallbacks callbacks;

  @Override
  public final void onClick(View view) {
    callbacks.mixin.banMember(false);
  }

  public UndoBanClickListener(EditMembershipFutureCallbacks editMembershipFutureCallbacks) {
    callbacks = editMembershipFutureCallbacks;
  }
}
