/*
 * Passes get through to a delegate that must be a SessionRequestProvider, or the cast throws
 * ClassCastException.
 */
package unnamed;

public final class SessionRequestProxyProvider implements Factory2 {

    private final Provider2 delegate;

    public SessionRequestProxyProvider(Provider2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final AppContextHelper get() {
        return ((SessionRequestProvider) this.delegate).get();
    }
}
