package com.google.android.apps.plus.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.google.android.apps.plus.R;

/**
 * A content fragment whose content is a list (the view with id {@code list}) over an adapter,
 * filled by requests to the service: a request for newer and one for older items, whose ids it
 * keeps while they run.
 */
public abstract class EsListFragment<T extends AbsListView, A extends ListAdapter>
        extends EsFragment {

    private static final String STATE_SCROLL_POSITION = "EsListFragment.scroll_position";
    private static final String STATE_SCROLL_OFFSET = "EsListFragment.scroll_offset";

    protected T mListView;
    protected A mAdapter;
    /** The request for newer items while it runs, else null. */
    protected Integer mNewerReqId;
    /** The request for older items while it runs, else null. */
    protected Integer mOlderReqId;

    private int mScrollPosition = -1;
    private int mScrollOffset;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mScrollPosition = savedInstanceState.getInt(STATE_SCROLL_POSITION, -1);
            mScrollOffset = savedInstanceState.getInt(STATE_SCROLL_OFFSET, 0);
        }
    }

    /**
     * Inflates the layout and finds its list.
     */
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState, int layoutResId) {
        View view = inflater.inflate(layoutResId, container, false);
        mListView = (T) view.findViewById(R.id.list);
        if (mListView != null) {
            mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                private int mLastFirstVisible;

                @Override
                public void onScrollStateChanged(AbsListView list, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView list, int firstVisible, int visibleCount,
                        int totalCount) {
                    boolean down = firstVisible >= mLastFirstVisible;
                    mLastFirstVisible = firstVisible;
                    if (down && totalCount > 0 && firstVisible + visibleCount >= totalCount) {
                        onScrollDown();
                    }
                }
            });
        }
        return view;
    }

    /**
     * The list was scrolled down to its end; subclasses fetch more items.
     */
    protected void onScrollDown() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mListView != null) {
            saveScrollPosition();
        }
        outState.putInt(STATE_SCROLL_POSITION, mScrollPosition);
        outState.putInt(STATE_SCROLL_OFFSET, mScrollOffset);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mListView = null;
    }

    /**
     * The list has nothing to show.
     */
    @Override
    protected boolean isEmpty() {
        return mAdapter == null || mAdapter.isEmpty();
    }

    /**
     * Shows the progress bar while a request for newer or older items runs.
     */
    protected void updateSpinner(ProgressBar progressBar) {
        if (progressBar == null) {
            return;
        }
        boolean loading = mNewerReqId != null || mOlderReqId != null;
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /**
     * Remembers which item is at the top of the list, and how far it is scrolled.
     */
    protected void saveScrollPosition() {
        if (mListView == null || mListView.getChildCount() == 0) {
            return;
        }
        mScrollPosition = mListView.getFirstVisiblePosition();
        View first = mListView.getChildAt(0);
        mScrollOffset = first == null ? 0 : first.getTop() - mListView.getPaddingTop();
    }

    /**
     * Scrolls the list back to where {@link #saveScrollPosition()} found it.
     */
    protected void restoreScrollPosition() {
        if (mListView == null || mScrollPosition < 0) {
            return;
        }
        if (mListView instanceof ListView) {
            ((ListView) mListView).setSelectionFromTop(mScrollPosition, mScrollOffset);
        } else {
            mListView.setSelection(mScrollPosition);
        }
        mScrollPosition = -1;
    }
}
