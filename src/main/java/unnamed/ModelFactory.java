/*
 * Builds a new AccessibilityActionPeer on every get(), passing the provider's value cast to
 * Descriptor; a value of another type throws ClassCastException.
 */
package unnamed;

public final class ModelFactory implements Factory2 {
    private final Provider2 provider;

    @Override
    public final AccessibilityActionPeer get() {
        Descriptor descriptor = ((Descriptor) provider.get());
        return new AccessibilityActionPeer(descriptor);
    }

    public ModelFactory(Provider2 provider2) {
        this.provider = provider2;
    }
}
