package unnamed;

public final class ResultRequestProxyProvider implements qia {

    private final qxh delegate;

    public ResultRequestProxyProvider(qxh delegate) {
        this.delegate = delegate;
    }

    @Override
    public final FragmentPeer8 b() {
        return ((ResultRequestProvider) this.delegate).b();
    }
}
