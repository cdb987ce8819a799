/*
 * Shows a list of suggested people through a loader and an adapter. onCreate makes the adapter and
 * starts loader 1. onCreateLoader raises mLoaderIsActive and builds the request. onLoadFinished
 * clears the flag and either binds the first list's people or only refreshes the view.
 * onCreateView attaches the adapter to the list the superclass builds.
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

public class PeopleYouMayKnowListFragment extends PeopleListFragment {
    /**
     * Created in onCreate and filled by bind; it backs the list once onCreateView attaches it.
     */
    private PeopleListFragment.DataSuggestedPersonAdapter mSuggestionsAdapter;
    private final LoaderManager.LoaderCallbacks<PeopleViewDataResponse> mPeopleSuggestionsLoader =
            new LoaderManager.LoaderCallbacks<PeopleViewDataResponse>() {
        @Override
        public final void onLoadFinished(Loader<PeopleViewDataResponse> loader,
                PeopleViewDataResponse data) {
            PeopleViewDataResponse peopleViewDataResponse = data;
            PeopleYouMayKnowListFragment.this.mLoaderIsActive = false;
            // Only the first entry of listResponse is used; a null response or an empty
            // listResponse skips binding and just refreshes the view with the flag now false.
            if (peopleViewDataResponse != null && peopleViewDataResponse.listResponse.size() > 0) {
                PeopleYouMayKnowListFragment.this.bind(
                        (ArrayList<PeopleViewPerson>) peopleViewDataResponse.listResponse.get(0).people);
            } else {
                PeopleYouMayKnowListFragment.this.updateView(
                        PeopleYouMayKnowListFragment.this.getView());
            }
        }

        @Override
        public final Loader<PeopleViewDataResponse> onCreateLoader(int id, Bundle args) {
            // Raised here and cleared in onLoadFinished, so it is true only while a request is
            // outstanding.
            PeopleYouMayKnowListFragment.this.mLoaderIsActive = true;
            DataRequestParameter rParams = new DataRequestParameter();
            // Asks for at most 50 people of this list type, without preferring entries that have
            // photos.
            rParams.listType = "YOU_MAY_KNOW";
            rParams.maxResults = 50;
            rParams.preferPhotos = false;
            return new PeopleViewLoader(PeopleYouMayKnowListFragment.this.getActivity(),
                    PeopleYouMayKnowListFragment.this.getAccount(),
                    2147483647L, rParams);
        }

        @Override
        public final void onLoaderReset(Loader<PeopleViewDataResponse> loader) {
        }
    };

    public PeopleYouMayKnowListFragment() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made before initLoader because the loader callbacks call bind, which writes into this
        // adapter.
        this.mSuggestionsAdapter = new PeopleListFragment.DataSuggestedPersonAdapter();
        LoaderManager lm = getLoaderManager();
        lm.initLoader(1, null, this.mPeopleSuggestionsLoader);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        setAdapter(this.mSuggestionsAdapter);
        return v;
    }

    public final void bind(ArrayList<PeopleViewPerson> people) {
        // The people go into the adapter first, then its observers are notified and the view
        // refreshed so the list shows them.
        this.mSuggestionsAdapter.bindPeopleViewPerson(people);
        this.mSuggestionsAdapter.notifyDataSetChanged();
        updateView(getView());
    }

    @Override
    protected final void onPrepareActionBar(HostActionBar actionBar) {
        actionBar.showTitle(R.string.find_people_all_you_may_know);
    }

    @Override
    public final OzViews getViewForLogging() {
        return OzViews.PEOPLE_IN_CIRCLES;
    }

    @Override
    protected final int onAddToCircleForceLoadLoaderId() {
        // Matches the id passed to initLoader in onCreate, so it names the suggestions loader.
        return 1;
    }
}
