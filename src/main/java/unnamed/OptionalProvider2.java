/*
 * Wraps a provider so that get() returns an Optional2. forValue (mode 0) wraps the delegate
 * provider itself without calling it. forProvider (mode 1) calls the delegate's get() on each
 * request and wraps that result, so mode 1 can yield a different value each time.
 */
package unnamed;

public final class OptionalProvider2 implements Provider2 {
    private final int mode;
    private final Provider2 delegate;

    private OptionalProvider2(Provider2 delegate, int mode) {
        this.mode = mode;
        // getClass() makes a null delegate fail here with NullPointerException instead of at first
        // use.
        delegate.getClass();
        this.delegate = delegate;
    }

    private OptionalProvider2(Provider2 delegate, int mode, byte[] marker) {
        this.mode = mode;
        delegate.getClass();
        this.delegate = delegate;
    }

    public static Provider2 forValue(Provider2 delegate) {
        return new OptionalProvider2(delegate, 0);
    }

    public static Provider2 forProvider(Provider2 delegate) {
        return new OptionalProvider2(delegate, 1, null);
    }

    public final Optional2 getOptionalValue() {
        switch (mode) {
            default:
                return Optional2.of(delegate.get());
            case 0:
                return Optional2.of(delegate);
        }
    }

    @Override
    public final Object get() {
        // Both branches return getOptionalValue(), so the mode only matters inside that method.
        switch (mode) {
            default:
                return getOptionalValue();
            case 0:
                return getOptionalValue();
        }
    }
}
