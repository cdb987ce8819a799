/*
 * Serves model loads from the network while collapsing repeated requests for the same data. Each
 * kind of load keeps a map from its key to the latest Request. A NetworkLoadable's load() either
 * returns that Request's id, when it is still pending or started less than five minutes ago, or
 * builds a TacoTruckTask, registers it in mTasks under a fresh id, and hands it to NetworkManager.
 * When the task finishes, onTaskCompleted looks up the Request, sets its id to 0 to mark it done,
 * and tells observers the id and response code. The invalidate methods zero timestamps so the next
 * load refetches, reset() forgets everything, and batchLoad merges several due loads into one task
 * that shares one Request.
 */
package com.google.android.apps.plusone.net;

import android.content.ContentResolver;

import com.google.android.apps.plusone.model.LocationQuery;
import com.google.android.apps.plusone.model.Model;
import com.google.android.apps.plusone.model.ModelLoader;
import com.google.android.apps.plusone.model.ObserverSet;
import com.google.android.apps.plusone.model.PhotosStream;
import com.google.android.apps.plusone.model.Stream;
import com.google.android.apps.plusone.util.Log;
import com.google.android.apps.plusone.util.LongPair;
import com.google.android.apps.uploader.cloudsync.CloudSync;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * An implementation of a ModelLoader that fetches the data from the network.
 */
public class NetworkModelLoader implements ModelLoader, NetworkManager.TaskCompletionListener {
    /** Maximum age of data (in milliseconds) at which reloads will actually do network activity */
    private static final long MAXIMUM_DATA_AGE_MS = 5 * 60 * 1000;  // 5 minutes

    private final Locale mLocale;
    private final Model mModel;
    private final ContentResolver mContentResolver;
    private final CloudSync mCloudSync;
    /**
     * Runs every task on its executor and calls back onTaskCompleted and onActionTokenRetry on
     * that executor's thread.
     */
    private final NetworkManager mNetworkManager;
    /**
     * Lists every per-kind request map so reset() can clear them all. It is filled by
     * createRequestMap as the field initializers below run; because initializers run in textual
     * order, it must be declared before them.
     */
    private final ArrayList<Map<?, Request>> mRequestMaps = new ArrayList<Map<?, Request>>(32);
    /**
     * Maps a load target to its latest Request. Maps keyed by Void use the null key, which HashMap
     * allows, so they hold at most one entry.
     */
    private final Map<Stream, Request> mStreamRequests = createRequestMap(10);
    private final Map<String, Request> mActivityRequests = createRequestMap(10);
    private final Map<String, Request> mActivityAudienceRequests = createRequestMap(10);
    private final Map<Void, Request> mGetAlbumListRequests = createRequestMap(1);
    private final Map<Long, Request> mGetProfileAlbumListRequests = createRequestMap(10);
    private final Map<LocationQuery, Request> mGetNearbyLocationRequests = createRequestMap(1);
    private final Map<LongPair, Request> mGetAlbumRequests = createRequestMap(10);
    private final Map<PhotosStream, Request> mGetPhotosStreamRequests = createRequestMap(10);
    private final Map<Long, Request> mPhotosOfUsersRequests = createRequestMap(1);
    private final Map<String, Request> mPhotoConsumptionStreamRequests = createRequestMap(10);
    private final Map<Void, Request> mPhotosHomeRequests = createRequestMap(1);
    private final Map<String, Request> mPhotosInActivityRequests = createRequestMap(10);
    private final Map<Void, Request> mSettingsRequests = createRequestMap(1);

    /**
     * Every request map must be created here so that it is registered for reset().
     */
    private <T> Map<T, Request> createRequestMap(int initCapacity) {
        final Map<T, Request> requests = new HashMap<T, Request>(initCapacity);
        mRequestMaps.add(requests);
        return requests;
    }

    /**
     * Links each in-flight task to its Request so that completion can find it; entries are removed
     * on completion or by reset().
     */
    private Map<NetworkTask, Request> mTasks = new HashMap<NetworkTask, Request>();
    /**
     * The last id issued. It starts at 0, so the first id is 1 and 0 stays free to mean "no
     * pending request".
     */
    private int mTaskId;

    private ObserverSet<Observer> mObservers = new ObserverSet<Observer>();

