/*
 * Each get() casts the wrapped provider to Builder, builds a Descriptor and returns a new
 * InviteResult holding it.
 */
package unnamed;

public final class BuildingProvider implements Factory2 {
    private final Provider2 provider;

    @Override
    public final InviteResult get() {
        Builder builder = (Builder) provider;
        Descriptor descriptor = builder.build();
        return new InviteResult(descriptor);
    }

    public BuildingProvider(Provider2 provider) {
        this.provider = provider;
    }
}
