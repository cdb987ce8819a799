/*
 * Keeps the upload-status entry's summary text in step with the uploader's state. open registers a
 * SharedPreferences listener and a database-change listener, then paints once; close removes both
 * and drops any queued refresh, so the two calls must be paired. Every trigger ends in
 * updateDisplay, which chooses the text from the detector flag, the pause state, the pending
 * counts and the retry expiry. Across refreshes it keeps the last upload percentage and the
 * highest pending count seen, and these feed the two numbers of the uploading format.
 */
package com.google.android.apps.uploader;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.Preference;
import android.util.Log;

import com.google.android.apps.uploader.cloudsync.CloudSync;
import com.google.android.apps.uploader.cloudsync.CloudSyncGlobals;
import com.google.android.apps.uploader.utils.StringUtils;

import java.util.Date;

/**
 * Coordinates displaying the upload state in the preference activity's
 * status summary.
 */
public class PrefsPlusOneStatusView implements CloudSyncGlobals.DatabaseChangeListener {

  private final Context context;
  private final Preference preference;
  private final SharedPreferences prefs;
  private final CloudSyncGlobals globals;
  /**
   * Created on the constructing thread's looper; it schedules the once-a-second refresh during a
   * retry countdown.
   */
  private final Handler handler;

  /**
   * A new listener is made on each open, and close unregisters that same instance.
   */
  private SharedPreferences.OnSharedPreferenceChangeListener prefChangeListener;

  /**
   * Format strings are read from resources once, at construction.
   */
  private final String FMT_SUBTITLE_PERCENT;
  private final String FMT_SUBTITLE_UPLOADING;
  private final String FMT_SUBTITLE_HEADER;

  private int uploadedPercent = 0; // current upload percentage
  /**
   * Used as the total in the count text; the two no-pending branches of updateDisplay reset it to
   * 0 so the next batch starts a fresh total.
   */
  private int maximumPendingCount = 0; // maximum remaining uploads seen
  /**
   * Cached copy of the detector flag, re-read in open and on each relevant preference change.
   */
  private boolean enabled; // whether media detector is ON or OFF

  public PrefsPlusOneStatusView(Context context, Preference preference) {
    this.context = context;
    this.preference = preference;

    CloudSync app = (CloudSync) context.getApplicationContext();
    this.globals = app.getCloudSyncGlobals();
    this.prefs = globals.getPrefs();
    this.handler = new Handler();

    FMT_SUBTITLE_PERCENT = context.getString(R.string.preference_summary_uploading_percent);
    FMT_SUBTITLE_UPLOADING = context.getString(R.string.preference_summary_uploading_format);
    FMT_SUBTITLE_HEADER = context.getString(R.string.preference_summary_header_format);
  }

