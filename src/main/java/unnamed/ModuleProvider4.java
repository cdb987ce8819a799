/*
 * Produces a new ExtensionBinding per get call, wrapping the source's value after casting it to
 * Descriptor.
 */
package unnamed;

public final class ModuleProvider4 implements Factory2 {
    private final Provider2 source;

    @Override
    public final ExtensionBinding get() {
        Descriptor descriptor = ((Descriptor) source.get());
        return new ExtensionBinding(descriptor);
    }

    public ModuleProvider4(Provider2 source) {
        this.source = source;
    }

}
