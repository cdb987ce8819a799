/*
 * Forwards get to a delegate that must be a CacheRequestProvider; any other Provider2 makes the
 * cast throw ClassCastException.
 */
package unnamed;

public final class CacheRequestProxyProvider implements Factory2 {

    private final Provider2 delegate;

    public CacheRequestProxyProvider(Provider2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final FragmentPeer7 get() {
        return ((CacheRequestProvider) this.delegate).get();
    }
}
