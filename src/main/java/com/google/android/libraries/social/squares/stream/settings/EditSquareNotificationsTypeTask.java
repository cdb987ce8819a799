/*
 * Sends a square's notification-type setting to the server and, on success, stores it in the local
 * settings source. The constructor builds the account-scoped client up front, so doInBackground
 * only assembles the request proto, runs it as an ApiOperation and logs any error. The result
 * carries the op's error code and exception, plus a fixed error string when the op failed.
 */
package com.google.android.libraries.social.squares.stream.settings;

import android.content.Context;

import unnamed.ApiOperation;
import unnamed.ClientBuilder;
import unnamed.ClientFactory;
import unnamed.ComponentRegistry;
import unnamed.FlairsSettingsSource;
import unnamed.MessageBuilder;
import unnamed.NotificationSettingsProto;
import unnamed.RpcTask2;
import unnamed.TaskResult;

public final class EditSquareNotificationsTypeTask extends RpcTask2 {
    private final int accountId;
    private final ClientFactory accountContext;
    private final int notificationType;
    private final String squareId;

    public EditSquareNotificationsTypeTask(Context context, int accountId, String squareId, int notificationType) {
        super("SetSquareVolumeControlsTask");
        this.accountId = accountId;
        this.squareId = squareId;
        this.notificationType = notificationType;
        ClientBuilder builder = ClientFactory.newBuilder();
        builder.setAccount(context, accountId);
        this.accountContext = builder.build();
    }

    @Override
    public final TaskResult doInBackground(Context context) {
        ClientFactory accountContext = this.accountContext;
        String squareId = this.squareId;
        int notificationType = this.notificationType;
        MessageBuilder MessageBuilder = NotificationSettingsProto.defaultInstance.createBuilder();
        // When the builder's instance is immutable, copyOnWrite must run before each direct field
        // write so that the shared default instance is never changed.
        if (!MessageBuilder.instance.isMutable()) {
            MessageBuilder.copyOnWrite();
        }
        NotificationSettingsProto proto = (NotificationSettingsProto) MessageBuilder.instance;
        // Throws NullPointerException for a null squareId before it is written into the request.
        squareId.getClass();
        // Bit 1 marks squareId as present; bit 4, set below, marks notificationType as present.
        proto.presenceBits |= 1;
        proto.squareId = squareId;
        if (!MessageBuilder.instance.isMutable()) {
            MessageBuilder.copyOnWrite();
        }
        NotificationSettingsProto proto2 = (NotificationSettingsProto) MessageBuilder.instance;
        // notificationType must be nonzero, because zero falls through to the throw null at the
        // end, which throws NullPointerException. The wire value is one less than the argument, so
        // type 3 is sent as 2.
        if (notificationType != 0) {
            proto2.notificationType = notificationType - 1;
            proto2.presenceBits |= 4;
            NotificationSettingsProto makeNotificationSettingsProto = (NotificationSettingsProto) MessageBuilder.build();
            ApiOperation operation = new ApiOperation(context, accountContext, NotificationSettingsProto.rpcSpec, makeNotificationSettingsProto);
            operation.execute();
            operation.logError("SetSquareShowNotificationsOp");
            if (!operation.hasError()) {
                // The cache receives the caller's original value, not the decremented wire value.
                ComponentRegistry.get(context, FlairsSettingsSource.class).setNotificationType(this.accountId, this.squareId, this.notificationType);
            }
            return new TaskResult(operation.getErrorCode(), operation.getException(), operation.hasError() ? context.getString(2132020108) : null);
        }
        throw null;
    }
}
