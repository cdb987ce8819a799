/*
 * Holds the process-wide state for sync uploads: preferences, the connectivity monitor, the upload
 * queue, battery and storage flags, and sync-all progress. onCreate must run first. It wires the
 * preference, connectivity and database observers, then creates the query handler that every
 * pending or completed count and getNextPendingUploadInfo read from. getPauseState derives a pause
 * reason from those flags and preferences in a fixed priority order. updateQueueState turns that
 * reason and a transition event into RUNNING or PAUSED, then wakes or interrupts the upload
 * service. Sync-all runs on one background thread, and its results and queue-add progress drive
 * syncAllState, which is broadcast to weakly held listeners.
 */
package com.google.android.apps.uploader.cloudsync;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.ContentObserver;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.android.apps.uploader.Authorizer;
import com.google.android.apps.uploader.CompletedUploadInfo;
import com.google.android.apps.uploader.GlsAuthorizer;
import com.google.android.apps.uploader.IntentParser;
import com.google.android.apps.uploader.PhoneStateBroadcastReceiver;
import com.google.android.apps.uploader.PicasaIntentParser;
import com.google.android.apps.uploader.PrefKey;
import com.google.android.apps.uploader.PrefsEditor;
import com.google.android.apps.uploader.R;
import com.google.android.apps.uploader.UploadInfo;
import com.google.android.apps.uploader.UploadService;
import com.google.android.apps.uploader.UploadsAsyncQueryHandler;
import com.google.android.apps.uploader.UploadsContentProvider;
import com.google.android.apps.uploader.UploadsNotificationManager;
import com.google.android.apps.uploader.UploadsQueue;
import com.google.android.apps.uploader.YouTubeIntentParser;
import com.google.android.apps.uploader.net.ConnectivityMonitor;
import com.google.android.apps.uploader.net.DefaultConnectivityMonitor;
import com.google.android.gsf.Gservices;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * CloudSyncGlobals manages global cloud sync state, its event listeners, and
 * event handlers.
 */
public class CloudSyncGlobals implements SharedPreferences.OnSharedPreferenceChangeListener {

  /**
   * Each MediaStoreInfo constant pairs one of these prefixes with its content URI, so image rows
   * and video rows can be told apart by mime type.
   */
  public static final String IMAGE_MIME_TYPE_PREFIX = "image/";
  public static final String VIDEO_MIME_TYPE_PREFIX = "video/";

  /**
   * Volume name given to MediaStore getContentUri to build the PHONE_STORAGE_* URIs below.
   */
  public static final String PHONE_STORAGE_VOLUME_NAME = "phoneStorage";

  /**
   * Byte counts: 3145728 is 3 x 1024 x 1024 and 20971520 is 20 x 1024 x 1024. initializeCameraSync
   * picks one of them by SDK level as the Gservices fallback for nonWifiLimit.
   */
  private static final int DEFAULT_NONWIFI_LIMIT_ECLAIR = 3145728;  // 3 MB
  private static final int DEFAULT_NONWIFI_LIMIT = 20971520;  // 20 MB

  public static String ACTION_UPLOADER_VERSION =
      "com.google.android.apps.uploader.UPLOADER_VERSION";

  public static String EXTRA_PACKAGE_VERSION_NAME =
      "com.google.android.apps.uploader.PACKAGE";
  
  /**
   * The MediaStoreInfo enum is used to encapsulate the static content uri needed for
   * a specific MediaStore search, together with its mime type prefix.
   */
  public static enum MediaStoreInfo {
    EXTERNAL_IMAGES(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_MIME_TYPE_PREFIX),
    EXTERNAL_VIDEOS(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, VIDEO_MIME_TYPE_PREFIX),
    INTERNAL_IMAGES(MediaStore.Images.Media.INTERNAL_CONTENT_URI, IMAGE_MIME_TYPE_PREFIX),
    INTERNAL_VIDEOS(MediaStore.Video.Media.INTERNAL_CONTENT_URI, VIDEO_MIME_TYPE_PREFIX),
    PHONE_STORAGE_IMAGES(
        MediaStore.Images.Media.getContentUri(PHONE_STORAGE_VOLUME_NAME), IMAGE_MIME_TYPE_PREFIX),
    PHONE_STORAGE_VIDEOS(
        MediaStore.Video.Media.getContentUri(PHONE_STORAGE_VOLUME_NAME), VIDEO_MIME_TYPE_PREFIX);

    private final Uri contentUri;
    private final String mimeTypePrefix;

    private MediaStoreInfo(Uri contentUri, String mimeTypePrefix) {
      this.contentUri = contentUri;
      this.mimeTypePrefix = mimeTypePrefix;
    }

