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
}
