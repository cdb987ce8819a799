package com.google.android.apps.plusone.net;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.net.Uri;

import com.google.android.apps.circles.people.Circle;
import com.google.android.apps.circles.people.People;
import com.google.android.apps.circles.webupdates.ResponseException;
import com.google.android.apps.circles.webupdates.WebUpdatesClient;
import com.google.android.apps.plusone.app.PlusOneApplication;
import com.google.android.apps.plusone.model.AudienceWrapper;
import com.google.android.apps.plusone.model.LocationQuery;
import com.google.android.apps.plusone.model.Model;
import com.google.android.apps.plusone.model.NearbyLocations;
import com.google.android.apps.plusone.model.PhotoInfo;
import com.google.android.apps.plusone.model.PhotosStream;
import com.google.android.apps.plusone.model.Stream;
import com.google.android.apps.plusone.model.UserPreferencesStore;
import com.google.android.apps.plusone.util.LocationUtil;
import com.google.android.apps.plusone.util.Log;
import com.google.android.apps.plus.util.StopWatch;
import com.google.android.apps.plusone.util.Strings;
import com.google.android.apps.uploader.PrefKey;
import com.google.android.apps.uploader.PrefsEditor;
import com.google.android.apps.uploader.UploadsContentProvider;
import com.google.android.apps.uploader.cloudsync.CloudSync;
import com.google.android.apps.uploader.cloudsync.Fingerprint;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Network;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpRetryException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * NetworkTask for TacoTruck's batch request URL.
 */
@Deprecated
public final class TacoTruckTask implements NetworkTask {

    private static final int AVATAR_SIZE = 96;

    private static final String ACTION_TOKEN_COOKIE_NAME = "ME_AT";

    /** Maximum number of activities fetched per request. */
    private static final int MAXIMUM_ACTIVITIES_PER_REQUEST = 10;

    /* The application itself */
    private final PlusOneApplication mApp;

    private final ContentResolver mContentResolver;
    private final CloudSync mCloudSync;


    /** The Model onto which changes are applied after response parsing. */
    private final Model mModel;

    /** The requests added to the batch until it is sent out. */
    private final List<TacoTruckRequest> mRequests;

    /** Encoded proto of the WebUpdates requests. */
    private Network.BatchRequest mBatchRequest;

    /** For inserting changes into the Model via succesful responses. */
    private Model.Mutator mModelMutator;

    /** For measuring the elapsed time of our requests and responses. */
    private final StopWatch mWatch = new StopWatch();

    /** For mapping getActivities requests to their Streams. */
    private final Map<MessageLite, Stream> mStreams =
            new HashMap<MessageLite, Stream>();

    /** For mapping snapToPlace and placeSearch requests to their LocationQueries */
    private final Map<MessageLite, LocationQuery> mLocationQueries =
            new HashMap<MessageLite, LocationQuery>();

    /** For mapping getStreamPhotos requests to their PhotosStreams. */
    private final Map<MessageLite, PhotosStream> mPhotosStreams =
            new HashMap<MessageLite, PhotosStream>();

    /** For tracking newly created activities so we can add them to streams. */
    private final List<String> mNewActivities = new ArrayList<String>(1);

    /** User preferences storage wrapper. */
    private final UserPreferencesStore mUserPreferencesStore;

    /**
     * The name of this task, used for logging.
     */
    private final String mName;

    /**
     * Returns this task's name, for logging purposes.
     */
    @Override
    public String getName() {
        return mName;
    }

    /**
     * Creates a new TacoTruckTask for batched requests to TacoTruck, starting
     * with no requests.
     */
    public TacoTruckTask(CloudSync cloudSync, Model model, ContentResolver contentResolver, String name) {
        this(cloudSync, model, contentResolver, null, new ArrayList<TacoTruckRequest>(), name);
    }

    /**
     * Creates a new TacoTruckTask for batched requests to TacoTruck using
     * an existing BatchRequest.
     *
     * @param existingRequest The cached batch request, or null to build it later.
     * @param requests Begin appending my requests to this list.
     */
    public TacoTruckTask(CloudSync cloudSync, Model model, ContentResolver contentResolver,
            Network.BatchRequest existingRequest, List<TacoTruckRequest> requests, String name) {
        mCloudSync = cloudSync;
        mModel = model;
        mContentResolver = contentResolver;
        // A cached batch passed in here is used as is until a request is added through
        // addRequest(); it is not rebuilt from the requests list.
        mBatchRequest = existingRequest;
        // The list is kept, not copied, so the caller shares it with this task.
        mRequests = requests;
        mName = name;
        // The application context is cast to PlusOneApplication, so this task only works inside
        // that application.
        mApp = (PlusOneApplication)mCloudSync.getContext().getApplicationContext();
        mUserPreferencesStore = UserPreferencesStore.get(mApp, mApp.getSelectedAccount());
    }

    public static String getActionToken() {
        String actionToken = CookieJar.getCookie(ACTION_TOKEN_COOKIE_NAME);
        // A missing cookie becomes the empty string, so callers never get null.
        return actionToken == null ? "" : actionToken;
    }

    /**
     * Returns true when there is no default post audience, since nothing needs naming then.
     */
    private static boolean allCirclesHaveNames(Data.UserPreferences prefs) {
        if (prefs.hasDefaultPostAudience()) {
            Data.Audience audience = prefs.getDefaultPostAudience();
            for (Data.Circle circle : audience.getCircleList()) {
                if (!circle.hasName()) return false;
            }
        }
        return true;
    }

    /**
     * Fills in names only for circles without one, taking the first circle in the collection whose
     * id matches. Circles with no match keep no name. Without a default post audience the same
     * prefs object is returned.
     */
    private static Data.UserPreferences addCircleNames(Data.UserPreferences prefs,
            Collection<Circle> circles) {
        if (prefs.hasDefaultPostAudience()) {
            Data.Audience.Builder audience = prefs.getDefaultPostAudience().toBuilder();
            for (int i = 0; i < audience.getCircleCount(); i++) {
                Data.Circle circle = audience.getCircle(i);
                if (!circle.hasName()) {
                    for (Circle c : circles) {
                        if (circle.getId().equals(c.getId())) {
                            String name = c.getName();
                            audience.setCircle(i, circle.toBuilder().setName(name));
                            break;
                        }
                    }
                }
            }
            // The audience is rebuilt even when nothing matched, so the result is always a new
            // message here.
            return prefs.toBuilder().setDefaultPostAudience(audience).build();
        } else {
            return prefs;
        }
    }

