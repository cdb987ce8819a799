/*
 * Message type with a title string and an int word count. It is registered with its default
 * instance when the class loads, so the framework can find it by class.
 */
package unnamed;

public final class Article2 extends GeneratedMessage implements MessageOrBuilder {
  private String title;
  private byte memoizedIsInitialized = 2;
  private int wordCount;
  public static final Article2 DEFAULT_INSTANCE = new Article2();
  private static volatile MessageParser PARSER;

  static {
    registerDefaultInstance(Article2.class, DEFAULT_INSTANCE);
  }

  private Article2() {
    this.title = "";
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    int initialized = 1;
    // Subtracting one maps code 1 to the flag read, 3 to message info, 4 to a new instance, 5 to a
    // builder, 6 to the default and 7 to the parser. Every other code falls through to the flag
    // write.
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;
      case 2:
        {
          Object[] args = {"", ""};
          return newMessageInfo(DEFAULT_INSTANCE, "", args);
        }
      case 3:
        return new Article2();
      case 4:
        return new MessageBuilder((short[][][]) null, (byte[][][]) null, (char[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (Article2.class) {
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
