/*
 * Shows and edits the account's location sharing switch and the audience allowed to see its best
 * available location, and saves each change through EsService as soon as it is made. Settings come
 * from a recently saved copy in DeviceLocationSettings when one exists, and otherwise from an
 * EsService getSettings request. Another app can open the screen with the LOCATION_PLUS_SETTINGS
 * action; onCreate then checks the caller, and the activity result reports the saved switch.
 * Pending load and save request ids survive pause and recreation. The service listener is only
 * registered while the activity is resumed, so onResume collects results that finished in the
 * meantime. Each edit changes the current fields, then either becomes the last saved baseline or
 * is rolled back to it.
 */
package com.google.android.apps.plus.settings;

import android.accounts.Account;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.EsAnalytics;
import com.google.android.apps.plus.analytics.OzActions;
import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.content.AccountSettingsData;
import com.google.android.apps.plus.content.AudienceData;
import com.google.android.apps.plus.content.CircleData;
import com.google.android.apps.plus.content.DeviceLocationSettings;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.PersonData;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.util.GmsLocationReportingUtils;
import com.google.android.apps.plus.util.HelpUrl;
import com.google.android.apps.plus.util.PeopleUtils;
import com.google.android.apps.plus.util.Property;

import java.util.ArrayList;
import java.util.List;

/**
 * Also serves as the button listener for the dialog that confirms turning location sharing on.
 */
