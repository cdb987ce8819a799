/*
 * Builds the account settings screen from several preference XML resources and wires listeners for
 * notifications, realtime chat visibility, photo and video instant upload, contacts sync, the
 * license and help. A visibility change sends a request through RealTimeChatService, keeps its id
 * in mRequestId, shows a progress dialog and posts a timeout; the answer arrives through
 * mServiceListener, or through removeResult in onResume, and processSetAclResult then stores the
 * value. On each resume setUpSyncCapability shows one of two photo categories and, when photo sync
 * is on, starts SystemSettingLoader, which reads the photo settings and the upload state off the
 * main thread before filling in the controls. Upload-all progress arrives by broadcast, and the
 * receiver is registered and unregistered through overrides that track a single flag.
 */
package com.google.android.apps.plus.phone;

import android.accounts.Account;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceGroup;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.EsAnalytics;
import com.google.android.apps.plus.analytics.InstrumentedActivity;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.realtimechat.RealTimeChatService;
import com.google.android.apps.plus.realtimechat.RealTimeChatServiceListener;
import com.google.android.apps.plus.realtimechat.RealTimeChatServiceResult;
import com.google.android.apps.plus.service.AndroidContactsSync;
import com.google.android.apps.plus.util.AccountsUtil;
import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.util.HelpUrl;
import com.google.android.picasasync.PicasaFacade;
import com.google.wireless.realtimechat.proto.Client;
import com.google.wireless.realtimechat.proto.Data;
import com.google.wireless.tacotruck.proto.Logging.Targets;

import java.util.HashMap;
import java.util.Map;

/**
 * Displays account settings.
 */
