package unnamed;

/** Where a Holder message comes from: TaskRunner kind 5 has provider make it ahead of its use. */
public final class HolderSource {
    public final Provider2 provider;

    public HolderSource(Provider2 provider) {
        this.provider = provider;
    }
}
