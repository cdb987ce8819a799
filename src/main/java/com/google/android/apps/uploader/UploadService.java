/*
 * Runs the upload work of the app as an Android service: InsertManager turns incoming intents into
 * queued uploads, and UploadManager carries out the queued transfers, both working on the queue
 * taken from CloudSyncGlobals in onCreate. onStartCommand puts the service in the foreground and
 * gives a non-null intent to the insert side, or triggers pending uploads when the system restarts
 * it with a null intent. Failed attempts back off through the inner RetryPolicy, which keeps a
 * doubling delay in shared preferences and sets an alarm that starts this service again. Regaining
 * a connection resets that backoff, and the service stops itself whenever the media detector
 * preference is off.
 */
package com.google.android.apps.uploader;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.apps.uploader.cloudsync.CloudSync;
import com.google.android.apps.uploader.cloudsync.CloudSyncGlobals;
import com.google.android.apps.uploader.net.ConnectivityMonitor;

import java.util.Date;

public class UploadService extends Service {
  /** Connectivity: no data connection */
  public static final int CONNECTIVITY_NONE = 0;
  /** Connectivity: 3G */
  public static final int CONNECTIVITY_3G = 1;
  /** Connectivity: Wifi */
  public static final int CONNECTIVITY_WIFI = 2;
  /** Connectivity: Wimax */
  public static final int CONNECTIVITY_WIMAX = 4;
  /** Connectivity: flag indicating any kind of data connection (including none) */
  public static final int CONNECTIVITY_ANY = -1;
  /** Connectivity: flag indicating any kind of data connection other than 3G */
  public static final int CONNECTIVITY_WIFI_OR_BETTER = ~CONNECTIVITY_3G;

  public static final String QUOTA_ERROR_CODE_MESSAGE = "LimitQuota";

  private static final String LOG_TAG = "MediaUploader";

  private CloudSync app;
  private CloudSyncGlobals cloudSyncGlobals;
  private SharedPreferences prefs;
  private UploadsQueue queue;
  /**
   * Both managers are built when the field is initialized, but they get the queue only when
   * onCreate calls their own onCreate.
   */
  private final InsertManager insertManager = new InsertManager(this);
  private final UploadManager uploadManager = new UploadManager(this);
  /**
   * Assigned in onCreate, so the posted runnables run on the thread that ran onCreate.
   */
  private Handler mainThreadHandler = null;
  private RetryPolicy retryPolicy;
  private ConnectivityMonitor connectivityMonitor;

  private static final int ONE_SECOND = 1000;
  /** Retry delays, in seconds */
  private static final int MIN_DELAY = 15;
  /**
   * Equals 15 * 2^13 seconds, so doubling from MIN_DELAY reaches this cap after 13 failures, about
   * 34 hours.
   */
  private static final int MAX_DELAY = 122880;
  /**
   * Set wherever startForeground is called and cleared only inside the runnable posted by
   * stopForegroundIfDone.
   */
  private boolean isInForeground = false;

  @Override
  public void onCreate() {
    Log.d(LOG_TAG, "UploadService.onCreate");
    super.onCreate();

    // The cast needs the application class to implement CloudSync, as UploaderApplication does.
    this.app = (CloudSync) getApplicationContext();
    this.cloudSyncGlobals = app.getCloudSyncGlobals();
    this.prefs = cloudSyncGlobals.getPrefs();
    this.queue = cloudSyncGlobals.getQueue();

    this.insertManager.onCreate(cloudSyncGlobals.getIntentParsers(), queue);
    this.uploadManager.onCreate(cloudSyncGlobals, queue);
    this.mainThreadHandler = new Handler();
    this.retryPolicy = new RetryPolicy();
    this.connectivityMonitor = cloudSyncGlobals.getConnectivityMonitor();

    // Lets other components reach the running service; onDestroy sets it back to null.
    cloudSyncGlobals.setUploadService(this);
    MasfConfig.initMasf(this);

    // The uploader must not run while the media detector is disabled.
    if (!PrefKey.ENABLE_MEDIA_DETECTOR.getBoolean(prefs)) {
      stopSelf();
    }
  }

