package unnamed;

public final class SessionRequestProvider implements qia {

    private final qxh descriptor;

    public SessionRequestProvider(qxh descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public final FragmentPeer8 b() {
        Descriptor extension = ((ExtensionProvider) this.descriptor).b();
        return new FragmentPeer8(extension);
    }
}
