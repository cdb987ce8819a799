/*
 * Constructing the module looks up CollexionUtils from ComponentRegistry and keeps no reference.
 */
package unnamed;

import android.content.Context;

public final class CollexionModule implements BannerProvider
{

    public CollexionModule(Context context)
    {
        CollexionUtils collexionUtils = ComponentRegistry.get(context, CollexionUtils.class);
    }
}
