/*
 * Each get call casts the wrapped provider's result to EventLogger and returns it inside a new
 * EventLoggerWrapper.
 */
package unnamed;

public final class EventsProvider implements Factory2 {
    private final Provider2 provider;

    @Override
    public final EventLoggerWrapper get() {
        EventLogger logger = (EventLogger) provider.get();
        return new EventLoggerWrapper(logger);
    }

    public EventsProvider(Provider2 provider2) {
        provider = provider2;
    }
}
