/*
 * Message type joining an int id with a label string, which the constructor sets to an empty
 * string. Framework calls go through dynamicMethod, including the lazy creation of one shared
 * parser.
 */
package unnamed;

public final class NamedCode extends GeneratedMessage implements MessageOrBuilder {
  private int id;
  private String label;
  public static final NamedCode DEFAULT_INSTANCE = new NamedCode();
  private static volatile MessageParser PARSER;

  static {
    registerDefaultInstance(NamedCode.class, DEFAULT_INSTANCE);
  }

  private byte memoizedIsInitialized = 2;

  private NamedCode() {
    this.label = "";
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
        return new NamedCode();
      case 4:
        // This call passes two typed nulls, while types such as Grid pass three. So it binds to a
        // two-argument MessageBuilder constructor, and the static array types choose which one.
        return new MessageBuilder((boolean[][][]) null, (short[][][]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (NamedCode.class) {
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
