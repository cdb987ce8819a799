package unnamed;

/**
 * A time source that can report whether it is active and be reset.
 */
public interface TimedSource {
    long getTimeMillis();
    boolean isActive();
    void reset();

    /** Told of each upload task as it is made. */
    void onTaskCreated();

    /** Whether tasks are timed; a timed task is compressed at most once. */
    boolean isEnabled();
}
