package unnamed;

/** The component graph's provider of the MutationCommitter: hands on what its bound provider gives. */
public final class MutationCommitterProvider implements Factory2 {
    private final Provider2 provider;

    public MutationCommitterProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final MutationCommitter get() {
        return (MutationCommitter) provider.get();
    }
}
