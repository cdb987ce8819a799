/*
 * Each get casts the source Provider2's value to Descriptor and returns a newly made
 * ExtensionRegistration; nothing is cached.
 */
package unnamed;

public final class ListProvider implements Factory2 {
    private final Provider2 source;

    @Override
    public final ExtensionRegistration get() {
        Descriptor descriptor = ((Descriptor) source.get());
        return new ExtensionRegistration(descriptor);
    }

    public ListProvider(Provider2 source) {
        this.source = source;
    }

}
