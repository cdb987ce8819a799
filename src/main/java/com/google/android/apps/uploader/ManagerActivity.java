/*
 * Shows the pending uploads from the content provider in a list, plus a summary view and a "last
 * synced" line. Database and preference listeners are registered in onCreate and removed in
 * onDestroy. Each change requeries the cursor when the list is shown, then calls updateDisplay to
 * refresh list visibility and the last-synced text. The activity binds to UploadService in onStart
 * and unbinds in onStop. A SYNC_ALL intent seen in onResume starts the sync-all thread and shows a
 * progress dialog. Progress callbacks are re-posted to the UI thread, where updateSyncAllProgress
 * turns the current state into the dialog, an alert or a toast, and unregisters once the state is
 * final.
 */
package com.google.android.apps.uploader;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Debug;
import android.os.IBinder;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.uploader.cloudsync.CloudSync;
import com.google.android.apps.uploader.cloudsync.CloudSyncGlobals;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ManagerActivity extends ListActivity implements ServiceConnection {
  /**
   * Set in onServiceConnected. Reset to null in onStop and onServiceDisconnected.
   */
  private UploadService service;
  /**
   * Holds the result of bindService, so onStop only unbinds when a binding was actually made.
   */
  private boolean bound;
  /**
   * The last intent handled by onResume, compared by reference so the same intent is not acted on
   * twice.
   */
  private Intent lastIntent;

  public static final int MSG_SYNC_ALL_SCAN_END = 1;
  public static final int MSG_SYNC_ALL_ENQUEUE_END = 2;
  public static final int MSG_SYNC_ALL_ERROR_DIALOG = 3;
  public static final int MSG_SYNC_ALL_ERROR_TOAST = 4;
  /**
   * The only id that onCreateDialog accepts; any other id throws.
   */
  private static final int DIALOG_SYNC_ALL_SCAN = 101;

  private CloudSyncGlobals cloudSyncGlobals;
  private SharedPreferences prefs;

  private MenuItem showDetailsMenuItem;
  private MenuItem hideDetailsMenuItem;

  private ManagerListAdapter listAdapter;
  private Cursor listCursor;

  private CloudSync app;

  /**
   * The instance handed to onPrepareDialog. It stays null until the dialog has been prepared once,
   * which is why safeDismissProgressDialog checks for null.
   */
  private ProgressDialog syncAllProgressDialog = null;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    Log.d("MediaUploader", "ManagerActivity.onCreate");
    boolean usingStrictMode = false;
    if (Debug.isDebuggerConnected()) {
      // StrictMode is enabled through reflection while a debugger is attached
      try {
        // Any failure here, such as the class or method not being present, is swallowed and leaves
        // usingStrictMode false.
        Class<?> c = Class.forName("android.os.StrictMode");
        Method m = c.getMethod("enableDefaults");
        m.invoke(null);
        usingStrictMode = true;
      } catch (Throwable t) {
      }
    }
    Log.d("MediaUploader", "StrictMode=" + usingStrictMode);
    super.onCreate(savedInstanceState);
    // Assumes the application object is a CloudSync; the cast throws otherwise.
    app = (CloudSync) getApplicationContext();
    cloudSyncGlobals = app.getCloudSyncGlobals();
    prefs = cloudSyncGlobals.getPrefs();
    setContentView(R.layout.manager_activity);
    backgroundImageView = (ImageView) findViewById(R.id.manager_activity_current_upload_image_view);
    summaryView = (SummaryView) findViewById(R.id.manager_activity_summary_view);
    lastSyncedView = (TextView) findViewById(R.id.manager_activity_last_synced_view);

    // startManagingCursor hands this cursor's lifecycle to the activity. The adapter is created
    // here but is only attached to the list in updateListView.
    listCursor = getContentResolver().query(UploadsContentProvider.getAllPendingUri(app), null,
        null, null, null);
    startManagingCursor(listCursor);
    listAdapter = new ManagerListAdapter(this, listCursor);

    // The database listener is registered here and unregistered in onDestroy.
    cloudSyncGlobals.registerDatabaseChangeListener(dbChangeListener);
    prefs.registerOnSharedPreferenceChangeListener(prefChangeListener);
  }

  /*
   * Menu
   */

  public boolean onCreateOptionsMenu(Menu menu) {
    // Keeps both items, because onPrepareOptionsMenu shows exactly one of them each time the menu
    // opens.
    MenuInflater inflater = new MenuInflater(this);
    inflater.inflate(R.menu.manager_activity_menu, menu);

    showDetailsMenuItem = menu.findItem(R.id.menu_show_pending_items);
    hideDetailsMenuItem = menu.findItem(R.id.menu_hide_pending_items);

    return super.onCreateOptionsMenu(menu);
  }

  public boolean onPrepareOptionsMenu(Menu menu) {
    Log.d("MediaUploader", "ManagerActivity.onPrepareOptionsMenu");
    if (PrefKey.SHOW_PENDING_ITEMS_LIST.getBoolean(prefs)) {
      showDetailsMenuItem.setVisible(false);
      hideDetailsMenuItem.setVisible(true);
    } else {
      showDetailsMenuItem.setVisible(true);
      // "Show" is disabled when getNextPendingUploadInfo() returns null, meaning there is nothing
      // to list.
      showDetailsMenuItem.setEnabled((cloudSyncGlobals.getNextPendingUploadInfo() != null));
      hideDetailsMenuItem.setVisible(false);
    }
    return super.onPrepareOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    super.onOptionsItemSelected(item);
    switch (item.getItemId()) {
      case R.id.menu_show_pending_items:
        // Only the preference is written. prefChangeListener reacts to the change and updates the
        // list and views.
        PrefsEditor.create(prefs).putBoolean(PrefKey.SHOW_PENDING_ITEMS_LIST.name(), true).apply();
        return true;
      case R.id.menu_hide_pending_items:
        PrefsEditor.create(prefs).putBoolean(PrefKey.SHOW_PENDING_ITEMS_LIST.name(), false).apply();
        return true;
      case R.id.menu_settings:
        startActivity(new Intent(ManagerActivity.this, PrefsActivity.class));
        return true;
      case R.id.menu_view_online:
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("http://picasaweb.google.com"));
        startActivity(intent);
        return true;
      default:
        return false;
    }
  }

  /*
   * Activity lifecycle
   */

  @Override
  protected void onNewIntent(Intent intent) {
    Log.d("MediaUploader", "ManagerActivity.onNewIntent");
    super.onNewIntent(intent);
    // Stores the new intent so onResume reads it through getIntent().
    setIntent(intent);
  }

  @Override
  protected void onStart() {
    Log.d("MediaUploader", "ManagerActivity.onStart");
    super.onStart();
    Intent bindIntent = new Intent(this, UploadService.class);
    bound = bindService(bindIntent, this, BIND_AUTO_CREATE);
  }

  @Override
  protected void onResume() {
    super.onResume();
    summaryView.open();
    Intent currentIntent = getIntent();
    Log.d("MediaUploader", "ManagerActivity.onResume " + currentIntent);
    // Clearing the stored intent makes later resumes see null. For example, after launching with
    // SYNC_ALL and coming back from settings, currentAction is null and the sync is not started
    // again. This resume still uses the local currentIntent.
    if (currentIntent != lastIntent) {
      lastIntent = currentIntent; // avoid repeating the action...
      setIntent(null);
    }

    cloudSyncGlobals.refreshDatabaseCache();

    // Reattaches to a sync-all that is already running and shows its current state at once,
    // instead of waiting for the next callback.
    if (cloudSyncGlobals.isSyncAllRunning()) {
      cloudSyncGlobals.registerSyncAllProgressListener(syncAllProgressListener);
      updateSyncAllProgress();
    }

    // if we started with the Sync All intent, run that immediately
    String currentAction = (currentIntent == null) ? null : currentIntent.getAction();
    if ("com.google.android.apps.uploader.action.SYNC_ALL".equals(currentAction)) {
      startSyncAll();
    }
  }

  @Override
  protected void onPause() {
    Log.d("MediaUploader", "ManagerActivity.onPause");
    summaryView.close();
    super.onPause();
  }

  @Override
  protected void onStop() {
    Log.d("MediaUploader", "ManagerActivity.onStop");
    // The binding made in onStart exists whether or not onServiceConnected has run.
    if (bound) {
      unbindService(this);
      bound = false;
    }
    // Dropped together with the binding, so no later code uses a service reference from before the
    // stop.
    service = null;
    super.onStop();
  }

  @Override
  protected void onDestroy() {
    Log.d("MediaUploader", "ManagerActivity.onDestroy");
    // Removes the listeners registered in onCreate, and also the sync-all listener, which may have
    // been added by onResume or startSyncAll.
    prefs.unregisterOnSharedPreferenceChangeListener(prefChangeListener);
    cloudSyncGlobals.unregisterDatabaseChangeListener(dbChangeListener);
    cloudSyncGlobals.unregisterSyncAllProgressListener(syncAllProgressListener);
    super.onDestroy();
  }

  /*
   * Dialogs
   */

  @Override
  protected Dialog onCreateDialog(int id) {
    switch (id) {
      case DIALOG_SYNC_ALL_SCAN:
        return new ProgressDialog(this);
      default:
        throw new IllegalStateException("onCreateDialog: unknown id=" + id);
    }
  }

  @Override
  protected void onPrepareDialog(int id, Dialog dialog) {
    switch (id) {
      case DIALOG_SYNC_ALL_SCAN:
        syncAllProgressDialog = (ProgressDialog) dialog;
        switch (cloudSyncGlobals.getSyncAllState()) {
          case STARTING_SERVER_QUERY:
            syncAllProgressDialog.setMessage(getString(R.string.dialog_sync_all_scanning));
            break;
          case STARTING_QUEUE_ADD:
            syncAllProgressDialog.setMessage(getString(R.string.dialog_sync_all_preparing,
                cloudSyncGlobals.getSyncAllPhotosToUpload(),
                cloudSyncGlobals.getSyncAllVideosToUpload()));
            break;
          case CANCELED:
          case SUCCESS:
          case ERROR:
            syncAllProgressDialog.dismiss();
            break;
        }
        break;
    }
    super.onPrepareDialog(id, dialog);
  }

  /*
   * Specific UI components
   */

  private ImageView backgroundImageView;
  private SummaryView summaryView;
  private TextView lastSyncedView;

  /**
   * The listener is registered before the thread starts so the first state change is delivered.
   * showDialog then prepares the dialog from the state at that moment.
   */
  private void startSyncAll() {
    cloudSyncGlobals.registerSyncAllProgressListener(syncAllProgressListener);
    cloudSyncGlobals.startSyncAllThread();
    showDialog(DIALOG_SYNC_ALL_SCAN);
  }

  /**
   * Both starting states re-show the dialog so onPrepareDialog updates its text. ERROR, CANCELED
   * and SUCCESS close the dialog, give feedback and unregister the listener. For SUCCESS with 0
   * photos and 0 videos, totalMedia is 0 and the "found none" toast appears. Any other state
   * throws.
   */
  private void updateSyncAllProgress() {
    switch (cloudSyncGlobals.getSyncAllState()) {
      case STARTING_SERVER_QUERY:
        showDialog(DIALOG_SYNC_ALL_SCAN);
        break;
      case STARTING_QUEUE_ADD:
        showDialog(DIALOG_SYNC_ALL_SCAN);
        break;
      case ERROR:
        safeDismissProgressDialog();
        new AlertDialog.Builder(ManagerActivity.this)
            .setTitle(R.string.dialog_sync_all_error_title)
            .setMessage(R.string.dialog_sync_all_server_error)
            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
              // Left empty; the OK button only closes the alert.
              public void onClick(DialogInterface dialog, int which) {
              }
            }).show();
        cloudSyncGlobals.unregisterSyncAllProgressListener(syncAllProgressListener);
        break;
      case CANCELED:
        safeDismissProgressDialog();
        Toast.makeText(ManagerActivity.this, getString(R.string.dialog_sync_all_canceled),
            Toast.LENGTH_LONG).show();
        cloudSyncGlobals.unregisterSyncAllProgressListener(syncAllProgressListener);
        break;
      case SUCCESS:
        final int totalMedia = cloudSyncGlobals.getSyncAllPhotosToUpload() +
          cloudSyncGlobals.getSyncAllVideosToUpload();
        if (totalMedia == 0) {
          Toast.makeText(ManagerActivity.this, getString(R.string.dialog_sync_all_found_none),
              Toast.LENGTH_LONG).show();
        }
        safeDismissProgressDialog();
        cloudSyncGlobals.unregisterSyncAllProgressListener(syncAllProgressListener);
        break;
      default:
        throw new IllegalStateException("unhandled SyncAllState " + cloudSyncGlobals.getSyncAllState());
    }
  }

  private void safeDismissProgressDialog() {
    if (null != syncAllProgressDialog) {
      syncAllProgressDialog.dismiss();
    }
  }

  /*
   * Service binding.
   */

  public void onServiceConnected(ComponentName className, IBinder serviceObj) {
    Log.d("MediaUploader", "ManagerActivity.onServiceConnected");
    // The cast only works for the local binder returned by UploadService.
    service = ((UploadService.UploadServiceBinder) serviceObj).getService();

    // While paused, the rows are rebound so the first row's state text shows the pause state.
    if (cloudSyncGlobals.isPaused()) {
      listAdapter.notifyDataSetChanged();
    }
  }

  public void onServiceDisconnected(ComponentName className) {
    Log.d("MediaUploader", "ManagerActivity.onServiceDisconnected");
    this.service = null;
  }

  /*
   * Listeners
   */

  private SharedPreferences.OnSharedPreferenceChangeListener prefChangeListener =
      new SharedPreferences.OnSharedPreferenceChangeListener() {
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
            String key) {
          if (key.equals(PrefKey.SHOW_PENDING_ITEMS_LIST.name())) {
            if (PrefKey.SHOW_PENDING_ITEMS_LIST.getBoolean(prefs)) {
              listCursor.requery();
            }
            updateDisplay();
          }
        }
      };

  private final CloudSyncGlobals.DatabaseChangeListener dbChangeListener =
      new CloudSyncGlobals.DatabaseChangeListener() {
        public void onDatabaseChange() {
          // update list contents first
          if (PrefKey.SHOW_PENDING_ITEMS_LIST.getBoolean(prefs)) {
            // Requeried before updateDisplay so that attaching the adapter shows current rows.
            listCursor.requery();
          }

          updateDisplay();
        }
      };

  /**
   * Progress is reported through runOnUiThread, so the dialog and toast work always runs on the UI
   * thread, whatever thread calls the listener.
   */
  private final CloudSyncGlobals.SyncAllProgressListener syncAllProgressListener =
      new CloudSyncGlobals.SyncAllProgressListener() {
        public void onSyncAllProgress() {
          runOnUiThread(syncAllProgressUpdater);
        }
      };

  private Runnable syncAllProgressUpdater = new Runnable() {
    public void run() {
      updateSyncAllProgress();
    }
  };

  // Updates the display to match the preference settings

  private void updateDisplay() {
    // Hides the list entirely with GONE when the preference is false.
    int listVisibility =
        PrefKey.SHOW_PENDING_ITEMS_LIST.getBoolean(prefs) ? View.VISIBLE : View.GONE;
    getListView().setVisibility(listVisibility);
    updateListView();
    updateLastSyncedView();
  }

  private void updateListView() {
    Log.d("MediaUploader", "updateListView: SHOW_PENDING_ITEMS_LIST=" +
      PrefKey.SHOW_PENDING_ITEMS_LIST.getBoolean(prefs));
    // The adapter is attached only while the list is shown and is detached with null otherwise.
    if (PrefKey.SHOW_PENDING_ITEMS_LIST.getBoolean(prefs)) {
      getListView().setAdapter(listAdapter);
      getListView().setVisibility(View.VISIBLE);
    } else {
      getListView().setAdapter(null);
      getListView().setVisibility(View.GONE);
    }
  }

  private void updateLastSyncedView() {
    CompletedUploadInfo info = cloudSyncGlobals.getLastCompletedUploadInfo();
    // A date is shown only when at least one upload has completed and nothing is pending. It uses
    // a LONG date and a SHORT time in the default locale.
    if (null != info && cloudSyncGlobals.getNextPendingUploadInfo() == null) {
      // don't show last synced if we have anything still in the queue
      Date dateUploaded = info.getDateUploaded();
      String date = SimpleDateFormat.getDateInstance(SimpleDateFormat.LONG).format(dateUploaded);
      String time = SimpleDateFormat.getTimeInstance(SimpleDateFormat.SHORT).format(dateUploaded);
      String msg = getString(R.string.manager_activity_last_sync_format, date, time);
      lastSyncedView.setText(msg);
    } else {
      lastSyncedView.setText(null);
    }
  }
}
