package unnamed;

/**
 * The load state of a stream screen: whether it loads more with a load-more card instead of
 * swipe-to-refresh, and whether a load is running now.
 */
public final class LoadMoreSettings {
    public boolean enabled;
    public boolean busy;
}
