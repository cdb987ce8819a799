/*
 * Batches calls to a social-stream server into one POST operation and writes each answer into the
 * local content stores. Public builder methods such as getActivityStream, createActivity or
 * getPhoto each build a protocol-buffer request and pass it to addRequest, and some also set mMode
 * or other fields. start adds any stored analytics events before the base class runs the
 * transaction. Each response comes back through handleOneResponse together with the request it
 * answers. It is parsed by request type and routed to an overloaded handleResponse, which updates
 * posts, photos, people, accounts or locations, or keeps results that the getters return
 * afterwards.
 */
package com.google.android.apps.plus.api;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.gallery3d.common.Fingerprint;
import com.google.android.apps.plus.analytics.EsAnalytics;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsAdPlusOnesData;
import com.google.android.apps.plus.content.EsAnalyticsData;
import com.google.android.apps.plus.content.EsAvatarData;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.content.EsPhotosData;
import com.google.android.apps.plus.content.EsPostsData;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.content.LocalImageRequest;
import com.google.android.apps.plus.iu.InstantUploadFacade;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.network.HttpTransactionMetrics;
import com.google.android.apps.plus.phone.InstantUpload;
import com.google.android.apps.plus.service.EsSyncAdapterService;
import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.util.ImageUtils;
import com.google.android.apps.plus.util.LocationUtils;
import com.google.android.apps.plus.util.SearchUtils;
import com.google.android.apps.plus.util.StringUtils;
import com.google.android.picasastore.PicasaStoreFacade;
import com.google.apps.tacotown.proto.A2a;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protos.embeds.PlusEventItem;
import com.google.protos.embeds.PlusPhotosAddedToCollectionItem;
import com.google.protos.embeds.ThingItem;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Logging;
import com.google.wireless.tacotruck.proto.Network;
import com.google.wireless.webapps.Analytics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TacoTruckOperation extends EsOperation {
    /**
     * Used only when parsing GET_ACTIVITIES and GET_ACTIVITY responses, so the three embed
     * extensions registered below are decoded as typed extensions instead of being kept as unknown
     * fields.
     */
    private static final ExtensionRegistryLite sRegistry = ExtensionRegistryLite.newInstance();
    /**
     * Bound to the main looper; the SETTINGS handler posts its shared-preference writes through
     * it, so they run on the main thread rather than on the thread handling the response.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    /**
     * Set only by the GET_ACTIVITY handler in mode 2, from the id the server returns for the first
     * activity; stays null otherwise and is read through getActivityId.
     */
    private String mActivityId;
    /**
     * Media accepted into the last post built by buildActivityRequest, in order, possibly with
     * photo ids replaced after fingerprint lookups; the CREATE_ACTIVITY handler reads it to queue
     * local-only items for upload.
     */
    private List<MediaRef> mAttachments;
    private AudienceData mAudienceData;
    private boolean mDownloadAllowed;
    private Network.GetEditableContentResponse mEditableContentResponse;
    /**
     * Analytics events taken out of storage and sent with this operation. They are kept so
     * onHttpOperationComplete can reinsert them on failure. While this is non-null,
     * addAnalyticsData takes no second batch.
     */
    private Analytics.LogEnvelope mEventsToRestoreOnError;
    private Network.GetPlusOnePeopleResponse mGetPlusOnePeopleResponse;
    private Network.GetPlusOneResponse mGetPlusOneResponse;
    /**
     * Maps each location request message to the query that produced it, so the SNAP_TO_PLACE or
     * PLACE_SEARCH handler can store the places against that query. getNearbyLocations replaces
     * the map on every call, so only the query from its latest call can be matched.
     */
    private Map<MessageLite, LocationQuery> mLocationQueries;
    /**
     * Chooses how GET_ACTIVITY and ACTIVITY_ACTION responses are applied. It is 1 after create or
     * reshare, 2 after getActivity or getActivityByDesktopId, 3 after a comment is created, 4 and
     * 5 after deleting or moderating activity comments, and 6 and 7 after deleting or moderating
     * photo comments. A later call overwrites an earlier one, and the default 0 falls into the
     * handlers' default branches.
     */
    private int mMode;
    private Data.NotificationSettings mNotificationSettingsResponse;
    private Data.PeopleResults mPeopleResult;
    private Map<String, Data.Person> mPersonMap;
    /**
     * Set by setupAccount. It makes the SETTINGS handler create and activate an account from the
     * returned profile instead of updating mAccount.
     */
    private boolean mSetupAccount;
    /**
     * Used to build the request URL and passed on to the photo and post stores; it is null when
     * the short constructor is used.
     */
    private final EsSyncAdapterService.SyncState mSyncState;
    private Network.UploadPhotoResponse mUploadPhotoResponse;

    static {
        // Registered once when the class loads, before any response can be parsed with sRegistry.
        sRegistry.add(PlusEventItem.PlusEvent.plusEvent);
        sRegistry.add(PlusPhotosAddedToCollectionItem.PlusPhotosAddedToCollection.plusPhotosAddedToCollection);
        sRegistry.add(ThingItem.Thing.thing);
    }

    /**
     * Delegates with deferProcessing false and no sync state, so the URL is built from a null sync
     * state.
     */
    public TacoTruckOperation(Context context, EsAccount account, Intent intent, HttpOperation.OperationListener listener) {
        this(context, account, intent, listener, false, null);
    }

    /**
     * Always uses POST, with a URL derived from syncState by createESRequestUrl. The same
     * syncState is kept for the store writes made by the response handlers.
     */
    public TacoTruckOperation(Context context, EsAccount account, Intent intent, HttpOperation.OperationListener listener, boolean deferProcessing, EsSyncAdapterService.SyncState syncState) {
        super(context, account, "POST", createESRequestUrl(syncState), null, intent, listener);
        this.mSyncState = syncState;
    }

    /**
     * Requests one page of activities for a location. A null continuation token asks for the first
     * page. The response is stored under a stream key built from the view and this location,
     * because buildActivitiesStreamKey includes the location when the params carry one.
     */
    public void getNearbyActivities(Network.GetActivitiesParams.View view, Data.Location location, String continuationToken, int maxResults) {
        Network.GetActivitiesRequest.Builder request = Network.GetActivitiesRequest.newBuilder();
        Network.GetActivitiesParams.Builder param = Network.GetActivitiesParams.newBuilder();
        param.setCollapsedDataOnly(true);
        param.setMaxCount(maxResults);
        param.setView(view);
        param.setLocation(location);
        if (continuationToken != null) {
            param.setContinuationToken(continuationToken);
        }
        request.setParams(param.build());
        addRequest(Network.Request.Type.GET_ACTIVITIES, request.build());
    }

    /**
     * Requests one page of the stream for a view, circle or person. circleId must start with "f."
     * or "g.", and the prefix is stripped into the focus or gaia group field. For example, "f.abc"
     * sends focus group "abc", and buildActivitiesStreamKey rebuilds "f.abc" when the response is
     * stored. Any other circle id is logged and sent with no group filter.
     */
    public void getActivityStream(Network.GetActivitiesParams.View view, String circleId, String gaiaId, String continuationToken, int maxResults) {
        Network.GetActivitiesRequest.Builder request = Network.GetActivitiesRequest.newBuilder();
        Network.GetActivitiesParams.Builder param = Network.GetActivitiesParams.newBuilder();
        param.setCollapsedDataOnly(true);
        param.setMaxCount(maxResults);
        param.setView(view);
        // The popular post is asked for only on the unfiltered CIRCLES view, with both circleId
        // and gaiaId null; any circle or person filter turns it off.
        boolean fetchPopularPost = view == Network.GetActivitiesParams.View.CIRCLES && circleId == null && gaiaId == null;
        param.setFetchPopularPost(fetchPopularPost);
        if (circleId != null) {
            if (circleId.startsWith("f.")) {
                param.setFocusGroupId(circleId.substring("f.".length()));
            } else if (circleId.startsWith("g.")) {
                param.setGaiaGroupId(circleId.substring("g.".length()));
            } else {
                Log.e("HttpTransaction", "Unexpected circle id: " + circleId);
            }
        }
        if (gaiaId != null) {
            param.setFocusObfuscatedId(gaiaId);
        }
        if (continuationToken != null) {
            param.setContinuationToken(continuationToken);
        }
        request.setParams(param.build());
        addRequest(Network.Request.Type.GET_ACTIVITIES, request.build());
    }

    /**
     * Wraps a drained event batch in an ANALYTICS_LOG request. handleOneResponse ignores its
     * response, and failure handling lives in onHttpOperationComplete.
     */
    private void addAnalyticsLogRequest(Analytics.LogEnvelope logEnvelope) {
        Network.AnalyticsLogRequest.Builder builder = Network.AnalyticsLogRequest.newBuilder();
        builder.setLogEnvelope(logEnvelope);
        addRequest(Network.Request.Type.ANALYTICS_LOG, builder.build());
    }

    /**
     * Analytics are attached before the base class starts, so the events travel with this
     * operation's requests; the sync overload below does the same.
     */
    @Override
    public void start(HttpTransactionMetrics collector) {
        addAnalyticsData();
        super.start(collector);
    }

    @Override
    public void start(EsSyncAdapterService.SyncState syncState, HttpTransactionMetrics collector) {
        addAnalyticsData();
        super.start(syncState, collector);
    }

    /**
     * Moves any stored analytics events into this operation. EsAnalyticsData.removeAll takes them
     * out of storage, so the envelope is remembered for reinsertion if the request fails. Nothing
     * is done when a batch is already held, which keeps a second start from draining twice, or
     * when the account index is -1. When the count is zero, no request is added and nothing is
     * remembered, so no restore happens.
     */
    protected void addAnalyticsData() {
        if (this.mEventsToRestoreOnError == null && this.mAccount.getIndex() != -1) {
            Analytics.LogEnvelope logEnvelope = EsAnalyticsData.removeAll(this.mContext, this.mAccount);
            int eventCount = logEnvelope.getEventCount();
            if (EsLog.isLoggable("HttpTransaction", Log.DEBUG)) {
                Log.d("HttpTransaction", "Sending " + eventCount + " analytics events");
            }
            if (eventCount > 0) {
                addAnalyticsLogRequest(logEnvelope);
                this.mEventsToRestoreOnError = logEnvelope;
            }
        }
    }

    /**
     * Failure means any status other than 200 or any exception. On failure the held events are
     * reinserted and the field is cleared, so they are restored at most once. On success they are
     * not reinserted.
     */
    @Override
    protected void onHttpOperationComplete(int httpResponse, String reasonPhrase, Exception ex) {
        super.onHttpOperationComplete(httpResponse, reasonPhrase, ex);
        // Put the analytics events back so they are sent with a later request
        if ((httpResponse != 200 || ex != null) && this.mEventsToRestoreOnError != null && this.mAccount.getIndex() != -1) {
            EsAnalyticsData.bulkInsert(this.mContext, this.mAccount, this.mEventsToRestoreOnError);
            this.mEventsToRestoreOnError = null;
        }
    }

    /**
     * Fetches one activity with its read state. Mode 2 makes the handler throw ProtocolException
     * when the response has no activity, and otherwise record the returned id for getActivityId.
     */
    public void getActivity(String activityId) {
        Network.GetActivityRequest.Builder request = Network.GetActivityRequest.newBuilder();
        request.addActivityId(activityId);
        request.setFetchReadState(true);
        addRequest(Network.Request.Type.GET_ACTIVITY, request.build());
        this.mMode = 2;
    }

    /**
     * Looks up by desktop id and owner id. mActivityId then holds the id the server returns, which
     * can differ from desktopActivityId.
     */
    public void getActivityByDesktopId(String desktopActivityId, String gaiaId) {
        Network.GetActivityRequest.Builder request = Network.GetActivityRequest.newBuilder();
        request.setIdType(Network.GetActivityRequest.IdType.DESKTOP);
        request.addActivityId(desktopActivityId);
        request.addObfuscatedOwnerId(gaiaId);
        request.setFetchReadState(true);
        addRequest(Network.Request.Type.GET_ACTIVITY, request.build());
        this.mMode = 2;
    }

    /**
     * The audience, its description and its hidden-count text are kept in mAudienceData and read
     * through getAudience.
     */
    public void getActivityAudience(String activityId) {
        this.mProcessMasterResponseFirst = true;
        Network.GetAudienceRequest.Builder requestBuilder = Network.GetAudienceRequest.newBuilder();
        requestBuilder.setActivityId(activityId);
        addRequest(Network.Request.Type.GET_AUDIENCE, requestBuilder.build());
    }

    /**
     * The whole response is kept and read through getEditableContentResponse; nothing is written
     * to the stores.
     */
    public void getEditableActivityContent(String activityId) {
        Network.GetEditableContentRequest.Builder requestBuilder = Network.GetEditableContentRequest.newBuilder();
        requestBuilder.setActivityId(activityId);
        addRequest(Network.Request.Type.GET_EDITABLE_CONTENT, requestBuilder.build());
    }

    /**
     * Sends idempotenceKey in the post's activity id field. Mode 1 makes any GET_ACTIVITY response
     * in this operation go into the unfiltered CIRCLES stream. context must be non-null when
     * attachments is non-null, because buildActivityRequest takes the content resolver from it for
     * fingerprint lookups.
     */
    public void createActivity(Context context, String idempotenceKey, String text, List<Data.Mention> mentions, Data.Audience audience, String audienceCircleNames, Data.Location location, List<MediaRef> attachments, A2a.HangoutData hangoutData) {
        this.mProcessMasterResponseFirst = true;
        EsRequest request = buildActivityRequest(context, Network.PostRequest.Type.CREATE_ACTIVITY, idempotenceKey, text, mentions, audience, location, attachments, hangoutData);
        addRequest(Network.Request.Type.POST, request.getMessage());
        this.mMode = 1;
    }

    /**
     * Only text and mentions are changed. Audience, location, attachments and hangout data are
     * passed as null, so those fields stay unset, and mMode is left as it was.
     */
    public void editActivity(Context context, String activityId, String text, List<Data.Mention> mentions) {
        this.mProcessMasterResponseFirst = true;
        EsRequest request = buildActivityRequest(context, Network.PostRequest.Type.EDIT_ACTIVITY, activityId, text, mentions, null, null, null, null);
        addRequest(Network.Request.Type.POST, request.getMessage());
    }

    /**
     * Sends activityId, the post being reshared, in the activity id field. A null context is
     * passed, which is allowed only because no attachments are given. Mode 1 applies as for
     * createActivity.
     */
    public void reshareActivity(String idempotenceKey, String activityId, String text, List<Data.Mention> mentions, Data.Audience audience, String audienceCircleNames) {
        this.mProcessMasterResponseFirst = true;
        EsRequest request = buildActivityRequest(null, Network.PostRequest.Type.RESHARE, activityId, text, mentions, audience, null, null, null);
        addRequest(Network.Request.Type.POST, request.getMessage());
        this.mMode = 1;
    }

    public void deleteActivity(String activityId) {
        this.mProcessMasterResponseFirst = true;
        // The ACTIVITY_ACTION handler deletes the activity from the local store only after the
        // response has been parsed.
        addRequest(Network.Request.Type.ACTIVITY_ACTION, createActivityAction(Network.ActivityActionRequest.Type.DELETE, activityId));
    }

    public void muteActivity(String activityId) {
        this.mProcessMasterResponseFirst = true;
        // Once answered, the handler marks the activity muted locally; it is not deleted.
        addRequest(Network.Request.Type.ACTIVITY_ACTION, createActivityAction(Network.ActivityActionRequest.Type.MUTE, activityId));
    }

    public void reportActivity(String activityId) {
        this.mProcessMasterResponseFirst = true;
        // A report also removes the activity from the local store, the same way DELETE does in the
        // handler.
        addRequest(Network.Request.Type.ACTIVITY_ACTION, createActivityAction(Network.ActivityActionRequest.Type.REPORT_ABUSE, activityId));
    }

    /**
     * addCommentPostRequest accepts this because an activity id is set, and it moves mMode to 3.
     */
    public void createActivityComment(String activityId, String commentId, String comment, ArrayList<Data.Mention> mentions) {
        Network.PostRequest.Builder builder = newCommentPostRequestBuilder(comment, mentions);
        builder.setActivityId(activityId);
        builder.setCommentId(commentId);
        addCommentPostRequest(builder.build());
    }

    /**
     * Shared by activity and photo comments; the caller adds the activity or photo target before
     * handing the built message to addCommentPostRequest. Null mentions means none are added.
     */
    private static Network.PostRequest.Builder newCommentPostRequestBuilder(String content, ArrayList<Data.Mention> mentions) {
        Network.PostRequest.Builder builder = Network.PostRequest.newBuilder();
        builder.setPostType(Network.PostRequest.Type.CREATE_COMMENT);
        builder.setContent(content);
        if (mentions != null) {
            builder.addAllMention(mentions);
        }
        return builder;
    }

    /**
     * Accepts only CREATE_COMMENT posts that name an activity or a target photo, and throws
     * IllegalArgumentException otherwise before anything is queued. Mode 3 makes a GET_ACTIVITY
     * response with no activities throw ProtocolException.
     */
    private void addCommentPostRequest(Network.PostRequest postRequest) {
        if (Network.PostRequest.Type.CREATE_COMMENT != postRequest.getPostType()) {
            throw new IllegalArgumentException("Post is not a comment");
        } else if (postRequest.hasActivityId() || postRequest.hasTargetPhotoId()) {
            this.mProcessMasterResponseFirst = true;
            addRequest(Network.Request.Type.POST, postRequest);
            this.mMode = 3;
        } else {
            throw new IllegalArgumentException("No activity ID or photo was specified");
        }
    }

    /**
     * Unlike comment creation, this goes straight to addRequest and leaves mMode unchanged, so a
     * later GET_ACTIVITY response falls into whatever mode an earlier call set.
     */
    public void editComment(String activityId, String commentId, String comment, ArrayList<Data.Mention> mentions) {
        this.mProcessMasterResponseFirst = true;
        Network.PostRequest.Builder builder = Network.PostRequest.newBuilder();
        builder.setPostType(Network.PostRequest.Type.EDIT_COMMENT);
        builder.setActivityId(activityId);
        builder.setCommentId(commentId);
        builder.setContent(comment);
        if (mentions != null) {
            builder.addAllMention(mentions);
        }
        addRequest(Network.Request.Type.POST, builder.build());
    }

    /**
     * For activity comments ownerId is an activity id, and for photo comments it is a photo id in
     * decimal. Mode 6 makes the handler read it with Long.parseLong, so a non-numeric id throws
     * NumberFormatException there. Local comments are removed only after the response.
     */
    public void deleteComments(String ownerId, List<String> commentIds, boolean activityComment) {
        Network.ActivityActionRequest.Builder builder = Network.ActivityActionRequest.newBuilder();
        builder.setType(Network.ActivityActionRequest.Type.DELETE_COMMENT);
        builder.setActivityId(ownerId);
        builder.addAllDeleteCommentId(commentIds);
        addRequest(Network.Request.Type.ACTIVITY_ACTION, builder.build());
        if (activityComment) {
            this.mMode = 4;
        } else {
            this.mMode = 6;
        }
    }

    /**
     * delete and report choose which id lists carry the same commentIds, and either, both or
     * neither may be sent. The handler passes only the delete list to the local store, so with
     * delete false it passes an empty list. Modes 5 and 7 select the activity or photo store, as 4
     * and 6 do for deleteComments.
     */
    public void moderateComments(String ownerId, List<String> commentIds, boolean delete, boolean report, boolean activityComment) {
        this.mProcessMasterResponseFirst = true;
        Network.ActivityActionRequest.Builder builder = Network.ActivityActionRequest.newBuilder();
        builder.setType(Network.ActivityActionRequest.Type.MODERATE_COMMENTS);
        builder.setActivityId(ownerId);
        if (delete) {
            builder.addAllDeleteCommentId(commentIds);
        }
        if (report) {
            builder.addAllReportCommentId(commentIds);
        }
        addRequest(Network.Request.Type.ACTIVITY_ACTION, builder.build());
        if (activityComment) {
            this.mMode = 5;
        } else {
            this.mMode = 7;
        }
    }

    /**
     * Local namespaces are stripped from the audience circle ids before sending, and a null
     * audience leaves the field unset. The CREATE_PLUS_ONE response is dropped without parsing.
     */
    public void createPostPlusOne(Network.CreatePlusOneRequest.ObjectType type, String id, Data.Audience audience) {
        Network.CreatePlusOneRequest.Builder builder = Network.CreatePlusOneRequest.newBuilder();
        builder.setType(type);
        builder.setId(id);
        if (audience != null) {
            builder.setAudience(ApiUtils.removeCircleIdNamespaces(audience));
        }
        addRequest(Network.Request.Type.CREATE_PLUS_ONE, builder.build());
    }

    /**
     * The DELETE_PLUS_ONE response is dropped without parsing, so no local state changes here.
     */
    public void deletePostPlusOne(String plusOneId, String id) {
        Network.DeletePlusOneRequest.Builder builder = Network.DeletePlusOneRequest.newBuilder();
        builder.setPlusoneId(plusOneId);
        builder.setActivityId(id);
        addRequest(Network.Request.Type.DELETE_PLUS_ONE, builder.build());
    }

    /**
     * The response is kept for getPlusOnePeopleResponse, and its people are also merged into
     * mPersonMap and written to the people store.
     */
    public void getPlusOnePeople(String plusOneId) {
        Network.GetPlusOnePeopleRequest.Builder builder = Network.GetPlusOnePeopleRequest.newBuilder();
        builder.setPlusoneId(plusOneId);
        addRequest(Network.Request.Type.GET_PLUS_ONE_PEOPLE, builder.build());
    }

    /**
     * Asks for image and video urls, plus-ones, shapes and downloadability, but no comments. If
     * the response lists no photos, nothing is stored, not even the album.
     */
    public void getActivityPhotos(String activityId) {
        Network.PhotoOptions.Builder photoOptions = Network.PhotoOptions.newBuilder();
        photoOptions.setReturnComments(false);
        photoOptions.setReturnImageUrls(true);
        photoOptions.setReturnPlusOnes(true);
        photoOptions.setReturnShapes(true);
        photoOptions.setReturnVideoUrls(true);
        photoOptions.setReturnDownloadability(true);
        Network.GetPhotosByActivityIdRequest.Builder requestBuilder = Network.GetPhotosByActivityIdRequest.newBuilder();
        requestBuilder.setActivityId(activityId);
        requestBuilder.setPhotoOptions(photoOptions);
        addRequest(Network.Request.Type.GET_PHOTOS_BY_ACTIVITY_ID, requestBuilder.build());
    }

    /**
     * Caps previews at one photo per album. sharedAlbumsOnly is left unset, so it reads as false
     * and the handler stores the list as the signed-in account's own albums.
     */
    public void getAlbumList() {
        Network.GetAlbumListRequest.Builder albumListRequestBuilder = Network.GetAlbumListRequest.newBuilder();
        Network.PhotoAlbumOptions.Builder albumOptionsBuilder = Network.PhotoAlbumOptions.newBuilder();
        albumOptionsBuilder.setMaxPreviewCount(1);
        albumListRequestBuilder.setAlbumOptions(albumOptionsBuilder);
        addRequest(Network.Request.Type.GET_ALBUM_LIST, albumListRequestBuilder.build());
    }

    /**
     * The handler picks storage from sharedAlbumsOnly alone. When it is true, a profile album list
     * is stored under gaiaId. When it is false, the list is stored under mAccount's gaia id,
     * whatever gaiaId was given.
     */
    public void getProfileAlbumList(String gaiaId, boolean sharedAlbumsOnly) {
        Network.GetAlbumListRequest.Builder albumListRequestBuilder = Network.GetAlbumListRequest.newBuilder();
        albumListRequestBuilder.setFocusObfuscatedOwnerId(gaiaId);
        albumListRequestBuilder.setSharedAlbumsOnly(sharedAlbumsOnly);
        addRequest(Network.Request.Type.GET_ALBUM_LIST, albumListRequestBuilder.build());
    }

    /**
     * The response also carries album info, which is stored, when present, before the album's
     * photos.
     */
    public void getAlbum(String gaiaId, long albumId) {
        Network.PhotoOptions.Builder photoOptions = Network.PhotoOptions.newBuilder();
        photoOptions.setReturnComments(false);
        photoOptions.setReturnImageUrls(true);
        photoOptions.setReturnPlusOnes(true);
        photoOptions.setReturnShapes(true);
        photoOptions.setReturnVideoUrls(true);
        photoOptions.setReturnDownloadability(true);
        Network.GetAlbumRequest.Builder requestBuilder = Network.GetAlbumRequest.newBuilder();
        requestBuilder.setFocusObfuscatedOwnerId(gaiaId);
        requestBuilder.setId(albumId);
        requestBuilder.setReturnAlbumInfo(true);
        requestBuilder.setPhotoOptions(photoOptions);
        addRequest(Network.Request.Type.GET_ALBUM, requestBuilder.build());
    }

    /**
     * offset and maxPhotoCount page through the stream in upload-time order, and the handler
     * passes the same offset to the store with the photos. Shapes are not requested here, unlike
     * the other photo queries.
     */
    public void getStreamPhotos(String gaiaId, String streamId, int offset, int maxPhotoCount) {
        Network.GetStreamPhotosRequest.Builder requestBuilder = Network.GetStreamPhotosRequest.newBuilder();
        Network.PhotoOptions.Builder photoOptions = Network.PhotoOptions.newBuilder();
        photoOptions.setReturnComments(false);
        photoOptions.setReturnImageUrls(true);
        photoOptions.setReturnPlusOnes(true);
        photoOptions.setReturnVideoUrls(true);
        photoOptions.setReturnDownloadability(true);
        requestBuilder.setFocusObfuscatedOwnerId(gaiaId);
        requestBuilder.setStreamId(streamId);
        requestBuilder.setOffset(offset);
        requestBuilder.setMaxPhotoCount(maxPhotoCount);
        requestBuilder.setPhotoOptions(photoOptions);
        requestBuilder.setSortBy(Network.GetStreamPhotosRequest.PhotosSortBy.UPLOAD_TIME);
        addRequest(Network.Request.Type.GET_STREAM_PHOTOS, requestBuilder.build());
    }

    /**
     * The handler stores approved and unapproved photos of the user as separate lists.
     */
    public void getPhotosOfUser(String obfuscatedUserId) {
        Network.GetPhotosOfUserRequest.Builder requestBuilder = Network.GetPhotosOfUserRequest.newBuilder();
        Network.PhotoOptions.Builder photoOptions = Network.PhotoOptions.newBuilder();
        photoOptions.setReturnComments(false);
        photoOptions.setReturnImageUrls(true);
        photoOptions.setReturnPlusOnes(true);
        photoOptions.setReturnShapes(true);
        photoOptions.setReturnVideoUrls(true);
        photoOptions.setReturnDownloadability(true);
        requestBuilder.setFocusObfuscatedId(obfuscatedUserId);
        requestBuilder.setPhotoOptions(photoOptions);
        addRequest(Network.Request.Type.GET_PHOTOS_OF_USER, requestBuilder.build());
    }

    /**
     * A null circleId or "0" sends no circle filter; otherwise the "f."/"g." prefix rule of
     * getActivityStream applies. The handler rebuilds the prefixed id from the request, so "g.xyz"
     * is stored as circle "g.xyz", an unfiltered request as circle null, and an unset offset as 0.
     */
    public void getPhotoConsumptionStream(String circleId, int maxPhotoCount, int photoOffsetIndex) {
        Network.GetPhotoConsumptionStreamRequest.Builder requestBuilder = Network.GetPhotoConsumptionStreamRequest.newBuilder();
        Network.PhotoOptions.Builder photoOptions = Network.PhotoOptions.newBuilder();
        photoOptions.setReturnComments(false);
        photoOptions.setReturnImageUrls(true);
        photoOptions.setReturnPlusOnes(true);
        photoOptions.setReturnShapes(true);
        photoOptions.setReturnVideoUrls(true);
        photoOptions.setReturnDownloadability(true);
        if (!(circleId == null || "0".equals(circleId))) {
            if (circleId.startsWith("f.")) {
                requestBuilder.setFocusGroupId(circleId.substring("f.".length()));
            } else if (circleId.startsWith("g.")) {
                requestBuilder.setGaiaGroupId(circleId.substring("g.".length()));
            } else {
                Log.e("HttpTransaction", "Unexpected circle id: " + circleId);
            }
        }
        requestBuilder.setPhotoOptions(photoOptions);
        requestBuilder.setMaxPhotoCount(maxPhotoCount);
        requestBuilder.setOffset(photoOffsetIndex);
        addRequest(Network.Request.Type.GET_PHOTO_CONSUMPTION_STREAM, requestBuilder.build());
    }

    /**
     * After the response, the handler writes the approval flag for this shape and photo into the
     * local photo data.
     */
    public void createApproveNameTag(String gaiaId, long photoId, long shapeId, boolean approveNameTag) {
        Network.NameTagApprovalRequest.Builder nameTagApprovalRequestBuilder = Network.NameTagApprovalRequest.newBuilder();
        nameTagApprovalRequestBuilder.setFocusObfuscatedOwnerId(gaiaId);
        nameTagApprovalRequestBuilder.setPhotoId(photoId);
        nameTagApprovalRequestBuilder.setShapeId(shapeId);
        nameTagApprovalRequestBuilder.setApprove(approveNameTag);
        addRequest(Network.Request.Type.NAME_TAG_APPROVAL, nameTagApprovalRequestBuilder.build());
    }

    /**
     * The target photo id satisfies addCommentPostRequest's check, so this also sets mode 3.
     */
    public void createPhotoComment(Network.MediaReference.PicasaPhotoId photoId, String comment, ArrayList<Data.Mention> mentions) {
        Network.PostRequest.Builder builder = newCommentPostRequestBuilder(comment, mentions);
        builder.setTargetPhotoId(photoId);
        addCommentPostRequest(builder.build());
    }

    /**
     * Queues two requests: the edit, then a GET_PHOTO for the same photo with comments included.
     * The edit changes no local data itself; the stored copy is refreshed when the GET_PHOTO
     * handler inserts the returned photo.
     */
    public void editPhotoComment(String activityId, Network.MediaReference.PicasaPhotoId photoId, String commentId, String comment, ArrayList<Data.Mention> mentions) {
        this.mProcessMasterResponseFirst = true;
        Network.PostRequest.Builder postRequestBuilder = Network.PostRequest.newBuilder();
        postRequestBuilder.setPostType(Network.PostRequest.Type.EDIT_COMMENT);
        postRequestBuilder.setActivityId(activityId);
        postRequestBuilder.setCommentId(commentId);
        postRequestBuilder.setContent(comment);
        if (mentions != null) {
            postRequestBuilder.addAllMention(mentions);
        }
        addRequest(Network.Request.Type.POST, postRequestBuilder.build());
        Network.GetPhotoRequest.Builder photoRequestBuilder = Network.GetPhotoRequest.newBuilder();
        Network.PhotoOptions.Builder photoOptions = Network.PhotoOptions.newBuilder();
        photoOptions.setReturnComments(true);
        photoOptions.setReturnImageUrls(true);
        photoOptions.setReturnPlusOnes(true);
        photoOptions.setReturnShapes(true);
        photoOptions.setReturnVideoUrls(true);
        photoOptions.setReturnDownloadability(true);
        photoRequestBuilder.setFocusObfuscatedOwnerId(photoId.getFocusObfuscatedOwnerId());
        photoRequestBuilder.setPhotoId(photoId.getPhotoId());
        photoRequestBuilder.setPhotoOptions(photoOptions);
        addRequest(Network.Request.Type.GET_PHOTO, photoRequestBuilder.build());
    }

    public void photosHome() {
        Network.PhotosHomeRequest.Builder requestBuilder = Network.PhotosHomeRequest.newBuilder();
        // Each section of the photos home response carries at most one cover.
        requestBuilder.setMaxCoverCountPerSection(1);
        addRequest(Network.Request.Type.PHOTOS_HOME, requestBuilder.build());
    }

    /**
     * Only DELETE and REPORT_SPAM change local data in the handler; any other action type is sent
     * and its response ignored.
     */
    public void createPhotoAction(String gaiaId, long photoId, Network.PhotoActionRequest.Type type) {
        Network.PhotoActionRequest.Builder requestBuilder = Network.PhotoActionRequest.newBuilder();
        requestBuilder.setFocusObfuscatedOwnerId(gaiaId);
        requestBuilder.setPhotoId(photoId);
        requestBuilder.setType(type);
        addRequest(Network.Request.Type.PHOTO_ACTION, requestBuilder.build());
    }

    /**
     * The image bytes are encoded into a string for the request. On success, the handler decodes
     * that same string from the request and stores it as the profile photo, so no image is read
     * from the response.
     */
    public void setProfilePhoto(byte[] profilePhoto) {
        Network.SetProfilePhotoRequest.Builder requestBuilder = Network.SetProfilePhotoRequest.newBuilder();
        String encodeImageBytes = ImageUtils.encodeImageBytes(profilePhoto);
        requestBuilder.setPhoto(encodeImageBytes);
        addRequest(Network.Request.Type.SET_PROFILE_PHOTO, requestBuilder.build());
    }

    public void getPhoto(String gaiaId, long photoId) {
        Network.GetPhotoRequest.Builder requestBuilder = Network.GetPhotoRequest.newBuilder();
        Network.PhotoOptions.Builder photoOptions = Network.PhotoOptions.newBuilder();
        photoOptions.setReturnComments(true);
        photoOptions.setReturnImageUrls(true);
        photoOptions.setReturnPlusOnes(true);
        photoOptions.setReturnShapes(true);
        photoOptions.setReturnVideoUrls(true);
        photoOptions.setReturnDownloadability(true);
        requestBuilder.setFocusObfuscatedOwnerId(gaiaId);
        requestBuilder.setPhotoId(photoId);
        requestBuilder.setPhotoOptions(photoOptions);
        addRequest(Network.Request.Type.GET_PHOTO, requestBuilder.build());
    }

    /**
     * The handler records whether downloads are enabled, and a missing field counts as false; the
     * value is read through getPhotoSettingsResult.
     */
    public void getPhotoSettings(String gaiaId) {
        Network.GetPhotoSettingsRequest.Builder requestBuilder = Network.GetPhotoSettingsRequest.newBuilder();
        requestBuilder.setUserId(gaiaId);
        addRequest(Network.Request.Type.GET_PHOTO_SETTINGS, requestBuilder.build());
    }

    /**
     * An empty SETTINGS request; its response updates the account, default audience, stream views
     * and location preferences.
     */
    public void getSettings() {
        addRequest(Network.Request.Type.SETTINGS, Network.SettingsRequest.getDefaultInstance());
    }

    /**
     * Uses the same SETTINGS type as getSettings, so the returned profile and preferences go
     * through the same handler.
     */
    public void setUserPreferences(Data.UserPreferences userPreferences) {
        Network.SettingsRequest.Builder requestBuilder = Network.SettingsRequest.newBuilder();
        requestBuilder.setUserPreferences(userPreferences);
        addRequest(Network.Request.Type.SETTINGS, requestBuilder.build());
    }

    /**
     * Queues a settings fetch and flags the SETTINGS handler to insert and activate an account
     * from the returned profile. The flag is read only when the response is handled, so setting it
     * after queuing still takes effect.
     */
    public void setupAccount() {
        getSettings();
        this.mSetupAccount = true;
    }

    /**
     * Every notification settings request here targets the Android push channel.
     */
    private static Network.NotificationSettingsRequest.Builder newNotificationSettingsRequestBuilder() {
        Network.NotificationSettingsRequest.Builder requestBuilder = Network.NotificationSettingsRequest.newBuilder();
        requestBuilder.setChannel(Data.NotificationChannel.ANDROID_PUSH);
        return requestBuilder;
    }

    public void getNotificationSettings() {
        // The returned settings are kept in mNotificationSettingsResponse and nothing is written
        // to the stores.
        addRequest(Network.Request.Type.NOTIFICATION_SETTINGS, newNotificationSettingsRequestBuilder().build());
    }

    /**
     * Sends only the given changes; the settings in the response are what
     * getNotificationSettingsResponse later returns.
     */
    public void changeNotificationSettings(Data.NotificationSettings changes) {
        Network.NotificationSettingsRequest.Builder requestBuilder = newNotificationSettingsRequestBuilder();
        requestBuilder.setNotificationSettings(changes);
        addRequest(Network.Request.Type.NOTIFICATION_SETTINGS, requestBuilder.build());
    }

    /**
     * With a query string, this sends a place search near the location. Otherwise it sends a
     * snap-to-place request with the location accuracy rounded to whole metres, so 12.6 is sent as
     * 13. Exactly one request is queued either way, and each is recorded in a fresh map with its
     * query.
     */
    public void getNearbyLocations(LocationQuery locationQuery) {
        this.mLocationQueries = new HashMap();
        Location location = locationQuery.getLocation();
        MessageLite request;
        if (locationQuery.hasQueryString()) {
            Network.PlaceSearchRequest.Builder placeSearchRequest = Network.PlaceSearchRequest.newBuilder().setPosition(LocationUtils.createPoint(location)).setQuery(locationQuery.getQueryString());
            request = placeSearchRequest.build();
            this.mLocationQueries.put(request, locationQuery);
            addRequest(Network.Request.Type.PLACE_SEARCH, request);
            return;
        }
        Network.SnapToPlaceRequest.Builder snapToPlaceRequest = Network.SnapToPlaceRequest.newBuilder().setPosition(LocationUtils.createPoint(location)).setAccuracyInMeters(Math.round(location.getAccuracy()));
        request = snapToPlaceRequest.build();
        this.mLocationQueries.put(request, locationQuery);
        addRequest(Network.Request.Type.SNAP_TO_PLACE, request);
    }

    /**
     * Removes a plus-one on an ad by plus-one id only; no activity id is set, and the response is
     * not parsed.
     */
    public void deleteAdPlusOne(String plusoneId) {
        Network.DeletePlusOneRequest.Builder requestBuilder = Network.DeletePlusOneRequest.newBuilder();
        requestBuilder.setType(Network.CreatePlusOneRequest.ObjectType.AD);
        requestBuilder.setPlusoneId(plusoneId);
        addRequest(Network.Request.Type.DELETE_PLUS_ONE, requestBuilder.build());
    }

    /**
     * The handler keeps the response for getPlusOneResponse and, when it carries plus-one data,
     * stores it keyed by shareToken.
     */
    public void getAdPlusOne(String shareToken) {
        Network.GetPlusOneRequest.Builder requestBuilder = Network.GetPlusOneRequest.newBuilder();
        requestBuilder.setId(shareToken);
        requestBuilder.setReturnGaiaId(true);
        requestBuilder.setType(Network.CreatePlusOneRequest.ObjectType.AD);
        addRequest(Network.Request.Type.GET_PLUS_ONE, requestBuilder.build());
    }

    /**
     * The id joins the two package names with "+", so "p" and "i" give "p+i". REPORT_ABUSE has no
     * case in handleOneResponse, so its response is only logged there.
     */
    public void reportAdPlusOne(String packageName, String installerPackageName) {
        Network.ReportAbuseRequest.Builder requestBuilder = Network.ReportAbuseRequest.newBuilder();
        requestBuilder.setContentType(Network.ReportAbuseRequest.ContentType.PLATFORM);
        requestBuilder.setId(packageName + "+" + installerPackageName);
        addRequest(Network.Request.Type.REPORT_ABUSE, requestBuilder.build());
    }

    /**
     * The response is acknowledged without parsing, and no local read time is written here.
     */
    public void setLastNotificationReadTime(double readTime) {
        Network.SetNotificationsLastReadTimeRequest.Builder requestBuilder = Network.SetNotificationsLastReadTimeRequest.newBuilder();
        requestBuilder.setLastReadTime(readTime);
        addRequest(Network.Request.Type.SET_NOTIFICATIONS_LAST_READ_TIME, requestBuilder.build());
    }

    /**
     * Local read state is changed only after the response, for exactly the ids sent. An empty
     * array still queues a request with no ids.
     */
    public void markActivitiesAsRead(String[] updateIds) {
        Network.MarkActivityAsReadRequest.Builder requestBuilder = Network.MarkActivityAsReadRequest.newBuilder();
        for (String activityId : updateIds) {
            requestBuilder.addActivityId(activityId);
        }
        addRequest(Network.Request.Type.MARK_ACTIVITY_AS_READ, requestBuilder.build());
    }

    /**
     * After the response, the handler records push notifications as enabled for this account.
     */
    public void enablePush() {
        Network.SetDefaultNotificationSettingsRequest.Builder requestBuilder = Network.SetDefaultNotificationSettingsRequest.newBuilder();
        requestBuilder.setChannelToEnable(Data.NotificationChannel.ANDROID_PUSH);
        addRequest(Network.Request.Type.SET_DEFAULT_NOTIFICATION_SETTINGS, requestBuilder.build());
    }

    /**
     * The handler stores the returned plus-one data under profileId in the people store.
     */
    public void getProfilePlusOneData(String profileId) {
        Network.GetPlusOneRequest.Builder requestBuilder = Network.GetPlusOneRequest.newBuilder();
        requestBuilder.setType(Network.CreatePlusOneRequest.ObjectType.ENTITY);
        requestBuilder.setId(profileId);
        addRequest(Network.Request.Type.GET_PLUS_ONE, requestBuilder.build());
    }

    /**
     * An activity search sorted by recency. A continuation token goes into shownActivitiesBlob;
     * the handler passes it and the response's blob to the stream store as the previous and next
     * tokens.
     */
    public void searchActivities(String queryText, String continuationToken) {
        Network.SearchRequest.Builder requestBuilder = Network.SearchRequest.newBuilder();
        Data.SearchQuery.Builder queryBuilder = Data.SearchQuery.newBuilder();
        queryBuilder.setQueryText(queryText);
        queryBuilder.addFilter(Data.SearchQuery.Filter.TACOS);
        queryBuilder.setSort(Data.SearchQuery.Sort.RECENT);
        requestBuilder.setSearchQuery(queryBuilder);
        if (continuationToken != null) {
            Data.ActivityRequestData.Builder arqBuilder = Data.ActivityRequestData.newBuilder();
            arqBuilder.setShownActivitiesBlob(continuationToken);
            requestBuilder.setActivityRequestData(arqBuilder);
        }
        addRequest(Network.Request.Type.SEARCH, requestBuilder.build());
    }

    /**
     * A best-match people search. The continuation token is sent as shownPeopleBlob. Results are
     * only kept for getPeopleSearchResult and are not written to any store.
     */
    public void searchPeople(String queryText, boolean includePlusPages, String continuationToken) {
        Network.SearchRequest.Builder requestBuilder = Network.SearchRequest.newBuilder();
        Data.SearchQuery.Builder queryBuilder = Data.SearchQuery.newBuilder();
        queryBuilder.setQueryText(queryText);
        queryBuilder.addFilter(Data.SearchQuery.Filter.PEOPLE);
        queryBuilder.setSort(Data.SearchQuery.Sort.BEST);
        requestBuilder.setSearchQuery(queryBuilder);
        Data.PeopleRequestData.Builder pqBuilder = Data.PeopleRequestData.newBuilder();
        pqBuilder.setIncludePlusPages(includePlusPages);
        if (continuationToken != null) {
            pqBuilder.setShownPeopleBlob(continuationToken);
        }
        requestBuilder.setPeopleRequestData(pqBuilder);
        addRequest(Network.Request.Type.SEARCH, requestBuilder.build());
    }

    /**
     * Decodes the local image through a 640 by 640 LocalImageRequest and compresses it as JPEG at
     * quality 100. The bitmap is recycled once its bytes are copied. If decoding fails, the
     * failure is logged and no request is queued. The response is kept for getUploadPhotoResponse.
     */
    public void uploadPhotoThumbnail(Context context, String albumTitle, String albumLabel, List<String> streamIds, MediaRef mediaRef) {
        LocalImageRequest request = new LocalImageRequest(mediaRef, 640, 640);
        Bitmap bitmap = EsPhotosData.loadLocalBitmap(context, request);
        if (bitmap == null) {
            Log.e("HttpTransaction", "Bitmap decoding failed for " + mediaRef.getLocalUri());
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        byte[] bytes = out.toByteArray();
        bitmap.recycle();
        addRequest(Network.Request.Type.UPLOAD_PHOTO, Network.UploadPhotoRequest.newBuilder().setAlbumTitle(albumTitle).setAlbumLabel(albumLabel).setMediaRef(Network.MediaReference.newBuilder().setThumbnailBytes(ByteString.copyFrom(bytes)).build()).addAllStreamId(streamIds).build());
    }

    /**
     * Dispatches on the type the server echoes, and casts the paired request to the matching
     * message class. Only activity responses are parsed with sRegistry. Parse errors propagate as
     * IOException. A type with no case is logged and skipped, so any new request type needs a case
     * here before its data reaches the stores.
     */
    @Override
    protected void handleOneResponse(Network.Response response, MessageLite request) throws IOException {
        ByteString bytes = response.getResponseBody();
        if (EsLog.isLoggable("HttpTransaction", Log.DEBUG)) {
            Log.d("HttpTransaction", "---- Response type: " + response.getRequestType().name() + ", bytes: " + bytes.size());
        }
        switch (response.getRequestType()) {
            case GET_ACTIVITIES:
                handleResponse((Network.GetActivitiesRequest) request, Network.GetActivitiesResponse.parseFrom(bytes, sRegistry));
                return;
            case GET_ACTIVITY:
                handleResponse((Network.GetActivityRequest) request, Network.GetActivityResponse.parseFrom(bytes, sRegistry));
                return;
            case GET_AUDIENCE:
                handleResponse((Network.GetAudienceRequest) request, Network.GetAudienceResponse.parseFrom(bytes));
                return;
            case GET_EDITABLE_CONTENT:
                handleResponse((Network.GetEditableContentRequest) request, Network.GetEditableContentResponse.parseFrom(bytes));
                return;
            case POST:
                handleResponse((Network.PostRequest) request, Network.PostResponse.parseFrom(bytes));
                return;
            case ACTIVITY_ACTION:
                handleResponse((Network.ActivityActionRequest) request, Network.ActivityActionResponse.parseFrom(bytes));
                return;
            case GET_PHOTOS_BY_ACTIVITY_ID:
                handleResponse((Network.GetPhotosByActivityIdRequest) request, Network.GetPhotosByActivityIdResponse.parseFrom(bytes));
                return;
            case CREATE_PLUS_ONE:
            case DELETE_PLUS_ONE:
            case SET_NOTIFICATIONS_LAST_READ_TIME:
            case ANALYTICS_LOG:
                // These four types are acknowledged without parsing their bodies.
                return;
            case GET_PLUS_ONE_PEOPLE:
                handleResponse((Network.GetPlusOnePeopleRequest) request, Network.GetPlusOnePeopleResponse.parseFrom(bytes));
                return;
            case GET_PLUS_ONE:
                handleResponse((Network.GetPlusOneRequest) request, Network.GetPlusOneResponse.parseFrom(bytes));
                return;
            case MARK_ACTIVITY_AS_READ:
                handleResponse((Network.MarkActivityAsReadRequest) request, Network.MarkActivityAsReadResponse.parseFrom(bytes));
                return;
            case SET_DEFAULT_NOTIFICATION_SETTINGS:
                handleResponse((Network.SetDefaultNotificationSettingsRequest) request, Network.SetDefaultNotificationSettingsResponse.parseFrom(bytes));
                return;
            case GET_PEOPLE:
                handleResponse((Network.GetPeopleRequest) request, Network.GetPeopleResponse.parseFrom(bytes));
                return;
            case SETTINGS:
                handleResponse((Network.SettingsRequest) request, Network.SettingsResponse.parseFrom(bytes));
                return;
            case NOTIFICATION_SETTINGS:
                handleResponse((Network.NotificationSettingsRequest) request, Network.NotificationSettingsResponse.parseFrom(bytes));
                return;
            case SNAP_TO_PLACE:
                handleResponse((Network.SnapToPlaceRequest) request, Network.SnapToPlaceResponse.parseFrom(bytes));
                return;
            case PLACE_SEARCH:
                handleResponse((Network.PlaceSearchRequest) request, Network.PlaceSearchResponse.parseFrom(bytes));
                return;
            case GET_ALBUM_LIST:
                handleResponse((Network.GetAlbumListRequest) request, Network.GetAlbumListResponse.parseFrom(bytes));
                return;
            case GET_ALBUM:
                handleResponse((Network.GetAlbumRequest) request, Network.GetAlbumResponse.parseFrom(bytes));
                return;
            case GET_STREAM_PHOTOS:
                handleResponse((Network.GetStreamPhotosRequest) request, Network.GetStreamPhotosResponse.parseFrom(bytes));
                return;
            case GET_PHOTOS_OF_USER:
                handleResponse((Network.GetPhotosOfUserRequest) request, Network.GetPhotosOfUserResponse.parseFrom(bytes));
                return;
            case GET_PHOTO_CONSUMPTION_STREAM:
                handleResponse((Network.GetPhotoConsumptionStreamRequest) request, Network.GetPhotoConsumptionStreamResponse.parseFrom(bytes));
                return;
            case NAME_TAG_APPROVAL:
                handleResponse((Network.NameTagApprovalRequest) request, Network.NameTagApprovalResponse.parseFrom(bytes));
                return;
            case PHOTOS_HOME:
                handleResponse((Network.PhotosHomeRequest) request, Network.PhotosHomeResponse.parseFrom(bytes));
                return;
            case PHOTO_ACTION:
                handleResponse((Network.PhotoActionRequest) request, Network.PhotoActionResponse.parseFrom(bytes));
                return;
            case SET_PROFILE_PHOTO:
                handleResponse((Network.SetProfilePhotoRequest) request, Network.SetProfilePhotoResponse.parseFrom(bytes));
                return;
            case GET_PHOTO:
                handleResponse((Network.GetPhotoRequest) request, Network.GetPhotoResponse.parseFrom(bytes));
                return;
            case GET_PHOTO_SETTINGS:
                handleResponse((Network.GetPhotoSettingsRequest) request, Network.GetPhotoSettingsResponse.parseFrom(bytes));
                return;
            case UPLOAD_PHOTO:
                handleResponse((Network.UploadPhotoRequest) request, Network.UploadPhotoResponse.parseFrom(bytes));
                return;
            case SEARCH:
                handleResponse((Network.SearchRequest) request, Network.SearchResponse.parseFrom(bytes));
                return;
            default:
                Log.e("HttpTransaction", "Unhandled response type: " + response.getRequestType().name());
                return;
        }
    }

    /**
     * Pages are written under the stream key rebuilt from the request params, so they land in the
     * same stream the caller asked for.
     */
    private void handleResponse(Network.GetActivitiesRequest request, Network.GetActivitiesResponse response) throws IOException {
        // The request's continuation token is passed along with the next token so the store can
        // tell a first page from a later one. The last page has no next token: null, not "".
        EsPostsData.updateStreamActivities(this.mContext, this.mAccount, buildActivitiesStreamKey(request.getParams()), response.getActivityList(), this.mPersonMap, request.getParams().getContinuationToken(), response.hasNextContinuationToken() ? response.getNextContinuationToken() : null, this.mSyncState);
    }

    /**
     * Turns the group fields back into prefixed circle ids, the reverse of the stripping in
     * getActivityStream. For example, a focus group "abc" becomes "f.abc". A person filter and a
     * location are included only when set, so unset ones pass as null.
     */
    private String buildActivitiesStreamKey(Network.GetActivitiesParams params) {
        String circleId = null;
        if (params.hasFocusGroupId()) {
            circleId = "f." + params.getFocusGroupId();
        } else if (params.hasGaiaGroupId()) {
            circleId = "g." + params.getGaiaGroupId();
        }
        String userId = null;
        if (params.hasFocusObfuscatedId()) {
            userId = params.getFocusObfuscatedId();
        }
        return EsPostsData.buildActivitiesStreamKey(userId, circleId, params.hasLocation() ? params.getLocation() : null, params.getView());
    }

    private void handleResponse(Network.GetActivityRequest request, Network.GetActivityResponse response) throws IOException {
        // Mode 0 and every other mode not listed fall to the default insert with no stream key.
        switch (this.mMode) {
            case 1:
                if (response.getActivityCount() == 0) {
                    throw new java.net.ProtocolException("Activity not created");
                }
                // Inserted under the key of the unfiltered CIRCLES stream, the same key a
                // getActivityStream call with no circle or person produces.
                EsPostsData.insertActivities(this.mContext, this.mAccount, EsPostsData.buildActivitiesStreamKey(null, null, null, Network.GetActivitiesParams.View.CIRCLES), response.getActivityList(), this.mPersonMap);
                return;
            case 2:
                // An empty response becomes a ProtocolException naming the first requested id, so
                // nothing is stored and mActivityId stays null.
                if (response.getActivityCount() == 0) {
                    throw new java.net.ProtocolException("Activity not found: " + request.getActivityId(0));
                }
                this.mActivityId = response.getActivity(0).getActivityId();
                EsPostsData.insertActivities(this.mContext, this.mAccount, null, response.getActivityList(), this.mPersonMap);
                return;
            case 3:
                if (response.getActivityCount() <= 0) {
                    throw new java.net.ProtocolException("Activity not found while creating comment");
                }
                EsPostsData.insertActivities(this.mContext, this.mAccount, null, response.getActivityList(), this.mPersonMap);
                return;
            default:
                EsPostsData.insertActivities(this.mContext, this.mAccount, null, response.getActivityList(), this.mPersonMap);
                return;
        }
    }

    /**
     * Keeps the audience together with its description and hidden-count text for getAudience;
     * nothing is stored.
     */
    private void handleResponse(Network.GetAudienceRequest request, Network.GetAudienceResponse response) {
        this.mAudienceData = new AudienceData(response.getAudience(), response.getDescription(), response.getHiddenAudienceCountText());
    }

    private void handleResponse(Network.GetEditableContentRequest request, Network.GetEditableContentResponse response) {
        this.mEditableContentResponse = response;
    }

    private void handleResponse(Network.PostRequest request, Network.PostResponse response) {
        if (EsLog.isLoggable("HttpTransaction", Log.DEBUG)) {
            Log.d("HttpTransaction", "  -- PostRequest type: " + request.getPostType());
        }
        // Only CREATE_ACTIVITY posts lead to local work; edits, reshares and comments are
        // acknowledged only.
        switch (request.getPostType()) {
            case CREATE_ACTIVITY:
                String accountName = this.mAccount.getName();
                Uri uri = InstantUploadFacade.uploadsUri;
                ContentResolver contentResolver = this.mContext.getContentResolver();
                ContentValues values = new ContentValues();
                values.put("account", accountName);
                // An album id is attached only when instant upload is off and the response names
                // an album.
                if (!InstantUpload.isEnabled(this.mContext) && response.hasAlbumId()) {
                    values.put("album_id", Long.valueOf(response.getAlbumId()));
                }
                // Queue local-only attachments for upload
                if (this.mAttachments != null) {
                    for (MediaRef mediaRef : this.mAttachments) {
                        if (!mediaRef.hasPhotoId() && mediaRef.hasLocalUri()) {
                            Uri imageUri = mediaRef.getLocalUri();
                            if (EsLog.isLoggable("HttpTransaction", Log.DEBUG)) {
                                Log.d("HttpTransaction", "  -- on-demand upload; img: " + imageUri.toString());
                            }
                            // The same ContentValues is reused for every insert, so each row has
                            // the same account and album id, and the current uri replaces the
                            // previous one.
                            values.put("content_uri", imageUri.toString());
                            contentResolver.insert(uri, values);
                        }
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    private void handleResponse(Network.ActivityActionRequest request, Network.ActivityActionResponse response) {
        if (EsLog.isLoggable("HttpTransaction", Log.DEBUG)) {
            Log.d("HttpTransaction", "  -- ActivityAction type: " + request.getType());
        }
        // In modes 6 and 7 this field holds the photo id as decimal text, not an activity id.
        String activityId = request.getActivityId();
        long photoId;
        switch (request.getType()) {
            case DELETE:
                EsPostsData.deleteActivity(this.mContext, this.mAccount, activityId);
                return;
            case DELETE_COMMENT:
                // In modes other than 4 and 6, for example after moderateComments, nothing is
                // deleted locally.
                switch (this.mMode) {
                    case 4:
                        EsPostsData.deleteComments(this.mContext, this.mAccount, activityId, request.getDeleteCommentIdList());
                        return;
                    case 6:
                        photoId = Long.parseLong(activityId);
                        EsPhotosData.deletePhotoComments(this.mContext, this.mAccount, photoId, request.getDeleteCommentIdList());
                        return;
                    default:
                        return;
                }
            case MODERATE_COMMENTS:
                // In modes other than 5 and 7, nothing is deleted locally; only the delete list is
                // applied, never the report list.
                switch (this.mMode) {
                    case 5:
                        EsPostsData.deleteComments(this.mContext, this.mAccount, activityId, request.getDeleteCommentIdList());
                        return;
                    case 7:
                        photoId = Long.parseLong(activityId);
                        EsPhotosData.deletePhotoComments(this.mContext, this.mAccount, photoId, request.getDeleteCommentIdList());
                        return;
                    default:
                        return;
                }
            case REPORT_ABUSE:
                EsPostsData.deleteActivity(this.mContext, this.mAccount, activityId);
                return;
            case MUTE:
                EsPostsData.muteActivity(this.mContext, this.mAccount, activityId);
                return;
            default:
                // Types with no local effect are logged and otherwise ignored.
                Log.w("HttpTransaction", "Unknown post type: " + request.getType());
                return;
        }
    }

    private void handleResponse(Network.GetPhotosByActivityIdRequest request, Network.GetPhotosByActivityIdResponse response) throws IOException {
        List<Data.MobilePhoto> photos = response.getPhotoList();
        // An empty photo list returns before the album is read, so no album row is written.
        if (photos.size() == 0) {
            if (EsLog.isLoggable("HttpTransaction", Log.DEBUG)) {
                Log.d("HttpTransaction", "No photos for activity: " + request.getActivityId());
                return;
            }
            return;
        }
        Data.PhotoAlbum album = response.getAlbumInfo();
        // The album is stored under its own owner id before the photos are stored under the
        // activity id.
        EsPhotosData.insertActivityAlbum(this.mContext, this.mAccount, album.getFocusObfuscatedOwnerId(), album, this.mSyncState);
        EsPhotosData.insertActivityPhotos(this.mContext, this.mAccount, request.getActivityId(), photos, this.mSyncState);
    }

    private void handleResponse(Network.GetPeopleRequest request, Network.GetPeopleResponse response) {
        List<Data.Person> persons = response.getPersonList();
        // Created lazily; when an id appears more than once, the later person replaces the earlier
        // one.
        if (this.mPersonMap == null) {
            this.mPersonMap = new HashMap();
        }
        for (Data.Person person : persons) {
            this.mPersonMap.put(person.getFocusObfuscatedId(), person);
        }
        EsPeopleData.insertPersons(this.mContext, this.mAccount, persons);
    }

    private void handleResponse(Network.GetPlusOnePeopleRequest request, Network.GetPlusOnePeopleResponse response) {
        // Kept whole for getPlusOnePeopleResponse, in addition to the merge and store below.
        this.mGetPlusOnePeopleResponse = response;
        List<Data.Person> persons = response.getPersonList();
        if (this.mPersonMap == null) {
            this.mPersonMap = new HashMap();
        }
        for (Data.Person person : persons) {
            this.mPersonMap.put(person.getFocusObfuscatedId(), person);
        }
        EsPeopleData.insertPersons(this.mContext, this.mAccount, persons);
    }

    /**
     * Uses the returned profile either to create and activate a new account, in setup mode, or to
     * update mAccount. Preferences are applied to whichever account results. isChild is true only
     * when the field is present and set.
     */
    private void handleResponse(Network.SettingsRequest request, Network.SettingsResponse response) {
        assert response.hasMe();
        Data.Person person = response.getMe();
        String gaiaId = person.getFocusObfuscatedId();
        EsAccount account;
        if (this.mSetupAccount) {
            List<Data.Person> persons = new ArrayList();
            persons.add(person);
            account = EsAccountsData.insertAccount(this.mContext, gaiaId, this.mAccount.getName(), person.getName(), response.hasIsChild() && response.getIsChild());
            EsAccountsData.activateAccount(this.mContext, account);
            // In setup mode, the profile is also stored as a person under the new account.
            EsPeopleData.insertPersons(this.mContext, account, persons);
        } else {
            account = this.mAccount;
            EsAccountsData.updateAccount(this.mContext, this.mAccount, gaiaId, person.getName(), response.hasIsChild() && response.getIsChild());
        }
        if (response.hasUserPreferences()) {
            final Data.UserPreferences userPreferences = response.getUserPreferences();
            if (userPreferences.hasDefaultPostAudience()) {
                Data.Audience audience = userPreferences.getDefaultPostAudience();
                // Namespaces are added back to the circle ids before saving, the reverse of the
                // stripping done when posting.
                audience = ApiUtils.setCircleIdNamespaces(audience);
                EsAccountsData.saveAudience(this.mContext, account, audience.toByteArray());
            }
            // An empty list leaves the saved stream view list unchanged.
            if (userPreferences.getStreamViewTypeCount() > 0) {
                saveStreamViewList(this.mContext, account, userPreferences.getStreamViewTypeList());
            }
            if (userPreferences.hasPromoData()) {
                Data.Promo promo = userPreferences.getPromoData();
                // The warm welcome time is saved only when the promo carries an acknowledgement
                // timestamp.
                if (promo.hasWwMainFlowAckTimestampMsec()) {
                    EsAccountsData.setWarmWelcomeTimestamp(this.mContext, account, promo.getWwMainFlowAckTimestampMsec(), true);
                }
            }
            // Written on the main thread through sHandler. want_locations is the inverse of
            // hideLocation, and commit writes synchronously there.
            sHandler.post(new Runnable() {
                @Override
                public void run() {
                    SharedPreferences.Editor prefs = TacoTruckOperation.this.mContext.getSharedPreferences("streams", Context.MODE_PRIVATE).edit();
                    prefs.putBoolean("want_locations", !userPreferences.getHideLocation());
                    prefs.putBoolean("city_level_location", userPreferences.getCityLevelLocation());
                    prefs.commit();
                }
            });
        }
    }

    private void handleResponse(Network.NotificationSettingsRequest request, Network.NotificationSettingsResponse response) {
        this.mNotificationSettingsResponse = response.getNotificationSettings();
    }

    /**
     * Keeps the first FINEST geocode as the street-level location and the first LOCALITY one as
     * the city-level location; either may be null.
     */
    private void handleResponse(Network.SnapToPlaceRequest request, Network.SnapToPlaceResponse response) {
        List<Data.ReverseGeocode> geocodes = response.getReverseGeocodeList();
        Data.ReverseGeocode streetLocation = getStreetLevelLocation(geocodes);
        Data.ReverseGeocode cityLocation = getCityLevelLocation(geocodes);
        List<Data.Location> locations = new ArrayList(response.getPlaceCount());
        for (int i = 0; i < response.getPlaceCount(); i++) {
            Data.Location location = response.getPlace(i);
            String name = location.getName();
            String filtered = StringUtils.replaceHtmlEntities(name);
            // Place names containing HTML entities are replaced by a copy with the decoded name;
            // unchanged places are kept as they are.
            if (filtered.equals(name)) {
                locations.add(location);
            } else {
                locations.add(location.toBuilder().setName(filtered).build());
            }
        }
        // Removing the entry means each query is matched at most once. A request not in the map,
        // such as one from an earlier getNearbyLocations call, stores nothing.
        LocationQuery query = this.mLocationQueries.remove(request);
        if (query != null) {
            EsPostsData.insertLocations(this.mContext, this.mAccount, query, streetLocation, cityLocation, locations);
        }
    }

    /**
     * Applies the same name decoding as snap-to-place but has no geocodes, so the store gets null
     * street and city levels.
     */
    private void handleResponse(Network.PlaceSearchRequest request, Network.PlaceSearchResponse response) {
        List<Data.Location> locations = new ArrayList(response.getPlaceCount());
        for (int i = 0; i < response.getPlaceCount(); i++) {
            boolean unchanged;
            Data.Location location = response.getPlace(i);
            String name = location.getName();
            String filtered = StringUtils.replaceHtmlEntities(name);
            if (filtered.equals(name)) {
                unchanged = true;
            } else {
                unchanged = false;
            }
            if (unchanged) {
                locations.add(location);
            } else {
                locations.add(location.toBuilder().setName(filtered).build());
            }
        }
        LocationQuery query = this.mLocationQueries.remove(request);
        if (query != null) {
            EsPostsData.insertLocations(this.mContext, this.mAccount, query, null, null, locations);
        }
    }

    private void handleResponse(Network.GetPlusOneRequest request, Network.GetPlusOneResponse response) {
        if (request != null) {
            // Ad plus-ones are kept for getPlusOneResponse and stored only when data is present.
            // Entity plus-ones go to the people store, and other object types are ignored.
            if (Network.CreatePlusOneRequest.ObjectType.AD.equals(request.getType())) {
                this.mGetPlusOneResponse = response;
                if (this.mGetPlusOneResponse != null && this.mGetPlusOneResponse.hasPlusoneData()) {
                    EsAdPlusOnesData.insertAdPlusOne(this.mContext, this.mAccount, request.getId(), this.mGetPlusOneResponse.getPlusoneData());
                }
            } else if (Network.CreatePlusOneRequest.ObjectType.ENTITY.equals(request.getType())) {
                EsPeopleData.insertPlusOneData(this.mContext, this.mAccount, request.getId(), response.getPlusoneData());
            }
        }
    }

    private void handleResponse(Network.MarkActivityAsReadRequest request, Network.MarkActivityAsReadResponse response) {
        // Marks exactly the ids that were sent, not ids read from the response.
        EsPostsData.markActivitiesAsRead(this.mContext, this.mAccount, request.getActivityIdList());
    }

    private void handleResponse(Network.SetDefaultNotificationSettingsRequest request, Network.SetDefaultNotificationSettingsResponse response) {
        // The response body is not read; a parsed response is enough to record push as enabled.
        EsAccountsData.setNotificationPushEnabled(this.mContext, this.mAccount, true);
    }

    private void handleResponse(Network.GetAlbumListRequest request, Network.GetAlbumListResponse response) {
        List<Data.PhotoAlbum> albums = response.getAlbumList();
        boolean myAlbums;
        // Only the request flag decides this, so an unset flag, as from getAlbumList, means the
        // account's own albums.
        if (request.getSharedAlbumsOnly()) {
            myAlbums = false;
        } else {
            myAlbums = true;
        }
        if (myAlbums) {
            EsPhotosData.insertAlbumList(this.mContext, this.mAccount, this.mAccount.getGaiaId(), albums, this.mSyncState);
        } else {
            EsPhotosData.insertProfileAlbumList(this.mContext, this.mAccount, request.getFocusObfuscatedOwnerId(), albums, this.mSyncState);
        }
    }

    private void handleResponse(Network.GetAlbumRequest request, Network.GetAlbumResponse response) throws IOException {
        String focusObfuscatedOwnerId = request.getFocusObfuscatedOwnerId();
        // Album info is optional; photos are stored either way, keyed by the requested album id
        // and owner.
        if (response.hasAlbumInfo()) {
            EsPhotosData.insertAlbum(this.mContext, this.mAccount, focusObfuscatedOwnerId, response.getAlbumInfo(), this.mSyncState);
        }
        EsPhotosData.insertAlbumPhotos(this.mContext, this.mAccount, request.getId(), focusObfuscatedOwnerId, response.getPhotoList(), this.mSyncState);
    }

    private void handleResponse(Network.GetStreamPhotosRequest request, Network.GetStreamPhotosResponse response) throws IOException {
        // The request offset tells the store where this page of photos begins in the stream.
        EsPhotosData.insertStreamPhotos(this.mContext, this.mAccount, request.getStreamId(), request.getFocusObfuscatedOwnerId(), response.getPhotoList(), request.getOffset(), this.mSyncState);
    }

    private void handleResponse(Network.GetPhotosOfUserRequest request, Network.GetPhotosOfUserResponse response) throws IOException {
        // Both lists are passed together, keyed by the requested user id.
        EsPhotosData.insertPhotosOfUser(this.mContext, this.mAccount, request.getFocusObfuscatedId(), response.getApprovedPhotoList(), response.getUnapprovedPhotoList(), this.mSyncState);
    }

    private void handleResponse(Network.GetPhotoConsumptionStreamRequest request, Network.GetPhotoConsumptionStreamResponse response) throws IOException {
        String circleId = null;
        // Rebuilds the same prefixed circle id getPhotoConsumptionStream stripped; no group field
        // means circle null.
        if (request.hasFocusGroupId()) {
            circleId = "f." + request.getFocusGroupId();
        } else if (request.hasGaiaGroupId()) {
            circleId = "g." + request.getGaiaGroupId();
        }
        // An unset offset counts as 0, the start of the stream.
        EsPhotosData.insertCirclePhotos(this.mContext, this.mAccount, circleId, response.getPhotoList(), request.hasOffset() ? request.getOffset() : 0, this.mSyncState);
    }

    private void handleResponse(Network.NameTagApprovalRequest request, Network.NameTagApprovalResponse response) {
        // The request's approve flag is stored; the response is not read.
        EsPhotosData.updatePhotoShapeApproval(this.mContext, this.mAccount, request.getShapeId(), request.getPhotoId(), request.getApprove());
    }

    private void handleResponse(Network.PhotosHomeRequest request, Network.PhotosHomeResponse response) {
        EsPhotosData.updatePhotosHome(this.mContext, this.mAccount, response.getSectionList(), this.mSyncState);
    }

    private void handleResponse(Network.PhotoActionRequest request, Network.PhotoActionResponse response) {
        // Type DELETE removes the photo locally and REPORT_SPAM marks it reported; both are keyed
        // by the owner and photo id from the request.
        Network.PhotoActionRequest.Type type = request.getType();
        String ownerGaiaId = request.getFocusObfuscatedOwnerId();
        switch (type) {
            case DELETE:
                EsPhotosData.deletePhoto(this.mContext, this.mAccount, ownerGaiaId, request.getPhotoId());
                return;
            case REPORT_SPAM:
                EsPhotosData.setPhotoAbuseReported(this.mContext, this.mAccount, ownerGaiaId, request.getPhotoId());
                return;
            default:
                return;
        }
    }

    private void handleResponse(Network.SetProfilePhotoRequest request, Network.SetProfilePhotoResponse response) {
        // The encoded photo is read back from the request and decoded to bytes before storing,
        // since the response carries no image.
        String photoBytes = request.getPhoto();
        if (photoBytes != null) {
            EsAvatarData.insertProfilePhoto(this.mContext, this.mAccount, ImageUtils.decodeImageBytes(photoBytes));
        }
    }

    private void handleResponse(Network.GetPhotoRequest request, Network.GetPhotoResponse response) throws IOException {
        if (response.hasPhoto()) {
            // No sync state is passed for single photos; a response without a photo stores
            // nothing.
            EsPhotosData.insertSinglePhoto(this.mContext, this.mAccount, response.getPhoto(), null);
        }
    }

    private void handleResponse(Network.GetPhotoSettingsRequest request, Network.GetPhotoSettingsResponse response) {
        // A missing field is treated as downloads not allowed.
        this.mDownloadAllowed = response.hasEnablePhotoDownload() ? response.getEnablePhotoDownload() : false;
    }

    private void handleResponse(Network.UploadPhotoRequest request, Network.UploadPhotoResponse response) {
        // Kept whole for getUploadPhotoResponse; nothing is written to the stores.
        this.mUploadPhotoResponse = response;
    }

    private void handleResponse(Network.SearchRequest request, Network.SearchResponse response) throws IOException {
        Data.SearchQuery query = request.getSearchQuery();
        List<Data.SearchQuery.Filter> filters = query.getFilterList();
        // Activity searches are checked first, so a query with both filters is handled as an
        // activity search.
        if (filters.contains(Data.SearchQuery.Filter.TACOS)) {
            Data.ActivityResults results = response.getActivityResults();
            if (results != null) {
                String queryText = query.getQueryText();
                // Stored under the search key for the query text, with the request's blob as the
                // previous token and the response's blob as the next, the same pairing as activity
                // stream pages.
                EsPostsData.updateStreamActivities(this.mContext, this.mAccount, SearchUtils.getSearchKey(queryText), results.getActivityList(), this.mPersonMap, request.getActivityRequestData().getShownActivitiesBlob(), response.getActivityResults().getShownActivitiesBlob(), this.mSyncState);
                // The query is recorded with the blob needed to fetch the next page.
                SearchUtils.insertSearchResults(this.mContext, this.mAccount, queryText, results.getShownActivitiesBlob());
                return;
            }
            // This records a search row with a null query and a null blob.
            SearchUtils.insertSearchResults(this.mContext, this.mAccount, null, null);
        } else if (filters.contains(Data.SearchQuery.Filter.PEOPLE)) {
            // Only kept in memory for getPeopleSearchResult.
            this.mPeopleResult = response.getPeopleResults();
        }
    }

    /**
     * Builds an action request that names only a type and an activity id; delete, mute and report
     * use it.
     */
    static Network.ActivityActionRequest createActivityAction(Network.ActivityActionRequest.Type type, String activityId) {
        Network.ActivityActionRequest.Builder requestBuilder = Network.ActivityActionRequest.newBuilder();
        requestBuilder.setType(type);
        requestBuilder.setActivityId(activityId);
        return requestBuilder.build();
    }

    /**
     * Records the fingerprint-mismatch action through EsAnalytics on the main thread.
     */
    private void sendFingerprintMismatch(final Context context, final EsAccount account) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                EsAnalytics.recordSystemAction(context, account, Logging.Targets.Action.PHOTOS_SURPRISE_CAID);
            }
        });
    }

    /**
     * Builds the PostRequest shared by create, edit and reshare. Mentions are sent only with text,
     * so mentions with null text are dropped. Namespaces are stripped from the audience circle
     * ids. Attachments become media references through buildMediaReference, which skips duplicates
     * and unusable items.
     */
    private EsRequest buildActivityRequest(Context context, Network.PostRequest.Type type, String activityId, String text, List<Data.Mention> mentions, Data.Audience audience, Data.Location location, List<MediaRef> attachments, A2a.HangoutData hangoutData) {
        Network.PostRequest.Builder builder = Network.PostRequest.newBuilder();
        builder.setPostType(type);
        builder.setActivityId(activityId);
        if (text != null) {
            builder.setContent(text);
            if (mentions != null) {
                builder.addAllMention(mentions);
            }
        }
        if (audience != null) {
            builder.setAudience(ApiUtils.removeCircleIdNamespaces(audience));
        }
        if (location != null) {
            builder.setLocation(location);
        }
        if (attachments != null) {
            int numThumbnails = 0;
            // Replaced on every call that has attachments, and filled by buildMediaReference with
            // only the refs it accepts.
            this.mAttachments = new ArrayList(attachments.size());
            Set<Long> photoIdSet = new HashSet(this.mAttachments.size());
            Set<String> caidSet = new HashSet(this.mAttachments.size());
            // context is dereferenced here, so it must be non-null whenever attachments is
            // non-null.
            ContentResolver resolver = context.getContentResolver();
            for (MediaRef mediaRef : attachments) {
                // Thumbnails are attached only to the first few media items
                boolean still_worth_uploading;
                // Thumbnails are allowed only while fewer than 4 have been attached and fewer than
                // 4 items accepted. With 5 local photos and no failures, the first 4 get
                // thumbnails; the fifth is accepted without one if it has a fingerprint.
                if (numThumbnails >= 4 || this.mAttachments.size() >= 4) {
                    still_worth_uploading = false;
                } else {
                    still_worth_uploading = true;
                }
                // The accepted list and both id sets are shared across the loop, so a duplicate
                // later in the list is rejected against earlier items.
                Network.MediaReference.Builder mediaReferenceBuilder = buildMediaReference(context, resolver, mediaRef, still_worth_uploading, this.mAttachments, photoIdSet, caidSet);
                if (mediaReferenceBuilder != null) {
                    if (mediaReferenceBuilder.hasThumbnailBytes()) {
                        numThumbnails++;
                    }
                    builder.addMediaRef(mediaReferenceBuilder);
                }
            }
        }
        if (hangoutData != null) {
            builder.setHangoutData(hangoutData);
        }
        return new EsRequest(Network.Request.Type.POST, builder.build());
    }

    /**
     * Turns one attachment into a media reference, or returns null to skip it. A local item must
     * yield a fingerprint, whose stream id serves as the client-assigned id. That id is used to
     * find an already uploaded photo. Items are rejected when their photo id or client-assigned id
     * is already in the shared sets. Accepted refs, possibly replaced, are appended to
     * attachmentList.
     */
    private Network.MediaReference.Builder buildMediaReference(Context context, ContentResolver contentResolver, MediaRef ref, boolean attachThumbnail, List<MediaRef> attachmentList, Set<Long> picasaPhotoIds, Set<String> picasaPhotoCAIDs) {
        Network.MediaReference.Builder mediaReferenceBuilder = Network.MediaReference.newBuilder();
        if (ref.getType() == MediaRef.MediaType.VIDEO) {
            mediaReferenceBuilder.setMediaType(Network.MediaReference.MediaType.VIDEO);
        } else {
            mediaReferenceBuilder.setMediaType(Network.MediaReference.MediaType.PHOTO);
        }
        MediaRef mediaRef = ref;
        Fingerprint fingerprint = null;
        // Local media is matched by content fingerprint, so a remote copy can be referenced
        // instead of uploading again.
        if (ref.hasLocalUri()) {
            Uri mediaUri = ref.getLocalUri();
            fingerprint = getFingerprint(context, mediaUri);
            // Without a fingerprint the item cannot be matched or deduplicated, so it is skipped.
            if (fingerprint == null) {
                Log.w("HttpTransaction", "Could not determine fingerprint for media: " + mediaUri);
                return null;
            }
            long photoId;
            long oldPhotoId = ref.getPhotoId();
            // A non-zero id means the ref was already linked to a remote photo; its stored
            // fingerprint is checked against the local file.
            if (oldPhotoId != 0) {
                // The local media no longer matches the remote photo it was linked to
                Fingerprint serverFp = getFingerprint(this.mContext, oldPhotoId);
                if (!fingerprint.equals(serverFp)) {
                    // The lookup returns 0 when no remote photo matches the new fingerprint, and
                    // the replacement ref then carries photo id 0.
                    photoId = getPhotoIdFromStream(this.mContext, fingerprint.toStreamId());
                    Log.w("HttpTransaction", "Fingerprint mismatch; old: " + (serverFp != null ? serverFp.toStreamId() : null) + ", new: " + fingerprint.toStreamId());
                    sendFingerprintMismatch(this.mContext, this.mAccount);
                    mediaRef = new MediaRef(ref.getOwnerGaiaId(), photoId, ref.getUrl(), ref.getLocalUri(), ref.getType());
                }
            } else {
                if (EsLog.isLoggable("HttpTransaction", Log.DEBUG)) {
                    Log.d("HttpTransaction", "Looking for remote photo w/ CAID: " + fingerprint.toStreamId());
                }
                // The remote photo is looked up by stream id for the active account.
                photoId = getPhotoIdFromStream(this.mContext, fingerprint.toStreamId());
                if (photoId != 0) {
                    if (EsLog.isLoggable("HttpTransaction", Log.DEBUG)) {
                        Log.d("HttpTransaction", "Found remote photo; ID: " + photoId + " matches CAID: " + fingerprint.toStreamId());
                    }
                    // A match becomes a ref owned by the active account's gaia id and keeps the
                    // local uri and url.
                    mediaRef = new MediaRef(EsAccountsData.getActiveAccount(context).getGaiaId(), photoId, ref.getUrl(), ref.getLocalUri(), ref.getType());
                }
            }
        } else if (!ref.hasPhotoId()) {
            Log.w("HttpTransaction", "No photo ID or local Uri for attachment; " + ref);
            return null;
        }
        // A photo id already referenced earlier in this post is skipped.
        if (mediaRef.hasPhotoId() && picasaPhotoIds.contains(Long.valueOf(mediaRef.getPhotoId()))) {
            if (EsLog.isLoggable("HttpTransaction", Log.DEBUG)) {
                Log.d("HttpTransaction", "Duplicate reference found; " + mediaRef);
            }
            return null;
        } else if (fingerprint == null || !picasaPhotoCAIDs.contains(fingerprint.toStreamId())) {
            // With no remote photo, the media is sent by client-assigned id and, where allowed,
            // with a thumbnail.
            if (!mediaRef.hasPhotoId()) {
                if (fingerprint != null) {
                    String caidString = fingerprint.toStreamId();
                    mediaReferenceBuilder.setClientAssignedId(caidString);
                    picasaPhotoCAIDs.add(caidString);
                }
                if (attachThumbnail) {
                    Bitmap bitmap = null;
                    try {
                        // Same 640 by 640 decode as uploadPhotoThumbnail. A decode failure is
                        // logged and the reference is still sent without thumbnail bytes.
                        bitmap = EsPhotosData.loadLocalBitmap(context, new LocalImageRequest(mediaRef, 640, 640));
                        if (bitmap == null) {
                            Log.e("HttpTransaction", "Bitmap decoding failed for " + mediaRef.getLocalUri());
                        } else {
                            mediaReferenceBuilder.setThumbnailBytes(ByteString.copyFrom(ImageUtils.compressBitmap(bitmap)));
                        }
                    } finally {
                        // The bitmap is recycled whether or not compression succeeded.
                        if (bitmap != null) {
                            bitmap.recycle();
                        }
                    }
                } else if (fingerprint == null) {
                    return null;
                }
            } else {
                // A remote photo is referenced by owner and photo id, and its id is recorded for
                // the duplicate check.
                Network.MediaReference.PicasaPhotoId.Builder pbBuilder = Network.MediaReference.PicasaPhotoId.newBuilder();
                pbBuilder.setFocusObfuscatedOwnerId(mediaRef.getOwnerGaiaId());
                pbBuilder.setPhotoId(mediaRef.getPhotoId());
                mediaReferenceBuilder.setPicasaPhotoId(pbBuilder);
                picasaPhotoIds.add(Long.valueOf(mediaRef.getPhotoId()));
            }
            // Only accepted refs reach the list, which the CREATE_ACTIVITY handler later reads to
            // queue uploads.
            attachmentList.add(mediaRef);
            return mediaReferenceBuilder;
        } else {
            if (EsLog.isLoggable("HttpTransaction", Log.DEBUG)) {
                Log.d("HttpTransaction", "Duplicate CAID found; " + mediaRef);
            }
            return null;
        }
    }

    /**
     * Asks the picasa store for the fingerprint of a local media uri by passing the uri string as
     * the single projection value. Returns null when there is no cursor, no row or a null first
     * column.
     */
    private static Fingerprint getFingerprint(Context context, Uri mediaUri) {
        Fingerprint fp = null;
        Cursor cursor = context.getContentResolver().query(PicasaStoreFacade.get(context).getFingerprintUri(true, false), new String[]{mediaUri.toString()}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst() && !cursor.isNull(0)) {
                    fp = new Fingerprint(cursor.getBlob(0));
                }
            } finally {
                cursor.close();
            }
        }
        return fp;
    }

    /**
     * Reads the stored fingerprint of a remote photo by id, scoped to the active account. Returns
     * null when the photo or its fingerprint is missing.
     */
    private static Fingerprint getFingerprint(Context context, long photoId) {
        Fingerprint fp = null;
        EsAccount account = EsAccountsData.getActiveAccount(context);
        Cursor cursor = context.getContentResolver().query(EsProvider.appendAccountParameter(ContentUris.withAppendedId(EsProvider.PHOTO_BY_PHOTO_ID_URI, photoId), account), new String[]{"fingerprint"}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst() && !cursor.isNull(0)) {
                    fp = new Fingerprint(cursor.getBlob(0));
                }
            } finally {
                cursor.close();
            }
        }
        return fp;
    }

    /**
     * Looks up, for the active account, the photo whose stream id equals streamId and whose owner
     * is the account's gaia id. Returns 0 when nothing is found; the finally block closes the
     * cursor even on the early return.
     */
    private static long getPhotoIdFromStream(Context context, String streamId) {
        EsAccount account = EsAccountsData.getActiveAccount(context);
        Cursor cursor = context.getContentResolver().query(EsProvider.appendAccountParameter(Uri.withAppendedPath(EsProvider.PHOTO_BY_STREAM_ID_AND_OWNER_ID_URI.buildUpon().appendPath(streamId).build(), account.getGaiaId()), account), new String[]{"photo_id"}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst() && !cursor.isNull(0)) {
                    return cursor.getLong(0);
                }
            } finally {
                cursor.close();
            }
        }
        return 0;
    }

    /**
     * Returns the first LOCALITY geocode, or null when the list has none.
     */
    private static Data.ReverseGeocode getCityLevelLocation(List<Data.ReverseGeocode> list) {
        for (Data.ReverseGeocode geocode : list) {
            if (geocode.getGranularity() == Data.ReverseGeocode.GranularityEnum.LOCALITY) {
                return geocode;
            }
        }
        return null;
    }

    /**
     * Returns the first FINEST geocode, or null when the list has none.
     */
    private static Data.ReverseGeocode getStreetLevelLocation(List<Data.ReverseGeocode> list) {
        for (Data.ReverseGeocode geocode : list) {
            if (geocode.getGranularity() == Data.ReverseGeocode.GranularityEnum.FINEST) {
                return geocode;
            }
        }
        return null;
    }

    /**
     * Turns server stream view types into stream ids in server order. All circles, nearby and
     * what's hot map to fixed ids, and a circle uses its own id. Unknown types are dropped, so
     * [ALL_CIRCLES, CIRCLE "f.x"] becomes ["v.all.circles", "f.x"].
     */
    private void saveStreamViewList(Context context, EsAccount account, List<Data.StreamViewType> stream) {
        List<String> circles = new ArrayList();
        for (Data.StreamViewType type : stream) {
            switch (type.getType()) {
                case ALL_CIRCLES:
                    circles.add("v.all.circles");
                    break;
                case CIRCLE:
                    circles.add(type.getCircleId());
                    break;
                case NEARBY:
                    circles.add("v.nearby");
                    break;
                case WHATS_HOT:
                    circles.add("v.whatshot");
                    break;
                default:
                    break;
            }
        }
        EsAccountsData.saveStreamViewList(context, account, circles.toArray(new String[0]), true);
    }

    /**
     * This and the getters below return values stored by the response handlers; each is null until
     * its response is handled.
     */
    public AudienceData getAudience() {
        return this.mAudienceData;
    }

    public Network.GetEditableContentResponse getEditableContentResponse() {
        return this.mEditableContentResponse;
    }

    public Network.UploadPhotoResponse getUploadPhotoResponse() {
        return this.mUploadPhotoResponse;
    }

    public Data.NotificationSettings getNotificationSettingsResponse() {
        return this.mNotificationSettingsResponse;
    }

    public Network.GetPlusOneResponse getPlusOneResponse() {
        return this.mGetPlusOneResponse;
    }

    public Network.GetPlusOnePeopleResponse getPlusOnePeopleResponse() {
        return this.mGetPlusOnePeopleResponse;
    }

    public Data.PeopleResults getPeopleSearchResult() {
        return this.mPeopleResult;
    }

    /**
     * False until a GET_PHOTO_SETTINGS response says downloads are enabled.
     */
    public boolean getPhotoSettingsResult() {
        return this.mDownloadAllowed;
    }

    /**
     * Non-null only after a GET_ACTIVITY response handled in mode 2.
     */
    public String getActivityId() {
        return this.mActivityId;
    }
}
