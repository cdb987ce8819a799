/*
 * Fetches one collexion from the server and mirrors the answer into local storage. enqueueFetch
 * sets the collexion's URI to banner state 1 in BannerStateStore and starts a task only when that
 * update returns true. doInBackground runs the CollexionsStore operation. On error it may delete
 * the local row and sets state 2. On success it invalidates a cache, calls storeCollexionResponse,
 * sets state 3, notifies content observers and returns id, name and an access flag in the result
 * extras. storeCollexionResponse can first push preview entries into the stream cache, then writes
 * the "cxns" row in one transaction.
 */
package com.google.android.libraries.social.collexions.impl.async;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import unnamed.AbuseStatusInfo;
import unnamed.BannerStateStore;
import unnamed.CacheDataCodec;
import unnamed.CacheInvalidator;
import unnamed.ClientBuilder;
import unnamed.ClientFactory;
import unnamed.DatabaseProvider;
import unnamed.CollexionStats;
import unnamed.CollexionUtils;
import unnamed.CollexionsStore;
import unnamed.ColorProto;
import unnamed.CollexionUriProvider;
import unnamed.CommonUtils;
import unnamed.ComponentRegistry;
import unnamed.Config3;
import unnamed.ContentRequest;
import unnamed.EntityType;
import unnamed.ErrorDetail;
import unnamed.BannerResponse;
import unnamed.FlairsCursorProvider;
import unnamed.FlairsUriSource;
import unnamed.FollowInfo;
import unnamed.FragmentPeer;
import unnamed.ListenableFuture;
import unnamed.MessageBuilder;
import unnamed.MessageBuilder2;
import unnamed.OperationResult;
import unnamed.PairCounter;
import unnamed.Palette;
import unnamed.Preconditions;
import unnamed.Preferences2;
import unnamed.ProtoList;
import unnamed.RpcTask2;
import unnamed.ServiceRegistry;
import unnamed.SocialIntentHelper;
import unnamed.StreamCacheUpdater;
import unnamed.SubscribeInfo;
import unnamed.StockPhotosResponse;
import unnamed.TaskManager;
import unnamed.TaskResult;
import unnamed.TextAppender;
import unnamed.TextValue2;
import unnamed.ThumbnailSpec;
import unnamed.TypeCodes;
import unnamed.Utils;
import unnamed.VisibilityInfo;

public final class GetCollexionTask extends RpcTask2 {

    private final int accountId;
    private final String collexionId;
    /**
     * When true, a successful fetch also notifies the flairs preference URI, the collexions list
     * URI and the "my" URI, not just this collexion's URI.
     */
    private final boolean notifyViews;
    /**
     * When true, storeCollexionResponse writes preview, viewer state, color and tagline entries to
     * the stream cache before touching the database.
     */
    private final boolean updateStreamCache;

    public GetCollexionTask(int accountId, String collexionId, boolean notifyViews, boolean updateStreamCache) {
        // The same string is the log tag used when the stream cache update fails.
        super("GetCollByIdTask");
        this.accountId = accountId;
        this.collexionId = collexionId;
        this.notifyViews = notifyViews;
        this.updateStreamCache = updateStreamCache;
    }

    public static Uri getCollexionUri(Context context, String str) {
        // This URI is the key for banner state in enqueueFetch and doInBackground, and
        // doInBackground also notifies it through the same provider.
        return ComponentRegistry.get(context, CollexionUriProvider.class).getCxnUri(str);
    }

    /**
     * Runs a fetch only when setting banner state 1 reports true, so a call that does not change
     * the state enqueues nothing. The task it creates never notifies extra views or updates the
     * stream cache. With a null taskManager the static TaskManager.runTask is used instead of
     * submit.
     */
    public static void enqueueFetch(Context context, TaskManager taskManager, int accountId, String collexionId) {
        if (ComponentRegistry.get(context, BannerStateStore.class).updateState(getCollexionUri(context, collexionId), 1)) {
            GetCollexionTask createGetCollexionTask = CollexionUtils.createGetCollexionTask(accountId, collexionId, false, false);
            if (taskManager == null) {
                TaskManager.runTask(context, createGetCollexionTask);
                return;
            }
            taskManager.submit(createGetCollexionTask);
        }
    }