    /**
     * Returns the URL to which the batched request is sent.
     *
     * @return The URL to which to send a batched request.
     */
    @Override
    @Deprecated
    public String getRequestUrl(Locale locale) {
        return WebUpdatesClient.getUrl(mApp, locale);
    }

    /**
     * Returns our octet-stream content type to the HTTP request.
     *
     * @return application/octet-stream
     */
    @Override
    public String getContentType() {
        return "application/octet-stream";
    }

    /**
     * Gets the number of bytes in the payload of our HTTP request.
     *
     * @return The number of bytes in the serialized proto.
     */
    @Override
    public long getContentLength() {
        return getBatchRequest().getSerializedSize();
    }

    /**
     * Writes this task's payload to the output stream.
     *
     * @param out Send the payload to this stream.
     * @throws IOException Probably because the network cut out.
     */
    @Override
    public void writeRequestBody(OutputStream out) throws IOException {
        getBatchRequest().writeTo(out);
    }

    /**
     * Parses the batch response, checks it for errors and applies each
     * response to the Model.
     *
     * @throws IOException if the response can't be parsed or reports an error
     */
    @Override
    public void parseResponse(InputStream in) throws IOException {
        // The elapsed time logged is whatever the stopwatch holds, so it is only meaningful if
        // startTimer() and stopTimer() were called around the request.
        Network.BatchResponse response = Network.BatchResponse.parseFrom(in);
        Log.dfmt("%s request took %d msec", mName, getElapsedMsec());

        // No go on errors
        for (int i = 0; i < response.getResponseCount(); i++) {
            Network.Response singleResponse = response.getResponse(i);
            checkForErrors(singleResponse);
        }

        // Some requests need to be handled before others.
        for (int i = 0; i < response.getResponseCount(); i++) {
            Network.Response singleResponse = response.getResponse(i);
            MessageLite originalRequest = findOriginalRequest(singleResponse);
            ByteString responseBytes = singleResponse.getResponseBody();
            try {
                switch (singleResponse.getRequestType()) {
                    // The cast relies on the request type in the response matching the request
                    // stored at that index.
                    case POST:
                        handleResponse((Network.PostRequest)originalRequest,
                                Network.PostResponse.parseFrom(responseBytes));
                        break;
                    default:
                        break;
                }
            } catch (IOException iox) {
                Log.w("Error parsing response #" + i, iox);
            }
        }

        // Proceed to handle all the other responses.
        for (int i = 0; i < response.getResponseCount(); i++) {
            Network.Response singleResponse = response.getResponse(i);
            MessageLite request = findOriginalRequest(singleResponse);
            ByteString responseBytes = singleResponse.getResponseBody();
            try {
                switch (singleResponse.getRequestType()) {
                    case ACTIVITY_ACTION:
                        handleResponse((Network.ActivityActionRequest)request,
                                Network.ActivityActionResponse.parseFrom(responseBytes));
                        break;
                    case ANALYTICS_LOG:
                        handleResponse((Network.AnalyticsLogRequest)request,
                                Network.AnalyticsLogResponse.parseFrom(responseBytes));
                        break;
                    case CREATE_PHOTO_COMMENT:
                        handleResponse((Network.CreatePhotoCommentRequest)request,
                                Network.CreatePhotoCommentResponse.parseFrom(responseBytes));
                        break;
                    // No model change is made for this type.
                    case DELETE_PLUS_ONE:
                        break;
                    case GET_ACTIVITIES:
                        handleResponse((Network.GetActivitiesRequest)request,
                                Network.GetActivitiesResponse.parseFrom(responseBytes));
                        break;
                    case GET_ACTIVITY:
                        handleResponse((Network.GetActivityRequest)request,
                                Network.GetActivityResponse.parseFrom(responseBytes));
                        break;
                    case GET_AUDIENCE:
                        handleResponse((Network.GetAudienceRequest)request,
                                Network.GetAudienceResponse.parseFrom(responseBytes));
                        break;
                    case GET_PEOPLE:
                        handleResponse((Network.GetPeopleRequest)request,
                                Network.GetPeopleResponse.parseFrom(responseBytes));
                        break;
                    case GET_ALBUM_LIST:
                        handleResponse((Network.GetAlbumListRequest)request,
                                Network.GetAlbumListResponse.parseFrom(responseBytes));
                        break;
                    case GET_ALBUM:
                        handleResponse((Network.GetAlbumRequest)request,
                                Network.GetAlbumResponse.parseFrom(responseBytes));
                        break;
                    case NAME_TAG_APPROVAL:
                        handleResponse((Network.NameTagApprovalRequest)request,
                                Network.NameTagApprovalResponse.parseFrom(responseBytes));
                        break;
                    case GET_PHOTO_CONSUMPTION_STREAM:
                        handleResponse((Network.GetPhotoConsumptionStreamRequest)request,
                                Network.GetPhotoConsumptionStreamResponse.parseFrom(responseBytes));
                        break;
                    case GET_PHOTOS_BY_ACTIVITY_ID:
                        handleResponse((Network.GetPhotosByActivityIdRequest)request,
                                Network.GetPhotosByActivityIdResponse.parseFrom(responseBytes));
                        break;
                    case GET_PHOTOS_OF_USER:
                        handleResponse((Network.GetPhotosOfUserRequest)request,
                                Network.GetPhotosOfUserResponse.parseFrom(responseBytes));
                        break;
                    case GET_STREAM_PHOTOS:
                        handleResponse((Network.GetStreamPhotosRequest)request,
                                Network.GetStreamPhotosResponse.parseFrom(responseBytes));
                        break;
                    case PHOTO_ACTION:
                        handleResponse((Network.PhotoActionRequest)request,
                                Network.PhotoActionResponse.parseFrom(responseBytes));
                        break;
                    case PHOTOS_HOME:
                        handleResponse((Network.PhotosHomeRequest)request,
                                Network.PhotosHomeResponse.parseFrom(responseBytes));
                        break;
                    case PLACE_SEARCH:
                        handleResponse((Network.PlaceSearchRequest)request,
                                Network.PlaceSearchResponse.parseFrom(responseBytes));
                        break;
                    // Already handled in the first pass.
                    case POST:
                        break;
                    case SET_PROFILE_PHOTO:
                        handleResponse((Network.SetProfilePhotoRequest)request,
                                Network.SetProfilePhotoResponse.parseFrom(responseBytes));
                        break;
                    case SETTINGS:
                        handleResponse((Network.SettingsRequest)request,
                                Network.SettingsResponse.parseFrom(responseBytes));
                        break;
                    case SNAP_TO_PLACE:
                        handleResponse((Network.SnapToPlaceRequest)request,
                                Network.SnapToPlaceResponse.parseFrom(responseBytes));
                        break;
                    // Types with no case, such as GET_AVATAR and GET_COALESCED_NOTIFICATIONS,
                    // which this class can send, end up here and are only logged.
                    default:
                        Log.e(
                                "Unhandled response type: "
                                + singleResponse.getRequestType().name());
                        break;
                }
            } catch (IOException iox) {
                Log.w("Error parsing response #" + i, iox);
            }
        }

        // All handlers that use getModelMutator() share one mutator, and it is committed once here
        // after both passes. A few handlers call mModel.mutate() themselves and commit at once, so
        // their changes land before these.
        if (mModelMutator != null) {
            StopWatch watch = new StopWatch().start();
            mModelMutator.commit();
            Log.d("model commit msec=" + watch.getElapsedMsec());
        }
    }

