/*
 * Media type filter with wire values 0, 1 and 2; fromValue maps a wire value back to its constant
 * and returns null for anything else.
 */
package unnamed;

public enum MediaPickerMediaType implements CodedEnum {
    ALL_CONTENT(0),
    PHOTOS_ONLY(1),
    VIDEOS_ONLY(2);
    
    public final int value;

    MediaPickerMediaType(int i) {
        this.value = i;
    }

    public static MediaPickerMediaType fromValue(int i) {
        if (i == 0) {
            return ALL_CONTENT;
        }
        if (i == 1) {
            return PHOTOS_ONLY;
        }
        // For example, 3 or -1 yield null, and GalleryCardPresenter then substitutes ALL_CONTENT.
        if (i != 2) {
            return null;
        }
        return VIDEOS_ONLY;
    }

    @Override
    public final int getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
