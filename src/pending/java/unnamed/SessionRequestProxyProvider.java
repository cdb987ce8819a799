package unnamed;

public final class SessionRequestProxyProvider implements qia {

    private final qxh delegate;

    public SessionRequestProxyProvider(qxh delegate) {
        this.delegate = delegate;
    }

    @Override
    public final FragmentPeer8 b() {
        return ((SessionRequestProvider) this.delegate).b();
    }
}
