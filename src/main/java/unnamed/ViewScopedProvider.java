package unnamed;

/**
 * One binding of a view's scope: the value that the given bindings hold under the binding id for
 * the view that the key provider hands (ViewPeerModule's id 5 is the card's view model). Bindings
 * that hold a map are looked up by id, others hand their one value.
 */
public final class ViewScopedProvider implements Provider2 {
    private final Provider2 bindings;
    private final Provider2 viewKey;
    private final int bindingId;
    private final Object fallback;

    public ViewScopedProvider(Provider2 bindings, Provider2 viewKey, int bindingId, Object fallback) {
        this.bindings = bindings;
        this.viewKey = viewKey;
        this.bindingId = bindingId;
        this.fallback = fallback;
    }

    @Override
    public Object get() {
        Object held = bindings == null ? null : bindings.get();
        if (held instanceof java.util.Map) {
            Object value = ((java.util.Map) held).get(bindingId);
            return value != null ? value : fallback;
        }
        return held != null ? held : fallback;
    }
}
