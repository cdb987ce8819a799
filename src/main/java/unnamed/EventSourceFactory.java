package unnamed;

/** The component graph's provider of the EventSource: hands on what its bound provider gives. */
public final class EventSourceFactory implements Factory2 {
    private final Provider2 provider;

    public EventSourceFactory(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final EventSource get() {
        return (EventSource) provider.get();
    }
}
