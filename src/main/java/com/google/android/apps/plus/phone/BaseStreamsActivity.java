/*
 * Hosts a row of stream list fragments on a SlidingPanel and keeps at most three of them attached:
 * the selected panel and its direct neighbours. Subclasses fill mFragmentInfoMap with
 * tag-to-position entries and supply new fragments, titles, menus and logging views through the
 * abstract methods. A panel change arrives in onPanelSelected, which deactivates the current
 * fragment and calls activateFragment to rebuild the attached window, update the panel's slot
 * mapping and move the progress spinner. The loading flag decides whether the refresh item shows,
 * and title-bar buttons stand in for the action bar below API 11. Posts sync is turned off from
 * onStart until onStop.
 */
package com.google.android.apps.plus.phone;

import android.app.ActionBar;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ProgressBar;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.EsAnalytics;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPostsData;
import com.google.android.apps.plus.fragments.EsSwitcherActivity;
import com.google.android.apps.plus.fragments.StreamListFragment;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.util.HelpUrl;
import com.google.android.apps.plus.views.SlidingPanel;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Logging;

import java.util.HashMap;
import java.util.Map;

/**
 * The base streams activity. All of the stream activities should derive from this.
 */

public abstract class BaseStreamsActivity extends EsSwitcherActivity implements
        LoaderManager.LoaderCallbacks<Cursor>, SlidingPanel.OnPanelSelectedListener {

    /**
     * Pairs a panel position with a display title. activateFragment uses index both to compare
     * with SlidingPanel positions and as a slot in an array sized to the map, so subclasses should
     * number panels 0 to n-1 with no gaps or repeats.
     */
    protected static class FragmentInfo {
        public final int index;
        public final String title;

        public FragmentInfo(int index, String title) {
            this.index = index;
            this.title = title;
        }
    }

    /**
     * Track which fragment tag is currently focused.
     */
    protected String mActiveFragmentTag;
    /**
     * Every panel the activity can show, keyed by fragment tag. Because the key is the tag, any
     * lookup by position has to scan all entries.
     */
    protected HashMap<String, FragmentInfo> mFragmentInfoMap = new HashMap<String, FragmentInfo>();
    /**
     * Stream fragments currently attached, keyed by tag. onAttachFragment adds to it and
     * activateFragment drops a fragment when it falls outside the window.
     */
    protected HashMap<String, StreamListFragment> mFragments =
            new HashMap<String, StreamListFragment>();
    /**
     * Carried across recreation through the saved-state bundle; it is restored in onCreate and
     * saved only when non-null.
     */
    protected String[] mTitles;

    protected SlidingPanel mSlidingPanel;

    /**
     * Taken from the service's active account in onCreate, not from the intent, and returned by
     * getAccount.
     */
    protected EsAccount mAccount;

    /**
     * Bound to the main looper, so the layout request posted after fragment transactions runs on
     * the UI thread.
     */
    protected Handler mHandler;
    /**
     * Posted rather than run directly, so the panel lays out again after the newly added fragments
     * are in place.
     */
    protected Runnable mLayoutRunnable;

    protected boolean mIsPaused = true;
    protected boolean mNeedToRestartLoaders = false;

    /**
     * Starts true, so the refresh item stays hidden until setLoading(false) is called.
     */
    protected boolean mLoading = true;

    /*
     * { @inheritDoc }
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mHandler = new Handler(getMainLooper());
        mLayoutRunnable = new Runnable() {
            @Override
            public void run() {
                if (mSlidingPanel != null) {
                    mSlidingPanel.requestLayout();
                }
            }
        };

        // Titles come back only when the activity is being recreated; a fresh start leaves mTitles
        // null until a subclass sets it.
        if (savedInstanceState != null) {
            mTitles = savedInstanceState
                    .getStringArray("com.google.android.apps.plus.phone.BaseStreamsActivity.STATE_TITLES_ID");
        }

        setContentView(R.layout.stream_activity);

        mAccount = EsService.getActiveAccount(this);
        int titleResourceIcon = 0;
        String title = null;

        Intent intent = getIntent();
        String gaiaId = intent.getStringExtra("gaia_id");
        String name = intent.getStringExtra("display_name");
        // The generic stream title and icon are used when no gaia id was passed, when there is no
        // active account, or when the id is the user's own. Anyone else's stream shows the
        // display_name extra with no icon (titleResourceIcon stays 0).
        if (gaiaId == null || mAccount == null || mAccount.isMyGaiaId(gaiaId)) {
            titleResourceIcon = R.drawable.ic_menu_stream;
            title = getString(getTitleResourceId());
        } else {
            title = name;
        }

        setClickableActionBarTitle(titleResourceIcon, title, mAccount);

        // Below API 11 there is no action bar, so the title-bar buttons are built from the menu
        // resource here.
        if (Build.VERSION.SDK_INT < 11) {
            recreateTitlebarMenu();
        }

        mSlidingPanel = (SlidingPanel) findViewById(R.id.frag_container);
        // Panel swipes and taps now arrive in onPanelSelected.
        mSlidingPanel.setOnPanelSelectedListener(this);
    }

    /**
     * Update the title bar at the top of the activity.
     *
     * @param hasNotifications If the user's dashboard has current notifications to display.
     */
    protected void refreshTitleBar(boolean hasNotifications) {
        // Switches to the notification variant of the stream icon when the dashboard has
        // notifications.
        int titleResourceIcon = R.drawable.ic_menu_stream;
        if (hasNotifications) {
            titleResourceIcon = R.drawable.ic_menu_stream_notifications;
        }
        setClickableActionBarTitle(titleResourceIcon, getString(getTitleResourceId()), mAccount);
        // Below API 11 the title-bar buttons are rebuilt. From API 14 the action-bar logo also
        // changes. API 11 to 13 get only the title update above.
        if (Build.VERSION.SDK_INT < 11) {
            recreateTitlebarMenu();
        } else if (Build.VERSION.SDK_INT >= 14) {
            ActionBar actionBar = getActionBar();
            actionBar.setLogo(titleResourceIcon);
        }
    }

    /**
     * { @inheritDoc }
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        // Only stream fragments are tracked, by their tag; any other attached fragment is ignored
        // here.
        if (fragment instanceof StreamListFragment) {
            StreamListFragment streamListFragment = (StreamListFragment) fragment;
            mFragments.put(fragment.getTag(), streamListFragment);
        }
    }

    /**
     * { @inheritDoc }
     */
    @Override
    protected void onStart() {
        super.onStart();

        // Posts sync stays off while the activity is started; onStop turns it back on.
        EsPostsData.setSyncEnabled(false);
    }

    /**
     * { @inheritDoc }
     */
    @Override
    protected void onStop() {
        super.onStop();

        EsPostsData.setSyncEnabled(true);
    }

    /**
     * { @inheritDoc }
     */
    @Override
    public void onPause() {
        super.onPause();

        mIsPaused = true;
    }

    /*
     * { @inheritDoc }
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Nothing is written when no titles were set, so onCreate then reads null.
        if (mTitles != null) {
            outState.putStringArray(
                    "com.google.android.apps.plus.phone.BaseStreamsActivity.STATE_TITLES_ID",
                    mTitles);
        }
    }

    public void setLoading(boolean loading) {
        // The menu is rebuilt only when the flag actually changes, so repeated calls with the same
        // value cost nothing.
        if (mLoading != loading) {
            mLoading = loading;
            invalidateOptionsMenu();
        }
    }

    /**
     * { @inheritDoc }
     */
    @Override
    public void invalidateOptionsMenu() {
        // Below API 11 the title-bar buttons are rebuilt from the subclass's menu resource instead
        // of invalidating a platform menu.
        if (Build.VERSION.SDK_INT >= 11) {
            super.invalidateOptionsMenu();
        } else {
            createTitlebarButtons(getMenuResourceId());
        }
    }

    /**
     * { @inheritDoc }
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(getMenuResourceId(), menu);

        // When the menu has a spinner item, its spinner view goes to the active fragment. If no
        // fragment is active yet, nothing is attached.
        MenuItem progressBarItem = menu.findItem(R.id.action_bar_progress_spinner);
        if (progressBarItem != null) {
            attachProgressBarToActiveFragment(
                    (ProgressBar) progressBarItem.getActionView().findViewById(
                            R.id.action_bar_progress_spinner_view));
        }
        return true;
    }

    /**
     * { @inheritDoc }
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Make all actions visible before updating the menu.
        final int N = menu.size();
        // Items may have been hidden on an earlier pass, so every item is shown again before the
        // rules below hide some of them.
        for (int i = 0; i < N; ++i) {
            menu.getItem(i).setVisible(true);
        }

        // Below API 11, refresh and post_new are shown as title-bar buttons (see
        // onPrepareTitlebarButtons), so they are kept out of the options menu. Otherwise refresh
        // is hidden while loading.
        if (Build.VERSION.SDK_INT < 11) {
            menu.findItem(R.id.refresh).setVisible(false);
            menu.findItem(R.id.post_new).setVisible(false);
        } else {
            menu.findItem(R.id.refresh).setVisible(!mLoading);
        }

        // The options-menu path passes false to updateMenu; the title-bar path passes true.
        updateMenu(menu, false);

        return true;
    }

    /**
     * { @inheritDoc }
     */
    @Override
    protected void onPrepareTitlebarButtons(Menu menu) {
        // This is the reverse of onPrepareOptionsMenu. All buttons are hidden, then only refresh
        // (when not loading) and post_new are shown.
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setVisible(false);
        }
        menu.findItem(R.id.refresh).setVisible(!mLoading);
        menu.findItem(R.id.post_new).setVisible(true);
        updateMenu(menu, true);
    }

    /**
     * { @inheritDoc }
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case android.R.id.home:
            goHome(mAccount);
            return true;

        case R.id.search:
            return onSearchRequested();

        case R.id.refresh:
            // Refresh goes to the fragment under the active tag. With no active tag or no such
            // fragment nothing happens, but the item still counts as handled.
            if (mActiveFragmentTag != null) {
                FragmentManager fm = getSupportFragmentManager();
                StreamListFragment frag = (StreamListFragment) fm
                        .findFragmentByTag(mActiveFragmentTag);
                if (frag != null) {
                    frag.refresh();
                }
            }
            return true;

        case R.id.settings: {
            Intent intent = Intents.getSettingsActivityIntent(this, mAccount);
            startActivity(intent);
            return true;
        }

        case R.id.feedback: {
            // The action is logged before feedback is launched.
            recordUserAction(Logging.Targets.Action.SETTINGS_FEEDBACK);
            GoogleFeedback.launch(this);
            return true;
        }

        case R.id.help:
            startExternalActivity(new Intent(Intent.ACTION_VIEW, HelpUrl.getHelpUrl(this, "plus_stream")));
            return true;

        case R.id.post_new: {
            recordUserAction(Logging.Targets.Action.LOOP_POST);
            // The post screen opens with no preset location.
            final Intent intent = Intents.getPostActivityIntent(this, mAccount,
                    (Data.Location) null);
            startActivity(intent);
            return true;
        }

        case R.id.checkin: {
            recordUserAction(Logging.Targets.Action.LOOP_CHECKIN);
            final Intent intent = Intents.getCheckinActivityIntent(this, mAccount);
            startActivity(intent);
            return true;
        }

        case R.id.select_circles: {
            final Intent intent = Intents.getSelectCirclesActivityIntent(this, mAccount);
            startActivity(intent);
            return true;
        }

        default:
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onTitlebarLabelClick() {
        goHome(mAccount);
    }

    /**
     * Returns the menu id for this particular activity.
     */
    protected abstract int getMenuResourceId();

    /**
     * Returns the resource id for the activity title.
     */
    protected abstract int getTitleResourceId();

    /**
     * { @inheritDoc }
     */
    @Override
    public void onPanelSelected(int oldIndex, int index) {
        // One pass over the map does two things. The entry whose position equals the new index
        // becomes the tag to activate, and the fragment under the current active tag is
        // deactivated when its entry is reached. If no entry matches the index, the tag stays null
        // and activateFragment falls back to the middle panel.
        String tagToActivate = null;
        FragmentManager fragMgr = getSupportFragmentManager();

        // Find the fragment to activate based on the selected panel index.
        for (Map.Entry<String, FragmentInfo> entry : mFragmentInfoMap.entrySet()) {
            if (entry.getValue().index == index) {
                tagToActivate = entry.getKey();
            }
            if (entry.getKey().equals(mActiveFragmentTag)) {
                StreamListFragment frag = (StreamListFragment) fragMgr.findFragmentByTag(mActiveFragmentTag);
                if (frag != null) {
                    frag.deactivate();
                }
            }
        }

        activateFragment(tagToActivate);
        // Logs a navigation from the old panel's view to the new one.
        recordPanelChanged(oldIndex, index);
    }

    /**
     * Switches the active fragment. The fragment that is activated is keyed off of the
     * tag of the fragment.
     */
    protected void activateFragment(String tag) {
        // With no panels registered there is nothing to activate, and the active tag is left
        // unchanged.
        if (mFragmentInfoMap.size() == 0) {
            return;
        }

        // Figure out the new active and visible fragments
        FragmentInfo info = mFragmentInfoMap.get(tag);

        // Make sure we have a valid fragment to activate. If not, use the fragment from the
        // center of the list.
        if (info == null) {
            // The fallback is the panel at position size/2. For example, 5 panels gives index 2
            // and 4 panels also gives index 2. If no entry has that position, the method returns
            // without change.
            for (Map.Entry<String, FragmentInfo> entry : mFragmentInfoMap.entrySet()) {
                if (entry.getValue().index == mFragmentInfoMap.size() / 2) {
                    info = entry.getValue();
                    tag = entry.getKey();
                    break;
                }
            }
            if (info == null) {
                return;
            }
        }

        int activeFragmentIndex = info.index;

        // saveActiveFragment gets the new tag while mActiveFragmentTag still holds the old one, so
        // the subclass can see both.
        if (!tag.equals(mActiveFragmentTag)) {
            // Give the activity a chance to save view state
            saveActiveFragment(tag);
            mActiveFragmentTag = tag;
        }

        FragmentManager fragMgr = getSupportFragmentManager();
        // Removals and additions go in separate transactions. The removals are committed and
        // executed first, so fragments leaving the window are gone before new ones are added to
        // the same container.
        FragmentTransaction addTransactions = fragMgr.beginTransaction();
        FragmentTransaction removeTransactions = fragMgr.beginTransaction();

        // The window covers one panel on each side, clamped to the list. Active 2 of 5 gives min 1
        // and max 3; active 0 of 4 gives min 0 and max 1.
        int min = Math.max(0, activeFragmentIndex - 1);
        int max = Math.min(mFragmentInfoMap.size() - 1, activeFragmentIndex + 1);

        // The window holds at most three panels, and each one's slot is index minus min. Missing
        // fragments are recorded by slot so they can be added left to right.
        String[] tagsToAdd = new String[3];

        // Maps each panel position to its slot in the window, or -1 when it is not attached. With
        // 5 panels and index 2 active, the result is [-1, 0, 1, 2, -1].
        int[] indices= new int[mFragmentInfoMap.size()];
        for (Map.Entry<String, FragmentInfo> entry : mFragmentInfoMap.entrySet()) {
            String fragmentTag = entry.getKey();
            FragmentInfo fragmentInfo = entry.getValue();
            if (fragmentInfo.index >= min && fragmentInfo.index <= max) {
                StreamListFragment frag = (StreamListFragment) fragMgr.findFragmentByTag(fragmentTag);
                if (frag == null) {
                    tagsToAdd[fragmentInfo.index - min] = fragmentTag;
                } else {
                    // A fragment already attached keeps its instance and is only told its new
                    // slot.
                    frag.setFragmentIndex(fragmentInfo.index - min);
                }
                indices[fragmentInfo.index] = fragmentInfo.index - min;
            } else {
                // Fragments outside the window are deactivated, dropped from mFragments and queued
                // for removal.
                StreamListFragment oldFragment = (StreamListFragment) fragMgr.findFragmentByTag(fragmentTag);
                if (oldFragment != null) {
                    oldFragment.deactivate();
                    mFragments.remove(fragmentTag);
                    removeTransactions.remove(oldFragment);
                }
                indices[fragmentInfo.index] = -1;
            }
        }

        // Guard against IllegalStateException when committing the removals
        try {
            // If the commit throws IllegalStateException, the method returns before any additions
            // or panel updates. mActiveFragmentTag has already changed by then.
            removeTransactions.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            return;
        }
        fragMgr.executePendingTransactions();

        for (int i = 0; i < tagsToAdd.length; i++) {
            if (tagsToAdd[i] != null) {
                StreamListFragment frag =
                        (StreamListFragment) fragMgr.findFragmentByTag(tagsToAdd[i]);
                FragmentInfo fragmentInfo = mFragmentInfoMap.get(tagsToAdd[i]);
                // getFragment builds an instance only when none exists under the tag. min is
                // passed along so the subclass can work out the slot.
                if (frag == null) {
                    frag = getFragment(tagsToAdd[i], fragmentInfo, min);
                }
                addTransactions.add(R.id.frag_container, frag, tagsToAdd[i]);
            }
        }

        // Executing right away makes the added fragments findable by tag in the lookups below.
        addTransactions.commitAllowingStateLoss();
        fragMgr.executePendingTransactions();

        // The panel gets the absolute position of the selected panel plus the slot mapping. The
        // relayout is posted to run after these changes settle.
        mSlidingPanel.setSelectedPanel(activeFragmentIndex);
        mSlidingPanel.setIndices(indices);
        mHandler.post(mLayoutRunnable);

        // The spinner moves to the newly active fragment.
        attachProgressBarToActiveFragment(getProgressBarView());

        StreamListFragment fragmentToActivate =
                (StreamListFragment) fragMgr.findFragmentByTag(mActiveFragmentTag);
        // The new fragment is activated last, after the window is rebuilt, the spinner attached
        // and the old one deactivated in onPanelSelected.
        fragmentToActivate.activate();
    }

    /**
     * Returns the currently displayed progress spinner depending on the version. For
     * pre-honeycomb, this is the custom ProgressBar R.id.progress_spinner.
     */
    protected ProgressBar getProgressBarView() {
        // From API 11 this is the spinner inside the action-bar item; below that it is the
        // layout's own progress_spinner.
        return (Build.VERSION.SDK_INT >= 11 ?
                (ProgressBar) findViewById(R.id.action_bar_progress_spinner_view) : 
                (ProgressBar) findViewById(R.id.progress_spinner));
    }

    /**
     * Attach the progress spinner to the currently selected fragment.
     */
    private void attachProgressBarToActiveFragment(ProgressBar progressBarView) {
        // Does nothing when no fragment has been activated yet.
        if (mActiveFragmentTag != null) {
            FragmentManager fragMgr = getSupportFragmentManager();
            StreamListFragment fragmentToActivate =
                    (StreamListFragment) fragMgr.findFragmentByTag(mActiveFragmentTag);
            fragmentToActivate.setProgressBar(progressBarView);
        }
    }

    /**
     * Get the new instance of the fragment that is to be added to the activity.
     */
    protected abstract StreamListFragment getFragment(String tag, FragmentInfo fragmentInfo,
            int min);

    /**
     * Save the active fragment.
     */
    protected abstract void saveActiveFragment(String tag);

    private void recordPanelChanged(int oldIndex, int newIndex) {
        EsAccount account = getAccount();
        // With no account, no navigation event is recorded.
        if (account != null) {
            Logging.Targets.Views startView = getViewForLogging(oldIndex);
            Logging.Targets.Views endView = getViewForLogging(newIndex);

            EsAnalytics.recordTabNavigationEvent(this, account, startView, endView);
        }
    }

    private Logging.Targets.Views getViewForLogging(int index) {
        // Scans for the panel at this position and asks the subclass for its view by tag. Returns
        // UNKNOWN when no panel has the index, for example -1.
        for (Map.Entry<String, FragmentInfo> entry : mFragmentInfoMap.entrySet()) {
            FragmentInfo info = entry.getValue();
            String circleId = entry.getKey();
            if (info.index == index) {
                return getViewForLogging(circleId);
            }
        }

        return Logging.Targets.Views.UNKNOWN;
    }

    /**
     * Return the stream as a name for logging.
     */
    protected abstract Logging.Targets.Views getViewForLogging(String tag);

    /**
     * { @inheritDoc }
     */
    @Override
    protected EsAccount getAccount() {
        return mAccount;
    }

    /**
     * { @inheritDoc }
     */
    @Override
    protected Logging.Targets.Views getViewForLogging() {
        // Without the panel view this reports HOME. A panel with no panels reports UNKNOWN.
        // Otherwise it reports the view of the selected panel.
        Logging.Targets.Views views;
        if (mSlidingPanel == null) {
            views = Logging.Targets.Views.HOME;
        } else if (mSlidingPanel.hasPanels()) {
            int selectedPanel = mSlidingPanel.getSelectedPanel();
            views = getViewForLogging(selectedPanel);
        } else {
            views = Logging.Targets.Views.UNKNOWN;
        }
        return views;
    }

    /**
     * { @inheritDoc }
     */
    @Override
    protected boolean needsAsyncData() {
        return true;
    }

    @Override
    public boolean onSearchRequested() {
        // Opens search for the current account with both extra search arguments left null.
        Intent intent = Intents.getSearchActivityIntent(this, mAccount, null, null);
        startActivity(intent);
        return true;
    }

    /**
     * { @inheritDoc }
     */
    @Override
    protected void recreateTitlebarMenu() {
        // The title-bar buttons are always built from the subclass's menu resource.
        createTitlebarButtons(getMenuResourceId());
    }
}
