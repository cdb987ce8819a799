/*
 * Loads an account's photos settings through EsService and shows them as checkboxes, or shows a
 * fallback screen with a retry entry when none are loaded. Two fields carry the state:
 * pendingRequestId, set while a request is outstanding, and photosSettings, the loaded result.
 * Both survive recreation through the saved-instance bundle, and the static methods expose them
 * and the preference keys to outside code. onCreate resolves the account and restores state,
 * onResume registers the service listener and starts or settles a request, and onPause unregisters
 * it.
 */
package com.google.android.apps.plus.settings;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceGroup;
import android.preference.PreferenceScreen;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;

import unnamed.AccountStatus;
import unnamed.AccountSettings;
import unnamed.AvatarUtils;
import unnamed.BasePreferenceActivity;
import unnamed.InvalidProtoException;
import unnamed.PhotosCheckboxClickListener;
import unnamed.PhotosFeatures;
import unnamed.PhotosLabelClickListener;
import unnamed.PhotosSettings;
import unnamed.PhotosSettingsRequest;
import unnamed.PhotosSettingsRetryClickListener;
import unnamed.PhotosSettingsServiceListener;
import unnamed.ProtoMessage;
import com.google.android.apps.plus.service.ServiceResult;

public class PhotosSettingsActivity extends BasePreferenceActivity {
    /**
     * One request object shared by every instance and asking for all six options;
     * getSettingsRequest returns this same object, so any change to it affects every later
     * request.
     */
    private static final PhotosSettingsRequest defaultSettings = new PhotosSettingsRequest();
    /**
     * One listener instance is shared by all the checkboxes.
     */
    private PhotosCheckboxClickListener checkboxListener = new PhotosCheckboxClickListener(this, (byte) 0);
    private String findMyFaceUrl;
    private String firstCheckboxKey;
    private String fourthCheckboxKey;
    private String fifthCheckboxKey;
    private String labelKey;
    private String labelKeyWithoutSettings;
    private String labelKeyWithSettings;
    /**
     * Null when no request is outstanding; otherwise it is the EsService id used to poll for the
     * result and collect it.
     */
    private Integer pendingRequestId;
    /**
     * Null before loading or after a failed load, and in that case updatePreferences picks the
     * fallback layout.
     */
    private PhotosSettings photosSettings;
    private String secondCheckboxKey;
    private String sixthCheckboxKey;
    /**
     * Registered in onResume and unregistered in onPause, so it only hears results while the
     * screen is in the foreground.
     */
    private final EsServiceListener serviceCallback = new PhotosSettingsServiceListener(this);
    private String thirdCheckboxKey;

    static {
        defaultSettings.includeFirst = Boolean.valueOf(true);
        defaultSettings.includeSecond = Boolean.valueOf(true);
        defaultSettings.includeThird = Boolean.valueOf(true);
        defaultSettings.includeFourth = Boolean.valueOf(true);
        defaultSettings.includeFifth = Boolean.valueOf(true);
        defaultSettings.includeSixth = Boolean.valueOf(true);
    }

    // Accessors used by the listener classes.
    public static Integer getPendingRequestId(PhotosSettingsActivity activity) {
        return activity.pendingRequestId;
    }

    /**
     * Returns the value it stored, so a caller can assign it and use it in one expression.
     */
    public static Integer setPendingRequestId(PhotosSettingsActivity activity, Integer pendingRequestId) {
        activity.pendingRequestId = pendingRequestId;
        return pendingRequestId;
    }

    public static PhotosSettings setPhotosSettings(PhotosSettingsActivity activity, PhotosSettings photosSettings) {
        activity.photosSettings = photosSettings;
        return photosSettings;
    }

    public static PhotosSettingsRequest getSettingsRequest() {
        return defaultSettings;
    }

    /**
     * Lets outside code rebuild the screen through the private updatePreferences.
     */
    public static void refreshPreferences(PhotosSettingsActivity activity) {
        activity.updatePreferences();
    }

    public static String getLabelKeyWithSettings(PhotosSettingsActivity activity) {
        return activity.labelKeyWithSettings;
    }

    public static String getLabelKey(PhotosSettingsActivity activity) {
        return activity.labelKey;
    }

    public static String getFindMyFaceUrl(PhotosSettingsActivity activity) {
        return activity.findMyFaceUrl;
    }

    public static String getFirstCheckboxKey(PhotosSettingsActivity activity) {
        return activity.firstCheckboxKey;
    }

    public static PhotosSettings getPhotosSettings(PhotosSettingsActivity activity) {
        return activity.photosSettings;
    }

    public static String getSecondCheckboxKey(PhotosSettingsActivity activity) {
        return activity.secondCheckboxKey;
    }

    public static String getSixthCheckboxKey(PhotosSettingsActivity activity) {
        return activity.sixthCheckboxKey;
    }

    public static String getFourthCheckboxKey(PhotosSettingsActivity activity) {
        return activity.fourthCheckboxKey;
    }

    public static String getFifthCheckboxKey(PhotosSettingsActivity activity) {
        return activity.fifthCheckboxKey;
    }