    /**
     * Finds the request object within this task that matches a response.
     *
     * @param singleResponse A response from TacoTruck.
     * @return The original request that the response is replying to.
     */
    private MessageLite findOriginalRequest(Network.Response singleResponse) {
        MessageLite request = null;
        if (isMaster(singleResponse)) {
            String requestId = singleResponse.getRequestId();
            // The request id is the list index written by createBatchRequest(), so mRequests must
            // keep the same order and content between building the batch and parsing the reply. A
            // non-master response yields null, and handlers that don't check for null can throw.
            int i = Integer.parseInt(requestId);
            request = mRequests.get(i).getMessage();
        }
        return request;
    }

    /**
     * Tells you whether a response was marked "master".
     *
     * @param singleResponse A response to test.
     * @return True if it's master, false otherwise.
     */
    private static boolean isMaster(Network.Response singleResponse) {
        return singleResponse.hasIsMasterResponse()
                && singleResponse.getIsMasterResponse();
    }

    /**
     * Records and throws the error if the response carries an error code.
     *
     * @param response A response to search for errors.
     * @throws IOException if something's wrong with the response
     */
    private void checkForErrors(Network.Response response) throws IOException {
        // A response with no request type can't be routed, so the whole batch is rejected.
        if (!response.hasRequestType()) {
            throw new IOException("Received a response for an unknown request type");
        }

        if (response.hasErrorCode()) {
            Network.Response.ErrorCode errorCode = response.getErrorCode();
            Network.Request.Type requestType = response.getRequestType();
            String name = requestType.name();
            String msg = name + ": " + response.getErrorCode().name();
            // The error is committed to the model right away, apart from the shared mutator, so it
            // is recorded even though the throw below stops all further handling.
            mModel.mutate()
                .addError(requestType, errorCode)
                .commit();
            switch (response.getErrorCode()) {
                case NOT_AUTHENTICATED:
                    // Both authentication errors are HttpRetryException subclasses with no
                    // response code, so callers can tell them apart from other response errors and
                    // retry.
                    throw new HttpRetryException(msg, -1);
                case INVALID_ACTION_TOKEN:
                    throw new HttpActionTokenRetryException("Invalid action token");
                default:
                    throw new ResponseException(response.getErrorCode());
            }
        }
    }

    /**
     * Adds a new request that will fetch the first page of a stream's activities.
     *
     * @param stream Fetch activities of this stream.
     */
    public TacoTruckTask getActivities(Stream stream) {
        return getActivityStream(stream, false);
    }

    /**
     * Adds a new request that will fetch the next page of a stream's activities.
     *
     * @param stream Fetch activities of this stream.
     */
    public TacoTruckTask getMoreActivities(Stream stream) {
        return getActivityStream(stream, true);
    }

    /**
     * Gets the list of viewer's albums (photo sets).
     */
    public TacoTruckTask getAlbumList() {
        Network.GetAlbumListRequest data = Network.GetAlbumListRequest.newBuilder().build();
        return addRequest(Network.Request.Type.GET_ALBUM_LIST, data);
    }

    /**
     * Gets the list of the profile owner's shared albums.
     */
    public TacoTruckTask getProfileAlbumList(long profileOwnerGaiaId) {
        Network.GetAlbumListRequest.Builder data = Network.GetAlbumListRequest.newBuilder();
        data.setOwnerGaiaId(profileOwnerGaiaId);
        data.setSharedAlbumsOnly(true);
        return addRequest(Network.Request.Type.GET_ALBUM_LIST, data.build());
    }

    public TacoTruckTask getAlbum(long ownerGaiaId, long albumId) {
        Network.GetAlbumRequest.Builder data = Network.GetAlbumRequest.newBuilder();
        data.setOwnerGaiaId(ownerGaiaId);
        data.setId(albumId);
        data.setReturnComments(true);
        data.setReturnShapes(true);
        return addRequest(Network.Request.Type.GET_ALBUM, data.build());
    }

    /**
     * Fetches a set of photos streaming by from the given stream.
     */
    public TacoTruckTask getPhotosStream(PhotosStream stream) {
        Network.GetStreamPhotosRequest.Builder data = Network.GetStreamPhotosRequest.newBuilder();
        data.setOwnerGaiaId(stream.getOwnerId());
        data.setStreamId(stream.getStreamIdValue());
        data.setOffset(stream.getOffset());
        data.setMaxPhotoCount(stream.getPageSize());
        // -1 means no timestamp, so the field is left unset.
        if (stream.getIfModifiedSince() != -1) {
            data.setIfModifiedSince(stream.getIfModifiedSince());
        }
        data.setSortBy(Network.GetStreamPhotosRequest.PhotosSortBy.UPLOAD_TIME);
        data.setReturnShapes(false);
        data.setReturnComments(true);
        MessageLite request = data.build();
        // Keyed by the built message; the response handler looks up the stream with the request
        // found again by index, which is this same object.
        mPhotosStreams.put(request, stream);
        return addRequest(Network.Request.Type.GET_STREAM_PHOTOS, request);
    }

