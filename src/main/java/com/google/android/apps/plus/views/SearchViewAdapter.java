package com.google.android.apps.plus.views;

import android.content.Context;
import android.view.View;
import android.widget.SearchView;

import java.util.ArrayList;
import java.util.List;

/**
 * A search box (the platform's {@link SearchView}) that tells its listeners of each change of
 * the query, of a submitted query and of the box being closed.
 */
public class SearchViewAdapter implements SearchView.OnQueryTextListener,
        SearchView.OnCloseListener {

    /** Told of the query as it is typed, submitted or closed. */
    public interface OnQueryChangeListener {
        void onQueryTextChanged(CharSequence queryText);

        void onQueryTextSubmitted(CharSequence queryText);

        void onQueryClose();
    }

    private final SearchView mSearchView;
    private final List<OnQueryChangeListener> mListeners = new ArrayList<OnQueryChangeListener>();

    public SearchViewAdapter(SearchView searchView) {
        mSearchView = searchView;
        mSearchView.setIconifiedByDefault(false);
        mSearchView.setOnQueryTextListener(this);
        mSearchView.setOnCloseListener(this);
    }

    public static SearchViewAdapter createInstance(Context context) {
        return new SearchViewAdapter(new SearchView(context));
    }

    public View getView() {
        return mSearchView;
    }

    /** Adds the listener once; adding it again does nothing. */
    public void addOnChangeListener(OnQueryChangeListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void setQueryHint(int resId) {
        mSearchView.setQueryHint(mSearchView.getContext().getString(resId));
    }

    /** Shows the query without submitting it. */
    public void setQueryText(CharSequence query) {
        mSearchView.setQuery(query, false);
    }

    /** Gives the box the focus, or takes it away. */
    public void requestFocus(boolean focus) {
        if (focus) {
            mSearchView.requestFocus();
        } else {
            mSearchView.clearFocus();
        }
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        for (OnQueryChangeListener listener : new ArrayList<OnQueryChangeListener>(mListeners)) {
            listener.onQueryTextChanged(newText);
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        for (OnQueryChangeListener listener : new ArrayList<OnQueryChangeListener>(mListeners)) {
            listener.onQueryTextSubmitted(query);
        }
        mSearchView.clearFocus();
        return true;
    }

    @Override
    public boolean onClose() {
        for (OnQueryChangeListener listener : new ArrayList<OnQueryChangeListener>(mListeners)) {
            listener.onQueryClose();
        }
        return false;
    }
}
