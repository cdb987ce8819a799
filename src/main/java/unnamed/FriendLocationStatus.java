package unnamed;

/** Where a request for a friend's fresher location stands. */
public final class FriendLocationStatus {
    /** Nothing asked. */
    public static final int STATE_NONE = 0;
    /** The answer came. */
    public static final int STATE_DONE = 1;
    /** Asked, no answer yet. */
    public static final int STATE_PENDING = 2;

    public int state;

    public FriendLocationStatus(int state) {
        this.state = state;
    }
}
