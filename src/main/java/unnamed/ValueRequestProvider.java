/*
 * Creates a new ExtensionHandle on every get from the Descriptor the wrapped Provider2 returns;
 * other result types throw ClassCastException.
 */
package unnamed;

public final class ValueRequestProvider implements Factory2 {

    private final Provider2 descriptor;

    public ValueRequestProvider(Provider2 descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public final ExtensionHandle get() {
        Descriptor extension = ((Descriptor) this.descriptor.get());
        return new ExtensionHandle(extension);
    }
}
