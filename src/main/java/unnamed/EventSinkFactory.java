package unnamed;

/** The component graph's provider of the EventSink: hands on what its bound provider gives. */
public final class EventSinkFactory implements Factory2 {
    private final Provider2 provider;

    public EventSinkFactory(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final EventSink get() {
        return (EventSink) provider.get();
    }
}