    public NetworkModelLoader(CloudSync cloudSync, NetworkManager networkManager, Model model,
            ContentResolver contentResolver, Locale locale) {
        mCloudSync = cloudSync;
        mModel = model;
        // Model changes are forwarded unchanged to this loader's own observers.
        mModel.registerObserver(new Model.Observer() {
            public void onModelChanged() {
                dispatchOnModelChanged();
            }
        });
        mNetworkManager = networkManager;
        mContentResolver = contentResolver;
        mLocale = locale;

        // Create an initial TacoTruckTask up front.
        createTacoTruckTask("(NetworkModelLoader)");
    }

    /**
     * Tasks that are no longer in mTasks, for example after reset(), are ignored without any
     * observer call. Setting the id to 0 marks the Request done, while its timestamp stays the
     * start time. A request started at t=0 that finishes at t=1 min counts as fresh until t=5 min.
     */
    public void onTaskCompleted(NetworkTask task, int responseCode) {
        final Request request = mTasks.remove(task);
        if (request != null) {
            Log.i(String.format("%s request %d completed with code=%d",
                  task.getName(), request.id, responseCode));
            final int requestId = request.id;
            request.id = 0;
            dispatchOnModelLoaded(requestId, responseCode);
        }
    }

    /**
     * Returning the same task makes NetworkManager run it unchanged one more time.
     */
    public NetworkTask onActionTokenRetry(NetworkTask task) {
        Log.e("Unexpected action token retry request");
        return task;
    }

    /**
     * After this, every key's next load starts a new request, and completions of tasks already
     * running are dropped because mTasks no longer knows them.
     */
    public void reset() {
        for (Map<?, Request> requests : mRequestMaps) {
            synchronized (requests) {
                requests.clear();
            }
        }
        mTasks.clear();
        CookieJar.clearCookies();
    }

    public void registerObserver(Observer observer) {
        mObservers.registerObserver(observer);
    }

    public void unregisterObserver(Observer observer) {
        mObservers.unregisterObserver(observer);
    }

    /**
     * A zero timestamp makes the age exceed five minutes, but requiresLoad still skips a request
     * whose id is nonzero, so pending loads are left to finish. Observers are notified so they can
     * reload.
     */
    public void invalidateStreams() {
        synchronized (mStreamRequests) {
            for (Request request : mStreamRequests.values()) {
                request.timestamp = 0L;
            }
        }
        dispatchOnModelChanged();
    }

    public void invalidateAlbumList() {
        synchronized (mGetAlbumListRequests) {
            for (Request request : mGetAlbumListRequests.values()) {
                request.timestamp = 0L;
            }
        }
        dispatchOnModelChanged();
    }

    /**
     * An unknown id changes nothing, but observers are still notified.
     */
    public void invalidateActivity(String id) {
        synchronized (mActivityRequests) {
            Request request = mActivityRequests.get(id);
            if (request != null) {
                request.timestamp = 0L;
            }
        }
        dispatchOnModelChanged();
    }

    public void invalidateActivities() {
        synchronized (mActivityRequests) {
            for (Request request : mActivityRequests.values()) {
                request.timestamp = 0L;
            }
        }
        dispatchOnModelChanged();
    }

    public Loadable stream(Stream stream) {
        return new NetworkLoadable<Stream>(mStreamRequests, stream) {
            @Override
            protected NetworkTask getTask() {
                return createTacoTruckTask("getActivities").getActivities(getId());
            }
        };
    }

    public Loadable stream_continuation(Stream stream) {
        // The continuation flag makes every load start a new request and replace this stream's
        // entry in the map it shares with stream(), even while another request is pending.
        return new NetworkLoadable<Stream>(mStreamRequests, stream, true) {
            @Override
            protected NetworkTask getTask() {
                return createTacoTruckTask("getMoreActivities").getMoreActivities(getId());
            }
        };
    }

    public Loadable activity(String activityId) {
        return new NetworkLoadable<String>(mActivityRequests, activityId) {
            @Override
            protected NetworkTask getTask() {
                return createTacoTruckTask("getActivity").getActivity(getId());
            }
        };
    }

    public Loadable activityAudience(String activityId) {
        return new NetworkLoadable<String>(mActivityAudienceRequests, activityId) {
            @Override
            protected NetworkTask getTask() {
                return createTacoTruckTask("getActivityAudience").getActivityAudience(getId());
            }
        };
    }

    public Loadable settings() {
        // The null key gives settings a single shared entry.
        return new NetworkLoadable<Void>(mSettingsRequests, null) {
            @Override
            protected NetworkTask getTask() {
                return createTacoTruckTask("getSettings").getSettings();
            }
        };
    }

    public Loadable albumList() {
        return new NetworkLoadable<Void>(mGetAlbumListRequests, null) {
            @Override
            protected NetworkTask getTask() {
                return createTacoTruckTask("getAlbumList").getAlbumList();
            }
        };
    }