    public Uri getContentUri() {
      return contentUri;
    }

    public String getMimeTypePrefix() {
      return mimeTypePrefix;
    }

    /**
     * Scans the constants in declaration order and returns the first whose URI equals the
     * argument. An unknown URI throws IllegalArgumentException instead of returning null.
     */
    public static MediaStoreInfo valueOf(Uri contentUri) {
      for (MediaStoreInfo msi : MediaStoreInfo.values()) {
        if (msi.getContentUri().equals(contentUri)) {
          return msi;
        }
      }
      throw new IllegalArgumentException("unknown contentUri=" + contentUri);
    }
  }

  /**
   * Indicates a change in the upload database.
   */
  public static interface DatabaseChangeListener {
    void onDatabaseChange();
  }

  /**
   * State of a Sync All operation.
   */
  public static enum SyncAllState {
    STARTING_SERVER_QUERY,
    STARTING_QUEUE_ADD,
    SUCCESS,
    CANCELED,
    ERROR,
  }

  /**
   * QueueState indicates both the state of the upload service and the upload
   * queue.
   */
  public static enum QueueState {
    RUNNING,
    PAUSED,
  }

  /**
   * Indicates reasons for the upload service being paused, or RUNNING.
   */
  public static enum PauseState {
    /**
     * Each reason carries a string resource id for display. valueOf(int) indexes by ordinal, so
     * the declaration order is part of the mapping.
     */
    LOW_BATTERY(R.string.pause_state_low_battery),
    MANUALLY_PAUSED(R.string.pause_state_manually_paused),
    NEED_CHARGER(R.string.pause_state_need_charger),
    NEED_CONNECTIVITY(R.string.pause_state_need_connectivity),
    NEED_MEDIA(R.string.pause_state_need_media),
    NEED_PHOTOS_QUOTA(R.string.pause_state_need_photos_quota),
    NEED_WIFI(R.string.pause_state_need_wifi),
    NEED_WIFI_FOR_BIG_FILE(R.string.pause_state_need_wifi_for_big_file),
    RETRYING(R.string.pause_state_retrying),
    ROAMING(R.string.pause_state_roaming),
    RUNNING(R.string.pause_state_running);

    private final int stringId;

    private PauseState(int stringId) {
      this.stringId = stringId;
    }

    public int toStringId() {
      return stringId;
    }

    /**
     * Indexes values() by ordinal, so v must be 0 to 10; any other value throws
     * ArrayIndexOutOfBoundsException. Reordering or inserting constants changes which reason a
     * given int maps to.
     */
    public static PauseState valueOf(int v) {
      return PauseState.values()[v];
    }
  }

  /**
   * Defines the upload queue events that can trigger a state update.
   */
  public static enum QueueTransitionEvent {
    /**
     * In updateQueueState, only the two NETWORK_* events refresh the connectivity monitor. Only
     * NETWORK_GAINED_CONNECTION, BATTERY_OK_LEVEL, BATTERY_PLUGGED_IN and UPLOAD_RESUME can wake
     * the upload service; every event recomputes the state.
     */
    UPLOAD_REQUEST_AVAILABLE,
    UPLOAD_PROCESSED_ALL_AVAILABLE,
    UPLOAD_PAUSE,
    UPLOAD_RESUME,
    NETWORK_GAINED_CONNECTION,
    NETWORK_LOST_CONNECTION,
    BATTERY_LOW_LEVEL,
    BATTERY_OK_LEVEL,
    BATTERY_PLUGGED_IN,
    CHARGER_NEEDED,
    CHARGER_NOT_NEEDED,
  }

  /**
   * Listens for changes in the sync all operation (start, error, or success).
   */
  public interface SyncAllProgressListener {
    void onSyncAllProgress();
  }

  private CloudSync app;
  private Context appContext;
  private SharedPreferences prefs;
  private Collection<IntentParser> intentParsers;
  private ConnectivityMonitor connectivityMonitor;
  private UploadService uploadService;
  private UploadsQueue queue;
  private ContentObserver dbChangeListener;
  private UploadsNotificationManager notificationManager;
  /**
   * Read once in initializeCameraSync. initUploadState passes it to UploadInfo.needsWifi to decide
   * whether an upload waits for Wi-Fi.
   */
  private int nonWifiLimit;
  /**
   * Fallback chosen by SDK level; isUsingDefaultNonWifiLimit compares nonWifiLimit against it.
   */
  private int defaultNonWifiLimit;
  private UploadsAsyncQueryHandler asyncQueryHandler;
  private Authorizer.AuthorizerFactory authorizerFactory;
  /**
   * Per-type Authorizer cache, created lazily by getAuthorizer.
   */
  private HashMap<String, Authorizer> authorizers;
  /**
   * Assumed full and not charging until setBatteryState reports otherwise. getPauseState compares
   * this level against the MIN_UPLOAD_BATTERY_LEVEL preference.
   */
  private int batteryLevel = 100;
  private boolean isBatteryCharging = false;
  /**
   * Assumed mounted until initializeCameraSync reads the real external storage state.
   */
  private boolean mediaMounted = true;
  private boolean isInitialized = false;
  /**
   * Guards only isInitialized; the other fields are read and written without locking.
   */
  private Object isInitializedLock = new Object();

