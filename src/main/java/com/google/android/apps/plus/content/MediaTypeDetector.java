/*
 * Classifies an image Uri by media type and caches the result in a process-wide map. A cache hit
 * answers at once on the caller's thread. On a miss, when Play services are available, it lazily
 * starts one shared background thread and connects a PanoramaClient on the UI thread. Requests
 * that arrive while that connection is pending are held in mQueue and replayed in order once the
 * client connects. Each panorama result is classified, cached and reported, and a disconnect is
 * scheduled three seconds later. A newer request cancels that pending disconnect. The detector's
 * monitor guards mQueue and mWaitingForConnection, which the caller, UI and handler threads share.
 */
package com.google.android.apps.plus.content;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.util.ImageUtils;
import com.google.android.apps.plus.util.ThreadUtil;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.panorama.PanoramaClient;

import java.util.ArrayList;
import java.util.HashMap;

public final class MediaTypeDetector extends HandlerThread implements GooglePlayServicesClient.ConnectionCallbacks,
        GooglePlayServicesClient.OnConnectionFailedListener {
    /**
     * Shared by all callers. DetectionRequest fills it, and clearCache empties it.
     */
    private static final HashMap<Uri, Integer> sMediaTypeMap = new HashMap<Uri, Integer>();
    /**
     * Created only inside detect, and only when Play services report availability (result 0).
     */
    private static MediaTypeDetector sDetector;
    private Context mContext;
    private PanoramaClient mClient;
    /**
     * Set when a connect is posted to the UI thread and cleared by onConnected, onConnectionFailed
     * or onDisconnected. While it is set, new requests wait in mQueue instead of going to the
     * handler.
     */
    private boolean mWaitingForConnection;
    private Handler mHandler;
    private ArrayList<DetectionRequest> mQueue = new ArrayList<DetectionRequest>();

    private MediaTypeDetector(Context context) {
        super("PanoramaDetector", 10);
        mContext = context.getApplicationContext();
    }

    public static synchronized void detect(Context context, MediaTypeDetectionListener listener, Uri uri) {
        // On a hit the listener is called synchronously. On a miss it is called later on the
        // detector thread, from the panorama callback.
        Integer mediaType = sMediaTypeMap.get(uri);
        if (mediaType != null) {
            listener.onMediaTypeDetected(mediaType);
        } else {
            // When services are unavailable, nothing is queued and this listener is never called.
            if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(context) == 0) {
                if (sDetector == null) {
                    sDetector = new MediaTypeDetector(context);
                    sDetector.start();
                }
                sDetector.detectPanorama(listener, uri);
            }
        }
    }

    @Override
    public final synchronized void start() {
        super.start();
        // The handler is built after super.start so that getLooper returns the started thread's
        // looper. Message 0 carries a DetectionRequest, and message 1 asks for a disconnect.
        mHandler = new Handler(getLooper()) {
            @Override
            public final void handleMessage(Message message) {
                switch (message.what) {
                    case 0:
                        DetectionRequest request = (DetectionRequest) message.obj;
                        // If the client dropped after the request was posted, the request goes
                        // back into mQueue, and onConnected posts it again.
                        if (mClient == null || !mClient.isConnected()) {
                            synchronized (MediaTypeDetector.this) {
                                mQueue.add(request);
                                MediaTypeDetector.this.connect();
                            }
                        } else {
                            if (EsLog.isLoggable("PanoramaDetector", Log.DEBUG)) {
                                Log.d("PanoramaDetector", "Detecting if the image is a panorama: " + request.mUri);
                            }
                            mClient.loadPanoramaInfo(request, request.mUri);
                        }
                        break;

                    case 1:
                        if (mClient != null && mClient.isConnected()) {
                            if (EsLog.isLoggable("PanoramaDetector", Log.DEBUG)) {
                                Log.d("PanoramaDetector", "Disconnecting from GooglePlayServices");
                            }
                            mClient.disconnect();
                        }
                        break;
                }
            }
        };
        // Connects eagerly, so the client may already be connected when the first request arrives.
        connect();
    }

    private synchronized void detectPanorama(MediaTypeDetectionListener listener, Uri uri) {
        if (mHandler != null) {
            // remove the message posted in onPanoramaInfoLoaded and
            // reset the clock
            mHandler.removeMessages(1);
        }
        // Does nothing when the client is connected or a connection is pending. Otherwise it sets
        // mWaitingForConnection, so the request below is queued rather than sent.
        connect();
        DetectionRequest pair = new DetectionRequest(listener, uri);
        if (mWaitingForConnection) {
            mQueue.add(pair);
        } else {
            Message message = mHandler.obtainMessage(0, pair);
            mHandler.sendMessage(message);
        }
    }

    private synchronized void connect() {
        // This guard keeps at most one connection attempt pending at a time.
        if ((mClient == null || !mClient.isConnected()) && !mWaitingForConnection) {
            mWaitingForConnection = true;
            ThreadUtil.postOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    // The client is created and connected on the UI thread. Its callbacks then
                    // call back into this detector's synchronized methods.
                    mClient = new PanoramaClient(mContext, MediaTypeDetector.this, MediaTypeDetector.this);
                    mClient.connect();
                }
            });
        }
    }

    @Override
    public final synchronized void onConnected() {
        if (EsLog.isLoggable("PanoramaDetector", Log.DEBUG)) {
            Log.d("PanoramaDetector", "Connected to GooglePlayServices");
        }

        // Replays the waiting requests to the handler thread in the order they arrived.
        for (int i = 0; i < mQueue.size(); i++) {
            Message message = mHandler.obtainMessage(0, mQueue.get(i));
            mHandler.sendMessage(message);
        }
        mQueue.clear();
        mWaitingForConnection = false;
    }

    @Override
    public final synchronized void onConnectionFailed$5d4cef71() {
        // On failure, queued requests are dropped and their listeners are not called. The next
        // detectPanorama starts a fresh connection.
        mClient = null;
        mWaitingForConnection = false;
        mQueue.clear();
    }

    @Override
    public final void onDisconnected() {
        // The next request builds a new client through connect.
        mClient = null;
        mWaitingForConnection = false;
    }

    /**
     * Pairs a listener with its Uri and acts as the panorama-load callback for that one Uri.
     */
    private final class DetectionRequest implements PanoramaClient.OnPanoramaInfoLoadedListener {
        private MediaTypeDetectionListener mListener;
        private Uri mUri;

        public DetectionRequest(MediaTypeDetectionListener listener, Uri uri) {
            mListener = listener;
            mUri = uri;
        }

        @Override
        public final void onPanoramaInfoLoaded$680664b4(Intent panoViewerIntent) {
            boolean is360;
            int mediaType;
            // A non-null viewer intent classifies the image as 2 before any mime check runs.
            if (panoViewerIntent != null) {
                is360 = true;
            } else {
                is360 = false;
            }

            if (is360) {
                mediaType = 2;
            } else {
                // For example, "image/gif" gives 1, "image/jpeg" gives 0, and null or "video/mp4"
                // gives -1.
                String mimeType = ImageUtils.getMimeType(mContext.getContentResolver(), mUri);
                if ("image/gif".equals(mimeType)) {
                    mediaType = 1;
                } else if (mimeType != null && mimeType.startsWith("image/")) {
                    mediaType = 0;
                } else {
                    mediaType = -1;
                }
            }

            // The value is cached before notifying, so a later detect for the same Uri never
            // reaches the client.
            sMediaTypeMap.put(mUri, mediaType);

            mListener.onMediaTypeDetected(mediaType);

            // Waiting a few seconds in case other items in this list get
            // detection requests soon.
            mHandler.sendEmptyMessageDelayed(1, 3000);
        }
    }

    /**
     * The next detect for any Uri goes through the client again. Requests already in flight still
     * write their results into the map.
     */
    public static void clearCache() {
        sMediaTypeMap.clear();
    }
}
