package unnamed;

/**
 * A task that starts with an argument now while its owner is active, or is scheduled for later;
 * state becomes 3 once either has been done.
 */
public abstract class DeferredStartTask {
    public int state;

    public abstract boolean isActive();

    public abstract void startNow(Object argument);

    public abstract void scheduleLater(Object argument);
}
