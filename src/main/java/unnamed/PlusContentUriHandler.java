/*
 * Recognizes and builds content URIs for one provider authority. A URI qualifies when its scheme
 * is content, it has at least two path segments, and its second segment does not parse as a file
 * URI. That second segment is the id.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

public final class PlusContentUriHandler implements PlusUriHandler {
    private static boolean isPlusContentUri(Uri uri) {
        if (uri != null && "com.google.android.apps.plus.contentprovider".equals(uri.getAuthority()) && "content".equals(uri.getScheme())) {
            List<String> pathSegments = uri.getPathSegments();
            if (pathSegments.size() >= 2)
                return !"file".equals(Uri.parse(pathSegments.get(1)).getScheme());
        }
        return false;
    }

    @Override
    public final String extractId(Uri uri) {
        if (uri == null) return null;
        if (!isPlusContentUri(uri)) return null;
        return uri.getPathSegments().get(1);
    }

    @Override
    public final boolean canHandle(Uri uri) {
        return isPlusContentUri(uri);
    }

    @Override
    public final Uri buildUri(String id, int type) {
        // A type of 0 is rejected by throwing NullPointerException. The path segment is type minus
        // one, so type 3 with id a b gives segment 2 followed by the encoded id.
        if (type == 0) throw null;
        return Uri.parse(
                "content://com.google.android.apps.plus.contentprovider/" + (type - 1) + "/" + Uri.encode(id));
    }
}
