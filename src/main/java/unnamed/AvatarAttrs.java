/*
 * Holds the platform maxWidth and maxHeight attribute ids, in that order.
 */
package unnamed;

public final class AvatarAttrs {
    public static final int[] ATTRS = new int[]{
            android.R.attr.maxWidth, android.R.attr.maxHeight
    };
}
