// Stand-in for android.support.v8.renderscript.Allocation (support RenderScript, not fetched):
// the cells of a Type, kept in Java memory (element size bytes each, row by row). One made from
// a bitmap holds its pixels; copyTo writes the cells back into a bitmap.
package android.support.v8.renderscript;

import android.graphics.Bitmap;
import java.nio.ByteBuffer;

public class Allocation {
    public static final int USAGE_SCRIPT = 0x0001;
    public static final int USAGE_GRAPHICS_TEXTURE = 0x0002;

    /** Whether mipmaps are made; the host makes none. */
    public enum MipmapControl {
        MIPMAP_NONE
    }

    private final Type type;
    private byte[] data;

    private Allocation(Type type, int usage) {
        this.type = type;
        this.data = new byte[type.getCount() * type.getElement().getBytesSize()];
    }

    public static Allocation createTyped(RenderScript rs, Type type) {
        return createTyped(rs, type, USAGE_SCRIPT);
    }

    public static Allocation createTyped(RenderScript rs, Type type, int usage) {
        return createTyped(rs, type, MipmapControl.MIPMAP_NONE, usage);
    }

    public static Allocation createTyped(RenderScript rs, Type type, MipmapControl mips,
            int usage) {
        rs.validate();
        return new Allocation(type, usage);
    }

    public static Allocation createFromBitmap(RenderScript rs, Bitmap bitmap, MipmapControl mips,
            int usage) {
        rs.validate();
        Element element = bitmap.getConfig() == Bitmap.Config.ALPHA_8
                ? Element.A_8(rs) : Element.RGBA_8888(rs);
        Type type = new Type.Builder(rs, element).setX(bitmap.getWidth())
                .setY(bitmap.getHeight()).create();
        Allocation allocation = new Allocation(type, usage);
        allocation.copyFrom(bitmap);
        return allocation;
    }

    public Type getType() {
        return type;
    }

    /** The cells, for the kernels that run over them. */
    public byte[] getData() {
        checkLive();
        return data;
    }

    public void copyFrom(Bitmap bitmap) {
        checkLive();
        checkSize(bitmap);
        bitmap.copyPixelsToBuffer(ByteBuffer.wrap(data));
    }

    public void copyTo(Bitmap bitmap) {
        checkLive();
        checkSize(bitmap);
        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(data));
    }

    public void destroy() {
        data = null;
    }

    private void checkLive() {
        if (data == null) {
            throw new RSInvalidStateException("Object already destroyed.");
        }
    }

    private void checkSize(Bitmap bitmap) {
        if (bitmap.getWidth() != type.getX() || bitmap.getHeight() != Math.max(1, type.getY())
                || bitmap.getByteCount() != data.length) {
            throw new IllegalArgumentException("Cannot copy between a bitmap of "
                    + bitmap.getWidth() + "x" + bitmap.getHeight() + " and an allocation of "
                    + type.getX() + "x" + type.getY() + " " + type.getElement());
        }
    }
}
