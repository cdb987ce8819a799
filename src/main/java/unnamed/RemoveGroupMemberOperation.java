package unnamed;

import android.content.Context;

/**
 * Removes a Google Group from a square's members: the membership edit of the group's id with the
 * remove action (action number 3, the 0-based form of EditSquareMembershipTask's action 4).
 */
public final class RemoveGroupMemberOperation {
    public static final String LOG_TAG = "RemoveGroupMember";
    private static final int REMOVE_ACTION = 3;

    public final ApiOperation operation;

    public RemoveGroupMemberOperation(Context context, ClientFactory client, String squareId, String groupId) {
        MessageBuilder builder = MembershipRequest.DEFAULT_INSTANCE.createBuilder();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        MembershipRequest request = (MembershipRequest) builder.instance;
        request.squareId = squareId;
        request.fieldFlags |= 1;
        builder.addTargetGaiaId(groupId);
        request = (MembershipRequest) builder.instance;
        request.action = REMOVE_ACTION;
        request.fieldFlags |= 2;
        this.operation = new ApiOperation(context, client, MembershipRequest.METHOD, builder.build());
    }

    public boolean hasError() {
        return operation.hasError();
    }
}
