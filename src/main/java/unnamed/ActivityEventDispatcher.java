package unnamed;

/**
 * The event dispatcher of an activity's lifecycle (PrimesDaggerProviders case 9; split from
 * EventDispatcher, the switch class of single event jobs): the lifecycle, the source it reads
 * and the sink that takes the events.
 */
public final class ActivityEventDispatcher {
    public final ComponentRegistrar3 lifecycle;
    public final EventSource source;
    public final EventSink sink;

    public ActivityEventDispatcher(ComponentRegistrar3 lifecycle, EventSource source, EventSink sink) {
        this.lifecycle = lifecycle;
        this.source = source;
        this.sink = sink;
    }
}
