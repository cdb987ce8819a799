package unnamed;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the EXIF block of a JPEG stream, IFD by IFD and tag by tag: next() gives 0 when an IFD
 * starts (currentIfd), 1 for each of its tags (currentTag) and 6 at the end. Only the IFDs whose
 * bits are set in the mask are visited: 1 the primary image (IFD 0), 2 the thumbnail (1), 4 EXIF
 * (2), 8 interoperability (4), 0x10 GPS (3). The tags that point to other IFDs or to the thumbnail
 * are followed, not given.
 */
public final class ExifReader {
    public static final int EVENT_NEW_IFD = 0;
    public static final int EVENT_NEW_TAG = 1;
    public static final int EVENT_END = 6;

    static final short TAG_EXIF_IFD = (short) 0x8769;
    static final short TAG_GPS_IFD = (short) 0x8825;
    static final short TAG_INTEROP_IFD = (short) 0xA005;
    static final short TAG_THUMBNAIL_OFFSET = 0x0201;
    static final short TAG_THUMBNAIL_LENGTH = 0x0202;
    private static final int[] TYPE_SIZES = {0, 1, 1, 2, 4, 8, 0, 1, 0, 4, 8};

    /** Where the EXIF block ends, from the start of the stream; 0 when the stream has none. */
    public long exifEndOffset;
    /** Where the TIFF header starts, from the start of the stream; tag offsets count from there. */
    public int tiffStartPosition;
    public int currentIfd;
    public ExifTag currentTag;
    /** The thumbnail's bytes, when the thumbnail IFD was visited and points to one. */
    public byte[] thumbnail;
    /** The ExifWriter that this reader reads for. */
    public final ExifWriter writer;

    private ByteOrder byteOrder = ExifWriter.DEFAULT_BYTE_ORDER;
    private ByteBuffer tiff;
    private final int ifdMask;
    /** The events still to come: an Integer IFD id starts an IFD; an ExifTag is a tag. */
    private final List<Object> events = new ArrayList<>();
    private int nextEvent;

    public ExifReader(InputStream stream, int ifdMask, ExifWriter writer) throws IOException, InvalidExifException {
        this.ifdMask = ifdMask;
        this.writer = writer;
        byte[] block = readExifBlock(new DataInputStream(stream));
        if (block != null) {
            tiff = ByteBuffer.wrap(block);
            readTiffHeader();
        }
    }

    /** A reader that visits every IFD. */
    public static ExifReader parse(InputStream stream, ExifWriter writer) throws IOException, InvalidExifException {
        return new ExifReader(stream, 0x1f, writer);
    }

    public final ByteOrder getByteOrder() {
        return byteOrder;
    }

    public final int next() {
        if (nextEvent >= events.size()) {
            return EVENT_END;
        }
        Object event = events.get(nextEvent++);
        if (event instanceof Integer) {
            currentIfd = (Integer) event;
            currentTag = null;
            return EVENT_NEW_IFD;
        }
        currentTag = (ExifTag) event;
        return EVENT_NEW_TAG;
    }

    /** The next event is the start of the next IFD, or the end. */
    public final void skipRemainingTagsInCurrentIfd() {
        while (nextEvent < events.size() && !(events.get(nextEvent) instanceof Integer)) {
            nextEvent++;
        }
    }

    /** Finds the APP1 "Exif" segment after the JPEG's start; gives its TIFF bytes, or null. */
    private byte[] readExifBlock(DataInputStream in) throws IOException, InvalidExifException {
        if (in.readUnsignedShort() != 0xFFD8) {
            throw new InvalidExifException("Not a JPEG stream");
        }
        long position = 2;
        while (true) {
            int marker;
            try {
                marker = in.readUnsignedShort();
            } catch (EOFException e) {
                return null;
            }
            // The image data (start of scan) or its end: no EXIF block came before it.
            if (marker == 0xFFDA || marker == 0xFFD9 || (marker & 0xFF00) != 0xFF00) {
                return null;
            }
            int length = in.readUnsignedShort();
            if (length < 2) {
                throw new InvalidExifException("Bad segment length " + length);
            }
            byte[] segment = new byte[length - 2];
            in.readFully(segment);
            long segmentStart = position + 4;
            position += 2 + length;
            if (marker == 0xFFE1 && segment.length > 6 && segment[0] == 'E' && segment[1] == 'x' && segment[2] == 'i'
                    && segment[3] == 'f' && segment[4] == 0 && segment[5] == 0) {
                tiffStartPosition = (int) segmentStart + 6;
                exifEndOffset = position;
                byte[] block = new byte[segment.length - 6];
                System.arraycopy(segment, 6, block, 0, block.length);
                return block;
            }
        }
    }

    private void readTiffHeader() throws InvalidExifException {
        if (tiff.remaining() < 8) {
            throw new InvalidExifException("TIFF header too short");
        }
        short order = tiff.getShort(0);
        if (order == 0x4949) {
            byteOrder = ByteOrder.LITTLE_ENDIAN;
        } else if (order == 0x4D4D) {
            byteOrder = ByteOrder.BIG_ENDIAN;
        } else {
            throw new InvalidExifException("Bad byte order");
        }
        tiff.order(byteOrder);
        if (tiff.getShort(2) != 42) {
            throw new InvalidExifException("Bad TIFF header");
        }
        readIfd(0, tiff.getInt(4), 0);
    }

