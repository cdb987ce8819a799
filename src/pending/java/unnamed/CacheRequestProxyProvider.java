package unnamed;

public final class CacheRequestProxyProvider implements qia {

    private final qxh delegate;

    public CacheRequestProxyProvider(qxh delegate) {
        this.delegate = delegate;
    }

    @Override
    public final FragmentPeer7 b() {
        return ((CacheRequestProvider) this.delegate).b();
    }
}
