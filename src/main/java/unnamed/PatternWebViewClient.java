package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;

/**
 * Keeps a web view on trusted pages: a link to a page that the first matcher trusts opens in the
 * view, any other link opens in the browser; a resource that the second matcher does not trust is
 * not loaded.
 */
public final class PatternWebViewClient extends WebViewClient {
    private final UrlPatternMatcher pageMatcher;
    private final UrlPatternMatcher resourceMatcher;

    public PatternWebViewClient(UrlPatternMatcher pageMatcher, UrlPatternMatcher resourceMatcher) {
        this.pageMatcher = pageMatcher;
        this.resourceMatcher = resourceMatcher;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        if (pageMatcher.matches(url)) {
            return false;
        }
        try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // No browser: the link is not followed.
        }
        return true;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        if (url.startsWith("about:") || url.startsWith("data:") || resourceMatcher.matches(url)) {
            return null;
        }
        return new WebResourceResponse("text/plain", "UTF-8", new ByteArrayInputStream(new byte[0]));
    }
}
