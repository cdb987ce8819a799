package unnamed;

/**
 * A stream's data source as it passes through the push-registration manager
 * (GunsRegistrationManager.wrapCallback): reads and fetches go to the wrapped source, as no file
 * says what the manager adds to them.
 */
public final class CallbackWrapper implements DataSource {
    public final Object manager;
    private final DataSource source;

    public CallbackWrapper(Object manager, DataSource source) {
        this.manager = manager;
        this.source = source;
    }

    @Override
    public Object getKey() {
        return source.getKey();
    }

    @Override
    public ValueSet createSource() {
        return source.createSource();
    }

    @Override
    public ListenableFuture fetch() {
        return source.fetch();
    }
}
