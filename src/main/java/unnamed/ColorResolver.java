/*
 * Reads colours and colour state lists from a Context by resource id. It also gives a TextValue2's
 * text field unchanged through format, resolve and formatText, and formatText returns that text as
 * a String.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * Resolves colour resources for views, and turns a server-given text value into the text that a
 * view shows.
 */
public final class ColorResolver {
    public final Context context;

    public ColorResolver(Context context) {
        this.context = context;
    }

    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }

    public static ColorStateList getColorStateList(Context context, int colorRes) {
        return context.getColorStateList(colorRes);
    }

    /**
     * Only delegates to getColor, with the same result.
     */
    public static int resolveColor(Context context, int colorRes) {
        return getColor(context, colorRes);
    }

    public CharSequence format(TextValue2 value) {
        return value.text;
    }

    public String formatText(TextValue2 value) {
        // Throws NullPointerException when the value's text is null.
        return format(value).toString();
    }

    public CharSequence resolve(TextValue2 value) {
        return format(value);
    }
}
