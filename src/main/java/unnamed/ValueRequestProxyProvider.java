/*
 * Passes get through to a delegate that must be a ValueRequestProvider, or the cast throws
 * ClassCastException.
 */
package unnamed;

public final class ValueRequestProxyProvider implements Factory2 {

    private final Provider2 delegate;

    public ValueRequestProxyProvider(Provider2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ExtensionHandle get() {
        return ((ValueRequestProvider) this.delegate).get();
    }
}
