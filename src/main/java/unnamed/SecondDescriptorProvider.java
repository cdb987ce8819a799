/*
 * Each get call casts the provider's value to Descriptor and wraps it in a new CreateSquarePeer.
 */
package unnamed;

public final class SecondDescriptorProvider implements Factory2 {
    private final Provider2 provider;

    @Override
    public final CreateSquarePeer get() {
        return new CreateSquarePeer(((Descriptor) provider.get()));
    }

    public SecondDescriptorProvider(final Provider2 provider) {
        this.provider = provider;
    }
}
