package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

/**
 * The EXIF data of a JPEG, read with readExif and changed tag by tag; ExifOutputStream writes it
 * into a JPEG. A tag constant holds the IFD in its high 16 bits and the tag id in its low 16.
 */
public final class ExifWriter {
    /** The byte order of EXIF data that is made here rather than read. */
    public static final ByteOrder DEFAULT_BYTE_ORDER = ByteOrder.BIG_ENDIAN;
    /** The width in pixels of the compressed image (PixelXDimension, in the EXIF IFD). */
    public static final int TAG_WIDTH = tagConstant(2, 0xA002);
    /** The height in pixels of the compressed image (PixelYDimension, in the EXIF IFD). */
    public static final int TAG_HEIGHT = tagConstant(2, 0xA003);

    public ExifIfd exifData = new ExifIfd(DEFAULT_BYTE_ORDER);

    public ExifWriter() {
    }

    static int tagConstant(int ifd, int tagId) {
        return ifd << 16 | tagId & 0xFFFF;
    }

    /** Replaces exifData with the EXIF data of the JPEG in stream; a stream without any gives none. */
    public final void readExif(InputStream stream) throws IOException {
        ExifReader reader;
        try {
            reader = ExifReader.parse(stream, this);
        } catch (InvalidExifException e) {
            throw new IOException("Invalid exif format : " + e.getMessage(), e);
        }
        ExifIfd data = new ExifIfd(reader.getByteOrder());
        for (int event = reader.next(); event != ExifReader.EVENT_END; event = reader.next()) {
            if (event == ExifReader.EVENT_NEW_TAG) {
                data.addTag(reader.currentTag);
            }
        }
        data.thumbnail = reader.thumbnail;
        exifData = data;
    }

    /**
     * Sets the tag to value (a whole number), keeping the 16-bit type of the tag that it replaces
     * where the value fits; otherwise the tag is a 32-bit one.
     */
    public final void setTagValue(int tagConstant, Object value) {
        int ifd = tagConstant >>> 16;
        ExifTag tag = new ExifTag((short) tagConstant, ifd);
        ExifTagTable table = exifData.getIfd(ifd);
        ExifTag old = table == null ? null : table.getTag(tag.tagId);
        long number = ((Number) value).longValue();
        tag.c = old != null && old.c == 3 && number >= 0 && number <= 0xFFFF ? (short) 3 : (short) 4;
        tag.e = 1;
        tag.value = new long[] {number};
        exifData.addTag(tag);
    }

    /** Closes closeable, if there is one, and ignores any failure. */
    public static void closeSilently(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // Nothing more can be done with it.
            }
        }
    }
}
