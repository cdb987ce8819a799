/*
 * Shows a scrolling list of event theme images and reports the tapped theme's id and image URL to
 * an OnThemeSelectedListener. onCreate restores the saved filter and starts loader 0, which
 * queries EsEventData for the current account and filter. onLoadFinished swaps the result into
 * EventThemeListAdapter and shows the content. Picking another entry in the action bar spinner
 * changes mFilter, restarts the loader, and marks the list to scroll back to the top when the new
 * rows arrive.
 */
package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.content.EsEventData;
import com.google.android.apps.plus.phone.EsCursorAdapter;
import com.google.android.apps.plus.phone.EsCursorLoader;
import com.google.android.apps.plus.views.EventThemeView;
import com.google.android.apps.plus.views.HostActionBar;
import com.google.android.apps.plus.views.ImageResourceView;

public class HostedEventThemeListFragment extends HostedListFragment<ListView,
    EsCursorAdapter> implements LoaderManager.LoaderCallbacks<Cursor>,
        AdapterView.OnItemClickListener {
    /**
     * Built on the first onPrepareActionBar and reused afterwards; holds two entries, for filters
     * 0 and 1, added in that order.
     */
    private ArrayAdapter<ThemeSetInfo> mPrimarySpinnerAdapter;
    /**
     * Index of the spinner entry whose filter equals mFilter; onPrimarySpinnerSelectionChange
     * compares against it so reselecting the same entry does nothing.
     */
    private int mCurrentSpinnerPosition;
    private OnThemeSelectedListener mListener;

    /**
     * Theme set passed to EsEventData.getEventThemes; saved and restored under the "filter" key so
     * the chosen set survives recreation.
     */
    private int mFilter = 0;
    private boolean mDataLoaded;
    /**
     * Set when the filter changes and cleared by onLoadFinished after it resets the scroll
     * position.
     */
    private boolean mScrollToTop;

    // Column indices: 0 = _id, 1 = theme_id, 2 = image_url, 3 = placeholder_path
    private static final String[] EVENT_THEME_COLUMNS = new String[] {
        "_id",
        "theme_id",
        "image_url",
        "placeholder_path"
    };

    public interface OnThemeSelectedListener {
        public void onThemeSelected(int themeId, String imageUrl);
    }

    public final void setOnThemeSelectedListener(OnThemeSelectedListener listener) {
        mListener = listener;
    }

    /**
     * The no-argument constructor leaves the filter at 0, and onCreate replaces it with any saved
     * value.
     */
    public HostedEventThemeListFragment(int filter) {
        mFilter = filter;
    }

    public HostedEventThemeListFragment() {
        mScrollToTop = false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mFilter = savedInstanceState.getInt("filter");
        }
        // Id 0 is the only id onCreateLoader builds a loader for.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("filter", mFilter);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState,
                R.layout.event_theme_list_fragment);
        // The adapter starts without a cursor; onLoadFinished supplies one through swapCursor.
        mAdapter = new EventThemeListAdapter(getActivity(), null);

        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
        // Each row is assumed to contain an EventThemeView with id image, which is told to recycle
        // when the row leaves the screen.
        mListView.setRecyclerListener(new AbsListView.RecyclerListener() {
            public final void onMovedToScrapHeap(View view) {
                // Make sure images are recycled on scroll
                EventThemeView imageView = (EventThemeView) view.findViewById(R.id.image);
                imageView.onRecycle();
            }
        });

        setupEmptyView(view, R.string.event_theme_list_empty);

        return view;
    }

    /**
     * getItem returns the adapter's cursor moved to the clicked row, so column 1 is theme_id and
     * column 2 is image_url.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Cursor cursor = (Cursor) mAdapter.getItem(position);
        int theme = cursor.getInt(1);
        String imageUrl = cursor.getString(2);
        if (mListener != null) {
            mListener.onThemeSelected(theme, imageUrl);

        }
    }

    // LoaderManager.LoaderCallbacks
    @Override
    public final Loader<Cursor> onCreateLoader(int id, Bundle args) {
        final Context context = getActivity();
        switch (id) {
            case 0:
                // The query runs off the main thread and reads mAccount and mFilter only when it
                // runs, so restartLoader after a filter change fetches the new set.
                return new EsCursorLoader(context) {
                    @Override
                    public final Cursor esLoadInBackground() {
                        return EsEventData.getEventThemes(context,
                                HostedEventThemeListFragment.this.mAccount,
                                HostedEventThemeListFragment.this.mFilter,
                                EVENT_THEME_COLUMNS);
                    }
                };

            default:
                return null;
        }
    }

    @Override
    public final void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        mDataLoaded = true;
        mAdapter.swapCursor(data);

        // The reset comes after swapCursor so it applies to the newly loaded rows rather than the
        // old ones.
        if (mScrollToTop) {
            resetScrollPosition();
            mScrollToTop = false;
        }

        // getView is null when the fragment has no view hierarchy, so the content switch is
        // skipped in that case.
        final View view = getView();
        if (view != null) {
            if (mDataLoaded) {
                showContent(view);
            } else {
                showEmptyViewProgress(view, getString(R.string.loading));
            }
        }
    }

    @Override
    public final void onLoaderReset(Loader<Cursor> loader) {
    }

    @Override
    protected final void onPrepareActionBar(HostActionBar actionBar) {
        if (mPrimarySpinnerAdapter == null) {
            mPrimarySpinnerAdapter = new ArrayAdapter<ThemeSetInfo>(getActivity(),
                    R.layout.simple_spinner_item);
            mPrimarySpinnerAdapter.setDropDownViewResource(
                    android.R.layout.simple_spinner_dropdown_item);
            // Because entries are added in filter order, an entry's position equals its filter,
            // e.g. filter 1 is at position 1.
            ThemeSetInfo spinnerItem = new ThemeSetInfo(getSafeContext(), 0);
            mPrimarySpinnerAdapter.add(spinnerItem);
            spinnerItem = new ThemeSetInfo(getSafeContext(), 1);
            mPrimarySpinnerAdapter.add(spinnerItem);
        }
        // getPosition gives -1 if mFilter matches no spinner entry.
        mCurrentSpinnerPosition = getPosition(mFilter);
        actionBar.showPrimarySpinner(mPrimarySpinnerAdapter, mCurrentSpinnerPosition);
        updateSpinner();
    }

    /**
     * Example: moving from position 0 to 1 sets mFilter to 1, restarts loader 0, and sets
     * mScrollToTop so the next result starts at the top.
     */
    public final void onPrimarySpinnerSelectionChange(int position) {
        if (mCurrentSpinnerPosition != position) {
            ThemeSetInfo item = mPrimarySpinnerAdapter.getItem(position);
            mCurrentSpinnerPosition = position;
            mFilter = item.getFilter();
            getLoaderManager().restartLoader(0, null, this);
            mScrollToTop = true;
        }
    }

    /**
     * Scans from the last entry to the first and returns the first position whose filter matches,
     * or -1 if none does.
     */
    private int getPosition(int filter) {
        for (int position = mPrimarySpinnerAdapter.getCount() - 1; position >= 0; position--) {
            ThemeSetInfo item = mPrimarySpinnerAdapter.getItem(position);
            if (item.getFilter() == filter) {
                return position;
            }
        }
        return -1;
    }

    @Override
    public final OzViews getViewForLogging() {
        return OzViews.EVENT_THEMES;
    }

    @Override
    public final void refresh() {
        // For now, we can't refresh
    }

    /**
     * Spinner entry that pairs a filter value with its label; ArrayAdapter shows the label through
     * toString. Any filter other than 0 or 1 leaves the label null.
     */
    private static final class ThemeSetInfo {
        private String mDisplayName;
        private int mFilter;

        public ThemeSetInfo(Context context, int filter) {
            this.mDisplayName = null;

            this.mFilter = filter;
            switch (filter) {
                case 0:
                    mDisplayName = context.getString(R.string.event_themes_featured_tab_text);
                    break;

                case 1:
                    mDisplayName = context.getString(R.string.event_themes_patterns_tab_text);
                    break;
            }

        }

        public final int getFilter() {
            return mFilter;
        }

        @Override
        public final String toString() {
            return mDisplayName;
        }
    }

    final class EventThemeListAdapter extends EsCursorAdapter {
        public EventThemeListAdapter(Context context, Cursor cursor) {
            // The cursor argument is not used, and the adapter always starts empty.
            super(context, null);
        }

        @Override
        public final View newView(Context context, Cursor cursor, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.event_theme_list_item, parent, false);

            final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
            // The tag stores a load listener bound to this row's progress bar. It is created once
            // per inflated row and reused each time bindView rebinds the row.
            view.setTag(new ImageResourceView.OnImageLoadListener() {
                @Override
                public void onImageLoadFinished() {
                    progressBar.setVisibility(View.GONE);
                }
            });


            return view;
        }

        @Override
        public final void bindView(View view, Context context, Cursor cursor) {
            ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
            // The progress bar is shown on every bind because an earlier binding of a recycled row
            // may have hidden it.
            progressBar.setVisibility(View.VISIBLE);
            EventThemeView imageView = (EventThemeView) view.findViewById(R.id.image);
            ImageResourceView.OnImageLoadListener imageLoadListener = (
                    ImageResourceView.OnImageLoadListener) view.getTag();
            imageView.setOnImageListener(imageLoadListener);
            String url = cursor.getString(2);
            String placeholder = cursor.getString(3);
            // When a placeholder path is present, it is drawn while the image downloads, so the
            // progress bar is hidden right away.
            if (!TextUtils.isEmpty(placeholder)) {
                imageView.setResourceDownloadingDrawablePath(placeholder);
                progressBar.setVisibility(View.GONE);
            }
            // The URL is set last, after the listener and placeholder, so both are in place when
            // loading starts.
            imageView.setImageUrl(url);
        }

    }
}
