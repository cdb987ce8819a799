/*
 * An immutable holder of four side insets, made through of or copied from platform Insets, with
 * value equality so that instances with the same sides compare and hash alike.
 */
package unnamed;

/** Four inset sizes, left, top, right and bottom, in pixels; equal when all four are equal. */
public final class InsetValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    private InsetValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static InsetValues of(int left, int top, int right, int bottom) {
        return new InsetValues(left, top, right, bottom);
    }

    public static InsetValues fromPlatform(android.graphics.Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another InsetValues can be equal; a null argument fails the instanceof test and
        // gives false.
        if (!(o instanceof InsetValues)) {
            return false;
        }
        InsetValues that = (InsetValues) o;
        return left == that.left && top == that.top && right == that.right && bottom == that.bottom;
    }

    @Override
    public int hashCode() {
        // Folds the sides in with 31 as the multiplier, e.g. sides 1, 2, 3, 4 give
        // ((1*31+2)*31+3)*31+4 = 31810; large values overflow and wrap, which a hash allows.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + "}";
    }
}
