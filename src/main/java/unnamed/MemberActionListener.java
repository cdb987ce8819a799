package unnamed;

import android.view.View;

/**
 * The retry action of the snackbar that tells a square member update failed: sends the same
 * member request again (SquareMembershipMixin.sendMemberRequest).
 */
final class MemberActionListener implements View.OnClickListener {
    private final UpdateMemberStateCallback callback;
    private final GroupInfoMessage request;

    MemberActionListener(UpdateMemberStateCallback callback, GroupInfoMessage request) {
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void onClick(View view) {
        callback.owner.sendMemberRequest(request);
    }
}