  /** Watches the CloudSyncWatcherService and restarts it when it dies. */
  private ServiceConnection cameraSyncWatcherConnection = new ServiceConnection() {

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    // Schedules a one-shot PendingIntent that starts the watcher service 1000 * 60 * 5 = 300000 ms
    // later. ELAPSED_REALTIME is a non-wakeup alarm, so it fires only while the device is awake.
    @Override
    public void onServiceDisconnected(ComponentName name) {
      // start the service after 5 minutes.
      Intent intent = new Intent(appContext, CloudSyncWatcherService.class);
      PendingIntent pi = PendingIntent.getService(appContext, 0, intent,
          PendingIntent.FLAG_ONE_SHOT);
      long triggerTime = SystemClock.elapsedRealtime() + 1000 * 60 * 5;
      AlarmManager am = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
      am.set(AlarmManager.ELAPSED_REALTIME, triggerTime, pi);
    }};

  /**
   * Stays PAUSED until the first updateQueueState call computes a real value.
   */
  private QueueState queueState = QueueState.PAUSED;
  /**
   * Starting at SUCCESS makes isSyncAllRunning false before any sync-all has run.
   */
  private SyncAllState syncAllState = SyncAllState.SUCCESS;
  /**
   * startSyncAllThread sets both counts to -1, meaning unknown, until a SUCCESS result fills them
   * in.
   */
  private int syncAllPhotosToUpload;
  private int syncAllVideosToUpload;
  /**
   * Non-null while a sync-all run is in flight; startSyncAllThread returns it instead of starting
   * a second run.
   */
  private Thread syncAllThread;
  private final SyncAllRunnable.SyncAllRunnableListener syncAllRunnableListener =
      new SyncAllRunnable.SyncAllRunnableListener() {
    // On SUCCESS with items to upload, the state is left as STARTING_SERVER_QUERY here and later
    // moves through queueAddProgressListener. With 0 photos and 0 videos, it goes straight to
    // SUCCESS and notifies listeners. CANCELED and ERROR notify at once.
    @Override
    public void onSyncAllResult(SyncAllRunnable.SyncAllRunnableResult result, int photosToUpload,
        int videosToUpload) {
      // Cleared for every result, before listeners are notified, so a listener may start a new run
      // right away.
      syncAllThread = null;
      switch (result) {
        case SUCCESS:
          syncAllPhotosToUpload = photosToUpload;
          syncAllVideosToUpload = videosToUpload;
          if (syncAllPhotosToUpload + syncAllVideosToUpload == 0) {
            syncAllState = SyncAllState.SUCCESS;
            notifiySyncAllProgressListeners();
          }
          break;

        case CANCELED:
          syncAllState = SyncAllState.CANCELED;
          notifiySyncAllProgressListeners();
          break;

        case ERROR:
          syncAllState = SyncAllState.ERROR;
          notifiySyncAllProgressListeners();
          break;
      }
    }
  };
  private final UploadsQueue.QueueAddProgressListener queueAddProgressListener =
      new UploadsQueue.QueueAddProgressListener() {
    @Override
    public void onQueueAddProgress(int progress) {
      // Only 0 (adding started) and 100 (adding done) change syncAllState; values in between are
      // ignored.
      if (progress == 0) {
        syncAllState = SyncAllState.STARTING_QUEUE_ADD;
        notifiySyncAllProgressListeners();
      } else if (progress == 100) {
        syncAllState = SyncAllState.SUCCESS;
        notifiySyncAllProgressListeners();
      }
    }
  };
  /**
   * Held through WeakReference so registered listeners can be garbage collected without
   * unregistering. Cleared entries are pruned in notifiySyncAllProgressListeners.
   */
  private final Set<WeakReference<SyncAllProgressListener>> syncAllProgressListeners =
      new HashSet<WeakReference<SyncAllProgressListener>>();

  /**
   * Leaves app, appContext and prefs null, so the methods that use them need the other
   * constructor.
   */
  public CloudSyncGlobals() {}

