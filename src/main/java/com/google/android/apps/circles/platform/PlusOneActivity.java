/*
 * Handles a +1 request sent by another app. It reads the action, entity token and entity type from
 * the intent extras, checks the calling package, and shows that app's name and icon with a preview
 * of the ad decoded from the token. Once an account is chosen (the default, a restored one, or one
 * picked by the user), it creates the per-account Platform, and background tasks load the welcome
 * line and the names and avatars of people who +1'd the ad. Confirm sends the +1 or its undo on a
 * background thread and returns a result right away, while cancel and abuse reports also finish
 * with a result. parseExtras must run before displayCallerInfo, because it sets the package name
 * that displayCallerInfo looks up.
 */
package com.google.android.apps.circles.platform;

import android.accounts.Account;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.circles.accounts.SelectAccountActivity;
import com.google.android.apps.circles.compatibility.ThreadPoolAsyncTask;
import com.google.android.apps.circles.people.AvatarRef;
import com.google.android.apps.circles.people.Database;
import com.google.android.apps.circles.people.Person;
import com.google.android.apps.circles.platform.data.AdsClient;
import com.google.android.apps.circles.platform.data.Platform;
import com.google.android.apps.circles.platform.util.BlockingFilterInputStream;
import com.google.android.apps.photos.app.ManagedPhotosListActivity;
import com.google.android.apps.photos.util.Picasa;
import com.google.common.util.Base64;
import com.google.common.util.Base64DecoderException;
import com.google.contentads.frontend.token.proto.RenderedAdToken;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.wireless.tacotruck.proto.Logging;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Activity that shows the +1 Action Bar activity and lets the user confirm a
 * +1 requested by a third-party app.
 */
public class PlusOneActivity extends ManagedPhotosListActivity {
    // values that come from a +1 intent
    public static final String EXTRA_PLATFORM_ACTION = "com.google.circles.platform.intent.extra.ACTION";
    /**
     * Key for the entity itself; for ads this is a web-safe Base64 token whose first eight bytes
     * are skipped before parsing.
     */
    public static final String EXTRA_PLATFORM_ENTITY = "com.google.circles.platform.intent.extra.ENTITY";
    /**
     * Key for the entity type, which is mapped through EntityType.getEntityType.
     */
    public static final String EXTRA_PLATFORM_ENTITY_TYPE = "com.google.circles.platform.intent.extra.ENTITY_TYPE";
    /**
     * Key for a caller package name, read only when getCallingPackage gives null and this app's
     * versionCode is 0.
     */
    public static final String EXTRA_THIRD_PARTY_PACKAGE_NAME = "com.google.circles.platform.intent.extra.THIRD_PARTY_PACKAGE_NAME";

    /**
     * Result key that echoes the action in effect when the activity finished, which can differ
     * from the requested action after an account change.
     */
    public static final String REPONSE_ACTION = "com.google.circles.platform.result.extra.ACTION";

    // constants denoting Platform actions
    public static final String INSERT_ACTION = "insert";
    public static final String DELETE_ACTION = "delete";

    // values to send back to caller
    public static final String RESPONSE_CONFIRMATION = "com.google.circles.platform.result.extra.CONFIRMATION";
    /**
     * Values put under RESPONSE_CONFIRMATION: abuse reported, confirmed, or cancelled.
     */
    public static final String RESPONSE_ABUSE = "abuse";
    public static final String RESPONSE_AFFIRMATIVE = "yes";
    public static final String RESPONSE_NEGATIVE = "no";

    // dialogs
    private static final int DIALOG_REPORT_ABUSE = 0;

    // request codes
    private static final int REQUEST_CHANGE_ACCOUNT = 1;

    /**
     * Caps how many friends found in the database are named and shown as avatars; the others only
     * add to the count.
     */
    public static final int MAX_FRIEND_COUNT = 5;

    private static final String TAG = "PlusOnePlatform";

    private String mEntity;
    private String mAction;
    /**
     * Null only if parseExtras returned before reading the extras; otherwise UNKNOWN covers
     * unrecognized types.
     */
    private EntityType mEntityType;
    private Account mAccount;

    /**
     * Per-account client obtained in setAccount; it is null until an account is set, and the
     * background tasks below use it.
     */
    private Platform mPlatform;
    /**
     * Set by onChangeAccount and cleared by the next social annotation result, which then checks
     * whether the new account already +1'd the ad.
     */
    private boolean mShouldUpdateAction;

    // Used to keep track of contacts already displayed.
    private Set<Person> mDisplayedContacts;

