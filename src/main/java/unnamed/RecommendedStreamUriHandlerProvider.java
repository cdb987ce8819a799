/*
 * Factory that fetches a FragmentPeer from its provider on each get and wraps it in a new link
 * handler. The handler stores its results on that peer.
 */
package unnamed;

public final class RecommendedStreamUriHandlerProvider implements Factory2 {
    private final Provider2 component;

    public RecommendedStreamUriHandlerProvider(Provider2 provider2) {
        this.component = provider2;
    }

    @Override
    public final RecommendedStreamUriHandler get() {
        FragmentPeer fragmentPeer = ((PeerProvider2) component).get();
        return new RecommendedStreamUriHandler(fragmentPeer);
    }
}
