/*
 * ItemLabel2 is a label message of many string fields, a few int words and a nested ItemWrapper
 * payload; dynamicMethod serves the shared message calls from its single default instance and from
 * a parser built on first request.
 */
package unnamed;

/** A message of the app, with the fields that the files use. */
public final class ItemLabel2 extends GeneratedMessage implements MessageOrBuilder {
  public static final ItemLabel2 DEFAULT_INSTANCE = new ItemLabel2();
  public static final ItemLabel2 defaultInstance = DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  public int bitField0;
  public int bitField;
  public int flags;
  public int kind;
  public String url = "";
  public String text = "";
  public String title = "";
  public String subtitle = "";
  public String id = "";
  public String label = "";
  public String email = "";
  public String value = "";
  public String target = "";
  /**
   * The one field left null on a fresh message: each string starts empty and each int at zero, so
   * this field alone needs a null check.
   */
  public ItemWrapper payload;

  static {
    registerDefaultInstance(ItemLabel2.class, DEFAULT_INSTANCE);
  }

  private ItemLabel2() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new ItemLabel2();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Built on the first request inside a lock on the class, so every caller shares one
        // parser.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ItemLabel2.class) {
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
