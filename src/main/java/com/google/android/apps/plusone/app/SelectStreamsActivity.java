/*
 * Lets the user choose which stream views and circles appear, shown as a multi-choice list.
 * Circles come in through a support loader, and on the first load the rows saved in
 * ViewStreamPreferences are checked. The Done handler reads the checked rows, writes them back to
 * the preferences and finishes with RESULT_OK.
 */
package com.google.android.apps.plusone.app;

import android.accounts.Account;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.ListView;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.circles.compatibility.FragmentListActivity;
import com.google.android.apps.circles.people.Circle;
import com.google.android.apps.circles.people.CirclesLoader;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.model.Stream;
import com.google.android.apps.plusone.view.SelectStreamAdapter;
import com.google.android.apps.plusone.widgets.TitleBar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * An activity to add or remove streams from the streams list.
 */
public class SelectStreamsActivity extends FragmentListActivity {
    private static final int LOADER_ID = 22028458;

    private SelectStreamAdapter mAdapter;
    private ViewStreamPreferences mPrefs;
    private Account mAccount;

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Without an account the activity finishes at once, and the return skips all later setup.
        mAccount = Accounts.getAccount(getIntent(), this);
        if (mAccount == null) {
            finish();
            return;
        }

        setContentView(R.layout.select_stream_list_activity);
        final TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setCustomText(R.string.title_stream_manage);

        mPrefs = new ViewStreamPreferences(this, mAccount);
        mAdapter = new SelectStreamAdapter(this);

        final ListView list = getListView();
        // In multiple-choice mode the ListView keeps the checked state per position, which
        // setSelectedStreams writes and onDoneClicked reads.
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        setListAdapter(mAdapter);

        final SelectStreamsActivity activity = this;
        // initLoader reuses a loader that already exists under the same id, so its callbacks may
        // deliver cached circles.
        getSupportLoaderManager().initLoader(LOADER_ID, Bundle.EMPTY, new LoaderManager.LoaderCallbacks<Collection<Circle>>() {
            @Override
            public Loader<Collection<Circle>> onCreateLoader(int id, Bundle args) {
                return new CirclesLoader(mAccount, activity, 33);
            }

            @Override
            public void onLoadFinished(Loader<Collection<Circle>> loader, Collection<Circle> data) {
                // Only apply the saved selection on the first load.
                boolean notifyStreamsSelected = mAdapter.getCirclesCount() == 0;
                // On later loads the saved preferences are not applied again, so the user's
                // current checks stay at their positions.
                mAdapter.setCircles(data);
                if (notifyStreamsSelected) {
                    setSelectedStreams();
                }
            }

            @Override
            public void onLoaderReset(Loader<Collection<Circle>> loader) {
            }
        });
    }

    private void setSelectedStreams() {
        final ListView list = getListView();
        for (int i = 0; i < list.getCount(); ++i) {
            // Rows may be stream views or circles; any other row is left unchecked.
            Object item = list.getItemAtPosition(i);
            boolean select = false;
            if (item instanceof Stream.View) {
                select = mPrefs.hasStreamView((Stream.View) item);
            } else if (item instanceof Circle) {
                select = mPrefs.hasCircle((Circle) item);
            }
            list.setItemChecked(i, select);
        }
    }

    public void onDoneClicked(View view) {
        List<Circle> selectedCircles = new ArrayList<Circle>();
        List<Stream.View> selectedViews = new ArrayList<Stream.View>();
        ListView list = getListView();
        for (int i = 0; i < list.getCount(); ++i) {
            if (list.isItemChecked(i)) {
                // Checked rows are split into views and circles by type, and rows of other types
                // are dropped.
                Object item = list.getItemAtPosition(i);
                if (item instanceof Stream.View) {
                    selectedViews.add((Stream.View) item);
                } else if (item instanceof Circle) {
                    selectedCircles.add((Circle) item);
                }
            }
        }
        if ((selectedViews.size() + selectedCircles.size()) == 0) {
            // If the user didn't select anything, we will assume they
            // intended to select everything like in the initial default
            // state.
            for (Stream.View streamView : ViewStreamPreferences.VIEWS) {
                selectedViews.add(streamView);
            }
        }
        // Both lists are always written, so an empty circle list saves that no circles are chosen.
        mPrefs.setSelectedStreamViews(selectedViews);
        mPrefs.setSelectedCircles(selectedCircles);
        // RESULT_OK tells the caller the selection was saved.
        setResult(RESULT_OK);
        finish();
    }
}