  public CloudSyncGlobals(CloudSync app) {
    this.app = app;
    // Keeps the application context so the stored context is not tied to the lifetime of the
    // component that created this object.
    this.appContext = app.getContext().getApplicationContext();
    this.prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
  }

  /**
   * Create (or recreate after pause) the camera sync state.
   */
  private void initializeCameraSync() {
    app.onCloudSyncInitialize();
    PrefKey.safeInitPrefValues(prefs);
    // From here on, changes to PAUSE_ALL, PHOTOS_NEED_QUOTA, UPLOADS_NEED_CHARGER and
    // ENABLE_MEDIA_DETECTOR reach onSharedPreferenceChanged.
    prefs.registerOnSharedPreferenceChangeListener(this);
    intentParsers = createIntentParsers();
    connectivityMonitor = createConnectivityMonitor();
    ConnectivityMonitor.Listener connectivityMonitorListener = new ConnectivityMonitor.Listener() {
      @Override
      public void onConnectivityChanged(ConnectivityMonitor.ConnectionType from,
          ConnectivityMonitor.ConnectionType to) {
        // Copies the field to a local once, so a setUploadService(null) between the check and the
        // call cannot cause a NullPointerException. Nothing happens while no service is set.
        UploadService s = uploadService;
        if (s != null) {
          s.notifyConnectivityChanged();
        }
      }
    };
    connectivityMonitor.setListener(connectivityMonitorListener);
    queue = new UploadsQueue(app);
    // Routes queue-add progress into syncAllState; see queueAddProgressListener.
    queue.registerQueueAddProgressListener(queueAddProgressListener);

    Intent intent = new Intent("com.google.android.apps.uploader.cloudsync.ACTION_SCAN_ALL", null,
        appContext, CloudSyncWatcherService.class);
    // BIND_AUTO_CREATE creates the watcher service if it is not running.
    // cameraSyncWatcherConnection schedules a restart if the service disconnects.
    appContext.bindService(intent, cameraSyncWatcherConnection, Context.BIND_AUTO_CREATE);

    PhoneStateBroadcastReceiver receiver = new PhoneStateBroadcastReceiver();
    // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver also gets the last battery
    // status when it registers.
    appContext.registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

    // Query the current external storage state directly rather than waiting
    // for the ACTION_MEDIA_MOUNTED/UNMOUNTED broadcast intents.
    String state = Environment.getExternalStorageState();
    mediaMounted = Environment.MEDIA_MOUNTED.equals(state);

    // SDK levels above ECLAIR_MR1 get the 20 MB default; ECLAIR_MR1 and older get 3 MB.
    defaultNonWifiLimit = (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1)
        ? DEFAULT_NONWIFI_LIMIT : DEFAULT_NONWIFI_LIMIT_ECLAIR;
    // Must follow the line above, because readNonWifiLimit uses defaultNonWifiLimit as its
    // fallback.
    nonWifiLimit = readNonWifiLimit();

    // Built without a Handler, so onChange is not posted to the main thread. refreshDatabaseCache
    // uses asyncQueryHandler, which onCreate assigns only after this method returns.
    dbChangeListener = new ContentObserver(null) {
      @Override
      public void onChange(boolean selfChange) {
        refreshDatabaseCache();
      }
    };
    ContentResolver resolver = appContext.getContentResolver();
    // The true flag also delivers changes to URIs below the uploads content URI.
    resolver.registerContentObserver(UploadsContentProvider.getContentUri(app), true,
        dbChangeListener);
  }

  public void onCreate() {
    // Order matters. Observers are wired first, then the query handler is created, and only then
    // is the object marked initialized, so isInitialized is true only once everything is in place.
    initializeCameraSync();
    asyncQueryHandler = new UploadsAsyncQueryHandler(app);
    setInitialized(true);
  }

  public void onTerminate() {
    // Undoes only the preference listener and the connectivity listener; the other registrations
    // made in initializeCameraSync stay in place.
    prefs.unregisterOnSharedPreferenceChangeListener(this);
    setInitialized(false);
    connectivityMonitor.setListener(null);
  }

