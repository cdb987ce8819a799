/*
 * A people page that shows suggestion cards, a grid of the user's circles and a button for
 * creating a circle, all in one list. Three source loaders supply circles (id 1), people
 * suggestions (id 2) and celebrity suggestions (id 3). Each hands its result to the composite
 * loader (id 4) and forces it to reload. Once all three have reported, the composite loader packs
 * the items into rows sized to the screen width and delivers a HostedPeopleData. The fragment
 * keeps that value and passes it to PeopleAdapter. Circle membership and circle creation requests
 * go through EsService; their request ids survive instance-state saves and are matched in service
 * callbacks or on resume.
 */
package com.google.android.apps.plus.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.common.widget.EsCompositeCursorAdapter;
import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.EsAnalytics;
import com.google.android.apps.plus.analytics.OzActions;
import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.content.SuggestionsFileCache;
import com.google.android.apps.plus.phone.EsAsyncTaskLoader;
import com.google.android.apps.plus.phone.EsMatrixCursor;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.service.CircleMembershipManager;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.util.HelpUrl;
import com.google.android.apps.plus.util.PeopleSuggestionLogger;
import com.google.android.apps.plus.util.StreamLayoutInfo;
import com.google.android.apps.plus.views.CirclesWithTopAvatarsGridLayout;
import com.google.android.apps.plus.views.HostActionBar;
import com.google.android.apps.plus.views.PeopleSuggestionsView;
import com.google.android.apps.plus.views.Recyclable;
import com.google.api.services.plusi.model.DataAlmaMaterProperties;
import com.google.api.services.plusi.model.DataRequestParameter;
import com.google.api.services.plusi.model.DateInfo;
import com.google.api.services.plusi.model.Education;
import com.google.api.services.plusi.model.Educations;
import com.google.api.services.plusi.model.EducationsJson;
import com.google.api.services.plusi.model.Employment;
import com.google.api.services.plusi.model.Employments;
import com.google.api.services.plusi.model.EmploymentsJson;
import com.google.api.services.plusi.model.GetCelebritySuggestionsResponse;
import com.google.api.services.plusi.model.ListResponse;
import com.google.api.services.plusi.model.PeopleViewDataResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Receives callbacks from alert dialogs, the circle properties dialog, circle grid tiles and
 * suggestion cards. Each callback is routed to an activity launch, a dialog or an EsService
 * request.
 */
