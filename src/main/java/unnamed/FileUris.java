package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/** Content uris for files that a provider of this app shares with other apps. */
public final class FileUris {
    private FileUris() {
    }

    /** content://authority/name-of-the-file's-folder/name-of-the-file. */
    public static Uri getUriForFile(Context context, String authority, File file) {
        File folder = file.getParentFile();
        return new Uri.Builder()
                .scheme("content")
                .authority(authority)
                .appendPath(folder == null ? "root" : folder.getName())
                .appendPath(file.getName())
                .build();
    }
}
