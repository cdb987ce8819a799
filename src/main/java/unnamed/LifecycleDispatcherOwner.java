package unnamed;

/** A fragment whose parts follow its lifecycle through a LifecycleDispatcher. */
public interface LifecycleDispatcherOwner {
    LifecycleDispatcher getLifecycleDispatcher();
}
