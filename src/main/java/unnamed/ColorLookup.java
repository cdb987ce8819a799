package unnamed;

import android.content.Context;

/** Reads colour resources in the context's theme. */
public final class ColorLookup {
    private ColorLookup() {
    }

    public static int getColor(Context context, int colorId) {
        return context.getColor(colorId);
    }
}