    /**
     * Requires a response without error: each checkState below throws otherwise, and
     * doInBackground calls this only after hasError() is false. A missing collexion message is
     * read as the default instance.
     */
    private final void storeCollexionResponse(Context context, int accountId, CollexionsStore collexionsStore) {
        Config3 collexion = collexionsStore.getBannerResponse().collexion;
        if (collexion == null) {
            collexion = Config3.DEFAULT_INSTANCE;
        }
        String n;
        // The id is used only when its presence bit is set; otherwise it is null. This value
        // builds the viewer state, color and tagline cache keys.
        if ((collexion.bitField0 & 1) != 0) {
            n = collexion.id;
        } else {
            n = null;
        }
        if (this.updateStreamCache) {
            MessageBuilder2 messageBuilder2 = (MessageBuilder2) ContentRequest.defaultInstance.newBuilder();
            // Unlike the key id above, the query takes collexion.id without checking its presence
            // bit.
            String str2 = collexion.id;
            // Each field write first checks whether the builder's instance is mutable and calls
            // ensureOwnCopy if not; the same pattern precedes every write below.
            if (!messageBuilder2.instance.isMutable()) {
                messageBuilder2.ensureOwnCopy();
            }
            ContentRequest contentRequest = (ContentRequest) messageBuilder2.instance;
            // Calling getClass on a null reference throws NullPointerException, so a null id stops
            // the method before the field is set; the later getClass calls guard the same way.
            str2.getClass();
            contentRequest.bitField0 |= 4;
            contentRequest.query = str2;
            TextValue2 name = Utils.toTextValue(collexion.name);
            if (!messageBuilder2.instance.isMutable()) {
                messageBuilder2.ensureOwnCopy();
            }
            contentRequest = (ContentRequest) messageBuilder2.instance;
            name.getClass();
            contentRequest.filter = name;
            contentRequest.bitField0 |= 2;
            EntityType entityType = EntityType.COLLEXION_ENTITY;
            if (!messageBuilder2.instance.isMutable()) {
                messageBuilder2.ensureOwnCopy();
            }
            contentRequest = (ContentRequest) messageBuilder2.instance;
            // Stores the entity type's numeric value, and bit 0x10 marks the field as present.
            contentRequest.offset = entityType.value;
            contentRequest.bitField0 |= 0x10;
            MessageBuilder2 messageBuilder22 = (MessageBuilder2) ThumbnailSpec.DEFAULT_INSTANCE.newBuilder();
            MessageBuilder t = Preferences2.DEFAULT_INSTANCE.newBuilder();
            String coverPhotoUrl = collexion.coverPhotoUrl;
            if (!t.instance.isMutable()) {
                t.ensureOwnCopy();
            }
            Preferences2 preferences2 = (Preferences2) t.instance;
            coverPhotoUrl.getClass();
            preferences2.bitField0 |= 1;
            preferences2.url = coverPhotoUrl;
            if (!t.instance.isMutable()) {
                t.ensureOwnCopy();
            }
            Preferences2 preferences22 = (Preferences2) t.instance;
            preferences22.bitField0 |= 4;
            preferences22.width = 16;
            if (!t.instance.isMutable()) {
                t.ensureOwnCopy();
            }
            preferences22 = (Preferences2) t.instance;
            preferences22.bitField0 |= 8;
            preferences22.height = 9;
            if (!t.instance.isMutable()) {
                t.ensureOwnCopy();
            }
            preferences22 = (Preferences2) t.instance;
            preferences22.level = 1;
            preferences22.bitField0 = 0x10 | preferences22.bitField0;
            if (!messageBuilder22.instance.isMutable()) {
                messageBuilder22.ensureOwnCopy();
            }
            ThumbnailSpec thumbnailSpec = (ThumbnailSpec) messageBuilder22.instance;
            // The image message is built and attached to the thumbnail first, and the thumbnail is
            // then built and set as the request's source; the order matters because build()
            // snapshots what has been set so far.
            Preferences2 image = (Preferences2) t.build();
            image.getClass();
            thumbnailSpec.size = image;
            thumbnailSpec.bitField0 |= 4;
            if (!messageBuilder2.instance.isMutable()) {
                messageBuilder2.ensureOwnCopy();
            }
            contentRequest = (ContentRequest) messageBuilder2.instance;
            ThumbnailSpec thumbnail = (ThumbnailSpec) messageBuilder22.build();
            thumbnail.getClass();
            contentRequest.source = thumbnail;
            contentRequest.bitField0 |= 1;
            ContentRequest contentRequest2 = (ContentRequest) messageBuilder2.build();
            StreamCacheUpdater streamCacheUpdater = ComponentRegistry.get(context, StreamCacheUpdater.class);
            FragmentPeer fragmentPeer = new FragmentPeer((byte[]) null);
            // Each addPair queues one key and byte payload. The preview is keyed by a value
            // derived from the finished request itself.
            fragmentPeer.addPair(CommonUtils.getEntityPreviewKey(contentRequest2), contentRequest2.toByteArray());
            String clxViewerStateKey = SocialIntentHelper.getClxViewerStateKey(n);
            int followState = Utils.toFollowState(collexion.followState);
            // A follow state of 0 from toFollowState is encoded as 1, so the cache never receives
            // 0; other values pass through unchanged.
            fragmentPeer.addPair(clxViewerStateKey, CacheDataCodec.encodeIndex(followState == 0 ? 1 : followState));
            String clxPrimaryColorKey = SocialIntentHelper.getClxPrimaryColorKey(n);
            ColorProto colorProto = collexion.color;
            // A missing color falls back to the default ColorProto, so the palette always gets
            // three channel values.
            if (colorProto == null) {
                colorProto = ColorProto.DEFAULT_INSTANCE;
            }
            MessageBuilder t2 = Palette.DEFAULT_INSTANCE.newBuilder();
            int red = colorProto.red;
            if (!t2.instance.isMutable()) {
                t2.ensureOwnCopy();
            }
            Palette palette = (Palette) t2.instance;
            palette.bitField0 |= 1;
            palette.red = red;
            int green = colorProto.green;
            if (!t2.instance.isMutable()) {
                t2.ensureOwnCopy();
            }
            palette = (Palette) t2.instance;
            palette.bitField0 |= 2;
            palette.green = green;
            int blue = colorProto.blue;
            if (!t2.instance.isMutable()) {
                t2.ensureOwnCopy();
            }
            palette = (Palette) t2.instance;
            palette.bitField0 |= 4;
            palette.blue = blue;
            fragmentPeer.addPair(clxPrimaryColorKey, ((Palette) t2.build()).toByteArray());
            // The tagline comes from the stock photos response, not from the collexion message.
            fragmentPeer.addPair(CommonUtils.buildTaglineKey(n), Utils.toTextValue(collexionsStore.getStockPhotosResponse().tagline).toByteArray());
            // A null future means there is nothing to wait for. Otherwise the method waits at most
            // 5000 ms. An interruption, failure or timeout is only logged, and the database write
            // below still runs.
            ListenableFuture future = streamCacheUpdater.update(accountId, fragmentPeer);
            if (future != null) {
                try {
                    future.get(5000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    Log.e("GetCollByIdTask", "Failed to update the stream cache.", e);
                } catch (ExecutionException e) {
                    Log.e("GetCollByIdTask", "Failed to update the stream cache.", e);
                } catch (TimeoutException e) {
                    Log.e("GetCollByIdTask", "Failed to update the stream cache.", e);
                }
            }
        }
        SQLiteDatabase database = DatabaseProvider.getDatabase(context, accountId);
        // The lookup and the write share one transaction. endTransaction in the finally block
        // rolls everything back unless setTransactionSuccessful was reached, for example when a
        // checkState throws.
        database.beginTransaction();
        try {
            // Taken once before any reads and stored as sync_timestamp.
            Long valueOf = System.currentTimeMillis();
            Config3 storedCollexion = collexionsStore.getBannerResponse().collexion;
            if (storedCollexion == null) {
                storedCollexion = Config3.DEFAULT_INSTANCE;
            }
            String storedId;
            if ((storedCollexion.bitField0 & 1) != 0) {
                storedId = storedCollexion.id;
            } else {
                storedId = null;
            }
            // Whether a row with this id already exists decides between update and insert below.
            Cursor query = database.query("cxns", new String[]{"cxn_id"}, "cxn_id = ? ", new String[]{storedId}, null, null,
                    null);
            boolean exists;
            if (query != null) {
                try {
                    exists = query.moveToNext();
                } finally {
                    query.close();
                }
            } else {
                exists = false;
            }
            BannerResponse flagTemplate = collexionsStore.getBannerResponse();
            Preconditions.checkState(!collexionsStore.hasError(), "Response contains error.");
            OperationResult operationResult = (OperationResult) collexionsStore.payload;
            // Each extension answer is looked up by its response index. The state check is
            // repeated before every read of the payload.
            AbuseStatusInfo abuseStatusInfo = (AbuseStatusInfo) operationResult.getResponse(operationResult.getResponseIndex(111867321), AbuseStatusInfo.EXTENSION);
            Preconditions.checkState(!collexionsStore.hasError(), "Response contains error.");
            operationResult = (OperationResult) collexionsStore.payload;
            CollexionStats collexionStats = (CollexionStats) operationResult.getResponse(operationResult.getResponseIndex(95797733), CollexionStats.EXTENSION);
            StockPhotosResponse taglineInfo = collexionsStore.getStockPhotosResponse();
            Preconditions.checkState(!collexionsStore.hasError(), "Response contains error.");
            operationResult = (OperationResult) collexionsStore.payload;
            FollowInfo followInfo = (FollowInfo) operationResult.getResponse(operationResult.getResponseIndex(89644200), FollowInfo.EXTENSION);
            Preconditions.checkState(!collexionsStore.hasError(), "Response contains error.");
            operationResult = (OperationResult) collexionsStore.payload;
            SubscribeInfo subscribeInfo = (SubscribeInfo) operationResult.getResponse(operationResult.getResponseIndex(89736180), SubscribeInfo.EXTENSION);
            Config3 responseCollexion = flagTemplate.collexion;
            ContentValues values = ServiceRegistry.toContentValues(responseCollexion == null ? Config3.DEFAULT_INSTANCE : responseCollexion);
            values.put("abuse_status", abuseStatusInfo.toByteArray());
            PairCounter pairCounter = collexionStats.postCount;
            Integer num;
            // post_count is stored as null unless the counter's total has its presence bit (2)
            // set; a missing counter counts as the default instance.
            if (((pairCounter == null ? PairCounter.DEFAULT_INSTANCE : pairCounter).bitField0 & 2) != 0) {
                PairCounter postCount = collexionStats.postCount;
                num = (postCount == null ? PairCounter.DEFAULT_INSTANCE : postCount).total;
            } else {
                num = null;
            }
            values.put("post_count", num);
            values.put("tagline", (taglineInfo.bitField0 & 2) != 0 ? taglineInfo.tagline : null);
            values.put("follow_count", (followInfo.bitField0 & 2) != 0 ? Integer.valueOf(followInfo.followCount) : null);
            // toSubscribeState values 0 and 1 both become 0, and any higher value n is stored as n
            // - 1. For example, 3 is stored as 2.
            int subscribeState = Utils.toSubscribeState(subscribeInfo.subscribeState);
            if (subscribeState == 0) {
                subscribeState = 1;
            }
            subscribeState--;
            values.put("subscribe_state", Integer.valueOf(subscribeState));
            values.put("sync_timestamp", valueOf);
            if (exists) {
                database.update("cxns", values, "cxn_id =?", new String[]{storedId});
            } else {
                // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a conflicting row is
                // replaced rather than failing the insert.
                database.insertWithOnConflict("cxns", null, values, 5);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final TaskResult doInBackground(Context context) {
        // The client is bound to this task's account before the store runs its operation with it.
        ClientBuilder clientBuilder = ClientFactory.newBuilder();
        clientBuilder.setAccount(context, this.accountId);
        ClientFactory client = clientBuilder.build();
        CollexionsStore collexionsStore = new CollexionsStore(context, client, this.collexionId);
        ((OperationResult) collexionsStore.payload).execute();
        ((OperationResult) collexionsStore.payload).logError("GetCollOp");
        BannerStateStore bannerStateStore = ComponentRegistry.get(context, BannerStateStore.class);
        if (collexionsStore.hasError()) {
            Preconditions.checkState(collexionsStore.hasError(), "Response does not contain error.");
            OperationResult failedOperation = (OperationResult) collexionsStore.payload;
            // Finds the collexion request's answer inside the failed batch so that its error
            // details can be checked.
            int errorIndex = failedOperation.getResponseIndex(89042260);
            if (failedOperation.hasError(errorIndex)) {
                // The details of the collexion request's failure; a missing answer or one without
                // details falls back to a default detail instead of throwing.
                ErrorDetail errorDetail = (ErrorDetail) failedOperation.getErrorDetails(errorIndex, ErrorDetail.DEFAULT_INSTANCE, ErrorDetail.DESCRIPTOR);
                if (errorDetail == null) {
                    errorDetail = TextAppender.defaultErrorDetail();
                }
                Preconditions.checkCondition(errorDetail != null);
                // The type code is read from genericReason when errorType is "generic", and from
                // reason otherwise.
                int code = TypeCodes.fromName("generic".equals(errorDetail.errorType) ? errorDetail.genericReason : errorDetail.reason);
                // Only type code 6 removes the cached row for this collexion id; any other error
                // leaves the local row in place.
                if (code != 0 && code == 6) {
                    DatabaseProvider.getDatabase(context, this.accountId).delete("cxns", "cxn_id =? ", new String[]{this.collexionId});
                }
            }
            // State 2 is set on every error, whether or not the row was deleted.
            bannerStateStore.updateState(getCollexionUri(context, this.collexionId), 2);
            OperationResult operation = (OperationResult) collexionsStore.payload;
            // The failed result carries the operation's own error code and exception.
            return new TaskResult(operation.getErrorCode(), operation.getException(), null);
        }
        // The cache is invalidated before the new data is stored.
        ComponentRegistry.get(context, CacheInvalidator.class).invalidate(this.accountId);
        storeCollexionResponse(context, this.accountId, collexionsStore);
        // State 3 is set only after storeCollexionResponse returns; if it throws, the state is
        // left unchanged.
        bannerStateStore.updateState(getCollexionUri(context, this.collexionId), 3);
        ContentResolver contentResolver = context.getContentResolver();
        // This collexion's URI is notified on every success; the other three URIs depend on
        // notifyViews.
        contentResolver.notifyChange(ComponentRegistry.get(context, CollexionUriProvider.class).getCxnUri(this.collexionId), null);
        if (this.notifyViews) {
            ComponentRegistry.get(context, FlairsCursorProvider.class);
            contentResolver.notifyChange(ComponentRegistry.get(context, FlairsUriSource.class).getFlairsPreferenceUri(), null);
            contentResolver.notifyChange(ComponentRegistry.get(context, CollexionUriProvider.class).getCollexionsUri(), null);
            contentResolver.notifyChange(ComponentRegistry.get(context, CollexionUriProvider.class).getMyUri(), null);
        }
        TaskResult taskResult = new TaskResult(true);
        Bundle extras = taskResult.getExtras();
        Config3 collexion = collexionsStore.getBannerResponse().collexion;
        if (collexion == null) {
            collexion = Config3.DEFAULT_INSTANCE;
        }
        // The id and name are put as null when their presence bits (1 and 2) are unset.
        extras.putString("clx_id", (collexion.bitField0 & 1) != 0 ? collexion.id : null);
        extras.putString("clx_name", (collexion.bitField0 & 2) != 0 ? collexion.name : null);
        VisibilityInfo visibilityInfo = collexion.visibility;
        if (visibilityInfo == null) {
            visibilityInfo = VisibilityInfo.DEFAULT_INSTANCE;
        }
        // 2 when the visibility has a non-empty domain name, otherwise 0; the same rule feeds
        // sharing_target_group_type in MyCollexionsTask.
        extras.putInt("clx_acl", !visibilityInfo.domainName.isEmpty() ? 2 : 0);
        return taskResult;
    }
}
