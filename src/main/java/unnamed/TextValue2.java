/*
 * A message with a type, an enabled flag, text, segments, a binding and a profile. dynamicMethod
 * answers numbered requests from the message base class with this class's default instance,
 * message info, new instances, builders and parser.
 */
package unnamed;

/** A message of the app, with the fields that the files use. */
public final class TextValue2 extends GeneratedMessage implements MessageOrBuilder {
    public ProfileMessage4 profile;
  /**
   * DEFAULT_INSTANCE, defaultInstance and DEFAULT are one shared object.
   */
  public static final TextValue2 DEFAULT_INSTANCE = new TextValue2();
  public static final TextValue2 defaultInstance = DEFAULT_INSTANCE;
  public static final TextValue2 DEFAULT = DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  public int bitField0;
  public int type;
  public boolean enabled;
  public String text = "";
  /** The text's segments (presence bit 1 of bitField0; its type, bit 2). */
  public ItemList2 itemList;
  public TextBinding binding;

  static {
    registerDefaultInstance(TextValue2.class, DEFAULT_INSTANCE);
  }

  private TextValue2() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Method 1 returns the constant 1, 3 the message info, 4 a new empty message, 5 a new
    // TextValueBuilder, 6 the default, and 7 the parser; any other number returns null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new TextValue2();
      case 4:
        return new TextValueBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The volatile field is read once, then read again under the class lock, so only one
        // InstanceParser is created and every caller gets that one.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (TextValue2.class) {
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
