package unnamed;

/** The local +1 state of a post or comment: whether the user +1'd it and the server's id of that +1. */
public final class ScopeRecord {
    public boolean plusOned;
    /** The server's key of the +1 (the plus-one's id), or null before the server answered. */
    public String value;

    public ScopeRecord(boolean plusOned, String value) {
        this.plusOned = plusOned;
        this.value = value;
    }
}
