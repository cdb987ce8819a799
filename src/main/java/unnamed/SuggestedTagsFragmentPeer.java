/*
 * Holds the suggested-tags stream state and limits refreshes as text changes, restarting the
 * response stream on the event bus.
 */
package unnamed;

import android.widget.LinearLayout;

/** Controls the {@link SuggestedTagsFragment}. */
public final class SuggestedTagsFragmentPeer implements ComposeTextListener {
    public final DataSubscriber eventBus;
    public final SuggestedTagsDataSource streamState;
    public final StreamDataManager tagsFetcher;
    public final StreamConfig tagsCache;
    private final Clock clock;
    /**
     * Starts at construction time, so the first non-empty text within 3000 ms of creation does not
     * refresh.
     */
    public long lastRefreshTime;
    public boolean isRefreshed;
    public LinearLayout container;
    public SuggestedTagsListCallback listener;
    /** Told when the user picks one of the suggested tags. */
    public final TagSelection selection = new TagSelection();
    public DataSource request;
    public DataSource response;

    public SuggestedTagsFragmentPeer(DataSubscriber eventBus, SuggestedTagsDataSource streamState, StreamDataManager tagsFetcher, Clock clock, StreamConfig tagsCache) {
        this.eventBus = eventBus;
        this.streamState = streamState;
        this.tagsFetcher = tagsFetcher;
        this.clock = clock;
        this.tagsCache = tagsCache;
        this.lastRefreshTime = clock.wallTimeMillis();
    }

    @Override
    public final void onTextChanged(CharSequence charSequence) {
        if (charSequence == null) {
            return;
        }
        // Empty text refreshes at once; other text refreshes only if more than 3000 ms have
        // passed. For example, with the last refresh at 10000, text at 12000 is skipped and text
        // at 13001 refreshes.
        if (charSequence.length() == 0 || this.clock.wallTimeMillis() - this.lastRefreshTime > 3000) {
            this.eventBus.start(this.response, this.listener);
            this.lastRefreshTime = this.clock.wallTimeMillis();
            // Only non-empty text sets the flag, and nothing here clears it. The list callback
            // ignores data until the flag is set.
            if (charSequence.length() > 0) {
                this.isRefreshed = true;
            }
        }
    }

    @Override
    public final void onCleared() {
    }

    @Override
    public final void onContentChanged() {
    }
}
