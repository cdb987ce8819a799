/*
 * Holds four fixed arrays of attribute ids, built once when the class loads, for use as attribute
 * lookup sets.
 */
package unnamed;

public final class AttrIds2 {

  public static final int[] drawableAttrs;
  public static final int[] primaryAttrs;
  public static final int[] secondaryAttrs;
  public static final int[] tintAttrs;

  static {
    primaryAttrs = new int[]{2130969134, 2130969135};
    secondaryAttrs = new int[]{16843040, 2130969539};
    tintAttrs = new int[]{2130969096};
    drawableAttrs = new int[]{16842901, 16842902, 16842903, 16842904, 16842907, 16843692};
  }
}
