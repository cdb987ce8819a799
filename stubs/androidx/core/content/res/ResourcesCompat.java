// Stand-in for androidx.core.content.res.ResourcesCompat (AndroidX core, not fetched): the
// framework's themed drawable lookup, as Glide's drawable decoder asks it.
package androidx.core.content.res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ResourcesCompat {
  private ResourcesCompat() {}

  public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
    return resources.getDrawable(id, theme);
  }
}
