package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;

/**
 * A web view client that sorts links by the page matcher: a link to a trusted page goes to
 * {@code shouldOverrideUrlLoading}, any other link to {@code shouldOverrideUrlLoading2}; a
 * resource that the resource matcher does not trust is not loaded.
 */
public abstract class WebViewClientBase extends WebViewClient {
    private final UrlPatternMatcher pageMatcher;
    private final UrlPatternMatcher resourceMatcher;

    protected WebViewClientBase(UrlPatternMatcher pageMatcher, UrlPatternMatcher resourceMatcher) {
        this.pageMatcher = pageMatcher;
        this.resourceMatcher = resourceMatcher;
    }

    public abstract boolean shouldOverrideUrlLoading(WebResourceRequest request);

    public abstract boolean shouldOverrideUrlLoading(String url);

    public abstract boolean shouldOverrideUrlLoading2(WebResourceRequest request);

    public abstract boolean shouldOverrideUrlLoading2(String url);

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return pageMatcher.matches(request.getUrl().toString())
            ? shouldOverrideUrlLoading(request) : shouldOverrideUrlLoading2(request);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        return pageMatcher.matches(url) ? shouldOverrideUrlLoading(url) : shouldOverrideUrlLoading2(url);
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
