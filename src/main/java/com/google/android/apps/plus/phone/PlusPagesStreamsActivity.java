package com.google.android.apps.plus.phone;

import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.fragments.StreamListFragment;
import com.google.wireless.tacotruck.proto.Logging;
import com.google.wireless.tacotruck.proto.Network;

import java.util.HashMap;
import java.util.Map;

/**
 * Activity that displays the user's Plus Pages streams.
 *
 */
public class PlusPagesStreamsActivity extends BaseStreamsActivity {

    /**
     * The ID of the only loader; onCreateLoader returns null for any other ID.
     */
    private static final int PLUS_PAGES_LOADER = 1;

    private String mLastActivatedFragmentTag;

    private Cursor mPlusPagesCursor;

    /**
     * Projection for "Plus Pages" cursor.
     */
    public interface PlusPagesQuery {
        /**
         * Column order matters: index 0 is the gaia id and index 1 is the display name, as
         * prepareFragments reads them.
         */
        String[] PROJECTION = {
                "gaia_id",
                "name"
        };
    }

    /**
     * This runs parallel to mTitles, so getFragment maps a FragmentInfo index back to the page's
     * gaia id.
     */
    private String[] mGaiaIds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            mLastActivatedFragmentTag = savedInstanceState.getString(
                    "STATE_LAST_ACTIVATED_FRAGMENT_TAG");
        }

        // onLoadFinished fires after the first load and again on every restartLoaders call.
        getSupportLoaderManager().initLoader(PLUS_PAGES_LOADER, null, this);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isIntentAccountActive()) {
            mIsPaused = false;

            // Set when a load finished while paused or with a null cursor; the data is fetched
            // again on return.
            if (mNeedToRestartLoaders) {
                mNeedToRestartLoaders = false;
                restartLoaders();
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPlusPagesCursor != null) {
            mPlusPagesCursor.close();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mLastActivatedFragmentTag != null) {
            outState.putString(
                    "STATE_LAST_ACTIVATED_FRAGMENT_TAG",
                    mLastActivatedFragmentTag);
        }
    }

    @Override
    protected int getMenuResourceId() {
        return R.menu.plus_pages_streams_menu;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.plus_pages_stream_label;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        EsCursorLoader loader = null;

        switch (id) {
            case PLUS_PAGES_LOADER: {
                loader = new EsCursorLoader(this,
                        EsProvider.buildPlusPagesUri(mAccount),
                        PlusPagesQuery.PROJECTION, null, null, null);
                break;
            }
        }

        return loader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, final Cursor cursor) {
        // This cursor is stored before the posted check, so onDestroy closes whichever cursor
        // arrived last.
        mPlusPagesCursor = cursor;
        switch (loader.getId()) {
            case PLUS_PAGES_LOADER: {
                // The work is posted rather than run inline, because fragment transactions are not
                // permitted inside onLoadFinished.
                final Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mIsPaused || cursor == null) {
                            mNeedToRestartLoaders = true;
                        } else {
                            // if there is no view with the action bar progress
                            // spinner view id or search icon (which are present
                            // on tablets), then we can safely call prepareFragments()
                            if (Build.VERSION.SDK_INT >= 11
                                    && findViewById(R.id.action_bar_progress_spinner_view) == null
                                    && findViewById(R.id.menu_switcher_search) == null) {
                                // post a new Runnable again so we give the
                                // action bar a chance to be created
                                handler.postDelayed(this, 30);
                            } else {
                                prepareFragments();
                            }
                        }
                    }
                });
                break;
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Do nothing
    }

    public void restartLoaders() {
        getSupportLoaderManager().restartLoader(PLUS_PAGES_LOADER, null, this);
    }

    protected void prepareFragments() {
        // Set up a stream fragment entry for each "Plus Page"
        if (mPlusPagesCursor == null) {
            // The loader hasn't finished loading, don't do anything
            return;
        }

        if (mPlusPagesCursor.getCount() == 0) {
            // No plus pages
            TextView noCirclesView = (TextView) findViewById(R.id.stream_no_circles);
            noCirclesView.setVisibility(View.VISIBLE);
            noCirclesView.setText(R.string.plus_pages_stream_no_circles);
            findViewById(R.id.frag_container).setVisibility(View.GONE);

            ProgressBar progressBarView = getProgressBarView();
            if (progressBarView != null) {
                progressBarView.setVisibility(View.GONE);
            }
            return;
        }

        findViewById(R.id.stream_no_circles).setVisibility(View.GONE);
        findViewById(R.id.frag_container).setVisibility(View.VISIBLE);

        // The map is rebuilt from scratch on both the reuse path and the rebuild path.
        mFragmentInfoMap.clear();

        // OK, first, check if we can just reuse the current fragment set.
        // Assumption here is that sort order of the cursor doesn't change.
        if (mTitles != null && mTitles.length == mPlusPagesCursor.getCount()) {
            if (mPlusPagesCursor.moveToFirst()) {
                boolean canReuse = true;

                for (int i = 0; i < mTitles.length; i++) {
                    // Column 1 holds the name, which is compared against the stored title at the
                    // same position.
                    if (!mTitles[i].equals(mPlusPagesCursor.getString(1))) {
                        canReuse = false;
                        break;
                    }

                    // Update fragmentInfoMap while everything matches.
                    String gaiaId = mPlusPagesCursor.getString(0);
                    String name = mPlusPagesCursor.getString(1);

                    // Add the entry to the map.
                    FragmentInfo info = new FragmentInfo(i, name);
                    mFragmentInfoMap.put(gaiaId, info);

                    mPlusPagesCursor.moveToNext();
                }

                if (canReuse) {
                    // Before we break, update the titles in the slider, and
                    // activate the correct fragment
                    mSlidingPanel.setTitles(mTitles);
                    activateFragment(mLastActivatedFragmentTag);
                    return;
                }
            }
        }

        // If we got here, we can't reuse the fragments.
        // Properly handle clean up of the fragment manager here.
        mFragmentInfoMap.clear();

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();


        // Keep track of fragments that we want to save when we replace the set
        // of titles
        mTitles = new String[mPlusPagesCursor.getCount()];
        mGaiaIds = new String[mPlusPagesCursor.getCount()];

        // This collects existing fragments, found by gaia-id tag, whose page is still present, so
        // their state survives the rebuild.
        HashMap<String, StreamListFragment> fragmentsToKeep =
                new HashMap<String, StreamListFragment>();

        if (mPlusPagesCursor.moveToFirst()) {
            int i = 0;
            do {
                String gaiaId = mPlusPagesCursor.getString(0);
                String name = mPlusPagesCursor.getString(1);

                FragmentInfo info = new FragmentInfo(i, name);
                mFragmentInfoMap.put(gaiaId, info);

                mTitles[i] = name;
                mGaiaIds[i] = gaiaId;
                i++;

                StreamListFragment frag = (StreamListFragment)fm.findFragmentByTag(gaiaId);
                if (frag != null) {
                    fragmentsToKeep.put(gaiaId, frag);
                }
            } while (mPlusPagesCursor.moveToNext());
        }

        // Remove any fragments that we don't want to keep around
        for (Map.Entry<String, StreamListFragment> entry : mFragments.entrySet()) {
            // Pages that disappeared are deactivated before removal so they stop their work.
            if (!fragmentsToKeep.containsKey(entry.getKey())) {
                entry.getValue().deactivate();
                transaction.remove(entry.getValue());
            }
        }
        mFragments = fragmentsToKeep;

        // Commit changes to the transaction and force it to execute
        transaction.commitAllowingStateLoss();
        fm.executePendingTransactions();

        mSlidingPanel.setTitles(mTitles);
        activateFragment(mLastActivatedFragmentTag);
    }

    @Override
    protected void saveActiveFragment(String tag) {
        mLastActivatedFragmentTag = tag;
    }

    @Override
    protected StreamListFragment getFragment(String tag, FragmentInfo info, int minIndex) {
        Intent intent = Intents.getStreamFragmentIntent(this, getAccount(),
                mGaiaIds[info.index], null, null, null,
                Network.GetActivitiesParams.View.ALL, true);
        // The last argument is the fragment's position relative to minIndex.
        return new StreamListFragment(intent, false, info.index - minIndex);
    }

    @Override
    protected Logging.Targets.Views getViewForLogging(String tag) {
        return Logging.Targets.Views.LOOP_USER;
    }
}
