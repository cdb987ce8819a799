/*
 * Delegates get() to its provider, which must be a CardFactory2 or the cast throws
 * ClassCastException; each call yields a new CardPeer.
 */
package unnamed;

public final class CardFactoryWrapper implements Factory2 {
    private final Provider2 provider;

    @Override
    public final CardPeer get() {
        return ((CardFactory2) this.provider).get();
    }

    public CardFactoryWrapper(Provider2 provider2) {
        this.provider = provider2;
    }
}
