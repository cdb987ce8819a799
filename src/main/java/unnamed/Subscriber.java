package unnamed;

/** One subscription to keyed updates: its key, whether it still listens, and how it ends. */
public interface Subscriber {
    boolean isActive();

    boolean isEnabled();

    Object getKey();

    void unsubscribe();
}