    /**
     * Fetches the photos of the given user.
     */
    public TacoTruckTask getPhotosOfUser(long userGaiaId) {
        Network.GetPhotosOfUserRequest.Builder data = Network.GetPhotosOfUserRequest.newBuilder();
        data.setUserGaiaId(userGaiaId);
        data.setReturnShapes(true);
        data.setReturnComments(true);
        return addRequest(Network.Request.Type.GET_PHOTOS_OF_USER, data.build());
    }

    /**
     * Fetches the photo consumption stream with an optional focus group.
     */
    public TacoTruckTask getPhotoConsumptionStream(String groupId) {
        Network.GetPhotoConsumptionStreamRequest.Builder data =
                Network.GetPhotoConsumptionStreamRequest.newBuilder();
        data.setReturnComments(true);
        // Null and "0" both mean no focus group.
        if (groupId != null && !"0".equals(groupId)) {
            data.setFocusGroupId(groupId);
        }
        data.setReturnShapes(true);
        return addRequest(Network.Request.Type.GET_PHOTO_CONSUMPTION_STREAM, data.build());
    }

    /**
     * Gets the photos home response.
     */
    public TacoTruckTask getPhotosHome() {
        Network.PhotosHomeRequest.Builder data = Network.PhotosHomeRequest.newBuilder();
        data.setMaxCoverCountPerSection(4);
        return addRequest(Network.Request.Type.PHOTOS_HOME, data.build());
    }

    /**
     * Gets photos associated with the given activity id.
     */
    public TacoTruckTask getPhotosByActivityId(String activityId) {
        Network.GetPhotosByActivityIdRequest.Builder data = Network.GetPhotosByActivityIdRequest.newBuilder();
        data.setActivityId(activityId);
        return addRequest(Network.Request.Type.GET_PHOTOS_BY_ACTIVITY_ID, data.build());
    }

    /**
     * Adds a new request to download the user's notifications.
     */
    public TacoTruckTask getNotifications() {
        MessageLite data = Network.GetCoalescedNotificationsRequest
                .newBuilder()
                .setMaxCount(50)
                .build();
        return addRequest(Network.Request.Type.GET_COALESCED_NOTIFICATIONS, data);
    }

    /**
     * Adds a new request to download nearby locations.
     */
    public TacoTruckTask getNearbyLocations(LocationQuery query) {
        Location location = query.getLocation();
        TacoTruckTask task;
        if (query.hasQueryString()) {
            Network.PlaceSearchRequest.Builder data = Network.PlaceSearchRequest.newBuilder()
                    .setPosition(Data.Point.newBuilder()
                        .setLatitudeE7((int)(location.getLatitude() * 10000000))
                        .setLongitudeE7((int)(location.getLongitude() * 10000000))
                        .build())
                    .setQuery(query.getQueryString());
            MessageLite request = data.build();
            mLocationQueries.put(request, query);
            task = addRequest(Network.Request.Type.PLACE_SEARCH, request);
        } else {
            Network.SnapToPlaceRequest.Builder data = Network.SnapToPlaceRequest.newBuilder()
                    .setPosition(Data.Point.newBuilder()
                        .setLatitudeE7((int)(location.getLatitude() * 10000000))
                        .setLongitudeE7((int)(location.getLongitude() * 10000000))
                        .build())
                    .setAccuracyInMeters(Math.round(location.getAccuracy()));
            MessageLite request = data.build();
            mLocationQueries.put(request, query);
            task = addRequest(Network.Request.Type.SNAP_TO_PLACE, request);
        }
        return task;
    }

    /**
     * Adds a new request to download a single activity.
     *
     * @param activityId The UID of the activity to download
     */
    public TacoTruckTask getActivity(String activityId) {
        Network.GetActivityRequest.Builder data = Network.GetActivityRequest.newBuilder();
        data.addActivityId(activityId);
        return addRequest(Network.Request.Type.GET_ACTIVITY, data.build());
    }

    public TacoTruckTask getActivityAudience(String activityId) {
        Network.GetAudienceRequest.Builder data = Network.GetAudienceRequest.newBuilder();
        data.setActivityId(activityId);
        return addRequest(Network.Request.Type.GET_AUDIENCE, data.build());
    }

    public TacoTruckTask getAvatar(long userId) {
        Network.GetAvatarRequest.Builder data = Network.GetAvatarRequest.newBuilder();
        data.setUserId(userId);
        data.setUseBase64(false);
        data.setImageSize(AVATAR_SIZE);
        return addRequest(Network.Request.Type.GET_AVATAR, data.build());
    }

    /**
     * Adds a new request to download the name of a single user.
     *
     * @param userId The gaia id of the user to download
     */
    public TacoTruckTask getPeople(Long userId) {
        Network.GetPeopleRequest.Builder data = Network.GetPeopleRequest.newBuilder();
        if (userId != null) {
            // A null id sends the request with no gaia ids.
            data.addGaiaId(userId);
        }
        return addRequest(Network.Request.Type.GET_PEOPLE, data.build());
    }

    /**
     * Requests to download a bunch of useful settings.
     */
    public TacoTruckTask getSettings() {
        return addRequest(
                Network.Request.Type.SETTINGS, Network.SettingsRequest.getDefaultInstance());
    }

    /**
     * Adds all of the requests from another TacoTruckTask into this
     * one; note that this does not add any changes to the Model that are
     * waiting on requests in the other TacoTruckTask, if there are such
     * requests.  If you need that, you'll have to make the Model.Mutator
     * changes in addition to this.
     *
     * @param task The TacoTruckTask containing requests to batch up.
     */
    public void batchRequests(TacoTruckTask task) {
        // Only the requests are copied. The stream, photos-stream and location-query maps of the
        // other task are not, so responses to those copied requests can't find their targets here.
        invalidateBatchRequest();
        for (TacoTruckRequest request : task.mRequests) {
            mRequests.add(request);
        }
    }

    /**
     * @return true if the TacoTruckTask is ready to execute
     */
    public boolean hasRequests() {
        return mRequests.size() != 0;
    }

    /**
     * Returns the Protocol Buffer-encoded BatchRequest underlying this task,
     * building and caching it on first use.  Adding a request drops the
     * cached value, so it's rebuilt on the next call.
     *
     * @return The latest BatchRequest.
     */
    private Network.BatchRequest getBatchRequest() {
        // Built lazily so every request added before sending is in the batch.
        if (mBatchRequest == null) {
            mBatchRequest = createBatchRequest();
        }
        return mBatchRequest;
    }

