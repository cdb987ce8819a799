/*
 * Shows a confirmation screen where the signed-in user can +1 an ad, or undo a +1, on behalf of
 * the app that launched it, and returns the user's choice to that app as an activity result.
 * onCreate checks the intent extras and the caller, decodes the ad token into an image or text
 * preview, and starts a loader whose cursor row fills in the count, friend names and friend
 * avatars. The Confirm, Cancel and abuse-dialog handlers each log an analytics action, may send a
 * request through EsService, set a result intent and finish. They all read the token, action and
 * third-party package fields set during validation.
 */
package com.google.android.apps.plus.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.circles.platform.util.BlockingFilterInputStream;
import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.EsAnalytics;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsAdPlusOnesData;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.fragments.PeopleListLoader;
import com.google.android.apps.plus.phone.EsCursorLoader;
import com.google.android.apps.plus.phone.SignOnActivity;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.views.AvatarView;
import com.google.contentads.frontend.token.proto.RenderedAdToken;
import com.google.wireless.contacts.proto.Circles;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Logging;
import com.google.wireless.tacotruck.proto.Network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.List;

/**
 * Acts as its own loader callback, so both loaders started in onCreate report back to
 * onCreateLoader and onLoadFinished below.
 */
public class PlusOneActivity extends FragmentActivity implements LoaderManager.LoaderCallbacks<Cursor> {

    private static final String TAG = "PlusOneActivity";

    /**
     * These keys are used only for the saved instance state bundle, not for reading the launching
     * intent.
     */
    private static final String EXTRA_SHARE_TOKEN = "share_token";
    private static final String EXTRA_THIRD_PARTY_APP_NAME = "third_party_app_name";
    private static final String EXTRA_THIRD_PARTY_PACKAGE_NAME = "third_party_package_name";
    private static final String EXTRA_INSTALLER_PACKAGE_NAME = "third_party_installer_package_name";
    private static final String EXTRA_PLUSONE_ACTION = "action";
    private static final String EXTRA_PLUSONE_ID = "plus_one_id";

    /**
     * Loader ids must differ, because onCreateLoader and onLoadFinished tell the two loaders apart
     * by id.
     */
    private static final int ADS_PLUSONE_LOADER = 0;
    private static final int ADS_PEOPLELIST_LOADER = 1;

    /**
     * Id passed to showDialog and matched in onCreateDialog.
     */
    private static final int DIALOG_ABUSE_REPORT = 0;

    /**
     * Passed as a format argument into the text-ad template string, which is rendered as HTML.
     */
    private static final String ADS_PLUSONE_DEFAULT_URI_COLOR = "#7ECC84";

    /**
     * Null until onCreate finds the active account; recordUserAction checks for null because
     * validation errors can occur before this is set.
     */
    private EsAccount mAccount;

    /**
     * Base64 ad token from the launching intent; it is both decoded for the preview and sent to
     * the server as the +1 target.
     */
    private String mEntity;
    private String mThirdPartyPackageName;
    private String mThirdPartyAppName;
    private String mThirdPartyInstallerPackageName;
    /**
     * Always "insert" or "delete" once validation passes; any other value makes
     * parseAndValidateExtras finish the activity.
     */
    private String mAction;
    /**
     * For "delete", this is filled from the loader's cursor row, and Confirm stays disabled until
     * then.
     */
    private String mPlusOneId;
    /**
     * Null until the first +1 row loads; maybeRecordFriendsShown relies on that null check.
     */
    private List<String> mFriendIds;
    private List<String> mFriendNames;
    private int mGlobalCount;
    private boolean mSetByViewer;

