// Stand-in for androidx.appcompat.content.res.AppCompatResources (AndroidX appcompat, not
// fetched): the framework's drawable lookup, as Glide's drawable decoder asks it.
package androidx.appcompat.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class AppCompatResources {
  private AppCompatResources() {}

  public static Drawable getDrawable(Context context, int id) {
    return context.getDrawable(id);
  }
}