    /**
     * Builds a BatchRequest out of all of the internal requests.
     *
     * @return An actual, composed BatchRequest.
     */
    private Network.BatchRequest createBatchRequest() {
        // Construct, add, build and bind
        Network.BatchRequest.Builder batchRequest =
                Network.BatchRequest.newBuilder();

        // This may append analytics requests to mRequests before the ids are assigned, so they are
        // numbered like any other request.
        mApp.getAnalyticsModel().addAnalyticsIfNeeded(mRequests);

        for (int i = 0; i < mRequests.size(); i++) {
            TacoTruckRequest request = mRequests.get(i);
            Network.Request.Builder snippet = Network.Request.newBuilder();
            // The index is sent as the request id and parsed back in findOriginalRequest();
            // reordering or removing requests after this point breaks that mapping.
            snippet.setRequestId(Integer.toString(i));
            snippet.setRequestType(request.getType());
            snippet.setRequestBody(request.getMessage().toByteString());
            batchRequest.addRequest(snippet.build());
        }
        return batchRequest.build();
    }

    /**
     * Drops the cached batch request so it can be regenerated.
     */
    private void invalidateBatchRequest() {
        mBatchRequest = null;
    }

    /**
     * Shared code between getActivities() and getMoreActivities().
     */
    private TacoTruckTask getActivityStream(
            Stream stream, boolean fetchContinuation) {
        // Build the stream request.
        Network.GetActivitiesRequest.Builder data = Network.GetActivitiesRequest.newBuilder();
        data.setMaxCount(MAXIMUM_ACTIVITIES_PER_REQUEST);
        data.setView(stream.getNetworkView());

        // Only add what's not null or zero
        Network.GetActivitiesParams.Builder params = Network.GetActivitiesParams.newBuilder();

        // Location
        Data.Location location = stream.getLocation();
        if (location != null) {
            params.setLocation(location);
        }

        // User or Focus Group
        long profileId = stream.getProfileId();
        // Zero and null mean unset, so these fields are left out of the params.
        if (profileId != 0) {
            params.setUserGaiaId(profileId);
        }
        String circleId = stream.getCircleId();
        if (circleId != null) {
            params.setFocusGroupId(circleId);
        }

        // Continuation?
        if (fetchContinuation) {
            String continuationToken = stream.getContinuationToken();
            // With no stored token the request is sent without one and is treated as a fresh first
            // page.
            if (continuationToken != null) {
                params.setContinuationToken(continuationToken);
            }
        }

        data.setParams(params.build());
        MessageLite request = data.build();

        // Map these.
        mStreams.put(request, stream);

        return addRequest(Network.Request.Type.GET_ACTIVITIES, request);
    }

    /**
     * Creates and adds a new request to the batch.  You should call this from
     * the calling thread, since it changes the set of requests to send out.
     *
     * @param type The type of new request.
     * @param data The payload of the new request.
     */
    private TacoTruckTask addRequest(Network.Request.Type type, MessageLite data) {
        TacoTruckRequest request = new TacoTruckRequest(type, data);
        return addRequest(request);
    }

    /**
     * Adds a new TacoTruckRequest to the batch.  You should call this from
     * the calling thread, since it changes the set of requests to send out.
     *
     * @param request Add this request to the batch.
     */
    private TacoTruckTask addRequest(TacoTruckRequest request) {
        // The cached batch must be dropped before the list changes, or getContentLength() and
        // writeRequestBody() would send a stale batch. batchRequests() does the same.
        invalidateBatchRequest();
        mRequests.add(request);
        return this;
    }

    /**
     * Returns the shared model mutator, which parseResponse() commits once
     * all responses are handled.
     */
    private Model.Mutator getModelMutator() {
        if (mModelMutator == null) {
            mModelMutator = mModel.mutate();
        }
        return mModelMutator;
    }

    /**
     * Records the success of a request that doesn't return any data.
     */
    private void handleResponse(Network.SetProfilePhotoRequest request,
            Network.SetProfilePhotoResponse response) {
        // Committed at once with its own mutator, not the shared one.
        mModel.mutate()
            .addSuccess(Network.Request.Type.SET_PROFILE_PHOTO)
            .commit();
    }

    /**
     * Tells the model a bunch of useful settings.
     */
    private void handleResponse(Network.SettingsRequest request, Network.SettingsResponse response) {
        Model.Mutator modelMutator = getModelMutator();
        modelMutator.setPreference(
                "latestAppVersion", Integer.toString(response.getLatestAppVersion()));
        modelMutator.setPreference(
                "mandatoryAppVersion",
                Integer.toString(response.getMandatoryAppVersion()));

        // If the response has no "me" field, the proto defaults are stored.
        long gaiaId = response.getMe().getGaiaId();
        modelMutator.setPreference("myGaiaId", Long.toString(gaiaId));

        String displayName = response.getMe().getName();
        modelMutator.setPreference("displayName", displayName);

        modelMutator.setPreference("isChild", Boolean.toString(response.getIsChild()));

        // Synchronize current gaia id with separate storage for auto-backup.
        SharedPreferences prefs = mCloudSync.getCloudSyncGlobals().getPrefs();
        // The gaia id is written to the cloud sync preferences too, so auto-backup sees the same
        // owner id as the model.
        PrefsEditor.create(prefs)
                .putLong(PrefKey.PHOTOS_OWNER_GAIA_ID.name(), gaiaId)
                .apply();

        if (response.hasUserPreferences()) {
            Data.UserPreferences prefs2 = response.getUserPreferences();
            // Missing circle names are filled from the account's circles before the preferences
            // are stored.
            prefs2 = addCircleNames(prefs2);
            mUserPreferencesStore.update(prefs2);
        }
    }

    private Data.UserPreferences addCircleNames(Data.UserPreferences prefs) {
        if (!allCirclesHaveNames(prefs)) {
            // Look up the missing names among the account's circles.
            People people = People.getInstance(mApp.getSelectedAccount(), mApp);
            prefs = addCircleNames(prefs, people.getCircles());
        }
        return prefs;
    }

