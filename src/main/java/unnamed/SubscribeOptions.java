package unnamed;

/**
 * The subscription options of a square's header (ScreenMessage.subscribeOptions), cached on their own under the square's subscribe key; no file reads a field of them.
 */
public final class SubscribeOptions extends GeneratedMessage implements MessageOrBuilder {
  public static final SubscribeOptions DEFAULT_INSTANCE = new SubscribeOptions();
  private static volatile MessageParser PARSER;

  static {
    registerDefaultInstance(SubscribeOptions.class, DEFAULT_INSTANCE);
  }

  private SubscribeOptions() {}

  /** The message's bytes, as the square header cache stores them (CardDataMerger). */
  public byte[] toBytes() {
    return toByteArray();
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new SubscribeOptions();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (SubscribeOptions.class) {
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
