/*
 * Message type holding a text string and an int offset. Every framework request arrives through
 * dynamicMethod, which hands out the shared default instance, new instances, a builder and a
 * lazily made parser.
 */
package unnamed;

public final class Annotation2 extends GeneratedMessage implements MessageOrBuilder {
  private String text;
  private int offset;
  public static final Annotation2 DEFAULT_INSTANCE = new Annotation2();
  private static volatile MessageParser PARSER;
  private byte memoizedIsInitialized = 2;

  static {
    registerDefaultInstance(Annotation2.class, DEFAULT_INSTANCE);
  }

  private Annotation2() {
    this.text = "";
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
        return new Annotation2();
      case 4:
        return new MessageBuilder((byte[]) null, (byte[]) null, (char[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (Annotation2.class) {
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
    // Reached for code 2 or any code not matched above. A null arg stores 0 and any other arg
    // stores 1, replacing the starting value of 2 that code 1 returns until then.
    memoizedIsInitialized = (arg == null) ? (byte) 0 : (byte) initialized;
    return null;
  }
}