    public Loadable profileAlbumList(final long gaiaId) {
        // gaiaId is boxed to a Long key, so equal ids share one entry.
        return new NetworkLoadable<Long>(mGetProfileAlbumListRequests, gaiaId) {
            @Override
            protected NetworkTask getTask() {
                return createTacoTruckTask("getProfileAlbumList")
                        .getProfileAlbumList(getId().longValue());
            }
        };
    }

    public Loadable getNearbyLocations(final LocationQuery query) {
        return new NetworkLoadable<LocationQuery>(mGetNearbyLocationRequests, query) {
            @Override
            protected NetworkTask getTask() {
                return createTacoTruckTask("getNearbyLocations").getNearbyLocations(query);
            }
        };
    }

    public Loadable album(long ownerGaiaId, long albumId) {
        return new NetworkLoadable<LongPair>(mGetAlbumRequests, new LongPair(ownerGaiaId,
                albumId)) {
            @Override
            protected NetworkTask getTask() {
                final LongPair pair = getId();
                return createTacoTruckTask("getAlbum").getAlbum(pair.first, pair.second);
            }
        };
    }

    public Loadable photosStream(final PhotosStream stream) {
        return new NetworkLoadable<PhotosStream>(mGetPhotosStreamRequests, stream,
                stream.wantContinuation()) {
            @Override
            protected NetworkTask getTask() {
              // The task is named after the stream id's enum constant.
              return createTacoTruckTask(stream.getStreamId().name()).getPhotosStream(stream);
            }
        };
    }

    public Loadable photosOfUser(final long ownerId) {
        return new NetworkLoadable<Long>(mPhotosOfUsersRequests, ownerId) {
          @Override
          protected NetworkTask getTask() {
            return createTacoTruckTask("getPhotosOfUser").getPhotosOfUser(getId());
          }
        };
    }

    public Loadable photoConsumptionStream(String circleId) {
        // A null circle is stored and requested as "0", so all null calls share one entry.
        if (circleId == null) {
            circleId = "0";
        }
        return new NetworkLoadable<String>(mPhotoConsumptionStreamRequests, circleId) {
          @Override
          protected NetworkTask getTask() {
            return createTacoTruckTask("getPhotoConsumptionStream")
                .getPhotoConsumptionStream(getId());
          }
        };
    }

    public Loadable photosHome() {
        return new NetworkLoadable<Void>(mPhotosHomeRequests, null) {
            @Override
            protected NetworkTask getTask() {
                return createTacoTruckTask("getPhotosHome").getPhotosHome();
            }
        };
    }

    public Loadable photosByActivityId(final String activityId) {
        return new NetworkLoadable<String>(mPhotosInActivityRequests, activityId) {
            @Override
            protected NetworkTask getTask() {
                return createTacoTruckTask("getPhotosInActivity").getPhotosByActivityId(
                    activityId);
            }
        };
    }

    /**
     * Returns the batch request id, or 0 when no loadable needed loading. Loadables with fresh or
     * pending data are skipped, so they keep their own Request.
     */
    public int batchLoad(List<Loadable> loads) {
        // Try to batch the loadables.
        final TacoTruckTask batchTask = createTacoTruckTask("batchLoad");
        final Request request = new Request();
        for (Loadable load : loads) {
            if (load instanceof NetworkLoadable) {
                final NetworkLoadable<?> networkLoadable = (NetworkLoadable<?>) load;
                // Each due loadable's map entry now holds this same Request object, so assigning
                // its id below, and zeroing it on completion, updates every batched entry at once.
                if (networkLoadable.batchLoad(request)) {
                    // Each loadable builds its own TacoTruckTask, and batchRequests merges it into
                    // batchTask; a non-TacoTruck task is not merged even though its entry already
                    // holds the shared Request.
                    NetworkTask task = networkLoadable.getTask();
                    if (task instanceof TacoTruckTask) {
                        batchTask.batchRequests((TacoTruckTask) task);
                    } else {
                        Log.w("Unable to batch non-TacoTruck tasks");
                    }
                }
            } else {
                Log.w("Can't batch foreign loadables");
            }
        }

        // Kick off a request for the batched requests
        int result = 0;
        // If nothing was merged, no task is registered; any entry that already holds the Request
        // keeps id 0 and timestamp 0, which requiresLoad treats as stale.
        if (batchTask.hasRequests()) {
            // The id is assigned and registered before the task runs, so onTaskCompleted can
            // always find the Request.
            request.id = addRequestTask(request, batchTask);
            request.timestamp = System.currentTimeMillis();
            Log.i("Starting batch request " + request.id);
            result = request.id;
            mNetworkManager.executeTask(batchTask, this, mLocale);
        }
        return result;
    }

