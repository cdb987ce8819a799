package com.google.android.apps.plusone.model;

import android.content.Context;
import android.location.Address;
import android.os.Handler;

import com.google.android.apps.plusone.app.LocationManager;
import com.google.android.apps.plusone.app.PlusOneApplication;
import com.google.android.apps.plusone.util.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Requests and maintains the data associated with a given stream.
 */
public class StreamLoader implements LocationManager.Observer, ModelLoader.Observer {

    /**
     * NEARBY loads go IDLE to ACQUIRING_LOCATION to LOCATION_ACQUIRED, then LOADING after a delay,
     * then IDLE or ERROR. LOCATION_UNAVAILABLE ends the attempt without loading.
     */
    public enum State {
        IDLE,
        ACQUIRING_LOCATION,
        LOCATION_ACQUIRED,
        LOCATION_UNAVAILABLE,
        LOADING,
        ERROR,
    }

    public interface OnStateChangedListener {
        public void onStateChanged(StreamLoader loader, State state);
    }

    /**
     * Wait between acquiring a location and starting the forced reload.
     */
    private static final int FORCED_LOCATION_DELAY_MS = 4000;

    /**
     * Keyed by the shared Stream instance, so all callers for one stream share one loader and see
     * the same state.
     */
    private static Map<Stream, StreamLoader> sInstances = new HashMap<Stream, StreamLoader>();

    /**
     * Returns the stream loader associated with the given stream.  (Multiple
     * call sites/async loads can register to retrieve the same stream and
     * still see in-sync results.)
     */
    public static StreamLoader getInstance(Context context, Stream stream) {
        synchronized (sInstances) {
            StreamLoader instance = sInstances.get(stream);
            if (instance == null) {
                instance = new StreamLoader(context, stream);
                sInstances.put(stream, instance);
            }
            return instance;
        }
    }

    private final Stream mStream;

    /**
     * Listeners are called on every state change, in no set order; adding the same listener twice
     * has no effect.
     */
    private Set<OnStateChangedListener> mListeners = new HashSet<OnStateChangedListener>();

    private final ModelLoader mModelLoader;

    private int mAvatarRequestId = 0;
    private int mLoadRequestId = 0;

    private boolean mContinueLoadingPending = false;

    private final Handler mHandler;

    // Loading state.
    private State mState;

    // Content is considered stale when the formatted address changes.
    private String mLastFormattedAddress = null;

    private boolean mIsContentStale = true;

    /**
     * Creates a new stream loader for a given stream.
     *
     * @param context Context associated with the stream loader.
     * @param stream Stream to be loaded.
     */
    private StreamLoader(Context context, Stream stream) {
        // mHandler is bound to the looper of the thread that constructs the loader, so the delayed
        // reload runs on that thread.
        mState = State.IDLE;
        mHandler = new Handler();

        mStream = stream;

        // Register with the model loader.
        PlusOneApplication app = PlusOneApplication.get(context);
        mModelLoader = app.getModelLoader();
        mModelLoader.registerObserver(this);

        // If the stream has a location, register with the location manager to be
        // notified of location changes.
        LocationManager mgr = mStream.getLocationManager();
        if (mgr != null) {
            // Location callbacks are delivered through mHandler, which keeps them on the same
            // thread as the rest of the loader state.
            mgr.registerObserver(this, mHandler);
        }
    }

    public void addOnStateChangedListener(OnStateChangedListener listener) {
        mListeners.add(listener);
    }

    public void removeOnStateChangedListener(OnStateChangedListener listener) {
        mListeners.remove(listener);
    }

    public void load() {
        // True means a location fetch is under way. The load then starts from onLocationChanged
        // and not here.
        if (updateLocation(false)) {
            // The location is being acquired - we'll load the stream when it
            // arrives.
            setState(State.ACQUIRING_LOCATION);
        } else {
            // No location or we have one and it is fine - load right away.
            onRequestStarted(mModelLoader.stream(mStream).load());
        }
    }

    public void reload() {
        if (updateLocation(true)) {
            // Force a location update.
            setState(State.ACQUIRING_LOCATION);
        } else {
            // Streams without a manager, or whose location needs no refresh, reload right away.
            onRequestStarted(mModelLoader.stream(mStream).reload());
        }
    }

    /**
     * Pauses the stream's location manager, if there is one.
     */
    public void onPause() {
        LocationManager locationManager = mStream.getLocationManager();
        if (locationManager != null) {
            locationManager.cancelUpdate();
        }
    }

