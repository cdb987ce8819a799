/*
 * On each get, casts the Provider2's value to Descriptor and wraps it in a fresh ExtensionBinding.
 */
package unnamed;

public final class DataProvider implements Factory2 {
    private final Provider2 source;

    @Override
    public final ExtensionBinding get() {
        Descriptor descriptor = ((Descriptor) source.get());
        return new ExtensionBinding(descriptor);
    }

    public DataProvider(Provider2 source) {
        this.source = source;
    }

}
