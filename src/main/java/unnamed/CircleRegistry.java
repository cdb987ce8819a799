package unnamed;

import android.net.Uri;

/** Tells local image urls (content, file or resource uris) from those fetched over the network. */
public final class CircleRegistry {
    private CircleRegistry() {
    }

    public static boolean isLocalUrl(String url) {
        String scheme = Uri.parse(url).getScheme();
        return "content".equals(scheme) || "file".equals(scheme) || "android.resource".equals(scheme);
    }
}