    private String mThirdPartyPackageName;
    /**
     * Installer of the calling app, sent along with an abuse report.
     */
    private String mThirdPartyInstallerPackageName;
    /**
     * Label of the calling app, shown in the caller line and the abuse dialog; it is set only when
     * the package is found.
     */
    private String mThirdPartyAppName;

    /**
     * Colors passed into HTML string templates: one for the account name in the welcome line, one
     * for the visible URL of a text ad.
     */
    private static final String ACCOUNT_NAME_LINK_COLOR = "#2E2EFE";
    private static final String TEXT_AD_LINK_COLOR = "#7ECC84";

    /**
     * Bundle key that keeps the chosen account across activity recreation.
     */
    private static final String STATE_ACCOUNT = "platform:account";

    /** Length of a signature prefixed to ad share_tokens. */
    private static final short SIGNATURE_LENGTH = 8;

    /**
     * Maps the entity type extra to a fixed set, with UNKNOWN for anything unrecognized.
     */
    public static enum EntityType {
        AD("ad"),
        APP("app"),
        UNKNOWN("unknown");

        private final String mType;

        private EntityType(String type) {
            mType = type;
        }

        public String getType() {
            return mType;
        }

        /**
         * Matches case-sensitively against "ad" and "app"; null, empty or any other value yields
         * UNKNOWN, so the result is never null.
         */
        public static EntityType getEntityType(String type) {
            EntityType entityType = UNKNOWN;
            if (type == null || type.length() == 0) {
                entityType = UNKNOWN;
            } else if (type.equals(AD.getType())) {
                entityType = AD;
            } else if (type.equals(APP.getType())) {
                entityType = APP;
            }
            return entityType;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.platform_plusone);
        // parseExtras and displayCallerInfo may call wrapUp, which only schedules finish, so
        // execution continues past them here.
        parseExtras();
        displayCallerInfo();
        findViewById(R.id.title_container).setClickable(false);

        // Returns right after wrapUp because finish does not stop this method.
        if (mEntityType == null || TextUtils.isEmpty(mEntity)) {
            wrapUp("Unknown entity +1'd.");
            return;
        }

        // UNKNOWN takes the default branch and ends the activity.
        switch (mEntityType) {
            case AD:
                displayAdPreview();
                break;

            case APP:
                displayAppPreview();
                break;

            default:
                wrapUp("Unknown entity +1'd.");
                return;
        }

        // A fresh start uses the default account. After recreation, onRestoreInstanceState
        // restores the saved account instead, and onResume opens the picker if none was set.
        if (savedInstanceState == null) {
            Account defaultAccount = Accounts.getDefaultAccount(this);
            if (defaultAccount != null) {
                setAccount(defaultAccount);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Account is Parcelable, so it is stored directly; null is stored when no account has been
        // chosen.
        outState.putParcelable(STATE_ACCOUNT, mAccount);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Account account = savedInstanceState.getParcelable(STATE_ACCOUNT);
        setAccount(account);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the picker is launched whenever no account is set, including
        // after a fresh start with no default account.
        if (mAccount == null) {
            pickAccount();
        }
    }

    private void setAccount(Account account) {
        // A null account leaves mPlatform and the displayed text unchanged.
        mAccount = account;
        if (mAccount != null) {
            mPlatform = Platform.getInstanceForAccount(account, this);
            displayWelcomeMessage();
            displaySocialAnnotation();
        }
    }

    private void addAvatar(final Person p, LinearLayout container) {
        // Set membership depends on Person's equals and hashCode, so a person already shown is
        // skipped; the set must first be created by displaySocialAnnotation.
        if (!mDisplayedContacts.contains(p)) {
            ImageView currentImage = new ImageView(this);
            // 50 sp is converted to pixels for both sides, so avatars stay square and scale with
            // the user's text size.
            int heightCirclePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 50,
                    getResources().getDisplayMetrics());
            int widthCirclePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 50,
                    getResources().getDisplayMetrics());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(widthCirclePx, heightCirclePx);
            currentImage.setLayoutParams(layoutParams);
            currentImage.setPadding(1, 0, 10, 0);
            container.addView(currentImage);
            // The placeholder drawable is set before the AvatarRef is handed to bindImage.
            currentImage.setImageDrawable(getResources().getDrawable(
                    R.drawable.people_default_avatar));
            mDisplayedContacts.add(p);
            bindImage(currentImage, new AvatarRef(mAccount, this, p), Picasa.Size.ORIGINAL);
        }
    }

