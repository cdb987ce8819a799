/*
 * Builds a static table that getColumnWidth reads, giving a pixel width for each column count. The
 * constructor reads the system bar sizes and the real display size, derives usable areas for both
 * orientations through computeMetrics, and lays each out with a RenderContext. The table exists
 * only after a construction. The other static helpers turn MediaRecord and SectionData into
 * ActivityItem and ActivityStream objects and read a type name from prefixed activity ids.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.WindowManager;

public final class ContextRegistry {
    /**
     * Indexed by column count. Slot 0 is never written and stays 0. Every construction replaces
     * the table shared by all instances.
     */
    private static int[] widthTable;

    public ContextRegistry(Context context) {
        int statusBarHeight;
        int navBarHeightLandscape = 0;
        int navBarHeight = 0;
        int navBarWidth = 0;
        Resources res = context.getResources();
        Display display = ((WindowManager) context.getSystemService("window"))
            .getDefaultDisplay();
        // With a hardware back key the navigation-bar sizes stay 0, so computeMetrics subtracts
        // only the status bar.
        boolean hasHardKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        int resId = res.getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            statusBarHeight = res.getDimensionPixelSize(resId);
        } else {
            statusBarHeight = 0;
        }
        if (!hasHardKey) {
            // Grab actual navigation bar dimensions from the system.
            resId = res.getIdentifier("navigation_bar_width", "dimen", "android");
            if (resId > 0) {
                navBarWidth = res.getDimensionPixelSize(resId);
            }
            resId = res.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resId > 0) {
                navBarHeight = res.getDimensionPixelSize(resId);
            }
            resId = res.getIdentifier("navigation_bar_height_landscape", "dimen", "android");
            if (resId > 0) {
                navBarHeightLandscape = res.getDimensionPixelSize(resId);
            }
        }

        int screenOrientation = res.getConfiguration().orientation;
        boolean portrait = screenOrientation != Configuration.ORIENTATION_LANDSCAPE;
        boolean landscape = screenOrientation == Configuration.ORIENTATION_LANDSCAPE;
        boolean largeScreen = (res.getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) > Configuration.SCREENLAYOUT_SIZE_LARGE;

        DisplayMetrics realMetrics = new DisplayMetrics();
        display.getRealMetrics(realMetrics);

        // The flag is true exactly when the sizes passed are landscape-shaped. This call keeps the
        // real size with the current orientation, and the next swaps width and height and flips
        // the flag, so both orientations are covered either way.
        DisplayMetrics dmLandscape = computeMetrics(
            realMetrics.widthPixels, realMetrics.heightPixels, // unrotated
            landscape, largeScreen, statusBarHeight,
            navBarWidth, navBarHeight, navBarHeightLandscape);
        RenderContext layoutLandscape =
            new RenderContext(context, dmLandscape.widthPixels, dmLandscape.heightPixels);

        DisplayMetrics dmPortrait = computeMetrics(
            realMetrics.heightPixels, realMetrics.widthPixels, // rotated
            portrait, largeScreen, statusBarHeight,
            navBarWidth, navBarHeight, navBarHeightLandscape);
        RenderContext layoutPortrait =
            new RenderContext(context, dmPortrait.widthPixels, dmPortrait.heightPixels);

        int minWidth = Math.min(dmLandscape.widthPixels, dmPortrait.widthPixels);
        int maxWidth = Math.max(dmLandscape.widthPixels, dmPortrait.widthPixels);
        int minColumns = Math.min(layoutLandscape.columns, layoutPortrait.columns);
        int maxColumns = Math.max(layoutLandscape.columns, layoutPortrait.columns);

        widthTable = new int[maxColumns + 1];
        // Each entry is the larger span of i columns over the two orientations. Both
        // RenderContexts here lay out at least one column.
        for (int i = 1; i <= maxColumns; i++) {
            widthTable[i] =
                Math.max(layoutLandscape.getColumnX(i), layoutPortrait.getColumnX(i));
        }
        // Overwrite the smallest and largest column counts with the exact widths.
        widthTable[minColumns] = minWidth;
        // Set after the loop so the exact usable widths replace the spans at both ends. When the
        // two counts are equal, the max width wins.
        widthTable[maxColumns] = maxWidth;
    }

    /**
     * Counts above the table are clamped to the largest. A count of 0 returns 0, and a negative
     * count or a call before any construction throws.
     */
    public static final int getColumnWidth(int columns) {
        if (columns >= widthTable.length) {
            columns = widthTable.length - 1;
        }
        return widthTable[columns];
    }

    public static ActivityStream buildStream(String key, SectionData section) {
        int itemCount = section.count;
        ActivityItem[] versions = new ActivityItem[itemCount];
        for (int i = 0; i < itemCount; i++) {
            versions[i] = buildItem(key, section.getItem(i));
        }
        return new ActivityStream(key, section.total, section.footer, section.subtitle,
            section.titleText, versions);
    }

    public static ActivityItem buildItem(String key, MediaRecord photo) {
        int recordType = photo.mediaType;
        // Type 0 ends in a NullPointerException. Types 2, 3 and 4 keep their number, and any other
        // type becomes 1.
        if (recordType == 0) {
            throw null;
        }
        int mediaType;
        switch (recordType - 1) {
            case 1:
                mediaType = 2;
                break;
            case 2:
                mediaType = 3;
                break;
            case 3:
                mediaType = 4;
                break;
            default:
                mediaType = 1;
                break;
        }
        String caption = photo.title;
        String contentDescription = photo.subtitle;
        String fileRef = photo.url;
        String photoUrl = photo.host;
        String photoHash = photo.thumbnailUrl;
        String videoUrl = photo.contentUrl;
        String uteId = photo.mimeType;
        long contentSize = photo.timestamp;
        short contentWidth = photo.width;
        short contentHeight = photo.height;
        return new ActivityItem(key, contentDescription, photoHash, videoUrl, uteId, contentSize,
            contentWidth, contentHeight, mediaType);
    }

    /**
     * Returns null for a null or empty id, and "update" without the prefix or without enough
     * tildes. Otherwise it returns the text between the prefix and the next tilde, so
     * "~typeprefix~photo~a~b" yields "photo".
     */
    public static String getActivityType(String activityId) {
        if (TextUtils.isEmpty(activityId)) {
            return null;
        }
        if (!isTypedId(activityId)) {
            return "update";
        }
        if (hasFieldSeparators(activityId)) {
            return activityId.substring("~typeprefix~".length(),
                activityId.indexOf("~", "~typeprefix~".length()));
        }
        Log.e("TypedActivityId", "Malformed TypedActivityId: missing field separators: " +
            activityId);
        return "update";
    }

    public static boolean isTypedId(String activityId) {
        return activityId != null && activityId.startsWith("~typeprefix~");
    }

    /**
     * Counts tildes from the start, including the prefix's own two, so a prefixed id needs two
     * more after it. "~typeprefix~photo~a" has three and fails.
     */
    public static boolean hasFieldSeparators(String activityId) {
        int fieldsAfterType = 4;
        int fieldEndIndex = 0;
        while (fieldsAfterType > 0) {
            fieldEndIndex = activityId.indexOf("~", fieldEndIndex);
            if (fieldEndIndex == -1) {
                return false;
            }
            fieldsAfterType--;
            fieldEndIndex++;
        }
        return true;
    }

    /**
     * The status bar always comes off the height. Extra-large screens also lose the landscape or
     * portrait bar height, while others lose the bar width in landscape and the bar height in
     * portrait. For example, a 1920 by 1080 phone with a 63 status bar and a 126 bar width gives
     * 1794 by 1017.
     */
    private static final DisplayMetrics computeMetrics(int width, int height, boolean orientation,
                                                       boolean tablet, int statusBarHeight,
                                                       int navBarWidth, int navBarHeight,
                                                       int navBarHeightLand) {
        int useableHeight = height - statusBarHeight;
        if (tablet) {
            if (orientation) {
                useableHeight -= navBarHeightLand;
            } else {
                useableHeight -= navBarHeight;
            }
        } else if (orientation) {
            width -= navBarWidth;
        } else {
            useableHeight -= navBarHeight;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        metrics.widthPixels = width;
        metrics.heightPixels = useableHeight;
        return metrics;
    }

    public ContextRegistry() {}
}
