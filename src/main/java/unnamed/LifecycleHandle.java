package unnamed;

/**
 * A callback that a fragment adds to its lifecycle when it is created
 * (LifecycleDispatcher.addStartCallback) and takes off again when it is destroyed.
 */
public interface LifecycleHandle extends LifecycleDispatcher.FragmentCallbacks {
    /** Run once, when the callback is added. */
    void start();
}
