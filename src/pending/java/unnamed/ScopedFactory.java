package unnamed;

public final class ScopedFactory extends AbstractMessage {

    public ScopedFactory(ScopeSource source, ScopeOptions options) {
        super(source, options);
    }

    @Override
    public final MessageObject create(ScopeSource source, ScopeOptions options) {
        return new ScopedFactory(source, options);
    }
}