    /**
     * Feed the places found by a search into our nearby places.
     *
     * @param response A response containing the found places.
     */
    private void handleResponse(
            Network.PlaceSearchRequest request, Network.PlaceSearchResponse response) {
        // The entry is removed so the map doesn't grow; a request not in the map gives null and
        // this line throws.
        LocationQuery query = mLocationQueries.remove(request);
        Location location = query.getLocation();
        List<Data.Location> places = new ArrayList<Data.Location>(response.getPlaceCount());
        for (int i = 0; i < response.getPlaceCount(); i++) {
            Data.Location place = response.getPlace(i);
            String oldName = place.getName();
            String newName = Strings.replaceHtmlEntities(oldName);
            // A new place is built only when decoding HTML entities changed the name.
            if (!newName.equals(oldName)) {
                place = place.toBuilder().setName(newName).build();
            }
            places.add(place);
        }
        // No street or city geocode is given for a text search.
        getModelMutator().addNearbyLocations(
                query.getLocation(), new NearbyLocations(location, null, null, places));
    }

    /**
     * Feed the locations into our nearby places.
     *
     * @param response A response containing a reverse geocode.
     */
    private void handleResponse(
            Network.SnapToPlaceRequest request, Network.SnapToPlaceResponse response) {
        LocationQuery query = mLocationQueries.remove(request);
        Location location = query.getLocation();
        List<Data.ReverseGeocode> reverseGeocode = response.getReverseGeocodeList();
        // Street and city level results are picked from the reverse geocode list; either may be
        // absent.
        Data.ReverseGeocode streetLevelLocation =
                LocationUtil.getStreetLevelLocation(reverseGeocode);
        Data.ReverseGeocode cityLevelLocation =
                LocationUtil.getCityLevelLocation(reverseGeocode);
        List<Data.Location> places = new ArrayList<Data.Location>(response.getPlaceCount());
        for (int i = 0; i < response.getPlaceCount(); i++) {
            Data.Location place = response.getPlace(i);
            String oldName = place.getName();
            String newName = Strings.replaceHtmlEntities(oldName);
            if (!newName.equals(oldName)) {
                place = place.toBuilder().setName(newName).build();
            }
            places.add(place);
        }
        NearbyLocations nearbyLocations = new NearbyLocations(
                location, streetLevelLocation, cityLevelLocation, places);
        getModelMutator().addNearbyLocations(query.getLocation(), nearbyLocations);
    }

    /**
     * Records the success of a request that doesn't return any data.
     */
    private void handleResponse(
            Network.ActivityActionRequest request, Network.ActivityActionResponse response) {
        getModelMutator().addSuccess(Network.Request.Type.ACTIVITY_ACTION);
    }
    /**
     * Adds a People row to Model.
     */
    private void handleResponse(Network.GetPeopleRequest request, Network.GetPeopleResponse response) {
        Model.Mutator mod = getModelMutator();
        for (int i = 0; i < response.getPersonCount(); i++) {
            Data.Person person = response.getPerson(i);
            if (person.hasGaiaId() && person.hasName()) {
                mod.addProfile(person.getGaiaId(), person.getName());
            } else if (person.hasGaiaId()) {
                Log.w("GetPeopleResponse without name, id:" + person.getGaiaId());
            } else if (person.hasName()) {
                Log.w("GetPeopleResponse without id, name:" + person.getName());
            } else {
                Log.w("GetPeopleResponse without name or ID");
            }
        }
    }

    /** Re-insert photo into the model with the shape approved or removed. */
    private void handleResponse(
            Network.NameTagApprovalRequest request, Network.NameTagApprovalResponse response) {
        // Requires the "myGaiaId" preference, which the settings response sets; parseLong throws
        // if it is missing.
        long myGaiaId = Long.parseLong(mModel.getPreference("myGaiaId"));
        long ownerGaiaId = request.getOwnerGaiaId(); // Assume it's the same as the response's.
        long photoId = request.getPhotoId(); // Assume it's the same as the response's.
        long shapeId = request.getShapeId();
        boolean approve = request.getApprove();
        // Requires the photo to already be in the model.
        PhotoInfo.Builder photo = mModel.getServerPhoto(ownerGaiaId, photoId).toBuilder();
        List<Data.MobileShape> oldShapes = photo.getShapeList();
        List<Data.MobileShape> newShapes = new ArrayList<Data.MobileShape>();
        boolean stillTagged = false;
        for (Data.MobileShape oldShape : oldShapes) {
            boolean myShape = oldShape.getSubjectGaiaId() == myGaiaId;
            // The shape the request acted on is kept as NAMED when approved and dropped when
            // rejected.
            if (oldShape.getId() == shapeId) {
                if (approve) {
                    // Approve name tag on this photo
                    oldShape = oldShape.toBuilder()
                        .setStatus(Data.MobileShape.Status.NAMED)
                        .build();
                    newShapes.add(oldShape);
                    stillTagged = true;
                }
                // No longer tagged
            } else {
                newShapes.add(oldShape);
                // The photo stays tagged if any other shape is mine.
                stillTagged |= myShape;
            }
        }
        // Committed at once, not through the shared mutator.
        mModel.mutate().addPhoto(photo.clearShape().addAllShape(newShapes).build()).commit();

        // When no shape of mine is left, the photo is removed from my photos-of-user list.
        if (!stillTagged) {
            // Photo isn't "tagged you" any more, so remove.
            mModel.mutate().removeFromPhotosOfUser(myGaiaId, ownerGaiaId, photoId).commit();
        }
    }

    /** Replace the pending comment on a photo with the created one. */
    private void handleResponse(
            Network.CreatePhotoCommentRequest request, Network.CreatePhotoCommentResponse response) {
        long ownerGaiaId = request.getOwnerGaiaId();
        long photoId = request.getPhotoId();
        PhotoInfo.Builder photo = mModel.getServerPhoto(ownerGaiaId, photoId).toBuilder();
        Data.Comment comment = response.getComment();
        // Pending comments have a creation time of -1 and sit at the end of the list. This walks
        // back to the first one, e.g. with 5 comments where the last two are pending, the index
        // goes from 4 to 3 and the created comment replaces index 3. A photo with no comments
        // gives -1 and setComment throws.
        int pendingCommentIndex = photo.getCommentCount() - 1;
        while (pendingCommentIndex > 0
                && photo.getComment(pendingCommentIndex - 1)
                        .getCreationTimestampMsec() == -1) {
            --pendingCommentIndex;
        }
        photo.setComment(pendingCommentIndex, comment);
        getModelMutator().addPhoto(photo.build());
    }

