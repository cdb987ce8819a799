/*
 * Shows one circle in up to three tabs (people, posts, photos), using the "account" and
 * "circle_id" extras of the starting intent. A loader reads the circle's row for its name, member
 * count and semantic hint bits. Each load refreshes the title, the people tab and the visible menu
 * items, and runs any post or conversation request that was waiting for the name. Deleting the
 * circle or changing its properties goes through EsService. The request id is kept, saved across
 * recreation, and shown with a "req_pending" progress dialog. handleServiceCallback completes the
 * request, either from the service listener while the activity is resumed or from onResume for
 * results that arrived while it was paused. Three virtual circle ids hide the tab bar and map to
 * stream views instead of a circle id.
 */
package com.google.android.apps.plus.phone;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.fragments.AlbumViewFragment;
import com.google.android.apps.plus.fragments.CirclePeopleListFragment;
import com.google.android.apps.plus.fragments.CirclePropertiesFragmentDialog;
import com.google.android.apps.plus.fragments.EsFragment;
import com.google.android.apps.plus.fragments.EsTabActivity;
import com.google.android.apps.plus.fragments.ProgressFragmentDialog;
import com.google.android.apps.plus.fragments.StreamListFragment;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.util.HelpUrl;
import com.google.wireless.contacts.proto.Circles;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Logging;
import com.google.wireless.tacotruck.proto.Network;

import java.util.ArrayList;

