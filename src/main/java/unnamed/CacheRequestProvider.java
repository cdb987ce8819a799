/*
 * Builds a new FragmentPeer7 on each get call from the Descriptor that the wrapped Provider2
 * returns; any other result type throws ClassCastException.
 */
package unnamed;

public final class CacheRequestProvider implements Factory2 {

    private final Provider2 descriptor;

    public CacheRequestProvider(Provider2 descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public final FragmentPeer7 get() {
        Descriptor extension = ((Descriptor) this.descriptor.get());
        return new FragmentPeer7(extension);
    }
}
