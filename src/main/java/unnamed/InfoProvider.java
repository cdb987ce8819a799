/*
 * Each get call builds a new PeerHolder around the result of the delegate, cast to
 * ConnectivityInfoBuilderImpl.
 */
package unnamed;

public final class InfoProvider implements Factory2 {
    private final Provider2 delegate;

    public InfoProvider(Provider2 n) {
        delegate = n;
    }

    @Override
    public final PeerHolder get() {
        return new PeerHolder(((ConnectivityInfoBuilderImpl) delegate).get());
    }
}
