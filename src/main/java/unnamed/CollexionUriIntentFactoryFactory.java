/*
 * Supplies a new CollexionUriIntentFactory on every get(), built from a FragmentPeer that the held
 * provider produces; that provider must be a FragmentPeer6Factory or the cast fails.
 */
package unnamed;

public final class CollexionUriIntentFactoryFactory implements Factory2 {
    private final Provider2 componentHolder;

    @Override
    public final CollexionUriIntentFactory get() {
        FragmentPeer fragmentPeer = ((FragmentPeer6Factory) this.componentHolder).get();
        return new CollexionUriIntentFactory(fragmentPeer, 2);
    }

    public CollexionUriIntentFactoryFactory(Provider2 componentHolder1) {
        this.componentHolder = componentHolder1;
    }
}
