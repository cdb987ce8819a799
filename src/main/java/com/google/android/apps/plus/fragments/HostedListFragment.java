package com.google.android.apps.plus.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.android.apps.plus.R;

/**
 * A hosted content fragment whose content is a list (the view with id {@code list}) over an
 * adapter, as {@link EsListFragment} is for the fragments that are not hosted.
 */
public abstract class HostedListFragment<T extends AbsListView, A extends ListAdapter>
        extends HostedEsFragment {

    protected T mListView;
    protected A mAdapter;

    /**
     * Inflates the layout and finds its list.
     */
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState, int layoutResId) {
        View view = super.onCreateView(inflater, container, savedInstanceState, layoutResId);
        mListView = (T) view.findViewById(R.id.list);
        return view;
    }

    /**
     * The list has nothing to show.
     */
    @Override
    protected boolean isEmpty() {
        return mAdapter == null || mAdapter.isEmpty();
    }

    /**
     * Sets the message that the empty area shows.
     */
    protected void setupEmptyView(View view, int emptyTextResId) {
        TextView text = (TextView) view.findViewById(R.id.list_empty_text);
        if (text != null) {
            text.setText(emptyTextResId);
        }
    }

    /**
     * Scrolls the list back to its first item.
     */
    protected void resetScrollPosition() {
        if (mListView != null) {
            mListView.setSelection(0);
        }
    }
}
