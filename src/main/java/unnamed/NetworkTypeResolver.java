package unnamed;

/** Turns a server-given text value into the text that a menu item or view shows. */
public final class NetworkTypeResolver {
  private NetworkTypeResolver() {}

  /** The text's spans (its itemList, as Utils.toTextValue writes it), else its plain text. */
  public static CharSequence toText(TextValue2 value) {
    CharSequence spans = StatsProtoUtil.buildSpannable(value, null);
    return spans != null ? spans : value.text;
  }

  /** {@link #toText}, under the name that the entity cards use. */
  public static CharSequence spannableFromMessage(TextValue2 value) {
    return toText(value);
  }
}
