package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * The app's folders for account files, picked by a CacheKey's tag: tag 2 is the cache folder, any
 * other tag the folder of kept files.
 */
public final class AccountFileStore {
    private final Context context;

    public AccountFileStore(Context context) {
        this.context = context;
    }

    public final File getDirectory(CacheKey key) {
        return key.tag == 2 ? context.getCacheDir() : context.getFilesDir();
    }

    public final File getFile(CacheKey key, String name) {
        return new File(getDirectory(key), name);
    }

    /** The "file:" uri of the file with that name in the key's folder. */
    public final Uri createUri(CacheKey key, String name) {
        return Uri.fromFile(getFile(key, name));
    }
}
