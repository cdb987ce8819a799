package unnamed;

public final class ValueRequestProvider implements qia {

    private final qxh descriptor;

    public ValueRequestProvider(qxh descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public final FragmentPeer7 b() {
        Descriptor extension = ((ExtensionProvider) this.descriptor).b();
        return new FragmentPeer7(extension);
    }
}
