package com.google.android.apps.plus.phone;

/**
 * Interface for views that support paging data from a {@link PageableCursor}.
 */
public interface Pageable {

    /**
     * Interface for listening to notifications when the data source is loading.
     *
     * The data source is considered to be loading if a new cursor has to be loaded and
     * the cursor for the target position is not in memory. It is not loading between page loads.
     *
     * Use this interface to display a progress indicator to the user to indicate that
     * additional data is being loaded.
     */
    public interface LoadingListener {

        /**
         * Notifies that the data source started or stopped loading data.
         *
         * @param loading Whether the operation started or stopped.
         */
        void onDataSourceLoading(boolean loading);
    }

    /**
     * Returns the current page that is provided to the Pageable.
     */
    int getCurrentPage();

    /**
     * Returns whether more data is available to be loaded or not.
     */
    boolean hasMore();

    /**
     * Returns whether the data source is loading a new cursor.
     */
    boolean isDataSourceLoading();

    /**
     * Loads additional data from the server if the current cursor indicates that more data
     * is available, i.e. if hasMore is true. Subsequent calls to hasMore should return true
     * until the server indicates that no more data is available anymore.
     */
    void loadMore();

    /**
     * Sets a {@link LoadingListener} that can be used to listen for loading events.
     */
    void setLoadingListener(LoadingListener listener);
}
