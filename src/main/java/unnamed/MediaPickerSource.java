/*
 * Supplies media-picker cards as a MediaSource. fetchCards hands a MediaPickerCallable to the
 * executor, and that callable reads this object's config, context, permission checker and
 * photosphere cache while it queries the media store. SORT_ORDER and PROJECTION are built once at
 * class load from date-conversion SQL and fixed column lists. config must be set before
 * fetchCards. fetchCards dereferences config at once, so a missing config throws on the caller's
 * thread rather than inside the background task.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class MediaPickerSource implements MediaSource {
    public static final String SORT_ORDER;
    private static final String DATE_ADDED_COLUMN = MediaHelper.buildDateConversionSql("date_added");
    private static final String DATE_MODIFIED_COLUMN = MediaHelper.buildDateConversionSql("date_modified");
    private static final String[] BASE_PROJECTION = {"", "media_type", "mime_type", "title", "date_added", "date_modified"};
    private static final String[] SIZE_PROJECTION = {"width", "height"};
    /**
     * Six base columns followed by width and height. The callable reads width and height by name
     * for its minimum-size checks, so both must stay in the projection.
     */
    public static final String[] PROJECTION = buildProjection().toArray(new String[0]);
    public MediaPickerConfig config;
    public final Context context;
    public final PhotosphereCache photosphereCache;
    private final ListeningExecutor executor;
    /**
     * Chosen once per instance by SDK level: LegacyPermissionChecker below API 23,
     * ApiPermissionChecker from 23 on.
     */
    public final PermissionChecker permissionChecker = Build.VERSION.SDK_INT < 23 ? new LegacyPermissionChecker() : new ApiPermissionChecker(5);

    public MediaPickerSource(PhotosphereCache photosphereCache, Context context, ListeningExecutor executor) {
        this.photosphereCache = photosphereCache;
        this.context = context;
        this.executor = executor;
    }

    static {
        Locale locale = Locale.US;
        String valueOf = MediaPickerSource.DATE_ADDED_COLUMN;
        String valueOf2 = MediaPickerSource.DATE_MODIFIED_COLUMN;
        // The sort key is the larger of each row's two converted dates. The callable appends DESC,
        // so the newest rows come first.
        SORT_ORDER = String.format(locale, "case when %1$s > %2$s then %1$s else %2$s end", valueOf, valueOf2);
    }

    private static List<String> buildProjection() {
        List<String> projection = new ArrayList<>();
        Collections.addAll(projection, BASE_PROJECTION);
        Collections.addAll(projection, SIZE_PROJECTION);
        return projection;
    }

    @Override
    public final ListenableFuture fetchCards(String str, List list) {
        this.config.getClass();
        return this.executor.submit(TraceWrappers.wrapCallable(new MediaPickerCallable(this, str, list)));
    }

    @Override
    public final String getStreamId() {
        return "media_picker";
    }

    // Stored timestamps may be in seconds, milliseconds or microseconds; values outside the expected ranges yield 0
    public static long getUTCTimeInMilliseconds(Cursor cursor, String str) {
        try {
            int index = cursor.getColumnIndex(str);
            if (cursor.isNull(index)) {
                return 0L;
            }
            long time = cursor.getLong(index);
            // A value of 1,600,000,000 falls in the seconds range and becomes 1,600,000,000,000.
            // That product is itself returned unchanged, and a value a thousand times larger is
            // divided by 1000. Null or out-of-range values, such as 5, give 0.
            if (time >= 157680000 && time < 1892160000) {
                return time * 1000;
            }
            if (time >= 157680000000L && time < 1892160000000L) {
                return time;
            }
            if (time < 157680000000000L || time >= 1892160000000000L) {
                return 0L;
            }
            return time / 1000;
        } catch (NumberFormatException unused) {
            return 0L;
        }
    }
}