    /**
     * Each call builds a new task sharing this loader's cloud sync, model and content resolver.
     */
    private TacoTruckTask createTacoTruckTask(String name) {
        return new TacoTruckTask(mCloudSync, mModel, mContentResolver, name);
    }

    /**
     * Called from onTaskCompleted, so observers run on the network executor's thread.
     */
    private void dispatchOnModelLoaded(final int requestId, final int responseCode) {
        mObservers.dispatch(new ObserverSet.Dispatcher<Observer>() {
            public void dispatch(Observer observer) {
                observer.onModelLoaded(requestId, responseCode);
            }
        });
    }

    private void dispatchOnModelChanged() {
        mObservers.dispatch(new ObserverSet.Dispatcher<Observer>() {
            public void dispatch(Observer observer) {
                observer.onModelChanged();
            }
        });
    }

    /**
     * Registration and the id increment happen under one lock, so concurrent loads get distinct
     * ids.
     */
    private int addRequestTask(Request request, NetworkTask task) {
        synchronized (mTasks) {
            mTasks.put(task, request);
            mTaskId++;
            return mTaskId;
        }
    }

    /**
     * Binds one key in one request map to the task that fetches it; subclasses supply getTask().
     */
    public abstract class NetworkLoadable<T> implements Loadable {
        private Map<T, Request> mRequests;
        private T mId;
        private boolean mContinuation;

        NetworkLoadable(Map<T, Request> requests, T id) {
            this(requests, id, false);
        }

        NetworkLoadable(Map<T, Request> requests, T id, boolean continuation) {
            mRequests = requests;
            mId = id;
            mContinuation = continuation;
        }

        public int load() {
            NetworkTask task = null;
            Request request;
            // Locking the per-kind map means concurrent loads of the same key create only one
            // request.
            synchronized(mRequests) {
                request = mRequests.get(mId);
                if (requiresLoad(request)) {
                    request = new Request();
                    // The task is built and registered while the lock is held, but it runs only
                    // after the lock is released.
                    task = getTask();
                    request.id = addRequestTask(request, task);
                    request.timestamp = System.currentTimeMillis();
                    mRequests.put(mId, request);
                }
            }

            // When fresh or pending data already exists, its id is returned. That is 0 once the
            // request has completed. It is read before a new task starts, which may complete it.
            int requestId = request.id;
            if (task != null) {
                Log.i(String.format("Starting new %s request %d", task.getName(), requestId));
                mNetworkManager.executeTask(task,
                        NetworkModelLoader.this, mLocale);
            }
            return requestId;
        }

        /**
         * Removing the entry forces requiresLoad to start a new request, even if one is pending.
         * load() takes the same lock again, which Java allows, so no other thread can insert an
         * entry in between.
         */
        public int reload() {
            synchronized(mRequests) {
                mRequests.remove(mId);
                return load();
            }
        }

        /**
         * Claims the entry for a batch: it creates no task or id and returns whether the caller
         * should add this loadable's task.
         */
        boolean batchLoad(Request batchRequest) {
            boolean result = false;
            synchronized(mRequests) {
                Request existingRequest = mRequests.get(mId);
                if (requiresLoad(existingRequest)) {
                    mRequests.put(mId, batchRequest);
                    result = true;
                }
            }
            return result;
        }

        protected abstract NetworkTask getTask();

        protected T getId() {
            return mId;
        }

        /**
         * Example: a completed request started 4 minutes ago gives false, so load() returns id 0;
         * at 5 minutes it gives true. A pending request, whose id is nonzero, gives false at any
         * age.
         */
        private boolean requiresLoad(Request existingRequest) {
            boolean result;
            if (existingRequest == null || mContinuation) {
                // No existing request, or we're asking for a continuation
                result = true;
            } else {
                // See if we've got fresh-enough data or any outstanding request.
                long timeSinceRequest = System.currentTimeMillis() - existingRequest.timestamp;
                result = (existingRequest.id == 0 && timeSinceRequest >= MAXIMUM_DATA_AGE_MS);
            }
            return result;
        }
    }

    /**
     * id is the pending request's id, or 0 once it has completed; timestamp is the start time in
     * milliseconds, set to 0 to invalidate.
     */
    private static class Request {
        public int id;
        public long timestamp;
    }
}
