package unnamed;

/**
 * A time source that can report whether it is active and be reset.
 */
public interface TimedSource {
    long getTimeMillis();
    boolean isActive();
    void reset();
}
