/*
 * Forwards get to the provider, which must be a BaseRequestFactory at runtime or the cast throws
 * ClassCastException.
 */
package unnamed;

public final class BaseRequestWrapper implements Factory2 {
    private final Provider2 provider;

    public BaseRequestWrapper(Provider2 provider2) {
        this.provider = provider2;
    }

    @Override
    public AccessibilityActionPeer get() {
        return ((BaseRequestFactory) this.provider).get();
    }
}
