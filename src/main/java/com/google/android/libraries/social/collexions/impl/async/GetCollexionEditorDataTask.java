/*
 * Fetches the sharing roster and autofollow state of one collexion for one account in a single
 * batched RPC, then stores both in that collexion's local cxns row and records a sync timestamp,
 * all inside one database transaction. On an RPC error nothing is written, the editor URI's banner
 * sync state is set to 2 and a failed result is returned. On success the state is set to 3,
 * observers of the editor URI are notified and a successful result is returned. Each request is
 * matched to its response by the number passed to both addRequest and getResponseIndex.
 */
package com.google.android.libraries.social.collexions.impl.async;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import unnamed.GeneratedMessage;
import unnamed.ClientBuilder;
import unnamed.ClientFactory;
import unnamed.DatabaseProvider;
import unnamed.AutofollowStateRequest;
import unnamed.AutofollowStateResponse;
import unnamed.BannerStateStore;
import unnamed.CollexionUriProvider;
import unnamed.ComponentRegistry;
import unnamed.EnvelopeMessage;
import unnamed.MessageBuilder;
import unnamed.OperationResult;
import unnamed.Preconditions;
import unnamed.RpcTask2;
import unnamed.CollexionAclRequest;
import unnamed.CollexionAclResponse;
import unnamed.TaskResult;
import unnamed.Utils;

public final class GetCollexionEditorDataTask extends RpcTask2 {
    private final int accountId;
    /**
     * Never null, since the constructor rejects null; it is both the requested collexion id and
     * the cxn_id key of every row written.
     */
    private final String connectionId;

    public GetCollexionEditorDataTask(final int accountId, final String connectionId) {
        super("GetCollexionEditorDataTask");
        this.accountId = accountId;
        if (connectionId == null) {
            throw new NullPointerException();
        }
        this.connectionId = connectionId;
    }

    /**
     * The same URI keys the banner sync state and the change notification sent after a successful
     * sync.
     */
    public static Uri getEditorUri(final Context context) {
        return ComponentRegistry.get(context, CollexionUriProvider.class).getEditorUri();
    }

    @Override
    public final TaskResult doInBackground(final Context context) {
        // The client is bound to accountId, so the RPC runs as that account, and the database
        // opened below belongs to the same account.
        final ClientBuilder forCurrentUser = ClientFactory.newBuilder();
        forCurrentUser.setAccount(context, this.accountId);
        final ClientFactory client = forCurrentUser.build();
        final BannerStateStore bannerStateStore = ComponentRegistry.get(context, BannerStateStore.class);
        final String connectionId = this.connectionId;
        final OperationResult operationResult = new OperationResult(context, client);
        operationResult.logError("getClxEditorDataOp");
        final MessageBuilder requestBuilder = CollexionAclRequest.DEFAULT_INSTANCE.createBuilder();
        // The builder may still point at a shared read-only instance, so it is copied first to
        // keep the field writes below off the default instance.
        if (!requestBuilder.instance.isMutable()) {
            requestBuilder.copyOnWrite();
        }
        final CollexionAclRequest requestProto = (CollexionAclRequest) requestBuilder.instance;
        requestProto.bitField0 |= 0x1;
        requestProto.collexionId = connectionId;
        // This number tags the request so its response can be located later with getResponseIndex
        // and the same value.
        operationResult.addRequest(CollexionAclRequest.EXTENSION, (CollexionAclRequest) requestBuilder.build(), 101872874);
        final MessageBuilder requestBuilder2 = AutofollowStateRequest.DEFAULT_INSTANCE.createBuilder();
        if (!requestBuilder2.instance.isMutable()) {
            requestBuilder2.copyOnWrite();
        }
        final AutofollowStateRequest requestProto2 = (AutofollowStateRequest) requestBuilder2.instance;
        requestProto2.bitField0 |= 0x1;
        requestProto2.collexionId = connectionId;
        final AutofollowStateRequest message2 = (AutofollowStateRequest) requestBuilder2.build();
        operationResult.addRequest(AutofollowStateRequest.EXTENSION, message2, 96623437);
        // Both requests are sent together, and one hasError check afterwards decides the outcome
        // for both.
        operationResult.execute();
        operationResult.logError("getClxEditorDataOp");
        if (operationResult.hasError()) {
            final TaskResult taskResult = new TaskResult(0, null, null);
            bannerStateStore.setSyncState(getEditorUri(context), 2);
            return taskResult;
        }
        final SQLiteDatabase writableDatabase = DatabaseProvider.getDatabase(context, this.accountId);
        // The row update and the timestamp insert commit together; if any step throws before
        // setTransactionSuccessful, endTransaction in finally rolls both back.
        writableDatabase.beginTransaction();
        try {
            Preconditions.checkState(!operationResult.hasError(), "Response contains error.");
            final CollexionAclResponse sharingRosterResponse = (CollexionAclResponse) operationResult.getResponse(operationResult.getResponseIndex(101872874), CollexionAclResponse.DEFAULT_INSTANCE);
            Preconditions.checkState(!operationResult.hasError(), "Response contains error.");
            final AutofollowStateResponse autoFollowResponse = (AutofollowStateResponse) operationResult.getResponse(operationResult.getResponseIndex(96623437), AutofollowStateResponse.DEFAULT_INSTANCE);
            final ContentValues contentValues = new ContentValues(2);
            byte[] sharingRosterBytes;
            // Bit 0x2 says whether a roster was returned. If it is clear, the column is set to
            // null, clearing any stored roster. If it is set but the field is null, the default
            // envelope's bytes are stored instead.
            if ((sharingRosterResponse.bitField0 & 0x2) != 0x0) {
                final GeneratedMessage sharingRoster = sharingRosterResponse.sharingRoster;
                sharingRosterBytes = (sharingRoster == null ? EnvelopeMessage.defaultInstance : sharingRoster).toByteArray();
            }
            else {
                sharingRosterBytes = null;
            }
            contentValues.put("sharing_roster", sharingRosterBytes);
            Integer value;
            if ((autoFollowResponse.bitField0 & 0x2) != 0x0) {
                // Unknown states fall back to the first value; stored zero-based.
                int stateNumber = Utils.toEnumValue(autoFollowResponse.autofollowState);
                // For example, a state number of 3 is stored as 2, while 0 becomes 1 and is then
                // stored as 0, the same as 1.
                if (stateNumber == 0) {
                    stateNumber = 1;
                }
                stateNumber--;
                value = stateNumber;
            }
            else {
                value = null;
            }
            contentValues.put("auto_follow_state", value);
            // This only changes an existing row with this id; if no such row exists, the roster
            // and state are not stored anywhere.
            writableDatabase.update("cxns", contentValues, "cxn_id=?", new String[] { this.connectionId });
            final ContentValues contentValues2 = new ContentValues(2);
            contentValues2.put("cxn_id", this.connectionId);
            // Wall-clock milliseconds of this successful fetch.
            contentValues2.put("sync_timestamp", System.currentTimeMillis());
            // 5 replaces an existing timestamp row for this collexion.
            writableDatabase.insertWithOnConflict("cxns_autofollow_sync_timestamps", null, contentValues2, 5);
            writableDatabase.setTransactionSuccessful();
        }
        finally {
            writableDatabase.endTransaction();
        }
        // This is reached only after the transaction has committed, because any exception inside
        // it propagates out before this point.
        bannerStateStore.setSyncState(getEditorUri(context), 3);
        context.getContentResolver().notifyChange(ComponentRegistry.get(context, CollexionUriProvider.class).getEditorUri(), null);
        return new TaskResult(true);
    }
}
