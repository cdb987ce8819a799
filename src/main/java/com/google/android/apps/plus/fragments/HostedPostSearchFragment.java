/*
 * Runs the search named by the host activity's "query" extra. The screen can switch the result
 * order between sort_index ascending (mode 0) and created descending (mode 1). The mode survives
 * saved state, and changing it restarts loader 0.
 */
package com.google.android.apps.plus.fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.google.android.apps.plus.phone.EsCursorLoader;
import com.google.android.apps.plus.phone.StreamAdapter;

/**
 * The post search of PostSearchActivity: the posts that match the screen's "query" extra, best
 * first (the order the server gave them, selection mode 0) or most recent first (mode 1).
 */
public class HostedPostSearchFragment extends PostsSearchFragment {
    private int mSelectionMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The intent and the saved mode are set before super.onCreate, so both are in place while
        // the superclass sets up.
        if (mIntent == null) {
            mIntent = getActivity().getIntent();
        }
        if (savedInstanceState != null) {
            mSelectionMode = savedInstanceState.getInt("selection_mode");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        String query = mIntent.getStringExtra("query");
        // The extra is entered only while no query is set, so later resumes neither repeat nor
        // override the search.
        if (mQuery == null && query != null) {
            onSearchQueryEntered(query);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selection_mode", mSelectionMode);
    }

    /** Orders the results: 0 best first, 1 most recent first. */
    public void setSelectionMode(int mode) {
        if (mode == mSelectionMode) {
            return;
        }
        mSelectionMode = mode;
        // Without a posts uri or a view, only the field changes; the next creation of loader 0
        // picks it up.
        if (mPostsUri != null && getView() != null) {
            getLoaderManager().restartLoader(0, null, this);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        if (id != 0) {
            return super.onCreateLoader(id, args);
        }
        // Any mode other than 0 sorts by created DESC.
        return new EsCursorLoader(getActivity(), mPostsUri,
                StreamAdapter.StreamQuery.PROJECTION_STREAM, null, null,
                mSelectionMode == 0 ? "sort_index ASC" : "created DESC");
    }
}