    public static String getThirdCheckboxKey(PhotosSettingsActivity activity) {
        return activity.thirdCheckboxKey;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Sets the base class's account field; without an account nothing else can be loaded, so
        // the screen closes.
        account = resolveAccount();
        if (account == null) {
            finish();
            return;
        }
        // The bundle is non-null only when the activity is recreated, and it holds what
        // onSaveInstanceState wrote.
        if (bundle != null) {
            if (bundle.containsKey("pending_request_id")) {
                this.pendingRequestId = Integer.valueOf(bundle.getInt("pending_request_id"));
            }
            if (bundle.containsKey("photos_settings")) {
                byte[] byteArray = bundle.getByteArray("photos_settings");
                try {
                    // If the bytes fail to parse, the error is logged and photosSettings stays
                    // null, so onResume treats the settings as not loaded.
                    this.photosSettings = PhotosSettings.mergeFrom(new PhotosSettings(), byteArray);
                } catch (InvalidProtoException e) {
                    Log.e("PhotosSettings", "Failed to load photos settings", e);
                }
            }
        }
        // Keys and the help URL are looked up once per instance and then reused by
        // updatePreferences and the static accessors.
        if (this.firstCheckboxKey == null) {
            this.firstCheckboxKey = getString(2131297200);
            this.secondCheckboxKey = getString(2131297202);
            this.thirdCheckboxKey = getString(2131297203);
            this.fourthCheckboxKey = getString(2131297194);
            this.fifthCheckboxKey = getString(2131297204);
            this.sixthCheckboxKey = getString(2131297206);
            this.labelKeyWithoutSettings = getString(2131297193);
            this.labelKey = getString(2131297205);
            this.findMyFaceUrl = AvatarUtils.getHelpUri(getBaseContext(), "find_my_face").toString();
            this.labelKeyWithSettings = getString(2131297199);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered before any request is started below.
        EsService.registerListener(this.serviceCallback);
        AccountStatus currentAccount = getAccount();
        int accountId = getAccountId();
        // Four cases follow. With no request and no settings, a request starts and the progress
        // dialog shows. With no request but loaded settings, the screen is only rebuilt. A
        // finished request is settled in the else branch, and a request that is still running is
        // left alone.
        if (this.pendingRequestId == null) {
            if (this.photosSettings == null) {
                this.pendingRequestId = Integer.valueOf(EsService.requestPhotosSettings(this, accountId, currentAccount.getAccountName(), defaultSettings));
                showDialog(2131361855);
                // Returns before updatePreferences, so the screen is not rebuilt while the request
                // runs.
                return;
            }
            updatePreferences();
        } else if (!EsService.isRequestPending(this.pendingRequestId.intValue())) {
            ServiceResult result = EsService.removeResult(this.pendingRequestId.intValue());
            // A missing result or one without an error issues a fresh request, whose id replaces
            // the old one; only an error result falls through.
            if (result == null || !result.hasError()) {
                this.pendingRequestId = Integer.valueOf(EsService.requestPhotosSettings(this, accountId, currentAccount.getAccountName(), defaultSettings));
                return;
            }
            // On error both fields are cleared, so updatePreferences shows the fallback screen
            // with its retry entry, and the progress dialog goes away.
            this.pendingRequestId = null;
            this.photosSettings = null;
            updatePreferences();
            dismissDialog(2131361855);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume.
        EsService.unregisterListener(this.serviceCallback);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saved under the same keys that onCreate reads back; the settings are stored as
        // serialized proto bytes.
        if (this.pendingRequestId != null) {
            bundle.putInt("pending_request_id", this.pendingRequestId.intValue());
        }
        if (this.photosSettings != null) {
            bundle.putByteArray("photos_settings", ProtoMessage.toByteArray(this.photosSettings));
        }
    }

    @Override
    public Dialog onCreateDialog(int id, Bundle bundle) {
        switch (id) {
            case 2131361855:
                ProgressDialog progressDialog = new ProgressDialog(this);
                // Style 0 is the spinner style, and setCancelable(false) keeps the user from
                // dismissing the dialog while the request runs.
                progressDialog.setProgressStyle(0);
                progressDialog.setMessage(getString(2131297112));
                progressDialog.setCancelable(false);
                return progressDialog;
            default:
                return super.onCreateDialog(id, bundle);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Makes visible the item id that AccountManagementPlusActivity hides.
        menu.findItem(2131560067).setVisible(true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the help item is handled here, and it opens the "plus_settings" help page through
        // startExternalActivity.
        if (menuItem.getItemId() != 2131559938) {
            return super.onOptionsItemSelected(menuItem);
        }
        Uri uri = AvatarUtils.getHelpUri(this, "plus_settings");
        startExternalActivity(new Intent("android.intent.action.VIEW", uri));
        return true;
    }

    @Override
    public final AccountStatus loadAccount(Context context) {
        // Photos keeps its own stored account, read by getPhotosAccount and written by
        // setPhotosAccount.
        return AccountSettings.getPhotosAccount(context);
    }

    @Override
    public final void saveAccount(Context context, AccountStatus accountInfo) {
        AccountSettings.setPhotosAccount(context, accountInfo);
        Intent intent = getIntent();
        if (intent != null) {
            // Drops the "account_id" extra that AccountManagementPhotosActivity put on the
            // launching intent, so the intent no longer carries the old id once a new account is
            // saved.
            intent.removeExtra("account_id");
        }
    }

    // Rebuilds the screen from the loaded settings, or shows the fallback screen when none are loaded.
    private void updatePreferences() {
        // Stays false unless the sixth checkbox is shown and its option is true.
        boolean sixthChecked = false;
        PreferenceScreen preferenceScreen = getPreferenceScreen();
        if (preferenceScreen != null) {
            // The screen is emptied first because adding a preference resource appends to what is
            // already shown; without this, each call would stack another copy.
            preferenceScreen.removeAll();
        }
        if (this.photosSettings == null) {
            // This fallback layout is used when there are no settings, and its label entry gets
            // the retry listener.
            addPreferencesFromResource(2131165207);
            ((LabelPreference) findPreference(this.labelKeyWithoutSettings)).setOnPreferenceClickListener(new PhotosSettingsRetryClickListener(this));
        } else {
            CheckBoxPreference checkBoxPreference;
            // Both label entries in this layout get their own PhotosLabelClickListener.
            addPreferencesFromResource(2131165206);
            ((LabelPreference) findPreference(this.labelKeyWithSettings)).setOnPreferenceClickListener(new PhotosLabelClickListener(this, (byte) 0));
            checkBoxPreference = (CheckBoxPreference) findPreference(this.firstCheckboxKey);
            // A null option reads as unchecked: firstOption null gives false, and Boolean.TRUE
            // gives checked; the second, fourth and fifth options follow the same rule.
            checkBoxPreference.setChecked((this.photosSettings == null || this.photosSettings.firstOption == null) ? false : this.photosSettings.firstOption.booleanValue());
            checkBoxPreference.setOnPreferenceClickListener(this.checkboxListener);
            checkBoxPreference = (CheckBoxPreference) findPreference(this.secondCheckboxKey);
            checkBoxPreference.setChecked((this.photosSettings == null || this.photosSettings.secondOption == null) ? false : this.photosSettings.secondOption.booleanValue());
            checkBoxPreference.setOnPreferenceClickListener(this.checkboxListener);
            checkBoxPreference = (CheckBoxPreference) findPreference(this.thirdCheckboxKey);
            // The third checkbox takes its value from local account settings rather than from the
            // server result, and when the feature is unsupported it is removed from its group
            // instead of from the screen.
            if (PhotosFeatures.getInstance().isLocalPhotoOptionSupported()) {
                checkBoxPreference.setChecked(AccountSettings.isLocalPhotoOptionEnabled(this, getAccount().accountId));
                checkBoxPreference.setOnPreferenceClickListener(this.checkboxListener);
            } else {
                ((PreferenceGroup) findPreference(getString(2131297201))).removePreference(checkBoxPreference);
            }
            checkBoxPreference = (CheckBoxPreference) findPreference(this.fourthCheckboxKey);
            checkBoxPreference.setChecked((this.photosSettings == null || this.photosSettings.fourthOption == null) ? false : this.photosSettings.fourthOption.booleanValue());
            checkBoxPreference.setOnPreferenceClickListener(this.checkboxListener);
            checkBoxPreference = (CheckBoxPreference) findPreference(this.fifthCheckboxKey);
            // The fifth checkbox is kept only when AvatarUtils.isEnabled accepts the server's
            // availability flag; otherwise it is removed from the screen.
            if (AvatarUtils.isEnabled(this.photosSettings.fifthOptionAvailable)) {
                checkBoxPreference.setChecked((this.photosSettings == null || this.photosSettings.fifthOption == null) ? false : this.photosSettings.fifthOption.booleanValue());
                checkBoxPreference.setOnPreferenceClickListener(this.checkboxListener);
            } else {
                getPreferenceScreen().removePreference(checkBoxPreference);
            }
            ((LabelPreference) findPreference(this.labelKey)).setOnPreferenceClickListener(new PhotosLabelClickListener(this, (byte) 0));
            CheckBoxPreference sixthPreference = (CheckBoxPreference) findPreference(this.sixthCheckboxKey);
            AccountStatus currentAccount = getAccount();
            // A null account or an unrestricted one shows the sixth checkbox, while a restricted
            // account has it removed.
            if (currentAccount == null || !currentAccount.restricted) {
                if (this.photosSettings != null && this.photosSettings.sixthOption != null) {
                    sixthChecked = this.photosSettings.sixthOption.booleanValue();
                }
                sixthPreference.setChecked(sixthChecked);
                sixthPreference.setOnPreferenceClickListener(this.checkboxListener);
            } else {
                getPreferenceScreen().removePreference(sixthPreference);
                // Clearing the option also drops it from the bytes saved in onSaveInstanceState.
                this.photosSettings.sixthOption = null;
            }
        }
        // Runs for both layouts, after every listener is attached.
        bindPreferences(getPreferenceScreen(), getAccount());
    }
}
