/*
 * Fetches celebrity suggestions through a loader with id 1 and lists them through an inner
 * adapter. With no category argument, each category shows a header row, up to two celebrities and
 * a "view all" button that opens that category's own list; with a category id, only that
 * category's celebrities appear. onCreate builds the adapter and starts the loader before
 * onCreateView attaches the adapter, and onResume forces a fresh load. Each non-null result
 * rebinds the adapter, then refreshes the action bar title and the view.
 */
package com.google.android.apps.plus.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.views.HostActionBar;
import com.google.android.apps.plus.views.PeopleListRowAsCardView;
import com.google.android.apps.plus.views.PeopleListRowView;
import com.google.api.services.plusi.model.DataSuggestedCelebrityCategory;
import com.google.api.services.plusi.model.DataSuggestedPerson;
import com.google.api.services.plusi.model.GetCelebritySuggestionsResponse;

import java.util.ArrayList;

/**
 * A {@link PeopleListFragment} that lists celebrity suggestions grouped
 * by category, or the celebrities of a single category.
 */
public class PeopleCelebritiesListFragment extends PeopleListFragment {
    /**
     * Category id from the arguments; null selects the all-categories layout in the adapter's
     * bind.
     */
    private String mCelebrityCategory;
    CelebritiesAdapter mCelebrityAdapter;
    /**
     * Raises mLoaderIsActive while a load is created and clears it when the load finishes, whether
     * or not a response arrived.
     */
    private final LoaderManager.LoaderCallbacks<GetCelebritySuggestionsResponse> mCelebritySuggestionsLoader =
        new LoaderManager.LoaderCallbacks<GetCelebritySuggestionsResponse>() {
            @Override
            public final Loader<GetCelebritySuggestionsResponse> onCreateLoader(int id, Bundle args) {
                mLoaderIsActive = true;
                return new GetCelebritySuggestionsLoader(getActivity(), getAccount(),
                        (long) Integer.MAX_VALUE);
            }

            @Override
            public final void onLoadFinished(Loader<GetCelebritySuggestionsResponse> loader,
                    GetCelebritySuggestionsResponse response) {
                mLoaderIsActive = false;
                // A null response leaves the adapter's previous rows in place.
                if (response != null) {
                    bindCelebrities((ArrayList<DataSuggestedCelebrityCategory>) response.category);
                }
            }

            @Override
            public final void onLoaderReset(Loader<GetCelebritySuggestionsResponse> loader) {
            }
        };

    @Override
    protected final void onSetArguments(Bundle args) {
        super.onSetArguments(args);
        // getString returns null when "category_id" is absent, which bind treats as all-categories
        // mode.
        mCelebrityCategory = args.getString("category_id");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCelebrityAdapter = new CelebritiesAdapter();
        LoaderManager lm = getLoaderManager();
        // Id 1 is the same id that onResume fetches with getLoader and that
        // onAddToCircleForceLoadLoaderId returns.
        lm.initLoader(1, savedInstanceState, mCelebritySuggestionsLoader);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View res = super.onCreateView(inflater, container, savedInstanceState);
        // The adapter must already exist here, which holds because onCreate runs before
        // onCreateView.
        setAdapter(mCelebrityAdapter);
        return res;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Relies on initLoader in onCreate having registered loader 1, so the suggestions are
        // fetched again on every resume.
        getLoaderManager().getLoader(1).forceLoad();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * bind must run before invalidateActionBar because the title comes from the single category
     * that bind records.
     */
    public final void bindCelebrities(ArrayList<DataSuggestedCelebrityCategory> categories) {
        mCelebrityAdapter.bind(categories, mCelebrityCategory);
        mCelebrityAdapter.notifyDataSetChanged();
        invalidateActionBar();
        updateView(getView());
    }

    @Override
    protected final void onPrepareActionBar(HostActionBar actionBar) {
        // After onCreate the adapter is never null, and getSingleCategoryName falls back to the
        // same all-interesting string until a single category is bound.
        actionBar.showTitle(mCelebrityAdapter != null
                ? mCelebrityAdapter.getSingleCategoryName()
                : getString(R.string.find_people_all_interesting));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.view_all) {
            // Both tags are set in the adapter's getView on each "view all" button; type 1 carries
            // the category id to open.
            int type = (Integer) v.getTag(R.id.people_suggestion_type);
            switch (type) {
                case 1:
                    String category = (String) v.getTag(R.id.people_suggestion_data);
                    Intent celebrityList = Intents.getCelebrityCategorySuggestionsIntent(
                            getActivity(), getAccount(), category);
                    startActivity(celebrityList);
                    break;
                default:
                    break;
            }
        } else {
            // Every other click, including clicks on celebrity rows, goes to the superclass.
            super.onClick(v);
        }
    }

