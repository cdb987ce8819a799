/*
 * Lists the account's contacts through a PeopleViewLoader registered under loader id 1, asking for
 * list type CONTACTS with at most 50 results and a cache timeout of Integer.MAX_VALUE. When a load
 * finishes, the people of the first list response, if any, are bound to a
 * DataSuggestedPersonAdapter that onCreateView installs, and the view is refreshed either way.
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
import com.google.api.services.plusi.model.ListResponse;
import com.google.api.services.plusi.model.PeopleViewDataResponse;
import com.google.api.services.plusi.model.PeopleViewPerson;

import java.util.ArrayList;

public class PeopleContactsListFragment extends PeopleListFragment {
    private DataSuggestedPersonAdapter mSuggestionsAdapter;
    private final LoaderManager.LoaderCallbacks<PeopleViewDataResponse> mPeopleSuggestionsLoader = new LoaderManager.LoaderCallbacks<PeopleViewDataResponse>() {
        public final void onLoadFinished(Loader<PeopleViewDataResponse> loader, PeopleViewDataResponse response) {
            mLoaderIsActive = false;
            // Only the first ListResponse is used; a null or empty response, list or people list
            // binds nothing, but the view is still refreshed below.
            if (!(response == null || response.listResponse == null || response.listResponse.isEmpty())) {
                ListResponse listResponse = response.listResponse.get(0);
                if (!(listResponse.people == null || listResponse.people.isEmpty())) {
                    bind((ArrayList<PeopleViewPerson>) listResponse.people);
                }
            }
            updateView(getView());
        }

        public final void onLoaderReset(Loader<PeopleViewDataResponse> loader) {
        }

        public final Loader<PeopleViewDataResponse> onCreateLoader(int id, Bundle args) {
            mLoaderIsActive = true;
            DataRequestParameter dataRequestParameter = new DataRequestParameter();
            dataRequestParameter.listType = "CONTACTS";
            dataRequestParameter.maxResults = 50;
            dataRequestParameter.preferPhotos = false;
            // Integer.MAX_VALUE as the cache timeout lets the loader accept stored data of any
            // age.
            return new PeopleViewLoader(getActivity(), getAccount(), 2147483647L, dataRequestParameter);
        }
    };

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSuggestionsAdapter = new DataSuggestedPersonAdapter();
        LoaderManager loaderManager = getLoaderManager();
        loaderManager.initLoader(1, null, mPeopleSuggestionsLoader);
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setAdapter(mSuggestionsAdapter);
        return view;
    }

    /**
     * Replaces the adapter's data with the given people and refreshes the list view.
     */
    public final void bind(ArrayList<PeopleViewPerson> people) {
        mSuggestionsAdapter.bindPeopleViewPerson(people);
        mSuggestionsAdapter.notifyDataSetChanged();
        updateView(getView());
    }

    protected final void onPrepareActionBar(HostActionBar actionBar) {
        actionBar.showTitle(R.string.find_people_contacts);
    }

    /**
     * Returns 1, the id the contacts loader is registered under in onCreate.
     */
    protected final int onAddToCircleForceLoadLoaderId() {
        return 1;
    }

    public final OzViews getViewForLogging() {
        return OzViews.PEOPLE;
    }
}
