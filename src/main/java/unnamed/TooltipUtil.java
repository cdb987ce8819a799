package unnamed;

import android.view.View;

public final class TooltipUtil {

    public static void setTooltip(View view, CharSequence tooltip) {
        view.setTooltipText(tooltip);
    }

    // Throws a NullPointerException when the argument is null.
    public static void checkNotNull(Object o) {
        if (o == null) {
            throw null;
        }
    }
}
