/*
 * Receives results of the subscription WebFragment starts in onCreateView. Each new string is
 * loaded into the peer's WebView, and an error finishes the hosting activity.
 */
package unnamed;

class WebPeerCallback implements ResultObserver {
    final WebFragmentPeer peer;

    public WebPeerCallback(WebFragmentPeer peer) {
        this.peer = peer;
    }

    @Override // unnamed.ResultObserver
    public final void onError(Throwable error) {
        this.peer.fragment.getActivity().finish();
    }

    @Override // unnamed.ResultObserver
    public final void onNewData(Object obj) {
        String url = (String) obj;
        // Relies on webView having been assigned, which onCreateView does before it subscribes.
        this.peer.webView.loadUrl(url);
    }

    @Override
    public final void onPending() {
    }
}
