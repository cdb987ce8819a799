/*
 * Pushes a square's volume level to the server and mirrors the chosen level into the local
 * settings source. Two protos are built: a VolumeSettingsProto for the RPC, and a
 * VolumeControlsProto that goes to FlairsSettingsSource.setVolumeControls. The cache is written
 * whenever the push counts as a success, which includes the case where no level was given and no
 * RPC is made. A failure leaves the cache unchanged and returns a fixed error string with the op's
 * code and exception.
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
import unnamed.TaskResult;
import unnamed.VolumeControlsProto;
import unnamed.VolumeLevel;
import unnamed.VolumeSettingsProto;

public final class SetSquareVolumeControlsTask extends RpcTask2 {
    private final int accountId;
    private final ClientFactory accountContext;
    private final String squareId;
    private final VolumeLevel volumeLevel;

    public SetSquareVolumeControlsTask(Context context, int accountId, String squareId, VolumeLevel volumeLevel) {
        super("SetSquareVolumeControlsTask");
        this.accountId = accountId;
        ClientBuilder builder = ClientFactory.newBuilder();
        builder.setAccount(context, accountId);
        this.accountContext = builder.build();
        this.squareId = squareId;
        this.volumeLevel = volumeLevel;
    }

    @Override
    public final TaskResult doInBackground(Context context) {
        boolean pushSuccess;
        Exception exception;
        int resultCode;
        // Stays empty unless the RPC succeeds; with a null level it is stored as built, with no
        // volume set.
        MessageBuilder MessageBuilder = VolumeControlsProto.defaultInstance.createBuilder();
        VolumeLevel volumeLevel = this.volumeLevel;
        if (volumeLevel != null) {
            ClientFactory accountContext = this.accountContext;
            String squareId = this.squareId;
            int newVolume;
            // Maps ordinals 0 to 3 onto 2 to 5 and any other ordinal onto 1. The wire value below
            // is one less, so ordinal 2 becomes 4 and is sent as 3, and an unmapped ordinal is
            // sent as 0.
            switch (volumeLevel.ordinal()) {
                case 0:
                    newVolume = 2;
                    break;
                case 1:
                    newVolume = 3;
                    break;
                case 2:
                    newVolume = 4;
                    break;
                case 3:
                    newVolume = 5;
                    break;
                default:
                    newVolume = 1;
                    break;
            }
            MessageBuilder settingsBuilder = VolumeSettingsProto.defaultInstance.createBuilder();
            // A null squareId leaves bit 1 clear, so no square id is sent.
            if (squareId != null) {
                if (!settingsBuilder.instance.isMutable()) {
                    settingsBuilder.copyOnWrite();
                }
                VolumeSettingsProto proto = (VolumeSettingsProto) settingsBuilder.instance;
                proto.presenceBits |= 1;
                proto.squareId = squareId;
            }
            if (!settingsBuilder.instance.isMutable()) {
                settingsBuilder.copyOnWrite();
            }
            VolumeSettingsProto proto2 = (VolumeSettingsProto) settingsBuilder.instance;
            proto2.volume = newVolume - 1;
            proto2.presenceBits |= 2;
            VolumeSettingsProto makeVolumeSettingsProto = (VolumeSettingsProto) settingsBuilder.build();
            ApiOperation operation = new ApiOperation(context, accountContext, VolumeSettingsProto.rpcSpec, makeVolumeSettingsProto);
            operation.execute();
            operation.logError("SetSquareVolumeOp");
            if (operation.hasError()) {
                pushSuccess = false;
            } else {
                pushSuccess = true;
                VolumeLevel selectedLevel = this.volumeLevel;
                if (!MessageBuilder.instance.isMutable()) {
                    MessageBuilder.copyOnWrite();
                }
                VolumeControlsProto proto3 = (VolumeControlsProto) MessageBuilder.instance;
                // The local copy stores the enum's own value field, not the mapped wire number.
                proto3.volume = selectedLevel.value;
                proto3.presenceBits |= 1;
            }

            resultCode = operation.getErrorCode();
            exception = operation.getException();
        } else {
            // With no level there is nothing to send, so the task reports code 200 with no
            // exception and treats that as success.
            exception = null;
            pushSuccess = true;
            resultCode = 200;
        }
        // Reached both after a successful RPC and when the level was null.
        if (pushSuccess) {
            ComponentRegistry.get(context, FlairsSettingsSource.class)
                    .setVolumeControls(this.accountId, this.squareId, (VolumeControlsProto) MessageBuilder.build());
        }
        // The error text is present only when the push failed.
        return new TaskResult(resultCode, exception, !pushSuccess ? context.getString(2132020108) : null);
    }
}
