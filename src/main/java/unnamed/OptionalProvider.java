package unnamed;

import j$.util.Optional;

public final class OptionalProvider implements Provider2 {
    private final Provider2 delegate;

    public OptionalProvider(Provider2 delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final Optional get() {
        Object value = ((FragmentProvider) this.delegate).instance;
        return Optional.of(value);
    }

    /** The same value as {@link #get}, as the Optional2 that the factories take their default from. */
    public final Optional2 getOptional() {
        return Optional2.of(((FragmentProvider) this.delegate).instance);
    }
}