  public void enableMediaDetector(boolean enabled) {
    boolean wantPause = !enabled;
    // isPaused is true for any reason other than RUNNING, such as NEED_WIFI. So enabling while
    // paused for any reason calls resume(), and disabling calls pause() only when the current
    // reason is RUNNING.
    if (wantPause != isPaused()) {
      if (isPaused()) {
        resume();
      } else {
        pause();
      }
    }
    // Set the sync start date; when disabled, push it out to the far future.
    long startSyncDate = enabled ? new Date().getTime() : Long.MAX_VALUE;
    PrefsEditor pe = PrefsEditor.create(prefs);
    pe.putLong(PrefKey.SYNC_START_DATE.name(), startSyncDate);

    // Set the enable media detector property if it changed.
    if (PrefKey.ENABLE_MEDIA_DETECTOR.getBoolean(prefs) != enabled) {
      pe.putBoolean(PrefKey.ENABLE_MEDIA_DETECTOR.name(), enabled);
    }
    // A single apply commits SYNC_START_DATE and, if changed, ENABLE_MEDIA_DETECTOR. Turning the
    // detector on also triggers onSharedPreferenceChanged, which starts a scan.
    pe.apply();
    
    // Start the media detector service and upload service.
    Context c = app.getContext();
    // Both services are started whether the detector is being enabled or disabled.
    Intent i = new Intent(c, CloudSyncWatcherService.class);
    c.startService(i);
    Intent ui = new Intent(c, UploadService.class);
    c.startService(ui);
  }

