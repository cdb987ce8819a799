package unnamed;

/**
 * The kinds of object that an embed can carry, as an embed's list of types and a media record keep
 * them. The numbers are this build's own: no file gives the kinds' wire values.
 */
public enum ObjectType {
  UNKNOWN(0),
  THING(1),
  ARTICLE_V2(2),
  BLOG_POSTING_V2(3),
  COLLEXION_V2(4),
  CREATIVE_WORK_V2(5),
  DOCUMENT_OBJECT_V2(6),
  DRAWING_OBJECT_V2(7),
  IMAGE_OBJECT_V2(8),
  MEDIA_OBJECT_V2(9),
  PERSON_V2(10),
  PLUS_PHOTO_V2(11),
  PRESENTATION_OBJECT_V2(12),
  SPREADSHEET_OBJECT_V2(13),
  SQUARE_V2(14),
  THING_V2(15),
  VIDEO_OBJECT_V2(16),
  WEB_PAGE_V2(17);

  public final int value;

  ObjectType(int value) {
    this.value = value;
  }

  /** The kind of the given number, or null when no kind has it. */
  public static ObjectType fromValue(int value) {
    for (ObjectType type : values()) {
      if (type.value == value) {
        return type;
      }
    }
    return null;
  }
}
