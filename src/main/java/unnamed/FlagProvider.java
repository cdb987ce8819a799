package unnamed;

/** Provides the account's flag source: the served flags. */
public final class FlagProvider implements Provider2 {
    @Override
    public final Object get() {
        return ServedFlags.INSTANCE;
    }
}
