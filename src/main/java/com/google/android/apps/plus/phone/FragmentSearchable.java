package com.google.android.apps.plus.phone;

/**
 * Implemented by fragments that react to a search query.
 */
public interface FragmentSearchable {
    /**
     * Called when the search query changes.
     */
    void onSearchQueryChanged(CharSequence constraint);

    /**
     * Called when the search query is submitted.
     */
    void onSearchQueryEntered(CharSequence constraint);

}
