/*
 * Buffers every byte written and, on close, rewrites the JPEG with a new APP1 EXIF segment built
 * from exifData. withExif keeps the start-of-image marker, inserts the new segment, then copies
 * the old header segments except the old EXIF ones, followed by the rest unchanged. tiffBlock lays
 * out the TIFF header, the IFDs and the thumbnail, using count, dataSize, ifdSize, writeIfd and
 * writeValue.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes a JPEG with exifData as its EXIF block: the JPEG written to this stream is collected, and
 * on close goes out with its own EXIF segments left out and a new one, made from exifData, right
 * after its start.
 */
public final class ExifOutputStream extends FilterOutputStream {
    /**
     * Bytes per component, indexed by ExifTag.c.
     */
    private static final int[] TYPE_SIZES = {0, 1, 1, 2, 4, 8, 0, 1, 0, 4, 8};

    /** The EXIF data to write; the writer's, unless set. */
    public ExifIfd exifData;
    private final ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
    /**
     * Lets a second close return at once, so the image goes out only once.
     */
    private boolean closed;

    public ExifOutputStream(OutputStream out, ExifWriter writer) {
        super(out);
        this.exifData = writer.exifData;
    }

    @Override
    public final void write(int b) {
        // Nothing reaches out before close, because the EXIF block can only be placed once the
        // whole image is known.
        jpeg.write(b);
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) {
        jpeg.write(bytes, offset, length);
    }

    @Override
    public final void close() throws IOException {
        if (closed) {
            return;
        }
        closed = true;
        // The finally block closes out even when the image is not a JPEG or its EXIF block is too
        // large.
        try {
            out.write(withExif(jpeg.toByteArray()));
            out.flush();
        } finally {
            out.close();
        }
    }

    private byte[] withExif(byte[] image) throws IOException {
        if (image.length < 2 || (image[0] & 0xFF) != 0xFF || (image[1] & 0xFF) != 0xD8) {
            throw new IOException("Not a JPEG image");
        }
        ByteArrayOutputStream result = new ByteArrayOutputStream(image.length + 1024);
        result.write(image, 0, 2);
        byte[] tiff = tiffBlock();
        // The segment length field counts itself (2 bytes) and "Exif\0\0" (6 bytes), and must fit
        // in 16 bits; a 100-byte TIFF block gives a length of 108, written as 0x00 0x6C.
        if (tiff.length + 8 > 0xFFFF) {
            throw new IOException("EXIF data too large: " + tiff.length + " bytes");
        }
        result.write(0xFF);
        result.write(0xE1);
        int length = tiff.length + 8;
        result.write(length >> 8);
        result.write(length & 0xFF);
        result.write(new byte[] {'E', 'x', 'i', 'f', 0, 0});
        result.write(tiff);
        // Copy the segments up to the image data, leaving out the old EXIF segments.
        int position = 2;
        while (position + 4 <= image.length) {
            int marker = (image[position] & 0xFF) << 8 | image[position + 1] & 0xFF;
            // Stops at start of scan, end of image, or a byte pair that is not a marker; the rest
            // is copied as it stands.
            if ((marker & 0xFF00) != 0xFF00 || marker == 0xFFDA || marker == 0xFFD9) {
                break;
            }
            // Adds the 2 marker bytes to the length field, which already counts its own 2 bytes.
            int segment = 2 + ((image[position + 2] & 0xFF) << 8 | image[position + 3] & 0xFF);
            // Needs 10 bytes (marker, length and "Exif\0\0") before the segment is treated as
            // EXIF.
            boolean exif = marker == 0xFFE1 && position + 10 <= image.length && image[position + 4] == 'E'
                    && image[position + 5] == 'x' && image[position + 6] == 'i' && image[position + 7] == 'f';
            if (!exif) {
                // Math.min copies only what is left when the length field runs past the end.
                result.write(image, position, Math.min(segment, image.length - position));
            }
            position += segment;
        }
        if (position < image.length) {
            result.write(image, position, image.length - position);
        }
        return result.toByteArray();
    }

