/*
 * Holds presence bits, flags and three nested values, and answers the base class's dynamicMethod
 * requests with its default instance, a new instance, a builder, message info or a parser made
 * once and shared.
 */
package unnamed;

/** A message of the app, with the fields that the files use. */
public final class TextBinding extends GeneratedMessage implements MessageOrBuilder {
  public static final TextBinding DEFAULT_INSTANCE = new TextBinding();
  private static volatile MessageParser PARSER;
  public int bitField0;
  public int bitField;
  public int flags;
  public ContactEntry contactEntry;
  public ProfileCard card;
  public ImageTextSpec spec;

  static {
    // Static initializers run in textual order, so DEFAULT_INSTANCE is already set here; placed
    // above its declaration, null would be registered.
    registerDefaultInstance(TextBinding.class, DEFAULT_INSTANCE);
  }

  private TextBinding() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new TextBinding();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // PARSER is volatile; it is read once into a local and checked again under the class lock,
        // so only one parser is created and published.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (TextBinding.class) {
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
