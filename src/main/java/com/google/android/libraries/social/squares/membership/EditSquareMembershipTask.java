/*
 * Applies one membership action to a target in a community, records it in the FlairsSettingsSource
 * store, and builds a result for the user. The constructor copies the EditMembershipRequest and
 * adds a "g:" prefix to the target id when it has no colon. doInBackground takes one of two paths:
 * a group-member removal through RemoveGroupMemberOperation when the request is flagged as a
 * Google group, or a MembershipRequest sent through ApiOperation otherwise. Both paths update the
 * store only on success. The second path also maps server error details to an error kind and fills
 * the result extras that getTargetGaiaId reads back.
 */
package com.google.android.libraries.social.squares.membership;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import unnamed.ApiOperation;
import unnamed.Checks;
import unnamed.ClientBuilder;
import unnamed.ClientFactory;
import unnamed.ComponentRegistry;
import unnamed.EditMembershipRequest;
import unnamed.Descriptor;
import unnamed.FlairsSettingsSource;
import unnamed.GroupRoleUtils;
import unnamed.MembershipErrorDetails;
import unnamed.MembershipErrorExtensions;
import unnamed.MembershipRequest;
import unnamed.MembershipRoleUtils;
import unnamed.MessageBuilder;
import unnamed.RemoveGroupMemberOperation;
import unnamed.RpcTask2;
import unnamed.TaskResult;
import unnamed.Utils;

public final class EditSquareMembershipTask extends RpcTask2 {
    private final int accountId;
    private final ClientFactory accountRequest;
    private final String squareId;
    private final String targetGroupId;
    private final String targetName;
    private final String activityId;
    /**
     * The action is a 1-based code. A value of 0 throws a NullPointerException wherever it is
     * used. The server, the "action" extra and the message switches all get action - 1, while the
     * store gets the action unchanged.
     */
    private final int action;
    /**
     * Set from request.isGoogleGroup. True selects the group-member removal path, which only
     * accepts action 4.
     */
    private final boolean removing;
    private final FlairsSettingsSource squareDataStore;
    /**
     * The zero action value. Every use of the action in this class rejects it by throwing.
     */
    public static final int NONE = 0;

    public EditSquareMembershipTask(EditMembershipRequest request) {
        super("EditMembership");
        this.accountId = request.accountId;
        this.squareId = request.squareId;
        String groupId = request.targetId;
        // Ids without a colon get a "g:" prefix; for example, "123" becomes "g:123", while "e:456"
        // is kept as is. A null targetId throws a NullPointerException here.
        this.targetGroupId = !groupId.contains(":") ? "g:" + groupId : groupId;
        this.targetName = request.targetName;
        this.activityId = request.activityId;
        this.action = request.action;
        this.removing = request.isGoogleGroup;
        ClientBuilder clientBuilder = ClientFactory.newBuilder();
        clientBuilder.setAccount(request.context, this.accountId);
        this.accountRequest = clientBuilder.build();
        this.squareDataStore = ComponentRegistry.get(request.context, FlairsSettingsSource.class);
    }

    /**
     * Reads back the id that doInBackground puts in the extras. Only the MembershipRequest path
     * sets this key; the removal path never does.
     */
    public static String getTargetGaiaId(TaskResult result) {
        return result.getExtras().getString("target_gaia_id");
    }

    /**
     * Looks up a string resource using action - 1. For example, action 5 reaches case 4, the
     * remove-from-community message. Action 1 and any action above 14 fall to the saving message,
     * and action 0 throws a NullPointerException before the switch.
     */
    private final String getActionMessage(Context context) {
        int resId;
        int i = this.action;
        int i2 = i - 1;
        if (i == 0) {
            throw null;
        }
        switch (i2) {
            case 1:
                resId = R.string.add_to_circles_success_message;
                break;
            case 2:
                resId = R.string.promote_to_admin_message;
                break;
            case 3:
                resId = R.string.remove_from_circles_success_message;
                break;
            case 4:
                resId = R.string.remove_from_community_success_message;
                break;
            case 5:
                resId = R.string.transfer_ownership_success_message;
                break;
            case 6:
            case 7:
                resId = R.string.private_community_invited_to_circles_success_message;
                break;
            case 8:
            case 9:
            case 10:
                resId = R.string.invite_circle_to_community_success_message;
                break;
            case 11:
                resId = R.string.invite_all_cornerstones_success_message;
                break;
            case 12:
                resId = R.string.public_community_invited_to_circles_success_message;
                break;
            case 13:
                resId = R.string.invite_as_admin_success_message;
                break;
            default:
                resId = R.string.saving_message;
                break;
        }
        return context.getString(resId);
    }

