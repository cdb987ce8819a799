package unnamed;

/**
 * Each call builds a new wrapper around the logger the provider returns.
 */
public final class EventsProvider implements ValueFactory {
    private final Provider2 provider;

    @Override
    public final EventWrapper provide() {
        EventLogger3 logger = (EventLogger3) provider.obtain();
        return new EventWrapper(logger);
    }

    public EventsProvider(Provider2 provider2) {
        provider = provider2;
    }
}
