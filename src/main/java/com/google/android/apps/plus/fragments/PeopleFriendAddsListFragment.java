/*
 * Loads the "FRIEND_ADDS" people list, up to 50 people, through a PeopleViewLoader and shows it
 * with a DataSuggestedPersonAdapter. onCreate builds the adapter and starts loader 1, and
 * onCreateView attaches the adapter. When loading finishes, the people of the first list in the
 * response are bound; a null or empty response only refreshes the view. The same loader id 1 is
 * returned from onAddToCircleForceLoadLoaderId.
 */
package com.google.android.apps.plus.fragments;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.views.HostActionBar;
import com.google.api.services.plusi.model.DataRequestParameter;
import com.google.api.services.plusi.model.PeopleViewDataResponse;
import com.google.api.services.plusi.model.PeopleViewPerson;

import java.util.ArrayList;

/**
 * Shows the "FRIEND_ADDS" people list.
 */
public class PeopleFriendAddsListFragment extends PeopleListFragment {
    /**
     * Built in onCreate before the view exists, so onCreateView can attach it and bind can fill
     * it.
     */
    private DataSuggestedPersonAdapter mSuggestionsAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mSuggestionsAdapter = new DataSuggestedPersonAdapter();

        LoaderManager lm = getLoaderManager();
        // Must match the id returned by onAddToCircleForceLoadLoaderId.
        lm.initLoader(1, null, mPeopleSuggestionsLoader);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        setAdapter(mSuggestionsAdapter);

        return view;
    }

    /**
     * Binds suggestions to the view.
     *
     * @param data The suggestions to bind.
     */
    public final void bind(ArrayList<PeopleViewPerson> data) {
        mSuggestionsAdapter.bindPeopleViewPerson(data);
        mSuggestionsAdapter.notifyDataSetChanged();
        // Refreshes the base fragment's view state after the adapter's data changes.
        updateView(getView());
    }

    @Override
    protected final void onPrepareActionBar(HostActionBar actionBar) {
        actionBar.showTitle(R.string.find_people_friends_add);
    }

    @Override
    protected final int onAddToCircleForceLoadLoaderId() {
        return 1;
    }

    /**
     * Loads the friend-adds people list.
     */
    private final LoaderManager.LoaderCallbacks<PeopleViewDataResponse> mPeopleSuggestionsLoader =
            new LoaderManager.LoaderCallbacks<PeopleViewDataResponse>() {
        @Override
        public void onLoadFinished(Loader<PeopleViewDataResponse> loader, PeopleViewDataResponse data) {
            mLoaderIsActive = false;
            // Only the first entry of listResponse is used. A null response or an empty
            // listResponse leaves the adapter unchanged and just refreshes the view.
            if (data != null && data.listResponse.size() > 0) {
                bind((ArrayList<PeopleViewPerson>)data.listResponse.get(0).people);
            } else {
                updateView(getView());
            }
        }

        @Override
        public Loader<PeopleViewDataResponse> onCreateLoader(int id, Bundle args) {
            // Set true here and cleared in onLoadFinished.
            mLoaderIsActive = true;
            DataRequestParameter params = new DataRequestParameter();
            params.listType = "FRIEND_ADDS";
            // Asks for at most 50 people, without preferring those with photos.
            params.maxResults = 50;
            params.preferPhotos = Boolean.FALSE;

            final long timestamp = 2147483647L;

            return new PeopleViewLoader(getActivity(), getAccount(), timestamp, params);
        }

        @Override
        public void onLoaderReset(Loader<PeopleViewDataResponse> loader) {
        }
    };

    @Override
    public final OzViews getViewForLogging() {
        return OzViews.PEOPLE_IN_CIRCLES;
    }
}
