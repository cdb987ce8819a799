/*
 * Shows a person's profile screen: a header with name, avatar and circle status, a details view,
 * and tabs, fed by three support loaders for the account's circles, the person and the profile.
 * The person comes first from the launching intent and is replaced when the person loader returns.
 * Each loader callback updates shared fields and redraws the header, so the header reflects
 * whichever results have arrived so far. Menu items open dialogs that confirm blocking or
 * unblocking or pick an abuse reason, and these start background tasks. Every background job
 * registers a slot in one set, and the title bar shows progress while that set is non-empty.
 */
package com.google.android.apps.circles.people;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.circles.people.Profile.AbuseType;
import com.google.android.apps.circles.people.Profile.BlockState;
import com.google.android.apps.photos.imageloader.ImageRef;
import com.google.android.apps.photos.model.PhotoRef;
import com.google.android.apps.photos.util.Picasa.Size;
import com.google.android.apps.plusone.widgets.TitleBar;
import com.google.wireless.tacotruck.proto.Logging.Targets.Views;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Tabs are not built in onCreateTabs; they are added once the person loader first returns a
 * person.
 */
public class ProfileActivity extends BaseTabActivity {

    private static final String URL_REPORT_PROFILE_HELP = "http://www.google.com/support/mobile?p=plusone_promo_abuse";
    private static final String URL_BLOCK_PROFILE_HELP = "http://www.google.com/support/mobile/?p=plusone_promo_block";

    public static final String ACTION_VIEW_AS_PROFILE_TITLE_BAR_BUTTON = "com.google.android.apps.circles.people.ACTION_VIEW_AS_PROFILE_TITLE_BAR_BUTTON";

    public static final String ACTION_VIEW_AS_PROFILE_TAB = "com.google.android.apps.circles.people.VIEW_AS_PROFILE_TAB";

    /**
     * Loader ids; they also serve as slot ids in mActiveLoaders, so they must stay distinct from
     * the other slot constants 3 and 4.
     */
    private static final int CIRCLES_LOADER = 0;
    private static final int PROFILE_LOADER = 1;
    private static final int PERSON_LOADER = 2;

    private Profile mProfile;
    private Person mPerson;

    /**
     * Slots of work in progress: the loader ids plus the block/report and image slots. Because it
     * is a set, marking a slot twice still counts it once.
     */
    private Set<Integer> mActiveLoaders = new HashSet<Integer>();

    /**
     * Guards configureTabHost so tabs are added only once, even though the person loader may
     * finish several times.
     */
    private boolean mIsTabHostConfigured;

    /**
     * Maps circle id to circle name and is refilled on each circles load. It stays empty until
     * then, which makes the header offer adding to circles.
     */
    private Map<String, String> mCircleNames;

    public static final String META_DATA_DEFAULT_PROFILE_TAB = "com.google.android.apps.circles.people.DEFAULT_PROFILE_TAB";

    /**
     * Builds an intent for this screen that carries the person, which onCreateTabs reads back with
     * Person.fromIntent.
     */
    public static Intent getIntent(Context context, Person person) {
        Intent intent = new Intent(context, ProfileActivity.class);
        return person.addToIntent(intent);
    }

    private View mHeader;

    private ProfileDetailsView mDetailsView;

    /**
     * Progress slots for work that is not a loader. Their values lie outside the loader ids 0 to
     * 2, so slots never collide.
     */
    private static final int IMAGE_LOAD_IN_PROGRESS = 4;

    private static final int BLOCKING_OR_REPORTING_IN_PROGRESS = 3;

    /**
     * Dialog ids for showDialog. They are numbered separately from the progress slots, so reusing
     * 4 here does not clash.
     */
    private static final int DIALOG_ID_CONFIRM_BLOCK = 0;

    private static final int DIALOG_ID_CONFIRM_UNBLOCK = 1;

    private static final int DIALOG_ID_ERROR = 2;

