package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;

/** A drawable with the colours that it is tinted in, by key, and the colour for any other key. */
public final class TintedDrawableSet {
  public final Drawable drawable;
  public final SparseArray colors;
  public final int defaultColor;

  public TintedDrawableSet(Drawable drawable, SparseArray colors, int defaultColor) {
    this.drawable = drawable;
    this.colors = colors;
    this.defaultColor = defaultColor;
  }
}
