/*
 * Forwards get to its delegate, which must be a CallableAdapter, or the cast throws
 * ClassCastException.
 */
package unnamed;

public final class DelegatingCallableAdapter implements Factory2 {
    private final Provider2 delegate;

    public DelegatingCallableAdapter(Provider2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final DescriptorEntry get() {
        return ((CallableAdapter) delegate).get();
    }
}