    /**
     * Represents the OnClickListener for the Cancel button on the +1 preview page. It performs the
     * steps necessary to abort the +1'ing. In particular, it returns an Intent back to the app
     * launching this Activity that indicates the user clicked the Cancel button.
     */
    private class CancelClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Logs whether friend avatars were shown before logging the cancel itself, the same
            // order used by Confirm and the back button.
            maybeRecordFriendsShown();
            recordUserAction(Logging.Targets.Action.ADS_CANCEL_PLUSONE);
            // Return an Intent back to the app launching us that indicates the user canceled the
            // +1'ing process.
            final Intent intent = new Intent();
            // The caller reads "no" here; the action extra is echoed back so the caller can tell
            // which request was cancelled.
            intent.putExtra("com.google.circles.platform.result.extra.CONFIRMATION",
                    "no");
            intent.putExtra("com.google.circles.platform.result.extra.ACTION", mAction);
            setResult(Activity.RESULT_CANCELED, intent);
            finish();
        }
    }

    /**
     * Represents the OnClickListener for the Confirm button on the +1 preview page. It performs the
     * steps necessary to actually initiate the +1'ing process. In particular, it returns an Intent
     * back to the app launching this Activity that indicates the user confirmed the +1'ing
     * process.
     */
    private class ConfirmClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Analytics are recorded before the request is sent and the activity finishes.
            maybeRecordFriendsShown();
            recordUserAction(Logging.Targets.Action.ADS_CONFIRM_PLUSONE);

            if ("delete".equals(mAction)) {
                // mPlusOneId comes from the loaded cursor row, which is why onCreate keeps this
                // button disabled for "delete" until onLoadFinished runs.
                EsService.deleteAdPlusOne(PlusOneActivity.this, mAccount, mPlusOneId);
            } else if ("insert".equals(mAction)) {
                // The new +1 is shared with an audience of exactly one PUBLIC circle.
                Data.Audience.Builder audienceBuilder = Data.Audience.newBuilder();
                audienceBuilder.addCircle(Data.Circle.newBuilder()
                        .setCircleType(Circles.MobileCircle.Type.PUBLIC).build());
                Data.Audience audience = audienceBuilder.build();

                EsService.createPostPlusOne(PlusOneActivity.this, mAccount,
                        Network.CreatePlusOneRequest.ObjectType.AD, mEntity, audience,
                        false);
            }

            // Return an Intent back to the app launching us that indicates the user confirmed the
            // +1'ing process.
            final Intent intent = new Intent();
            intent.putExtra("com.google.circles.platform.result.extra.CONFIRMATION",
                    "yes");
            intent.putExtra("com.google.circles.platform.result.extra.ACTION", mAction);
            // RESULT_OK with "yes" is set as soon as the request has been handed to EsService, not
            // after the server answers.
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * An OnClickListener for the "Report Abuse..." text. This displays an AlertDialog, and, if the
     * user clicks "Okay" while in the AlertDialog, then performs the steps needed to report abuse
     * on the +1'd content.
     */
    private class ReportAbuseClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Uses the managed dialog API, so onCreateDialog builds the dialog only the first time
            // this id is shown.
            showDialog(DIALOG_ABUSE_REPORT);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The action and plus-one id are saved so that a delete confirmation can survive a
        // configuration change.
        outState.putString(EXTRA_SHARE_TOKEN, mEntity);
        outState.putString(EXTRA_THIRD_PARTY_APP_NAME, mThirdPartyAppName);
        outState.putString(EXTRA_THIRD_PARTY_PACKAGE_NAME, mThirdPartyPackageName);
        outState.putString(EXTRA_INSTALLER_PACKAGE_NAME, mThirdPartyInstallerPackageName);
        outState.putString(EXTRA_PLUSONE_ACTION, mAction);
        outState.putString(EXTRA_PLUSONE_ID, mPlusOneId);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // This runs after onCreate, so the values restored here replace the ones onCreate parsed
        // from the intent.
        super.onRestoreInstanceState(savedInstanceState);
        mEntity = savedInstanceState.getString(EXTRA_SHARE_TOKEN);
        mThirdPartyAppName = savedInstanceState.getString(EXTRA_THIRD_PARTY_APP_NAME);
        mThirdPartyPackageName = savedInstanceState.getString(EXTRA_THIRD_PARTY_PACKAGE_NAME);
        mThirdPartyInstallerPackageName =
                savedInstanceState.getString(EXTRA_INSTALLER_PACKAGE_NAME);
        mAction = savedInstanceState.getString(EXTRA_PLUSONE_ACTION);
        mPlusOneId = savedInstanceState.getString(EXTRA_PLUSONE_ID);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Validation runs before any layout is set; on failure it has already called finish, so
        // onCreate just returns.
        if (!parseAndValidateExtras()) {
            return;
        }

        mAccount = EsAccountsData.getActiveAccount(this);

        // Returns early when there is no active account, because every later step reads mAccount.
        if (SignOnActivity.finishIfNoAccount(this, mAccount)) {
            return;
        }

        // The layout must be set before any findViewById call below.
        setContentView(R.layout.ads_plus_one_activity);

        findViewById(R.id.confirm_button).setOnClickListener(new ConfirmClickListener());
        findViewById(R.id.cancel_button).setOnClickListener(new CancelClickListener());
        findViewById(R.id.report_abuse_link).setOnClickListener(new ReportAbuseClickListener());

        displayUserName();
        displayUserAvatar();
        displayTitle();
        try {
            // Also sets mThirdPartyAppName, which the abuse dialog message uses later; an unknown
            // package ends the activity.
            displayAppNameAndIcon();
        } catch (PackageManager.NameNotFoundException e) {
            logErrorAndFinish("Failed to retreive third party packageInfo", e);
            return;
        }

        try {
            // Catches any exception from decoding or parsing the token, including a decoded token
            // shorter than 8 bytes, and finishes the activity.
            displayInterface(mEntity);
        } catch (Exception e) {
            logErrorAndFinish("Failed to display ad preview");
            return;
        }

        LinearLayout friends_layout = (LinearLayout) findViewById(R.id.ads_plus_one_friends_layout);
        // Kept hidden until updateAnnotation has loaded data to show.
        friends_layout.setVisibility(View.GONE);

        // Only logged on a fresh start, so recreating the activity after rotation does not count
        // the click twice.
        if (savedInstanceState == null) {
            recordUserAction(Logging.Targets.Action.ADS_CLICKED_PLUSONE);
        }
        getSupportLoaderManager().initLoader(ADS_PLUSONE_LOADER, Bundle.EMPTY, this);
        getSupportLoaderManager().initLoader(ADS_PEOPLELIST_LOADER, Bundle.EMPTY, this);
        // Asks the service to fetch the ad's +1 state; the ADS_PLUSONE_LOADER cursor is expected
        // to deliver the result once it is stored.
        EsService.getAdPlusOne(this, mAccount, mEntity);
        if ("delete".equals(mAction)) {
            // Stays disabled until onLoadFinished sets mPlusOneId and enables it again.
            Button confirmButton = (Button) findViewById(R.id.confirm_button);
            confirmButton.setEnabled(false);
        }
    }

    /**
     * Parses and validates the extras passed into this Activity. This method is also responsible
     * for various security checks necessary to prevent leaking sensitive information to third party
     * apps.
     *
     * @return True if all the extras were successfully parsed and validated. False otherwise.
     */
    private boolean parseAndValidateExtras() {
        final Bundle extras = getIntent().getExtras();

        // Every failure path below calls logErrorAndFinish and returns false; finish alone does
        // not stop onCreate, which checks this result.
        if (extras == null || extras.isEmpty()) {
            logErrorAndFinish("Entity or entity-type to +1 not specified");
            return false;
        }

        mEntity =
                extras.getString("com.google.circles.platform.intent.extra.ENTITY");
        if (TextUtils.isEmpty(mEntity)) {
            logErrorAndFinish("Unknown +1 entity");
            return false;
        }

        // getCallingPackage is only non-null when the activity was started with
        // startActivityForResult, so a plain startActivity fails the checks below.
        String callingPackage = getCallingPackage();
        boolean fromSignUp = extras.getBoolean(
                "from_signup", false);
        // In the sign-up flow the real third-party package comes from an extra, because the direct
        // caller is then this app itself.
        mThirdPartyPackageName =
                fromSignUp
                        ? extras.getString("calling_package")
                        : callingPackage;
        // Accepts the sign-up path only when the actual caller is this app's own package and it
        // named a third-party package; for example, an outside app setting from_signup=true fails
        // the last test.
        if (fromSignUp
                && (TextUtils.isEmpty(callingPackage) || TextUtils
                        .isEmpty(mThirdPartyPackageName) || !callingPackage
                            .equals(getPackageName()))) {
            logErrorAndFinish("Intent was not started by our SDK, possibly malicious.");
            return false;
        }

        // Outside the sign-up flow, the caller's package is required as the third party.
        if (!fromSignUp && TextUtils.isEmpty(mThirdPartyPackageName)) {
            logErrorAndFinish("Intent was not started by our SDK, possibly malicious.");
            return false;
        }

        final PackageManager packageManager = getPackageManager();
        // Kept so an abuse report can name both the app and the package that installed it.
        mThirdPartyInstallerPackageName = packageManager
                .getInstallerPackageName(mThirdPartyPackageName);

        mAction = extras.getString("com.google.circles.platform.intent.extra.ACTION");
        // Only "insert" and "delete" pass; a missing action gives null and is rejected here too.
        if (!"insert".equals(mAction)
                && !"delete".equals(mAction)) {
            logErrorAndFinish("Unrecognized action " + mAction);
            return false;
        }

        if (EsLog.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, ">>>>> PlusOneActivity : mThirdPartyPackageName "
                    + mThirdPartyPackageName + ", mThirdPartyInstallerPackageName "
                    + mThirdPartyInstallerPackageName + ", mAction " + mAction + ", mShareToken "
                    + mEntity);
        }
        return true;
    }

    /**
     * Displays the Google+ user's name at the top of the PlusOne preview page.
     */
    private void displayUserName() {
        // Needs mAccount, so it runs only after the account check in onCreate.
        TextView userNameTextView = (TextView) findViewById(R.id.user_name);
        userNameTextView.setText(mAccount.getDisplayName());
    }

    /**
     * Displays the Google+ user's avatar image at the top of the PlusOne preview page.
     */
    private void displayUserAvatar() {
        AvatarView avatarView = (AvatarView) findViewById(R.id.user_avatar);
        avatarView.setGaiaId(mAccount.getGaiaId());
    }

    /**
     * Displays the title text at the top of the PlusOne preview page.
     */
    private void displayTitle() {
        TextView confirmTextView = (TextView) findViewById(R.id.title_text);
        // "delete" shows the undo title; the validated action can only be "delete" or "insert".
        confirmTextView.setText(
                "delete".equals(mAction)
                ? R.string.ads_undo_plus_one_title
                : R.string.ads_plus_one_title);
    }

    /**
     * Displays the icon and name of the third party app in which this preview will be displayed.
     */
    private void displayAppNameAndIcon() throws PackageManager.NameNotFoundException {
        final PackageManager packageManager = getPackageManager();
        // Throws NameNotFoundException when the package is not installed; onCreate catches it and
        // finishes.
        ApplicationInfo applicationInfo =
                packageManager.getApplicationInfo(mThirdPartyPackageName, 0);
        // Overwrites any value restored from saved state with the label currently installed.
        mThirdPartyAppName = applicationInfo.loadLabel(packageManager).toString();
        TextView appNameTextView = (TextView) findViewById(R.id.third_party_app_name);
        appNameTextView.setText(mThirdPartyAppName);

        ImageView appIconImageView = (ImageView) findViewById(R.id.third_party_app_icon);
        appIconImageView.setImageDrawable(packageManager.getApplicationIcon(mThirdPartyPackageName));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Checked again on every resume, because the account may have been removed while the
        // activity was in the background.
        if (SignOnActivity.finishIfNoAccount(this, mAccount)) {
            return;
        }
    }

    /**
     * Asynchronously downloads the image from the specified URI and installs it into the specified
     * ImageView. If an error occurs while fetching the image, an error message is logged and the
     * Activity is finished.
     *
     * @param imageUri Image URI from which the image is to be downloaded.
     * @param imageView ImageView in which the downloaded image is to be installed.
     */
    private void displayImage(final String imageUri, final ImageView imageView) {
        // Downloads off the main thread; the results are kept in task fields and applied in
        // onPostExecute on the UI thread.
        new AsyncTask<Void, Void, Void>() {
            private Exception mException;
            private Drawable mDrawable;

            @Override
            protected Void doInBackground(Void... params) {
                InputStream in = null;
                try {
                    in = new BlockingFilterInputStream(new URL(imageUri).openStream());
                    // createFromStream returns null when the data cannot be decoded, which
                    // onPostExecute treats as an error.
                    mDrawable = Drawable.createFromStream(in, null);
                } catch (Exception e) {
                    mException = e;
                } finally {
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            Log.w(TAG, "Failed to close ad image input stream", e);
                        }
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                // A null drawable with no exception still ends the activity; then mException is
                // null, and the one-argument log form is used.
                if (mException != null || mDrawable == null) {
                    logErrorAndFinish("Failed to display ad image", mException);
                    return;
                }
                imageView.setImageDrawable(mDrawable);
            }
        }.execute();
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        switch (id) {
            case DIALOG_ABUSE_REPORT:
                // Build up our confirmation dialog for the reporting of abuse of this +1'd content.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // The message embeds mThirdPartyAppName, so displayAppNameAndIcon must already
                // have set it.
                builder.setMessage(getString(R.string.ads_plus_one_abuse_confirmation,
                        mThirdPartyAppName)).setCancelable(true).setNegativeButton(
                        getString(R.string.ads_plus_one_abuse_dialog_cancel_button), null)
                        .setPositiveButton(
                                getString(R.string.ads_plus_one_abuse_dialog_ok_button),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Reports the third-party package and its installer, not
                                        // the ad token.
                                        recordUserAction(Logging.Targets.Action.ADS_ABUSE_PLUSONE);
                                        EsService.reportAdPlusOne(PlusOneActivity.this, mAccount,
                                                mThirdPartyPackageName,
                                                mThirdPartyInstallerPackageName);
                                        // Return an Intent back to the app launching us that
                                        // indicates the user reported abuse.
                                        final Intent intent = new Intent();
                                        // Unlike Confirm and Cancel, this result carries no action
                                        // extra, only the "abuse" confirmation value.
                                        intent.putExtra(
                                                "com.google.circles.platform.result.extra.CONFIRMATION",
                                                "abuse");
                                        // Counts as cancelled, so the caller does not treat an
                                        // abuse report as a confirmed +1.
                                        setResult(Activity.RESULT_CANCELED, intent);
                                        finish();
                                    }
                                });
                dialog = builder.create();
                break;
        }
        // Returns null for an unknown id.
        return dialog;
    }

    private static List<String> deserializeShortStringList(Cursor cursor, String columnName) {
        byte[] byteArray = cursor.getBlob(cursor.getColumnIndex(columnName));
        // A null or empty blob gives an empty list, so callers can iterate without null checks.
        if (byteArray == null || byteArray.length == 0) {
            return Collections.<String>emptyList();
        }
        return EsAdPlusOnesData.deserializeShortStringList(byteArray);
    }

    private void addAvatar(String id, LinearLayout parent) {
        // Null ids are skipped, so a null entry in the friend list adds no avatar.
        if (id != null) {
            if (EsLog.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, ">>>>> Adding avatar for " + id);
            }
            AvatarView avatarView = new AvatarView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels, giving a small gap on the left and a wider one on the right
            // of each avatar.
            layoutParams.leftMargin = 1;
            layoutParams.rightMargin = 10;
            avatarView.setLayoutParams(layoutParams);

            avatarView.setAvatarSize(1);
            avatarView.setGaiaId(id);
            parent.addView(avatarView);
        }
    }

    private void updateAnnotation() {
        // The preview shows the state after confirmation: "delete" means the viewer has it set now
        // and "insert" means they will have it. Example: action "insert" with set_by_viewer 1 in
        // the row gives false vs true and logs "...set but in the database the +1 is already set".
        boolean setByViewer = "delete".equals(mAction);
        if (mSetByViewer != setByViewer) {
            Log.w(TAG, "Confirming a +1 " + (setByViewer ? "undo" : "set") +
                    " but in the database the +1 is already "
                    + (mSetByViewer ? "set" : "not set"));
        }
        TextView annotation = (TextView) findViewById(R.id.annotation);
        // Builds the text from the viewer state, the global count and the friend names loaded in
        // onLoadFinished.
        annotation.setText(PlusOneStrings.buildAnnotation(getResources(), setByViewer, mGlobalCount,
                mFriendNames));

        LinearLayout friends_layout = (LinearLayout) findViewById(R.id.ads_plus_one_friends_layout);
        friends_layout.setVisibility(View.VISIBLE);

        LinearLayout layout = (LinearLayout) findViewById(R.id.annotation_avatars);
        // Cleared first, because the loader can deliver data more than once and avatars would
        // otherwise pile up.
        layout.removeAllViews();

        LinearLayout parent = new LinearLayout(this);
        layout.addView(parent);
        // The viewer's own avatar comes first, before the friends, only when the viewer counts
        // toward the +1.
        if (setByViewer) {
            addAvatar(mAccount.getGaiaId(), parent);
        }
        for (String id : mFriendIds) {
            addAvatar(id, parent);
        }
    }

    /**
     * Logs the specified error message and terminates this Activity.
     *
     * @param message The error message to log.
     */
    private void logErrorAndFinish(String message) {
        logErrorAndFinish(message, null);
    }

    /**
     * Logs the specified error message and Exception (if provided) and terminates this Activity.
     *
     * @param message The error message to log.
     * @param exception Exception to log (optional).
     */
    private void logErrorAndFinish(String message, Exception exception) {
        // Records the error before finishing; before mAccount is set, recordUserAction skips it.
        recordUserAction(Logging.Targets.Action.ADS_ERROR_PLUSONE);
        if (EsLog.isLoggable(TAG, Log.ERROR)) {
            if (exception == null) {
                Log.e(TAG, message);
            } else {
                Log.e(TAG, message, exception);
            }
        }
        // finish only schedules the activity's end, so callers must return right after this call.
        finish();
    }

    /**
     * Displays an ad in a text format.
     *
     * @param textAd The text advertisement to display.
     */
    private void showText(CharSequence textAd) {
        ImageView adImageView = (ImageView) findViewById(R.id.preview_image);
        TextView adTextView = (TextView) findViewById(R.id.preview_text);
        // Hides the image view so only the text preview takes up space.
        adImageView.setVisibility(View.GONE);
        adTextView.setText(textAd);
    }

    /**
     * Displays an ad in an image format.
     *
     * @param imageUrl The url of the image advertisement to display.
     */
    private void showImage(String imageUrl) {
        ImageView adImageView = (ImageView) findViewById(R.id.preview_image);
        TextView adTextView = (TextView) findViewById(R.id.preview_text);
        // Hides the text view; the image appears later, when the background download completes.
        adTextView.setVisibility(View.GONE);
        displayImage(imageUrl, adImageView);
    }

    /**
     * Logs the user's specified action.
     * @param action The action to be logged.
     */
    private void recordUserAction(Logging.Targets.Action action) {
        // Skipped when there is no account yet, for example when validation fails before onCreate
        // looks up the account.
        if (mAccount != null) {
            EsAnalytics.recordUserAction(this, mAccount, action);
        }
    }

    private void maybeRecordFriendsShown() {
        // Logged only when at least one friend id loaded; before the first load mFriendIds is
        // null.
        if (mFriendIds != null && !mFriendIds.isEmpty()) {
            recordUserAction(Logging.Targets.Action.ADS_PLUSONE_FRIENDS_SHOWN);
        }
    }

    @Override
    public void onBackPressed() {
        maybeRecordFriendsShown();
        // Logs the same actions as Cancel but sets no result, so the caller gets the default
        // RESULT_CANCELED with no data.
        recordUserAction(Logging.Targets.Action.ADS_CANCEL_PLUSONE);
        super.onBackPressed();
    }

    // Loader callbacks.
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        EsCursorLoader loader = null;
        // Returns null for an unrecognized id.
        switch (id) {
            case ADS_PLUSONE_LOADER:
                loader = new EsCursorLoader(this);
                // Reads the stored +1 row for this account and ad token, which
                // EsService.getAdPlusOne fills.
                Uri adUri = EsProvider.buildAdPlusOneUri(mAccount, mEntity);
                loader.setUri(adUri);
                break;
            case ADS_PEOPLELIST_LOADER:
                // Its cursor is not read; onLoadFinished acts only on ADS_PLUSONE_LOADER.
                loader = new PeopleListLoader(this, mAccount,
                    new String[] { "name", "gaia_id" }, null);
                break;
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // An empty cursor fails moveToFirst and changes nothing, so the friends area stays hidden
        // and Confirm for "delete" stays disabled.
        if (loader.getId() == ADS_PLUSONE_LOADER && data != null && data.moveToFirst()) {
            if (EsLog.isLoggable(TAG, Log.DEBUG)) {
                dumpCursor(data);
            }
            if ("delete".equals(mAction)) {
                // The id from the stored row is what Confirm passes to deleteAdPlusOne.
                mPlusOneId = data.getString(data.getColumnIndex("plus_one_id"));
                Button confirmButton = (Button) findViewById(R.id.confirm_button);
                confirmButton.setEnabled(true);
            }
            mGlobalCount = data.getInt(data.getColumnIndex("global_count"));
            mFriendNames = deserializeShortStringList(data, "friend_names");
            mFriendIds = deserializeShortStringList(data, "friend_ids");
            // Stored as an integer column where any nonzero value means the viewer has set the +1.
            mSetByViewer = data.getInt(
                        data.getColumnIndex("set_by_viewer")) != 0;
            // Must run after all four fields above are set, because it reads each of them.
            updateAnnotation();
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        if (EsLog.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "onLoadReset");
        }
    }

    // For debugging purposes.
    private void dumpCursor(Cursor data) {
        // Reads the same columns as onLoadFinished, plus the stored share token, only for debug
        // logging.
        String id = data.getString(data.getColumnIndex("plus_one_id"));
        boolean setByViewer =
                data.getInt(data.getColumnIndex("set_by_viewer")) != 0;
        int globalCount = data.getInt(data.getColumnIndex("global_count"));
        List<String> friendNames = deserializeShortStringList(data, "friend_names");
        List<String> friendIds = deserializeShortStringList(data, "friend_ids");
        String shareToken = data.getString(data.getColumnIndex("share_token"));
        Log.d(TAG, ">>>>> Ads +1 setByViewer " + setByViewer
                + ", globalCount " + globalCount
                + ", friendNames " + friendNames
                + ", friendIds " + friendIds
                + ", plusOneId " + id
                + ", shareToken " + shareToken);
    }

    // For debugging purposes.
    private void dumpRenderedAdToken(RenderedAdToken.Builder builder) {
        // Called only when debug logging is enabled.
        Log.d(TAG, ">>>>> Ad Details " +
                " adGroupId " + builder.getAdgroupId() +
                ", attribution " + builder.getAttribution() +
                ", creativeId " + builder.getCreativeId() +
                ", creativeType " + builder.getCreativeType() +
                ", visibleUrl " + builder.getVisibleUrl() +
                ", clickUrl " + builder.getClickUrl());
    }

    /**
     * Displays the appropriate user interface based on the type of rendered ad that came back from
     * the client.
     *
     * @param entity The entity that was passed in as a parameter into the PlusOneActivity.
     */
    private void displayInterface(String entity) throws IOException {
        // Remove the 8 byte prefix from the rendered ad token.
        final byte[] byteArray = android.util.Base64.decode(entity, android.util.Base64.URL_SAFE);
        // The first 8 bytes of the decoded token are dropped; a decoded array shorter than 8 bytes
        // makes this allocation throw, and onCreate catches it.
        byte[] shareTokenBytes = new byte[byteArray.length - 8];
        System.arraycopy(byteArray, 8, shareTokenBytes, 0, shareTokenBytes.length);

        final RenderedAdToken.Builder builder = RenderedAdToken.newBuilder();
        // Parses the rest of the token as a RenderedAdToken; malformed bytes throw, and onCreate
        // catches it.
        builder.mergeFrom(shareTokenBytes);

        if (EsLog.isLoggable(TAG, Log.DEBUG)) {
            dumpRenderedAdToken(builder);
        }

        // An image is preferred when the token has both kinds of element; with neither, no preview
        // content is set.
        if (builder.hasVisualElement()) {
            showImage(builder.getVisualElement().getContentUrl());
        } else if (builder.hasTextElement()) {
            // Template arguments are the first text line, the link colour, the visible URL and the
            // attribution, which falls back to a default string when the token has none.
            String textAd =
                    getResources().getString(R.string.ads_plus_one_text_ad_template,
                            builder.getTextElement().getLine1(),
                            ADS_PLUSONE_DEFAULT_URI_COLOR,
                            builder.getVisibleUrl(),
                            builder.hasAttribution()
                                    ? builder.getAttribution()
                                    : getApplication().getString(
                                            R.string.ads_plus_one_attribute_text));
            // The template is HTML, so it is parsed into styled text instead of being shown
            // literally.
            showText(Html.fromHtml(textAd));
        }
    }
}
