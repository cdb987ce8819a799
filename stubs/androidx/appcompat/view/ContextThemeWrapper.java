// Stand-in for androidx.appcompat.view.ContextThemeWrapper (AndroidX appcompat, not fetched): the
// framework's ContextThemeWrapper, as Glide's drawable decoder wraps a context in another theme.
package androidx.appcompat.view;

import android.content.Context;
import android.content.res.Resources;

public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
  public ContextThemeWrapper(Context base, Resources.Theme theme) {
    super(base, theme);
  }
}
