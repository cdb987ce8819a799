/*
 * Lists actions a user can take on a photo, each tied to a wire number that getNumber returns and
 * forNumber resolves back to the constant. Numbers run from 0 to 15 with 10 unused, and toString
 * prints the number, not the name. EnumConverter's kind 0 maps unknown numbers to
 * PHOTO_USER_ACTION_UNKNOWN.
 */
package unnamed;

public enum PhotoUserAction implements CodedEnum {
    PHOTO_USER_ACTION_UNKNOWN(0),
    COMMENT_ON_PHOTO(1),
    DOWNLOAD_PHOTO(2),
    PLUS_ONE_PHOTO(3),
    /**
     * Constants are not in number order: RESHARE_PHOTO carries 9 but is declared fifth, so
     * ordinal() differs from getNumber().
     */
    RESHARE_PHOTO(9),
    SHARE_PHOTO(4),
    TAG_PEOPLE_IN_PHOTO(5),
    MOVE_PHOTO(6),
    COPY_PHOTO(11),
    DELETE_PHOTO(12),
    SET_AUTO_ENHANCE(8),
    SET_PHOTO_EDIT_LIST(13),
    UPDATE_HIGHLIGHTED_STATUS(7),
    EDIT_CAPTION(14),
    EDIT_LOCATION(15);
    
    private final int number;

    PhotoUserAction(int number) {
        this.number = number;
    }

    @Override // unnamed.CodedEnum
    public final int getNumber() {
        return this.number;
    }

    public static PhotoUserAction forNumber(int value) {
        switch (value) {
            case 0:
                return PHOTO_USER_ACTION_UNKNOWN;
            case 1:
                return COMMENT_ON_PHOTO;
            case 2:
                return DOWNLOAD_PHOTO;
            case 3:
                return PLUS_ONE_PHOTO;
            case 4:
                return SHARE_PHOTO;
            case 5:
                return TAG_PEOPLE_IN_PHOTO;
            case 6:
                return MOVE_PHOTO;
            case 7:
                return UPDATE_HIGHLIGHTED_STATUS;
            case 8:
                return SET_AUTO_ENHANCE;
            case 9:
                return RESHARE_PHOTO;
            // 10 shares the default branch, so forNumber(10) returns null exactly as an
            // out-of-range value such as 16 or -1 does.
            case 10:
            default:
                return null;
            case 11:
                return COPY_PHOTO;
            case 12:
                return DELETE_PHOTO;
            case 13:
                return SET_PHOTO_EDIT_LIST;
            case 14:
                return EDIT_CAPTION;
            case 15:
                return EDIT_LOCATION;
        }
    }

    /**
     * Returns the number as decimal text; DELETE_PHOTO.toString() is "12".
     */
    @Override // java.lang.Enum
    public final String toString() {
        return Integer.toString(this.number);
    }
}