public class CircleActivity extends EsTabActivity
        implements LoaderManager.LoaderCallbacks<Cursor>, CirclePeopleListFragment.OnPersonSelectedListener,
        CirclePropertiesFragmentDialog.CirclePropertiesListener {

    /**
     * Indexes passed to addTab, getTabFragment and onCreateTab; they must stay aligned with the
     * three tab buttons registered in onCreate.
     */
    private static final int TAB_PEOPLE = 0;
    private static final int TAB_POSTS = 1;
    private static final int TAB_PHOTOS = 2;

    /**
     * The order matters: onLoadFinished reads name, count and hints by column index 0, 1 and 2.
     */
    private static final String[] CIRCLES_PROJECTION = {
        "circle_name",
        "contact_count",
        "semantic_hints",
    };

    private String mCircleName;
    private int mMemberCount;
    /**
     * Bit flags from the circle row. A set bit hides a menu item (see onPrepareOptionsMenu) or
     * changes the properties editor. The value stays 0 until the loader returns a row.
     */
    private int mSemanticHints;
    private Cursor mCursor;
    /**
     * Set when a post was asked for before the circle name was known; onLoadFinished clears the
     * flag and runs the post.
     */
    private boolean mPostToCircleRequested;
    private boolean mNewConversationRequested;
    private boolean mIsVirtualCircle;
    /**
     * False until the first load finishes. While false, every menu item that depends on the hints
     * is hidden and the properties editor does not open.
     */
    private boolean mDataLoaded;
    /**
     * Id of the outstanding delete or property request, or null when there is none.
     * mDeleteRequested records which kind it was, so completion knows whether to finish the
     * activity.
     */
    private Integer mPendingRequestId;
    private boolean mDeleteRequested;
    /**
     * Used to post the people removal returned from the remove-people screen.
     */
    private final Handler mHandler = new Handler();

    public CircleActivity() {
        super(0, R.id.fragment_container);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a pending service request is restored; the circle's data comes back through the
        // loader.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("request_id")) {
                mPendingRequestId = savedInstanceState.getInt("request_id");
                mDeleteRequested = savedInstanceState.getBoolean("delete_requested");
            }
        }

        setContentView(R.layout.circle_activity);
        addTab(TAB_PEOPLE, R.id.people_tab_button, R.id.people_fragment);
        addTab(TAB_POSTS, R.id.posts_tab_button, R.id.posts_fragment);
        addTab(TAB_PHOTOS, R.id.photos_tab_button, R.id.photos_fragment);

        String circleId = getCircleId();
        // Virtual ids have no people or photo tabs, so the tab bar is hidden and swiping is turned
        // off; the posts tab maps them to stream views in onCreateTab.
        mIsVirtualCircle = (circleId.equals("v.all.circles"))
                || (circleId.equals("v.nearby"))
                || (circleId.equals("v.whatshot"));
        if (mIsVirtualCircle) {
            // Hide circle tabs and disable tab swipes for virtual circles.
            findViewById(R.id.tab_button_bar).setVisibility(View.GONE);
            setSwipeEnabled(false);
        }

        Intent intent = getIntent();

        // Before Honeycomb there is no action bar, so a custom title bar carries the circle menu
        // as buttons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Setup icon navigation in the action bar
            ActionBar actionBar = getActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
        } else {
            showTitlebar(true);
            createTitlebarButtons(R.menu.circle_menu);
        }

        // The intent's name and count give a title straight away; onLoadFinished overwrites them
        // with the stored values once a row is found.
        mCircleName = intent.getStringExtra("circle_name");
        mMemberCount = intent.getIntExtra("circle_member_count", 0);

        selectRequestedTab();
        updateTitleAndSubtitle();

        // Only one loader is used here, so the loader id is not checked in the callbacks.
        getSupportLoaderManager().initLoader(0, null, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mPendingRequestId != null) {
            outState.putInt("request_id", mPendingRequestId);
            outState.putBoolean("delete_requested", mDeleteRequested);
        }
    }

    /**
     * Called when a fragment is attached to the activity.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        // Attached fragments, including ones restored after recreation, are registered with their
        // tab by type. The people list also gets this activity as its person-selected listener.
        if (fragment instanceof CirclePeopleListFragment) {
            CirclePeopleListFragment peopleFragment = (CirclePeopleListFragment) fragment;
            peopleFragment.setOnPersonSelectedListener(this);
            onAttachFragment(TAB_PEOPLE, fragment);
        } else if (fragment instanceof StreamListFragment) {
            onAttachFragment(TAB_POSTS, fragment);
        } else if (fragment instanceof AlbumViewFragment) {
            onAttachFragment(TAB_PHOTOS, fragment);
        }
    }

    @Override
    protected Fragment onCreateTab(int tabIndex) {
        EsFragment fragment = null;
        switch (tabIndex) {
            case TAB_PEOPLE: {
                CirclePeopleListFragment circlePeopleListFragment =
                        new CirclePeopleListFragment();
                fragment = circlePeopleListFragment;
                circlePeopleListFragment.setCircleId(getCircleId());
                circlePeopleListFragment.setCircleName(mCircleName);
                break;
            }

            // Virtual ids select a view and pass a null circle id, while a real circle uses
            // View.ALL with its id; for example, "v.nearby" becomes (null, NEARBY).
            case TAB_POSTS: {
                EsAccount account = getIntent().getParcelableExtra("account");

                String extraCircleId = getCircleId();

                String circleId;
                Network.GetActivitiesParams.View view;
                if (extraCircleId.equals("v.all.circles")) {
                    circleId = null;
                    view = Network.GetActivitiesParams.View.CIRCLES;
                } else if (extraCircleId.equals("v.whatshot")) {
                    circleId = null;
                    view = Network.GetActivitiesParams.View.WHATS_HOT;
                } else if (extraCircleId.equals("v.nearby")) {
                    circleId = null;
                    view = Network.GetActivitiesParams.View.NEARBY;
                } else {
                    circleId = extraCircleId;
                    view = Network.GetActivitiesParams.View.ALL;
                }

                Intent streamIntent = Intents.getStreamFragmentIntent(this, account,
                        null, account.getDisplayName(), account.getDisplayName(),
                        circleId, view, false);

                fragment = new StreamListFragment(streamIntent, true);
                break;
            }

            // Shows the account owner's photos filtered by this circle's id.
            case TAB_PHOTOS: {
                EsAccount account = getIntent().getParcelableExtra("account");
                Intent intent = Intents.getAlbumViewIntent(this, account, account.getGaiaId(),
                        null, null, null, null, getCircleId(), null, null);
                fragment = new AlbumViewFragment(intent);
                break;
            }
        }
        return fragment;
    }

    private void selectRequestedTab() {
        // A missing or unknown "tab" extra falls back to the people tab.
        String startTab = getIntent().getStringExtra("tab");
        int tab = TAB_PEOPLE;
        if (startTab != null) {
            if (startTab.equals("people")) {
                tab = TAB_PEOPLE;
            } else if (startTab.equals("posts")) {
                tab = TAB_POSTS;
            } else if (startTab.equals("photos")) {
                tab = TAB_PHOTOS;
            }
        }
        selectTab(tab);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Selects the single row whose circle_id matches the intent's circle in the account's
        // circles table.
        Uri uri = EsProvider.appendAccountParameter(EsProvider.CIRCLES_URI, getAccount());
        return new EsCursorLoader(this, uri, CIRCLES_PROJECTION,
                "circle_id=?",
                new String[]{getCircleId()}, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // The previous cursor is closed when the loader delivers a new one, but a redelivery of
        // the same cursor is not closed.
        if (mCursor != null && mCursor != data) {
            mCursor.close();
        }
        mCursor = data;

        mDataLoaded = true;
        // An empty result leaves the intent's name and count in place, but mDataLoaded is still
        // set, so the menu treats the hints as 0.
        if (data != null && data.moveToFirst()) {
            mCircleName = data.getString(0);
            mMemberCount = data.getInt(1);
            mSemanticHints = data.getInt(2);
        }

        CirclePeopleListFragment people = (CirclePeopleListFragment) getTabFragment(TAB_PEOPLE);
        if (people != null) {
            people.setCircleName(mCircleName);
        }

        updateTitleAndSubtitle();

        // A request made before the name was known runs now that the load has finished; when both
        // flags are set, the conversation is started first.
        if (mNewConversationRequested) {
            mNewConversationRequested = false;
            startNewConversation();
        } else if (mPostToCircleRequested) {
            mPostToCircleRequested = false;
            postToCircle();
        }

        // The visible menu items depend on the just-loaded hints and count, so the menu or
        // title-bar buttons are rebuilt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            invalidateOptionsMenu();
        } else {
            createTitlebarButtons(R.menu.circle_menu);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.circle_menu, menu);

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Circles with the "post to" semantic hint cannot be posted to, the menu item is
        // hidden.
        // Circles with the "starting a conversation" hint cannot be used to start a new
        // conversation, the menu item is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // A hint bit that is set hides the matching item. For example, hints of 8 give 8 & 8 =
            // 8, which is not 0, so new post and new conversation are hidden. Hints of 2 hide only
            // remove people.
            boolean showPostNUpdate = mDataLoaded
                    && ((mSemanticHints & 8) == 0);
            menu.findItem(R.id.new_post).setVisible(showPostNUpdate);
            menu.findItem(R.id.new_conversation).setVisible(showPostNUpdate && mMemberCount > 0);
        } else {
            // On older releases these two items appear as title-bar buttons instead (see
            // onPrepareTitlebarButtons), so they are hidden in the options menu.
            menu.findItem(R.id.new_post).setVisible(false);
            menu.findItem(R.id.new_conversation).setVisible(false);
        }

        boolean showRemovePeople = mDataLoaded
                && ((mSemanticHints & 2) == 0);
        // Remove people appears only on the people tab, when the circle has at least one member.
        menu.findItem(R.id.remove_people).setVisible(getSelectedTabIndex() == TAB_PEOPLE
                && showRemovePeople && mMemberCount > 0);

        boolean showDeleteCircle = mDataLoaded
                && ((mSemanticHints & 4) == 0);
        menu.findItem(R.id.delete_circle).setVisible(showDeleteCircle);

        // Virtual circles have no editable properties.
        boolean showProperties = mDataLoaded && !mIsVirtualCircle;
        menu.findItem(R.id.settings).setVisible(showProperties);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onPrepareTitlebarButtons(Menu menu) {
        // Every inflated item is hidden first, so only new post and new conversation can appear as
        // title-bar buttons.
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setVisible(false);
        }
        boolean showPostNUpdate = mDataLoaded
                && ((mSemanticHints & 8) == 0);
        menu.findItem(R.id.new_post).setVisible(showPostNUpdate);
        menu.findItem(R.id.new_conversation).setVisible(showPostNUpdate && mMemberCount > 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every handled item returns true; unknown ids fall to default and return false.
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.new_post: {
                postToCircle();
                break;
            }

            case R.id.refresh: {
                refresh();
                break;
            }

            case R.id.settings: {
                editCircleProperties();
                break;
            }

            case R.id.feedback: {
                recordUserAction(Logging.Targets.Action.SETTINGS_FEEDBACK);
                GoogleFeedback.launch(this);
                break;
            }

            case R.id.help: {
                onHelpRequested();
                break;
            }

            case R.id.new_conversation : {
                startNewConversation();
                break;
            }

            case R.id.remove_people: {
                removePeople();
                break;
            }

            case R.id.delete_circle: {
                deleteCircle();
                break;
            }

            case android.R.id.home: {
                goHome(getAccount());
                break;
            }

            default: {
                result = false;
            }
        }

        return result;
    }

    @Override
    protected void onTitlebarLabelClick() {
        goHome(getAccount());
    }

    @Override
    protected void goHome(EsAccount account) {
        // When goHomeToDestination returns false, the circles list is opened, with activities
        // above it cleared, and this activity closes.
        if (!goHomeToDestination(account)) {
            Intent intent = Intents.getCirclesActivityIntent(this, getAccount());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    private void postToCircle() {
        // A null name means the circle is not loaded yet, so the request is remembered and
        // onLoadFinished runs it.
        if (mCircleName == null) {
            mPostToCircleRequested = true;
        } else {
            Intent intent = Intents.getPostActivityIntent(this, getAccount(), getAudience());
            startActivity(intent);
        }
    }

    /**
     * Starts the new conversation activity for the people in the selected circle.
     */
    private void startNewConversation() {
        if (mCircleName == null) {
            mNewConversationRequested = true;
        } else {
            recordUserAction(Logging.Targets.Action.CONVERSATIONS_START_NEW);
            Intent intent = Intents.getNewConversationActivityIntent(this,
                    getAccount(), getAudience());
            startActivity(intent);
        }
    }

    private void onHelpRequested() {
        Uri helpUri = HelpUrl.getHelpUrl(this, "plus_circles");
        startExternalActivity(new Intent(Intent.ACTION_VIEW, helpUri));
    }

    /**
     * Starts the activity for removing people from the current circle.
     */
    private void removePeople() {
        // Request code 0 is what onActivityResult checks before removing the returned people.
        startActivityForResult(Intents.getRemovePeopleActivityIntent(this, getAccount(),
                getCircleId(), mCircleName), 0);
    }

    /**
     * Starts the delete circle confirmation dialog.
     */
    private void deleteCircle() {
        DialogFragment dialog = new DeleteCircleConfirmationDialog();
        dialog.show(getSupportFragmentManager(), "delete_circle_conf");
    }

    /**
     * Deletes the current circle.
     */
    public void doDeleteCircle() {
        // The "req_pending" tag lets handleServiceCallback find and dismiss this dialog when the
        // request completes.
        ProgressFragmentDialog.newInstance(null,
                getResources().getQuantityString(R.plurals.delete_circles_operation_pending, 1, 1),
                false).show(getSupportFragmentManager(), "req_pending");

        ArrayList<String> circleId = new ArrayList<String>();
        circleId.add(getCircleId());
        // Marks the request as a delete, so a successful completion finishes the activity.
        mDeleteRequested = true;
        mPendingRequestId = EsService.deleteCircles(this, getAccount(), circleId);
    }

    /**
     * Displays an editor dialog which allows the user to change the circle name and properties.
     */
    private void editCircleProperties() {
        if (mDataLoaded) {
            // The last argument is true only when hint bit 0x40 is clear.
            DialogFragment newFragment = CirclePropertiesFragmentDialog.newInstance(
                    this, getCircleId(), mCircleName,
                    (mSemanticHints & 0x40) == 0);
            newFragment.show(getSupportFragmentManager(), "circle_settings");
        }
    }

    /**
     * Implements the CirclePropertiesListener interface to get notified when the
     * circle properties are changed.
     */
    @Override
    public void onCirclePropertiesChange(String circle_id, String name, boolean share) {
        // Changes for any other circle id are ignored; TextUtils.equals also treats two nulls as
        // equal.
        if (TextUtils.equals(getCircleId(), circle_id)) {
            ProgressFragmentDialog.newInstance(null,
                    getString(R.string.circle_properties_operation_pending), false).show(
                            getSupportFragmentManager(), "req_pending");

            // A properties change must not finish the activity on success.
            mDeleteRequested = false;
            mPendingRequestId = EsService.modifyCircleProperties(this, getAccount(), circle_id,
                    name, share);
        }
    }

    /**
     * Returns the audience for the current circle.
     */
    private Data.Audience getAudience() {
        // The audience is this one circle, typed PERSONAL, with the current name and member count.
        Data.Audience.Builder audience = Data.Audience.newBuilder();
        Data.Circle.Builder circle = Data.Circle.newBuilder()
                .setId(getCircleId())
                .setName(mCircleName)
                .setSize(mMemberCount)
                .setCircleType(Circles.MobileCircle.Type.PERSONAL);
        audience.addCircle(circle);
        return audience.build();
    }

    @Override
    protected EsAccount getAccount() {
        // Read from the extras Bundle; throws if the intent has no extras at all.
        return (EsAccount) getIntent().getExtras().get("account");
    }

    private String getCircleId() {
        return getIntent().getExtras().getString("circle_id");
    }

    @Override
    public void onPersonSelected(String personId, Data.Person person) {
        Intent intent = Intents.getProfileActivityIntent(this,
                getAccount(), personId, null);
        startActivity(intent);
    }

    private void updateTitleAndSubtitle() {
        String subtitle;
        // A count of 0 gives no subtitle. A count of 5 uses the plural string for 5.
        if (mMemberCount != 0) {
            subtitle = getResources().getQuantityString(R.plurals.circle_people_count,
                    mMemberCount, mMemberCount);
        } else {
            subtitle = null;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ActionBar actionBar = getActionBar();
            actionBar.setTitle(mCircleName);
            actionBar.setSubtitle(subtitle);
        } else {
            setTitlebarTitle(R.drawable.ic_menu_circles, mCircleName);
            setTitlebarSubtitle(subtitle);
        }

        // Keeps the people list's circle name in step with the title.
        CirclePeopleListFragment people = (CirclePeopleListFragment) getTabFragment(TAB_PEOPLE);
        if (people != null) {
            people.setCircleName(mCircleName);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, completions are not delivered; onResume collects any result that finished
        // in the meantime.
        EsService.unregisterListener(mServiceListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isIntentAccountActive()) {
            EsService.registerListener(mServiceListener);
            // A request that finished while paused has its result taken from EsService and handled
            // here. mDeleteRequested decides whether to finish.
            if (mPendingRequestId != null && !EsService.isRequestPending(mPendingRequestId)) {
                ServiceResult result = EsService.removeResult(mPendingRequestId);
                handleServiceCallback(mPendingRequestId, result, mDeleteRequested);
                mPendingRequestId = null;
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onTabSelected(int tabIndex, Fragment fragment) {
        // Only the posts tab is activated on selection.
        if (tabIndex == TAB_POSTS) {
            ((StreamListFragment) fragment).activate();
        }
    }

    @Override
    protected void onTabDeselected(int tabIndex, Fragment fragment) {
        // The people and posts tabs are deactivated when they lose selection; the photos tab needs
        // no call.
        if (tabIndex == TAB_PEOPLE && fragment != null) {
            ((CirclePeopleListFragment) fragment).deactivate();
        } else if (tabIndex == TAB_POSTS && fragment != null) {
            ((StreamListFragment) fragment).deactivate();
        }
    }

    /**
     * Handles callback from the service.  Dismisses the pending dialog, shows an
     * error toast if the request failed, and otherwise finishes the activity if
     * requested.
     *
     * @param requestId The request ID
     * @param result The result of the request
     * @param finishOnSuccess Whether to finish the activity on success
     */
    protected void handleServiceCallback(int requestId, ServiceResult result,
            boolean finishOnSuccess) {
        // Completions for other request ids are ignored, and clearing the id first makes sure a
        // request is handled only once.
        if (mPendingRequestId != null && mPendingRequestId == requestId) {
             mPendingRequestId = null;

             DialogFragment frag = (DialogFragment) getSupportFragmentManager()
                     .findFragmentByTag("req_pending");
             if (frag != null) {
                 frag.dismiss();
             }

             // On error the activity stays open and shows a toast; only a successful delete
             // finishes it.
             if (result.hasError()) {
                 Toast.makeText(this, R.string.transient_server_error, Toast.LENGTH_SHORT).show();
             } else if (finishOnSuccess) {
                 finish();
             }
         }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Only a successful return from the remove-people screen (request code 0) removes people.
        // The removal is posted to run after this callback returns.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            mHandler.post(new Runnable() {
                public void run() {
                    removePeopleFromCircle(data.getStringArrayListExtra("person_ids"));
                }
            });
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Removes the given people from the current circle.
     */
    protected void removePeopleFromCircle(ArrayList<String> personIds) {
        // Assumes the people tab fragment exists; getTabFragment returning null would throw here.
        CirclePeopleListFragment people = (CirclePeopleListFragment) getTabFragment(TAB_PEOPLE);
        people.removePeopleFromCircle(personIds);
    }

    @Override
    protected void recreateTitlebarMenu() {
    }

    
    @Override
    protected Logging.Targets.Views getViewForLogging(int tabIndex) {
        // Every tab reports the same view for logging.
        return Logging.Targets.Views.CIRCLE;
    }
    
    /**
     * A dialog fragment that shows a dialog asking whether a user really wants
     * to delete the current circle.
     */
    public static class DeleteCircleConfirmationDialog extends DialogFragment
            implements DialogInterface.OnClickListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Resources resources = getResources();
            FragmentActivity activity = getActivity();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);

            builder.setTitle(
                    resources.getQuantityString(R.plurals.delete_circles_dialog_title, 1, 1));
            builder.setMessage(
                    resources.getQuantityString(R.plurals.delete_circles_dialog_message, 1, 1));

            builder.setPositiveButton(android.R.string.ok, this);
            builder.setNegativeButton(android.R.string.cancel, this);
            builder.setCancelable(true);

            return builder.create();
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    ((CircleActivity)getActivity()).doDeleteCircle();
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    dialog.dismiss();
                    break;
            }
        }
    }


    /**
     * Registered in onResume and unregistered in onPause. A delete completion finishes the
     * activity on success, while a properties completion does not.
     */
    private final EsServiceListener mServiceListener = new EsServiceListener() {
        @Override
        public void onModifyCirclePropertiesRequestComplete(int requestId, EsAccount account,
                ServiceResult result) {
            handleServiceCallback(requestId, result, false);
        }

        @Override
        public void onDeleteCirclesRequestComplete(int requestId, EsAccount account,
                ServiceResult result) {
            handleServiceCallback(requestId, result, true);
        }
    };
}
