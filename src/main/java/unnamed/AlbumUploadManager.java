package unnamed;

import android.content.Context;

/** Manages the album uploads of the app's context, bound by UploadModule. */
public final class AlbumUploadManager {
    public AlbumUploadManager(Context context) {
    }
}