    /** Lists the IFD at offset, then the IFDs that it points to; depth guards against loops. */
    private void readIfd(int ifd, int offset, int depth) throws InvalidExifException {
        if (depth > 4 || offset <= 0 || offset + 2 > tiff.limit()) {
            return;
        }
        int count = tiff.getShort(offset) & 0xFFFF;
        int end = offset + 2 + count * 12;
        if (end + 4 > tiff.limit()) {
            throw new InvalidExifException("IFD " + ifd + " runs past the EXIF block");
        }
        boolean visit = (ifdMask & maskOf(ifd)) != 0;
        if (visit) {
            events.add(ifd);
        }
        int thumbnailOffset = -1;
        int thumbnailLength = -1;
        List<int[]> children = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            int entry = offset + 2 + i * 12;
            short tagId = tiff.getShort(entry);
            short type = tiff.getShort(entry + 2);
            int components = tiff.getInt(entry + 4);
            if (tagId == TAG_EXIF_IFD && ifd == 0) {
                children.add(new int[] {2, tiff.getInt(entry + 8)});
            } else if (tagId == TAG_GPS_IFD && ifd == 0) {
                children.add(new int[] {3, tiff.getInt(entry + 8)});
            } else if (tagId == TAG_INTEROP_IFD && ifd == 2) {
                children.add(new int[] {4, tiff.getInt(entry + 8)});
            } else if (tagId == TAG_THUMBNAIL_OFFSET && ifd == 1) {
                thumbnailOffset = (int) readLong(type, entry + 8);
            } else if (tagId == TAG_THUMBNAIL_LENGTH && ifd == 1) {
                thumbnailLength = (int) readLong(type, entry + 8);
            } else if (visit && type > 0 && type < TYPE_SIZES.length && TYPE_SIZES[type] > 0 && components >= 0) {
                events.add(readTag(tagId, ifd, type, components, entry));
            }
        }
        if (visit && thumbnailOffset > 0 && thumbnailLength > 0 && (long) thumbnailOffset + thumbnailLength <= tiff.limit()) {
            thumbnail = new byte[thumbnailLength];
            System.arraycopy(tiff.array(), thumbnailOffset, thumbnail, 0, thumbnailLength);
        }
        for (int[] child : children) {
            readIfd(child[0], child[1], depth + 1);
        }
        if (ifd == 0) {
            readIfd(1, tiff.getInt(end), depth + 1);
        }
    }

    private ExifTag readTag(short tagId, int ifd, short type, int components, int entry) throws InvalidExifException {
        ExifTag tag = new ExifTag(tagId, ifd);
        tag.c = type;
        tag.e = components;
        long size = (long) TYPE_SIZES[type] * components;
        int valueOffset = size > 4 ? tiff.getInt(entry + 8) : entry + 8;
        if (valueOffset < 0 || valueOffset + size > tiff.limit()) {
            throw new InvalidExifException("Tag " + tagId + " runs past the EXIF block");
        }
        tag.h = valueOffset;
        switch (type) {
            case 1:
            case 7: {
                byte[] bytes = new byte[components];
                System.arraycopy(tiff.array(), valueOffset, bytes, 0, components);
                tag.value = bytes;
                break;
            }
            case 2: {
                int length = components;
                while (length > 0 && tiff.get(valueOffset + length - 1) == 0) {
                    length--;
                }
                byte[] bytes = new byte[length];
                System.arraycopy(tiff.array(), valueOffset, bytes, 0, length);
                tag.value = bytes;
                break;
            }
            case 3:
            case 4:
            case 9: {
                long[] values = new long[components];
                for (int k = 0; k < components; k++) {
                    values[k] = readLong(type, valueOffset + k * TYPE_SIZES[type]);
                }
                tag.value = values;
                break;
            }
            default: {
                ExifRational[] values = new ExifRational[components];
                for (int k = 0; k < components; k++) {
                    int at = valueOffset + k * 8;
                    long first = type == 5 ? tiff.getInt(at) & 0xFFFFFFFFL : tiff.getInt(at);
                    long second = type == 5 ? tiff.getInt(at + 4) & 0xFFFFFFFFL : tiff.getInt(at + 4);
                    values[k] = new ExifRational(first, second);
                }
                tag.value = values;
                break;
            }
        }
        return tag;
    }

    private long readLong(short type, int at) {
        switch (type) {
            case 3:
                return tiff.getShort(at) & 0xFFFF;
            case 9:
                return tiff.getInt(at);
            default:
                return tiff.getInt(at) & 0xFFFFFFFFL;
        }
    }

    /** The mask bit of an IFD: interoperability (4) is 8 and GPS (3) is 0x10. */
    static int maskOf(int ifd) {
        switch (ifd) {
            case 3:
                return 0x10;
            case 4:
                return 8;
            default:
                return 1 << ifd;
        }
    }
}