    private static final int DIALOG_ID_SELECT_ABUSE_REASON = 4;

    private static final int DIALOG_ID_REPORT_EXPLANATION = 5;

    public static final String EXTRA_SELF = "com.google.android.apps.circles.people.intent.extra.SELF";

    /**
     * The chosen abuse reason is saved as its enum ordinal so that a reason picked before
     * recreation survives. This depends on AbuseType keeping its constant order.
     */
    private static final String SAVED_STATE_ABUSE_TYPE = "com.google.android.apps.circles.people.ProfileActivity.SAVED_STATE_ABUSE_TYPE";

    /**
     * Reason picked in the report dialog. It is null until the user selects one, and while null
     * the dialog's OK button stays disabled.
     */
    private AbuseType mAbuseType;

    /**
     * Reads the self flag from the launching intent, false when absent; here it only chooses the
     * logging view.
     */
    private boolean isMyProfile() {
        return getIntent().getBooleanExtra(EXTRA_SELF, false);
    };

    /**
     * The same view is logged for every tab; tabId is not consulted.
     */
    protected Views getViewForLogging(String tabId) {
        return isMyProfile() ? Views.MY_PROFILE : Views.PROFILE;
    }

    /** {@inheritDoc} */
    @Override
    protected void onCreateTabs(Bundle icicle) {
        // Order matters here. The layout must be set before views are looked up, and mPerson and
        // mCircleNames must exist before configureLoaders, since loader callbacks read them and
        // initLoader can deliver retained results right away.
        setContentView(R.layout.people_profile_activity);
        mIsTabHostConfigured = false;
        mPerson = Person.fromIntent(getIntent());
        mCircleNames = new HashMap<String, String>();


        mHeader = findViewById(R.id.people_profile_header);
        AvatarView mAvatarView = (AvatarView) mHeader.findViewById(android.R.id.icon);
        // The header avatar is display-only on this screen.
        mAvatarView.setClickable(false);

        mDetailsView = (ProfileDetailsView) findViewById(R.id.people_profile_details);

        configureLoaders();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Nothing is written when no reason was chosen, so restore falls back to the -1 default.
        if (mAbuseType != null) {
            outState.putInt(SAVED_STATE_ABUSE_TYPE, mAbuseType.ordinal());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle state) {
        super.onRestoreInstanceState(state);

        // -1 means no saved reason; any other value indexes back into AbuseType.values(), so
        // ordinal 2 restores values()[2].
        int clipStatusOrdinal = state.getInt(SAVED_STATE_ABUSE_TYPE, -1);
        if (clipStatusOrdinal != -1) {
            mAbuseType = AbuseType.values()[clipStatusOrdinal];
        }
    }

    /**
     * Blocks or unblocks the person in the background. Slot 3 keeps the title bar busy until the
     * task's onPostExecute runs.
     */
    private void setBlocked(boolean isBlocked) {
        updateActiveLoaders(BLOCKING_OR_REPORTING_IN_PROGRESS, true);
        new BlockProfileTask(this, getAccount(), mPerson, isBlocked) {
            @Override
            protected void onPostExecute(Boolean result) {
                // A false result and a null result both count as failure and show the error
                // dialog.
                if (!Boolean.TRUE.equals(result)) {
                    showDialog(DIALOG_ID_ERROR);
                }
                updateActiveLoaders(BLOCKING_OR_REPORTING_IN_PROGRESS, false);
                // Triggers onPrepareOptionsMenu again, which recomputes the block and unblock
                // items.
                invalidateOptionsMenu();
            }
        }.execute();
    }

    /**
     * Sends an abuse report with the reason in mAbuseType. The explanation dialog is shown on the
     * UI thread before the task starts, so it appears whatever the outcome.
     */
    private void reportProfile() {
        new ReportProfileTask(this, getAccount(), mPerson, mAbuseType) {
            @Override
            protected void onPreExecute() {
                showDialog(DIALOG_ID_REPORT_EXPLANATION);
            }

            @Override
            protected void onPostExecute(Boolean result) {
                if (!Boolean.TRUE.equals(result)) {
                    showDialog(DIALOG_ID_ERROR);
                }
            }
        }.execute();
    }

    /** {@inheritDoc} */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Home, refresh and profile items are merged into one menu; which of them are visible is
        // decided in onPrepareOptionsMenu.
        getMenuInflater().inflate(R.menu.common_home, menu);
        getMenuInflater().inflate(R.menu.common_refresh, menu);
        getMenuInflater().inflate(R.menu.people_profile, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Block and unblock appear only once the profile has loaded, and never for the user's own
        // profile. Before the load both stay hidden, while the report item depends only on the
        // person.
        menu.findItem(R.id.menu_block_profile).setVisible(!mPerson.isMe() && mProfile != null
                && mProfile.getBlockState() == BlockState.UNBLOCKED);
        menu.findItem(R.id.menu_unblock_profile).setVisible(!mPerson.isMe() && mProfile != null
                && mProfile.getBlockState() == BlockState.BLOCKED);
        menu.findItem(R.id.menu_report_profile).setVisible(!mPerson.isMe());

        return true;
    }

    /** {@inheritDoc} */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
        case R.id.menu_home:
            startActivity(Accounts.addSelectedAccountToIntent(this,
                    TitleBar.getHomeScreenIntent(this)));
            handled = true;
            break;

        case R.id.menu_refresh:
            // Forces the profile loader to load again.
            reloadProfileDetails(true);
            handled = true;
            break;

        case R.id.menu_block_profile:
            showDialog(DIALOG_ID_CONFIRM_BLOCK);
            handled = true;
            break;

        case R.id.menu_unblock_profile:
            showDialog(DIALOG_ID_CONFIRM_UNBLOCK);
            handled = true;
            break;

        case R.id.menu_report_profile:
            showDialog(DIALOG_ID_SELECT_ABUSE_REASON);
            handled = true;
            break;

        default:
            handled = false;
            break;
        }

