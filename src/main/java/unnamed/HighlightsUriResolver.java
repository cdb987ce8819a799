/*
 * Maps an Intent whose data URI passes the StatsProtoUtil check and whose path starts with
 * /highlights/ to a GoogleMeStatusHandler keyed by the rest of the path; otherwise returns null.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HighlightsUriResolver implements IntentRouterFactory {
    private static final Pattern highlightPattern = Pattern.compile("^/highlights/(.*)");

    @Override
    public final ActivityBound routeIntent(Intent intent) {
        Uri data = intent.getData();

        if (!StatsProtoUtil.isGooglePlusUri(data)) {
            return null;
        }

        Matcher matcher = highlightPattern.matcher(data.getPath());
        if (!matcher.find()) {
            return null;
        }

        // E.g. the path /highlights/abc/x yields the key "abc/x".
        String key = matcher.group(1);
        return new GoogleMeStatusHandler(key, 1);
    }
}
