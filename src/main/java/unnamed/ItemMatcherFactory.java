/*
 * Builds a new ItemMatcher on each get, wrapping the CardFilter that the given provider returns.
 */
package unnamed;

public final class ItemMatcherFactory implements Factory2 {
    private final Provider2 provider;

    @Override
    public final ItemMatcher get() {
        CardFilter filter = (CardFilter) this.provider.get();
        return new ItemMatcher(filter);
    }

    public ItemMatcherFactory(Provider2 provider) {
        this.provider = provider;
    }
}
