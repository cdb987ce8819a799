package unnamed;

/**
 * What ConstantProvider hands out for a kind that it has no constant for: a provider that has no
 * value bound, so it gives null.
 */
public final class FallbackProvider implements Provider2 {
    @Override
    public Object get() {
        return null;
    }
}
