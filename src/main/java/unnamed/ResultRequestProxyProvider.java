/*
 * Passes get through to a delegate that must be a ResultRequestProvider, or the cast throws
 * ClassCastException.
 */
package unnamed;

public final class ResultRequestProxyProvider implements Factory2 {

    private final Provider2 delegate;

    public ResultRequestProxyProvider(Provider2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final AppContextHelper get() {
        return ((ResultRequestProvider) this.delegate).get();
    }
}
