package unnamed;

public final class ResultRequestProvider implements qia {

    private final qxh delegate;

    public ResultRequestProvider(qxh delegate) {
        this.delegate = delegate;
    }

    @Override
    public final FragmentPeer8 b() {
        Descriptor extension = ((ExtensionProvider) this.delegate).b();
        return new FragmentPeer8(extension);
    }
}
