/*
 * Creates a new AppContextHelper on every get from the Descriptor the wrapped Provider2 returns;
 * other result types throw ClassCastException.
 */
package unnamed;

public final class SessionRequestProvider implements Factory2 {

    private final Provider2 descriptor;

    public SessionRequestProvider(Provider2 descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public final AppContextHelper get() {
        Descriptor extension = ((Descriptor) this.descriptor.get());
        return new AppContextHelper(extension);
    }
}
