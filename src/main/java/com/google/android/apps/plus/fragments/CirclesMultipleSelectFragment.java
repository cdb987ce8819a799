/*
 * Shows the account's circles in a multiple-choice ListView fed by a CircleListLoader, with a
 * parallel list of circle ids whose indexes match the adapter rows. Each load decides which rows
 * to check: first a selection restored from saved state, then the checks already on screen, then
 * the stream view list. That stream view list is read once from EsAccountsData and also kept as
 * the original set. The listener is called after every load and every row click, and the host
 * compares getSelectedCircleIds with getOriginalCircleIds.
 */
package com.google.android.apps.plus.fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;

import java.util.ArrayList;

/**
 * The account's circles as a list of check boxes (StreamCirclesActivity): the circles that the
 * stream shows start checked, and the listener hears each change.
 */
public class CirclesMultipleSelectFragment extends Fragment
        implements LoaderManager.LoaderCallbacks<Cursor>, AdapterView.OnItemClickListener {

    /** Told when the user checks or unchecks a circle. */
    public interface OnCircleSelectionListener {
        void onCircleSelectionChange();
    }

    /**
     * The column order matters: onLoadFinished reads index 0 as the id and index 1 as the shown
     * name.
     */
    private static final String[] PROJECTION = {"circle_id", "circle_name"};

    private EsAccount mAccount;
    private int mCircleUsageType;
    private OnCircleSelectionListener mListener;
    private ListView mListView;
    private ArrayAdapter<String> mAdapter;
    /**
     * Kept parallel to the adapter: list position i is the circle mCircleIds.get(i).
     */
    private final ArrayList<String> mCircleIds = new ArrayList<String>();
    private ArrayList<String> mOriginalCircleIds;
    /**
     * Held only until the first load after recreation uses it; then it is cleared.
     */
    private ArrayList<String> mRestoredSelection;

    /**
     * Takes effect only if set before onActivityCreated starts the loader, because onCreateLoader
     * reads it.
     */
    public void setCircleUsageType(int usageType) {
        mCircleUsageType = usageType;
    }

    public void setOnCircleSelectionListener(OnCircleSelectionListener listener) {
        mListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAccount = getActivity().getIntent().getParcelableExtra("account");
        if (savedInstanceState != null) {
            mRestoredSelection = savedInstanceState.getStringArrayList("selected_circles");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        mListView = new ListView(getActivity());
        mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        mAdapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_list_item_multiple_choice);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
        return mListView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ArrayList<String> selected = getSelectedCircleIds();
        // Before any circles load this is null and nothing is saved, so a recreated screen falls
        // back to the stream view list.
        if (selected != null) {
            outState.putStringArrayList("selected_circles", selected);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new CircleListLoader(getActivity(), mAccount, mCircleUsageType, PROJECTION);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // On a reload, the current checks are read here, before the lists are cleared below, so
        // the user's choices are carried over.
        ArrayList<String> checked = mRestoredSelection != null ? mRestoredSelection
                : getSelectedCircleIds();
        if (mOriginalCircleIds == null) {
            // Read only once, so later reloads never change what counts as the original set.
            mOriginalCircleIds = EsAccountsData.getStreamViewList(getActivity(), mAccount);
        }
        if (checked == null) {
            checked = mOriginalCircleIds;
        }
        // Cleared so that later reloads use the live checks instead of this old snapshot.
        mRestoredSelection = null;
        mCircleIds.clear();
        mAdapter.clear();
        if (data != null && data.moveToFirst()) {
            do {
                mCircleIds.add(data.getString(0));
                mAdapter.add(data.getString(1));
            } while (data.moveToNext());
        }
        mAdapter.notifyDataSetChanged();
        for (int i = 0; i < mCircleIds.size(); i++) {
            // For example, ids [a, b, c] with checked [b] check only row 1. Ids in checked that
            // are no longer loaded are simply dropped.
            mListView.setItemChecked(i, checked.contains(mCircleIds.get(i)));
        }
        if (mListener != null) {
            // The listener is also told after a load, so the host can react to the initial checks
            // without a click.
            mListener.onCircleSelectionChange();
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mListener != null) {
            mListener.onCircleSelectionChange();
        }
    }

    /** The circles that the stream showed when the screen opened; null until they load. */
    public ArrayList<String> getOriginalCircleIds() {
        // A copy is returned, so callers cannot change the stored original set.
        return mOriginalCircleIds == null ? null : new ArrayList<String>(mOriginalCircleIds);
    }

    /** The checked circles; null until the circles load. */
    public ArrayList<String> getSelectedCircleIds() {
        // Also null for an account with no circles, because the id list is then empty.
        if (mListView == null || mCircleIds.isEmpty()) {
            return null;
        }
        ArrayList<String> selected = new ArrayList<String>();
        SparseBooleanArray checked = mListView.getCheckedItemPositions();
        for (int i = 0; i < mCircleIds.size(); i++) {
            // Positions missing from the sparse array read as false, so they count as unchecked.
            if (checked.get(i)) {
                selected.add(mCircleIds.get(i));
            }
        }
        return selected;
    }
}
