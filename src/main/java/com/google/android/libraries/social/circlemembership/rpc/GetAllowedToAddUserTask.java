/*
 * A background task that asks the server for one person's profile circle membership settings and
 * reports whether the account may add that person. doInBackground builds a client for accountId,
 * sends a request carrying the person id with any "g:" prefix removed, and turns the outcome into
 * a TaskResult. On failure it returns the operation's exception. On success, the extras carry the
 * permission flag and echo back the caller's id, name, packed circle ids and suggestion id.
 * getProgressMessage shows the title passed to the constructor.
 */
package com.google.android.libraries.social.circlemembership.rpc;

import android.content.Context;
import android.os.Bundle;

import unnamed.ClientBuilder;
import unnamed.ClientFactory;
import unnamed.DefaultsApplier;
import unnamed.ErrorResponse;
import unnamed.MessageBuilder;
import unnamed.OperationResult;
import unnamed.ProfileSettings;
import unnamed.RpcTask2;
import unnamed.TaskResult;
import unnamed.TextAppender;

public final class GetAllowedToAddUserTask extends RpcTask2 {
    private final String personId;
    private final int accountId;
    private final String personName;
    private final String packedCircleIds;
    private final String suggestionId;
    private final String title;

    public GetAllowedToAddUserTask(
            final String personId,
            final int accountId,
            final String personName,
            final String packedCircleIds,
            final String suggestionId,
            final String title) {
        super("GET_PROFILE_CIRCLE_MEMBERSHIP_TASK");
        this.personId = personId;
        this.accountId = accountId;
        this.personName = personName;
        this.packedCircleIds = packedCircleIds;
        this.suggestionId = suggestionId;
        this.title = title;
    }

    @Override
    public final TaskResult doInBackground(final Context context) {
        final ClientBuilder clientBuilder = ClientFactory.newBuilder();
        clientBuilder.setAccount(context, this.accountId);

        final ClientFactory client = clientBuilder.build();
        String errorMessage;
        if (this.personId.startsWith("g:")) {
            // Only the id sent to the server is stripped: "g:12345" is sent as "12345", while an
            // id without the prefix is sent unchanged.
            errorMessage = this.personId.substring(2);
        } else {
            errorMessage = this.personId;
        }
        errorMessage.getClass();
        final MessageBuilder builder = ErrorResponse.defaultInstance.toBuilder();
        // Makes the builder's instance writable before its fields are assigned directly below.
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        final ErrorResponse request = (ErrorResponse) builder.instance;
        // Sets the lowest presence bit together with the personId field it accompanies.
        request.presenceBits |= 1;
        request.personId = errorMessage;
        final ErrorResponse message = (ErrorResponse) builder.build();

        final OperationResult operation = new OperationResult(context, client);
        operation.addRequest(ErrorResponse.descriptor, message, 151261162);
        DefaultsApplier.resetProfileCircleOp(operation);
        // The error branch returns before any extras are written, so callers receive the person
        // details only on success.
        if (operation.hasError()) {
            return TaskResult.error(operation.getException());
        } else {
            final TaskResult result = TaskResult.success();
            final Bundle extras = result.getExtras();
            ProfileSettings profileSettings = DefaultsApplier.getProfileCircleMembership(operation).pager;
            // A response without settings falls back to the default instance, so allowsEdit always
            // receives a non-null object.
            if (profileSettings == null) {
                profileSettings = ProfileSettings.DEFAULT_INSTANCE;
            }
            final boolean allowed = TextAppender.allowsEdit(profileSettings);
            extras.putBoolean("EXTRA_IS_ALLOWED_TO_ADD", allowed);
            // The original personId, including any "g:" prefix, is stored rather than the stripped
            // value that was sent.
            extras.putString("EXTRA_PERSON_ID", this.personId);
            extras.putString("EXTRA_PERSON_NAME", this.personName);
            extras.putString("EXTRA_PACKED_CIRCLE_IDS", this.packedCircleIds);
            extras.putString("EXTRA_SUGGESTION_ID", this.suggestionId);
            return result;
        }
    }

    @Override
    public final String getProgressMessage(final Context context) {
        return this.title;
    }
}