    /**
     * Continues loading using the continuation token associated with the
     * stream.
     */
    public void continueLoading() {
        String continuationToken = mStream.getContinuationToken();
        if (continuationToken != null) {
            // Only an idle loader may start a continuation. Otherwise the request is deferred until
            // the current load or avatar request completes.
            if (mState == State.IDLE) {
                onRequestStarted(mModelLoader.stream_continuation(mStream).load());
                mContinueLoadingPending = false;
            } else {
                // We'll continue loading when our current load finishes.
                mContinueLoadingPending = true;
            }
        } else {
            Log.w("Can't continue loading stream without continuation token");
        }
    }

    public State getState() {
        return mState;
    }

    public String getFormattedAddress() {
        LocationManager manager = mStream.getLocationManager();
        return manager != null ? manager.getFormattedAddress() : null;
    }

    /**
     * Called when any of the models currently in the cache are changed.
     * See ModelLoader.Observer.
     */
    @Override
    public void onModelChanged() {
        // Ignore.
    }

    /**
     * Called when a model request has been serviced. Updates state to reflect
     * request completion. See ModelLoader.Observer.
     *
     * @param responseCode The response code from the request.
     */
    @Override
    public void onModelLoaded(int requestId, int responseCode) {
        // Responses are matched by request id. Stale or unrelated ids fall through both branches
        // and are ignored.
        if (requestId == mLoadRequestId) {
            mLoadRequestId = 0;
            // Only a 200 response clears the stale flag; any other code leaves the loader in
            // ERROR.
            if (responseCode == 200) {
                mIsContentStale = false;
                setState(State.IDLE);
                if (mContinueLoadingPending) {
                    mContinueLoadingPending = false;
                    onRequestStarted(mModelLoader.stream_continuation(mStream).load());
                }
            } else {
                setState(State.ERROR);
            }
        } else if (requestId == mAvatarRequestId) {
            Log.i("Finished loading avatars for stream");
            mAvatarRequestId = 0;
            setState(State.IDLE);
            if (mContinueLoadingPending) {
                mContinueLoadingPending = false;
                Log.i("Starting continuation after avatars");
                onRequestStarted(mModelLoader.stream_continuation(mStream).load());
            }
        }
    }

    public boolean isContentStale() {
        return mIsContentStale;
    }

    /**
     * Called when the location associated with the stream has changed. This
     * will only be called once per update request, i.e. when a location is
     * acquired. See LocationManager.Observer.
     *
     * @param address Address associated with the update.
     */
    @Override
    public void onLocationChanged(Address address) {
        // Updates that arrive when no fetch was requested by this loader are ignored.
        if (mState == State.ACQUIRING_LOCATION) {
            if (address == null) {
                mLastFormattedAddress = null;
                mIsContentStale = true;
                setState(State.LOCATION_UNAVAILABLE);
            } else {
                String formattedAddress = getFormattedAddress();
                // A null address string always marks the content stale, because it can never be
                // matched against the previous one.
                if (formattedAddress == null || !formattedAddress.equals(mLastFormattedAddress)) {
                    mLastFormattedAddress = formattedAddress;
                    mIsContentStale = true;
                }

                setState(State.LOCATION_ACQUIRED);

                // The reload waits FORCED_LOCATION_DELAY_MS and then forces a fresh fetch for the
                // new location; it is not cancelled if the loader pauses.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onRequestStarted(mModelLoader.stream(mStream).reload());
                    }
                }, FORCED_LOCATION_DELAY_MS);
            }
        }
    }

    public boolean isContinuable() {
        return false;
    }

    private boolean updateLocation(boolean force) {
        LocationManager manager = mStream.getLocationManager();
        if (manager != null) {
            return manager.updateLocation(force);
        } else {
            return false;
        }
    }

    private void setState(State state) {
        mState = state;
        for (OnStateChangedListener listener : mListeners) {
            listener.onStateChanged(this, state);
        }
    }

    private void onRequestStarted(int taskId) {
        // A task id of 0 means no request was started, so the state stays unchanged.
        mLoadRequestId = taskId;
        // If we're waiting for a location update, we don't want to stay in the
        // loading state until the location arrives and we make the actual
        // request
        if (mLoadRequestId != 0 && mState != State.ACQUIRING_LOCATION) {
            setState(State.LOADING);
        }
    }
}
