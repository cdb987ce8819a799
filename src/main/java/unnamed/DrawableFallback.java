/*
 * DrawableBase subclass whose getDrawable override does not use the id it is given.
 */
package unnamed;

import android.graphics.drawable.Drawable;

final class DrawableFallback extends DrawableBase {


 @Override
 public final Drawable getDrawable(int id) {
  throw null;
 }
}
