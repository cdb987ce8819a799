package unnamed;

/** Holds the object that a provider gives, taken once when the holder is made. */
public final class ProviderHolder implements Provider2 {
    public final Object instance;

    public ProviderHolder(Provider2 provider) {
        this.instance = provider.get();
    }

    @Override
    public final Object get() {
        return instance;
    }
}
