// Stand-in for androidx.core.content.ContextCompat (AndroidX core, not fetched): the framework's
// own calls, as Glide asks them (network permission, placeholder drawables).
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ContextCompat {
  private ContextCompat() {}

  public static int checkSelfPermission(Context context, String permission) {
    return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
  }

  public static Drawable getDrawable(Context context, int id) {
    return context.getDrawable(id);
  }
}
