package unnamed;

/** Turns a server-given text value into the text that a menu item or view shows. */
public final class NetworkTypeResolver {
  private NetworkTypeResolver() {}

  public static CharSequence toText(TextValue2 value) {
    return value.text;
  }
}
