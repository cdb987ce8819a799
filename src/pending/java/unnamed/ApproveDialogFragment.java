package unnamed;

import android.app.Dialog;
import android.os.Bundle;

/**
 * Approval confirmation dialog. It needs "activity_id", "square_id" and "author_name" arguments,
 * and an ApprovalListener bound in the component registry.
 */
public final class ApproveDialogFragment extends BaseFragment {
    @Override
    public final Dialog a(Bundle bundle) {
        AccountHandle accountHandle = this.al;
        SharingOptions result = new SharingOptions();
        result.add(new ActionSpec(SquareLabels.aZ));
        DefaultsApplier.dispatchProfileAction(accountHandle, -1, result);
        ApprovalListener listener = (ApprovalListener) this.am.d(ApprovalListener.class);
        Bundle bundle2 = getArguments();
        String activityId = bundle2.getString("activity_id");
        String squareId = bundle2.getString("square_id");
        String message = T(R.string.square_approve_dialog_title, bundle2.getString("author_name"));
        eq alertDialogBuilder = new eq(this.E());
        alertDialogBuilder.o(R.string.square_approve_dialog_body);
        alertDialogBuilder.t(message);
        alertDialogBuilder.l(R.string.square_approve_dialog_button, new ApproveClickListener(this, listener, squareId, activityId));
        er create = alertDialogBuilder.b();
        // Not cancelable, so the dialog closes only through its buttons.
        gt(false);
        return create;
    }
}
