/*
 * Builds a new CardSpanMatcher on each get, wrapping the CardFilter that the given provider
 * returns.
 */
package unnamed;

public final class CardSpanMatcherFactory implements Factory2 {
    private final Provider2 provider;

    @Override
    public final CardSpanMatcher get() {
        CardFilter filter = (CardFilter) this.provider.get();
        return new CardSpanMatcher(filter);
    }

    public CardSpanMatcherFactory(Provider2 provider) {
        this.provider = provider;
    }
}
