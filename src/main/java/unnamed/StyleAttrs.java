/*
 * Holds attribute resource id arrays: one with two ids and one with a single id.
 */
package unnamed;

public final class StyleAttrs {
    public static final int[] pairAttrIds = {2130969163, 2130970170};
    public static final int[] singleAttrIds = {2130969446};
}
