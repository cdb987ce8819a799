package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Content that a keyboard commits into a text field: its URI, its description, and the read
 * permission that the receiver holds on it until released.
 */
public interface ContentInfoImpl {
    Uri getContentUri();

    ClipDescription getDescription();

    void releasePermission();

    /** The link that the content came with, or null. */
    Uri getLinkUri();

    /** The platform's InputContentInfo behind it (SDK 25 and later), else null. */
    Object getPlatformInfo();
}
