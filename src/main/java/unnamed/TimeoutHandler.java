package unnamed;

/** Told when a timeout that it waits on has passed. */
public interface TimeoutHandler {
    void onTimeout();
}