    @Override
    public final TaskResult doInBackground(Context context) {
        String groupId = GroupRoleUtils.extractGroupId(this.targetGroupId);
        if (this.removing) {
            // checkArgument rejects any other action before the request is built, so this path
            // handles action 4 only.
            Checks.checkArgument(this.action == 4, "Only \"remove\" action is supported for Google Group member.");
            RemoveGroupMemberOperation request = new RemoveGroupMemberOperation(context, this.accountRequest, this.squareId, groupId);
            // The operation runs and logs any error under RemoveGroupMemberOperation.LOG_TAG
            // before its error state is read.
            request.operation.execute();
            request.operation.logError(RemoveGroupMemberOperation.LOG_TAG);
            if (!request.hasError()) {
                // The store is updated only after a successful call, using the "g:"-normalised
                // target id and the unshifted action.
                this.squareDataStore.updateMembership(this.accountId, this.squareId, this.targetGroupId, this.action);
            }
            boolean hasError = request.hasError();
            int errorCode = request.operation.getErrorCode();
            Exception e = request.operation.getException();
            String message = hasError ? getActionMessage(context) : null;
            return new TaskResult(errorCode, e, message);
        }
        String squareId = this.squareId;
        int action = this.action;
        // Both ids must be non-empty, and checkArgument is called on each before any request is
        // built.
        Checks.checkArgument(!TextUtils.isEmpty(squareId));
        Checks.checkArgument(!TextUtils.isEmpty(groupId));
        MessageBuilder builder = MembershipRequest.DEFAULT_INSTANCE.createBuilder();
        // The builder's instance must be mutable before a field is written, so copyOnWrite runs
        // whenever it is not. This check repeats before each write.
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        MembershipRequest message = (MembershipRequest) builder.instance;
        // getClass() throws a NullPointerException for a null squareId before the field is set.
        // Bit 1 of fieldFlags marks squareId as present.
        squareId.getClass();
        message.fieldFlags |= 1;
        message.squareId = squareId;
        builder.addTargetGaiaId(groupId);
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        MembershipRequest actionMessage = (MembershipRequest) builder.instance;
        // The message carries action - 1, so action 5 goes out as 4, and bit 2 of fieldFlags marks
        // the action as set.
        int actionNumber = action - 1;
        if (action == 0) {
            throw null;
        }
        actionMessage.action = actionNumber;
        actionMessage.fieldFlags |= 2;
        MembershipRequest membershipRequest = (MembershipRequest) builder.build();
        Descriptor method = MembershipRequest.METHOD;
        ApiOperation operation = new ApiOperation(context, this.accountRequest, method, membershipRequest);
        // hasError and getErrorCode are read only after
        // MembershipRoleUtils.configureEditMembershipOp has taken the operation.
        MembershipRoleUtils.configureEditMembershipOp(operation);
        if (!operation.hasError()) {
            this.squareDataStore.updateMembership(this.accountId, this.squareId, this.targetGroupId, this.action);
        }
        int errorType;
        // Error code 2 skips detail parsing and gives errorType 0. For other codes, any server
        // details are turned into a kind, a kind of 0 is raised to 1, and the result is lowered by
        // one. For example, a kind of 3 becomes 2, and kinds 0 and 1 both become 0.
        if (operation.getErrorCode() == 2) {
            errorType = 0;
        } else {
            MembershipErrorDetails details = (MembershipErrorDetails) operation.getErrorDetails(MembershipErrorDetails.DEFAULT_INSTANCE, MembershipErrorExtensions.DETAILS);
            if (details != null) {
                errorType = Utils.errorTypeFromNumber(details.errorType);
                if (errorType == 0) {
                    errorType = 1;
                }
                errorType--;
            } else {
                errorType = 0;
            }
        }
        boolean hasError = operation.hasError();
        int titleResId;
        int i = this.action;
        int i2 = i - 1;
        if (i == 0) {
            throw null;
        }
        // Only action 9, which reaches case 8, uses the invite-circle alert title; every other
        // action gets the circle selector title. The title appears only in the add-to-circles
        // failure message.
        switch (i2) {
            case 8:
                titleResId = R.string.invite_circle_to_community_alert_title;
                break;
            default:
                titleResId = R.string.circle_selector_title;
                break;
        }
        // errorType is converted again with Utils.errorTypeFromNumber. The resulting kind, less
        // one, picks the error message and is stored as "error_type".
        int errorKind = Utils.errorTypeFromNumber(errorType);
        String title = context.getString(titleResId);
        int errorCode = operation.getErrorCode();
        Exception e = operation.getException();
        String errorMessage;
        // A successful result has no message. On failure, index 1 formats the add-to-circles
        // failure with the title, index 2 gives the network error, and index 0 or any other index
        // uses getActionMessage. A kind of 0 throws a NullPointerException.
        if (!hasError) {
            errorMessage = null;
        } else {
            int errorIndex = errorKind - 1;
            if (errorKind == 0) {
                throw null;
            }
            switch (errorIndex) {
                case 0:
                    errorMessage = getActionMessage(context);
                    break;
                case 1:
                    errorMessage = context.getString(R.string.add_to_circles_failure_message, title);
                    break;
                case 2:
                    errorMessage = context.getString(R.string.network_error);
                    break;
                default:
                    errorMessage = getActionMessage(context);
                    break;
            }
        }
        TaskResult result = new TaskResult(errorCode, e, errorMessage);
        Bundle bundle = result.getExtras();
        // "action" holds action - 1, and "target_gaia_id" holds the value from extractGroupId, not
        // the prefixed id.
        bundle.putString("target_name", this.targetName);
        bundle.putString("activity_id", this.activityId);
        int i3 = this.action;
        int i4 = i3 - 1;
        if (i3 == 0) {
            throw null;
        }
        bundle.putInt("action", i4);
        bundle.putString("target_gaia_id", groupId);
        // A successful result carries no "error_type" key, so readers must not expect one.
        if (hasError) {
            int i5 = errorKind - 1;
            if (errorKind == 0) {
                throw null;
            }
            bundle.putInt("error_type", i5);
        }
        return result;
    }

    @Override
    public final String getProgressMessage(Context context) {
        // Every action shows the same progress string.
        return context.getString(R.string.connect_clicks_share_panel_title);
    }
}
