package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * Reads of a context's permissions and themed colours.
 */
public final class agq {
    private agq() {
    }

    /** PackageManager.PERMISSION_GRANTED (0) when the app holds the permission. */
    public static int c(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static int d(Context context, int colorResId) {
        return context.getColor(colorResId);
    }

    public static ColorStateList f(Context context, int colorResId) {
        return context.getColorStateList(colorResId);
    }
}
