package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The tags of one IFD, by tag id; a tag set again under its id replaces the one before.
 */
public final class ExifTagTable {
    public final int ifdId;
    private final Map<Short, ExifTag> tags = new LinkedHashMap<>();

    public ExifTagTable(int ifdId) {
        this.ifdId = ifdId;
    }

    /** Stores the tag and returns the one that it replaces, or null. */
    public ExifTag setTag(ExifTag tag) {
        return tags.put(tag.tagId, tag);
    }

    public ExifTag getTag(short tagId) {
        return tags.get(tagId);
    }

    public void removeTag(short tagId) {
        tags.remove(tagId);
    }

    public int getTagCount() {
        return tags.size();
    }

    public ExifTag[] getTagArray() {
        return tags.values().toArray(new ExifTag[0]);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExifTagTable)) {
            return false;
        }
        ExifTagTable other = (ExifTagTable) o;
        return other.ifdId == ifdId && other.tags.equals(tags);
    }

    @Override
    public int hashCode() {
        return ifdId * 31 + tags.hashCode();
    }
}
