package unnamed;

/**
 * One EXIF tag: its id and the IFD (image file directory) that it belongs to. The five IFDs are
 * numbered 0 to 4: the primary image, the thumbnail, EXIF, GPS and interoperability.
 */
public class ExifTag {
    public static final int IFD_COUNT = 5;

    public final short tagId;
    public final int ifd;

    public ExifTag(short tagId, int ifd) {
        this.tagId = tagId;
        this.ifd = ifd;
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
