// Stand-in for android.support.v8.renderscript.Type (support RenderScript, not fetched): the
// shape of an allocation: its element and its X and Y sizes.
package android.support.v8.renderscript;

public class Type {
    private final Element element;
    private final int x;
    private final int y;

    private Type(Element element, int x, int y) {
        this.element = element;
        this.x = x;
        this.y = y;
    }

    public Element getElement() {
        return element;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    /** The number of cells. */
    public int getCount() {
        return x * Math.max(1, y);
    }

    /** Builds a Type. */
    public static class Builder {
        private final Element element;
        private int x = 1;
        private int y;

        public Builder(RenderScript rs, Element element) {
            rs.validate();
            this.element = element;
        }

        public Builder setX(int value) {
            // Values below 1 throw IllegalArgumentException in this stub, as in setY; RenderScript
            // throws its own RSIllegalArgumentException, which is not an IllegalArgumentException.
            if (value < 1) {
                throw new IllegalArgumentException("X must be at least 1");
            }
            x = value;
            return this;
        }

        public Builder setY(int value) {
            if (value < 1) {
                throw new IllegalArgumentException("Y must be at least 1");
            }
            y = value;
            return this;
        }

        public Type create() {
            return new Type(element, x, y);
        }
    }
}
