/*
 * Builds a new CardPeer on every get(), from the object its provider returns cast to
 * ReviewListener.
 */
package unnamed;

public final class CardFactory2 implements Factory2 {
    private final Provider2 provider;

    @Override
    public final CardPeer get() {
        ReviewListener owner = (ReviewListener) provider.get();
        return new CardPeer(owner);
    }

    public CardFactory2(Provider2 provider2) {
        this.provider = provider2;
    }
}
