package unnamed;

import android.content.res.ColorStateList;

/** The look of one toast-style message: its icon, its text and the icon's tint. */
public final class IconSpec {
  public int iconRes;
  public int textRes;
  public ColorStateList tint;
}
