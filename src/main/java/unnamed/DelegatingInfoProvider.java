/*
 * Forwards get to the wrapped provider by casting it to InfoProvider, throwing ClassCastException
 * if it is anything else.
 */
package unnamed;

public final class DelegatingInfoProvider implements Factory2 {
    private final Provider2 delegate;

    public DelegatingInfoProvider(Provider2 n) {
        delegate = n;
    }

    @Override
    public final PeerHolder get() {
        return ((InfoProvider) delegate).get();
    }
}
