package unnamed;

public final class ValueRequestProxyProvider implements qia {

    private final qxh delegate;

    public ValueRequestProxyProvider(qxh delegate) {
        this.delegate = delegate;
    }

    @Override
    public final FragmentPeer7 b() {
        return ((ValueRequestProvider) this.delegate).b();
    }
}
