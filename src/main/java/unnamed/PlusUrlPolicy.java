package unnamed;

import android.net.Uri;

/**
 * Fixed host and https base URL; the URI match is delegated to StatsProtoUtil.
 */
public final class PlusUrlPolicy implements UrlPolicy {
    @Override
    public final boolean matches(Uri virtualUri) {
        return StatsProtoUtil.isGooglePlusUri(virtualUri);
    }

    @Override
    public final String getHost() {
        return "plus.google.com";
    }

    @Override
    public final String getBaseUrl() {
        return "https://plus.google.com";
    }
}
