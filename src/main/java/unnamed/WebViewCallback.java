package unnamed;

import android.app.Activity;
import android.webkit.WebView;

/**
 * Observer for the fetched URL. New data is cast to a String and loaded into the peer's WebView.
 * An error finishes the hosting activity, and pending does nothing.
 */
class WebViewCallback implements ResultObserver {
	final WebViewFragmentPeer peer;

	@Override
	public final void onPending() {
	}

	@Override
	public final void onError(Throwable error) {
		WebViewFragment fragment = this.peer.fragment;
		Activity activity = fragment.getActivity();
		activity.finish();
	}

	@Override
	public final void onNewData(Object result) {
		String url = (String) result;
		WebView webView = this.peer.webView;
		webView.loadUrl(url);
	}

	public WebViewCallback(WebViewFragmentPeer peer) {
		this.peer = peer;
	}
}