    private void displaySocialAnnotation() {
        final LinearLayout containerView = (LinearLayout) findViewById(R.id.friends_images);
        // Clears the views and the shown set, so a repeat call after an account change starts from
        // empty.
        containerView.removeAllViews();
        mDisplayedContacts = new HashSet<Person>();

        new ThreadPoolAsyncTask<Void, Void, Map<Long, String>>() {
            @Override
            protected Map<Long, String> doInBackground(Void... params) {
                // Fetches the ad's map of Long ids to names off the UI thread.
                return mPlatform.getAdsClient().getAdInfo(mEntity);
            }

            @Override
            protected void onPostExecute(Map<Long, String> friendsMap) {

                // Before any check, a pending delete action is taken to mean the current user has
                // already +1'd the ad.
                boolean isCurrentUserPlusOned = false;
                if (mAction.equals(DELETE_ACTION)) {
                    isCurrentUserPlusOned = true;
                }
                // After an account change, the requested action may not fit the new account. If
                // the account already +1'd the ad, an insert becomes a delete; if it has not, a
                // delete becomes an insert. The confirm text is then refreshed.
                if (mShouldUpdateAction) {
                    isCurrentUserPlusOned = mPlatform.getAdsClient().hasPlusOnedAd(
                            mEntity);
                    if (isCurrentUserPlusOned && mAction.equals(INSERT_ACTION)) {
                        mAction = DELETE_ACTION;
                        displayAdPreviewText();
                    } else if (!isCurrentUserPlusOned && mAction.equals(DELETE_ACTION)) {
                        mAction = INSERT_ACTION;
                        displayAdPreviewText();
                    }
                    // Cleared so that later annotation loads keep the action as it stands.
                    mShouldUpdateAction = false;
                }

                // The activity may be finished at this point due to some error and may have
                // <code>displaySocialAnnotation</code> called again in which case this work is
                // wasted.
                displayAvatarsAndNames(friendsMap, isCurrentUserPlusOned);
            }
        }.execute();
    }

    /**
     * Builds the annotation from the current user, up to MAX_FRIEND_COUNT friends found in the
     * database, and a count of the rest. Example: the user +1'd, the map is {1:"Ann", 2:"",
     * 3:"Bob"}, Ann is in the database and Bob is not. count goes to -1, stays -1 for Ann, becomes
     * 0 for the empty name and 1 for Bob, and peopleList is [user, Ann].
     */
    private void displayAvatarsAndNames(Map<Long, String> friendsMap,
            boolean isCurrentUserPlusOned) {
        int count = 0;
        int pluralCount = 0;
        String socialAnnotationText = "";
        List<Person> peopleList = new ArrayList<Person>();
        TextView tv = (TextView) findViewById(R.id.friends);
        // Friends are looked up in the database of the current account.
        Database db = Database.getInstance(mAccount, getApplicationContext());

        final Person user = mPlatform.getUser();
        if (isCurrentUserPlusOned) {
            count--; // Counting user separately.
            peopleList.add(user);
        }
        // Entries with an empty name, entries past the cap, and ids missing from the database only
        // add to count.
        for (Long gaiaId : friendsMap.keySet()) {
            if (!TextUtils.isEmpty(friendsMap.get(gaiaId)) && pluralCount < MAX_FRIEND_COUNT) {
                // The database keys people as "g:" followed by the id.
                Person nextFriend = db.getPerson("g:" + gaiaId);
                if (nextFriend != null) {
                    peopleList.add(nextFriend);
                    pluralCount++;
                } else {
                    count++;
                }
            } else {
                count++;
            }
        }

        int totalContactsDisplayed = 0;
        for (Person nextFriend : peopleList) {
            totalContactsDisplayed++;
            if (nextFriend != null) {

                String nextMessagePart = nextFriend.getName();
                // The current user's entry is shown as platform_annotation_user instead of a name,
                // and the match is made by name.
                if (mPlatform.getUser().getName().equals(nextFriend.getName())) {
                    nextMessagePart = getString(R.string.platform_annotation_user);
                }

                // ADD ANNOTATION TEXT
                if (TextUtils.isEmpty(socialAnnotationText)) {
                    socialAnnotationText = nextMessagePart;
                } else if (count == 0 && totalContactsDisplayed == peopleList.size()) {
                    socialAnnotationText = getResources().getString(
                            R.string.platform_annotation_combiner, socialAnnotationText,
                            nextMessagePart);
                } else {
                    socialAnnotationText = getResources().getString(
                            R.string.platform_annotation_separator, socialAnnotationText,
                            nextMessagePart);
                }
            }
        }

        // The remainder is added as a plural count joined by the combiner, or stands alone when no
        // names were shown; a count of 0 or less adds nothing.
        if (count > 0) {
            String pluralString = getResources().getQuantityString(
                    R.plurals.platform_annotation_count_only, count, count);
            if (!TextUtils.isEmpty(socialAnnotationText)) {
                socialAnnotationText = getResources().getString(
                        R.string.platform_annotation_combiner, socialAnnotationText, pluralString);
            } else {
                socialAnnotationText = pluralString;
            }
        }

        // The suffix is applied once, and with no names and no count the text view is left
        // unchanged.
        if (!TextUtils.isEmpty(socialAnnotationText)) {
            socialAnnotationText = getResources().getString(R.string.platform_annotation_suffix,
                    socialAnnotationText);
            tv.setText(socialAnnotationText);
        }

        final LinearLayout containerView = (LinearLayout) findViewById(R.id.friends_images);
        LinearLayout containerView2 = new LinearLayout(getApplicationContext());
        containerView.addView(containerView2);
        // Avatars follow the same order as the names, with the user first when included.
        for (Person nextFriend : peopleList) {
            addAvatar(nextFriend, containerView);
        }
    }

