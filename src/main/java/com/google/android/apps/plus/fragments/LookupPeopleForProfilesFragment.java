/*
 * Lists people for a profile, loaded by LookupPeopleForProfilesLoader under loader id 1 with the
 * view type, owner id and title taken from the fragment arguments. When a load brings back a
 * non-empty circlePerson list, the people are bound to a DataSuggestedPersonAdapter that
 * onCreateView installs on the list. The "use_cached_data" argument chooses the cache timeout
 * handed to the loader.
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
import com.google.api.services.plusi.model.DataCirclePerson;
import com.google.api.services.plusi.model.DataRequestParameter;
import com.google.api.services.plusi.model.LoadCirclesResponse;

import java.util.ArrayList;

public class LookupPeopleForProfilesFragment extends PeopleListFragment {
    private DataSuggestedPersonAdapter mSuggestionsAdapter;
    private int mTitleResId;
    private int mType;
    private int mMaxPeople;
    private String mOwnerId;
    private boolean mUseCache;

    /**
     * mLoaderIsActive is set when the loader is created and cleared when it finishes, whether or
     * not any people arrived.
     */
    private final LoaderManager.LoaderCallbacks<LoadCirclesResponse> mInCommonLoader = new LoaderManager.LoaderCallbacks<LoadCirclesResponse>() {
        public final void onLoadFinished(Loader<LoadCirclesResponse> loader, LoadCirclesResponse people) {
            mLoaderIsActive = false;
            if (people != null) {
                // A null response or an empty list binds nothing, so neither the adapter nor the
                // view is touched.
                if (people.circlePerson.size() > 0) {
                    bind((ArrayList<DataCirclePerson>) people.circlePerson);
                }
            }
        }

        public final void onLoaderReset(Loader<LoadCirclesResponse> loader) {
        }

        public final Loader<LoadCirclesResponse> onCreateLoader(int id, Bundle args) {
            mLoaderIsActive = true;
            DataRequestParameter dataRequestParameter = new DataRequestParameter();
            dataRequestParameter.listType = "FRIEND_ADDS";
            dataRequestParameter.maxResults = 50;
            dataRequestParameter.preferPhotos = false;
            long cacheExpiredTimeout = 0;
            // With the cache in use the timeout is Integer.MAX_VALUE, so any stored entry is
            // accepted; otherwise it is 0.
            if (mUseCache) {
                cacheExpiredTimeout = 2147483647L;
            }
            return new LookupPeopleForProfilesLoader(getActivity(), getAccount(), mType, mOwnerId, mMaxPeople, cacheExpiredTimeout);
        }
    };

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSuggestionsAdapter = new PeopleListFragment.DataSuggestedPersonAdapter();
        Bundle arguments = getArguments();
        mType = arguments.getInt("people_view_type");
        mTitleResId = arguments.getInt("title");
        mOwnerId = arguments.getString("owner_id");
        // Fixed cap handed to the loader, which passes it to its network operation.
        mMaxPeople = 100;
        mUseCache = arguments.getBoolean("use_cached_data");
        LoaderManager loaderManager = getLoaderManager();
        loaderManager.initLoader(1, null, mInCommonLoader);
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setAdapter(mSuggestionsAdapter);
        return view;
    }

    public final void bind(ArrayList<DataCirclePerson> people) {
        mSuggestionsAdapter.bindCirclePerson(people);
        mSuggestionsAdapter.notifyDataSetChanged();
        updateView(getView());
    }

    protected final void onPrepareActionBar(HostActionBar actionBar) {
        actionBar.showTitle(mTitleResId);
    }

    /**
     * Returns 1, the id the people loader is registered under in onCreate.
     */
    protected final int onAddToCircleForceLoadLoaderId() {
        return 1;
    }

    public final OzViews getViewForLogging() {
        return OzViews.PEOPLE;
    }
}
