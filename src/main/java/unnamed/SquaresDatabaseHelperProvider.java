package unnamed;

/** Hands on the SquaresDatabaseHelper that the component binds. */
public final class SquaresDatabaseHelperProvider implements Factory2 {
    private final Provider2 provider;

    public SquaresDatabaseHelperProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final SquaresDatabaseHelper get() {
        return (SquaresDatabaseHelper) provider.get();
    }
}
