package unnamed;

/** Bindings made over the application context: its event sink. */
public final class SocialContextProviders {
    private SocialContextProviders() {}

    public static EventSinkFactory of(Provider2 contextProvider) {
        return new EventSinkFactory(contextProvider);
    }
}
