/*
 * Holds parsed EXIF contents: a byte order, up to five tag tables indexed by IFD id, an optional
 * thumbnail and a list of extra byte arrays. addTag places a tag in the table for its ifd,
 * creating that table on first use, and getTags flattens all tables back into one list. equals and
 * hashCode compare the byte order, extra data, thumbnail and tables; imageData takes part in
 * neither.
 */
package unnamed;

import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ExifIfd {
    public final ArrayList otherData = new ArrayList();
    public byte[] thumbnail;
    public final ByteOrder byteOrder;
    /**
     * Slot i holds the table whose ifdId is i; unused slots stay null.
     */
    public final ExifTagTable[] ifds = new ExifTagTable[5];
    public byte[] imageData = null;

    public ExifIfd(ByteOrder byteOrder) {
        this.byteOrder = byteOrder;
    }

    protected final void putIfd(ExifTagTable exifTagTable) {
        // Uses the table's own ifdId as the index, replacing any table already in that slot.
        this.ifds[exifTagTable.ifdId] = exifTagTable;
    }

    public final List getTags() {
        ArrayList arrayList = new ArrayList();
        ExifTagTable[] exifTagTableArr = this.ifds;
        for (int i = 0; i < 5; i++) {
            ExifTagTable exifTagTable = exifTagTableArr[i];
            if (exifTagTable != null) {
                ExifTag[] tags = exifTagTable.getTagArray();
                if (tags != null) {
                    Collections.addAll(arrayList, tags);
                }
            }
        }
        // Returns null, not an empty list, when no table holds any tags.
        if (arrayList.isEmpty()) {
            return null;
        }
        return arrayList;
    }

    public final void addTag(ExifTag tag) {
        if (tag != null) {
            int i = tag.ifd;
            // Tags whose ifd fails isValidIfd are dropped without notice, as are null tags.
            if (ExifTag.isValidIfd(i)) {
                ExifTagTable exifTagTable = this.ifds[i];
                if (exifTagTable == null) {
                    exifTagTable = new ExifTagTable(i);
                    this.ifds[i] = exifTagTable;
                }
                exifTagTable.setTag(tag);
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (o instanceof ExifIfd) {
            ExifIfd other = (ExifIfd) o;
            // Comparing ByteOrder by identity works because its only instances are BIG_ENDIAN and
            // LITTLE_ENDIAN.
            if (other.byteOrder == this.byteOrder && other.otherData.size() == this.otherData.size()
                    && Arrays.equals(other.thumbnail, this.thumbnail)) {
                for (int i = 0; i < this.otherData.size(); i++) {
                    if (!Arrays.equals((byte[]) other.otherData.get(i), (byte[]) this.otherData.get(i))) {
                        return false;
                    }
                }
                for (int i = 0; i < 5; i++) {
                    ExifTagTable otherTable = other.getIfd(i);
                    ExifTagTable table = getIfd(i);
                    // Two null slots match by identity; otherwise the other table must be non-null
                    // and equal to this one.
                    if (otherTable != table && (otherTable == null || !otherTable.equals(table))) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (((this.byteOrder.hashCode() + 527) * 31 + Arrays.deepHashCode(this.otherData.toArray())) * 31 + Arrays.hashCode(this.thumbnail)) * 31 + Arrays.hashCode(this.ifds);
    }

    protected final boolean hasThumbnail() {
        return this.thumbnail != null;
    }

    protected final boolean hasOtherData() {
        return !this.otherData.isEmpty();
    }

    protected final int getOtherDataCount() {
        return this.otherData.size();
    }

    protected final byte[] getOtherData(int i) {
        return (byte[]) this.otherData.get(i);
    }

    public final ExifTagTable getIfd(int i) {
        if (ExifTag.isValidIfd(i)) {
            return this.ifds[i];
        }
        return null;
    }
}
