/*
 * Resolves theme colour attributes for views. A single attribute id is looked up through
 * StyledAttributes as a colour or a ColorStateList, and getDisabledColor combines these with the
 * theme's disabledAlpha to get a colour for the disabled state. Both resolvers write their
 * attribute id into the same static one-element array before each lookup. A per-thread TypedValue
 * is reused for the alpha lookup. checkAppCompatTheme only logs an error and never throws.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

public final class ThemeUtils {
    public static final int[] DISABLED_STATE_SET;
    public static final int[] EMPTY_STATE_SET;
    public static final int[] FOCUSED_STATE_SET;
    public static final int[] PRESSED_STATE_SET;
    static final int[] CHECKED_STATE_SET;
    private static final ThreadLocal TYPED_VALUE_CACHE;
    private static final int[] SINGLE_ELEMENT_ARRAY;

    static {
        // A negative attribute id in a state set means that state must be absent, so this set
        // matches views that are not enabled.
        DISABLED_STATE_SET = new int[]{-android.R.attr.state_enabled};
        FOCUSED_STATE_SET = new int[]{android.R.attr.state_focused};
        PRESSED_STATE_SET = new int[]{android.R.attr.state_pressed};
        CHECKED_STATE_SET = new int[]{android.R.attr.state_checked};
        EMPTY_STATE_SET = new int[0];
        // Holds at most one TypedValue per thread, created on first use in getDisabledColor and
        // reused after that.
        TYPED_VALUE_CACHE = new ThreadLocal();
        SINGLE_ELEMENT_ARRAY = new int[1];
    }

    public static int getDisabledColor(Context context, int colorAttr) {
        int disabledColor;
        ColorStateList baseColorStateList = resolveColorStateList(context, colorAttr);
        // A stateful list already carries its own disabled colour, which is read with the list's
        // default colour as the fallback.
        if (baseColorStateList != null && baseColorStateList.isStateful()) {
            disabledColor = baseColorStateList.getColorForState(DISABLED_STATE_SET, baseColorStateList.getDefaultColor());
        } else {
            ThreadLocal threadLocal = TYPED_VALUE_CACHE;

            TypedValue typedValue = (TypedValue) threadLocal.get();
            if (typedValue == null) {
                typedValue = new TypedValue();
                threadLocal.set(typedValue);
            }

            // Without a stateful list, the plain colour's alpha is scaled by the theme's
            // disabledAlpha: alpha 255 with disabledAlpha 0.5 gives Math.round(127.5) = 128, which
            // is passed to ColorMath.withAlpha.
            context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, typedValue, true);
            float disabledAlpha = typedValue.getFloat();
            int color = resolveColor(context, colorAttr);
            disabledColor = ColorMath.withAlpha(color, Math.round(Color.alpha(color) * disabledAlpha));
        }
        return disabledColor;
    }

    public static int resolveColor(Context context, int resId) {
        int[] set = SINGLE_ELEMENT_ARRAY;
        set[0] = resId;
        // The array now holds only resId, so index 0 of the styled attributes is that attribute.
        StyledAttributes a = StyledAttributes.forAttributes(context, null, set);
        try {
            return a.getColorValue(0);
        } finally {
            // Recycled in finally so the attributes are released even if reading the colour
            // throws.
            a.recycleAttributes();
        }
    }

    public static ColorStateList resolveColorStateList(Context context, int resId) {
        int[] set = SINGLE_ELEMENT_ARRAY;
        set[0] = resId;
        StyledAttributes a = StyledAttributes.forAttributes(context, null, set);
        try {
            return a.getColorStateList2(0);
        } finally {
            a.recycleAttributes();
        }
    }

    public static void checkAppCompatTheme(View view, Context context) {
        TypedArray a = context.obtainStyledAttributes(ThemeStyleables.APP_COMPAT_THEME);
        try {
            if (!a.hasValue(117)) {
                Log.e("ThemeUtils", "View " + String.valueOf(view.getClass()) + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
            }
        } finally {
            // The TypedArray is recycled whether or not the error was logged.
            a.recycle();
        }
    }
}