  CloudSync getApp() {
    return app;
  }

  void triggerPendingUploads() {
    uploadManager.triggerPendingUploads();
  }

  void resetRetryPolicy() {
    retryPolicy.reset();
  }

  boolean incrementRetryInterval() {
    return retryPolicy.incrementRetryInterval();
  }

  void notifyUploadRequestAvailable() {
    runOnMainThread(new Runnable() {
      @Override
      public void run() {
        // Posted to the main thread, so this state update may run after the triggerPendingUploads
        // call below has already started.
        cloudSyncGlobals.updateQueueState(
            CloudSyncGlobals.QueueTransitionEvent.UPLOAD_REQUEST_AVAILABLE);
      }
    });
    triggerPendingUploads();
  }

  void runOnMainThread(Runnable runnable) {
    mainThreadHandler.post(runnable);
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // Checked on every start, not only in onCreate. START_NOT_STICKY keeps the system from
    // restarting a service that is turned off.
    if (!PrefKey.ENABLE_MEDIA_DETECTOR.getBoolean(prefs)) {
      stopSelf();
      return START_NOT_STICKY;
    }

    isInForeground = true;
    startForeground(0, null);
    if (intent != null) {
      insertManager.insertUploadFromIntent(intent);
    } else {
      // No intent means the service was restarted by the system. Try to
      // trigger any pending uploads:
      uploadManager.triggerPendingUploadsFromMainThread();
    }
    // With START_STICKY the system restarts a killed service and delivers a null intent, which the
    // else branch above handles.
    return START_STICKY;
  }

  void stopSelfIfDone() {
    // The service stops only when neither the insert side nor the upload side is active.
    if (!insertManager.isActive()) {
      if (!uploadManager.isActive()) {
        stopSelf();
      }
    }
  }

  void stopForegroundIfDone() {
    runOnMainThread(new Runnable() {
      public void run() {
        // Only insertManager is checked, so an upload still running in uploadManager does not keep
        // the service in the foreground. stopForeground(false) leaves the notification in place.
        if (isInForeground && !insertManager.isActive()) {
          isInForeground = false;
          stopForeground(false);
        }
      }
    });
  }

  @Override
  public void onDestroy() {
    Log.d(LOG_TAG, "UploadService.onDestroy");
    uploadManager.onDestroy();
    insertManager.onDestroy();
    // Clears the stored delay and cancels any pending alarm, so no alarm starts the service again
    // after it is destroyed.
    retryPolicy.reset();
    cloudSyncGlobals.setUploadService(null);
    connectivityMonitor.releaseWifiLock();
    MasfConfig.deinitMasf();
  }
  private IBinder binder;
  public class UploadServiceBinder extends Binder {
    UploadService getService() {
      return UploadService.this;
    }
  }
  @Override
  public IBinder onBind(Intent intent) {
    // Created once and then reused, so every client that binds gets the same binder instance.
    if (binder == null) {
      binder = new UploadServiceBinder();
    }
    return binder;
  }
  /**
   * Retries the given upload.
   */
  public void retryUpload(UploadInfo upload) {
    isInForeground = true;
    startForeground(0, null);
    insertManager.retryUpload(upload);
  }
  /**
   * Deletes the given upload.
   */
  public void deleteUpload(UploadInfo info) {
    Log.d(LOG_TAG, "UploadService.deleteUpload: " + info);
    insertManager.deleteUpload(info);
  }
  /**
   * Cancels the current upload.
   */
  public void interruptCurrentUpload() {
    uploadManager.interruptCurrentUpload();
  }
  /**
   * Called when connectivity changes
   */
  public void notifyConnectivityChanged() {
    // A disconnect changes nothing. On reconnect the backoff starts over, so the next failure
    // waits MIN_DELAY again.
    if (connectivityMonitor.isConnected()) {
      resetRetryPolicy();
      triggerPendingUploads();
    }
  }
  boolean isConnectedToWifiOrBetter() {
    return connectivityMonitor.isConnectedToWifiOrBetter();
  }
  /**
   * Initializes the given upload's state to either QUEUED or WAITING_FOR_WIFI,
   * depending on the sync policy and the current state of connectivity.
   */
  void initUploadState(UploadInfo info) {
    int nonWifiLimit = cloudSyncGlobals.getNonWifiLimit();
    // QUEUED when the upload does not need Wi-Fi under the current non-Wi-Fi limit, or when the
    // device is already on Wi-Fi or better. Otherwise it waits for Wi-Fi.
    if (!info.needsWifi(nonWifiLimit) || isConnectedToWifiOrBetter()) {
      info.setState(UploadInfo.UploadState.QUEUED);
    } else {
      info.setState(UploadInfo.UploadState.WAITING_FOR_WIFI);
    }
  }

