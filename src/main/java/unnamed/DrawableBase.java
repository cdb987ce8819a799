package unnamed;

import android.graphics.drawable.Drawable;

/** Gives the drawable for a resource id. */
abstract class DrawableBase {
  public abstract Drawable getDrawable(int id);
}
