/*
 * Generated-message class with no fields of its own, registered as a singular message extension on
 * PageRequest. The static block registers its default instance before building the extension.
 * dynamicMethod answers the runtime's per-method requests.
 */
package unnamed;

/** Message registered as an extension of {@link PageRequest}. */
public final class CardMessage extends GeneratedMessage implements MessageOrBuilder {
  public TextValue2 text;
  public boolean expanded;
  private static volatile MessageParser PARSER;
  public static final CardMessage DEFAULT_INSTANCE = new CardMessage();
  public static final Descriptor messageInfo;
  public int bitField0_;
  public boolean visible;
  public boolean pinned;

  static {
    GeneratedMessage.registerDefaultInstance(CardMessage.class, DEFAULT_INSTANCE);
    messageInfo =
        GeneratedMessage.newSingularGeneratedExtension(
            // Extension target.
            PageRequest.DEFAULT_INSTANCE,
            DEFAULT_INSTANCE,
            DEFAULT_INSTANCE,
            128908771,
            ExtensionType.MESSAGE);
  }

  private CardMessage() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Method codes are shifted down by one. Code 1 reports initialized, 3 builds message info, 4 a
    // new instance, 5 a builder, 6 the default instance and 7 the parser. Code 2 and any other
    // code yield null.
    switch (method - 1) {
      case 0:
        // Memoized "is initialized" state.
        return (byte) 1;
      case 2:
        {
          Object[] objects = {"", "", ""};
          return newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new CardMessage();
      case 4:
        return new MessageBuilder((byte[][]) null, (char[]) null, (short[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // Double-checked locking on the volatile field creates one shared parser lazily and
          // publishes it safely to other threads.
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (CardMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new InstanceParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      default:
        return null;
    }
  }
}
