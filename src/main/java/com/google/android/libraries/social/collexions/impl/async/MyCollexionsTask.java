/*
 * Refreshes the local "cxns" rows owned by the account's gaia id from the server's list of that
 * owner's collexions. The owner id is read once in the constructor. On success, all rows for that
 * owner are replaced in one transaction, and a few local-only columns are carried over from
 * existing rows; an empty list just deletes them. On failure the status becomes 0. The sync state
 * is updated only when the network is reported available. The "my" URI gets banner state 3 and a
 * change notification only for status 200, and state 2 otherwise.
 */
package com.google.android.libraries.social.collexions.impl.async;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountStore;
import unnamed.AutoFollowInfo;
import unnamed.BannerStateStore;
import unnamed.ClientBuilder;
import unnamed.ClientFactory;
import unnamed.DatabaseProvider;
import unnamed.ColorProto;
import unnamed.CollexionUriProvider;
import unnamed.ComponentRegistry;
import unnamed.Config3;
import unnamed.ContextKey;
import unnamed.Descriptor;
import unnamed.MessageBuilder;
import unnamed.MyCollexionsRequest;
import unnamed.NetworkStatus;
import unnamed.OperationResult;
import unnamed.OwnerInfo;
import unnamed.OwnerList;
import unnamed.Preconditions;
import unnamed.ProtoTaskState;
import unnamed.RpcTask2;
import unnamed.ServiceRegistry;
import unnamed.SubTaskList;
import unnamed.TaskResult;
import unnamed.Utils;
import unnamed.VisibilityInfo;

public final class MyCollexionsTask extends RpcTask2 {
    private final int accountId;
    private final String ownerGaiaId;

    public MyCollexionsTask(Context context, int accountId) {
        super("MyCollexionsTask");
        this.accountId = accountId;
        // The gaia id is looked up on the constructing thread and kept; doInBackground uses this
        // stored value for the request, the deletes and the sync state.
        this.ownerGaiaId = ComponentRegistry.get(context, AccountStore.class).getAccount(accountId).getString2("gaia_id");
    }

