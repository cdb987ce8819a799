package unnamed;

import com.google.android.apps.plus.content.EsTileData;

/**
 * Reads a photo view id ("type" or "type:key", the key a cluster key "kind/owner/album/media", as
 * EsTileData makes them).
 */
public final class ViewIdParser {
    private ViewIdParser() {
    }

    /** The owner (gaia id) of the view's cluster, or null. */
    public static String getMicroGroupId(String viewId) {
        return EsTileData.getGaiaIdFromClusterId(viewId);
    }

    /** The kind of the view's cluster ("profile", "posts", ...), or null. */
    public static String getTabId(String viewId) {
        return EsTileData.getTypeFromClusterId(viewId);
    }

    /** The view's type number, or -1 when it has none. */
    public static int getViewIdType(String viewId) {
        if (viewId == null) {
            return -1;
        }
        int colon = viewId.indexOf(':');
        try {
            return Integer.parseInt(colon < 0 ? viewId : viewId.substring(0, colon));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
