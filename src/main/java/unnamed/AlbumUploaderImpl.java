package unnamed;

import android.content.Context;

/** The album uploader of the app's context, bound by UploadModule. */
public final class AlbumUploaderImpl implements AlbumUploader {
    public AlbumUploaderImpl(Context context) {
    }
}
