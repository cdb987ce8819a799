package unnamed;

/** Turns a server-given text value into the text that a menu item or view shows. */
public final class NetworkTypeResolver {
  private NetworkTypeResolver() {}

  public static CharSequence toText(TextValue2 value) {
    return value.text;
  }

  /** {@link #toText}, under the name that the entity cards use. */
  public static CharSequence spannableFromMessage(TextValue2 value) {
    return toText(value);
  }
}
