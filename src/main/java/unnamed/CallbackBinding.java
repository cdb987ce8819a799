package unnamed;

/**
 * Binds a screen's callbacks in its services under their own class, so that its fragments find
 * them there.
 */
public final class CallbackBinding {
    private final Object callbacks;

    public CallbackBinding(Object callbacks) {
        this.callbacks = callbacks;
    }

    public void bindTo(ComponentRegistry services) {
        services.bind(callbacks.getClass(), callbacks);
    }
}