  /**
   * Creates or updates state when a cloud sync preference is changed.
   */
  @Override
  public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    // updateQueueState recomputes from every flag regardless of the event; the event chosen here
    // only affects whether the service is woken.
    if (key.equals(PrefKey.PAUSE_ALL.name())) {
      updateQueueState(PrefKey.PAUSE_ALL.getBoolean(prefs)
          ? QueueTransitionEvent.UPLOAD_PAUSE : QueueTransitionEvent.UPLOAD_RESUME);
    } else if (key.equals(PrefKey.PHOTOS_NEED_QUOTA.name())) {
      updateQueueState(PrefKey.PHOTOS_NEED_QUOTA.getBoolean(prefs)
          ? QueueTransitionEvent.UPLOAD_PAUSE : QueueTransitionEvent.UPLOAD_RESUME);
    } else if (key.equals(PrefKey.UPLOADS_NEED_CHARGER.name())) {
      updateQueueState(PrefKey.UPLOADS_NEED_CHARGER.getBoolean(prefs)
          ? QueueTransitionEvent.CHARGER_NEEDED : QueueTransitionEvent.CHARGER_NOT_NEEDED);
    } else if (key.equals(PrefKey.ENABLE_MEDIA_DETECTOR.name()) &&
        PrefKey.ENABLE_MEDIA_DETECTOR.getBoolean(sharedPreferences)) {
      // Launch CloudSyncWatcherService when the media detector property changes state to true.
      Intent intent = new Intent("com.google.android.apps.uploader.cloudsync.ACTION_SCAN_ALL",
          null, appContext, CloudSyncWatcherService.class);
      appContext.startService(intent);
    }
  }

  public void setUploadService(UploadService uploadService) {
    this.uploadService = uploadService;
  }

  public UploadsQueue getQueue() {
    return queue;
  }

  public SharedPreferences getPrefs() {
    return prefs;
  }

  public Collection<IntentParser> getIntentParsers() {
    return intentParsers;
  }

  public Authorizer getAuthorizer(String type) {
    // The map and the factory, which defaults to the GLS factory, are created on first use, and
    // each type is asked for once and cached. A null from the factory is stored, but get then
    // returns null again, so the factory is asked again on the next call.
    if (authorizers == null) {
      authorizers = new HashMap<String, Authorizer>();
    }
    Authorizer authProvider = authorizers.get(type);
    if (authProvider == null) {
      if (authorizerFactory == null) {
        authorizerFactory = new GlsAuthorizer.GlsAuthorizerFactory();
      }
      authProvider = authorizerFactory.getAuthorizer(appContext, type);
      authorizers.put(type, authProvider);
    }
    return authProvider;
  }

  public UploadsNotificationManager getNotificationManager() {
    // Created once, on first request.
    if (notificationManager == null) {
      notificationManager = new UploadsNotificationManager(appContext);
    }
    return notificationManager;
  }

  public ConnectivityMonitor getConnectivityMonitor() {
    return connectivityMonitor;
  }

  public int getNonWifiLimit() {
    return nonWifiLimit;
  }

  private int readNonWifiLimit() {
    ContentResolver resolver = appContext.getContentResolver();
    // Gservices key "uploader_nonwifi_limit" overrides the limit; if it is missing, the SDK-based
    // default is used.
    return Gservices.getInt(resolver, "uploader_nonwifi_limit", defaultNonWifiLimit);
  }

  public void initUploadState(UploadInfo uploadInfo) {
    // UploadInfo decides from the limit whether this upload needs Wi-Fi. If it does and there is
    // no Wi-Fi or better connection, it waits as WAITING_FOR_WIFI; otherwise, including on Wi-Fi,
    // it is QUEUED.
    boolean needsWifi = uploadInfo.needsWifi(nonWifiLimit);
    if (needsWifi && !connectivityMonitor.isConnectedToWifiOrBetter()) {
      uploadInfo.setState(UploadInfo.UploadState.WAITING_FOR_WIFI);
    } else {
      uploadInfo.setState(UploadInfo.UploadState.QUEUED);
    }
  }

  public boolean isUsingDefaultNonWifiLimit() {
    // True when Gservices supplied no override, or an override equal to the default.
    return nonWifiLimit == defaultNonWifiLimit;
  }

  public boolean isBatteryCharging() {
    return isBatteryCharging;
  }

  public boolean isInitialized() {
    synchronized (isInitializedLock) {
      return isInitialized;
    }
  }

  private void setInitialized(boolean isInitialized) {
    synchronized (isInitializedLock) {
      this.isInitialized = isInitialized;
    }
  }

  private Collection<IntentParser> createIntentParsers() {
    ContentResolver resolver = appContext.getContentResolver();
    Resources resources = appContext.getResources();
    List<IntentParser> parsers = new LinkedList<IntentParser>();
    parsers.add(new YouTubeIntentParser(resolver, resources, prefs));
    parsers.add(new PicasaIntentParser(resolver, resources, prefs,
        CloudSyncUtils.getUserAgent(appContext)));
    return parsers;
  }

  private ConnectivityMonitor createConnectivityMonitor() {
    ConnectivityManager connMgr = (ConnectivityManager)
        appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    WifiManager wifiMgr = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
    return new DefaultConnectivityMonitor(connMgr, wifiMgr);
  }

  public void setMediaMounted(boolean mediaMounted) {
    this.mediaMounted = mediaMounted;
  }

  public boolean isMediaMounted() {
    return this.mediaMounted;
  }

  public void setBatteryState(Integer batteryLevel, Boolean isCharging) {
    // A null argument leaves that field unchanged, so a caller can update only the level or only
    // the charging flag.
    if (batteryLevel != null) {
      this.batteryLevel = batteryLevel;
    }
    if (isCharging != null) {
      this.isBatteryCharging = isCharging;
    }
  }

  public boolean isPaused() {
    // RETRYING counts as paused here, even though updateQueueState keeps the queue RUNNING for it.
    return getPauseState() != PauseState.RUNNING;
  }

  /**
   * Updates the queue state based on a causal event.
   */
  public QueueState updateQueueState(QueueTransitionEvent transitionEvent) {
    // If a network change has occurred, update the connectivity monitor first.
    if (transitionEvent == QueueTransitionEvent.NETWORK_GAINED_CONNECTION ||
        transitionEvent == QueueTransitionEvent.NETWORK_LOST_CONNECTION) {
      // Refreshing the monitor first makes getPauseState and the Wi-Fi checks below see the new
      // connection type.
      connectivityMonitor.onConnectivityChange();
    }

    // Only RUNNING and RETRYING let the queue run; every other reason pauses it. getPauseState
    // re-reads preferences and connectivity on each call.
    if (getPauseState() != PauseState.RUNNING && getPauseState() != PauseState.RETRYING) {
      queueState = QueueState.PAUSED;
    } else {
      // Even when the reason allows running, the queue pauses if the next pending upload is
      // WAITING_FOR_WIFI and there is no Wi-Fi or better connection.
      if (!connectivityMonitor.isConnectedToWifiOrBetter() && getNextPendingUploadInfo() != null
          && getNextPendingUploadInfo().getState() == UploadInfo.UploadState.WAITING_FOR_WIFI) {
        queueState = QueueState.PAUSED;
      } else {
        queueState = QueueState.RUNNING;
      }
    }

    // A running queue is woken only on the four events listed. For example, BATTERY_PLUGGED_IN
    // with no pause flags set and Wi-Fi up wakes the service. Other events leave a running service
    // as it is.
    if (queueState == QueueState.RUNNING &&
        (transitionEvent == QueueTransitionEvent.NETWORK_GAINED_CONNECTION ||
         transitionEvent == QueueTransitionEvent.BATTERY_OK_LEVEL ||
         transitionEvent == QueueTransitionEvent.BATTERY_PLUGGED_IN ||
         transitionEvent == QueueTransitionEvent.UPLOAD_RESUME)) {
      wakeUploadService();
    } else if (queueState == QueueState.PAUSED && uploadService != null) {
      // Interrupt the current upload when entering the paused state.
      uploadService.interruptCurrentUpload();
    }

    Log.d("MediaUploader", "updateQueueState: " + queueState);
    return queueState;
  }

  public QueueState getQueueState() {
    return queueState;
  }

  public PauseState getPauseState() {
    // Checks run in priority order and the first match wins. For example, media unmounted with
    // PAUSE_ALL also set gives NEED_MEDIA, not MANUALLY_PAUSED.
    if (!mediaMounted) {
      return PauseState.NEED_MEDIA;
    }
    if (PrefKey.PHOTOS_NEED_QUOTA.getBoolean(prefs)) {
      return PauseState.NEED_PHOTOS_QUOTA;
    }
    if (PrefKey.PAUSE_ALL.getBoolean(prefs)) {
      return PauseState.MANUALLY_PAUSED;
    }
    // The test uses <=, so with a level of 15 and a minimum preference of 15, an uncharged device
    // reports LOW_BATTERY. Charging skips both battery checks.
    if (!isBatteryCharging && batteryLevel <= PrefKey.MIN_UPLOAD_BATTERY_LEVEL.getInt(prefs)) {
      return PauseState.LOW_BATTERY;
    }
    if (!isBatteryCharging && PrefKey.UPLOADS_NEED_CHARGER.getBoolean(prefs)) {
      return PauseState.NEED_CHARGER;
    }
    if (connectivityMonitor.getCurrentConnectionType()
        == ConnectivityMonitor.ConnectionType.NONE) {
      return PauseState.NEED_CONNECTIVITY;
    }
    // The Wi-Fi, big-file and roaming checks apply only without Wi-Fi or better; on Wi-Fi, all
    // three are skipped.
    if (!connectivityMonitor.isConnectedToWifiOrBetter()) {
      if (PrefKey.UPLOADS_NEED_WIFI.getBoolean(prefs)) {
        return PauseState.NEED_WIFI;
      }

      UploadInfo info = getNextPendingUploadInfo();
      if (info != null && info.getState() == UploadInfo.UploadState.WAITING_FOR_WIFI) {
        return PauseState.NEED_WIFI_FOR_BIG_FILE;
      }

      if (!PrefKey.UPLOAD_WHILE_ROAMING.getBoolean(prefs)) {
        TelephonyManager tmgr =
            (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
        // DEBUG_FORCE_ROAMING reports ROAMING whatever the telephony state, unless
        // UPLOAD_WHILE_ROAMING is set.
        if (tmgr.isNetworkRoaming() || PrefKey.DEBUG_FORCE_ROAMING.getBoolean(prefs)) {
          return PauseState.ROAMING;
        }
      }
    }
    // Checked last, so every other pause reason outranks RETRYING.
    if (getRetryDelay() > 0) {
      return PauseState.RETRYING;
    }
    return PauseState.RUNNING;
  }

  /**
   * Pauses all the uploads.
   */
  public void pause() {
    Log.d("MediaUploader", "CloudSyncGlobals.pause");
    // The preference change reaches onSharedPreferenceChanged, which calls updateQueueState with
    // UPLOAD_PAUSE.
    PrefsEditor.create(prefs).putBoolean(PrefKey.PAUSE_ALL.name(), true).apply();
  }

  public void resume() {
    Log.d("MediaUploader", "CloudSyncGlobals.resume");
    // Clears both flags in one apply. Each flag that actually changes produces an UPLOAD_RESUME
    // through onSharedPreferenceChanged.
    PrefsEditor.create(prefs)
        .putBoolean(PrefKey.PAUSE_ALL.name(), false)
        .putBoolean(PrefKey.PHOTOS_NEED_QUOTA.name(), false)
        .apply();
    UploadInfo info = getNextPendingUploadInfo();
    if (info != null && info.shouldRetry()) {
      // There is a retry pending, so wake up to see if it can be run.
      wakeUploadService();
    }
  }

  /**
   * Requests that the upload service runs.
   */
  public void wakeUploadService() {
    Intent intent = new Intent(appContext, UploadService.class);
    intent.setAction("com.google.android.apps.uploader.action.UPLOAD_WAKEUP");
    appContext.startService(intent);
  }

  public boolean isRetrying() {
    // Both this method and getRetryDelay read RETRY_DELAY_EXPIRY as a wall-clock time in
    // milliseconds. With expiry = now + 30000, this returns true and getRetryDelay returns 30000.
    // With an expiry in the past, they give false and 0.
    long expiry = PrefKey.RETRY_DELAY_EXPIRY.getLong(prefs);
    long now = new Date().getTime();
    return now < expiry;
  }

  public long getRetryDelay() {
    long delayMsec = PrefKey.RETRY_DELAY_EXPIRY.getLong(prefs);
    delayMsec -= (new Date().getTime());
    // Negative remainders are clamped to 0, so callers never see a negative delay.
    if (delayMsec < 0) {
      delayMsec = 0;
    }
    return delayMsec;
  }

  public Thread startSyncAllThread() {
    // At most one run at a time: an in-flight run's thread is returned unchanged. This check is
    // not synchronized.
    if (syncAllThread != null) {
      return syncAllThread;
    }

    syncAllPhotosToUpload = -1;
    syncAllVideosToUpload = -1;
    syncAllState = SyncAllState.STARTING_SERVER_QUERY;
    // Listeners are told about STARTING_SERVER_QUERY before the thread starts, so they see the
    // start state before any result.
    notifiySyncAllProgressListeners();

    SyncAllRunnable runner =
        new SyncAllRunnable(app, PrefKey.PHOTOS_ACCOUNT.getString(prefs));
    runner.registerSyncAllRunnableListener(syncAllRunnableListener);

    syncAllThread = new Thread(runner);
    syncAllThread.start();
    return syncAllThread;
  }

  public Thread getSyncAllThread() {
    return syncAllThread;
  }

  public void registerSyncAllProgressListener(SyncAllProgressListener listener) {
    synchronized (syncAllProgressListeners) {
      // WeakReference does not override equals, so registering the same listener twice adds two
      // entries and it is notified twice.
      syncAllProgressListeners.add(new WeakReference<SyncAllProgressListener>(listener));
    }
  }

  public void unregisterSyncAllProgressListener(SyncAllProgressListener listener) {
    synchronized (syncAllProgressListeners) {
      Iterator<WeakReference<SyncAllProgressListener>> iter = syncAllProgressListeners.iterator();
      while (iter.hasNext()) {
        WeakReference<SyncAllProgressListener> ref = iter.next();
        // Matches by identity and removes every entry for the listener, including duplicates.
        if (ref.get() == listener) {
          iter.remove();
        }
      }
    }
  }

  private void notifiySyncAllProgressListeners() {
    synchronized (syncAllProgressListeners) {
      Log.d("MediaUploader", "notifiySyncAllProgressListeners: " + syncAllState);
      // Runs while holding the set's lock and calls listeners on the caller's thread. An entry
      // whose referent was collected is removed during the scan.
      Iterator<WeakReference<SyncAllProgressListener>> iter = syncAllProgressListeners.iterator();
      while (iter.hasNext()) {
        WeakReference<SyncAllProgressListener> ref = iter.next();
        SyncAllProgressListener listener = ref.get();
        if (listener == null) {
          iter.remove();
        } else {
          listener.onSyncAllProgress();
        }
      }
    }
  }

  public SyncAllState getSyncAllState() {
    return syncAllState;
  }

  public int getSyncAllPhotosToUpload() {
    return syncAllPhotosToUpload;
  }

  public int getSyncAllVideosToUpload() {
    return syncAllVideosToUpload;
  }

  public boolean isSyncAllRunning() {
    boolean result;
    // The two STARTING_* states count as running; the three final states do not.
    switch (syncAllState) {
      case STARTING_SERVER_QUERY:
      case STARTING_QUEUE_ADD:
        result = true;
        break;
      case SUCCESS:
      case ERROR:
      case CANCELED:
        result = false;
        break;
      default:
        throw new IllegalStateException("unknown SyncAllState: " + syncAllState);
    }
    return result;
  }

  public void refreshDatabaseCache() {
    // Re-queries for the current PHOTOS_ACCOUNT. It needs onCreate to have run, since
    // asyncQueryHandler is created there; this holds for every getter below too.
    asyncQueryHandler.query(PrefKey.PHOTOS_ACCOUNT.getString(prefs));
  }

  public long getPendingPhotoCount() {
    return asyncQueryHandler.getPendingPhotos();
  }

  public long getPendingVideoCount() {
    return asyncQueryHandler.getPendingVideos();
  }

  public long getCompletedPhotoCount() {
    return asyncQueryHandler.getCompletedPhotos();
  }

  public long getCompletedVideoCount() {
    return asyncQueryHandler.getCompletedVideos();
  }

  public UploadInfo getNextPendingUploadInfo() {
    // Both updateQueueState and getPauseState use this to find uploads that are WAITING_FOR_WIFI.
    return asyncQueryHandler.getNextPendingInfo();
  }

  public CompletedUploadInfo getLastCompletedUploadInfo() {
    return asyncQueryHandler.getLastCompletedInfo();
  }

  public void registerDatabaseChangeListener(DatabaseChangeListener listener) {
    // Database listeners are kept by the query handler, not by this class.
    asyncQueryHandler.registerDatabaseChangeListener(listener);
  }

  public void unregisterDatabaseChangeListener(DatabaseChangeListener listener) {
    asyncQueryHandler.unregisterDatabaseChangeListener(listener);
  }
}