    /**
     * The TIFF header and IFDs: the primary image's (with the links to the EXIF and GPS IFDs), the
     * EXIF IFD (with the link to the interoperability IFD), GPS, interoperability, then the
     * thumbnail's IFD and bytes. Values longer than 4 bytes follow their IFD.
     */
    private byte[] tiffBlock() {
        List<ExifTag>[] entries = new List[5];
        for (int ifd = 0; ifd < 5; ifd++) {
            entries[ifd] = new ArrayList<>();
            ExifTagTable table = exifData.getIfd(ifd);
            if (table != null) {
                for (ExifTag tag : table.getTagArray()) {
                    if (tag.f()) {
                        entries[ifd].add(tag);
                    }
                }
            }
        }
        boolean hasThumbnail = exifData.thumbnail != null;
        // entries[4] also counts because the interoperability IFD is reached only through the EXIF
        // IFD, and interopLink below adds its link to entries[2].
        ExifTag exifLink = link(ExifReader.TAG_EXIF_IFD, 0, !entries[2].isEmpty() || !entries[4].isEmpty(), entries);
        ExifTag gpsLink = link(ExifReader.TAG_GPS_IFD, 0, !entries[3].isEmpty(), entries);
        ExifTag interopLink = link(ExifReader.TAG_INTEROP_IFD, 2, !entries[4].isEmpty(), entries);
        ExifTag thumbnailOffset = link(ExifReader.TAG_THUMBNAIL_OFFSET, 1, hasThumbnail, entries);
        // Link tags are added before any size is measured because they change the IFD sizes; their
        // 4-byte values are filled in later without changing those sizes.
        if (hasThumbnail) {
            link(ExifReader.TAG_THUMBNAIL_LENGTH, 1, true, entries).value = new long[] {exifData.thumbnail.length};
        }
        // Offsets: each IFD in the order written, then the thumbnail.
        int[] order = {0, 2, 3, 4, 1};
        int[] offsets = new int[5];
        // IFD 0 is always written, even when empty, and starts just after the 8-byte TIFF header.
        int position = 8;
        for (int ifd : order) {
            if (ifd == 0 || !entries[ifd].isEmpty()) {
                offsets[ifd] = position;
                position += ifdSize(entries[ifd]);
            }
        }
        int thumbnailPosition = position;
        if (exifLink != null) {
            exifLink.value = new long[] {offsets[2]};
        }
        if (gpsLink != null) {
            gpsLink.value = new long[] {offsets[3]};
        }
        if (interopLink != null) {
            interopLink.value = new long[] {offsets[4]};
        }
        if (thumbnailOffset != null) {
            thumbnailOffset.value = new long[] {thumbnailPosition};
        }
        ByteBuffer tiff = ByteBuffer.allocate(position + (hasThumbnail ? exifData.thumbnail.length : 0));
        tiff.order(exifData.byteOrder);
        tiff.putShort(exifData.byteOrder == java.nio.ByteOrder.LITTLE_ENDIAN ? (short) 0x4949 : (short) 0x4D4D);
        tiff.putShort((short) 42);
        tiff.putInt(8);
        for (int ifd : order) {
            if (ifd == 0 || !entries[ifd].isEmpty()) {
                // Only IFD 0 links on, to IFD 1 when that has tags, and IFD 1 has tags whenever
                // there is a thumbnail.
                int next = ifd == 0 && !entries[1].isEmpty() ? offsets[1] : 0;
                writeIfd(tiff, entries[ifd], offsets[ifd], next);
            }
        }
        if (hasThumbnail) {
            tiff.position(thumbnailPosition);
            tiff.put(exifData.thumbnail);
        }
        return tiff.array();
    }

    /** Adds a 32-bit link tag to the IFD when wanted; its value is set once the offsets are known. */
    private static ExifTag link(short tagId, int ifd, boolean wanted, List<ExifTag>[] entries) {
        if (!wanted) {
            return null;
        }
        ExifTag tag = new ExifTag(tagId, ifd);
        // Type 4 with one component keeps the offset inside the entry's own 4-byte slot.
        tag.c = 4;
        tag.e = 1;
        tag.value = new long[] {0L};
        entries[ifd].add(tag);
        return tag;
    }

    private static int count(ExifTag tag) {
        switch (tag.c) {
            case 1:
            case 7:
                return ((byte[]) tag.value).length;
            case 2:
                // Counts the NUL that writeValue appends, because the stored ASCII bytes have
                // none.
                return ((byte[]) tag.value).length + 1;
            case 5:
            case 10:
                return ((ExifRational[]) tag.value).length;
            default:
                return ((long[]) tag.value).length;
        }
    }

    private static int dataSize(ExifTag tag) {
        return TYPE_SIZES[tag.c] * count(tag);
    }

    private static int ifdSize(List<ExifTag> tags) {
        // Adds the count field, 12-byte entries and the next-IFD offset, plus each value over 4
        // bytes padded to even length; three tags, one holding 9 ASCII characters (10 bytes), give
        // 2 + 36 + 4 + 10 = 52.
        int size = 2 + tags.size() * 12 + 4;
        for (ExifTag tag : tags) {
            int data = dataSize(tag);
            if (data > 4) {
                size += data + (data & 1);
            }
        }
        return size;
    }

    private static void writeIfd(ByteBuffer tiff, List<ExifTag> tags, int offset, int next) {
        tiff.position(offset);
        tiff.putShort((short) tags.size());
        // Values over 4 bytes go after the entries and the next-IFD offset, in entry order.
        int data = offset + 2 + tags.size() * 12 + 4;
        for (int i = 0; i < tags.size(); i++) {
            ExifTag tag = tags.get(i);
            int entry = offset + 2 + i * 12;
            // The position is set again for each entry because writeValue moves the buffer's
            // position.
            tiff.position(entry);
            tiff.putShort(tag.tagId);
            tiff.putShort(tag.c);
            tiff.putInt(count(tag));
            int size = dataSize(tag);
            int valueAt = entry + 8;
            if (size > 4) {
                tiff.putInt(data);
                valueAt = data;
                // Odd sizes skip one byte, so the next value starts at an even offset, as ifdSize
                // allowed for.
                data += size + (size & 1);
            }
            // Values of 4 bytes or less go into the entry's slot from its start;
            // ByteBuffer.allocate has already zeroed any bytes left over.
            tiff.position(valueAt);
            writeValue(tiff, tag);
        }
        tiff.position(offset + 2 + tags.size() * 12);
        tiff.putInt(next);
    }

    private static void writeValue(ByteBuffer tiff, ExifTag tag) {
        switch (tag.c) {
            case 1:
            case 7:
                tiff.put((byte[]) tag.value);
                break;
            case 2:
                tiff.put((byte[]) tag.value);
                tiff.put((byte) 0);
                break;
            case 3:
                for (long value : (long[]) tag.value) {
                    // Types 3 keep the low 16 bits; the int casts below keep the low 32, in the
                    // buffer's byte order.
                    tiff.putShort((short) value);
                }
                break;
            case 5:
            case 10:
                for (ExifRational value : (ExifRational[]) tag.value) {
                    tiff.putInt((int) value.first);
                    tiff.putInt((int) value.second);
                }
                break;
            default:
                for (long value : (long[]) tag.value) {
                    tiff.putInt((int) value);
                }
                break;
        }
    }
}
