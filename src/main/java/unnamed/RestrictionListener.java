package unnamed;

/** Interface for a restriction listener. */
public interface RestrictionListener {
    /** Notify the listener that the restriction has changed. */
    void onRestrictionChanged(boolean restricted);
}
