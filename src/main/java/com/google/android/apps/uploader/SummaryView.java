/*
 * Shows the overall upload status as a title, a subtitle, a progress bar and a pause/resume
 * button, all driven by the state in CloudSyncGlobals. open() registers for pause and photo-quota
 * preference changes and for database changes, and close() unregisters both. Each notification
 * posts displayUpdater, so updateDisplay runs on the UI thread. updateDisplay picks the texts from
 * the pause state and the pending counts. The button toggles pause through globals, and close
 * relies on the listener object that open stored.
 */
package com.google.android.apps.uploader;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.uploader.cloudsync.CloudSync;
import com.google.android.apps.uploader.cloudsync.CloudSyncGlobals;
import com.google.android.apps.uploader.utils.StringUtils;

import java.util.Date;

/**
 * The SummaryView shows an overall summary of status.
 */
public class SummaryView extends RelativeLayout
    implements CloudSyncGlobals.DatabaseChangeListener {

  private final Context context;
  private final CloudSyncGlobals globals;
  private final Handler handler;
  private final SharedPreferences prefs;
  private final Button pauseResumeBtn;
  private final ProgressBar progressBar;
  private final TextView subtitleView;
  private final TextView titleView;
  /**
   * Kept in a field so close can unregister the same instance, and so a strong reference exists
   * while it is registered, since SharedPreferences holds its listeners only weakly.
   */
  private SharedPreferences.OnSharedPreferenceChangeListener prefChangeListener;
  /**
   * Loaded once in the constructor; the counts format takes photo and video counts, and the
   * uploading format takes percent, photo count and video count.
   */
  private String FMT_SUBTITLE_COUNTS;
  private String FMT_SUBTITLE_UPLOADING;
  /**
   * Last computed upload percent; kept between refreshes so retry subtitles reuse it, and reset to
   * 0 by updateTitle whenever a non-uploading title is shown.
   */
  private int uploadedPercent = 0;

  public SummaryView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    // Assumes the application object is a CloudSync; any other application class makes this cast
    // throw ClassCastException.
    CloudSync app = (CloudSync) context.getApplicationContext();
    globals = app.getCloudSyncGlobals();
    prefs = globals.getPrefs();
    handler = new Handler();

    LayoutInflater inflater = (LayoutInflater)
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Inflates the layout into this view itself, which is what lets the findViewById calls below
    // find its children.
    inflater.inflate(R.layout.summary_view, this);

    titleView = (TextView) findViewById(R.id.summary_title_view);
    subtitleView = (TextView) findViewById(R.id.summary_subtitle_view);
    pauseResumeBtn = (Button) findViewById(R.id.summary_upload_pause_btn);
    progressBar = (ProgressBar) findViewById(R.id.summary_progressbar);

    FMT_SUBTITLE_COUNTS = context.getString(R.string.summary_subtitle_counts_format);
    FMT_SUBTITLE_UPLOADING = context.getString(R.string.summary_subtitle_uploading_format);

    // Field initializers run before the constructor body, so this listener is already assigned
    // here.
    pauseResumeBtn.setOnClickListener(pauseResumeBtnClickListener);
  }

  public void open() {
    prefChangeListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
      public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
                                            String key) {
        Log.d("MediaUploader", "SummaryView.onSharedPreferenceChanged: key=" + key);
        // Only these two keys trigger a refresh; all other preference changes are ignored.
        if (key.equals(PrefKey.PAUSE_ALL.name()) || key.equals(PrefKey.PHOTOS_NEED_QUOTA.name())) {
          Log.d("MediaUploader", "SummaryView.onSharedPreferenceChanged: key=" + key);
          // Posted rather than called directly so the refresh runs on the thread that created the
          // handler.
          handler.post(displayUpdater);
        }
      }
    };
    prefs.registerOnSharedPreferenceChangeListener(prefChangeListener);
    globals.registerDatabaseChangeListener(this);
  }

  public void close() {
    prefs.unregisterOnSharedPreferenceChangeListener(prefChangeListener);
    globals.unregisterDatabaseChangeListener(this);
  }

  public void onDatabaseChange() {
    // View.post moves a database notification, which may come from another thread, onto the UI
    // thread before views are touched.
    post(displayUpdater);
  }
  
  private final View.OnClickListener pauseResumeBtnClickListener = new View.OnClickListener() {
    public void onClick(View v) {
      // Toggles only; the button icon changes the next time updateDisplay runs.
      if (globals.isPaused()) {
        globals.resume();
      } else {
        globals.pause();
      }
    }
  };

  private void updatePauseResumeBtn() {
    // Shows the upload icon while paused and the pause icon while uploads run.
    pauseResumeBtn.setBackgroundResource(
        globals.isPaused() ? R.drawable.upload_btn_selector : R.drawable.pause_btn_selector);
  }
  
  private final Runnable displayUpdater = new Runnable() {
    public void run() {
      updateDisplay();
    }
  };

  public void updateDisplay() {
    Log.d("MediaUploader", "SummaryView.updateDisplay");

    updatePauseResumeBtn();

    // NEED_MEDIA is reported even when nothing is pending; in any other state with zero pending
    // items the finished summary wins.
    if (globals.getPauseState() == CloudSyncGlobals.PauseState.NEED_MEDIA
        || globals.getPendingPhotoCount() + globals.getPendingVideoCount() != 0) {
      switch (globals.getPauseState()) {
        case MANUALLY_PAUSED:
          updateTitle(R.string.summary_title_paused);
          updatePendingCountSubtitle();
          break;
        case ROAMING:
          updateTitle(R.string.summary_title_paused);
          subtitleView.setText(R.string.summary_subtitle_paused_roaming);
          break;
        case LOW_BATTERY:
          updateTitle(R.string.summary_title_paused);
          subtitleView.setText(R.string.summary_subtitle_paused_low_battery);
          break;
        case NEED_CHARGER:
          updateTitle(R.string.summary_title_paused);
          subtitleView.setText(R.string.summary_subtitle_paused_need_charger);
          break;
        case NEED_CONNECTIVITY:
          updateTitle(R.string.summary_title_paused);
          subtitleView.setText(R.string.summary_subtitle_paused_need_network);
          break;
        case NEED_MEDIA:
          updateTitle(R.string.summary_title_paused);
          subtitleView.setText(R.string.summary_subtitle_paused_need_media);
          break;
        case NEED_PHOTOS_QUOTA:
          updateTitle(R.string.summary_title_paused);
          subtitleView.setText(R.string.summary_subtitle_paused_photos_quota);
          break;
        case NEED_WIFI:
          updateTitle(R.string.summary_title_paused);
          subtitleView.setText(R.string.summary_subtitle_paused_need_wifi);
          break;
        case NEED_WIFI_FOR_BIG_FILE:
          updateTitle(R.string.summary_title_paused);
          subtitleView.setText(R.string.summary_subtitle_paused_need_wifi_for_big_file);
          break;
        // Reached for every pause state not listed above, which is treated as actively uploading.
        default:
          UploadInfo info = globals.getNextPendingUploadInfo();
          if (globals.isRetrying()) {
            // The expiry is an absolute time in milliseconds, so subtracting now gives the
            // remaining delay; expiry 5000 ms ahead gives 5000 and a countdown, while a stored 0
            // or a past time gives a value of 0 or less, which counts as ready.
            long retryAt = PrefKey.RETRY_DELAY_EXPIRY.getLong(prefs);
            if (retryAt > 0) {
              retryAt -= new Date().getTime();
            }
            if (retryAt <= 0) {
              updateTitle(R.string.summary_title_uploading);
              updateUploadingCountSubtitle();
              // Make sure the service is awake
              globals.wakeUploadService();
            } else {
              updateTitle(R.string.summary_title_uploading);
              subtitleView.setText(context.getString(R.string.summary_subtitle_paused_retry_format,
                  StringUtils.formatMsecAsTime(retryAt)));
              // Reschedules this same update each second so the countdown ticks until the delay
              // runs out.
              handler.postDelayed(displayUpdater, 1000);
            }
          } else {
            updateTitle(R.string.summary_title_uploading);
            // With a null info the bar keeps the previous percent.
            updateProgressBar(info);
            updateUploadingCountSubtitle();
          }
          break;
      }
    } else {
      updateTitle(R.string.summary_title_finished);
      updateFinishedCountSubtitle();
    }
  }

  private void updateTitle(int newTitle) {
    if (newTitle == R.string.summary_title_uploading) {
      progressBar.setVisibility(VISIBLE);
    } else {
      // Leaving the uploading state clears the percent so a later upload starts from 0.
      uploadedPercent= 0;
      progressBar.setVisibility(GONE);
    }
    titleView.setText(newTitle);
  }

  private void updateFinishedCountSubtitle() {
    subtitleView.setText(String.format(FMT_SUBTITLE_COUNTS,
        globals.getCompletedPhotoCount(), globals.getCompletedVideoCount()));
  }

  private void updatePendingCountSubtitle() {
    subtitleView.setText(String.format(FMT_SUBTITLE_COUNTS,
        globals.getPendingPhotoCount(), globals.getPendingVideoCount()));
  }
  
  private void updateUploadingCountSubtitle() {
    subtitleView.setText(String.format(FMT_SUBTITLE_UPLOADING,
        uploadedPercent,
        globals.getPendingPhotoCount(),
        globals.getPendingVideoCount()));
  }

  private void updateProgressBar(UploadInfo info) {
    Log.d("MediaUploader", "SummaryView.updateProgressBar: "
        + (info == null ? -1 : info.getBytesUploaded()));
    if (info != null) {
      // An empty total would divide by zero, so it is shown as 0 percent.
      if (info.getBytesTotal() == 0) {
        uploadedPercent = 0;
      } else {
        // Multiplies before dividing so integer division keeps the precision, for example 512 of
        // 2048 bytes gives 51200 / 2048 = 25.
        uploadedPercent = (int) (100 * info.getBytesUploaded() / info.getBytesTotal());
      }
    }
    progressBar.setProgress(uploadedPercent);
  }
}
