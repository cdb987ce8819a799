/*
 * Forwards get() to a provider that must be a ModelFactory, so each call returns a newly built
 * AccessibilityActionPeer.
 */
package unnamed;

public final class ModelFactoryWrapper implements Factory2 {
    private final Provider2 provider;

    @Override
    public final AccessibilityActionPeer get() {
        return ((ModelFactory) provider).get();
    }

    public ModelFactoryWrapper(Provider2 provider2) {
        this.provider = provider2;
    }
}