public class DeviceLocationSettingsActivity extends BaseSettingsActivity implements
    DialogInterface.OnClickListener {
    /**
     * Preference keys are read from resources on the first onCreate. Because they are static,
     * every instance shares them and they are read once per process.
     */
    private static String sLocationSharingEnabledKey;
    private static String sBestAvailableManageAclKey;
    private static String sNoNetworkKey;
    private static String sLearnMoreKey;
    private static String sLocationReportingSettingsKey;
    private EsAccount mAccount;
    /**
     * Id of the outstanding getSettings request, or null when there is none. It is kept in the
     * saved state so a recreated activity can still match the callback or collect the stored
     * result.
     */
    private Integer mGetSettingsRequestId;
    /**
     * Id of the outstanding save request, or null when there is none. It is kept across recreation
     * in the same way as the load id.
     */
    private Integer mSaveSettingsRequestId;
    /**
     * True only when started with the LOCATION_PLUS_SETTINGS action. In that case each baseline
     * update also sets the activity result.
     */
    private boolean mCalledFromExternalApp;
    /**
     * False after a failed load. setupPreferences then shows the retryable no-network screen
     * instead of the settings.
     */
    private boolean mSettingsLoaded;
    /**
     * Current values shown in the UI. During a save they may be ahead of the server.
     */
    private AudienceData mBestLocationAudience;
    private boolean mIsLocationSharingEnabled;
    /**
     * Baseline confirmed by the last successful load or save. A failed or cancelled change is
     * rolled back to it, and dependent preferences are enabled from it.
     */
    private boolean mLastSavedLocationSharingEnabled;
    private AudienceData mLastSavedBestLocationAudience;
    /**
     * Only receives callbacks between onResume and onPause. Results that arrive while the activity
     * is paused are picked up in onResume.
     */
    private final EsServiceListener mServiceListener = new EsServiceListener() {

        public final void onGetSettings(int requestId, EsAccount account, AccountSettingsData settings, ServiceResult serviceResult) {
            // The id must match, so callbacks for another account or for an older or foreign
            // request are ignored.
            if (account.equals(mAccount) && mGetSettingsRequestId != null
                    && mGetSettingsRequestId == requestId) {
                mGetSettingsRequestId = null;
                if (!serviceResult.hasError() && settings != null) {
                    mIsLocationSharingEnabled = settings.isLocationSharingEnabled();
                    mBestLocationAudience =
                            PeopleUtils.normalizeAudience(
                                    settings.getBestAvailableLocationSharingAudience());
                    mSettingsLoaded = true;
                    updateLastSavedSettings();
                } else {
                    // With no loaded settings, setupPreferences builds the no-network screen,
                    // where a tap retries the load.
                    mSettingsLoaded = false;

                }
                setupPreferences();
                dismissDialog(DIALOG_LOADING);
            }
        }

        public final void onSaveLocationSharingSettings(int requestId, EsAccount account, ServiceResult serviceResult) {
            if (account.equals(mAccount)) {
              handleSaveComplete(requestId, serviceResult);
            }
        }
    };

    /**
     * Shared by the listener callback and onResume. Clearing the id first means a result is
     * handled once, even if both paths see it.
     */
    private void handleSaveComplete(int requestId, ServiceResult serviceResult) {
        if (mSaveSettingsRequestId != null && mSaveSettingsRequestId == requestId) {
            mSaveSettingsRequestId = null;
            // A null result counts as success; onResume passes one when the service kept no result
            // for the request.
            if (serviceResult != null && serviceResult.hasError()) {
                Toast.makeText(this, R.string.save_settings_error, Toast.LENGTH_SHORT).show();
                revertToLastSaved();
            } else {
                updateLastSavedSettings();
                // Hands the confirmed values to DeviceLocationSettings, which loadSettings
                // consults before asking the server.
                DeviceLocationSettings.onSettingsSaved(mLastSavedLocationSharingEnabled,
                        mLastSavedBestLocationAudience);
            }
            dismissDialog(DeviceLocationSettingsActivity.DIALOG_SAVING);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent startIntent = getIntent();
        // Only external callers use this action, and they get the validation and result-code
        // contract below.
        mCalledFromExternalApp = "com.google.android.apps.plus.LOCATION_PLUS_SETTINGS".equals(
                startIntent.getAction());

        if (mCalledFromExternalApp) {
            boolean good = true;
            // A missing version extra reads as 0 and is rejected like a missing account. Only
            // contract version 1 is accepted; anything higher gets its own result code.
            int contractVersion = startIntent.getIntExtra("version",
                    0);

            Parcelable parcelable = startIntent.getParcelableExtra("account");
            if (contractVersion == 0 || !(parcelable instanceof Account)) {
                good = false;
                setResult(2);
            } else if (contractVersion > 1) {
                good = false;
                setResult(3);
            } else {
                // getCallingActivity is null when the caller did not use startActivityForResult.
                // Without a calling package no signature check is possible, so the request is
                // rejected.
                ComponentName callingActivity = getCallingActivity();
                String callingPackageName = callingActivity != null ? callingActivity.getPackageName() : null;
                if (callingPackageName == null) {
                    good = false;
                    setResult(2);
                } else {
                    // Only an app signed with the same certificate as this package may use the
                    // external entry point.
                    int i = getPackageManager().checkSignatures(getPackageName(), callingPackageName);
                    if (i != PackageManager.SIGNATURE_MATCH) {
                        good = false;
                        setResult(4);
                    } else {
                        String accountName = ((Account) parcelable).name;
                        EsAccount activeAccount = EsService.getActiveAccount(getApplicationContext());
                        // The account in the request must be the active account and must not be a
                        // plus page.
                        if (activeAccount == null || !TextUtils.equals(activeAccount.getName(),
                                accountName) || activeAccount.isPlusPage()) {
                            good = false;
                            setResult(1);
                        } else if (!Property.ENABLE_LOCATION_SHARING.getBoolean()) {
                            good = false;
                            setResult(5);
                        }
                    }
                }
            }
            // Each rejection has already set its own result code, so the caller sees that code
            // when the activity finishes.
            if (!good) {
                finish();
                return;
            } else {
                mAccount = EsService.getActiveAccount(getApplicationContext());
            }
        } else if (!Property.ENABLE_LOCATION_SHARING.getBoolean()) {
            finish();
            return;
        } else {
            mAccount = getAccountFromIntent();
            if (mAccount == null) {
                Toast.makeText(this, getString(R.string.not_signed_in), Toast.LENGTH_LONG).show();
                finish();
                return;
            } else if (mAccount.isPlusPage()) {
                finish();
                return;
            }
        }

        if (sLocationSharingEnabledKey == null) {
            sLocationSharingEnabledKey = getString(R.string.device_location_enable_sharing_key);
            sBestAvailableManageAclKey = getString(R.string.device_location_best_available_manage_acl_key);
            sNoNetworkKey = getString(R.string.device_location_no_network_key);
            sLearnMoreKey = getString(R.string.device_location_learn_more_preference_key);
            sLocationReportingSettingsKey = getString(R.string.device_location_reporting_settings_key);
        }

        // Request ids are restored only when they were saved, so a null id still means there is no
        // pending request.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("get_settings_request_id")) {
                mGetSettingsRequestId = savedInstanceState.getInt("get_settings_request_id");
            }
            if (savedInstanceState.containsKey("save_settings_request_id")) {
                mSaveSettingsRequestId = savedInstanceState.getInt("save_settings_request_id");
            }

            mSettingsLoaded = savedInstanceState.getBoolean("settings_loaded", false);

            // The values are read back only after a successful load. Otherwise onResume reloads,
            // and any stale values are not used.
            if (mSettingsLoaded) {
                mIsLocationSharingEnabled = savedInstanceState.getBoolean("location_sharing_enabled");
                mBestLocationAudience = savedInstanceState.getParcelable("best_location_audience");

                mLastSavedLocationSharingEnabled = savedInstanceState.getBoolean("saved_location_sharing_enabled");
                mLastSavedBestLocationAudience = savedInstanceState.getParcelable("saved_best_location_audience");
            }
        }
    }

    @Override
    protected final EsAccount getAccount() {
        return mAccount;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering before the checks below means a request that ends from now on reaches the
        // listener. A request that ended earlier is found through isRequestPending.
        EsService.registerListener(mServiceListener);

        // No load is in flight. Already loaded values are redrawn; otherwise a load starts.
        if (mGetSettingsRequestId == null) {
            if (mSettingsLoaded) {
                setupPreferences();
            } else {
                loadSettings();
            }
        } else if (!EsService.isRequestPending(mGetSettingsRequestId)) {
            ServiceResult result = EsService.removeResult(mGetSettingsRequestId);
            if (result == null || !result.hasError()) {
                loadSettings();
            } else {
                mGetSettingsRequestId = null;
                mSettingsLoaded = false;
                setupPreferences();
                dismissDialog(DIALOG_LOADING);
            }
        }
        if (mSaveSettingsRequestId != null && !EsService.isRequestPending(mSaveSettingsRequestId)) {
            // Pick up result if service call finished while we were paused.
            ServiceResult result = EsService.removeResult(mSaveSettingsRequestId);
            handleSaveComplete(mSaveSettingsRequestId, result);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pending request ids stay set, so onResume can still collect these results later.
        EsService.unregisterListener(mServiceListener);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mGetSettingsRequestId != null) {
            outState.putInt("get_settings_request_id", mGetSettingsRequestId);
        }
        if (mSaveSettingsRequestId != null) {
            outState.putInt("save_settings_request_id", mSaveSettingsRequestId);
        }

        // Audiences are stored only when non-null; a missing key reads back as null in onCreate.
        if (mBestLocationAudience != null) {
            outState.putParcelable("best_location_audience", mBestLocationAudience);
        }

        outState.putBoolean("settings_loaded", mSettingsLoaded);
        outState.putBoolean("location_sharing_enabled", mIsLocationSharingEnabled);

        if (mLastSavedBestLocationAudience != null) {
            outState.putParcelable("saved_best_location_audience", mLastSavedBestLocationAudience);
        }
        outState.putBoolean("saved_location_sharing_enabled", mLastSavedLocationSharingEnabled);
    }

    /**
     * When recently saved values exist, they become the baseline at once, with no server round
     * trip and no loading dialog. Otherwise a getSettings request starts, and its reply arrives in
     * onGetSettings or in onResume.
     */
    private void loadSettings() {
        DeviceLocationSettings recentlySavedSettings = DeviceLocationSettings.getRecentlySavedSettings();
        if (recentlySavedSettings != null) {
            if (EsLog.isLoggable("DeviceLocationSettings", Log.DEBUG)) {
                Log.d("DeviceLocationSettings", "loadSettings - recently saved");
            }
            mIsLocationSharingEnabled = recentlySavedSettings.isLocationSharingEnabled;
            mBestLocationAudience = recentlySavedSettings.bestAvailableLocationAudience;
            mSettingsLoaded = true;
            updateLastSavedSettings();
            setupPreferences();
        } else {
            if (EsLog.isLoggable("DeviceLocationSettings", Log.DEBUG)) {
                Log.d("DeviceLocationSettings", "loadSettings - from server");
            }
            mGetSettingsRequestId = EsService.getSettings(getApplicationContext(), mAccount);
            showDialog(DIALOG_LOADING);
        }
    }

    /**
     * Sends the current switch and audience. The baseline stays unchanged until handleSaveComplete
     * sees the result, and the non-cancelable saving dialog blocks further edits until then.
     */
    private void saveSettings() {
        AudienceData audience = mBestLocationAudience;
        mSaveSettingsRequestId = EsService.saveLocationSharingSettings(getApplicationContext(), mAccount, mIsLocationSharingEnabled,
                1, audience);
        showDialog(DeviceLocationSettingsActivity.DIALOG_SAVING);
    }

    /**
     * Takes the current values as the confirmed baseline. For external callers the activity result
     * follows the saved switch: -1 (RESULT_OK) when enabled, 0 (RESULT_CANCELED) when disabled,
     * with the same state as the "location_sharing_enabled" extra.
     */
    private void updateLastSavedSettings() {
        mLastSavedLocationSharingEnabled = mIsLocationSharingEnabled;
        mLastSavedBestLocationAudience = mBestLocationAudience;
        if (mCalledFromExternalApp) {
            setResult(mLastSavedLocationSharingEnabled ? -1 : 0, new Intent()
                    .putExtra("location_sharing_enabled", mLastSavedLocationSharingEnabled));
        }
        updateEnabledStates();
    }

    /**
     * Follows the saved switch, not the current one, so turning sharing on only enables the
     * audience and reporting preferences after the server confirms. findPreference is null-checked
     * because these preferences may be absent on the no-network screen or after removal.
     */
    private void updateEnabledStates() {
        Preference bestAvailableAcl = findPreference(sBestAvailableManageAclKey);
        if (bestAvailableAcl != null) {
            bestAvailableAcl.setEnabled(mLastSavedLocationSharingEnabled);
        }
        Preference locationReportingSettings = findPreference(sLocationReportingSettingsKey);
        if (locationReportingSettings != null) {
            locationReportingSettings.setEnabled(mLastSavedLocationSharingEnabled);
        }
    }

    /**
     * Rebuilding the screen is what resets the checkbox, which the change listener had already
     * flipped to the rejected value.
     */
    private void revertToLastSaved() {
        mIsLocationSharingEnabled = mLastSavedLocationSharingEnabled;
        mBestLocationAudience = mLastSavedBestLocationAudience;
        setupPreferences();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is CHANGE_AUDIENCE from the audience picker. A picked audience is
        // normalized and saved right away.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    if (data != null) {
                        mBestLocationAudience = PeopleUtils.normalizeAudience(
                                (AudienceData) data.getParcelableExtra("audience"));
                        saveSettings();
                        if (EsLog.isLoggable("DeviceLocationSettings", Log.DEBUG)) {
                            Log.d("DeviceLocationSettings", "Chose audience - saveSettings");
                        }
                        logAction(OzActions.SET_CURRENT_LOCATION_ACL);
                    }
                    break;
            }
        }
    }

    /**
     * Clears and re-adds the whole screen on each call, so repeated calls after loads, saves or
     * reverts never duplicate preferences.
     */
    private void setupPreferences() {
        PreferenceScreen prefScreen = getPreferenceScreen();
        if (prefScreen != null) {
            prefScreen.removeAll();
        }

        if (mSettingsLoaded) {
            addPreferencesFromResource(R.xml.device_location_preferences);
            Preference learnMore = findPreference(sLearnMoreKey);
            learnMore.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public final boolean onPreferenceClick(Preference preference) {
                    String url = getResources().getString(R.string.url_param_help_location);
                    Uri uri = HelpUrl.getHelpUrl(getApplicationContext(), url);
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    startActivity(intent);
                    return true;
                }
            });

            CheckBoxPreference locationSharingEnabledPref = (CheckBoxPreference) findPreference(sLocationSharingEnabledKey);
            locationSharingEnabledPref.setChecked(mIsLocationSharingEnabled);
            // Runs after setChecked so the switch already reflects the loaded value.
            hookMasterSwitch(null, locationSharingEnabledPref);
            locationSharingEnabledPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public final boolean onPreferenceChange(Preference preference, Object o) {
                    // Turning sharing on first needs confirmation in
                    // DIALOG_ENABLE_LOCATION_SHARING, while turning it off saves at once.
                    // Returning true lets the checkbox show the new value straight away; a
                    // rejected change is undone by revertToLastSaved.
                    boolean enable = ((Boolean) o).booleanValue();
                    if (enable) {
                        showDialog(DIALOG_ENABLE_LOCATION_SHARING);
                    } else {
                        mIsLocationSharingEnabled = false;
                        saveSettings();
                        if (EsLog.isLoggable("DeviceLocationSettings", Log.DEBUG)) {
                            Log.d("DeviceLocationSettings", "Locating sharing disabled - saveSettings");
                        }
                        logAction(OzActions.DISABLE_CURRENT_LOCATION);
                    }
                    return true;
                }
            });

            String aclSummary;
            Preference bestAvailableAcl = findPreference(sBestAvailableManageAclKey);
            // Opens the audience picker on the current audience; the chosen audience returns
            // through onActivityResult.
            bestAvailableAcl.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public final boolean onPreferenceClick(Preference preference) {
                    Intent intent = Intents.getEditAudienceActivityIntent(
                                DeviceLocationSettingsActivity.this, mAccount,
                                getString(R.string.device_location_acl_picker_title),
                                mBestLocationAudience,
                                5,
                                false,
                                true,
                                true,
                                false,
                                false,
                                true);

                    startActivityForResult(intent, DeviceLocationSettingsActivity.CHANGE_AUDIENCE);
                    return true;
                }
            });

            Resources resources;
            AudienceData audience;
            String unknownName;
            List<String> names;
            boolean hasLongName;
            String item;
            // A null or empty audience is summarized as "no one". Otherwise the circle names come
            // first, then the people, with blanks replaced by the email or by the platform's
            // unknown-name string.
            if (mBestLocationAudience == null || PeopleUtils.isEmpty(mBestLocationAudience)) {
                aclSummary = getString(R.string.device_location_acl_no_one);
            } else {
                audience = mBestLocationAudience;
                resources = getResources();
                unknownName = resources.getString(android.R.string.unknownName);
                names = new ArrayList<String>();
                hasLongName = false;
                for (CircleData keyAndName : audience.getCircles()) {
                    item = keyAndName.getName();
                    if (TextUtils.isEmpty(item)) {
                        item = unknownName;
                    }
                    names.add(item);
                    // Overwritten on each circle, so it ends true only when the audience has three
                    // or more circles.
                    hasLongName = names.size() > 2;
                }
                for (PersonData keyAndName : audience.getUsers()) {
                    String name = keyAndName.getName();
                    String email = keyAndName.getEmail();
                    if (TextUtils.isEmpty(name)) {
                        if (!TextUtils.isEmpty(email)) {
                            name = email;
                        } else {
                            name = unknownName;
                        }
                    }
                    names.add(name);
                }
                // Four or more names use the first two plus either a count or no count. For
                // example, 2 circles and 3 people give 5 names, and the summary uses names 0 and 1
                // with a count of 3. With 3 circles and 1 person, hasLongName is true and the
                // no-count form is used.
                switch (names.size()) {
                    default:
                        if (hasLongName) {
                            aclSummary = resources.getString(R.string.device_location_more_than_three_no_count, names.get(0), names.get(1));
                        } else {
                            aclSummary = resources.getString(R.string.device_location_more_than_three_with_count, names.get(0), names.get(1), names.size() - 2);
                        }
                        break;
                    case 3:
                        aclSummary = resources.getString(R.string.device_location_three_acl_entries, names.get(0), names.get(1), names.get(2));
                        break;
                    case 2:
                        aclSummary = resources.getString(R.string.device_location_two_acl_entries, names.get(0), names.get(1));
                        break;
                    case 1:
                        aclSummary = names.get(0);
                        break;
                    case 0:
                        aclSummary = "";
                }
            }
            bestAvailableAcl.setSummary(aclSummary);

            Preference locationReportingSettings = findPreference(sLocationReportingSettingsKey);
            // A null intent means location reporting settings cannot be opened, so the preference
            // is removed. The account name is put into the summary only when the intent exists.
            Intent intent = GmsLocationReportingUtils.getLocationReportingSettingsIntent(this);
            if (intent != null) {
                locationReportingSettings.setSummary(getString(R.string.location_reporting_settings_summary, mAccount.getName()));
                final Intent finalIntent = intent;
                locationReportingSettings.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public final boolean onPreferenceClick(Preference preference) {
                        startActivity(finalIntent);
                        return true;
                    }
                });
            } else {
                getPreferenceScreen().removePreference(locationReportingSettings);
            }
        } else {
            // Shown after a failed load. Its single preference retries loadSettings.
            addPreferencesFromResource(R.xml.device_location_preferences_no_network);
            Preference noNetwork = findPreference(sNoNetworkKey);
            noNetwork.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public final boolean onPreferenceClick(Preference preference) {
                    loadSettings();
                    return true;
                }
            });
        }
        // Needed because the preferences were just recreated from XML and lost their enabled
        // state.
        updateEnabledStates();
    }

    /**
     * Dialog ids and the activity request code live in separate namespaces, so CHANGE_AUDIENCE can
     * share the value 1 with DIALOG_LOADING.
     */
    private static final int DIALOG_LOADING = 1;
    private static final int DIALOG_SAVING = 2;
    private static final int DIALOG_ENABLE_LOCATION_SHARING = 3;
    private static final int CHANGE_AUDIENCE = 1;
    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
        ProgressDialog progressDialog;
        AlertDialog.Builder alertDialogBuilder;
        Dialog dialog = null;

        switch (id) {
            case DIALOG_LOADING:
                progressDialog = new ProgressDialog(this);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setMessage(getString(R.string.loading));
                // The progress dialogs cannot be cancelled, so the user cannot edit again while a
                // load or save is pending.
                progressDialog.setCancelable(false);
                dialog = progressDialog;
                break;

            case DIALOG_SAVING:
                progressDialog = new ProgressDialog(this);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setMessage(getString(R.string.circle_settings_saving));
                progressDialog.setCancelable(false);
                dialog = progressDialog;
                break;

            case DIALOG_ENABLE_LOCATION_SHARING:
                alertDialogBuilder = new AlertDialog.Builder(this);
                alertDialogBuilder.setTitle(R.string.device_location_enable_sharing_dialog_title);
                alertDialogBuilder.setMessage(R.string.device_location_legal_summary);
                alertDialogBuilder.setPositiveButton(R.string.ok, this);
                alertDialogBuilder.setNegativeButton(R.string.cancel, this);
                // Back or an outside tap counts like Cancel and reverts the switch, which the
                // change listener had already flipped on.
                alertDialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        revertToLastSaved();
                    }
                });
                dialog = alertDialogBuilder.create();
                break;

        }
        return dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            // -1 and -2 are DialogInterface BUTTON_POSITIVE and BUTTON_NEGATIVE. Only the positive
            // button actually turns sharing on and saves.
            case -1:
                mIsLocationSharingEnabled = true;
                saveSettings();
                if (EsLog.isLoggable("DeviceLocationSettings", Log.DEBUG)) {
                    Log.d("DeviceLocationSettings", "Locating sharing enabled - saveSettings");
                }
                logAction(OzActions.ENABLE_CURRENT_LOCATION);
                break;

            case -2:
                revertToLastSaved();
                break;
        }
        // The dialog is dismissed for either button. The cancel path closes it by itself.
        dismissDialog(DIALOG_ENABLE_LOCATION_SHARING);
    }

    /**
     * All actions from this screen are logged under the GENERAL_SETTINGS view for the current
     * account.
     */
    private void logAction(OzActions action) {
        EsAnalytics.recordActionEvent(getApplicationContext(),
                mAccount, action, OzViews.GENERAL_SETTINGS);
    }
}
