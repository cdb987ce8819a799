package com.google.android.libraries.social.profile.viewer.flair;

import android.content.Context;

import unnamed.ClientBuilder;
import unnamed.ClientFactory;
import unnamed.IndexEntry;
import unnamed.MessageBuilder;
import unnamed.OperationResult;
import unnamed.RpcTask2;
import unnamed.TaskResult;

/**
 * Asks the server for the flair items of the account's own profile (the MixedFlairItems call, as
 * the profile stream asks for them), before the profile editor reads its flair settings
 * (ProfileEditorFlairsLoader). The answer (ConfigMessage2: a locked and a hidden flag and the
 * items) names no per-kind visibility, so the flairs preference row stays as the editor saved it.
 */
public final class GetFlairItemsTask extends RpcTask2 {
    /** The request's extension number, under which the answer comes back too. */
    private static final int MIXED_FLAIR_ITEMS = 104141132;

    private final int accountId;
    private final String gaiaId;

    public GetFlairItemsTask(int accountId, String gaiaId) {
        super("GetFlairItemsTask");
        this.accountId = accountId;
        this.gaiaId = gaiaId;
    }

    @Override
    public final TaskResult doInBackground(Context context) {
        ClientBuilder clientBuilder = ClientFactory.newBuilder();
        clientBuilder.setAccount(context, accountId);
        ClientFactory client = clientBuilder.build();
        MessageBuilder builder = IndexEntry.defaultInstance.createBuilder();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        IndexEntry request = (IndexEntry) builder.instance;
        request.key = gaiaId == null ? "" : gaiaId;
        request.index |= 1;
        // The editor's own profile: its items are asked for as the viewer's (flag, bit 0x10).
        request.flag = true;
        request.index |= 0x10;
        OperationResult operation = new OperationResult(context, client);
        operation.addRequest(IndexEntry.descriptor, (IndexEntry) builder.build(), MIXED_FLAIR_ITEMS);
        operation.execute();
        operation.logError("GetFlairItemsOp");
        return new TaskResult(operation.getErrorCode(), operation.getException(), null);
    }
}
