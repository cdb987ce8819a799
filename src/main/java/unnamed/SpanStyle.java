/*
 * Style message whose two static setters raise a presence bit together with its boolean, keeping
 * bitField0 and those flags in step.
 */
package unnamed;

/** The style of a text segment: bits of bitField0 (0x1 bold, 0x2 italic, 0x4 strikethrough, as SocialUtils sets them) and value, which names it; empty is none. */
public final class SpanStyle extends GeneratedMessage implements MessageOrBuilder {
  public static final SpanStyle DEFAULT_INSTANCE = new SpanStyle();
  /**
   * A second name for the same object as DEFAULT_INSTANCE, not a copy.
   */
  public static final SpanStyle defaultInstance = DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  public int bitField0;
  public String value = "";
  public boolean bold;
  public boolean italic;
  public boolean strikethrough;

  static {
    registerDefaultInstance(SpanStyle.class, DEFAULT_INSTANCE);
  }

  private SpanStyle() {}

  /**
   * ORs in 2 and keeps the other bits, so a bitField0 of 1 becomes 3; a second call changes
   * nothing.
   */
  public static void setItalic(SpanStyle style) {
    style.bitField0 |= 2;
    style.italic = true;
  }

  /**
   * Works the same way with 4, so a bitField0 of 3 becomes 7.
   */
  public static void setStrikethrough(SpanStyle style) {
    style.bitField0 |= 4;
    style.strikethrough = true;
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Ids shift down by one; id 2 and any id past 7 return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new SpanStyle();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (SpanStyle.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new InstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        return null;
    }
  }
}