    /** Stash activities received from this response into the Model. */
    private void handleResponse(
            Network.GetActivitiesRequest request, Network.GetActivitiesResponse response) {
        // This is one of the few responses that can be unsolicited so...
        if (request == null) {
            Log.w("Ignoring unsolicited GetActivitiesResponse");
            return;
        }
        Model.Mutator mod = getModelMutator();

        // Which stream are these intended for?
        Stream stream = mStreams.get(request);

        // If this was the start of a fresh stream, remove the old one.
        if (!request.getParams().hasContinuationToken()) {
            mod.clearStream(stream);
        }

        // Add each activity to the stream
        for (int i = 0; i < response.getActivityCount(); i++) {
            Data.PerfectStreamActivity activity = response.getActivity(i);
            mod.addActivity(activity);
            mod.addActivityToStream(stream, activity.getActivityId());
        }

        // Prepare for more data.  If the response is empty, then there is no
        // more (new) data to ask for.
        stream.setContinuationToken(getContinuationToken(request, response));
    }

    /**
     * Returns the continuation token for the Stream, so that it knows if it
     * can ask for more data later.
     */
    private static String getContinuationToken(Network.GetActivitiesRequest request,
            Network.GetActivitiesResponse response) {
        String result;
        // An empty page ends the stream even if the server sent a token, so an empty reply can't
        // cause endless requests.
        if (response.getActivityCount() == 0) {
            result = null; // not OK to fetch more
        } else if (response.hasNextContinuationToken()) {
            result = response.getNextContinuationToken(); // Use next token to fetch more
        } else {
            result = null; // not OK to fetch more
        }
        return result;
    }

    /** Gets this user's Gaia ID from the model. */
    private long getMyGaiaId() {
        return Long.parseLong(mModel.getPreference("myGaiaId"));
    }

    /** Stash activities IDs received from this response into the Model. */
    private void handleResponse(
            Network.GetActivityRequest request, Network.GetActivityResponse response) {
        Model.Mutator mod = getModelMutator();

        // Add each activity into the model and the user's stream(s).
        for (int i = 0; i < response.getActivityCount(); i++) {
            Data.PerfectStreamActivity activity = response.getActivity(i);
            mod.addActivity(activity);
            if (isNewActivity(activity)) {
                addNewActivityToStreams(activity);
            }
        }
    }

    /** Is this activity newly posted by this user? If so, add to streams. */
    private boolean isNewActivity(Data.PerfectStreamActivity activity) {
        return mNewActivities.contains(activity.getActivityId());
    }

    /** Insert the newly-posted activity into our locally-kept streams. */
    private void addNewActivityToStreams(Data.PerfectStreamActivity activity) {
        Context context = mApp;
        String activityId = activity.getActivityId();
        // Changes go through the shared mutator and are committed at the end of parseResponse().
        Model.Mutator mod = getModelMutator(); // NOTE: modifies the mutator

        // The new activity goes into my profile stream, the all and circles streams, and the
        // nearby stream only when it has a location.
        Stream profileStream = Stream.getProfileInstance(context, getMyGaiaId());
        mod.insertActivityIntoStream(profileStream, activityId);

        Stream allStream = Stream.getLoopInstance(context, Stream.View.ALL);
        mod.insertActivityIntoStream(allStream, activityId);

        Stream circlesStream = Stream.getLoopInstance(context, Stream.View.CIRCLES);
        mod.insertActivityIntoStream(circlesStream, activityId);

        if (hasLocation(activity)) {
            Stream nearbyStream = Stream.getLoopInstance(context, Stream.View.NEARBY);
            mod.insertActivityIntoStream(nearbyStream, activityId);
        }
    }

    /** Is there a location associated with this activity? */
    private static boolean hasLocation(Data.PerfectStreamActivity activity) {
        return (activity.hasCollapsedData()
                    && activity.getCollapsedData().hasLocationName())
                || (activity.hasExpandedData()
                    && activity.getExpandedData().hasLocation());
    }

    /**
     * Stash the requested activity's audience into the model for rendering on
     * the popup audience view.
     */
    private void handleResponse(
            Network.GetAudienceRequest request, Network.GetAudienceResponse response) {
        Model.Mutator mod = getModelMutator();
        String activityId = request.getActivityId();
        mod.addActivityAudience(
                activityId, new AudienceWrapper(response.getAudience(), response.getDescription(),
                        response.getHiddenAudienceCountText()));
    }

    private void handleResponse(
            Network.GetAlbumListRequest request, Network.GetAlbumListResponse response) {
        Model.Mutator mod = getModelMutator();
        // Shared-only requests come from getProfileAlbumList(), so the result goes into that
        // owner's profile list instead of my own album list.
        if (request.getSharedAlbumsOnly()) {
            mod.setProfileAlbumList(request.getOwnerGaiaId(), response.getAlbumList());
        } else {
            mod.setAlbumList(response.getAlbumList());
        }
    }

    private void handleResponse(
            Network.GetAlbumRequest request, Network.GetAlbumResponse response) {
        Model.Mutator mod = getModelMutator();

        // Add the album info and wipe its current photo set.
        if (response.hasAlbumInfo()) {
            Data.PhotoAlbum album = response.getAlbumInfo();
            // The album is cleared before its photos are added, so the list matches this response
            // exactly.
            mod.clearPhotoAlbum(album.getOwnerGaiaId(), album.getId());
            mod.addPhotoAlbum(album);
        }

        // Add photos to the album set.
        for (Data.MobilePhoto mobilePhoto : response.getPhotoList()) {
            PhotoInfo photo = PhotoInfo.fromMobilePhoto(mobilePhoto);
            mod.addPhoto(photo);
            // Photos are attached to the album ids from the request, even when the response
            // carries no album info.
            mod.addPhotoToAlbum(request.getOwnerGaiaId(), request.getId(), photo.getPhotoRef());
        }
    }

    /**
     * Stash the album and photos into the model.
     */
    private void handleResponse(
            Network.GetPhotosByActivityIdRequest request, Network.GetPhotosByActivityIdResponse response) {
        Model.Mutator mod = getModelMutator();
        Data.PhotoAlbum album = null;

        // Add the album info and wipe its current photo set.
        if (response.hasAlbumInfo()) {
            album = response.getAlbumInfo();
            mod.clearPhotoAlbum(album.getOwnerGaiaId(), album.getId());
            mod.addPhotoAlbum(album);
        }

        // The activity's photo set is replaced on each response.
        mod.clearPhotosByActivity(request.getActivityId());

        for (Data.MobilePhoto photoInfo : response.getPhotoList()) {
            PhotoInfo photo = PhotoInfo.fromMobilePhoto(photoInfo);
            mod.addPhoto(photo);
            mod.addPhotoToActivity(request.getActivityId(), photo.getPhotoRef());
            if (album != null) {
                mod.addPhotoToAlbum(
                        album.getOwnerGaiaId(), album.getId(), photo.getPhotoRef());
            }
        }
    }

