/*
 * Forwards get to the provider, which must be a ResponseFactory at runtime or the cast throws
 * ClassCastException.
 */
package unnamed;

public final class ResponseWrapper implements Factory2 {
    private final Provider2 provider;

    public ResponseWrapper(Provider2 provider2) {
        this.provider = provider2;
    }

    @Override
    public AccessibilityActionPeer get() {
        return ((ResponseFactory) this.provider).get();
    }
}
