package unnamed;

/** Told by its list's ScrollStateListener when a scroll that moved the list has come to rest. */
public interface ScrollOwner {
    void onScrollIdle();
}
