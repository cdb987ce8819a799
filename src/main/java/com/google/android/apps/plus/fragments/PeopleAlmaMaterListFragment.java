/*
 * Shows the people who share a school with the user, as fetched by a loader and held in a
 * suggestions adapter. onCreate reads the school name and optional start and end years from the
 * arguments and starts loader 1. The loader callbacks build the request from those fields and the
 * list type. When data arrives, bind() hands the people to the adapter and refreshes the view. The
 * list type comes from the constructor or from saved state, and is saved again in
 * onSaveInstanceState so that it survives recreation.
 */
package com.google.android.apps.plus.fragments;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.views.HostActionBar;
import com.google.api.services.plusi.model.DataAlmaMaterProperties;
import com.google.api.services.plusi.model.DataRequestParameter;
import com.google.api.services.plusi.model.PeopleViewDataResponse;
import com.google.api.services.plusi.model.PeopleViewPerson;

import java.util.ArrayList;

public class PeopleAlmaMaterListFragment extends PeopleListFragment {
    private String mListType;
    private String mName;
    /**
     * Boxed so that a missing year stays null; the year fields are set only when their argument
     * key is present and go into the request as they are.
     */
    private Integer mStartYear;
    private Integer mEndYear;
    private DataSuggestedPersonAdapter mSuggestionsAdapter;

    public PeopleAlmaMaterListFragment() {}

    public PeopleAlmaMaterListFragment(String listType) {
        this.mListType = listType;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fragment recreated by the system goes through the no-argument constructor, so the
        // saved bundle is the only place the list type comes back from.
        if (savedInstanceState != null) {
            this.mListType = savedInstanceState.getString("list_type");
        }

        // Arguments must be present, because getString is called on them without a check.
        Bundle args = getArguments();
        this.mName = args.getString("people_view_name");
        if (args.containsKey("people_view_start_year")) {
            this.mStartYear = args.getInt("people_view_start_year");
        }
        if (args.containsKey("people_view_end_year")) {
            this.mEndYear = args.getInt("people_view_end_year");
        }
        // Created before the loader starts, since bind() uses the adapter as soon as results are
        // delivered.
        this.mSuggestionsAdapter = new DataSuggestedPersonAdapter();
        getLoaderManager().initLoader(1, null, this.mPeopleSuggestionsLoader);
    }

    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("list_type", this.mListType);
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        setAdapter(this.mSuggestionsAdapter);
        return view;
    }

    protected final void onPrepareActionBar(HostActionBar actionBar) {
        actionBar.showTitle(this.mName);
    }

    public final OzViews getViewForLogging() {
        return OzViews.PEOPLE_IN_CIRCLES;
    }

    /**
     * Matches the id passed to initLoader in onCreate, so the parent class acts on this fragment's
     * suggestions loader.
     */
    protected final int onAddToCircleForceLoadLoaderId() {
        return 1;
    }

    private final LoaderManager.LoaderCallbacks<PeopleViewDataResponse> mPeopleSuggestionsLoader = new LoaderManager.LoaderCallbacks<PeopleViewDataResponse>() {
        public final Loader<PeopleViewDataResponse> onCreateLoader(int id, Bundle args) {
            // Set while a request is in flight and cleared in onLoadFinished.
            PeopleAlmaMaterListFragment.this.mLoaderIsActive = true;

            DataRequestParameter requestParameter = new DataRequestParameter();
            requestParameter.listType = PeopleAlmaMaterListFragment.this.mListType;
            // Asks for at most 50 people, with no preference for those with photos.
            requestParameter.maxResults = Integer.valueOf(50);
            requestParameter.preferPhotos = Boolean.valueOf(false);
            requestParameter.almaMater = new DataAlmaMaterProperties();
            // The same list type fills both the top-level list type and the school type.
            requestParameter.almaMater.type = PeopleAlmaMaterListFragment.this.mListType;
            requestParameter.almaMater.name = PeopleAlmaMaterListFragment.this.mName;
            requestParameter.almaMater.startYear = PeopleAlmaMaterListFragment.this.mStartYear;
            requestParameter.almaMater.endYear = PeopleAlmaMaterListFragment.this.mEndYear;

            return new PeopleViewLoader(PeopleAlmaMaterListFragment.this.getActivity(), 
                    PeopleAlmaMaterListFragment.this.getAccount(), 2147483647L, requestParameter);
        }

        public final void onLoadFinished(Loader<PeopleViewDataResponse> loader, PeopleViewDataResponse response) {
            PeopleViewDataResponse data = response;
            PeopleAlmaMaterListFragment.this.mLoaderIsActive = false;
            ArrayList<PeopleViewPerson> people;
            // Only the first list in the response is shown; a null response or an empty response
            // list binds null instead.
            if (data != null && data.listResponse.size() > 0) {
                people = (ArrayList<PeopleViewPerson>) data.listResponse.get(0).people;
                PeopleAlmaMaterListFragment.this.bind(people);
            } else {
                PeopleAlmaMaterListFragment.this.bind((ArrayList<PeopleViewPerson>) null);
            }
        }

        public final void onLoaderReset(Loader<PeopleViewDataResponse> loader) {}
    };

    public final void bind(ArrayList<PeopleViewPerson> peopleViewPeople) {
        this.mSuggestionsAdapter.bindPeopleViewPerson(peopleViewPeople);
        // The adapter is notified first, then the fragment's view is updated from the new data.
        this.mSuggestionsAdapter.notifyDataSetChanged();
        updateView(getView());
    }
}
