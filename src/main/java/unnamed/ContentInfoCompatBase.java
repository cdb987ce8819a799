package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

/** Committed content before SDK 25, where no permission is granted and so none is released. */
public final class ContentInfoCompatBase implements ContentInfoImpl {
    private final Uri contentUri;
    private final ClipDescription description;

    public ContentInfoCompatBase(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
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
}