    private void displayCallerInfo() {
        // The caller's label goes into the platform_shown_on string, rendered as HTML, with its
        // icon beside it; an unknown package ends the activity.
        PackageManager manager = getPackageManager();
        try {
            ApplicationInfo caller = manager.getApplicationInfo(mThirdPartyPackageName, 0);
            TextView nameTV = (TextView) findViewById(R.id.platform_originating_app_name);
            ImageView iconView = (ImageView) findViewById(R.id.platform_originating_app_icon);
            mThirdPartyAppName = caller.loadLabel(manager).toString();
            String callingBy = getResources().getString(R.string.platform_shown_on,
                    mThirdPartyAppName);
            nameTV.setText(Html.fromHtml(callingBy));
            iconView.setImageDrawable(manager.getApplicationIcon(mThirdPartyPackageName));
        } catch (PackageManager.NameNotFoundException e) {
            wrapUp("Caller packageInfo not found, ending");
        }
    }

    private void parseExtras() {
        Intent i = getIntent();
        Bundle b = i.getExtras();
        // Extras must be present and non-empty, and the calling package is read first because the
        // later steps and the abuse report depend on it.
        if (b.size() > 0) {
            mThirdPartyPackageName = getThirdPartyPackageName();
            if (mThirdPartyPackageName == null || mThirdPartyPackageName.length() == 0) {
                wrapUp("Intent was not started by our SDK, possibly malicious.");
                return;
            }
            mThirdPartyInstallerPackageName = getPackageManager().getInstallerPackageName(
                    mThirdPartyPackageName);
            mAction = b.getString(EXTRA_PLATFORM_ACTION);
            mEntity = b.getString(EXTRA_PLATFORM_ENTITY);
            // Action and entity are stored as given; their values are checked later, and the
            // entity type goes through EntityType.
            mEntityType = EntityType.getEntityType(b.getString(EXTRA_PLATFORM_ENTITY_TYPE));

            // Apps the user has marked as abusive end the activity before anything is shown.
            if (Platform.isAppMarkedAsAbusive(mThirdPartyPackageName, this)) {
                wrapUp("Intent thrown from app marked as spam by user, quitting.");
                return;
            }
        } else {
            wrapUp("One of entity/entity-type not set.");
        }
    }

    private void displayWelcomeMessage() {
        new ThreadPoolAsyncTask<Void, Void, Person>() {
            @Override
            protected Person doInBackground(Void... params) {
                // mPlatform may be null, in which case the generic welcome text is used.
                return (mPlatform != null) ? mPlatform.getUser() : null;
            }

            @Override
            protected void onPostExecute(Person result) {
                TextView welcomeTV = (TextView) findViewById(R.id.platform_welcome_message);
                String sizzledWelcome = getResources().getString(R.string.platform_welcome_msg);
                // With a user, the template gets the name and ACCOUNT_NAME_LINK_COLOR and is
                // rendered as HTML.
                if (result != null) {
                    sizzledWelcome = getResources().getString(R.string.platform_welcome_template,
                            result.getName(), ACCOUNT_NAME_LINK_COLOR);
                }
                welcomeTV.setText(Html.fromHtml(sizzledWelcome));
            }
        }.execute();
    }

