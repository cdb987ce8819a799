package unnamed;

/** Hands one lifecycle event to a registry, once, however often it runs. */
public final class LifecycleDispatchRunnable implements Runnable {
    private final LifecycleTracer registry;
    private final LifecycleTracer.Event event;
    private boolean executed;

    public LifecycleDispatchRunnable(LifecycleTracer registry, LifecycleTracer.Event event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public final void run() {
        if (!executed) {
            registry.handleLifecycleEvent(event);
            executed = true;
        }
    }
}
