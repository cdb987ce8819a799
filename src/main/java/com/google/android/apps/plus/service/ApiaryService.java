/*
 * Runs Google+ platform requests (link previews, music previews, posting activities and applying
 * +1s) in a background service and reports each result to static listeners by request id. Each
 * public static entry point fills a pooled intent, and startCommand gives it a request id and
 * either starts the service or joins an identical pending request. The service thread calls
 * processIntent, which starts an operation or a content-resolver update. Each completion is posted
 * to the main looper, where onIntentProcessed notifies the listeners and finalizeRequest records
 * the result, returns pooled intents and schedules the service to stop. The pending and result
 * maps are static and are only changed on the main thread.
 */
package com.google.android.apps.plus.service;

import android.app.Service;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.external.PlatformContract;
import com.google.android.apps.plus.external.PlusOneContract;
import com.google.android.apps.plus.network.ApiaryActivity;
import com.google.android.apps.plus.network.ApiaryApiInfo;
import com.google.android.apps.plus.network.ApiaryAudioActivity;
import com.google.android.apps.plus.network.ApiaryPlusClientOperation;
import com.google.android.apps.plus.network.ApiaryPostOperation;
import com.google.android.apps.plus.network.ApiaryPreviewOperation;
import com.google.android.apps.plus.json.GsonFactory;
import com.google.android.apps.plus.util.EsLog;
import com.google.api.client.json.CustomizeJsonParser;
import com.google.api.services.plus.model.Activity;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ApiaryService extends Service implements ServiceThread.IntentProcessor {

    /**
     * In-flight requests keyed by request id; an entry lives from startCommand until
     * finalizeRequest, and an empty map lets the service stop.
     */
    private static final Map<Integer, Intent> sPendingIntents = new HashMap<Integer, Intent>();
    /**
     * Finished results waiting for removeResult; only the latest 32 are kept.
     */
    private static final Map<Integer, ServiceResult> sResults = new ResultsLinkedHashMap<Integer, ServiceResult>();
    /**
     * Notified on the main thread, in registration order, for every completed request.
     */
    private static final ArrayList<ApiaryServiceListener> sListeners = new ArrayList<ApiaryServiceListener>();
    private static final IntentPool sIntentPool = new IntentPool(8);
    private static Integer sLastRequestId = 0;
    /**
     * Shared by the music preview path, which turns a preview activity into JSON and parses that
     * JSON back when posting.
     */
    private static final GsonFactory sJsonFactory = new GsonFactory();

    /**
     * Bound to the main looper, not the service thread, so completions and the stop check run
     * where the static maps are changed.
     */
    private Handler mHandler;
    /**
     * Given this service as its IntentProcessor; onStartCommand hands it each started intent.
     */
    private ServiceThread mServiceThread;
    private final ServiceOperationListener mOperationListener = new ServiceOperationListener();
    /**
     * Re-checks the pending map because a new request may have started during the 5000 ms delay.
     */
    private final Runnable mStopRunnable = new Runnable() {
        @Override
        public void run() {
            if (sPendingIntents.size() == 0) {
                if (EsLog.isLoggable("ApiaryService", Log.DEBUG)) {
                    Log.d("ApiaryService", "Stop runnable: Stopping service");
                }
                stopSelf();
            }
        }
    };

    public static void registerListener(ApiaryServiceListener listener) {
        // Duplicates are not filtered, so a listener added twice gets every callback twice.
        sListeners.add(listener);
    }

    public static void unregisterListener(ApiaryServiceListener listener) {
        // ArrayList.remove drops only the first occurrence of the listener.
        sListeners.remove(listener);
    }

    public static boolean isRequestPending(int requestId) {
        return sPendingIntents.containsKey(requestId);
    }

    /**
     * Returns null if the request has not finished or its result was evicted; a second call for
     * the same id also gets null.
     */
    public static ServiceResult removeResult(int requestId) {
        return sResults.remove(requestId);
    }

    /**
     * Must run on the main thread, because the pending map is also changed there by
     * finalizeRequest with no locking.
     */
    private static int startCommand(Context context, Intent intent) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new RuntimeException("startCommand must be called on the UI thread");
        }
        int requestId = generateRequestId();
        // The id goes in before the duplicate search so that the new bundle has the same size as
        // pending bundles, which also carry "rid".
        intent.putExtra("rid", requestId);
        Integer pendingRequestId = getPendingRequestId(intent);
        // A duplicate is not started again: its intent goes back to the pool and the caller gets
        // the pending request's id, so both callers share one result.
        if (pendingRequestId != null) {
            sIntentPool.put(intent);
            requestId = pendingRequestId;
        } else {
            sPendingIntents.put(requestId, intent);
            context.startService(intent);
        }
        return requestId;
    }

    @Override
    public void onCreate() {
        mHandler = new Handler(Looper.getMainLooper());
        mServiceThread = new ServiceThread(mHandler, "ApiaryServiceThread", this);
        mServiceThread.start();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        mServiceThread.put(intent);
        // Not sticky, so the system does not restart the service with a null intent after killing
        // it.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mServiceThread != null) {
            // Stops the worker thread; the null guards against a second destroy.
            mServiceThread.quit();
            mServiceThread = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; callers use the static methods and listeners instead.
        return null;
    }

    @Override public void onServiceThreadEnd() {
    }

    @Override
    public void processIntent(Intent intent) {
        Context context = getApplicationContext();
        int opCode = intent.getIntExtra("op", -1);
        EsAccount account = intent.getParcelableExtra("acc");
        ApiaryApiInfo apiInfo = (ApiaryApiInfo) intent.getSerializableExtra("apiInfo");
        try {
            switch (opCode) {
                // Link preview: the wrapped preview operation runs threaded, and
                // mOperationListener reports when it finishes.
                case 1: {
                    String url = intent.getStringExtra("url");
                    ApiaryPlusClientOperation operation = new ApiaryPlusClientOperation(context, account, intent, apiInfo, mOperationListener,
                            new ApiaryPreviewOperation(context, url));
                    operation.startThreaded();
                    break;
                }
                // Posts an activity with optional text, image and audience lists taken from the
                // extras postActivity set.
                case 2: {
                    ApiaryActivity activity = intent.getParcelableExtra("activity");
                    String externalId = intent.getStringExtra("external_id");
                    String content = intent.getStringExtra("content");
                    Uri imageUri = intent.getParcelableExtra("android.intent.extra.STREAM");
                    List<String> circles = intent.getStringArrayListExtra("circles");
                    List<String> people = intent.getStringArrayListExtra("people");
                    List<String> special = intent.getStringArrayListExtra("special");
                    ApiaryPlusClientOperation operation = new ApiaryPlusClientOperation(context, account, intent, apiInfo, mOperationListener,
                            new ApiaryPostOperation(context, activity, content, imageUri, externalId, circles, people, special));
                    operation.startThreaded();
                    break;
                }
                // Same as op 1, but the preview operation is told to fetch audio.
                case 4: {
                    String url = intent.getStringExtra("url");
                    ApiaryPlusClientOperation operation = new ApiaryPlusClientOperation(context, account, intent, apiInfo, mOperationListener,
                            new ApiaryPreviewOperation(context, url, "audio"));
                    operation.startThreaded();
                    break;
                }
                // +1 runs as a content-provider update on its own thread rather than through a
                // network operation.
                case 3: {
                    final String url = intent.getStringExtra("url");
                    boolean applyPlusOne = intent.getBooleanExtra("applyPlusOne", true);
                    String nonce = intent.getStringExtra("token");
                    final ContentValues cv = new ContentValues();
                    cv.put("state", applyPlusOne ? PlatformContract.PlusOneContent.STATE_PLUSONED
                            : PlatformContract.PlusOneContent.STATE_NOTPLUSONED);
                    cv.put("token", nonce);
                    final Uri uri = PlusOneContract.generatePlusOneUri(apiInfo);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            int updateCount = context.getContentResolver().update(uri, cv, null, new String[] { url});
                            // Exactly one updated row counts as success; for example, 0 rows for
                            // an unknown url gives -1 and "Error".
                            int responseCode = updateCount == 1 ? HttpURLConnection.HTTP_OK : -1;
                            ServiceResult result = new ServiceResult(responseCode, responseCode == HttpURLConnection.HTTP_OK ? "Ok" : "Error", null);
                            // No operation object exists here, so listeners get only the
                            // ServiceResult.
                            completeRequest(intent, result, null);
                        }
                    }).start();
                    break;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            completeRequest(intent, new ServiceResult(0, null, ex), null);
        }
    }

    /**
     * Called on the main thread via completeRequest; dispatches to the listener callback for the
     * op, then always finalizes the request.
     */
    public void onIntentProcessed(Intent intent, ServiceResult serviceResult, ApiaryPlusClientOperation result) {
        int opCode = intent.getIntExtra("op", -1);
        int requestId = intent.getIntExtra("rid", -1);
        switch (opCode) {
            case 1: {
                // result is null when the request failed before an operation ran, so the listeners
                // get a null activity.
                ApiaryActivity activity = result == null ? null
                        : ((ApiaryPreviewOperation) result.getOperation()).getActivity();
                for (ApiaryServiceListener listener : sListeners) {
                    listener.onGetPreviewResult(requestId, serviceResult, activity);
                }
                break;
            }
            case 2: {
                for (ApiaryServiceListener listener : sListeners) {
                    listener.onPostActivityResult(requestId, serviceResult);
                }
                break;
            }
            case 4: {
                // A failed preview has no activity; the listeners then get the result alone.
                ApiaryActivity activity = result == null ? null
                        : ((ApiaryPreviewOperation) result.getOperation()).getActivity();
                // Only an audio activity supplies track fields; any other activity leaves every
                // track field null.
                ApiaryAudioActivity track = activity instanceof ApiaryAudioActivity
                        ? (ApiaryAudioActivity) activity : null;
                // previewResult is the JSON that the string postActivity overload parses back
                // later.
                String previewResult = track == null || track.getPlusActivity() == null ? null
                        : sJsonFactory.toString(track.getPlusActivity());
                for (ApiaryServiceListener listener : sListeners) {
                    listener.onGetMusicPreviewResult(requestId, serviceResult,
                            track == null ? null : track.getTrackName(),
                            track == null ? null : track.getAlbumName(),
                            track == null ? null : track.getArtistName(),
                            track == null ? null : track.getImage(),
                            track == null ? null : track.getMarketUrl(),
                            track == null ? null : track.getMusicUrl(), previewResult);
                }
                break;
            }
            case 3: {
                // The url and +1 flag are read back from the intent, since the update thread
                // reports only the result.
                String url = intent.getStringExtra("url");
                boolean applyPlusOne = intent.getBooleanExtra("applyPlusOne", true);
                for (ApiaryServiceListener listener : sListeners) {
                    listener.onApplyResult(requestId, serviceResult, url, applyPlusOne);
                }
                break;
            }
            default: {
                Log.e("ApiaryService", "onIntentProcessed: Unhandled op code: " + opCode);
            }
        }
        // Runs after the listeners so that isRequestPending is still true while they are notified.
        finalizeRequest(intent, serviceResult);
    }

    /**
     * Posts to the main looper so that listeners and the shared maps are handled on the main
     * thread, whatever thread the work finished on.
     */
    private void completeRequest(final Intent intent, final ServiceResult serviceResult, final ApiaryPlusClientOperation result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                onIntentProcessed(intent, serviceResult, result);
            }
        });
    }

    private void finalizeRequest(Intent intent, ServiceResult serviceResult) {
        // Intents without "rid" skip the bookkeeping but can still trigger the stop check.
        if (intent.hasExtra("rid")) {
            // Boxed to Integer so that remove and put use it as a map key.
            Integer requestId = intent.getIntExtra("rid", -1);
            sPendingIntents.remove(requestId);
            if (serviceResult != null) {
                sResults.put(requestId, serviceResult);
            }
            // Intents carrying a true "from_pool" extra go back to the pool for reuse.
            if (intent.getBooleanExtra("from_pool", false)) {
                sIntentPool.put(intent);
            }
        }
        if (sPendingIntents.size() == 0) {
            // Removing the earlier callback keeps only one stop timer, restarted from the latest
            // completion.
            mHandler.removeCallbacks(mStopRunnable);
            mHandler.postDelayed(mStopRunnable, 5000);
            if (EsLog.isLoggable("ApiaryService", Log.DEBUG)) {
                Log.d("ApiaryService", "completeRequest: Stopping service in 5000 ms");
            }
        }
    }

    private final class ServiceOperationListener implements ApiaryPlusClientOperation.OperationListener {
        @Override
        public void onOperationComplete(ApiaryPlusClientOperation op) {
            // Goes through completeRequest so the result is handled on the main handler.
            ApiaryService.this.completeRequest(op.getIntent(), new ServiceResult(op.getErrorCode(),
                    op.getReasonPhrase(), op.getEx()), op);
        }
    }

    /**
     * Returns the request id of a pending intent whose extras (other than the
     * request id) equal those of the given intent, or null if there is none.
     */
    private static Integer getPendingRequestId(Intent intent) {
        // Never null here, since startCommand has already put "rid" into the extras.
        Bundle nb = intent.getExtras();
        for (Intent pIntent : sPendingIntents.values()) {
            Bundle pb = pIntent.getExtras();
            // Quick reject: equal extras need equal sizes, and both bundles carry "rid".
            if (nb.size() != pb.size()) {
                continue;
            }
            boolean mismatch = false;
            // Example: a pending bundle {op=4, acc, apiInfo, url=U, rid=7} matches a new {op=4,
            // acc, apiInfo, url=U, rid=9}, so 7 is returned.
            for (String key : pb.keySet()) {
                Object pendingValue = pb.get(key);
                if ("rid".equals(key)) {
                    continue;
                } else if (!nb.containsKey(key)) {
                    mismatch = true;
                    break;
                } else if (pendingValue == null ? nb.get(key) != null : !pendingValue.equals(nb.get(key))) {
                    mismatch = true;
                    break;
                }
            }
            if (!mismatch) {
                if (EsLog.isLoggable("ApiaryService", Log.VERBOSE)) {
                    Log.v("ApiaryService", "Op was pending: " + pIntent.getIntExtra("op", -1));
                }
                return pIntent.getIntExtra("rid", -1);
            }
        }
        return null;
    }

    private static int generateRequestId() {
        // Post-increment returns the current value, so the first id is 0.
        synchronized (sLastRequestId) {
            return sLastRequestId++;
        }
    }

    /**
     * Keeps only the 32 most recently added results.
     */
    private static class ResultsLinkedHashMap<K, V> extends LinkedHashMap<K, V> {
        private static final long serialVersionUID = -6900062515533251306L;

        @Override
        protected boolean removeEldestEntry(java.util.Map.Entry<K, V> eldest) {
            // Checked after each put: the 33rd insertion evicts the oldest entry, which keeps the
            // map at 32.
            return size() > 32;
        }
    }

    /**
     * Returns the request id that onPostActivityResult will report; any argument may be null and
     * is passed through as an extra.
     */
    public static int postActivity(Context context, EsAccount account, ApiaryApiInfo apiInfo,
            ApiaryActivity activity, ArrayList<String> circles, ArrayList<String> people,
            ArrayList<String> special, String externalId, String content, Uri imageUri) {
        Intent intent = sIntentPool.get(context, ApiaryService.class);
        intent.putExtra("op", 2);
        intent.putExtra("acc", account);
        intent.putExtra("apiInfo", apiInfo);
        intent.putExtra("activity", activity);
        intent.putExtra("circles", circles);
        intent.putExtra("people", people);
        intent.putExtra("special", special);
        intent.putExtra("external_id", externalId);
        intent.putExtra("content", content);
        // Read back in processIntent under the same key as the image to attach.
        intent.putExtra("android.intent.extra.STREAM", imageUri);
        return startCommand(context, intent);
    }

    /**
     * Previews the track of the music link url; the listeners hear onGetMusicPreviewResult with the
     * track's title, album, artist, art and links, and the preview as JSON (what postActivity of a
     * preview takes).
     */
    public static int getMusicPreview(Context context, EsAccount account, ApiaryApiInfo apiInfo,
            String url) {
        Intent intent = sIntentPool.get(context, ApiaryService.class);
        // Op 4 selects the audio preview path in processIntent and the track callback in
        // onIntentProcessed.
        intent.putExtra("op", 4);
        intent.putExtra("acc", account);
        intent.putExtra("apiInfo", apiInfo);
        intent.putExtra("url", url);
        return startCommand(context, intent);
    }

    /**
     * Posts the track of a music preview (its JSON, as onGetMusicPreviewResult gave it; null posts
     * the text alone) to the audience, as postActivity of an activity does.
     */
    public static int postActivity(Context context, EsAccount account, ApiaryApiInfo apiInfo,
            String previewResult, ArrayList<String> circles, ArrayList<String> people,
            ArrayList<String> special, String externalId, String content) {
        ApiaryAudioActivity activity = null;
        // A null preview skips parsing, so only the text and audience are posted.
        if (previewResult != null) {
            try {
                Activity plusActivity = new Activity();
                // Parses the UTF-8 bytes of the JSON into a fresh Activity, the reverse of the
                // toString in onIntentProcessed.
                sJsonFactory.createJsonParser(new ByteArrayInputStream(
                        previewResult.getBytes(StandardCharsets.UTF_8)))
                        .parse(plusActivity, new CustomizeJsonParser());
                activity = new ApiaryAudioActivity();
                activity.setPlusActivity(plusActivity);
            } catch (IOException e) {
                // Bad JSON does not abort the post; it falls back to posting without the track.
                Log.e("ApiaryService", "Cannot read the music preview", e);
                activity = null;
            }
        }
        // Music posts never attach an image, so the image uri is null.
        return postActivity(context, account, apiInfo, activity, circles, people, special,
                externalId, content, null);
    }

    public static int applyPlusOne(Context context, EsAccount account, String url,
            boolean applyPlusOne, String nonce, ApiaryApiInfo apiInfo) {
        Intent intent = sIntentPool.get(context, ApiaryService.class);
        intent.putExtra("op", 3);
        intent.putExtra("acc", account);
        intent.putExtra("url", url);
        intent.putExtra("apiInfo", apiInfo);
        intent.putExtra("applyPlusOne", applyPlusOne);
        intent.putExtra("token", nonce);
        return startCommand(context, intent);
    }

    /**
     * Every callback has an empty default, so a subclass overrides only the results it needs.
     */
    public static class ApiaryServiceListener {
        public void onGetPreviewResult(int requestId, ServiceResult result, ApiaryActivity activity) {}
        public void onGetMusicPreviewResult(int requestId, ServiceResult result, String title,
                String album, String artist, String thumbnailUrl, String marketUrl,
                String musicUrl, String previewResult) {}
        public void onPostActivityResult(int requestId, ServiceResult result) {}
        public void onApplyResult(int requestId, ServiceResult result, String url, boolean plusOne) {}
    }
}