    private void loadImageInBackground(final String imageUri, final ImageView imageView) {
        new ThreadPoolAsyncTask<Void, Void, Object>() {
            @Override
            protected Object doInBackground(Void... params) {
                try {
                    // The stream is closed in finally whether decoding succeeds or throws.
                    InputStream is = new BlockingFilterInputStream(new URL(imageUri).openStream());
                    try {
                        return Drawable.createFromStream(is, null);
                    } finally {
                        is.close();
                    }
                } catch (MalformedURLException e) {
                    // Errors come back as their message String, so onPostExecute can tell them
                    // from a Drawable by type.
                    return e.getMessage();
                } catch (IOException e) {
                    return e.getMessage();
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                // A String result ends the activity, a Drawable is shown, and any other result,
                // including null, only logs a warning.
                if (result instanceof String) {
                    wrapUp(result.toString());
                } else if (result instanceof Drawable) {
                    Drawable image = (Drawable) result;
                    if (image != null) {
                        imageView.setImageDrawable(image);
                    }
                } else {
                    Log.w(TAG, "The image load task was cancelled.");
                }
            }
        }.execute();
    }

    private void displayAdPreviewText() {
        TextView confirmText = (TextView) findViewById(R.id.platform_plusoned_text);
        // The text follows mAction, so this is called again whenever the action is flipped after
        // an account change.
        if (mAction.equals(DELETE_ACTION)) {
            confirmText.setText(R.string.platform_unplusoned);
        } else {
            confirmText.setText(R.string.platform_plusoned);
        }
    }

    private void displayAdPreview() {
        displayAdPreviewText();
        ImageView iV = (ImageView) findViewById(R.id.platform_preview_image);
        TextView textAd = (TextView) findViewById(R.id.platform_preview_text_line1);
        if (mEntity != null) {

            // When parseAdToken returns null it has already ended the activity, so nothing more is
            // shown.
            RenderedAdToken.Builder token = parseAdToken();
            if (token != null) {
                // An image ad hides the text line and loads its content URL, and a text ad hides
                // the image. A token with neither leaves both views as laid out.
                if (token.hasVisualElement()) {
                    textAd.setVisibility(View.GONE);
                    String imageUri = token.getVisualElement().getContentUrl();
                    loadImageInBackground(imageUri, iV);
                } else if (token.hasTextElement()) {
                    iV.setVisibility(View.GONE);
                    String line1 = token.getTextElement().getLine1();
                    String adUrl = token.getVisibleUrl();

                    // Default attribution string, replaced by the token's own attribution when it
                    // has one.
                    String adAttrText = getApplication().getString(
                            R.string.platform_attribute_text);
                    if (token.hasAttribution()) {
                        adAttrText = token.getAttribution();
                    }
                    // The template gets the first line, link color, visible URL and attribution,
                    // in that order, and is rendered as HTML.
                    String textAdText = getResources().getString(
                            R.string.platform_text_ad_template, line1,
                            TEXT_AD_LINK_COLOR, adUrl, adAttrText);
                    textAd.setText(Html.fromHtml(textAdText));
                }
            }
        }
    }

    private RenderedAdToken.Builder parseAdToken() {
        try {
            // Decodes the web-safe Base64 entity, and anything shorter than SIGNATURE_LENGTH bytes
            // is rejected.
            byte[] decodedToken = Base64.decodeWebSafe(mEntity);
            if (decodedToken == null || decodedToken.length < SIGNATURE_LENGTH) {
                wrapUp("Ad share_token broken: too short");
                return null;
            }
            // For now we don't verify the signature
            byte[] messageBytes = new byte[decodedToken.length - SIGNATURE_LENGTH];
            // Drops the leading signature bytes; for example, a 20-byte token gives a 12-byte
            // message copied from offset 8.
            System.arraycopy(decodedToken, SIGNATURE_LENGTH, messageBytes, 0, messageBytes.length);
            RenderedAdToken.Builder rat = RenderedAdToken.newBuilder();
            // Parses the remaining bytes as a RenderedAdToken; malformed bytes land in the
            // InvalidProtocolBufferException branch.
            rat.mergeFrom(messageBytes);
            return rat;
        } catch (Base64DecoderException e) {
            wrapUp("Ad share_token broken: " + e.getMessage());
            return null;
        } catch (InvalidProtocolBufferException e) {
            wrapUp("Ad share_token broken: " + e.getMessage());
            return null;
        }
    }

    private void displayAppPreview() {
    }

    public void onClickConfirm(View v) {
        assert (mPlatform != null);
        new ThreadPoolAsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                AdsClient adsClient = mPlatform.getAdsClient();
                // Insert sends the +1 and delete removes it; any other action sends nothing.
                if (mAction.equals(INSERT_ACTION)) {
                    adsClient.plusoneAd(mEntity);
                } else if (mAction.equals(DELETE_ACTION)) {
                    adsClient.undoPlusoneAd(mEntity);
                }
                return null;
            }
        }.execute();

