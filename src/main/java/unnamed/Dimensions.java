/*
 * Mutable width and height pair with value equality: two instances are equal exactly when both
 * fields match, and the hash mixes both fields.
 */
package unnamed;

public final class Dimensions {

    public Dimensions() {
    }

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Dimensions)) {
            return false;
        }
        Dimensions other = (Dimensions) o;
        if (this.width != other.width) {
            return false;
        }
        return this.height == other.height;
    }

    @Override
    public final int hashCode() {
        // The width is XORed with the constant, multiplied by it with int overflow wrapping, then
        // XORed with the height.
        return (this.width ^ 1000003) * 1000003 ^ this.height;
    }

    @Override
    public final String toString() {
        return "Dimensions{width=" + this.width + ", height=" + this.height + "}";
    }

    public int width;
    public int height;
}
