/*
 * Keeps the content URI, description and link URI exactly as constructed and returns them
 * unchanged; a null passed in comes back as null.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

/** Committed content before SDK 25, where no permission is granted and so none is released. */
public final class ContentInfoCompatBase implements ContentInfoImpl {
    private final Uri contentUri;
    private final ClipDescription description;
    private final Uri linkUri;

    public ContentInfoCompatBase(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }

    @Override
    public Uri getContentUri() {
        return contentUri;
    }

    @Override
    public ClipDescription getDescription() {
        return description;
    }

    @Override
    public void releasePermission() {
    }

    @Override
    public Uri getLinkUri() {
        return linkUri;
    }

    /**
     * ContentInfoApi25 returns its wrapped InputContentInfo here, so null lets callers tell that
     * there is no platform object to hand on.
     */
    @Override
    public Object getPlatformInfo() {
        return null;
    }
}
