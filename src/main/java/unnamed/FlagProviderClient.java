package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Reads flag values that a device's flag provider serves, one content uri per config package: a
 * row of (key, value) for each flag. Where no provider answers, every flag reads as unset.
 */
public final class FlagProviderClient {
    /** The authority of the device's flag provider. */
    public static final String AUTHORITY = "com.google.android.gms.phenotype";

    private final ContentResolver resolver;

    private FlagProviderClient(ContentResolver resolver) {
        this.resolver = resolver;
    }

    /** The client of this process: present only where a provider serves the authority. */
    public static Optional2 create(Context context) {
        if (context.getPackageManager().resolveContentProvider(AUTHORITY, 0) == null) {
            return Optional2.absent();
        }
        return Optional2.of(new FlagProviderClient(context.getContentResolver()));
    }

    public static Uri uriFor(String packageName) {
        return new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(AUTHORITY)
                .appendPath(packageName).build();
    }

    /** The value of the flag, or null when the provider has none. */
    public String query(Uri uri, String key) {
        Cursor cursor = resolver.query(uri, null, null, new String[] {key}, null);
        if (cursor == null) {
            return null;
        }
        try {
            while (cursor.moveToNext()) {
                if (key.equals(cursor.getString(0))) {
                    return cursor.getString(1);
                }
            }
            return null;
        } finally {
            cursor.close();
        }
    }
}
