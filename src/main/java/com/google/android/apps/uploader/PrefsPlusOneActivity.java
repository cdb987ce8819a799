/*
 * Builds the uploader's settings screen from a preference XML resource, wires its entries to click
 * and change listeners, and turns the user's choices into calls on the shared CloudSyncGlobals and
 * analytics records. Preference changes are handled only between onResume and onPause, while
 * clicks go through onPreferenceClick. A sync-all run starts from a confirmation dialog. Its
 * progress listener is registered in startSyncAll and removed when updateSyncAllProgress sees a
 * final state or when the activity is destroyed. The upload-status entry's summary is delegated to
 * a PrefsPlusOneStatusView, which is opened and closed with the activity's resume and pause.
 */
package com.google.android.apps.uploader;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.util.Log;

import com.google.android.apps.circles.analytics.AnalyticsModel;
import com.google.android.apps.uploader.cloudsync.CloudSync;
import com.google.android.apps.uploader.cloudsync.CloudSyncGlobals;
import com.google.android.apps.uploader.utils.ReportGenerator;
import com.google.wireless.tacotruck.proto.Logging;

public class PrefsPlusOneActivity extends PreferenceActivity implements
    SharedPreferences.OnSharedPreferenceChangeListener,
    Preference.OnPreferenceClickListener {

  /**
   * Id passed to showDialog and matched in onCreateDialog for the sync-all confirmation prompt.
   */
  private static final int DIALOG_ID_CREATE_SYNC_ALL_DIALOG = 1;

  /** Choices of the mobile data usage preference. */
  public enum MobileDataUsage {
    FOR_PHOTOS_ONLY,
    FOR_ALL_MEDIA,
    NEVER,
  }

  private SharedPreferences prefs;
  private PreferenceScreen screen;
  private CloudSync app;
  private CloudSyncGlobals cloudSyncGlobals;
  private ListPreference listPrefMobileDataUsage;
  private Preference uploadStatusPref;
  private Preference syncAllPref;
  private Preference clearSettingsPref;
  private Preference mailReportPref;
  private Preference forceCrashPref;
  private PrefsPlusOneStatusView statusView;
  private AnalyticsModel analytics;

  private Runnable syncAllProgressUpdater = new Runnable() {
    @Override
    public void run() {
      updateSyncAllProgress();
    }
  };

  /**
   * Progress callbacks may arrive off the UI thread, so runOnUiThread moves the summary update
   * onto the UI thread, where preferences can be changed.
   */
  private final CloudSyncGlobals.SyncAllProgressListener syncAllProgressListener =
      new CloudSyncGlobals.SyncAllProgressListener() {
    @Override
    public void onSyncAllProgress() {
      runOnUiThread(syncAllProgressUpdater);
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The screen must be inflated before any findPreference call below, or those lookups find
    // nothing.
    addPreferencesFromResource(R.xml.preference_plus_one_screen);

    app = (CloudSync) getApplicationContext();
    analytics = AnalyticsModel.get(this);
    cloudSyncGlobals = app.getCloudSyncGlobals();
    prefs = cloudSyncGlobals.getPrefs();

    screen = getPreferenceScreen();

    listPrefMobileDataUsage = (ListPreference) screen.findPreference(
        PrefKey.MOBILE_DATA_USAGE.name());

    // Entries and values both come from PrefKey, so the displayed names and the stored values of
    // the list stay in step.
    listPrefMobileDataUsage.setEntries(PrefKey.MOBILE_DATA_USAGE.getListPrefEntryNames(getResources()));
    listPrefMobileDataUsage.setEntryValues(PrefKey.MOBILE_DATA_USAGE.getListPrefEntryValues());

    screen.findPreference(PrefKey.ENABLE_MEDIA_DETECTOR.name())
        .setOnPreferenceChangeListener(new MediaDetectorEnabledListerer(this));

    syncAllPref = screen.findPreference(PrefKey.SYNC_ALL.name());
    syncAllPref.setOnPreferenceClickListener(this);

    // The debug entries may be absent from the screen, so each gets a listener only when found;
    // the sync-all and upload-status entries are used without a check.
    clearSettingsPref = screen.findPreference(PrefKey.DEBUG_CLEAR_PREFS.name());
    if (clearSettingsPref != null) {
      clearSettingsPref.setOnPreferenceClickListener(this);
    }
    mailReportPref = screen.findPreference(PrefKey.DEBUG_MAIL_REPORT.name());
    if (mailReportPref != null) {
      mailReportPref.setOnPreferenceClickListener(this);
    }
    forceCrashPref = screen.findPreference(PrefKey.DEBUG_FORCE_CRASH.name());
    if (forceCrashPref != null) {
      forceCrashPref.setOnPreferenceClickListener(this);
    }
    uploadStatusPref = screen.findPreference(PrefKey.UPLOADS_STATUS.name());
    uploadStatusPref.setOnPreferenceClickListener(this);

    // The status view owns the upload-status summary and only updates it while opened in onResume.
    statusView = new PrefsPlusOneStatusView(this, uploadStatusPref);
  }

  @Override
  protected void onResume() {
    super.onResume();
    Log.d("MediaUploader", "PrefsActivity.onResume");

    statusView.open();

    updateTranslatedListPrefSummary(PrefKey.MOBILE_DATA_USAGE);

    // Sync all is only usable while the media detector is on; the change listener keeps this in
    // step afterwards.
    final boolean enabled = PrefKey.ENABLE_MEDIA_DETECTOR.getBoolean(prefs);

    syncAllPref.setEnabled(enabled);

    cloudSyncGlobals.refreshDatabaseCache();

    // Paired with the unregister in onPause, so changes made while the screen is hidden are not
    // handled here; the lines above re-read the affected state on each resume instead.
    prefs.registerOnSharedPreferenceChangeListener(this);
  }

  @Override
  protected void onPause() {
    super.onPause();
    Log.d("MediaUploader", "PrefsActivity.onPause");

    statusView.close();

    prefs.unregisterOnSharedPreferenceChangeListener(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    Log.d("MediaUploader", "PrefsActivity.onDestroy");

    // Drops the sync-all listener in case a run is still going, so the global object stops calling
    // into this activity.
    cloudSyncGlobals.unregisterSyncAllProgressListener(syncAllProgressListener);
  }

  @Override
  public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
    Log.d("MediaUploader", "PrefsActivity.onSharedPreferenceChanged: key=" + key);

    // Keys for which safeValueOf returns null are ignored.
    PrefKey prefKey = PrefKey.safeValueOf(key);
    if (prefKey != null) {

      switch (prefKey) {
        case ENABLE_MEDIA_DETECTOR: {
          final boolean enabled = prefKey.getBoolean(prefs);
          syncAllPref.setEnabled(enabled);

          // Let's keep the pause flags in sync with the detector flag
          if (cloudSyncGlobals.isPaused() != !enabled) {
            if (cloudSyncGlobals.isPaused()) {
              cloudSyncGlobals.resume();
            } else {
              cloudSyncGlobals.pause();
            }
          }

          cloudSyncGlobals.enableMediaDetector(enabled);

          analytics.recordUserAction(enabled
              ? Logging.Targets.Action.CS_SETTINGS_OPTED_IN
              : Logging.Targets.Action.CS_SETTINGS_OPTED_OUT);
          break;
        }

        case MOBILE_DATA_USAGE: {
          // The Mobile Data Usage menu sets co-related flags. This listener
          // adjusts the corresponding flags and sets the value summary (using
          // localized strings).
          updateTranslatedListPrefSummary(prefKey);

          String value = prefKey.getString(prefs);
          // valueOf throws IllegalArgumentException if the stored string is not the exact name of
          // a MobileDataUsage constant.
          MobileDataUsage usage = MobileDataUsage.valueOf(value);

          int photosFlags, videosFlags;
          Logging.Targets.Action analyticsAction;
          // Each choice is written as a pair of photo and video flag values; FOR_PHOTOS_ONLY
          // shares its photo value with FOR_ALL_MEDIA and its video value with NEVER.
          switch (usage) {
            case FOR_PHOTOS_ONLY:
              photosFlags = -1;
              videosFlags = -2;
              analyticsAction = Logging.Targets.Action.CS_SETTINGS_UPLOAD_VIA_PHOTOS_VIA_MOBILE;
              break;

            case FOR_ALL_MEDIA:
              photosFlags = -1;
              videosFlags = -1;
              analyticsAction = Logging.Targets.Action.CS_SETTINGS_UPLOAD_VIA_PHOTOS_AND_VIDEOS_VIA_MOBILE;
              break;

            case NEVER:
              photosFlags = -2;
              videosFlags = -2;
              analyticsAction = Logging.Targets.Action.CS_SETTINGS_UPLOAD_VIA_PHOTOS_AND_VIDEOS_VIA_WIFI_ONLY;
              break;

            default:
              throw new IllegalStateException("unimplemented usage=" + usage);
          }

          PrefsEditor.create(prefs)
              .putInt(PrefKey.PHOTOS_UPLOAD_CONNECTIVITY_FLAGS.name(), photosFlags)
              .putInt(PrefKey.VIDEOS_UPLOAD_CONNECTIVITY_FLAGS.name(), videosFlags)
              .apply();

          analytics.recordUserAction(analyticsAction);
          break;
        }

        // Only recorded here; the run itself starts from the click handler and the dialog.
        case SYNC_ALL:
          analytics.recordUserAction(Logging.Targets.Action.CS_SETTINGS_SYNC_ALL);
          break;

        case UPLOADS_NEED_CHARGER: {
          boolean wantChargerOnlyUploads = prefKey.getBoolean(prefs);
          analytics.recordUserAction(wantChargerOnlyUploads
              ? Logging.Targets.Action.CS_SETTINGS_UPLOAD_WHEN_CHARGING_ONLY_ENABLED
              : Logging.Targets.Action.CS_SETTINGS_UPLOAD_WHEN_CHARGING_ONLY_DISABLED);
          break;
        }

        case UPLOAD_WHILE_ROAMING: {
          boolean wantRoamingUploads = prefKey.getBoolean(prefs);
          analytics.recordUserAction(wantRoamingUploads
              ? Logging.Targets.Action.CS_SETTINGS_ROAMING_ENABLED
              : Logging.Targets.Action.CS_SETTINGS_ROAMING_DISABLED);
          break;
        }
      }
    }
  }

  /**
   * The two starting states set progress text and return early, leaving the listener registered.
   * SUCCESS, CANCELED and ERROR pick a message and fall through to unregister it. Any other state
   * leaves resId at 0, which clears the summary.
   */
  private void updateSyncAllProgress() {
    int resId = 0;
    switch (cloudSyncGlobals.getSyncAllState()) {
      case STARTING_SERVER_QUERY:
        // Inform the user we're fetching the server's media list.
        syncAllPref.setSummary(R.string.dialog_sync_all_scanning);
        return;

      case STARTING_QUEUE_ADD:
        // Inform the user how many photos we found to sync.
        syncAllPref.setSummary(getString(R.string.dialog_sync_all_preparing,
            cloudSyncGlobals.getSyncAllPhotosToUpload(),
            cloudSyncGlobals.getSyncAllVideosToUpload()));
        return;

      case SUCCESS: {
        // Example: 3 photos and 0 videos gives 3 and shows the normal description, while 0 and 0
        // shows the found-none message.
        int numMedia = cloudSyncGlobals.getSyncAllPhotosToUpload()
            + cloudSyncGlobals.getSyncAllVideosToUpload();
        if (numMedia == 0) {
          resId = R.string.dialog_sync_all_found_none;
        } else {
          resId = R.string.preference_plus_sync_all_description;
        }
        break;
      }

      case CANCELED:
        resId = R.string.dialog_sync_all_canceled;
        break;

      case ERROR:
        resId = R.string.dialog_sync_all_server_error;
        break;
    }

    if (resId > 0) {
      syncAllPref.setSummary(getString(resId));
    } else {
      syncAllPref.setSummary(null);
    }

    // unregister the progress listener, we won't need it anymore (until the
    // next sync all is started).
    cloudSyncGlobals.unregisterSyncAllProgressListener(syncAllProgressListener);
  }

  /**
   * The listener is registered before the thread is spawned so that the thread's first progress
   * callback reaches this activity.
   */
  private void startSyncAll() {
    PrefsEditor.create(prefs)
        // Reset the sync start date.
        .putLong(PrefKey.SYNC_START_DATE.name(), 0)
        .apply();

    // register the sync_all progress listener, we'll be updating the
    // sync_all preference item summary accordingly.
    cloudSyncGlobals.registerSyncAllProgressListener(syncAllProgressListener);

    // Spin a sync all thread
    cloudSyncGlobals.startSyncAllThread();
  }

  private Dialog createSyncAllPromptDialog() {
    // Prompt the user when he wants to sync all his media
    return new AlertDialog.Builder(this)
        .setTitle(R.string.preference_plus_sync_all_prompt_title)
        .setMessage(R.string.preference_plus_sync_all_prompt_text)
        .setPositiveButton(R.string.preference_plus_sync_all_prompt_yes, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            startSyncAll();
          }
        })
        .setNegativeButton(R.string.preference_plus_sync_all_prompt_no, null)
        .create();
  }

  @Override
  protected Dialog onCreateDialog(int id) {
    switch (id) {
      case DIALOG_ID_CREATE_SYNC_ALL_DIALOG:
        return createSyncAllPromptDialog();

    }
    return super.onCreateDialog(id);
  }

  @Override
  public boolean onPreferenceClick(Preference pref) {
    final String key = pref.getKey();
    Log.d("MediaUploader", "onPreferenceClick: pref=" + key);

    if (PrefKey.SYNC_ALL.name().equals(key)) {
      if (!PrefKey.ENABLE_MEDIA_DETECTOR.getBoolean(prefs)) {
          // Ignore click on sync all if media detector is disabled
          return true;
      }

      // A sync all has already been started if the thread is non-null!
      // Otherwise, spawn a dialog to confirm this operation.
      if (cloudSyncGlobals.getSyncAllThread() == null) {
        showDialog(DIALOG_ID_CREATE_SYNC_ALL_DIALOG);
      }

    } else if (PrefKey.DEBUG_CLEAR_PREFS.name().equals(key)) {
        PrefsEditor.create(prefs).clear().apply();

    } else if (PrefKey.UPLOADS_STATUS.name().equals(key)) {
      if (cloudSyncGlobals.isPaused()) {
        cloudSyncGlobals.resume();
      } else {
        cloudSyncGlobals.pause();
      }

    } else if (PrefKey.DEBUG_MAIL_REPORT.name().equals(key)) {
      ReportGenerator.mailReport(this, prefs, "CameraSync Report: Manually Generated", null, null);

    } else if (PrefKey.DEBUG_FORCE_CRASH.name().equals(key)) {
      // Thrown on purpose; the exception propagates out of the click callback.
      throw new IllegalStateException("intentional forced crash");

    } else {
      return false;
    }

    return true;
  }

  /**
   * Updates the summary text of a {@link ListPreference} to the localized
   * name of its current value.
   */
  private void updateTranslatedListPrefSummary(PrefKey prefKey) {
    // The stored value is mapped to a localized display name through PrefKey before it is shown.
    String usageName = prefKey.getString(prefs);
    String usage = prefKey.getNameForValue(getResources(), usageName);
    setListPrefSummary(prefKey, usage);
  }

  /** Changes a {@link ListPreference}'s summary text. */
  private void setListPrefSummary(PrefKey prefKey, String pref) {
    ListPreference lp = (ListPreference) screen.findPreference(prefKey.name());
    // Fails with the key in the message if the screen has no preference under that name.
    Preconditions.checkNotNull(lp, "findPreference failed for " + prefKey);
    lp.setSummary(pref);
  }

}
