/*
 * Runs the uploader's settings screen. It builds the screen from XML and fills the account list
 * asynchronously from an authorizer. It keeps list summaries in step with the stored values and
 * turns the mobile-data choice into two connectivity-flag ints. An account pick is not saved by
 * the list itself: the change is intercepted, an auth token is fetched behind a progress dialog,
 * and the account is written only on success. The preference-change and account listeners are
 * attached in onResume and removed in onPause, so they act only while the screen is in the
 * foreground.
 */
package com.google.android.apps.uploader;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.util.Log;

import com.google.android.apps.uploader.cloudsync.CloudSync;
import com.google.android.apps.uploader.utils.ReportGenerator;

public class PrefsActivity extends PreferenceActivity
    implements SharedPreferences.OnSharedPreferenceChangeListener,
            Preference.OnPreferenceClickListener{
  
  /**
   * Constant names are the stored values of the MOBILE_DATA_USAGE preference;
   * onSharedPreferenceChanged converts the stored string back with valueOf, so renaming a constant
   * breaks existing stored values.
   */
  public enum MobileDataUsage {FOR_PHOTOS_ONLY, FOR_ALL_MEDIA, NEVER}
  
  private final Handler handler = new Handler();
  /**
   * Receives the account names from globalAuthorizer.fetchAccounts in onResume; the same array
   * becomes both the displayed entries and the stored values, so the stored account is the visible
   * name.
   */
  private final Authorizer.AuthorizationListener<String[]> fetchAccountsListener =
      new Authorizer.AuthorizationListener<String[]>() {
        @Override
        public void onSuccess(String[] result) {
          listPrefPhotosAccount.setEntries(result);
          listPrefPhotosAccount.setEntryValues(result);
        }
        @Override
        public void onError(Exception e) {
          Log.e("MediaUploader", "PrefsActivity.AuthorizationListener: unable to fetch accounts "+ e);
        }
        @Override
        public void onCanceled() {
          Log.e("MediaUploader", "PrefsActivity.AuthorizationListener: cancelled ");
        }
      };
  private ListPreference listPrefPhotosAccount;
  private Preference syncAllPref;
  private Preference cameraSyncVersionPref;
  private Preference showPlusOneSettingsPref;
  private Preference clearSettingsPref;
  private Preference mailReportPref;
  private Preference forceCrashPref;
  private CloudSync app;
  private SharedPreferences prefs;
  private Authorizer globalAuthorizer;
  private Authorizer photosAuthorizer;
  private PreferenceScreen screen;
  private ListPreference listPrefMobileDataUsage;
  /**
   * Shown by AccountPrefChangeListener and dismissed by PreferenceAuthTokenListener.done, both
   * through handler.
   */
  private ProgressDialog progressDlg;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The XML must define every key looked up below, or the following casts and listener calls
    // fail on null.
    addPreferencesFromResource(R.xml.preference_screen);
    this.app = (CloudSync) getApplicationContext();
    prefs = app.getCloudSyncGlobals().getPrefs();
    this.screen = getPreferenceScreen();
    getApplicationContext().getPackageManager();
    listPrefPhotosAccount = (ListPreference)screen.findPreference(PrefKey.PHOTOS_ACCOUNT.name());
    listPrefMobileDataUsage = (ListPreference) screen.findPreference(
        PrefKey.MOBILE_DATA_USAGE.name());
    listPrefMobileDataUsage.setEntries(PrefKey.MOBILE_DATA_USAGE.getListPrefEntryNames(
        getResources()));
    listPrefMobileDataUsage.setEntryValues(PrefKey.MOBILE_DATA_USAGE.getListPrefEntryValues());
    syncAllPref = screen.findPreference(PrefKey.SYNC_ALL.name());
    syncAllPref.setOnPreferenceClickListener(this);
    showPlusOneSettingsPref = screen.findPreference(PrefKey.DEBUG_SHOW_PLUS_ONE_PREFS.name());
    showPlusOneSettingsPref.setOnPreferenceClickListener(this);
    clearSettingsPref = screen.findPreference(PrefKey.DEBUG_CLEAR_PREFS.name());
    clearSettingsPref.setOnPreferenceClickListener(this);
    mailReportPref = screen.findPreference(PrefKey.DEBUG_MAIL_REPORT.name());
    mailReportPref.setOnPreferenceClickListener(this);
    forceCrashPref = screen.findPreference(PrefKey.DEBUG_FORCE_CRASH.name());
    forceCrashPref.setOnPreferenceClickListener(this);
    cameraSyncVersionPref = screen.findPreference(PrefKey.CAMERA_SYNC_VERSION.name());
    cameraSyncVersionPref.setSummary(getApplicationContext().getPackageName());
    // globalAuthorizer only lists accounts, while photosAuthorizer, built with a service argument,
    // fetches the token that gates an account change.
    globalAuthorizer = (new GlsAuthorizer.GlsAuthorizerFactory()).getAuthorizer(this, null);
    photosAuthorizer = (new GlsAuthorizer.GlsAuthorizerFactory()).getAuthorizer(this, "lh2");
  }             
  
  @Override
  protected void onResume() {
    super.onResume();
    Log.d("MediaUploader", "PrefsActivity.onResume");
    // Clears the old list so stale accounts are not offered while the asynchronous fetch is
    // pending.
    listPrefPhotosAccount.setEntries(null);
    listPrefPhotosAccount.setEntryValues(null);
    globalAuthorizer.fetchAccounts(fetchAccountsListener);
    updateListPrefSummary(PrefKey.PHOTOS_ACCOUNT);
    updateTranslatedListPrefSummary(PrefKey.MOBILE_DATA_USAGE);
    // Registered here and unregistered in onPause so summary updates and flag derivation run only
    // while the screen is visible.
    prefs.registerOnSharedPreferenceChangeListener(this);
    listPrefPhotosAccount.setOnPreferenceChangeListener(
        new AccountPrefChangeListener(photosAuthorizer));
  }
  
  @Override
  protected void onPause() {
    super.onPause();
    Log.d("MediaUploader", "PrefsActivity.onPause");
    prefs.unregisterOnSharedPreferenceChangeListener(this);
    listPrefPhotosAccount.setOnPreferenceChangeListener(null);
  }
  
  @Override
  protected void onDestroy() {
    super.onDestroy();
    Log.d("MediaUploader", "PrefsActivity.onDestroy");
  }
  
  @Override
  public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
    Log.d("MediaUploader", "PrefsActivity.onSharedPreferenceChanged: key=" + key);
    // Enum valueOf throws IllegalArgumentException for any key that is not a PrefKey name, so
    // every key written to these prefs must be a PrefKey constant.
    PrefKey prefkey = PrefKey.valueOf(key);
    switch (prefkey) {
      case PHOTOS_ACCOUNT:
        updateListPrefSummary(prefkey);
        break;
      case MOBILE_DATA_USAGE:
        updateTranslatedListPrefSummary(prefkey);
        // For example, choosing FOR_PHOTOS_ONLY stores photos = -1 and videos = -2, while NEVER
        // stores -2 for both.
        String value = prefkey.getString(prefs);
        MobileDataUsage usage = MobileDataUsage.valueOf(value);
        int photoConnectivityFlags;
        int videoConnectivityFlags;
        switch (usage) {
          case FOR_PHOTOS_ONLY:
            photoConnectivityFlags = -1;
            videoConnectivityFlags = -2;
            break;
          case FOR_ALL_MEDIA:
            photoConnectivityFlags = -1;
            videoConnectivityFlags = -1;
            break;
          case NEVER:
            photoConnectivityFlags = -2;
            videoConnectivityFlags = -2;
            break;
          default: 
            throw new IllegalStateException("unimplemented usage=" + usage);
        }
        // Writing these two keys fires this listener again; their PrefKey names exist, so they
        // reach the default branch and do nothing.
        PrefsEditor.create(prefs)
            .putInt(PrefKey.PHOTOS_UPLOAD_CONNECTIVITY_FLAGS.name(), photoConnectivityFlags)
            .putInt(PrefKey.VIDEOS_UPLOAD_CONNECTIVITY_FLAGS.name(), videoConnectivityFlags)
            .apply();
        break;
      default:
        break;
    }
  }

  @Override
  public boolean onPreferenceClick(Preference pref) {
    // Returning false for unrecognised keys lets the platform handle the click normally.
    boolean isHandled = true;
    String key = pref.getKey();
    Log.d("MediaUploader", "onPreferenceClick: pref=" + key);
    if (PrefKey.SYNC_ALL.name().equals(key)) {
      // Resets the sync start date to 0 before ManagerActivity is started with the SYNC_ALL
      // action. CLEAR_TOP brings an existing ManagerActivity instance forward instead of stacking
      // a new one.
      PrefsEditor.create(prefs).putLong(PrefKey.SYNC_START_DATE.name(), 0).apply();
      final Intent intent = new Intent(this, ManagerActivity.class);
      intent.setAction("com.google.android.apps.uploader.action.SYNC_ALL");
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(intent);
      finish();
    } else if (PrefKey.DEBUG_SHOW_PLUS_ONE_PREFS.name().equals(key)) {
      startActivity(new Intent(this, PrefsPlusOneActivity.class));
      finish();
    } else if (PrefKey.DEBUG_CLEAR_PREFS.name().equals(key)) {
      // Wipes every stored preference, not only the debug ones.
      PrefsEditor.create(prefs).clear().apply();
      finish();
    } else if (PrefKey.DEBUG_MAIL_REPORT.name().equals(key)) {
      ReportGenerator.mailReport(this, prefs, "CameraSync Report: Manually Generated", null, null);
    } else if (PrefKey.DEBUG_FORCE_CRASH.name().equals(key)) {
      throw new IllegalStateException("intentional forced crash");
    } else {
      isHandled = false;
    }
    return isHandled;
  }
  
  /**
   * The stored value is shown as is, which suits the account list because its entries and values
   * are the same strings.
   */
  private void updateListPrefSummary(PrefKey prefKey) {
    String currentValue = prefKey.getString(prefs);
    setListPrefSummary(prefKey, currentValue);
  }

  /**
   * The stored value is an internal name such as FOR_ALL_MEDIA, so it is mapped to its localized
   * display name before being shown.
   */
  private void updateTranslatedListPrefSummary(PrefKey prefKey) {
    String currentValue = prefKey.getString(prefs);
    String summary = prefKey.getNameForValue(getResources(), currentValue);
    setListPrefSummary(prefKey, summary);
  }
  
  private void setListPrefSummary(PrefKey prefKey, String summary) {
    ListPreference lp = (ListPreference) screen.findPreference(prefKey.name());
    // findPreference gives null when the screen has no preference with this key; the check runs
    // before setSummary would dereference it.
    Preconditions.checkNotNull(lp, "findPreference failed for " + prefKey);
    lp.setSummary(summary);
  }

  /**
   * Vetoes the account list's own save and instead requests an auth token for the chosen account
   * through the given authorizer.
   */
  private class AccountPrefChangeListener implements Preference.OnPreferenceChangeListener {
    private final Authorizer authorizer;
    private PreferenceAuthTokenListener authTokenListener;
    
    public AccountPrefChangeListener(Authorizer authorizer) {
      this.authorizer = authorizer;
    }
    
    @Override
    public boolean onPreferenceChange(Preference pref, Object newValue) {
      // Authorize the new account; it is stored once the auth token arrives
      final String account = newValue.toString();
      Log.d("MediaUploader", String.format("AccountPrefChangeListener: pref=%s; new=%s;", pref.getKey(),
          account));
      // The listener is detached while the token request is pending so further picks cannot start
      // a second request; done() reattaches the saved listener.
      final Preference.OnPreferenceChangeListener savedListener = pref.getOnPreferenceChangeListener();
      pref.setOnPreferenceChangeListener(null);
      authTokenListener = new PreferenceAuthTokenListener(pref, account, savedListener);
      authorizer.fetchAuthToken(account, PrefsActivity.this, authTokenListener);
      handler.post(new Runnable() {
        @Override
        public void run() {
          progressDlg = new ProgressDialog(PrefsActivity.this);
          progressDlg.show();
        }
      });
      // Returning false stops the ListPreference from saving the value; the account is written
      // later by PreferenceAuthTokenListener.onSuccess.
      return false;
    }
  }

  /**
   * Completes one account change started by AccountPrefChangeListener: it saves the account on
   * success, and in every outcome it restores the listener and dismisses the dialog.
   */
  private class PreferenceAuthTokenListener implements Authorizer.AuthorizationListener<String> {

    private final Preference pref;
    private final Preference.OnPreferenceChangeListener savedListener;
    private final String account;
    
    public PreferenceAuthTokenListener(
        Preference pref, String account, Preference.OnPreferenceChangeListener savedListener) {
      this.pref = pref;
      this.account = account;
      this.savedListener = savedListener;
    }

    @Override
    public void onSuccess(String authToken) {
      Log.d("MediaUploader", String.format(
          "PreferenceAuthTokenListener.onSuccess: pref=%s; acct=%s;", pref.getKey(), account));
      // This write triggers onSharedPreferenceChanged, which refreshes the PHOTOS_ACCOUNT summary.
      PrefsEditor.create(prefs).putString(pref.getKey(), account).apply();
      done();
    }
    
    @Override
    public void onCanceled() {
      Log.d("MediaUploader", String.format(
          "PreferenceAuthTokenListener.onCanceled: pref=%s; acct=%s;", pref.getKey(), account));
      done();
    }

    @Override
    public void onError(Exception e) {
      Log.e("MediaUploader", String.format(
          "PreferenceAuthTokenListener.onError: pref=%s; acct=%s", pref.getKey(), account), e);
      done();
    }

    /**
     * Shared by success, cancel and error so the pref is always unlocked and the dialog closed.
     */
    private void done() {
      pref.setOnPreferenceChangeListener(savedListener);
      // Dismiss the dialog through the handler.
      handler.post(new Runnable() {
        @Override
        public void run() {
          Log.d("MediaUploader", "PreferenceAuthTokenListener.done");
          progressDlg.dismiss();
        }
      });
    }
  }
}