  /**
   * Returns whether the given connectivity flags exclude 3G.
   */
  public static boolean isWifiOrBetter(int flags) {
    // Tests only the 3G bit. CONNECTIVITY_WIFI (2) and CONNECTIVITY_NONE (0) give true, and
    // 3G|WIFI (3) gives false.
    return (flags & CONNECTIVITY_3G) == 0;
  }

  /**
   * The current delay lives in preferences, so it survives service restarts. The alarm handle is
   * kept only in memory, in alarmSender.
   */
  private class RetryPolicy {
    PendingIntent alarmSender = null;

    public synchronized void reset() {
      PrefsEditor.create(prefs)
          .putInt(PrefKey.RETRY_DELAY.name(), 0)
          .putLong(PrefKey.RETRY_DELAY_EXPIRY.name(), 0)
          .apply();
      cancelCurrentAlarm();
    }

    /**
     * Increment the current retry interval, and set an alarm to trigger processing of
     * the upload queue after this interval elapses.
     *
     * Always returns true.
     */
    public synchronized boolean incrementRetryInterval() {
      cancelCurrentAlarm();
      int delay = PrefKey.RETRY_DELAY.getInt(prefs);
      // A stored 0 means no failures yet. The sequence runs 0→15, 15→30, and so on until
      // 61440→122880, after which Math.min holds it at 122880.
      if (delay == 0) {
        delay = MIN_DELAY;
      } else {
        delay = Math.min(MAX_DELAY, delay * 2);
      }
      long now = SystemClock.elapsedRealtime();
      // FLAG_ONE_SHOT lets the PendingIntent fire only once. cancelCurrentAlarm above drops any
      // earlier alarm first.
      alarmSender = PendingIntent.getService(UploadService.this, 0,
          new Intent(UploadService.this, UploadService.class),
          PendingIntent.FLAG_ONE_SHOT);
      AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
      // The elapsed-realtime clock counts from boot and does not wake the device. The largest
      // value, 122880 * 1000 = 122,880,000 ms, still fits in an int.
      am.set(AlarmManager.ELAPSED_REALTIME, now + (delay * ONE_SECOND), alarmSender);

      // The expiry is saved in wall-clock milliseconds, unlike the elapsed-realtime alarm, so the
      // two clocks can drift apart.
      long retryDelayExpiry = new Date().getTime() + (delay * ONE_SECOND);
      PrefsEditor.create(prefs)
          .putInt(PrefKey.RETRY_DELAY.name(), delay)
          .putLong(PrefKey.RETRY_DELAY_EXPIRY.name(), retryDelayExpiry)
          .apply();
      return true;
    }

    private synchronized void cancelCurrentAlarm() {
      if (alarmSender != null) {
        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
        am.cancel(alarmSender);
        alarmSender = null;
      }
    }
  }
}