    /**
     * Stores the photos received for the given PhotosStream.
     */
    private void handleResponse(
            Network.GetStreamPhotosRequest request, Network.GetStreamPhotosResponse response) {
        Model.Mutator mod = getModelMutator();

        PhotosStream stream = mPhotosStreams.get(request);
        Log.d(
                "handleResponse.GetStreamPhotosRequest: streamId="
                + stream.getStreamId());

        // Camera-sync photos are written to the uploads content provider, not the model; other
        // streams are cached in the model.
        switch (stream.getStreamId()) {
            case CAMERA_SYNC_CREATED: {
                // Add to local database: GooglePhotos.
                int photoCount = response.getPhotoCount();
                // An empty result writes nothing, but the response count is still recorded below.
                if (photoCount == 0) {
                    Log.d(
                            "handleResponse.GetStreamPhotosRequest: "
                            + "response contained 0 photos");
                    break;
                }
                ContentValues[] array = new ContentValues[photoCount];
                for (int i = 0; i < photoCount; i++) {
                    Data.MobilePhoto photoInfo = response.getPhoto(i);
                    // Each row's fingerprint comes from the photo's stream ids.
                    Fingerprint fp =
                            Fingerprint.extractFingerprint(photoInfo.getStreamIdList());
                    ContentValues values = new ContentValues();
                    values.put("account_version", Long.valueOf(photoInfo.getEntityVersion()));
                    values.put("fingerprint", fp.getBytes());
                    values.put("photo_id", new Long(photoInfo.getId()));
                    values.put("size", new Long(photoInfo.getSize()));
                    values.put("timestamp", new Long(photoInfo.getTimestampMsec()));
                    values.put("title", photoInfo.getTitle());
                    values.put("url", photoInfo.getUrl());
                    values.put("user_id", new Long(photoInfo.getOwnerGaiaId()));
                    array[i] = values;
                }
                Uri uri = UploadsContentProvider.getGphotosContentUri(mCloudSync);
                mContentResolver.bulkInsert(uri, array);
                break;
            }
            default: {
                // Cache photos into the local Model.
                for (Data.MobilePhoto photoInfo : response.getPhotoList()) {
                    PhotoInfo photo = PhotoInfo.fromMobilePhoto(photoInfo);
                    mod.addPhoto(photo);
                    mod.addPhotoToStream(stream, photo.getPhotoRef());
                }
                break;
            }
        }
        // Records the page size so the stream can tell when the server has no more photos.
        stream.setLastResponseCount(response.getPhotoCount());
    }

    private void handleResponse(
            Network.GetPhotoConsumptionStreamRequest request,
            Network.GetPhotoConsumptionStreamResponse response) {
        Model.Mutator mod = getModelMutator();
        String focusGroupId = null;
        if (request.hasFocusGroupId()) {
            focusGroupId = request.getFocusGroupId();
        }
        for (Data.MobilePhoto photoInfo : response.getPhotoList()) {
            PhotoInfo photo = PhotoInfo.fromMobilePhoto(photoInfo);
            mod.addPhoto(photo);
            mod.addPhotoToConsumptionStream(photo.getPhotoRef(), focusGroupId);
        }
    }

    private void handleResponse(Network.PhotosHomeRequest request, Network.PhotosHomeResponse response) {
        Model.Mutator mod = getModelMutator();
        mod.setPhotosHome(response);
    }

    private void handleResponse(Network.PhotoActionRequest request, Network.PhotoActionResponse response) {
        Model.Mutator mod = getModelMutator();
        switch (request.getType()) {
            case DELETE: {
                mod.deletePhoto(request.getOwnerGaiaId(), request.getPhotoId());
                break;
            }
            case REPORT_SPAM: {
                mod.setPhotoAbuseReported(request.getOwnerGaiaId(), request.getPhotoId());
                break;
            }
            default:
                break;
        }
    }

    private void handleResponse(
            Network.GetPhotosOfUserRequest request, Network.GetPhotosOfUserResponse response) {
        List<PhotoInfo> photoList = new ArrayList<PhotoInfo>();
        // Unapproved photos come first, then approved, and the list replaces the user's
        // photos-of-user set.
        if (response.getUnapprovedPhotoCount() > 0) {
            photoList.addAll(
                    PhotoInfo.fromMobilePhotos(response.getUnapprovedPhotoList()));
        }
        if (response.getApprovedPhotoCount() > 0) {
            photoList.addAll(
                    PhotoInfo.fromMobilePhotos(response.getApprovedPhotoList()));
        }
        Model.Mutator mod = getModelMutator();
        mod.setPhotosOfUser(request.getUserGaiaId(), photoList);
    }

    private void handleResponse(
            Network.AnalyticsLogRequest request, Network.AnalyticsLogResponse response) {
        mApp.getAnalyticsModel().handleAnalyticsLogResponse();
    }

    private void handleResponse(Network.PostRequest originalRequest, Network.PostResponse postResponse) {
        if (postResponse.hasActivityId()) {
            String activityId = postResponse.getActivityId();
            // Recorded so GET_ACTIVITY responses in this batch can tell this post is new.
            mNewActivities.add(activityId);
        }
    }

    /**
     * Starts the task's request timer.
     */
    @Override
    public void startTimer() {
        mWatch.start();
    }

    /** Stops the task's request timer. */
    @Override
    public void stopTimer() {
        mWatch.stop();
    }

    /**
     * Returns the task's elapsed request time in milliseconds.
     *
     * @return The task's turnaround time in milliseconds.
     */
    @Override
    public long getElapsedMsec() {
        return mWatch.getElapsedMsec();
    }

    public static class HttpActionTokenRetryException extends HttpRetryException {
        private static final long serialVersionUID = -857981363151166256L;

        public HttpActionTokenRetryException(String detail) {
            // -1 means no HTTP response code.
            super(detail, -1);
        }
    }
}
