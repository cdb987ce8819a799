/*
 * Applies a moderation-state change to one activity as a background RPC task and reports the
 * outcome with identifying extras. The constructor copies everything it needs from an
 * EditHeldStateParams. doInBackground builds an account-scoped client and executes
 * EditModerationStateOp; only when the op succeeds does it record the new held flag through
 * ScopeConstants.updateHeldState. The returned TaskResult carries the op's status and exception,
 * an error string chosen by state when the op failed, and a bundle holding the activity id, the
 * state's value and extraInt.
 */
package com.google.android.libraries.social.squares.stream.moderation;

import android.content.Context;
import android.os.Bundle;

import unnamed.ClientBuilder;
import unnamed.ClientFactory;
import unnamed.EditHeldStateParams;
import unnamed.EditModerationStateOp;
import unnamed.ModerationData;
import unnamed.RpcTask;
import unnamed.RpcTask2;
import unnamed.ScopeConstants;
import unnamed.TaskResult;

public final class EditActivityHeldStateTask extends RpcTask2 {
    private final int accountId;
    private final String activityId;
    private final String authorId;
    private final ModerationData moderationState;

    /**
     * Not used by the RPC; it is copied into the result extras so the caller gets it back.
     */
    private final int extraInt;

    public static final int NO_FLAGS = 0x00;

    public EditActivityHeldStateTask(EditHeldStateParams params) {
        super("EditActivityHeldStateTask");
        this.accountId = params.accountId;
        this.authorId = params.authorId;
        this.activityId = params.activityId;
        this.moderationState = params.moderationState;
        this.extraInt = params.extraInt;
    }

    @Override
    public final TaskResult doInBackground(final Context context) {
        RpcTask operation;
        TaskResult taskResult;
        ClientBuilder builder = ClientFactory.newBuilder();
        builder.setAccount(context, accountId);
        ClientFactory accountContext = builder.build();

        // Do the operation.
        operation = new EditModerationStateOp(context, accountContext, authorId, activityId, moderationState);
        operation.execute();
        // The local held state changes only after a successful op: REJECTED and APPROVED both pass
        // true, HOLD passes false, and any other state leaves it untouched.
        if (!operation.hasError()) {
            if (moderationState == ModerationData.REJECTED) {
                ScopeConstants.updateHeldState(context, accountId, activityId, true);
            } else if (moderationState == ModerationData.APPROVED) {
                ScopeConstants.updateHeldState(context, accountId, activityId, true);
            } else if (moderationState == ModerationData.HOLD) {
                ScopeConstants.updateHeldState(context, accountId, activityId, false);
            }
        }

        taskResult = new TaskResult(operation.statusCode, operation.exception, operation.hasError() ? getErrorMessage(moderationState, context) : null);

        // The extras are filled whether or not the op failed.
        Bundle b = taskResult.getExtras();
        b.putString("activity_id", activityId);
        b.putInt("moderation_state", moderationState.value);
        b.putInt("extra_int", extraInt);

        return taskResult;
    }

    /**
     * Chooses the message by the enum's ordinal: ordinals 1, 2 and 3 each have their own string,
     * and every other ordinal, including 0, gets the default string.
     */
    private static String getErrorMessage(ModerationData state, Context context) {
        ModerationData moderationData = ModerationData.NEW;
        switch (state.ordinal()) {
            case 1:
                return context.getString(2132019948);
            case 2:
                return context.getString(2132020096);
            case 3:
                return context.getString(2132020055);
            default:
                return context.getString(2132019020);
        }
    }

    /**
     * Returns one fixed progress string whatever the moderation state is.
     */
    @Override
    public final String getProgressMessage(Context context) {
        return context.getString(2132019397);
    }
}
