package unnamed;

import android.content.Context;

/**
 * Names a file of the app's own files directory for a data store: FileKey.forContext gives the
 * builder, which takes a directory and a file name and builds the file's "file:" uri.
 */
public final class FileKey {
    private FileKey() {
    }

    public static FileKeyBuilder forContext(Context context) {
        return new FileKeyBuilder(context);
    }
}
