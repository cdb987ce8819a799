package unnamed;

/**
 * One EXIF tag: its id and the IFD (image file directory) that it belongs to. The five IFDs are
 * numbered 0 to 4: the primary image, the thumbnail, EXIF, GPS and interoperability.
 */
public class ExifTag {
    public static final int IFD_COUNT = 5;

    public final short tagId;
    public final int ifd;
    /**
     * The value's type as EXIF writes it: 1 and 7 bytes, 2 ASCII, 3 16-bit, 4 and 9 32-bit, 5 and
     * 10 fractions of two 32-bit values.
     */
    public short c;
    /** The number of components that the tag's slot in the file holds. */
    public int e;
    /** Where the value sits in the file, from the start of the TIFF header. */
    public int h;
    /**
     * The value, none until set: bytes for types 1, 2 (ASCII, without its ending NUL) and 7, longs
     * for 3, 4 and 9, fractions for 5 and 10.
     */
    public Object value;

    public ExifTag(short tagId, int ifd) {
        this.tagId = tagId;
        this.ifd = ifd;
    }

    /** Whether the tag has a value. */
    public final boolean f() {
        return value != null;
    }

    /** Copies the tag's bytes into buf, as many as both hold. */
    public final void d(byte[] buf) {
        byte[] bytes = (byte[]) value;
        System.arraycopy(bytes, 0, buf, 0, Math.min(buf.length, bytes.length));
    }

    /** The bytes of the tag's ASCII value. */
    public final byte[] i() {
        return (byte[]) value;
    }

    /** The integer component at index k. */
    public final long b(int k) {
        return ((long[]) value)[k];
    }

    /** The fraction component at index k. */
    public final ExifRational c(int k) {
        return ((ExifRational[]) value)[k];
    }

    public static boolean isValidIfd(int ifd) {
        return ifd >= 0 && ifd < IFD_COUNT;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ExifTag)) {
            return false;
        }
        ExifTag other = (ExifTag) o;
        return other.tagId == tagId && other.ifd == ifd;
    }

    @Override
    public int hashCode() {
        return tagId * 31 + ifd;
    }
}
