package unnamed;

/** The key under which the module that does nothing on its lifecycle calls is bound. */
public interface NoopListenerKey {
}