public class SettingsActivity extends PreferenceActivity implements
        DialogInterface.OnClickListener {
    /**
     * Both the photo and the video connection lists use these two values; a stored wifi-only flag
     * of 1 maps to WIFI_ONLY and any other value maps to WIFI_OR_MOBILE.
     */
    private static final String PHOTO_CONNECTION_PREFERENCE_WIFI = "WIFI_ONLY";
    private static final String PHOTO_CONNECTION_PREFERENCE_MOBILE = "WIFI_OR_MOBILE";

    // Dialogs
    private static final int PROGRESS_DIALOG = 1;
    /**
     * Shown when a visibility request fails, when no stored result is found on resume, or when the
     * timeout fires first.
     */
    private static final int ERROR_DIALOG = 2;
    /**
     * Asks the user to confirm an upload-all; onClick on this activity handles both of its
     * buttons.
     */
    private static final int UPLOAD_ALL_DIALOG = 3;

    /**
     * Milliseconds, so 10 seconds, passed to Handler.postDelayed for the visibility request
     * timeout.
     */
    private static final int REQUEST_TIMEOUT = 10000;

    /**
     * Analytics view recorded on entry in onResume and on exit in finish.
     */
    private static final Targets.Views VIEW = Targets.Views.GENERAL_SETTINGS;

    /**
     * These preference keys come from string resources and are static, so the first onCreate fills
     * them and later instances reuse them.
     */
    private static String sRoamingUploadKey;
    private static String sOnBatteryKey;
    private static String sConnectionPhotoKey;
    private static String sConnectionVideoKey;
    private static String sSyncDisabledKey;
    private static String sLicenseKey;
    private static String sContactsSyncKey;

    /**
     * Key of the upload-all preference, whose title and summary switch between start and cancel
     * depending on mIsUploading.
     */
    private static String sSyncNowKey;
    /**
     * Column order matters: esLoadInBackground reads these by index 0 to 4 and puts each into the
     * result map under the same name.
     */
    private static final String[] PROJECTION_PICASA_SETTINGS = new String[] {
        "auto_upload_enabled",
        "sync_on_wifi_only",
        "sync_on_roaming",
        "sync_on_battery",
        "video_upload_wifi_only",
    };

    /**
     * Besides naming the instant upload preference, a null value here triggers the one-time static
     * setup in onCreate.
     */
    private static String sInstantUploadKey;
    /**
     * Both categories are kept in fields because setUpSyncCapability removes them from the root
     * screen and then adds back the one that applies.
     */
    private PreferenceCategory mPhotoCategory;
    private PreferenceCategory mPhotoDisabledCategory;
    private static String sPhotoCategoryKey;
    private static String sPhotoDisabledCategoryKey;
    /**
     * Id of the pending set-visibility request, or null when none is pending; saved in
     * onSaveInstanceState so the result can still be picked up after recreation.
     */
    private Integer mRequestId;
    /**
     * Replaced with a new instance for each request and removed from mHandler on pause and when a
     * result is processed.
     */
    private Runnable mTimeoutRunnable;
    /**
     * Bound to the main looper, so posted timeouts and the loader's posted UI updates run on the
     * UI thread.
     */
    private Handler mHandler;
    /**
     * Set by the progress receiver, by the sync-now click, by the confirm dialog and by the
     * loader's background thread; it decides whether a sync-now click starts or cancels.
     */
    private boolean mIsUploading;
    /**
     * Set in setUpSyncCapability; the loader only touches the photo preferences while it is true.
     */
    private boolean mPhotoSyncEnabled;
    /**
     * Created for each resume in which photo sync is on and reset in onPause, which unregisters
     * its content observer.
     */
    private SystemSettingLoader mSettingLoader;

    /**
     * Matches only the upload-all progress broadcast action.
     */
    private static IntentFilter sMatchFilter;
    /**
     * Value the pending request will set; it reaches the list preference and shared preferences
     * only on a successful response.
     */
    private String mAclValueToSet;

    /**
     * A single flag for every receiver, so unregisterReceiver can be called from several paths
     * while reaching the platform only once per registration.
     */
    private boolean mIsReceiverRegistered;
    /**
     * Starts true when the activity is recreated from saved state, so the entry view is not
     * recorded twice.
     */
    private boolean mViewNavigationRecorded;

    /**
     * Receiver to track the progress of upload all operation.
     */
    private final BroadcastReceiver mUploadsProgressReceiver = new BroadcastReceiver() {
        // The progress extras default to -1, so a broadcast with neither extra counts as finished.
        // For example, 3 of 10 shows a progress summary built from 3 and 10, while 10 of 10
        // restores the start title, shows a toast and unregisters.
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if ("com.google.android.picasasync.upload_all_progress".equals(action)) {
                    int completedInBucket = intent.getIntExtra("upload_all_progress", -1);
                    int totalInBucket = intent.getIntExtra("upload_all_count", -1);
                    mIsUploading = completedInBucket != totalInBucket;
                    String title;
                    String summary;
                    if (!mIsUploading) {
                        title = getString(R.string.photo_sync_preference_title);
                        summary = getString(R.string.photo_sync_preference_summary);
                        Toast.makeText(context, R.string.photo_upload_finished, Toast.LENGTH_SHORT)
                                .show();
                        // Goes through the override, which clears mIsReceiverRegistered so later
                        // unregister calls do nothing.
                        unregisterReceiver(mUploadsProgressReceiver);
                    } else {
                        title = getString(R.string.photo_sync_preference_cancel_title);
                        summary = getString(R.string.photo_upload_now_inprogress_summary,
                                completedInBucket, totalInBucket);
                    }
                    // update title/summary for the sync now preference
                    Preference preference = findPreference(sSyncNowKey);
                    preference.setTitle(title);
                    preference.setSummary(summary);
                }
            }
        }
    };

    /*
     * Handles the SetAclResponse, which tells us whether the acl change went
     * through.
     */
    private final RealTimeChatServiceListener mServiceListener =
            new RealTimeChatServiceListener() {

        // Responses for other requests are ignored. Only error code 1 goes on to
        // processSetAclResult; with any other code the posted timeout later swaps the progress
        // dialog for the error dialog.
        @Override
        public void onResponseReceived(int requestId, EsAccount account,
                RealTimeChatServiceResult result) {
            if (mRequestId != null && requestId == mRequestId) {
                int errorCode = result.getErrorCode();
                if (errorCode == 1) {
                    processSetAclResult(result.getCommand());
                }
            }
        }
    };

    /**
     * Whether this is a development build.
     */
    private static final boolean isDebugBuild(Context context) {
        // The result depends only on RealTimeChatService.debuggable(); the context argument is not
        // read.
        return RealTimeChatService.debuggable();
    }

    /**
     * The account is passed as the "account" parcelable extra of the launching intent and may be
     * null, which several callers check.
     */
    private EsAccount getAccount() {
        return getIntent().getParcelableExtra("account");
    }

    /**
     * The screen order follows the order of the addPreferencesFromResource calls; findPreference
     * lookups below expect those resources to be loaded first.
     */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // Runs only while the static keys are unset, so the resources and the intent filter are
        // read once per process.
        if (sInstantUploadKey == null) {
            sInstantUploadKey = getString(R.string.photo_instant_upload_preference_key);
            sRoamingUploadKey = getString(R.string.photo_roaming_upload_preference_key);
            sOnBatteryKey = getString(R.string.photo_on_battery_preference_key);
            sConnectionPhotoKey = getString(R.string.photo_connection_preference_key);
            sConnectionVideoKey = getString(R.string.video_connection_preference_key);
            sContactsSyncKey = getString(R.string.contacts_sync_preference_key);
            sSyncNowKey = getString(R.string.photo_sync_preference_key);
            sSyncDisabledKey = getString(R.string.photo_sync_disabled_preference_key);

            sLicenseKey = getString(R.string.license_preference_key);
            sPhotoCategoryKey = getString(R.string.photo_settings_key);
            sPhotoDisabledCategoryKey = getString(R.string.photo_settings_disabled_key);

            sMatchFilter = new IntentFilter();
            sMatchFilter.addAction("com.google.android.picasasync.upload_all_progress".toString());
        }

        // Restores a request that was pending when the activity was destroyed, so onResume can
        // look up its result or wait again.
        if (icicle != null) {
            if (icicle.containsKey("request_id")) {
                mRequestId = icicle.getInt("request_id");
            }
            String aclValue = null;
            if (icicle.containsKey("acl_value")) {
                aclValue = icicle.getString("acl_value");
            }
            mAclValueToSet = aclValue;
        }
        // Created before any listener can post a timeout or the loader can post UI updates.
        mHandler = new Handler(getMainLooper());

        addPreferencesFromResource(R.xml.notifications_preferences);

        // Add realtime chat preferences.
        addPreferencesFromResource(R.xml.realtimechat_settings);

        // The backend choice exists only in debug builds; its listener logs out of chat when the
        // backend changes.
        if (isDebugBuild(this)) {
            addPreferencesFromResource(R.xml.realtimechat_development_settings);
            Preference backendPreference = findPreference(
                    getString(R.string.realtimechat_backend_key));
            backendPreference.setOnPreferenceChangeListener(new BackendPreferenceChangeListener());
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
            // Remembers the backend at start-up so BackendPreferenceChangeListener can tell
            // whether a new choice differs.
            mCurrentBackend = settings.getString(getString(R.string.realtimechat_backend_key),
                    getString(R.string.debug_realtimechat_default_backend));
        }

        // Both photo categories are added here, then setUpSyncCapability in onResume leaves only
        // one of them on screen.
        addPreferencesFromResource(R.xml.photo_preferences);
        mPhotoCategory = (PreferenceCategory)findPreference(sPhotoCategoryKey);
        addPreferencesFromResource(R.xml.photo_disabled_preferences);
        mPhotoDisabledCategory = (PreferenceCategory)findPreference(sPhotoDisabledCategoryKey);

        // Setup the preferences.
        if (AndroidContactsSync.isAndroidSyncSupported()) {
            addPreferencesFromResource(R.xml.contacts_sync_preferences);
        }
        addPreferencesFromResource(R.xml.about_preferences);
        // Notifications can be toggled only when an account was supplied.
        CheckBoxPreference mNotificationCheckBox = (CheckBoxPreference)
                findPreference(getString(R.string.notifications_preference_enabled_key));
        final EsAccount account = getAccount();
        if (account != null) {
            mNotificationCheckBox.setEnabled(true);
        } else {
            mNotificationCheckBox.setEnabled(false);
        }

        // The version name is shown as the build summary, or "?" when the package manager cannot
        // find this package.
        try {
            String packageName = getPackageName();
            PackageInfo info = getPackageManager().getPackageInfo(packageName, 0);

            Preference buildVersionPreference = findPreference("build_version");
            buildVersionPreference.setSummary(info.versionName);
        } catch (PackageManager.NameNotFoundException nnfe) {
            findPreference("build_version").setSummary("?");
        }

        // Add listener to react to Acl changes.
        String key = getString(R.string.realtimechat_acl_key);
        // The visibility list never saves its own value, because the listener always returns
        // false; the value is applied only after the server confirms.
        Preference aclListPreference = findPreference(key);
        aclListPreference.setOnPreferenceChangeListener(new AclPreferenceChangeListener());

        // One listener instance serves all five photo and video preferences and picks its branch
        // by preference key.
        PhotoPreferenceChangeListener photoPreferenceChangeListener
                = new PhotoPreferenceChangeListener();
        findPreference(sInstantUploadKey).setOnPreferenceChangeListener(
                photoPreferenceChangeListener);
        findPreference(sConnectionPhotoKey).setOnPreferenceChangeListener(
                photoPreferenceChangeListener);
        findPreference(sConnectionVideoKey).setOnPreferenceChangeListener(
                photoPreferenceChangeListener);
        Preference roaming = findPreference(sRoamingUploadKey);
        roaming.setOnPreferenceChangeListener(photoPreferenceChangeListener);
        findPreference(sOnBatteryKey).setOnPreferenceChangeListener(
                photoPreferenceChangeListener);

        // A click either asks for confirmation to start an upload-all or, when one is running,
        // cancels it.
        Preference syncNow = findPreference(sSyncNowKey);
        syncNow.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

            @Override
            public boolean onPreferenceClick(Preference preference) {
                if (!mIsUploading) {
                    showDialog(UPLOAD_ALL_DIALOG);
                } else {
                    // Already uploading stuff, cancel the operation.
                    mIsUploading = false;
                    unregisterReceiver(mUploadsProgressReceiver);
                    // Deleting through the upload-all uri with the account parameter is the cancel
                    // request to the photo provider, followed by a reset to the start wording.
                    getContentResolver().delete(getUploadUriWithAccount(), null, null);
                    preference.setTitle(getString(R.string.photo_sync_preference_title));
                    preference.setSummary(getString(R.string.photo_sync_preference_summary));
                }
                return true;
            }
        });

        // Shown only in the disabled category; it opens the system sync settings so the user can
        // turn photo sync on.
        Preference syncDisabledPreference = findPreference(sSyncDisabledKey);
        syncDisabledPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

            @Override
            public boolean onPreferenceClick(Preference preferences) {
                Intent intent = new Intent(Settings.ACTION_SYNC_SETTINGS);
                startActivity(intent);
                return true;
            }
        });

        Preference license = findPreference(sLicenseKey);
        license.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                Intent intent = Intents.getLicenseActivityIntent(SettingsActivity.this);
                startActivity(intent);
                return true;
            }
        });

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // If the contacts sync feature is not supported, we should not
        // display the Contacts Sync preferences.
        if (AndroidContactsSync.isAndroidSyncSupported()) {
            CheckBoxPreference contactsSyncPreference = (CheckBoxPreference)findPreference(
                    sContactsSyncKey);
            contactsSyncPreference.setChecked(EsAccountsData.isContactsSyncEnabled(this, account));
            contactsSyncPreference.setOnPreferenceChangeListener(
                    new ContactsSyncPreferenceChangeListener(account));
        }
        // Must run after all resources are added, so every in-package intent on the screen carries
        // the account.
        putAccountExtra(getPreferenceScreen(), account);
        // A fresh start leaves this false so onResume records the entry view; recreation sets it
        // true.
        mViewNavigationRecorded = icicle != null;
    }

    /**
     * Registers for chat responses before checking a request that was pending across a pause or
     * recreation.
     */
    @Override
    public void onResume() {
        super.onResume();
        RealTimeChatService.registerListener(mServiceListener);
        if (mRequestId != null) {
            // If the request has finished, its stored result is processed; if no result was kept,
            // the request is dropped and the error dialog replaces the progress dialog.
            if (!RealTimeChatService.isRequestPending(mRequestId)) {
                RealTimeChatServiceResult result = RealTimeChatService.removeResult(mRequestId);
                if (result != null) {
                    Client.BunchCommand command = result.getCommand();
                    processSetAclResult(command);
                } else {
                    mRequestId = null;
                    dismissDialog(PROGRESS_DIALOG);
                    showDialog(ERROR_DIALOG);
                }
            } else {
                if (mTimeoutRunnable == null) {
                    mTimeoutRunnable = new TimeoutRunnable();
                }
                // A still-pending request gets a full new timeout counted from this resume,
                // because onPause removed the earlier one.
                mHandler.postDelayed(mTimeoutRunnable, REQUEST_TIMEOUT);
            }
        }
        // Runs on every resume, so a sync setting changed in system settings while away is
        // reflected here.
        setUpSyncCapability();
        EsAccount account = getAccount();
        // The entry view is recorded once and only with an account.
        if (!mViewNavigationRecorded && account != null) {
            InstrumentedActivity.recordViewNavigation(this, account, VIEW);
            mViewNavigationRecorded = true;
        }
    }

    /**
     * Undoes what onResume set up: pending timeout, loader observer, chat listener and progress
     * receiver.
     */
    @Override
    public void onPause() {
        super.onPause();
        mHandler.removeCallbacks(mTimeoutRunnable);
        if (mSettingLoader != null) {
            mSettingLoader.reset();
            mSettingLoader = null;
        }
        RealTimeChatService.unregisterListener(mServiceListener);
        unregisterReceiver(mUploadsProgressReceiver);
    }

    /**
     * Records leaving the view before the platform finishes the activity, and only when an account
     * is present.
     */
    @Override
    public void finish() {
        EsAccount account = getAccount();
        if (account != null) {
            InstrumentedActivity.recordReverseViewNavigation(this, account, VIEW);
        }
        super.finish();
    }

    /**
     * Save variables that need to persist between onPause and onResume.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only values that are set are written, and onCreate checks containsKey before reading
        // them back.
        super.onSaveInstanceState(outState);
        if (mRequestId != null) {
            outState.putInt("request_id", mRequestId);
        }
        if (mAclValueToSet != null) {
            outState.putString("acl_value", mAclValueToSet);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.preferences_menu, menu);
        return true;
    }

    /**
     * Only the help item is handled; it opens the help page for "plus_settings" in a viewer, and
     * any other item returns false so the platform handles it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.menu_help:
                Uri uri = HelpUrl.getHelpUrl(this, "plus_settings");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;
            default:
                handled = false;
                break;
        }

        return handled;
    }

    /**
     * Creates the dialog for the given id.
     *
     * @param id the dialog id
     * @param args Arguments for the dialog.
     */
    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
        // An unknown id returns null.
        Dialog dialog = null;
        if (id == PROGRESS_DIALOG) {
            ProgressDialog progressDialog = new ProgressDialog(this);
            dialog = progressDialog;
            progressDialog.setTitle(getString(R.string.realtimechat_acl_update_pending_title));
            progressDialog.setMessage(getString(R.string.realtimechat_acl_update_pending));
            // The progress dialog cannot be dismissed by the user, so it stays until a result or
            // the timeout replaces it.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        } else if (id == ERROR_DIALOG) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.realtimechat_acl_update_failed_title));
            builder.setMessage(getString(R.string.realtimechat_acl_update_failed));
            builder.setPositiveButton(android.R.string.ok, null);
            dialog = builder.create();
        } else if (id == UPLOAD_ALL_DIALOG) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.photo_upload_confirmation);
            // Both buttons call onClick on this activity, which tells them apart by the button
            // constant.
            builder.setPositiveButton(R.string.yes, this);
            builder.setNegativeButton(R.string.no, this);
            dialog = builder.create();
        }

        return dialog;
    }

    /**
     * Every registration through this activity sets the flag that the unregister override checks.
     */
    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        mIsReceiverRegistered = true;
        return super.registerReceiver(receiver, filter);
    }

    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        // Unregistering when nothing is registered is skipped, so onPause, the receiver and the
        // cancel path can all call this in any order.
        if (mIsReceiverRegistered) {
            mIsReceiverRegistered = false;
            super.unregisterReceiver(receiver);
        }
    }

    /**
     * {@link DialogInterface.OnClickListener} to handle upload confirmation
     * dialog positive button.
     */
    @Override
    public void onClick(DialogInterface dialog, int position) {
        // On the positive button the preference switches to cancel wording at once, and the
        // account name is inserted at the upload-all uri on a background task.
        switch (position) {
            case DialogInterface.BUTTON_POSITIVE:
            {
                mIsUploading = true;
                recordUserAction(Targets.Action.CS_SETTINGS_SYNC_ALL);
                Preference preference = findPreference(sSyncNowKey);
                preference.setTitle(R.string.photo_sync_preference_cancel_title);
                preference.setSummary(R.string.photo_upload_starting_summary);

                // Read on the UI thread and captured; account.getName() in the task assumes an
                // account was supplied.
                final EsAccount account = getAccount();
                AsyncTask<Void, Void, Void> uploadTask = new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... args) {
                        Context context = SettingsActivity.this;
                        Uri uri = PicasaFacade.get(context).getUploadAllUri();
                        ContentValues values = new ContentValues();
                        values.put("account", account.getName());
                        getContentResolver().insert(uri, values);
                        return null;
                    }
                };
                // The receiver is registered before the task is started, so progress broadcasts
                // caused by the insert can reach it.
                registerReceiver(mUploadsProgressReceiver, sMatchFilter);
                uploadTask.execute(new Void[] {null});
                break;
            }

            default:
                // We don't do any uploading.
                break;
        }
        // Runs for every button, so the confirmation dialog closes whether or not an upload was
        // started.
        dismissDialog(UPLOAD_ALL_DIALOG);
    }

    /**
     * Loads the picasa settings.
     */
    class SystemSettingLoader extends EsAsyncTaskLoader<Map<String, Integer>> {
        /**
         * Loads the photo provider's settings and upload state; the observer watches the settings
         * uri and its descendants and forces a reload whenever they change.
         */
        private final Uri mSettingsUri = PicasaFacade.get(getContext()).getSettingsUri();
        private boolean mObserverRegistered;
        private final ForceLoadContentObserver mObserver = new ForceLoadContentObserver();

        public SystemSettingLoader(Context context) {
            super(context);
        }

        /**
         * The observer is registered once per loader, but every start forces a fresh load.
         */
        @Override
        protected void onStartLoading() {
            if (!mObserverRegistered) {
                ContentResolver contentResolver = getContext().getContentResolver();
                contentResolver.registerContentObserver(mSettingsUri, true, mObserver);
                mObserverRegistered = true;
            }
            forceLoad();
        }

        /**
         * Runs on a background thread. Without a settings row the defaults are: auto upload off,
         * wifi-only on, roaming off, battery sync on and video wifi-only on.
         */
        @Override
        public Map<String, Integer> esLoadInBackground() {
            Map<String, Integer> results = new HashMap<String, Integer>();
            ContentResolver resolver = getContext().getContentResolver();

            int autoUploadEnabled = 0;
            int syncOnWiFiOnly = 1;
            int syncOnRoaming = 0;
            int syncOnBattery = 1;
            int videoSyncOnWiFiOnly = 1;
            Cursor settingsCursor = resolver.query(mSettingsUri,
                    PROJECTION_PICASA_SETTINGS, null, null, null);
            if (settingsCursor != null) {
                try {
                    if (settingsCursor.moveToFirst()) {
                        autoUploadEnabled = settingsCursor.getInt(0);
                        syncOnWiFiOnly = settingsCursor.getInt(1);
                        syncOnRoaming = settingsCursor.getInt(2);
                        syncOnBattery = settingsCursor.getInt(3);
                        videoSyncOnWiFiOnly = settingsCursor.getInt(4);
                    }
                } finally {
                    settingsCursor.close();
                }
            }

            results.put("auto_upload_enabled", autoUploadEnabled);
            results.put("sync_on_wifi_only", syncOnWiFiOnly);
            results.put("sync_on_roaming", syncOnRoaming);
            results.put("sync_on_battery", syncOnBattery);
            results.put("video_upload_wifi_only", videoSyncOnWiFiOnly);

            // Upload state comes from the first row of the account's upload-all query: it counts
            // as uploading when columns 1 and 2 differ, and an empty cursor means not uploading.
            Uri uri = SettingsActivity.this.getUploadUriWithAccount();
            Cursor cursor = resolver.query(uri, null, null, null, null);
            try {
                mIsUploading = cursor.getCount() != 0
                    && cursor.moveToFirst()
                    && cursor.getInt(1) != cursor.getInt(2);
            } finally {
                cursor.close();
            }

            // Preference and receiver changes must happen on the UI thread, so they are posted to
            // mHandler instead of running here.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mPhotoSyncEnabled) {
                        Preference syncNow = findPreference(sSyncNowKey);
                        String title;
                        String summary;
                        if (mIsUploading) {
                            title = getString(R.string.photo_sync_preference_cancel_title);
                            summary = getString(R.string.photo_upload_starting_summary);
                            // Registering here lets progress for an upload that started before
                            // this screen opened keep updating the summary.
                            registerReceiver(mUploadsProgressReceiver, sMatchFilter);
                        } else {
                            title = getString(R.string.photo_sync_preference_title);
                            summary = getString(R.string.photo_sync_preference_summary);
                            unregisterReceiver(mUploadsProgressReceiver);
                        }
                        syncNow.setTitle(title);
                        syncNow.setSummary(summary);
                    }
                }
            });
            return results;
        }

        /**
         * Each flag is compared with 1. The battery checkbox is inverted: a stored sync_on_battery
         * of 1 leaves it unchecked, matching the listener, which stores the negation of the
         * checkbox.
         */
        @Override
        public void deliverResult(Map<String, Integer> map) {
            super.deliverResult(map);
            if (map != null && mPhotoSyncEnabled) {
                CheckBoxPreference instantPreference = (CheckBoxPreference) findPreference(
                        sInstantUploadKey);
                Integer result =
                        map.get("auto_upload_enabled");
                instantPreference.setChecked(result == 1);

                CheckBoxPreference roamingPreference = (CheckBoxPreference)
                        findPreference(sRoamingUploadKey);
                result = map.get("sync_on_roaming");
                roamingPreference.setChecked(result == 1);

                CheckBoxPreference batteryPreference = (CheckBoxPreference)
                        findPreference(sOnBatteryKey);
                result = map.get("sync_on_battery");
                batteryPreference.setChecked(result != 1);

                ListPreference connectionPhotoPreference = (ListPreference)
                        findPreference(sConnectionPhotoKey);
                // For example, a stored 1 gives the WIFI_ONLY value with the wifi summary, and a
                // stored 0 gives WIFI_OR_MOBILE with the mobile summary.
                result = map.get("sync_on_wifi_only");
                String value;
                int defValue;
                if (result == 1) {
                    value = SettingsActivity.PHOTO_CONNECTION_PREFERENCE_WIFI;
                    defValue = R.string.photo_connection_preference_summary_wifi;
                } else {
                    value = SettingsActivity.PHOTO_CONNECTION_PREFERENCE_MOBILE;
                    defValue = R.string.photo_connection_preference_summary_mobile;
                }
                connectionPhotoPreference.setSummary(defValue);
                connectionPhotoPreference.setValue(value);

                ListPreference connectionVideoPreference = (ListPreference)
                        findPreference(sConnectionVideoKey);
                result = map.get("video_upload_wifi_only");
                if (result == 1) {
                    value = SettingsActivity.PHOTO_CONNECTION_PREFERENCE_WIFI;
                    defValue = R.string.video_connection_preference_summary_wifi;
                } else {
                    value = SettingsActivity.PHOTO_CONNECTION_PREFERENCE_MOBILE;
                    defValue = R.string.video_connection_preference_summary_mobile;
                }
                connectionVideoPreference.setSummary(defValue);
                connectionVideoPreference.setValue(value);
            }
        }

        /**
         * Unregistering here keeps the observer from triggering loads after the activity has let
         * the loader go.
         */
        @Override
        protected void onAbandon() {
            if (mObserverRegistered) {
                getContext().getContentResolver().unregisterContentObserver(mObserver);
                mObserverRegistered = false;
            }
        }

        /**
         * onPause calls reset, which reaches this method and unregisters the observer.
         */
        @Override
        protected void onReset() {
            onAbandon();
        }
    }

    /**
     * Assigned only in debug builds, which are also the only builds that attach the listener
     * reading it.
     */
    private String mCurrentBackend;

    /**
     * A new string that differs from the start-up backend logs the account out of realtime chat;
     * returning true lets the preference save the new value.
     */
    private class BackendPreferenceChangeListener implements
            Preference.OnPreferenceChangeListener {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            if (newValue instanceof String && !mCurrentBackend.equals(newValue)) {
                EsAccount account =
                    getIntent().getParcelableExtra("account");
                RealTimeChatService.logOut(SettingsActivity.this, account);
            }
            return true;
        }
    }

    /**
     * Each branch records an analytics action when an account exists, then writes the setting
     * through InstantUpload on a background task; returning true lets the preference store the new
     * value.
     */
    class PhotoPreferenceChangeListener implements Preference.OnPreferenceChangeListener {
        @Override
        public boolean onPreferenceChange(final Preference preference, Object newValue) {
            String key = preference.getKey();
            if (TextUtils.equals(sInstantUploadKey, key)) {
                final EsAccount account = getIntent().getParcelableExtra("account");
                final Boolean enableInstantUpload = (Boolean) newValue;
                recordUserAction(enableInstantUpload
                        ? Targets.Action.CS_SETTINGS_OPTED_IN
                        : Targets.Action.CS_SETTINGS_OPTED_OUT);
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... args) {
                        InstantUpload.enableInstantUpload(SettingsActivity.this, account,
                                enableInstantUpload);
                        return null;
                    }
                }.execute((Void[]) null);
            } else if (TextUtils.equals(sRoamingUploadKey, key)) {
                final Boolean enableRoamingUpload = (Boolean) newValue;
                recordUserAction(enableRoamingUpload
                        ? Targets.Action.CS_SETTINGS_ROAMING_ENABLED
                        : Targets.Action.CS_SETTINGS_ROAMING_DISABLED);
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... args) {
                        InstantUpload.setRoamingUploadSetting(SettingsActivity.this,
                                enableRoamingUpload);
                        return null;
                    }
                }.execute((Void[]) null);
            } else if (TextUtils.equals(sOnBatteryKey, key)) {
                // The checkbox means "don't sync on battery", so its negation is stored; this
                // branch records no analytics action.
                final Boolean dontSyncOnBattery = (Boolean) newValue;
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... param) {
                        InstantUpload.setOnBatterySetting(SettingsActivity.this, !dontSyncOnBattery);
                        return null;
                    }
                }.execute((Void[]) null);
            } else if (TextUtils.equals(sConnectionPhotoKey, key)) {
                int descriptionId;
                String newValueString = ((String)newValue);
                Boolean wifiOnly = null;
                if (TextUtils.equals(newValueString, PHOTO_CONNECTION_PREFERENCE_WIFI)) {
                    recordUserAction(Targets.Action
                            .CS_SETTINGS_UPLOAD_VIA_PHOTOS_AND_VIDEOS_VIA_WIFI_ONLY);
                    descriptionId = R.string.photo_connection_preference_summary_wifi;
                    wifiOnly = true;
                } else if (TextUtils.equals(newValueString, PHOTO_CONNECTION_PREFERENCE_MOBILE)) {
                    recordUserAction(Targets.Action
                            .CS_SETTINGS_UPLOAD_VIA_PHOTOS_AND_VIDEOS_VIA_MOBILE);
                    descriptionId = R.string.photo_connection_preference_summary_mobile;
                    wifiOnly = false;
                } else {
                    // An unrecognised value leaves the summary alone and writes nothing, yet the
                    // preference still accepts it.
                    descriptionId = -1;
                }

                if (descriptionId != -1) {
                    preference.setSummary(getString(descriptionId));
                }

                if (wifiOnly != null) {
                    final Boolean wifiOnlyValue = wifiOnly;
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... args) {
                            InstantUpload.setPhotoWiFiOnlySetting(SettingsActivity.this,
                                    wifiOnlyValue);
                            return null;
                        }
                    }.execute((Void[]) null);
                }
            } else if (TextUtils.equals(sConnectionVideoKey, key)) {
                // Same steps as the photo branch, but with the video summaries, video analytics
                // actions and the video wifi-only setter.
                int descriptionId;
                String newValueString = ((String)newValue);
                Boolean wifiOnly = null;
                if (TextUtils.equals(newValueString, PHOTO_CONNECTION_PREFERENCE_WIFI)) {
                    recordUserAction(Targets.Action
                            .CS_SETTINGS_UPLOAD_VIA_VIDEOS_VIA_WIFI_ONLY);
                    descriptionId = R.string.video_connection_preference_summary_wifi;
                    wifiOnly = true;
                } else if (TextUtils.equals(newValueString, PHOTO_CONNECTION_PREFERENCE_MOBILE)) {
                    recordUserAction(Targets.Action
                            .CS_SETTINGS_UPLOAD_VIA_VIDEOS_VIA_MOBILE);
                    descriptionId = R.string.video_connection_preference_summary_mobile;
                    wifiOnly = false;
                } else {
                    descriptionId = -1;
                }

                if (descriptionId != -1) {
                    preference.setSummary(getString(descriptionId));
                }

                if (wifiOnly != null) {
                    final Boolean wifiOnlyValue = wifiOnly;
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... args) {
                            InstantUpload.setVideoWiFiOnlySetting(SettingsActivity.this,
                                    wifiOnlyValue);
                            return null;
                        }
                    }.execute((Void[]) null);
                }
            }
            return true;
        }
    }

    /**
     * Fires REQUEST_TIMEOUT after a request or a resume unless removed first, and swaps the
     * progress dialog for the error dialog.
     */
    class TimeoutRunnable implements Runnable {
        @Override
        public void run() {
            dismissDialog(PROGRESS_DIALOG);
            showDialog(ERROR_DIALOG);
        }
    }

    /**
     * Class used to listen for preference changes for the Android contact
     * sync feature.
     */
    class ContactsSyncPreferenceChangeListener implements Preference.OnPreferenceChangeListener {
        /**
         * Fixed at construction from the intent's account, which may be null.
         */
        private final EsAccount mAccount;

        /**
         * Constructor.
         *
         * @param account the account whose contacts sync setting is changed.
         */
        ContactsSyncPreferenceChangeListener(EsAccount account) {
            mAccount = account;
        }

        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // The stored setting is reread so that a save and a sync request happen only on a real
            // change; returning true lets the checkbox update.
            final boolean newSetting = (Boolean) newValue;
            final boolean oldSetting = EsAccountsData.isContactsSyncEnabled(SettingsActivity.this,
                    mAccount);
            if (oldSetting != newSetting) {
                EsAccountsData.saveContactsSyncPreference(SettingsActivity.this, mAccount,
                        newSetting);
                AndroidContactsSync.requestSync(SettingsActivity.this);
            }
            return true;
        }
    }

    /**
     * Sets up if syncing is supported for the account.
     */
    private void setUpSyncCapability() {
        // Photo sync counts as enabled only with an account whose automatic sync is on for the
        // photo provider's authority.
        EsAccount account = getAccount();
        PicasaFacade facade = PicasaFacade.get(this);
        String authority = facade.getAuthority();
        PreferenceScreen rootPreference = getPreferenceScreen();
        mPhotoSyncEnabled = account != null && ContentResolver.getSyncAutomatically(
                AccountsUtil.newAccount(account.getName()), authority);
        // Both categories are removed and exactly one is added back, so repeated resumes never
        // show both.
        rootPreference.removePreference(mPhotoCategory);
        rootPreference.removePreference(mPhotoDisabledCategory);
        if (mPhotoSyncEnabled) {
            rootPreference.addPreference(mPhotoCategory);
            Preference instantUpload = findPreference(sInstantUploadKey);
            instantUpload.setSummary(getString(R.string.photo_instant_upload_preference_summary));
            // Each enabled resume starts a new loader; onPause has already reset the previous one.
            mSettingLoader = new SystemSettingLoader(this);
            mSettingLoader.startLoading();
        } else {
            rootPreference.addPreference(mPhotoDisabledCategory);
            // The disabled summary names the photo provider label.
            String label = getString(R.string.es_google_photo_provider);
            String summary = getString(R.string.photo_sync_disabled_summary, label);

            Preference syncDisabledPreference = findPreference(sSyncDisabledKey);
            syncDisabledPreference.setSummary(summary);
        }
    }

    /**
     * Handles the result of a set-acl request.
     *
     * @param command the Realtime Chat protobuf command.
     */
    private void processSetAclResult(final Client.BunchCommand command) {
        // Clearing the id first means mServiceListener ignores any later response for this
        // request.
        mRequestId = null;
        if (command.hasSetAclsResponse()) {
            Client.SetAclsResponse response = command.getSetAclsResponse();
            // Success needs a set-visibility response with status OK; anything else falls through
            // to the error path below.
            if (response != null && response.hasStatus() &&
                    (response.getStatus() == Data.ResponseStatus.OK)) {
                String key = getString(R.string.realtimechat_acl_key);
                ListPreference aclListPreference = (ListPreference) findPreference(key);
                // The list preference does not persist this value itself, so it is also written to
                // the default shared preferences under the same key.
                aclListPreference.setValue(mAclValueToSet);

                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(getString(R.string.realtimechat_acl_key), mAclValueToSet);
                editor.commit();
                dismissDialog(PROGRESS_DIALOG);
                // The timeout is removed here on success, and below on failure before the error
                // dialog is shown.
                mHandler.removeCallbacks(mTimeoutRunnable);
                return;
            }
        }
        // Removing the timeout before showing the error keeps TimeoutRunnable from showing the
        // dialogs again.
        mHandler.removeCallbacks(mTimeoutRunnable);
        dismissDialog(PROGRESS_DIALOG);
        showDialog(ERROR_DIALOG);
    }

    /**
     * Preference listener that initiates a change in the acl setting.
     */
    class AclPreferenceChangeListener implements Preference.OnPreferenceChangeListener {
        /**
         * Always returns false, so the shown value changes only after processSetAclResult confirms
         * the request.
         */
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            if (newValue instanceof String) {
                String acl = (String) newValue;
                // Each of the three known values maps to the number passed to setAcl, in the order
                // anyone 1, my circles 3, extended circles 2; any other string stays -1 and only
                // logs a warning.
                int aclValue = -1;
                if (acl.equals(getString(R.string.key_acl_setting_anyone))) {
                    aclValue = 1;
                } else if (acl.equals(getString(R.string.key_acl_setting_my_circles))) {
                    aclValue = 3;
                } else if (acl.equals(getString(R.string.key_acl_setting_extended_circles))) {
                    aclValue = 2;
                }
                if (aclValue != -1) {
                    mAclValueToSet = acl;
                    if (EsLog.isLoggable("SettingsActivity", Log.DEBUG)) {
                        Log.d("SettingsActivity", "Changing acl to " + newValue);
                    }
                    EsAccount account = getIntent().getParcelableExtra("account");
                    // The returned id is matched against incoming responses and saved across
                    // recreation.
                    mRequestId = RealTimeChatService.setAcl(SettingsActivity.this, account, aclValue);
                    showDialog(PROGRESS_DIALOG, null);
                    // A new timeout is posted for each request. After REQUEST_TIMEOUT it swaps the
                    // progress dialog for the error dialog, unless processSetAclResult removes it
                    // first.
                    mTimeoutRunnable = new TimeoutRunnable();
                    mHandler.postDelayed(mTimeoutRunnable, REQUEST_TIMEOUT);
                } else {
                    if (EsLog.isLoggable("SettingsActivity", Log.WARN)) {
                        Log.w("SettingsActivity", "Invalid ACL value (" + acl + ")");
                    }
                }

            }
            return false;
        }
    }

    /**
     * Returns the upload uri with the account parameter set.
     *
     * @return picasa upload uri
     */
    private Uri getUploadUriWithAccount() {
        // Appends an "account" query parameter holding the account name to the upload-all uri, so
        // an account must be present.
        EsAccount account = getAccount();
        PicasaFacade facade = PicasaFacade.get(this);
        Uri.Builder builder = facade.getUploadAllUri().buildUpon();
        builder.appendQueryParameter("account", account.getName());
        return builder.build();
    }

    /**
     * Put {@link EsAccount} for all intents targeting this package in the
     * {@link PreferenceScreen}.
     *
     * @param group preference group
     * @param account account
     */
    private void putAccountExtra(PreferenceGroup group, EsAccount account) {
        // Walks the whole tree depth first, adding the account to each intent that names a
        // component in this package and descending into nested groups.
        int count = group.getPreferenceCount();
        for (int i = 0; i < count; i++) {
            Preference preference = group.getPreference(i);
            final Intent intent = preference.getIntent();
            if (intent != null && inMyPackage(intent)) {
                intent.putExtra("account", account);
            }
            if (preference instanceof PreferenceGroup) {
                putAccountExtra((PreferenceGroup)preference, account);
            }
        }
    }

    /**
     * Returns true if the {@link ComponentName} of the {@link Intent} is same
     * as the host package
     *
     * @param intent intent to verify with
     * @return true if it's in the same package
     */
    private boolean inMyPackage(Intent intent) {
        // Intents without an explicit component never count as in-package, so they get no account
        // extra.
        final ComponentName component = intent.getComponent();
        return component != null && TextUtils.equals(getPackageName(), component.getPackageName());
    }

    /**
     * Records the user action
     *
     * @param action the user action.
     */
    private void recordUserAction(Targets.Action action) {
        // Does nothing when no account was supplied, since analytics are recorded per account.
        EsAccount account = getAccount();
        if (account != null) {
            EsAnalytics.recordUserAction(SettingsActivity.this, account, action);
        }
    }
}
