/*
 * ItemSpec holds a key, two int sizes and a mode next to a bit word; its static block makes the
 * single default instance and passes it with the class to G before the builder or parser can be
 * asked for.
 */
package unnamed;

/** What an item request asks for: the key (bit 1), two sizes (bits 4 and 8) and the mode (bit 16). */
public final class ItemSpec extends GeneratedMessage implements MessageOrBuilder {
  public static final ItemSpec DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  public int bitField0;
  public String key = "";
  public int first;
  public int second;
  public int mode;

  static {
    ItemSpec message = new ItemSpec();
    DEFAULT_INSTANCE = message;
    GeneratedMessage.G(ItemSpec.class, message);
  }

  private ItemSpec() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return D(DEFAULT_INSTANCE, "", new Object[0]);
      case 3:
        return new ItemSpec();
      case 4:
        // Unlike the builders of the other messages here, this one is given DEFAULT_INSTANCE.
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ItemSpec.class) {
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
