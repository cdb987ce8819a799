/*
 * Shows one activity, chosen by ID, in a single stream row view. onCreate reads the account and
 * activity ID from the hosting activity's intent, and onActivityCreated starts loader 1, whose Uri
 * is built from both. When the load returns no row, the service is asked to fetch the activity;
 * otherwise the first row is bound to the view.
 */
package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.phone.EsCursorLoader;
import com.google.android.apps.plus.phone.StreamAdapter;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.views.StreamRowView;

public class StreamRowFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {
    private EsAccount mAccount;
    private String mActivityId;

    private StreamRowView mActivityView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getActivity().getIntent();
        mAccount = (EsAccount) intent.getParcelableExtra("account");
        // Both values come from the activity's intent, not from fragment arguments, and feed the
        // Uri built in onCreateLoader.
        mActivityId = intent.getStringExtra("activity_id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {
        mActivityView = (StreamRowView)inflater.inflate(R.layout.stream_row_view, root, false);
        return mActivityView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Started after onCreateView has set mActivityView, so onLoadFinished has a view to bind.
        getLoaderManager().initLoader(1, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        assert id == 1;
        // The Uri is the activity-view base with the activity ID appended as a path segment,
        // followed by the account parameter.
        Uri.Builder uri = EsProvider.ACTIVITY_VIEW_BY_ACTIVITY_ID_URI.buildUpon();
        uri.appendPath(mActivityId);
        EsProvider.appendAccountParameter(uri, mAccount);
        return new EsCursorLoader(getActivity(), uri.build(), StreamAdapter.StreamQuery.PROJECTION_ACTIVITY,
                                  null, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        assert 1 == loader.getId();

        Context context = getActivity();
        // moveToFirst fails on an empty cursor, so a null or empty result asks the service for the
        // activity and binds nothing.
        if (data == null || !data.moveToFirst()) {
            EsService.getActivity(context, mAccount, mActivityId);
        } else {
            // Only the first row is bound; the other arguments are passed as null or false.
            StreamRowView.bindView(mActivityView, context, mAccount, data, null, false, false, null,
                                   null, null, null);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }
}
