/*
 * Changes the viewer's own relation to a community, as chosen by an ActionType, and stores the
 * membership the server returns. doInBackground builds a GroupInfoMessage with the action number
 * and the square id, and runs it through ApiOperation. On success it reads the MembershipDetails
 * from the ReviewSettingsMessage response into the FlairsSettingsSource store. Both the result
 * message and getProgressMessage pick their string by the action's ordinal, and the result's
 * extras carry the square id.
 */
package com.google.android.libraries.social.squares.membership;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

import unnamed.ActionType;
import unnamed.ApiOperation;
import unnamed.Checks;
import unnamed.ClientBuilder;
import unnamed.ClientFactory;
import unnamed.ComponentRegistry;
import unnamed.Descriptor;
import unnamed.FlairsSettingsSource;
import unnamed.GroupInfoMessage;
import unnamed.MembershipDetails;
import unnamed.MessageBuilder;
import unnamed.ReviewSettingsMessage;
import unnamed.RpcTask2;
import unnamed.TaskResult;
import unnamed.ViewerMembership;

public final class EditSquareViewerMembershipTask extends RpcTask2 {
    private final int accountId;
    private final String squareId;
    private final ActionType viewerAction;
    private final ClientFactory accountRequest;
    private final FlairsSettingsSource squareDataStore;

    public EditSquareViewerMembershipTask(Context context, int accountId, String squareId,
            ActionType viewerAction) {
        super("EditViewerMembership");
        this.accountId = accountId;
        this.squareId = squareId;
        this.viewerAction = viewerAction;
        ClientBuilder clientBuilder = ClientFactory.newBuilder();
        clientBuilder.setAccount(context, this.accountId);
        this.accountRequest = clientBuilder.build();
        this.squareDataStore = ComponentRegistry.get(context, FlairsSettingsSource.class);
    }

    @Override
    public final TaskResult doInBackground(Context context) {
        String message;
        ClientFactory accountRequest = this.accountRequest;
        String squareId = this.squareId;
        ActionType viewerAction = this.viewerAction;
        // An empty or null square id fails checkArgument before any request is built.
        Checks.checkArgument(!TextUtils.isEmpty(squareId));
        MessageBuilder builder = GroupInfoMessage.DEFAULT_INSTANCE.createBuilder();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        GroupInfoMessage actionMessage = (GroupInfoMessage) builder.instance;
        // The request carries the action's wire number, not its ordinal. Bit 2 of fieldFlags marks
        // the action as set, and bit 1 below marks the square id.
        actionMessage.action = viewerAction.number;
        actionMessage.fieldFlags |= 2;
        if (squareId != null) {
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            GroupInfoMessage squareMessage = (GroupInfoMessage) builder.instance;
            squareMessage.fieldFlags |= 1;
            squareMessage.squareId = squareId;
        }
        Descriptor method = GroupInfoMessage.METHOD;
        GroupInfoMessage request = (GroupInfoMessage) builder.build();
        ApiOperation operation = new ApiOperation(context, accountRequest, method, request);
        // Any error is logged under "EditViewerMembershipOp" before the result is inspected.
        operation.execute();
        operation.logError("EditViewerMembershipOp");
        if (!operation.hasError()) {
            ViewerMembership membership;
            if (operation.hasError()) {
                membership = null;
            } else {
                ReviewSettingsMessage response = (ReviewSettingsMessage)
                        operation.getResponse(ReviewSettingsMessage.DESCRIPTOR);
                // A response without details falls back to MembershipDetails.DEFAULT_INSTANCE, so
                // ViewerMembership.fromProto is not given null.
                MembershipDetails details = response.detailsA_;
                if (details == null) {
                    details = MembershipDetails.DEFAULT_INSTANCE;
                }
                membership = ViewerMembership.fromProto(details);
            }
            if (membership != null) {
                try {
                    // The store may throw IOException without declaring it.
                    if (false) {
                        throw (IOException) null;
                    }
                    // An IOException from the store is only logged. The task still reports the
                    // operation's own outcome.
                    this.squareDataStore.updateViewerMembership(this.accountId, membership);
                } catch (IOException e) {
                    if (Log.isLoggable("EditViewerMembership", Log.ERROR)) {
                        Log.e("EditViewerMembership", "Caught IOException from EditSquareMembershipOperation.");
                    }
                }
            }
        }
        // The result code and exception come from the operation alone, whatever happened in the
        // store.
        int resultCode = operation.getErrorCode();
        Exception exception = operation.getException();
        int messageId;
        // The string is chosen by ordinal, so reordering the ActionType constants changes which
        // string each action gets. Ordinals 1 and 4 share the saving-preferences message, and any
        // ordinal not listed uses the fixed resource id in the default branch.
        switch (this.viewerAction.ordinal()) {
            case 1:
            case 4:
                messageId = R.string.saving_preferences_message;
                break;
            case 2:
                messageId = R.string.unhide_success_message;
                break;
            case 3:
                messageId = R.string.leave_success_message;
                break;
            case 5:
                messageId = R.string.space_muted_message;
                break;
            case 6:
                messageId = R.string.space_unmuted_message;
                break;
            default:
                messageId = 2132019020;
                break;
        }
        // The message is set only when the operation succeeded.
        message = operation.hasError() ? null : context.getString(messageId);
        TaskResult result = new TaskResult(resultCode, exception, message);
        // "square_id" lets the caller tell which community the result is for, on success or
        // failure.
        result.getExtras().putString("square_id", this.squareId);
        return result;
    }

    @Override
    public final String getProgressMessage(Context context) {
        ActionType action = ActionType.ACTION_UNKNOWN;
        int messageId;
        // Uses the same ordinal mapping as doInBackground, except that ordinal 5 has no case here.
        // It falls to the generic progress title along with every other unlisted value.
        switch (this.viewerAction.ordinal()) {
            case 1:
            case 4:
                messageId = R.string.display_on_home_space_progress_message;
                break;
            case 2:
                messageId = R.string.unhide_in_progress_message;
                break;
            case 3:
                messageId = R.string.leaving_message;
                break;
            case 6:
                messageId = R.string.unmute_space_progress_message;
                break;
            default:
                messageId = R.string.connect_clicks_share_panel_title;
                break;
        }
        return context.getString(messageId);
    }
}