    /**
     * Flattens categories into rows: in all-categories mode each category is a header followed by
     * at most two people, in single mode just that category's people. Positions map to categories
     * through mCategoryFirstIndex.
     */
    private final class CelebritiesAdapter extends BaseAdapter {
        ArrayList<DataSuggestedCelebrityCategory> mCategories;
        DataSuggestedCelebrityCategory mSingleCategory;
        /**
         * Entry i is the first row position of category i, and the last entry is the total row
         * count.
         */
        int[] mCategoryFirstIndex;
        boolean mSingleCategoryMode;

        public final void bind(ArrayList<DataSuggestedCelebrityCategory> categories,
                String singleCategory) {
            mSingleCategoryMode = singleCategory != null;

            // The array gets one slot per shown category plus a leading 0.
            int categoriesToReturn = mSingleCategoryMode ? 1 : categories.size();
            int numberPerCategory = mSingleCategoryMode ? Integer.MAX_VALUE : 2;
            // Header row per category, only when showing all categories
            int index = mSingleCategoryMode ? 0 : 1;

            mCategoryFirstIndex = new int[categoriesToReturn + 1];
            int itemCount = 0;
            mCategoryFirstIndex[0] = 0;
            // Example in all mode with categories holding 5, 1 and 3 celebrities: rows are 2+1,
            // 1+1 and 2+1, so the array becomes [0, 3, 5, 8] and getCount is 8.
            for (int i = 1, size = categories.size(); i <= size; i++) {
                DataSuggestedCelebrityCategory category = categories.get(i - 1);
                // In single mode only the first category whose id matches is counted; if none
                // matches, entry 1 stays 0 and the list has no rows.
                if (!mSingleCategoryMode || singleCategory.equals(category.category)) {
                    itemCount += Math.min(numberPerCategory, category.celebrity.size())
                            + index;
                    if (mSingleCategoryMode) {
                        mSingleCategory = category;
                        mCategoryFirstIndex[1] = itemCount;
                        break;
                    }
                    // Storing the running total at i marks the end of category i-1, which is also
                    // where category i starts.
                    mCategoryFirstIndex[i] = itemCount;
                }
            }
            mCategories = categories;
        }

        /**
         * Scans for the first boundary above the position; with [0, 3, 5, 8], position 4 is below
         * 5 at i=2, so category 1. Positions at or past the count throw.
         */
        private int getCategoryIndex(int position) {
            if (mSingleCategoryMode) {
                return 0;
            }

            for (int i = 1; i < mCategoryFirstIndex.length; i++) {
                if (position < mCategoryFirstIndex[i]) {
                    return i - 1;
                }
            }

            throw new RuntimeException("Invalid request for position " + position + "; max="
                    + getCount());
        }

        /**
         * Returning false keeps the list from dispatching item clicks; getView attaches listeners
         * to the rows and buttons instead.
         */
        @Override
        public final boolean isEnabled(int position) {
            // Clicks are handled by the row views themselves.
            return false;
        }

        @Override
        public final boolean isEmpty() {
            // A length of 1 arises only in all-categories mode with an empty category list.
            return mCategoryFirstIndex == null
                    || mCategoryFirstIndex.length == 1;
        }

        @Override
        public final int getCount() {
            return mCategoryFirstIndex == null ? 0 : mCategoryFirstIndex[mCategoryFirstIndex.length
                    - 1];
        }

        @Override
        public final int getViewTypeCount() {
            // Type 0 is a category header and type 1 a person row; single mode has no headers.
            return mSingleCategoryMode ? 1 : 2;
        }

