package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/** Committed content on SDK 25 and later, held by the platform's InputContentInfo. */
public final class ContentInfoApi25 implements ContentInfoImpl {
    private final InputContentInfo info;

    public ContentInfoApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }

    /** The content as the keyboard handed it over, with the read grant that it carries. */
    public ContentInfoApi25(InputContentInfo info) {
        this.info = info;
    }

    @Override
    public Uri getContentUri() {
        return info.getContentUri();
    }

    @Override
    public ClipDescription getDescription() {
        return info.getDescription();
    }

    @Override
    public void releasePermission() {
        info.releasePermission();
    }

    @Override
    public Uri getLinkUri() {
        return info.getLinkUri();
    }

    @Override
    public Object getPlatformInfo() {
        return info;
    }
}
