/*
 * Message type with an int count and a long id, both zero in a fresh instance. It is registered
 * together with its default instance when the class loads.
 */
package unnamed;

public final class Score extends GeneratedMessage implements MessageOrBuilder {
  private int count;
  private long id;
  public static final Score DEFAULT_INSTANCE = new Score();
  private static volatile MessageParser PARSER;
  private byte memoizedIsInitialized = 2;

  static {
    registerDefaultInstance(Score.class, DEFAULT_INSTANCE);
  }

  private Score() {}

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
        return new Score();
      case 4:
        // Two typed nulls here bind to a two-argument MessageBuilder constructor, not the
        // three-argument form used by types such as Grid.
        return new MessageBuilder((byte[][][]) null, (boolean[][]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (Score.class) {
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
    // For example, code 2 with a null arg stores 0 here, and code 1 then returns 0 instead of 2.
    memoizedIsInitialized = (arg == null) ? (byte) 0 : (byte) initialized;
    return null;
  }
}
