/*
 * Creates a new AppContextHelper on every get from the Descriptor the wrapped Provider2 returns;
 * other result types throw ClassCastException.
 */
package unnamed;

public final class ResultRequestProvider implements Factory2 {

    private final Provider2 delegate;

    public ResultRequestProvider(Provider2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final AppContextHelper get() {
        Descriptor extension = ((Descriptor) this.delegate.get());
        return new AppContextHelper(extension);
    }
}
