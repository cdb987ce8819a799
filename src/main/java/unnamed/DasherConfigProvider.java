package unnamed;

/** Hands on the account whose domain (dasher) settings the component reads. */
public final class DasherConfigProvider implements Factory2 {
    private final Provider2 provider;

    public DasherConfigProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final ProfileData get() {
        return (ProfileData) provider.get();
    }
}
