package unnamed;

import android.content.Context;
import android.os.Handler;

import com.google.android.apps.plus.R;

/** The unified search header's sizes, its main-thread handler, and an array check. */
public final class Util {
    public static final int searchSpaceItemWidth = R.dimen.search_space_item_width;
    public static final int searchSpaceItemMargin = R.dimen.search_space_item_margin;
    public static final int searchAvatarItemWidth = R.dimen.search_avatar_item_width;
    public static final int searchHeaderElevation = R.dimen.search_header_elevation;
    public static final int searchDisplayCount = R.integer.search_display_count;

    private Util() {
    }

    public static int dpToPixels(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Whether the array is null or has no elements. */
    /** Tags the view with the visual element that it shows, for its clicks to name. */
    public static void attachElement(android.view.View view, VisualElement element) {
        view.setTag(R.id.visual_element, element);
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static Handler getMainHandler() {
        return ActivityUtil.getMainHandler();
    }
}
