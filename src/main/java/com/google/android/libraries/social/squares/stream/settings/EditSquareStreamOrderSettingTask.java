/*
 * Sends a square's stream-order setting to the server and, on success, records it in the local
 * settings source. The account-scoped client is built in the constructor. doInBackground builds
 * the request proto, runs it as an ApiOperation and logs any error under a fixed tag. It returns a
 * TaskResult that has an error string only when the op failed.
 */
package com.google.android.libraries.social.squares.stream.settings;

import android.content.Context;

import unnamed.ApiOperation;
import unnamed.ClientBuilder;
import unnamed.ClientFactory;
import unnamed.ComponentRegistry;
import unnamed.FlairsSettingsSource;
import unnamed.MessageBuilder;
import unnamed.RpcTask2;
import unnamed.StreamOrderSettingsProto;
import unnamed.TaskResult;

public final class EditSquareStreamOrderSettingTask extends RpcTask2 {
    private final int accountId;
    private final ClientFactory accountContext;
    private final String squareId;
    private final int streamOrder;

    public EditSquareStreamOrderSettingTask(Context context, int accountId, String squareId, int streamOrder) {
        super("SetSquareVolumeControlsTask");
        this.accountId = accountId;
        this.squareId = squareId;
        this.streamOrder = streamOrder;
        ClientBuilder builder = ClientFactory.newBuilder();
        builder.setAccount(context, accountId);
        this.accountContext = builder.build();
    }

    @Override
    public final TaskResult doInBackground(Context context) {
        ApiOperation operation;
        ClientFactory accountContext = this.accountContext;
        String squareId = this.squareId;
        int streamOrder = this.streamOrder;
        MessageBuilder MessageBuilder = StreamOrderSettingsProto.defaultInstance.createBuilder();
        // copyOnWrite runs before any direct field write on an immutable instance, so the default
        // instance is never changed.
        if (!MessageBuilder.instance.isMutable()) {
            MessageBuilder.copyOnWrite();
        }
        StreamOrderSettingsProto proto = (StreamOrderSettingsProto) MessageBuilder.instance;
        // The stream order is always sent, shifted down by one: an order of 2 goes out as 1, and
        // bit 2 marks it as present.
        proto.streamOrder = streamOrder - 1;
        proto.presenceBits |= 2;
        // squareId is optional here; when it is null, bit 1 stays clear and the request carries no
        // square id.
        if (squareId != null) {
            if (!MessageBuilder.instance.isMutable()) {
                MessageBuilder.copyOnWrite();
            }
            StreamOrderSettingsProto proto2 = (StreamOrderSettingsProto) MessageBuilder.instance;
            proto2.presenceBits |= 1;
            proto2.squareId = squareId;
        }
        StreamOrderSettingsProto makeStreamOrderSettingsProto = (StreamOrderSettingsProto) MessageBuilder.build();
        operation = new ApiOperation(context, accountContext, StreamOrderSettingsProto.rpcSpec, makeStreamOrderSettingsProto);

        operation.execute();
        operation.logError("EditSquareStreamOrderOp");
        if (!operation.hasError()) {
            // The cache gets the undecremented streamOrder, and gets this.squareId even when it is
            // null.
            ComponentRegistry.get(context, FlairsSettingsSource.class).setStreamOrder(this.accountId, this.squareId, this.streamOrder);
        }
        return new TaskResult(operation.getErrorCode(), operation.getException(), operation.hasError() ? context.getString(2132020108) : null);
    }
}
