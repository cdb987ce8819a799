/*
 * Each get call casts source to Builder, builds a Descriptor and wraps it in a new
 * ExtensionHandle; a source that is not a Builder throws ClassCastException.
 */
package unnamed;

public final class ImaProvider implements Factory2 {

    @Override
    public final ExtensionHandle get() {
        Descriptor descriptor = ((Builder) source).build();
        return new ExtensionHandle(descriptor);
    }

    public ImaProvider(Provider2 source) {
        this.source = source;
    }

    private final Provider2 source;
}
