package unnamed;

/**
 * What an avatar view shows: the image of a person or thing, and the name whose first letter
 * stands in for it while the image loads or when it has none.
 */
public final class AvatarModel {
  public final AvatarSize size;
  public final String name;
  public final String subtitle;
  public final String placeholder;
  public final String id;
  public final ImageSource2 image;

  AvatarModel(AvatarModelBuilder builder) {
    size = builder.size;
    name = builder.name;
    subtitle = builder.subtitle;
    placeholder = builder.placeholder;
    id = builder.id;
    image = builder.image;
  }

  public static AvatarModelBuilder newBuilder() {
    return new AvatarModelBuilder();
  }

  /** The letter shown without an image: the placeholder's, else the name's first one. */
  public String getInitial() {
    String text = placeholder != null && !placeholder.isEmpty() ? placeholder : name;
    if (text == null || text.isEmpty()) {
      return "";
    }
    return text.substring(0, Character.charCount(text.codePointAt(0))).toUpperCase();
  }
}
