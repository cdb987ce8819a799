package unnamed;

/** Hands on a long value that the component binds (as the time a cold start began). */
public final class LongProvider implements Factory2 {
    private final Provider2 provider;

    public LongProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final Long get() {
        return (Long) provider.get();
    }
}
