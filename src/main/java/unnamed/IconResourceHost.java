package unnamed;

import android.content.Context;

/**
 * Holds the context whose resources ResourceSupplier (cases 0 and 1) decodes its icons from.
 */
public final class IconResourceHost {
    public final Context context;

    public IconResourceHost(Context context) {
        this.context = context;
    }
}
