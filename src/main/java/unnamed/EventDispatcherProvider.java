package unnamed;

/** The component graph's provider of the stream database opener, on the application's Context. */
public final class EventDispatcherProvider implements Factory2 {
    private final Provider2 context;

    public EventDispatcherProvider(Provider2 context) {
        this.context = context;
    }

    @Override
    public StreamDatabaseOpener get() {
        return new StreamDatabaseOpener((android.content.Context) context.get());
    }
}
