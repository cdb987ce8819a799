/*
 * Opens the string delivered as the success value through the peer's openUri. Failure and pending
 * results do nothing, and the first argument is only cast.
 */
package unnamed;

import android.net.Uri;

class UriCallback implements MixinFutureCallback {
    final WebFragmentPeer peer;

    public UriCallback(WebFragmentPeer peer) {
        this.peer = peer;
    }

    @Override // unnamed.FutureCallback
    public final void onFailure(Object obj, Throwable error) {
        String str = (String) obj;
    }

    @Override // unnamed.FutureCallback
    public final void onPending(Object obj) {
        String str = (String) obj;
    }

    @Override // unnamed.FutureCallback
    public final void onSuccess(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        this.peer.openUri(Uri.parse(str2));
    }
}
