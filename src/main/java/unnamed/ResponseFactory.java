/*
 * Each get call casts the provider's current value to Descriptor and wraps it in a new
 * AccessibilityActionPeer; any other type throws ClassCastException.
 */
package unnamed;

public final class ResponseFactory implements Factory2 {
    private final Provider2 provider;

    public ResponseFactory(Provider2 provider2) {
        this.provider = provider2;
    }

    @Override
    public AccessibilityActionPeer get() {
        return new AccessibilityActionPeer(((Descriptor) this.provider.get()));
    }
}
