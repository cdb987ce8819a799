/*
 * Holds a single public constant integer array for callers to read directly.
 */
package unnamed;

public final class ThemeAttrs {
    public static final int[] ATTRS = {2130969092, 2130969095, 2130969115, 2130969156, 2130969157, 2130969226, 2130969227,
            2130969562, 2130969694, 2130969701, 2130969702, 2130969729, 2130969730};
}
