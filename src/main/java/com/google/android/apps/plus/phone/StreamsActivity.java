/*
 * Hosts a sliding row of stream panels, one for each row of a circle cursor supplied by a loader.
 * Each load result goes from onLoadFinished, through a posted runnable, into prepareFragments.
 * That method builds mFragmentInfoMap (circle id to panel position and title) and mTitles, then
 * drops fragments whose circle disappeared. activateFragment keeps only the chosen panel and its
 * immediate neighbours attached, stores the choice in the "streams" preferences and activates that
 * fragment. Swipes return through onPanelSelected, which deactivates the old fragment and
 * activates the new one; posts sync stays off between onStart and onStop.
 */
package com.google.android.apps.plus.phone;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.EsAnalytics;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPostsData;
import com.google.android.apps.plus.fragments.CircleListLoader;
import com.google.android.apps.plus.fragments.EsFragmentActivity;
import com.google.android.apps.plus.fragments.StreamListFragment;
import com.google.android.apps.plus.util.HelpUrl;
import com.google.android.apps.plus.views.SlidingPanel;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Logging;
import com.google.wireless.tacotruck.proto.Network;

import java.util.HashMap;
import java.util.Map;

/**
 * Primary host activity for the user's main event stream.
 */
public class StreamsActivity extends EsFragmentActivity implements
        LoaderManager.LoaderCallbacks<Cursor>, SlidingPanel.OnPanelSelectedListener {

    /**
     * Id of the single loader; shared by initLoader, restartLoader and the switches in
     * onCreateLoader and onLoadFinished.
     */
    private static final int CIRCLES_LOADER = 1;

    /**
     * Bundle key for mTitles; prepareFragments reuses restored titles only if they still match the
     * cursor row by row.
     */
    private static final String STATE_TITLES_ID = "com.google.android.apps.plus.phone.StreamsActivity.STATE_TITLES_ID";

    /**
     * Circle id (cursor column 0) to panel position and name; cleared and refilled by
     * prepareFragments and read by activation, panel selection and logging.
     */
    private HashMap<String, FragmentInfo> mFragmentInfoMap = new HashMap<String, FragmentInfo>();
    /**
     * Stream fragments by tag, filled by onAttachFragment, replaced wholesale in prepareFragments
     * and trimmed in activateFragment.
     */
    private HashMap<String, StreamListFragment> mFragments = new HashMap<String, StreamListFragment>();
    private SlidingPanel mSlidingPanel;
    private EsAccount mAccount;
    /**
     * Circle id of the activated panel, which is also the tag of its fragment and the last id
     * written to the "circle" preference.
     */
    private String mActiveFragmentTag;
    /**
     * True before the first onResume and after every onPause; the runnable posted in
     * onLoadFinished checks it before touching fragments.
     */
    private boolean mIsPaused = true;
    /**
     * Set when a load result is skipped; onResume then restarts the loader so the result arrives
     * again.
     */
    private boolean mNeedToRestartLoaders = false;
    /**
     * Starts true, so the refresh item stays hidden until setLoading(false) is called.
     */
    private boolean mLoading = true;
    /**
     * Latest cursor from the loader, kept for prepareFragments and closed in onDestroy.
     */
    private Cursor mCirclesCursor;
    private Handler mHandler;
    /**
     * Posted after each activation so the sliding panel lays out again once the fragment
     * transactions have run.
     */
    private Runnable mLayoutRunnable;
    /**
     * Panel titles in panel order: entry i is the title of the FragmentInfo whose index is i.
     */
    private String[] mTitles;

    /**
     * Position and display title of one panel; the position is its index in mTitles and in the
     * sliding panel.
     */
    private static class FragmentInfo {
        public final int index;
        public final String title;

        public FragmentInfo(int index, String title) {
            this.index = index;
            this.title = title;
        }
    }

    /**
     * Restores titles, reads the account and caller from the intent, sets up the title and panel
     * listener, then starts the circle loader.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bound to the main looper, so mLayoutRunnable always runs on the UI thread.
        mHandler = new Handler(getMainLooper());
        mLayoutRunnable = new Runnable() {
            @Override
            public void run() {
                if (mSlidingPanel != null) {
                    mSlidingPanel.requestLayout();
                }
            }
        };

        // Initialize data.
        if (savedInstanceState != null) {
            // Kept only as a candidate; prepareFragments checks these against fresh cursor data
            // before trusting them.
            mTitles = savedInstanceState.getStringArray(STATE_TITLES_ID);
        }

        // Get the content view set up.
        setContentView(R.layout.stream_activity);

        final Intent intent = getIntent();
        mAccount = intent.getParcelableExtra("account");
        final String callerId = intent.getStringExtra("gaia_id");
        final String callerName = intent.getStringExtra("display_name");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ActionBar ab = getActionBar();
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle(R.string.home_stream_label);
        } else {
            showTitlebar(true);

            // Shows the own-stream label and icon when no caller id is given or the caller is the
            // account owner; otherwise it shows the caller's name.
            if (callerId == null || mAccount.isMyGaiaId(callerId)) {
                setTitlebarTitle(R.drawable.ic_menu_stream, getString(R.string.home_stream_label));
            } else {
                setTitlebarTitle(0, callerName);
            }

            createTitlebarButtons(R.menu.streams_menu);
        }

        mSlidingPanel = (SlidingPanel) findViewById(R.id.frag_container);
        mSlidingPanel.setOnPanelSelectedListener(this);

        // Results, including ones kept by the LoaderManager across a configuration change, arrive
        // in onLoadFinished.
        getSupportLoaderManager().initLoader(CIRCLES_LOADER, null, this);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        // Records stream fragments as the FragmentManager attaches them, including ones restored
        // from saved state, so prepareFragments can later remove those whose circle is gone.
        if (fragment instanceof StreamListFragment) {
            StreamListFragment streamListFragment = (StreamListFragment) fragment;
            mFragments.put(fragment.getTag(), streamListFragment);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Posts sync stays disabled while the activity is started and is enabled again in onStop.
        EsPostsData.setSyncEnabled(false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EsPostsData.setSyncEnabled(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        // When the base class reports the intent's account as not active, the activity finishes
        // instead of resuming.
        if (isIntentAccountActive()) {
            mIsPaused = false;
            // Replays a load result that was skipped while paused or that was null.
            if (mNeedToRestartLoaders) {
                mNeedToRestartLoaders = false;
                getSupportLoaderManager().restartLoader(CIRCLES_LOADER, null, this);
            }
        } else {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsPaused = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (mTitles != null) {
            outState.putStringArray(STATE_TITLES_ID, mTitles);
        }
    }

    /**
     * Rebuilds the menu only when the value changes, which toggles the refresh item's visibility.
     */
    public void setLoading(boolean loading) {
        if (mLoading != loading) {
            mLoading = loading;
            invalidateOptionsMenu();
        }
    }

    /**
     * Before Honeycomb there is no action bar to invalidate, so the titlebar buttons are rebuilt
     * from the same menu resource.
     */
    @Override
    public void invalidateOptionsMenu() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            super.invalidateOptionsMenu();
        } else {
            createTitlebarButtons(R.menu.streams_menu);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.streams_menu, menu);
        // The spinner item's action view holds the progress bar that the active fragment drives.
        final MenuItem item = menu.findItem(R.id.action_bar_progress_spinner);
        if (item != null) {
            final View actionView = item.getActionView();
            attachProgressBarToActiveFragment((ProgressBar) actionView.findViewById(
                    R.id.action_bar_progress_spinner_view));
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Before Honeycomb, refresh and post are offered as titlebar buttons, so they are hidden
        // in the options menu.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            menu.findItem(R.id.refresh).setVisible(false);
            menu.findItem(R.id.post_new).setVisible(false);
        } else {
            menu.findItem(R.id.refresh).setVisible(!mLoading);
        }
        return true;
    }

    @Override
    protected void onPrepareTitlebarButtons(Menu menu) {
        // Hides every titlebar button, then shows only refresh (while not loading) and post.
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setVisible(false);
        }
        menu.findItem(R.id.refresh).setVisible(!mLoading);
        menu.findItem(R.id.post_new).setVisible(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Stays true for every listed id; search passes through the result of onSearchRequested.
        boolean handled = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;

            case R.id.search:
                handled = onSearchRequested();
                break;

            case R.id.refresh:
                // Refresh reaches only the active panel's fragment and does nothing before any
                // panel has been activated.
                if (mActiveFragmentTag != null) {
                    StreamListFragment frag = (StreamListFragment) getSupportFragmentManager().
                            findFragmentByTag(mActiveFragmentTag);
                    if (frag != null) {
                        frag.refresh();
                    }
                }
                break;

            case R.id.settings: {
                Intent intent = Intents.getSettingsActivityIntent(this, mAccount);
                startActivity(intent);
                break;
            }
            case R.id.feedback:
                recordUserAction(Logging.Targets.Action.SETTINGS_FEEDBACK);
                GoogleFeedback.launch(this);
                break;

            case R.id.help:
                startActivity(new Intent(Intent.ACTION_VIEW, HelpUrl.getHelpUrl(this, "plus_stream")));
                break;

            case R.id.post_new:
                recordUserAction(Logging.Targets.Action.LOOP_POST);
                startActivity(Intents.getPostActivityIntent(this, mAccount, (Data.Location) null));
                break;

            case R.id.checkin:
                recordUserAction(Logging.Targets.Action.LOOP_CHECKIN);
                startActivity(Intents.getCheckinActivityIntent(this, mAccount));
                break;

            case R.id.select_circles:
                startActivity(Intents.getSelectCirclesActivityIntent(this, mAccount));
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    @Override
    protected void onTitlebarLabelClick() {
        finish();
    }

    /**
     * Called when a new panel is selected.
     *
     * @param previous the previously selected panel index
     * @param next the newly selected panel index
     */
    public void onPanelSelected(int previous, int next) {
        FragmentManager fragMgr = getSupportFragmentManager();

        // Iterate through the fragment list and deactivate the previously active fragment.
        String newSelection = null;
        // A single pass finds the tag of the panel at position next and deactivates the current
        // fragment. If no entry has that position, newSelection stays null and activateFragment
        // falls back to the middle panel.
        for (Map.Entry<String, FragmentInfo> entry : mFragmentInfoMap.entrySet()) {
            if (entry.getValue().index == next) {
                newSelection = entry.getKey();
            }

            if (entry.getKey().equals(mActiveFragmentTag)) {
                StreamListFragment frag = (StreamListFragment) fragMgr.findFragmentByTag(
                        mActiveFragmentTag);
                if (frag != null) {
                    frag.deactivate();
                }
            }
        }

        activateFragment(newSelection);
        // Logged from the positions, using the map as it stands after activation.
        recordPanelChanged(previous, next);
    }

    /**
     * Only CIRCLES_LOADER is known; any other id yields null. The projection fixes column 0 as
     * circle id and column 1 as name.
     */
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Loader<Cursor> loader = null;
        switch (id) {
            case CIRCLES_LOADER:
                loader = new CircleListLoader(
                        this, mAccount, 8,
                        CirclesQuery.PROJECTION);
                break;
        }

        return loader;
    }

    public void onLoadFinished(Loader<Cursor> loader, final Cursor data) {
        // Stored even when null; the posted runnable and prepareFragments both test for null.
        mCirclesCursor = data;
        switch (loader.getId()) {
            case CIRCLES_LOADER:
                /*
                 * This can run before the ActionBar progress view exists,
                 * so wait for that view before preparing the fragments.
                 */
                final Handler handler = new Handler();
                // Posting rather than running inline gives the action bar a chance to create its
                // progress view first.
                handler.post(new Runnable() {
                    public void run() {
                        // Skipped work is replayed by onResume through mNeedToRestartLoaders.
                        if (mIsPaused || data == null) {
                            mNeedToRestartLoaders = true;
                        } else {
                            // See if the progress spinner is loaded yet.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                                if (findViewById(R.id.action_bar_progress_spinner_view) == null) {
                                    // Polls every 30 ms by re-posting the same runnable until the
                                    // spinner view exists.
                                    handler.postDelayed(this, 30);
                                } else {
                                    prepareFragments();
                                }
                            } else {
                                prepareFragments();
                            }
                        }
                    }
                });
                break;
        }
    }

    public void onLoaderReset(Loader<Cursor> loader) {
    }

    /**
     * Shows the empty state when there are no circles; otherwise it rebuilds the panel map and
     * titles, removes fragments of vanished circles and activates the stored circle.
     */
    private void prepareFragments() {
        if (mCirclesCursor == null) {
            return;
        }

        final int count = mCirclesCursor.getCount();
        if (count == 0) {
            findViewById(R.id.stream_no_circles).setVisibility(View.VISIBLE);
            findViewById(R.id.frag_container).setVisibility(View.GONE);

            // No fragment will run, so the spinner is hidden here directly.
            ProgressBar progressBarView = getProgressBarView();
            if (progressBarView != null) {
                progressBarView.setVisibility(View.GONE);
            }
            return;
        } else {
            findViewById(R.id.stream_no_circles).setVisibility(View.GONE);
            findViewById(R.id.frag_container).setVisibility(View.VISIBLE);
        }

        int index = 0;
        mFragmentInfoMap.clear();

        // Fast path: if the saved titles equal the cursor names in order, only the map is rebuilt
        // and no transaction is needed. For example, saved ["A","B"] against rows A,B activates
        // directly; a row named C breaks out with a half-filled map.
        if (mTitles != null && mTitles.length == count) {
            if (mCirclesCursor.moveToFirst()) {
                boolean needsBuild = false;
                for (int i = 0; i < mTitles.length; i++) {
                    // Rows are compared by name (column 1) only, so a changed circle id with the
                    // same name still takes the fast path.
                    if (!mTitles[i].equals(mCirclesCursor.getString(1))) {
                        needsBuild = true;
                        break;
                    }

                    String activityId = mCirclesCursor.getString(0);
                    String circleName = mCirclesCursor.getString(1);

                    FragmentInfo info = new FragmentInfo(i, circleName);
                    mFragmentInfoMap.put(activityId, info);
                    mCirclesCursor.moveToNext();
                }

                if (!needsBuild) {
                    mSlidingPanel.setTitles(mTitles);
                    String circleId = getCircleIdPreference();
                    activateFragment(circleId);
                    return;
                }
            }
        }

        // Drops any partial entries left by a failed fast-path comparison.
        mFragmentInfoMap.clear();

        FragmentManager fragMgr = getSupportFragmentManager();
        FragmentTransaction fragTrans = fragMgr.beginTransaction();

        // Bring up all the tabs for each data circle.
        String circleId;
        String circleName;
        mTitles = new String[mCirclesCursor.getCount()];
        HashMap<String, StreamListFragment> newFragments =
            new HashMap<String, StreamListFragment>();

        if (mCirclesCursor.moveToFirst()) {
            do {
                circleId = mCirclesCursor.getString(0);
                circleName = mCirclesCursor.getString(1);

                FragmentInfo info = new FragmentInfo(index, circleName);
                mFragmentInfoMap.put(circleId, info);
                mTitles[index++] = circleName;

                // Existing fragments are kept as they are; new ones are created later by
                // activateFragment, and only for panels near the selection.
                StreamListFragment frag = (StreamListFragment) fragMgr.findFragmentByTag(circleId);
                if (frag != null) {
                    newFragments.put(circleId, frag);
                }
            } while (mCirclesCursor.moveToNext());
        }

        // Remove all old tabs that don't exist anymore.
        for (Map.Entry<String, StreamListFragment> entry : mFragments.entrySet()) {
            // Fragments whose circle id is no longer among the cursor rows are deactivated and
            // removed.
            if (!newFragments.containsKey(entry.getKey())) {
                entry.getValue().deactivate();
                fragTrans.remove(entry.getValue());
            }
        }

        mFragments = newFragments;
        // commitAllowingStateLoss permits committing after state has been saved. Executing at once
        // makes the removals visible before activateFragment looks up fragments by tag.
        fragTrans.commitAllowingStateLoss();
        fragMgr.executePendingTransactions();

        mSlidingPanel.setTitles(mTitles);

        // Find the currently active circle and activate that tab.
        circleId = getCircleIdPreference();
        activateFragment(circleId);
    }

    /**
     * Last selected circle id, or "v.whatshot" when none has been stored yet.
     */
    private String getCircleIdPreference() {
        SharedPreferences preferences =
            getSharedPreferences("streams", Context.MODE_PRIVATE);
        return preferences.getString("circle",
                "v.whatshot");
    }

    /**
     * Activates the fragment identified by circleId. If no fragment with the
     * circleId exists, the middle of the circles in the list will be used
     * instead.
     *
     * @param circleId The id of the circle.
     */
    private void activateFragment(String circleId) {
        // Nothing to do before prepareFragments has filled the map.
        if (mFragmentInfoMap.size() == 0) {
            return;
        }

        FragmentInfo info = mFragmentInfoMap.get(circleId);
        if (info == null) {
            // Falls back to the panel at position size/2; with 5 panels that is position 2, and
            // with 4 panels it is also 2.
            for (Map.Entry<String, FragmentInfo> entry : mFragmentInfoMap.entrySet()) {
                if (entry.getValue().index == (mFragmentInfoMap.size() / 2)) {
                    circleId = entry.getKey();
                    info = entry.getValue();
                    break;
                }
            }

            if (info == null) {
                return;
            }
        }

        int index = info.index;

        // Update our preference with the currently selected circle id.
        if (!circleId.equals(mActiveFragmentTag)) {
            SharedPreferences.Editor editor =
                    getSharedPreferences("streams", Context.MODE_PRIVATE).edit();
            editor.putString("circle", circleId);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                editor.apply();
            } else {
                editor.commit();
            }
            mActiveFragmentTag = circleId;
        }

        FragmentManager fragMgr = getSupportFragmentManager();
        // Removals are committed and executed before additions, so fragments leaving the window
        // are gone before new ones are added.
        FragmentTransaction addTransactions = fragMgr.beginTransaction();
        FragmentTransaction removeTransactions = fragMgr.beginTransaction();

        // The window spans at most three positions, clamped at both ends. Index 0 of 5 gives 0..1,
        // index 2 gives 1..3, and index 4 gives 3..4.
        int low = Math.max(0, index - 1);
        int high = Math.min(mFragmentInfoMap.size() - 1, index + 1);

        // keep track of all fragments that need to be added.
        String[] addKeys = new String[3];

        // Position of each panel relative to the lowest loaded index,
        // or -1 for panels that are not loaded.
        int[] newIndices = new int[mFragmentInfoMap.size()];

        // Iterate through the fragment list and add the three active fragments and
        // remove all others.
        for (Map.Entry<String, FragmentInfo> entry : mFragmentInfoMap.entrySet()) {
            String key = entry.getKey();
            FragmentInfo value = entry.getValue();

            // Fragments inside the window get their slot (position minus low). Those missing are
            // queued in addKeys at that slot.
            if (value.index >= low && value.index <= high) {
                StreamListFragment frag = (StreamListFragment) fragMgr.findFragmentByTag(key);
                if (frag == null) {
                    addKeys[value.index - low] = key;
                } else {
                    frag.setFragmentIndex(value.index - low);
                }
                newIndices[value.index] = value.index - low;
            } else {
                // Remove all fragments that are not near to the active
                // fragment.
                StreamListFragment oldFragment = (StreamListFragment) fragMgr.findFragmentByTag(key);
                if (oldFragment != null) {
                    oldFragment.deactivate();
                    // Also dropped from mFragments so that a later prepareFragments does not
                    // deactivate and remove it again.
                    mFragments.remove(key);
                    removeTransactions.remove(oldFragment);
                }

                // For example, with 5 panels and index 2, newIndices becomes [-1,0,1,2,-1].
                newIndices[value.index] = -1;
            }
        }

        try {
            // If the commit throws, activation stops here, after the preference and
            // mActiveFragmentTag have already been updated.
            removeTransactions.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            // Give up if the transaction can't be committed.
            return;
        }
        fragMgr.executePendingTransactions();

        // Now add all active fragments that have changed position.
        for (int i = 0; i < addKeys.length; i++) {
            if (addKeys[i] != null) {
                // Looked up again after the removals have run; when it is still absent,
                // getFragment builds one for its slot.
                StreamListFragment frag = (StreamListFragment) fragMgr.
                        findFragmentByTag(addKeys[i]);

                FragmentInfo info2 = mFragmentInfoMap.get(addKeys[i]);
                if (frag == null) {
                    frag = getFragment(addKeys[i], info2, low);
                }
                addTransactions.add(R.id.frag_container, frag, addKeys[i]);
            }
        }

        // Commit the added fragments.
        addTransactions.commitAllowingStateLoss();
        fragMgr.executePendingTransactions();

        mSlidingPanel.setSelectedPanel(index);
        mSlidingPanel.setIndices(newIndices);

        // Posted rather than called so the layout happens after the added fragments' views are in
        // place.
        mHandler.post(mLayoutRunnable);

        attachProgressBarToActiveFragment(getProgressBarView());

        StreamListFragment fragmentToActivate =
                (StreamListFragment) fragMgr.findFragmentByTag(mActiveFragmentTag);
        // The active tag is always inside the window, so its fragment is attached by this point.
        fragmentToActivate.activate();
    }

    private ProgressBar getProgressBarView() {
        // The spinner lives in the action bar on Honeycomb and later, and in the activity layout
        // before that.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
                ? (ProgressBar) findViewById(R.id.action_bar_progress_spinner_view)
                : (ProgressBar) findViewById(R.id.progress_spinner);
    }

    private void attachProgressBarToActiveFragment(ProgressBar progressBarView) {
        // No-op until a panel has been activated.
        if (mActiveFragmentTag != null) {
            final FragmentManager fragMgr = getSupportFragmentManager();
            final StreamListFragment fragmentToActivate =
                    (StreamListFragment) fragMgr.findFragmentByTag(mActiveFragmentTag);
            fragmentToActivate.setProgressBar(progressBarView);
        }
    }

    /**
     * The three special ids map to fixed stream views and labels and pass a null circle id. Any
     * other id is a plain circle shown with the ALL view under its cursor name. The fragment gets
     * its slot as info.index - low.
     */
    private StreamListFragment getFragment(String circleId, FragmentInfo info, int low) {
        String label;
        String heading = null;

        Network.GetActivitiesParams.View tabViewType;
        if (circleId.equals("v.all.circles")) {
            tabViewType = Network.GetActivitiesParams.View.CIRCLES;
            label = getString(R.string.stream_circles);
            circleId = null;
        } else if (circleId.equals("v.whatshot")) {
            tabViewType = Network.GetActivitiesParams.View.WHATS_HOT;
            label = getString(R.string.stream_whats_hot);
            circleId = null;
        } else if (circleId.equals("v.nearby")) {
            tabViewType = Network.GetActivitiesParams.View.NEARBY;
            label = getString(R.string.stream_nearby);
            circleId = null;
        } else {
            tabViewType = Network.GetActivitiesParams.View.ALL;
            label = info.title;
        }

        Intent intent = Intents.getStreamFragmentIntent(
                this, mAccount, null,
                label, heading, circleId,
                tabViewType);

        return new StreamListFragment(intent, false, (info.index - low));
    }

    private void recordPanelChanged(int oldPos, int newPos) {
        // Logged only when an account is present; positions are turned into views through the
        // current panel map.
        EsAccount account = getAccount();
        if (account != null) {
            Logging.Targets.Views start = getViewForLogging(oldPos);
            Logging.Targets.Views end = getViewForLogging(newPos);
            EsAnalytics.recordTabNavigationEvent(this, account, start, end);
        }
    }

    private static Logging.Targets.Views getViewForLogging(String circleId) {
        Logging.Targets.Views view;
        if ("v.all.circles".equals(circleId)) {
            view = Logging.Targets.Views.LOOP_CIRCLES;
        } else if ("v.whatshot".equals(circleId)) {
            view = Logging.Targets.Views.LOOP_WHATS_HOT;
        } else if ("v.nearby".equals(circleId)) {
            view = Logging.Targets.Views.LOOP_NEARBY;
        } else {
            // Ids starting with "f." or "g." log as LOOP_USER (for example "g.123"); any other
            // unmatched id logs as UNKNOWN.
            view = circleId.startsWith("f.") || circleId.startsWith("g.")
                    ? Logging.Targets.Views.LOOP_USER
                    : Logging.Targets.Views.UNKNOWN;
        }
        return view;
    }

    private Logging.Targets.Views getViewForLogging(int previous) {
        Logging.Targets.Views view = Logging.Targets.Views.UNKNOWN;

        // Finds the circle id at the given position; if no panel has that position, for example
        // before the map is built, the result stays UNKNOWN.
        for (Map.Entry<String, FragmentInfo> entry : mFragmentInfoMap.entrySet()) {
            FragmentInfo value = entry.getValue();
            String key = entry.getKey();
            if (value.index == previous) {
                view = getViewForLogging(key);
                break;
            }
        }
        return view;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // On a configuration change the loader, with this cursor, is kept for the new activity.
        if (mCirclesCursor != null && !isChangingConfigurations()) {
            mCirclesCursor.close();
        }
    }

    @Override
    protected EsAccount getAccount() {
        return mAccount;
    }

    @Override
    protected Logging.Targets.Views getViewForLogging() {
        Logging.Targets.Views view;
        // Uses the selected panel once panels exist; before that, the stored circle preference.
        if (mSlidingPanel.hasPanels()) {
            int pos = mSlidingPanel.getSelectedPanel();
            view = getViewForLogging(pos);
        } else {
            String circleId = getCircleIdPreference();
            view = getViewForLogging(circleId);
        }
        return view;
    }

    @Override
    protected boolean needsAsyncData() {
        return true;
    }

    @Override
    public boolean onSearchRequested() {
        // Opens search with no preset query arguments and always reports the request as handled.
        Intent intent = Intents.getSearchActivityIntent(this, mAccount, null, null);
        startActivity(intent);
        return true;
    }

    private interface CirclesQuery {
        /**
         * Column order matters: getString(0) reads the circle id and getString(1) reads the name
         * throughout the activity.
         */
        final String[] PROJECTION = {
            "circle_id",
            "circle_name",
        };
    }
}
