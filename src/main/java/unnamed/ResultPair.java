package unnamed;

/** The two results of one load, such as two cursors that a loader opens together. */
public final class ResultPair {
    public Object first;
    public Object second;
}
