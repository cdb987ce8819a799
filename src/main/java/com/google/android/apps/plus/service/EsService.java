/*
 * Runs the app's background requests as one Android service. Most static request methods fill a
 * pooled Intent with an op code ("op"), the account ("acc") and the arguments. startCommand then
 * gives it a request id ("rid"), records it as pending and starts the service, or hands back the
 * id of an identical request already pending. onStartCommand queues each intent on a
 * ServiceThread, and processIntent dispatches on the op code, either doing the work directly or
 * starting an operation on its own thread. The outcome reaches onIntentProcessed, which tells
 * every registered EsServiceListener; finalizeRequest then clears the pending entry, keeps up to
 * 32 results for removeResult, and stops the service 5 s after nothing is pending. A shared
 * PhotoCache serves device and server images, and server images are downloaded through op 1007.
 */
package com.google.android.apps.plus.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcelable;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.apps.plus.analytics.AnalyticsInfo;
import com.google.android.apps.plus.analytics.EsAnalytics;
import com.google.android.apps.plus.api.AllPhotosViewOperation;
import com.google.android.apps.plus.api.DeleteAlbumOperation;
import com.google.android.apps.plus.api.DeletePhotosOperation;
import com.google.android.apps.plus.api.HideFromHighlightsOperation;
import com.google.android.apps.plus.api.RenameAlbumOperation;
import com.google.android.apps.plus.api.SetAlbumCoverPhotoOperation;
import com.google.android.apps.plus.api.GetMobileSettingsOperation;
import com.google.android.apps.plus.api.GetPhotosSettingsOperation;
import com.google.android.apps.plus.api.SetPhotosSettingsOperation;
import com.google.android.apps.plus.api.SetAutoTaggingPreferenceOperation;
import com.google.android.apps.plus.api.GetAutoTaggingPreferenceOperation;
import com.google.android.apps.plus.api.FriendAndUserLocationsOperation;
import com.google.android.apps.plus.api.PhotosOfUserHomeOperation;
import com.google.android.apps.plus.api.ReadSquareMembersOperation;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.api.PhotosOfUserOperation;
import com.google.android.apps.plus.api.CollectionReadOperation;
import com.google.android.apps.plus.api.UserPhotoAlbumsOperation;
import com.google.android.apps.plus.api.SaveLocationSharingSettingsOperation;
import com.google.android.apps.plus.content.AccountSettingsData;
import com.google.android.apps.plus.api.AudienceData;
import com.google.android.apps.plus.api.CommentOptimisticPlusOneOperation;
import com.google.android.apps.plus.api.CreateCircleOperation;
import com.google.android.apps.plus.api.CreateEventOperation;
import com.google.android.apps.plus.api.DeleteCirclesOperation;
import com.google.android.apps.plus.api.DeleteEventOperation;
import com.google.android.apps.plus.api.DismissSuggestedPersonOperation;
import com.google.android.apps.plus.api.DownloadPicasaPhotoOperation;
import com.google.android.apps.plus.api.EditSquareMembershipOperation;
import com.google.android.apps.plus.api.EventHomePageOperation;
import com.google.android.apps.plus.api.EventInviteOperation;
import com.google.android.apps.plus.api.EventLandingOperation;
import com.google.android.apps.plus.api.EventManageGuestOperation;
import com.google.android.apps.plus.api.EventPollingOperation;
import com.google.android.apps.plus.api.GetBlockedPeopleOperation;
import com.google.android.apps.plus.api.GetContactOperation;
import com.google.android.apps.plus.api.GetEventOperation;
import com.google.android.apps.plus.api.GetEventThemesOperation;
import com.google.android.apps.plus.api.GetFaviconOperation;
import com.google.android.apps.plus.api.GetSuggestedPeopleOperation;
import com.google.android.apps.plus.api.GetUserCirclesOperation;
import com.google.android.apps.plus.api.LocationQuery;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.api.ModifyCirclePropertiesOperation;
import com.google.android.apps.plus.api.MutateProfileOperation;
import com.google.android.apps.plus.fragments.CopyPhotosToAlbumOperation;
import com.google.android.apps.plus.api.MutateVisibleCirclesOperation;
import com.google.android.apps.plus.api.MuteUserOperation;
import com.google.android.apps.plus.api.OutOfBoxOperation;
import com.google.android.apps.plus.api.PhoneVerificationOperation;
import com.google.android.apps.plus.api.PhotoOptimisticPlusOneOperation;
import com.google.android.apps.plus.api.PostOptimisticPlusOneOperation;
import com.google.android.apps.plus.api.ProfileOptimisticPlusOneOperation;
import com.google.android.apps.plus.api.ReportAbuseOperation;
import com.google.android.apps.plus.api.ReportProfileOperation;
import com.google.android.apps.plus.api.SetScrapbookCoverPhotoOperation;
import com.google.android.apps.plus.api.SavePhotoOperation;
import com.google.android.apps.plus.api.SearchPhotoTilesOperation;
import com.google.android.apps.plus.api.SendEventRsvpOperation;
import com.google.android.apps.plus.api.ServerException;
import com.google.android.apps.plus.api.SetBlockedOperation;
import com.google.android.apps.plus.api.SetCircleMembershipOperation;
import com.google.android.apps.plus.api.SetVolumeControlsOperation;
import com.google.android.apps.plus.api.TacoTruckOperation;
import com.google.android.apps.plus.api.UpdateEventOperation;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.PeopleSuggestionEvent;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsAnalyticsData;
import com.google.android.apps.plus.content.EsAvatarData;
import com.google.android.apps.plus.content.EsEventData;
import com.google.android.apps.plus.content.EsNetworkData;
import com.google.android.apps.plus.content.EsNotificationData;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.content.EsPhotosData;
import com.google.android.apps.plus.content.EsPostsData;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.content.LocalImageRequest;
import com.google.android.apps.plus.external.PlatformContract;
import com.google.android.apps.plus.external.PlusOneContract;
import com.google.android.apps.plus.iu.InstantUploadFacade;
import com.google.android.apps.plus.network.ApiaryActivity;
import com.google.android.apps.plus.network.ApiaryActivityPostOperation;
import com.google.android.apps.plus.network.ApiaryApiInfo;
import com.google.android.apps.plus.network.AuthData;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.phone.InstantUpload;
import com.google.android.apps.plus.realtimechat.BlockingC2DMClient;
import com.google.android.apps.plus.service.EsSyncAdapterService.SyncState;
import com.google.android.apps.plus.util.AccountsUtil;
import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.util.ImageUtils;
import com.google.android.apps.plus.util.MediaStoreUtils;
import com.google.android.apps.plus.util.ParticipantParcelable;
import com.google.android.apps.plus.util.SearchUtils;
import com.google.android.apps.plus.util.StringUtils;
import com.google.android.apps.plus.widget.EsWidgetUtils;
import com.google.api.services.plusi.model.PlusEvent;
import com.google.api.services.plusi.model.SimpleProfileJson;
import com.google.api.services.plusi.model.VisibleCirclesInfo;
import com.google.api.services.plusi.model.VisibleCirclesInfoJson;
import com.google.api.services.plusi.model.PlusEventJson;
import com.google.api.services.plusi.model.thin.EmbedsPlusevent;
import com.google.apps.tacotown.proto.A2a;
import com.google.wireless.contacts.proto.Circles.MobileCircle;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Data.Audience;
import com.google.wireless.tacotruck.proto.Data.Location;
import com.google.wireless.tacotruck.proto.Data.Mention;
import com.google.wireless.tacotruck.proto.Logging;
import com.google.wireless.tacotruck.proto.Network;
import com.google.wireless.tacotruck.proto.Network.CreatePlusOneRequest.ObjectType;
import com.google.wireless.tacotruck.proto.Network.GetActivitiesParams;
import com.google.wireless.tacotruck.proto.Network.GetEditableContentResponse;
import com.google.wireless.tacotruck.proto.Network.GetPlusOnePeopleResponse;
import com.google.wireless.tacotruck.proto.Network.MediaReference.PicasaPhotoId;
import com.google.wireless.tacotruck.proto.Network.OutOfBoxRequest;
import com.google.wireless.tacotruck.proto.Network.OutOfBoxResponse;
import com.google.wireless.tacotruck.proto.Network.PhotoActionRequest;
import com.google.wireless.tacotruck.proto.Network.UploadPhotoResponse;
import com.google.wireless.webapps.Analytics.Event;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * State that callers see lives in static fields: pending intents, results, out-of-box responses,
 * listeners, the active account, the photo cache and the request counter. That state outlasts each
 * service instance between stopSelf and the next startService. The instance itself holds only the
 * ServiceThread, the operation listener and the nearby-locations query that is running.
 */
public class EsService extends Service implements ServiceThread.IntentProcessor {
    /**
     * Every op 711 worker thread takes this lock in doDismissSuggestedPeople, so one batch of
     * dismissals and its refresh of the suggestion list finish before the next batch starts.
     */
    private static final Object sDismissPeopleLock = new Object();
    /**
     * syncAvatars puts a new value in each intent as "unique_value", so no two avatar syncs ever
     * have equal extras and getPendingRequestId never merges them into one request.
     */
    private static int sNextInt = 0;

    /**
     * One hour: 60 × 60 × 1000 = 3,600,000 ms. Op 1002 asks for an account sync only when the last
     * sync is older than this, or when its timestamp is negative.
     */
    private final long ACCOUNT_SYNC_PERIOD_MILLISECONDS = 60 * 60 * 1000;

    /**
     * Intents that have been started but not yet finalized, keyed by request id. startCommand adds
     * each new request and finalizeRequest removes it. The is...Pending checks,
     * getPendingRequestId, the dismissal count and the stop timer all scan it. It is a plain
     * HashMap with no lock of its own.
     */
    public static final Map<Integer, Intent> sPendingIntents = new HashMap<Integer, Intent>();
    /**
     * Outcomes of finished requests, keyed by request id, for removeResult to hand out once. Ops
     * whose handler in onIntentProcessed sets serviceResult to null store nothing here. The map
     * keeps insertion order and drops the oldest entry once it holds more than 32.
     */
    private static final Map<Integer, ServiceResult> sResults = new ResultsLinkedHashMap<Integer, ServiceResult>();
    /**
     * Receivers of every request outcome and image load. onIntentProcessed and the photo cache
     * listener loop over it in registration order. It is a plain ArrayList, so a listener
     * registered twice is called twice.
     */
    private static final List<EsServiceListener> sListeners = new ArrayList<EsServiceListener>();
    /**
     * Source of the intents that the request methods fill. startCommand gives back a duplicate
     * request's intent at once, and finalizeRequest gives back finished intents that carry
     * "from_pool".
     */
    public static final IntentPool sIntentPool = new IntentPool(8);
    /**
     * Cache behind getActiveAccount. It is volatile, so a value set by setActiveAccount is seen by
     * getActiveAccount on any thread without a lock.
     */
    private static volatile EsAccount sActiveAccount;

    /**
     * Handed to every threaded operation together with its intent. When an operation finishes, the
     * listener calls onIntentProcessed directly, with the operation itself as the result value.
     */
    private final ServiceOperationListener mOperationListener = new ServiceOperationListener();
    /**
     * Created and started in onCreate, quit and cleared in onDestroy. onStartCommand queues each
     * incoming intent on it.
     */
    private ServiceThread mServiceThread;
    /**
     * Handler on the main looper, created lazily by onCreate or postOnServiceThread.
     * completeRequest, the stop timer and the dismissal count all post through it, so that work
     * runs on the main thread.
     */
    private static Handler sHandler;
    /**
     * The latest op 41 query. A new query aborts this one if it is still running, so only the
     * newest location query goes on.
     */
    private TacoTruckOperation mNearbyLocationsOperation;

    /**
     * Out-of-box responses from ops 1 and 600, keyed by request id and bounded to 32 entries like
     * sResults. Collections.synchronizedMap makes each put and remove atomic between
     * processIntent, which stores a response, and the callers that take it out.
     */
    private static Map<Integer, OutOfBoxResponse> sOutOfBoxResponses =
            Collections.synchronizedMap(new ResultsLinkedHashMap<Integer, OutOfBoxResponse>());

    /** The size (width and height) at which the device's photos load as thumbnails. */
    private static final int LOCAL_THUMBNAIL_SIZE = 512;

    /**
     * One cache serves device thumbnails (LocalImageKey) and server images (RemoteImageKey). The
     * listener half starts downloads and sends loaded bitmaps to sListeners; the loader half
     * decodes images already in storage. getRemotePhoto, getLocalImageThumbnail and the async
     * getters read from it, and the result of op 1007 feeds each finished download back in.
     */
    private final static PhotoCache<ImageKey> sPhotoImageCache = new PhotoCache<ImageKey>(
            new PhotoCache.CacheListener<ImageKey>() {
                // Called for a key whose image must come from the network. A ref with a URL
                // becomes an op 1007 download, whose result returns through onIntentProcessed. A
                // ref without a URL is completed at once with a null bitmap.
                public void onImageDownload(Context context, EsAccount account, ImageKey key,
                        int width, int height, int options) {
                    MediaRef ref = key.getMediaRef();
                    if (ref.hasUrl()) {
                        // The cache's options go on as the crop type. It is the same value that
                        // RemoteImageKey holds, so op 1007 can rebuild an equal key when the
                        // download ends.
                        downloadCoverThumbnailImage(context, account, ref, width, height, options);
                    } else {
                        // Width, height and options are passed back unchanged, so the cache can
                        // match this completion to the load it asked for.
                        sPhotoImageCache.downloadComplete(key, null, width, height, options);
                    }
                }

                // Sends a loaded bitmap to listeners according to the key type. Device keys report
                // the width and height they were requested at; server keys report their options
                // (crop type). A key of any other ImageKey type reaches no listener.
                public void onImageLoaded(ImageKey key, Bitmap image, int options) {
                    MediaRef ref = key.getMediaRef();
                    if (key instanceof LocalImageKey) {
                        LocalImageKey localKey = (LocalImageKey) key;
                        for (EsServiceListener listener : sListeners) {
                            // mWidth and mHeight are read straight from the key, the size the
                            // thumbnail was requested at, which is not necessarily the bitmap's
                            // own size.
                            listener.onLocalImageLoaded(ref, image, localKey.mWidth, localKey.mHeight);
                        }
                    } else if (key instanceof RemoteImageKey) {
                        for (EsServiceListener listener : sListeners) {
                            listener.onPhotoImageLoaded(ref, image, null, options);
                            // The same image by its address, as getImage's callers await it.
                            listener.onImageLoaded(ref.getUrl(), image,
                                    ref.getType() == null ? null : ref.getType().name());
                        }
                    }
                }
            },
            new PhotoCache.PhotoLoader<ImageKey>() {
                // Returns null for a key without a MediaRef, for a key of any other type, and when
                // decoding runs out of memory.
                public Bitmap loadBitmapFromStorage(Context context, ImageKey key,
                        int width, int height, int options) {

                    Bitmap bitmap = null;
                    MediaRef ref = key.getMediaRef();

                    if (ref == null) {
                        return bitmap;
                    }
                    if (key instanceof LocalImageKey) {
                        // Device photos are decoded from the ref's local source at the requested
                        // size through a LocalImageRequest.
                        LocalImageRequest request = new LocalImageRequest(ref, width, height);
                        bitmap = EsPhotosData.loadLocalBitmap(context, request);
                    } else if (key instanceof RemoteImageKey) {
                        try {
                            // Reads the stored bytes for this photo id, URL, size and options;
                            // createBitmap decodes them with the same size and options.
                            byte[] rawMedia = EsPhotosData.loadPicasaImageBytes(context,
                                    ref.getPhotoId(), ref.getUrl(), width, height, options);

                            bitmap = ImageUtils.createBitmap(rawMedia, width, height, options);
                        } catch (OutOfMemoryError oome) {
                            if (EsLog.isLoggable("EsService", Log.ERROR)) {
                                Log.e("EsService", "Could not load image", oome);
                            }
                        }
                    }
                    return bitmap;
                }
            });

    /**
     * Bound for every ResultsLinkedHashMap. sResults and sOutOfBoxResponses each hold at most 32
     * entries, so the 33rd put drops the oldest one.
     */
    private static final int MAX_CACHED_RESULTS = 32;

    /**
     * The next id that generateRequestId hands out. It starts at 0 and only grows; the first
     * request gets 0.
     */
    private static Integer sLastRequestId = 0;
    /**
     * Set by op 1120 to the location ImageUtils.insertCameraPhoto returned, or to null when the
     * photo file was not found. getLastCameraMediaLocation reads it; every later op 1120
     * overwrites it.
     */
    private static String sLastCameraMediaLocation;

    /**
     * Sets the cache that getActiveAccount reads. Null makes the next getActiveAccount reload from
     * EsAccountsData. onIntentProcessed calls this for ops 1, 3, 4, 6 and 600.
     */
    private static void setActiveAccount(EsAccount account) {
        if (EsLog.isLoggable("EsService", Log.DEBUG)) {
            Log.d("EsService", "setActiveAccount: " + (account == null
                    ? null : account.getName() + " " + account.getPersonId()));
        }
        sActiveAccount = account;
    }

    /**
     * Adds the listener without a duplicate check.
     */
    public static void registerListener(EsServiceListener listener) {
        sListeners.add(listener);
    }

    /**
     * Removes one occurrence of the listener; a listener registered twice stays registered once.
     */
    public static void unregisterListener(EsServiceListener listener) {
        sListeners.remove(listener);
    }

    /**
     * True from startCommand until finalizeRequest for that id. An id handed to a duplicate caller
     * is the original request's id, so it stays pending as long as the original does.
     */
    public static boolean isRequestPending(int requestId) {
        return sPendingIntents.containsKey(requestId);
    }

    /**
     * Hands out a finished request's result once. It returns null while the request runs, for ops
     * that keep no result, for ids pushed out by 32 newer results, and on a second call.
     */
    public static ServiceResult removeResult(int requestId) {
        return sResults.remove(requestId);
    }

    /**
     * A null response is stored too, so a later remove for this id returns null when the
     * out-of-box step produced nothing.
     */
    private static void putOutOfBoxResponse(int requestId, OutOfBoxResponse oobResponse) {
        sOutOfBoxResponses.put(requestId, oobResponse);
    }

    /**
     * Takes the response out, so a second call for the same id returns null.
     */
    public static OutOfBoxResponse removeOutOfBoxResponse(int requestId) {
        return sOutOfBoxResponses.remove(requestId);
    }

    /**
     * A response whose signup is complete is still removed here, but reported as null. Callers
     * therefore only get the response of a signup that is not finished.
     */
    public static OutOfBoxResponse removeIncompleteOutOfBoxResponse(int requestId) {
        OutOfBoxResponse oob = removeOutOfBoxResponse(requestId);
        if (oob != null && oob.getSignupComplete()) {
            oob = null;
        }
        return oob;
    }

    // -----------------------------------------------------------------------
    // Public account modification methods
    //
    // -----------------------------------------------------------------------

    /**
     * Adds the specified account.
     */
    public static int addAccount(Context context, EsAccount account) {
        // Op 1. processIntent sets the account up on the server, then fetches its C2DM token and
        // profile, or runs the first out-of-box step instead. Listeners hear onAccountAdded, and
        // on success the account becomes the active one.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 1);
        intent.putExtra("acc", account);
        return startCommand(context, intent);
    }

    /**
     * Removes the specified account.
     */
    public static int removeAccount(Context context, EsAccount account) {
        // Op 3. The account is deactivated by name and the API provider's account is cleared.
        // onIntentProcessed then clears the active account, tells onAccountRemoved and updates the
        // widgets.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 3);
        intent.putExtra("acc", account);
        return startCommand(context, intent);
    }

    /**
     * Upgrades an existing account.
     */
    public static int upgradeAccount(Context context, EsAccount account) {
        // Op 6 calls EsAccountsData.upgradeAccount on the service thread. onIntentProcessed then
        // clears the cached active account and tells onAccountUpgraded.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 6);
        intent.putExtra("acc", account);
        return startCommand(context, intent);
    }

    /**
     * Handles changes to the accounts.
     */
    /* package */
    static int accountsChanged(Context context) {
        // Op 4 carries no account, so calls made while one is still pending merge into that one
        // request. Its result value is the list of account names that were removed.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 4);
        return startCommand(context, intent);
    }

    /**
     * Handles a change of the system locale.
     */
    /* package */
    static int localeChanged(Context context) {
        // Op 5 calls EsProvider.localeChanged. onIntentProcessed keeps no result and tells no
        // listener.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 5);
        return startCommand(context, intent);
    }

    // -----------------------------------------------------------------------
    // Public activity and photo feed retrieval methods
    //
    // -----------------------------------------------------------------------

    /**
     * Requests streams for nearby activities.
     */
    public static int getNearbyActivities(Context context, EsAccount account,
            GetActivitiesParams.View view, Location location, String continuationToken) {

        // Op 22. The view travels as its enum name and processIntent parses it back with valueOf.
        // The location is put even when null.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 22);
        intent.putExtra("acc", account);
        intent.putExtra("view", view.name());
        intent.putExtra("loc", location);
        if (continuationToken != null) {
            intent.putExtra("cont_token", continuationToken);
        }
        // With no continuation token this is a first page, and "newer" is true. Only
        // onIntentProcessed reads this extra back, for onGetActivities.
        intent.putExtra("newer", continuationToken == null);
        return startCommand(context, intent);
    }

    /**
     * Requests a specific activity stream.
     */
    public static int getActivityStream(Context context, EsAccount account,
            GetActivitiesParams.View view, String circleId, String gaiaId, String continuationToken) {

        // Op 23. Circle id, gaia id and token are optional; when they are left out they read back
        // as null in both processIntent and onGetActivities.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 23);
        intent.putExtra("acc", account);
        intent.putExtra("view", view.name());
        if (circleId != null) {
            intent.putExtra("circle_id", circleId);
        }
        if (gaiaId != null) {
            intent.putExtra("gaia_id", gaiaId);
        }
        if (continuationToken != null) {
            intent.putExtra("cont_token", continuationToken);
        }
        // As in getNearbyActivities, "newer" marks a first page; doSyncActivityStream asks for 10
        // posts then instead of 15.
        intent.putExtra("newer", continuationToken == null);
        return startCommand(context, intent);
    }

    // -----------------------------------------------------------------------
    // Public activity and post modification methods
    //
    // -----------------------------------------------------------------------

    public static int getActivity(Context context, EsAccount account,
            String activityId) {
        // Op 11. With no "by_desktop_id" extra, processIntent reads false and looks the activity
        // up by its activity id.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 11);
        intent.putExtra("acc", account);
        intent.putExtra("aid", activityId);
        return startCommand(context, intent);
    }

    /**
     * As getActivity; with byDesktopId the id is the activity's desktop id, read for the post's
     * author (gaiaId) as TacoTruckOperation.getActivityByDesktopId reads it.
     */
    public static int getActivity(Context context, EsAccount account, String activityId,
            String gaiaId, boolean byDesktopId) {
        // The two forms of getActivity have different extras, so a pending short-form request for
        // the same id is never merged with this one.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 11);
        intent.putExtra("acc", account);
        intent.putExtra("aid", activityId);
        intent.putExtra("gaia_id", gaiaId);
        intent.putExtra("by_desktop_id", byDesktopId);
        return startCommand(context, intent);
    }

    /** Deletes the album of the cluster (DeleteAlbumOperation); listeners hear onDeleteAlbumComplete$63505a2b. */
    public static int deleteAlbum(Context context, EsAccount account, String clusterId) {
        // Op 1130 runs DeleteAlbumOperation with the cluster id only.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 1130);
        intent.putExtra("acc", account);
        intent.putExtra("cluster_id", clusterId);
        return startCommand(context, intent);
    }

    /** Renames the album (RenameAlbumOperation); listeners hear onRenameAlbumComplete$6a63df5. */
    public static int renameAlbum(Context context, EsAccount account, String albumTileId,
            String clusterId, String authKey, String title) {
        // Op 1131. All four strings go to RenameAlbumOperation unchanged.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 1131);
        intent.putExtra("acc", account);
        intent.putExtra("tile_id", albumTileId);
        intent.putExtra("cluster_id", clusterId);
        intent.putExtra("auth_key", authKey);
        intent.putExtra("title", title);
        return startCommand(context, intent);
    }

    /**
     * Makes the photo of coverTileId the album's cover (SetAlbumCoverPhotoOperation); listeners
     * hear onSetAlbumCoverPhotoComplete$6a63df5.
     */
    public static int setAlbumCoverPhoto(Context context, EsAccount account, String albumTileId,
            String clusterId, String coverTileId) {
        // Op 1132 passes the album tile, the cluster and the cover tile to
        // SetAlbumCoverPhotoOperation.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 1132);
        intent.putExtra("acc", account);
        intent.putExtra("tile_id", albumTileId);
        intent.putExtra("cluster_id", clusterId);
        intent.putExtra("cover_tile_id", coverTileId);
        return startCommand(context, intent);
    }

    /**
     * Hides the collection from the highlights, or with undo shows it there again
     * (HideFromHighlightsOperation); listeners hear onHideCollectionFromHighlightsComplete$6a63df5.
     */
    public static int hideCollectionFromHighlights(Context context, EsAccount account,
            String clusterId, String authKey, boolean undo) {
        // Op 1133. processIntent reads a missing "undo" as false.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 1133);
        intent.putExtra("acc", account);
        intent.putExtra("cluster_id", clusterId);
        intent.putExtra("auth_key", authKey);
        intent.putExtra("undo", undo);
        return startCommand(context, intent);
    }