    @Override
    public final TaskResult doInBackground(Context context) {
        ClientBuilder clientBuilder = ClientFactory.newBuilder();
        clientBuilder.setAccount(context, this.accountId);
        ClientFactory client = clientBuilder.build();
        String ownerGaiaId = this.ownerGaiaId;
        OperationResult operation = new OperationResult(context, client);
        operation.logError("MyClxsOp");
        MessageBuilder requestBuilder = MyCollexionsRequest.DEFAULT_INSTANCE.newBuilder();
        if (ownerGaiaId != null) {
            if (!requestBuilder.instance.isMutable()) {
                requestBuilder.ensureOwnCopy();
            }
            MyCollexionsRequest request = (MyCollexionsRequest) requestBuilder.instance;
            request.bitField0 |= 1;
            request.ownerGaiaId = ownerGaiaId;
        }
        // The request is registered under an index, and the response is read back below with the
        // same index.
        operation.addRequest(MyCollexionsRequest.EXTENSION, (MyCollexionsRequest) requestBuilder.build(), 93434307);
        operation.execute();
        operation.logError("MyClxsOp");
        // A successful call keeps this code, and only the value 200 counts as success at the end.
        int statusCode = operation.getErrorCode();
        Exception exception = operation.getException();
        if (!operation.hasError()) {
            Preconditions.checkState(!operation.hasError(), "Response contains error.");
            SubTaskList subTaskList = ((ProtoTaskState)
                    operation.getResponse(operation.getResponseIndex(93434307), ProtoTaskState.descriptor)).owner;
            // A missing owner block is treated as an empty list, which deletes every row for this
            // owner.
            if (subTaskList == null) {
                subTaskList = SubTaskList.DEFAULT_INSTANCE;
            }
            if (subTaskList.collexions.size() == 0) {
                // With no collexions, the owner's rows are deleted and the sync state updated
                // together in one transaction.
                SQLiteDatabase database = DatabaseProvider.getDatabase(context, this.accountId);
                database.beginTransaction();
                try {
                    database.delete("cxns", "owner_gaia_id = ? ", new String[]{this.ownerGaiaId});
                    ServiceRegistry.updateSyncState(database, this.ownerGaiaId);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            } else {
                SQLiteDatabase database = DatabaseProvider.getDatabase(context, this.accountId);
                database.beginTransaction();
                try {
                    List<ContentValues> arrayList = new ArrayList<>();
                    // The first pass reads each existing row before anything is deleted, because
                    // the delete below would remove the columns this pass carries over.
                    for (Config3 config : (Iterable<Config3>) subTaskList.collexions) {
                        Cursor query = database.query("cxns", null, "cxn_id = ? ",
                                new String[]{(config.bitField0 & 1) != 0 ? config.id : null}, null, null, null);
                        try {
                            Cursor cursor2;
                            // cursor2 is null when no stored row matches the id, and then nothing
                            // is carried over for that collexion.
                            if (query != null && query.moveToFirst()) {
                                cursor2 = query;
                            } else {
                                cursor2 = null;
                            }
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("cxn_id", (config.bitField0 & 1) != 0 ? config.id : null);
                            contentValues.put("cxn_name", (config.bitField0 & 2) != 0 ? config.name : null);
                            contentValues.put("cover_photo_url", (config.bitField0 & 4) != 0 ? config.coverPhotoUrl : null);
                            Integer followState;
                            // Present only with bit 0x10. toFollowState values 0 and 1 both become
                            // 0, and n becomes n - 1; for example, 2 is stored as 1.
                            if ((config.bitField0 & 0x10) != 0) {
                                int state = Utils.toFollowState(config.followState);
                                if (state == 0) {
                                    state = 1;
                                }
                                state--;
                                followState = state;
                            } else {
                                followState = null;
                            }
                            contentValues.put("follow_state", followState);
                            OwnerList ownerList = config.ownerList;
                            if (ownerList == null) {
                                ownerList = OwnerList.DEFAULT_INSTANCE;
                            }
                            // Only the first owner in the list is stored.
                            OwnerInfo ownerInfo = (OwnerInfo) ownerList.owners.get(0);
                            contentValues.put("owner_gaia_id", (ownerInfo.bitField0 & 1) != 0 ? ownerInfo.gaiaId : null);
                            contentValues.put("owner_display_name", (ownerInfo.bitField0 & 2) != 0 ? ownerInfo.displayName : null);
                            contentValues.put("owner_photo_url", (ownerInfo.bitField0 & 4) != 0 ? ownerInfo.photoUrl : null);
                            ColorProto colorProto = config.color;
                            if (colorProto == null) {
                                colorProto = ColorProto.DEFAULT_INSTANCE;
                            }
                            // Color.rgb packs the channels into an opaque ARGB int. For example,
                            // 255, 0, 0 gives 0xFFFF0000.
                            contentValues.put("color", Integer.valueOf(Color.rgb(colorProto.red, colorProto.green, colorProto.blue)));
                            Descriptor descriptor = AutoFollowInfo.EXTENSION;
                            // The auto-follow extension is checked against this message, and the
                            // descriptor's default value is used when the extension is absent.
                            config.verifyExtension(descriptor);
                            Object extensionValue = config.extensions.getField(descriptor.descriptor);
                            if (extensionValue == null) {
                                extensionValue = descriptor.defaultValue;
                            } else {
                                descriptor.convertValue(extensionValue);
                            }
                            AutoFollowInfo autoFollowInfo = (AutoFollowInfo) extensionValue;
                            Integer autoFollowState;
                            // The auto-follow state needs bit 2 and uses the same 0/1 to 0 and n
                            // to n - 1 mapping; follow_count needs bit 1.
                            if ((autoFollowInfo.bitField0 & 2) != 0) {
                                int state = Utils.toAutoFollowState(autoFollowInfo.autoFollowState);
                                if (state == 0) {
                                    state = 1;
                                }
                                state--;
                                autoFollowState = state;
                            } else {
                                autoFollowState = null;
                            }
                            contentValues.put("auto_follow_state", autoFollowState);
                            contentValues.put("follow_count", (autoFollowInfo.bitField0 & 1) != 0 ? Integer.valueOf(autoFollowInfo.followCount) : null);
                            VisibilityInfo visibilityInfo = config.visibility;
                            if (visibilityInfo == null) {
                                visibilityInfo = VisibilityInfo.DEFAULT_INSTANCE;
                            }
                            int visibilityType = Utils.toVisibilityType(visibilityInfo.visibilityType);
                            // Visibility 0 and 1 both map to 0, and n maps to n - 1.
                            if (visibilityType == 0) {
                                visibilityType = 1;
                            }
                            visibilityType--;
                            contentValues.put("visibility_type", Integer.valueOf(visibilityType));
                            VisibilityInfo sharingVisibility = config.visibility;
                            if (sharingVisibility == null) {
                                sharingVisibility = VisibilityInfo.DEFAULT_INSTANCE;
                            }
                            contentValues.put("sharing_target_group_type", Integer.valueOf(!sharingVisibility.domainName.isEmpty() ? 2 : 0));
                            VisibilityInfo domainVisibility = config.visibility;
                            String str2;
                            // domain_name is set only when the visibility's bit 2 is set; a
                            // missing visibility reads as the default instance.
                            if (((domainVisibility == null ? VisibilityInfo.DEFAULT_INSTANCE : domainVisibility).bitField0 & 2) != 0) {
                                if (domainVisibility == null) {
                                    domainVisibility = VisibilityInfo.DEFAULT_INSTANCE;
                                }
                                str2 = domainVisibility.domainName;
                            } else {
                                str2 = null;
                            }
                            contentValues.put("domain_name", str2);
                            if (cursor2 != null) {
                                int columnIndexOrThrow = cursor2.getColumnIndexOrThrow("auto_follow_state");
                                int columnIndexOrThrow2 = cursor2.getColumnIndexOrThrow("post_count");
                                int columnIndexOrThrow3 = cursor2.getColumnIndexOrThrow("last_used_timestamp");
                                Integer newAutoFollowState = contentValues.getAsInteger("auto_follow_state");
                                // The followers sync timestamp is cleared when the stored or new
                                // auto-follow state is null or the two differ. For example, stored
                                // 1 and new 1 keeps the old timestamp, while stored 1 and new 0
                                // stores null.
                                if (cursor2.isNull(columnIndexOrThrow) || newAutoFollowState == null
                                        || cursor2.getInt(columnIndexOrThrow) != newAutoFollowState.intValue()) {
                                    contentValues.putNull("followers_sync_timestamp");
                                } else {
                                    int followersSyncIndex = cursor2.getColumnIndexOrThrow("followers_sync_timestamp");
                                    if (!cursor2.isNull(followersSyncIndex)) {
                                        contentValues.put("followers_sync_timestamp", Long.valueOf(cursor2.getLong(followersSyncIndex)));
                                    }
                                }
                                // post_count and last_used_timestamp are not in the server data,
                                // so non-null stored values are copied forward and otherwise left
                                // out.
                                if (!cursor2.isNull(columnIndexOrThrow2)) {
                                    contentValues.put("post_count", Integer.valueOf(cursor2.getInt(columnIndexOrThrow2)));
                                }
                                if (!cursor2.isNull(columnIndexOrThrow3)) {
                                    contentValues.put("last_used_timestamp",
                                            Long.valueOf(cursor2.getLong(columnIndexOrThrow3)));
                                }
                            }
                            arrayList.add(contentValues);
                        } finally {
                            // Each per-collexion cursor is closed before the next query, even when
                            // building the values throws.
                            if (query != null) {
                                query.close();
                            }
                        }
                    }
                    // All of the owner's rows are deleted and the new set inserted, so collexions
                    // missing from the response disappear. Conflict algorithm 5 (CONFLICT_REPLACE)
                    // replaces any row that still conflicts.
                    database.delete("cxns", "owner_gaia_id = ? ", new String[]{this.ownerGaiaId});
                    for (ContentValues contentValues2 : arrayList) {
                        database.insertWithOnConflict("cxns", null, contentValues2, 5);
                    }
                    ServiceRegistry.updateSyncState(database, this.ownerGaiaId);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            }
        } else if (!ComponentRegistry.get(context, NetworkStatus.class).isAvailable()) {
            // When the network is reported unavailable, nothing is written and only the status is
            // reset to 0.
            statusCode = 0;
        } else {
            // When the network is reported available, the sync state is still updated, outside any
            // transaction, and the status is reset to 0.
            ServiceRegistry.updateSyncState(DatabaseProvider.getDatabase(context, this.accountId), this.ownerGaiaId);
            statusCode = 0;
        }
        BannerStateStore bannerStateStore = ComponentRegistry.get(context, BannerStateStore.class);
        CollexionUriProvider colorStoreProvider = ComponentRegistry.get(context, CollexionUriProvider.class);
        // Any status other than 200, including the 0 set on failure, leads to state 2 with no
        // change notification.
        if (statusCode == 200) {
            bannerStateStore.updateState(colorStoreProvider.getMyUri(), 3);
            context.getContentResolver().notifyChange(colorStoreProvider.getMyUri(), null);
            return new TaskResult(200, exception, null);
        }
        bannerStateStore.updateState(colorStoreProvider.getMyUri(), 2);
        return new TaskResult(statusCode, exception, null);
    }
}
