package com.google.android.apps.plus.phone;

/**
 * A basic interface for inputs that load their data in pages.
 */
public interface PageableInput {
    /**
     * Returns {@code true} if this input contains more pages of data than the
     * previously loaded ones.
     */
    boolean hasMoreData();

    /**
     * Loads the page after the last loaded one.
     */
    void loadNextPage();
}
