package com.google.android.apps.plus.phone;

import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Reads and sets the options (size, crop, format: "s200-c", "d", ...) of addresses on the photo
 * servers. Such an address carries its options either as the path segment before the file name
 * (".../key/s200/photo.jpg"; an address without one has a path of five segments) or, for
 * addresses with a single content key, after an "=" at the end.
 */
public final class FIFEUtil {

    /** The photo servers, as {@code com.google.android.apps.photos.util.Picasa} lists them. */
    private static final Pattern[] FIFE_SERVERS = new Pattern[] {
            Pattern.compile("^(https?:)?//lh[3-6]\\.ggpht\\.com/.*"),
            Pattern.compile("^(https?:)?//lh[3-6]\\.googleusercontent\\.com/.*"),
            Pattern.compile("^(https?:)?//lh[3-6]\\.google\\.com/.*")
    };

    /** Path segments of an address whose options are a path segment, options included. */
    private static final int SEGMENTS_WITH_OPTIONS = 6;

    private FIFEUtil() {
    }

    public static boolean isFifeHostedUrl(String url) {
        if (url == null) {
            return false;
        }
        for (Pattern server : FIFE_SERVERS) {
            if (server.matcher(url).matches()) {
                return true;
            }
        }
        return false;
    }

    /** Whether the address is on the photo servers and asked for over https. */
    public static boolean isSecureUrl(String url) {
        return isFifeHostedUrl(url) && url.startsWith("https:");
    }

    /**
     * The address's options, or "" when it has none.
     */
    public static String getImageUrlOptions(String url) {
        Uri uri = Uri.parse(url);
        List<String> segments = uri.getPathSegments();
        if (segments.size() == 1) {
            String key = segments.get(0);
            int equals = key.indexOf('=');
            return equals < 0 ? "" : key.substring(equals + 1);
        }
        if (segments.size() >= SEGMENTS_WITH_OPTIONS) {
            return segments.get(segments.size() - 2);
        }
        return "";
    }

    /**
     * The address with its options replaced by the given ones (added where it had none).
     */
    public static Uri setImageUrlOptions(String options, String url) {
        Uri uri = Uri.parse(url);
        List<String> segments = new ArrayList<String>(uri.getPathSegments());
        if (segments.size() == 1) {
            String key = segments.get(0);
            int equals = key.indexOf('=');
            String base = equals < 0 ? key : key.substring(0, equals);
            segments.set(0, TextUtils.isEmpty(options) ? base : base + "=" + options);
        } else if (segments.size() >= SEGMENTS_WITH_OPTIONS) {
            segments.set(segments.size() - 2, options);
        } else if (!segments.isEmpty()) {
            segments.add(segments.size() - 1, options);
        }
        Uri.Builder builder = uri.buildUpon().path(null);
        for (String segment : segments) {
            if (!TextUtils.isEmpty(segment)) {
                builder.appendPath(segment);
            }
        }
        return builder.build();
    }

    /**
     * The address of the image at the size (its longer side), cropped to a square when asked.
     */
    public static String setImageUrlSize(int size, String url, boolean crop) {
        String options = "s" + size + (crop ? "-c" : "");
        return setImageUrlOptions(options, url).toString();
    }
}
