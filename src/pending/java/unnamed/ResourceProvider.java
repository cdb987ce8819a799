package unnamed;

import android.content.Context;

/**
 * Supplies an icon, its resource id and a label.
 */
public interface ResourceProvider {
    IconHandle createIcon(Context context);

    String getLabel();

    int getIconRes();
}
