/*
 * Tells whether a URI's path, lowercased with the root locale, is a community insights chart-image
 * path; an empty or missing path gives false.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Locale;
import java.util.regex.Pattern;

public final class MediaUrlMatcher {
    private static final Pattern chartImagePattern = Pattern.compile("/v\\d/communities/\\d+/insights/[a-z]+:getchartimage");
    public static final int defaultFlags = 0;

    public static boolean isChartImageUrl(Uri uri) {
        String path = uri.getPath();
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        // matches() needs the whole path to fit: "/v1/communities/42/insights/abc:getchartimage"
        // passes, but the same path with a trailing slash fails.
        return chartImagePattern.matcher(path.toLowerCase(Locale.ROOT)).matches();
    }
}
