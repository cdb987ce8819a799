package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * Drives the peer's progress bar from WebView load progress: it shows the bar while loading, sets
 * its value and hides it when the load completes.
 */
final class ProgressChromeClient extends WebChromeClient {
	final WebViewFragmentPeer peer;

	@Override
	public final void onProgressChanged(WebView webView, int progress) {
		// The bar shows again for each new load below 100.
		if (progress < 100 && this.peer.progressBar.getVisibility() == View.GONE) {
			ProgressBar shownBar = this.peer.progressBar;
			shownBar.setVisibility(View.VISIBLE);
		}

		ProgressBar progressBar = this.peer.progressBar;
		progressBar.setProgress(progress);
		// The value is set before hiding, so a hidden bar holds 100 until the next load restarts
		// it.
		if (progress == 100) {
			ProgressBar hiddenBar = this.peer.progressBar;
			hiddenBar.setVisibility(View.GONE);
		}
	}

	public ProgressChromeClient(WebViewFragmentPeer peer) {
		this.peer = peer;
	}
}
