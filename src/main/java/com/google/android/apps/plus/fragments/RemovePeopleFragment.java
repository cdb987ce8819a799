/*
 * Shows the members of one circle in a multiple-choice list so the host can collect the person ids
 * that are checked. The host sets the circle id before the fragment is created, and the id is kept
 * in saved state. onCreateLoader passes it to a PeopleListLoader with a five-column projection,
 * and getSelectedPersonIds depends on the order of those columns. onLoadFinished swaps the cursor
 * into the adapter and marks the data loaded, which drives the loaded, empty and error states.
 * Item clicks only notify the listener, because the ListView itself tracks which rows are checked.
 */
package com.google.android.apps.plus.fragments;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.phone.PeopleCursorAdapter;

import java.util.ArrayList;

/**
 * Lists the members of one circle, each of which can be checked; the host reads the ids of the
 * checked people and is told whenever the checks change.
 */
public class RemovePeopleFragment extends EsPeopleListFragment
        implements LoaderManager.LoaderCallbacks<Cursor> {

    /** Told whenever a person is checked or unchecked. */
    public interface OnSelectionChangedListener {
        void onSelectionChange();
    }

    private PeopleCursorAdapter mAdapter;
    private String mCircleId;
    private boolean mDataLoaded;
    private OnSelectionChangedListener mListener;

    public void setCircleId(String circleId) {
        mCircleId = circleId;
    }

    public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
        mListener = listener;
    }

    /** The person ids of the checked rows, in list order. */
    public ArrayList<String> getSelectedPersonIds() {
        ArrayList<String> personIds = new ArrayList<String>();
        // Before the view exists or before a cursor has loaded, an empty list is returned instead
        // of reading positions.
        if (mListView == null || mAdapter.getCursor() == null) {
            return personIds;
        }
        // The array can keep rows that were checked and later unchecked with a false value, which
        // is why each value is tested.
        SparseBooleanArray checked = mListView.getCheckedItemPositions();
        for (int i = 0; checked != null && i < checked.size(); i++) {
            if (checked.valueAt(i)) {
                Cursor cursor = (Cursor) mAdapter.getItem(checked.keyAt(i));
                // Column 1 is "person_id" in the loader projection.
                personIds.add(cursor.getString(1));
            }
        }
        return personIds;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The adapter is created on attach, so it exists before the list view and the loader use
        // it.
        mAdapter = new PeopleCursorAdapter(activity, 1, 2, 3, 4, mCircleNameResolver) {
            @Override
            public View newView(Context context, Cursor cursor, ViewGroup parent) {
                View view = super.newView(context, cursor, parent);
                // Checked rows show as activated.
                TypedValue value = new TypedValue();
                // The theme attribute is resolved for each new row view; the true argument follows
                // references down to a final resource id.
                context.getTheme().resolveAttribute(
                        android.R.attr.activatedBackgroundIndicator, value, true);
                view.setBackgroundResource(value.resourceId);
                return view;
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The circle id is restored before super.onCreate, so a recreated fragment has its circle
        // again before the base class's setup runs.
        if (savedInstanceState != null) {
            mCircleId = savedInstanceState.getString("circle_id");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // In multiple-choice mode each tap toggles the row's check, and getSelectedPersonIds reads
        // those checks.
        mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("circle_id", mCircleId);
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.people_list_fragment, container, false);
    }

    @Override
    protected ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected void onInitLoaders(Bundle savedInstanceState) {
        // Loader 0 takes no arguments; the circle comes from mCircleId when the loader is created.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    protected boolean isLoaded() {
        return mDataLoaded;
    }

    @Override
    protected boolean isEmpty() {
        // Empty covers three cases: no adapter yet, no cursor yet, or a cursor with zero rows.
        return mAdapter == null || mAdapter.getCursor() == null
                || mAdapter.getCursor().getCount() == 0;
    }

    @Override
    protected boolean isError() {
        // Error means a load finished but delivered a null cursor.
        return mDataLoaded && mAdapter != null && mAdapter.getCursor() == null;
    }

    @Override
    protected int getEmptyText() {
        return R.string.empty_circle;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // getSelectedPersonIds reads person_id by position 1, so this column order must stay.
        return new PeopleListLoader(getActivity(), getAccount(),
                new String[] {
                    "_id",
                    "person_id",
                    "gaia_id",
                    "name",
                    "packed_circle_ids"
                }, mCircleId);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // The flag is set before updateView, so the view shows the loaded, empty or error state
        // instead of progress.
        mDataLoaded = true;
        mAdapter.swapCursor(data);
        preloadAvatars(data, 2);
        updateView(getView());
    }

    /**
     * Nothing is released here; the adapter keeps its last cursor.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The click carries no selection data. The listener is expected to read the current checks
        // through getSelectedPersonIds.
        if (mListener != null) {
            mListener.onSelectionChange();
        }
    }
}
