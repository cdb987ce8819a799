package unnamed;

public final class CacheRequestProvider implements qia {

    private final qxh descriptor;

    public CacheRequestProvider(qxh descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public final FragmentPeer7 b() {
        Descriptor extension = ((ExtensionProvider) this.descriptor).b();
        return new FragmentPeer7(extension);
    }
}
