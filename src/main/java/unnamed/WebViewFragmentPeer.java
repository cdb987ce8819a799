/*
 * Holds one WebViewFragment's injected collaborators, its argument values and the views that
 * onCreateView fills in later. The constructor copies the argument's name (the URL) into the
 * fetcher's cachedUrl and keeps its description as url. It also snapshots TrustedUrls into an
 * immutable list.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.ProgressBar;

public final class WebViewFragmentPeer {
	public final WebViewFragment fragment;
	public final LoginUrlFetcher config;
	public final DataSubscriber dataSource;
	public final String url;
	public final ImmutableList urlPatterns;
	public final ResultObserver callback;
	public Toolbar toolbar;
	public ProgressBar progressBar;
	public WebView webView;

	public WebViewFragmentPeer(SettingsMessage config, WebViewFragment fragment,
			LoginUrlFetcher settings, DataSubscriber metrics) {
		// The callback receives this before the other fields are set. It reads them only when
		// results arrive later.
		this.callback = new WebViewCallback(this);
		this.fragment = fragment;
		this.config = settings;
		settings.cachedUrl = config.name;
		this.dataSource = metrics;
		this.url = config.description;
		ImmutableListBuilder builder = new ImmutableListBuilder();
		builder.addAll(TrustedUrls.URL_PATTERNS);
		urlPatterns = builder.build();
	}
}
