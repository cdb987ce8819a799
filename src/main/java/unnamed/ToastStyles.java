/*
 * Maps a style id to an IconSpec of icon resource, text resource and tint, memoized in a static
 * SparseArray. The first request builds the spec and later requests return that same instance, so
 * a change made by one caller is seen by all. Every spec gets DEFAULT_TINT.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.util.SparseArray;

public final class ToastStyles {
  private static final ColorStateList DEFAULT_TINT;
  private static final SparseArray styleCache;

  static {
    DEFAULT_TINT = ColorStateList.valueOf(-921103);
    ColorStateList.valueOf(536870912);
    styleCache = new SparseArray();
  }

  public static IconSpec getStyle(int styleId) {
    IconSpec iconSpec;
    SparseArray sparseArray = styleCache;
    iconSpec = (IconSpec) sparseArray.get(styleId);
    if (iconSpec == null) {
      iconSpec = new IconSpec();
      // Default text, kept by case 10 and by the default case.
      int textRes = 2132083758;
      // Ids 3 to 18 have their own cases, and all other ids, including 0 to 2 and negatives, take
      // the default. For example, getStyle(10) gives icon 2131232332, shared with ids 5 to 13, and
      // text 2132083758.
      switch (styleId) {
        case 3:
          iconSpec.iconRes = 2131231059;
          textRes = 2132083780;
          break;
        case 4:
          iconSpec.iconRes = 2131232094;
          textRes = 2132083783;
          break;
        // Ids 5 and 15 share a text resource but differ in icon; ids 6 and 18, and ids 7 and 17,
        // pair up the same way.
        case 5:
          iconSpec.iconRes = 2131232332;
          textRes = 2132083756;
          break;
        case 6:
          iconSpec.iconRes = 2131232332;
          textRes = 2132083785;
          break;
        case 7:
          iconSpec.iconRes = 2131232332;
          textRes = 2132083754;
          break;
        case 8:
          iconSpec.iconRes = 2131232332;
          textRes = 2132083771;
          break;
        case 9:
          iconSpec.iconRes = 2131232332;
          textRes = 2132083773;
          break;
        case 10:
          iconSpec.iconRes = 2131232332;
          break;
        case 11:
          iconSpec.iconRes = 2131232332;
          textRes = 2132083759;
          break;
        case 12:
          iconSpec.iconRes = 2131232332;
          textRes = 2132083764;
          break;
        case 13:
          iconSpec.iconRes = 2131232332;
          textRes = 2132083787;
          break;
        case 14:
          iconSpec.iconRes = 2131232340;
          textRes = 2132083786;
          break;
        case 15:
          iconSpec.iconRes = 2131232340;
          textRes = 2132083756;
          break;
        case 16:
          iconSpec.iconRes = 2131232340;
          textRes = 2132083757;
          break;
        case 17:
          iconSpec.iconRes = 2131232340;
          textRes = 2132083754;
          break;
        case 18:
          iconSpec.iconRes = 2131232340;
          textRes = 2132083785;
          break;
        default:
          iconSpec.iconRes = 2131232340;
          break;
      }
      iconSpec.textRes = textRes;
      iconSpec.tint = DEFAULT_TINT;
      // Cached under the requested id, so an unknown id also gets its own cached default spec.
      sparseArray.put(styleId, iconSpec);
    }
    return iconSpec;
  }
}
