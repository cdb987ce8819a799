package unnamed;

/**
 * Gives a new ListenerTracer on each get(), as FragmentComponent.listenerTracer() does: the
 * second of the two that a stream view manager takes (ComponentProvider3 kind 0).
 */
public final class ItemLookupFactory2 implements Factory2 {
    @Override
    public final ListenerTracer get() {
        return new ListenerTracer();
    }
}
