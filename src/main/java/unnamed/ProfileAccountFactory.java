package unnamed;

/** Hands on the ProfileData that the component binds. */
public final class ProfileAccountFactory implements Factory2 {
    private final Provider2 provider;

    public ProfileAccountFactory(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final ProfileData get() {
        return (ProfileData) provider.get();
    }
}
