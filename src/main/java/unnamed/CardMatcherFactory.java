/*
 * Builds a new CardMatcher on each get, wrapping the CardFilter that the given provider returns.
 */
package unnamed;

public final class CardMatcherFactory implements Factory2 {
    private final Provider2 provider;

    @Override
    public final CardMatcher get() {
        CardFilter filter = (CardFilter) this.provider.get();
        return new CardMatcher(filter);
    }

    public CardMatcherFactory(Provider2 provider) {
        this.provider = provider;
    }
}
