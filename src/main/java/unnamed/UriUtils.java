package unnamed;

import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

/** Variants of media uris. */
public final class UriUtils {
    private UriUtils() {
    }

    /**
     * The uri that reads a media item unredacted, location data included; the platform has that
     * variant from Android 10 on, before which every read is unredacted.
     */
    public static Uri withRequireOriginal(Uri uri) {
        if (Build.VERSION.SDK_INT >= 29 && "media".equals(uri.getAuthority())) {
            return MediaStore.setRequireOriginal(uri);
        }
        return uri;
    }
}
