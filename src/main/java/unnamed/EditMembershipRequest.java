package unnamed;

import android.content.Context;

import com.google.android.libraries.social.squares.membership.EditSquareMembershipTask;

/**
 * What an edit of one square member's membership is made from: the account, the square, the
 * target (a person's gaia id, or a Google Group's id when isGoogleGroup), the target's name, the
 * post it came from, and the action (1-based).
 */
public final class EditMembershipRequest {
    public final Context context;
    public int accountId;
    public String squareId;
    public String targetId;
    public String targetName;
    public String activityId;
    public boolean isGoogleGroup;
    public int action;

    public EditMembershipRequest(Context context) {
        this.context = context;
    }

    public EditSquareMembershipTask build() {
        return new EditSquareMembershipTask(this);
    }
}