public class HostedPeopleFragment extends HostedEsFragment
        implements AlertFragmentDialog.AlertDialogListener,
        CirclePropertiesFragmentDialog.CirclePropertiesListener,
        CirclesWithTopAvatarsGridLayout.OnClickListener,
        PeopleSuggestionsView.OnClickListener {
    /**
     * Pixel sizes shared by every instance. They are filled once in onCreate, and the adapter and
     * loader read them when laying out rows and picking column counts.
     */
    private static int sYourCirclesLeftPadding;
    private static int sYourCirclesTopPadding;
    private static int sYourCirclesMaxCardWidth;
    private static int sSuggestionsMaxCardWidth;
    private static int sAddCircleHeight;
    private static int sAddCircleTopPadding;
    private static int sAddCircleTextSize;
    private static int sYourCirclesTextSize;

    /**
     * Built in onCreate from the activity. The adapter reads its paddingWidth and separatorWidth
     * for row padding.
     */
    private StreamLayoutInfo mLayoutInfo;

    /**
     * Columns of the suggestions layout cursor. Each row holds up to two cards, each as a (type,
     * index) pair, and the pairs are read back in PeopleAdapter.bindView for partition 0.
     */
    private static String[] sSuggestionsCursorColumnNames = { "type_1", "data_1", "type_2", "data_2"
    };
    /**
     * Columns of the circles layout cursor. Each row holds up to three positions into the real
     * circles cursor; an unused slot is null or -1.
     */
    private static String[] sCircleCursorColumnNames = { "index_1", "index_2", "index_3"
    };
    /**
     * Single column of the one-row cursor that backs the create-circle partition; its value is
     * never read.
     */
    private static String[] sNewCircleCursorColumnNames = { "dummy"
    };

    /**
     * Static and shared by all adapters. PeopleAdapter adds its single null row only while it is
     * empty, so the partition always has exactly one row.
     */
    private static final EsMatrixCursor sNewCircleCursor = new EsMatrixCursor(
            sNewCircleCursorColumnNames);

    /**
     * Created in onCreate, before onCreateView attaches it to the list. Fed by the composite
     * loader through setHostedPeopleData.
     */
    private PeopleAdapter mListViewAdapter;
    private ListView mListView;

    /**
     * School or organization names present in the suggestions when a profile edit was launched.
     * onActivityResult uses them to spot the one newly added entry, and they are kept in saved
     * state under "find_tracker".
     */
    ArrayList<String> mFindCurrentNames;
    /**
     * Id of the in-flight membership change, or null. It is saved across recreation so onResume
     * can collect a result that finished while the fragment was away.
     */
    protected Integer mPendingRequestId;
    /**
     * Id of the in-flight create-circle request, or null, handled the same way as
     * mPendingRequestId.
     */
    protected Integer mNewCircleRequestId;
    /**
     * Trimmed name of the circle being created, used in the success toast.
     */
    private String mCircleName;
    /**
     * Last value delivered by the composite loader. It is null before the first delivery, and also
     * when a load ran before all three sources had reported.
     */
    private HostedPeopleData mPeopleData;

    /**
     * Registered in onResume and unregistered in onPause. Both handlers ignore request ids that do
     * not match the stored one.
     */
    private final EsServiceListener mServiceListener = new EsServiceListener() {
        @Override
        public final void onSetCircleMembershipComplete(int requestId, ServiceResult result) {
            handleServiceCallback(requestId, result);
        }

        @Override
        public final void onCreateCircleRequestComplete(int requestId, ServiceResult result) {
            handleNewCircleCallback(requestId, result);
        }
    };

    /**
     * Created in onCreate with this fragment's loader manager.
     */
    private CircleNameResolver mCircleNameResolver;
    /**
     * Restarts the circles loader whenever the name resolver reports a change. The fresh cursor
     * then flows into the composite loader.
     */
    private final DataSetObserver mCircleContentObserver = new DataSetObserver() {
        @Override
        public final void onChanged() {
            final LoaderManager lm = getLoaderManager();
            lm.restartLoader(1, null, mCirclesLoaderCallbacks);
        }
    };

    /**
     * Loader callbacks for ids 2, 1, 3 and 4 respectively. The three source callbacks find the
     * composite loader by id 4, so these ids must stay in step with the initLoader and
     * restartLoader calls.
     */
    final PeopleViewLoaderCallbacks mSuggestionsLoaderCallbacks = new PeopleViewLoaderCallbacks();
    final CirclesLoaderCallbacks mCirclesLoaderCallbacks = new CirclesLoaderCallbacks();
    final CelebritiesLoaderCallbacks mCelebritiesLoaderCallbacks = new CelebritiesLoaderCallbacks();
    final CompositeLoaderCallbacks mCompositeLoaderCallbacks = new CompositeLoaderCallbacks();

    /**
     * Main-thread handler used to run the membership change after onActivityResult has returned.
     */
    private final Handler mHandler = new Handler();
    private final PeopleSuggestionLogger mPeopleSuggestionLogHelper = new PeopleSuggestionLogger();

    /**
     * When true, the next onCreate clears the suggestions file cache once, then the flag resets so
     * later onCreate calls keep the cache.
     */
    private boolean mIsNew;
    /**
     * Background color also used as the list's cache color hint.
     */
    protected static int sListViewCacheColorHint;

    /**
     * Passing true makes the first onCreate clear the suggestions file cache.
     */
    public HostedPeopleFragment(boolean isNew) {
        super();

        this.mIsNew = isNew;
    }
    /**
     * Default construction keeps the cached suggestions.
     */
    public HostedPeopleFragment() {
        this(false);
    }

    /**
     * Reads shared dimensions, restores request ids and name snapshots, and starts the four
     * loaders and the circle name resolver.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A zero text size means the shared dimensions are not loaded yet, so they are read only
        // once per process. This holds only as long as that dimension resource is non-zero.
        if (sYourCirclesTextSize == 0) {
            final Resources resources = getResources();
            sSuggestionsMaxCardWidth =
                    resources.getDimensionPixelSize(R.dimen.people_suggestions_max_card_width);
            sYourCirclesTextSize =
                    resources.getDimensionPixelSize(R.dimen.people_your_circles_text_size);
            sYourCirclesTopPadding =
                    resources.getDimensionPixelSize(R.dimen.people_your_circles_top_padding);
            sYourCirclesLeftPadding =
                    resources.getDimensionPixelSize(R.dimen.card_border_left_padding);
            sYourCirclesMaxCardWidth =
                    resources.getDimensionPixelSize(R.dimen.people_your_circles_max_card_width);
            sAddCircleTextSize =
                    resources.getDimensionPixelSize(R.dimen.people_add_circle_text_size);
            sAddCircleTopPadding =
                    resources.getDimensionPixelSize(R.dimen.people_add_circle_top_padding);
            sAddCircleHeight =
                    resources.getDimensionPixelSize(R.dimen.people_add_circle_height);
            sListViewCacheColorHint = resources.getColor(R.color.profile_edit_bg);
        }

        // onSaveInstanceState writes only non-null values, so a missing key means "no pending
        // request" and the field stays null.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("request_id")) {
                mPendingRequestId = savedInstanceState.getInt("request_id");
            }
            if (savedInstanceState.containsKey("new_circle_request_id")) {
                mNewCircleRequestId = savedInstanceState.getInt("new_circle_request_id");
            }
            if (savedInstanceState.containsKey("find_tracker")) {
                mFindCurrentNames = savedInstanceState.getStringArrayList("find_tracker");
            }
        }

        // The flag is cleared right away, so recreating this instance does not clear the cache
        // again.
        if (mIsNew) {
            SuggestionsFileCache.clearAll(getActivity());
            mIsNew = false;
        }

        mLayoutInfo = new StreamLayoutInfo(getActivity());
        mListViewAdapter = new PeopleAdapter(getActivity());

        // Loader 4 is started after the three sources. Source callbacks look up loader 4 and skip
        // the hand-off while it does not exist.
        final LoaderManager lm = getLoaderManager();
        lm.initLoader(1, null, mCirclesLoaderCallbacks);
        lm.initLoader(2, null, mSuggestionsLoaderCallbacks);
        lm.initLoader(3, null, mCelebritiesLoaderCallbacks);
        lm.initLoader(4, null, mCompositeLoaderCallbacks);

        // The observer is registered before the resolver's loader starts, so every change it
        // reports restarts loader 1.
        mCircleNameResolver = new CircleNameResolver(getActivity(), lm, mAccount, 16);
        mCircleNameResolver.registerObserver(mCircleContentObserver);
        mCircleNameResolver.initLoader();
    }

    /**
     * Returning false keeps this fragment's state out of the host's persisted state.
     */
    @Override
    public final boolean shouldPersistStateToHost() {
        return false;
    }

    /**
     * Stores only the values that are set; onCreate's containsKey checks depend on absent keys.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mPendingRequestId != null) {
            outState.putInt("request_id", mPendingRequestId);
        }
        if (mNewCircleRequestId != null) {
            outState.putInt("new_circle_request_id", mNewCircleRequestId);
        }
        if (mFindCurrentNames != null) {
            outState.putStringArrayList("find_tracker", mFindCurrentNames);
        }
    }

    /**
     * Stops receiving service completions while paused; onResume picks up anything that finished
     * meanwhile. Also marks the people list hidden and records the suggestions page event through
     * the logger.
     */
    @Override
    public final void onPause() {
        super.onPause();

        EsService.unregisterListener(mServiceListener);
        CircleMembershipManager.onPeopleListVisibilityChange(false);

        this.mPeopleSuggestionLogHelper.insertEvent(getActivity(), mAccount,
                "ANDROID_PEOPLE_SUGGESTIONS_PAGE");
    }

    /**
     * Re-registers the service listener and marks the people list visible, then restarts the
     * circles loader and refreshes the empty or content state.
     */
    @Override
    public final void onResume() {
        super.onResume();

        EsService.registerListener(mServiceListener);
        CircleMembershipManager.onPeopleListVisibilityChange(true);

        // A request that finished while paused was missed by the listener. Its stored result is
        // taken with removeResult and run through the same handler, which may receive null if
        // nothing was stored.
        if (mPendingRequestId != null && !EsService.isRequestPending(mPendingRequestId)) {
            final ServiceResult result = EsService.removeResult(mPendingRequestId);
            handleServiceCallback(mPendingRequestId, result);

            mPendingRequestId = null;
        }

        // Same recovery as above for a create-circle request. With a null result the handler shows
        // the success toast.
        if (mNewCircleRequestId != null && !EsService.isRequestPending(mNewCircleRequestId)) {
            final ServiceResult result = EsService.removeResult(mNewCircleRequestId);
            handleNewCircleCallback(mNewCircleRequestId, result);

            mNewCircleRequestId = null;
        }

        // Restarting loader 1 picks up circle changes made while this fragment was not visible.
        final LoaderManager lm = getLoaderManager();
        lm.restartLoader(1, null, mCirclesLoaderCallbacks);

        updateView(getView());
    }

    /**
     * Inflates the layout through the base helper, wires the adapter, recycling, color hint and
     * suggestion logger to the list, then sets the initial empty or content state.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        final View view = onCreateView(inflater, container, savedInstanceState,
                R.layout.hosted_people_fragment);

        mListView = (ListView) view.findViewById(R.id.people_list);
        mListView.setAdapter(mListViewAdapter);
        // Views moving to the scrap heap that implement Recyclable get onRecycle, letting them
        // drop held resources before reuse.
        mListView.setRecyclerListener(new AbsListView.RecyclerListener() {
            @Override
            public final void onMovedToScrapHeap(View view) {
                if (view instanceof Recyclable) {
                    ((Recyclable) view).onRecycle();
                }
            }
        });

        mListView.setCacheColorHint(sListViewCacheColorHint);

        // Lets the suggestion logger follow this list.
        this.mPeopleSuggestionLogHelper.attachListener(mListView);

        updateView(view);
        return view;
    }

    /**
     * The list is made visible before the base class switches to content, so the rows appear
     * together with the rest of the content state.
     */
    @Override
    protected final void showContent(View view) {
        mListView.setVisibility(View.VISIBLE);

        super.showContent(view);
    }

    /**
     * With no rows, shows the progress indicator if it is visible, or otherwise the loading
     * message as the empty view. Any rows switch to content. The spinner is refreshed in both
     * cases.
     */
    protected final void updateView(View view) {
        if (mListViewAdapter.isEmpty()) {
            if (isProgressIndicatorVisible()) {
                showEmptyViewProgress(view);
            } else {
                showEmptyView(view, getString(R.string.loading_friend_suggestions));
            }
        } else {
            showContent(view);
        }

        updateSpinner();
    }

    /**
     * Action button id 0 is the search button; onActionButtonClicked opens people search for it.
     */
    @Override
    protected final void onPrepareActionBar(HostActionBar actionBar) {
        actionBar.showTitle(R.string.home_screen_people_label);

        actionBar.showActionButton(0,
                R.drawable.ic_menu_search_holo_light, R.string.menu_search);
    }

    /**
     * The blocked-people item is shown on this page; onOptionsItemSelected handles it.
     */
    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        menu.findItem(R.id.blocked_circle).setVisible(true);
    }

    /**
     * Blocked opens the circle people screen for a fixed circle id with the blocked label, and
     * help opens the circles help URL externally. Returns false for every other item.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        int itemId = item.getItemId();
        Intent intent;
        if (itemId == R.id.blocked_circle) {
            intent = Intents.getCirclePeopleActivityIntent(getSafeContext(), this.mAccount,
                    "15", getString(R.string.label_person_blocked));
            startActivity(intent);
        } else if (itemId == R.id.help) {
            String helpUrlParam = getResources().getString(R.string.url_param_help_circles);
            Uri helpUrl = HelpUrl.getHelpUrl(getActivity(), helpUrlParam);
            startExternalActivity(new Intent(Intent.ACTION_VIEW, helpUrl));
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Only action id 0, the search button from onPrepareActionBar, is handled.
     */
    @Override
    public final void onActionButtonClicked(int actionId) {
        switch (actionId) {
            case 0:
                Context context = getSafeContext();
                Intent intent = Intents.getPeopleSearchIntent(context, getAccount());
                startActivity(intent);
                break;
        }
    }

    /**
     * Empty exactly when the adapter has no rows in any partition.
     */
    @Override
    protected final boolean isEmpty() {
        return mListViewAdapter.isEmpty();
    }

    @Override
    public final OzViews getViewForLogging() {
        return OzViews.PEOPLE_IN_CIRCLES;
    }

    /**
     * Only the stored membership request is handled: it closes the progress dialog and clears the
     * id. A toast shows only when a non-null result has an error, so a null result passes
     * silently.
     */
    protected final void handleServiceCallback(int requestId, ServiceResult result) {
        if (mPendingRequestId != null && requestId == mPendingRequestId) {
            dismissProgressDialog();
            mPendingRequestId = null;
            if (result != null && result.hasError()) {
                Toast.makeText(getActivity(), R.string.transient_server_error, Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    /**
     * Only the stored create-circle request is handled. A null result counts as success and shows
     * the toast with mCircleName, while a result with an error shows the transient error toast.
     */
    private void handleNewCircleCallback(int requestId, ServiceResult result) {
        if (mNewCircleRequestId != null && requestId == mNewCircleRequestId) {
            dismissProgressDialog();
            mNewCircleRequestId = null;

            if (result == null || !result.hasError()) {
                final String message = getString(R.string.toast_new_circle_created, mCircleName);
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), R.string.transient_server_error, Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    /**
     * Shows a progress dialog under the tag "req_pending"; dismissProgressDialog finds it by that
     * same tag.
     */
    private void showProgressDialog(int resId) {
        DialogFragment frag = ProgressFragmentDialog.newInstance(
                null, getString(resId), false);
        frag.show(getFragmentManager(), "req_pending");
    }

    /**
     * Looks the dialog up by tag instead of holding a reference, so it still works after
     * recreation. It does nothing when no dialog is showing.
     */
    private void dismissProgressDialog() {
        FragmentManager fm = getFragmentManager();
        DialogFragment dialogFragment = (DialogFragment) fm.findFragmentByTag("req_pending");
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    // CirclePropertiesListener
    @Override
    public final void onCirclePropertiesChange(String circleId, String circleName,
            boolean isFollowing) {
        // Blank names return with no feedback, so no request starts.
        if (TextUtils.isEmpty(circleName)) {
            return;
        }

        // The name is trimmed before the duplicate check and before being sent, so "Friends " and
        // "Friends" count as the same name.
        circleName = circleName.trim();
        // Scans circlesData, reading column 0 as the id and column 1 as the name. A
        // case-insensitive name match counts as a duplicate only if the ids differ. Example: an
        // existing "Friends" with id "f1" and a new "friends" with no id gives a duplicate, while
        // renaming circle "f1" to "FRIENDS" does not.
        boolean dup = false;
        if (mPeopleData.circlesData != null) {
            if (mPeopleData.circlesData.moveToFirst()) {
                do {
                    final String id = mPeopleData.circlesData.getString(0);
                    final String name = mPeopleData.circlesData.getString(1);
                    if (circleName.equalsIgnoreCase(name) && !TextUtils.equals(circleId, id)) {
                        dup = true;
                        break;
                    }
                } while (mPeopleData.circlesData.moveToNext());
            }
        }

        if (dup) {
            Toast.makeText(getActivity(),
                    R.string.toast_circle_already_exists, Toast.LENGTH_SHORT).show();
            return;
        }

        // The name is stored for the toast in handleNewCircleCallback, and the returned id lets
        // only this request's completion close the dialog.
        mCircleName = circleName;
        showProgressDialog(R.string.new_circle_operation_pending);
        mNewCircleRequestId = EsService.createCircle(getActivity(), mAccount,
                circleName, isFollowing);
    }

    /**
     * Turns the picker's before and after selections into add and remove lists. Example: original
     * [a, b] and selected [b, c] gives add [c] and remove [a]. Then shows a progress message
     * chosen for that change, starts the request and logs an ACCEPT suggestion event.
     */
    protected final void setCircleMembership(String personId, String personName, String impressionId,
            ArrayList<String> originalCircleIds, ArrayList<String> selectedCircleIds) {
        List<String> circleIdsToAddList = new ArrayList<String>();
        for (String circleId : selectedCircleIds) {
            if (!originalCircleIds.contains(circleId)) {
                circleIdsToAddList.add(circleId);
            }
        }
        List<String> circleIdsToRemoveList = new ArrayList<String>();
        for (String circleId : originalCircleIds) {
            if (!selectedCircleIds.contains(circleId)) {
                circleIdsToRemoveList.add(circleId);
            }
        }

        int messageId = EsPeopleData.getMembershipChangeMessageId(
                circleIdsToAddList, circleIdsToRemoveList);
        showProgressDialog(messageId);

        mPendingRequestId = EsService.setCircleMembership(getActivity(), mAccount, personId,
                personName,
                circleIdsToAddList.toArray(new String[circleIdsToAddList.size()]),
                circleIdsToRemoveList.toArray(new String[circleIdsToRemoveList.size()]));

        EsService.insertPeopleSuggestionEvent(getActivity(), mAccount,
                "ACCEPT", personId, impressionId,
                "ANDROID_PEOPLE_SUGGESTIONS_PAGE");
    }

    /**
     * Opens the circle picker with request code 0. Its OK result returns through onActivityResult
     * case 0 with the original and selected circle ids.
     */
    private void showCircleMembershipDialog(String personId, String personName,
            String impressionId) {
        final Intent intent = Intents.getCircleMembershipActivityIntent(getActivity(), mAccount,
                personId, personName, impressionId, true);
        startActivityForResult(intent, 0);
    }

    /**
     * Handles results only when they are RESULT_OK, and always calls the superclass afterwards.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Extras are read now, but the membership change, which shows a dialog, is posted
                // to run on the main thread after this callback returns.
                case 0: {
                    final String personId = data.getStringExtra("person_id");
                    final String personName = data.getStringExtra("display_name");
                    final String impressionId = data.getStringExtra("suggestion_id");
                    final ArrayList<String> originalCircleIds =
                            data.getExtras().getStringArrayList("original_circle_ids");
                    final ArrayList<String> selectedCircleIds =
                            data.getExtras().getStringArrayList("selected_circle_ids");

                    mHandler.post(new Runnable() {
                        @Override
                        public final void run() {
                            setCircleMembership(personId, personName, impressionId,
                                    originalCircleIds, selectedCircleIds);
                        }
                    });

                    break;
                }
                // Request 1 is the classmates flow and request 2 the coworkers flow. The
                // "profile_edit_mode" extra picks the parser: 1 for employments, 2 for educations,
                // and a missing extra gives -1, which matches neither.
                case 1:
                case 2: {
                    final int profileEditMode =
                             data.getIntExtra("profile_edit_mode", -1);
                    final String jsonData = data.getStringExtra("profile_edit_items_json");

                    ListResponse theOneResponse = null;

                    switch (profileEditMode) {
                        case 1: {
                            // Finds the employers not in the snapshot taken before the edit.
                            // Exactly one new employer opens its organization view; zero, or two
                            // or more, gives no shortcut. Example: snapshot [A] and employments
                            // [A, B] opens B, while [A, B, C] opens nothing.
                            Employments profileEmployments =
                                    (Employments) EmploymentsJson.getInstance().fromString(jsonData);
                            Employment theOneEmployment = null;
                            if (profileEmployments.employment != null) {
                                final int n = profileEmployments.employment.size();
                                for (int i = 0; i < n; i++) {
                                    final Employment employment = profileEmployments.employment
                                            .get(i);
                                    if (!mFindCurrentNames.contains(employment.employer)) {
                                        if (theOneEmployment == null) {
                                            theOneEmployment = employment;
                                        } else {
                                            // There were more than one employers, cannot use
                                            // view all request format then.
                                            theOneEmployment = null;
                                            break;
                                        }
                                    }
                                }
                                // Builds a ListResponse shaped like a server organization list, so
                                // the view-all handlers can read its name and years.
                                if (theOneEmployment != null) {
                                    theOneResponse = new ListResponse();
                                    theOneResponse.listType = "ORGANIZATION";
                                    theOneResponse.almaMater = new DataAlmaMaterProperties();
                                    theOneResponse.almaMater.name = theOneEmployment.employer;
                                    final DateInfo dateInfo = theOneEmployment.dateInfo;
                                    configureStartEndYear(theOneResponse, dateInfo);
                                }
                            }
                            break;
                        }
                        case 2: {
                            // Same single-new-entry search over schools. The ListResponse also
                            // uses listType "ORGANIZATION"; the edit mode, not the list type,
                            // sends it to onSchoolViewAll.
                            Educations profileEducations =
                                    (Educations) EducationsJson.getInstance().fromString(jsonData);
                            Education theOneEducation = null;
                            if (profileEducations.education != null) {
                                final int n = profileEducations.education.size();
                                for (int i = 0; i < n; i++) {
                                    final Education education = profileEducations.education.get(i);
                                    if (!mFindCurrentNames.contains(education.school)) {
                                        if (theOneEducation == null) {
                                            theOneEducation = education;
                                        } else {
                                            // There were more than one education, cannot use
                                            // view all request format then.
                                            theOneEducation = null;
                                            break;
                                        }
                                    }
                                }
                                if (theOneEducation != null) {
                                    theOneResponse = new ListResponse();
                                    theOneResponse.listType = "ORGANIZATION";
                                    theOneResponse.almaMater = new DataAlmaMaterProperties();
                                    theOneResponse.almaMater.name = theOneEducation.school;
                                    final DateInfo dateInfo = theOneEducation.dateInfo;
                                    configureStartEndYear(theOneResponse, dateInfo);
                                }
                            }
                            break;
                        }
                    }

                    // Mode 1 opens organization suggestions and mode 2 opens school suggestions
                    // for the single new entry.
                    if (theOneResponse != null) {
                        switch (profileEditMode) {
                            case 1:
                                onOrganizationViewAll(theOneResponse);
                                break;
                            case 2:
                                onSchoolViewAll(theOneResponse);
                                break;
                        }
                    }

                    // The profile changed, so cached suggestions are dropped and all four loaders
                    // restart to rebuild the page from fresh data.
                    SuggestionsFileCache.clearAll(getActivity());

                    final LoaderManager lm = getLoaderManager();
                    lm.restartLoader(1, null, mCirclesLoaderCallbacks);
                    lm.restartLoader(3, null, mCelebritiesLoaderCallbacks);
                    lm.restartLoader(2, null, mSuggestionsLoaderCallbacks);
                    lm.restartLoader(4, null, mCompositeLoaderCallbacks);

                    updateView(getView());
                    break;
                }

            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Copies the start year when present. The end year comes from the end date, or from the
     * current calendar year when there is no end date but the entry is marked current. A null
     * dateInfo leaves both years unset.
     */
    private static void configureStartEndYear(ListResponse theOneResponse, DateInfo dateInfo) {
        if (dateInfo != null) {
            if (dateInfo.start != null) {
                theOneResponse.almaMater.startYear = dateInfo.start.year;
            }
            if (dateInfo.end != null) {
                theOneResponse.almaMater.endYear = dateInfo.end.year;
            } else if (dateInfo.current){
                final Calendar calendar = Calendar.getInstance();
                theOneResponse.almaMater.endYear = calendar.get(Calendar.YEAR);
            }
        }
    }

    // AlertDialogListener
    @Override
    public final void onDialogPositiveClick(Bundle data, String tag) {
        // "add_email_dialog" passes the typed text from "message" as the second argument.
        // "first_add" replays the original call using the keys onAddToCircleButtonClicked stored
        // in its bundle. Each tag uses a different key for the suggestion id, matching the bundle
        // written for it.
        if ("add_email_dialog".equals(tag)) {
            String emailAddress = data.getString("message");
            String personId = data.getString("person_id");
            boolean forSharing = data.getBoolean("for_sharing");
            String impressionId = data.getString("person_suggestion_id");
            onAddToCircleButtonClicked(personId, emailAddress, forSharing, impressionId);
        } else if ("first_add".equals(tag)) {
            String personId = data.getString("person_id");
            String personName = data.getString("person_name");
            boolean forSharing = data.getBoolean("for_sharing");
            String impressionId = data.getString("suggestion_id");
            onAddToCircleButtonClicked(personId, personName, forSharing, impressionId);
        }
    }

    @Override
    public final void onDialogNegativeClick$20f9a4b7(String tag) {
        // ignored
    }

    @Override
    public final void onDialogCanceled$20f9a4b7(String tag) {
        // ignored
    }

    @Override
    public final void onDialogListClick(int which, Bundle data, String tag) {
        // ignored
    }

    /**
     * Collects almaMater names of every suggestion list with the given type. It needs mPeopleData
     * and its suggestionsData to be set, so it can run only after the composite loader has
     * delivered data.
     */
    private ArrayList<String> createNamesList(String filterType) {
        ArrayList<String> names = new ArrayList<String>();
        final List<ListResponse> suggestions = mPeopleData.suggestionsData.listResponse;
        final int n = suggestions.size();
        for (int i = 0; i < n; i++) {
            final ListResponse list = suggestions.get(i);
            if (filterType.equals(list.listType)) {
                names.add(list.almaMater.name);
            }
        }
        return names;
    }

    // PeopleSuggestionsView.OnClickListener
    @Override
    public final void onFindClassmates() {
        // Snapshots current school names, then opens the profile editor in mode 2 with request
        // code 1, asking for the edited items back as JSON.
        mFindCurrentNames = createNamesList("SCHOOL");
        Intent intent = Intents.getProfileEditActivityIntent(getActivity(),
                mAccount, 2, null, null);
        intent.putExtra("help_title", getString(R.string.find_people_classmates_help_title));
        intent.putExtra("help_desc", getString(R.string.find_people_classmates_help_details));
        intent.putExtra("profile_edit_return_json", true);
        startActivityForResult(intent, 1);
    }

    @Override
    public final void onFindCoworkers() {
        // Snapshots current organization names, then opens the profile editor in mode 1 with
        // request code 2, asking for JSON back.
        mFindCurrentNames = createNamesList("ORGANIZATION");
        Intent intent = Intents.getProfileEditActivityIntent(getActivity(),
                mAccount, 1, null, null);
        intent.putExtra("help_title", getString(R.string.find_people_coworkers_help_title));
        intent.putExtra("help_desc", getString(R.string.find_people_coworkers_help_details));
        intent.putExtra("profile_edit_return_json", true);
        startActivityForResult(intent, 2);
    }

    /**
     * Opens the celebrity suggestions screen.
     */
    @Override
    public final void onFollowInterestingPeople() {
        Intent intent = Intents.getCelebritySuggestionsIntent(getActivity(), mAccount);
        startActivity(intent);
    }

    // PeopleSuggestionsView.OnClickListener
    @Override
    public final void onAvatarClicked(String personId, String impressionId) {
        // Opens the person's profile and records a CLICK suggestion event with the impression id.
        Context context = getActivity();

        Intent intent = Intents.getProfileActivityIntent(context, mAccount, personId, null);
        startActivity(intent);

        EsService.insertPeopleSuggestionEvent(context, mAccount, "CLICK", personId,
                impressionId, "ANDROID_PEOPLE_SUGGESTIONS_PAGE");
    }

    /**
     * The second argument is stored as "person_name" and passed as the name to the service and
     * picker. The first-add dialog takes priority. With no Gaia id and no name, the user is asked
     * for an email address. Otherwise the person goes into the default circle when one exists, or
     * else the circle picker opens.
     */
    @Override
    public final void onAddToCircleButtonClicked(String personId, String impressionId,
            boolean oneClickSharing, String associatedImpressionId) {
        if (FirstCircleAddDialog.needToShow(getActivity())) {
            Bundle state = new Bundle();
            state.putString("person_id", personId);
            state.putString("person_name", impressionId);
            state.putBoolean("for_sharing", oneClickSharing);
            state.putString("suggestion_id", associatedImpressionId);
            FirstCircleAddDialog.show(HostedPeopleFragment.this, "first_add", state);
        } else if (EsPeopleData.extractGaiaId(personId) == null && impressionId == null) {
            Context context = getActivity();
            EditFragmentDialog dialog = EditFragmentDialog.newInstance(context.getString(
                    R.string.add_email_dialog_title), null, context.getString(
                    R.string.add_email_dialog_hint), context.getString(android.R.string.ok),
                    context.getString(android.R.string.cancel), false);
            Bundle state = dialog.getArguments();
            state.putString("person_id", personId);
            state.putBoolean("for_sharing", oneClickSharing);
            state.putString("person_suggestion_id", associatedImpressionId);
            dialog.setTargetFragment(this, 0);
            dialog.show(getFragmentManager(), "add_email_dialog");
        } else {
            Context context = getActivity();
            // A null default circle means no circle could be chosen automatically, so the picker
            // is shown instead.
            String defaultCircleId = EsPeopleData.getDefaultCircleId(context,
                    mPeopleData.circlesData, oneClickSharing);
            if (defaultCircleId != null) {
                EsService.addPersonToCircle(getActivity(), mAccount, personId,
                        impressionId, defaultCircleId);

                EsService.insertPeopleSuggestionEvent(context, mAccount, "ACCEPT",
                        personId, associatedImpressionId,
                        "ANDROID_PEOPLE_SUGGESTIONS_PAGE");

                // Rebinds the rows so the cards can reflect the added person.
                mListViewAdapter.notifyDataSetChanged();
            } else {
                showCircleMembershipDialog(personId, impressionId, associatedImpressionId);
            }
        }
    }

    /**
     * A person already in a circle always goes to the picker so the selection can be edited.
     */
    @Override
    public final void onInACircleButtonClicked(String personId, String impressionId,
            String associatedImpressionId) {
        showCircleMembershipDialog(personId, impressionId, associatedImpressionId);
    }

    /**
     * Opens all friend-add suggestions and logs the view-all action.
     */
    @Override
    public final void onFriendsAddViewAll() {
        Intent intent = Intents.getFriendsAddSuggestionsIntent(getActivity(), mAccount);
        startActivity(intent);

        logViewAllAction();
    }

    /**
     * Opens all you-may-know suggestions and logs the view-all action.
     */
    @Override
    public final void onYouMayKnowViewAll() {
        Intent intent = Intents.getYouMayKnowSuggestionsIntent(getActivity(), mAccount);
        startActivity(intent);

        logViewAllAction();
    }

    /**
     * Opens organization suggestions using the list's name and years. The list may be a server
     * list or the one built in onActivityResult.
     */
    @Override
    public final void onOrganizationViewAll(ListResponse listResponse) {
        Intent intent = Intents.getOrganizationSuggestionsIntent(getActivity(), mAccount,
                listResponse.almaMater.name,
                listResponse.almaMater.startYear,
                listResponse.almaMater.endYear);
        startActivity(intent);

        logViewAllAction();
    }

    /**
     * Same as onOrganizationViewAll, for schools.
     */
    @Override
    public final void onSchoolViewAll(ListResponse listResponse) {
        Intent intent = Intents.getSchoolSuggestionsIntent(getActivity(), mAccount,
                listResponse.almaMater.name,
                listResponse.almaMater.startYear,
                listResponse.almaMater.endYear);
        startActivity(intent);

        logViewAllAction();
    }

    // CirclesWithTopAvatarsGridLayout.OnClickListener
    @Override
    public final void onCircleClicked(String circleId, String circleName) {
        // Opens the people screen for the tapped circle.
        Intent intent = Intents.getCirclePeopleActivityIntent(getActivity(), mAccount, circleId,
                circleName);
        startActivity(intent);
    }

    /**
     * Records a view-all click against the view and extras that OzViews reads from the activity.
     */
    private void logViewAllAction() {
        Context context = getActivity();
        Bundle params = OzViews.getExtrasForLogging(context);
        OzViews startView = OzViews.getViewForLogging(context);

        EsAnalytics.recordActionEvent(context, mAccount,
                OzActions.MIXIN_PEOPLE_VIEW_ALL_SUGGESTIONS_CLICKED,
                startView, params);
    }

    /**
     * Three partitions: 0 holds suggestion card rows, 1 holds circle grid rows under a "Your
     * circles" header, and 2 holds the one create-circle row. Only partition 1 is added with its
     * second flag set, and it is the only one whose header this adapter builds and binds.
     */
    private final class PeopleAdapter extends EsCompositeCursorAdapter {
        /**
         * Side data the rows bind against, set together with the partition cursors in
         * setHostedPeopleData.
         */
        PeopleViewDataResponse mSuggestions;
        GetCelebritySuggestionsResponse mCelebrities;
        Cursor mCircles;
        int mCirclesColumnWidth;

        PeopleAdapter(Context context) {
            super(context);

            // The static cursor keeps its row across adapters, so it is filled only the first
            // time.
            if (sNewCircleCursor.getCount() == 0) {
                sNewCircleCursor.addRow(new Object[] {
                    null
                });
            }

            addPartition(false, false);
            addPartition(false, true);
            addPartition(false, false);
        }

        /**
         * Swaps all three partition cursors and the side data together, with notifications turned
         * off during the swap and back on at the end. Null clears every partition and zeroes the
         * column width.
         */
        public final void setHostedPeopleData(HostedPeopleData data) {
            setNotificationsEnabled(false);
            if (data == null) {
                changeCursor(0, null);
                mSuggestions = null;
                changeCursor(1, null);
                mCelebrities = null;
                changeCursor(2, null);
                mCircles = null;
                mCirclesColumnWidth = 0;
            } else {
                changeCursor(0, data.suggestionsLayoutCursor);
                mSuggestions = data.suggestionsData;
                changeCursor(1, data.circlesLayoutCursor);
                mCelebrities = data.celebritiesData;
                changeCursor(2, sNewCircleCursor);
                mCircles = data.circlesData;
                mCirclesColumnWidth = data.circlesColumnWidth;
            }
            setNotificationsEnabled(true);
        }

        /**
         * Partition 1 gets a plain TextView header, styled in bindHeaderView; other partitions use
         * the base header.
         */
        @Override
        protected final View newHeaderView(Context context, int partition, Cursor cursor,
                ViewGroup parent) {
            return partition == 1 ? new TextView(context)
                    : super.newHeaderView(context, partition, cursor, parent);
        }

        /**
         * Partition 0 gets a suggestion card row, partition 1 a circle grid row, and partition 2 a
         * framed create-circle button.
         */
        @Override
        protected final View newView(Context context, int partition, Cursor cursor, int position,
                ViewGroup parent) {
            View view = null;
            switch (partition) {
                case 0:
                    view = new PeopleSuggestionsView(context);
                    break;
                case 1:
                    view = new CirclesWithTopAvatarsGridLayout(context);
                    break;
                case 2:
                    // The button's width is mCirclesColumnWidth at creation time, so it lines up
                    // with one circle column. Tapping it opens the circle properties dialog, whose
                    // result arrives in onCirclePropertiesChange.
                    final TextView addCircleText = new TextView(context);
                    addCircleText.setText(R.string.create_new_circle);
                    addCircleText.setGravity(Gravity.CENTER);
                    addCircleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, sAddCircleTextSize);
                    addCircleText.setBackgroundDrawable(
                            context.getResources().getDrawable(R.drawable.plusone_button));
                    addCircleText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            Context ctx = getActivity();
                            CirclePropertiesFragmentDialog dialog =
                                    CirclePropertiesFragmentDialog.newInstance(ctx);
                            dialog.setTargetFragment(HostedPeopleFragment.this, 0);
                            dialog.show(getFragmentManager(), "new_circle_input");
                        }
                    });

                    view = new FrameLayout(context);
                    view.setPadding(mLayoutInfo.paddingWidth, sAddCircleTopPadding,
                            mLayoutInfo.paddingWidth, sAddCircleTopPadding);
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                            mCirclesColumnWidth, sAddCircleHeight);
                    ((FrameLayout) view).addView(addCircleText, lp);
                    break;
            }
            return view;
        }

        /**
         * Styles the partition 1 header: the title is indented by the stream padding plus the card
         * border padding and shown bold.
         */
        @Override
        protected final void bindHeaderView$3ab248f1(View view, int partition) {
            if (partition == 1) {
                final TextView textView = (TextView) view;
                textView.setText(R.string.find_people_your_circles);
                textView.setPadding(mLayoutInfo.paddingWidth + sYourCirclesLeftPadding,
                        sYourCirclesTopPadding, mLayoutInfo.paddingWidth, 0);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sYourCirclesTextSize);
                textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
            }
        }

        /**
         * Partition 0 reads up to two (type, index) pairs. Partition 1 reads up to three circle
         * positions.
         */
        @Override
        protected final void bindView(View view, int partition, Cursor cursor, int position,
                ViewGroup parent) {
            switch (partition) {
                case 0:
                    PeopleSuggestionsView.CardInfo cardInfo1 =
                            new PeopleSuggestionsView.CardInfo(cursor.getInt(0), cursor.getInt(1));

                    // The second card is absent only when type_2 is null, which happens only in
                    // the one-column layout; two-column rows always carry a value there.
                    PeopleSuggestionsView.CardInfo cardInfo2;
                    if (!cursor.isNull(2)) {
                        cardInfo2 = new PeopleSuggestionsView.CardInfo(
                                cursor.getInt(2), cursor.getInt(3));
                    } else {
                        cardInfo2 = null;
                    }
                    PeopleSuggestionsView peopleSuggestionsView = (PeopleSuggestionsView) view;
                    peopleSuggestionsView.setPadding(mLayoutInfo.paddingWidth,
                            mLayoutInfo.separatorWidth, mLayoutInfo.paddingWidth, 0);
                    peopleSuggestionsView.bind(mSuggestions, mCelebrities,
                            cardInfo1, cardInfo2, mCircleNameResolver, HostedPeopleFragment.this);
                    break;
                case 1:
                    CirclesWithTopAvatarsGridLayout circlesGrid =
                            (CirclesWithTopAvatarsGridLayout) view;
                    circlesGrid.setPadding(mLayoutInfo.paddingWidth, mLayoutInfo.separatorWidth,
                            mLayoutInfo.paddingWidth, 0);
                    // The array length follows the null slots, checked from slot 2 down; a null
                    // slot 0 throws. Slots filled with -1 stay in the array. Example: three
                    // columns and four circles give rows [0, 1, 2] and [3, -1, -1], while two
                    // columns and three circles give [0, 1] and [3] with slot 1 null, so length 1.
                    int arraySize = 3;
                    int index1 = -1;
                    int index2 = -1;
                    int index3 = -1;
                    if (cursor.isNull(2)) {
                        arraySize = 2;
                    } else {
                        index3 = cursor.getInt(2);
                    }

                    if (cursor.isNull(1)) {
                        arraySize = 1;
                    } else {
                        index2 = cursor.getInt(1);
                    }

                    if (cursor.isNull(0)) {
                        throw new IllegalArgumentException();
                    } else {
                        index1 = cursor.getInt(0);
                    }

                    int indexes[] = new int[arraySize];
                    for (int i = 0; i < arraySize; ++i) {
                        switch (i) {
                            case 0:
                                indexes[0] = index1;
                                break;
                            case 1:
                                indexes[1] = index2;
                                break;
                            case 2:
                                indexes[2] = index3;
                                break;
                        }
                    }
                    circlesGrid.bind(mCircles, indexes, HostedPeopleFragment.this);
                    break;
            }
        }

        @Override
        public final int getCount() {
            return super.getCount();
        }

        /**
         * No row is selectable as a whole; clicks come only from child views.
         */
        @Override
        public final boolean isEnabled$255f299(int partition) {
            return false;
        }

        /**
         * The view type equals the partition index, which keeps recycled views matched to their
         * partition.
         */
        @Override
        protected final int getItemViewType(int partition, int position) {
            switch (partition) {
                case 0:
                    return 0;
                case 1:
                    return 1;
                case 2:
                    return 2;
            }
            return -1;
        }

        @Override
        public final int getItemViewTypeCount() {
            return 3;
        }
    }

    /**
     * One snapshot from the composite loader: the raw source data plus the two layout cursors and
     * the circle column width.
     */
    public static final class HostedPeopleData {
        public PeopleViewDataResponse suggestionsData;
        public Cursor circlesData;
        public GetCelebritySuggestionsResponse celebritiesData;

        public EsMatrixCursor suggestionsLayoutCursor;
        public EsMatrixCursor circlesLayoutCursor;
        public int circlesColumnWidth;
    }

    /**
     * Requests four suggestion lists of up to ten people each and forwards every result, or null
     * on reset, to the composite loader.
     */
    private final class PeopleViewLoaderCallbacks
            implements LoaderManager.LoaderCallbacks<PeopleViewDataResponse> {
        private PeopleViewLoaderCallbacks() {
        }

        @Override
        public final void onLoadFinished(Loader<PeopleViewDataResponse> loader,
                PeopleViewDataResponse data) {
            // Hands the result to the composite loader and forces a rebuild. If loader 4 has not
            // been created, the result is dropped here.
            final CompositeLoader compositeLoader =
                    (CompositeLoader) getLoaderManager().<HostedPeopleData>getLoader(4);
            if (compositeLoader != null) {
                compositeLoader.setPeopleSuggestions(data);
                compositeLoader.forceLoad();
            }
        }

        @Override
        public final Loader<PeopleViewDataResponse> onCreateLoader(int id, Bundle args) {
            List<DataRequestParameter> params = new ArrayList<DataRequestParameter>();

            DataRequestParameter param;
            param = new DataRequestParameter();
            param.listType = "FRIEND_ADDS";
            param.maxResults = 10;
            param.preferPhotos = false;
            params.add(param);

            param = new DataRequestParameter();
            param.listType = "YOU_MAY_KNOW";
            param.maxResults = 10;
            param.preferPhotos = false;
            params.add(param);

            param = new DataRequestParameter();
            param.listType = "ORGANIZATION";
            param.maxResults = 10;
            param.preferPhotos = false;
            params.add(param);

            param = new DataRequestParameter();
            param.listType = "SCHOOL";
            param.maxResults = 10;
            param.preferPhotos = false;
            params.add(param);

            return new PeopleViewLoader(getActivity(), getAccount(),
                    2147483647L, params);
        }

        /**
         * Null still marks suggestions as reported; the composite then builds the single error
         * card.
         */
        @Override
        public final void onLoaderReset(Loader<PeopleViewDataResponse> loader) {
            final CompositeLoader compositeLoader =
                    (CompositeLoader) getLoaderManager().<HostedPeopleData>getLoader(4);
            if (compositeLoader != null) {
                compositeLoader.setPeopleSuggestions(null);
                compositeLoader.forceLoad();
            }
        }
    }

    /**
     * Forwards the circles cursor, or null on reset, to the composite loader.
     */
    private final class CirclesLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
        private CirclesLoaderCallbacks() {
        }

        @Override
        public final void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            // Passes the new cursor on without closing the previous one; the composite loader
            // keeps only the latest.
            final CompositeLoader compositeLoader =
                    (CompositeLoader) getLoaderManager().<HostedPeopleData>getLoader(4);
            if (compositeLoader != null) {
                compositeLoader.setCircles(data);
                compositeLoader.forceLoad();
            }
        }

        @Override
        public final Loader<Cursor> onCreateLoader(int id, Bundle args) {
            return new CirclesWithTopAvatarsLoader(getActivity(), mAccount, 5);
        }

        @Override
        public final void onLoaderReset(Loader<Cursor> loader) {
            final CompositeLoader compositeLoader =
                    (CompositeLoader) getLoaderManager().<HostedPeopleData>getLoader(4);
            if (compositeLoader != null) {
                compositeLoader.setCircles(null);
                compositeLoader.forceLoad();
            }
        }
    }

    /**
     * Forwards celebrity suggestions, or null on reset, to the composite loader.
     */
    private final class CelebritiesLoaderCallbacks implements
            LoaderManager.LoaderCallbacks<GetCelebritySuggestionsResponse> {
        private CelebritiesLoaderCallbacks() {
        }

        @Override
        public final void onLoadFinished(Loader<GetCelebritySuggestionsResponse> loader,
                GetCelebritySuggestionsResponse data) {
            // A null result still counts as reported, and the celebrity card is then left out.
            final CompositeLoader compositeLoader =
                    (CompositeLoader) getLoaderManager().<HostedPeopleData>getLoader(4);
            if (compositeLoader != null) {
                compositeLoader.setCelebrities(data);
                compositeLoader.forceLoad();
            }
        }

        @Override
        public final Loader<GetCelebritySuggestionsResponse> onCreateLoader(int id, Bundle args) {
            return new GetCelebritySuggestionsLoader(getActivity(), mAccount,
                    2147483647L);
        }

        @Override
        public final void onLoaderReset(Loader<GetCelebritySuggestionsResponse> loader) {
            final CompositeLoader compositeLoader =
                    (CompositeLoader) getLoaderManager().<HostedPeopleData>getLoader(4);
            if (compositeLoader != null) {
                compositeLoader.setCelebrities(null);
                compositeLoader.forceLoad();
            }
        }
    }

    /**
     * Stores the delivered snapshot for the click handlers, pushes it into the adapter and
     * refreshes the empty or content state.
     */
    private final class CompositeLoaderCallbacks
            implements LoaderManager.LoaderCallbacks<HostedPeopleData> {
        private CompositeLoaderCallbacks() {
        }

        @Override
        public final void onLoadFinished(Loader<HostedPeopleData> loader, HostedPeopleData data) {
            // The data may be null when a load ran before every source had reported, which empties
            // the list.
            mPeopleData = data;
            mListViewAdapter.setHostedPeopleData(data);
            updateView(getView());
        }

        @Override
        public final Loader<HostedPeopleData> onCreateLoader(int id, Bundle args) {
            return new CompositeLoader(getActivity(), getAccount().isPlusPage());
        }

        /**
         * Clears the adapter only; mPeopleData keeps its last value.
         */
        @Override
        public final void onLoaderReset(Loader<HostedPeopleData> loader) {
            mListViewAdapter.setHostedPeopleData(null);
        }
    }

    /**
     * Holds the latest value from each source together with a flag that the source has reported. A
     * load builds data only once all three flags are set. The flags are never cleared, so later
     * reloads reuse whichever values arrived last.
     */
    public static final class CompositeLoader extends EsAsyncTaskLoader<HostedPeopleData> {
        private GetCelebritySuggestionsResponse mCelebrities;
        private Cursor mCirclesCursor;
        private PeopleViewDataResponse mSuggestedPeople;

        /**
         * Watches the circles URI from onStartLoading until onReset; a change forces this loader
         * to reload.
         */
        Loader<HostedPeopleData>.ForceLoadContentObserver mObserver =
                new Loader.ForceLoadContentObserver();
        private boolean mObserverRegistered;

        private boolean mCirclesCursorLoaded;
        private boolean mCelebritiesLoaded;
        private boolean mSuggestedPeopleLoaded;

        /**
         * Last result delivered, replayed by onStartLoading so a restart does not rebuild.
         */
        private HostedPeopleData mPeopleData;
        private boolean mIsLoggedInAsPlusPage;

        @Override
        public final HostedPeopleData esLoadInBackground() {
            return loadHostedPeopleData();
        }

        CompositeLoader(Context context, boolean isPlusPage) {
            super(context);
            this.mIsLoggedInAsPlusPage = isPlusPage;
        }

        /**
         * Synchronized because the background load reads the same fields under this lock.
         */
        public final void setCircles(Cursor cursor) {
            synchronized (this) {
                mCirclesCursor = cursor;
                mCirclesCursorLoaded = true;
            }
        }

        public final void setCelebrities(GetCelebritySuggestionsResponse celebrities) {
            synchronized (this) {
                mCelebrities = celebrities;
                mCelebritiesLoaded = true;
            }
        }

        /**
         * Sorts the response's own list in place before storing it, outside the lock. The order is
         * friend adds, you-may-know, organizations, then schools, with unknown types first. The
         * sort is stable, so same-type lists keep their server order.
         */
        public final void setPeopleSuggestions(PeopleViewDataResponse peopleSuggestions) {
            if (peopleSuggestions != null && peopleSuggestions.listResponse != null) {
                Collections.sort(peopleSuggestions.listResponse, new Comparator<ListResponse>() {
                    @Override
                    public final int compare(ListResponse lhs, ListResponse rhs) {
                        return getSortOrder(lhs.listType) - getSortOrder(rhs.listType);
                    }

                    // Rank by list type; any unlisted type ranks 0 and sorts ahead of the known
                    // ones.
                    private static int getSortOrder(String type) {
                        return "FRIEND_ADDS".equals(type) ? 1 :
                                "YOU_MAY_KNOW".equals(type) ? 2 :
                                "ORGANIZATION".equals(type) ? 3 :
                                "SCHOOL".equals(type) ? 4 :
                                0;
                    }
                });
            }

            synchronized (this) {
                mSuggestedPeople = peopleSuggestions;
                mSuggestedPeopleLoaded = true;
            }
        }

        /**
         * Packs card pairs into 4-slot rows and returns the unfinished row, or null once a row is
         * added. With one column each call writes slots 0 and 1 and adds the row. With two columns
         * the first call writes 0 and 1 and sets slot 2 to 0, and the next call fills 2 and 3 and
         * adds it. Callers must add any returned row themselves.
         */
        private static Object[] addSuggestionItem(EsMatrixCursor suggestCursor, int numColumns,
                Object[] current, int type, int index) {
            Object[] ret = current;

            if (ret == null) {
                ret = new Object[4];
            }

            if (numColumns == 2) {
                if (ret[2] == null) {
                    ret[2] = 0;
                }
            }

            if (ret[0] == null) {
                ret[0] = type;
                ret[1] = index;

                if (numColumns == 1) {
                    suggestCursor.addRow(ret);
                    ret = null;
                }
            } else {
                ret[2] = type;
                ret[3] = index;

                suggestCursor.addRow(ret);
                ret = null;
            }

            return ret;
        }

        /**
         * Splits the stream width evenly after removing the separators between columns, using
         * integer division. Example: width 1000, separator 20 and two columns give (1000 - 20) / 2
         * = 490.
         */
        private static int getColumnWidth(int numColumns, StreamLayoutInfo streamLayoutInfo) {
            return (streamLayoutInfo.streamWidth -
                    (numColumns - 1) * streamLayoutInfo.separatorWidth) / numColumns;
        }

        /**
         * Returns the smallest column count, starting at 1, whose width fits maxWidth, capped at
         * maxColumns. Example: width 1000, separator 20 and maxWidth 400 give 1000, 490, then 320,
         * so 3 columns, or 2 when maxColumns is 2.
         */
        private int getNumColumnsGivenMaxWidth(int maxColumns, int maxWidth,
                StreamLayoutInfo streamLayoutInfo) {
            int numColumns = 1;
            for (;;) {
                int columnWidth = getColumnWidth(numColumns, streamLayoutInfo);
                if (numColumns == maxColumns || columnWidth <= maxWidth) {
                    break;
                }
                ++numColumns;
            }
            return numColumns;
        }

        /**
         * Copies the three source values under the lock, then builds rows outside it. Returns null
         * unless all three sources have reported.
         */
        private HostedPeopleData loadHostedPeopleData() {
            boolean loaded;
            Cursor circlesCursor = null;
            PeopleViewDataResponse peopleSuggestions = null;
            GetCelebritySuggestionsResponse celebritySuggestions = null;
            synchronized (this) {
                loaded = mSuggestedPeopleLoaded && mCirclesCursorLoaded && mCelebritiesLoaded;
                if (loaded) {
                    circlesCursor = mCirclesCursor;
                    peopleSuggestions = mSuggestedPeople;
                    celebritySuggestions = mCelebrities;
                }
            }

            HostedPeopleData data = null;
            if (loaded) {
                data = new HostedPeopleData();

                // Layout info is rebuilt on each load, so column counts follow the current screen
                // width.
                StreamLayoutInfo layoutInfo = new StreamLayoutInfo(getContext());

                int numSuggestCursorColumns =
                        getNumColumnsGivenMaxWidth(2, sSuggestionsMaxCardWidth, layoutInfo);

                Object[] current = null;
                EsMatrixCursor suggestCursor =
                        new EsMatrixCursor(sSuggestionsCursorColumnNames);

                if (peopleSuggestions == null) {
                    // Suggestions failed to load: a single error item
                    current = addSuggestionItem(suggestCursor, numSuggestCursorColumns,
                            current, 7, -1);
                    if (current != null) {
                        suggestCursor.addRow(current);
                        current = null;
                    }
                } else {
                    // Only lists with people become cards. Organization and school cards get a
                    // running index that counts only the non-empty lists of their own type, so the
                    // first non-empty organization list gets 0 and the next gets 1.
                    final List<ListResponse> peopleSuggestionsList =
                            peopleSuggestions.listResponse;
                    int numListResponses =
                            peopleSuggestionsList == null ? 0 : peopleSuggestionsList.size();
                    int organizationIndex = 0;
                    int schoolIndex = 0;
                    for (int i = 0; i < numListResponses; i++) {
                        ListResponse listResponse = peopleSuggestionsList.get(i);
                        if (listResponse.people == null || listResponse.people.size() == 0) {
                            continue;
                        }

                        if ("FRIEND_ADDS".equals(listResponse.listType)) {
                            current = addSuggestionItem(suggestCursor, numSuggestCursorColumns,
                                    current,
                                    1,
                                    0); // index
                        } else if ("YOU_MAY_KNOW".equals(listResponse.listType)) {
                            current = addSuggestionItem(suggestCursor, numSuggestCursorColumns,
                                    current,
                                    2,
                                    0); // index
                        } else if ("ORGANIZATION".equals(listResponse.listType)) {
                            int organizationIndex1 = organizationIndex++;
                            current = addSuggestionItem(suggestCursor, numSuggestCursorColumns,
                                    current,
                                    4,
                                    organizationIndex1);
                        } else if ("SCHOOL".equals(listResponse.listType)) {
                            int schoolIndex1 = schoolIndex++;
                            current = addSuggestionItem(suggestCursor, numSuggestCursorColumns,
                                    current,
                                    3,
                                    schoolIndex1);
                        }
                    }
                    // The celebrity card is added only when celebrity data exists. The card with
                    // type 5 is left out for accounts signed in as a Plus page. Neither is added
                    // when suggestions failed.
                    if (celebritySuggestions != null) {
                        current = addSuggestionItem(
                                suggestCursor, numSuggestCursorColumns, current,
                                6, 0);
                    }

                    if (!this.mIsLoggedInAsPlusPage) {
                        current = addSuggestionItem(suggestCursor, numSuggestCursorColumns,
                                current,
                                5, 0);
                    }
                    // Adds the half-filled row left by an odd card count in the two-column layout.
                    if (current != null) {
                        suggestCursor.addRow(current);
                        current = null;
                    }
                }
                data.suggestionsLayoutCursor = suggestCursor;
                data.suggestionsData = peopleSuggestions;
                data.celebritiesData = celebritySuggestions;

                // Up to three circle columns. The width is stored so the create-circle button
                // matches one column.
                int numCirclesColumns =
                        getNumColumnsGivenMaxWidth(3, sYourCirclesMaxCardWidth,
                                layoutInfo);
                data.circlesColumnWidth = getColumnWidth(numCirclesColumns, layoutInfo);

                current = null;
                // Packs circle positions into rows of numCirclesColumns slots. The last partial
                // row has its unused slots after slot 0 set to -1, and slots at or beyond the
                // column count stay null.
                EsMatrixCursor circlesCursor2 = new EsMatrixCursor(sCircleCursorColumnNames);
                if (circlesCursor != null && circlesCursor.moveToFirst()) {
                    do {
                        // The position is boxed so a null slot means unfilled while the row is
                        // built.
                        Integer pos = circlesCursor.getPosition();
                        if (current == null) {
                            current = new Object[3];
                        }

                        if (current[0] == null) {
                            current[0] = pos;
                            if (numCirclesColumns == 1) {
                                circlesCursor2.addRow(current);
                                current = null;
                            }
                        } else if (current[1] == null) {
                            current[1] = pos;
                            if (numCirclesColumns == 2) {
                                circlesCursor2.addRow(current);
                                current = null;
                            }
                        } else {
                            current[2] = pos;
                            circlesCursor2.addRow(current);
                            current = null;
                        }
                    } while (circlesCursor.moveToNext());
                }
                if (current != null) {
                    for (int i = 1; i < numCirclesColumns; i++) {
                        if (current[i] == null) {
                            current[i] = -1;
                        }
                    }
                    circlesCursor2.addRow(current);
                }
                data.circlesLayoutCursor = circlesCursor2;
                // Stores the source cursor itself, which the adapter and fragment then read by
                // position.
                data.circlesData = circlesCursor;
            }
            return data;
        }

        /**
         * Results arriving after reset are dropped. Otherwise the result is cached, and delivered
         * now only if started; while stopped it waits for onStartLoading.
         */
        @Override
        public final void deliverResult(HostedPeopleData data) {
            if (isReset()) {
                return;
            }

            mPeopleData = data;
            if (isStarted()) {
                super.deliverResult(data);
            }
        }

        /**
         * Registers the circles observer once. Then replays the cached result, or starts a load if
         * there is none, which yields null until all sources report.
         */
        @Override
        protected final void onStartLoading() {
            if (!mObserverRegistered) {
                getContext().getContentResolver().registerContentObserver(
                        EsProvider.CIRCLES_URI, false, mObserver);
                mObserverRegistered = true;
            }

            if (mPeopleData != null) {
                deliverResult(mPeopleData);
            } else {
                forceLoad();
            }
        }

        /**
         * Cancels any running background load while stopped.
         */
        @Override
        protected final void onStopLoading() {
            cancelLoad();
        }

        /**
         * Cancels work, drops the cached result and stops watching circles. The source values and
         * their flags are kept.
         */
        @Override
        protected final void onReset() {
            super.onReset();
            cancelLoad();

            mPeopleData = null;

            if (mObserverRegistered) {
                getContext().getContentResolver().unregisterContentObserver(mObserver);
                mObserverRegistered = false;
            }
        }
    }
}
