package unnamed;

import android.net.Uri;

/** The link that a share shows a preview of: its url and the image shown with it. */
public final class SharedLinkPreview {
    public final String url;
    public final String imageUrl;

    public SharedLinkPreview(String url, String imageUrl) {
        this.url = url;
        this.imageUrl = imageUrl;
    }

    /** The url that opens the calling app at its deep link; null without a deep link id. */
    public String getDeepLinkUrl(String deepLinkId) {
        if (url == null || deepLinkId == null) {
            return null;
        }
        return Uri.parse(url).buildUpon().appendQueryParameter("deep_link_id", deepLinkId).build().toString();
    }
}
