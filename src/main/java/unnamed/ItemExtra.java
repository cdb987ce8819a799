/*
 * ItemExtra carries one flag word and a string value for a text segment's extra; its dynamicMethod
 * serves the numbered message calls with the default instance, new instances, a plain
 * MessageBuilder and a parser made once.
 */
package unnamed;

/** The extra of a text segment: bit 0x2 of flags tells that value (the id that the segment links) is set. */
public final class ItemExtra extends GeneratedMessage implements MessageOrBuilder {
  public static final ItemExtra DEFAULT_INSTANCE = new ItemExtra();
  public static final ItemExtra defaultInstance = DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  public int flags;
  /**
   * Starts as the empty string and is never null, so an unset value and a set empty one read alike
   * here; only the flags bit tells them apart.
   */
  public String value = "";

  static {
    registerDefaultInstance(ItemExtra.class, DEFAULT_INSTANCE);
  }

  private ItemExtra() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new ItemExtra();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ItemExtra.class) {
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
