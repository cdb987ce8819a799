/*
 * Signs the user in by picking an account, then reloading settings each time the activity resumes
 * and acting on the load result. onCreate stores the account and the loader. onResume registers as
 * observer and starts a settings reload, keeping its request id. onModelLoaded matches that id,
 * compares the app's version code with versions stored in model preferences, sets the activity
 * result, and then either finishes or shows a dialog.
 */
package com.google.android.apps.plusone.app;

import android.accounts.Account;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.model.Model;
import com.google.android.apps.plusone.model.ModelLoader;
import com.google.android.apps.plusone.util.Log;

public class SignInActivity extends Activity implements ModelLoader.Observer {

    /**
     * Dialog ids passed to showDialog and dispatched in onCreateDialog; the failure ids are chosen
     * from the HTTP status of the settings load.
     */
    private static final int DIALOG_SIGN_IN_FAILED = 1;
    private static final int DIALOG_UPDATE_AVAILABLE = 2;
    private static final int DIALOG_UPDATE_REQUIRED = 3;
    private static final int DIALOG_CLIENT_ERROR = 4;
    private static final int DIALOG_SERVER_ERROR = 5;
    private static final int DIALOG_REDIRECT_ERROR = 6;

    private Account mAccount;
    /**
     * Id of the pending settings reload; onModelLoaded ignores callbacks whose id differs.
     */
    private int mSettingsRequestId;
    private ModelLoader mModelLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The account may be null, in which case no layout, preference or loader is set up here.
        mAccount = Accounts.getAccountOrRequireSelection(this);
        if (mAccount != null) {
            setContentView(R.layout.sign_in_activity);

            // set selectedAccountName to this account proactively
            PlusOneApplication.get(this).getModel().mutate()
                .setPreference("selectedAccountName", mAccount.name).commit();

            mModelLoader = PlusOneApplication.get(this).getModelLoader();
        }
    }

    @Override
    public void onModelLoaded(int requestId, int statusCode) {
        // Results of other loader requests are ignored; clearing the id afterwards means a
        // repeated callback for this request is dropped unless the id was 0.
        if (requestId != mSettingsRequestId) return;
        mSettingsRequestId = 0;

        switch (statusCode) {
            case 200:
                Log.i("Settings successfully loaded");
                // The mandatory check comes first: with version code 5, mandatoryAppVersion 7 and
                // latestAppVersion 9, only the required-update dialog is shown and the result is
                // canceled.
                if (isUpdateRequired()) {
                    showDialog(DIALOG_UPDATE_REQUIRED);
                    setResult(RESULT_CANCELED);
                } else {
                    // The result is set before any dialog appears so that the OK button's finish
                    // returns RESULT_OK.
                    setResult(RESULT_OK);
                    updateLegacyAccountSettings();
                    if (isUpdateAvailable()) {
                        showDialog(DIALOG_UPDATE_AVAILABLE);
                    } else {
                        finish();
                    }
                }
                break;
            default: {
                Log.e("Failed to load settings");
                setResult(RESULT_CANCELED);
                // Status codes map to dialogs: 401 to sign-in failed, 301 and 302 to redirect,
                // 500, 502 and 503 to server error, and anything else, such as 404, to client
                // error.
                switch (statusCode) {
                    case 401:
                        showDialog(DIALOG_SIGN_IN_FAILED);
                        break;
                    case 301:
                    case 302:
                        showDialog(DIALOG_REDIRECT_ERROR);
                        break;
                    case 500:
                    case 502:
                    case 503:
                        showDialog(DIALOG_SERVER_ERROR);
                        break;
                    default:
                        showDialog(DIALOG_CLIENT_ERROR);
                        break;
                }
            }
        }
    }

    @Override
    public void onModelChanged() {
    }

    /**
     * Builds a non-cancelable alert under the no-connection title showing the given message, whose
     * OK button finishes the activity.
     */
    private Dialog createNoConnectionDialog(int msgId) {
        return new AlertDialog.Builder(this)
            .setIcon(android.R.drawable.ic_dialog_alert)
            .setTitle(R.string.title_no_connection)
            .setMessage(getText(msgId))
            .setPositiveButton(R.string.ok, new FinishOnClickListener())
            .setCancelable(false)
            .create();
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        switch (id) {
            case DIALOG_SIGN_IN_FAILED:
                dialog = createNoConnectionDialog(R.string.dialog_text_sign_in_failed);
                break;
            case DIALOG_UPDATE_AVAILABLE:
                dialog = new AlertDialog.Builder(this)
                    .setMessage(getText(R.string.dialog_text_optional_update_available))
                    .setPositiveButton(R.string.ok, new FinishOnClickListener())
                    .setCancelable(false)
                    .create();
                break;
            case DIALOG_UPDATE_REQUIRED:
                dialog = new AlertDialog.Builder(this)
                    .setMessage(getText(R.string.dialog_text_required_update_available))
                    .setPositiveButton(R.string.ok, new FinishOnClickListener())
                    .setCancelable(false)
                    .create();
                break;
            case DIALOG_CLIENT_ERROR:
                dialog = createNoConnectionDialog(R.string.error_client);
                break;
            case DIALOG_SERVER_ERROR:
                dialog = createNoConnectionDialog(R.string.error_server);
                break;
            case DIALOG_REDIRECT_ERROR:
                dialog = createNoConnectionDialog(R.string.error_redirect);
                break;
            default:
                // Unknown ids fall back to the platform's default handling.
                dialog = super.onCreateDialog(id);
                break;
        }
        return dialog;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Observation runs only between resume and pause, and each resume starts a fresh reload
        // whose id replaces any earlier one, so results of older reloads are ignored.
        mModelLoader.registerObserver(this);
        mSettingsRequestId = mModelLoader.settings().reload();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mModelLoader.unregisterObserver(this);
    }

    private void updateLegacyAccountSettings() {
        PlusOneApplication application = PlusOneApplication.get(this);
        application.getModel().mutate()
                .setPreference("selectedAccountName", mAccount.name).commit();
    }

    private boolean isUpdateAvailable() {
        int currentVersion = getCurrentApplicationVersion();
        int latestVersion = getVersionPreference("latestAppVersion");
        // A zero on either side means the version is unknown and no update is reported; for
        // example version 12 with latestAppVersion 15 returns true, while 15 with 15 returns
        // false.
        return  currentVersion != 0 && latestVersion != 0 &&
              currentVersion < latestVersion;
    }

    private boolean isUpdateRequired() {
        int currentVersion = getCurrentApplicationVersion();
        int requiredVersion = getVersionPreference("mandatoryAppVersion");
        return currentVersion != 0 && requiredVersion != 0 &&
              currentVersion < requiredVersion;
    }

    private int getVersionPreference(String versionPreference) {
        Model model = PlusOneApplication.get(this).getModel();
        int version;
        try {
            // A preference that does not parse as an integer is logged and read as 0, which turns
            // off the related update check.
            version = Integer.parseInt(model.getPreference(versionPreference));
        } catch (NumberFormatException exception) {
            Log.w("Unable to retrieve " + versionPreference + " version");
            version = 0;
        }
        return version;
    }

    private int getCurrentApplicationVersion() {
        int versionCode;
        try {
            PackageManager pm = getPackageManager();
            // Flags 0 asks for the basic package info, which includes versionCode; on lookup
            // failure 0 is returned, so both update checks report false.
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException exception) {
            Log.e("Failed to determine application version: " + exception);
            versionCode = 0;
        }
        return versionCode;
    }

    /**
     * Shared OK handler for every dialog built here; it only finishes, leaving whatever result
     * onModelLoaded set.
     */
    private class FinishOnClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            finish();
        }
    }
}
