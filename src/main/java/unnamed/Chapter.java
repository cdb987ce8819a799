/*
 * Message type pairing a nested Marker content field with an int sequence. The constructor leaves
 * content null, and dynamicMethod serves the default instance, new instances, a builder and a
 * shared parser.
 */
package unnamed;

public final class Chapter extends GeneratedMessage implements MessageOrBuilder {
  private Marker content;
  private byte memoizedIsInitialized = 2;
  private int sequence;
  public static final Chapter DEFAULT_INSTANCE = new Chapter();
  private static volatile MessageParser PARSER;

  static {
    registerDefaultInstance(Chapter.class, DEFAULT_INSTANCE);
  }

  private Chapter() {}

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
        return new Chapter();
      case 4:
        return new MessageBuilder((char[][]) null, (float[][]) null, (short[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // The parser is read once from the volatile field and checked again under the class
          // lock. So at most one InstanceParser is stored, and every later call returns that one.
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (Chapter.class) {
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