        // The result is set and the activity finished without waiting for the background call to
        // complete.
        Intent i = new Intent();
        i.putExtra(RESPONSE_CONFIRMATION, RESPONSE_AFFIRMATIVE);
        i.putExtra(REPONSE_ACTION, mAction);
        setResult(RESULT_OK, i);
        finish();
    }

    public void onClickCancel(View v) {
        // Cancel reports "no" with the current action and RESULT_CANCELED.
        Intent i = new Intent();
        i.putExtra(RESPONSE_CONFIRMATION, RESPONSE_NEGATIVE);
        i.putExtra(REPONSE_ACTION, mAction);
        setResult(RESULT_CANCELED, i);
        finish();
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        AlertDialog dialog = null;
        AlertDialog.Builder builder = null;
        // Only DIALOG_REPORT_ABUSE builds a dialog; any other id returns null.
        switch (id) {
            case DIALOG_REPORT_ABUSE:
                builder = new AlertDialog.Builder(this);
                builder.setMessage(getString(R.string.platform_abuse_confirmation, mThirdPartyAppName))
                        .setCancelable(true)
                        .setPositiveButton(
                                getString(R.string.platform_abuse_dialog_ok),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        new ThreadPoolAsyncTask<Void, Void, Void>() {
                                            protected Void doInBackground(Void... params) {
                                                // Reports the caller's package and installer off the
                                                // UI thread while the activity finishes at once with
                                                // the abuse response.
                                                mPlatform.reportAbuse(mThirdPartyPackageName,
                                                        mThirdPartyInstallerPackageName);
                                                return null;
                                            }
                                        }.execute();
                                        Intent i = new Intent();
                                        i.putExtra(RESPONSE_CONFIRMATION, RESPONSE_ABUSE);
                                        setResult(RESULT_CANCELED, i);
                                        finish();
                                    }
                                })
                        .setNegativeButton(getString(R.string.platform_abuse_dialog_cancel), null);
                dialog = builder.create();
                break;
        }
        return dialog;
    }

    public void onReportAbuse(View v) {
        showDialog(DIALOG_REPORT_ABUSE);
    }

    public void onChangeAccount(View v) {
        // The flag is set right after launching the picker; onActivityResult comes later, so the
        // next annotation load sees it.
        pickAccount();
        mShouldUpdateAction = true;
    }

    private void pickAccount() {
        startActivityForResult(SelectAccountActivity.getIntent(this), REQUEST_CHANGE_ACCOUNT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful pick replaces the account. A cancelled pick keeps the current account, or
        // ends the activity with RESULT_CANCELED if none was ever set.
        switch (requestCode) {
            case REQUEST_CHANGE_ACCOUNT:
                switch (resultCode) {
                    case RESULT_OK:
                        Account account = Accounts.getAccountFromIntent(data, this);
                        setAccount(account);
                        break;
                    default:
                        if (mAccount == null) {
                            setResult(RESULT_CANCELED);
                            finish();
                        }
                }
                break;
        }
    }

    /** Log the error message and ends the activity. */
    private void wrapUp(String msg) {
        Log.e(TAG, msg);
        // finish only schedules closing, so callers must return themselves to stop further work.
        finish();
    }

    @Override
    protected Logging.Targets.Views getViewForLogging() {
        return Logging.Targets.Views.UNKNOWN;
    }

    private String getThirdPartyPackageName() {
        Intent i = getIntent();
        Bundle b = i.getExtras();

        // getCallingPackage is non-null only when this activity was started for a result, which is
        // how the caller is identified; the extra is read only in a developer build.
        String packageName = getCallingPackage();
        if (packageName != null) {
            return packageName;
        } else if (isDeveloperBuild()) {
            return b.getString(EXTRA_THIRD_PARTY_PACKAGE_NAME);
        } else {
            return null;
        }
    }

    private boolean isDeveloperBuild() {
        try {
            // A versionCode of 0 marks a developer build, and failure to find this app's own
            // package counts as not one.
            return (getPackageManager().getPackageInfo(getPackageName(), 0).versionCode == 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
