/*
 * Message type holding one nested Options field, which the constructor leaves null, plus an int
 * bit field. It follows the same dynamicMethod protocol as Options, wrapping Options the way
 * Options wraps Node.
 */
package unnamed;

public final class Settings4 extends GeneratedMessage implements MessageOrBuilder {
  private Options options_;
  public static final Settings4 DEFAULT_INSTANCE = new Settings4();
  private static volatile MessageParser PARSER;

  private int bitField0_;

  static {
    registerDefaultInstance(Settings4.class, DEFAULT_INSTANCE);
  }

  /**
   * This is an instance field despite its place after the static block. Every Settings4,
   * DEFAULT_INSTANCE included, starts with 2 here until an unmatched code writes 0 or 1.
   */
  private byte memoizedIsInitialized = 2;

  private Settings4() {
    ProtobufArrayList empty = ProtobufArrayList.EMPTY;
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    int initialized = 1;
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;
      case 2:
        {
          Object[] args = {"", ""};
          return newMessageInfo(DEFAULT_INSTANCE, "", args);
        }
      case 3:
        return new Settings4();
      case 4:
        return new MessageBuilder((float[][]) null, (char[]) null, (int[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (Settings4.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new InstanceParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
    }
    memoizedIsInitialized = (arg == null) ? (byte) 0 : (byte) initialized;
    return null;
  }
}
