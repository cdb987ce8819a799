package com.google.android.apps.plus.phone;

/**
 * Object that provides pages.
 */
public interface PageProducer {

    /**
     * Requests a page and delivers it to the {@link PageableCursor} immediately by calling
     * {@link PageableCursor#setCursor(int, android.database.Cursor, boolean)}.
     *
     * Implement if the implementing class holds the pages in memory; It is expected that the
     * implementing class loads a page and returns the cursor synchronously.
     *
     * @param dest The PageableCursor where the page should be delivered to.
     * @param page The page to request.
     * @param pin Indicates whether to pin the page in memory or not. A page that's pinned in
     *        memory is never removed and should only be used for frequently accessed pages.
     * @return True if the page was found and loaded synchronously. In this case the cursor
     *        should already be delivered to dest through {@link PageableCursor#setCursor}.
     *        If the return value is false, the page might be loaded or not. If it is loaded
     *        the results should be delivered to dest through {@link PageableCursor#setCursor}.
     */
    boolean loadPage(PageableCursor dest, int page, boolean pin);

    /**
     * Requests a page and delivers it to the {@link PageableCursor} asynchronously.
     * If the page is already loaded this method will not be called; i.e. implementations
     * of this method don't need to check whether the page is loaded.
     *
     * Implement if the page cannot be loaded synchronously, i.e. when the cursor needs
     * to be retrieved from the server.
     *
     * It is expected behavior that this method requests the data asynchronously and calls
     * {@link PageableCursor#setCursor} once the data is loaded.

     * @param dest The PageableCursor where the page should be delivered to.
     * @param page The page to request.
     * @param pin Indicates whether to pin the page in memory or not. A page that's pinned in
     *        memory is never removed and should only be used for frequently accessed pages.
     */
    void requestPage(PageableCursor dest, int page, boolean pin);
}