        @Override
        public final int getItemViewType(int position) {
            if (mSingleCategoryMode) {
                return 1;
            }
            int categoryIndex = getCategoryIndex(position);
            int categoryPosition = mCategoryFirstIndex[categoryIndex];
            // The first position of a category is its header row.
            return position == categoryPosition ? 0 : 1;
        }

        @Override
        public final Object getItem(int position) {
            if (mSingleCategoryMode) {
                // Single mode has no header, so the position indexes the celebrity list directly.
                return mSingleCategory.celebrity.get(position);
            }

            int categoryIndex = getCategoryIndex(position);
            DataSuggestedCelebrityCategory category = mCategories.get(categoryIndex);
            int index = mCategoryFirstIndex[categoryIndex];
            if (position == index) {
                return category;
            }
            // Subtracting one skips the header: with [0, 3, 5, 8], position 4 is celebrity 0 of
            // category 1.
            return category.celebrity.get(position - index - 1);
        }

        @Override
        public final long getItemId(int position) {
            // Every row reports id 0.
            return 0;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            PeopleListRowAsCardView view = null;
            Object object = getItem(position);
            if (object instanceof DataSuggestedCelebrityCategory) {
                if (convertView == null) {
                    view = (PeopleListRowAsCardView) getLayoutInflater(null).inflate(
                            R.layout.people_list_category_as_card, null);
                } else {
                    view = (PeopleListRowAsCardView) convertView;
                }

                DataSuggestedCelebrityCategory category = (DataSuggestedCelebrityCategory) object;
                View row = view.getRowView();
                TextView celebrityCategory = (TextView) row.findViewById(R.id.category_name);
                celebrityCategory.setText(category.categoryName);
                // Headers open a card with the shared top padding.
                view.setIsFirstRow(sTopBottomPadding);
            } else if (object instanceof DataSuggestedPerson) {
                if (convertView == null) {
                    view = (PeopleListRowAsCardView) getLayoutInflater(null).inflate(
                            R.layout.people_list_row_as_card, null);
                } else {
                    view = (PeopleListRowAsCardView) convertView;
                }

                PeopleListRowView row = (PeopleListRowView) view.getRowView();
                // init and bind run on every call because a recycled row may still hold another
                // person.
                row.init(PeopleCelebritiesListFragment.this, mCircleNameResolver, false);
                row.bind((DataSuggestedPerson) object);
                row.setOnClickListener(PeopleCelebritiesListFragment.this);
                // In single mode this returns 0, so mCategoryFirstIndex[1] below is the total
                // count.
                int categoryIndex = getCategoryIndex(position);
                if (mSingleCategoryMode && position == 0) {
                    view.setIsFirstRow(sTopBottomPadding);
                } else if (position + 1 == mCategoryFirstIndex[categoryIndex + 1]) {
                    view.setIsLastRow(position + 1 == getCount() ? sTopBottomPadding : 0);
                    if (!mSingleCategoryMode) {
                        DataSuggestedCelebrityCategory category = mCategories.get(categoryIndex);
                        // The count shows all celebrities in the category, not just the two rows
                        // listed.
                        String text = getString(R.string.find_people_view_all_count,
                                category.celebrity.size());
                        View button = view.enableViewAll(true, text);
                        // Tags and listener are set only when enableViewAll returns a button.
                        if (button != null) {
                            button.setOnClickListener(PeopleCelebritiesListFragment.this);
                            button.setTag(R.id.people_suggestion_type, 1);
                            button.setTag(R.id.people_suggestion_data, category.category);
                        }
                    }
                } else {
                    // Rows neither first in single mode nor last in their category are plain card
                    // body rows.
                    view.setIsBodyRow();
                }
            }

            return view;
        }

        public final String getSingleCategoryName() {
            // Stays null in all-categories mode, giving the generic title.
            return mSingleCategory != null
                    ? mSingleCategory.categoryName
                    : getString(R.string.find_people_all_interesting);
        }
    }

    @Override
    protected final int onAddToCircleForceLoadLoaderId() {
        // Returns the same loader id 1 used by initLoader and onResume.
        return 1;
    }
}
