package unnamed;

/** Hands on an int value that the component binds (as a pool size). */
public final class IntProvider implements Factory2 {
    private final Provider2 provider;

    public IntProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final Integer get() {
        return (Integer) provider.get();
    }

    public final int getInt() {
        return get();
    }
}
