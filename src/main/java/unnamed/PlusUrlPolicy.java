package unnamed;

import android.net.Uri;

/**
 * The site of the app's web pages: the server that a setting names (ClientFactory.getBaseUrl, by
 * default the server stand-in on this machine) gives the host and base URL; the URI match is
 * delegated to StatsProtoUtil.
 */
public final class PlusUrlPolicy implements UrlPolicy {
    @Override
    public final boolean matches(Uri virtualUri) {
        return StatsProtoUtil.isGooglePlusUri(virtualUri);
    }

    @Override
    public final String getHost() {
        return Uri.parse(ClientFactory.getBaseUrl()).getHost();
    }

    @Override
    public final String getBaseUrl() {
        // Without the trailing '/', as the callers append paths that start with one.
        String base = ClientFactory.getBaseUrl();
        return base.substring(0, base.length() - 1);
    }
}
