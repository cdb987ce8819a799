/*
 * Passes get through to a delegate that must be a ListRequestProvider, or the cast throws
 * ClassCastException.
 */
package unnamed;

public final class ListRequestProxyProvider implements Factory2 {

    private final Provider2 delegate;

    public ListRequestProxyProvider(Provider2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final AppContextHelper get() {
        return ((ListRequestProvider) this.delegate).get();
    }
}
