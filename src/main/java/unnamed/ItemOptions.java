/*
 * ItemOptions is a message with one boolean, useDefaults, and a bit in bitField0 that
 * applyDefaults sets beside it; dynamicMethod answers the numbered message calls with the default
 * instance, new instances, a builder and a shared parser.
 */
package unnamed;

/**
 * The options of a text item (ItemEntry2.options): the item that an uploaded photo adds to a
 * request takes the default options.
 */
public final class ItemOptions extends GeneratedMessage implements MessageOrBuilder {
  public static final ItemOptions DEFAULT_INSTANCE = new ItemOptions();
  public static final ItemOptions defaultInstance = DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  public int bitField0;
  public boolean useDefaults;

  static {
    registerDefaultInstance(ItemOptions.class, DEFAULT_INSTANCE);
  }

  private ItemOptions() {}

  /** Marks the options as the defaults. */
  public static void applyDefaults(ItemOptions options) {
    // Sets bit 0x1 with OR, so the other bits of bitField0 stay as they were and a second call
    // leaves the options unchanged; here the bit and the flag are always set together.
    options.bitField0 |= 1;
    options.useDefaults = true;
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new ItemOptions();
      case 4:
        return new MessageBuilder((int[][][]) null, (byte[][][]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ItemOptions.class) {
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