    /**
     * Op 12. onIntentProcessed takes the audience from the finished TacoTruckOperation; when the
     * request failed before the operation ran, listeners get a null audience.
     */
    public static int getActivityAudience(Context context, EsAccount account,
            String activityId) {
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 12);
        intent.putExtra("acc", account);
        intent.putExtra("aid", activityId);
        return startCommand(context, intent);
    }

    /**
     * Op 26. onIntentProcessed takes the editable content response from the finished operation, or
     * passes null when no operation came back.
     */
    public static int getEditableActivityContent(Context context, EsAccount account,
            String activityId) {
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 26);
        intent.putExtra("acc", account);
        intent.putExtra("aid", activityId);
        return startCommand(context, intent);
    }

    /**
     * Op 13. The audience travels as protocol-buffer bytes and processIntent rebuilds it with
     * Audience.parseFrom, so the audience must not be null. Location, attachments and hangout data
     * are optional and read back as null when absent.
     */
    public static int createActivity(Context context, EsAccount account,
            String externalId, String content, ArrayList<Mention> mentions, Audience audience,
            String aclDisplay, Location location, ArrayList<MediaRef> attachments,
            A2a.HangoutData hangoutData) {

        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 13);
        intent.putExtra("acc", account);
        // Here "aid" holds the caller's external id, not a server activity id; onCreateActivity
        // hands the same string back.
        intent.putExtra("aid", externalId);
        intent.putExtra("content", content);
        intent.putExtra("mentions", mentions);
        intent.putExtra("audience", audience.toByteArray());
        intent.putExtra("acl_display", aclDisplay);
        if (location != null) {
            intent.putExtra("loc", location);
        }
        if (attachments != null) {
            intent.putParcelableArrayListExtra("media", attachments);
        }
        if (hangoutData != null) {
            intent.putExtra("hangout_data", hangoutData);
        }
        return startCommand(context, intent);
    }

    /**
     * Op 14. The external id, the new text and the mentions go to TacoTruckOperation.editActivity.
     */
    public static int editActivity(Context context, EsAccount account,
            String externalId, String content, ArrayList<Mention> mentions) {
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 14);
        intent.putExtra("acc", account);
        intent.putExtra("aid", externalId);
        intent.putExtra("content", content);
        intent.putExtra("mentions", mentions);
        return startCommand(context, intent);
    }

    /**
     * Op 21. "aid" is the post being reshared; processIntent makes up a fresh 32-character random
     * string for the new post. The audience must not be null, since its bytes are taken here.
     */
    public static int reshareActivity(Context context, EsAccount account,
            String externalId, String content, ArrayList<Mention> mentions,
            Audience audience, String aclDisplay) {

        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 21);
        intent.putExtra("acc", account);
        intent.putExtra("aid", externalId);
        intent.putExtra("content", content);
        intent.putExtra("mentions", mentions);
        intent.putExtra("audience", audience.toByteArray());
        intent.putExtra("acl_display", aclDisplay);
        return startCommand(context, intent);
    }

    /**
     * Op 20. onDeleteActivity gets the same activity id back.
     */
    public static int deleteActivity(Context context, EsAccount account, String activityId) {
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 20);
        intent.putExtra("acc", account);
        intent.putExtra("aid", activityId);
        return startCommand(context, intent);
    }

    /**
     * Op 18. onMuteActivity gets the same activity id back.
     */
    public static int muteActivity(Context context, EsAccount account, String activityId) {
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 18);
        intent.putExtra("acc", account);
        intent.putExtra("aid", activityId);
        return startCommand(context, intent);
    }

    /**
     * Op 19. onReportActivity gets the same activity id back.
     */
    public static int reportActivity(Context context, EsAccount account, String activityId) {
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 19);
        intent.putExtra("acc", account);
        intent.putExtra("aid", activityId);
        return startCommand(context, intent);
    }

    /**
     * True while an op 16 (+1) or op 17 (undo) for this activity is pending. Both kinds count, so
     * a caller can hold back a second change until the first one finishes.
     */
    public static boolean isPostPlusOnePending(String activityId) {
        for (Intent pIntent : sPendingIntents.values()) {
            Bundle pb = pIntent.getExtras();
            int opCode = pb.getInt("op");
            if (opCode == 16
                    || opCode == 17) {
                if (pb.getString("aid").equals(activityId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Op 16. The object type travels as its enum name. With opt_mode set, processIntent runs
     * PostOptimisticPlusOneOperation, which is given neither the type nor the audience. Otherwise
     * TacoTruckOperation.createPostPlusOne parses the type back with valueOf.
     */
    public static int createPostPlusOne(Context context, EsAccount account, ObjectType type,
            String id, Audience audience, boolean optimisticMode) {
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 16);
        intent.putExtra("acc", account);
        intent.putExtra("type", type.name());
        intent.putExtra("aid", id);
        // The audience is optional; when it is absent, processIntent passes null.
        if (audience != null) {
            intent.putExtra("audience", audience.toByteArray());
        }
        intent.putExtra("opt_mode", optimisticMode);
        return startCommand(context, intent);
    }

    /**
     * Op 17. processIntent looks up the stored +1 id of the activity first; when there is none,
     * the request fails without a network call.
     */
    public static int deletePostPlusOne(Context context, EsAccount account,
            String activityId, boolean optimisticMode) {
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 17);
        intent.putExtra("acc", account);
        intent.putExtra("aid", activityId);
        intent.putExtra("opt_mode", optimisticMode);
        return startCommand(context, intent);
    }

    /**
     * The intent that +1s a post (op 16) or takes the +1 back (op 17, undo) for the account with
     * the given id, for a notification's action to start later: the account is the stored
     * account of that id's name; the change shows at once (optimistic), as the post screens do.
     */
    public static Intent createPlusOneIntent(Context context, int accountId, String activityId,
            boolean undo) {
        // The account id is mapped to a name through the AccountStore, and the name to the stored
        // EsAccount. The intent is made with new Intent, not taken from the pool, and gets no
        // "rid" here, so nothing is registered as pending when it is built.
        String accountName = unnamed.ComponentRegistry.get(context, unnamed.AccountStore.class)
                .getAccount(accountId).getString("account_name");
        Intent intent = new Intent(context, EsService.class);
        intent.putExtra("op", undo ? 17 : 16);
        intent.putExtra("acc", EsAccountsData.getAccountByName(context, accountName));
        intent.putExtra("aid", activityId);
        // Only the +1 carries an object type; the undo case leaves it out.
        if (!undo) {
            intent.putExtra("type", ObjectType.TACO.name());
        }
        // Optimistic mode sends both directions through PostOptimisticPlusOneOperation in
        // processIntent.
        intent.putExtra("opt_mode", true);
        return intent;
    }

    /**
     * The +1 of a stream card's post (op 16, optimistic) for the account with the given id; with
     * restrictedNoticeShown the restricted-account notice went with it, so it counts as seen.
     */
    public static Intent buildActivityRequest(Context context, int accountId, String activityId,
            boolean restrictedNoticeShown) {
        // The tooltip is marked as acknowledged before the intent is built, whether or not the
        // intent is ever sent.
        if (restrictedNoticeShown) {
            unnamed.TooltipSettings.setTooltipAcknowledged(context, accountId, true);
        }
        return createPlusOneIntent(context, accountId, activityId, false);
    }

    public static Integer markActivitiesAsRead(
            Context context, EsAccount account, String[] activityIds) {
        // Op 25. "aid" holds a String array here, read back with getStringArrayExtra.
        // onIntentProcessed keeps no result and tells no listener.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 25);
        intent.putExtra("acc", account);
        intent.putExtra("aid", activityIds);
        return startCommand(context, intent);
    }

    // -----------------------------------------------------------------------
    // Public photo retrieval methods
    //
    // -----------------------------------------------------------------------

    public static int getAlbumList(Context context, EsAccount account, String userGaiaId) {
        // Op 50. A null gaia id, or the account's own, reads the user's album list; any other id
        // reads that person's album list.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 50);
        intent.putExtra("acc", account);
        if (userGaiaId != null) {
            intent.putExtra("gaia_id", userGaiaId);
        }
        return startCommand(context, intent);
    }

    public static int getAlbumPhotos(Context context, EsAccount account, Long albumId,
            String userGaiaId) {
        // Op 51. albumId is unboxed here, so it must not be null.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 51);
        intent.putExtra("acc", account);
        intent.putExtra("album_id", albumId.longValue());
        intent.putExtra("gaia_id", userGaiaId);
        return startCommand(context, intent);
    }

    public static int getStreamPhotos(Context context, EsAccount account, String userGaiaId,
            String albumTimestamp, Integer startIndex, Integer numPhotos) {
        // Op 52. Both Integer arguments are unboxed here, so neither may be null. The album
        // timestamp travels as "stream_id".
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 52);
        intent.putExtra("acc", account);
        intent.putExtra("gaia_id", userGaiaId);
        intent.putExtra("stream_id", albumTimestamp);
        intent.putExtra("offset", startIndex.intValue());
        intent.putExtra("max_count", numPhotos.intValue());
        return startCommand(context, intent);
    }

    public static int createPhotoComment(Context context, EsAccount account,
            PicasaPhotoId photoId, String commentText, ArrayList<Mention> mentions) {
        // Op 53. The photo id travels as a Serializable PicasaPhotoId.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 53);
        intent.putExtra("acc", account);
        intent.putExtra("picasa_photo_id", photoId);
        intent.putExtra("text", commentText);
        intent.putExtra("mentions", mentions);
        return startCommand(context, intent);
    }

    public static int editPhotoComment(Context context, EsAccount account,
            String activityId, PicasaPhotoId photoId,
            String commentId, String commentText, ArrayList<Mention> mentions) {
        // Op 64. The activity id, photo id and comment id all go to
        // TacoTruckOperation.editPhotoComment.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 64);
        intent.putExtra("acc", account);
        intent.putExtra("aid", activityId);
        intent.putExtra("picasa_photo_id", photoId);
        intent.putExtra("comment_id", commentId);
        intent.putExtra("text", commentText);
        intent.putExtra("mentions", mentions);
        return startCommand(context, intent);
    }

    public static int deletePhotoComments(Context context, EsAccount account, Long photoId,
            String[] commentId) {
        // Op 54. processIntent passes the photo id as a decimal string to deleteComments with
        // false, where op 32 passes an activity id with true. photoId is unboxed and must not be
        // null.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 54);
        intent.putExtra("acc", account);
        intent.putExtra("photo_id", photoId.longValue());
        intent.putExtra("comment_id", commentId);
        return startCommand(context, intent);
    }

    public static int reportPhotoComments(Context context, EsAccount account, Long photoId,
            String[] commentId, boolean delete, boolean report) {
        // Op 55. Like op 54, the photo id becomes a decimal string and moderateComments gets false
        // as its last argument.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 55);
        intent.putExtra("acc", account);
        intent.putExtra("photo_id", photoId.longValue());
        intent.putExtra("comment_id", commentId);
        intent.putExtra("delete", delete);
        intent.putExtra("report", report);
        return startCommand(context, intent);
    }

    /**
     * Matches a pending op 56 on a null-safe gaia id comparison and on both ids; a missing album
     * or photo id reads as 0.
     */
    public static boolean isPhotoPlusOnePending(String gaiaId, long albumId, long photoId) {
        for (Intent pIntent : sPendingIntents.values()) {
            Bundle pb = pIntent.getExtras();
            if (pb.getInt("op") == 56 &&
                    TextUtils.equals(pb.getString("gaia_id"), gaiaId) &&
                    pb.getLong("album_id", 0) == albumId && pb.getLong("photo_id", 0) == photoId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Op 56. plusOned goes to createPlusOnePhoto, and onPhotoPlusOneComplete gets it back.
     */
    public static int photoPlusOne(Context context, EsAccount account, String gaiaId, long albumId,
            long photoId, boolean plusOned) {
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 56);
        intent.putExtra("acc", account);
        intent.putExtra("gaia_id", gaiaId);
        intent.putExtra("album_id", albumId);
        intent.putExtra("photo_id", photoId);
        intent.putExtra("plus_oned", plusOned);
        return startCommand(context, intent);
    }

    /**
     * Op 57. TacoTruckOperation.getPhotosOfUser reads the person's photos.
     */
    public static int getPhotosOfUser(Context context, EsAccount account, String gaiaId) {
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 57);
        intent.putExtra("acc", account);
        intent.putExtra("gaia_id", gaiaId);
        return startCommand(context, intent);
    }

    /**
     * Op 58. Both Long ids are unboxed here and must not be null. onNameTagApprovalComplete gets
     * the photo id back.
     */
    public static int nameTagApproval(Context context, EsAccount account, String gaiaId,
            Long photoId, Long shapeId, boolean approved) {
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 58);
        intent.putExtra("acc", account);
        intent.putExtra("gaia_id", gaiaId);
        intent.putExtra("photo_id", photoId.longValue());
        intent.putExtra("shape_id", shapeId.longValue());
        intent.putExtra("approved", approved);
        return startCommand(context, intent);
    }

    /**
     * Op 59 always asks for a page of 50 from offset 0. processIntent first deletes the circle's
     * stored photos, so this refresh replaces them rather than adding to them.
     */
    public static int refreshPhotosFromCircleList(Context context, EsAccount account,
            String circleId) {
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 59);
        intent.putExtra("acc", account);
        intent.putExtra("max_count", 50);
        intent.putExtra("offset", 0);
        if (circleId != null) {
            intent.putExtra("circle_id", circleId);
        }
        return startCommand(context, intent);
    }

    /**
     * Reads a page of the account's photos into the all-photos view: the first page (no resume
     * token) replaces the stored tiles, a later page adds to them.
     */
    public static int getAllPhotoTiles(Context context, EsAccount account, String resumeToken) {
        // Op 67. processIntent gives AllPhotosViewOperation the flag resumeToken == null, which
        // marks the first page.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 67);
        intent.putExtra("acc", account);
        intent.putExtra("resume_token", resumeToken);
        return startCommand(context, intent);
    }

    /**
     * Searches the photos for the query, narrowed by the search mode (null for none): the first
     * page (no resume token) replaces the stored results, a later page adds to them.
     */
    public static int searchPhotoTiles(Context context, EsAccount account, String query,
            String searchMode, String resumeToken) {
        // Op 68. A null search mode or token is still put, so it reads back as null.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 68);
        intent.putExtra("acc", account);
        intent.putExtra("query", query);
        intent.putExtra("search_mode", searchMode);
        intent.putExtra("resume_token", resumeToken);
        return startCommand(context, intent);
    }

    /**
     * Changes a membership of the square: the action on the person of the gaia id, or on the
     * viewer when the gaia id is null.
     */
    public static int editSquareMembership(Context context, EsAccount account, String squareId,
            String gaiaId, String action) {
        // Op 1300. onEditSquareMembershipComplete$4cb07f77 also learns whether the operation
        // reported the viewer as blocking a moderator; that flag is false when no operation came
        // back.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 1300);
        intent.putExtra("acc", account);
        intent.putExtra("square_id", squareId);
        intent.putExtra("gaia_id", gaiaId);
        intent.putExtra("action", action);
        return startCommand(context, intent);
    }

    /**
     * Saves the volume settings of a stream, known by its type and id (null for a stream that
     * has none): the volume, 0 (none) to 4 (all posts), and whether its posts notify.
     */
    public static int setVolumeControl(Context context, EsAccount account, String type,
            String id, int volume, boolean notificationsEnabled) {
        // Op 1301. Type, id, volume and flag go unchanged to SetVolumeControlsOperation.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 1301);
        intent.putExtra("acc", account);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.putExtra("volume", volume);
        intent.putExtra("notifications_enabled", notificationsEnabled);
        return startCommand(context, intent);
    }

    public static int getPhotosHome(Context context, EsAccount account) {
        // Op 60. TacoTruckOperation.photosHome reads the photos home page.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 60);
        intent.putExtra("acc", account);
        return startCommand(context, intent);
    }

    public static int photoAction(Context context, EsAccount account, String gaiaId,
            ArrayList<Long> photoIds, PhotoActionRequest.Type type) {
        // Op 61. processIntent adds one action per non-zero composite id to a single operation.
        // When every id is 0, the request completes at once with a plain ServiceResult.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 61);
        intent.putExtra("acc", account);
        intent.putExtra("gaia_id", gaiaId);
        intent.putExtra("photo_ids", photoIds);
        intent.putExtra("type", type.name());
        return startCommand(context, intent);
    }

    public static int getPhoto(Context context, EsAccount account, String gaiaId, long photoId) {
        // Op 62. onGetPhoto gets the photo id back.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 62);
        intent.putExtra("acc", account);
        intent.putExtra("gaia_id", gaiaId);
        intent.putExtra("photo_id", photoId);
        return startCommand(context, intent);
    }

    public static int getPhotoSettings(Context context, EsAccount account, String gaiaId) {
        // Op 65. onGetPhotoSettings gets the operation's boolean result, or false when no
        // operation came back.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 65);
        intent.putExtra("acc", account);
        intent.putExtra("gaia_id", gaiaId);
        return startCommand(context, intent);
    }

    /**
     * Reads the photos settings of the account of that name (the EsAccount stored under it); the
     * request's options are all that the operation reads.
     */
    public static int requestPhotosSettings(Context context, int accountId, String accountName,
            unnamed.PhotosSettingsRequest request) {
        // Op 1122. When no EsAccount is stored under the name, "acc" is null and processIntent
        // answers with ServiceResult(false) without a network call.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 1122);
        intent.putExtra("acc", EsAccountsData.getAccountByName(context, accountName));
        return startCommand(context, intent);
    }

    /** Sends the photos settings of the account of that name to the server. */
    public static int savePhotosSettings(Context context, int accountId, String accountName,
            unnamed.PhotosSettings settings) {
        // Op 1123. The settings travel as bytes from ProtoMessage.toByteArray; processIntent
        // merges them back, and bytes that fail to parse fail the request.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 1123);
        intent.putExtra("acc", EsAccountsData.getAccountByName(context, accountName));
        intent.putExtra("photos_settings", unnamed.ProtoMessage.toByteArray(settings));
        return startCommand(context, intent);
    }

    /**
     * Reads the account's sharing settings: auto-tagging from the server (the EsAccount of the
     * account's name) and, when withAudience, the default audience (SharingSettingsStore);
     * listeners hear onGetSharingSettingsComplete.
     */
    public static int requestSharingSettings(Context context, int accountId, boolean withAudience) {
        // Op 1124. The account id travels too, because onIntentProcessed looks the default
        // audience up by id in SharingSettingsStore after the operation has run.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 1124);
        intent.putExtra("account_id", accountId);
        intent.putExtra("with_audience", withAudience);
        intent.putExtra("acc", EsAccountsData.getAccountByName(context, unnamed.ComponentRegistry
                .get(context, unnamed.AccountStore.class).getAccount(accountId).getString2("account_name")));
        return startCommand(context, intent);
    }

    /** Sends the account's auto-tagging setting to the server; no listener hears of it. */
    public static int saveAutoTaggingPreference(Context context, int accountId, boolean enabled) {
        // Op 1126. A null account fails the request in processIntent; onIntentProcessed still
        // stores the result.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 1126);
        intent.putExtra("acc", EsAccountsData.getAccountByName(context, unnamed.ComponentRegistry
                .get(context, unnamed.AccountStore.class).getAccount(accountId).getString2("account_name")));
        intent.putExtra("enabled", enabled);
        return startCommand(context, intent);
    }

    /** Keeps the account's default audience; listeners hear onSaveSharingAudienceComplete. */
    public static int saveSharingAudience(Context context, int accountId,
            unnamed.AudienceProto audience) {
        // Op 1125 carries no EsAccount. processIntent parses the bytes, stores the audience under
        // the account id, and gives listeners the ACL form.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 1125);
        intent.putExtra("account_id", accountId);
        intent.putExtra("audience", audience.toByteArray());
        return startCommand(context, intent);
    }

    public static int deleteLocalPhotos(Context context, ArrayList<MediaRef> ids) {
        // Op 63 needs no account. Only refs with a local URI are deleted; other refs are ignored,
        // and when none is local the request succeeds without deleting anything.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 63);
        intent.putExtra("media_refs", ids);
        return startCommand(context, intent);
    }

    /** setProfilePhoto for the account of that id, as the EsAccount stored under its name. */
    public static int setProfilePhoto(Context context, int accountId, byte[] data) {
        // A missing status gives a null account, which is sent as op 713 all the same.
        unnamed.AccountStatus status = unnamed.AccountStore.getAccount(context, accountId);
        return setProfilePhoto(context,
                status == null ? null : EsAccountsData.getAccountByName(context, status.accountName),
                data);
    }

    public static int setProfilePhoto(Context context, EsAccount account, byte[] data) {
        // Op 713. The image bytes go to TacoTruckOperation.setProfilePhoto as they are.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 713);
        intent.putExtra("acc", account);
        intent.putExtra("data", data);
        return startCommand(context, intent);
    }

    /**
     * Copies the tiles' photos into the album with the given id, or into a new album with the
     * given title; listeners hear onCopyPhotosToAlbumComplete$6a63df5.
     */
    public static int copyPhotosToAlbum(Context context, EsAccount account, String albumId,
            String albumTitle, ArrayList<String> tileIds) {
        // Op 720. A null album id or title is still put, and CopyPhotosToAlbumOperation receives
        // it as null.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 720);
        intent.putExtra("acc", account);
        intent.putExtra("album_id", albumId);
        intent.putExtra("album_title", albumTitle);
        intent.putStringArrayListExtra("tile_ids", tileIds);
        return startCommand(context, intent);
    }

    /** Sends the changed parts of the user's profile; the result comes to onMutateProfileComplete. */
    public static int mutateProfile(Context context, EsAccount account,
            com.google.api.services.plusi.model.SimpleProfile profile) {
        // Op 718. The profile travels as a JSON string from SimpleProfileJson and is parsed back
        // with fromString in processIntent.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 718);
        intent.putExtra("acc", account);
        intent.putExtra("profile", SimpleProfileJson.getInstance().toString(profile));
        return startCommand(context, intent);
    }

    /**
     * Sets which of the user's circles others see; the result comes to
     * onMutateVisibleCirclesComplete$6a63df5.
     */
    public static int mutateVisibleCircleInfo(Context context, EsAccount account,
            VisibleCirclesInfo info) {
        // Op 719. The info travels as JSON; processIntent adds the account's gaia id when it
        // builds MutateVisibleCirclesOperation.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 719);
        intent.putExtra("acc", account);
        intent.putExtra("visible_circles_info", VisibleCirclesInfoJson.getInstance().toString(info));
        return startCommand(context, intent);
    }

    public static int getProfilePlusOneData(Context context, EsAccount account, String gaiaId) {
        // Op 714. onIntentProcessed keeps no result and tells no listener.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 714);
        intent.putExtra("acc", account);
        intent.putExtra("gaia_id", gaiaId);
        return startCommand(context, intent);
    }

    /**
     * True while an op 715 (+1) or op 716 (undo) for this gaia id is pending; the ids are compared
     * null-safely.
     */
    public static boolean isProfilePlusOnePending(String gaiaId) {
        for (Intent pIntent : sPendingIntents.values()) {
            Bundle pb = pIntent.getExtras();
            int opCode = pb.getInt("op");
            if (opCode == 715 ||
                    opCode == 716) {
                if (TextUtils.equals(pb.getString("gaia_id"), gaiaId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Op 715 runs ProfileOptimisticPlusOneOperation with true; op 716 runs it with false.
     */
    public static int createProfilePlusOne(Context context, EsAccount account, String gaiaId) {
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 715);
        intent.putExtra("acc", account);
        intent.putExtra("gaia_id", gaiaId);
        return startCommand(context, intent);
    }

    public static void insertEvent(Context context, EsAccount account, Event event) {
        // Op 1008 stores the analytics event locally through EsAnalyticsData.insert. Nothing is
        // returned and no result is kept.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 1008);
        intent.putExtra("acc", account);
        intent.putExtra("event", event);
        startCommand(context, intent);
    }

    /** Fetches the people who +1'd; the answer comes to onGetPlusOnePeople. */
    public static int getPlusOnePeople(Context context, EsAccount account, String plusOneId) {
        // Op 24. onIntentProcessed gathers the people's ids into a set and passes it to
        // onGetPlusOnePeople.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 24);
        intent.putExtra("acc", account);
        intent.putExtra("plusone_id", plusOneId);
        return startCommand(context, intent);
    }

    /** Takes back the +1 of the profile of the gaia id (the +1's own id is not needed). */
    public static int deleteProfilePlusOne(Context context, EsAccount account, String gaiaId) {
        // The id is still put, as null, so both forms build equal extras and merge with each other
        // while pending.
        return deleteProfilePlusOne(context, account, gaiaId, null);
    }

    public static int deleteProfilePlusOne(Context context, EsAccount account, String gaiaId,
                                           String plusoneId) {
        // Op 716. processIntent builds ProfileOptimisticPlusOneOperation from the gaia id and
        // false.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 716);
        intent.putExtra("acc", account);
        intent.putExtra("gaia_id", gaiaId);
        intent.putExtra("plusone_id", plusoneId);
        return startCommand(context, intent);
    }

    public static void getLocalPhotoAsync(final Context context,
            final MediaRef ref, final int maxSize) {
        // The lookup is posted to the main looper, so it runs after the caller returns, even when
        // the caller is on the main thread. A bitmap already cached is sent to listeners from
        // here; a null result sends nothing here.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The key includes the size, so the same photo at 512 and at 256 is held as two
                // cache entries.
                LocalImageKey key = new LocalImageKey(ref, maxSize, maxSize);
                final Bitmap bitmap = sPhotoImageCache.get(context, null, key, maxSize, maxSize, 0);
                if (bitmap != null) {
                    for (EsServiceListener listener : sListeners) {
                        listener.onLocalImageLoaded(ref, bitmap, maxSize, maxSize);
                    }
                }
            }
        });
    }

    public static void getRemotePhotoAsync(final Context context,
            final EsAccount account, final MediaRef ref,
            final int width, final int height, final int options) {
        // As getLocalPhotoAsync, the lookup runs later on the main looper.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // RemoteImageKey holds only the ref and the options, so the same photo requested
                // at other sizes shares one cache entry.
                RemoteImageKey key = new RemoteImageKey(ref, options);
                final Bitmap bitmap = sPhotoImageCache.get(
                        context, account, key, width, height, options);
                if (bitmap != null) {
                    for (EsServiceListener listener : sListeners) {
                        listener.onPhotoImageLoaded(ref, bitmap, null, options);
                    }
                }
            }
        });
    }

    /**
     * The image at url (of the MediaRef type that type names, "IMAGE" or "VIDEO") at size, as the
     * cache holds it, or null while it loads; listeners then hear onImageLoaded with url and type.
     */
    public static Bitmap getImage(Context context, EsAccount account, String url, String type,
            int size) {
        // Any type other than "VIDEO", including null, is treated as IMAGE.
        MediaRef.MediaType mediaType = "VIDEO".equals(type) ? MediaRef.MediaType.VIDEO
                : MediaRef.MediaType.IMAGE;
        // Options 0 is crop type 0, which RemoteImageKey.toString shows as NONE.
        return getRemotePhoto(context, account, new MediaRef(url, mediaType), size, size, 0);
    }

    public static Bitmap getRemotePhoto(Context context, EsAccount account, MediaRef ref, 
            int width, int height, int options) {
        // The key is the ref plus the options; width and height only size the load.
        final RemoteImageKey key = new RemoteImageKey(ref, options);
        return sPhotoImageCache.get(context, account, key, width, height, options);
    }

    /**
     * The thumbnail of a photo on the device, as the cache holds it, or null while it loads
     * (listeners hear onLocalImageLoaded). It loads at LOCAL_THUMBNAIL_SIZE.
     */
    public static Bitmap getLocalImageThumbnail(Context context, MediaRef ref) {
        // No account is passed, since device photos are read locally.
        LocalImageKey key = new LocalImageKey(ref, LOCAL_THUMBNAIL_SIZE, LOCAL_THUMBNAIL_SIZE);
        return sPhotoImageCache.get(context, null, key, LOCAL_THUMBNAIL_SIZE, LOCAL_THUMBNAIL_SIZE, 0);
    }

    /** Drops the cached thumbnails of the device's photos, so they load again. */
    public static void clearLocalImageThumbnails() {
        // Only LocalImageKey entries go; server images stay cached.
        sPhotoImageCache.removeAll(LocalImageKey.class);
    }

    /**
     * A server photo as a square cover thumbnail of the given size (crop type 2, as the photos
     * grid's covers load), or null while it loads.
     */
    public static Bitmap getCoverThumbnail(Context context, EsAccount account, MediaRef ref, int size) {
        // The size is used for both width and height.
        return getRemotePhoto(context, account, ref, size, size, 2);
    }

    public static void cancelRemotePhotoLoad (MediaRef ref, int options) {
        // Builds a key equal to the one getRemotePhoto made for the same ref and options, so the
        // cache can find the pending load.
        final RemoteImageKey key = new RemoteImageKey(ref, options);
        sPhotoImageCache.removePendingLoad(key);
    }

    public static int savePhoto(Context context, EsAccount account, String url, boolean isFullRes,
            String photoName) {
        // Op 66. SavePhotoOperation is given only the URL; full_res and description come back
        // unchanged in onSavePhoto, with the saved file and content type read from the finished
        // operation.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 66);
        intent.putExtra("acc", account);
        intent.putExtra("url", url);
        intent.putExtra("full_res", isFullRes);
        intent.putExtra("description", photoName);
        return startCommand(context, intent);
    }

    // -----------------------------------------------------------------------
    // Public activity and content interaction (plus one, comment) methods
    //
    // -----------------------------------------------------------------------

    public static int createComment(Context context, EsAccount account,
            String activityId, String commentId, String comment, ArrayList<Mention> mentions) {
        // Op 30. The caller supplies the comment id, which onCreateComment hands back with the
        // activity id.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 30);
        intent.putExtra("acc", account);
        intent.putExtra("aid", activityId);
        intent.putExtra("comment_id", commentId);
        intent.putExtra("content", comment);
        intent.putExtra("mentions", mentions);
        return startCommand(context, intent);
    }

    public static int editComment(Context context, EsAccount account,
            String activityId, String commentId, String comment, ArrayList<Mention> mentions) {
        // Op 31. The activity id, comment id, new text and mentions go to
        // TacoTruckOperation.editComment.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 31);
        intent.putExtra("acc", account);
        intent.putExtra("aid", activityId);
        intent.putExtra("comment_id", commentId);
        intent.putExtra("content", comment);
        intent.putExtra("mentions", mentions);
        return startCommand(context, intent);
    }

    public static int deleteComments(Context context, EsAccount account,
            String activityId, String[] commentId) {
        // Op 32. processIntent turns the id array into a list and calls deleteComments with true,
        // the flag that marks activity comments.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 32);
        intent.putExtra("acc", account);
        intent.putExtra("aid", activityId);
        intent.putExtra("comment_id", commentId);
        return startCommand(context, intent);
    }

    public static int moderateComments(Context context, EsAccount account,
            String activityId, String[] commentId, boolean delete, boolean report) {
        // Op 33. Missing delete or report flags read as false; moderateComments gets true as its
        // last argument.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 33);
        intent.putExtra("acc", account);
        intent.putExtra("aid", activityId);
        intent.putExtra("comment_id", commentId);
        intent.putExtra("delete", delete);
        intent.putExtra("report", report);
        return startCommand(context, intent);
    }

    /**
     * True while an op 34 for this activity and comment is pending.
     */
    public static boolean isCommentPlusOnePending(String activityId, String commentId) {
        for (Intent pIntent : sPendingIntents.values()) {
            Bundle pb = pIntent.getExtras();
            if (pb.getInt("op") == 34
                    && pb.getString("aid").equals(activityId)
                    && pb.getString("comment_id").equals(commentId)) {
                return true;
            }
        }
        return false;
    }

    public static int plusOneComment(Context context, EsAccount account,
            String activityId, String commentId, String plusOneId, boolean plusOne) {
        // Op 34 always runs CommentOptimisticPlusOneOperation; plusOne chooses between +1 and
        // undo.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 34);
        intent.putExtra("acc", account);
        intent.putExtra("aid", activityId);
        intent.putExtra("comment_id", commentId);
        intent.putExtra("plusone_id", plusOneId);
        intent.putExtra("plus_oned", plusOne);
        return startCommand(context, intent);
    }

    // -----------------------------------------------------------------------
    // Public nearby locations methods
    //
    // -----------------------------------------------------------------------

    public static int getNearbyLocations(Context context, EsAccount account, LocationQuery locationQuery) {
        // Op 41. Each new query aborts the previous one if it is still running.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 41);
        intent.putExtra("acc", account);
        intent.putExtra("loc", locationQuery);
        return startCommand(context, intent);
    }

    // -----------------------------------------------------------------------
    // Public people methods
    //
    // -----------------------------------------------------------------------

    public static int sendOutOfBoxRequest(Context context, EsAccount account,
            OutOfBoxRequest oobRequest) {
        // Op 600. The request travels as protocol-buffer bytes and processIntent rebuilds it with
        // OutOfBoxRequest.parseFrom.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 600);
        intent.putExtra("acc", account);
        intent.putExtra("content", oobRequest.toByteArray());
        return startCommand(context, intent);
    }

    public static Integer getProfileAndContact(
            Context context, EsAccount account, String personId, boolean fetchRemote) {
        // Op 703 runs on its own thread. With fetchRemote it calls refreshProfileAndContactData;
        // otherwise getProfileAndContactData.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 703);
        intent.putExtra("acc", account);
        intent.putExtra("person_id", personId);
        intent.putExtra("refresh", fetchRemote);
        return startCommand(context, intent);
    }

    public static Integer setCircleMembership(Context context, EsAccount account,
            String personId, String name, String[] circleIdsToAdd, String[] circleIdsToRemove) {
        // Op 702 runs doSetCircleMembership on its own thread; a person not yet known locally is
        // fetched or inserted first.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 702);
        intent.putExtra("acc", account);
        intent.putExtra("person_id", personId);
        intent.putExtra("person_name", name);
        intent.putExtra("circles_to_add", circleIdsToAdd);
        intent.putExtra("circles_to_remove", circleIdsToRemove);
        return startCommand(context, intent);
    }

    /** Adds the person to one circle, as setCircleMembership does with a single circle. */
    public static Integer addPersonToCircle(Context context, EsAccount account,
            String personId, String name, String circleId) {
        // An empty removal array, not null, is passed.
        return setCircleMembership(context, account, personId, name, new String[] { circleId },
                new String[0]);
    }

    /**
     * Records what the user did with one people suggestion (actionType "CLICK", "ACCEPT", ...) in
     * the account's database, for a later upload of the events.
     */
    public static void insertPeopleSuggestionEvent(Context context, EsAccount account,
            String actionType, String personId, String suggestionId, String suggestionUi) {
        // Wraps the single person and suggestion ids in one-element lists, the form
        // PeopleSuggestionEvent takes.
        ArrayList<String> personIds = new ArrayList<String>();
        personIds.add(personId);
        ArrayList<String> suggestionIds = new ArrayList<String>();
        suggestionIds.add(suggestionId);
        insertPeopleSuggestionEvent(context, account, new PeopleSuggestionEvent(actionType,
                personIds, suggestionIds, suggestionUi, System.currentTimeMillis()));
    }

    /** Records a people suggestion event off the calling thread. */
    public static void insertPeopleSuggestionEvent(Context context, final EsAccount account,
            final PeopleSuggestionEvent event) {
        // The background thread gets the application context rather than the caller's.
        final Context appContext = context.getApplicationContext();
        new Thread(new Runnable() {
            public void run() {
                // Runs on a new thread and reports nothing; no request id is made.
                PeopleSuggestionEvent.insert(appContext, account, event);
            }
        }).start();
    }

    public static Integer removePeopleFromCircle(Context context, EsAccount account,
            String circleId, ArrayList<String> participantIds) {
        // Op 710. processIntent runs one SetCircleMembershipOperation per person, one after
        // another, each removing that person from this circle.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 710);
        intent.putExtra("acc", account);
        intent.putExtra("circle_id", circleId);
        intent.putExtra("person_ids", participantIds);
        return startCommand(context, intent);
    }

    public static Integer addPeopleToCircles(Context context, EsAccount account,
            ParticipantParcelable[] inviteeList, String[] circleIds) {
        // Op 712. doMultipleSetCircleMembership handles the participants in order; the first one
        // that throws ends the request with an error and leaves the rest undone.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 712);
        intent.putExtra("acc", account);
        intent.putExtra("participant_array", inviteeList);
        intent.putExtra("circles_to_add", circleIds);
        return startCommand(context, intent);
    }

    public static Integer uploadImageThumbnail(Context context, EsAccount account, String albumTitle,
            String deviceFolderName, List<String> checkOnlyTheseStreamIds, MediaRef imagePhotoRef) {
        // Op 800. The stream id list is turned into an array here and back into a list in
        // processIntent; onImageThumbnailUploaded gets the operation's UploadPhotoResponse.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 800);
        intent.putExtra("acc", account);
        intent.putExtra("album_title", albumTitle);
        intent.putExtra("album_label", deviceFolderName);
        // The list must not be null.
        String[] streamIdArray = checkOnlyTheseStreamIds.toArray(
                new String[checkOnlyTheseStreamIds.size()]);
        intent.putExtra("stream_ids", streamIdArray);
        intent.putExtra("media_ref", imagePhotoRef);
        return startCommand(context, intent);
    }

    public static Integer getEventHome(Context context, EsAccount account) {
        // Op 900 runs EventHomePageOperation.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 900);
        intent.putExtra("acc", account);
        return startCommand(context, intent);
    }

    public static Integer createCircle(Context context, EsAccount account,
            String circleName, boolean justFollowing) {
        // Op 708 runs CreateCircleOperation with the name and the following-only flag.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 708);
        intent.putExtra("acc", account);
        intent.putExtra("circle_name", circleName);
        intent.putExtra("just_following", justFollowing);
        return startCommand(context, intent);
    }

    public static Integer modifyCircleProperties(Context context, EsAccount account,
            String circleId, String circleName, boolean justFollowing) {
        // Op 717 runs ModifyCirclePropertiesOperation with the same fields plus the circle id.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 717);
        intent.putExtra("acc", account);
        intent.putExtra("circle_id", circleId);
        intent.putExtra("circle_name", circleName);
        intent.putExtra("just_following", justFollowing);
        return startCommand(context, intent);
    }

    public static Integer deleteCircles(Context context, EsAccount account,
            ArrayList<String> circleIds) {
        // Op 709 runs doDeleteCircles on its own thread, then a people sync without device
        // contacts.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 709);
        intent.putExtra("acc", account);
        intent.putExtra("circle_ids", circleIds);
        return startCommand(context, intent);
    }

    public static int setShowCircles(Context context, EsAccount account,
            String[] showCircleIds) {
        // Op 704 stores the list locally through saveStreamViewList, with no server call; no
        // result is kept.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 704);
        intent.putExtra("acc", account);
        intent.putExtra("circles_to_add", showCircleIds);
        return startCommand(context, intent);
    }

    public static Integer markNotificationAsRead(Context context, EsAccount account, 
            String notificationId) {
        // Op 201 marks the notification read in the local data only; no result is kept.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 201);
        intent.putExtra("acc", account);
        intent.putExtra("notif_id", notificationId);
        return startCommand(context, intent);
    }

    /**
     * Marks the notification read, as the form without the version does: the version that was
     * shown and whether the screen was opened from the system notification are not kept.
     */
    public static Integer markNotificationAsRead(Context context, EsAccount account,
            String notificationId, long updatedVersion, boolean fromAndroidNotification) {
        return markNotificationAsRead(context, account, notificationId);
    }

    public static Integer tellServerNotificationsWereRead(Context context, EsAccount account) {
        // Op 203 marks all notifications read locally and cancels the system notification, then
        // sends the newest notification time to the server when there is one.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 203);
        intent.putExtra("acc", account);
        return startCommand(context, intent);
    }

    public static Integer syncNotifications(Context context, EsAccount account) {
        // Op 202 runs doSyncNotifications on its own thread. Listeners hear onSyncNotifications,
        // but no result is kept.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 202);
        intent.putExtra("acc", account);
        return startCommand(context, intent);
    }

    public static Integer syncPeople(Context context, EsAccount account, boolean pushSync) {
        // Op 500. pushSync becomes the refresh flag passed to EsPeopleData.syncPeople.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 500);
        intent.putExtra("acc", account);
        intent.putExtra("refresh", pushSync);
        return startCommand(context, intent);
    }

    public static Integer syncSuggestedPeople(Context context, EsAccount account) {
        // Op 502 runs GetSuggestedPeopleOperation; no result is kept.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 502);
        intent.putExtra("acc", account);
        return startCommand(context, intent);
    }

    public static Integer syncBlockedPeople(Context context, EsAccount account) {
        // Op 503 runs GetBlockedPeopleOperation; no result is kept.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 503);
        intent.putExtra("acc", account);
        return startCommand(context, intent);
    }

    public static Integer dismissSuggestedPeople(Context context, EsAccount account,
            ArrayList<String> personIds) {
        // Op 711. Dismissals queued together refresh the suggestion list only once, in the last
        // one to run.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 711);
        intent.putExtra("acc", account);
        intent.putExtra("person_ids", personIds);
        return startCommand(context, intent);
    }

    public static Integer syncAvatars(Context context, EsAccount account) {
        // Op 501 runs doSyncAvatars on its own thread; no result is kept.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 501);
        intent.putExtra("acc", account);
        // The value only has to differ between calls; nothing reads it back.
        intent.putExtra("unique_value", sNextInt++);
        return startCommand(context, intent);
    }

    /**
     * Called only by the photo cache listener. The bitmap is not returned here; onIntentProcessed
     * hands it to the cache under op 1007.
     */
    private static void downloadCoverThumbnailImage(Context context, EsAccount account,
            MediaRef cover, int width, int height, int cropType) {

        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 1007);
        intent.putExtra("acc", account);
        intent.putExtra("media_ref", cover);
        intent.putExtra("width", width);
        intent.putExtra("height", height);
        // The crop type is the cache's options value, which the RemoteImageKey of op 1007 uses.
        intent.putExtra("crop_type", cropType);
        startCommand(context, intent);
    }

    /**
     * Deletes the photos of the tiles, here and on the server; with deleteDuplicates every tile
     * of those photos goes, in any view. The view id names the view the tiles were picked in
     * (null for any); the tiles go from every view. Listeners hear onDeletePhotosComplete.
     */
    public static int deletePhotoTiles(Context context, EsAccount account, String viewId,
            ArrayList<String> tileIds, boolean deleteDuplicates) {
        // Op 1113. DeletePhotosOperation receives the tile ids and the duplicates flag.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 1113);
        intent.putExtra("acc", account);
        intent.putExtra("view_id", viewId);
        intent.putStringArrayListExtra("tile_ids", tileIds);
        intent.putExtra("delete_duplicates", deleteDuplicates);
        return startCommand(context, intent);
    }

    /**
     * Reads the event's landing page (the event with its photos, comments and frames) as
     * EsEventData.readEventFromServer does, the auth key giving access to a shared event; the
     * landing page comes whole, so resolveTokens is not sent. Listeners hear onReadEventComplete.
     */
    public static int readEvent(Context context, EsAccount account, String eventId,
            String authKey, boolean resolveTokens) {
        // Op 1114 runs EventLandingOperation with the event id and auth key.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 1114);
        intent.putExtra("acc", account);
        intent.putExtra("event_id", eventId);
        intent.putExtra("auth_key", authKey);
        return startCommand(context, intent);
    }

    /**
     * Reads a page of the person's albums as tiles of their album view (the first page, with no
     * resume token, replaces the stored ones); listeners hear onGetAlbumListComplete$6a63df5.
     */
    public static int getAllAlbumsTiles(Context context, EsAccount account, String gaiaId,
            String resumeToken) {
        // Op 1116. UserPhotoAlbumsOperation gets resumeToken == null as its first-page flag.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 1116);
        intent.putExtra("acc", account);
        intent.putExtra("gaia_id", gaiaId);
        intent.putExtra("resume_token", resumeToken);
        return startCommand(context, intent);
    }

    /**
     * Reads a page of the account's best photos into the photos view (the first page, with no
     * resume token, replaces it); listeners hear onGetBestPhotoTilesComplete$6a63df5.
     */
    public static int getBestPhotoTiles(Context context, EsAccount account, String resumeToken) {
        // Op 1117 uses AllPhotosViewOperation, as op 67 does, with the "FILTER_BEST" filter.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 1117);
        intent.putExtra("acc", account);
        intent.putExtra("resume_token", resumeToken);
        return startCommand(context, intent);
    }

    /**
     * Reads a page of the collection's (an album's, or a person's photos') tiles into its view;
     * the first page, with no resume token, replaces the view's tiles. Listeners hear
     * onGetCollectionComplete$6a63df5.
     */
    public static int getAlbumTiles(Context context, EsAccount account, String gaiaId,
            String clusterId, String resumeToken) {
        // Op 1115. processIntent reads an album of a person's photos through
        // PhotosOfUserOperation, and any other cluster through CollectionReadOperation.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 1115);
        intent.putExtra("acc", account);
        intent.putExtra("gaia_id", gaiaId);
        intent.putExtra("cluster_id", clusterId);
        intent.putExtra("resume_token", resumeToken);
        return startCommand(context, intent);
    }

    /**
     * Reads a page of the square's members of the numbered list (see ReadSquareMembersOperation);
     * the first page, with no continuation token, replaces the stored ones. Listeners hear
     * onReadSquareMembersComplete$6a63df5.
     */
    public static int readSquareMembers(Context context, EsAccount account, String squareId,
            int memberListType, String continuationToken, int memberLimit) {
        // Op 1118. The token travels as "token"; a missing list type or limit reads as 0.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 1118);
        intent.putExtra("acc", account);
        intent.putExtra("square_id", squareId);
        intent.putExtra("member_list_type", memberListType);
        intent.putExtra("token", continuationToken);
        intent.putExtra("member_limit", memberLimit);
        return startCommand(context, intent);
    }

    /**
     * Reads the person's photos (those waiting for approval, then the approved ones) into the
     * person's photos view; listeners hear onGetPhotosOfUserHomeTilesComplete.
     */
    public static int getPhotosOfUserHomeTiles(Context context, EsAccount account, String gaiaId) {
        // Op 1119 runs PhotosOfUserHomeOperation for the gaia id.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 1119);
        intent.putExtra("acc", account);
        intent.putExtra("gaia_id", gaiaId);
        return startCommand(context, intent);
    }

    /**
     * Reads the locations that people share with the user and the user's own devices; listeners
     * hear onGetFriendAndUserLocations.
     */
    public static int getFriendAndUserLocations(Context context, EsAccount account) {
        // Op 1121. onIntentProcessed takes the user's device locations and the owner's device info
        // from the operation, or passes nulls when none came back.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 1121);
        intent.putExtra("acc", account);
        return startCommand(context, intent);
    }

    /** Reads the account's settings (location sharing); listeners hear onGetSettings. */
    public static int getSettings(Context context, EsAccount account) {
        // Op 1111. onGetSettings gets the AccountSettingsData of the operation, or null.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 1111);
        intent.putExtra("acc", account);
        return startCommand(context, intent);
    }

    /**
     * Saves whether the account shares its location of the given type (1: best available) and
     * with whom; listeners hear onSaveLocationSharingSettings.
     */
    public static int saveLocationSharingSettings(Context context, EsAccount account,
            boolean locationSharingEnabled, int locationType,
            com.google.android.apps.plus.content.AudienceData locationAcl) {
        // Op 1112. The audience travels as a Parcelable AudienceData.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 1112);
        intent.putExtra("acc", account);
        intent.putExtra("enabled", locationSharingEnabled);
        intent.putExtra("type", locationType);
        intent.putExtra("audience", locationAcl);
        return startCommand(context, intent);
    }

    /**
     * Op 1110 uploads the changed settings synchronously on the service thread; no result is kept.
     */
    public static void uploadChangedSettings(Context context, EsAccount account) {
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 1110);
        intent.putExtra("acc", account);
        startCommand(context, intent);
    }

    public static Integer insertCameraPhoto(
            Context context, EsAccount account, String photoFileName) {
        // Op 1120. The resulting location is not passed to the listener; it is read afterwards
        // with getLastCameraMediaLocation.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 1120);
        intent.putExtra("acc", account);
        intent.putExtra("filename", photoFileName);
        return startCommand(context, intent);
    }

    /**
     * Clears the network transaction data of an account.
     */
    public static void clearNetworkTransactionsData(Context context, EsAccount account) {
        // Op 2001 clears the account's transaction data synchronously; no result is kept.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 2001);
        intent.putExtra("acc", account);
        startCommand(context, intent);
    }

    public static Integer sendPhoneVerificationSms(Context context, EsAccount account,
            String verificationPhoneNumber, String regionCode) {
        // Op 2100. Region code travels as "country_code".
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 2100);
        intent.putExtra("acc", account);
        intent.putExtra("phone_number", verificationPhoneNumber);
        intent.putExtra("country_code", regionCode);
        return startCommand(context, intent);
    }

    public static Integer validatePhoneVerification(Context context, EsAccount account,
            String requestId, String gaiaId, String pin) {
        // Op 2101. The verification request id, gaia id and pin go to validatePhoneVerification.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 2101);
        intent.putExtra("acc", account);
        intent.putExtra("verification_req_id", requestId);
        intent.putExtra("gaia_id", gaiaId);
        intent.putExtra("pin", pin);
        return startCommand(context, intent);
    }

    /**
     * Loads the account from EsAccountsData only while the cache is empty. A null from the store
     * is not cached, so every call retries until an account exists.
     */
    public static EsAccount getActiveAccount(Context context) {
        if (sActiveAccount == null) {
            EsAccount account = EsAccountsData.getActiveAccount(context);
            if (account == null) {
                return null;
            }
            sActiveAccount = account;
        }
        return sActiveAccount;
    }

    public static void scheduleSyncAlarm(Context context) {
        // Request code 0 with FLAG_CANCEL_CURRENT makes each call replace the previous alarm's
        // PendingIntent rather than add a second alarm. The action tells this PendingIntent apart
        // from the cleanup and notification ones, which use the same request code, since
        // PendingIntent matching ignores extras.
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // This intent skips startCommand, so it has no "rid": it is never pending, never merged
        // and keeps no result.
        Intent intent = new Intent(context, EsService.class);
        intent.setAction("com.google.android.apps.plus.content.sync");
        intent.putExtra("op", 1002);

        PendingIntent pendingIntent =
                PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        // The first run comes 15 s from now on the elapsed-time clock, waking the device, then
        // roughly hourly; inexact repeating lets the system shift the time.
        am.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + 15000,
                AlarmManager.INTERVAL_HOUR,
                pendingIntent);
    }

    /**
     * Gets an intent used to delete notifications.
     */
    public static PendingIntent getDeleteNotificationsIntent(Context context, EsAccount account) {
        // Op 203 from a PendingIntent, for example when the system notification is cleared. It has
        // no "rid", so finalizeRequest skips its bookkeeping.
        Intent intent = new Intent(context, EsService.class);
        intent.setAction("com.google.android.apps.plus.notif.clear");
        intent.putExtra("op", 203);
        intent.putExtra("acc", account);
        return PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    /**
     * Notifies a sync complete event.
     */
    public static void syncComplete(Context context, EsAccount account, String content) {
        // Op 1004 only completes in processIntent; onIntentProcessed passes the content to
        // onSyncComplete and updates the widgets with true.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 1004);
        intent.putExtra("acc", account);
        intent.putExtra("content", content);
        startCommand(context, intent);
    }

    public static void scheduleDatabaseCleanupAlarm(Context context) {
        // Same scheme as scheduleSyncAlarm with its own action. The first run is 10 s from now,
        // then every 43,200,000 ms, which is 12 hours.
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(context, EsService.class);
        intent.setAction("com.google.android.apps.plus.content.cleanup");
        intent.putExtra("op", 1005);

        PendingIntent pendingIntent =
                PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        am.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + 10000,
                43200000L,
                pendingIntent);
    }

    public static void getFavicon(Context context, EsAccount account, String domain) {
        // Op 705. The "domains" extra holds a single domain. No result is kept.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 705);
        intent.putExtra("acc", account);
        intent.putExtra("domains", domain);
        startCommand(context, intent);
    }

    public static Integer setPersonBlocked(Context context, EsAccount account,
            String personId, boolean blocked) {
        // Op 706. When blocked is true, doSetPersonBlocked first removes the person from every
        // personal circle.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 706);
        intent.putExtra("acc", account);
        intent.putExtra("person_id", personId);
        intent.putExtra("blocked", blocked);
        return startCommand(context, intent);
    }

    /** The form that names the person too; the name is not needed for the request. */
    public static Integer setPersonBlocked(Context context, EsAccount account,
            String personId, String personName, boolean blocked) {
        return setPersonBlocked(context, account, personId, blocked);
    }

    /**
     * Makes the photo the cover of the account's profile, cropped to the coordinates (fractions
     * of the photo) and turned by the rotation; galleryPhoto tells a photo of the app's gallery.
     */
    public static Integer setCoverPhoto(Context context, EsAccount account, String photoId,
            RectF coordinates, int rotation, boolean galleryPhoto) {
        // Ops 723 and 724 share one handler in processIntent: it builds a
        // SetScrapbookCoverPhotoOperation from whichever of coordinates, rotation, offset and
        // gallery flag are present.
        Intent intent = newCoverPhotoIntent(context, account, 723, photoId);
        intent.putExtra("coordinates", coordinates);
        intent.putExtra("rotation", rotation);
        intent.putExtra("gallery_photo", galleryPhoto);
        return startCommand(context, intent);
    }

    /**
     * Makes the photo at the url (one picked by its url, with no photo id) the cover of the
     * account's profile, cropped to the coordinates; listeners hear onSetCoverPhotoComplete.
     */
    public static Integer uploadCoverPhoto(Context context, EsAccount account, String photoUrl,
            RectF coordinates) {
        // No photo id and no rotation: the rotation reaches the operation as null, and the URL is
        // set through setPhotoUrl.
        Intent intent = newCoverPhotoIntent(context, account, 723, null);
        intent.putExtra("photo_url", photoUrl);
        intent.putExtra("coordinates", coordinates);
        return startCommand(context, intent);
    }

    /** Changes the crop and rotation of the profile's cover photo. */
    public static Integer setScrapbookInfo(Context context, EsAccount account, String photoId,
            RectF coordinates, int rotation) {
        // Op 724; onIntentProcessed tells onSetScrapbookInfoComplete instead of
        // onSetCoverPhotoComplete.
        Intent intent = newCoverPhotoIntent(context, account, 724, photoId);
        intent.putExtra("coordinates", coordinates);
        intent.putExtra("rotation", rotation);
        return startCommand(context, intent);
    }

    /**
     * Moves the profile's full-width cover photo by the offset from the top; the layout that the
     * profile has is not changed.
     */
    public static Integer setScrapbookInfo(Context context, EsAccount account, String photoId,
            int topOffset, String layout) {
        // No coordinates are put, so they read back as null; only the offset is set.
        Intent intent = newCoverPhotoIntent(context, account, 724, photoId);
        intent.putExtra("offset", topOffset);
        return startCommand(context, intent);
    }

    /**
     * The photo id is always put, even when null, so every cover intent carries the same base
     * keys.
     */
    private static Intent newCoverPhotoIntent(Context context, EsAccount account, int op,
            String photoId) {
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", op);
        intent.putExtra("acc", account);
        intent.putExtra("photo_id", photoId);
        return intent;
    }

    /** Reports the profile of the gaia id as abusive, for the reason (e.g. "SPAM"). */
    public static Integer reportProfileAbuse(Context context, EsAccount account, String gaiaId,
            String reason) {
        // Op 722. The reason is a string here, where op 707 takes an int; both report through
        // onReportAbuseRequestComplete.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 722);
        intent.putExtra("acc", account);
        intent.putExtra("gaia_id", gaiaId);
        intent.putExtra("abuse_type", reason);
        return startCommand(context, intent);
    }

    /** Mutes or unmutes the posts of the person with the gaia id. */
    public static Integer setPersonMuted(Context context, EsAccount account, String gaiaId,
            boolean muted) {
        // Op 721. onSetMutedRequestComplete gets the muted flag back.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 721);
        intent.putExtra("acc", account);
        intent.putExtra("gaia_id", gaiaId);
        intent.putExtra("muted", muted);
        return startCommand(context, intent);
    }

    public static Integer reportAbuse(Context context, EsAccount account,
            String personId, int abuseType) {
        // Op 707. doReportAbuse sends the report, then reads the person's profile and contact data
        // again.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 707);
        intent.putExtra("acc", account);
        intent.putExtra("person_id", personId);
        intent.putExtra("abuse_type", abuseType);
        return startCommand(context, intent);
    }

    public static Integer changeNotificationSettings(Context context, EsAccount account,
            Data.NotificationSettings settings) {
        // Op 204. The settings travel as a Serializable.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 204);
        intent.putExtra("acc", account);
        intent.putExtra("notification_settings", settings);
        return startCommand(context, intent);
    }

    public static Integer getNotificationSettings(Context context, EsAccount account) {
        // Op 205. onGetNotificationSettings gets the settings from the finished operation, or
        // null.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 205);
        intent.putExtra("acc", account);
        return startCommand(context, intent);
    }

    public static int deleteAdPlusOne(Context context, EsAccount account,
                                           String plusoneId) {
        // Op 1021 runs TacoTruckOperation.deleteAdPlusOne.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 1021);
        intent.putExtra("acc", account);
        intent.putExtra("plusone_id", plusoneId);
        return startCommand(context, intent);
    }

    public static int getAdPlusOne(Context context, EsAccount account,
                                   String shareToken) {
        // Op 1022 runs TacoTruckOperation.getAdPlusOne with the share token.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 1022);
        intent.putExtra("acc", account);
        intent.putExtra("share_token", shareToken);
        return startCommand(context, intent);
    }

    public static int reportAdPlusOne(Context context, EsAccount account, String packageName,
            String installerPackageName) {
        // Op 1023 runs TacoTruckOperation.reportAdPlusOne with both package names.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 1023);
        intent.putExtra("acc", account);
        intent.putExtra("package_name", packageName);
        intent.putExtra("installer_package_name", installerPackageName);
        return startCommand(context, intent);
    }

    public static int searchActivities(Context context, EsAccount account,
            String query, boolean newer) {
        // Op 1100. With newer, no continuation token is sent; otherwise processIntent reads the
        // saved token for this query from SearchUtils.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 1100);
        intent.putExtra("acc", account);
        intent.putExtra("search_query", query);
        intent.putExtra("newer", newer);
        return startCommand(context, intent);
    }

    public static int postActivity(Context context, EsAccount account,
            AnalyticsInfo analyticsInfo, ApiaryApiInfo apiInfo,
            ApiaryActivity activity, Audience audience, String externalId, String content,
            ArrayList<MediaRef> attachMentions, Location location) {
        // Op 2200. The audience travels as a Serializable here, not as bytes. The analytics info
        // is read only in onIntentProcessed, to record a share event.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 2200);
        intent.putExtra("acc", account);
        intent.putExtra("analytics", analyticsInfo);
        intent.putExtra("apiInfo", apiInfo);
        intent.putExtra("activity", activity);
        intent.putExtra("audience", audience);
        intent.putExtra("external_id", externalId);
        intent.putExtra("content", content);
        intent.putExtra("loc", location);
        if (attachMentions != null) {
            intent.putParcelableArrayListExtra("media", attachMentions);
        }
        return startCommand(context, intent);
    }

    public static int applyPlusOne(Context context, EsAccount account, AnalyticsInfo analyticsInfo,
            ApiaryApiInfo apiInfo, String url, boolean plusOne, String token) {
        // Op 2201. The +1 state is written through the platform content provider, not sent through
        // an operation.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 2201);
        intent.putExtra("acc", account);
        intent.putExtra("analytics", analyticsInfo);
        intent.putExtra("apiInfo", apiInfo);
        intent.putExtra("url", url);
        intent.putExtra("applyPlusOne", plusOne);
        intent.putExtra("token", token);
        return startCommand(context, intent);
    }

    public static int getEvent(Context context, EsAccount account, String eventId, String inviterId) {
        // Op 901. The inviter id travels under "gaia_id".
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 901);
        intent.putExtra("acc", account);
        intent.putExtra("event_id", eventId);
        intent.putExtra("gaia_id", inviterId);
        return startCommand(context, intent);
    }

    public static int getEventUpdates(Context context, EsAccount account, String eventId,
            String authKey, String ticketKey) {
        // Op 908. The auth key travels under "gaia_id" and the ticket key under "token";
        // processIntent reads them back from the same keys.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 908);
        intent.putExtra("acc", account);
        intent.putExtra("event_id", eventId);
        intent.putExtra("gaia_id", authKey);
        intent.putExtra("token", ticketKey);
        return startCommand(context, intent);
    }

    public static int getEventActivities(Context context,
            EsAccount account, String eventId, String authKey) {

        // Op 909. The auth key travels under "gaia_id".
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 909);
        intent.putExtra("acc", account);
        intent.putExtra("event_id", eventId);
        intent.putExtra("gaia_id", authKey);
        return startCommand(context, intent);
    }

    public static int sendEventRsvp(Context context, EsAccount account, String eventId,
            String authKey, String rsvpType) {
        // Op 902. processIntent stores the new RSVP locally first and sends it only if a previous
        // RSVP type came back.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 902);
        intent.putExtra("acc", account);
        intent.putExtra("event_id", eventId);
        intent.putExtra("gaia_id", authKey);
        intent.putExtra("rsvp_type", rsvpType);
        return startCommand(context, intent);
    }

    public static int createEvent(Context context, EsAccount account, EmbedsPlusevent eventData,
            Audience audience, String externalId) {
        // Op 903. The event goes as EsEventData.toJson output; processIntent reads it as bytes and
        // parses it back with parseJson.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 903);
        intent.putExtra("acc", account);
        intent.putExtra("event", EsEventData.toJson(eventData));
        intent.putExtra("audience", audience);
        intent.putExtra("external_id", externalId);
        return startCommand(context, intent);
    }

    public static int updateEvent(Context context, EsAccount account, EmbedsPlusevent eventData) {
        // Op 904. processIntent parses the JSON and converts it with toPlusEvent before
        // UpdateEventOperation.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 904);
        intent.putExtra("acc", account);
        intent.putExtra("event", EsEventData.toJson(eventData));
        return startCommand(context, intent);
    }

    public static int deleteEvent(Context context, EsAccount account, String eventId) {
        // Op 907 runs DeleteEventOperation.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 907);
        intent.putExtra("acc", account);
        intent.putExtra("event_id", eventId);
        return startCommand(context, intent);
    }

    public static int invitePeopleToEvent(Context context, EsAccount account, String eventId,
            String authKey, Audience audience) {
        // Op 906. The auth key travels under "gaia_id".
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 906);
        intent.putExtra("acc", account);
        intent.putExtra("event_id", eventId);
        intent.putExtra("gaia_id", authKey);
        intent.putExtra("audience", audience);
        return startCommand(context, intent);
    }

    public static int manageEventGuest(Context context, EsAccount account, String eventId,
            boolean blacklist, String gaiaId) {
        // Op 1009. processIntent reads a missing blacklist flag as false.
        Intent intent = sIntentPool.get(context, EsService.class);
        intent.putExtra("op", 1009);
        intent.putExtra("acc", account);
        intent.putExtra("event_id", eventId);
        intent.putExtra("blacklist", blacklist);
        intent.putExtra("gaia_id", gaiaId);
        return startCommand(context, intent);
    }

    public static int startCommand(Context context, Intent intent) {
        // A call from any other thread throws before any state changes, so registration and the
        // duplicate scan always happen on the main thread.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new RuntimeException("startCommand must be called on the UI thread");
        }

        // A fresh id is taken even when the request turns out to be a duplicate, so request ids
        // can skip numbers.
        int requestId = generateRequestId();
        // "rid" goes in before the comparison. getPendingRequestId skips that key, and since both
        // sides carry it, their extras sizes still match.
        intent.putExtra("rid", requestId);
        Integer pendingRequestId = getPendingRequestId(intent);
        // Example: getActivity(acc, "a1") called twice before the first finishes. The second
        // intent matches on op, acc and aid, goes back to the pool unsent, and the caller gets the
        // first request's id, so both callers wait on one result.
        if (pendingRequestId != null) {
            sIntentPool.put(intent);
            requestId = pendingRequestId.intValue();
        } else {
            // The request is registered before startService, so isRequestPending is true at once
            // and the stop timer cannot stop the service in between.
            sPendingIntents.put(requestId, intent);
            context.startService(intent);
        }
        return requestId;
    }

    /**
     * The handler is on the main looper, so the runnable runs on the main thread.
     */
    public static void postOnServiceThread(Runnable runnable) {
        if (sHandler == null) {
            sHandler = new Handler(Looper.getMainLooper());
        }
        sHandler.post(runnable);
    }

    /**
     * False for null and for any other exception type; only a ServerException with
     * OUT_OF_BOX_REQUIRED counts.
     */
    public static boolean isOutOfBoxError(Throwable t) {
        return t instanceof ServerException && ((ServerException) t).getErrorCode()
                == Network.Response.ErrorCode.OUT_OF_BOX_REQUIRED;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The handler may already exist from an earlier instance or from postOnServiceThread; it
        // is reused.
        if (sHandler == null) {
            sHandler = new Handler(Looper.getMainLooper());
        }

        mServiceThread = new ServiceThread(sHandler, "ServiceThread", this);
        mServiceThread.start();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_NOT_STICKY: if the process is killed, the system does not restart the service to
        // deliver these intents again.
        mServiceThread.put(intent);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The thread is quit and dropped; a later onCreate makes a new one.
        if (mServiceThread != null) {
            mServiceThread.quit();
            mServiceThread = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; requests arrive only through startService.
        return null;
    }

    /**
     * Dispatches one queued intent on its op code. A case either finishes its work here and calls
     * completeRequest, starts a threaded operation built with this intent and mOperationListener,
     * which reports by itself, or starts its own Thread that calls completeRequest. Every path
     * ends in onIntentProcessed.
     */
    public void processIntent(final Intent intent) {
        final Context context = getApplicationContext();
        // Intents from the alarms and from getDeleteNotificationsIntent carry no "rid" and get -1.
        int opCode = intent.getIntExtra("op", -1);
        int requestId = intent.getIntExtra("rid", -1);
        // Null for ops sent without an account: 4, 5, 63, 1002, 1005 and 1125. It is also null
        // when an account name matched no stored EsAccount.
        final EsAccount account = intent.getParcelableExtra("acc");
        // Any exception thrown while dispatching, including the default case's, becomes a
        // ServiceResult with code 0 and the exception, with a null result value.
        try {
            switch (opCode) {
                case 1: {
                    // The cached "webupdates" token is dropped first, so the setup below fetches a
                    // new one.
                    AuthData.invalidateAuthToken(context, account.getName(), "webupdates");
                    TacoTruckOperation eso = new TacoTruckOperation(context, account, null, null);
                    // Runs synchronously on this thread, since the outcome decides the next step.
                    eso.setupAccount();
                    eso.start();

                    EsAccount result = null;
                    // Three outcomes: on success the stored account is reloaded by name; on an
                    // out-of-box error the given account is kept; on any other error the result
                    // stays null.
                    if (!eso.hasError()) {
                        result = EsAccountsData.getAccountByName(context, account.getName());
                    } else if (isOutOfBoxError(eso.getException())) {
                        result = account;
                    }

                    if (result != null) {
                        if (!isOutOfBoxError(eso.getException())) {
                            // Without a C2DM token the request completes with a failed
                            // ServiceResult; the account still goes along as the result value.
                            if (!fetchC2dmAndProfile(context, result)) {
                                completeRequest(intent,
                                        new ServiceResult(0, "Failed to get C2DM registration.",
                                                null), result);
                                break;
                            }

                            // Updates the EsApiProvider to point to the new account.
                            updateEsApiProvider(context, result.getName());
                            completeRequest(intent, new ServiceResult(eso), result);
                        } else {
                            // The first out-of-box step uses the default, empty request.
                            OutOfBoxOperation oob = new OutOfBoxOperation(
                                    context, result, null, null);
                            oob.oob(OutOfBoxRequest.getDefaultInstance());
                            oob.start();
                            // The response is stored under this request id before completeRequest
                            // posts, so it is there when listeners hear onAccountAdded.
                            putOutOfBoxResponse(requestId, oob.getResponse());
                            // The ServiceResult reported here is the out-of-box operation's, not
                            // the setup's, so onIntentProcessed judges success by this step.
                            completeRequest(intent, new ServiceResult(oob), result);
                        }
                    } else {
                        // Any other setup error completes with the setup's result and no account.
                        completeRequest(intent, new ServiceResult(eso), null);
                    }
                    break;
                }
                case 3:
                    // Works on the account's name, so the EsAccount must not be null.
                    EsAccountsData.deactivateAccount(context, account.getName());
                    // A null account name clears the API provider's account.
                    updateEsApiProvider(context, null);
                    completeRequest(intent, new ServiceResult(), null);
                    break;
                case 4:
                    // The removed account names become the result value; onIntentProcessed clears
                    // the active account if its name is among them.
                    List<String> removedAccounts = EsAccountsData.accountsChanged(context);
                    updateEsApiProvider(context, null);
                    completeRequest(intent, new ServiceResult(), removedAccounts);
                    break;
                case 5:
                    EsProvider.localeChanged(context);
                    completeRequest(intent, new ServiceResult(), null);
                    break;
                case 6: {
                    EsAccountsData.upgradeAccount(context, account);
                    completeRequest(intent, new ServiceResult(), null);
                    break;
                }
                case 11: {
                    // As in most cases below, the operation carries the intent and
                    // mOperationListener, so startThreaded returns at once and the listener
                    // reports completion.
                    TacoTruckOperation eso =
                            new TacoTruckOperation(context, account, intent, mOperationListener);
                    String activityId = intent.getStringExtra("aid");
                    if (intent.getBooleanExtra("by_desktop_id", false)) {
                        eso.getActivityByDesktopId(activityId, intent.getStringExtra("gaia_id"));
                    } else {
                        eso.getActivity(activityId);
                    }
                    eso.startThreaded();
                    break;
                }
                case 12: {
                    TacoTruckOperation eso =
                            new TacoTruckOperation(context, account, intent, mOperationListener);
                    eso.getActivityAudience(intent.getStringExtra("aid"));
                    eso.startThreaded();
                    break;
                }
                case 13: {
                    List<MediaRef> attachments = intent.getParcelableArrayListExtra("media");
                    String content = intent.getStringExtra("content");
                    ArrayList<Mention> mentions =
                            (ArrayList<Mention>) intent.getSerializableExtra("mentions");
                    // The audience bytes are always present for op 13, since createActivity puts
                    // them unconditionally.
                    Audience audience = Audience.parseFrom(intent.getByteArrayExtra("audience"));
                    Location location = (Location) intent.getSerializableExtra("loc");
                    A2a.HangoutData hangoutData =
                            (A2a.HangoutData) intent.getSerializableExtra("hangout_data");
                    String externalId = intent.getStringExtra("aid");
                    String aclDisplay = intent.getStringExtra("acl_display");
                    TacoTruckOperation eso =
                            new TacoTruckOperation(context, account, intent, mOperationListener);

                    // The stored post is built with the external id the caller chose, so the
                    // caller can match it in onCreateActivity.
                    eso.createActivity(context, externalId, content, mentions, audience, aclDisplay,
                            location, attachments, hangoutData);
                    eso.startThreaded();
                    break;
                }
                case 14: {
                    String externalId = intent.getStringExtra("aid");
                    String content = intent.getStringExtra("content");
                    ArrayList<Mention> mentions =
                            (ArrayList<Mention>) intent.getSerializableExtra("mentions");
                    TacoTruckOperation eso =
                            new TacoTruckOperation(context, account, intent, mOperationListener);
                    eso.editActivity(context, externalId, content, mentions);
                    eso.startThreaded();
                    break;
                }
                case 16: {
                    String id = intent.getStringExtra("aid");
                    Audience audience = null;
                    if (intent.hasExtra("audience")) {
                        audience = Audience.parseFrom(intent.getByteArrayExtra("audience"));
                    }
                    boolean optimisticMode = intent.getBooleanExtra("opt_mode", false);
                    // Optimistic mode hands the whole change to PostOptimisticPlusOneOperation
                    // with true for a +1; the type and audience parsed above are not used on this
                    // path.
                    if (optimisticMode) {
                        PostOptimisticPlusOneOperation ppo = new PostOptimisticPlusOneOperation(
                                context, account, intent, mOperationListener, id, true);
                        ppo.startThreaded();
                    } else {
                        TacoTruckOperation eso =
                                new TacoTruckOperation(context, account, intent, mOperationListener);
                        // The type string must name an ObjectType; valueOf throws otherwise, and
                        // the catch below turns that into a failed result.
                        eso.createPostPlusOne(
                                ObjectType.valueOf(intent.getStringExtra("type")), id, audience);
                        eso.startThreaded();
                    }
                    break;
                }
                case 17: {
                    String activityId = intent.getStringExtra("aid");
                    // The +1 id comes from the stored post, so a post that was never loaded with
                    // its +1 cannot be undone.
                    String plusOneId = EsPostsData.getActivityPlusOneId(context, account, activityId);
                    if (plusOneId == null) {
                        Log.e("EsService", "No plus one id for activity: " + activityId);
                        // No +1 id: fail with a ProtocolException, without a network call.
                        completeRequest(intent,
                                new ServiceResult(0, null, new ProtocolException("No plus one id")),
                                null);
                        break;
                    }
                    boolean optimisticMode = intent.getBooleanExtra("opt_mode", false);
                    if (optimisticMode) {
                        // Optimistic undo runs the same operation class as op 16, with false.
                        PostOptimisticPlusOneOperation ppo = new PostOptimisticPlusOneOperation(
                                context, account, intent, mOperationListener, activityId, false);
                        ppo.startThreaded();
                    } else {
                        TacoTruckOperation eso =
                                new TacoTruckOperation(context, account, intent, mOperationListener);
                        // The non-optimistic path passes the looked-up +1 id as well as the
                        // activity id.
                        eso.deletePostPlusOne(plusOneId, activityId);
                        eso.startThreaded();
                    }
                    break;
                }
                case 18: {
                    String activityId = intent.getStringExtra("aid");
                    TacoTruckOperation eso =
                            new TacoTruckOperation(context, account, intent, mOperationListener);
                    eso.muteActivity(activityId);
                    eso.startThreaded();
                    break;
                }
                case 19: {
                    String activityId = intent.getStringExtra("aid");
                    TacoTruckOperation eso =
                            new TacoTruckOperation(context, account, intent, mOperationListener);
                    eso.reportActivity(activityId);
                    eso.startThreaded();
                    break;
                }
                case 20: {
                    String activityId = intent.getStringExtra("aid");
                    TacoTruckOperation eso =
                            new TacoTruckOperation(context, account, intent, mOperationListener);
                    eso.deleteActivity(activityId);
                    eso.startThreaded();
                    break;
                }
                case 21: {
                    String activityId = intent.getStringExtra("aid");
                    String content = intent.getStringExtra("content");
                    ArrayList<Mention> mentions =
                            (ArrayList<Mention>) intent.getSerializableExtra("mentions");
                    String recipientText = intent.getStringExtra("acl_display");
                    Audience audience = Audience.parseFrom(intent.getByteArrayExtra("audience"));
                    TacoTruckOperation eso =
                            new TacoTruckOperation(context, account, intent, mOperationListener);
                    // A new 32-character random string is made for every reshare request.
                    eso.reshareActivity(StringUtils.randomString(32), activityId, content, mentions,
                            audience, recipientText);
                    eso.startThreaded();
                    break;
                }
                case 22: {
                    // Op 22 runs on a thread of its own at background priority and does not use
                    // mOperationListener; doSyncNearbyActivities calls completeRequest itself.
                    final Location location = (Location) intent.getSerializableExtra("loc");
                    final String continuationToken = intent.getStringExtra("cont_token");
                    final GetActivitiesParams.View view =
                            GetActivitiesParams.View.valueOf(intent.getStringExtra("view"));
                    Thread t = new Thread(new Runnable() {
                        public void run() {
                            // Background priority keeps this sync from competing with the main
                            // thread.
                            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                            doSyncNearbyActivities(context, account, view, location,
                                    continuationToken, intent);
                        }
                    });
                    t.start();
                    break;
                }
                case 23: {
                    // Op 23 follows the same pattern as op 22 with doSyncActivityStream.
                    final String userId = intent.getStringExtra("gaia_id");
                    final String circleId = intent.getStringExtra("circle_id");
                    final String continuationToken = intent.getStringExtra("cont_token");
                    final GetActivitiesParams.View view =
                            GetActivitiesParams.View.valueOf(intent.getStringExtra("view"));
                    Thread t = new Thread(new Runnable() {
                        public void run() {
                            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                            doSyncActivityStream(context, account, view, circleId, userId,
                                    continuationToken, intent);
                        }
                    });
                    t.start();
                    break;
                }
                case 24: {
                    String plusonePostId = intent.getStringExtra("plusone_id");
                    TacoTruckOperation eso =
                            new TacoTruckOperation(context, account, intent, mOperationListener);
                    eso.getPlusOnePeople(plusonePostId);
                    eso.startThreaded();
                    break;
                }
                case 25: {
                    // Read as a String array; it is put that way by markActivitiesAsRead.
                    String[] activityIds = intent.getStringArrayExtra("aid");
                    TacoTruckOperation maro =
                            new TacoTruckOperation(context, account, intent, mOperationListener);
                    maro.markActivitiesAsRead(activityIds);
                    maro.startThreaded();
                    break;
                }
                case 26: {
                    TacoTruckOperation eso = new TacoTruckOperation(
                            context, account, intent, mOperationListener);
                    eso.getEditableActivityContent(intent.getStringExtra("aid"));
                    eso.startThreaded();
                    break;
                }
                case 30: {
                    String activityId = intent.getStringExtra("aid");
                    String commentId = intent.getStringExtra("comment_id");
                    String commentText = intent.getStringExtra("content");
                    ArrayList<Mention> mentions =
                            (ArrayList<Mention>) intent.getSerializableExtra("mentions");
                    TacoTruckOperation eso =
                            new TacoTruckOperation(context, account, intent, mOperationListener);
                    eso.createActivityComment(activityId, commentId, commentText, mentions);
                    eso.startThreaded();
                    break;
                }
                case 31: {
                    String activityId = intent.getStringExtra("aid");
                    String commentId = intent.getStringExtra("comment_id");
                    String commentText = intent.getStringExtra("content");
                    ArrayList<Mention> mentions =
                            (ArrayList<Mention>) intent.getSerializableExtra("mentions");
                    TacoTruckOperation eso =
                            new TacoTruckOperation(context, account, intent, mOperationListener);
                    eso.editComment(activityId, commentId, commentText, mentions);
                    eso.startThreaded();
                    break;
                }
                case 32: {
                    String activityId = intent.getStringExtra("aid");
                    // The array is copied into a list, and deleteComments gets true, the flag op
                    // 32 uses for activity comments.
                    String[] commentIdArray = intent.getStringArrayExtra("comment_id");
                    List<String> commentIds = new ArrayList<String>();
                    for (int i = 0; i < commentIdArray.length; i++) {
                        commentIds.add(commentIdArray[i]);
                    }
                    TacoTruckOperation eso =
                            new TacoTruckOperation(context, account, intent, mOperationListener);
                    eso.deleteComments(activityId, commentIds, true);
                    eso.startThreaded();
                    break;
                }
                case 33: {
                    String activityId = intent.getStringExtra("aid");
                    String[] commentIdArray = intent.getStringArrayExtra("comment_id");
                    List<String> commentIds = new ArrayList<String>();
                    for (int i = 0; i < commentIdArray.length; i++) {
                        commentIds.add(commentIdArray[i]);
                    }
                    // Missing flags read as false.
                    boolean delete = intent.getBooleanExtra("delete", false);
                    boolean report = intent.getBooleanExtra("report", false);
                    TacoTruckOperation eso =
                            new TacoTruckOperation(context, account, intent, mOperationListener);
                    eso.moderateComments(activityId, commentIds, delete, report, true);
                    eso.startThreaded();
                    break;
                }
                case 34: {
                    String activityId = intent.getStringExtra("aid");
                    String commentId = intent.getStringExtra("comment_id");
                    String plusOneId = intent.getStringExtra("plusone_id");
                    boolean plusOne = intent.getBooleanExtra("plus_oned", false);
                    // The +1 id is not passed here; the operation gets the activity, the comment
                    // and the direction.
                    CommentOptimisticPlusOneOperation eso = new CommentOptimisticPlusOneOperation(
                            context, account, intent, mOperationListener, activityId, commentId,
                            plusOne);
                    eso.startThreaded();
                    break;
                }
                case 40: {
                    String activityId = intent.getStringExtra("aid");
                    // This operation gets neither the intent nor the listener.
                    TacoTruckOperation eso = new TacoTruckOperation(context, account, null, null);
                    eso.getActivityPhotos(activityId);
                    eso.startThreaded();
                    break;
                }
                case 41: {
                    // Only an operation that is not yet aborted is aborted.
                    if (mNearbyLocationsOperation != null && !mNearbyLocationsOperation.isAborted()) {
                        mNearbyLocationsOperation.abort();
                    }
                    // The field is replaced before start, so a query arriving next can abort this
                    // one.
                    mNearbyLocationsOperation =
                            new TacoTruckOperation(context, account, intent, mOperationListener);
                    mNearbyLocationsOperation.getNearbyLocations(
                            (LocationQuery) intent.getParcelableExtra("loc"));
                    mNearbyLocationsOperation.startThreaded();
                    break;
                }

                case 50: {
                    String userGaiaId = intent.getStringExtra("gaia_id");
                    TacoTruckOperation eso =
                            new TacoTruckOperation(context, account, intent, mOperationListener);
                    // A null gaia id, or the account's own, reads the user's album list; otherwise
                    // the person's, with true.
                    if (userGaiaId == null || account.isMyGaiaId(userGaiaId)) {
                        eso.getAlbumList();
                    } else {
                        eso.getProfileAlbumList(userGaiaId, true);
                    }
                    eso.startThreaded();
                    break;
                }
                case 51: {
                    String userGaiaId = intent.getStringExtra("gaia_id");
                    // A missing album id reads as 0.
                    long albumId = intent.getLongExtra("album_id", 0l);
                    TacoTruckOperation eso =
                            new TacoTruckOperation(context, account, intent, mOperationListener);
                    eso.getAlbum(userGaiaId, albumId);
                    eso.startThreaded();
                    break;
                }
                case 52: {
                    String userGaiaId = intent.getStringExtra("gaia_id");
                    String streamId = intent.getStringExtra("stream_id");
                    int startIndex = intent.getIntExtra("offset", 0);
                    int numPhotos = intent.getIntExtra("max_count", 0);
                    TacoTruckOperation eso =
                            new TacoTruckOperation(context, account, intent, mOperationListener);
                    eso.getStreamPhotos(userGaiaId, streamId, startIndex, numPhotos);
                    eso.startThreaded();
                    break;
                }
                case 53: {
                    PicasaPhotoId photoId =
                            (PicasaPhotoId) intent.getSerializableExtra("picasa_photo_id");
                    ArrayList<Mention> mentions =
                            (ArrayList<Mention>) intent.getSerializableExtra("mentions");
                    String commentText = intent.getStringExtra("text");
                    TacoTruckOperation eso =
                            new TacoTruckOperation(context, account, intent, mOperationListener);
                    eso.createPhotoComment(photoId, commentText, mentions);
                    eso.startThreaded();
                    break;
                }
                case 54: {
                    long photoId = intent.getLongExtra("photo_id", 0l);
                    String[] commentIds = intent.getStringArrayExtra("comment_id");
                    TacoTruckOperation eso =
                            new TacoTruckOperation(context, account, intent, mOperationListener);
                    // Photo comments use the photo id as a decimal string where op 32 uses an
                    // activity id, with false in place of true.
                    eso.deleteComments(Long.toString(photoId), Arrays.asList(commentIds), false);
                    eso.startThreaded();
                    break;
                }
                case 55: {
                    long photoId = intent.getLongExtra("photo_id", 0l);
                    String[] commentIds = intent.getStringArrayExtra("comment_id");
                    boolean delete = intent.getBooleanExtra("delete", false);
                    boolean report = intent.getBooleanExtra("report", false);
                    TacoTruckOperation eso =
                            new TacoTruckOperation(context, account, intent, mOperationListener);
                    // Same conversion as op 54, with the delete and report flags passed through.
                    eso.moderateComments(Long.toString(photoId), Arrays.asList(commentIds), delete,
                            report, false);
                    eso.startThreaded();
                    break;
                }
                case 56: {
                    String gaiaId = intent.getStringExtra("gaia_id");
                    long albumId = intent.getLongExtra("album_id", 0l);
                    long photoId = intent.getLongExtra("photo_id", 0l);
                    // A missing "plus_oned" reads as true.
                    boolean plusOned = intent.getBooleanExtra("plus_oned", true);
                    PhotoOptimisticPlusOneOperation eso = new PhotoOptimisticPlusOneOperation(
                            context, account, intent, mOperationListener);
                    eso.createPlusOnePhoto(gaiaId, albumId, photoId, plusOned);
                    eso.startThreaded();
                    break;
                }
                case 57: {
                    String gaiaId = intent.getStringExtra("gaia_id");
                    TacoTruckOperation eso =
                            new TacoTruckOperation(context, account, intent, mOperationListener);
                    eso.getPhotosOfUser(gaiaId);
                    eso.startThreaded();
                    break;
                }
                case 58: {
                    String gaiaId = intent.getStringExtra("gaia_id");
                    long photoId = intent.getLongExtra("photo_id", 0);
                    long shapeId = intent.getLongExtra("shape_id", 0);
                    boolean approved = intent.getBooleanExtra("approved", false);

                    TacoTruckOperation eso =
                            new TacoTruckOperation(context, account, intent, mOperationListener);
                    eso.createApproveNameTag(gaiaId, photoId, shapeId, approved);
                    eso.startThreaded();
                    break;
                }
                case 59: {
                    String circleId = intent.getStringExtra("circle_id");
                    int photoCount = intent.getIntExtra("max_count", 50);
                    int photoOffset = intent.getIntExtra("offset", 0);
                    // Stored photos of the circle are deleted before the read, so the stored set
                    // is exactly the first page that comes back.
                    EsPhotosData.deleteCirclePhotos(context, account, circleId);
                    TacoTruckOperation eso =
                            new TacoTruckOperation(context, account, intent, mOperationListener);
                    eso.getPhotoConsumptionStream(circleId, photoCount, photoOffset);
                    eso.startThreaded();
                    break;
                }

                case 60: {
                    TacoTruckOperation eso =
                            new TacoTruckOperation(context, account, intent, mOperationListener);
                    eso.photosHome();
                    eso.startThreaded();
                    break;
                }

                case 67: {
                    String resumeToken = intent.getStringExtra("resume_token");
                    // resumeToken == null marks the first page, which replaces the stored tiles.
                    new AllPhotosViewOperation(context, account, intent, mOperationListener,
                            resumeToken, resumeToken == null).startThreaded();
                    break;
                }

                case 68: {
                    String resumeToken = intent.getStringExtra("resume_token");
                    // Query and search mode go as given; a null mode reaches the operation as
                    // null.
                    new SearchPhotoTilesOperation(context, account, intent, mOperationListener,
                            intent.getStringExtra("query"), intent.getStringExtra("search_mode"),
                            resumeToken, resumeToken == null).startThreaded();
                    break;
                }

                case 1300: {
                    new EditSquareMembershipOperation(context, account,
                            intent.getStringExtra("square_id"), intent.getStringExtra("gaia_id"),
                            intent.getStringExtra("action"), intent, mOperationListener)
                            .startThreaded();
                    break;
                }

                case 1301: {
                    new SetVolumeControlsOperation(context, account,
                            intent.getStringExtra("type"), intent.getStringExtra("id"),
                            intent.getIntExtra("volume", 2),
                            intent.getBooleanExtra("notifications_enabled", false), intent,
                            mOperationListener).startThreaded();
                    break;
                }

                case 61: {
                    String gaiaId = intent.getStringExtra("gaia_id"); // UserGaiaId
                    // The list is read back as a Serializable ArrayList of composite ids.
                    ArrayList<Long> compositeIds =
                            (ArrayList<Long>) intent.getSerializableExtra("photo_ids");
                    PhotoActionRequest.Type type = PhotoActionRequest.Type.valueOf(
                            intent.getStringExtra("type"));
                    TacoTruckOperation eso = null;
                    // One operation is made lazily on the first non-zero id and collects every
                    // action. Example: ids [0, 7, 9] add two actions to one operation, while [0,
                    // 0] makes no operation at all.
                    for (long compositeId : compositeIds) {
                        // Ids of 0 are skipped.
                        if (compositeId != 0) {
                            if (eso == null) {
                                eso = new TacoTruckOperation(context, account, intent,
                                        mOperationListener);
                            }
                            eso.createPhotoAction(gaiaId, compositeId, type);
                        }
                    }
                    if (eso == null) {
                        // All ids were 0: the request completes at once with a plain
                        // ServiceResult.
                        completeRequest(intent, new ServiceResult(), null);
                    } else {
                        eso.startThreaded();
                    }
                    break;
                }
                case 62: {
                    String gaiaId = intent.getStringExtra("gaia_id");
                    long compositeId = intent.getLongExtra("photo_id", 0);
                    TacoTruckOperation eso =
                            new TacoTruckOperation(context, account, intent, mOperationListener);
                    eso.getPhoto(gaiaId, compositeId);
                    eso.startThreaded();
                    break;
                }
                case 63: {
                    // Read back as a Serializable list of MediaRef.
                    ArrayList<MediaRef> ids =
                            (ArrayList<MediaRef>) intent.getSerializableExtra("media_refs");
                    ArrayList<Uri> localUris = new ArrayList<Uri>();
                    ArrayList<String> stringUris = new ArrayList<String>();

                    // Builds a selection with one placeholder per local ref, bound to the URI
                    // strings collected alongside.
                    StringBuilder deleteSelection = new StringBuilder("content_uri")
                            .append(" IN (");
                    for (MediaRef ref : ids) {
                        if (ref.hasLocalUri()) {
                            Uri uri = ref.getLocalUri();
                            localUris.add(uri);
                            stringUris.add(uri.toString());
                            deleteSelection.append("?,");
                        }
                    }

                    boolean deleted = true;
                    if (localUris.size() > 0) {
                        // Replaces the last trailing comma. Example: three local refs give
                        // "content_uri IN (?,?,?," and then "content_uri IN (?,?,?)".
                        int position = deleteSelection.length();
                        deleteSelection.replace(position - 1, position, ")");
                        // Rows for these URIs are deleted from the instant-upload table before the
                        // files themselves.
                        context.getContentResolver().delete(InstantUploadFacade.uploadsUri,
                                deleteSelection.toString(),
                                stringUris.toArray(new String[stringUris.size()]));

                        for (Uri uri : localUris) {
                            // &= evaluates the call every time, so each file is still tried after
                            // a failure, and one failure makes the overall result false.
                            deleted &= MediaStoreUtils.deleteLocalFileAndMediaStore(
                                    context.getContentResolver(), uri);
                        }
                    }
                    // A failed deletion completes with a ServiceResult built from code 0 and no
                    // exception.
                    completeRequest(intent, deleted ? new ServiceResult()
                                                    : new ServiceResult(0, null, null), null);
                    break;
                }
                case 64: {
                    String activityId = intent.getStringExtra("aid");
                    PicasaPhotoId photoId =
                            (PicasaPhotoId) intent.getSerializableExtra("picasa_photo_id");
                    ArrayList<Mention> mentions =
                            (ArrayList<Mention>) intent.getSerializableExtra("mentions");
                    String commentId = intent.getStringExtra("comment_id");
                    String commentText = intent.getStringExtra("text");
                    TacoTruckOperation eso =
                            new TacoTruckOperation(context, account, intent, mOperationListener);
                    eso.editPhotoComment(activityId, photoId, commentId, commentText, mentions);
                    eso.startThreaded();
                    break;
                }
                case 65: {
                    String gaiaId = intent.getStringExtra("gaia_id");
                    TacoTruckOperation eso =
                            new TacoTruckOperation(context, account, intent, mOperationListener);
                    eso.getPhotoSettings(gaiaId);
                    eso.startThreaded();
                    break;
                }
                case 66: {
                    String photoUrl = intent.getStringExtra("url");
                    // The URL is all SavePhotoOperation gets; onIntentProcessed reads its file and
                    // content type afterwards.
                    SavePhotoOperation spo = new SavePhotoOperation(
                            context, account, intent, photoUrl, mOperationListener);
                    spo.startThreaded();
                    break;
                }
                case 720: {
                    new CopyPhotosToAlbumOperation(context, account, intent, mOperationListener,
                            intent.getStringExtra("album_id"), intent.getStringExtra("album_title"),
                            intent.getStringArrayListExtra("tile_ids")).startThreaded();
                    break;
                }
                case 718: {
                    // The JSON string from mutateProfile is parsed back into a SimpleProfile here.
                    new MutateProfileOperation(context, account, intent, mOperationListener,
                            SimpleProfileJson.getInstance().fromString(
                                    intent.getStringExtra("profile"))).startThreaded();
                    break;
                }
                case 719: {
                    // The account's own gaia id is added here, so callers do not pass it.
                    new MutateVisibleCirclesOperation(context, account, intent,
                            mOperationListener, account.getGaiaId(),
                            VisibleCirclesInfoJson.getInstance().fromString(
                                    intent.getStringExtra("visible_circles_info"))).startThreaded();
                    break;
                }
                case 713: {
                    byte[] data = intent.getByteArrayExtra("data");
                    TacoTruckOperation eso =
                            new TacoTruckOperation(context, account, intent, mOperationListener);
                    eso.setProfilePhoto(data);
                    eso.startThreaded();
                    break;
                }
                case 714: {
                    String gaiaId = intent.getStringExtra("gaia_id");
                    TacoTruckOperation eso =
                            new TacoTruckOperation(context, account, intent, mOperationListener);
                    eso.getProfilePlusOneData(gaiaId);
                    eso.startThreaded();
                    break;
                }
                case 715: {
                    String gaiaId = intent.getStringExtra("gaia_id");
                    // true asks for a +1 on the profile; op 716 below asks for false.
                    ProfileOptimisticPlusOneOperation op = new
                            ProfileOptimisticPlusOneOperation(context, account, intent,
                            mOperationListener, gaiaId, true);
                    op.startThreaded();
                    break;
                }
                case 716: {
                    String gaiaId = intent.getStringExtra("gaia_id");
                    String plusoneId = intent.getStringExtra("plusone_id");
                    ProfileOptimisticPlusOneOperation op = new
                            ProfileOptimisticPlusOneOperation(context, account, intent,
                            mOperationListener, gaiaId, false);
                    op.startThreaded();
                    break;
                }
                case 705: {
                    String domain = intent.getStringExtra("domains");
                    new GetFaviconOperation(context, account, domain, intent, mOperationListener)
                            .startThreaded();
                    break;
                }
                case 703: {
                    // Op 703 runs on a new Thread; success and failure both go through
                    // completeRequest, and an exception becomes a failed result.
                    new Thread(new Runnable() {
                        public void run() {
                            try {
                                String personId = intent.getStringExtra("person_id");
                                boolean refresh = intent.getBooleanExtra("refresh", false);
                                if (refresh) {
                                    EsPeopleData.refreshProfileAndContactData(
                                            context, account, personId);
                                } else {
                                    EsPeopleData.getProfileAndContactData(
                                            context, account, personId, true);
                                }
                                completeRequest(intent, new ServiceResult(), null);
                            } catch (Exception ex) {
                                completeRequest(intent, new ServiceResult(0, null, ex), null);
                            }
                        }
                    }).start();
                    break;
                }
                case 702: {
                    new Thread(new Runnable() {
                        public void run() {
                            try {
                                doSetCircleMembership(context, account, intent);
                                completeRequest(intent, new ServiceResult(), null);
                            } catch (Exception ex) {
                                completeRequest(intent, new ServiceResult(0, null, ex), null);
                            }
                        }
                    }).start();
                    break;
                }
                case 710: {
                    new Thread(new Runnable() {
                        public void run() {
                            try {
                                String circleId = intent.getStringExtra("circle_id");
                                ArrayList<String> participantIds =
                                        intent.getStringArrayListExtra("person_ids");
                                // Each person is removed from this single circle only.
                                String[] circleIds = new String[] { circleId };

                                // One operation per person, run one after another on this thread.
                                for (String personId : participantIds) {
                                    SetCircleMembershipOperation op =
                                            new SetCircleMembershipOperation(
                                                    context, account, personId,
                                                    null, null, circleIds, null, null);
                                    op.start();
                                }

                                completeRequest(intent, new ServiceResult(), null);
                            } catch (Exception ex) {
                                completeRequest(intent, new ServiceResult(0, null, ex), null);
                            }
                        }
                    }).start();
                    break;
                }
                case 712: {
                    new Thread(new Runnable() {
                        public void run() {
                            try {
                                doMultipleSetCircleMembership(context, account, intent);
                                completeRequest(intent, new ServiceResult(), null);
                            } catch (Exception ex) {
                                completeRequest(intent, new ServiceResult(0, null, ex), null);
                            }
                        }
                    }).start();
                    break;
                }
                case 706: {
                    new Thread(new Runnable() {
                        public void run() {
                            try {
                                doSetPersonBlocked(context, account, intent);
                                completeRequest(intent, new ServiceResult(), null);
                            } catch (Exception ex) {
                                completeRequest(intent, new ServiceResult(0, null, ex), null);
                            }
                        }
                    }).start();
                    break;
                }
                case 723:
                case 724: {
                    new Thread(new Runnable() {
                        public void run() {
                            // hasExtra tells "not given" apart from 0 or false: a missing
                            // rotation, offset or gallery flag is boxed as null. Example:
                            // uploadCoverPhoto sets no rotation, so null is passed.
                            SetScrapbookCoverPhotoOperation op =
                                    new SetScrapbookCoverPhotoOperation(context, account,
                                    intent.getStringExtra("photo_id"),
                                    (RectF) intent.getParcelableExtra("coordinates"),
                                    intent.hasExtra("rotation")
                                            ? intent.getIntExtra("rotation", 0) : null,
                                    intent.hasExtra("offset")
                                            ? intent.getIntExtra("offset", 0) : null,
                                    intent.hasExtra("gallery_photo")
                                            ? intent.getBooleanExtra("gallery_photo", false)
                                            : null, null, null);
                            // Null for covers chosen by photo id; set for op 723 sent by
                            // uploadCoverPhoto.
                            op.setPhotoUrl(intent.getStringExtra("photo_url"));
                            op.start();
                            // On success the own profile is read again, from local data (false),
                            // before listeners hear the result.
                            if (!op.hasError()) {
                                // The profile's header shows the new cover once it is read again.
                                EsPeopleData.getProfileAndContactData(context, account,
                                        account.getPersonId(), false);
                            }
                            // The result reflects the cover operation, whether or not the profile
                            // read ran.
                            completeRequest(intent, new ServiceResult(op), null);
                        }
                    }).start();
                    break;
                }
                case 722: {
                    new Thread(new Runnable() {
                        public void run() {
                            // Runs synchronously on its own thread; the operation is given no
                            // listener, so completeRequest reports it.
                            ReportProfileOperation op = new ReportProfileOperation(context,
                                    account, intent.getStringExtra("gaia_id"),
                                    intent.getStringExtra("abuse_type"), null, null);
                            op.start();
                            completeRequest(intent, new ServiceResult(op), null);
                        }
                    }).start();
                    break;
                }
                case 721: {
                    new Thread(new Runnable() {
                        public void run() {
                            // Same pattern as op 722; a missing "muted" reads as false.
                            MuteUserOperation op = new MuteUserOperation(context, account,
                                    intent.getStringExtra("gaia_id"),
                                    intent.getBooleanExtra("muted", false), null, null);
                            op.start();
                            completeRequest(intent, new ServiceResult(op), null);
                        }
                    }).start();
                    break;
                }
                case 707: {
                    new Thread(new Runnable() {
                        public void run() {
                            try {
                                doReportAbuse(context, account, intent);
                                completeRequest(intent, new ServiceResult(), null);
                            } catch (Exception ex) {
                                completeRequest(intent, new ServiceResult(0, null, ex), null);
                            }
                        }
                    }).start();
                    break;
                }
                case 708: {
                    String circleName = intent.getStringExtra("circle_name");
                    boolean justFollowing = intent.getBooleanExtra("just_following", false);
                    new CreateCircleOperation(context, account, circleName, justFollowing,
                            intent, mOperationListener).startThreaded();
                    break;
                }
                case 709: {
                    // The ids are read before the thread starts and captured by the runnable.
                    final ArrayList<String> circleIds =
                            intent.getStringArrayListExtra("circle_ids");
                    new Thread(new Runnable() {
                        public void run() {
                            try {
                                doDeleteCircles(context, account, circleIds, intent);
                                completeRequest(intent, new ServiceResult(), null);
                            } catch (Exception ex) {
                                completeRequest(intent, new ServiceResult(0, null, ex), null);
                            }
                        }
                    }).start();
                    break;
                }
                case 500: {
                    // The refresh flag is read before the thread starts; doSyncPeople completes
                    // the request itself.
                    final boolean refresh = intent.getBooleanExtra("refresh", false);
                    Thread t = new Thread(new Runnable() {
                        public void run() {
                            doSyncPeople(context, account, refresh, intent);
                        }
                    });
                    t.start();
                    break;
                }
                case 502: {
                    new GetSuggestedPeopleOperation(
                            context, account, intent, mOperationListener).startThreaded();
                    break;
                }
                case 503: {
                    new GetBlockedPeopleOperation(
                            context, account, intent, mOperationListener).startThreaded();
                    break;
                }
                case 704: {
                    String[] circleIdsToShowArray = intent.getStringArrayExtra("circles_to_add");
                    // The ids are stored locally with false; nothing is sent to the server.
                    EsAccountsData.saveStreamViewList(
                            context, account, circleIdsToShowArray, false);
                    completeRequest(intent, new ServiceResult(), null);
                    break;
                }
                case 711: {
                    new Thread(new Runnable() {
                        public void run() {
                            try {
                                doDismissSuggestedPeople(context, account, intent);
                                completeRequest(intent, new ServiceResult(), null);
                            } catch (Exception ex) {
                                completeRequest(intent, new ServiceResult(0, null, ex), null);
                            }
                        }
                    }).start();
                    break;
                }
                case 717: {
                    String circleId = intent.getStringExtra("circle_id");
                    String circleName = intent.getStringExtra("circle_name");
                    boolean justFollowing = intent.getBooleanExtra("just_following", false);
                    new ModifyCirclePropertiesOperation(context, account, circleId, circleName,
                            justFollowing, intent, mOperationListener).startThreaded();
                    break;
                }
                case 900: {
                    new EventHomePageOperation(
                            context, account, intent, mOperationListener).startThreaded();
                    break;
                }
                case 800: {
                    // The stream id array goes back into a list for uploadPhotoThumbnail.
                    MediaRef mediaRef = (MediaRef) intent.getParcelableExtra("media_ref");
                    String albumTitle = intent.getStringExtra("album_title");
                    String deviceFolderName = intent.getStringExtra("album_label");
                    String[] streamIdArray = intent.getStringArrayExtra("stream_ids");
                    ArrayList<String> streamIds = new ArrayList<String>();
                    for (int i = 0; i < streamIdArray.length; i++) {
                        streamIds.add(streamIdArray[i]);
                    }
                    TacoTruckOperation eso =
                            new TacoTruckOperation(context, account, intent, mOperationListener);
                    eso.uploadPhotoThumbnail(context, albumTitle, deviceFolderName, streamIds,
                            mediaRef);
                    eso.startThreaded();
                    break;
                }
                case 501: {
                    // doSyncAvatars runs on its own thread and completes the request itself.
                    Thread t = new Thread(new Runnable() {
                        public void run() {
                            doSyncAvatars(context, account, intent);
                        }
                    });
                    t.start();
                    break;
                }
                case 1002: {
                    // Reads the active account from the store, not from the static cache.
                    EsAccount activeAccount = EsAccountsData.getActiveAccount(context);
                    if (activeAccount != null) {
                        long lastSyncTime =
                                EsAccountsData.queryLastSyncTimestamp(context, activeAccount);
                        long now = System.currentTimeMillis();
                        // Example: a last sync at 10:00 and an alarm at 11:05 gives 65 minutes,
                        // more than 60, so a sync of EsProvider is requested for that account.
                        if (lastSyncTime < 0
                                || now - lastSyncTime > ACCOUNT_SYNC_PERIOD_MILLISECONDS) {
                            android.accounts.Account syncAccount =
                                    AccountsUtil.newAccount(activeAccount.getName());
                            ContentResolver.requestSync(
                                    syncAccount, "com.google.android.apps.plus.content.EsProvider",
                                    new Bundle());
                        }
                    }
                    // The instant-upload setting becomes the result value; onIntentProcessed
                    // records it as an analytics action.
                    Boolean resultValue = InstantUpload.isEnabled(context);
                    completeRequest(intent, new ServiceResult(), resultValue);
                    break;
                }
                case 1004: {
                    completeRequest(intent, new ServiceResult(), null);
                    break;
                }
                case 1005: {
                    EsAccount activeAccount = EsAccountsData.getActiveAccount(context);
                    if (activeAccount != null) {
                        // Cleanup runs only for the active account, with false.
                        EsProvider.cleanupData(context, activeAccount, false);
                    }
                    completeRequest(intent, new ServiceResult(), null);
                    break;
                }
                case 1007: {
                    MediaRef cover = (MediaRef) intent.getParcelableExtra("media_ref");
                    // Missing width and height read as 16 and a missing crop type as 0.
                    int width = intent.getIntExtra("width", 16);
                    int height = intent.getIntExtra("height", 16);
                    int cropType = intent.getIntExtra("crop_type", 0);
                    new DownloadPicasaPhotoOperation(context, account, cover.getUrl(), width,
                            height, cropType, intent, mOperationListener).startThreaded();
                    break;
                }
                case 1008: {
                    Event event = (Event) intent.getSerializableExtra("event");
                    // The analytics event is stored locally; no result is kept.
                    EsAnalyticsData.insert(context, account, event);
                    completeRequest(intent, new ServiceResult(), null);
                    break;
                }
                case 901: {
                    String eventId = intent.getStringExtra("event_id");
                    String inviterId = intent.getStringExtra("gaia_id");
                    new GetEventOperation(context, account, eventId, inviterId,
                            intent, mOperationListener)
                            .startThreaded();
                    break;
                }
                case 908: {
                    String eventId = intent.getStringExtra("event_id");
                    String authKey = intent.getStringExtra("gaia_id");
                    String ticketKey = intent.getStringExtra("token");
                    new EventPollingOperation(context, account,
                            eventId, authKey, ticketKey, intent, mOperationListener)
                            .startThreaded();
                    break;
                }
                case 909: {
                    String eventId = intent.getStringExtra("event_id");
                    String authKey = intent.getStringExtra("gaia_id");
                    new EventLandingOperation(context, account,
                            eventId, authKey, intent, mOperationListener)
                            .startThreaded();
                    break;
                }
                case 905: {
                    new GetEventThemesOperation(context, account, intent, mOperationListener)
                            .startThreaded();
                    break;
                }
                case 902: {
                    String eventId = intent.getStringExtra("event_id");
                    String authKey = intent.getStringExtra("gaia_id");
                    String rsvpType = intent.getStringExtra("rsvp_type");
                    // Stores the new RSVP locally and returns the previous one.
                    String lastRsvpType = EsEventData.setRsvpType(
                            context, account, eventId, rsvpType);
                    // No previous RSVP came back: the request fails with code 0 and no network
                    // call is made.
                    if (lastRsvpType == null) {
                        ServiceResult serviceResult = new ServiceResult(0, null, null);
                        completeRequest(intent, serviceResult, null);
                    } else {
                        new SendEventRsvpOperation(context, account, eventId, authKey,
                                rsvpType, lastRsvpType, intent, mOperationListener).startThreaded();
                    }
                    break;
                }
                case 903: {
                    EmbedsPlusevent eventData =
                            EsEventData.parseJson(intent.getByteArrayExtra("event"),
                                    EmbedsPlusevent.class);
                    // The audience is read back as a Serializable, as createEvent put it.
                    Audience audience = (Audience) intent.getSerializableExtra("audience");
                    String externalId = intent.getStringExtra("external_id");
                    new CreateEventOperation(context, account, eventData, audience, externalId,
                            intent, mOperationListener).startThreaded();
                    break;
                }
                case 904: {
                    // The JSON is parsed to an EmbedsPlusevent, then converted with toPlusEvent.
                    PlusEvent eventData = EsEventData.toPlusEvent(EsEventData.parseJson(
                            intent.getByteArrayExtra("event"), EmbedsPlusevent.class));
                    new UpdateEventOperation(context, account, eventData,
                            intent, mOperationListener).startThreaded();
                    break;
                }
                case 907: {
                    String eventId = intent.getStringExtra("event_id");
                    new DeleteEventOperation(context, account, eventId, intent, mOperationListener)
                            .startThreaded();
                    break;
                }
                case 906: {
                    String eventId = intent.getStringExtra("event_id");
                    String authKey = intent.getStringExtra("gaia_id");
                    Audience audience = (Audience) intent.getSerializableExtra("audience");
                    new EventInviteOperation(context, account, eventId, authKey, audience,
                            intent, mOperationListener).startThreaded();
                    break;
                }
                case 1009: {
                    String eventId = intent.getStringExtra("event_id");
                    boolean blacklist = intent.getBooleanExtra("blacklist", false);
                    String gaiaId = intent.getStringExtra("gaia_id");
                    new EventManageGuestOperation(context, account, eventId, blacklist, gaiaId,
                            intent, mOperationListener).startThreaded();
                    break;
                }
                case 201: {
                    String notifId = intent.getStringExtra("notif_id");
                    // Local only; there is no server call.
                    EsNotificationData.markNotificationAsRead(context, account, notifId);
                    completeRequest(intent, new ServiceResult(), null);
                    break;
                }
                case 203: {
                    EsNotificationData.markAllNotificationsAsRead(context, account);
                    // The system notification is cancelled for this account at the same time.
                    AndroidNotification.cancel(context, account);

                    double latestNotificationTimeMicros =
                            EsNotificationData.getLatestNotificationTimestamp(context, account);
                    // Zero or less means no stored notifications, so nothing is sent and the
                    // request completes at once.
                    if (latestNotificationTimeMicros > 0) {
                        TacoTruckOperation eso = new TacoTruckOperation(context, account, intent,
                                mOperationListener);
                        // Tells the server the newest notification time that was read.
                        eso.setLastNotificationReadTime(latestNotificationTimeMicros);
                        eso.startThreaded();
                    } else {
                        completeRequest(intent, new ServiceResult(), null);
                    }
                    break;
                }
                case 202: {
                    new Thread(new Runnable() {
                        public void run() {
                            doSyncNotifications(context, account, intent);
                        }
                    }).start();
                    break;
                }
                case 204: {
                    Data.NotificationSettings notificationSettings =
                            (Data.NotificationSettings) intent.getSerializableExtra(
                                    "notification_settings");

                    TacoTruckOperation eso =
                            new TacoTruckOperation(context, account, intent, mOperationListener);
                    eso.changeNotificationSettings(notificationSettings);
                    eso.startThreaded();
                    break;
                }
                case 205: {
                    TacoTruckOperation eso =
                            new TacoTruckOperation(context, account, intent, mOperationListener);
                    eso.getNotificationSettings();
                    eso.startThreaded();
                    break;
                }

                case 2000: {
                    // Op 2000 resets the account's network statistics synchronously; no result is
                    // kept.
                    EsNetworkData.resetStatsData(context, account);
                    completeRequest(intent, new ServiceResult(), null);
                    break;
                }
                case 2001: {
                    EsNetworkData.clearTransactionData(context, account);
                    completeRequest(intent, new ServiceResult(), null);
                    break;
                }
                case 2100: {
                    String phoneNumber = intent.getStringExtra("phone_number");
                    String countryIsoCode = intent.getStringExtra("country_code");

                    PhoneVerificationOperation op = new PhoneVerificationOperation(
                            context, account, intent, mOperationListener);
                    op.sendPhoneVerificationSms(phoneNumber, countryIsoCode);
                    op.startThreaded();
                    break;
                }
                case 2101: {
                    String reqId = intent.getStringExtra("verification_req_id");
                    String gaiaId = intent.getStringExtra("gaia_id");
                    String pin = intent.getStringExtra("pin");

                    PhoneVerificationOperation op = new PhoneVerificationOperation(
                            context, account, intent, mOperationListener);
                    op.validatePhoneVerification(reqId, gaiaId, pin);
                    op.startThreaded();
                    break;
                }
                case 600: {
                    OutOfBoxRequest oobRequest =
                            OutOfBoxRequest.parseFrom(intent.getByteArrayExtra("content"));
                    // The out-of-box step runs synchronously with no intent or listener; its
                    // result is reported below.
                    OutOfBoxOperation op = new OutOfBoxOperation(context, account, null, null);
                    op.oob(oobRequest);
                    op.start();

                    OutOfBoxResponse oobResponse = op.getResponse();
                    // The response is stored before any further step, so the caller can read it
                    // once listeners hear onOobRequestComplete.
                    putOutOfBoxResponse(requestId, oobResponse);
                    // Only a completed signup that also has a redirect URL goes on to set the
                    // account up, as op 1 does.
                    if (oobResponse != null && oobResponse.hasSignupComplete() &&
                            oobResponse.getSignupComplete() && oobResponse.hasRedirectUrl()) {
                        if (EsLog.isLoggable("EsService", Log.DEBUG)) {
                            Log.d("EsService", "Get account info after signup");
                        }
                        // Get account info
                        AuthData.invalidateAuthToken(context, account.getName(), "webupdates");
                        TacoTruckOperation eso = new TacoTruckOperation(context, account, null, null);
                        eso.setupAccount();
                        eso.start();
                        if (eso.hasError()) {
                            completeRequest(intent, new ServiceResult(eso), null);
                        } else {
                            EsAccount result = EsAccountsData.getAccountByName(context,
                                    account.getName());
                            if (fetchC2dmAndProfile(context, result)) {
                                updateEsApiProvider(context, result.getName());
                                // The reloaded account becomes the result value; onIntentProcessed
                                // makes it the active account.
                                completeRequest(intent, new ServiceResult(eso), result);
                            } else {
                                completeRequest(intent,
                                        new ServiceResult(0, "Failed to get C2DM registration.",
                                                null), result);
                            }
                        }
                    } else {
                        // Signup not finished: the out-of-box step's result is reported with no
                        // account.
                        completeRequest(intent, new ServiceResult(op), null);
                    }
                    break;
                }
                case 1021: {
                    String plusOneId = intent.getStringExtra("plusone_id");
                    TacoTruckOperation eso = new TacoTruckOperation(
                            context, account, intent, mOperationListener);
                    eso.deleteAdPlusOne(plusOneId);
                    eso.startThreaded();
                    break;
                }
                case 1022: {
                    String shareToken = intent.getStringExtra("share_token");
                    TacoTruckOperation eso = new TacoTruckOperation(
                            context, account, intent, mOperationListener);
                    eso.getAdPlusOne(shareToken);
                    eso.startThreaded();
                    break;
                }
                case 1020: {
                    // Op 1020 creates a +1 for the share token; the type must name an ObjectType
                    // and the audience bytes must be present.
                    ObjectType objectType = ObjectType.valueOf(intent.getStringExtra("type"));
                    String shareToken = intent.getStringExtra("share_token");
                    Audience audience = Audience.parseFrom(intent.getByteArrayExtra("audience"));
                    TacoTruckOperation eso = new TacoTruckOperation(
                            context, account, intent, mOperationListener);
                    eso.createPostPlusOne(objectType, shareToken, audience);
                    eso.startThreaded();
                    break;
                }
                case 1023: {
                    String packageName = intent.getStringExtra("package_name");
                    String installerPackageName = intent.getStringExtra("installer_package_name");
                    TacoTruckOperation eso = new TacoTruckOperation(
                            context, account, intent, mOperationListener);
                    eso.reportAdPlusOne(packageName, installerPackageName);
                    eso.startThreaded();
                    break;
                }
                case 1100: {
                    String query = intent.getStringExtra("search_query");
                    boolean newer = intent.getBooleanExtra("newer", true);
                    // With newer, there is no token, so the search starts from the newest results.
                    String continuationToken = newer
                            ? null
                            : SearchUtils.getContinuationToken(this, account, query);
                    TacoTruckOperation eso =
                            new TacoTruckOperation(context, account, intent, mOperationListener);
                    eso.searchActivities(query, continuationToken);
                    eso.startThreaded();

                    break;
                }
                case 1120: {
                    String photoFileName = intent.getStringExtra("filename");
                    try {
                        // A missing file leaves the location null, and the request still succeeds.
                        sLastCameraMediaLocation =
                                ImageUtils.insertCameraPhoto(context, photoFileName);
                    } catch (FileNotFoundException ex) {
                        sLastCameraMediaLocation = null;
                    }
                    completeRequest(intent, new ServiceResult(), null);
                    break;
                }

                case 1110: {
                    EsAccountsData.uploadChangedSettings(context, account);
                    completeRequest(intent, new ServiceResult(), null);
                    break;
                }

                case 1111: {
                    new GetMobileSettingsOperation(context, account, intent, mOperationListener)
                            .startThreaded();
                    break;
                }

                case 1122: {
                    if (account == null) {
                        // The settings' account has no EsAccount stored under its name.
                        completeRequest(intent, new ServiceResult(false), null);
                        break;
                    }
                    new GetPhotosSettingsOperation(context, account, intent, mOperationListener,
                            account.getGaiaId(), 64).startThreaded();
                    break;
                }

                case 1123: {
                    if (account == null) {
                        completeRequest(intent, new ServiceResult(false), null);
                        break;
                    }
                    unnamed.PhotosSettings settings;
                    try {
                        // Bytes that fail to parse end the request with ServiceResult(false)
                        // before any network call.
                        settings = unnamed.ProtoMessage.mergeFrom(new unnamed.PhotosSettings(),
                                intent.getByteArrayExtra("photos_settings"));
                    } catch (unnamed.InvalidProtoException e) {
                        completeRequest(intent, new ServiceResult(false), null);
                        break;
                    }
                    new SetPhotosSettingsOperation(context, account, intent, mOperationListener,
                            settings.toDataSettings()).startThreaded();
                    break;
                }

                case 1124: {
                    if (account == null) {
                        completeRequest(intent, new ServiceResult(false), null);
                        break;
                    }
                    new GetAutoTaggingPreferenceOperation(context, account, intent,
                            mOperationListener).startThreaded();
                    break;
                }

                case 1126: {
                    if (account == null) {
                        completeRequest(intent, new ServiceResult(false), null);
                        break;
                    }
                    new SetAutoTaggingPreferenceOperation(context, account, intent, mOperationListener,
                            intent.getBooleanExtra("enabled", false)).startThreaded();
                    break;
                }

                case 1125: {
                    // The audience bytes come from saveSharingAudience's toByteArray.
                    unnamed.AudienceProto audience = (unnamed.AudienceProto) unnamed.GeneratedMessage
                            .parseFrom(unnamed.AudienceProto.DEFAULT_INSTANCE,
                                    intent.getByteArrayExtra("audience"));
                    // Stored under the account id; an id missing from the intent reads as -1.
                    unnamed.SharingSettingsStore.setAudience(context,
                            intent.getIntExtra("account_id", -1), audience);
                    // The ACL form of the stored audience is the result value that
                    // onIntentProcessed passes to listeners.
                    completeRequest(intent, new ServiceResult(),
                            unnamed.AudienceProtos.toAcl(audience));
                    break;
                }

                case 1121: {
                    new FriendAndUserLocationsOperation(context, account, intent,
                            mOperationListener).startThreaded();
                    break;
                }

                case 1114: {
                    new EventLandingOperation(context, account, intent.getStringExtra("event_id"),
                            intent.getStringExtra("auth_key"), intent, mOperationListener)
                            .startThreaded();
                    break;
                }

                case 1115: {
                    // As AlbumPhotosOperationFactory chooses: a person's photos are read by their
                    // album id, any other collection by its cluster id.
                    String gaiaId = intent.getStringExtra("gaia_id");
                    String clusterId = intent.getStringExtra("cluster_id");
                    String resumeToken = intent.getStringExtra("resume_token");
                    if (EsTileData.isPhotosOfUserAlbum(clusterId)) {
                        String albumId = EsTileData.getAlbumIdFromClusterId(clusterId);
                        String viewId = EsTileData.getViewId(3,
                                EsTileData.getClusterKey(null, gaiaId, albumId, "ALBUM"));
                        new PhotosOfUserOperation(context, account, intent, mOperationListener,
                                gaiaId, viewId, albumId, resumeToken, 0, resumeToken == null)
                                .startThreaded();
                    } else {
                        new CollectionReadOperation(context, account, intent, mOperationListener,
                                clusterId, null, resumeToken, resumeToken == null).startThreaded();
                    }
                    break;
                }

                case 1130: {
                    new DeleteAlbumOperation(context, account, intent, mOperationListener,
                            intent.getStringExtra("cluster_id")).startThreaded();
                    break;
                }
                case 1131: {
                    new RenameAlbumOperation(context, account, intent, mOperationListener,
                            intent.getStringExtra("tile_id"), intent.getStringExtra("cluster_id"),
                            intent.getStringExtra("auth_key"), intent.getStringExtra("title")).startThreaded();
                    break;
                }
                case 1132: {
                    new SetAlbumCoverPhotoOperation(context, account, intent, mOperationListener,
                            intent.getStringExtra("tile_id"), intent.getStringExtra("cluster_id"),
                            intent.getStringExtra("cover_tile_id")).startThreaded();
                    break;
                }
                case 1133: {
                    new HideFromHighlightsOperation(context, account, intent, mOperationListener,
                            intent.getStringExtra("cluster_id"), intent.getStringExtra("auth_key"),
                            intent.getBooleanExtra("undo", false)).startThreaded();
                    break;
                }

                case 1118: {
                    new ReadSquareMembersOperation(context, account,
                            intent.getStringExtra("square_id"),
                            intent.getIntExtra("member_list_type", 0),
                            intent.getStringExtra("token"), intent.getIntExtra("member_limit", 0),
                            intent, mOperationListener).startThreaded();
                    break;
                }

                case 1119: {
                    new PhotosOfUserHomeOperation(context, account, intent, mOperationListener,
                            intent.getStringExtra("gaia_id"), null, true).startThreaded();
                    break;
                }

                case 1116: {
                    String resumeToken = intent.getStringExtra("resume_token");
                    new UserPhotoAlbumsOperation(context, account, intent, mOperationListener,
                            intent.getStringExtra("gaia_id"), resumeToken, resumeToken == null)
                            .startThreaded();
                    break;
                }

                case 1117: {
                    String resumeToken = intent.getStringExtra("resume_token");
                    // resumeToken == null marks the first page, as in op 67.
                    new AllPhotosViewOperation(context, account, intent, mOperationListener,
                            "FILTER_BEST", resumeToken, resumeToken == null).startThreaded();
                    break;
                }

                case 1113: {
                    // Any missing "delete_duplicates" reads as false.
                    new DeletePhotosOperation(context, account, intent, mOperationListener,
                            intent.getStringArrayListExtra("tile_ids"),
                            intent.getBooleanExtra("delete_duplicates", false)).startThreaded();
                    break;
                }

                case 1112: {
                    new SaveLocationSharingSettingsOperation(context, account,
                            intent.getBooleanExtra("enabled", false), intent.getIntExtra("type", 0),
                            (com.google.android.apps.plus.content.AudienceData)
                                    intent.getParcelableExtra("audience"),
                            intent, mOperationListener).startThreaded();
                    break;
                }

                case 2200: {
                    ApiaryApiInfo apiInfo = (ApiaryApiInfo) intent.getSerializableExtra("apiInfo");
                    ApiaryActivity activity = intent.getParcelableExtra("activity");
                    String externalId = intent.getStringExtra("external_id");
                    String content = intent.getStringExtra("content");
                    List<MediaRef> attachments = intent.getParcelableArrayListExtra("media");
                    Audience audience = (Audience) intent.getSerializableExtra("audience");
                    Location location = (Location) intent.getSerializableExtra("loc");
                    new ApiaryActivityPostOperation(context, account, intent, mOperationListener,
                            activity, content, attachments, externalId, location, audience, apiInfo)
                            .startThreaded();
                    break;
                }
                case 2201: {
                    final ApiaryApiInfo apiInfo =
                            (ApiaryApiInfo) intent.getSerializableExtra("apiInfo");
                    final String plusOneUrl = intent.getStringExtra("url");
                    final boolean apply = intent.getBooleanExtra("applyPlusOne", true);
                    final String token = intent.getStringExtra("token");
                    final ContentValues cv = new ContentValues();
                    // The state column is set from the apply flag: STATE_PLUSONED for true,
                    // STATE_NOTPLUSONED for false.
                    cv.put("state",
                            apply ? PlatformContract.PlusOneContent.STATE_PLUSONED :
                                    PlatformContract.PlusOneContent.STATE_NOTPLUSONED);
                    cv.put("token", token);
                    // The provider URI is derived from the API info of the calling app.
                    final Uri uri = PlusOneContract.generatePlusOneUri(apiInfo);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The +1 URL goes as the only selection argument, with a null
                            // selection string.
                            int count = context.getContentResolver().update(uri, cv,
                                    null, new String[] {
                                        plusOneUrl
                                    });
                            // Exactly one updated row counts as success. Example: 1 gives 200 and
                            // "Ok"; 0 or 2 give -1 and "Error".
                            int statusCode = count == 1 ? 200 : -1;
                            ServiceResult serviceResult = new ServiceResult(statusCode,
                                    statusCode == 200 ? "Ok" : "Error", null);
                            completeRequest(intent, serviceResult, null);
                        }
                    }).start();
                    break;
                }
                default:
                    // The exception is caught below and reported as a failed request, so an
                    // unknown op still finishes and is finalized.
                    throw new IllegalArgumentException("Unsupported op code: " + opCode);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // The result value is null here, which is why several onIntentProcessed cases check
            // for a null resultValue.
            completeRequest(intent, new ServiceResult(0, null, ex), null);
        }
    }

    /**
     * Nothing is done when the service thread ends.
     */
    public void onServiceThreadEnd() {
    }

    /**
     * Receives every request outcome, either posted on the main looper by completeRequest or
     * called directly by mOperationListener. It tells the listeners of the op, and an op with no
     * result to keep sets serviceResult to null. Every path then falls through to finalizeRequest.
     */
    public void onIntentProcessed(Intent intent, ServiceResult serviceResult, Object resultValue) {
        int opCode = intent.getIntExtra("op", -1);
        // Requests with no "rid" report -1 to listeners.
        int requestId = intent.getIntExtra("rid", -1);
        switch (opCode) {
            case 1: {
                EsAccount account = (EsAccount) resultValue;
                // Success, or an out-of-box error that still left an account, makes the account
                // active and starts the alarms.
                if (!serviceResult.hasError() || isOutOfBoxError(serviceResult.getException())) {
                    setActiveAccount(account);
                    EsWidgetUtils.updateAllWidgets(this, false);
                    // The active account's upkeep: its first sync (op 1002) and cleanup (op 1005).
                    scheduleSyncAlarm(this);
                    scheduleDatabaseCleanupAlarm(this);
                }
                // Listeners hear onAccountAdded whether or not the account became active.
                for (EsServiceListener listener : sListeners) {
                    listener.onAccountAdded(requestId, account, serviceResult);
                }
                break;
            }
            case 3:
                // The active account is cleared before listeners hear of the removal.
                setActiveAccount(null);
                for (EsServiceListener listener : sListeners) {
                    listener.onAccountRemoved(requestId,
                            (EsAccount) intent.getParcelableExtra("acc"), serviceResult);
                }
                EsWidgetUtils.updateAllWidgets(this, false);
                break;
            case 4:
                // A null list means nothing was reported as removed.
                List<String> removedAccounts = (List<String>) resultValue;
                if (removedAccounts != null) {
                    if (EsLog.isLoggable("EsService", Log.DEBUG)) {
                        for (String removedAccount : removedAccounts) {
                            Log.d("EsService", "OP_ACCOUNTS_CHANGED removed: " + removedAccount);
                        }
                    }
                    if (sActiveAccount != null) {
                        for  (String account : removedAccounts) {
                            // Accounts are compared by name; the first match clears the active
                            // account and updates the widgets once.
                            if (account.equals(sActiveAccount.getName())) {
                                setActiveAccount(null);
                                EsWidgetUtils.updateAllWidgets(this, false);
                                break;
                            }
                        }
                    }
                }
                // Nothing is stored for op 4.
                serviceResult = null;
                break;
            case 5:
                // No result is kept for locale changes.
                serviceResult = null;
                break;
            case 6:
                // The cached account is cleared, so the next getActiveAccount reloads the upgraded
                // one.
                setActiveAccount(null);
                for (EsServiceListener listener : sListeners) {
                    listener.onAccountUpgraded(requestId,
                            (EsAccount) intent.getParcelableExtra("acc"), serviceResult);
                }
                break;
            case 11: {
                for (EsServiceListener listener : sListeners) {
                    // Each listener gets two callbacks, one with the account and one without.
                    listener.onGetActivity(requestId, (EsAccount) intent.getParcelableExtra("acc"),
                            intent.getStringExtra("aid"), serviceResult);
                    listener.onGetActivity$51e3eb1f(requestId, intent.getStringExtra("aid"), serviceResult);
                }
                break;
            }
            case 12: {
                // Null when the request failed before an operation came back.
                AudienceData result = null;
                if (resultValue != null) {
                    TacoTruckOperation eso = (TacoTruckOperation) resultValue;
                    result = eso.getAudience();
                }
                for (EsServiceListener listener : sListeners) {
                    listener.onGetActivityAudience(requestId,
                            (EsAccount) intent.getParcelableExtra("acc"),
                            intent.getStringExtra("aid"), result, serviceResult);
                }
                break;
            }
            case 13: {
                for (EsServiceListener listener : sListeners) {
                    listener.onCreateActivity(requestId,
                            (EsAccount) intent.getParcelableExtra("acc"),
                            intent.getStringExtra("aid"), serviceResult);
                }
                break;
            }
            case 14: {
                for (EsServiceListener listener : sListeners) {
                    listener.onEditActivity(requestId,
                            (EsAccount) intent.getParcelableExtra("acc"),
                            intent.getStringExtra("aid"), serviceResult);
                }
                break;
            }
            case 16: {
                EsAccount account = (EsAccount) intent.getParcelableExtra("acc");
                String activityId = intent.getStringExtra("aid");
                for (EsServiceListener listener : sListeners) {
                    listener.onCreatePostPlusOne(requestId, account, activityId, serviceResult);
                }
                break;
            }
            case 17: {
                EsAccount account = (EsAccount) intent.getParcelableExtra("acc");
                String activityId = intent.getStringExtra("aid");
                for (EsServiceListener listener : sListeners) {
                    listener.onDeletePostPlusOne(requestId, account, activityId, serviceResult);
                }
                break;
            }
            case 18: {
                for (EsServiceListener listener : sListeners) {
                    listener.onMuteActivity(requestId,
                            (EsAccount) intent.getParcelableExtra("acc"),
                            intent.getStringExtra("aid"), serviceResult);
                }
                break;
            }
            case 19: {
                for (EsServiceListener listener : sListeners) {
                    listener.onReportActivity(requestId,
                            (EsAccount) intent.getParcelableExtra("acc"),
                            intent.getStringExtra("aid"), serviceResult);
                }
                break;
            }
            case 20: {
                for (EsServiceListener listener : sListeners) {
                    listener.onDeleteActivity(requestId,
                            (EsAccount) intent.getParcelableExtra("acc"),
                            intent.getStringExtra("aid"), serviceResult);
                }
                break;
            }
            case 21: {
                for (EsServiceListener listener : sListeners) {
                    listener.onReshareActivity(requestId,
                            (EsAccount) intent.getParcelableExtra("acc"),
                            intent.getStringExtra("aid"), serviceResult);
                }
                break;
            }
            case 22:
            case 23: {
                for (EsServiceListener listener : sListeners) {
                    // "max_length" is never put by the request methods here, so it reads -1. For
                    // op 23 the location is null; for op 22 the circle and gaia ids are.
                    listener.onGetActivities(requestId,
                            (EsAccount) intent.getParcelableExtra("acc"),
                            intent.getStringExtra("gaia_id"),
                            intent.getStringExtra("circle_id"),
                            GetActivitiesParams.View.valueOf(
                                    intent.getStringExtra("view")),
                            (Location) intent.getSerializableExtra("loc"),
                            intent.getBooleanExtra("newer", false),
                            intent.getIntExtra("max_length", -1),
                            serviceResult);
                }
                // Widgets are updated after every stream fetch, with false.
                EsWidgetUtils.updateAllWidgets(this, false);
                break;
            }
            case 24: {
                EsAccount account = (EsAccount) intent.getParcelableExtra("acc");
                String plusonePostId = intent.getStringExtra("plusone_id");
                // A null response, from a failure before any operation came back, leaves the set
                // empty.
                GetPlusOnePeopleResponse response = null;
                if (resultValue != null) {
                    TacoTruckOperation eso = (TacoTruckOperation) resultValue;
                    response = eso.getPlusOnePeopleResponse();
                }
                // A set, so a person listed twice is reported once.
                Set<String> gaiaIds = new HashSet<String>();
                if (response != null) {
                    for (Data.Person person : response.getPersonList()) {
                        gaiaIds.add(person.getFocusObfuscatedId());
                    }
                }
                for (EsServiceListener listener : sListeners) {
                    listener.onGetPlusOnePeople(
                            requestId, account, plusonePostId, serviceResult, gaiaIds);
                }
                break;
            }
            case 25: {
                // No listeners for this event; finalizing still schedules the service stop.
                serviceResult = null;
                break;
            }
            case 26: {
                // Null when no operation came back.
                GetEditableContentResponse response = null;
                if (resultValue != null) {
                    TacoTruckOperation eso = (TacoTruckOperation) resultValue;
                    response = eso.getEditableContentResponse();
                }
                for (EsServiceListener listener : sListeners) {
                    listener.onGetEditableActivityContent(requestId,
                            (EsAccount) intent.getParcelableExtra("acc"),
                            intent.getStringExtra("aid"), response, serviceResult);
                }
                break;
            }
            case 30: {
                for (EsServiceListener listener : sListeners) {
                    listener.onCreateComment(requestId,
                            (EsAccount) intent.getParcelableExtra("acc"),
                            intent.getStringExtra("aid"), intent.getStringExtra("comment_id"),
                            serviceResult);
                }
                break;
            }
            case 31: {
                for (EsServiceListener listener : sListeners) {
                    listener.onEditComment(requestId,
                            (EsAccount) intent.getParcelableExtra("acc"),
                            intent.getStringExtra("aid"), intent.getStringExtra("comment_id"),
                            serviceResult);
                }
                break;
            }
            case 32: {
                for (EsServiceListener listener : sListeners) {
                    listener.onDeleteComments(requestId,
                            (EsAccount) intent.getParcelableExtra("acc"),
                            intent.getStringExtra("aid"), intent.getStringArrayExtra("comment_id"),
                            serviceResult);
                }
                break;
            }
            case 33: {
                for (EsServiceListener listener : sListeners) {
                    listener.onModerateComments(requestId,
                            (EsAccount) intent.getParcelableExtra("acc"),
                            intent.getStringExtra("aid"), intent.getStringArrayExtra("comment_id"),
                            serviceResult);
                }
                break;
            }
            case 34: {
                // A missing flag reads as true, as in processIntent.
                boolean plusOned = intent.getBooleanExtra("plus_oned", true);
                for (EsServiceListener listener : sListeners) {
                    listener.onPlusOneComment(
                            requestId, (EsAccount) intent.getParcelableExtra("acc"),
                            intent.getStringExtra("aid"), intent.getStringExtra("comment_id"),
                            plusOned, serviceResult);
                }
                break;
            }
            case 40: {
                for (EsServiceListener listener : sListeners) {
                    listener.onGetActivityPhotos(requestId,
                            (EsAccount) intent.getParcelableExtra("acc"),
                            intent.getStringExtra("aid"), serviceResult);
                }
                break;
            }
            case 50: {
                for (EsServiceListener listener : sListeners) {
                    listener.onGetAlbumListComplete(
                            requestId, (EsAccount) intent.getParcelableExtra("acc"), serviceResult);
                }
                break;
            }
            case 51: {
                for (EsServiceListener listener : sListeners) {
                    listener.onGetAlbumComplete(
                            requestId, (EsAccount) intent.getParcelableExtra("acc"), serviceResult);
                }
                break;
            }
            case 52: {
                for (EsServiceListener listener : sListeners) {
                    listener.onGetStreamPhotosComplete(
                            requestId, (EsAccount) intent.getParcelableExtra("acc"), serviceResult);
                }
                break;
            }
            case 41: {
                for (EsServiceListener listener : sListeners) {
                    listener.onLocationQuery(requestId,
                            (EsAccount) intent.getParcelableExtra("acc"),
                            (LocationQuery) intent.getParcelableExtra("loc"),
                            serviceResult);
                }
                break;
            }
            case 53: {
                for (EsServiceListener listener : sListeners) {
                    listener.onCreatePhotoCommentComplete(
                            requestId, (EsAccount) intent.getParcelableExtra("acc"), serviceResult);
                }
                break;
            }
            case 54: {
                for (EsServiceListener listener : sListeners) {
                    listener.onDeletePhotoCommentsComplete(
                            requestId, (EsAccount) intent.getParcelableExtra("acc"), serviceResult);
                }
                break;
            }
            case 55: {
                for (EsServiceListener listener : sListeners) {
                    listener.onReportPhotoCommentsComplete(
                            requestId, (EsAccount) intent.getParcelableExtra("acc"), serviceResult);
                }
                break;
            }
            case 56: {
                boolean plusOned = intent.getBooleanExtra("plus_oned", true);
                EsAccount account = (EsAccount) intent.getParcelableExtra("acc");
                for (EsServiceListener listener : sListeners) {
                    listener.onPhotoPlusOneComplete(requestId, account, plusOned, serviceResult);
                }
                break;
            }
            case 57: {
                for (EsServiceListener listener : sListeners) {
                    listener.onGetPhotosOfUserComplete(
                            requestId, (EsAccount) intent.getParcelableExtra("acc"), serviceResult);
                }
                break;
            }
            case 58: {
                for (EsServiceListener listener : sListeners) {
                    // The photo id reads 0 when the request carried none.
                    long photoId = intent.getLongExtra("photo_id", 0);
                    listener.onNameTagApprovalComplete(requestId,
                            (EsAccount) intent.getParcelableExtra("acc"), photoId, serviceResult);
                }
                break;
            }
            case 59: {
                for (EsServiceListener listener : sListeners) {
                    listener.onGetPhotoConsumptionStreamComplete(
                            requestId, (EsAccount) intent.getParcelableExtra("acc"), serviceResult);
                }
                break;
            }

            case 60: {
                EsAccount account = (EsAccount) intent.getParcelableExtra("acc");
                for (EsServiceListener listener : sListeners) {
                    listener.onPhotosHomeComplete(requestId, account, serviceResult);
                }
                break;
            }

            case 61: {
                EsAccount account = (EsAccount) intent.getParcelableExtra("acc");
                // The type string must name a PhotoActionRequest.Type; it came from type.name() in
                // photoAction.
                PhotoActionRequest.Type type = PhotoActionRequest.Type.valueOf(
                        intent.getStringExtra("type"));
                // The listener gets the full id list as sent, zeros included.
                ArrayList<Long> ids = (ArrayList<Long>) intent.getSerializableExtra("photo_ids");
                for (EsServiceListener listener : sListeners) {
                    listener.onPhotoActionComplete(
                            requestId, account, type, ids, serviceResult);
                }
                break;
            }
            case 62: {
                EsAccount account = (EsAccount) intent.getParcelableExtra("acc");
                long photoId = intent.getLongExtra("photo_id", 0);
                for (EsServiceListener listener : sListeners) {
                    listener.onGetPhoto(requestId, account, photoId, serviceResult);
                }
                break;
            }
            case 63: {
                ArrayList<MediaRef> refs =
                        (ArrayList<MediaRef>) intent.getSerializableExtra("media_refs");
                for (EsServiceListener listener : sListeners) {

                    listener.onLocalPhotoDelete(requestId, refs, serviceResult);
                }
                break;
            }
            case 64: {
                for (EsServiceListener listener : sListeners) {
                    listener.onEditPhotoCommentComplete(
                            requestId, (EsAccount) intent.getParcelableExtra("acc"), serviceResult);
                }
                break;
            }
            case 65: {
                // The setting stays false when no operation came back.
                boolean value = false;
                String gaiaId = intent.getStringExtra("gaia_id");
                if (resultValue != null) {
                    TacoTruckOperation eso = (TacoTruckOperation) resultValue;
                    value = eso.getPhotoSettingsResult();
                }
                for (EsServiceListener listener : sListeners) {
                    listener.onGetPhotoSettings(requestId, gaiaId, value, serviceResult);
                }
                break;
            }
            case 66: {
                boolean isFullRes = intent.getBooleanExtra("full_res", false);
                String photoName = intent.getStringExtra("description");
                // The file and content type stay null when no operation came back.
                File saveToFile = null;
                String contentType = null;
                if (resultValue != null) {
                    SavePhotoOperation spo = (SavePhotoOperation) resultValue;
                    saveToFile = spo.getSaveToFile();
                    contentType = spo.getContentType();
                }
                for (EsServiceListener listener : sListeners) {
                    listener.onSavePhoto(requestId, saveToFile, isFullRes,
                            photoName, contentType, serviceResult);
                }
                break;
            }
            case 720: {
                for (EsServiceListener listener : sListeners) {
                    listener.onCopyPhotosToAlbumComplete$6a63df5(requestId, serviceResult);
                }
                break;
            }
            case 718: {
                for (EsServiceListener listener : sListeners) {
                    listener.onMutateProfileComplete(
                            requestId, (EsAccount) intent.getParcelableExtra("acc"), serviceResult);
                }
                break;
            }
            case 719: {
                for (EsServiceListener listener : sListeners) {
                    listener.onMutateVisibleCirclesComplete$6a63df5(requestId, serviceResult);
                }
                break;
            }
            case 713: {
                for (EsServiceListener listener : sListeners) {
                    listener.onSetProfilePhotoComplete(
                            requestId, (EsAccount) intent.getParcelableExtra("acc"), serviceResult);
                }
                break;
            }
            case 714: {
                // Nothing is stored and no listener is told for op 714.
                serviceResult = null;
                break;
            }
            case 715: {
                for (EsServiceListener listener : sListeners) {
                    listener.onCreateProfilePlusOneRequestComplete(
                            requestId, (EsAccount) intent.getParcelableExtra("acc"), serviceResult);
                }
                break;
            }
            case 716: {
                for (EsServiceListener listener : sListeners) {
                    listener.onDeleteProfilePlusOneRequestComplete(
                            requestId, (EsAccount) intent.getParcelableExtra("acc"), serviceResult);
                }
                break;
            }
            case 705: {
                // No listener.
                serviceResult = null;
                break;
            }
            case 703: {
                for (EsServiceListener listener : sListeners) {
                    String personId = intent.getStringExtra("person_id");
                    listener.onGetProfileAndContactComplete(requestId,
                            (EsAccount) intent.getParcelableExtra("acc"),
                            personId, serviceResult);
                }
                break;
            }
            case 702: {
                for (EsServiceListener listener : sListeners) {
                    listener.onSetCircleMemebershipComplete(
                            requestId, (EsAccount) intent.getParcelableExtra("acc"), serviceResult);
                }
                break;
            }
            case 706: {
                for (EsServiceListener listener : sListeners) {
                    listener.onSetBlockedRequestComplete(requestId,
                            (EsAccount) intent.getParcelableExtra("acc"), serviceResult);
                }
                break;
            }
            case 723: {
                for (EsServiceListener listener : sListeners) {
                    listener.onSetCoverPhotoComplete(requestId, serviceResult);
                }
                break;
            }
            case 724: {
                for (EsServiceListener listener : sListeners) {
                    listener.onSetScrapbookInfoComplete(requestId, serviceResult);
                }
                break;
            }
            case 721: {
                for (EsServiceListener listener : sListeners) {
                    listener.onSetMutedRequestComplete(requestId,
                            intent.getBooleanExtra("muted", false), serviceResult);
                }
                break;
            }
            // Both abuse reports share one callback.
            case 707:
            case 722: {
                for (EsServiceListener listener : sListeners) {
                    listener.onReportAbuseRequestComplete(
                            requestId, (EsAccount) intent.getParcelableExtra("acc"), serviceResult);
                }
                break;
            }
            case 708: {
                for (EsServiceListener listener : sListeners) {
                    listener.onCreateCircleRequestComplete(requestId,
                            (EsAccount) intent.getParcelableExtra("acc"), serviceResult);
                }
                break;
            }
            case 709: {
                for (EsServiceListener listener : sListeners) {
                    listener.onDeleteCirclesRequestComplete(
                            requestId, (EsAccount) intent.getParcelableExtra("acc"), serviceResult);
                }
                break;
            }
            case 500: {
                for (EsServiceListener listener : sListeners) {
                    listener.onCircleSyncComplete(
                            requestId, (EsAccount) intent.getParcelableExtra("acc"), serviceResult);
                }
                break;
            }
            case 502: {
                serviceResult = null;
                break;
            }
            case 503: {
                serviceResult = null;
                break;
            }
            case 704: {
                // No listener.
                serviceResult = null;
                break;
            }
            case 711: {
                for (EsServiceListener listener : sListeners) {
                    listener.onDismissSuggestedPeopleRequestComplete(requestId,
                            (EsAccount) intent.getParcelableExtra("acc"), serviceResult);
                }
                break;
            }
            case 710: {
                for (EsServiceListener listener : sListeners) {
                    listener.onRemovePeopleRequestComplete(
                            requestId, (EsAccount) intent.getParcelableExtra("acc"), serviceResult);
                }
                break;
            }
            case 712: {
                for (EsServiceListener listener : sListeners) {
                    listener.onAddPeopleToCirclesComplete(
                            requestId, (EsAccount) intent.getParcelableExtra("acc"), serviceResult);
                }
                break;
            }
            case 717: {
                for (EsServiceListener listener : sListeners) {
                    listener.onModifyCirclePropertiesRequestComplete(requestId,
                            (EsAccount) intent.getParcelableExtra("acc"), serviceResult);
                }
                break;
            }
            case 800: {
                // The response stays null when no operation came back.
                UploadPhotoResponse response = null;
                if (resultValue != null) {
                    TacoTruckOperation eso = (TacoTruckOperation) resultValue;
                    response = eso.getUploadPhotoResponse();
                }
                for (EsServiceListener listener : sListeners) {
                    listener.onImageThumbnailUploaded(requestId,
                            (EsAccount) intent.getParcelableExtra("acc"), response, serviceResult);
                }
                break;
            }
            case 900: {
                for (EsServiceListener listener : sListeners) {
                    listener.onEventHomeRequestComplete(requestId, serviceResult);
                }
                break;
            }
            case 501: {
                // There is no listener.
                serviceResult = null;
                break;
            }
            case 1002: {
                // There is no listener.
                EsAccount activeAccount = EsAccountsData.getActiveAccount(this);
                if (activeAccount != null && resultValue != null) {
                    boolean enabled = ((Boolean) resultValue).booleanValue();
                    EsAnalytics.recordSystemAction(this, activeAccount,
                            enabled ? Logging.Targets.Action.CAMERA_SYNC_ENABLED
                                    : Logging.Targets.Action.CAMERA_SYNC_DISABLED);
                }
                // Nothing is stored for the alarm-driven op 1002.
                serviceResult = null;
                break;
            }
            case 1004: {
                for (EsServiceListener listener : sListeners) {
                    String content = intent.getStringExtra("content");
                    listener.onSyncComplete(
                            requestId, (EsAccount) intent.getParcelableExtra("acc"), content);
                }
                // Widgets are updated with true after a sync.
                EsWidgetUtils.updateAllWidgets(this, true);
                serviceResult = null;
                break;
            }
            case 1005: {
                // There is no listener.
                serviceResult = null;
                break;
            }
            case 1007: {
                // Rebuilds, from the same extras, the key the cache listener used when it asked
                // for the download.
                MediaRef cover = (MediaRef) intent.getParcelableExtra("media_ref");
                int width = intent.getIntExtra("width", 16);
                int height = intent.getIntExtra("height", 16);
                int cropType = intent.getIntExtra("crop_type", 0);
                DownloadPicasaPhotoOperation op = (DownloadPicasaPhotoOperation) resultValue;
                Bitmap bitmap = op.getBitmap();
                RemoteImageKey key = new RemoteImageKey(cover, cropType);
                if (bitmap != null) {
                    // A bitmap goes into the cache, which then reports it to listeners as a loaded
                    // image.
                    sPhotoImageCache.downloadComplete(key, bitmap, width, height, cropType);
                } else {
                    // On failure the cache drops the pending load, and listeners are told here
                    // with a null bitmap and the crop type.
                    sPhotoImageCache.downloadFailed(key);
                    for (EsServiceListener listener : sListeners) {
                        listener.onPhotoImageLoaded(cover, null, null, cropType);
                    }
                }
                // Nothing is stored for image downloads.
                serviceResult = null;
                break;
            }
            case 1008: {
                // There is no listener.
                serviceResult = null;
                break;
            }
            case 901: {
                for (EsServiceListener listener : sListeners) {
                    listener.onGetEventComplete(requestId, serviceResult);
                }
                break;
            }
            case 908: {
                for (EsServiceListener listener : sListeners) {
                    listener.onGetEventUpdatesComplete(requestId, serviceResult);
                }
                break;
            }
            case 909: {
                for (EsServiceListener listener : sListeners) {
                    listener.onGetEventActivitiesComplete(requestId, serviceResult);
                }
                break;
            }
            case 902: {
                for (EsServiceListener listener : sListeners) {
                    listener.onSendEventRsvpComplete(requestId, serviceResult);
                }
                break;
            }
            case 903: {
                for (EsServiceListener listener : sListeners) {
                    listener.onCreateEventComplete(requestId, serviceResult);
                }
                break;
            }
            case 904: {
                for (EsServiceListener listener : sListeners) {
                    listener.onUpdateEventComplete(requestId, serviceResult);
                }
                break;
            }
            case 905: {
                for (EsServiceListener listener : sListeners) {
                    listener.onGetEventThemesComplete(requestId, serviceResult);
                }
                break;
            }
            case 67: {
                for (EsServiceListener listener : sListeners) {
                    listener.onGetAllPhotoTilesComplete$6a63df5(requestId, serviceResult);
                }
                break;
            }
            case 68: {
                for (EsServiceListener listener : sListeners) {
                    listener.onSearchPhotoTilesComplete(requestId, serviceResult);
                }
                break;
            }
            case 1300: {
                // False when no operation came back; otherwise it is the operation's own flag.
                boolean blockingModerator = resultValue != null
                        && ((EditSquareMembershipOperation) resultValue)
                                .isViewerBlockingModerator();
                for (EsServiceListener listener : sListeners) {
                    listener.onEditSquareMembershipComplete$4cb07f77(requestId, blockingModerator,
                            serviceResult);
                }
                break;
            }
            case 1301: {
                for (EsServiceListener listener : sListeners) {
                    listener.onSetVolumeControlsRequestComplete$6a63df5(requestId, serviceResult);
                }
                break;
            }
            case 907: {
                for (EsServiceListener listener : sListeners) {
                    listener.onDeleteEventComplete(requestId, serviceResult);
                }
                break;
            }
            case 906: {
                for (EsServiceListener listener : sListeners) {
                    listener.onEventInviteComplete(requestId, serviceResult);
                }
                break;
            }
            case 1009: {
                for (EsServiceListener listener : sListeners) {
                    listener.onEventManageGuestComplete(requestId, serviceResult);
                }
                break;
            }
            case 201: {
                // There is no listener.
                serviceResult = null;
                break;
            }
            case 203: {
                // There is no listener.
                serviceResult = null;
                break;
            }
            case 202: {
                for (EsServiceListener listener : sListeners) {
                    listener.onSyncNotifications(requestId,
                            (EsAccount) intent.getParcelableExtra("acc"), serviceResult);
                }
                // Listeners are told, but no result is stored.
                serviceResult = null;
                break;
            }
            case 204: {
                for (EsServiceListener listener : sListeners) {
                        listener.onChangeNotificationsRequestComplete(requestId,
                                (EsAccount) intent.getParcelableExtra("acc"), serviceResult);
                }
                break;
            }
            case 205: {
                // Null when no operation came back.
                Data.NotificationSettings settings = null;
                if (resultValue != null) {
                    TacoTruckOperation eso = (TacoTruckOperation) resultValue;
                    settings = eso.getNotificationSettingsResponse();
                }
                for (EsServiceListener listener : sListeners) {
                        listener.onGetNotificationSettings(requestId,
                                (EsAccount) intent.getParcelableExtra("acc"), serviceResult,
                                settings);
                }
                break;
            }
            case 2000:
            case 2001: {
                // There is no listener.
                serviceResult = null;
                break;
            }
            case 2101: {
                for (EsServiceListener listener : sListeners) {
                    listener.onPhoneVerificationValidationComplete(requestId,
                            (EsAccount) intent.getParcelableExtra("acc"), serviceResult);
                }
                break;
            }
            case 2100: {
                for (EsServiceListener listener : sListeners) {
                    listener.onPhoneVerificationSmsRequestComplete(requestId,
                            (EsAccount) intent.getParcelableExtra("acc"), serviceResult);
                }
                break;
            }
            case 600: {
                EsAccount account = (EsAccount) resultValue;
                // Only a completed signup that produced an account makes it active.
                if (account != null) {
                    setActiveAccount(account);
                    EsWidgetUtils.updateAllWidgets(this, false);
                }
                for (EsServiceListener listener : sListeners) {
                    listener.onOobRequestComplete(requestId,
                            (EsAccount) intent.getParcelableExtra("acc"), serviceResult);
                }
                break;
            }
            case 1021: {
                for (EsServiceListener listener : sListeners) {
                    listener.onDeleteAdPlusOneRequestComplete(requestId,
                            (EsAccount) intent.getParcelableExtra("acc"), serviceResult);
                }
                break;
            }
            case 1022: {
                for (EsServiceListener listener : sListeners) {
                    listener.onGetAdPlusOneRequestComplete(requestId,
                            (EsAccount) intent.getParcelableExtra("acc"), serviceResult);
                }
                break;
            }
            case 1020: {
                for (EsServiceListener listener : sListeners) {
                    listener.onCreateAdPlusOneRequestComplete(requestId,
                            (EsAccount) intent.getParcelableExtra("acc"), serviceResult);
                }
                break;
            }
            case 1023: {
                for (EsServiceListener listener : sListeners) {
                    listener.onReportAdPlusOneRequestComplete(requestId,
                            (EsAccount) intent.getParcelableExtra("acc"), serviceResult);
                }
                break;
            }
            case 1100: {
                for (EsServiceListener listener : sListeners) {
                    listener.onSearchActivitiesComplete(requestId,
                            (EsAccount) intent.getParcelableExtra("acc"), serviceResult);
                }
                break;
            }
            case 1110: {
                // No listener.
                serviceResult = null;
                break;
            }
            case 1111: {
                // resultValue is the operation, or null when it failed before it started.
                AccountSettingsData settings = resultValue == null ? null
                        : ((GetMobileSettingsOperation) resultValue).getAccountSettings();
                for (EsServiceListener listener : sListeners) {
                    listener.onGetSettings(requestId, (EsAccount) intent.getParcelableExtra("acc"),
                            settings, serviceResult);
                }
                break;
            }
            case 1112: {
                for (EsServiceListener listener : sListeners) {
                    listener.onSaveLocationSharingSettings(requestId,
                            (EsAccount) intent.getParcelableExtra("acc"), serviceResult);
                }
                break;
            }
            case 1114: {
                for (EsServiceListener listener : sListeners) {
                    listener.onReadEventComplete(requestId, serviceResult);
                }
                break;
            }
            case 1115: {
                for (EsServiceListener listener : sListeners) {
                    listener.onGetCollectionComplete$6a63df5(requestId, serviceResult);
                }
                break;
            }
            case 1118: {
                for (EsServiceListener listener : sListeners) {
                    listener.onReadSquareMembersComplete$6a63df5(requestId, serviceResult);
                }
                break;
            }
            case 1130: {
                for (EsServiceListener listener : sListeners) {
                    listener.onDeleteAlbumComplete$63505a2b(requestId, serviceResult);
                }
                break;
            }
            case 1131: {
                for (EsServiceListener listener : sListeners) {
                    listener.onRenameAlbumComplete$6a63df5(requestId, serviceResult);
                }
                break;
            }
            case 1132: {
                for (EsServiceListener listener : sListeners) {
                    listener.onSetAlbumCoverPhotoComplete$6a63df5(requestId, serviceResult);
                }
                break;
            }
            case 1133: {
                for (EsServiceListener listener : sListeners) {
                    listener.onHideCollectionFromHighlightsComplete$6a63df5(requestId, serviceResult);
                }
                break;
            }
            case 1119: {
                for (EsServiceListener listener : sListeners) {
                    listener.onGetPhotosOfUserHomeTilesComplete(requestId, serviceResult);
                }
                break;
            }
            case 1116: {
                for (EsServiceListener listener : sListeners) {
                    listener.onGetAlbumListComplete$6a63df5(requestId, serviceResult);
                }
                break;
            }
            case 1117: {
                for (EsServiceListener listener : sListeners) {
                    listener.onGetBestPhotoTilesComplete$6a63df5(requestId, serviceResult);
                }
                break;
            }
            case 1113: {
                for (EsServiceListener listener : sListeners) {
                    listener.onDeletePhotosComplete(requestId, serviceResult);
                }
                break;
            }
            case 1120: {
                for (EsServiceListener listener : sListeners) {
                    listener.onInsertCameraPhotoComplete(
                            requestId, (EsAccount) intent.getParcelableExtra("acc"), serviceResult);
                }
                break;
            }
            case 1122: {
                // resultValue is the operation, or null when it did not start.
                GetPhotosSettingsOperation photosSettings = (GetPhotosSettingsOperation) resultValue;
                // No settings are passed on error, even when an operation came back.
                unnamed.PhotosSettings settings = photosSettings == null || serviceResult.hasError()
                        ? null : unnamed.PhotosSettings.fromDataSettings(photosSettings.getSettings());
                for (EsServiceListener listener : sListeners) {
                    listener.onGetPhotosSettingsComplete(requestId, settings, serviceResult);
                }
                break;
            }
            case 1123: {
                for (EsServiceListener listener : sListeners) {
                    listener.onSavePhotosSettingsComplete(requestId, serviceResult);
                }
                break;
            }
            case 1124: {
                // resultValue is the operation, or null when it did not start.
                Boolean autoTagging = resultValue == null || serviceResult.hasError() ? null
                        : ((GetAutoTaggingPreferenceOperation) resultValue).getAutoTaggingEnabled();
                // The audience is read only when the auto-tagging read succeeded and the caller
                // asked for it; an id missing from the intent reads as -1.
                unnamed.Acl audience = autoTagging != null && intent.getBooleanExtra("with_audience", false)
                        ? unnamed.AudienceProtos.toAcl(unnamed.SharingSettingsStore.getAudience(this,
                                intent.getIntExtra("account_id", -1)))
                        : null;
                for (EsServiceListener listener : sListeners) {
                    listener.onGetSharingSettingsComplete(requestId, autoTagging, audience, serviceResult);
                }
                break;
            }
            // The result of op 1126 is still stored for removeResult.
            case 1126:
                // There is no listener.
                break;
            case 1125: {
                for (EsServiceListener listener : sListeners) {
                    // The result value is the ACL that processIntent converted; it is null on
                    // failure.
                    listener.onSaveSharingAudienceComplete(requestId, (unnamed.Acl) resultValue,
                            serviceResult);
                }
                break;
            }
            case 1121: {
                // resultValue is the operation, or null when it failed before it started.
                FriendAndUserLocationsOperation locations =
                        (FriendAndUserLocationsOperation) resultValue;
                for (EsServiceListener listener : sListeners) {
                    // Both values are null when no operation came back.
                    listener.onGetFriendAndUserLocations$5070922d(requestId,
                            locations == null ? null : locations.getUserDeviceLocations(),
                            locations == null ? null : locations.getOwnerDeviceLocationInfo());
                }
                break;
            }

            case 2200: {
                for (EsServiceListener listener : sListeners) {
                    listener.onPostActivityResult(requestId, serviceResult);
                }

                // The share is logged as a post or as an error depending on the result.
                final Logging.Targets.Action loggingAction = !serviceResult.hasError()
                        ? Logging.Targets.Action.PLATFORM_SHARE_POST
                        : Logging.Targets.Action.PLATFORM_SHARE_POST_ERROR;
                AnalyticsInfo analyticsInfo =
                        (AnalyticsInfo) intent.getSerializableExtra("analytics");
                EsAccount account = (EsAccount) intent.getParcelableExtra("acc");
                // Without analytics info nothing is logged.
                if (analyticsInfo != null && loggingAction != null) {
                    EsAnalytics.postRecordEvent(this, account, analyticsInfo, loggingAction);
                }
                break;
            }
            case 2201: {
                for (EsServiceListener listener : sListeners) {
                    listener.onPlusOneApplyResult(requestId, serviceResult);
                }

                final Logging.Targets.Action loggingAction = !serviceResult.hasError()
                        ? Logging.Targets.Action.PLATFORM_WRITE_PLUSONE
                        : Logging.Targets.Action.PLATFORM_WRITE_PLUSONE_ERROR;
                AnalyticsInfo analyticsInfo =
                        (AnalyticsInfo) intent.getSerializableExtra("analytics");
                EsAccount account = (EsAccount) intent.getParcelableExtra("acc");

                // As in op 2200, the event is logged only when the caller supplied analytics info.
                if (analyticsInfo != null && loggingAction != null) {
                    EsAnalytics.postRecordEvent(this, account, analyticsInfo, loggingAction);
                }
                break;
            }

            default:
                // An unknown op is logged, and its result is still stored by finalizeRequest.
                Log.e("EsService", "onIntentProcessed: Unhandled op code: " + opCode);
                break;
        }
        // Every op ends here, so its pending entry is cleared and the stop timer checked.
        finalizeRequest(intent, serviceResult);
    }

    /**
     * Posts to the main-looper handler, so onIntentProcessed and the listeners run on the main
     * thread for every path that goes through here.
     */
    private void completeRequest(final Intent intent, final ServiceResult serviceResult,
            final Object resultValue) {
        sHandler.post(new Runnable() {
            public void run() {
                onIntentProcessed(intent, serviceResult, resultValue);
            }
        });
    }

    /**
     * Clears the request's pending entry, stores a non-null result, returns a pooled intent to the
     * pool and, once nothing is pending, schedules stopSelf.
     */
    private void finalizeRequest(Intent intent, ServiceResult serviceResult) {
        // Intents without "rid" (alarms, notification PendingIntents) skip the bookkeeping but
        // still count for the stop check.
        if (intent.hasExtra("rid")) {
            Integer requestId = intent.getIntExtra("rid", -1);
            sPendingIntents.remove(requestId);
            if (serviceResult != null) {
                sResults.put(requestId, serviceResult);
            }

            // Only intents marked as from the pool go back; those made with new Intent do not.
            if (intent.getBooleanExtra("from_pool", false)) {
                sIntentPool.put(intent);
            }
        }

        // Each time the map empties, the stop is pushed to 5000 ms from now. Example: requests
        // finishing at t = 0 and t = 3 s stop the service at 8 s, unless another starts.
        if (sPendingIntents.size() == 0) {
            sHandler.removeCallbacks(mStopRunnable);
            sHandler.postDelayed(mStopRunnable, 5000);
            if (EsLog.isLoggable("EsService", Log.DEBUG)) {
                Log.d("EsService", "completeRequest: Stopping service in 5000 ms");
            }
        }
    }

    /**
     * The people sync is bracketed by a SyncState, and onSyncFinish runs even on failure.
     */
    private void doSyncPeople(Context context, EsAccount account,
            boolean refresh, Intent intent) {
        SyncState syncState = new SyncState();
        syncState.onSyncStart("People sync");
        try {
            // Passes the refresh flag and true; a throw becomes a failed result.
            EsPeopleData.syncPeople(context, account, syncState, null, refresh, true);
            completeRequest(intent, new ServiceResult(), null);
        } catch (Exception ex) {
            completeRequest(intent, new ServiceResult(0, null, ex), null);
        } finally {
            syncState.onSyncFinish();
        }
    }

    /**
     * Same pattern as doSyncPeople for the avatars.
     */
    private void doSyncAvatars(Context context, EsAccount account, Intent intent) {
        SyncState syncState = new SyncState();
        syncState.onSyncStart("Avatar sync");
        try {
            EsAvatarData.syncAvatars(context, account, syncState);
            completeRequest(intent, new ServiceResult(), null);
        } catch (Exception ex) {
            completeRequest(intent, new ServiceResult(0, null, ex), null);
        } finally {
            syncState.onSyncFinish();
        }
    }

    /**
     * Same pattern for notifications; listeners hear onSyncNotifications, but no result is kept.
     */
    private void doSyncNotifications(Context context, EsAccount account, Intent intent) {
        SyncState syncState = new SyncState();
        syncState.onSyncStart("Notification sync");

        try {
            EsNotificationData.syncNotifications(context, account, syncState, null);
            completeRequest(intent, new ServiceResult(), null);
        } catch (Exception ex) {
            completeRequest(intent, new ServiceResult(0, null, ex), null);
        } finally {
            syncState.onSyncFinish();
        }
    }

    /**
     * Returns false only when the C2DM client reports an error; the profile is then not fetched.
     */
    private boolean fetchC2dmAndProfile(Context context, EsAccount account) {
        // Fails if no C2DM registration id can be obtained.
        BlockingC2DMClient client =
            new BlockingC2DMClient(30000L);
        // Blocks this thread until the client returns, which is why this runs on the service
        // thread in ops 1 and 600.
        client.blockingGetC2dmToken(this /* context */);
        if (client.hasError()) {
            return false;
        }

        // get profile info
        EsPeopleData.getProfileAndContactData(context, account, account.getPersonId(), false);
        return true;
    }

    /**
     * Updates the API provider to use the given account name.
     */
    private void updateEsApiProvider(Context context, String accountName) {
        // A null name is stored as null, which clears the provider's account (ops 3 and 4).
        ContentValues values = new ContentValues();
        values.put("account", accountName);
        context.getContentResolver().update(
                Uri.parse("content://com.google.android.apps.plus.content.ApiProvider/account"),
                values, null, null);
    }

    /**
     * Always asks for 15 posts, whether or not this is a first page.
     */
    private void doSyncNearbyActivities(Context context, EsAccount account,
                GetActivitiesParams.View view, Location location,
                String continuationToken, Intent intent) {
        SyncState syncState = new SyncState();
        // Two SyncState brackets, the sync and the named step, are both closed in finally.
        syncState.onSyncStart("Get nearby activities");
        syncState.onStart("Activities:SyncNearby");
        try {
            ServiceResult sr = EsPostsData.doNearbyActivitiesSync(
                    context, account, view,
                    location, continuationToken, 15, null, syncState);
            completeRequest(intent, sr, null);
        } catch (Exception ex) {
            completeRequest(intent, new ServiceResult(0, null, ex), null);
        } finally {
            syncState.onFinish();
            syncState.onSyncFinish();
        }
    }

    private void doSyncActivityStream(Context context, EsAccount account, GetActivitiesParams.View view,
            String circleId, String userId, String continuationToken,
            Intent intent) {
        SyncState syncState = new SyncState();
        syncState.onSyncStart("Get activities for circleId: " + circleId +
                " userId: " + userId + " view: " + view);
        syncState.onStart("Activities:SyncStream");
        int count;
        // Example: the first page (no token) asks for 10 posts; each later page asks for 15.
        if (continuationToken == null) {
            // We are starting a new stream, start small to get fast refresh.
            count = 10;
        } else {
            // We already have data, pagination.
            count = 15;
        }
        try {
            ServiceResult sr = EsPostsData.doActivityStreamSync(
                    context, account, view, circleId, userId, continuationToken, count, null, syncState);
            completeRequest(intent, sr, null);
        } catch (Exception ex) {
            completeRequest(intent, new ServiceResult(0, null, ex), null);
        } finally {
            syncState.onFinish();
            syncState.onSyncFinish();
        }
    }

    /**
     * Reads the single person's fields from the intent and delegates.
     */
    private void doSetCircleMembership(Context context, EsAccount account, Intent intent)
            throws IOException {
        String personId = intent.getStringExtra("person_id");
        String name = intent.getStringExtra("person_name");
        String[] circlesToAdd = intent.getStringArrayExtra("circles_to_add");
        String[] circlesToRemove = intent.getStringArrayExtra("circles_to_remove");

        doSetCircleMembership(context, account, personId, name, circlesToAdd, circlesToRemove);
    }

    /**
     * Applies the same additions and removals to each participant in order; the first exception
     * ends the loop.
     */
    private void doMultipleSetCircleMembership(Context context, EsAccount account, Intent intent)
            throws IOException {
        String[] circlesToAdd = intent.getStringArrayExtra("circles_to_add");
        String[] circlesToRemove = intent.getStringArrayExtra("circles_to_remove");
        // The participants arrive as a Parcelable array and are cast one by one.
        Parcelable[] parcelables = intent.getParcelableArrayExtra("participant_array");
        for (int i = 0; i < parcelables.length; i++) {
            ParticipantParcelable participantParcel = (ParticipantParcelable)parcelables[i];
            doSetCircleMembership(context, account,
                    participantParcel.getParticipantId(), participantParcel.getName(),
                    circlesToAdd, circlesToRemove);
        }
    }

    /**
     * Blocking first removes the person from every personal circle, then sends the block.
     * Unblocking skips the removal.
     */
    protected void doSetPersonBlocked(Context context, EsAccount account, Intent intent)
            throws IOException {
        final String personId = intent.getStringExtra("person_id");
        boolean blocked = intent.getBooleanExtra("blocked", false);

        if (blocked) {
            removePersonFromAllCircles(context, account, personId);
        }

        SetBlockedOperation op = new SetBlockedOperation(
                context, account, personId, blocked, null, null);
        op.start();
        Exception ex = op.getException();
        // IOException(String, Throwable) only exists from API level 9, so older devices get the
        // message form.
        if (ex != null && Build.VERSION.SDK_INT >= 9) {
            throw new IOException("Could not block/unblock person", ex);
        } else if (op.hasError()) {
            throw new IOException("Could not block/unblock person: " + op.getErrorCode());
        }
    }

    /**
     * Sends the report synchronously, then reads the person's profile and contact data again.
     */
    protected void doReportAbuse(Context context, EsAccount account, Intent intent)
            throws IOException {
        String personId = intent.getStringExtra("person_id");
        int abuseType = intent.getIntExtra("abuse_type", 0);

        ReportAbuseOperation op = new ReportAbuseOperation(
                context, account, personId, abuseType, null, null);
        op.start();
        Exception ex = op.getException();
        if (ex != null && Build.VERSION.SDK_INT >= 9) {
            throw new IOException("Could not report abuse", ex);
        } else if (op.hasError()) {
            throw new IOException("Could not report abuse: " + op.getErrorCode());
        }

        // Get the person's profile and contact data.
        SyncState syncState = new SyncState();
        // The profile read is bracketed by its own SyncState.
        syncState.onSyncStart("Post-report-abuse sync");
        EsPeopleData.getProfileAndContactData(context, account, personId, false);
        syncState.onSyncFinish();
    }

    /**
     * Removes the specified person from all personal circles.
     */
    private void removePersonFromAllCircles(Context context, EsAccount account, String personId)
            throws IOException {
        // Find all circles this person is on.
        GetUserCirclesOperation guco =
                new GetUserCirclesOperation(context, account, personId, null, null);
        // Reads the person's circles synchronously; a failure throws before any membership
        // changes.
        guco.start();
        Exception ex = guco.getException();
        if (ex != null && Build.VERSION.SDK_INT >= 9) {
            throw new IOException("Could not retrieve person's circles", ex);
        } else if (guco.hasError()) {
            throw new IOException("Could not retrieve person's circles: " + guco.getErrorCode());
        }
        List<MobileCircle> circles = guco.getCircles();
        ArrayList<String> circleIds = new ArrayList<String>();
        for (MobileCircle circle : circles) {
            MobileCircle.Type type = circle.getType();
            // Only PERSONAL circles are collected; other circle types are left alone.
            if (MobileCircle.Type.PERSONAL.equals(type)) {
                circleIds.add(circle.getId());
            }
        }

        // Remove this person from the personal circles.
        doSetCircleMembership(context, account,
                personId, "", null, circleIds.toArray(new String[0]));
    }

    /**
     * Ensures the person is known locally, changes the membership, and for a person new to the
     * data, syncs people and device contacts again.
     */
    private void doSetCircleMembership(Context context, EsAccount account,
            String personId, String name, String[] circlesToAdd, String[] circlesToRemove)
            throws IOException {

        // A person already in the local data skips the contact lookup and the syncs at the end.
        boolean existingContact = EsPeopleData.isContactDataAvailable(context, account, personId);
        if (!existingContact) {
            // Need to get the person id.
            GetContactOperation gco = new GetContactOperation(
                    context, account, personId, true, null, null);
            gco.start();

            Exception ex = gco.getException();
            // A ProtocolException inserts the person locally under the given name and keeps the
            // original id; other errors throw.
            if (ex instanceof ProtocolException) {
                if (EsLog.isLoggable("EsService", Log.DEBUG)) {
                    Log.d("EsService", "Could not get the person", ex);
                }
                EsPeopleData.insertNewPerson(context, account, personId, name);
            } else if (ex != null && Build.VERSION.SDK_INT >= 9) {
                throw new IOException("Could not get the person", ex);
            } else if (gco.hasError()) {
                throw new IOException("Could not get the person: " + gco.getErrorCode());
            } else {
                // The contact's id replaces the one passed in, so the membership change uses the
                // id the server returned.
                personId = gco.getContact().getId();
            }
        }

        SetCircleMembershipOperation op = new SetCircleMembershipOperation(
                context, account, personId, name, circlesToAdd, circlesToRemove, null, null);
        op.start();
        // Either an error code or an exception counts as failure.
        if (op.hasError() || op.getException() != null) {
            if (Build.VERSION.SDK_INT >= 9) {
                throw new IOException(
                        "Could not set membership: " + op.getErrorCode(), op.getException());
            } else {
                throw new IOException("Could not set membership: " + op.getErrorCode());
            }
        }

        if (!existingContact) {
            // Now sync the circles again to make sure we have all of the people added correctly
            // to all of the circles.
            SyncState syncState = new SyncState();
            // A full people sync with refresh and device contacts, as op 500 with true.
            syncState.onSyncStart("New person sync");
            EsPeopleData.syncPeople(context, account, syncState, null, true, true);

            // Sync the device contacts again to get changes.
            AndroidContactsSync.syncContacts(context, account, syncState);
            syncState.onSyncFinish();
        }
    }

    /**
     * Sends the dismiss event to the server. If no other operations with this op code are
     * pending, a sync of the suggested list is initiated.
     */
    protected void doDismissSuggestedPeople(Context context, EsAccount account, Intent intent)
            throws IOException {
        // Only one of these requests runs at a time.
        synchronized (sDismissPeopleLock) {
            // Each person gets its own dismissal; failures are only logged, so the rest still run.
            // Example: three op 711 requests queued see counts 3, 2 and 1, and only the last
            // refreshes the suggestion list.
            ArrayList<String> personIds = intent.getStringArrayListExtra("person_ids");
            for (String personId : personIds) {
                DismissSuggestedPersonOperation op = new DismissSuggestedPersonOperation(
                        context, account, personId, null, null);
                op.start();
                Exception ex = op.getException();
                if (ex != null) {
                    if (EsLog.isLoggable("EsService", Log.ERROR)) {
                        Log.e("EsService", "Could not remove from suggested list", ex);
                    }
                } else if (op.hasError()) {
                    if (EsLog.isLoggable("EsService", Log.ERROR)) {
                        Log.e("EsService",
                                "Could not remove from suggested list: " + op.getErrorCode());
                    }
                }
            }

            // If the current op is the last such op, sync the suggested list.
            if (getDismissSuggestedPeoplePendingRequestCount() <= 1) {
                // The count includes this request, since its intent stays in sPendingIntents until
                // finalizeRequest runs.
                GetSuggestedPeopleOperation gspo
                        = new GetSuggestedPeopleOperation(context, account, null, null);
                gspo.start();
                Exception ex = gspo.getException();
                if (ex != null && Build.VERSION.SDK_INT >= 9) {
                    throw new IOException("Could not refresh suggested list", ex);
                } else if (gspo.hasError()) {
                    throw new IOException("Could not refresh suggested list: "
                            + gspo.getErrorCode());
                }
            }
        }
    }

    /**
     * Counts queued op 711 requests, including the one currently running. The count is taken on
     * the main thread, where sPendingIntents is changed.
     */
    private static int getDismissSuggestedPeoplePendingRequestCount() {
        // The count is taken on the main thread, where startCommand changes sPendingIntents.
        FutureTask<Integer> task = new FutureTask<Integer>(new Callable<Integer>() {
            public Integer call() {
                int count = 0;
                for (Intent pIntent : sPendingIntents.values()) {
                    Bundle pb = pIntent.getExtras();
                    if (pb.getInt("op") == 711) {
                        count++;
                    }
                }
                return count;
            }
        });
        // Posted to the main-looper handler.
        sHandler.post(task);
        try {
            // Blocks the calling thread until the main thread has run the task, so this must not
            // be called on the main thread: the task would wait behind itself.
            return task.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    protected void doDeleteCircles(Context context,
            EsAccount account, ArrayList<String> circleIds, Intent intent) throws IOException {
        // Deletes the circles synchronously; a failure throws before any sync.
        DeleteCirclesOperation op = new DeleteCirclesOperation(
                context, account, circleIds, null, null);
        op.start();
        Exception ex = op.getException();
        if (ex != null && Build.VERSION.SDK_INT >= 9) {
            throw new IOException("Could not delete circles", ex);
        } else if (op.hasError()) {
            throw new IOException("Could not delete circles: " + op.getErrorCode());
        }

        // Now sync the circles again to refresh the database. Don't sync device contacts.
        SyncState syncState = new SyncState();
        syncState.onSyncStart("People sync after circle deletion");
        // The people sync runs with refresh but without device contacts (false).
        EsPeopleData.syncPeople(context, account, syncState, null, true, false);
        syncState.onSyncFinish();

        // A device contacts sync is only requested, not run here.
        AndroidContactsSync.requestSync(context);
    }

    /**
     * Runs a piece of code on the UI thread.
     */
    public static void postOnUiThread(Runnable runnable) {
        // Uses the handler kept in EsPeopleData, created on the main looper when missing.
        if (EsPeopleData.sHandler == null) {
            EsPeopleData.sHandler = new Handler(Looper.getMainLooper());
        }
        EsPeopleData.sHandler.post(runnable);
    }

    /**
     * Returns the ID of the pending request for a given intent or null if there is no pending
     * request matching the given intent.
     */
    private static Integer getPendingRequestId(Intent intent) {
        // Two intents match when their extras have the same size and every key but "rid" is
        // present in both with equal values, null matching only null.
        Bundle nb = intent.getExtras();

        for (Intent pIntent : sPendingIntents.values()) {
            Bundle pb = pIntent.getExtras();
            // Different sizes never match.
            if (nb.size() == pb.size()) {
                boolean match = true;
                for (String key : pb.keySet()) {
                    if ("rid".equals(key)) {
                        continue;
                    }

                    if (!nb.containsKey(key)) {
                        match = false;
                        break;
                    }

                    Object pValue = pb.get(key);
                    Object nValue = nb.get(key);
                    // A null pending value matches only a null or missing new value.
                    if (pValue == null) {
                        if (EsLog.isLoggable("EsService", Log.DEBUG)) {
                            Log.d("EsService", "pending request id key [" + key
                                    + "] has value null!");
                        }
                        if (nValue != null) {
                            match = false;
                            break;
                        }
                    } else if (!pValue.equals(nValue)) {
                        match = false;
                        break;
                    }
                }
                if (match) {
                    if (EsLog.isLoggable("EsService", Log.VERBOSE)) {
                        Log.v("EsService", "Op was pending: "
                                + pIntent.getIntExtra("op", -1));
                    }
                    // The first match wins; its id is what the duplicate caller receives.
                    return pIntent.getIntExtra("rid", -1);
                }
            }
        }
        return null;
    }

    /**
     * Cache key for a device photo at one requested size: two keys are equal when URI, width and
     * height are all equal.
     */
    static class LocalImageKey implements ImageKey {
        private final MediaRef mMediaRef;
        private final Uri mUri;
        private int mWidth;
        private int mHeight;

        LocalImageKey(MediaRef mediaRef, int width, int height) {
            mMediaRef = mediaRef;
            // The URI is taken once here, so the ref must have a local URI.
            mUri = mediaRef.getLocalUri();
            mWidth = width;
            mHeight = height;
        }

        public MediaRef getMediaRef() {
            return mMediaRef;
        }

        @Override
        public String toString() {
            return mUri.toString() + " " + mWidth + " x " + mHeight;
        }

        @Override
        public boolean equals(final Object o) {
            // Equal to itself, unequal to any other type.
            boolean result = true;
            if (o != this) {
                if (!(o instanceof LocalImageKey)) {
                    result = false;
                } else {
                    LocalImageKey other = (LocalImageKey) o;
                    if (!mUri.equals(other.mUri)
                            || mWidth != other.mWidth
                            || mHeight != other.mHeight) {
                        result = false;
                    }
                }
            }
            return result;
        }

        @Override
        public int hashCode() {
            // The usual 17/31 combination of the same three fields that equals compares.
            int result = 17;
            result = 31 * result + mUri.hashCode();
            result = 31 * result + mWidth;
            result = 31 * result + mHeight;
            return result;
        }
    }

    /**
     * Cache key for a server image: equal when MediaRef and crop type are equal, whatever size was
     * requested.
     */
    static class RemoteImageKey implements ImageKey {
        private final MediaRef mMediaRef;
        private final int mCropType;

        RemoteImageKey(MediaRef mediaRef, int cropType) {
            this.mMediaRef = mediaRef;
            this.mCropType = cropType;
        }

        public MediaRef getMediaRef() {
            return mMediaRef;
        }

        @Override
        public String toString() {
            // Crop type 0 is shown as NONE, 2 as WIDE, and any other value, such as 1, as SQUARE.
            return "[ ref: " + mMediaRef.toString() + ", crop: "
                    + (mCropType == 0 ? "NONE" :
                    ((mCropType == 2) ? "WIDE" : "SQUARE"))
                    + " ]";
        }

        @Override
        public boolean equals(final Object o) {
            boolean result = true;
            if (o != this) {
                if (!(o instanceof RemoteImageKey)) {
                    result = false;
                } else {
                    RemoteImageKey other = (RemoteImageKey) o;
                    // MediaRef equality decides whether two requests share one cache entry.
                    if (!mMediaRef.equals(other.mMediaRef)
                            || mCropType != other.mCropType) {
                        result = false;
                    }
                }
            }
            return result;
        }

        @Override
        public int hashCode() {
            int result = 17;
            // Combines the same two fields that equals compares.
            result = 31 * result + mMediaRef.hashCode();
            result = 31 * result + mCropType;
            return result;
        }
    }

    /**
     * Insertion-ordered map that stays bounded: after each put it drops the oldest entry once the
     * size passes 32.
     */
    private static class ResultsLinkedHashMap<K, V> extends LinkedHashMap<K, V> {
        private static final long serialVersionUID = -6900062515533251306L;

        @Override
        protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
            // Example: when the 33rd result is put, the size becomes 33, which is more than 32, so
            // the first entry is dropped.
            return size() > MAX_CACHED_RESULTS;
        }
    }

    /**
     * Common key type for the photo cache; each key gives back its MediaRef.
     */
    interface ImageKey {
        MediaRef getMediaRef();
    }

    /**
     * The listener given to every threaded operation.
     */
    private final class ServiceOperationListener implements HttpOperation.OperationListener {
        public void onOperationComplete(HttpOperation op) {
            // Calls onIntentProcessed directly with the operation's own intent and result, and the
            // operation itself as the result value, which the cases cast back.
            onIntentProcessed(op.getIntent(), new ServiceResult(op), op);
        }
    }

    /**
     * Set by op 1120, so the caller reads it after onInsertCameraPhotoComplete.
     */
    public static String getLastCameraMediaLocation() {
        return sLastCameraMediaLocation;
    }

    /**
     * Returns the current value, then increments it, so the first request gets 0.
     */
    private static int generateRequestId() {
        synchronized (sLastRequestId) {
            return sLastRequestId++;
        }
    }

    /**
     * Runnable that will stop the service after the last remaining operation
     * has completed. This is not a perfect solution, as it's possible for the service to
     * stop right before another startService() call, but the service is only stopped
     * after a delay of 5 seconds.
     */
    private final Runnable mStopRunnable = new Runnable() {
        public void run() {
            // Rechecks when it runs: a request started during the 5 s delay keeps the service
            // alive.
            if (sPendingIntents.size() == 0) {
                if (EsLog.isLoggable("EsService", Log.DEBUG)) {
                    Log.d("EsService", "Stop runnable: Stopping service");
                }
                stopSelf();
            }
        }
    };
}
