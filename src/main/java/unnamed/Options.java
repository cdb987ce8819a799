/*
 * Message type wrapping one Node-typed preferences field, which the constructor leaves null, with
 * an int bit field alongside. dynamicMethod supplies the registered default instance, new
 * instances, a builder and a lazily made parser.
 */
package unnamed;

public final class Options extends GeneratedMessage implements MessageOrBuilder {
  private Node preferences_;
  public static final Options DEFAULT_INSTANCE = new Options();
  private static volatile MessageParser PARSER;

  private int bitField0_;

  static {
    registerDefaultInstance(Options.class, DEFAULT_INSTANCE);
  }

  private byte memoizedIsInitialized = 2;

  private Options() {}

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
        return new Options();
      case 4:
        return new MessageBuilder((byte[]) null, (char[][]) null, (short[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (Options.class) {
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
    // Code 2 or any code not in the switch lands here. A null arg records 0 and anything else
    // records 1, overwriting the initial 2.
    memoizedIsInitialized = (arg == null) ? (byte) 0 : (byte) initialized;
    return null;
  }
}
