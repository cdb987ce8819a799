package unnamed;

import android.content.Context;
import android.view.PointerIcon;

/** The system pointer icons, which API 24 added. */
public final class PointerIconApi24 {
    private PointerIconApi24() {}

    public static PointerIcon getSystemIcon(Context context, int type) {
        return PointerIcon.getSystemIcon(context, type);
    }
}