  /** Begins displaying status of uploads in the summary. */
  public void open() {
    prefChangeListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
      @Override
      public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        Log.d("MediaUploader", "PrefsPlusOneStatusView.onSharedPreferenceChanged: key=" + key);
        // Only keys that can change the shown state trigger a refresh; other preference writes are
        // ignored.
        if (key.equals(PrefKey.PAUSE_ALL.name())
            || key.equals(PrefKey.PHOTOS_NEED_QUOTA.name())
            || key.equals(PrefKey.UPLOADS_NEED_CHARGER.name())
            // Also listen to this global pref since it means all other states don't matter
            || key.equals(PrefKey.ENABLE_MEDIA_DETECTOR.name())) {
          Log.d("MediaUploader", "PrefsPlusOneStatusView.onSharedPreferenceChanged: key=" + key);
          // Refreshed first because updateDisplay reads this cached flag, not the preferences.
          enabled = PrefKey.ENABLE_MEDIA_DETECTOR.getBoolean(sharedPreferences);
          updateDisplay();
        }
      }
    };
    prefs.registerOnSharedPreferenceChangeListener(prefChangeListener);
    globals.registerDatabaseChangeListener(this);

    enabled = PrefKey.ENABLE_MEDIA_DETECTOR.getBoolean(prefs);
    updateDisplay();
  }

  /** Stops updating the status summary. */
  public void close() {
    prefs.unregisterOnSharedPreferenceChangeListener(prefChangeListener);
    globals.unregisterDatabaseChangeListener(this);
    // Removes any queued countdown refresh so it cannot fire after close.
    handler.removeCallbacks(displayUpdater);
  }

  @Override
  public void onDatabaseChange() {
    updateDisplay();
  }

  /** Re-checks the pending uploads and updates the summary. */
  public void updateDisplay() {
    Log.d("MediaUploader", "PrefsPlusOneStatusView.updateDisplay");

    // Disable updating the display if the media detector is OFF
    if (!enabled) {
      preference.setSummary(context.getString(R.string.summary_subtitle_disabled));
      return;
    }

    final CloudSyncGlobals.PauseState curPauseState = globals.getPauseState();

    // Check if there's anything to upload, otherwise display that we're finished
    if (curPauseState == CloudSyncGlobals.PauseState.NEED_MEDIA
        || globals.getPendingPhotoCount() + globals.getPendingVideoCount() != 0) {

      switch (curPauseState) {
        case NEED_MEDIA:
          updateTotalSummary(R.string.summary_title_paused, R.string.summary_subtitle_paused_need_media);
          break;
        case MANUALLY_PAUSED:
          updateCountSubtitle(R.string.preference_summary_uploading_paused);
          break;
        case NEED_CONNECTIVITY:
          updateTotalSummary(R.string.summary_title_paused, R.string.summary_subtitle_paused_need_network);
          break;
        case LOW_BATTERY:
          updateTotalSummary(R.string.summary_title_paused, R.string.summary_subtitle_paused_low_battery);
          break;
        case NEED_CHARGER:
          updateTotalSummary(R.string.summary_title_paused, R.string.summary_subtitle_paused_need_charger);
          break;
        case NEED_WIFI:
          updateTotalSummary(R.string.summary_title_paused, R.string.summary_subtitle_paused_need_wifi);
          break;
        case NEED_WIFI_FOR_BIG_FILE:
          updateTotalSummary(R.string.summary_title_paused, R.string.summary_subtitle_paused_need_wifi_for_big_file);
          break;
        case NEED_PHOTOS_QUOTA:
          updateTotalSummary(R.string.summary_title_paused, R.string.summary_subtitle_paused_photos_quota);
          break;
        case ROAMING:
          updateTotalSummary(R.string.summary_title_paused, R.string.summary_subtitle_paused_roaming);
          break;
        default:
          if (globals.isRetrying()) {
            // Show the time the service will wake up.
            // An expiry date of 0 falls back to displaying "Uploading".
            long delay = PrefKey.RETRY_DELAY_EXPIRY.getLong(prefs);
            // The expiry is an absolute time in milliseconds and becomes time left. Example: an
            // expiry 5000 ms after now gives 5000, which shows the countdown and reruns
            // updateDisplay in one second. An expiry already passed gives a negative delay and
            // wakes the upload service.
            if (delay > 0) {
              delay -= new Date().getTime();
            }
            if (delay <= 0) {
              // No delay left: wake the upload service
              updateUploadingCountSubtitle();
              globals.wakeUploadService();
            } else {
              updateTotalSummary(R.string.summary_title_uploading, context.getString(
                  R.string.summary_subtitle_paused_retry_format,
                  StringUtils.formatMsecAsTime(delay)));
              handler.postDelayed(displayUpdater, 1000);
            }
          } else {
            UploadInfo info = globals.getNextPendingUploadInfo();
            updateProgressValue(info);
            updateUploadingCountSubtitle();
          }
          break;
      }

    } else if (curPauseState == CloudSyncGlobals.PauseState.MANUALLY_PAUSED) {
      // Show the paused subtitle if all uploads are finished + paused state
      updateCountSubtitle(R.string.preference_summary_uploading_paused);
      maximumPendingCount = 0;
    } else {
      // Show that we're finished uploading
      updateCountSubtitle(R.string.summary_title_finished);
      maximumPendingCount = 0;
    }
  }

  private void updateTotalSummary(int header, String subtitle) {
    preference.setSummary(String.format(FMT_SUBTITLE_HEADER, context.getString(header), subtitle));
  }

  private void updateTotalSummary(int header, int subtitle) {
    updateTotalSummary(header, context.getString(subtitle));
  }

  /**
   * Example: with a highest count of 10 and 7 still pending, remaining is 3, so the format gets 4
   * and 10; nothing is appended when the count is 0.
   */
  private void updateCountSubtitle(int main) {
    String summary = context.getString(main);

    int count = (int) globals.getPendingPhotoCount() + (int) globals.getPendingVideoCount();
    if (maximumPendingCount < count) {
      maximumPendingCount = count;
    }

    if (maximumPendingCount > 0 && count > 0) {
      int remaining = maximumPendingCount - count;
      summary += String.format(FMT_SUBTITLE_UPLOADING, remaining + 1, maximumPendingCount);
    }
    preference.setSummary(summary);
  }

  /**
   * Uses the same count text as updateCountSubtitle, but leads with the percentage when it is
   * above 0.
   */
  private void updateUploadingCountSubtitle() {
    String summary;
    if (uploadedPercent > 0) {
      summary = String.format(FMT_SUBTITLE_PERCENT, uploadedPercent);
    } else {
      summary = context.getString(R.string.summary_title_uploading);
    }

    int count = (int) globals.getPendingPhotoCount() + (int) globals.getPendingVideoCount();
    if (maximumPendingCount < count) {
      maximumPendingCount = count;
    }

    if (maximumPendingCount > 0 && count > 0) {
      int remaining = maximumPendingCount - count;
      summary += String.format(FMT_SUBTITLE_UPLOADING, remaining + 1, maximumPendingCount);
    }

    preference.setSummary(summary);
  }

  /**
   * Posted by the retry countdown; each run recomputes the time left and may post itself again.
   */
  private final Runnable displayUpdater = new Runnable() {
    @Override
    public void run() {
      updateDisplay();
    }
  };

  /** Updates the upload percentage from the given upload entry. */
  private void updateProgressValue(UploadInfo info) {
    Log.d("MediaUploader", "PrefsPlusOneStatusView.updateProgressBar: "
        + (info == null ? -1L : info.getBytesUploaded()));
    if (info != null) {
      if (info.getBytesTotal() != 0 && info.getBytesUploaded() != 0) {
        uploadedPercent = (int) ((info.getBytesUploaded() * 100 / info.getBytesTotal()));
      } else {
        uploadedPercent = 0;
      }
    }
  }
}
