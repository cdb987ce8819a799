package unnamed;

/** The component graph's provider of the ProfileOptions: hands on what its bound provider gives. */
public final class ProfileFragmentArgumentsProvider implements Factory2 {
    private final Provider2 provider;

    public ProfileFragmentArgumentsProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final ProfileOptions get() {
        return (ProfileOptions) provider.get();
    }
}
