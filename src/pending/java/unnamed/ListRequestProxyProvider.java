package unnamed;

public final class ListRequestProxyProvider implements qia {

    private final qxh delegate;

    public ListRequestProxyProvider(qxh delegate) {
        this.delegate = delegate;
    }

    @Override
    public final FragmentPeer8 b() {
        return ((ListRequestProvider) this.delegate).b();
    }
}
