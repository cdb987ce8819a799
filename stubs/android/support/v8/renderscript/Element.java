// Stand-in for android.support.v8.renderscript.Element (support RenderScript, not fetched): the
// kind of one cell of an allocation, with its size in bytes.
package android.support.v8.renderscript;

public class Element {
    private final String name;
    private final int bytesSize;

    private Element(String name, int bytesSize) {
        this.name = name;
        this.bytesSize = bytesSize;
    }

    public static Element U8_4(RenderScript rs) {
        return new Element("U8_4", 4);
    }

    public static Element RGBA_8888(RenderScript rs) {
        return new Element("RGBA_8888", 4);
    }

    public static Element A_8(RenderScript rs) {
        return new Element("A_8", 1);
    }

    public static Element BOOLEAN(RenderScript rs) {
        return new Element("BOOLEAN", 1);
    }

    public static Element F32(RenderScript rs) {
        return new Element("F32", 4);
    }

    public int getBytesSize() {
        return bytesSize;
    }

    @Override
    public String toString() {
        return name;
    }
}
