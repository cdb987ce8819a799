/*
 * Web view client that decides which URLs leave the web view. The shouldOverrideUrlLoading pair
 * intercepts URLs under the fixed site prefix unless one of PLUS_URL_PATTERNS matches. The
 * shouldOverrideUrlLoading2 pair intercepts every network URL. One fixed URL goes straight to the
 * peer's openUri. Every other intercepted URL runs as a UriTask on the peer's executor, and its
 * result reaches the peer's uriCallback.
 */
package unnamed;

import android.net.Uri;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;

import java.util.regex.Pattern;

public final class PlusWebViewClient extends WebViewClientBase {
    public final WebFragmentPeer peer;

    public PlusWebViewClient(WebFragmentPeer webPeer) {
        this(webPeer, new UrlPatternMatcher(webPeer.eventHandler));
    }

    // Both callbacks share the one delegate.
    private PlusWebViewClient(WebFragmentPeer webPeer, UrlPatternMatcher delegate) {
        // One UrlPatternMatcher, built from the peer's pattern list, serves as both delegates.
        super(delegate, delegate);
        this.peer = webPeer;
    }

    private final void openExternal(Uri uri) {

        WebFragmentPeer peer = this.peer;

        // The loader ties the task's future, keyed by the URI string, to uriCallback. On success,
        // uriCallback opens the delivered string through openUri.
        ListenableFuture submit = peer.executor.submit(TraceWrappers.wrapCallable(new UriTask(this, uri, 1)));
        peer.loader.listen(FutureKeys.forFuture(submit), FutureKeys.forParam(uri.toString()), peer.uriCallback);
    }

    private final boolean handleNetworkUrl(String urlStr) {
        if (URLUtil.isNetworkUrl(urlStr)) {
            if (urlStr.toString().equals("https://blog.google/technology/safety-security/expediting-changes-google-plus/")) {
                this.peer.openUri(Uri.parse(urlStr));
            } else {
                openExternal(Uri.parse(urlStr));
            }
            // Returns true for any network URL, fixed or not. Returns false for anything else,
            // which is left to the web view.
            return true;
        }
        return false;
    }

    private final boolean handlePlusUrl(String urlStr) {
        if (Pattern.matches("https://plus.google.com/.*", urlStr)) {

            String[] urls = WebFragmentPeer.PLUS_URL_PATTERNS;
            int i = 0;
            do {
                // The bound 6 is the length of PLUS_URL_PATTERNS. Example: a path of /u/0 matches
                // the third pattern, so the loop breaks and returns false to keep it in the view.
                // A path of /about matches no pattern and is opened externally.
                if (i >= 6) {
                    openExternal(Uri.parse(urlStr));
                    return true;
                } else if (Pattern.matches(urls[i], urlStr)) {
                    break;
                }
                i = i + 1;
            } while (true);
        }
        return false;
    }

    @Override // unnamed.WebViewClientBase
    public final boolean shouldOverrideUrlLoading(WebResourceRequest r) {
        return handlePlusUrl(r.getUrl().toString());
    }

    @Override // unnamed.WebViewClientBase
    public final boolean shouldOverrideUrlLoading(String urlStr) {
        return handlePlusUrl(urlStr);
    }

    @Override // unnamed.WebViewClientBase
    public final boolean shouldOverrideUrlLoading2(WebResourceRequest r) {
        return handleNetworkUrl(r.getUrl().toString());
    }

    @Override // unnamed.WebViewClientBase
    public final boolean shouldOverrideUrlLoading2(String urlStr) {
        return handleNetworkUrl(urlStr);
    }
}