        return handled;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // Any OK result, whatever the request code, is read as a circle-picker result. The
            // chosen ids are sent with the person to SetCircleMembershipTask.
            String[] newCircleIds = AddToCirclesActivity.getCircleIdsFromIntent(data);
            new SetCircleMembershipTask(getAccount(), this, mPerson, newCircleIds).execute();
        }
    }

    /**
     * Opens the circle picker for the person under the current account; the result comes back in
     * onActivityResult.
     */
    public void onCirclesButtonClicked(View v) {
        if (mPerson != null) {
            Intent intent = new Intent(this, AddToCirclesActivity.class);
            intent = Accounts.addAccountToIntent(getAccount(), intent);
            intent = mPerson.addToIntent(intent);
            startActivityForResult(intent, 0);
        }
    }

    /** {@inheritDoc} */
    @Override
    protected Intent addTabExtrasToIntent(Intent intent, Bundle bundle) {
        // Every tab intent carries the current person so the tab activity can read it.
        return mPerson.addToIntent(intent);
    }

    /**
     * Builds the tabs once, after a loaded person is known. The about tab is always added. The
     * other tabs and title bar buttons are added only for Google+ users; for everyone else the tab
     * strip is hidden.
     */
    private void configureTabHost() {
        if (!mIsTabHostConfigured) {
            mIsTabHostConfigured = true;

            // Add tabs to the tab host
            addTab(R.id.people_profile_about_tab, R.string.people_profile_about_tab_text,
                    R.drawable.people_profile_about_tab_icon);
            if (!mPerson.isGooglePlusUser()) {
                getTabWidget().setVisibility(View.GONE);
            } else {

                addTabsForAction(ACTION_VIEW_AS_PROFILE_TAB);

                // Title bar buttons receive an intent carrying the person, along with whether it
                // is the user.
                addButtonsForAction(ACTION_VIEW_AS_PROFILE_TITLE_BAR_BUTTON, mPerson
                        .addToIntent(new Intent()), mPerson.isMe());

                // A default tab tag can come from the activity's meta-data. Without it, the first
                // added tab stays current.
                Bundle metaData = getMetaData();
                if (metaData != null) {
                    String defaultTagId = metaData
                            .getString(META_DATA_DEFAULT_PROFILE_TAB);
                    if (defaultTagId != null) {
                        getTabHost().setCurrentTabByTag(defaultTagId);
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the header from mPerson, mProfile and mCircleNames. It is called from all three
     * loader callbacks, so it must cope with any of them still missing.
     */
    private void updateHeader() {
        AvatarView avatarView = (AvatarView) mHeader.findViewById(android.R.id.icon);
        TextView textView = (TextView) mHeader.findViewById(android.R.id.text1);
        Button circlesButton = (Button) mHeader.findViewById(R.id.people_circles_button);
        Button addToCirclesButton = (Button) mHeader.findViewById(R.id.add_to_circles_button);
        TextView blockedText = (TextView) mHeader.findViewById(R.id.blockedText);

        textView.setText(mPerson == null ? "" : mPerson.getName());
        avatarView.update(mPerson, this);

        // Every optional control is hidden first. Then at most one of the blocked text, the
        // circles button or the add button is shown.
        blockedText.setVisibility(View.GONE);

        circlesButton.setVisibility(View.GONE);
        addToCirclesButton.setVisibility(View.GONE);

        // Placeholders and the user's own profile never get circle controls, and nobody gets them
        // until the profile supplies a block state.
        if (mPerson != null && !mPerson.isPlaceHolder() && !mPerson.isMe()) {
            if (mProfile != null) {
                switch (mProfile.getBlockState()) {
                    case BLOCKED:
                        blockedText.setVisibility(View.VISIBLE);
                        break;
                    case UNBLOCKED:
                        // The circles button needs both circle names and at least one circle id.
                        // For example, if the person is in two circles but the circles loader has
                        // not returned, the map is empty and the add button shows until the next
                        // update.
                        if (mCircleNames.size() > 0 && mPerson.getCircleIds().length > 0) {
                            circlesButton.setText(mPerson.getCircleMembershipString(mCircleNames));
                            circlesButton.setVisibility(View.VISIBLE);
                        } else {
                            addToCirclesButton.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Forces a fresh profile load. The loader must already exist, which configureLoaders ensures
     * in onCreateTabs.
     */
    private void reloadProfileDetails(boolean errorIfOutOfDate) {
        Loader<Person> loader = getSupportLoaderManager().getLoader(PROFILE_LOADER);

        // The slot is marked before forceLoad; the profile onLoadFinished clears it.
        updateActiveLoaders(PROFILE_LOADER, true);

        loader.forceLoad();
    }

    /**
     * Marks or clears a progress slot and shows progress while any slot is set. For example, with
     * circles and profile loading the set holds {0, 1}, and the progress indicator stays on until
     * both are removed.
     */
    private void updateActiveLoaders(int slotId, boolean isLoading) {
        if (isLoading) {
            mActiveLoaders.add(slotId);
        } else {
            mActiveLoaders.remove(slotId);
        }

        TitleBar.setInProgress(this, mActiveLoaders.size() != 0);
    }

    /**
     * Starts the three loaders. Each onCreateLoader marks its slot and each onLoadFinished clears
     * it, so progress covers both first loads and reloads.
     */
    private void configureLoaders() {
        LoaderManager loaderManager = getSupportLoaderManager();
        final Activity activity = this;

        loaderManager.initLoader(CIRCLES_LOADER, Bundle.EMPTY,
                new LoaderCallbacks<Collection<Circle>>() {
                    @Override
                    public Loader<Collection<Circle>> onCreateLoader(int i, Bundle bundle) {
                        updateActiveLoaders(CIRCLES_LOADER, true);
                        return new CirclesLoader(getAccount(), activity, 32);
                    }

                    @Override
                    public void onLoadFinished(Loader<Collection<Circle>> loader,
                            Collection<Circle> circles) {
                        // The map is cleared first so that circles no longer returned drop out; a
                        // null result leaves it empty.
                        mCircleNames.clear();
                        if (circles != null) {
                            for (Circle circle : circles) {
                                mCircleNames.put(circle.getId(), circle.getName());
                            }
                        }
                        updateHeader();
                        updateActiveLoaders(CIRCLES_LOADER, false);
                    }

                    @Override
                    public void onLoaderReset(Loader<Collection<Circle>> loader) {
                    }
                });

        loaderManager.initLoader(PERSON_LOADER, Bundle.EMPTY,
                new LoaderCallbacks<Person>() {

                    @Override
                    public Loader<Person> onCreateLoader(int id, Bundle args) {
                        updateActiveLoaders(PERSON_LOADER, true);
                        // The id is read from mPerson as it stands when the loader is created.
                        return new PersonLoader(getAccount(), activity, mPerson.getId());
                    }

                    @Override
                    public void onLoadFinished(Loader<Person> loader, Person person) {

                        // A null result keeps the current person. Tabs are configured only when a
                        // loaded person arrives.
                        if (person != null) {
                            mPerson = person;
                            configureTabHost();
                            updateHeader();
                        }
                        updateActiveLoaders(PERSON_LOADER, false);
                    }

                    @Override
                    public void onLoaderReset(Loader<Person> loader) {

                    }
                });

        loaderManager.initLoader(PROFILE_LOADER, Bundle.EMPTY,
                new LoaderCallbacks<Profile>() {

                    @Override
                    public Loader<Profile> onCreateLoader(int id, Bundle args) {
                        updateActiveLoaders(PROFILE_LOADER, true);
                        // The profile loader is built from mPerson as it stands when the loader is
                        // created.
                        return new ProfileLoader(getAccount(), activity, mPerson);
                    }

                    @Override
                    public void onLoadFinished(Loader<Profile> loader, Profile profile) {
                        // The profile is stored even when null, which hides the block items and
                        // the header circle controls again.
                        mProfile = profile;
                        mDetailsView.setProfile(profile, mPerson.isMe());

                        if (profile != null) {
                            // Only a loaded profile is checked for a places map.
                            loadPlacesMap();
                        }

                        updateHeader();
                        updateActiveLoaders(PROFILE_LOADER, false);
                        // The menu's block items follow the profile's block state.
                        invalidateOptionsMenu();
                    }

                    @Override
                    public void onLoaderReset(Loader<Profile> loader) {

                    }
                });
    }

    /**
     * Either binds the map image, whose onImageLoaded adds the last section after the map, or adds
     * the last section at once when there is no map URL.
     */
    private void loadPlacesMap() {
        if (mProfile.getPlacesMapUrl() != null) {
            bindImage(this,
                    PhotoRef.createForNonPicasaUrl(mProfile.getPlacesMapUrl()),
                    Size.ORIGINAL);
        } else {
            mDetailsView.addLastSection();
        }
    }

    /**
     * Wraps the whole text in one link span. With LinkMovementMethod set on the TextView, the text
     * becomes tappable.
     */
    private static Spanned makeLink(String text, String destUrl) {
        SpannableString str = new SpannableString(text);
        str.setSpan(new URLSpan(destUrl), 0, str.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return str;
    }

    /**
     * Appends the default locale's language using '&', so the url must already hold a query
     * string; for example, language en gives url + "&hl=en".
     */
    private static String appendLocaleCode(String url) {
        String langCode = Locale.getDefault().getLanguage();
        return url + "&hl=" + langCode;
    }

    /**
     * Labels are built in AbuseType.values() order, and the report dialog maps a clicked index
     * back through the same array, so label i must match constant i. An enum constant with no case
     * here throws.
     */
    private CharSequence[] getAbuseTypeItems() {
        CharSequence[] ret = new CharSequence[AbuseType.values().length];
        for (int i = 0; i < ret.length; i++) {
            switch (AbuseType.values()[i]) {
                case HATE:
                    ret[i] = getText(R.string.people_report_reason_hate_speech_or_violence);
                    break;
                case IMPERSONATION:
                    ret[i] = getText(R.string.people_report_reason_impersonation);
                    break;
                case SPAM:
                    ret[i] = getText(R.string.people_report_reason_spam);
                    break;
                case OTHER:
                    ret[i] = getText(R.string.people_report_reason_other);
                    break;
                case CHILD_ABUSE:
                    ret[i] = getText(R.string.people_report_reason_child_abuse);
                    break;
                case FAKE_USER:
                    ret[i] = getText(R.string.people_report_reason_fake_profile);
                    break;
                case PORN:
                    ret[i] = getText(R.string.people_report_reason_nudity);
                    break;
                case COPYRIGHT:
                    ret[i] = getText(R.string.people_report_reason_copyright);
                    break;
                default:
                    throw new IllegalStateException("Text not found for "
                            + AbuseType.values()[i]);
            }
        }
        return ret;
    }

    /**
     * Plain error dialog whose OK button only dismisses it.
     */
    public static Dialog createErrorDialog(Context context) {
        return new AlertDialog.Builder(context)
                .setTitle(R.string.error_dialog_title)
                .setMessage(R.string.error_dialog_message)
                .setPositiveButton(R.string.ok, null)
                .create();
    }

    /**
     * Builds the custom block confirmation with a help link. Passing a null cancel listener hides
     * the cancel button.
     */
    public static Dialog createBlockUserDialog(Context context, OnClickListener ok,
            OnClickListener cancel) {
        Dialog d;
        d = new Dialog(context);
        // Window features must be requested before setContentView, so the title is removed first.
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.people_block_person_confirm);
        ((TextView) d.findViewById(R.id.title)).setText(R.string.people_block_user_dialog_title);
        ((TextView) d.findViewById(R.id.message)).setText(R.string.people_block_user_dialog_message);
        TextView linkTextView = (TextView) d.findViewById(R.id.explanation);
        linkTextView.setMovementMethod(LinkMovementMethod.getInstance());
        linkTextView.setText(makeLink(context.getString(R.string.people_what_does_this_mean_link),
                appendLocaleCode(URL_BLOCK_PROFILE_HELP)));
        ((Button) d.findViewById(R.id.ok)).setOnClickListener(ok);
        if (cancel != null) {
            ((Button) d.findViewById(R.id.cancel)).setOnClickListener(cancel);
        } else {
            d.findViewById(R.id.cancel).setVisibility(View.GONE);
        }
        return d;
    }

    /** {@inheritDoc} */
    @Override
    public void onPrepareDialog(int id, Dialog dialog) {
        // Runs each time the dialog is shown. The reason dialog's OK stays disabled until a reason
        // is picked; once mAbuseType is set, a reopened dialog keeps OK enabled.
        switch (id) {
            case DIALOG_ID_SELECT_ABUSE_REASON:
                if (mAbuseType == null) {
                    ((AlertDialog) dialog)
                            .getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(
                                    false);
                }
                break;
        }
    }

    /** {@inheritDoc} */
    @Override
    public Dialog onCreateDialog(final int id) {
        Dialog dialog;
        Dialog d;
        // Each dialog is created once per id and reused by showDialog. The listeners capture id to
        // dismiss the right dialog.
        switch (id) {
            case DIALOG_ID_SELECT_ABUSE_REASON:
                dialog = new android.app.AlertDialog.Builder(ProfileActivity.this)
                        .setTitle(R.string.people_report_user_dialog_title)
                        .setSingleChoiceItems(getAbuseTypeItems(), -1,
                                new DialogInterface.OnClickListener() {

                                    public void onClick(DialogInterface dialog,
                                            int which) {
                                        ((AlertDialog) dialog).getButton(
                                                AlertDialog.BUTTON_POSITIVE)
                                                .setEnabled(true);
                                        mAbuseType = AbuseType
                                                .values()[which];
                                    }
                                })
                        .setPositiveButton(R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(
                                            DialogInterface dialog, int item) {
                                        // The chooser is closed before the report starts; the
                                        // report then shows the explanation dialog.
                                        dismissDialog(id);
                                        reportProfile();
                                    }
                                }).setNegativeButton(R.string.cancel, null)
                        .create();
                break;
            case DIALOG_ID_REPORT_EXPLANATION:
                d = new Dialog(ProfileActivity.this);
                d.requestWindowFeature(Window.FEATURE_NO_TITLE);
                d.setContentView(R.layout.people_block_person_confirm);
                ((TextView) d.findViewById(R.id.title)).setText(R.string.people_reported_dialog_title);
                ((TextView) d.findViewById(R.id.message)).setText(R.string.people_reported_dialog_text);
                TextView linkTextView = (TextView) d.findViewById(R.id.explanation);
                linkTextView.setMovementMethod(LinkMovementMethod.getInstance());
                linkTextView.setText(makeLink(getString(R.string.people_what_does_this_mean_link),
                        appendLocaleCode(URL_REPORT_PROFILE_HELP)));
                ((Button) d.findViewById(R.id.ok)).setOnClickListener(new OnClickListener() {
                    // Confirming the report explanation also blocks the person, and this dialog
                    // has no cancel button.
                    public void onClick(View v) {
                        dismissDialog(id);
                        setBlocked(true);
                    }
                });
                d.findViewById(R.id.cancel).setVisibility(View.GONE);
                dialog = d;
                break;
            case DIALOG_ID_ERROR:
                dialog = createErrorDialog(ProfileActivity.this);
                break;
            // Blocking goes through the custom dialog with a help link, while unblocking uses a
            // plain alert.
            case DIALOG_ID_CONFIRM_BLOCK:
                dialog = createBlockUserDialog(ProfileActivity.this,
                        new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismissDialog(id);
                                setBlocked(true);
                            }
                        }, new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismissDialog(id);
                            }
                        });
                break;
            case DIALOG_ID_CONFIRM_UNBLOCK:
                dialog = new AlertDialog.Builder(this)
                        .setTitle(R.string.people_unblock_user_dialog_title)
                        .setMessage(R.string.people_unblock_user_dialog_message)
                        .setPositiveButton(R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                            int item) {
                                        // Alert buttons dismiss the dialog themselves, so only the
                                        // unblock needs to be started.
                                        setBlocked(false);
                                    }
                                }).setNegativeButton(R.string.cancel, null)
                        .create();
                break;
            default:
                // Other ids fall through to the base class.
                dialog = super.onCreateDialog(id);
        }
        return dialog;
    }

    @Override
    public void onImageLoading(Object tag, ImageRef imageRef, Size size) {
        // This slot covers the places map fetch started by loadPlacesMap.
        updateActiveLoaders(IMAGE_LOAD_IN_PROGRESS, true);
    }

    @Override
    public void onImageLoaded(Object tag, Bitmap bitmap, ImageRef imageRef, Size size) {
        // The last section is added after the map so that it follows it.
        mDetailsView.setPlacesMap(bitmap);
        mDetailsView.addLastSection();

        updateActiveLoaders(IMAGE_LOAD_IN_PROGRESS, false);
    }

    @Override
    public void onImageError(Object tag, ImageRef imageRef, Size size) {
        // On failure only the progress slot is cleared.
        updateActiveLoaders(IMAGE_LOAD_IN_PROGRESS, false);
    }
}
